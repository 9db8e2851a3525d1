/*
 * Exposes the business process engine's client operations as an EJB session bean. Each public
 * method first calls setContext, which copies the caller's principal name, the
 * BPESystemAdministrator role check and a transaction delegate into the one EngineContext this
 * instance reuses. It then forwards its arguments plus that context to the
 * BusinessProcessServiceImpl created in ejbCreate. Each declared checked exception and any Error
 * is stored in a local before being rethrown unchanged, and a finally block passes it to
 * enforceRollbackIfError, which marks rollback when the service asks for it and traces the
 * throwable. FaultReplyException is rethrown without being stored, and the callWithReplyContext
 * methods turn a MustRollbackException into a rollback mark and a normal return. The container
 * must call setSessionContext and then ejbCreate before any business method, because every method
 * reads mySessionCtx and _processService.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ActivityInstanceData;
import com.ibm.bpe.api.ActivityNameNotUniqueException;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.IdWrongTypeException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.LocalBusinessProcessService;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessInstanceData;
import com.ibm.bpe.api.ProcessTemplateData;
import com.ibm.bpe.api.QueryInvalidOperandException;
import com.ibm.bpe.api.QueryInvalidTimestampException;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.QueryUndefinedParameterException;
import com.ibm.bpe.api.QueryUnknownColumnException;
import com.ibm.bpe.api.QueryUnknownOperatorException;
import com.ibm.bpe.api.QueryUnknownTableException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;

import java.rmi.RemoteException;
import java.util.TimeZone;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EngineVariableDoesNotExistException;
import com.ibm.bpe.api.VTID;
import java.util.List;
import com.ibm.bpe.api.ApplicationVetoException;
import com.ibm.bpe.api.EngineCannotCreateWorkItemException;
import com.ibm.bpe.api.CreateFailedException;
import com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException;
import com.ibm.bpe.api.EngineCannotInitializeVariableException;
import com.ibm.bpe.api.EngineCannotOpenCompensationSphereException;
import com.ibm.bpe.api.EngineCannotRunSynchronousException;
import com.ibm.bpe.api.EngineCannotUnwrapReplyContextException;
import com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException;
import com.ibm.bpe.api.EngineProcessModelDoesNotExistException;
import com.ibm.bpe.api.EngineProcessModelStoppedException;
import com.ibm.bpe.api.FaultReplyException;
import com.ibm.bpe.api.MissingPartsException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessInstanceNotUniqueException;
import com.ibm.bpe.api.ProcessResponseWrapper;
import com.ibm.bpe.api.ReplyContextWrapper;
import com.ibm.bpe.api.SendReplyErrorException;
import com.ibm.bpe.api.ServiceNotUniqueException;
import com.ibm.bpe.api.EngineEverybodyWorkItemException;
import com.ibm.bpe.api.EngineProcessReaderWorkItemException;
import com.ibm.bpe.api.HumanTaskManagerException;
import com.ibm.bpe.api.InvalidObjectNameException;
import com.ibm.bpe.api.InvalidParameterValueException;
import com.ibm.bpe.api.NoMacroFlowException;
import com.ibm.bpe.api.EngineLastAdminWorkItemException;
import com.ibm.bpe.api.WorkItemData;
import com.ibm.bpe.api.WorkListData;
import com.ibm.bpe.api.ActivityServiceTemplateData;
import com.ibm.bpe.api.UserRegistryException;
import com.ibm.bpe.api.CustomClientSettings;
import com.ibm.bpe.api.IdAndCorrelationSetMismatchException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.security.Principal;
import javax.ejb.CreateException;

/**
 * 
 * Title:         BusinessProcessBean.java
 */

public class BusinessProcessBean
implements SessionBean,LocalBusinessProcessService {

	/**
	 * Public string constant carried in the compiled class; as a static final String it is inlined
	 * into any class that refers to it, so changing it needs those classes recompiled too.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2005.\n\n";

	/**
	 * Fixed serialization version id; session beans are Serializable through
	 * javax.ejb.EnterpriseBean, and keeping this value unchanged keeps earlier serialized forms of
	 * the bean readable after the class is edited.
	 */
	private static final long serialVersionUID = -2738636158611026892L;



	/**
	 * Stays null until the container calls setSessionContext, which the bean lifecycle does before
	 * ejbCreate. Every business method reads it for the caller principal, the role check, the
	 * transaction delegate and setRollbackOnly, so it must be set before the first business call.
	 */
	private SessionContext mySessionCtx =   null;



	/**
	 * One EngineContext per bean instance, created once and overwritten field by field by
	 * setContext at the start of every call, then passed as the last argument of every delegation.
	 * setContext never resets its service context slot, so that slot keeps whatever the last call
	 * that set one put there. The _processService field that follows is package-private and stays
	 * null until ejbCreate assigns it.
	 */
	private EngineContext _context = new EngineContextImpl();

	// delegate to implementation class
	BusinessProcessServiceImpl _processService=null;




	/**
	 * See interface definitions for descriptions.
	 */


	public ProcessTemplateData[] queryProcessTemplates(String filter, String orderBy, Integer maxResults, TimeZone timeZone)
	throws IdWrongFormatException,
	InvalidLengthException,    
	ObjectDoesNotExistException,    
	QueryInvalidOperandException,
	QueryInvalidTimestampException,
	QueryUndefinedParameterException,
	QueryUnknownColumnException,
	QueryUnknownOperatorException,
	QueryUnknownTableException,
	UnexpectedFailureException,
	RemoteException, javax.ejb.EJBException {
		// The local copies refer to the same String objects as filter and orderBy and reach the
		// service unchanged. Null values are not replaced or checked here, so how a missing filter
		// or order is treated is left to the service.
		String clrd_filter = filter;
		String clrd_orderBy = orderBy;
		// Holds the caught exception or Error. It stays null on success and for any throwable that
		// has no catch clause below, and then the finally block neither marks rollback nor traces
		// anything.
		Throwable throwable = null;
		try {

			// The shared _context is refreshed before the delegation. Without this step the
			// service would see the principal, administrator flag and transaction delegate left
			// over from the previous call on this instance.
			setContext(mySessionCtx);
			// Returns the template array exactly as the service builds it. maxResults and timeZone
			// are forwarded without defaults or bounds checks, so a null maxResults reaches the
			// service as null.
			return _processService.queryProcessTemplates( clrd_filter,  clrd_orderBy,  maxResults,  timeZone, _context);

		}
		catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			// Each catch below stores the object and then rethrows that same object. The client
			// still gets the original checked type, and the finally block learns that a failure
			// happened.
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.InvalidLengthException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.QueryInvalidOperandException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.QueryInvalidTimestampException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.QueryUndefinedParameterException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.QueryUnknownColumnException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.QueryUnknownOperatorException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.QueryUnknownTableException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			throwable = ex;
			throw ex;
		}
		catch (Error e) {
			// Errors are stored as well, so a JVM-level failure during the query also goes through
			// the rollback decision before it propagates to the container.
			throwable = e;
			throw e;
		} finally {
			// Runs after the return value has been computed or after the rethrow. With throwable
			// still null it returns at once, so a successful query never touches the transaction.
			enforceRollbackIfError(throwable);
		}
	}




	/**
	 * Runs an ad-hoc query through the service with filter, orderBy and groupBy text, an optional
	 * row limit and a time zone, and returns the service's QueryResultSet unchanged to the caller.
	 */
	public QueryResultSet query(String filter, String orderBy, String groupBy,
			Integer maxResults, TimeZone timeZone) throws 
			UnexpectedFailureException,
			WorkItemManagerException,
			RemoteException, javax.ejb.EJBException {

		// Only UnexpectedFailureException, WorkItemManagerException and Error are caught, so any
		// other throwable leaves this null and gets no rollback decision from this bean.
		Throwable throwable = null;
		try {
			setContext(mySessionCtx);
			// The service receives the same _context instance as every other delegation. What it
			// sees is exactly what setContext has just written for this caller.
			return _processService.query(filter, orderBy, groupBy, maxResults, timeZone, _context);

		}
		catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			throwable = ex;
			throw ex;
		}	
		catch (WorkItemManagerException e) {
			throwable = e;
			throw e;
		}
		catch (Error e) {
			throwable = e;
			throw e;
		} finally {
			// A stored WorkItemManagerException or UnexpectedFailureException leads to
			// setRollbackOnly only if the service's rollbackRequired() also answers true;
			// otherwise the exception just propagates.
			enforceRollbackIfError(throwable);
		}
	}




	/**
	 * Looks up one activity instance by an id given as a String. Compared with the AIID overload,
	 * this form also stores EngineWrongKindException, EngineWrongStateException and
	 * IdWrongTypeException, eight checked types in all plus Error.
	 */
	public ActivityInstanceData getActivityInstance(String activityInstanceId)
	throws EngineNotAuthorizedException,
	EngineWrongKindException,
	EngineWrongStateException,
	IdWrongFormatException,
	IdWrongTypeException,
	InvalidLengthException,
	ObjectDoesNotExistException,
	UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
		// The copy refers to the argument string and is forwarded unchanged. This bean does no
		// format or length check of its own; those outcomes come back from the service as the
		// caught exceptions.
		String clrd_activityInstanceId = activityInstanceId;
		Throwable throwable = null;
		try {
			setContext(mySessionCtx);
			// The ActivityInstanceData built by the service goes straight back to the caller. The
			// return is inside the try, so the finally block runs after it is computed and before
			// the caller gets it.
			return _processService.getActivityInstance(clrd_activityInstanceId, _context);
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineWrongKindException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineWrongStateException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongTypeException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.InvalidLengthException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			throwable = ex;
			throw ex;
		}
		catch (Error e) {
			// An Error thrown by the lookup is stored like the checked failures, so
			// enforceRollbackIfError also sees it before it leaves the bean.
			throwable = e;
			throw e;
		} finally {
			// Consults the service about rolling back only when one of the caught throwables has
			// been stored.
			enforceRollbackIfError(throwable);
		}
	}




	/**
	 * Typed-id variant of the activity lookup. The AIID goes to the service as received, and only
	 * five checked types are caught: authorization, id format, length, missing object and
	 * unexpected failure.
	 */
	public ActivityInstanceData getActivityInstance(AIID aiid)
	throws EngineNotAuthorizedException,
	IdWrongFormatException,
	InvalidLengthException,
	ObjectDoesNotExistException,
	UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
		// Stays null unless one of those five types or an Error is caught.
		Throwable throwable = null;

		try {
			setContext(mySessionCtx);

			// A null aiid is not rejected here. Whatever the service throws for it is stored only
			// if it is one of the caught types; any other type passes through with no rollback
			// decision from this bean.
			return _processService.getActivityInstance(aiid, _context);
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.InvalidLengthException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			throwable = ex;
			throw ex;
		}
		catch (Error e) {
			throwable = e;
			throw e;
		} finally {
			enforceRollbackIfError(throwable);
		}
	}




	/**
	 * Finds an activity by name inside a process instance given as a String id. Ten checked types
	 * are stored, including ActivityNameNotUniqueException and EngineParameterNullException, which
	 * the single-id lookups do not list.
	 */
	public ActivityInstanceData getActivityInstance(String processInstanceId, String activityName)
	throws ActivityNameNotUniqueException,
	EngineNotAuthorizedException,
	EngineParameterNullException,
	EngineWrongKindException,
	EngineWrongStateException,
	IdWrongFormatException,
	IdWrongTypeException,
	InvalidLengthException,
	ObjectDoesNotExistException,
	UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
		// Both copies refer to the argument strings and keep their order in the service call:
		// process instance id first, activity name second.
		String clrd_processInstanceId = processInstanceId;
		String clrd_activityName = activityName;
		Throwable throwable = null;
		try {
			setContext(mySessionCtx);
			// Returns the service's result directly. Swapping the two strings would not be caught
			// here, because both are plain Strings.
			return _processService.getActivityInstance(clrd_processInstanceId, clrd_activityName, _context);
		}
		catch (com.ibm.bpe.api.ActivityNameNotUniqueException ex) {
			// An activity name that matches more than one activity reaches the client as this
			// exception after being stored, so it too can lead to a rollback mark when the service
			// requires one.
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineParameterNullException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineWrongKindException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineWrongStateException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongTypeException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.InvalidLengthException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			throwable = ex;
			throw ex;
		}
		catch (Error e) {
			throwable = e;
			throw e;
		} finally {
			// Runs on every exit. A successful lookup leaves throwable null and returns without
			// touching the transaction.
			enforceRollbackIfError(throwable);
		}
	}






	/**
	 * The same lookup by activity name, with the process instance given as a PIID. Its catch list
	 * matches the String overload exactly, IdWrongTypeException included.
	 */
	public ActivityInstanceData getActivityInstance(PIID processId, String activityName)
	throws ActivityNameNotUniqueException,
	EngineNotAuthorizedException,
	EngineParameterNullException,
	EngineWrongKindException,
	EngineWrongStateException,
	IdWrongFormatException,
	IdWrongTypeException,
	InvalidLengthException,
	ObjectDoesNotExistException,
	UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
		Throwable throwable = null;

		try {
			setContext(mySessionCtx);
			// processId and activityName go to the service with no copies and no checks in this
			// bean.
			return _processService.getActivityInstance(processId, activityName, _context);
		}
		catch (com.ibm.bpe.api.ActivityNameNotUniqueException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineParameterNullException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineWrongKindException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineWrongStateException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongTypeException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.InvalidLengthException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			throwable = ex;
			throw ex;
		}
		catch (Error e) {
			throwable = e;
			throw e;
		} finally {
			// Also runs when the lookup succeeded; it then sees null and returns immediately.
			enforceRollbackIfError(throwable);
		}
	}





	/**
	 * Reads one process template by its PTID and returns the service's ProcessTemplateData. Five
	 * checked types plus Error are stored before the rethrow.
	 */
	public ProcessTemplateData getProcessTemplate(PTID processTemplateId)
	throws EngineNotAuthorizedException,
	IdWrongFormatException,
	InvalidLengthException,
	ObjectDoesNotExistException,
	UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
		Throwable throwable = null;

		try {
			setContext(mySessionCtx);
			// The return sits inside the try, so a template obtained without error still passes
			// through the finally block with a null throwable.
			return _processService.getProcessTemplate(processTemplateId, _context);

		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.InvalidLengthException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			throwable = ex;
			throw ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			throwable = ex;
			throw ex;
		}
		catch (Error e) {
			throwable = e;
			throw e;
		} finally {
			// For a stored failure, the service's rollbackRequired() decides whether the
			// transaction is marked; a lookup failure alone does not force rollback.
			enforceRollbackIfError(throwable);
		}
	}
  
  
	/**
	 * Template lookup by name. The name is forwarded as is, and this overload catches
	 * EngineParameterNullException and IdWrongTypeException where the PTID form catches
	 * IdWrongFormatException.
	 */
	public ProcessTemplateData getProcessTemplate(String processTemplateName)
    throws EngineNotAuthorizedException, 
    EngineParameterNullException,
    IdWrongTypeException,
    InvalidLengthException,
    ObjectDoesNotExistException,
    UnexpectedFailureException, RemoteException,javax.ejb.EJBException {
	Throwable throwable = null;

	try {
		setContext(mySessionCtx);
		// The argument itself is forwarded with no local copy. A copy of a String reference would
		// be the same object, so the service receives the same thing either way.
		return _processService.getProcessTemplate(processTemplateName, _context);
		
	} catch (EngineNotAuthorizedException e) {
		
		throwable = e;
		throw e;
		
	} catch (EngineParameterNullException e) {
		
		throwable = e;
		throw e;
		
	} catch (IdWrongTypeException e) {
		
		throwable = e;
		throw e;
		
	} catch (InvalidLengthException e) {
		
		throwable = e;
		throw e;
		
	} catch (ObjectDoesNotExistException e) {
		
		throwable = e;
		throw e;
		
	} catch (UnexpectedFailureException e) {
		
		throwable = e;
		throw e;
		
	} catch (Error e) {
           
	  // An Error during the name lookup is stored so that the rollback decision and the trace also
	  // cover it.
	  throwable = e;
	  throw e;

	} finally {
		// With a stored throwable this may mark rollback and trace it; otherwise nothing happens.
		enforceRollbackIfError(throwable);
	}

}





	
	/**
	 * Reads a process instance by a String id and returns ProcessInstanceData. The stored types
	 * are EngineNotAuthorized, EngineParameterNull, IdWrongType, InvalidLength, ObjectDoesNotExist
	 * and UnexpectedFailure exceptions, plus Error.
	 */
	public ProcessInstanceData getProcessInstance(String processInstanceId) 
	throws EngineNotAuthorizedException,
	EngineParameterNullException,
	IdWrongTypeException,
	InvalidLengthException,
	ObjectDoesNotExistException,
	UnexpectedFailureException,RemoteException,javax.ejb.EJBException {
		Throwable throwable = null;
		// Declared after the throwable holder here; as in the other lookups, it is only the same
		// reference passed on.
		String clrd_processInstanceId = processInstanceId;  

		try {
			setContext(mySessionCtx);
			// The service result is returned as is. A null id is not intercepted; the service may
			// report it with EngineParameterNullException, which is then stored.
			return _processService.getProcessInstance(clrd_processInstanceId,_context);
		}

		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			throwable = ex;
			throw ex;
		}


		catch (com.ibm.bpe.api.EngineParameterNullException ex) {
			throwable = ex;
			throw ex;
		}


		catch (com.ibm.bpe.api.IdWrongTypeException ex) {
			throwable = ex;
			throw ex;
		}


		catch (com.ibm.bpe.api.InvalidLengthException ex) {
			throwable = ex;
			throw ex;
		}


		catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			throwable = ex;
			throw ex;
		}


		catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			throwable = ex;
			throw ex;

		}


		catch (Error e) {
			throwable = e;
			throw e;

		} finally {
			// Runs once per call whatever the outcome, and acts only when one of the caught types
			// was stored.
			enforceRollbackIfError(throwable);
		}


	}


	/**
	 * PIID overload of the process instance lookup. It catches IdWrongFormatException instead of
	 * the null-parameter and id-type exceptions of the String form.
	 */
	public ProcessInstanceData getProcessInstance(PIID processId)
	throws EngineNotAuthorizedException,
	IdWrongFormatException,
	InvalidLengthException,
	ObjectDoesNotExistException,
	UnexpectedFailureException,RemoteException,javax.ejb.EJBException {
		Throwable throwable = null;

		try {
			setContext(mySessionCtx);

			// The typed id goes to the service untouched; only the context argument is supplied by
			// the bean.
			return _processService.getProcessInstance(processId,_context);
		}

		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			throwable = ex;
			throw ex;
		}

		catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			throwable = ex;
			throw ex;
		}

		catch (com.ibm.bpe.api.InvalidLengthException ex) {
			throwable = ex;
			throw ex;
		}

		catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			throwable = ex;
			throw ex;
		}

		catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			throwable = ex;
			throw ex;

		}

		catch (Error e) {
			throwable = e;
			throw e;

		} finally {
			// Marks rollback only for a stored failure for which the service reports that rollback
			// is required.
			enforceRollbackIfError(throwable);
		}
	}



