/*
 * Reads form fields by passing the pipeline's matchResult to resultStore.readFields and stores the
 * returned text in recognitionResult; an exception leaves null, which the pipeline treats as
 * failure.
 */
package app.request;

public final class RecognizeTask implements Runnable {

    // A single final field pointing to the caller.
    public final ScanPipeline pipeline;

    public RecognizeTask(ScanPipeline pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public final void run() {
        ScanPipeline pipeline = this.pipeline;
        try {
            pipeline.recognitionResult = pipeline.resultStore.readFields(pipeline.matchResult);
        } catch (Exception e) {
            e.printStackTrace();
            pipeline.recognitionResult = null;
        }
    }
}
