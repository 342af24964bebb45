package com.brirorex.baselib.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * The app's load-more footer, set as the default footer of every SmartRefreshLayout and placed in
 * layouts that declare their own.
 */
public class MyRefreshFooter extends ClassicsFooter {

    public MyRefreshFooter(Context context) {
        super(context);
    }

    public MyRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
