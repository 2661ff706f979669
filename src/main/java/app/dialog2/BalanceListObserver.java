/*
 * Implements one LiveData observer whose behaviour is picked by kind, with first and second
 * holding values captured for that kind. With kind 0, first is a shared Ref.ObjectRef that holds
 * the last value seen, and second is a downstream observer that receives only changes. With any
 * other kind, first is the AccountSelectionDialog and second is an int array of colours. Each
 * emitted list of Balance objects then becomes one AccountViewModel per row, appended to the
 * dialog's dataSet, and the dialog's adapter is refreshed afterwards. Each row registers further
 * observers with the dialog as lifecycle owner, so the dialog needs a context, dataSet and adapter
 * before a list arrives.
 */
package app.dialog2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import app.state2.LoginState;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.banking.main.MenuSelectionObserver;
import app.bank.info.AccountInfoCache;
import app.download.AccountSelectionDialog;
import app.download.SelectionBackgroundObserver;
import constants.RemitScreenType;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.api.model.Balance;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer with two uses, chosen by {@code kind}: 0 passes a value on to another observer when it
 * differs from the previous one, any other value fills the account selection dialog from a list of balances.
 */
public final class BalanceListObserver implements androidx.lifecycle.Observer {
    public final int kind;
    /**
     * Its type depends on kind: a Ref.ObjectRef for kind 0 and an AccountSelectionDialog
     * otherwise. If the pairing is wrong, the casts in onChanged fail with ClassCastException.
     */
    public final Object first;
    /**
     * Holds a downstream Observer for kind 0 and the per-row colour array for any other kind.
     */
    public final Object second;

