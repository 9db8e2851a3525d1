/*
 * Holds one schedule entry as plain fields, filled through setters while the schedule XML is
 * translated and read through getters when script code is generated; it does no validation of its
 * own. The string fields keep the text as found in the XML, including the initial date. The two
 * long fields default to -1 until set. toString gives a single-line form for diagnostics.
 */
package com.ibm.wbiserver.migration.ics.sch.models;

import java.text.SimpleDateFormat;

/**
 * The <code>Entry</code> model class models the &lt;entry&gt; XML
 * elements in system component schedule files.
 */
public class Entry {

    public static final String COPYRIGHT =
        "(C) Copyright IBM Corporation 2004, 2006.";

    /**
     * Shared pattern that ScheduleTranslator uses to check initial-date text; it is only used to
     * parse, and the checked string, not a Date, is what gets stored.
     */
    public static final SimpleDateFormat DATE_FORMATTER =
        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSz");

    private boolean enabled = false;
    private String action = null;
    private String componentName = null;
    private String componentType = null;    
    private String initialDate = null;
    private String recurrenceType = null;
    /**
     * -1 marks a value that was never set; recurrenceWeeks keeps it whenever the schedule lacks a
     * single nWeeks element, and the generator writes it out as -1.
     */
    private long recurrencePeriod = -1;
    private long recurrenceWeeks = -1;
    
    /**
     * Repeats the field initializers, so a new entry is disabled, with null strings and both
     * counts at -1.
     */
    public Entry() {
    	enabled = false;
    	action = null;
    	componentName = null;
    	componentType = null;
    	initialDate = null;
    	recurrenceType = null;
    	recurrencePeriod = -1;
    	recurrenceWeeks = -1;
    }

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean aBoolean) { enabled = aBoolean; }

    public String getAction() { return action; }
    public void setAction(String aString) { action = aString; }

    public String getComponentName() { return componentName; }
    public void setComponentName(String aString) { componentName = aString; }

    public String getComponentType() { return componentType; }
    public void setComponentType(String aString) { componentType = aString; }
    
    public String getInitialDate() { return initialDate; }
    public void setInitialDate(String aString) { initialDate = aString; }
    
    public String getRecurrenceType() { return recurrenceType; }
    public void setRecurrenceType(String aString) { recurrenceType = aString; }
    
    public long getRecurrencePeriod() { return recurrencePeriod; }
    public void setRecurrencePeriod(long l) { recurrencePeriod = l; }
    
    public long getRecurrenceWeeks() { return recurrenceWeeks; }
    public void setRecurrenceWeeks(long l) { recurrenceWeeks = l; }
    
    /**
     * Return the String representation of this <code>Entry</code>.
     * @return the String representation of this <code>Entry</code>.
     */
    public String toString() {

        // Produces text like <enabled=true, action=start, componentName=A, ...,
        // recurrenceWeeks=-1>; null fields print as null.
        StringBuffer buffer = new StringBuffer();
        buffer.append("<");
        buffer.append("enabled=").append(enabled).append(", ");
        buffer.append("action=").append(action).append(", ");
        buffer.append("componentName=").append(componentName).append(", ");
        buffer.append("componentType=").append(componentType).append(", ");
        buffer.append("initialDate=").append(initialDate).append(", ");
        buffer.append("recurrenceType=").append(recurrenceType).append(", ");
        buffer.append("recurrencePeriod=").append(recurrencePeriod).append(", ");
        buffer.append("recurrenceWeeks=").append(recurrenceWeeks);
        buffer.append(">");
        return buffer.toString();
    }

}
