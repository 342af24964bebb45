package app.ui.picker;

import com.brirorex.baselib.dialog.BaseDialog;

/**
 * @param <T> item The data type in the adapter , such as String , Integer or Other.
 */
public interface OnItemSelectListener<T> {


    /**
     * Invoked when the ItemPickerBuilder item was selected.
     *
     * @param dialog the dialog showing the items
     * @param index selected item's index
     * @param item selected item
     */
    void onItemSelected(BaseDialog dialog, int index, T item);

}
