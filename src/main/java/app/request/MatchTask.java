/*
 * Runs form matching: hands the pipeline's payload and settings to its recognizer and stores the
 * returned object in matchResult, writing null when recognition throws so the pipeline aborts.
 */
package app.request;

public final class MatchTask implements Runnable {

    // A single final field pointing to the caller.
    public final ScanPipeline pipeline;

    public MatchTask(ScanPipeline pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public final void run() {
        ScanPipeline pipeline = this.pipeline;
        try {
            pipeline.matchResult =
                    pipeline.recognizer.recognize(pipeline.payload, pipeline.settings);
        } catch (Exception e) {
            e.printStackTrace();
            pipeline.matchResult = null;
        }
    }
}
