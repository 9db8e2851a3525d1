package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.util.List;
import java.util.TimeZone;

import javax.ejb.EJBException;

/**
 * Generated local wrapper methods that forward the complete-and-jump and
 * stored-query calls to the business flow manager bean, wrapping each call
 * with container pre- and post-invoke handling and exception reporting.
 *
 * container - the container handle inherited from EJSLocalWrapper
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
		extends
			EJSLocalWrapper
		implements
			LocalBusinessFlowManager {
	/**
	 * Forwards completeAndJump for an activity instance given as an AIID object, with a message
	 * wrapper and a jump target. Method id 223 identifies this overload to the container, and
	 * postInvoke must be given the same id.
	 */
	public void completeAndJump(AIID aiid, ClientObjectWrapper wrapper, String target)
			throws ApplicationVetoException,
			ArchiveUnsupportedOperationException,
			EngineAmbiguousActivityException, EngineNotAuthorizedException,
			EngineParameterNullException,
			EngineProcessWrongBuildVersionException,
			EngineUnknownActivityException, EngineUnsupportedJumpException,
			EngineWrongKindException, EngineWrongMessageTypeException,
			EngineWrongStateException, IdWrongFormatException,
			ObjectDoesNotExistException, UnexpectedFailureException,
			EJBException {
		// ejsDeployedSupport maintains the runtime information of this call.
		com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container
				.getEJSDeployedSupport(this);
		// This stays null unless the container asks for the arguments, and preInvoke then receives
		// null.
		Object[] ejbObjects = null;
		try {
			// Construct ejbObjects array of parameters when the container needs them.
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Slot order and array length follow the parameter order of this overload. Adding
				// a parameter means growing the array and giving it the matching index.
				ejbObjects = new Object[3];
				ejbObjects[0] = aiid;
				ejbObjects[1] = wrapper;
				ejbObjects[2] = target;
			}
			((BusinessFlowManagerBean) container.preInvoke(this, 223,
					ejsDeployedSupport, ejbObjects)).completeAndJump(aiid,
					wrapper, target);
		} catch (com.ibm.bpe.api.ApplicationVetoException ex) {
			// Each declared checked exception is recorded on the per-call support object before it
			// is rethrown, so postInvoke in the finally block sees the outcome. A checked
			// exception added to the throws clause needs its own catch here; otherwise it reaches
			// the Throwable catch and is recorded as unchecked.
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineParameterNullException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineProcessWrongBuildVersionException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineUnknownActivityException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineUnsupportedJumpException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongKindException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongStateException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (javax.ejb.EJBException ex) {
			// Handle unchecked exceptions.
			ejsDeployedSupport.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {
			// This is caught separately from Throwable because it is recorded on the support
			// object as an unchecked local exception, like EJBException.
			ejsDeployedSupport.setUncheckedLocalException(ex);
		} catch (java.lang.Throwable ex) {
			// This catches runtime exceptions and errors from preInvoke or the bean. No throw
			// follows here, so what leaves the method is decided by setUncheckedLocalException.
			// Java rejects a catch for a subtype placed after Throwable, so this catch must stay
			// last.
			ejsDeployedSupport.setUncheckedLocalException(ex);
		} finally {
			// Call postinvoke on the enterprise bean.
			//
			// - This call should be in a finally block so that it will be
			//   invoked even on an exception.
			try {
				// The id must equal the one passed to preInvoke above, 223, so the container ends
				// the same method dispatch it began.
				container.postInvoke(this, 223, ejsDeployedSupport);
			} catch (java.rmi.RemoteException ex) {
				// A RemoteException from postInvoke is recorded like any other unchecked failure
				// rather than rethrown here.
				ejsDeployedSupport.setUncheckedLocalException(ex);
			} finally {
				// This inner finally hands the per-call support object back to the container even
				// when postInvoke throws something other than RemoteException.
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}
	/**
	 * This variant has no message wrapper and uses method id 224. Its throws clause lacks
	 * EngineWrongMessageTypeException, so the catch chain has no entry for it.
	 */
	public void completeAndJump(AIID aiid, String target)
			throws ApplicationVetoException,
			ArchiveUnsupportedOperationException,
			EngineAmbiguousActivityException, EngineNotAuthorizedException,
			EngineParameterNullException,
			EngineProcessWrongBuildVersionException,
			EngineUnknownActivityException, EngineUnsupportedJumpException,
			EngineWrongKindException, EngineWrongStateException,
			IdWrongFormatException, ObjectDoesNotExistException,
			UnexpectedFailureException, EJBException {
		// ejsDeployedSupport maintains the runtime information of this call.
		com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] ejbObjects = null;
		try {
			// Construct ejbObjects array of parameters when the container needs them.
			if (container.doesJaccNeedsEJBArguments(this)) {
				// There are two slots, in parameter order: the activity instance id, then the
				// target.
				ejbObjects = new Object[2];
				ejbObjects[0] = aiid;
				ejbObjects[1] = target;
			}
			((BusinessFlowManagerBean) container.preInvoke(this, 224,
					ejsDeployedSupport, ejbObjects)).completeAndJump(aiid,
					target);
		} catch (com.ibm.bpe.api.ApplicationVetoException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineParameterNullException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineProcessWrongBuildVersionException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineUnknownActivityException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineUnsupportedJumpException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongKindException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongStateException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (javax.ejb.EJBException ex) {
			// Handle unchecked exceptions.
			ejsDeployedSupport.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedLocalException(ex);
		} catch (java.lang.Throwable ex) {
			ejsDeployedSupport.setUncheckedLocalException(ex);
		} finally {
			// Call postinvoke on the enterprise bean.
			//
			// - This call should be in a finally block so that it will be
			//   invoked even on an exception.
			try {
				// This id must match the 224 passed to preInvoke.
				container.postInvoke(this, 224, ejsDeployedSupport);
			} catch (java.rmi.RemoteException ex) {
				ejsDeployedSupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}
	/**
	 * This variant takes the activity instance id as a String and uses method id 225. Because the
	 * string must be parsed to an id, the throws clause and catch chain also include
	 * IdWrongTypeException.
	 */
	public void completeAndJump(String aiidString, ClientObjectWrapper wrapper,
			String target) throws ApplicationVetoException,
			ArchiveUnsupportedOperationException,
			EngineAmbiguousActivityException, EngineNotAuthorizedException,
			EngineParameterNullException,
			EngineProcessWrongBuildVersionException,
			EngineUnknownActivityException, EngineUnsupportedJumpException,
			EngineWrongKindException, EngineWrongMessageTypeException,
			EngineWrongStateException, IdWrongFormatException,
			IdWrongTypeException, ObjectDoesNotExistException,
			UnexpectedFailureException, EJBException {
		// ejsDeployedSupport maintains the runtime information of this call.
		com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] ejbObjects = null;
		try {
			// Construct ejbObjects array of parameters when the container needs them.
			if (container.doesJaccNeedsEJBArguments(this)) {
				ejbObjects = new Object[3];
				ejbObjects[0] = aiidString;
				ejbObjects[1] = wrapper;
				ejbObjects[2] = target;
			}
			((BusinessFlowManagerBean) container.preInvoke(this, 225,
					ejsDeployedSupport, ejbObjects)).completeAndJump(aiidString,
					wrapper, target);
		} catch (com.ibm.bpe.api.ApplicationVetoException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineParameterNullException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineProcessWrongBuildVersionException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineUnknownActivityException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineUnsupportedJumpException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongKindException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongStateException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongTypeException ex) {
			// This exception is declared only by the overloads taking the id as a String, so only
			// they catch it.
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (javax.ejb.EJBException ex) {
			// Handle unchecked exceptions.
			ejsDeployedSupport.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedLocalException(ex);
		} catch (java.lang.Throwable ex) {
			ejsDeployedSupport.setUncheckedLocalException(ex);
		} finally {
			// Call postinvoke on the enterprise bean.
			//
			// - This call should be in a finally block so that it will be
			//   invoked even on an exception.
			try {
				// This id must match the 225 passed to preInvoke.
				container.postInvoke(this, 225, ejsDeployedSupport);
			} catch (java.rmi.RemoteException ex) {
				ejsDeployedSupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}
	/**
	 * This is the String-id variant without a message wrapper and uses method id 226. Like 224, it
	 * has no EngineWrongMessageTypeException, but like 225 it has IdWrongTypeException.
	 */
	public void completeAndJump(String aiidString, String target)
			throws ApplicationVetoException,
			ArchiveUnsupportedOperationException,
			EngineAmbiguousActivityException, EngineNotAuthorizedException,
			EngineParameterNullException,
			EngineProcessWrongBuildVersionException,
			EngineUnknownActivityException, EngineUnsupportedJumpException,
			EngineWrongKindException, EngineWrongStateException,
			IdWrongFormatException, IdWrongTypeException,
			ObjectDoesNotExistException, UnexpectedFailureException,
			EJBException {
		// ejsDeployedSupport maintains the runtime information of this call.
		com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] ejbObjects = null;
		try {
			// Construct ejbObjects array of parameters when the container needs them.
			if (container.doesJaccNeedsEJBArguments(this)) {
				ejbObjects = new Object[2];
				ejbObjects[0] = aiidString;
				ejbObjects[1] = target;
			}
			((BusinessFlowManagerBean) container.preInvoke(this, 226,
					ejsDeployedSupport, ejbObjects)).completeAndJump(aiidString,
					target);
		} catch (com.ibm.bpe.api.ApplicationVetoException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineParameterNullException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineProcessWrongBuildVersionException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineUnknownActivityException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineUnsupportedJumpException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongKindException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongStateException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongTypeException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (javax.ejb.EJBException ex) {
			// Handle unchecked exceptions.
			ejsDeployedSupport.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedLocalException(ex);
		} catch (java.lang.Throwable ex) {
			ejsDeployedSupport.setUncheckedLocalException(ex);
		} finally {
			// Call postinvoke on the enterprise bean.
			//
			// - This call should be in a finally block so that it will be
			//   invoked even on an exception.
			try {
				// This id must match the 226 passed to preInvoke.
				container.postInvoke(this, 226, ejsDeployedSupport);
			} catch (java.rmi.RemoteException ex) {
				ejsDeployedSupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}
	/**
	 * Creates a stored query from separate select, where and order-by clauses, and uses method id
	 * 227. Threshold and timeZone are object types, so null values pass through to the bean and
	 * into ejbObjects unchanged.
	 */
	public void createStoredQuery(String queryName, String selectClause, String whereClause,
			String orderByClause, Integer threshold, TimeZone timeZone)
			throws EngineNotAuthorizedException, EngineParameterNullException,
			InvalidLengthException, StoredQueryNameNotUniqueException,
			UnexpectedFailureException, EJBException {
		// ejsDeployedSupport maintains the runtime information of this call.
		com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] ejbObjects = null;
		try {
			// Construct ejbObjects array of parameters when the container needs them.
			if (container.doesJaccNeedsEJBArguments(this)) {
				// There are six slots in parameter order: queryName at 0, then the clauses at 1 to
				// 3, threshold at 4 and timeZone at 5.
				ejbObjects = new Object[6];
				ejbObjects[0] = queryName;
				ejbObjects[1] = selectClause;
				ejbObjects[2] = whereClause;
				ejbObjects[3] = orderByClause;
				ejbObjects[4] = threshold;
				ejbObjects[5] = timeZone;
			}
			((BusinessFlowManagerBean) container.preInvoke(this, 227,
					ejsDeployedSupport, ejbObjects)).createStoredQuery(queryName,
					selectClause, whereClause, orderByClause, threshold, timeZone);
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineParameterNullException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.InvalidLengthException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.StoredQueryNameNotUniqueException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (javax.ejb.EJBException ex) {
			// Handle unchecked exceptions.
			ejsDeployedSupport.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedLocalException(ex);
		} catch (java.lang.Throwable ex) {
			ejsDeployedSupport.setUncheckedLocalException(ex);
		} finally {
			// Call postinvoke on the enterprise bean.
			//
			// - This call should be in a finally block so that it will be
			//   invoked even on an exception.
			try {
				// This id must match the 227 passed to preInvoke.
				container.postInvoke(this, 227, ejsDeployedSupport);
			} catch (java.rmi.RemoteException ex) {
				ejsDeployedSupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}
	/**
	 * This overload adds query parameters and a query kind and uses method id 228. Unlike 227 and
	 * 229, its throws clause has no EngineNotAuthorizedException, so its catch chain starts at
	 * EngineParameterNullException.
	 */
	public void createStoredQuery(String queryName, String selectClause, String whereClause,
			String orderByClause, Integer threshold, TimeZone timeZone, List parameters, String queryKind)
			throws EngineParameterNullException, InvalidLengthException,
			InvalidParameterException, StoredQueryNameNotUniqueException,
			UnexpectedFailureException, EJBException {
		// ejsDeployedSupport maintains the runtime information of this call.
		com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] ejbObjects = null;
		try {
			// Construct ejbObjects array of parameters when the container needs them.
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The first six slots match overload 227. Parameters go at 6 and queryKind at 7.
				ejbObjects = new Object[8];
				ejbObjects[0] = queryName;
				ejbObjects[1] = selectClause;
				ejbObjects[2] = whereClause;
				ejbObjects[3] = orderByClause;
				ejbObjects[4] = threshold;
				ejbObjects[5] = timeZone;
				ejbObjects[6] = parameters;
				ejbObjects[7] = queryKind;
			}
			((BusinessFlowManagerBean) container.preInvoke(this, 228,
					ejsDeployedSupport, ejbObjects)).createStoredQuery(queryName,
					selectClause, whereClause, orderByClause, threshold, timeZone,
					parameters, queryKind);
		} catch (com.ibm.bpe.api.EngineParameterNullException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.InvalidLengthException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.InvalidParameterException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.StoredQueryNameNotUniqueException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (javax.ejb.EJBException ex) {
			// Handle unchecked exceptions.
			ejsDeployedSupport.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedLocalException(ex);
		} catch (java.lang.Throwable ex) {
			ejsDeployedSupport.setUncheckedLocalException(ex);
		} finally {
			// Call postinvoke on the enterprise bean.
			//
			// - This call should be in a finally block so that it will be
			//   invoked even on an exception.
			try {
				// This id must match the 228 passed to preInvoke.
				container.postInvoke(this, 228, ejsDeployedSupport);
			} catch (java.rmi.RemoteException ex) {
				ejsDeployedSupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}
	/**
	 * This overload names an owner in front of the 228 arguments and uses method id 229. It
	 * declares EngineNotAuthorizedException again.
	 */
	public void createStoredQuery(String owner, String queryName, String selectClause,
			String whereClause, String orderByClause, Integer threshold, TimeZone timeZone, List parameters,
			String queryKind) throws EngineNotAuthorizedException,
			EngineParameterNullException, InvalidLengthException,
			InvalidParameterException, StoredQueryNameNotUniqueException,
			UnexpectedFailureException, EJBException {
		// ejsDeployedSupport maintains the runtime information of this call.
		com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container
				.getEJSDeployedSupport(this);
		Object[] ejbObjects = null;
		try {
			// Construct ejbObjects array of parameters when the container needs them.
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Owner at index 0 shifts every other argument one slot to the right of its place
				// in overload 228. For example, queryName moves to 1 and queryKind to 8, in an
				// array of nine.
				ejbObjects = new Object[9];
				ejbObjects[0] = owner;
				ejbObjects[1] = queryName;
				ejbObjects[2] = selectClause;
				ejbObjects[3] = whereClause;
				ejbObjects[4] = orderByClause;
				ejbObjects[5] = threshold;
				ejbObjects[6] = timeZone;
				ejbObjects[7] = parameters;
				ejbObjects[8] = queryKind;
			}
			((BusinessFlowManagerBean) container.preInvoke(this, 229,
					ejsDeployedSupport, ejbObjects)).createStoredQuery(owner,
					queryName, selectClause, whereClause, orderByClause, threshold,
					timeZone, parameters, queryKind);
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineParameterNullException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.InvalidLengthException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.InvalidParameterException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.StoredQueryNameNotUniqueException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			ejsDeployedSupport.setCheckedException(ex);
			throw ex;
		} catch (javax.ejb.EJBException ex) {
			// Handle unchecked exceptions.
			ejsDeployedSupport.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {
			ejsDeployedSupport.setUncheckedLocalException(ex);
		} catch (java.lang.Throwable ex) {
			ejsDeployedSupport.setUncheckedLocalException(ex);
		} finally {
			// Call postinvoke on the enterprise bean.
			//
			// - This call should be in a finally block so that it will be
			//   invoked even on an exception.
			try {
				// This id must match the 229 passed to preInvoke.
				container.postInvoke(this, 229, ejsDeployedSupport);
			} catch (java.rmi.RemoteException ex) {
				ejsDeployedSupport.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(ejsDeployedSupport);
			}
		}
	}
}
