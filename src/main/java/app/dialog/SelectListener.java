package app.dialog;

/**
 * 项目选择状态回调监听器
 */
public interface SelectListener<T> {
    /**
     * 项目选中回调方法
     *
     * @param selectedItem  选中项数据
     * @param selectedIndex 选中项位置索引
     */
    void onItemSelected(Object selectedItem, int selectedIndex);
}
