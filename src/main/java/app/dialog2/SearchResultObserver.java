/*
 * Implements one LiveData observer whose behaviour is picked by kind, with fragment and argument
 * captured at construction. Kind 0 expects a BaseFragment and a BaseViewModel, and passes each
 * emitted ErrorDetailInfo to a freshly created ErrorHandler from the fragment. Any other kind
 * expects a BalanceSummarySearchFragment and the search word. It turns each emitted list of
 * AccountItem2 into TransactionItemViewModel rows shown through a new SearchListAdapter, and
 * writes the result texts and empty-state visibility to the fragment's search view model. The
 * fragment's progress indicators, recycler view and myDataSet must be assigned before a result
 * arrives.
 */
package app.dialog2;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import app.balance.model.AccountItem2;
import app.download.SearchListAdapter;
import app.home.callbacks.BalanceSummarySearchFragment;
import app.transaction.TransactionItemViewModel;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer with two uses, chosen by {@code kind}: 0 hands an error to the fragment's navigator,
 * any other value shows the results of a balance search.
 */
public final class SearchResultObserver implements androidx.lifecycle.Observer {
    public final int kind;
    /**
     * This is cast to BaseFragment or to BalanceSummarySearchFragment depending on kind, and a
     * mismatched pairing fails with ClassCastException.
     */
    public final Fragment fragment;
    public final Object argument;

    public SearchResultObserver(Fragment fragment, Object argument, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.argument = argument;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                BaseFragment baseFragment = (BaseFragment) this.fragment;
                BaseViewModel baseViewModel = (BaseViewModel) this.argument;
                ErrorDetailInfo errorDetailInfo = (ErrorDetailInfo) value;
                int noFlag = BaseFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                Intrinsics.checkNotNullParameter(baseViewModel, "$vm");
                // A new navigator is created for every error. The emitted error must be non-null,
                // otherwise checkNotNull throws before handleError runs.
                ErrorHandler navigator = baseFragment.createNavigator();
                Intrinsics.checkNotNull(errorDetailInfo);
                navigator.handleError(baseViewModel, errorDetailInfo);
                return;

            default:
                BalanceSummarySearchFragment balanceSummarySearchFragment = (BalanceSummarySearchFragment) this.fragment;
                String searchWord = (String) this.argument;
                List list = (List) value;
                int initialState = BalanceSummarySearchFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(balanceSummarySearchFragment, "this$0");
                Intrinsics.checkNotNullParameter(searchWord, "$searchWord");
                AVLoadingIndicatorView progressDots = balanceSummarySearchFragment.progressDots;
                // Both loading indicators are hidden before either outcome is shown. Each must
                // already be assigned, otherwise UninitializedPropertyAccessException is thrown.
                if (progressDots != null) {
                    progressDots.hide();
                    AVLoadingIndicatorView emptyProgressDots = balanceSummarySearchFragment.emptyProgressDots;
                    if (emptyProgressDots != null) {
                        emptyProgressDots.hide();
                        // The emitted list must be non-null. An empty result sets the no-result
                        // text with the search word and the result text with a count of 0, and it
                        // makes the empty view visible. The previous myDataSet and adapter stay in
                        // place.
                        if (list.isEmpty()) {
                            balanceSummarySearchFragment.getSearchViewModel().noResultText.setValue(balanceSummarySearchFragment.getResources().getString(R.string.balanceSearchNone, searchWord));
                            androidx.lifecycle.MutableLiveData<String> resultText = balanceSummarySearchFragment.getSearchViewModel().resultText;
                            Object[] formatArgs = new Object[2];
                            formatArgs[0] = searchWord;
                            List<TransactionItemViewModel> myDataSet = balanceSummarySearchFragment.myDataSet;
                            // This branch still requires myDataSet to be assigned, although the
                            // count it writes comes from the empty list and is always 0.
                            if (myDataSet != null) {
                                formatArgs[1] = Integer.valueOf(list.size());
                                resultText.setValue(balanceSummarySearchFragment.getString(R.string.balanceSearchResult, formatArgs));
                                balanceSummarySearchFragment.getSearchViewModel().emptyVisible.setValue(Boolean.TRUE);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("myDataSet");
                            throw null;
                        }
                        balanceSummarySearchFragment.getSearchViewModel().emptyVisible.setValue(Boolean.FALSE);
                        ArrayList<TransactionItemViewModel> arrayList = new ArrayList<>();
                        int position = 0;
                        // Each item becomes a row bound to the recycler view, carrying its item
                        // type code and its position. For example, three items get positions 0, 1
                        // and 2.
                        for (Object obj : list) {
                            int next = position + 1;
                            // position can only become negative after passing Integer.MAX_VALUE,
                            // and in that case the index-overflow error is raised.
                            if (position >= 0) {
                                AccountItem2 accountItem = (AccountItem2) obj;
                                RecyclerView recyclerView = balanceSummarySearchFragment.mRecyclerView;
                                if (recyclerView != null) {
                                    TransactionItemViewModel transactionItemViewModel = new TransactionItemViewModel(recyclerView, accountItem);
                                    transactionItemViewModel.typeCode.setValue(accountItem.getItemType().getCode());
                                    transactionItemViewModel.position = position;
                                    arrayList.add(transactionItemViewModel);
                                    position = next;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
                                    throw null;
                                }
                            } else {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                        }
                        // The new rows replace myDataSet entirely, and a new adapter is set
                        // instead of notifying the old one, so earlier results are dropped.
                        balanceSummarySearchFragment.myDataSet = arrayList;
                        SearchListAdapter searchListAdapter = new SearchListAdapter(arrayList);
                        RecyclerView recyclerView2 = balanceSummarySearchFragment.mRecyclerView;
                        if (recyclerView2 != null) {
                            recyclerView2.setAdapter(searchListAdapter);
                            androidx.lifecycle.MutableLiveData<String> resultText2 = balanceSummarySearchFragment.getSearchViewModel().resultText;
                            Object[] formatArgs2 = new Object[2];
                            formatArgs2[0] = searchWord;
                            List<TransactionItemViewModel> myDataSet2 = balanceSummarySearchFragment.myDataSet;
                            if (myDataSet2 != null) {
                                // The count now comes from the new myDataSet. For example, 3 rows
                                // give the result text the search word and 3.
                                formatArgs2[1] = Integer.valueOf(myDataSet2.size());
                                resultText2.setValue(balanceSummarySearchFragment.getString(R.string.balanceSearchResult, formatArgs2));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("myDataSet");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("emptyProgressDots");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("progressDots");
                throw null;
        }
    }
}
