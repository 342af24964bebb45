/*
 * Shows a video author's avatar, name and follow button. The state of the button depends on
 * whether someone is logged in and whether the author is that logged-in user. bindData reads the
 * login flag and uid from PrefsStore's login store on every call, and initViews registers this
 * view as the button's click listener.
 */
package com.brirorex.shortvideo.view.menu;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.bean.UserVideodetalBean;

import de.hdodenhof.circleimageview.CircleImageView;

import app.appbar.ScrollCallback;
import app.util.PrefsStore;

public class UserLayout extends LinearLayoutCompat implements View.OnClickListener {
    public Activity activity;
    public CircleImageView avatar;
    public AppCompatTextView userNameText;
    public AppCompatImageView relationshipButton;

    public UserLayout(Context context) {
        super(context);
        initViews();
    }

    public UserLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public UserLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * The context is cast to Activity, so the view must come from an Activity context. The
     * button's listener is attached once here rather than on each bind.
     */
    public final void initViews() {
        activity = (Activity) getContext();
        inflate(activity, R.layout.layout_user_info, this);
        avatar = findViewById(R.id.iv_user_head);
        userNameText = findViewById(R.id.username);
        relationshipButton = findViewById(R.id.relationship);
        relationshipButton.setOnClickListener(this);

    }

    public void setOnItemClickListener(ScrollCallback callback) {
    }


    public void bindData(UserVideodetalBean bean) {
        // The avatar is circle-cropped, and the placeholder image stays visible while the avatar
        // loads.
        Glide.with(activity)
                .load(bean.getUserlogo())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.iv_mine_logo))
                .into(avatar);
        userNameText.setText(bean.getUsername());

        // There are three cases. When logged out, the button shows the add icon. When logged in as
        // the author, the button is hidden. When logged in as anyone else, the button shows an
        // icon chosen by the follow state.
        if (PrefsStore.getLoginStore().getBoolean("islogin")) {
            // bean.getUid() must be non-null here, because equals is called on it. It is compared
            // with the stored uid read through getStringOrEmpty.
            if (bean.getUid().equals(PrefsStore.getLoginStore().getStringOrEmpty("uid"))) {
                relationshipButton.setVisibility(GONE);
            } else {
                relationshipButton.setVisibility(VISIBLE);
                relationshipButton.setImageResource(bean.isFollow() ? R.mipmap.relationshiped : R.mipmap.add_relationship);
                // Only a followed author makes the button non-clickable, and this method never
                // sets it back to clickable.
                if (bean.isFollow()) {
                    relationshipButton.setClickable(false);
                }
            }
        } else {
            // When logged out, the add icon is shown whatever bean.isFollow returns.
            relationshipButton.setVisibility(VISIBLE);
            relationshipButton.setImageResource(R.mipmap.add_relationship);
        }
    }


    @Override
    public void onClick(@NonNull View v) {
        v.getId();
    }
}
