package com.ibm.bpe.wfg.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * Closed set of ten logic types built on the EMF enumerator base; the private constructor makes
 * the literals below the only instances, so identity comparison is enough.
 */
public final class LogicTypeEnum extends AbstractEnumerator {
	
	public static final String COPYRIGHT = "\n\n" +
	"(C) Copyright IBM Corporation 2008, 2010.\n"
	+ "\n";

	/**
	 * The '<em><b>XOR</b></em>' literal value.
	 * 
	 */
	public static final int XOR = 0;

	/**
	 * The '<em><b>IOR</b></em>' literal value.
	 *
	 */
	public static final int IOR = 1;

	/**
	 * The '<em><b>AND</b></em>' literal value.
	 *
	 */
	public static final int AND = 2;

	/**
	 * The '<em><b>ZERO ONE OR MULTIPLE</b></em>' literal value.
	 * 
	 */
	public static final int ZERO_ONE_OR_MULTIPLE = 3;

	/**
	 * The '<em><b>UNIQUE SINK</b></em>' literal value.
	 * 
	 */
	public static final int UNIQUE_SINK = 4;

	/**
	 * The '<em><b>DEGREE ONE</b></em>' literal value.
	 * 
	 */
	public static final int DEGREE_ONE = 5;

	/**
	 * The '<em><b>OVERLAPPING PINSETS</b></em>' literal value.
	 * 
	 */
	public static final int OVERLAPPING_PINSETS = 6;

	/**
	 * The '<em><b>XOR OR CONCURRENT SPLIT</b></em>' literal value.
	 * 
	 */
	public static final int XOR_OR_CONCURRENT_SPLIT = 7;

	/**
	 * The '<em><b>COMPLEX</b></em>' literal value.
	 */
	public static final int COMPLEX = 8;

	/**
	 * The '<em><b>EVENT</b></em>' literal value.
	 */
	public static final int EVENT = 9;

	/**
	 * The '<em><b>Complex</b></em>' literal object.
	 * 
	 */
	public static final LogicTypeEnum COMPLEX_LITERAL = new LogicTypeEnum(
			COMPLEX, "COMPLEX");

	/**
	 * The '<em><b>Event</b></em>' literal object.
	 * 
	 */
	public static final LogicTypeEnum EVENT_LITERAL = new LogicTypeEnum(EVENT,
			"EVENT");

	/**
	 * The '<em><b>XOR</b></em>' literal object.
	 * 
	 */
	public static final LogicTypeEnum XOR_LITERAL = new LogicTypeEnum(XOR,
			"XOR");

	/**
	 * The '<em><b>IOR</b></em>' literal object.
	 * 
	 */
	public static final LogicTypeEnum IOR_LITERAL = new LogicTypeEnum(IOR,
			"IOR");

	/**
	 * The '<em><b>AND</b></em>' literal object.
	 * 
	 */
	public static final LogicTypeEnum AND_LITERAL = new LogicTypeEnum(AND,
			"AND");

	/**
	 * The '<em><b>Zero One Or Multiple</b></em>' literal object.
	 * 
	 */
	public static final LogicTypeEnum ZERO_ONE_OR_MULTIPLE_LITERAL = new LogicTypeEnum(
			ZERO_ONE_OR_MULTIPLE, "ZERO_ONE_OR_MULTIPLE");

	/**
	 * The '<em><b>Unique Sink</b></em>' literal object.
	 * 
	 */
	public static final LogicTypeEnum UNIQUE_SINK_LITERAL = new LogicTypeEnum(
			UNIQUE_SINK, "UNIQUE_SINK");

	/**
	 * The '<em><b>Degree One</b></em>' literal object.
	 * 
	 */
	public static final LogicTypeEnum DEGREE_ONE_LITERAL = new LogicTypeEnum(
			DEGREE_ONE, "DEGREE_ONE");

	/**
	 * The '<em><b>Overlapping Pinsets</b></em>' literal object.
	 *	
	 */
	public static final LogicTypeEnum OVERLAPPING_PINSETS_LITERAL = new LogicTypeEnum(
			OVERLAPPING_PINSETS, "OVERLAPPING_PINSETS");

	/**
	 * The '<em><b>XOR OR CONCURRENT SPLIT</b></em>' literal object.
	 *
	 */
	public static final LogicTypeEnum XOR_OR_CONCURRENT_SPLIT_LITERAL = new LogicTypeEnum(
			XOR_OR_CONCURRENT_SPLIT, "XOR_OR_CONCURRENT_SPLIT");

	/**
	 * An array of all the '<em><b>Logic Type Enum</b></em>' enumerators.
	 * 
	 */
	private static final LogicTypeEnum[] VALUES_ARRAY = new LogicTypeEnum[] {
			COMPLEX_LITERAL, EVENT_LITERAL, XOR_LITERAL, IOR_LITERAL,
			AND_LITERAL, ZERO_ONE_OR_MULTIPLE_LITERAL, UNIQUE_SINK_LITERAL,
			DEGREE_ONE_LITERAL, OVERLAPPING_PINSETS_LITERAL,
			XOR_OR_CONCURRENT_SPLIT_LITERAL, };

	/**
	 * A public read-only list of all the '<em><b>Logic Type Enum</b></em>'
	 * enumerators.
	 * 
	 */
	public static final List VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Logic Type Enum</b></em>' literal with the specified
	 * name.
	 * 
	 */
	public static LogicTypeEnum get(String literal) {
		// Relies on VALUES_ARRAY being set up after the literal fields, since static fields
		// initialize in text order; moved above them it would hold nulls.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LogicTypeEnum result = VALUES_ARRAY[i];
			// The enumerator's string form is its name, so the match is exact and case sensitive;
			// "xor" finds nothing.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// An unknown name, a null name or an empty one yields null, and callers must check for it.
		return null;
	}

	/**
	 * Returns the '<em><b>Logic Type Enum</b></em>' literal with the specified
	 * integer value.
	 * 
	 */
	public static LogicTypeEnum get(int value) {
		// Works from the integer constants, so it agrees with get(String) only while each literal
		// is built with its matching constant.
		switch (value) {
		case XOR:
			return XOR_LITERAL;
		case IOR:
			return IOR_LITERAL;
		case AND:
			return AND_LITERAL;
		case ZERO_ONE_OR_MULTIPLE:
			return ZERO_ONE_OR_MULTIPLE_LITERAL;
		case UNIQUE_SINK:
			return UNIQUE_SINK_LITERAL;
		case DEGREE_ONE:
			return DEGREE_ONE_LITERAL;
		case OVERLAPPING_PINSETS:
			return OVERLAPPING_PINSETS_LITERAL;
		case XOR_OR_CONCURRENT_SPLIT:
			return XOR_OR_CONCURRENT_SPLIT_LITERAL;
		case COMPLEX:
			return COMPLEX_LITERAL;
		case EVENT:
			return EVENT_LITERAL;
		}
		// Any value outside 0 to 9 yields null.
		return null;
	}

	/**
	 * Hides the constructor
	 * 
	 */
	private LogicTypeEnum(int value, String name) {
		// The superclass keeps the value and name that both lookups read.
		super(value, name);
	}

} //LogicTypeEnum
