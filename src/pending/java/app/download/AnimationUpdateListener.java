/*
 * Forwards every frame of a ValueAnimator to a new PieChartFrameUpdate, built from the owning
 * TransactionDownloadProgressFragment, the animator itself, the repeat flag and the tag, and
 * passes that object to b0_2.A.
 */
package app.download;
import androidx.activity.b0_2;

import android.animation.ValueAnimator;


import ec.o_2;

import kotlin.jvm.internal.Intrinsics;

import zb.a0_2;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TransactionDownloadProgressFragment owner;
    public final boolean repeat;
    public final String tag;

    public AnimationUpdateListener(TransactionDownloadProgressFragment transactionDownloadProgressFragment, boolean repeat, String tag) {
        this.owner = transactionDownloadProgressFragment;
        this.repeat = repeat;
        this.tag = tag;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Throws if the captured fragment or the animator is null.
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        Intrinsics.checkNotNullParameter(valueAnimator, "valueAnim");
        // A fresh PieChartFrameUpdate is built on every frame, and it receives the animator
        // reference rather than a value read here.
        b0_2.A(a0_2.a(o_2.a), null, new PieChartFrameUpdate(this.owner, valueAnimator, this.repeat, this.tag, null), 3);
    }
}
