/*
 * Concrete binding for the finish screen. Setters record the fragment or view model, set a dirty
 * bit and request a rebind; executeBindings later pushes the view model's four string LiveData
 * values into text views and wires click listeners that forward to the fragment. Bits 1, 2, 4 and
 * 8 stand for the four observed LiveData slots, 16 for the fragment, 32 for the view model and 64
 * for a full invalidate. onFieldChange sets a LiveData bit when its value changes, so the next
 * pass rewrites only the affected view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import app.setting.callback.RegistFinishNextCoroutine;
import app.setting.callback.TelMailFinishHomeCoroutineKt;
import debounce.AppDispatchers;
import debounce.ClickDebouncer;
import adapters.BindingAdapters;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRTelMailRegistFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRTelMailRegistFinishViewModel;
import app.coroutine.CoroutineScopes;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CtrTelMailRegistFinishBindingImpl extends CtrTelMailRegistFinishBinding {

    /**
     * Maps view IDs to slot indexes 8 to 11 for views that mapBindings finds by ID rather than by
     * binding tag; the constructor reads those indexes back, so they must match.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Each listener is created once, kept in its field and reused on later rebinds; only its
     * fragment reference is replaced.
     */
    public HomeClickListener mFragmentHomeListener;

    public BackClickListener mFragmentBackListener;

    public RemitClickListener mFragmentRemitListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 64 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header, 8);
        sparseIntArray.put(R.id.layout_system_information, 9);
        sparseIntArray.put(R.id.img_success, 10);
        sparseIntArray.put(R.id.list_ctr_tel_mail_regist_finish_item, 11);
    }

    public CtrTelMailRegistFinishBindingImpl(View rootView, DataBindingComponent bindingComponent) {
        // Twelve slots: 0 to 7 come from binding tags in the layout and 8 to 11 from the ID table
        // above.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 12, null, sViewsWithIds));
    }

    // The views are mapped once and handed to the constructor that binds them.
    private CtrTelMailRegistFinishBindingImpl(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are handed over by index: slot 2 is the back image, 6 and 7 the remit and home
        // buttons, 1 the footer text, 10 the success image and 11 the list.
        super(bindingComponent, rootView, (ImageView) bindings[2], (Button) bindings[6], (Button) bindings[7], (ImageView) bindings[10], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (RecyclerView) bindings[11], (TextView) bindings[1]);
        ConstraintLayout header = (ConstraintLayout) bindings[8];
        LinearLayout systemInformationLayout = (LinearLayout) bindings[9];

        // Clears the binding tags left on the views by the layout once they have been located.
        this.backImage.setTag(null);

        this.remitButton.setTag(null);

        this.homeButton.setTag(null);

        this.titleText.setTag(null);

        this.bodyText.setTag(null);

        this.systemText.setTag(null);

        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);

        this.footerText.setTag(null);

        // Storing the binding under R.id.dataBinding on the root lets DataBindingUtil.getBinding
        // find this instance from the view.
        rootView.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void setFragment(CTRTelMailRegistFinishFragment cTRTelMailRegistFinishFragment) {
        this.fragment = cTRTelMailRegistFinishFragment;
        // executeBindings reads and clears the flags under the same lock, so a bit set here is
        // either consumed by the current pass or kept for the next one.
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(CTRTelMailRegistFinishViewModel cTRTelMailRegistFinishViewModel) {

        this.viewModel = cTRTelMailRegistFinishViewModel;
        synchronized (this) {
            // Bit 32 is part of every text mask (97, 98, 100, 104), so a new view model rereads
            // all four LiveData values.
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        CTRTelMailRegistFinishFragment cTRTelMailRegistFinishFragment;
        CTRTelMailRegistFinishViewModel cTRTelMailRegistFinishViewModel;
        HomeClickListener homeClickListener;
        BackClickListener backClickListener;
        RemitClickListener remitClickListener;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;

        // Snapshot and clear under the lock: a change that arrives while views are being written
        // sets new bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        cTRTelMailRegistFinishFragment = this.fragment;
        cTRTelMailRegistFinishViewModel = this.viewModel;

        // 80 is 16 + 64, so listeners are refreshed only after setFragment or invalidateAll. With
        // a null fragment all three stay null, and the block further down then removes the
        // listeners from the views.
        if ((dirtyFlags & 80L) != 0 && cTRTelMailRegistFinishFragment != null) {
            if (this.mFragmentHomeListener == null) {
                homeClickListener = new HomeClickListener();
                this.mFragmentHomeListener = homeClickListener;
            } else {
                homeClickListener = this.mFragmentHomeListener;
            }
            homeClickListener.fragment = cTRTelMailRegistFinishFragment;
            if (this.mFragmentBackListener == null) {
                backClickListener = new BackClickListener();
                this.mFragmentBackListener = backClickListener;
            } else {
                backClickListener = this.mFragmentBackListener;
            }
            backClickListener.fragment = cTRTelMailRegistFinishFragment;
            if (this.mFragmentRemitListener == null) {
                remitClickListener = new RemitClickListener();
                this.mFragmentRemitListener = remitClickListener;
            } else {
                remitClickListener = this.mFragmentRemitListener;
            }
            remitClickListener.fragment = cTRTelMailRegistFinishFragment;

        } else {
            homeClickListener = null;
            backClickListener = null;
            remitClickListener = null;
        }
        // 111 covers the four LiveData bits, the view model bit 32 and the invalidate bit 64; a
        // pass triggered by the fragment bit 16 alone skips this block.
        if ((dirtyFlags & 111L) != 0) {

            // 97 is 1 + 32 + 64: the processing number text is reread when its LiveData changes,
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 97L) != 0) {
                androidx.lifecycle.MutableLiveData<String> liveData = cTRTelMailRegistFinishViewModel != null ? cTRTelMailRegistFinishViewModel.getProcessingNumberText() : null;
                // Registering slot 0 replaces any earlier LiveData held there. With a null view
                // model, null is passed, the observation is dropped and the text stays null.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    str3 = liveData.getValue();
                }
            }
            // 98 is 2 + 32 + 64, covering the finish title in slot 1; masks 100 and 104 below do
            // the same for slots 2 and 3.
            if ((dirtyFlags & 98L) != 0) {
                androidx.lifecycle.MutableLiveData<String> liveData = cTRTelMailRegistFinishViewModel != null ? cTRTelMailRegistFinishViewModel.getFinishTitle() : null;
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    str2 = liveData.getValue();
                }
            }
            if ((dirtyFlags & 100L) != 0) {
                androidx.lifecycle.MutableLiveData<String> liveData = cTRTelMailRegistFinishViewModel != null ? cTRTelMailRegistFinishViewModel.getFinishSubTitle() : null;
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    str4 = liveData.getValue();
                }
            }
            if ((dirtyFlags & 104L) != 0) {
                androidx.lifecycle.MutableLiveData<String> liveData = cTRTelMailRegistFinishViewModel != null ? cTRTelMailRegistFinishViewModel.getProcessingDateText() : null;
                updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    str = liveData.getValue();
                }
            }
        }
        // With a null fragment this passes null and clears the click handlers.
        if ((dirtyFlags & 80L) != 0) {
            this.backImage.setOnClickListener(backClickListener);
            this.remitButton.setOnClickListener(remitClickListener);
            this.homeButton.setOnClickListener(homeClickListener);
        }
        // The processing date goes to titleText, the processing number to bodyText, the subtitle
        // to systemText and the finish title to footerText. Each write tests the same mask that
        // read its value, so an unchanged LiveData leaves its view untouched.
        if ((dirtyFlags & 104L) != 0) {
            BindingAdapters.setText(this.titleText, str);
        }
        if ((dirtyFlags & 97L) != 0) {
            BindingAdapters.setText(this.bodyText, str3);
        }
        if ((dirtyFlags & 100L) != 0) {
            BindingAdapters.setText(this.systemText, str4);
        }
        if ((dirtyFlags & 98L) != 0) {
            BindingAdapters.setText(this.footerText, str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any dirty bit is still waiting for executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Plain assignment rather than OR: 64 alone is enough because every mask tested in
            // executeBindings contains it.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object model, int i2) {
        // The first argument is the observable slot, 0 to 3, as registered in executeBindings;
        // slot n sets dirty bit 1, 2, 4 or 8 respectively. Only a change with field id 0 counts;
        // any other id or slot returns false, meaning nothing needs rebinding.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        androidx.lifecycle.MutableLiveData liveData2 = (androidx.lifecycle.MutableLiveData) model;
                        if (i2 == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 8L;
                            }
                            return true;
                        }
                    }
                    return false;
                }
                androidx.lifecycle.MutableLiveData liveData2 = (androidx.lifecycle.MutableLiveData) model;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            androidx.lifecycle.MutableLiveData liveData2 = (androidx.lifecycle.MutableLiveData) model;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            }
            return false;
        }
        androidx.lifecycle.MutableLiveData liveData2 = (androidx.lifecycle.MutableLiveData) model;
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object model) {
        // Variable id 2 routes to setFragment and id 4 to setViewModel; any other id returns false
        // so the caller knows this binding has no such variable.
        if (2 == i) {
            setFragment((CTRTelMailRegistFinishFragment) model);
        } else if (4 != i) {
            return false;
        } else {
            setViewModel((CTRTelMailRegistFinishViewModel) model);
        }
        return true;
    }

    /**
     * Home button handler: after the debounce check it logs the click through the fragment's
     * analytics helper and launches a coroutine that runs telMailFinishHome with the fragment.
     */
    public static final class HomeClickListener implements View.OnClickListener {

        protected CTRTelMailRegistFinishFragment fragment;

        public CTRTelMailRegistFinishFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            CTRTelMailRegistFinishFragment cTRTelMailRegistFinishFragment = this.fragment;
            // Clicks within 500 ms of the previous accepted click are ignored.
            int z;
            // ClickDebouncer.lastClickTime is one static value shared with the remit listener, so
            // a click on either button blocks both. Example: a click accepted at 1000 ms causes
            // one at 1300 ms to be dropped (300 < 500), while one at 1500 ms is accepted (500 >=
            // 500).
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                z = 0;
            } else {
                z = 1;
            }
            if (z == 0) {
                AnalyticsTracker firebaseAnalyticsHelper = cTRTelMailRegistFinishFragment.mFirebaseAnalyticsHelper;
                // If the fragment's analytics helper was never set, this throws
                // UninitializedPropertyAccessException before anything is logged or launched,
                // after the click time was already recorded.
                if (firebaseAnalyticsHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalyticsHelper");
                    throw null;
                }
                firebaseAnalyticsHelper.logItemSelection("CTRTelMailRegistFinishFragment", "btn_to_home_click");
                CoroutineDispatcher coroutineContextHolder = Dispatchers.getDefault();
                // CoroutineStart.DEFAULT schedules the coroutine immediately on a scope built from
                // the app dispatcher, and onClick returns without waiting for it.
                BuildersKt.launch(CoroutineScopes.create(AppDispatchers.getDispatcher()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> TelMailFinishHomeCoroutineKt.telMailFinishHome(cTRTelMailRegistFinishFragment, cont));
            }
        }
    }

    public static final class BackClickListener implements View.OnClickListener {

        protected CTRTelMailRegistFinishFragment fragment;

        public CTRTelMailRegistFinishFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            // Forwards every click straight to the fragment; unlike the other two listeners it
            // makes no debounce check of its own.
            this.fragment.onThrottledClick(view);
        }
    }

    public static final class RemitClickListener implements View.OnClickListener {

        protected CTRTelMailRegistFinishFragment fragment;

        public CTRTelMailRegistFinishFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            CTRTelMailRegistFinishFragment cTRTelMailRegistFinishFragment = this.fragment;
            // Clicks within 500 ms of the previous accepted click are ignored.
            int z;
            // Uses the same 500 ms window and the same shared timestamp as the home listener.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                z = 0;
            } else {
                z = 1;
            }
            if (z == 0) {
                AnalyticsTracker firebaseAnalyticsHelper = cTRTelMailRegistFinishFragment.mFirebaseAnalyticsHelper;
                if (firebaseAnalyticsHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalyticsHelper");
                    throw null;
                }
                firebaseAnalyticsHelper.logItemSelection("CTRTelMailRegistFinishFragment", "btn_ctr_remit_click");
                CoroutineDispatcher coroutineContextHolder = Dispatchers.getDefault();
                // Each accepted click builds a fresh RegistFinishNextCoroutine for the fragment
                // and runs it inside the launched coroutine.
                BuildersKt.launch(CoroutineScopes.create(AppDispatchers.getDispatcher()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new RegistFinishNextCoroutine(cTRTelMailRegistFinishFragment).run(cont));
            }
        }
    }
}
