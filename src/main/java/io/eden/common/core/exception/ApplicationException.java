package io.eden.common.core.exception;

/**
 * Checked exception for application-level failures, such as an empty result set.
 */
public class ApplicationException extends Exception {

    public ApplicationException(String message) {
        super(message);
    }
}
