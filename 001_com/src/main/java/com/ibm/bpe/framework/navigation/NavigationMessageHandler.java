package com.ibm.bpe.framework.navigation;

import com.ibm.bpe.api.EngineEnforceRollbackError;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.BpelEngine;
import com.ibm.bpe.engine.BpelEngineMessage;
import com.ibm.bpe.engine.BpelStarterExpiredEngineMessage;
import com.ibm.bpe.engine.EngineMessage;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.InternalQueueSender;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.ExtendedSerializerDeserializer;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.MultiHashMap;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.asynchbeans.WorkException;
import com.ibm.websphere.jtaextensions.ExtendedJTATransaction;
import com.ibm.websphere.jtaextensions.NotSupportedException;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;
import java.util.Set;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.TransactionRolledBackException;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 *  Dispatches internal engine messages either to JMS or to the work manager based
 *  (AsyncBeans) navigation and keeps the list of messages waiting for a worker.
 */

public class NavigationMessageHandler {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2010."
                                         + "\n\n";

  /**
   * Number of delivery attempts allowed for an engine message.
   */
  public static final int MAX_DELIVERY_COUNT = 3;

  /**
   * Soft upper bound on how many wrappers _messages may hold before new messages are sent to JMS
   * instead. It is public and mutable.
   */
  public static int _maxListSize = Environment.getMaxNumberOfAsyncMessages();

  private static boolean _cleanupRegistered = false;
  private static boolean _isInitialized = false;
  private static boolean _useJMS = true;

  private static ExtendedJTATransaction _transaction = null;

  /**
   * Pending wrappers keyed by message ID, kept in insertion order so that getAnyNextMessage
   * returns the oldest. Guarded by _semaphore.
   */
  private static LinkedHashMap<PKID, EngineMessageWrapper> _messages = 
      new LinkedHashMap<PKID, EngineMessageWrapper>(Environment.getMaxNumberOfAsyncMessages());

  /**
   * Secondary index from PIID to its pending wrappers. It must always be changed together with
   * _messages, under _semaphore.
   */
  private static MultiHashMap _piidMessages = 
      new MultiHashMap(Environment.getMaxNumberOfAsyncMessages());

  /**
   * The single lock for _messages and _piidMessages. Every read or change of either map must hold
   * it.
   */
  public static Object _semaphore = new Object();

  private static MessageLogger _messageLogger = null;

  private static boolean _persistJMSMessages = true;

