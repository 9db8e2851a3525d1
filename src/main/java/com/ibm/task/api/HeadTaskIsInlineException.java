/*
 * Signals that a collection task of an application component in inline mode was addressed; as a
 * WrongTaskKindException it forwards a fixed message key and error code with the parameters.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown when a collection task of an application component in inline 
 * mode is addressed.
 */
public class HeadTaskIsInlineException extends WrongTaskKindException {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";

	public HeadTaskIsInlineException(Object[] parameters) {
		this(parameters, null);
    }
    
    public HeadTaskIsInlineException(
    	Object[] parameters, 
    	Throwable cause) {
        super(
			"Api.HeadTaskIsInline", 
			parameters, 
			"CWTKA0130E", 
			cause);		
		// Two parameters are expected; other counts, with null read as zero, are only traced.
		if ((parameters == null) || (parameters.length != 2)) {
			if (_logger.isLogging(null)) {
				_logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: "+(parameters == null ? 0:parameters.length));
			}
		}
    }
    
    HeadTaskIsInlineException(String msgKey, Object[] parameters, String errorCode, Throwable cause) {
		super(msgKey, parameters, errorCode, cause);
	}
    
	/**
	 * Being static, this logger is set up at class load, before the constructors above can use it.
	 */
	private static final transient TraceLogger _logger = 
		TraceLogger.newTraceLogger(HeadTaskIsInlineException.class);
   
	private static final long serialVersionUID = 1L;
}
