/*
 * Filters files by delegating to one of two Crashlytics persistence predicates, chosen by the
 * constructor argument: 0 uses b, and any other value uses d.
 */
package app.filter;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class ReportFileFilter implements FilenameFilter {
    public final int filterType;

    public ReportFileFilter(int n) {
        this.filterType = n;
    }

    @Override
    public final boolean accept(File file, String name) {
        switch (this.filterType) {
            case 0: {
                return CrashlyticsReportPersistence.b(file, name);
            }
            default: {
                return CrashlyticsReportPersistence.d(file, name);
            }
        }
    }
}
