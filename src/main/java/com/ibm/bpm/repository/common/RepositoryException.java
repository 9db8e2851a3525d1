package com.ibm.bpm.repository.common;

/**
 * The process application repository cannot be reached or cannot answer a request.
 */
public class RepositoryException extends Exception {

    /**
     * Changing this value breaks deserializing exceptions that were serialized with the current
     * value.
     */
    private static final long serialVersionUID = 1L;

    public RepositoryException(String message) {
        super(message);
    }

    public RepositoryException(String message, Throwable cause) {
        super(message, cause);
    }
}
