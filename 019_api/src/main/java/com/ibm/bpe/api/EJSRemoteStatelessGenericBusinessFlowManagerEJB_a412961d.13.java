/*
 * Defines a remote-facing implementation of BusinessFlowManager that forwards nine calls, each to
 * the matching method of a BusinessFlowManagerBean supplied by the inherited container. Every
 * method follows the same sequence: take an EJSDeployedSupport object s from the container,
 * optionally pack the arguments into an Object array, call preInvoke to get the bean, invoke the
 * bean, record any exception on s, then call postInvoke and return s to the container. The only
 * state shared between calls is the inherited container field; everything per-call lives in the
 * local s. Each method passes its own int, from 122 to 130, to both preInvoke and postInvoke.
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.util.List;

/**
 * Declares no fields of its own and relies on the container field inherited from EJSWrapper, so
 * every method here needs that field set before it is called; it implements BusinessFlowManager,
 * so callers use it through that interface.
 */
@SuppressWarnings( { "deprecation", "unused" })
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper
		implements BusinessFlowManager {

	// Forwards ssid to the bean under the int 122 and returns the bean's list as is; the catch
	// list matches the throws clause, so each declared checked exception reaches the caller with
	// its own type.
	public List getInputVariableNames(java.lang.String ssid)
			throws EngineNotAuthorizedException, EngineWrongKindException,
			IdWrongFormatException, IdWrongTypeException,
			ObjectDoesNotExistException, UnexpectedFailureException,
			java.rmi.RemoteException, javax.ejb.EJBException {
		// Fetched before the try, so the finally block only runs, and only returns s to the
		// container, once s was actually obtained; if this call throws, neither postInvoke nor
		// putEJSDeployedSupport runs.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] callbackArgs = null;
		List _EJS_result = null;
		try {
			// The argument array is built only when the container asks for it; otherwise
			// callbackArgs stays null and null is what preInvoke receives.
			if (container.doesJaccNeedsEJBArguments(this)) {
				callbackArgs = new Object[1];
				callbackArgs[0] = ssid;
			}
			// preInvoke supplies the bean instance, and the cast requires it to be a
			// BusinessFlowManagerBean; the value 122 here must equal the one given to postInvoke
			// below so both calls refer to the same method.
			com.ibm.bpe.framework.BusinessFlowManagerBean activatedBean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container
					.preInvoke(this, 122, s, callbackArgs);
			_EJS_result = activatedBean.getInputVariableNames(ssid);
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			// Each checked exception is recorded on s and then rethrown unchanged, so the caller
			// can catch the exact declared type.
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongKindException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongTypeException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			// This branch records the exception on s but has no throw of its own, so what the
			// caller then sees depends on setUncheckedException and on the postInvoke in the
			// finally block.
			s.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			// Catches whatever the earlier clauses did not, such as a NullPointerException or an
			// Error from the bean; it is recorded on s and wrapped in a RemoteException whose
			// cause is the original, so the caller only ever gets a declared exception type from
			// this branch.
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				// Runs on the success path and on every exception path, after the catch clauses
				// have recorded any failure on s.
				container.postInvoke(this, 122, s);
			} finally {
				// The nested finally returns s to the container even when postInvoke itself
				// throws, so s is handed back on every path.
				container.putEJSDeployedSupport(s);
			}
		}
		// _EJS_result is assigned only when the bean call returns normally; if control gets here
		// by another path it is still null.
		return _EJS_result;
	}

	// Overload taking an AIID, forwarded under the int 123; unlike the String overload it neither
	// declares nor catches IdWrongTypeException.
	public List getOutputVariableNames(AIID procReturn)
			throws EngineNotAuthorizedException, EngineWrongKindException,
			IdWrongFormatException, ObjectDoesNotExistException,
			UnexpectedFailureException, java.rmi.RemoteException,
			javax.ejb.EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] callbackArgs = null;
		List _EJS_result = null;
		try {
			// As in every method here, the array slot order follows the parameter order, so
			// procReturn sits at index 0.
			if (container.doesJaccNeedsEJBArguments(this)) {
				callbackArgs = new Object[1];
				callbackArgs[0] = procReturn;
			}
			com.ibm.bpe.framework.BusinessFlowManagerBean activatedBean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container
					.preInvoke(this, 123, s, callbackArgs);
			// Java selects the bean's AIID overload from the static type of procReturn, so this
			// call never reaches the String overload.
			_EJS_result = activatedBean.getOutputVariableNames(procReturn);
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongKindException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				// Uses 123, the same value given to preInvoke above; changing one without the
				// other would make the pair refer to different methods.
				container.postInvoke(this, 123, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	// String overload forwarded under the int 124; it adds IdWrongTypeException, which the AIID
	// overload does not declare.
	public List getOutputVariableNames(java.lang.String procName)
			throws EngineNotAuthorizedException, EngineWrongKindException,
			IdWrongFormatException, IdWrongTypeException,
			ObjectDoesNotExistException, UnexpectedFailureException,
			java.rmi.RemoteException, javax.ejb.EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] callbackArgs = null;
		List _EJS_result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				callbackArgs = new Object[1];
				callbackArgs[0] = procName;
			}
			com.ibm.bpe.framework.BusinessFlowManagerBean activatedBean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container
					.preInvoke(this, 124, s, callbackArgs);
			// procName is passed through unchanged; any check of its format happens inside the
			// bean.
			_EJS_result = activatedBean.getOutputVariableNames(procName);
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongKindException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongTypeException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 124, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	// Forwards a PTID under the int 125; its declared checked exceptions include ProcessException,
	// which the variable-name methods above do not declare.
	public List getQueryProperties(PTID ptid)
			throws EngineNotAuthorizedException,
			ObjectDoesNotExistException, ProcessException,
			UnexpectedFailureException, java.rmi.RemoteException,
			javax.ejb.EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] callbackArgs = null;
		List _EJS_result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				callbackArgs = new Object[1];
				callbackArgs[0] = ptid;
			}
			com.ibm.bpe.framework.BusinessFlowManagerBean activatedBean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container
					.preInvoke(this, 125, s, callbackArgs);
			_EJS_result = activatedBean.getQueryProperties(ptid);
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ProcessException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				// Pairs with the 125 given to preInvoke; the finally order is the same as in the
				// other methods, postInvoke first and then the return of s.
				container.postInvoke(this, 125, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	// String overload forwarded under the int 126; it adds EngineParameterNullException, which the
	// PTID overload does not declare.
	public List getQueryProperties(java.lang.String ptid)
			throws EngineNotAuthorizedException, EngineParameterNullException,
			ObjectDoesNotExistException, ProcessException,
			UnexpectedFailureException, java.rmi.RemoteException,
			javax.ejb.EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] callbackArgs = null;
		List _EJS_result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				callbackArgs = new Object[1];
				callbackArgs[0] = ptid;
			}
			com.ibm.bpe.framework.BusinessFlowManagerBean activatedBean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container
					.preInvoke(this, 126, s, callbackArgs);
			_EJS_result = activatedBean.getQueryProperties(ptid);
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineParameterNullException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ProcessException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 126, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	// Forwards an AIID under the int 127; this and the String overload below also declare
	// EngineWrongStateException.
	public List getVariableNames(AIID aiid)
			throws EngineNotAuthorizedException, EngineWrongKindException,
			EngineWrongStateException, IdWrongFormatException,
			ObjectDoesNotExistException, UnexpectedFailureException,
			java.rmi.RemoteException, javax.ejb.EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] callbackArgs = null;
		List _EJS_result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				callbackArgs = new Object[1];
				callbackArgs[0] = aiid;
			}
			com.ibm.bpe.framework.BusinessFlowManagerBean activatedBean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container
					.preInvoke(this, 127, s, callbackArgs);
			_EJS_result = activatedBean.getVariableNames(aiid);
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongKindException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongStateException ex) {
			// EngineWrongStateException is handled exactly like the other checked exceptions:
			// recorded on s, then rethrown unchanged.
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 127, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	// EHTID overload forwarded under the int 128; it declares the shortest list of checked
	// exceptions of the three getVariableNames overloads, and the catch list matches it.
	public List getVariableNames(EHTID ehtid)
			throws EngineNotAuthorizedException, IdWrongFormatException,
			ObjectDoesNotExistException, UnexpectedFailureException,
			java.rmi.RemoteException, javax.ejb.EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] callbackArgs = null;
		List _EJS_result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				callbackArgs = new Object[1];
				callbackArgs[0] = ehtid;
			}
			com.ibm.bpe.framework.BusinessFlowManagerBean activatedBean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container
					.preInvoke(this, 128, s, callbackArgs);
			// The bean overload is chosen by the static type EHTID, so no String or AIID overload
			// is involved.
			_EJS_result = activatedBean.getVariableNames(ehtid);
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 128, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	// String overload forwarded under the int 129; it declares the widest set of checked
	// exceptions of the getVariableNames overloads, including both EngineWrongStateException and
	// IdWrongTypeException.
	public List getVariableNames(java.lang.String idOfStartingActivity)
			throws EngineNotAuthorizedException, EngineWrongKindException,
			EngineWrongStateException, IdWrongFormatException,
			IdWrongTypeException, ObjectDoesNotExistException,
			UnexpectedFailureException, java.rmi.RemoteException,
			javax.ejb.EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] callbackArgs = null;
		List _EJS_result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				callbackArgs = new Object[1];
				callbackArgs[0] = idOfStartingActivity;
			}
			com.ibm.bpe.framework.BusinessFlowManagerBean activatedBean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container
					.preInvoke(this, 129, s, callbackArgs);
			// The result goes into _EJS_result only when this call returns normally; the finally
			// block still runs either way.
			_EJS_result = activatedBean.getVariableNames(idOfStartingActivity);
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongKindException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongStateException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongTypeException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 129, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	// Forwards seven arguments under the int 130 and returns nothing, so there is no result
	// variable; its catch list mirrors the long throws clause one entry per type.
	public void callServiceWithReplyContext(VTID vtid, ATID atid,
			java.lang.String ssid, ClientObjectWrapper returnCorrel, ReplyContextWrapper context, int maxSpecifiedId, java.lang.String processTemplateName)
			throws CreateFailedException,
			EngineAdministratorCannotBeResolvedException,
			EngineCannotCreateWorkItemException,
			EngineCannotInitializeVariableException,
			EngineCannotOpenCompensationSphereException,
			EngineCannotUnwrapReplyContextException,
			EngineNotAuthorizedException, EngineProcessInstanceNameNotUniqueException,
			EngineProcessModelDoesNotExistException,
			EngineProcessModelStoppedException,
			EngineWrongMessageTypeException, FaultReplyException,
			IdWrongFormatException, InvalidLengthException,
			MissingPartsException, ProcessException,
			ProcessInstanceNotUniqueException, SendReplyErrorException,
			ServiceNotUniqueException, UnexpectedFailureException,
			java.rmi.RemoteException, javax.ejb.EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] callbackArgs = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Seven slots, one per parameter, filled in parameter order; the container sees
				// exactly the values passed to the bean.
				callbackArgs = new Object[7];
				callbackArgs[0] = vtid;
				callbackArgs[1] = atid;
				callbackArgs[2] = ssid;
				callbackArgs[3] = returnCorrel;
				callbackArgs[4] = context;
				// The int has to be boxed to fit in the Object array; the bean itself still
				// receives the primitive maxSpecifiedId.
				callbackArgs[5] = new Integer(maxSpecifiedId);
				callbackArgs[6] = processTemplateName;
			}
			com.ibm.bpe.framework.BusinessFlowManagerBean activatedBean = (com.ibm.bpe.framework.BusinessFlowManagerBean) container
					.preInvoke(this, 130, s, callbackArgs);
			// The bean call returns nothing, so when it completes the method ends after the
			// finally block without any value to hand back.
			activatedBean.callServiceWithReplyContext(vtid, atid, ssid,
					returnCorrel, context, maxSpecifiedId, processTemplateName);
		} catch (com.ibm.bpe.api.CreateFailedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineCannotInitializeVariableException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineCannotUnwrapReplyContextException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.FaultReplyException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.InvalidLengthException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.MissingPartsException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.SendReplyErrorException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ServiceNotUniqueException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ProcessException ex) {
			// ProcessException comes after every more specific API exception in this method, for
			// the same catch-ordering rule as in getQueryProperties.
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			// Any unlisted Throwable leaves this method only as a RemoteException carrying the
			// original as its cause.
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				// Uses 130, matching the value given to preInvoke for this method.
				container.postInvoke(this, 130, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

}
