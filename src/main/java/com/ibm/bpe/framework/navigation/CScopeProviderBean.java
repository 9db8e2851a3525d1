package com.ibm.bpe.framework.navigation;

import com.ibm.bpe.api.CreateFailedException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.helper.DbTransactionHelperImpl;
import com.ibm.bpe.engine.BpelEngineMessage;
import com.ibm.bpe.engine.EngineMessage;
import com.ibm.bpe.engine.ProcessEngine;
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
import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.jms.JMSException;

/**
 * The CScopeProviderBean is the implementation of the CScopeProvider ejb interface.
 * It invokes the process session beans within a privileged action and acts as
 * the TransactionalContext of the processed engine message.
 */
public class CScopeProviderBean implements SessionBean,
                                                      TransactionalContext
{    
  public static final String COPYRIGHT =    
  "\n\n(C) Copyright Example Vendor Inc. 2007, 2010.\n\n"; //$NON-NLS-1$

  /**
   * Compiler generated unique ID.
   */
  private static final long serialVersionUID = 1L;
  /**
   * Session context of this bean.
   */
  private SessionContext _sessionCtx = null;
  
  /**
   * exception Type.
   */
  private int exceptionType = 0;
  
  // impl of the createMethod and superInterface methods of the bean
  
  /**
   * ejb life cyle method.
   * Implementation from interface <code>SessionBean</code>
   * 
   * @param ctx context to store
   * @exception EJBException thrown to indicate any unexpected error
   * @exception RemoteException thrown to indicate communication errors
   */
  public void setSessionContext(SessionContext ctx) throws EJBException,
                                                           RemoteException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(ctx);
    }

    _sessionCtx = ctx;

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * ejb life cyle method.
   * Implementation from interface <code>SessionBean</code>
   * 
   * @exception CreateException actually not thrown
   */
  public void ejbCreate() throws CreateException
  {
  }
  
  /**
   * ejb life cycle method.
   * Implementation from interface <code>SessionBean</code>
   * 
   * @exception EJBException thrown to indicate any unexpected error
   * @exception RemoteException thrown to indicate communication errors
   */
  public void ejbRemove() throws EJBException, RemoteException
  {
  }
  
  /**
   * ejb life cycle method.
   * Implementation from interface <code>SessionBean</code>
   * 
   * @exception EJBException thrown to indicate any unexpected error
   * @exception RemoteException thrown to indicate communication errors
   */
  public void ejbActivate() throws EJBException, RemoteException
  {
  }
  
  /**
   * ejb life cycle method.
   * Implementation from interface <code>SessionBean</code>
   * 
   * @exception EJBException thrown to indicate any unexpected error
   * @exception RemoteException thrown to indicate communication errors
   */
  public void ejbPassivate() throws EJBException, RemoteException
  {
  }
  
  /**
   * invokes the other (c-Scope) session bean according to the run-as-specified identity information.
   * @param sessionBeanJNDIName The JNDI name for the session bean.
   * @param templateName templateName
   * @param validFrom validFrom
   * @param isAdhoc true(this is a adhoc process template), false (this a predefined process template)
   * @param engine ref to the process engine
   * @param engineMessage the message to process
   * @throws UnexpectedFailureException An unexpected (unrecoverable) failure occurred.
   */
  public void invokeProcessSessionBean(String sessionBeanJNDIName, String templateName, String validFrom,
                                       boolean isAdhoc, ProcessEngine engine, BpelEngineMessage engineMessage) throws UnexpectedFailureException
  {
    // Before this bean replaces the message's context, the caller's rollback-only mark and
    // exception type are copied onto it, so a failure already recorded upstream carries over.
    // Rollback is only ever added here, never cleared.
    TransactionalContext oldContext = engineMessage.getTransactionalContext();
    if (oldContext != null) {
      if (oldContext.isRollbackRequired()) setRollbackOnly();
      setExceptionType(oldContext.getExceptionType());
    }
    // From here on the message's TransactionalContext is this bean, and the GenericAPIServices
    // lookup below reads it back from the message.
    engineMessage.setTransactionalContext(this);

    GenericAPIServices genericAPIServices = null;
    Tom tom = TomFactory.getInstance().getTom();
    
    UTCDate validFromInUTC;
    try
    {
      // validFrom must be parseable by UTCDate. A ParseException is reported and rethrown as
      // UnexpectedFailureException before any template lookup.
      validFromInUTC = new UTCDate(validFrom);
    }
    catch (ParseException e2)
    {
      FFDCFilter.processException(e2, CScopeProviderBean.class.getName() + ".invokeProcessSessionBean()", "1");
      throw new UnexpectedFailureException(null, e2);
    }
    
    // The template is found by name and validity date together, so the same name with a different
    // validFrom can resolve to a different template.
    ProcessTemplateB processTemplate = tom.getProcessTemplateB(templateName, validFromInUTC);
    
    try
    {
      // Each of the three lookup failures is reported under its own probe id and then wrapped the
      // same way, so callers only ever see UnexpectedFailureException.
      genericAPIServices = GenericAPIServicesFactory.getInstance().getGenericAPIServices(processTemplate, engineMessage.getTransactionalContext());
    }
    catch (IdWrongFormatException e1)
    {
      FFDCFilter.processException(e1, CScopeProviderBean.class.getName() + ".invokeProcessSessionBean()", "2");
      throw new UnexpectedFailureException(null, e1);
    }
    catch (ObjectDoesNotExistException e1)
    {
      FFDCFilter.processException(e1, CScopeProviderBean.class.getName() + ".invokeProcessSessionBean()", "3");
      throw new UnexpectedFailureException(null, e1);
    }
    catch (CreateFailedException e1)
    {
      FFDCFilter.processException(e1, CScopeProviderBean.class.getName() + ".invokeProcessSessionBean()", "4");
      throw new UnexpectedFailureException(null, e1);
    }
    
    /* If the target EJB does not yet implement the newer bpc_onMessage() method,
     * the AbstractMethodError is caught and the older version is called instead.
     */
    final GenericAPIServices finalGenericAPIServices = genericAPIServices;
    // The anonymous PrivilegedAction may only capture final locals, and genericAPIServices is
    // reassigned above, hence these final copies.
    final BpelEngineMessage finalEngineMessage = engineMessage;
    final ProcessEngine finalEngine = engine;
    final String finalValidFrom = validFrom;
    final String finalTemplateName = templateName;
    
    // Permission checks made during the bean call stop at this frame, so callers further up the
    // stack do not need those permissions themselves.
    AccessController.doPrivileged(new PrivilegedAction<Object>()
    {
      public Object run() {
        try 
        {
          finalGenericAPIServices.bpc_onMessage(finalTemplateName, finalValidFrom, finalEngineMessage, finalEngine);
        }
        catch (AbstractMethodError e) 
        {
          // Only AbstractMethodError selects the older signature. Any other error or runtime
          // exception from either call propagates out of doPrivileged unchanged.
          finalGenericAPIServices.bpc_onMessage(finalEngineMessage, finalEngine);
        }
        return null;
      }
    });

    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invoked bpc_onMessage() on the session bean");
    }   
  }

 /**
  * Send messages to JMS queue.
  * @param msg navigation message to set on the JMS queue.
  */
 public void sendMessageToJMS(EngineMessage msg)
 {
   // A JMSException is traced and rethrown as an EJBException, so the caller learns that the
   // message was not sent.
   try
   {
     InternalQueueSender.sendInternalMessage(msg);
   }
   catch (JMSException e)
   {
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "tried to send message to JMS and caught" + e);
    }
    throw new EJBException(e);
  }
 }

    /**
     * Re-registers cleanup messages needed to recovery fired messages.
     * @param tom not used
     */
  public void reRegisterCleanup(Tom tom)
  {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    DbTransactionHelperImpl tranHelper = new DbTransactionHelperImpl();
    Object txHandle = null;

    try {

      // The scheduler work runs in a local transaction with the caller's global transaction
      // suspended. txHandle stays null if suspension fails, so the finally block resumes only
      // after a real suspend.
      txHandle = tranHelper.suspendGlobalStartLocalTx();

      SchedulerImpl scheduler = new SchedulerImpl();
      
      // Message recovery is rescheduled relative to the current UTC time.
      UTCDate utcDate = new UTCDate();
      Date date = utcDate.getDate();
      scheduler.reScheduleMessageRecovery(date);

    }
    catch (Exception e) 
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace (TraceLogger.TYPE_DEBUG, "Caught Exception "+e);
      }

      FFDCFilter.processException(e, "com.ibm.bpe.framework.navigation.CScopeProviderBean.reRegisterCleanup",//$NON-NLS-1$
                                  "5");//$NON-NLS-1$
      // Any exception while rescheduling is reported and then handed to Assert.assertion(false,
      // ...). This method declares no exceptions of its own.
      Assert.assertion(false, "Cannot schedule Message Cleanup");//$NON-NLS-1$
    } finally 
    {
      if (txHandle != null) 
      {
        try 
        {
          // A failure while ending the local transaction and resuming the global one is reported
          // but not rethrown.
          tranHelper.endLocalResumeGlobalTx(txHandle);
        }
        catch (Exception e)
        {
          if (TraceLog.isTracing)

          {
            TraceLog.trace (TraceLogger.TYPE_DEBUG, "Caught Exception "+e);
          }

          FFDCFilter.processException(e, "com.ibm.bpe.framework.navigation.CScopeProviderBean.deRegisterCleanup",//$NON-NLS-1$
                                      "6");//$NON-NLS-1$
        }
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

    /**
     * 
     * Unregisters cleanup messages needed to recovery fired messages.
     * @param tom not used
   */
  public void deRegisterCleanup(Tom tom)
  {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    DbTransactionHelperImpl tranHelper = new DbTransactionHelperImpl();
    Object txHandle = null;

    try {

      // This uses the same suspend, local-transaction and resume pattern as reRegisterCleanup,
      // with the same null-handle guard in the finally block.
      txHandle = tranHelper.suspendGlobalStartLocalTx();

      SchedulerImpl scheduler = new SchedulerImpl();
      scheduler.cancelMessageRecovery();

    }
    catch (Exception e) 
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace (TraceLogger.TYPE_DEBUG, "Caught Exception "+e);
      }
      
      FFDCFilter.processException(e, "com.ibm.bpe.framework.navigation.CScopeProviderBean.deRegisterCleanup",//$NON-NLS-1$
      "7");//$NON-NLS-1$
      Assert.assertion(false, "Cannot schedule Message Cleanup");//$NON-NLS-1$
    } finally 
    {
      if (txHandle != null) 
      {
        try 
        {
          tranHelper.endLocalResumeGlobalTx(txHandle);
        }
        catch (Exception e)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace (TraceLogger.TYPE_DEBUG, "Caught Exception "+e);
          }
        
          FFDCFilter.processException(e, "com.ibm.bpe.framework.navigation.CScopeProviderBean.deRegisterCleanup",//$NON-NLS-1$
          "8");//$NON-NLS-1$
        }
        
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }
  
  /**
   * This method checks whether it lethal to continue the current TransactionalContext.
   * @return true if lethal
   */
  public boolean isRollbackRequired()
  {
    // setSessionContext must have run first, because _sessionCtx is null until then.
    return _sessionCtx.getRollbackOnly();
  }

  /**
   * Call this method in order to label this Transaction to be rolled back.
   */
  public void setRollbackOnly()
  {
    _sessionCtx.setRollbackOnly();
  }

  /**
   * Return the type of the last exception from the TransactionalContext.
   */
  public int getExceptionType()
  {
    return exceptionType;
  }

  /**
   * Set exception Type without setting rollback-only.
   * @param newType The new type of the exception.
   */
  public void setExceptionType(int newType)
  {
    // This only records the value and leaves the rollback state as it is. Use setRollbackOnly to
    // mark the transaction.
    exceptionType = newType;


  }
}
