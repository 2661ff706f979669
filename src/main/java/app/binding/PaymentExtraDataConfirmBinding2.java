/*
 * Binds a payment confirm screen's layout to its fragment and view model through the data binding
 * dirty-flag scheme. Setters and observed LiveData changes set bits in mDirtyFlags and request a
 * rebind, and executeBindings() takes and clears those bits, then updates only the views whose
 * bits were set. Bits 1 to 16 stand for the five observed LiveData values, 32 for the fragment, 64
 * for the view model and 128 for a full refresh. Three click listeners are created once, pointed
 * at the current fragment and set on two icons and the next button. The next listener shares the
 * static ClickDebouncer timestamp with the dialog binding below.
 */
package app.binding;
import androidx.lifecycle.MutableLiveData;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import jp.quavalor.popinfo.sdk.Popinfo;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentExtraDataConfirmDT0040Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentExtraDataConfirmDT0040ViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

import app.coroutine.CoroutineDispatchers;
import app.coroutine.CoroutineScopes;
import debounce.ClickDebouncer;
import ui.UtilDialogFragment;
import app.remit.handlers.ExtraDataConfirmCallback;
import app.remit.handlers.TPIPaymentConfirmJob2Kt;
import kotlin.jvm.internal.Intrinsics;
import compat.ColorResources.DrawableLoader;
import app.realm.model.AdapterStrings;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PaymentExtraDataConfirmBinding2 extends PaymentExtraDataConfirmBinding {
    /**
     * Maps layout ids of views with no binding expression to slots 8 to 14 of the mapBindings()
     * array, while slots 0 to 7 hold the bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * These three listeners are created on the first pass that sees a fragment and reused on later
     * passes, where only their fragment field is replaced.
     */
    public BackClickListener backListener;
    public ConfirmClickListener confirmListener;
    public NextButtonClickListener nextListener;
    /**
     * Starts with every bit set, and invalidateAll() replaces it with 128 before the first pass.
     */
    public long mDirtyFlags = -1L;
    /**
     * Held here from slot 7 of the mapBindings() array rather than passed to the superclass
     * constructor.
     */
    public final Button nextButton;

    /**
     * Each listener only forwards to its fragment. executeBindings() fills in the fragment before the listener
     * reaches a view.
     */
    public static final class BackClickListener implements View.OnClickListener {
        protected TPIPaymentExtraDataConfirmDT0040Fragment fragment;

        public TPIPaymentExtraDataConfirmDT0040Fragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.onClickBack(view);
        }
    }

    /**
     * Unlike the next listener, it applies no debounce of its own before forwarding.
     */
    public static final class ConfirmClickListener implements View.OnClickListener {
        protected TPIPaymentExtraDataConfirmDT0040Fragment fragment;

        public TPIPaymentExtraDataConfirmDT0040Fragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.onThrottledClick(view);
        }
    }

    /**
     * After the debounce, logs the click, then either asks about an empty memo or starts the
     * confirm job in the background.
     */
    public static final class NextButtonClickListener implements View.OnClickListener {
        protected TPIPaymentExtraDataConfirmDT0040Fragment fragment;

        public TPIPaymentExtraDataConfirmDT0040Fragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            TPIPaymentExtraDataConfirmDT0040Fragment currentFragment = this.fragment;
            // Calling getClass() throws NullPointerException here if no fragment has been assigned
            // yet.
            currentFragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // Ignore clicks that follow the previous accepted click within 500 ms
            long currentTimeMillis = System.currentTimeMillis();
            long j = ClickDebouncer.lastClickTime;
            Object obj = null;
            boolean z = true;
            // Example: with lastClickTime at 10000, a click at 10400 gives 400, below 500, so z
            // stays true and the click is dropped without moving the timestamp. A click at 10500
            // passes and becomes the new reference point.
            if (currentTimeMillis - j >= 500L) {
                z = false;
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
            }
            if (!z) {
                currentFragment.getFirebaseAnalyticsHelper().logEvent("TPIPaymentExtraDataConfirmDT0040Fragment", "btn_next_click");
                // Reads the fragment's own binding field, not this instance, and an unset field
                // throws rather than yielding null.
                PaymentExtraDataConfirmBinding binding = currentFragment.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // A memo with zero characters makes obj non-null, which selects the dialog path
                // below.
                if (AdapterStrings.textLength(binding.memoInput) == 0) {
                    obj = 1;
                }
                if (obj != null) {
                    Popinfo.trackEvent(currentFragment.getContext(), "regularPaymentChangeFormIdDialog.display", null);
                    String string = currentFragment.getString(R.string.dialog_title_no_entered);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = currentFragment.getString(R.string.msg_rpo_05_01_info_001);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    String string3 = currentFragment.getString(R.string.button_text_yes);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    String string4 = currentFragment.getString(R.string.button_text_no);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    // The dialog is given an ExtraDataConfirmCallback built around the current
                    // fragment, and the other constructor arguments are passed as they stand.
                    UtilDialogFragment utilDialogFragment = new UtilDialogFragment(string, string2, string3, string4, false, null, 0L, new ExtraDataConfirmCallback(currentFragment), 112);
                    FragmentManager parentFragmentManager = currentFragment.getParentFragmentManager();
                    androidx.activity.b_2.e(parentFragmentManager, "getParentFragmentManager(...)", UtilDialogFragment.class, utilDialogFragment, parentFragmentManager);
                    // Returning here keeps the confirm job from starting while the memo is empty.
                    return;
                }
                // With a non-empty memo, the confirm job runs as a coroutine in a new scope on the
                // background dispatcher. launch returns at once, so onClick() does not wait for
                // the job.
                BuildersKt.launch(CoroutineScopes.create(CoroutineDispatchers.getBackground()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> TPIPaymentConfirmJob2Kt.tpiPaymentConfirmJob2(currentFragment, cont));
            }
        }
    }

    static {
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(R.id.header_title, 9);
        sViewsWithIds.put(R.id.lbl_ocr_error_text, 10);
        sViewsWithIds.put(R.id.img_data_entry_column_icon_area, 11);
        // Slot 12 is the only mapped id that is also passed to the superclass constructor, where
        // it is cast to ImageView.
        sViewsWithIds.put(R.id.img_data_entry_column_icon, 12);
        sViewsWithIds.put(R.id.lbl_data_entry_column_text, 13);
        sViewsWithIds.put(R.id.ll_amount_area, 14);
    }

    public PaymentExtraDataConfirmBinding2(View view, DataBindingComponent dataBindingComponent) {
        // Fifteen slots: 0 to 7 hold views tagged for binding in the layout, and 8 to 14 come from
        // sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, null, sViewsWithIds));
    }

    private PaymentExtraDataConfirmBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The slot order is fixed by the layout: 1 first icon, 2 second icon, 0 root container, 6
        // third icon, 12 mapped icon, 4 amount text, 5 memo input, 3 footer.
        super(dataBindingComponent, view, (ImageView) objArr[1], (ImageView) objArr[2], (LinearLayout) objArr[0], (ImageView) objArr[6], (ImageView) objArr[12], (TextView) objArr[4], (PopupEditText) objArr[5], (LinearLayout) objArr[3]);
        // Clearing the tags removes the markers that mapBindings() used to find these views.
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.firstContainer.setTag(null);
        this.thirdIcon.setTag(null);
        this.amountText.setTag(null);
        Button button = (Button) objArr[7];
        this.nextButton = button;
        button.setTag(null);
        this.memoInput.setTag(null);
        this.footerContainer.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        view.setTag(R.id.dataBinding, this);
        // Sets only bit 128, which every mask in executeBindings() includes, so the first pass
        // fills every view.
        invalidateAll();
    }

    @Override
    public final void setFragment(TPIPaymentExtraDataConfirmDT0040Fragment tPIPaymentExtraDataConfirmDT0040Fragment) {
        this.mFragment = tPIPaymentExtraDataConfirmDT0040Fragment;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(TPIPaymentExtraDataConfirmDT0040ViewModel tPIPaymentExtraDataConfirmDT0040ViewModel) {
        this.mViewModel = tPIPaymentExtraDataConfirmDT0040ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        int i;
        int i1;
        Drawable drawable;
        boolean c3;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TPIPaymentExtraDataConfirmDT0040Fragment tPIPaymentExtraDataConfirmDT0040Fragment = this.mFragment;
        TPIPaymentExtraDataConfirmDT0040ViewModel tPIPaymentExtraDataConfirmDT0040ViewModel = this.mViewModel;
        BackClickListener backClickListener = null;
        ConfirmClickListener confirmClickListener = null;
        NextButtonClickListener nextButtonClickListener = null;
        // Bit 32 or 128 with a fragment present fills the listeners. With a null fragment they
        // stay null, and the setOnClickListener() calls below clear the views' listeners.
        if ((j & 160) != 0 && tPIPaymentExtraDataConfirmDT0040Fragment != null) {
            backClickListener = this.backListener;
            if (backClickListener == null) {
                backClickListener = new BackClickListener();
                this.backListener = backClickListener;
            }
            backClickListener.fragment = tPIPaymentExtraDataConfirmDT0040Fragment;
            confirmClickListener = this.confirmListener;
            if (confirmClickListener == null) {
                confirmClickListener = new ConfirmClickListener();
                this.confirmListener = confirmClickListener;
            }
            confirmClickListener.fragment = tPIPaymentExtraDataConfirmDT0040Fragment;
            nextButtonClickListener = this.nextListener;
            if (nextButtonClickListener == null) {
                nextButtonClickListener = new NextButtonClickListener();
                this.nextListener = nextButtonClickListener;
            }
            nextButtonClickListener.fragment = tPIPaymentExtraDataConfirmDT0040Fragment;
        }
        // 223 is 128, 64 and bits 1 to 16. When none of them is set, the else branch supplies
        // defaults that the view updates below never apply, because each of those updates tests a
        // sub-mask of 223.
        if ((j & 223) != 0) {
            long j1 = j & 193;
            if (j1 != 0) {
                // The screen's isSuccess: true once the memo was read (the normal text).
                MutableLiveData<Boolean> inputValid = tPIPaymentExtraDataConfirmDT0040ViewModel != null ? tPIPaymentExtraDataConfirmDT0040ViewModel.isSuccess() : null;
                // Index 0 ties this LiveData to case 0 of onFieldChange(), so later changes to its
                // value set bit 1.
                updateLiveDataRegistration(0, inputValid);
                // safeUnbox() turns a null LiveData or a null value into false, so a missing view
                // model shows the error string.
                boolean c = ViewDataBinding.safeUnbox(inputValid != null ? inputValid.getValue() : null);
                if (j1 != 0) {
                    if (c) {
                        j |= 8192;
                    } else {
                        j |= 4096;
                    }
                }
                // A true value picks tpi_payment_extra_data_confirm_dt_text, while false or null
                // picks the _error variant.
                str = this.amountText.getResources().getString(c ? R.string.tpi_payment_extra_data_confirm_dt_text : R.string.tpi_payment_extra_data_confirm_dt_text_error);
            } else {
                str = null;
            }
            long j2 = j & 194;
            if (j2 != 0) {
                // The screen's isButtonEnabled: true while an unread memo waits for input, cleared
                // when the memo loses focus.
                MutableLiveData<Boolean> inputError = tPIPaymentExtraDataConfirmDT0040ViewModel != null ? tPIPaymentExtraDataConfirmDT0040ViewModel.isButtonEnabled() : null;
                updateLiveDataRegistration(1, inputError);
                boolean z = ViewDataBinding.safeUnbox(inputError != null ? inputError.getValue() : null);
                if (j2 != 0) {
                    if (z) {
                        j |= 512;
                    } else {
                        j |= 256;
                    }
                }
                // True selects the red stroke background and false the default edit-text
                // background. The drawable is loaded from the memo input's context.
                drawable = DrawableLoader.getDrawable(this.memoInput.getContext(), z ? R.drawable.bg_layout_stroke_red : R.drawable.bg_edit_text_default);
            } else {
                drawable = null;
            }
            long j3 = j & 196;
            if (j3 != 0) {
                MutableLiveData<Boolean> iconShown = tPIPaymentExtraDataConfirmDT0040ViewModel != null ? tPIPaymentExtraDataConfirmDT0040ViewModel.isProgressVisible() : null;
                updateLiveDataRegistration(2, iconShown);
                boolean c2 = ViewDataBinding.safeUnbox(iconShown != null ? iconShown.getValue() : null);
                if (j3 != 0) {
                    if (c2) {
                        j |= 32768;
                    } else {
                        j |= 16384;
                    }
                }
                // True shows the third icon, and false or null hides it with GONE, which also
                // frees its layout space.
                i1 = c2 ? View.VISIBLE : View.GONE;
            } else {
                i1 = View.VISIBLE;
            }
            if ((j & 200) != 0) {
                // The screen's isDataValid: set on entry, then whether a memo is typed (as the
                // amount confirms enable next by a valid amount).
                MutableLiveData<Boolean> nextEnabled = tPIPaymentExtraDataConfirmDT0040ViewModel != null ? tPIPaymentExtraDataConfirmDT0040ViewModel.isDataValid() : null;
                updateLiveDataRegistration(3, nextEnabled);
                // This value feeds the next button's enabled state directly, so a null view model
                // leaves the button disabled.
                c3 = ViewDataBinding.safeUnbox(nextEnabled != null ? nextEnabled.getValue() : null);
            } else {
                c3 = false;
            }
            long j4 = j & 208;
            if (j4 != 0) {
                // The screen's isError: the unread memo's area (as the sibling confirms' third slot).
                MutableLiveData<Boolean> areaShown = tPIPaymentExtraDataConfirmDT0040ViewModel != null ? tPIPaymentExtraDataConfirmDT0040ViewModel.isError() : null;
                updateLiveDataRegistration(4, areaShown);
                boolean c4 = ViewDataBinding.safeUnbox(areaShown != null ? areaShown.getValue() : null);
                if (j4 != 0) {
                    if (c4) {
                        j |= 2048;
                    } else {
                        j |= 1024;
                    }
                }
                // True shows the footer container, and false or null hides it with GONE.
                i = c4 ? View.VISIBLE : View.GONE;
            } else {
                i = View.VISIBLE;
            }
        } else {
            c3 = false;
            i = View.VISIBLE;
            drawable = null;
            str = null;
            i1 = View.VISIBLE;
        }
        // Each view is touched only when its own bit, the view model bit or the full-refresh bit
        // is set. Example: a change to LiveData slot 2 sets bit 4, so j is 4 and only 196 matches,
        // which updates just the third icon.
        if ((j & 196) != 0) {
            this.thirdIcon.setVisibility(i1);
        }
        if ((j & 208) != 0) {
            this.footerContainer.setVisibility(i);
        }
        if ((193 & j) != 0) {
            BindingAdapters.setText(this.amountText, str);
        }
        if ((j & 160) != 0) {
            // Set together, so both icons and the next button always point at the same fragment.
            this.firstIcon.setOnClickListener(backClickListener);
            this.secondIcon.setOnClickListener(confirmClickListener);
            this.nextButton.setOnClickListener(nextButtonClickListener);
        }
        if ((200 & j) != 0) {
            this.nextButton.setEnabled(c3);
        }
        if ((j & 194) != 0) {
            this.memoInput.setBackground(drawable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Overwrites rather than ORs, dropping any pending bits, because 128 already makes every
        // mask match.
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field ids 0 to 4 match the updateLiveDataRegistration() indexes used in executeBindings() and map to bits 1, 2, 4, 8 and 16.
        // Only i2 == 0 marks a field dirty, and any other value returns false.
        boolean z = false;
        // A true result tells the base class that the change needs a rebind.
        switch (i) {
            case 0:
                MutableLiveData liveData2 = (MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    z = true;
                }
                return z;
            case 1:
                MutableLiveData liveData22 = (MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    z = true;
                }
                return z;
            case 2:
                MutableLiveData liveData23 = (MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    z = true;
                }
                return z;
            case 3:
                MutableLiveData liveData24 = (MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    z = true;
                }
                return z;
            case 4:
                MutableLiveData liveData25 = (MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                    z = true;
                }
                return z;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 2 is the fragment and 4 is the view model, matching notifyPropertyChanged(2) and notifyPropertyChanged(4). Other ids
        // return false.
        if (2 == i) {
            setFragment((TPIPaymentExtraDataConfirmDT0040Fragment) obj);
            return true;
        } else if (4 != i) {
            return false;
        } else {
            setViewModel((TPIPaymentExtraDataConfirmDT0040ViewModel) obj);
            return true;
        }
    }
}
