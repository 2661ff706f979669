/*
 * Binds one transaction row to a TransactionItemViewModel, observing each of its seven
 * MutableLiveData fields in its own local slot. A LiveData change sets that field's bit, a new
 * view model sets 0x80 and invalidateAll() sets 0x100. executeBindings() first reads the value for
 * every set bit, re-registering observers as it goes, and only then writes the views. The pairing
 * of fields to views does not follow the names: balance sets titleText's text, visible sets
 * titleText's visibility, title goes to dateText, maxLines and description go to amountText,
 * amount goes to statusText, and typeCode picks the divider background.
 */
package app.binding2;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.transaction.TransactionItemViewModel;
import jp.pellazo.jp_bank.bankbookapp.R;
import compat.ColorResources.DrawableLoader;

/**
 * Binds one transaction row. Bits 0x1 to 0x40 of dirtyFlags follow the seven observed fields in
 * local field id order (depositMark, price, price1, title, type, unit, yen), 0x80 marks a new view
 * model and 0x100 a full rebind from invalidateAll().
 */
public final class DetailBindingLayout extends AbstractDetailBinding {
  /**
   * Maps detail_contents to slot 6. Slots 0 to 5 hold the six views passed to the superclass and
   * are not found through this map.
   */
  public static final SparseIntArray viewIdMap;

  /**
   * Pending work bits as listed in the class comment; every method that touches this field holds
   * synchronized (this) while doing so.
   */
  public long dirtyFlags;

  public DetailBindingLayout(final View root,
      final DataBindingComponent bindings) {
    // The seven slots, indices 0 to 6, must cover the highest index cast in the private
    // constructor.
    this(root, bindings, ViewDataBinding.mapBindings(bindings, root, 7, null, viewIdMap));
  }

