/*
 * Binds the TPI payment amount confirm screen to its fragment (variable 2) and view model
 * (variable 4). Six Boolean LiveData values from the view model control the confirmed image, the
 * network-busy view, the message text, the amount field's background, the amount error text and
 * whether the next button is enabled. The fragment supplies the targets of the three click
 * listeners. Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind;
 * executeBindings clears the flags under the lock, re-reads only the dirty sources and updates
 * only the matching views. Bits 0x1 to 0x20 stand for the six LiveData values, 0x40 for the
 * fragment, 0x80 for the view model and 0x100 for a full rebind.
 */
package app.binding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog2.NavigationHelper;
import compat.ColorResources.DrawableLoader;
import app.text.format.FormatUtils;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPIPaymentAmountConfirmParameter;
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPIPaymentExtraDataConfirmParameter;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountConfirmDT0040Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAmountConfirmDT0040ViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

public final class TpiAmountConfirmBinding extends TPIPaymentAmountConfirmDT0040FragmentBinding {
    /**
     * Ids of untagged views, mapped to slots 9 to 15; of these, only img_amount_icon in slot 13 is
     * passed to the base constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    /**
     * The three listeners are cached across rebinds, so a new fragment only changes their value
     * field.
     */
    public BackClickListener backClickListener;
    public NavigateClickListener navigateClickListener;
    public NextClickListener nextClickListener;
    /**
     * Declared in this class rather than in the base binding, and assigned from slot 8 in the
     * constructor.
     */
    public final Button tpiNextButton;

