/*
 * Binds the agency-number input screen's header buttons, next button, icon and error layout to its
 * fragment and view model. Setters and LiveData changes set dirty bits and request a rebind.
 * executeBindings takes those bits and rewires the three click listeners when the fragment
 * changes. It also sets the next button's enabled state, the icon's visibility and the error
 * layout's visibility from LiveData held in registration slots 0 to 2. The next listener
 * debounces, logs an analytics event and launches a coroutine running AgencyNoNextCoroutine, while
 * back and close forward straight to fragment methods.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.coroutine.CoroutineScopes;
import debounce.AppDispatchers;
import app.remit.handlers.AgencyNoNextCoroutineKt;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPAgencyNoInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPAgencyNoInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MppAgencyNoInputBinding2 extends MppAgencyNoInputBinding {
    /**
     * Maps layout view IDs to slots 6 to 11 of the 12-slot array that mapBindings fills.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * All three listeners are created on the first bind that has a fragment and reused afterwards;
     * later binds only update their value field.
     */
    public OnClickListenerImpl nextClickListener;
    public OnBackClickListener backClickListener;
    public OnCloseClickListener closeClickListener;
    // Dirty bits: 1, 2 and 4 = view model LiveData, 8 = fragment, 16 = view model, 32 = everything
    public long dirtyFlags = -1L;
    /**
     * Slot 3 is not one of the base class's views, so this subclass keeps its own reference. It is
     * assigned in the constructor after super() and read in executeBindings.
     */
    public final ConstraintLayout errorLayout;

    static {
        VIEWS_WITH_IDS.put(R.id.header, 6);
        VIEWS_WITH_IDS.put(R.id.header_title, 7);
        VIEWS_WITH_IDS.put(R.id.lbl_explain_text, 8);
        VIEWS_WITH_IDS.put(R.id.storage_organization_number, 9);
        VIEWS_WITH_IDS.put(R.id.lbl_storage_organization_number_text, 10);
        VIEWS_WITH_IDS.put(R.id.txt_storage_organization_number_input, 11);
    }

    public MppAgencyNoInputBinding2(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, VIEWS_WITH_IDS));
    }

    // The base class's views under this binding's names, in the order of the super() arguments.
    private final ConstraintLayout rootLayout = frHeader;
    private final ImageView backButton = imgTitle, closeButton = imgTitleWrap, iconImage = lblButtonStart;
    private final Button nextButton = lblBtnJikkoSearch;

    private MppAgencyNoInputBinding2(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The slot order must match the base constructor's parameters; slot 11 is cast to
        // PopupEditText and slot 3 is taken separately below.
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (ImageView) bindings[2], (Button) bindings[5], (ImageView) bindings[4], (PopupEditText) bindings[11]);

        this.rootLayout.setTag(null);
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        this.nextButton.setTag(null);
        this.iconImage.setTag(null);
        this.errorLayout = (ConstraintLayout) bindings[3];
        this.errorLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * 32 sets only the full-refresh bit, which lies in every mask that executeBindings checks (40,
     * 49, 50, 52).
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }

        this.requestRebind();
    }

    /**
     * Slot 0 sets bit 1 for the error layout, slot 1 sets bit 2 for the icon, and slot 2 sets bit
     * 4 for the next button, each only for fieldId 0. Returning true makes the library schedule a
     * rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags = (this.dirtyFlags | 1);

                    return true;
                }
            }

            return false;
        }

        if (localFieldId == 1) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags = (this.dirtyFlags | 2);

                    return true;
                }
            }

            return false;
        }

        if (localFieldId == 2) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags = (this.dirtyFlags | 4);

                    return true;
                }
            }

            return false;
        }

        return false;
    }

    /**
     * Variable id 2 takes the fragment and id 4 the view model; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (2 == variableId) {
            this.setFragment((MPPAgencyNoInputFragment) value);
        } else {
            if (4 != variableId) {
                return false;
            }
            this.setViewModel((MPPAgencyNoInputViewModel) value);
        }
        return true;
    }

    @Override
    public final void setFragment(MPPAgencyNoInputFragment fragment) {
        this.fragment = fragment;

        synchronized (this) {
            this.dirtyFlags = (this.dirtyFlags | 8);
        }

        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    /**
     * Bit 16 lies in masks 49, 50 and 52, so a new view model re-reads and re-registers all three
     * LiveData values on the next bind.
     */
    @Override
    public final void setViewModel(MPPAgencyNoInputViewModel mppAgencyNoInputViewModel) {
        this.viewModel = mppAgencyNoInputViewModel;

        synchronized (this) {
            this.dirtyFlags = (this.dirtyFlags | 16);
        }

        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long l;
        // Copies and clears the bits under the lock; changes made during the bind set new bits and
        // trigger another pass.
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        MPPAgencyNoInputFragment fragment = this.fragment;
        MPPAgencyNoInputViewModel mppAgencyNoInputViewModel = this.viewModel;

        OnClickListenerImpl nextListener;
        OnBackClickListener backListener;
        OnCloseClickListener closeListener;
        // 40 = 32 | 8: the listeners are rebuilt on a full invalidate or a new fragment. A null
        // fragment leaves all three null, which removes the buttons' click handlers.
        if ((l & 40L) != 0L && fragment != null) {
            nextListener = this.nextClickListener;
            if (nextListener == null) {
                nextListener = new OnClickListenerImpl();
                this.nextClickListener = nextListener;
            }
            nextListener.value = fragment;
            backListener = this.backClickListener;
            if (backListener == null) {
                backListener = new OnBackClickListener();
                this.backClickListener = backListener;
            }
            backListener.value = fragment;
            closeListener = this.closeClickListener;
            if (closeListener == null) {
                closeListener = new OnCloseClickListener();
                this.closeClickListener = closeListener;
            }
            closeListener.value = fragment;
        } else {
            nextListener = null;
            backListener = null;
            closeListener = null;
        }

        int errorVisibility;
        int iconVisibility;
        boolean nextEnabled;
        // 55 = 32 | 16 | 4 | 2 | 1, the union of the three LiveData masks; when none of these bits
        // is set, no LiveData is read.
        if ((l & 55L) != 0L) {
            // 49 = 32 | 16 | 1, for isInputError. Null or false hides the error layout with
            // View.GONE.
            long l1 = l & 49L;
            if (l1 != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> inputError;
                if (mppAgencyNoInputViewModel != null) {
                    inputError = mppAgencyNoInputViewModel.getAgencyNoErrorVisible();
                } else {
                    inputError = null;
                }
                this.updateLiveDataRegistration(0, inputError);
                boolean showError = ViewDataBinding.safeUnbox(inputError != null ? inputError.getValue() : null);
                if (l1 != 0L) {
                    l |= showError ? 128L : 64L;
                }
                if (!showError) {
                    errorVisibility = View.GONE;
                } else {
                    errorVisibility = View.VISIBLE;
                }
            } else {
                errorVisibility = View.VISIBLE;
            }

            long l2 = l & 50L;
            // 50 = 32 | 16 | 2, for isIconVisible. The hidden state uses View.INVISIBLE, so
            // the icon keeps its space, unlike the error layout.
            if (l2 != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> iconShown;
                if (mppAgencyNoInputViewModel != null) {
                    iconShown = mppAgencyNoInputViewModel.getAgencyNoErrorVisible();
                } else {
                    iconShown = null;
                }
                // Registered in slot 1, so a change to this LiveData sets bit 2. A null or false
                // value gives INVISIBLE.
                this.updateLiveDataRegistration(1, iconShown);
                boolean showIcon = ViewDataBinding.safeUnbox(iconShown != null ? iconShown.getValue() : null);
                if (l2 != 0L) {
                    l |= showIcon ? 512L : 256L;
                }
                if (!showIcon) {
                    iconVisibility = View.INVISIBLE;
                } else {
                    iconVisibility = View.VISIBLE;
                }
            } else {
                iconVisibility = View.VISIBLE;
            }

            // 52 = 32 | 16 | 4 are the bits for getInputValid in slot 2. safeUnbox turns a null
            // value into false, which disables the next button.
            if ((l & 52L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> enabledData;
                if (mppAgencyNoInputViewModel != null) {
                    enabledData = mppAgencyNoInputViewModel.getInputValid();
                } else {
                    enabledData = null;
                }
                this.updateLiveDataRegistration(2, enabledData);
                nextEnabled = ViewDataBinding.safeUnbox(enabledData != null ? enabledData.getValue() : null);
            } else {
                nextEnabled = false;
            }
        } else {
            errorVisibility = View.VISIBLE;
            iconVisibility = View.VISIBLE;
            nextEnabled = false;
        }

        // Each write uses the same mask as the computation above it, so defaults such as VISIBLE
        // or false are never applied to a view whose inputs did not change.
        if ((l & 40L) != 0L) {
            this.backButton.setOnClickListener(backListener);
            this.closeButton.setOnClickListener(closeListener);
            this.nextButton.setOnClickListener(nextListener);
        }
        if ((l & 52L) != 0L) {
            this.nextButton.setEnabled(nextEnabled);
        }
        if ((l & 50L) != 0L) {
            this.iconImage.setVisibility(iconVisibility);
        }
        if ((l & 49L) != 0L) {
            this.errorLayout.setVisibility(errorVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Next-button handler. It shares ClickDebouncer's static timestamp, so any click within 500 ms
     * of the last accepted one is dropped; for example, with the last click at 2000 ms, one at
     * 2300 ms is ignored.
     */
    public static final class OnClickListenerImpl implements View.OnClickListener {
        public MPPAgencyNoInputFragment value;

        @Override
        public final void onClick(View view) {
            MPPAgencyNoInputFragment fragment = this.value;
            // Ignore clicks that come within 500 ms of the last accepted one
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
                return;
            }
            ClickDebouncer.lastClickTime = System.currentTimeMillis();

            fragment.analyticsHelper.logEvent("MPPAgencyNoInputFragment", "btn_next_click");
            // Builds a new scope on the app dispatcher for each accepted click and starts the
            // coroutine with CoroutineStart.DEFAULT; onClick returns without waiting for it. The
            // fragment is passed as both of the first two arguments.
            BuildersKt.launch(CoroutineScopes.create(AppDispatchers.getDispatcher()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> AgencyNoNextCoroutineKt.AgencyNoNextCoroutine(fragment, fragment, (kotlin.coroutines.Continuation) cont));
        }
    }

    /**
     * Forwards the back click with its view to the fragment; this listener makes no 500 ms check.
     */
    public static final class OnBackClickListener implements View.OnClickListener {
        public MPPAgencyNoInputFragment value;

        @Override
        public final void onClick(View view) {
            this.value.onClickBack(view);
        }
    }

    /**
     * Forwards the close click with its view to the fragment's onThrottledClick; this listener
     * itself makes no timestamp check.
     */
    public static final class OnCloseClickListener implements View.OnClickListener {
        public MPPAgencyNoInputFragment value;

        @Override
        public final void onClick(View view) {
            this.value.onThrottledClick(view);
        }
    }
}
