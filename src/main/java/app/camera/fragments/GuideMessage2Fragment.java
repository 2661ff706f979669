/*
 * Shows one of three detection guide messages, chosen by the DETECT_STATUS argument, sized and
 * scaled like the other guide overlays, and fits its font to the container after layout. The size
 * and scale come from the constructor or from the bundle that onSaveInstanceState writes and
 * onCreate reads back. Each of the three messages has its own slot in a static array. The first
 * size computed for a message is reused by every later instance that shows that message,
 * separately from the other two.
 */
package app.camera.fragments;

import android.content.Context;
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

public final class GuideMessage2Fragment extends Fragment {
    public float scaleFactor;
    public float width;
    public float height;
    /**
     * One slot per detection status, indexed 0 to 2 by the switch below; -1 marks a slot that has
     * no size yet.
     */
    public static final int[] sharedTextSizes = {-1, -1, -1};
    public Context context;

    public GuideMessage2Fragment() {
        // Defaults to no scaling and a 0 by 0 size unless a saved bundle restores other values.
        this(1f, 0f, 0f);
    }

    public GuideMessage2Fragment(float scaleFactor, float width, float height) {
        this.scaleFactor = scaleFactor;
        this.width = width;
        this.height = height;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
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
        View rootView = inflater.inflate(R.layout.fragment_guide_message2, container, false);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        // The cast needs the container to produce FrameLayout.LayoutParams; the float sizes are
        // truncated to whole pixels.
        params.width = (int) width;
        params.height = (int) height;
        rootView.setLayoutParams(params);
        rootView.setScaleX(scaleFactor);
        rootView.setScaleY(scaleFactor);

        /* テキストのフォントサイズを調整する */
        ConstraintLayout guideMessageContainer = rootView.findViewById(R.id.guide_message2_container);
        TextView guideMessage1DisplayTextView = rootView.findViewById(R.id.guide_message2_textView1);

        // Arguments are required and must hold DETECT_STATUS. A missing key gives null, and a
        // switch on a null string throws NullPointerException.
        String detectStatus = getArguments().getString("DETECT_STATUS");

        // A status other than the three cases leaves -1 here, and the listener's array access with
        // index -1 then throws.
        int indexSize = -1;
        switch (detectStatus) {
            case "BAD_POINT_OUT_DETECTED":
                guideMessage1DisplayTextView.setText(R.string.guide_message5_01);
                indexSize = 0;
                break;
            case "BAD_BLACK_DETECTED":
                guideMessage1DisplayTextView.setText(R.string.guide_message2_01);
                indexSize = 1;
                break;
            case "BAD_WHITE_DETECTED":
                guideMessage1DisplayTextView.setText(R.string.guide_message3_01);
                indexSize = 2;
                break;
        }
        // Copied into a local that is never reassigned, because the anonymous listener can only
        // capture effectively final variables and indexSize changes in the switch.
        int sizeIndex = indexSize;

        // The listener waits for the first global layout so that the container width is measured
        // before the fit.
        guideMessage1DisplayTextView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int containerWidth = guideMessageContainer.getMeasuredWidth();
                        int textViewWidth = guideMessage1DisplayTextView.getMeasuredWidth();

                        // 指示メッセージサイドマージンを36dpと定義する
                        float padding = 72 * context.getResources().getDisplayMetrics().density;
                        // The 72 dp covers both 36 dp sides. At density 3 this is 216 px, so a
                        // 1080 px container leaves 864 px.
                        int maxWidth = (int) (containerWidth - padding);

                        String text = guideMessage1DisplayTextView.getText().toString();
                        float textSize = guideMessage1DisplayTextView.getTextSize();

                        // テキストarea負荷計算のためのTextViewを定義
                        TextView tempTextView = new TextView(context);
                        tempTextView.setTextSize(textSize);
                        Paint paint = tempTextView.getPaint();
                        paint.getTextSize();

                        // 指定された幅に再フィットするように制限された最大のフォントサイズを測定
                        float textWidth = paint.measureText(text);
                        // For example, an 864 px limit, a measured width of 432 and a size of 48
                        // give (864 / 432) * 48 = 96, truncated to an int.
                        int newSize = (int) ((maxWidth / textWidth) * textSize);
                        // The slot is filled only by the first instance that shows this status;
                        // every later instance replaces its own result with the stored value.
                        if (sharedTextSizes[sizeIndex] == -1) {
                            sharedTextSizes[sizeIndex] = newSize;
                        } else {
                            if (newSize != sharedTextSizes[sizeIndex]) {
                                newSize = sharedTextSizes[sizeIndex];
                            }
                        }
                        guideMessage1DisplayTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, newSize);
                        // Removing the listener keeps the size change from starting the fit again
                        // on the next layout.
                        guideMessage1DisplayTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
        );
        return rootView;
    }
}
