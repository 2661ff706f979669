/*
 * Keeps the other-bank selection screen in step with its view model. An empty flag, a selected
 * index and a loading flag, plus the fragment and view model variables, each set a bit in
 * dirtyFlags. executeBindings then snapshots and clears those bits and updates only the views
 * whose inputs changed. The search button is enabled only when the empty flag is true and the
 * index is not -1. The loading flag drives the message text and the edit text background. A nested
 * listener debounces search clicks, logs them and navigates with a parameter bundle.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import debounce.ClickDebouncer;
import app.dialog2.NavigationHelper;
import compat.ColorResources.DrawableLoader;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTROtherBankSearchResultSelectParameter;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankSelectFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankSelectViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

public final class OtherBankSelectBinding extends CTROtherBankSelectBinding
{
    /**
     * Maps these views to slots 5 to 9 of the array mapBindings fills; slots 0 to 4 hold the views
     * the constructor casts from bindings[0] to bindings[4].
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Created on the first pass that has a fragment and reused afterwards; later passes only
     * replace its fragment field.
     */
    public OnSearchClickListener onSearchClickListener;

    /**
     * Bits: 1 empty flag, 2 selected index, 4 loading flag, 8 fragment, 16 view model, 32 full
     * rebind; it starts at -1 (every bit set) until the constructor's invalidateAll resets it to
     * 32.
     */
    public long dirtyFlags = -1L;

    public final TextView messageText;

    static {
        sViewsWithIds.put(R.id.lbl_choose_other_bank_type_des_text, 5);
        sViewsWithIds.put(R.id.lbl_choose_other_bank_type_text, 6);
        sViewsWithIds.put(R.id.list_choose_other_bank_type_area, 7);
        sViewsWithIds.put(R.id.lbl_other_bank_name_text, 8);
        sViewsWithIds.put(R.id.lbl_other_bank_name_des_text, 9);
    }
    // 初始化：绑定到视图
    public OtherBankSelectBinding(View root, DataBindingComponent bindingComponent) {
        // The array size of 10 makes room for indexes 0 to 9, including the five ids registered
        // above.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private OtherBankSelectBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The RecyclerView comes from slot 7, which sViewsWithIds fills from
        // list_choose_other_bank_type_area.
        super(bindingComponent, root, (NestedScrollView) bindings[0], (Button) bindings[4], (ImageView) bindings[2], (RecyclerView) bindings[7], (PopupEditText) bindings[1]);
        this.scrollView.setTag(null);
        this.button.setTag(null);
        this.imageView.setTag(null);
        this.messageText = (TextView) bindings[3];
        this.messageText.setTag(null);
        this.editText.setTag(null);
        // Stores the binding on the root under R.id.dataBinding so it can be looked up from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        // Marks a full rebind so the first executeBindings sets every view without waiting for a
        // variable or LiveData change.
        this.invalidateAll();
    }
    // 绑定布尔 LiveData 变化
    private boolean onChangeViewModelIsEmpty(MutableLiveData<Boolean> viewModelIsEmpty, int fieldId) {
        boolean flag = true;
        // Only a change to the whole value (fieldId 0) sets the empty-flag bit and returns true;
        // any other field id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
            return flag;
        }
    }

    // 绑定Integer选中索引 LiveData 变化
    private boolean onChangeViewModelSelectedIndex(MutableLiveData<Integer> viewModelSelectedIndex, int fieldId) {
        boolean flag = true;
        // Bit 2 falls in mask 51, so a new index reruns the empty-flag and button-enable steps.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
            return flag;
        }
    }

    // 绑定布尔 LiveData 变化
    private boolean onChangeViewModelisLoading(MutableLiveData<Boolean> viewModelIsLoading, int fieldId) {
        boolean flag = true;
        // Bit 4 falls in mask 52, which routes to the message visibility and the edit text
        // background.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
            return flag;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 32 from invalidateAll, counts as pending.
            long l = this.dirtyFlags;
            if (l == 0L) return false;
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    // 绑定源数据变化时置脏位
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match those passed to updateLiveDataRegistration in executeBindings: 0 empty
        // flag, 1 selected index, 2 loading flag; an unknown id returns false.
        switch (localFieldId) {
            case 0x00: return this.onChangeViewModelIsEmpty((MutableLiveData<Boolean>) object, fieldId);
            case 0x02: return this.onChangeViewModelisLoading((MutableLiveData<Boolean>) object, fieldId);
            case 0x01: return this.onChangeViewModelSelectedIndex((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    // 设置变量 fragment/viewModel，并触发绑定更新
    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 2 is the fragment and id 4 the view model; a value of the wrong type fails the cast
        // with ClassCastException, and any other id returns false.
        if (2 == variableId) {
            setFragment((CTROtherBankSelectFragment) value);
            return true;
        } else if (4 == variableId) {
            setViewModel((CTROtherBankSelectViewModel) value);
            return true;
        }
        return false;
    }
    // 执行绑定：刷新UI显示/交互状态
    @Override
    public final void executeBindings() {
        boolean data;
        OtherBankSelectBinding.OnSearchClickListener mCallback2;
        int visibility2;
        int visibility3;
        Drawable background;
        long l;
        synchronized (this) {
            // Reading and clearing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CTROtherBankSelectFragment fragment = this.fragment;
        boolean enabled = false;
        CTROtherBankSelectViewModel viewModel = this.viewModel;
        // Mask 40 is bits 8 and 32; with no fragment the listener stays null, and the button's
        // click listener is then set to null.
        if ((l & 40L) == 0L || (fragment == null)) {
            mCallback2 = null;
        } else {
            mCallback2 = this.onSearchClickListener;
            if (mCallback2 == null) {
                mCallback2 = new OtherBankSelectBinding.OnSearchClickListener();
                this.onSearchClickListener = mCallback2;
            }
            mCallback2.fragment = fragment;
        }
        // Mask 55 covers every input except the fragment, so a fragment-only change skips all
        // LiveData reads.
        if ((l & 55L) != 0L) {
            // Mask 51 includes the selected-index bit, so the empty flag is re-read whenever the
            // index changes, since enabling the button needs both.
            if ((l & 51L) != 0L) {
                MutableLiveData<Boolean> viewModelIsEmpty = null;
                if (viewModel != null) {
                    viewModelIsEmpty = viewModel.isEmpty();
                }
                // Registers the LiveData under local id 0 so its changes reach onFieldChange; with
                // no view model, null is passed and nothing is observed.
                this.updateLiveDataRegistration(0, viewModelIsEmpty);
                Boolean isEmptyValue = ((viewModelIsEmpty != null) ? viewModelIsEmpty.getValue() : null);
                if ((l & 49L) != 0L) {
                    // safeUnbox turns null into false, so a missing view model or unset value
                    // makes the image INVISIBLE.
                    boolean isEmpty = ViewDataBinding.safeUnbox(isEmptyValue);
                    l |= isEmpty ? 2048L : 1024L;
                    if (!isEmpty) {
                        visibility2 = View.INVISIBLE;
                    } else {
                        visibility2 = View.VISIBLE;
                    }
                } else {
                    visibility2 = View.VISIBLE;
                }
                data = ViewDataBinding.safeUnbox(isEmptyValue);

                if (data) {
                    // Bit 128 is added only to this local copy, never to dirtyFlags; it gates the
                    // selected-index read below, so the index is observed only while the empty
                    // flag is true.
                    l |= 128L;
                } else {
                    l |= 64L;
                }
            } else {
                data = false;
                visibility2 = View.VISIBLE;
            }

            if ((l & 52L) != 0L) {
                MutableLiveData<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading8();
                }

                updateLiveDataRegistration(2, viewModelIsLoading);
                // A null loading value unboxes to false, giving a GONE message and the default
                // edit text background.
                boolean visibility4 = ViewDataBinding.safeUnbox((viewModelIsLoading != null) ? viewModelIsLoading.getValue() : null);

                l |= visibility4 ? (512L | 8192L) : (256L | 4096L);

                // GONE removes the message from the layout when isLoading is false.
                visibility3 = visibility4 ? View.VISIBLE : View.GONE;
                Context context;
                int drawableId;
                // Both branches use the edit text's context; only the drawable differs, with the
                // red stroke while loading is true.
                if (visibility4) {
                    context = this.editText.getContext();
                    drawableId = R.drawable.bg_layout_stroke_red;
                }
                else {
                    context = this.editText.getContext();
                    drawableId = R.drawable.bg_edit_text_default;
                }

                background = DrawableLoader.getDrawable(context, drawableId);
            } else {
                background = null;
                visibility3 = View.VISIBLE;
            }

        } else {
            data = false;
            background = null;
            visibility2 = View.VISIBLE;
            visibility3 = View.VISIBLE;
        }

        if ((l & 128L) != 0L) {
            MutableLiveData<Integer> viewModelSelectedIndex = null;
            if (viewModel != null) {
                viewModelSelectedIndex = viewModel.getSelectedIndex();
            }

            this.updateLiveDataRegistration(1, viewModelSelectedIndex);
            // A null index unboxes to 0, not -1: with the empty flag true, a null index enables
            // the button and an index of -1 disables it.
            int selectedIndex = ViewDataBinding.safeUnbox((viewModelSelectedIndex != null) ? viewModelSelectedIndex.getValue() : null);
            enabled = selectedIndex != -1;
        }

        // Forces enabled to false whenever the empty flag was not re-read in this pass or is
        // false.
        if ((l & 51L) == 0L || !data) {
            enabled = false;
        }

        if ((l & 51L) != 0L) {
            // Each setter below runs only when one of its inputs is dirty, using the same mask
            // that computed its value.
            this.button.setEnabled(enabled);
        }

        if ((l & 40L) != 0L) {
            this.button.setOnClickListener(mCallback2);
        }

        if ((l & 49L) != 0L) {
            this.imageView.setVisibility(visibility2);
        }

        if ((l & 52L) != 0L) {
            this.messageText.setVisibility(visibility3);
            this.editText.setBackground(background);
        }
    }

    // 功能：setter
    @Override
    public final void setFragment(CTROtherBankSelectFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 8 only affects the click listener through mask 40; id 2 matches the id
            // setVariable maps to the fragment.
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    // 功能：setter
    @Override
    public final void setViewModel(CTROtherBankSelectViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in masks 49, 51 and 52, so a new view model re-reads and re-registers all
            // three LiveData values.
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    // 搜索按钮点击：防连点后记录事件并跳转到搜索结果页
    public static final class OnSearchClickListener implements View.OnClickListener {
        /**
         * onClick reads this directly; the listener is attached only on passes where the binding's
         * fragment is non-null.
         */
        protected CTROtherBankSelectFragment fragment;

        public CTROtherBankSelectFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            CTROtherBankSelectFragment selectFragment = this.fragment;
            // 500ms 内的重复点击忽略
            boolean tooSoon;
            // The last click time is a static field on ClickDebouncer, shared by every instance of
            // this listener. For example, with a stored time of 1000 ms, a click at 1300 ms is 300
            // ms later and is dropped without updating the time, while a click at 1500 ms passes
            // and stores 1500.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (tooSoon) {
                return;
            }

            // The event is logged only for clicks that pass the debounce.
            AnalyticsTracker analyticsTracker = selectFragment.getAnalyticsHelper();
            analyticsTracker.logEvent("CTROtherBankSelectFragment", "btn_search_click");
            NavigationHelper navigationHelper = NavigationHelper.Companion.from(selectFragment);
            CTROtherBankSelectViewModel viewModel = selectFragment.getViewModel();
            // Only the bank type code (bankName) and the typed name (branchName) are copied from the view model into the parameter
            // passed with the navigation action.
            CTROtherBankSearchResultSelectParameter parameter = new CTROtherBankSearchResultSelectParameter();
            parameter.setBankName(viewModel.getSelectedBankCode());
            parameter.setBranchName(viewModel.getSearchKeyword());
            Bundle bundle = new Bundle();
            // The bundle carries only the parameter, under the key NaviParameter.
            bundle.putParcelable("NaviParameter", parameter);
            navigationHelper.navigate(R.id.action_ctrOtherBankSelectFragment_to_ctrOtherBankSearchResultSelectFragment, bundle);
        }
    }
}
