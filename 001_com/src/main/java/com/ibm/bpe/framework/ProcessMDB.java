package com.ibm.bpe.framework;

import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.AsynchronousResponseMessageFactory;
import com.ibm.bpe.engine.BpelDeleteProcessEngineMessage;
import com.ibm.bpe.engine.BpelEngine;
import com.ibm.bpe.engine.BpelEngineMessage;
import com.ibm.bpe.engine.BpelOnAlarmEngineMessage;
import com.ibm.bpe.engine.BpelOnAlarmEngineMessageForEH;
import com.ibm.bpe.engine.BpelRecoverAgedMsgsMessage;
import com.ibm.bpe.engine.EngineContextImpl;
import com.ibm.bpe.engine.EngineMessage;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.invocation.InvocationCorrelationId;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.ExtendedSerializerDeserializer;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.SerializerDeserializer;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.sql.SQLException;
import java.util.Properties;

import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.jms.TextMessage;

/**
 * The process MessageDrivenBean (MDB) is a EJB 2.0-style message-driven bean used to process
 * incoming JMS messages
 *
 */
public class ProcessMDB implements MessageListener, MessageDrivenBean, TransactionalContext{

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2003, 2010.\n\n";

  /*
   * Helper method for logging all messages of an exception and its cause.
   */
  private void logExceptionMessages( Throwable tThrowable )
  {
    //Check whether exception should be logged or not
    if( !ExceptionLogHelper.shouldExceptionBeLogged( tThrowable ) )
    {
      if( TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exception is not logged because it contains recoverable TomSQLException " + tThrowable); 
      return;
    }
    
    Throwable enclosedThrowable= tThrowable;
    StringBuffer exceptionMessage= new StringBuffer();
    String firstMessage= enclosedThrowable.getMessage();
    if( null != firstMessage )
    {
      exceptionMessage.append("\n");
      exceptionMessage.append( firstMessage );
      while( true )
      {
        enclosedThrowable= enclosedThrowable.getCause();
        if ( null == enclosedThrowable )
          break;
  
        exceptionMessage.append( enclosedThrowable.getMessage());
      }
      getProcessFactory().getMessageLogger().text( MessageLogger.TYPE_INFO,
        exceptionMessage.toString() );
      if( TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, exceptionMessage.toString()); 
    }
    else
    {
      FFDCFilter.processException( enclosedThrowable,
        "com.ibm.bpe.framework.ProcessMDB.onMessage" ,
        "118",
        this );
      if( TraceLog.isTracing)
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "ExceptionMessage is null, writing an FFDC for exception " + enclosedThrowable);
    }
  }
  
  /**
   * This method is called at instance creation time for each container instance.
   * @param msgDrivenCtx
   */
  public void setMessageDrivenContext( MessageDrivenContext msgDrivenCtx )
  {
    _msgDrivenCtx = msgDrivenCtx;
  }

