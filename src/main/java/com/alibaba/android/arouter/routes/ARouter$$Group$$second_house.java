package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galtavo.agent.secondhouse.documentlib.activity.FileRenameActivity;
import com.galtavo.agent.secondhouse.documentlib.activity.MyDocumentForArticleActivity;
import com.galtavo.agent.secondhouse.main.activity.SecondHandModeMainActivity;
import com.galtavo.agent.secondhouse.main.fragment.customers.CustomersFragment;
import com.galtavo.agent.secondhouse.selectarea.SelectAreaActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$second_house implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/second_house/home", RouteMeta.build(RouteType.ACTIVITY, SecondHandModeMainActivity.class, "/second_house/home", "second_house", null, -1, Integer.MIN_VALUE));
    atlas.put("/second_house/latent_customers", RouteMeta.build(RouteType.FRAGMENT, CustomersFragment.class, "/second_house/latent_customers", "second_house", null, -1, Integer.MIN_VALUE));
    atlas.put("/second_house/select_area", RouteMeta.build(RouteType.ACTIVITY, SelectAreaActivity.class, "/second_house/select_area", "second_house", null, -1, Integer.MIN_VALUE));
    atlas.put("/second_house/file_rename", RouteMeta.build(RouteType.ACTIVITY, FileRenameActivity.class, "/second_house/file_rename", "second_house", null, -1, Integer.MIN_VALUE));
    atlas.put("/second_house/document_for_article", RouteMeta.build(RouteType.ACTIVITY, MyDocumentForArticleActivity.class, "/second_house/document_for_article", "second_house", null, -1, Integer.MIN_VALUE));
  }
}
