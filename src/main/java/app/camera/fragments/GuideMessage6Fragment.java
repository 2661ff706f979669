/*
 * Shows a guide message overlay that fits a font size to one string and then shows another string
 * at that size. The size and scale come from the constructor or from the bundle keys that
 * onSaveInstanceState writes and onCreate restores before onCreateView uses them. On the text
 * view's first global layout, guide_message4_01 is set and measured, the fitted size is computed,
 * and guide_message4_03 is shown at that size. The static size cache belongs to this class alone,
 * so it is separate from the caches of the other guide fragments.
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

public final class GuideMessage6Fragment extends Fragment {
    public float scaleFactor;
    public float width;
    public float height;
    /**
     * -1 until an instance first computes a size; every later instance reuses the stored value.
     */
    public static int sharedTextSize = -1;

    public Context context;

    public GuideMessage6Fragment() {
        // Defaults to no scaling and a 0 by 0 size unless a saved bundle restores other values.
        this(1f, 0f, 0f);
    }

    public GuideMessage6Fragment(float scaleFactor, float width, float height) {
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
        View rootView = inflater.inflate(R.layout.fragment_guide_message6, container, false);

        /* サイズを設定する */
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        // The cast needs the container to produce FrameLayout.LayoutParams; width and height are
        // truncated toward zero.
        params.width = (int) width;
        params.height = (int) height;
        rootView.setLayoutParams(params);
        rootView.setScaleX(scaleFactor);
        rootView.setScaleY(scaleFactor);

        /* テキストのフォントサイズを調整する */
        ConstraintLayout guideMessage6Container = rootView.findViewById(R.id.guide_message6_container);
        TextView guideMessage6TextView1 = rootView.findViewById(R.id.guide_message6_textView1);

        // The fit waits for the first global layout, because the container's measured width is
        // zero before then.
        guideMessage6TextView1.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //テキストUIを変更
                        guideMessage6TextView1.setText(R.string.guide_message4_01);
                        // This width comes from the layout pass that triggered the listener,
                        // before the text set above has been laid out.
                        int containerWidth = guideMessage6Container.getMeasuredWidth();
                        int textViewHeight = guideMessage6TextView1.getMeasuredHeight();
                        int textViewWidth = guideMessage6TextView1.getMeasuredWidth();

                        // 指示メッセージサイドマージンを36dpと定義する
                        int padding = (int) (72 * Resources.getSystem().getDisplayMetrics().density);
                        // The 72 dp counts both margins. At density 2.5 this is 180 px, so a 1080
                        // px container leaves 900 px.
                        int maxWidth = containerWidth - padding;

                        String text = guideMessage6TextView1.getText().toString();
                        float textSize = guideMessage6TextView1.getTextSize();

                        // テキストarea負荷計算のためのTextViewを定義
                        TextView tempTextView = new TextView(context);
                        tempTextView.setTextSize(textSize);
                        Paint paint = tempTextView.getPaint();

                        // 指定された幅に再フィットするように制限された最大のフォントサイズを測定
                        float textWidth = paint.measureText(text);
                        // For example, a 900 px limit, a measured width of 450 and a size of 45
                        // give (900 / 450) * 45 = 90.
                        int newSize = (int) ((maxWidth / textWidth) * textSize);
                        // Only the first instance stores its result; later instances use the
                        // stored size whatever their own container width.
                        if (sharedTextSize == -1) {
                            sharedTextSize = newSize;
                        } else {
                            if (newSize != sharedTextSize) {
                                newSize = sharedTextSize;
                            }
                        }
                        //テキストUIを変更
                        guideMessage6TextView1.setText(R.string.guide_message4_03);
                        // guide_message4_03 is shown at the size fitted to the width of
                        // guide_message4_01, in sp units.
                        guideMessage6TextView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, newSize);
                        // Removed so that the text and size changes do not start the listener
                        // again.
                        guideMessage6TextView1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
        );
        return rootView;
    }
}
