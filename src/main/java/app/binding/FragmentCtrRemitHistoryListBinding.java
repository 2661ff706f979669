package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRHistoryListViewModel;

/**
 * Binding of fragment_ctr_remit_history_list: the remittance history list and its empty text. The
 * screen shows and hides both itself, so the view model is only kept; nothing in the layout reads
 * it. Dirty bits: 1 view model replaced, 2 full rebind.
 */
public final class FragmentCtrRemitHistoryListBinding extends CtrHistoryListBinding2 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      // Slot 0 is the tagged root; the list and the empty text are found by id.
      sViewsWithIds.put(R.id.list_remittee_history_area, 1);
      sViewsWithIds.put(R.id.lbl_empty_text, 2);
   }

   public long mDirtyFlags = -1L;

   public final LinearLayout rootLayout;

   public CTRHistoryListViewModel mViewModel;

   public FragmentCtrRemitHistoryListBinding(View view, DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
   }

   private FragmentCtrRemitHistoryListBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, view, (TextView) bindings[2], (RecyclerView) bindings[1]);
      this.rootLayout = (LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   public CTRHistoryListViewModel getViewModel() {
      return mViewModel;
   }

   @Override
   public final void setViewModel(CTRHistoryListViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(4);
      this.requestRebind();
   }

   @Override
   public final void refreshList() {
   }

   @Override
   public final void executeBindings() {
      // No view reads a variable: a rebind only clears the dirty flags.
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (4 == variableId) {
         setViewModel((CTRHistoryListViewModel) variable);
         return true;
      }
      return false;
   }
}
