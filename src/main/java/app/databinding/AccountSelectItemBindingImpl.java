/*
 * Generated binding that shows an AccountInfoItem in a selection row. The item's name and kind
 * LiveData feed the title and label texts, and its selected ObservableField controls whether the
 * icon view is shown. Setters and change callbacks only set bits in dirtyFlags and request a
 * rebind. executeBindings then snapshots and clears the bits under the lock and updates only the
 * views tied to set bits. Local fields 0 and 2 are LiveData registrations, so their changes reach
 * the binding only while a lifecycle owner is set on it.
 */
package app.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.ctr.setting.AccountInfoItem;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class AccountSelectItemBindingImpl extends AccountSelectItemBinding {
    /**
     * The ids at indices 4 to 6 carry no binding expression. They only occupy mapBindings slots,
     * which is why 7 slots are requested.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.account_add, 4);
        sViewsWithIds.put(R.id.img_account_icon, 5);
        sViewsWithIds.put(R.id.img_account_indicator, 6);
    }
    // 0x1: item.subtitle, 0x2: item.isSelected, 0x4: item.title, 0x8: item, 0x10: rebind everything
    public long dirtyFlags = -1;

    public AccountSelectItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    /**
     * The array order differs from the field order: titleText comes from slot 1, labelText from
     * slot 2 and iconView from slot 3.
     */
    private AccountSelectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.layout.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.labelText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the item; any other id returns false.
        if (4 == variableId) {
            setItem((AccountInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(AccountInfoItem Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local field ids match the registrations in executeBindings: 0 is the subtitle
        // LiveData, 1 the selection field and 2 the title LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSubtitle((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeItemIsSelected((ObservableField) object, fieldId);
            case 2 :
                return onChangeItemTitle((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSubtitle(MutableLiveData ItemSubtitle, int fieldId) {
        // For LiveData and ObservableField alike, only fieldId 0, a whole-value change, marks the
        // row dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsSelected(ObservableField ItemIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitle(MutableLiveData ItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountInfoItem item = mItem;
        java.lang.String itemSubtitleGet;
        int itemIsSelectedViewVISIBLEViewINVISIBLE;
        java.lang.String itemTitleGet;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 combines the subtitle, item and full-rebind bits. The label reads the item's
            // kind LiveData, and a null item or an unset value leaves the label text null.
            if ((dirtyFlags & 0x19L) != 0) {
                MutableLiveData<java.lang.String> itemSubtitle = null;
                if (item != null) {
                    itemSubtitle = item.getKind();
                }
                updateLiveDataRegistration(0, itemSubtitle);
                if (itemSubtitle != null) {
                    itemSubtitleGet = itemSubtitle.getValue();
                } else {
                    itemSubtitleGet = null;
                }
            } else {
                itemSubtitleGet = null;
            }
            // 0x1a combines the selection, item and full-rebind bits. Example: after setItem,
            // dirtyFlags is 0x8, and 0x8 & 0x1a is nonzero, so the selection field is registered
            // again and the icon's visibility is recomputed.
            long isSelectedDirty = dirtyFlags & 0x1aL;
            if (isSelectedDirty != 0) {
                ObservableField itemIsSelected = null;
                if (item != null) {
                    itemIsSelected = item.getSelected();
                }
                updateRegistration(1, itemIsSelected);
                // A null item, field or value unboxes to false, so the icon becomes INVISIBLE and
                // still keeps its space in the row.
                boolean itemIsSelectedGet = safeUnbox(itemIsSelected != null ? (Boolean) itemIsSelected.get() : null);
                if (isSelectedDirty != 0) {
                    dirtyFlags |= itemIsSelectedGet ? 0x40L : 0x20L;
                }
                // View.VISIBLE when selected, otherwise View.INVISIBLE
                if (!itemIsSelectedGet) {
                    itemIsSelectedViewVISIBLEViewINVISIBLE = View.INVISIBLE;
                } else {
                    itemIsSelectedViewVISIBLEViewINVISIBLE = View.VISIBLE;
                }
            } else {
                // This fallback never reaches a view, because the icon is updated only under the
                // same 0x1a mask.
                itemIsSelectedViewVISIBLEViewINVISIBLE = View.VISIBLE;
            }
            // 0x1c combines the title, item and full-rebind bits, and the title comes from the
            // item's name LiveData.
            if ((dirtyFlags & 0x1cL) != 0) {
                MutableLiveData<java.lang.String> itemTitle = null;
                if (item != null) {
                    itemTitle = item.getName();
                }
                updateLiveDataRegistration(2, itemTitle);
                if (itemTitle != null) {
                    itemTitleGet = itemTitle.getValue();
                } else {
                    itemTitleGet = null;
                }
            } else {
                itemTitleGet = null;
            }
        } else {
            itemSubtitleGet = null;
            itemIsSelectedViewVISIBLEViewINVISIBLE = View.VISIBLE;
            itemTitleGet = null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.iconView.setVisibility(itemIsSelectedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.setText(this.titleText, itemTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setText(this.labelText, itemSubtitleGet);
        }
    }
}
