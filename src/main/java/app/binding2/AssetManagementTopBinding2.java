/*
 * Binds the asset management top layout. The constructor maps 36 tagged views into the base's
 * fields, clears their tags and schedules a full bind. Each of the three setters records its
 * variable, sets one dirty bit and requests a rebind. executeBindings takes and clears the flags
 * under the lock. When the fragment changed or everything is dirty, it points two click listeners
 * at the fragment. The account and top view models are stored and announced, but executeBindings
 * reads neither of them, and onFieldChange reacts to no field.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.wang.avi.AVLoadingIndicatorView;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AssetManagementTopFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AssetManagementTopViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel;

/**
 * fragment_asset_management_top: slot 0 is the root, slots 1 to 35 the views that AssetManagementTopBinding holds, tagged binding_1 to
 * binding_35 in the layout, in the order of its constructor. Of its binding expressions only the
 * investment trust link's click (fragment.onClickInvest) and the overdraft row's
 * (fragment.onClickOverdraft) are known; the figures are written into the
 * views by the fragment's observer (LiveDataObserver 5).
 */
public class AssetManagementTopBinding2 extends AssetManagementTopBinding {
  // bit per variable in setter order, then the full-rebind bit
  private long mDirtyFlags = -1;

  /**
   * Public entry point. mapBindings walks the view tree and fills a 36-slot array by tag, with
   * slot 0 the root. No views-with-ids table is passed, so only tagged views are found.
   */
  public AssetManagementTopBinding2(View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, null));
  }

  private AssetManagementTopBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts each slot to the type of the matching base constructor parameter. A layout whose
    // tagged views differ in type or order fails here with ClassCastException.
    super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (AppCompatTextView) bindings[5], (ImageView) bindings[6], (RelativeLayout) bindings[7], (LinearLayout) bindings[8], (RelativeLayout) bindings[9], (LinearLayout) bindings[10], (TextView) bindings[11], (ImageView) bindings[12], (ConstraintLayout) bindings[13], (TextView) bindings[14], (LinearLayout) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[19], (TextView) bindings[20], (AppCompatTextView) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (AppCompatTextView) bindings[26], (TextView) bindings[27], (TextView) bindings[28], (AppCompatTextView) bindings[29], (AVLoadingIndicatorView) bindings[30], (ImageView) bindings[31], (TextView) bindings[32], (ConstraintLayout) bindings[33], (ConstraintLayout) bindings[34], (ConstraintLayout) bindings[35]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    ((View) bindings[4]).setTag(null);
    ((View) bindings[5]).setTag(null);
    ((View) bindings[6]).setTag(null);
    ((View) bindings[7]).setTag(null);
    ((View) bindings[8]).setTag(null);
    ((View) bindings[9]).setTag(null);
    ((View) bindings[10]).setTag(null);
    ((View) bindings[11]).setTag(null);
    ((View) bindings[12]).setTag(null);
    ((View) bindings[13]).setTag(null);
    ((View) bindings[14]).setTag(null);
    ((View) bindings[15]).setTag(null);
    ((View) bindings[16]).setTag(null);
    ((View) bindings[17]).setTag(null);
    ((View) bindings[18]).setTag(null);
    ((View) bindings[19]).setTag(null);
    ((View) bindings[20]).setTag(null);
    ((View) bindings[21]).setTag(null);
    ((View) bindings[22]).setTag(null);
    ((View) bindings[23]).setTag(null);
    ((View) bindings[24]).setTag(null);
    ((View) bindings[25]).setTag(null);
    ((View) bindings[26]).setTag(null);
    ((View) bindings[27]).setTag(null);
    ((View) bindings[28]).setTag(null);
    ((View) bindings[29]).setTag(null);
    ((View) bindings[30]).setTag(null);
    ((View) bindings[31]).setTag(null);
    ((View) bindings[32]).setTag(null);
    ((View) bindings[33]).setTag(null);
    ((View) bindings[34]).setTag(null);
    ((View) bindings[35]).setTag(null);
    // Stores this binding as the root view's tag, so DataBindingUtil.getBinding can find it from
    // the view later.
    setRootTag(root);
    // Starts with a full bind, so hasPendingBindings reports true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is the full-rebind bit, one past the three variable bits 0x1, 0x2 and 0x4. Because
      // executeBindings masks with 0xA (0x8 | 0x2), the first pass sets the listeners even before
      // any setter runs.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids 1, 2 and 4 route to the account view model, the fragment and the top view model. Any
    // other id, 3 included, is refused with false.
    if (1 == variableId) {
      setAccountViewModel((AccountViewModel) variable);
      return true;
    }
    if (2 == variableId) {
      setFragment((AssetManagementTopFragment) variable);
      return true;
    }
    if (4 == variableId) {
      setTopViewModel((AssetManagementTopViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setAccountViewModel(@Nullable AccountViewModel value) {
    // Stored and announced only: executeBindings tests no 0x1 bit, so a new account view model
    // changes no view.
    this.accountViewModel = value;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setFragment(@Nullable AssetManagementTopFragment value) {
    // Bit 0x2 lies inside executeBindings' 0xA mask, so a new fragment rewires both click
    // listeners on the next pass.
    this.fragment = value;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setTopViewModel(@Nullable AssetManagementTopViewModel value) {
    // Stored and announced only: bit 0x4 falls outside the 0xA mask, so no view follows it.
    this.topViewModel = value;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, so no observable field change ever triggers a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The flags are read and cleared together under the lock. A setter that runs during the bind
    // then sets its bit for the next pass instead of losing it.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A new fragment or a full rebind points the link at the fragment.
    if ((dirtyFlags & 0xAL) != 0) {
      AssetManagementTopFragment fragment = this.fragment;
      // The method references capture the fragment now, so the listeners keep that instance until
      // the next rebind. A null fragment clears both listeners, because a reference taken on null
      // would throw. For example, setFragment(null) sets 0x2, and 0x2 & 0xA is nonzero, so both
      // views get null listeners.
      linkText.setOnClickListener(fragment == null ? null : fragment::onClickInvest);
      // The overdraft row (its amount and date in rateText and rateLabel) opens the overdraft top.
      summaryLayout.setOnClickListener(fragment == null ? null : fragment::onClickOverdraft);
    }
  }
}
