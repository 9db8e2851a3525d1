package com.ibm.wbiserver.migration.ics.xml2java.typesConversion;

import com.ibm.wbiserver.migration.ics.Constants;

import java.util.ArrayList;

/**
 * <p>FromType is an object that represents and holds data of the fromType element
 * from the <code>typesConversion.xml</code> file.</p>
 */
public class FromType {
	
	/**
	 * Copyright line.
	 */
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
    
	/**
	 * The Type name of the fromType.
	 */
    private String name;

	/**
	 * The array of toType objects for this fromType.
	 */
    private ArrayList totypes;

	/**
	 * Creates a fromType.
	 * 
	 * @param name 		is the name of this fromType
	 * @param totypes 	is the array of toTypes for this fromType
	 */
    public FromType(String name,
				    ArrayList totypes) {
		// The list is stored as given, so later changes by the caller show up here and toString
		// reads it directly.
		this.name = name;
		this.totypes = totypes;
    }

	/**
	 * Returns the name of this fromType.
	 * 
	 * @return the name of this fromType
	 */
    public String getFromTypeName() {
    	return name;
    }
  
	/**
	 * Returns the array of toTypes for this fromType.
	 *
	 * @return the array of toTypes
	 */
    public ArrayList getFromTypeToTypes() {
    	return totypes;
    }
    
	/**
	 * The String representation of this fromType object.
	 * 
	 * @return the String representation of this object.
	 */
    public String toString() {
		String heading = "[FromType name=\"" + getFromTypeName() + "\"]";
    	
    	StringBuffer sb = new StringBuffer();
    	
		ArrayList toTypes = getFromTypeToTypes();
		int len = toTypes.size();
		for (int i = 0; i < len; i++) {
			Object to = toTypes.get(i);
			// Each element's own toString is used, so a null entry in the list throws a
			// NullPointerException here.
			sb.append(to.toString());
			sb.append(Constants.NEWLINE);
		}
    	
		// Inserting at index 0 in reverse order puts the heading first, then a newline, then one
		// line per toType.
		sb.insert(0, Constants.NEWLINE);
		sb.insert(0, heading);

		return sb.toString();
    }
}
