/*
 * Binds the paperless transfer reception screen's views to a fragment and a view model. The
 * setters and the LiveData change callback only OR bits into dirtyFlags. executeBindings() later
 * takes and clears those bits and updates only the views whose masks they hit. Fourteen view-model
 * LiveData objects feed texts and visibilities, and each is registered under a fixed slot whose
 * callback sets the matching bit. Four of the five click listeners share one 500 ms throttle
 * through the static ClickDebouncer.lastClickTime, log events and launch a coroutine for their
 * button; the close listener hands the click to the fragment. The listener objects are created
 * once and pointed at the current fragment on each pass that handles a fragment change.
 */
package app.binding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CoroutineDispatcher;
import app.remit.handlers.MoveToContinueCoroutineKt;
import app.remit.handlers.MoveToHistoryCoroutine;
import app.remit.handlers.TPPMoveToPaymentCoroutineKt;
import app.remit.handlers.TPPPaperlessMoveToHomeCoroutineKt;
import app.coroutine.CoroutineScopes;
import debounce.AppDispatchers;
import debounce.ClickDebouncer;
import jp.quavalor.popinfo.sdk.Popinfo;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferReceptionFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPPPaperlessTransferReceptionViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Binds the paperless transfer reception layout to its fragment and view model. dirtyFlags tracks
 * pending work: bits 0x1 to 0x2000 stand for the fourteen view-model LiveData fields in the slot
 * order of onFieldChange(), 0x4000 for the fragment, 0x8000 for the view model and 0x10000 for a full rebind.
 */
@SuppressWarnings("unchecked")
public final class PaperlessReceptionBinding extends TPPPaperlessTransferReceptionBinding {

    /**
     * Maps the layout ids of the views with no binding expression to their slots 20 to 44 in the
     * array that mapBindings fills; slots 0 to 19 have no entry here. The static block at the end
     * fills the map when the class loads, before any constructor reads it.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() replaces this before any pass runs.
     */
    public long dirtyFlags = -1L;

    /**
     * Visibility comes from slot 3 alone: VISIBLE when viewModel.isImageLoading() holds true, GONE
     * when it holds false or null or when there is no view model.
     */
    public final LinearLayout contentLayout;

    //声明自定义点击监听器变量
    public CloseClickListener closeListener;
    /**
     * The five listener fields stay null until the first pass that runs with a non-null fragment.
     * After that the same objects are reused, and later passes only reassign their fragment field.
     */
    public ContinueClickListener continueListener;
    public HistoryClickListener historyListener;
    public HomeClickListener homeListener;
    public PaymentClickListener paymentListener;

    // Layout names of the superclass views, in the order of the super call (imageRight, the untagged
    // img_success, left out).
    private final ImageView imgClose = imageLeft;
    /**
     * Field initializers run after the super call returns, so each alias copies what the
     * superclass field holds at that moment and never changes afterwards.
     */
    private final Button btnContinue = buttonFirst;
    private final Button btnHistory = buttonSecond;
    private final Button btnHome = buttonThird;
    private final Button btnPayment = buttonFourth;
    private final LinearLayout mainLayout = layout;
    /**
     * Shows the receiver account formatted into remit_auto_financing_format (slot 10), while its
     * visibility follows isShareEnabled() (slot 11).
     */
    private final AppCompatTextView lblAmountText = textFirst;
    private final TextView lblReferenceNumber = textSecond;
    /**
     * Only its visibility is bound, from viewModel.isImageError() (slot 8); its text is not set
     * here.
     */
    private final TextView lblUanPayable = textThird;
    /**
     * Its text is senderName (slot 6).
     */
    private final TextView lblDateContent = textFourth;
    private final TextView lblOlyDateText = textFifth;
    private final TextView lblPaymentAmount = textSixth;
    private final TextView lblTransactionDate = textSeventh;
    private final TextView lblStatusMessage = textEighth;
    private final TextView lblTitle = textNinth;
    /**
     * Shows the imageUrl string (slot 0) as plain text.
     */
    private final TextView lblImageUrl = textTenth;
    private final TextView lblSenderAccount = textEleventh;
    private final AppCompatTextView lblReceiverName = textTwelfth;

