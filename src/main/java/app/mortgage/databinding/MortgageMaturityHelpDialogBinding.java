package app.mortgage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.detail.MortgageMaturityHelpDialog;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;

/**
 * Binding for the maturity help dialog. The close icon dismisses the dialog, and so do the OK
 * button and the root layout. Each dismissal first logs an event through the bound help item.
 */
public final class MortgageMaturityHelpDialogBinding extends AbstractHelpDialogBinding {
  /**
   * Maps view ids to slots in the mapBindings array. Only slot 6 is kept, as the help text. Slots
   * 3 to 5 are mapped but never stored.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialog_view, 3);
    sViewsWithIds.put(R.id.lbl_title, 4);
    sViewsWithIds.put(R.id.divide_item_bottom, 5);
    sViewsWithIds.put(R.id.lbl_transaction_deposit_help_text, 6);
  }

  /**
   * Bit 0x1 marks a new help item and bit 0x2 marks a full rebind. Starting at -1 means every bit
   * is set until invalidateAll() runs.
   */
  public long mDirtyFlags = -1;

  public final ConstraintLayout rootLayout;
  public OkClickListener okClickListener;
  public CloseClickListener closeClickListener;

  public MortgageMaturityHelpDialogBinding(View view, DataBindingComponent bindingComponent) {
    this(bindingComponent, view, mapBindings(bindingComponent, view));
  }

  private MortgageMaturityHelpDialogBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Slots 0 to 2 are the views passed by position: slot 0 is the root layout, slot 1 the icon
    // and slot 2 the OK button.
    super(bindingComponent, view, (ImageView) bindings[1], (Button) bindings[2],
        (TextView) bindings[6]);

    this.iconView.setTag(null);
    this.okButton.setTag(null);
    rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // invalidateAll() leaves only bit 0x2 set. That bit is inside the 0x3 mask, so the first executeBindings() pass attaches
    // the listeners.
    invalidateAll();
  }

  private static Object[] mapBindings(DataBindingComponent bindingComponent, View view) {
    // 7 is the slot count: the highest index in sViewsWithIds, 6, plus one.
    return ViewDataBinding.mapBindings(bindingComponent, view, 7, null,

        sViewsWithIds);
  }

  @Override
  public final void setHelpItem(MortgageMaturityHelpDialog helpItem) {
    this.helpItem = helpItem;
    // Set under the lock because executeBindings() reads and clears the flags under the same lock. Without it a
    // change could be lost between the read and the clear.
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    final MortgageMaturityHelpDialog helpItem = this.helpItem;
    OkClickListener viewModelOkKotlinAndroidViewViewOnClickListener = null;
    CloseClickListener viewModelCloseKotlinAndroidViewViewOnClickListener = null;

    // The listeners are created once and reused; only their target item is replaced. With a null
    // help item both stay null, and the 0x3 block below clears all three click listeners.
    if ((dirtyFlags & 0x3L) != 0 && helpItem != null) {

      {
        if (okClickListener == null) {
          okClickListener = new OkClickListener();
        }
        okClickListener.value = helpItem;
        viewModelOkKotlinAndroidViewViewOnClickListener = okClickListener;
      }

      {
        if (closeClickListener == null) {
          closeClickListener = new CloseClickListener();
        }
        closeClickListener.value = helpItem;
        viewModelCloseKotlinAndroidViewViewOnClickListener = closeClickListener;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.iconView.setOnClickListener(viewModelCloseKotlinAndroidViewViewOnClickListener);
      this.okButton.setOnClickListener(viewModelOkKotlinAndroidViewViewOnClickListener);
      // A tap on the root layout acts exactly like the OK button, including the btn_ok_click
      // event.
      this.rootLayout.setOnClickListener(viewModelOkKotlinAndroidViewViewOnClickListener);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 2 is taken. Any other id is reported as not set.
    if (2 == variableId) {
      setHelpItem((MortgageMaturityHelpDialog) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public static final class OkClickListener implements View.OnClickListener {
    public MortgageMaturityHelpDialog value;

    @Override
    public final void onClick(View arg0) {
      MortgageMaturityHelpDialog dialog = this.value;
      // ignore taps that follow the previous one within 500 ms
      boolean tooSoon;
      // ClickDebouncer.lastClickTime is one static value, so the 500 ms window is shared by OK, close
      // and any other ClickUtil caller. Only accepted taps move it. Taps at 1000, 1300 and 1500
      // ms: the tap at 1300 is ignored and the tap at 1500 is accepted.
      if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
        ClickDebouncer.lastClickTime = System.currentTimeMillis();
        tooSoon = false;
      } else {
        tooSoon = true;
      }
      if (!tooSoon) {
        dialog.getAnalytics().logEvent("MortgageMaturityHelpDialog", "btn_ok_click");
        dialog.dismiss();
      }
    }
  }

  public static final class CloseClickListener implements View.OnClickListener {
    public MortgageMaturityHelpDialog value;

    @Override
    public final void onClick(View arg0) {
      MortgageMaturityHelpDialog dialog = this.value;
      // ignore taps that follow the previous one within 500 ms
      boolean tooSoon;
      // Same shared 500 ms window as the OK listener, so a close tap right after an OK tap is
      // ignored.
      if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
        ClickDebouncer.lastClickTime = System.currentTimeMillis();
        tooSoon = false;
      } else {
        tooSoon = true;
      }
      if (!tooSoon) {
        dialog.getAnalytics().logEvent("MortgageMaturityHelpDialog", "btn_close_click");
        dialog.dismiss();
      }
    }
  }
}
