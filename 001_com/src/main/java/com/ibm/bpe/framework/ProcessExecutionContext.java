package com.ibm.bpe.framework;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.engine.BpelEngineMessage;
import com.ibm.bpe.engine.BpelReplyMessage;
import com.ibm.bpe.engine.EngineMessage;
import com.ibm.bpe.engine.ReplyMessage;
import com.ibm.bpe.framework.navigation.NavigationWorkObject4ContextSwitch;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;

/**
 * Encapsulates the execution context in asynchronous processing.
 *
 */
public abstract class ProcessExecutionContext implements Serializable
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Acme Holdings 2001, 2008.\n\n";
		
	/**
	 * Factory to create a new instance of a ProcessExecutionContextImpl.
	 * @return a new instance
	 */
	public static ProcessExecutionContext newInstance()
	{
		if (TraceLog.isTracing)
			TraceLog.entry();

		ProcessExecutionContext executionContext =
			new ProcessExecutionContextImpl();

		if (TraceLog.isTracing)
			TraceLog.exit();
	
		return executionContext;
	}

	/**
	 * Factory to create a new instance of a ProcessExecutionContext.
	 * The execution context of the instance is created immediately.
	 * @return a new instance of ProcessExecutionContext
	 */
	public static ProcessExecutionContext newInstanceWithImmediateCreation()
	{
		// Unlike newInstance, the descriptor, context and thread local snapshot are taken now, on
		// the calling thread, instead of lazily at serialization.
		if (TraceLog.isTracing)
			TraceLog.entry();

		ProcessExecutionContext executionContext = new ProcessExecutionContextImpl();
		((ProcessExecutionContextImpl)executionContext).createExecutionContext();

		if (TraceLog.isTracing)
			TraceLog.exit();
		
		return executionContext;
	}

	/**
	 * Creates a work object wrapping the engine message object and a UTCDate.
	 * @param message the message object
	 * @param factory instance of ProcessFactory that creates BPEL related instances
	 * @param asynchCreationDate the asynchronous reply processing time stamp
	 * @return a new instance of ProcessWorkObject, null on failure
	 */
	public static ProcessWorkObject newProcessWorkObject(
		EngineMessage message, 
		ProcessFactory factory, 
		UTCDate asynchCreationDate)
	{ 
		if (TraceLog.isTracing)
			TraceLog.entry();

		ProcessWorkObject workObject = null;
		try 
		{
			// Plain reply messages are wrapped so the assertion below holds for them too.
			if (message instanceof ReplyMessage)
			{
				// switch to BpelReplyMessage 
				message = new BpelReplyMessage((ReplyMessage)message);
			}
			Assert.assertion(message instanceof BpelEngineMessage, "message instanceof BpelEngineMessage");
            
			BpelEngineMessage bpelMessage = (BpelEngineMessage)message;
			workObject = new BpelProcessWorkObjectImpl(bpelMessage, factory, asynchCreationDate);
			
		}
		catch (Exception e)
		{
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_EVENT, e);
		}

		if (TraceLog.isTracing)
			TraceLog.exit();
	    
		return workObject;
	}
    

	/**
	 * Called to run the passed in work using this execution context. 
	 * Result work may or may not be the passed in work.
	 * @param work the work to be processed
	 * @return the processed work
	 * @throws Throwable any failure raised while running the work
	 */
	public abstract ProcessWorkObject go(ProcessWorkObject work) throws Throwable;
    

	/**
	 * Called to run the passed in NavigationWorkObject using this execution context. 
	 * Result work may or may not be the passed in work.
	 * @param work the work to be processed
	 * @return the processed work
	 * @throws Throwable any failure raised while running the work
	 */
	 public abstract NavigationWorkObject4ContextSwitch go(NavigationWorkObject4ContextSwitch work) throws Throwable;

	 /**
	  * Sets the expiration end of an initiator message (local or fault)
	  * @param pStarterExpires a UTCDate object
	  */
	 public void setStarterExpires(UTCDate pStarterExpires)
	 {
		if (TraceLog.isTracing)
			TraceLog.entry(pStarterExpires);

		_starterExpires = pStarterExpires;

		if (TraceLog.isTracing)
			TraceLog.exit();
	 }

	 
	/**
	 * Gets the expiration end date of a navigation step of a start activity
	 * @return the expiration end date, may be null
	 */
	public UTCDate getStarterExpires()
	{
		return _starterExpires;	
	}
	
	
	/**
	 * The deadline expiration date of an initiator message (local or fault)
	 */
	transient private UTCDate _starterExpires = null;

	/**
	 * Version info
	 */
	final static long serialVersionUID = 1L;
}
