/*
 * Binds one radio row of the maturity-handling list to its item: the label comes from a String
 * LiveData, the row background from one ObservableField and the checked state from another.
 * Setting the item, or a change in any of the three observables, marks a bit and requests a
 * rebind. executeBindings() then reads, re-registers and writes only the groups whose mask
 * matches, so a change to the background alone leaves the label and the radio untouched.
 */
package app.mortgage.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.detail.MaturityHandlingSelectItem;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class FragmentMortgageMaturityHandlingSelectItemBinding extends RadioItemBinding {

  /**
   * Bits: 0x1 value changed, 0x2 background changed, 0x4 selected changed, 0x8 new view model,
   * 0x10 full rebind. Each mask in executeBindings() joins one observable's bit with 0x8 and 0x10. For example,
   * 0x19 = 0x10 | 0x8 | 0x1 covers the label.
   */
  public long mDirtyFlags = -1;

  public FragmentMortgageMaturityHandlingSelectItemBinding(View view,
      DataBindingComponent bindingComponent) {
    this(bindingComponent, view, mapBindings(bindingComponent, view));
  }

  private FragmentMortgageMaturityHandlingSelectItemBinding(DataBindingComponent bindingComponent,
      View view, Object[] bindings) {
    // Slots 0 to 2 are the root, the radio and the label. All three are tagged in the layout, so
    // mapBindings() gets no table of untagged ids.
    super(bindingComponent, view, (ConstraintLayout) bindings[0], (RadioButton) bindings[1],
        (TextView) bindings[2]);
    this.rootLayout.setTag(null);
    this.radioButton.setTag(null);
    this.labelText.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  private static Object[] mapBindings(DataBindingComponent bindingComponent, View view) {
    return ViewDataBinding.mapBindings(bindingComponent, view, 3, null,

        null);
  }

  @Override
  public final void setViewModel(MaturityHandlingSelectItem viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 8L;
    }
    // 3 is the variable id that setVariable() accepts.
    notifyPropertyChanged(3);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // The item is read once, so every group in this pass works from the same item.
    final MaturityHandlingSelectItem viewModel = this.viewModel;
    boolean viewModelSelectedIsSelectedBoolean1 = false;
    ObservableField viewModelBackgroundDrawable = null;
    Drawable viewModelBackgroundDrawableValue = null;
    Boolean viewModelSelectedIsSelectedBoolean2Value = null;
    CharSequence viewModelValueStringValue = null;
    androidx.lifecycle.MutableLiveData<String> viewModelValueString = null;
    ObservableField viewModelSelected = null;

    // 0x1f covers all five bits, and with none set no field is read.
    if ((dirtyFlags & 0x1fL) != 0) {

      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.value
          viewModelValueString = viewModel.getValue();
        }
        // Passing null, as happens when the item is null, drops the slot 0 observer left from a
        // previous item.
        updateLiveDataRegistration(0, viewModelValueString);

        if (viewModelValueString != null) {
          // read viewModel.value.value
          viewModelValueStringValue = viewModelValueString.getValue();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read viewModel.background
          viewModelBackgroundDrawable = viewModel.getBackground();
        }
        // Slot numbers 0, 1 and 2 here must match the cases in onFieldChange(), or a change notification would
        // set the wrong bit.
        updateRegistration(1, viewModelBackgroundDrawable);

        if (viewModelBackgroundDrawable != null) {
          // read viewModel.background's drawable
          viewModelBackgroundDrawableValue = (Drawable) viewModelBackgroundDrawable.get();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModel != null) {
          // read viewModel.selected
          viewModelSelected = viewModel.getSelected();
        }
        updateRegistration(2, viewModelSelected);

        if (viewModelSelected != null) {
          // read viewModel.selected.value
          viewModelSelectedIsSelectedBoolean2Value = (Boolean) viewModelSelected.get();
        }

        // A null item, field or value gives false, which leaves the radio unchecked.
        viewModelSelectedIsSelectedBoolean1 = ViewDataBinding.safeUnbox(
            viewModelSelectedIsSelectedBoolean2Value);
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // A null drawable clears the row background.
      rootLayout.setBackground(viewModelBackgroundDrawableValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      BindingAdapters.setChecked(radioButton, viewModelSelectedIsSelectedBoolean1);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      BindingAdapters.setText(labelText, viewModelValueStringValue);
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
      // 0x10 is part of every mask, so one pass after invalidateAll() writes all three views.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  /**
   * Maps observer slots to bits: slot 0 to 0x1, slot 1 to 0x2, slot 2 to 0x4. Unknown slots return
   * false.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelValue((MutableLiveData<String>) object, fieldId);
      case 1:
        return onChangeViewModelBackground((ObservableField) object, fieldId);
      case 2:
        return onChangeViewModelSelected((ObservableField) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelValue(MutableLiveData<String> ViewModelValue, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelBackground(ObservableField ViewModelBackground,
      int fieldId) {
    // fieldId 0 is the field's whole-value change, and other ids are ignored.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSelected(ObservableField ViewModelSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Only id 3 is taken, and any other id returns false.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (3 == variableId) {
      setViewModel((MaturityHandlingSelectItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

}
