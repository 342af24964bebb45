/*
 * Answers two kinds of availability question: whether a package is among those the PackageManager
 * reports as installed, and whether an ARouter path resolves. The three route checks share one
 * pattern. A registered PretreatmentService may veto the build first, then
 * LogisticsCenter.completion resolves the route, and a NoRouteFoundException becomes false. The
 * package checks fetch the full installed-package list on every call, with no caching.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.service.PretreatmentService;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 判断应用是否已经安装、路由是否存在
 */
public class AppAvailability {

    /**
     * 判断某个应用是否安装
     */
    public static boolean isAppInstalled(Context context, String packagename) {
        PackageManager pManager = context.getPackageManager();
        //获取手机安装的应用的信息
        List<PackageInfo> paklist = pManager.getInstalledPackages(0);
        // Collects every name first and only then tests membership. The match is exact and
        // case-sensitive, so "com.Example" does not match "com.example".
        List<String> packageNames = new ArrayList<String>();//获取应用的包名
        if (paklist != null) {
            for (int i = 0; i < paklist.size(); i++) {
                PackageInfo pak = paklist.get(i);
                packageNames.add(pak.packageName);
            }
        }
        return packageNames.contains(packagename);//packagename参数是否包含在获取到的手机安装应用程序的所有包名中
    }

    /**
     * 判别主路由是否存在
     */
    public static boolean isMainRouteAvailable(Context context) {
        // The pretreatment hook is optional; with none registered, the check goes straight to
        // route resolution. A false from onPretreatment means navigation would be stopped, so the
        // route counts as unavailable.
        PretreatmentService pretreatmentService = ARouter.getInstance().navigation(PretreatmentService.class);
        if (pretreatmentService != null && !pretreatmentService.onPretreatment(context, ARouter.getInstance().build("/icity/activity/main"))) {
            return false;
        }

        try {
            // completion only resolves the postcard against the route table and opens no activity.
            // An unregistered path throws NoRouteFoundException, which is turned into false.
            LogisticsCenter.completion(ARouter.getInstance().build("/icity/activity/main"));
            return true;
        } catch (NoRouteFoundException e) {
            return false;
        }
    }

    /**
     * 判别商城路由是否存在
     */
    public static boolean isMallRouteAvailable(Context context) {
        // Same two-step check as isMainRouteAvailable, applied to the mall path.
        PretreatmentService pretreatmentService = ARouter.getInstance().navigation(PretreatmentService.class);
        if (pretreatmentService != null && !pretreatmentService.onPretreatment(context, ARouter.getInstance().build("/mall/main"))) {
            return false;
        }

        try {
            LogisticsCenter.completion(ARouter.getInstance().build("/mall/main"));
            return true;
        } catch (NoRouteFoundException e) {
            return false;
        }
    }

    /**
     * 判断是否安装了微信客户端
     *
     * @param context the Context to find PackageManager.
     */
    public static boolean isWeChatInstalled(Context context) {
        List<PackageInfo> infos = context.getPackageManager().getInstalledPackages(0);

        // A null package list is treated as not installed.
        if (infos == null)
            return false;

        // Exact, case-sensitive comparison, unlike isQqInstalled, which ignores case.
        for (int i = 0; i < infos.size(); i++)
            if ("com.tencent.mm".equals(infos.get(i).packageName))
                return true;

        return false;
    }

    /**
     * 判断是否安装了QQ客户端
     *
     * @param context the Context to find PackageManager.
     */
    public static boolean isQqInstalled(Context context) {
        List<PackageInfo> infos = context.getPackageManager().getInstalledPackages(0);

        if (infos == null)
            return false;

        for (int i = 0; i < infos.size(); i++) {
            String name = infos.get(i).packageName;
            // Either the full or the lite client counts as installed, and case is ignored.
            if ("com.tencent.qqlite".equalsIgnoreCase(name) || "com.tencent.mobileqq".equalsIgnoreCase(name)) {
                return true;
            }
            // QQ app的包名:com.tencent.mobileqq
            // QQ app(lite)的包名:com.tencent.qqlite
        }
        return false;
    }

    /**
     * 判别语言切换路由是否存在
     */
    public static boolean isLanguageRouteAvailable(Context context) {
        // PayHelper uses this to pick the beltanex order detail page after a pending Alipay result.
        PretreatmentService pretreatmentService = ARouter.getInstance().navigation(PretreatmentService.class);
        // Same pretreatment-then-completion check as the other route methods, applied to the
        // language chooser path.
        if (pretreatmentService != null && !pretreatmentService.onPretreatment(context, ARouter.getInstance().build("/international/activity/chooselanguage"))) {
            return false;
        }

        try {
            LogisticsCenter.completion(ARouter.getInstance().build("/international/activity/chooselanguage"));
            return true;
        } catch (NoRouteFoundException e) {
            return false;
        }
    }

}
