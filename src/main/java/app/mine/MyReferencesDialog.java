/*
 * Dialog that shows one referrer. The constructor inflates the layout, looks up the four views
 * once, and makes the close icon dismiss the dialog. bindUser then fills those views from a
 * RecommendUser. Because the fields keep the looked-up views, bindUser can be called again to show
 * another user without inflating anything. showDialog and setOutsideDismiss only forward to the
 * Dialog methods.
 */
package app.mine;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.merchant.data.DistribInfoResponse;

/**
 * Shows the user who recommended the current user: avatar, name, phone and identity.
 */
public class MyReferencesDialog extends Dialog {

    public ImageView ivAvatar;
    public TextView tvName;
    public TextView tvPhone;
    public TextView tvIdentity;

    public MyReferencesDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        // The layout is inflated with a null parent, so its root gets its layout params from
        // setContentView, not from a parent.
        View view = LayoutInflater.from(context).inflate(R.layout.app_dialog_my_references, null);
        setContentView(view);
        ivAvatar = view.findViewById(R.id.iv_avatar);
        tvName = view.findViewById(R.id.tv_name);
        tvPhone = view.findViewById(R.id.tv_phone);
        tvIdentity = view.findViewById(R.id.tv_identity);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    /**
     * Call this after construction, since it writes into the views found there. A null user throws
     * at the first getter.
     */
    public void bindUser(DistribInfoResponse.RecommendUser user) {
        // Glide loads the avatar tied to the dialog's context, shows the placeholder while
        // loading, and crops the image into a circle.
        Glide.with(getContext()).load(user.getLogo())
                .apply(new RequestOptions().placeholder(R.mipmap.iv_placeholder).circleCrop())
                .into(ivAvatar);
        tvName.setText(user.getUsername());
        tvPhone.setText(user.getPhone());
        tvIdentity.setText(user.getIdentityText());
    }

    /**
     * Whether a tap outside the dialog closes it.
     */
    public void setOutsideDismiss(boolean dismiss) {
        setCanceledOnTouchOutside(dismiss);
    }

    public void showDialog() {
        show();
    }
}
