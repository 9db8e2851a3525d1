/*
 * Describes one generated constant: an id, a Java type name and a value. getName prefixes the id
 * with "var", getValue may wrap the value in a constructor call that depends on the type, and
 * toString joins these into a declaration line such as "int var3 = 0;". equals and hashCode let
 * callers drop duplicates from lists.
 */
package com.ibm.wbiserver.migration.ics.xml2java.snippet;

import com.ibm.wbiserver.migration.ics.Constants;

public class SnippetAutoConstant {
    private String id;
    private String type;
    private String value;

    private static final String IBM_AUTOGEN_CONSTANT = "var";

    /**
      *  Contains copyright statement
      */

    public static final String COPYRIGHT =
    "(C) Copyright IBM Corporation 2004, 2006.";


    public SnippetAutoConstant(String id, String type, String value) {
        setId(id);
        setType(type);
        // A missing value gets a default: "false" for boolean, "0" for the six numeric primitives,
        // and null for anything else, char included. The type must not be null on this path,
        // because equalsIgnoreCase is called on it.
        if (value == null) {
			if (type.equalsIgnoreCase("boolean")) {
				setValue("false");
			} else if (type.equalsIgnoreCase("byte") ||
						type.equalsIgnoreCase("short") ||
						type.equalsIgnoreCase("int") ||
						type.equalsIgnoreCase("long") ||
						type.equalsIgnoreCase("float") ||
						type.equalsIgnoreCase("double")) {
				setValue("0");
			} else {
				setValue(null);
			}
        } else {
			setValue(value);
		}
    }

    public void setId(String id){
        this.id=id;
    }

    public String getId(){
        return this.id;
    }

    public void setType(String type){
        this.type=type;
    }

    public String getType(){
        return this.type;
    }

    public void setValue(String value){
		this.value = value;
    }

    public String getValue(){
		if (value != null) {
			StringBuffer returnValue = new StringBuffer(this.value);
			String theType = this.getType();
			// Wrapping applies only when the type's first character sorts below 'Z' and is not
			// 'O'. So "Integer" with 5 gives "new Integer(5)", "String" with abc gives new
			// String("abc") with quotes added, while "int" or "Object" leave the value unchanged.
			char firstTypeChar = (theType == null || theType.length() == 0) ? ' ' : theType.charAt(0);
			if (theType != null &&
				returnValue != null &&
				!theType.trim().equals("") &&
				firstTypeChar < 'Z' &&
				firstTypeChar != 'O') {
		
				if (firstTypeChar == 'S') {
					returnValue.insert(0,"new " + theType + "(\"").append("\")");
		   		} else {
					returnValue.insert(0,"new " + theType + "(").append(")");
				}
			}
			return returnValue.toString();
		}
		return null;
    }

    public String getRealValue() {
		if (this.value != null) {
			return this.value;
		}
		return null;
	}

    public String getName() {
        return SnippetAutoConstant.getAutoGenName(this.getId());
    }

    /**
     * Static, so callers can build the same name from an id without an instance; id 7 gives var7.
     */
    public static String getAutoGenName(String index) {
        return IBM_AUTOGEN_CONSTANT + index;
    }

    public String toString() {
		return new StringBuffer(this.getType()).append(" ").append(this.getName()).append(" = ").append(this.getValue()).append(";").append(Constants.NEWLINE).toString();
    }

    /**
     * A null value on either side counts as a match, so ids and types alone decide equality in
     * that case. hashCode below delegates to hashcode, which depends only on the id and type.
     */
    public boolean equals(Object obj) {
		if (obj instanceof SnippetAutoConstant &&
		    this.getId().equals(((SnippetAutoConstant)obj).getId()) &&
		    this.getType().equals(((SnippetAutoConstant)obj).getType())) {

			String value1 = this.getValue();
			String value2 = ((SnippetAutoConstant)obj).getValue();

			if (value1 == null || value2 == null || value1.equals(value2)) {
				return true;
			}
		}
		return false;
	}

	public int hashcode() {
		// Addition binds tighter than ^, so this computes typeLength XOR (2 + idLength); type
		// "int" with id "5" gives 3 ^ 3 = 0.
		return this.getType().length() ^ 2 + this.getId().length();
	}

	public int hashCode() {
		return hashcode();
	}
}
