/*
 * Runs under Robolectric, adds listeners to a ValueAnimator that goes from 0 to 1, and checks a
 * CircularRevealFrameLayout at the start and end of the animation. One test checks the overlay
 * drawable, and the other checks the reveal radius after the animation ends.
 */
package c.c.a.a.z;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RevealListenersTest {
    /**
     * JUnit creates a new test instance for each test method, so every test gets its own view and
     * animator.
     */
    private final CircularRevealFrameLayout revealView = new CircularRevealFrameLayout(RuntimeEnvironment.getApplication());
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    @Test
    public void overlayIsShownOnlyWhileTheAnimationRuns() {
        Drawable overlay = new ColorDrawable(Color.RED);
        animator.addListener(new b_2(new FabTransformationSheetBehavior(), revealView, overlay));
        animator.start();
        // After start() the view must return the exact drawable passed in, not a copy.
        assertSame(overlay, revealView.getCircularRevealOverlayDrawable());
        // end() jumps the animator to its final value and fires the end callbacks at once, so the
        // assertion after it sees the state the animation leaves behind.
        animator.end();
        assertNull(revealView.getCircularRevealOverlayDrawable());
    }

    @Test
    public void radiusIsInvalidatedWhenTheAnimationEnds() {
        // A size of 100 by 50 puts the furthest corner from the centre (10, 10) at (100, 50),
        // giving hypot(90, 40) ≈ 98.49.
        revealView.layout(0, 0, 100, 50);
        // The small radius of 5 makes sure the assertion fails if the end of the animation leaves
        // the radius as it was set.
        revealView.setRevealInfo(new CircularRevealWidget.RevealInfo(10f, 10f, 5f));
        animator.addListener(new c_2(new FabTransformationSheetBehavior(), revealView));
        animator.start();
        animator.end();
        // the widget reports an invalid radius as the distance to its furthest corner
        assertEquals(Math.hypot(90, 40), revealView.getRevealInfo().radius, 0.01);
    }
}
