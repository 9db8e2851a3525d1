/*
 * Forwards remote requests for fault names, input and output variable names, query properties and
 * variable names to a BusinessFlowManagerBean, and surrounds each request with the container's
 * entry and exit steps. Every method follows the same order. It takes an EJSDeployedSupport from
 * the container and packs its single argument into an array when the container says JACC needs the
 * EJB arguments. It then calls preInvoke with a fixed method number to get the bean and calls the
 * bean's method of the same name. In finally it runs postInvoke with that number and hands the
 * support object back. The only state shared between calls is the inherited container field, while
 * each call keeps its own support object, argument array and result.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

/*
 * Wrapper methods that forward business flow queries (fault, input, output and
 * variable names, and query properties) to the bean through the container.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager {

	/**
	 * Returns the list that BusinessFlowManagerBean.getFaultNames gives for this id, passed
	 * straight back with no copying or filtering by the wrapper.
	 */
	public List getFaultNames(AIID iid)
			throws EngineNotAuthorizedException, EngineWrongKindException,
			EngineWrongStateException, IdWrongFormatException,
			ObjectDoesNotExistException, UnexpectedFailureException,
			RemoteException, EJBException {
		// This support object is passed to preInvoke, setCheckedException, setUncheckedException
		// and postInvoke. It is handed back in the inner finally, so every exit path, normal or
		// exceptional, returns it to the container.
		EJSDeployedSupport localEJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		// Stays null unless the container asks for the arguments, in which case preInvoke receives
		// null instead of an array.
		Object[] parms = (Object[]) null;
		List _result = null;
		try {
			// The one-element array is built only when the container reports that JACC needs the
			// EJB arguments, so calls with no such check skip the allocation.
			if (container.doesJaccNeedsEJBArguments(this)) {
				parms = new Object[1];
				parms[0] = iid;
			}
			// preInvoke runs the container's entry steps for method number 122 and returns the
			// object the call is made on, cast to BusinessFlowManagerBean. The same 122 is passed
			// to postInvoke in the finally block below, so the two values have to stay equal.
			_result = ((BusinessFlowManagerBean) container
					.preInvoke(this, 122, localEJSDeployedSupport, parms))
					.getFaultNames(iid);
		} catch (EngineNotAuthorizedException err) {
			// Each exception the method declares is recorded as checked and rethrown unchanged, so
			// the caller sees the bean's own exception type rather than a wrapped one. The finally
			// block still runs after the throw.
			localEJSDeployedSupport.setCheckedException(err);
			throw err;
		} catch (EngineWrongKindException err) {
			localEJSDeployedSupport.setCheckedException(err);
			throw err;
		} catch (EngineWrongStateException err) {
			localEJSDeployedSupport.setCheckedException(err);
			throw err;
		} catch (IdWrongFormatException err) {
			localEJSDeployedSupport.setCheckedException(err);
			throw err;
		} catch (ObjectDoesNotExistException err) {
			localEJSDeployedSupport.setCheckedException(err);
			throw err;
		} catch (UnexpectedFailureException err) {
			localEJSDeployedSupport.setCheckedException(err);
			throw err;
		} catch (RemoteException err) {
			localEJSDeployedSupport.setUncheckedException(err);
		} catch (EJBException err) {
			localEJSDeployedSupport.setUncheckedException(err);
		} catch (Throwable err) {
			// Anything not caught above, such as a RuntimeException or Error from the bean or from
			// preInvoke, is recorded as unchecked and replaced by a RemoteException. For example,
			// an IllegalStateException from the bean reaches the caller as a RemoteException whose
			// getCause() is that IllegalStateException.
			localEJSDeployedSupport.setUncheckedException(err);
			throw new RemoteException("bean method raised unchecked exception",
					err);
		} finally {
			try {
				// Runs on every exit from the try, with the same method number that preInvoke
				// received.
				container.postInvoke(this, 122, localEJSDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(localEJSDeployedSupport);
			}
		}
		return _result;
	}

	/**
	 * String overload of getFaultNames. It uses method number 123 and, unlike the overload above,
	 * also catches and rethrows IdWrongTypeException.
	 */
	public List getFaultNames(String id)
			throws EngineNotAuthorizedException, EngineWrongKindException,
			EngineWrongStateException, IdWrongFormatException,
			IdWrongTypeException, ObjectDoesNotExistException,
			UnexpectedFailureException, RemoteException, EJBException {
		EJSDeployedSupport localEJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] parms = (Object[]) null;
		List _result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				parms = new Object[1];
				// Here the array holds the String id itself rather than a typed id object.
				parms[0] = id;
			}
			_result = ((BusinessFlowManagerBean) container
					.preInvoke(this, 123, localEJSDeployedSupport, parms))
					.getFaultNames(id);
		} catch (EngineNotAuthorizedException err) {
			localEJSDeployedSupport.setCheckedException(err);
			throw err;
		} catch (EngineWrongKindException err) {
			localEJSDeployedSupport.setCheckedException(err);
			throw err;
		} catch (EngineWrongStateException err) {
			localEJSDeployedSupport.setCheckedException(err);
			throw err;
		} catch (IdWrongFormatException err) {
			localEJSDeployedSupport.setCheckedException(err);
			throw err;
		} catch (IdWrongTypeException err) {
			// IdWrongTypeException is caught only in the String overloads, matching their throws
			// clauses.
			localEJSDeployedSupport.setCheckedException(err);
			throw err;
		} catch (ObjectDoesNotExistException err) {
			localEJSDeployedSupport.setCheckedException(err);
			throw err;
		} catch (UnexpectedFailureException err) {
			localEJSDeployedSupport.setCheckedException(err);
			throw err;
		} catch (RemoteException err) {
			localEJSDeployedSupport.setUncheckedException(err);
		} catch (EJBException err) {
			localEJSDeployedSupport.setUncheckedException(err);
		} catch (Throwable err) {
			localEJSDeployedSupport.setUncheckedException(err);
			throw new RemoteException("bean method raised unchecked exception",
					err);
		} finally {
			try {
				// Method number 123 again, matching the preInvoke call for this overload.
				container.postInvoke(this, 123, localEJSDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(localEJSDeployedSupport);
			}
		}
		return _result;
	}

	/**
	 * Uses method number 124. Its catch list matches its throws clause, with no
	 * EngineWrongStateException or IdWrongTypeException. If the bean method's declared exceptions
	 * change, both lists need the same change, because an exception type not caught here falls to
	 * the Throwable clause and reaches the caller wrapped in a RemoteException.
	 */
	public List getInputVariableNames(AIID iid)
			throws EngineNotAuthorizedException, EngineWrongKindException,
			IdWrongFormatException, ObjectDoesNotExistException,
			UnexpectedFailureException, RemoteException, EJBException {
		EJSDeployedSupport localEJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] parms = (Object[]) null;
		List _result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				parms = new Object[1];
				parms[0] = iid;
			}
			// preInvoke and postInvoke both get 124 for this method.
			_result = ((BusinessFlowManagerBean) container
					.preInvoke(this, 124, localEJSDeployedSupport, parms))
					.getInputVariableNames(iid);
		} catch (EngineNotAuthorizedException err) {
			localEJSDeployedSupport.setCheckedException(err);
			throw err;
		} catch (EngineWrongKindException err) {
			localEJSDeployedSupport.setCheckedException(err);
			throw err;
		} catch (IdWrongFormatException err) {
			localEJSDeployedSupport.setCheckedException(err);
			throw err;
		} catch (ObjectDoesNotExistException err) {
			localEJSDeployedSupport.setCheckedException(err);
			throw err;
		} catch (UnexpectedFailureException err) {
			localEJSDeployedSupport.setCheckedException(err);
			throw err;
		} catch (RemoteException err) {
			localEJSDeployedSupport.setUncheckedException(err);
		} catch (EJBException err) {
			localEJSDeployedSupport.setUncheckedException(err);
		} catch (Throwable err) {
			// Wrapping here gives callers of this remote method only the declared exceptions or a
			// RemoteException.
			localEJSDeployedSupport.setUncheckedException(err);
			throw new RemoteException("bean method raised unchecked exception",
					err);
		} finally {
			try {
				container.postInvoke(this, 124, localEJSDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(localEJSDeployedSupport);
			}
		}
		return _result;
	}

	/**
	 * String form of getInputVariableNames with method number 125. It rethrows the same exceptions
	 * as the typed form, plus IdWrongTypeException.
	 */
	public List getInputVariableNames(String id)
			throws EngineNotAuthorizedException, EngineWrongKindException,
			IdWrongFormatException, IdWrongTypeException,
			ObjectDoesNotExistException, UnexpectedFailureException,
			RemoteException, EJBException {
		EJSDeployedSupport localEJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] parms = (Object[]) null;
		List _result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				parms = new Object[1];
				parms[0] = id;
			}
			_result = ((BusinessFlowManagerBean) container
					.preInvoke(this, 125, localEJSDeployedSupport, parms))
					.getInputVariableNames(id);
		} catch (EngineNotAuthorizedException err) {
			localEJSDeployedSupport.setCheckedException(err);
			throw err;
		} catch (EngineWrongKindException err) {
			localEJSDeployedSupport.setCheckedException(err);
			throw err;
		} catch (IdWrongFormatException err) {
			localEJSDeployedSupport.setCheckedException(err);
			throw err;
		} catch (IdWrongTypeException err) {
			// Recorded as checked like the others, so postInvoke sees it through
			// setCheckedException and not as an unchecked failure.
			localEJSDeployedSupport.setCheckedException(err);
			throw err;
		} catch (ObjectDoesNotExistException err) {
			localEJSDeployedSupport.setCheckedException(err);
			throw err;
		} catch (UnexpectedFailureException err) {
			localEJSDeployedSupport.setCheckedException(err);
			throw err;
		} catch (RemoteException err) {
			localEJSDeployedSupport.setUncheckedException(err);
		} catch (EJBException err) {
			localEJSDeployedSupport.setUncheckedException(err);
		} catch (Throwable err) {
			localEJSDeployedSupport.setUncheckedException(err);
			throw new RemoteException("bean method raised unchecked exception",
					err);
		} finally {
			try {
				// Number 125 keeps this postInvoke paired with the preInvoke call above.
				container.postInvoke(this, 125, localEJSDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(localEJSDeployedSupport);
			}
		}
		return _result;
	}

	/**
	 * Same shape as getInputVariableNames(AIID), with method number 126 and the bean's
	 * getOutputVariableNames as the target. The five exceptions in its throws clause are each
	 * recorded and rethrown.
	 */
	public List getOutputVariableNames(AIID iid)
			throws EngineNotAuthorizedException, EngineWrongKindException,
			IdWrongFormatException, ObjectDoesNotExistException,
			UnexpectedFailureException, RemoteException, EJBException {
		EJSDeployedSupport localEJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] parms = (Object[]) null;
		List _result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				parms = new Object[1];
				parms[0] = iid;
			}
			// The list from the bean becomes this method's result without further handling.
			_result = ((BusinessFlowManagerBean) container
					.preInvoke(this, 126, localEJSDeployedSupport, parms))
					.getOutputVariableNames(iid);
		} catch (EngineNotAuthorizedException err) {
			localEJSDeployedSupport.setCheckedException(err);
			throw err;
		} catch (EngineWrongKindException err) {
			localEJSDeployedSupport.setCheckedException(err);
			throw err;
		} catch (IdWrongFormatException err) {
			localEJSDeployedSupport.setCheckedException(err);
			throw err;
		} catch (ObjectDoesNotExistException err) {
			localEJSDeployedSupport.setCheckedException(err);
			throw err;
		} catch (UnexpectedFailureException err) {
			localEJSDeployedSupport.setCheckedException(err);
			throw err;
		} catch (RemoteException err) {
			localEJSDeployedSupport.setUncheckedException(err);
		} catch (EJBException err) {
			localEJSDeployedSupport.setUncheckedException(err);
		} catch (Throwable err) {
			localEJSDeployedSupport.setUncheckedException(err);
			throw new RemoteException("bean method raised unchecked exception",
					err);
		} finally {
			try {
				// Post-invocation for number 126, run before the support object is handed back.
				container.postInvoke(this, 126, localEJSDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(localEJSDeployedSupport);
			}
		}
		return _result;
	}

	/**
	 * String overload using method number 127, which adds IdWrongTypeException to the checked
	 * exceptions of the typed form.
	 */
	public List getOutputVariableNames(String id)
			throws EngineNotAuthorizedException, EngineWrongKindException,
			IdWrongFormatException, IdWrongTypeException,
			ObjectDoesNotExistException, UnexpectedFailureException,
			RemoteException, EJBException {
		EJSDeployedSupport localEJSDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] parms = (Object[]) null;
		List _result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				parms = new Object[1];
				parms[0] = id;
			}
			// The bean is obtained from preInvoke on each call rather than held in a field, so
			// every request goes through the container's entry steps.
			_result = ((BusinessFlowManagerBean) container
					.preInvoke(this, 127, localEJSDeployedSupport, parms))
					.getOutputVariableNames(id);
		} catch (EngineNotAuthorizedException err) {
			localEJSDeployedSupport.setCheckedException(err);
			throw err;
		} catch (EngineWrongKindException err) {
			localEJSDeployedSupport.setCheckedException(err);
			throw err;
		} catch (IdWrongFormatException err) {
			localEJSDeployedSupport.setCheckedException(err);
			throw err;
		} catch (IdWrongTypeException err) {
			localEJSDeployedSupport.setCheckedException(err);
			throw err;
		} catch (ObjectDoesNotExistException err) {
			localEJSDeployedSupport.setCheckedException(err);
			throw err;
		} catch (UnexpectedFailureException err) {
			localEJSDeployedSupport.setCheckedException(err);
			throw err;
		} catch (RemoteException err) {
			localEJSDeployedSupport.setUncheckedException(err);
		} catch (EJBException err) {
			localEJSDeployedSupport.setUncheckedException(err);
		} catch (Throwable err) {
			localEJSDeployedSupport.setUncheckedException(err);
			throw new RemoteException("bean method raised unchecked exception",
					err);
		} finally {
			try {
				container.postInvoke(this, 127, localEJSDeployedSupport);
			} finally {
				container.putEJSDeployedSupport(localEJSDeployedSupport);
			}
		}
		return _result;
	}

	/**
	 * Uses method number 128. It declares ProcessException and none of the id-format exceptions,
	 * so its catch list is shorter than those of the name lookups.
	 */
	public List getQueryProperties(PTID ptid) throws EngineNotAuthorizedException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] parms = (Object[]) null;
        List _result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                // When the container asks, the argument array carries the PTID passed in.
                parms[0] = ptid;
            }
            _result = ((BusinessFlowManagerBean) container.preInvoke(this, 128, localEJSDeployedSupport, parms)).getQueryProperties(ptid);
        } catch (EngineNotAuthorizedException err) {
        	localEJSDeployedSupport.setCheckedException(err);
        	throw err;
        }  catch (ObjectDoesNotExistException err) {
        	localEJSDeployedSupport.setCheckedException(err);
        	throw err;
        }  catch (UnexpectedFailureException err) {
        	localEJSDeployedSupport.setCheckedException(err);
        	throw err;
        }  catch (ProcessException err) {
        	// ProcessException is recorded and rethrown like the other declared exceptions.
        	localEJSDeployedSupport.setCheckedException(err);
        	throw err;
        }  catch (java.rmi.RemoteException err) {
            localEJSDeployedSupport.setUncheckedException(err);
        }  catch (javax.ejb.EJBException err) {
            localEJSDeployedSupport.setUncheckedException(err);
        }  catch (Throwable err) {
            localEJSDeployedSupport.setUncheckedException(err);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", err);
        }  finally {
            try
            {
                // Number 128 matches the preInvoke call for this overload.
                container.postInvoke(this, 128, localEJSDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(localEJSDeployedSupport);
            }
        }
        return _result;
	} 

	/**
	 * String form of getQueryProperties with method number 129. It is the only method here that
	 * declares and rethrows EngineParameterNullException.
	 */
	public List getQueryProperties(String id) throws EngineNotAuthorizedException, EngineParameterNullException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] parms = (Object[]) null;
        List _result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = id;
            }
            // Forwards the String id to the bean's getQueryProperties(String) after the
            // container's entry steps for number 129.
            _result = ((BusinessFlowManagerBean) container.preInvoke(this, 129, localEJSDeployedSupport, parms)).getQueryProperties(id);
        } catch (EngineNotAuthorizedException err) {
           	localEJSDeployedSupport.setCheckedException(err);
        	throw err;
        } catch (EngineParameterNullException err) {
        	// Recorded as checked before rethrowing, the same treatment as the other declared
        	// exceptions in this method.
        	localEJSDeployedSupport.setCheckedException(err);
        	throw err;
        } catch (ObjectDoesNotExistException err) {
        	localEJSDeployedSupport.setCheckedException(err);
        	throw err;
        }  catch (UnexpectedFailureException err) {
        	localEJSDeployedSupport.setCheckedException(err);
        	throw err;
        }  catch (ProcessException err) {
        	localEJSDeployedSupport.setCheckedException(err);
        	throw err;
        }  catch (java.rmi.RemoteException err) {
            localEJSDeployedSupport.setUncheckedException(err);
        }  catch (javax.ejb.EJBException err) {
            localEJSDeployedSupport.setUncheckedException(err);
        }  catch (Throwable err) {
            localEJSDeployedSupport.setUncheckedException(err);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", err);
        }  finally {
            try
            {
                // The finally pair runs after the return value or exception is settled, so
                // postInvoke always follows the bean call.
                container.postInvoke(this, 129, localEJSDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(localEJSDeployedSupport);
            }
        }
        return _result;
	} 

	/**
	 * Uses method number 130. It catches the same six declared exceptions as getFaultNames(AIID),
	 * in the same order.
	 */
	public List getVariableNames(AIID iid) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] parms = (Object[]) null;
        List _result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = iid;
            }
            // Calls the bean's getVariableNames with the typed id.
            _result = ((BusinessFlowManagerBean) container.preInvoke(this, 130, localEJSDeployedSupport, parms)).getVariableNames(iid);
        } catch (EngineNotAuthorizedException err) {
           	localEJSDeployedSupport.setCheckedException(err);
        	throw err;
        } catch (EngineWrongKindException err) {
        	localEJSDeployedSupport.setCheckedException(err);
        	throw err;
        } catch (EngineWrongStateException err) {
        	localEJSDeployedSupport.setCheckedException(err);
        	throw err;
        } catch (IdWrongFormatException err) {
        	localEJSDeployedSupport.setCheckedException(err);
        	throw err;
        } catch (ObjectDoesNotExistException err) {
        	localEJSDeployedSupport.setCheckedException(err);
        	throw err;
        }  catch (UnexpectedFailureException err) {
        	localEJSDeployedSupport.setCheckedException(err);
        	throw err;
        }  catch (java.rmi.RemoteException err) {
            localEJSDeployedSupport.setUncheckedException(err);
        }  catch (javax.ejb.EJBException err) {
            localEJSDeployedSupport.setUncheckedException(err);
        }  catch (Throwable err) {
            localEJSDeployedSupport.setUncheckedException(err);
            // Unexpected throwables are converted as in the other methods, keeping the original as
            // the cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", err);
        }  finally {
            try
            {
                // postInvoke for number 130, guarded by its own finally so the support object is
                // still handed back.
                container.postInvoke(this, 130, localEJSDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(localEJSDeployedSupport);
            }
        }
        return _result;
	} 

	/**
	 * EHTID overload with method number 131. It declares only four checked exceptions, having no
	 * EngineWrongKindException, EngineWrongStateException or IdWrongTypeException.
	 */
	public List getVariableNames(EHTID ehtid) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] parms = (Object[]) null;
        List _result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                // The array holds the EHTID when the container asks for arguments.
                parms[0] = ehtid;
            }
            // preInvoke for number 131 returns the bean whose getVariableNames(EHTID) supplies the
            // result.
            _result = ((BusinessFlowManagerBean) container.preInvoke(this, 131, localEJSDeployedSupport, parms)).getVariableNames(ehtid);
        } catch (EngineNotAuthorizedException err) {
           	localEJSDeployedSupport.setCheckedException(err);
        	throw err;
        } catch (IdWrongFormatException err) {
        	localEJSDeployedSupport.setCheckedException(err);
        	throw err;
        } catch (ObjectDoesNotExistException err) {
        	localEJSDeployedSupport.setCheckedException(err);
        	throw err;
        }  catch (UnexpectedFailureException err) {
        	localEJSDeployedSupport.setCheckedException(err);
        	throw err;
        }  catch (java.rmi.RemoteException err) {
            localEJSDeployedSupport.setUncheckedException(err);
        }  catch (javax.ejb.EJBException err) {
            localEJSDeployedSupport.setUncheckedException(err);
        }  catch (Throwable err) {
            localEJSDeployedSupport.setUncheckedException(err);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", err);
        }  finally {
            try
            {
                // Same method number as preInvoke, so the container closes the call it opened.
                container.postInvoke(this, 131, localEJSDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(localEJSDeployedSupport);
            }
        }
        return _result;
	} 

	/**
	 * String overload with method number 132, the widest catch list here. It adds
	 * IdWrongTypeException to the exceptions of the typed form.
	 */
	public List getVariableNames(String id) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
        EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] parms = (Object[]) null;
        List _result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = id;
            }
            // The bean's getVariableNames(String) result is stored and returned after the finally
            // block completes.
            _result = ((BusinessFlowManagerBean) container.preInvoke(this, 132, localEJSDeployedSupport, parms)).getVariableNames(id);
        } catch (EngineNotAuthorizedException err) {
           	localEJSDeployedSupport.setCheckedException(err);
        	throw err;
        } catch (EngineWrongKindException err) {
        	localEJSDeployedSupport.setCheckedException(err);
        	throw err;
        } catch (EngineWrongStateException err) {
        	localEJSDeployedSupport.setCheckedException(err);
        	throw err;
        } catch (IdWrongFormatException err) {
        	localEJSDeployedSupport.setCheckedException(err);
        	throw err;
        } catch (IdWrongTypeException err) {
        	localEJSDeployedSupport.setCheckedException(err);
        	throw err;
        } catch (ObjectDoesNotExistException err) {
        	localEJSDeployedSupport.setCheckedException(err);
        	throw err;
        }  catch (UnexpectedFailureException err) {
        	localEJSDeployedSupport.setCheckedException(err);
        	throw err;
        }  catch (java.rmi.RemoteException err) {
            localEJSDeployedSupport.setUncheckedException(err);
        }  catch (javax.ejb.EJBException err) {
            localEJSDeployedSupport.setUncheckedException(err);
        }  catch (Throwable err) {
            // Any other throwable from the bean or container ends the call as a RemoteException
            // once postInvoke has run.
            localEJSDeployedSupport.setUncheckedException(err);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", err);
        }  finally {
            try
            {
                // Closes method number 132 and then hands the support object back in the inner
                // finally.
                container.postInvoke(this, 132, localEJSDeployedSupport);
            } finally {
                container.putEJSDeployedSupport(localEJSDeployedSupport);
            }
        }
        return _result;
	} 


}
