/*
 * Reacts to two kinds of LiveData change on a BalanceDetailFragment, chosen by caseId at
 * construction. Case 0 takes a Boolean and shows or hides every transaction row. Any other caseId
 * takes an Integer filter value and rebuilds the fragment's rows from an account list: all items,
 * only those with item-type code 0, or only those with code 1. The source list depends on the
 * parent view model's previousYearDisplay value: 0 reads getAccounts, 1 reads getPendingCallback.
 * Rows are replaced through setRows, and the adapter is refreshed after every filter change.
 */
package app.home.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.transaction.TransactionItemViewModel;
import java.util.ListIterator;
import app.balance.model.AccountItem2;
import app.balance.model.ItemType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.BalanceSummaryViewModel;

public final class BalanceSummaryFilterObserver implements Observer {

    /**
     * Selects the branch in onChanged; 0 expects Boolean values and anything else Integer values,
     * so it must match the LiveData this observer is attached to or the cast fails.
     */
    public final int caseId;
    /**
     * Fragment whose rows, adapter and parent view model are read and updated.
     */
    public final BalanceDetailFragment owner;

    public BalanceSummaryFilterObserver(BalanceDetailFragment balanceDetailFragment, int caseId) {
        this.caseId = caseId;
        this.owner = balanceDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int caseId = this.caseId;
        BalanceDetailFragment balanceDetailFragment = this.owner;
        switch (caseId) {
            case 0: {
                Boolean bool = (Boolean) obj;
                int initialIndex = BalanceDetailFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(balanceDetailFragment, "this$0");
                // A null value matches neither TRUE nor FALSE, so nothing changes and the adapter
                // is not notified.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    for (TransactionItemViewModel transactionItemViewModel : balanceDetailFragment.getRows()) {
                        transactionItemViewModel.visible.setValue(Boolean.TRUE);
                    }
                    // getAdapter must be non-null here or checkNotNull throws; one full
                    // notifyDataSetChanged redraws every row after all the visible flags have
                    // changed.
                    RecyclerView.Adapter adapter = balanceDetailFragment.getAdapter();
                    Intrinsics.checkNotNull(adapter);
                    adapter.notifyDataSetChanged();
                } else if (Intrinsics.areEqual(bool, Boolean.FALSE)) {
                    // Mirror of the TRUE branch: every row's visible value is set to false before
                    // the single adapter notification.
                    for (TransactionItemViewModel transactionItemViewModel : balanceDetailFragment.getRows()) {
                        transactionItemViewModel.visible.setValue(Boolean.FALSE);
                    }
                    RecyclerView.Adapter adapter = balanceDetailFragment.getAdapter();
                    Intrinsics.checkNotNull(adapter);
                    adapter.notifyDataSetChanged();
                    break;
                }
                break;
            }
            default: {
                // Filter value: 0 keeps every account item, 1 keeps items whose item-type code is
                // 0, 2 keeps code 1; null or any other number leaves the rows as they were.
                Integer num = (Integer) obj;
                int initialIndex = BalanceDetailFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(balanceDetailFragment, "this$0");
                if (num != null && num.intValue() == 0) {
                    BalanceSummaryViewModel parentViewModel = balanceDetailFragment.parentViewModel;
                    // If parentViewModel was never assigned this throws
                    // UninitializedPropertyAccessException instead of going on.
                    if (parentViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("parentViewModel");
                        throw null;
                    }
                    // Mode 0 builds rows from getAccounts; a null list leaves the rows untouched.
                    Integer listMode = (Integer) parentViewModel.getPreviousYearDisplay().getValue();
                    if (listMode != null && listMode.intValue() == 0) {
                        List<AccountItem2> accounts = balanceDetailFragment.getAccounts();
                        if (accounts != null) {
                            // The list goes to createRows unfiltered, and setRows stores the
                            // result in place of the current rows.
                            balanceDetailFragment.setRows(balanceDetailFragment.createRows(accounts));
                        }
                    }
                    // The mode is read again rather than reused; while the value stays the same
                    // between the two reads only one of the 0 and 1 branches can run, and any
                    // other mode rebuilds nothing.
                    BalanceSummaryViewModel currentViewModel = balanceDetailFragment.parentViewModel;
                    if (currentViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("parentViewModel");
                        throw null;
                    }
                    Integer currentMode = (Integer) currentViewModel.getPreviousYearDisplay().getValue();
                    if (currentMode != null && currentMode.intValue() == 1) {
                        // Mode 1 takes its list from getPendingCallback instead, again skipping a
                        // null list.
                        List<AccountItem2> accountList = balanceDetailFragment.getPendingCallback();
                        if (accountList != null) {
                            balanceDetailFragment.setRows(balanceDetailFragment.createRows(accountList));
                        }
                    }
                } else if (num != null && num.intValue() == 1) {
                    BalanceSummaryViewModel parentViewModel = balanceDetailFragment.parentViewModel;
                    if (parentViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("parentViewModel");
                        throw null;
                    }
                    // Filter 1 repeats the two source checks of filter 0 but keeps only code-0
                    // items before building rows.
                    Integer listMode = (Integer) parentViewModel.getPreviousYearDisplay().getValue();
                    if (listMode != null && listMode.intValue() == 0) {
                        List<AccountItem2> accounts = balanceDetailFragment.getAccounts();
                        if (accounts != null) {
                            Iterable<AccountItem2> iterable = accounts;
                            ArrayList listCollection = new ArrayList();
                            // Keeps the code-0 items in their original order; the filtered copy is
                            // turned into a list before createRows.
                            for (Object item : iterable) {
                                int type = ((AccountItem2) item).getItemType().getCode();
                                ItemType itemType = ItemType.INCOME;
                                if (type == 0) {
                                    listCollection.add(item);
                                }
                            }
                            // Example: items with codes [0, 1, 0] give rows built from the first
                            // and third items only.
                            balanceDetailFragment.setRows(balanceDetailFragment.createRows(CollectionsKt.toList(listCollection)));
                        }
                    }
                    BalanceSummaryViewModel currentViewModel = balanceDetailFragment.parentViewModel;
                    if (currentViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("parentViewModel");
                        throw null;
                    }
                    Integer currentMode = (Integer) currentViewModel.getPreviousYearDisplay().getValue();
                    if (currentMode != null && currentMode.intValue() == 1) {
                        List<AccountItem2> accountList = balanceDetailFragment.getPendingCallback();
                        if (accountList != null) {
                            ArrayList listCollection = new ArrayList();
                            // Walks the pending list with a list iterator and keeps the code-0
                            // items in order.
                            Iterator iterator = accountList.listIterator();
                            while (true) {
                                // The iterator from pendingCallback has to be an
                                // ListIterator; any other type fails this cast.
                                ListIterator accountIterator = (ListIterator) iterator;
                                if (!accountIterator.hasNext()) {
                                    break;
                                }
                                Object next = accountIterator.next();
                                int type = ((AccountItem2) next).getItemType().getCode();
                                ItemType itemType = ItemType.INCOME;
                                if (type == 0) {
                                    listCollection.add(next);
                                }
                            }
                            // setRows is called even when nothing matches, passing createRows an
                            // empty list.
                            balanceDetailFragment.setRows(balanceDetailFragment.createRows(CollectionsKt.toList(listCollection)));
                        }
                    }
                } else if (num != null && num.intValue() == 2) {
                    // Filter 2 follows the same two source checks, keeping code-1 items instead.
                    BalanceSummaryViewModel parentViewModel = balanceDetailFragment.parentViewModel;
                    if (parentViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("parentViewModel");
                        throw null;
                    }
                    Integer listMode = (Integer) parentViewModel.getPreviousYearDisplay().getValue();
                    if (listMode != null && listMode.intValue() == 0) {
                        List<AccountItem2> accounts = balanceDetailFragment.getAccounts();
                        if (accounts != null) {
                            Iterable<AccountItem2> iterable = accounts;
                            ArrayList listCollection = new ArrayList();
                            for (Object item : iterable) {
                                int type = ((AccountItem2) item).getItemType().getCode();
                                ItemType itemType = ItemType.INCOME;
                                // Same walk as filter 1, but keeping items whose item-type code is
                                // 1.
                                if (type == 1) {
                                    listCollection.add(item);
                                }
                            }
                            balanceDetailFragment.setRows(balanceDetailFragment.createRows(CollectionsKt.toList(listCollection)));
                        }
                    }
                    BalanceSummaryViewModel currentViewModel = balanceDetailFragment.parentViewModel;
                    if (currentViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("parentViewModel");
                        throw null;
                    }
                    Integer currentMode = (Integer) currentViewModel.getPreviousYearDisplay().getValue();
                    if (currentMode != null && currentMode.intValue() == 1) {
                        List<AccountItem2> accountList = balanceDetailFragment.getPendingCallback();
                        if (accountList != null) {
                            ArrayList listCollection = new ArrayList();
                            // Same pending-list walk as filter 1, keeping code-1 items.
                            Iterator iterator = accountList.listIterator();
                            while (true) {
                                ListIterator accountIterator = (ListIterator) iterator;
                                if (!accountIterator.hasNext()) {
                                    break;
                                }
                                Object next = accountIterator.next();
                                int type = ((AccountItem2) next).getItemType().getCode();
                                ItemType itemType = ItemType.INCOME;
                                if (type == 1) {
                                    listCollection.add(next);
                                }
                            }
                            balanceDetailFragment.setRows(balanceDetailFragment.createRows(CollectionsKt.toList(listCollection)));
                        }
                    }
                }
                // Runs after every Integer value, including null or an unmatched one, so the
                // adapter is refreshed even when no rows were rebuilt.
                balanceDetailFragment.refreshAdapter();
                break;
            }
        }
    }
}