    /**
     * mapBindings walks the inflated tree into a 45-element array, one entry for each index 0 to
     * 44 that the private constructor casts. The array is built inline because Java allows no
     * statement before this(...).
     */
    public PaperlessReceptionBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 45, null, viewIdIndexMap));
    }

    private PaperlessReceptionBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The argument order decides which view becomes which superclass field. For example,
        // objects[1] becomes imageLeft and objects[24] is img_success from the static map. A wrong
        // index here gives a ClassCastException or binds data to the wrong view.
        super(bindingComponent, view, (ImageView) objects[1], (Button) objects[18], (Button) objects[17],
                (Button) objects[19], (Button) objects[16], (ImageView) objects[24], (LinearLayout) objects[4],
                (AppCompatTextView) objects[10], (TextView) objects[14], (TextView) objects[6],
                (TextView) objects[7], (TextView) objects[13], (TextView) objects[11], (TextView) objects[12],
                (TextView) objects[3], (TextView) objects[2], (TextView) objects[15], (TextView) objects[8],
                (AppCompatTextView) objects[9]);

        // Views without bindings are only type-checked
        ConstraintLayout header = (ConstraintLayout) objects[20];
        TextView headerTitle = (TextView) objects[21];
        LinearLayout layoutLblBureauId = (LinearLayout) objects[40];
        LinearLayout layoutLblBureauIdText = (LinearLayout) objects[38];
        LinearLayout layoutLblSerialNumberText = (LinearLayout) objects[42];
        LinearLayout layoutPaymentAhead = (LinearLayout) objects[28];
        LinearLayout layoutPaymentAmountDetailText = (LinearLayout) objects[32];
        LinearLayout layoutPaymentFeeDetailText = (LinearLayout) objects[34];
        LinearLayout layoutProcess = (LinearLayout) objects[26];
        LinearLayout layoutSuccessText = (LinearLayout) objects[23];
        LinearLayout layoutTotalAmount = (LinearLayout) objects[31];
        TextView lblAutoFinancingHappenText = (TextView) objects[27];
        TextView lblBureauIdText = (TextView) objects[39];
        TextView lblPaymentAheadAccountIdText = (TextView) objects[36];
        TextView lblPaymentAheadText = (TextView) objects[29];
        TextView lblPaymentAmountDetaitlText = (TextView) objects[33];
        TextView lblPaymentHistoryDesText = (TextView) objects[44];
        TextView lblReferenceText = (TextView) objects[37];
        TextView lblSerialNumberText = (TextView) objects[43];
        TextView lblSuccessText = (TextView) objects[25];
        TextView lblTotalAmountText = (TextView) objects[30];
        TextView lblTypes = (TextView) objects[41];
        NestedScrollView scrollView = (NestedScrollView) objects[22];
        TextView tppPaperlessTransferReceptionPaymentFee = (TextView) objects[35];

        // Each view that receives bound values or listeners has its plain tag reset to null once
        // mapping has read the array.
        this.imgClose.setTag(null);
        this.btnContinue.setTag(null);
        this.btnHistory.setTag(null);
        this.btnHome.setTag(null);
        this.btnPayment.setTag(null);
        this.mainLayout.setTag(null);
        this.lblAmountText.setTag(null);
        this.lblReferenceNumber.setTag(null);
        this.lblUanPayable.setTag(null);
        this.lblDateContent.setTag(null);
        this.lblOlyDateText.setTag(null);
        this.lblPaymentAmount.setTag(null);
        this.lblTransactionDate.setTag(null);
        this.lblStatusMessage.setTag(null);
        this.lblTitle.setTag(null);
        this.lblImageUrl.setTag(null);
        this.lblSenderAccount.setTag(null);
        this.lblReceiverName.setTag(null);
        ((LinearLayout) objects[0]).setTag(null);
        // Assigned here rather than passed to super, and set only after the super call, because it
        // is a field of this class.
        this.contentLayout = (LinearLayout) objects[5];
        this.contentLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can later be
        // looked up from that view.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first full pass. Until that pass runs, dirtyFlags holds only 0x10000, so
        // every mask below matches.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, so pending bits are dropped. That loses nothing, because every
     * mask in executeBindings() includes 0x10000 and the next pass recomputes all views.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 65536L;
        }
        this.requestRebind();
    }

    /**
     * True while any change is still waiting for executeBindings() to apply it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if ((this.dirtyFlags) != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Routes by variable id: 2 goes to setFragment and 4 to setViewModel. Any other id returns
     * false and leaves the flags alone. A value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            this.setFragment((TPPPaperlessTransferReceptionFragment) variable);
        } else if (variableId == 4) {
            this.setViewModel((TPPPaperlessTransferReceptionViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Sets 0x4000, which only the listener block in executeBindings() reads. A new fragment does not reread
     * view-model data.
     */
    @Override
    public final void setFragment(TPPPaperlessTransferReceptionFragment var) {
        this.fragment = var;
        synchronized (this) {
            this.dirtyFlags |= 0x4000L;
        }
        // Uses the same id 2 that setVariable maps to the fragment; setViewModel likewise notifies
        // 4.
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    /**
     * Sets 0x8000, which is part of every data mask in executeBindings(). A new view model rereads all fourteen
     * fields, but the click listeners are left alone.
     */
    @Override
    public final void setViewModel(TPPPaperlessTransferReceptionViewModel var) {
        this.viewModel = var;
        synchronized (this) {
            this.dirtyFlags |= 0x8000L;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    /**
     * Called for a LiveData registered under a slot. Each slot 0 to 13 ORs in bit 1 << slot and
     * returns true when fieldId is 0; any other fieldId returns false without touching flags, and
     * a slot outside 0 to 13 returns false. Example: slot 5 with fieldId 0 sets 0x20, so the next
     * pass rereads only receiverName and rewrites only lblReceiverName. The method itself requests
     * no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = true;
        switch (localFieldId) {
            case 0:
                MutableLiveData<String> input = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x1L;
                    }
                } else {
                    result = false;
                }
                break;
            case 1:
                MutableLiveData<String> input2 = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x2L;
                    }
                } else {
                    result = false;
                }
                break;
            case 2:
                MutableLiveData<String> time = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x4L;
                    }
                } else {
                    result = false;
                }
                break;
            case 3:
                // Bit 0x8 is in two masks: contentLayout's 0x18008 and the main layout's 0x18108,
                // so a change here can update both.
                MutableLiveData<Boolean> hasImage = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x8L;
                    }
                } else {
                    result = false;
                }
                break;
            case 4:
                MutableLiveData<String> amount = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x10L;
                    }
                } else {
                    result = false;
                }
                break;
            case 5:
                MutableLiveData<String> receiverName = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x20L;
                    }
                } else {
                    result = false;
                }
                break;
            case 6:
                MutableLiveData<String> senderName = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x40L;
                    }
                } else {
                    result = false;
                }
                break;
            case 7:
                MutableLiveData<String> transactionDate = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x80L;
                    }
                } else {
                    result = false;
                }
                break;
            case 8:
                // Bit 0x100 reaches lblUanPayable through 0x18100 and the main layout through
                // 0x18108.
                MutableLiveData<Boolean> isUanPayable = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x100L;
                    }
                } else {
                    result = false;
                }
                break;
            case 9:
                MutableLiveData<String> input3 = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x200L;
                    }
                } else {
                    result = false;
                }
                break;
            case 10:
                MutableLiveData<String> receiverAccount = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x400L;
                    }
                } else {
                    result = false;
                }
                break;
            case 11:
                MutableLiveData<Boolean> isAutoPaymentEnabled = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x800L;
                    }
                } else {
                    result = false;
                }
                break;
            case 12:
                MutableLiveData<String> message = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x1000L;
                    }
                } else {
                    result = false;
                }
                break;
            case 13:
                MutableLiveData<String> referenceNumber = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 0x2000L;
                    }
                } else {
                    result = false;
                }
                break;
            default:
                return false;
        }

        return result;
    }

    /**
     * Runs one pass in three stages: retarget the listeners when the fragment changed or a full
     * rebind is pending, read the LiveData values whose bits are set, then write only the affected
     * views. Worked case: after setViewModel alone, flags is 0x8000. That value matches every data
     * mask but not 0x14000, so all fourteen slots are reread and re-registered and the click
     * listeners stay as they were.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Takes the flags and clears them in one locked step. A change that arrives while the
            // views are being written sets fresh bits for a later pass instead of being wiped by
            // this one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // For the data views, each default below is replaced before its view is written. Each
        // write's mask equals the mask of the read block that computes its value, and each read
        // block sits inside 0x1bfff.
        String imageUrl = null;
        String statusMessage = null;
        String transactionTime = null;
        boolean isUanPayableMode = false;
        int anyImage = View.VISIBLE;
        String amount = null;
        String receiverName = null;
        String senderName = null;
        String transactionDate = null;
        Boolean isUanPayableValue = null;
        MutableLiveData<Boolean> isUanPayableLiveData = null;
        String senderAccount = null;
        int imageUrlLoading = View.VISIBLE;
        String autoPaymentMessage = null;
        int anyDetailData = View.VISIBLE;
        String title = null;
        String referenceNumber = null;

        CloseClickListener closeListener = null;
        ContinueClickListener continueListener = null;
        HistoryClickListener historyListener = null;
        HomeClickListener homeListener = null;
        PaymentClickListener paymentListener = null;

        // Reads both fields once into locals, so the whole pass works with one fragment and one
        // view model even if a setter replaces them midway.
        TPPPaperlessTransferReceptionFragment fragment = this.fragment;
        TPPPaperlessTransferReceptionViewModel viewModel = this.viewModel;
        // 0x14000 means a fragment change or a full rebind. With a null fragment the five locals
        // stay null, so the writes further down install null listeners on the close image and the
        // four buttons.
        if (((flags & 0x14000L) != 0) && (fragment != null)) {
            HistoryClickListener tmpHistoryClickListener = this.historyListener;
            if (tmpHistoryClickListener == null) {
                tmpHistoryClickListener = new HistoryClickListener();
                this.historyListener = tmpHistoryClickListener;
            }
            historyListener = tmpHistoryClickListener;
            historyListener.fragment = fragment;

            CloseClickListener tmpCloseClickListener = this.closeListener;
            if (tmpCloseClickListener == null) {
                tmpCloseClickListener = new CloseClickListener();
                this.closeListener = tmpCloseClickListener;
            }
            closeListener = tmpCloseClickListener;
            closeListener.fragment = fragment;

            ContinueClickListener tmpContinueClickListener = this.continueListener;
            if (tmpContinueClickListener == null) {
                tmpContinueClickListener = new ContinueClickListener();
                this.continueListener = tmpContinueClickListener;
            }
            continueListener = tmpContinueClickListener;
            continueListener.fragment = fragment;

            HomeClickListener tmpHomeClickListener = this.homeListener;
            if (tmpHomeClickListener == null) {
                tmpHomeClickListener = new HomeClickListener();
                this.homeListener = tmpHomeClickListener;
            }
            homeListener = tmpHomeClickListener;
            homeListener.fragment = fragment;

            PaymentClickListener tmpPaymentClickListener = this.paymentListener;
            if (tmpPaymentClickListener == null) {
                tmpPaymentClickListener = new PaymentClickListener();
                this.paymentListener = tmpPaymentClickListener;
            }
            paymentListener = tmpPaymentClickListener;
            paymentListener.fragment = fragment;
        }

        // 0x1bfff covers bits 0x1 to 0x2000, 0x8000 and 0x10000 but not 0x4000. For example, a
        // pass started only by setFragment has flags 0x4000, which ANDs to zero here, so no
        // LiveData is read.
        if ((flags & 0x1bfffL) != 0L) {
            if ((flags & 0x18001L) != 0L) {
                MutableLiveData<String> someLiveData = null;
                if (viewModel != null) {
                    someLiveData = viewModel.imageUrl;
                }
                // Called even when the LiveData is null. Slot 0 here must match case 0 in onFieldChange() and
                // bit 0x1, and the same pairing holds for slots 1 to 13 below.
                this.updateLiveDataRegistration(0, someLiveData);
                if (someLiveData != null) {
                    imageUrl = someLiveData.getValue();
                }
            }

            if ((flags & 0x18002L) != 0L) {
                MutableLiveData<String> someLiveData2 = null;
                if (viewModel != null) {
                    someLiveData2 = viewModel.getReceptionMessage();
                }
                this.updateLiveDataRegistration(1, someLiveData2);
                if (someLiveData2 != null) {
                    statusMessage = someLiveData2.getValue();
                }
            }

            if ((flags & 0x18004L) != 0L) {
                MutableLiveData<String> someLiveData3 = null;
                if (viewModel != null) {
                    someLiveData3 = viewModel.getTimeText();
                }
                this.updateLiveDataRegistration(2, someLiveData3);
                if (someLiveData3 != null) {
                    transactionTime = someLiveData3.getValue();
                }
            }

            // The mask joins 0x8 and 0x100 because the value read here also feeds the main layout,
            // and that layout depends on slot 8 as well. A change to slot 8 alone therefore
            // rereads isImageLoading() too.
            if ((flags & 0x18108L) != 0L) {
                MutableLiveData<Boolean> someLiveData4 = null;
                if (viewModel != null) {
                    someLiveData4 = viewModel.isImageLoading();
                }
                this.updateLiveDataRegistration(3, someLiveData4);
                Boolean hasImage = null;
                if (someLiveData4 != null) {
                    hasImage = someLiveData4.getValue();
                }

                if ((flags & 0x18008L) != 0L) {
                    // safeUnbox turns a null Boolean into false, so an unset value or a missing
                    // view model makes anyImage GONE.
                    boolean tmpAnyImage = ViewDataBinding.safeUnbox(hasImage);
                    if ((flags & 0x18008L) != 0L) {
                        if (tmpAnyImage) {
                            flags = flags | 0x40000L;
                        } else {
                            flags = flags | 0x20000L;
                        }
                    }
                    int tmpAnyImageValue = View.VISIBLE;
                    if (tmpAnyImage) {
                        tmpAnyImageValue = View.VISIBLE;
                    } else {
                        // GONE removes the view from layout
                        // rather than only hiding it.
                        tmpAnyImageValue = View.GONE;
                    }
                    anyImage = tmpAnyImageValue;
                }

                // Kept for the main-layout step. When it is false, the 0x2000000 marker set just
                // below makes that step consult isImageError(). The marker lives only in the local
                // flags and is never written back to dirtyFlags.
                boolean tmpIsUanPayableMode = ViewDataBinding.safeUnbox(hasImage);
                if ((flags & 0x18108L) != 0L) {
                    if (tmpIsUanPayableMode) {
                        flags = flags | 0x4000000L;
                    } else {
                        flags = flags | 0x2000000L;
                    }
                }
                isUanPayableMode = tmpIsUanPayableMode;
            }

            if ((flags & 0x18010L) != 0L) {
                MutableLiveData<String> someLiveData5 = null;
                if (viewModel != null) {
                    someLiveData5 = viewModel.getAmountText();
                }
                this.updateLiveDataRegistration(4, someLiveData5);
                if (someLiveData5 != null) {
                    amount = someLiveData5.getValue();
                }
            }

            if ((flags & 0x18020L) != 0L) {
                MutableLiveData<String> someLiveData6 = null;
                if (viewModel != null) {
                    someLiveData6 = viewModel.receiverName;
                }
                this.updateLiveDataRegistration(5, someLiveData6);
                if (someLiveData6 != null) {
                    receiverName = someLiveData6.getValue();
                }
            }

            if ((flags & 0x18040L) != 0L) {
                MutableLiveData<String> someLiveData7 = null;
                if (viewModel != null) {
                    someLiveData7 = viewModel.senderName;
                }
                this.updateLiveDataRegistration(6, someLiveData7);
                if (someLiveData7 != null) {
                    senderName = someLiveData7.getValue();
                }
            }

            if ((flags & 0x18080L) != 0L) {
                MutableLiveData<String> someLiveData8 = null;
                if (viewModel != null) {
                    someLiveData8 = viewModel.getDateText();
                }
                this.updateLiveDataRegistration(7, someLiveData8);
                if (someLiveData8 != null) {
                    transactionDate = someLiveData8.getValue();
                }
            }

            // isUanPayableLiveData and isUanPayableValue are declared outside this block so the
            // main-layout step after it can fall back on them.
            if ((flags & 0x18100L) != 0L) {
                if (viewModel != null) {
                    isUanPayableLiveData = viewModel.isImageError();
                }
                this.updateLiveDataRegistration(8, isUanPayableLiveData);
                if (isUanPayableLiveData != null) {
                    isUanPayableValue = isUanPayableLiveData.getValue();
                }

                // True shows lblUanPayable; false or null removes it from layout with GONE.
                boolean tmpImageUrlLoading = ViewDataBinding.safeUnbox(isUanPayableValue);
                if ((flags & 0x18100L) != 0L) {
                    if (tmpImageUrlLoading) {
                        flags = flags | 0x400000L;
                    } else {
                        flags = flags | 0x200000L;
                    }
                }
                int tmpImageUrlLoadingValue = View.VISIBLE;
                if (tmpImageUrlLoading) {
                    tmpImageUrlLoadingValue = View.VISIBLE;
                } else {
                    tmpImageUrlLoadingValue = View.GONE;
                }
                imageUrlLoading = tmpImageUrlLoadingValue;
            }

            if ((flags & 0x18200L) != 0L) {
                MutableLiveData<String> someLiveData10 = null;
                if (viewModel != null) {
                    someLiveData10 = viewModel.senderAccount;
                }
                this.updateLiveDataRegistration(9, someLiveData10);
                if (someLiveData10 != null) {
                    senderAccount = someLiveData10.getValue();
                }
            }

            if ((flags & 0x18400L) != 0L) {
                MutableLiveData<String> someLiveData11 = null;
                if (viewModel != null) {
                    someLiveData11 = viewModel.receiverAccount;
                }
                this.updateLiveDataRegistration(10, someLiveData11);
                String receiverAccount = null;
                if (someLiveData11 != null) {
                    receiverAccount = someLiveData11.getValue();
                }

                // Formats the receiver account into remit_auto_financing_format using
                // lblAmountText's resources. Only lblAmountText's text depends on this; its
                // visibility is computed from slot 11 below.
                autoPaymentMessage = this.lblAmountText.getResources()
                        .getString(R.string.remit_auto_financing_format, receiverAccount);
            }

            if ((flags & 0x18800L) != 0L) {
                MutableLiveData<Boolean> someLiveData12 = null;
                if (viewModel != null) {
                    someLiveData12 = viewModel.isShareEnabled();
                }
                this.updateLiveDataRegistration(11, someLiveData12);
                Boolean isAutoPaymentEnabled = null;
                if (someLiveData12 != null) {
                    isAutoPaymentEnabled = someLiveData12.getValue();
                }

                // Drives lblAmountText's visibility through anyDetailData; the text comes from
                // slot 10 instead.
                boolean tmpAutoPaymentVisible = ViewDataBinding.safeUnbox(isAutoPaymentEnabled);
                if ((flags & 0x18800L) != 0L) {
                    if (tmpAutoPaymentVisible) {
                        flags = flags | 0x100000L;
                    } else {
                        flags = flags | 0x80000L;
                    }
                }
                int tmpAutoPaymentVisibility = View.VISIBLE;
                if (tmpAutoPaymentVisible) {
                    tmpAutoPaymentVisibility = View.VISIBLE;
                } else {
                    tmpAutoPaymentVisibility = View.GONE;
                }
                anyDetailData = tmpAutoPaymentVisibility;
            }

            // 0x19000 is 0x1000 for slot 12 plus the view-model and full-rebind bits; the next
            // block uses 0x2000 for slot 13 the same way.
            if ((flags & 0x19000L) != 0L) {
                MutableLiveData<String> someLiveData13 = null;
                if (viewModel != null) {
                    someLiveData13 = viewModel.getReceptionTitle();
                }
                this.updateLiveDataRegistration(12, someLiveData13);
                if (someLiveData13 != null) {
                    title = someLiveData13.getValue();
                }
            }

            if ((flags & 0x1a000L) != 0L) {
                MutableLiveData<String> someLiveData14 = null;
                if (viewModel != null) {
                    someLiveData14 = viewModel.getReferenceText();
                }
                this.updateLiveDataRegistration(13, someLiveData14);
                if (someLiveData14 != null) {
                    referenceNumber = someLiveData14.getValue();
                }
            }
        }

        boolean tmpIsUanPayableForImage = false;
        // The marker is set only when the hasImage read ran and unboxed to false, so
        // isImageError() is fetched and slot 8 registered here only in that case. When the
        // hasImage block did not run, this value stays false, but the main layout is then not
        // written either.
        if ((flags & 0x2000000L) != 0L) {
            if (viewModel != null) {
                isUanPayableLiveData = viewModel.isImageError();
            }
            this.updateLiveDataRegistration(8, isUanPayableLiveData);
            // Uses the LiveData's current value when one exists. With no view model, both the
            // LiveData and isUanPayableValue are null, and safeUnbox gives false.
            tmpIsUanPayableForImage = ViewDataBinding.safeUnbox(
                    isUanPayableLiveData != null ? isUanPayableLiveData.getValue() : isUanPayableValue);
        }

        int mainLayoutVisibility = View.VISIBLE;
        // Worked case: if the hasImage check is true, the main layout is VISIBLE whatever
        // isUanPayable holds. Otherwise it is VISIBLE only when the isUanPayable check is true,
        // else GONE. This must run after the data reads, because it uses isUanPayableMode and
        // the marker set there.
        if ((flags & 0x18108L) != 0L) {
            if (isUanPayableMode) {
                tmpIsUanPayableForImage = true;
            }
            if ((flags & 0x18108L) != 0L) {
                if (tmpIsUanPayableForImage) {
                    flags = flags | 0x1000000L;
                } else {
                    flags = flags | 0x800000L;
                }
            }
            if (tmpIsUanPayableForImage) {
                mainLayoutVisibility = View.VISIBLE;
            } else {
                mainLayoutVisibility = View.GONE;
            }
        }

        // Uses the same mask as the listener block, so the views get new listeners exactly when
        // the listeners were retargeted. The close image receives closeListener and the four
        // buttons get theirs.
        if ((flags & 0x14000L) != 0L) {
            this.imgClose.setOnClickListener(closeListener);
            this.btnContinue.setOnClickListener(continueListener);
            this.btnHistory.setOnClickListener(historyListener);
            this.btnHome.setOnClickListener(homeListener);
            this.btnPayment.setOnClickListener(paymentListener);
        }
        // This write and each one below is guarded by the same mask as the read that produced its
        // value. A view is written only when one of its inputs changed, the view model was
        // replaced, or a full rebind is pending.
        if ((flags & 0x18108L) != 0L) {
            this.mainLayout.setVisibility(mainLayoutVisibility);
        }
        if ((flags & 0x18400L) != 0L) {
            BindingAdapters.setText(this.lblAmountText, autoPaymentMessage);
        }
        if ((flags & 0x18800L) != 0L) {
            // Written separately from the text above: slot 10 changes only the text and slot 11
            // only the visibility.
            this.lblAmountText.setVisibility(anyDetailData);
        }
        if ((flags & 0x1a000L) != 0L) {
            BindingAdapters.setText(this.lblReferenceNumber, referenceNumber);
        }
        if ((flags & 0x18100L) != 0L) {
            this.lblUanPayable.setVisibility(imageUrlLoading);
        }
        if ((flags & 0x18040L) != 0L) {
            BindingAdapters.setText(this.lblDateContent, senderName);
        }
        if ((flags & 0x18004L) != 0L) {
            BindingAdapters.setText(this.lblOlyDateText, transactionTime);
        }
        if ((flags & 0x18010L) != 0L) {
            BindingAdapters.setText(this.lblPaymentAmount, amount);
        }
        if ((flags & 0x18080L) != 0L) {
            BindingAdapters.setText(this.lblTransactionDate, transactionDate);
        }
        if ((flags & 0x18002L) != 0L) {
            BindingAdapters.setText(this.lblStatusMessage, statusMessage);
        }
        if ((flags & 0x19000L) != 0L) {
            BindingAdapters.setText(this.lblTitle, title);
        }
        if ((flags & 0x18001L) != 0L) {
            BindingAdapters.setText(this.lblImageUrl, imageUrl);
        }
        if ((flags & 0x18200L) != 0L) {
            BindingAdapters.setText(this.lblSenderAccount, senderAccount);
        }
        if ((flags & 0x18020L) != 0L) {
            BindingAdapters.setText(this.lblReceiverName, receiverName);
        }
        if ((flags & 0x18008L) != 0L) {
            // Only slot 3 decides this; unlike the main layout, the isImageError() value plays no
            // part.
            this.contentLayout.setVisibility(anyImage);
        }
    }

    static {
        // The highest index here, 44, fixes the array length of 45 passed to mapBindings.
        // img_success at 24 is also passed to the superclass, although this class binds nothing to
        // it.
        viewIdIndexMap.put(R.id.header, 20);
        viewIdIndexMap.put(R.id.header_title, 21);
        viewIdIndexMap.put(R.id.scroll_view, 22);
        viewIdIndexMap.put(R.id.layout_success_text, 23);
        viewIdIndexMap.put(R.id.img_success, 24);
        viewIdIndexMap.put(R.id.lbl_success_text, 25);
        viewIdIndexMap.put(R.id.layout_process, 26);
        viewIdIndexMap.put(R.id.lbl_auto_financing_happen_text, 27);
        viewIdIndexMap.put(R.id.layout_payment_ahead, 28);
        viewIdIndexMap.put(R.id.lbl_payment_ahead_text, 29);
        viewIdIndexMap.put(R.id.lbl_total_amount_text, 30);
        viewIdIndexMap.put(R.id.layout_total_amount, 31);
        viewIdIndexMap.put(R.id.layout_payment_amount_detail_text, 32);
        viewIdIndexMap.put(R.id.lbl_payment_amount_detaitl_text, 33);
        viewIdIndexMap.put(R.id.layout_payment_fee_detail_text, 34);
        viewIdIndexMap.put(R.id.tpp_paperless_transfer_reception_payment_fee, 35);
        viewIdIndexMap.put(R.id.lbl_payment_ahead_account_id_text, 36);
        viewIdIndexMap.put(R.id.lbl_reference_text, 37);
        viewIdIndexMap.put(R.id.layout_lbl_bureau_id_text, 38);
        viewIdIndexMap.put(R.id.lbl_bureau_id_text, 39);
        viewIdIndexMap.put(R.id.layout_lbl_bureau_id, 40);
        viewIdIndexMap.put(R.id.lbl_types, 41);
        viewIdIndexMap.put(R.id.layout_lbl_serial_number_text, 42);
        viewIdIndexMap.put(R.id.lbl_serial_number_text, 43);
        viewIdIndexMap.put(R.id.lbl_payment_history_des_text, 44);
    }

    /**
     * Shares the throttle with the continue, home and payment listeners through the static
     * ClickDebouncer.lastClickTime. A click on any of the four blocks clicks on the others for 500
     * ms.
     */
    public static final class HistoryClickListener implements View.OnClickListener {
        protected TPPPaperlessTransferReceptionFragment fragment;

        public TPPPaperlessTransferReceptionFragment getFragment() {
                return fragment;
        }
        @Override
        public final void onClick(View view) {
            // The lambda below captures this local, so the coroutine keeps the fragment seen at
            // click time even if a later pass reassigns the field.
            TPPPaperlessTransferReceptionFragment fragment = this.fragment;
            // Ignore clicks within 500 ms of the previous one
            boolean throttled;
            // Worked case: with lastClickTime 1000 ms, a click at 1400 ms gives 400, which is
            // below 500. That click is dropped, and the timestamp is not refreshed. A click at
            // 1500 ms gives exactly 500, passes, and stores 1500.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                // The tracking event and the analytics log run synchronously in onClick, before
                // the coroutine is launched.
                Popinfo.trackEvent(fragment.getContext(), "paperlessPaymentFinish.history.click", null);
                fragment.getFirebaseAnalyticsHelper().log("TPPPaperlessTransferReceptionFragment", "btn_to_history_click");
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // launch returns at once with CoroutineStart.DEFAULT. MoveToHistoryCoroutine then
                // runs on a new scope built from AppDispatchers' dispatcher, so onClick never
                // waits for it.
                BuildersKt.launch(CoroutineScopes.create(AppDispatchers.getDispatcher()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, cont) -> new MoveToHistoryCoroutine(fragment).execute(cont));
            }
        }
    }

    /**
     * Does not use ClickDebouncer, so it neither checks nor updates the shared timestamp. The
     * click view is passed on to the fragment's onThrottledClick, using whatever fragment the
     * field holds when the click arrives.
     */
    public static final class CloseClickListener implements View.OnClickListener {
        protected TPPPaperlessTransferReceptionFragment fragment;

        public TPPPaperlessTransferReceptionFragment getFragment() {
                return fragment;
        }
        @Override
        public final void onClick(View view) {
            this.fragment.onThrottledClick(view);
        }
    }

    /**
     * Follows the same throttle, tracking and launch sequence as the history listener, but with
     * its own event names and moveToContinueCoroutine as the coroutine body.
     */
    public static final class ContinueClickListener implements View.OnClickListener {
        protected TPPPaperlessTransferReceptionFragment fragment;

        public TPPPaperlessTransferReceptionFragment getFragment() {
                return fragment;
        }
        @Override
        public final void onClick(View view) {
            TPPPaperlessTransferReceptionFragment fragment = this.fragment;
            // Ignore clicks within 500 ms of the previous one
            boolean throttled;
            // Reads and updates the same static timestamp as the other throttled listeners, so a
            // continue click 300 ms after a home click is dropped.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                Popinfo.trackEvent(fragment.getContext(), "paperlessPaymentFinish.continue.click", null);
                fragment.getFirebaseAnalyticsHelper().log("TPPPaperlessTransferReceptionFragment", "btn_continue_click");
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopes.create(AppDispatchers.getDispatcher()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, cont) -> MoveToContinueCoroutineKt.moveToContinueCoroutine(fragment, cont));
            }
        }
    }

    /**
     * Same sequence as the continue listener, with its own event names and moveToHomeCoroutine as
     * the coroutine body.
     */
    public static final class HomeClickListener implements View.OnClickListener {
        protected TPPPaperlessTransferReceptionFragment fragment;

        public TPPPaperlessTransferReceptionFragment getFragment() {
                return fragment;
        }
        @Override
        public final void onClick(View view) {
            TPPPaperlessTransferReceptionFragment fragment = this.fragment;
            // Ignore clicks within 500 ms of the previous one
            boolean throttled;
            // A throttled click leaves lastClickTime unchanged, so a run of rapid clicks does not
            // stretch the 500 ms window past the last accepted click.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                Popinfo.trackEvent(fragment.getContext(), "paperlessPaymentFinish.home.click", null);
                fragment.getFirebaseAnalyticsHelper().log("TPPPaperlessTransferReceptionFragment", "btn_to_home_click");
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopes.create(AppDispatchers.getDispatcher()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, cont) -> TPPPaperlessMoveToHomeCoroutineKt.moveToHomeCoroutine(fragment, cont));
            }
        }
    }

    /**
     * Unlike the other buttons, no Popinfo event is tracked here. The scope is also built from
     * Dispatchers.getIO() rather than AppDispatchers.dispatcher.
     */
    public static final class PaymentClickListener implements View.OnClickListener {
        protected TPPPaperlessTransferReceptionFragment fragment;

        public TPPPaperlessTransferReceptionFragment getFragment() {
                return fragment;
        }
        @Override
        public final void onClick(View view) {
            // Captured in a local for the same reason as in the history listener: the launched
            // coroutine keeps the fragment seen at click time.
            TPPPaperlessTransferReceptionFragment fragment = this.fragment;
            // Ignore clicks within 500 ms of the previous one
            boolean throttled;
            // Uses the shared static timestamp, so payment clicks and the other three buttons
            // throttle one another.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                // The analytics log is the only work done on the click thread before the coroutine
                // starts.
                fragment.getFirebaseAnalyticsHelper().log("TPPPaperlessTransferReceptionFragment", "btn_to_payment_click");
                BuildersKt.launch(CoroutineScopes.create(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, cont) -> TPPMoveToPaymentCoroutineKt.moveToPayment(fragment, cont));
            }
        }
    }
}
