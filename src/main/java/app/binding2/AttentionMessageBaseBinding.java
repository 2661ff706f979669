package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_attention_message_base: the frame that holds the attention message shown.
 * It binds no variables.
 */
public abstract class AttentionMessageBaseBinding extends ViewDataBinding {

    public final FrameLayout container;

    protected AttentionMessageBaseBinding(Object bindingComponent, View root, FrameLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }

    /** Brings the views up to date with the bound values (there are none to bind here). */
    public abstract void refreshViews();
}
