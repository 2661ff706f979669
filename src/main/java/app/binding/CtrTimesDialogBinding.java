/*
 * Concrete data binding for a dialog layout. It maps the inflated views into an array, hands three
 * of them to FormBindingBase, and wires click handlers to the dialog object set as its only
 * variable. Setting that variable marks a dirty bit and requests a rebind. executeBindings then
 * reads and clears the bits and attaches an OK listener to the next button and a close listener to
 * both the description text and the root layout. Both listeners share one static timestamp in
 * ClickDebouncer, so an accepted tap on either one suppresses taps on the other for 500 ms.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.CTRPossibleTimesHelpDialog;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class CtrTimesDialogBinding extends FormBindingBase {

  /**
   * Maps ids of views found by id to their slots in the bound-view array; slots 3 to 6 come from
   * here and the lower slots are not listed.
   */
  public static final SparseIntArray viewIds;

  /**
   * Cached across rebinds; executeBindings only repoints their model instead of creating new
   * listeners.
   */
  public OkClickListener okClickListener;
  public CloseClickListener closeClickListener;

  /**
   * Bit 1 marks a new view model and bit 2 a full invalidation. It starts at -1 until the
   * constructor's invalidateAll sets it to 2.
   */
  public long dirtyFlags;

  public final ConstraintLayout rootLayout;

  public CtrTimesDialogBinding(View view, DataBindingComponent bindings) {
    // Seven slots: mapBindings walks the root view and fills an array of that size, which the
    // private constructor indexes.
    this(view, bindings, ViewDataBinding.mapBindings(bindings, view, 7, null, viewIds));
  }

  private CtrTimesDialogBinding(View view, DataBindingComponent bindings, Object[] boundViews) {
    super(bindings, view, (TextView) boundViews[1], (Button) boundViews[2], (WebView) boundViews[5]);
    this.dirtyFlags = -1L;

    // The binding tags have already served to locate these views in mapBindings, so they are
    // cleared.
    this.descriptionText.setTag(null);
    this.nextButton.setTag(null);

    this.rootLayout = (ConstraintLayout) boundViews[0];
    this.rootLayout.setTag(null);

    // Stores this binding on the root view so it can be looked up from that view later.
    view.setTag(R.id.dataBinding, this);
    // Queues the first pass, which sets the click listeners; with no model yet it sets them to
    // null.
    this.invalidateAll();
  }

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.dialog_view, 3);
    viewIds.put(R.id.lbl_remitee_times_title_text, 4);
    viewIds.put(R.id.lbl_remitee_times_content_text, 5);
    viewIds.put(R.id.close_layout, 6);
  }

  @Override
  public final void setViewModel(CTRPossibleTimesHelpDialog obj) {
    this.mViewModel = obj;
    // The bit is set under the same lock that executeBindings uses to read and clear the flags.
    synchronized (this) {
      this.dirtyFlags |= (long) 1;
    }

    // Id 2 is the same id that setVariable accepts for this variable.
    this.notifyPropertyChanged(2);
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long j;
    OkClickListener okClickListener;
    CtrTimesDialogBinding.CloseClickListener closeClickListener;
    synchronized (this) {
      // Snapshotting and zeroing under the lock means a change arriving during the pass sets a
      // fresh bit for the next rebind rather than being lost.
      j = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    CTRPossibleTimesHelpDialog cTRPossibleTimesHelpDialog = this.mViewModel;
    // With a model, the cached listeners are reused and pointed at it. With a null model both stay
    // null, so the views below lose their click listeners.
    if ((j & 3) != 0 && cTRPossibleTimesHelpDialog != null) {

      CtrTimesDialogBinding.OkClickListener okClickListener2 = this.okClickListener;
      if (okClickListener2 == null) {
        okClickListener2 = new OkClickListener();
        this.okClickListener = okClickListener2;
      }

      okClickListener2.model = cTRPossibleTimesHelpDialog;
      okClickListener = okClickListener2;
      CloseClickListener closeClickListener2 = this.closeClickListener;
      if (closeClickListener2 == null) {
        closeClickListener2 = new CloseClickListener();
        this.closeClickListener = closeClickListener2;
      }

      closeClickListener2.model = cTRPossibleTimesHelpDialog;
      closeClickListener = closeClickListener2;
    } else {

      okClickListener = null;
      closeClickListener = null;
    }
    // Either bit triggers rewiring. For example, after setViewModel the flags are 1, and 1 & 3 =
    // 1, so all three views are rebound.
    if ((j & 3) != 0) {
      this.descriptionText.setOnClickListener(closeClickListener);
      this.nextButton.setOnClickListener(okClickListener);
      this.rootLayout.setOnClickListener(closeClickListener);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != (long) 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = (long) 2;
    }

    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int callbackId) {
    // executeBindings registers no observables, so no field change can mark anything dirty.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // Only id 2 is known; any other id is ignored and reported as false.
    if (2 == variableId) {
      variableSet = true;
      setViewModel((CTRPossibleTimesHelpDialog) variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  public static final class OkClickListener implements View.OnClickListener {
    /**
     * Set by executeBindings, which attaches this listener only while that model is non-null.
     */
    public CTRPossibleTimesHelpDialog model;

    @Override
    public final void onClick(View view) {
      CTRPossibleTimesHelpDialog cTRPossibleTimesHelpDialog = this.model;

      // Ignore clicks that follow the previous accepted one within 500 ms
      if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
        return;
      }
      // Only accepted clicks move the shared timestamp. Taps at 1000, 1300 and 1600 ms are
      // accepted, ignored (300 < 500) and accepted (600).
      ClickDebouncer.lastClickTime = System.currentTimeMillis();

      // The event is logged through the dialog's tracker before the dialog is dismissed.
      cTRPossibleTimesHelpDialog.getTracker().logItemSelection("CTRTimesDialog", "btn_ok_click");

      cTRPossibleTimesHelpDialog.dismiss();
    }
  }

  /**
   * Same debounce and dismissal as OkClickListener, differing only in the logged event name.
   */
  public static final class CloseClickListener implements View.OnClickListener {
    public CTRPossibleTimesHelpDialog model;

    @Override
    public final void onClick(View view) {
      CTRPossibleTimesHelpDialog cTRPossibleTimesHelpDialog = this.model;

      // Ignore clicks that follow the previous accepted one within 500 ms
      if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
        return;
      }
      ClickDebouncer.lastClickTime = System.currentTimeMillis();

      cTRPossibleTimesHelpDialog.getTracker().logItemSelection("CTRTimesDialog", "btn_close_click");

      cTRPossibleTimesHelpDialog.dismiss();
    }
  }
}
