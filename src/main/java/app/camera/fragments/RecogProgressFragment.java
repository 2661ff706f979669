/*
 * Shows a recognition progress message and blocks touches while it is on screen. The message comes
 * from the constructor. It is saved to the bundle under the key message and restored in onCreate,
 * before onCreateView puts it into the text view.
 */
package app.camera.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import jp.pellazo.jp_bank.bankbookapp.R;

public final class RecogProgressFragment extends Fragment {
    /**
     * 画面に表示するメッセージ
     */
    public String message = "";

    /**
     * コンストラクタ<br>
     * 表示するメッセージを引数として渡す。
     * @param message 画面に表示するメッセージ
     */
    public RecogProgressFragment(String message) {
        this.message = message;
    }

    /**
     * 再生成用コンストラクタ
     */
    public RecogProgressFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current value is kept when the key is absent or maps to null.
            message = savedInstanceState.getString("message", message);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("message", message);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recog_progress, container, false);
        /* メッセージを表示する */
        ((TextView) rootView.findViewById(R.id.recog_message_textview)).setText(message);

        // The root view consumes all touches, so controls beneath the overlay do not react during
        // recognition.
        rootView.setOnTouchListener(new RecogProgressTouchListener());

        return rootView;
    }
}
