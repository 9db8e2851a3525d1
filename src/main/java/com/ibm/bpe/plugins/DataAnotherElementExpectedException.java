package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * <code>DataAnotherElementExpectedException</code><br>
 *
 * This exception is thrown if another data element was expected.
 * 
 * <p>This is a BPC exception with message id <strong>CWWBS0060E</strong></p>
 */
public class DataAnotherElementExpectedException extends ProcessDeploymentException {

	private static final long serialVersionUID = 1L;
	/**
	 * COPYRIGHT string static field
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
	
	/**
	 * Constructor for <code>DataAnotherElementExpectedException</code>.
	 * <p>Constructs an instance with the given parameters.</p>
	 *
	 * <p>Message key: <code>Data.AnotherElementExpected</code></p>
	 * <p>Message id  <code>CWWBS0060E</code></p>
	 * <p>Number of parameters: <code>2</code></p>
	 *
	 * @param objects A list of given parameters [type=java.lang.Object[]]
	 */
	public DataAnotherElementExpectedException(final Object[] objects) {
		this(objects, null);
	}

	/**
	 * Constructor for <code>DataAnotherElementExpectedException</code>.
	 * <p>Constructs an instance with the given parameters 
	 * and the given <i>cause</i>.</p>
	 *
	 * <p>Message key: <code>Data.AnotherElementExpected</code></p>
	 * <p>Message id  <code>CWWBS0060E</code></p>
	 * <p>Number of parameters: <code>2</code></p>
	 *
	 * @param objects A list of given parameters [type=java.lang.Object[]]
	 * @param cause (nullable) The cause of the exception, may be <code>null</code> [type=java.lang.Throwable]
	 */
	public DataAnotherElementExpectedException(final Object[] objects, final Throwable cause) {
		super("Data.AnotherElementExpected", objects, "CWWBS0060E", cause);
	    // The message takes two parameters. Any other count, or a null array, is only traced for
	    // debugging and does not stop construction.
	    if ( ((objects == null) || (objects.length != 2)) &&  _logger.isLogging(null) ) _logger.trace(TraceLogger.TYPE_DEBUG,"Wrong number of parameters - expected: 2, got: " + (objects == null ? 0 : objects.length));
	}

	/**
	 * Package-private Standard-Constructor<br>.
	 * 
	 * <p>Constructs an instance of this <i>DataAnotherElementExpectedException</i> class.</p>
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
	DataAnotherElementExpectedException(String messageKey, 
			                                          Object[] messageParm, 
			                                          String messageID, 
			                                          Throwable cause) {
		super(messageKey, messageParm, messageID, cause);
	}

	/**
	 * Provides the <code>TraceLogger</code> object for this class. 
	 */
	private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(DataAnotherElementExpectedException.class);
}
