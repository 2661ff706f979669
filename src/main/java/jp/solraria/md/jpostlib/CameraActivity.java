/*
 * Runs a portrait camera screen that shows a 9:16 preview, takes detection results through
 * processDetection and takes a still picture once the same kind of status repeats. onCreate sizes
 * the buttons and preview from the window, checks the camera permission, reads the ScanSettings
 * extra and starts building the scanning engine on a background thread. bindCamera fetches the
 * CameraX provider asynchronously, and setupCamera picks a capture size and binds preview,
 * still-capture and analysis use cases, with a CardScanner running on a single-thread executor. A
 * timerTask loop on the main looper moves the shared state field between 8, 9 and 10 and shows a
 * timeout fragment at 10, while showMessageFragment chooses guide fragments from that state.
 */
package jp.solraria.md.jpostlib;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Insets;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaActionSound;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.button.MaterialButton;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;

import app.camera.fragments.GuideMessage1Fragment;
import app.camera.fragments.GuideMessage2Fragment;
import app.camera.fragments.GuideMessage5Fragment;
import app.camera.fragments.GuideMessage6Fragment;
import app.camera.fragments.ReadErrorFragment;
import app.camera.fragments.RecogProgressFragment;
import app.camera.fragments.TimeoutReadErrorFragment;
import app.scan.model.ScanSettings;
import app.scan.model.ScannedImage;
import app.recog.ScanUtil;
import app.recog.TemplateLoader;
import app.scan.ActivityHolder;
import app.scan.CameraCallback;
import app.scan.CameraTask;
import app.scan.CardScanner;
import app.scan.OcrCallback;
import app.scan.PassbookScanner;
import app.scan.ScanCallback;
import app.form.FormConfig;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.solraria.md.jpost.EngineNative;
import jp.solraria.md.jpostlib.ui.CoverPreviewFrame;
import jp.solraria.md.jpostlib.ui.DetectView;
import jp.solraria.md.plistparser.PListException;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.appcompat.app.ActionBar;

public class CameraActivity extends AppCompatActivity implements ScanCallback, OcrCallback {

    static {
        SparseIntArray orientations = new SparseIntArray();
        orientations.append(Surface.ROTATION_0, 90);
        orientations.append(Surface.ROTATION_90, 0);
        orientations.append(Surface.ROTATION_180, 270);
        orientations.append(Surface.ROTATION_270, 180);
    }

