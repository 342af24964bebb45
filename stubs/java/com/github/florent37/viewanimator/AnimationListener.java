// Stand-in for ViewAnimator's AnimationListener (com.github.florent37.viewanimator), which is not
// served: what runs when an animation ends.
package com.github.florent37.viewanimator;

public class AnimationListener {

    public interface Stop {
        void onStop();
    }
}
