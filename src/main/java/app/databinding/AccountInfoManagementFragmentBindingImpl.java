/*
 * Binds the account information management screen's views to an AccountInfoManagementFragment and
 * its view model. Twenty-two MutableLiveData fields drive texts and visibilities, and nine click
 * listener classes route taps back to the fragment. Changes arrive through setVariable,
 * setFragment, setViewModel, invalidateAll and onFieldChange. Each of these sets bits in
 * mDirtyFlags under this object's lock and asks for a rebind. executeBindings later takes and
 * clears those bits, re-reads only the affected values and pushes them to the views. Seven of the
 * nine listeners share the static ClickDebouncer.lastClickTime, so an accepted tap on one of them
 * briefly blocks taps on the other six.
 */
package app.databinding;

import adapters.BindingAdapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import address.auth.ui.AddressTelChangeDialog;
import ui.UtilDialogFragment;
import app.analytics.AnalyticsTracker;
import app.ctr.setting.RemitChangeDialogFragment;
import app.dialog2.BaseDialogFragment;
import app.dialog2.NavigationHelper;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import app.setting.callback.AccountInfoDialogListener2;
import app.setting.callback.AccountInfoListClickListener;
import app.setting.callback.AccountInfoDialogListener;
import app.setting.callback.HelpImageCoroutineKt;
import compat.ColorResources;
import app.config.AppConfig;
import debounce.AppDispatchers;
import debounce.ClickDebouncer;
import jp.quavalor.popinfo.sdk.Popinfo;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.CTRStartUseAgreementParameter;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.data.DortaRiaSelectAccountParameter;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AccountInfoManagementFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.AccountInfoManagementViewModel;
import app.constants.ScreenOrigin;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Extends AccountInfoManagementBinding, whose inherited view fields such as addButton, titleText
 * and headerLayout are filled by the super constructor call. The fields declared here hold the
 * views only this subclass needs, plus one cached instance of each click listener class.
 */