    /**
     * Sets the starting values the other methods test: state 1, lastStatus -9 as the
     * no-previous-status marker that never matches in processDetection, a 100 ms tick, and a timer
     * runnable bound to the main looper so countdown updates and fragment changes happen on the UI
     * thread.
     */
    public CameraActivity() {
        this.aspectRatioMode = 2;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.currentFragment = null;
        this.errorFragment = null;
        this.progressFragment = null;
        this.guideShown = false;
        this.permissions = new String[]{"android.permission.CAMERA"};
        this.preview = null;
        this.imageCapture = null;
        this.backButton = null;
        this.guideButton = null;
        this.matchCount = 0;
        this.lastStatus = -9;
        this.detectionLocked = false;
        this.pixelScale = 0.0f;
        this.semaphore = null;
        this.paused = false;
        this.firstDetection = true;
        this.startTime = 0L;
        this.lastTime = 0L;
        this.resultFragment = null;
        this.state = 1;
        this.elapsedSeconds = 0;
        this.timerTicks = 0;
        this.tickIntervalMs = 100;
        this.sizeComparator = new WidthHeightComparator();
        this.timerHandler = new android.os.Handler(Looper.getMainLooper());
        // Each run advances timerTicks until it passes config.scaleY and elapsedSeconds until it
        // passes config.scaleZ, so both counters stop one step above their limits; it then shows
        // the time and reposts itself every tickIntervalMs until resetTimer removes it.
        this.timerTask = new Runnable() {
            @Override
            public final void run() {
                CameraActivity activity = CameraActivity.this;
                int timerTicks = activity.timerTicks;
                ScanSettings config = activity.config;
                if (!(timerTicks > config.scaleY)) {
                    activity.timerTicks = timerTicks + 1;
                }
                int elapsedSeconds = activity.elapsedSeconds;
                if (!(elapsedSeconds > config.scaleZ)) {
                    activity.elapsedSeconds = elapsedSeconds + 1;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        CameraActivity activity = CameraActivity.this;
                        // elapsedSeconds counts ticks, so the text is ticks times 100 ms formatted
                        // as a time: 25 ticks give 2500 ms, shown as 00:02.5.
                        activity.timerText.setText(activity.timeFormat.format(Integer.valueOf(activity.elapsedSeconds * activity.tickIntervalMs)));
                    }
                });
                // The next run is posted before the limit checks below, so when the timeout branch
                // calls resetTimer, its removeCallbacks cancels this just-posted run and the loop
                // stops.
                activity.timerHandler.postDelayed(this, activity.tickIntervalMs);
                double ticks = activity.timerTicks;
                ScanSettings config1 = activity.config;
                // The tick on which timerTicks reaches scaleY ends the phase that startCountdown
                // began with state 8; later ticks leave state alone because the counter has moved
                // past scaleY.
                if (ticks == config1.scaleY) {
                    activity.state = 9;
                }
                if (activity.elapsedSeconds == config1.scaleZ) {
                    // State 1 is what processDetection sets after taking a picture, so a timeout
                    // after a capture only resets the timer; otherwise preview and analysis are
                    // detached, the analysis use case is unbound and the timeout error fragment
                    // fades in over the errorFragment container.
                    if (activity.state != 1) {
                        activity.state = 10;
                        activity.preview.setSurfaceProvider(null);
                        activity.imageCapture.clearAnalyzer();
                        ProcessCameraProvider provider = activity.cameraProvider;
                        if (provider != null) {
                            ImageAnalysis capture = activity.imageCapture;
                            if (capture != null) {
                                provider.unbind(capture);
                            }
                        }
                        FragmentManager manager = activity.getSupportFragmentManager();
                        FragmentTransaction transaction = manager.beginTransaction();
                        activity.resultFragment = new TimeoutReadErrorFragment(activity);
                        transaction.setCustomAnimations(R.animator.fade_in, 0,
                                R.animator.fade_in, 0);
                        transaction.add(R.id.errorFragment, activity.resultFragment);
                        transaction.commit();
                    }
                    activity.resetTimer();
                }
            }
        };
        // UTC keeps the formatter from adding the device's time zone offset, so a millisecond
        // count formats as an elapsed time starting at 00:00.0.
        this.timeFormat = new SimpleDateFormat("mm:ss.S", Locale.US);
        this.timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Receives onReset from releaseAll; if it is null the NullPointerException there is caught and
     * printed.
     */
    public static CameraCallback sessionController;

    /**
     * Read from the intent extra "param" in onCreate; its scaleY and scaleZ are the tick limits
     * the timer compares against.
     */
    public ScanSettings config;
    public FormConfig plistSettings;
    /**
     * Set to 1080x1920 in setupCamera as the analysis target, then replaced by updatePreviewSize
     * with the resolution CameraX attached to the preview.
     */
    public Size previewSize;
    public Size captureSize;
    public ScannedImage lastDetection;
    /**
     * One-permit semaphore created in onCreate and handed to each CardScanner built by
     * setupCamera.
     */
    public Semaphore semaphore;
    /**
     * Filled in by the background thread started in onCreate, so it can still be null right after
     * onCreate returns; showErrorFragment reads its engine.
     */
    public PassbookScanner engineHolder;
    public DetectView detectView;
    public CoverPreviewFrame coverFrame;
    public TextView timerText;
    public PreviewView previewView;
    /**
     * The preview's layout params holding the pixel size chosen in onCreate; showMessageFragment
     * passes their width and height to the guide fragments.
     */
    public ConstraintLayout.LayoutParams previewLayoutParams;
    /**
     * Single thread that runs the CardScanner analyzer, so frames are analyzed one at a time; shut
     * down in onDestroy.
     */
    public ExecutorService executor;
    public Fragment currentFragment;
    public ReadErrorFragment errorFragment;
    public RecogProgressFragment progressFragment;
    public CardScanner analyzer;
    public final Handler mainHandler;
    public final int aspectRatioMode;
    public ProcessCameraProvider cameraProvider;
    public final String[] permissions;
    public Camera camera;
    public Preview preview;
    public MediaActionSound shutterSound;
    public ImageCapture imageAnalysis;
    public ImageAnalysis imageCapture;
    public MaterialButton backButton;
    public MaterialButton guideButton;
    public CameraActivity self;
    /**
     * Status of the previous counted frame, or -9 when there is none; -9 falls through every case
     * in processDetection, so the next frame starts a count of 1.
     */
    public int lastStatus;
    /**
     * Computed in onCreate from the preview width and handed to every guide message fragment.
     */
    public float pixelScale;
    /**
     * Set by processDetection once a capture is decided; while true every later frame returns 0 at
     * once, until restartDetection clears it.
     */
    public boolean detectionLocked;
    public boolean firstDetection;
    public boolean paused;
    public boolean guideShown;
    public long startTime;
    public long lastTime;
    public TimeoutReadErrorFragment resultFragment;
    /**
     * Phase shared by the timer, startCountdown, showMessageFragment and processDetection: 1 at
     * rest or after a capture, 8 while the first guide phase runs, 9 after it, 10 after a timeout.
     */
    public int state;
    /**
     * Counts timer ticks of tickIntervalMs, not seconds; reaching config.scaleZ is the timeout.
     */
    public int elapsedSeconds;
    public final int tickIntervalMs;
    /**
     * Counts ticks toward config.scaleY; resetTimer keeps it, so startCountdown enters state 8
     * only while it is still below scaleY.
     */
    public int timerTicks;
    public final SimpleDateFormat timeFormat;
    /**
     * How many frames in a row carried a status in the same group as the one before; three trigger
     * a capture.
     */
    public int matchCount;
    public final Runnable timerTask;
    public final Handler timerHandler;
    /**
     * Orders sizes by descending width, then height; setupCamera sorts the camera's JPEG sizes
     * with it.
     */
    public final WidthHeightComparator sizeComparator;

    /**
     * Handles back navigation: calls startWorkerThreads, detaches the preview and analyzer, then
     * calls sessionController.onReset. The first and last steps are wrapped, so a failure in
     * either is printed and the remaining steps still run.
     */
    public final void releaseAll() {
        try {
            startWorkerThreads();
        } catch (Exception e) {
            e.printStackTrace();
        }
        unbindCamera();
        try {
            sessionController.onReset();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showProgress(String message) {
        FragmentManager manager = getSupportFragmentManager();
        // Committing after onSaveInstanceState throws IllegalStateException, so no progress
        // fragment is shown then.
        if (manager.isStateSaved()) return;
        FragmentTransaction transaction = manager.beginTransaction();
        RecogProgressFragment fragment = new RecogProgressFragment(message);
        // Remembered so hideProgress can remove this exact fragment.
        this.progressFragment = fragment;
        transaction.add(R.id.progressFragment, fragment);
        transaction.commit();
    }

    /**
     * Static so posted runnables and the provider listener can call it with the activity. Does
     * nothing when no progress fragment is tracked or the state is saved; in the latter case the
     * reference is kept.
     */
    public static void hideProgress(CameraActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        if (!manager.isStateSaved()) {
            FragmentTransaction tr = manager.beginTransaction();
            RecogProgressFragment pf = activity.progressFragment;
            if (pf != null) {
                tr.remove(pf);
                tr.commit();
                activity.progressFragment = null;
            }
        }
    }

    /**
     * Prepares a new scan: the engine's postDetectMpnParam runs, overlay points are cleared and
     * redrawn, and the lock, match count and first-frame flag are reset so processDetection
     * accepts frames again; then the camera is unbound and rebuilt through bindCamera, which
     * creates a fresh CardScanner.
     */
    public final void restartDetection() throws PListException, IOException {
        CameraActivity activity = this;
        activity.analyzer.engine.postDetectMpnParam();
        DetectView dv = activity.detectView;
        dv.points.clear();
        dv.invalidate();

        activity.detectionLocked = false;
        activity.matchCount = 0;
        activity.firstDetection = true;
        if (activity.cameraProvider != null) {
            activity.unbindUseCases();
        }
        activity.bindCamera();
    }

    public final void bindCamera() throws PListException, IOException {
        // Obtain the CameraX instance (the release build had ProcessCameraProvider.getInstance
        // inlined here), initializing it on first use or after a failed start
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        // The progress fragment stays until the listener below finishes setupCamera or fails; both
        // paths hide it.
        this.showProgress(this.getString(R.string.preparation_progress));
        Runnable inner = () -> {
            try {
                this.cameraProvider = cameraProviderFuture.get();
                this.setupCamera();
                CameraActivity.hideProgress(this);
            } catch (Exception e) {
                e.printStackTrace();
                CameraActivity.hideProgress(this);
            }
        };

        // The listener runs on the main executor once the provider future completes, so
        // setupCamera and the fragment changes happen on the UI thread, and get() returns at once
        // because the future is already done.
        cameraProviderFuture.addListener(inner,
                ContextCompat.getMainExecutor(this));
    }

    /**
     * Starts a timeout countdown. Example: with scaleY 30 and timerTicks 0, ticks restart and
     * state becomes 8, so showMessageFragment(8) shows GuideMessage1Fragment if it was never
     * shown; once timerTicks has reached 30, state goes straight to 9, and showMessageFragment(9)
     * shows nothing because 9 matches no status branch.
     */
    public final void startCountdown() {
        CameraActivity activity = this;
        if (activity.timerTicks < activity.config.scaleY) {
            activity.timerTicks = 0;
            activity.state = 8;
        } else {
            activity.state = 9;
        }
        activity.elapsedSeconds = 0;
        activity.timerHandler.post(activity.timerTask);
        activity.runOnUiThread(new Runnable() {
            public final void run() {
                CameraActivity activity = CameraActivity.this;
                activity.showMessageFragment(activity.state);
            }
        });
    }

    /**
     * Posts the UI work to the main looper so it can be called off the UI thread, and calls the
     * engine's handORprintClose and handRegClose right away on the calling thread, before the
     * posted fragment change runs.
     */
    public final void showErrorFragment() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public final void run() {
                CameraActivity activity = CameraActivity.this;
                CameraActivity.hideProgress(activity);
                FragmentManager manager = activity.getSupportFragmentManager();
                // Skipped after onSaveInstanceState, where commit would throw; the engine calls
                // below still happen.
                if (!manager.isStateSaved()) {
                    FragmentTransaction transaction = manager.beginTransaction();
                    activity.errorFragment = new ReadErrorFragment();
                    transaction.add(R.id.errorFragment, activity.errorFragment);
                    transaction.commit();
                }
            }
        });

        EngineNative engine = this.engineHolder.engine;
        engine.handORprintClose();
        engine.handRegClose();
    }

    /**
     * Full teardown used by restartDetection and onDestroy: calls the engine's postDetectMpnParam
     * when an analyzer exists, cuts the preview surface and the analyzer first so no more frames
     * arrive, then unbinds each of the three use cases that is still bound; a second call finds
     * nothing bound and unbinds nothing.
     */
    public final void unbindUseCases() {
        CameraActivity activity = this;
        if (activity.analyzer != null) {
            activity.analyzer.engine.postDetectMpnParam();
        }
        Preview previewUseCase = activity.preview;
        if (previewUseCase != null) {
            previewUseCase.setSurfaceProvider(null);
        }
        ImageAnalysis captureUseCase = activity.imageCapture;
        if (captureUseCase != null) {
            captureUseCase.clearAnalyzer();
        }
        ProcessCameraProvider cp = activity.cameraProvider;
        if (cp != null) {
            Preview previewUseCase2 = activity.preview;
            if (previewUseCase2 != null && cp.isBound(previewUseCase2)) {
                activity.cameraProvider.unbind(activity.preview);
            }
            ImageAnalysis captureUseCase2 = activity.imageCapture;
            if (captureUseCase2 != null && cp.isBound(captureUseCase2)) {
                activity.cameraProvider.unbind(activity.imageCapture);
            }
            ImageCapture analysisUseCase = activity.imageAnalysis;
            if (analysisUseCase != null && cp.isBound(analysisUseCase)) {
                activity.cameraProvider.unbind(activity.imageAnalysis);
            }
        }
    }

    /**
     * Same as unbindUseCases but without the engine call and leaving the still-capture use case
     * (held in imageAnalysis) bound; releaseAll uses this path.
     */
    public final void unbindCamera() {
        CameraActivity activity = this;
        Preview previewUseCase = activity.preview;
        if (previewUseCase != null) {
            previewUseCase.setSurfaceProvider(null);
        }
        ImageAnalysis captureUseCase = activity.imageCapture;
        if (captureUseCase != null) {
            captureUseCase.clearAnalyzer();
        }
        ProcessCameraProvider cp = activity.cameraProvider;
        if (cp != null) {
            Preview previewUseCase2 = activity.preview;
            if (previewUseCase2 != null && cp.isBound(previewUseCase2)) {
                activity.cameraProvider.unbind(activity.preview);
            }
            ImageAnalysis captureUseCase2 = activity.imageCapture;
            if (captureUseCase2 != null && cp.isBound(captureUseCase2)) {
                activity.cameraProvider.unbind(activity.imageCapture);
            }
        }
    }

    /**
     * Stops the countdown by removing the pending timerTask and zeroes elapsedSeconds but not
     * timerTicks, so a later startCountdown skips state 8 once the first phase has finished. The
     * analyzer's stage is set to 0 here; onRestart sets it back to 1 when analysis is still bound.
     */
    public final void resetTimer() {
        this.timerHandler.removeCallbacks(this.timerTask);
        this.elapsedSeconds = 0;
        CardScanner an = this.analyzer;
        if (an != null) {
            an.stage = 0;
        }
        // TextView changes must happen on the UI thread; the text returns to 00:00.0.
        this.runOnUiThread(new Runnable() {
            public final void run() {
                CameraActivity activity = CameraActivity.this;
                activity.timerText.setText(activity.timeFormat.format(Integer.valueOf(0)));
            }
        });
    }

    public final void startWorkerThreads() {
        new Thread(new androidx.activity.o_2(this, 17)).start();
        // The release build also started `new n.i_2(2)` here: a merged lambda with no captured
        // state, in the package where the shrinker put CameraX's lambdas (n.w_2, n.o_2 of the
        // inlined getInstance); its body is not in the code, so it is left out.
    }

    /**
     * Removes the timeout error fragment if one is tracked and forgets it; processDetection calls
     * it before each capture.
     */
    public final void removeResultFragment() {
        if (this.resultFragment != null) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(this.resultFragment);
            transaction.commit();
            this.resultFragment = null;
        }
    }

    /**
     * Must run after bindToLifecycle, since getAttachedStreamSpec reads the resolution CameraX
     * gave the bound preview.
     */
    public final void updatePreviewSize() {
        CameraActivity activity = this;
        activity.previewSize = activity.preview.getAttachedStreamSpec().getResolution();
        ViewGroup.MarginLayoutParams params = activity.previewLayoutParams;
        int width = params.width;
        int height = params.height;
        // Both params hold the pixel size set in onCreate; a negative value such as MATCH_PARENT
        // (-1) or WRAP_CONTENT (-2) makes this throw.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        // The overlay gets the resolution with width and height swapped for the portrait screen: a
        // 1920x1080 stream becomes 1080x1920.
        activity.detectView.setPreviewSize(new Size(activity.previewSize.getHeight(), activity.previewSize.getWidth()));
    }

    /**
     * super is not called, so the back key does not finish the activity here; releaseAll runs
     * instead.
     */
    @Override
    public final void onBackPressed() {
        this.releaseAll();
    }

    /**
     * Lays out the screen, checks the camera permission, loads settings and starts background
     * loading. The sizing steps must follow setContentView and the findViewById calls, since every
     * layout change below edits those views' params.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera_ui_container);
        this.previewView = findViewById(R.id.previewView);
        this.coverFrame = findViewById(R.id.preview_frame_view);
        this.detectView = findViewById(R.id.camera_detect_view);
        // Static handle to the most recently created activity, replaced on each onCreate.
        CameraActivity.instance = this;

        ((ConstraintLayout)findViewById(R.id.camera_ui_container)).setBackgroundColor(Color.DKGRAY);
        this.backButton = findViewById(R.id.back_btn);
        this.backButton.setBackgroundColor(Color.TRANSPARENT);
        this.backButton.setTextColor(Color.WHITE);
        this.guideButton = findViewById(R.id.guide_btn);
        this.guideButton.setBackgroundColor(Color.TRANSPARENT);
        this.guideButton.setTextColor(Color.WHITE);
        this.backButton.setOnClickListener(new jp.quavalor.popinfo.sdk.PopinfoClickListener(this, 3));
        this.guideButton.setOnClickListener(new com.google.android.material.datepicker.e_2(this, 6));

        Matrix matrix = new Matrix();
        WindowManager windowManager = (WindowManager) getSystemService("window");
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case 0: {
                matrix.postRotate(0.0F);
                break;
            }
            case 1: {
                matrix.postRotate(90.0F);
                break;
            }
            case 2: {
                matrix.postRotate(180.0F);
                break;
            }
            case 3: {
                matrix.postRotate(270.0F);
                break;
            }
        }
        int screenWidth;
        int screenHeight;
        int statusBarHeight;
        int navBarHeight;
        // API 30 and above read the window bounds and system bar insets from WindowMetrics; older
        // versions use the real display size plus the status and navigation bar dimension
        // resources, taking 0 when a resource is not found.
        if (Build.VERSION.SDK_INT > 29) {
            windowManager = getWindowManager();
            WindowMetrics metrics = windowManager.getCurrentWindowMetrics();
            Insets insets = metrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            screenWidth = metrics.getBounds().width();
            screenHeight = metrics.getBounds().height();
            statusBarHeight = insets.top;
            navBarHeight = insets.bottom;
        } else {
            windowManager = getWindowManager();
            Display defaultDisplay = windowManager.getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            screenWidth = point.x;
            screenHeight = point.y;
            int statusBarResourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
            statusBarHeight = 0;
            if (statusBarResourceId > 0) {
                statusBarHeight = this.getResources().getDimensionPixelSize(statusBarResourceId);
            }
            int navBarResourceId = this.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            navBarHeight = 0;
            if (navBarResourceId > 0) {
                navBarHeight = this.getResources().getDimensionPixelSize(navBarResourceId);
            }
        }

        // Example: a 1080x2400 screen with a 100 px status bar and a 150 px navigation bar leaves
        // 2150 px.
        int availableHeight = screenHeight - statusBarHeight - navBarHeight;

        // Button scale: a quarter of the screen width in dp, clamped to 80..120
        float screenWidthPx = (float)screenWidth;
        float guideDp = ScanUtil.pxToDp(this, screenWidthPx / 4.0f);
        if (guideDp < (float)80) {
            guideDp = (float)80;
        } else if (guideDp > (float)120) {
            guideDp = (float)120;
        }
        // scaleFactor ranges from 0.667 to 1.0; a clamped value of 90 gives 90 / 120 = 0.75, and
        // every button size below is multiplied by it.
        float scaleFactor = guideDp / (float)120;

        Resources resources = this.getResources();
        Resources.Theme theme = null;
        Drawable icon = ResourcesCompat.getDrawable(resources, R.drawable.guide_55h, theme);

        int intrinsicWidth = icon.getIntrinsicWidth();
        float widthDp = ScanUtil.pxToDp(this, intrinsicWidth);
        int intrinsicHeight = icon.getIntrinsicHeight();
        float heightDp = ScanUtil.pxToDp(this, intrinsicHeight);
        // Icon bitmaps are the pxToDp of the intrinsic size times scaleFactor, less 5: with 60 and
        // 0.75 that is 45 - 5 = 40.
        int scaledWidth = (int)(widthDp * scaleFactor) - 5;
        int scaledHeight = (int)(heightDp * scaleFactor) - 5;

        Bitmap iconBitmap = ((BitmapDrawable)icon).getBitmap();
        iconBitmap = Bitmap.createScaledBitmap(iconBitmap, scaledWidth, scaledHeight, true);

        this.guideButton.setIcon(new BitmapDrawable(this.getResources(), iconBitmap));

        // getTextSize returns pixels while setTextSize(float) takes sp, so the scaled pixel size
        // is divided by scaledDensity: 42 px at factor 0.75 is 31.5 px, which at scaledDensity 3
        // is 10.5 sp.
        float textSizeSp = this.guideButton.getTextSize();
        float textSizePx = textSizeSp * scaleFactor;
        float textSizeSpFinal = textSizePx / this.getResources().getDisplayMetrics().scaledDensity;

        ConstraintLayout.LayoutParams guideParams = (ConstraintLayout.LayoutParams) this.guideButton.getLayoutParams();
        int originalHeight = guideParams.height;
        // The button's layout height and width are scaled by the same factor as its icon and text.
        int scaledHeightFinal = (int)(originalHeight * scaleFactor);
        guideParams.height = scaledHeightFinal;

        int originalWidth = guideParams.width;
        int scaledWidthFinal = (int)(originalWidth * scaleFactor);
        guideParams.width = scaledWidthFinal;

        this.guideButton.setLayoutParams((ViewGroup.LayoutParams)guideParams);
        this.guideButton.setTextSize(textSizeSpFinal);

        icon = ResourcesCompat.getDrawable(this.getResources(), R.drawable.close_55h, theme);

        intrinsicWidth = icon.getIntrinsicWidth();
        widthDp = ScanUtil.pxToDp(this, intrinsicWidth);
        intrinsicHeight = icon.getIntrinsicHeight();
        heightDp = ScanUtil.pxToDp(this, intrinsicHeight);
        scaledWidth = (int)(widthDp * scaleFactor) - 5;
        scaledHeight = (int)(heightDp * scaleFactor) - 5;

        iconBitmap = ((BitmapDrawable)icon).getBitmap();
        iconBitmap = Bitmap.createScaledBitmap(iconBitmap, scaledWidth, scaledHeight, true);

        this.backButton.setIcon(new BitmapDrawable(this.getResources(), iconBitmap));

        textSizeSp = this.backButton.getTextSize();
        textSizePx = textSizeSp * scaleFactor;
        textSizeSpFinal = textSizePx / this.getResources().getDisplayMetrics().scaledDensity;

        ConstraintLayout.LayoutParams backParams = (ConstraintLayout.LayoutParams) this.backButton.getLayoutParams();
        originalHeight = backParams.height;
        scaledHeightFinal = (int)(originalHeight * scaleFactor);
        backParams.height = scaledHeightFinal;

        originalWidth = backParams.width;
        scaledWidthFinal = (int)(originalWidth * scaleFactor);
        backParams.width = scaledWidthFinal;

        this.backButton.setLayoutParams((ViewGroup.LayoutParams)backParams);
        this.backButton.setTextSize(textSizeSpFinal);

        // Fit a 9:16 preview into the space left below the guide button
        float finalHeight = availableHeight - guideParams.height;
        // Example: 2150 - 150 leaves 2000 px of height and a width of 1125; that exceeds a 1080 px
        // screen, so the width becomes 1080 and the height 1080 / 9 * 16 = 1920.
        float finalWidth = finalHeight / (float)16 * (float)9;
        if (finalWidth > screenWidthPx) {
            finalHeight = screenWidthPx / (float)9 * (float)16;
            finalWidth = screenWidthPx;
        }

        ConstraintLayout cameraFrame = (ConstraintLayout) this.findViewById(R.id.camera_frame_view);
        ConstraintLayout.LayoutParams cameraFrameParams = (ConstraintLayout.LayoutParams) cameraFrame.getLayoutParams();

        ConstraintLayout.LayoutParams previewParams = (ConstraintLayout.LayoutParams) this.previewView.getLayoutParams();
        this.previewLayoutParams = previewParams;

        // Casting truncates the float sizes; the preview, cover frame and detect view all get
        // these same values, so the overlays line up with the preview.
        int previewWidthPx = (int)finalWidth;
        int previewHeightPx = (int)finalHeight;
        previewParams.height = previewHeightPx;
        previewParams.width = previewWidthPx;
        this.previewView.setLayoutParams((ViewGroup.LayoutParams) previewParams);
        this.previewView.setBackgroundColor(Color.DKGRAY);

        ConstraintLayout.LayoutParams coverParams = (ConstraintLayout.LayoutParams) this.coverFrame.getLayoutParams();
        coverParams.height = previewHeightPx;
        coverParams.width = previewWidthPx;
        this.coverFrame.setLayoutParams((ViewGroup.LayoutParams) coverParams);
        // The cover frame is drawn with a software layer instead of hardware acceleration.
        this.coverFrame.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        ConstraintLayout.LayoutParams detectParams = (ConstraintLayout.LayoutParams) this.detectView.getLayoutParams();
        detectParams.height = previewHeightPx;
        detectParams.width = previewWidthPx;
        this.detectView.setLayoutParams((ViewGroup.LayoutParams) detectParams);

        // Example: a 1080 px wide preview at density 3 gives 1080 * 0.8 * 1.5 / 1500 = 0.864.
        this.pixelScale = finalWidth * 0.8f * 1.5f / (500.0f * this.getResources().getDisplayMetrics().density);
        TextView timerTextView = findViewById(R.id.timerResult);
        this.timerText = timerTextView;
        timerTextView.setText(this.timeFormat.format(Integer.valueOf(0)));
        // INVISIBLE keeps the view's space but shows nothing.
        this.timerText.setVisibility(View.INVISIBLE);
        this.executor = Executors.newSingleThreadExecutor();

        String[] permissionList = this.permissions;
        int arrLength = permissionList.length;
        boolean allGranted = true;

        // Stops at the first permission that is not granted. The request uses code 1234, which
        // onRequestPermissionsResult matches.
        for (int i = 0; i < arrLength; ++i) {
            String permission = permissionList[i];
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }

        // When the permission is held, setup is posted to the main handler; otherwise the request
        // is made and onRequestPermissionsResult continues.
        if (allGranted) {
            Handler handler = this.mainHandler;
            Runnable setupRunnable = new CameraTask(this, 0);
            handler.post(setupRunnable);
        } else {
            ActivityCompat.requestPermissions(this, this.permissions, 1234);
        }

        self = this;
        // The swapped sizes in updatePreviewSize and setupCamera
        // rely on it.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // A ScanSettings extra named "param" is required: a missing one leaves config null and the
        // width read below throws NullPointerException, which the catch for template errors does
        // not handle.
        this.config = (ScanSettings) this.getIntent().getSerializableExtra("param");
        try {
            FormConfig form = TemplateLoader.getInstance().loadIndexTable(this);
            this.plistSettings = form;

            // The frame size from the settings is written into the returned form and into the
            // loader's indexTable, so code reading either sees it.
            form.width = this.config.width;
            form.height = this.config.height;

            TemplateLoader loader = TemplateLoader.getInstance();
            int width = this.config.width;
            int height = this.config.height;

            FormConfig currentForm = loader.indexTable;
            currentForm.width = width;
            currentForm.height = height;

        } catch (PListException | IOException e) {
            e.printStackTrace();
        }
        // One permit, so only one holder at a time; the semaphore goes to every CardScanner built
        // in setupCamera.
        this.semaphore = new Semaphore(1);

        // The release build's merged runnable (androidx.activity.e_2 kind 14) is not in the code; this
        // is its work as the callers show it: the passbook engine that showErrorFragment closes and
        // the template features that CardScanner waits for.
        new Thread(() -> {
            // Runs off the main thread; engineHolder stays null until the engine is constructed,
            // and the features load after it.
            this.engineHolder = new PassbookScanner(this, this.config);
            TemplateLoader.getInstance().loadFeatures(this);
        }).start();

        // With both counters at 0, the first startCountdown enters state 8 whenever config.scaleY
        // is above 0.
        this.timerTicks = 0;
        this.elapsedSeconds = 0;
    }

    /**
     * Stops the analysis executor from taking new tasks, unbinds every use case and frees the
     * shutter sound before the activity is torn down.
     */
    @Override
    public final void onDestroy() {
        this.executor.shutdown();
        this.unbindUseCases();
        if (this.shutterSound != null) {
            this.shutterSound.release();
            this.shutterSound = null;
        }
        super.onDestroy();
    }

    /**
     * Stops the countdown while the screen is not visible and sets the analyzer stage to 0;
     * timerTicks is kept, so the next startCountdown may skip the first phase.
     */
    @Override
    public final void onPause() {
        super.onPause();
        CameraActivity activity = this;
        activity.resetTimer();
    }

    /**
     * Checks the actual permission state again rather than grantResults; if camera access is
     * granted the camera is bound, otherwise the activity finishes.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1234) {
            String[] list = this.permissions;
            boolean allGranted = true;
            for (int i = 0; i < list.length; ++i) {
                String p = list[i];
                if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }

            if (allGranted) {
                try {
                    this.bindCamera();
                } catch (PListException | IOException e) {
                    e.printStackTrace();
                }
            } else {
                finish();
            }
        }
    }

    /**
     * Undoes the stage 0 that resetTimer set in onPause, but only when the analysis use case is
     * still bound to the provider.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        ProcessCameraProvider provider = this.cameraProvider;
        if (provider != null) {
            ImageAnalysis capture = this.imageCapture;
            if (capture != null && provider.isBound(capture)) {
                CardScanner an = this.analyzer;
                if (an != null) {
                    an.stage = 1;
                }
            }
        }
    }

    /**
     * OpenCV is loaded on every resume, and the action bar is hidden if showing so the full window
     * stays for the preview.
     */
    @Override
    public final void onResume() {
        super.onResume();
        nu.pattern.OpenCV.loadLocally();
        // The release build had ActionBar.isShowing() and hide() inlined here.
        if (this.getSupportActionBar() != null) {
            ActionBar actionBarHost = this.getSupportActionBar();
            boolean needsLayout = actionBarHost.isShowing();
            if (needsLayout) {
                actionBarHost.hide();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        ConstraintLayout view = findViewById(R.id.camera_ui_container);
        final int width = view.getWidth();
        final int height = view.getHeight();
    }

    /**
     * Maps a status to a guide fragment in the messageFragment container. The first checks drop a
     * repeat: status 4 while a GuideMessage2Fragment tagged BAD_BLACK_DETECTED is shown returns at
     * once, and the same goes for 3, 5, 6 and 2 with their fragments.
     */
    public final void showMessageFragment(int status) {
        CameraActivity activity = this;
        if (status == 3) {
            Fragment frag = activity.currentFragment;
            if (frag instanceof GuideMessage2Fragment) {
                Bundle args = frag.getArguments();
                if (args.getString("DETECT_STATUS").equals("BAD_POINT_OUT_DETECTED")) {
                    return;
                }
            }
        }

        if (status == 4) {
            Fragment frag = activity.currentFragment;
            if (frag instanceof GuideMessage2Fragment) {
                Bundle args = frag.getArguments();
                if (args.getString("DETECT_STATUS").equals("BAD_BLACK_DETECTED")) {
                    return;
                }
            }
        }

        if (status == 5) {
            Fragment frag = activity.currentFragment;
            if (frag instanceof GuideMessage2Fragment) {
                Bundle args = frag.getArguments();
                if (args.getString("DETECT_STATUS").equals("BAD_WHITE_DETECTED")) {
                    return;
                }
            }
        }

        if (status == 6 && activity.currentFragment instanceof GuideMessage6Fragment) {
            return;
        }

        if (status == 2 && activity.currentFragment instanceof GuideMessage5Fragment) {
            return;
        }

        // While state 8 shows the first guide, only status 7 can replace it.
        if (status != 7 && activity.state == 8 && activity.currentFragment instanceof GuideMessage1Fragment) {
            return;
        }

        ConstraintLayout.LayoutParams params = activity.previewLayoutParams;
        int width = params.width;
        int height = params.height;

        Bundle bundle = new Bundle();
        Fragment fragment = null;
        String detectStatus = null;

        // Status 7 removes the current message and moves to state 9, whatever the state was
        // before.
        if (status == 7) {
            FragmentManager manager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            Fragment current = activity.currentFragment;
            if (current != null) {
                transaction.remove(current);
                activity.currentFragment = null;
            }
            // commitAllowingStateLoss lets this run after onSaveInstanceState without throwing;
            // the change may be lost if the state is restored.
            transaction.commitAllowingStateLoss();
            activity.state = 9;

        } else {
            if (activity.state == 8) {
                // guideShown is never cleared in this class, so GuideMessage1Fragment appears at
                // most once per activity.
                if (!activity.guideShown) {
                    fragment = new GuideMessage1Fragment(activity.pixelScale, width, height);
                    activity.guideShown = true;
                }
            } else if (activity.state == 9) {
                // In state 9, statuses 3, 4 and 5 share GuideMessage2Fragment and differ only in
                // the DETECT_STATUS argument the repeat checks read; 6 and 2 get their own
                // fragments, other statuses show nothing, and states other than 8 and 9 show
                // nothing.
                if (status == 3) {
                    fragment = new GuideMessage2Fragment(activity.pixelScale, width, height);
                    detectStatus = "BAD_POINT_OUT_DETECTED";
                    bundle.putString("DETECT_STATUS", detectStatus);
                    fragment.setArguments(bundle);
                } else if (status == 4) {
                    fragment = new GuideMessage2Fragment(activity.pixelScale, width, height);
                    detectStatus = "BAD_BLACK_DETECTED";
                    bundle.putString("DETECT_STATUS", detectStatus);
                    fragment.setArguments(bundle);
                } else if (status == 5) {
                    fragment = new GuideMessage2Fragment(activity.pixelScale, width, height);
                    detectStatus = "BAD_WHITE_DETECTED";
                    bundle.putString("DETECT_STATUS", detectStatus);
                    fragment.setArguments(bundle);
                } else if (status == 6) {
                    fragment = new GuideMessage6Fragment(activity.pixelScale, width, height);
                    fragment.setArguments(bundle);
                } else if (status == 2) {
                    fragment = new GuideMessage5Fragment(activity.pixelScale, width, height);
                    fragment.setArguments(bundle);
                }
            }

            if (fragment != null) {
                FragmentManager manager = activity.getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                // replace swaps out whatever message is in the container, and currentFragment
                // tracks it for the repeat checks.
                transaction.replace(R.id.messageFragment, fragment);
                transaction.commitAllowingStateLoss();
                activity.currentFragment = fragment;
            }
        }
    }

    /**
     * Called from the provider listener once cameraProvider is set: picks a JPEG capture size for
     * back camera id "0", rebuilds the three use cases, attaches a new CardScanner and binds
     * everything to this activity's lifecycle.
     */
    @SuppressLint(value={"RestrictedApi", "UnsafeOptInUsageError", "ClickableViewAccessibility"})
    public final void setupCamera() throws CameraAccessException {
        CameraActivity activity = this;
        int layoutOrientation;
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        // From API 29 the app-area metrics decide the screen shape; earlier versions use the full
        // display size.
        if (Build.VERSION.SDK_INT >= 29) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            layoutOrientation = CameraActivity.getAspectRatioType(displayMetrics.widthPixels, displayMetrics.heightPixels);
        } else {
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            layoutOrientation = CameraActivity.getAspectRatioType(point.x, point.y);
        }
        WindowManager wm = (WindowManager) activity.getSystemService("window");
        int rotation = wm.getDefaultDisplay().getRotation();

        CameraManager cameraManager = (CameraManager)activity.getApplicationContext().getSystemService("camera");
        Size selectedSize = null;
        String[] cameraIds = cameraManager.getCameraIdList();
        CameraCharacteristics characteristics = null;

        for (String id : cameraIds) {
            characteristics = cameraManager.getCameraCharacteristics(id);
            Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
            // Front cameras are skipped. Only id "0" is
            // then used; if several ids passed, the last would win.
            if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) {
                continue;
            }

            StreamConfigurationMap configMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (configMap == null || !id.equals("0")) {
                continue;
            }

            // Arrays.asList is backed by the array, so sorting the list also puts sizes in
            // descending width order; the fallback sizes[0] below is therefore the widest size.
            Size[] sizes = configMap.getOutputSizes(ImageFormat.JPEG);
            List<Size> sizeList = Arrays.asList(sizes);
            Collections.sort(sizeList, activity.sizeComparator);

            for (Size size : sizeList) {
                int width = size.getWidth();
                int height = size.getHeight();
            }

            // Candidates matching the screen aspect ratio: 8-16 MP preferred, then above 16 MP
            ArrayList<Size> smallList = new ArrayList<Size>();
            ArrayList<Size> bigList = new ArrayList<Size>();
            int aspectRatioW;
            int aspectRatioH;
            int aspectMode = activity.aspectRatioMode;
            // A near-4:3 screen targets 4:3 sizes; otherwise the target is 16:9, or 1:1 when
            // layoutOrientation equals aspectRatioMode.
            if (layoutOrientation == 0) {
                aspectRatioW = 4;
                aspectRatioH = 3;
            } else if (aspectMode == layoutOrientation) {
                aspectRatioW = 1;
                aspectRatioH = 1;
            } else {
                aspectRatioW = 16;
                aspectRatioH = 9;
            }

            for (Size size : sizes) {
                int width = size.getWidth();
                int height = size.getHeight();
                double currentRatio = width * 1.0 / height;
                double targetRatio = aspectRatioW * 1.0 / aspectRatioH;
                // A size qualifies when its ratio lies from the target up to 0.1 above it: for
                // 4:3, 4000x3000 (1.333) passes, but 4624x3472 (1.3318) fails for being slightly
                // below.
                if (targetRatio <= currentRatio && currentRatio <= targetRatio + 0.1) {
                    // Example: 4000x3000 is 12,000,000 pixels and goes to the 8-16 MP list,
                    // 6000x4500 (27,000,000) goes to the large list, and anything under 8,000,000
                    // is dropped.
                    int area = height * width;
                    if (area > 16000000) {
                        bigList.add(size);
                    } else if (area >= 8000000) {
                        smallList.add(size);
                    }
                }
            }

            // The largest 8-16 MP size wins, else the largest above 16 MP, else the widest of all.
            if (smallList.size() > 0) {
                selectedSize = Collections.max(smallList, new AreaComparator());
            } else if (bigList.size() > 0) {
                selectedSize = Collections.max(bigList, new AreaComparator());
            } else {
                selectedSize = sizes[0];
            }
        }
        // Requires cameraProvider from bindCamera; use cases from an earlier setup are released
        // before new ones are built.
        cameraProvider.unbindAll();

        // The release build had the CameraX builders' option writes inlined here; these are the
        // same settings through the builders. The camera selector goes to bindToLifecycle below.
        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
        // Fixed portrait target for the analysis stream; updatePreviewSize later replaces it with
        // the preview stream's real resolution.
        activity.previewSize = new Size(1080, 1920);
        Preview.Builder builder = new Preview.Builder();
        Integer r = rotation;
        builder.setTargetRotation(r);
        Integer i = 1;
        // Rotation follows the display; 1 is AspectRatio.RATIO_16_9 in CameraX.
        builder.setTargetAspectRatio(i);
        activity.preview = builder.build();

        previewView.setScaleType(PreviewView.ScaleType.FIT_CENTER);
        previewView.setImplementationMode(PreviewView.ImplementationMode.PERFORMANCE);
        if (selectedSize == null) {
            activity.captureSize = new Size(1080, 1920);
        } else {
            // Stored portrait: a chosen 4000x3000 becomes 3000x4000 as the still-capture target.
            activity.captureSize = new Size(selectedSize.getHeight(), selectedSize.getWidth());
        }

        // Note the names: imageAnalysis holds the ImageCapture use case and imageCapture the
        // ImageAnalysis one.
        ImageCapture.Builder analysisBuilder = new ImageCapture.Builder();
        Size capSize = activity.captureSize;
        analysisBuilder.setTargetResolution(capSize);
        Integer zero = 0;
        // 0 is ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY.
        analysisBuilder.setCaptureMode(zero);
        r = rotation;
        analysisBuilder.setTargetRotation(r);
        activity.imageAnalysis = analysisBuilder.build();

        ImageAnalysis.Builder captureBuilder = new ImageAnalysis.Builder();
        Size pvSize = activity.previewSize;
        captureBuilder.setTargetResolution(pvSize);
        Integer zero2 = 0;
        // 0 is ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST: frames that arrive while the analyzer is
        // busy are dropped, so it always gets the newest one.
        captureBuilder.setBackpressureStrategy(zero2);
        Integer r2 = rotation;
        captureBuilder.setTargetRotation(r2);
        Integer one = 1;
        captureBuilder.setOutputImageFormat(one);
        activity.imageCapture = captureBuilder.build();

        try {
            // A failure building the scanner is swallowed, leaving no analyzer on the analysis use
            // case; binding below still goes ahead.
            activity.analyzer = new CardScanner(activity, activity.config, activity.semaphore, activity.plistSettings);
            CardScanner an = activity.analyzer;
            an.pendingActivity = activity;
            an.stage = 1;

            ImageAnalysis cap = activity.imageCapture;
            ExecutorService exec = activity.executor;
            cap.setAnalyzer(exec, an);
        } catch (Exception e) {
            e.toString();
        }

        try {
            CameraActivity activity2 = activity;
            // The surface provider is attached after binding and updatePreviewSize runs after
            // that, because the attached stream spec exists only once the preview is bound.
            activity2.camera = activity2.cameraProvider.bindToLifecycle(activity2, cameraSelector, activity2.preview, activity2.imageAnalysis, activity2.imageCapture);
            activity2.preview.setSurfaceProvider(activity2.previewView.getSurfaceProvider());
            activity2.updatePreviewSize();
            activity2.getApplicationContext().getSystemService("camera");
            // Each setup replaces the previous MediaActionSound, releasing it first, since
            // restartDetection runs setupCamera again.
            if (activity2.shutterSound != null) {
                activity2.shutterSound.release();
            }
            activity2.shutterSound = new MediaActionSound();
            // Loading the shutter click now avoids a delay on the first
            // play.
            activity2.shutterSound.load(MediaActionSound.SHUTTER_CLICK);
            CoverPreviewFrame cf = activity2.coverFrame;
            // Turns on the cover frame's drawing and requests a redraw.
            cf.showView = true;
            cf.invalidate();
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Returns 3 when this frame triggers a still capture and 0 otherwise. Only frames with corners
     * and a pageCount of 7 count, each matched against the previous frame's frameCount status.
     * Example: statuses 2, 0, 3 give counts 1, 2, 3 and the third frame captures; 2, 4, 4 give 1,
     * 1, 2.
     */
    public final int processDetection(ScannedImage image) {
        CameraActivity activity = this;
        if (activity.detectionLocked) {
            return 0;
        }

        List<PointF> points = image.corners;
        int imageType = image.pageCount;

        if (points == null || points.isEmpty()) {
            activity.lastStatus = -9;
            activity.matchCount = 0;
        } else {
            if (imageType == 7) {
                if (activity.firstDetection) {
                    activity.startTime = System.currentTimeMillis();
                    activity.firstDetection = false;
                }

                int currentStatus = image.frameCount;
                boolean isMatch = false;

                // Statuses 0-3 form one group and 4-5 another; -1 and 10 to 15 match only
                // themselves; any other previous status, including the -9 marker, never matches,
                // so the count restarts at 1.
                switch (activity.lastStatus) {
                    case -1: {
                        if (currentStatus == -1) isMatch = true;
                        break;
                    }
                    case 0:
                    case 1:
                    case 2:
                    case 3: {
                        if (currentStatus == 0 || currentStatus == 1 || currentStatus == 2 || currentStatus == 3) isMatch = true;
                        break;
                    }
                    case 4:
                    case 5: {
                        if (currentStatus == 4 || currentStatus == 5) isMatch = true;
                        break;
                    }
                    case 10: {
                        if (currentStatus == 10) isMatch = true;
                        break;
                    }
                    case 11: {
                        if (currentStatus == 11) isMatch = true;
                        break;
                    }
                    case 12: {
                        if (currentStatus == 12) isMatch = true;
                        break;
                    }
                    case 13: {
                        if (currentStatus == 13) isMatch = true;
                        break;
                    }
                    case 14: {
                        if (currentStatus == 14) isMatch = true;
                        break;
                    }
                    case 15: {
                        if (currentStatus == 15) isMatch = true;
                        break;
                    }
                }

                if (isMatch) {
                    activity.matchCount += 1;
                } else {
                    activity.matchCount = 1;
                }

                activity.lastStatus = currentStatus;
            } else {
                activity.lastStatus = -9;
                activity.matchCount = 0;
            }
        }

        // Capture once the same status was seen three times in a row
        if (activity.matchCount >= 3 && activity.imageCapture != null) {
            activity.detectionLocked = true;
            activity.lastDetection = image;
            // After a timeout (state 10) the frame is locked and the analyzer marked busy, but no
            // picture is taken; restartDetection is needed to scan again.
            if (10 == activity.state) {
                activity.lastStatus = -9;
                activity.matchCount = 0;
                activity.analyzer.busy = true;
                return 0;
            }
            // Resets counters and timer, and clears the guide message and timeout fragment so the
            // screen is clear while the picture is taken.
            activity.state = 1;
            activity.lastTime = System.currentTimeMillis();
            activity.firstDetection = true;
            activity.lastStatus = -9;
            activity.matchCount = 0;
            activity.analyzer.busy = true;

            if (activity.currentFragment != null) {
                FragmentManager manager = activity.getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.remove(activity.currentFragment);
                transaction.commitAllowingStateLoss();
                activity.currentFragment = null;
            }
            activity.removeResultFragment();
            activity.state = 1;
            activity.timerTicks = 0;
            activity.elapsedSeconds = 0;
            activity.resetTimer();

            if (activity.imageAnalysis != null) {
                // A new cached thread pool is created for each capture, and the result goes to an
                // ActivityHolder built on this activity.
                activity.imageAnalysis.takePicture(Executors.newCachedThreadPool(), new ActivityHolder(activity));
            }

            return 3;
        }

        return 0;
    }

    /**
     * Orders sizes by pixel count; the products are taken as long so the subtraction cannot
     * overflow, and signum reduces the difference to -1, 0 or 1.
     */
    public static final class AreaComparator implements Comparator<Size> {
        @Override
        public final int compare(Size sz1, Size sz2) {
            long w1 = (long)sz1.getWidth() * (long)sz1.getHeight();
            long w2 = (long)sz2.getWidth() * (long)sz2.getHeight();
            return Long.signum(w1 - w2);
        }
    }

    // 0 when the screen is closer to 4:3, 1 when closer to 16:9
    public static int getAspectRatioType(int width, int height) {
        double ratio;
        int longSide = Math.max(width, height);
        // Example: 1080x2400 has ratio 2.222, which is 0.889 from 4:3 and 0.444 from 16:9, so 1;
        // 1536x2048 is exactly 4:3, so 0. A tie also gives 0.
        if (Math.abs((ratio = (double)longSide / (double)(width = Math.min(width, height))) - 1.3333333333333333) <= Math.abs(ratio - 1.7777777777777777)) {
            return 0;
        }
        return 1;
    }

    /**
     * Set in onCreate to the newest activity and never cleared in this class.
     */
    public static CameraActivity instance;

    static {
        try {
            System.loadLibrary("opencv_java4");
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }
}
