package com.zhuge.common.tools.statistic;

/**
 * The string values are the exact names reported. Renaming a value starts a new series rather than
 * continuing the old one.
 */
public class StatisticsConstants {
    /**
     * Interface fields are implicitly public static final, so these act as constants.
     */
    public interface StatisticsEvent {
        String verify_next_event = "审核下一步";
        String verify_go_home_event = "审核返回首页";

        String all_house_event = "全网房源";
        String claim_house_event = "认领房源";
        String yezhu_house_event = "业主房源";
        String competition_house_event = "竞品房源";

        //设置
        String setting_event = "设置页面";
    }

    /**
     * Label values paired with the events above.
     */
    public interface StatisticsLabel {
        String my_verify_label = "我的认证";

        String setting_label = "设置";
        String logout_label = "退出/切换账号";
    }

    public interface StatisticsSensorsDataEvent{
        /**
         * The "$" is part of the event name and must be kept exactly.
         */
        String AppViewScreen = "$AppViewScreen";//	简称：App浏览页面;描述：App 浏览页面时触发.;属性： page_entrance:进入页面渠道 screen_name: 页面名称 page_module: 所属模块 referrer_screen_name: 前向页面名称 title:页面标题
        String AppClick = "$AppClick";//简称：App点击;描述：App 点击时触发.;属性： screen_name 当前页面screen_name element_type 元素类型 element_name 元素名称 element_class_name 元素ViewClass element_content 元素内容（text） element_target_page 元素指向页面

        String C_BtnClick = "C_BtnClick";//简称：C端_按钮点击 ;描述：按钮点击;属性：name:按钮名称
        String C_CallAgent = "C_CallAgent";//简称：C端_拨号给经纪人 ;描述：拨号给经纪人;属性：page_entrance:进入页面渠道 screen_name: 页面名称 referrer_screen_name: 前向页面名称 agent_id:经纪人id
        /**
         * This is a label value, not an event name, despite sitting among the events.
         */
        String C_CallAgent_from_second_Label = "二手房详情";
        String C_IMList_event = "C_IMList";//简称：C端_IM聊天列表页访问事件 ;描述：从聊天列表页面访问事件时发生;属性：page_entrance:进入当前页面渠道 screen_name: 页面名称 preferential_adviser_id 优惠券绑定的经纪人id none
        String C_IMMessage = "C_IMMessage";//简称：C端_经纪人来消息 ;描述：经纪主动来消息;属性：page_entrance:进入页面渠道 screen_name: 页面名称 preferential_adviser_id 优惠券绑定id
        String C_IMConversation = "C_IMConversation";//简称：C端_发消息给经纪人 ;描述：发消息给经纪人;属性：page_entrance:进入页面渠道 screen_name: 页面名称 referrer_screen_name: 前向页面名称 agent_id:经纪人id preferential_adviser_id 优惠券绑定id
        String C_PushClick= "C_PushClick";//简称：C端_点击推送点击 ;描述：点击推送点击;属性：page_entrance:进入页面渠道 cuatom_content:用户购买的参数

        //二手房个人端
        String B_CustomerList = "B_CustomerList";//简称：B端_客户列表访问点击;描述：客户列表访问点击;属性：customer_status:客户状态
        String B_ClickHeadImage = "B_ClickHeadImage";//	简称：B端_点击头像 ;描述：点击头像;属性：head_img_screen_name:点击头像所在页面 affirm_screen_name:认证页面 返回所属页面
        String B_DelAllOffHouse = "B_DelAllOffHouse";//简称：B端_删除所有失效房源按钮点击 ;描述：删除所有失效房源按钮点击
        String B_DelAllShopHouse = "B_DelAllShopHouse";//	简称：B端_删除所有商圈房源点击 ;描述：删除所有商圈房源点击
        String B_DelShopHouse = "B_DelShopHouse";//	简称：B端_删除单个商圈房源 ;描述：删除单个商圈房源
        String B_AddShopHouse = "B_AddShopHouse";//添加商圈房源 ;描述：添加商圈房源;属性：page_entrance:进入页面渠道 screen_name: 页面名称 referrer_screen_name: 前向页面名称

        String B_CollectCustomer = "B_CollectCustomer";//	简称：B端_收藏客户点击 ;描述：收藏客户点击 ;属性：customer_state:客户状态 collect_type:1：点击  0：取消 collect_origin：1：首页 2客户详情页 3：客户列表页
        String B_CancelCollectCustomer = "B_CancelCollectCustomer";//简称：B端_取消收藏客户 ;描述：取消收藏客户
        String B_CustomerDetail = "B_CustomerDetail";//简称：B端_进入客户详情 ;描述：进入客户详情;属性：customer_state:客户状态 assign_phone:分配对象手机号 screen_name 页面名称

        String B_ShopShare = "B_ShopShare";//简称：B端_单个商圈房源分享 ;描述：单个商圈房源分享
        String B_AdvertisementClick = "B_AdvertisementClick";//简称：B端_点击广告 ;描述：点击广告
        String B_ClickCustomerCard = "B_ClickCustomerCard";//简称：B端_点击客户卡片 ;描述：点击客户卡片

        String B_CallAdviserPhone = "B_CallAdviserPhone";
        String B_GrabCustomer = "B_GrabCustomer";
        String B_PayButtonClick = "B_PayButtonClick";
        String B_PayResult = "B_PayResult";
        String B_SpreadHouse = "B_SpreadHouse";
        String B_WatchActivity = "B_WatchActivity";

    }
}
