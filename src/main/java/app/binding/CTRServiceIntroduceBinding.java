package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRServiceIntroduceFragment;

/**
 * Base binding of the service introduction layout (fragment_ctr_service_introduce): the About link
 * (binding_2) and the Start button (binding_1), and the fragment they act on. The generated
 * implementation is {@link CtrServiceIntroduceBinding}.
 */
public abstract class CTRServiceIntroduceBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout lnAbout;
    @NonNull
    public final Button lnBtnStart;
    @Bindable
    protected CTRServiceIntroduceFragment fragment;

    protected CTRServiceIntroduceBinding(Object bindingComponent, View root, LinearLayout lnAbout, Button lnBtnStart) {
        super(bindingComponent, root, 0);
        this.lnAbout = lnAbout;
        this.lnBtnStart = lnBtnStart;
    }

    public CTRServiceIntroduceFragment getFragment() {
        return fragment;
    }

    public abstract void setFragment(@Nullable CTRServiceIntroduceFragment fragment);
}
