package com.ibm.bpe.framework.navigation;

import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.DbTransactionHelper;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.SavedEngineMessageB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.helper.DbTransactionHelperImpl;
import com.ibm.bpe.engine.BpelDeleteProcessEngineMessage;
import com.ibm.bpe.engine.BpelEngineMessage;
import com.ibm.bpe.engine.BpelReplyMessage;
import com.ibm.bpe.engine.EngineContextImpl;
import com.ibm.bpe.engine.ProcessEngine;
import com.ibm.bpe.engine.observer.StateObserver;
import com.ibm.bpe.engine.observer.StateObserverContextImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.InternalQueueSender;
import com.ibm.bpe.framework.ProcessEnginePool;
import com.ibm.bpe.framework.ProcessExecutionContext;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.ExtendedSerializerDeserializer;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.SerializerDeserializer;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.jms.JMSException;
import javax.transaction.Status;
import javax.transaction.UserTransaction;

/**
 * Session Bean implementation class ProcessNavigationBean.
 */
public class ProcessNavigationBean implements SessionBean
{
  public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2011.\n\n";

  /**
   * Maximum the number of parallel recoveries that are allowed.
   * If this value is exceeded the additional calls return immediately.
   */
  public final static String MAX_NUM_OF_RECOVERY_THREADS = "WmbRecovery.maxNumberOfThreads";

  /**
   * If this property is set to "true", recovery uses the old algorithm which
   * queries all saved messages.
   */
  public final static String RECOVERY_USE_OLD_ALGORITHM = "WmbRecovery.useAlgorithmWithQueryAllMessages";

  /**
   * Maximum number of message ids that are queried per recovery iteration.
   */
  public final static String RECOVERY_QUERY_THRESHOLD = "WmbRecovery.queryThreshold";

  public static int        _maxNumberOfRecoveryThreads   = 1;
  public static int        _numberOfActiveRecoveryThreads = 0;
  public static int        _queryThreshold               = 10;

  public static boolean    _recoveryInitialized = false;
  public static Integer    _semRecoveryThread   = new Integer(0);
  
  private SessionContext _sessionCtx = null;
  
  /** Provides serialization and deserialization methods */
  private transient SerializerDeserializer _ser = null;
  
  private static final String[] _tranStatus = {

    "STATUS_ACTIVE",

    "STATUS_MARKED_ROLLBACK",

    "STATUS_PREPARED",

    "STATUS_COMMITTED",

    "STATUS_ROLLEDBACK",

    "STATUS_UNKNOWN",

    "STATUS_NO_TRANSACTION",

    "STATUS_PREPARING",

    "STATUS_COMMITTING",

    "STATUS_ROLLING_BACK" };


  /**
   * Get the serializer...if it hasn't been created yet...create it.
   * 
   * @return Defines serialize/deserialize methods to be used
   */
  private SerializerDeserializer getSerializer()
  {
    if (_ser == null) {
      _ser = new ExtendedSerializerDeserializer();
    }

    return _ser;
  }
 
  
  private static final long serialVersionUID = 1L;

  /**
   * @return the sessionContext
   */
  public SessionContext getSessionContext() {
    return _sessionCtx;
  }

  /**
   * @param ctx, the sessionContext to set
   */
  public void setSessionContext(SessionContext ctx) {
    this._sessionCtx = ctx;
  }

  /**
   * @throws CreateException
   * 
   * @see javax.ejb.SessionBean#ejbCreate()
   */
  public void ejbCreate() throws CreateException 
  {
	// not implemented yet
  }

  /**
   * @see javax.ejb.SessionBean#ejbActivate()
   */
  public void ejbActivate() 
  {
	// not implemented yet
  }

  /**
   * @see javax.ejb.SessionBean#ejbPassivate()
   */
  public void ejbPassivate() 
  {
	// not implemented yet
  }

  /**
   * @see javax.ejb.SessionBean#ejbRemove()
   */
  public void ejbRemove() 
  {
    // not implemented yet
  }
  
  
  
