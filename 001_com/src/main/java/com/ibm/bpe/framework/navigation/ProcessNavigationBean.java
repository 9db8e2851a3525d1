/*
 * Runs engine messages for process navigation, with each unit of work in its own bean-managed
 * UserTransaction. processNextMessage begins a fresh transaction for one wrapped message. If the
 * message yields no process execution context, it deletes a process, passes a reply to an engine
 * or forwards the message to JMS; otherwise it runs the message inside that context. On failure or
 * a rollback-only state the transaction is rolled back and the wrapper goes back onto
 * NavigationMessageHandler's list. recoverAgedMessages selects saved messages older than the
 * configured maximum age, takes them off that list, resends them in batches of ten and then asks
 * the handler to assign waiting messages to idle workers.
 */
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
import com.ibm.bpe.engine.BpelEngine;
import com.ibm.bpe.engine.BpelEngineMessage;
import com.ibm.bpe.engine.BpelReplyMessage;
import com.ibm.bpe.engine.EngineContextImpl;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.engine.observer.BpelStateObserverContextImpl;
import com.ibm.bpe.framework.BpelEnginePool;
import com.ibm.bpe.framework.InternalQueueSender;
import com.ibm.bpe.framework.ProcessExecutionContext;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.ExtendedSerializerDeserializer;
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
import javax.transaction.Status;
import javax.transaction.UserTransaction;

public class ProcessNavigationBean implements SessionBean {
	
	public static final String COPYRIGHT =	"\n\n(C) Copyright Example Vendor 2007, 2009.\n\n"; 
	
	private SessionContext _sessionCtx;
	
	/**
	 * Built lazily by getSerializer; being transient, it is rebuilt on first use after the bean
	 * instance is deserialized.
	 */
	transient private SerializerDeserializer _ser;					
	
