/*
 * Binds one CtrAccountItem to a branch row and watches five of its properties, so a change to any
 * one updates only its own view. Bits 0x1 to 0x10 flag changes in background, amount text, footer
 * text, selected and account text; 0x20 marks a new item and 0x40 a full refresh. executeBindings
 * copies the mask and clears it under the lock, then re-reads and re-registers each property whose
 * group mask matches. It writes background to itemLayout, selected to the radio button, footer
 * text to branchNameText, amount text to branchCodeText and account text to accountNumberText.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.ctr.setting.CtrAccountItem;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class RemitteeBranchItemBindingImpl extends RemitteeBranchItemBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the name area is found by id; slots 0 to 5 are the root and the row views read
    // directly.
    sViewsWithIds.put(R.id.remittee_branch_name_area, 6);
  }

  public long mDirtyFlags = -1L;

  public RemitteeBranchItemBindingImpl(@NonNull View v, @Nullable DataBindingComponent bindingComponent) {
    this(v, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, v, 7, null, sViewsWithIds));
  }

  private RemitteeBranchItemBindingImpl(@NonNull View v, @Nullable DataBindingComponent bindingComponent, @NonNull Object[] objs) {
    // Slot 5 becomes branchNameText, and slots 3 and 4 become branchCodeText and
    // accountNumberText.
    super(v, (LinearLayout) objs[1], (RadioButton) objs[2], (TextView) objs[5], (TextView) objs[3], (TextView) objs[4], bindingComponent);
    LinearLayout remitteeBranchNameArea = (LinearLayout) objs[6];
    this.itemLayout.setTag(null);
    this.radioButton.setTag(null);
    this.branchNameText.setTag(null);
    this.branchCodeText.setTag(null);
    this.accountNumberText.setTag(null);
    LinearLayout body = (LinearLayout) objs[0];
    body.setTag(null);
    v.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void setItem(@Nullable CtrAccountItem item) {
    this.item = item;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CtrAccountItem item = this.item;
    ObservableField<Drawable> itemBackground = null;
    MutableLiveData<String> itemFooterText = null;
    MutableLiveData<String> itemAmountText = null;
    ObservableField<Boolean> itemSelected = null;
    boolean itemSelectedAndroidxDatabindingViewDataBindingSafeUnboxItemSelected = false;
    Drawable itemBackgroundB = null;
    MutableLiveData<String> itemAccountText = null;
    String itemFooterTextD = null;
    String itemAmountTextD = null;
    String itemAccountTextD = null;

    // 0x7f is every bit, so any pending change enters this block. Each inner mask is its own bit
    // plus 0x20 and 0x40; for example, 0x61 = background 0x1 + item 0x20 + refresh 0x40.
    if ((dirtyFlags & 0x7fL) != 0) {
      if ((dirtyFlags & 0x61L) != 0) {
        if (item != null) {
          // read item.background
          itemBackground = item.getBackground();
        }
        // updateRegistration watches an ObservableField in slot 0. With a null item it is given
        // null and stops watching the old field. The LiveData properties below use
        // updateLiveDataRegistration instead.
        updateRegistration(0, itemBackground);

        if (itemBackground != null) {
          // read item.background.get()
          itemBackgroundB = itemBackground.get();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {
        if (item != null) {
          // read item.amountText
          itemAmountText = item.getAmountText();
        }
        updateLiveDataRegistration(1, itemAmountText);

        if (itemAmountText != null) {
          // read item.amountText.getValue()
          itemAmountTextD = itemAmountText.getValue();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {
        if (item != null) {
          // read item.footerText
          itemFooterText = item.getFooterText();
        }
        updateLiveDataRegistration(2, itemFooterText);

        if (itemFooterText != null) {
          // read item.footerText.getValue()
          itemFooterTextD = itemFooterText.getValue();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {
        if (item != null) {
          // read item.selected
          itemSelected = item.getSelected();
        }
        // A missing item, a missing field or a null Boolean all leave the flag false, so the radio
        // button is unchecked.
        updateRegistration(3, itemSelected);

        if (itemSelected != null) {
          // read item.selected.get()
          itemSelectedAndroidxDatabindingViewDataBindingSafeUnboxItemSelected = ViewDataBinding.safeUnbox(itemSelected.get());
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {
        if (item != null) {
          // read item.accountText
          itemAccountText = item.getAccountText();
        }
        updateLiveDataRegistration(4, itemAccountText);

        if (itemAccountText != null) {
          // read item.accountText.getValue()
          itemAccountTextD = itemAccountText.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x61L) != 0) {
      // A null drawable, from a missing item or field, clears the row background.
      this.itemLayout.setBackground(itemBackgroundB);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.radioButton, itemSelectedAndroidxDatabindingViewDataBindingSafeUnboxItemSelected);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      // Example: when footerText posts a value, onChangeItemFooterText sets 0x4, and 0x4 & 0x64 is
      // nonzero, so only branchNameText is rewritten here while the other four groups test false.
      TextViewBindingAdapter.setText(this.branchNameText, itemFooterTextD);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      TextViewBindingAdapter.setText(this.branchCodeText, itemAmountTextD);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      TextViewBindingAdapter.setText(this.accountNumberText, itemAccountTextD);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Setting only 0x40 is enough, since every group mask includes it.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeItemBackground((ObservableField<Drawable>) object, fieldId);
      }
      case 1: {
        return onChangeItemAmountText((MutableLiveData<String>) object, fieldId);
      }
      case 2: {
        return onChangeItemFooterText((MutableLiveData<String>) object, fieldId);
      }
      case 3: {
        return onChangeItemSelected((ObservableField<Boolean>) object, fieldId);
      }
      case 4: {
        return onChangeItemAccountText((MutableLiveData<String>) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeItemBackground(ObservableField<Drawable> ItemBackground, int fieldId) {
    // fieldId 0 is the whole-value change these observables report; other ids leave the mask alone
    // and return false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemAmountText(MutableLiveData<String> ItemAmountText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemFooterText(MutableLiveData<String> ItemFooterText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemSelected(ObservableField<Boolean> ItemSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemAccountText(MutableLiveData<String> ItemAccountText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object obj) {
    boolean variableSet = true;
    // Variable id 4 is the item; other ids return false.
    if (4 == variableId) {
      setItem((CtrAccountItem) obj);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