/**
 * Fetches the input message of an activity given by a String id, wrapped in a ClientObjectWrapper.
 * DataHandlingException is stored along with the engine and id exceptions, eight checked types in
 * all.
 */
public ClientObjectWrapper getInputMessage(String activityInstanceId) 
	throws DataHandlingException,
	EngineNotAuthorizedException,
	EngineWrongKindException,
	EngineWrongStateException,
	IdWrongFormatException,
	IdWrongTypeException,
	ObjectDoesNotExistException,
	UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
	// A plain copy of the id reference, passed on unchanged.
	String clrd_activityInstanceId = activityInstanceId;
	Throwable throwable = null;
	try {
		setContext(mySessionCtx);

		// Returns the wrapper the service creates. This bean neither copies nor inspects the
		// message content.
		return _processService.getInputMessage(clrd_activityInstanceId, _context);

	} catch (DataHandlingException ex) {
		throwable = ex;
		throw ex;
	} catch (EngineNotAuthorizedException ex) {
		throwable = ex;
		throw ex;
	} catch (EngineWrongKindException ex) {
		throwable = ex;
		throw ex;
	} catch (EngineWrongStateException ex) {
		throwable = ex;
		throw ex;
	} catch (IdWrongFormatException ex) {
		throwable = ex;
		throw ex;
	} catch (IdWrongTypeException ex) {
		throwable = ex;
		throw ex;
	} catch (ObjectDoesNotExistException ex) {
		throwable = ex;
		throw ex;
	} catch (UnexpectedFailureException ex) {
		throwable = ex;
		throw ex;
	} catch (Error e) {
		throwable = e;
		throw e;
	} finally {
		// A DataHandlingException stored above reaches this call like any other caught type and
		// may lead to setRollbackOnly.
		enforceRollbackIfError(throwable);
	}
}



/**
 * Input message of a process instance. Unlike the activity overloads, no DataHandlingException is
 * declared or caught here, so six checked types plus Error are stored.
 */
public ClientObjectWrapper getInputMessage(PIID processInstanceId) 
	throws EngineNotAuthorizedException,
	EngineWrongKindException,
	EngineWrongStateException,
	IdWrongFormatException,
	ObjectDoesNotExistException,
	UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
	Throwable throwable = null;
	try {
		setContext(mySessionCtx);

		// processInstanceId is forwarded as received, including a null reference.
		return _processService.getInputMessage(processInstanceId, _context);

	} catch (EngineNotAuthorizedException ex) {
		throwable = ex;
		throw ex;
	} catch (EngineWrongKindException ex) {
		throwable = ex;
		throw ex;
	} catch (EngineWrongStateException ex) {
		throwable = ex;
		throw ex;
	} catch (IdWrongFormatException ex) {
		throwable = ex;
		throw ex;
	} catch (ObjectDoesNotExistException ex) {
		throwable = ex;
		throw ex;
	} catch (UnexpectedFailureException ex) {
		throwable = ex;
		throw ex;
	} catch (Error e) {
		throwable = e;
		throw e;
	} finally {
		// Leaves the transaction alone when the message was read without a caught failure.
		enforceRollbackIfError(throwable);
	}
}



/**
 * AIID form of the activity input message lookup. It stores DataHandlingException like the String
 * form but has no IdWrongTypeException catch.
 */
public ClientObjectWrapper getInputMessage(AIID activityId) 
	throws DataHandlingException,
	EngineNotAuthorizedException,
	EngineWrongKindException,
	EngineWrongStateException,
	IdWrongFormatException,
	ObjectDoesNotExistException,
	UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
	Throwable throwable = null;
	try {
		setContext(mySessionCtx);

		// The wrapper from the service is returned without further handling in the bean.
		return _processService.getInputMessage(activityId, _context);

	} catch (DataHandlingException ex) {
		throwable = ex;
		throw ex;
	} catch (EngineNotAuthorizedException ex) {
		throwable = ex;
		throw ex;
	} catch (EngineWrongKindException ex) {
		throwable = ex;
		throw ex;
	} catch (EngineWrongStateException ex) {
		throwable = ex;
		throw ex;
	} catch (IdWrongFormatException ex) {
		throwable = ex;
		throw ex;
	} catch (ObjectDoesNotExistException ex) {
		throwable = ex;
		throw ex;
	} catch (UnexpectedFailureException ex) {
		throwable = ex;
		throw ex;
	} catch (Error e) {
		throwable = e;
		throw e;
	} finally {
		// Seven checked types plus Error can be stored before this runs; any of them may cause a
		// rollback mark.
		enforceRollbackIfError(throwable);
	}
}



/**
 * Reads the output message of an activity given by a String id. The caught set matches the String
 * input-message lookup: DataHandling, engine authorization, kind and state, id format and type,
 * missing object and unexpected failure.
 */
public ClientObjectWrapper getOutputMessage(String activityInstanceId) 
	throws DataHandlingException,
	EngineNotAuthorizedException,
	EngineWrongKindException,
	EngineWrongStateException,
	IdWrongFormatException,
	IdWrongTypeException,
	ObjectDoesNotExistException,
	UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
	// Same reference as the argument; the bean makes no change to it.
	String clrd_activityInstanceId = activityInstanceId;
	Throwable throwable = null;

	try {
		setContext(mySessionCtx);

		// Returns the service's ClientObjectWrapper directly to the client.
		return _processService.getOutputMessage(clrd_activityInstanceId, _context);

	} catch (DataHandlingException ex) {
		throwable = ex;
		throw ex;
	} catch (EngineNotAuthorizedException ex) {
		throwable = ex;
		throw ex;
	} catch (EngineWrongKindException ex) {
		throwable = ex;
		throw ex;
	} catch (EngineWrongStateException ex) {
		throwable = ex;
		throw ex;
	} catch (IdWrongFormatException ex) {
		throwable = ex;
		throw ex;
	} catch (IdWrongTypeException ex) {
		throwable = ex;
		throw ex;
	} catch (ObjectDoesNotExistException ex) {
		throwable = ex;
		throw ex;
	} catch (UnexpectedFailureException ex) {
		throwable = ex;
		throw ex;
	} catch (Error e) {
		throwable = e;
		throw e;
	} finally {
		// Only a stored failure leads to the rollback check and the trace.
		enforceRollbackIfError(throwable);
	}
}


/**
 * Output message of a process instance given as a PIID. As with the matching input lookup,
 * DataHandlingException is not caught here.
 */
public ClientObjectWrapper getOutputMessage(PIID processInstanceId) 
	throws EngineNotAuthorizedException,
	EngineWrongKindException,
	EngineWrongStateException,
	IdWrongFormatException,
	ObjectDoesNotExistException,
	UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
	Throwable throwable = null;
	try {
		setContext(mySessionCtx);

		// The service builds and returns the wrapper; no local state of the bean changes besides
		// _context.
		return _processService.getOutputMessage(processInstanceId, _context);

	} catch (EngineNotAuthorizedException ex) {
		throwable = ex;
		throw ex;
	} catch (EngineWrongKindException ex) {
		throwable = ex;
		throw ex;
	} catch (EngineWrongStateException ex) {
		throwable = ex;
		throw ex;
	} catch (IdWrongFormatException ex) {
		throwable = ex;
		throw ex;
	} catch (ObjectDoesNotExistException ex) {
		throwable = ex;
		throw ex;
	} catch (UnexpectedFailureException ex) {
		throwable = ex;
		throw ex;
	} catch (Error e) {
		throwable = e;
		throw e;
	} finally {
		// With throwable null, for example after a successful read, nothing is marked or traced.
		enforceRollbackIfError(throwable);
	}
}



/**
 * AIID form of the output message lookup. DataHandlingException is stored, IdWrongTypeException is
 * not listed.
 */
public ClientObjectWrapper getOutputMessage(AIID activityId) 
	throws DataHandlingException,
	EngineNotAuthorizedException,
	EngineWrongKindException,
	EngineWrongStateException,
	IdWrongFormatException,
	ObjectDoesNotExistException,
	UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
	Throwable throwable = null;

	try {
		setContext(mySessionCtx);

		// The typed id and the shared _context are the only arguments the service gets.
		return _processService.getOutputMessage(activityId, _context);

	} catch (DataHandlingException ex) {
		throwable = ex;
		throw ex;
	} catch (EngineNotAuthorizedException ex) {
		throwable = ex;
		throw ex;
	} catch (EngineWrongKindException ex) {
		throwable = ex;
		throw ex;
	} catch (EngineWrongStateException ex) {
		throwable = ex;
		throw ex;
	} catch (IdWrongFormatException ex) {
		throwable = ex;
		throw ex;
	} catch (ObjectDoesNotExistException ex) {
		throwable = ex;
		throw ex;
	} catch (UnexpectedFailureException ex) {
		throwable = ex;
		throw ex;
	} catch (Error e) {
		throwable = e;
		throw e;
	} finally {
		// Decides on rollback for any of the seven stored checked types or an Error.
		enforceRollbackIfError(throwable);
	}
}




/**
 * Stores a message as the output of the activity given by a String id and returns nothing.
 * EngineWrongMessageTypeException and EngineParameterNullException are among the nine stored
 * types.
 */
public void setOutputMessage(String activityInstanceId, ClientObjectWrapper message) 
	throws EngineNotAuthorizedException,
	EngineParameterNullException,
	EngineWrongKindException,
	EngineWrongMessageTypeException,
	EngineWrongStateException,
	IdWrongFormatException,
	IdWrongTypeException,
	ObjectDoesNotExistException,
	UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
	Throwable throwable = null;
	try {
		setContext(mySessionCtx);

		// The message wrapper is passed to the service exactly as received; this bean does not
		// check it for null or for its message type.
		_processService.setOutputMessage(activityInstanceId, message, _context);

	} catch (EngineNotAuthorizedException ex) {
		throwable = ex;
		throw ex;
	} catch (EngineParameterNullException ex) {
		throwable = ex;
		throw ex;
	} catch (EngineWrongKindException ex) {
		throwable = ex;
		throw ex;
	} catch (EngineWrongMessageTypeException ex) {
		throwable = ex;
		throw ex;
	} catch (EngineWrongStateException ex) {
		throwable = ex;
		throw ex;
	} catch (IdWrongFormatException ex) {
		throwable = ex;
		throw ex;
	} catch (IdWrongTypeException ex) {
		throwable = ex;
		throw ex;
	} catch (ObjectDoesNotExistException ex) {
		throwable = ex;
		throw ex;
	} catch (UnexpectedFailureException ex) {
		throwable = ex;
		throw ex;
	} catch (Error e) {
		// An Error while writing the output is stored so that the rollback decision applies to it
		// as well.
		throwable = e;
		throw e;
	} finally {
		// For a write, a stored failure together with rollbackRequired() true leaves the
		// transaction able only to roll back, so partial changes made by the service in this
		// transaction are not committed.
		enforceRollbackIfError(throwable);
	}
}


/**
 * AIID form of setOutputMessage. It stores the same types as the String form except
 * IdWrongTypeException.
 */
