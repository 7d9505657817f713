package c.c.a.a.z;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.FabTransformationBehavior;

/**
 * On animation end, sets field c of the reveal info to Float.MAX_VALUE and hands the info back
 * through setRevealInfo.
 */
public class c_2 extends AnimatorListenerAdapter {
    public final c.c.a.a.k.d_2 a;

    public c_2(final FabTransformationBehavior fabTransformationBehavior, final c.c.a.a.k.d_2 revealView) {
        this.a = revealView;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        final c.c.a.a.k.d_2.e revealInfo = this.a.getRevealInfo();
        revealInfo.c = Float.MAX_VALUE;
        this.a.setRevealInfo(revealInfo);
    }
}
