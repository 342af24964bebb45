/*
 * Reports a new checked state for the item at a given position.
 */
package listener;

public interface CheckChangeListener {
    void onCheckChanged(int position, boolean isCheck);
}
