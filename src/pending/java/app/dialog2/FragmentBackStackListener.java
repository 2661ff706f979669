package app.dialog2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes the stored flag to the first fragment once the back stack changes, then removes the
 * registered listener.
 */
public final class FragmentBackStackListener implements FragmentManager.l_2 {
    public final FragmentManager fragmentManager;
    public final boolean result;
    public final j9.d_2 backStackListenerDelegate;


    public FragmentBackStackListener(FragmentManager fragmentManager, boolean result, j9.a_2 backStackListenerDelegate) {
        this.fragmentManager = fragmentManager;
        this.result = result;
        this.backStackListenerDelegate = backStackListenerDelegate;
    }

    @Override // androidx.fragment.app.FragmentManager.l_2
    public final void a() {
        j9.c_2 delegate = this.backStackListenerDelegate;
        h9.h_2.f(delegate, "$backStackListener$delegate");
        FragmentManager fragmentManager = this.fragmentManager;
        // Only the first fragment is offered the flag. get(0) throws if the list is empty.
        List<Fragment> fragments = fragmentManager != null ? fragmentManager.H() : null;
        Fragment fragment = fragments != null ? fragments.get(0) : null;
        NavPopBackStateCallback callback = fragment instanceof NavPopBackStateCallback ? (NavPopBackStateCallback) fragment : null;

        if (callback != null) {
            // The callback runs before the listener is removed.
            callback.onPopBackState(result);
        }

        if (fragmentManager != null) {
            // The listener to remove comes from the delegate under delegatedProperties[1];
            // ResultBackStackListener uses index 0. With no FragmentManager, nothing is removed.
            FragmentManager.l_2 listener = (FragmentManager.l_2) delegate.a(null, NavigationHelper2.delegatedProperties[1]);
            ArrayList<FragmentManager.l_2> listeners = fragmentManager.m;
            if (listeners != null) {
                listeners.remove(listener);
            }
        }
    }
}
