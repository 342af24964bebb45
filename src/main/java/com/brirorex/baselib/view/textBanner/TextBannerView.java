/*
 * Shows a list of strings one at a time in a ViewFlipper and advances it on a timer.
 * initAttributes reads the XML attributes into fields, builds the flipper and starts the timer;
 * setDatas then fills it with one marquee text view per string, each styled by setupItemView. The
 * running flag keeps one AutoScrollTask posted at a time; attaching to a window restarts it and
 * detaching removes it. A click on the flipper reports the string and index of the child on
 * display.
 */
package com.brirorex.baselib.view.textBanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.AnimRes;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.AutoMarqueeTextView;

import lib.textbanner.core.OnItemClickListener;
import lib.textbanner.core.util.DisplayUtil;

import java.util.List;

public class TextBannerView extends RelativeLayout {
    public ViewFlipper flipper;//循环进行轮播的控件

    /**
     * Set only by setDatas; read by item setup and by the click handler through the flipper's
     * displayed index.
     */
    public List<String> datas;//轮播数据
    public OnItemClickListener itemClickListener;//item的点击响应
    public boolean running;//自动轮播的标志
    public boolean detached;//是否已与Window分离

    /**
     * Milliseconds before the first flip; each later flip waits interval plus animDuration.
     */
    public int interval =3000;//循环间隔

    public boolean singleLine =false;//是否单行显示
    public int textColor =Color.BLACK;//文字颜色
    public int textSize = 16;//文字大小
    public int gravity =Gravity.LEFT | Gravity.CENTER_VERTICAL;//对齐方式

    public boolean hasDirection = false;//是否指定flipper切换方向
    public int direction = 0;//切换方向 从下到上，从上到下、从右到左，从左到右...
    /**循环中的进动画**/
    @AnimRes
    public int inAnimRes = R.anim.window_right_in;
    /**循环中的出动画**/
    @AnimRes
    public int outAnimRes = R.anim.window_left_out;
    /**动画持续时间**/
    public int animDuration = 1500;

    /**
     * -1 marks "not set" and becomes anti-aliasing only in initAttributes.
     */
    public int paintFlags = -1;//画笔标志
    public int typeface = 0;//字体样式

    //循环轮播需要启用的任务
    public AutoScrollTask flipTask = new AutoScrollTask();

    //创建  在java类中创建的时候，也就是在java中new的时候会调用.
    public TextBannerView(Context context) {
        this(context, null);
    }

