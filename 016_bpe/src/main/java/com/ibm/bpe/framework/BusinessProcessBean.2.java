package com.ibm.bpe.framework;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineVariableDoesNotExistException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.IdWrongTypeException;
import com.ibm.bpe.api.LocalBusinessProcessService;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;

import java.rmi.RemoteException;
import java.util.List;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * A session bean that implements LocalBusinessProcessService by handing each call to
 * _processService along with this bean's _context. Every public method has the same shape: set the
 * context, delegate, record any listed exception in a local, rethrow it unchanged, and pass the
 * record to enforceRollbackIfError in finally. A new method should copy this shape so that its
 * failures are handed to the rollback check in the same way.
 */
public class BusinessProcessBean implements SessionBean, LocalBusinessProcessService
{
	/**
	 * Stays null unless something assigns it. It is handed to setContext at the start of every
	 * public method.
	 */
	private SessionContext mySessionCtx = null;
	
	/** the engine context */
	private EngineContext _context = new EngineContextImpl();
	
	/**
	 * Starts as null. Every public method dereferences it, so it must be assigned before the first
	 * business call, or that call fails with a NullPointerException that is not recorded in
	 * thrown.
	 */
	BusinessProcessServiceImpl _processService = null;

	// proxy methods
    public List getFaultNames(String activityInstanceId) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
    	// Stays null when the delegate returns normally, so enforceRollbackIfError always runs, on
    	// success with null. It also stays null for any exception the catch list does not name:
    	// RemoteException, EJBException and other unchecked exceptions (for example a
    	// NullPointerException) propagate without being recorded. A new exception type a delegate
    	// may throw must get its own catch clause here, or it will go unrecorded.
    	Throwable thrown = null;
    	try {
    		// This must come before the delegate call, because _context is passed into that call
    		// and setContext is what ties it to mySessionCtx for this invocation.
    		setContext(mySessionCtx);
    		// The return value is computed before finally runs, so enforceRollbackIfError sees the
    		// outcome of this call. Because finally cannot replace that value, a successful result
    		// is still returned after the check.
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
			thrown = ex;
			throw ex;
    	} finally {
    		// This runs on every exit path. Any exception thrown from here replaces the one being
    		// rethrown above.
    		enforceRollbackIfError(thrown);
    	}
    }

    /**
     * This is the typed-id counterpart of the String overload above. Its catch list omits
     * IdWrongTypeException to match its throws clause.
     */
    public List getFaultNames(AIID activityInstanceId) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
    	Throwable thrown = null;
    	try {
    		setContext(mySessionCtx);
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
    		enforceRollbackIfError(thrown);
    	}
    }

    /**
     * A String identifier can name more than one kind of object, so this overload declares both
     * IdWrongTypeException and DataHandlingException. The PIID overload below declares neither.
     */
    public ClientObjectWrapper getFaultMessage(String identifier) throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
    	Throwable thrown = null;
    	try {
    		setContext(mySessionCtx);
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
    		enforceRollbackIfError(thrown);
    	}
    }

    /**
     * This overload does not declare DataHandlingException, so it has no catch clause for it.
     */
    public ClientObjectWrapper getFaultMessage(PIID processInstanceId) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
    	Throwable thrown = null;
    	try {
    		setContext(mySessionCtx);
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
    		enforceRollbackIfError(thrown);
    	}
    }

    /**
     * This overload declares DataHandlingException, as the String overload does, but not
     * IdWrongTypeException.
     */
    public ClientObjectWrapper getFaultMessage(AIID activityInstanceId) throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
    	Throwable thrown = null;
    	try {
    		setContext(mySessionCtx);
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
    		enforceRollbackIfError(thrown);
    	}
    }

    /**
     * The void methods have no return value. Success here means the delegate returned without
     * throwing, and thrown stays null.
     */
    public void setFaultMessage(String activityInstanceId, String faultName, ClientObjectWrapper faultMessage) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
    	Throwable thrown = null;
    	try {
    		setContext(mySessionCtx);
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
    		enforceRollbackIfError(thrown);
    	}
    }

    /**
     * This is the typed AIID form of setFaultMessage. Its catch list matches its throws clause,
     * which has no IdWrongTypeException.
     */
    public void setFaultMessage(AIID activityInstanceId, String faultName, ClientObjectWrapper faultMessage) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
    	Throwable thrown = null;
    	try {
    		setContext(mySessionCtx);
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
    		enforceRollbackIfError(thrown);
    	}
    }

    /**
     * Both getVariable overloads also record EngineVariableDoesNotExistException, so an unknown
     * variable name passes through the same rollback check as the other listed failures.
     */
    public ClientObjectWrapper getVariable(String identifier, String variableName) throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
    	Throwable thrown = null;
    	try {
    		setContext(mySessionCtx);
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
			thrown = ex;
			throw ex;
    	} finally {
    		enforceRollbackIfError(thrown);
    	}
    }

    /**
     * This PIID overload declares neither EngineWrongKindException nor EngineWrongStateException,
     * so it catches fewer exceptions than the String form.
     */
    public ClientObjectWrapper getVariable(PIID processInstanceId, String variableName) throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
    	Throwable thrown = null;
    	try {
    		setContext(mySessionCtx);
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
    		enforceRollbackIfError(thrown);
    	}
    }

    /**
     * This has the widest catch list in the class. When the delegate gains a new checked
     * exception, add it both to the throws clause and as a catch clause.
     */
    public void setVariable(String identifier, String variableName, ClientObjectWrapper variableData) throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
    	Throwable thrown = null;
    	try {
    		setContext(mySessionCtx);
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
    		enforceRollbackIfError(thrown);
    	}
    }

    /**
     * This is the typed PIID form of setVariable. Its catch list is the String form's list without
     * IdWrongTypeException.
     */
    public void setVariable(PIID processInstanceId, String variableName, ClientObjectWrapper variableData) throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
    	Throwable thrown = null;
    	try {
    		setContext(mySessionCtx);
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
    		enforceRollbackIfError(thrown);
    	}
    }

    /**
     * This form resolves a String identifier, so it catches IdWrongTypeException. The PTID, PIID
     * and AIID forms below do not declare it.
     */
    public ClientObjectWrapper createMessage(String identifier, String messageName) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
    	Throwable thrown = null;
    	try {
    		setContext(mySessionCtx);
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
    		enforceRollbackIfError(thrown);
    	}
    }

    /**
     * The second argument is passed through as qualifier, not as a message name.
     */
    public ClientObjectWrapper createMessage(PTID processTemplateId, String qualifier) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
    	Throwable thrown = null;
    	try {
    		setContext(mySessionCtx);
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
    		enforceRollbackIfError(thrown);
    	}
    }

    public ClientObjectWrapper createMessage(PIID processInstanceId, String messageName) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
    	Throwable thrown = null;
    	try {
    		setContext(mySessionCtx);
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
    		enforceRollbackIfError(thrown);
    	}
    }

    public ClientObjectWrapper createMessage(AIID activityInstanceId, String messageName) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
    	Throwable thrown = null;
    	try {
    		setContext(mySessionCtx);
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
    		enforceRollbackIfError(thrown);
    	}
    }

    /**
     * This forwards both String template ids and the qualifier in the same order as they are
     * received.
     */
    public ClientObjectWrapper createMessage(String visualizationTemplateId, String applicationVisualizationTemplateId, String qualifier) throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
    	Throwable thrown = null;
    	try {
    		setContext(mySessionCtx);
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
    		enforceRollbackIfError(thrown);
    	}
    }

    /**
     * This is the typed VTID/ATID form of the call above, without IdWrongTypeException.
     */
    public ClientObjectWrapper createMessage(VTID visualizationTemplateId, ATID applicationVisualizationTemplateId, String qualifier) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
    	Throwable thrown = null;
    	try {
    		setContext(mySessionCtx);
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
    		enforceRollbackIfError(thrown);
    	}
    }

    /**
     * This overload resolves a String identifier and declares EngineWrongStateException. The PTID
     * form below declares neither that nor IdWrongTypeException.
     */
    public String getCustomProperty(String identifier, String customPropertyName) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
    	Throwable thrown = null;
    	try {
    		setContext(mySessionCtx);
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
    		enforceRollbackIfError(thrown);
    	}
    }

    /**
     * This is the typed PTID form of getCustomProperty. Its catch list matches its throws clause.
     */
    public String getCustomProperty(PTID processTemplateId, String customPropertyName) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
    	Throwable thrown = null;
    	try {
    		setContext(mySessionCtx);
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
    		enforceRollbackIfError(thrown);
    	}
    }

}
