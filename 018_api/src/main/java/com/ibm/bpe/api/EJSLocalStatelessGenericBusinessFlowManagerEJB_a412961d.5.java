/*
 * Passes each call on the LocalBusinessFlowManager local interface through to a
 * BusinessFlowManagerBean instance that the inherited container field supplies, and wraps that
 * call in the container's invocation steps. Every method runs the same sequence. It borrows an
 * EJSDeployedSupport, packs its parameters into an Object array only when the container asks for
 * them, and calls preInvoke with a method number to get the bean. It then calls the bean method of
 * the same name, records any exception on the support object, calls postInvoke with the same
 * number and hands the support object back. No method shares state with another; only the
 * container is common to all.
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSDeployedSupport;

// Bean = BusinessFlowManagerBean
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
				extends
				com.ibm.ejs.container.EJSLocalWrapper
				implements
				com.ibm.bpe.api.LocalBusinessFlowManager {

	// Methods

	public com.ibm.bpe.api.ClientObjectWrapper getOutputMessage(
					String instanceId) throws com.ibm.bpe.api.DataHandlingException,
					com.ibm.bpe.api.EngineNotAuthorizedException,
					com.ibm.bpe.api.EngineWrongKindException,
					com.ibm.bpe.api.EngineWrongStateException,
					com.ibm.bpe.api.IdWrongFormatException,
					com.ibm.bpe.api.IdWrongTypeException,
					com.ibm.bpe.api.ObjectDoesNotExistException,
					com.ibm.bpe.api.UnexpectedFailureException,
					javax.ejb.EJBException {
		// Borrowed before the try so that it is in scope in every catch and in the finally. The
		// same s goes to preInvoke, to each exception-recording call and to postInvoke, and is
		// returned through putEJSDeployedSupport at the end.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		// Holds the slot of instanceId in args and is assigned only inside the branch that builds
		// args; with a single parameter that slot is 0.
		int ind_instanceId;

		// Stays null unless the container asks for the arguments, so preInvoke receives either
		// null or the packed array.
		Object[] args = null;
		// Starts null and is replaced only when the bean call returns. If control leaves through
		// an unchecked-failure catch without a throw, this null is what the method returns.
		com.ibm.bpe.api.ClientObjectWrapper ___result = null;
		try {
			// The argument array is allocated per call, and only when this check is true. For
			// example, with the check false, preInvoke is called with args still null.
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				ind_instanceId = 0;
				args[ind_instanceId] = instanceId;
			}

			// preInvoke returns the object to invoke, which is cast to BusinessFlowManagerBean.
			// The number 41 must match the one given to postInvoke below, and each method here
			// uses its own number, from 41 through 49. The (String) cast on a value already typed
			// String changes nothing.
			___result = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container
							.preInvoke(this, 41, s, args)).getOutputMessage(
							(String) instanceId);
		} catch (com.ibm.bpe.api.DataHandlingException ex) {
			// Each declared checked exception is first recorded on s and then rethrown as the same
			// object, so s carries the outcome into postInvoke in the finally block while the
			// caller still receives the exact declared type.
			s.setCheckedException(ex);
			throw ex;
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
		} catch (javax.ejb.EJBException ex) {

			// EJBException, RemoteException and every other Throwable are passed to
			// setUncheckedLocalException rather than rethrown in these catches. If that call
			// returns normally, execution continues past the finally to the return.
			s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {

			// Throwable below would also catch a RemoteException; listing it on its own gives it
			// the same handling.
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {

			s.setUncheckedLocalException(ex);
		} finally {
			try {
				// Runs whether the bean call returned, threw a checked exception or failed in some
				// other way, always with the number used in preInvoke.
				container.postInvoke(this, 41, s);
			} catch (java.rmi.RemoteException ex) {

				// A RemoteException from postInvoke is recorded on s in the same way as an
				// unchecked failure from the bean call.
				s.setUncheckedLocalException(ex);
			} finally {
				// Placed in an inner finally so that s goes back to the container even when
				// postInvoke throws; nothing after this line touches s again.
				container.putEJSDeployedSupport(s);
			}
		}
		// Reached after a normal bean return, or after an unchecked failure whose recording did
		// not throw.
		return ___result;
	}

	/**
	 * Overload keyed by an AIID, paired with method number 42. It packs two slots, aiid at 0 and
	 * variableName at 1, and delegates to the bean's getVariable(AIID, String).
	 */
	public com.ibm.bpe.api.ClientObjectWrapper getVariable(
					com.ibm.bpe.api.AIID aiid, String variableName) throws com.ibm.bpe.api.EngineNotAuthorizedException,
					com.ibm.bpe.api.EngineParameterNullException,
					com.ibm.bpe.api.EngineVariableDoesNotExistException,
					com.ibm.bpe.api.EngineWrongKindException,
					com.ibm.bpe.api.EngineWrongStateException,
					com.ibm.bpe.api.IdWrongFormatException,
					com.ibm.bpe.api.ObjectDoesNotExistException,
					com.ibm.bpe.api.UnexpectedFailureException,
					javax.ejb.EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		int ind_aiid;
		int ind_variableName;

		Object[] args = null;
		com.ibm.bpe.api.ClientObjectWrapper ___result = null;
		try {
			// Same conditional packing as above; when the check is false, ind_aiid and
			// ind_variableName stay unassigned and are never read.
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				ind_aiid = 0;
				args[ind_aiid] = aiid;
				ind_variableName = 1;
				args[ind_variableName] = variableName;
			}

			// Both casts restate the declared parameter types, so overload resolution on the bean
			// picks the AIID version.
			___result = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container
							.preInvoke(this, 42, s, args)).getVariable(
							(com.ibm.bpe.api.AIID) aiid,
							(String) variableName);
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineParameterNullException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineVariableDoesNotExistException ex) {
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
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (javax.ejb.EJBException ex) {

			s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {

			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {

			s.setUncheckedLocalException(ex);
		} finally {
			try {
				// Must stay 42 to pair with the preInvoke call of this method.
				container.postInvoke(this, 42, s);
			} catch (java.rmi.RemoteException ex) {

				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return ___result;
	}

	/**
	 * Overload keyed by a PIID, paired with method number 43. Its declared exceptions omit
	 * EngineWrongKindException and EngineWrongStateException, so its catch list has six checked
	 * entries instead of eight.
	 */
	public com.ibm.bpe.api.ClientObjectWrapper getVariable(
					com.ibm.bpe.api.PIID piid, String variableName) throws com.ibm.bpe.api.EngineNotAuthorizedException,
					com.ibm.bpe.api.EngineParameterNullException,
					com.ibm.bpe.api.EngineVariableDoesNotExistException,
					com.ibm.bpe.api.IdWrongFormatException,
					com.ibm.bpe.api.ObjectDoesNotExistException,
					com.ibm.bpe.api.UnexpectedFailureException,
					javax.ejb.EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		int ind_piid;
		int ind_variableName;

		Object[] args = null;
		com.ibm.bpe.api.ClientObjectWrapper ___result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				ind_piid = 0;
				args[ind_piid] = piid;
				ind_variableName = 1;
				args[ind_variableName] = variableName;
			}

			// The PIID cast makes the bean's getVariable(PIID, String) the target, not the AIID or
			// String overload.
			___result = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container
							.preInvoke(this, 43, s, args)).getVariable(
							(com.ibm.bpe.api.PIID) piid, (String) variableName);
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineParameterNullException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineVariableDoesNotExistException ex) {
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
		} catch (javax.ejb.EJBException ex) {

			s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {

			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {

			s.setUncheckedLocalException(ex);
		} finally {
			try {
				// Uses 43, the number given to preInvoke in this method.
				container.postInvoke(this, 43, s);
			} catch (java.rmi.RemoteException ex) {

				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return ___result;
	}

	/**
	 * Overload keyed by a plain String id, paired with method number 44. It is the only
	 * getVariable variant that declares IdWrongTypeException, and that exception is caught and
	 * rethrown like the others.
	 */
	public com.ibm.bpe.api.ClientObjectWrapper getVariable(String id,
					String variableName) throws com.ibm.bpe.api.EngineNotAuthorizedException,
					com.ibm.bpe.api.EngineParameterNullException,
					com.ibm.bpe.api.EngineVariableDoesNotExistException,
					com.ibm.bpe.api.EngineWrongKindException,
					com.ibm.bpe.api.EngineWrongStateException,
					com.ibm.bpe.api.IdWrongFormatException,
					com.ibm.bpe.api.IdWrongTypeException,
					com.ibm.bpe.api.ObjectDoesNotExistException,
					com.ibm.bpe.api.UnexpectedFailureException,
					javax.ejb.EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		int ind_id;
		int ind_variableName;

		Object[] args = null;
		com.ibm.bpe.api.ClientObjectWrapper ___result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				ind_id = 0;
				args[ind_id] = id;
				ind_variableName = 1;
				args[ind_variableName] = variableName;
			}

			// Both arguments are Strings, so this resolves to the bean's getVariable(String,
			// String).
			___result = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container
							.preInvoke(this, 44, s, args)).getVariable(
							(String) id, (String) variableName);
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineParameterNullException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineVariableDoesNotExistException ex) {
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
		} catch (javax.ejb.EJBException ex) {

			s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {

			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {

			s.setUncheckedLocalException(ex);
		} finally {
			try {
				// Uses 44, matching this method's preInvoke.
				container.postInvoke(this, 44, s);
			} catch (java.rmi.RemoteException ex) {

				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return ___result;
	}

	/**
	 * Takes an AIID and a ClientObjectWrapper, paired with method number 45. It returns whatever
	 * CompleteAndClaimSuccessorResult the bean produces, or null when an unchecked failure is
	 * recorded without a throw.
	 */
	public com.ibm.bpe.api.CompleteAndClaimSuccessorResult completeAndClaimSuccessor(
					com.ibm.bpe.api.AIID aiidToComplete,
					com.ibm.bpe.api.ClientObjectWrapper outputMessage)
					throws com.ibm.bpe.api.ApplicationVetoException,
					com.ibm.bpe.api.EngineNotAuthorizedException,
					com.ibm.bpe.api.EngineParameterNullException,
					com.ibm.bpe.api.EngineWrongKindException,
					com.ibm.bpe.api.EngineWrongMessageTypeException,
					com.ibm.bpe.api.EngineWrongStateException,
					com.ibm.bpe.api.IdWrongFormatException,
					com.ibm.bpe.api.ObjectDoesNotExistException,
					com.ibm.bpe.api.DataHandlingException,
					com.ibm.bpe.api.UnexpectedFailureException,
					javax.ejb.EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		int ind_aiidToComplete;
		int ind_outputMessage;

		Object[] args = null;
		com.ibm.bpe.api.CompleteAndClaimSuccessorResult ___result = null;
		try {
			// Packs two slots, aiidToComplete at 0 and outputMessage at 1, in the order of the
			// parameters.
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				ind_aiidToComplete = 0;
				args[ind_aiidToComplete] = aiidToComplete;
				ind_outputMessage = 1;
				args[ind_outputMessage] = outputMessage;
			}

			// The casts select the bean's completeAndClaimSuccessor(AIID, ClientObjectWrapper)
			// overload.
			___result = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container
							.preInvoke(this, 45, s, args))
							.completeAndClaimSuccessor(
											(com.ibm.bpe.api.AIID) aiidToComplete,
											(com.ibm.bpe.api.ClientObjectWrapper) outputMessage);
		} catch (com.ibm.bpe.api.ApplicationVetoException ex) {
			// ApplicationVetoException and EngineWrongMessageTypeException appear only in the two
			// completeAndClaimSuccessor methods; they are recorded and rethrown like every other
			// checked exception.
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineParameterNullException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongKindException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongStateException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.DataHandlingException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (javax.ejb.EJBException ex) {

			s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {

			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {

			s.setUncheckedLocalException(ex);
		} finally {
			try {
				// Uses 45, the same number as this method's preInvoke.
				container.postInvoke(this, 45, s);
			} catch (java.rmi.RemoteException ex) {

				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return ___result;
	}

	/**
	 * String-keyed variant of the same operation, paired with method number 46. Unlike the AIID
	 * variant, it also declares and rethrows IdWrongTypeException.
	 */
	public com.ibm.bpe.api.CompleteAndClaimSuccessorResult completeAndClaimSuccessor(
					String workItemId,
					com.ibm.bpe.api.ClientObjectWrapper outputMessage)
					throws com.ibm.bpe.api.ApplicationVetoException,
					com.ibm.bpe.api.EngineNotAuthorizedException,
					com.ibm.bpe.api.EngineParameterNullException,
					com.ibm.bpe.api.EngineWrongKindException,
					com.ibm.bpe.api.EngineWrongMessageTypeException,
					com.ibm.bpe.api.EngineWrongStateException,
					com.ibm.bpe.api.IdWrongFormatException,
					com.ibm.bpe.api.IdWrongTypeException,
					com.ibm.bpe.api.ObjectDoesNotExistException,
					com.ibm.bpe.api.DataHandlingException,
					com.ibm.bpe.api.UnexpectedFailureException,
					javax.ejb.EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		int ind_workItemId;
		int ind_outputMessage;

		Object[] args = null;
		com.ibm.bpe.api.CompleteAndClaimSuccessorResult ___result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				ind_workItemId = 0;
				args[ind_workItemId] = workItemId;
				ind_outputMessage = 1;
				args[ind_outputMessage] = outputMessage;
			}

			// The String cast on workItemId selects the bean's String overload rather than the
			// AIID one.
			___result = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container
							.preInvoke(this, 46, s, args))
							.completeAndClaimSuccessor(
											(String) workItemId,
											(com.ibm.bpe.api.ClientObjectWrapper) outputMessage);
		} catch (com.ibm.bpe.api.ApplicationVetoException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineParameterNullException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongKindException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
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
		} catch (com.ibm.bpe.api.DataHandlingException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (javax.ejb.EJBException ex) {

			s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {

			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {

			s.setUncheckedLocalException(ex);
		} finally {
			try {
				// Uses 46, the number given to preInvoke in this method.
				container.postInvoke(this, 46, s);
			} catch (java.rmi.RemoteException ex) {

				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return ___result;
	}

	/**
	 * One of three getClientUISettings overloads, each taking a single id and paired with a
	 * consecutive method number: AIID 47, PIID 48, PTID 49.
	 */
	public com.ibm.bpe.api.CustomClientSettings getClientUISettings(
					com.ibm.bpe.api.AIID activityServiceTemplateId)
					throws com.ibm.bpe.api.EngineNotAuthorizedException,
					com.ibm.bpe.api.EngineWrongKindException,
					com.ibm.bpe.api.IdWrongFormatException,
					com.ibm.bpe.api.ObjectDoesNotExistException,
					com.ibm.bpe.api.ServiceNotUniqueException,
					com.ibm.bpe.api.UnexpectedFailureException,
					javax.ejb.EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		int ind_activityServiceTemplateId;

		Object[] args = null;
		com.ibm.bpe.api.CustomClientSettings ___result = null;
		try {
			// A single parameter, so the array has length 1 and activityServiceTemplateId goes in
			// slot 0.
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				ind_activityServiceTemplateId = 0;
				args[ind_activityServiceTemplateId] = activityServiceTemplateId;
			}

			// The AIID cast selects the bean's getClientUISettings(AIID).
			___result = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container
							.preInvoke(this, 47, s, args)).getClientUISettings((com.ibm.bpe.api.AIID) activityServiceTemplateId);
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
		} catch (com.ibm.bpe.api.ServiceNotUniqueException ex) {
			// ServiceNotUniqueException is declared only by this AIID overload, so its PIID and
			// PTID siblings have no such catch.
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (javax.ejb.EJBException ex) {

			s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {

			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {

			s.setUncheckedLocalException(ex);
		} finally {
			try {
				// Uses 47, matching this method's preInvoke.
				container.postInvoke(this, 47, s);
			} catch (java.rmi.RemoteException ex) {

				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return ___result;
	}

	/**
	 * PIID overload, paired with method number 48. It declares five checked exceptions and
	 * rethrows each after recording it on s.
	 */
	public com.ibm.bpe.api.CustomClientSettings getClientUISettings(
					com.ibm.bpe.api.PIID piid)
					throws com.ibm.bpe.api.EngineNotAuthorizedException,
					com.ibm.bpe.api.EngineWrongKindException,
					com.ibm.bpe.api.IdWrongFormatException,
					com.ibm.bpe.api.ObjectDoesNotExistException,
					com.ibm.bpe.api.UnexpectedFailureException,
					javax.ejb.EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		int ind_piid;

		Object[] args = null;
		com.ibm.bpe.api.CustomClientSettings ___result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				ind_piid = 0;
				args[ind_piid] = piid;
			}

			// The PIID cast selects the bean's getClientUISettings(PIID).
			___result = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container
							.preInvoke(this, 48, s, args))
							.getClientUISettings((com.ibm.bpe.api.PIID) piid);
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
		} catch (javax.ejb.EJBException ex) {

			s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {

			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {

			s.setUncheckedLocalException(ex);
		} finally {
			try {
				// Uses 48, matching this method's preInvoke.
				container.postInvoke(this, 48, s);
			} catch (java.rmi.RemoteException ex) {

				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return ___result;
	}

	/**
	 * PTID overload, paired with method number 49, the highest number in this class.
	 */
	public com.ibm.bpe.api.CustomClientSettings getClientUISettings(
					com.ibm.bpe.api.PTID ptid)
					throws com.ibm.bpe.api.EngineNotAuthorizedException,
					com.ibm.bpe.api.EngineWrongKindException,
					com.ibm.bpe.api.IdWrongFormatException,
					com.ibm.bpe.api.ObjectDoesNotExistException,
					com.ibm.bpe.api.UnexpectedFailureException,
					javax.ejb.EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		int ind_ptid;

		Object[] args = null;
		com.ibm.bpe.api.CustomClientSettings ___result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[1];
				ind_ptid = 0;
				args[ind_ptid] = ptid;
			}

			// The PTID cast selects the bean's getClientUISettings(PTID).
			___result = ((com.ibm.bpe.framework.BusinessFlowManagerBean) container
							.preInvoke(this, 49, s, args))
							.getClientUISettings((com.ibm.bpe.api.PTID) ptid);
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
		} catch (javax.ejb.EJBException ex) {

			s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {

			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {

			s.setUncheckedLocalException(ex);
		} finally {
			try {
				// Uses 49, matching this method's preInvoke; a mismatch here would pair the
				// postInvoke with a different method than the preInvoke.
				container.postInvoke(this, 49, s);
			} catch (java.rmi.RemoteException ex) {

				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		// As in every method here, this is the bean's result, or null when an unchecked failure
		// was recorded without a throw.
		return ___result;
	}
}
