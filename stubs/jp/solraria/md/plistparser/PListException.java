package jp.solraria.md.plistparser;

/**
 * Stand-in for the exception of the recognition vendor's plist parser (jp.solraria, not served).
 * The app's own reader (app.xml.PlistReader) throws it for a plist it can't read.
 */
public class PListException extends Exception {
    public PListException(String message) {
        super(message);
    }

    public PListException(Throwable cause) {
        super(cause);
    }
}
