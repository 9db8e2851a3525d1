package com.ibm.wbimonitor.xml.model.util;

/**
 * A name that cannot stand as an XML NCName in a monitor model.
 */
public class InvalidNCNameException extends Exception {

    /**
     * Passes the message on as the exception's detail message.
     */
    public InvalidNCNameException(String message) {
        super(message);
    }
}
