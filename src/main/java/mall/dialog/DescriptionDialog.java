/*
 * Shows a dialog that sits on the bottom edge, spans the full screen width and closes from its
 * close icon. The constructor only stores the context. build() inflates the layout, wires the
 * close listener and creates the window. build() must run before show() or setOutsideCancelable(),
 * because both use the dialog that build() creates.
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

import cn.ralnoRex.R;

import app.util.AppUtil;

/**
 * 底部弹窗
 */
public class DescriptionDialog {

    private Context context;
    private Dialog dialog;
    private View contentView;

    private ImageView closeButton;

    public DescriptionDialog(Context context) {
        this.context = context;
    }

    public DescriptionDialog build(){

        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated with a null parent, so the root's own layout width is dropped.
        // The minimum width and the window width set below decide the size.
        contentView = inflater.inflate(R.layout.mall_layout_description_dialog,null);



        // 定义Dialog布局和参数
        int screenWidth = AppUtil.getScreenWidth(context);
        int screenHeigh = AppUtil.getScreenHeight(context);
        contentView.setMinimumWidth(screenWidth);

        closeButton = contentView.findViewById(R.id.iv_close);

        // The listener reads the dialog field only when tapped, so it still works although the
        // dialog is created further down.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });



        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(contentView);
        Window dialogWindow = dialog.getWindow();
        // Bottom-start gravity, zero x and y offsets and a width equal to the screen make the
        // window sit flush across the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM|Gravity.START);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = screenWidth;
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        return this;
    }


    public void show(){
        dialog.show();
    }

    /**
     * 设置点击Dialog外是否可隐藏。
     */
    public DescriptionDialog setOutsideCancelable(boolean canceledOnTouchOutside){
        this.dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

}
