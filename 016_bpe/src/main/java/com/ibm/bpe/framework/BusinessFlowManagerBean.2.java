package com.ibm.bpe.framework;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.ClientObjectWrapperHelper;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.IdWrongTypeException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.LocalBusinessFlowManagerService;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessInstanceData;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;

import java.rmi.RemoteException;
import java.util.List;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean that forwards calls to the business process service. Each
 * call hands any caught failure to enforceRollbackIfError before it is
 * rethrown.
 */
public class BusinessFlowManagerBean implements SessionBean,
    LocalBusinessFlowManagerService {

  /**
   * Starts null. Each business method passes it to setContext before calling the service.
   */
  private SessionContext mySessionCtx = null;

	/**
	 * Created once per bean instance and passed to every service call, so all methods on this bean
	 * share the same EngineContextImpl object.
	 */
	private EngineContext _context = new EngineContextImpl();
  /**
   * Starts null, and every business method dereferences it without a check, so it must be assigned
   * before the first call.
   */
  BusinessProcessServiceImpl _processService = null;

	/**
	 * Gets the process instance information for a given process instance.
	 *
	 * @param piid
	 * @throws EngineNotAuthorizedException
	 * @throws IdWrongFormatException
	 * @throws InvalidLengthException
	 * @throws ObjectDoesNotExistException
	 * @throws UnexpectedFailureException
   * @throws RemoteException 
   * @throws EJBException 
	 */
	public ProcessInstanceData getProcessInstance(PIID piid)
	throws EngineNotAuthorizedException, IdWrongFormatException,
	InvalidLengthException, ObjectDoesNotExistException,
	UnexpectedFailureException, RemoteException, EJBException {
    // Stays null unless one of the catch blocks below records a failure. Each catch assigns e and
    // rethrows the same object, so the caller sees the original exception type and the finally
    // block sees what failed.
    Throwable e = null;

		// InvalidLengthException is caught only in this method. It is recorded in e like the other
		// checked exceptions.
		try {
      // This call sits inside the try, so an Error raised while setting the context is also
      // recorded and handed to enforceRollbackIfError.
      setContext(mySessionCtx);
			// RemoteException and EJBException are in the throws clause but have no catch, so
			// neither is recorded in e on its way to the caller.
			return _processService.getProcessInstance(piid, _context);
		} catch (EngineNotAuthorizedException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
      e = ex;
			throw ex;
		} catch (InvalidLengthException ex) {
      e = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
      e = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
      e = ex;
			throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
		} finally {
      // Runs on every exit, including a normal return, after the service call has finished. e is
      // null on success and holds the caught exception otherwise. Calling it here rather than in
      // each catch means it runs exactly once per request.
      enforceRollbackIfError(e);
    }
	}

	/**
	 * Gets the input message container for a given process template.
	 *
	 * @param pTemplateName the process template for which the message container is requested
	 * @return ClientObjectWrapper containing an input message of the given process template
	 * @throws DataHandlingException
	 * @throws EngineNotAuthorizedException
	 * @throws EngineWrongKindException
	 * @throws EngineWrongStateException
	 * @throws IdWrongFormatException
	 * @throws IdWrongTypeException
	 * @throws ObjectDoesNotExistException
	 * @throws UnexpectedFailureException
   * @throws RemoteException 
   * @throws EJBException 
	 */
	public ClientObjectWrapper getInputMessage(String pTemplateName)
	throws DataHandlingException, EngineNotAuthorizedException,
	EngineWrongKindException, EngineWrongStateException,
	IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException,
	UnexpectedFailureException, RemoteException, EJBException {
    // The catch list mirrors this method's throws clause. A checked exception added to the service
    // call and the throws clause also needs its own catch that assigns e, or it leaves e null when
    // it propagates.
    Throwable e = null;

		try {
      setContext(mySessionCtx);
			return _processService.getInputMessage(pTemplateName, _context);
		} catch (DataHandlingException ex) {
      e = ex;
			throw ex;
		} catch (EngineNotAuthorizedException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongStateException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongTypeException ex) {
      e = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
      e = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
      e = ex;
			throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
		} finally {
      enforceRollbackIfError(e);
    }
	}

	/**
	 * Gets the input message of a given process instance.
	 *
	 * @param piid the instance identifier for which the current input message is requested
	 * @return ClientObjectWrapper containing an input message of the given process instance
	 * @throws EngineNotAuthorizedException
	 * @throws EngineWrongKindException
	 * @throws EngineWrongStateException
	 * @throws IdWrongFormatException
	 * @throws ObjectDoesNotExistException
	 * @throws UnexpectedFailureException
   * @throws RemoteException 
   * @throws EJBException 
	 */
	public ClientObjectWrapper getInputMessage(PIID piid)
	throws EngineNotAuthorizedException, EngineWrongKindException,
	EngineWrongStateException, IdWrongFormatException,
	ObjectDoesNotExistException, UnexpectedFailureException, RemoteException,
    EJBException {
    // Unlike the template and AIID overloads, this one neither declares nor catches
    // DataHandlingException.
    Throwable e = null;

		try {
      setContext(mySessionCtx);
			return _processService.getInputMessage(piid, _context);
		} catch (EngineNotAuthorizedException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongStateException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
      e = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
      e = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
      e = ex;
			throw ex;
    }  catch (Error ex) {
      e = ex;
      throw ex;
		} finally {
      enforceRollbackIfError(e);
    }
	}

	/**
	 * Gets the input message of activity instance.
	 *
	 * @param aiid activity instance for which the input message is requested
	 * @return ClientObjectWrapper containing an input message of activity instance
	 * @throws DataHandlingException
	 * @throws EngineNotAuthorizedException
	 * @throws EngineWrongKindException
	 * @throws EngineWrongStateException
	 * @throws IdWrongFormatException
	 * @throws ObjectDoesNotExistException
	 * @throws UnexpectedFailureException
   * @throws RemoteException 
   * @throws EJBException 
	 */
	public ClientObjectWrapper getInputMessage(AIID aiid)
	throws DataHandlingException, EngineNotAuthorizedException,
	EngineWrongKindException, EngineWrongStateException,
	IdWrongFormatException, ObjectDoesNotExistException,
	UnexpectedFailureException, RemoteException, EJBException {
    // Catches DataHandlingException but not IdWrongTypeException, matching its throws clause.
    Throwable e = null;

		try {
      setContext(mySessionCtx);
			return _processService.getInputMessage(aiid, _context);
		} catch (DataHandlingException ex) {
      e = ex;
			throw ex;
		} catch (EngineNotAuthorizedException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongStateException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
      e = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
      e = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
      e = ex;
			throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
		} finally {
      enforceRollbackIfError(e);
    }
	}

	/**
	 * Gets the fully qualified names of all input variables for the given process template.
	 *
	 * @param pTemplateName
	 *            the name of the process template for which the input variable names are requested
	 * @return List of all input variable names
	 * @throws EngineNotAuthorizedException,
	 * @throws EngineWrongKindException,
	 * @throws IdWrongFormatException,
	 * @throws IdWrongTypeException,
	 * @throws ObjectDoesNotExistException,
	 * @throws UnexpectedFailureException
   * @throws RemoteException 
   * @throws EJBException 
	 */
	public List getInputVariableNames(String pTemplateName)
	throws EngineNotAuthorizedException, EngineWrongKindException,
	IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException,
	UnexpectedFailureException, RemoteException, EJBException {
    // IdWrongTypeException is caught here but not in the AIID overload below.
    Throwable e = null;

		try {
      setContext(mySessionCtx);
			return _processService.getInputVariableNames(pTemplateName, _context);
		} catch (EngineNotAuthorizedException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongTypeException ex) {
      e = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
      e = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
      e = ex;
			throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
		} finally {
      enforceRollbackIfError(e);
    }
	}

	/**
   * Gets the fully qualified names of all input variables for the given activity instance.
   *
   * @param aiid
   *            the activity instance for which the input variable names are requested
   * @return List of all input variable names
   * @throws EngineNotAuthorizedException
   * @throws EngineWrongKindException
   * @throws IdWrongFormatException
   * @throws ObjectDoesNotExistException
   * @throws UnexpectedFailureException
   * @throws RemoteException 
   * @throws EJBException 
   */
  public List getInputVariableNames(AIID aiid)
      throws EngineNotAuthorizedException, EngineWrongKindException,
      IdWrongFormatException, ObjectDoesNotExistException,
      UnexpectedFailureException, RemoteException, EJBException {
    // Same recording as the template overload, without IdWrongTypeException.
    Throwable e = null;

    try {
      setContext(mySessionCtx);
      return _processService.getInputVariableNames(aiid, _context);
    } catch (EngineNotAuthorizedException ex) {
      e = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      e = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      e = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      e = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      e = ex;
      throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
    } finally {
      enforceRollbackIfError(e);
    }
  }

	/**
	 * Gets the output message container for a given process template.
	 *
	 * @param pTemplateName the process template for which the message container is requested
	 * @return ClientObjectWrapper containing an output message for the given process template
	 * @throws DataHandlingException
	 * @throws EngineNotAuthorizedException
	 * @throws EngineWrongKindException
	 * @throws EngineWrongStateException
	 * @throws IdWrongFormatException
	 * @throws IdWrongTypeException
	 * @throws ObjectDoesNotExistException
	 * @throws UnexpectedFailureException
   * @throws RemoteException 
   * @throws EJBException 
	 */
	public ClientObjectWrapper getOutputMessage(String pTemplateName)
	throws DataHandlingException, EngineNotAuthorizedException,
	EngineWrongKindException, EngineWrongStateException,
	IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException,
	UnexpectedFailureException, RemoteException, EJBException {
    // Catches the same eight checked exceptions as getInputMessage(String).
    Throwable e = null;

		try {
      setContext(mySessionCtx);
			return _processService.getOutputMessage(pTemplateName, _context);
		} catch (DataHandlingException ex) {
      e = ex;
			throw ex;
		} catch (EngineNotAuthorizedException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongStateException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongTypeException ex) {
      e = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
      e = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
      e = ex;
			throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
		} finally {
      enforceRollbackIfError(e);
    }
	}

	/**
	 * Gets the output message of a given process instance.
	 *
	 * @param piid the instance identifier for which the current output message is requested
	 * @return ClientObjectWrapper containing an output message of the given process instance
	 * @throws EngineNotAuthorizedException
	 * @throws EngineWrongKindException
	 * @throws EngineWrongStateException
	 * @throws IdWrongFormatException
	 * @throws ObjectDoesNotExistException
	 * @throws UnexpectedFailureException
   * @throws RemoteException 
   * @throws EJBException 
	 */
	public ClientObjectWrapper getOutputMessage(PIID piid)
	throws EngineNotAuthorizedException, EngineWrongKindException,
	EngineWrongStateException, IdWrongFormatException,
	ObjectDoesNotExistException, UnexpectedFailureException, RemoteException,
    EJBException {
    // Same catch list as getInputMessage(PIID), with no DataHandlingException.
    Throwable e = null;

		try {
      setContext(mySessionCtx);
			return _processService.getOutputMessage(piid, _context);
		} catch (EngineNotAuthorizedException ex) {
      e = ex;
		  throw ex;
		} catch (EngineWrongKindException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongStateException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
      e = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
      e = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
      e = ex;
			throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
		} finally {
      enforceRollbackIfError(e);
    }
	}

	/**
	 * Gets the output message for a given activity instance.
	 *
	 * @param aiid activity instance for which the current output message is requested
	 * @return ClientObjectWrapper containing an output message
	 * @throws DataHandlingException
	 * @throws EngineNotAuthorizedException
	 * @throws EngineWrongKindException
	 * @throws EngineWrongStateException
	 * @throws IdWrongFormatException
	 * @throws ObjectDoesNotExistException
	 * @throws UnexpectedFailureException
   * @throws RemoteException 
   * @throws EJBException 
	 */
	public ClientObjectWrapper getOutputMessage(AIID aiid)
	throws DataHandlingException, EngineNotAuthorizedException,
	EngineWrongKindException, EngineWrongStateException,
	IdWrongFormatException, ObjectDoesNotExistException,
	UnexpectedFailureException, RemoteException, EJBException {
    // Same catch list as getInputMessage(AIID): DataHandlingException is recorded,
    // IdWrongTypeException is not declared.
    Throwable e = null;

		try {
      setContext(mySessionCtx);
			return _processService.getOutputMessage(aiid, _context);
		} catch (DataHandlingException ex) {
      e = ex;
			throw ex;
		} catch (EngineNotAuthorizedException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongStateException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
      e = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
      e = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
      e = ex;
			throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
		} finally {
      enforceRollbackIfError(e);
    }
	}

	/*
	 * Sets the given ClientObjectWrapper representing the output container of the given process template.
	 * @param	pTemplateName
	 * 			the process template that created this output container
	 * @param	wrapper
	 * 			the container to set
	 * @throws	EngineNotAuthorizedException,
	 * 			EngineParameterNullException,
	 * 			EngineWrongKindException,
	 * 			EngineWrongMessageTypeException,
	 * 			EngineWrongStateException,
	 * 			IdWrongFormatException,
	 * 			IdWrongTypeException,
	 * 			ObjectDoesNotExistException,
	 * 			UnexpectedFailureException
   * @throws RemoteException 
   * @throws EJBException 
	 */
	public void setOutputMessage(String pTemplateName, ClientObjectWrapper wrapper)
	throws EngineNotAuthorizedException, EngineParameterNullException,
	EngineWrongKindException, EngineWrongMessageTypeException,
	EngineWrongStateException, IdWrongFormatException, IdWrongTypeException,
	ObjectDoesNotExistException, UnexpectedFailureException, RemoteException,
    EJBException {
    // Nine checked exception types are recorded here. EngineParameterNullException and
    // EngineWrongMessageTypeException are caught only by the two setOutputMessage methods.
    Throwable e = null;

		try {
      setContext(mySessionCtx);
			// The service receives the wrapper returned by resetApplicationName rather than the
			// argument as passed. The helper call is inside the try, so an Error it raises is
			// recorded too.
			_processService.setOutputMessage(pTemplateName, ClientObjectWrapperHelper.resetApplicationName(wrapper),
					_context);
		} catch (EngineNotAuthorizedException ex) {
      e = ex;
			throw ex;
		} catch (EngineParameterNullException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongMessageTypeException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongStateException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongTypeException ex) {
      e = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
      e = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
      e = ex;
			throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
		} finally {
      enforceRollbackIfError(e);
    }
	}

	/*
	 * Sets the output message for activity instance.
	 * @param	aiid - activity instance of manual activity
	 * @param	wrapper - output data to set
	 * @throws	EngineNotAuthorizedException,
	 * 			EngineParameterNullException,
	 * 			EngineWrongKindException,
	 * 			EngineWrongMessageTypeException,
	 * 			EngineWrongStateException,
	 * 			IdWrongFormatException,
	 * 			ObjectDoesNotExistException,
	 * 			UnexpectedFailureException
   * @throws RemoteException 
   * @throws EJBException 
	 */
	public void setOutputMessage(AIID aiid, ClientObjectWrapper wrapper)
	throws EngineNotAuthorizedException, EngineParameterNullException,
	EngineWrongKindException, EngineWrongMessageTypeException,
	EngineWrongStateException, IdWrongFormatException,
	ObjectDoesNotExistException, UnexpectedFailureException, RemoteException,
    EJBException {
    // Same as the template overload, except there is no IdWrongTypeException in the throws clause
    // or among the catches.
    Throwable e = null;

		try {
      setContext(mySessionCtx);
			// As in the template overload, the service receives the result of
			// resetApplicationName, and an Error from the helper reaches enforceRollbackIfError.
			_processService.setOutputMessage(aiid, ClientObjectWrapperHelper.resetApplicationName(wrapper), _context);
		} catch (EngineNotAuthorizedException ex) {
      e = ex;
			throw ex;
		} catch (EngineParameterNullException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongMessageTypeException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongStateException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
      e = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
      e = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
      e = ex;
			throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
		} finally {
      enforceRollbackIfError(e);
    }
	}

	/**
	 * Gets the fully qualified names of all output variables for the given process template.
	 *
	 * @param pTemplateName
	 *            the name of the process template for which the output variable names are requested
	 * @return List of all output variable names
	 * @throws EngineNotAuthorizedException,
	 * @throws EngineWrongKindException,
	 * @throws IdWrongFormatException,
	 * @throws IdWrongTypeException,
	 * @throws ObjectDoesNotExistException,
	 * @throws UnexpectedFailureException
   * @throws RemoteException 
   * @throws EJBException 
	 */
	public List getOutputVariableNames(String pTemplateName)
	throws EngineNotAuthorizedException, EngineWrongKindException,
	IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException,
	UnexpectedFailureException, RemoteException, EJBException {
    // Same six checked exceptions as getInputVariableNames(String).
    Throwable e = null;

		try {
      setContext(mySessionCtx);
			return _processService.getOutputVariableNames(pTemplateName, _context);
		} catch (EngineNotAuthorizedException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongTypeException ex) {
      e = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
      e = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
      e = ex;
			throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
		} finally {
      enforceRollbackIfError(e);
    }
	}

	/**
   * Gets the fully qualified names of all output variables for the given activity instance.
   *
   * @param aiid
   *            the activity instance for which the output variable names are requested
   * @return List of all output variable names
   * @throws EngineNotAuthorizedException,
   * @throws EngineWrongKindException,
   * @throws IdWrongFormatException,
   * @throws ObjectDoesNotExistException,
   * @throws UnexpectedFailureException
   * @throws RemoteException 
   * @throws EJBException 
   */
  public List getOutputVariableNames(AIID aiid)
      throws EngineNotAuthorizedException, EngineWrongKindException,
      IdWrongFormatException, ObjectDoesNotExistException,
      UnexpectedFailureException, RemoteException, EJBException {
    // Same catch list as getInputVariableNames(AIID).
    Throwable e = null;

    try {
      setContext(mySessionCtx);
      return _processService.getOutputVariableNames(aiid, _context);
    } catch (EngineNotAuthorizedException ex) {
      e = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      e = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      e = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      e = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      e = ex;
      throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
    } finally {
      enforceRollbackIfError(e);
    }
  }

	/**
	 * Gets the fully qualified names of all variables for the given identifier.
	 * Includes input, output, workflow relevant and intermediate variables.
	 *
	 * @param pTemplateName identifier for which the variable names are requested
	 * @return List of variable names
	 * @throws EngineNotAuthorizedException,
	 * @throws EngineWrongKindException,
	 * @throws EngineWrongStateException,
	 * @throws IdWrongFormatException,
	 * @throws IdWrongTypeException,
	 * @throws ObjectDoesNotExistException,
	 * @throws UnexpectedFailureException
   * @throws RemoteException 
   * @throws EJBException 
	 */
	public List getVariableNames(String pTemplateName)
	throws EngineNotAuthorizedException, EngineWrongKindException,
	EngineWrongStateException, IdWrongFormatException, IdWrongTypeException,
	ObjectDoesNotExistException, UnexpectedFailureException, RemoteException,
    EJBException {
    // Compared with getInputVariableNames(String), this adds EngineWrongStateException to the
    // recorded types.
    Throwable e = null;

		try {
      setContext(mySessionCtx);
			return _processService.getVariableNames(pTemplateName, _context);
		} catch (EngineNotAuthorizedException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongStateException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongTypeException ex) {
      e = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
      e = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
      e = ex;
			throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
		} finally {
      enforceRollbackIfError(e);
    }
	}


	/**
	 * Gets the fully qualified names of all variables for the activity instance.
	 * Includes input, output, workflow relevant and intermediate variables.
	 *
	 * @param aid <CODE>AIID</CODE> of the activity instance
	 * @return List of variable names
	 * @throws EngineNotAuthorizedException,
	 * @throws EngineWrongKindException,
	 * @throws EngineWrongStateException,
	 * @throws IdWrongFormatException,
	 * @throws ObjectDoesNotExistException,
	 * @throws UnexpectedFailureException
   * @throws RemoteException 
   * @throws EJBException 
	 */
	public List getVariableNames(AIID aid)
	throws EngineNotAuthorizedException, EngineWrongKindException,
	EngineWrongStateException, IdWrongFormatException,
	ObjectDoesNotExistException, UnexpectedFailureException, RemoteException,
    EJBException {
    // The template overload's list minus IdWrongTypeException.
    Throwable e = null;

		try {
      setContext(mySessionCtx);
			return _processService.getVariableNames(aid, _context);
		} catch (EngineNotAuthorizedException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongStateException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
      e = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
      e = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
      e = ex;
			throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
		} finally {
      enforceRollbackIfError(e);
    }
	}

	/**
	 * Returns the list of fully qualified names of all variables of the specified task.
	 * Includes input, output and intermediate variables.
	 *
	 * @param ehtid <CODE>EHTID</CODE> of the task for which the variable names shall be listed
	 * @return List of variable names
	 * @throws EngineNotAuthorizedException,
	 * @throws IdWrongFormatException,
	 * @throws ObjectDoesNotExistException,
	 * @throws UnexpectedFailureException
   * @throws RemoteException 
   * @throws EJBException 
	 */
	public List getVariableNames(EHTID ehtid)
	throws EngineNotAuthorizedException, IdWrongFormatException,
	ObjectDoesNotExistException, UnexpectedFailureException, RemoteException,
    EJBException {
    // Only four checked types plus Error are recorded. No kind or state exception appears in this
    // method's throws clause.
    Throwable e = null;

		try {
      setContext(mySessionCtx);
			return _processService.getVariableNames(ehtid, _context);
		} catch (EngineNotAuthorizedException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
      e = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
      e = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
      e = ex;
			throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
		} finally {
      enforceRollbackIfError(e);
    }
	}

	/**
	 * Gets a list of all fault names that can be set for the given activity instance template.
	 *
	 * @param ptName the activity instance template for which the list of faults is requested
	 * @return list of fault names that can be set for this activity
	 * @throws EngineNotAuthorizedException
	 * @throws EngineWrongKindException
	 * @throws EngineWrongStateException
	 * @throws IdWrongFormatException
	 * @throws IdWrongTypeException
	 * @throws ObjectDoesNotExistException
	 * @throws UnexpectedFailureException
   * @throws RemoteException 
   * @throws EJBException 
	 */
	public List getFaultNames(String ptName) throws EngineNotAuthorizedException,
	EngineWrongKindException, EngineWrongStateException,
	IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException,
	UnexpectedFailureException, RemoteException, EJBException {
    // Same seven checked exceptions as getVariableNames(String).
    Throwable e = null;

		try {
      setContext(mySessionCtx);
			return _processService.getFaultNames(ptName, _context);
		} catch (EngineNotAuthorizedException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongStateException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongTypeException ex) {
      e = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
      e = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
      e = ex;
			throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
		} finally {
      enforceRollbackIfError(e);
    }
	}

	/**
	 * Gets a list of all fault names that can be set for the given activity instance.
	 *
	 * @param aiid the activity instance for which the list of faults is requested
	 * @return list of fault names that can be set for this activity instance
	 * @throws EngineNotAuthorizedException
	 * @throws EngineWrongKindException
	 * @throws EngineWrongStateException
	 * @throws IdWrongFormatException
	 * @throws ObjectDoesNotExistException
	 * @throws UnexpectedFailureException
   * @throws RemoteException 
   * @throws EJBException 
	 */
	public List getFaultNames(AIID aiid) throws EngineNotAuthorizedException,
	EngineWrongKindException, EngineWrongStateException,
	IdWrongFormatException, ObjectDoesNotExistException,
	UnexpectedFailureException, RemoteException, EJBException {
    // Same catch list as the template overload minus IdWrongTypeException.
    Throwable e = null;

		try {
      setContext(mySessionCtx);
			return _processService.getFaultNames(aiid, _context);
		} catch (EngineNotAuthorizedException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongStateException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
      e = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
      e = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
      e = ex;
			throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
		} finally {
      enforceRollbackIfError(e);
    }
	}

}
