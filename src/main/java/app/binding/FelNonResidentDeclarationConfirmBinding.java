/*
 * Binds a DeclarationItem to a row made of a checkbox, a title text, a subtitle text and a
 * declaration area whose background is the item's icon, reusing the view fields of
 * ItemCheckBinding under local names. setItem (or setVariable with id 4) stores the item and sets
 * a dirty bit. The two onChange handlers set their own bits when the item's observable icon or
 * checked field changes. executeBindings later takes and clears those bits under the object lock
 * and updates only the views whose mask matches. The constructor ends with invalidateAll, so the
 * first pass writes every view.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import adapters.BindingAdapters;
import app.remit.ui.DeclarationItem;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclarationConfirmFragment;

public final class FelNonResidentDeclarationConfirmBinding extends ItemCheckBinding {
  // views
  public final LinearLayout declarationArea;

  public FelNonResidentDeclarationConfirmBinding(View root, DataBindingComponent bindingComponent) {
    // mapBindings collects the 5 tagged views of this layout into an array. Index 0 is the root
    // layout; the private constructor takes 1 as the declaration area, 2 as the checkbox, 3 as the
    // title and 4 as the subtitle.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, null));
  }

  // The parent's views under this binding's names, in the parent's constructor order.
  private final TextView subtitleText = textView, titleText = textView2;
  /**
   * These field initializers run right after super(...) returns and before the rest of the
   * constructor body, so the aliases already hold the parent's views when their tags are cleared
   * below.
   */
  private final ConstraintLayout userConfirmTextArea = constraintLayout;

  private FelNonResidentDeclarationConfirmBinding(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    super(bindingComponent, root, (CheckBox) bindings[2], (TextView) bindings[4],
        (TextView) bindings[3], (ConstraintLayout) bindings[0]);
    this.checkBox.setTag(null);
    this.declarationArea = (LinearLayout) bindings[1];
    this.declarationArea.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    this.userConfirmTextArea.setTag(null);
    // Storing the binding under R.id.dataBinding on the root lets it be found again from the root
    // view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x10 is the "everything" bit and is part of every mask in executeBindings, so the next
        // pass refreshes all views. Assigning instead of OR-ing drops other pending bits, which
        // 0x10 covers anyway.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true while any bit is set; executeBindings resets the field to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 2 and 4 return true and any other id returns false. A value of the wrong type throws
    // ClassCastException at either cast.
    if (2 == variableId) {
      // only type-checked; this layout does not bind the fragment
      FELNonResidentDeclarationConfirmFragment fragment = (FELNonResidentDeclarationConfirmFragment) variable;
    }
    else if (4 == variableId) {
      setItem((DeclarationItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(DeclarationItem item) {
    this.item = item;
    synchronized(this) {
      // 0x8 marks a new item and is in the 0x18, 0x19 and 0x1a masks. All three view groups are
      // therefore refreshed, and the icon and checked observers are re-registered against the new
      // item's fields.
      mDirtyFlags |= 0x8L;
    }
    // Uses property id 4, the same id that setVariable routes here.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 for the icon
    // field and 1 for the checked field.
    switch (localFieldId) {
      case 0 :
        return onChangeItemIcon((androidx.databinding.ObservableField) object, fieldId);
      case 1 :
        return onChangeItemChecked((androidx.databinding.ObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemIcon(androidx.databinding.ObservableField ItemIcon, int fieldId) {
    // Only fieldId 0 (the whole value changed) sets bit 0x1 and returns true. Any other id leaves
    // the flags unchanged and returns false.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeItemChecked(androidx.databinding.ObservableField ItemChecked, int fieldId) {
    // As for the icon, but a whole-value change of the checked field sets bit 0x2.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared in one locked step. A change that arrives while the views
      // are being written sets a fresh bit, which the next pass handles.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean itemChecked = false;
    androidx.databinding.ObservableField ItemIcon = null;
    java.lang.Boolean itemCheckedBoolean = null;
    DeclarationItem item = this.item;
    SpannableString itemSubtitle = null;
    androidx.databinding.ObservableField ItemChecked = null;
    SpannableString itemTitle = null;
    Drawable itemIconDrawable = null;

    // 0x1b is the union of icon 0x1, checked 0x2, item 0x8 and everything 0x10. For example, an
    // icon-only change leaves 0x1: 0x1 & 0x18 is 0, so the texts are kept, while 0x1 & 0x19 is
    // not, so only the background is re-read.
    if ((dirtyFlags & 0x1bL) != 0) {


        if ((dirtyFlags & 0x18L) != 0) {

                // With a null item, both texts stay null and are passed on as null.
                if (item != null) {
                    // read item.subtitle
                    itemSubtitle = item.getDescription();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (item != null) {
                    // read item.icon
                    ItemIcon = item.getIcon();
                }
                // Slot 0 now watches the current item's icon field, or nothing when it is null. A
                // later change arrives as onFieldChange(0, ...).
                updateRegistration(0, ItemIcon);
                if (ItemIcon != null) {
                    // read the drawable held by item.icon
                    itemIconDrawable = (Drawable) ItemIcon.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (item != null) {
                    // read item.checked
                    ItemChecked = item.getChecked();
                }
                // Slot 1 watches the checked field in the same way.
                updateRegistration(1, ItemChecked);
                if (ItemChecked != null) {
                    // read the value held by item.checked
                    itemCheckedBoolean = (Boolean) ItemChecked.get();
                }


                // safeUnbox turns null into false, so a missing checked field or value leaves the
                // checkbox unchecked.
                itemChecked = ViewDataBinding.safeUnbox(itemCheckedBoolean);
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      BindingAdapters.setChecked(this.checkBox, itemChecked);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      BindingAdapters.setText(this.subtitleText, itemSubtitle);
      BindingAdapters.setText(this.titleText, itemTitle);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // A null drawable, for example with no item or no icon value, clears the background.
      this.declarationArea.setBackground(itemIconDrawable);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
