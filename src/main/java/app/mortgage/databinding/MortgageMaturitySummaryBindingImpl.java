/*
 * Binds a MaturityChangeRow into a row of four TextViews under a ConstraintLayout. setVariable
 * stores the row in mModel and sets flag 0x1, invalidateAll sets flag 0x2, and each requests a
 * rebind. executeBindings takes and clears the flags under the lock, and when either bit is set it
 * reads four strings from the row and writes each to one view. A null row sends null to all four
 * setters.
 */
package app.mortgage.databinding;

import adapters.BindingAdapters;

import android.view.View;

import app.binding2.BaseRowBinding;
import app.detail.MaturityChangeRow;

import jp.pellazo.jp_bank.bankbookapp.R;

public final class MortgageMaturitySummaryBindingImpl extends BaseRowBinding {

    public MortgageMaturitySummaryBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots: slot 0 is the row's ConstraintLayout and slots 1 to 4 are its TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private MortgageMaturitySummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) this.mRowView).setTag(null);
        this.mTitleView.setTag(null);
        ((android.widget.TextView) this.mIconView).setTag(null);
        this.mLabelView.setTag(null);
        ((android.widget.TextView) this.mValueView).setTag(null);
        // Ties the binding to its root view under R.id.dataBinding so the library can find it from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Forces an initial bind with flag 0x2, so the four views are written even if no row is
        // set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits; 0x2 falls inside the 0x3 mask, so the next bind
                // still re-reads mModel.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted, and the value must be a MaturityChangeRow or the cast throws.
        if (4 == variableId) {
            this.mModel = (MaturityChangeRow) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock means a row set during the bind raises a new bit
            // and another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String itemMainText = null;
        java.lang.String itemSubText1 = null;
        java.lang.String itemSubText = null;
        java.lang.String itemSubText2 = null;
        // mModel is read once here, after the lock is released, and all four getters run on that
        // same row.
        app.detail.MaturityChangeRow item = (app.detail.MaturityChangeRow) mModel;

        // Example: flags 0x1 after setVariable gives 0x1 & 0x3 = 1, so all four strings are read;
        // flags 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.mainText
                    itemMainText = item.getTitle();
                    // read item.subText1
                    itemSubText1 = item.getKeyText();
                    // read item.subText
                    itemSubText = item.getSummary();
                    // read item.subText2
                    itemSubText2 = item.getMessageText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The mapping is crosswise: summary goes to mTitleView, title to mIconView, message
            // text to mLabelView and key text to mValueView.
            BindingAdapters.setText(this.mTitleView, itemSubText);
            BindingAdapters.setText((android.widget.TextView) this.mIconView, itemMainText);
            BindingAdapters.setText(this.mLabelView, itemSubText2);
            BindingAdapters.setText((android.widget.TextView) this.mValueView, itemSubText1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
