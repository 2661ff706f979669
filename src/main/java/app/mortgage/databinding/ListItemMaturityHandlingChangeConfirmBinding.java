/*
 * Fills one maturity detail row from a MaturityDetailItem. The constructor hands the five layout
 * slots to BaseRowBinding, whose fields mRowView, mTitleView, mIconView, mLabelView and mValueView
 * then hold the row and its four text views. setVariable stores the item and sets bit 0x1,
 * invalidateAll sets bit 0x2, and both request a rebind in which executeBindings copies the item's
 * title, note, key and message into those views. Nothing is observed, so later changes to the item
 * show only after another setVariable or invalidateAll.
 */
package app.mortgage.databinding;

import adapters.BindingAdapters;

import android.view.View;

import app.binding2.BaseRowBinding;
import app.detail.MaturityDetailItem;

import jp.pellazo.jp_bank.bankbookapp.R;

/**
 * Binds one MaturityDetailItem (list_item_maturity_handling_change_confirm, the detail row of
 * MaturityHandlingChangeAdapter) to its four text views: title, note, key (lbl_key) and message
 * (lbl_message). The adapter hides the key and message labels itself when they are empty.
 */
public final class ListItemMaturityHandlingChangeConfirmBinding extends BaseRowBinding {

    public ListItemMaturityHandlingChangeConfirmBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // There are 5 slots. Slot 0 is the row (cell_maturity_handling_change_detail_item), 1 is
        // the title, 2 the note, 3 lbl_key and 4 lbl_message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ListItemMaturityHandlingChangeConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views reach the base in slot order, so mIconView receives the note view (slot 2) and
        // mValueView receives lbl_message (slot 4); the casts below treat both as TextViews.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) this.mRowView).setTag(null);
        this.mTitleView.setTag(null);
        ((android.widget.TextView) this.mIconView).setTag(null);
        this.mLabelView.setTag(null);
        ((android.widget.TextView) this.mValueView).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding find it from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        // The full-rebind bit makes the first pass fill all four views; with no item set yet they
        // get null text.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, since bit 0x2 alone already
                // refreshes every view.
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
        // Only variable id 4 is accepted, as the adapter sets it.
        if (4 == variableId) {
            // Null is accepted and empties the row; any other type throws ClassCastException.
            this.mModel = (MaturityDetailItem) variable;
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
        // The item's strings come from plain getters and nothing is registered for observation, so
        // there is never a field change to report.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under one lock means a setVariable that runs during
            // this pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemNote = null;
        java.lang.String itemKey = null;
        java.lang.String itemMessage = null;
        MaturityDetailItem item = (MaturityDetailItem) mModel;

        // Either bit triggers a read of all four strings; for example, 0x2 & 0x3 = 2, which is
        // non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemTitle = item.getTitle();
                    itemNote = item.getNote();
                    itemKey = item.getKey();
                    itemMessage = item.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.mTitleView, itemTitle);
            BindingAdapters.setText((android.widget.TextView) this.mIconView, itemNote);
            BindingAdapters.setText(this.mLabelView, itemKey);
            BindingAdapters.setText((android.widget.TextView) this.mValueView, itemMessage);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
