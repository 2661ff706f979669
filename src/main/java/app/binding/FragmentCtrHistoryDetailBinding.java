package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRHistoryDetailFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRHistoryDetailViewModel;

/**
 * fragment_ctr_history_detail: slot 0 is the root, slots 1 to 14 the views that CtrHistoryDetailBinding holds, tagged binding_1 to
 * binding_14 in the layout, in the order of its constructor. No binding expression of this layout
 * is known, so the variables are stored and the views are left as the layout sets them.
 */
public class FragmentCtrHistoryDetailBinding extends CtrHistoryDetailBinding {
  // bit per variable in setter order, then the full-rebind bit
  private long mDirtyFlags = -1;

  public FragmentCtrHistoryDetailBinding(View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, null));
  }

  private FragmentCtrHistoryDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2], (Button) bindings[3], (Button) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    ((View) bindings[4]).setTag(null);
    ((View) bindings[5]).setTag(null);
    ((View) bindings[6]).setTag(null);
    ((View) bindings[7]).setTag(null);
    ((View) bindings[8]).setTag(null);
    ((View) bindings[9]).setTag(null);
    ((View) bindings[10]).setTag(null);
    ((View) bindings[11]).setTag(null);
    ((View) bindings[12]).setTag(null);
    ((View) bindings[13]).setTag(null);
    ((View) bindings[14]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (4 == variableId) {
      setViewModel((CTRHistoryDetailViewModel) variable);
      return true;
    }
    if (2 == variableId) {
      setFragment((CTRHistoryDetailFragment) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable CTRHistoryDetailViewModel value) {
    this.mViewModel = value;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setFragment(@Nullable CTRHistoryDetailFragment value) {
    this.mFragment = value;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The view model's texts (local ids 0-4, see executeBindings) each set their own bit.
    if (localFieldId < 0 || localFieldId > 4 || fieldId != 0) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 0x8L << localFieldId;
    }
    return true;
  }

  /**
   * The entry that the fragment puts in the view model: the reception number (historyDate) and
   * date and time (historyAmount) as the fragment formats them, the remittee (mainText), the
   * amount and the message, each into the view of its name.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    CTRHistoryDetailViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<?>[] texts = viewModel == null ? new androidx.lifecycle.LiveData<?>[5]
        : new androidx.lifecycle.LiveData<?>[] {viewModel.getHistoryDate(), viewModel.getHistoryAmount(),
            viewModel.getMainText(), viewModel.getAmountText(), viewModel.getMemoText()};
    TextView[] views = {referenceText, dateText, nameText, amountText, noteText};
    for (int i = 0; i < texts.length; i++) {
      updateLiveDataRegistration(i, texts[i]);
      Object value = texts[i] != null ? texts[i].getValue() : null;
      adapters.BindingAdapters.setText(views[i], value != null ? value.toString() : null);
    }
  }
}
