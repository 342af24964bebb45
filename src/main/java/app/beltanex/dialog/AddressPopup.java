/*
 * Shows an address and a name in a wrap-content PopupWindow with a close icon, and passes every
 * tap to the AddressListener held in the listener field. Taps on either text call onAddressClick
 * and the close icon calls close, so setListener must run before the popup can be tapped. The
 * click handlers do not dismiss the popup themselves. setAddressAndName fills both texts and may
 * be called any time after construction.
 */
package app.beltanex.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralnoRex.R;

public class AddressPopup extends PopupWindow {

    public TextView addressText;
    public TextView nameText;
    public AddressListener listener;

    /**
     * Callbacks for the two kinds of tap; both are called from view click handlers, so they run on
     * the main thread.
     */
    public interface AddressListener {

        void close();

        void onAddressClick();
    }

    public AddressPopup(Context context) {
        super(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.beltanex_address_dialog, null);
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        ImageView closeBtn = rootView.findViewById(R.id.iv_close);
        addressText = rootView.findViewById(R.id.tv_address);
        nameText = rootView.findViewById(R.id.tv_name);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.close();
            }
        });

        addressText.setOnClickListener(v -> listener.onAddressClick());

        nameText.setOnClickListener(v -> listener.onAddressClick());

        RelativeLayout container = rootView.findViewById(R.id.ll_window);

        // A background drawable is set on the window, and setFocusable(false) keeps the popup from
        // taking focus from the window beneath it.
        ColorDrawable dw = new ColorDrawable(0x10000000);
        setBackgroundDrawable(dw);
        setFocusable(false);


        // Consume all touches on the popup content
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

    }

    public void setListener(AddressListener listener) {
        this.listener = listener;
    }

    /**
     * Both values are written straight to the views, which the constructor has already looked up.
     */
    public void setAddressAndName(String address, String name) {
        addressText.setText(address);
        nameText.setText(name);
    }
}
