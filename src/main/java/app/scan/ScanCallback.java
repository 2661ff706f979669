/*
 * Declares another empty callback interface with no methods.
 */
package app.scan;

public interface ScanCallback {
}
