package com.ibm.bpe.framework;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ActivityServiceTemplateData;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.ClientObjectWrapperHelper;
import com.ibm.bpe.api.CreateFailedException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineProcessModelStoppedException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.FaultReplyException;
import com.ibm.bpe.api.IdAndCorrelationSetMismatchException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.IdWrongTypeException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.LocalBusinessFlowManagerService;
import com.ibm.bpe.api.MissingPartsException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessInstanceNotUniqueException;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.UserRegistryException;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.api.WorkItemData;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;

import java.rmi.RemoteException;
import java.util.TimeZone;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Local session bean facade. Every business method refreshes the engine context from the session
 * context, delegates to _processService with _context, and rethrows each caught exception
 * unchanged. Each caught exception is stored in t so the finally block can pass it to
 * enforceRollbackIfError. t stays null on a normal return and for any throwable without a matching
 * catch clause.
 */
public class BusinessFlowManagerBean
   implements SessionBean, LocalBusinessFlowManagerService
{
   private SessionContext mySessionCtx = null;

   /**
    * One context object per bean instance, reused by every call. Each method calls setContext
    * before delegating, so the service never sees _context from before this call's refresh.
    */
   private EngineContext _context = new EngineContextImpl();

   /**
    * Starts as null and is dereferenced without a check in every business method, so it must be
    * assigned before the first call.
    */
   BusinessProcessServiceImpl _processService = null;

   /**
    * Variant taking the activity id as a String. It also declares IdWrongTypeException, which the
    * AIID overload does not.
    */
   public void forceComplete(String id, ClientObjectWrapper wrapper, String name, boolean flag)
      throws EngineNotAuthorizedException, 
             EngineParameterNullException, 
             EngineWrongKindException,
             EngineWrongMessageTypeException, 
             EngineWrongStateException, 
             IdWrongFormatException,
             IdWrongTypeException, 
             InvalidLengthException, 
             ObjectDoesNotExistException,
             UnexpectedFailureException, 
             RemoteException, 
             EJBException
   {
      // Failure handed to the finally block. Null means the block sees no failure.
      Throwable t = null;
      try
      {
         // Must run before the delegation below, because the service receives the shared _context.
         setContext(mySessionCtx);
         _processService.forceComplete(id, ClientObjectWrapperHelper.resetApplicationName(wrapper),
               name, flag, _context);
      }

      catch (EngineNotAuthorizedException ex)
      {
         // The assignment must come before the rethrow. Otherwise the finally block would see t as
         // null for this exception.
         t = ex;
         throw ex;
      }
      catch (EngineParameterNullException ex)
      {
         t = ex;
         throw ex;
      }
      catch (EngineWrongKindException ex)
      {
         t = ex;
         throw ex;
      }
      catch (EngineWrongMessageTypeException ex)
      {
         t = ex;
         throw ex;
      }
      catch (EngineWrongStateException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongTypeException ex)
      {
         t = ex;
         throw ex;
      }
      catch (InvalidLengthException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         t = ex;
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         t = ex;
         throw ex;
      }
      catch (Error error)
      {
         // Errors are recorded like the declared exceptions, so they also reach
         // enforceRollbackIfError.
         t = error;
         throw error;
      }
      finally
      {
         // Runs on every exit path, including a normal return, where t is null.
         enforceRollbackIfError(t);
      }
   }

   /**
    * Same flow as the String overload, but the id is already typed, so IdWrongTypeException is not
    * caught here.
    */
   public void forceComplete(AIID aiid, ClientObjectWrapper wrapper, String name, boolean flag)
      throws EngineNotAuthorizedException, 
             EngineParameterNullException, 
             EngineWrongKindException,
             EngineWrongMessageTypeException, 
             EngineWrongStateException, 
             IdWrongFormatException,
             InvalidLengthException, 
             ObjectDoesNotExistException, 
             UnexpectedFailureException,
             RemoteException, 
             EJBException
   {
      // Stays null unless one of the catch clauses below records the failure.
      Throwable t = null;
      try
      {
         setContext(mySessionCtx);
         _processService.forceComplete(aiid, ClientObjectWrapperHelper.resetApplicationName(wrapper),
               name, flag, _context);
      }

      catch (EngineNotAuthorizedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (EngineParameterNullException ex)
      {
         t = ex;
         throw ex;
      }
      catch (EngineWrongKindException ex)
      {
         t = ex;
         throw ex;
      }
      catch (EngineWrongMessageTypeException ex)
      {

         t = ex;
         throw ex;
      }
      catch (EngineWrongStateException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         t = ex;
         throw ex;
      }
      catch (InvalidLengthException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         t = ex;
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         t = ex;
         throw ex;
      }
      catch (Error error)
      {
         t = error;
         throw error;
      }
      finally
      {
         enforceRollbackIfError(t);
      }
   }

   /**
    * Passes the caller's TimeZone through to the service unchanged.
    */
   public QueryResultSet getAllActivities(String id, TimeZone zone)
      throws EngineNotAuthorizedException, 
             IdWrongFormatException,
             IdWrongTypeException, 
             ObjectDoesNotExistException, 
             UnexpectedFailureException,
             WorkItemManagerException, 
             RemoteException, 
             EJBException
   {
      Throwable t = null;
      try
      {
         setContext(mySessionCtx);
         // The finally block still runs after the return value has been computed, and then t is
         // null.
         return _processService.getAllActivities(id, zone, _context);
      }

      catch (EngineNotAuthorizedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongTypeException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         t = ex;
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         t = ex;
         throw ex;
      }
      catch (WorkItemManagerException ex)
      {
         t = ex;
         throw ex;
      }
      catch (Error error)
      {
         t = error;
         throw error;
      }
      finally
      {
         enforceRollbackIfError(t);
      }
   }

   /**
    * Typed-id counterpart of the String overload. IdWrongTypeException is neither declared nor
    * caught.
    */
   public QueryResultSet getAllActivities(PIID piid, TimeZone zone)
      throws EngineNotAuthorizedException, 
             IdWrongFormatException,
             ObjectDoesNotExistException, 
             UnexpectedFailureException,
             WorkItemManagerException, 
             RemoteException,
             EJBException
   {
      Throwable t = null;
      try
      {
         setContext(mySessionCtx);
         return _processService.getAllActivities(piid, zone, _context);
      }

      catch (EngineNotAuthorizedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         t = ex;
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         t = ex;
         throw ex;
      }
      catch (WorkItemManagerException ex)
      {
         t = ex;
         throw ex;
      }
      catch (Error error)
      {
         t = error;
         throw error;
      }
      finally
      {
         enforceRollbackIfError(t);
      }
   }

   /**
    * Only this String overload declares IdWrongTypeException. The PIID and AIID overloads do not.
    */
   public WorkItemData[] getAllWorkItems(String id)
      throws EngineNotAuthorizedException, 
             IdWrongFormatException,
             IdWrongTypeException, 
             ObjectDoesNotExistException, 
             UserRegistryException,
             WorkItemManagerException, 
             UnexpectedFailureException, 
             RemoteException,
             EJBException
   {
      Throwable t = null;
      try
      {
         setContext(mySessionCtx);
         // A returned array reaches the caller as is. An exception is recorded first and then
         // rethrown.
         return _processService.getAllWorkItems(id, _context);
      }

      catch (EngineNotAuthorizedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongTypeException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         t = ex;
         throw ex;
      }
      catch (UserRegistryException ex)
      {
         t = ex;
         throw ex;
      }
      catch (WorkItemManagerException ex)
      {
         t = ex;
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         t = ex;
         throw ex;
      }
      catch (Error error)
      {
         t = error;
         throw error;
      }
      finally
      {
         enforceRollbackIfError(t);
      }
   }

   /**
    * Same handling as the String overload, without IdWrongTypeException.
    */
   public WorkItemData[] getAllWorkItems(PIID piid)
      throws EngineNotAuthorizedException,
             IdWrongFormatException, 
             ObjectDoesNotExistException, 
             UserRegistryException,
             WorkItemManagerException, 
             UnexpectedFailureException, 
             RemoteException,
             EJBException
   {
      Throwable t = null;
      try
      {
         setContext(mySessionCtx);
         return _processService.getAllWorkItems(piid, _context);
      }

      catch (EngineNotAuthorizedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         t = ex;
         throw ex;
      }
      catch (UserRegistryException ex)
      {
         t = ex;
         throw ex;
      }
      catch (WorkItemManagerException ex)
      {
         t = ex;
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         t = ex;
         throw ex;
      }
      catch (Error error)
      {
         t = error;
         throw error;
      }
      finally
      {
         enforceRollbackIfError(t);
      }
   }

   /**
    * Same handling as the PIID overload, with an activity id instead of a process id.
    */
   public WorkItemData[] getAllWorkItems(AIID aiid)
      throws EngineNotAuthorizedException,
             IdWrongFormatException,
             ObjectDoesNotExistException,
             UserRegistryException,
             WorkItemManagerException,
             UnexpectedFailureException,
             RemoteException,
             EJBException
   {
      Throwable t = null;
      try
      {
         setContext(mySessionCtx);
         return _processService.getAllWorkItems(aiid, _context);
      }

      catch (EngineNotAuthorizedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         t = ex;
         throw ex;
      }
      catch (UserRegistryException ex)
      {
         t = ex;
         throw ex;
      }
      catch (WorkItemManagerException ex)
      {
         t = ex;
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         t = ex;
         throw ex;
      }
      catch (Error error)
      {
         t = error;
         throw error;
      }
      finally
      {
         enforceRollbackIfError(t);
      }
   }

   /**
    * Declares no engine exceptions, so only an Error is ever recorded for the finally block.
    */
   public int[] getWorkListActions()
      throws RemoteException, 
             EJBException
   {
      Throwable t = null;
      try
      {
         setContext(mySessionCtx);
         // Any exception other than an Error reaches the finally block with t still null.
         return _processService.getWorkListActions(_context);
      }

      catch (Error error)
      {
         t = error;
         throw error;
      }
      finally
      {
         enforceRollbackIfError(t);
      }
   }
   
   /**
    * Looks up start activities by name. IdWrongFormatException and IdWrongTypeException can
    * therefore arise here, unlike in the PTID overload.
    */
   public ActivityServiceTemplateData[] getStartActivities(String fqAppTemplateName)
      throws EngineNotAuthorizedException, 
             IdWrongFormatException,
             IdWrongTypeException,
             ObjectDoesNotExistException, 
             UnexpectedFailureException,
             RemoteException, 
             EJBException
   {
      Throwable t = null;
      try
      {
         setContext(mySessionCtx);
         return _processService.getStartActivities(fqAppTemplateName, _context);
      }

      catch (EngineNotAuthorizedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongTypeException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         t = ex;
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         t = ex;
         throw ex;
      }
      catch (Error error)
      {
         t = error;
         throw error;
      }
      finally
      {
         enforceRollbackIfError(t);
      }
   }

   /**
    * With a typed PTID, only authorization, existence and unexpected failures are caught.
    */
   public ActivityServiceTemplateData[] getStartActivities(PTID ptid)
      throws EngineNotAuthorizedException,
             ObjectDoesNotExistException, 
             UnexpectedFailureException,
             RemoteException, 
             EJBException
   {
      Throwable t = null;
      try
      {
         setContext(mySessionCtx);
         return _processService.getStartActivities(ptid, _context);
      }

      catch (EngineNotAuthorizedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         t = ex;
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         t = ex;
         throw ex;
      }
      catch (Error error)
      {
         t = error;
         throw error;
      }
      finally
      {
         enforceRollbackIfError(t);
      }
   }
   
   /**
    * String overload. IdWrongTypeException is declared here and not in the PIID overload.
    */
   public ActivityServiceTemplateData[] getWaitingActivities(String id)
      throws EngineNotAuthorizedException, 
             IdWrongFormatException,
             IdWrongTypeException, 
             ObjectDoesNotExistException, 
             UnexpectedFailureException,
             RemoteException,
             EJBException
   {
      Throwable t = null;
      try
      {
         setContext(mySessionCtx);
         return _processService.getWaitingActivities(id, _context);
      }

      catch (EngineNotAuthorizedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongTypeException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         t = ex;
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         t = ex;
         throw ex;
      }
      catch (Error error)
      {
         t = error;
         throw error;
      }
      finally
      {
         enforceRollbackIfError(t);
      }
   }

   /**
    * Same handling as the String overload, without IdWrongTypeException.
    */
   public ActivityServiceTemplateData[] getWaitingActivities(PIID piid)
      throws EngineNotAuthorizedException,
             IdWrongFormatException, 
             ObjectDoesNotExistException, 
             UnexpectedFailureException, 
             RemoteException,
             EJBException
   {
      Throwable t = null;
      try
      {
         setContext(mySessionCtx);
         return _processService.getWaitingActivities(piid, _context);
      }

      catch (EngineNotAuthorizedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         t = ex;
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         t = ex;
         throw ex;
      }
      catch (Error error)
      {
         t = error;
         throw error;
      }
      finally
      {
         enforceRollbackIfError(t);
      }
   }
   
   /**
    * Returns a PIID. FaultReplyException is the only caught exception that is rethrown without
    * being recorded.
    */
   public PIID sendMessage(String id, String name, ClientObjectWrapper message)
      throws CreateFailedException,
             EngineNotAuthorizedException, 
             EngineProcessModelStoppedException,
             FaultReplyException, 
             IdWrongFormatException, 
             IdWrongTypeException,
             MissingPartsException, 
             ObjectDoesNotExistException, 
             ProcessException,
             ProcessInstanceNotUniqueException, 
             UnexpectedFailureException, 
             RemoteException,
             EJBException
   {
      // For FaultReplyException this stays null, so the finally block treats a fault reply like a
      // normal return.
      Throwable t = null;
      try
      {
         setContext(mySessionCtx);
         // The message is passed through ClientObjectWrapperHelper.resetApplicationName, and its
         // result goes to the service in place of the original argument.
         return _processService.sendMessage(id, name, ClientObjectWrapperHelper
               .resetApplicationName(message), _context);
      }

      catch (CreateFailedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (EngineNotAuthorizedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (EngineProcessModelStoppedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (FaultReplyException ex)
      {
         // a fault reply does not enforce a rollback
         throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongTypeException ex)
      {
         t = ex;
         throw ex;
      }
      catch (MissingPartsException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ProcessInstanceNotUniqueException ex)
      {
         t = ex;
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ProcessException ex)
      {
         // This clause comes after the more specific ones. If any of those extends
         // ProcessException, moving it earlier would not compile. If FaultReplyException extends
         // it, that would also route fault replies into t.
         t = ex;
         throw ex;
      }
      catch (Error error)
      {
         t = error;
         throw error;
      }
      finally
      {
         enforceRollbackIfError(t);
      }
   }
   
   /**
    * Typed-id counterpart of the String/String overload. The FaultReplyException handling and
    * ProcessException ordering are the same.
    */
   public PIID sendMessage(VTID vtid, ATID atid, ClientObjectWrapper message)
      throws CreateFailedException,
             EngineNotAuthorizedException, 
             EngineProcessModelStoppedException,
             FaultReplyException, 
             IdWrongFormatException, 
             MissingPartsException,
             ObjectDoesNotExistException, 
             ProcessException,
             ProcessInstanceNotUniqueException, 
             UnexpectedFailureException, 
             RemoteException, 
             EJBException
   {
      // Left null for FaultReplyException, as in the String overload.
      Throwable t = null;
      try
      {
         setContext(mySessionCtx);
         return _processService.sendMessage(vtid, atid, ClientObjectWrapperHelper
               .resetApplicationName(message), _context);
      }

      catch (CreateFailedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (EngineNotAuthorizedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (EngineProcessModelStoppedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (FaultReplyException ex)
      {
         // a fault reply does not enforce a rollback
         throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         t = ex;
         throw ex;
      }
      catch (MissingPartsException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ProcessInstanceNotUniqueException ex)
      {
         t = ex;
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ProcessException ex)
      {
         // Kept last among the exception clauses, for the same ordering reason as in the String
         // overload.
         t = ex;
         throw ex;
      }
      catch (Error error)
      {
         t = error;
         throw error;
      }
      finally
      {
         enforceRollbackIfError(t);
      }
   }
   
   /**
    * Returns nothing and declares no FaultReplyException, so every caught exception is recorded.
    */
   public void sendMessage(String id, String name, String correlationSetName, ClientObjectWrapper message)
      throws EngineNotAuthorizedException, 
             IdAndCorrelationSetMismatchException, 
             IdWrongFormatException, 
             IdWrongTypeException, 
             MissingPartsException, 
             ObjectDoesNotExistException, 
             ProcessException,
             ProcessInstanceNotUniqueException, 
             UnexpectedFailureException, 
             RemoteException,
             EJBException
   {
      // Any of the caught exceptions, including IdAndCorrelationSetMismatchException, is stored
      // here before the rethrow.
      Throwable t = null;
      try
      {
         setContext(mySessionCtx);
         _processService.sendMessage(id, name, correlationSetName, ClientObjectWrapperHelper
               .resetApplicationName(message), _context);
      }

      catch (EngineNotAuthorizedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdAndCorrelationSetMismatchException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongTypeException ex)
      {
         t = ex;
         throw ex;
      }
      catch (MissingPartsException ex)
      {

         t = ex;
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ProcessInstanceNotUniqueException ex)
      {
         t = ex;
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ProcessException ex)
      {
         // Kept after the more specific exception clauses. If any of them extends
         // ProcessException, an earlier position would not compile.
         t = ex;
         throw ex;
      }
      catch (Error error)
      {
         t = error;
         throw error;
      }
      finally
      {
         enforceRollbackIfError(t);
      }
   }
   
   /**
    * Typed-id counterpart of the correlation-set variant. Every caught exception is recorded here
    * too.
    */
   public void sendMessage(PIID piid, VTID vtid, ATID atid, ClientObjectWrapper message)
      throws EngineNotAuthorizedException, 
             IdAndCorrelationSetMismatchException,
             IdWrongFormatException, 
             MissingPartsException, 
             ObjectDoesNotExistException,
             ProcessException,
             ProcessInstanceNotUniqueException, 
             UnexpectedFailureException,
             RemoteException, 
             EJBException
   {
      Throwable t = null;
      try
      {
         setContext(mySessionCtx);
         _processService.sendMessage(piid, vtid, atid, ClientObjectWrapperHelper
               .resetApplicationName(message), _context);
      }

      catch (EngineNotAuthorizedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdAndCorrelationSetMismatchException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         t = ex;
         throw ex;
      }
      catch (MissingPartsException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ProcessInstanceNotUniqueException ex)
      {
         t = ex;
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ProcessException ex)
      {
         // Kept last among the exception clauses, for the same ordering reason as above.
         t = ex;
         throw ex;
      }
      catch (Error error)
      {
         t = error;
         throw error;
      }
      finally
      {
         enforceRollbackIfError(t);
      }
   }
   
   /**
    * The only sendMessage variant that declares EngineParameterNullException. Like the other
    * PIID-returning variants, it leaves FaultReplyException unrecorded.
    */
   public PIID sendMessage(String id, String name, String type, String correlationSetName, ClientObjectWrapper message)
      throws CreateFailedException,
             EngineNotAuthorizedException, 
             EngineParameterNullException, 
             EngineProcessModelStoppedException,
             FaultReplyException, 
             IdAndCorrelationSetMismatchException, 
             IdWrongFormatException,
             MissingPartsException, 
             ObjectDoesNotExistException, 
             ProcessException, 
             ProcessInstanceNotUniqueException,
             UnexpectedFailureException, 
             RemoteException,
             EJBException
   {
      // Stays null only on a normal return, a FaultReplyException, or an uncaught throwable.
      Throwable t = null;
      try
      {
         setContext(mySessionCtx);
         return _processService.sendMessage(id, name, type, correlationSetName, ClientObjectWrapperHelper
               .resetApplicationName(message), _context);
      }

      catch (CreateFailedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (EngineNotAuthorizedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (EngineParameterNullException ex)
      {
         t= ex;
         throw ex;
      }
      catch (EngineProcessModelStoppedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (FaultReplyException ex)
      {
         // a fault reply does not enforce a rollback
         throw ex;
      }
      catch (IdAndCorrelationSetMismatchException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         t = ex;
         throw ex;
      }
      catch (MissingPartsException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ProcessInstanceNotUniqueException ex)
      {
         t = ex;
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ProcessException ex)
      {
         // Kept after the specific clauses. If FaultReplyException extends ProcessException,
         // moving this earlier would record fault replies.
         t = ex;
         throw ex;
      }
      catch (Error error)
      {
         t = error;
         throw error;
      }
      finally
      {
         enforceRollbackIfError(t);
      }
   }
   
}
