package com.ibm.bpe.framework.navigation;

import com.ibm.bpe.api.CreateFailedException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.helper.DbTransactionHelperImpl;
import com.ibm.bpe.engine.BpelEngine;
import com.ibm.bpe.engine.BpelEngineMessage;
import com.ibm.bpe.engine.EngineMessage;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.GenericAPIServices;
import com.ibm.bpe.framework.GenericAPIServicesFactory;
import com.ibm.bpe.framework.InternalQueueSender;
import com.ibm.bpe.framework.SchedulerImpl;
import com.ibm.bpe.framework.TransactionalContext;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.text.ParseException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.jms.JMSException;

/**
 * Session bean that acts as a transactional context for the Generic APIServices
 * and hands engine messages over to them.
 */


public class CScopeProviderBean implements SessionBean,TransactionalContext {
 
	  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n";

	  private static final long serialVersionUID = 1L;
	  /**
	   * Set by the container through setSessionContext. isRollbackRequired and setRollbackOnly
	   * dereference it, so they must not be called before that.
	   */
	  private SessionContext _sessionCtx = null;
	  	  
	  // Indicates what kind of exception (derived from the system exceptionhandling point of view)was thrown. 
	  private int exceptionType = 0;
	  public void setSessionContext(SessionContext ctx) throws EJBException, RemoteException{
		if (TraceLog.isTracing) TraceLog.entry(ctx);
		_sessionCtx = ctx;
	    if (TraceLog.isTracing) TraceLog.exit();
	  }
	  public void ejbCreate() throws CreateException {}
	  public void ejbRemove() throws EJBException, RemoteException {}
	  public void ejbActivate() throws EJBException, RemoteException {}
	  public void ejbPassivate() throws EJBException, RemoteException {}
	  
	  /**
	   *  Passes the engine message to the generic APIServices method bpc_onMessage().
	   *  
	   *  1. Take over rollback state and exception type of the message's transactional context
	   *  2. Retrieve the TOM Object associated with this transaction
	   *  3. Retrieve the process template B Object for the template name and valid-from date
	   *  4. Get the GenericAPIServices object for this template
	   *  5. Invoke bpc_onMessage on the generic APIServices object passing it the BPE Message
	   *     and the BpelEngine object reference
	   */

	  public void invokeProcessSessionBean(String tokenKey,final String templateName, final String validFrom, boolean queued, 
			        final BpelEngine engine,final BpelEngineMessage engineMessage)throws UnexpectedFailureException{
		
		// Read the caller's context before line 85 replaces it with this bean, otherwise its
		// rollback state and exception type would be lost.
		final TransactionalContext transactionalContext = engineMessage.getTransactionalContext();
		if (transactionalContext != null) {
			// Propagate the rollbackstate, that the enterprise apps have been included into 
			// Transaction boundaries.
			if (transactionalContext.isRollbackRequired())
				setRollbackOnly();
			// The exception type is copied even when no rollback is required.
			setExceptionType(transactionalContext.getExceptionType());
		}
		// Set our context into the enginemessage.
		engineMessage.setTransactionalContext(this);	
		Tom tom = TomFactory.getInstance().getTom();
		UTCDate utcDate=null;
		try {
			// validFrom must parse as a UTCDate. A parse failure is reported to FFDC and rethrown
			// as UnexpectedFailureException before any template lookup.
			utcDate = new UTCDate(validFrom);
		}catch (ParseException e) {
			FFDCFilter.processException(e,CScopeProviderBean.class.getName() + ".invokeProcessSessionBean()", "1");
			throw new UnexpectedFailureException(null,e);
		}
		ProcessTemplateB bTemplate = tom.getProcessTemplateB(templateName, utcDate);
		GenericAPIServices genericAPIServicesImpl = null;
		try {
			// The message's context is this bean by now, so the services work against this bean's
			// session context.
			genericAPIServicesImpl =GenericAPIServicesFactory.getInstance().getGenericAPIServices(bTemplate, engineMessage.getTransactionalContext());
		} catch (IdWrongFormatException e) {
			FFDCFilter.processException(e,CScopeProviderBean.class.getName() + ".invokeProcessSessionBean()", "2");
			throw new UnexpectedFailureException(null,e);
		} catch (ObjectDoesNotExistException e) {
			FFDCFilter.processException(e,CScopeProviderBean.class.getName() + ".invokeProcessSessionBean()", "3");
			throw new UnexpectedFailureException(null,e);
		} catch (CreateFailedException e) {
			FFDCFilter.processException(e,CScopeProviderBean.class.getName() + ".invokeProcessSessionBean()", "4");
		    throw new UnexpectedFailureException(null,e);
		}
		// Final copy, because the anonymous PrivilegedAction can only capture final locals.
		final GenericAPIServices genericAPIServices = genericAPIServicesImpl;
		// Runs bpc_onMessage with this code's own permissions, not those of its callers on the
		// stack.
		AccessController.doPrivileged(new PrivilegedAction<Object>() {				      
		      public Object run() {			    	             
		             try {
		            	 // Only AbstractMethodError is caught. Any other error or runtime
		            	 // exception leaves doPrivileged and reaches the caller.
		            	 genericAPIServices.bpc_onMessage(templateName, validFrom, engineMessage, engine);
		             }
		             catch(AbstractMethodError e) {
		                 // implementation without the template variant of bpc_onMessage
		                 genericAPIServices.bpc_onMessage(engineMessage,engine);					    	 
		             }
		             return null;
		         }
		    });
		
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Invoked bpc_onMessage() on the session bean");
	  }
	  
