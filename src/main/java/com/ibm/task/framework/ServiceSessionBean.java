package com.ibm.task.framework;

import com.ibm.bpe.api.QIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.EscalationDoesNotExistException;
import com.ibm.task.api.EscalationNotificationException;
import com.ibm.task.api.EscalationResult;
import com.ibm.task.api.EverybodyWorkItemException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskDelegationNotSupportedException;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskResult;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.WorkItemDoesNotExistException;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.EscalationFireManager;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.staff.StaffQueryRefreshManager;
import com.ibm.task.util.TraceLog;
import com.ibm.task.framework.transaction.TxProviderException;
import com.ibm.task.framework.transaction.TxProviderExceptionWork;
import com.ibm.task.framework.transaction.TxProviderWork;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * <p>
 * The <code>ServiceSessionBean</code> is the facade for the work item manager
 * from the active engine. The task manager's service operations accessed from
 * the active engine have to be separated in independent transactions. This is
 * needed since the runtime operations are called from active engine work items
 * which are running in transactions, which MUST NOT fail (it must
 * NOT have been marked for rollback). Now when processing a service operation
 * task framework might need to get additional information from the Business
 * Process Engine using bean managed transactions, which might fail (cause
 * severe failure). Since however the corresponding service operation is
 * processed in the user's transaction the transaction would be marked for
 * rollback resulting in an unrecoverable state (in the worst case compensation
 * of activities might have to be manually handled).
 * </p>
 * 
 * <p>
 * To avoid this problem task framework defines this service facade, which has
 * methods for all service operations needed from the BPE. This way it separates
 * these service operations in their own transaction. When such an operation is
 * called we will start a transaction and mark it for rollback when any problem
 * occurs. However the calling workflow instance will notice no compensation
 * necessary etc. of the calling process instance since it is no longer running
 * in the service operation call transaction.
 * </p>
 * 
 * @ejb.bean name="ServiceSessionBean" description="HTM internal facade to
 *           access WIM for active engine" display-name="ServiceSessionBean"
 *           type="Stateless" transaction-type="Container"
 * 
 */
