// Stand-in for the push SDK's asynchronous result callback
// (jp.quavalor.popinfo.sdk.callback.PopinfoAsyncCallback), which is not served.
package jp.quavalor.popinfo.sdk.callback;

public abstract class PopinfoAsyncCallback {
    /** Called on the main thread with the result of the request (an Integer or a Boolean). */
    public abstract void onResponse(Object result);
}
