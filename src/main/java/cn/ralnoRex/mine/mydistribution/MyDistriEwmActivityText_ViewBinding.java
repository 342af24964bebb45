/*
 * Connects the view fields of MyDistriEwmActivityText to views in the inflated layout and routes
 * clicks on img_back to its onViewClicked. The constructor looks up every field up front, so a
 * missing id or wrong view type fails at bind time rather than on later use. unbind clears each
 * field and the click listener, and it may run only once.
 */
package cn.ralnoRex.mine.mydistribution;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyDistriEwmActivityText_ViewBinding implements Unbinder {
    public MyDistriEwmActivityText target;
    /**
     * Kept so that unbind can remove the listener from img_back.
     */
    public View clickView;

    @UiThread
    public MyDistriEwmActivityText_ViewBinding(MyDistriEwmActivityText target, View source) {
        this.target = target;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", ConstraintLayout.class);
        // img_back is both a field and a click source, so it is found once as a plain View and
        // then cast.
        View view = Utils.findRequiredView(source, R.id.img_back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.img_back, "field 'mBack'", LinearLayout.class);
        this.clickView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before forwarding to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", CircleImageView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
        target.mQcCode = Utils.findRequiredViewAsType(source, R.id.qc_code, "field 'mQcCode'", ImageView.class);
        target.mSaveQrCode = Utils.findRequiredViewAsType(source, R.id.save_qr_code_to_album, "field 'mSaveQrCode'", TextView.class);
        // mView is declared as plain View, so no type check or cast is needed.
        target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
        target.mUserId = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'mUserId'", TextView.class);
        target.mIdentityName = Utils.findRequiredViewAsType(source, R.id.identity_name, "field 'mIdentityName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyDistriEwmActivityText target = this.target;
        // A null target means unbind already ran; a second call throws instead of doing nothing.
        if (target != null) {
            this.target = null;
            target.mTitleView = null;
            target.mBack = null;
            target.mTitle = null;
            target.mAvatar = null;
            target.mUserName = null;
            target.mQcCode = null;
            target.mSaveQrCode = null;
            target.mView = null;
            target.mUserId = null;
            target.mIdentityName = null;
            // Removing the listener drops the reference from the view back to the activity.
            this.clickView.setOnClickListener(null);
            this.clickView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
