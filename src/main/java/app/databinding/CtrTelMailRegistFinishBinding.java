/*
 * Abstract data-binding holder for a finish screen with title, body, system and footer texts, a
 * list, back and success images, and home and remit buttons. The protected fragment and view model
 * fields are assigned by the setters in CtrTelMailRegistFinishBindingImpl and read in its
 * executeBindings; here they are only exposed through getters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRTelMailRegistFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRTelMailRegistFinishViewModel;

public abstract class CtrTelMailRegistFinishBinding extends ViewDataBinding {

    protected CTRTelMailRegistFinishFragment fragment;

    public CTRTelMailRegistFinishFragment getFragment() {
        return fragment;
    }

    public final ImageView backImage;

    public final TextView bodyText;

    public final TextView footerText;

    public final Button homeButton;

    public final RecyclerView listView;

    public final Button remitButton;

    public final TextView systemText;

    public final ImageView successImage;

    public final TextView titleText;

    protected CTRTelMailRegistFinishViewModel viewModel;

    public CTRTelMailRegistFinishViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Argument order follows the layout, not the field order: the three TextViews after the
     * success image become titleText, bodyText and systemText, and the last TextView is
     * footerText.
     */
    public CtrTelMailRegistFinishBinding(Object obj, View view, ImageView imageView, Button button, Button button2, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, RecyclerView recyclerView, TextView textView4) {
        // Four observable slots, matching the four string LiveData values that the implementation
        // watches in slots 0 to 3.
        super(obj, view, 4);
        this.backImage = imageView;
        this.remitButton = button;
        this.homeButton = button2;
        this.successImage = imageView2;
        this.titleText = textView;
        this.bodyText = textView2;
        this.systemText = textView3;
        this.listView = recyclerView;
        this.footerText = textView4;
    }

    public abstract void setFragment(CTRTelMailRegistFinishFragment cTRTelMailRegistFinishFragment);

    public abstract void setViewModel(CTRTelMailRegistFinishViewModel cTRTelMailRegistFinishViewModel);
}
