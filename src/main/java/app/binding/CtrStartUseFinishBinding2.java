/*
 * Binds the start-use finish screen: three LiveData strings from the view model fill three text
 * views, and the fragment is wrapped in three cached click listeners for the logo image and the
 * two buttons. Setters and LiveData callbacks OR bits into dirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, then updates only the views whose
 * bits are set. The two button listeners share the static 500 ms click debounce, log an analytics
 * event and launch a coroutine that receives the fragment. The logo listener hands the click
 * straight to the fragment.
 */
package app.binding;
import androidx.lifecycle.MutableLiveData;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.analytics.AnalyticsTracker;
import app.coroutine.CoroutineScopes;
import app.ctr.callbacks.CtrStartUseFinishLoginCoroutineKt;
import app.ctr.callbacks.NotLoginLogicCoroutineKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import debounce.AppDispatchers;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRStartUseFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRStartUseFinishViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CtrStartUseFinishBinding2 extends CtrStartUseFinishBinding {

    /**
     * Gives slots 7 to 14 of the 15-slot bindings array to views found by id instead of by binding
     * tag; slot 9 is passed to the base class as an ImageView.
     */
    public static final SparseIntArray idIndexMap;

    static {
        SparseIntArray m = new SparseIntArray();
        m.put(R.id.header, 7);
        m.put(R.id.layout_success_text, 8);
        m.put(R.id.img_success, 9);
        m.put(R.id.lbl_success_text, 10);
        m.put(R.id.layout_process, 11);
        m.put(R.id.lbl_target_account_area, 12);
        m.put(R.id.lbl_target_account_text, 13);
        m.put(R.id.footer_divider, 14);
        idIndexMap = m;
    }
    /**
     * The three listeners are created on the first bind that has a fragment and kept; each later
     * bind only reassigns their fragment.
     */
    public BackClickListener backListener;
    public NoRegisterClickListener noRegisterListener;
    public RegisterClickListener registerListener;
    /**
     * Bit layout: 1 buttonLabel, 2 message, 4 title, 8 fragment, 0x10 viewModel, 0x20 full rebind.
     * The constructor's invalidateAll replaces the all-ones start value with 0x20.
     */
    public long dirtyFlags = -1L;

    public CtrStartUseFinishBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, idIndexMap));
    }

    /**
     * Slots 0 to 6 come from the layout's binding tags; those tags are cleared below once the
     * views are held in fields.
     */
    private CtrStartUseFinishBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (ImageView) bindings[1],
                (Button) bindings[5],
                (Button) bindings[6],
                (ImageView) bindings[9],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[4]
        );
        ((CtrStartUseFinishBinding) this).logoImage.setTag(null);
        ((CtrStartUseFinishBinding) this).primaryButton.setTag(null);
        ((CtrStartUseFinishBinding) this).secondaryButton.setTag(null);
        ((CtrStartUseFinishBinding) this).titleText.setTag(null);
        ((CtrStartUseFinishBinding) this).detailText1.setTag(null);
        ((CtrStartUseFinishBinding) this).detailText2.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be found from the root view; invalidateAll then schedules the first
        // full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setFragment(CTRStartUseFinishFragment fragment) {
        this.fragment = fragment;
        // Bit 8 makes the next pass rebuild the listeners; id 2 matches the one setVariable
        // accepts for the fragment.
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(CTRStartUseFinishViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 0x10 makes all three LiveData blocks re-read their values and re-register against
        // the new view model.
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Reading and clearing under one lock keeps a change made during the bind as fresh bits
        // for another pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        CTRStartUseFinishFragment fragment = this.fragment;
        CTRStartUseFinishViewModel viewModel = this.viewModel;

        String buttonTitle = null;
        NoRegisterClickListener noRegisterClick = null;
        String detailText2 = null;
        RegisterClickListener registerClick = null;
        String titleText = null;
        BackClickListener backClick = null;

        // Runs on a fragment change or a full rebind. With a null fragment all three listeners
        // stay null, so the three views' click listeners are cleared.
        if ((flags & 0x28L) != 0L) {
            if (fragment != null) {
                NoRegisterClickListener l2 = this.noRegisterListener;
                if (l2 == null) {
                    l2 = new NoRegisterClickListener();
                    this.noRegisterListener = l2;
                }
                l2.fragment = fragment;
                noRegisterClick = l2;

                RegisterClickListener r = this.registerListener;
                if (r == null) {
                    r = new RegisterClickListener();
                    this.registerListener = r;
                }
                r.fragment = fragment;
                registerClick = r;

                BackClickListener b = this.backListener;
                if (b == null) {
                    b = new BackClickListener();
                    this.backListener = b;
                }
                b.fragment = fragment;
                backClick = b;
            }
        }

        // 0x37 covers the three LiveData bits plus the viewModel and full-rebind bits.
        if ((flags & 0x37L) != 0L) {
            if ((flags & 0x31L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> live = null;
                if (viewModel != null) {
                    live = viewModel.getButtonLabel();
                }
                // Index 0 pairs with onFieldChange case 0 and dirty bit 1; a null view model
                // unregisters the slot and leaves the text null.
                updateLiveDataRegistration(0, live);
                buttonTitle = live != null ? live.getValue() : null;
            }
            if ((flags & 0x32L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> live = null;
                if (viewModel != null) {
                    live = viewModel.getMessage();
                }
                updateLiveDataRegistration(1, live);
                detailText2 = live != null ? live.getValue() : null;
            }
            if ((flags & 0x34L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> live = null;
                if (viewModel != null) {
                    live = viewModel.getTitle();
                }
                updateLiveDataRegistration(2, live);
                titleText = live != null ? live.getValue() : null;
            }
        }

        // Logo, primary and secondary views get the back, register and no-register listeners
        // respectively.
        if ((flags & 0x28L) != 0L) {
            ((CtrStartUseFinishBinding) this).logoImage.setOnClickListener(backClick);
            ((CtrStartUseFinishBinding) this).primaryButton.setOnClickListener(registerClick);
            ((CtrStartUseFinishBinding) this).secondaryButton.setOnClickListener(noRegisterClick);
        }
        // The message LiveData goes to the titleText view, title to detailText1 and buttonLabel to
        // detailText2; each write uses the same mask as its read.
        if ((flags & 0x32L) != 0L) {
            BindingAdapters.setText(((CtrStartUseFinishBinding) this).titleText, detailText2);
        }
        if ((flags & 0x34L) != 0L) {
            BindingAdapters.setText(((CtrStartUseFinishBinding) this).detailText1, titleText);
        }
        if ((flags & 0x31L) != 0L) {
            BindingAdapters.setText(((CtrStartUseFinishBinding) this).detailText2, buttonTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x20 is in every mask executeBindings tests (0x28, 0x37,
            // 0x31, 0x32, 0x34), so it alone refreshes every view.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldCount, Object obj, int fieldId) {
        boolean rebindRequired = false;

        // localFieldCount is the index given to updateLiveDataRegistration. Field id 0 on index n
        // sets bit 1<<n and returns true to request a rebind; other indexes or ids return false.
        switch (localFieldCount) {
            case 0: {
                androidx.lifecycle.MutableLiveData<?> live = (androidx.lifecycle.MutableLiveData<?>) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        rebindRequired = true;
                    }
                }
                return rebindRequired;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData<?> live = (androidx.lifecycle.MutableLiveData<?>) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        rebindRequired = true;
                    }
                }
                return rebindRequired;
            }
            case 2: {
                androidx.lifecycle.MutableLiveData<?> live = (androidx.lifecycle.MutableLiveData<?>) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        rebindRequired = true;
                    }
                }
                return rebindRequired;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids 2 and 4 are the ones the setters announce; false means this binding does not take
        // the variable.
        if (2 == variableId) {
            setFragment((CTRStartUseFinishFragment) value);
        } else if (4 == variableId) {
            setViewModel((CTRStartUseFinishViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Click handler attached to secondaryButton by executeBindings.
     */
    public static final class NoRegisterClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View view) {
            CTRStartUseFinishFragment fragment = this.fragment;
            // Throws NullPointerException when no fragment has been assigned.
            fragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");

            // Ignore clicks that follow the previous one within 500 ms.
            boolean blocked = System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L;
            if (blocked) {
                return;
            }
            ClickDebouncer.lastClickTime = System.currentTimeMillis();

            AnalyticsTracker tracker = fragment.mFireBaseAnalyticsHelper;
            // An unset tracker throws before the coroutine is started.
            if (tracker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mFireBaseAnalyticsHelper");
                throw null;
            }
            tracker.logItemSelection("CTRStartUseFinishFragment", "btn_no_register_click");

            CoroutineDispatcher ioDispatcher = Dispatchers.getDefault();
            // Launches the not-logged-in coroutine with the fragment on a scope built from the app
            // dispatcher; onClick returns at once and the returned job is not kept.
            BuildersKt.launch(CoroutineScopes.create(AppDispatchers.getDispatcher()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> NotLoginLogicCoroutineKt.NotLoginLogicCoroutine(fragment, cont));
        }

        /**
         * Assigned by executeBindings before the listener is attached.
         */
        protected CTRStartUseFinishFragment fragment;

        public CTRStartUseFinishFragment getFragment() {
                return fragment;
        }
    }

    /**
     * Click handler attached to primaryButton.
     */
    public static final class RegisterClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View view) {
            CTRStartUseFinishFragment fragment = this.fragment;
            fragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");

            // Ignore clicks that follow the previous one within 500 ms.
            boolean blocked = System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L;
            if (blocked) {
                return;
            }
            ClickDebouncer.lastClickTime = System.currentTimeMillis();

            AnalyticsTracker tracker = fragment.mFireBaseAnalyticsHelper;
            if (tracker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mFireBaseAnalyticsHelper");
                throw null;
            }
            tracker.logItemSelection("CTRStartUseFinishFragment", "btn_register_click");

            CoroutineDispatcher ioDispatcher = Dispatchers.getDefault();
            // Same launch as the no-register path, but runs the login coroutine with the fragment.
            BuildersKt.launch(CoroutineScopes.create(AppDispatchers.getDispatcher()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> CtrStartUseFinishLoginCoroutineKt.ctrStartUseFinishLoginCoroutine(fragment, cont));
        }

        protected CTRStartUseFinishFragment fragment;

        public CTRStartUseFinishFragment getFragment() {
                return fragment;
        }
    }

    /**
     * Click handler attached to logoImage.
     */
    public static final class BackClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View view) {
            CTRStartUseFinishFragment fragment = this.fragment;
            // Checks no debounce time and logs nothing; the view goes straight to the fragment's
            // onThrottledClick, and a null fragment throws.
            fragment.onThrottledClick(view);
        }

        protected CTRStartUseFinishFragment fragment;

        public CTRStartUseFinishFragment getFragment() {
                return fragment;
        }
    }
}
