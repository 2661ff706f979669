/*
 * Binds the basis-money selection dialog to its presenter fragment and view model, turning the
 * selected amount into the confirm button's enabled state and wiring the dialog's clicks. Setters
 * and the selected-money observer OR bits into mDirtyFlags under the object lock and request a
 * rebind. executeBindings() takes a snapshot of those bits, clears them and updates only the views
 * whose mask matches. The constructor ends with invalidateAll() so that the first pass covers
 * every view, and the three nested listeners forward cancel, confirm or swallowed clicks to the
 * presenter.
 */
package app.mortgage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.detail.BasisMoneyItem;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageBasisMoneySelectDialogFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageBasisMoneySelectViewModel;

public final class FragmentMortgageBasisMoneySelectBinding extends MortgageBasisMoneySelectBinding {

  /**
   * Maps ids of views that have no binding expression to slots 4 to 8 of the bindings array. Slots
   * 0 to 3 are the tagged views, so mapBindings() is asked for 9 slots.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialog_mortgage_basis_money_select_drag_view, 4);
    sViewsWithIds.put(R.id.img_grey_line, 5);
    sViewsWithIds.put(R.id.lbl_title_text, 6);
    sViewsWithIds.put(R.id.dialog_remit_destination_type_select_divider_top, 7);
    sViewsWithIds.put(R.id.list_deposit_amout_select, 8);
  }

  /**
   * Bits: 0x1 selected money changed, 0x2 new presenter, 0x4 new view model, 0x8 full rebind.
   * Starting at -1 sets every bit until the constructor's invalidateAll() replaces them with 0x8.
   */
  public long mDirtyFlags = -1;

  public final LinearLayout rootLayout;
  /**
   * Each listener is created once and kept, and later passes only point its value at the current
   * presenter.
   */
  public ConfirmClickListener okListener;
  public NoOpClickListener dismissListener;
  public CancelClickListener cancelListener;

  public FragmentMortgageBasisMoneySelectBinding(View view, DataBindingComponent bindingComponent) {
    this(bindingComponent, view, mapBindings(bindingComponent, view));
  }

  private FragmentMortgageBasisMoneySelectBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Slots follow the layout: 0 root, 1 content panel, 2 title, 3 confirm button, 8 list. The
    // base constructor takes them in its own order, with the button first.
    super(view, (Button) bindings[3], (TextView) bindings[2],
        (ConstraintLayout) bindings[1], (RecyclerView) bindings[8],

        bindingComponent);
    this.titleText.setTag(null);
    this.confirmButton.setTag(null);
    this.contentLayout.setTag(null);
    rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Lets this binding be looked up again from its root view.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  private static Object[] mapBindings(DataBindingComponent bindingComponent, View view) {
    return ViewDataBinding.mapBindings(bindingComponent, view, 9, null,

        sViewsWithIds);
  }

