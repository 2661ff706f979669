/*
 * Binds a payment-history detail layout to a fragment and a view model with Android data binding.
 * The constructor pulls the layout's views into the superclass fields and local fields, then marks
 * everything dirty. Setting the fragment or view model, or a change in one of the view model's
 * nineteen LiveData fields reported through onFieldChange, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings then reads and clears those bits under a lock, re-reads only the
 * LiveData whose bits are set, and writes text, visibility, backgrounds and click listeners. Four
 * listener classes hold the fragment and forward clicks to it; the payment and home listeners
 * share one 500 ms throttle through ClickDebouncer.lastClickTime.
 */
package app.binding;

import adapters.BindingAdapters;

import androidx.databinding.ViewDataBinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import debounce.ClickDebouncer;
import androidx.appcompat.content.res.AppCompatResources;
import handler.ViewHandlerHolder;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitCommonPayHistoryDetailFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitCommonPayHistoryDetailViewModel;
import app.home.HomeTab;
import app.remit.handlers.PaymentImageJobKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The superclass holds the twenty views passed to its constructor, plus the fragment and viewModel
 * fields that the setters assign and executeBindings reads.
 */
public final class RemitCommonPayHistoryDetailFragmentBinding
    extends RemitCommonPayHistoryDetailBinding
{
    
    /**
     レイアウトファイルコンポーネントキーセット
     keyにViewのID、valueにbindings配列の添字をセットする。
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // Indexes 25 through 42 are filled here. Together with indexes 0 through 24, which the
        // constructor reads directly, they make up the 43 slots that mapBindings fills. Any new ID
        // needs an index below 43, or that size must grow too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 25);
        sViewsWithIds.put(R.id.header_title, 26);
        sViewsWithIds.put(R.id.lbl_material_exemption_text, 27);
        sViewsWithIds.put(R.id.lbl_payment_info_text, 28);
        sViewsWithIds.put(R.id.remit_preview, 29);
        sViewsWithIds.put(R.id.lbl_business_results_text, 30);
        sViewsWithIds.put(R.id.lbl_payment_ahead_text, 31);
        sViewsWithIds.put(R.id.lbl_data_entry_column_text, 32);
        sViewsWithIds.put(R.id.lbl_reference_text, 33);
        sViewsWithIds.put(R.id.lbl_bureau_id_text, 34);
        sViewsWithIds.put(R.id.lbl_types, 35);
        sViewsWithIds.put(R.id.lbl_serial_number_text, 36);
        sViewsWithIds.put(R.id.lbl_payment_issuer_text, 37);
        sViewsWithIds.put(R.id.lbl_login_number_text, 38);
        sViewsWithIds.put(R.id.view_payment_details_area, 39);
        sViewsWithIds.put(R.id.lbl_total_amount_text, 40);
        sViewsWithIds.put(R.id.lbl_payment_amount_detaitl_text, 41);
        sViewsWithIds.put(R.id.lbl_payment_fee_amount_text, 42);
    }
    
    
    // variables
    public OnClickListenerImpl mOnClickListenerImpl;
    /**
     * Each listener field, including mOnClickListenerImpl above, is created at most once per
     * binding, the first time executeBindings runs with a fragment. After that the same object is
     * reused and only its value field is pointed at the current fragment.
     */
    public OnPaymentClickListener mOnPaymentClickListener;
    public OnBackClickListener mOnBackClickListener;
    public OnHomeClickListener mOnHomeClickListener;
    // bits 0-18: LiveData of the view model, 0x80000: fragment, 0x100000: view model, 0x200000: all
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout layoutMenuItem;
    /**
     * Like layoutMenuItem, these layouts come from bindings indexes 13, 16, 20 and 6
     * (layoutMenuItem from 11). They are kept on this class because executeBindings sets their
     * visibility or background.
     */
    public final LinearLayout layoutTableLastRow;
    public final LinearLayout layoutPaymentTotal;
    public final LinearLayout layoutTaxRow;
    public final LinearLayout layoutGuideRow;
    
    /**
     * mapBindings walks rootView and fills a 43-slot array with the tagged views and the views
     * listed in sViewsWithIds. The private constructor below then takes views out of that array by
     * index.
     */
    public RemitCommonPayHistoryDetailFragmentBinding(
        View rootView,
        DataBindingComponent bindingComponent
    ) {
        this(rootView, bindingComponent,
            mapBindings(bindingComponent, rootView, 43, null, sViewsWithIds));
    }
    
    /**
     * Each cast assumes the view at that index has the stated type. A layout that puts a different
     * widget there fails here with a ClassCastException.
     */
    private RemitCommonPayHistoryDetailFragmentBinding(
        View rootView,
        DataBindingComponent bindingComponent,
        Object[] bindings
    ) {
        super(bindingComponent, rootView,
            (LinearLayout) bindings[0], (ImageView) bindings[1], (ImageView) bindings[2],
            (Button) bindings[24], (Button) bindings[23], (LinearLayout) bindings[5],
            (TextView) bindings[14], (TextView) bindings[7],
            (TextView) bindings[22], (TextView) bindings[21], (TextView) bindings[12],
            (TextView) bindings[9], (LinearLayout) bindings[8],
            (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[4],
            (TextView) bindings[3], (TextView) bindings[15], (TextView) bindings[10],
            (TextView) bindings[17]);
        // These ID-only views are held only in locals and are dropped when the constructor
        // returns. executeBindings never touches them.
        ConstraintLayout header = (ConstraintLayout) bindings[25];
        TextView headerTitle = (TextView) bindings[26];
        TextView lblBureauIdText = (TextView) bindings[34];
        TextView lblBusinessResultsText = (TextView) bindings[30];
        TextView lblDataEntryColumnText = (TextView) bindings[32];
        TextView lblLoginNumberText = (TextView) bindings[38];
        TextView lblMaterialExemptionText = (TextView) bindings[27];
        TextView lblPaymentAheadText = (TextView) bindings[31];
        TextView lblPaymentAmountDetailText = (TextView) bindings[41];
        TextView lblPaymentFeeAmountText = (TextView) bindings[42];
        TextView lblPaymentInfoText = (TextView) bindings[28];
        TextView lblPaymentIssuerText = (TextView) bindings[37];
        TextView lblReferenceText = (TextView) bindings[33];
        TextView lblSerialNumberText = (TextView) bindings[36];
        TextView lblTotalAmountText = (TextView) bindings[40];
        TextView lblTypes = (TextView) bindings[35];
        LinearLayout remitPreview = (LinearLayout) bindings[29];
        LinearLayout viewPaymentDetailsArea = (LinearLayout) bindings[39];
        
        // Clearing the tags leaves no tag on any view this class writes, once mapBindings has
        // finished locating them.
        this.headerLayout.setTag(null);
        this.logoImage.setTag(null);
        this.statusImage.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.contentLayout.setTag(null);
        this.detailText1.setTag(null);
        this.detailText2.setTag(null);
        this.detailText3.setTag(null);
        this.detailText4.setTag(null);
        this.detailText5.setTag(null);
        this.detailText6.setTag(null);
        this.amountLayout.setTag(null);
        this.detailText7.setTag(null);
        this.detailText8.setTag(null);
        this.detailText9.setTag(null);
        this.detailText10.setTag(null);
        this.detailText11.setTag(null);
        this.detailText12.setTag(null);
        this.detailText13.setTag(null);
        this.layoutMenuItem = (LinearLayout) bindings[11];
        this.layoutMenuItem.setTag(null);
        this.layoutTableLastRow = (LinearLayout) bindings[13];
        this.layoutTableLastRow.setTag(null);
        this.layoutPaymentTotal = (LinearLayout) bindings[16];
        this.layoutPaymentTotal.setTag(null);
        this.layoutTaxRow = (LinearLayout) bindings[20];
        this.layoutTaxRow.setTag(null);
        this.layoutGuideRow = (LinearLayout) bindings[6];
        this.layoutGuideRow.setTag(null);
        // Tagging the root with R.id.dataBinding lets the binding be found again from its root
        // view.
        rootView.setTag(R.id.dataBinding, this);
        // This runs the first binding pass even before a fragment or view model is set. With both
        // null, every text is written as null, every bound visibility becomes VISIBLE or GONE from
        // safeUnbox(null), and every click listener is cleared.
        invalidateAll();
    }
    
    @Override
    public final void setFragment(RemitCommonPayHistoryDetailFragment fragment) {
        // Bit 0x80000 only appears in mask 0x280000, so a new fragment re-runs the click-listener
        // block and leaves texts and visibilities alone.
        this.fragment = fragment;
        synchronized(this) {
            this.mDirtyFlags |= 0x80000L;
        }
        // 2 is the same variable ID that setVariable() maps to setFragment.
        notifyPropertyChanged(2);
        // The view update is deferred; the views change on the next executeBindings pass, not
        // during this call.
        super.requestRebind();
    }
    
    @Override
    public final void setViewModel(RemitCommonPayHistoryDetailViewModel ViewModel) {
        // Bit 0x100000 is part of every LiveData mask (0x3xxxxx), so a new view model re-reads all
        // nineteen LiveData fields and moves their observers to the new instances. The click
        // listeners are not touched.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // 4 is the same variable ID that setVariable() maps to setViewModel.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared together under the lock. A change that arrives during
        // the pass sets fresh bits, which the next pass picks up instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Local copies keep one fragment and one view model for the whole pass, even if a setter
        // runs meanwhile.
        RemitCommonPayHistoryDetailFragment fragment = this.fragment;
        RemitCommonPayHistoryDetailViewModel viewModel = this.viewModel;
        OnClickListenerImpl fragmentOnClickImage;
        OnPaymentClickListener fragmentOnClickPayment;
        OnBackClickListener fragmentOnClickBack;
        OnHomeClickListener fragmentOnClickHome;
        // This runs for a fragment change or a full invalidation, and only with a non-null
        // fragment. With a null fragment all four locals stay null, and the install step further
        // down removes every click listener. For example, setFragment(null) sets 0x80000, takes
        // the else branch, and clears the listeners on logoImage, statusImage, primaryButton and
        // secondaryButton.
        if ((dirtyFlags & 0x280000L) != 0L && fragment != null) {
            fragmentOnClickImage = mOnClickListenerImpl;
            if (fragmentOnClickImage == null) {
                fragmentOnClickImage = new OnClickListenerImpl();
                mOnClickListenerImpl = fragmentOnClickImage;
            }
            fragmentOnClickImage.value = fragment;
            fragmentOnClickPayment = mOnPaymentClickListener;
            if (fragmentOnClickPayment == null) {
                fragmentOnClickPayment = new OnPaymentClickListener();
                mOnPaymentClickListener = fragmentOnClickPayment;
            }
            fragmentOnClickPayment.value = fragment;
            fragmentOnClickBack = mOnBackClickListener;
            if (fragmentOnClickBack == null) {
                fragmentOnClickBack = new OnBackClickListener();
                mOnBackClickListener = fragmentOnClickBack;
            }
            fragmentOnClickBack.value = fragment;
            fragmentOnClickHome = mOnHomeClickListener;
            if (fragmentOnClickHome == null) {
                fragmentOnClickHome = new OnHomeClickListener();
                mOnHomeClickListener = fragmentOnClickHome;
            }
            fragmentOnClickHome.value = fragment;
        } else {
            fragmentOnClickImage = null;
            fragmentOnClickPayment = null;
            fragmentOnClickBack = null;
            fragmentOnClickHome = null;
        }
        String viewModelDetailText1Value;
        String viewModelDetailText7Value;
        String viewModelDetailText12Value;
        String viewModelDetailText8Value;
        String viewModelDetailText13Value;
        int menuItemVisibility;
        int paymentTotalVisibility;
        String consumptionTaxText;
        String viewModelDetailText2Value;
        String viewModelDetailText11Value;
        String viewModelDetailText10Value;
        Drawable tableLastRowBackground;
        Drawable amountBackground;
        String viewModelDetailText5Value;
        String viewModelDetailText6Value;
        int guideRowVisibility;
        int taxRowVisibility;
        String viewModelDetailText9Value;
        String viewModelDetailText3Value;
        int contentVisibility;
        int detailText12Visibility;
        Drawable menuItemBackground;
        // 0x37ffff covers the nineteen LiveData bits, the view-model bit and the all bit, but not
        // the fragment bit. So a pass triggered only by setFragment skips every read here and
        // takes the defaults in the else branch.
        if ((dirtyFlags & 0x37ffffL) != 0L) {
            // Each read block runs when its own field bit, the view-model bit or the all bit is
            // set. updateLiveDataRegistration observes the LiveData under a local id equal to the
            // bit position, and that id comes back through onFieldChange. Passing null, as happens
            // with no view model, drops any observer held under that id. Here id 0 is
            // getRemitMemo(), whose value is written to detailText11.
            if ((dirtyFlags & 0x300001L) != 0L) {
                // read viewModel.detailText11
                MutableLiveData<String> viewModelDetailText11 = viewModel != null ? viewModel.getRemitMemo() : null;
                updateLiveDataRegistration(0, viewModelDetailText11);
                viewModelDetailText11Value = viewModelDetailText11 != null ? viewModelDetailText11.getValue() : null;
            } else {
                viewModelDetailText11Value = null;
            }
            // Id 1 (bit 0x2) is getTransferFee(), written to detailText8.
            if ((dirtyFlags & 0x300002L) != 0L) {
                // read viewModel.detailText8
                MutableLiveData<String> viewModelDetailText8 = viewModel != null ? viewModel.getTransferFee() : null;
                updateLiveDataRegistration(1, viewModelDetailText8);
                viewModelDetailText8Value = viewModelDetailText8 != null ? viewModelDetailText8.getValue() : null;
            } else {
                viewModelDetailText8Value = null;
            }
            // Id 2 (bit 0x4) is getTransferDate(), written to detailText12. That view's visibility
            // is driven separately by id 16.
            if ((dirtyFlags & 0x300004L) != 0L) {
                // read viewModel.detailText12
                MutableLiveData<String> viewModelDetailText12 = viewModel != null ? viewModel.getTransferDate() : null;
                updateLiveDataRegistration(2, viewModelDetailText12);
                viewModelDetailText12Value = viewModelDetailText12 != null ? viewModelDetailText12.getValue() : null;
            } else {
                viewModelDetailText12Value = null;
            }
            // Id 3 (bit 0x8) is getComfortableRemittanceLimitAmount(), written to detailText13.
            if ((dirtyFlags & 0x300008L) != 0L) {
                // read viewModel.detailText13
                MutableLiveData<String> viewModelDetailText13 = viewModel != null ? viewModel.getComfortableRemittanceLimitAmount() : null;
                updateLiveDataRegistration(3, viewModelDetailText13);
                viewModelDetailText13Value = viewModelDetailText13 != null ? viewModelDetailText13.getValue() : null;
            } else {
                viewModelDetailText13Value = null;
            }
            // Id 4 (bit 0x10) is getRemitAmount(), written to detailText1.
            if ((dirtyFlags & 0x300010L) != 0L) {
                // read viewModel.detailText1
                MutableLiveData<String> viewModelDetailText1 = viewModel != null ? viewModel.getRemitAmount() : null;
                updateLiveDataRegistration(4, viewModelDetailText1);
                viewModelDetailText1Value = viewModelDetailText1 != null ? viewModelDetailText1.getValue() : null;
            } else {
                viewModelDetailText1Value = null;
            }
            // Id 5 (bit 0x20) is getRemitReceptionNumberDisplay(), written to detailText10.
            if ((dirtyFlags & 0x300020L) != 0L) {
                // read viewModel.detailText10
                MutableLiveData<String> viewModelDetailText10 = viewModel != null ? viewModel.getRemitReceptionNumberDisplay() : null;
                updateLiveDataRegistration(5, viewModelDetailText10);
                viewModelDetailText10Value = viewModelDetailText10 != null ? viewModelDetailText10.getValue() : null;
            } else {
                viewModelDetailText10Value = null;
            }
            // Two Booleans are read together here because the table's last-row background depends
            // on both. Id 6 (bit 0x40) is isShowExceptionalTransferType(), which drives
            // layoutMenuItem's visibility. Id 12 (bit 0x1000) is isValidCompleteDatetime(), which
            // drives the amount, menu-item and guide-row styling.
            if ((dirtyFlags & 0x301040L) != 0L) {
                // read viewModel.isMenuItemVisible and viewModel.isTableLastRowVisible
                MutableLiveData<Boolean> viewModelIsMenuItemVisible;
                MutableLiveData<Boolean> viewModelIsTableLastRowVisible;
                if (viewModel != null) {
                    viewModelIsMenuItemVisible = viewModel.isShowExceptionalTransferType();
                    viewModelIsTableLastRowVisible = viewModel.isValidCompleteDatetime();
                } else {
                    viewModelIsMenuItemVisible = null;
                    viewModelIsTableLastRowVisible = null;
                }
                updateLiveDataRegistration(6, viewModelIsMenuItemVisible);
                updateLiveDataRegistration(12, viewModelIsTableLastRowVisible);
                Boolean viewModelIsMenuItemVisibleValue = viewModelIsMenuItemVisible != null ? viewModelIsMenuItemVisible.getValue() : null;
                Boolean viewModelIsTableLastRowVisibleValue = viewModelIsTableLastRowVisible != null ? viewModelIsTableLastRowVisible.getValue() : null;
                // The menu-item visibility is computed only when bit 6, the view-model bit or the
                // all bit is set, not when only bit 12 changed.
                long menuItemDirtyFlags = dirtyFlags & 0x300040L;
                if (menuItemDirtyFlags != 0L) {
                    // safeUnbox turns a null Boolean into false, so a LiveData with no value yet,
                    // or a missing view model, hides layoutMenuItem.
                    boolean menuItemVisible = ViewDataBinding.safeUnbox(viewModelIsMenuItemVisibleValue);
                    if (menuItemDirtyFlags != 0L) {
                        dirtyFlags |= menuItemVisible ? 8388608L : 4194304L;
                    }
                    // GONE also frees the layout space.
                    menuItemVisibility = menuItemVisible ? View.VISIBLE : View.GONE;
                } else {
                    // This placeholder is never applied. The write of layoutMenuItem's visibility
                    // uses mask 0x300040, which is clear whenever this branch runs.
                    menuItemVisibility = View.VISIBLE;
                }
                // reference comparison of the two Boolean values
                boolean sameVisibility = ViewDataBinding.safeUnbox(viewModelIsTableLastRowVisibleValue == viewModelIsMenuItemVisibleValue);
                if ((dirtyFlags & 0x301040L) != 0L) {
                    dirtyFlags |= sameVisibility ? 549755813888L : 274877906944L;
                }
                // The drawable is resolved on every run of this block and written under mask
                // 0x301040. For example, when neither LiveData holds a value yet, both values are
                // null, the comparison is true, and bg_table_last_row is chosen.
                tableLastRowBackground = AppCompatResources.getDrawable(layoutTableLastRow.getContext(),
                        sameVisibility ? R.drawable.bg_table_last_row : R.drawable.bg_table_last_row_white);
                // Bit 12 alone decides three view updates. True gives amountLayout
                // bg_table_guide_color, a VISIBLE guide row and bg_menu_item on layoutMenuItem.
                // False or null gives bg_table_first_row, a GONE guide row and
                // bg_table_guide_color.
                long tableLastRowDirtyFlags = dirtyFlags & 0x301000L;
                if (tableLastRowDirtyFlags != 0L) {
                    boolean tableLastRowVisible = ViewDataBinding.safeUnbox(viewModelIsTableLastRowVisibleValue);
                    if (tableLastRowDirtyFlags != 0L) {
                        if (tableLastRowVisible) {
                            dirtyFlags |= 0x20000000L | 0x80000000L | 137438953472L;
                        } else {
                            dirtyFlags |= 0x10000000L | 0x40000000L | 68719476736L;
                        }
                    }
                    amountBackground = AppCompatResources.getDrawable(amountLayout.getContext(),
                            tableLastRowVisible ? R.drawable.bg_table_guide_color : R.drawable.bg_table_first_row);
                    guideRowVisibility = tableLastRowVisible ? View.VISIBLE : View.GONE;
                    if (tableLastRowVisible) {
                        menuItemBackground = AppCompatResources.getDrawable(layoutMenuItem.getContext(), R.drawable.bg_menu_item);
                    } else {
                        menuItemBackground = AppCompatResources.getDrawable(layoutMenuItem.getContext(), R.drawable.bg_table_guide_color);
                    }
                } else {
                    // These placeholders are not written, because the amount, menu-background and
                    // guide-row writes use mask 0x301000, which is clear on this path.
                    amountBackground = null;
                    menuItemBackground = null;
                    guideRowVisibility = View.VISIBLE;
                }
            } else {
                // The whole block was skipped, and every write that uses these values has a mask
                // that is also clear, so none of them reach a view.
                amountBackground = null;
                menuItemBackground = null;
                guideRowVisibility = View.VISIBLE;
                menuItemVisibility = View.VISIBLE;
                tableLastRowBackground = null;
            }
            // Id 7 (bit 0x80) is getCompleteDatetime(), written to detailText2.
            if ((dirtyFlags & 0x300080L) != 0L) {
                // read viewModel.detailText2
                MutableLiveData<String> viewModelDetailText2 = viewModel != null ? viewModel.getCompleteDatetime() : null;
                updateLiveDataRegistration(7, viewModelDetailText2);
                viewModelDetailText2Value = viewModelDetailText2 != null ? viewModelDetailText2.getValue() : null;
            } else {
                viewModelDetailText2Value = null;
            }
            // Id 8 (bit 0x100) is getExceptionalTransferTypeDisplay(), written to detailText5.
            if ((dirtyFlags & 0x300100L) != 0L) {
                // read viewModel.detailText5
                MutableLiveData<String> viewModelDetailText5 = viewModel != null ? viewModel.getExceptionalTransferTypeDisplay() : null;
                updateLiveDataRegistration(8, viewModelDetailText5);
                viewModelDetailText5Value = viewModelDetailText5 != null ? viewModelDetailText5.getValue() : null;
            } else {
                viewModelDetailText5Value = null;
            }
            // Id 9 (bit 0x200) is getDestinationAccountNumber(), written to detailText6.
            if ((dirtyFlags & 0x300200L) != 0L) {
                // read viewModel.detailText6
                MutableLiveData<String> viewModelDetailText6 = viewModel != null ? viewModel.getDestinationAccountNumber() : null;
                updateLiveDataRegistration(9, viewModelDetailText6);
                viewModelDetailText6Value = viewModelDetailText6 != null ? viewModelDetailText6.getValue() : null;
            } else {
                viewModelDetailText6Value = null;
            }
            // Id 10 (bit 0x400) is the Boolean getHealthTransferFee(). True shows layoutTaxRow;
            // false or null hides it with GONE.
            long taxRowDirtyFlags = dirtyFlags & 0x300400L;
            if (taxRowDirtyFlags != 0L) {
                // read viewModel.isTaxRowVisible
                MutableLiveData<Boolean> viewModelIsTaxRowVisible = viewModel != null ? viewModel.getHealthTransferFee() : null;
                updateLiveDataRegistration(10, viewModelIsTaxRowVisible);
                boolean taxRowVisible = ViewDataBinding.safeUnbox(viewModelIsTaxRowVisible != null ? viewModelIsTaxRowVisible.getValue() : null);
                if (taxRowDirtyFlags != 0L) {
                    dirtyFlags |= taxRowVisible ? 8589934592L : 4294967296L;
                }
                taxRowVisibility = taxRowVisible ? View.VISIBLE : View.GONE;
            } else {
                taxRowVisibility = View.VISIBLE;
            }
            // Id 11 (bit 0x800) is getAfterThreeCorner(). Its value is not shown directly: it is
            // the format argument of remit_common_pay_history_detail_lbl_consumption_tax, and the
            // formatted string goes to detailText4.
            if ((dirtyFlags & 0x300800L) != 0L) {
                // read viewModel.detailText4
                MutableLiveData<String> viewModelDetailText4 = viewModel != null ? viewModel.getAfterThreeCorner() : null;
                updateLiveDataRegistration(11, viewModelDetailText4);
                String viewModelDetailText4Value = viewModelDetailText4 != null ? viewModelDetailText4.getValue() : null;
                // The string resource is resolved through detailText4's resources, so it follows
                // that view's context configuration.
                Resources resources = detailText4.getResources();
                // paymentTotalVisibility starts as VISIBLE here and in the other branch. Only the
                // payment-total block near the end can lower it to GONE.
                paymentTotalVisibility = View.VISIBLE;
                consumptionTaxText = resources.getString(R.string.remit_common_pay_history_detail_lbl_consumption_tax,
                        viewModelDetailText4Value);
            } else {
                paymentTotalVisibility = View.VISIBLE;
                consumptionTaxText = null;
            }
            // Id 13 (bit 0x2000) is getRemitSenderName(), written to detailText3.
            if ((dirtyFlags & 0x302000L) != 0L) {
                // read viewModel.detailText3
                MutableLiveData<String> viewModelDetailText3 = viewModel != null ? viewModel.getRemitSenderName() : null;
                updateLiveDataRegistration(13, viewModelDetailText3);
                viewModelDetailText3Value = viewModelDetailText3 != null ? viewModelDetailText3.getValue() : null;
            } else {
                viewModelDetailText3Value = null;
            }
            // Id 14 (bit 0x4000) is getRemitReceptionDateTimeDisplay(), written to detailText9.
            if ((dirtyFlags & 0x304000L) != 0L) {
                // read viewModel.detailText9
                MutableLiveData<String> viewModelDetailText9 = viewModel != null ? viewModel.getRemitReceptionDateTimeDisplay() : null;
                updateLiveDataRegistration(14, viewModelDetailText9);
                viewModelDetailText9Value = viewModelDetailText9 != null ? viewModelDetailText9.getValue() : null;
            } else {
                viewModelDetailText9Value = null;
            }
            // Id 15 (bit 0x8000) is the Boolean getFeeExemptionAccount(), which shows or hides
            // contentLayout as a whole. A null value hides it.
            long contentDirtyFlags = dirtyFlags & 0x308000L;
            if (contentDirtyFlags != 0L) {
                // read viewModel.isContentVisible
                MutableLiveData<Boolean> viewModelIsContentVisible = viewModel != null ? viewModel.getFeeExemptionAccount() : null;
                updateLiveDataRegistration(15, viewModelIsContentVisible);
                boolean contentVisible = ViewDataBinding.safeUnbox(viewModelIsContentVisible != null ? viewModelIsContentVisible.getValue() : null);
                if (contentDirtyFlags != 0L) {
                    dirtyFlags |= contentVisible ? 33554432L : 16777216L;
                }
                contentVisibility = contentVisible ? View.VISIBLE : View.GONE;
            } else {
                contentVisibility = View.VISIBLE;
            }
            // Id 16 (bit 0x10000) is the Boolean isShowTransferDate(). It controls only
            // detailText12's visibility; the text itself comes from id 2.
            long detailText12DirtyFlags = dirtyFlags & 0x310000L;
            if (detailText12DirtyFlags != 0L) {
                // read viewModel.isDetailText12Visible
                MutableLiveData<Boolean> viewModelIsDetailText12Visible = viewModel != null ? viewModel.isShowTransferDate() : null;
                updateLiveDataRegistration(16, viewModelIsDetailText12Visible);
                boolean detailText12Visible = ViewDataBinding.safeUnbox(viewModelIsDetailText12Visible != null ? viewModelIsDetailText12Visible.getValue() : null);
                if (detailText12DirtyFlags != 0L) {
                    dirtyFlags |= detailText12Visible ? 134217728L : 67108864L;
                }
                detailText12Visibility = detailText12Visible ? View.VISIBLE : View.GONE;
            } else {
                detailText12Visibility = View.VISIBLE;
            }
            // Id 17 (bit 0x20000) is getTransferAmount(), written to detailText7.
            if ((dirtyFlags & 0x320000L) != 0L) {
                // read viewModel.detailText7
                MutableLiveData<String> viewModelDetailText7 = viewModel != null ? viewModel.getTransferAmount() : null;
                updateLiveDataRegistration(17, viewModelDetailText7);
                viewModelDetailText7Value = viewModelDetailText7 != null ? viewModelDetailText7.getValue() : null;
            } else {
                viewModelDetailText7Value = null;
            }
            // Id 18 (bit 0x40000) is the Boolean isShowTransferFee(), which controls
            // layoutPaymentTotal. For example, a value of false or null turns the VISIBLE default
            // set earlier into GONE, and true leaves it VISIBLE.
            long paymentTotalDirtyFlags = dirtyFlags & 0x340000L;
            if (paymentTotalDirtyFlags != 0L) {
                // read viewModel.isPaymentTotalVisible
                MutableLiveData<Boolean> viewModelIsPaymentTotalVisible = viewModel != null ? viewModel.isShowTransferFee() : null;
                updateLiveDataRegistration(18, viewModelIsPaymentTotalVisible);
                boolean paymentTotalVisible = ViewDataBinding.safeUnbox(viewModelIsPaymentTotalVisible != null ? viewModelIsPaymentTotalVisible.getValue() : null);
                if (paymentTotalDirtyFlags != 0L) {
                    dirtyFlags |= paymentTotalVisible ? 34359738368L : 17179869184L;
                }
                if (!paymentTotalVisible) {
                    paymentTotalVisibility = View.GONE;
                }
            }
        } else {
            // Reached only when the pass was triggered by the fragment bit alone. None of these
            // defaults is written, because every view write below except the listener install
            // tests a LiveData, view-model or all bit.
            contentVisibility = View.VISIBLE;
            guideRowVisibility = View.VISIBLE;
            detailText12Visibility = View.VISIBLE;
            menuItemVisibility = View.VISIBLE;
            paymentTotalVisibility = View.VISIBLE;
            taxRowVisibility = View.VISIBLE;
            viewModelDetailText2Value = null;
            viewModelDetailText3Value = null;
            consumptionTaxText = null;
            menuItemBackground = null;
            viewModelDetailText1Value = null;
            amountBackground = null;
            viewModelDetailText7Value = null;
            viewModelDetailText8Value = null;
            viewModelDetailText9Value = null;
            viewModelDetailText10Value = null;
            viewModelDetailText11Value = null;
            viewModelDetailText12Value = null;
            viewModelDetailText13Value = null;
            tableLastRowBackground = null;
            viewModelDetailText5Value = null;
            viewModelDetailText6Value = null;
        }
        // Back goes to logoImage, the image handler to statusImage, home to primaryButton and
        // payment to secondaryButton. A null fragment installs null listeners and so clears all
        // four.
        if ((dirtyFlags & 0x280000L) != 0L) {
            logoImage.setOnClickListener(fragmentOnClickBack);
            statusImage.setOnClickListener(fragmentOnClickImage);
            primaryButton.setOnClickListener(fragmentOnClickHome);
            secondaryButton.setOnClickListener(fragmentOnClickPayment);
        }
        // From here, each view write is guarded by the same mask as the read that produced its
        // value. A placeholder from a skipped read is therefore never written over the view's
        // current state.
        if ((dirtyFlags & 0x308000L) != 0L) {
            contentLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x300010L) != 0L) {
            BindingAdapters.setText(detailText1, viewModelDetailText1Value);
        }
        if ((dirtyFlags & 0x300080L) != 0L) {
            BindingAdapters.setText(detailText2, viewModelDetailText2Value);
        }
        if ((dirtyFlags & 0x302000L) != 0L) {
            BindingAdapters.setText(detailText3, viewModelDetailText3Value);
        }
        if ((dirtyFlags & 0x300800L) != 0L) {
            // detailText4 receives the formatted consumption-tax string, not the raw LiveData
            // value.
            BindingAdapters.setText(detailText4, consumptionTaxText);
        }
        if ((dirtyFlags & 0x300100L) != 0L) {
            BindingAdapters.setText(detailText5, viewModelDetailText5Value);
        }
        if ((dirtyFlags & 0x300200L) != 0L) {
            BindingAdapters.setText(detailText6, viewModelDetailText6Value);
        }
        // These three writes all depend only on bit 12 (isValidCompleteDatetime), so they share
        // its mask.
        if ((dirtyFlags & 0x301000L) != 0L) {
            amountLayout.setBackground(amountBackground);
            layoutMenuItem.setBackground(menuItemBackground);
            layoutGuideRow.setVisibility(guideRowVisibility);
        }
        if ((dirtyFlags & 0x320000L) != 0L) {
            BindingAdapters.setText(detailText7, viewModelDetailText7Value);
        }
        if ((dirtyFlags & 0x300002L) != 0L) {
            BindingAdapters.setText(detailText8, viewModelDetailText8Value);
        }
        if ((dirtyFlags & 0x304000L) != 0L) {
            BindingAdapters.setText(detailText9, viewModelDetailText9Value);
        }
        if ((dirtyFlags & 0x300020L) != 0L) {
            BindingAdapters.setText(detailText10, viewModelDetailText10Value);
        }
        if ((dirtyFlags & 0x300001L) != 0L) {
            BindingAdapters.setText(detailText11, viewModelDetailText11Value);
        }
        if ((dirtyFlags & 0x300004L) != 0L) {
            BindingAdapters.setText(detailText12, viewModelDetailText12Value);
        }
        // detailText12's visibility has its own bit, 16, separate from the text's bit 2. A change
        // in one does not rewrite the other.
        if ((dirtyFlags & 0x310000L) != 0L) {
            detailText12.setVisibility(detailText12Visibility);
        }
        if ((dirtyFlags & 0x300008L) != 0L) {
            BindingAdapters.setText(detailText13, viewModelDetailText13Value);
        }
        if ((dirtyFlags & 0x300040L) != 0L) {
            layoutMenuItem.setVisibility(menuItemVisibility);
        }
        // This mask includes both bit 6 and bit 12, because the last-row background compares the
        // two values.
        if ((dirtyFlags & 0x301040L) != 0L) {
            layoutTableLastRow.setBackground(tableLastRowBackground);
        }
        if ((dirtyFlags & 0x340000L) != 0L) {
            layoutPaymentTotal.setVisibility(paymentTotalVisibility);
        }
        if ((dirtyFlags & 0x300400L) != 0L) {
            layoutTaxRow.setVisibility(taxRowVisibility);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any bit is set, including the bits left by the setters and the
        // LiveData handlers before the next pass clears them.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This replaces the flags instead of OR-ing into them. Any pending bits, including the
            // -1 set at field initialisation, collapse into the single "all" bit 0x200000, and
            // every mask in executeBindings() includes that bit.
            mDirtyFlags = 0x200000L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        super.requestRebind();
    }
    
    /**
     * Observers registered by updateLiveDataRegistration call this with the local id they were
     * registered under. Each case casts to the LiveData type used at that id and hands off to a
     * handler that sets bit 1 << id. For example, id 12 sets 0x1000. A return of true asks the
     * framework to rebind; an unknown id returns false and nothing changes.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return this.onChangeViewModelDetailText11((MutableLiveData<String>) object, fieldId);
            case 1 :
                return this.onChangeViewModelDetailText8((MutableLiveData<String>) object, fieldId);
            case 2 :
                return this.onChangeViewModelDetailText12((MutableLiveData<String>) object, fieldId);
            case 3 :
                return this.onChangeViewModelDetailText13((MutableLiveData<String>) object, fieldId);
            case 4 :
                return this.onChangeViewModelDetailText1((MutableLiveData<String>) object, fieldId);
            case 5 :
                return this.onChangeViewModelDetailText10((MutableLiveData<String>) object, fieldId);
            case 6 :
                return this.onChangeViewModelIsMenuItemVisible((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return this.onChangeViewModelDetailText2((MutableLiveData<String>) object, fieldId);
            case 8 :
                return this.onChangeViewModelDetailText5((MutableLiveData<String>) object, fieldId);
            case 9 :
                return this.onChangeViewModelDetailText6((MutableLiveData<String>) object, fieldId);
            case 10 :
                return this.onChangeViewModelIsTaxRowVisible((MutableLiveData<Boolean>) object, fieldId);
            case 11 :
                return this.onChangeViewModelDetailText4((MutableLiveData<String>) object, fieldId);
            case 12 :
                return this.onChangeViewModelIsTableLastRowVisible((MutableLiveData<Boolean>) object, fieldId);
            case 13 :
                return this.onChangeViewModelDetailText3((MutableLiveData<String>) object, fieldId);
            case 14 :
                return this.onChangeViewModelDetailText9((MutableLiveData<String>) object, fieldId);
            case 15 :
                return this.onChangeViewModelIsContentVisible((MutableLiveData<Boolean>) object, fieldId);
            case 16 :
                return this.onChangeViewModelIsDetailText12Visible((MutableLiveData<Boolean>) object, fieldId);
            case 17 :
                return this.onChangeViewModelDetailText7((MutableLiveData<String>) object, fieldId);
            case 18 :
                return this.onChangeViewModelIsPaymentTotalVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    
    /**
     * Every handler below only acts for fieldId 0, which is the value a LiveData change reports.
     * Any other fieldId returns false and triggers no rebind. Bit 0x1 re-reads getRemitMemo() into
     * detailText11.
     */
    private boolean onChangeViewModelDetailText11(MutableLiveData<String> ViewModelDetailText11,
                                                  int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Bit 0x2 re-reads getTransferFee() into detailText8.
     */
    private boolean onChangeViewModelDetailText8(MutableLiveData<String> ViewModelDetailText8,
                                                 int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Bit 0x4 re-reads getTransferDate() into detailText12's text, leaving its visibility alone.
     */
    private boolean onChangeViewModelDetailText12(MutableLiveData<String> ViewModelDetailText12,
                                                  int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Bit 0x8 re-reads getComfortableRemittanceLimitAmount() into detailText13.
     */
    private boolean onChangeViewModelDetailText13(MutableLiveData<String> ViewModelDetailText13,
                                                  int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Bit 0x10 re-reads getRemitAmount() into detailText1.
     */
    private boolean onChangeViewModelDetailText1(MutableLiveData<String> ViewModelDetailText1,
                                                 int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Bit 0x20 re-reads getRemitReceptionNumberDisplay() into detailText10.
     */
    private boolean onChangeViewModelDetailText10(MutableLiveData<String> ViewModelDetailText10,
                                                  int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Bit 0x40 re-evaluates layoutMenuItem's visibility and the last-row background, which
     * compares this value with bit 12's.
     */
    private boolean onChangeViewModelIsMenuItemVisible(MutableLiveData<Boolean> ViewModelIsMenuItemVisible,
                                                       int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Bit 0x80 re-reads getCompleteDatetime() into detailText2.
     */
    private boolean onChangeViewModelDetailText2(MutableLiveData<String> ViewModelDetailText2,
                                                 int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Bit 0x100 re-reads getExceptionalTransferTypeDisplay() into detailText5.
     */
    private boolean onChangeViewModelDetailText5(MutableLiveData<String> ViewModelDetailText5,
                                                 int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Bit 0x200 re-reads getDestinationAccountNumber() into detailText6.
     */
    private boolean onChangeViewModelDetailText6(MutableLiveData<String> ViewModelDetailText6,
                                                 int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Bit 0x400 re-evaluates layoutTaxRow's visibility from getHealthTransferFee().
     */
    private boolean onChangeViewModelIsTaxRowVisible(MutableLiveData<Boolean> ViewModelIsTaxRowVisible,
                                                     int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Bit 0x800 re-formats the consumption-tax string for detailText4.
     */
    private boolean onChangeViewModelDetailText4(MutableLiveData<String> ViewModelDetailText4,
                                                 int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Bit 0x1000 re-evaluates the amount and menu-item backgrounds, the guide row's visibility and
     * the last-row background.
     */
    private boolean onChangeViewModelIsTableLastRowVisible(MutableLiveData<Boolean> ViewModelIsTableLastRowVisible,
                                                           int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Bit 0x2000 re-reads getRemitSenderName() into detailText3.
     */
    private boolean onChangeViewModelDetailText3(MutableLiveData<String> ViewModelDetailText3,
                                                 int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Bit 0x4000 re-reads getRemitReceptionDateTimeDisplay() into detailText9.
     */
    private boolean onChangeViewModelDetailText9(MutableLiveData<String> ViewModelDetailText9,
                                                 int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Bit 0x8000 re-evaluates contentLayout's visibility from getFeeExemptionAccount().
     */
    private boolean onChangeViewModelIsContentVisible(MutableLiveData<Boolean> ViewModelIsContentVisible,
                                                      int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Bit 0x10000 re-evaluates detailText12's visibility from isShowTransferDate().
     */
    private boolean onChangeViewModelIsDetailText12Visible(MutableLiveData<Boolean> ViewModelIsDetailText12Visible,
                                                           int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Bit 0x20000 re-reads getTransferAmount() into detailText7.
     */
    private boolean onChangeViewModelDetailText7(MutableLiveData<String> ViewModelDetailText7,
                                                 int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Bit 0x40000 re-evaluates layoutPaymentTotal's visibility from isShowTransferFee().
     */
    private boolean onChangeViewModelIsPaymentTotalVisible(MutableLiveData<Boolean> ViewModelIsPaymentTotalVisible,
                                                           int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Variable ids 2 and 4 are routed to the fragment and view-model setters; any other id returns
     * false. A value of the wrong class fails the cast with a ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((RemitCommonPayHistoryDetailFragment) value);
        } else if (4 == variableId) {
            setViewModel((RemitCommonPayHistoryDetailViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    /**
     * Forwards clicks on statusImage to the fragment. value is assigned in executeBindings() before the listener
     * is installed.
     */
    public static final class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Set by executeBindings before the listener is installed on statusImage, and re-pointed
         * whenever the fragment changes.
         */
        public RemitCommonPayHistoryDetailFragment value;
        
        @Override
        public final void onClick(View view) {
            value.onThrottledClick(view);
        }
    }
    
    /**
     * Handles taps on secondaryButton. It shares the static ClickDebouncer.lastClickTime with the
     * home listener, so a tap on either button blocks the other for 500 ms.
     */
    public static final class OnPaymentClickListener implements View.OnClickListener {
        public RemitCommonPayHistoryDetailFragment value;
        
        @Override
        public final void onClick(View view) {
            RemitCommonPayHistoryDetailFragment fragment = value;
            // ignore clicks within 500 ms of the previous one
            boolean throttled;
            // For example, with lastClickTime at 1000, a tap at 1300 is 300 ms later and is
            // dropped. A tap at 1500 is exactly 500 ms later and is accepted, moving lastClickTime
            // to 1500.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                // Only accepted taps move the timestamp, so a burst of rapid taps does not keep
                // stretching the blocked window.
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                // The event is logged before the job is launched. PaymentImageJob then runs in a
                // fresh scope on the IO dispatcher, off the main thread, and the returned Job is
                // not kept by this class.
                fragment.getEventLogger().logEvent("RemitCommonPayHistoryDetailFragment", "btn_to_payment_click");
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> PaymentImageJobKt.PaymentImageJob(fragment, cont));
            }
        }
    }
    
    /**
     * Forwards taps on logoImage straight to onClickBack, with no throttle in this class.
     */
    public static final class OnBackClickListener implements View.OnClickListener {
        public RemitCommonPayHistoryDetailFragment value;
        
        @Override
        public final void onClick(View view) {
            value.onClickBack(view);
        }
    }
    
    /**
     * Handles taps on primaryButton and applies the same shared 500 ms throttle as the payment
     * listener.
     */
    public static final class OnHomeClickListener implements View.OnClickListener {
        public RemitCommonPayHistoryDetailFragment value;
        
        @Override
        public final void onClick(View view) {
            RemitCommonPayHistoryDetailFragment fragment = value;
            // ignore clicks within 500 ms of the previous one
            boolean throttled;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                fragment.getEventLogger().logEvent("RemitCommonPayHistoryDetailFragment", "btn_to_home_click");
                // After logging, the code of HomeTab.RETURN_CURRENT_BALANCE_TAB is passed to the
                // shared authInfoUpdateHandler held in ViewHandlerHolder.
                ViewHandlerHolder.authInfoUpdateHandler.update(HomeTab.RETURN_CURRENT_BALANCE_TAB.getCode());
            }
        }
    }
}
