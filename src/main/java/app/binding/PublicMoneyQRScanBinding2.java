/*
 * Wires the public-money QR scan screen's four tappable views to its fragment. setFragment stores
 * the fragment, sets dirty bit 0x1 and requests a rebind. executeBindings then reuses or lazily
 * creates one listener per action, points each at the fragment, and attaches them to the confirm
 * image, back button, cancel area and guide area. The guide and cancel listeners debounce through
 * a static timestamp, log an analytics event and navigate, while the back and confirm listeners
 * hand the click straight to the fragment.
 */
package app.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import debounce.ClickDebouncer;
import app.dialog2.NavigationHelper;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.PublicMoneyQRUseGuideParameter;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRScanFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.PublicMoneyQRScanViewModel;

public final class PublicMoneyQRScanBinding2 extends PublicMoneyQRScanBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray tr = new SparseIntArray();
    // These ids fill slots 5 to 9 of the ten-entry array mapBindings returns. Slots 0 to 4 are the
    // root, back button, confirm image, cancel area and guide area, read in the constructor.
    tr.put(R.id.layout_title, 5);
    tr.put(R.id.qr_view, 6);
    tr.put(R.id.view_qrcode_read, 7);
    tr.put(R.id.lbl_qrcode_read_tips_text, 8);
    tr.put(R.id.bottom_btn_area, 9);
    sViewsWithIds = tr;
  }

  /**
   * Each listener object is created once and kept, then repointed at the current fragment on each
   * rebind.
   */
  public GuideClickListener guideClickListener;
  public BackClickListener backClickListener;
  public ConfirmClickListener confirmClickListener;
  public CancelClickListener cancelClickListener;
  /**
   * Replaced by 0x4 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;
  public final ImageView backButton;
  public final LinearLayout cancelArea;
  public final LinearLayout guideArea;

  public PublicMoneyQRScanBinding2(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private PublicMoneyQRScanBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[2]);
    this.imageView.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    backButton = (ImageView) bindings[1];
    backButton.setTag(null);
    cancelArea = (LinearLayout) bindings[3];
    cancelArea.setTag(null);
    guideArea = (LinearLayout) bindings[4];
    guideArea.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Schedules the first executeBindings. With no fragment set yet, that pass gives the four
    // views null listeners.
    invalidateAll();
  }

  @Override
  public final void setFragment(PublicMoneyQRScanFragment fragment) {
    this.fragment = fragment;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // 2 is the same variable id that setVariable routes to setFragment.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public final void resetScan() {
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    PublicMoneyQRScanFragment fragment = this.fragment;
    // 0x5 combines the fragment bit 0x1 and the full-refresh bit 0x4. Example: after
    // invalidateAll, 0x4 & 0x5 = 0x4, so the listeners are rebuilt.
    long fragmentDirty = dirtyFlags & 0x5L;
    GuideClickListener guideListener;
    BackClickListener backListener;
    ConfirmClickListener confirmListener;
    CancelClickListener cancelListener;
    // A null fragment leaves all four listeners null, so the views below get null listeners and
    // ignore taps until a fragment is set. As a result, no attached listener ever holds a null
    // fragment.
    if (fragmentDirty != 0L && fragment != null) {
      guideListener = guideClickListener;
      if (guideListener == null) {
        guideListener = new GuideClickListener();
        guideClickListener = guideListener;
      }
      guideListener.value = fragment;
      backListener = backClickListener;
      if (backListener == null) {
        backListener = new BackClickListener();
        backClickListener = backListener;
      }
      backListener.value = fragment;
      confirmListener = confirmClickListener;
      if (confirmListener == null) {
        confirmListener = new ConfirmClickListener();
        confirmClickListener = confirmListener;
      }
      confirmListener.value = fragment;
      cancelListener = cancelClickListener;
      if (cancelListener == null) {
        cancelListener = new CancelClickListener();
        cancelClickListener = cancelListener;
      }
      cancelListener.value = fragment;
    } else {
      guideListener = null;
      backListener = null;
      confirmListener = null;
      cancelListener = null;
    }
    // Listeners are reattached only when the fragment or full-refresh bit was set.
    if (fragmentDirty != 0L) {
      this.imageView.setOnClickListener(confirmListener);
      backButton.setOnClickListener(backListener);
      cancelArea.setOnClickListener(cancelListener);
      guideArea.setOnClickListener(guideListener);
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
      mDirtyFlags = 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered here, so every change report is ignored.
    return false;
  }

  @Override
  public final boolean setVariable(int idx, Object variable) {
    boolean handled = true;
    switch (idx) {
      // Id 2 routes to setFragment. Ids other than 2 and 4 return false.
      case 2:
        this.setFragment((PublicMoneyQRScanFragment) variable);
        break;
      case 4:
        PublicMoneyQRScanViewModel viewModel = (PublicMoneyQRScanViewModel) variable;
        break;
      default:
        handled = false;
    }
    return handled;
  }

  public static final class GuideClickListener implements View.OnClickListener {
    public PublicMoneyQRScanFragment value;

    @Override
    public final void onClick(View view) {
      PublicMoneyQRScanFragment fragment = value;
      // Ignore clicks within 500 ms of the previous one
      boolean throttled;
      // Example: with lastClickTime at 1000, a click at 1400 is dropped (400 < 500), while one at
      // 1500 passes and moves lastClickTime to 1500. Because the timestamp is static in
      // ClickDebouncer and also used by the cancel listener, a guide click blocks a cancel click
      // that follows within 500 ms.
      if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
        ClickDebouncer.lastClickTime = System.currentTimeMillis();
        throttled = false;
      } else {
        throttled = true;
      }
      if (!throttled) {
        fragment.getAnalyticsLogger().logEvent("PublicMoneyQRScanFragment", "btn_guide_click");
        PublicMoneyQRUseGuideParameter parameter = new PublicMoneyQRUseGuideParameter();
        // The guide screen receives this parameter under the key NaviParameter, with agreed
        // already true.
        parameter.setAgreed(true);
        Bundle bundle = new Bundle();
        bundle.putParcelable("NaviParameter", parameter);
        NavigationHelper.Companion.from(fragment)
            .navigate(R.id.action_publicMoneyQRScanFragment_to_publicMoneyQRUseGuideFragment, bundle);
      }
    }
  }

  public static final class BackClickListener implements View.OnClickListener {
    public PublicMoneyQRScanFragment value;

    @Override
    public final void onClick(View view) {
      // No debounce here; onClickBack gets the tapped view directly.
      this.value.onClickBack(view);
    }
  }

  public static final class ConfirmClickListener implements View.OnClickListener {
    public PublicMoneyQRScanFragment value;

    @Override
    public final void onClick(View view) {
      this.value.onThrottledClick(view);
    }
  }

  public static final class CancelClickListener implements View.OnClickListener {
    public PublicMoneyQRScanFragment value;

    @Override
    public final void onClick(View view) {
      PublicMoneyQRScanFragment fragment = value;
      // Ignore clicks within 500 ms of the previous one
      boolean throttled;
      if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
        ClickDebouncer.lastClickTime = System.currentTimeMillis();
        throttled = false;
      } else {
        throttled = true;
      }
      if (!throttled) {
        fragment.getAnalyticsLogger().logEvent("PublicMoneyQRScanFragment", "btn_cancel_click");
        // Navigates toward the remitTopMainFragment id with no argument bundle.
        NavigationHelper.Companion.from(fragment).navigateWithAction(R.id.remitTopMainFragment, 0, null);
      }
    }
  }
}
