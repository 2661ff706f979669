/*
 * Binds the multi-item transfer confirmation screen's views to a fragment and a view model,
 * keeping texts, visibilities, a checked state, a background and click handlers in step with
 * observable fields. Setting the fragment or view model, or any change in one of twelve registered
 * ObservableFields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those bits and refreshes only the views whose mask overlaps them. Data
 * flows from the view model's getApiClient() state object, whose fields are read and re-registered
 * under slots 0 to 11, into the labels and layouts. Clicks flow back through four listener objects
 * that forward to the fragment, and one of them writes to the same state fields, which triggers
 * the next binding pass.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.bank.info.TransferDetails;
import app.dialog2.NavigationHelper;
import app.remit.types.RemitDestinationType;
import app.remit.ui.TransferConfirmDetailAdapter;
import app.screen.state.InputState;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPayeeNamesKt;
import app.text.format.FormatUtils;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferTotalConfirmMultiFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPPageTransferTotalConfirmMultiViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dirty bits: 0x1 through 0x800 stand for registration slots 0 to 11, 0x1000 for the fragment,
 * 0x2000 for the view model and 0x4000 for a full invalidation. Each view update in
 * executeBindings is guarded by a mask made of its own slot bit plus 0x4000, usually with 0x2000,
 * and with 0x1000 where a listener built from the fragment is involved.
 */
public final class PageTransferTotalConfirmMultiBinding extends MPPPageTransferTotalConfirmMultiBinding {

