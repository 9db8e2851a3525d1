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

/**
 * 
 * Title:         BusinessProcessBean.java
 */

public class BusinessProcessBean
implements SessionBean,LocalBusinessProcessService {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2005.\n\n";

	private static final long serialVersionUID = -2738636158611026892L;



	/**
	 * Stays null until the container supplies a context. Each business method passes it to
	 * setContext before delegating.
	 */
	private SessionContext mySessionCtx =   null;



	/**
	 * One engine context per bean instance. Every call passes this same object to the delegate, so
	 * it holds state only for the call in progress.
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
		// These locals hold the same references as the parameters. No conversion is applied before
		// they reach the delegate.
		String clrd_filter = filter;
		String clrd_orderBy = orderBy;
		// Stays null on success. It is set only when one of the caught types below is thrown, so
		// the finally block can tell a failed call from a successful one.
		Throwable throwable = null;
		try {

			// Runs before the delegate call on every invocation, because the delegate receives
			// _context and the session context can differ between calls to a pooled bean.
			setContext(mySessionCtx);
			return _processService.queryProcessTemplates( clrd_filter,  clrd_orderBy,  maxResults,  timeZone, _context);

		}
		catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			// Each catch records the exception and rethrows the same object unchanged. The caller
			// sees exactly what the delegate threw, and only the finally block reacts to it.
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
			throwable = e;
			throw e;
		} finally {
			// Always runs, on success and on every throw. It is given null when the call succeeded
			// or the exception type was not caught above.
			enforceRollbackIfError(throwable);
		}
	}




	public QueryResultSet query(String filter, String orderBy, String groupBy,
			Integer maxResults, TimeZone timeZone) throws 
			UnexpectedFailureException,
			WorkItemManagerException,
			RemoteException, javax.ejb.EJBException {

		// The delegate can throw WorkItemManagerException here. That is recorded for the rollback
		// check like the other declared exceptions.
		Throwable throwable = null;
		try {
			setContext(mySessionCtx);
			// The groupBy argument exists only on this query variant. It is forwarded unchanged
			// along with the other arguments.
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
			enforceRollbackIfError(throwable);
		}
	}




	/**
	 * Lookup by string id. Unlike the AIID overload, this form also declares IdWrongTypeException,
	 * EngineWrongKindException and EngineWrongStateException, so each of those gets its own catch.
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
		String clrd_activityInstanceId = activityInstanceId;
		Throwable throwable = null;
		try {
			setContext(mySessionCtx);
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
			throwable = e;
			throw e;
		} finally {
			enforceRollbackIfError(throwable);
		}
	}




	/**
	 * Takes an already typed AIID, so there is no catch for IdWrongTypeException. The catch list
	 * must match the throws clause, or a declared failure would skip the rollback check.
	 */
	public ActivityInstanceData getActivityInstance(AIID aiid)
	throws EngineNotAuthorizedException,
	IdWrongFormatException,
	InvalidLengthException,
	ObjectDoesNotExistException,
	UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
		Throwable throwable = null;

		try {
			setContext(mySessionCtx);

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
	 * Lookup by process id and activity name. ActivityNameNotUniqueException is recorded like any
	 * other failure when the name matches more than one activity.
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
		String clrd_processInstanceId = processInstanceId;
		String clrd_activityName = activityName;
		Throwable throwable = null;
		try {
			setContext(mySessionCtx);
			return _processService.getActivityInstance(clrd_processInstanceId, clrd_activityName, _context);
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
			enforceRollbackIfError(throwable);
		}
	}






	/**
	 * Same as the string-id variant but takes a typed PIID. The catch list is still kept identical
	 * to the throws clause.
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
			enforceRollbackIfError(throwable);
		}
	}





	/**
	 * Lookup of a template by typed PTID.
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
			enforceRollbackIfError(throwable);
		}
	}
  
  
	/**
	 * Lookup of a template by name. EngineParameterNullException is declared here, and the catch
	 * list covers it.
	 */
	public ProcessTemplateData getProcessTemplate(String processTemplateName)
    throws EngineNotAuthorizedException, 
    EngineParameterNullException,
    IdWrongTypeException,
    InvalidLengthException,
    ObjectDoesNotExistException,
    UnexpectedFailureException, RemoteException,javax.ejb.EJBException {
	// The same record-and-rethrow pattern as the other methods, so the finally block sees every
	// declared failure.
	Throwable throwable = null;

	try {
		setContext(mySessionCtx);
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
           
	  throwable = e;
	  throw e;

	} finally {
		enforceRollbackIfError(throwable);
	}

}





	
	/**
	 * String-id process instance lookup. It declares IdWrongTypeException but not
	 * IdWrongFormatException, which is the reverse of the PIID overload below.
	 */
	public ProcessInstanceData getProcessInstance(String processInstanceId) 
	throws EngineNotAuthorizedException,
	EngineParameterNullException,
	IdWrongTypeException,
	InvalidLengthException,
	ObjectDoesNotExistException,
	UnexpectedFailureException,RemoteException,javax.ejb.EJBException {
		Throwable throwable = null;
		String clrd_processInstanceId = processInstanceId;  

		try {
			setContext(mySessionCtx);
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
			enforceRollbackIfError(throwable);
		}


	}


	/**
	 * The typed PIID overload declares IdWrongFormatException instead of IdWrongTypeException.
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
			enforceRollbackIfError(throwable);
		}
	}



/**
 * Input message by activity id string. DataHandlingException is recorded for the rollback check
 * like the engine exceptions.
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
	String clrd_activityInstanceId = activityInstanceId;
	Throwable throwable = null;
	try {
		setContext(mySessionCtx);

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
		enforceRollbackIfError(throwable);
	}
}



/**
 * The process-level input message variant declares no DataHandlingException, so none is caught.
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
		enforceRollbackIfError(throwable);
	}
}



/**
 * The typed AIID variant keeps DataHandlingException but drops IdWrongTypeException.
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
		enforceRollbackIfError(throwable);
	}
}



/**
 * Output message lookups mirror the three getInputMessage overloads, and each one carries the same
 * exception list as its input counterpart.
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
	String clrd_activityInstanceId = activityInstanceId;
	Throwable throwable = null;

	try {
		setContext(mySessionCtx);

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
		enforceRollbackIfError(throwable);
	}
}


/**
 * The process-level output variant declares no DataHandlingException, matching
 * getInputMessage(PIID).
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
		enforceRollbackIfError(throwable);
	}
}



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
		enforceRollbackIfError(throwable);
	}
}




/**
 * Writes the output message through the delegate and returns nothing. Success is signalled only by
 * the absence of an exception, and throwable then stays null.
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

		// Both arguments are passed through without a null check at this level.
		// EngineParameterNullException from the delegate is caught below and recorded like the
		// other failures.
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
		// EngineWrongMessageTypeException appears only on the setters. It is kept in the catch
		// list so a message of the wrong type still reaches the rollback check.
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
		enforceRollbackIfError(throwable);
	}
}


/**
 * The typed AIID setter has no IdWrongTypeException, but it otherwise follows the same pattern as
 * the string-id setter.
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
		// Reached on every exit path, including after the rethrow above, so a recorded failure is
		// always passed on before the exception leaves the bean.
		enforceRollbackIfError(throwable);
	}
}







}
