package com.ibm.task.api;

import java.io.Serializable;

/**
 * This class represents an instance of additional options and alternative user for SYSTEM level authorization checks.
 *
 */
public final class AdminAuthorizationOptions extends AuthorizationOptions implements Serializable {

    /**
     * The subclass adds only an on-behalf user. The four Boolean check flags come from
     * AuthorizationOptions and stay null unless set through the inherited setters.
     */
    public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2009.\n\n";

    /**
     * Creates a new instance of this class. 
     * The user for whom authorization checks will be executed is initialised to null.
     * 
     */
    public AdminAuthorizationOptions() {
        super();
    }

    /**
     * Creates a new instance of this class initialized with the user for whom authorization checks will be executed. 
     * The various authorization checks to be executed are initialised to null.
     * 
     * @param onBehalfUser the user for whom the authorization checks will be executed.
     * 
     */
    public AdminAuthorizationOptions(String onBehalfUser) {
        super();
        // The value goes through the public setter, so a subclass that overrides setOnBehalfUser
        // also sees constructor input. Null is stored as given.
        setOnBehalfUser(onBehalfUser);
    }

    /**
     * Gets the user for whom authorization checks will be executed.
     * @return the user for which queries/actions requiring authorization will be executed.
     *         If this returns null then the authenticated user will be used for all these operations.
     */
    public String getOnBehalfUser() {
        return onBehalfUser;
    }

    /**
     * Specifies the user for whom authorization checks will be executed.
     * @param onBehalfUser the user for which queries/actions requiring authorization will be executed.
     */
    public void setOnBehalfUser(String onBehalfUser) {
        this.onBehalfUser = onBehalfUser;
    }

    // instance variable
    private String onBehalfUser = null;

    // serial version uid
    private static final long serialVersionUID = 1L;
    
    /**
     * Returns a String representation of this AdminAuthorizationOptions instance.
     * 
     * @return a String representation
     */
    public String toString() {
        // The superclass text already carries brackets and the simple class name, so the result
        // nests, for example "[[AdminAuthorizationOptions, ind: null, ...], onBehalf: bob]".
        String supertoString = super.toString();
        
        return 
            new StringBuilder()
                .append('[')
                .append(supertoString)
                .append(',')
                .append(' ')
                .append("onBehalf").append(':').append(' ').append(onBehalfUser)
                .append(']').toString();
    }

}
