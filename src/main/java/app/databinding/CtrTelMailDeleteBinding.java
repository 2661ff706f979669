/*
 * Holds the views and variables for the screen that deletes a registered phone number or mail
 * alias: a back icon, a delete button and a list, plus the fragment and the view model.
 * Implementations supply the setters that store these and trigger a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRTelMailDeleteSelectFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRTelMailDeleteViewModel;

public abstract class CtrTelMailDeleteBinding extends ViewDataBinding {

    public final ImageView backIcon;
    public final Button deleteButton;

    public final RecyclerView personalList;

    protected CTRTelMailDeleteSelectFragment fragment;

    public CTRTelMailDeleteSelectFragment getFragment() {
        return fragment;
    }
    protected CTRTelMailDeleteViewModel viewModel;

    public CTRTelMailDeleteViewModel getViewModel() {
        return viewModel;
    }

    public CtrTelMailDeleteBinding(Object Component, View view, ImageView backIcon, Button Button,RecyclerView RecyclerView) {
        // Reserves one observable local field, which the implementation uses for the selected
        // index LiveData.
        super(Component, view, 1);
        this.backIcon = backIcon;
        this.deleteButton = Button;
        this.personalList=RecyclerView;
    }
    public abstract void setFragment(CTRTelMailDeleteSelectFragment Fragment);
    public abstract void setViewModel(CTRTelMailDeleteViewModel ViewModel);
}
