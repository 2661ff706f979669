/*
 * Concrete binding for the walkthrough layout. mapBindings collects the tagged views and the views
 * listed in VIEW_IDS into one array, and the constructor hands its slots to the base class.
 * setFragment and invalidateAll set dirty bits and request a rebind; executeBindings then clears
 * the bits under the lock and, when a fragment-related bit is set, attaches six click listeners to
 * the buttons. Each listener is a small static class that holds the current fragment in its value
 * field and, on click, pages the fragment's ViewPager2, calls a fragment handler, or runs the OK
 * sequence. The listener objects are created once and reused on later rebinds.
 */
package app.databinding.walkthrough;

import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.AnalyticsTracker;
import app.walkthrough.animation.HideContent4AnimationCoroutine;
import checks.NullChecks;
import debounce.ClickDebouncer;
import interpolator.CubicBezierFactory;
import app.walkthrough.player.VideoPlayerController;

import com.google.android.exoplayer2.ui.PlayerView;

import jp.quavalor.popinfo.sdk.Popinfo;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.walkthrough.ui.WalkThroughFragment;
import jp.pellazo.jp_bank.dc.bankingapp.walkthrough.viewmodel.WalkThroughViewModel;

// 워크스루 화면 관련 레이아웃 및 데이터 바인딩을 담당하는 클래스
public final class WalkThroughBindingImpl extends WalkThroughBinding {
    /**
     * Maps layout ids to their slot in the bindings array. Slots 0 to 6 hold the root and the six
     * buttons read in the constructor, so these start at 7. mapBindings is given 20 slots, so 19
     * is the highest index that fits.
     */
    public static final SparseIntArray VIEW_IDS;

    public WalkThroughBindingImpl.PreviousClickListener previousListener;
    public WalkThroughBindingImpl.BackClickListener backListener;
    public WalkThroughBindingImpl.SkipClickListener skipListener;
    public WalkThroughBindingImpl.NextClickListener nextListener;
    public WalkThroughBindingImpl.OkClickListener okListener;
    public WalkThroughBindingImpl.LastPageClickListener lastPageListener;
    /**
     * Bit field of pending changes, guarded by this. setFragment sets bit 1 and invalidateAll sets
     * bit 4, and executeBindings acts when either is set (mask 5). The starting value -1 marks
     * everything as pending until the constructor's invalidateAll replaces it.
     */
    public long dirtyFlags = -1L;

    // 뷰 ID와 바인딩 인덱스 매핑
    static {
        SparseIntArray array = new SparseIntArray();
        array.put(R.id.playView, 7);
        array.put(R.id.webview_frame, 8);
        array.put(R.id.contentPager, 9);
        array.put(R.id.paging_dot1, 10);
        array.put(R.id.paging_dot1_overlay, 11);
        array.put(R.id.paging_dot2, 12);
        array.put(R.id.paging_dot2_overlay, 13);
        array.put(R.id.paging_dot3, 14);
        array.put(R.id.paging_dot3_overlay, 15);
        array.put(R.id.paging_dot4, 16);
        array.put(R.id.paging_dot4_overlay, 17);
        array.put(R.id.content4_message, 18);
        array.put(R.id.header, 19);
        VIEW_IDS = array;
    }

    // 명시적 생성자: root View와 DataBindingComponent로 초기화
    public WalkThroughBindingImpl(final View view, final DataBindingComponent bindingComponent) {
        // The returned array holds each tagged view at its tag index and each VIEW_IDS view at its
        // mapped index.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 20, null, VIEW_IDS));
    }

    private WalkThroughBindingImpl(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // The casts must match the slot layout: 0 root, 1 last-page, 2 previous, 3 next, 4 OK, 5
        // back, 6 skip, 10 to 17 the dots and their overlays, 18 the message text. Slots 7 to 9
        // and 19 are mapped but not kept as fields. A view of the wrong type in any slot fails
        // here with ClassCastException.
        super(bindingComponent, view, (ImageView) bindings[5], (ImageView) bindings[6], (ImageButton) bindings[3], (Button) bindings[4], (ImageButton) bindings[2], (ImageButton) bindings[1], (TextView) bindings[18], (ImageView) bindings[10], (ImageView) bindings[11], (ImageView) bindings[12], (ImageView) bindings[13], (ImageView) bindings[14], (ImageView) bindings[15], (ImageView) bindings[16], (ImageView) bindings[17], (ConstraintLayout) bindings[0]);
        // Clears the layout tags that mapBindings used to locate these views.
        this.backButton.setTag(null);
        this.skipButton.setTag(null);
        this.nextButton.setTag(null);
        this.okButton.setTag(null);
        this.previousButton.setTag(null);
        this.lastPageButton.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, the key the library uses to
        // find the existing binding for a view.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first executeBindings. Until setFragment is called, the fragment is null,
        // so every button gets a null listener.
        this.invalidateAll();
    }

    @Override
    public final void setFragment(WalkThroughFragment fragment) {
        // The field is written before the flag so the rebind sees the new fragment. Passing null
        // makes the next executeBindings clear all six click listeners.
        this.fragment = fragment;
        // 동기화된 블록: dirty flags 업데이트
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 2 is the same variable id that setVariable routes to setFragment.
        this.notifyPropertyChanged(2);
        this.requestRebind();

    }

