/*
 * Builds a full-width dialog at mid-height that holds a shop image, a close icon and a
 * tv_go_to_other text view. build() inflates the layout, looks up the views, attaches click
 * listeners and creates the window. setOutsideCancelable() works on the dialog that build()
 * creates, so it must be called after build().
 */
package mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralnoRex.R;

import app.util.AppUtil;

public class ShopRestDialog {

    private Context context;
    private Dialog dialog;
    private View contentView;


    /**
     * Kept as a field once build() looks it up, unlike the close icon and the text view, which
     * stay local to build().
     */
    private ImageView shopImage;

    public ShopRestDialog(Context context) {
        this.context = context;
    }

    public ShopRestDialog build(){

        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.mall_layout_shop_rest_dialog,null);



        // 定义Dialog布局和参数
        int screenWidth = AppUtil.getScreenWidth(context);
        int screenHeigh = AppUtil.getScreenHeight(context);
        contentView.setMinimumWidth(screenWidth);

        shopImage = contentView.findViewById(R.id.iv_shop);
        ImageView closeButton = contentView.findViewById(R.id.iv_close);
        TextView goToOtherButton = contentView.findViewById(R.id.tv_go_to_other);

        // The listener reads dialog only when clicked, so assigning it later in build() is enough.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        goToOtherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(contentView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER|Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With the width equal to the screen width and zero x and y offsets, the window spans edge
        // to edge.
        lp.width = screenWidth;
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        return this;
    }

    /**
     * 设置点击Dialog外是否可隐藏。
     */
    public ShopRestDialog setOutsideCancelable(boolean canceledOnTouchOutside){
        this.dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

}