public class ServiceSessionBean
    implements 
        SessionBean
{
  // start of constant section
  /** copyright statement */
  public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2006, 2010.\n\n";

  /**
   * generated serial version UID
   */
  private static final long serialVersionUID = 1L;

  // end of constant section
  // start of member section
  /** session context when invoked in EJB container */
  private SessionContext _SessionContext = null;

  // end of member section
  // start of method section
  /**
   * this method is used from the BPE. One of the service operations it calls is
   * to transfer work items. The BPE handles WI transfers as one atomic action
   * but they are handled differently internally by the WIM (up to 4
   * transactions). To avoid situations where nothing of the transfer was done
   * or the WI is somewhere in a temporary assignment we have to ensure that the
   * transfer is done in one transaction. This is the responsibility of this
   * method, since it MUST be done in a container managed transaction (marker
   * interfaces are not allowed for messaging-beans). RuntimeExceptions are
   * rethrown after rollback and logging, so that they reach the caller and
   * who ever calls this service operation in the BPE gets the expected failure.
   * 
   * @param parESIID
   *          id of the escalation
   * @param parAssignmentReason
   *          reason of assignment
   * @param parFromUserID
   *          user id of current owner
   * @param parToUserID
   *          user id of new owner
   * @param parContext
   *          call context
   * 
   * 
   * @return escalation result
   * @throws WorkItemManagerException
   * 
   * @throws UnexpectedFailureException
   * 
   * @throws UserDoesNotExistException 
   *@ejb.interface-method 
   * @ejb.permission role-name="taskWebAdmin"
   *@ejb.permission role-name="taskAdmin"
   *@ejb.transaction type="Required"
   *@ejb.permission unchecked = "true"
   *                
   */
  public EscalationResult transferWIInTransaction(ESIID parESIID,
      int parAssignmentReason, String parFromUserID, String parToUserID,
      CallContext parContext) 
      throws
        WorkItemManagerException, 
        UnexpectedFailureException, 
        UserDoesNotExistException
  {
    // The three preconditions are checked only when at least one argument is null, so the normal
    // path skips the Assert calls entirely.
    if(parESIID==null || parFromUserID==null || parToUserID==null)    
    {
      Assert.precondition(parESIID!=null, "esiid is null");
      Assert.precondition(parFromUserID!=null, "fromID is null");
      Assert.precondition(parToUserID!=null, "toID is null");
    }
      
    if (TraceLog.isTracing)
    {
      // Only the escalation id is traced on entry. The user ids and the assignment reason are left
      // out.
      TraceLog.entry(parESIID);
    }
    
    CallContextImpl curContext = null;
    TaskException curException = null;
    EscalationResult retEscalationResult = null;
    boolean success = false;
    
    try
    {
      curContext = (CallContextImpl) CallContextFactory.getInstance()
          .createCallContext(_SessionContext);
      
      // the permissions for the service session bean are 
      // set to unchecked, we still need to set the user information!!!
      
      curContext.setUserInformation(parContext.getUserInformation());
      // The bean's permissions are unchecked, so the caller's system administrator and monitor
      // flags must be copied by hand. Without them the transfer would run with the default rights
      // of a freshly created context.
      curContext.setSystemAdministrator(parContext.isSystemAdministrator());
      curContext.setSystemMonitor(parContext.isSystemMonitor());
      // transfer the WI
      TaskManagerCore.transferWorkItem(parESIID, parAssignmentReason, 
          parFromUserID, parToUserID, curContext);
      
      // success is set only after the transfer returns without an exception. The finally block
      // relies on this flag to tell a clean end from a rethrown failure.
      success=true;
    }
    catch (ApplicationVetoException parApplVetoExcpt)
    {
      // Handled exceptions follow a fixed pattern: remember the exception, mark this transaction
      // for rollback, and log it. None is thrown, so the calling engine transaction is not
      // affected. The failure travels back inside the EscalationResult.
      curException = parApplVetoExcpt;
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(curException, curContext);
    }
    catch (InvalidLengthException parInvalidLenExcpt)
    {
      curException = parInvalidLenExcpt;
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(curException, curContext);
    }
    catch (NotAuthorizedException parNotAuthExcpt)
    {

      curException = parNotAuthExcpt;
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(curException, curContext);
    }
    catch (EverybodyWorkItemException parEverybodyWorkItemExcpt)
    {

      curException = parEverybodyWorkItemExcpt;
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(curException, curContext);
    }
    catch (EscalationDoesNotExistException parEscalationDoesNotExistExcpt)
    {

      curException = parEscalationDoesNotExistExcpt;
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(curException, curContext);
    }
    catch (WorkItemDoesNotExistException parWIDoesNotExistExcpt)
    {

      curException = parWIDoesNotExistExcpt;
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(curException, curContext);
    }
    catch (TaskDelegationNotSupportedException parTaskDelegationNotSupExcpt)
    {

      curException = parTaskDelegationNotSupExcpt;
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(curException, curContext);
    }
    catch (WrongStateException parWrongStateExcpt)
    {

      curException = parWrongStateExcpt;
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(curException, curContext);
    }
    catch(UserDoesNotExistException parUDNExcpt)
    {
      // The exceptions from here down are declared by the method and are rethrown after rollback
      // and logging. The caller therefore sees them as real failures rather than wrapped in a
      // result.
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(parUDNExcpt,curContext);
      throw parUDNExcpt;
    }
    catch (WorkItemManagerException parWIMExcpt)
    {
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(parWIMExcpt,curContext);
      throw parWIMExcpt;
    }
    catch (UnexpectedFailureException parUnexpectedFailureExcpt)
    {
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(parUnexpectedFailureExcpt,curContext);
      throw parUnexpectedFailureExcpt;
    }
    catch (RuntimeException parRuntimeExcpt)
    {
      // Runtime exceptions are rethrown after rollback so that the BPE caller gets the expected
      // failure, as the method description requires.
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(parRuntimeExcpt,curContext);
      throw parRuntimeExcpt;
    }
    finally
    {
      // This finally block also runs when an exception is rethrown. A result is built only on
      // success or for a handled exception. On the rethrow path the return is never reached, and
      // only a plain trace exit is written.
      if (success || curException != null)
      {
        /*
         * operation ended successfully with or without exception
         */
        retEscalationResult = new EscalationResultImpl(parESIID, curException);
        if(TraceLog.isTracing)
        {
          TraceLog.exit("EscalationResult = "+retEscalationResult);  
        }        
      }
      else
      {
      if(TraceLog.isTracing)
      {
        TraceLog.exit();
      }
      }
    }
    return retEscalationResult;
  }

  /**
   * this method is used from the BPE.One of the service operations it calls is
   * to transfer work items. The BPE handles WI transfers as one atomic action
   * but they are handled differently internally by the TM and the WIM (up to 4
   * transactions / stacked transactions). To avoid situations where nothing of
   * the transfer was done or the WI is somewhere in a temporary assignment we
   * have to ensure that the transfer is done in one transaction. This is the
   * responsibility of this method, since it MUST be done in a container managed
   * transaction (marker interfaces are not allowed for messaging-beans).
   * 
   * @param parTKIID
   *          task WI id
   * @param parAssignmentReason
   *          reason of assignment
   * @param parFromUserID
   *          user id of current owner
   * @param parToUserID
   *          user id of new owner
   * @param callContext
   *          call context
   * 
   * @return task result
   * @throws WorkItemManagerException
   * 
   * @throws UnexpectedFailureException
   * @throws UserDoesNotExistException 
   * 
   * 
   *@ejb.interface-method
   * @ejb.permission role-name="taskWebAdmin"
   * @ejb.permission role-name="taskAdmin"
   *@ejb.transaction type="Required"
   *@ejb.permission unchecked = "true"
   *                 
   */
  public TaskResult transferWIInTransaction(TKIID parTKIID,
      int parAssignmentReason, String parFromUserID, String parToUserID,
      CallContext callContext) 
      throws WorkItemManagerException, UnexpectedFailureException, UserDoesNotExistException
  {
    if(parTKIID==null || parFromUserID==null || parToUserID==null)    
    {
      Assert.precondition(parTKIID!=null, "tkiid is null");
      Assert.precondition(parFromUserID!=null, "fromID is null");
      Assert.precondition(parToUserID!=null, "toID is null");
    }
      
    if(TraceLog.isTracing)
    {
      // The assignment reason is traced as text next to the task id.
      TraceLog.entry(new Object[]{parTKIID,new Integer(parAssignmentReason).toString()});
    }
    CallContextImpl curContext = null;
    TaskException curException = null;

    try
    {
      curContext = (CallContextImpl) CallContextFactory.getInstance()
          .createCallContext(_SessionContext);
      
      // the permissions for the service session bean are 
      // set to unchecked, we still need to set the user information!!!
      curContext.setUserInformation(callContext.getUserInformation());
      // The administrator and monitor flags are copied for the same reason as the user
      // information: permission checks are not done on this bean itself.
      curContext.setSystemAdministrator(callContext.isSystemAdministrator());
      curContext.setSystemMonitor(callContext.isSystemMonitor());
      
      // transfer the WI
      TaskManagerCore.transferWorkItem(parTKIID, parAssignmentReason, 
          parFromUserID, parToUserID, curContext);
    }
    catch (ApplicationVetoException parApplVetoExcpt)
    {
      // Handled exceptions are stored, the transaction is marked rollback-only, and the exception
      // is logged. Execution then falls through to build the TaskResult, so the caller receives
      // the error inside the result.
      curException = parApplVetoExcpt;
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(curException, curContext);
    }
    catch (InvalidAssignmentReasonException e)
    {
      // This is the only handled exception that is also reported through FFDC. The rejected
      // assignment reason is passed as extra data. Like the others, it is still returned in the
      // result rather than thrown.
      FFDCFilter.processException(e, ServiceSessionBean.class.getName()+".transferWIInTransaction", "499", Integer.toString(parAssignmentReason));

      curException = e;
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(curException, curContext);
    }
    catch (InvalidLengthException parInvalidLenExcpt)
    {
      curException = parInvalidLenExcpt;
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(curException, curContext);
    }
    catch (NotAuthorizedException parNotAuthExcpt)
    {

      curException = parNotAuthExcpt;
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(curException, curContext);
    }
    catch (EverybodyWorkItemException parEverybodyWorkItemExcpt)
    {
      curException = parEverybodyWorkItemExcpt;
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(curException, curContext);
    }
    catch (TaskDoesNotExistException parTaskDoesNotExistExcpt)
    {
      curException = parTaskDoesNotExistExcpt;
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(curException, curContext);
    }
    catch (WorkItemDoesNotExistException parWIDoesNotExistExcpt)
    {
      curException = parWIDoesNotExistExcpt;
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(curException, curContext);
    }
    catch (TaskDelegationNotSupportedException parTaskDelegationNotSupExcpt)
    {
      curException = parTaskDelegationNotSupExcpt;
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(curException, curContext);
    }
    catch (WrongKindException parWrongKindExcpt)
    {
      curException = parWrongKindExcpt;
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(curException, curContext);
    }
    catch (WrongStateException parWrongStateExcpt)
    {
      curException = parWrongStateExcpt;
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(curException, curContext);
    }
    catch(UserDoesNotExistException parUserDoesNotExistExcpt)
    {
      // This exception and those below are declared by the method. They are rethrown after
      // rollback, so the code after the try block is skipped and no TaskResult is built.
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(parUserDoesNotExistExcpt,curContext);
      throw parUserDoesNotExistExcpt;
    }
    catch (WorkItemManagerException parWIMExcpt)
    {
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(parWIMExcpt,curContext);
      throw parWIMExcpt;
    }
    catch (UnexpectedFailureException parUnexpectedFailureExcpt)
    {
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(parUnexpectedFailureExcpt,curContext);
      throw parUnexpectedFailureExcpt;
    }
    catch (RuntimeException parRuntimeExcpt)
    {
      _SessionContext.setRollbackOnly();
      writeLogAndTraceEntry(parRuntimeExcpt,curContext);
      throw parRuntimeExcpt;
    } 
    // curException stays null when the transfer succeeded. It holds the handled exception
    // otherwise, and that exception is carried back in the result.
    TaskResult retTaskResult = new TaskResultImpl(parTKIID, curException);
    if(TraceLog.isTracing)
    {
      TraceLog.exit("TaskResult = "+retTaskResult);
    }
    
    return retTaskResult;
    
  }

  /**
   * Get the ids of the expired staff queries.
   * 
   * @return List<QIID> list of the ids
   * 
   * @throws Exception
   *           exception which is set to both higher layer and cause an
   *           transaction rollback in the caller
   * 
   *@ejb.interface-method
   * @ejb.permission role-name="taskWebAdmin"
   *@ejb.transaction type="Required"
   *@ejb.permission unchecked = "true"
   */
  public List getExpiredStaffQueryIds() throws Exception
  {
    if(TraceLog.isTracing)
    {
      TraceLog.entry();
    }
    CallContext context = null;
    WorkItemManager wim = null;
    List qiids = null;

    try
    {
      // The cast is not needed for what follows, since only getWIM from the CallContext interface
      // is used.
      context = (CallContextImpl) CallContextFactory.getInstance()
        .createCallContext(_SessionContext);
      wim = context.getWIM();
      qiids = wim.getExpiredStaffQueryIDs();
    }
    catch (Exception e)
    {
      // Any failure marks this transaction for rollback before it is passed on. The caller sees
      // the exception, but its own transaction stays unmarked.
      _SessionContext.setRollbackOnly();
      throw e;
    }
    finally
    {
      // The trace exit is written in finally, so it appears on both the success path and the
      // failure path.
      if(TraceLog.isTracing)
      {
        TraceLog.exit();  
      }
      
    }
    return qiids;  
  }
  
  /**
   * Refresh staff query.
   * 
   * @param parHistoryID staff query id
   * 
   * @throws Exception
   *      exception which is set to both higher layer and cause an
   *      transaction rollback in the caller
   * 
   *@ejb.interface-method
   * @ejb.permission role-name="taskWebAdmin"
   *@ejb.transaction type="Required"
   *@ejb.permission unchecked = "true"
   */
   public void refreshStaffQuery(QIID parHistoryID) throws Exception
   {
     if(TraceLog.isTracing)
     {
       TraceLog.entry(String.valueOf(parHistoryID));
     }
     
     try
     {
       CallContext context = (CallContextImpl) CallContextFactory.getInstance()
       .createCallContext(_SessionContext);
       StaffQueryRefreshManager.refreshStaffQueryChecked(parHistoryID, 
         context.getTom(), context.getWIM());
     }
     catch (Exception e)
     {
       // Every failure of the refresh rolls back this transaction and is then rethrown to the
       // caller.
       _SessionContext.setRollbackOnly();
       throw e;
     }
     // The trace exit is outside any finally block, so it is written only when the refresh
     // succeeds.
     if (TraceLog.isTracing)
     {
       TraceLog.exit();
     }
   }
   
  /**
   * Trigger one certain escalation
   * 
   * @param parEscalationIID
   *            escalation id
   * @param parTkiid
   *            task id where escalation is included
   * 
   * @throws CannotCreateWorkItemException
   * @throws EscalationNotificationException
   * @throws SchedulingFailedException
   * @throws UnexpectedFailureException
   *@ejb.interface-method
   * @ejb.permission role-name="taskWebAdmin"
   *@ejb.transaction type="Required"
   * @ejb.permission unchecked = "true"
   *        
   */  
  public void triggerEscalation(ESIID parEscalationIID, TKIID parTkiid)
    throws
      CannotCreateWorkItemException, 
      EscalationNotificationException, 
      SchedulingFailedException, 
      UnexpectedFailureException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(parEscalationIID, parTkiid);
    }
    
    // Unlike the other operations, this method has no catch block. No explicit setRollbackOnly is
    // made here, so exceptions from processing the escalation propagate unchanged.
    CallContext callContext = CallContextFactory.getInstance()
          .createCallContext(_SessionContext);

    // The escalation is processed with a context created from this bean's session context. No user
    // information is copied in from a caller here.
    EscalationFireManager.processEscalation(parEscalationIID, parTkiid,
        callContext);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * @throws RemoteException
   *           Can occur if the remote connection for this EJB object is
   *           terminated.
   * 
   * @ejb.interface-method
   * @ejb.permission role-name="taskWebAdmin"
   */
  public void ejbActivate() throws RemoteException {}

  /**
   * @throws CreateException
   * 
   * @ejb.permission unchecked = "true"
   */
  public void ejbCreate() throws CreateException
  {
    if (TraceLog.isTracing)
    {
      // Creation and removal do nothing apart from tracing. The bean keeps no state other than the
      // session context.
      TraceLog.entry("HTM Internal Service Session EJB is being created...");
    }
    
    if(TraceLog.isTracing)
    {
      TraceLog.exit();  
    }
  }

  /**
   * @throws RemoteException
   *           Can occur if the remote connection for this EJB object is
   *           terminated.
   * 
   * @ejb.interface-method
   * @ejb.permission role-name="taskWebAdmin"
   */
  public void ejbPassivate() throws RemoteException {}

  /**
   * @throws RemoteException
   * 
   * 
   * @ejb.permission unchecked = "true"
   */
  public void ejbRemove() throws RemoteException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry("HTM Internal Service Session EJB is being removed...");
    }
    
    if(TraceLog.isTracing)
    {
      TraceLog.exit();  
    }
  }

  /**
   * @param parContext
   *          bean context
   * 
   * 
   * @ejb.permission unchecked = "true"
   */
  public void setSessionContext(SessionContext parContext)
  {
    // The stored context is what every service operation uses to create its call context and to
    // mark its transaction rollback-only.
    _SessionContext = parContext;
  }

  /**
   * Writes the given exception into the log. Also adds an tracer trace entry.
   * 
   * @param parExcpt
   *          exception to log
   * @param context
   *          call context
   * 
   */
  private void writeLogAndTraceEntry(Exception parExcpt, CallContext context)
  {
    // The raw exception is traced at fine level before anything is logged.
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.LEVEL_FINE, parExcpt);
    }
    
    // For a TaskException the root cause is logged instead of the wrapper. Any other exception is
    // logged as it is.
    if (parExcpt instanceof TaskException)
    {
      context.getMessageLogger().exception(MessageLogger.TYPE_ERROR, 
          ((TaskException) parExcpt).getRootCause());
    }
    else
    {
      context.getMessageLogger().exception(MessageLogger.TYPE_ERROR, parExcpt);
    }
  }

  /**
   * Execute the work with an execute() method in a new transaction.
   * @param work to be executed
   * @return the result object returned by the work.execute() method
   */ 
  public Serializable executeInNewTx(TxProviderWork work)
  { 
    if (TraceLog.isTracing){TraceLog.entry(work);}
    Serializable resultObject = null;
    try
    {    
      // pass the session context to the work
      work.setSessionContext(_SessionContext);

      // execute the work 
      resultObject = work.execute();   
    }
    finally
    {
      if (TraceLog.isTracing){TraceLog.exit(resultObject);}
    }    
    return resultObject;
  }

  /**
   * Execute the work with an execute() method in a new transaction.
   * Checked exceptions of the work are wrapped in a TxProviderException.
   * @param work to be executed
   * @return the result object returned by the work.execute() method
   * @throws TxProviderException
   */ 
  public Serializable executeInNewTxWithException(TxProviderExceptionWork work) throws TxProviderException
  { 
    if (TraceLog.isTracing){TraceLog.entry(work);}
    Serializable resultObject = null;
    try
    {
      // pass the session context to the work
      work.setSessionContext(_SessionContext);

      // execute the work 
      resultObject = work.execute();   
    }
    catch (RuntimeException e)
    {    
      throw e;
    }
    catch (Exception e)
    {
      throw new TxProviderException(e);
    }
    finally
    {
      if (TraceLog.isTracing){TraceLog.exit(resultObject);}
    }
    return resultObject;
  }
  
  /**
   * Execute the work with an execute() method in a running transaction.
   * @param work to be executed
   * @return the result object returned by the work.execute() method
   */ 
  public Serializable executeInTx(TxProviderWork work)
  { 
    if (TraceLog.isTracing){TraceLog.entry(work);}

    Serializable resultObject = null;
    try
    {
      // pass the session context to the work
      work.setSessionContext(_SessionContext);
      
      // execute the work 
      resultObject = work.execute();
    }
    finally
    {
      if (TraceLog.isTracing){TraceLog.exit(resultObject);}
    }  
    return resultObject;
  }

  /**
   * Execute the work with an execute() method in a running transaction.
   * Checked exceptions of the work are wrapped in a TxProviderException.
   * @param work to be executed
   * @return the result object returned by the work.execute() method
   * @throws TxProviderException
   */ 
  public Serializable executeInTxWithException(TxProviderExceptionWork work) throws TxProviderException
  { 
    if (TraceLog.isTracing){TraceLog.entry(work);}
    Serializable resultObject = null;
    try
    {    
      // pass the session context to the work
      work.setSessionContext(_SessionContext);

      // execute the work 
      resultObject = work.execute();   
    }
    catch (RuntimeException e)
    {    
      throw e;
    }
    catch (Exception e)
    {
      throw new TxProviderException(e);
    }
    finally
    {
      if (TraceLog.isTracing){TraceLog.exit(resultObject);}
    }
    return resultObject;
  }
}