public void setOutputMessage(AIID activityId, ClientObjectWrapper message) throws
	EngineNotAuthorizedException, 
	EngineParameterNullException,
	EngineWrongKindException,
	EngineWrongMessageTypeException,    
	EngineWrongStateException,
	IdWrongFormatException,  
	ObjectDoesNotExistException,     
	UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
	Throwable throwable = null;

	try {
		setContext(mySessionCtx);

		// activityId and message go to the service unchanged; nothing is returned to the client.
		_processService.setOutputMessage(activityId, message, _context);

	} catch (EngineNotAuthorizedException ex) {
		throwable = ex;
		throw ex;
	} catch (EngineParameterNullException ex) {
		throwable = ex;
		throw ex;
	} catch (EngineWrongKindException ex) {
		throwable = ex;
		throw ex;
	} catch (EngineWrongMessageTypeException ex) {
		throwable = ex;
		throw ex;
	} catch (EngineWrongStateException ex) {
		throwable = ex;
		throw ex;
	} catch (IdWrongFormatException ex) {
		throwable = ex;
		throw ex;
	} catch (ObjectDoesNotExistException ex) {
		throwable = ex;
		throw ex;
	} catch (UnexpectedFailureException ex) {
		throwable = ex;
		throw ex;
	} catch (Error e) {
		throwable = e;
		throw e;
	} finally {
		// Marks rollback only when a failure was stored and the service asks for rollback.
		enforceRollbackIfError(throwable);
	}
}


	// proxy methods
    public List getFaultNames(String activityInstanceId) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
    	// Returns the list of fault names the service gives for the activity named by a String id;
    	// the raw List is handed back unchanged. The holder is called thrown here but serves the
    	// same purpose as throwable in the methods above.
    	Throwable thrown = null;
    	try {
    		setContext(mySessionCtx);
    		// The List comes straight from the service; its element type and whether it may be
    		// empty are the service's concern.
    		return _processService.getFaultNames(activityInstanceId, _context);
    	} catch (EngineNotAuthorizedException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineWrongStateException ex) {
			thrown = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
			thrown = ex;
			throw ex;
		} catch (IdWrongTypeException ex) {
			thrown = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			thrown = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
			thrown = ex;
			throw ex;
		} catch (Error ex) {
			// Errors are stored and rethrown so that the finally block can still trace them and
			// ask about rollback.
			thrown = ex;
			throw ex;
    	} finally {
    		// A stored failure triggers the rollback check; a null value skips it.
    		enforceRollbackIfError(thrown);
    	}
    }

    /**
     * AIID form of getFaultNames. It catches the same exceptions except IdWrongTypeException.
     */
    public List getFaultNames(AIID activityInstanceId) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
    	Throwable thrown = null;
    	try {
    		setContext(mySessionCtx);
    		// The AIID goes to the service unchanged together with the refreshed context.
    		return _processService.getFaultNames(activityInstanceId, _context);
    	} catch (EngineNotAuthorizedException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineWrongStateException ex) {
			thrown = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
			thrown = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			thrown = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
			thrown = ex;
			throw ex;
		} catch (Error ex) {
			thrown = ex;
			throw ex;
    	} finally {
    		// Runs even after a successful return and then does nothing, because thrown is still
    		// null.
    		enforceRollbackIfError(thrown);
    	}
    }

    /**
     * Reads a fault message for an object named by a String identifier. The identifier is
     * forwarded as is, and DataHandlingException is stored along with the engine and id
     * exceptions.
     */
    public ClientObjectWrapper getFaultMessage(String identifier) throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
    	Throwable thrown = null;
    	try {
    		setContext(mySessionCtx);
    		// Returns the service's wrapper directly; the bean adds no handling of the message.
    		return _processService.getFaultMessage(identifier, _context);
    	} catch (DataHandlingException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineNotAuthorizedException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineWrongStateException ex) {
			thrown = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
			thrown = ex;
			throw ex;
		} catch (IdWrongTypeException ex) {
			thrown = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			thrown = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
			thrown = ex;
			throw ex;
		} catch (Error ex) {
			thrown = ex;
			throw ex;
    	} finally {
    		// Eight checked types plus Error can reach this check.
    		enforceRollbackIfError(thrown);
    	}
    }

    /**
     * Fault message of a process instance given as a PIID. As with the other process instance
     * message reads, DataHandlingException is not listed.
     */
    public ClientObjectWrapper getFaultMessage(PIID processInstanceId) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
    	Throwable thrown = null;
    	try {
    		setContext(mySessionCtx);
    		// processInstanceId is passed unchanged, null included.
    		return _processService.getFaultMessage(processInstanceId, _context);
    	} catch (EngineNotAuthorizedException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineWrongStateException ex) {
			thrown = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
			thrown = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			thrown = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
			thrown = ex;
			throw ex;
		} catch (Error ex) {
			thrown = ex;
			throw ex;
    	} finally {
    		// Only the six caught checked types or an Error lead to a rollback decision.
    		enforceRollbackIfError(thrown);
    	}
    }

    /**
     * AIID form of getFaultMessage, storing DataHandlingException but not IdWrongTypeException.
     */
    public ClientObjectWrapper getFaultMessage(AIID activityInstanceId) throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
    	Throwable thrown = null;
    	try {
    		setContext(mySessionCtx);
    		// The result is returned to the caller as built by the service.
    		return _processService.getFaultMessage(activityInstanceId, _context);
    	} catch (DataHandlingException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineNotAuthorizedException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineWrongStateException ex) {
			thrown = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
			thrown = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			thrown = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
			thrown = ex;
			throw ex;
		} catch (Error ex) {
			thrown = ex;
			throw ex;
    	} finally {
    		// Traces and possibly marks rollback for a stored failure.
    		enforceRollbackIfError(thrown);
    	}
    }

    /**
     * Sets a named fault message on the activity given by a String id. faultName and faultMessage
     * go to the service unchecked, and nine checked types are stored.
     */
    public void setFaultMessage(String activityInstanceId, String faultName, ClientObjectWrapper faultMessage) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
    	Throwable thrown = null;
    	try {
    		setContext(mySessionCtx);
    		// The argument order in the service call is id, fault name, message, then context.
    		_processService.setFaultMessage(activityInstanceId, faultName, faultMessage, _context);
    	} catch (EngineNotAuthorizedException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineParameterNullException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineWrongMessageTypeException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineWrongStateException ex) {
			thrown = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
			thrown = ex;
			throw ex;
		} catch (IdWrongTypeException ex) {
			thrown = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			thrown = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
			thrown = ex;
			throw ex;
		} catch (Error ex) {
			thrown = ex;
			throw ex;
    	} finally {
    		// A write that failed with a caught type can leave the transaction marked
    		// rollback-only if the service requires it.
    		enforceRollbackIfError(thrown);
    	}
    }

    /**
     * AIID form of setFaultMessage. It has the same catch list minus IdWrongTypeException, eight
     * checked types.
     */
    public void setFaultMessage(AIID activityInstanceId, String faultName, ClientObjectWrapper faultMessage) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
    	Throwable thrown = null;
    	try {
    		setContext(mySessionCtx);
    		// Nothing is returned; the bean only forwards the three arguments plus _context.
    		_processService.setFaultMessage(activityInstanceId, faultName, faultMessage, _context);
    	} catch (EngineNotAuthorizedException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineParameterNullException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineWrongMessageTypeException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineWrongStateException ex) {
			thrown = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
			thrown = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			thrown = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
			thrown = ex;
			throw ex;
		} catch (Error ex) {
			thrown = ex;
			throw ex;
    	} finally {
    		// Handles any stored failure; a null value means the fault message was set or the
    		// failure was not a caught type.
    		enforceRollbackIfError(thrown);
    	}
    }

    /**
     * Reads a named variable of the object given by a String identifier.
     * EngineVariableDoesNotExistException is one of the nine stored types, next to null-parameter,
     * kind, state and id failures.
     */
    public ClientObjectWrapper getVariable(String identifier, String variableName) throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
    	Throwable thrown = null;
    	try {
    		setContext(mySessionCtx);
    		// Returns the variable's wrapper as produced by the service; variableName is not
    		// checked here.
    		return _processService.getVariable(identifier, variableName, _context);
    	} catch (EngineNotAuthorizedException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineParameterNullException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineVariableDoesNotExistException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineWrongStateException ex) {
			thrown = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
			thrown = ex;
			throw ex;
		} catch (IdWrongTypeException ex) {
			thrown = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			thrown = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
			thrown = ex;
			throw ex;
		} catch (Error ex) {
			// An Error is stored so that it is traced and may cause a rollback mark.
			thrown = ex;
			throw ex;
    	} finally {
    		// Runs the rollback decision for any stored failure.
    		enforceRollbackIfError(thrown);
    	}
    }

    /**
     * Variable read on a process instance given as a PIID. Only six checked types are caught:
     * authorization, null parameter, missing variable, id format, missing object and unexpected
     * failure.
     */
    public ClientObjectWrapper getVariable(PIID processInstanceId, String variableName) throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
    	Throwable thrown = null;
    	try {
    		setContext(mySessionCtx);
    		// processInstanceId and variableName go to the service unchanged.
    		return _processService.getVariable(processInstanceId, variableName, _context);
    	} catch (EngineNotAuthorizedException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineParameterNullException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineVariableDoesNotExistException ex) {
			thrown = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
			thrown = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			thrown = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
			thrown = ex;
			throw ex;
		} catch (Error ex) {
			thrown = ex;
			throw ex;
    	} finally {
    		// A missing variable reported by the service is stored above and therefore reaches
    		// this rollback check.
    		enforceRollbackIfError(thrown);
    	}
    }

    /**
     * Writes a named variable of the object given by a String identifier. Ten checked types are
     * stored, including EngineWrongMessageTypeException for data of the wrong message type.
     */
    public void setVariable(String identifier, String variableName, ClientObjectWrapper variableData) throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
    	Throwable thrown = null;
    	try {
    		setContext(mySessionCtx);
    		// variableData is handed over as received; the bean neither copies nor validates it.
    		_processService.setVariable(identifier, variableName, variableData, _context);
    	} catch (EngineNotAuthorizedException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineParameterNullException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineVariableDoesNotExistException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineWrongMessageTypeException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineWrongStateException ex) {
			thrown = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
			thrown = ex;
			throw ex;
		} catch (IdWrongTypeException ex) {
			thrown = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			thrown = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
			thrown = ex;
			throw ex;
		} catch (Error ex) {
			thrown = ex;
			throw ex;
    	} finally {
    		// For a failed variable write, a rollbackRequired() answer of true keeps any partial
    		// change out of the commit.
    		enforceRollbackIfError(thrown);
    	}
    }

    /**
     * PIID form of setVariable, storing the same types as the String form except
     * IdWrongTypeException.
     */
    public void setVariable(PIID processInstanceId, String variableName, ClientObjectWrapper variableData) throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
    	Throwable thrown = null;
    	try {
    		setContext(mySessionCtx);
    		// The service gets the typed id, the variable name, the data and _context, in that
    		// order.
    		_processService.setVariable(processInstanceId, variableName, variableData, _context);
    	} catch (EngineNotAuthorizedException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineParameterNullException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineVariableDoesNotExistException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineWrongMessageTypeException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineWrongStateException ex) {
			thrown = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
			thrown = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			thrown = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
			thrown = ex;
			throw ex;
		} catch (Error ex) {
			thrown = ex;
			throw ex;
    	} finally {
    		// Runs on every exit, acting only if one of the caught types was stored.
    		enforceRollbackIfError(thrown);
    	}
    }

    /**
     * Creates an empty message object, named by messageName, for the object given by a String
     * identifier. Six checked types are stored, including EngineWrongKindException and
     * IdWrongTypeException.
     */
    public ClientObjectWrapper createMessage(String identifier, String messageName) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
    	Throwable thrown = null;
    	try {
    		setContext(mySessionCtx);
    		// The new wrapper is created and returned by the service; the bean does not fill it.
    		return _processService.createMessage(identifier, messageName, _context);
    	} catch (EngineNotAuthorizedException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
			thrown = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
			thrown = ex;
			throw ex;
		} catch (IdWrongTypeException ex) {
			thrown = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			thrown = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
			thrown = ex;
			throw ex;
		} catch (Error ex) {
			thrown = ex;
			throw ex;
    	} finally {
    		// A failed creation that the service flags for rollback marks the transaction here.
    		enforceRollbackIfError(thrown);
    	}
    }

    /**
     * Creates a message for a process template given as a PTID, selected by qualifier. Only four
     * checked types are caught: authorization, id format, missing object and unexpected failure.
     */
    public ClientObjectWrapper createMessage(PTID processTemplateId, String qualifier) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
    	Throwable thrown = null;
    	try {
    		setContext(mySessionCtx);
    		// qualifier is forwarded as received; this bean gives no meaning to its value.
    		return _processService.createMessage(processTemplateId, qualifier, _context);
    	} catch (EngineNotAuthorizedException ex) {
			thrown = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
			thrown = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			thrown = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
			thrown = ex;
			throw ex;
		} catch (Error ex) {
			thrown = ex;
			throw ex;
    	} finally {
    		// Stored failures are traced and may mark rollback.
    		enforceRollbackIfError(thrown);
    	}
    }

    /**
     * Creates a message for a process instance given as a PIID. It has the same four caught
     * checked types as the PTID form.
     */
    public ClientObjectWrapper createMessage(PIID processInstanceId, String messageName) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
    	Throwable thrown = null;
    	try {
    		setContext(mySessionCtx);
    		// The service returns the wrapper; the bean passes it through.
    		return _processService.createMessage(processInstanceId, messageName, _context);
    	} catch (EngineNotAuthorizedException ex) {
			thrown = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
			thrown = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			thrown = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
			thrown = ex;
			throw ex;
		} catch (Error ex) {
			thrown = ex;
			throw ex;
    	} finally {
    		// No stored failure means no effect on the transaction.
    		enforceRollbackIfError(thrown);
    	}
    }

    /**
     * Creates a message for an activity given as an AIID. It adds EngineWrongKindException to the
     * four types of the template and instance forms.
     */
    public ClientObjectWrapper createMessage(AIID activityInstanceId, String messageName) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
    	Throwable thrown = null;
    	try {
    		setContext(mySessionCtx);
    		// activityInstanceId and messageName go to the service unchanged.
    		return _processService.createMessage(activityInstanceId, messageName, _context);
    	} catch (EngineNotAuthorizedException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
			thrown = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
			thrown = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			thrown = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
			thrown = ex;
			throw ex;
		} catch (Error ex) {
			thrown = ex;
			throw ex;
    	} finally {
    		// Runs the rollback check only for a caught failure.
    		enforceRollbackIfError(thrown);
    	}
    }

    /**
     * Creates a message from two String template ids and a qualifier. IdWrongTypeException is
     * caught here because the ids arrive as Strings; the VTID/ATID form below does not list it.
     */
    public ClientObjectWrapper createMessage(String visualizationTemplateId, String applicationVisualizationTemplateId, String qualifier) throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
    	Throwable thrown = null;
    	try {
    		setContext(mySessionCtx);
    		// All three strings are forwarded in their given order, followed by _context.
    		return _processService.createMessage(visualizationTemplateId, applicationVisualizationTemplateId, qualifier, _context);
    	} catch (EngineNotAuthorizedException ex) {
			thrown = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
			thrown = ex;
			throw ex;
		} catch (IdWrongTypeException ex) {
			thrown = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			thrown = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
			thrown = ex;
			throw ex;
		} catch (Error ex) {
			thrown = ex;
			throw ex;
    	} finally {
    		// For a stored failure the service decides whether the transaction must be rolled
    		// back.
    		enforceRollbackIfError(thrown);
    	}
    }

    /**
     * Typed-id form of the template-based message creation, taking a VTID, an ATID and a
     * qualifier, with four caught checked types.
     */
    public ClientObjectWrapper createMessage(VTID visualizationTemplateId, ATID applicationVisualizationTemplateId, String qualifier) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
    	Throwable thrown = null;
    	try {
    		setContext(mySessionCtx);
    		// The two typed ids and the qualifier reach the service without conversion in the
    		// bean.
    		return _processService.createMessage(visualizationTemplateId, applicationVisualizationTemplateId, qualifier, _context);
    	} catch (EngineNotAuthorizedException ex) {
			thrown = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
			thrown = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			thrown = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
			thrown = ex;
			throw ex;
		} catch (Error ex) {
			thrown = ex;
			throw ex;
    	} finally {
    		// Acts only if one of the four checked types or an Error was stored.
    		enforceRollbackIfError(thrown);
    	}
    }

    /**
     * Reads a named custom property of the object given by a String identifier and returns it as a
     * String. Eight checked types are stored.
     */
    public String getCustomProperty(String identifier, String customPropertyName) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
    	Throwable thrown = null;
    	try {
    		setContext(mySessionCtx);
    		// Returns the service's value unchanged, which may be null if the service returns
    		// null.
    		return _processService.getCustomProperty(identifier, customPropertyName, _context);
    	} catch (EngineNotAuthorizedException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineParameterNullException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineWrongStateException ex) {
			thrown = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
			thrown = ex;
			throw ex;
		} catch (IdWrongTypeException ex) {
			thrown = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			thrown = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
			thrown = ex;
			throw ex;
		} catch (Error ex) {
			thrown = ex;
			throw ex;
    	} finally {
    		// Decides on rollback for any stored failure of this read.
    		enforceRollbackIfError(thrown);
    	}
    }

    /**
     * Custom property read on a process template given as a PTID. Six checked types are caught,
     * without the state and id-type exceptions of the String form.
     */
    public String getCustomProperty(PTID processTemplateId, String customPropertyName) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
    	Throwable thrown = null;
    	try {
    		setContext(mySessionCtx);
    		// processTemplateId and customPropertyName are forwarded as received.
    		return _processService.getCustomProperty(processTemplateId, customPropertyName, _context);
    	} catch (EngineNotAuthorizedException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineParameterNullException ex) {
			thrown = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
			thrown = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
			thrown = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			thrown = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
			thrown = ex;
			throw ex;
		} catch (Error ex) {
			thrown = ex;
			throw ex;
    	} finally {
    		// Runs on every exit; a successful read leaves the transaction untouched.
    		enforceRollbackIfError(thrown);
    	}
    }
  
  
  /**
   * Custom property read on a process instance. Here EngineWrongStateException is caught but
   * EngineWrongKindException is not, six checked types in all.
   */
  public String getCustomProperty(PIID piid, String name) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    // The holder is named t in this group of methods; it has the same purpose as throwable and
    // thrown above.
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      // piid and name go to the service, and the property value comes back as returned.
      return _processService.getCustomProperty(piid, name, _context);
    } catch (EngineNotAuthorizedException ex) {
      t = ex;
      throw ex;
    } catch (EngineParameterNullException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongStateException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      t = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      t = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      t = ex;
      throw ex;
    } catch (Error erro) {
      t = erro;
      throw erro;
    } finally {
      // Traces and may mark rollback for a stored failure.
      enforceRollbackIfError(t);
    }
  }

  /**
   * Custom property read on an activity given as an AIID. Both EngineWrongKindException and
   * EngineWrongStateException are caught, seven checked types in all.
   */
  public String getCustomProperty(AIID aiid, String name) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      // The AIID and the property name reach the service unchanged.
      return _processService.getCustomProperty(aiid, name, _context);
    } catch (EngineNotAuthorizedException ex) {
      t = ex;
      throw ex;
    } catch (EngineParameterNullException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongStateException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      t = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      t = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      t = ex;
      throw ex;
    } catch (Error erro) {
      t = erro;
      throw erro;
    } finally {
      // Only a stored throwable leads to the rollback check.
      enforceRollbackIfError(t);
    }
  }

  /**
   * Sets a custom property, name and value, on the object given by a String id.
   * InvalidLengthException is among the nine stored types, so length limits enforced by the
   * service surface here.
   */
  public void setCustomProperty(String id, String name, String value) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      // The value is passed through as given, null included; this bean checks neither its length
      // nor its content.
      _processService.setCustomProperty(id, name, value, _context);
    } catch (EngineNotAuthorizedException ex) {
      t = ex;
      throw ex;
    } catch (EngineParameterNullException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongStateException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongTypeException ex) {
      t = ex;
      throw ex;
    } catch (InvalidLengthException ex) {
      t = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      t = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      t = ex;
      throw ex;
    } catch (Error erro) {
      t = erro;
      throw erro;
    } finally {
      // For a failed write, a true rollbackRequired() keeps the partial change out of the commit.
      enforceRollbackIfError(t);
    }
  }

  /**
   * PIID form of setCustomProperty, with the same catches minus IdWrongTypeException, eight
   * checked types.
   */
  public void setCustomProperty(PIID piid, String name, String value) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      // Forwards piid, name and value in order, followed by _context.
      _processService.setCustomProperty(piid, name, value, _context);
    } catch (EngineNotAuthorizedException ex) {
      t = ex;
      throw ex;
    } catch (EngineParameterNullException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongStateException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      t = ex;
      throw ex;
    } catch (InvalidLengthException ex) {
      t = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      t = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      t = ex;
      throw ex;
    } catch (Error erro) {
      t = erro;
      throw erro;
    } finally {
      // Acts only for one of the caught types or an Error.
      enforceRollbackIfError(t);
    }
  }

  /**
   * AIID form of setCustomProperty, with the same catch set as the PIID form.
   */
  public void setCustomProperty(AIID aiid, String name, String value) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      // The typed id, name and value reach the service unchanged.
      _processService.setCustomProperty(aiid, name, value, _context);
    } catch (EngineNotAuthorizedException ex) {
      t = ex;
      throw ex;
    } catch (EngineParameterNullException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongStateException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      t = ex;
      throw ex;
    } catch (InvalidLengthException ex) {
      t = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      t = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      t = ex;
      throw ex;
    } catch (Error erro) {
      t = erro;
      throw erro;
    } finally {
      // A successful write leaves t null and the transaction is not touched.
      enforceRollbackIfError(t);
    }
  }

  /**
   * Claims the activity given by a String id and returns the wrapper the service hands back.
   * Eleven checked types are stored, including ApplicationVetoException,
   * EngineCannotCreateWorkItemException and WorkItemManagerException.
   */
  public ClientObjectWrapper claim(String id) throws ApplicationVetoException, EngineCannotCreateWorkItemException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      // The claim result goes back unchanged. Any work-item side effects happen inside the service
      // within this transaction.
      return _processService.claim(id, _context);
    } catch (ApplicationVetoException ex) {
      // A veto from an application listener is stored like any other caught failure, so it can
      // lead to a rollback mark if the service asks for one.
      t = ex;
      throw ex;
    } catch (EngineCannotCreateWorkItemException ex) {
      t = ex;
      throw ex;
    } catch (EngineNotAuthorizedException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongStateException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongTypeException ex) {
      t = ex;
      throw ex;
    } catch (InvalidLengthException ex) {
      t = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      t = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      t = ex;
      throw ex;
    } catch (WorkItemManagerException ex) {
      t = ex;
      throw ex;
    } catch (Error erro) {
      t = erro;
      throw erro;
    } finally {
      // Decides on rollback for every stored claim failure.
      enforceRollbackIfError(t);
    }
  }

  /**
   * AIID form of claim. It has the same catches as the String form except IdWrongTypeException,
   * ten checked types.
   */
  public ClientObjectWrapper claim(AIID aiid) throws ApplicationVetoException, EngineCannotCreateWorkItemException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      // The aiid is forwarded as received, and the service's wrapper is returned.
      return _processService.claim(aiid, _context);
    } catch (ApplicationVetoException ex) {
      t = ex;
      throw ex;
    } catch (EngineCannotCreateWorkItemException ex) {
      t = ex;
      throw ex;
    } catch (EngineNotAuthorizedException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongStateException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      t = ex;
      throw ex;
    } catch (InvalidLengthException ex) {
      t = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      t = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      t = ex;
      throw ex;
    } catch (WorkItemManagerException ex) {
      t = ex;
      throw ex;
    } catch (Error erro) {
      t = erro;
      throw erro;
    } finally {
      // Traces a stored failure and may mark the transaction rollback-only.
      enforceRollbackIfError(t);
    }
  }

  /**
   * Claims on behalf of a given principalName and returns ActivityInstanceData rather than a
   * message wrapper. Only five checked types are caught: veto, work item creation, authorization,
   * unexpected failure and work item manager failures.
   */
  public ActivityInstanceData claim(String id, String principalName, TimeZone timeZone) throws ApplicationVetoException, EngineCannotCreateWorkItemException, EngineNotAuthorizedException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      // id, principalName and timeZone are forwarded unchanged. The principal recorded in _context
      // by setContext is still the caller's, not principalName.
      return _processService.claim(id, principalName, timeZone, _context);
    } catch (ApplicationVetoException ex) {
      t = ex;
      throw ex;
    } catch (EngineCannotCreateWorkItemException ex) {
      t = ex;
      throw ex;
    } catch (EngineNotAuthorizedException ex) {
      t = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      t = ex;
      throw ex;
    } catch (WorkItemManagerException ex) {
      t = ex;
      throw ex;
    } catch (Error erro) {
      t = erro;
      throw erro;
    } finally {
      // Acts only if one of those five types or an Error was stored.
      enforceRollbackIfError(t);
    }
  }

  /**
   * Cancels a claim on the activity given by a String id. Nine checked types are stored,
   * ApplicationVetoException and WorkItemManagerException among them.
   */
  public void cancelClaim(String id) throws ApplicationVetoException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      // Nothing is returned; the bean only passes the id and _context.
      _processService.cancelClaim(id, _context);
    } catch (ApplicationVetoException ex) {
      t = ex;
      throw ex;
    } catch (EngineNotAuthorizedException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongStateException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongTypeException ex) {
      t = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      t = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      t = ex;
      throw ex;
    } catch (WorkItemManagerException ex) {
      t = ex;
      throw ex;
    } catch (Error erro) {
      t = erro;
      throw erro;
    } finally {
      // A failed cancellation flagged by the service for rollback marks the transaction here.
      enforceRollbackIfError(t);
    }
  }

  /**
   * AIID form of cancelClaim, with the same catches minus IdWrongTypeException.
   */
  public void cancelClaim(AIID aiid) throws ApplicationVetoException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      // The typed id is handed to the service unchanged.
      _processService.cancelClaim(aiid, _context);
    } catch (ApplicationVetoException ex) {
      t = ex;
      throw ex;
    } catch (EngineNotAuthorizedException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongStateException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      t = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      t = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      t = ex;
      throw ex;
    } catch (WorkItemManagerException ex) {
      t = ex;
      throw ex;
    } catch (Error erro) {
      t = erro;
      throw erro;
    } finally {
      // A null t, after success or an uncaught type, leaves the transaction alone.
      enforceRollbackIfError(t);
    }
  }

  /**
   * Completes the activity given by a String id without an output message. Eight checked types are
   * stored.
   */
  public void complete(String id) throws ApplicationVetoException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      // The service does the completion; this bean only supplies the refreshed context.
      _processService.complete(id, _context);
    } catch (ApplicationVetoException ex) {
      t = ex;
      throw ex;
    } catch (EngineNotAuthorizedException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongStateException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongTypeException ex) {
      t = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      t = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      t = ex;
      throw ex;
    } catch (Error erro) {
      t = erro;
      throw erro;
    } finally {
      // Completion failures for which the service requires rollback mark the transaction here.
      enforceRollbackIfError(t);
    }
  }

  /**
   * AIID form of the message-less complete, seven checked types.
   */
  public void complete(AIID aiid) throws ApplicationVetoException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      // aiid goes to the service unchanged.
      _processService.complete(aiid, _context);
    } catch (ApplicationVetoException ex) {
      t = ex;
      throw ex;
    } catch (EngineNotAuthorizedException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongStateException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      t = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      t = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      t = ex;
      throw ex;
    } catch (Error erro) {
      t = erro;
      throw erro;
    } finally {
      // Runs the rollback decision only for a stored failure.
      enforceRollbackIfError(t);
    }
  }

  /**
   * Completes an activity given as an AIID with an output message wrapper.
   * EngineParameterNullException and EngineWrongMessageTypeException join the stored types, nine
   * in all.
   */
  public void complete(AIID aiid, ClientObjectWrapper wrapper) throws ApplicationVetoException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      // wrapper is forwarded without a null or type check in the bean.
      _processService.complete(aiid, wrapper, _context);
    } catch (ApplicationVetoException ex) {
      t = ex;
      throw ex;
    } catch (EngineNotAuthorizedException ex) {
      t = ex;
      throw ex;
    } catch (EngineParameterNullException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongMessageTypeException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongStateException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      t = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      t = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      t = ex;
      throw ex;
    } catch (Error erro) {
      t = erro;
      throw erro;
    } finally {
      // A rejected message that the service flags for rollback marks the transaction here.
      enforceRollbackIfError(t);
    }
  }

  /**
   * String-id form of complete with a message, storing the same types as the AIID form plus
   * IdWrongTypeException.
   */
  public void complete(String id, ClientObjectWrapper msg) throws ApplicationVetoException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      // id and msg are forwarded in that order, followed by _context.
      _processService.complete(id, msg, _context);
    } catch (ApplicationVetoException ex) {
      t = ex;
      throw ex;
    } catch (EngineNotAuthorizedException ex) {
      t = ex;
      throw ex;
    } catch (EngineParameterNullException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongMessageTypeException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongStateException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongTypeException ex) {
      t = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      t = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      t = ex;
      throw ex;
    } catch (Error erro) {
      t = erro;
      throw erro;
    } finally {
      // Acts for any of the ten caught checked types or an Error.
      enforceRollbackIfError(t);
    }
  }

  /**
   * Completes an activity given as an AIID with a message and a port string. The port is forwarded
   * unchecked, and the catch set matches the two-argument AIID form.
   */
  public void complete(AIID aiid, ClientObjectWrapper msg, String port) throws ApplicationVetoException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      // The argument order into the service is aiid, message, port, context.
      _processService.complete(aiid, msg, port, _context);
    } catch (ApplicationVetoException ex) {
      t = ex;
      throw ex;
    } catch (EngineNotAuthorizedException ex) {
      t = ex;
      throw ex;
    } catch (EngineParameterNullException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongMessageTypeException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongStateException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      t = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      t = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      t = ex;
      throw ex;
    } catch (Error erro) {
      t = erro;
      throw erro;
    } finally {
      // A null t means either success or a throwable type with no catch here.
      enforceRollbackIfError(t);
    }
  }

  /**
   * String-id form of complete with message and port; it adds IdWrongTypeException to the AIID
   * form's catches.
   */
  public void complete(String id, ClientObjectWrapper msg, String port) throws ApplicationVetoException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      // All three caller values reach the service unchanged.
      _processService.complete(id, msg, port, _context);
    } catch (ApplicationVetoException ex) {
      t = ex;
      throw ex;
    } catch (EngineNotAuthorizedException ex) {
      t = ex;
      throw ex;
    } catch (EngineParameterNullException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongMessageTypeException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongStateException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongTypeException ex) {
      t = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      t = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      t = ex;
      throw ex;
    } catch (Error erro) {
      t = erro;
      throw erro;
    } finally {
      // Traces and may mark rollback for a stored failure.
      enforceRollbackIfError(t);
    }
  }
 
  /**
   * Calls a process through a port name with an input message and returns its reply wrapper.
   * Before delegating, it installs a fresh ProcessExecutionContext as the service context of
   * _context.
   */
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
    // Stays null for a FaultReplyException as well as on success, because that catch below does
    // not store its exception.
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      // create and pass a new instance of the ProcessExecutionContext with the EngineContext
      ProcessExecutionContext context = ProcessExecutionContext.newInstance();
      // setContext never touches this slot, so without this line the service would see the
      // execution context left by an earlier call on this instance. A new one is made for every
      // call.
      _context.setServiceContext(context);
      // Both setContext and setServiceContext must complete before this delegation, since the
      // service reads both from the same _context.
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
      // Not stored: a fault reply goes to the client while t stays null, so this bean neither
      // traces it nor marks rollback for it.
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
      // ProcessException is caught after the specific types, so any of those that extends it is
      // handled by its own clause first; only the remaining ProcessException types reach this one.
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      // After a stored failure the service's rollbackRequired() decides on the mark; a fault reply
      // never reaches this decision.
      enforceRollbackIfError(t);
    }
  }

  /**
   * Calls a process chosen by template name and port name. No new execution context is installed,
   * so the service context left in _context by an earlier call, if any, remains set.
   */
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
    // Null on success and after a FaultReplyException.
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      // The three arguments go to the service in order, and its reply wrapper is returned as is.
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
      // The fault reply is rethrown without being stored, so this bean does not mark rollback for
      // it.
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
      // Acts only for the stored checked types or an Error.
      enforceRollbackIfError(t);
    }
  }

  /**
   * Calls a process identified by a VTID and an ATID. Like the template-name form, it installs no
   * fresh execution context and leaves fault replies unstored.
   */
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
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      // The typed ids and the input are forwarded unchanged, and the reply is returned to the
      // client.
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
      // Rethrown unstored, so a fault reply neither gets traced here nor causes a rollback mark.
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
      // Runs the rollback decision for stored failures only.
      enforceRollbackIfError(t);
    }
  }

  /**
   * Starts a process through a request port and hands the service a ReplyContextWrapper for a
   * later reply instead of returning one; the method is void. A fresh ProcessExecutionContext is
   * installed first, as in the one-port call.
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
    // Null on success and on a fault reply. On MustRollbackException it receives that exception's
    // cause.
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      // create and pass a new instance of the ProcessExecutionContext with the EngineContext
      ProcessExecutionContext context = ProcessExecutionContext.newInstance();
      // Without a new execution context here, the service would see whatever an earlier call left
      // in this slot of the shared _context.
      _context.setServiceContext(context);

      // call the corresponding service method 
      _processService.callWithReplyContext(requestPortQName,input,callback, _context);
    }
    catch (MustRollbackException me) {
      // mark rollback and return without exception 
      mySessionCtx.setRollbackOnly();
      // The wrapped cause, not the MustRollbackException, is stored, so the trace shows the
      // original failure. If getCause() returns null nothing is traced, though the transaction has
      // already been marked.
      t = me.getCause();
      // The client gets a normal void return while the transaction can only roll back. The finally
      // block still runs first and passes the cause to enforceRollbackIfError, which may call
      // setRollbackOnly again with no further effect.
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
      // Unlike the other caught types, a fault reply is rethrown without being stored.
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
        // Sees the stored failure, the MustRollbackException cause, or null.
        enforceRollbackIfError(t);
    }
  } 
  
  /**
   * Template-named form of callWithReplyContext. It adds
   * EngineProcessInstanceNameNotUniqueException to the stored types and handles
   * MustRollbackException the same way.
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
      // A fresh execution context per call, so nothing from a previous call reaches the service
      // through this slot.
      _context.setServiceContext(context);
      // Argument order into the service: template name, request port, input, callback, context.
      _processService.callWithReplyContext(templateName,
                                                  requestPortQName,
                                                  input,
                                                  callback, _context);
    }
    catch (MustRollbackException me) {
      // mark rollback and return without exception 
      mySessionCtx.setRollbackOnly();
      // The cause is stored for tracing; a null cause means only the rollback mark remains.
      t = me.getCause();
      // Returning inside the catch still runs the finally block before control goes back to the
      // client.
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
      // A duplicate instance name is stored and rethrown like the other creation failures.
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
       // Stays unstored, so no rollback is marked by this bean for a fault reply.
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
       // Acts on the stored cause or failure; a null value makes it return at once.
       enforceRollbackIfError(t);
    }
  }
  
  /**
   * callWithReplyContext with a correlation set index and a variable name. Both are forwarded
   * unchecked, so any range check on the index belongs to the service.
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
      // Installs a new execution context for this call only, replacing whatever an earlier call
      // set.
      _context.setServiceContext(context);
      
      // The int correlationSetIndex and variableName go to the service after the callback and
      // before the context.
      _processService.callWithReplyContext(portQName,
                                                  input,
                                                  callback,
                                                  correlationSetIndex,
                                                  variableName, _context);
    }
    catch (MustRollbackException me) {
      // mark rollback and return without exception 
      mySessionCtx.setRollbackOnly();
      // A MustRollbackException yields a rollback mark and its cause for the trace, and then a
      // normal return.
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
      // Fault replies bypass the stored-failure path, so enforceRollbackIfError sees null for
      // them.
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
       // Handles the stored cause or failure exactly as in the other reply-context methods.
       enforceRollbackIfError(t);
    }
  }

  /**
   * The most detailed callWithReplyContext: template name, request port, input, callback,
   * correlation set index and variable name, all forwarded unchanged. It stores the
   * duplicate-instance-name failure like the other template-named form.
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
      // A fresh execution context is set just before the delegation so that this call's service
      // work has its own context object.
      _context.setServiceContext(context);
      // Six caller values plus _context, in the declared order; misordering the two Strings would
      // not be detected here.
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
      // Stores the cause for tracing; the rollback mark has already been set on the line above.
      t = me.getCause();
      // A void return to the client, after the finally block has run with the stored cause.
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
      // Rethrown unstored, like every fault reply in this class.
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
       // Traces the stored value, if any, and may call setRollbackOnly again.
       enforceRollbackIfError(t);
    }
  }
  
  /**
   * Calls a process by port name and returns a ProcessResponseWrapper, which pairs the reply with
   * UI settings according to the method name. No execution context is installed.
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
      // portQName and input go to the service unchanged, and the wrapper it returns is passed
      // back.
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
      // A fault reply is not stored, so this bean does not trace it or mark rollback for it.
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
      // Acts for the stored checked types or an Error only.
      enforceRollbackIfError(t);
    }
  } 

  /**
   * Template-named form of callWithUISettings. It also stores IdWrongFormatException,
   * IdWrongTypeException and ObjectDoesNotExistException.
   */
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
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      // Template name, port and input are forwarded in order and the response wrapper is returned
      // unchanged.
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
      // Rethrown without storing, in line with the other fault-reply catches.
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
      // Runs the rollback check only when a failure was stored.
      enforceRollbackIfError(t);
    }
  }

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
    // Null on success, for throwable types with no catch here, and after the FaultReplyException
    // catch below, which deliberately leaves it unset.
    Throwable t = null;
    try 
    {
      setContext(mySessionCtx);
      // The VTID, ATID and input data go to the service unchanged, with no execution context
      // installed first.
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
      // The this-qualified call is the same private helper used by every method; it acts only for
      // a stored failure.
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
    // Null on success and on a fault reply; otherwise it holds the caught failure that the finally
    // block passes to the rollback helper.
    Throwable t = null;
    try 
    {
      //service implementations should set the context at beginning. 
      setContext(mySessionCtx);
      // A fresh execution context for this initiation, set on _context before the service runs so
      // the new instance's work sees it rather than one left from an earlier call.
      ProcessExecutionContext taskMGR = ProcessExecutionContext.newInstance();
      _context.setServiceContext(taskMGR);
      // Returns the PIID the service assigns to the started instance. The name and input data are
      // forwarded without checks here.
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
      // After a stored failure from starting the process, the service decides through
      // rollbackRequired() whether the transaction must be undone.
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
    // Holds the failure for the finally block; it stays null for a fault reply, as in the other
    // initiate methods.
    Throwable t = null;
    try 
    {
      //service implementations should set the context at beginning. 
      setContext(mySessionCtx);
      // Each initiation gets its own execution context, installed after setContext and before the
      // service call.
      ProcessExecutionContext taskMGR = ProcessExecutionContext.newInstance();
      _context.setServiceContext(taskMGR);
      // Template name and instance name are both forwarded as received, and the new PIID is
      // returned.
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
      // A duplicate instance name is stored so that a rollback can be marked when the service
      // requires one.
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
      // Handles the stored failure; fault replies and successes leave nothing to do.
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
    // Null unless one of the caught types or an Error is stored. This form declares no
    // FaultReplyException, so there is no unstored path here.
    Throwable t = null;
    try 
    {
      //service implementations should set the context at beginning. 
      setContext(mySessionCtx);
      // Forwards name, instance name, impersonatingUserId and data. No fresh execution context is
      // installed, unlike the two-argument and three-argument initiate methods. The principal in
      // _context is still the caller's; the impersonating id travels only as an argument.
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
      // NoMacroFlowException is stored and rethrown like the other failures of this initiation
      // form.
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
      // Runs the rollback decision for a stored failure from this initiation.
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
    // Stays null for a successful start; every caught type below, including NoMacroFlowException,
    // is stored.
    Throwable t = null;
    try 
    {
      //service implementations should set the context at beginning. 
      setContext(mySessionCtx);
      // The typed ids, the instance name and the data go to the service unchanged. As in the
      // impersonating form, no execution context is installed first.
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
      // Stored like the rest, so it too can cause a rollback mark.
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
      // Acts only when a failure was stored.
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
    // Null unless the force-terminate call fails with a caught type or an Error.
    Throwable t = null;
    try 
    {
      //service implementations should set the context at beginning. 
      setContext(mySessionCtx);
      // The String id goes to the service as is; the bean does not first check which kind of
      // object it names.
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
      // A stored failure is traced, and rollback is marked if the service requires it.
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
    // Set by the catches below for the PIID form, which catches IdWrongFormatException instead of
    // IdWrongTypeException.
    Throwable t = null;
    try 
    {
      //service implementations should set the context at beginning. 
      setContext(mySessionCtx);
      // The typed id is forwarded unchanged, and nothing is returned.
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
      // Decides on rollback for a stored termination failure.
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
    // Null unless a caught type or an Error is stored; InvalidParameterValueException joins the
    // list in this form.
    Throwable t = null;
    try 
    {
      //service implementations should set the context at beginning. 
      setContext(mySessionCtx);
      // taskManagerNotificationMode is passed through without any range check here; which values
      // the service accepts is not decided in this bean.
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
      // An unaccepted mode value reported by the service is stored, traced and may cause a
      // rollback mark.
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
      // Runs the rollback decision for any stored failure.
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
    // Holds the failure for the PIID form with a notification mode.
    Throwable t = null;
    try 
    {
      //service implementations should set the context at beginning. 
      setContext(mySessionCtx);
      // The PIID and the int mode are forwarded unchanged to the service.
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
      // Stored so that the finally block also sees a rejected mode value.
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
      // Acts only if a failure was stored.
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
    // Stays null for a successful delete and for types without a catch.
    Throwable t = null;
    try 
    {
      //service implementations should set the context at beginning. 
      setContext(mySessionCtx);
      // The String id is forwarded; this bean does not check the instance's state before asking
      // the service to delete it.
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
      // A stored delete failure can leave the transaction rollback-only when the service requires
      // it.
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
    // Holds any caught failure of the PIID delete.
    Throwable t = null;
    try 
    {
      //service implementations should set the context at beginning. 
      setContext(mySessionCtx);
      // The typed id goes to the service, and nothing is returned.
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
      // Decides on rollback for a stored failure only.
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
    // Holds the caught failure of work item creation for a qualified role.
    Throwable t = null;
    try 
    {
      //service implementations should set the context at beginning. 
      setContext(mySessionCtx);
      // qualifiedRole, priority and comment are forwarded as received. This bean applies no bounds
      // to priority and no length limit to comment.
      _processService.createWorkItem(qualifiedRole, priority, comment, _context);
    } 
    catch (ApplicationVetoException e)
    {
      // A veto from an application listener is stored and rethrown like every other caught failure
      // here.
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
      // Fourteen checked types plus Error can be stored before this check runs.
      this.enforceRollbackIfError(t); 
        
    }

  }
    
    /**
     * Create a WorkItem for the specified process instance.
     * 
     * @param piid The PIID of the process instance
     * @param kind The WorkItem kind
     * @param aplicationName The name of the application specific task object
     * @exception InvalidLengthException The specified application name exceeds
     *   the configured maximum length.
     * @exception EngineWrongKindException The specified piid or kind has an
     *   inappropriate value.
     * @exception EngineNotAuthorizedException The current user is not
     *   authorized to execute this method.
     * @exception EngineEverybodyWorkItemException The current user has not
     *   the WorkItem Manager release 
     *   "com.ibm.websphere.bpe.useEverybodyWorkItem".
     * @exception EngineParameterNullException One of the specified method 
     *   parameters has the value null.
     * @exception EngineProcessReaderWorkItemException The current user's ACL 
     *   does not support privilege PROCESS_INSTANCE_READ for the specified 
     *   process instance.
     * @exception EngineWrongStateException The specified process instance is 
     *   not running or does not exist.
     * @exception HumanTaskManagerException An unexpected error occurred that was 
     *   caught and handled properly. The cause is most likely an 
     *   environmental error within the WorkItem Manager.
     * @exception IdWrongFormatException An unexpected error occurred that was 
     *   caught and handled properly. The cause is most likely an 
     *   environmental error within the WorkItem Manager.
     * @exception ObjectDoesNotExistException The object to be referenced by the 
     *   specified OID does not exist.
     * @exception UnexpectedFailureException An unexpected error occurred that was 
     *   caught and handled properly. The cause is most likely an 
     *   environmental error within the WorkItem Manager.
     * @exception WorkItemManagerException An unexpected error occurred that was 
     *   caught and handled properly. The cause is most likely an 
     *   environmental error within the WorkItem Manager.  
     * @exception ApplicationVetoException The application veto listener 
     * has flagged a failure. 
     */
    public void createWorkItem(com.ibm.bpe.api.PIID piid, int kind, 
    		String aplicationName)
            throws ApplicationVetoException, EngineEverybodyWorkItemException,
            EngineNotAuthorizedException, EngineParameterNullException,
            EngineProcessReaderWorkItemException, EngineWrongKindException,
            EngineWrongStateException, HumanTaskManagerException,
        		IdWrongFormatException, InvalidLengthException,
        		ObjectDoesNotExistException,
            UnexpectedFailureException, WorkItemManagerException, RemoteException,
            EJBException
    {
    	// Holds the caught failure for PIID-based work item creation.
    	Throwable t = null;
		try {
	        setContext(mySessionCtx);
	        // piid, kind and aplicationName are passed through unchanged; kind is an int whose
	        // accepted values are not checked in this bean.
	        _processService.createWorkItem(piid, kind, aplicationName, _context);
		} catch (ApplicationVetoException e) {
			t =  e;
			throw e;
		} catch (EngineEverybodyWorkItemException e) {
			t =  e;
			throw e;
		} catch (EngineNotAuthorizedException e) {
			t =  e;
			throw e;
		} catch (EngineParameterNullException e) {
			t =  e;
			throw e;
		} catch (EngineProcessReaderWorkItemException e) {
			t =  e;			
			throw e;
		} catch (EngineWrongKindException e) {
			t =  e;
			throw e;
		} catch (EngineWrongStateException e) {
			t =  e;
			throw e;
		} catch (HumanTaskManagerException e) {
			t =  e;
			throw e;
		} catch (IdWrongFormatException e) {
			t =  e;
			throw e;			
		} catch (InvalidLengthException e) {
			t =  e;
			throw e;
		} catch (ObjectDoesNotExistException e) {
			t =  e;
			throw e;
		} catch (UnexpectedFailureException e) {
			t =  e;
			throw e;			
		} catch (WorkItemManagerException e) {
			t =  e;
			throw e;					
		} catch (Error e) {
			// An Error is stored and rethrown, so it is traced before leaving the bean.
			t =  e;		
			throw e;					
		} finally {
			//raise global rollback if error occurs
			enforceRollbackIfError(t);
		}
    }

    /**
     * This method allows to create a WorkItem of the provided kind for the
     * specified activity.
     *
     * @param aiid the activity ID
     * @param kind the kind to be added
     * @param applicationName name of the application task object
     * @exception InvalidLengthException Specified application name exceeds 
     *           the configured maximum length.
     * @exception ObjectDoesNotExistException Activity does not exist
     * @exception EngineWrongKindException Specified aiid or kind has an 
     *           inappropriate value.
     * @exception EngineWrongStateException Specified activity is not ready 
     *           or does not exist.
     * @exception EngineParameterNullException Specified parameter is null.
     * @exception EngineProcessReaderWorkItemException The current user's 
     *           ACL does not support privilege PROCESS_INSTANCE_READ for 
     *           the specified process instance.
     * @exception EngineNotAuthorizedException The current user is not
     *           authorized to execute this method.
     * @exception HumanTaskManagerException One of the called services reports
     *           an exception.
     * @exception IdWrongFormatException The specified aiid parameter is not 
     *           in a valid format.
     * @exception UnexpectedFailureException An unexpected exception is caught. 
     *           Handled properly. The cause is most likely an environmental 
     *           error within the Business Process Engine.
     * @exception WorkItemManagerException   One of the called services reports
     *           an exception.
     * @exception ApplicationVetoException The application veto listener 
	 *           has flagged a failure.    
     */
    public void createWorkItem(com.ibm.bpe.api.AIID aiid, int kind, String applicationName)
            throws ApplicationVetoException, EngineEverybodyWorkItemException,
            EngineNotAuthorizedException, EngineParameterNullException,
            EngineProcessReaderWorkItemException, EngineWrongKindException,
            EngineWrongStateException, HumanTaskManagerException,
        		IdWrongFormatException, InvalidLengthException,
        		ObjectDoesNotExistException,
            UnexpectedFailureException, WorkItemManagerException, RemoteException,
            EJBException
    {
    	// Holds the caught failure for AIID-based work item creation.
    	Throwable t = null;
		try {
	        setContext(mySessionCtx);
	        // The activity id, the int kind and applicationName are forwarded without validation
	        // in the bean.
	        _processService.createWorkItem(aiid, kind, applicationName, _context);
		} catch (ApplicationVetoException e) {
			t =  e;
			throw e;
		} catch (EngineEverybodyWorkItemException e) {
			t =  e;
			throw e;
		} catch (EngineNotAuthorizedException e) {
			t =  e;
			throw e;
		} catch (EngineParameterNullException e) {
			t =  e;
			throw e;
		} catch (EngineProcessReaderWorkItemException e) {
			t =  e;			
			throw e;
		} catch (EngineWrongKindException e) {
			t =  e;
			throw e;
		} catch (EngineWrongStateException e) {
			t =  e;
			throw e;
		} catch (HumanTaskManagerException e) {
			t =  e;
			throw e;
		} catch (IdWrongFormatException e) {
			t =  e;
			throw e;			
		} catch (InvalidLengthException e) {
			t =  e;
			throw e;
		} catch (ObjectDoesNotExistException e) {
			t =  e;
			throw e;
		} catch (UnexpectedFailureException e) {
			t =  e;
			throw e;			
		} catch (WorkItemManagerException e) {
			t =  e;
			throw e;					
		} catch (Error e) {
			t =  e;		
			throw e;					
		} finally {
			//raise global rollback if error occurs
			enforceRollbackIfError(t);
		}
    }

    /**
     * Delete the WorkItem for the specified ACL entry of the specified object.
     * 
     * @param oid The OID of the object whose WorkItem is to be deleted.
     * @param kind The kind of the WorkItem to be deleted
     * @param aclEntity The Granted Access Control List entry.
     * @exception IdWrongFormatException The specified oid has a wrong 
     *   format or wrong data.
     * @exception IdWrongTypeException The specified oid contains an illegal 
     *   object type.
     * @exception InvalidLengthException The aclEntity or oid parameter has an 
     *   invalid length.
     * @exception ObjectDoesNotExistException The object to be referenced by the 
     *   specified OID does not exist.
     * @exception EngineWrongKindException The specified WI kind is incorrect.
     * @exception EngineWrongStateException The specified WI or activity is not 
     *   running or does not exist.
     * @exception EngineNotAuthorizedException The current user is not
     *   authorized to execute this method.
     * @exception EngineEverybodyWorkItemException The current user is required 
     *   to set the runtime release "com.ibm.bpe.useEverybodyWorkItem" 
     *   but he did not do that.
     * @exception EngineProcessReaderWorkItemException The current user's ACL 
     *   does not support privilege PROCESS_INSTANCE_READ for the specified 
     *   process instance.
     * @exception EngineLastAdminWorkItemException The deleteWorkItem method
     *   would delete the last administrator WorkItem of the specified activity.
     * @exception EngineParameterNullException One of the method parameters is 
     *   null.
     * @exception HumanTaskManagerException An unexpected error occurred that was 
     *   caught and handled properly. The cause is most likely an 
     *   environmental error within the WorkItem Manager.
     * @exception UnexpectedFailureException An unexpected failure occurred. The 
     *   error was caught and handled. The cause is most likely an 
     *   environmental error.
     * @exception WorkItemManagerException An unexpected failure occurred. The 
     *   error was caught and handled. The cause is most likely an 
     *   environmental error within the WorkItem Manager.
     * @exception ApplicationVetoException The application veto listener 
     * has flagged a failure.
     */
    public void deleteWorkItem(java.lang.String oid, int kind, java.lang.String aclEntity)
            throws ApplicationVetoException, EngineEverybodyWorkItemException,
            EngineLastAdminWorkItemException, EngineNotAuthorizedException,
            EngineParameterNullException, EngineProcessReaderWorkItemException,
            EngineWrongKindException, EngineWrongStateException,
            HumanTaskManagerException, IdWrongFormatException,
            IdWrongTypeException, InvalidLengthException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            WorkItemManagerException, RemoteException, EJBException
    {
    	// Holds the caught failure of deleting a work item by a String oid.
    	Throwable t = null;
		try {
	        setContext(mySessionCtx);
	        // oid, kind and aclEntity go to the service unchanged;
	        // EngineLastAdminWorkItemException is among the results stored below.
	        _processService.deleteWorkItem(oid, kind, aclEntity, _context);
		} catch (ApplicationVetoException e) {
			t =  e;
			throw e;
		} catch (EngineEverybodyWorkItemException e) {
			t =  e;
			throw e;
		} catch (EngineLastAdminWorkItemException e) {
			// A refusal to remove the last administrator work item is stored, so it can also lead
			// to a rollback mark when the service requires one.
			t =  e;
			throw e;
		} catch (EngineNotAuthorizedException e) {
			t =  e;
			throw e;
		} catch (EngineParameterNullException e) {
			t =  e;
			throw e;
		} catch (EngineProcessReaderWorkItemException e) {
			t =  e;			
			throw e;
		} catch (EngineWrongKindException e) {
			t =  e;
			throw e;
		} catch (EngineWrongStateException e) {
			t =  e;
			throw e;
		} catch (HumanTaskManagerException e) {
			t =  e;
			throw e;
		} catch (IdWrongFormatException e) {
			t =  e;
			throw e;			
		} catch (IdWrongTypeException e) {
			t =  e;			
			throw e;	
		} catch (InvalidLengthException e) {
			t =  e;
			throw e;
		} catch (ObjectDoesNotExistException e) {
			t =  e;
			throw e;
		} catch (UnexpectedFailureException e) {
			t =  e;
			throw e;			
		} catch (WorkItemManagerException e) {
			t =  e;
			throw e;					
		} catch (Error e) {
			t =  e;		
			throw e;					
		} finally {
			//raise global rollback if error occurs
			enforceRollbackIfError(t);
		}
    }

    /**
     * Delete the WorkItem for the specified ACL entry of the specified 
     * process instance.
     * 
     * @param piid the PIID of the process instance
     * @param kind the kind to be deleted
     * @param aclEntity the ACL entry of the WorkItem to be deleted as String.
     * @exception ObjectDoesNotExistException Specified process instance does
     *   not exist.
     * @exception IdWrongFormatException The specified piid has a wrong format 
     *   or wrong data.
     * @exception InvalidLengthException Either aclEntity or piid parameter do
     *   not match the expected length.
     * @exception EngineWrongKindException The specified WI kind is incorrect.
     * @exception EngineWrongStateException The specified WI or activity is not 
     *   running or does not exist.
     * @exception EngineNotAuthorizedException Current user is not authorized 
     *   to execute this method.
     * @exception EngineEverybodyWorkItemException Current user is required to 
     *   set the runtime release "com.ibm.bpe.useEverybodyWorkItem" but 
     *   he did not do that.
     * @exception EngineProcessReaderWorkItemException Current user's ACL 
     *   does not support privilege PROCESS_INSTANCE_READ for the specified 
     *   process instance.
     * @exception EngineLastAdminWorkItemException The last administrator WI of
     *   the specified activity shall be deleted.
     * @exception EngineParameterNullException A method parameter is null.
     * @exception HumanTaskManagerException One of the called services 
     *   reports an exception.
     * @exception UnexpectedFailureException An unexpected failure occurred 
     *   although the error was caught and handled. The cause is most likely 
     *   an environmental error.
     * @exception WorkItemManagerException One of the called services 
     *   reports an exception.
	 * @exception ApplicationVetoException The application veto listener 
	 * has flagged a failure.
     */
    public void deleteWorkItem(PIID piid, int kind, String aclEntity)
            throws ApplicationVetoException, EngineEverybodyWorkItemException,
            EngineLastAdminWorkItemException, EngineNotAuthorizedException,
            EngineParameterNullException, EngineProcessReaderWorkItemException,
            EngineWrongKindException, EngineWrongStateException,
            HumanTaskManagerException, IdWrongFormatException,
            InvalidLengthException, ObjectDoesNotExistException,
            UnexpectedFailureException, WorkItemManagerException, RemoteException,
            EJBException
    {
    	// Holds the caught failure for the PIID-based delete of a work item.
    	Throwable t = null;
		try {
	        setContext(mySessionCtx);
	        // The typed id, kind and ACL entry are forwarded in order.
	        _processService.deleteWorkItem(piid, kind, aclEntity, _context);
		} catch (ApplicationVetoException e) {
			t =  e;
			throw e;
		} catch (EngineEverybodyWorkItemException e) {
			t =  e;
			throw e;
		} catch (EngineLastAdminWorkItemException e) {
			t =  e;
			throw e;
		} catch (EngineNotAuthorizedException e) {
			t =  e;
			throw e;
		} catch (EngineParameterNullException e) {
			t =  e;
			throw e;
		} catch (EngineProcessReaderWorkItemException e) {
			t =  e;			
			throw e;
		} catch (EngineWrongKindException e) {
			t =  e;
			throw e;
		} catch (EngineWrongStateException e) {
			t =  e;
			throw e;
		} catch (HumanTaskManagerException e) {
			t =  e;
			throw e;
		} catch (IdWrongFormatException e) {
			t =  e;
			throw e;			
		} catch (InvalidLengthException e) {
			t =  e;
			throw e;
		} catch (ObjectDoesNotExistException e) {
			t =  e;
			throw e;
		} catch (UnexpectedFailureException e) {
			t =  e;
			throw e;			
		} catch (WorkItemManagerException e) {
			t =  e;
			throw e;					
		} catch (Error e) {
			t =  e;		
			throw e;					
		} finally {
			//raise global rollback if error occurs
			enforceRollbackIfError(t);
		}
    }

    /**
     * This method has the same functionality as the deleteWorkItem method, 
     * but it identifies the activity instance by its AIID.
     *
     * @param aiid The AIID of the activity instance
     * @param kind The WorkItem kind
     * @param aclEntity The ACL Entry of the WorkItem to be deleted.
     * @exception ApplicationVetoException The application veto listener 
     *   has flagged this method call.
     * @exception EngineEverybodyWorkItemException You have called a method 
     *   that does not tolerate that the current user is committed to the 
     *   role "Everybody", but he is.
     * @exception EngineLastAdminWorkItemException The deleteWorkItem method 
     *   would delete the last administrator WorkItem 
     *   of the specified activity.
     * @exception EngineNotAuthorizedException You are not authorized to use 
     *   the method.
     * @exception EngineParameterNullException You have passed 
     *   a <b>null</b> parameter to a method. 
     * @exception EngineProcessReaderWorkItemException The current user's ACL 
     *   does not support privilege PROCESS_INSTANCE_READ for the specified 
     *   process instance.
     * @exception EngineWrongKindException The specified WI kind is incorrect.
     * @exception EngineWrongStateException The activity respectively the WI 
     *   is in a state that does not allow this method. 
     * @exception HumanTaskManagerException One of the called services reports
     *   an exception.
     * @exception IdWrongFormatException The specified AIID has a wrong format 
     *   or wrong data.
     * @exception InvalidLengthException Either the aclEntity or the AIID 
     *   parameter does not match the expected length.
     * @exception ObjectDoesNotExistException The activity that the WorkItem
     *   is on is not found. 
     * @exception UnexpectedFailureException An unexpected error occurred that was 
     *   caught and handled properly. The cause is most likely an 
     *   environmental error within the WorkItem Manager.
     * @exception WorkItemManagerException One of the called services reports
     *   an exception.
     */
    public void deleteWorkItem(com.ibm.bpe.api.AIID aiid, int kind, String aclEntity)
            throws ApplicationVetoException, EngineEverybodyWorkItemException,
            EngineLastAdminWorkItemException, EngineNotAuthorizedException,
            EngineParameterNullException, EngineProcessReaderWorkItemException,
            EngineWrongKindException, EngineWrongStateException,
            HumanTaskManagerException, IdWrongFormatException,
            InvalidLengthException, ObjectDoesNotExistException,
            UnexpectedFailureException, WorkItemManagerException, RemoteException,
            EJBException
    {
    	// Holds the caught failure for the AIID-based delete of a work item.
    	Throwable t = null;
		try {
	        setContext(mySessionCtx);
	        // aiid, kind and aclEntity reach the service unchanged.
	        _processService.deleteWorkItem(aiid, kind, aclEntity, _context);
		} catch (ApplicationVetoException e) {
			t =  e;
			throw e;
		} catch (EngineEverybodyWorkItemException e) {
			t =  e;
			throw e;
		} catch (EngineLastAdminWorkItemException e) {
			t =  e;
			throw e;
		} catch (EngineNotAuthorizedException e) {
			t =  e;
			throw e;
		} catch (EngineParameterNullException e) {
			t =  e;
			throw e;
		} catch (EngineProcessReaderWorkItemException e) {
			t =  e;			
			throw e;
		} catch (EngineWrongKindException e) {
			t =  e;
			throw e;
		} catch (EngineWrongStateException e) {
			t =  e;
			throw e;
		} catch (HumanTaskManagerException e) {
			t =  e;
			throw e;
		} catch (IdWrongFormatException e) {
			t =  e;
			throw e;			
		} catch (InvalidLengthException e) {
			t =  e;
			throw e;
		} catch (ObjectDoesNotExistException e) {
			t =  e;
			throw e;
		} catch (UnexpectedFailureException e) {
			t =  e;
			throw e;			
		} catch (WorkItemManagerException e) {
			t =  e;
			throw e;					
		} catch (Error e) {
			t =  e;		
			throw e;					
		} finally {
			//raise global rollback if error occurs
			enforceRollbackIfError(t);
		}
    }

    /**
     * Transfer the WorkItem of the specified object from one ACL entry to
     * another.
     * 
     * @param oid OID of the object whose WorkItem is to be transferred
     * @param kind the kind to be transferred
     * @param sourceEntity name of the source as String
     * @param targetEntity name of the target as String.
     * @exception EngineEverybodyWorkItemException Current user has not the 
     *   WorkItem Manager release com.ibm.websphere.bpe.useEverybodyWorkItem.
     * @exception EngineParameterNullException One of the specified method 
     *   parameters is null.
     * @exception EngineWrongKindException The specified kind has an illegal 
     *   value or the kind of the WI does not match the specified kind.
     * @exception EngineWrongStateException The specified WorkItem is not 
     *  ready or does not exist.
     * @exception EngineNotAuthorizedException The current user is not
     *   authorized to execute this method.
     * @exception EngineProcessReaderWorkItemException Current user's ACL 
     *   does not support privilege PROCESS_INSTANCE_READ for the specified 
     *   process instance.
     * @exception HumanTaskManagerException One of the called services 
     *   reports an exception.
     * @exception IdWrongTypeException The wrong OID object type had been 
     *   specified.
     * @exception IdWrongFormatException The specified OID is not in a valid
     *   format.
     * @exception InvalidLengthException One of the parameters does not match
     *   the expected length.
     * @exception WorkItemManagerException One of the called services 
     *   reports an exception.
     * @exception ObjectDoesNotExistException The object to be referenced by the 
     *   specified OID does not exist.
     * @exception UnexpectedFailureException An unexpected failure occurred 
     *   although the error was caught and handled. The cause is most likely 
     *   an environmental error.
	 * @exception ApplicationVetoException The application veto listener 
	 * has flagged a failure.
     */
    public void transferWorkItem(java.lang.String oid, int kind, 
    		java.lang.String sourceEntity, java.lang.String targetEntity)
            throws ApplicationVetoException, EngineEverybodyWorkItemException,
            EngineNotAuthorizedException, EngineParameterNullException,
            EngineProcessReaderWorkItemException, EngineWrongKindException,
            EngineWrongStateException, HumanTaskManagerException,
        		IdWrongFormatException, IdWrongTypeException,
        		InvalidLengthException, ObjectDoesNotExistException,
            UnexpectedFailureException, WorkItemManagerException, RemoteException,
            EJBException
    {
    	// Holds the caught failure of moving a work item between two ACL entries, given a String
    	// oid.
    	Throwable t = null;
		try {
	        setContext(mySessionCtx);
	        // The source and target entities are forwarded in that order; swapping them would not
	        // be detected by the bean.
	        _processService.transferWorkItem(oid, kind, sourceEntity, targetEntity, _context);
		} catch (ApplicationVetoException e) {
			t =  e;
			throw e;
		} catch (EngineEverybodyWorkItemException e) {
			t =  e;
			throw e;
		} catch (EngineNotAuthorizedException e) {
			t =  e;
			throw e;
		} catch (EngineParameterNullException e) {
			t =  e;
			throw e;
		} catch (EngineProcessReaderWorkItemException e) {
			t =  e;			
			throw e;
		} catch (EngineWrongKindException e) {
			t =  e;
			throw e;
		} catch (EngineWrongStateException e) {
			t =  e;
			throw e;
		} catch (HumanTaskManagerException e) {
			t =  e;
			throw e;
		} catch (IdWrongFormatException e) {
			t =  e;
			throw e;			
		} catch (IdWrongTypeException e) {
			t =  e;			
			throw e;	
		} catch (InvalidLengthException e) {
			t =  e;
			throw e;
		} catch (ObjectDoesNotExistException e) {
			t =  e;
			throw e;
		} catch (UnexpectedFailureException e) {
			t =  e;
			throw e;			
		} catch (WorkItemManagerException e) {
			t =  e;
			throw e;					
		} catch (Error e) {
			t =  e;		
			throw e;					
		} finally {
			//raise global rollback if error occurs
			enforceRollbackIfError(t);
		}
    }

    /**
     * This method has the same functionality as the transferWorkItem method, 
     * but it identifies the process instance by the PIID instead of the OID.
     *
     * @param piid The PIID of the process instance
     * @param kind The WorkItem kind
     * @param sourceEntity The Granted Access Control List entry from which 
     *   the WorkItem shall be transferred.
     * @param targetEntity The Granted Access Control List entry to which 
     *   the WorkItem shall be transferred.
     * @exception EngineEverybodyWorkItemException You have called a method 
     *   that does not tolerate that the current user is committed to the 
     *   role "Everybody", but he is.
     * @exception EngineParameterNullException You have passed 
     *   a <b>null</b> parameter to a method. 
     * @exception EngineProcessReaderWorkItemException The current user's ACL 
     *   does not support privilege PROCESS_INSTANCE_READ for the specified 
     *   process instance.
     * @exception EngineWrongKindException The specified WI kind is incorrect.
     * @exception EngineWrongStateException The activity of the WI is in a state 
     *   that does not allow this method. 
     * @exception EngineNotAuthorizedException You are not authorized to use 
     *   the method.
     * @exception HumanTaskManagerException One of the called services reports
     *   an exception.
     * @exception ObjectDoesNotExistException The process instance does not
     *   exist.
     * @exception IdWrongFormatException The PIID has a wrong format or wrong 
     *   data.
     * @exception InvalidLengthException If one of the entity parameters or the 
     *   PIID does not match the expected length.
     * @exception UnexpectedFailureException An unexpected error occurred that was 
     *   caught and handled properly. The cause is most likely an 
     *   environmental error within the WorkItem Manager.
     * @exception WorkItemManagerException One of the called services reports
     *   an exception.
     * @exception ApplicationVetoException The application veto listener 
     * has flagged a failure.
     */
    public void transferWorkItem(PIID piid, int kind, java.lang.String sourceEntity,
            java.lang.String targetEntity)
            throws ApplicationVetoException, EngineEverybodyWorkItemException,
            EngineNotAuthorizedException, EngineParameterNullException,
            EngineProcessReaderWorkItemException, EngineWrongKindException,
            EngineWrongStateException, HumanTaskManagerException,
            IdWrongFormatException, InvalidLengthException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            WorkItemManagerException, RemoteException, EJBException
    {
    	// Holds the caught failure for the PIID-based transfer.
    	Throwable t = null;
		try {
	        setContext(mySessionCtx);
	        // piid, kind, sourceEntity and targetEntity go to the service unchanged.
	        _processService.transferWorkItem(piid, kind, sourceEntity, targetEntity, _context);
		} catch (ApplicationVetoException e) {
			t =  e;
			throw e;
		} catch (EngineEverybodyWorkItemException e) {
			t =  e;
			throw e;
		} catch (EngineNotAuthorizedException e) {
			t =  e;
			throw e;
		} catch (EngineParameterNullException e) {
			t =  e;
			throw e;
		} catch (EngineProcessReaderWorkItemException e) {
			t =  e;			
			throw e;
		} catch (EngineWrongKindException e) {
			t =  e;
			throw e;
		} catch (EngineWrongStateException e) {
			t =  e;
			throw e;
		} catch (HumanTaskManagerException e) {
			t =  e;
			throw e;
		} catch (IdWrongFormatException e) {
			t =  e;
			throw e;			
		} catch (InvalidLengthException e) {
			t =  e;
			throw e;
		} catch (ObjectDoesNotExistException e) {
			t =  e;
			throw e;
		} catch (UnexpectedFailureException e) {
			t =  e;
			throw e;			
		} catch (WorkItemManagerException e) {
			t =  e;
			throw e;					
		} catch (Error e) {
			t =  e;		
			throw e;					
		} finally {
			//raise global rollback if error occurs
			enforceRollbackIfError(t);
		}
    }

    /**
     * This method has the same functionality as the transferWorkItem method, 
     * but it identifies the activity instance by the AIID instead of the OID.
     *
     * @param aiid The AIID of the activity instance
     * @param kind The WorkItem kind
     * @param sourceEntity The name of the WorkItem's AccessEntity from where 
     *   the WorkItem is to be transferred.
     * @param targetEntity The name of the user or user group that shall get the 
     *   WorkItem.
     * @exception EngineEverybodyWorkItemException You have called a method 
     *   that does not tolerate that the current user is committed to the 
     *   role "Everybody", but he is.
     * @exception EngineParameterNullException You have passed 
     *   a <b>null</b> parameter to a method. 
     * @exception EngineProcessReaderWorkItemException The current user's ACL 
     *   does not support privilege PROCESS_INSTANCE_READ for the specified 
     *   process instance.
     * @exception EngineWrongKindException The specified WI kind is incorrect.
     * @exception EngineWrongStateException The activity of the WI is in a state 
     *   that does not allow this action. 
     * @exception EngineNotAuthorizedException You are not authorized to use 
     *   the method.
     * @exception HumanTaskManagerException One of the called services reports
     *   an exception.
     * @exception IdWrongFormatException The specified AIID has a wrong format 
     *   or wrong data.
     * @exception InvalidLengthException One of the parameters does not match
     *   the expected length.
     * @exception ObjectDoesNotExistException The activity of the WI 
     *   is not found.
     * @exception UnexpectedFailureException An unexpected exception is caught. 
     *   The cause is most likely an environmental error within the 
     *   Business Process Engine.
     * @exception WorkItemManagerException One of the called services 
     *   reports an exception.
	 * @exception ApplicationVetoException The application veto listener 
	 * has flagged a failure.
     */
    public void transferWorkItem(com.ibm.bpe.api.AIID aiid, int kind, String sourceEntity,
            String targetEntity)
            throws ApplicationVetoException, EngineEverybodyWorkItemException,
            EngineNotAuthorizedException, EngineParameterNullException,
            EngineProcessReaderWorkItemException, EngineWrongKindException,
            EngineWrongStateException, HumanTaskManagerException,
            IdWrongFormatException, InvalidLengthException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            WorkItemManagerException, RemoteException, EJBException
    {
    	// Holds the caught failure for the AIID-based transfer.
    	Throwable t = null;
		try {
	        setContext(mySessionCtx);
	        // The same four values plus _context are forwarded in order.
	        _processService.transferWorkItem(aiid, kind, sourceEntity, targetEntity, _context);
		} catch (ApplicationVetoException e) {
			t =  e;
			throw e;
		} catch (EngineEverybodyWorkItemException e) {
			t =  e;
			throw e;
		} catch (EngineNotAuthorizedException e) {
			t =  e;
			throw e;
		} catch (EngineParameterNullException e) {
			t =  e;
			throw e;
		} catch (EngineProcessReaderWorkItemException e) {
			t =  e;			
			throw e;
		} catch (EngineWrongKindException e) {
			t =  e;
			throw e;
		} catch (EngineWrongStateException e) {
			t =  e;
			throw e;
		} catch (HumanTaskManagerException e) {
			t =  e;
			throw e;
		} catch (IdWrongFormatException e) {
			t =  e;
			throw e;			
		} catch (InvalidLengthException e) {
			t =  e;
			throw e;
		} catch (ObjectDoesNotExistException e) {
			t =  e;
			throw e;
		} catch (UnexpectedFailureException e) {
			t =  e;
			throw e;			
		} catch (WorkItemManagerException e) {
			t =  e;
			throw e;					
		} catch (Error e) {
			t =  e;		
			throw e;					
		} finally {
			//raise global rollback if error occurs
			enforceRollbackIfError(t);
		}
    }

    /**     
     * Create a new work list.
     * 
     * @param name name of the Work List as String
     * @param user creator or owner of the work list as String
     * @param description The String to be set as work list description
     * @param query name of the query to be used by the list as String
     * @param pos position of the list as Integer
     * @param timeZone of the list as TimeZone
     * @exception InvalidLengthException Length of the name or description 
     *   or the username exceed the configured maximum length.
     * @exception EngineNotAuthorizedException The current user is not
     *   authorized to execute this method.
     * @exception UnexpectedFailureException An unexpected exception is caught. 
     *   The cause is most likely an environmental error within the 
     *   Business Process Engine.
     */
    public void newWorkList(String name, String user, String description, String query,
            Integer pos, TimeZone timeZone)
            throws EngineNotAuthorizedException, InvalidLengthException,
            UnexpectedFailureException, RemoteException, EJBException
    {
    	// Holds the caught failure of creating a work list; only three checked types plus Error
    	// are caught.
    	Throwable t = null;
		try {
	        setContext(mySessionCtx);
	        // All six values are forwarded as received, so a null pos or timeZone reaches the
	        // service as null.
	        _processService.newWorkList(name, user, description, query, pos, timeZone, _context);
		} catch (EngineNotAuthorizedException e) {
			t =  e;
			throw e;
		} catch (InvalidLengthException e) {
			t =  e;
			throw e;
		} catch (UnexpectedFailureException e) {
			t =  e;
			throw e;			
		} catch (Error e) {
			t =  e;		
			throw e;					
		} finally {
			//raise global rollback if error occurs
			enforceRollbackIfError(t);
		}
    }

    /**     
     * @exception UnexpectedFailureException An unexpected failure occurred 
     *   although the error was caught and handled. The cause is most likely 
     *   an environmental error.
     * @exception WorkItemManagerException One of the called services 
     *   reports an exception.
     *
     * @return String[] array of work list names as String
     */
    public java.lang.String[] getWorkListNames()
            throws UnexpectedFailureException, WorkItemManagerException,
        		RemoteException, EJBException
    {
    	// Holds the caught failure of listing work list names.
    	Throwable t = null;
		try {
	        setContext(mySessionCtx);	        
	        // The service fills the returned array; the bean has no argument of its own to pass
	        // besides _context.
	        return _processService.getWorkListNames(_context);
		} catch (UnexpectedFailureException e) {
			t =  e;
			throw e;			
		} catch (WorkItemManagerException e) {
			t =  e;
			throw e;					
		} catch (Error e) {
			t =  e;		
			throw e;					
		} finally {
			//raise global rollback if error occurs
			enforceRollbackIfError(t);
		}
    }

    /**     
     * 
     * @param listName name of the to be deleted work list as String.
     * @exception EngineNotAuthorizedException Current user is not authorized 
     *   to execute this method.
     * @exception UnexpectedFailureException An unexpected exception is caught. 
     *   The cause is most likely an environmental error within the 
     *   Business Process Engine.
     */
    public void deleteWorkList(String listName)
            throws EngineNotAuthorizedException, UnexpectedFailureException,
            RemoteException, EJBException
    {
    	// Holds the caught failure of deleting a work list.
    	Throwable t = null;
		try {
	        setContext(mySessionCtx);
	        // listName goes to the service unchanged; nothing is returned.
	        _processService.deleteWorkList(listName, _context);
		} catch (EngineNotAuthorizedException e) {
			t =  e;
			throw e;
		} catch (UnexpectedFailureException e) {
			t =  e;
			throw e;			
		} catch (Error e) {
			t =  e;		
			throw e;					
		} finally {
			//raise global rollback if error occurs
			enforceRollbackIfError(t);
		}
    }

    /**     
     * 
     * @param listName name of the work list as String.
     * @exception UnexpectedFailureException An unexpected exception is caught. 
     *   The cause is most likely an environmental error within the 
     *   Business Process Engine.
     * @return WorkListData work list
     */
    public com.ibm.bpe.api.WorkListData getWorkList(String listName)
            throws UnexpectedFailureException, RemoteException, EJBException
    {
    	// Only UnexpectedFailureException and Error are caught here, so any other throwable leaves
    	// this null.
    	Throwable t = null;
		try {
	        setContext(mySessionCtx);
	        // Returns the service's WorkListData for listName as is, which may be null if the
	        // service returns null.
	        return _processService.getWorkList(listName, _context);
		} catch (UnexpectedFailureException e) {
			t =  e;
			throw e;			
		} catch (Error e) {
			t =  e;		
			throw e;					
		} finally {
			//raise global rollback if error occurs
			enforceRollbackIfError(t);
		}
    }

    /**     
     * 
     * @param listName name of the to be executed work list
     * @exception IdWrongFormatException A parameter is not in a valid format.
     * @exception ObjectDoesNotExistException A referenced object does not
     *   exist.
     * @exception QueryInvalidOperandException The query format using userdefined
     *   custom properties is incorrect.
     *   The custom property name is in an invalid format.     
     * @exception QueryInvalidTimestampException The query format using timestamps
     *   does not use the correct timestamp format. 
     * @exception QueryUndefinedParameterException The desired value of a 
     *   userdefined custom property name is not specified in an operand.
     * @exception QueryUnknownColumnException The configured query is not 
     *   referring to a correct data base view column.
     * @exception QueryUnknownOperatorException The formulated query 
     *   includes a not supported operator symbol.
     * @exception QueryUnknownTableException The configured query is not 
     *   referring to the correct data base view.
     * @exception UnexpectedFailureException An unexpected exception is caught. 
     *   The cause is most likely an environmental error within the 
     *   Business Process Engine. 
     * @return queryResultSet work items list
     */
    public com.ibm.bpe.api.QueryResultSet executeWorkList(String listName)
            throws IdWrongFormatException, ObjectDoesNotExistException,
            QueryInvalidOperandException, QueryInvalidTimestampException,
            QueryUndefinedParameterException, QueryUnknownColumnException,
            QueryUnknownOperatorException, QueryUnknownTableException,
            UnexpectedFailureException, RemoteException, EJBException
    {
		// Holds the caught failure of running a stored work list query; the query exception types
		// match those of queryProcessTemplates.
		Throwable t = null;
		try {
	        setContext(mySessionCtx);
	        // The result set built by the service is returned unchanged.
	        return _processService.executeWorkList(listName, _context);
		} catch (IdWrongFormatException e) {
			t =  e;
			throw e;
		} catch (ObjectDoesNotExistException e) {
			t =  e;
			throw e;
		} catch (QueryInvalidOperandException e) {
			t =  e;
			throw e;
		} catch (QueryInvalidTimestampException e) {
			t =  e;
			throw e;
		} catch (QueryUndefinedParameterException e) {
			t =  e;
			throw e;		
		} catch (QueryUnknownColumnException e) {
			t =  e;
			throw e;
		} catch (QueryUnknownOperatorException e) {
			t =  e;
			throw e;
		} catch (QueryUnknownTableException e) {
			t =  e;
			throw e;			
		} catch (UnexpectedFailureException e) {
			t =  e;
			throw e;			
		} 		
		catch (Error e) {
			t =  e;		
			throw e;					
		} finally {
			//raise global rollback if error occurs
			enforceRollbackIfError(t);
		}
    }

    /**
     * This method is a convenient way to get all WorkItems of a specific work list.
     *
     * @param worklistName name of the work list as String
     * @exception IdWrongFormatException A parameter is not in a valid format.
     * @exception IdWrongTypeException The wrong object type had been 
     *   specified.
     * @exception UnexpectedFailureException An unexpected exception is caught. 
     *   The cause is most likely an environmental error within the 
     *   Business Process Engine.
     * @exception WorkItemManagerException   One of the called services reports
     *           an exception.
     * @return WorkItemData array of workItems
     */
    public com.ibm.bpe.api.WorkItemData[] getWorkItems(String worklistName)
            throws IdWrongFormatException, IdWrongTypeException,
            UnexpectedFailureException, WorkItemManagerException, RemoteException,
            EJBException
    {
    	// Holds the caught failure of reading the work items of a named work list.
    	Throwable t = null;
		try {
	        setContext(mySessionCtx);
	        // worklistName goes to the service unchanged, and the returned array is passed back as
	        // is.
	        return _processService.getWorkItems(worklistName, _context);
		} catch (IdWrongFormatException e) {
			t =  e;
			throw e;
		} catch (IdWrongTypeException e) {
			t =  e;
			throw e;
		} catch (UnexpectedFailureException e) {
			t =  e;
			throw e;			
		} catch (WorkItemManagerException e) {
			t =  e;
			throw e;					
		} catch (Error e) {
			t =  e;		
			throw e;					
		} finally {
			//raise global rollback if error occurs
			enforceRollbackIfError(t);
		}
    }

    /**
     * Returns all work items that belong to the specified activity.
     *
     * @param aiid The AIID of the activity instance
     * @exception IdWrongFormatException The specified AIID has a wrong format 
     *   or wrong data.
     * @exception UnexpectedFailureException An unexpected exception is caught. 
     *   The cause is most likely an environmental error within the 
     *   Business Process Engine.
     * @exception WorkItemManagerException One of the called services 
     * reports an exception.
     * @return WorkItemData array of work items
     */
    public com.ibm.bpe.api.WorkItemData[] getWorkItems(com.ibm.bpe.api.AIID aiid)
            throws IdWrongFormatException, UnexpectedFailureException,
            WorkItemManagerException, RemoteException, EJBException
    {
    	// Holds the caught failure of reading the work items of an activity.
    	Throwable t = null;
		try {
	        setContext(mySessionCtx);
	        // The AIID is forwarded, and the array comes back unchanged.
	        return _processService.getWorkItems(aiid, _context);
		} catch (IdWrongFormatException e) {
			t =  e;
			throw e;
		}catch (UnexpectedFailureException e) {
			t =  e;
			throw e;			
		} catch (WorkItemManagerException e) {
			t =  e;
			throw e;					
		} catch (Error e) {
			t =  e;		
			throw e;					
		} finally {
			//raise global rollback if error occurs
			enforceRollbackIfError(t);
		}
    }

  /**
   * PIID form of getWorkItems, with the same three checked catches as the AIID form.
   */
  public WorkItemData[] getWorkItems(PIID piid)
      throws IdWrongFormatException,
      UnexpectedFailureException,
      WorkItemManagerException,
      RemoteException,
      EJBException {
    // The holder is named cause in this group; it has the same purpose as t and throwable
    // elsewhere.
    Throwable cause = null;
    try {
      setContext(this.mySessionCtx);
      // The this-qualified session context is the same field the other methods pass to setContext.
      return _processService.getWorkItems(piid, _context);
    } catch (IdWrongFormatException e) {
      cause = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      cause = e;
      throw e;
    } catch (WorkItemManagerException e) {
      cause = e;
      throw e;
    } catch (Error e) {
      cause = e;
      throw e;
    } finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Forces a retry of the activity given by a String id. The deep flag is forwarded unchanged, and
   * eight checked types are stored.
   */
  public void forceRetry(String processTemplateVersionID, boolean deep)
      throws EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongMessageTypeException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      EJBException {
    Throwable cause = null;
    try {
      setContext(this.mySessionCtx);
      // The id string and deep go to the service, and nothing is returned.
      _processService.forceRetry(processTemplateVersionID, deep, _context);
    } catch (EngineNotAuthorizedException e) {
      cause = e;
      throw e;
    } catch (EngineWrongKindException e) {
      cause = e;
      throw e;
    } catch (EngineWrongMessageTypeException e) {
      cause = e;
      throw e;
    } catch (EngineWrongStateException e) {
      cause = e;
      throw e;
    } catch (IdWrongFormatException e) {
      cause = e;
      throw e;
    } catch (IdWrongTypeException e) {
      cause = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      cause = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      cause = e;
      throw e;
    } catch (Error e) {
      cause = e;
      throw e;
    } finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * AIID form of forceRetry, with the same catches except IdWrongTypeException.
   */
  public void forceRetry(AIID id, boolean deep)
      throws EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongMessageTypeException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      EJBException {
    Throwable cause = null;
    try {
      setContext(this.mySessionCtx);
      // id and deep reach the service as received.
      _processService.forceRetry(id, deep, _context);
    } catch (EngineNotAuthorizedException e) {
      cause = e;
      throw e;
    } catch (EngineWrongKindException e) {
      cause = e;
      throw e;
    } catch (EngineWrongMessageTypeException e) {
      cause = e;
      throw e;
    } catch (EngineWrongStateException e) {
      cause = e;
      throw e;
    } catch (IdWrongFormatException e) {
      cause = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      cause = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      cause = e;
      throw e;
    } catch (Error e) {
      cause = e;
      throw e;
    } finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * forceRetry with a ClientObjectWrapper. The wrapper is passed through unchecked, between the id
   * and the deep flag.
   */
  public void forceRetry(
    String processTemplateVersionID,
    ClientObjectWrapper ccsContentObject,
    boolean deep)
      throws EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongMessageTypeException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      EJBException {
    Throwable cause = null;
    try {
      setContext(this.mySessionCtx);
      // The argument order into the service is id, wrapper, deep, context.
      _processService.forceRetry(
        processTemplateVersionID,
        ccsContentObject,
        deep,
        _context);
    } catch (EngineNotAuthorizedException e) {
      cause = e;
      throw e;
    } catch (EngineWrongKindException e) {
      cause = e;
      throw e;
    } catch (EngineWrongMessageTypeException e) {
      cause = e;
      throw e;
    } catch (EngineWrongStateException e) {
      cause = e;
      throw e;
    } catch (IdWrongFormatException e) {
      cause = e;
      throw e;
    } catch (IdWrongTypeException e) {
      cause = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      cause = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      cause = e;
      throw e;
    } catch (Error e) {
      cause = e;
      throw e;
    } finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * AIID form of forceRetry with a wrapper, catching everything the String form does except
   * IdWrongTypeException.
   */
  public void forceRetry(
    AIID id,
    ClientObjectWrapper ccsContentObject,
    boolean deep)
      throws EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongMessageTypeException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      EJBException {
    Throwable cause = null;
    try {
      setContext(this.mySessionCtx);
      // The three caller values plus _context go to the service unchanged.
      _processService.forceRetry(id, ccsContentObject, deep, _context);
    } catch (EngineNotAuthorizedException e) {
      cause = e;
      throw e;
    } catch (EngineWrongKindException e) {
      cause = e;
      throw e;
    } catch (EngineWrongMessageTypeException e) {
      cause = e;
      throw e;
    } catch (EngineWrongStateException e) {
      cause = e;
      throw e;
    } catch (IdWrongFormatException e) {
      cause = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      cause = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      cause = e;
      throw e;
    } catch (Error e) {
      cause = e;
      throw e;
    } finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Forces completion of the activity given by a String id, with the deep flag.
   * InvalidLengthException is stored here, which the forceRetry methods do not list.
   */
  public void forceComplete(String activityID, boolean deep)
      throws EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      InvalidLengthException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      EJBException {
    Throwable cause = null;
    try {
      setContext(this.mySessionCtx);
      // activityID and deep are forwarded; nothing is returned.
      _processService.forceComplete(activityID, deep, _context);
    } catch (EngineNotAuthorizedException e) {
      cause = e;
      throw e;
    } catch (EngineWrongKindException e) {
      cause = e;
      throw e;
    } catch (EngineWrongStateException e) {
      cause = e;
      throw e;
    } catch (IdWrongFormatException e) {
      cause = e;
      throw e;
    } catch (IdWrongTypeException e) {
      cause = e;
      throw e;
    } catch (InvalidLengthException e) {
      cause = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      cause = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      cause = e;
      throw e;
    } catch (Error e) {
      cause = e;
      throw e;
    } finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * AIID form of the plain forceComplete, without IdWrongTypeException.
   */
  public void forceComplete(AIID activityId, boolean deep)
      throws EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      InvalidLengthException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      EJBException {
    Throwable cause = null;
    try {
      setContext(this.mySessionCtx);
      // The typed id and deep reach the service unchanged.
      _processService.forceComplete(activityId, deep, _context);
    } catch (EngineNotAuthorizedException e) {
      cause = e;
      throw e;
    } catch (EngineWrongKindException e) {
      cause = e;
      throw e;
    } catch (EngineWrongStateException e) {
      cause = e;
      throw e;
    } catch (IdWrongFormatException e) {
      cause = e;
      throw e;
    } catch (InvalidLengthException e) {
      cause = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      cause = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      cause = e;
      throw e;
    } catch (Error e) {
      cause = e;
      throw e;
    } finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * forceComplete with a message wrapper. EngineWrongMessageTypeException joins the stored types.
   */
  public void forceComplete(
    String activityID,
    ClientObjectWrapper ccsClientObjectWrapper,
    boolean deep)
      throws EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongMessageTypeException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      InvalidLengthException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      EJBException {
    Throwable cause = null;
    try {
      setContext(this.mySessionCtx);
      // The wrapper is forwarded as received, after the id and before deep.
      _processService.forceComplete(
        activityID,
        ccsClientObjectWrapper,
        deep,
        _context);
    } catch (EngineNotAuthorizedException e) {
      cause = e;
      throw e;
    } catch (EngineWrongKindException e) {
      cause = e;
      throw e;
    } catch (EngineWrongMessageTypeException e) {
      cause = e;
      throw e;
    } catch (EngineWrongStateException e) {
      cause = e;
      throw e;
    } catch (IdWrongFormatException e) {
      cause = e;
      throw e;
    } catch (IdWrongTypeException e) {
      cause = e;
      throw e;
    } catch (InvalidLengthException e) {
      cause = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      cause = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      cause = e;
      throw e;
    } catch (Error e) {
      cause = e;
      throw e;
    } finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * AIID form of forceComplete with a wrapper.
   */
  public void forceComplete(
    AIID activityId,
    ClientObjectWrapper ccsClientObjectWrapper,
    boolean deep)
      throws EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongMessageTypeException,
      EngineWrongStateException,
      IdWrongFormatException,
      InvalidLengthException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      EJBException {
    Throwable cause = null;
    try {
      setContext(this.mySessionCtx);
      // activityId, wrapper and deep are forwarded in order, followed by _context.
      _processService.forceComplete(
        activityId,
        ccsClientObjectWrapper,
        deep,
        _context);
    } catch (EngineNotAuthorizedException e) {
      cause = e;
      throw e;
    } catch (EngineWrongKindException e) {
      cause = e;
      throw e;
    } catch (EngineWrongMessageTypeException e) {
      cause = e;
      throw e;
    } catch (EngineWrongStateException e) {
      cause = e;
      throw e;
    } catch (IdWrongFormatException e) {
      cause = e;
      throw e;
    } catch (InvalidLengthException e) {
      cause = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      cause = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      cause = e;
      throw e;
    } catch (Error e) {
      cause = e;
      throw e;
    } finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * forceComplete with a wrapper and a container name. EngineParameterNullException is stored in
   * these two container-name forms only.
   */
  public void forceComplete(
    String activityID,
    ClientObjectWrapper ccsClientObjectWrapper,
    String ccsContainerName,
    boolean deep)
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
      EJBException {
    Throwable cause = null;
    try {
      setContext(this.mySessionCtx);
      // activityID, the wrapper, ccsContainerName and deep go to the service in this order.
      _processService.forceComplete(
        activityID,
        ccsClientObjectWrapper,
        ccsContainerName,
        deep,
        _context);
    } catch (EngineNotAuthorizedException e) {
      cause = e;
      throw e;
    } catch (EngineParameterNullException e) {
      cause = e;
      throw e;
    } catch (EngineWrongKindException e) {
      cause = e;
      throw e;
    } catch (EngineWrongMessageTypeException e) {
      cause = e;
      throw e;
    } catch (EngineWrongStateException e) {
      cause = e;
      throw e;
    } catch (IdWrongFormatException e) {
      cause = e;
      throw e;
    } catch (IdWrongTypeException e) {
      cause = e;
      throw e;
    } catch (InvalidLengthException e) {
      cause = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      cause = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      cause = e;
      throw e;
    } catch (Error e) {
      cause = e;
      throw e;
    } finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * AIID form of forceComplete with a wrapper and a container name.
   */
  public void forceComplete(
    AIID activityId,
    ClientObjectWrapper ccsClientObjectWrapper,
    String ccsContainerName,
    boolean deep)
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
      EJBException {
    Throwable cause = null;
    try {
      setContext(this.mySessionCtx);
      // All four caller values plus _context are forwarded unchanged.
      _processService.forceComplete(
        activityId,
        ccsClientObjectWrapper,
        ccsContainerName,
        deep,
        _context);
    } catch (EngineNotAuthorizedException e) {
      cause = e;
      throw e;
    } catch (EngineParameterNullException e) {
      cause = e;
      throw e;
    } catch (EngineWrongKindException e) {
      cause = e;
      throw e;
    } catch (EngineWrongMessageTypeException e) {
      cause = e;
      throw e;
    } catch (EngineWrongStateException e) {
      cause = e;
      throw e;
    } catch (IdWrongFormatException e) {
      cause = e;
      throw e;
    } catch (InvalidLengthException e) {
      cause = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      cause = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      cause = e;
      throw e;
    } catch (Error e) {
      cause = e;
      throw e;
    } finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Returns a result set of all activities of the object given by a String id, using defaultZone.
   * Six checked types are stored, WorkItemManagerException among them.
   */
  public QueryResultSet getAllActivities(
    String processTemplateVersionID,
    TimeZone defaultZone)
      throws EngineNotAuthorizedException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      WorkItemManagerException,
      RemoteException,
      EJBException {
    Throwable cause = null;
    try {
      setContext(this.mySessionCtx);
      // processTemplateVersionID and defaultZone are forwarded as received, and the service's
      // result set is returned.
      return _processService.getAllActivities(
        processTemplateVersionID,
        defaultZone,
        _context);
    } catch (EngineNotAuthorizedException e) {
      cause = e;
      throw e;
    } catch (IdWrongFormatException e) {
      cause = e;
      throw e;
    } catch (IdWrongTypeException e) {
      cause = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      cause = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      cause = e;
      throw e;
    } catch (WorkItemManagerException e) {
      cause = e;
      throw e;
    } catch (Error e) {
      cause = e;
      throw e;
    } finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * PIID form of getAllActivities, with the same catches minus IdWrongTypeException.
   */
  public QueryResultSet getAllActivities(PIID pid, TimeZone defaultZone)
      throws EngineNotAuthorizedException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      WorkItemManagerException,
      RemoteException,
      EJBException {
    Throwable cause = null;
    try {
      setContext(this.mySessionCtx);
      // pid and defaultZone reach the service unchanged.
      return _processService.getAllActivities(pid, defaultZone, _context);
    } catch (EngineNotAuthorizedException e) {
      cause = e;
      throw e;
    } catch (IdWrongFormatException e) {
      cause = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      cause = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      cause = e;
      throw e;
    } catch (WorkItemManagerException e) {
      cause = e;
      throw e;
    } catch (Error e) {
      cause = e;
      throw e;
    } finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Returns all work items for the object given by a String id. UserRegistryException is among the
   * seven stored types.
   */
  public WorkItemData[] getAllWorkItems(String bpcItID)
      throws EngineNotAuthorizedException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UserRegistryException,
      UnexpectedFailureException,
      WorkItemManagerException,
      RemoteException,
      EJBException {
    Throwable cause = null;
    try {
      setContext(this.mySessionCtx);
      // bpcItID is forwarded unchanged, and the array comes back as built by the service.
      return _processService.getAllWorkItems(bpcItID, _context);
    } catch (EngineNotAuthorizedException e) {
      cause = e;
      throw e;
    } catch (IdWrongFormatException e) {
      cause = e;
      throw e;
    } catch (IdWrongTypeException e) {
      cause = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      cause = e;
      throw e;
    } catch (UserRegistryException e) {
      // A user registry failure is stored and can lead to a rollback mark like any other caught
      // type.
      cause = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      cause = e;
      throw e;
    } catch (WorkItemManagerException e) {
      cause = e;
      throw e;
    } catch (Error e) {
      cause = e;
      throw e;
    } finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * PIID form of getAllWorkItems, with six checked catches.
   */
  public WorkItemData[] getAllWorkItems(PIID piid)
      throws EngineNotAuthorizedException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UserRegistryException,
      UnexpectedFailureException,
      WorkItemManagerException,
      RemoteException,
      EJBException {
    Throwable cause = null;
    try {
      setContext(this.mySessionCtx);
      // The typed id goes to the service; its array result is returned unchanged.
      return _processService.getAllWorkItems(piid, _context);
    } catch (EngineNotAuthorizedException e) {
      cause = e;
      throw e;
    } catch (IdWrongFormatException e) {
      cause = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      cause = e;
      throw e;
    } catch (UserRegistryException e) {
      cause = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      cause = e;
      throw e;
    } catch (WorkItemManagerException e) {
      cause = e;
      throw e;
    } catch (Error e) {
      cause = e;
      throw e;
    } finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * AIID form of getAllWorkItems, with the same catches as the PIID form.
   */
  public WorkItemData[] getAllWorkItems(AIID activityId)
      throws EngineNotAuthorizedException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UserRegistryException,
      UnexpectedFailureException,
      WorkItemManagerException,
      RemoteException,
      EJBException {
    Throwable cause = null;
    try {
      setContext(this.mySessionCtx);
      // activityId is forwarded, and the result array is returned as is.
      return _processService.getAllWorkItems(activityId, _context);
    } catch (EngineNotAuthorizedException e) {
      cause = e;
      throw e;
    } catch (IdWrongFormatException e) {
      cause = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      cause = e;
      throw e;
    } catch (UserRegistryException e) {
      cause = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      cause = e;
      throw e;
    } catch (WorkItemManagerException e) {
      cause = e;
      throw e;
    } catch (Error e) {
      cause = e;
      throw e;
    } finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Returns the work list action codes from the service. No checked exception is declared, so only
   * Error is caught.
   */
  public int[] getWorkListActions() throws RemoteException, EJBException {
    // Typed as Error because nothing else is caught; any other throwable leaves it null and
    // bypasses the rollback check.
    Error cause = null;
    try {
      setContext(this.mySessionCtx);
      // The int array from the service is returned unchanged; this bean gives no meaning to the
      // codes.
      return _processService.getWorkListActions(_context);
    } catch (Error e) {
      cause = e;
      throw e;
    } finally {
      // Reacts only to an Error stored above.
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Lists start activities for the String given as piid. Five checked types are stored, including
   * IdWrongTypeException.
   */
  public ActivityServiceTemplateData[] getStartActivities(String piid)
      throws EngineNotAuthorizedException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      EJBException {
    Throwable cause = null;
    try {
      setContext(this.mySessionCtx);
      // The string is forwarded as is; the bean does not check what kind of id it is.
      return _processService.getStartActivities(piid, _context);
    } catch (EngineNotAuthorizedException e) {
      cause = e;
      throw e;
    } catch (IdWrongFormatException e) {
      cause = e;
      throw e;
    } catch (IdWrongTypeException e) {
      cause = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      cause = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      cause = e;
      throw e;
    } catch (Error e) {
      cause = e;
      throw e;
    } finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * PTID overload of getStartActivities, with the parameter named piid. Only three checked types
   * are caught.
   */
  public ActivityServiceTemplateData[] getStartActivities(PTID piid)
      throws EngineNotAuthorizedException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      EJBException {
    Throwable cause = null;
    try {
      setContext(this.mySessionCtx);
      // The typed id goes to the service, and the template data array is returned unchanged.
      return _processService.getStartActivities(piid, _context);
    } catch (EngineNotAuthorizedException e) {
      cause = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      cause = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      cause = e;
      throw e;
    } catch (Error e) {
      cause = e;
      throw e;
    } finally {
      enforceRollbackIfError(cause);
    }
  }
  
  /**
   * Sends a message to a port, named by inputParameterQName and messageName, and returns the PIID
   * the service gives back. FaultReplyException is the one declared type that is rethrown without
   * being stored.
   */
  public PIID sendMessage(String inputParameterQName, String messageName, ClientObjectWrapper resumeMsg)    throws CreateFailedException, EngineNotAuthorizedException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, IdWrongTypeException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException {
    
    // Called trcError here; it holds the failure passed to enforceRollbackIfError and stays null
    // for a fault reply.
    Throwable trcError = null;
    try {
      // set client context
      setContext(mySessionCtx);
      
      // call service implementation object
      return _processService.sendMessage(inputParameterQName, messageName, resumeMsg, _context);
    } catch (CreateFailedException e) {
      trcError = e;
      throw e;
    } catch (EngineNotAuthorizedException e) {
      trcError = e;
      throw e;
    } catch (EngineProcessModelStoppedException e) {
      trcError = e;
      throw e;
    } catch (FaultReplyException e) {
      // The fault reply goes to the client unstored, so this bean neither traces it nor marks
      // rollback for it.
      throw e;
    } catch (IdWrongFormatException e) {
      trcError = e;
      throw e;
    } catch (IdWrongTypeException e) {
      trcError = e;
      throw e;
    } catch (MissingPartsException e) {
      trcError = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      trcError = e;
      throw e;
    } catch (ProcessInstanceNotUniqueException e) {
      trcError = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      trcError = e;
      throw e;
    } catch (ProcessException e) {
      trcError = e;
      throw e;
    } catch (Error err) {
      trcError = err;
      throw err;
    } finally {
      // Marks rollback for a stored failure when the service requires it.
      enforceRollbackIfError(trcError);
    }
  }

  /**
   * Typed-id form of the PIID-returning sendMessage, with VTID and ATID and no
   * IdWrongTypeException catch.
   */
  public PIID sendMessage(VTID vtid, ATID atid, ClientObjectWrapper resumeMsg)    throws CreateFailedException, EngineNotAuthorizedException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException {
    
    Throwable trcError = null;
    try {
      // set client context
      setContext(mySessionCtx);
      
      // call service implementation object
      return _processService.sendMessage(vtid, atid, resumeMsg, _context);
    } catch (CreateFailedException e) {
      trcError = e;
      throw e;
    } catch (EngineNotAuthorizedException e) {
      trcError = e;
      throw e;
    } catch (EngineProcessModelStoppedException e) {
      trcError = e;
      throw e;
    } catch (FaultReplyException e) {
      // As in the other sendMessage, the fault reply is rethrown unstored.
      throw e;
    } catch (IdWrongFormatException e) {
      trcError = e;
      throw e;
    } catch (MissingPartsException e) {
      trcError = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      trcError = e;
      throw e;
    } catch (ProcessInstanceNotUniqueException e) {
      trcError = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      trcError = e;
      throw e;
    } catch (ProcessException e) {
      trcError = e;
      throw e;
    } catch (Error err) {
      trcError = err;
      throw err;
    } finally {
      enforceRollbackIfError(trcError);
    }
  }

  /**
   * void sendMessage with a correlationPropertyQName. No FaultReplyException is declared, so every
   * caught type, including IdAndCorrelationSetMismatchException, is stored.
   */
  public void sendMessage(String inputParameterQName, String messageName, String correlationPropertyQName, ClientObjectWrapper resumeMsg)    throws EngineNotAuthorizedException, IdAndCorrelationSetMismatchException, IdWrongFormatException, IdWrongTypeException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException {
    
    // Null only on success or for a throwable type with no catch here.
    Throwable trcError = null;
    try {
      // set client context
      setContext(mySessionCtx);
      
      // call service implementation object
      _processService.sendMessage(inputParameterQName, messageName, correlationPropertyQName, resumeMsg, _context);
    } catch (EngineNotAuthorizedException e) {
      trcError = e;
      throw e;
    } catch (IdAndCorrelationSetMismatchException e) {
      trcError = e;
      throw e;
    } catch (IdWrongFormatException e) {
      trcError = e;
      throw e;
    } catch (IdWrongTypeException e) {
      trcError = e;
      throw e;
    } catch (MissingPartsException e) {
      trcError = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      trcError = e;
      throw e;
    } catch (ProcessInstanceNotUniqueException e) {
      trcError = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      trcError = e;
      throw e;
    } catch (ProcessException e) {
      trcError = e;
      throw e;
    } catch (Error err) {
      trcError = err;
      throw err;
    } finally {
      enforceRollbackIfError(trcError);
    }
  }

  /**
   * void sendMessage to an existing process instance given as a PIID, with VTID and ATID. Eight
   * checked types are stored, among them the id and correlation set mismatch.
   */
  public void sendMessage(PIID piid, VTID vtid, ATID atid, ClientObjectWrapper resumeMsg)    throws EngineNotAuthorizedException, IdAndCorrelationSetMismatchException, IdWrongFormatException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException {
    
    Throwable trcError = null;
    try {
      // set client context
      setContext(mySessionCtx);
      
      // call service implementation object
      _processService.sendMessage(piid, vtid, atid, resumeMsg, _context);
    } catch (EngineNotAuthorizedException e) {
      trcError = e;
      throw e;
    } catch (IdAndCorrelationSetMismatchException e) {
      trcError = e;
      throw e;
    } catch (IdWrongFormatException e) {
      trcError = e;
      throw e;
    } catch (MissingPartsException e) {
      trcError = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      trcError = e;
      throw e;
    } catch (ProcessInstanceNotUniqueException e) {
      trcError = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      trcError = e;
      throw e;
    } catch (ProcessException e) {
      trcError = e;
      throw e;
    } catch (Error err) {
      trcError = err;
      throw err;
    } finally {
      enforceRollbackIfError(trcError);
    }
  }

  /**
   * Reads activity service template data by process template name and a String atid. Five checked
   * types are stored.
   */
  public ActivityServiceTemplateData getActivityServiceTemplate(String processTemplateName, String atid)    throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    
    Throwable trcError = null;
    try {
      // set client context
      setContext(mySessionCtx);
      
      // call service implementation object
      return _processService.getActivityServiceTemplate(processTemplateName, atid, _context);
    } catch (EngineNotAuthorizedException e) {
      trcError = e;
      throw e;
    } catch (IdWrongFormatException e) {
      trcError = e;
      throw e;
    } catch (IdWrongTypeException e) {
      trcError = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      trcError = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      trcError = e;
      throw e;
    } catch (Error err) {
      trcError = err;
      throw err;
    } finally {
      enforceRollbackIfError(trcError);
    }
  }

  /**
   * Typed-id form of getActivityServiceTemplate, with four checked catches.
   */
  public ActivityServiceTemplateData getActivityServiceTemplate(VTID vtid, ATID atid)    throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    
    Throwable trcError = null;
    try {
      // set client context
      setContext(mySessionCtx);
      
      // call service implementation object
      return _processService.getActivityServiceTemplate(vtid, atid, _context);
    } catch (EngineNotAuthorizedException e) {
      trcError = e;
      throw e;
    } catch (IdWrongFormatException e) {
      trcError = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      trcError = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      trcError = e;
      throw e;
    } catch (Error err) {
      trcError = err;
      throw err;
    } finally {
      enforceRollbackIfError(trcError);
    }
  }

  /**
   * Asks the service whether the caller is a business process administrator. The service receives
   * a context whose administrator flag setContext has just set from the BPESystemAdministrator
   * role, but the boolean returned is the service's answer.
   */
  public boolean isBusinessProcessAdministrator()    throws RemoteException, EJBException {
    
    // Typed as Error because that is the only type caught here.
    Error trcError = null;
    try {
      // set client context
      setContext(mySessionCtx);
      
      // call service implementation object
      return _processService.isBusinessProcessAdministrator(_context);
    } catch (Error err) {
      trcError = err;
      throw err;
    } finally {
      enforceRollbackIfError(trcError);
    }
  }

  /**
   * Reads custom client settings for a process given by name. ServiceNotUniqueException is among
   * the seven stored types.
   */
  public CustomClientSettings getClientUISettings(String processName)    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, ServiceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException {
    
    Throwable trcError = null;
    try {
      // set client context
      setContext(mySessionCtx);
      
      // call service implementation object
      return _processService.getClientUISettings(processName, _context);
    } catch (EngineNotAuthorizedException e) {
      trcError = e;
      throw e;
    } catch (EngineWrongKindException e) {
      trcError = e;
      throw e;
    } catch (IdWrongFormatException e) {
      trcError = e;
      throw e;
    } catch (IdWrongTypeException e) {
      trcError = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      trcError = e;
      throw e;
    } catch (ServiceNotUniqueException e) {
      trcError = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      trcError = e;
      throw e;
    } catch (Error err) {
      trcError = err;
      throw err;
    } finally {
      enforceRollbackIfError(trcError);
    }
  }

  /**
   * PTID form of getClientUISettings, with five checked catches and no ServiceNotUniqueException.
   */
  public CustomClientSettings getClientUISettings(PTID pid)    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    
    Throwable trcError = null;
    try {
      // set client context
      setContext(mySessionCtx);
      
      // call service implementation object
      return _processService.getClientUISettings(pid, _context);
    } catch (EngineNotAuthorizedException e) {
      trcError = e;
      throw e;
    } catch (EngineWrongKindException e) {
      trcError = e;
      throw e;
    } catch (IdWrongFormatException e) {
      trcError = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      trcError = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      trcError = e;
      throw e;
    } catch (Error err) {
      trcError = err;
      throw err;
    } finally {
      enforceRollbackIfError(trcError);
    }
  }

  /**
   * PIID form of getClientUISettings, with the same five checked catches as the PTID form.
   */
  public CustomClientSettings getClientUISettings(PIID piid)    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    
    Throwable trcError = null;
    try {
      // set client context
      setContext(mySessionCtx);
      
      // call service implementation object
      return _processService.getClientUISettings(piid, _context);
    } catch (EngineNotAuthorizedException e) {
      trcError = e;
      throw e;
    } catch (EngineWrongKindException e) {
      trcError = e;
      throw e;
    } catch (IdWrongFormatException e) {
      trcError = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      trcError = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      trcError = e;
      throw e;
    } catch (Error err) {
      trcError = err;
      throw err;
    } finally {
      enforceRollbackIfError(trcError);
    }
  }

  /**
   * AIID form of getClientUISettings. It catches ServiceNotUniqueException again, six checked
   * types.
   */
  public CustomClientSettings getClientUISettings(AIID aiid)    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, ServiceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException {
    
    Throwable trcError = null;
    try {
      // set client context
      setContext(mySessionCtx);
      
      // call service implementation object
      return _processService.getClientUISettings(aiid, _context);
    } catch (EngineNotAuthorizedException e) {
      trcError = e;
      throw e;
    } catch (EngineWrongKindException e) {
      trcError = e;
      throw e;
    } catch (IdWrongFormatException e) {
      trcError = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      trcError = e;
      throw e;
    } catch (ServiceNotUniqueException e) {
      trcError = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      trcError = e;
      throw e;
    } catch (Error err) {
      trcError = err;
      throw err;
    } finally {
      enforceRollbackIfError(trcError);
    }
  }

  /**
   * getClientUISettings for a process name plus an activity name. Both strings go to the service
   * unchanged, and six checked types are stored.
   */
  public CustomClientSettings getClientUISettings(String processName, String activityName)    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    
    Throwable trcError = null;
    try {
      // set client context
      setContext(mySessionCtx);
      
      // call service implementation object
      return _processService.getClientUISettings(processName, activityName, _context);
    } catch (EngineNotAuthorizedException e) {
      trcError = e;
      throw e;
    } catch (EngineWrongKindException e) {
      trcError = e;
      throw e;
    } catch (IdWrongFormatException e) {
      trcError = e;
      throw e;
    } catch (IdWrongTypeException e) {
      trcError = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      trcError = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      trcError = e;
      throw e;
    } catch (Error err) {
      trcError = err;
      throw err;
    } finally {
      enforceRollbackIfError(trcError);
    }
  }

  /**
   * VTID/ATID form of getClientUISettings, with five checked catches.
   */
  public CustomClientSettings getClientUISettings(VTID vtid, ATID atid)    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    
    Throwable trcError = null;
    try {
      // set client context
      setContext(mySessionCtx);
      
      // call service implementation object
      return _processService.getClientUISettings(vtid, atid, _context);
    } catch (EngineNotAuthorizedException e) {
      trcError = e;
      throw e;
    } catch (EngineWrongKindException e) {
      trcError = e;
      throw e;
    } catch (IdWrongFormatException e) {
      trcError = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      trcError = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      trcError = e;
      throw e;
    } catch (Error err) {
      trcError = err;
      throw err;
    } finally {
      enforceRollbackIfError(trcError);
    }
  }

  /**
   * Reads the input-side client settings for the String given as atid. IdWrongTypeException is
   * stored along with five other checked types.
   */
  public CustomClientSettings getInputClientUISettings(String atid)    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    
    Throwable trcError = null;
    try {
      // set client context
      setContext(mySessionCtx);
      
      // call service implementation object
      return _processService.getInputClientUISettings(atid, _context);
    } catch (EngineNotAuthorizedException e) {
      trcError = e;
      throw e;
    } catch (EngineWrongKindException e) {
      trcError = e;
      throw e;
    } catch (IdWrongFormatException e) {
      trcError = e;
      throw e;
    } catch (IdWrongTypeException e) {
      trcError = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      trcError = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      trcError = e;
      throw e;
    } catch (Error err) {
      trcError = err;
      throw err;
    } finally {
      enforceRollbackIfError(trcError);
    }
  }

  /**
   * PIID form of getInputClientUISettings, with five checked catches.
   */
  public CustomClientSettings getInputClientUISettings(PIID piid)    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    
    Throwable trcError = null;
    try {
      // set client context
      setContext(mySessionCtx);
      
      // call service implementation object
      return _processService.getInputClientUISettings(piid, _context);
    } catch (EngineNotAuthorizedException e) {
      trcError = e;
      throw e;
    } catch (EngineWrongKindException e) {
      trcError = e;
      throw e;
    } catch (IdWrongFormatException e) {
      trcError = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      trcError = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      trcError = e;
      throw e;
    } catch (Error err) {
      trcError = err;
      throw err;
    } finally {
      enforceRollbackIfError(trcError);
    }
  }

  /**
   * Reads the output-side client settings for the String given as atid, with the same catch set as
   * the matching input method.
   */
  public CustomClientSettings getOutputClientUISettings(String atid)    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    
    Throwable trcError = null;
    try {
      // set client context
      setContext(mySessionCtx);
      
      // call service implementation object
      return _processService.getOutputClientUISettings(atid, _context);
    } catch (EngineNotAuthorizedException e) {
      trcError = e;
      throw e;
    } catch (EngineWrongKindException e) {
      trcError = e;
      throw e;
    } catch (IdWrongFormatException e) {
      trcError = e;
      throw e;
    } catch (IdWrongTypeException e) {
      trcError = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      trcError = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      trcError = e;
      throw e;
    } catch (Error err) {
      trcError = err;
      throw err;
    } finally {
      enforceRollbackIfError(trcError);
    }
  }

  /**
   * PIID form of getOutputClientUISettings, mirroring the input-side PIID method.
   */
  public CustomClientSettings getOutputClientUISettings(PIID piid)    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    
    Throwable trcError = null;
    try {
      // set client context
      setContext(mySessionCtx);
      
      // call service implementation object
      return _processService.getOutputClientUISettings(piid, _context);
    } catch (EngineNotAuthorizedException e) {
      trcError = e;
      throw e;
    } catch (EngineWrongKindException e) {
      trcError = e;
      throw e;
    } catch (IdWrongFormatException e) {
      trcError = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      trcError = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      trcError = e;
      throw e;
    } catch (Error err) {
      trcError = err;
      throw err;
    } finally {
      enforceRollbackIfError(trcError);
    }
  }

  /**
   * Helper method to set the engine context for the called operation from
   * the caller's principal, role and transaction of the session context.
   *
   * @param context the session context
   */
  private final void setContext(SessionContext context) {
    // Reads the principal the container associates with the current call; its name is what the
    // engine context stores. Every business method passes mySessionCtx here, so it is the
    // container's context for this instance.
    Principal prin = context.getCallerPrincipal();
    // Overwrites the principal left from the previous call, so each delegation runs under the name
    // of the current caller.
    _context.setPrincipal(prin.getName());
    // The flag is true only when the container maps the caller to the BPESystemAdministrator role
    // in the deployment; any other caller gets false.
    _context.setSystemAdministrator(context.isCallerInRole("BPESystemAdministrator"));
    // Wraps mySessionCtx, not the parameter, in a new EJBContextDelegateTransactionalContext on
    // every call. Since all callers pass mySessionCtx, both refer to the same object.
    _context.setTransactionalContext(new EJBContextDelegateTransactionalContext(mySessionCtx));
  }

  /**
   * Helper method to mark the container managed transaction for rollback
   * when an error occurred during the call and the service implementation
   * requires a rollback. The error is traced.
   *
   * @param trcError the error that occurred or null if none.
   */
  private void enforceRollbackIfError(Throwable trcError) {
    // Null covers success, throwable types without a catch, and fault replies. In each of those
    // cases nothing is marked and nothing is traced.
    if (trcError != null) {
      // A caught failure alone does not force rollback; the service's rollbackRequired() must also
      // answer true. Example: for a stored ObjectDoesNotExistException with rollbackRequired()
      // false, the exception is only traced and rethrown, and the transaction is left unmarked.
      if (_processService.rollbackRequired()) {
        // Once set, the container transaction can only end in rollback; nothing later in the same
        // transaction can undo the mark.
        mySessionCtx.setRollbackOnly();
      }
      // The static flag is tested first so the trace call is skipped when tracing is off. The
      // throwable itself is passed to the trace at event level.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, trcError);
      }
      return;
    }
  }  
  
  /* (non-Javadoc)
   * javax.ejb.SessionBean methods (service implementation)
   */
  public void ejbActivate() {
    // Only traces; no field is rebuilt on activation.
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Bean activated...");
    }
  }
  
  /**
   * Creates the service implementation object.
   */ 
  public void ejbCreate() throws CreateException {
    // create the service object
    if (TraceLog.isTracing) {
      // The trace comes before the service object is built, so it is written even if the
      // construction below throws.
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Bean created...");
    }

    // Every business method dereferences _processService, so it must be assigned before the first
    // business call. One service object serves this bean instance for its whole life.
    _processService = new BusinessProcessServiceImpl();
  }
  
  /**
   * Only traces; no field is released or changed on passivation.
   */
  public void ejbPassivate() {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Bean passivated...");
    }
  }
  
  /**
   * Only traces; _processService is neither cleared nor closed here.
   */
  public void ejbRemove() {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Bean removed...");
    }
  }
  
  /**
   * Returns the context the container supplied, or null before setSessionContext has run.
   */
  public SessionContext getSessionContext() {
    return mySessionCtx;
  }
  
  /**
   * Called by the container before ejbCreate. The stored reference is what setContext and
   * enforceRollbackIfError use on every later call, so replacing it changes which caller identity
   * and transaction they see.
   */
  public void setSessionContext(SessionContext sc) {
    mySessionCtx = sc;
  }

}
