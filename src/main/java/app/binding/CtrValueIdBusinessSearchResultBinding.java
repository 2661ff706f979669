/*
 * Binds the value-ID business search result screen to its fragment and view model, driving the
 * result area, description, message, empty-state block and next button from four LiveData fields.
 * Each LiveData change or setter only ORs a bit into dirtyFlags and requests a rebind: 1 isEmpty,
 * 2 isLoading12, 4 selectedIndex, 8 serviceName, 0x10 the fragment, 0x20 the view model, 0x40 a
 * full refresh. executeBindings takes and clears the bits under the lock, recomputes only the
 * values whose masks hit, then applies them to the views. The next button's listener stores the
 * selected provider in the session cache and navigates on.
 */
package app.binding;
import androidx.lifecycle.MutableLiveData;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.bank.info.AccountInfoCache;
import app.dialog2.NavigationHelper;
import app.bank.info.ValueIdRemitteeAccountInfo;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessSearchResultFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRValueIDBusinessSearchResultViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class CtrValueIdBusinessSearchResultBinding extends CTRValueIDBusinessSearchResultBinding {
    /**
     * Ids whose views fill slots 5 and 6 of the mapBindings array, after the tagged views in slots
     * 0 to 4.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final LinearLayout emptyStateLayout;
    public NextClickListener nextClickListener;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x40.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.list_choose_value_operator_area, 5);
        viewIdMap.put(R.id.btn_next_layout, 6);
    }

    public CtrValueIdBusinessSearchResultBinding(View view, DataBindingComponent bindingComponent) {
        // Seven slots: the tagged views land in 0 to 4 and the ids from viewIdMap in 5 and 6.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    // The parent's views under this binding's names, in the parent's constructor order.
    private final ConstraintLayout resultLayout = constraintLayout;
    private final Button nextButton = button;
    private final TextView descriptionText = textView, messageText = textView2;

    /**
     * The alias fields above are initialized right after super(...) returns, so they already hold
     * the parent's views when this body uses them.
     */
    private CtrValueIdBusinessSearchResultBinding(View view, DataBindingComponent bindingComponent, final Object[] objects) {
        // Slot 0 becomes resultLayout, 4 nextButton, 1 descriptionText, 3 messageText and 5 the
        // list; slot 2 is kept in this class as emptyStateLayout.
        super(bindingComponent, view, (ConstraintLayout) objects[0], (Button) objects[4], (TextView) objects[1], (TextView) objects[3], (RecyclerView) objects[5]);

        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        resultLayout.setTag(null);
        this.nextButton.setTag(null);
        descriptionText.setTag(null);
        messageText.setTag(null);
        emptyStateLayout = (LinearLayout) objects[2];
        emptyStateLayout.setTag(null);
        // Lets this binding be looked up again from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Each of the four handlers reacts only to field id 0, a change of the whole LiveData value;
     * any other id returns false, so no rebind follows.
     */
    private boolean onChangeViewModelIsEmpty(MutableLiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelIsLoading12(MutableLiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelSelectedIndex(MutableLiveData<Integer> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeViewModelServiceName(MutableLiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    public final void setFragment(CTRValueIDBusinessSearchResultFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // Ids 2 and 4 match the variable ids that setVariable dispatches on.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(CTRValueIDBusinessSearchResultViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        int emptyStateStyle = View.VISIBLE;
        int messageTextVisibility = View.VISIBLE;
        int emptyStateStyleB = View.VISIBLE;
        long dirtyFlags;
        CTRValueIDBusinessSearchResultFragment fragment;
        CTRValueIDBusinessSearchResultViewModel viewModel;
        NextClickListener nextListener = null;
        boolean nextEnabled = false;
        String infoText = null;

        // Taking and clearing the bits in one step lets a change arriving during this pass set
        // fresh bits for another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        fragment = this.fragment;
        viewModel = this.viewModel;

        // 0x50 is the fragment bit plus full refresh. With a null fragment the listener stays
        // null, and the button's click handler is cleared below.
        if (((dirtyFlags & 0x50L) != 0L) && fragment != null) {
            nextListener = this.nextClickListener;
            if (nextListener == null) {
                nextListener = new NextClickListener();
                this.nextClickListener = nextListener;
            }
            nextListener.fragment = fragment;
        }
        boolean emptyStateVisible;
        // 0x6f covers the four LiveData bits, the view-model bit and full refresh; a change to the
        // fragment alone skips this whole block.
        if ((dirtyFlags & 0x6fL) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                MutableLiveData<Boolean> isEmpty = null;
                if (viewModel != null) {
                    isEmpty = viewModel.isEmpty();
                }
                // Registers local field 0 on the current LiveData, replacing any earlier
                // registration; a null view model clears it.
                updateLiveDataRegistration(0, isEmpty);
                // A null LiveData or an unset value unboxes to false, which makes resultLayout
                // INVISIBLE.
                emptyStateVisible = ViewDataBinding.safeUnbox(isEmpty != null ? isEmpty.getValue() : null);
                if ((dirtyFlags & 0x61L) != 0L) {
                    dirtyFlags = emptyStateVisible ? (dirtyFlags | 1024L) : (dirtyFlags | 512L);
                }
                // INVISIBLE lets resultLayout keep its space when
                // hidden.
                emptyStateStyle = emptyStateVisible ? View.VISIBLE : View.INVISIBLE;
            }
            boolean isLoading12;
            if ((dirtyFlags & 0x62L) != 0L) {
                MutableLiveData<Boolean> isLoading = null;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading12;
                }
                // Local field 1; its change handler sets bit 2.
                updateLiveDataRegistration(1, isLoading);
                // As with isEmpty, a missing value counts as false, so emptyStateLayout stays
                // VISIBLE and messageText is GONE.
                isLoading12 = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);

                if ((dirtyFlags & 0x62L) != 0) {
                    dirtyFlags = isLoading12 ? (dirtyFlags | 256L) : (dirtyFlags | 128L);
                    dirtyFlags = isLoading12 ? (dirtyFlags | 16384L) : (dirtyFlags | 8192L);
                }
                // While isLoading12 is true, emptyStateLayout leaves the layout
                // and messageText shows; otherwise the reverse.
                emptyStateStyleB = isLoading12 ? View.GONE : View.VISIBLE;
                messageTextVisibility = isLoading12 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                MutableLiveData<Integer> selectedIndex = null;
                if (viewModel != null) {
                    selectedIndex = viewModel.getSelectedIndex();
                }
                // Local field 2; its change handler sets bit 4.
                updateLiveDataRegistration(2, selectedIndex);
                // safeUnbox turns a missing value into 0. So an index of -1 disables the button,
                // while 0, or no value at all, enables it.
                nextEnabled = safeUnbox(selectedIndex != null ? selectedIndex.getValue() : null) > -1;
                dirtyFlags = nextEnabled ? (dirtyFlags | 4096L) : (dirtyFlags | 2048L);
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                MutableLiveData<String> serviceName = null;
                if (viewModel != null) {
                    serviceName = viewModel.serviceName;
                }
                // Local field 3; the description is rebuilt from a string resource with the
                // service name as its format argument.
                updateLiveDataRegistration(3, serviceName);

                String key = serviceName != null ? serviceName.getValue() : null;
                if (serviceName != null) {
                    infoText = key;
                }
                // Resources lookup
                infoText = this.descriptionText.getResources().getString(R.string.ctr_value_id_business_search_result_des_text, infoText);
            }
        }
        // Each view is touched only when its own mask hit. This way the VISIBLE and false defaults
        // of values not computed in this pass never overwrite views whose inputs did not change.
        if ((dirtyFlags & 0x61L) != 0) {
            this.resultLayout.setVisibility(emptyStateStyle);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            this.nextButton.setEnabled(nextEnabled);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            this.nextButton.setOnClickListener(nextListener);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            BindingAdapters.setText(this.descriptionText, infoText);
        }
        // One mask drives both views, so messageText and emptyStateLayout switch together and
        // always end up opposite each other.
        if ((dirtyFlags & 0x62L) != 0L) {
            this.messageText.setVisibility(messageTextVisibility);
            this.emptyStateLayout.setVisibility(emptyStateStyleB);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 alone selects every update mask in executeBindings, so plain assignment is
            // enough.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int i1) {
        // Local field ids 0 to 3 are the isEmpty, isLoading12, selectedIndex and serviceName
        // registrations made in executeBindings.
        switch (localFieldId) {
            case 0:
                MutableLiveData<Boolean> viewModelIsEmpty = (MutableLiveData) object;
                return onChangeViewModelIsEmpty(viewModelIsEmpty, i1);
            case 1:
                MutableLiveData<Boolean> viewModelIsLoading12 = (MutableLiveData) object;
                return onChangeViewModelIsLoading12(viewModelIsLoading12, i1);
            case 2:
                MutableLiveData<Integer> viewModelSelectedIndex = (MutableLiveData) object;
                return onChangeViewModelSelectedIndex(viewModelSelectedIndex, i1);
            case 3:
                MutableLiveData<String> viewModelServiceName = (MutableLiveData) object;
                return onChangeViewModelServiceName(viewModelServiceName, i1);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int localFieldId, Object object) {
        // Unknown ids return false; a value of the wrong type for id 2 or 4 fails the cast.
        boolean result = false;
        if (2 == localFieldId) {
            setFragment((CTRValueIDBusinessSearchResultFragment) object);
            result = true;
        } else if (4 == localFieldId) {
            setViewModel((CTRValueIDBusinessSearchResultViewModel) object);
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Records the selected provider and moves on to the remittance input screen.
     */
    public static final class NextClickListener implements View.OnClickListener {
        protected CTRValueIDBusinessSearchResultFragment fragment;

        public CTRValueIDBusinessSearchResultFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            CTRValueIDBusinessSearchResultFragment fragment = this.fragment;
            boolean isDoubleClick;
            // ClickDebouncer.lastClickTime is shared static state. A tap less than 500 ms after
            // the last accepted tap anywhere it is used is dropped, without updating the time.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                isDoubleClick = false;
            } else {
                isDoubleClick = true;
            }
            if (!isDoubleClick) {
                AnalyticsTracker analyticsTracker = fragment.mFireBaseAnalyticsHelper;
                if (analyticsTracker == null) {
                    // Throws for an uninitialized lateinit property, so logging runs only with a
                    // non-null tracker.
                    Intrinsics.throwUninitializedPropertyAccessException("mFireBaseAnalyticsHelper");
                }
                analyticsTracker.logEvent("CTRValueIDBusinessSearchResultFragment", "btn_next_click");
                CTRValueIDBusinessSearchResultViewModel viewModel = fragment.getViewModel();
                // Fills the session's remittee info in place: the selected item's title becomes
                // the provider id and its subtitle the service name.
                ValueIdRemitteeAccountInfo remitInfo = AccountInfoCache.INSTANCE.getSession().getValueIdRemitteeAccountInfo();
                remitInfo.setValueProviderId(viewModel.getSelectedItem().getTitle());
                remitInfo.setValueProviderServiceName(viewModel.getSelectedItem().getSubtitle());
                // Navigation comes after both writes, so the session already holds the choice when
                // the destination opens.
                NavigationHelper.Companion.from(fragment)
                        .navigate(R.id.action_ctrValueIDBusinessSearchResultFragment_to_ctrValueIDBusinessRemitInputFragment);
            }
        }
    }
}
