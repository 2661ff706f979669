/*
 * Declares the view fields and the fragment and view-model references for an attention-message
 * layout. Subclasses implement the setters that store those references, and the constructor only
 * stores the views it is given and reserves observed-field slots in the base class.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN31Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AttentionMessageN31ViewModel;

public abstract class AttentionMessageN31BaseBinding extends ViewDataBinding {

    public final Button closeButton;
    public final ImageView iconImage;
    public final Button backButton;
    public final TextView titleText;
    public final TextView bodyText;
    public final TextView noteText;
    public final TextView footerText;
    public final TextView linkText;
    /**
     * Null until a subclass assigns it; getFragment and getViewModel simply return what was last
     * stored.
     */
    protected AttentionMessageN31Fragment fragment;

    public AttentionMessageN31Fragment getFragment() {
        return fragment;
    }
    protected AttentionMessageN31ViewModel viewModel;

    public AttentionMessageN31ViewModel getViewModel() {
        return viewModel;
    }

    public AttentionMessageN31BaseBinding(Object obj, View view,
                                          Button closeButton,
                                          ImageView iconImage,
                                          Button backButton,
                                          TextView titleText,
                                          TextView bodyText,
                                          TextView noteText,
                                          TextView footerText,
                                          TextView linkText) {
        // The third argument is the number of observable fields this binding can watch, so a
        // subclass may register local ids 0 to 3 with updateRegistration.
        super(obj, view, 4);
        this.closeButton = closeButton;
        this.iconImage = iconImage;
        this.backButton = backButton;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.noteText = noteText;
        this.footerText = footerText;
        this.linkText = linkText;
    }

    /**
     * Both setters are left to subclasses, which decide which dirty bits a new value sets.
     */
    public abstract void setFragment(AttentionMessageN31Fragment fragment);

    public abstract void setViewModel(AttentionMessageN31ViewModel viewModel);
}
