/*
 * Binds one selectable option row to an AccountRadioItem. The radio button's checked state and the
 * row background follow two ObservableFields on the item, while the title, subtitle and value
 * texts are read only when the item is set or all bindings are invalidated. Observable changes and
 * setItem() OR bits into dirtyFlags (0b1 selected, 0b10 background, 0b100 item, 0b1000 full
 * rebind), and executeBindings() refreshes only the views whose masks those bits hit. An empty
 * value hides the value label and uses the larger top and bottom margin for the content block.
 */
package app.binding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import app.dialog2.ViewUtils;
import app.state.AccountRadioItem;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class OptionItemBinding extends AccountRadioItemBinding {
  /**
   * -1 keeps every bit set until the constructor's invalidateAll() replaces it with 0b1000.
   */
  public long dirtyFlags = -1;

  public OptionItemBinding(@NonNull final View root, @Nullable final DataBindingComponent bindings) {
    // No id-only views are mapped, so the six slots 0–5 are all views this binding drives.
    this(root, bindings, ViewDataBinding.mapBindings(bindings, root, 6, null, null));
  }

  private OptionItemBinding(
      @NonNull final View root,
      @Nullable final DataBindingComponent bindings,
      final Object[] bindingComponents
  ) {
    super(
        root,
        (LinearLayout) bindingComponents[0],
        (LinearLayout) bindingComponents[3],
        (RadioButton) bindingComponents[1],
        (TextView) bindingComponents[5],
        (TextView) bindingComponents[2],
        (TextView) bindingComponents[4],
        bindings
    );

    this.optionLayout.setTag(null);
    this.radioButton.setTag(null);
    this.titleLabel.setTag(null);
    this.subtitleLabel.setTag(null);
    this.valueLabel.setTag(null);
    this.contentLayout.setTag(null);

    root.setTag(R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public final void setItem(@Nullable final AccountRadioItem item) {
    this.item = item;

    synchronized (this) {
      dirtyFlags |= 0b100;
    }

    // 4 is also the id that setVariable() routes to setItem().
    notifyPropertyChanged(4);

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
    boolean selectedBoolean = false;

    String subtitle = null;
    float gapHeight = 0;
    String title = null;
    int valueemptyGone = View.VISIBLE;
    String value = null;
    Drawable background = null;

    // 0b1111 matches any of the four bits. Each inner mask leaves out one observable bit, so a
    // change to selected alone (0b1) skips the text and background work.
    if ((dirtyFlags & 0b1111) != 0) {
      if ((dirtyFlags & 0b1101) != 0) {
        final ObservableField selected;

        if (item != null) {
          selected = item.selected;
        } else {
          selected = null;
        }

        updateRegistration(0, selected);

        // A null item, or a selected field with no value, unboxes to false and leaves the radio
        // button unchecked.
        selectedBoolean = ViewDataBinding.safeUnbox(selected != null ? (Boolean) selected.get() : null);
      }

      // These three texts are not observed. If the item is null, value stays null, "".equals(null)
      // is false, and the row stays VISIBLE with the margin_15 gap.
      if ((dirtyFlags & 0b1100) != 0) {
        if (item != null) {
          subtitle = item.subtitleText;
          title = item.titleText;
          value = item.detailText;
        }

        // An empty value hides its row and uses the larger gap around the text block
        final boolean valueempty = "".equals(value);

        if ((dirtyFlags & 0b1100) != 0) {
          if (valueempty) {
            dirtyFlags |= 0b100000;
          } else {
            dirtyFlags |= 0b10000;
          }

          if (valueempty) {
            dirtyFlags |= 0b10000000;
          } else {
            dirtyFlags |= 0b1000000;
          }
        }

        // getDimension() returns the size in pixels as a float, which is what both margin setters
        // receive below.
        gapHeight = this.contentLayout.getResources()
            .getDimension(valueempty ? R.dimen.margin_23 : R.dimen.margin_15);

        if (valueempty) {
          valueemptyGone = View.GONE;
        } else {
          valueemptyGone = View.VISIBLE;
        }
      }

      if ((dirtyFlags & 0b1110) != 0) {
        final ObservableField background1;

        if (item != null) {
          background1 = item.backgroundDrawable;
        } else {
          background1 = null;
        }

        // Id 1 here and id 0 for selected are the ids onFieldChange() switches on.
        updateRegistration(1, background1);

        if (background1 != null) {
          background = (Drawable) background1.get();
        }
      }
    }

    // Background, checked state and texts each use their own mask, so a background change (0b10)
    // repaints only optionLayout.
    if ((dirtyFlags & 0b1110) != 0) {
      this.optionLayout.setBackground(background);
    }

    if ((dirtyFlags & 0b1101) != 0) {
      BindingAdapters.setChecked(this.radioButton, selectedBoolean);
    }

    // All six writes share one mask, because value, visibility and both margins come from the same
    // valueempty test.
    if ((dirtyFlags & 0b1100) != 0) {
      BindingAdapters.setText(this.valueLabel, value);
      this.valueLabel.setVisibility(valueemptyGone);
      ViewUtils.setTopMargin(gapHeight, this.contentLayout);
      ViewUtils.setBottomMargin(gapHeight, this.contentLayout);
      BindingAdapters.setText(this.subtitleLabel, subtitle);
      BindingAdapters.setText(this.titleLabel, title);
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
      // 0b1000 alone is enough here, because every mask in executeBindings() contains it.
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
    // Id 0 is selected and id 1 is background, matching the updateRegistration() calls; any other
    // id returns false.
    switch (localFieldId) {
      case 0:
        return onChangeItemSelected((ObservableField) object, fieldId);
      case 1:
        return onChangeItemBackground((ObservableField) object, fieldId);
    }

    return false;
  }

  private boolean onChangeItemSelected(
      @Nullable final ObservableField observable,
      final int fieldId
  ) {
    // Only fieldId 0 sets the bit; returning true lets the library schedule a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0b1;
      }

      return true;
    }

    return false;
  }

  private boolean onChangeItemBackground(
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
   * Only variable id 4 is accepted; any other id returns false.
   */
  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean isVariableSet = true;

    switch (variableId) {

      case 4:
        setItem((AccountRadioItem) variable);
        break;
      default:
        isVariableSet = false;
        break;
    }

    return isVariableSet;
  }

}
