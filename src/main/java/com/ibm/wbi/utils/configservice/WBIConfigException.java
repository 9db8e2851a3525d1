package com.ibm.wbi.utils.configservice;

/**
 * A failure to read the server's configuration through the configuration helpers.
 */
public class WBIConfigException extends Exception {

    /**
     * Carries a message only; the two-argument form keeps the underlying failure as cause.
     */
    public WBIConfigException(String message) {
        super(message);
    }

    public WBIConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
