/*
 * Binds the single-transfer confirmation screen: the fragment supplies three click listeners, and
 * the view model supplies eight LiveData values, four strings shown as text and four booleans
 * turned into visibility. Setters and the LiveData change handlers OR bits into mDirtyFlags.
 * executeBindings() takes and clears the flags under the lock, re-registers each LiveData it
 * reads, and writes only the views whose mask matches. The next button's listener debounces, logs
 * analytics, sets the transfer's selected number to "1" and picks either the final confirmation
 * screen or an amount input screen from the session's transfer details.
 */
package app.binding;

import adapters.BindingAdapters;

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

import java.util.Collection;

import app.analytics.AnalyticsTracker;
import app.bank.info.AccountInfoCache;
import app.bank.info.ContractItem;
import app.bank.info.TransferDetails;
import app.dialog2.NavigationHelper;
import app.remit.common.ReceiptClearingMethod;
import app.remit.types.RecipientInputType;
import app.remit.types.RemitDestinationType;
import kotlin.jvm.internal.Intrinsics;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferTotalConfirmSingleFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPPageTransferTotalConfirmSingleViewModel;

/**
 * Flag bits: 1 to 128 are the eight observed LiveData slots 0 to 7 (bit = 1 << slot), 256 is the
 * fragment, 512 is the view model, and 1024 is a full rebind from invalidateAll().
 */
public final class MppTransferConfirmSingleBinding extends MPPPageTransferTotalConfirmSingleBinding {
    /**
     * Slots 12 to 22 hold views without binding expressions; slot 17 becomes the parent's
     * RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /**
     * The three listener fields are created on the first pass with a non-null fragment and reused
     * after that; later passes only update their fragment.
     */
    public NextClickListener mNextClickListener;
    public BackClickListener mBackClickListener;
    public SecondaryClickListener mSecondaryClickListener;
    // The parent's views under this binding's names, in the parent's constructor (and setTag) order.
    private final LinearLayout rootLayout = headerLayout;
    /**
     * back carries BackClickListener, cancel SecondaryClickListener and next NextClickListener.
     */
    private final ImageView back = topIcon, cancel = bottomIcon;
    private final Button next = confirmButton;
    /**
     * executeBindings() writes getAmount() into amount, getSubtitle() into arrearsLane, getTitle()
     * into btnLayout and getNote() into pageTitle.
     */
    private final TextView amount = titleText, arrearsLane = amountText, btnLayout = feeText, pageTitle = totalText;
    /**
     * Visibility comes from getEnabled() for footerArea, getVisible() for accountNumberArea,
     * getChecked() for inputLayout and getBusy() for paymentArea.
     */
    private final ConstraintLayout footerArea = amountLayout, accountNumberArea = recipientLayout, inputLayout = footerLayout, paymentArea = bottomLayout;

    /**
     * Picks the screen that follows the confirmation and navigates to it.
     */
    public static final class NextClickListener implements View.OnClickListener {
        protected MPPPageTransferTotalConfirmSingleFragment fragment;

        public MPPPageTransferTotalConfirmSingleFragment getFragment() {
                return fragment;
        }

