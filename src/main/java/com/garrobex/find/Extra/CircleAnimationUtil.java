/*
 * Copies a view's current look into a bitmap, lays that copy over the activity's decor view at the
 * view's spot, then slides it onto the centre of a second view while shrinking it to a fifth of
 * its size, and removes it when done. The setters only store values and return this for chaining;
 * attachActivity, setTargetView and setDestView must all be called before startAnimation, which
 * reads every one.
 */
package com.garrobex.find.Extra;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * "Fly to cart": a picture of the target view moves and shrinks onto the destination view over
 * the activity's window, then goes away.
 */
public class CircleAnimationUtil {
    private Activity activity;
    private View targetView;
    private View destView;
    /**
     * Milliseconds for the whole flight.
     */
    private int moveDuration = 1000;
    private Animator.AnimatorListener animationListener;

    public CircleAnimationUtil attachActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public CircleAnimationUtil setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public CircleAnimationUtil setMoveDuration(int moveDuration) {
        this.moveDuration = moveDuration;
        return this;
    }

    public CircleAnimationUtil setDestView(View destView) {
        this.destView = destView;
        return this;
    }

    public CircleAnimationUtil setAnimationListener(Animator.AnimatorListener animationListener) {
        this.animationListener = animationListener;
        return this;
    }

    /**
     * The listener hears the start and the end of the flight.
     */
    public void startAnimation() {
        final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // Bitmap.createBitmap throws on a zero size, so a view not yet laid out gives a 1 by 1
        // copy instead.
        int width = Math.max(targetView.getWidth(), 1);
        int height = Math.max(targetView.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        targetView.draw(new Canvas(bitmap));

        final ImageView flyingView = new ImageView(activity);
        flyingView.setImageBitmap(bitmap);
        // The decor view sits above the whole layout, so the copy draws over every other view.
        decorView.addView(flyingView, new FrameLayout.LayoutParams(width, height));

        int[] from = new int[2];
        int[] to = new int[2];
        // Window coordinates match positions inside the decor view, which fills the window, so
        // setX and setY put the copy right over the original.
        targetView.getLocationInWindow(from);
        destView.getLocationInWindow(to);
        flyingView.setX(from[0]);
        flyingView.setY(from[1]);
        // Centres the unscaled copy on the destination; scaling works around the view's centre by
        // default, so the shrunk copy stays centred. Example: destination at x 300 and 48 wide,
        // copy 100 wide, endX is 300 + (48 - 100) / 2 = 274.
        float endX = to[0] + (destView.getWidth() - width) / 2f;
        float endY = to[1] + (destView.getHeight() - height) / 2f;

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(flyingView, "x", endX),
                ObjectAnimator.ofFloat(flyingView, "y", endY),
                ObjectAnimator.ofFloat(flyingView, "scaleX", 0.2f),
                ObjectAnimator.ofFloat(flyingView, "scaleY", 0.2f));
        animatorSet.setDuration(moveDuration);
        if (animationListener != null) {
            animatorSet.addListener(animationListener);
        }
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Added after the caller's listener, so this removal runs once that listener has
                // heard the end.
                decorView.removeView(flyingView);
            }
        });
        animatorSet.start();
    }
}
