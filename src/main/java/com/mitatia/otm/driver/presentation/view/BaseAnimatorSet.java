package com.mitatia.otm.driver.presentation.view;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * Base of the view animations: a subclass puts its animators for a view into animatorSet.
 */
public abstract class BaseAnimatorSet {
    protected AnimatorSet animatorSet = new AnimatorSet();

    public abstract void setAnimation(View view);
}
