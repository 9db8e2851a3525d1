/*
 * Plain mutable holder for a skipped business measure: its name, its process name and a cause
 * string, plus an optional expression.
 */
package com.ibm.wbimonitor.migration.modelmerge.mappermodel;

public class SkippedBM 
{
    public final static String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";
    
    private String bmName;
    private String processName;
    private String cause;
    /**
     * The constructor does not set this, so it stays null until setExpression is called.
     */
    private String expression;
    
    /**
     * Stores the three values as given, with no null or empty checks.
     */
    public SkippedBM (String bmName, String processName, String cause)
    {
        this.bmName = bmName;
        this.processName = processName;
        this.cause = cause;
    }
    
    
    public String getBmName() {
        return bmName;
    }
    public void setBmName(String bmName) {
        this.bmName = bmName;
    }
    public String getCause() {
        return cause;
    }
    public void setCause(String cause) {
        this.cause = cause;
    }
    public String getProcessName() {
        return processName;
    }
    public void setProcessName(String processName) {
        this.processName = processName;
    }


    public String getExpression()
    {
        return expression;
    }


    public void setExpression(String expression)
    {
        this.expression = expression;
    }
}
