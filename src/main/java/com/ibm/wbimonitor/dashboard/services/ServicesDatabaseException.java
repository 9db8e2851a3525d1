package com.ibm.wbimonitor.dashboard.services;

/**
 * A statement on one of the dashboard's databases failed; the database's exception is the cause.
 */
public class ServicesDatabaseException extends ServicesException {

    public ServicesDatabaseException(String message) {
        super(message);
    }

    /**
     * RuntimeCatalog wraps the SQLException of a failed catalog read in this.
     */
    public ServicesDatabaseException(Throwable cause) {
        super(cause);
    }
}