    // views that have ids but no bindings
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views that have no bound expression to slots 17 to 30 of the array filled by
        // mapBindings; slots 22, 24 and 30 from this table are still handed to the superclass as
        // the two RecyclerViews and the area line.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 17);
        sViewsWithIds.put(R.id.header_title, 18);
        sViewsWithIds.put(R.id.lbl_payment_details_contents_text, 19);
        sViewsWithIds.put(R.id.lbl_payment_info_text_area, 20);
        sViewsWithIds.put(R.id.lbl_payment_info_text, 21);
        sViewsWithIds.put(R.id.list_payment_info_item, 22);
        sViewsWithIds.put(R.id.lbl_payment_contents_text, 23);
        sViewsWithIds.put(R.id.payment_details_area_line, 24);
        sViewsWithIds.put(R.id.lbl_payment_amount_text, 25);
        sViewsWithIds.put(R.id.lbl_consumption_tax_text, 26);
        sViewsWithIds.put(R.id.lbl_arrears_text, 27);
        sViewsWithIds.put(R.id.lbl_other_payment_info_text_area, 28);
        sViewsWithIds.put(R.id.lbl_other_payment_info_text, 29);
        sViewsWithIds.put(R.id.list_payment_other_details_item, 30);
    }
    // views
    @NonNull
    public final View mDividerBottom;
    @NonNull
    public final View mDividerLine;
    @NonNull
    public final ConstraintLayout mDetailsFooter;
    @NonNull
    public final LinearLayout mOtherPaymentInfoLayout;
    @NonNull
    public final LinearLayout mPaymentInfoLayout;
    // listeners
    @Nullable
    public BackClickListener mBackListener;
    @Nullable
    public NextClickListener mNextListener;
    @Nullable
    public PaymentDetailsClickListener mDetailsListener;
    @Nullable
    public PrimaryClickListener mPrimaryListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4000,
     * which every mask in executeBindings includes, so the first pass updates all views.
     */
    public long mDirtyFlags = -1L;

    public PageTransferTotalConfirmMultiBinding(
            @NonNull final View root,
            @Nullable final DataBindingComponent bindingComponent
    ) {
        // mapBindings walks the view tree into a 31-slot array: slots 0 to 16 come from the
        // layout's bound views, and slots 17 to 30 come from the ids listed in sViewsWithIds.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 31, null, sViewsWithIds)
        );
    }

    private PageTransferTotalConfirmMultiBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] p
    ) {
        // The slot order is fixed by the layout, so each cast must match the view found there; a
        // slot holding a different view type fails here with ClassCastException, and reordering
        // the arguments would attach views to the wrong fields.
        super(
                bindingComponent,
                root,
                (LinearLayout) p[0],
                (ImageView) p[1],
                (ImageView) p[2],
                (Button) p[16],
                (RadioButton) p[4],
                (TextView) p[15],
                (TextView) p[9],
                (TextView) p[8],
                (TextView) p[13],
                (TextView) p[11],
                (TextView) p[10],
                (RecyclerView) p[22],
                (RecyclerView) p[30],
                (View) p[24],
                (LinearLayout) p[3]
        );
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.layoutRoot.setTag(null);
        this.btnBack.setTag(null);
        this.btnPrimary.setTag(null);
        this.btnNext.setTag(null);
        this.radioPaymentDetails.setTag(null);
        this.labelOtherPaymentInfoTitle.setTag(null);
        this.labelPaymentAmount.setTag(null);
        this.labelPaymentName.setTag(null);
        this.labelPaymentInfoTitle.setTag(null);
        this.labelArrears.setTag(null);
        this.labelConsumptionTax.setTag(null);
        this.mPaymentInfoLayout = (LinearLayout) p[12];
        this.mPaymentInfoLayout.setTag(null);
        this.mOtherPaymentInfoLayout = (LinearLayout) p[14];
        this.mOtherPaymentInfoLayout.setTag(null);
        this.mDividerLine = (View) p[5];
        this.mDividerLine.setTag(null);
        this.mDetailsFooter = (ConstraintLayout) p[6];
        this.mDetailsFooter.setTag(null);
        this.mDividerBottom = (View) p[7];
        this.mDividerBottom.setTag(null);
        this.paymentDetailsArea.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets the library find it from
        // that view; invalidateAll must come last so the first pass sees every field assigned
        // above.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Reads the flags under the same lock the setters and onFieldChange use, so a bit set on
     * another thread is seen; any nonzero value, including a lone invalidation bit, counts as
     * pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 2 is the fragment and id 4 the view model; any other id returns false and
     * changes nothing, while a value of the wrong type for id 2 or 4 throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((MPPPageTransferTotalConfirmMultiFragment) variable);
        } else if (4 == variableId) {
            setViewModel((MPPPageTransferTotalConfirmMultiViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x1000, which falls in masks 0x5000 and 0x7008, so the next pass rebuilds the
     * back, primary, next and details listeners around the new fragment; then notifies property 2
     * and schedules that pass.
     */
    @Override
    public final void setFragment(@Nullable MPPPageTransferTotalConfirmMultiFragment Fragment) {

        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Marks bit 0x2000, which is in every field mask, so the next pass re-reads and re-registers
     * all twelve fields from the new view model's state; a null view model leaves each text null
     * and each flag false.
     */
    @Override
    public final void setViewModel(@Nullable MPPPageTransferTotalConfirmMultiViewModel ViewModel) {

        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Assigns rather than ORs; the pending bits it drops are still covered because 0x4000 is part
     * of every mask that executeBindings tests.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Runs when a registered observable changes. localFieldId is the slot passed to
     * updateRegistration in executeBindings, and slot n maps to bit 1 << n, so slot 5 sets 0x20.
     * Only fieldId 0, the whole-object change an ObservableField reports from set, marks a bit and
     * returns true to request a rebind; any other fieldId or unknown slot returns false and no
     * rebind follows.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
            {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1:
            {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2:
            {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3:
            {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4:
            {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5:
            {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6:
            {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7:
            {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8:
            {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 9:
            {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
            case 10:
            {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            }
            case 11:
            {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Copying and clearing the flags inside the lock means a change that arrives while this pass
     * runs sets a fresh bit and causes another pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MPPPageTransferTotalConfirmMultiFragment fragmentValue = fragment;
        MPPPageTransferTotalConfirmMultiViewModel viewModelValue = viewModel;
        BackClickListener backListener;
        PrimaryClickListener primaryListener;
        NextClickListener nextListener;
        PaymentDetailsClickListener detailsListener;
        // Listener objects are cached in the m*Listener fields, so each type keeps one instance
        // across passes and only its fragment reference is updated.
        if ((dirtyFlags & 0x7008L) != 0L) {
            // The back, primary and next listeners depend only on the fragment, so they are built
            // only for bits 0x1000 or 0x4000. When just the view model changes (0x2000) they stay
            // null here, but the write at the end is skipped by the same 0x5000 mask, so the
            // buttons keep their current handlers.
            if ((dirtyFlags & 0x5000L) != 0L && fragmentValue != null) {
                backListener = mBackListener;
                if (backListener == null) {
                    backListener = new BackClickListener();
                    mBackListener = backListener;
                }
                backListener.fragment = fragmentValue;
                primaryListener = mPrimaryListener;
                if (primaryListener == null) {
                    primaryListener = new PrimaryClickListener();
                    mPrimaryListener = primaryListener;
                }
                primaryListener.fragment = fragmentValue;
                nextListener = mNextListener;
                if (nextListener == null) {
                    nextListener = new NextClickListener();
                    mNextListener = nextListener;
                }
                nextListener.Value = fragmentValue;
            } else {
                backListener = null;
                primaryListener = null;
                nextListener = null;
            }
            // The details listener is built for any bit in 0x7008 because it is written together
            // with the area's clickable flag, which follows the enabled field; a null fragment
            // leaves it null and removes the area's handler.
            if (fragmentValue != null) {
                detailsListener = mDetailsListener;
                if (detailsListener == null) {
                    detailsListener = new PaymentDetailsClickListener();
                    mDetailsListener = detailsListener;
                }
                detailsListener.Value = fragmentValue;
            } else {
                detailsListener = null;
            }
        } else {
            backListener = null;
            primaryListener = null;
            nextListener = null;
            detailsListener = null;
        }
        String otherPaymentInfoTitleText;
        boolean editableValue;
        boolean areaClickable;
        int dividerBottomVisibility;
        int detailsFooterVisibility;
        Drawable areaBackground;
        String paymentNameText;
        String consumptionTaxText;
        int otherPaymentInfoVisibility;
        int dividerLineVisibility;
        String paymentAmountText;
        int radioVisibility;
        String arrearsText;
        String paymentInfoTitleText;
        int paymentInfoVisibility;
        // 0x7fff covers all fifteen bits. With a null view model the state is null, so every field
        // below reads as null, each text becomes null and each flag becomes false.
        if ((dirtyFlags & 0x7fffL) != 0L) {
            InputState state;
            if (viewModelValue != null) {
                state = viewModelValue.getApiClient();
            } else {
                state = null;
            }
            // Each block re-registers its slot whenever its bit is set, so a new state object
            // moves the listener from the old field to the new one, and passing null drops the old
            // registration. Slot 0 is the state's getPhone field and supplies labelPaymentName.
            if ((dirtyFlags & 0x6001L) != 0L) {
                ObservableField<String> paymentName;
                if (state != null) {
                    paymentName = state.getPhone();
                } else {
                    paymentName = null;
                }
                updateRegistration(0, paymentName);
                if (paymentName != null) {
                    paymentNameText = paymentName.get();
                } else {
                    paymentNameText = null;
                }
            } else {
                paymentNameText = null;
            }
            // Slot 1, getConsent, decides whether the payment info layout is shown; safeUnbox
            // turns a null Boolean into false.
            long paymentInfoDirty = dirtyFlags & 0x6002L;
            if (paymentInfoDirty != 0L) {
                ObservableField<Boolean> paymentInfoVisible;
                if (state != null) {
                    paymentInfoVisible = state.getConsent();
                } else {
                    paymentInfoVisible = null;
                }
                updateRegistration(1, paymentInfoVisible);
                boolean visible = ViewDataBinding.safeUnbox(paymentInfoVisible != null ? paymentInfoVisible.get() : null);
                if (paymentInfoDirty != 0L) {
                    dirtyFlags |= visible ? 268435456L : 134217728L;
                }
                if (!visible) {
                    // A false or missing flag hides the
                    // payment info block.
                    paymentInfoVisibility = View.GONE;
                } else {
                    paymentInfoVisibility = View.VISIBLE;
                }
            } else {
                paymentInfoVisibility = View.VISIBLE;
            }
            // Slot 2, getAddress, supplies the text of labelArrears.
            if ((dirtyFlags & 0x6004L) != 0L) {
                ObservableField<String> arrears;
                if (state != null) {
                    arrears = state.getAddress();
                } else {
                    arrears = null;
                }
                updateRegistration(2, arrears);
                if (arrears != null) {
                    arrearsText = arrears.get();
                } else {
                    arrearsText = null;
                }
            } else {
                arrearsText = null;
            }
            // Slot 3, getEnabled, drives three outputs. When it is true, the details footer shows,
            // the bottom divider hides and the payment details area is not clickable; when it is
            // false or null, the reverse holds. The clickable flag is computed under the wider
            // 0x7008 mask because it is written with the details listener, which also depends on
            // the fragment.
            if ((dirtyFlags & 0x7008L) != 0L) {
                ObservableField<Boolean> enabled;
                if (state != null) {
                    enabled = state.getEnabled();
                } else {
                    enabled = null;
                }
                updateRegistration(3, enabled);
                boolean enabledValue = ViewDataBinding.safeUnbox(enabled != null ? enabled.get() : null);
                if ((dirtyFlags & 0x6008L) != 0L) {
                    long withVisibilityFlags;
                    long extraFlag;
                    if (enabledValue) {
                        withVisibilityFlags = dirtyFlags | 0x100000L;
                        extraFlag = 16777216L;
                    } else {
                        withVisibilityFlags = dirtyFlags | 0x80000L;
                        extraFlag = 8388608L;
                    }
                    dirtyFlags = withVisibilityFlags | extraFlag;
                }
                if ((dirtyFlags & 0x7008L) != 0L) {
                    dirtyFlags |= enabledValue ? 4194304L : 2097152L;
                }
                if ((dirtyFlags & 0x6008L) != 0L) {
                    dividerBottomVisibility = enabledValue ? View.GONE : View.VISIBLE;
                    if (!enabledValue) {
                        detailsFooterVisibility = View.GONE;
                    } else {
                        detailsFooterVisibility = View.VISIBLE;
                    }
                } else {
                    dividerBottomVisibility = View.VISIBLE;
                    detailsFooterVisibility = View.VISIBLE;
                }
                areaClickable = !enabledValue;
            } else {
                areaClickable = false;
                dividerBottomVisibility = View.VISIBLE;
                detailsFooterVisibility = View.VISIBLE;
            }
            // Slot 4, getPhoto, supplies the background of the payment details area;
            // PaymentDetailsClickListener sets it to a checked-border drawable.
            if ((dirtyFlags & 0x6010L) != 0L) {
                ObservableField<Drawable> photo;
                if (state != null) {
                    photo = state.getPhoto();
                } else {
                    photo = null;
                }
                updateRegistration(4, photo);
                if (photo != null) {
                    areaBackground = photo.get();
                } else {
                    areaBackground = null;
                }
            } else {
                areaBackground = null;
            }
            // Slot 5, getAgreed, toggles the radio and the divider line in opposite directions:
            // true shows the radio and hides the line, while false or null hides the radio and
            // shows the line.
            long selectableDirty = dirtyFlags & 0x6020L;
            if (selectableDirty != 0L) {
                ObservableField<Boolean> selectable;
                if (state != null) {
                    selectable = state.getAgreed();
                } else {
                    selectable = null;
                }
                updateRegistration(5, selectable);
                boolean selectableValue = ViewDataBinding.safeUnbox(selectable != null ? selectable.get() : null);
                if (selectableDirty != 0L) {
                    long withVisibilityFlags;
                    long extraFlag;
                    if (selectableValue) {
                        withVisibilityFlags = dirtyFlags | 0x40000L;
                        extraFlag = 67108864L;
                    } else {
                        withVisibilityFlags = dirtyFlags | 0x20000L;
                        extraFlag = 33554432L;
                    }
                    dirtyFlags = withVisibilityFlags | extraFlag;
                }
                if (selectableValue) {
                    dividerLineVisibility = View.GONE;
                } else {
                    dividerLineVisibility = View.VISIBLE;
                }
                if (selectableValue) {
                    radioVisibility = View.VISIBLE;
                } else {
                    radioVisibility = View.GONE;
                }
            } else {
                radioVisibility = View.VISIBLE;
                dividerLineVisibility = View.VISIBLE;
            }
            // Slot 6, getCity, supplies the text of labelConsumptionTax.
            if ((dirtyFlags & 0x6040L) != 0L) {
                ObservableField<String> consumptionTax;
                if (state != null) {
                    consumptionTax = state.getCity();
                } else {
                    consumptionTax = null;
                }
                updateRegistration(6, consumptionTax);
                if (consumptionTax != null) {
                    consumptionTaxText = consumptionTax.get();
                } else {
                    consumptionTaxText = null;
                }
            } else {
                consumptionTaxText = null;
            }
            // Slot 7, getName, supplies the text of labelPaymentInfoTitle.
            if ((dirtyFlags & 0x6080L) != 0L) {
                ObservableField<String> paymentInfoTitle;
                if (state != null) {
                    paymentInfoTitle = state.getName();
                } else {
                    paymentInfoTitle = null;
                }
                updateRegistration(7, paymentInfoTitle);
                if (paymentInfoTitle != null) {
                    paymentInfoTitleText = paymentInfoTitle.get();
                } else {
                    paymentInfoTitleText = null;
                }
            } else {
                paymentInfoTitleText = null;
            }
            // Slot 8, getEmail, supplies the text of labelOtherPaymentInfoTitle.
            if ((dirtyFlags & 0x6100L) != 0L) {
                ObservableField<String> otherPaymentInfoTitle;
                if (state != null) {
                    otherPaymentInfoTitle = state.getEmail();
                } else {
                    otherPaymentInfoTitle = null;
                }
                updateRegistration(8, otherPaymentInfoTitle);
                if (otherPaymentInfoTitle != null) {
                    otherPaymentInfoTitleText = otherPaymentInfoTitle.get();
                } else {
                    otherPaymentInfoTitleText = null;
                }
            } else {
                otherPaymentInfoTitleText = null;
            }
            // Slot 9, getValid, shows the other payment info layout only when it holds true; null
            // or false hides it.
            long otherPaymentInfoDirty = dirtyFlags & 0x6200L;
            if (otherPaymentInfoDirty != 0L) {
                ObservableField<Boolean> otherPaymentInfoVisible;
                if (state != null) {
                    otherPaymentInfoVisible = state.getValid();
                } else {
                    otherPaymentInfoVisible = null;
                }
                updateRegistration(9, otherPaymentInfoVisible);
                boolean visible = ViewDataBinding.safeUnbox(otherPaymentInfoVisible != null ? otherPaymentInfoVisible.get() : null);
                if (otherPaymentInfoDirty != 0L) {
                    dirtyFlags |= visible ? 65536L : 32768L;
                }
                if (!visible) {
                    otherPaymentInfoVisibility = View.GONE;
                } else {
                    otherPaymentInfoVisibility = View.VISIBLE;
                }
            } else {
                otherPaymentInfoVisibility = View.VISIBLE;
            }
            // Slot 10, getPostalCode, supplies the text of labelPaymentAmount.
            if ((dirtyFlags & 0x6400L) != 0L) {
                ObservableField<String> paymentAmount;
                if (state != null) {
                    paymentAmount = state.getPostalCode();
                } else {
                    paymentAmount = null;
                }
                updateRegistration(10, paymentAmount);
                if (paymentAmount != null) {
                    paymentAmountText = paymentAmount.get();
                } else {
                    paymentAmountText = null;
                }
            } else {
                paymentAmountText = null;
            }
            // Slot 11, getEditable, becomes the radio's checked state; both click listeners below
            // also read this field.
            if ((dirtyFlags & 0x6800L) != 0L) {
                ObservableField<Boolean> editable;
                if (state != null) {
                    editable = state.getEditable();
                } else {
                    editable = null;
                }
                updateRegistration(11, editable);
                editableValue = ViewDataBinding.safeUnbox(editable != null ? editable.get() : null);
            } else {
                editableValue = false;
            }
        } else {
            // These defaults are never applied: every write below is guarded by the same mask as
            // the computation it uses, and no mask can match when this branch runs.
            editableValue = false;
            radioVisibility = View.VISIBLE;
            dividerLineVisibility = View.VISIBLE;
            otherPaymentInfoTitleText = null;
            paymentAmountText = null;
            paymentNameText = null;
            paymentInfoTitleText = null;
            arrearsText = null;
            paymentInfoVisibility = View.VISIBLE;
            consumptionTaxText = null;
            otherPaymentInfoVisibility = View.VISIBLE;
            detailsFooterVisibility = View.VISIBLE;
            dividerBottomVisibility = View.VISIBLE;
            areaBackground = null;
            areaClickable = false;
        }
        // A null fragment during an invalidation passes null here and removes the three buttons'
        // handlers.
        if ((dirtyFlags & 0x5000L) != 0L) {
            btnBack.setOnClickListener(backListener);
            btnPrimary.setOnClickListener(primaryListener);
            btnNext.setOnClickListener(nextListener);
        }
        if ((dirtyFlags & 0x6800L) != 0L) {
            // The checked state mirrors slot 11, which PaymentDetailsClickListener sets to true
            // and NextClickListener reads to pick the selected number.
            CompoundButtonBindingAdapter.setChecked(radioPaymentDetails, editableValue);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            radioPaymentDetails.setVisibility(radioVisibility);
            mDividerLine.setVisibility(dividerLineVisibility);
        }
        if ((dirtyFlags & 0x6100L) != 0L) {
            TextViewBindingAdapter.setText(labelOtherPaymentInfoTitle, otherPaymentInfoTitleText);
        }
        if ((dirtyFlags & 0x6400L) != 0L) {
            TextViewBindingAdapter.setText(labelPaymentAmount, paymentAmountText);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            TextViewBindingAdapter.setText(labelPaymentName, paymentNameText);
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            TextViewBindingAdapter.setText(labelPaymentInfoTitle, paymentInfoTitleText);
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
            TextViewBindingAdapter.setText(labelArrears, arrearsText);
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            TextViewBindingAdapter.setText(labelConsumptionTax, consumptionTaxText);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            mPaymentInfoLayout.setVisibility(paymentInfoVisibility);
        }
        if ((dirtyFlags & 0x6200L) != 0L) {
            mOtherPaymentInfoLayout.setVisibility(otherPaymentInfoVisibility);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            mDetailsFooter.setVisibility(detailsFooterVisibility);
            mDividerBottom.setVisibility(dividerBottomVisibility);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            paymentDetailsArea.setBackground(areaBackground);
        }
        // Both calls use the 0x7008 mask, so a change in the enabled field alone reattaches the
        // same cached details listener and updates clickability together.
        if ((dirtyFlags & 0x7008L) != 0L) {
            View area = paymentDetailsArea;
            area.setOnClickListener(detailsListener);
            // Order matters: View.setOnClickListener makes the view clickable, so setClickable
            // must follow it for a true enabled field to leave the area unclickable.
            area.setClickable(areaClickable);
        }
    }

    /**
     * Forwards to the fragment's onClickBack; executeBindings stores a non-null fragment in each
     * instance before attaching it.
     */
    static public final class BackClickListener implements View.OnClickListener{
        protected MPPPageTransferTotalConfirmMultiFragment fragment;

        public MPPPageTransferTotalConfirmMultiFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View arg0) {
            this.fragment.onClickBack(arg0);
        }
    }

    /**
     * Forwards to the fragment's onThrottledClick, with the fragment assigned by executeBindings
     * in the same way as for the back listener.
     */
    static public final class PrimaryClickListener implements View.OnClickListener{
        protected MPPPageTransferTotalConfirmMultiFragment fragment;

        public MPPPageTransferTotalConfirmMultiFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View arg0) {
            fragment.onThrottledClick(arg0);
        }
    }

    /**
     * Handles the next button. After a shared debounce it logs the click, records which entry is
     * selected on the fragment's TransferDetails, copies the matching amount for certain
     * destination types, and navigates to the final confirmation screen.
     */
    static public final class NextClickListener implements View.OnClickListener{
        public MPPPageTransferTotalConfirmMultiFragment Value;

        @Override
        public final void onClick(View arg0) {
            MPPPageTransferTotalConfirmMultiFragment fragment = this.Value;
            // Dereferences Value, so a null fragment fails here with NullPointerException before
            // any other work.
            fragment.getClass();
            Intrinsics.checkNotNullParameter(arg0, "view");
            // ignore clicks that follow the previous one within 500 ms
            long elapsed = System.currentTimeMillis() - ClickDebouncer.lastClickTime;
            boolean blocked;
            // Example: with the last accepted click at 10,000 ms, a click at 10,400 gives 400 and
            // is dropped without updating the time, while one at 10,500 passes and becomes the new
            // reference. The timestamp is static on ClickDebouncer, so PaymentDetailsClickListener
            // shares the same window.
            if (elapsed >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                blocked = false;
            } else {
                blocked = true;
            }
            if (blocked) {
                return;
            }
            fragment.getAnalyticsHelper().logEvent("MPPPageTransferTotalConfirmMultiFragment", "btn_next_click");
            Object selected = fragment.getViewModel().getApiClient().getEditable().get();
            // checkNotNull throws if the editable field holds null, so that field has to be set
            // before this button is pressed.
            Intrinsics.checkNotNull(selected);
            boolean booleanValue = (Boolean) selected;
            TransferDetails transferDetails = fragment.getRemitState();
            // Editable true means the payment details radio is checked, which gives number "1";
            // otherwise each selected item at list index i gives i + 2.
            if (booleanValue) {
                transferDetails.getClass();
                transferDetails.setSelectedNumber("1");
            } else {
                int size = fragment.getViewModel().getSelectedItems().size();
                // The loop does not stop at a match, so when several items are selected the last
                // one wins, and with none selected the previous number is kept. Example: items 0
                // to 2 with only item 1 selected give "3". Each item's editable field must be
                // non-null or checkNotNull throws.
                for (int i = 0; i < size; i++) {
                    Object itemSelected = ((InputState) fragment.getViewModel().getSelectedItems().get(i)).getEditable().get();
                    Intrinsics.checkNotNull(itemSelected);
                    if ((Boolean) itemSelected) {
                        String valueOf = String.valueOf(i + 2);
                        transferDetails.getClass();
                        Intrinsics.checkNotNullParameter(valueOf, "<set-?>");
                        transferDetails.setSelectedNumber(valueOf);
                    }
                }
            }
            // For PRIVATE_FEE the number minus one indexes getPrivateTransactionList, so "3" gives
            // index 2 and is used only when the list holds at least three entries. A negative or
            // out-of-range index leaves the selected request amount unchanged.
            if (Intrinsics.areEqual(MPPPayeeNamesKt.getType(transferDetails), RemitDestinationType.PRIVATE_FEE.getValue())) {
                int index = FormatUtils.toInt(transferDetails.getSelectedNumber()) - 1;
                if (index >= 0 && transferDetails.getPrivateTransactionList().size() > index) {
                    transferDetails.setSelectedRequestAmount(transferDetails.getPrivateTransactionList().get(index).getRequestAmount());
                }
            }
            // LOCAL_GOVERNMENT and TREASURY use the same index rule against
            // getLocalGovernmentTransactions but take getSupplyTotalAmount. Both checks run after
            // the number is chosen above, so they index with that value.
            if (Intrinsics.areEqual(MPPPayeeNamesKt.getType(transferDetails), RemitDestinationType.LOCAL_GOVERNMENT.getValue()) || Intrinsics.areEqual(MPPPayeeNamesKt.getType(transferDetails), RemitDestinationType.TREASURY.getValue())) {
                int index = FormatUtils.toInt(transferDetails.getSelectedNumber()) - 1;
                if (index >= 0 && transferDetails.getLocalGovernmentTransactions().size() > index) {
                    transferDetails.setSelectedRequestAmount(transferDetails.getLocalGovernmentTransactions().get(index).getSupplyTotalAmount());
                }
            }
            // Navigation happens whatever the destination type and whether or not an amount was
            // copied.
            NavigationHelper.PendingNavigator.forFragment(fragment).navigate(R.id.action_mppPageTransferTotalConfirmMultiFragment_to_mppPageTransferTotalFinalConfirmFragment);
        }
    }

    /**
     * Handles a tap on the payment details area. After the shared debounce and a log event, it
     * does nothing when the enabled field is true, which is also when executeBindings makes the
     * area unclickable, or when editable is already true. Otherwise it selects the area and passes
     * -1 to the adapter's updateSelection.
     */
    static public final class PaymentDetailsClickListener implements View.OnClickListener{
        public MPPPageTransferTotalConfirmMultiFragment Value;

        @Override
        public final void onClick(View arg0) {
            MPPPageTransferTotalConfirmMultiFragment fragment = this.Value;
            // Dereferences Value, so a null fragment fails here with NullPointerException.
            fragment.getClass();
            Intrinsics.checkNotNullParameter(arg0, "view");
            // ignore clicks that follow the previous one within 500 ms
            boolean blocked;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                blocked = false;
            } else {
                blocked = true;
            }
            if (blocked) {
                return;
            }
            fragment.getAnalyticsHelper().logEvent("MPPPageTransferTotalConfirmMultiFragment", "view_payment_details_area_select");
            Object obj = fragment.getViewModel().getApiClient().getEnabled().get();
            Intrinsics.checkNotNull(obj);
            if ((Boolean) obj) {
                return;
            }
            Object obj2 = fragment.getViewModel().getApiClient().getEditable().get();
            Intrinsics.checkNotNull(obj2);
            if ((Boolean) obj2) {
                return;
            }
            // Setting editable and then the photo fires slots 11 and 4 through onFieldChange, so
            // the next pass checks the radio and applies the new background.
            fragment.getViewModel().getApiClient().getEditable().set(Boolean.TRUE);
            ObservableField<Drawable> background = fragment.getViewModel().getApiClient().getPhoto();
            FragmentActivity activity = fragment.getActivity();
            // getActivity returns null when the fragment is not attached, and checkNotNull then
            // throws.
            Intrinsics.checkNotNull(activity);
            background.set(ContextCompat.getDrawable(activity, R.drawable.check_border_ischecked));
            TransferConfirmDetailAdapter transferConfirmDetailAdapter = fragment.observer;
            // The observer field must be initialised; if it is null, the call throws
            // UninitializedPropertyAccessException naming mMultiDetailsAdapter, after the editable
            // field and background have already been changed.
            if (transferConfirmDetailAdapter != null) {
                transferConfirmDetailAdapter.updateSelection(-1);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mMultiDetailsAdapter");
                throw null;
            }
        }
    }
}
