/*
 * Binds a radio row to an IconState. The row background follows the item's icon and the radio
 * button's checked state follows its selected field, both ObservableFields, while the label shows
 * the item's name. The dirtyFlags bits are 0b1 icon, 0b10 selected, 0b100 item and 0b1000 full
 * rebind. setItem() and the observable callbacks set these bits under the lock, and
 * executeBindings() clears them and redraws only the matching views.
 */
package app.binding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import app.screen.state.IconState;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class RadioItemBinding extends SelectableAccountBinding {
  /**
   * Starts at -1, so every bit is set until the constructor's invalidateAll() call narrows it to 0b1000.
   */
  public long dirtyFlags = -1;

  /**
   * Held in this class rather than the superclass; it comes from slot 0 and receives the icon
   * drawable as its background.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public RadioItemBinding(@NonNull final View root, @Nullable final DataBindingComponent bindings) {
    // Three slots are mapped: 0 the ConstraintLayout, 1 the RadioButton and 2 the TextView.
    this(root, bindings, ViewDataBinding.mapBindings(bindings, root, 3, null, null));
  }

  private RadioItemBinding(
      @NonNull final View root,
      @Nullable final DataBindingComponent bindings,
      final Object[] bindingComponents
  ) {
    // The superclass gets only the RadioButton and the TextView; the root layout is assigned just
    // below.
    super(bindings, root, (RadioButton) bindingComponents[1], (TextView) bindingComponents[2]);

    this.rootLayout = (ConstraintLayout) bindingComponents[0];
    this.rootLayout.setTag(null);
    this.radioButton.setTag(null);
    this.label.setTag(null);

    root.setTag(R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public final void setItem(@Nullable final IconState item) {
    this.item = item;

    synchronized (this) {
      dirtyFlags |= 0b100;
    }

    // 3 matches the variable id that setVariable() routes to setItem().
    notifyPropertyChanged(3);

    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;

    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    final var item = this.item;
    Drawable drawable = null;
    Boolean selectedBoolean = null;
    String text = null;

    if ((dirtyFlags & 0b1111) != 0) {
      // A null item or an empty icon field leaves drawable null, so setBackground(null) clears the
      // row background.
      if ((dirtyFlags & 0b1101) != 0) {
        final ObservableField icon;

        if (item != null) {
          icon = item.getIcon();
        } else {
          icon = null;
        }

        updateRegistration(0, icon);

        if (icon != null) {
          drawable = (Drawable) icon.get();
        }
      }

      // The name is not observable, so a new name shows only after setItem() or invalidateAll().
      if ((dirtyFlags & 0b1100) != 0) {
        if (item != null) {
          text = item.getName();
        }
      }

      if ((dirtyFlags & 0b1110) != 0) {
        final ObservableField selected;

        if (item != null) {
          selected = item.getSelected();
        } else {
          selected = null;
        }

        updateRegistration(1, selected);

        // A selected field with no value leaves selectedBoolean null, and safeUnbox() later turns
        // that into false (unchecked).
        if (selected != null) {
          selectedBoolean = (Boolean) selected.get();
        }
      }
    }

    // An icon change (0b1) repaints only the background, and a selected change (0b10) only
    // re-checks the radio button.
    if ((dirtyFlags & 0b1101) != 0) {
      this.rootLayout.setBackground(drawable);
    }

    if ((dirtyFlags & 0b1110) != 0) {
      BindingAdapters.setChecked(this.radioButton, ViewDataBinding.safeUnbox(selectedBoolean));
    }

    if ((dirtyFlags & 0b1100) != 0) {
      BindingAdapters.setText(this.label, text);
    }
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

  // Marks every binding dirty and schedules a rebind.
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // A single 0b1000 is enough here, because every mask in executeBindings() contains that bit.
      dirtyFlags = 0b1000;
    }

    requestRebind();
  }

  @Override
  public final boolean onFieldChange(
      final int localFieldId,
      @Nullable final Object object
  ,
      final int fieldId) {
    // These ids match the first argument given to updateRegistration() in executeBindings(): 0 is the icon and 1 is the selected
    // state. Only fieldId 0 sets a bit; any other fieldId returns false and leaves dirtyFlags
    // unchanged.
    switch (localFieldId) {
      case 0:
        return onChangeItemIcon((ObservableField) object, fieldId);
      case 1:
        return onChangeItemSelected((ObservableField) object, fieldId);
    }

    return false;
  }

  /**
   * Bit 0b1 makes the next pass re-read the icon and reset the background; only fieldId 0 counts.
   */
  private boolean onChangeItemIcon(
      @Nullable final ObservableField observable,
      final int fieldId
  ) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0b1;
      }

      return true;
    }

    return false;
  }

  private boolean onChangeItemSelected(
      @Nullable final ObservableField observable,
      final int fieldId
  ) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0b10;
      }

      return true;
    }

    return false;
  }

  /**
   * Only variable id 3 is accepted; any other id returns false.
   */
  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean isVariableSet = true;

    switch (variableId) {

      case 3:
        setItem((IconState) variable);
        break;
      default:
        isVariableSet = false;
        break;
    }

    return isVariableSet;
  }

}
