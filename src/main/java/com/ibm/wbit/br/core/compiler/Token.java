/*
 * Holds one lexical token as a type code plus an offset and a length into the source string, so
 * its text is cut out on demand rather than stored. The TK_ constants are the type codes; toString
 * maps each one to a label and falls back to TK_UNDEF for any other value. Positions are
 * inclusive, so getEndPosition is the index of the token's last character.
 */
package com.ibm.wbit.br.core.compiler;

public class Token {
    
    //the following field captures the copyright
	private static final String copyright =
      "Licensed Material - Property of Northwind Labs " +//$NON-NLS-1$
      " 5724-I66, 5724-L01 " +//$NON-NLS-1$
      "(C) Copyright Northwind Labs 2005, 2007 - All Rights Reserved. " +//$NON-NLS-1$
      "Note to U.S. Government Users Restricted Rights - Use, " +//$NON-NLS-1$
      "duplication or disclosure restricted by GSA ADP Schedule " +//$NON-NLS-1$
      "Contract with Northwind Labs."; //$NON-NLS-1$
	
	public static final String NEW_OBJECT_CREATOR = "createBO"; //$NON-NLS-1$
	public static final String BUSINESS_OBJECT_COPY = "copyBO"; //$NON-NLS-1$
	 
	
	/**
	 * Codes are plain ints, so any int can be stored; only these fifteen values get their own
	 * label in toString.
	 */
	public static final int TK_STRING = 0;
	public static final int TK_NUMBER = 1;
	public static final int TK_OPEN = 2;
	public static final int TK_CLOSE = 3;
	public static final int TK_COMMA = 4;
	public static final int TK_IDENTIFIER = 5;
	public static final int TK_BOOLEAN = 6;
	public static final int TK_OPERATOR = 7;
	public static final int TK_EMPTY = 8;
	public static final int TK_PERIOD = 9;
	public static final int TK_ERR_REC = 10;
	public static final int TK_ASSIGNMENT = 11;
	public static final int TK_CHARACTER = 12;
	public static final int TK_RANGE = 13;
	public static final int TK_RETURN = 14;

	private String source;
	private int type;
	private int offset;
	/**
	 * May be zero, which getEndPosition handles specially.
	 */
	private int lenght;
	
	Token(String source, int type, int offset, int lenght) {
		this.source = source;
		this.type = type;
		this.offset = offset;
		this.lenght = lenght;
	}
	
	public int getType() {
		return type;
	}

	public String getIdentifier() {
		// An offset equal to the source length yields an empty identifier whatever lenght holds,
		// so substring is never asked to read past the end.
		if(offset == source.length()) {
			return ""; //$NON-NLS-1$
		}
		// Example: with source "a >= 5", offset 2 and lenght 2, the result is ">=".
		return source.substring(offset, (lenght + offset));
	}
	
	public int getStartPosition() {
		return offset;
	}
	
	public int getEndPosition() {
		// Inclusive end: offset 2 with lenght 2 gives 3. An empty token reports its own offset
		// rather than offset - 1.
		if(lenght == 0) {
			return offset;
		}
		return (offset + lenght - 1);
	}
	
	public int getLength() {
		return lenght;
	}	
	
	public String toString() {
		String type;
		switch(this.type) {
    	case TK_STRING:
    		type = "TK_STRING("; //$NON-NLS-1$
    		break;
    	case TK_NUMBER:
    		type = "TK_NUMBER("; //$NON-NLS-1$
    		break;
    	case TK_OPEN:
    		type = "TK_OPEN("; //$NON-NLS-1$
    		break;
    	case TK_COMMA:
    		type = "TK_COMMA("; //$NON-NLS-1$
    		break;
    	case TK_CLOSE:
    		type = "TK_CLOSE("; //$NON-NLS-1$
    		break;
    	case TK_IDENTIFIER:
    		type = "TK_IDENTIFIER("; //$NON-NLS-1$
    		break;
    	case TK_OPERATOR:
    		type = "TK_OPERATOR("; //$NON-NLS-1$
    		break;
    	case TK_EMPTY:
    		type = "TK_EMPTY("; //$NON-NLS-1$
    		break;
    	case TK_BOOLEAN:
    		type = "TK_BOOLEAN("; //$NON-NLS-1$
    		break;
    	case TK_PERIOD:
    		type = "TK_PERIOD("; //$NON-NLS-1$
    		break;
    	case TK_ERR_REC:
    		type = "TK_ERR_REC("; //$NON-NLS-1$
    		break;
    	case TK_ASSIGNMENT:
    		// Assignment tokens print as TK_ASSIGN, not as the constant's full name.
    		type = "TK_ASSIGN("; //$NON-NLS-1$
    		break;
		case TK_CHARACTER:
            type = "TK_CHARACTER("; //$NON-NLS-1$
            break;
		case TK_RANGE:
            type = "TK_RANGE("; //$NON-NLS-1$
            break;
		case TK_RETURN:
			type = "TK_RETURN("; //$NON-NLS-1$
			break;
    	default:
    		type = "TK_UNDEF("; //$NON-NLS-1$
    	}

		return (type + getIdentifier() + ")"); //$NON-NLS-1$
	}
	
	public String printString() {
		// Appends the raw offset and length, for example TK_OPERATOR(>=),2,2.
		return toString() + "," + offset + "," + lenght; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
