/*
 * Holds the remit history list screen's root layout, empty-state text and RecyclerView, as found
 * by mapBindings, and binds no data itself. executeBindings only clears the dirty bits, so a
 * rebind or invalidateAll does nothing beyond making hasPendingBindings false again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitHistoryListTransferHistoryFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitHistoryListViewModel;

public final class RemitHistoryListBinding extends RecyclerListBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      // These two ids fill slots 1 and 2 of the three-entry array; slot 0 is the root
      // LinearLayout.
      sViewsWithIds.put(R.id.list_other_bank_history_area, 1);
      sViewsWithIds.put(R.id.lbl_empty_text, 2);
   }

   public long mDirtyFlags = -1L;

   public RemitHistoryListBinding(View view, DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
   }

   private RemitHistoryListBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      // The super call takes the root, then the empty-state text from slot 2, then the list from
      // slot 1.
      super(bindingComponent, view, (LinearLayout) bindings[0], (TextView) bindings[2], (RecyclerView) bindings[1]);
      this.linearLayout.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void clearList() {
   }

   @Override
   public final void refreshList() {
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 4 is the only bit ever set here, and executeBindings clears it without reading it.
         this.mDirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      // Ids 2 and 4 expect the fragment and the view model. A value of another type fails the cast
      // with ClassCastException, and any other id returns false.
      if (2 == variableId) {
         RemitHistoryListTransferHistoryFragment fragment = (RemitHistoryListTransferHistoryFragment) variable;
      } else {
         if (4 != variableId) {
            return false;
         }

         RemitHistoryListViewModel viewModel = (RemitHistoryListViewModel) variable;
      }

      return handled;
   }
}
