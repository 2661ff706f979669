/*
 * Shows a timeout error overlay on the camera screen; cancel ends the scan and re-read starts
 * detection again. Its host is the CameraActivity that receives these actions. It comes from the
 * constructor or, when the fragment is recreated with the no-argument constructor, from the
 * attaching context in onAttach. After the first layout the title's font is fitted to the layout
 * width. Unlike the guide messages, the size is computed for each instance and not shared.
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.scan.ScanCallback;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.solraria.md.jpostlib.CameraActivity;

public final class TimeoutReadErrorFragment extends Fragment{

    /**
     * Read by TimeoutMeasureRunnable when it runs.
     */
    public static final int defaultCode = 0;
    /**
     * Set in onAttach; the title fit uses it to read the density and to build a measuring
     * TextView.
     */
    public Context context;

    /**
     * イベントを通知するリスナー
     */
    public ScanCallback host = null;

    public TimeoutReadErrorFragment() {
    }

    public TimeoutReadErrorFragment(CameraActivity host) {
        this.host = host;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // A host from the constructor takes precedence. If the context is not a CameraActivity,
        // host stays null; the cancel handler then throws, while the re-read handler's outer catch
        // prints the error.
        if (host == null && context instanceof CameraActivity) {
            host = (CameraActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_timeout_whichway, container, false);

        final FragmentActivity activity = getActivity();
        final View readErrorBackground = rootView.findViewById(R.id.read_error_background);
        /* 取消ボタン */
        final View cancel = rootView.findViewById(R.id.cancel_read_error_button);
        /* 再読み取りボタン */
        final View next = rootView.findViewById(R.id.reread_read_error_button);

        /* 背景のタッチを無視 */
        readErrorBackground.setOnTouchListener(new TimeoutTouchListener());

        /* 取消ボタン押下時 */
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /* 先にエラーフラグメントを消去する */
                CameraActivity ca = (CameraActivity) host;
                // The overlay is removed before releaseAll, so the removal is requested before the
                // scan is ended.
                ca.removeResultFragment();
                /* その後スキャンを終了する */
                ca.releaseAll();
            }
        });

        /* 再読み取りボタン押下時 */
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The outer catch covers the cast, the removal and the reset. The inner one
                // isolates a failed restart, which also ends the scan as the cancel button does.
                try {
                    CameraActivity ca = (CameraActivity) host;
                    ca.removeResultFragment();
                    // Reset to 0 before restartDetection, so the counter does not carry over into
                    // the restarted run.
                    ca.timerTicks = 0;

                    try {
                        ca.restartDetection();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        ca.releaseAll();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        // Queued on the root view's message queue, so it runs after the current UI thread work
        // finishes.
        rootView.post(new TimeoutMeasureRunnable(rootView));

        // タイトルのテキストサイズを修正する
        ConstraintLayout cancelButtonTextLayout = rootView.findViewById(R.id.timeout_read_error_layout);
        TextView cancelButtonTextView = rootView.findViewById(R.id.title_timeout_read_error_textview);

        // The fit waits for the first global layout, because the layout's measured width is not
        // known before then.
        cancelButtonTextView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int containerWidth = cancelButtonTextLayout.getMeasuredWidth();
                        int textViewHeight = cancelButtonTextView.getMeasuredHeight();
                        int textViewWidth = cancelButtonTextView.getMeasuredWidth();

                        // 18 dp in total: at density 2 this is 36 px, so a 600 px layout allows
                        // 564 px.
                        float padding = 18 * context.getResources().getDisplayMetrics().density;
                        int maxWidth = (int) (containerWidth - padding);

                        String text = cancelButtonTextView.getText().toString();
                        float textSize = cancelButtonTextView.getTextSize();

                        // テキストarea負荷計算のためのTextViewを定義
                        TextView tempTextView = new TextView(context);
                        tempTextView.setTextSize(textSize);
                        Paint paint = tempTextView.getPaint();
                        float originalTextSize = paint.getTextSize();

                        // 指定された幅に再フィットするように制限された最大のフォントサイズを測定
                        float textWidth = paint.measureText(text);
                        // For example, a 564 px limit, a measured width of 282 and a size of 30
                        // give (564 / 282) * 30 = 60. No shared cache applies, so each instance
                        // uses its own result.
                        int newSize = (int) ((maxWidth / textWidth) * textSize);

                        cancelButtonTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, newSize);
                        // Removed after the first fit, so the size change does not start another
                        // fit on the next layout.
                        cancelButtonTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
        );

        return rootView;
    }
}
