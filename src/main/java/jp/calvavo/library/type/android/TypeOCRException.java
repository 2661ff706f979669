/*
 * Checked exception that carries a public integer error code.
 */
package jp.calvavo.library.type.android;

public class TypeOCRException extends Exception {
    public int errorCode = 0;

    public TypeOCRException(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * The message is this prefix plus errorCode, which stays 0 for the wrapping constructor.
     */
    @Override
    public final String getMessage() {
        return "errroCode = " + this.errorCode;
    }

    public TypeOCRException(Exception ex){
        super(ex);
    }
}
