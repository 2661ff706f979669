package about;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.bankbookapp.R;

/**
 * ViewDataBinding クラス
 *
 */
public final class BankbookBinding extends AbstractDataBinding {
    /**
     * @hide
     */
    public long mDirtyFlags = -1L;

    /**
     * コンストラクタ
     *
     * @param view             - Root view
     * @param bindingComponent - View binding component
     **/
    public BankbookBinding(View view, DataBindingComponent bindingComponent) {
        super(view, bindingComponent);
        // Element 0 of the result is cast to ConstraintLayout, so this constructor fails with
        // ClassCastException unless the root is one.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The binding is stored on the root under R.id.dataBinding before invalidateAll() runs, so the tag is
        // set even if invalidateAll() throws.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * @see ViewDataBinding#executeBindings()
     * @hide
     */
    @Override
    public final void executeBindings() {
        // Reads and writes of mDirtyFlags lock on this, so executeBindings(), hasPendingBindings() and invalidateAll() do not interleave.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * @see ViewDataBinding#hasPendingBindings()
     * @hide
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts, including the initial -1L, so this is true from
            // construction until executeBindings() runs.
            return mDirtyFlags != 0;
        }
    }

    /**
     * @see ViewDataBinding#invalidateAll()
     * @hide
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the flags to 1 before calling requestRebind(), so hasPendingBindings() returns true at least until executeBindings()
            // clears them.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * @see ViewDataBinding#q(int, int, Object)
     * @hide
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * @see ViewDataBinding#x(int, Object)
     * @hide
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing the variable.
        return true;
    }
}
