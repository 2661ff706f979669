/*
 * Keeps seven views of a radio row in step with a LargeFormState. The constructor maps the
 * inflated views, and executeBindings copies the state's title, subtitle, icon drawable,
 * visibility flag and three LiveData strings onto them. Each observable it reads is registered on
 * a numbered slot, and that slot's change handler sets one bit in dirtyFlags. setData sets a bit
 * for a new state and invalidateAll sets one for a full refresh. executeBindings takes and clears
 * the bits under the lock, then updates only the views whose mask overlaps them.
 */
package app.binding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.screen.state.LargeFormState;
import jp.pellazo.jp_bank.bankbookapp.R;

/**
 * data : {@link LargeFormState}
 */
public final class OtherBankHistoryBinding2 extends AbstractRemitRadioBinding {
    /**
     * Maps two view ids to slots 7 and 8 of the array mapBindings builds; slots 0 to 6 come from
     * the views' binding tags.
     */
    public static final SparseIntArray viewIdsToIndex = new SparseIntArray();

    /**
     * Bit set of pending updates, laid out in the flag mapping at the end. It starts at -1 with
     * every bit set, and the constructor's invalidateAll then replaces it with 0x40 alone.
     */
    public long dirtyFlags = -1L;

    static {
        // Filled during class initialization, so the map is complete before any constructor hands
        // it to mapBindings.
        viewIdsToIndex.put(R.id.lbl_other_bank_history_date_area, 7);
        viewIdsToIndex.put(R.id.lbl_other_bank_history_amount_area, 8);
    }

    public OtherBankHistoryBinding2(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        // mapBindings walks the root and returns a nine-entry array of the views it found, which
        // the private constructor unpacks.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdsToIndex));
    }

    private OtherBankHistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 0 to 6 are cast to the types the superclass constructor expects, in its
        // parameter order; a view of another type at one of those indices would throw
        // ClassCastException here.
        super(
                bindingComponent,
                root,
                (LinearLayout) bindings[0],
                (RadioButton) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (TextView) bindings[2]);

        // Clears the tags the views carried for mapping, now that each view is held in a field.
        this.mContainer.setTag(null);
        this.mRadioButton.setTag(null);
        this.mTitle.setTag(null);
        this.mSubtitle.setTag(null);
        this.mValue.setTag(null);
        this.mAmountValue.setTag(null);
        this.mNote.setTag(null);

        // Storing this binding under R.id.dataBinding lets the data binding library find it from
        // the root view later, for example through DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);

        // Sets the full-refresh flag and schedules the first bind, so the views get filled even
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the 0x40 left by invalidateAll, means executeBindings
            // still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40 alone is enough because every view mask in
            // executeBindings includes it, so all seven views are refreshed.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    // Marks the flag of the observed field that changed
    @Override
    public final boolean onFieldChange(final int index, final Object variable, final int propId) {
        // The index is the slot each observable was registered on in executeBindings (0 label1, 1
        // icon, 2 helperText, 3 visible, 4 label2), so the two places must change together; any
        // other index reports no change.
        switch (index) {
            case 0:
                return onChangeData$label1((MutableLiveData<String>) variable, propId);
            case 1:
                return onChangeData$background((ObservableField<Drawable>) variable, propId);
            case 2:
                return onChangeData$helperText((MutableLiveData<String>) variable, propId);
            case 3:
                return onChangeData$checkVisible((ObservableField<Boolean>) variable, propId);
            case 4:
                return onChangeData$label2((MutableLiveData<String>) variable, propId);
        }
        return false;
    }

