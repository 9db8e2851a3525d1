/*
 * Routes engine messages either to the internal JMS queue or into an in-memory list that
 * navigation worker threads drain. The first call to initialize fixes the mode: _useJMS comes from
 * the environment and falls back to JMS when no navigation work manager exists. In JMS mode, BPEL
 * messages may first be wrapped with the TOM, then sent through InternalQueueSender. In memory
 * mode, wrappers are handed to a transaction synchronization callback, and workers later take them
 * from _messages and _piidMessages. Both of those maps are guarded by _semaphore, and messages are
 * removed as they are handed out.
 */
package com.ibm.bpe.framework.navigation;

import com.ibm.bpe.api.EngineEnforceRollbackError;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.SavedEngineMessageB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomExtended;
import com.ibm.bpe.engine.BpelEngineMessage;
import com.ibm.bpe.engine.BpelStarterExpiredEngineMessage;
import com.ibm.bpe.engine.EngineMessage;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.ProcessEngine;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.InternalQueueSender;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.ExtendedSerializerDeserializer;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.MultiHashMap;
import com.ibm.bpe.util.SerializerDeserializer;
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
 * This class handles incoming navigation messages. Either they are put to JMS or
 * kept here and dispatched directly.
 */
public class NavigationMessageHandler
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2007, 2012.\n\n";
    
    
    //-------------------------------------------------------------------
    //----------------------------constants------------------------------
    //-------------------------------------------------------------------


    public final static int MAX_DELIVERY_COUNT = 3;
    
    /**
     * Soft capacity of the in-memory list, read once when the class loads. It is public and not
     * final, so other code can change it at runtime.
     */
    public static int _maxListSize = Environment.getMaxNumberOfAsyncMessages();

    /**
     * Set by initialize the first time the cleanup daemon is re-registered, and never reset in
     * this class, so registration happens at most once per class load.
     */
    private static boolean _cleanupRegistered = false;
    private static boolean _isInitialized = false;
    /**
     * Starts as true, so getIsNavigationJMSBased reports JMS navigation until initialize has
     * evaluated the environment.
     */
    private static boolean _useJMS = true;
    /**
     * Cached JTA extension handle, looked up lazily by getTransaction and then reused for every
     * transaction check and callback registration.
     */
    private static ExtendedJTATransaction _transaction = null;
    // the messages waiting to be processed
    private static LinkedHashMap<PKID, EngineMessageWrapper> _messages = 
    	new LinkedHashMap<PKID, EngineMessageWrapper> (Environment.getMaxNumberOfAsyncMessages());

    // to speed up search we group the messages by PIID
    private static MultiHashMap _piidMessages = 
    	new MultiHashMap (Environment.getMaxNumberOfAsyncMessages());

    /**
     * Monitor for every read and write of _messages and _piidMessages; it is public so that other
     * classes can lock the same object.
     */
    public static Object _semaphore = new Object();
    
    // default message logger
    private static MessageLogger _messageLogger = null;
	/**
	 * Decided in initialize: always false in memory mode, otherwise the negation of the
	 * doNotPersistJMSMessagesToDatabase property, defaulting to true when the property is absent.
	 */
	private static boolean _persistJMSMessages = true; /* default */
    
    /** true indicates that the server is shutting down
     */
    private static boolean _isServerShuttingDown = false;

    /**
     * Wraps one BPEL message together with the TOM before it goes to JMS; the wrapper is only
     * traced and then dropped, so any stored effect comes from the EngineMessageWrapper
     * constructor.
     */
    private static void persistMessage(EngineMessage engineMessage, Tom tom) {
    	if (TraceLog.isTracing)
    		TraceLog.entry();
    	
    	// Without a TOM there is nothing to persist to, so the message is still sent by the caller
    	// but without this step.
    	if (tom == null) {
    		if (TraceLog.isTracing)
    			TraceLog.exit("Tom is null");
    		return;
    	}
    	
    	Assert.assertion(engineMessage instanceof BpelEngineMessage, "engineMessage instanceof BpelEngineMessage");

    	SerializerDeserializer ser = new ExtendedSerializerDeserializer();
    	EngineMessageWrapper wrapper = null;
    	
    	try {
    		wrapper = new EngineMessageWrapper((BpelEngineMessage) engineMessage,ser,tom);
    		
    		if (TraceLog.isTracing)
    			TraceLog.trace(TraceLogger.TYPE_DEBUG, "created new EngineMessageWrapper "+wrapper);
    		
    	} catch (Exception e) {
    		// something's wrong.
    		if (TraceLog.isTracing)
    			TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
    		
    		FFDCFilter.processException(
    				e,
    				"com.ibm.bpe.framework.navigation.NavigationMessageHandler.persistMessage",
    				"111",
    				engineMessage);
    		// Any failure while wrapping becomes an EngineEnforceRollbackError, which aborts the
    		// surrounding send and rolls back the transaction instead of sending an unpersisted
    		// message.
    		throw new EngineEnforceRollbackError(null, e);
    	}
    	
    	if (TraceLog.isTracing)
    		TraceLog.exit();
    }
    
    /**
     * List form of persistMessage: each BpelEngineMessage is wrapped in list order, and other
     * message types are skipped. Only ProcessException is turned into a rollback error; other
     * exceptions propagate unchanged.
     */
    private static void persistMessages(List<BpelEngineMessage> engineMessages, Tom tom) {
    	if (TraceLog.isTracing)
    		TraceLog.entry();
    	
    	if (tom == null) {
    		if (TraceLog.isTracing)
    			TraceLog.exit("Tom is null");
    		return;
    	}
    	
    	SerializerDeserializer ser = new ExtendedSerializerDeserializer();
    	
    	for (Object next : engineMessages) {
    		// only BpelEngineMessages are wrapped and persisted
    		if (!(next instanceof BpelEngineMessage))
    			continue;
    		BpelEngineMessage bpelEngineMessage = (BpelEngineMessage) next;
    		EngineMessageWrapper wrapper = null;
    		
	    	try {
	    		wrapper = new EngineMessageWrapper(bpelEngineMessage,ser,tom);
	    		
	    		if (TraceLog.isTracing)
	    			TraceLog.trace(TraceLogger.TYPE_DEBUG, "created new EngineMessageWrapper "+wrapper);
	    		
	    	} catch (ProcessException e) {
	    		// something's wrong.
	    		if (TraceLog.isTracing)
	    			TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
	    		
	    		FFDCFilter.processException(
	    				e,
	    				"com.ibm.bpe.framework.navigation.NavigationMessageHandler.persistMessage",
	    				"135",
	    				bpelEngineMessage);
	    		throw new EngineEnforceRollbackError(null, e);
	    	}
    	}
    	
    	if (TraceLog.isTracing)
    		TraceLog.exit();
    }

    /**
    * Puts a message to the queue.
    * When navigation is not JMS based and a TOM is provided, the internal message is handled
    * in memory and processed by worker threads later on.
    *
    * Otherwise, the message is sent to JMS.
    * @param engineMessage        message to send
    * @param connection           JMS connection
    * @param tom                  TOM
    */
    public static Connection sendInternalMessage(EngineMessage engineMessage, Connection connection, Tom tom) throws JMSException {
    	if (TraceLog.isTracing)
    		TraceLog.entry();

    	if (engineMessage == null) {
    		if (TraceLog.isTracing)
    			TraceLog.exit();
            return connection;
        }

    	// Must run before _useJMS is read, because that field only holds the configured mode after
    	// the first initialization.
    	initialize(tom);
    	
    	// The in-memory route needs all four conditions. For example, a
    	// BpelStarterExpiredEngineMessage, a non-BPEL message or a null TOM always takes the JMS
    	// branch even when async navigation is configured.
    	if (!_useJMS && (engineMessage instanceof BpelEngineMessage) && !(engineMessage instanceof BpelStarterExpiredEngineMessage) && tom != null) {
    		handleSingleMessage((BpelEngineMessage) engineMessage, tom);
    		
    		if (TraceLog.isTracing)
    			TraceLog.exit();      
    		
    		// The connection is returned untouched here, since no JMS send happened.
    		return connection;
    	} else {
    		if (TraceLog.isTracing)
    			TraceLog.exit("delegating to JMS");     		
    		
    		// Persisting happens before the send, so a rollback error from wrapping stops the
    		// message from reaching the queue.
    		if (_persistJMSMessages && (engineMessage instanceof BpelEngineMessage) && !(engineMessage instanceof BpelStarterExpiredEngineMessage)) {
    			persistMessage(engineMessage, tom);
    		}
    		
    		// Returns whatever connection InternalQueueSender hands back, so callers must keep
    		// using the returned value for later sends.
    		return InternalQueueSender.sendInternalMessage(engineMessage, connection);
    	}
    }
    
    /**
     * Batch variant of sendInternalMessage; the list may mix message types, and
     * handleMultipleMessages sorts them out in memory mode.
     */
    public static Connection sendInternalMessages(List engineMessages, Connection connection, Tom tom) throws JMSException {
    	if (TraceLog.isTracing)
    		TraceLog.entry();
    	
        // without messages only check the transaction
        if ((null == engineMessages) || engineMessages.isEmpty()) {

        	// Even with nothing to send, the caller learns through a
        	// TransactionRolledBackException when its global transaction has already ended.
        	checkIfGlobalTXstillActive(tom);
        	
        	if (TraceLog.isTracing)
        		TraceLog.exit();
            
        	return connection;
        }
        
        initialize(tom);
        
        // Unlike the single-message path, no per-message type test is made here; the filtering
        // happens inside handleMultipleMessages and persistMessages.
        if (!_useJMS && (tom != null)) {
    		handleMultipleMessages(engineMessages, tom);
    		
    		if (TraceLog.isTracing)
    			TraceLog.exit();      
    		
    		return connection;
    	} else {
    		if (TraceLog.isTracing)
    			TraceLog.exit("delegating to JMS");     		
    		
    		if (_persistJMSMessages) {
    			persistMessages(engineMessages, tom);
    		}
    		
    		return InternalQueueSender.sendInternalMessages(engineMessages, connection);
    	}
    }
    
    /**
    * Puts a message to the queue.
    * When navigation is not JMS based and a TOM is provided, the internal message is handled
    * in memory and processed by worker threads later on.
    *
    * Otherwise, the message is sent to JMS.
    * @param engineMessage        message to send
    * @param tom                  TOM
    */
    public static void sendInternalMessage(EngineMessage engineMessage, Tom tom) throws JMSException {
    	// Same routing as the connection-based overload, but it uses the queue sender that manages
    	// its own connection and returns nothing.
    	if (TraceLog.isTracing)
    		TraceLog.entry();

    	if (engineMessage == null) {
    		if (TraceLog.isTracing)
    			TraceLog.exit();
    		return;
        }

    	initialize(tom);
    	
    	if (!_useJMS && (engineMessage instanceof BpelEngineMessage) && !(engineMessage instanceof BpelStarterExpiredEngineMessage) && tom != null) {
        	// The exit trace is written before handleSingleMessage runs, so a failure inside it
        	// still appears after the exit in the trace.
        	if (TraceLog.isTracing)
        		TraceLog.exit();

        	handleSingleMessage((BpelEngineMessage) engineMessage, tom);
    	} else {
    		if (_persistJMSMessages && (engineMessage instanceof BpelEngineMessage) && !(engineMessage instanceof BpelStarterExpiredEngineMessage)) {
    			persistMessage(engineMessage, tom);
    		}

    		InternalQueueSender.sendInternalMessage(engineMessage);
    		
    		if (TraceLog.isTracing)
    			TraceLog.exit("delegating to JMS");     		
    	}
    }
    
    /**
     * Connectionless batch variant; it has the same empty-list transaction check and the same mode
     * decision as the List overload above.
     */
    public static void sendInternalMessages(ArrayList engineMessages, Tom tom) throws JMSException {
    	if (TraceLog.isTracing)
    		TraceLog.entry();
    	
        // without messages only check the transaction
        if ((null == engineMessages) || engineMessages.isEmpty()) {

        	checkIfGlobalTXstillActive(tom);
        	
        	if (TraceLog.isTracing)
        		TraceLog.exit();
            return;
        }
        
        initialize(tom);
        
        if (!_useJMS && (tom != null)) {
    		handleMultipleMessages(engineMessages, tom);
    		
    		if (TraceLog.isTracing)
    			TraceLog.exit();      
    		
    		return;
    	} else {
    		if (_persistJMSMessages) {
    			persistMessages(engineMessages, tom);
    		}
    		
    		InternalQueueSender.sendInternalMessages(engineMessages);
    		
    		if (TraceLog.isTracing)
    			TraceLog.exit("delegating to JMS");     		
    		
    		return;
    	}
    }
    
    public static boolean getIsNavigationJMSBased() {
    	return _useJMS;
    }
    
    /**
     * Schedules a cleanup work item that recovers aged saved messages. numMessages starts at 1, so
     * the work is always scheduled unless the query algorithm is enabled and finds no messages.
     */
    public static void recoverAgedMessages(EngineNavigationContext engine) {
    	Tom tom = engine.getTom();
    	initialize(tom);
    	
    	int numMessages = 1;
    	
    	if ("true".equals(Environment.getProperty("WmbRecovery.useAlgorithmWithQueryAllMessages"))) {
    		// Counts saved messages for delivery count MAX_DELIVERY_COUNT-1, which is 2 here; only
    		// the size of the result is used.
    		numMessages = tom.getSavedEngineMessagesUR(MAX_DELIVERY_COUNT-1).size();
    	}
    	
    	if (numMessages != 0) {
    		NavigationWorkObject4WorkMgrThread workObj = null;

    		workObj = new NavigationWorkObject4WorkMgrThread();
    		workObj.setRecoverAgedMessages(true);

    		NavigationWorker worker = NavigationWorker.getWorkerForCleanup();

    		try {
    			// A null message wrapper tells the worker that the work object alone, flagged for
    			// recovery, defines the job.
    			worker.doWork(null, workObj);
    			
    		} catch (WorkException e) {
    			if (TraceLog.isTracing)
    				TraceLog.trace(TraceLogger.TYPE_DEBUG,"Caught Work Exception " + e);

    			Assert.assertion(false, "Worker failed");
    			
    		} 
    		catch (IllegalArgumentException e) {
    			if (TraceLog.isTracing)
    				TraceLog.trace(TraceLogger.TYPE_DEBUG,"Caught Illegal Argument Exception " + e);

    			Assert.assertion(false, "Illegal Argument Exception");
    		} 
    	}

    	// The cleanup registration is dropped only in JMS mode and only after the query has
    	// reported zero messages; with the default count of 1 it stays registered.
    	if (_useJMS && numMessages == 0) {
    		CScopeProviderLocal bean = NavigationWorker.getCScopeProvider();
    		bean.deRegisterCleanup(tom);
    	}    	
    }
    
    /**
     * Keeps one BPEL message in memory if the list has room, otherwise sends it to JMS. The test
     * uses <=, so with _maxListSize 100 and 100 messages already queued, one more is still
     * accepted.
     */
    private static void handleSingleMessage(BpelEngineMessage engineMessage, Tom tom) throws JMSException {
    	if (TraceLog.isTracing)
    		TraceLog.entry();

    	if (_messages.size() <= _maxListSize) { 
    		SerializerDeserializer ser = new ExtendedSerializerDeserializer();
    		ArrayList messages = new ArrayList(1);
    		EngineMessageWrapper wrapper = null;
    		
    		try {
    			wrapper = new EngineMessageWrapper(engineMessage,ser,tom);
    			
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "created new EngineMessageWrapper "+wrapper);

                messages.add(wrapper);

                // The wrapper is not put into _messages here; it is handed to a synchronization
                // callback for the current transaction together with the rest of its one-element
                // list.
                registerCallback(messages);
    		} catch (ProcessException e) {
    	    	if (TraceLog.isTracing) {
    	    		TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
    	    		TraceLog.trace(TraceLogger.TYPE_DEBUG, "caught exception --> Sending EngineMessage to JMS: "+engineMessage);
    	    	}

    	    	/* send to jms */        	
    	    	InternalQueueSender.sendInternalMessage(engineMessage);

    	    	/* mark as being sent to WMB */
        		if (engineMessage.getId() != null) {
        			// When wrapping fails, the message has already gone to JMS; its saved record
        			// is loaded by id (flag true) and given reason 1, matching the marking used in
        			// the other JMS fallbacks.
        			SavedEngineMessageB savedEngineMsg = tom.getSavedEngineMessageB(engineMessage.getId(), true);
        			savedEngineMsg.setReason(1);
        		}
    		}
    	} else {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Sending EngineMessage to JMS: "+engineMessage);                

	    	/* send to jms right away */
            InternalQueueSender.sendInternalMessage(engineMessage);
    	}

    	if (TraceLog.isTracing)
    		TraceLog.exit();           	
    }
    
    /**
     * Two passes: the first wraps each BPEL message and sends wrap failures and non-BPEL messages
     * to JMS one by one. The second either queues all wrapped messages through one callback or
     * sends them all to JMS as one batch. messages and bpelEngineMessages are filled in parallel,
     * so they hold the same messages in the same order.
     */
    private static void handleMultipleMessages(List<EngineMessage> engineMessages, Tom tom) throws JMSException {
    	if (TraceLog.isTracing)
    		TraceLog.entry();
    	
    	SerializerDeserializer ser = new ExtendedSerializerDeserializer();
    	List<EngineMessageWrapper> messages = new ArrayList(engineMessages.size());
    	List<EngineMessage> bpelEngineMessages = new ArrayList(engineMessages.size());

        for (EngineMessage element : engineMessages) {
            // only keep bpecontainer internal messages
            if (element instanceof BpelEngineMessage) {
            	EngineMessageWrapper wrapper = null;
        		
            	try {
            		wrapper = new EngineMessageWrapper((BpelEngineMessage) element,ser,tom);
            		
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "created new EngineMessageWrapper "+wrapper);

                    messages.add(wrapper);
                    bpelEngineMessages.add((BpelEngineMessage) element);

            	} catch (ProcessException e) {
        	    	if (TraceLog.isTracing) {
        	    		TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        	    		TraceLog.trace(TraceLogger.TYPE_DEBUG, "caught exception --> Sending EngineMessage to JMS: "+element);
        	    	}

        	    	/* send to jms */        	
        	    	InternalQueueSender.sendInternalMessage(element);

        	    	/* mark as being sent to WMB */
            		if (((BpelEngineMessage)element).getId() != null) {
            			SavedEngineMessageB savedEngineMsg = tom.getSavedEngineMessageB(((BpelEngineMessage)element).getId(), true);
            			savedEngineMsg.setReason(1);
            		}
            	}
            } else {
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Sending EngineMessage to JMS: "+element);                

            	/* send to jms */
                InternalQueueSender.sendInternalMessage(element);
            }
        }
        
        // Here the test is >=. For example, with a limit of 100, 95 queued and 5 new wrappers, 100
        // >= 100 sends all 5 to JMS.
        if ((_messages.size() + messages.size()) >= _maxListSize) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Sending " + messages.size() + " EngineMessages to JMS");
        	
            /* send to jms*/
        	InternalQueueSender.sendInternalMessages(bpelEngineMessages);
        	
        	// mark the persisted messages as being sent to WMB
        	for (Iterator iter = messages.iterator(); iter.hasNext();)  {
    			EngineMessageWrapper wrapper = (EngineMessageWrapper) iter.next();
        		
        		if (wrapper.getID() != null) {
        			SavedEngineMessageB savedEngineMsg = tom.getSavedEngineMessageB(wrapper.getID(), true);
        			savedEngineMsg.setReason(1);
        		}
    		}
        } else {
            registerCallback(messages);
        }
        
    	if (TraceLog.isTracing)
    		TraceLog.exit();
    }

    //----------------------------------------------------------------------------
    //-------------------------------msg lists------------------------------------
    //----------------------------------------------------------------------------

    /**
     * Checks whether a message with the given id exists in the in memory list of messages
     * 
     * @param pkid
     * @return
     */
    static boolean containsMessage(PKID pkid) {
        // Reads under _semaphore so the answer is consistent with concurrent adds and removes.
        boolean result = false;
        
        synchronized (_semaphore) {
        	result = _messages.containsKey(pkid);
        }
        
        return result;
    }
    /**
     * Adds a message to the list of message. If there is already a message with the same id, this message is not added
     * If you try to add null, nothing happens
     * 
     * @param wrapper
     */
    protected static void addMessageToList(EngineMessageWrapper wrapper)
    {
        // A null wrapper is ignored silently.
        if (wrapper == null)
            return;

        synchronized (_semaphore)
        {
            // A duplicate id keeps the first wrapper, so re-adding a message neither replaces it
            // nor enters it twice in the PIID groups.
            if (!_messages.containsKey(wrapper.getID())) {
                _messages.put(wrapper.getID(), wrapper);

                // Messages without a PIID are stored only in _messages; the PIID-based lookups
                // never see them, and only getAnyNextMessage and assignMessagesToIdleWorkers can
                // return them.
                PIID piid = wrapper.getPIID();
                if (piid != null) {
                    _piidMessages.put(piid, wrapper);
                }
            }
        }
    }
    
    /**
     * Removes a message from the list of messages. If the message is not there, nothing will happen. If you try to
     * remove null, nothing happens
     * 
     * @param wrapper
     */
    static void removeMessageFromList(EngineMessageWrapper wrapper)
    {
        synchronized (_semaphore)
        {
        	// doRemoveMessage accepts null and missing entries, so this call is a no-op for
        	// either.
        	doRemoveMessage(wrapper);
        }
    }
    
    static void removeMessageFromList(PKID id)
    {
        synchronized (_semaphore)
        {
        	// Looks up by id first because doRemoveMessage needs the wrapper to find its PIID
        	// group.
        	EngineMessageWrapper msgToRemove = _messages.get(id);

        	if(msgToRemove != null)
        		doRemoveMessage(msgToRemove);
        }
    }

    /**
     * Gets and removes (!) the message for the given PIID. If there is no message for that PIID in the message list,
     * null is returned.
     * 
     * @param piid
     * @return
     */
    static EngineMessageWrapper getNextMessageWithPIID(PIID piid)
    {
        // Scans the PIID group for the first wrapper whose own PIID equals the key; entries that
        // do not match are only traced. The match is then removed from both maps before it is
        // returned.
        EngineMessageWrapper result = null;

        synchronized (_semaphore)
        {
            ArrayList messagesToRemove = null;
            List list = (List) _piidMessages.get(piid);

            if (list != null) {
                Iterator iter = list.iterator();
                while (iter.hasNext() && result == null) {
                    EngineMessageWrapper element = (EngineMessageWrapper) iter.next();
                    
                    if (piid.equals(element.getPIID())) {
                        result = element;
                    }
                    else {
                        if (TraceLog.isTracing)
                            TraceLog.trace(TraceLogger.TYPE_DEBUG,"ojeojeoje: _piidMessages for piid " + piid + " contains message \n" + element);
                    }
                }
            }

            if (messagesToRemove != null) {
                Iterator iter = messagesToRemove.iterator();
                while (iter.hasNext()) {
                    EngineMessageWrapper element = (EngineMessageWrapper) iter.next();
                    doRemoveMessage(element);
                }
            }

            // Runs even when no match was found; doRemoveMessage ignores the null result.
            doRemoveMessage(result);
        }

        return result;

    }

    /**
     * Gets and removes a message with a PIID other than the given PIID. The PIID is chosen at random
     * among the candidates. If none is found and serialization is not required, any message is
     * taken. If there is no message, null is returned.
     * 
     * @param piid
     * @return
     */
    static EngineMessageWrapper getNextMessageWithPIIDotherThan(PIID piid) {
        // Collects candidate PIIDs that differ from piid and, if serialization is required, have
        // no active worker. It picks one of them at random and takes that group's first message.
        // The lock is held throughout, so the candidate set cannot change between the choice and
        // the removal.
        EngineMessageWrapper result = null;
        Set potentialResults = new HashSet();
        
        synchronized (_semaphore) {
            Set keys = _piidMessages.keySet();
            
            if (keys == null) {
                return null;
            }

            for (Iterator iter = keys.iterator(); result == null && iter.hasNext();) {
                PIID element = (PIID) iter.next();
                
                if (!piid.equals(element) && (!NavigationWorker.requiresSerialization() || !NavigationWorker.existsWorkerForPiid(element))) {
                    potentialResults.add(element);
                }
            }
    
            PIID resultPiid = null;
            if (potentialResults.size() > 0) {
                // Seeded from the current time on every call. For example, with 3 candidates
                // nextInt(3) yields 0, 1 or 2, which indexes into the array copy of the set.
                Random rand = new Random(new UTCDate().getTime());
                Object[] piidArray = potentialResults.toArray();
                resultPiid = (PIID) piidArray[rand.nextInt(potentialResults.size())];
            }

            if (resultPiid != null) {
                // The nested synchronized block in getNextMessageWithPIID re-enters the same
                // monitor on this thread, so it does not block.
                result = getNextMessageWithPIID(resultPiid);
            }

            if (result == null && !NavigationWorker.requiresSerialization()) {
                // The fallback ignores the PIID filter and can return a message for the excluded
                // PIID; it is used only when serialization is not required.
                result = getAnyNextMessage();
            }

            return result;
        }
    }

    /**
     * Callers must already hold _semaphore. remove_2 takes just this wrapper out of its PIID group
     * and leaves the other messages of that instance in place.
     */
    private static void doRemoveMessage(EngineMessageWrapper message) {
        if (message != null) {
            _messages.remove(message.getID());

            PIID piid = message.getPIID();
            if (piid != null) {
                _piidMessages.remove_2(piid, message);
            }
        }
    }

    /**
     * Gets and removes an arbitrary message from the message-list. If there is no message return null.
     * 
     * @return
     */
    protected static EngineMessageWrapper getAnyNextMessage() {
        // _messages is an insertion-ordered LinkedHashMap, so the first value the iterator yields
        // is the oldest queued message; the loop stops after it.
        EngineMessageWrapper result = null;

        synchronized (_semaphore)
        {
        	Collection<EngineMessageWrapper> messages = _messages.values();

            Iterator<EngineMessageWrapper> iter = messages.iterator();
            while (iter.hasNext() && result == null) {
            	EngineMessageWrapper element = iter.next();
                result = element;
            }

            doRemoveMessage(result);

        }

        return result;
    }
    

    /**
     * Check whether the current global transaction is still active
     * @param tom the TOM to check, if it was created within a global transaction
     * @throws TransactionRolledBackException  if the transaction is not active anymore 
     */
    private static void checkIfGlobalTXstillActive(Tom tom)
    		throws TransactionRolledBackException {
    	
    	if (TraceLog.isTracing)
    		TraceLog.entry();
    	
    	// Assumes every TOM passed here also implements TomExtended; any other implementation
    	// fails with a ClassCastException.
    	TomExtended tomExt = (TomExtended) tom;

    	if (tomExt.isInGlobalTransaction()) {

    		if (TraceLog.isTracing)
    			TraceLog.trace(TraceLogger.TYPE_DEBUG, "current tom was created within a global transaction");

    		boolean isInGTx = true;

    			ExtendedJTATransaction handle = getTransaction();

    			if (handle != null) {
    				// A local id of 0 or less is treated as a transaction that is no longer
    				// active. If no handle could be obtained, the check is skipped and the
    				// transaction is assumed active.
    				isInGTx = handle.getLocalId() > 0;

    				if (!isInGTx) {
    					if (TraceLog.isTracing) {
    						TraceLog.trace(TraceLogger.TYPE_DEBUG, "The TimeoutManager already killed the global TX ... ");
    						TraceLog.exit();
    					}

    					throw new TransactionRolledBackException("transaction already rolled back");
    				}
    			}
    	} else {
    		if (TraceLog.isTracing)
    			TraceLog.trace(TraceLogger.TYPE_DEBUG, "current tom was created within a local transaction " +
    			"(assuming activity session), so no check at all");
    	}

    	if (TraceLog.isTracing)
    		TraceLog.exit();
    }
    
    /**
     * Registers one callback for the whole batch on the current transaction. If the server
     * refuses, every wrapped message is sent to JMS in one call and none of them reaches the
     * in-memory list.
     */
    private static void registerCallback(List<EngineMessageWrapper> messageWrappers) throws JMSException {
        ExtendedJTATransaction transaction = getTransaction();
        
    	try {
			transaction.registerSynchronizationCallbackForCurrentTran(new TransactionSynchronizationCallback(messageWrappers));
		} catch (NotSupportedException e) {
	        if (TraceLog.isTracing) {
	        	TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
	            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Registering TransactionSynchronizationCallback is not supported. Sending messages to JMS");
	        }
	        
	        List<EngineMessage> engineMessages = new ArrayList(messageWrappers.size());
	        for (EngineMessageWrapper wrapper : messageWrappers) {
	        	engineMessages.add(wrapper.getEngineMessage());
	        }
	        
	        InternalQueueSender.sendInternalMessages(engineMessages);
		}
    }
    
	/**
	 * Only affects later routing decisions; messages already in _messages stay there. If this runs
	 * before the first initialize, initialize resets _useJMS from the environment.
	 */
	static void switchToJMSBasedNavigation() {
		_useJMS = true;
	}
	
	/**
	 * Under _semaphore, walks the queued messages oldest first and starts one worker per message
	 * while idle workers remain. It skips messages already owned by the calling thread and, when
	 * serialization is required, messages whose PIID already has a worker.
	 */
	static void assignMessagesToIdleWorkers() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		
		synchronized(_semaphore) {
	    	ArrayList<EngineMessageWrapper> messagesToRemove = null;
			boolean workerAvailable = false;
			
			if (NavigationWorker.getNumberOfIdleWorkers() > 0) {
		    	workerAvailable = true;
		    	
		    	if (_messages.size() > 0) {
		    		Collection<EngineMessageWrapper> messages = _messages.values();

		    		List messagesForThisThread = NavigationWorker.getMessagesForThisThread();
		    		
		    		for (Iterator<EngineMessageWrapper> iter = messages.iterator(); iter.hasNext() && workerAvailable;) {
		    			EngineMessageWrapper messageWrapper = iter.next();
		    			
		    			if (TraceLog.isTracing)
		    				TraceLog.trace(TraceLogger.TYPE_DEBUG, "found object " + messageWrapper.getClass().getName());
		    			
		    			if ((messagesForThisThread == null) || !messagesForThisThread.contains(messageWrapper)) {
		    				if (!NavigationWorker.requiresSerialization() || !NavigationWorker.existsWorkerForPiid(messageWrapper.getPIID())) {
		    					// A null worker means the pool is exhausted, so the loop ends
		    					// instead of trying the remaining messages.
		    					NavigationWorker worker = NavigationWorker.getWorker();
		    					if (worker != null) {
		    						try {
		    							if (TraceLog.isTracing)
		    								TraceLog.trace(TraceLogger.TYPE_DEBUG, "trying to start worker for message " + messageWrapper);
		    							
				    					/* prepare list that is used for removing the messages */
				    					if (messagesToRemove == null)
				    						messagesToRemove = new ArrayList<EngineMessageWrapper>();
				    					
				    					/* setPIID fails if the PIID of the message is already being processed */
				    					if (worker.setPIID(messageWrapper.getPIID())) {
				    						// The message is only recorded for removal after
				    						// doWork returns normally; if doWork throws, the
				    						// message stays queued for a later pass.
				    						worker.doWork(messageWrapper, new NavigationWorkObject4WorkMgrThread());
				    						messagesToRemove.add(messageWrapper);
				    					}
				    					else {
				    						if (TraceLog.isTracing)
				    							TraceLog.trace(TraceLogger.TYPE_DEBUG, "could not start worker sinc piid of "+messageWrapper+" is already processed");
				    						
				    						/* cleanup the worker */
				    						worker.setPIID(null);
				    						// The PIID is cleared before the worker goes back to
				    						// the pool, so a pooled worker never carries another
				    						// instance's PIID.
				    						NavigationWorker.returnWorker(worker);
				    					}
		    						} catch (Exception e) {
			    						// After any exception the loop stops, so one failing work
			    						// submission keeps the rest of the list in memory until
			    						// the next call.
			    						workerAvailable = false;
		    							NavigationWorker.returnWorker(worker);
				    					
				    					if (TraceLog.isTracing)
				    						TraceLog.trace(TraceLogger.TYPE_DEBUG, "caught exception, adding message to list " + e);
		    						}
		    					} else {
		    						workerAvailable = false;
		    					}
		    				}
		    			}
		    		}
		    	}
		    	
		    	// Removal is deferred until after the loop because removing entries while
		    	// iterating the values() view would throw ConcurrentModificationException.
		    	if (messagesToRemove != null) {
		    		for (Iterator<EngineMessageWrapper> iter = messagesToRemove.iterator(); iter.hasNext();) {
		    			final EngineMessageWrapper element = iter.next();
		    			removeMessageFromList(element);
		    		}
		    	}
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
	
    /**
     * Lazy lookup with a check inside the class lock, so concurrent first callers perform the JNDI
     * lookup only once. If the lookup fails, the assertion fires and null is returned when
     * assertions do not throw.
     */
    private static ExtendedJTATransaction getTransaction() {
    	if (_transaction == null) {
    		synchronized(NavigationMessageHandler.class) {
    			if (_transaction == null) {
    				try {
    					final InitialContext initialContext = new InitialContext();

    					try {
    						_transaction = (ExtendedJTATransaction) AccessController.doPrivileged(new PrivilegedExceptionAction() {
								public ExtendedJTATransaction run() throws NamingException {
	    							return (ExtendedJTATransaction) initialContext.lookup("java:comp/websphere/ExtendedJTATransaction");
								}
							});
    					} catch (PrivilegedActionException xcpt) {
    						// run declares only NamingException, so the wrapped checked exception
    						// is always a NamingException and the cast holds.
    						throw (NamingException) xcpt.getException();
    					}
    				} catch (NamingException e) {
    					if (TraceLog.isTracing)
    						TraceLog.trace(TraceLogger.TYPE_DEBUG,"Caught Naming Exception " + e);

    					Assert.assertion(false, "Cannot lookup ExtendedJTATransaction");
    				}
    			}
    		}
    	}

    	return _transaction;
    }
    


    /**
     * Every send path calls this method, but only the first call sets the mode and the persistence
     * flag. Each call may still trigger the one-time cleanup re-registration once a TOM is
     * available. Logging and the bean call run outside the class lock to keep it short.
     */
    private static void initialize(Tom tom)
    {
    	if (TraceLog.isTracing)
    		TraceLog.entry();
    	
    	boolean switchedToJms = false;
    	boolean thisIsTheInitializingInstance = false;
    	boolean reRegisterCleanup = false;

		synchronized (NavigationMessageHandler.class) {
    		if (!_isInitialized) {
    			thisIsTheInitializingInstance = true;

    			_useJMS = !Environment.useAsyncNavigation();

    			_isInitialized = true;

    			// Async navigation is configured but cannot run without a work manager, so the
    			// mode falls back to JMS and a warning is logged below.
    			if (!_useJMS && NavigationWorker.getWorkManager() == null) {
    				_useJMS = true;
    				switchedToJms = true;

    				if (TraceLog.isTracing)
    					TraceLog.trace(TraceLogger.TYPE_DEBUG, "disabled AsyncBeans Navigation since NavigationWorkManager not found");
    			}

    			if (_useJMS) {
        	    	Boolean flag = Environment.getBoolean("doNotPersistJMSMessagesToDatabase");

        	    	// Example: with the property absent, messages are persisted; with it set to
        	    	// true, persisting is disabled.
        	    	if (flag == null)
        	    		_persistJMSMessages = true;
        	    	else
        	    		_persistJMSMessages = !flag;
    			} else
    				_persistJMSMessages = false;
    		} 

    		// Registration waits for a non-null TOM, so a first call without a TOM leaves it for a
    		// later call.
    		if (!_useJMS && !_cleanupRegistered && tom != null) {
    			if (TraceLog.isTracing)
    				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Registering Cleanup daemon ");

    			_cleanupRegistered = true;
    			reRegisterCleanup = true;
    		}
    	}

    	// Only the thread that performed initialization logs the mode, so the message appears once
    	// per class load.
    	if (thisIsTheInitializingInstance) {
    		if (switchedToJms)
    			getMessageLogger().message(MessageLogger.TYPE_WARNING, "Engine.SwitchToJMSNavigation");
    		else if (!_useJMS)
    			getMessageLogger().message(MessageLogger.TYPE_INFO, "Engine.UseWMNavigation");
    	}
    	
	    if (reRegisterCleanup) {
			CScopeProviderLocal bean = NavigationWorker.getCScopeProvider();
			bean.reRegisterCleanup(tom);
	    }
    	
    	if (TraceLog.isTracing)
    		TraceLog.exit();
    }
    
   /**
    * Synchronized lazy creation; any Throwable from the factory is traced and swallowed, and the
    * postcondition then reports the missing logger.
    */
   protected final static synchronized MessageLogger getMessageLogger() {
       if (_messageLogger == null) {
           try {
               _messageLogger = MessageLogger.newMessageLogger(ProcessEngine.class.getName()
               );
           }
           catch (Throwable exception) {
               if (TraceLog.isTracing)
                   TraceLog.trace(TraceLogger.TYPE_EVENT, exception);
           }
           Assert.postcondition(_messageLogger != null, "_messageLogger != null");
       }

       return _messageLogger;
   }

	public static void setServerIsShuttingDown() {
		if (TraceLog.isTracing)
			TraceLog.entry();
		
		// Set once during shutdown; no code in this class resets it.
		_isServerShuttingDown = true;
		
		if (TraceLog.isTracing)
			TraceLog.exit();
	}



	/**
	 * Reports the flag set by setServerIsShuttingDown; the value is written to the trace only when
	 * tracing is on.
	 */
	public static boolean isServerShuttingDown() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
			TraceLog.exit(Boolean.toString(_isServerShuttingDown));
		}
		return _isServerShuttingDown;
	}
}
