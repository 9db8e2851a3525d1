package com.ibm.bpe.plugins;

import com.ibm.bpe.util.TraceLogger;

/**
 * DeploymentWrongDeployMode exception
 */
public class DeploymentWrongDeployModeException extends ProcessDeploymentException
{
 public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";
	   
    // Constructors
    
    /**
    * Constructs a <code>DeploymentWrongDeployModeException</code> with
    * corresponding error code and parameters.<br>
    *  
    * @param aParameters The parameters for the error message.
    */
    public DeploymentWrongDeployModeException(Object[] aParameters)
    {
       // Uses a null root cause, so both public constructors share the count check.
       this(aParameters,null);
    } 
    
    /**
    * Constructs a <code>DeploymentWrongDeployModeException</code> with
    * corresponding error code and parameters.<br>
    *  
    * @param aParameters The parameters for the error message.
    * @param aRootCause The exception that caused this exception.
	*
    */
    public DeploymentWrongDeployModeException(Object[] aParameters, Throwable aRootCause)
    {
       // Key and ID are fixed for this type. Because super must be first, the count is checked
       // afterwards.
       super(cMsgKey, aParameters, cMessageId, aRootCause);
       
       // One parameter is expected. A mismatch, including null, is only traced, for example
       // "expected: 1, got: 0", and the exception is still built.
       if (!((aParameters != null) && (aParameters.length == cNumParams)))
       {
          // The trace text is only built when logging is on.
          if(_logger.isLogging(null))
             _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: " + cNumParams + ", got: " +
                         (aParameters == null ? 0 : aParameters.length));
       }
    } 
        
    // Helper Constructor (package-private)
    
    DeploymentWrongDeployModeException (String aMsgKey, Object [] aParameters, String aMsgId, Throwable aRootCause)
    {
       // Caller-supplied key and ID, with no count check.
       super(aMsgKey, aParameters, aMsgId, aRootCause);
    } 

    /** Message key - used for translation of message */
    private static final String cMsgKey = "Deployment.WrongDeployMode";
    
    /** Message ID - used for identification of the message. */
    private static final String cMessageId = "CWWBD0045E";

    /** Number of expected message parameters */
    private static final int cNumParams = 1;

    /** The trace logger for this class. */
    private static final transient TraceLogger 
       _logger = TraceLogger.newTraceLogger(DeploymentWrongDeployModeException.class);
       
    /** Serial version uid */
    private static final long serialVersionUID = 1L;   
    
}
