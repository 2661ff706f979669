/*
 * Binds the transfer-reception page's layout to a fragment and a view model, pushing LiveData text
 * and visibility values into views and wiring four buttons. Each input has its own bit in
 * mDirtyFlags, and setters, LiveData observers and invalidateAll only set bits and request a
 * rebind. executeBindings later takes a snapshot of the bits and clears them, reads only the
 * LiveData whose bits are set, and updates only the views those bits guard. The nested click
 * listeners hold the current fragment. Three of them share one static 500 ms click throttle, log
 * analytics keyed on the payee type, and launch a coroutine on the main dispatcher.
 */
package app.binding;

import android.view.View;
import adapters.BindingAdapters;

import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LiveData;

import app.bank.info.AccountInfoCache;
import app.coroutine.CoroutineDispatchers;
import app.coroutine.CoroutineScopes;
import kotlinx.coroutines.CoroutineDispatcher;
import app.remit.handlers.HomeButtonCoroutineKt;
import app.remit.handlers.MoveToHistoryJobKt;
import app.remit.handlers.MppMoveToContinueCoroutine;
import app.remit.types.RemitDestinationType;
import debounce.AppDispatchers;
import debounce.ClickDebouncer;

import jp.quavalor.popinfo.sdk.Popinfo;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferReceptionFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPPageTransferReceptionViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Adds the binding logic to the parent binding class, which owns the header, button, detail-text
 * and list fields. This class keeps the ten extra bound views that the parent does not expose.
 */
public final class PageTransferReceptionBinding extends MppPageTransferReceptionBinding {
    /**
     * Maps layout ids of views that have no binding expression to their slots 21 to 39 in the
     * bindings array, so that mapBindings can place them (for example the list at slot 30).
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The four listener fields are created lazily in executeBindings and reused on later passes;
     * only their value field is replaced when the fragment changes.
     */
    public HistoryClickListener historyClickListener;
    public HomeClickListener homeClickListener;
    public LogoClickListener logoClickListener;
    public ContinueClickListener continueClickListener;
    /**
     * Bits 0 to 14 each belong to one LiveData (local field id i sets 1 << i). 32768 marks the
     * fragment, 65536 the view model, and 131072 everything. All reads and writes happen under
     * synchronized(this).
     */
    public long mDirtyFlags;

    /**
     * Each mboundView field holds the view at the bindings-array index in its name, taken in the
     * private constructor. These views carry visibility or text bindings that the parent class has
     * no field for.
     */
    public final android.widget.LinearLayout mboundView10;

    public final android.widget.TextView mboundView11;

    public final android.widget.LinearLayout mboundView12;

    public final android.widget.TextView mboundView13;

    public final android.widget.LinearLayout mboundView14;

    public final android.widget.TextView mboundView16;

    public final android.widget.LinearLayout mboundView17;

    public final android.widget.TextView mboundView6;

    public final android.widget.LinearLayout mboundView7;

    public final android.widget.TextView mboundView9;

