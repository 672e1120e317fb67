// Stand-in for the cloning framework SDK's copy exception.
package oracle.as.t2p.sdk.model.exception;

public class FMWT2PCopyConfigException extends Exception {
    public FMWT2PCopyConfigException(String message, Throwable cause) {
        super(message, cause);
    }

    public FMWT2PCopyConfigException(Throwable cause) {
        super(cause);
    }
}
