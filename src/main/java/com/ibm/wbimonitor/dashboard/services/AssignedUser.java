/*
 * A plain pair of a numeric ID and a user name. Objects can be created only within this package,
 * and from outside it the values are read through getters that trace entry and exit at FINER
 * level.
 */
package com.ibm.wbimonitor.dashboard.services;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AssignedUser {
    public static final String COPYRIGHT = "Licensed Material - Property of IBM 5724-M24 (c) Copyright IBM Corp. 2005. All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    /**
     * Shared by every instance. It is used only for FINER tracing, so these getters do no logging
     * work unless that level is turned on.
     */
    private static Logger logger = Logger.getLogger(AssignedUser.class.getName());
    long fID;
    String fUserName;

    /**
     * Neither argument is checked, so a null user name is kept and later returned as is.
     */
    AssignedUser(long id, String user) {
        fID = id;
        fUserName = user;
    }

    public long getID() {
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, "AssignedUser", "getID()", "Method Started");
        }
        // The exit trace joins the value into the message, so a null name is logged as "null" and
        // no exception is thrown.
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, "AssignedUser", "getID()", "Method Exit - return value = " + fID);
        }
        return fID;
    }

    public String getUserName() {
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, "AssignedUser", "getUserName()", "Method Started");
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, "AssignedUser", "getUserName()", "Method Exit - return value = " + fUserName);
        }
        return fUserName;
    }

}
