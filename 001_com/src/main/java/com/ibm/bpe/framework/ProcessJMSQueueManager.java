/*
 * Moves engine messages between three JMS queues (internal, hold and retention) over a local
 * connection and a second connection that may point elsewhere for putting messages. init must run
 * first: it opens both connections, looks up the queues by their configured JNDI names and reads
 * the retention limits. The retention queue is tracked by two static counters shared by every
 * instance. All reads and writes of those counters go through one class-level synchronized
 * dispatcher. Every queue move sends a rebuilt copy of the message made by copyMsg, never the
 * received object itself, and each step opens short-lived transacted sessions that it closes in
 * finally blocks.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.ConfigurationGenericErrorException;
import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.EngineMessage;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.navigation.NavigationMessageHandler;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.ExtendedSerializerDeserializer;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.SerializerDeserializer;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.jms.BytesMessage;
import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.InvalidDestinationException;
import javax.jms.InvalidSelectorException;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class ProcessJMSQueueManager
{
	public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2010.\n\n";

	/**
	 * Releases the connections during garbage collection only if init completed, since before that
	 * the connection fields may still be null.
	 */
	protected void finalize() throws JMSException
	{
		if (_isInit == true)
			deinit();
	}

	/**
	 * Precondition: not yet initialized. When a second factory is enabled and cannot connect, the
	 * failure is logged and both roles share the local factory and connection. The flag cleared in
	 * that case is static, so later init calls on any instance skip the second factory.
	 */
	public void init() throws JMSException, NamingException
	{
		if(TraceLog.isTracing)
		TraceLog.entry();

		Assert.precondition(_isInit == false, "!_isInit");

		// get handles to queue destinations and connection factories
		InitialContext ic = new InitialContext();

		_factoryForLocalUse = Environment.getConnectionFactoryForGet();
		_connectionForLocalUse = _factoryForLocalUse.createConnection();

		if (_use2Qcfs)
		{
			try			
        	{
				_factoryForLoadDistributionInCluster = Environment.getConnectionFactoryForPut();
				_connectionForLoadDistributionInCluster = _factoryForLoadDistributionInCluster.createConnection();
        	} 
        	catch (JMSException ex)
            {
            	// The first array element is the text that appears in the logged message;
            	// processing continues rather than failing init.
            	logExceptionMessage(new ConfigurationGenericErrorException(new Object[] { "could not connect to ConnectionFactory BPECFC. Using BPECF for put", 
                                                                       " " }, ex));
                //continue with the local environment for both
                _use2Qcfs = false;
                _factoryForLoadDistributionInCluster = _factoryForLocalUse;
                _connectionForLoadDistributionInCluster = _connectionForLocalUse;               
            }
		} 
		else
		{
            //both configured to be the same thing
			_factoryForLoadDistributionInCluster = _factoryForLocalUse;
			_connectionForLoadDistributionInCluster = _connectionForLocalUse;
		}

		// Each limit keeps its static default (20 messages, 5 retries) unless the property is
		// present.
		Integer maxMsgsInRetention = Environment.getInteger("MaxNumberOfMessagesInRetentionQueue");
		Integer maxTimesInRetention = Environment.getInteger("MessageRetryLimit");

		// read the limits from the props
		if (maxMsgsInRetention != null) 
		    _maxNumberOfMessagesInRetentionQueue = maxMsgsInRetention.intValue();

		if (maxTimesInRetention != null)
		    _maxTimesInRetentionQueue = maxTimesInRetention.intValue();

		_internalQueue = (Queue) ic.lookup(Environment.getProperty("InternalQueueJNDIName"));
		_holdQueue = (Queue) ic.lookup(Environment.getProperty("HoldQueueJNDIName"));
		_retentionQueue = (Queue) ic.lookup(Environment.getProperty("RetentionQueueJNDIName"));

	    // Connections deliver to consumers only after start. When both fields hold the same
	    // connection, the second start targets a connection that is already started.
	    _connectionForLocalUse.start();
		_connectionForLoadDistributionInCluster.start();

		_isInit = true;

		if(TraceLog.isTracing)
		TraceLog.exit();
	}

	/**
	 * Closes the load-distribution connection first, then the local one. Close failures are only
	 * traced, so the second close is still attempted, including when both fields reference one
	 * connection.
	 */
	private void deinit() throws JMSException
	{
       if(TraceLog.isTracing)
	       TraceLog.entry();

       if (_connectionForLoadDistributionInCluster != null) 
       {
		   try
		   {
            	_connectionForLoadDistributionInCluster.close();    
		   }
		   catch (JMSException jmse)
		   {
			  if(TraceLog.isTracing) 
				  TraceLog.trace(TraceLogger.TYPE_DEBUG, jmse);
		   }	
	       _connectionForLoadDistributionInCluster = null;
	   }

       if (_connectionForLocalUse != null) 
       {
    	   try
           { 
    		   _connectionForLocalUse.close();
           } 
           catch (JMSException ex) 
           {
              	if(TraceLog.isTracing)   
              		TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);	               
           }
    	   _connectionForLocalUse = null;
       }

       if(TraceLog.isTracing)
     	   TraceLog.exit();
	} 

	/**
	 * The handler returns the connection it used, which may be a different object than the one
	 * passed in. Storing the result keeps later sends on that connection.
	 */
	public void sendInternalMessage(EngineMessage internalMessage, Tom tom) throws JMSException
	{
		if(TraceLog.isTracing)
			TraceLog.entry();

		Assert.precondition(_isInit == true, "_isInit");

		_connectionForLoadDistributionInCluster = NavigationMessageHandler.sendInternalMessage(
			internalMessage, _connectionForLoadDistributionInCluster, tom);
	
		if(TraceLog.isTracing)
			TraceLog.exit();
	}

	/**
	 * Same contract as the single-message variant, applied to a whole list in one handler call.
	 */
	public void sendInternalMessages(ArrayList internalMessages, Tom tom) throws JMSException
	{
		if(TraceLog.isTracing)
			TraceLog.entry();
		
		Assert.precondition(_isInit == true, "_isInit");
		
		_connectionForLoadDistributionInCluster = NavigationMessageHandler.sendInternalMessages(
			internalMessages, _connectionForLoadDistributionInCluster, tom);
		
		if(TraceLog.isTracing)
			TraceLog.exit();
	}


	/**
	 * Puts a copy of the message on the internal queue through a local transacted session. Any
	 * failure is recorded and rethrown as ProcessError, an unchecked exception, so callers need no
	 * throws clause.
	 */
	protected void copyMessageToInternalQueue(Message message)
	{
		if(TraceLog.isTracing)
			TraceLog.entry();
	
		Session session = null;

		try
		{
			session = createSessionForLocalUse();
			MessageProducer sender = session.createProducer(_internalQueue);
			sender.send(copyMsg(message));
		}
		catch (Exception e)
		{
			if(TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
	
			FFDCFilter.processException(e, 
				"com.ibm.bpe.framework.ProcessJMSQueueManager.copyMessageToInternalQueue" , 
				"233",
				this, new Object[] {message});
			throw new ProcessError(e);
		}
		finally
		{
			try
			{
				if (session != null)
				{
					session.close();
				}
			}
			catch (Exception e)
			{
				/* ignore all exceptions when closing the session */
				if(TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}
			if(TraceLog.isTracing)
				TraceLog.exit();
		}
	}

	/*
	 * Deserializes the given object and puts a copy of it as object message to the hold queue.
	 */
	public void copyMessageToHoldQueue(byte [] ser) throws ProcessException
	{
		if(TraceLog.isTracing)
			 TraceLog.entry();

		// Deserialization happens outside the try block, so its failures propagate to the caller
		// and are not turned into ProcessError.
		Serializable serializable = SERIALIZER.deserialize(ser); 

		Session session = null;
		try 
		{
			session = createSessionForLocalUse();
			// The object is first wrapped in an ObjectMessage and then copied by copyMsg, which
			// builds the final message in its own session.
			ObjectMessage om = session.createObjectMessage(serializable);
			Message copyOfobj  = copyMsg(om);
			session.createProducer(_holdQueue).send(copyOfobj);
		}
		catch(Exception e)
		{
			if(TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e); 
			FFDCFilter.processException(e, "com.ibm.bpe.framework.ProcessJMSQueueManager.copyMessageToHoldQueue" ,
				"281", this);
			throw new com.ibm.bpe.api.ProcessError(e);
		}
		finally
		{
			try
			{
				if (session != null)
				{
					session.close();
				}
			}
			catch (Exception e)
			{
				/* ignore exception when closing the session */
				if(TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}
			if(TraceLog.isTracing)
				TraceLog.exit();
		}
	}

	/**
	 * Unlike the other copy methods, this one records an incident with the message attached before
	 * it puts anything, so every message sent to the hold queue leaves a diagnostic record.
	 */
	public void copyMessageToHoldQueue(Message msg) 
	{		
		if(TraceLog.isTracing)
			 TraceLog.entry();

		FFDCFilter.processException (new ProcessError ("putting message to HoldQueue"),
			"com.ibm.bpe.framework.ProcessJMSQueueManager.copyMessageToHoldQueue",
			"252", this, new Object[] { msg });
		
		Session session = null;
		
		try {
			session = createSessionForLocalUse();
			MessageProducer sender = session.createProducer(_holdQueue);
			Message copyOfMsg = copyMsg(msg);
			sender.send(copyOfMsg);
	   
		}
		catch(Exception e)
		{
			if(TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e); 
			FFDCFilter.processException(e, "com.ibm.bpe.framework.ProcessJMSQueueManager.copyMessageToHoldQueue" ,
					   "265", this);
			throw new ProcessError(e);
		}
		finally
		{
			try
			{
				if (session != null)
				{
					session.close();
				}
			}
			catch (Exception e)
			{
				/* ignore exception when closing the session */
				if(TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}
			if(TraceLog.isTracing)
				TraceLog.exit();
		}
	}

	/**
	 * Operation codes understood by executeSynchronized.
	 */
	private final static int COPY_MSG_TO_RETENTION_QUEUE = 1;
	private final static int IS_RETENTION_QUEUE_FILLED = 2;
	private final static int INCREMENT_RETENTION_QUEUE_COUNTER = 3;
	private final static int COPY_RETENTION_QUEUE_TO_INTERNAL_QUEUE = 4;
	
	/*
	 * Serializes all accesses to the static retention queue counters.
	 */
	private static synchronized Object executeSynchronized(int what, Message msg, ProcessJMSQueueManager pjm)
	{
		switch (what) {
			case COPY_MSG_TO_RETENTION_QUEUE: {
				pjm.copyMessageToRetentionQueueImpl(msg);
				return null;
			}
			
			case IS_RETENTION_QUEUE_FILLED: {  
				return pjm.isRetentionQueueFilledImpl();
			}

			case INCREMENT_RETENTION_QUEUE_COUNTER: {
				pjm.incrementRetentionQueueCounterImpl();
				return null;		
			} 
			
			case COPY_RETENTION_QUEUE_TO_INTERNAL_QUEUE: {
				pjm.copyRetainedMessagesToInternalQueueImpl();
				return null;
			} 
			                                		  
		}
		
		return null;
	}
	
	/**
	 * The trace after the call reads the counters outside the lock, so the values it prints are
	 * for debugging only.
	 */
	public void incrementRetentionQueueCounter()
	{
		if(TraceLog.isTracing)
		  TraceLog.entry();
		    
		executeSynchronized(INCREMENT_RETENTION_QUEUE_COUNTER, null, this);

		if(TraceLog.isTracing) 
		{
		    TraceLog.trace(TraceLogger.TYPE_DEBUG, "_nMsgsInRetentionQueue = "+_nMsgsInRetentionQueue+
		           ", _nNotificationsSent = "+_nNotificationsSentButNotReceived);
		    TraceLog.exit();
		}
	}
	
	/**
	 * Moves one message from the "notification sent, not yet received" count to the "in retention
	 * queue" count. The pending count never drops below zero: with pending 0 and queued 3, the
	 * result is queued 4 and pending 0.
	 */
	private void incrementRetentionQueueCounterImpl()
	{
		if(TraceLog.isTracing)
		  TraceLog.entry();
		    
	    _nMsgsInRetentionQueue++;
	    _nNotificationsSentButNotReceived--;
	    if (_nNotificationsSentButNotReceived < 0)
	    	_nNotificationsSentButNotReceived = 0;

		if(TraceLog.isTracing)
	       TraceLog.exit();
	 }    
	   

	public void copyMessageToRetentionQueue(Message msg) 
	{
		if(TraceLog.isTracing)
			TraceLog.entry();
	
		executeSynchronized(COPY_MSG_TO_RETENTION_QUEUE, msg, this);
	    
	    if(TraceLog.isTracing)
	       TraceLog.exit();
	}
	 
	/**
	 * Puts a copy on the retention queue, then a notification on the internal queue. It runs only
	 * under the shared lock, through copyMessageToRetentionQueue. Failure to create either
	 * producer becomes a plain RuntimeException.
	 */
	private void copyMessageToRetentionQueueImpl(Message msg)
	{
		if(TraceLog.isTracing)
		  TraceLog.entry();

		Session session = null;
	    try
	    {
	        MessageProducer sender = null;
	        MessageProducer sender2 = null;
	        try
	        {
	
	          session = createSessionForLocalUse();
	          sender = session.createProducer(_retentionQueue);
	            
	          sender2 = session.createProducer(_internalQueue);
	            
	        } 
	        catch (JMSException jmse)
	        {
	          if(TraceLog.isTracing)   
	               TraceLog.trace(TraceLogger.TYPE_DEBUG, jmse);
	            
	          FFDCFilter.processException(jmse, "com.ibm.bpe.framework.ProcessJMSQueueManager.copyMessageToRetentionQueueImpl" , 
	               "381", this, new Object[] { msg });
	            
	          throw new RuntimeException("Could not create queue senders in ProcessJMSQueueManager.");
	        }
	         
	        try
	        {
	        	/* determine the incremented ProcessBufferCount for the copy of the msg */
	        	
	        	int currProcessBufferCount = 1;
	        	try
	        	{
	            	if (msg.propertyExists("ProcessBufferCount"))
	            	{
	            		currProcessBufferCount = msg.getIntProperty("ProcessBufferCount");
	            		currProcessBufferCount++;
	            	}	
	        	}
	        	catch (Exception e)
	        	{	
	    			if(TraceLog.isTracing)
	                  TraceLog.trace(TraceLogger.TYPE_DEBUG, e); 
	        	}
	        	
	          Message copyOfMsg = copyMsg(msg);
	          copyOfMsg.setIntProperty("ProcessBufferCount", currProcessBufferCount);
	                          
	          sender.send(copyOfMsg);
	             
	            if(TraceLog.isTracing)
	                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Put message to local retentionQueue.");  
	            
	            ObjectMessage notificationMessage = session.createObjectMessage(new IncrementRetentionQueueCounterMessage());
	            // Priority 9 is the highest JMS priority, so this notification is meant to be
	            // consumed ahead of normal-priority messages on the internal queue.
	            notificationMessage.setJMSPriority(9);
	            sender2.send(notificationMessage);
	            // Counted only after both sends succeed. It stays pending until
	            // incrementRetentionQueueCounterImpl moves it to the queued count.
	            _nNotificationsSentButNotReceived++;

	            if(TraceLog.isTracing)
	                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Put notification message  to local internalQueue.");
	
	        } 
	        catch (Exception e)
	        {
	          if(TraceLog.isTracing) 
	            TraceLog.trace(TraceLogger.TYPE_DEBUG, e); 
	                  
	          FFDCFilter.processException(e,
	                  "com.ibm.bpe.framework.ProcessJMSQueueManager.copyMessageToRetentionQueueImpl" , 
	                  "416", this, new Object[] { msg });
	                    
	          throw new ProcessError(e);
	        }
	      
	    }
	    finally
	    {
	        try
	        {
	            if (session != null)
	            {
	                session.close();
	            }
	        }
	        catch (Exception e)
	        {
	            /* ignore all exceptions when closing the session */
	            if(TraceLog.isTracing)
	                TraceLog.trace(TraceLogger.TYPE_DEBUG, e); 
	        }
	      
	    }
	       
	    if(TraceLog.isTracing)
	        TraceLog.exit();
	}
	  

	/**
	 * Retry limit taken from MessageRetryLimit in init, default 5.
	 */
	protected int getMaxTimesInRetentionQueue()
	{		
		return _maxTimesInRetentionQueue;
	}

	/**
	 * Evaluated under the shared lock so both counters are read as one consistent pair.
	 */
	protected boolean isRetentionQueueFilled()
	{
		return ((Boolean)executeSynchronized(IS_RETENTION_QUEUE_FILLED, null, this)).booleanValue();
	}
    
	private Boolean isRetentionQueueFilledImpl()
	{
	    // Pending notifications count toward the limit, so messages already put but not yet
	    // acknowledged also fill it. With the default limit 20, 15 queued plus 5 pending gives
	    // true.
	    Boolean res = new Boolean(_nMsgsInRetentionQueue+_nNotificationsSentButNotReceived >= _maxNumberOfMessagesInRetentionQueue);
	    return (res);
	}
	
	/**
	 * Reads the queued count directly, without the shared lock, and ignores pending notifications.
	 */
	protected boolean isRetentionQueueMaybeNotEmpty()
	{
		return _nMsgsInRetentionQueue > 0;
	}
	
	protected void copyRetainedMessagesToInternalQueue()
	{
		executeSynchronized(COPY_RETENTION_QUEUE_TO_INTERNAL_QUEUE, null, this);
	}
	 
	/**
	 * Drains the retention queue with receiveNoWait until it returns null. Copies go to the
	 * internal queue over the load-distribution connection, while receiving uses the local one.
	 */
	private void copyRetainedMessagesToInternalQueueImpl()
	{
		if(TraceLog.isTracing)
			TraceLog.entry(); 
	
		Session sessionForLoadDistribution = null;
		Session sessionForLocalUse = null;
	
		try
		{
	    	sessionForLoadDistribution = createSessionForLoadDistribution();
	    	sessionForLocalUse = createSessionForLocalUse();
	    	MessageProducer sender = sessionForLoadDistribution.createProducer(_internalQueue);
	    	MessageConsumer receiver = sessionForLocalUse.createConsumer(_retentionQueue);
	
	    	for (Message msgRetentionQueue; (msgRetentionQueue = receiver.receiveNoWait()) != null;)
	    	{
	    		sender.send(copyMsg(msgRetentionQueue));
	    	}
	    	
	    	// reset the counters
	    	_nMsgsInRetentionQueue = 0;
	    	_nNotificationsSentButNotReceived = 0;
	    	
		}
		catch (Exception ex)
	    {
			if(TraceLog.isTracing)
				TraceLog.trace (TraceLogger.TYPE_DEBUG, ex);
	        FFDCFilter.processException(ex,
				"com.ibm.bpe.framework.ProcessJMSQueueManager.copyRetainedMessagesToInternalQueueImpl" , "506", this);
		}
	    finally
	    {
	   		try
	        {
	    	   if (sessionForLoadDistribution != null)
	    	    	sessionForLoadDistribution.close();
	           if (sessionForLocalUse != null)
	    	    	sessionForLocalUse.close();
	    		if(TraceLog.isTracing)
	    			TraceLog.exit();
	       }
	    	catch (JMSException jmse)
	   		{
	   			if(TraceLog.isTracing)
	   				TraceLog.trace (TraceLogger.TYPE_DEBUG, jmse);
	   		}
	   	}
	 }

	/**
	 * Same drain as for the retention queue but with no counters and no lock. Only JMSException is
	 * caught, so a ProcessError from copyMsg reaches the caller.
	 */
	protected void copyHoldQueueMessagesToInternalQueue()
	{
		if(TraceLog.isTracing)
			TraceLog.entry(); 
	
		Session sessionForLoadDistribution = null;
		Session sessionForLocalUse = null;
	    
		try
		{
	    	/*
	     	* messages from the hold queue are copied to the internal queue
	     	*/
	    	sessionForLoadDistribution = createSessionForLoadDistribution();
	    	sessionForLocalUse = createSessionForLocalUse();
	    	MessageProducer sender = sessionForLoadDistribution.createProducer(_internalQueue);
	    	MessageConsumer receiver = sessionForLocalUse.createConsumer(_holdQueue);        
	
	    	for (Message msgHoldQueue; (msgHoldQueue = receiver.receiveNoWait()) != null;)
	    	{
	    		sender.send(copyMsg(msgHoldQueue));
	    	}
	
	    } 
	    catch (JMSException jmse)
	    {
	    	if(TraceLog.isTracing)
	    		TraceLog.trace (TraceLogger.TYPE_DEBUG, jmse);
	    }
		finally
		{
		 		
			try
	        {
	    	   if (sessionForLoadDistribution != null)
	    		   sessionForLoadDistribution.close();
	           if (sessionForLocalUse != null)
	    		   sessionForLocalUse.close();
	    		if(TraceLog.isTracing)
	    			TraceLog.exit();
	       }
	    	catch (JMSException jmse)
	   		{
	   			if(TraceLog.isTracing)
	   				TraceLog.trace (TraceLogger.TYPE_DEBUG, jmse);
	   		}
	   	}
	 }


	/**
	 * Rebuilds the message in a fresh local session. Only ObjectMessage, TextMessage and
	 * BytesMessage are accepted, as the assertion requires, and the body, JMS header fields and
	 * properties are copied.
	 */
	private Message copyMsg(Message msg)
	{
	    if(TraceLog.isTracing)
	    { 
	      TraceLog.entry();
	    }
	   
	    Session session = null;
	    Message copyOfMsg = null;
	
	    Assert.assertion((msg instanceof ObjectMessage) || (msg instanceof BytesMessage) || (msg instanceof TextMessage),
	        "(msg instanceof ObjectMessage) || (msg instanceof BytesMessage) || (msg instanceof TextMessage)");
	
	    try 
	    {
	      session = createSessionForLocalUse();
	          
	      if (msg instanceof ObjectMessage) 
	      {
	            copyOfMsg = session.createObjectMessage(((ObjectMessage)msg).getObject());
	      } 
	      else if (msg instanceof TextMessage) 
	      {
	            copyOfMsg = session.createTextMessage(((TextMessage)msg).getText());
	      } 
	      else if (msg instanceof BytesMessage) 
	      {
	            BytesMessage binaryMsg = (BytesMessage)msg;
	            // Reads the body in 1024-byte chunks until readBytes returns -1. A 2500-byte body
	            // reads 1024, 1024 and 452 bytes, then -1. This advances the read position of the
	            // original message.
	            byte [] buffer = new byte[1024];
	            ByteArrayOutputStream baos = new ByteArrayOutputStream();
	            int bytesRead = 0;
	            while ((bytesRead = binaryMsg.readBytes(buffer)) != -1) 
	                baos.write(buffer, 0, bytesRead);
	            baos.close();
	            byte[] copyOfBuffer = baos.toByteArray();
	            copyOfMsg = session.createBytesMessage();
	            ((BytesMessage)copyOfMsg).writeBytes(copyOfBuffer);
	      }
	            
	     	copyOfMsg.setJMSCorrelationID(msg.getJMSCorrelationID());
	        copyOfMsg.setJMSDeliveryMode(msg.getJMSDeliveryMode());
	        copyOfMsg.setJMSDestination(msg.getJMSDestination());
	        copyOfMsg.setJMSExpiration(msg.getJMSExpiration());
	        copyOfMsg.setJMSMessageID(msg.getJMSMessageID());
	        copyOfMsg.setJMSPriority(msg.getJMSPriority());
	        copyOfMsg.setJMSReplyTo(msg.getJMSReplyTo());
	        copyOfMsg.setJMSTimestamp(msg.getJMSTimestamp());
	        Enumeration props = msg.getPropertyNames();
	        String key = null;
	        // copy all properties except the JMSX ones
	        while (props.hasMoreElements()) 
	        {
	        	key = ((String)props.nextElement()).trim();
	            // Names starting with JMSX are reserved by JMS for provider-defined properties, so
	            // they are left for the provider to set on the copy.
	            if( ! key.startsWith("JMSX"))
	            	copyOfMsg.setObjectProperty(key, msg.getObjectProperty(key));
	        }
	      } 
	      catch (Exception e)
	      {
		        if(TraceLog.isTracing)
		        	TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
		        
		        FFDCFilter.processException(e, "com.ibm.bpe.framework.ProcessJMSQueueManager.copyMsg", "664", this, new Object[] { msg });
		            
		        throw new ProcessError(e);
	      }
		  finally 
		  {           
		        try 
		        {
		            if (session != null)
		                session.close();
		        }
		        catch(Exception e) 
		        {
		            /* ignore errors when closing the session */
		            if(TraceLog.isTracing)
		                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
		        }
		            
		        if(TraceLog.isTracing)
		         TraceLog.exit();
		    }
	    
	    return copyOfMsg;
	}

	/**
	 * Logs the exception at info level unless the helper rules it out. The text starts with a line
	 * separator, then the exception's own message.
	 */
	private void logExceptionMessage(ProcessException processException)
    {
        if(!ExceptionLogHelper.shouldExceptionBeLogged(processException))
        {
            if(TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "Exception is not logged because it contains recoverable TomSQLException " +
                    processException);

            return;
        }

        Throwable exceptionForLog = processException;
        StringBuffer messageForLog = new StringBuffer();
        String newline  = System.getProperty("line.separator");
        messageForLog.append(newline);
        messageForLog.append(exceptionForLog.getMessage());

        // append the messages of the nested causes
        while(exceptionForLog instanceof ProcessException)
        {
            exceptionForLog = ((ProcessException)exceptionForLog).getCause();

            if(exceptionForLog == null)
            {
                break;
            }
            else
            {
                messageForLog.append(exceptionForLog.getMessage()); 
            }
        }

        ProcessFactory factory = new ProcessFactory();
        MessageLogger messageLogger = factory.getMessageLogger();

        messageLogger.text(MessageLogger.TYPE_INFO, messageForLog.toString());

        if(TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, messageForLog.toString());
        }
    } 
    
    /*
     * Creates a transacted session; on failure the connection is recreated once.
     */
    private Session createSessionForLoadDistribution() throws JMSException
    {
		// Invalid destination and selector errors are rethrown unchanged. Any other JMSException
		// closes the connection (ignoring errors), builds a new one from the factory and retries
		// once; a second failure propagates. The new connection is not started, which does not
		// affect sends, and only producers use this connection.
		Session session = null;
		try 
		{
			session = _connectionForLoadDistributionInCluster.createSession(true, Session.SESSION_TRANSACTED);
	
		} catch (InvalidDestinationException ide) 
		{
			throw ide;
		} catch (InvalidSelectorException ise) 
		{
			throw ise;
		} catch (JMSException ex) 
		{
			try 
			{
				_connectionForLoadDistributionInCluster.close();
			}
			catch (Exception e) 
			{
			}
			// After this, the two connection fields no longer reference the same object, even if
			// init made them share one.
			_connectionForLoadDistributionInCluster = _factoryForLoadDistributionInCluster.createConnection();
			session = _connectionForLoadDistributionInCluster.createSession(true, Session.SESSION_TRANSACTED); 
		}
		return session;
    }

    /**
     * Same one-retry recovery as the load-distribution variant. Here the recreated connection is
     * started because consumers on hold and retention queues use it.
     */
    private Session createSessionForLocalUse() throws JMSException
    {
		Session session = null;
		try 
		{
			session = _connectionForLocalUse.createSession(true, Session.SESSION_TRANSACTED);
	
		} catch (InvalidDestinationException ide) 
		{
			throw ide;
		} catch (InvalidSelectorException ise) 
		{
			throw ise;
		} catch (JMSException ex) 
		{
			try 
			{
				_connectionForLocalUse.close();
			}
			catch (Exception e) 
			{
			}
			_connectionForLocalUse = _factoryForLocalUse.createConnection();
			_connectionForLocalUse.start();
			session = _connectionForLocalUse.createSession(true, Session.SESSION_TRANSACTED); 
		}
		return session;
    }

 	/**
 	 * Set only by init; the send methods require it to be true.
 	 */
 	private boolean _isInit = false;
	private ConnectionFactory _factoryForLocalUse = null;
	private ConnectionFactory _factoryForLoadDistributionInCluster = null;
	private Connection _connectionForLocalUse = null;
	private Connection _connectionForLoadDistributionInCluster = null;
	private Queue _internalQueue = null;
	private Queue _retentionQueue = null;
	private Queue _holdQueue = null;
 
	/**
	 * Messages believed to be in the retention queue; guarded by executeSynchronized and shared by
	 * all instances.
	 */
	private static int _nMsgsInRetentionQueue = 0;
    /**
     * Notifications put on the internal queue but not yet counted by
     * incrementRetentionQueueCounterImpl.
     */
    private static int _nNotificationsSentButNotReceived = 0;
	private static int _maxTimesInRetentionQueue = 5;
 	private static int _maxNumberOfMessagesInRetentionQueue = 20;
	/**
	 * Static, so once init falls back to the local factory, every instance created afterwards also
	 * uses only the local factory.
	 */
	private static boolean _use2Qcfs = true;

	/**
	 * In JMS an expiration of 0 means the message does not expire.
	 */
	public final static long EXPIRATION_NEVER = 0L;
	/**
	 * Same name that copyMessageToRetentionQueueImpl reads and increments on each retention copy.
	 */
	public final static String TIMES_IN_RETENTION_QUEUE_PROPERTY_NAME = "ProcessBufferCount";
	private final static SerializerDeserializer SERIALIZER = new ExtendedSerializerDeserializer();
}
