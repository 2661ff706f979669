/*
 * Connects a payment reception screen's views to a fragment and a view model. The fragment
 * supplies five click listeners, and the view model supplies thirteen LiveData values for text,
 * visibility and margins. Setters and LiveData observers only set bits in mDirtyFlags and ask for
 * a rebind. executeBindings later takes and clears those bits under the instance lock, then
 * re-reads only the matching sources and updates only the matching views. Four of the listeners
 * share one static 500 ms click gate, so a click accepted on one blocks the others for that time.
 */
package app.binding;

import adapters.BindingAdapters;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.coroutine.CoroutineDispatchers;
import app.coroutine.CoroutineScopes;
import debounce.AppDispatchers;
import debounce.ClickDebouncer;
import app.remit.handlers.HistoryButtonCoroutineKt;
import app.remit.handlers.HomeButtonJob;
import app.remit.handlers.PaymentButtonCoroutine;
import app.remit.handlers.TpiContinueClickCoroutine;
import jp.quavalor.popinfo.sdk.Popinfo;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentReceptionFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentReceptionViewModel;
import app.dialog2.ViewUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PaymentReceptionBindingImpl extends TpiPaymentReceptionBinding {

    /**
     * Maps view ids to their slots in the 35-entry bindings array that mapBindings fills. Slots 18
     * to 34 hold views found only by id. Of these, only slot 22 is passed on to the superclass
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.header, 18);
        sparseIntArray.put(R.id.header_title, 19);
        sparseIntArray.put(R.id.scroll_view, 20);
        sparseIntArray.put(R.id.layout_system_information, 21);
        sparseIntArray.put(R.id.img_success, 22);
        sparseIntArray.put(R.id.lbl_success_text, 23);
        sparseIntArray.put(R.id.lbl_auto_financing_happen_text, 24);
        sparseIntArray.put(R.id.lbl_material_exemption_text, 25);
        sparseIntArray.put(R.id.lbl_payment_ahead_text, 26);
        sparseIntArray.put(R.id.lbl_total_amount_text, 27);
        sparseIntArray.put(R.id.lbl_payment_amount_detail_text, 28);
        sparseIntArray.put(R.id.lbl_payment_fee_amount_text, 29);
        sparseIntArray.put(R.id.lbl_payment_ahead_account_id_text, 30);
        sparseIntArray.put(R.id.lbl_reference_text, 31);
        sparseIntArray.put(R.id.lbl_bureau_id_text, 32);
        sparseIntArray.put(R.id.lbl_serial_number_text, 33);
        sparseIntArray.put(R.id.lbl_payment_history_des_text, 34);
        sViewsWithIds = sparseIntArray;
    }
    /**
     * Listener instances are created on the first rebind that has a fragment, then kept and
     * reused. Later rebinds only point their value at the current fragment.
     */
    @Nullable
    public HomeClickListener homeClickListener;
    @Nullable
    public BackClickListener backClickListener;
    @Nullable
    public PaymentClickListener paymentClickListener;
    @Nullable
    public ContinueClickListener continueClickListener;
    @Nullable
    public HistoryClickListener historyClickListener;
    /**
     * Bit set of pending work. Bits 0 to 12 are the LiveData slots of the same number, 0x2000 is
     * the fragment, 0x4000 is the view model, and 0x8000 forces everything. Every read and write
     * happens while holding this instance's lock.
     */
    public long mDirtyFlags;
    /**
     * Scans the root for 35 views, using sViewsWithIds for the id-only ones, and passes the filled
     * array to the private constructor.
     */
    public PaymentReceptionBindingImpl(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }
    /**
     * Casts each array slot to the view type the superclass expects. A layout whose views don't
     * match these slot numbers and types fails here with a ClassCastException.
     */
    private PaymentReceptionBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
            (ImageView) bindings[1],
            (Button) bindings[16],
            (Button) bindings[15],
            (Button) bindings[17],
            (Button) bindings[14],
            (LinearLayout) bindings[0],
            (ImageView) bindings[22],
            (AppCompatTextView) bindings[8],
            (LinearLayout) bindings[4],
            (TextView) bindings[12],
            (LinearLayout) bindings[5],
            (TextView) bindings[11],
            (TextView) bindings[9],
            (TextView) bindings[6],
            (TextView) bindings[10],
            (TextView) bindings[3],
            (TextView) bindings[2],
            (TextView) bindings[13],
            (AppCompatTextView) bindings[7]);
        // Replaced straight away by invalidateAll below, so nothing reads this value.
        mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to find the views. Without this they would still
        // carry binding tag strings.
        closeImage.setTag(null);
        this.cancelButton.setTag(null);
        this.nextButton.setTag(null);
        this.backButton.setTag(null);
        this.helpButton.setTag(null);
        this.headerLayout.setTag(null);
        this.titleText.setTag(null);
        bodyLayout.setTag(null);
        this.amountText.setTag(null);
        this.feeLayout.setTag(null);
        this.feeText.setTag(null);
        this.totalText.setTag(null);
        this.dateText.setTag(null);
        this.receiverText.setTag(null);
        this.senderText.setTag(null);
        this.referenceText.setTag(null);
        this.statusText.setTag(null);
        this.noteText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        // Sets only the 0x8000 bit. Every mask tested in executeBindings includes it, so the first
        // pass binds all views.
        this.invalidateAll();
    }
    /**
     * Returns true while any source has changed since the last executeBindings took and cleared
     * the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }
    /**
     * Overwrites the flags instead of OR-ing them in. This is harmless because 0x8000 already
     * selects every block that any other bit would select.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 32768;
        }
        this.requestRebind();
    }
    /**
     * The superclass calls this when an observed LiveData changes. localFieldId is the slot given
     * to updateLiveDataRegistration. Slot 3, for example, is the value read from isError(). A true
     * return tells the base class to schedule a rebind. Unknown slots return false and trigger
     * nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeViewModelFee((LiveData<String>)object, fieldId);
            case 1:
                return onChangeViewModelTotal((LiveData<String>)object, fieldId);
            case 2:
                return onChangeViewModelDate((LiveData<String>)object, fieldId);
            case 3:
                return onChangeViewModelFeeLayoutVisible((LiveData<Boolean>)object, fieldId);
            case 4:
                return onChangeViewModelReceiver((LiveData<String>)object, fieldId);
            case 5:
                return onChangeViewModelSender((LiveData<String>)object, fieldId);
            case 6:
                return onChangeViewModelNote((LiveData<String>)object, fieldId);
            case 7:
                return onChangeViewModelReference((LiveData<String>)object, fieldId);
            case 8:
                return onChangeViewModelAutoFinancingTitle((LiveData<String>)object, fieldId);
            case 9:
                return onChangeViewModelBodyVisible((LiveData<Boolean>)object, fieldId);
            case 10:
                return onChangeViewModelIsImageAvailable((LiveData<Boolean>)object, fieldId);
            case 11:
                return onChangeViewModelStatus((LiveData<String>)object, fieldId);
            case 12:
                return onChangeViewModelDetail((LiveData<String>)object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method sets the bit 1 << slot only when fieldId is 0, meaning the whole value
     * changed. Slot 0 sets 1, and slot 12 sets 4096. Any other fieldId is ignored and returns
     * false.
     */
    private boolean onChangeViewModelFee(LiveData<String> liveData, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags | 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotal(LiveData<String> liveData, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags | 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(LiveData<String> liveData, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags | 4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeeLayoutVisible(LiveData<Boolean> liveData, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags | 8;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiver(LiveData<String> liveData, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags | 16;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSender(LiveData<String> liveData, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags | 32;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(LiveData<String> liveData, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags | 64;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReference(LiveData<String> liveData, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags | 128;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoFinancingTitle(LiveData<String> liveData, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags | 256;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBodyVisible(LiveData<Boolean> liveData, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags | 512;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsImageAvailable(LiveData<Boolean> liveData, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags | 1024;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(LiveData<String> liveData, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags | 2048;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetail(LiveData<String> liveData, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags | 4096;
            }
            return true;
        }
        return false;
    }
    /**
     * Generic entry point used to set a binding variable by numeric id. The return value reports
     * whether this binding knows the id.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // variable id 2 is the fragment, 4 the view model
            if (2 == variableId) {
                setFragment((TPIPaymentReceptionFragment) variable);
            }
            else if (4 == variableId) {
                setViewModel((TPIPaymentReceptionViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }
    /**
     * Sets bit 0x2000, which selects only the listener block (mask 0xA000) in executeBindings. A
     * new fragment alone does not re-read any LiveData.
     */
    @Override
    public final void setFragment(@Nullable TPIPaymentReceptionFragment Fragment) {
        this.mFragment = Fragment;
        // The field is written before the lock is taken. executeBindings reads mFragment after it
        // copies the flags, so a rebind already running may see the new fragment without the new
        // bit.
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags | 8192;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4000. Every LiveData mask includes it, so all thirteen sources are fetched again
     * from the new model and re-registered, replacing the old model's observers.
     */
    @Override
    public final void setViewModel(@Nullable TPIPaymentReceptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags | 16384;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Runs in two phases. First it computes every value whose mask matches the snapshot of the
     * flags. Then it applies only those values to their views. Values outside a matching mask keep
     * their defaults and are never written.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock. A change that arrives while views are
        // being updated sets a fresh bit and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TPIPaymentReceptionFragment fragment = this.mFragment;
        TPIPaymentReceptionViewModel viewModel = this.mViewModel;
        HomeClickListener homeClickListener = null;
        BackClickListener backClickListener = null;
        PaymentClickListener paymentClickListener = null;
        ContinueClickListener continueClickListener = null;
        HistoryClickListener historyClickListener = null;
        String feeText = null;
        String totalText = null;
        String dateText = null;
        String receiverText = null;
        String senderText = null;
        String noteText = null;
        String referenceText = null;
        String autoFinancingText = null;
        String statusText = null;
        String detailText = null;
        // These defaults are applied only when their block's mask also matched. A skipped block
        // leaves its view untouched.
        float bodyBottomMargin = 0;
        float feeLayoutTopMargin = 0;
        int feeLayoutVisibility = View.VISIBLE;
        int bodyVisibility = View.VISIBLE;
        int titleVisibility = View.VISIBLE;
        // Listeners are only wired up when a fragment is present. If the fragment is null, the
        // locals stay null, and the later setOnClickListener calls clear the click handlers on all
        // five views.
        if((dirtyFlags & 0xa000L) != 0 && fragment != null) {
            homeClickListener = this.homeClickListener;
            if(homeClickListener == null) {
                homeClickListener = new HomeClickListener();
                this.homeClickListener = homeClickListener;
            }
            homeClickListener.value = fragment;
            backClickListener = this.backClickListener;
            if(backClickListener == null) {
                backClickListener = new BackClickListener();
                this.backClickListener = backClickListener;
            }
            backClickListener.value = fragment;
            paymentClickListener = this.paymentClickListener;
            if(paymentClickListener == null) {
                paymentClickListener = new PaymentClickListener();
                this.paymentClickListener = paymentClickListener;
            }
            paymentClickListener.value = fragment;
            continueClickListener = this.continueClickListener;
            if(continueClickListener == null) {
                continueClickListener = new ContinueClickListener();
                this.continueClickListener = continueClickListener;
            }
            continueClickListener.value = fragment;
            historyClickListener = this.historyClickListener;
            if(historyClickListener == null) {
                historyClickListener = new HistoryClickListener();
                this.historyClickListener = historyClickListener;
            }
            historyClickListener.value = fragment;
        }
        // 0xDFFF is every bit except the fragment bit, so a rebind caused only by the fragment
        // skips all LiveData work.
        if((dirtyFlags & 0xDFFFL) != 0) {
            // Each mask is the slot's own bit plus 0x4000 and 0x8000. For example, a fee change
            // sets 1, and 0xC001 & 1 is non-zero. Only this block runs, while 0xC002 and the rest
            // stay false.
            if((dirtyFlags & 0xC001L) != 0) {
                LiveData<String> viewModelFee = viewModel == null ? null : viewModel.getText5();
                // Observes the new LiveData in slot 0 in place of the one observed before. A null
                // value, from a missing view model, just stops observing that slot.
                updateLiveDataRegistration(0, viewModelFee);
                feeText = viewModelFee == null ? null : viewModelFee.getValue();
            }
            if((dirtyFlags & 0xC002L) != 0) {
                LiveData<String> viewModelTotal = viewModel == null ? null : viewModel.getText3();
                updateLiveDataRegistration(1, viewModelTotal);
                totalText = viewModelTotal == null ? null : viewModelTotal.getValue();
            }
            if((dirtyFlags & 0xC004L) != 0) {
                LiveData<String> viewModelDate = viewModel == null ? null : viewModel.getText1();
                updateLiveDataRegistration(2, viewModelDate);
                dateText = viewModelDate == null ? null : viewModelDate.getValue();
            }
            if((dirtyFlags & 0xC008L) != 0) {
                // The fee layout's visibility and the body's bottom margin are both driven by the
                // Boolean from isError().
                LiveData<Boolean> viewModelFeeLayoutVisible = viewModel == null ? null : viewModel.isError();
                updateLiveDataRegistration(3, viewModelFeeLayoutVisible);
                // safeUnbox turns a null Boolean, or a missing view model, into false. In that
                // case the fee layout is hidden and the body gets a margin_20 bottom margin.
                boolean feeLayoutVisible = ViewDataBinding.safeUnbox(viewModelFeeLayoutVisible == null ? null : viewModelFeeLayoutVisible.getValue());
                // The extra bits OR-ed into the local copy below are never tested later in this
                // method.
                if((dirtyFlags & 0xC008L) != 0) {
                    if(feeLayoutVisible) {
                        dirtyFlags |= 131072 ;
                        dirtyFlags |= 8388608 ;
                    }
                    else {
                        dirtyFlags |= 65536 ;
                        dirtyFlags |= 4194304 ;
                    }
                }
                feeLayoutVisibility = feeLayoutVisible ? View.VISIBLE : View.GONE;
                if(feeLayoutVisible) {
                    // With the fee layout visible the body's bottom margin is margin_0, and
                    // otherwise it is margin_20. These are two sides of one choice.
                    bodyBottomMargin = bodyLayout.getResources().getDimension(R.dimen.margin_0);
                }
                else {
                    bodyBottomMargin = bodyLayout.getResources().getDimension(R.dimen.margin_20);
                }
            }
            if((dirtyFlags & 0xC010L) != 0) {
                LiveData<String> viewModelReceiver = viewModel == null ? null : viewModel.getText2();
                updateLiveDataRegistration(4, viewModelReceiver);
                receiverText = viewModelReceiver == null ? null : viewModelReceiver.getValue();
            }
            if((dirtyFlags & 0xC020L) != 0) {
                LiveData<String> viewModelSender = viewModel == null ? null : viewModel.getText6();
                updateLiveDataRegistration(5, viewModelSender);
                senderText = viewModelSender == null ? null : viewModelSender.getValue();
            }
            if((dirtyFlags & 0xC040L) != 0) {
                LiveData<String> viewModelNote = viewModel == null ? null : viewModel.getSequenceNumber();
                updateLiveDataRegistration(6, viewModelNote);
                noteText = viewModelNote == null ? null : viewModelNote.getValue();
            }
            if((dirtyFlags & 0xC080L) != 0) {
                LiveData<String> viewModelReference = viewModel == null ? null : viewModel.getAccountId();
                updateLiveDataRegistration(7, viewModelReference);
                referenceText = viewModelReference == null ? null : viewModelReference.getValue();
            }
            if((dirtyFlags & 0xC100L) != 0) {
                LiveData<String> viewModelAutoFinancingTitle = viewModel == null ? null : viewModel.getText7();
                updateLiveDataRegistration(8, viewModelAutoFinancingTitle);
                String str = viewModelAutoFinancingTitle == null ? null : viewModelAutoFinancingTitle.getValue();
                Resources res = this.titleText.getResources();
                // Formats the resource string with the LiveData value as its only argument. This
                // happens even when the value is null, so the title is always set to the formatted
                // string, never to a null.
                autoFinancingText = res.getString(R.string.tpi_payment_amount_reception_auto_financing_format, new Object[] { str });
            }
            if((dirtyFlags & 0xC200L) != 0) {
                // The Boolean from isLoading29() drives both the body's visibility and the fee
                // layout's top margin. True gives VISIBLE and margin_10, while false or null gives
                // GONE and margin_0.
                LiveData<Boolean> viewModelBodyVisible = viewModel == null ? null : viewModel.isLoading29();
                updateLiveDataRegistration(9, viewModelBodyVisible);
                boolean bodyVisible = ViewDataBinding.safeUnbox(viewModelBodyVisible == null ? null : viewModelBodyVisible.getValue());
                if((dirtyFlags & 0xC200L) != 0) {
                    if(bodyVisible) {
                        dirtyFlags |= 524288 ;
                        dirtyFlags |= 33554432 ;
                    }
                    else {
                        dirtyFlags |= 262144 ;
                        dirtyFlags |= 16777216 ;
                    }
                }
                bodyVisibility = bodyVisible ? View.VISIBLE : View.GONE;
                if(bodyVisible) {
                    feeLayoutTopMargin = this.feeLayout.getResources().getDimension(R.dimen.margin_10);
                }
                else {
                    feeLayoutTopMargin = this.feeLayout.getResources().getDimension(R.dimen.margin_0);
                }
            }
            if((dirtyFlags & 0xC400L) != 0) {
                // Reads the isImageAvailable field directly instead of a getter. The result
                // controls the title text's visibility, and null counts as false, which means
                // GONE.
                LiveData<Boolean> viewModelIsImageAvailable = viewModel == null ? null : viewModel.isImageAvailable;
                updateLiveDataRegistration(10, viewModelIsImageAvailable);
                boolean isImageAvailable = ViewDataBinding.safeUnbox(viewModelIsImageAvailable == null ? null : viewModelIsImageAvailable.getValue());
                if((dirtyFlags & 0xC400L) != 0) {
                    if(isImageAvailable) {
                        dirtyFlags |= 2097152 ;
                    }
                    else {
                        dirtyFlags |= 1048576 ;
                    }
                }
                titleVisibility = isImageAvailable ? View.VISIBLE : View.GONE;
            }
            if((dirtyFlags & 0xC800L) != 0) {
                LiveData<String> viewModelStatus = viewModel == null ? null : viewModel.getPostOfficeNumber();
                updateLiveDataRegistration(11, viewModelStatus);
                statusText = viewModelStatus == null ? null : viewModelStatus.getValue();
            }
            // Mask 0xD000 is bit 12 (0x1000) plus 0x4000 and 0x8000. The value feeds amountText
            // further down.
            if((dirtyFlags & 0xD000L) != 0) {
                LiveData<String> viewModelDetail = viewModel == null ? null : viewModel.getText4();
                updateLiveDataRegistration(12, viewModelDetail);
                detailText = viewModelDetail == null ? null : viewModelDetail.getValue();
            }
        }
        // The same mask that chose the listeners above, so the views receive either the
        // fragment-bound instances or null.
        if((dirtyFlags & 0xA000L) != 0) {
            closeImage.setOnClickListener(backClickListener);
            this.cancelButton.setOnClickListener(continueClickListener);
            this.nextButton.setOnClickListener(historyClickListener);
            this.backButton.setOnClickListener(homeClickListener);
            this.helpButton.setOnClickListener(paymentClickListener);
        }
        // Text and visibility of titleText are applied separately. A change only to the image flag
        // re-applies visibility without formatting the text again.
        if((dirtyFlags & 0xC100L) != 0) {
            BindingAdapters.setText(this.titleText, autoFinancingText);
        }
        if((dirtyFlags & 0xC400L) != 0) {
            this.titleText.setVisibility(titleVisibility);
        }
        // Writes the bottom margin computed in the isError() block and the fee layout's visibility
        // together, since both come from that one Boolean.
        if((dirtyFlags & 0xC008L) != 0) {
            ViewUtils.setBottomMargin(bodyBottomMargin, bodyLayout);
            this.feeLayout.setVisibility(feeLayoutVisibility);
        }
        // The body's visibility and the fee layout's top margin are written together, because the
        // isLoading29() block computed both.
        if((dirtyFlags & 0xC200L) != 0) {
            bodyLayout.setVisibility(bodyVisibility);
            ViewUtils.setTopMargin(feeLayoutTopMargin, this.feeLayout);
        }
        if((dirtyFlags & 0xD000L) != 0) {
            BindingAdapters.setText(this.amountText, detailText);
        }
        if((dirtyFlags & 0xC001L) != 0) {
            BindingAdapters.setText(this.feeText, feeText);
        }
        if((dirtyFlags & 0xC002L) != 0) {
            BindingAdapters.setText(this.totalText, totalText);
        }
        if((dirtyFlags & 0xC004L) != 0) {
            BindingAdapters.setText(this.dateText, dateText);
        }
        if((dirtyFlags & 0xC010L) != 0) {
            BindingAdapters.setText(this.receiverText, receiverText);
        }
        if((dirtyFlags & 0xC020L) != 0) {
            BindingAdapters.setText(this.senderText, senderText);
        }
        if((dirtyFlags & 0xC080L) != 0) {
            BindingAdapters.setText(this.referenceText, referenceText);
        }
        if((dirtyFlags & 0xC800L) != 0) {
            BindingAdapters.setText(this.statusText, statusText);
        }
        if((dirtyFlags & 0xC040L) != 0) {
            BindingAdapters.setText(this.noteText, noteText);
        }
    }
    // Listener Stub Implementations
    public static final class HomeClickListener implements View.OnClickListener {
        /**
         * Set to the bound fragment in executeBindings before the listener is attached, and never
         * null after that point. A click that reaches onClick before any fragment was bound would
         * fail when fragment is first used.
         */
        public TPIPaymentReceptionFragment value;
        @Override
        public final void onClick(View view) {
            TPIPaymentReceptionFragment fragment = value;
            boolean accepted;
            // ignore clicks within 500 ms of the previous one
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                // The shared timestamp moves only when a click is accepted. With an accepted click
                // at t=1000, a click at 1300 on any debounced button is dropped (300 < 500), and
                // one at 1500 is accepted.
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                accepted = true;
            } else {
                accepted = false;
            }
            if (accepted) {
                // Sends a tracking event and a log line before launching the work, so both are
                // recorded even if the job later fails.
                Popinfo.trackEvent(fragment.getContext(), "regularPaymentFinish.home.click", null);
                fragment.getLogger().log("TPIPaymentReceptionFragment", "btn_to_home_click");
                // Runs HomeButtonJob as a coroutine on the app's main dispatcher, in a scope made
                // for this one launch. onClick returns without waiting for it.
                BuildersKt.launch(CoroutineScopes.of(AppDispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new HomeButtonJob(fragment).run(cont));
            }
        }
    }
    /**
     * Forwards the close image's click straight to the fragment's onBackClick, with no click gate
     * and no tracking. Repeated taps on the close image are all delivered.
     */
    public static final class BackClickListener implements View.OnClickListener {
        public TPIPaymentReceptionFragment value;
        @Override
        public final void onClick(View view) {
            value.onBackClick(view);
        }
    }
    /**
     * Guards the click with the same static timestamp as the other debounced listeners, then logs.
     * Unlike the others it sends no tracking event.
     */
    public static final class PaymentClickListener implements View.OnClickListener {
        public TPIPaymentReceptionFragment value;
        @Override
        public final void onClick(View view) {
            TPIPaymentReceptionFragment fragment = value;
            boolean accepted;
            // ignore clicks within 500 ms of the previous one
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                accepted = true;
            } else {
                accepted = false;
            }
            if (accepted) {
                fragment.getLogger().log("TPIPaymentReceptionFragment", "btn_to_payment_click");
                // The only listener here that launches its work on the background dispatcher
                // instead of the main one. Code inside PaymentButtonCoroutine must not touch views
                // directly without switching back.
                BuildersKt.launch(CoroutineScopes.of(CoroutineDispatchers.getBackground()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new PaymentButtonCoroutine(fragment).execute(cont));
            }
        }
    }
    /**
     * Wired to cancelButton in executeBindings. It tracks, logs, and then hands the fragment to
     * the continue handler.
     */
    public static final class ContinueClickListener implements View.OnClickListener {
        public TPIPaymentReceptionFragment value;
        @Override
        public final void onClick(View view) {
            TPIPaymentReceptionFragment fragment = value;
            boolean accepted;
            // ignore clicks within 500 ms of the previous one
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                accepted = true;
            } else {
                accepted = false;
            }
            if (accepted) {
                Popinfo.trackEvent(fragment.getContext(), "regularPaymentFinish.continue.click", null);
                fragment.getLogger().log("TPIPaymentReceptionFragment", "btn_continue_click");
                // Calls the shared TpiContinueClickCoroutine instance with the fragment and the
                // continuation inside a main-dispatcher launch. The fragment is captured when the
                // click happens, not when the coroutine runs.
                BuildersKt.launch(CoroutineScopes.of(AppDispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> TpiContinueClickCoroutine.INSTANCE.invoke(fragment, cont));
            }
        }
    }
    /**
     * Wired to nextButton in executeBindings. It uses the same 500 ms gate, tracking and logging
     * pattern as the home listener.
     */
    public static final class HistoryClickListener implements View.OnClickListener {
        public TPIPaymentReceptionFragment value;
        @Override
        public final void onClick(View view) {
            TPIPaymentReceptionFragment fragment = value;
            boolean accepted;
            // ignore clicks within 500 ms of the previous one
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                accepted = true;
            } else {
                accepted = false;
            }
            if (accepted) {
                Popinfo.trackEvent(fragment.getContext(), "regularPaymentFinish.history.click", null);
                fragment.getLogger().log("TPIPaymentReceptionFragment", "btn_to_history_click");
                // Launches HistoryButtonCoroutineKt.homeButtonCoroutine on the main dispatcher
                // with the fragment captured at click time. The call returns at once, and the
                // coroutine's result is not observed here.
                BuildersKt.launch(CoroutineScopes.of(AppDispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> HistoryButtonCoroutineKt.homeButtonCoroutine(fragment, cont));
            }
        }
    }
}
