package com.ibm.bpe.jsf.exception;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Raised for combined date-time input that does not fit its format; inserts are the format string
 * and error location.
 */
public class InvalidDateTimeInputException extends ConfigurationException
{
    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n"; //$NON-NLS-1$

    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * Exception with following parameter:
     * </p>
     * <ul>
     * <li>0: Format string</li>
     * <li>1: Error location</li>
     * </ul>
     */
    public InvalidDateTimeInputException( Object[] inserts)
    {
        this( inserts, null);
    }

    /**
     * <p>
     * Exception with following parameter:
     * </p>
     * <ul>
     * <li>0: Format string</li>
     * <li>1: Error location</li>
     * </ul>
     */
    public InvalidDateTimeInputException( Object[] inserts,
                                          Throwable rootCause)
    {
        // The message key and id are fixed for this type; inserts go through unchanged.
        super( "jsf.exception.InvalidDateTimeInput", inserts, "CWWBU1009E", rootCause); //$NON-NLS-1$ //$NON-NLS-2$
        // Only a trace marks a wrong insert count; construction never fails because of it.
        if ((inserts == null) || (inserts.length != 2))
        {
            if (TraceLog.isTracing)
                TraceLog.trace( TraceLogger.TYPE_DEBUG,
                    "Wrong number of parameters - expected: 2, got: " + (inserts == null ? 0 : inserts.length)); //$NON-NLS-1$            
        }
    }

    /**
     * Package-private so subclasses in this package can provide their own key and message id.
     */
    InvalidDateTimeInputException( String defaultMessage,
                                   Object[] inserts,
                                   String msgId,
                                   Throwable rootCause)
    {
        super( defaultMessage, inserts, msgId, rootCause);
    }
}