  /**
   * This method recovers all aged messages, either with the old algorithm
   * or with the new one, depending on RECOVERY_USE_OLD_ALGORITHM.
   */
  public void recoverAgedMessages()
  {
    if ( TraceLog.isTracing )
      TraceLog.entry();
    
    if ( "true".equals(Environment.getProperty(RECOVERY_USE_OLD_ALGORITHM)) ) {
      recoverAgedMessagesOld();
    }
    else {
      recoverAgedMessagesNew();
    }
    
    if ( TraceLog.isTracing )
      TraceLog.exit();
  }
  
  
  /**
   * This method recovers the saved messages in chunks of at most the query
   * threshold, as long as messages are found. Only a limited number of
   * recovery threads may run in parallel.
   */
  private void recoverAgedMessagesNew()
  {
    if ( TraceLog.isTracing )
      TraceLog.entry();
    
    UserTransaction tx = null;
    
    boolean returnImmediately = false;
    synchronized (_semRecoveryThread) {

      // The properties are read once per JVM, on the first recovery call; later changes to them
      // are not picked up.
      if (!_recoveryInitialized) {
        initializeRecovery();
        _recoveryInitialized = true;
      }

      // The counter check and the increment happen under the same lock, so at most
      // _maxNumberOfRecoveryThreads callers get past this point; all others return at once without
      // recovering anything.
      if (_numberOfActiveRecoveryThreads >= _maxNumberOfRecoveryThreads) {
        returnImmediately = true;;
      } else {
        _numberOfActiveRecoveryThreads++;
      }
    }

    if (returnImmediately) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "RecoveryThread started but "
            + "returns immediately because already "
            + _numberOfActiveRecoveryThreads
            + " are running and maximum is set to "
            + _maxNumberOfRecoveryThreads);
      }
    } else {
      List msgIds = null;
      try {

        tx = getSessionContext().getUserTransaction();

        msgIds = getMessageIdListWithUR();
        // Each pass recovers at most _queryThreshold ids and then queries again; the loop ends
        // when a query returns no ids or the same ids as the previous pass. Messages already
        // flagged with reason 1 are skipped in recoverSingleMessage.
        List previousIds = null;
        while (msgIds.size() > 0 && !msgIds.equals(previousIds)) {
          iterateOverAgedMessageIds(msgIds);
          previousIds = msgIds;
          msgIds = getMessageIdListWithUR();
        } 
      } catch (Exception e) {
        if (TraceLog.isTracing) {
          TraceLog
              .trace(TraceLogger.TYPE_DEBUG,
                  "Tried to commit Transaction and caught Exception "
                      + e);
        }
        FFDCFilter.processException(e, this.getClass().getName(),
            "231", this, new Object[] {msgIds});

      } finally {

        // The decrement must stay in the finally block; if an exception skipped it, the slot would
        // stay taken and once the maximum is reached every later recovery call would return
        // immediately.
        synchronized (_semRecoveryThread) {
          _numberOfActiveRecoveryThreads--;
        }

        try {
          if (tx.getStatus() == Status.STATUS_ACTIVE) {
            tx.commit();
          } else if (tx.getStatus() == Status.STATUS_MARKED_ROLLBACK) {
            tx.rollback();
          }
        } catch (Exception e) {
          if (TraceLog.isTracing) {
            TraceLog
                .trace(TraceLogger.TYPE_DEBUG,
                    "Tried to commit Transaction and caught Exception "
                        + e);
          }
          FFDCFilter.processException(e, this.getClass().getName(), "215", this,
	              new Object[] {msgIds});
        }
      }
    }
    if ( TraceLog.isTracing )
      TraceLog.exit();
  } 
  
 /**
  * Reads the thread limit and the query threshold from the environment. A missing value keeps the
  * default (1 thread, 10 ids); a value that cannot be parsed is reported and also keeps the
  * default.
  */
 private void initializeRecovery() {
    String maxNumRecoveryThreads = Environment
        .getProperty(MAX_NUM_OF_RECOVERY_THREADS);
    if (maxNumRecoveryThreads != null) {
      try {
        if (TraceLog.isTracing) {
          TraceLog
              .trace(TraceLogger.TYPE_DEBUG,
                  "About to parse MaxNumRecoveryThreads "
                      + maxNumRecoveryThreads);
        }
        _maxNumberOfRecoveryThreads = Integer
            .parseInt(maxNumRecoveryThreads);
      } catch (Exception e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "Tried to parse MaxNumRecoveryThreads "
                  + maxNumRecoveryThreads
                  + " and caught Exception " + e);
        }
        FFDCFilter.processException(e, this.getClass().getName(), "247",
            this, new Object[] { maxNumRecoveryThreads });
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "MaxNumRecoveryThreads="
          + _maxNumberOfRecoveryThreads);
    }

    String threshold = Environment.getProperty(RECOVERY_QUERY_THRESHOLD);
    if (threshold != null) {
      try {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "About to parse QueryThreshold "
                  + threshold);
        }
        _queryThreshold = Integer.parseInt(threshold);
      } catch (Exception e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "Tried to parse QueryThreshold "
                  + threshold
                  + " and caught Exception " + e);
        }
        FFDCFilter.processException(e, this.getClass().getName(), "258",
            this, new Object[] { threshold });
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "QueryThreshold="
          + _queryThreshold);
    }
  }

 /**
  * Runs the id query in its own short transaction, committing or rolling back any transaction left
  * open before. It returns at most _queryThreshold ids selected with argument 2.
  */
 private List getMessageIdListWithUR() {
    List msgIds = null;
    UserTransaction tx = getSessionContext().getUserTransaction();
    // commit current TX, if started
    try {
      if (tx.getStatus() == Status.STATUS_ACTIVE) {
        tx.commit();
      } else if (tx.getStatus() == Status.STATUS_MARKED_ROLLBACK) {
        tx.rollback();
      }
      tx.begin();
    } catch (Throwable e) {

      if (TraceLog.isTracing) {
        TraceLog
            .trace(TraceLogger.TYPE_DEBUG,
                "Tried to begin Transaction and caught Exception "
                    + e);
      }
      Assert.assertion(false, "Could not start transaction");
    }

    // query the first msgs for recovery and return the ids
    Tom tom = TomFactory.getInstance().getTom();
    // The "UR" in the name suggests an uncommitted read, so the list may include rows that another
    // transaction later changes; recoverSingleMessage reads each row again for update before
    // acting on it.
    msgIds = tom.getSavedEngineMessagesIDsWithUR(2,_queryThreshold);
    
    try {
      tx.commit();
    } catch (Throwable e) {
      if (TraceLog.isTracing) {
        TraceLog
            .trace(TraceLogger.TYPE_DEBUG,
                "Tried to commit query Transaction and caught Exception "
                    + e);
      }
      FFDCFilter.processException(e, this.getClass().getName(),
          "230", this,
          new Object[] { msgIds });
      try {
        tx.rollback();
      } catch (Exception e1) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST,
              "exception occured during rollback: " + e1);
        }

        FFDCFilter.processException(e, this.getClass()
            .getName(), "269", this, new Object[] { msgIds });
      }
    }
    return msgIds;
  }

 private void iterateOverAgedMessageIds(List msgIds) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    for (Iterator iter = msgIds.iterator(); iter.hasNext();) {
      PKID pkid = (PKID) iter.next();
      recoverSingleMessage(pkid);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
 
  /**
   * Each message gets its own transaction, so a failure affects only that message. The row is
   * re-read for update, so a message another worker already flagged with reason 1 is not sent
   * twice.
   */
  void recoverSingleMessage(PKID pkid) {
    SavedEngineMessageB savedEngineMsg = null;
    UserTransaction tx = getSessionContext().getUserTransaction();
    // commit current TX, if started
    try {
      if (tx.getStatus() == Status.STATUS_ACTIVE) {
        tx.commit();
      } else if (tx.getStatus() == Status.STATUS_MARKED_ROLLBACK) {
        tx.rollback();
      }
      tx.begin();
    } catch (Throwable e) {

      if (TraceLog.isTracing) {
        TraceLog
            .trace(TraceLogger.TYPE_DEBUG,
                "Tried to begin Transaction and caught Exception "
                    + e);
      }
      Assert.assertion(false, "Could not start transaction");
    }

    // query the msg for recovery and update the type
    Tom tom = TomFactory.getInstance().getTom();
    try {
      if (TraceLog.isTracing) {
        TraceLog
            .trace(
                TraceLogger.LEVEL_FINEST,
                "trying to get the SavedEngineMessageB '"
                    + pkid
                    + "' for update and mark it as JMS navigation");
      }
      savedEngineMsg = tom.getSavedEngineMessageB(pkid, true);
      // Reason 1 marks a message as already handed to JMS; a missing row or one already marked is
      // left alone, and the transaction just commits.
      if ((savedEngineMsg != null) && (savedEngineMsg.getReason() != 1)) {
        // check if the AM is in the NavigationMessageHandler list and remove it if yes
        if (NavigationMessageHandler.containsMessage(pkid))
        {
          // remove the message from the list to save working on it once it becomes last in this list
          NavigationMessageHandler.removeMessageFromList(pkid);
        }
        
        // update the type, to prepare it for Navigation
        savedEngineMsg.setReason(1);

        // deserialize the engine message and send it via JMS
        BpelEngineMessage engineMessage = null;

        if (TraceLog.isTracing) {
          TraceLog
              .trace(TraceLogger.LEVEL_FINEST,
                  "trying to deserialize the contained BpelEngineMessage");
        }
        // deserialize
        byte[] ba = savedEngineMsg.getEngineMessageS();
        // The message is stored either as a serialized byte array or as an object; the byte form
        // is used when present.
        if (ba != null) {
          try {
            engineMessage = (BpelEngineMessage) getSerializer()
                .deserialize(ba);
          } catch (Throwable exc) {
            // A deserialization failure is reported and rethrown. The exception is caught further
            // down, so the reason change is rolled back and nothing is sent.
            FFDCFilter.processException(exc, this.getClass().getName(),
                "248", this, new Object[] { savedEngineMsg });
            throw new ProcessError("Error during Deserialization", exc);
	    		   
          }
        } else {
          engineMessage = (BpelEngineMessage) savedEngineMsg
              .getEngineMessageL();
        }
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST,
              "handing message over to JMS - " + engineMessage.getId());
        }
        InternalQueueSender
            .sendInternalMessageAfterRetries(engineMessage);
      }
      tx.commit();
    } catch (Throwable e) {
      if (TraceLog.isTracing) {
        TraceLog
            .trace(TraceLogger.TYPE_DEBUG,
                "tried to iterate over aged messages and caught: "
                    + e);
      }
      try {
        tx.rollback();
      } catch (Exception e1) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "exception occured during rollback: " + e1);
        }
      }
    } finally {
      try {
        if (tx.getStatus() == Status.STATUS_ACTIVE) {
          tx.commit();
        }
      } catch (Exception e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "tried to commit transaction and caught: " + e);
        }        
      }
    }
    if ( TraceLog.isTracing )
      TraceLog.exit();
  }

	
  /**
   * This method queries all saved messages, collects those that are older
   * than the maximum message age and hands them over to
   * iterateOverAgedMessages.
   */
  public void recoverAgedMessagesOld()
  {
    if ( TraceLog.isTracing )
      TraceLog.entry();
    
    UserTransaction tx = getSessionContext().getUserTransaction();
    
    // commit current TX, if started
    try {
      if(tx.getStatus() == Status.STATUS_ACTIVE){
        tx.commit();
      }

      tx.begin();
    }
    catch (Exception e) {
      if (TraceLog.isTracing) {
        TraceLog
        .trace(TraceLogger.TYPE_DEBUG,
            "Tried to begin a new User TX and caught Exception "
            + e);
      }

      Assert.assertion(false, "Could not start transaction");
    }
    
    // query all persistent messages to
    // be able to identify aged messages
    Tom tom = TomFactory.getInstance().getTom();

    try {
      // calculate time; limit for recover..
      UTCDate now = new UTCDate();
      // The cutoff is the current time minus the maximum message age. For example, with a maximum
      // age of 600000 ms, only messages created more than ten minutes ago are recovered.
      long millis = now.getTime() - Environment.getMaxMessageAge();
      UTCDate timeForCleanup = new UTCDate(millis);
			
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cleanup time limit = " + timeForCleanup);
      }
			
      // Loads every saved message selected with argument 2 in a single query, which is why this
      // path is the alternative to the chunked one.
      List<SavedEngineMessageB> msgs = tom.getSavedEngineMessagesUR(2);
      List<SavedEngineMessageB> msgsToCleanUp = new ArrayList<SavedEngineMessageB>();
			
      // jump onto every message...
      for (SavedEngineMessageB savedEngineMessageB : msgs) {
        UTCDate created = savedEngineMessageB.getCreationTime();
        PKID pkid = savedEngineMessageB.getPKID();
				
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "found message with timestamp " + created);
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "NavigationMessagehandler contains message = " + NavigationMessageHandler.containsMessage(pkid));
        }
				
        // and try to identify the aged ones..
        if (created.before(timeForCleanup)){
					
          // send aged message(s) to JMS queue...
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "EngineMessage: " + pkid.toString()
                + " was not processed until the clean up time limit: " + timeForCleanup
                + " - marking this aged message to be send to the BPE INT via JMS for recovery.");
          }
					
          // embrace the aged message(s) for processing it via JMS.
          msgsToCleanUp.add(savedEngineMessageB);
          
          if (NavigationMessageHandler.containsMessage(pkid))
          {
            // remove the message from the list to save working on it once it becomes last in this list
            NavigationMessageHandler.removeMessageFromList(pkid);
          }
          
        }
      }
      
      // log how many messages are sent to the JMS queue
      if (msgsToCleanUp.size() > 0){
        NavigationMessageHandler.getMessageLogger().message(MessageLogger.TYPE_INFO, 
        "Engine.MessageSendToJMSQueue", Integer.toString(msgsToCleanUp.size()));
      }
      
      // and commit this transaction
      tx.commit();
      
      // not working on the aged actual messages, sending them to JMS.
      iterateOverAgedMessages(msgsToCleanUp);
    }
    catch (Exception e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "tried to commit transaction and caught: " + e);        
      }
    }
    finally{
      try {
        if(tx.getStatus() == Status.STATUS_ACTIVE){
          tx.commit();
        }
      } catch (Exception e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "tried to commit transaction and caught: " + e);
        }        
      }
    }

    if ( TraceLog.isTracing )
      TraceLog.exit();
  }
  
  
  /**
   * Hands the given aged messages over to the internal JMS queue, each one in
   * its own transaction, and then assigns messages to idle workers.
   */
  private void iterateOverAgedMessages(List<SavedEngineMessageB> msgsToCleanUp)
  {
    if ( TraceLog.isTracing )
      TraceLog.entry();
   
    UserTransaction tx = getSessionContext().getUserTransaction();
    
    for (SavedEngineMessageB savedEngineMsg : msgsToCleanUp)
    {
      try
      {
        tx.begin();
        
        Tom tom = TomFactory.getInstance().getTom();
        
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST,
              "trying to get the SavedEngineMessageB '"
              + savedEngineMsg.getPKID()
              + "' for update and mark it as JMS navigation");
        }
        SavedEngineMessageB savedEngineMessageForUpdate = 
          tom.getSavedEngineMessageB(savedEngineMsg.getPKID(), true);
        
        // The row is read again for update because the snapshot from the scan may be out of date;
        // a message already flagged with reason 1 is skipped.
        if ((savedEngineMessageForUpdate != null) && (savedEngineMessageForUpdate.getReason() != 1)) {

          // update the type, to prepare it for Navigation
          savedEngineMessageForUpdate.setReason(1);

          BpelEngineMessage engineMessage = null;
  
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST,
                "trying to deserialize the contained BpelEngineMessage");
          }
          // deserialize
          byte[] ba = savedEngineMsg.getEngineMessageS();
          if (ba != null) {
            try {
              engineMessage = (BpelEngineMessage) getSerializer()
                  .deserialize(ba);
            } catch (Throwable exc) {
              // As in the chunked path, a deserialization failure is rethrown, so the catch
              // below rolls back this message's reason update.
              throw new ProcessError("Error during Deserialization",exc);
            }
          } else {
            engineMessage = (BpelEngineMessage) savedEngineMsg
                .getEngineMessageL();
          }
          
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "handing message over to JMS - " + engineMessage.getId());
          }
          
          //Put the message on the internal queue so that it can be processed.
          InternalQueueSender.sendInternalMessageAfterRetries(engineMessage);
        }
        tx.commit();
      }
      catch (Throwable xcpt){
        
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "failed to send aged messages to JMS due to: "
              + xcpt + "trigger ROLLBACK");
        }
        
        FFDCFilter.processException(xcpt, this.getClass().getName(),
            "237", this, new Object[] {msgsToCleanUp });
        try{
          tx.rollback();
        }
        catch (Exception e){
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "exception occured during rollback: " + e);
          }
          FFDCFilter.processException(e, this.getClass().getName(),
              "243", this, new Object[] {msgsToCleanUp });
        }
      }     
    }
    
    try
    {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, 
        "trying to begin a new transaction to assign messages to idle workers");
      }
      
      tx.begin();
      
      // let the idle workers pick up the remaining messages
      NavigationMessageHandler.assignMessagesToIdleWorkers();
    }
    catch (Exception e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "tried to assign messages to idle workers and caught: " + e);
      }
    }
    finally{
      try {
        // Commit runs even when begin() failed; any exception from that is only traced.
        tx.commit();
      } catch (Exception e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "tried to commit transaction and caught: " + e);
        }        
      }
    }
    
    if ( TraceLog.isTracing )
      TraceLog.exit();
  }
  
  /**
   * Processes the given engine message in a new user transaction. Messages
   * that were delivered too often, or that have no execution context, are
   * handed over to JMS; otherwise the message is navigated in its execution
   * context. On failure the message is put back into the message list.
   * 
   * @ejb.interface-method
   */
  public void processNextMessage(EngineMessageWrapper engineMsgWrapper)
  {
    if ( TraceLog.isTracing ) {
      TraceLog.entry();
    }

    boolean rollbackRequired = false;
    
    UserTransaction tx = getSessionContext().getUserTransaction();
    try{
      DbTransactionHelper txHelper = new DbTransactionHelperImpl();
      
      if ( TraceLog.isTracing ) {
        // The status names are listed in the order of the javax.transaction.Status constants (0 to
        // 9), so the status code can be used directly as an index.
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"before starting new UserTransaction, status: "+_tranStatus[tx.getStatus()] + " isInGlobal: "+txHelper.isInGlobalTransaction());
      }
      
      // Only an active transaction is committed here; a transaction marked for rollback is left as
      // it is, so begin() would then fail and the outer catch requeues the message.
      if (tx.getStatus() == Status.STATUS_ACTIVE) {
        tx.commit();
      }
      tx.begin();
      if ( TraceLog.isTracing ) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"after starting new UserTransaction, status: "+_tranStatus[tx.getStatus()] + " isInGlobal: "+txHelper.isInGlobalTransaction());
      }
      
      ProcessEngine engine = ProcessEnginePool.getInstance().acquireReusableEngine();
      Tom tom = engine.getTom();
      
      int deliveryCount = engineMsgWrapper.getDeliveryCount();
      // A message delivered three or more times is no longer navigated locally; it is flagged with
      // reason 1 and handed to JMS. The failure paths below set the count to 3 so that the next
      // attempt takes this branch.
      if (deliveryCount >= 3){
        try{        
          // The wrapper is always removed from the list first. The PKID is checked again below
          // because the list may hold a separate entry for the same id.
          NavigationMessageHandler.removeMessageFromList(engineMsgWrapper);
          BpelEngineMessage engineMessage = engineMsgWrapper.getEngineMessage();
          PKID msgID = engineMessage.getId();
          SavedEngineMessageB savedEngineMessageForUpdate = 
                          tom.getSavedEngineMessageB(msgID, true);
          
          if (savedEngineMessageForUpdate != null) {
            // The message is sent only if no one flagged it with reason 1 before; the list entry
            // is removed either way.
            if (savedEngineMessageForUpdate.getReason() != 1) {
              // update the type, to prepare it for Navigation
              savedEngineMessageForUpdate.setReason(1);
            
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "handing message over to JMS - " + engineMessage.getId());
              }
              
              //Put the message on the internal queue so that it can be processed.
              InternalQueueSender.sendInternalMessageAfterRetries(engineMessage);
            }

            if (NavigationMessageHandler.containsMessage(msgID))
            {
              // remove the message from the list to save working on it once it becomes last in this list
              NavigationMessageHandler.removeMessageFromList(msgID);
            }
          }
        }
        catch (JMSException e){
          if (TraceLog.isTracing){
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"Caught JMS Exception " + e);
          }
          // A failed JMS send causes an assertion failure; its exception is handled by the outer
          // catch blocks, which roll back and requeue the message.
          Assert.assertion(false, "Cannot send JMS Message");
        }
      }
      else{
        BpelEngineMessage msg = engineMsgWrapper.getEngineMessage();
        ProcessExecutionContext execCtx = (ProcessExecutionContext) msg.getServiceContext(engine);
        // Without an execution context the message cannot be navigated in its context, so it is
        // handled here by type: delete messages, replies, or handing over to JMS.
        if (execCtx == null) {

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"no ExecutionContext found, sending Message to JMSe... ");
          }
          
          // check if we can delete the instance...      
          if (msg instanceof BpelDeleteProcessEngineMessage) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,"Deleting process "+msg.getPiid());
            }
            
            ProcessInstanceB process = tom.getProcessInstanceB(msg.getPiid(),
                false);
            if (process != null) {
              StateObserverContextImpl context = StateObserverContextImpl
                  .getStaticInstance(tom, null);
              context.setPIID(process.getPIID());
              StateObserver.getInstance()
                  .processDeleted(process, tom, context);
              tom.deleteProcessInstanceB(process);
            }
            // just delete the message, it is not sent to JMS
            PKID msgId = msg.getId();
            tom.deleteSavedEngineMessageB(msgId);
          }
          else if(msg instanceof BpelReplyMessage)
          {
            // Replies are processed right away on a second engine from the pool, with a fresh
            // engine context.
            ProcessEngine engine4LocalUse = ProcessEnginePool.getInstance().acquireReusableEngine();
            engine4LocalUse.onMessage(msg, new EngineContextImpl());
          }
          else {
            PKID pkid = msg.getId();
            
            SavedEngineMessageB savedEngineMsg = 
                tom.getSavedEngineMessageB(pkid, true);
  
            // As in recovery, a message already flagged with reason 1 is neither sent nor removed
            // from the list again.
            if ((savedEngineMsg != null) && (savedEngineMsg.getReason() != 1)) {
  
              // check if the AM is in the NavigationMessageHandler list and remove it if yes
              if (NavigationMessageHandler.containsMessage(pkid)) {
                // remove the message from the list to save working on it once it becomes last in this list
                NavigationMessageHandler.removeMessageFromList(pkid);
              }
  
              // update the type, to prepare it for Navigation
              savedEngineMsg.setReason(1);
  
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST,
                                    "handing message over to JMS - " + pkid);
              }
              CScopeProviderLocal bean = NavigationWorker.getCScopeProvider();
              bean.sendMessageToJMS( msg );
            }
          }         
        }

        else{
          try{          
            
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,"invoking WorkObject4ContextSwitch... ");
            }
            
            NavigationWorkObject4ContextSwitch work =
              execCtx.go(new NavigationWorkObject4ContextSwitch(engineMsgWrapper,execCtx));
            
            // The work object can ask for a rollback without throwing; the finally block then
            // rolls back and puts the message back into the list.
            rollbackRequired = work.rollbackRequired();
            
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,"returned from WorkObject4ContextSwitch... ");
            }
          }
          catch (Throwable e){
            // Runtime exceptions are rethrown unchanged; other throwables are wrapped in a
            // ProcessError. Both lead to a rollback and a requeue below.
            if (e instanceof RuntimeException) {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,"caught RuntimeException "+e);                
                TraceLog.trace(TraceLogger.TYPE_DEBUG," "+Arrays.toString(e.getStackTrace()));
              }
              throw (RuntimeException) e;
            }
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,"caught ProcessError "+e);
            }
            throw new ProcessError( e );
          }

        }
      }
    }
    catch (RuntimeException e){
      // set the delivery count to the maximum so that the message is handed over to JMS next time
      if (engineMsgWrapper != null) {
        // Any runtime failure forces the next delivery of this wrapper onto the JMS path instead
        // of retrying local navigation.
        engineMsgWrapper.setDeliveryCount(3);
      }
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      rollbackRequired = true;
    }
    catch (Throwable e){
      // set the delivery count to the maximum so that the message is handed over to JMS next time
      if (engineMsgWrapper != null) {
        engineMsgWrapper.setDeliveryCount(3);
      }
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      rollbackRequired = true;
    } 
    finally{
      try{
        // The wrapper is put back into the message list only on rollback or when ending the
        // transaction fails; after a commit it is not requeued.
        if (rollbackRequired){
          if(tx.getStatus() == Status.STATUS_ACTIVE || tx.getStatus() == Status.STATUS_MARKED_ROLLBACK){
            tx.rollback();
          }
          // put the message back into the list
          NavigationMessageHandler.addMessageToList(engineMsgWrapper);
        }
        else{
    	  if (tx.getStatus() == Status.STATUS_ACTIVE) {
            tx.commit();
          } else if (tx.getStatus() == Status.STATUS_MARKED_ROLLBACK) {
            tx.rollback();
            // put the message back into the list
            NavigationMessageHandler.addMessageToList(engineMsgWrapper);
          }
        }
      } 
      catch (Exception e2){
        if ( TraceLog.isTracing ) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"caught exception "+e2);
        }
        // If ending the transaction fails, the message is put back into the list even when the
        // work was meant to commit.
        NavigationMessageHandler.addMessageToList(engineMsgWrapper);
      }
      if ( TraceLog.isTracing )
        TraceLog.exit(Boolean.valueOf(rollbackRequired));
    }  
  }
}