  @Override
  public final void setPresenter(MortgageBasisMoneySelectDialogFragment presenter) {
    this.presenter = presenter;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    // 2 is the same variable id that setVariable() routes here.
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public final void setViewModel(MortgageBasisMoneySelectViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    final MortgageBasisMoneySelectDialogFragment presenter = this.presenter;
    final MortgageBasisMoneySelectViewModel viewModel = this.viewModel;
    CancelClickListener presenterOnCancelButtonClickAndroidViewViewOnClickListener = null;
    int viewModelSelectedMoneyTInt = 0;
    Integer viewModelSelectedMoneyValue = null;
    boolean constGreaterThanIntegerValueFalse = false;
    ConfirmClickListener presenterOnConfirmButtonClickAndroidViewViewOnClickListener = null;
    NoOpClickListener presenterOnNoOpClickAndroidViewViewOnClickListener = null;
    MutableLiveData<Integer> viewModelSelectedMoney = null;

    // 0xa = 0x8 | 0x2, so only a new presenter or a full rebind rebuilds the listeners. With a
    // null presenter the listener locals stay null, and the block below clears the views' click
    // listeners.
    if ((dirtyFlags & 0xaL) != 0 && presenter != null) {

      {
        if (okListener == null) {
          okListener = new ConfirmClickListener();
        }
        okListener.value = presenter;
        presenterOnConfirmButtonClickAndroidViewViewOnClickListener = okListener;
      }

      {
        if (dismissListener == null) {
          dismissListener = new NoOpClickListener();
        }
        dismissListener.value = presenter;
        presenterOnNoOpClickAndroidViewViewOnClickListener = dismissListener;
      }

      {
        if (cancelListener == null) {
          cancelListener = new CancelClickListener();
        }
        cancelListener.value = presenter;
        presenterOnCancelButtonClickAndroidViewViewOnClickListener = cancelListener;
      }
    }
    // 0xd = 0x8 | 0x4 | 0x1, which covers a new view model, a change in its selected money or a
    // full rebind.
    if ((dirtyFlags & 0xdL) != 0) {

      if (viewModel != null) {
        // read viewModel.selectedMoney
        viewModelSelectedMoney = viewModel.selectedMoneyLiveData;
      }
      // Moves observer slot 0 onto the current LiveData, or drops it when that is null. The slot
      // must match case 0 in onFieldChange().
      updateLiveDataRegistration(0, viewModelSelectedMoney);

      if (viewModelSelectedMoney != null) {
        // read viewModel.selectedMoney.value
        viewModelSelectedMoneyValue = viewModelSelectedMoney.getValue();
      }

      // A null view model, LiveData or value unboxes to 0.
      viewModelSelectedMoneyTInt = ViewDataBinding.safeUnbox(
          viewModelSelectedMoneyValue);

      // Example: a selection of -1 gives false and disables confirm, while 0 or more gives true.
      // The 0 from unboxing a null value also enables it.
      constGreaterThanIntegerValueFalse = viewModelSelectedMoneyTInt > -1;
      if ((dirtyFlags & 0xdL) != 0) {
        if (constGreaterThanIntegerValueFalse) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
    }
    if ((dirtyFlags & 0xaL) != 0) {

      this.contentLayout.setOnClickListener(
          presenterOnNoOpClickAndroidViewViewOnClickListener);
      // The root layout and the title share the cancel listener.
      this.rootLayout.setOnClickListener(presenterOnCancelButtonClickAndroidViewViewOnClickListener);
      this.titleText.setOnClickListener(presenterOnCancelButtonClickAndroidViewViewOnClickListener);
      this.confirmButton.setOnClickListener(
          presenterOnConfirmButtonClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      this.confirmButton.setEnabled(constGreaterThanIntegerValueFalse);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelSelectedMoney((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelSelectedMoney(MutableLiveData<Integer> ViewModelSelectedMoney,
      int fieldId) {
    // Only fieldId 0 marks the value dirty, and any other id returns false.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      setPresenter((MortgageBasisMoneySelectDialogFragment) variable);
    } else if (4 == variableId) {
      setViewModel((MortgageBasisMoneySelectViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Logs the cancel event, tells the fragment's listener, then closes the dialog. value is set by
   * executeBindings() before the listener is attached.
   */
  public static final class CancelClickListener implements View.OnClickListener {
    public MortgageBasisMoneySelectDialogFragment value;

    @Override
    public final void onClick(View arg0) {
      MortgageBasisMoneySelectDialogFragment fragment = this.value;
      fragment.analyticsHelper.logEvent("MortgageBasisMoneySelectFragment",
          "btn_cancel_click");
      fragment.getListener().onCancel();
      fragment.closeDialog();
    }
  }

  public static final class ConfirmClickListener implements View.OnClickListener {
    public MortgageBasisMoneySelectDialogFragment value;

    @Override
    public final void onClick(View arg0) {
      MortgageBasisMoneySelectDialogFragment fragment = this.value;
      fragment.analyticsHelper.logEvent("MortgageBasisMoneySelectFragment",
          "btn_ok_click");
      // The selection is used as an index into items and is read again for the title and for the
      // subtitle. Example: a selection of 2 passes 2 to onSelected() with the title and subtitle
      // of items[2].
      int selectedPosition = fragment.getViewModel().getSelectedMoney();
      ArrayList typeList = fragment.items;
      String itemValue =
          ((BasisMoneyItem) typeList.get(fragment.getViewModel().getSelectedMoney())).getTitle();
      ArrayList typeList1 = fragment.items;
      String itemLabel =
          ((BasisMoneyItem) typeList1.get(fragment.getViewModel().getSelectedMoney())).getSubtitle();
      fragment.getListener().onSelected(selectedPosition, itemValue, itemLabel);
      fragment.closeDialog();
    }
  }

  public static final class NoOpClickListener implements View.OnClickListener {
    public MortgageBasisMoneySelectDialogFragment value;

    // consumes the click so it does not reach the cancelling root layout
    @Override
    public final void onClick(View arg0) {
    }
  }
}
