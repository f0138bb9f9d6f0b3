package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galtavo.mine.common.AboutActivity;
import com.galtavo.mine.common.AccountSettingActivity;
import com.galtavo.mine.common.setting.PermissionSettingActivity;
import com.galtavo.mine.common.setting.SettingsActivity;
import com.galtavo.mine.secondhouse.MyPlanActivity;
import com.galtavo.mine.secondhouse.ServiceConsultantActivity;
import com.galtavo.mine.secondhouse.UserCenterFragment;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mine/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/mine/about", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/my_plan", RouteMeta.build(RouteType.ACTIVITY, MyPlanActivity.class, "/mine/my_plan", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/service_consultant", RouteMeta.build(RouteType.ACTIVITY, ServiceConsultantActivity.class, "/mine/service_consultant", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/account_setting", RouteMeta.build(RouteType.ACTIVITY, AccountSettingActivity.class, "/mine/account_setting", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/sec_user_center", RouteMeta.build(RouteType.FRAGMENT, UserCenterFragment.class, "/mine/sec_user_center", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/permission_settings", RouteMeta.build(RouteType.ACTIVITY, PermissionSettingActivity.class, "/mine/permission_settings", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/settings", RouteMeta.build(RouteType.ACTIVITY, SettingsActivity.class, "/mine/settings", "mine", null, -1, Integer.MIN_VALUE));
  }
}
