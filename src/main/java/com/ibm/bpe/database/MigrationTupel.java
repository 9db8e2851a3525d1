/*
 * Holds a process name, application name and valid-from date as final fields, and orders tuples by
 * process name and then by valid-from date. The application name is used only in the text form,
 * never in ordering.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.UTCDate;

/**
 * Tuple of process name, application name and valid-from date,
 * ordered by process name and valid-from date.
 */
final class MigrationTupel implements Comparable {
    
    /** COPYRIGHT */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005.\n\n";

    //--------------------------------------------------------------------------

    final String processName;
    final String appName;
    final UTCDate validFrom;

    //--------------------------------------------------------------------------

    MigrationTupel(String processName, String appName, UTCDate validFrom) {
        this.processName = processName;
        this.appName = appName;
        this.validFrom = validFrom;

    } // constructor
    
    //--------------------------------------------------------------------------
    
    public String toString() {
        // The text form lists the date before the application name.
        return new StringBuffer()
            .append("MigrationTupel[")
            .append(processName)
            .append(", ")
            .append(validFrom)
            .append(", ")
            .append(appName)
            .append(']')
            .toString();
        
    } // toString
    
    //--------------------------------------------------------------------------

    public int compareTo(Object o) { 
        // A non-MigrationTupel argument fails here with a ClassCastException, and a null one fails
        // on the next line with a NullPointerException.
        MigrationTupel mt = (MigrationTupel) o;
        int cmp = processName.compareTo(mt.processName);
        if (cmp != 0) {
            return cmp;
        }
        // Tuples ("P","A",d) and ("P","B",d) compare as 0, so sorted sets treat them as
        // duplicates.
        return validFrom.compareTo(mt.validFrom);
    
    } // compareTo
    
} // MigrationTupel
