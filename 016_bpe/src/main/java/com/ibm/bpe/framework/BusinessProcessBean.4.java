package com.ibm.bpe.framework;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.CreateFailedException;
import com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException;
import com.ibm.bpe.api.EngineCannotCreateWorkItemException;
import com.ibm.bpe.api.EngineCannotInitializeVariableException;
import com.ibm.bpe.api.EngineCannotOpenCompensationSphereException;
import com.ibm.bpe.api.EngineCannotRunSynchronousException;
import com.ibm.bpe.api.EngineCannotUnwrapReplyContextException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException;
import com.ibm.bpe.api.EngineProcessModelDoesNotExistException;
import com.ibm.bpe.api.EngineProcessModelStoppedException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.FaultReplyException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.IdWrongTypeException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.LocalBusinessProcessService;
import com.ibm.bpe.api.MissingPartsException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessInstanceNotUniqueException;
import com.ibm.bpe.api.ProcessResponseWrapper;
import com.ibm.bpe.api.ReplyContextWrapper;
import com.ibm.bpe.api.SendReplyErrorException;
import com.ibm.bpe.api.ServiceNotUniqueException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;

import java.rmi.RemoteException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean that exposes the local process service by delegating every call to _processService
 * with this bean's EngineContext. Each method follows the same pattern: it binds the session
 * context, delegates, records in t any failure that should reach enforceRollbackIfError, and
 * rethrows it unchanged.
 */
public class BusinessProcessBean implements SessionBean, LocalBusinessProcessService
{
  /**
   * The session context 
   */
  private SessionContext mySessionCtx = null; 

  /**
   * The engine context 
   */
  private EngineContext _context = new EngineContextImpl();

  /**
   * The process service implementation
   */
  BusinessProcessServiceImpl _processService = null;
 
