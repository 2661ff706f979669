/*
 * Binds two tappable views of a dialog layout to a RemitChargeConfirmDialog. summaryModel is the
 * only input, and no LiveData is observed, so only setSummaryModel or invalidateAll can trigger a
 * rebind. executeBindings attaches cached listeners. A tap on titleView calls onNoClick. A tap on
 * subtitleView records tracking and analytics events, dismisses the dialog and then reports the
 * result to its confirm listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.remit.ui.RemitChargeConfirmDialog;
import jp.quavalor.popinfo.sdk.Popinfo;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class RemitChargeConfirmDialogBinding extends AbstractSummaryBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four views are located by id into slots 3 to 6, following slots 0 to 2 for the root and
        // the two clickable TextViews, hence the 7-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_view, 3);
        sViewsWithIds.put(R.id.lbl_remittee_charge_des, 4);
        sViewsWithIds.put(R.id.lbl_remittee_charge_des_english, 5);
        sViewsWithIds.put(R.id.btn_close, 6);
    }
    // listeners
    @Nullable
    public CloseClickListener mCloseClickListener;
    @Nullable
    public YesClickListener mYesClickListener;

    public RemitChargeConfirmDialogBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private RemitChargeConfirmDialogBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass also receives bindings[4] and bindings[5], views found only by id,
        // alongside the two clickable TextViews.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It falls inside the 0x3 mask in executeBindings,
                // so it rewires the listeners just as a model change does.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 maps to setSummaryModel. An object of another type fails the cast, and
        // other ids return false.
        if (2 == variableId) {
            setSummaryModel((RemitChargeConfirmDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSummaryModel(@Nullable RemitChargeConfirmDialog SummaryModel) {
        this.summaryModel = SummaryModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is registered by this binding, so no field change can mark anything dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RemitChargeConfirmDialog summaryModel = this.summaryModel;
        long summaryModelDirty = dirtyFlags & 0x3L;
        CloseClickListener closeClickListener;
        YesClickListener yesClickListener;
        // With a null model both listeners stay null, and the setOnClickListener calls below clear
        // the views' handlers. Otherwise the cached listeners receive the new model.
        if (summaryModelDirty != 0 && summaryModel != null) {
            closeClickListener = mCloseClickListener;
            if (closeClickListener == null) {
                closeClickListener = new CloseClickListener();
                mCloseClickListener = closeClickListener;
            }
            closeClickListener.summaryModel = summaryModel;
            yesClickListener = mYesClickListener;
            if (yesClickListener == null) {
                yesClickListener = new YesClickListener();
                mYesClickListener = yesClickListener;
            }
            yesClickListener.summaryModel = summaryModel;
        } else {
            closeClickListener = null;
            yesClickListener = null;
        }

        // Example: setSummaryModel gives dirtyFlags 0x1, and 0x1 & 0x3 is nonzero, so both views
        // are rewired. With no bits set, nothing is touched.
        if (summaryModelDirty != 0) {
            this.titleView.setOnClickListener(closeClickListener);
            this.subtitleView.setOnClickListener(yesClickListener);
        }
    }

    public static final class CloseClickListener implements android.view.View.OnClickListener{
        public RemitChargeConfirmDialog summaryModel;

        @Override
        public final void onClick(View view) {
            summaryModel.onNoClick(view);
        }
    }
    public static final class YesClickListener implements android.view.View.OnClickListener{
        public RemitChargeConfirmDialog summaryModel;

        @Override
        public final void onClick(View view) {
            // The steps run in a fixed order: the tracking event, the analytics log, dismissing
            // the dialog, and only then the confirm listener's onResult.
            RemitChargeConfirmDialog summaryModel = this.summaryModel;
            Popinfo.trackEvent(summaryModel.getContext(), "nonResidentReportConfirmDialog.yes.click", null);
            summaryModel.getAnalyticsHelper().logEvent("RemitChargeConfirmDialogFragment", "btn_yes_click");
            summaryModel.dismiss();
            summaryModel.getConfirmListener().onResult();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summaryModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