        @Override
        public void onClick(View v) {
            MPPPageTransferTotalConfirmSingleFragment compositor = this.fragment;
            // Throws NullPointerException if no fragment was set.
            compositor.getClass();
            Intrinsics.checkNotNullParameter(v, "view");
            // Ignore clicks that follow the previous one within 500 ms
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
                return;
            }
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            AnalyticsTracker analyticsTracker = compositor.analyticsHelper;
            // An unassigned analyticsHelper throws here, before the transfer details are touched.
            if (analyticsTracker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mFireBaseAnalyticsHelper");
                throw null;
            }
            analyticsTracker.logItemSelection("MPPPageTransferTotalConfirmSingleFragment", "btn_next_click");
            TransferDetails transferDetails = AccountInfoCache.instance.session.getTransferDetails();
            // The session's transfer details must exist: getClass() throws on null before
            // setSelectedNumber() runs.
            transferDetails.getClass();
            transferDetails.setSelectedNumber("1");
            // A LOCAL_GOVERNMENT destination with MANUAL_INPUT clearing skips this block and goes
            // to amount input. Otherwise, a destination other than TREASURY or OTHERS goes
            // straight to final confirmation. For example, LOCAL_GOVERNMENT with another clearing
            // method enters here, is neither TREASURY nor OTHERS, and ends at final confirmation.
            if (!Intrinsics.areEqual(transferDetails.getCompanyAuthenticationPart(), RemitDestinationType.LOCAL_GOVERNMENT.getCode()) || !Intrinsics.areEqual(transferDetails.getReceiptClearingMethodPart(), ReceiptClearingMethod.MANUAL_INPUT.getCode())) {
                if (!Intrinsics.areEqual(transferDetails.getCompanyAuthenticationPart(), RemitDestinationType.TREASURY.getCode()) && !Intrinsics.areEqual(transferDetails.getCompanyAuthenticationPart(), RemitDestinationType.OTHERS.getCode())) {
                    NavigationHelper.pendingNavigator.getClass();
                    NavigationHelper.PendingNavigator.forFragment(compositor).navigate(R.id.action_mppPageTransferTotalConfirmSingleFragment_to_MPPPageTransferTotalFinalConfirmFragment);
                    return;
                }
                // TREASURY and OTHERS reach amount input only when the first contract's treasury
                // screen flag equals RecipientInputType.MANUAL_INPUT.
                Collection<ContractItem> collection = transferDetails.getContracts();
                // A null or empty collection short-circuits to final confirmation, so get(0) is
                // only evaluated on a non-empty collection.
                if ((collection == null || collection.isEmpty()) || !Intrinsics.areEqual(transferDetails.getContracts().get(0).getTreasuryScreenFlagPart(), RecipientInputType.MANUAL_INPUT.getCode())) {
                    NavigationHelper.pendingNavigator.getClass();
                    NavigationHelper.PendingNavigator.forFragment(compositor).navigate(R.id.action_mppPageTransferTotalConfirmSingleFragment_to_MPPPageTransferTotalFinalConfirmFragment);
                    return;
                }
            }
            // Reached by LOCAL_GOVERNMENT with manual clearing, or by TREASURY or OTHERS whose
            // first contract is flagged for manual input.
            NavigationHelper.pendingNavigator.getClass();
            NavigationHelper.PendingNavigator.forFragment(compositor).navigate(R.id.action_mppPageTransferTotalConfirmSingleFragment_to_MPPPageTransferAmountInputNTAFragment);
        }
    }

    public static final class BackClickListener implements View.OnClickListener {
        protected MPPPageTransferTotalConfirmSingleFragment fragment;

        public MPPPageTransferTotalConfirmSingleFragment getFragment() {
                return fragment;
        }

        @Override
        public void onClick(View v) {
            // Hands the click straight to the fragment, with no debounce or logging of its own.
            this.fragment.onClickBack(v);
        }
    }

    public static final class SecondaryClickListener implements View.OnClickListener {
        protected MPPPageTransferTotalConfirmSingleFragment fragment;

        public MPPPageTransferTotalConfirmSingleFragment getFragment() {
                return fragment;
        }

        @Override
        public void onClick(View v) {
            // The same plain delegation, here to onThrottledClick().
            this.fragment.onThrottledClick(v);
        }
    }


    public MppTransferConfirmSingleBinding(View root, DataBindingComponent component) {
        // 23 is the slot count. Slots 0 to 11 are the views the constructor hands to the parent,
        // and slots 12 to 22 come from sViewsWithIds.
        this(root, component, ViewDataBinding.mapBindings(component, root, 23, null, sViewsWithIds));
    }

    private MppTransferConfirmSingleBinding(View root, DataBindingComponent component, final Object[] views) {
        // The argument order differs from the slot order; for example, the Button comes from slot
        // 11 and the RecyclerView from slot 17.
        super(component, root, (LinearLayout) views[0], (ImageView) views[1], (ImageView) views[2], (Button) views[11], (TextView) views[8], (ConstraintLayout) views[7], (ConstraintLayout) views[5], (TextView) views[6], (TextView) views[4],
                (TextView) views[10], (ConstraintLayout) views[9], (RecyclerView) views[17], (ConstraintLayout) views[3]);
        // invalidateAll() at the end of the constructor replaces this with 1024.
        this.mDirtyFlags = -1;
        // Field initializers ran right after super(), so these aliases already point at the
        // parent's views here.
        this.rootLayout.setTag(null);
        this.back.setTag(null);
        this.cancel.setTag(null);
        this.next.setTag(null);
        this.amount.setTag(null);
        this.footerArea.setTag(null);
        this.accountNumberArea.setTag(null);
        this.arrearsLane.setTag(null);
        this.btnLayout.setTag(null);
        this.pageTitle.setTag(null);
        this.inputLayout.setTag(null);
        this.paymentArea.setTag(null);
        // Lets the binding be found later from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setFragment(MPPPageTransferTotalConfirmSingleFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // 256 is tested only by mask 1280, so a new fragment rebinds the listeners without
            // rerunning the LiveData blocks.
            this.mDirtyFlags |= 256;
        }
        // Ids 2 and 4 are the ones setVariable() dispatches on.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setViewModel(MPPPageTransferTotalConfirmSingleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 512 is in every LiveData mask, from 1537 to 1664, so a new view model re-reads and
            // re-registers all eight values but leaves the listeners alone.
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Each local keeps its default when its block is skipped. Each view write below tests the
        // same mask as its block, so no default is ever written to a view.
        String pageTitle = null;
        int secondButtonVisibility = View.VISIBLE;
        String paymentAmount = null;
        String paymentFee = null;
        String destinationName = null;
        int footerVisibility = View.VISIBLE;
        int accountNumberVisibility = View.VISIBLE;
        int paymentVisibility = View.VISIBLE;
        NextClickListener nextClickListener = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MPPPageTransferTotalConfirmSingleFragment fragment = this.fragment;
        MPPPageTransferTotalConfirmSingleViewModel viewModel = this.viewModel;

        BackClickListener backClickListener = null;
        SecondaryClickListener secondaryClickListener = null;

        // 1280 = 256 + 1024: the fragment changed or a full rebind was requested. A null fragment
        // leaves all three listeners null, which clears them from the buttons.
        if ((dirtyFlags & 1280) != 0) {
            if (fragment != null) {
                NextClickListener mNextClickListener = this.mNextClickListener;

                if (mNextClickListener == null) {
                    mNextClickListener = new NextClickListener();
                    this.mNextClickListener = mNextClickListener;
                }
                nextClickListener = mNextClickListener;
                nextClickListener.fragment = fragment;
                BackClickListener mBackClickListener = this.mBackClickListener;
                if (mBackClickListener == null) {
                    mBackClickListener = new BackClickListener();
                    this.mBackClickListener = mBackClickListener;
                }
                backClickListener = mBackClickListener;
                backClickListener.fragment = fragment;
                SecondaryClickListener mSecondaryClickListener = this.mSecondaryClickListener;
                if (mSecondaryClickListener == null) {
                    mSecondaryClickListener = new SecondaryClickListener();
                    this.mSecondaryClickListener = mSecondaryClickListener;
                }
                secondaryClickListener = mSecondaryClickListener;
                secondaryClickListener.fragment = fragment;
            }
        }
        // 1791 = 255 + 512 + 1024: any LiveData slot, the view model or a full rebind. A
        // fragment-only change (256) skips every block.
        if ((dirtyFlags & 1791) != 0) {
            // Each block follows one pattern: its LiveData bit | 512 | 1024, here 1 + 512 + 1024 =
            // 1537. A null view model yields a null LiveData and a null value. The first argument
            // of updateLiveDataRegistration() is the slot that onFieldChange() switches on.
            if ((dirtyFlags & 1537) != 0) {
                androidx.lifecycle.MutableLiveData<String> pageTitleLive = viewModel != null ? viewModel.getTitle() : null;
                updateLiveDataRegistration(0, pageTitleLive);
                pageTitle = pageTitleLive != null ? pageTitleLive.getValue() : null;
            }
            // 1538 = 2 + 512 + 1024. getNote() feeds paymentFee, which is later shown in the
            // pageTitle view.
            if ((dirtyFlags & 1538) != 0) {
                androidx.lifecycle.MutableLiveData<String> paymentFeeLive = viewModel != null ? viewModel.getNote() : null;
                updateLiveDataRegistration(1, paymentFeeLive);
                paymentFee = paymentFeeLive != null ? paymentFeeLive.getValue() : null;
            }

            // 1540 = 4 + 512 + 1024. getSubtitle() feeds paymentAmount, which is shown in
            // arrearsLane.
            if ((dirtyFlags & 1540) != 0) {
                androidx.lifecycle.MutableLiveData<String> secondButtonTitleLive = viewModel != null ? viewModel.getSubtitle() : null;
                updateLiveDataRegistration(2, secondButtonTitleLive);
                paymentAmount = secondButtonTitleLive != null ? secondButtonTitleLive.getValue() : null;
            }
            // 1544 = 8 + 512 + 1024. safeUnbox() turns a null Boolean into false, so a missing
            // value or view model hides inputLayout.
            if ((dirtyFlags & 1544) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> secondButtonVisibleLive = viewModel != null ? viewModel.getChecked() : null;
                updateLiveDataRegistration(3, secondButtonVisibleLive);
                boolean secondButtonVisible = ViewDataBinding.safeUnbox(secondButtonVisibleLive != null ? secondButtonVisibleLive.getValue() : null);
                if ((dirtyFlags & 1544) != 0) {
                    if (secondButtonVisible) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
                // The Boolean becomes View.VISIBLE when true and View.GONE otherwise.
                secondButtonVisibility = secondButtonVisible ? View.VISIBLE : View.GONE;
            }
            // 1552 = 16 + 512 + 1024. getAmount() feeds destinationName, which is shown in amount.
            if ((dirtyFlags & 1552) != 0) {
                androidx.lifecycle.MutableLiveData<String> pageTitleLive2 = viewModel != null ? viewModel.getAmount() : null;
                updateLiveDataRegistration(4, pageTitleLive2);
                destinationName = pageTitleLive2 != null ? pageTitleLive2.getValue() : null;
            }
            // 1568 = 32 + 512 + 1024. getEnabled() drives footerArea, and false or null gives
            // GONE.
            if ((dirtyFlags & 1568) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> footerVisibleLive = viewModel != null ? viewModel.getEnabled() : null;
                updateLiveDataRegistration(5, footerVisibleLive);
                boolean footerVisible = ViewDataBinding.safeUnbox(footerVisibleLive != null ? footerVisibleLive.getValue() : null);

                if ((dirtyFlags & 1568) != 0) {
                    if (footerVisible) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                footerVisibility = footerVisible ? View.VISIBLE : View.GONE;
            }
            // 1600 = 64 + 512 + 1024. getVisible() drives accountNumberArea the same way.
            if ((dirtyFlags & 1600) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> accountLive = viewModel != null ? viewModel.getVisible() : null;
                updateLiveDataRegistration(6, accountLive);
                boolean accountNumberVisible = ViewDataBinding.safeUnbox(accountLive != null ? accountLive.getValue() : null);

                if ((dirtyFlags & 1600) != 0) {
                    if (accountNumberVisible) {
                        dirtyFlags |= 65536;
                    } else {
                        dirtyFlags |= 32768;
                    }
                }
                accountNumberVisibility = accountNumberVisible ? View.VISIBLE : View.GONE;
            }
            // 1664 = 128 + 512 + 1024. getBusy() drives paymentArea, so true shows it and false or
            // null hides it.
            if ((dirtyFlags & 1664) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> paymentLive = viewModel != null ? viewModel.getBusy() : null;
                updateLiveDataRegistration(7, paymentLive);
                boolean paymentVisible = ViewDataBinding.safeUnbox(paymentLive != null ? paymentLive.getValue() : null);

                if ((dirtyFlags & 1664) != 0) {
                    if (paymentVisible) {
                        dirtyFlags |= 262144;
                    } else {
                        dirtyFlags |= 131072;
                    }
                }
                paymentVisibility = paymentVisible ? View.VISIBLE : View.GONE;
            }
        }
        // The three buttons are updated in the same pass and all point at the same fragment.
        if ((dirtyFlags & 1280) != 0) {
            this.back.setOnClickListener(backClickListener);
            this.cancel.setOnClickListener(secondaryClickListener);
            this.next.setOnClickListener(nextClickListener);
        }
        // Views whose source bit, view model bit and full-rebind bit are all clear keep their
        // current text or visibility.
        if ((dirtyFlags & 1552) != 0) {
            BindingAdapters.setText(this.amount, destinationName);
        }
        if ((dirtyFlags & 1568) != 0) {
            this.footerArea.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 1600) != 0) {
            this.accountNumberArea.setVisibility(accountNumberVisibility);
        }
        if ((dirtyFlags & 1540) != 0) {
            BindingAdapters.setText(this.arrearsLane, paymentAmount);
        }
        if ((dirtyFlags & 1537) != 0) {
            BindingAdapters.setText(this.btnLayout, pageTitle);
        }
        if ((dirtyFlags & 1538) != 0) {
            BindingAdapters.setText(this.pageTitle, paymentFee);
        }
        if ((dirtyFlags & 1544) != 0) {
            this.inputLayout.setVisibility(secondButtonVisibility);
        }
        if ((dirtyFlags & 1664) != 0) {
            this.paymentArea.setVisibility(paymentVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 1024 alone. Every mask tested in executeBindings() includes 1024, so the next pass rebinds
            // all views and listeners.
            this.mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int fieldId) {
        // Slot i is the index given to updateLiveDataRegistration() in executeBindings(). Each handler marks its bit dirty only for
        // fieldId 0 and returns true only then; other slots return false.
        switch (i) {
            case 0:
                return onChangeViewModelPageTitle((androidx.lifecycle.MutableLiveData<String>) o, fieldId);
            case 1:
                return onChangeViewModelPaymentFee((androidx.lifecycle.MutableLiveData<String>) o, fieldId);
            case 2:
                return onChangeViewModelPaymentAmount((androidx.lifecycle.MutableLiveData<String>) o, fieldId);
            case 3:
                return onChangeViewModelSecondButtonVisible((androidx.lifecycle.MutableLiveData<Boolean>) o, fieldId);
            case 4:
                return onChangeViewModelDestinationName((androidx.lifecycle.MutableLiveData<String>) o, fieldId);
            case 5:
                return onChangeViewModelFooterVisible((androidx.lifecycle.MutableLiveData<Boolean>) o, fieldId);
            case 6:
                return onChangeViewModelAccountNumberVisible((androidx.lifecycle.MutableLiveData<Boolean>) o, fieldId);
            case 7:
                return onChangeViewModelPaymentVisible((androidx.lifecycle.MutableLiveData<Boolean>) o, fieldId);
            // Only slots 0 to 7 are registered in executeBindings(); any other slot is reported as
            // unhandled.
            default:
                return false;
        }
    }

    /**
     * Slot 0: bit 1 reruns mask 1537 and refreshes btnLayout from getTitle(). No requestRebind()
     * is called here; the base class requests the rebind when this returns true.
     */
    private boolean onChangeViewModelPageTitle(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1: bit 2 reruns mask 1538 and refreshes the pageTitle view from getNote().
     */
    private boolean onChangeViewModelPaymentFee(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2: bit 4 reruns mask 1540 and refreshes arrearsLane from getSubtitle().
     */
    private boolean onChangeViewModelPaymentAmount(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3: bit 8 reruns mask 1544 and updates the visibility of inputLayout.
     */
    private boolean onChangeViewModelSecondButtonVisible(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4: bit 16 reruns mask 1552 and refreshes amount.
     */
    private boolean onChangeViewModelDestinationName(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5: bit 32 reruns mask 1568 for footerArea.
     */
    private boolean onChangeViewModelFooterVisible(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6: bit 64 reruns mask 1600 for accountNumberArea.
     */
    private boolean onChangeViewModelAccountNumberVisible(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7: bit 128 reruns mask 1664 for paymentArea.
     */
    private boolean onChangeViewModelPaymentVisible(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, Object o) {
        // Id 2 is the fragment and id 4 the view model. A value of the wrong type throws
        // ClassCastException in the cast, and any other id returns false.
        if (2 == i) {
            setFragment((MPPPageTransferTotalConfirmSingleFragment) o);
        } else if (4 == i) {
            setViewModel((MPPPageTransferTotalConfirmSingleViewModel) o);
        } else {
            return false;
        }
        return true;
    }

    static {
        // Of these slots, only 17 is passed on to the parent constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header, 12);
        sViewsWithIds.put(R.id.header_title, 13);
        sViewsWithIds.put(R.id.lbl_payment_contents_text, 14);
        sViewsWithIds.put(R.id.lbl_payment_info_text_area, 15);
        sViewsWithIds.put(R.id.lbl_payment_info_text, 16);
        sViewsWithIds.put(R.id.list_payment_info_item, 17);
        sViewsWithIds.put(R.id.lbl_payment_amount_area, 18);
        sViewsWithIds.put(R.id.lbl_payment_amount_text, 19);
        sViewsWithIds.put(R.id.lbl_consumption_tax_text, 20);
        sViewsWithIds.put(R.id.lbl_arrears_text, 21);
        sViewsWithIds.put(R.id.lbl_payment_fees_text, 22);
    }
}