  public ClientObjectWrapper call(String portQName,
                                  ClientObjectWrapper input)
    throws CreateFailedException,
           EngineAdministratorCannotBeResolvedException,
           EngineCannotCreateWorkItemException,
           EngineCannotInitializeVariableException,
           EngineCannotOpenCompensationSphereException,
           EngineCannotRunSynchronousException,
           EngineNotAuthorizedException,
           EngineProcessModelDoesNotExistException,
           EngineProcessModelStoppedException,
           EngineWrongMessageTypeException,
           FaultReplyException,
           InvalidLengthException,
           ProcessException,
           ServiceNotUniqueException,
           UnexpectedFailureException,
           RemoteException, EJBException 
  {
    // Stays null on success, for FaultReplyException, and for any exception type that is not
    // caught below, such as RemoteException, EJBException or other runtime exceptions. In those
    // cases enforceRollbackIfError receives null.
    Throwable t = null;
    try {
      // Binds the current session context before delegating, so it is in place for the service
      // call in this request.
      setContext(mySessionCtx);
      // create and pass a new instance of the ProcessExecutionContext with the EngineContext
      ProcessExecutionContext context = ProcessExecutionContext.newInstance();
      // Must happen before the delegation so that the service sees a fresh ProcessExecutionContext
      // for this call rather than one left over from an earlier call.
      _context.setServiceContext(context);
      return _processService.call(portQName,input, _context);
    }
    catch (CreateFailedException e) {
      t = e;
      throw e;
    } catch (EngineAdministratorCannotBeResolvedException e) {
      t = e;
      throw e;
    } catch (EngineCannotCreateWorkItemException e) {
      t = e;
      throw e;
    } catch (EngineCannotInitializeVariableException e) {
      t = e;
      throw e;
    } catch (EngineCannotOpenCompensationSphereException e) {
      t = e;
      throw e;
    } catch (EngineCannotRunSynchronousException e) {
      t = e;
      throw e;
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (EngineProcessModelDoesNotExistException e) {
      t = e;
      throw e;
    } catch (EngineProcessModelStoppedException e) {
      t = e;
      throw e;
    } catch (EngineWrongMessageTypeException e) {
      t = e;
      throw e;
    } catch (FaultReplyException e) {
      throw e;
    } catch (InvalidLengthException e) {
      t = e;
      throw e;
    } catch (ServiceNotUniqueException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (ProcessException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      // Runs on every exit path, including a normal return, in which case t is null.
      enforceRollbackIfError(t);
    }
  }

  public ClientObjectWrapper call(String templateName, 
                                  String portQName, 
                                  ClientObjectWrapper input)
    throws CreateFailedException,
           EngineCannotRunSynchronousException,
           EngineNotAuthorizedException,
           EngineProcessModelDoesNotExistException,
           EngineProcessModelStoppedException,
           FaultReplyException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           ProcessException,
           UnexpectedFailureException,
           RemoteException, EJBException 
  {
    // No new ProcessExecutionContext is installed in this overload; _context keeps its current
    // service context.
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      return _processService.call(templateName,portQName,input, _context);
    }
    catch (CreateFailedException e) {
      t = e;
      throw e;
    } catch (EngineCannotRunSynchronousException e) {
      t = e;
      throw e;
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (EngineProcessModelDoesNotExistException e) {
      t = e;
      throw e;
    } catch (EngineProcessModelStoppedException e) {
      t = e;
      throw e;
    } catch (FaultReplyException e) {
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (IdWrongTypeException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (ProcessException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      enforceRollbackIfError(t);
    }
  }

  public ClientObjectWrapper call(VTID templateUID, 
                                  ATID portQUID, 
                                  ClientObjectWrapper input)
    throws CreateFailedException,
           EngineCannotRunSynchronousException,
           EngineNotAuthorizedException,
           EngineProcessModelDoesNotExistException,
           EngineProcessModelStoppedException,
           FaultReplyException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           ProcessException,
           UnexpectedFailureException,
           RemoteException, EJBException 
  {
    // No new ProcessExecutionContext is installed in this overload; _context keeps its current
    // service context.
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      return _processService.call(templateUID,portQUID,input,_context);
    }
    catch (CreateFailedException e) {
      t = e;
      throw e;
    } catch (EngineCannotRunSynchronousException e) {
      t = e;
      throw e;
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (EngineProcessModelDoesNotExistException e) {
      t = e;
      throw e;
    } catch (EngineProcessModelStoppedException e) {
      t = e;
      throw e;
    } catch (FaultReplyException e) {
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (IdWrongTypeException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (ProcessException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      enforceRollbackIfError(t);
    }
  }

  /**
   * One-way variant: the answer goes through callback, so nothing is returned here.
   */
  public void callWithReplyContext(String requestPortQName,
                                   ClientObjectWrapper input,
                                   ReplyContextWrapper callback)
    throws CreateFailedException,
           EngineAdministratorCannotBeResolvedException,
           EngineCannotCreateWorkItemException,
           EngineCannotInitializeVariableException,
           EngineCannotOpenCompensationSphereException,
           EngineCannotUnwrapReplyContextException,
           EngineNotAuthorizedException,
           EngineProcessModelDoesNotExistException,
           EngineProcessModelStoppedException,
           EngineWrongMessageTypeException,
           FaultReplyException,
           InvalidLengthException,
           MissingPartsException,
           ProcessException,
           ProcessInstanceNotUniqueException,
           SendReplyErrorException,
           ServiceNotUniqueException,
           UnexpectedFailureException,
           RemoteException, EJBException 
  {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      // create and pass a new instance of the ProcessExecutionContext with the EngineContext
      ProcessExecutionContext context = ProcessExecutionContext.newInstance();
      // Set before delegating so the service gets a fresh ProcessExecutionContext for this
      // request.
      _context.setServiceContext(context);

      // call the corresponding service method 
      _processService.callWithReplyContext(requestPortQName,input,callback, _context);
    }
    catch (MustRollbackException me) {
      // mark rollback and return without exception 
      mySessionCtx.setRollbackOnly();
      // The transaction is already marked rollback-only above, and the caller gets a normal return
      // instead of an exception. The wrapped cause, which may be null, is still passed to
      // enforceRollbackIfError in the finally block.
      t = me.getCause();
      return;
    } catch (CreateFailedException e) {
      t = e;
      throw e;
    } catch (EngineAdministratorCannotBeResolvedException e) {
      t = e;
      throw e;
    } catch (EngineCannotCreateWorkItemException e) {
      t = e;
      throw e;
    } catch (EngineCannotInitializeVariableException e) {
      t = e;
       throw e;
    } catch (EngineCannotOpenCompensationSphereException e) {
      t = e;
      throw e;
    } catch (EngineCannotUnwrapReplyContextException e) {
      t = e;
      throw e;
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (EngineProcessModelDoesNotExistException e) {
      t = e;
      throw e;
    } catch (EngineProcessModelStoppedException e) {
      t = e;
      throw e;
    } catch (EngineWrongMessageTypeException e) {
      t = e;
      throw e;
    } catch (FaultReplyException e) {
      throw e;
    } catch (InvalidLengthException e) {
      t = e;
      throw e;
    } catch (MissingPartsException e) {
      t = e;
      throw e;
    } catch (ProcessInstanceNotUniqueException e) {
      t = e;
      throw e;
    } catch (SendReplyErrorException e) {
      t = e;
      throw e;
    } catch (ServiceNotUniqueException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (ProcessException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
        enforceRollbackIfError(t);
    }
  } 
  
  /**
   * Same as the overload above, but the target is also selected by templateName. This overload may
   * additionally throw EngineProcessInstanceNameNotUniqueException.
   */
  public void callWithReplyContext(String templateName,
                                   String requestPortQName,
                                   ClientObjectWrapper input,
                                   ReplyContextWrapper callback)
    throws CreateFailedException,
           EngineAdministratorCannotBeResolvedException,
           EngineCannotCreateWorkItemException,
           EngineCannotInitializeVariableException,
           EngineCannotOpenCompensationSphereException,
           EngineCannotUnwrapReplyContextException,
           EngineNotAuthorizedException,
           EngineProcessInstanceNameNotUniqueException,
           EngineProcessModelDoesNotExistException,
           EngineProcessModelStoppedException,
           EngineWrongMessageTypeException,
           FaultReplyException,
           InvalidLengthException,
           MissingPartsException,
           ProcessException,
           ProcessInstanceNotUniqueException,
           SendReplyErrorException,
           ServiceNotUniqueException,
           UnexpectedFailureException,
           RemoteException, EJBException 
  {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      // create and pass a new instance of the ProcessExecutionContext with the EngineContext
      ProcessExecutionContext context = ProcessExecutionContext.newInstance();
      // Set before delegating so the service gets a fresh ProcessExecutionContext for this
      // request.
      _context.setServiceContext(context);
      _processService.callWithReplyContext(templateName,
                                                  requestPortQName,
                                                  input,
                                                  callback, _context);
    }
    catch (MustRollbackException me) {
      // mark rollback and return without exception 
      mySessionCtx.setRollbackOnly();
      // Rollback is marked and the method returns normally. The cause still reaches
      // enforceRollbackIfError through t.
      t = me.getCause();
      return;
    } catch (CreateFailedException e) {
      t = e;
      throw e;
    } catch (EngineAdministratorCannotBeResolvedException e) {
      t = e;
      throw e;
    } catch (EngineCannotCreateWorkItemException e) {
      t = e;
      throw e;
    } catch (EngineCannotInitializeVariableException e) {
      t = e;
      throw e;
    } catch (EngineCannotOpenCompensationSphereException e) {
      t = e;
       throw e;
    } catch (EngineCannotUnwrapReplyContextException e) {
      t = e;
      throw e;
    } catch (EngineNotAuthorizedException e) {
      t = e;
       throw e;
    } catch (EngineProcessInstanceNameNotUniqueException e) {
      t = e;
       throw e;
    } catch (EngineProcessModelDoesNotExistException e) {
      t = e;
       throw e;
    } catch (EngineProcessModelStoppedException e) {
      t = e;
       throw e;
    } catch (EngineWrongMessageTypeException e) {
      t = e;
       throw e;
    } catch (FaultReplyException e) {
       throw e;
    } catch (InvalidLengthException e) {
      t = e;
       throw e;
    } catch (MissingPartsException e) {
      t = e;
       throw e;
    } catch (ProcessInstanceNotUniqueException e) {
      t = e;
       throw e;
    } catch (SendReplyErrorException e) {
      t = e;
       throw e;
    } catch (ServiceNotUniqueException e) {
      t = e;
       throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
       throw e;
    } catch (ProcessException e) {
      t = e;
       throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
       enforceRollbackIfError(t);
    }
  }
  
  /**
   * Variant that also forwards correlationSetIndex and variableName unchanged to the service.
   */
  public void callWithReplyContext(String portQName,
                                   ClientObjectWrapper input, 
                                   ReplyContextWrapper callback, 
                                   int correlationSetIndex, 
                                   String variableName)
    throws CreateFailedException,
           EngineAdministratorCannotBeResolvedException,
           EngineCannotCreateWorkItemException,
           EngineCannotInitializeVariableException,
           EngineCannotOpenCompensationSphereException,
           EngineCannotUnwrapReplyContextException,
           EngineNotAuthorizedException,
           EngineProcessModelDoesNotExistException,
           EngineProcessModelStoppedException,
           EngineWrongMessageTypeException,
           FaultReplyException,
           InvalidLengthException,
           MissingPartsException,
           ProcessException,
           ProcessInstanceNotUniqueException,
           SendReplyErrorException,
           ServiceNotUniqueException,
           UnexpectedFailureException,
           RemoteException, EJBException 
  {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      // create and pass a new instance of the ProcessExecutionContext with the EngineContext
      ProcessExecutionContext context = ProcessExecutionContext.newInstance();
      // Set before delegating so the service gets a fresh ProcessExecutionContext for this
      // request.
      _context.setServiceContext(context);
      
      _processService.callWithReplyContext(portQName,
                                                  input,
                                                  callback,
                                                  correlationSetIndex,
                                                  variableName, _context);
    }
    catch (MustRollbackException me) {
      // mark rollback and return without exception 
      mySessionCtx.setRollbackOnly();
      // Rollback is marked and the method returns normally. The cause still reaches
      // enforceRollbackIfError through t.
      t = me.getCause();
      return;
    } catch (CreateFailedException e) {
      t = e;
      throw e;
    } catch (EngineAdministratorCannotBeResolvedException e) {
      t = e;
      throw e;
    } catch (EngineCannotCreateWorkItemException e) {
      t = e;
      throw e;
    } catch (EngineCannotInitializeVariableException e) {
      t = e;
      throw e;
    } catch (EngineCannotOpenCompensationSphereException e) {
      t = e;
      throw e;
    } catch (EngineCannotUnwrapReplyContextException e) {
      t = e;
      throw e;
    } catch (EngineNotAuthorizedException e) {
     t = e;
       throw e;
    } catch (EngineProcessModelDoesNotExistException e) {
      t = e;
      throw e;
    } catch (EngineProcessModelStoppedException e) {
      t = e;
      throw e;
    } catch (EngineWrongMessageTypeException e) {
      t = e;
      throw e;
    } catch (FaultReplyException e) {
      throw e;
    } catch (InvalidLengthException e) {
      t = e;
      throw e;
    } catch (MissingPartsException e) {
      t = e;
      throw e;
    } catch (ProcessInstanceNotUniqueException e) {
      t = e;
      throw e;
    } catch (SendReplyErrorException e) {
      t = e;
      throw e;
    } catch (ServiceNotUniqueException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (ProcessException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
       enforceRollbackIfError(t);
    }
  }

  /**
   * Template-qualified variant that also forwards correlationSetIndex and variableName.
   */
  public void callWithReplyContext(String templateName,
                                   String requestPortQName,
                                   ClientObjectWrapper input,
                                   ReplyContextWrapper callback,
                                   int correlationSetIndex,
                                   String variableName)
    throws CreateFailedException,
           EngineAdministratorCannotBeResolvedException,
           EngineCannotCreateWorkItemException,
           EngineCannotInitializeVariableException,
           EngineCannotOpenCompensationSphereException,
           EngineCannotUnwrapReplyContextException,
           EngineNotAuthorizedException,
           EngineProcessInstanceNameNotUniqueException,
           EngineProcessModelDoesNotExistException,
           EngineProcessModelStoppedException,
           EngineWrongMessageTypeException,
           FaultReplyException,
           InvalidLengthException,
           MissingPartsException,
           ProcessException,
           ProcessInstanceNotUniqueException,
           SendReplyErrorException,
           ServiceNotUniqueException,
           UnexpectedFailureException,
           RemoteException, EJBException 
  {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      // create and pass a new instance of the ProcessExecutionContext with the EngineContext
      ProcessExecutionContext context = ProcessExecutionContext.newInstance();
      // Set before delegating so the service gets a fresh ProcessExecutionContext for this
      // request.
      _context.setServiceContext(context);
      _processService.callWithReplyContext(templateName,
                                                  requestPortQName,
                                                  input,
                                                  callback,
                                                  correlationSetIndex,
                                                  variableName, _context);
    }
    catch (MustRollbackException me) {
      // mark rollback and return without exception 
      mySessionCtx.setRollbackOnly();
      // Rollback is marked and the method returns normally. The cause still reaches
      // enforceRollbackIfError through t.
      t = me.getCause();
      return;
    } catch (CreateFailedException e) {
      t = e;
      throw e;
    } catch (EngineAdministratorCannotBeResolvedException e) {
      t = e;
      throw e;
    } catch (EngineCannotCreateWorkItemException e) {
      t = e;
      throw e;
    } catch (EngineCannotInitializeVariableException e) {
      t = e;
      throw e;
    } catch (EngineCannotOpenCompensationSphereException e) {
      t = e;
      throw e;
    } catch (EngineCannotUnwrapReplyContextException e) {
      t = e;
      throw e;
    } catch (EngineNotAuthorizedException e) {
      t = e;
       throw e;
    } catch (EngineProcessInstanceNameNotUniqueException e) {
      t = e;
      throw e;
    } catch (EngineProcessModelDoesNotExistException e) {
      t = e;
      throw e;
    } catch (EngineProcessModelStoppedException e) {
      t = e;
      throw e;
    } catch (EngineWrongMessageTypeException e) {
      t = e;
      throw e;
    } catch (FaultReplyException e) {
      throw e;
    } catch (InvalidLengthException e) {
      t = e;
      throw e;
    } catch (MissingPartsException e) {
      t = e;
      throw e;
    } catch (ProcessInstanceNotUniqueException e) {
      t = e;
      throw e;
    } catch (SendReplyErrorException e) {
      t = e;
      throw e;
    } catch (ServiceNotUniqueException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (ProcessException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
       enforceRollbackIfError(t);
    }
  }
  
  /**
   * Returns a ProcessResponseWrapper rather than a ClientObjectWrapper. No new
   * ProcessExecutionContext is installed here.
   */
  public ProcessResponseWrapper callWithUISettings(String portQName,
                                                   ClientObjectWrapper input)
    throws CreateFailedException,
           EngineCannotRunSynchronousException,
           EngineNotAuthorizedException,
           EngineProcessModelDoesNotExistException,
           EngineProcessModelStoppedException,
           FaultReplyException,
           ProcessException,
           ServiceNotUniqueException,
           UnexpectedFailureException,
           RemoteException, EJBException 
  {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      return _processService.callWithUISettings(portQName,
                                                      input, _context);
    }
    catch (CreateFailedException e) {
      t = e;
      throw e;
    } catch  (EngineCannotRunSynchronousException e) {
      t = e;
      throw e;
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (EngineProcessModelDoesNotExistException e) {
      t = e;
      throw e;
    } catch (EngineProcessModelStoppedException e) {
      t = e;
      throw e;
    } catch (FaultReplyException e) {
      throw e;
    } catch (ServiceNotUniqueException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch(ProcessException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      enforceRollbackIfError(t);
    }
  } 

  public ProcessResponseWrapper callWithUISettings(String templateName, 
                                                   String portQName, 
                                                   ClientObjectWrapper input)
    throws CreateFailedException,
           EngineCannotRunSynchronousException,
           EngineNotAuthorizedException,
           EngineProcessModelDoesNotExistException,
           EngineProcessModelStoppedException,
           FaultReplyException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           ProcessException,
           ServiceNotUniqueException,
           UnexpectedFailureException,
           RemoteException, EJBException 
  {
    // No new ProcessExecutionContext is installed in this overload; _context keeps its current
    // service context.
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      return _processService.callWithUISettings(templateName, 
                                                portQName,
                                                input, _context);
    }
    catch (CreateFailedException e) {
      t = e;
      throw e;
    } catch (EngineCannotRunSynchronousException e) {
      t = e;
      throw e;
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (EngineProcessModelDoesNotExistException e) {
      t = e;
      throw e;
    } catch (EngineProcessModelStoppedException e) {
      t = e;
      throw e;
    } catch (FaultReplyException e) {
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (IdWrongTypeException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (ServiceNotUniqueException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (ProcessException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      enforceRollbackIfError(t);
    }
  }
    
}
