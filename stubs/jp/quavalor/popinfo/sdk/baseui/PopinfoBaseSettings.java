// Stand-in for the push SDK's settings screen jp.quavalor.popinfo.sdk.baseui.PopinfoBaseSettings,
// which is not served. It shows the SDK's settings layout (popinfo_settings, which the app's
// resources replace) and tells the subclass of changed switches.
package jp.quavalor.popinfo.sdk.baseui;

import android.app.Activity;
import android.os.Bundle;

import jp.quavalor.popinfo.sdk.R;

public abstract class PopinfoBaseSettings extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popinfo_settings);
    }

    /** A setting was changed. */
    protected void onPreferenceChanged(String key, boolean value) {
    }
}
