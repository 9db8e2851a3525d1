package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Remote wrapper that routes each BusinessFlowManager call through the container to a
 * BusinessFlowManagerBean. Every method follows the same order: get the deployed-support object,
 * call preInvoke, call the bean, record any exception, then postInvoke, and finally return the
 * support object.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends
		EJSWrapper implements BusinessFlowManager {

	public void forceComplete(AIID i_AIID,
			ClientObjectWrapper i_prereqInfo, String i_EMsg, boolean i_rollback)
			throws ArchiveUnsupportedOperationException,
			EngineMessageAndCorrelationSetMismatchException,
			EngineNotAuthorizedException, EngineParameterNullException,
			EngineWrongKindException, EngineWrongMessageTypeException,
			EngineWrongStateException, IdWrongFormatException,
			InvalidLengthException, ObjectDoesNotExistException,
			UnexpectedFailureException, java.rmi.RemoteException,
			javax.ejb.EJBException {
		EJSDeployedSupport ejsDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] methodArguments = null;
		try {
			// The argument array is built only when the container asks for it. Otherwise null is
			// passed to preInvoke, which saves an allocation on every call.
			if (container.doesJaccNeedsEJBArguments(this)) {
				methodArguments = new Object[4];
				methodArguments[0] = i_AIID;
				methodArguments[1] = i_prereqInfo;
				methodArguments[2] = i_EMsg;
				// The primitive is boxed because the argument array holds Objects. The positions
				// follow the parameter order of the interface method.
				methodArguments[3] = new Boolean(i_rollback);
			}
			com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container
					.preInvoke(this, 243,// 0x000000F3
							ejsDeployedSupport, methodArguments);			
			beanRef.forceComplete(i_AIID, i_prereqInfo, i_EMsg, i_rollback);
		} catch (ArchiveUnsupportedOperationException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineMessageAndCorrelationSetMismatchException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineNotAuthorizedException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineParameterNullException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongKindException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongMessageTypeException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongStateException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (IdWrongFormatException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (InvalidLengthException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (EJBException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// postInvoke gets the same method number that preInvoke got (243), so both calls
				// refer to the same overload. A new or reordered overload needs its own number,
				// and that number must be used in both places.
				container.postInvoke(this, 243, ejsDeployedSupport);// 0x000000F3
			} finally {
				// This sits in an inner finally, so the support object taken at entry goes back to
				// the container even when postInvoke throws. Each getEJSDeployedSupport call is
				// paired with exactly one putEJSDeployedSupport call.
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}

	/**
	 * Same dispatch as the first overload, but for the variant that takes a name instead of an
	 * AIID. It uses method number 244 in both preInvoke and postInvoke, and its exception list
	 * adds IdWrongTypeException.
	 */
	public void forceComplete(String i_prereqName, boolean i_rollback)
			throws ArchiveUnsupportedOperationException,
			EngineNotAuthorizedException, EngineWrongKindException,
			EngineWrongStateException, IdWrongFormatException,
			IdWrongTypeException, InvalidLengthException,
			ObjectDoesNotExistException, UnexpectedFailureException,
			java.rmi.RemoteException, javax.ejb.EJBException {
		EJSDeployedSupport ejsDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] methodArguments = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				methodArguments = new Object[2];
				methodArguments[0] = i_prereqName;
				// Two slots, in parameter order: the name, then the boxed rollback flag.
				methodArguments[1] = new Boolean(i_rollback);
			}
			com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container
					.preInvoke(this, 244,// 0x000000F4
							ejsDeployedSupport, methodArguments);
			beanRef.forceComplete(i_prereqName, i_rollback);
		} catch (ArchiveUnsupportedOperationException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineNotAuthorizedException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongKindException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongStateException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (IdWrongFormatException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (IdWrongTypeException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (InvalidLengthException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (EJBException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// Must match the 244 passed to preInvoke above.
				container.postInvoke(this, 244, ejsDeployedSupport);// 0x000000F4
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}

	/**
	 * Name-based variant that also carries a ClientObjectWrapper. It uses method number 245 for
	 * both container calls.
	 */
	public void forceComplete(String i_prereqName,
			ClientObjectWrapper i_prereqInfo, boolean i_rollback)
			throws ArchiveUnsupportedOperationException,
			EngineMessageAndCorrelationSetMismatchException,
			EngineNotAuthorizedException, EngineWrongKindException,
			EngineWrongMessageTypeException, EngineWrongStateException,
			IdWrongFormatException, IdWrongTypeException, InvalidLengthException,
			ObjectDoesNotExistException, UnexpectedFailureException,
			java.rmi.RemoteException, javax.ejb.EJBException {
		EJSDeployedSupport ejsDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] methodArguments = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				methodArguments = new Object[3];
				methodArguments[0] = i_prereqName;
				methodArguments[1] = i_prereqInfo;
				// Three slots, in parameter order. The rollback flag is boxed into the last slot.
				methodArguments[2] = new Boolean(i_rollback);
			}
			com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container
					.preInvoke(this, 245,// 0x000000F5
							ejsDeployedSupport, methodArguments);
			beanRef.forceComplete(i_prereqName, i_prereqInfo, i_rollback);
		} catch (ArchiveUnsupportedOperationException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineMessageAndCorrelationSetMismatchException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineNotAuthorizedException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongKindException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongMessageTypeException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongStateException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (IdWrongFormatException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (IdWrongTypeException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (InvalidLengthException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (EJBException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// Must match the 245 passed to preInvoke above.
				container.postInvoke(this, 245, ejsDeployedSupport);// 0x000000F5
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}

	/**
	 * Name-based variant with both a ClientObjectWrapper and a String message. It uses method
	 * number 246, and its exception list is the widest of the forceComplete overloads.
	 */
	public void forceComplete(String i_prereqName,
			ClientObjectWrapper i_prereqInfo, String i_EMsg, boolean i_rollback)
			throws ArchiveUnsupportedOperationException,
			EngineMessageAndCorrelationSetMismatchException,
			EngineNotAuthorizedException, EngineParameterNullException,
			EngineWrongKindException, EngineWrongMessageTypeException,
			EngineWrongStateException, IdWrongFormatException,
			IdWrongTypeException, InvalidLengthException,
			ObjectDoesNotExistException, UnexpectedFailureException,
			java.rmi.RemoteException, javax.ejb.EJBException {
		EJSDeployedSupport ejsDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] methodArguments = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				methodArguments = new Object[4];
				methodArguments[0] = i_prereqName;
				methodArguments[1] = i_prereqInfo;
				methodArguments[2] = i_EMsg;
				// Four slots, in parameter order. The rollback flag is boxed into the last slot.
				methodArguments[3] = new Boolean(i_rollback);
			}
			com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container
					.preInvoke(this, 246,// 0x000000F6
							ejsDeployedSupport, methodArguments);
			beanRef.forceComplete(i_prereqName, i_prereqInfo, i_EMsg, i_rollback);
		} catch (ArchiveUnsupportedOperationException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineMessageAndCorrelationSetMismatchException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineNotAuthorizedException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineParameterNullException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongKindException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongMessageTypeException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongStateException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (IdWrongFormatException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (IdWrongTypeException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (InvalidLengthException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (EJBException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// Must match the 246 passed to preInvoke above.
				container.postInvoke(this, 246, ejsDeployedSupport);// 0x000000F6
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}

	/**
	 * Jump variant keyed by AIID, using method number 247. All three parameters are objects, so no
	 * boxing is needed when filling the argument array.
	 */
	public void forceCompleteAndJump(AIID i_jumpTarget,
			ClientObjectWrapper i_activityInput, String i_inputMessage)
			throws ArchiveUnsupportedOperationException,
			EngineAmbiguousActivityException,
			EngineInvalidNamespaceURIException,
			EngineMessageAndCorrelationSetMismatchException,
			EngineNotAuthorizedException, EngineParameterNullException,
			EngineProcessWrongBuildVersionException,
			EngineUnknownActivityException, EngineUnsupportedJumpException,
			EngineWrongKindException, EngineWrongMessageTypeException,
			EngineWrongStateException, IdWrongFormatException,
			InvalidLengthException, ObjectDoesNotExistException,
			UnexpectedFailureException, java.rmi.RemoteException,
			javax.ejb.EJBException {
		EJSDeployedSupport ejsDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] methodArguments = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				methodArguments = new Object[3];
				methodArguments[0] = i_jumpTarget;
				methodArguments[1] = i_activityInput;
				methodArguments[2] = i_inputMessage;
			}
			com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container
					.preInvoke(this, 247,// 0x000000F7
							ejsDeployedSupport, methodArguments);
			// The bean's own exceptions pass through the branches below. This method has more
			// branches than the others because it declares the jump-related exceptions as well.
			beanRef.forceCompleteAndJump(i_jumpTarget, i_activityInput,
					i_inputMessage);
		} catch (ArchiveUnsupportedOperationException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineAmbiguousActivityException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineInvalidNamespaceURIException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineMessageAndCorrelationSetMismatchException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineNotAuthorizedException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineParameterNullException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineProcessWrongBuildVersionException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineUnknownActivityException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineUnsupportedJumpException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongKindException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongMessageTypeException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongStateException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (IdWrongFormatException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (InvalidLengthException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (EJBException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// Must match the 247 passed to preInvoke above.
				container.postInvoke(this, 247, ejsDeployedSupport);// 0x000000F7
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}

	/**
	 * Jump variant keyed by a String target, using method number 248. It adds IdWrongTypeException
	 * to the list declared by the AIID variant.
	 */
	public void forceCompleteAndJump(String i_jumpTarget,
			ClientObjectWrapper i_activityInput, String i_inputMessage)
			throws ArchiveUnsupportedOperationException,
			EngineAmbiguousActivityException,
			EngineInvalidNamespaceURIException,
			EngineMessageAndCorrelationSetMismatchException,
			EngineNotAuthorizedException, EngineParameterNullException,
			EngineProcessWrongBuildVersionException,
			EngineUnknownActivityException, EngineUnsupportedJumpException,
			EngineWrongKindException, EngineWrongMessageTypeException,
			EngineWrongStateException, IdWrongFormatException,
			IdWrongTypeException, InvalidLengthException,
			ObjectDoesNotExistException, UnexpectedFailureException,
			java.rmi.RemoteException, javax.ejb.EJBException {
		EJSDeployedSupport ejsDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] methodArguments = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				methodArguments = new Object[3];
				methodArguments[0] = i_jumpTarget;
				methodArguments[1] = i_activityInput;
				methodArguments[2] = i_inputMessage;
			}
			com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container
					.preInvoke(this, 248,// 0x000000F8
							ejsDeployedSupport, methodArguments);
			beanRef.forceCompleteAndJump(i_jumpTarget, i_activityInput,
					i_inputMessage);
		} catch (ArchiveUnsupportedOperationException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineAmbiguousActivityException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineInvalidNamespaceURIException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineMessageAndCorrelationSetMismatchException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineNotAuthorizedException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineParameterNullException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineProcessWrongBuildVersionException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineUnknownActivityException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineUnsupportedJumpException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongKindException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongMessageTypeException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongStateException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (IdWrongFormatException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (IdWrongTypeException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (InvalidLengthException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (EJBException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// Must match the 248 passed to preInvoke above.
				container.postInvoke(this, 248, ejsDeployedSupport);// 0x000000F8
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}

	/**
	 * Passes the start and final counter values together with an optional Integer to the bean. The
	 * method number is 249.
	 */
	public void forceForEachCounterValues(AIID i_AIID, int i_startCounterValue,
			int i_finalCounterValue, Integer i_maxCompletedBranches)
			throws ArchiveUnsupportedOperationException,
			EngineInvalidMaxCompletedBranchesException,
			EngineNotAuthorizedException, EngineWrongKindException,
			EngineWrongStateException, IdWrongFormatException,
			ObjectDoesNotExistException, UnexpectedFailureException,
			java.rmi.RemoteException, javax.ejb.EJBException {
		EJSDeployedSupport ejsDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] methodArguments = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				methodArguments = new Object[4];
				methodArguments[0] = i_AIID;
				// The two int counters are boxed for the argument array. The Integer parameter
				// goes in as is, so a null there stays null in slot 3.
				methodArguments[1] = new Integer(i_startCounterValue);
				methodArguments[2] = new Integer(i_finalCounterValue);
				methodArguments[3] = i_maxCompletedBranches;
			}
			com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) container
					.preInvoke(this, 249,// 0x000000F9
							ejsDeployedSupport, methodArguments);
			beanRef.forceForEachCounterValues(i_AIID, i_startCounterValue,
					i_finalCounterValue, i_maxCompletedBranches);
		} catch (ArchiveUnsupportedOperationException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineInvalidMaxCompletedBranchesException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineNotAuthorizedException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongKindException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongStateException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (IdWrongFormatException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (EJBException ex) {
			ejsDeployedSupport.setUncheckedException(ex);
		} catch (Throwable ex) {
			ejsDeployedSupport.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception",
					ex);
		} finally {
			try {
				// Must match the 249 passed to preInvoke above.
				container.postInvoke(this, 249, ejsDeployedSupport);// 0x000000F9
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}

}
