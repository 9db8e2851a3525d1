package com.ibm.task.api;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * The <code>ErrorTypeEnum</code> class describes the different types of
 * errors.
 */
public final class ErrorTypeEnum implements Serializable
{
    /** specifies the copyright info */
    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005.\n\n";

    /**
     * A message but no error.
     */
    public final static ErrorTypeEnum INFO = new ErrorTypeEnum("info");

    /**
     * A warning no error.
     */
    public final static ErrorTypeEnum WARNING = new ErrorTypeEnum("warning");

    /**
     * An error has occured.
     */
    public final static ErrorTypeEnum ERROR = new ErrorTypeEnum("error");

    /**
     * Retrieves an enumeration from its index.
     *
     * @param index the index of the enumeration
     * @return the enumeration or null if an illegal index was specified
     */
    public static ErrorTypeEnum newErrorTypeEnum(int index)
    {
  	 // Indexes outside 0 to 2 give null rather than throwing.
  	 switch (index) {
            case 0: return INFO;
            case 1: return WARNING;
  		case 2: return ERROR;
  		default: return null;
  	}
    }

    /**
     * Transient, so the name is not written to the stream; readResolve supplies the canonical
     * instance, which carries its name.
     */
    private final transient String name;

    private ErrorTypeEnum(String name) {
        this.name = name;
    }

    /**
     * Overridden: {@link Object#toString()}
     * @see Object#toString()
     */
    public String toString()
    {
        return name;
    }

    private Object readResolve() throws ObjectStreamException
    {
        // Returns the shared constant for this ordinal so a deserialized copy is the same object
        // as INFO, WARNING or ERROR and identity comparisons keep working.
        return PRIVATE_VALUES[ordinal];
    }

    private static int nextOrdinal = 0;
    /**
     * Ordinals follow declaration order: INFO 0, WARNING 1, ERROR 2, matching newErrorTypeEnum and
     * PRIVATE_VALUES; a new constant must be added in the same position in all three places.
     */
    private final        int ordinal = nextOrdinal++;
    /**
     * Must stay declared after the constants so they are already built when the array is filled.
     */
    private static final ErrorTypeEnum [] PRIVATE_VALUES = { INFO, WARNING, ERROR };
    private static final long serialVersionUID = 1L;
}
