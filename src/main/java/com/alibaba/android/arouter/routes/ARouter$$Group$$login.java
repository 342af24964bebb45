/*
 * Registers the five login activities with ARouter, filling the route map the router passes to
 * loadInto when this group is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brirorex.login.agreement.AgreementActivity;
import com.brirorex.login.bind.BindPhoneActivity;
import com.brirorex.login.codelogin.CodeLoginActivity;
import com.brirorex.login.login.LoginActivity;
import com.brirorex.login.register.RegisterActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login/agreement", RouteMeta.build(RouteType.ACTIVITY, AgreementActivity.class, "/login/agreement", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/bindphone", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/login/bindphone", "login", null, -1, Integer.MIN_VALUE));
    // The code-login, login and register routes each declare a parameter named path with type code
    // 8, so a URI query value of that name is copied into their extras. Agreement and bind-phone
    // declare no parameters.
    atlas.put("/login/codelogin", RouteMeta.build(RouteType.ACTIVITY, CodeLoginActivity.class, "/login/codelogin", "login", new HashMap<String, Integer>() {{put("path", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/login/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/login", "login", new HashMap<String, Integer>() {{put("path", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/login/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/login/register", "login", new HashMap<String, Integer>() {{put("path", 8); }}, -1, Integer.MIN_VALUE));
  }
}
