package lib.textbanner.core;

/**
 * A tap on the text banner's current line.
 */
public interface OnItemClickListener {
    /**
     * @param data     the line shown
     * @param position its index in the banner's list
     */
    void onItemClick(String data, int position);
}
