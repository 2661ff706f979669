/*
 * Binds a LoginDialog to a dialog layout by giving three views click listeners that point at it:
 * message cancels, title confirms and contentLayout gets a listener that only checks its target.
 * Setting the model ORs in bit 0x1 and invalidateAll() sets 0x2; executeBindings() takes a
 * snapshot, and since both bits fall in its 0x3 mask, each pass reinstalls the listeners. Clicking
 * cancel or OK dismisses the dialog and then calls the matching method on the dialog's listener.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.dialog.LoginDialog;

import jp.pellazo.jp_bank.bankbookapp.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dirty bits are 0x1 for a new text model and 0x2 for a full rebind. Nothing is observed, so onFieldChange()
 * never adds bits.
 */
public final class ErrorDialogBinding extends ErrorDialogBindingBase {

  /**
   * Each listener field caches one instance that later passes reuse, retargeting it to the current
   * model.
   */
  public RootClickListener rootListener;

  public CancelClickListener cancelButtonListener;

  public OkClickListener okButtonListener;

  /**
   * -1 marks everything pending until the constructor's invalidateAll() replaces it with 0x2.
   */
  public long mDirtyFlags = -1;

  public final ConstraintLayout contentLayout;

  public ErrorDialogBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // mapBindings fills a 6-slot array: slots 0 to 3 are tagged views, and slots 4 and 5 come from
    // viewIdMap.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private ErrorDialogBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3]);
    this.message.setTag(null);
    this.title.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.contentLayout = ((ConstraintLayout) bindings[1]);
    this.contentLayout.setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 2 is accepted; any other id returns false.
    if (2 == variableId) {
      setTextModel((LoginDialog) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTextModel(final LoginDialog textModel) {
    this.textModel = textModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets a model set during the pass schedule another one.
      mDirtyFlags = 0;
    }
    LoginDialog textModel = this.textModel;
    long listenerFlags = dirtyFlags & 0x3L;

    RootClickListener rootClick;
    CancelClickListener cancelClick;
    OkClickListener okClick;
    // Without a model all three listeners stay null, which removes click handling from the views.
    if ((listenerFlags != 0) && (textModel != null)) {
      rootClick = this.rootListener;
      if (rootClick == null) {
        rootClick = new RootClickListener();
        this.rootListener = rootClick;
      }
      rootClick.target = (textModel);

      cancelClick = this.cancelButtonListener;
      if (cancelClick == null) {
        cancelClick = new CancelClickListener();
        this.cancelButtonListener = cancelClick;
      }
      cancelClick.target = (textModel);

      okClick = this.okButtonListener;
      if (okClick == null) {
        okClick = new OkClickListener();
        this.okButtonListener = okClick;
      }
      okClick.target = (textModel);
    } else {
      rootClick = null;
      cancelClick = null;
      okClick = null;
    }

    if (listenerFlags != 0) {
      this.message.setOnClickListener(cancelClick);
      this.title.setOnClickListener(okClick);
      this.contentLayout.setOnClickListener(rootClick);
    }
  }

  public static final class RootClickListener implements View.OnClickListener {
    public LoginDialog target;

    public RootClickListener() {
      this.target = null;
    }

    @Override
    public void onClick(View view) {
      // Only verifies that a target is set; the click otherwise does nothing.
      this.target.getClass();
      Intrinsics.checkNotNullParameter(view, "view");
    }
  }

  public static final class CancelClickListener implements View.OnClickListener {

    public LoginDialog target;

    public CancelClickListener() {
      this.target = null;
    }

    @Override
    public void onClick(View view) {
      LoginDialog dialog = this.target;
      dialog.getClass();
      Intrinsics.checkNotNullParameter(view, "view");
      // Dismissal happens before onCancel(); a null listener on the dialog makes that call throw
      // after the dialog is already gone.
      dialog.dismiss();
      dialog.listener.onCancel();
    }
  }

  public static final class OkClickListener implements View.OnClickListener {
    public LoginDialog target;

    public OkClickListener() {
      this.target = null;
    }

    @Override
    public void onClick(View view) {
      LoginDialog dialog = this.target;
      dialog.getClass();
      Intrinsics.checkNotNullParameter(view, "view");
      dialog.dismiss();
      // onConfirm() likewise runs only after dismiss().
      dialog.listener.onConfirm();
    }
  }

  /**
   * Untagged layout ids that mapBindings puts into slots 4 and 5; they are not stored in fields.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.textView1, 4);
    viewIdMap.put(R.id.textView2, 5);
  }
}
