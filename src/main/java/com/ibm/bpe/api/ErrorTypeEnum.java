package com.ibm.bpe.api;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * This type defines the severity of Error.
 * <ul>
 *    <li><b>info</b>,</li>
 *    <li><b>warning</b> or</li>
 *    <li><b>error</b></li>
 * </ul>
 * 
 */

public final class ErrorTypeEnum implements Serializable {

    public static final String COPYRIGHT =
        "\n\n" + "(C) Copyright IBM Corporation 2006." + "\n\n";

	/**
	 * Instances exist only as the three constants below; the constructor is private so no others
	 * can be created.
	 */
	private ErrorTypeEnum(String name) {
		this.name = name;
	}

	/**
	 * Internal method that gets invoked by the object serialization runtime
	 * 
	 * @throws ObjectStreamException
	 *             If an object stream exception occurs
	 */
	private Object readResolve() throws ObjectStreamException {
		// Deserialization would otherwise yield a new instance and break identity comparison; the
		// serialized ordinal selects the matching constant instead. The name is transient and is
		// not read here.
		return PRIVATE_VALUES[this.ordinal];
	}

	/**
	 * Returns the corresponding ErrorTypeEnum object according to the specified
	 * INT value.
	 * 
	 * @return Returns the corresponding ErrorTypeEnum object.
	 */
	public static ErrorTypeEnum newErrorTypeEnum(int value) {
		// Values 0, 1 and 2 map to INFO, WARNING and ERROR; any other value returns null rather
		// than throwing.
		switch (value) {
		case 0:
			return INFO;
		case 1:
			return WARNING;
		case 2:
			return ERROR;
		}
		return null;
	}

	/**
	 * Returns the name of this error type.
	 */
	public String toString() {
		return this.name;
	}

	private static int nextOrdinal = 0;

	private final transient String name;

	/**
	 * Each constant takes the next counter value in declaration order, so INFO is 0, WARNING 1 and
	 * ERROR 2. This works only because nextOrdinal is declared and initialized above the
	 * constants.
	 */
	private final int ordinal = nextOrdinal++;

	/**
	 * An error which indicates inforrmations to the caller.
	 */
	public static final ErrorTypeEnum INFO = new ErrorTypeEnum("info");

	/**
	 * An error which indicates a warning.
	 */
	public static final ErrorTypeEnum WARNING = new ErrorTypeEnum("warning");

	/**
	 * An error which indicates when the method call has an error.
	 */
	public static final ErrorTypeEnum ERROR = new ErrorTypeEnum("error");

	/**
	 * Must list the constants in the same order as their declarations, because readResolve indexes
	 * it by ordinal.
	 */
	private static final ErrorTypeEnum[] PRIVATE_VALUES = { INFO, WARNING,
			ERROR };

	private static final long serialVersionUID = 1L;

}
