/*
 * Base binding for a panel with a top area, a bottom area and a label, carrying a HomeSettingItem
 * that subclasses bind through setPanel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ctr.setting.HomeSettingItem;

public abstract class LinearPanelBinding extends ViewDataBinding {
    public HomeSettingItem panel;
    public final LinearLayout topPanel;
    public final LinearLayout bottomPanel;
    public final TextView labelText;

    public LinearPanelBinding(Object bindings, View root, LinearLayout topPanel, LinearLayout bottomPanel,
            TextView labelText) {
        // Reserves one observer slot for a single field that subclasses observe.
        super(bindings, root, 1);
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.labelText = labelText;
    }

    public abstract void setPanel(HomeSettingItem panel);
}
