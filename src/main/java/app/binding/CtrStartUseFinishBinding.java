/*
 * Binds the finish screen shown when use starts. It stores two images, two buttons, a title and
 * two detail texts as final references, alongside the fragment and view model. Concrete subclasses
 * implement the setters that hand those two objects to the binding, and the getters read them
 * back.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRStartUseFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRStartUseFinishViewModel;

/**
 * CTRStartUseFinish 画面の data binding 定義。
 */
public abstract class CtrStartUseFinishBinding extends ViewDataBinding {

    /**
     * Null until a subclass assigns it in setFragment; getFragment returns whatever is stored.
     */
    protected CTRStartUseFinishFragment fragment;

    public CTRStartUseFinishFragment getFragment() {
        return fragment;
    }

    protected CTRStartUseFinishViewModel viewModel;

    public CTRStartUseFinishViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Each view field is final and is taken directly from the constructor argument of the same
     * name.
     */
    public final ImageView logoImage;

    public final Button primaryButton;

    public final Button secondaryButton;

    public final ImageView statusImage;

    public final TextView titleText;

    public final TextView detailText1;

    public final TextView detailText2;

    /**
     * Arguments are stored unchanged. logoImage and statusImage share a type, as do the three
     * TextViews, so a call that swaps them compiles and silently binds the wrong views.
     */
    public CtrStartUseFinishBinding(Object bindingComponent,
                                    View rootView,
                                    ImageView logoImage,
                                    Button primaryButton,
                                    Button secondaryButton,
                                    ImageView statusImage,
                                    TextView titleText,
                                    TextView detailText1,
                                    TextView detailText2) {
        // Three observable local fields are declared to ViewDataBinding, which sizes its per-field
        // listener storage from this number.
        super(bindingComponent, rootView, 3);
        this.logoImage = logoImage;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.statusImage = statusImage;
        this.titleText = titleText;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
    }

    /**
     * binding data に内容を反映する。
     */
    public abstract void setFragment(CTRStartUseFinishFragment fragment);

    /**
     * binding data に内容を反映する。
     */
    public abstract void setViewModel(CTRStartUseFinishViewModel viewModel);
}
