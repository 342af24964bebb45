/*
 * Shows a full-screen popup anchored at the bottom, listing post categories in a four-column grid
 * under a tip line and a rotating icon. A tap routes either to a sub-category screen or to post
 * creation. One instance is shared, and each show stores the response, refills the list and
 * rebuilds the window and views. The views are released once the popup view leaves its window, and
 * every method that reads them checks for null first except animateShow.
 */
package app.icity.popup;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.icity.bean.InfoBeforecreatBean;

import app.route.LoginInterruptCallback;
import app.util.AppUtil;
import app.picker2.SpaceItemDecoration3;
import app.core.widget.text.span.CenteredImageSpan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 城市按钮分类
 */

public class CategoryPopup {
    /**
     * Set by createPopup, and set back to null by dismiss and by releaseViews.
     */
    public PopupWindow popupWindow;
    public RelativeLayout bottomLayout, relativeLayout;
    public InfoBeforecreatBean info;
    public ImageView popImage;
    public RecyclerView recyclerView;
    /**
     * This same list object is handed to CategoryAdapter, so show clears and refills it before the
     * adapter is built rather than replacing the reference.
     */
    public List<InfoBeforecreatBean.AllcategoryBean> list = new ArrayList<>();
    public TextView tipText;
    public View popupView;


    //静态内部类持有单例
    public static class InstanceHolder {
        /**
         * The holder class, and with it the instance, is initialised on the first getInstance
         * call, and JVM class-init locking creates it once.
         */
        public static CategoryPopup instance = new CategoryPopup();
    }

    public static CategoryPopup getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Requires popupView to be inflated and info to be set, as show and createPopup arrange.
     * Otherwise findViewById or getIssueinfo_tip throws NullPointerException.
     */
    public final void initViews(Context context) {
        bottomLayout = popupView.findViewById(R.id.ll_bottom);
        popImage = popupView.findViewById(R.id.pop_iv_img);
        recyclerView = popupView.findViewById(R.id.recycle_view);
        tipText = popupView.findViewById(R.id.tv_text_ts);
        relativeLayout = popupView.findViewById(R.id.relative);
        // 设置富文本内容
        String tipStr = AppUtil.getString2(context, R.string.s1690) + info.getIssueinfo_tip();
        // Two leading spaces are added because the span below replaces index 0 with the icon,
        // while index 1 stays as a gap before the text.
        SpannableString spannableString = new SpannableString("  " + tipStr);
        Drawable drawable = context.getResources().getDrawable(R.mipmap.iv_icity_detail_jg);
        // An ImageSpan drawable with empty bounds draws nothing, so bounds are set to its minimum
        // size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        CenteredImageSpan span = new CenteredImageSpan(drawable);
        spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipText.setText(spannableString);
        // Tapping the backdrop or the bottom bar both close the popup with the reverse icon
        // rotation.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAnimated();
            }
        });
        bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAnimated();
            }
        });

        CategoryAdapter adapter = new CategoryAdapter(list);
        // The RecyclerView is new on every show, so the spacing decoration is added once per
        // instance and does not pile up.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpaceItemDecoration3(context));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_item) {
                    // For example, a category with three sub-categories opens reclassify with that
                    // list cast to Serializable. A null or empty sub-list instead opens post
                    // creation with the category id, through LoginInterruptCallback.
                    if (list.get(position).getSoncatelist() != null) {
                        if (list.get(position).getSoncatelist().size() > 0) {
                            ARouter.getInstance()
                                    .build("/icity/activity/reclassify")
                                    .withSerializable("soncatelist", (Serializable) list.get(position).getSoncatelist())
                                    .navigation();
                            // dismiss hides the window at once and nulls it. Once the window is
                            // gone its views are released too, so dismissAnimated then does nothing.
                            dismiss();
                            dismissAnimated();
                        } else {
                            // This uses the same route and login check as the null-list branch
                            // below.
                            ARouter.getInstance()
                                    .build("/icity/activity/infostartcreat")
                                    .withString("categoryid", list.get(position).getId())
                                    .navigation(context, new LoginInterruptCallback());
                            dismiss();
                            dismissAnimated();
                        }
                    } else {
                        ARouter.getInstance()
                                .build("/icity/activity/infostartcreat")
                                .withString("categoryid", list.get(position).getId())
                                .navigation(context, new LoginInterruptCallback());
                        dismiss();
                        dismissAnimated();
                    }
                }
            }
        });
    }


    /**
     * Rotates the icon from 135 back to 0 over 300 ms and posts dismiss after the same delay, so
     * the window stays until the turn ends. A repeated call just posts another dismiss, which
     * returns once the window is null.
     */
    public void dismissAnimated() {
        if (popImage != null && bottomLayout != null) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(popImage, "rotation", 135f, 0f);
            animator.setDuration(300);
            animator.start();

            bottomLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 300);
        }
    }

    /**
     * The detach listener compares v with popupView, so a late detach of an older view does not
     * null the fields of views built by a newer show.
     */
    public final void createPopup(Context context) {
        popupView = LayoutInflater.from(context).inflate(R.layout.icity_popup_menu, null);
        popupView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (popupView == v) {
                    releaseViews();
                }
            }
        });
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(false); // 不获取焦点，保持原页面可交互

        // With clipping disabled, the full-size window may extend past the screen bounds.
        popupWindow.setClippingEnabled(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        initViews(context);
    }

    /**
     * Order matters: info and list must be filled before createPopup, because initViews reads
     * both.
     */
    public void show(Context context, View anchor, InfoBeforecreatBean info) {
        this.info = info;
        list.clear();
        list.addAll(info.getAllcategory());
        createPopup(context);
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
            animateShow();
        }
    }

    /**
     * The reference is cleared only when the window was showing, so a window that is not showing
     * keeps it.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Runs from the detach listener; after this, every view field is null, so dismissAnimated and
     * dismiss skip their work.
     */
    private void releaseViews() {
        popupWindow = null;
        popupView = null;
        bottomLayout = null;
        relativeLayout = null;
        popImage = null;
        recyclerView = null;
        tipText = null;
    }

    /**
     * Rotates 0 to 135 in 200 ms, the angle dismissAnimated reverses from. It relies on popImage
     * having been set by initViews.
     */
    public final void animateShow() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(popImage, "rotation", 0f, 135f);
        animator.setDuration(200);
        animator.start();
    }
}
