package com.ibm.bpe.framework;

import com.ibm.bpe.database.Tom;
import com.ibm.bpe.deployment.BPELDeployer;
import com.ibm.bpe.engine.BpelEngine;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.WorkItemManager;

import javax.jms.JMSException;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Factory to create BPE related instances.
 */
public class ProcessFactory
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Acme Holdings 2001, 2009.\n\n";
	
	private BpelEngine _bpelEngine = null;
	private BPELDeployer _bpelDeployer = null;
	private ProcessJMSQueueManager _ProcessJMSQueueManager = null;
	private DataSource _dataSource = null;

	/**
	 * The vault for trace and messages 	
	 */
	private static MessageLogger _messageLogger = null;
	
	
	/**
	 * Retrieves the global engine object singleton.
	 * 
	 * @return a singleton of the BPEL engine
	 * @see com.ibm.bpe.engine.BpelEngine#BpelEngine(MessageLogger)
	 */
	public final synchronized BpelEngine getBPELEngine()
	{
		if (_bpelEngine == null)
		{
			// Created lazily once per factory instance and then reused.
			_bpelEngine = new BpelEngine(getMessageLogger());
			Assert.postcondition(_bpelEngine != null, "_bpelEngine != null");
		}

		return _bpelEngine;
	}

	/**
	 * Creates a new BPEL engine object. A new Tom needs to passed
	 * which is used instead of the default Tom. 
	 * 
	 * @param immutableTom to be used instead of the default Tom
	 * @param messageLogger message logger instance
	 * @return new BPEL engine instance
	 * @see com.ibm.bpe.engine.BpelEngine#BpelEngine(Tom, MessageLogger)
	 */
	public static final BpelEngine getBPELEngine(Tom immutableTom, MessageLogger messageLogger)
	{
		BpelEngine bpelEngine = new BpelEngine(immutableTom, messageLogger);
		Assert.postcondition(bpelEngine != null, "engine != null");

		return bpelEngine;
	}

	/**
	 * Creates a new BPEL engine object. The default Tom is used internally.
	 *  
	 * @param messageLogger logger instance
	 * @return new BPEL engine instance
	 * @see com.ibm.bpe.engine.BpelEngine#BpelEngine(MessageLogger)
	 */
	public static final BpelEngine getBPELEngine(MessageLogger messageLogger)
	{
		BpelEngine bpelEngine = new BpelEngine(messageLogger);
		Assert.postcondition(bpelEngine != null, "engine != null");

		return bpelEngine;
	}
	
	/**
	 * Retrieves the work item manager instance from the current Tom.
	 * 
	 * @return work item manager instance
	 */
	public final synchronized WorkItemManager getWorkItemManager()
	{
		// not cached locally
		return TomFactory.getInstance().getTom().getWorkItemManager(/* no context */null);
	}
	
	/**
	 * Retrieves the BPEL deployer instance and injects the Tom passed 
	 * if needed. Method is synchronized for thread safeness.
	 * 
	 * @param immutableTom the Tom to be used by the deployer
	 * @return BPEL deployer instance
	 * @throws ProcessDeploymentException on problems creating the deployer
	 * @see com.ibm.bpe.deployment.BPELDeployer#BPELDeployer(Tom)
	 */
	public final synchronized BPELDeployer getBPELDeployer(Tom immutableTom) throws ProcessDeploymentException
	{
		Assert.precondition(immutableTom != null, "tom != null");
		
		// The deployer is created once; later calls only replace its Tom, so every caller shares
		// one deployer whose Tom is the one passed last.
		if (_bpelDeployer == null)
		{
			_bpelDeployer = new BPELDeployer(immutableTom);
			Assert.postcondition(_bpelDeployer != null, "_bpelDeployer != null");
		}
		else
		{
			// tom might not be equal
			_bpelDeployer.setTom(immutableTom);
		}

		return _bpelDeployer;
	}
	
	/**
	 * Retrieves the instance of the Process JMS queue Manager. Instance is cached.
	 * 
	 * @return instance of the Process JMS queue Manager
	 * 
	 * @throws JMSException on problems initializing the manager
	 * @throws NamingException on problems initializing the manager
	 * 
	 */
	public final synchronized ProcessJMSQueueManager getProcessJMSQueueManager()
	throws JMSException, NamingException
	{
    	if (_ProcessJMSQueueManager == null)
		{
    	    ProcessJMSQueueManager manager = new ProcessJMSQueueManager();
    	    manager.init();
    	    _ProcessJMSQueueManager = manager;
		}
    	
    	return _ProcessJMSQueueManager;
	}

	/**
	 * Gets the data source. See Environment.getDataSource() for details.
	 * If null is returned, Tom runs transient.
	 * Instance is cached.
	 * 
	 * @return data source
	 */
	public final synchronized DataSource getDataSource()
	{
		// A null data source is not cached, so the lookup is retried on every call until one is
		// found.
		if (_dataSource == null)
		{
			_dataSource = Environment.getDataSource();
			if (_dataSource == null && TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Datasource is null -> Tom runs transient");
		}
		return _dataSource; 
	}

	/**
	 * Gets an instance of a Tom.
	 * 
	 * @return an immutable instance of Tom
	 * @see com.ibm.bpe.plugins.TomFactory#getTom()
	 */
	public final synchronized Tom getTom()
	{
		// not cached locally
		return TomFactory.getInstance().getTom();
	}

	/**
	 * Retrieves the message logger instance.
	 * Instance is cached.
	 * @return message logger instance
	 */
	public final synchronized MessageLogger getMessageLogger()
	{
		if (_messageLogger == null)
		{
	    	try
	    	{
	    		// A failure is only traced and then fails the postcondition below.
	    		_messageLogger = MessageLogger.newMessageLogger(BpelEngine.class.getName());
	    	}
    		catch (Throwable t)
    		{
    			if (TraceLog.isTracing)
    				TraceLog.trace(TraceLogger.TYPE_EVENT, t);
    
    			// no _messageLogger available for tracing
    	    }
			
			Assert.postcondition(_messageLogger != null, "_messageLogger != null");
		}
	   
		return _messageLogger;
	}
}
