package com.ibm.bpe.query.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Column Type</b></em>',
 * and utility methods for working with them.
 */
public final class ColumnType extends AbstractEnumerator {
    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Systems 2008, 2012.\n\n"; //$NON-NLS-1$

	/**
	 * The '<em><b>Type ID</b></em>' literal value.
	 * @see #TYPE_ID_LITERAL
	 */
	public static final int TYPE_ID = 0;

	/**
	 * The '<em><b>Type String</b></em>' literal value.
	 * @see #TYPE_STRING_LITERAL
	 */
	public static final int TYPE_STRING = 1;

	/**
	 * The '<em><b>Type Number</b></em>' literal value.
	 * @see #TYPE_NUMBER_LITERAL
	 */
	public static final int TYPE_NUMBER = 2;

	/**
	 * The '<em><b>Type Timestamp</b></em>' literal value.
	 * @see #TYPE_TIMESTAMP_LITERAL
	 */
	public static final int TYPE_TIMESTAMP = 3;

	/**
	 * The '<em><b>Type Binary</b></em>' literal value.
	 * @see #TYPE_BINARY_LITERAL
	 */
	public static final int TYPE_BINARY = 4;

	/**
	 * The '<em><b>Type Decimal</b></em>' literal value.
	 * @see #TYPE_DECIMAL_LITERAL
	 */
	public static final int TYPE_DECIMAL = 5;

	/**
	 * The '<em><b>Type Boolean</b></em>' literal value.
	 * @see #TYPE_BOOLEAN_LITERAL
	 */
	public static final int TYPE_BOOLEAN = 6;

	/**
	 * The '<em><b>Type Data</b></em>' literal value.
	 * @see #TYPE_DATA_LITERAL
	 */
	public static final int TYPE_DATA = 7;

	/**
	 * The '<em><b>Type ID</b></em>' literal object.
	 * @see #TYPE_ID
	 */
	public static final ColumnType TYPE_ID_LITERAL = new ColumnType(TYPE_ID, "TYPE_ID");

	/**
	 * The '<em><b>Type String</b></em>' literal object.
	 * @see #TYPE_STRING
	 */
	public static final ColumnType TYPE_STRING_LITERAL = new ColumnType(TYPE_STRING, "TYPE_STRING");

	/**
	 * The '<em><b>Type Number</b></em>' literal object.
	 * @see #TYPE_NUMBER
	 */
	public static final ColumnType TYPE_NUMBER_LITERAL = new ColumnType(TYPE_NUMBER, "TYPE_NUMBER");

	/**
	 * The '<em><b>Type Timestamp</b></em>' literal object.
	 * @see #TYPE_TIMESTAMP
	 */
	public static final ColumnType TYPE_TIMESTAMP_LITERAL = new ColumnType(TYPE_TIMESTAMP, "TYPE_TIMESTAMP");

	/**
	 * The '<em><b>Type Binary</b></em>' literal object.
	 * @see #TYPE_BINARY
	 */
	public static final ColumnType TYPE_BINARY_LITERAL = new ColumnType(TYPE_BINARY, "TYPE_BINARY");

	/**
	 * The '<em><b>Type Decimal</b></em>' literal object.
	 * @see #TYPE_DECIMAL
	 */
	public static final ColumnType TYPE_DECIMAL_LITERAL = new ColumnType(TYPE_DECIMAL, "TYPE_DECIMAL");

	/**
	 * The '<em><b>Type Boolean</b></em>' literal object.
	 * @see #TYPE_BOOLEAN
	 */
	public static final ColumnType TYPE_BOOLEAN_LITERAL = new ColumnType(TYPE_BOOLEAN, "TYPE_BOOLEAN");

	/**
	 * The '<em><b>Type Data</b></em>' literal object.
	 * @see #TYPE_DATA
	 */
	public static final ColumnType TYPE_DATA_LITERAL = new ColumnType(TYPE_DATA, "TYPE_DATA");

	/**
	 * An array of all the '<em><b>Column Type</b></em>' enumerators.
	 */
	private static final ColumnType[] VALUES_ARRAY =
		new ColumnType[] {
			TYPE_ID_LITERAL,
			TYPE_STRING_LITERAL,
			TYPE_NUMBER_LITERAL,
			TYPE_TIMESTAMP_LITERAL,
			TYPE_BINARY_LITERAL,
			TYPE_DECIMAL_LITERAL,
			TYPE_BOOLEAN_LITERAL,
			TYPE_DATA_LITERAL,
		};

	/**
	 * A public read-only list of all the '<em><b>Column Type</b></em>' enumerators.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Column Type</b></em>' literal with the specified literal value.
	 */
	public static ColumnType get(String literal) {
		// Lookup is a linear scan in array order and compares the exact, case-sensitive literal
		// name, for example "TYPE_DATE" would not match "TYPE_DATA".
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ColumnType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// A null or unrecognised literal returns null instead of throwing, so callers decide how
		// to treat it.
		return null;
	}

	/**
	 * Returns the '<em><b>Column Type</b></em>' literal with the specified integer value.
	 */
	public static ColumnType get(int value) {
		// Every int constant from 0 to 7 needs its own case here; adding a literal without a case
		// makes get(int) return null for it.
		switch (value) {
			case TYPE_ID: return TYPE_ID_LITERAL;
			case TYPE_STRING: return TYPE_STRING_LITERAL;
			case TYPE_NUMBER: return TYPE_NUMBER_LITERAL;
			case TYPE_TIMESTAMP: return TYPE_TIMESTAMP_LITERAL;
			case TYPE_BINARY: return TYPE_BINARY_LITERAL;
			case TYPE_DECIMAL: return TYPE_DECIMAL_LITERAL;
			case TYPE_BOOLEAN: return TYPE_BOOLEAN_LITERAL;
			case TYPE_DATA: return TYPE_DATA_LITERAL;
		}
		// Values outside 0 to 7 reach this line and return null.
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private ColumnType(int value, String name) {
		// Construction is limited to the static literals, so VALUES_ARRAY holds every instance and
		// identity comparison is valid.
		super(value, name);
	}

} //ColumnType
