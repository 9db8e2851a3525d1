package com.ibm.task.spi;

import java.util.List;

/**
 * Plug-in callback for checking calendar identifiers.
 */
public interface CalendarValidationPlugin {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2008.\n\n";

    /**
     * Callback method to check whether or not the calendar id specified is valid.
     * 
     * @return a list of ValidationError objects (eventually empty) or null
     */
    public List validate(String calendarID);
}
