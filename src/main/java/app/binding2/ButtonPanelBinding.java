/*
 * Declares a binding that exposes an image, an action button and a container layout, with a
 * NewFunctionAppealDialog as its bound model.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.download.NewFunctionAppealDialog;

public abstract class ButtonPanelBinding extends ViewDataBinding {
    public final Button buttonAction;
    public final ImageView imageView;
    public final LinearLayout layoutContainer;
    protected NewFunctionAppealDialog model;

    public NewFunctionAppealDialog getModel() {
        return model;
    }

    public ButtonPanelBinding(Object obj, View view, ImageView imageView2, Button button, LinearLayout linearLayout) {
        // Zero observable slots, so subclasses register no field changes through this base.
        super(obj, view, 0);
        this.imageView = imageView2;
        this.buttonAction = button;
        this.layoutContainer = linearLayout;
    }

    public abstract void setModel(NewFunctionAppealDialog newFunctionAppealDialog);
}