    private boolean onChangeData$label1(MutableLiveData<String> DataLabel1, int fieldId) {
        // Only property id 0, a change of the whole value, marks the flag and returns true, which
        // asks the framework to rebind; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 overlaps only the 0x61 mask, so the next pass rewrites just mAmountValue
                // from label1.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeData$background(ObservableField<Drawable> DataBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeData$helperText(MutableLiveData<String> DataHelperText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 overlaps only the 0x64 mask, so the next pass rewrites just mNote.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeData$checkVisible(ObservableField<Boolean> DataCheckVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 overlaps only the 0x68 mask, so only the radio button's visibility is
                // reapplied.
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeData$label2(MutableLiveData<String> DataLabel2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Example: when label2 changes, the flags become 0x10, and only 0x70 among the
                // view masks overlaps it, so just mValue gets new text.
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setData(@Nullable LargeFormState Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x20 is in every view mask, so a new state refreshes all views and re-registers
            // every slot, which drops the previous state's observables.
            dirtyFlags |= 0x20L;
        }
        // Notifies listeners of variable id 3, the same id that setVariable routes to setData.
        notifyPropertyChanged(3);
        // Schedules executeBindings instead of running it at once, so several setters in a row
        // lead to a single pass.
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only id 3 is accepted; any other id returns false, so the caller knows this layout has
        // no such variable. A value of the wrong type throws ClassCastException.
        if (3 == variableId) {
            setData((LargeFormState) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String dataLabel1Value = null;
        String dataTitle = null;
        String dataSubtitle = null;
        Drawable dataBackground = null;
        String dataHelperTextValue = null;
        boolean dataCheckVisible = false;
        String dataLabel2Value = null;
        LargeFormState data = mData;

        // 0x7f covers all seven flags; when none is set, no observable is re-read and no view is
        // touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask joins one field bit with 0x20 and 0x40, e.g. 0x61 = 0x1 | 0x20 | 0x40, so
            // label1 is re-read when it changed, when the state was replaced, or after
            // invalidateAll.
            if (((dirtyFlags & 0x61L) != 0)) {

                    // read data.label1
                    MutableLiveData<String> dataLabel1 = (data != null) ? data.getLabel1() : null;
                    // Registering on slot 0 makes a later change come back through onFieldChange
                    // index 0; with a null state, null is passed and the old registration is
                    // removed.
                    updateLiveDataRegistration(0, dataLabel1);
                    dataLabel1Value = dataLabel1 != null ? dataLabel1.getValue() : null;
            }
            // Title and subtitle are plain values that are never observed, so they refresh only on
            // a new state or invalidateAll, and they stay null when the state is null.
            if (((dirtyFlags & 0x60L) != 0) && data != null) {

                    // read data.title and data.subtitle
                    dataTitle = data.getTitle();
                    dataSubtitle = data.getSubtitle();
            }
            if (((dirtyFlags & 0x62L) != 0)) {

                    // read data.background
                    ObservableField dataBackgroundField = (data != null) ? data.getIcon() : null;
                    // The drawable is taken from the state's icon field and registered on slot 1.
                    updateRegistration(1, dataBackgroundField);
                    dataBackground = dataBackgroundField != null ? (Drawable) dataBackgroundField.get() : null;
            }
            if (((dirtyFlags & 0x64L) != 0)) {

                    // read data.helperText
                    MutableLiveData<String> dataHelperText = (data != null) ? data.getHelperText() : null;
                    updateLiveDataRegistration(2, dataHelperText);
                    dataHelperTextValue = dataHelperText != null ? dataHelperText.getValue() : null;
            }
            if (((dirtyFlags & 0x68L) != 0)) {

                    // read data.checkVisible
                    ObservableField dataCheckVisibleField = (data != null) ? data.getVisible() : null;
                    updateRegistration(3, dataCheckVisibleField);
                    // safeUnbox turns a null Boolean, whether from a null state, field or value,
                    // into false.
                    dataCheckVisible = ViewDataBinding.safeUnbox(dataCheckVisibleField != null ? (Boolean) dataCheckVisibleField.get() : null);
            }
            if (((dirtyFlags & 0x70L) != 0)) {

                    // read data.label2
                    MutableLiveData<String> dataLabel2 = (data != null) ? data.getLabel2() : null;
                    updateLiveDataRegistration(4, dataLabel2);
                    dataLabel2Value = dataLabel2 != null ? dataLabel2.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // A null drawable removes the container's background.
            this.mContainer.setBackground(dataBackground);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdapters.setVisible(this.mRadioButton, dataCheckVisible);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Title and subtitle share mask 0x60 because neither has its own field bit.
            BindingAdapters.setText(this.mTitle, dataTitle);
            BindingAdapters.setText(this.mSubtitle, dataSubtitle);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            BindingAdapters.setText(this.mValue, dataLabel2Value);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters.setText(this.mAmountValue, dataLabel1Value);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdapters.setText(this.mNote, dataHelperTextValue);
        }
    }

    /* flag mapping
        flag 0 (0x1L): data.label1
        flag 1 (0x2L): data.background
        flag 2 (0x4L): data.helperText
        flag 3 (0x8L): data.checkVisible
        flag 4 (0x10L): data.label2
        flag 5 (0x20L): data
        flag 6 (0x40L): null
    flag mapping end*/
}
