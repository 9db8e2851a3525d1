package com.ibm.wbimonitor.dashboard.services;

/**
 * The repository the dashboard services read is not configured or cannot be reached.
 */
public class RepositoryNotInitializedException extends ServicesException {

    public RepositoryNotInitializedException() {
        super();
    }

    public RepositoryNotInitializedException(String message) {
        super(message);
    }

    /**
     * Keeps the failure that stopped the repository from being reached as the cause.
     */
    public RepositoryNotInitializedException(Throwable cause) {
        super(cause);
    }
}
