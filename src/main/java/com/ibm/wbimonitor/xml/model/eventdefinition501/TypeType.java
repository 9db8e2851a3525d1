/*
 * An enumerator of twenty data types, each pairing an int code with a literal name such as "int"
 * or "dateTime". Scalar kinds take codes 0 to 9, array kinds 10 to 18, and hex binary 19.
 * get(String) searches VALUES_ARRAY by name, and get(int) uses a switch on the code. Both return
 * the same shared instances, or null when nothing matches.
 */
package com.ibm.wbimonitor.xml.model.eventdefinition501;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class TypeType extends AbstractEnumerator {
	public static final String copyright = "Licensed Materials - Property of ExampleCo " +
        " 5724-I66 (C) Copyright ExampleCo 2006, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo.".intern();
	/**
	 * Each code equals its literal's position in VALUES_ARRAY. A new type needs a code, a literal,
	 * an array entry and a switch case, or one of the lookups will miss it.
	 */
	public static final int NO_VALUE = 0;
	public static final int BYTE = 1;
	public static final int SHORT = 2;
	public static final int INT = 3;
	public static final int LONG = 4;
	public static final int FLOAT = 5;
	public static final int DOUBLE = 6;
	public static final int STRING = 7;
	public static final int DATE_TIME = 8;
	public static final int BOOLEAN = 9;
	public static final int BYTE_ARRAY = 10;
	public static final int SHORT_ARRAY = 11;
	public static final int INT_ARRAY = 12;
	public static final int LONG_ARRAY = 13;
	public static final int FLOAT_ARRAY = 14;
	public static final int DOUBLE_ARRAY = 15;
	public static final int STRING_ARRAY = 16;
	public static final int DATE_TIME_ARRAY = 17;
	public static final int BOOLEAN_ARRAY = 18;
	public static final int HEX_BINARY = 19;
	/**
	 * The second argument is the exact text that get(String) compares against, so it is
	 * case-sensitive.
	 */
	public static final TypeType NO_VALUE_LITERAL = new TypeType(NO_VALUE, "noValue");
	public static final TypeType BYTE_LITERAL = new TypeType(BYTE, "byte");
	public static final TypeType SHORT_LITERAL = new TypeType(SHORT, "short");
	public static final TypeType INT_LITERAL = new TypeType(INT, "int");
	public static final TypeType LONG_LITERAL = new TypeType(LONG, "long");
	public static final TypeType FLOAT_LITERAL = new TypeType(FLOAT, "float");
	public static final TypeType DOUBLE_LITERAL = new TypeType(DOUBLE, "double");
	public static final TypeType STRING_LITERAL = new TypeType(STRING, "string");
	public static final TypeType DATE_TIME_LITERAL = new TypeType(DATE_TIME, "dateTime");
	public static final TypeType BOOLEAN_LITERAL = new TypeType(BOOLEAN, "boolean");
	public static final TypeType BYTE_ARRAY_LITERAL = new TypeType(BYTE_ARRAY, "byteArray");
	public static final TypeType SHORT_ARRAY_LITERAL = new TypeType(SHORT_ARRAY, "shortArray");
	public static final TypeType INT_ARRAY_LITERAL = new TypeType(INT_ARRAY, "intArray");
	public static final TypeType LONG_ARRAY_LITERAL = new TypeType(LONG_ARRAY, "longArray");
	public static final TypeType FLOAT_ARRAY_LITERAL = new TypeType(FLOAT_ARRAY, "floatArray");
	public static final TypeType DOUBLE_ARRAY_LITERAL = new TypeType(DOUBLE_ARRAY, "doubleArray");
	public static final TypeType STRING_ARRAY_LITERAL = new TypeType(STRING_ARRAY, "stringArray");
	public static final TypeType DATE_TIME_ARRAY_LITERAL = new TypeType(DATE_TIME_ARRAY, "dateTimeArray");
	public static final TypeType BOOLEAN_ARRAY_LITERAL = new TypeType(BOOLEAN_ARRAY, "booleanArray");
	public static final TypeType HEX_BINARY_LITERAL = new TypeType(HEX_BINARY, "hexBinary");
	/**
	 * The order follows the codes 0 to 19. get(String) scans in this order and returns the first
	 * name that matches.
	 */
	private static final TypeType[] VALUES_ARRAY = new TypeType[] {
		NO_VALUE_LITERAL,
		BYTE_LITERAL,
		SHORT_LITERAL,
		INT_LITERAL,
		LONG_LITERAL,
		FLOAT_LITERAL,
		DOUBLE_LITERAL,
		STRING_LITERAL,
		DATE_TIME_LITERAL,
		BOOLEAN_LITERAL,
		BYTE_ARRAY_LITERAL,
		SHORT_ARRAY_LITERAL,
		INT_ARRAY_LITERAL,
		LONG_ARRAY_LITERAL,
		FLOAT_ARRAY_LITERAL,
		DOUBLE_ARRAY_LITERAL,
		STRING_ARRAY_LITERAL,
		DATE_TIME_ARRAY_LITERAL,
		BOOLEAN_ARRAY_LITERAL,
		HEX_BINARY_LITERAL,
	};
	/**
	 * An unmodifiable view, so callers can iterate over all twenty literals but cannot add or
	 * remove any.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	/**
	 * A linear scan of all twenty entries. For example, "dateTime" stops at index 8 and returns
	 * DATE_TIME_LITERAL, whose value is 8. "DateTime" or null matches nothing and gives null.
	 */
	public static TypeType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			TypeType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}
	/**
	 * Maps a code straight to its constant. For example, get(12) returns INT_ARRAY_LITERAL, while
	 * -1 or 20 falls through to null.
	 */
	public static TypeType get(int value) {
		switch (value) {
			case NO_VALUE: return NO_VALUE_LITERAL;
			case BYTE: return BYTE_LITERAL;
			case SHORT: return SHORT_LITERAL;
			case INT: return INT_LITERAL;
			case LONG: return LONG_LITERAL;
			case FLOAT: return FLOAT_LITERAL;
			case DOUBLE: return DOUBLE_LITERAL;
			case STRING: return STRING_LITERAL;
			case DATE_TIME: return DATE_TIME_LITERAL;
			case BOOLEAN: return BOOLEAN_LITERAL;
			case BYTE_ARRAY: return BYTE_ARRAY_LITERAL;
			case SHORT_ARRAY: return SHORT_ARRAY_LITERAL;
			case INT_ARRAY: return INT_ARRAY_LITERAL;
			case LONG_ARRAY: return LONG_ARRAY_LITERAL;
			case FLOAT_ARRAY: return FLOAT_ARRAY_LITERAL;
			case DOUBLE_ARRAY: return DOUBLE_ARRAY_LITERAL;
			case STRING_ARRAY: return STRING_ARRAY_LITERAL;
			case DATE_TIME_ARRAY: return DATE_TIME_ARRAY_LITERAL;
			case BOOLEAN_ARRAY: return BOOLEAN_ARRAY_LITERAL;
			case HEX_BINARY: return HEX_BINARY_LITERAL;
		}
		return null;	
	}
	/**
	 * The constructor is private, so the twenty constants are the only instances and can be
	 * compared by identity.
	 */
	private TypeType(int value, String name) {
		super(value, name);
	}
} //TypeType
