/*
 * Binds one summary row to a DetailState item. Five of the item's MutableLiveData strings go to
 * text views, and its Boolean active flag switches visibility. setItem, or a change in any
 * observed LiveData, ORs a bit into mDirtyFlags and requests a rebind. executeBindings clears the
 * bits under the lock, re-registers only the LiveData whose masks were hit and writes only the
 * affected views. When active is true, itemNumberText is hidden and mboundView4 and mboundView5
 * are shown; when it is false or null, the reverse holds.
 */
package app.binding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.screen.state.DetailState;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class RemitAmountItemBinding extends app.binding.SummaryRowBinding  {

    /**
     * Two views are found by id only, in slots 8 and 9 after the bound slots 0 to 7, which is why
     * mapBindings is asked for 10 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lbl_amount_area, 8);
        sViewsWithIds.put(R.id.img_paper_less_indicator, 9);
    }
    // views
    @NonNull
    public final android.view.View mboundView4;
    @NonNull
    public final android.view.View mboundView5;

    public RemitAmountItemBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    /**
     * The superclass receives the container and six views by slot. bindings[4] and bindings[5]
     * stay here as plain Views whose only binding is visibility.
     */
    private RemitAmountItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(root
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , bindingComponent
            );
        this.container.setTag(null);
        this.itemName.setTag(null);
        this.itemText.setTag(null);
        this.itemType.setTag(null);
        this.itemTextBackup.setTag(null);
        this.itemNumberText.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This sets mDirtyFlags to just 0x80, which every mask in executeBindings includes, so the
        // first pass fills all views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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

    /**
     * Only variable id 4 is known here, and it goes to setItem. A non-DetailState object fails the
     * cast, and any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setItem((DetailState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable DetailState Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x40 is part of every per-field mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so a
            // new item, or null, re-reads all six LiveData fields and rewrites every view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * localFieldId is the slot used with updateLiveDataRegistration: 0 publisher, 1 active, 2
     * region, 3 subtitle, 4 remark, 5 lang. Each handler sets that field's bit and requests a
     * rebind only for fieldId 0.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemPublisher((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeItemActive((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeItemRegion((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeItemSubtitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeItemRemark((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeItemLang((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemPublisher(androidx.lifecycle.MutableLiveData<java.lang.String> ItemPublisher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * active is the only Boolean source. Its bit 0x2 drives the three visibility calls rather than
     * any text.
     */
    private boolean onChangeItemActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRegion(androidx.lifecycle.MutableLiveData<java.lang.String> ItemRegion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ItemSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRemark(androidx.lifecycle.MutableLiveData<java.lang.String> ItemRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLang(androidx.lifecycle.MutableLiveData<java.lang.String> ItemLang, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a change that lands mid-bind sets
        // new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DetailState item = this.item;
        // This starts as null because its branch below has no else. It stays null when lang is not
        // dirty or its LiveData is null.
        java.lang.String itemLangGetValue = null;
        java.lang.String itemPublisherGetValue;
        java.lang.String itemRemarkGetValue;
        int itemActiveVisibleOrGone;
        int itemActiveGoneOrVisible;
        java.lang.String itemSubtitleGetValue;
        java.lang.String itemRegionGetValue;

        // 0xff covers bits 0 to 7, every bit the setters and handlers can set, so this block runs
        // whenever anything is dirty.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> itemPublisher;
                if (item != null) {
                    itemPublisher = item.getPublisher();
                } else {
                    itemPublisher = null;
                }
                // Registration in slot 0 moves to the current item's LiveData, or is dropped when
                // that is null, so the old item's updates stop rebinding this row.
                updateLiveDataRegistration(0, itemPublisher);
                if (itemPublisher != null) {
                    itemPublisherGetValue = itemPublisher.getValue();
                } else {
                    itemPublisherGetValue = null;
                }
            } else {
                itemPublisherGetValue = null;
            }
            long activeDirty = dirtyFlags & 0xc2L;
            if (activeDirty != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemActive;
                if (item != null) {
                    itemActive = item.getActive();
                } else {
                    itemActive = null;
                }
                updateLiveDataRegistration(1, itemActive);
                // safeUnbox maps a null Boolean to false, so a missing item or an unset value
                // behaves as inactive.
                boolean itemActiveTrue = ViewDataBinding.safeUnbox(itemActive != null ? itemActive.getValue() : null);
                if (activeDirty != 0) {
                    if (itemActiveTrue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // Worked case: true gives itemNumberText GONE and mboundView4 and mboundView5
                // VISIBLE; false or null gives itemNumberText VISIBLE and the other two GONE.
                itemActiveGoneOrVisible = itemActiveTrue ? android.view.View.GONE : android.view.View.VISIBLE;
                itemActiveVisibleOrGone = itemActiveTrue ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                // These VISIBLE defaults are never applied, because the visibility calls below
                // share the 0xc2 mask that sent execution here.
                itemActiveGoneOrVisible = View.VISIBLE;
                itemActiveVisibleOrGone = View.VISIBLE;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> itemRegion;
                if (item != null) {
                    itemRegion = item.getRegion();
                } else {
                    itemRegion = null;
                }
                updateLiveDataRegistration(2, itemRegion);
                if (itemRegion != null) {
                    itemRegionGetValue = itemRegion.getValue();
                } else {
                    itemRegionGetValue = null;
                }
            } else {
                itemRegionGetValue = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> itemSubtitle;
                if (item != null) {
                    itemSubtitle = item.getSubtitle();
                } else {
                    itemSubtitle = null;
                }
                updateLiveDataRegistration(3, itemSubtitle);
                if (itemSubtitle != null) {
                    itemSubtitleGetValue = itemSubtitle.getValue();
                } else {
                    itemSubtitleGetValue = null;
                }
            } else {
                itemSubtitleGetValue = null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> itemRemark;
                if (item != null) {
                    itemRemark = item.getRemark();
                } else {
                    itemRemark = null;
                }
                updateLiveDataRegistration(4, itemRemark);
                if (itemRemark != null) {
                    itemRemarkGetValue = itemRemark.getValue();
                } else {
                    itemRemarkGetValue = null;
                }
            } else {
                itemRemarkGetValue = null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> itemLang;
                if (item != null) {
                    itemLang = item.getLang();
                } else {
                    itemLang = null;
                }
                updateLiveDataRegistration(5, itemLang);
                if (itemLang != null) {
                    itemLangGetValue = itemLang.getValue();
                }
            }
        } else {
            // This branch runs only when dirtyFlags is 0, so every write below is skipped and
            // these defaults never reach a view.
            itemPublisherGetValue = null;
            itemLangGetValue = null;
            itemRegionGetValue = null;
            itemSubtitleGetValue = null;
            itemRemarkGetValue = null;
            itemActiveVisibleOrGone = View.VISIBLE;
            itemActiveGoneOrVisible = View.VISIBLE;
        }
        // Each write uses the same mask as the read of its value, so only views whose source
        // changed are touched. For example, a lang-only change (0x20) passes only 0xe0 and updates
        // itemText alone.
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdapters.setText(this.itemName, itemPublisherGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            BindingAdapters.setText(this.itemText, itemLangGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            BindingAdapters.setText(this.itemType, itemRegionGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingAdapters.setText(this.itemTextBackup, itemSubtitleGetValue);
        }
        // itemNumberText gets its visibility from active here and its text from remark below. The
        // two bits are independent, so either can change without the other.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.itemNumberText.setVisibility(itemActiveGoneOrVisible);
            this.mboundView4.setVisibility(itemActiveVisibleOrGone);
            this.mboundView5.setVisibility(itemActiveVisibleOrGone);
        }
        // The text is written even while itemNumberText is hidden, so it is already current when
        // active turns false.
        if ((dirtyFlags & 0xd0L) != 0) {
            BindingAdapters.setText(this.itemNumberText, itemRemarkGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.publisher
        flag 1 (0x2L): item.active
        flag 2 (0x4L): item.region
        flag 3 (0x8L): item.subtitle
        flag 4 (0x10L): item.remark
        flag 5 (0x20L): item.lang
        flag 6 (0x40L): item
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L), flag 10 (0x400L): item.active is false
        flag 9 (0x200L), flag 11 (0x800L): item.active is true
    flag mapping end*/
}
