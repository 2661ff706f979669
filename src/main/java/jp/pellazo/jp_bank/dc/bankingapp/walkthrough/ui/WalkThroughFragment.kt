/*
 * Runs the onboarding walkthrough: a four-page ViewPager2 paired with a video player whose
 * end-of-clip callback moves the pager one page forward and, when showWebView is set, loads terms
 * content and reveals the web frame. onCreateView inflates the binding, gets the view model,
 * measures the usable screen height and wires the player. onViewCreated then picks the raw video
 * list from that height and starts the intro fades. The static isFirstTime flag, read from
 * arguments, chooses between full-screen mode with paging buttons and a mode with a visible
 * header, hidden buttons and back navigation. Animation helpers all launch on the fragment's
 * main-thread coroutineScope.
 */
package jp.pellazo.jp_bank.dc.bankingapp.walkthrough.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import dagger.android.support.AndroidSupportInjection
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2

import app.analytics.AnalyticsTracker
import handler.BackPressCallback
import handler.ViewHandlerHolder
import app.dialog2.BaseFragment2
import app.text.format.ApiEndpoint
import app.text.format.AppState
import app.text.format.AppStatus
import app.databinding.walkthrough.WalkThroughBinding
import debounce.ClickDebouncer
import coroutine.continuation.ViewModelFactory as WalkThroughModelFactory
import interpolator.CubicBezierFactory
import pager.ContentPagerAdapter
import pager.ContentType
import app.walkthrough.player.PagePeekTransformer
import app.walkthrough.player.VideoPlayerController
import ui.UtilDialogFragment
import app.webview.BackKeyListener
import app.walkthrough.animation.WalkThroughPageListener
import app.walkthrough.animation.showOkButton
import app.remit.handlers.FragmentObserver3
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ui.PlayerView
import jp.quavalor.popinfo.sdk.PopinfoUiUtils
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.api.model.ContentHtml
import jp.pellazo.jp_bank.dc.bankingapp.walkthrough.viewmodel.WalkThroughViewModel
import jp.pellazo.jp_bank.dc.bankingapp.webview.ui.WebViewFragment

class WalkThroughFragment : BaseFragment2() {

    @Inject
    lateinit var walkThroughModelFactory: WalkThroughModelFactory
    /**
     * These lateinit views and helpers are assigned in onCreateView, so reading them before the
     * view exists throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: WalkThroughViewModel
    lateinit var viewPager: ViewPager2
    lateinit var playView: PlayerView
    lateinit var okButton: Button
    lateinit var nextButton: ImageButton
    lateinit var prevButton: ImageButton
    lateinit var skipButton: ImageButton
    lateinit var exoPlayerHelper: VideoPlayerController

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    lateinit var binding: WalkThroughBinding

    /**
     * Checked in onEnded when a clip finishes; the contentHtml observer sets it back to false once
     * terms content arrives.
     */
    @JvmField var showWebView = false

    /**
     * Returns -1 while isFirstTime is true and 10 otherwise; BaseFragment2 consumes the value.
     */
    override val timeout: Long
        get() = if (isFirstTime) -1 else 10
    /**
     * Dispatchers.Main keeps every launched animation on the UI thread; with a plain Job, a
     * failing child cancels the scope and its other children.
     */
    @JvmField val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
    /**
     * Usable height in pixels, set in onCreateView and compared with minHeightPx both for resizing
     * the video and for choosing the video set.
     */
    private var screenHeight = 0
    /**
     * Set to true when the skip button jumps to the last page.
     */
    @JvmField var isRequested = false
    var isActive = true
    private val minHeightPx = 2668

    override fun onOffline() {
        // The dialog's listener does nothing, so the user can only dismiss it.
        UtilDialogFragment(
            getString(R.string.error_title),
            getString(R.string.error_no_internet),
            getString(R.string.ok),
            listener = object : UtilDialogFragment.DialogListener {
                override fun onConfirm() {}
                override fun onCancel() {}
            }
        ).show(parentFragmentManager, UtilDialogFragment::class.java.simpleName)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so walkThroughModelFactory and
        // firebaseAnalyticsHelper are filled in before onCreateView uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    fun onClickBack(view: View) {
        // Ignore taps that follow the previous one within 500 ms
        val isDebounced: Boolean
        // Ignored taps leave lastClickTime unchanged: after an accepted tap at 1000 ms, a tap at
        // 1300 ms is ignored (300 < 500), but one at 1600 ms is accepted (600 ≥ 500). The
        // timestamp is shared by every caller of ClickDebouncer.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            isDebounced = false
        } else {
            isDebounced = true
        }
        if (isDebounced) return
        firebaseAnalyticsHelper.logItemSelection("WalkThroughFragment", "btn_back")
        // binding is set in onCreateView, so this and the other binding uses expect the view to
        // have been created.
        ClickDebouncer.findNavController(binding!!.root).navigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        val binding = WalkThroughBinding.inflate(inflater, container, false)
        this.binding = binding

