/*
 * Shrinks and fades the toolbar inside an AppBarLayout as the bar scrolls. Each offset change
 * computes a new scale and alpha from the offset and the toolbar's height, then applies a
 * zero-length animation from the previous values to the new ones. The four refs come from the
 * caller and carry those previous values between calls, so each result depends on the offsets
 * received before it.
 */
package app.remit.handlers;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Ref;

import jp.pellazo.jp_bank.bankbookapp.R;

public final class ToolbarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final Ref.FloatRef $prevSize;
    public final Ref.FloatRef $newSize;
    public final Ref.FloatRef $prevAlpha;
    public final Ref.FloatRef $newAlpha;

    public ToolbarOffsetListener(Ref.FloatRef floatRef, Ref.FloatRef floatRef2, Ref.FloatRef floatRef3, Ref.FloatRef floatRef4) {
        this.$prevSize = floatRef;
        this.$newSize = floatRef2;
        this.$prevAlpha = floatRef3;
        this.$newAlpha = floatRef4;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout it, int i) {
        // The app bar must contain a view with R.id.toolbar. Its height is the scroll distance
        // over which the full effect is reached.
        View toolbar = it.findViewById(R.id.toolbar);
        int height = toolbar.getHeight();
        // All four refs at zero together with offset zero is taken as the untouched start state.
        if (i == 0 && this.$prevSize.element == 0.0f && this.$newSize.element == 0.0f
                && this.$prevAlpha.element == 0.0f && this.$newAlpha.element == 0.0f) {
            // first call: start from full size and full opacity
            this.$prevSize.element = 1.0f;
            this.$newSize.element = 1.0f;
            this.$prevAlpha.element = 1.0f;
            this.$newAlpha.element = 1.0f;
        } else {
            // shrink to 70% and fade out as the bar collapses by the toolbar's height
            this.$prevSize.element = this.$newSize.element;
            // Example with height 200 and offset -100: size is -0.3/200*100+1 = 0.85 and alpha is
            // -1/200*100+1 = 0.5. At offset -200 they reach 0.7 and 0.
            this.$newSize.element = -0.3f / height * Math.abs(i) + 1.0f;
            this.$prevAlpha.element = this.$newAlpha.element;
            this.$newAlpha.element = -1.0f / height * Math.abs(i) + 1.0f;
        }
        // The pivot is the horizontal centre of the toolbar, 80% of the way down.
        ScaleAnimation scaleAnimation = new ScaleAnimation(this.$prevSize.element, this.$newSize.element,
                this.$prevSize.element, this.$newSize.element,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.8f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(this.$prevAlpha.element, this.$newAlpha.element);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        // Zero duration with fill-after applies the end state at once and keeps it after the
        // animation ends.
        animationSet.setDuration(0L);
        animationSet.setFillAfter(true);
        toolbar.startAnimation(animationSet);
    }
}
