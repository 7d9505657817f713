/*
 * Listens to an animation and shows a drawable as the reveal widget's circular-reveal overlay only
 * while it runs: start installs the drawable and end sets the overlay back to null.
 */
package c.c.a.a.z;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

public class b_2 extends AnimatorListenerAdapter {
    public final CircularRevealWidget revealView;
    public final Drawable overlayDrawable;

    /**
     * Both fields are final, so one listener always targets the same widget and drawable.
     */
    public b_2(final FabTransformationBehavior fabTransformationBehavior, final CircularRevealWidget revealView, final Drawable overlayDrawable) {
        this.revealView = revealView;
        this.overlayDrawable = overlayDrawable;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        this.revealView.setCircularRevealOverlayDrawable(null);
    }

    @Override
    public void onAnimationStart(final Animator animator) {
        this.revealView.setCircularRevealOverlayDrawable(this.overlayDrawable);
    }
}
