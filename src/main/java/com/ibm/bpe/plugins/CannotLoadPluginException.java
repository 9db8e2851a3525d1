package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLogger;

/**
 * <code>CannotLoadPluginException</code><br>
 *
 * This exception is thrown if a plugin cannot be loaded<br>
 * 
 * <p>This is a BPC exception with message id <strong>CWWBS0003E</strong></p>
 */
public class CannotLoadPluginException extends ProcessException {

    private static final long serialVersionUID = 1L;
    /**
     * COPYRIGHT string static field
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2012.\n\n";
    
    /**
     * Standard-Constructor of this <code>CannotLoadPluginException</code>.  
     * 
     * <p>Constructs an instance with the given parameters 
     * and a <code>null</code> cause.</p>
     *
     * <p>Message key: <code>Plugins.CannotLoadPlugin</code></p>
     * <p>Message id  <code>CWWBS0003E</code></p>
     * <p>Number of parameters: <code>1</code></p>
     *
     * @param objects A list of given parameters [type=java.lang.Object[]]
     */
   public CannotLoadPluginException(final Object[] objects) {
        this(objects, null);
    }

    /**
     * Special constructor<br>
     * 
     * <p>Constructs an instance with the given parameters
     * and the given <i>cause</i>.</p>
     *
     * <p>Message key: <code>Plugins.CannotLoadPlugin</code></p>
     * <p>Message id  <code>CWWBS0003E</code></p>
     * <p>Number of parameters: <code>1</code></p>
     * 
     * @param objects An list of parameters 
     *                [type=java.lang.Object[]]
     * @param cause The cause of this exception - nullable
     *              [type=java.lang.Throwable]
     */
    public CannotLoadPluginException(final Object[] objects, Throwable cause) {
        super("Plugins.CannotLoadPlugin", objects, "CWWBS0003E", cause);
        // A wrong parameter count is only traced for debugging; the exception is still built with
        // the given array, which may be null.
        if ( ((objects == null) || (objects.length != 1)) &&  _logger.isLogging(null) ) 
              _logger.trace(TraceLogger.TYPE_DEBUG,"Wrong number of parameters - expected: 1, got: " + (objects == null ? 0 : objects.length));
    }

    /**
     * Package-private Standard-Constructor<br>.
     * 
     * <p>Constructs an instance of this <i>CannotLoadPluginException</i> class.</p>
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
    CannotLoadPluginException(String messageKey, 
    		                                  Object[] messageParm, 
    		                                  String messageID, 
    		                                  Throwable cause) {
    	super(messageKey, messageParm, messageID, cause);
    }
    

    /**
     * Provides the <code>TraceLogger</code> object for this class. 
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(CannotLoadPluginException.class);

} // public class CannotLoadPluginException
