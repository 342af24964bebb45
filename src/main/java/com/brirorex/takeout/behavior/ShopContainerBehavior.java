/*
 * Moves parts of a ShopInfoContainer in step with an AppBarLayout. Layout captures the container's
 * views once. The first bar change measures the scroll range and derives scaleRatio. Later changes
 * fade the container and shift the background and card.
 */
package com.brirorex.takeout.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import cn.ralnoRex.R;

import com.google.android.material.appbar.AppBarLayout;
import com.brirorex.takeout.view.ShopInfoContainer;

import app.util.AppUtil;

import java.lang.ref.WeakReference;

public class ShopContainerBehavior extends CoordinatorLayout.Behavior<ShopInfoContainer> {

    public View shopImage;
    public View shopBgImage;
    public View card;

    public int imageHeight;
    public int scrollRange;
    public float scaleRatio;
    public float startX;
    public float startY;

    public WeakReference<ShopInfoContainer> containerRef;
    public Context context;

    public ShopContainerBehavior() {
    }

    public ShopContainerBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    //判断是否所依赖的布局
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, ShopInfoContainer child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    //依赖view发生变化时的回调
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, ShopInfoContainer child, View dependency) {
        if (dependency instanceof AppBarLayout) {
            AppBarLayout appBarLayout = (AppBarLayout) dependency;
            // imageHeight stays 0 until updateTransforms sees a laid-out shop image, so it marks
            // setup as done; if the image has no height yet, setup repeats on the next change.
            if (imageHeight > 0) {
                float topFactor = dependency.getTop();
                // The bar's top runs from 0 when expanded to -scrollRange when collapsed, so the
                // value passed goes from 1 through 0 at half collapse to -1; with scrollRange 600
                // and top -150 it is 0.5.
                child.setWgAlpha(1 + (topFactor / scrollRange) * 2);
                shopBgImage.setTranslationY(topFactor * scaleRatio);
                card.setTranslationY(topFactor * scaleRatio);
            } else {
                scrollRange = appBarLayout.getTotalScrollRange();
                updateTransforms();
            }
        }
        return true;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, ShopInfoContainer child, int layoutDirection) {
        boolean result = super.onLayoutChild(parent, child, layoutDirection);
        // Views are looked up only on the first layout, and the container is held weakly, so
        // getContainer may return null once it is gone.
        if (containerRef == null) {
            containerRef = new WeakReference<>(child);
            shopImage = child.findViewById(R.id.iv_shop);
            shopBgImage = child.findViewById(R.id.iv_shop_bg);
            card = child.findViewById(R.id.card);
        }
        return result;
    }

    public final ShopInfoContainer getContainer() {
        return containerRef.get();
    }

    //计算AppBar展开过程控件的缩放比例
    public final void updateTransforms() {
        // Reads card, shopImage and the container captured in onLayoutChild, so it must not run
        // before that.
        startX = card.getX();
        startY = card.getY();
        AppUtil.getStatusBarHeight(context);
        int toolBarHeight = AppUtil.dpToPxWithContext(context, 56.0F);
        int toolBarHalfHeight = toolBarHeight / 2;
        int medContainerHeight = getContainer().contentLayout.getHeight() / 2;
        imageHeight = shopImage.getHeight();
        shopImage.getWidth();
        int maxScrollRange = scrollRange - toolBarHeight;
        // scaleRatio is the share of the range beyond a 56dp toolbar: range 600 with a 168-pixel
        // toolbar gives 0.72, so a bar top of -300 shifts the card by -216.
        scaleRatio = (float) maxScrollRange / scrollRange;
    }
}
