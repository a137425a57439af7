package com.galrovan.rotatecircleimageview;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A round image (an album cover) that can spin like a record: one turn every ROTATE_DURATION ms,
 * paused where it stands and resumed from there, or cancelled back to upright.
 */
public class RotateCircleImageView extends CircleImageView implements ISimpleRotateAnim {

    /**
     * Time of one full turn, in ms.
     */
    private static final long ROTATE_DURATION = 20000;

    /**
     * Stays null until the first startRotate.
     */
    private ObjectAnimator rotateAnimator;
    private boolean isStartRotate;

    public RotateCircleImageView(Context context) {
        super(context);
    }

    public RotateCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotateCircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Built on first use; it turns from the view's current angle so a restart after a cancel
     * begins upright.
     */
    private ObjectAnimator getRotateAnimator() {
        if (rotateAnimator == null) {
            // The animation always runs from 0 to 360 degrees. RESTART jumps back to 0, which
            // matches 360, so the turn looks seamless.
            rotateAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
            rotateAnimator.setDuration(ROTATE_DURATION);
            // The speed is kept even; an easing curve would slow the spin at the end of every
            // turn.
            rotateAnimator.setInterpolator(new LinearInterpolator());
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        }
        return rotateAnimator;
    }

    /**
     * Starts turning, or goes on from where a pause left it; a running rotation is left alone.
     */
    @Override
    public void startRotate() {
        isStartRotate = true;
        ObjectAnimator animator = getRotateAnimator();
        // A paused animator still counts as started, so the pause check has to come first.
        if (animator.isPaused()) {
            animator.resume();
        } else if (!animator.isStarted()) {
            animator.start();
        }
    }

    /**
     * Stops turning and sets the image upright again.
     */
    @Override
    public void cancelRotate() {
        isStartRotate = false;
        // Before the first start there is nothing to cancel.
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        // Cancel leaves the view at the angle it had reached, so it is set upright here.
        setRotation(0f);
    }

    /**
     * Starts over from upright.
     */
    @Override
    public void reStartRotate() {
        // Cancelling first is needed, because startRotate leaves an animator that is already
        // running as it is.
        cancelRotate();
        startRotate();
    }

    /**
     * Holds the image at its current angle; startRotate goes on from there.
     */
    @Override
    public void pauseRotate() {
        isStartRotate = false;
        // Before any start there is nothing to hold.
        if (rotateAnimator != null && rotateAnimator.isStarted()) {
            rotateAnimator.pause();
        }
    }

    @Override
    public void setStartRotate(boolean isStartRotate) {
        this.isStartRotate = isStartRotate;
    }
}
