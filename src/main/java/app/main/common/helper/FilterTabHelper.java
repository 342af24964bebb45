/*
 * Builds filter tabs on one required and one optional FilterTabView from a list of tab descriptors
 * plus per-tab filter groups. loadFilterFromUrl fetches the groups over HTTP when it is given an
 * http URL. It numbers each filter and child, tints the children with the given color, then hands
 * the groups to fillFilterTabs through bindFilters. Without a usable URL it fills the tabs with no
 * data. fillFilterTabs clears both views, maps each descriptor's string type to a tab type, and
 * adds identical tabs to both views at the same index.
 */
package app.main.common.helper;

import android.content.Context;

import cn.ralnoRex.R;

import com.brirorex.common.filtertab.FilterTabView;
import com.brirorex.common.filtertab.bean.FilterInfoBean;
import com.brirorex.common.index.bean.Filter;
import com.brirorex.common.index.bean.FilterShowWindowBean;
import com.brirorex.common.index.bean.FlterBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.GsonHelper;
import app.util.PrefsStore;
import app.dialog2.FilterDialog;
import app.toast.ToastUtils2;

import java.util.List;

/**
 * FilterTabView的辅助类
 */
public class FilterTabHelper {
    /**
     * Passes every argument unchanged to fillFilterTabs; this is the success path of
     * loadFilterFromUrl.
     */
    public static void bindFilters(Context context, FilterTabView fiterTabView, FilterTabView filterTabView2,
                                   List<FlterBean> mFlterBeanList, List<List<Filter>> mFilterList, FilterDialog mFilterDialog) {
        fillFilterTabs(context, fiterTabView, filterTabView2, mFlterBeanList, mFilterList, mFilterDialog);
    }

    /**
     * 填充FilterTab
     */
    public static void fillFilterTabs(Context context, FilterTabView fiterTabView, FilterTabView filterTabView2,
                                      List<FlterBean> mFlterBeanList, List<List<Filter>> mFilterList,
                                      FilterDialog mFilterDialog) {
        // Clearing first makes each call rebuild the tab set instead of appending to old tabs. The
        // second view is optional and is only touched when present.
        fiterTabView.clearTabs();

        if (EmptyUtils.isNotEmpty(filterTabView2)) {
            filterTabView2.clearTabs();
        }

        // The index i is both the tab position and the key into mFilterList. That list must be in
        // the same order as mFlterBeanList; beans past its end get tabs without data.
        for (int i = 0; i < mFlterBeanList.size(); i++) {
            FlterBean dataBean = mFlterBeanList.get(i);
            int type = 8;

            // The switch and the ternary below combine into one net mapping from filter_type to
            // tab type: "1" to 0, "2" to 2, "3" to 3, "4" to 5, "5" to 7, "6" to 6, and any other
            // value to 8. For example, "4" becomes 3 in the switch, and the ternary then turns 3
            // into 5.
            switch (dataBean.getFilter_type()) {
                case "1":
                    type = 0;
                    break;

                case "2":
                    type = 1;
                    break;

                case "3":
                    type = 2;
                    break;

                case "4":
                    type = 3;
                    break;

                case "5":
                    type = 4;
                    break;

                case "6":
                    type = 5;
                    break;
                default:
                    type = 8;
            }

            // 将筛选类型转换为FilterTabView使用的类型
            type = (type == 0 ? 0 : (type == 1 ? 2 : (type == 2 ? 3 : (type == 3 ? 5 : (type == 4 ? 7 : (type == 5 ? 6 : 8))))));

            // Data is attached only when the list exists, reaches index i, and its group at i is
            // non-empty; otherwise the tab gets null data. Type 8 groups are also handed to the
            // dialog, and type 3 groups are marked multi-select before they are attached.
            if (EmptyUtils.isNotEmpty(mFilterList) && mFilterList.size() > i &&
                    EmptyUtils.isNotEmpty(mFilterList.get(i))) {
                if (type == 8) {
                    //筛选
                    mFilterDialog.setFilterData(mFilterList.get(i));
                } else if (type == 3) {
                    //可多选
                    for (Filter info : mFilterList.get(i)) {
                        info.setCanMulSelect(true);
                    }
                }

                // Only this bean's filter data is used below; both views receive the same title,
                // value, data, type and index i.
                FilterInfoBean filterInfoBean = new FilterInfoBean(AppUtil.getString2(context, R.string.com_077), 3, mFilterList.get(i));
                fiterTabView.addTab(dataBean.getFilter_showvalue(), dataBean.getFilter_value(), filterInfoBean.getFilterData(), type, i);

                if (EmptyUtils.isNotEmpty(filterTabView2)) {
                    filterTabView2.addTab(dataBean.getFilter_showvalue(), dataBean.getFilter_value(), filterInfoBean.getFilterData(), type, i);
                }
            } else {
                fiterTabView.addTab(dataBean.getFilter_showvalue(), dataBean.getFilter_value(), null, type, i);

                if (EmptyUtils.isNotEmpty(filterTabView2)) {
                    filterTabView2.addTab(dataBean.getFilter_showvalue(), dataBean.getFilter_value(), null, type, i);
                }
            }
        }

    }