    static {
        android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(jp.pellazo.jp_bank.bankbookapp.R.id.header, 21);
        sparseIntArray.put(jp.pellazo.jp_bank.bankbookapp.R.id.header_title, 22);
        sparseIntArray.put(jp.pellazo.jp_bank.bankbookapp.R.id.scroll_view, 23);
        sparseIntArray.put(jp.pellazo.jp_bank.bankbookapp.R.id.layout_system_information, 24);
        sparseIntArray.put(jp.pellazo.jp_bank.bankbookapp.R.id.img_success, 25);
        sparseIntArray.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_success_text, 26);
        sparseIntArray.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_auto_financing_happen_text, 27);
        sparseIntArray.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_payment_info_text_area, 28);
        sparseIntArray.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_payment_info_text, 29);
        sparseIntArray.put(jp.pellazo.jp_bank.bankbookapp.R.id.list_payment_info_item, 30);
        sparseIntArray.put(jp.pellazo.jp_bank.bankbookapp.R.id.view_payment_details_area, 31);
        sparseIntArray.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_sum_amount_text, 32);
        sparseIntArray.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_payment_amount_text, 33);
        sparseIntArray.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_consumption_tax_text, 34);
        sparseIntArray.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_arrears_text, 35);
        sparseIntArray.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_pees_text, 36);
        sparseIntArray.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_payment_fees_text, 37);
        sparseIntArray.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_payment_history_des_text, 38);
        sparseIntArray.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_continue_text, 39);
    }

    /**
     * Public entry point: it collects the views under rootView into an array and hands that array
     * to the private constructor.
     */
    public PageTransferReceptionBinding(android.view.View rootView, androidx.databinding.DataBindingComponent bindingComponent) {
        // 40 is the length of the bindings array, so valid slots run from 0 to 39. Tagged views
        // fill slots 0 to 20, and sViewsWithIds supplies slots 21 to 39.
        this(bindingComponent, rootView, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, rootView, 40, null, sViewsWithIds));
    }

    /**
     * The casts must match the view types at those slots in the layout; a mismatch throws
     * ClassCastException while the page inflates.
     */
    private PageTransferReceptionBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The parent takes its named views from fixed slots. For example, the primary button comes
        // from slot 18 and the RecyclerView from slot 30.
        super(bindingComponent, root, (android.widget.LinearLayout) bindings[0], (android.widget.ImageView) bindings[1], (android.widget.Button) bindings[20], (android.widget.Button) bindings[18], (android.widget.Button) bindings[19], (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[30]);
        // All bits are set until invalidateAll replaces them at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Clears the binding tags the layout put on each bound view, so that those tags are not
        // left for other code to read.
        this.headerLayout.setTag((java.lang.Object) null);
        this.logoImage.setTag((java.lang.Object) null);
        this.primaryButton.setTag((java.lang.Object) null);
        this.secondaryButton.setTag((java.lang.Object) null);
        this.tertiaryButton.setTag((java.lang.Object) null);
        this.contentLayout.setTag((java.lang.Object) null);
        this.detailText1.setTag((java.lang.Object) null);
        this.detailText2.setTag((java.lang.Object) null);
        this.detailText3.setTag((java.lang.Object) null);
        this.detailText4.setTag((java.lang.Object) null);
        this.detailText5.setTag((java.lang.Object) null);
        android.widget.LinearLayout linearLayout = (android.widget.LinearLayout) bindings[10];
        this.mboundView10 = linearLayout;
        linearLayout.setTag((java.lang.Object) null);
        android.widget.TextView textView = (android.widget.TextView) bindings[11];
        this.mboundView11 = textView;
        textView.setTag((java.lang.Object) null);
        android.widget.LinearLayout linearLayout2 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12 = linearLayout2;
        linearLayout2.setTag((java.lang.Object) null);
        android.widget.TextView textView2 = (android.widget.TextView) bindings[13];
        this.mboundView13 = textView2;
        textView2.setTag((java.lang.Object) null);
        android.widget.LinearLayout linearLayout3 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14 = linearLayout3;
        linearLayout3.setTag((java.lang.Object) null);
        android.widget.TextView textView3 = (android.widget.TextView) bindings[16];
        this.mboundView16 = textView3;
        textView3.setTag((java.lang.Object) null);
        android.widget.LinearLayout linearLayout4 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17 = linearLayout4;
        linearLayout4.setTag((java.lang.Object) null);
        android.widget.TextView textView4 = (android.widget.TextView) bindings[6];
        this.mboundView6 = textView4;
        textView4.setTag((java.lang.Object) null);
        android.widget.LinearLayout linearLayout5 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7 = linearLayout5;
        linearLayout5.setTag((java.lang.Object) null);
        android.widget.TextView textView5 = (android.widget.TextView) bindings[9];
        this.mboundView9 = textView5;
        textView5.setTag((java.lang.Object) null);
        // Stores this binding on the root view under the dataBinding id, so the data-binding
        // library can find the binding from the view later.
        root.setTag(jp.pellazo.jp_bank.bankbookapp.R.id.dataBinding, this);
        // Requests the first full bind, so every view gets its starting value without waiting for
        // a setter.
        invalidateAll();
    }

    @Override
    public final void setFragment(MPPPageTransferReceptionFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 32768 is the fragment bit. It is part of the 163840 mask that rebuilds and
            // reattaches the listeners.
            this.mDirtyFlags |= 32768;
        }
        // Id 2 is the same variable id that setVariable routes to this method.
        notifyPropertyChanged(2);
        // Only schedules a rebind; the views change later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public final void setViewModel(MPPPageTransferReceptionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 65536 is in every mask of the form 196608 + (1 << i), so a new view model makes
            // every LiveData block re-read and re-register.
            this.mDirtyFlags |= 65536;
        }
        // Id 4 matches the view model branch in setVariable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock. A change that arrives during the pass sets
        // new bits, which schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MPPPageTransferReceptionFragment fragment = this.fragment;
        MPPPageTransferReceptionViewModel viewModel = this.viewModel;
        HistoryClickListener historyClickListener;
        HomeClickListener homeClickListener;
        LogoClickListener logoClickListener;
        ContinueClickListener continueClickListener;
        // 163840 is 32768 | 131072, the fragment bit plus the invalidate-all bit. With a null
        // fragment all four listeners stay null, and the setters below clear the click handlers.
        if ((dirtyFlags & 163840) != 0 && fragment != null) {
            historyClickListener = this.historyClickListener;
            if (historyClickListener == null) {
                historyClickListener = new HistoryClickListener();
                this.historyClickListener = historyClickListener;
            }
            // The same listener instance is kept and only given the new fragment, so each button
            // keeps one handler object across rebinds.
            historyClickListener.value = fragment;
            homeClickListener = this.homeClickListener;
            if (homeClickListener == null) {
                homeClickListener = new HomeClickListener();
                this.homeClickListener = homeClickListener;
            }
            homeClickListener.value = fragment;
            logoClickListener = this.logoClickListener;
            if (logoClickListener == null) {
                logoClickListener = new LogoClickListener();
                this.logoClickListener = logoClickListener;
            }
            logoClickListener.value = fragment;
            continueClickListener = this.continueClickListener;
            if (continueClickListener == null) {
                continueClickListener = new ContinueClickListener();
                this.continueClickListener = continueClickListener;
            }
            continueClickListener.value = fragment;
        } else {
            historyClickListener = null;
            homeClickListener = null;
            logoClickListener = null;
            continueClickListener = null;
        }
        java.lang.String arrearsText;
        java.lang.String autoFinancingDetailText;
        java.lang.String feesText;
        java.lang.String sumAmountText;
        java.lang.String paymentAmountText;
        java.lang.String autoFinancingText;
        java.lang.String systemInformationText;
        int autoFinancingNoteVisibility;
        int arrearsVisibility;
        java.lang.String consumptionTaxText;
        java.lang.String systemInformationTitle;
        int paymentFeesVisibility;
        int paymentAmountVisibility;
        int autoFinancingVisibility;
        int consumptionTaxVisibility;
        // 229375 is 131072 + 65536 + 32767: the invalidate-all bit, the view model bit and all
        // fifteen LiveData bits. The inner checks then choose which LiveData to read.
        if ((dirtyFlags & 229375) != 0) {
            // 196609 is 196608 + 1: the LiveData bit 0 plus the view model and invalidate-all
            // bits. Any of the three re-reads systemInformationText.
            if ((dirtyFlags & 196609) != 0) {
                LiveData<java.lang.String> viewModelSystemInformationText = viewModel != null ? viewModel.systemInformationText : null;
                // Registers the LiveData under local field id 0, replacing any earlier one. Its
                // later changes come back through onFieldChange case 0. A null LiveData removes
                // the registration.
                updateLiveDataRegistration(0, viewModelSystemInformationText);
                // A missing view model or LiveData gives null text, not an exception.
                systemInformationText = viewModelSystemInformationText != null ? viewModelSystemInformationText.getValue() : null;
            } else {
                systemInformationText = null;
            }
            if ((dirtyFlags & 196610) != 0) {
                LiveData<java.lang.String> viewModelSumAmount = viewModel != null ? viewModel.sumAmount : null;
                updateLiveDataRegistration(1, viewModelSumAmount);
                sumAmountText = viewModelSumAmount != null ? viewModelSumAmount.getValue() : null;
            } else {
                sumAmountText = null;
            }
            if ((dirtyFlags & 196612) != 0) {
                LiveData<java.lang.String> viewModelArrears = viewModel != null ? viewModel.arrears : null;
                updateLiveDataRegistration(2, viewModelArrears);
                arrearsText = viewModelArrears != null ? viewModelArrears.getValue() : null;
            } else {
                arrearsText = null;
            }
            if ((dirtyFlags & 196616) != 0) {
                LiveData<java.lang.String> viewModelPaymentAmount = viewModel != null ? viewModel.paymentAmount : null;
                updateLiveDataRegistration(3, viewModelPaymentAmount);
                paymentAmountText = viewModelPaymentAmount != null ? viewModelPaymentAmount.getValue() : null;
            } else {
                paymentAmountText = null;
            }
            if ((dirtyFlags & 196624) != 0) {
                LiveData<java.lang.String> viewModelFees = viewModel != null ? viewModel.fees : null;
                updateLiveDataRegistration(4, viewModelFees);
                feesText = viewModelFees != null ? viewModelFees.getValue() : null;
            } else {
                feesText = null;
            }
            if ((dirtyFlags & 196640) != 0) {
                LiveData<java.lang.Boolean> viewModelAutoFinancingNoteVisible = viewModel != null ? viewModel.autoFinancingNoteVisible : null;
                updateLiveDataRegistration(5, viewModelAutoFinancingNoteVisible);
                // safeUnbox turns a null Boolean into false, so a view model with no value yet
                // hides the row.
                boolean visible = ViewDataBinding.safeUnbox(viewModelAutoFinancingNoteVisible != null ? viewModelAutoFinancingNoteVisible.getValue() : null);
                if ((dirtyFlags & 196640) != 0) {
                    // The branch-specific bits are set only on the local copy, and none of the
                    // masks tested later in this method include them.
                    dirtyFlags |= visible ? 536870912L : 268435456L;
                }
                // A hidden row leaves no gap in the
                // layout.
                autoFinancingNoteVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                // This placeholder never reaches a view, because the matching setVisibility below
                // runs only under the same mask.
                autoFinancingNoteVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 196672) != 0) {
                LiveData<java.lang.String> viewModelAutoFinancingDetail = viewModel != null ? viewModel.autoFinancingDetail : null;
                updateLiveDataRegistration(6, viewModelAutoFinancingDetail);
                autoFinancingDetailText = viewModelAutoFinancingDetail != null ? viewModelAutoFinancingDetail.getValue() : null;
            } else {
                autoFinancingDetailText = null;
            }
            if ((dirtyFlags & 196736) != 0) {
                LiveData<java.lang.Boolean> viewModelArrearsVisible = viewModel != null ? viewModel.arrearsVisible : null;
                updateLiveDataRegistration(7, viewModelArrearsVisible);
                boolean visible2 = ViewDataBinding.safeUnbox(viewModelArrearsVisible != null ? viewModelArrearsVisible.getValue() : null);
                if ((dirtyFlags & 196736) != 0) {
                    dirtyFlags |= visible2 ? 8388608L : 4194304L;
                }
                // A null or false arrearsVisible hides the arrears row (mboundView14) with GONE.
                arrearsVisibility = visible2 ? View.VISIBLE : View.GONE;
            } else {
                arrearsVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 196864) != 0) {
                LiveData<java.lang.String> viewModelConsumptionTax = viewModel != null ? viewModel.consumptionTax : null;
                updateLiveDataRegistration(8, viewModelConsumptionTax);
                consumptionTaxText = viewModelConsumptionTax != null ? viewModelConsumptionTax.getValue() : null;
            } else {
                consumptionTaxText = null;
            }
            if ((dirtyFlags & 197120) != 0) {
                LiveData<java.lang.String> viewModelAutoFinancingAmount = viewModel != null ? viewModel.autoFinancingAmount : null;
                updateLiveDataRegistration(9, viewModelAutoFinancingAmount);
                java.lang.String autoFinancingAmount = viewModelAutoFinancingAmount != null ? viewModelAutoFinancingAmount.getValue() : null;
                // Formats the amount into the string resource through detailText1's resources. The
                // formatted text is recomputed whenever bit 9 (512) or a full rebind is pending.
                autoFinancingText = this.detailText1.getResources().getString(jp.pellazo.jp_bank.bankbookapp.R.string.remit_auto_financing_format, autoFinancingAmount);
            } else {
                autoFinancingText = null;
            }
            if ((dirtyFlags & 197632) != 0) {
                LiveData<java.lang.String> viewModelSystemInformationTitle = viewModel != null ? viewModel.systemInformationTitle : null;
                updateLiveDataRegistration(10, viewModelSystemInformationTitle);
                systemInformationTitle = viewModelSystemInformationTitle != null ? viewModelSystemInformationTitle.getValue() : null;
            } else {
                systemInformationTitle = null;
            }
            if ((dirtyFlags & 198656) != 0) {
                LiveData<java.lang.Boolean> viewModelConsumptionTaxVisible = viewModel != null ? viewModel.consumptionTaxVisible : null;
                updateLiveDataRegistration(11, viewModelConsumptionTaxVisible);
                boolean visible3 = ViewDataBinding.safeUnbox(viewModelConsumptionTaxVisible != null ? viewModelConsumptionTaxVisible.getValue() : null);
                if ((dirtyFlags & 198656) != 0) {
                    dirtyFlags |= visible3 ? 2097152L : 1048576L;
                }
                // A null or false consumptionTaxVisible hides the consumption tax row
                // (mboundView12).
                consumptionTaxVisibility = visible3 ? View.VISIBLE : View.GONE;
            } else {
                consumptionTaxVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 200704) != 0) {
                LiveData<java.lang.Boolean> viewModelPaymentFeesVisible = viewModel != null ? viewModel.paymentFeesVisible : null;
                updateLiveDataRegistration(12, viewModelPaymentFeesVisible);
                boolean visible4 = ViewDataBinding.safeUnbox(viewModelPaymentFeesVisible != null ? viewModelPaymentFeesVisible.getValue() : null);
                if ((dirtyFlags & 200704) != 0) {
                    dirtyFlags |= visible4 ? 524288L : 262144L;
                }
                // A null or false paymentFeesVisible hides the payment fees row (mboundView17).
                paymentFeesVisibility = visible4 ? View.VISIBLE : View.GONE;
            } else {
                paymentFeesVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 204800) != 0) {
                LiveData<java.lang.Boolean> viewModelPaymentAmountVisible = viewModel != null ? viewModel.paymentAmountVisible : null;
                updateLiveDataRegistration(13, viewModelPaymentAmountVisible);
                boolean visible5 = ViewDataBinding.safeUnbox(viewModelPaymentAmountVisible != null ? viewModelPaymentAmountVisible.getValue() : null);
                if ((dirtyFlags & 204800) != 0) {
                    dirtyFlags |= visible5 ? 134217728L : 67108864L;
                }
                // A null or false paymentAmountVisible hides the payment amount row
                // (mboundView10).
                paymentAmountVisibility = visible5 ? View.VISIBLE : View.GONE;
            } else {
                paymentAmountVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 212992) != 0) {
                LiveData<java.lang.Boolean> viewModelAutoFinancingVisible = viewModel != null ? viewModel.autoFinancingVisible : null;
                updateLiveDataRegistration(14, viewModelAutoFinancingVisible);
                boolean visible6 = ViewDataBinding.safeUnbox(viewModelAutoFinancingVisible != null ? viewModelAutoFinancingVisible.getValue() : null);
                if ((dirtyFlags & 212992) != 0) {
                    dirtyFlags |= visible6 ? 33554432L : 16777216L;
                }
                // This one value drives two views below, contentLayout and mboundView7, so they
                // always show or hide together.
                autoFinancingVisibility = visible6 ? View.VISIBLE : View.GONE;
            } else {
                autoFinancingVisibility = View.VISIBLE;
            }
        } else {
            // Reached when only the fragment bit is set. The defaults here are not applied, since
            // every view write below except the listener block needs a bit from 229375.
            autoFinancingVisibility = View.VISIBLE;
            consumptionTaxVisibility = View.VISIBLE;
            arrearsVisibility = View.VISIBLE;
            paymentFeesVisibility = View.VISIBLE;
            autoFinancingText = null;
            systemInformationText = null;
            systemInformationTitle = null;
            arrearsText = null;
            paymentAmountText = null;
            consumptionTaxText = null;
            feesText = null;
            autoFinancingDetailText = null;
            sumAmountText = null;
            autoFinancingNoteVisibility = View.VISIBLE;
            paymentAmountVisibility = View.VISIBLE;
        }
        // Applying null listeners here detaches the clicks when the fragment was set to null.
        if ((163840 & dirtyFlags) != 0) {
            // The logo is the only control whose listener skips the shared click throttle.
            this.logoImage.setOnClickListener(logoClickListener);
            this.primaryButton.setOnClickListener(homeClickListener);
            this.secondaryButton.setOnClickListener(continueClickListener);
            this.tertiaryButton.setOnClickListener(historyClickListener);
        }
        if ((dirtyFlags & 212992) != 0) {
            // Bit 14 (16384) plus the view model and invalidate-all bits gives 212992.
            // autoFinancingVisible therefore shows or hides both the content layout and the row at
            // slot 7.
            this.contentLayout.setVisibility(autoFinancingVisibility);
            this.mboundView7.setVisibility(autoFinancingVisibility);
        }
        if ((dirtyFlags & 197120) != 0) {
            // Each text is written through the project's BindingAdapters.setText under the same
            // mask that read it, so an unchanged LiveData leaves its view untouched.
            BindingAdapters.setText(this.detailText1, autoFinancingText);
        }
        if ((dirtyFlags & 196612) != 0) {
            BindingAdapters.setText(this.detailText2, arrearsText);
        }
        if ((dirtyFlags & 196609) != 0) {
            BindingAdapters.setText(this.detailText3, systemInformationText);
        }
        if ((dirtyFlags & 197632) != 0) {
            BindingAdapters.setText(this.detailText4, systemInformationTitle);
        }
        if ((dirtyFlags & 196640) != 0) {
            // The auto-financing note (detailText5) gets only a visibility binding and no text
            // binding here.
            this.detailText5.setVisibility(autoFinancingNoteVisibility);
        }
        if ((dirtyFlags & 204800) != 0) {
            this.mboundView10.setVisibility(paymentAmountVisibility);
        }
        if ((dirtyFlags & 196616) != 0) {
            BindingAdapters.setText(this.mboundView11, paymentAmountText);
        }
        if ((dirtyFlags & 198656) != 0) {
            this.mboundView12.setVisibility(consumptionTaxVisibility);
        }
        if ((dirtyFlags & 196864) != 0) {
            BindingAdapters.setText(this.mboundView13, consumptionTaxText);
        }
        if ((dirtyFlags & 196736) != 0) {
            this.mboundView14.setVisibility(arrearsVisibility);
        }
        if ((dirtyFlags & 196624) != 0) {
            BindingAdapters.setText(this.mboundView16, feesText);
        }
        if ((dirtyFlags & 200704) != 0) {
            this.mboundView17.setVisibility(paymentFeesVisibility);
        }
        if ((dirtyFlags & 196672) != 0) {
            BindingAdapters.setText(this.mboundView6, autoFinancingDetailText);
        }
        if ((dirtyFlags & 196610) != 0) {
            BindingAdapters.setText(this.mboundView9, sumAmountText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 131072L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSystemInformationText((LiveData<java.lang.String>) observable, fieldId);
            case 1:
                return onChangeViewModelSumAmount((LiveData<java.lang.String>) observable, fieldId);
            case 2:
                return onChangeViewModelArrears((LiveData<java.lang.String>) observable, fieldId);
            case 3:
                return onChangeViewModelPaymentAmount((LiveData<java.lang.String>) observable, fieldId);
            case 4:
                return onChangeViewModelFees((LiveData<java.lang.String>) observable, fieldId);
            case 5:
                return onChangeViewModelAutoFinancingNoteVisible((LiveData<java.lang.Boolean>) observable, fieldId);
            case 6:
                return onChangeViewModelAutoFinancingDetail((LiveData<java.lang.String>) observable, fieldId);
            case 7:
                return onChangeViewModelArrearsVisible((LiveData<java.lang.Boolean>) observable, fieldId);
            case 8:
                return onChangeViewModelConsumptionTax((LiveData<java.lang.String>) observable, fieldId);
            case 9:
                return onChangeViewModelAutoFinancingAmount((LiveData<java.lang.String>) observable, fieldId);
            case 10:
                return onChangeViewModelSystemInformationTitle((LiveData<java.lang.String>) observable, fieldId);
            case 11:
                return onChangeViewModelConsumptionTaxVisible((LiveData<java.lang.Boolean>) observable, fieldId);
            case 12:
                return onChangeViewModelPaymentFeesVisible((LiveData<java.lang.Boolean>) observable, fieldId);
            case 13:
                return onChangeViewModelPaymentAmountVisible((LiveData<java.lang.Boolean>) observable, fieldId);
            case 14:
                return onChangeViewModelAutoFinancingVisible((LiveData<java.lang.Boolean>) observable, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 counts as a change. It marks bit 0, and the next pass re-reads
     * systemInformationText and rewrites detailText3.
     */
    private boolean onChangeViewModelSystemInformationText(LiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 1 (2) re-reads sumAmount into mboundView9.
     */
    private boolean onChangeViewModelSumAmount(LiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 2 (4) re-reads arrears into detailText2.
     */
    private boolean onChangeViewModelArrears(LiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 3 (8) re-reads paymentAmount into mboundView11.
     */
    private boolean onChangeViewModelPaymentAmount(LiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 4 (16) re-reads fees into mboundView16.
     */
    private boolean onChangeViewModelFees(LiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 5 (32) recomputes the note visibility of detailText5.
     */
    private boolean onChangeViewModelAutoFinancingNoteVisible(LiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 6 (64) re-reads autoFinancingDetail into mboundView6.
     */
    private boolean onChangeViewModelAutoFinancingDetail(LiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 7 (128) recomputes the arrears row visibility.
     */
    private boolean onChangeViewModelArrearsVisible(LiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Bit 8 (256) re-reads consumptionTax into mboundView13.
     */
    private boolean onChangeViewModelConsumptionTax(LiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Bit 9 (512) re-formats the auto-financing text in detailText1.
     */
    private boolean onChangeViewModelAutoFinancingAmount(LiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Bit 10 (1024) re-reads systemInformationTitle into detailText4.
     */
    private boolean onChangeViewModelSystemInformationTitle(LiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Bit 11 (2048) recomputes the consumption tax row visibility.
     */
    private boolean onChangeViewModelConsumptionTaxVisible(LiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Bit 12 (4096) recomputes the payment fees row visibility.
     */
    private boolean onChangeViewModelPaymentFeesVisible(LiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Bit 13 (8192) recomputes the payment amount row visibility.
     */
    private boolean onChangeViewModelPaymentAmountVisible(LiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * Bit 14 (16384) recomputes the shared visibility of contentLayout and mboundView7.
     */
    private boolean onChangeViewModelAutoFinancingVisible(LiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, java.lang.Object variable) {
        if (2 == variableId) {
            setFragment((MPPPageTransferReceptionFragment) variable);
        } else {
            if (4 != variableId) {
                return false;
            }
            setViewModel((MPPPageTransferReceptionViewModel) variable);
        }
        return true;
    }

    /**
     * Home button handler. It records a tracking event chosen by payee type, logs the click, and
     * starts the home-navigation coroutine for the held fragment.
     */
    public static final class HomeClickListener implements android.view.View.OnClickListener {
        public MPPPageTransferReceptionFragment value;

        @Override // android.view.View.OnClickListener
        public final void onClick(android.view.View p0) {
            MPPPageTransferReceptionFragment fragment = this.value;
            // Ignore clicks that follow the previous one within 500 ms
            boolean throttled;
            // lastClickTime is a single static shared by the Home, History and Continue handlers.
            // With the last accepted click at 1000 ms, a click at 1400 ms is dropped on any of the
            // three buttons, and one at 1500 ms passes. A dropped click does not move the time.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                // Reads the payee type code from the session's cached payee info. Each link in
                // this chain must be non-null, or the click throws.
                java.lang.String payeeTypeCode = AccountInfoCache.getInstance().getSession().getMpnPayeeInfo().getCompanyAuthenticationPart();
                // Objects.equals lets a null code fall through to the last branch instead of
                // throwing.
                if (java.util.Objects.equals(payeeTypeCode, RemitDestinationType.PRIVATE_FEE.getCode())) {
                    Popinfo.trackEvent(fragment.getContext(), "payEazyFinishPrivate.home.click", null);
                } else if (java.util.Objects.equals(payeeTypeCode, RemitDestinationType.LOCAL_GOVERNMENT.getCode())) {
                    Popinfo.trackEvent(fragment.getContext(), "payEazyFinishLocalPublicBody.home.click", null);
                } else {
                    Popinfo.trackEvent(fragment.getContext(), "payEazyFinishTreasuryFunds.home.click", null);
                }
                // Logged for every accepted click, whatever the payee type.
                fragment.getEventLogger().logEvent("MPPPageTransferReceptionFragment", "btn_to_home_click");
                CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // Starts at once on a new scope over the app's main dispatcher. The coroutine
                // receives the fragment captured at click time, not whatever value holds later.
                BuildersKt.launch(CoroutineScopes.create(AppDispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> HomeButtonCoroutineKt.homeButtonCoroutine(fragment, (kotlin.coroutines.Continuation) cont));
            }
        }
    }

    /**
     * History button handler. It follows the same throttle and payee-type tracking as Home, then
     * launches moveToHistory for the fragment.
     */
    public static final class HistoryClickListener implements android.view.View.OnClickListener {
        public MPPPageTransferReceptionFragment value;

        @Override // android.view.View.OnClickListener
        public final void onClick(android.view.View p0) {
            MPPPageTransferReceptionFragment fragment = this.value;
            // Ignore clicks that follow the previous one within 500 ms
            boolean throttled;
            // Shares the same 500 ms window, so a History click right after a Home or Continue
            // click is ignored.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                // Same payee lookup as the Home handler, with the same null requirements on the
                // chain.
                java.lang.String payeeTypeCode = AccountInfoCache.getInstance().getSession().getMpnPayeeInfo().getCompanyAuthenticationPart();
                if (java.util.Objects.equals(payeeTypeCode, RemitDestinationType.PRIVATE_FEE.getCode())) {
                    Popinfo.trackEvent(fragment.getContext(), "payEazyFinishPrivate.history.click", null);
                } else if (java.util.Objects.equals(payeeTypeCode, RemitDestinationType.LOCAL_GOVERNMENT.getCode())) {
                    Popinfo.trackEvent(fragment.getContext(), "payEazyFinishLocalPublicBody.history.click", null);
                } else {
                    Popinfo.trackEvent(fragment.getContext(), "payEazyFinishTreasuryFunds.history.click", null);
                }
                fragment.getEventLogger().logEvent("MPPPageTransferReceptionFragment", "btn_to_history_click");
                CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // Launches the move to the history page on the main dispatcher with the captured
                // fragment.
                BuildersKt.launch(CoroutineScopes.create(AppDispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> MoveToHistoryJobKt.moveToHistory(fragment, (kotlin.coroutines.Continuation) cont));
            }
        }
    }

    /**
     * Logo handler with no throttle. Each click goes straight to the fragment's onLogoClick with
     * the clicked view.
     */
    public static final class LogoClickListener implements android.view.View.OnClickListener {
        public MPPPageTransferReceptionFragment value;

        @Override // android.view.View.OnClickListener
        public final void onClick(android.view.View p0) {
            this.value.onLogoClick(p0);
        }
    }

    /**
     * Continue button handler. It throttles and tracks like the others, then launches the continue
     * coroutine.
     */
    public static final class ContinueClickListener implements android.view.View.OnClickListener {
        public MPPPageTransferReceptionFragment value;

        @Override // android.view.View.OnClickListener
        public final void onClick(android.view.View p0) {
            MPPPageTransferReceptionFragment fragment = this.value;
            // Ignore clicks that follow the previous one within 500 ms
            boolean throttled;
            // Uses the same shared timestamp as the Home and History handlers.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                java.lang.String payeeTypeCode = AccountInfoCache.getInstance().getSession().getMpnPayeeInfo().getCompanyAuthenticationPart();
                // Only the private-fee and local-government payee types send a tracking event
                // here; any other code sends none, but the click is still logged and acted on.
                if (java.util.Objects.equals(payeeTypeCode, RemitDestinationType.PRIVATE_FEE.getCode())) {
                    Popinfo.trackEvent(fragment.getContext(), "payEazyFinishPrivate.continue.click", null);
                } else if (java.util.Objects.equals(payeeTypeCode, RemitDestinationType.LOCAL_GOVERNMENT.getCode())) {
                    Popinfo.trackEvent(fragment.getContext(), "payEazyFinishLocalPublicBody.continue.click", null);
                }
                fragment.getEventLogger().logEvent("MPPPageTransferReceptionFragment", "btn_continue_click");
                CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // Runs the continue coroutine object with the captured fragment on a new
                // main-dispatcher scope.
                BuildersKt.launch(CoroutineScopes.create(AppDispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> MppMoveToContinueCoroutine.INSTANCE.invoke(fragment, (kotlin.coroutines.Continuation) cont));
            }
        }
    }
}
