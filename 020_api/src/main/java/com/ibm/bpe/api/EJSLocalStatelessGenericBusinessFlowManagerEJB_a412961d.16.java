/*
 * Local-view wrapper methods that route calls through a container-managed invocation to the flow
 * manager bean, each method wrapping one bean call. Every method follows the same sequence: take
 * an EJSDeployedSupport from the container, build an argument array only when the container asks
 * for one, call preInvoke to get the bean instance, call the matching bean method, then call
 * postInvoke and give the support object back. Checked exceptions declared by the bean method are
 * recorded on the support object and rethrown. Any other failure is only recorded on it. Each
 * method passes its own fixed number, from 136 to 148, to both preInvoke and postInvoke.
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Each public method here repeats one template, changing only the method number, the argument
 * array and the list of checked exceptions. The container field comes from EJSLocalWrapper. When
 * adding or changing a method, keep the same number in the preInvoke and postInvoke calls and keep
 * the support object's release in the innermost finally.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager 
{

	/**
	 * @param originalNumOfDays int, originalNumOfDays
	 */
	public java.lang.String[] getStoredQueryNames(int originalNumOfDays) throws InvalidParameterValueException, UnexpectedFailureException, EJBException
	{
		// Taken before the try block, so every later path, including a failing preInvoke, reaches
		// the putEJSDeployedSupport call that returns it.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		// Stays null unless the container reports that it needs the call arguments, so preInvoke
		// may receive null here.
		java.lang.Object[] args = null;
		// Starts as null and stays null on any path where the bean call does not complete
		// normally.
		java.lang.String[] result = null;
		try {
			// The arguments are copied into an array only when the container asks for them.
			// Otherwise the array is never allocated.
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new java.lang.Object[1];
				// The primitive int is boxed so it fits in the Object array. For example, 30
				// becomes Integer 30 at index 0.
				args[0] = new java.lang.Integer(originalNumOfDays);
			}
			// preInvoke receives the support object and the possibly null arguments, and returns
			// the bean instance. The number 136 must match the postInvoke call in this method's
			// finally block.
			java.lang.Object localBean = container.preInvoke(this, 136, s, args);
				// The instance is cast to the bean class before the call. If the cast fails, the
				// ClassCastException goes to the Throwable branch and is only recorded.
				result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)localBean).getStoredQueryNames(originalNumOfDays);
		} catch (InvalidParameterValueException ex) {
			// A checked exception declared by the bean method is recorded as checked and then
			// rethrown unchanged. The finally block still runs postInvoke before the caller sees
			// the exception.
			s.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EJBException ex) {
			// Unlike the checked cases, this branch records the exception and does not rethrow it.
			// If nothing later throws, execution falls through to return the null result.
			s.setUncheckedLocalException(ex);
		} catch (RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (java.lang.Throwable th) {
			// This catch-all comes last, so the more specific branches above take precedence. It
			// covers runtime exceptions and errors from preInvoke, the cast or the bean.
			s.setUncheckedLocalException(th);
		} finally {
			try {
				// Runs on every exit from the try block, whether it returned normally, rethrew a
				// checked exception, or only recorded a failure.
				container.postInvoke(this, 136, s);
			} catch (RemoteException sysEx) {
				// Only a RemoteException from postInvoke is caught and recorded. Any other
				// exception thrown here propagates and, by Java's rules, replaces any checked
				// exception that was being rethrown.
				s.setUncheckedLocalException(sysEx);
			} finally {
				// Sits in the inner finally, so the support object goes back to the container even
				// when postInvoke throws.
				container.putEJSDeployedSupport(s);
			}
		}
		// Reached only when nothing propagated. The value is the bean's array, or null if a
		// recorded unchecked failure stopped the call.
		return result;
	}

	/**
	 * @param queueName java.lang.String, queueName
	 */
	public java.lang.String[] getStoredQueryNames(java.lang.String queueName) throws EngineNotAuthorizedException, UnexpectedFailureException, EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		java.lang.Object[] args = null;
		java.lang.String[] result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new java.lang.Object[1];
				// The queue name goes into the array as is, including null. No check is made here
				// before the bean sees it.
				args[0] = queueName;
			}
			// This String overload uses number 137, separate from the int overload's 136, so each
			// overload keeps its own pair of numbers.
			java.lang.Object localBean = container.preInvoke(this, 137, s, args);
				result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)localBean).getStoredQueryNames(queueName);
		} catch (EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (java.lang.Throwable th) {
			s.setUncheckedLocalException(th);
		} finally {
			try {
				container.postInvoke(this, 137, s);
			} catch (RemoteException sysEx) {
				s.setUncheckedLocalException(sysEx);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * Wrapper with no parameters. It declares WorkItemManagerException and
	 * UnexpectedFailureException as the checked exceptions it rethrows.
	 */
	public java.lang.String[] getWorkListNames() throws WorkItemManagerException, UnexpectedFailureException, EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		java.lang.Object[] args = null;
		java.lang.String[] result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// When the container asks for arguments, a zero-length array is passed, not null.
				// A null array therefore still means that no argument list was requested.
				args = new java.lang.Object[0];
			}
			// The number 138 is repeated in the postInvoke call at the end of this method.
			java.lang.Object localBean = container.preInvoke(this, 138, s, args);
				result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)localBean).getWorkListNames();
		} catch (WorkItemManagerException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (java.lang.Throwable th) {
			s.setUncheckedLocalException(th);
		} finally {
			try {
				container.postInvoke(this, 138, s);
			} catch (RemoteException sysEx) {
				s.setUncheckedLocalException(sysEx);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * @param myMetaDataOptions com.ibm.bpe.api.MetaDataOptions, myMetaDataOptions
	 */
	public java.util.List findQueryTableMetaData(com.ibm.bpe.api.MetaDataOptions myMetaDataOptions) throws ProcessException, EJBException
	{
		// Same template, with ProcessException as the only checked exception rethrown. All other
		// failures go to the recording branches.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		java.lang.Object[] args = null;
		java.util.List result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new java.lang.Object[1];
				args[0] = myMetaDataOptions;
			}
			java.lang.Object localBean = container.preInvoke(this, 139, s, args);
				// The options object is passed to the bean by reference, the same object that was
				// stored in the argument array.
				result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)localBean).findQueryTableMetaData(myMetaDataOptions);
		} catch (ProcessException ex) {
			// ProcessException is rethrown after being recorded, and postInvoke for 139 still runs
			// first.
			s.setCheckedException(ex);
			throw ex;
		} catch (EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (java.lang.Throwable th) {
			s.setUncheckedLocalException(th);
		} finally {
			try {
				container.postInvoke(this, 139, s);
			} catch (RemoteException sysEx) {
				s.setUncheckedLocalException(sysEx);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * @param piid com.ibm.bpe.api.PIID, piid
	 */
	public java.util.List getAllBasicActivityNames(com.ibm.bpe.api.PIID piid) throws IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
	{
		// Overload that takes an identifier object. Number 140 here pairs with 141 in the String
		// overload below.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		java.lang.Object[] args = null;
		java.util.List result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new java.lang.Object[1];
				args[0] = piid;
			}
			java.lang.Object localBean = container.preInvoke(this, 140, s, args);
				// Resolved at compile time to the bean's PIID overload, because piid is declared
				// as a PIID.
				result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)localBean).getAllBasicActivityNames(piid);
		} catch (IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (java.lang.Throwable th) {
			s.setUncheckedLocalException(th);
		} finally {
			try {
				container.postInvoke(this, 140, s);
			} catch (RemoteException sysEx) {
				s.setUncheckedLocalException(sysEx);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * @param piid java.lang.String, piid
	 */
	public java.util.List getAllBasicActivityNames(java.lang.String piid) throws IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
	{
		// Same as the PIID overload, except that it also rethrows IdWrongTypeException, which the
		// bean's String variant declares.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		java.lang.Object[] args = null;
		java.util.List result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new java.lang.Object[1];
				args[0] = piid;
			}
			java.lang.Object localBean = container.preInvoke(this, 141, s, args);
				// Resolved to the bean's String overload because of the declared parameter type.
				result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)localBean).getAllBasicActivityNames(piid);
		} catch (IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (IdWrongTypeException ex) {
			// IdWrongTypeException is one of the checked exceptions this overload records and
			// rethrows, and the PIID overload does not.
			s.setCheckedException(ex);
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (java.lang.Throwable th) {
			s.setUncheckedLocalException(th);
		} finally {
			try {
				container.postInvoke(this, 141, s);
			} catch (RemoteException sysEx) {
				s.setUncheckedLocalException(sysEx);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * @param queueName java.lang.String, queueName
	 * @param originalNumOfDays java.lang.Integer, originalNumOfDays
	 */
	public java.util.List getAllQueryProperties(java.lang.String queueName, java.lang.Integer originalNumOfDays) throws WorkItemManagerException, UnexpectedFailureException, EJBException
	{
		// Two-argument wrapper. Both arguments go into the array in parameter order when the
		// container asks for them.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		java.lang.Object[] args = null;
		java.util.List result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new java.lang.Object[2];
				// Index 0 holds the queue name and index 1 the day count, matching the order of
				// the bean method's parameters.
				args[0] = queueName;
				// The Integer is stored unchanged, so a null day count reaches both preInvoke's
				// array and the bean as null.
				args[1] = originalNumOfDays;
			}
			// The number 142 pairs with the postInvoke call below.
			java.lang.Object localBean = container.preInvoke(this, 142, s, args);
				result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)localBean).getAllQueryProperties(queueName, originalNumOfDays);
		} catch (WorkItemManagerException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (java.lang.Throwable th) {
			s.setUncheckedLocalException(th);
		} finally {
			try {
				container.postInvoke(this, 142, s);
			} catch (RemoteException sysEx) {
				s.setUncheckedLocalException(sysEx);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * @param activityInstanceID com.ibm.bpe.api.AIID, activityInstanceID
	 */
	public java.util.List getAllVariableNames(com.ibm.bpe.api.AIID activityInstanceID) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
	{
		// Five overloads of getAllVariableNames follow, numbered 143 to 147. They differ in
		// parameter types and in which checked exceptions each rethrows.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		java.lang.Object[] args = null;
		java.util.List result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new java.lang.Object[1];
				args[0] = activityInstanceID;
			}
			java.lang.Object localBean = container.preInvoke(this, 143, s, args);
				// Calls the AIID overload on the bean. The declared parameter type picks it, not
				// the runtime value.
				result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)localBean).getAllVariableNames(activityInstanceID);
		} catch (EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (java.lang.Throwable th) {
			s.setUncheckedLocalException(th);
		} finally {
			try {
				container.postInvoke(this, 143, s);
			} catch (RemoteException sysEx) {
				s.setUncheckedLocalException(sysEx);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * @param processInstanceID com.ibm.bpe.api.PIID, processInstanceID
	 */
	public java.util.List getAllVariableNames(com.ibm.bpe.api.PIID processInstanceID) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
	{
		// PIID overload, with the same checked exceptions as the AIID overload above.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		java.lang.Object[] args = null;
		java.util.List result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new java.lang.Object[1];
				args[0] = processInstanceID;
			}
			java.lang.Object localBean = container.preInvoke(this, 144, s, args);
				// Number 144 is paired here. Null is a valid PIID-typed argument, and it would
				// still select this overload.
				result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)localBean).getAllVariableNames(processInstanceID);
		} catch (EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (java.lang.Throwable th) {
			s.setUncheckedLocalException(th);
		} finally {
			try {
				container.postInvoke(this, 144, s);
			} catch (RemoteException sysEx) {
				s.setUncheckedLocalException(sysEx);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * @param processInstanceID com.ibm.bpe.api.PIID, processInstanceID
	 * @param activityID java.lang.String, activityID
	 */
	public java.util.List getAllVariableNames(com.ibm.bpe.api.PIID processInstanceID, java.lang.String activityID) throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
	{
		// Two-argument overload with a PIID and a String. It adds
		// EngineAmbiguousActivityException, EngineParameterNullException and
		// EngineUnknownActivityException to the exceptions it rethrows.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		java.lang.Object[] args = null;
		java.util.List result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// A two-element array. For example, a process identifier p and activity "a1" give
				// { p, "a1" }.
				args = new java.lang.Object[2];
				args[0] = processInstanceID;
				args[1] = activityID;
			}
			java.lang.Object localBean = container.preInvoke(this, 145, s, args);
				result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)localBean).getAllVariableNames(processInstanceID, activityID);
		} catch (EngineAmbiguousActivityException ex) {
			// Each of the seven declared checked exceptions has its own branch, and each branch
			// records the exception before rethrowing it.
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineParameterNullException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineUnknownActivityException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (java.lang.Throwable th) {
			s.setUncheckedLocalException(th);
		} finally {
			try {
				container.postInvoke(this, 145, s);
			} catch (RemoteException sysEx) {
				s.setUncheckedLocalException(sysEx);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * @param activityInstanceID java.lang.String, activityInstanceID
	 */
	public java.util.List getAllVariableNames(java.lang.String activityInstanceID) throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
	{
		// Single String overload. Besides the AIID overload's exceptions, it also rethrows
		// IdWrongTypeException.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		java.lang.Object[] args = null;
		java.util.List result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new java.lang.Object[1];
				args[0] = activityInstanceID;
			}
			// The number 146 pairs with the postInvoke call below, separate from the AIID
			// overload's 143.
			java.lang.Object localBean = container.preInvoke(this, 146, s, args);
				result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)localBean).getAllVariableNames(activityInstanceID);
		} catch (EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (IdWrongTypeException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (java.lang.Throwable th) {
			s.setUncheckedLocalException(th);
		} finally {
			try {
				container.postInvoke(this, 146, s);
			} catch (RemoteException sysEx) {
				s.setUncheckedLocalException(sysEx);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * @param processInstanceID java.lang.String, processInstanceID
	 * @param activityInstanceID java.lang.String, activityInstanceID
	 */
	public java.util.List getAllVariableNames(java.lang.String processInstanceID, java.lang.String activityInstanceID) throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
	{
		// Two-String overload, with the widest exception list in this class: eight checked
		// exceptions, each recorded and rethrown.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		java.lang.Object[] args = null;
		java.util.List result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Both identifiers are stored in parameter order. For example, ("p1", "a1")
				// becomes { "p1", "a1" }.
				args = new java.lang.Object[2];
				args[0] = processInstanceID;
				args[1] = activityInstanceID;
			}
			java.lang.Object localBean = container.preInvoke(this, 147, s, args);
				// Calls the bean's two-String overload, since both arguments are declared as
				// String.
				result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)localBean).getAllVariableNames(processInstanceID, activityInstanceID);
		} catch (EngineAmbiguousActivityException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineParameterNullException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineUnknownActivityException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (IdWrongTypeException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (java.lang.Throwable th) {
			s.setUncheckedLocalException(th);
		} finally {
			try {
				container.postInvoke(this, 147, s);
			} catch (RemoteException sysEx) {
				s.setUncheckedLocalException(sysEx);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * @param activityInstanceID com.ibm.bpe.api.AIID, activityInstanceID
	 */
	public java.util.List getBinaryCustomPropertyNames(com.ibm.bpe.api.AIID activityInstanceID) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
	{
		// Wrapper that also rethrows EngineWrongKindException, which none of the
		// getAllVariableNames overloads declare.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		java.lang.Object[] args = null;
		java.util.List result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new java.lang.Object[1];
				args[0] = activityInstanceID;
			}
			// The last method number used in this class is 148, repeated in the postInvoke call
			// below.
			java.lang.Object localBean = container.preInvoke(this, 148, s, args);
				result = ((com.ibm.bpe.framework.BusinessFlowManagerBean)localBean).getBinaryCustomPropertyNames(activityInstanceID);
		} catch (EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongKindException ex) {
			// EngineWrongKindException follows the same rule as the other checked exceptions: it
			// is recorded as checked, then rethrown after postInvoke runs.
			s.setCheckedException(ex);
			throw ex;
		} catch (IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (java.lang.Throwable th) {
			s.setUncheckedLocalException(th);
		} finally {
			try {
				container.postInvoke(this, 148, s);
			} catch (RemoteException sysEx) {
				s.setUncheckedLocalException(sysEx);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		// Returns the bean's list, or null when an unchecked failure was recorded and nothing
		// propagated.
		return result;
	}

}
