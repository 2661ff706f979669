/*
 * Shows a read-error overlay over the CameraActivity content, with a cancel button that ends the
 * scan and a re-read button that restarts detection. Both handlers first remove the fragment held
 * in the activity's errorFragment field, but only when the FragmentManager has not saved its
 * state, because a commit after that throws IllegalStateException. The background consumes all
 * touches, so the camera screen underneath cannot be used while the overlay is shown.
 */
package app.camera.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.io.IOException;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.solraria.md.jpostlib.CameraActivity;
import jp.solraria.md.plistparser.PListException;

/**
 * 読み取りエラーを表すフラグメント<br>
 * CameraActivityコンテンツに重ねられる子フラグメントとして実現
 */
public class ReadErrorFragment extends Fragment {

    /**
     * 呼び出し元のFragmentActivity
     */
    public FragmentActivity activity;

    /**
     * コンストラクタ<br>
     */
    public ReadErrorFragment(){
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_read_error, container, false);
        /* 呼び出し元のFragmentActivityを保持 */
        this.activity = getActivity();

        final View readErrorBackground = rootView.findViewById(R.id.read_error_background);
        /* 取消ボタンを押下するとスキャンを終了する */
        final View cancel = rootView.findViewById(R.id.cancel_read_error_button);
        /* 再読み取りボタンを押下すると検出からやり直す */
        final View next = rootView.findViewById(R.id.reread_read_error_button);

        /* 背景のタッチを無視 */
        readErrorBackground.setOnTouchListener(new ReadErrorTouchListener());

        /* 取消ボタン押下時 */
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /* 先にエラーフラグメントを消去する */
                CameraActivity cameraActivity = (CameraActivity) activity;
                FragmentManager fragmentManager = cameraActivity.getSupportFragmentManager();
                /* FragmentManagerの状態を確認してから消去する */
                if (!fragmentManager.isStateSaved()) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    ReadErrorFragment readErrorFragment = cameraActivity.errorFragment;
                    // errorFragment is cleared only when the removal is committed. If the state
                    // was saved, both the field and the overlay stay, and the scan still ends
                    // below.
                    if (readErrorFragment != null) {
                        transaction.remove(readErrorFragment);
                        // commit() is asynchronous; the removal takes place on a later pass of the
                        // main thread, after this handler returns.
                        transaction.commit();
                        cameraActivity.errorFragment = null;
                    }
                }
                /* その後スキャンを終了する */
                ((CameraActivity) activity).releaseAll();
            }
        });

        /* 再読み取りボタン押下時 */
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /* エラーフラグメントを消去する */
                CameraActivity cameraActivity = (CameraActivity) activity;
                FragmentManager fragmentManager = cameraActivity.getSupportFragmentManager();
                /* FragmentManagerの状態を確認してから消去する */
                if (!fragmentManager.isStateSaved()) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    ReadErrorFragment readErrorFragment = cameraActivity.errorFragment;
                    // If removal is skipped because the state was saved, the overlay stays on
                    // screen while detection restarts.
                    if (readErrorFragment != null) {
                        transaction.remove(readErrorFragment);
                        transaction.commit();
                        cameraActivity.errorFragment = null;
                    }
                }
                /* 位置合わせから撮影をリトライする */
                try {
                    ((CameraActivity) activity).restartDetection();
                } catch (PListException e) {
                    // Restart failures are printed. The error fragment has already been
                    // removed by then, so the scan is ended as with the cancel button.
                    e.printStackTrace();
                    ((CameraActivity) activity).releaseAll();
                } catch (IOException e) {
                    e.printStackTrace();
                    ((CameraActivity) activity).releaseAll();
                }
            }
        });

        return rootView;
    }
}
