package com.elrazo.arch;

/**
 * Unchecked and package-private, so only code in com.elrazo.arch can throw it.
 */
class MvpException extends RuntimeException {
    /**
     * Constructs a new runtime exception with the specified detail message.
     * The cause is not initialized, and may subsequently be initialized by a
     * call to {@link #initCause}.
     *
     * @param message the detail message. The detail message is saved for
     *                later retrieval by the {@link #getMessage()} method.
     */
    MvpException(String message) {
        super(message);
    }

    /**
     * Keeps the cause so the original stack trace is reported.
     */
    MvpException(String message, Throwable cause) {
        super(message, cause);
    }

    MvpException(Throwable cause) {
        super(cause);
    }
}
