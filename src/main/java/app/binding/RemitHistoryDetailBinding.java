/*
 * Binds the remittance history detail screen to its fragment and view model. setFragment and
 * setViewModel store their objects, raise bits 32 and 64 and ask for a rebind. Changes to five
 * watched view-model values reach onFieldChange and raise bits 1 to 16, and invalidateAll sets bit
 * 128. executeBindings takes and clears the bits under the lock and recomputes only the values
 * whose masks match. It then writes the reception date and number text, the list button's state
 * and colour, two table rows' backgrounds and visibility, and four click listeners that forward
 * taps to the fragment. Two of those listeners share a static 500 ms tap filter.
 */
package app.binding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.text.format.ServiceGateway;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import compat.ColorResources.DrawableLoader;
import app.home.HomeTab;
import handler.ViewHandlerHolder;
import app.remit.ListRegisterJob;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitHistoryDetailFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitHistoryDetailViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RemitHistoryDetailBinding
  extends RemitHistoryDetailBindingBase
{
  /**
   * Maps each listed view id to its slot, 11 to 65, in the array mapBindings fills; the
   * constructor takes the views it needs from that array by slot.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Created on first need in executeBindings and then reused; when the fragment changes, the same
   * instances receive the new fragment in their value field.
   */
  public RemitHistoryDetailBinding.ListRegisterClickListener bindingListener;
  public RemitHistoryDetailBinding.BackClickListener bindingListener1;
  public RemitHistoryDetailBinding.DelegateClickListener bindingListener2;
  public RemitHistoryDetailBinding.HomeClickListener bindingListener3;
  /**
   * Bits: 1 receptionDateTime, 2 receptionNumber, 4 registerEnabled, 8 firstRowVisible, 16
   * thirdRowVisible, 32 fragment, 64 view model, 128 full refresh; read and cleared only under the
   * instance lock.
   */
  public long mDirtyFlags;
  public final ImageView mboundView1;
  public final LinearLayout mboundView10;
  public final LinearLayout mboundView11;
  public final LinearLayout mboundView12;
  public final LinearLayout mboundView13;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(R.id.layout_title, 11);
    sViewsWithIds.put(R.id.header_content_no_passbook, 12);
    sViewsWithIds.put(R.id.lbl_transfer_message_layout, 13);
    sViewsWithIds.put(R.id.lbl_transfer_message, 14);
    sViewsWithIds.put(R.id.layout_detail_table, 15);
    sViewsWithIds.put(R.id.view_jpbank_transaction_history_detail, 16);
    sViewsWithIds.put(R.id.lbl_remittee_account_text, 17);
    sViewsWithIds.put(R.id.lbl_remittee_branch_name_account_number, 18);
    sViewsWithIds.put(R.id.lbl_remittee_account_id, 19);
    sViewsWithIds.put(R.id.lbl_remittee_account_name_kana, 20);
    sViewsWithIds.put(R.id.lbl_remittee_account_name_kanji, 21);
    sViewsWithIds.put(R.id.lbl_total_amount, 22);
    sViewsWithIds.put(R.id.lbl_remittee_amount_detail, 23);
    sViewsWithIds.put(R.id.lbl_payment_fees, 24);
    sViewsWithIds.put(R.id.lbl_original_account_text, 25);
    sViewsWithIds.put(R.id.lbl_original_account_id, 26);
    sViewsWithIds.put(R.id.lbl_original_account_name_kana, 27);
    sViewsWithIds.put(R.id.lbl_original_account_name_kanji, 28);
    sViewsWithIds.put(R.id.lbl_client_not_necessary_text, 29);
    sViewsWithIds.put(R.id.lbl_client_not_necessary, 30);
    sViewsWithIds.put(R.id.lbl_payment_remarks_text, 31);
    sViewsWithIds.put(R.id.lbl_payment_issuer, 32);
    sViewsWithIds.put(R.id.lbl_payment_remarks, 33);
    sViewsWithIds.put(R.id.view_other_bank_transaction_history_detail, 34);
    sViewsWithIds.put(R.id.lbl_transaction_result_text, 35);
    sViewsWithIds.put(R.id.lbl_transaction_result, 36);
    sViewsWithIds.put(R.id.lbl_transfer_account_text, 37);
    sViewsWithIds.put(R.id.lbl_transfer_other_bank_name, 38);
    sViewsWithIds.put(R.id.lbl_transfer_branch_name, 39);
    sViewsWithIds.put(R.id.lbl_transfer_account_type, 40);
    sViewsWithIds.put(R.id.lbl_transfer_account_number, 41);
    sViewsWithIds.put(R.id.lbl_transfer_account_name_kana, 42);
    sViewsWithIds.put(R.id.lbl_transfer_total_amount_text, 43);
    sViewsWithIds.put(R.id.lbl_transfer_total_amount, 44);
    sViewsWithIds.put(R.id.lbl_transfer_amount_detail, 45);
    sViewsWithIds.put(R.id.lbl_transfer_payment_fees, 46);
    sViewsWithIds.put(R.id.lbl_original_other_account_text, 47);
    sViewsWithIds.put(R.id.lbl_original_other_account_id, 48);
    sViewsWithIds.put(R.id.lbl_original_other_account_name_kana, 49);
    sViewsWithIds.put(R.id.lbl_original_other_account_name_kanji, 50);
    sViewsWithIds.put(R.id.lbl_transfer_date_designated_date_text, 51);
    sViewsWithIds.put(R.id.lbl_transfer_date_designated_date, 52);
    sViewsWithIds.put(R.id.lbl_transfer_client_name_text, 53);
    sViewsWithIds.put(R.id.lbl_transfer_client_name, 54);
    sViewsWithIds.put(R.id.lbl_transfer_client_tel_number_text, 55);
    sViewsWithIds.put(R.id.lbl_transfer_client_tel_number, 56);
    sViewsWithIds.put(R.id.lbl_transfer_payment_remarks_text, 57);
    sViewsWithIds.put(R.id.lbl_transfer_payment_issuer, 58);
    sViewsWithIds.put(R.id.lbl_transfer_payment_remarks, 59);
    sViewsWithIds.put(R.id.lbl_history_des_text, 60);
    sViewsWithIds.put(R.id.lbl_list_register_tips_layout, 61);
    sViewsWithIds.put(R.id.lbl_list_register_tips_text, 62);
    sViewsWithIds.put(R.id.lbl_already_list_register_tips_text, 63);
    sViewsWithIds.put(R.id.lbl_date_text, 64);
    sViewsWithIds.put(R.id.btn_remit_history_home_divider, 65);
  }
  
  public RemitHistoryDetailBinding(View paramView, DataBindingComponent paramDataBindingComponent)
  {
    // 66 is the slot count, one more than the highest slot, 65, in sViewsWithIds.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 66, null, sViewsWithIds));
  }
  
  private RemitHistoryDetailBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, (ImageView)paramArrayOfObject[2], (Button)paramArrayOfObject[9], (Button)paramArrayOfObject[10], (TextView)paramArrayOfObject[63], (TextView)paramArrayOfObject[30], (TextView)paramArrayOfObject[62], (TextView)paramArrayOfObject[26], (TextView)paramArrayOfObject[27], (TextView)paramArrayOfObject[28], (TextView)paramArrayOfObject[48], (TextView)paramArrayOfObject[49], (TextView)paramArrayOfObject[50], (TextView)paramArrayOfObject[24], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[19], (TextView)paramArrayOfObject[20], (TextView)paramArrayOfObject[21], (TextView)paramArrayOfObject[23], (TextView)paramArrayOfObject[18], (TextView)paramArrayOfObject[22], (TextView)paramArrayOfObject[36], (TextView)paramArrayOfObject[42], (TextView)paramArrayOfObject[41], (TextView)paramArrayOfObject[40], (TextView)paramArrayOfObject[45], (TextView)paramArrayOfObject[39], (TextView)paramArrayOfObject[54], (TextView)paramArrayOfObject[56], (TextView)paramArrayOfObject[52], (TextView)paramArrayOfObject[14], (ConstraintLayout)paramArrayOfObject[13], (TextView)paramArrayOfObject[38], (TextView)paramArrayOfObject[46], (TextView)paramArrayOfObject[44], (LinearLayout)paramArrayOfObject[16], (LinearLayout)paramArrayOfObject[34]);
    // -1 marks every bit until invalidateAll at the end narrows it to 128, which every mask in
    // executeBindings contains, so the first pass writes everything.
    this.mDirtyFlags = -1L;
    this.btnDelegate.setTag(null);
    this.btnList.setTag(null);
    this.btnTop.setTag(null);
    this.lblDateTime.setTag(null);
    this.lblNumber.setTag(null);
    ((LinearLayout)paramArrayOfObject[0]).setTag(null);
    // These five views have no superclass field and are kept here for executeBindings; their names
    // do not follow their slots, for example mboundView10 is slot 5.
    this.mboundView1 = ((ImageView)paramArrayOfObject[1]);
    this.mboundView1.setTag(null);
    this.mboundView10 = ((LinearLayout)paramArrayOfObject[5]);
    this.mboundView10.setTag(null);
    this.mboundView11 = ((LinearLayout)paramArrayOfObject[6]);
    this.mboundView11.setTag(null);
    this.mboundView12 = ((LinearLayout)paramArrayOfObject[7]);
    this.mboundView12.setTag(null);
    this.mboundView13 = ((LinearLayout)paramArrayOfObject[8]);
    this.mboundView13.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      l1 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Both variables are read after the lock is released, so a setter that runs during this pass
    // raises its bit again and is handled by the next pass.
    RemitHistoryDetailFragment localRemitHistoryDetailFragment = this.mFragment;
    RemitHistoryDetailViewModel localRemitHistoryDetailViewModel = this.mViewModel;
    DelegateClickListener localDelegateClickListener;
    ListRegisterClickListener localListRegisterClickListener;
    BackClickListener localBackClickListener;
    HomeClickListener localHomeClickListener;
    // 0xA0 is bits 128 and 32. The four listeners are pointed at the fragment only when one of
    // those bits is set and a fragment is present. With a null fragment they stay null, and the
    // write further down then removes the views' earlier click listeners.
    if (((l1 & 0xA0L) != 0L) && (localRemitHistoryDetailFragment != null))
    {
      localDelegateClickListener = this.bindingListener2;
      if (localDelegateClickListener == null)
      {
        localDelegateClickListener = new DelegateClickListener();
        this.bindingListener2 = localDelegateClickListener;
      }
      localDelegateClickListener.value = localRemitHistoryDetailFragment;
      localListRegisterClickListener = this.bindingListener;
      if (localListRegisterClickListener == null)
      {
        localListRegisterClickListener = new ListRegisterClickListener();
        this.bindingListener = localListRegisterClickListener;
      }
      localListRegisterClickListener.value = localRemitHistoryDetailFragment;
      localBackClickListener = this.bindingListener1;
      if (localBackClickListener == null)
      {
        localBackClickListener = new BackClickListener();
        this.bindingListener1 = localBackClickListener;
      }
      localBackClickListener.value = localRemitHistoryDetailFragment;
      localHomeClickListener = this.bindingListener3;
      if (localHomeClickListener == null)
      {
        localHomeClickListener = new HomeClickListener();
        this.bindingListener3 = localHomeClickListener;
      }
      localHomeClickListener.value = localRemitHistoryDetailFragment;
    }
    else
    {
      localDelegateClickListener = null;
      localListRegisterClickListener = null;
      localBackClickListener = null;
      localHomeClickListener = null;
    }
    String localDateTimeText;
    String localNumberText;
    int i1;
    int i4;
    Drawable localDrawable1;
    Drawable localDrawable2;
    int i3;
    boolean bool1;
    // 0xDF is 128, 64, 16, 8, 4, 2 and 1, every bit except the fragment's 32. A call to
    // setFragment on its own therefore skips this whole block.
    if ((l1 & 0xDFL) != 0L)
    {
      // Each value is redone when its own bit, the view model bit or the full-refresh bit is set;
      // for example 0xC1 = 128 + 64 + 1.
      if ((l1 & 0xC1L) != 0L)
      {
        MutableLiveData<String> localReceptionDateTime;
        if (localRemitHistoryDetailViewModel != null) {
          localReceptionDateTime = localRemitHistoryDetailViewModel.receptionDateTime;
        } else {
          localReceptionDateTime = null;
        }
        // Watching under local id 0 is what sends later receptionDateTime changes to onFieldChange
        // as id 0 and bit 1; ids 1 to 4 below pair up with bits 2, 4, 8 and 16 the same way.
        updateLiveDataRegistration(0, localReceptionDateTime);
        String localValue = localReceptionDateTime != null ? localReceptionDateTime.getValue() : null;
        // The date and time are placed into the remit_reception_datetime string resource. With no
        // view model or no value, null is passed as the format argument.
        localDateTimeText = this.lblDateTime.getResources().getString(R.string.remit_reception_datetime, localValue);
      }
      else
      {
        localDateTimeText = null;
      }
      if ((l1 & 0xC2L) != 0L)
      {
        MutableLiveData<String> localReceptionNumber;
        if (localRemitHistoryDetailViewModel != null) {
          localReceptionNumber = localRemitHistoryDetailViewModel.receptionNumber;
        } else {
          localReceptionNumber = null;
        }
        updateLiveDataRegistration(1, localReceptionNumber);
        String localValue = localReceptionNumber != null ? localReceptionNumber.getValue() : null;
        localNumberText = this.lblNumber.getResources().getString(R.string.remit_reception_number, localValue);
      }
      else
      {
        localNumberText = null;
      }
      long l2 = l1 & 0xC4L;
      if (l2 != 0L)
      {
        ObservableField localRegisterEnabled;
        if (localRemitHistoryDetailViewModel != null) {
          localRegisterEnabled = localRemitHistoryDetailViewModel.registerEnabled;
        } else {
          localRegisterEnabled = null;
        }
        updateRegistration(2, localRegisterEnabled);
        Boolean localEnabled;
        if (localRegisterEnabled != null) {
          localEnabled = (Boolean)localRegisterEnabled.get();
        } else {
          localEnabled = null;
        }
        // safeUnbox turns a missing view model, field or value into false. The list button is then
        // disabled and given the pure_white text colour.
        boolean bool2 = ViewDataBinding.safeUnbox(localEnabled);
        bool1 = ViewDataBinding.safeUnbox(localEnabled);
        if (l2 != 0L) {
          if (bool2) {
            l1 |= 0x8000L;
          } else {
            l1 |= 0x4000L;
          }
        }
        i1 = ViewDataBinding.getColorFromResource(this.btnList, bool2 ? R.color.colorPrimary : R.color.pure_white);
      }
      else
      {
        // These defaults never reach a view, because on this path mask 0xC4 is clear and the write
        // below is skipped; the VISIBLE defaults further down are skipped by 0xC8 and 0xD0 in the
        // same way.
        i1 = 0;
        bool1 = false;
      }
      long l3 = l1 & 0xC8L;
      if (l3 != 0L)
      {
        MutableLiveData<Boolean> localFirstRowVisible;
        if (localRemitHistoryDetailViewModel != null) {
          localFirstRowVisible = localRemitHistoryDetailViewModel.firstRowVisible;
        } else {
          localFirstRowVisible = null;
        }
        updateLiveDataRegistration(3, localFirstRowVisible);
        // A null view model, LiveData or value unboxes to false, which takes the GONE branch
        // below.
        boolean bool3 = ViewDataBinding.safeUnbox(localFirstRowVisible != null ? localFirstRowVisible.getValue() : null);
        if (l3 != 0L) {
          if (bool3) {
            l1 |= 0x800L | 0x20000L;
          } else {
            l1 |= 0x400L | 0x10000L;
          }
        }
        // true gives mboundView10 the bg_table_middle_row drawable and shows mboundView11. false
        // switches mboundView10 to bg_table_last_row and sets mboundView11 to GONE.
        if (bool3) {
          i4 = View.VISIBLE;
        } else {
          i4 = View.GONE;
        }
        if (bool3) {
          localDrawable1 = DrawableLoader.getDrawable(this.mboundView10.getContext(), R.drawable.bg_table_middle_row);
        } else {
          localDrawable1 = DrawableLoader.getDrawable(this.mboundView10.getContext(), R.drawable.bg_table_last_row);
        }
      }
      else
      {
        localDrawable1 = null;
        i4 = View.VISIBLE;
      }
      long l4 = l1 & 0xD0L;
      if (l4 != 0L)
      {
        MutableLiveData<Boolean> localThirdRowVisible;
        if (localRemitHistoryDetailViewModel != null) {
          localThirdRowVisible = localRemitHistoryDetailViewModel.thirdRowVisible;
        } else {
          localThirdRowVisible = null;
        }
        updateLiveDataRegistration(4, localThirdRowVisible);
        boolean bool4 = ViewDataBinding.safeUnbox(localThirdRowVisible != null ? localThirdRowVisible.getValue() : null);
        if (l4 != 0L) {
          if (bool4) {
            l1 |= 0x200L | 0x2000L;
          } else {
            l1 |= 0x100L | 0x1000L;
          }
        }
        // Same pattern for the third row: true gives mboundView12 the white middle-row drawable
        // and shows mboundView13; false gives it the white last-row drawable and hides
        // mboundView13 with GONE.
        if (bool4) {
          i3 = View.VISIBLE;
        } else {
          i3 = View.GONE;
        }
        if (bool4) {
          localDrawable2 = DrawableLoader.getDrawable(this.mboundView12.getContext(), R.drawable.bg_table_middle_row_white);
        } else {
          localDrawable2 = DrawableLoader.getDrawable(this.mboundView12.getContext(), R.drawable.bg_table_last_row_white);
        }
      }
      else
      {
        localDrawable2 = null;
        i3 = View.VISIBLE;
      }
    }
    else
    {
      localDateTimeText = null;
      localDrawable1 = null;
      i4 = View.VISIBLE;
      localDrawable2 = null;
      localNumberText = null;
      i1 = 0;
      bool1 = false;
      i3 = View.VISIBLE;
    }
    // Runs for bit 32 or 128 even when the fragment is null, in which case the null listeners from
    // above replace the attached ones.
    if ((l1 & 0xA0L) != 0L)
    {
      this.btnDelegate.setOnClickListener(localDelegateClickListener);
      this.btnList.setOnClickListener(localListRegisterClickListener);
      this.btnTop.setOnClickListener(localHomeClickListener);
      this.mboundView1.setOnClickListener(localBackClickListener);
    }
    // Enabled state and text colour come from the same registerEnabled value, so they change
    // together.
    if ((l1 & 0xC4L) != 0L)
    {
      this.btnList.setEnabled(bool1);
      this.btnList.setTextColor(i1);
    }
    if ((l1 & 0xC1L) != 0L) {
      BindingAdapters.setText(this.lblDateTime, localDateTimeText);
    }
    if ((l1 & 0xC2L) != 0L) {
      BindingAdapters.setText(this.lblNumber, localNumberText);
    }
    if ((l1 & 0xC8L) != 0L)
    {
      this.mboundView10.setBackground(localDrawable1);
      this.mboundView11.setVisibility(i4);
    }
    if ((l1 & 0xD0L) != 0L)
    {
      this.mboundView12.setBackground(localDrawable2);
      this.mboundView13.setVisibility(i3);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Replaces the bits rather than adding to them; 128 alone is enough, because every mask in
      // executeBindings includes it.
      this.mDirtyFlags = 128L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Local ids 0 to 4 match the registrations in executeBindings, and each sets bit 1 << id, so
    // id 3 sets 8. A dirty bit is raised only when fieldId is 0; any other id or fieldId returns
    // false.
    if (paramInt1 != 0)
    {
      if (paramInt1 != 1)
      {
        if (paramInt1 != 2)
        {
          if (paramInt1 != 3)
          {
            if (paramInt1 != 4) {
              return false;
            }
            if (paramInt2 == 0)
            {
              synchronized (this)
              {
                this.mDirtyFlags |= 16L;
              }
              return true;
            }
            return false;
          }
          if (paramInt2 == 0)
          {
            synchronized (this)
            {
              this.mDirtyFlags |= 8L;
            }
            return true;
          }
          return false;
        }
        if (paramInt2 == 0)
        {
          synchronized (this)
          {
            this.mDirtyFlags |= 4L;
          }
          return true;
        }
        return false;
      }
      if (paramInt2 == 0)
      {
        synchronized (this)
        {
          this.mDirtyFlags |= 2L;
        }
        return true;
      }
      return false;
    }
    if (paramInt2 == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public final void setFragment(RemitHistoryDetailFragment paramRemitHistoryDetailFragment)
  {
    // The fragment is stored before its bit is raised, so the rebind this requests sees the new
    // value; 2 is the variable id setVariable maps here.
    this.mFragment = paramRemitHistoryDetailFragment;
    synchronized (this)
    {
      this.mDirtyFlags |= 32L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  
  @Override
  public final void setViewModel(RemitHistoryDetailViewModel paramRemitHistoryDetailViewModel)
  {
    // The view model is stored before its bit is raised. Bit 64 recomputes every view-model value,
    // and 4 is the variable id setVariable maps here.
    this.mViewModel = paramRemitHistoryDetailViewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 64L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    // Ids other than 2 and 4 return false; an object of the wrong type for a matching id fails at
    // the cast with ClassCastException.
    if (2 == paramInt) {
      setFragment((RemitHistoryDetailFragment)paramObject);
    } else if (4 == paramInt) {
      setViewModel((RemitHistoryDetailViewModel)paramObject);
    } else {
      return false;
    }
    return true;
  }
  
  /**
   * Set on mboundView1; sends taps to the fragment's onClickBack. Its value is filled in by
   * executeBindings before the listener is attached.
   */
  public static final class BackClickListener
    implements View.OnClickListener
  {
    public RemitHistoryDetailFragment value;
    
    @Override
    public final void onClick(View paramView)
    {
      this.value.onClickBack(paramView);
    }
  }
  
  /**
   * Set on btnDelegate; hands taps straight to onThrottledClick, without the 500 ms check the home
   * and list listeners use.
   */
  public static final class DelegateClickListener
    implements View.OnClickListener
  {
    public RemitHistoryDetailFragment value;
    
    @Override
    public final void onClick(View paramView)
    {
      this.value.onThrottledClick(paramView);
    }
  }
  
  /**
   * Set on btnTop. An accepted tap is logged and the value of HomeTab.RETURN_CURRENT_BALANCE_TAB
   * is passed to the authInfoUpdateHandler handler.
   */
  public static final class HomeClickListener
    implements View.OnClickListener
  {
    public RemitHistoryDetailFragment value;
    
    @Override
    public final void onClick(View paramView)
    {
      RemitHistoryDetailFragment localFragment = this.value;
      // Taps within 500 ms of the previous one are ignored
      boolean bool;
      // ClickDebouncer.lastClickTime is static and shared with ListRegisterClickListener. A home
      // tap within 500 ms of an accepted list tap is therefore also dropped.
      if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L)
      {
        // The timestamp moves only for an accepted tap. Taps every 300 ms are accepted at 0, 600,
        // 1200 ms and so on, not blocked for good.
        ClickDebouncer.lastClickTime = System.currentTimeMillis();
        bool = false;
      }
      else
      {
        bool = true;
      }
      // bool is true for a dropped tap, which then neither logs nor calls the handler.
      if (!bool)
      {
        localFragment.getEventLogger().log("RemitHistoryDetailFragment", "btn_to_home_click");
        // The handler is read from the static holder at tap time, not when the listener is built.
        ServiceGateway localHandler = ViewHandlerHolder.authInfoUpdateHandler;
        localHandler.handle(HomeTab.RETURN_CURRENT_BALANCE_TAB.getValue());
      }
    }
  }
  
  /**
   * Set on btnList, which executeBindings enables only while registerEnabled is true. Accepted
   * taps are logged and launch a ListRegisterJob.
   */
  public static final class ListRegisterClickListener
    implements View.OnClickListener
  {
    public RemitHistoryDetailFragment value;
    
    @Override
    public final void onClick(View paramView)
    {
      RemitHistoryDetailFragment localFragment = this.value;
      // Taps within 500 ms of the previous one are ignored
      boolean bool;
      // Same check and same static timestamp as HomeClickListener, so a list tap 200 ms after an
      // accepted home tap is ignored.
      if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L)
      {
        ClickDebouncer.lastClickTime = System.currentTimeMillis();
        bool = false;
      }
      else
      {
        bool = true;
      }
      // Each accepted tap builds a new CoroutineScope, and the Job that launch returns is not kept
      // anywhere in this class.
      if (!bool)
      {
        localFragment.getEventLogger().log("RemitHistoryDetailFragment", "btn_list_register_click");
        // The job receives the fragment itself and a scope on Dispatchers.IO.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListRegisterJob(localFragment, null));
      }
    }
  }
}
