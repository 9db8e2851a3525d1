/*
 * Carries a message with optional serializable parameters and an optional cause, so that
 * getLocalizedMessage can pass the message and parameters together to NLSUtil.getString when the
 * text is requested.
 */
package com.ibm.wbiserver.migration.ics.exceptions;

import com.ibm.wbiserver.migration.ics.utils.NLSUtil;

import java.io.Serializable;

/**
 * A generic baseclass for all exceptions migration related.
 */
public class MigrationException extends Exception {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

    private static final long serialVersionUID = 8361493371393654498L;

    /**
     * Stays null for the constructors without parameters; the single-parameter constructors wrap
     * their value in a one-element array, and the array constructors keep the given array
     * reference as is.
     */
    private Serializable[] parameters = null;


    public MigrationException () {
        super();
        parameters = null;
    }
    
    public MigrationException (Throwable cause) {
        super(cause);
        parameters = null;
    }

    public MigrationException (String message) {
        super(message);
        parameters = null;
    }

    public MigrationException (String message, Throwable cause) {
        super(message, cause);
        parameters = null;
    }


    public MigrationException (String message, Serializable parameter) {
        super(message);
        parameters = new Serializable[1];
        parameters[0] = parameter;
    }

    public MigrationException (String message, Serializable parameter, Throwable cause) {
        super(message, cause);
        parameters = new Serializable[1];
        parameters[0] = parameter;
    }
    
    public MigrationException (String message, Serializable[] parameters) {
        super(message);
        this.parameters = parameters;
    }

    public MigrationException (String message, Serializable[] parameters, Throwable cause) {
        super(message, cause);
        this.parameters = parameters;
    }
    
    /**
     * Passes getMessage() and the parameters, which may be null, to NLSUtil.getString and returns
     * its result.
     */
    public String getLocalizedMessage() {
        return NLSUtil.getString(getMessage(), parameters);
    }

	public Serializable[] getParameters() {
		return parameters;
	}
    

}
