/*
 * Callback interface that receives a keyboard height in pixels.
 */
package map.openresult;

public interface HeightListener {
    void onHeightChanged(int keyboardHeightInPx);
}
