/*
 * Abstract data-binding holder for a selection screen with a title, subtitle, divider, list and
 * select button. It stores the views and exposes the fragment and view model fields, which a
 * subclass sets through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRTelMailSelectFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRTelMailSelectViewModel;

public abstract class CtrTelMailSelectBinding extends ViewDataBinding {

    public CTRTelMailSelectFragment mFragment;

    public CTRTelMailSelectFragment getFragment() {
        return mFragment;
    }

    public CTRTelMailSelectViewModel mViewModel;

    public CTRTelMailSelectViewModel getViewModel() {
        return mViewModel;
    }

    public final Button selectButton;

    public final View divider;

    public final TextView titleText;

    public final TextView subtitleText;

    public final RecyclerView listView;

    /**
     * The plain View argument becomes divider; the first TextView becomes titleText and the second
     * becomes subtitleText.
     */
    public CtrTelMailSelectBinding(Object obj, View view, Button button, View view2, TextView textView, TextView textView2, RecyclerView recyclerView) {
        // Two observable slots are reserved so a subclass can register LiveData or observable
        // fields for change tracking.
        super(obj, view, 2);
        this.selectButton = button;
        this.divider = view2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.listView = recyclerView;
    }

    public abstract void setFragment(CTRTelMailSelectFragment fragment);

    public abstract void setViewModel(CTRTelMailSelectViewModel ctrTelMailSelectViewModel);
}
