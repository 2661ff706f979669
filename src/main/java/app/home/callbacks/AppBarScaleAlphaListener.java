/*
 * Shrinks and fades the app bar's toolbar as the app bar scrolls, by replaying a zero-length scale
 * and alpha animation on every offset change. The four FloatRef holders come from the creator and
 * keep the last applied scale and alpha between calls, so each new animation starts where the
 * previous one ended.
 */
package app.home.callbacks;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Intrinsics;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceSummaryFragment;

public final class AppBarScaleAlphaListener implements AppBarLayout.OnOffsetChangedListener {

    public final FloatRef prevSize;
    public final FloatRef newSize;
    public final FloatRef prevAlpha;
    public final FloatRef newAlpha;

    public AppBarScaleAlphaListener(FloatRef prevSize, FloatRef newSize, FloatRef prevAlpha, FloatRef newAlpha) {
        this.prevSize = prevSize;
        this.newSize = newSize;
        this.prevAlpha = prevAlpha;
        this.newAlpha = newAlpha;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int defaultPageIndex = BalanceSummaryFragment.DEFAULT_PAGE_INDEX;
        FloatRef prevSize = this.prevSize;
        Intrinsics.checkNotNullParameter(prevSize, "$prevSize");
        FloatRef newSize = this.newSize;
        Intrinsics.checkNotNullParameter(newSize, "$newSize");
        FloatRef prevAlpha = this.prevAlpha;
        Intrinsics.checkNotNullParameter(prevAlpha, "$prevAlpha");
        FloatRef newAlpha = this.newAlpha;
        Intrinsics.checkNotNullParameter(newAlpha, "$newAlpha");
        View toolbar = appBarLayout.findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "findViewById(...)");
        int height = toolbar.getHeight();
        if (verticalOffset == 0) {
            // All four holders still at zero marks a first call at offset 0, so both ends become 1
            // and the toolbar is drawn at full size and opacity.
            if (prevSize.element == 0.0f && newSize.element == 0.0f && prevAlpha.element == 0.0f && newAlpha.element == 0.0f) {
                prevSize.element = 1.0f;
                newSize.element = 1.0f;
                prevAlpha.element = 1.0f;
                newAlpha.element = 1.0f;
            } else {
                // Any later return to offset 0 takes the normal path, which gives 1 for both scale
                // and alpha because the offset's size is zero.
                prevSize.element = newSize.element;
                newSize.element = ((-0.3f) / height) * Math.abs(verticalOffset) + 1.0f;
                prevAlpha.element = newAlpha.element;
                newAlpha.element = ((-1.0f) / height) * Math.abs(verticalOffset) + 1.0f;
            }
        } else {
            prevSize.element = newSize.element;
            // Scale falls linearly from 1 at offset 0 to 0.7 when the offset's size equals the
            // toolbar height, and alpha falls from 1 to 0 over the same range; with height 200 and
            // offset -100, scale is 0.85 and alpha 0.5.
            newSize.element = ((-0.3f) / height) * Math.abs(verticalOffset) + 1.0f;
            prevAlpha.element = newAlpha.element;
            newAlpha.element = ((-1.0f) / height) * Math.abs(verticalOffset) + 1.0f;
        }
        // Pivot type 1 is relative to the toolbar itself, so scaling is centred horizontally and
        // anchored at 80% of its height.
        ScaleAnimation scaleAnimation = new ScaleAnimation(prevSize.element, newSize.element, prevSize.element, newSize.element, 1, 0.5f, 1, 0.8f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(prevAlpha.element, newAlpha.element);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        // Zero duration with fill-after shows the end values at once and keeps them until the next
        // offset change replaces the animation.
        animationSet.setDuration(0L);
        animationSet.setFillAfter(true);
        toolbar.startAnimation(animationSet);
    }
}
