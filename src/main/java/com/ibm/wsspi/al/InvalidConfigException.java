package com.ibm.wsspi.al;

/**
 * The artifact loader configuration asked for (a template or an application context) is not
 * valid.
 */
public class InvalidConfigException extends Exception {

    /**
     * A fixed serial version for the Serializable contract that Exception carries.
     */
    private static final long serialVersionUID = 1L;

    public InvalidConfigException(String message) {
        super(message);
    }

    public InvalidConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
