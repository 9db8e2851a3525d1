package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.TimeZone;

import javax.ejb.EJBException;

/**
 * Generated remote stateless wrapper for the business flow manager. Each method
 * delegates to the bean through the inherited container, recording checked and
 * unchecked exceptions on the deployed support object.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager {

	/**
	 * Terminates the process instance given by a PIID, passing mode through unchanged; the bean
	 * decides which modes are valid and raises InvalidParameterValueException otherwise.
	 */
	@Override
	public void forceTerminate(PIID pid, int mode) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
		// The support object is fetched before the try so the finally block can always hand it
		// back, even when building arguments or preInvoke fails.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] ejbIn = null;
		try {
			// The argument array is built only when the container asks for it, so in the common
			// case ejbIn stays null and preInvoke receives null.
			if (container.doesJaccNeedsEJBArguments(this)) {
				ejbIn = new Object[2];
				ejbIn[0] = pid;
				// The int is boxed because the array holds objects; the position of each value
				// follows the parameter order of the method.
				ejbIn[1] = new Integer(mode);
			}
			// The number passed to preInvoke must match the one given to postInvoke below; each
			// overload of forceTerminate uses its own value, so copying a method body means
			// changing both.
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) (Object) container.preInvoke(this, 268, s, ejbIn);
			beanRef.forceTerminate(pid, mode);
		} catch (ArchiveUnsupportedOperationException ex) {
			// Each declared application exception is recorded as checked and rethrown unchanged,
			// so the container can treat it as a normal business result rather than a system
			// failure.
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongKindException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongStateException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (InvalidParameterValueException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} 
		catch (EJBException e) {
			s.setUncheckedException(e);
		} 
		catch (Throwable e) {
			s.setUncheckedException(e);
			throw (java.rmi.RemoteException) new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			// The nested try makes sure the support object goes back to the container even when
			// postInvoke throws; without it a failure there would lose that object.
			try {
				container.postInvoke(this, 268, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Same delegation as above for a string id, with no mode; a string of the wrong kind surfaces
	 * as IdWrongTypeException from the bean.
	 */
	@Override
	public void forceTerminate(String pid) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] ejbIn = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				ejbIn = new Object[1];
				ejbIn[0] = pid;
			}
			// This overload uses its own method number in both preInvoke and postInvoke; the two
			// must stay equal.
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) (Object) container.preInvoke(this, 269, s, ejbIn);
			beanRef.forceTerminate(pid);
		} catch (ArchiveUnsupportedOperationException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongKindException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongStateException ex) {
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
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} 
		catch (EJBException e) {
			s.setUncheckedException(e);
		} 
		catch (Throwable e) {
			s.setUncheckedException(e);
			throw (java.rmi.RemoteException) new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 269, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * String id with a mode; the argument array has two entries because both values are passed to
	 * the check.
	 */
	@Override
	public void forceTerminate(String pid, int mode) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongTypeException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] ejbIn = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				ejbIn = new Object[2];
				ejbIn[0] = pid;
				// Boxed for the same reason as in the PIID overload: the array only holds objects.
				ejbIn[1] = new Integer(mode);
			}
			// Must match the number in postInvoke below.
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) (Object) container.preInvoke(this, 270, s, ejbIn);
			beanRef.forceTerminate(pid, mode);
		} catch (ArchiveUnsupportedOperationException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongKindException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongStateException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (IdWrongTypeException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (InvalidParameterValueException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} 
		catch (EJBException e) {
			s.setUncheckedException(e);
		} 
		catch (Throwable e) {
			s.setUncheckedException(e);
			throw (java.rmi.RemoteException) new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 270, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Initializes a correlation set on the process instance; csetToInit goes to the bean as given,
	 * and a null value is for the bean to reject with EngineParameterNullException.
	 */
	@Override
	public void initializeCorrelationSet(PIID pid, CorrelationSetInstanceData csetToInit) throws ArchiveUnsupportedOperationException, EngineCorrelationSetAlreadyInitializedException, EngineCorrelationSetDoesNotExistException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, InvalidPropertyAliasTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] ejbIn = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				ejbIn = new Object[2];
				ejbIn[0] = pid;
				ejbIn[1] = csetToInit;
			}
			// Must match the number in postInvoke below.
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) (Object) container.preInvoke(this, 271, s, ejbIn);
			beanRef.initializeCorrelationSet(pid, csetToInit);
		} catch (ArchiveUnsupportedOperationException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineCorrelationSetAlreadyInitializedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineCorrelationSetDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineParameterNullException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongStateException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (InvalidLengthException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (InvalidPropertyAliasTypeException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} 
		catch (EJBException e) {
			s.setUncheckedException(e);
		} 
		catch (Throwable e) {
			s.setUncheckedException(e);
			throw (java.rmi.RemoteException) new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 271, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * String-id form of initializeCorrelationSet; it declares IdWrongTypeException in addition,
	 * and the catch list follows the throws clause exactly.
	 */
	@Override
	public void initializeCorrelationSet(String pid, CorrelationSetInstanceData csetToInit) throws ArchiveUnsupportedOperationException, EngineCorrelationSetAlreadyInitializedException, EngineCorrelationSetDoesNotExistException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, InvalidPropertyAliasTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] ejbIn = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				ejbIn = new Object[2];
				ejbIn[0] = pid;
				ejbIn[1] = csetToInit;
			}
			// Must match the number in postInvoke below.
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) (Object) container.preInvoke(this, 272, s, ejbIn);
			beanRef.initializeCorrelationSet(pid, csetToInit);
		} catch (ArchiveUnsupportedOperationException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineCorrelationSetAlreadyInitializedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineCorrelationSetDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineParameterNullException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongStateException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (IdWrongTypeException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (InvalidLengthException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (InvalidPropertyAliasTypeException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} 
		catch (EJBException e) {
			s.setUncheckedException(e);
		} 
		catch (Throwable e) {
			s.setUncheckedException(e);
			throw (java.rmi.RemoteException) new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 272, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Moves the activity identified by an AIID to the node named targetNodeName; name lookup,
	 * ambiguity and build checks all happen in the bean and come back as the declared exceptions.
	 */
	@Override
	public void jump(AIID aiid, String targetNodeName) throws ArchiveUnsupportedOperationException, EngineActivityMultipleJumpRequestsException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] ejbIn = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				ejbIn = new Object[2];
				ejbIn[0] = aiid;
				ejbIn[1] = targetNodeName;
			}
			// Must match the number in postInvoke below.
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) (Object) container.preInvoke(this, 273, s, ejbIn);
			beanRef.jump(aiid, targetNodeName);
		} catch (ArchiveUnsupportedOperationException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineActivityMultipleJumpRequestsException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineAmbiguousActivityException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineParameterNullException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineProcessWrongBuildVersionException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineUnknownActivityException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineUnsupportedJumpException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongKindException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongStateException ex) {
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
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} 
		catch (EJBException e) {
			s.setUncheckedException(e);
		} 
		catch (Throwable e) {
			s.setUncheckedException(e);
			throw (java.rmi.RemoteException) new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 273, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * String-id form of jump; adds IdWrongTypeException to the checked exceptions recorded and
	 * rethrown.
	 */
	@Override
	public void jump(String aiid, String targetNodeName) throws ArchiveUnsupportedOperationException, EngineActivityMultipleJumpRequestsException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] ejbIn = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				ejbIn = new Object[2];
				ejbIn[0] = aiid;
				ejbIn[1] = targetNodeName;
			}
			// Must match the number in postInvoke below.
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) (Object) container.preInvoke(this, 274, s, ejbIn);
			beanRef.jump(aiid, targetNodeName);
		} catch (ArchiveUnsupportedOperationException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineActivityMultipleJumpRequestsException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineAmbiguousActivityException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineParameterNullException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineProcessWrongBuildVersionException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineUnknownActivityException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineUnsupportedJumpException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongKindException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongStateException ex) {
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
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} 
		catch (EJBException e) {
			s.setUncheckedException(e);
		} 
		catch (Throwable e) {
			s.setUncheckedException(e);
			throw (java.rmi.RemoteException) new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 274, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Creates a work list from six values that are passed through as given; weeklyHours is an
	 * Integer, so null reaches the bean unchanged.
	 */
	@Override
	public void newWorkList(String uniqueName, String description, String owner, String group, Integer weeklyHours, TimeZone timeZone) throws EngineNotAuthorizedException, InvalidLengthException, UnexpectedFailureException, RemoteException, EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] ejbIn = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// All six arguments are passed to the check, in parameter order, when the
				// container needs them.
				ejbIn = new Object[6];
				ejbIn[0] = uniqueName;
				ejbIn[1] = description;
				ejbIn[2] = owner;
				ejbIn[3] = group;
				ejbIn[4] = weeklyHours;
				ejbIn[5] = timeZone;
			}
			// Must match the number in postInvoke below.
			BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) (Object) container.preInvoke(this, 275, s, ejbIn);
			beanRef.newWorkList(uniqueName, description, owner, group, weeklyHours, timeZone);
		} catch (EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (InvalidLengthException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedException(e);
		} 
		catch (EJBException e) {
			s.setUncheckedException(e);
		} 
		catch (Throwable e) {
			s.setUncheckedException(e);
			throw (java.rmi.RemoteException) new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			try {
				container.postInvoke(this, 275, s);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}
}
