/*
 * Concrete binding for a detail row: it maps six views from the layout, binds them to a
 * ScreenState and keeps them current by watching six of its observables. setViewModel and
 * onFieldChange only set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, re-reads each marked observable, re-registers it and pushes
 * its value into one view. The bit for each observable must match across onFieldChange, the read
 * masks and the write masks.
 */
package app.binding;

import adapters.BindingAdapters;

import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.state.ScreenState;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class ItemDetailBinding extends RadioChoiceBindingBase {
  /**
   * Starts with every bit set, but the constructor's invalidateAll() call overwrites it with 128 before any
   * rebind.
   */
  public long dirtyFlags = -1;

  public ItemDetailBinding(View root, DataBindingComponent bindingComponent) {
    // mapBindings walks the inflated root and returns an array of six views, indexed by the
    // layout's numbering, which the private constructor casts and hands on.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, null));
  }

  // Receives the views mapped from the layout before handing them to the base binding
  private ItemDetailBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
    // The indices do not follow parameter order (5 and 4 come before 2 and 3), so each cast must
    // match the layout numbering. A wrong index only fails, with a ClassCastException, when the
    // view types differ.
    super(bindingComponent, root, (LinearLayout) views[0],
        (RadioButton) views[1], (TextView) views[5],
        (TextView) views[4], (TextView) views[2],
        (TextView) views[3]);
    // Mapping tags are cleared from the child views, and the root is then tagged with this binding
    // so the binding can be looked up from the view.
    bodyLayout.setTag(null);
    radioButton.setTag(null);
    titleText.setTag(null);
    descriptionText.setTag(null);
    englishTitleText.setTag(null);
    englishDescriptionText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the full-rebind bit so the first executeBindings reads every observable and registers
    // its listener.
    invalidateAll();
  }

  @Override
  public void setViewModel(ScreenState viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // 0x40 is part of every mask in executeBindings(), so a new state refreshes all views.
      this.dirtyFlags |= 64;
    }
    // Notifies property id 4, the same id setVariable accepts, and schedules a rebind instead of
    // rebinding at once.
    notifyPropertyChanged(4);
    this.requestRebind();
  }

  // Bits 0x01-0x20 mark the observed fields, 0x40 the bound state and 0x80 a full rebind.
  @Override
  public void executeBindings() {
    long flags;
    // Bits are copied and cleared in one locked step, so a change arriving during the rebind sets
    // fresh bits and causes another pass instead of being lost.
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ScreenState state = viewModel;

    Drawable background = null;
    String noteValue = null;
    String titleValue = null;
    String hintValue = null;
    boolean checked = false;
    String errorValue = null;
    // 0xff covers all eight bits, so any pending flag enters the read phase; every read finishes
    // before any view is written.
    if ((flags & 0xffL) != 0L) {
      if ((flags & 0xc1L) != 0L) {
        // With a null state, updateRegistration receives null, which drops the slot's previous
        // listener, and the view later receives null.
        ObservableField icon = state != null ? state.getIcon() : null;
        updateRegistration(0, icon);
        if (icon != null) {
          background = (Drawable) icon.get();
        }
      }

      if ((flags & 0xc2L) != 0L) {
        MutableLiveData<String> note = state != null ? state.getNote() : null;
        updateLiveDataRegistration(1, note);
        noteValue = note != null ? note.getValue() : null;
      }
      if ((flags & 0xc4L) != 0L) {
        MutableLiveData<String> title = state != null ? state.getTitle() : null;
        updateLiveDataRegistration(2, title);
        titleValue = title != null ? title.getValue() : null;
      }
      if ((flags & 0xc8L) != 0L) {
        MutableLiveData<String> hint = state != null ? state.getHint() : null;
        updateLiveDataRegistration(3, hint);
        hintValue = hint != null ? hint.getValue() : null;
      }
      if ((flags & 0xd0L) != 0L) {
        ObservableField loading = state != null ? state.getLoading() : null;
        updateRegistration(4, loading);
        // safeUnbox turns a null Boolean into false, so an unset loading field leaves the radio
        // button unchecked.
        checked = safeUnbox(loading != null ? (Boolean) loading.get() : null);
      }
      if ((flags & 0xe0L) != 0L) {
        MutableLiveData<String> errorMessage = state != null ? state.getErrorMessage() : null;
        updateLiveDataRegistration(5, errorMessage);
        errorValue = errorMessage != null ? errorMessage.getValue() : null;
      }
    }

    // Write masks repeat the read masks, so a view changes only when its value was just read. For
    // example, flags 0x02 (note changed) passes only 0xc2, so note is re-read and titleText set
    // while the other five views keep their content.
    if ((flags & 0xc1L) != 0L) {
      bodyLayout.setBackground(background);
    }
    if ((flags & 0xd0L) != 0L) {
      BindingAdapters.setChecked(radioButton, checked);
    }
    // Values cross names here: note goes to titleText, errorMessage to descriptionText, hint to
    // englishTitleText and title to englishDescriptionText.
    if ((flags & 0xc2L) != 0L) {
      BindingAdapters.setText(titleText, noteValue);
    }
    if ((flags & 0xe0L) != 0L) {
      BindingAdapters.setText(descriptionText, errorValue);
    }
    if ((flags & 0xc8L) != 0L) {
      BindingAdapters.setText(englishTitleText, hintValue);
    }
    if ((flags & 0xc4L) != 0L) {
      BindingAdapters.setText(this.englishDescriptionText, titleValue);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True while any bit is set, including the 128 left by the constructor before the first
      // rebind.
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 128 is 0x80, which every mask in executeBindings includes, so this forces all six reads
      // and writes.
      this.dirtyFlags = 128;
    }
    this.requestRebind();
  }

  // Marks the observed field with the given local id as dirty
  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    synchronized (this) {
      // Each local id is the slot passed to updateRegistration or updateLiveDataRegistration for
      // one observable, and it sets the bit of that number: id 3 (hint) sets 0x08.
      switch (localFieldId) {
        case 0: {
          ObservableField icon = (ObservableField) object;
          // Field id 0 means the whole object changed; any other field id returns false and
          // requests no rebind.
          if (fieldId == 0) {
            dirtyFlags |= 0x1L;
            return true;
          }
          return false;
        }
        case 1: {
          MutableLiveData note = (MutableLiveData) object;
          if (fieldId == 0) {
            dirtyFlags |= 0x2L;
            return true;
          }
          return false;
        }
        case 2: {
          MutableLiveData title = (MutableLiveData) object;
          if (fieldId == 0) {
            dirtyFlags |= 0x4L;
            return true;
          }
          return false;
        }
        case 3: {
          MutableLiveData hint = (MutableLiveData) object;
          if (fieldId == 0) {
            dirtyFlags |= 0x8L;
            return true;
          }
          return false;
        }
        case 4: {
          ObservableField loading = (ObservableField) object;
          if (fieldId == 0) {
            dirtyFlags |= 0x10L;
            return true;
          }
          return false;
        }
        case 5: {
          MutableLiveData errorMessage = (MutableLiveData) object;
          if (fieldId == 0) {
            dirtyFlags |= 0x20L;
            return true;
          }
          return false;
        }
      }
      // Local ids outside 0 to 5 fall through to false.
      return false;
    }
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    boolean handled = true;
    // Only variable id 4 is accepted and routed through setViewModel; any other id returns false
    // to report that nothing was set.
    if (4 != variableId) {
      handled = false;
    } else {
      this.setViewModel((ScreenState) variable);
    }
    return handled;
  }

}