        // Scoped to this fragment, so the same view model instance is returned after a
        // configuration change.
        viewModel = ViewModelProviders.of(this, walkThroughModelFactory)
            .get(WalkThroughViewModel::class.java)

        // lifecycleOwner lets LiveData-backed binding expressions update, and the layout gets both
        // the view model and this fragment to reference.
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@WalkThroughFragment.viewModel
            fragment = this@WalkThroughFragment
        }

        // Throws if no arguments bundle was passed; a missing key reads as false. The value is
        // stored in the companion object, so it is shared by every instance.
        isFirstTime = arguments!!.getBoolean("isFirstTime")
        // On API 30+ the height is the window bounds minus system-bar insets, e.g. 2800 − (100 +
        // 130) = 2570. Older devices use the display's heightPixels instead, so the two paths can
        // give different values on the same screen.
        screenHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity!!.windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars(),
            )
            val top = insets.top
            val bottom = insets.bottom
            windowMetrics.bounds.height() - (top + bottom)
        } else {
            // ディスプレイサイズ取得(Deprecated)
            val displayMetrics = DisplayMetrics()
            activity!!.windowManager.defaultDisplay
                .getMetrics(displayMetrics)
            displayMetrics.heightPixels
        }

        okButton = binding.root.findViewById(R.id.btn_ok)
        nextButton = binding.root.findViewById(R.id.btn_next)
        prevButton = binding.root.findViewById(R.id.btn_prev)
        viewPager = binding.root.findViewById(R.id.contentPager)
        playView = binding.root.findViewById(R.id.playView)
        skipButton = binding.root.findViewById(R.id.btn_skip)

        exoPlayerHelper = VideoPlayerController(
            playView,
            object : VideoPlayerController.Listener {
                override fun onVideoSizeChanged(width: Int, height: Int) {
                    // The scale is the view width over the video width, so the width always
                    // becomes the view width and the height keeps the aspect ratio: a 1080 px view
                    // and a 720×1280 clip give ratio 1.5 and 1080×1920.
                    if (screenHeight >= minHeightPx) {
                        // 動画のアスペクト比に基づいてサイズを設定
                        val widthInRatio = playView.width.toDouble() / width
                        val videoWidth = (width * widthInRatio).toFloat()
                        val videoHeight = (height * widthInRatio).toFloat()

                        // Apply the video width and height to the PlayerView
                        val layoutParams = playView.layoutParams as ViewGroup.LayoutParams
                        layoutParams.width = videoWidth.toInt()
                        layoutParams.height = videoHeight.toInt()
                    }
                }

                override fun onEnded() {
                    // Stops at index 3, the last of the four pages.
                    if (viewPager.currentItem < 3) {
                        viewPager.currentItem = viewPager.currentItem + 1
                    }

                    if (showWebView) {
                        // The terms content is fetched only on the WebView's first load. Once it
                        // arrives, the observer clears showWebView and puts the terms page in the
                        // web frame (FragmentObserver3's walkthrough branch).
                        if (WebViewFragment.isFirstLoad) {
                            // The view model's LiveData is replaced by the repository result and
                            // observed with the fragment as lifecycle owner; the cast throws if
                            // getContent returns some other LiveData type.
                            viewModel.contentHtml = viewModel.repository
                                .getContent(ApiEndpoint.FIRST_TERM_URL) as MutableLiveData<ContentHtml>
                            viewModel.contentHtml.observe(
                                this@WalkThroughFragment,
                                Observer {
                                    showWebView = false
                                    FragmentObserver3(this@WalkThroughFragment, 9).onChanged(it)
                                },
                            )
                        }
                        // Leaves full-screen mode so the web frame is shown together with the
                        // system bars.
                        activity?.window?.clearFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        )

                        // make web_fragment show
                        binding.root.findViewById<View>(R.id.webview_frame).visibility =
                            View.VISIBLE
                    }
                }
            },
        )

        // First runs go full screen; later visits keep the window as it is and show the header.
        if (isFirstTime) {
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            binding.root.findViewById<View>(R.id.header)
            // ヘッダーの表示対応
                .visibility = View.VISIBLE
        }

        // Four entries give page indices 0 to 3, the range assumed by the checks for index 3
        // elsewhere.
        val contents = arrayListOf(
            ContentType.CONTENT1,
            ContentType.CONTENT2,
            ContentType.CONTENT3,
            ContentType.CONTENT4,
        )
        // Pages are child fragments tied to the view lifecycle, so they are torn down together
        // with the view.
        val adapter = ContentPagerAdapter(
            contents,
            viewLifecycleOwner.lifecycle,
            childFragmentManager,
        )
        viewPager.adapter = adapter
        viewPager.setPageTransformer(PagePeekTransformer())
        // When the walkthrough is reopened, none of the paging buttons are shown.
        if (!isFirstTime) {
            prevButton.visibility = View.INVISIBLE
            skipButton.visibility = View.INVISIBLE
            nextButton.visibility = View.INVISIBLE
        }

        // -1 is ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT, which leaves page retention to the
        // RecyclerView's own caching.
        viewPager.offscreenPageLimit = -1
        viewPager.registerOnPageChangeCallback(WalkThroughPageListener(this))

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroyView normally runs first and has already cleared the player, so this branch
        // acts only when a player is still set at this point.
        val player = exoPlayerHelper.player
        if (player != null) {
            player.release()
            exoPlayerHelper.player = null
            exoPlayerHelper.playerView.player = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter lets the pager release its page fragments along with the destroyed
        // view; the player and its view reference are cleared because onCreateView builds a new
        // controller.
        viewPager.adapter = null
        exoPlayerHelper.player?.release()
        exoPlayerHelper.player = null
        exoPlayerHelper.playerView.player = null
    }

    /** The page listener's form of [Companion.fadeOutView]. */
    fun fadeOutView(imageView: ImageView) = fadeOutView(this, imageView)

    /** The page listener's form of [Companion.fadeInView]. */
    fun fadeInView(imageView: ImageView) = fadeInView(this, imageView)

    /** The page listener's form of [Companion.animateText]. */
    fun showContent4Animation(textView: TextView, isOk: Boolean) = animateText(this, textView, isOk)

    override fun onPause() {
        super.onPause()
        // Pauses playback without releasing the player, so onResume can continue it.
        exoPlayerHelper.player?.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        // AppStateのステータス変更
        AppState.appStatus = AppStatus.RUNNING

        val player = exoPlayerHelper.player
        // Restarts playback only when a player exists and is not already playing.
        if (player != null && !player.isPlaying) {
            exoPlayerHelper.player!!.playWhenReady = true
        }

        if (viewPager.currentItem == 3) {
            // On the last page, ExoPlayer treats C.TIME_UNSET as the default position of the
            // current item.
            exoPlayerHelper.player?.seekTo(C.TIME_UNSET)
        }

        // Replaced on every resume. Back presses navigate up only when the walkthrough was
        // reopened; on the first run this callback does nothing.
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                if (!isFirstTime) {
                    onClickBack(binding!!.root)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-zero start time marks a first launch and shows the Popinfo message for that time.
        if (AppState.startTimeMillis != 0L) {
            AppState.firstLaunchFlag = true
            PopinfoUiUtils.showMessageView(context, AppState.startTimeMillis)
        }
        prevButton.visibility = View.INVISIBLE
        // Focus in touch mode lets the root view receive key events for BackKeyListener.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener(
            BackKeyListener(),
        )
        // Five raw resources are chosen by the same height threshold that controls video resizing.
        viewModel.pageNumbers =
            if (screenHeight >= minHeightPx) {
                listOf(
                    R.raw.walkthrough1,
                    R.raw.walkthrough2,
                    R.raw.walkthrough3,
                    R.raw.walkthrough4,
                    R.raw.walkthrough5,
                )
            } else {
                listOf(
                    R.raw.walkthrough1_2,
                    R.raw.walkthrough2_2,
                    R.raw.walkthrough3_2,
                    R.raw.walkthrough4_2,
                    R.raw.walkthrough5_2,
                )
            }

        // Step one pins playView at alpha 0 for 0 ms; step two fades it from 0 to 1 over 500 ms.
        // Control points (0,0) and (1,1) make the cubic Bézier a linear curve.
        val fadeInAnimation = AlphaAnimation(0.0f, 0.0f)
        fadeInAnimation.duration = 0
        fadeInAnimation.fillAfter = true

        val fadeOutAnimation = AlphaAnimation(0.0f, 1.0f)
        fadeOutAnimation.duration = 500
        fadeOutAnimation.fillAfter = true
        val cubicBezierInterpolator = CubicBezierFactory.create(0.00f, 0.00f, 1.00f, 1.00f)
        fadeOutAnimation.interpolator = cubicBezierInterpolator

        coroutineScope.launch {
            playView.startAnimation(fadeInAnimation)
            // delay(0) only yields, so the second startAnimation quickly replaces the first.
            delay(fadeInAnimation.duration)
            playView.startAnimation(fadeOutAnimation)
        }

        // All five dots share one timing: a 500 ms wait, then a 300 ms fade-in.
        startPagingDotAnimation(binding!!.pagingDot1)
        startPagingDotAnimation(binding!!.pagingDot2)
        startPagingDotAnimation(binding!!.pagingDot3)
        startPagingDotAnimation(binding!!.pagingDot4)
        startPagingDotAnimation(binding!!.pagingDot1Overlay)
    }

    /** The skip button: logged, then straight to the last page like the last-page button. */
    fun onClickSkip(view: View) {
        firebaseAnalyticsHelper.logItemSelection("WalkThroughFragment", "btn_skip")
        isRequested = true
        // Passing false for smoothScroll jumps to index 3 without animating through the pages in
        // between.
        viewPager.setCurrentItem(3, false)
    }

    fun startPagingDotAnimation(dotImageView: ImageView) {
        val animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = 300
        animation.startOffset = 500
        // With fillAfter false the dot goes back to its own alpha when the fade ends.
        animation.fillAfter = false

        val cubicBezierInterpolator = CubicBezierFactory.create(0.00f, 0.00f, 1.00f, 1.00f)
        animation.interpolator = cubicBezierInterpolator

        coroutineScope.launch {
            dotImageView.startAnimation(animation)
        }
    }

    companion object {
        /**
         * Overwritten in every onCreateView from the arguments and read by the timeout and
         * back-press logic.
         */
        @JvmField var isFirstTime = true

        @JvmStatic
        fun animateText(fragment: WalkThroughFragment, textView: TextView, isOk: Boolean) {
            // With isOk the fade waits 2800 ms and then lasts 800 ms; otherwise both values are 0,
            // so the text appears at once. showOkButton starts the animation.
            val startOffset: Long = if (isOk) {
                2800
            } else {
                0
            }

            val flashingMode: Long = if (isOk) {
                800
            } else {
                0
            }
            val animation = AlphaAnimation(0.0f, 1.0f)
            animation.duration = flashingMode
            animation.fillAfter = false
            animation.startOffset = startOffset

            val cubicBezierInterpolator = CubicBezierFactory.create(0.00f, 0.00f, 1.00f, 1.00f)
            animation.interpolator = cubicBezierInterpolator

            fragment.coroutineScope.launch {
                showOkButton(textView, animation, fragment)
            }
        }

        @JvmStatic
        fun fadeOutView(fragment: WalkThroughFragment, imageView: ImageView) {
            // Holds alpha at 1 for 0 ms, then fades from 1 to 0 over 500 ms. Because fillAfter is
            // false, the view goes back to its own alpha after the fade.
            val fadeInAnimation = AlphaAnimation(1.0f, 1.0f)
            fadeInAnimation.duration = 0
            fadeInAnimation.fillAfter = false

            val fadeOutAnimation = AlphaAnimation(1.0f, 0.0f)
            fadeOutAnimation.duration = 500
            fadeOutAnimation.fillAfter = false
            val cubicBezierInterpolator = CubicBezierFactory.create(0.00f, 0.00f, 1.00f, 1.00f)
            fadeOutAnimation.interpolator = cubicBezierInterpolator

            fragment.coroutineScope.launch {
                imageView.startAnimation(fadeInAnimation)
                delay(fadeInAnimation.duration)
                imageView.startAnimation(fadeOutAnimation)
            }
        }

        @JvmStatic
        fun fadeInView(fragment: WalkThroughFragment, imageView: ImageView) {
            // The reverse of fadeOutView: holds alpha at 0, then fades from 0 to 1 over 500 ms,
            // also without keeping the final alpha.
            val fadeInAnimation = AlphaAnimation(0.0f, 0.0f)
            fadeInAnimation.duration = 0
            fadeInAnimation.fillAfter = false
            val fadeOutAnimation = AlphaAnimation(0.0f, 1.0f)
            fadeOutAnimation.duration = 500
            fadeOutAnimation.fillAfter = false
            val cubicBezierInterpolator = CubicBezierFactory.create(0.00f, 0.00f, 1.00f, 1.00f)
            fadeOutAnimation.interpolator = cubicBezierInterpolator

            fragment.coroutineScope.launch {
                imageView.startAnimation(fadeInAnimation)
                delay(fadeInAnimation.duration)
                imageView.startAnimation(fadeOutAnimation)
            }
        }
    }
}