    /**
     * Precondition: when the URL branch runs, mFlterBeanList needs at least one element, because
     * its first entry's filter code is the name of the request parameter that carries urlTag. The
     * lang parameter comes from the login store's LANGUAGE key and defaults to zh_cn.
     */
    public static void loadFilterFromUrl(Context context, FilterTabView fiterTabView, FilterTabView filterTabView2,
                                         String urlTag, int color, String url, List<FlterBean> mFlterBeanList,
                                         FilterDialog mFilterDialog) {
        // Any non-empty string containing http triggers the request; anything else, including
        // null, builds tabs with no filter data.
        if (EmptyUtils.isNotEmpty(url) && url.contains("http")) {
            EasyHttp.post(url)
                    .params(mFlterBeanList.get(0).getFilter_code(), urlTag)
                    .params("lang",
                            PrefsStore.getLoginStore()
                                    .getString(
                                            "LANGUAGE",
                                            "zh_cn"))
                    .execute(
                            new SimpleCallBack<String>() {
                                @Override
                                public void onError(ApiException e) {
                                    // On failure only a toast is shown, and the existing tabs are
                                    // left as they were.
                                    ToastUtils2.show(e.getMessage());
                                }

                                @Override
                                public void onSuccess(String t) {
                                    // An empty body is ignored, leaving the existing tabs
                                    // unchanged.
                                    if (EmptyUtils.isNotEmpty(t)) {
                                        FilterShowWindowBean filterShowWindowBean = GsonHelper.fromJson(t, FilterShowWindowBean.class);
                                        // 填充筛选信息
                                        for (int i = 0; i < filterShowWindowBean.getMsg().getFilter().size(); i++) {
                                            List<Filter> datas = filterShowWindowBean.getMsg().getFilter().get(i);

                                            for (int j = 0; j < datas.size(); j++) {
                                                Filter filter = datas.get(j);

                                                // Ids are positions within their own list: filter j
                                                // of a group gets id j and child k gets id k, so
                                                // numbering restarts at 0 in every group and every
                                                // child list.
                                                filter.setId(j);

                                                for (int k = 0; k < filter.getChildlist().size(); k++) {
                                                    filter.getChildlist().get(k).setId(k);
                                                    filter.getChildlist().get(k).setColor(color);
                                                }
                                            }
                                        }

                                        bindFilters(context, fiterTabView, filterTabView2, mFlterBeanList, filterShowWindowBean.getMsg().getFilter(), mFilterDialog);
                                    }
                                }
                            });
        } else {
            fillFilterTabs(context, fiterTabView, filterTabView2, mFlterBeanList, null, mFilterDialog);
        }
    }
}
