/*
 * Holds a single static, settable ApplicationLogger reference for shared use.
 */
package app.util.threading;

import logging.Logs.ApplicationLogger;

public abstract class ThreadNameLogHolder {
    public static ApplicationLogger logSink;
}
