package c.c.a.a.z;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

/**
 * On animation end, sets the reveal info's radius to INVALID_RADIUS (Float.MAX_VALUE) and
 * hands the info back through setRevealInfo.
 */
public class c_2 extends AnimatorListenerAdapter {
    public final CircularRevealWidget revealView;

    public c_2(final FabTransformationBehavior fabTransformationBehavior, final CircularRevealWidget revealView) {
        this.revealView = revealView;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        final CircularRevealWidget.RevealInfo revealInfo = this.revealView.getRevealInfo();
        revealInfo.radius = CircularRevealWidget.RevealInfo.INVALID_RADIUS;
        this.revealView.setRevealInfo(revealInfo);
    }
}
