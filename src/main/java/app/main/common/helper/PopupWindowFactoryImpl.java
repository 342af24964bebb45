/*
 * Picks a filter popup class from the type argument and returns a new instance built from the
 * context, data list, type, position and callback. Types 0 to 4 each have their own popup class,
 * and only type 0 also receives the tab view. Any other type yields null, as the interface allows.
 */
package app.main.common.helper;

import android.content.Context;
import android.widget.PopupWindow;

import com.brirorex.common.filtertab.FilterTabView;

import app.main.common.helper.callback.FilterPopupCallback;
import app.main.common.helper.popup.TypeFourFilterPopup;
import app.main.common.helper.popup.TypeOneFilterPopup;
import app.main.common.helper.popup.TypeThreeFilterPopup;
import app.main.common.helper.popup.TypeTwoFilterPopup;
import app.main.common.helper.popup.TypeZeroFilterPopup;

import java.util.List;

/**
 * popupwindow的实现类
 */
public class PopupWindowFactoryImpl implements PopupWindowFactory {
    @Override
    public PopupWindow createPopup(Context context, List mFilterUrl, int type, int position,
                                   FilterPopupCallback listener, FilterTabView tabView) {
        PopupWindow popupWindow = null;
        // Example: type 3 builds a TypeThreeFilterPopup, while type 5 or -1 falls to default and
        // the method returns null.
        switch (type) {
            default:
                break;
            case 0:
                popupWindow = new TypeZeroFilterPopup(context, mFilterUrl, type, position, listener, tabView);
                break;
            case 1:
                popupWindow = new TypeOneFilterPopup(context, mFilterUrl, type, position, listener);
                break;
            case 2:
                popupWindow = new TypeTwoFilterPopup(context, mFilterUrl, type, position, listener);
                break;
            case 3:
                popupWindow = new TypeThreeFilterPopup(context, mFilterUrl, type, position, listener);
                break;
            case 4:
                popupWindow = new TypeFourFilterPopup(context, mFilterUrl, type, position, listener);
                break;
        }

        return popupWindow;
    }
}