  public void ejbCreate()
  {
    if( TraceLog.isTracing)
      TraceLog.entry();

    if( TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Remove the message driven bean - MDB can be freed from the enterprise application
   */
  public void ejbRemove()
  {
    if( TraceLog.isTracing)
      TraceLog.entry();

    if( TraceLog.isTracing)
      TraceLog.exit();
  }


  /**
   * The container calls this method in order to process a message. This is where the
   * process engine gets it work from incoming messages.
   * @param msg incoming JMS message
   */
  public void onMessage( javax.jms.Message msg )
  {
    if( TraceLog.isTracing)
      TraceLog.entry();
  
    // remember the message currently processed
    _inMessage = msg;

    int deliveryCount = 0;
    int bufferCount = 0;
    
    
    // ****************************************************************** 
    // Process JMS messages only if WS is ready for ebusiness
    // This blocks the MDB Thread until we are up so that
    // the queue will not be drained during WS startup
    // (at most 50 attempts of one second each).
    int cnt = 0;
    
    while (!_webSphereIsOpenForEbusiness && cnt < 50)
    {
      if( TraceLog.isTracing)
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "Sleeping until all applications are initialized" );
      
      try
      { 
        Thread.sleep(1000);
      }
      catch (Exception e)
      {
        if( TraceLog.isTracing)
               TraceLog.trace( TraceLogger.TYPE_DEBUG, e );
      }
      cnt++;
    }
    
    if (cnt > 49 || !_webSphereIsOpenForEbusiness) 
    {
      // copy them back to the internal queue   
      // No rollback will be executed
      getProcessJMSQueueManager().copyMessageToInternalQueue(_inMessage);
      
      if( TraceLog.isTracing)
        TraceLog.exit( "Putting message back into intQueue since WS not yet ready" );
      
      _inMessage = null;
      return;
    }
   
    
    _isTestMessage = false;
    try
    {
      // Discard any JMS message type that is not supported.
      if (!isMessageTypeSupported(msg))
      {
        String ignoreReason = "Message type " + msg.getClass().toString() + " is not supported.";
        ignoreMessage(ignoreReason, msg);
        _inMessage = null;
        return;
      }

      // ***********************************************************
      // check if msg will be delivered multiple times

      // Redelivery count 
      if (msg.propertyExists("JMSXDeliveryCount"))
        deliveryCount = msg.getIntProperty("JMSXDeliveryCount");
      else
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Messaging system does not support JMSXDeliveryCount header property. Quiesce/Resume algorithm is disabled.");


      if(isQuiesceMode()){
        // double checking lock
        synchronized (_quiesceModeLock)
        {
          if (isQuiesceMode()) // check again to get sure synch worked
          {
            // let the MDB thread sleep to avoid CPU load
            try
            {
              if( TraceLog.isTracing)
                TraceLog.trace( TraceLogger.TYPE_DEBUG, "ProcessMDB is in Quiesce mode: Snooze for " + TIME_TO_WAIT_IN_QUIESCE_MODE + " seconds.");
              Thread.sleep( TIME_TO_WAIT_IN_QUIESCE_MODE );
            }
            catch (Exception e)
            {
              if( TraceLog.isTracing)
                TraceLog.trace( TraceLogger.TYPE_DEBUG, e );
            }
          }
        }
      }

      // check if msg delivery count is higher than the allowed number of deliveries
      if (deliveryCount > MAX_DELIVERY_COUNT_BEFORE_MSG_GOES_TO_RETENTION_QUEUE )
      {
        synchronized(_quiesceModeLock )
        {
          if (isQuiesceMode())
          {
            if( TraceLog.isTracing)
              TraceLog.trace( TraceLogger.TYPE_DEBUG, "Message was redelivered for " + deliveryCount + " times and has to be copied to internal queue.");
           
            getProcessJMSQueueManager().copyMessageToInternalQueue( msg );
          }
          else
          {
            if( TraceLog.isTracing)
              TraceLog.trace( TraceLogger.TYPE_DEBUG, "Message was redelivered for " + deliveryCount + " times and has to be copied to retention queue.");
            
            if (getProcessJMSQueueManager().isRetentionQueueFilled())
            {          
              // the message can not be copied to the retention queue because it is full,
              // so everything goes back to the internal queue and quiesce mode is entered
              getProcessJMSQueueManager().copyMessageToInternalQueue( msg );
              getProcessJMSQueueManager().copyRetainedMessagesToInternalQueue();
              setQuiesceMode( true );
            }
            else
            {  // retention queue is not full
              // get metadata about ALSC of the message
              int ALSC_Level = 1; // initialize with start value
              
              try
              {
                if (msg.propertyExists("ProcessBufferCount"))
                  ALSC_Level =  msg.getIntProperty("ProcessBufferCount");
              }
              catch (Exception e)
              {
                if( TraceLog.isTracing)
                  TraceLog.trace( TraceLogger.TYPE_DEBUG, e );
              }
              
              if (ALSC_Level >= getProcessJMSQueueManager().getMaxTimesInRetentionQueue())
              {
                if( TraceLog.isTracing)
                  TraceLog.trace( TraceLogger.TYPE_EVENT, "Message was passed to retention queue for " + ALSC_Level  + " times and is now copied to hold queue.");
                getProcessJMSQueueManager().copyMessageToHoldQueue( msg );
              }
              else 
              {
                // copy msg to retention queue for later consumption
                getProcessJMSQueueManager().copyMessageToRetentionQueue( msg );
                // remember that retention queue is might not be empty any more
                _retentionQueueMightBeNotEmpty = true;
              }
            }
          }
        }
        _inMessage = null;
        
        // implicit commit
        TomFactory.getInstance().getTom().flush(); 
        
        return;
      } // if (deliveryCount > MAX_DELIVERY_COUNT_BEFORE_MSG_GOES_TO_RETENTION_QUEUE)


      // ****************************************************************
      //
      // unwrap the message
      //
      Object messageObj = unwrapMessage(msg);

      if (messageObj == null)
      {
        _inMessage = null;
        
        // implicit commit
        TomFactory.getInstance().getTom().flush(); 
        
        return;
      }
      else
      {
        // if we have a valid object process it further on...
        if (messageObj instanceof EngineMessage)
        {
          // property "ProcessBufferCount" tells how often the message
          // has already been passed to the retention queue
          int ALSC_Level = 0; // initialize with start value
          
          try
          {
            if (msg.propertyExists("ProcessBufferCount"))
              ALSC_Level =  msg.getIntProperty("ProcessBufferCount");
          }
          catch (Exception e)
          {
            if( TraceLog.isTracing)
              TraceLog.trace( TraceLogger.TYPE_DEBUG, e );
          }
          
          processEngineMessage( (EngineMessage) messageObj, deliveryCount, ALSC_Level );
        }
        else
        {
          if (messageObj instanceof FrameworkMessage)
          {
            synchronized (_quiesceModeLock)
            {
                processFrameworkMessage( (FrameworkMessage) messageObj);
                if (!_isTestMessage)
                {
                  // in the case of a test message we want to continue in the main method
                  _inMessage = null;
                  
                  // implicit commit
                  TomFactory.getInstance().getTom().flush();
                  
                  return;
                }
            }
          }
          else if (messageObj instanceof ClientObjectWrapper)
          {
            // no handler for a process provider message here: keep it in the hold queue
            getProcessJMSQueueManager().copyMessageToHoldQueue( msg );
          }
        }
      }
         
      // ************************************************************
      // if we ROLLBACK the transaction nothing else has to be done
      if(_msgDrivenCtx.getRollbackOnly())
      {
        _inMessage = null;
        return ;
      }
      // ************************************************************
      
      
      
      // *********************************************************************************************
      // at least one message successfully received
           
      // Determine if we can enter normal operation mode (that is if we should turn quiesce mode off)
      if (isQuiesceMode())
      {
        // double checking lock !!
        synchronized (_quiesceModeLock)
        {
          if (isQuiesceMode()) // check again to get sure synch worked
          {
            // we have received a msg without triggering a failure
            // and we are now able to resume normal processing

            // disable quiesce mode
            setQuiesceMode( false );
            
            // immediately drain retentionQueue
            getProcessJMSQueueManager().copyRetainedMessagesToInternalQueue();
          }
        }// end double checking lock
      }   
      
      // *************************************************************
      // If the message was redelivered to the MDB, the retention queue
      // might not be empty now.
      if (deliveryCount > 1)
      {
        _retentionQueueMightBeNotEmpty = true;
      }
      
      if (getProcessJMSQueueManager().isRetentionQueueMaybeNotEmpty() ||
           _retentionQueueMightBeNotEmpty )
      {
        getProcessJMSQueueManager().copyRetainedMessagesToInternalQueue();
         _retentionQueueMightBeNotEmpty = false;
      }
      _inMessage = null;
      
      // implicit commit
      TomFactory.getInstance().getTom().flush(); 
      
      return;
    }
    catch (Throwable t)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, t );
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "Transaction is going to be rolled back.");
      }

      FFDCFilter.processException( t,
        "com.ibm.bpe.framework.ProcessMDB.onMessage" ,
        "520",
        this );

      // a throwable was catched here. Tx should rollback
      _msgDrivenCtx.setRollbackOnly();
      logExceptionMessages( t );

      return;
    }
    finally
    {
      if( TraceLog.isTracing)
        TraceLog.exit();
            
      _inMessage = null;
    }
  }


  /*
   * Get the internal queue manager
   *
   * @return ProcessJMSQueueManager
   */
  private ProcessJMSQueueManager getProcessJMSQueueManager()
  {
    if( TraceLog.isTracing)
      TraceLog.entry();

    if( null == _processJMSQueueManager )
    {
      try
      {
        _processJMSQueueManager =
          getProcessFactory().getProcessJMSQueueManager();
      }
      catch (Exception e1)
      {
        if(TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_EVENT, e1);
      }
    }

    if( TraceLog.isTracing)
      TraceLog.exit();

    return _processJMSQueueManager;
  }

  /*
   * Get the ProcessFactory to determine the family of objects.
   *
   * @return ProcessFactory
   */
  private ProcessFactory getProcessFactory( )
  {
    if( TraceLog.isTracing)
      TraceLog.entry();

    if( null == _processFactory )
    {
      _processFactory =  new ProcessFactory( );
    }

    if( TraceLog.isTracing)
    {
      TraceLog.exit();
    }

    return _processFactory;
  }


  /*
   * Process a FrameworkMessage that was consumed by the ProcessMDB from the JMS queue.
   *
   * @param frameworkMessage message to process.
   */
  private void processFrameworkMessage(FrameworkMessage frameworkMessage)
  {
    if( TraceLog.isTracing)
      TraceLog.entry();

    if (frameworkMessage instanceof IncrementRetentionQueueCounterMessage)
    {
      incrementRetentionQueueCounter();
    }
    else
      if (frameworkMessage instanceof EmptyHoldQueueMessage)
        getProcessJMSQueueManager().copyHoldQueueMessagesToInternalQueue();
      else
        if (frameworkMessage instanceof EmptyRetentionQueueMessage)
          getProcessJMSQueueManager().copyRetainedMessagesToInternalQueue();
        else
          if (frameworkMessage instanceof SwitchQuiesceModeOffMessage)
          {
            synchronized(_quiesceModeLock)
            {
              _isQuiesceMode = new Boolean(false);
            }
          }
          else
          {
            _isTestMessage = true;
            evaluateTestMessageProperties(frameworkMessage.getProperties());
          }

    if( TraceLog.isTracing)
      TraceLog.exit();
  }

  /*
   * Evaluate test properties that were attached to the message. (used in tests)
   *
   * @param properties Test properties.
   */
  private void evaluateTestMessageProperties(Properties properties)
  {
    try
    {
      if (properties.getProperty("MessageCausesRollback").equals( "true" ) )
        _msgDrivenCtx.setRollbackOnly();
    }
    catch (Exception e)
    {
      if( TraceLog.isTracing)
          TraceLog.trace( TraceLogger.TYPE_DEBUG, e );
    }


    if( _isQuiesceMode )
    {
      if( TraceLog.isTracing)
      {
        TraceLog.trace( TraceLogger.TYPE_EVENT, "System is in QuiesceMode" );
      }
    }
  }

  /*
   * Ignore an incoming invalid JMS message.
   *
   * @param reason Reason why the JMS message has to be ignored.
   * @param msg JMS message
   */
  private void ignoreMessage(String reason, Message msg){
    if( TraceLog.isTracing) {
      TraceLog.trace( TraceLogger.TYPE_EVENT,
       "Received erroneous message in ProcessMDB ("
       + reason + ")." );

      if( msg != null )
      {
        TraceLog.trace( TraceLogger.TYPE_EVENT, msg.toString() );

        try {
          if (reason.startsWith("Could not read payload of ObjectMessage")) {
            // ignore because unknown message type
            FFDCFilter.processException( new ProcessError( "ignoring JMS Message" ),
              "com.ibm.bpe.framework.ProcessMDB.ignoreMessage",
              "648",
              this,
              new Object[] {reason, msg});
          } else {
            Object unwrappedMessage = unwrapMessage(msg);
            if (!(unwrappedMessage instanceof com.ibm.bpe.engine.EngineMessage)) {
              FFDCFilter.processException( new ProcessError( "ignoring JMS Message" ),
                "com.ibm.bpe.framework.ProcessMDB.ignoreMessage",
                "648",
                this,
                new Object[] {reason, msg});
            }
          }

        }
        catch( Exception e )
        {
          // Unwrap failed, this is an invalid JMS message
          FFDCFilter.processException( e,
            "com.ibm.bpe.framework.ProcessMDB.ignoreMessage",
            "652",
            this,
            new Object[] {(reason), msg} );
        }
      }
    }

    getProcessFactory().getMessageLogger().message( MessageLogger.TYPE_WARNING,
      "ProcessMDB.IgnoreMessage");
  }

  /*
   * Check if process instance exists.
   *
   * @param piid Process instance id.
   * @param tom TOM
   * @return true if process instance exists; otherwise false.
   */
  private boolean processExists(PIID piid, Tom tom)
  {
    if( TraceLog.isTracing )
      TraceLog.entry("piid = " + piid);

    boolean processExists = false;
    if(piid != null){
      processExists = (tom.getProcessInstanceB(piid, false) != null);
    }

    if( TraceLog.isTracing )
      TraceLog.exit("processExists = " + processExists);

    return processExists;
  }

  private void processEngineMessage( EngineMessage engineMessage, int deliveryCount , int ALSC_Level )
    throws SQLException, Throwable
  {
    if( TraceLog.isTracing)
      TraceLog.entry();

    if( engineMessage == null)
    {
      return;
    }

    Tom tom = TomFactory.getInstance().getTom();

    try
    {
      int numberOfALSC_Levels = getProcessJMSQueueManager().getMaxTimesInRetentionQueue() + 1; // +1 for hold queue
      
      int retryCount = 
         // count on the delivery attempts on the current level
         deliveryCount
         // count all attempts on previous levels
         + (ALSC_Level * MAX_DELIVERY_COUNT_BEFORE_MSG_GOES_TO_RETENTION_QUEUE )
      ;  

      int maxNumberRetries = MAX_DELIVERY_COUNT_BEFORE_MSG_GOES_TO_RETENTION_QUEUE 
          * numberOfALSC_Levels;
      
      // set retryCount as measurement on the engine message 
      // to compare against maxNumberRetries on Engine
      engineMessage.setRetryCount( (short) (retryCount -1));
      
      // maxNumberRetries has to be set to the correct value by the MDB
      engineMessage.setMaxNumberRetries( (short)(maxNumberRetries-1) );
      
      engineMessage.setTransactionalContext( this );

      if( TraceLog.isTracing )
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "Retry Count was set to " + (short) (retryCount -1) + " on EngineMessage " 
            +  engineMessage.toString());
      }
      
      BpelEngine engine = BpelEnginePool.getInstance().aquireReusableEngine();
      
      ProcessExecutionContext execCtx = (ProcessExecutionContext) 
        engineMessage.getServiceContext( engine );
      
      if( execCtx == null )
      {
        if( engineMessage instanceof BpelRecoverAgedMsgsMessage)
        {
          engine.onMessage( engineMessage, new EngineContextImpl( ) );
          tom.flush();
          return;
        }
        
        if( TraceLog.isTracing )
        {
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "Execution context does not exist or could not be received.");
        }
        
        if ( processExists(engineMessage.getPIID(), tom))
        {
          //  a delete process WO does not need execution context, but it requires ProcessWorkObject
          if (engineMessage instanceof BpelDeleteProcessEngineMessage)
          {
            // Create ProcessWorkObject with serializable objects
            ProcessWorkObject pwo = null;
            pwo = ProcessExecutionContext.newProcessWorkObject(engineMessage,
                                                               getProcessFactory(),
                                                               null); 
            pwo.run();

            if( TraceLog.isTracing)
              TraceLog.trace( TraceLogger.TYPE_DEBUG, "Returned from run() method.");

            if(pwo.rollbackRequired()){
              if( TraceLog.isTracing)
                TraceLog.trace( TraceLogger.TYPE_DEBUG, "Returned ProcessWorkObject indicated that a transaction rollback is required.");
              _msgDrivenCtx.setRollbackOnly();
            }
            
            return; 
          }

          if( TraceLog.isTracing)
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "Transaction is going to be rolled back because message requires execution context.");

          // Couldn't retrieve execution context object and message requires this object
          _msgDrivenCtx.setRollbackOnly();
          return;
        }

        if( TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_EVENT, "Received erroneous message in ProcessMDB ( Could not retrieve ExecutionContext). Received JMS Message = " + _inMessage );
        if( TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_EVENT, "Received EngineMessage = " + engineMessage);

        // Couldn't retrieve execution context object and process does not exist any more.
        // The message is treated as processed and its saved copy is removed.
        if (engineMessage instanceof BpelEngineMessage)
        {
          PKID savedMsgKey = ((BpelEngineMessage)engineMessage).getId();
          if (savedMsgKey != null)
          {
            tom.deleteSavedEngineMessageB(savedMsgKey);
          }
        }

        return;
      }

      if( TraceLog.isTracing )
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "Create ProcessWorkObject and call go() on ProcessExecutionContext..." );
      }
      
      // write the actual state to database before executing the work object
      tom.flush();
      
      //Create ProcessWorkObject with serializable objects
      ProcessWorkObject pWorkObj =
        ProcessExecutionContext.newProcessWorkObject( engineMessage,getProcessFactory(), execCtx.getStarterExpires() );

      pWorkObj = execCtx.go(pWorkObj);
      
      if( TraceLog.isTracing)
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "Returned from go() method.");

      if(pWorkObj.rollbackRequired()){
        if( TraceLog.isTracing)
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "Returned ProcessWorkObject indicated that a transaction rollback is required.");
        _msgDrivenCtx.setRollbackOnly();
      }
    }
    catch (Throwable t)
    {
      // a throwable was catched here. Tx should rollback
      _msgDrivenCtx.setRollbackOnly();

      // Log the exception messages
      logExceptionMessages( t );

      if( TraceLog.isTracing)
      {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "Transaction is going to be rolled back.");
        TraceLog.trace( TraceLogger.TYPE_DEBUG, t );
      }
      return;
    }
    finally
    { 
      // flush pending changes to the database
      tom.flush();
      
      if( TraceLog.isTracing)
        TraceLog.exit();  
    }
    
  }

  /*
   * Retrieve the object which is transmitted within the JMS message. The method returns null
   * if no object could be retrieved.
   *
   * @param msg incoming JMS messages
   * @return The object which was sent with the JMS message, e.g. an incoming message or
   *         a framework message. Null is returned if no object could be retrieved.
   */
  private Object unwrapMessage(javax.jms.Message msg) throws JMSException, SQLException
  {
    if( TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    Object unwrappedMessage = null;
    Tom tom;

    try
    {
      if (msg instanceof ObjectMessage)
      {
        // --------------------------------------------------------------------------
        // Case 1: ObjectMessage
        // --------------------------------------------------------------------------

        String corrID = msg.getJMSCorrelationID();

        // without correlation id the payload is an engine, framework or client message;
        // otherwise it is an asynchronous response
        if ( corrID == null )
        {
          Object messageObject=null;
          try
          {
            // Try to get object from JMS message.
            messageObject = ((ObjectMessage)msg).getObject();
          }
          catch (Exception ex)
          {
            ignoreMessage("Could not read payload of ObjectMessage.", msg);
          }

          if (messageObject instanceof EngineMessage ||
              messageObject instanceof FrameworkMessage)
          {
            unwrappedMessage = messageObject;
            if( TraceLog.isTracing )
              TraceLog.trace( TraceLogger.TYPE_DEBUG, "Received engineMessage or framework message in MDB.");
          }
          else if (messageObject instanceof ClientObjectWrapper)
          {
            unwrappedMessage = messageObject;
            if( TraceLog.isTracing )
              TraceLog.trace( TraceLogger.TYPE_DEBUG, "Received processProviderMessage message in MDB.");
          }
        }
        else {

          // Asynchronous response received
          InvocationCorrelationId iCorId =
            new InvocationCorrelationId(msg.getJMSCorrelationID());

          tom = TomFactory.getInstance().getTom();
                    
          try             
          { 
            unwrappedMessage =
              AsynchronousResponseMessageFactory.createAsynchronousResponseMessage(iCorId, msg );
          }
          catch (Exception ex)
          {
            // a throwable was catched here. Tx should rollback
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Transaction is going to be rolled back.");
            }

            _msgDrivenCtx.setRollbackOnly();
            logExceptionMessages( ex );
          }
          finally
          { 
            tom.flush();
          }

          if( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "Received ObjectMessage with Correlation ID " + msg.getJMSCorrelationID().toString() +
              " in ProcessMDB. Creating new asynchronous response message.");
        }
      } // message is ObjectMessage
      else if (msg instanceof TextMessage)
      {
        // --------------------------------------------------------------------------
        // Case 2: TextMessage
        // --------------------------------------------------------------------------

        if ( msg.getJMSCorrelationID() == null )
        {
          ignoreMessage("TextMessage has no correlation id.", msg);
        }
        else
        {
          InvocationCorrelationId iCorId =
            new InvocationCorrelationId(msg.getJMSCorrelationID());

          tom = TomFactory.getInstance().getTom();
          
          try
          {
            unwrappedMessage =
              AsynchronousResponseMessageFactory.createAsynchronousResponseMessage(iCorId,
                                                                                   msg );
          }
          catch (Exception ex)
          {
            // a throwable was catched here. Tx should rollback
            _msgDrivenCtx.setRollbackOnly();

            // Log the exception messages
            logExceptionMessages( ex );

            if( TraceLog.isTracing)
            {
              TraceLog.trace( TraceLogger.TYPE_DEBUG, "Transaction is going to be rolled back.");
              TraceLog.trace( TraceLogger.TYPE_DEBUG, ex );
            }
          }
          finally
          {  
            tom.flush();
          }

          if( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "Received TextMessage with Correlation ID " + msg.getJMSCorrelationID().toString() +
              " in ProcessMDB. Creating new asynchronous response message.");
        }
      }
      
      // process on alarm or receive timeout
      else if (msg instanceof BytesMessage) 
      {
        // --------------------------------------------------------------------------
        // Case 3: OnAlarm message
        //    or 
        //           BpelRecoverAgedMsgsMessage
        // --------------------------------------------------------------------------
        
        if( TraceLog.isTracing )
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "Received BytesMessage in ProcessMDB.");
        
        BytesMessage byteMessage = (BytesMessage) msg;

        // Determine the size of the serialized object from the first 4 bytes.
        byte[] sizeInfo = new byte[4]; // occupies 4 Bytes
        byteMessage.readBytes(sizeInfo);
        int sizeInfoAsInt = SerializerDeserializer.getSizeInfoAsInt(sizeInfo);

        if(TraceLog.isTracing)
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "Received sizeInfo: " + sizeInfoAsInt + "." );

        if (sizeInfoAsInt == 0){
          ignoreMessage("Payload of BytesMessage was empty.", msg);
        }
        else if (sizeInfoAsInt > 100000){
          // Let's avoid weird requests
          ignoreMessage("BytesMessage too large.", msg);
        }
        else {
          // Load the payload into a byte array object.
          byte[] data = new byte[sizeInfoAsInt];

          int countRead = byteMessage.readBytes(data);
          if(countRead != sizeInfoAsInt){
            ignoreMessage("Unable to read " + sizeInfoAsInt + " bytes from BytesMessage. Found " + countRead + " bytes." , msg);
          }
          else {
            // Now, deserialize the bytes and determine what was sent
            Object deserializedObject = null;
            try {
              deserializedObject = _serializer.deserialize(data);

              if (deserializedObject instanceof BpelOnAlarmEngineMessage) {
                unwrappedMessage = (BpelOnAlarmEngineMessage) deserializedObject;
              }
              else if (deserializedObject instanceof BpelOnAlarmEngineMessageForEH) {
                unwrappedMessage = (BpelOnAlarmEngineMessageForEH) deserializedObject;
              }
              else if (deserializedObject instanceof BpelRecoverAgedMsgsMessage) {
                unwrappedMessage = (BpelRecoverAgedMsgsMessage) deserializedObject;
              }
              else{
                unwrappedMessage = null;
                ignoreMessage("BytesMessage did not contain a BpelOnAlarmEngineMessage.", msg);
              }
            }
            catch (Exception ex) {
              if(TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);

              unwrappedMessage =  null;
              ignoreMessage("BytesMessage did not contain a deserializable BpelOnAlarmMessage.", msg);
            }
          }
        }
      }
    }
    catch (Throwable t)
    {
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Transaction is going to be rolled back.");
      }

      _msgDrivenCtx.setRollbackOnly();
      logExceptionMessages( t );
    }
    finally
    { 
      if( TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }
    return unwrappedMessage;
  }

  /*
   * Counts up the retention queue counter of the queue manager,
   * unless quiesce mode is on.
   */
  private void incrementRetentionQueueCounter()
  {
    if( TraceLog.isTracing)
      TraceLog.entry();

    synchronized (_quiesceModeLock)
    {
      if (_isQuiesceMode) return;
    }

    getProcessJMSQueueManager().incrementRetentionQueueCounter();

    if( TraceLog.isTracing)
      TraceLog.exit();
  }


  /**
   * Sets the quiesce mode and logs the change.
   * @param isQuiescemode true to enter quiesce mode, false to leave it
   */
  private void setQuiesceMode(boolean isQuiescemode )
  {
    if( TraceLog.isTracing)
      TraceLog.entry( "isQuiescemode = " + isQuiescemode );

    if (isQuiescemode )
    {
      getProcessFactory().getMessageLogger().message( MessageLogger.TYPE_WARNING,
        "Engine.QuiesceModeEntered");
    }
    else
    {
      getProcessFactory().getMessageLogger().message( MessageLogger.TYPE_INFO,
        "Engine.QuiesceModeLeft");
    }

    _isQuiesceMode = new Boolean(isQuiescemode);

    if( TraceLog.isTracing)
      TraceLog.exit();
  }

  /** Helper method to distinguish between quiesce mode on and off. Basically
   *  it translates the object Boolean into a primitive boolean type.
   *  @return returns true if quiesce mode is enabled on process container and false if disabled.
   */
  private boolean isQuiesceMode()
  {
    return _isQuiesceMode.booleanValue();
  }

  
  private boolean isMessageTypeSupported(Message msg)
  {
    // Accept messages if it is an ObjectMessage or TextMessage.
    // Accept a BytesMessage only if it has no correlation id.
    boolean ret = false;

    if (!ret && msg instanceof ObjectMessage)
    {
      ret = true;
    }

    if (ret || (msg instanceof TextMessage))
    {
      ret = true;
    }

    try
    {
      if (ret || (msg instanceof BytesMessage && msg.getJMSCorrelationID() == null))
      {
        ret = true;
      }
    }
    catch (Exception e)
    {
      // a throwable (probably JMSException) was catched here. Tx should rollback

      if( TraceLog.isTracing)
      { 
        TraceLog.trace( TraceLogger.TYPE_EVENT, e );
        TraceLog.trace( TraceLogger.TYPE_DEBUG, "Transaction is going to be rolled back.");
      }
      
      _msgDrivenCtx.setRollbackOnly();     
    }
    return ret;
  }

  public boolean isRollbackRequired()
  {
    return _msgDrivenCtx.getRollbackOnly();
  }
  
  public void setRollbackOnly()
  {
    _msgDrivenCtx.setRollbackOnly();
  }

  private void readObject(ObjectInputStream in)
  throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();

    // transient members are created again on demand
    _processFactory = null;

    try
    {
      _processJMSQueueManager = null;
    }
    catch (Exception e)
    {
      if ( TraceLog.isTracing )
      {
        TraceLog.trace( TraceLogger.TYPE_EVENT,
             e );
        TraceLog.trace( TraceLogger.TYPE_DEBUG,
             "Transaction is going to be rolled back.");
      }
    }
  }

  //-----------------------------------------------------------------------------------------
  private static final long                  serialVersionUID = 3206093459760846163L;
  public static final long EXPIRATION_NEVER = 0;


  private int TIME_TO_WAIT_IN_QUIESCE_MODE = 2000;   //time to wait in quiesce mode (milliseconds).

  private transient ProcessFactory            _processFactory = null;
  private MessageDrivenContext                _msgDrivenCtx = null;
  private transient Message					  _inMessage = null;
  private transient ProcessJMSQueueManager    _processJMSQueueManager = null;

  //Quiese mode = false: normal processing
  //Quiese mode = true : messages are not processed normally until a message succeeds
  private static volatile Boolean                   _isQuiesceMode = new Boolean(false);

  // monitor guarding changes of the quiesce mode
  private static final Object                       _quiesceModeLock = new Object();

  // JMS messages are not processed until WebSphere is open for ebusiness
  private static boolean							_webSphereIsOpenForEbusiness = false;

  // Initialize de-/serializer that will be used to deserialize the message
  private static final SerializerDeserializer _serializer = new ExtendedSerializerDeserializer();

  /**
   * Number of deliveries of a message after which it is passed to the retention queue.
   */
  public static final int MAX_DELIVERY_COUNT_BEFORE_MSG_GOES_TO_RETENTION_QUEUE = 3;

  
  //true if the retention queue might contain messages.
  //reset to false after the retention queue has been drained.
  private boolean _retentionQueueMightBeNotEmpty=true;

  private boolean                                _isTestMessage = false;
	

  private int exceptionType = 0 ; 
  
  public int getExceptionType()
  {
    return this.exceptionType;
  }

  public void setExceptionType(int exType)
  {
    this.exceptionType = exType;
  }
    
  
  
  
  /**
   * Marks WebSphere as open for ebusiness.
   * The ProcessMDB will now consume and process JMS Messages 
   */
  public static void setWebSphereIsOpenForEbusiness() 
  {
    _webSphereIsOpenForEbusiness = true;
  }
}
