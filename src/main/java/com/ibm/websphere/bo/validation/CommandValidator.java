/*
 * Adds no behaviour of its own; all validation comes from the inherited command validator.
 */
package com.ibm.websphere.bo.validation;

/**
 * Validates via a command.
 * 
 */
public class CommandValidator extends com.ibm.ws.rd.command.CommandValidator {

    public CommandValidator() {
        super();
    }

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006."; //$NON-NLS-1$

}
