package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLogger;

/**
 * <code>DataCannotCopyObjectException</code><br>
 * This exception is thrown if an object cannot be copied.<br>
 * 
 * This is a BPC exception with message id <strong>CWWBS0002E</strong> 
 */
public class DataCannotCopyObjectException extends ProcessException {

	private static final long serialVersionUID = 1L;
	/**
	 * COPYRIGHT string static field
	 */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";

    /**
     * Constructor for <code>DataCannotCopyObjectException</code>.
     * <p>Constructs an instance with the given parameters.</p>
     *
     * <p>Message key: <code>Data.CannotCopyObject</code></p>
     * <p>Message id  <code>CWWBS0002E</code></p>
     * <p>Number of parameters: <code>2</code></p>
     * 
     * @param objects A list of given parameters [type=java.lang.Object[]]
     */
    public DataCannotCopyObjectException(final Object[] objects) {
        this(objects, null);
    }

    /**
     * Constructor for <code>DataCannotCopyObjectException</code>.
     * <p>Constructs an instance with the given parameters 
     * and the given <i>cause</i>.</p>
     *
     * <p>Message key: <code>Data.CannotCopyObject</code></p>
     * <p>Message id  <code>CWWBS0002E</code></p>
     * <p>Number of parameters: <code>2</code></p>
     *
     * @param objects A list of given parameters [type=java.lang.Object[]]
     * @param cause (nullable) The cause of the exception, may be <code>null</code> [type=java.lang.Throwable]
     */
    public DataCannotCopyObjectException(final Object[] objects, final Throwable cause) {
        super("Data.CannotCopyObject", objects, "CWWBS0002E", cause);
        // Two parameters are expected. A mismatch is only traced when debug logging is on, and the
        // exception is still created.
        if ( ((objects == null) || (objects.length != 2)) &&  _logger.isLogging(null) ) 
              _logger.trace(TraceLogger.TYPE_DEBUG,"Wrong number of parameters - expected: 2, got: " + (objects == null ? 0 : objects.length));
    }

    /**
     * Package-private Standard-Constructor<br>.
     * 
     * <p>Constructs an instance of this <i>DataCannotCopyObjectException</i> class.</p>
     * 
     * @param messageKey The key which identifies the message in the
     *                      ressources bundle 
     *                      [type=java.lang.String]
     * @param messageParm The parameters for this message
     *                      [type=java.lang.Object[]] 
     * @param messageID The ID of the message
     *                      [type=java.lang.String] 
     * @param cause The cause, nullable
     *                      [type=Throwable]
     */
    DataCannotCopyObjectException(String messageKey, 
                                  Object[] messageParm, 
                                  String messageID, 
                                  Throwable cause) {
        super(messageKey, messageParm, messageID, cause);
    }

    /**
     * Private instance of <code>TraceLogger</code>.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DataCannotCopyObjectException.class);

} //  public class DataCannotCopyObjectException extends ProcessException
