/*
 * Shows a guide message overlay with a size and scale given at construction, then fits the
 * heading's font to its container once layout has run. onCreate restores the size and scale that
 * onSaveInstanceState wrote, before onCreateView applies them to the root view. A one-shot global
 * layout listener computes a font size for the heading and sets the description one step smaller.
 * The first size computed is kept in a static field that only this class uses, and every later
 * instance reuses it.
 */
package app.camera.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import jp.pellazo.jp_bank.bankbookapp.R;

public final class GuideMessage1Fragment extends Fragment {
    public float scaleFactor;
    public float width;
    public float height;
    /**
     * -1 means no size has been computed yet. This class never resets the value once it is set, so
     * it lasts as long as the process.
     */
    public static int sharedTextSize = -1;

    /**
     * Set in onAttach, which runs before onCreateView, so the layout listener can build its
     * measuring TextView with it.
     */
    public Context context;

    public GuideMessage1Fragment() {
        // Defaults to no scaling and a 0 by 0 size; only a restored bundle replaces these values.
        this(1f, 0f, 0f);
    }

    public GuideMessage1Fragment(float scaleFactor, float width, float height) {
        this.scaleFactor = scaleFactor;
        this.width = width;
        this.height = height;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The defaults passed to getFloat keep the constructor values when a key is missing.
            scaleFactor = savedInstanceState.getFloat("SCALE_FACTOR", scaleFactor);
            width = savedInstanceState.getFloat("WIDTH", width);
            height = savedInstanceState.getFloat("HEIGHT", height);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putFloat("SCALE_FACTOR", scaleFactor);
        outState.putFloat("WIDTH", width);
        outState.putFloat("HEIGHT", height);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_guide_message1, container, false);

        /* サイズを設定する */
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        // The cast needs the container to produce FrameLayout.LayoutParams. The float size is
        // truncated, so 359.8 becomes 359.
        params.width = (int) width;
        params.height = (int) height;
        rootView.setLayoutParams(params);
        rootView.setScaleX(scaleFactor);
        rootView.setScaleY(scaleFactor);

        /* テキストのフォントサイズを調整する */
        ConstraintLayout guideMessageContainer = rootView.findViewById(R.id.guide_message1_container);
        TextView guideMessage1DisplayTextView = rootView.findViewById(R.id.guide_message1_textView1);
        TextView guideMessage1DescriptionTextView = rootView.findViewById(R.id.guide_message1_textView2);

        // Measured widths are only valid after a layout pass, so the fit waits for the text view's
        // first global layout.
        guideMessage1DisplayTextView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int containerWidth = guideMessageContainer.getMeasuredWidth();
                        int textViewWidth = guideMessage1DisplayTextView.getMeasuredWidth();

                        // dpからpxに変換
                        int padding = (int) (12 * Resources.getSystem().getDisplayMetrics().density);
                        // For example, a 1000 px container on a density 2 display gives 24 px of
                        // padding and a 976 px limit.
                        int maxWidth = containerWidth - padding;

                        String text = guideMessage1DisplayTextView.getText().toString();
                        float textSize = guideMessage1DisplayTextView.getTextSize();

                        // テキストarea負荷計算のためのTextViewを定義
                        TextView tempTextView = new TextView(context);
                        tempTextView.setTextSize(textSize);
                        Paint paint = tempTextView.getPaint();

                        // 指定された幅に再フィットするように制限された最大のフォントサイズを測定
                        float textWidth = paint.measureText(text);
                        // The size is the ratio of the limit to the measured width, times the
                        // current size. A 976 px limit, a measured width of 488 and a size of 40
                        // give (976 / 488) * 40 = 80, truncated to an int.
                        int newSize = (int) ((maxWidth / textWidth) * textSize);
                        // The first instance to reach this point fixes the size. Later instances
                        // throw away their own result and use the stored one, even if their
                        // container is wider or narrower.
                        if (sharedTextSize == -1) {
                            sharedTextSize = newSize;
                        } else {
                            if (newSize != sharedTextSize) {
                                newSize = sharedTextSize;
                            }
                        }

                        // Applied in sp; the description always gets one less than the heading,
                        // for example 80 and 79.
                        guideMessage1DisplayTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, newSize);
                        guideMessage1DescriptionTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, newSize - 1);
                        // Removing the listener makes the fit run once. Without this, each text
                        // size change would cause another layout and another fit.
                        guideMessage1DisplayTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
        );

        return rootView;
    }
}
