package com.ibm.bpe.api;

/**
 * Exception that keeps a captured original stack trace.
 */
public final class NotSerializableException extends ProcessException
{
    // Copyright of this class
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2001, 2005.\n\n";

    /**
     * Constructor for the NotSerializableException class.
     *
     * @param message   The text of the message
     * @param origStack The captured stack trace
     * @param cause     The root cause
     */
    public NotSerializableException(String message, String origStack, Exception cause)
    {
        // Uses the plain-message constructor, so getMessage returns this text with no key lookup.
        super(message, cause);
        // The stack is kept as a string, so it can still be read where the cause's own trace is
        // not available.
        _origStack = origStack;
    }

    public String getOriginalStack()
    {
        return _origStack;
    }

    private String _origStack = null;
    
    private static final long serialVersionUID = -7698558074536312987L;
}