    @Override
    public final void setViewModel() {
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            // Taking a snapshot and resetting under the lock means a setFragment that arrives
            // during the rest of this method sets new bits and triggers another pass, so its
            // change is not lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WalkThroughFragment fragment = this.fragment;
        // Mask 5 combines bit 1 (fragment set) and bit 4 (invalidateAll). For example, flags 4
        // gives 4 and flags 1 gives 1; both lead to the listener update, while flags 0 skips it.
        long fragmentDirty = flags & 5L;
        PreviousClickListener previousListener2;
        BackClickListener backListener2;
        SkipClickListener skipListener2;
        NextClickListener nextListener2;
        OkClickListener okListener2;
        LastPageClickListener lastPageListener2;

        // Listener objects are created on the first pass that has a fragment and are reused
        // afterwards; only their value field is pointed at the current fragment.
        if (fragmentDirty != 0L && fragment != null) {
            previousListener2 = this.previousListener;
            if (previousListener2 == null) {
                previousListener2 = new WalkThroughBindingImpl.PreviousClickListener();
                this.previousListener = previousListener2;
            }
            previousListener2.value = fragment;
            backListener2 = this.backListener;
            if (backListener2 == null) {
                backListener2 = new WalkThroughBindingImpl.BackClickListener();
                this.backListener = backListener2;
            }
            backListener2.value = fragment;
            skipListener2 = this.skipListener;
            if (skipListener2 == null) {
                skipListener2 = new WalkThroughBindingImpl.SkipClickListener();
                this.skipListener = skipListener2;
            }
            skipListener2.value = fragment;
            nextListener2 = this.nextListener;
            if (nextListener2 == null) {
                nextListener2 = new WalkThroughBindingImpl.NextClickListener();
                this.nextListener = nextListener2;
            }
            nextListener2.value = fragment;
            okListener2 = this.okListener;
            if (okListener2 == null) {
                okListener2 = new WalkThroughBindingImpl.OkClickListener();
                this.okListener = okListener2;
            }
            okListener2.value = fragment;
            lastPageListener2 = this.lastPageListener;
            if (lastPageListener2 == null) {
                lastPageListener2 = new WalkThroughBindingImpl.LastPageClickListener();
                this.lastPageListener = lastPageListener2;
            }
            lastPageListener2.value = fragment;
        } else {
            // With no fragment, every button gets a null listener below, which removes any
            // listener set earlier.
            previousListener2 = null;
            backListener2 = null;
            skipListener2 = null;
            nextListener2 = null;
            okListener2 = null;
            lastPageListener2 = null;
        }

        // Skipped when neither bit is set, which leaves the current listeners in place.
        if (fragmentDirty != 0L) {
            this.backButton.setOnClickListener(backListener2);
            this.skipButton.setOnClickListener(skipListener2);
            this.nextButton.setOnClickListener(nextListener2);
            this.okButton.setOnClickListener(okListener2);
            this.previousButton.setOnClickListener(previousListener2);
            this.lastPageButton.setOnClickListener(lastPageListener2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so the initial -1 becomes 4. Any pending bit 1 is
            // dropped, but 4 alone still passes mask 5, so the listeners are still rebuilt.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    // 관찰 대상 필드가 없으므로 항상 false
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for ids 2 and 4 and false for any other id. For id 4 the value is only
        // cast, so a value of another type throws ClassCastException.
        if (2 == variableId) {
            setFragment((WalkThroughFragment) value);
        } else {
            if (4 != variableId) {
                return false;
            }
            WalkThroughViewModel walkThroughViewModel = (WalkThroughViewModel) value;
        }
        return true;
    }

    // 원본 프래그먼트 참조 보유
    public static final class PreviousClickListener implements View.OnClickListener {
        public WalkThroughFragment value;

        @Override
        public final void onClick(View view) {
            WalkThroughFragment fragment = this.value;
            // Dereferences fragment, so a click before executeBindings has set value fails here
            // with NullPointerException.
            fragment.getClass();
            NullChecks.checkParameterNotNull(view, "view");
            ViewPager2 viewPager = fragment.viewPager;
            if (viewPager != null) {
                // Moves back one page. ViewPager2 clamps the index to the adapter's range, so on
                // page 0 this stays on page 0.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            } else {
                // If throwUninitialized returns, throw null raises NullPointerException, so this
                // branch never returns normally.
                NullChecks.throwUninitialized("viewPager");
                throw null;
            }
        }

    }

    // 원본 프래그먼트 참조 보유
    public static final class NextClickListener implements View.OnClickListener {
        public WalkThroughFragment value;

        @Override
        public final void onClick(View view) {
            WalkThroughFragment fragment = this.value;
            fragment.getClass();
            NullChecks.checkParameterNotNull(view, "view");
            ViewPager2 viewPager = fragment.viewPager;
            if (viewPager != null) {
                // Moves forward one page, with the same clamping on the last page.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            } else {
                NullChecks.throwUninitialized("viewPager");
                throw null;
            }
        }
    }


    // 원본 프래그먼트 참조 보유
    public static final class OkClickListener implements View.OnClickListener {
        public WalkThroughFragment value;

        @Override
        public final void onClick(View view) {
            WalkThroughFragment fragment = this.value;
            fragment.getClass();
            NullChecks.checkParameterNotNull(view, "view");
            // 중복 클릭 방지 (500ms)
            boolean whetherClickDiff = true;
            // A click counts only if at least 500 ms have passed since the last accepted click;
            // for example, a last click at 10,000 and now 10,400 gives 400, so the click is
            // ignored. The static timestamp is shared with other listeners, including ones using a
            // 200 ms window, so a recent tap elsewhere can also block this one.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                whetherClickDiff = false;
            }

            if(!whetherClickDiff) {
                // The event is tracked before the connection check, so it is recorded even when
                // ensureConnected returns false.
                Popinfo.trackEvent(fragment.getContext(), "walkthrough.ok.click", null);

                // If ensureConnected returns false nothing else happens, but the debounce
                // timestamp has already been updated.
                if(fragment.ensureConnected()) {
                    View okButton = fragment.okButton;
                    if (okButton != null) {
                        // Disabling the button stops a second tap from restarting the sequence;
                        // this listener never re-enables it.
                        okButton.setClickable(false);
                        AnalyticsTracker analyticsHelper = fragment.firebaseAnalyticsHelper;

                        if (analyticsHelper != null) {
                            analyticsHelper.logItemSelection("WalkThroughFragment", "okButton");
                            // Fades from fully visible to invisible over 300 ms, and fillAfter
                            // keeps the final alpha of 0 after the fade ends. Control points (0,0)
                            // and (1,1) make the cubic Bézier a straight line, so the fade is
                            // linear.
                            Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                            alphaAnimation.setDuration(300L);
                            alphaAnimation.setFillAfter(true);
                            Interpolator create = CubicBezierFactory.create(0.0f, 0.0f, 1.0f, 1.0f);
                            NullChecks.checkExpressionNotNull(create, "create(...)");
                            alphaAnimation.setInterpolator(create);
                            // The fade is handed to HideContent4AnimationCoroutine and launched in
                            // fragment.coroutineScope rather than started on a view here.
                            HideContent4AnimationCoroutine hideContent = new HideContent4AnimationCoroutine(fragment, alphaAnimation);
                            hideContent.launchIn(fragment.coroutineScope);
                            VideoPlayerController exoPlayerHelper = fragment.exoPlayerHelper;

                            if (exoPlayerHelper != null) {
                                // The entry at 4 in getPageNumbers() is cast to Number and passed
                                // to playRawResource as the raw resource to play.
                                int intValue = ((Number) fragment.getViewModel().getPageNumbers().get(4)).intValue();
                                exoPlayerHelper.playRawResource(intValue, false);
                                ViewPager2 viewPager = fragment.viewPager;

                                if (viewPager != null) {
                                    // Swiping is disabled and showWebView is set only after the
                                    // fade and playback have started. If viewPager is missing, the
                                    // throw comes after both are already under way.
                                    viewPager.setUserInputEnabled(false);
                                    fragment.showWebView = true;
                                } else {
                                    NullChecks.throwUninitialized("viewPager");
                                    throw null;
                                }
                            } else {
                                NullChecks.throwUninitialized("exoPlayerHelper");
                                throw null;
                            }
                        } else {
                            NullChecks.throwUninitialized("firebaseAnalyticsHelper");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitialized("okButton");
                        throw null;
                    }
                }
            }
        }
    }

    // 원본 프래그먼트 참조 보유
    public static final class SkipClickListener implements View.OnClickListener {
        public WalkThroughFragment value;

        @Override
        public final void onClick(View view) {
            WalkThroughFragment fragment = this.value;
            // Delegates the whole click to the fragment. No debounce is applied, and a null value
            // throws NullPointerException here.
            fragment.onClickSkip(view);
        }
    }

    // 원본 프래그먼트 참조 보유
    public static final class LastPageClickListener implements View.OnClickListener {
        public WalkThroughFragment value;

        @Override
        public final void onClick(View view) {
            WalkThroughFragment fragment = this.value;
            fragment.getClass();
            NullChecks.checkParameterNotNull(view, "view");
            // isRequested is set before the jump, and it stays set even if viewPager is missing
            // and the method throws.
            fragment.isRequested = true;
            ViewPager2 viewPager = fragment.viewPager;

            if (viewPager != null) {
                // Jumps to the fixed index 3 without smooth scrolling; unlike previous and next,
                // the target does not depend on the current page.
                viewPager.setCurrentItem(3, false);
            } else {
                NullChecks.throwUninitialized("viewPager");
                throw null;
            }
        }
    }

    // 원본 프래그먼트 참조 보유
    public static final class BackClickListener implements View.OnClickListener {
        public WalkThroughFragment value;

        @Override
        public final void onClick(View view) {
            WalkThroughFragment fragment = this.value;
            // Delegates to onClickBack with no debounce, as the skip listener does.
            fragment.onClickBack(view);
        }
    }
}
