package app.dialog2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes the pop-back result to the first fragment once the back stack changes, then removes the
 * registered listener.
 */
public final class ResultBackStackListener implements FragmentManager.l_2 {
    public final FragmentManager fragmentManager;
    public final NavPopBackResult result;
    public final j9.d_2 backStackListenerDelegate;


    public ResultBackStackListener(FragmentManager fragmentManager, NavPopBackResult result, j9.a_2 backStackListenerDelegate) {
        this.fragmentManager = fragmentManager;
        this.result = result;
        this.backStackListenerDelegate = backStackListenerDelegate;
    }

    @Override // androidx.fragment.app.FragmentManager.l_2
    public final void a() {
        NavPopBackResult navPopBackResult = this.result;
        h9.h_2.f(navPopBackResult, "$result");

        j9.c_2 delegate = this.backStackListenerDelegate;
        h9.h_2.f(delegate, "$backStackListener$delegate");
        FragmentManager fragmentManager = this.fragmentManager;
        List<Fragment> fragments = fragmentManager != null ? fragmentManager.H() : null;

        // Only the first fragment is offered the result. get(0) throws IndexOutOfBoundsException
        // if the list is empty.
        Fragment fragment = fragments != null ? fragments.get(0) : null;

        NavPopBackCallback navPopBackCallback = fragment instanceof NavPopBackCallback ? (NavPopBackCallback) fragment : null;

        if (navPopBackCallback != null) {
            // The result is delivered before the listener is removed.
            navPopBackCallback.onPopBackResult(navPopBackResult);
        }

        if (fragmentManager != null) {
            // The listener to remove comes from the delegate under delegatedProperties[0];
            // FragmentBackStackListener uses index 1. With no FragmentManager, nothing is removed.
            FragmentManager.l_2 listener = (FragmentManager.l_2) delegate.a(null, NavigationHelper2.delegatedProperties[0]);

            ArrayList<FragmentManager.l_2> listeners = fragmentManager.m;
            if (listeners != null) {
                listeners.remove(listener);
            }
        }
    }
}
