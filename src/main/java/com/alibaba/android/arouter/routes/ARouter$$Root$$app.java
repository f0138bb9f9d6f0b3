package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("common", ARouter$$Group$$common.class);
    routes.put("wetalker", ARouter$$Group$$wetalker.class);
    routes.put("second_house", ARouter$$Group$$second_house.class);
    routes.put("mine", ARouter$$Group$$mine.class);
    routes.put("app", ARouter$$Group$$app.class);
  }
}
