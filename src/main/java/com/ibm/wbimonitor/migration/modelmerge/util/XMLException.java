package com.ibm.wbimonitor.migration.modelmerge.util;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * Exception raised when reading XML content fails.
 * 
 */
public class XMLException extends Exception
{
    /**
     * XMLException keeps its related exception in the public field detail rather than as the
     * Throwable cause. The overrides below put detail into both the message and the stack trace.
     */
    public final static String COPYRIGHT = 
        "Licensed Material - Property of Northwind Systems 5724-D40,5724-M24 (c) Copyright Northwind Systems " +
        "1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, " +
        "duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems";

    /** some other exception related to this one */
    public Throwable detail;

    /**
     * Exception with no message and no nested detail.
     */
    public XMLException() {
        super();
    }

    /**
     * Exception with a message.
     * 
     * @param msg a description of this exception
     */
    public XMLException(String msg) {
        super(msg);
    }

    /**
     * Exception that contains details about a related exception.
     * 
     * @param detail the nested exception
     */
    public XMLException(Throwable detail) {
        super();
        this.detail = detail;
    }

    public XMLException(String msg, Throwable detail) {
        super(msg);
        this.detail = detail;
    }
    
    //
    // java.lang.Throwable
    //
    
    public String getMessage() {
        // With a nested detail and no own message, the result starts with "null; nested exception
        // is:".
        return (detail == null) ?
            super.getMessage() :
            super.getMessage() + "; nested exception is: \n\t" +
            detail;
    }
    
    public void printStackTrace(PrintStream s) {
        if (detail == null) {
            super.printStackTrace(s);
        } else {
            // Locking the stream keeps this header line and the nested trace together when other
            // threads print at the same time.
            synchronized(s) {
                s.println(this);
                detail.printStackTrace(s);
            }
        }
    }
    
    public void printStackTrace() {
        // Routes through the PrintStream overload so the nested detail is printed here too.
        printStackTrace(System.err);
    }
    
    public void printStackTrace(PrintWriter s) {
        if (detail == null) {
            super.printStackTrace(s);
        } else {
            synchronized(s) {
                s.println(this);
                detail.printStackTrace(s);
            }
        }
    }
}
