/*
 * Declares four callbacks: started, a list of ready reports, finished and cancelled.
 */
package app.listener;

import java.util.ArrayList;

public interface ReportCallback {
    void onReportsReady(ArrayList reports);
    void onStarted();
    void onFinished();
    void onCancelled();
}
