package com.ibm.bpe.framework;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ApplicationVetoException;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.CreateFailedException;
import com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException;
import com.ibm.bpe.api.EngineCannotCreateWorkItemException;
import com.ibm.bpe.api.EngineCannotInitializeVariableException;
import com.ibm.bpe.api.EngineCannotOpenCompensationSphereException;
import com.ibm.bpe.api.EngineCannotRunSynchronousException;
import com.ibm.bpe.api.EngineEverybodyWorkItemException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException;
import com.ibm.bpe.api.EngineProcessModelDoesNotExistException;
import com.ibm.bpe.api.EngineProcessModelStoppedException;
import com.ibm.bpe.api.EngineProcessReaderWorkItemException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.FaultReplyException;
import com.ibm.bpe.api.HumanTaskManagerException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.IdWrongTypeException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.InvalidObjectNameException;
import com.ibm.bpe.api.InvalidParameterValueException;
import com.ibm.bpe.api.LocalBusinessProcessService;
import com.ibm.bpe.api.MissingPartsException;
import com.ibm.bpe.api.NoMacroFlowException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessInstanceNotUniqueException;
import com.ibm.bpe.api.ProcessResponseWrapper;
import com.ibm.bpe.api.ServiceNotUniqueException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;

import java.rmi.RemoteException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * the session bean implementation class for the Business Process API
 *  
 */
public class BusinessProcessBean implements SessionBean, LocalBusinessProcessService
{
  /**
   * This holds the container's session context, which is null until it is set. Each business
   * method passes it to setContext before delegating.
   */
  private SessionContext mySessionCtx = null; 
	
  /**
   * This single engine context is created with the bean and shared by all of its methods. Each
   * call refreshes it through setContext rather than creating a new one.
   */
  private EngineContext _context = new EngineContextImpl();
  /**
   * This stays null until it is assigned. Every business method dereferences it inside its try
   * block. A NullPointerException there is not caught, so t stays null.
   */
  BusinessProcessServiceImpl _processService = null;

  /**
   * calls a process and returns its response
   * 
   * @param vtid
   * @param atid
   * @param data
   * @return ProcessResponseWrapper
   * @throws CreateFailedException
   * @throws EngineCannotRunSynchronousException
   * @throws EngineNotAuthorizedException
   * @throws EngineProcessModelDoesNotExistException
   * @throws EngineProcessModelStoppedException
   * @throws FaultReplyException
   * @throws IdWrongFormatException
   * @throws ObjectDoesNotExistException
   * @throws ProcessException
   * @throws UnexpectedFailureException
   * @throws RemoteException
   * @throws EJBException
   * 
   * @ejb.interface-method
   */
  public ProcessResponseWrapper callWithUISettings(VTID vtid, ATID atid,
      ClientObjectWrapper data) throws CreateFailedException,
      EngineCannotRunSynchronousException, EngineNotAuthorizedException,
      EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException,
      FaultReplyException, IdWrongFormatException, ObjectDoesNotExistException,
      ProcessException, UnexpectedFailureException, RemoteException,
      EJBException
  {
    // t records the failure that should force a rollback. It stays null on a normal return, on a
    // FaultReplyException, and on any exception not caught below, such as RemoteException,
    // EJBException or a RuntimeException. In each of those cases the finally block runs with null.
    Throwable t = null;
    try 
    {
      // The session context is applied before delegating so that _context reflects the current
      // invocation. _context is one instance field reused by every business method of this bean.
      setContext(mySessionCtx);
      return _processService.callWithUISettings(vtid, atid, data, _context);
    } 
    catch (CreateFailedException e)
    {
      t = e;
      throw e;
    }
    catch (EngineCannotRunSynchronousException e)
    {
      t = e;
      throw e;
    }
    catch (EngineNotAuthorizedException e)
    {
      t = e;
      throw e;
    }
    catch (EngineProcessModelDoesNotExistException e)
    {
      t = e;
      throw e;
    }
    catch (EngineProcessModelStoppedException e)
    {
      t = e;
      throw e;
    }
    catch (FaultReplyException e)
    {
      /*
       * a FaultReplyException does not enforce a rollback in the finally block
       */
      
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      t = e;
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      t = e;
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      t = e;
      throw e;
    }
    catch (ProcessException e)
    {
      t = e;
      throw e;
    }
    catch (Error e) 
    {
      t = e;
      throw e;
    }
    finally 
    {      
      // This runs on every exit path, including the normal return. It gets the recorded failure,
      // or null when the call succeeded or the exception is not one that forces a rollback.
      this.enforceRollbackIfError(t);   
    }
  	           
  }//callWithUISettings
  
