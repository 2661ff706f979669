/*
 * Supplies a saved-state bundle whose content depends on the type fixed at construction. Type 0
 * copies the activity's result registry into four entries of a new bundle. Any other type treats
 * the activity as a FragmentActivity, repeats a check until it returns false, dispatches ON_STOP
 * and saves an empty bundle.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.activity.result.ActivityResultRegistry;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;

// Type 0 saves the activity result registry; any other type marks fragments created and stops their lifecycle
public final class g_2 implements SavedStateRegistry.SavedStateProvider {
    public final int a;
    public final ComponentActivity b;

    public g_2(ComponentActivity activity, int type) {
        this.a = type;
        this.b = activity;
    }

    @Override
    public Bundle a() {
        int t = a;
        ComponentActivity ctx = b;
        switch (t) {
            case 0:
                Bundle bundle = new Bundle();
                ActivityResultRegistry registry = ctx.m;
                ArrayList rcs = new ArrayList(registry.b.values());
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", rcs);
                ArrayList keys = new ArrayList(registry.b.keySet());
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", keys);
                ArrayList launchedKeys = new ArrayList(registry.d);
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", launchedKeys);
                // A clone is stored so later changes to the pending-results bundle do not alter
                // what was saved.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", (Bundle) registry.g.clone());
                return bundle;
            default:
                // Throws ClassCastException when the activity is not a FragmentActivity.
                FragmentActivity fragCtx = (FragmentActivity) ctx;
                // static field read; the value is not used
                int staticValue = FragmentActivity.z;
                // The body is empty, so each pass relies on the calls themselves; ON_STOP is
                // dispatched only once this returns false.
                while (FragmentActivity.r(fragCtx.q())) {}
                fragCtx.v.f(Lifecycle.Event.ON_STOP);
                return new Bundle();
        }
    }
}