    static {
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.header_title, 10);
        sViewsWithIds.put(R.id.lbl_ocr_error_text, 11);
        sViewsWithIds.put(R.id.img_amount_icon_area, 12);
        sViewsWithIds.put(R.id.img_amount_icon, 13);
        sViewsWithIds.put(R.id.lbl_amount_text, 14);
        sViewsWithIds.put(R.id.ll_amount_area, 15);
    }

    public TpiAmountConfirmBinding(View root, DataBindingComponent bindingComponent) {
        // 16 slots: tagged views fill slots 0 to 8 and id-mapped views fill slots 9 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private TpiAmountConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2],
                (LinearLayout) bindings[0], (ImageView) bindings[6], (ImageView) bindings[13],
                (TextView) bindings[7], (TextView) bindings[4], (PopupEditText) bindings[5],
                (LinearLayout) bindings[3]);
        mDirtyFlags = -1;
        this.btnBackTpiAmountConfirm.setTag((String) null);
        this.navigateButton.setTag((String) null);
        this.tpiAmountConfirmLayout.setTag((String) null);
        this.tpiConfirmedImage.setTag((String) null);
        this.amountErrorTextView.setTag((String) null);
        this.tpiMessageText.setTag((String) null);
        // This final field must be assigned before its tag is cleared on the next line.
        this.tpiNextButton = (Button) bindings[8];
        this.tpiNextButton.setTag((String) null);
        this.tpiPaymentAmountEt.setTag((String) null);
        this.networkBusyView.setTag((String) null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 with bit 0x100, so the first pass reads every LiveData and attaches the
        // listeners if a fragment is already set.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setFragment((TPIPaymentAmountConfirmDT0040Fragment) variable);
        } else if (4 == variableId) {
            setViewModel((TPIPaymentAmountConfirmDT0040ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setFragment(TPIPaymentAmountConfirmDT0040Fragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // Bit 0x40 appears only in the 0x140 listener mask, so a new fragment reattaches the
            // click listeners without re-reading any LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(TPIPaymentAmountConfirmDT0040ViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x80 is part of every LiveData mask, so a new view model causes all six sources
            // to be read again and re-registered.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot passed to updateLiveDataRegistration below, and each
        // handler sets the matching low bit, from 0x1 for slot 0 up to 0x20 for slot 5.
        switch (localFieldId) {
            case 5 :
                return onChangeViewModelNextEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelShowAmountError((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelShowError((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelTextValid((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelShowNetworkBusy((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 0 :
                return onChangeViewModelShowConfirmed((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowConfirmed(androidx.lifecycle.MutableLiveData viewModelShowConfirmed, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNetworkBusy(androidx.lifecycle.MutableLiveData viewModelShowNetworkBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextValid(androidx.lifecycle.MutableLiveData viewModelTextValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowError(androidx.lifecycle.MutableLiveData viewModelShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAmountError(androidx.lifecycle.MutableLiveData viewModelShowAmountError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextEnabled(androidx.lifecycle.MutableLiveData viewModelNextEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock lets a LiveData change during this pass set new
            // bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TPIPaymentAmountConfirmDT0040Fragment fragment = mFragment;
        TPIPaymentAmountConfirmDT0040ViewModel viewModel = mViewModel;
        BackClickListener backListener;
        NavigateClickListener navigateListener;
        NextClickListener nextListener;
        // 0x140 means the fragment bit or a full rebind. A null fragment leaves all three
        // listeners null, which removes the buttons' handlers below.
        if ((dirtyFlags & 0x140L) != 0L && fragment != null) {
            backListener = backClickListener;
            if (backListener == null) {
                backListener = new BackClickListener();
                backClickListener = backListener;
            }
            backListener.value = fragment;
            navigateListener = navigateClickListener;
            if (navigateListener == null) {
                navigateListener = new NavigateClickListener();
                navigateClickListener = navigateListener;
            }
            navigateListener.value = fragment;
            nextListener = nextClickListener;
            if (nextListener == null) {
                nextListener = new NextClickListener();
                nextClickListener = nextListener;
            }
            nextListener.value = fragment;
        } else {
            backListener = null;
            navigateListener = null;
            nextListener = null;
        }
        String messageText;
        boolean nextEnabled;
        int networkBusyVisibility;
        Drawable amountBackground;
        int confirmedVisibility;
        int amountErrorVisibility;
        // 0x1bf covers any LiveData bit, the view model bit or a full rebind. After setFragment
        // alone the flags are 0x40, so this whole block is skipped.
        if ((0x1bfL & dirtyFlags) != 0L) {
            // 0x181 combines full rebind, view model and slot 0, which reads the view model's
            // isSubmitting LiveData.
            long showConfirmedDirty = dirtyFlags & 0x181L;
            // The amount error text stays hidden unless showAmountError reads
            // true.
            amountErrorVisibility = View.GONE;
            if (showConfirmedDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> showConfirmed;
                if (viewModel != null) {
                    // The check mark once a typed amount was validated (the screen's isSubmitting).
                    showConfirmed = viewModel.isSubmitting();
                } else {
                    showConfirmed = null;
                }
                // Moves the slot-0 observer to the current LiveData and away from any previous
                // view model's LiveData; a null LiveData removes it.
                updateLiveDataRegistration(0, showConfirmed);
                // A null view model, LiveData or value unboxes to false, which makes the image
                // GONE.
                boolean showConfirmedValue = ViewDataBinding.safeUnbox(
                        showConfirmed != null ? showConfirmed.getValue() : null);
                if (showConfirmedDirty != 0L) {
                    dirtyFlags |= showConfirmedValue ? 16384L : 8192L;
                }
                // GONE hides the confirmed image and VISIBLE shows it.
                if (!showConfirmedValue) {
                    confirmedVisibility = View.GONE;
                } else {
                    confirmedVisibility = View.VISIBLE;
                }
            } else {
                // The fallback values in these else branches never reach a view, because each
                // update below tests the same mask that forces its value to be computed here. For
                // example, after isNetworkBusy changes the flags are 0x2, so VISIBLE is picked
                // here, but the 0x181 test below fails and the image is left unchanged.
                confirmedVisibility = View.VISIBLE;
            }
            long showNetworkBusyDirty = dirtyFlags & 0x182L;
            if (showNetworkBusyDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> showNetworkBusy;
                if (viewModel != null) {
                    // Slot 1 reads the isNetworkBusy LiveData, and its value controls
                    // networkBusyView.
                    showNetworkBusy = viewModel.isNetworkBusy();
                } else {
                    showNetworkBusy = null;
                }
                updateLiveDataRegistration(1, showNetworkBusy);
                boolean showNetworkBusyValue = ViewDataBinding.safeUnbox(
                        showNetworkBusy != null ? showNetworkBusy.getValue() : null);
                if (showNetworkBusyDirty != 0L) {
                    dirtyFlags |= showNetworkBusyValue ? 262144L : 131072L;
                }
                if (!showNetworkBusyValue) {
                    networkBusyVisibility = View.GONE;
                } else {
                    networkBusyVisibility = View.VISIBLE;
                }
            } else {
                networkBusyVisibility = View.VISIBLE;
            }
            long textValidDirty = dirtyFlags & 0x184L;
            if (textValidDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> textValid;
                if (viewModel != null) {
                    // Slot 2 reads isDataReady: true selects the normal confirm text, and false or
                    // null selects the error text.
                    textValid = viewModel.isDataReady();
                } else {
                    textValid = null;
                }
                updateLiveDataRegistration(2, textValid);
                boolean textValidValue = ViewDataBinding.safeUnbox(textValid != null ? textValid.getValue() : null);
                if (textValidDirty != 0L) {
                    dirtyFlags |= textValidValue ? 1024L : 512L;
                }
                messageText = this.tpiMessageText.getResources()
                        .getString(textValidValue ? R.string.tpi_payment_amount_confirm_dt_text
                        : R.string.tpi_payment_amount_confirm_dt_text_error);
            } else {
                messageText = null;
            }
            long showErrorDirty = dirtyFlags & 0x188L;
            if (showErrorDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> showError;
                if (viewModel != null) {
                    // Slot 3 reads isConfirmed: true gives the amount field the red stroke
                    // background, and false or null gives it the default edit-text background.
                    showError = viewModel.isConfirmed();
                } else {
                    showError = null;
                }
                updateLiveDataRegistration(3, showError);
                boolean showErrorValue = ViewDataBinding.safeUnbox(showError != null ? showError.getValue() : null);
                if (showErrorDirty != 0L) {
                    dirtyFlags |= showErrorValue ? 4096L : 2048L;
                }
                amountBackground = DrawableLoader.getDrawable(this.tpiPaymentAmountEt.getContext(),
                        showErrorValue ? R.drawable.bg_layout_stroke_red : R.drawable.bg_edit_text_default);
            } else {
                amountBackground = null;
            }
            long showAmountErrorDirty = dirtyFlags & 0x190L;
            if (showAmountErrorDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> showAmountError;
                if (viewModel != null) {
                    // Slot 4 reads getLoading; only a true value makes amountErrorTextView
                    // VISIBLE, and otherwise it keeps the GONE set at the start of the block.
                    showAmountError = viewModel.getLoading();
                } else {
                    showAmountError = null;
                }
                updateLiveDataRegistration(4, showAmountError);
                boolean showAmountErrorValue = ViewDataBinding.safeUnbox(
                        showAmountError != null ? showAmountError.getValue() : null);
                if (showAmountErrorDirty != 0L) {
                    dirtyFlags |= showAmountErrorValue ? 65536L : 32768L;
                }
                if (showAmountErrorValue) {
                    amountErrorVisibility = View.VISIBLE;
                }
            } else {
                amountErrorVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> nextEnabledData;
                if (viewModel != null) {
                    // Next is enabled by a valid amount (the screen's isAmountValid), as on the
                    // general form's amount confirm.
                    nextEnabledData = viewModel.isAmountValid();
                } else {
                    nextEnabledData = null;
                }
                updateLiveDataRegistration(5, nextEnabledData);
                nextEnabled = ViewDataBinding.safeUnbox(nextEnabledData != null ? nextEnabledData.getValue() : null);
            } else {
                nextEnabled = false;
            }
        } else {
            // None of 0x1bf is dirty here, so the update tests below all fail and none of these
            // values is applied.
            amountErrorVisibility = View.VISIBLE;
            nextEnabled = false;
            amountBackground = null;
            messageText = null;
            confirmedVisibility = View.VISIBLE;
            networkBusyVisibility = View.VISIBLE;
        }
        // The listeners are attached or cleared only when the fragment changed or a full rebind
        // was requested.
        if ((0x140L & dirtyFlags) != 0L) {
            this.btnBackTpiAmountConfirm.setOnClickListener(backListener);
            this.navigateButton.setOnClickListener(navigateListener);
            this.tpiNextButton.setOnClickListener(nextListener);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            this.tpiConfirmedImage.setVisibility(confirmedVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            this.amountErrorTextView.setVisibility(amountErrorVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            BindingAdapters.setText(this.tpiMessageText, messageText);
        }
        if ((0x1a0L & dirtyFlags) != 0L) {
            this.tpiNextButton.setEnabled(nextEnabled);
        }
        if ((0x188L & dirtyFlags) != 0L) {
            this.tpiPaymentAmountEt.setBackground(amountBackground);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            this.networkBusyView.setVisibility(networkBusyVisibility);
        }
    }

    /**
     * The back and navigate listeners forward straight to the fragment, with no debounce check.
     */
    public static final class BackClickListener implements View.OnClickListener {
        public TPIPaymentAmountConfirmDT0040Fragment value;

        @Override
        public final void onClick(View view) {
            value.onClickBack(view);
        }
    }

    public static final class NavigateClickListener implements View.OnClickListener {
        public TPIPaymentAmountConfirmDT0040Fragment value;

        @Override
        public final void onClick(View view) {
            value.onClickNavigate(view);
        }
    }

    public static final class NextClickListener implements View.OnClickListener {
        public TPIPaymentAmountConfirmDT0040Fragment value;

        @Override
        public final void onClick(View view) {
            TPIPaymentAmountConfirmDT0040Fragment fragment = value;
            boolean doubleClick;
            // Clicks within 500 ms of the previous one are ignored
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                doubleClick = false;
            } else {
                doubleClick = true;
            }
            if (!doubleClick) {
                fragment.firebaseAnalyticsHelper.logEvent("TPIPaymentAmountConfirmDT0040Fragment", "btn_next_click");
                // If validateAmountInput returns false, nothing is navigated, but the accepted
                // click has already moved the debounce timestamp.
                if (fragment.validateAmountInput()) {
                    NavigationHelper navigation = NavigationHelper.Companion.from(fragment);
                    TPIPaymentExtraDataConfirmParameter parameter = new TPIPaymentExtraDataConfirmParameter();
                    // Reads the view model's payment parameter three times: the amount goes into
                    // the extra-data key, the currency into the value and the fee into the label.
                    // The parameter must be a non-null TPIPaymentAmountConfirmParameter, or the
                    // cast or the getter call throws.
                    parameter.setExtraDataKey(((TPIPaymentAmountConfirmParameter) fragment.mViewModel.getPaymentParameter().getValue())
                            .getPaymentAmount());
                    parameter.setExtraDataValue(((TPIPaymentAmountConfirmParameter) fragment.mViewModel.getPaymentParameter().getValue())
                            .getPaymentCurrency());
                    parameter.setExtraDataLabel(((TPIPaymentAmountConfirmParameter) fragment.mViewModel.getPaymentParameter().getValue())
                            .getPaymentFee());
                    // The note comes from the text typed into the amount field, passed through
                    // FormatUtils.toPlainNumber.
                    parameter.setExtraDataNote(FormatUtils.toPlainNumber(
                            fragment.mBinding.tpiPaymentAmountEt.getText().toString()));
                    Bundle bundle = new Bundle();
                    // The next screen receives the parameter under the same "NaviParameter" key
                    // that the history navigation uses.
                    bundle.putParcelable("NaviParameter", parameter);
                    navigation.navigate(
                            R.id.action_tpiPaymentAmountConfirmDT0040Fragment_to_tpiPaymentExtraDataConfirmDT0040Fragment,
                            bundle);
                }
            }
        }
    }

}
