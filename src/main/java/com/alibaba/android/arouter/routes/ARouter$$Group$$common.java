package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zhuge.common.commonality.activity.login.LoginActivity;
import com.zhuge.common.commonality.activity.login.PhoneLoginActivity;
import com.zhuge.common.commonality.activity.login.CurrentLoginDialogActivity;
import com.zhuge.common.commonality.EditRemarkActivity;
import com.zhuge.common.commonality.activity.AddRemarkActivity;
import com.zhuge.common.commonality.activity.JobSettingActivity;
import com.zhuge.common.commonality.activity.account_setting.JobHolderInfoActivity;
import com.zhuge.common.commonality.activity.cusercenter.CUserCenterActivity;
import com.zhuge.common.commonality.activity.ScanCodeActivity;
import com.zhuge.common.commonality.activity.login.GuideActivity;
import com.zhuge.common.commonality.activity.splash.SplashActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/common/app_guide", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/common/app_guide", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/common/splash", "common", new HashMap<String, Integer>() {{put("receiverExtra", 8); put("from", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/common/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/common/login", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/phone_login", RouteMeta.build(RouteType.ACTIVITY, PhoneLoginActivity.class, "/common/phone_login", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/current_log_dialg", RouteMeta.build(RouteType.ACTIVITY, CurrentLoginDialogActivity.class, "/common/current_log_dialg", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/edit_remark", RouteMeta.build(RouteType.ACTIVITY, EditRemarkActivity.class, "/common/edit_remark", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/addmark", RouteMeta.build(RouteType.ACTIVITY, AddRemarkActivity.class, "/common/addmark", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/job_setting", RouteMeta.build(RouteType.ACTIVITY, JobSettingActivity.class, "/common/job_setting", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/jobholder_info", RouteMeta.build(RouteType.ACTIVITY, JobHolderInfoActivity.class, "/common/jobholder_info", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/cuser_center", RouteMeta.build(RouteType.ACTIVITY, CUserCenterActivity.class, "/common/cuser_center", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/scan", RouteMeta.build(RouteType.ACTIVITY, ScanCodeActivity.class, "/common/scan", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/upload_licence", RouteMeta.build(RouteType.ACTIVITY, com.galtavo.agent.commonality.activity.accountsetting.UploadLicenceActivity.class, "/common/upload_licence", "common", null, -1, Integer.MIN_VALUE));
  }
}
