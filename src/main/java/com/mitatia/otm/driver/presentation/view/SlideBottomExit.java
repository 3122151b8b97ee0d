/*
 * Slides a view 250 density-independent pixels down while fading it out, with both animations
 * started together on the inherited animator set.
 */
package com.mitatia.otm.driver.presentation.view;

import android.animation.ObjectAnimator;
import android.util.DisplayMetrics;
import android.view.View;

public class SlideBottomExit extends BaseAnimatorSet {
    @Override
    public void setAnimation(View view) {
        DisplayMetrics displayMetrics = view.getContext().getResources().getDisplayMetrics();
        // At density 2.0 the view ends 500 pixels below its start.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "translationY", 0, displayMetrics.density * 250),
                ObjectAnimator.ofFloat(view, "alpha", 1, 0)
        );
    }
}
