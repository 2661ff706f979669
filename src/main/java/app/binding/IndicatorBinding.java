/*
 * Keeps a LinearLayout's background and a TextView in step with an IconTextModel item. setItem
 * stores the item and raises dirty bit 2. A change to the item's observed icon field arrives
 * through onFieldChange and raises bit 1. invalidateAll sets bit 4. executeBindings takes and
 * clears these bits under the lock, then writes only the values their bits call for.
 */
package app.binding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import app.screen.state.IconTextModel;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class IndicatorBinding
  extends DetailItemBinding2
{
  /**
   * Puts img_indicator at slot 2 of the array mapBindings fills; the constructor hands slots 0 and
   * 1 to the superclass as the layout and the text view.
   */
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;
    
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(R.id.img_indicator, 2);
  }
    
  public IndicatorBinding(View paramView, DataBindingComponent paramDataBindingComponent)
  {
    // 3 is the slot count, one more than the highest slot, 2, in sViewsWithIds.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 3, null, sViewsWithIds));
  }

  private IndicatorBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramView, (LinearLayout)paramArrayOfObject[0], (TextView)paramArrayOfObject[1], paramDataBindingComponent);
    // -1 marks every bit for the moment; invalidateAll at the end narrows it to 4, which both
    // masks in executeBindings contain.
    this.mDirtyFlags = -1L;
    this.layout1.setTag(null);
    this.textView1.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
    
  @Override
  public final void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      l1 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    IconTextModel localIconTextModel = this.item;
    // Any of bits 1, 2 or 4 refreshes the background, but the title needs bit 2 or 4 (mask 0x6).
    // An icon-only change (flags 1) therefore rewrites the background and leaves the text as it
    // was.
    long l2 = 0x7L & l1;
    Drawable localDrawable = null;
    String localString;
    if (l2 != 0L)
    {
      ObservableField localObservableField;
      if (localIconTextModel != null) {
        localObservableField = localIconTextModel.getIcon();
      } else {
        localObservableField = null;
      }
      // Watching the icon field under local id 0 is what later routes its changes to onFieldChange
      // with that id.
      updateRegistration(0, localObservableField);
      localDrawable = localObservableField != null ? (Drawable)localObservableField.get() : null;
      localString = (l1 & 0x6L) != 0L && localIconTextModel != null ? localIconTextModel.getTitle() : null;
    }
    else
    {
      localString = null;
    }
    if (l2 != 0L) {
      this.layout1.setBackground(localDrawable);
    }
    if ((l1 & 0x6L) != 0L) {
      BindingAdapters.setText(this.textView1, localString);
    }
  }

  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Local id 0 is the only one registered. It sets bit 1 only when fieldId is 0; any other pair
    // returns false and marks nothing.
    if (paramInt1 != 0) {
      return false;
    }
    if (paramInt2 == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setItem(IconTextModel paramIconTextModel)
  {
    this.item = paramIconTextModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 2L;
    }
    // 3 is the variable id that setVariable also accepts for the item.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    if (3 == paramInt)
    {
      setItem((IconTextModel)paramObject);
      return true;
    }
    return false;
  }
}