    public BalanceListObserver(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(Object value) {
        int changed;
        Boolean isEqual;
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Ref.ObjectRef prevRef = (kotlin.jvm.internal.Ref.ObjectRef) this.first;
                androidx.lifecycle.Observer observer = (androidx.lifecycle.Observer) this.second;
                Intrinsics.checkNotNullParameter(prevRef, "$prev");
                Intrinsics.checkNotNullParameter(observer, "$observer");
                // prevRef is shared state that is read here and overwritten at the end of every
                // call. For the sequence A, A, B, only B is forwarded: the first A has no previous
                // value, and the second A equals its previous value.
                Object prev = prevRef.element;
                // Only a value that differs from an existing previous value is passed on
                if (prev == null || prev.equals(value)) {
                    changed = 0;
                } else {
                    changed = 1;
                }
                if (changed != 0) {
                    StringBuilder message = new StringBuilder().append(value).append(prevRef.element);
                    Object current = prevRef.element;
                    if (current != null) {
                        isEqual = Boolean.valueOf(current.equals(value));
                    } else {
                        isEqual = null;
                    }
                    message.append(isEqual);
                    String text = message.toString();
                    Intrinsics.checkNotNullParameter(text, "msg");
                    observer.onChanged(value);
                }
                // The value is stored whether or not it was forwarded, so the next comparison is
                // against the latest value and not against the last forwarded one.
                prevRef.element = value;
                return;
            default:
                AccountSelectionDialog accountSelectionDialog = (AccountSelectionDialog) this.first;
                int[] colorList = (int[]) this.second;
                List list = (List) value;
                AtomicBoolean showing = AccountSelectionDialog.Companion.isShowing();
                Intrinsics.checkNotNullParameter(accountSelectionDialog, "this$0");
                Intrinsics.checkNotNullParameter(colorList, "$colorList");
                // A null list leaves the dataSet and the adapter untouched, and no notification is
                // sent.
                if (list != null) {
                    int i = 0;
                    for (Object item : list) {
                        int next = i + 1;
                        // i can only become negative after passing Integer.MAX_VALUE rows, and in
                        // that case the index-overflow error is raised.
                        if (i >= 0) {
                            Balance balance = (Balance) item;
                            AccountViewModel accountViewModel = new AccountViewModel();
                            RemitScreenType remitScreenType = accountSelectionDialog.getEntryPoint();
                            RemitScreenType valueIdScreen = RemitScreenType.CTR_VALUE_ID_REMIT_INFO_INPUT;
                            // The second argument is true only for the five CTR remit entry
                            // points. REMIT_INPUT_ACCOUNT_ID and REMIT_TO_DESIGNATION_AMOUNT pass
                            // false here, even though the selection and limit checks below treat
                            // them as remit screens.
                            accountViewModel.updateFrom(balance,
                                    remitScreenType == valueIdScreen || remitScreenType == RemitScreenType.CTR_TEL_MAIL_REMIT_INPUT || remitScreenType == RemitScreenType.CTR_REMIT_INPUT_ACCOUNT_ID || remitScreenType == RemitScreenType.CTR_REMIT_INPUT_BRANCH_ID || remitScreenType == RemitScreenType.CTR_OUTER_BANK_REMIT_INPUT);
                            // The row index also serves as the balance index passed later to
                            // setSelectedIndex and as the index into colorList.
                            accountViewModel.setBalanceIndex(i);
                            androidx.lifecycle.MutableLiveData<Drawable> icon = accountViewModel.getIcon();
                            // colorList needs at least as many entries as the list has rows,
                            // otherwise this throws ArrayIndexOutOfBoundsException. For example,
                            // row 2 takes colorList[2].
                            int color = colorList[i];
                            GradientDrawable gradientDrawable = new GradientDrawable();
                            gradientDrawable.setShape(GradientDrawable.OVAL);
                            gradientDrawable.setColor(color);

                            // The row icon is a filled oval in the row's colour.
                            icon.setValue(gradientDrawable);

                            // getContext() must be non-null, so the dialog must be attached when a
                            // list arrives, otherwise checkNotNull throws.
                            Context context = accountSelectionDialog.getContext();
                            Intrinsics.checkNotNull(context);
                            // A separate indicator drawable, painted with the app background
                            // colour, becomes the icon source. The same instance is passed to
                            // SelectionBackgroundObserver below, which observes balanceVisible.
                            LoadingDrawable colorIndicatorDrawable = new LoadingDrawable(context);
                            Context context2 = accountSelectionDialog.getContext();
                            Intrinsics.checkNotNull(context2);
                            Object lock = compat.ColorResources.lock;
                            colorIndicatorDrawable.setColor(ContextCompat.getColor(context2, R.color.bg_app));
                            accountViewModel.getIconSource().set(colorIndicatorDrawable);


                            LiveData accountNumber = accountViewModel.getAccountNumber();
                            androidx.lifecycle.MutableLiveData<Boolean> balanceVisible = accountViewModel.getBalanceVisible();
                            // On the remit screens, the row whose account number matches the
                            // cached account is preselected and its number is kept as sourceTag.
                            // On other screens the row is matched against LoginState.selectedAccountId. If several rows
                            // match, the last one sets selectedIndex.
                            if (remitScreenType == RemitScreenType.REMIT_INPUT_ACCOUNT_ID || remitScreenType == RemitScreenType.REMIT_TO_DESIGNATION_AMOUNT || remitScreenType == valueIdScreen || remitScreenType == RemitScreenType.CTR_TEL_MAIL_REMIT_INPUT || remitScreenType == RemitScreenType.CTR_REMIT_INPUT_ACCOUNT_ID || remitScreenType == RemitScreenType.CTR_REMIT_INPUT_BRANCH_ID || remitScreenType == RemitScreenType.CTR_OUTER_BANK_REMIT_INPUT) {
                                String selectedNumber = AccountInfoCache.instance.getSession().getSelectedAccountId();
                                if (Intrinsics.areEqual(selectedNumber, accountNumber.getValue())) {
                                    accountSelectionDialog.setSourceTag(selectedNumber);
                                    balanceVisible.setValue(Boolean.TRUE);
                                    accountSelectionDialog.setSelectedIndex(accountViewModel.getBalanceIndex());
                                }
                            } else if (Intrinsics.areEqual(LoginState.selectedAccountId, accountNumber.getValue())) {
                                balanceVisible.setValue(Boolean.TRUE);
                                accountSelectionDialog.setSelectedIndex(accountViewModel.getBalanceIndex());
                            }
                            // Observers are bound to the dialog's lifecycle, so LiveData drops
                            // them when the dialog is destroyed. A new set is registered for every
                            // row of every emitted list.
                            accountViewModel.getIconVisible().observe(accountSelectionDialog, new MenuSelectionObserver(accountSelectionDialog, accountViewModel, 1));
                            androidx.lifecycle.MutableLiveData<Boolean> flagX = accountViewModel.getFlagX();
                            androidx.lifecycle.MutableLiveData<Boolean> flagY = accountViewModel.getFlagY();
                            if (remitScreenType == RemitScreenType.REMIT_INPUT_ACCOUNT_ID || remitScreenType == RemitScreenType.REMIT_TO_DESIGNATION_AMOUNT || remitScreenType == valueIdScreen || remitScreenType == RemitScreenType.CTR_TEL_MAIL_REMIT_INPUT || remitScreenType == RemitScreenType.CTR_REMIT_INPUT_ACCOUNT_ID || remitScreenType == RemitScreenType.CTR_REMIT_INPUT_BRANCH_ID || remitScreenType == RemitScreenType.CTR_OUTER_BANK_REMIT_INPUT) {
                                // On remit screens, flagX is set while the accumulated remittee
                                // amount is below the maximum, and flagY is set otherwise. For
                                // example, 30000 against 50000 gives flagX true, and 50000 against
                                // 50000 gives flagY true. Other screens always get flagX true and
                                // flagY false.
                                if (balance.getRemitteeAccumulationAmount() < balance.getRemitteeMaximumAmount()) {
                                    flagY.setValue(Boolean.FALSE);
                                    flagX.setValue(Boolean.TRUE);
                                } else {
                                    flagY.setValue(Boolean.TRUE);
                                    flagX.setValue(Boolean.FALSE);
                                }
                            } else {
                                flagY.setValue(Boolean.FALSE);
                                flagX.setValue(Boolean.TRUE);
                            }
                            balanceVisible.observe(accountSelectionDialog, new SelectionBackgroundObserver(colorIndicatorDrawable, accountSelectionDialog, accountViewModel));
                            ArrayList<AccountViewModel> dataSet = accountSelectionDialog.getDataSet();
                            // If the dialog's dataSet was never assigned, the first row throws
                            // UninitializedPropertyAccessException and no row is added.
                            if (dataSet != null) {
                                dataSet.add(accountViewModel);
                                i = next;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("dataSet");
                                throw null;
                            }
                        } else {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                    // The adapter is notified once, after all rows are appended, so the whole list
                    // redraws. If the adapter is unassigned, UninitializedPropertyAccessException
                    // is thrown after the rows have already been added.
                    RecyclerView.Adapter adapter = accountSelectionDialog.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
                return;
        }
    }
}
