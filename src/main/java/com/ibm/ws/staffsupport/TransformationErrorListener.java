/*
 * Receives problems reported during XSLT transformations and writes each one to the logger and to
 * standard error. Warnings are only reported, so the transformation continues; errors and fatal
 * errors are reported and then rethrown, which stops it.
 */
package com.ibm.ws.staffsupport;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.transform.ErrorListener;
import javax.xml.transform.TransformerException;

public class TransformationErrorListener implements ErrorListener {

	/**  Standard copyright */
	static final String COPYRIGHT = "" + "\n\n" + "(C) Copyright Sample Vendor 2002, 2007.\n\n" + "";

    
	static final String _className = TransformationErrorListener.class.getName();
    static final Logger _logger = Logger.getLogger(_className, "com.ibm.task.staffsupport.resources.StaffSupportMessages");

    /**
     * Constructor.
     */
    public TransformationErrorListener()
    {
	}	

	/**
	 * Logs the warning at FINEST and INFO and prints its message and location, but does not throw,
	 * so the transformer goes on.
	 */
	public void warning(TransformerException exception)
	{
            if ( _logger.isLoggable(Level.FINEST) )
                _logger.logp(Level.FINEST, _className, "warning", "Received warning: " + exception.toString());
            if ( _logger.isLoggable(Level.INFO) )
                _logger.logp(Level.INFO, _className, "generate", "staffsupport.info", new Object[] {exception.toString()+exception.getLocationAsString()});

            System.err.println(exception.getMessageAndLocation());
	}
	
	/**
	 * Reports the error like a warning and then rethrows the same exception, so a recoverable
	 * error still ends the transformation.
	 */
	public void error(TransformerException exception) throws TransformerException
	{
            if ( _logger.isLoggable(Level.FINEST) )
                _logger.logp(Level.FINEST, _className, "error", "Received error: " + exception.toString());
            if ( _logger.isLoggable(Level.INFO) )
                _logger.logp(Level.INFO, _className, "error", "staffsupport.info", new Object[] {exception.toString()+exception.getLocationAsString()});

            System.err.println(exception.toString());
            throw exception;
	}
	
	/**
	 * Handled the same way as error: the exception is logged, printed and rethrown unchanged.
	 */
	public void fatalError(TransformerException exception) throws TransformerException
	{
            if ( _logger.isLoggable(Level.FINEST) )
                _logger.logp(Level.FINEST, _className, "fatalError", "Received fatal error: " + exception.toString());
            if ( _logger.isLoggable(Level.INFO) )
                _logger.logp(Level.INFO, _className, "error", "staffsupport.info", new Object[] {exception.toString()+exception.getLocationAsString()});

            System.err.println(exception.toString());
	    throw exception;
	}
}