  // the views are looked up once and handed on to the superclass
  private DetailBindingLayout(final View root,
      final DataBindingComponent bindings, final Object[] views) {
    super(bindings, root, (TextView) views[5],
        (TextView) views[2],
        (TextView) views[3],
        (TextView) views[4], (View) views[1],
        (ConstraintLayout) views[0]);

    // Every bit is set until invalidateAll() below narrows the value to 0x100.
    dirtyFlags = -1L;

    ConstraintLayout detailContents = (ConstraintLayout) views[6];

    // mapBindings() has already located these views, so their tags are set to null before the
    // binding is stored on the root under R.id.dataBinding.
    this.titleText.setTag(null);
    this.dateText.setTag(null);
    this.amountText.setTag(null);
    this.statusText.setTag(null);
    this.divider.setTag(null);
    this.rootLayout.setTag(null);

    root.setTag(R.id.dataBinding, this);
    // Queues the first bind, so every view is written once even before a view model is set.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x100 is the full-rebind bit; every mask tested in executeBindings() includes it.
      dirtyFlags = 256;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 to 6 must match the ids passed to updateLiveDataRegistration() in executeBindings(); a mismatch would mark the wrong view
    // dirty.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelDepositMark((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1:
        return onChangeViewModelPrice((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2:
        return onChangeViewModelPrice1((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 3:
        return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 4:
        return onChangeViewModelType((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 5:
        return onChangeViewModelUnit((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 6:
        return onChangeViewModelYen((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelDepositMark(androidx.lifecycle.MutableLiveData ViewModelDepositMark, int fieldId) {
    // fieldId 0 means the LiveData value changed. The six handlers below repeat this test and
    // return pattern, each with its own bit from 0x2 to 0x40.
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeViewModelPrice(androidx.lifecycle.MutableLiveData ViewModelPrice, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeViewModelPrice1(androidx.lifecycle.MutableLiveData ViewModelPrice1, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeViewModelType(androidx.lifecycle.MutableLiveData ViewModelType, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeViewModelUnit(androidx.lifecycle.MutableLiveData ViewModelUnit, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x20L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeViewModelYen(androidx.lifecycle.MutableLiveData ViewModelYen, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x40L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 4 is accepted. The cast throws ClassCastException if an object that is not a
    // TransactionItemViewModel is passed for that id.
    if (4 == variableId) {
      this.viewModel = (TransactionItemViewModel) variable;
      synchronized (this) {
        // 0x80 is part of every per-field mask in executeBindings(), so a new view model refreshes all views.
        dirtyFlags |= 0x80;
      }
      notifyPropertyChanged(4);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and zeroed in one locked step, so a change arriving during the pass
    // sets fresh bits for the next pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    TransactionItemViewModel viewModel = this.viewModel;
    java.lang.String viewModelYen = null;
    java.lang.String viewModelPrice = null;
    int viewModelPrice1 = 0;
    java.lang.String viewModelTitle = null;
    Drawable dividerBackground = null;
    java.lang.String viewModelUnit = null;
    // These defaults matter only in theory: each view is written under the same mask as the read
    // that fills its value, so a view is never given a default for a field that was not read.
    int viewModelDepositMarkViewVISIBLEViewINVISIBLE = View.VISIBLE;

    // 0x1ff is the union of all per-field masks. Each inner mask is one field bit plus 0x80 and
    // 0x100; for example, 0x181 means depositMark changed, a new view model was set, or a full
    // rebind was requested.
    if ((dirtyFlags & 0x1ffL) != 0) {
      if ((dirtyFlags & 0x181L) != 0) {
        androidx.lifecycle.MutableLiveData<Boolean> viewModelDepositMark = null;
        if (viewModel != null) {
          viewModelDepositMark = viewModel.visible;
        }
        // Registering the current LiveData, or null when there is no view model, moves slot 0's
        // observer off the previous model's field; each registration below does the same for its
        // own slot.
        updateLiveDataRegistration(0, viewModelDepositMark);
        // safeUnbox() turns a null value or a missing LiveData into false. titleText then becomes
        // INVISIBLE, which keeps its space in the layout, rather than GONE.
        boolean viewModelDepositMarkHasDepositItem = ViewDataBinding.safeUnbox(viewModelDepositMark != null ? viewModelDepositMark.getValue() : null);
        if ((dirtyFlags & 0x181L) != 0) {
          if (viewModelDepositMarkHasDepositItem) {
            dirtyFlags |= 0x400L;
          }
          else {
            dirtyFlags |= 0x200L;
          }
        }
        viewModelDepositMarkViewVISIBLEViewINVISIBLE = viewModelDepositMarkHasDepositItem ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
      }
      if ((dirtyFlags & 0x182L) != 0) {
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrice_2 = null;
        if (viewModel != null) {
          viewModelPrice_2 = viewModel.amount;
        }
        updateLiveDataRegistration(1, viewModelPrice_2);
        if (viewModelPrice_2 != null) {
          viewModelPrice = viewModelPrice_2.getValue();
        }
      }
      if ((dirtyFlags & 0x184L) != 0) {
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPrice1_1 = null;
        if (viewModel != null) {
          viewModelPrice1_1 = viewModel.maxLines;
        }
        updateLiveDataRegistration(2, viewModelPrice1_1);
        // A null value or a missing maxLines LiveData unboxes to 0, and setLines() then receives
        // 0.
        viewModelPrice1 = ViewDataBinding.safeUnbox(viewModelPrice1_1 != null ? viewModelPrice1_1.getValue() : null);
      }
      if ((dirtyFlags & 0x188L) != 0) {
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle_1 = null;
        if (viewModel != null) {
          viewModelTitle_1 = viewModel.title;
        }
        updateLiveDataRegistration(3, viewModelTitle_1);
        if (viewModelTitle_1 != null) {
          viewModelTitle = viewModelTitle_1.getValue();
        }
      }
      if ((dirtyFlags & 0x190L) != 0) {
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelType = null;
        if (viewModel != null) {
          viewModelType = viewModel.typeCode;
        }
        updateLiveDataRegistration(4, viewModelType);
        // The row counts as a deposit only when safeUnbox() of the type value returns 0; any other result
        // picks the withdrawal line.
        boolean viewModelTypeIsDeposit = ViewDataBinding.safeUnbox(viewModelType != null ? viewModelType.getValue() : null) == 0;
        if ((dirtyFlags & 0x190L) != 0) {
          if (viewModelTypeIsDeposit) {
            dirtyFlags |= 0x1000L;
          }
          else {
            dirtyFlags |= 0x800L;
          }
        }
        // Example: a typeCode of null or 0 unboxes to 0 and loads deposit_line_bg, while 1 or any
        // other value loads withdrawal_line_bg. The drawable is loaded with the divider's own
        // context.
        dividerBackground = DrawableLoader.getDrawable(this.divider.getContext(), viewModelTypeIsDeposit ? R.drawable.deposit_line_bg : R.drawable.withdrawal_line_bg);
      }
      if ((dirtyFlags & 0x1a0L) != 0) {
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUnit_1 = null;
        if (viewModel != null) {
          viewModelUnit_1 = viewModel.description;
        }
        updateLiveDataRegistration(5, viewModelUnit_1);
        if (viewModelUnit_1 != null) {
          viewModelUnit = viewModelUnit_1.getValue();
        }
      }
      if ((dirtyFlags & 0x1c0L) != 0) {
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelYen_1 = null;
        if (viewModel != null) {
          viewModelYen_1 = viewModel.balance;
        }
        updateLiveDataRegistration(6, viewModelYen_1);
        if (viewModelYen_1 != null) {
          viewModelYen = viewModelYen_1.getValue();
        }
      }
    }

    // Every value has been read before any view is written. amountText receives both setLines()
    // and setText(), each under its own mask.
    if ((dirtyFlags & 0x1c0L) != 0) {
      BindingAdapters.setText(this.titleText, viewModelYen);
    }
    if ((dirtyFlags & 0x181L) != 0) {
      this.titleText.setVisibility(viewModelDepositMarkViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0x188L) != 0) {
      BindingAdapters.setText(this.dateText, viewModelTitle);
    }
    if ((dirtyFlags & 0x184L) != 0) {
      this.amountText.setLines(viewModelPrice1);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
      BindingAdapters.setText(this.amountText, viewModelUnit);
    }
    if ((dirtyFlags & 0x182L) != 0) {
      BindingAdapters.setText(this.statusText, viewModelPrice);
    }
    if ((dirtyFlags & 0x190L) != 0) {
      this.divider.setBackground(dividerBackground);
    }
  }

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.detail_contents, 6);
  }
}
