/*
 * Binds the branch search screen used for remittance. The fragment variable wires a debounced
 * search click handler onto searchButton. Four LiveData values of the view model drive the
 * button's enabled state, the text of emptyText, the visibility of the footer icon and label, and
 * the edit text background. Setters and onFieldChange OR bits into dirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, registers each LiveData
 * again in its own slot, and updates only the views whose masks match. The click handler validates
 * the input, logs an event and navigates to the result screen with the typed branch name.
 */
package app.binding;

import adapters.BindingAdapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.analytics.AnalyticsTracker;
import app.dialog2.NavigationHelper;
import debounce.ClickDebouncer;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitToBranchSearchResultParameter;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBranchSearchFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBranchSearchViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;
import kotlin.jvm.internal.Intrinsics;

public final class RemitToBranchSearchBinding2 extends RemitToBranchSearchBinding {

    /**
     * Slots 6 to 9 of the ten-slot bindings array are found by id; the lower slots are cast in the
     * constructor.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Created once and reused, so only its fragment reference changes between passes.
     */
    public SearchClickListener searchClickListener;

    // bits 0-3: observed LiveData, bit 4: fragment, bit 5: view model, bit 6: full rebind
    public long dirtyFlags = -1L;

    /**
     * Its visibility follows viewModel.hasError: VISIBLE when true, INVISIBLE otherwise.
     */
    public final ImageView imgFooter;
    /**
     * Shown only while viewModel.isEmpty is true.
     */
    public final TextView lblFooter;

    static {
        viewIdIndex.put(R.id.remit_to_bank_des, 6);
        viewIdIndex.put(R.id.remit_to_bank_name, 7);
        viewIdIndex.put(R.id.lbl_other_bank_text, 8);
        viewIdIndex.put(R.id.remit_to_bank_footer, 9);
    }

