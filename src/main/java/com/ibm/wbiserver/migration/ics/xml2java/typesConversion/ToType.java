package com.ibm.wbiserver.migration.ics.xml2java.typesConversion;

/**
 * <p>ToType is an object that represents and holds data of the toType element
 * from the <code>typesConversion.xml</code> file.</p>
 */
public class ToType {
	
	/**
	 * Copyright line.
	 */
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
    
	/**
	 * The Type name of the toType.
	 */
    private String name;

	/**
	 * Indicator of dataLoss that occurs from this toType.
	 */
    private boolean dataloss;

    /**
     * The String value of this toType.
     */
    private String value;

	/**
	 * Creates a toType object.
	 * 
	 * @param name 		is the name of this toType
	 * @param dataloss 	is the dataloss indicator
	 * @param value		is the String value
	 */
    public ToType(String name,
				  boolean dataloss,
				  String value) {
		// No value is checked or copied; a null name or value is kept and later printed as "null".
		this.name = name;
		this.dataloss = dataloss;
		this.value = value;
    }

	/**
	 * Returns the name of this toType.
	 * 
	 * @return the name of this toType
	 */
    public String getToTypeName() {
    	return name;
    }
  
	/**
	 * Returns the dataloss indicator for this toType.
	 *
	 * @return the dataloss indicator
	 */
    public boolean getDataLoss() {
    	return dataloss;
    }
    
	/**
	 * Returns the String value of this toType.
	 * 
	 * @return the String value of this toType
	 */
    public String getToTypeValue() {
    	return value;
    }
    
	/**
	 * The String representation of this toType object.
	 * 
	 * @return the String representation of this object.
	 */
    public String toString() {
    	// For name "int", no dataloss and value "Integer.parseInt(${value})" this yields [toType
    	// name="int" dataloss="false" value="Integer.parseInt(${value})"].
    	StringBuffer sb = new StringBuffer();
		sb.append("[toType name=\"");
		sb.append(getToTypeName());
		sb.append("\" dataloss=\"");
		sb.append(getDataLoss());
		sb.append("\" value=\"");
		sb.append(getToTypeValue());
		sb.append("\"]");
    	
		return sb.toString();
    }
}
