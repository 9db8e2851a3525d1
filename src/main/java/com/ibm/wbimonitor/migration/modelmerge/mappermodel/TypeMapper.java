/*
 * Translates a source data type name into one of the XML Schema type strings held in its constants
 * and keeps the result for getType.
 */
package com.ibm.wbimonitor.migration.modelmerge.mappermodel;

public class TypeMapper 
{
    public final static String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";
    
    /**
     * Null until setType receives a name it recognises.
     */
    private String type;
    public static final String STRING = "xsd:string";
    public static final String BOOLEAN = "xsd:boolean";
    public static final String DECIMAL = "xsd:decimal";
    public static final String INTEGER = "xsd:integer";
    public static final String DATE_TIME = "xsd:dateTime";
    public static final String DATE = "xsd:date";
    public static final String TIME = "xsd:time";
    public static final String DURATION = "xsd:duration";
    
    public String getType() {
        return type;
    }
    /**
     * Each check is a separate if, but the compared names are all distinct, so at most one branch
     * runs. An unmatched name leaves the previous type in place: setType("Integer") then
     * setType("Text") still yields xsd:integer. Matching is case-sensitive, so "string" matches
     * nothing, and a null argument throws NullPointerException at the first equals call.
     */
    public void setType(String dataTypeName) {
        if (dataTypeName.equals("String") || dataTypeName.equals("Character"))
            this.type = STRING;
        if (dataTypeName.equals("Boolean") || dataTypeName.equals("INVALID"))
            this.type = BOOLEAN;
        // Several numeric names collapse to one type: "Double", "Float", "Long" and "Cost" all
        // yield xsd:decimal, just as "Decimal" does.
        if (dataTypeName.equals("Decimal") || dataTypeName.equals("Double") || dataTypeName.equals("Float")
            || dataTypeName.equals("Long") || dataTypeName.equals("Cost"))
            this.type = DECIMAL;
        if (dataTypeName.equals("Integer"))
            this.type = INTEGER;
        if (dataTypeName.equals("DateTime"))
            this.type = DATE_TIME;
        if (dataTypeName.equals("Date"))
            this.type = DATE;
        if (dataTypeName.equals("Time"))
            this.type = TIME;
        if (dataTypeName.equals("Duration"))
            this.type = DURATION;
    }
}
