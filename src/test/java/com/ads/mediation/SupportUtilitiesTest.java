/*
 * Covers small view helpers in three tests: DrawableDecoder turning Base64 image text into a
 * Drawable, TouchAreaUtil widening a view's tap target, and TintUtils, ArgbEvaluator and
 * AnimationInterpolators producing colors and values. Each test builds real Android objects under
 * Robolectric and checks computed sizes, click counts or color values.
 */
package com.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import java.io.ByteArrayOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SupportUtilitiesTest {

    @Test
    public void decodesBase64ImageToDrawableOfItsSize() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 12 by 7 bitmap is compressed to PNG and Base64-encoded, and the decoded drawable must
        // keep that pixel size as its intrinsic size.
        Bitmap.createBitmap(12, 7, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);

        Drawable drawable = DrawableDecoder.decodeDrawable(activity.getResources(),
                Base64.encodeToString(png.toByteArray(), Base64.DEFAULT));

        assertEquals(12, drawable.getIntrinsicWidth());
        assertEquals(7, drawable.getIntrinsicHeight());
    }

    @Test
    public void expandedTouchAreaSendsNearbyTapsToTheView() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout parent = new FrameLayout(activity);
        View button = new View(activity);
        final int[] clicks = new int[1];
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicks[0]++;
            }
        });
        // The 20 by 20 button covers (50,50) to (70,70) in the parent. A tap at (45,45) is 5 px
        // outside its top-left corner but inside the 10 px margin given to expandTouchArea, so it
        // can reach the button only through the widened area.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(20, 20);
        params.leftMargin = 50;
        params.topMargin = 50;
        parent.addView(button, params);
        activity.setContentView(parent);
        shadowOf(Looper.getMainLooper()).idle();

        TouchAreaUtil.expandTouchArea(button, 10);
        // Idled again so that any work the helper posted runs before the touches.
        shadowOf(Looper.getMainLooper()).idle();
        long now = SystemClock.uptimeMillis();
        // DOWN and UP at the same point and time make one tap on the parent, which must reach the
        // button as exactly one click.
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 45, 45, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 45, 45, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, clicks[0]);
    }

    @Test
    public void colorsFollowStateAndGamma() {
        Drawable pressed = new ColorDrawable();
        // The drawable is in the pressed state, so the state list's first color is chosen over the
        // default second one.
        pressed.setState(new int[] {android.R.attr.state_pressed});
        ColorStateList tint = new ColorStateList(
                new int[][] {{android.R.attr.state_pressed}, {}}, new int[] {0xffff0000, 0xff0000ff});
        assertEquals(new PorterDuffColorFilter(0xffff0000, PorterDuff.Mode.SRC_IN),
                TintUtils.createColorFilter(pressed, tint, PorterDuff.Mode.SRC_IN));
        // A null mode gives no filter.
        assertNull(TintUtils.createColorFilter(pressed, tint, null));

        // Halfway between black and white the evaluator must give 0xffbababa, not the plain
        // per-channel midpoint near 0xff7f7f7f, so it does not blend channel values linearly.
        ValueAnimator fade = ValueAnimator.ofObject(ArgbEvaluator.getInstance(), 0xff000000, 0xffffffff);
        fade.setInterpolator(AnimationInterpolators.LINEAR_INTERPOLATOR);
        fade.setCurrentFraction(0.5f);
        assertEquals(0xffbababa, fade.getAnimatedValue());
        // lerp(0, 3, 0.5) is 1.5 and must return 2; truncation would give 1.
        assertEquals(2, AnimationInterpolators.lerp(0, 3, 0.5f));
    }
}
