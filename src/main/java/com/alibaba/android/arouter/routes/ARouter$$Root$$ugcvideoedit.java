package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Registers the ugcvideoedit route group, in the form of ARouter's generated roots; the app holds the
 * group but not its root.
 */
public class ARouter$$Root$$ugcvideoedit implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("ugcvideoedit", ARouter$$Group$$ugcvideoedit.class);
  }
}
