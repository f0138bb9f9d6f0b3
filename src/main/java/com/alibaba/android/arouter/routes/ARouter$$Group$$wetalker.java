package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galtavo.agent.secondhand.smalltalk.activity.AddCommonLanguageActivity;
import com.galtavo.agent.secondhand.smalltalk.activity.convertsation.ConversationActivity;
import com.galtavo.agent.secondhand.smalltalk.activity.notice.NoticeListActivity;
import com.galtavo.agent.secondhand.smalltalk.activity.selecthouse.SelectHouseActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$wetalker implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/wetalker/common_language", RouteMeta.build(RouteType.ACTIVITY, AddCommonLanguageActivity.class, "/wetalker/common_language", "wetalker", new HashMap<String, Integer>() {{put("content", 8); put("position", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/wetalker/notice_list", RouteMeta.build(RouteType.ACTIVITY, NoticeListActivity.class, "/wetalker/notice_list", "wetalker", null, -1, Integer.MIN_VALUE));
    atlas.put("/wetalker/conversation", RouteMeta.build(RouteType.ACTIVITY, ConversationActivity.class, "/wetalker/conversation", "wetalker", new HashMap<String, Integer>() {{put("targetId", 8); put("ConversationType", 8); put("from_conversation", 0); put("mBundle", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/wetalker/select_house", RouteMeta.build(RouteType.ACTIVITY, SelectHouseActivity.class, "/wetalker/select_house", "wetalker", new HashMap<String, Integer>() {{put("isOpenMainActivity", 0); put("cUserId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
