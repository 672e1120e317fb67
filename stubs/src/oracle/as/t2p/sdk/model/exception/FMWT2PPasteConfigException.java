// Stand-in for the cloning framework SDK's paste exception.
package oracle.as.t2p.sdk.model.exception;

public class FMWT2PPasteConfigException extends Exception {
    public FMWT2PPasteConfigException(String message) {
        super(message);
    }

    public FMWT2PPasteConfigException(String message, Throwable cause) {
        super(message, cause);
    }

    public FMWT2PPasteConfigException(Throwable cause) {
        super(cause);
    }
}