	/**
	 * Sends the message to the internal JMS queue; a JMS failure is only traced.
	 */
	public void sendMessageToJMS(EngineMessage msg) {
	    try {
		      InternalQueueSender.sendInternalMessage(msg);
		    } catch (JMSException jmsExc) {
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "tried to send message to JMS and caught" + jmsExc);
		    }            	
	}
	
	/**
	 * Reschedules the message recovery, starting now, within a local transaction.
	 */
	public void reRegisterCleanup(Tom tom) {
		if (TraceLog.isTracing) TraceLog.entry();

		DbTransactionHelperImpl transactionHelper = new DbTransactionHelperImpl();
		Object ref = null;
		try {
			// The scheduling runs in the local transaction started here, apart from the caller's
			// global transaction.
			ref = transactionHelper.suspendGlobalStartLocalTx();
			SchedulerImpl schedul = new SchedulerImpl();						
			// Recovery is rescheduled to start at the current time.
			UTCDate now = new UTCDate();
			schedul.reScheduleMessageRecovery(now.getDate());
		} catch (Exception ex) {
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Caught Exception " + ex);
			FFDCFilter.processException(ex, "com.ibm.bpe.framework.navigation.CScopeProviderBean.reRegisterCleanup", "5");
			// Any failure is reported, including one from suspending the global transaction, and
			// then asserted.
			Assert.assertion(false, "Cannot schedule Message Cleanup");		
		}
		finally {
			// ref is still null if suspending failed, so there is nothing to resume. This finally
			// block runs whether or not the assertion returns.
			try { if (ref != null) 	transactionHelper.endLocalResumeGlobalTx(ref); }
			catch (Exception ex) { 
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Caught Exception " + ex);
				FFDCFilter.processException(ex, "com.ibm.bpe.framework.navigation.CScopeProviderBean.deRegisterCleanup", "6");
			}
		}
		if (TraceLog.isTracing) TraceLog.exit();
	}

	/**
	 * Cancels the message recovery within a local transaction.
	 */
	public void deRegisterCleanup(Tom tom) {	    
		if (TraceLog.isTracing) TraceLog.entry();
		DbTransactionHelperImpl transactionHelper = new DbTransactionHelperImpl();
		Object ref = null;
		try {
			// Same pattern as reRegisterCleanup: cancel in a local transaction and always resume
			// the global one.
			ref = transactionHelper.suspendGlobalStartLocalTx();
			SchedulerImpl schedul = new SchedulerImpl();
			schedul.cancelMessageRecovery();
		} catch (Exception ex) {
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Caught Exception " + ex);
			FFDCFilter.processException(ex, "com.ibm.bpe.framework.navigation.CScopeProviderBean.deRegisterCleanup", "7");
			Assert.assertion(false, "Cannot schedule Message Cleanup");
		}
		finally {
			try { if (ref != null) transactionHelper.endLocalResumeGlobalTx(ref); }
			catch (Exception ex) { 
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Caught Exception " + ex);
				FFDCFilter.processException(ex, "com.ibm.bpe.framework.navigation.CScopeProviderBean.deRegisterCleanup", "8");
			}
		}
		if (TraceLog.isTracing) TraceLog.exit();
	}	
	
	/**
	 * ====================================================================
	 * These methods implement the @see TransactionalContext Interface.
	 * ====================================================================
	 */
	/**
	 * Returns, if the rollback for the current transaction is enforced. 
	 * @return true, if rollback is enforced, otherwise false;
	 */
	public boolean isRollbackRequired() {
		// The container's session context holds the rollback flag; this bean keeps none of its
		// own.
		return _sessionCtx.getRollbackOnly(); 
	}
	
	/**
	 * Set the transaction into a state, so that the local transaction will be rolled back by the
	 * local transactionmanager.
	 */
	public void setRollbackOnly() {
		_sessionCtx.setRollbackOnly();
	}
	
	/**
     * The state of the transactioncontext, depending on the exception type, which was thrown by the
     * Engine or by one of the ProcessActivities. 
     * @return the exceptionType
     */
    public int getExceptionType() {
        return exceptionType;
    }

    /**
     * Set the state of the transactioncontext. The state depends on the exception type, which was thrown
     * by the Engine or by one of the ProcessActivities. The different exceptionTypes and their states are
     * described in @link TransactionalContext
     * @param newExceptionType the exceptionType to set
     */
    public void setExceptionType(int newExceptionType) {
        // Plain per-instance field. invokeProcessSessionBean overwrites it from the incoming
        // message's context.
        this.exceptionType = newExceptionType;
    }

}