  private static boolean _isServerShuttingDown = false;

  
  /**
   * Persist an engine message.
   * 
   * An instance of EngineMessageWrapper is constructed for the engine 
   * message; the engine message is serialized as part of the construction.
   *    
   * @param engineMessage
   * @param tom
   */
  private static void persistMessage(EngineMessage engineMessage, Tom tom){
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // if tom is null do not persist the message
    if (tom == null) {
      if (TraceLog.isTracing) {
        TraceLog.exit ("Tom is null");
      }
      return;
   }

    // All messages which are handled by the navigation mechanism 
    // should extend the BpelEngineMessage class.
    Assert.assertion(engineMessage instanceof BpelEngineMessage, 
                     "engineMessage instanceof BpelEngineMessage");

    // prepare object serialization
    ExtendedSerializerDeserializer sd = new ExtendedSerializerDeserializer();

      try {
        // construct a wrapper. The serialization of the message is done as 
        // part of the construction.
        EngineMessageWrapper emw = new EngineMessageWrapper ((BpelEngineMessage) engineMessage, sd, tom);
        
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "created new EngineMessageWrapper " + emw);
        }
      }
      catch (Exception e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        
        FFDCFilter.processException(e, "com.ibm.bpe.framework.navigation.NavigationMessageHandler.persistMessage", "111", engineMessage);      
  
        // Any failure while wrapping or persisting forces a rollback, so the message is not sent
        // without its stored copy.
        throw new EngineEnforceRollbackError(null, e);
      }

      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
      
      return;
  }
  
  
  /**
   * 
   * Persists a list of engine messages.
   * 
   * @param engineMessages
   * @param tom
   */
  private static void persistMessages(ArrayList<BpelEngineMessage> engineMessages, Tom tom){
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    
    // if tom is null do not persist the message
    if (tom == null) {
      if (TraceLog.isTracing) {
        TraceLog.exit ("Tom is null");
      }
      return;
    }
    
    // prepare object serialization
    ExtendedSerializerDeserializer sd = new ExtendedSerializerDeserializer();

    // Loop over all engine messages
    for (Iterator it = engineMessages.iterator(); it.hasNext();) {
      Object next = it.next();
      // only BpelEngineMessages are wrapped and persisted
      if (!(next instanceof BpelEngineMessage)) {
        continue;
      }
      BpelEngineMessage msgToSend = (BpelEngineMessage) next;
      
      try {
        // construct a wrapper. The serialization of the message is done as 
        // part of the construction.
        EngineMessageWrapper emw = new EngineMessageWrapper (msgToSend, sd, tom);
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "created new EngineMessageWrapper " + emw);
        }
      }
      catch (ProcessException e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        
        FFDCFilter.processException(e, "com.ibm.bpe.framework.navigation.NavigationMessageHandler.persistMessage", "135", msgToSend);      

        // In the batch path, one failing message rolls back the whole transaction, including the
        // wrappers already created.
        throw new EngineEnforceRollbackError(null, e);
      }
    
    } // for loop
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    
    return;
  }

  
  ////////////////////////////////////////////////////////////////////////////
  // Implementation of methods from InternalQueueSender
  ////////////////////////////////////////////////////////////////////////////

  public static Connection sendInternalMessage(EngineMessage engineMessage, Connection connection, Tom tom)
      throws JMSException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // if the engineMessage is null do nothing and return connection
    if (engineMessage == null){
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
      
      return connection;
    }

    initialize(tom);
    
    // Any one of these conditions routes the message to JMS: JMS navigation configured or forced,
    // a message type the worker navigation cannot carry, an expired starter message, or no Tom to
    // wrap and persist against.
    if (_useJMS || !(engineMessage instanceof BpelEngineMessage) 
                || engineMessage instanceof BpelStarterExpiredEngineMessage
                || tom == null) {                   
      // delegate to JMS.
      if (TraceLog.isTracing) {
        TraceLog.exit("delegating to JMS");
      }
      
      if (_persistJMSMessages){
        // Expired starter messages are sent to JMS without a persisted copy, even when JMS message
        // persistence is enabled.
        if (!(engineMessage instanceof BpelStarterExpiredEngineMessage)) {
          persistMessage(engineMessage, tom);
        }
      }
      
     // A JMSException from the send is rethrown unchanged; any persistence done above is left to
     // the caller's transaction.
     try{
       return InternalQueueSender.sendInternalMessage(engineMessage, connection);
     }catch(JMSException ex){
       throw ex;
     }
    }
    
    // handle message using AsyncBeans
    handleSingleMessage((BpelEngineMessage) engineMessage, tom);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    return connection;
  }

  
  public static Connection sendInternalMessages(ArrayList msgsToSend, Connection connection, Tom tom)
      throws JMSException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // if there are no messages only check the global TX and return connection
    if (msgsToSend == null || msgsToSend.isEmpty ()) {
      // An empty batch sends nothing but still fails fast with TransactionRolledBackException when
      // the global transaction has already ended, so the caller learns of the rollback at this
      // point.
      checkIfGlobalTXstillActive();

      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
      return connection;
    }
    
    initialize(tom);
       
    // Batches are not checked per type here; non-BpelEngineMessage entries are routed to JMS one
    // by one inside handleMultipleMessages.
    if (_useJMS || tom == null){
      // delegate to JMS.
      if (TraceLog.isTracing) {
        TraceLog.exit("delegating to JMS");
      }
      
      if (_persistJMSMessages){
        persistMessages(msgsToSend, tom);
      }
      
      try{
        return InternalQueueSender.sendInternalMessages(msgsToSend, connection);
      }catch(JMSException ex){
        throw ex;
      }
    }
    
    // handle messages using AsyncBeans
    handleMultipleMessages(msgsToSend, tom);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    return connection;
  }

  
  public static void sendInternalMessage(EngineMessage engineMessage, Tom tom) throws JMSException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    
    // if the engineMessage is null do nothing and return
    if (engineMessage == null){
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
      
      return;
    }
    
    initialize (tom);

    if (_useJMS || !(engineMessage instanceof BpelEngineMessage)
                || engineMessage instanceof BpelStarterExpiredEngineMessage
                || tom == null) {
      // delegate to JMS.
      if (_persistJMSMessages){
        if (!(engineMessage instanceof BpelStarterExpiredEngineMessage)) {
          persistMessage(engineMessage, tom);
        }
      }
      
      try{
        InternalQueueSender.sendInternalMessage(engineMessage);
      }catch(JMSException ex){
        throw ex;
      }
      if (TraceLog.isTracing) {
        TraceLog.exit("delegating to JMS");
      }
      
      return;
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    
    // handle message using AsyncBeans
    handleSingleMessage ((BpelEngineMessage) engineMessage, tom);
  }
  
  
  public static void sendInternalMessages(ArrayList msgsToSend, Tom tom)throws JMSException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // if there are no messages only check the global TX and return 
    if (msgsToSend == null || msgsToSend.isEmpty ()) {
      checkIfGlobalTXstillActive();

      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
      return;
    }
    
    initialize(tom);
 
    if (_useJMS || tom == null) {
      // delegate to JMS.
      if (_persistJMSMessages){
        persistMessages(msgsToSend, tom);
      }
      
      try{
        InternalQueueSender.sendInternalMessages(msgsToSend);
      }catch(JMSException ex){
        throw ex;
      }
      if (TraceLog.isTracing) {
        TraceLog.exit("delegating to JMS");
      }
      
      return;
    }
    
    handleMultipleMessages(msgsToSend, tom);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  
  public static boolean getIsNavigationJMSBased(){
    return _useJMS;
  }

  
  /**
   * Recovers the aged messages for the given tom.
   * 
   * If there are saved aged engine messages for the given tom, a cleanup 
   * worker is started to recover them. If JMS navigation is used and there 
   * are no such messages, the cleanup call back is de-registered.
   *  
   * @param enContext
   *    the engine navigation context to get the correct tom.
   */
  public static void recoverAgedMessages(EngineNavigationContext enContext){
    Tom tom = enContext.getTom(); 
    
    initialize (tom);
    
    // Only the count of saved messages is used to choose between starting a cleanup worker and
    // de-registering the cleanup callback.
    int numberOfMessages = tom.getSavedEngineMessagesUR(2).size();
    
    // recover the aged messages using a cleanup worker
    if (numberOfMessages != 0) {
      // Retrieve a worker to recover the aged engine messages of the given tom.      
      NavigationWorker myWorker = null;
      
      // define a new work object for this thread
      NavigationWorkObject4WorkMgrThread workObject = new NavigationWorkObject4WorkMgrThread();
      workObject.setRecoverAgedMessages(true);
      
      // get worker for recovery and use it
      myWorker = NavigationWorker.getWorkerForCleanup();
      
      try {
        // do the work
        myWorker.doWork (null, workObject);
      }
      catch (WorkException we) {
        if (TraceLog.isTracing) {
          TraceLog.trace (TraceLogger.TYPE_DEBUG, "Caught Work Exception " + we);
        }
  
        // A failed start of the cleanup worker is turned into an assertion failure rather than
        // being passed to the caller.
        Assert.assertion (false, "Worker failed");
      }
      catch (IllegalArgumentException ie) {
        if (TraceLog.isTracing) {
          TraceLog.trace (TraceLogger.TYPE_DEBUG, "Caught Illegal Argument Exception " + ie);
        }
  
        Assert.assertion (false, "Illegal Argument Exception");
      }
   
    }
    
    // Remove the call back from the given tom if JMS navigation is enabled
    if (_useJMS && numberOfMessages == 0) {  
      // de-register call back routine
      NavigationWorker.getCScopeProvider().deRegisterCleanup(tom);
    } 
  }

  
   /**
    * Handle a single engine message.
    * 
    * @param engineMessage
    */
  private static void handleSingleMessage(BpelEngineMessage engineMessage, Tom tom) throws JMSException{
    
    if (TraceLog.isTracing) {
         TraceLog.entry();
     }
    
    // check if there is already some room in the internal queue; if not send the message back to JMS 
    if (_messages.size() <= _maxListSize) {
      
      ExtendedSerializerDeserializer sd = new ExtendedSerializerDeserializer();
      ArrayList<EngineMessageWrapper> msgsList = new ArrayList<EngineMessageWrapper>(1);

      try {
          // prepare the engine message
          EngineMessageWrapper emw = new EngineMessageWrapper(engineMessage, sd, tom);
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "created new EngineMessageWrapper " + emw);
          }
          msgsList.add(emw);
         
          // add callback to tran manager so that this message is processed only if the tran is committed
          registerCallback(msgsList);
        }
      catch (ProcessException e) {
          // create a new EngineMessageWrapper failed ==>> Send the EngineMessage back to JMS
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "caught exception --> Sending EngineMessage to JMS: " 
                                                 + engineMessage);
          }
          InternalQueueSender.sendInternalMessage(engineMessage);
      }  
    }
    else {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Sending EngineMessage to JMS: " + engineMessage);
      }  
      // no room in the internal queue ==> Send the EngineMessage back to JMS
      InternalQueueSender.sendInternalMessage(engineMessage);
    }
        
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  
  /**
   * Handle a list of engine messages.
   * 
   * @param msgsToSend
   * @param tom
   * @throws JMSException
   */
  private static void handleMultipleMessages(ArrayList msgsToSend, Tom tom) throws JMSException{
    
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    ExtendedSerializerDeserializer sd = new ExtendedSerializerDeserializer();
    
    ArrayList<EngineMessageWrapper> msgsList = new ArrayList<EngineMessageWrapper>(msgsToSend.size());
    ArrayList<EngineMessage> msgsBackToJMS = new ArrayList<EngineMessage>(msgsToSend.size());
  
    for (Iterator it = msgsToSend.iterator(); it.hasNext();) {
      EngineMessage msgToSend = (EngineMessage) it.next();
      
      if (msgToSend instanceof BpelEngineMessage) {
  
        try{
            // add the engine message to the engine messageWrapper list
            EngineMessageWrapper emw = new EngineMessageWrapper((BpelEngineMessage) msgToSend, sd, tom);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "created new EngineMessageWrapper " + emw);
            }
            msgsList.add(emw);
            // msgsBackToJMS holds only the messages that were wrapped, so messages already sent to
            // JMS by the catch or else branch are not sent a second time if the batch falls back
            // to JMS.
            msgsBackToJMS.add(msgToSend); // add the message to the list of messages that will be send through JMS if no more room in the internal queue
          }
        catch (ProcessException e) {
            // create a new EngineMessageWrapper failed ==>> Send the EngineMessage back to JMS
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "caught exception --> Sending EngineMessage to JMS: " 
                                                   + msgToSend);
            }
            InternalQueueSender.sendInternalMessage(msgToSend);
        }  
      }
      else {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Sending EngineMessage to JMS: " + msgToSend);
        }  
        // NOT a BpelEngineMessage ==>> Send the EngineMessage to JMS
        InternalQueueSender.sendInternalMessage(msgToSend);
      }
    } // for loop
   
    // check if there is already some room in the internal queue; if not send the messages back to JMS 
    if ((_messages.size() + msgsList.size() ) >= _maxListSize) {
      InternalQueueSender.sendInternalMessages(msgsBackToJMS);
    }
    else {
      // add callback to tran manager so that this message is processed only if the tran is committed
      registerCallback(msgsList);
    }
      
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  } // method

  
  protected static void addMessageToList (EngineMessageWrapper message) {
    if (message == null) {
      return;
    }
    
    // Adding is idempotent by message ID: a wrapper whose ID is already present is ignored, so
    // both maps stay in step and _piidMessages never gets a duplicate entry.
    synchronized (_semaphore) {
      if (!_messages.containsKey (message.getID ())) {
        _messages.put (message.getID (), message);
    
        // add to _piidMessages if message has a piid associated
        PIID piid = message.getPIID();

        if (piid != null){
          _piidMessages.put(piid, message);
        }
      }      
    }    
  }
  
  
  static boolean containsMessage(PKID messageID) {
    synchronized (_semaphore) {
      return _messages.containsKey (messageID);
    }
  }

  
  static void removeMessageFromList (EngineMessageWrapper message) {
    synchronized (_semaphore) {
      doRemoveMessage(message);
    }
  }
  
  
  static void removeMessageFromList (PKID messageID) {
    synchronized (_semaphore) {
       EngineMessageWrapper message = _messages.get(messageID);
       
       if (message != null) {
         doRemoveMessage(message);
       } 
    }
  }


  static EngineMessageWrapper getNextMessageWithPIID(PIID piid) {
    synchronized (_semaphore) {
      EngineMessageWrapper newMessage = null;
      ArrayList removeList = null;
      // The list for a piid can hold several wrappers; the first one whose PIID equals the
      // argument is taken and removed from both maps. If none matches, null is returned and
      // nothing is removed.
      List pidList = (List) _piidMessages.get(piid);

      if (pidList != null) {
        Iterator iter = pidList.iterator();

        // get the first message in the _piidMessages for this piid
        while (iter.hasNext() && newMessage == null) {
          EngineMessageWrapper nxtMsg = (EngineMessageWrapper) iter.next();

          if (piid.equals(nxtMsg.getPIID())) {
            newMessage = nxtMsg;
          } else {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "ojeojeoje: _piidMessages for piid " + piid
                                                     + " contains message \n" + nxtMsg);
            }
          }
        }
      }

      // removeList is never filled, so this loop never runs.
      if (removeList != null) {     
        Iterator it = removeList.iterator();

        while (it.hasNext()) {
          EngineMessageWrapper removableMsg = (EngineMessageWrapper) it.next();

          doRemoveMessage(removableMsg);
        }
      }

      doRemoveMessage(newMessage);

      return newMessage;

    }
  }

  
  static EngineMessageWrapper getNextMessageWithPIIDotherThan(PIID piid) {
    EngineMessageWrapper returnMessage = null;
    PIID nxtPIID = null;
    Set piids = new HashSet();
    
    synchronized (_semaphore) {
      // Candidate piids are those other than the given one, and, when serialization is required,
      // only those that no worker currently holds.
      Set<PIID> keySet = (Set) _piidMessages.keySet();
      
      if (keySet == null) {
        return null;
      }
      
      Iterator iter = keySet.iterator();        
      
      while (returnMessage == null && iter.hasNext()) {
        nxtPIID = (PIID)iter.next();
       
        // If the piid is different and no serialization is requested or serialization is requested but 
        // no worker is working for that piid then the piid can be a candidate for processing
        if (!piid.equals(nxtPIID) && 
           (!NavigationWorker.requiresSerialization() || 
            !NavigationWorker.existsWorkerForPiid(nxtPIID))) {
          piids.add (nxtPIID);           
        }
      }
      
      nxtPIID = null;
  
      if (piids.size() > 0) {
        //Pick one at random
        Random rdm = new Random(new UTCDate().getTime());
        nxtPIID = (PIID) piids.toArray()[rdm.nextInt(piids.size())];
      }
      
      if (nxtPIID != null) {
        // The nested call takes _semaphore again; this is allowed because Java monitors are
        // reentrant for the same thread.
        returnMessage = getNextMessageWithPIID(nxtPIID);
      }
      
      // Falling back to an arbitrary message is allowed only without serialization; otherwise it
      // could return a message for a piid that is busy or is the excluded one.
      if (returnMessage == null && !NavigationWorker.requiresSerialization()) {
        returnMessage = getAnyNextMessage();
      }
        
      return returnMessage;
    }
  }

  private static void doRemoveMessage(EngineMessageWrapper message) {
    if (message != null) {
      _messages.remove(message.getID());
      
      PIID piid = message.getPIID();
      // remove from _piidMessages if message has a piid associated
      if (piid != null){
        _piidMessages.remove(piid, message);
      }
    }
  }

  
  protected static EngineMessageWrapper getAnyNextMessage() {
    EngineMessageWrapper returnMessage = null;
    
    synchronized (_semaphore) {
      Iterator iter = _messages.values().iterator();        
      
      // This takes the oldest entry, because a LinkedHashMap iterates in insertion order. On an
      // empty map it returns null, and doRemoveMessage ignores null.
      while (iter.hasNext() && returnMessage == null) {
        returnMessage = (EngineMessageWrapper)iter.next();
      }
        
      //  remove the message to be returned from the map 
      doRemoveMessage(returnMessage);
      
      return returnMessage; 
    }
  }
 

  /**
   * Checks whether the global transaction is still active.
   *  
   * @throws TransactionRolledBackException if the global transaction was already rolled back
   */
  private static void checkIfGlobalTXstillActive () throws TransactionRolledBackException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    
    boolean isTXstillAlive = true;
    
    ExtendedJTATransaction transaction = getTransaction();

    // If the lookup did not yield a transaction object, the check is skipped and the transaction
    // is treated as alive.
    if ( transaction != null){
      // check if the global TX is still active
      isTXstillAlive = transaction.getLocalId() > 0 ? true : false;
      
      if (!isTXstillAlive) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "The TimeoutManager already killed the global TX ... ");
          TraceLog.exit();
        }
        throw new TransactionRolledBackException("transaction already rolled back");
      }
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  
  //////////////////////////////////////////////////////////////////////////////
  // Synchronization callback management
  //////////////////////////////////////////////////////////////////////////////
  
  /**
   * Registers a synchronization call back for the current transaction that handles 
   * the given list of EngineMessageWrapper messages. If registering is not supported, 
   * the engine messages are sent to JMS instead.
   * 
   * @param MessagesListToResend
   * @throws JMSException 
   */
  private static void registerCallback(List MessagesListToResend) throws JMSException{
    ExtendedJTATransaction transaction = getTransaction();
    
    try{
      // If no transaction object was found, this call fails with a NullPointerException; that
      // exception is not caught here.
      transaction.registerSynchronizationCallbackForCurrentTran(new TransactionSynchronizationCallback(MessagesListToResend));
     }
    catch (NotSupportedException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Registering TransactionSynchronizationCallback is not supported. " +
                                               "Sending messages to JMS");
      }
      
      ArrayList<EngineMessage> list = new ArrayList<EngineMessage>(MessagesListToResend.size());
      
      // If callbacks are not supported, the raw messages are unwrapped and sent over JMS, so they
      // are still delivered instead of being lost.
      for (Iterator iter = MessagesListToResend.iterator(); iter.hasNext();) {
        EngineMessageWrapper emw = (EngineMessageWrapper) iter.next();   
        list.add(emw.getEngineMessage());
      }
      
      InternalQueueSender.sendInternalMessages(list);
    }  
  }


  
  static void switchToJMSBasedNavigation() {
    _useJMS = true;
  }

  
  
  static void assignMessagesToIdleWorkers () {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    
    synchronized (_semaphore) {
      // check number of idle workers
      if (NavigationWorker.getNumberOfIdleWorkers () > 0) {
        // add processed messages for removal, doing the removal outside of the iterator
        ArrayList processedMessages = null;
        
        boolean keepTrying = true;

        if (_messages.size () > 0) {
          // Try to process the available messages
          Collection messages = _messages.values();
          Iterator iter = messages.iterator ();

          // get messages collected that may currently processed in this thread
          List threadList = NavigationWorker.getMessagesForThisThread ();
          
          while (iter.hasNext () && keepTrying) {
            EngineMessageWrapper nextMessage = (EngineMessageWrapper) iter.next ();
            
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "found object " + nextMessage.getClass ().getName ());
            }  
  
            // if this message is currently processed in this thread, do not return it.
            // otherwise causes PIID locking problems
            if (threadList != null && threadList.contains (nextMessage)) {
              continue;
            }
            
            //Before assigning the message to an idle worker, check if there is already a 
            //worker working for that piid
            if (NavigationWorker.requiresSerialization () && 
                NavigationWorker.existsWorkerForPiid (nextMessage.getPIID ())) {
              continue;
            }
              
            NavigationWorker idleWorker = NavigationWorker.getWorker ();
              
            if (idleWorker != null) {
              try {
                if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "trying to start worker for message " + nextMessage);
                }

                if (processedMessages == null) {
                  processedMessages = new ArrayList ();
                }
                
                // Try to set the correct piid
                boolean isPiidSet = idleWorker.setPIID (nextMessage.getPIID ());
                
                // setPIID can fail when another worker already claimed the piid. The worker is
                // then cleared and returned, and the message stays queued for a later pass.
                if (isPiidSet) {
                  // add workobject4workmgr thread
                  NavigationWorkObject4WorkMgrThread workObject = new NavigationWorkObject4WorkMgrThread();
                  
                  idleWorker.doWork (nextMessage, workObject);           
                      
                  processedMessages.add (nextMessage);
                }
                else {
                  // Not yet successful to set the PIID. Put worker back
                  if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "could not start worker sinc piid of " + nextMessage 
                                                  +   " is already processed");
                  }
                  idleWorker.setPIID (null);
                  NavigationWorker.returnWorker(idleWorker);
                }
                
              }
              catch (Exception e) {
                // got some exception -> put worker back into idle workers and stop trying to assign more 
                // messages for processing
                keepTrying = false;
                
                NavigationWorker.returnWorker(idleWorker);
                
                if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "caught exception, adding message to list " + e); 
                }
              }            
            }
            else {
              // If no worker is available, the remaining messages wait for the next call.
              keepTrying = false;
            }
          
          } // while
        }
  
        // Removal happens after the iteration because removing from _messages while iterating over
        // its values would throw ConcurrentModificationException.
        if (processedMessages != null) {
          // remove the messages not in use anymore.
          Iterator iter = processedMessages.iterator ();

          while (iter.hasNext ()) {
            EngineMessageWrapper message = (EngineMessageWrapper) iter.next ();
            removeMessageFromList (message);
          }
        }
      } // number of idle worker
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  
  private static ExtendedJTATransaction getTransaction () {
    // This is double-checked lazy lookup. The field is not volatile, so the unsynchronized first
    // read may briefly see null and take the lock.
    if (_transaction == null) {
      try{
        synchronized (NavigationMessageHandler.class) {
          if (_transaction == null) {
            final InitialContext initialContext = new InitialContext ();
  
            try {
              // The JNDI lookup runs privileged so that the caller's code-source permissions do
              // not block it.
              _transaction = (ExtendedJTATransaction) AccessController.doPrivileged (
                                new PrivilegedExceptionAction () {
                                  public Object run () throws NamingException {
                                    return initialContext.lookup ("java:comp/websphere/ExtendedJTATransaction");
                                  }
                                });
            }
            catch (PrivilegedActionException ne) {
              // The wrapped cause is cast back to NamingException; run() declares only that
              // checked exception.
              throw (NamingException) ne.getException ();
            }
          }
        }
      }
      catch (NamingException ne) {
        if (TraceLog.isTracing) {
          TraceLog.trace (TraceLogger.TYPE_DEBUG, "Caught Naming Exception " + ne);
        }
  
        Assert.assertion (false, "Cannot lookup ExtendedJTATransaction");
      }
    }
    
    return _transaction;
  }

  
  private static void initialize(Tom tom) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    boolean firstTimeInit = false;
    boolean noNavMgr = false;
    boolean registerCleanup = false;

    // check whether we already performed the re-checks
    synchronized (NavigationMessageHandler.class) {
      // The configuration is read once per JVM. After that, _useJMS changes only through
      // switchToJMSBasedNavigation, and never back to worker navigation.
      if (!_isInitialized) {
        firstTimeInit = true;

        // get info from the environment (first time check)
        _useJMS = !Environment.useAsyncNavigation ();
        _isInitialized = true;

        // if no NavigationWorkManager found, switch to JMS based navigation
        if (!_useJMS && NavigationWorker.getWorkManager () == null) {
          // error condition in asynch bean installation
          _useJMS = true;
          noNavMgr = true;
          
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "disabled AsyncBeans Navigation since NavigationWorkManager"
                                          + " not found");
          }
        }
        
        // check if we persist messages to the database
        if (_useJMS) {
          // This property is only relevant if the engine messages are  
          // sent via JMS. If the engine messages are sent via AsyncBeans
          // this is not relevant.
          // The message persistence can be disabled by setting the
          // doNotPersistJMSMessagesToDatabase property to true.
          
          // read the property
          Boolean b = Environment.getBoolean ("doNotPersistJMSMessagesToDatabase");
          
          // store the property in a static variable 
          // (true if the property was not set)
          if (b == null) {
            _persistJMSMessages = true;
          }
          else {
            // The property works in reverse: true turns persistence off, and when it is missing
            // persistence stays on.
            _persistJMSMessages = ! b.booleanValue ();
          }
        }
        else {
          // If the engine messages are sent via AsyncBeans the message 
          // persistence should be disabled.
          _persistJMSMessages = false;
        }
      }

      // note: the somewhat complicated syntax in the if statement
      // makes sure the check is only done once
      if (!_useJMS && !_cleanupRegistered && tom != null) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Registering Cleanup daemon ");
        }
        _cleanupRegistered = true;
        registerCleanup = true;
      }
    }

    // write message after synch block
    if (firstTimeInit) {
      if (noNavMgr) {
        getMessageLogger ().message (MessageLogger.TYPE_WARNING, "Engine.SwitchToJMSNavigation");
      }
      else if (!_useJMS) {
        getMessageLogger ().message (MessageLogger.TYPE_INFO, "Engine.UseWMNavigation");
      }
    }

    // register call back routine
    // The de-registration is done in the recoverAgedMessages 
    // method of this class.  
    if (registerCleanup) {
      NavigationWorker.getCScopeProvider().reRegisterCleanup(tom);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  private final static synchronized MessageLogger getMessageLogger()
  {
    if (_messageLogger == null) {
      // explicitly catch the missing MessageLogger 
      //  and simply ignore it
      try {
        _messageLogger = MessageLogger.newMessageLogger(BpelEngine.class.getName());
      }
      catch (Throwable t) {
        if (TraceLog.isTracing) {
          TraceLog.trace ( TraceLogger.TYPE_EVENT, t );
        }
      }
      // If the logger could not be created, the exception above is swallowed and this
      // postcondition reports the failure instead.
      Assert.postcondition(_messageLogger != null, "_messageLogger != null");
    }
    
    return _messageLogger;
  }
  
  public static void setServerIsShuttingDown () {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    _isServerShuttingDown = true;
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
    
  
  public static boolean isServerShuttingDown () {
    if (TraceLog.isTracing) {
      TraceLog.entry();
      TraceLog.exit(Boolean.toString(_isServerShuttingDown));
    }
    return _isServerShuttingDown;
  }

} // class
