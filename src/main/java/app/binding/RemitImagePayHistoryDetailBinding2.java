/*
 * Fills a screen's text views and switches five of its views between VISIBLE and GONE from fifteen
 * LiveData values of a view model, and wires three clickable views to a fragment, using Android
 * data binding. Setting the fragment or the view model, or a change in any of those LiveData
 * values, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * the bits under the object lock and writes only the views whose bits are set. onFieldChange turns
 * each LiveData's local id into its bit, and setVariable routes variable ids 2 and 4 to the two
 * setters.
 */
package app.binding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.text.format.ServiceGateway;
import debounce.ClickDebouncer;
import handler.ViewHandlerHolder;
import app.home.HomeTab;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitImagePayHistoryDetailFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitImagePayHistoryDetailViewModel;

public final class RemitImagePayHistoryDetailBinding2 extends RemitImagePayHistoryDetailBinding {
    // Views without binding expressions, mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The listeners are created on the first bind that has a fragment and are then reused; later
     * rebinds only change which fragment they call.
     */
    public BackClickListener backClickListener;
    public HomeClickListener homeClickListener;
    public DetailsClickListener detailsClickListener;
    /**
     * Bits 0x1 to 0x4000 mark the LiveData registered under local ids 0 to 14, 0x8000 the
     * fragment, 0x10000 the view model and 0x20000 a full invalidation. Every mask in
     * executeBindings includes 0x20000, so a full invalidation refreshes each view. The starting
     * -1 marks every bit dirty until the constructor's invalidateAll overwrites it.
     */
    public long mDirtyFlags = -1L;
    /**
     * These layouts come from mapped slots 10, 12, 15 and 8 in the constructor rather than from
     * the base class, and each one's visibility follows one Boolean LiveData.
     */
    public final LinearLayout feeArea;
    public final LinearLayout detailArea;
    public final LinearLayout completedArea;
    public final LinearLayout summaryArea;
    // The parent's views under this binding's names, in the parent's constructor (and setTag) order.
    private final LinearLayout rootLayout = layout;
    /**
     * Java runs these initializers right after the base constructor returns and before the
     * constructor body, so the aliases already hold what the base constructor stored when setTag
     * is called on them.
     */
    private final ImageView backImage = imageFirst, detailsImage = imageSecond;
    private final Button homeButton = button;
    private final TextView referenceNumberView = labelFirst, screenTitleView = labelSecond, amountDetailView = labelThird, bankNameView = labelFourth, consumptionTaxView = labelFifth;
    private final TextView amountView = labelSixth, feeView = labelSeventh, infoView = labelEighth, recipientNameView = labelNinth, processingView = labelTenth, memoView = labelEleventh;

