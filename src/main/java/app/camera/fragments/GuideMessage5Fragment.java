/*
 * Shows a guide message overlay that measures one string and then shows another at the size it
 * measured. The size and scale come from the constructor or from a saved bundle under lowercase
 * keys, restored in onCreate before onCreateView applies them. On the text view's first global
 * layout, the view is given guide_message6_02, a font size is fitted to that string's width, and
 * the text is swapped for guide_message6_03 at that size. The first size computed is kept in a
 * static field that only this class uses, and later instances reuse it.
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

public final class GuideMessage5Fragment extends Fragment {
    public float scaleFactor;
    public float width;
    public float height;
    /**
     * -1 until the first fit; after that, every instance in the process uses this value.
     */
    public static int sharedTextSize = -1;

    public Context context;

    /**
     * Unlike the other constructor, this leaves scale, width and height at 0f, so only a restored
     * bundle gives them values.
     */
    public GuideMessage5Fragment() {
    }

    public GuideMessage5Fragment(float scaleFactor, float width, float height) {
        this.scaleFactor = scaleFactor;
        this.width = width;
        this.height = height;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // These keys are lowercase, unlike the uppercase keys the other guide fragments use;
            // the saving method below must use the same strings.
            scaleFactor = savedInstanceState.getFloat("scaleFactor", scaleFactor);
            width = savedInstanceState.getFloat("width", width);
            height = savedInstanceState.getFloat("height", height);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putFloat("scaleFactor", scaleFactor);
        outState.putFloat("width", width);
        outState.putFloat("height", height);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_guide_message5, container, false);

        /* サイズを設定する */
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        // The cast needs the container to produce FrameLayout.LayoutParams; the sizes are
        // truncated to whole pixels.
        params.width = (int) width;
        params.height = (int) height;
        rootView.setLayoutParams(params);
        rootView.setScaleX(scaleFactor);
        rootView.setScaleY(scaleFactor);

        /* テキストのフォントサイズを調整する */
        ConstraintLayout guideMessage5Container = rootView.findViewById(R.id.guide_message5_container);
        TextView guideMessage5TextView1 = rootView.findViewById(R.id.guide_message5_textView1);

        guideMessage5TextView1.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Set before the text is read, so the width is measured for this string
                        // and not for the text from the layout file.
                        guideMessage5TextView1.setText(R.string.guide_message6_02);

                        int containerWidth = guideMessage5Container.getMeasuredWidth();
                        int textViewHeight = guideMessage5TextView1.getMeasuredHeight();
                        int textViewWidth = guideMessage5TextView1.getMeasuredWidth();

                        // 指示メッセージサイドマージンを36dpと定義する
                        int padding = (int) (72 * Resources.getSystem().getDisplayMetrics().density);
                        // Both 36 dp margins together: at density 2 this is 144 px, so a 1000 px
                        // container leaves 856 px.
                        int maxWidth = containerWidth - padding;

                        String text = guideMessage5TextView1.getText().toString();
                        float textSize = guideMessage5TextView1.getTextSize();

                        // テキストarea負荷計算のためのTextViewを定義
                        TextView tempTextView = new TextView(context);
                        tempTextView.setTextSize(textSize);
                        Paint paint = tempTextView.getPaint();

                        // 指定された幅に再フィットするように制限された最大のフォントサイズを測定
                        float textWidth = paint.measureText(text);
                        // For example, an 856 px limit, a measured width of 428 and a size of 40
                        // give (856 / 428) * 40 = 80.
                        int newSize = (int) ((maxWidth / textWidth) * textSize);
                        // The first instance fixes the size; later instances discard what they
                        // compute here.
                        if (sharedTextSize == -1) {
                            sharedTextSize = newSize;
                        } else {
                            if (newSize != sharedTextSize) {
                                newSize = sharedTextSize;
                            }
                        }

                        // The swap happens after the size is computed, so guide_message6_03 is
                        // shown at the size fitted to the width of guide_message6_02.
                        guideMessage5TextView1.setText(R.string.guide_message6_03);

                        guideMessage5TextView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, newSize);
                        // Removing the listener stops the text and size changes from starting
                        // another fit.
                        guideMessage5TextView1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
        );
        return rootView;
    }
}
