package com.brirorex.baselib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Bottom sheet behaviour for the order detail screens, set on the sheet with
 * app:layout_behavior="com.brirorex.baselib.view.BottomSheetBehavior2".
 */
public class BottomSheetBehavior2<V extends View> extends BottomSheetBehavior<V> {

    public BottomSheetBehavior2() {
        super();
    }

    public BottomSheetBehavior2(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The BottomSheetBehavior2 set on the view, which must be a direct child of a
     * CoordinatorLayout.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static <V extends View> BottomSheetBehavior2<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof BottomSheetBehavior2)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior2");
        }
        return (BottomSheetBehavior2<V>) behavior;
    }
}
