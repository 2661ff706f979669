/*
 * Handles two LiveData changes on a BalanceSummaryFragment, chosen by caseId. Case 0 turns a sort
 * value into the sort label text. Other caseIds take a String: they colour the account-switch icon
 * from a resource colour list, show the icon and enable the card only when more than one account
 * exists, and navigate to a replacement summary screen when the string differs from the view
 * model's stored default text.
 */
package app.home.callbacks;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.lifecycle.Observer;

import app.binding2.BalanceSummaryFragmentBinding2;
import app.home.callbacks.BalanceSummaryReplaceDirections;
import kotlin.jvm.internal.Intrinsics;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceSummaryFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.BalanceSummaryViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel;
import androidx.navigation.fragment.NavHostFragment;

public final class BalanceSummarySortObserver implements Observer {

    public final int caseId;
    public final BalanceSummaryFragment fragment;

    public BalanceSummarySortObserver(BalanceSummaryFragment balanceSummaryFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = balanceSummaryFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int caseId = this.caseId;
        BalanceSummaryFragment balanceSummaryFragment = this.fragment;
        switch (caseId) {
            case 0: {
                Integer num = (Integer) obj;
                int pageIndex = BalanceSummaryFragment.DEFAULT_PAGE_INDEX;
                Intrinsics.checkNotNullParameter(balanceSummaryFragment, "this$0");
                // Sort values map to labels: 0 newest, 1 oldest, and null or any other value an
                // empty label.
                if (num == null || num.intValue() != 0) {
                    if (num == null || num.intValue() != 1) {
                        balanceSummaryFragment.getViewModel().sortLabel.setValue("");
                        break;
                    } else {
                        balanceSummaryFragment.getViewModel().sortLabel.setValue(balanceSummaryFragment.getString(R.string.oldest));
                        break;
                    }
                } else {
                    balanceSummaryFragment.getViewModel().sortLabel.setValue(balanceSummaryFragment.getString(R.string.newest));
                    break;
                }
            }
            default: {
                String str = (String) obj;
                int pageIndex = BalanceSummaryFragment.DEFAULT_PAGE_INDEX;
                Intrinsics.checkNotNullParameter(balanceSummaryFragment, "this$0");
                // Colours come from the account_color_list array, indexed by the account view
                // model's balance index; an index outside the array throws
                // ArrayIndexOutOfBoundsException.
                int[] intArray = balanceSummaryFragment.getResources().getIntArray(R.array.account_color_list);
                Intrinsics.checkNotNullExpressionValue(intArray, "getIntArray(...)");
                // binding is read through checkNotNull, so a null binding throws here and at each
                // later read.
                BalanceSummaryFragmentBinding2 balanceSummaryFragmentBinding2 = balanceSummaryFragment.binding;
                Intrinsics.checkNotNull(balanceSummaryFragmentBinding2);
                // accountViewModel must have been assigned, or this throws
                // UninitializedPropertyAccessException.
                AccountViewModel accountViewModel = balanceSummaryFragment.accountViewModel;
                if (accountViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("accountViewModel");
                    throw null;
                }
                int accountColor = intArray[accountViewModel.getBalanceIndex()];
                GradientDrawable gradientDrawable = new GradientDrawable();
                // The oval shows the account colour as a filled circle.
                gradientDrawable.setShape(GradientDrawable.OVAL);
                gradientDrawable.setColor(accountColor);
                // A fresh drawable is built on every update, so the icon always shows the colour
                // for the current index.
                balanceSummaryFragmentBinding2.ivSwitchAccount.setBackground(gradientDrawable);
                AccountComponentViewModel accountComponentViewModel = balanceSummaryFragment.accountComponentViewModel;
                if (accountComponentViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("accountComponentViewModel");
                    throw null;
                }
                // With zero or one account there is nothing to switch to, so the icon is removed
                // from layout with GONE and the card is disabled; otherwise both are restored.
                if (accountComponentViewModel.getAccountCount() <= 1) {
                    BalanceSummaryFragmentBinding2 binding = balanceSummaryFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    View view = binding.ivSwitchAccount;
                    Intrinsics.checkNotNullExpressionValue(view, "ivSwitchAccount");
                    view.setVisibility(View.GONE);
                    BalanceSummaryFragmentBinding2 currentBinding = balanceSummaryFragment.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    currentBinding.cardLayout.setEnabled(false);
                } else {
                    BalanceSummaryFragmentBinding2 binding = balanceSummaryFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    View view2 = binding.ivSwitchAccount;
                    Intrinsics.checkNotNullExpressionValue(view2, "ivSwitchAccount");
                    view2.setVisibility(View.VISIBLE);
                    BalanceSummaryFragmentBinding2 currentBinding = balanceSummaryFragment.binding;
                    Intrinsics.checkNotNull(currentBinding);
                    currentBinding.cardLayout.setEnabled(true);
                }
                // Navigation happens only when the string differs from the stored default text;
                // storing it first means a repeat of the same string compares equal and does not
                // navigate again.
                if (!Intrinsics.areEqual(balanceSummaryFragment.getViewModel().getDefaultText(), str)) {
                    BalanceSummaryViewModel viewModel = balanceSummaryFragment.getViewModel();
                    // A null string reaches this check only when the stored text is non-null, and
                    // then checkNotNull throws.
                    Intrinsics.checkNotNull(str);
                    viewModel.setDefaultText(str);
                    // findNavController needs the fragment to sit inside a navigation host, or it
                    // throws IllegalStateException.
                    NavHostFragment.findNavController(balanceSummaryFragment).navigate(new BalanceSummaryReplaceDirections());
                    break;
                }
                break;
            }
        }
    }
}
