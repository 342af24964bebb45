/*
 * Shows the like, collection and comment buttons of a video item along with their counts. bindData
 * sets the two toggle icons from the detail's flags and writes the three counts as text. The
 * containers are exposed as public fields, and no click listeners are set in this class.
 */
package com.brirorex.shortvideo.view.menu;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.brirorex.baselib.bean.UserVideodetalBean;

public class ShortVideoRightLayout extends RelativeLayout {

    public Activity activity;
    public RelativeLayout likeLayout;
    public ImageView likeIcon;
    public TextView likeCountText;
    public RelativeLayout collectionLayout;
    public ImageView collectionIcon;
    public TextView collectionCountText;
    public RelativeLayout commentLayout;
    public TextView commentCountText;

    public ShortVideoRightLayout(Context context) {
        super(context);
        initViews();
    }

    public ShortVideoRightLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ShortVideoRightLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * The context is cast to Activity, so the view must be created with an Activity context, and
     * all of its fields are filled here from the inflated layout.
     */
    public final void initViews() {
        activity = (Activity) getContext();
        inflate(activity, R.layout.shortvideo_right_layout, this);
        likeLayout = findViewById(R.id.layout_do_like);
        likeIcon = findViewById(R.id.iv_do_like);
        likeCountText = findViewById(R.id.tv_do_like);
        collectionLayout = findViewById(R.id.layout_collection);
        collectionIcon = findViewById(R.id.iv_collection);
        collectionCountText = findViewById(R.id.tv_collection);
        commentLayout = findViewById(R.id.layout_comment);
        commentCountText = findViewById(R.id.tv_comment);
    }


    public void bindData(UserVideodetalBean.DetailBean data) {
        // The liked icon is shown only when getIs_zan() equals 1, so any other value, including 0,
        // shows the unliked icon.
        likeIcon.setImageResource(data.getIs_zan() == 1 ? R.mipmap.iv_svideo_twyesdz : R.mipmap.iv_svideo_viddz);
        // String.valueOf turns the count into text. This matters when the count is an int, because
        // TextView.setText(int) would treat the number as a string resource id.
        likeCountText.setText(String.valueOf(data.getZannum()));
        // The collection icon follows the isIs_collect boolean directly, unlike the like icon,
        // which compares an int to 1.
        collectionIcon.setImageResource(data.isIs_collect() ? R.mipmap.iv_svideo_twxqxqsc : R.mipmap.iv_svideo_vidshouc);
        collectionCountText.setText(String.valueOf(data.getCollectnum()));
        commentCountText.setText(String.valueOf(data.getCommentsnum()));
    }


}
