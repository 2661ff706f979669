/*
 * Opens a fixed raw resource as an AnimationComposition, creating a new input stream for each
 * call, with calls serialized by the object lock.
 */
package animation;

import android.content.Context;

import java.io.InputStream;

import jp.pellazo.jp_bank.bankbookapp.R;

import composition.AnimationComposition;

public final class RawAnimationSource implements AnimationSource {
    public final Context appContext;
    public final int animationRes;

    public RawAnimationSource(Context context) {
        // Keeps only the application context, so the source does not hold on to a shorter-lived
        // context passed in by the caller.
        this.appContext = context.getApplicationContext();
        this.animationRes = R.raw.animation_notice;
    }

    @Override
    public final synchronized AnimationComposition openAnimation() {
        InputStream in = appContext.getResources().openRawResource(animationRes);
        return new AnimationComposition(in);
    }
}
