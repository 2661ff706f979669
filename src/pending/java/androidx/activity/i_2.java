/*
 * Runnable that routes one result value to the callback registered for its request code, or parks
 * it in the registry when no callback is attached.
 */
package androidx.activity;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;

// Delivers a synchronous result to its registered callback, or keeps it as a pending result
public final class i_2 implements Runnable {
    public final ComponentActivity$a c;
    public final int a;
    public final c.a_2.a_3 b;

    public i_2(ComponentActivity$a registry, int requestCode, c.a_2.a_3 result) {
        this.c = registry;
        this.a = requestCode;
        this.b = result;
    }

    @Override
    public void run() {
        Object value = this.b.a;
        ComponentActivity$a registry = this.c;
        String key = (String) registry.a.get(this.a);
        if (key != null) {
            ActivityResultRegistry.CallbackAndContract info = (ActivityResultRegistry.CallbackAndContract) registry.e.get(key);
            if (info != null) {
                ActivityResultCallback callback = info.a;
                if (callback != null) {
                    // Delivers only if the key was still in the launched set; removing it means a
                    // second run with the same key does not deliver again.
                    if (registry.d.remove(key)) {
                        callback.a(value);
                    }
                    return;
                }
            }
            // Reached when no callback is registered; the value is stored under the key in f after
            // any entry in g is dropped.
            registry.g.remove(key);
            registry.f.put(key, value);
        }
    }
}
