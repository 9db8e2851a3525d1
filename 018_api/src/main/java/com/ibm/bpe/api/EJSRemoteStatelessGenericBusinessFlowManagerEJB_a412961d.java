/*
 * Forwards each BusinessFlowManager call from a remote client to a BusinessFlowManagerBean,
 * wrapping every call in the same container sequence. Each method borrows an EJSDeployedSupport
 * from the inherited container and builds an argument array only when the container asks for one.
 * It then calls preInvoke with a fixed method index to obtain the bean and delegates to the bean
 * method of the same name. Declared checked exceptions are recorded on the support and rethrown,
 * while other failures are recorded as unchecked. A finally block then calls postInvoke with the
 * same index and hands the support back, even if postInvoke throws.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.TimeZone;

import javax.ejb.EJBException;

/**
 * Remote wrapper whose methods each carry a distinct integer index, from 0 for
 * isBusinessProcessAdministrator up to 11 for the two-argument getActivityInstance, which the
 * container receives in both preInvoke and postInvoke.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager {

	/**
	 * Only runs the EJSWrapper constructor, which may throw RemoteException; the container field
	 * used by every method is inherited from that superclass.
	 */
	public EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d() throws RemoteException {
		super();
	}

	/**
	 * Uses method index 0; rc starts false and stays false unless the bean call returns.
	 */
	public boolean isBusinessProcessAdministrator() throws RemoteException, EJBException {
		// This one support object carries the call's state from preInvoke through the catch blocks
		// to postInvoke and must be handed back at the end, so the same instance is used
		// throughout.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] beanMethodArgs = null;
		boolean rc = false;
		try {
			// The container decides whether it wants the arguments; since this method has none, it
			// gets an empty array rather than null when it asks.
			if (container.doesJaccNeedsEJBArguments(this))
				beanMethodArgs = new Object[0];

			// preInvoke returns the bean for index 0; casting through Object lets the conversion
			// to BusinessFlowManagerBean compile whatever preInvoke's declared return type is.
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) (Object) container.preInvoke
					(this, 0, s, beanMethodArgs);

			rc = beanRef.isBusinessProcessAdministrator();
		} catch (java.rmi.RemoteException ex) {
			// recorded on the deployed support; postInvoke handles it
			s.setUncheckedException(ex);
		} catch (EJBException ex) {
			// Caught before Throwable so an EJBException is recorded as it is rather than wrapped;
			// like RemoteException above, it is not rethrown here.
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			// Any other throwable, such as another runtime exception or an error from the bean,
			// lands here and is recorded as unchecked first.
			s.setUncheckedException(ex);
			// The original throwable becomes the cause, so callers see a RemoteException that
			// still carries the bean's failure.
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				// postInvoke gets the same index and support object as preInvoke, so it sees
				// whichever exception the catch blocks recorded.
				container.postInvoke(this, 0, s);
			} finally {
				// The inner finally returns the support to the container even when postInvoke
				// itself throws, so it is handed back exactly once per call.
				container.putEJSDeployedSupport(s);
			}
		}
		// Reached after a caught RemoteException or EJBException only if postInvoke returns
		// normally, in which case the caller gets false.
		return rc;
	}

	/**
	 * Same sequence as isBusinessProcessAdministrator, under method index 1.
	 */
	public boolean isBusinessProcessMonitor() throws RemoteException, EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] beanMethodArgs = null;
		boolean rc = false;
		try {
			// No parameters, so again an empty array is supplied when the container asks for
			// arguments.
			if (container.doesJaccNeedsEJBArguments(this))
				beanMethodArgs = new Object[0];

			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) (Object) container.preInvoke
					(this, 1, s, beanMethodArgs);

			rc = beanRef.isBusinessProcessMonitor();
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 1, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		// False both when the bean says false and when a recorded RemoteException or EJBException
		// was not thrown on by postInvoke.
		return rc;
	}

	/**
	 * First of three overloads taking an array of ids; each has its own index (2 for AIIDs, 3 for
	 * PIIDs, 4 for Strings) so the container can tell them apart.
	 */
	public boolean[][] getAvailableActionFlags(com.ibm.bpe.api.AIID[] aiids)
		throws IdWrongFormatException, EngineNotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] beanMethodArgs = null;
		boolean[][] rc = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The array holds the caller's own array reference, so the container sees the same
				// ids the bean then receives.
				beanMethodArgs = new Object[1];
				beanMethodArgs[0] = aiids;
			}

			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) (Object) container.preInvoke
					(this, 2, s, beanMethodArgs);

			rc = beanRef.getAvailableActionFlags(aiids);
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			// Each declared checked exception is recorded as checked and rethrown unchanged; the
			// finally block still runs postInvoke before it reaches the caller.
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			// A RemoteException from the bean is recorded as unchecked and not rethrown here,
			// leaving rc null.
			s.setUncheckedException(ex);
		} catch (EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 2, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		// Null if the call ended in a RemoteException or EJBException and postInvoke did not
		// throw.
		return rc;
	}

	/**
	 * Same flow as the AIID overload, with the process instance ids and index 3.
	 */
	public boolean[][] getAvailableActionFlags(com.ibm.bpe.api.PIID[] piids)
		throws IdWrongFormatException, EngineNotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] beanMethodArgs = null;
		boolean[][] rc = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				beanMethodArgs = new Object[1];
				beanMethodArgs[0] = piids;
			}

			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) (Object) container.preInvoke
					(this, 3, s, beanMethodArgs);

			// The bean receives the same piids array that was offered to the container above.
			rc = beanRef.getAvailableActionFlags(piids);
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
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
		} catch (EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 3, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		// Null on the same paths as in the AIID overload.
		return rc;
	}

	/**
	 * String overload under index 4; unlike the AIID and PIID forms it also declares
	 * IdWrongTypeException.
	 */
	public boolean[][] getAvailableActionFlags(java.lang.String[] ids)
		throws IdWrongFormatException, IdWrongTypeException, EngineNotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] beanMethodArgs = null;
		boolean[][] rc = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				beanMethodArgs = new Object[1];
				beanMethodArgs[0] = ids;
			}

			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) (Object) container.preInvoke
					(this, 4, s, beanMethodArgs);

			rc = beanRef.getAvailableActionFlags(ids);
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongTypeException ex) {
			// Only this getAvailableActionFlags overload catches IdWrongTypeException; it is
			// recorded and rethrown like the other checked exceptions.
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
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
		} catch (EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 4, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return rc;
	}

	/**
	 * Returns a byte array for a process template id under index 5; four checked exception types
	 * are passed through.
	 */
	public byte[] getGraphics(com.ibm.bpe.api.PTID ptid)
		throws EngineNotAuthorizedException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, RemoteException, EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] beanMethodArgs = null;
		byte[] rc = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				beanMethodArgs = new Object[1];
				beanMethodArgs[0] = ptid;
			}

			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) (Object) container.preInvoke
					(this, 5, s, beanMethodArgs);

			// rc stays null unless the bean returns, and whatever array the bean returns is handed
			// to the caller.
			rc = beanRef.getGraphics(ptid);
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
		} catch (EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 5, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return rc;
	}

	/**
	 * String form of getGraphics under index 6; it adds EngineParameterNullException and
	 * IdWrongTypeException to those of the PTID form.
	 */
	public byte[] getGraphics(String id)
		throws EngineNotAuthorizedException, EngineParameterNullException, IdWrongTypeException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, RemoteException, EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] beanMethodArgs = null;
		byte[] rc = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				beanMethodArgs = new Object[1];
				beanMethodArgs[0] = id;
			}

			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) (Object) container.preInvoke
					(this, 6, s, beanMethodArgs);

			rc = beanRef.getGraphics(id);
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineParameterNullException ex) {
			// Recorded and rethrown like the other checked exceptions; the PTID overload has no
			// such catch.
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
		} catch (com.ibm.bpe.api.ProcessException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 6, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return rc;
	}

	/**
	 * Same shape as getGraphics(PTID) under index 7, delegating to the bean's
	 * getMappingToGraphics.
	 */
	public byte[] getMappingToGraphics(com.ibm.bpe.api.PTID ptid)
		throws EngineNotAuthorizedException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, RemoteException, EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] beanMethodArgs = null;
		byte[] rc = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				beanMethodArgs = new Object[1];
				beanMethodArgs[0] = ptid;
			}

			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) (Object) container.preInvoke
					(this, 7, s, beanMethodArgs);

			rc = beanRef.getMappingToGraphics(ptid);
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
		} catch (EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 7, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return rc;
	}

	/**
	 * String form of getMappingToGraphics under index 8, with the same six checked exceptions as
	 * getGraphics(String).
	 */
	public byte[] getMappingToGraphics(String id)
		throws EngineNotAuthorizedException, EngineParameterNullException, IdWrongTypeException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, RemoteException, EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] beanMethodArgs = null;
		byte[] rc = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				beanMethodArgs = new Object[1];
				beanMethodArgs[0] = id;
			}

			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) (Object) container.preInvoke
					(this, 8, s, beanMethodArgs);

			// Delegates with the unchanged id string; the bean alone interprets it.
			rc = beanRef.getMappingToGraphics(id);
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineParameterNullException ex) {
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
		} catch (com.ibm.bpe.api.ProcessException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 8, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return rc;
	}

	/**
	 * Delegates claim with three parameters under index 9; five checked exception types are
	 * recorded and rethrown.
	 */
	public com.ibm.bpe.api.ActivityInstanceData claim(String id, String arg, TimeZone timeZone)
		throws ApplicationVetoException, EngineCannotCreateWorkItemException, EngineNotAuthorizedException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] beanMethodArgs = null;
		com.ibm.bpe.api.ActivityInstanceData rc = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Three slots in parameter order, id then arg then timeZone, matching the order
				// the bean call below receives them.
				beanMethodArgs = new Object[3];
				beanMethodArgs[0] = id;
				beanMethodArgs[1] = arg;
				beanMethodArgs[2] = timeZone;
			}

			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) (Object) container.preInvoke
					(this, 9, s, beanMethodArgs);

			// The bean gets the same three references that were offered to the container.
			rc = beanRef.claim(id, arg, timeZone);
		} catch (com.ibm.bpe.api.ApplicationVetoException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.WorkItemManagerException ex) {
			// WorkItemManagerException is caught last among the checked types, after
			// UnexpectedFailureException.
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 9, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		// Null when a RemoteException or EJBException was recorded and postInvoke returned
		// normally.
		return rc;
	}

	/**
	 * Looks up an activity instance by its id under index 10.
	 */
	public com.ibm.bpe.api.ActivityInstanceData getActivityInstance(com.ibm.bpe.api.AIID aiid)
		throws EngineNotAuthorizedException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] beanMethodArgs = null;
		com.ibm.bpe.api.ActivityInstanceData rc = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				beanMethodArgs = new Object[1];
				beanMethodArgs[0] = aiid;
			}

			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) (Object) container.preInvoke
					(this, 10, s, beanMethodArgs);

			rc = beanRef.getActivityInstance(aiid);
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.InvalidLengthException ex) {
			// InvalidLengthException is declared by both getActivityInstance overloads and by no
			// other method here.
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
		} catch (EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 10, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return rc;
	}

	/**
	 * Two-parameter lookup under index 11, the highest index in the class; it passes through ten
	 * checked exception types, the most of any method here.
	 */
	public com.ibm.bpe.api.ActivityInstanceData getActivityInstance(com.ibm.bpe.api.PIID piid, java.lang.String activityName)
		throws ActivityNameNotUniqueException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] beanMethodArgs = null;
		com.ibm.bpe.api.ActivityInstanceData rc = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Two slots in parameter order, the process instance id followed by the activity
				// name.
				beanMethodArgs = new Object[2];
				beanMethodArgs[0] = piid;
				beanMethodArgs[1] = activityName;
			}

			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) (Object) container.preInvoke
					(this, 11, s, beanMethodArgs);

			rc = beanRef.getActivityInstance(piid, activityName);
		} catch (com.ibm.bpe.api.ActivityNameNotUniqueException ex) {
			// Each of the ten checked exceptions is recorded with setCheckedException before it is
			// rethrown, so postInvoke can tell it apart from unchecked failures.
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
		} catch (com.ibm.bpe.api.EngineWrongStateException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongTypeException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.InvalidLengthException ex) {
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
		} catch (EJBException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally {
			try {
				// Index 11 again, matching the preInvoke call above.
				container.postInvoke(this, 11, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		// Null when a RemoteException or EJBException was recorded and postInvoke did not throw.
		return rc;
	}

}
