/*
 * Unchecked exception that wraps any throwable as its cause, with a fixed message that names
 * non-Glide code.
 */
package unnamed;

public final class UnexpectedNonGlideException extends RuntimeException {
    public UnexpectedNonGlideException(Throwable th) {
        super("Unexpected exception thrown by non-Glide code", th);
    }
}