    static {
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.header, 19);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.header_title, 20);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_payment_info_text, 21);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.list_payment_tax_info_item, 22);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.view_payment_details_area, 23);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_sum_amount_text, 24);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_payment_amount_text, 25);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_consumption_tax_text, 26);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_arrears_text, 27);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_fees_text, 28);
        sViewsWithIds.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_payment_fees_text, 29);
    }

    public RemitImagePayHistoryDetailBinding2(View view, DataBindingComponent dataBindingComponent) {
        // mapBindings walks the view tree once and returns the 30-slot array; the null argument
        // describes no included layouts.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 30, null, sViewsWithIds));
    }

    private RemitImagePayHistoryDetailBinding2(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        // Each slot's cast must match the view at that place in the layout, for example slot 18 as
        // Button and slot 22 as RecyclerView; a mismatch throws ClassCastException here.
        super(dataBindingComponent, view, (LinearLayout) objArr[0], (ImageView) objArr[1], (ImageView) objArr[2], (Button) objArr[18], (TextView) objArr[11], (TextView) objArr[9], (TextView) objArr[17], (TextView) objArr[13], (TextView) objArr[16], (TextView) objArr[7], (TextView) objArr[14], (TextView) objArr[4], (TextView) objArr[3], (TextView) objArr[5], (TextView) objArr[6], (RecyclerView) objArr[22]);
        // Clearing each bound view's tag drops the layout marker that mapBindings used to find it.
        this.rootLayout.setTag(null);
        this.backImage.setTag(null);
        this.detailsImage.setTag(null);
        this.homeButton.setTag(null);
        this.referenceNumberView.setTag(null);
        this.screenTitleView.setTag(null);
        this.amountDetailView.setTag(null);
        this.bankNameView.setTag(null);
        this.consumptionTaxView.setTag(null);
        this.amountView.setTag(null);
        this.feeView.setTag(null);
        this.infoView.setTag(null);
        this.recipientNameView.setTag(null);
        this.processingView.setTag(null);
        this.memoView.setTag(null);
        this.feeArea = (LinearLayout) objArr[10];
        this.feeArea.setTag(null);
        this.detailArea = (LinearLayout) objArr[12];
        this.detailArea.setTag(null);
        this.completedArea = (LinearLayout) objArr[15];
        this.completedArea.setTag(null);
        this.summaryArea = (LinearLayout) objArr[8];
        this.summaryArea.setTag(null);
        // Tagging the root under R.id.dataBinding lets the data binding library find this binding
        // again from its root view.
        view.setTag(jp.pellazo.jp_bank.bankbookapp.R.id.dataBinding, this);
        // The first pass writes every view even if no variable is set. Without a view model the
        // texts become null, except the status label, which is formatted with a null argument; the
        // five toggled views become GONE.
        invalidateAll();
    }

    /**
     * Only bit 0x8000 is set, so the next pass rewires the click listeners without reading any
     * LiveData; id 2 is the one setVariable routes here.
     */
    @Override
    public final void setFragment(RemitImagePayHistoryDetailFragment remitImagePayHistoryDetailFragment) {
        this.fragment = remitImagePayHistoryDetailFragment;
        synchronized (this) {
            this.mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(2);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls before the next pass are handled together.
        requestRebind();
    }

    /**
     * Bit 0x10000 is in every LiveData mask in executeBindings, so a new view model makes the next
     * pass read and register all fifteen LiveData values again and rewrite every text and
     * visibility; id 4 matches setVariable.
     */
    @Override
    public final void setViewModel(RemitImagePayHistoryDetailViewModel remitImagePayHistoryDetailViewModel) {
        this.viewModel = remitImagePayHistoryDetailViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Each block below tests its own bits in the snapshot. For example, after the fee text changes
     * only bit 0x20 is set, so only the block masked with 0x30020 runs and only feeView is
     * written.
     */
    @Override
    public final void executeBindings() {
        long j;
        // Reading and clearing the bits in one locked step means a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RemitImagePayHistoryDetailFragment remitImagePayHistoryDetailFragment = this.fragment;
        RemitImagePayHistoryDetailViewModel remitImagePayHistoryDetailViewModel = this.viewModel;
        BackClickListener backListener;
        HomeClickListener homeListener;
        DetailsClickListener detailsListener;
        // When the fragment is null the three locals stay null, and the setters further down then
        // remove any earlier click handlers.
        if ((j & 0x28000L) != 0L && remitImagePayHistoryDetailFragment != null) {
            backListener = this.backClickListener;
            if (backListener == null) {
                backListener = new BackClickListener();
                this.backClickListener = backListener;
            }
            backListener.fragment = remitImagePayHistoryDetailFragment;
            homeListener = this.homeClickListener;
            if (homeListener == null) {
                homeListener = new HomeClickListener();
                this.homeClickListener = homeListener;
            }
            homeListener.fragment = remitImagePayHistoryDetailFragment;
            detailsListener = this.detailsClickListener;
            if (detailsListener == null) {
                detailsListener = new DetailsClickListener();
                this.detailsClickListener = detailsListener;
            }
            detailsListener.fragment = remitImagePayHistoryDetailFragment;
        } else {
            backListener = null;
            homeListener = null;
            detailsListener = null;
        }
        String bankNameValue;
        String consumptionTaxLabel;
        String screenTitleValue;
        String amountDetailValue;
        String memoValue;
        int feeAreaVisibility;
        String feeValue;
        int summaryAreaVisibility;
        int completedAreaVisibility;
        String recipientNameValue;
        String referenceNumberValue;
        String infoValue;
        int detailAreaVisibility;
        String amountValue;
        int processingVisibility;
        // 0x37fff joins bits 0 to 14 with the view-model and full-invalidate bits, so a
        // fragment-only change skips every LiveData read.
        if ((0x37fffL & j) != 0L) {
            // Each block follows one pattern: test its own bit plus 0x30000, fetch its LiveData
            // from the view model (null without one), register it under its local id, then read
            // the current value.
            long completedFlags = j & 0x30001L;
            if (completedFlags != 0L) {
                MutableLiveData<Boolean> isCompleted;
                if (remitImagePayHistoryDetailViewModel != null) {
                    isCompleted = remitImagePayHistoryDetailViewModel.isCompleted();
                } else {
                    isCompleted = null;
                }
                // The local id links this LiveData to bit 0x1 through onFieldChange; registering
                // null drops whatever was observed under that id before, such as a previous view
                // model's LiveData.
                updateLiveDataRegistration(0, isCompleted);
                // safeUnbox turns a null Boolean, from a missing LiveData or one with no value
                // yet, into false.
                boolean completed = ViewDataBinding.safeUnbox(isCompleted != null ? isCompleted.getValue() : null);
                if (completedFlags != 0L) {
                    j |= completed ? 524288L : 262144L;
                }
                if (!completed) {
                    // The area is hidden unless the flag
                    // reads true, so a missing view model hides it.
                    completedAreaVisibility = View.GONE;
                } else {
                    completedAreaVisibility = View.VISIBLE;
                }
            } else {
                completedAreaVisibility = View.VISIBLE;
            }
            if ((j & 0x30002L) != 0L) {
                MutableLiveData<String> bankName;
                if (remitImagePayHistoryDetailViewModel != null) {
                    bankName = remitImagePayHistoryDetailViewModel.getBankName();
                } else {
                    bankName = null;
                }
                updateLiveDataRegistration(1, bankName);
                if (bankName != null) {
                    bankNameValue = bankName.getValue();
                } else {
                    bankNameValue = null;
                }
            } else {
                bankNameValue = null;
            }
            // The fee area uses the same rule as the completed area: true shows feeArea, false or
            // missing hides it.
            long feeShownFlags = j & 0x30004L;
            if (feeShownFlags != 0L) {
                MutableLiveData<Boolean> isFeeShown;
                if (remitImagePayHistoryDetailViewModel != null) {
                    isFeeShown = remitImagePayHistoryDetailViewModel.isFeeShown();
                } else {
                    isFeeShown = null;
                }
                updateLiveDataRegistration(2, isFeeShown);
                boolean feeShown = ViewDataBinding.safeUnbox(isFeeShown != null ? isFeeShown.getValue() : null);
                if (feeShownFlags != 0L) {
                    j |= feeShown ? 33554432L : 16777216L;
                }
                if (!feeShown) {
                    feeAreaVisibility = View.GONE;
                } else {
                    feeAreaVisibility = View.VISIBLE;
                }
            } else {
                feeAreaVisibility = View.VISIBLE;
            }
            // The value bound to consumptionTaxView comes from getStatusText and is used as the
            // format argument of a string resource.
            if ((j & 0x30008L) != 0L) {
                MutableLiveData<String> consumptionTax;
                if (remitImagePayHistoryDetailViewModel != null) {
                    consumptionTax = remitImagePayHistoryDetailViewModel.getStatusText();
                } else {
                    consumptionTax = null;
                }
                updateLiveDataRegistration(3, consumptionTax);
                String consumptionTaxValue = consumptionTax != null ? consumptionTax.getValue() : null;
                // A null status value is still passed as the format argument, so this label is a
                // non-null string even without a view model.
                consumptionTaxLabel = this.consumptionTaxView.getResources()
                        .getString(jp.pellazo.jp_bank.bankbookapp.R.string.remit_image_pay_history_detail_lbl_consumption_tax,
                        consumptionTaxValue);
            } else {
                consumptionTaxLabel = null;
            }
            if ((j & 0x30010L) != 0L) {
                MutableLiveData<String> screenTitle;
                if (remitImagePayHistoryDetailViewModel != null) {
                    screenTitle = remitImagePayHistoryDetailViewModel.getScreenTitle();
                } else {
                    screenTitle = null;
                }
                updateLiveDataRegistration(4, screenTitle);
                if (screenTitle != null) {
                    screenTitleValue = screenTitle.getValue();
                } else {
                    screenTitleValue = null;
                }
            } else {
                screenTitleValue = null;
            }
            // The fee text and feeArea visibility use separate bits, so the text is kept current
            // even while the area is hidden.
            if ((j & 0x30020L) != 0L) {
                MutableLiveData<String> feeText;
                if (remitImagePayHistoryDetailViewModel != null) {
                    feeText = remitImagePayHistoryDetailViewModel.getFeeText();
                } else {
                    feeText = null;
                }
                updateLiveDataRegistration(5, feeText);
                if (feeText != null) {
                    feeValue = feeText.getValue();
                } else {
                    feeValue = null;
                }
            } else {
                feeValue = null;
            }
            // getPaymentDate feeds infoView, under local id 6 and bit 0x40.
            if ((j & 0x30040L) != 0L) {
                MutableLiveData<String> infoText;
                if (remitImagePayHistoryDetailViewModel != null) {
                    infoText = remitImagePayHistoryDetailViewModel.getPaymentDate();
                } else {
                    infoText = null;
                }
                updateLiveDataRegistration(6, infoText);
                if (infoText != null) {
                    infoValue = infoText.getValue();
                } else {
                    infoValue = null;
                }
            } else {
                infoValue = null;
            }
            // isProcessing switches processingView itself, not a layout; a false or missing value
            // hides it.
            long processingFlags = j & 0x30080L;
            if (processingFlags != 0L) {
                MutableLiveData<Boolean> isProcessing;
                if (remitImagePayHistoryDetailViewModel != null) {
                    isProcessing = remitImagePayHistoryDetailViewModel.isProcessing();
                } else {
                    isProcessing = null;
                }
                updateLiveDataRegistration(7, isProcessing);
                boolean processing = ViewDataBinding.safeUnbox(isProcessing != null ? isProcessing.getValue() : null);
                if (processingFlags != 0L) {
                    j |= processing ? 134217728L : 67108864L;
                }
                if (!processing) {
                    processingVisibility = View.GONE;
                } else {
                    processingVisibility = View.VISIBLE;
                }
            } else {
                processingVisibility = View.VISIBLE;
            }
            if ((j & 0x30100L) != 0L) {
                MutableLiveData<String> memoText;
                if (remitImagePayHistoryDetailViewModel != null) {
                    memoText = remitImagePayHistoryDetailViewModel.getMemoText();
                } else {
                    memoText = null;
                }
                updateLiveDataRegistration(8, memoText);
                if (memoText != null) {
                    memoValue = memoText.getValue();
                } else {
                    memoValue = null;
                }
            } else {
                memoValue = null;
            }
            if ((j & 0x30200L) != 0L) {
                MutableLiveData<String> recipientName;
                if (remitImagePayHistoryDetailViewModel != null) {
                    recipientName = remitImagePayHistoryDetailViewModel.getRecipientName();
                } else {
                    recipientName = null;
                }
                updateLiveDataRegistration(9, recipientName);
                if (recipientName != null) {
                    recipientNameValue = recipientName.getValue();
                } else {
                    recipientNameValue = null;
                }
            } else {
                recipientNameValue = null;
            }
            if ((j & 0x30400L) != 0L) {
                MutableLiveData<String> referenceNumber;
                if (remitImagePayHistoryDetailViewModel != null) {
                    referenceNumber = remitImagePayHistoryDetailViewModel.getReferenceNumber();
                } else {
                    referenceNumber = null;
                }
                updateLiveDataRegistration(10, referenceNumber);
                if (referenceNumber != null) {
                    referenceNumberValue = referenceNumber.getValue();
                } else {
                    referenceNumberValue = null;
                }
            } else {
                referenceNumberValue = null;
            }
            // detailArea visibility follows isMemoShown, under local id 11 and bit 0x800.
            long detailShownFlags = j & 0x30800L;
            if (detailShownFlags != 0L) {
                MutableLiveData<Boolean> isDetailShown;
                if (remitImagePayHistoryDetailViewModel != null) {
                    isDetailShown = remitImagePayHistoryDetailViewModel.isMemoShown();
                } else {
                    isDetailShown = null;
                }
                updateLiveDataRegistration(11, isDetailShown);
                boolean detailShown = ViewDataBinding.safeUnbox(isDetailShown != null ? isDetailShown.getValue() : null);
                if (detailShownFlags != 0L) {
                    j |= detailShown ? 2097152L : 1048576L;
                }
                if (!detailShown) {
                    detailAreaVisibility = View.GONE;
                } else {
                    detailAreaVisibility = View.VISIBLE;
                }
            } else {
                detailAreaVisibility = View.VISIBLE;
            }
            if ((j & 0x31000L) != 0L) {
                MutableLiveData<String> amountText;
                if (remitImagePayHistoryDetailViewModel != null) {
                    amountText = remitImagePayHistoryDetailViewModel.getAmountText();
                } else {
                    amountText = null;
                }
                updateLiveDataRegistration(12, amountText);
                if (amountText != null) {
                    amountValue = amountText.getValue();
                } else {
                    amountValue = null;
                }
            } else {
                amountValue = null;
            }
            // summaryArea follows the view model's isVisible LiveData, under local id 13 and bit
            // 0x2000.
            long summaryShownFlags = j & 0x32000L;
            if (summaryShownFlags != 0L) {
                MutableLiveData<Boolean> isSummaryShown;
                if (remitImagePayHistoryDetailViewModel != null) {
                    isSummaryShown = remitImagePayHistoryDetailViewModel.isVisible();
                } else {
                    isSummaryShown = null;
                }
                updateLiveDataRegistration(13, isSummaryShown);
                boolean summaryShown = ViewDataBinding.safeUnbox(isSummaryShown != null ? isSummaryShown.getValue() : null);
                if (summaryShownFlags != 0L) {
                    j |= summaryShown ? 8388608L : 4194304L;
                }
                if (!summaryShown) {
                    summaryAreaVisibility = View.GONE;
                } else {
                    summaryAreaVisibility = View.VISIBLE;
                }
            } else {
                summaryAreaVisibility = View.VISIBLE;
            }
            // amountDetailView shows getRemitterName, under local id 14 and bit 0x4000.
            if ((j & 0x34000L) != 0L) {
                MutableLiveData<String> amountDetailText;
                if (remitImagePayHistoryDetailViewModel != null) {
                    amountDetailText = remitImagePayHistoryDetailViewModel.getRemitterName();
                } else {
                    amountDetailText = null;
                }
                updateLiveDataRegistration(14, amountDetailText);
                if (amountDetailText != null) {
                    amountDetailValue = amountDetailText.getValue();
                } else {
                    amountDetailValue = null;
                }
            } else {
                amountDetailValue = null;
            }
        } else {
            // Reached only for a fragment-only change; these values satisfy definite assignment,
            // and none is written, because each view update below is guarded by the same mask as
            // its read.
            referenceNumberValue = null;
            amountDetailValue = null;
            amountValue = null;
            feeValue = null;
            infoValue = null;
            bankNameValue = null;
            processingVisibility = View.VISIBLE;
            consumptionTaxLabel = null;
            screenTitleValue = null;
            recipientNameValue = null;
            memoValue = null;
            feeAreaVisibility = View.VISIBLE;
            detailAreaVisibility = View.VISIBLE;
            completedAreaVisibility = View.VISIBLE;
            summaryAreaVisibility = View.VISIBLE;
        }
        // Same mask as the listener block, so the listeners, or nulls, are installed only in a
        // pass that recomputed them.
        if ((j & 0x28000L) != 0L) {
            this.backImage.setOnClickListener(backListener);
            this.detailsImage.setOnClickListener(detailsListener);
            this.homeButton.setOnClickListener(homeListener);
        }
        // Each text view is written only in a pass that recomputed its value, and
        // BindingAdapters.setText gets null when the LiveData or its value is missing.
        if ((j & 0x30400L) != 0L) {
            BindingAdapters.setText(this.referenceNumberView, referenceNumberValue);
        }
        if ((j & 0x30010L) != 0L) {
            BindingAdapters.setText(this.screenTitleView, screenTitleValue);
        }
        if ((j & 0x34000L) != 0L) {
            BindingAdapters.setText(this.amountDetailView, amountDetailValue);
        }
        if ((j & 0x30002L) != 0L) {
            BindingAdapters.setText(this.bankNameView, bankNameValue);
        }
        if ((j & 0x30008L) != 0L) {
            BindingAdapters.setText(this.consumptionTaxView, consumptionTaxLabel);
        }
        if ((j & 0x31000L) != 0L) {
            BindingAdapters.setText(this.amountView, amountValue);
        }
        if ((j & 0x30020L) != 0L) {
            BindingAdapters.setText(this.feeView, feeValue);
        }
        if ((j & 0x30040L) != 0L) {
            BindingAdapters.setText(this.infoView, infoValue);
        }
        if ((j & 0x30200L) != 0L) {
            BindingAdapters.setText(this.recipientNameView, recipientNameValue);
        }
        if ((j & 0x30080L) != 0L) {
            this.processingView.setVisibility(processingVisibility);
        }
        if ((j & 0x30100L) != 0L) {
            BindingAdapters.setText(this.memoView, memoValue);
        }
        if ((j & 0x30004L) != 0L) {
            this.feeArea.setVisibility(feeAreaVisibility);
        }
        if ((0x30800L & j) != 0L) {
            this.detailArea.setVisibility(detailAreaVisibility);
        }
        if ((j & 0x30001L) != 0L) {
            this.completedArea.setVisibility(completedAreaVisibility);
        }
        if ((j & 0x32000L) != 0L) {
            this.summaryArea.setVisibility(summaryAreaVisibility);
        }
    }

    /**
     * Any set bit, including the starting -1, counts as pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x20000 is in every mask in executeBindings
            // and so covers all the other bits.
            this.mDirtyFlags = 131072L;
        }
        requestRebind();
    }

    /**
     * LiveData changes arrive here with the local id given at registration and fieldId 0. Each
     * handled case ORs in bit 1 << localFieldId, and returning true lets the base class request a
     * rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            // Example: the fee text is registered under local id 5, so its change sets 0x20, which
            // executeBindings tests with mask 0x30020.
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 12:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 13:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 14:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            // This binding registers nothing above id 14, so other ids are reported as unhandled
            // and cause no rebind.
            default:
                return false;
        }
    }

    /**
     * Any variable id other than 2 or 4 returns false so the caller knows this binding has no such
     * variable; a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setFragment((RemitImagePayHistoryDetailFragment) variable);
        } else {
            if (4 != variableId) {
                return false;
            }
            setViewModel((RemitImagePayHistoryDetailViewModel) variable);
        }
        return true;
    }

    /**
     * Attached to backImage only after executeBindings has set its fragment; each click goes to
     * the fragment's onClickBack.
     */
    public static final class BackClickListener implements View.OnClickListener {
        protected RemitImagePayHistoryDetailFragment fragment;

        public RemitImagePayHistoryDetailFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.onClickBack(view);
        }
    }

    /**
     * Handles the home button itself instead of calling the fragment: it throttles clicks, logs an
     * analytics event, then passes a HomeTab code to a static handler.
     */
    public static final class HomeClickListener implements View.OnClickListener {
        protected RemitImagePayHistoryDetailFragment fragment;

        public RemitImagePayHistoryDetailFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            RemitImagePayHistoryDetailFragment remitImagePayHistoryDetailFragment = this.fragment;
            // Ignore clicks within 500 ms of the previous one
            boolean throttled;
            // lastClickTime is static, so this window is shared with all other code using
            // ClickDebouncer. Example: after a click accepted at 1000 ms, a click at 1300 ms gives
            // 300 < 500 and is dropped, while one at 1500 ms gives 500 and is accepted.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                // Only accepted clicks move the timestamp, so rapid taps still let one click
                // through every 500 ms.
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                // The fragment supplies only its analytics helper here, and the event is logged
                // before the handler is called.
                AnalyticsTracker analyticsTracker = remitImagePayHistoryDetailFragment.fireBaseAnalyticsHelper;
                analyticsTracker.logEvent("RemitImagePayHistoryDetailFragment", "btn_to_home_click");
                // The handler is read from the static holder at click time, not at bind time, so
                // whichever handler is held when the button is pressed gets the
                // RETURN_CURRENT_BALANCE_TAB code.
                ServiceGateway authInfoUpdateHandler = ViewHandlerHolder.authInfoUpdateHandler;
                authInfoUpdateHandler.update(HomeTab.RETURN_CURRENT_BALANCE_TAB.getCode());
            }
        }
    }

    /**
     * Attached to detailsImage; each click goes to the fragment's onThrottledClick, which decides
     * any throttling.
     */
    public static final class DetailsClickListener implements View.OnClickListener {
        protected RemitImagePayHistoryDetailFragment fragment;

        public RemitImagePayHistoryDetailFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.onThrottledClick(view);
        }
    }
}
