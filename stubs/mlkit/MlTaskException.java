package mlkit;

/** Stand-in for ML Kit's MlKitException: the error a failed ML Kit task carries. */
public class MlTaskException extends Exception {
    /**
     * No error code is kept, unlike ML Kit's MlKitException, which carries one for getErrorCode().
     */
    public MlTaskException(String message, Throwable cause) {
        super(message, cause);
    }
}
