package com.ibm.bpe.framework;

import com.ibm.bpe.api.JmsApiRetryLimitExceededException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.api.SendReplyErrorException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.NavigationException;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.AsynchronousResponseException;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.invocation.InvocationCorrelationId;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import javax.ejb.EJBContext;

/**
 * Class to factor out the methods which are common to the EJBObjectLocal and EJBObjectRemote for session and
 * message drivenbeans
 *
 */
public abstract class ProcessEJB
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Acme Holdings 2003, 2010.\n\n";

	/** 
	* write exception into database  
	* @param pJMSMessageID the JMS message ID of the request
	* @param pThrowable exception to be attached    
	* @see  ReplyContext
	*/    
	protected void logExceptionToDB(String pJMSMessageID, Throwable pThrowable)
	{
		if (TraceLog.isTracing)
    		TraceLog.entry(pThrowable);
	     
		Assert.precondition(pJMSMessageID != null, "requestID!=null");

		// A ProcessException is stored as is; anything else is wrapped so the stored record always
		// holds a ProcessException.
		ProcessException bpeException = null;
		if (pThrowable instanceof ProcessException)
		{
    		bpeException = (ProcessException)pThrowable;
		}
		else
		{
    		bpeException = new UnexpectedFailureException(null, pThrowable);
		}

		AsynchronousResponseException are =
			new AsynchronousResponseException(new InvocationCorrelationId(pJMSMessageID), bpeException);
         
		Tom tom = TomFactory.getInstance().getTom();
		try
		{
    		if (TraceLog.isTracing) 
    			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Writing Exception into DB ");

    		// The record is keyed by the message ID bytes with kind 3; replyLoggedException and
    		// writeLoggedException look it up and delete it with the same kind, so the three must
    		// stay in step.
    		tom.insertNavigationException(
        		are.getCorrelationId().getCorrelationIdAsBytes(),
        		3,
        		null,
        		null,
        		are.getProcessException());
	            
    		if (TraceLog.isTracing) 
    			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exception written into DB ");
		}
		catch (Exception e)
		{
			if (TraceLog.isTracing) 
				TraceLog.trace(TraceLogger.TYPE_DEBUG,e );
			
    		FFDCFilter.processException(
        		e,
        		"com.ibm.bpe.framework.ProcessSessionBean.logExceptionToDB",
        		"730",
        		this,
        		new Object[] { are });
		}

		if (TraceLog.isTracing)
			TraceLog.exit();
	}

   
	/**
	 * Read an exception for the message with the JMSMessageID from the 
	 * database and send it back to the caller.
	 * 
	 * @param pJMSMessageID the JMS message ID of the message
	 * @param replyContext the contect for the reply
	 * @return true if an exception was found
	 */
	protected boolean replyLoggedException(String pJMSMessageID, ReplyContext replyContext)
	{
		if (TraceLog.isTracing)
    		TraceLog.entry();

		Tom tom = TomFactory.getInstance().getTom();
		try
		{
			// The ID is turned into bytes with the platform default charset, so lookups match only
			// if the stored correlation ID bytes were built the same way.
			NavigationException nexcp =
    			tom.getNavigationException(pJMSMessageID.getBytes(), 3, true);

    		if (nexcp != null)
    		{
				// The cast assumes the stored exception is a ProcessException, which
				// logExceptionToDB ensures; any other type throws ClassCastException, which the
				// outer catch reports as "not found".
				ProcessException pexcp = (ProcessException)nexcp.getProcessException();
				
				try
				{
					// pass exception back to the caller
					replyContext.replyException(
	    				0,
	    				null,
						pexcp);
				}
				catch (SendReplyErrorException e)
				{
					if (TraceLog.isTracing) 
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "Caught Exception " + e);		
				
    				FFDCFilter.processException(e,
        				"com.ibm.bpe.framework.ProcessSessionBean.replyLoggedException",
        				"810",
        				this,
        				new Object[] { pJMSMessageID.getBytes()});
				}

				// Deletion follows the reply so the logged exception is answered at most once per
				// message ID.
				tom.deleteNavigationException(pJMSMessageID.getBytes(), 3);
    	    
    			if (TraceLog.isTracing)
    				TraceLog.exit("true");
    			
    		    return true;
    		}
		}
		catch (Throwable excp)
		{
    		if (TraceLog.isTracing) 
    			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Caught Exception " + excp);	
    		
    		FFDCFilter.processException(
    			excp,
    			"com.ibm.bpe.framework.ProcessSessionBean.replyLoggedException",
    			"821",
    			this,
    			new Object[] { pJMSMessageID.getBytes()});
		}
		finally
		{
    		// write back findings
    		tom.flush();
		}

		if (TraceLog.isTracing)
			TraceLog.exit("false");
    			
    	return false;
	} 

	/**
	 * Read an exception for the message with the JMSMessageID from the 
	 * database and write it into trace log 
	 * 
	 * @param pJMSMessageID the JMS message ID of the message
	 * @return true if an exception was found and was written into trace
	 */
	protected boolean writeLoggedException(String pJMSMessageID)
	{
		if (TraceLog.isTracing)
			TraceLog.entry();

		Tom tom = TomFactory.getInstance().getTom();
		try
		{
			NavigationException nexcp =
				tom.getNavigationException(
				pJMSMessageID.getBytes(),
				3,
				true);

			if (nexcp != null)
			{
				// Same cast rule as in replyLoggedException: the stored exception must be a
				// ProcessException.
				ProcessException pexcp = (ProcessException)nexcp.getProcessException();

				if (TraceLog.isTracing)
    				TraceLog.trace(
        				TraceLogger.TYPE_DEBUG,
        				"Request "+pJMSMessageID+" produced previously the following exception " + pexcp);

    			// write exception pexcp into server trace
    			FFDCFilter.processException(
        			pexcp,
        			"com.ibm.bpe.framework.ProcessSessionBean.writeLoggedException",
        			"867",
        			this,
        			new Object[] { pJMSMessageID.getBytes()});

				// Removing the record after tracing means a second call for the same ID returns
				// false.
				tom.deleteNavigationException(pJMSMessageID.getBytes(), 
					3);

    			if (TraceLog.isTracing)
    				TraceLog.exit("true");
    			
    			return true;
			}
		}
		catch (Throwable excp)
		{
			if (TraceLog.isTracing)
				TraceLog.trace(
    				TraceLogger.TYPE_DEBUG,
    				"When trying to retrieve the logged Exception for request "+ pJMSMessageID + " following exception was caught " + excp);
    		FFDCFilter.processException(
    			excp,
    			"com.ibm.bpe.framework.ProcessSessionBean.writeLoggedException",
    			"883",
    			this,
    			new Object[] { pJMSMessageID.getBytes()});
		}
		finally
		{   
    		// write back findings
    		tom.flush();
		}

		if (TraceLog.isTracing)
			TraceLog.exit("false");
			
		return false;
	}

	/**
	 * Sends a reply that the retry limit has been exceeded
	 * 
	 * @param replyContext the contect for the reply
	 */
	protected void replyRetryLimitExceededException(ReplyContext replyContext)
	{
		// Failure to send the reply is logged and swallowed; the caller gets no signal.
		if (TraceLog.isTracing)
			TraceLog.entry();

		try
		{
    		// pass exception back to caller
    		replyContext.replyException(
				0,
				null,
        		new JmsApiRetryLimitExceededException(null));
		}
		catch (SendReplyErrorException sreExcp)
		{
    		if (TraceLog.isTracing)
    			TraceLog.trace(
					TraceLogger.TYPE_DEBUG,
					"Could not send Reply "+ sreExcp);

    		FFDCFilter.processException(
        		sreExcp,
        		"com.ibm.bpe.framework.ProcessSessionBean.replyRetryLimitExceededException",
        		"916",
        		this,
        		new Object[] { replyContext});
		}

		if (TraceLog.isTracing)
			TraceLog.exit();
	}
    
	/**
	 * EJB Context
	 */
	private EJBContext _ejbContext;

	/**
	 * Set an EJB context.
	 * @param ejbContext the EJB context
	 */
	protected final void setEJBContext(EJBContext ejbContext)
	{
		_ejbContext = ejbContext;
	}

	/**
	 * Get the EJB context.
	 * @return the EJB context 
	 */
	protected final EJBContext getEJBContext()
	{
		return _ejbContext;
	}    

	/**
	 * Unset the EJB context => set to null.
	 *
	 */
	protected final void unsetEJBContext()
	{
		// After this call getEJBContext returns null until setEJBContext is called again.
		_ejbContext = null;
	}    
}
