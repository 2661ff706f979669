/*
 * Binds an account-choosing sheet to its views and connects three click listeners to the dialog
 * object passed to setDialog(). The constructor pulls nine views out of the layout with
 * mapBindings() and then calls invalidateAll(). Each executeBindings() pass takes and clears the
 * dirty bits under the object lock. When the dialog bit (0x1) or the full-refresh bit (0x4) is
 * set, the pass points the reused listeners at the current dialog and installs them. The confirm
 * listener debounces taps, takes the balance at the dialog's selected index, and then either
 * records it as the remittee account or makes it the selected account, depending on the dialog's
 * entry point.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.bank.info.AccountInfoCache;
import app.bank.info.RunningInfo;
import app.bank.info.SelectedRemitteeAccountInfo;
import app.download.AccountSelectionDialog;
import constants.RemitScreenType;
import app.text.format.FormatUtils;
import debounce.ClickDebouncer;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Balance;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.custom.AccountSelectionViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AccountSelectionBinding extends SimpleScreenBinding {

    /**
     * Maps layout ids that carry no binding tag to slots 4 to 8 of the nine-slot array returned by
     * mapBindings(). Slots 0 to 3 hold the tagged views that the constructor casts.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The three listener fields are created on the first pass that has a dialog and are reused
     * after that. Later passes only reassign their dialog reference.
     */
    public AccountSelectionBinding.CloseClickListener closeListener;

    public AccountSelectionBinding.BalanceSelectClickListener balanceListener;

    public AccountSelectionBinding.NoopClickListener dismissListener;


    public final LinearLayout rootLayout2;
    /**
     * Read once per executeBindings() pass. Change it through setDialog() so that the dirty bit is
     * set and a rebind is scheduled.
     */
    public AccountSelectionDialog dialog;

    /**
     * The constructor replaces this value through invalidateAll(), so the first pass starts from 0x4 alone.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public AccountSelectionBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Nine is the size of the view array. It must exceed the highest slot used in
        // sViewsWithIds, which is 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private AccountSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the button, slot 3 the text and slot 1 the inner layout, passed to the
        // superclass in that order. The casts throw ClassCastException if the layout puts other
        // view types in these slots.
        super(root, (Button) bindings[2], (TextView) bindings[3], (ConstraintLayout) bindings[1], bindingComponent);
        // Clearing the tags removes the binding markers that mapBindings() read to find these
        // views.
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout2 = (LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets the data binding library find the existing
        // binding from the view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass. If no dialog has been set by the time that pass runs, it
        // installs null listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the bits under the lock means a setDialog() that lands during the
        // pass sets a fresh bit and triggers another pass, rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        AccountSelectionDialog dialog = this.dialog;
        AccountSelectionBinding.CloseClickListener closeClickListener;
        AccountSelectionBinding.BalanceSelectClickListener balanceClickListener;
        AccountSelectionBinding.NoopClickListener noopClickListener;

        // 0x5 combines the dialog bit (0x1) and the full-refresh bit (0x4). For example,
        // setDialog() alone leaves 0x1, and 0x1 & 0x5 is nonzero. With no dialog, all three
        // listeners stay null.
        if ((dirtyFlags & 0x5L) != 0 && dialog != null) {
            closeClickListener = (this.closeListener == null) ? (this.closeListener = new AccountSelectionBinding.CloseClickListener()) : this.closeListener;
            closeClickListener.account = dialog;

            balanceClickListener = (this.balanceListener == null) ? (this.balanceListener = new AccountSelectionBinding.BalanceSelectClickListener()) : this.balanceListener;
            balanceClickListener.account = dialog;

            noopClickListener = (this.dismissListener == null) ? (this.dismissListener = new AccountSelectionBinding.NoopClickListener()) : this.dismissListener;
            noopClickListener.account = dialog;
        } else {
            closeClickListener = null;
            balanceClickListener = null;
            noopClickListener = null;
        }

        // The same mask guards the setters, so a pass with a null dialog removes the click
        // listeners from all four views.
        if ((dirtyFlags & 0x5L) != 0) {
            // As the other sheets (mortgage amount): the button decides the row marked, the text
            // beside it and the outer layout cancel, the sheet itself keeps its taps.
            this.actionButton.setOnClickListener(balanceClickListener);
            this.titleText.setOnClickListener(closeClickListener);
            this.rootLayout2.setOnClickListener(closeClickListener);
            this.rootLayout.setOnClickListener(noopClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending, including the 0x4 left before the first pass.
            if (dirtyFlags != 0) {
                return true;
            } else return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The bits are replaced rather than OR-ed in. 0x4 is enough because it is part of the
            // only mask that executeBindings() tests.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable, so there is never a field change to handle.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 matches the id passed to notifyPropertyChanged() in setDialog(). A value
        // of the wrong type throws ClassCastException here.
        if (2 == variableId) {
            setDialog((AccountSelectionDialog) variable);
        } else if (4 == variableId) {
            AccountSelectionViewModel viewModel = (AccountSelectionViewModel) variable;
        } else {
            // Unknown ids report false, so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public final void setDialog(AccountSelectionDialog dialog) {
        // The field is written before the bit is set, so the pass that sees 0x1 also sees the new
        // dialog.
        this.dialog = dialog;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    // The view model is not bound to any view of this layout
    @Override
    public final void setViewModel() {
    }

    @Override
    public final void refresh() {
        // A refresh reruns the whole pass with the full-refresh bit.
        invalidateAll();
    }


    /**
     * Notifies the dialog's listener first and dismisses second. A null account field would throw
     * NullPointerException, which executeBindings() avoids by installing this listener only when a
     * dialog exists.
     */
    public static final class CloseClickListener implements android.view.View.OnClickListener {
        public AccountSelectionDialog account;

        public CloseClickListener() {
        }

        @Override
        public final void onClick(android.view.View arg0) {
            AccountSelectionDialog dialog = this.account;
            dialog.listener.onDismissRequested();
            dialog.dismiss();
        }
    }

    /**
     * Handles the confirm button. A tap is accepted at most once per 500 ms across every listener
     * that shares ClickDebouncer.lastClickTime, including the answer listener of the
     * forced-message binding. The chosen row comes from the view model's balance list at the
     * dialog's selected index.
     */
    public static final class BalanceSelectClickListener implements android.view.View.OnClickListener {
        public AccountSelectionDialog account;

        public BalanceSelectClickListener() {
        }

        @Override
        public final void onClick(android.view.View arg0) {
            AccountSelectionDialog dialog = this.account;
            Intrinsics.checkNotNullParameter(arg0, "view");
            // Ignore clicks that follow the previous one within 500 ms
            boolean throttled;
            // Example: with lastClickTime at 1000, a tap at 1300 is 300 ms later and is ignored,
            // while a tap at 1500 passes and moves lastClickTime to 1500. Ignored taps leave
            // lastClickTime unchanged, so the 500 ms window is measured from the last accepted
            // tap.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                AccountViewModel accountViewModel = dialog.accountViewModel;
                // accountViewModel is a late-initialised property of the dialog. Reading it before
                // it is set throws UninitializedPropertyAccessException, the same way Kotlin
                // lateinit access does.
                if (accountViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("accountViewModel");
                    throw null;
                }
                String accountNumber = accountViewModel.getAccountNumber().getValue();
                String accountNumberOrEmpty = accountNumber == null ? "" : accountNumber;
                int accountKind = accountViewModel.getBalanceIndex();
                String accountName = accountViewModel.getBranchName().getValue();
                String accountNameOrEmpty = accountName == null ? "" : accountName;
                String balanceAmount = accountViewModel.getBalanceAmount().getValue();
                long amount = FormatUtils.parseAmount(balanceAmount != null ? balanceAmount : "");
                new Balance(accountNumberOrEmpty, accountNameOrEmpty, "", "", "", "", "", "", false, "", "", amount, -1L, -1L, "", "",
                        "", "", "", "", "", "", -1L, -1L, -1L, "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", null,
                        "", "", "", "", "", "", "", "", "", "", "", "", false, accountKind);
                AccountSelectionViewModel viewModel = dialog.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Object balances = viewModel.getBalances().getValue();
                // Throws NullPointerException if the balance list has no value yet. get() throws
                // IndexOutOfBoundsException when the selected index is outside the list, so the
                // list must be loaded before the button is tapped.
                Intrinsics.checkNotNull(balances);
                Balance balance = (Balance) ((List) balances).get(dialog.getSelectedIndex());
                RemitScreenType home = RemitScreenType.HOME;
                AccountSelectionDialog.AccountSelectionListener listener = dialog.listener;
                RemitScreenType screenType = dialog.getEntryPoint();
                // Entry points other than HOME and CTR_REMIT_HISTORY treat the pick as a remittee
                // account. Those two entry points instead make it the account the app works with.
                if (screenType != home && screenType != RemitScreenType.CTR_REMIT_HISTORY) {
                    RunningInfo runningInfo = AccountInfoCache.instance.getRunningInfo();
                    if (dialog.accountViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountViewModel");
                        throw null;
                    }
                    // The chosen balance is converted and stored in the shared running info before
                    // the comparison below, so it is recorded even when the dialog closes early.
                    SelectedRemitteeAccountInfo accountInfo = AccountViewModel.Companion.toBankAccount(balance);
                    runningInfo.setSelectedRemitteeAccountInfo(accountInfo);
                    // Picking the account whose number equals the dialog's source tag ends the
                    // click here. In that case the listener receives a dismissal request instead
                    // of onHidden().
                    if (Intrinsics.areEqual(dialog.getSourceTag(), balance.getAccountNumber())) {
                        listener.onDismissRequested();
                        dialog.dismiss();
                        return;
                    }
                } else {
                    AccountSelectionViewModel selectionViewModel = dialog.viewModel;
                    if (selectionViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The id is written to the view model, then to LoginState, and the running
                    // info is then filled from LoginState, so all three hold the same id when this
                    // block ends.
                    selectionViewModel.selectAccount(balance.getAccountId());
                    String selectedAccountNumber = balance.getAccountId();
                    Intrinsics.checkNotNullParameter(selectedAccountNumber, "<set-?>");
                    app.state2.LoginState.selectedAccountId = selectedAccountNumber;
                    RunningInfo runningInfo = AccountInfoCache.instance.getRunningInfo();
                    String storedAccountNumber = app.state2.LoginState.selectedAccountId;
                    runningInfo.setSelectedAccountId(storedAccountNumber);
                    AccountViewModel selectedAccountViewModel = dialog.accountViewModel;
                    if (selectedAccountViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountViewModel");
                        throw null;
                    }
                    selectedAccountViewModel.updateFrom(balance, false);
                }
                // Reached from both branches, unless the source-tag match returned early.
                listener.onHidden();
                dialog.dismiss();
            }
        }
    }

    /**
     * A non-null listener makes this inner layout clickable, so a tap inside the sheet is consumed
     * here instead of reaching the outer layout's close listener.
     */
    public static final class NoopClickListener implements android.view.View.OnClickListener {
        public AccountSelectionDialog account;

        public NoopClickListener() {
        }

        // The dialog's handler for this view only checks its argument
        @Override
        public final void onClick(android.view.View arg0) {
            Intrinsics.checkNotNullParameter(arg0, "view");
        }
    }

    static {
        // Static initialisation finishes before any instance is built, so the table is complete
        // when a constructor passes it to mapBindings().
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drag_view, 4);
        sViewsWithIds.put(R.id.img_grey_line, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.divider_acc_top, 7);
        sViewsWithIds.put(R.id.account_recycle_view, 8);
    }

}