    public RemitToBranchSearchBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdIndex));
    }

    private RemitToBranchSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (PopupEditText) bindings[2]
            );
        this.searchButton.setTag(null);
        this.emptyText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imgFooter = (ImageView) bindings[3];
        this.imgFooter.setTag(null);
        this.lblFooter = (TextView) bindings[4];
        this.lblFooter.setTag(null);
        this.searchEditText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets only bit 6, which falls inside every mask in executeBindings, so the first pass
        // updates every bound view.
        invalidateAll();
    }

    @Override
    public final void setFragment(RemitToBranchSearchFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(RemitToBranchSearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RemitToBranchSearchFragment mFragment = this.fragment;
        RemitToBranchSearchViewModel viewModel = this.viewModel;
        SearchClickListener searchListener;
        // 0x50 is bit 4 (fragment) plus bit 6 (full rebind). A null fragment yields a null
        // listener, which clears the button's click handler.
        if ((dirtyFlags & 0x50L) != 0L && mFragment != null) {
            searchListener = this.searchClickListener;
            if (searchListener == null) {
                searchListener = new SearchClickListener();
                this.searchClickListener = searchListener;
            }
            searchListener.value = this.fragment;
        } else {
            searchListener = null;
        }
        int imgFooterVisibility;
        boolean searchEnabled;
        String mSearchTextGet;
        int lblFooterVisibility;
        Drawable searchEditTextBackground;
        // 0x6f covers the four LiveData bits, the view-model bit and the full-rebind bit. If none
        // of them is set, the defaults below are never applied, because each later mask also
        // fails.
        if ((0x6fL & dirtyFlags) != 0L) {
            // 0x61 is bit 0 (hasError changed), bit 5 (new view model) and bit 6.
            long iconDirtyFlags = dirtyFlags & 0x61L;
            if (iconDirtyFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> MIsIconVisible;
                if (viewModel != null) {
                    MIsIconVisible = viewModel.hasError;
                } else {
                    MIsIconVisible = null;
                }
                // Slots 0 to 3 must stay in step with the localFieldId cases in onFieldChange(), which set bit
                // 1 << slot. For example, slot 2 (searchText) sets 0x4.
                updateLiveDataRegistration(0, MIsIconVisible);
                // A null LiveData or a null value unboxes to false, which hides the icon.
                boolean iconVisible = ViewDataBinding.safeUnbox(MIsIconVisible != null ? MIsIconVisible.getValue() : null);
                if (iconDirtyFlags != 0L) {
                    // These branch bits live only in the local copy and are not read again in this
                    // pass.
                    dirtyFlags |= iconVisible ? 1024L : 512L;
                }
                if (!iconVisible) {
                    // A hidden icon is INVISIBLE and keeps its space. The footer label uses
                    // GONE instead.
                    imgFooterVisibility = View.INVISIBLE;
                } else {
                    imgFooterVisibility = View.VISIBLE;
                }
            } else {
                imgFooterVisibility = View.VISIBLE;
            }
            // 0x62: isLoading25 changed, a new view model, or a full rebind. Its unboxed value,
            // false when null, becomes the search button's enabled state.
            if ((dirtyFlags & 0x62L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> MEnable;
                if (viewModel != null) {
                    MEnable = viewModel.isLoading25;
                } else {
                    MEnable = null;
                }
                updateLiveDataRegistration(1, MEnable);
                searchEnabled = ViewDataBinding.safeUnbox(MEnable != null ? MEnable.getValue() : null);
            } else {
                searchEnabled = false;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> mSearchText;
                if (viewModel != null) {
                    mSearchText = viewModel.query;
                } else {
                    mSearchText = null;
                }
                // With a null view model, registering null in slot 2 drops the previous observer.
                updateLiveDataRegistration(2, mSearchText);
                if (mSearchText != null) {
                    mSearchTextGet = mSearchText.getValue();
                } else {
                    mSearchTextGet = null;
                }
            } else {
                mSearchTextGet = null;
            }
            // 0x68: isEmpty changed, a new view model, or a full rebind. Example: isEmpty posts
            // true, onFieldChange sets 0x8, and 0x8 & 0x68 is nonzero, so the label becomes
            // VISIBLE and the edit text gets the red stroke drawable.
            long noDataDirtyFlags = dirtyFlags & 0x68L;
            if (noDataDirtyFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> MNoData;
                if (viewModel != null) {
                    MNoData = viewModel.isEmpty;
                } else {
                    MNoData = null;
                }
                updateLiveDataRegistration(3, MNoData);
                boolean noData = ViewDataBinding.safeUnbox(MNoData != null ? MNoData.getValue() : null);
                if (noDataDirtyFlags != 0L) {
                    long visibilityFlags;
                    long backgroundFlags;
                    if (noData) {
                        visibilityFlags = dirtyFlags | 0x100L;
                        backgroundFlags = 4096L;
                    } else {
                        visibilityFlags = dirtyFlags | 0x80L;
                        backgroundFlags = 2048L;
                    }
                    // Like the icon branch, these extra bits only mark the chosen branch in the
                    // local copy.
                    dirtyFlags = visibilityFlags | backgroundFlags;
                }
                // When noData is true, the footer label shows and the edit text gets the red
                // stroke. Otherwise the label is GONE and the default background is used.
                lblFooterVisibility = noData ? View.VISIBLE : View.GONE;
                Context context;
                int backgroundRes;
                if (noData) {
                    context = this.searchEditText.getContext();
                    backgroundRes = R.drawable.bg_layout_stroke_red;
                } else {
                    context = this.searchEditText.getContext();
                    backgroundRes = R.drawable.bg_edit_text_default;
                }
                // The drawable is loaded again through the edit text's own context on each pass
                // that reaches this branch.
                searchEditTextBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, backgroundRes);
            } else {
                searchEditTextBackground = null;
                // Placeholders for when isEmpty is not dirty. They are not applied, because the
                // 0x68 check below then fails.
                lblFooterVisibility = View.VISIBLE;
            }
        } else {
            imgFooterVisibility = View.VISIBLE;
            searchEnabled = false;
            mSearchTextGet = null;
            searchEditTextBackground = null;
            lblFooterVisibility = View.VISIBLE;
        }
        // Views are written only after every value is computed, each under the same mask that
        // chose its value, so views whose inputs did not change are left untouched.
        if ((dirtyFlags & 0x62L) != 0L) {
            this.searchButton.setEnabled(searchEnabled);
        }
        if ((0x50L & dirtyFlags) != 0L) {
            this.searchButton.setOnClickListener(searchListener);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            // The query text goes to emptyText through the shared adapter, not to the edit text.
            BindingAdapters.setText(this.emptyText, mSearchTextGet);
        }
        if ((0x61L & dirtyFlags) != 0L) {
            this.imgFooter.setVisibility(imgFooterVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            this.lblFooter.setVisibility(lblFooterVisibility);
            this.searchEditText.setBackground(searchEditTextBackground);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with bit 6, which already matches every mask.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Each slot matches the slot used in executeBindings: 0 hasError, 1 isLoading25, 2 query,
        // 3 isEmpty. Any other slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    androidx.lifecycle.MutableLiveData MNoData = (androidx.lifecycle.MutableLiveData) object;
                    // Only fieldId 0 sets the bit; any other id returns false and leaves the flags
                    // unchanged.
                    if (fieldId == 0) {
                        synchronized(this) {
                            dirtyFlags |= 0x8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                androidx.lifecycle.MutableLiveData MSearchText = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            androidx.lifecycle.MutableLiveData MEnable = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        androidx.lifecycle.MutableLiveData MIsIconVisible = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Id 2 is the fragment and 4 is the view model. Any other id returns false.
        if (2 == variableId) {
            setFragment((RemitToBranchSearchFragment) variable);
        }
        else {
            if (4 != variableId) {
                return false;
            }
            setViewModel((RemitToBranchSearchViewModel) variable);
        }
        return true;
    }

    // Listener Stub Implementations
    public static final class SearchClickListener implements View.OnClickListener {
        public RemitToBranchSearchFragment value;

        @Override
        public final void onClick(View view) {
            RemitToBranchSearchFragment fragment = value;
            // ignore clicks that follow the previous one within 500 ms
            int throttled;
            // A tap within 500 ms of the last accepted tap through ClickDebouncer is dropped
            // before validation runs. Example: accepted at 3,000 ms, a tap at 3,200 ms is ignored.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = 0;
            } else {
                throttled = 1;
            }
            // validateInput runs only for an accepted tap. When it returns false nothing is logged
            // or navigated, but lastClickTime has already moved, so a retry must wait 500 ms.
            if (throttled == 0 && fragment.validateInput()) {
                AnalyticsTracker tracker = fragment.mFireBaseAnalyticsHelper;
                if (tracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFireBaseAnalyticsHelper");
                    throw null;
                }
                tracker.logEvent("RemitToBranchSearchFragment", "btn_search_click");
                RemitToBranchSearchResultParameter parameter = new RemitToBranchSearchResultParameter();
                // The text is read back through the fragment's own binding, which must be set or
                // an uninitialized-property exception is thrown.
                RemitToBranchSearchBinding binding = fragment.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                String searchText = binding.searchEditText.getText().toString();
                // No trimming is done here; the branch name is the edit text's contents as typed.
                parameter.setBranchName(searchText);
                Bundle bundle = new Bundle();
                // The parameter travels to the result destination in the Bundle under the key
                // NaviParameter.
                bundle.putParcelable("NaviParameter", parameter);
                NavigationHelper.Companion.from(fragment)
                        .navigate(R.id.action_remitToBranchSearchFragment_to_remitToBranchSearchResultFragment, bundle);
            }
        }
    }
}
