/*
 * Binds the remittance-finished screen's views to a fragment and a view model whose fourteen
 * LiveData values supply its texts, visibilities and list-register button state. The setters and
 * onFieldChange record what changed as bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock and refreshes only the views whose
 * bits were set. Bits 0 to 13 stand for the LiveData slots, bit 14 for the fragment, bit 15 for
 * the view model and bit 16 for a full refresh. Three nested listeners, reused across passes, turn
 * button taps into analytics events and coroutine launches after a shared 500 ms debounce.
 */
package app.binding;
import androidx.lifecycle.MutableLiveData;

import adapters.BindingAdapters;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.analytics.AnalyticsTracker;
import app.coroutine.CoroutineScopes;
import app.ctr.CtrTelMailRemitUpdateCoroutineKt;
import app.ctr.callbacks.RemitFinishCoroutine;
import app.ctr.callbacks.TelMailRemitFinishHomeCoroutineKt;
import debounce.AppDispatchers;
import debounce.ClickDebouncer;
import jp.quavalor.popinfo.sdk.Popinfo;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRTelMailRemitFinishViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CtrTelMailRemitFinishBinding extends CTRTelMailRemitFinishBinding {

    /**
     * Maps views that have an id but no binding expression to slots 18 to 26 of the 27-entry array
     * that mapBindings fills. Slots 0 to 17 hold the root and the views that this class binds or
     * tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.img_success, 18);
        sViewsWithIds.put(R.id.lbl_success_text, 19);
        sViewsWithIds.put(R.id.img_ctr, 20);
        sViewsWithIds.put(R.id.lbl_remittee_to_text, 21);
        sViewsWithIds.put(R.id.lbl_remittee_amount_text, 22);
        sViewsWithIds.put(R.id.lbl_remittee_amount_area, 23);
        sViewsWithIds.put(R.id.lbl_remittee_from_text, 24);
        sViewsWithIds.put(R.id.lbl_message_text, 25);
        sViewsWithIds.put(R.id.lbl_history_des_text, 26);
    }

    /**
     * Each listener is created on the first pass that has a fragment and is then reused;
     * executeBindings only repoints its fragment field on later passes.
     */
    public HomeClickListener homeClickListener;
    public ListRegisterClickListener listRegisterClickListener;
    public ContinueClickListener continueClickListener;
    /**
     * Dirty bits: 0 to 13 follow the LiveData slots used in onFieldChange, 14 the fragment, 15 the
     * view model and 16 a full refresh. Every writer changes it inside synchronized(this).
     */
    public long mDirtyFlags;
    /**
     * Slot 3 of the mapped array, held here rather than in the parent because its visibility
     * follows the completed value.
     */
    public final LinearLayout listRegisterLayout;

    public CtrTelMailRemitFinishBinding(View view, DataBindingComponent dataBindingComponent) {
        // Asks mapBindings to fill 27 slots from the inflated tree, with no included layouts, and
        // passes the array to the private constructor that casts each slot.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 27, null, sViewsWithIds));
    }

    /**
     * Each slot index must match the view type it is cast to here. objects[23] is the slot given
     * to lbl_remittee_amount_area in sViewsWithIds.
     */
    // The parent's views under this binding's names, in the parent's constructor (and setTag) order.
    private final Button continueBtn = buttonFirst, listRegisterButton = buttonSecond, homeButton = buttonThird;
    /**
     * Field initializers like these run after super(...) returns and before the constructor body,
     * so every alias already holds the parent's view when the setTag calls run.
     */
    private final ImageView imgAutoFinancing = imageLeft;
    private final TextView lblRecipientText = textFirst, lblAutoFinancingText = textSecond, lblSpannedMessage = textThird, lblDateText = textFourth, lblAccountText = textFifth, lblMessage = textSixth;
    private final TextView lblListRegisterTips = textSeventh, lblNoteText = textEighth, lblSubtitle = textNinth, lblTitle = textTenth, lblTimeText = textEleventh, lblAmountText = textTwelfth;

    private CtrTelMailRemitFinishBinding(View view, DataBindingComponent dataBindingComponent, Object[] objects) {
        // objects[18] is the img_success slot from sViewsWithIds, passed as the parent's second
        // ImageView; the other slots up to 17 are views this class binds.
        super(dataBindingComponent, view,
                (Button) objects[16],
                (Button) objects[15],
                (Button) objects[17],
                (ImageView) objects[9],
                (ImageView) objects[18],
                (TextView) objects[10],
                (AppCompatTextView) objects[8],
                (TextView) objects[4],
                (TextView) objects[5],
                (TextView) objects[11],
                (TextView) objects[12],
                (TextView) objects[14],
                (TextView) objects[13],
                (TextView) objects[2],
                (TextView) objects[1],
                (TextView) objects[6],
                (AppCompatTextView) objects[7],
                (LinearLayout) objects[23]);
        // -1L marks every bit dirty, but invalidateAll at the end of the constructor replaces it
        // with 0x10000, which still selects every section of executeBindings.
        mDirtyFlags = -1L;
        // Clears the tag each bound view carried so that mapBindings could locate it in the
        // layout.
        continueBtn.setTag(null);
        listRegisterButton.setTag(null);
        homeButton.setTag(null);
        imgAutoFinancing.setTag(null);
        lblRecipientText.setTag(null);
        lblAutoFinancingText.setTag(null);
        lblSpannedMessage.setTag(null);
        lblDateText.setTag(null);
        lblAccountText.setTag(null);
        lblMessage.setTag(null);
        lblListRegisterTips.setTag(null);
        lblNoteText.setTag(null);
        lblSubtitle.setTag(null);
        lblTitle.setTag(null);
        lblTimeText.setTag(null);
        lblAmountText.setTag(null);
        ((NestedScrollView) objects[0]).setTag(null);
        listRegisterLayout = (LinearLayout) objects[3];
        listRegisterLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        view.setTag(R.id.dataBinding, this);
        // Queues the first full pass; no view holds bound data until executeBindings runs.
        invalidateAll();
    }

    /**
     * Stores the fragment and sets bit 14 (0x4000). It then notifies observers of variable id 2,
     * the same id that setVariable dispatches on, and requests a rebind. Only the 0x14000 mask
     * reads bit 14, so a new fragment rebuilds the click listeners and leaves every text
     * untouched.
     */
    @Override
    public final void setFragment(CTRTelMailRemitFinishFragment CTRTelMailRemitFinishFragment) {
        fragment = CTRTelMailRemitFinishFragment;
        synchronized (this) {
            mDirtyFlags |= 1L << 14;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Sets bit 15 (0x8000), which every LiveData mask includes, so a new view model makes the next
     * pass re-read and re-register all fourteen LiveData slots. It then notifies variable id 4.
     */
    @Override
    public final void setViewModel(CTRTelMailRemitFinishViewModel ctrTelMailRemitFinishViewModel) {
        viewModel = ctrTelMailRemitFinishViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L << 15;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Handles variable ids 2 (fragment) and 4 (view model). Any other id returns false, telling
     * the caller that this layout does not declare it. A value of the wrong type fails at the cast
     * with ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((CTRTelMailRemitFinishFragment) variable);
        } else if (4 == variableId) {
            setViewModel((CTRTelMailRemitFinishViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings, from 0 for
     * showNote to 13 for accountText. A change reported with fieldId 0 sets bit 1 << localFieldId
     * and returns true. Any other fieldId or slot returns false and leaves the flags alone.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData viewModelShowNote = (androidx.lifecycle.MutableLiveData) object;
                if ((fieldId == 0)) {
                    synchronized (this) {
                        mDirtyFlags |= 1L << 0;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData viewModelSubtitle = (androidx.lifecycle.MutableLiveData) object;
                // Example: a new subtitle value arrives as slot 1 and sets 0x2, so the next pass
                // runs only the sections whose masks include 0x2, namely 0x18002.
                if ((fieldId == 0)) {
                    synchronized (this) {
                        mDirtyFlags |= 1L << 1;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                androidx.lifecycle.MutableLiveData viewModelDateText = (androidx.lifecycle.MutableLiveData) object;
                if ((fieldId == 0)) {
                    synchronized (this) {
                        mDirtyFlags |= 1L << 2;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                androidx.lifecycle.MutableLiveData viewModelNoteText = (androidx.lifecycle.MutableLiveData) object;
                if ((fieldId == 0)) {
                    synchronized (this) {
                        mDirtyFlags |= 1L << 3;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                androidx.lifecycle.MutableLiveData viewModelAmountText = (androidx.lifecycle.MutableLiveData) object;
                if ((fieldId == 0)) {
                    synchronized (this) {
                        mDirtyFlags |= 1L << 4;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                androidx.lifecycle.MutableLiveData viewModelTimeText = (androidx.lifecycle.MutableLiveData) object;
                if ((fieldId == 0)) {
                    synchronized (this) {
                        mDirtyFlags |= 1L << 5;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                androidx.lifecycle.MutableLiveData viewModelCompleted = (androidx.lifecycle.MutableLiveData) object;
                if ((fieldId == 0)) {
                    synchronized (this) {
                        mDirtyFlags |= 1L << 6;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                androidx.lifecycle.MutableLiveData viewModelTitle = (androidx.lifecycle.MutableLiveData) object;
                if ((fieldId == 0)) {
                    synchronized (this) {
                        mDirtyFlags |= 1L << 7;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                androidx.lifecycle.MutableLiveData viewModelFeeText = (androidx.lifecycle.MutableLiveData) object;
                if ((fieldId == 0)) {
                    synchronized (this) {
                        mDirtyFlags |= 1L << 8;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                androidx.lifecycle.MutableLiveData viewModelRecipientText = (androidx.lifecycle.MutableLiveData) object;
                if ((fieldId == 0)) {
                    synchronized (this) {
                        mDirtyFlags |= 1L << 9;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                androidx.lifecycle.MutableLiveData viewModelSpannedMessage = (androidx.lifecycle.MutableLiveData) object;
                if ((fieldId == 0)) {
                    synchronized (this) {
                        mDirtyFlags |= 1L << 10;
                    }
                    return true;
                }
                return false;
            }
            case 11: {
                androidx.lifecycle.MutableLiveData viewModelMessageText = (androidx.lifecycle.MutableLiveData) object;
                if ((fieldId == 0)) {
                    synchronized (this) {
                        mDirtyFlags |= 1L << 11;
                    }
                    return true;
                }
                return false;
            }
            case 12: {
                androidx.lifecycle.MutableLiveData viewModelShowDetail = (androidx.lifecycle.MutableLiveData) object;
                if ((fieldId == 0)) {
                    synchronized (this) {
                        mDirtyFlags |= 1L << 12;
                    }
                    return true;
                }
                return false;
            }
            case 13: {
                androidx.lifecycle.MutableLiveData viewModelAccountText = (androidx.lifecycle.MutableLiveData) object;
                if ((fieldId == 0)) {
                    synchronized (this) {
                        mDirtyFlags |= 1L << 13;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Works in two phases. It first reads the variables and LiveData values into locals, then
     * writes them to views, and each step is guarded by a mask of the dirty bits that feed it.
     * Every LiveData mask is 0x18000 plus that slot's bit, so a slot refreshes when its own value
     * changed, when the view model was replaced or on a full refresh.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a change that lands during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each text or state local is filled only inside a section whose mask also guards the view
        // write that uses it, so these initial values never reach a view.
        int listRegisterTextColor = 0;
        java.lang.String listRegisterTipsText = null;
        java.lang.String listRegisterButtonText = null;
        boolean listRegisterEnabled = false;
        java.lang.String viewModelNoteText = null;
        android.text.SpannableString viewModelSpannedMessage = null;
        java.lang.String viewModelMessageText = null;
        java.lang.String viewModelAmountText = null;
        java.lang.String viewModelAccountText = null;
        java.lang.String viewModelRecipientText = null;
        java.lang.String viewModelDateText = null;
        java.lang.String receptionNumberText = null;
        java.lang.String viewModelTimeText = null;
        java.lang.String receptionDateTimeText = null;
        java.lang.String autoFinancingText = null;

        // The variables are read once, so a setter that runs during the pass does not mix old and
        // new objects; its own bit brings on another pass.
        final CTRTelMailRemitFinishFragment fragment = this.fragment;
        final CTRTelMailRemitFinishViewModel viewModel = this.viewModel;

        MutableLiveData<java.lang.Boolean> showNoteGetValueViewModelShowNote = null;
        MutableLiveData<java.lang.String> subtitleGetValueViewModelSubtitle = null;
        MutableLiveData<java.lang.String> dateTextGetValueViewModelDateText = null;
        MutableLiveData<java.lang.String> noteTextGetValueViewModelNoteText = null;
        MutableLiveData<java.lang.String> amountTextGetValueViewModelAmountText = null;
        MutableLiveData<java.lang.String> timeTextGetValueViewModelTimeText = null;
        MutableLiveData<java.lang.Boolean> completedGetValueViewModelCompleted = null;
        MutableLiveData<java.lang.String> titleGetValueViewModelTitle = null;
        MutableLiveData<java.lang.String> feeTextGetValueViewModelFeeText = null;
        MutableLiveData<java.lang.String> recipientTextGetValueViewModelRecipientText = null;
        androidx.lifecycle.MutableLiveData<SpannableString> spannedMessageGetValueViewModelSpannedMessage = null;
        MutableLiveData<java.lang.String> messageTextGetValueViewModelMessageText = null;
        MutableLiveData<java.lang.Boolean> showDetailGetValueViewModelShowDetail = null;
        MutableLiveData<java.lang.String> accountTextGetValueViewModelAccountText = null;
        int viewModelShowVisibility = View.VISIBLE;
        int viewModelCompletedVisibility = View.VISIBLE;

        // These stay null when the fragment is null, and the 0x14000 writes below then clear the
        // buttons' click listeners.
        HomeClickListener homeListener = null;
        ListRegisterClickListener listRegisterListener = null;
        ContinueClickListener continueListener = null;

        // 0x14000 is bit 16 (full refresh) together with bit 14 (fragment set).
        if ((dirtyFlags & 0x14000L) != 0 && fragment != null) {

            if (homeClickListener == null) {
                homeClickListener = new HomeClickListener();
            }
            homeClickListener.fragment = fragment;
            homeListener = homeClickListener;


            if (listRegisterClickListener == null) {
                listRegisterClickListener = new ListRegisterClickListener();
            }
            listRegisterClickListener.fragment = fragment;
            listRegisterListener = listRegisterClickListener;


            if (continueClickListener == null) {
                continueClickListener = new ContinueClickListener();
            }
            continueClickListener.fragment = fragment;
            continueListener = continueClickListener;
        }
        // 0x1bfff covers bits 0 to 13, 15 and 16, which is every LiveData or view-model change. It
        // leaves out bit 14, so a change of fragment alone skips every LiveData read.
        if ((dirtyFlags & 0x1bfffL) != 0) {


            if ((dirtyFlags & 0x18001L) != 0) {
                if (viewModel != null) {
                    showNoteGetValueViewModelShowNote = viewModel.getShowNote();
                }
                // Registering under slot 0 sends later changes of this LiveData to onFieldChange
                // case 0. When the view model is null, null is passed and the slot's earlier
                // registration is dropped.
                updateLiveDataRegistration(0, showNoteGetValueViewModelShowNote);


                java.lang.Boolean showNoteValue = showNoteGetValueViewModelShowNote != null ? showNoteGetValueViewModelShowNote.getValue() : null;
                // safeUnbox turns a null value into false, so a missing view model or an unset
                // showNote counts as not registered.
                boolean showNote = ViewDataBinding.safeUnbox(showNoteValue);
                boolean registered = ViewDataBinding.safeUnbox(showNoteValue);
                if ((dirtyFlags & 0x18001L) != 0) {
                    if (registered) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                    }
                }


                // Example: showNote true gives white text, the registered label, the
                // already-registered tips and a disabled button. False or null gives the active
                // colour, the register label, the register tips and an enabled button.
                listRegisterTextColor =
                        ViewDataBinding.getColorFromResource(listRegisterButton, registered ? R.color.pure_white : R.color.button_color_active);

                listRegisterTipsText =
                        lblListRegisterTips.getResources().getString(registered ? R.string.ctr_tel_mail_remit_finish_already_list_register_tips_text
                                : R.string.ctr_tel_mail_remit_finish_list_register_tips_text);

                listRegisterButtonText =
                        registered ? listRegisterButton.getResources().getString(R.string.ctr_tel_mail_remit_finish_list_registered)
                                : listRegisterButton.getResources().getString(R.string.ctr_tel_mail_remit_finish_list_register);

                // Enabled is the inverse of the same value, so the button takes taps only while
                // showNote is false or null.
                listRegisterEnabled = ViewDataBinding.safeUnbox(!showNote);
            }

            if ((dirtyFlags & 0x18002L) != 0) {
                if (viewModel != null) {
                    subtitleGetValueViewModelSubtitle = viewModel.getSubtitle();
                }
                updateLiveDataRegistration(1, subtitleGetValueViewModelSubtitle);


                java.lang.String viewModelSubtitleGetValue = subtitleGetValueViewModelSubtitle != null ? subtitleGetValueViewModelSubtitle.getValue() : null;


                // The subtitle is inserted into the remit_reception_datetime format string instead
                // of being shown as is.
                receptionDateTimeText =
                        lblSubtitle.getResources().getString(R.string.remit_reception_datetime, viewModelSubtitleGetValue);
            }

            if ((dirtyFlags & 0x18004L) != 0) {
                if (viewModel != null) {
                    dateTextGetValueViewModelDateText = viewModel.getDateText();
                }
                updateLiveDataRegistration(2, dateTextGetValueViewModelDateText);


                viewModelDateText = dateTextGetValueViewModelDateText != null ? dateTextGetValueViewModelDateText.getValue() : null;
            }

            if ((dirtyFlags & 0x18008L) != 0) {
                if (viewModel != null) {
                    noteTextGetValueViewModelNoteText = viewModel.getNoteText();
                }
                updateLiveDataRegistration(3, noteTextGetValueViewModelNoteText);


                viewModelNoteText = noteTextGetValueViewModelNoteText != null ? noteTextGetValueViewModelNoteText.getValue() : null;
            }

            if ((dirtyFlags & 0x18010L) != 0) {
                if (viewModel != null) {
                    amountTextGetValueViewModelAmountText = viewModel.getAmountText();
                }
                updateLiveDataRegistration(4, amountTextGetValueViewModelAmountText);


                viewModelAmountText = amountTextGetValueViewModelAmountText != null ? amountTextGetValueViewModelAmountText.getValue() : null;
            }

            if ((dirtyFlags & 0x18020L) != 0) {
                if (viewModel != null) {
                    timeTextGetValueViewModelTimeText = viewModel.getTimeText();
                }
                updateLiveDataRegistration(5, timeTextGetValueViewModelTimeText);


                viewModelTimeText = timeTextGetValueViewModelTimeText != null ? timeTextGetValueViewModelTimeText.getValue() : null;
            }

            if ((dirtyFlags & 0x18040L) != 0) {
                if (viewModel != null) {
                    completedGetValueViewModelCompleted = viewModel.getCompleted();
                }
                updateLiveDataRegistration(6, completedGetValueViewModelCompleted);


                // A null completed value unboxes to false and gives GONE, which hides every view
                // that shares this visibility.
                boolean completedGetValueViewModelCompleted1 = ViewDataBinding.safeUnbox(completedGetValueViewModelCompleted != null ? completedGetValueViewModelCompleted.getValue() : null);
                if ((dirtyFlags & 0x18040L) != 0) {
                    if (completedGetValueViewModelCompleted1) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }


                // The auto-financing icon, its text and the
                // list-register row all share this one value.
                viewModelCompletedVisibility = completedGetValueViewModelCompleted1 ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x18080L) != 0) {
                if (viewModel != null) {
                    titleGetValueViewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(7, titleGetValueViewModelTitle);


                java.lang.String viewModelTitleGetValue = titleGetValueViewModelTitle != null ? titleGetValueViewModelTitle.getValue() : null;


                // The title value is inserted into the remit_reception_number format string, in
                // the same way as the subtitle above.
                receptionNumberText =
                        lblTitle.getResources().getString(R.string.remit_reception_number, viewModelTitleGetValue);
            }

            if ((dirtyFlags & 0x18100L) != 0) {
                if (viewModel != null) {
                    feeTextGetValueViewModelFeeText = viewModel.getFeeText();
                }
                updateLiveDataRegistration(8, feeTextGetValueViewModelFeeText);


                java.lang.String viewModelFeeGetValue = feeTextGetValueViewModelFeeText != null ? feeTextGetValueViewModelFeeText.getValue() : null;


                // The fee value is inserted into remit_auto_financing_format for
                // lblAutoFinancingText, whose visibility follows the completed slot rather than
                // this one.
                autoFinancingText =
                        lblAutoFinancingText.getResources().getString(R.string.remit_auto_financing_format, viewModelFeeGetValue);
            }

            if ((dirtyFlags & 0x18200L) != 0) {
                if (viewModel != null) {
                    recipientTextGetValueViewModelRecipientText = viewModel.getRecipientText();
                }
                updateLiveDataRegistration(9, recipientTextGetValueViewModelRecipientText);


                viewModelRecipientText = recipientTextGetValueViewModelRecipientText != null ? recipientTextGetValueViewModelRecipientText.getValue() : null;
            }

            if ((dirtyFlags & 0x18400L) != 0) {
                if (viewModel != null) {
                    spannedMessageGetValueViewModelSpannedMessage = viewModel.getSpannedMessage();
                }
                updateLiveDataRegistration(10, spannedMessageGetValueViewModelSpannedMessage);


                // The message keeps its SpannableString type all the way to
                // BindingAdapters.setText rather than being turned into a String.
                viewModelSpannedMessage = spannedMessageGetValueViewModelSpannedMessage != null ? spannedMessageGetValueViewModelSpannedMessage.getValue() : null;
            }

            if ((dirtyFlags & 0x18800L) != 0) {
                if (viewModel != null) {
                    messageTextGetValueViewModelMessageText = viewModel.getMessageText();
                }
                updateLiveDataRegistration(11, messageTextGetValueViewModelMessageText);


                viewModelMessageText = messageTextGetValueViewModelMessageText != null ? messageTextGetValueViewModelMessageText.getValue() : null;
            }

            if ((dirtyFlags & 0x19000L) != 0) {
                if (viewModel != null) {
                    showDetailGetValueViewModelShowDetail = viewModel.getShowDetail();
                }
                updateLiveDataRegistration(12, showDetailGetValueViewModelShowDetail);


                // A null showDetail unboxes to false, so lblMessage is GONE until the view model
                // supplies true.
                boolean viewModelShowGetValue = ViewDataBinding.safeUnbox(showDetailGetValueViewModelShowDetail != null ? showDetailGetValueViewModelShowDetail.getValue() : null);
                if ((dirtyFlags & 0x19000L) != 0) {
                    if (viewModelShowGetValue) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }


                // The same visibility mapping applies here, but only to lblMessage.
                viewModelShowVisibility = viewModelShowGetValue ? View.VISIBLE : View.GONE;
            }

            // 0x1a000 is bit 13 (accountText) plus bits 15 and 16, the same pattern as the other
            // LiveData masks.
            if ((dirtyFlags & 0x1a000L) != 0) {
                if (viewModel != null) {
                    accountTextGetValueViewModelAccountText = viewModel.getAccountText();
                }
                updateLiveDataRegistration(13, accountTextGetValueViewModelAccountText);


                viewModelAccountText = accountTextGetValueViewModelAccountText != null ? accountTextGetValueViewModelAccountText.getValue() : null;
            }
        }
        // Runs whenever the fragment was set or a full refresh was flagged, and writes the
        // listeners even when they are null.
        if ((dirtyFlags & 0x14000L) != 0) {

            this.continueBtn.setOnClickListener(continueListener);
            this.listRegisterButton.setOnClickListener(listRegisterListener);
            this.homeButton.setOnClickListener(homeListener);
        }
        // The four list-register writes share one mask, so the enabled state, label, colour and
        // tips always change together.
        if ((dirtyFlags & 0x18001L) != 0) {


            listRegisterButton.setEnabled(listRegisterEnabled);
            BindingAdapters.setText(listRegisterButton, listRegisterButtonText);
            listRegisterButton.setTextColor(listRegisterTextColor);
            BindingAdapters.setText(lblListRegisterTips, listRegisterTipsText);
        }
        if ((dirtyFlags & 0x18040L) != 0) {


            imgAutoFinancing.setVisibility(viewModelCompletedVisibility);
            lblAutoFinancingText.setVisibility(viewModelCompletedVisibility);
            this.listRegisterLayout.setVisibility(viewModelCompletedVisibility);
        }
        if ((dirtyFlags & 0x18200L) != 0) {


            BindingAdapters.setText(lblRecipientText, viewModelRecipientText);
        }
        // Uses the formatted fee string built in the bit 8 section, not the raw fee value.
        if ((dirtyFlags & 0x18100L) != 0) {


            BindingAdapters.setText(lblAutoFinancingText, autoFinancingText);
        }
        if ((dirtyFlags & 0x18400L) != 0) {


            BindingAdapters.setText(lblSpannedMessage, viewModelSpannedMessage);
        }
        if ((dirtyFlags & 0x18004L) != 0) {


            BindingAdapters.setText(lblDateText, viewModelDateText);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {


            BindingAdapters.setText(lblAccountText, viewModelAccountText);
        }
        // The text and the visibility of lblMessage come from different slots (11 and 12), so each
        // can refresh without the other.
        if ((dirtyFlags & 0x18800L) != 0) {


            BindingAdapters.setText(lblMessage, viewModelMessageText);
        }
        if ((dirtyFlags & 0x19000L) != 0) {


            lblMessage.setVisibility(viewModelShowVisibility);
        }
        if ((dirtyFlags & 0x18008L) != 0) {


            BindingAdapters.setText(lblNoteText, viewModelNoteText);
        }
        if ((dirtyFlags & 0x18002L) != 0) {


            BindingAdapters.setText(lblSubtitle, receptionDateTimeText);
        }
        if ((dirtyFlags & 0x18080L) != 0) {


            BindingAdapters.setText(lblTitle, receptionNumberText);
        }
        if ((dirtyFlags & 0x18020L) != 0) {


            BindingAdapters.setText(lblTimeText, viewModelTimeText);
        }
        if ((dirtyFlags & 0x18010L) != 0) {


            BindingAdapters.setText(lblAmountText, viewModelAmountText);
        }
    }

    /**
     * Returns true while any bit is set, including bit 16 from invalidateAll and bits that
     * onFieldChange has set since the last pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags instead of adding to them, because every mask tested in executeBindings
     * includes 0x10000, so this one bit reruns every section.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000L;
        }
        super.requestRebind();
    }

    /**
     * Forwards taps on the home button to the fragment that executeBindings assigns, which is
     * never null because that assignment happens only after a null check.
     */
    public static final class HomeClickListener implements View.OnClickListener {
        protected CTRTelMailRemitFinishFragment fragment;

        public CTRTelMailRemitFinishFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View arg0) {
            // ignore a click that follows the previous one within 500 ms
            boolean tooSoon;
            // ClickDebouncer.lastClickTime is a static field shared by all three listeners, so a
            // tap on any button within 500 ms of the last accepted tap on any of them is dropped.
            // Example: after a tap accepted at 1000 ms, a tap at 1400 ms is dropped (400 < 500)
            // and leaves the time at 1000, so a tap at 1500 ms is accepted.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                // The analytics event is logged before the coroutine launches, so it is recorded
                // even if that coroutine fails.
                AnalyticsTracker analyticsHelper = fragment.analyticsHelper;
                analyticsHelper.logEvent("CTRTelMailRemitFinishFragment", "btn_to_home_click");
                // Each accepted tap launches on a new scope from CoroutineScopes.create, using the
                // dispatcher from AppDispatchers. onClick returns at once, and
                // telMailRemitFinishHomeCoroutine does its work with the fragment.
                BuildersKt.launch(CoroutineScopes.create(AppDispatchers.getDispatcher()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> TelMailRemitFinishHomeCoroutineKt.telMailRemitFinishHomeCoroutine(fragment, cont));
            }
        }
    }

    /**
     * Forwards taps on the list-register button. The binding disables this button while showNote
     * is true, so taps reach it only while showNote is false or null.
     */
    public static final class ListRegisterClickListener implements View.OnClickListener {
        protected CTRTelMailRemitFinishFragment fragment;

        public CTRTelMailRemitFinishFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View arg0) {
            // ignore a click that follows the previous one within 500 ms
            boolean tooSoon;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                // Logs btn_list_register_click under the fragment's screen name, after the shared
                // debounce check has passed.
                AnalyticsTracker analyticsHelper = fragment.analyticsHelper;
                analyticsHelper.logEvent("CTRTelMailRemitFinishFragment", "btn_list_register_click");
                // The view model is read from the fragment at tap time, not from the binding's
                // viewModel variable, and the lambda below captures it before launch.
                CTRTelMailRemitFinishViewModel viewModel = fragment.getViewModel();
                // postCtrRemittanceDestinationUpdate runs with the captured view model on a new
                // scope from the same dispatcher, and onClick returns without waiting for it.
                BuildersKt.launch(CoroutineScopes.create(AppDispatchers.getDispatcher()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> CtrTelMailRemitUpdateCoroutineKt.postCtrRemittanceDestinationUpdate(viewModel, cont));
            }
        }
    }

    /**
     * Forwards taps on the continue button and sends a Popinfo event in addition to the analytics
     * event that the other listeners log.
     */
    public static final class ContinueClickListener implements View.OnClickListener {
        protected CTRTelMailRemitFinishFragment fragment;

        public CTRTelMailRemitFinishFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View arg0) {
            // ignore a click that follows the previous one within 500 ms
            boolean tooSoon;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                // The Popinfo event goes out first, then the analytics event, and both are sent
                // before the coroutine starts.
                Popinfo.trackEvent(fragment.getContext(), "cotraRemitFinish.remittanceAlternativeCode.modify.click", null);
                AnalyticsTracker analyticsHelper = fragment.analyticsHelper;
                analyticsHelper.logEvent("CTRTelMailRemitFinishFragment", "btn_continue_click");
                // A new RemitFinishCoroutine is built for each accepted tap and invoked with the
                // fragment on a fresh scope.
                BuildersKt.launch(CoroutineScopes.create(AppDispatchers.getDispatcher()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new RemitFinishCoroutine().invoke(fragment, cont));
            }
        }
    }

}
