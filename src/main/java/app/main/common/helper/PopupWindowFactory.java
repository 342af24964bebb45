package app.main.common.helper;

import android.content.Context;
import android.widget.PopupWindow;

import com.brirorex.common.filtertab.FilterTabView;

import app.main.common.helper.callback.FilterPopupCallback;

import java.util.List;

/**
 * popup window的生成工厂
 */
public interface PopupWindowFactory {
    /**
     * 生成一个PopupWindow
     *
     * @param context    上下文环境
     * @param mFilterUrl 筛选数据
     * @param type       PopupWindow的种类
     * @param position   选中的位置标识
     * @param listener   回调
     * @param tabView    TabView的引用
     * @return 构造好的PopupWindow, 如果未获取到，则返回空
     */
    PopupWindow createPopup(Context context, List mFilterUrl, int type, int position, FilterPopupCallback listener, FilterTabView tabView);
}
