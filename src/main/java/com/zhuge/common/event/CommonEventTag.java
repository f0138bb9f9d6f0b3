/*
 * Holds tag strings as interface constants, which Java makes public static final; each value is a
 * distinct lowercase key, so a received tag is matched by calling equals against these values.
 */
package com.zhuge.common.event;

public interface CommonEventTag {
    /**
     * 客户-公客
     */
    String SWITCH_TO_CUSTOMERS = "switch_to_customers";

    /**
     *  客户-私客
     */
    String SWITCH_TO_PRIVATE_CUSTOMERS = "switch_to_private_customers";

    /**
     * 刷新个人信息
     */
    String REFRESH_CUSER_INFO = "refresh_cuser_info";

    /**
     * 客户-公客-已联系之前选择tab为通话记录
     */
    String SWITCH_TO_CUSTOMERS_CALL_TAB = "switch_to_customers_call_tab";

    /**
     * 客户-公客-已联系之后刷新通话记录
     */
    String REFRESH_CUSTOMER_CALL_TRACE = "refresh_customer_call_trace";

    /**
     * 首页推楼
     */
    String MAIN_PUSH_BUILDING = "main_push_building";
}
