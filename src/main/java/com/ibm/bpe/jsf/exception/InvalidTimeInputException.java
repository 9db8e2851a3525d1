package com.ibm.bpe.jsf.exception;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Raised for time input that does not fit its format; inserts are the format string and error
 * location.
 */
public class InvalidTimeInputException extends ConfigurationException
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
    public InvalidTimeInputException( Object[] inserts)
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
    public InvalidTimeInputException( Object[] inserts,
                                      Throwable rootCause)
    {
        // The message key and id are fixed; inserts are forwarded without validation.
        super( "jsf.exception.InvalidTimeInput", inserts, "CWWBU1010E", rootCause); //$NON-NLS-1$ //$NON-NLS-2$
        // A null array or a count other than two is only traced when tracing is on.
        if ((inserts == null) || (inserts.length != 2))
        {
            if (TraceLog.isTracing)
                TraceLog.trace( TraceLogger.TYPE_DEBUG,
                    "Wrong number of parameters - expected: 2, got: " + (inserts == null ? 0 : inserts.length)); //$NON-NLS-1$            
        }
    }

    /**
     * Package-private so subclasses in this package can pass their own key and id.
     */
    InvalidTimeInputException( String defaultMessage,
                               Object[] inserts,
                               String msgId,
                               Throwable rootCause)
    {
        super( defaultMessage, inserts, msgId, rootCause);
    }
}