  /**
   * initiates a new process
   * 
   * @param name
   * @param data
   * @return process instance id
   * @throws CreateFailedException
   * @throws EngineNotAuthorizedException
   * @throws EngineProcessModelDoesNotExistException
   * @throws EngineProcessModelStoppedException
   * @throws EngineCannotRunSynchronousException
   * @throws EngineAdministratorCannotBeResolvedException
   * @throws EngineCannotInitializeVariableException
   * @throws EngineWrongMessageTypeException
   * @throws MissingPartsException
   * @throws InvalidObjectNameException
   * @throws InvalidLengthException
   * @throws ServiceNotUniqueException
   * @throws EngineCannotOpenCompensationSphereException
   * @throws EngineCannotCreateWorkItemException
   * @throws EngineParameterNullException
   * @throws ProcessException
   * @throws ProcessInstanceNotUniqueException
   * @throws FaultReplyException
   * @throws UnexpectedFailureException
   * @throws RemoteException
   * @throws EJBException
   * 
   * @ejb.interface-method
   */
  public PIID initiate(String name, ClientObjectWrapper data) 
    throws CreateFailedException, EngineNotAuthorizedException, 
    EngineProcessModelDoesNotExistException, 
    EngineProcessModelStoppedException, EngineCannotRunSynchronousException, 
    EngineAdministratorCannotBeResolvedException, 
    EngineCannotInitializeVariableException, 
    EngineWrongMessageTypeException, MissingPartsException,
    InvalidObjectNameException, InvalidLengthException, ServiceNotUniqueException,
    EngineCannotOpenCompensationSphereException, 
    EngineCannotCreateWorkItemException, EngineParameterNullException,
    ProcessException, 
    ProcessInstanceNotUniqueException, FaultReplyException,
    UnexpectedFailureException, RemoteException, EJBException
  {
    // Same rollback bookkeeping as callWithUISettings. Every exception caught below is recorded,
    // except FaultReplyException.
    Throwable t = null;
    try 
    {
      //service implementations should set the context at beginning. 
      setContext(mySessionCtx);
      // A new ProcessExecutionContext is created for each initiate call and attached to the shared
      // _context. This keeps the service context from one call from carrying over into the next
      // instantiation.
      ProcessExecutionContext taskMGR = ProcessExecutionContext.newInstance();
      // The service context must be set before _processService.initiate receives _context, because
      // the engine context is passed as it stands at this point.
      _context.setServiceContext(taskMGR);
      // On a normal return t is still null, so the finally block enforces no rollback.
      return _processService.initiate(name, data, _context);
    } 
    catch (CreateFailedException e)
    {
      t = e;
      throw e;
    }
    catch (EngineAdministratorCannotBeResolvedException e)
    {
      t = e;
      throw e;
    }
    catch (EngineCannotCreateWorkItemException e)
    {
      t = e;
      throw e;
    }
    catch (EngineCannotInitializeVariableException e)
    {
      t = e;
      throw e;
    }
    catch (EngineCannotOpenCompensationSphereException e)
    {
      t = e;
      throw e;
    }
    catch (EngineCannotRunSynchronousException e)
    {
      t = e;
      throw e;
    }
    catch (EngineNotAuthorizedException e)
    {
      t = e;
      throw e;
    }
    catch (EngineParameterNullException e)
    {
      t = e;
      throw e;
    }
    catch (EngineProcessModelDoesNotExistException e)
    {
      t = e;
      throw e;
    }
    catch (EngineProcessModelStoppedException e)
    {
      t = e;
      throw e;
    }
    catch (EngineWrongMessageTypeException e)
    {
      t = e;
      throw e;
    }
    catch (FaultReplyException e)
    {
      /*
       * a FaultReplyException does not enforce a rollback in the finally block
       */
      
      throw e;
    }
    catch (InvalidLengthException e)
    {
      t = e;
      throw e;
    }
    catch (InvalidObjectNameException e)
    {
      t = e;
      throw e;
    }
    catch (MissingPartsException e)
    {
      t = e;
      throw e;
    }
    catch (ProcessInstanceNotUniqueException e)
    {
      t = e;
      throw e;
    }
    catch (ServiceNotUniqueException e)
    {
      t = e;
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      t = e;
      throw e;
    }
    catch (ProcessException e)
    {
      t = e;
      throw e;
    }
    catch (Error e) 
    {
      t = e;
      throw e;
    }
    finally 
    {            
      // The rollback decision depends only on t, so the order of the catch clauses above only
      // matters for which clause does the recording.
      this.enforceRollbackIfError(t);   
    }
          
  }//initiate
  
  
  /**
   * initiates a new process using a name for the process instance
   * 
   * @param processTemplateName
   * @param instanceName
   * @param data
   * @return process instance id
   * @throws CreateFailedException
   * @throws EngineNotAuthorizedException
   * @throws EngineProcessModelDoesNotExistException
   * @throws EngineProcessModelStoppedException
   * @throws EngineCannotRunSynchronousException
   * @throws EngineAdministratorCannotBeResolvedException
   * @throws EngineCannotInitializeVariableException
   * @throws EngineWrongMessageTypeException
   * @throws MissingPartsException
   * @throws InvalidObjectNameException
   * @throws InvalidLengthException
   * @throws ServiceNotUniqueException
   * @throws EngineCannotOpenCompensationSphereException
   * @throws EngineCannotCreateWorkItemException
   * @throws EngineParameterNullException
   * @throws EngineProcessInstanceNameNotUniqueException
   * @throws ProcessException
   * @throws ProcessInstanceNotUniqueException
   * @throws FaultReplyException
   * @throws UnexpectedFailureException
   * @throws RemoteException
   * @throws EJBException
   * 
   * @ejb.interface-method
   */
  public PIID initiate(String processTemplateName, String instanceName, ClientObjectWrapper data) 
    throws CreateFailedException, EngineNotAuthorizedException, 
    EngineProcessModelDoesNotExistException, 
    EngineProcessModelStoppedException, EngineCannotRunSynchronousException, 
    EngineAdministratorCannotBeResolvedException, 
    EngineCannotInitializeVariableException, 
    EngineWrongMessageTypeException, MissingPartsException,
    InvalidObjectNameException, InvalidLengthException, ServiceNotUniqueException,
    EngineCannotOpenCompensationSphereException, 
    EngineCannotCreateWorkItemException, EngineParameterNullException,
    ProcessException, EngineProcessInstanceNameNotUniqueException,
    ProcessInstanceNotUniqueException, FaultReplyException,
    UnexpectedFailureException, RemoteException, EJBException
  {
    // This follows the same rollback scheme as initiate(String, ClientObjectWrapper), with
    // EngineProcessInstanceNameNotUniqueException added to the recorded failures.
    Throwable t = null;
    try 
    {
      //service implementations should set the context at beginning. 
      setContext(mySessionCtx);
      // A fresh service context is created per call, as in the single-name initiate.
      ProcessExecutionContext taskMGR = ProcessExecutionContext.newInstance();
      _context.setServiceContext(taskMGR);
      return _processService.initiate(processTemplateName, instanceName, data, _context);
    } 
    catch (CreateFailedException e)
    {
      t = e;
      throw e;
    }
    catch (EngineAdministratorCannotBeResolvedException e)
    {
      t = e;
      throw e;
    }
    catch (EngineCannotCreateWorkItemException e)
    {
      t = e;
      throw e;
    }
    catch (EngineCannotInitializeVariableException e)
    {
      t = e;
      throw e;
    }
    catch (EngineCannotOpenCompensationSphereException e)
    {
      t = e;
      throw e;
    }
    catch (EngineCannotRunSynchronousException e)
    {
      t = e;
      throw e;
    }
    catch (EngineNotAuthorizedException e)
    {
      t = e;
      throw e;
    }
    catch (EngineParameterNullException e)
    {
      t = e;
      throw e;
    }
    catch (EngineProcessInstanceNameNotUniqueException e)
    {
      t = e;
      throw e;
    }
    catch (EngineProcessModelDoesNotExistException e)
    {
      t = e;
      throw e;
    }
    catch (EngineProcessModelStoppedException e)
    {
      t = e;
      throw e;
    }
    catch (EngineWrongMessageTypeException e)
    {
      t = e;
      throw e;
    }
    catch (FaultReplyException e)
    {
      /*
       * a FaultReplyException does not enforce a rollback in the finally block
       */
      
      throw e;
    }
    catch (InvalidLengthException e)
    {
      t = e;
      throw e;
    }
    catch (InvalidObjectNameException e)
    {
      t = e;
      throw e;
    }
    catch (MissingPartsException e)
    {
      t = e;
      throw e;
    }
    catch (ProcessInstanceNotUniqueException e)
    {
      t = e;
      throw e;
    }
    catch (ServiceNotUniqueException e)
    {
      t = e;
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      t = e;
      throw e;
    }
    catch (ProcessException e)
    {
      t = e;
      throw e;
    }
    catch (Error e) 
    {
      t = e;
      throw e;
    }
    finally 
    {      
      this.enforceRollbackIfError(t);  
        
    }    
          
  }//initiate
  
  
  /**
   * initiates a new process using a process instance name and an impersonating user id
   *
   * 
   * @param name
   * @param instanceName
   * @param impersonatingUserId
   * @param data
   * @return process instance id
   * @throws CreateFailedException
   * @throws EngineNotAuthorizedException
   * @throws EngineProcessModelDoesNotExistException
   * @throws EngineProcessModelStoppedException
   * @throws EngineParameterNullException
   * @throws EngineProcessInstanceNameNotUniqueException
   * @throws ProcessException
   * @throws ProcessInstanceNotUniqueException
   * @throws IdWrongFormatException
   * @throws IdWrongTypeException
   * @throws InvalidObjectNameException
   * @throws MissingPartsException
   * @throws NoMacroFlowException
   * @throws ObjectDoesNotExistException
   * @throws UnexpectedFailureException
   * @throws RemoteException
   * @throws EJBException
   * 
   * @ejb.interface-method
   */
  public PIID initiate(String name, String instanceName, String impersonatingUserId, 
    ClientObjectWrapper data) throws CreateFailedException, EngineNotAuthorizedException, 
    EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, 
    EngineParameterNullException, ProcessException, EngineProcessInstanceNameNotUniqueException,
    ProcessInstanceNotUniqueException, IdWrongFormatException, IdWrongTypeException, 
    InvalidObjectNameException, MissingPartsException,  NoMacroFlowException, 
    ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    // Unlike the two initiate variants above, this one delegates without attaching a new
    // ProcessExecutionContext. _context goes to the service with whatever service context it
    // already holds after setContext.
    Throwable t = null;
    try 
    {
      //service implementations should set the context at beginning. 
      setContext(mySessionCtx);
      // The impersonating user id is passed through unchanged. Any checks on it happen in the
      // service.
      return _processService.initiate(name, instanceName, impersonatingUserId, data, _context);
    } 
    catch (CreateFailedException e)
    {
      t = e;
      throw e;
    }
    catch (EngineNotAuthorizedException e)
    {
      t = e;
      throw e;
    }
    catch (EngineParameterNullException e)
    {
      t = e;
      throw e;
    }
    catch (EngineProcessInstanceNameNotUniqueException e)
    {
      t = e;
      throw e;
    }
    catch (EngineProcessModelDoesNotExistException e)
    {
      t = e;
      throw e;
    }
    catch (EngineProcessModelStoppedException e)
    {
      t = e;
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      t = e;
      throw e;
    }
    catch (IdWrongTypeException e)
    {
      t = e;
      throw e;
    }
    catch (InvalidObjectNameException e)
    {
      t = e;
      throw e;
    }
    catch (MissingPartsException e)
    {
      t = e;
      throw e;
    }
    catch (NoMacroFlowException e)
    {
      t = e;
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      t = e;
      throw e;
    }
    catch (ProcessInstanceNotUniqueException e)
    {
      t = e;
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      t = e;
      throw e;
    }
    catch (ProcessException e)
    {
      t = e;
      throw e;
    }
    catch (Error e) 
    {
      t = e;
      throw e;
    }
    finally 
    {      
      this.enforceRollbackIfError(t);    
    }
             
  }//initiate
  
  
  /**
   * initiates a new process using a version id and a process instance name
   * 
   * @param vtid
   * @param atid
   * @param instanceName
   * @param data
   * @return process instance id
   * @throws CreateFailedException
   * @throws EngineNotAuthorizedException
   * @throws EngineProcessInstanceNameNotUniqueException
   * @throws EngineProcessModelDoesNotExistException
   * @throws EngineProcessModelStoppedException
   * @throws EngineParameterNullException
   * @throws IdWrongFormatException
   * @throws InvalidObjectNameException
   * @throws MissingPartsException
   * @throws NoMacroFlowException
   * @throws ObjectDoesNotExistException
   * @throws ProcessException
   * @throws ProcessInstanceNotUniqueException
   * @throws UnexpectedFailureException
   * @throws RemoteException
   * @throws EJBException
   * 
   * @ejb.interface-method
   */
  public PIID initiate(VTID vtid, ATID atid, String instanceName, 
    ClientObjectWrapper data)
    throws CreateFailedException, EngineNotAuthorizedException, 
    EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, 
    EngineProcessModelStoppedException, EngineParameterNullException, IdWrongFormatException,
    InvalidObjectNameException, MissingPartsException, NoMacroFlowException, 
    ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException,
    UnexpectedFailureException, RemoteException, EJBException
  {
    // Same as the impersonating variant: no new ProcessExecutionContext is attached before
    // delegating, and every caught exception is recorded.
    Throwable t = null;
    try 
    {
      //service implementations should set the context at beginning. 
      setContext(mySessionCtx);
      // The version and ATID identifiers are passed through unchanged. A malformed id surfaces as
      // IdWrongFormatException, which is recorded for rollback.
      return _processService.initiate(vtid, atid, instanceName, data, _context);
    } 
    catch (CreateFailedException e)
    {
      t = e;
      throw e;
    }
    catch (EngineNotAuthorizedException e)
    {
      t = e;
      throw e;
    }
    catch (EngineParameterNullException e)
    {
      t = e;
      throw e;
    }
    catch (EngineProcessInstanceNameNotUniqueException e)
    {
      t = e;
      throw e;
    }
    catch (EngineProcessModelDoesNotExistException e)
    {
      t = e;
      throw e;
    }
    catch (EngineProcessModelStoppedException e)
    {
      t = e;
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      t = e;
      throw e;
    }
    catch (InvalidObjectNameException e)
    {
      t = e;
      throw e;
    }
    catch (MissingPartsException e)
    {
      t = e;
      throw e;
    }
    catch (NoMacroFlowException e)
    {
      t = e;
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      t = e;
      throw e;
    }
    catch (ProcessInstanceNotUniqueException e)
    {
      t = e;
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      t = e;
      throw e;
    }
    catch (ProcessException e)
    {
      t = e;
      throw e;
    }
    catch (Error e) 
    {
      t = e;
      throw e;
    }
    finally 
    {      
      this.enforceRollbackIfError(t); 
        
    }
             
  }//initiate
  
  
  /**
   * forced terminates a process instance
   * 
   * @param id
   * @throws EngineNotAuthorizedException
   * @throws ObjectDoesNotExistException
   * @throws EngineWrongKindException
   * @throws UnexpectedFailureException
   * @throws EngineWrongStateException
   * @throws IdWrongTypeException
   * @throws RemoteException
   * @throws EJBException
   * 
   * @ejb.interface-method
   */
  public void forceTerminate(String id) throws EngineNotAuthorizedException, 
    ObjectDoesNotExistException, EngineWrongKindException, 
    UnexpectedFailureException, EngineWrongStateException, 
    IdWrongTypeException, RemoteException, EJBException
  {
    // forceTerminate has no FaultReplyException path. Every caught exception and every Error is
    // recorded, so any of them forces a rollback.
    Throwable t = null;
    try 
    {
      //service implementations should set the context at beginning. 
      setContext(mySessionCtx);
      // The String id is passed through as is. A wrong id type comes back as IdWrongTypeException
      // and is recorded.
      _processService.forceTerminate(id, _context);
    } 
    catch (EngineNotAuthorizedException e)
    {
      t = e;
      throw e;
    }
    catch (EngineWrongKindException e)
    {
      t = e;
      throw e;
    }
    catch (EngineWrongStateException e)
    {
      t = e;
      throw e;
    }
    catch (IdWrongTypeException e)
    {
      t = e;
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      t = e;
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      t = e;
      throw e;
    }
    catch (Error e) 
    {
      t = e;
      throw e;
    }
    finally 
    {      
      this.enforceRollbackIfError(t);
      
    }
             
  }//forceTerminate
  
  
  /**
   * forced terminates a process instance
   * 
   * @param id
   * @throws EngineNotAuthorizedException
   * @throws ObjectDoesNotExistException
   * @throws EngineWrongKindException
   * @throws UnexpectedFailureException
   * @throws EngineWrongStateException
   * @throws IdWrongFormatException
   * @throws RemoteException
   * @throws EJBException
   * 
   * @ejb.interface-method
   */
  public void forceTerminate(PIID id) throws EngineNotAuthorizedException, 
    ObjectDoesNotExistException, EngineWrongKindException, IdWrongFormatException, 
    UnexpectedFailureException, EngineWrongStateException, RemoteException, EJBException
  {
    // PIID overload. Same rollback rule as the String form, but a bad id surfaces as
    // IdWrongFormatException instead of IdWrongTypeException.
    Throwable t = null;
    try 
    {
      //service implementations should set the context at beginning. 
      setContext(mySessionCtx);
      _processService.forceTerminate(id, _context);
    } 
    catch (EngineNotAuthorizedException e)
    {
      t = e;
      throw e;
    }
    catch (EngineWrongKindException e)
    {
      t = e;
      throw e;
    }
    catch (EngineWrongStateException e)
    {
      t = e;
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      t = e;
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      t = e;
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      t = e;
      throw e;
    }
    catch (Error e) 
    {
      t = e;
      throw e;
    }
    finally 
    {      
      this.enforceRollbackIfError(t);  
        
    }
             
  }//forceTerminate
  
  
  /**
   * forced terminates a process instance. The task manager is 
   * notified depending on the given mode.
   * 
   * @param id
   * @param taskManagerNotificationMode
   * @throws EngineNotAuthorizedException
   * @throws ObjectDoesNotExistException
   * @throws EngineWrongKindException
   * @throws InvalidParameterValueException
   * @throws UnexpectedFailureException
   * @throws EngineWrongStateException
   * @throws IdWrongTypeException
   * @throws RemoteException
   * @throws EJBException
   * 
   * @ejb.interface-method
   */
  public void forceTerminate(String id, int taskManagerNotificationMode) 
    throws EngineNotAuthorizedException, ObjectDoesNotExistException, 
    EngineWrongKindException, InvalidParameterValueException, 
    UnexpectedFailureException, EngineWrongStateException, IdWrongTypeException, 
    RemoteException, EJBException
  {
    // taskManagerNotificationMode is not checked here. An unsupported value comes back from the
    // service as InvalidParameterValueException, which is recorded and forces a rollback.
    Throwable t = null;
    try 
    {
      //service implementations should set the context at beginning. 
      setContext(mySessionCtx);
      _processService.forceTerminate(id, taskManagerNotificationMode, _context);
    } 
    catch (EngineNotAuthorizedException e)
    {
      t = e;
      throw e;
    }
    catch (EngineWrongKindException e)
    {
      t = e;
      throw e;
    }
    catch (EngineWrongStateException e)
    {
      t = e;
      throw e;
    }
    catch (IdWrongTypeException e)
    {
      t = e;
      throw e;
    }
    catch (InvalidParameterValueException e)
    {
      t = e;
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      t = e;
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      t = e;
      throw e;
    }
    catch (Error e) 
    {
      t = e;
      throw e;
    }
    finally 
    {      
      this.enforceRollbackIfError(t);
      
    }
             
  }//forceTerminate
  
  
  /**
   * forced terminates a process instance. The task manager is 
   * notified depending on the given mode.
   * 
   * @param id
   * @param taskManagerNotificationMode
   * @throws ObjectDoesNotExistException
   * @throws InvalidParameterValueException
   * @throws UnexpectedFailureException
   * @throws EngineWrongStateException
   * @throws EngineWrongKindException
   * @throws IdWrongFormatException
   * @throws EngineNotAuthorizedException
   * @throws RemoteException
   * @throws EJBException
   * 
   * @ejb.interface-method
   */
  public void forceTerminate(PIID id, int taskManagerNotificationMode) 
    throws ObjectDoesNotExistException, InvalidParameterValueException, 
    UnexpectedFailureException, EngineWrongStateException, EngineWrongKindException, 
    IdWrongFormatException, EngineNotAuthorizedException, RemoteException, 
    EJBException
  {
    // PIID overload of the mode-based forceTerminate, with the same recording of every caught
    // exception.
    Throwable t = null;
    try 
    {
      //service implementations should set the context at beginning. 
      setContext(mySessionCtx);
      _processService.forceTerminate(id, taskManagerNotificationMode, _context);
    } 
    catch (EngineNotAuthorizedException e)
    {
      t = e;
      throw e;
    }
    catch (EngineWrongKindException e)
    {
      t = e;
      throw e;
    }
    catch (EngineWrongStateException e)
    {
      t = e;
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      t = e;
      throw e;
    }
    catch (InvalidParameterValueException e)
    {
      t = e;
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      t = e;
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      t = e;
      throw e;
    }
    catch (Error e) 
    {
      t = e;
      throw e;
    }
    finally 
    {      
      this.enforceRollbackIfError(t);  
        
    }
             
  }//forceTerminate
  
  
  /**
   * deletes a process instance
   * 
   * @param id
   * @throws EngineNotAuthorizedException
   * @throws EngineWrongKindException
   * @throws EngineWrongStateException
   * @throws IdWrongFormatException
   * @throws ObjectDoesNotExistException
   * @throws IdWrongTypeException
   * @throws UnexpectedFailureException
   * @throws RemoteException
   * @throws EJBException
   * 
   * @ejb.interface-method
   */
  public void delete(String id) throws EngineNotAuthorizedException, 
    EngineWrongKindException, EngineWrongStateException, IdWrongFormatException,
    IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException,
    RemoteException, EJBException
  {
    // Delete follows the same rule: any caught exception or Error marks the call for rollback in
    // the finally block.
    Throwable t = null;
    try 
    {
      //service implementations should set the context at beginning. 
      setContext(mySessionCtx);
      _processService.delete(id, _context);
    } 
    catch (EngineNotAuthorizedException e)
    {
      t = e;
      throw e;
    }
    catch (EngineWrongKindException e)
    {
      t = e;
      throw e;
    }
    catch (EngineWrongStateException e)
    {
      t = e;
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      t = e;
      throw e;
    }
    catch (IdWrongTypeException e)
    {
      t = e;
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      t = e;
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      t = e;
      throw e;
    }
    catch (Error e) 
    {
      t = e;
      throw e;
    }
    finally 
    {      
      this.enforceRollbackIfError(t); 
        
    }
             
  }//delete
  
  
  /**
   * deletes a process instance
   * 
   * @param id
   * @throws ObjectDoesNotExistException
   * @throws EngineWrongKindException
   * @throws UnexpectedFailureException
   * @throws IdWrongFormatException
   * @throws EngineWrongStateException
   * @throws EngineNotAuthorizedException
   * @throws RemoteException
   * @throws EJBException
   * 
   * @ejb.interface-method
   */
  public void delete(PIID id) throws ObjectDoesNotExistException, 
    EngineWrongKindException, UnexpectedFailureException, IdWrongFormatException, 
    EngineWrongStateException, EngineNotAuthorizedException, RemoteException, 
    EJBException
  {
    // PIID overload of delete. IdWrongTypeException is not declared or caught here.
    Throwable t = null;
    try 
    {
      //service implementations should set the context at beginning. 
      setContext(mySessionCtx);
      _processService.delete(id, _context);
    } 
    catch (EngineNotAuthorizedException e)
    {
      t = e;
      throw e;
    }
    catch (EngineWrongKindException e)
    {
      t = e;
      throw e;
    }
    catch (EngineWrongStateException e)
    {
      t = e;
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      t = e;
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      t = e;
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      t = e;
      throw e;
    }
    catch (Error e) 
    {
      t = e;
      throw e;
    }
    finally 
    {      
      this.enforceRollbackIfError(t);   
        
    }
             
  }//delete

  /**
   * Creates a new work item for the given qualified role.
   * 
   * @param qualifiedRole
   * @param priority
   * @param comment
   * @throws ApplicationVetoException
   * @throws EngineEverybodyWorkItemException
   * @throws EngineNotAuthorizedException
   * @throws EngineParameterNullException
   * @throws EngineProcessReaderWorkItemException
   * @throws EngineWrongKindException
   * @throws EngineWrongStateException
   * @throws HumanTaskManagerException
   * @throws IdWrongFormatException
   * @throws IdWrongTypeException
   * @throws InvalidLengthException
   * @throws ObjectDoesNotExistException
   * @throws UnexpectedFailureException
   * @throws WorkItemManagerException
   * @throws RemoteException
   * @throws EJBException
   * 
   * @ejb.interface-method
   */
  public void createWorkItem(String qualifiedRole, int priority,
      String comment) throws ApplicationVetoException,
      EngineEverybodyWorkItemException, EngineNotAuthorizedException,
      EngineParameterNullException, EngineProcessReaderWorkItemException,
      EngineWrongKindException, EngineWrongStateException,
      HumanTaskManagerException, IdWrongFormatException, IdWrongTypeException,
      InvalidLengthException, ObjectDoesNotExistException,
      UnexpectedFailureException, WorkItemManagerException, RemoteException,
      EJBException
  {
    // Work item creation records every caught exception, including ApplicationVetoException,
    // HumanTaskManagerException and WorkItemManagerException, so each of them forces a rollback.
    Throwable t = null;
    try 
    {
      //service implementations should set the context at beginning. 
      setContext(mySessionCtx);
      // The priority and comment are passed through unchanged. Length and null problems are
      // reported by the service as InvalidLengthException or EngineParameterNullException.
      _processService.createWorkItem(qualifiedRole, priority, comment, _context);
    } 
    catch (ApplicationVetoException e)
    {
      t = e;
      throw e;
    }
    catch (EngineEverybodyWorkItemException e)
    {
      t = e;
      throw e;
    }
    catch (EngineNotAuthorizedException e)
    {
      t = e;
      throw e;
    }
    catch (EngineParameterNullException e)
    {
      t = e;
      throw e;
    }
    catch (EngineProcessReaderWorkItemException e)
    {
      t = e;
      throw e;
    }
    catch (EngineWrongKindException e)
    {
      t = e;
      throw e;
    }
    catch (EngineWrongStateException e)
    {
      t = e;
      throw e;
    }
    catch (HumanTaskManagerException e)
    {
      t = e;
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      t = e;
      throw e;
    }
    catch (IdWrongTypeException e)
    {
      t = e;
      throw e;
    }
    catch (InvalidLengthException e)
    {
      t = e;
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      t = e;
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      t = e;
      throw e;
    }
    catch (WorkItemManagerException e)
    {
      t = e;
      throw e;
    }
    catch (Error e) 
    {
      t = e;
      throw e;
    }
    finally 
    {      
      // This runs on every exit. A null t means a normal return or an exception type that is not
      // caught above.
      this.enforceRollbackIfError(t); 
        
    }

  }
}//BusinessProcessBean