	/**
	 * Indexed directly by the javax.transaction.Status constant values 0 to 9, so the order must
	 * match those constants; a status outside that range would throw
	 * ArrayIndexOutOfBoundsException while tracing.
	 */
	private static final String _tranStatus[] = {			// for trace only !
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
		
	private static final long serialVersionUID = 1L;
	
	/**
	 * 
	 * This method provides an extended SerializerDeserializer,
	 * creating it if the _ser instance isn't already set
	 * 
	 */
	private SerializerDeserializer getSerializer() {
		if (_ser == null)
			_ser = new ExtendedSerializerDeserializer();
		return _ser;
	}

	public SessionContext getSessionContext() {
		return _sessionCtx;
	}
	
	public void setSessionContext(SessionContext context) {
		_sessionCtx = context;
	}

	public void ejbCreate() throws CreateException {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}
	
	public void recoverAgedMessages() {
		if (TraceLog.isTracing) TraceLog.entry();
		
		// getUserTransaction is only permitted for beans with bean-managed transactions; every
		// transaction below is begun and ended by hand on this object.
		UserTransaction ut = getSessionContext().getUserTransaction();
		
		try {
			// A transaction still active on the thread is committed first, because
			// UserTransaction.begin fails when one is already active.
			if (ut.getStatus() == Status.STATUS_ACTIVE) {
				ut.commit();
			}
			ut.begin();
		} catch (Exception e) {
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Tried to begin Transaction and caught Exception " + e);
			Assert.assertion(false, "Could not start transaction");
		}
		
		Tom tom = TomFactory.getInstance().getTom();
		
		try {
			long now = new UTCDate().getTime();
			// The cutoff is now minus the maximum message age, in the units of UTCDate.getTime();
			// for example now 1,000,000 and max age 600,000 give a limit of 400,000, so a message
			// created at 300,000 is aged and one at 500,000 is not.
			long timeOfLastValidMessage = now - Environment.getMaxMessageAge();
			UTCDate rc = new UTCDate(timeOfLastValidMessage);
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cleanup time limit = " + rc);
			
			/* get all saved messages from DB */
			List savedMessages = tom.getSavedEngineMessagesUR(2);
			
			/* iterate through the list and compare creation time with time limit */
			List agedMessages = new ArrayList();
			// Only messages strictly before the limit are collected; one created exactly at the
			// limit is left alone.
			Iterator ei = savedMessages.iterator();
			
			while(ei.hasNext()) {
				 SavedEngineMessageB savedMessage = (SavedEngineMessageB) ei.next();
				 UTCDate messageTime = savedMessage.getCreationTime();
				 
				 PKID messagePKID = savedMessage.getPKID();
				 if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "found message with timestamp " + messageTime);
				 if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "NavigationMessagehandler contains message = " + NavigationMessageHandler.containsMessage(messagePKID));
				 if (messageTime.before(rc)) {
					  /* add message to local list */						 						 
					  agedMessages.add(savedMessage);
					  // The aged message is dropped from the handler's waiting list so that it is
					  // not also dispatched from there while it is being resent.
					  if (NavigationMessageHandler.containsMessage(messagePKID))
						  NavigationMessageHandler.removeMessageFromList(messagePKID);
				 }
			}
			
			// The reading transaction is committed before resending, because
			// iterateOverAgedMessages begins its own transactions on the same UserTransaction.
			ut.commit();
			iterateOverAgedMessages(agedMessages);
	
		} catch (Exception e) {
			// Any exception, from reading or from resending, is only traced; the method always
			// returns normally to its caller.
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "tried to commit transaction and caught: " + e);
		} finally {
			try {
				// Commits a transaction still left active, for example when an exception occurred
				// before the commit above.
				if (ut.getStatus() == Status.STATUS_ACTIVE) {
					ut.commit();
				}
			} catch (Exception e) {
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "tried to commit transaction and caught: " + e);	
			} 
		} 
		
		if (TraceLog.isTracing) TraceLog.exit();
	}
	
	/**
	 * Resends messages in batches of at most maxMessagePerTransaction, each in its own
	 * transaction; 23 messages give batches of 10, 10 and 3. A deserialization failure throws
	 * ProcessError and ends all remaining batches.
	 */
	private void iterateOverAgedMessages(List<SavedEngineMessageB> agedMessages) {
		if (TraceLog.isTracing) TraceLog.entry();
		
		UserTransaction ut = getSessionContext().getUserTransaction();
		int numberOfMessages = agedMessages.size();
		int i = 0;
		int maxMessagePerTransaction = 10;
		while (i < numberOfMessages) {
			ArrayList messagesPerTX = new ArrayList();
			int j = 0;
			// Both bounds are checked so the last batch stops at the end of the list; i is not
			// reset, so each message is taken exactly once.
			while (i < numberOfMessages && j < maxMessagePerTransaction) {
				SavedEngineMessageB savedMessage = agedMessages.get(i);
				BpelEngineMessage em = null;
				byte[] emS = savedMessage.getEngineMessageS();
				
				// A message is stored either as serialized bytes or as an object; the bytes take
				// precedence when present.
				if (emS != null) {
					try {
						em = (BpelEngineMessage) getSerializer().deserialize(emS);	
					} catch (Throwable e) {
						throw new ProcessError("Error during Deserialization", e);
					}
				}
				else {
					em = (BpelEngineMessage) savedMessage.getEngineMessageL();
				}
			
				messagesPerTX.add(em);
				j++;
				i++;
			}
			
			if (messagesPerTX.size() > 0) {
				try {
					ut.begin();
					InternalQueueSender.sendInternalMessages(messagesPerTX);
				} catch (Exception e) {
					if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "tried to send messages and caught: " + e);
				} finally {
					try {
						// Commit runs even when begin or sending failed; the resulting commit
						// exception is only traced, so a failed batch is not retried here.
						ut.commit();
					} catch (Exception e) {
						if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "tried to commit transaction and caught: " + e);	
					} 
				}
			}
		}
		/*
		 * at this point all aged messages are sent; the messages waiting
		 * in the message handler are assigned to idle workers
		 */
		try {
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "trying to begin a new transaction to assign messages to idle workers");
			// Assignment to idle workers runs in its own transaction, only after every batch has
			// been attempted.
			ut.begin();
			NavigationMessageHandler.assignMessagesToIdleWorkers();
		} catch (Exception e) {
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "tried to assign messages to idle workers and caught: " + e);
		} finally {
			try {
				ut.commit();
			} catch (Exception e) {
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "tried to commit transaction and caught: " + e);	
			}
		}
		
		if (TraceLog.isTracing) TraceLog.exit();
	}
	
	/**
	 * 
	 * @param msgWrapper
	 */
	public void processNextMessage(EngineMessageWrapper msgWrapper) {
		if (TraceLog.isTracing) TraceLog.entry();
		// Set from the execution context's result or by any exception; the finally block uses it
		// to choose between commit and rollback with requeue.
		boolean requiresRollback = false;
		UserTransaction ut = getSessionContext().getUserTransaction();
		try {
			DbTransactionHelper dbTranHelper = new DbTransactionHelperImpl();
			
			// The status is read as an index into _tranStatus, so this trace relies on the status
			// being one of the standard constants.
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "before starting new UserTransaction, status: " 
					+ _tranStatus[ut.getStatus()] + " isInGlobal: " 
					+ dbTranHelper.isInGlobalTransaction());
						
			if (ut.getStatus() == Status.STATUS_ACTIVE) {
				ut.commit();
			}
			ut.begin();
						
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "after starting new UserTransaction, status: " 
					+ _tranStatus[ut.getStatus()] + " isInGlobal: " 
					+ dbTranHelper.isInGlobalTransaction());
			
			// The pooled engine supplies the Tom used for the delete handling below.
			BpelEngine bpe = BpelEnginePool.getInstance().aquireReusableEngine();
			Tom tom = bpe.getTom();
			
			BpelEngineMessage bpelEngineMessage = msgWrapper.getEngineMessage(); 
			// A null context selects the direct handling branch; a non-null one runs the message
			// through the context.
			ProcessExecutionContext bsc = (ProcessExecutionContext) bpelEngineMessage.getServiceContext(bpe);
			
			if (bsc == null) {
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "no ExecutionContext found, sending Message to JMSe... ");
				if (bpelEngineMessage instanceof BpelDeleteProcessEngineMessage) {
					if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Deleting process " + bpelEngineMessage.getPiid());

					ProcessInstanceB processInstance = tom.getProcessInstanceB(bpelEngineMessage.getPiid(), false);
					if (processInstance != null) {
						// The observer context gets the instance's PIID and the observer is told
						// about the deletion before the instance row is deleted.
						BpelStateObserverContextImpl observerContext = BpelStateObserverContextImpl.getStaticInstance(tom, null);
						observerContext.setPIID(processInstance.getPIID());

						// inform observer about deletion
						BpelStateObserver.processDeleted(processInstance, tom, observerContext);

						tom.deleteProcessInstanceB(processInstance);
					}
					else {
						if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Process instance not found.");
						// delete the saved message on DB, since the process instance no longer exists
						tom.deleteSavedEngineMessageB(bpelEngineMessage.getId());				
					}
				}
				else if (bpelEngineMessage instanceof BpelReplyMessage) {
					// reply messages are handled directly by an engine
					bpe = BpelEnginePool.getInstance().aquireReusableEngine();
					bpe.onMessage(bpelEngineMessage, new EngineContextImpl());
				}
				else {
					// Any message that is neither a delete nor a reply is handed on to JMS through
					// the worker's scope provider.
					NavigationWorker.getCScopeProvider().sendMessageToJMS(bpelEngineMessage);
				}
			}
			else {
				// run the message within the process execution context
				try {
					if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "invoking WorkObject4ContextSwitch... ");
					// The wrapper is passed with the context's starter expiry so the work object
					// can run under it.
					NavigationWorkObject4ContextSwitch wo4cs = new NavigationWorkObject4ContextSwitch(msgWrapper, bsc.getStarterExpires());
					
					// The result of go reports whether the work asked for a rollback; a true value
					// sends the message back to the waiting list.
					requiresRollback = bsc.go(wo4cs).rollbackRequired();
					if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "returned from WorkObject4ContextSwitch... ");
				} catch (Throwable t) {
					// A RuntimeException is rethrown unchanged and any other Throwable is wrapped
					// in ProcessError; both end in the outer catches and set requiresRollback.
					if (t instanceof RuntimeException)
					{
						if (TraceLog.isTracing)
						{
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "caught RuntimeException " + t);
							TraceLog.trace(TraceLogger.TYPE_DEBUG, " " + Arrays.toString(t.getStackTrace()));
						}
						
						throw ((RuntimeException)t);
					}
					else
					{
						if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "caught ProcessError " + t);
						throw new ProcessError(t);
					}
				}
			}
			
		} catch (RuntimeException re) {
			// No exception escapes this method; every failure is turned into a rollback plus
			// requeue in the finally block.
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, re);
			requiresRollback = true;
		} catch (Throwable e) {
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			requiresRollback = true;
		} finally {
			try {
				if (requiresRollback) {
					// Rollback is attempted only in states where it is allowed, but the message is
					// requeued in any case.
					if (ut.getStatus() == Status.STATUS_ACTIVE || ut.getStatus() == Status.STATUS_MARKED_ROLLBACK)
						ut.rollback();
					// put the message in the MessageList
					NavigationMessageHandler.addMessageToList(msgWrapper);
				}
				else
				{
					// Without a requested rollback the transaction may still have been marked
					// rollback-only elsewhere; it is then rolled back and requeued. In any other
					// status nothing is done and the message is not requeued.
					if (ut.getStatus() == Status.STATUS_ACTIVE)
						ut.commit();
					else if (ut.getStatus() == Status.STATUS_MARKED_ROLLBACK) {
						ut.rollback();
						// put the message in the MessageList
						NavigationMessageHandler.addMessageToList(msgWrapper);
					}
				}
			} catch (Exception e) {
				// An exception from commit or rollback also requeues the message, so a failure
				// while ending the transaction does not lose it.
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "caught exception " + e);
				// put the message in the MessageList
				NavigationMessageHandler.addMessageToList(msgWrapper);
			}
			
			// The traced value is requiresRollback, which stays false on the rollback-only path
			// even though the message was requeued there.
			if (TraceLog.isTracing) TraceLog.exit(Boolean.valueOf(requiresRollback));
		}
	}		
}
