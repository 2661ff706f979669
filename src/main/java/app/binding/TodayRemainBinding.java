/*
 * Binds a StatusState to a detail row. The row shows a message, a label chosen between the
 * has_registered and yet_registered strings, a today-remaining amount, a detail amount, and an
 * icon whose background depends on whether a count is zero. setVariable stores the state under id
 * 4 and marks it dirty, and the three LiveData observers set their own bits when the message,
 * count or visible value changes. executeBindings takes and clears the bits under the lock and
 * recomputes only the texts and drawable whose masks match. The two amounts are string LiveData
 * values parsed as long and formatted with FormatUtils.formatYenWithSpace.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Objects;

import adapters.BindingAdapters;
import app.screen.state.StatusState;
import jp.pellazo.jp_bank.bankbookapp.R;
import compat.ColorResources.DrawableLoader;
import app.text.format.FormatUtils;

public final class TodayRemainBinding extends DetailItemBinding {
  /**
   * Maps the ids of views that carry no binding expression to slots 6 to 8, after the six bound
   * views at 0 to 5, so mapBindings still collects them.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.divider, 6);
    sViewsWithIds.put(R.id.lbl_account_remain_amount, 7);
    sViewsWithIds.put(R.id.text_today_remain, 8);
  }

  public TodayRemainBinding(View root, DataBindingComponent bindingComponent) {
    // 9 is the slot count: six bound views plus the three ids in sViewsWithIds.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private TodayRemainBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2],
        (TextView) bindings[3], (TextView) bindings[5], (ConstraintLayout) bindings[0],
        (TextView) bindings[4]);
    this.imageView.setTag(null);
    this.textView.setTag(null);
    this.textView2.setTag(null);
    this.textView3.setTag(null);
    this.constraintLayout.setTag(null);
    this.textView4.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x10 is the "everything" bit and is included in every mask below, so the next pass
        // rewrites all five texts and the icon.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // True while any dirty bit is set; executeBindings resets the field to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Only id 4 is accepted. The value is cast to StatusState (other types throw
      // ClassCastException), bit 0x8 is set, property 4 is notified and a rebind is requested.
      if (4 == variableId) {
        this.state = (StatusState) variable;
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
      }
      else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match the updateLiveDataRegistration calls in executeBindings: 0 message, 1 count, 2
    // visible.
    switch (localFieldId) {
      case 0 :
        return onChangeItemMessage((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeItemCount((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangeItemVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemMessage(androidx.lifecycle.MutableLiveData ItemMessage, int fieldId) {
    switch (fieldId) {
      // fieldId 0 means the LiveData's value changed; it sets the message bit 0x1.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeItemCount(androidx.lifecycle.MutableLiveData ItemCount, int fieldId) {
    switch (fieldId) {
      // A count change sets bit 0x2, which selects the icon block.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeItemVisible(androidx.lifecycle.MutableLiveData ItemVisible, int fieldId) {
    switch (fieldId) {
      // A visible change sets bit 0x4, which selects the registered label.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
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
      // Reading and clearing under the lock keeps a change that arrives mid-pass as a fresh bit
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> ItemMessage = null;
    StatusState item = this.state;
    java.lang.String todayRemainText = null;
    java.lang.String registeredText = null;
    java.lang.String itemMessageGetValue = null;
    java.lang.String itemDetailGetValue = null;
    Drawable iconBackground = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemVisible = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> ItemCount = null;
    java.lang.Integer itemCountGetValue = null;
    java.lang.Boolean itemVisibleValue = null;

    // 0x1f covers all five bits: message 0x1, count 0x2, visible 0x4, new state 0x8, everything
    // 0x10.
    if ((dirtyFlags & 0x1fL) != 0) {


        // The two amounts are read straight from the state and are not observed, so they are
        // recomputed only for 0x8 or 0x10. A later change to those LiveData values alone does not
        // update them.
        if ((dirtyFlags & 0x18L) != 0) {

                java.lang.String itemTodayRemainGetValue = null;
                if (item != null) {
                    // read item.detail value as a yen amount
                    Object detailValue = item.getDetail().getValue();
                    // Each amount value must be a non-null String of digits. A null value throws
                    // NullPointerException here, and non-numeric text throws NumberFormatException
                    // in parseLong.
                    Objects.requireNonNull(detailValue);
                    itemDetailGetValue = FormatUtils.formatYenWithSpace(java.lang.Long.parseLong((String) detailValue));
                    // read item.todayRemain value as a yen amount
                    Object todayRemainValue = item.getLabel().getValue();
                    Objects.requireNonNull(todayRemainValue);
                    itemTodayRemainGetValue = FormatUtils.formatYenWithSpace(java.lang.Long.parseLong((String) todayRemainValue));
                }
                // With no state the argument stays null, but the format string is still applied,
                // so textView3 always gets a formatted string.
                todayRemainText = textView3.getResources().getString(R.string.today_amount_remained_format, itemTodayRemainGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (item != null) {
                    // read item.message
                    ItemMessage = item.getMessage();
                }
                // Slot 0 now observes the current message LiveData in place of any earlier one, so
                // its changes reach onFieldChange(0, ...).
                updateLiveDataRegistration(0, ItemMessage);


                if (ItemMessage != null) {
                    // read item.message value
                    itemMessageGetValue = ItemMessage.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (item != null) {
                    // read item.count
                    ItemCount = item.getCount();
                }
                updateLiveDataRegistration(1, ItemCount);


                if (ItemCount != null) {
                    // read item.count value
                    itemCountGetValue = ItemCount.getValue();
                }


                // safeUnbox treats a null count as 0. For example, a count of 3 gives false and
                // the second drawable, while 0 or null gives the first.
                boolean itemCountEQ0 = ViewDataBinding.safeUnbox(itemCountGetValue) == 0;
            if((dirtyFlags & 0x1aL) != 0) {
                if(itemCountEQ0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // The drawable is loaded with the image view's context; which resource is used
                // depends only on itemCountEQ0.
                iconBackground = DrawableLoader.load(imageView.getContext(), itemCountEQ0 ? 2131231343 : 2131231456);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (item != null) {
                    // read item.visible
                    ItemVisible = item.getVisible();
                }
                updateLiveDataRegistration(2, ItemVisible);


                if (ItemVisible != null) {
                    // read item.visible value
                    itemVisibleValue = ItemVisible.getValue();
                }


                // A null visible value unboxes to false, so the label then uses the yet_registered
                // string.
                boolean itemVisible = ViewDataBinding.safeUnbox(itemVisibleValue);
            if((dirtyFlags & 0x1cL) != 0) {
                if(itemVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        // read itemVisible ? @string/has_registered : @string/yet_registered
        registeredText = textView2.getResources().getString(itemVisible ? R.string.has_registered : R.string.yet_registered);
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // A message-only change (0x1) does not match 0x1a, so the icon is left as it is.
      this.imageView.setBackground(iconBackground);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      BindingAdapters.setText(this.textView, itemMessageGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      BindingAdapters.setText(this.textView2, registeredText);
    }
    // Both amounts share the 0x18 mask because both come from the state object itself.
    if ((dirtyFlags & 0x18L) != 0) {
      BindingAdapters.setText(this.textView3, todayRemainText);
      BindingAdapters.setText(this.textView4, itemDetailGetValue);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
