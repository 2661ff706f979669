/*
 * Binds a simple two-text list row: a root constraint layout, a title and a value text, plus the
 * SimpleTextModel item that a concrete subclass receives through setItem and getItem returns.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.screen.state.SimpleTextModel;

/**
 * Simple list item 行の data binding 定義。
 */
public abstract class SimpleListItemBinding extends ViewDataBinding {

    /**
     * Null until a subclass's setItem assigns it; getItem returns the stored model.
     */
    protected SimpleTextModel item;

    public SimpleTextModel getItem() {
        return item;
    }

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final TextView valueText;

    public SimpleListItemBinding(Object bindingComponent,
                                 View rootView,
                                 ConstraintLayout rootLayout,
                                 TextView titleText,
                                 TextView valueText) {
        // A count of 0 means ViewDataBinding reserves no listener slots, so this row observes no
        // fields.
        super(bindingComponent, rootView, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    /**
     * binding data に内容を反映する。
     */
    public abstract void setItem(SimpleTextModel item);
}
