/*
 * The animator fields are read when each message is handled, so animators assigned after this
 * callback was built are still used. An unassigned animator, or any code other than 1, 2 or 3,
 * starts nothing.
 */
package app.dialog2;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;

/**
 * Starts one of the animator's three animations, chosen by the message code 1, 2 or 3.
 */
public final class AnimationHandlerCallback implements Handler.Callback {

    public final BackgroundColorAnimator animator;

    public AnimationHandlerCallback(BackgroundColorAnimator backgroundColorAnimator) {
        this.animator = backgroundColorAnimator;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        BackgroundColorAnimator backgroundColorAnimator = this.animator;
        h9.h_2.f(backgroundColorAnimator, "this$0");
        h9.h_2.f(message, "it");
        int i = message.what;
        ValueAnimator valueAnimator;
        if (i == 1) {
            valueAnimator = backgroundColorAnimator.firstAnimator;
            if (valueAnimator == null) {
                return false;
            }
        } else if (i == 2) {
            valueAnimator = backgroundColorAnimator.secondAnimator;
            if (valueAnimator == null) {
                return false;
            }
        } else if (i != 3 || (valueAnimator = backgroundColorAnimator.thirdAnimator) == null) {
            return false;
        }
        valueAnimator.start();
        // Returning false on every path lets the Handler also run its own handleMessage for the
        // same message.
        return false;
    }
}
