package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * <code>DataAttributeMissingException</code><br>
 *
 * This exception is thrown if a mandatory attribute of an XML element
 * in the data is missing.
 * 
 * This is a BPC exception with message id <strong>CWWBS0000E</strong>
 */
public class DataAttributeMissingException extends ProcessDeploymentException {

	private static final long serialVersionUID = 1L;
	/**
	 * COPYRIGHT string static field
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
	
	/**
	 * Constructor for <code>DataAttributeMissingException</code>.
	 * <p>Constructs an instance with the given parameters.</p>
	 *
	 * <p>Message key: <code>Data.AttributeMissing</code></p>
	 * <p>Message id  <code>CWWBS0000E</code></p>
	 * <p>Number of parameters: <code>2</code></p>
	 *
	 * @param objects A list of given parameters [type=java.lang.Object[]]
	 */
	public DataAttributeMissingException(final Object[] objects) {
		this(objects, null);
	}

	/**
	 * Constructor for <code>DataAttributeMissingException</code>.
	 * <p>Constructs an instance with the given parameters 
	 * and the given <i>cause</i>.</p>
	 *
	 * <p>Message key: <code>Data.AttributeMissing</code></p>
	 * <p>Message id  <code>CWWBS0000E</code></p>
	 * <p>Number of parameters: <code>2</code></p>
	 *
	 * @param objects A list of given parameters [type=java.lang.Object[]]
	 * @param cause (nullable) The cause of the exception, may be <code>null</code> [type=java.lang.Throwable]
	 */
	public DataAttributeMissingException(final Object[] objects, final Throwable cause) {
		super("Data.AttributeMissing", objects, "CWWBS0000E", cause);
	    // Two parameters are expected. A mismatch is traced for debugging only and is not
	    // rejected.
	    if ( ((objects == null) || (objects.length != 2)) &&  _logger.isLogging(null) ) _logger.trace(TraceLogger.TYPE_DEBUG,"Wrong number of parameters - expected: 2, got: " + (objects == null ? 0 : objects.length));
	}

	/**
	 * Package-private Standard-Constructor<br>.
	 * 
	 * <p>Constructs an instance of this <i>DataAttributeMissingException</i> class.</p>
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
	DataAttributeMissingException(final String messageKey, 
											final Object[] messageParm, 
											final String messageID, 
											final Throwable cause) {
		super(messageKey, messageParm, messageID, cause);
	}

	/**
	 * Provides the <code>TraceLogger</code> object for this class. 
	 */
	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DataAttributeMissingException.class);
}
