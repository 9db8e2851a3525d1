package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The correlation set does not exist on the process template.
 * Parameters: the correlation set name, the process template name and its valid-from date.
 */
public class EngineCorrelationSetDoesNotExistException extends
		com.ibm.bpe.api.ProcessException {

	/**
     * Constructor
     */
    public EngineCorrelationSetDoesNotExistException(
            Object[] params,
            Throwable cause)
    {
        // The message key and id are fixed. Params go to the superclass before the count check, so
        // a wrong count still builds the exception.
        super(
            "Engine.CorrelationSetDoesNotExist",  //$NON-NLS-1$
            params,
            "CWWBE0193E",  //$NON-NLS-1$
            cause);
        // Exactly 3 parameters are expected. A null array counts as 0, and a wrong count is only
        // traced, never thrown.
        if ((params == null) || 
            (params.length != 3))   //Check for number of expected params
        {
            if (_logger.isLogging(null)) {
                _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters" +  //$NON-NLS-1$
                " - expected: 3, got: " + ((params == null)?0:params.length));  //$NON-NLS-1$
            }
        } 
    }

    /**
     * Constructor
     */
    public EngineCorrelationSetDoesNotExistException(
            Object[] params) {
      // Builds the exception without a cause.
      this(params,null);
    }
    
    /**
     * Static, so it is never serialized. transient adds nothing to a static field.
     */
    private static final transient TraceLogger _logger = 
        TraceLogger.newTraceLogger(EngineCorrelationSetDoesNotExistException.class);
    
    private static final long serialVersionUID = 1L;

}
