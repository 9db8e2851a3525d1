package com.ibm.bpe.sca.headers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/** 
 * The kinds of message a generic header can describe.
 */
public final class MessageKind extends AbstractEnumerator {
	/**
	 * The year range here differs from the header interfaces; it is only text and has no effect on
	 * behaviour.
	 */
	public static final String COPYRIGHT = "\n\n" +
	"(C) Copyright IBM Corporation 2005, 2008." +
	"\n\n"; //$NON-NLS-1$

    /**
     * The '<em><b>INTERNAL MESSAGE</b></em>' literal value.
     * @see #INTERNAL_MESSAGE_LITERAL
     */
	public static final int INTERNAL_MESSAGE = 0;

	/**
     * The '<em><b>INTERNAL MESSAGE</b></em>' literal object.
     * @see #INTERNAL_MESSAGE
     */
	public static final MessageKind INTERNAL_MESSAGE_LITERAL = new MessageKind(INTERNAL_MESSAGE, "INTERNAL_MESSAGE");

	/**
     * The '<em><b>INITIATE MESSAGE</b></em>' literal value.
     * @see #INITIATE_MESSAGE_LITERAL
     */
	public static final int INITIATE_MESSAGE = 1;

	/**
     * The '<em><b>INITIATE MESSAGE</b></em>' literal object.
     * @see #INITIATE_MESSAGE
     */
	public static final MessageKind INITIATE_MESSAGE_LITERAL = new MessageKind(INITIATE_MESSAGE, "INITIATE_MESSAGE");

	/**
     * An array of all the '<em><b>Message Kind</b></em>' enumerators.
     */
	private static final MessageKind[] VALUES_ARRAY = new MessageKind[] { INTERNAL_MESSAGE_LITERAL, INITIATE_MESSAGE_LITERAL, };

	 /**
     * A public read-only list of all the '<em><b>Message Kind</b></em>' enumerators.
     */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
     * Returns the '<em><b>Message Kind</b></em>' literal with the specified literal value.
     */
	public static MessageKind get(String literal) {
		// The lookup is linear over the two literals and matches the exact name, case included, so
		// "internal_message" finds nothing.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			MessageKind result = VALUES_ARRAY[i];
			// The match uses toString, which the enumerator base class takes from the name passed
			// to the constructor, so renaming a literal changes which strings are accepted.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// An unknown or null name gives null rather than an exception, so callers must check the
		// result.
		return null;
	}

	/**
     * Returns the '<em><b>Message Kind</b></em>' literal with the specified integer value.
     */
	public static MessageKind get(int value) {
		// Every literal added to VALUES_ARRAY needs a case here too, or get(int) returns null for
		// it while get(String) still finds it.
		switch (value) {
			case INTERNAL_MESSAGE: return INTERNAL_MESSAGE_LITERAL;
			case INITIATE_MESSAGE: return INITIATE_MESSAGE_LITERAL;
		}
		// Any value other than 0 or 1, negative ones included, gives null.
		return null;	
	}

	/**
     * Only this class can construct instances.
     */
	private MessageKind(int value, String name) {
		// The constructor is private, so the two static literals are the only instances and
		// identity comparison with == is reliable.
		super(value, name);
	}

} //MessageKind
