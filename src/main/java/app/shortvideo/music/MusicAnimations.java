/*
 * Runs two view animations for music rows: a resource-defined animation played at constant speed,
 * and a 50-pixel slide to the right. When the slide ends, its offset is made permanent by moving
 * the view's layout bounds.
 */
package app.shortvideo.music;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import cn.ralnoRex.R;

public class MusicAnimations {
    public static void startImageAnimation(Context context, View view) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.boosoo_img_animation);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        view.startAnimation(animation);
    }

    public static void slideViewRight(View view) {
        // Translates on X only, from the current position to 50 pixels right, over 1000 ms.
        TranslateAnimation mAnimation = new TranslateAnimation(0, 50,
                0, 0);
        mAnimation.setDuration(1000);
        mAnimation.setAnimationListener(new TranslateAnimation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.clearAnimation();
                // The animation only shifts where the view is drawn, so the bounds are moved by
                // the same 50 pixels after it is cleared; for example, left 100 and width 40
                // become 150 to 190.
                int left = view.getLeft() + 50;
                int top = view.getTop();
                int width = view.getWidth();
                int height = view.getHeight();
                view.layout(left, top, left + width, top + height);
            }
        });
        view.startAnimation(mAnimation);
    }
}
