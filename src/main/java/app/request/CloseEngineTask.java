/*
 * Calls handORprintClose and then handRegClose on the result store's EngineNative engine; any
 * exception is printed and swallowed, and one thrown by the first call skips the second.
 */
package app.request;

import jp.solraria.md.jpost.EngineNative;

/**
 * Closes the native scanning engine on a background thread.
 */
public final class CloseEngineTask implements Runnable {
    public final ScanPipeline pipeline;

    public CloseEngineTask(ScanPipeline pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public final void run() {
        try {
            final EngineNative _engine = pipeline.resultStore.engine;
            _engine.handORprintClose();
            _engine.handRegClose();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
