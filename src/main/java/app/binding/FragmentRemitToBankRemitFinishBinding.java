package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBankRemitFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBankRemitFinishViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * fragment_remit_to_bank_remit_finish: slot 0 is the root, slots 1 to 2 the views that RemitToBankRemitFinishBinding holds, tagged binding_1 to
 * binding_2 in the layout, in the order of its constructor; slots 3 to 19 the text views that show what
 * the screen puts in its view model (see executeBindings), tagged binding_3 to binding_19; slots 20
 * and 21 the buttons that run the fragment's handlers: continue with another transfer, back to the home.
 */
public class FragmentRemitToBankRemitFinishBinding extends RemitToBankRemitFinishBinding {
  // bit per variable in setter order, then the full-rebind bit
  private long mDirtyFlags = -1;

  /**
   * The view each of the view model's 19 values goes to (see executeBindings): the texts on binding_3
   * to binding_16, then the register prompt (binding_17), the warning (binding_18: its flag and text)
   * and the auto-financing line (binding_19: its flag and text).
   */
  private final TextView[] views = new TextView[19];

  public FragmentRemitToBankRemitFinishBinding(View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, null));
  }

  private FragmentRemitToBankRemitFinishBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, (ImageView) bindings[1], (LinearLayout) bindings[2], bindingComponent);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    for (int i = 3; i < 22; i++) {
      ((View) bindings[i]).setTag(null);
    }
    for (int i = 0; i < 14; i++) {
      views[i] = (TextView) bindings[3 + i];
    }
    views[14] = (TextView) bindings[17];
    views[15] = views[16] = (TextView) bindings[18];
    views[17] = views[18] = (TextView) bindings[19];
    ((View) bindings[20]).setOnClickListener(v -> BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
        (scope, cont) -> app.remit.handlers.RemitFinishContinueJobKt.remitFinishContinueJob(mFragment, cont)));
    ((View) bindings[21]).setOnClickListener(v -> BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
        (scope, cont) -> app.remit.handlers.RemitFinishHomeClickCoroutine.INSTANCE.invoke(mFragment, cont)));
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
    if (2 == variableId) {
      setFragment((RemitToBankRemitFinishFragment) variable);
      return true;
    }
    if (4 == variableId) {
      setViewModel((RemitToBankRemitFinishViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setFragment(@Nullable RemitToBankRemitFinishFragment value) {
    this.mFragment = value;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable RemitToBankRemitFinishViewModel value) {
    this.mViewModel = value;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The view model's values (local ids 0-18, see executeBindings) each set their own bit.
    if (localFieldId < 0 || localFieldId > 18 || fieldId != 0) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 0x8L << localFieldId;
    }
    return true;
  }

  /**
   * The values the fragment puts in the view model, in the order it sets them: the texts each into
   * its view, the flags as the visibility of the register prompt, the warning and the auto-financing line.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    RemitToBankRemitFinishViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<?>[] values = viewModel == null ? new androidx.lifecycle.LiveData<?>[19]
        : new androidx.lifecycle.LiveData<?>[] {viewModel.getReceptionNumber(), viewModel.getReceptionDateTime(),
            viewModel.getBankName(), viewModel.getBranchName(), viewModel.getAccountType(), viewModel.getAccountNumber(),
            viewModel.getAccountHolder(), viewModel.getAmount(), viewModel.getRemitAmount(), viewModel.getFee(),
            viewModel.getDate(), viewModel.getRecipient(), viewModel.getSenderName(), viewModel.getSenderPhone(),
            viewModel.getDetailVisible(), viewModel.getWarningVisible(), viewModel.getWarningText(),
            viewModel.getAutoFinancingVisible(), viewModel.getAutoFinancingText()};
    for (int i = 0; i < values.length; i++) {
      updateLiveDataRegistration(i, values[i]);
      Object value = values[i] != null ? values[i].getValue() : null;
      if (i == 14 || i == 15 || i == 17) {
        views[i].setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
      } else {
        adapters.BindingAdapters.setText(views[i], value != null ? value.toString() : null);
      }
    }
  }
}
