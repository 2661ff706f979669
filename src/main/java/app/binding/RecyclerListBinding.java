/*
 * Holds the remit history list's root, empty-list text and list views with the fragment that uses
 * them; clearing and refreshing the list are left to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitHistoryListTransferHistoryFragment;

/**
 * Binding base of the remit history list: the root layout, the empty-list text and the list.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {
  public final LinearLayout linearLayout;

  public final TextView lblEmptyText;

  public final RecyclerView listOtherBankHistoryArea;

  public RemitHistoryListTransferHistoryFragment mFragment;

  public RemitHistoryListTransferHistoryFragment getFragment() {
    return mFragment;
  }

  protected RecyclerListBinding(Object bindingComponent, View root, LinearLayout linearLayout,
      TextView lblEmptyText, RecyclerView listOtherBankHistoryArea) {
    // Zero observable fields, so nothing in this layout is watched for changes.
    super(bindingComponent, root, 0);
    this.linearLayout = linearLayout;
    this.lblEmptyText = lblEmptyText;
    this.listOtherBankHistoryArea = listOtherBankHistoryArea;
  }

  /**
   * Only stores the fragment: no dirty flag is set and no rebind is requested.
   */
  public void setFragment(RemitHistoryListTransferHistoryFragment fragment) {
    this.mFragment = fragment;
  }

  public abstract void clearList();

  public abstract void refreshList();
}
