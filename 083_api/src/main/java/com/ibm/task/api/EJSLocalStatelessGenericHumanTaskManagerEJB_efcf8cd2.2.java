/*
 * Passes each call from a local client on to the human task manager bean, wrapped in the
 * container's invocation protocol. Each method gets a per-call EJSDeployedSupport from the
 * container and builds an argument array only when JACC asks for one. It then calls preInvoke with
 * a method number to obtain the bean instance and forwards the call. Last, it always calls
 * postInvoke with the same number and hands the support object back. Checked exceptions declared
 * by the interface are recorded and rethrown, while every other Throwable goes to
 * setUncheckedLocalException. The methods share no state of their own, only the inherited
 * container field.
 */
package com.ibm.task.api;
import com.ibm.bpe.api.PIID;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Implements LocalHumanTaskManager purely by delegation: it declares no fields and reaches the
 * bean only through the inherited container, so every business method follows the same sequence of
 * get support, preInvoke, bean call, postInvoke, put support. Each method passes its own number,
 * and the same number must go to both preInvoke and postInvoke of one call; the numbers 12 through
 * 21 are used here, one per method.
 */
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSLocalWrapper
		implements LocalHumanTaskManager {

	/**
	 * Forwards the work item id and data to the bean's callTask under method number 19 and returns
	 * the bean's ClientObjectWrapper; if control reaches the return without the bean call
	 * completing, the result is null.
	 */
	public ClientObjectWrapper callTask(TKIID __int_workItemID,
			ClientObjectWrapper __int_worklData)
					throws AdministratorCannotBeResolvedException, ApplicationVetoException,
					CannotCreateWorkItemException, FaultReplyException, IdWrongFormatException,
					InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException,
					SCAServiceAccessFailureException, SCAServiceResultErrorException, WrongKindException,
					WrongMessageTypeException, WrongStateException, UnexpectedFailureException, EJBException {

		// Start of method wide variable definitions
		EJSDeployedSupport ejbMethodSupport = container.getEJSDeployedSupport(this);
		// Stays null unless JACC asks for the arguments, in which case preInvoke receives null and
		// no array is allocated.
		Object[] argValues = null;
		// End of method wide variable definitions

		ClientObjectWrapper ejbRc = null;
		// The support object is fetched before this try so the finally below always has it to pass
		// to postInvoke and putEJSDeployedSupport; if fetching it fails, no invocation was started
		// and nothing needs handing back.
		try {

			// The container decides on each call whether JACC authorization needs the actual
			// argument values; the array mirrors the parameter order, with workItemID at index 0
			// and the data at index 1.
			if (container.doesJaccNeedsEJBArguments(this)) {
				argValues = new Object[2];
				argValues[0] = __int_workItemID;
				argValues[1] = __int_worklData;
			}

			// preInvoke receives method number 19 and the optional argument array, and returns the
			// bean instance to call. The cast goes through Object so it compiles whatever type
			// preInvoke declares; if the instance is not a HumanTaskManagerBean, the resulting
			// ClassCastException lands in the Throwable branch.
			ejbRc = ((HumanTaskManagerBean) (Object) container.preInvoke(this, 19, ejbMethodSupport, argValues))
					.callTask(__int_workItemID, __int_worklData);
		} catch (AdministratorCannotBeResolvedException th) {
			// Each declared checked exception is first recorded on the support object, so
			// postInvoke in the finally can see how the call ended, and is then rethrown unchanged
			// to the caller.
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (ApplicationVetoException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (CannotCreateWorkItemException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (FaultReplyException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (IdWrongFormatException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (InvalidLengthException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (NotAuthorizedException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (ObjectDoesNotExistException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (SCAServiceAccessFailureException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (SCAServiceResultErrorException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (WrongKindException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (WrongMessageTypeException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (WrongStateException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (UnexpectedFailureException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (EJBException th) {
			// This branch, the RemoteException branch and the Throwable branch pass the throwable
			// to setUncheckedLocalException and have no throw of their own, so what reaches the
			// caller depends on that call and on postInvoke.
			ejbMethodSupport.setUncheckedLocalException(th);
		} catch (RemoteException th) {
			// RemoteException is checked, so it needs a branch because the try body can throw it;
			// it is handled as an unchecked local failure, not rethrown as declared.
			ejbMethodSupport.setUncheckedLocalException(th);
		} catch (Throwable th) {
			// The specific branches must come before this one, since Java rejects a catch for a
			// subclass placed after its superclass; runtime exceptions and errors from preInvoke
			// or the bean end up here.
			ejbMethodSupport.setUncheckedLocalException(th);
		} finally {
			// Runs after any exception has already been recorded on the support object, so
			// postInvoke closes the invocation with full knowledge of its outcome.
			try {
				// Must use 19, the number given to preInvoke above, so the container closes the
				// same invocation it opened.
				container.postInvoke(this, 19, ejbMethodSupport);
			} catch (RemoteException th) {
				ejbMethodSupport.setUncheckedLocalException(th);
			} finally {
				// The inner finally hands the support object back even when postInvoke throws
				// something other than RemoteException, so it is returned exactly once per call.
				container.putEJSDeployedSupport(ejbMethodSupport);
			}
		}
		// Reached only when nothing propagated; ejbRc then holds the bean's result, or null if the
		// bean call never completed.
		return ejbRc;
	}

	/**
	 * String form of callTask under method number 20; it follows the same flow as the TKIID form
	 * and also declares and rethrows IdWrongTypeException, which the TKIID form does not.
	 */
	public ClientObjectWrapper callTask(String __int_workItemID,
			ClientObjectWrapper __int_worklData)
					throws AdministratorCannotBeResolvedException, ApplicationVetoException,
					CannotCreateWorkItemException, FaultReplyException, IdWrongFormatException,
					IdWrongTypeException, InvalidLengthException, NotAuthorizedException,
					ObjectDoesNotExistException, SCAServiceAccessFailureException,
					SCAServiceResultErrorException, WrongKindException, WrongMessageTypeException,
					WrongStateException, UnexpectedFailureException, EJBException {

		// Start of method wide variable definitions
		EJSDeployedSupport ejbMethodSupport = container.getEJSDeployedSupport(this);
		// Built below only on demand, as in every method here.
		Object[] argValues = null;
		// End of method wide variable definitions

		ClientObjectWrapper ejbRc = null;
		try {

			// The String id goes into the JACC array exactly as received at index 0; this wrapper
			// does no parsing of it, so IdWrongFormatException and IdWrongTypeException can only
			// come from preInvoke or the bean call.
			if (container.doesJaccNeedsEJBArguments(this)) {
				argValues = new Object[2];
				argValues[0] = __int_workItemID;
				argValues[1] = __int_worklData;
			}

			// Method number 20 tells this overload apart from the TKIID callTask, which uses 19;
			// the postInvoke in the finally below must also use 20.
			ejbRc = ((HumanTaskManagerBean) (Object) container.preInvoke(this, 20, ejbMethodSupport, argValues))
					.callTask(__int_workItemID, __int_worklData);
		} catch (AdministratorCannotBeResolvedException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (ApplicationVetoException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (CannotCreateWorkItemException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (FaultReplyException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (IdWrongFormatException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (IdWrongTypeException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (InvalidLengthException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (NotAuthorizedException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (ObjectDoesNotExistException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (SCAServiceAccessFailureException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (SCAServiceResultErrorException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (WrongKindException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (WrongMessageTypeException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (WrongStateException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (UnexpectedFailureException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (EJBException th) {
			ejbMethodSupport.setUncheckedLocalException(th);
		} catch (RemoteException th) {
			ejbMethodSupport.setUncheckedLocalException(th);
		} catch (Throwable th) {
			ejbMethodSupport.setUncheckedLocalException(th);
		} finally {
			try {
				// Paired with the preInvoke call that used 20.
				container.postInvoke(this, 20, ejbMethodSupport);
			} catch (RemoteException th) {
				ejbMethodSupport.setUncheckedLocalException(th);
			} finally {
				container.putEJSDeployedSupport(ejbMethodSupport);
			}
		}
		return ejbRc;
	}

	/**
	 * Forwards a single work item id to the bean's claim under method number 21; its checked
	 * exceptions are a subset of callTask's, without the administrator, fault reply, length,
	 * message type and SCA failures.
	 */
	public ClientObjectWrapper claim(TKIID __int_workItemID)
			throws ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException,
			NotAuthorizedException, ObjectDoesNotExistException, WrongKindException,
			WrongStateException, UnexpectedFailureException, EJBException {

		// Start of method wide variable definitions
		EJSDeployedSupport ejbMethodSupport = container.getEJSDeployedSupport(this);
		Object[] argValues = null;
		// End of method wide variable definitions

		ClientObjectWrapper ejbRc = null;
		try {

			// With one parameter the JACC array has length 1 and holds only the work item id.
			if (container.doesJaccNeedsEJBArguments(this)) {
				argValues = new Object[1];
				argValues[0] = __int_workItemID;
			}

			// If preInvoke throws, the bean's claim never runs and ejbRc stays null, yet the
			// finally still calls postInvoke with 21 and hands back the support object.
			ejbRc = ((HumanTaskManagerBean) (Object) container.preInvoke(this, 21, ejbMethodSupport, argValues))
					.claim(__int_workItemID);
		} catch (ApplicationVetoException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (CannotCreateWorkItemException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (IdWrongFormatException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (NotAuthorizedException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (ObjectDoesNotExistException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (WrongKindException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (WrongStateException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (UnexpectedFailureException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (EJBException th) {
			ejbMethodSupport.setUncheckedLocalException(th);
		} catch (RemoteException th) {
			ejbMethodSupport.setUncheckedLocalException(th);
		} catch (Throwable th) {
			ejbMethodSupport.setUncheckedLocalException(th);
		} finally {
			try {
				container.postInvoke(this, 21, ejbMethodSupport);
			} catch (RemoteException th) {
				ejbMethodSupport.setUncheckedLocalException(th);
			} finally {
				container.putEJSDeployedSupport(ejbMethodSupport);
			}
		}
		// The bean's ClientObjectWrapper is returned without being inspected.
		return ejbRc;
	}

	/**
	 * Looks up a PIID for a work item id under method number 12; only four checked exceptions are
	 * declared, each recorded and rethrown, and every other failure takes the unchecked path.
	 */
	public PIID getProcessID(TKIID __int_workItemID)
			throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
			UnexpectedFailureException, EJBException { 

		// Start of method wide variable definitions
		EJSDeployedSupport ejbMethodSupport = container.getEJSDeployedSupport(this);
		Object[] argValues = null;
		// End of method wide variable definitions

		PIID ejbRc = null;
		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				argValues = new Object[1];
				argValues[0] = __int_workItemID;
			}

			// Method number 12 here and in the postInvoke below; the String overload that follows
			// uses 13.
			ejbRc = ((HumanTaskManagerBean) (Object) container.preInvoke(this, 12, ejbMethodSupport, argValues))
					.getProcessID(__int_workItemID);
		} catch (IdWrongFormatException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (NotAuthorizedException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (ObjectDoesNotExistException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (UnexpectedFailureException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (EJBException th) {
			ejbMethodSupport.setUncheckedLocalException(th);
		} catch (RemoteException th) {
			ejbMethodSupport.setUncheckedLocalException(th);
		} catch (Throwable th) {
			ejbMethodSupport.setUncheckedLocalException(th);
		} finally {
			try {
				// Closes the invocation opened with 12.
				container.postInvoke(this, 12, ejbMethodSupport);
			} catch (RemoteException th) {
				ejbMethodSupport.setUncheckedLocalException(th);
			} finally {
				container.putEJSDeployedSupport(ejbMethodSupport);
			}
		}
		return ejbRc;
	}

	/**
	 * String overload under method number 13; its parameter is __int_piiId rather than a work item
	 * id, and the value goes unchanged to the bean's getProcessID(String).
	 */
	public PIID getProcessID(String __int_piiId) throws IdWrongFormatException, IdWrongTypeException,
			NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException,
			EJBException { 

		// Start of method wide variable definitions
		EJSDeployedSupport ejbMethodSupport = container.getEJSDeployedSupport(this);
		Object[] argValues = null;
		// End of method wide variable definitions

		PIID ejbRc = null;
		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				argValues = new Object[1];
				argValues[0] = __int_piiId;
			}

			ejbRc = ((HumanTaskManagerBean) (Object) container.preInvoke(this, 13, ejbMethodSupport, argValues))
					.getProcessID(__int_piiId);
		} catch (IdWrongFormatException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (IdWrongTypeException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (NotAuthorizedException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (ObjectDoesNotExistException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (UnexpectedFailureException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (EJBException th) {
			ejbMethodSupport.setUncheckedLocalException(th);
		} catch (RemoteException th) {
			ejbMethodSupport.setUncheckedLocalException(th);
		} catch (Throwable th) {
			ejbMethodSupport.setUncheckedLocalException(th);
		} finally {
			try {
				// Uses 13 to match the preInvoke above.
				container.postInvoke(this, 13, ejbMethodSupport);
			} catch (RemoteException th) {
				ejbMethodSupport.setUncheckedLocalException(th);
			} finally {
				container.putEJSDeployedSupport(ejbMethodSupport);
			}
		}
		return ejbRc;
	}

	/**
	 * Fetches an ApplicationComponent by ACOID under method number 14, with the same four checked
	 * exceptions as getProcessID(TKIID).
	 */
	public ApplicationComponent getApplicationComponent(ACOID __int_acoId)
			throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
			UnexpectedFailureException, EJBException { 

		// Start of method wide variable definitions
		EJSDeployedSupport ejbMethodSupport = container.getEJSDeployedSupport(this);
		Object[] argValues = null;
		// End of method wide variable definitions

		ApplicationComponent ejbRc = null;
		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				argValues = new Object[1];
				argValues[0] = __int_acoId;
			}

			// The single ACOID argument is the only entry placed in the JACC array when one is
			// built.
			ejbRc = ((HumanTaskManagerBean) (Object) container.preInvoke(this, 14, ejbMethodSupport, argValues))
					.getApplicationComponent(__int_acoId);
		} catch (IdWrongFormatException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (NotAuthorizedException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (ObjectDoesNotExistException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (UnexpectedFailureException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (EJBException th) {
			ejbMethodSupport.setUncheckedLocalException(th);
		} catch (RemoteException th) {
			ejbMethodSupport.setUncheckedLocalException(th);
		} catch (Throwable th) {
			ejbMethodSupport.setUncheckedLocalException(th);
		} finally {
			try {
				container.postInvoke(this, 14, ejbMethodSupport);
			} catch (RemoteException th) {
				ejbMethodSupport.setUncheckedLocalException(th);
			} finally {
				container.putEJSDeployedSupport(ejbMethodSupport);
			}
		}
		return ejbRc;
	}

	/**
	 * String form of getApplicationComponent under method number 15; it adds IdWrongTypeException
	 * to the ACOID form's declared exceptions.
	 */
	public ApplicationComponent getApplicationComponent(String __int_acoId)
			throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
			ObjectDoesNotExistException, UnexpectedFailureException, EJBException { 

		// Start of method wide variable definitions
		EJSDeployedSupport ejbMethodSupport = container.getEJSDeployedSupport(this);
		Object[] argValues = null;
		// End of method wide variable definitions

		ApplicationComponent ejbRc = null;
		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				argValues = new Object[1];
				argValues[0] = __int_acoId;
			}

			// Method number 15 both here and in postInvoke below, keeping it apart from the ACOID
			// overload's 14.
			ejbRc = ((HumanTaskManagerBean) (Object) container.preInvoke(this, 15, ejbMethodSupport, argValues))
					.getApplicationComponent(__int_acoId);
		} catch (IdWrongFormatException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (IdWrongTypeException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (NotAuthorizedException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (ObjectDoesNotExistException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (UnexpectedFailureException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (EJBException th) {
			ejbMethodSupport.setUncheckedLocalException(th);
		} catch (RemoteException th) {
			ejbMethodSupport.setUncheckedLocalException(th);
		} catch (Throwable th) {
			ejbMethodSupport.setUncheckedLocalException(th);
		} finally {
			try {
				container.postInvoke(this, 15, ejbMethodSupport);
			} catch (RemoteException th) {
				ejbMethodSupport.setUncheckedLocalException(th);
			} finally {
				container.putEJSDeployedSupport(ejbMethodSupport);
			}
		}
		return ejbRc;
	}

	/**
	 * First of three getBinaryCustomProperty overloads, keyed by ESIID here (method number 16), by
	 * TKIID (17) and by String (18); each takes a property name and declares
	 * ParameterNullException, which is rethrown like any other declared exception.
	 */
	public BinaryCustomProperty getBinaryCustomProperty(ESIID __int_esiId, String __int_name)
			throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
			ParameterNullException, UnexpectedFailureException, EJBException { 

		// Start of method wide variable definitions
		EJSDeployedSupport ejbMethodSupport = container.getEJSDeployedSupport(this);
		Object[] argValues = null;
		// End of method wide variable definitions

		BinaryCustomProperty ejbRc = null;
		try {

			// The id goes at index 0 and the name at index 1, matching the order of the bean
			// call's parameters.
			if (container.doesJaccNeedsEJBArguments(this)) {
				argValues = new Object[2];
				argValues[0] = __int_esiId;
				argValues[1] = __int_name;
			}

			// The name is forwarded as received; this wrapper does no null check, so
			// ParameterNullException can only come from preInvoke or the bean.
			ejbRc = ((HumanTaskManagerBean) (Object) container.preInvoke(this, 16, ejbMethodSupport, argValues))
					.getBinaryCustomProperty(__int_esiId, __int_name);
		} catch (IdWrongFormatException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (NotAuthorizedException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (ObjectDoesNotExistException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (ParameterNullException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (UnexpectedFailureException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (EJBException th) {
			ejbMethodSupport.setUncheckedLocalException(th);
		} catch (RemoteException th) {
			ejbMethodSupport.setUncheckedLocalException(th);
		} catch (Throwable th) {
			ejbMethodSupport.setUncheckedLocalException(th);
		} finally {
			try {
				container.postInvoke(this, 16, ejbMethodSupport);
			} catch (RemoteException th) {
				ejbMethodSupport.setUncheckedLocalException(th);
			} finally {
				container.putEJSDeployedSupport(ejbMethodSupport);
			}
		}
		return ejbRc;
	}

	/**
	 * TKIID overload under method number 17; apart from the id type and the number, it matches the
	 * ESIID form.
	 */
	public BinaryCustomProperty getBinaryCustomProperty(TKIID __int_tkiId, String __int_name)
			throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
			ParameterNullException, UnexpectedFailureException, EJBException { 

		// Start of method wide variable definitions
		EJSDeployedSupport ejbMethodSupport = container.getEJSDeployedSupport(this);
		Object[] argValues = null;
		// End of method wide variable definitions

		BinaryCustomProperty ejbRc = null;
		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				argValues = new Object[2];
				argValues[0] = __int_tkiId;
				argValues[1] = __int_name;
			}

			// Method number 17 goes to both preInvoke here and postInvoke below.
			ejbRc = ((HumanTaskManagerBean) (Object) container.preInvoke(this, 17, ejbMethodSupport, argValues))
					.getBinaryCustomProperty(__int_tkiId, __int_name);
		} catch (IdWrongFormatException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (NotAuthorizedException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (ObjectDoesNotExistException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (ParameterNullException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (UnexpectedFailureException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (EJBException th) {
			ejbMethodSupport.setUncheckedLocalException(th);
		} catch (RemoteException th) {
			ejbMethodSupport.setUncheckedLocalException(th);
		} catch (Throwable th) {
			ejbMethodSupport.setUncheckedLocalException(th);
		} finally {
			try {
				container.postInvoke(this, 17, ejbMethodSupport);
			} catch (RemoteException th) {
				ejbMethodSupport.setUncheckedLocalException(th);
			} finally {
				container.putEJSDeployedSupport(ejbMethodSupport);
			}
		}
		return ejbRc;
	}

	/**
	 * String overload under method number 18; it declares IdWrongTypeException on top of the
	 * exceptions of the ESIID and TKIID forms.
	 */
	public BinaryCustomProperty getBinaryCustomProperty(String __int_custPropId, String __int_name)
			throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
			ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException,
			EJBException { 

		// Start of method wide variable definitions
		EJSDeployedSupport ejbMethodSupport = container.getEJSDeployedSupport(this);
		Object[] argValues = null;
		// End of method wide variable definitions

		BinaryCustomProperty ejbRc = null;
		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				argValues = new Object[2];
				argValues[0] = __int_custPropId;
				argValues[1] = __int_name;
			}

			// With two String parameters, the id and the name are told apart only by position: the
			// id is at index 0 and the name at index 1.
			ejbRc = ((HumanTaskManagerBean) (Object) container.preInvoke(this, 18, ejbMethodSupport, argValues))
					.getBinaryCustomProperty(__int_custPropId, __int_name);
		} catch (IdWrongFormatException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (IdWrongTypeException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (NotAuthorizedException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (ObjectDoesNotExistException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (ParameterNullException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (UnexpectedFailureException th) {
			ejbMethodSupport.setCheckedException(th);
			throw th;
		} catch (EJBException th) {
			ejbMethodSupport.setUncheckedLocalException(th);
		} catch (RemoteException th) {
			ejbMethodSupport.setUncheckedLocalException(th);
		} catch (Throwable th) {
			ejbMethodSupport.setUncheckedLocalException(th);
		} finally {
			try {
				// Closes the invocation opened by preInvoke with 18, the highest method number
				// used in this class.
				container.postInvoke(this, 18, ejbMethodSupport);
			} catch (RemoteException th) {
				ejbMethodSupport.setUncheckedLocalException(th);
			} finally {
				container.putEJSDeployedSupport(ejbMethodSupport);
			}
		}
		// The property is returned as the bean gave it; it is null if the bean returned null or
		// the call did not complete.
		return ejbRc;
	}

}
