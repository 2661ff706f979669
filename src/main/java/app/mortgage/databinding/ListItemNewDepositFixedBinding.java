/*
 * Fills the two labels of a fixed-deposit row from the label and value LiveData of a
 * TermDepositRateViewModel. setVariable() stores the view model and marks bit 4, the observer
 * callbacks mark 1 for the label and 2 for the value, and invalidateAll() sets 8.
 * executeBindings() uses decimal masks: 13 (8 | 4 | 1) for the label and 14 (8 | 4 | 2) for the
 * value. Each label is therefore read and rewritten only when its own bit, a new view model or a
 * full rebind is pending.
 */
package app.mortgage.databinding;

import adapters.BindingAdapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.detail.TermDepositRateViewModel;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class ListItemNewDepositFixedBinding extends LabelPairBinding {

  /**
   * -1 sets all bits until the constructor's invalidateAll() replaces them with 8.
   */
  public long mDirtyFlags = -1;

  public ListItemNewDepositFixedBinding(View view, DataBindingComponent bindingComponent) {
    this(bindingComponent, view, mapBindings(bindingComponent, view));
  }

  private ListItemNewDepositFixedBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Slot 0 is the root, slot 1 the first label and slot 2 the second label.
    super(bindingComponent, view, (ConstraintLayout) bindings[0], (TextView) bindings[1],
        (TextView) bindings[2]);
    this.rootLayout.setTag(null);
    this.firstLabel.setTag(null);
    this.secondLabel.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  private static Object[] mapBindings(DataBindingComponent bindingComponent, View view) {
    return ViewDataBinding.mapBindings(bindingComponent, view, 3, null,

        null);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    final TermDepositRateViewModel viewModel = this.viewModel;
    CharSequence viewModelLabelStringValue = null;
    CharSequence viewModelValueStringValue = null;
    MutableLiveData<String> viewModelLabelString = null;
    MutableLiveData<String> viewModelValueString = null;

    // 15 = 8 | 4 | 2 | 1, so any pending bit enters this block.
    if ((dirtyFlags & 15L) != 0) {


      if ((dirtyFlags & 13L) != 0) {
        if (viewModel != null) {
          // read viewModel.label
          viewModelLabelString = viewModel.getLabel();
        }
        // Slot 0 is the label and slot 1 is the value. These must match the cases in onFieldChange().
        updateLiveDataRegistration(0, viewModelLabelString);


        if (viewModelLabelString != null) {
          // read viewModel.label.value
          viewModelLabelStringValue = viewModelLabelString.getValue();
        }
      }
      // Example: a label change sets 1, and 1 & 14 is 0, so the value LiveData is neither read nor
      // re-registered.
      if ((dirtyFlags & 14L) != 0) {


        if (viewModel != null) {
          // read viewModel.value
          viewModelValueString = viewModel.getValue();
        }
        // Slot 1 must match case 1 in onFieldChange(), and null drops the old observer.
        updateLiveDataRegistration(1, viewModelValueString);


        if (viewModelValueString != null) {
          // read viewModel.value.value
          viewModelValueStringValue = viewModelValueString.getValue();
        }
      }
    }
    if ((dirtyFlags & 13L) != 0) {

      BindingAdapters.setText(this.firstLabel, viewModelLabelStringValue);
    }
    if ((dirtyFlags & 14L) != 0) {

      // Writes null when the view model or its value is null.
      BindingAdapters.setText(this.secondLabel, viewModelValueStringValue);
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
      // 8 is in masks 13 and 14, so the next pass rewrites both labels.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 maps to bit 1 and slot 1 to bit 2, and other slots return false.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelLabel((MutableLiveData<String>) object, fieldId);
      case 1:
        return onChangeViewModelValue((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelLabel(MutableLiveData<String> ViewModelLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelValue(MutableLiveData<String> ViewModelValue, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 4 is the only accepted id. The view model is assigned here because the base class declares
    // no setter.
    if (4 == variableId) {
      this.viewModel = (TermDepositRateViewModel) variable;
      synchronized (this) {
        mDirtyFlags |= 4L;
      }
      notifyPropertyChanged(4);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

}