public final class AccountInfoManagementFragmentBindingImpl extends AccountInfoManagementBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * The view fields below are assigned once in the constructor from the mapped bindings array.
     * Afterwards only their visibility, their text (accountChangeLabel) or their click listener
     * (backButtonIcon) changes.
     */
    public final RelativeLayout addressTelArea;
    public final View addressTelDivider;
    public final ImageView backButtonIcon;
    public final RelativeLayout changeItemArea;
    public final View changeItemDivider;
    public final LinearLayout ctrRegisterArea;
    public final View deleteDivider;
    public final TextView accountChangeLabel;
    public final LinearLayout accountDeleteArea;
    /**
     * Guarded by this object's monitor. Bits 0-21 are the LiveData fields, bit 22 the fragment,
     * bit 23 the view model and bit 24 a full rebind. Every mask tested in executeBindings() includes bit 24, so
     * setting it alone refreshes everything.
     */
    public long mDirtyFlags;
    /**
     * The listeners are created on the first executeBindings pass that sees a non-null fragment
     * and are then reused. Later passes only re-point each listener's fragment field, so the same
     * listener objects stay attached to the views across fragment changes.
     */
    public DeleteAccountClickListener deleteAccountListener;
    public ProxyClickListener proxyListener;
    public ChangeItemClickListener changeItemListener;
    public BackClickListener backListener;
    public CtrRegisterChangeClickListener ctrRegisterChangeListener;
    public AddressTelHelpClickListener addressTelHelpListener;
    public CtrRegisterStartClickListener ctrRegisterStartListener;
    public PassbookLessClickListener passbookLessListener;
    public NewUtilizationApplyClickListener newUtilizationApplyListener;

    /**
     * Reports pending work when any dirty bit is still set and executeBindings() has not consumed it yet.
     */
    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters, onFieldChange and executeBindings
        // use, so a bit set on another thread is seen here.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * 16777216 is 1 << 24, the full-rebind bit. It replaces rather than ORs the existing bits,
     * which is enough because bit 24 alone makes executeBindings() refresh every listener, text and visibility.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16777216L;
        }
        // requestRebind asks the base class to run executeBindings later rather than running it
        // inside this call.
        requestRebind();
    }

    // Index in the mapped bindings array of each view that has an id but no binding expression.
    static {
        // Indices 35 to 51 sit after slots 0 to 34, which hold the views that take binding
        // expressions. That is why the public constructor sizes the mapped array at 52.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 35);
        sViewsWithIds.put(R.id.lbl_address_change_forbidden_warning_text, 36);
        sViewsWithIds.put(R.id.lbl_account_info_text, 37);
        sViewsWithIds.put(R.id.lbl_account_id_text, 38);
        sViewsWithIds.put(R.id.lbl_branch_account_number_text, 39);
        sViewsWithIds.put(R.id.lbl_current_balance_text, 40);
        sViewsWithIds.put(R.id.lbl_passbook_text, 41);
        sViewsWithIds.put(R.id.lbl_register_info_text, 42);
        sViewsWithIds.put(R.id.lbl_address_tel_number_change_help_text, 43);
        sViewsWithIds.put(R.id.lbl_tel_number_text, 44);
        sViewsWithIds.put(R.id.lbl_address_text, 45);
        sViewsWithIds.put(R.id.lbl_jp_direct_info_text, 46);
        sViewsWithIds.put(R.id.lbl_okyakusama_number_text, 47);
        sViewsWithIds.put(R.id.lbl_usage_situation_text, 48);
        sViewsWithIds.put(R.id.lbl_tel_mail_text, 49);
        sViewsWithIds.put(R.id.cell_account_info_area, 50);
        sViewsWithIds.put(R.id.view_account_delete, 51);
    }

    /**
     * mapBindings walks the inflated view tree once and fills a 52-slot array. The private
     * constructor then casts each slot to its view type, so moving a view in the layout means
     * updating the index both here and in the sViewsWithIds table.
     */
    public AccountInfoManagementFragmentBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 52, null, sViewsWithIds));
    }

    private AccountInfoManagementFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Hands the views for the inherited fields to the base binding in its parameter order.
        // Index 50 is the RecyclerView listed in sViewsWithIds, and the other slots are views that
        // carry binding expressions.
        super(bindingComponent, view, (Button) bindings[19], (ImageView) bindings[2], (Button) bindings[32], (Button) bindings[33], (LinearLayout) bindings[21], (Button) bindings[9], (RecyclerView) bindings[50], (ImageView) bindings[13], (ImageView) bindings[10], (TextView) bindings[34], (TextView) bindings[5], (TextView) bindings[18], (TextView) bindings[14], (TextView) bindings[17], (TextView) bindings[6], (TextView) bindings[31], (TextView) bindings[22], (TextView) bindings[7], (TextView) bindings[20], (TextView) bindings[8], (TextView) bindings[16], (TextView) bindings[11], (TextView) bindings[28], (TextView) bindings[12], (TextView) bindings[25], (LinearLayout) bindings[4]);
        ConstraintLayout titleLayout = (ConstraintLayout) bindings[35];
        TextView accountIdLabel = (TextView) bindings[38];
        TextView accountInfoLabel = (TextView) bindings[37];
        TextView addressChangeForbiddenWarningLabel = (TextView) bindings[36];
        TextView addressTelNumberChangeHelpLabel = (TextView) bindings[43];
        TextView addressLabel = (TextView) bindings[45];
        TextView branchAccountNumberLabel = (TextView) bindings[39];
        TextView currentBalanceLabel = (TextView) bindings[40];
        TextView jpDirectInfoLabel = (TextView) bindings[46];
        TextView okyakusamaNumberLabel = (TextView) bindings[47];
        TextView passbookLabel = (TextView) bindings[41];
        TextView registerInfoLabel = (TextView) bindings[42];
        TextView telMailLabel = (TextView) bindings[49];
        TextView telNumberLabel = (TextView) bindings[44];
        TextView usageSituationLabel = (TextView) bindings[48];
        LinearLayout accountDeleteView = (LinearLayout) bindings[51];
        // Overwritten by invalidateAll() at the end of the constructor, which leaves only bit 24 set.
        this.mDirtyFlags = -1;
        // Each bound view's tag is reset to null once mapBindings has read it. The same is done
        // for the root at index 0 and for the subclass's own views below.
        this.addButton.setTag((Object) null);
        this.addIndicator.setTag((Object) null);
        this.confirmButton.setTag((Object) null);
        this.deleteButton.setTag((Object) null);
        this.layoutContainer.setTag((Object) null);
        this.cancelButton.setTag((Object) null);
        this.iconLeft.setTag((Object) null);
        this.iconRight.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.contractorInfoText.setTag((Object) null);
        this.fullNameLabel.setTag((Object) null);
        this.fullNameValue.setTag((Object) null);
        this.birthDayLabel.setTag((Object) null);
        this.birthDayValue.setTag((Object) null);
        this.accountManagementText.setTag((Object) null);
        this.accountAddText.setTag((Object) null);
        this.accountNameText.setTag((Object) null);
        this.accountNumberText.setTag((Object) null);
        this.balanceText.setTag((Object) null);
        this.balanceLabel.setTag((Object) null);
        this.typeText.setTag((Object) null);
        this.branchText.setTag((Object) null);
        this.dateText.setTag((Object) null);
        this.noteText.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        // These subclass fields are assigned before invalidateAll schedules the first pass, so
        // executeBindings finds them non-null when it sets their visibilities, texts and
        // listeners.
        this.backButtonIcon = (ImageView) bindings[1];
        this.backButtonIcon.setTag((Object) null);
        this.ctrRegisterArea = (LinearLayout) bindings[15];
        this.ctrRegisterArea.setTag((Object) null);
        this.deleteDivider = (View) bindings[23];
        this.deleteDivider.setTag((Object) null);
        this.changeItemArea = (RelativeLayout) bindings[24];
        this.changeItemArea.setTag((Object) null);
        this.changeItemDivider = (View) bindings[26];
        this.changeItemDivider.setTag((Object) null);
        this.addressTelArea = (RelativeLayout) bindings[27];
        this.addressTelArea.setTag((Object) null);
        this.accountChangeLabel = (TextView) bindings[29];
        this.accountChangeLabel.setTag((Object) null);
        this.accountDeleteArea = (LinearLayout) bindings[3];
        this.accountDeleteArea.setTag((Object) null);
        this.addressTelDivider = (View) bindings[30];
        this.addressTelDivider.setTag((Object) null);
        this.headerLayout.setTag((Object) null);
        // Tagging the root with R.id.dataBinding lets DataBindingUtil.getBinding find this
        // instance from the view.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first executeBindings with only bit 24 set. That pass registers every
        // LiveData observer and assigns every listener.
        invalidateAll();
    }

    /**
     * Variable id 2 is the fragment and id 4 the view model, as the ids passed to
     * notifyPropertyChanged in their setters show. Any other id returns false, which tells the
     * caller that this layout has no such variable. An object of the wrong type fails at the cast
     * with a ClassCastException.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (2 == i) {
            setFragment((AccountInfoManagementFragment) obj);
            return true;
        } else if (4 != i) {
            return false;
        } else {
            setViewModel((AccountInfoManagementViewModel) obj);
            return true;
        }
    }

    /**
     * Sets bit 22. Only the listener block in executeBindings() reacts to this bit, so a fragment change alone
     * re-points the click listeners and leaves texts and visibilities untouched.
     */
    @Override
    public final void setFragment(AccountInfoManagementFragment accountInfoManagementFragment) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.fragment = accountInfoManagementFragment;
        synchronized (this) {
            // 4194304 is 1 << 22. Because OR is used, bits already pending from LiveData changes
            // stay set and are handled in the same pass.
            this.mDirtyFlags |= 4194304;
        }
        // Reports property id 2, the same id that setVariable routes to this method, before the
        // rebind is requested.
        notifyPropertyChanged(2);
        requestRebind();
    }

    /**
     * Sets bit 23, which is part of every LiveData mask in executeBindings(). A new view model therefore
     * re-reads all 22 fields and moves each observer registration to the new LiveData objects.
     */
    @Override
    public final void setViewModel(AccountInfoManagementViewModel accountInfoManagementViewModel) {
        this.viewModel = accountInfoManagementViewModel;
        synchronized (this) {
            // 8388608 is 1 << 23. OR keeps any pending bits, so one pass can handle both a view
            // model swap and earlier LiveData changes.
            this.mDirtyFlags |= 8388608;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    // Bits 0-21 mark the view model's LiveData fields, bit 22 the fragment, bit 23 the view model.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits in one locked step means that a change arriving while this
        // method runs sets fresh bits and triggers another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The fragment and the view model are each read once, after the flags. The whole pass
        // therefore works on one fragment and one view model, even if a setter runs meanwhile.
        AccountInfoManagementFragment fragment = this.fragment;
        AccountInfoManagementViewModel viewModel = this.viewModel;
        DeleteAccountClickListener deleteAccountListener;
        ProxyClickListener proxyListener;
        ChangeItemClickListener changeItemListener;
        BackClickListener backListener;
        CtrRegisterChangeClickListener ctrRegisterChangeListener;
        AddressTelHelpClickListener addressTelHelpListener;
        CtrRegisterStartClickListener ctrRegisterStartListener;
        PassbookLessClickListener passbookLessListener;
        NewUtilizationApplyClickListener newUtilizationApplyListener;
        // 0x1400000 is bits 22 and 24, so listeners are rebuilt only on a fragment change or a
        // full rebind. With a null fragment every listener stays null, and the block further down
        // then detaches the click handlers from all nine views.
        if ((dirtyFlags & 0x1400000L) != 0L && fragment != null) {
            // Each listener is created only in this non-null-fragment branch and gets its fragment
            // right away. A listener that reaches a view therefore always holds a non-null
            // fragment when onClick runs.
            deleteAccountListener = this.deleteAccountListener;
            if (deleteAccountListener == null) {
                deleteAccountListener = new DeleteAccountClickListener();
                this.deleteAccountListener = deleteAccountListener;
            }
            deleteAccountListener.fragment = fragment;
            proxyListener = this.proxyListener;
            if (proxyListener == null) {
                proxyListener = new ProxyClickListener();
                this.proxyListener = proxyListener;
            }
            proxyListener.fragment = fragment;
            changeItemListener = this.changeItemListener;
            if (changeItemListener == null) {
                changeItemListener = new ChangeItemClickListener();
                this.changeItemListener = changeItemListener;
            }
            changeItemListener.fragment = fragment;
            backListener = this.backListener;
            if (backListener == null) {
                backListener = new BackClickListener();
                this.backListener = backListener;
            }
            backListener.fragment = fragment;
            ctrRegisterChangeListener = this.ctrRegisterChangeListener;
            if (ctrRegisterChangeListener == null) {
                ctrRegisterChangeListener = new CtrRegisterChangeClickListener();
                this.ctrRegisterChangeListener = ctrRegisterChangeListener;
            }
            ctrRegisterChangeListener.fragment = fragment;
            addressTelHelpListener = this.addressTelHelpListener;
            if (addressTelHelpListener == null) {
                addressTelHelpListener = new AddressTelHelpClickListener();
                this.addressTelHelpListener = addressTelHelpListener;
            }
            addressTelHelpListener.fragment = fragment;
            ctrRegisterStartListener = this.ctrRegisterStartListener;
            if (ctrRegisterStartListener == null) {
                ctrRegisterStartListener = new CtrRegisterStartClickListener();
                this.ctrRegisterStartListener = ctrRegisterStartListener;
            }
            ctrRegisterStartListener.fragment = fragment;
            passbookLessListener = this.passbookLessListener;
            if (passbookLessListener == null) {
                passbookLessListener = new PassbookLessClickListener();
                this.passbookLessListener = passbookLessListener;
            }
            passbookLessListener.fragment = fragment;
            newUtilizationApplyListener = this.newUtilizationApplyListener;
            if (newUtilizationApplyListener == null) {
                newUtilizationApplyListener = new NewUtilizationApplyClickListener();
                this.newUtilizationApplyListener = newUtilizationApplyListener;
            }
            newUtilizationApplyListener.fragment = fragment;
        } else {
            // These nulls reach the views only when bits 22 or 24 were set but the fragment is
            // null. If neither bit was set, the setOnClickListener block below is skipped as well.
            passbookLessListener = null;
            newUtilizationApplyListener = null;
            deleteAccountListener = null;
            ctrRegisterStartListener = null;
            proxyListener = null;
            changeItemListener = null;
            backListener = null;
            ctrRegisterChangeListener = null;
            addressTelHelpListener = null;
        }
        String noteValue;
        int branchVisibility;
        int iconLeftVisibility;
        String birthDayLabelValue;
        int typeVisibility;
        int addButtonVisibility;
        int confirmButtonVisibility;
        int headerVisibility;
        String accountNumberValue;
        String dateValue;
        int cancelButtonVisibility;
        String contractorInfoValue;
        String birthDayValueText;
        String addressValue;
        String balanceValue;
        int accountDeleteVisibility;
        String fullNameLabelValue;
        int accountManagementVisibility;
        String accountNameValue;
        String accountChangeValue;
        int layoutContainerVisibility;
        int deleteButtonVisibility;
        int accountAddVisibility;
        int changeItemVisibility;
        int addressTelVisibility;
        // 0x1bfffff covers bits 0 to 21, 23 and 24 but not bit 22. A fragment-only change
        // therefore skips every LiveData read below and drops to the default branch at the end.
        if ((dirtyFlags & 0x1bfffffL) != 0L) {
            // Every block below follows one pattern: its mask is the field's own bit plus bits 23
            // and 24. For id 0 that gives 0x1800001. The value is re-read when that LiveData
            // fires, when the view model changes, or on a full rebind.
            if ((dirtyFlags & 0x1800001L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> liveData;
                // A null view model leads to a null LiveData, and then to a null text for
                // birthDayLabel at the end of the method.
                if (viewModel != null) {
                    liveData = viewModel.getSelectedPhoneFirst();
                } else {
                    liveData = null;
                }
                // The first argument is the local field id that onFieldChange() later receives, and it must
                // equal the bit that onFieldChange() sets. Here id 0 pairs with bit 0 and mask 0x1800001.
                // Passing null drops the observer for that id.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    // getValue() is null until the LiveData has been given a value, so a freshly
                    // created field also leads to a null text.
                    birthDayLabelValue = liveData.getValue();
                } else {
                    birthDayLabelValue = null;
                }
            } else {
                birthDayLabelValue = null;
            }
            // The local keeps the masked bits so that the branch below can tell whether this field
            // needs work in this pass.
            long changeItemFlags = dirtyFlags & 0x1800002L;
            if (changeItemFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getAddButtonEnabled();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                // safeUnbox turns a null Boolean into false. An unset addButtonEnabled therefore
                // hides changeItemArea and changeItemDivider with GONE, and only true shows them.
                boolean visible = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (changeItemFlags != 0L) {
                    dirtyFlags |= visible ? 4294967296L : 2147483648L;
                }
                if (!visible) {
                    changeItemVisibility = View.GONE;
                } else {
                    changeItemVisibility = View.VISIBLE;
                }
            } else {
                // This default never reaches a view. The setVisibility call at the end tests the
                // same mask 0x1800002, so it runs only when the branch above computed a real
                // value.
                changeItemVisibility = View.VISIBLE;
            }
            long typeFlags = dirtyFlags & 0x1800004L;
            if (typeFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSelectedIsMain();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                // selectedIsMain drives two opposite results. True shows fullNameValue and
                // typeText and hides addButton, dateText and ctrRegisterArea; false or null does
                // the reverse.
                boolean typeDetailShown = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (typeFlags != 0L) {
                    long updatedFlags;
                    long extraFlag;
                    if (typeDetailShown) {
                        updatedFlags = dirtyFlags | 0x4000000L;
                        extraFlag = 281474976710656L;
                    } else {
                        updatedFlags = dirtyFlags | 0x2000000L;
                        extraFlag = 140737488355328L;
                    }
                    dirtyFlags = updatedFlags | extraFlag;
                }
                if (typeDetailShown) {
                    addButtonVisibility = View.GONE;
                } else {
                    addButtonVisibility = View.VISIBLE;
                }
                if (typeDetailShown) {
                    typeVisibility = View.VISIBLE;
                } else {
                    typeVisibility = View.GONE;
                }
            } else {
                typeVisibility = View.VISIBLE;
                addButtonVisibility = View.VISIBLE;
            }
            long accountAddFlags = dirtyFlags & 0x1800008L;
            if (accountAddFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getDeleteVisible();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                // deleteVisible true shows accountAddText and deleteDivider, while false or null
                // hides both with GONE.
                boolean visible = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (accountAddFlags != 0L) {
                    dirtyFlags |= visible ? 17592186044416L : 8796093022208L;
                }
                if (!visible) {
                    accountAddVisibility = View.GONE;
                } else {
                    accountAddVisibility = View.VISIBLE;
                }
            } else {
                accountAddVisibility = View.VISIBLE;
            }
            // customerNumber, registered as id 4 with mask 0x1800010, becomes the text of
            // accountNumberText.
            if ((dirtyFlags & 0x1800010L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getCustomerNumber();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    accountNumberValue = liveData.getValue();
                } else {
                    accountNumberValue = null;
                }
            } else {
                accountNumberValue = null;
            }
            long confirmButtonFlags = dirtyFlags & 0x1800020L;
            if (confirmButtonFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getAliasActionEnabled();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                // aliasActionEnabled controls confirmButton. Only a true value shows it, and false
                // or null removes it with GONE.
                boolean visible = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (confirmButtonFlags != 0L) {
                    dirtyFlags |= visible ? 1125899906842624L : 562949953421312L;
                }
                if (!visible) {
                    confirmButtonVisibility = View.GONE;
                } else {
                    confirmButtonVisibility = View.VISIBLE;
                }
            } else {
                confirmButtonVisibility = View.VISIBLE;
            }
            long headerFlags = dirtyFlags & 0x1800040L;
            if (headerFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getCtrRemittanceReady();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(6, liveData);
                // Only a true ctrRemittanceReady counts as ready; a null value is unboxed to false
                // and treated the same way.
                boolean visible = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (headerFlags != 0L) {
                    long updatedFlags;
                    long extraFlag;
                    if (visible) {
                        updatedFlags = dirtyFlags | 0x400000000L;
                        extraFlag = 70368744177664L;
                    } else {
                        updatedFlags = dirtyFlags | 0x200000000L;
                        extraFlag = 35184372088832L;
                    }
                    dirtyFlags = updatedFlags | extraFlag;
                }
                // When the header is off, iconLeft becomes INVISIBLE and keeps its space,
                // while headerLayout becomes GONE and takes no space.
                if (visible) {
                    iconLeftVisibility = View.VISIBLE;
                } else {
                    iconLeftVisibility = View.INVISIBLE;
                }
                if (visible) {
                    headerVisibility = View.VISIBLE;
                } else {
                    headerVisibility = View.GONE;
                }
            } else {
                headerVisibility = View.VISIBLE;
                iconLeftVisibility = View.VISIBLE;
            }
            // selectedPostalCode sets dateText's text. dateText's visibility is decided separately
            // by selectedIsMain, so either LiveData can change without re-running the other's
            // block.
            if ((dirtyFlags & 0x1800080L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSelectedPostalCode();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(7, liveData);
                if (liveData != null) {
                    dateValue = liveData.getValue();
                } else {
                    dateValue = null;
                }
            } else {
                dateValue = null;
            }
            long cancelFlags = dirtyFlags & 0x1800100L;
            if (cancelFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.isLinked();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(8, liveData);
                Boolean value;
                if (liveData != null) {
                    value = liveData.getValue();
                } else {
                    value = null;
                }
                // isTrue and visible are unboxed from the same value, so balanceText and
                // cancelButton always agree. True gives the account_info_management_true string
                // and a visible cancelButton; false or null gives the _false string and GONE.
                boolean isTrue = ViewDataBinding.safeUnbox(value);
                boolean visible = ViewDataBinding.safeUnbox(value);
                if (cancelFlags != 0L) {
                    dirtyFlags |= isTrue ? 68719476736L : 34359738368L;
                }
                if ((dirtyFlags & 0x1800100L) != 0L) {
                    dirtyFlags |= visible ? 4503599627370496L : 2251799813685248L;
                }
                // Unlike the other texts, this one is never null once the block runs. With no view
                // model it is the _false string, looked up through balanceText's resources.
                balanceValue = balanceText.getResources()
                        .getString(isTrue ? R.string.account_info_management_true
                        : R.string.account_info_management_false);
                if (visible) {
                    cancelButtonVisibility = View.VISIBLE;
                } else {
                    cancelButtonVisibility = View.GONE;
                }
            } else {
                cancelButtonVisibility = View.VISIBLE;
                balanceValue = null;
            }
            // accountIdText, registered as id 9, becomes the text of contractorInfoText.
            if ((dirtyFlags & 0x1800200L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getAccountIdText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(9, liveData);
                if (liveData != null) {
                    contractorInfoValue = liveData.getValue();
                } else {
                    contractorInfoValue = null;
                }
            } else {
                contractorInfoValue = null;
            }
            // accountName, id 10, becomes birthDayValue's text. PassbookLessClickListener reads
            // this same LiveData at tap time.
            if ((dirtyFlags & 0x1800400L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getAccountName();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(10, liveData);
                if (liveData != null) {
                    birthDayValueText = liveData.getValue();
                } else {
                    birthDayValueText = null;
                }
            } else {
                birthDayValueText = null;
            }
            // selectedAddressText, id 11, becomes the text of balanceLabel.
            if ((dirtyFlags & 0x1800800L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSelectedAddressText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(11, liveData);
                if (liveData != null) {
                    addressValue = liveData.getValue();
                } else {
                    addressValue = null;
                }
            } else {
                addressValue = null;
            }
            long accountDeleteFlags = dirtyFlags & 0x1801000L;
            if (accountDeleteFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getDeleteButtonEnabled();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(12, liveData);
                // deleteButtonEnabled decides accountDeleteArea's visibility: true shows it, and
                // false or null removes it with GONE.
                boolean visible = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (accountDeleteFlags != 0L) {
                    dirtyFlags |= visible ? 274877906944L : 137438953472L;
                }
                if (!visible) {
                    accountDeleteVisibility = View.GONE;
                } else {
                    accountDeleteVisibility = View.VISIBLE;
                }
            } else {
                accountDeleteVisibility = View.VISIBLE;
            }
            // selectedPhoneSecond, id 13, becomes fullNameLabel's text, next to selectedPhoneFirst
            // on birthDayLabel.
            if ((dirtyFlags & 0x1802000L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSelectedPhoneSecond();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(13, liveData);
                if (liveData != null) {
                    fullNameLabelValue = liveData.getValue();
                } else {
                    fullNameLabelValue = null;
                }
            } else {
                fullNameLabelValue = null;
            }
            long accountManagementFlags = dirtyFlags & 0x1804000L;
            if (accountManagementFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getAliasSectionVisible();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(14, liveData);
                // aliasSectionVisible decides whether accountManagementText is VISIBLE or GONE,
                // with null treated as false.
                boolean visible = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (accountManagementFlags != 0L) {
                    dirtyFlags |= visible ? 4398046511104L : 2199023255552L;
                }
                if (!visible) {
                    accountManagementVisibility = View.GONE;
                } else {
                    accountManagementVisibility = View.VISIBLE;
                }
            } else {
                accountManagementVisibility = View.VISIBLE;
            }
            // The view model's getBalanceText LiveData, id 15, becomes the text of
            // accountNameText.
            if ((dirtyFlags & 0x1808000L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getBalanceText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(15, liveData);
                if (liveData != null) {
                    accountNameValue = liveData.getValue();
                } else {
                    accountNameValue = null;
                }
            } else {
                accountNameValue = null;
            }
            long deleteButtonFlags = dirtyFlags & 0x1810000L;
            if (deleteButtonFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getUsageFlagVisible();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(16, liveData);
                // usageFlagVisible controls deleteButton, the view that carries
                // CtrRegisterStartClickListener. While the value is false or null the button is
                // GONE and cannot be tapped.
                boolean visible = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (deleteButtonFlags != 0L) {
                    dirtyFlags |= visible ? 268435456L : 134217728L;
                }
                if (!visible) {
                    deleteButtonVisibility = View.GONE;
                } else {
                    deleteButtonVisibility = View.VISIBLE;
                }
            } else {
                deleteButtonVisibility = View.VISIBLE;
            }
            // aliasNoticeText, id 17, becomes accountChangeLabel's text.
            if ((dirtyFlags & 0x1820000L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getAliasNoticeText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(17, liveData);
                if (liveData != null) {
                    accountChangeValue = liveData.getValue();
                } else {
                    accountChangeValue = null;
                }
            } else {
                accountChangeValue = null;
            }
            long addressTelFlags = dirtyFlags & 0x1840000L;
            if (addressTelFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getStopButtonEnabled();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(18, liveData);
                // stopButtonEnabled shows or hides addressTelArea together with addressTelDivider.
                boolean visible = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (addressTelFlags != 0L) {
                    dirtyFlags |= visible ? 1073741824L : 536870912L;
                }
                if (!visible) {
                    addressTelVisibility = View.GONE;
                } else {
                    addressTelVisibility = View.VISIBLE;
                }
            } else {
                addressTelVisibility = View.VISIBLE;
            }
            long layoutContainerFlags = dirtyFlags & 0x1880000L;
            if (layoutContainerFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getCustomerNumberMissing();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(19, liveData);
                // customerNumberMissing true shows layoutContainer, the view that carries
                // NewUtilizationApplyClickListener. False or null removes it.
                boolean visible = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (layoutContainerFlags != 0L) {
                    dirtyFlags |= visible ? 1099511627776L : 549755813888L;
                }
                if (!visible) {
                    layoutContainerVisibility = View.GONE;
                } else {
                    layoutContainerVisibility = View.VISIBLE;
                }
            } else {
                layoutContainerVisibility = View.VISIBLE;
            }
            long branchFlags = dirtyFlags & 0x1900000L;
            if (branchFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getBackupCodeFlag();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(20, liveData);
                // backupCodeFlag controls branchText's visibility only; branchText's text is not
                // bound in this class.
                boolean visible = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (branchFlags != 0L) {
                    dirtyFlags |= visible ? 18014398509481984L : 9007199254740992L;
                }
                if (!visible) {
                    branchVisibility = View.GONE;
                } else {
                    branchVisibility = View.VISIBLE;
                }
            } else {
                branchVisibility = View.VISIBLE;
            }
            // 0x1a00000 is bit 21 plus bits 23 and 24. usageStatusText, the last of the 22 fields,
            // sets noteText's text.
            if ((dirtyFlags & 0x1a00000L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getUsageStatusText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(21, liveData);
                if (liveData != null) {
                    noteValue = liveData.getValue();
                } else {
                    noteValue = null;
                }
            } else {
                noteValue = null;
            }
        } else {
            // This branch is reached only when no LiveData bit, bit 23 or bit 24 is set, that is,
            // on a fragment-only change. None of these defaults reaches a view, because every
            // write below tests a mask that is also clear.
            addButtonVisibility = View.VISIBLE;
            deleteButtonVisibility = View.VISIBLE;
            typeVisibility = View.VISIBLE;
            confirmButtonVisibility = View.VISIBLE;
            layoutContainerVisibility = View.VISIBLE;
            cancelButtonVisibility = View.VISIBLE;
            iconLeftVisibility = View.VISIBLE;
            headerVisibility = View.VISIBLE;
            accountManagementVisibility = View.VISIBLE;
            accountAddVisibility = View.VISIBLE;
            branchVisibility = View.VISIBLE;
            changeItemVisibility = View.VISIBLE;
            addressTelVisibility = View.VISIBLE;
            accountDeleteVisibility = View.VISIBLE;
            balanceValue = null;
            contractorInfoValue = null;
            fullNameLabelValue = null;
            birthDayLabelValue = null;
            birthDayValueText = null;
            accountNameValue = null;
            accountNumberValue = null;
            addressValue = null;
            dateValue = null;
            noteValue = null;
            accountChangeValue = null;
        }
        // Runs on the same bits as the listener block, so each view gets the listener computed in
        // this pass, null included. The pairing goes by field: addButton opens the change-item
        // sheet, titleText the delete confirmation and iconRight the help image.
        if ((dirtyFlags & 0x1400000L) != 0L) {
            this.addButton.setOnClickListener(changeItemListener);
            this.addIndicator.setOnClickListener(proxyListener);
            this.confirmButton.setOnClickListener(ctrRegisterChangeListener);
            this.deleteButton.setOnClickListener(ctrRegisterStartListener);
            this.layoutContainer.setOnClickListener(newUtilizationApplyListener);
            this.cancelButton.setOnClickListener(passbookLessListener);
            this.iconRight.setOnClickListener(addressTelHelpListener);
            this.titleText.setOnClickListener(deleteAccountListener);
            this.backButtonIcon.setOnClickListener(backListener);
        }
        // dateText's visibility follows selectedIsMain here, while its text follows
        // selectedPostalCode in the 0x1800080 block.
        if ((dirtyFlags & 0x1800004L) != 0L) {
            this.addButton.setVisibility(addButtonVisibility);
            this.fullNameValue.setVisibility(typeVisibility);
            this.typeText.setVisibility(typeVisibility);
            this.dateText.setVisibility(addButtonVisibility);
            this.ctrRegisterArea.setVisibility(addButtonVisibility);
        }
        if ((dirtyFlags & 0x1800020L) != 0L) {
            this.confirmButton.setVisibility(confirmButtonVisibility);
        }
        if ((dirtyFlags & 0x1810000L) != 0L) {
            this.deleteButton.setVisibility(deleteButtonVisibility);
        }
        if ((dirtyFlags & 0x1880000L) != 0L) {
            this.layoutContainer.setVisibility(layoutContainerVisibility);
        }
        // balanceText's string and cancelButton's visibility are written together because both
        // come from the single isLinked read.
        if ((dirtyFlags & 0x1800100L) != 0L) {
            this.cancelButton.setVisibility(cancelButtonVisibility);
            BindingAdapters.setText(this.balanceText, balanceValue);
        }
        // iconLeft and headerLayout share one value from ctrRemittanceReady but use different
        // hidden states, as computed above.
        if ((dirtyFlags & 0x1800040L) != 0L) {
            this.iconLeft.setVisibility(iconLeftVisibility);
            this.headerLayout.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x1800200L) != 0L) {
            BindingAdapters.setText(this.contractorInfoText, contractorInfoValue);
        }
        if ((dirtyFlags & 0x1802000L) != 0L) {
            BindingAdapters.setText(this.fullNameLabel, fullNameLabelValue);
        }
        if ((dirtyFlags & 0x1800001L) != 0L) {
            BindingAdapters.setText(this.birthDayLabel, birthDayLabelValue);
        }
        if ((dirtyFlags & 0x1800400L) != 0L) {
            BindingAdapters.setText(this.birthDayValue, birthDayValueText);
        }
        if ((dirtyFlags & 0x1804000L) != 0L) {
            this.accountManagementText.setVisibility(accountManagementVisibility);
        }
        if ((dirtyFlags & 0x1800008L) != 0L) {
            // accountAddText and deleteDivider are written together from deleteVisible, so the
            // divider never stays behind a hidden row.
            this.accountAddText.setVisibility(accountAddVisibility);
            this.deleteDivider.setVisibility(accountAddVisibility);
        }
        if ((dirtyFlags & 0x1808000L) != 0L) {
            BindingAdapters.setText(this.accountNameText, accountNameValue);
        }
        if ((dirtyFlags & 0x1800010L) != 0L) {
            BindingAdapters.setText(this.accountNumberText, accountNumberValue);
        }
        if ((dirtyFlags & 0x1800800L) != 0L) {
            BindingAdapters.setText(this.balanceLabel, addressValue);
        }
        if ((dirtyFlags & 0x1900000L) != 0L) {
            this.branchText.setVisibility(branchVisibility);
        }
        if ((dirtyFlags & 0x1800080L) != 0L) {
            BindingAdapters.setText(this.dateText, dateValue);
        }
        if ((dirtyFlags & 0x1a00000L) != 0L) {
            BindingAdapters.setText(this.noteText, noteValue);
        }
        if ((dirtyFlags & 0x1800002L) != 0L) {
            // The area and its divider get the same value, so they never disagree. The same holds
            // for addressTelArea and addressTelDivider below.
            this.changeItemArea.setVisibility(changeItemVisibility);
            this.changeItemDivider.setVisibility(changeItemVisibility);
        }
        if ((dirtyFlags & 0x1840000L) != 0L) {
            this.addressTelArea.setVisibility(addressTelVisibility);
            this.addressTelDivider.setVisibility(addressTelVisibility);
        }
        if ((dirtyFlags & 0x1820000L) != 0L) {
            BindingAdapters.setText(this.accountChangeLabel, accountChangeValue);
        }
        if ((dirtyFlags & 0x1801000L) != 0L) {
            this.accountDeleteArea.setVisibility(accountDeleteVisibility);
        }
    }

    /**
     * Called by the LiveData observers registered in executeBindings, with the local id that was
     * passed to updateLiveDataRegistration. Case n sets bit 1 << n. The observers report field id
     * 0, so any other field id returns false, sets nothing and leads to no rebind. A true return
     * lets the base class schedule executeBindings.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // Bit 0 falls inside mask 0x1800001, so the next pass refreshes only
                        // birthDayLabel's text.
                        this.mDirtyFlags |= 1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 2: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // Bit 2 feeds the selectedIsMain block, which rewrites five visibilities:
                        // addButton, fullNameValue, typeText, dateText and ctrRegisterArea.
                        this.mDirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 7: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 8: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // 0x100 is bit 8, which refreshes both balanceText's string and
                        // cancelButton's visibility.
                        this.mDirtyFlags |= 0x100L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 9: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 10: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 11: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 12: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 13: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 14: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 15: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // 0x8000 is bit 15, the getBalanceText field shown in accountNameText.
                        this.mDirtyFlags |= 0x8000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 16: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 17: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 18: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 19: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 20: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 21: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // 0x200000 is bit 21, matched by mask 0x1a00000 for noteText.
                        this.mDirtyFlags |= 0x200000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            default:
                // Local ids above 21 are never registered in executeBindings, so this branch
                // reports no change.
                return false;
        }
    }

    /**
     * Handles addButton. A tap passes only when at least 500 ms have gone by since the last
     * accepted tap on any debounced listener, because ClickDebouncer.lastClickTime is one static
     * value. For example, with a tap accepted at 1000 ms, a tap at 1400 ms is ignored, and one at
     * 1500 ms passes and moves the mark to 1500. A rejected tap leaves the mark unchanged.
     */
    public static final class ChangeItemClickListener implements View.OnClickListener {
        /**
         * Written by executeBindings before this listener is attached to any view.
         */
        protected AccountInfoManagementFragment fragment;

        public AccountInfoManagementFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            AccountInfoManagementFragment fragment = this.fragment;
            // Clicks within 500 ms of the previous accepted click are ignored.
            int clickBlocked;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                clickBlocked = 0;
            } else {
                clickBlocked = 1;
            }
            if (clickBlocked == 0) {
                fragment.getAnalyticsTracker().logEvent("AccountInfoManagementFragment", "btn_change_click");
                String title = fragment.getString(R.string.action_sheet_title);
                AccountInfoManagementViewModel viewModel = fragment.viewModel;
                // The items come from the view model at tap time, so the sheet reflects the
                // current state rather than the state at bind time.
                ArrayList items = viewModel.buildAddressMenuItems();
                AccountInfoDialogListener2 selectListener = new AccountInfoDialogListener2(fragment);
                String okLabel = fragment.getString(R.string.ok);
                String cancelLabel = fragment.getString(R.string.cancel);
                // The new dialog is stored on the fragment. The dialog actually shown below is
                // whatever getMDialog() returns.
                fragment.addressTelChangeDialog = new AddressTelChangeDialog(title, items, selectListener, okLabel, cancelLabel);
                Popinfo.trackEvent(fragment.getContext(), "ChangeItemSelectionActionSheet.display", null);
                BaseDialogFragment dialog = fragment.getMDialog();
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                // The dialog is shown in the fragment's child fragment manager, tagged with
                // AddressTelChangeDialog's simple class name.
                dialog.show(childFragmentManager, AddressTelChangeDialog.class.getSimpleName());
            }
        }
    }

    /**
     * Handles backButtonIcon. It calls straight into the fragment with no debounce, so it neither
     * checks nor moves ClickDebouncer.lastClickTime.
     */
    public static final class BackClickListener implements View.OnClickListener {
        protected AccountInfoManagementFragment fragment;

        public AccountInfoManagementFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.onClickBack(view);
        }
    }

    /**
     * Handles confirmButton, which is visible only while aliasActionEnabled is true. It uses the
     * shared 500 ms debounce described on ChangeItemClickListener.
     */
    public static final class CtrRegisterChangeClickListener implements View.OnClickListener {
        protected AccountInfoManagementFragment fragment;

        public AccountInfoManagementFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            AccountInfoManagementFragment fragment = this.fragment;
            // Clicks within 500 ms of the previous accepted click are ignored.
            int clickBlocked;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                clickBlocked = 0;
            } else {
                clickBlocked = 1;
            }
            if (clickBlocked == 0) {
                fragment.getAnalyticsTracker().logEvent("AccountInfoManagementFragment", "btn_ctr_register_info_change_click");
                // The same tracker that logged the tap is passed into RemitChangeDialogFragment.
                AnalyticsTracker tracker = fragment.getAnalyticsTracker();
                AccountInfoManagementViewModel viewModel = fragment.viewModel;
                // requireContext() throws IllegalStateException if the fragment is not attached at
                // tap time.
                Context context = fragment.requireContext();
                ArrayList items = viewModel.buildActionItems(context);
                AccountInfoListClickListener selectListener = new AccountInfoListClickListener(fragment);
                // The new dialog is stored on the fragment. The dialog shown next is the one
                // returned by getMCTRRemitChangeDialog(), in the child fragment manager.
                fragment.remitChangeDialog = new RemitChangeDialogFragment(tracker, items, selectListener);
                Popinfo.trackEvent(fragment.getContext(), "cotraChangeItemSelectionActionSheet.display", null);
                BaseDialogFragment dialog = fragment.getMCTRRemitChangeDialog();
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                dialog.show(childFragmentManager, RemitChangeDialogFragment.class.getSimpleName());
            }
        }
    }

    /**
     * Handles iconRight. After the shared debounce it starts a coroutine that calls
     * HelpImageCoroutineKt.helpImage with the fragment as both of its first two arguments.
     */
    public static final class AddressTelHelpClickListener implements View.OnClickListener {
        protected AccountInfoManagementFragment fragment;

        public AccountInfoManagementFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            AccountInfoManagementFragment fragment = this.fragment;
            // Clicks within 500 ms of the previous accepted click are ignored.
            int clickBlocked;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                clickBlocked = 0;
            } else {
                clickBlocked = 1;
            }
            if (clickBlocked == 0) {
                fragment.getAnalyticsTracker().logEvent("AccountInfoManagementFragment", "img_address_tel_number_change_help_icon_click");
                Object defaultDispatcher = Dispatchers.getDefault();
                CoroutineDispatcher mainDispatcher = AppDispatchers.getMain();
                // Each accepted tap builds a new scope from AppDispatchers.getMain() plus a new
                // Job with no parent. CoroutineStart.DEFAULT dispatches the coroutine on that
                // dispatcher right away.
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(kotlinx.coroutines.JobKt.Job(null))), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, cont) -> HelpImageCoroutineKt.helpImage(fragment, fragment, cont));
            }
        }
    }

    /**
     * Handles deleteButton, which is visible only while usageFlagVisible is true. After the shared
     * debounce it navigates with a bundle holding a CTRStartUseAgreementParameter.
     */
    public static final class CtrRegisterStartClickListener implements View.OnClickListener {
        protected AccountInfoManagementFragment fragment;

        public AccountInfoManagementFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            AccountInfoManagementFragment fragment = this.fragment;
            // Clicks within 500 ms of the previous accepted click are ignored.
            int clickBlocked;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                clickBlocked = 0;
            } else {
                clickBlocked = 1;
            }
            if (clickBlocked == 0) {
                fragment.getAnalyticsTracker().logEvent("AccountInfoManagementFragment", "btn_ctr_register_info_start_click");
                Bundle bundle = new Bundle();
                CTRStartUseAgreementParameter parameter = new CTRStartUseAgreementParameter();
                // The account id from the fragment's parameter is stored with setMailAddress, and
                // the agreement id is the fixed string "1".
                String accountKey = fragment.getAccountInfoManagementParameter().getAccountId();
                parameter.setMailAddress(accountKey);
                parameter.setAgreementId("1");
                // Uses the same "NaviParameter" key as PassbookLessClickListener for its
                // parcelable.
                bundle.putParcelable("NaviParameter", parameter);
                NavigationHelper.from(fragment)
                        .navigate(R.id.action_accountInfoManagementFragment_to_ctrStartUseAgreementFragment, bundle);
            }
        }
    }

    /**
     * Handles cancelButton, which executeBindings shows only while isLinked is true. After the
     * shared debounce it builds a DortaRiaSelectAccountParameter and navigates with it.
     */
    public static final class PassbookLessClickListener implements View.OnClickListener {
        protected AccountInfoManagementFragment fragment;

        public AccountInfoManagementFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            AccountInfoManagementFragment fragment = this.fragment;
            // Clicks within 500 ms of the previous accepted click are ignored.
            int clickBlocked;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                clickBlocked = 0;
            } else {
                clickBlocked = 1;
            }
            if (clickBlocked == 0) {
                fragment.getAnalyticsTracker().logEvent("AccountInfoManagementFragment", "view_passbook_less_account_click");
                NavigationHelper navigationHelper = NavigationHelper.from(fragment);
                DortaRiaSelectAccountParameter parameter = new DortaRiaSelectAccountParameter();
                AccountInfoManagementViewModel viewModel = fragment.viewModel;
                // The account id is read from the view model when the tap happens, not taken from
                // bind time.
                String accountKey = viewModel.getSelectedAccountId();
                parameter.accountId = accountKey;
                AccountInfoManagementViewModel currentViewModel = fragment.viewModel;
                // String.valueOf turns a null accountName value into the four-letter text "null";
                // a non-null string passes through unchanged.
                parameter.setAccountNumber(String.valueOf(currentViewModel.getAccountName().getValue()));
                parameter.fromScreen = ScreenOrigin.ACCOUNT_INFO_MANAGEMENT.getValue();
                Bundle bundle = new Bundle();
                bundle.putParcelable("NaviParameter", parameter);
                navigationHelper.navigate(R.id.action_accountInfoManagementFragment_to_dortaRiaTermsFragment, bundle);
            }
        }
    }

    /**
     * Handles layoutContainer, which is visible only while customerNumberMissing is true. After
     * the shared debounce it opens AppConfig.dcUrl plus a fixed path with an ACTION_VIEW intent.
     */
    public static final class NewUtilizationApplyClickListener implements View.OnClickListener {
        protected AccountInfoManagementFragment fragment;

        public AccountInfoManagementFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            AccountInfoManagementFragment fragment = this.fragment;
            // Clicks within 500 ms of the previous accepted click are ignored.
            int clickBlocked;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                clickBlocked = 0;
            } else {
                clickBlocked = 1;
            }
            if (clickBlocked == 0) {
                fragment.getAnalyticsTracker().logEvent("AccountInfoManagementFragment", "view_new_utilization_apply_click");
                // Any exception from building the URI or starting the activity, such as
                // ActivityNotFoundException when nothing handles the intent, is caught and the tap
                // ends there.
                try {
                    Uri uri = Uri.parse(AppConfig.dcUrl + "U530101WAK.do");
                    fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }

    /**
     * Handles titleText. After the shared debounce it builds a confirmation dialog and hands it,
     * with the parent fragment manager, to b_2.e.
     */
    public static final class DeleteAccountClickListener implements View.OnClickListener {
        protected AccountInfoManagementFragment fragment;

        public AccountInfoManagementFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            AccountInfoManagementFragment fragment = this.fragment;
            // Clicks within 500 ms of the previous accepted click are ignored.
            int clickBlocked;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                clickBlocked = 0;
            } else {
                clickBlocked = 1;
            }
            if (clickBlocked == 0) {
                fragment.getAnalyticsTracker().logEvent("AccountInfoManagementFragment", "btn_delete_click");
                AccountInfoManagementViewModel viewModel = fragment.viewModel;
                // With more than one entry in getFidoInfoList() the message is
                // remove_account_alert_1, otherwise remove_account_alert_2. For example, size 2
                // picks _1, while size 1 or 0 picks _2.
                String message = viewModel.getFidoInfoList().size() > 1
                        ? fragment.getResources().getString(R.string.remove_account_alert_1)
                        : fragment.getResources().getString(R.string.remove_account_alert_2);
                String agreeLabel = fragment.getResources().getString(R.string.remove_account_agree);
                String cancelLabel = fragment.getResources().getString(R.string.cancel);
                // Index 0 holds color_attention_negative and index 1 holds button_color_active,
                // each resolved against the fragment's current context. The array is passed to
                // UtilDialogFragment in that order.
                int[] buttonColors = new int[2];
                Context context = fragment.requireContext();
                Object lock = ColorResources.lock;
                buttonColors[0] = ColorResources.ColorLookup.getColor(context, R.color.color_attention_negative);
                buttonColors[1] = ColorResources.ColorLookup.getColor(fragment.requireContext(), R.color.button_color_active);
                AccountInfoDialogListener confirmListener = new AccountInfoDialogListener(fragment);
                // AccountInfoDialogListener is built with the fragment, so the dialog's answer is
                // routed back to the same fragment instance.
                UtilDialogFragment dialog = new UtilDialogFragment(null, message, agreeLabel, cancelLabel, false,
                        buttonColors, 0L, confirmListener, 81);
                Class<UtilDialogFragment> dialogClass = UtilDialogFragment.class;
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                androidx.activity.b_2.e(parentFragmentManager, "getParentFragmentManager(...)", dialogClass, dialog,
                        parentFragmentManager);
            }
        }
    }

    /**
     * Handles addIndicator. It forwards the view to fragment.onThrottledClick and does not touch
     * ClickDebouncer itself.
     */
    public static final class ProxyClickListener implements View.OnClickListener {
        protected AccountInfoManagementFragment fragment;

        public AccountInfoManagementFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.onThrottledClick(view);
        }
    }
}
