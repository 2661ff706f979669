// Stand-in for the push SDK's application base class jp.quavalor.popinfo.sdk.PopinfoApplication,
// which is not served. The app's Application extends it; the stand-in adds nothing to Application.
package jp.quavalor.popinfo.sdk;

import android.app.Application;

public class PopinfoApplication extends Application {
}
