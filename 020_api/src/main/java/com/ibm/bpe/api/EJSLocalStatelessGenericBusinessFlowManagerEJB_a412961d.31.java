/*
 * Implements the local business-flow manager interface by forwarding each setVariable and skip
 * call to a BusinessFlowManagerBean obtained from the container. Every method follows the same
 * sequence: take an EJSDeployedSupport from the container, optionally pack the arguments for JACC,
 * call preInvoke to get the bean, invoke the matching bean method, record any exception on the
 * support object, call postInvoke, and return the support object with putEJSDeployedSupport. The
 * only state shared across calls is the inherited container. Each method passes its own integer to
 * both preInvoke and postInvoke.
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Every method overrides a LocalBusinessFlowManager operation and adds no business logic.
 * Overloads differ only by identifier type (AIID, PIID or String), by whether an activity name is
 * passed, and by the checked exceptions they list and rethrow.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager {

	/**
	 * Sets a variable for an activity instance given by AIID. It delegates to the bean's
	 * setVariable with the same three arguments and returns nothing, so a caller sees success or
	 * one of the listed checked exceptions.
	 */
	public void setVariable(AIID aiid, String variableName, ClientObjectWrapper value) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineVariableDoesNotExistException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException{
		// Taken before the try so the same support object is available to the catch blocks and the
		// finally block. It is returned to the container only in the innermost finally, whatever
		// happens in between.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		// Stays null unless the container asks for arguments. In that case preInvoke receives null
		// instead of an argument array.
		Object[] l = null;
		try {
			// The array is built only when the container needs the call arguments for JACC. Slot
			// order follows the parameter order, so l[0] is the instance id, l[1] the variable
			// name and l[2] the value.
			if (container.doesJaccNeedsEJBArguments(this)) {
				l = new Object[3];
				l[0] = aiid;
				l[1] = variableName;
				l[2] = value;
			}
			((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 272, s, l)).setVariable(aiid, variableName, value);
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException _ex) {
			// The exception is recorded on s before it is rethrown, so it is already set when
			// postInvoke runs in the finally block. The same record-then-rethrow pair is repeated
			// for every declared checked exception in each method.
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineParameterNullException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineVariableDoesNotExistException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineWrongKindException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineWrongMessageTypeException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineWrongStateException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (EJBException ex) {
			// EJBException is caught before RemoteException and Throwable because Java requires a
			// narrower catch to come before a broader one. Reordering these clauses would not
			// compile.
			s.setUncheckedLocalException(ex);
		}
		catch(RemoteException ex) {
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			// Anything not caught above is recorded as an unchecked local exception and is not
			// rethrown here. That includes a ClassCastException if preInvoke returns an object
			// that is not a BusinessFlowManagerBean. Control then falls through to postInvoke.
			s.setUncheckedLocalException(ex);
		}
		finally {
			try {
				// Runs on both success and failure, after any catch block has stored its exception
				// on s. It uses the same number that was passed to preInvoke at the start of this
				// method.
				container.postInvoke(this, 272, s);
			}
			catch (RemoteException ex) {
				s.setUncheckedLocalException(ex);
			}
			finally {
				// Placed in an inner finally so the support object is handed back even when
				// postInvoke throws RemoteException. It must stay the last step, because s is
				// still read by postInvoke.
				container.putEJSDeployedSupport(s);
			}
		}
	}
	/**
	 * Same forwarding as the AIID overload, but the instance is identified by a PIID. It uses its
	 * own number for preInvoke and postInvoke, and rethrows the same nine checked exceptions.
	 */
	public void setVariable(PIID piid, String variableName, ClientObjectWrapper value) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineVariableDoesNotExistException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] l = null;
		try {
			// Same three-slot layout as the AIID overload: id, then variable name, then value.
			if (container.doesJaccNeedsEJBArguments(this)) {
				l = new Object[3];
				l[0] = piid;
				l[1] = variableName;
				l[2] = value;
			}
			((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 273, s, l)).setVariable(piid, variableName, value);
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineParameterNullException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineVariableDoesNotExistException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineWrongKindException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineWrongMessageTypeException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineWrongStateException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (EJBException ex) {
			s.setUncheckedLocalException(ex);
		}
		catch(RemoteException ex) {
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		}
		finally {
			try {
				// The number matches the preInvoke call in this method. Changing one without the
				// other would pair the calls with different values.
				container.postInvoke(this, 273, s);
			}
			catch (RemoteException ex) {
				s.setUncheckedLocalException(ex);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}
	/**
	 * Sets a variable for a process instance, looked up by an activity name as well as a variable
	 * name. Compared with the three-argument PIID overload, it adds exceptions for an ambiguous or
	 * unknown activity, an unreached initializing scope and a variable that is not visible. It
	 * drops EngineWrongKindException and EngineWrongStateException.
	 */
	public void setVariable(PIID _theInstanceId, String _activityName, String _variableName, ClientObjectWrapper _value) throws com.ibm.bpe.api.EngineAmbiguousActivityException, com.ibm.bpe.api.EngineInitializingScopeNotReachedException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineUnknownActivityException, com.ibm.bpe.api.EngineVariableDoesNotExistException, com.ibm.bpe.api.EngineVariableNotVisibleException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] l = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Four slots, because the activity name sits between the instance id and the
				// variable name. For example, arguments (p, "a", "v", w) give l = {p, "a", "v",
				// w}.
				l = new Object[4];
				l[0] = _theInstanceId;
				l[1] = _activityName;
				l[2] = _variableName;
				l[3] = _value;
			}
			((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 274, s, l)).setVariable(_theInstanceId, _activityName, _variableName, _value);
		} catch (com.ibm.bpe.api.EngineAmbiguousActivityException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineInitializingScopeNotReachedException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineParameterNullException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineUnknownActivityException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineVariableDoesNotExistException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineVariableNotVisibleException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineWrongMessageTypeException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (EJBException ex) {
			s.setUncheckedLocalException(ex);
		}
		catch(RemoteException ex) {
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		}
		finally {
			try {
				container.postInvoke(this, 274, s);
			}
			catch (RemoteException ex) {
				s.setUncheckedLocalException(ex);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}
	/**
	 * Identifies the instance by a String instead of a typed id. It is the only three-argument
	 * overload that also declares and rethrows IdWrongTypeException alongside the exceptions of
	 * the AIID and PIID forms.
	 */
	public void setVariable(String _theInstanceId, String _variableName, ClientObjectWrapper _value) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineVariableDoesNotExistException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] l = null;
		try {
			// The raw String id goes into l[0] unchanged; this method does not parse or check it
			// before preInvoke.
			if (container.doesJaccNeedsEJBArguments(this)) {
				l = new Object[3];
				l[0] = _theInstanceId;
				l[1] = _variableName;
				l[2] = _value;
			}
			((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 275, s, l)).setVariable(_theInstanceId, _variableName, _value);
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineParameterNullException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineVariableDoesNotExistException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineWrongKindException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineWrongMessageTypeException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineWrongStateException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.IdWrongTypeException _ex) {
			// Present only in the String-id overloads. These are the forms where the id's kind is
			// not fixed by the parameter type.
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (EJBException ex) {
			s.setUncheckedLocalException(ex);
		}
		catch(RemoteException ex) {
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		}
		finally {
			try {
				container.postInvoke(this, 275, s);
			}
			catch (RemoteException ex) {
				s.setUncheckedLocalException(ex);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}
	/**
	 * String-id counterpart of the four-argument PIID overload. It rethrows the same
	 * activity-related exceptions, plus IdWrongTypeException.
	 */
	public void setVariable(String _theInstanceId, String _activityName, String _variableName, ClientObjectWrapper _value) throws com.ibm.bpe.api.EngineAmbiguousActivityException, com.ibm.bpe.api.EngineInitializingScopeNotReachedException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineUnknownActivityException, com.ibm.bpe.api.EngineVariableDoesNotExistException, com.ibm.bpe.api.EngineVariableNotVisibleException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] l = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Same four-slot order as the PIID version: id, activity name, variable name,
				// value.
				l = new Object[4];
				l[0] = _theInstanceId;
				l[1] = _activityName;
				l[2] = _variableName;
				l[3] = _value;
			}
			((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 276, s, l)).setVariable(_theInstanceId, _activityName, _variableName, _value);
		} catch (com.ibm.bpe.api.EngineAmbiguousActivityException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineInitializingScopeNotReachedException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineParameterNullException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineUnknownActivityException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineVariableDoesNotExistException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineVariableNotVisibleException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineWrongMessageTypeException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.IdWrongTypeException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (EJBException ex) {
			s.setUncheckedLocalException(ex);
		}
		catch(RemoteException ex) {
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		}
		finally {
			try {
				// Paired with preInvoke above by the same number, like every method in this class.
				container.postInvoke(this, 276, s);
			}
			catch (RemoteException ex) {
				s.setUncheckedLocalException(ex);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}
	/**
	 * Skips an activity instance given by AIID and forwards to the bean's single-argument skip. It
	 * declares EngineProcessWrongBuildVersionException, which none of the setVariable overloads
	 * list.
	 */
	public void skip(AIID _theInstanceId) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessWrongBuildVersionException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] l = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// A one-slot array, since the id is the only argument passed to the bean.
				l = new Object[1];
				l[0] = _theInstanceId;
			}
			((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 277, s, l)).skip(_theInstanceId);
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineProcessWrongBuildVersionException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineWrongKindException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineWrongStateException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (EJBException ex) {
			s.setUncheckedLocalException(ex);
		}
		catch(RemoteException ex) {
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		}
		finally {
			try {
				container.postInvoke(this, 277, s);
			}
			catch (RemoteException ex) {
				s.setUncheckedLocalException(ex);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}
	/**
	 * Skips by process instance and activity name. Besides the AIID form's exceptions, it adds the
	 * ambiguous-activity, unknown-activity and null-parameter exceptions that come with naming an
	 * activity.
	 */
	public void skip(PIID _theInstanceId, String _activityName) throws com.ibm.bpe.api.EngineAmbiguousActivityException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessWrongBuildVersionException, com.ibm.bpe.api.EngineUnknownActivityException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] l = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Two slots, holding the id and then the activity name, matching the bean call
				// below.
				l = new Object[2];
				l[0] = _theInstanceId;
				l[1] = _activityName;
			}
			((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 278, s, l)).skip(_theInstanceId, _activityName);
		} catch (com.ibm.bpe.api.EngineAmbiguousActivityException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineParameterNullException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineProcessWrongBuildVersionException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineUnknownActivityException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineWrongKindException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineWrongStateException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (EJBException ex) {
			s.setUncheckedLocalException(ex);
		}
		catch(RemoteException ex) {
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		}
		finally {
			try {
				container.postInvoke(this, 278, s);
			}
			catch (RemoteException ex) {
				s.setUncheckedLocalException(ex);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}
	/**
	 * String-id form of skip. It adds IdWrongTypeException to the exceptions of the AIID form and
	 * otherwise follows the same sequence.
	 */
	public void skip(String _theInstanceId) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessWrongBuildVersionException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] l = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The single String id is the only JACC argument.
				l = new Object[1];
				l[0] = _theInstanceId;
			}
			((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 279, s, l)).skip(_theInstanceId);
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineProcessWrongBuildVersionException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineWrongKindException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.EngineWrongStateException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.IdWrongTypeException _ex) {
			// Recorded and rethrown like the other checked exceptions, so postInvoke sees it in s.
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException _ex) {
			s.setCheckedException(_ex);
			throw _ex;
		} catch (EJBException ex) {
			s.setUncheckedLocalException(ex);
		}
		catch(RemoteException ex) {
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		}
		finally {
			try {
				// The last method's postInvoke uses the same number as its preInvoke.
				container.postInvoke(this, 279, s);
			}
			catch (RemoteException ex) {
				s.setUncheckedLocalException(ex);
			}
			finally {
				// Returns the support object for reuse. Nothing reads s after this point.
				container.putEJSDeployedSupport(s);
			}
		}
	}
}
