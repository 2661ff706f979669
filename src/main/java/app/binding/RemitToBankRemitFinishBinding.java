/*
 * Declares the two views and the fragment and view-model variables of a layout; a subclass
 * implements setFragment and setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBankRemitFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBankRemitFinishViewModel;

public abstract class RemitToBankRemitFinishBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    /**
     * mFragment and mViewModel are written by the subclass setters; the getters return the last
     * value set, or null before that.
     */
    public RemitToBankRemitFinishFragment mFragment;

    public RemitToBankRemitFinishFragment getFragment() {
        return mFragment;
    }
    public RemitToBankRemitFinishViewModel mViewModel;

    public RemitToBankRemitFinishViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The root comes first and the binding component last, the reverse of the order that
     * ViewDataBinding's own constructor takes them in.
     */
    public RemitToBankRemitFinishBinding(View _root
        , ImageView imageView
        , LinearLayout linearLayout
        , Object _bindingComponent
) {
        // 19 is the number of local field ids this binding can observe, which sizes its
        // registration table.
        super(_bindingComponent, _root, 19);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
    }
    public abstract void setFragment(RemitToBankRemitFinishFragment fragment);

    public abstract void setViewModel(RemitToBankRemitFinishViewModel vm);
}
