/*
 * Binds the select-from-history screen's layout to its fragment and view model, and handles its OK
 * button. A fragment or view-model setter, or a LiveData change, sets a bit in dirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose inputs changed: one area's visibility from isSelectEnabled, the button's enabled state
 * from isLoading10, and the button's click listener from the fragment. On click,
 * OnClickListenerImpl reads the selected history entry, records it in the shared AccountInfoCache
 * session according to its type code, and navigates to the amount input screen with a
 * CTRAmountInputParameter built from the same entry.
 */
package app.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import app.bank.info.AccountInfoCache;
import constants.CTRRemitteePart;
import app.constants.CtrInputOperator;
import app.state.ScreenState;
import app.dialog2.NavigationHelper;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTRAmountInputParameter;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRSelectFromHistoryFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRSelectFromHistoryViewModel;

public final class CtrSelectFromHistoryBinding2 extends CtrSelectFromHistoryBinding {
    /**
     * Maps layout view IDs to slots 2 to 7 of the array that mapBindings fills; slots 0 and 1 are
     * not listed here.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Created on the first bind that has a fragment and then kept, so later rebinds only retarget
     * its value instead of allocating a new listener.
     */
    public OnClickListenerImpl okClickListener;
    // Dirty bits: 1 and 2 = view model LiveData, 4 = fragment, 8 = view model, 16 = everything
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.divide_line, 2);
        VIEWS_WITH_IDS.put(R.id.list_remittee_history_area, 3);
        VIEWS_WITH_IDS.put(R.id.lbl_empty_text, 4);
        VIEWS_WITH_IDS.put(R.id.view_line, 5);
        VIEWS_WITH_IDS.put(R.id.ok_parent, 6);
        VIEWS_WITH_IDS.put(R.id.lbl_history_des_text, 7);
    }

    /**
     * Asks mapBindings for an 8-slot view array for this layout and hands it to the private
     * constructor, which casts the slots into the base class's view fields.
     */
    public CtrSelectFromHistoryBinding2(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, VIEWS_WITH_IDS));
    }

    private CtrSelectFromHistoryBinding2(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The slot order here must match the base constructor's parameter order; a mismatch would
        // throw ClassCastException at inflation or bind the wrong views.
        super(view, (View) bindings[2], (Button) bindings[1], (TextView) bindings[4], (ConstraintLayout) bindings[0], (RecyclerView) bindings[3], dataBindingComponent);

        // Clears the tags that mapBindings used to locate these views, then registers this binding
        // on the root under R.id.dataBinding so the library can find it from the view.
        this.frHistory.setTag(null);
        this.btnResearch.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings fills every bound view, even if no
        // variable is ever set.
        this.invalidateAll();
    }

    /**
     * Assigns 16 instead of ORing it in; bit 16 is part of every mask executeBindings checks, so
     * all three view updates run on the next pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }

        this.requestRebind();
    }

    /**
     * Called when a registered LiveData changes: slot 0 holds isLoading10 and sets bit 1, and slot
     * 1 holds isSelectEnabled and sets bit 2. Only fieldId 0 counts. Returning true tells the
     * library to schedule a rebind; any other slot or id returns false and schedules nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {

                synchronized (this) {
                    this.dirtyFlags = (this.dirtyFlags | 2);

                    return true;
                }
            }

            return false;
        }

        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = (this.dirtyFlags | 1);

                return true;
            }
        }

        return false;
    }

    /**
     * Variable id 2 takes the fragment and id 4 the view model, and a value of the wrong type
     * throws ClassCastException. Any other id returns false to report that it was not handled.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (2 == variableId) {
            this.setFragment((CTRSelectFromHistoryFragment) value);
        } else {
            if (4 != variableId) {
                return false;
            }
            this.setViewModel((CTRSelectFromHistoryViewModel) value);
        }
        return true;
    }

    /**
     * Bit 4 makes the next bind rewire the button's click listener; observers of property 2 are
     * notified before the rebind is scheduled.
     */
    @Override
    public final void setFragment(CTRSelectFromHistoryFragment fragment) {
        this.fragment = fragment;

        synchronized (this) {
            this.dirtyFlags = (this.dirtyFlags | 4);
        }

        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    /**
     * Bit 8 lies in both view-model masks (25 and 26), so a new view model makes the next bind
     * re-read both LiveData values and re-register them in slots 0 and 1.
     */
    @Override
    public final void setViewModel(CTRSelectFromHistoryViewModel cTRSelectFromHistoryViewModel) {
        this.viewModel = cTRSelectFromHistoryViewModel;

        synchronized (this) {
            this.dirtyFlags = (this.dirtyFlags | 8);
        }

        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long l;

        // Takes and clears the dirty bits under the lock, so a change that arrives while binding
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CTRSelectFromHistoryFragment fragment = this.fragment;
        CTRSelectFromHistoryViewModel cTRSelectFromHistoryViewModel = this.viewModel;

        OnClickListenerImpl onclicklistenerimpl1;
        // 20 = 16 | 4, so the listener is refreshed only on a full invalidate or a new fragment.
        // With a null fragment the listener stays null and the button's click handler is removed
        // below.
        if ((l & 20L) != 0L && fragment != null) {
            onclicklistenerimpl1 = this.okClickListener;
            if (onclicklistenerimpl1 == null) {
                onclicklistenerimpl1 = new OnClickListenerImpl();
                this.okClickListener = onclicklistenerimpl1;
            }
            onclicklistenerimpl1.value = fragment;
        } else {
            onclicklistenerimpl1 = null;
        }

        int visibility = View.VISIBLE;
        boolean flag;
        // 27 = 16 | 8 | 2 | 1 covers every input of the button state and the area visibility; when
        // none of those bits is set, neither LiveData is read.
        if ((l & 27L) != 0L) {
            // 25 = 16 | 8 | 1 are the bits for isLoading10 in slot 0. safeUnbox turns a null view
            // model, null LiveData or null value into false, which leaves the button disabled.
            if ((l & 25L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> enabledData;
                if (cTRSelectFromHistoryViewModel != null) {
                    enabledData = cTRSelectFromHistoryViewModel.isLoading10;
                } else {
                    enabledData = null;
                }
                // Registering on every pass keeps slot 0 observing the current view model's
                // LiveData; registering null drops the previous observer.
                this.updateLiveDataRegistration(0, enabledData);
                flag = ViewDataBinding.safeUnbox(enabledData != null ? enabledData.getValue() : null);
            } else {
                flag = false;
            }

            // 26 = 16 | 8 | 2, for isSelectEnabled in slot 1. False or null gives View.GONE,
            // so the history area takes no space. True keeps View.VISIBLE.
            long l3 = l & 26L;
            if (l3 != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> visibleData;
                if (cTRSelectFromHistoryViewModel != null) {
                    visibleData = cTRSelectFromHistoryViewModel.isSelectEnabled;
                } else {
                    visibleData = null;
                }
                this.updateLiveDataRegistration(1, visibleData);
                boolean visible = ViewDataBinding.safeUnbox(visibleData != null ? visibleData.getValue() : null);
                if (l3 != 0L) {
                    // Sets bits only in the local copy; the checks below mask with 26, 25 and 20,
                    // which exclude 32 and 64, so this does not change which views are written.
                    l |= visible ? 64L : 32L;
                }
                if (!visible) {
                    visibility = View.GONE;
                }
            }
        } else {
            flag = false;
        }

        // Each write is guarded by the same mask used to compute its value, so a default such as
        // VISIBLE or false is not written when its inputs did not change.
        if ((l & 26L) != 0L) {
            this.frHistory.setVisibility(visibility);
        }
        if ((l & 25L) != 0L) {
            this.btnResearch.setEnabled(flag);
        }
        if ((l & 20L) != 0L) {
            this.btnResearch.setOnClickListener(onclicklistenerimpl1);
        }
    }

    /**
     * No child bindings are consulted, so the dirty flags alone decide the answer.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Click handler for the OK button. value is set in executeBindings, and the listener is only
     * created when a fragment exists; onClick dereferences it without a null check.
     */
    public static final class OnClickListenerImpl implements View.OnClickListener {
        public CTRSelectFromHistoryFragment value;

        @Override
        public final void onClick(View view) {
            CTRSelectFromHistoryFragment fragment = this.value;
            // Ignore clicks that come within 500 ms of the last accepted one
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
                return;
            }
            // The timestamp is a static field of ClickDebouncer, so an accepted click also blocks
            // other listeners that read it for 500 ms. Example: after a click is accepted at 1000
            // ms, a click at 1400 ms is dropped (400 < 500) and one at 1500 ms passes.
            ClickDebouncer.lastClickTime = System.currentTimeMillis();

            fragment.mFireBaseAnalyticsHelper.logEvent("CTRSelectFromHistoryFragment", "btn_ok_click");
            CTRSelectFromHistoryViewModel viewModel = fragment.mViewModel;
            // The selected entry is found through the view model's selected index. A null history
            // list leaves selected and selectedType null.
            List<ScreenState> historyList = viewModel.getRemitHistory().getValue();
            ScreenState selected;
            if (historyList != null) {
                Object position = viewModel.getSelectedIndex().getValue();
                selected = historyList.get(((Number) position).intValue());
            } else {
                selected = null;
            }
            String selectedType;
            // selectedType is the entry's button-text code and picks the branch below; when it
            // matches none of the six codes, no session field is written.
            if (selected != null && selected.getButtonText() != null) {
                selectedType = selected.getButtonText().getValue();
            } else {
                selectedType = null;
            }

            // Remember which kind of history entry the remittee was taken from
            CTRRemitteePart addressType = CTRRemitteePart.CTR_ALTERNATE_SIGN_ADDR;
            if (Objects.equals(selectedType, addressType.getCode())) {
                // Address and phone entries both go into the tel/mail remittee info, as a list
                // state code plus the subtitle, with a null subtitle stored as an empty string.
                AccountInfoCache.INSTANCE.getSession().getTelMailRemitteeAccountInfo().setStateCode(CtrInputOperator.CTR_REMITTEE_LIST_ADDR.getCode());
                String displayValue = selected.getSubtitle().getValue();
                AccountInfoCache.INSTANCE.getSession().getTelMailRemitteeAccountInfo().setInputValue(displayValue == null ? "" : displayValue);
            } else if (Objects.equals(selectedType, CTRRemitteePart.CTR_ALTERNATE_SIGN_TEL.getCode())) {
                AccountInfoCache.INSTANCE.getSession().getTelMailRemitteeAccountInfo().setStateCode(CtrInputOperator.CTR_REMITTEE_LIST_TEL.getCode());
                String displayValue = selected.getSubtitle().getValue();
                AccountInfoCache.INSTANCE.getSession().getTelMailRemitteeAccountInfo().setInputValue(displayValue == null ? "" : displayValue);
            } else if (Objects.equals(selectedType, CTRRemitteePart.CTR_ACCOUNT_ID.getCode())) {
                // Account-ID and branch-name entries set the select key on the remittee account
                // info and take the note as the input value, which is assigned to the field
                // directly rather than through a setter.
                AccountInfoCache.INSTANCE.getSession().getCtrRemitteeAccountInfo().setSelectKey(CtrInputOperator.CTR_REMITTEE_LIST_ACCOUNT_ID.getCode());
                String displayValue = selected.getNote().getValue();
                AccountInfoCache.INSTANCE.getSession().getCtrRemitteeAccountInfo().inputValue = displayValue == null ? "" : displayValue;
            } else if (Objects.equals(selectedType, CTRRemitteePart.CTR_BRANCH_NAME.getCode())) {
                AccountInfoCache.INSTANCE.getSession().getCtrRemitteeAccountInfo().setSelectKey(CtrInputOperator.CTR_REMITTEE_LIST_BRANCH_NAME.getCode());
                String displayValue = selected.getNote().getValue();
                AccountInfoCache.INSTANCE.getSession().getCtrRemitteeAccountInfo().inputValue = displayValue == null ? "" : displayValue;
            } else if (Objects.equals(selectedType, CTRRemitteePart.CTR_OTHER_BANK.getCode())) {
                // An other-bank entry stores the caption as the processing number, and a
                // value-operator entry below stores the tip as the item.
                AccountInfoCache.INSTANCE.getSession().getCtrOtherBankRemitteeAccountInfo().setOperatorType(CtrInputOperator.CTR_REMITTEE_LIST_OTHER_BANK.getCode());
                String displayValue = selected.getCaption().getValue();
                AccountInfoCache.INSTANCE.getSession().getCtrOtherBankRemitteeAccountInfo().setProcessingNumber(displayValue == null ? "" : displayValue);
            } else if (Objects.equals(selectedType, CTRRemitteePart.CTR_VALUE_OPERATOR.getCode())) {
                AccountInfoCache.INSTANCE.getSession().getValueIdRemitteeAccountInfo().setSelectOperator(CtrInputOperator.CTR_REMITTEE_LIST_VALUE_OPERATOR.getCode());
                String displayValue = selected.getTip().getValue();
                AccountInfoCache.INSTANCE.getSession().getValueIdRemitteeAccountInfo().setItem(displayValue == null ? "" : displayValue);
            }

            // Reads the list and index from the fragment's view model a second time; this part
            // runs whether or not a branch above matched.
            NavigationHelper navigator = NavigationHelper.Companion.from(fragment);
            CTRSelectFromHistoryViewModel currentViewModel = fragment.mViewModel;
            List<ScreenState> items = currentViewModel.getRemitHistory().getValue();
            Object currentPosition = currentViewModel.getSelectedIndex().getValue();
            ScreenState item = items.get(((Number) currentPosition).intValue());

            // Each value copied from the entry's LiveData turns null into an empty string before
            // it goes into the parameter.
            CTRAmountInputParameter parameter = new CTRAmountInputParameter();
            String type = item.getButtonText().getValue();
            parameter.remitteeType = type == null ? "" : type;
            String name = item.getTitle().getValue();
            parameter.remitteeName = name == null ? "" : name;
            // The alias is only passed on for address and phone number entries
            String currentType = item.getButtonText().getValue();
            if (currentType == null) {
                currentType = "";
            }
            String alias;
            if (Objects.equals(currentType, addressType.getCode())
                    || Objects.equals(currentType, CTRRemitteePart.CTR_ALTERNATE_SIGN_TEL.getCode())) {
                alias = item.getSubtitle().getValue();
                if (alias == null) {
                    alias = "";
                }
            } else {
                alias = "";
            }
            parameter.aliasValue = alias;
            String bankCode = item.getBankCode().getValue();
            parameter.bankCode = bankCode == null ? "" : bankCode;
            // bankName and displayBankName both come from the footer, and remitteeName and
            // accountHolder both come from the title, so each pair holds equal values.
            String bankName = item.getFooter().getValue();
            parameter.bankName = bankName == null ? "" : bankName;
            String branchCode = item.getLabel().getValue();
            parameter.branchCode = branchCode == null ? "" : branchCode;
            String displayBankName = item.getFooter().getValue();
            parameter.displayBankName = displayBankName == null ? "" : displayBankName;
            String branchName = item.getDetail().getValue();
            parameter.branchName = branchName == null ? "" : branchName;
            String accountType = item.getPrompt().getValue();
            parameter.accountType = accountType == null ? "" : accountType;
            String accountNumber = item.getHeading().getValue();
            parameter.accountNumber = accountNumber == null ? "" : accountNumber;
            String accountHolder = item.getTitle().getValue();
            parameter.accountHolder = accountHolder == null ? "" : accountHolder;
            parameter.message = "";
            String operatorCode = item.getOperatorCode().getValue();
            parameter.operatorCode = operatorCode == null ? "" : operatorCode;
            String operatorName = item.getSummary().getValue();
            parameter.operatorName = operatorName == null ? "" : operatorName;
            parameter.selectMethod = enums.CtrSelectMethod.CTR_REMITTEE_LIST_SELECT.getCode();
            // The history entry the name inquiry names the receiver by: its date and reception number.
            String handlingDate = item.getStatus().getValue();
            parameter.remitteeHandlingDate = handlingDate == null ? "" : handlingDate;
            String processingNumber = item.getInfo().getValue();
            parameter.remitteeBankProcessingNumber = processingNumber == null ? "" : processingNumber;


            // The parameter travels as a Parcelable under the key NaviParameter, and the
            // destination has to read that same key to get it back.
            Bundle bundle = new Bundle();
            bundle.putParcelable("NaviParameter", parameter);
            navigator.navigate(R.id.action_ctrSelectFromHistoryFragment_to_ctrAmountInputFragment, bundle);
        }
    }
}
