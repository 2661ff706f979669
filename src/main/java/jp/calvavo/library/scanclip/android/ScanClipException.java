/*
 * Checked exception that is built either empty or wrapping a cause.
 */
package jp.calvavo.library.scanclip.android;

public class ScanClipException extends Exception {
    public ScanClipException(){
    }
    public ScanClipException(Exception ex){
        super(ex);
    }
}
