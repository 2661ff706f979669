/*
 * Concrete data binding that shows a LargeFormState in seven views. Seven observables on the state
 * drive a background drawable, a radio button's checked state and five texts. Each observable owns
 * one dirty bit (1 to 64), a new state sets bit 128 and invalidateAll sets bit 256.
 * executeBindings snapshots the bits, re-reads and re-registers only the observables whose own bit
 * or bit 128 or 256 is set, then writes just those values into the views. Observer callbacks
 * return through onFieldChange, which sets the matching bit so the next pass refreshes only that
 * view.
 */
package app.binding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.screen.state.LargeFormState;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class HistoryItemBinding extends RadioOptionBinding3 {
  /**
   * Only history_amount_area is found by id, at slot 7; slots 0 to 6 are passed to the superclass.
   */
  public static final SparseIntArray viewIds;

  /**
   * Bits: 1 helper text, 2 title, 4 icon, 8 hint, 16 visible, 32 label2, 64 label1, 128 view
   * model, 256 invalidate all.
   */
  public long dirtyFlags;

  public HistoryItemBinding(View view, DataBindingComponent bindings) {
    // Eight slots, indices 0 to 7, as the private constructor and viewIds use them.
    this(view, bindings, ViewDataBinding.mapBindings(bindings, view, 8, null, viewIds));
  }

  private HistoryItemBinding(View view, DataBindingComponent bindings, Object[] boundViews) {
    // The superclass parameter order decides which slot becomes which field, and slots 6 and 5 are
    // passed ahead of slots 2 to 4, so reordering either side moves values to other views.
    super(bindings, view, (LinearLayout) boundViews[0],
        (RadioButton) boundViews[1],
        (TextView) boundViews[6],
        (AppCompatTextView) boundViews[5],
        (TextView) boundViews[2],
        (TextView) boundViews[3],
        (TextView) boundViews[4]);
    this.dirtyFlags = -1L;

    // The binding tags were only needed to find these views in mapBindings and are cleared.
    this.containerLayout.setTag(null);
    this.optionRadioButton.setTag(null);
    this.labelText.setTag(null);
    this.valueText.setTag(null);
    this.detailText.setTag(null);
    this.noteText.setTag(null);
    this.footerText.setTag(null);

    view.setTag(R.id.dataBinding, this);
    // Sets the flags to 256, so the first pass reads every observable.
    this.invalidateAll();
  }

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.history_amount_area, 7);
  }

  @Override
  public final void setViewModel(LargeFormState obj) {
    this.mViewModel = obj;
    synchronized (this) {
      // Bit 128 matches every per-field mask in executeBindings, so a new state re-reads and
      // re-registers all seven observables.
      this.dirtyFlags |= (long) 128;
    }

    // Id 3 matches the id accepted by setVariable.
    this.notifyPropertyChanged(3);
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long j;
    java.lang.String helperTextValue;
    java.lang.String hintUnboxed;
    java.lang.String label2;
    java.lang.String titleTextValue;
    boolean visibleUnboxed;
    android.graphics.drawable.Drawable iconValue;
    java.lang.String label1;
    synchronized (this) {
      j = this.dirtyFlags;
      // The snapshot is taken and zeroed under the lock, so a callback during the pass sets a bit
      // for the next pass.
      this.dirtyFlags = 0;
    }

    LargeFormState largeFormState = this.mViewModel;

    // Defaults apply when the state or an observable is null: null texts, a null background and an
    // unchecked radio button.
    visibleUnboxed = false;
    iconValue = null;
    helperTextValue = null;
    hintUnboxed = null;
    titleTextValue = null;
    label2 = null;
    label1 = null;

    // 511 covers all nine bits, and each inner mask is 384 (view model or invalidate) plus one
    // field bit, e.g. 385 = 256 + 128 + 1. If only the hint fired, the flags are 8: 8 & 392 = 8
    // but 8 & 385 = 0, so only the hint is re-read.
    if ((j & 511) != 0) {
      if ((j & 385) != 0) {
        androidx.lifecycle.MutableLiveData<java.lang.String> helperText;

        if (largeFormState != null) {
          helperText = largeFormState.getHelperText();
        } else {
          helperText = null;
        }

        // Registering in slot 0 replaces any observer left from an earlier state, and a null drops
        // it, so a swapped or cleared state no longer feeds this binding.
        this.updateLiveDataRegistration(0, helperText);
        if (helperText != null) {
          helperTextValue = (java.lang.String) helperText.getValue();
        }
      }
      if ((j & 386) != 0) {
        androidx.lifecycle.MutableLiveData<java.lang.String> titleLiveData;

        if (largeFormState != null) {
          titleLiveData = largeFormState.getTitleLiveData();
        } else {
          titleLiveData = null;
        }

        this.updateLiveDataRegistration(1, titleLiveData);
        if (titleLiveData != null) {

          titleTextValue = (java.lang.String) titleLiveData.getValue();
        }
      }
      if ((j & 388) != 0) {
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> icon;
        if (largeFormState != null) {
          icon = largeFormState.getIcon();
        } else {
          icon = null;
        }

        // The icon is an ObservableField, so it uses the plain registration rather than the
        // LiveData one; slot 2 matches case 2 in onFieldChange.
        this.updateRegistration(2, icon);
        if (icon != null) {

          iconValue = (android.graphics.drawable.Drawable) icon.get();
        }
      }
      if ((j & 392) != 0) {
        androidx.lifecycle.MutableLiveData<java.lang.String> hint;

        if (largeFormState != null) {
          hint = largeFormState.getHint();
        } else {
          hint = null;
        }

        this.updateLiveDataRegistration(3, hint);
        if (hint != null) {

          hintUnboxed = (java.lang.String) hint.getValue();
        }
      }

      if ((j & 400) != 0) {
        androidx.databinding.ObservableField<java.lang.Boolean> visible;
        if (largeFormState != null) {
          visible = largeFormState.getVisible();
        } else {
          visible = null;
        }

        this.updateRegistration(4, visible);
        Boolean visibleValue = null;
        if (visible != null) {
          visibleValue = (Boolean) visible.get();
        }

        // safeUnbox turns a missing Boolean into false.
        visibleUnboxed = ViewDataBinding.safeUnbox(visibleValue);
      }
      if ((j & 416) != 0) {
        androidx.lifecycle.MutableLiveData<java.lang.String> label2LiveData;

        if (largeFormState != null) {
          label2LiveData = largeFormState.getLabel2();
        } else {
          label2LiveData = null;
        }

        this.updateLiveDataRegistration(5, label2LiveData);
        if (label2LiveData != null) {
          label2 = (java.lang.String) label2LiveData.getValue();
        }
      }
      if ((j & 448) != 0) {
        androidx.lifecycle.MutableLiveData<java.lang.String> label1LiveData;

        if (largeFormState != null) {
          label1LiveData = largeFormState.getLabel1();
        } else {
          label1LiveData = null;
        }

        this.updateLiveDataRegistration(6, label1LiveData);
        if (label1LiveData != null) {
          label1 = (java.lang.String) label1LiveData.getValue();
        }
      }
    }

    // Views are written only after all reads, each under the same mask that guarded its read, so
    // views whose bits are clear are left untouched.
    if ((j & 388) != 0) {
      this.containerLayout.setBackground(iconValue);
    }
    if ((j & 400) != 0) {
      // The visible observable drives the checked state of the radio button.
      BindingAdapters.setChecked(this.optionRadioButton, visibleUnboxed);
    }
    if ((j & 386) != 0) {
      BindingAdapters.setText(this.labelText, titleTextValue);
    }
    if ((j & 385) != 0) {
      BindingAdapters.setText(this.valueText, helperTextValue);
    }
    if ((j & 392) != 0) {
      BindingAdapters.setText(this.detailText, hintUnboxed);
    }
    if ((j & 448) != 0) {
      BindingAdapters.setText(this.noteText, label1);
    }
    if ((j & 416) != 0) {
      BindingAdapters.setText(this.footerText, label2);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != (long) 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = (long) 256;
    }

    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int callbackId) {
    // localFieldId is the slot number given at registration, so the cases follow slots 0 to 6 in
    // executeBindings.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelHelperText(obj, callbackId);
      case 1:
        return onChangeViewModelTitleLiveData(obj, callbackId);
      case 2:
        return onChangeViewModelIcon(obj, callbackId);
      case 3:
        return onChangeViewModelHint(obj, callbackId);
      case 4:
        return onChangeViewModelVisible(obj, callbackId);
      case 5:
        return onChangeViewModelLabel2(obj, callbackId);
      case 6:
        return onChangeViewModelLabel1(obj, callbackId);
      default:
        return false;
    }
  }

  private boolean onChangeViewModelHelperText(Object obj, int callbackId) {
    boolean changed = false;
    // Only callback id 0 counts as a change. Returning true lets the base class schedule a rebind.
    if (callbackId == 0) {
      synchronized (this) {
        this.dirtyFlags |= (long) 1;
      }

      changed = true;
    }
    return changed;
  }

  private boolean onChangeViewModelTitleLiveData(Object obj, int callbackId) {
    boolean changed = false;
    if (callbackId == 0) {
      synchronized (this) {
        this.dirtyFlags |= (long) 2;
      }

      changed = true;
    }
    return changed;
  }

  private boolean onChangeViewModelIcon(Object obj, int callbackId) {
    boolean changed = false;
    if (callbackId == 0) {
      synchronized (this) {
        this.dirtyFlags |= (long) 4;
      }

      changed = true;
    }
    return changed;
  }

  private boolean onChangeViewModelHint(Object obj, int callbackId) {
    boolean changed = false;
    if (callbackId == 0) {
      synchronized (this) {
        this.dirtyFlags |= (long) 8;
      }

      changed = true;
    }
    return changed;
  }

  /**
   * Same pattern as the other handlers with its own bit, here 16, which only the 400 mask in
   * executeBindings picks up.
   */
  private boolean onChangeViewModelVisible(Object obj, int callbackId) {
    boolean changed = false;
    if (callbackId == 0) {
      synchronized (this) {
        this.dirtyFlags |= (long) 16;
      }

      changed = true;
    }
    return changed;
  }

  private boolean onChangeViewModelLabel2(Object obj, int callbackId) {
    boolean changed = false;
    if (callbackId == 0) {
      synchronized (this) {
        this.dirtyFlags |= (long) 32;
      }

      changed = true;
    }
    return changed;
  }

  private boolean onChangeViewModelLabel1(Object obj, int callbackId) {
    boolean changed = false;
    if (callbackId == 0) {
      synchronized (this) {
        this.dirtyFlags |= (long) 64;
      }

      changed = true;
    }
    return changed;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // Only id 3 sets the state; other ids return false and change nothing.
    if (3 == variableId) {
      variableSet = true;
      setViewModel((LargeFormState) variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }
}
