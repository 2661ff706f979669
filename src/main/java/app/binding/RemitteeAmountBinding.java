/*
 * Shows four LiveData<String> values from a DetailState in four text views: publisher, lang,
 * region and subtitle. Field callbacks and setItem() only set bits in mDirtyFlags and request a
 * rebind. executeBindings() takes and clears the bits under the lock, re-reads only the LiveData
 * whose masks match and passes each value to BindingAdapters.setText() for its label.
 */
package app.binding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.bankbookapp.R;
import app.screen.state.DetailState;

public final class RemitteeAmountBinding extends LinearTextBinding {
    /**
     * The views at slots 5 and 6 have no bound expression; together with the tagged views at slots
     * 0 to 4, mapBindings() needs 7 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lbl_remittee_amount_area, 5);
        sViewsWithIds.put(R.id.img_reading_indicator, 6);
    }
    /**
     * Bits: 0x1 region, 0x2 subtitle, 0x4 publisher, 0x8 lang, 0x10 item and 0x20 full rebind.
     */
    public long mDirtyFlags;

    public RemitteeAmountBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private RemitteeAmountBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // This base constructor takes the root view first and the binding component last.
        super(root,

                (LinearLayout) bindings[0],

                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[1],
                (AppCompatTextView) bindings[3],

                bindingComponent);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.titleLabel.setTag(null);
        this.valueLabel.setTag(null);
        this.noteLabel.setTag(null);
        this.badgeLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, which every mask in executeBindings() matches, so every view is set on the next pass.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration() in executeBindings(): 0 is region, 1 is subtitle, 2 is
        // publisher and 3 is lang.
        switch (localFieldId) {
            case 0 :
                return onChangeItemRegion((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeItemSubtitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeItemPublisher((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeItemLang((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the region bit 0x1; other ids return false.
     */
    private boolean onChangeItemRegion(androidx.lifecycle.MutableLiveData<String> ItemRegion, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The subtitle, publisher and lang handlers follow the same rule, each setting only its own
     * bit, 0x2, 0x4 or 0x8.
     */
    private boolean onChangeItemSubtitle(androidx.lifecycle.MutableLiveData<String> ItemSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPublisher(androidx.lifecycle.MutableLiveData<String> ItemPublisher, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLang(androidx.lifecycle.MutableLiveData<String> ItemLang, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        if (4 == variableId) {
            setItem(((DetailState) variableValue));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(DetailState Item) {
        // 0x10 is in all four inner masks, so a new item re-reads every LiveData and moves all
        // four registrations to it.
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String itemPublisherGetValue = null;
        androidx.lifecycle.MutableLiveData<String> itemSubtitle = null;
        String itemSubtitleGetValue = null;
        androidx.lifecycle.MutableLiveData<String> itemLang = null;
        androidx.lifecycle.MutableLiveData<String> itemRegion = null;
        String itemLangGetValue = null;
        String itemRegionGetValue = null;
        androidx.lifecycle.MutableLiveData<String> itemPublisher = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailState item = this.item;

        if ((dirtyFlags & 0x3FL) != 0) {

            // Each mask pairs one LiveData bit with 0x10 and 0x20. Example: lang changes,
            // dirtyFlags is 0x8, only 0x38 matches, and only valueLabel is updated below.
            if ((dirtyFlags & 0x31L) != 0) {
                if (item != null) {
                    itemRegion = item.getRegion();
                }
                updateLiveDataRegistration(0, itemRegion);

                // A null item, LiveData or value passes null on to setText() for that label.
                itemRegionGetValue = itemRegion != null ? itemRegion.getValue() : null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (item != null) {
                    itemSubtitle = item.getSubtitle();
                }
                updateLiveDataRegistration(1, itemSubtitle);

                itemSubtitleGetValue = itemSubtitle != null ? itemSubtitle.getValue() : null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (item != null) {
                    itemPublisher = item.getPublisher();
                }
                updateLiveDataRegistration(2, itemPublisher);

                itemPublisherGetValue = itemPublisher != null ? itemPublisher.getValue() : null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (item != null) {
                    itemLang = item.getLang();
                }
                updateLiveDataRegistration(3, itemLang);

                itemLangGetValue = itemLang != null ? itemLang.getValue() : null;
            }
        }

        // publisher goes to titleLabel, lang to valueLabel, region to noteLabel and subtitle to
        // badgeLabel, each under the same mask as its read.
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapters.setText(this.titleLabel, itemPublisherGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapters.setText(this.valueLabel, itemLangGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.setText(this.noteLabel, itemRegionGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.setText(this.badgeLabel, itemSubtitleGetValue);
        }
    }
}