    //创建  在xml标签中添加的时候会调用。也就是包含这个控件的xml文件中标签中会有这个控件。
    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    //当控件被attach到Window的时候会调用
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
        startFlipping();
    }

    //当控价与Window分离的时候会调用
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detached = true;
        stopFlipping();
    }

    /**
     * 开始滚动
     */
    public void startFlipping() {
        // Without this guard a second task could be posted while one is pending, for example when
        // initAttributes has already started the timer before the view is attached.
        if (running || detached) {
            return;
        }
        running = true;
        postDelayed(flipTask, interval);
    }

    /**
     * 停止滚动
     */
    public void stopFlipping() {
        if (running) {
            // Drops the pending flip so nothing advances while the view is off the window.
            removeCallbacks(flipTask);
            running = false;
        }
    }

    /**
     * 设置数据进行轮播
     */
    public void setDatas(List<String> datas) {
        // Old children are removed only when the check passes; each string then gets a new child
        // at its own index, so the flipper's displayed index matches the list index the click
        // handler reads.
        if (DisplayUtil.isNotEmpty(datas)) {
            this.datas = datas;
            flipper.removeAllViews();
            for (int i = 0; i < this.datas.size(); i++) {
                AutoMarqueeTextView flipView = new AutoMarqueeTextView(getContext());
                setupItemView(flipView,i);
                flipper.addView(flipView, i);
            }
        }
    }

    public void setItemOnClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     *每一个轮播item的配置
     */
    public final void setupItemView(AutoMarqueeTextView textView, int position) {
        // Reads datas, so datas must be set before this runs.
        textView.setText(datas.get(position));
        textView.setSingleLine(singleLine);//文字太长的时候是否单行滚动，如果一行显示不下
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);//设置超出内容从左往右边滚动到左边的模式
        textView.setMarqueeRepeatLimit(-1);//设置滚动的次数，-1无限循环
        textView.setTextColor(textColor);//文字颜色
        textView.setTextSize(textSize);//文字大小
        textView.setGravity(gravity);//对齐方式
        // setFlags replaces all paint flags, which is why every value initAttributes produces
        // includes ANTI_ALIAS_FLAG.
        textView.getPaint().setFlags(paintFlags);//画笔标志，下划线、删除线等
        textView.setTypeface(null,typeface);//字体样式，加粗、倾斜等
    }

    /**
     * 从xml布局读取配置
     */
    public final void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        // The TypedArray indices below are positions in this array (0 animDuration, 1 direction, 2
        // flags, 3 gravity, 4 interval, 5 singleLine, 6 textColor, 7 textSize, 8 typeface), so
        // reordering it changes which attribute each getter reads.
        final TypedArray a = context.obtainStyledAttributes(attrs,
                new int[]{R.attr.setAnimDuration, R.attr.setDirection, R.attr.setFlags, R.attr.setGravity,
                R.attr.setInterval, R.attr.setSingleLine, R.attr.setTextColor, R.attr.setTextSize, R.attr.setTypeface},
                defStyle, 0);
        interval = a.getInteger(4, interval);
        singleLine = a.getBoolean(5, false);
        textColor = a.getColor(6, textColor);

        if (a.hasValue(7)) {
            // getDimension returns pixels; px2sp converts them back and the result is truncated to
            // int before reaching setTextSize.
            textSize = (int) a.getDimension(7, textSize);
            textSize = DisplayUtil.px2sp(context, textSize);
        }

        final int gravityType = a.getInt(3, 0);
        // Values other than 0, 1 or 2 keep the default left, vertically centred alignment.
        switch (gravityType) {
            case 0:
                gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                break;
            case 1:
                gravity = Gravity.CENTER;
                break;
            case 2:
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
        }

        final boolean hasAnimDur = a.hasValue(0);
        animDuration = a.getInt(0, animDuration);

        hasDirection = a.hasValue(1);
        direction = a.getInt(1, direction);
        if (hasDirection) {//如果xml指定了flipper的滚动方向，则按要求进入和退出
            // Directions outside 0 to 3 keep the declared window_right_in and window_left_out
            // pair.
            switch (direction) {
                case 0:
                    inAnimRes = R.anim.anim_bottom_in;
                    outAnimRes = R.anim.anim_top_out;
                    break;
                case 1:
                    inAnimRes = R.anim.anim_top_in;
                    outAnimRes = R.anim.anim_bottom_out;
                    break;
                case 2:
                    inAnimRes = R.anim.anim_right_in;
                    outAnimRes = R.anim.anim_left_out;
                    break;
                case 3:
                    inAnimRes = R.anim.anim_left_in;
                    outAnimRes = R.anim.anim_right_out;
                    break;
            }
        } else {//没有指定控件滚动的方向，那么使用默认的方向动画
            inAnimRes = R.anim.anim_right_in;
            outAnimRes = R.anim.anim_left_out;
        }

        paintFlags = a.getInt(2, paintFlags);
        // Maps the XML choice to real flags: 0 is strike-through, 1 is underline, and anything
        // else, the -1 default included, is plain; each case adds anti-aliasing.
        switch (paintFlags) {
            case 0:
                paintFlags = Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG;
                break;
            case 1:
                paintFlags = Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG;
                break;
            default:
                paintFlags = Paint.ANTI_ALIAS_FLAG;
                break;
        }

        typeface = a.getInt(8, typeface);
        // 0 and other unlisted values pass through unchanged; 0 equals Typeface.NORMAL.
        switch (typeface) {
            case 1:
                typeface = Typeface.BOLD;
                break;
            case 2:
                typeface = Typeface.ITALIC;
                break;
            case 3:
                typeface = Typeface.BOLD_ITALIC;
                break;
        }

        //根据配置数据进入并创建
        flipper = new ViewFlipper(getContext());
        flipper.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(flipper);
        // The first flip is posted here already; running stays true, so the startFlipping call in
        // onAttachedToWindow returns early instead of posting a second task.
        startFlipping();
        flipper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int curIndex = flipper.getDisplayedChild();
                if (itemClickListener != null)
                    itemClickListener.onItemClick(datas.get(curIndex), curIndex);
            }
        });

    }

    public final void setAnimations(@AnimRes int inAnimResID, @AnimRes int outAnimResID) {
        Animation in = AnimationUtils.loadAnimation(getContext(), inAnimResID);
        in.setDuration(animDuration);
        flipper.setInAnimation(in);
        Animation out = AnimationUtils.loadAnimation(getContext(), outAnimResID);
        out.setDuration(animDuration);
        flipper.setOutAnimation(out);
    }

    /**
     * 轮播开始的任务
     */
    public class AutoScrollTask implements Runnable {
        @Override
        public void run() {
            if (running) {
                // Animations are reloaded before every flip, so changes to inAnimRes, outAnimRes
                // or animDuration apply to the next one.
                setAnimations(inAnimRes, outAnimRes);
                flipper.showNext();
                // Reposts itself so the next flip waits out the animation plus the pause: with the
                // defaults, 3000 + 1500 gives 4500 ms between flips.
                TextBannerView.this.postDelayed(this, interval + animDuration);
            } else {
                //结束的时候停止滚动
                stopFlipping();
            }
        }
    }
}
