/*
 * Exposes the flow manager's sendMessage and setCustomProperty overloads to remote callers,
 * running each call through one fixed sequence. A method takes a per-call EJSDeployedSupport from
 * the container field it inherits from EJSWrapper, packs its arguments into an array only when the
 * container asks for them, and calls preInvoke to get the BusinessFlowManagerBean instance. It
 * then forwards the arguments unchanged. Declared checked exceptions are recorded on the support
 * object and rethrown as they are, and a Throwable not matched by an earlier clause is wrapped in
 * a RemoteException. postInvoke and putEJSDeployedSupport run in nested finally blocks after
 * whichever clause handled the call.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSWrapper;

// Remote wrapper for the business flow manager bean: each method forwards the call
// to the bean through the container's invoke sequence.
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager {
	/**
	 * Overload taking PIID, VTID and ATID identifier objects. Unlike the String overload below, it
	 * declares no IdWrongTypeException, so its catch list has one clause fewer.
	 */
	public void sendMessage(PIID pI, VTID workItemId, ATID receiveId,
			ClientObjectWrapper input)
			throws EngineNotAuthorizedException,
			IdAndCorrelationSetMismatchException, IdWrongFormatException,
			MissingPartsException, ObjectDoesNotExistException,
			ProcessException, ProcessInstanceNotUniqueException,
			UnexpectedFailureException, java.rmi.RemoteException,
			javax.ejb.EJBException {

		// Obtained before the try, so the finally block can always hand it back. If this call
		// itself throws, the try is never entered and neither postInvoke nor putEJSDeployedSupport
		// runs.
		com.ibm.ejs.container.EJSDeployedSupport ivInv = container
				.getEJSDeployedSupport(this);
		// Stays null unless the container asks for the arguments, so no array is allocated when it
		// does not.
		Object[] parms = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Elements follow the declared parameter order; keep this array in step with the
				// signature if parameters are added or reordered.
				parms = new Object[] { pI, workItemId, receiveId, input };
			}

			// preInvoke supplies the bean instance to call. The value 202 is passed here and again
			// to postInvoke below, and each method in this class passes its own value, 202 through
			// 210. A result that is not a BusinessFlowManagerBean fails the cast with a
			// ClassCastException, which lands in the Throwable clause.
			BusinessFlowManagerBean ivObj = (BusinessFlowManagerBean) container
					.preInvoke(this, 202, ivInv, parms);

			// Arguments go to the bean unchanged, and the void result leaves nothing to return.
			ivObj.sendMessage(pI, workItemId, receiveId, input);

		} catch (EngineNotAuthorizedException ex) {
			// Recording the exception before rethrowing puts it on ivInv before the finally block
			// passes ivInv to postInvoke.
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (IdAndCorrelationSetMismatchException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (IdWrongFormatException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (MissingPartsException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (ProcessInstanceNotUniqueException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (ProcessException ex) {
			// ProcessException is caught after the other declared types. Java rejects a subtype's
			// catch placed after its supertype's, so any earlier type that extends
			// ProcessException must stay above this clause.
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			ivInv.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			ivInv.setUncheckedException(ex);
		} catch (Throwable ex) {
			// Reached by runtime exceptions other than EJBException and by errors, since every
			// declared checked type and both RemoteException and EJBException are caught above.
			// The original throwable becomes the cause of the RemoteException the caller sees.
			ivInv.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			// The nested finally makes putEJSDeployedSupport run even when postInvoke throws, so
			// ivInv is handed back on every exit path that entered the try.
			try {
				// Runs after any catch clause has finished, so it sees ivInv after
				// setCheckedException or setUncheckedException has recorded the exception.
				container.postInvoke(this, 202, ivInv);
			} finally {
				container.putEJSDeployedSupport(ivInv);
			}
		}
	}

	/**
	 * String-identifier variant of the overload above. It adds IdWrongTypeException to its
	 * declared and caught types and uses the value 203 for preInvoke and postInvoke.
	 */
	public void sendMessage(java.lang.String pI, java.lang.String workItemId,
			java.lang.String receiveId, com.ibm.bpe.api.ClientObjectWrapper input)
			throws EngineNotAuthorizedException,
			IdAndCorrelationSetMismatchException, IdWrongFormatException,
			IdWrongTypeException, MissingPartsException,
			ObjectDoesNotExistException, ProcessException,
			ProcessInstanceNotUniqueException, UnexpectedFailureException,
			java.rmi.RemoteException, javax.ejb.EJBException {

		com.ibm.ejs.container.EJSDeployedSupport ivInv = container
				.getEJSDeployedSupport(this);
		Object[] parms = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Same four-element order as the typed overload, but the elements here are Strings
				// rather than identifier objects.
				parms = new Object[] { pI, workItemId, receiveId, input };
			}

			// 203 here must stay equal to the value passed to postInvoke in this method's finally
			// block.
			BusinessFlowManagerBean ivObj = (BusinessFlowManagerBean) container
					.preInvoke(this, 203, ivInv, parms);

			ivObj.sendMessage(pI, workItemId, receiveId, input);

		} catch (EngineNotAuthorizedException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (IdAndCorrelationSetMismatchException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (IdWrongFormatException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (IdWrongTypeException ex) {
			// Only the overloads that take String identifiers declare and catch this type.
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (MissingPartsException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (ProcessInstanceNotUniqueException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (ProcessException ex) {
			// As in the first overload, this clause comes last among the checked types, for the
			// same subtype ordering rule.
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			ivInv.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			ivInv.setUncheckedException(ex);
		} catch (Throwable ex) {
			ivInv.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 203, ivInv);
			} finally {
				container.putEJSDeployedSupport(ivInv);
			}
		}
	}

	/**
	 * Adds a correlation id and a ReplyContextWrapper to the String overload. It declares
	 * EngineParameterNullException but not IdWrongTypeException.
	 */
	public void sendMessage(java.lang.String pI, java.lang.String workItemId,
			java.lang.String receiveId, java.lang.String correlationId,
			com.ibm.bpe.api.ClientObjectWrapper input,
			com.ibm.bpe.api.ReplyContextWrapper replyCtx)
			throws EngineNotAuthorizedException, EngineParameterNullException,
			IdAndCorrelationSetMismatchException, IdWrongFormatException,
			MissingPartsException, ObjectDoesNotExistException,
			ProcessException, ProcessInstanceNotUniqueException,
			UnexpectedFailureException, java.rmi.RemoteException,
			javax.ejb.EJBException {

		com.ibm.ejs.container.EJSDeployedSupport ivInv = container
				.getEJSDeployedSupport(this);
		Object[] parms = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Six elements in signature order, with correlationId after receiveId and replyCtx
				// last.
				parms = new Object[] { pI, workItemId, receiveId,
						correlationId, input, replyCtx };
			}

			// Uses 204, paired with the postInvoke call in this method's finally block.
			BusinessFlowManagerBean ivObj = (BusinessFlowManagerBean) container
					.preInvoke(this, 204, ivInv, parms);

			// All six arguments, replyCtx included, go to the bean as received.
			ivObj.sendMessage(pI, workItemId, receiveId,
								correlationId, input,
								replyCtx);

		} catch (EngineNotAuthorizedException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (EngineParameterNullException ex) {
			// Declared only by the overloads that take correlationId and replyCtx, and by the
			// setCustomProperty methods.
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (IdAndCorrelationSetMismatchException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (IdWrongFormatException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (MissingPartsException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (ProcessInstanceNotUniqueException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (ProcessException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			ivInv.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			ivInv.setUncheckedException(ex);
		} catch (Throwable ex) {
			ivInv.setUncheckedException(ex);
			// Wraps any unmatched throwable so that remote callers only see types in the throws
			// clause, plus RemoteException carrying the cause.
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 204, ivInv);
			} finally {
				container.putEJSDeployedSupport(ivInv);
			}
		}
	}

	/**
	 * Widest sendMessage overload, adding an int qualifier and a String deliverAfter to the
	 * reply-context variant. Its checked catch list is the same as the six-argument overload's.
	 */
	public void sendMessage(java.lang.String pI, java.lang.String workItemId,
			java.lang.String receiveId, java.lang.String correlationId,
			com.ibm.bpe.api.ClientObjectWrapper input,
			com.ibm.bpe.api.ReplyContextWrapper replyCtx, int qualifier,
			java.lang.String deliverAfter)
			throws EngineNotAuthorizedException, EngineParameterNullException,
			IdAndCorrelationSetMismatchException, IdWrongFormatException,
			MissingPartsException, ObjectDoesNotExistException,
			ProcessException, ProcessInstanceNotUniqueException,
			UnexpectedFailureException, java.rmi.RemoteException,
			javax.ejb.EJBException {

		com.ibm.ejs.container.EJSDeployedSupport ivInv = container
				.getEJSDeployedSupport(this);
		Object[] parms = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// qualifier is boxed with new Integer because an Object array cannot hold an int.
				// It sits between replyCtx and deliverAfter, matching the signature.
				parms = new Object[] { pI, workItemId, receiveId,
						correlationId, input, replyCtx,
						new Integer(qualifier), deliverAfter };
			}

			// Uses 205, paired with the postInvoke call in this method's finally block.
			BusinessFlowManagerBean ivObj = (BusinessFlowManagerBean) container
					.preInvoke(this, 205, ivInv, parms);

			ivObj.sendMessage(pI, workItemId, receiveId,
								correlationId, input,
								replyCtx, qualifier, deliverAfter);

		} catch (EngineNotAuthorizedException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (EngineParameterNullException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (IdAndCorrelationSetMismatchException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (IdWrongFormatException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (MissingPartsException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (ProcessInstanceNotUniqueException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (ProcessException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			ivInv.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			ivInv.setUncheckedException(ex);
		} catch (Throwable ex) {
			ivInv.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				// postInvoke gets the same ivInv that preInvoke filled, after the exception, if
				// any, was recorded on it.
				container.postInvoke(this, 205, ivInv);
			} finally {
				container.putEJSDeployedSupport(ivInv);
			}
		}
	}

	/**
	 * Sets a named property on the target identified by an AIID. This group declares no
	 * ProcessException, so its catch list has no supertype clause to keep last.
	 */
	public void setCustomProperty(AIID activityInstanceId,
			java.lang.String propertyName, java.lang.String propertyValue)
			throws EngineNotAuthorizedException, EngineParameterNullException,
			EngineWrongKindException, EngineWrongStateException,
			IdWrongFormatException, InvalidLengthException,
			ObjectDoesNotExistException, UnexpectedFailureException,
			java.rmi.RemoteException, javax.ejb.EJBException {

		com.ibm.ejs.container.EJSDeployedSupport ivInv = container
				.getEJSDeployedSupport(this);
		Object[] parms = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Three elements, in the same order as the parameters.
				parms = new Object[] { activityInstanceId, propertyName,
						propertyValue };
			}

			// Uses 206, paired with the postInvoke call in this method's finally block.
			BusinessFlowManagerBean ivObj = (BusinessFlowManagerBean) container
					.preInvoke(this, 206, ivInv, parms);

			// Both the name and the value pass through unchanged. Any length check stays in the
			// bean, which may throw the InvalidLengthException caught below.
			ivObj.setCustomProperty(activityInstanceId, propertyName,
					propertyValue);

		} catch (EngineNotAuthorizedException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (EngineParameterNullException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongKindException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongStateException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (IdWrongFormatException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (InvalidLengthException ex) {
			ivInv.setCheckedException(ex);
			// Recorded and rethrown like every other declared type; no declared type is translated
			// into another.
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			ivInv.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			ivInv.setUncheckedException(ex);
		} catch (Throwable ex) {
			ivInv.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				// Runs whether or not the bean call succeeded, with 206 matching the preInvoke
				// call above.
				container.postInvoke(this, 206, ivInv);
			} finally {
				container.putEJSDeployedSupport(ivInv);
			}
		}
	}

	/**
	 * Same property setter, with a PIID as the target instead of an AIID. The catch list is
	 * identical to the AIID variant's.
	 */
	public void setCustomProperty(PIID process,
			java.lang.String propertyName, java.lang.String propertyValue)
			throws EngineNotAuthorizedException, EngineParameterNullException,
			EngineWrongKindException, EngineWrongStateException,
			IdWrongFormatException, InvalidLengthException,
			ObjectDoesNotExistException, UnexpectedFailureException,
			java.rmi.RemoteException, javax.ejb.EJBException {

		com.ibm.ejs.container.EJSDeployedSupport ivInv = container
				.getEJSDeployedSupport(this);
		Object[] parms = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Three elements, with the PIID first as in the signature.
				parms = new Object[] { process, propertyName, propertyValue };
			}

			// Uses 207, paired with the postInvoke call in this method's finally block.
			BusinessFlowManagerBean ivObj = (BusinessFlowManagerBean) container
					.preInvoke(this, 207, ivInv, parms);

			ivObj.setCustomProperty(process, propertyName,
					propertyValue);

		} catch (EngineNotAuthorizedException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (EngineParameterNullException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongKindException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongStateException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (IdWrongFormatException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (InvalidLengthException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			ivInv.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			ivInv.setUncheckedException(ex);
		} catch (Throwable ex) {
			ivInv.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 207, ivInv);
			} finally {
				container.putEJSDeployedSupport(ivInv);
			}
		}
	}

	/**
	 * PIID overload that also names an activity. It adds EngineAmbiguousActivityException and
	 * EngineUnknownActivityException to the declared and caught types.
	 */
	public void setCustomProperty(PIID process,
			java.lang.String activityName,
			java.lang.String propertyName, java.lang.String propertyValue)
			throws EngineAmbiguousActivityException,
			EngineNotAuthorizedException, EngineParameterNullException,
			EngineUnknownActivityException, EngineWrongKindException,
			EngineWrongStateException, IdWrongFormatException,
			InvalidLengthException, ObjectDoesNotExistException,
			UnexpectedFailureException, java.rmi.RemoteException,
			javax.ejb.EJBException {

		com.ibm.ejs.container.EJSDeployedSupport ivInv = container
				.getEJSDeployedSupport(this);
		Object[] parms = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// activityName goes between the PIID and the property name, mirroring the
				// parameter order.
				parms = new Object[] { process, activityName,
						propertyName, propertyValue };
			}

			// Uses 208, paired with the postInvoke call in this method's finally block.
			BusinessFlowManagerBean ivObj = (BusinessFlowManagerBean) container
					.preInvoke(this, 208, ivInv, parms);

			// The activity name goes to the bean as given; resolving it, and failing when it is
			// ambiguous or unknown, is left to the bean.
			ivObj.setCustomProperty(process, activityName,
					propertyName, propertyValue);

		} catch (EngineAmbiguousActivityException ex) {
			// Catch clauses follow the throws clause order. None of them is ProcessException, so
			// their order here is not forced by a supertype clause.
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (EngineNotAuthorizedException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (EngineParameterNullException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (EngineUnknownActivityException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongKindException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongStateException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (IdWrongFormatException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (InvalidLengthException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			ivInv.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			ivInv.setUncheckedException(ex);
		} catch (Throwable ex) {
			ivInv.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 208, ivInv);
			} finally {
				container.putEJSDeployedSupport(ivInv);
			}
		}
	}

	/**
	 * String-identifier form of the PIID property setter. It adds IdWrongTypeException to the
	 * caught types.
	 */
	public void setCustomProperty(java.lang.String pid,
			java.lang.String propertyName, java.lang.String propertyValue)
			throws EngineNotAuthorizedException, EngineParameterNullException,
			EngineWrongKindException, EngineWrongStateException,
			IdWrongFormatException, IdWrongTypeException,
			InvalidLengthException, ObjectDoesNotExistException,
			UnexpectedFailureException, java.rmi.RemoteException,
			javax.ejb.EJBException {

		com.ibm.ejs.container.EJSDeployedSupport ivInv = container
				.getEJSDeployedSupport(this);
		Object[] parms = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Three elements, with the String id first.
				parms = new Object[] { pid, propertyName, propertyValue };
			}

			// Uses 209, paired with the postInvoke call in this method's finally block.
			BusinessFlowManagerBean ivObj = (BusinessFlowManagerBean) container
					.preInvoke(this, 209, ivInv, parms);

			ivObj.setCustomProperty(pid, propertyName,
					propertyValue);

		} catch (EngineNotAuthorizedException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (EngineParameterNullException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongKindException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongStateException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (IdWrongFormatException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (IdWrongTypeException ex) {
			// Shared only by the String-identifier overloads of both method groups.
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (InvalidLengthException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			ivInv.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			ivInv.setUncheckedException(ex);
		} catch (Throwable ex) {
			ivInv.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				container.postInvoke(this, 209, ivInv);
			} finally {
				container.putEJSDeployedSupport(ivInv);
			}
		}
	}

	/**
	 * String-identifier form of the activity-scoped setter. With eleven checked types, it has the
	 * longest catch list in the class.
	 */
	public void setCustomProperty(java.lang.String pid,
			java.lang.String activityName,
			java.lang.String propertyName, java.lang.String propertyValue)
			throws EngineAmbiguousActivityException,
			EngineNotAuthorizedException, EngineParameterNullException,
			EngineUnknownActivityException, EngineWrongKindException,
			EngineWrongStateException, IdWrongFormatException,
			IdWrongTypeException, InvalidLengthException,
			ObjectDoesNotExistException, UnexpectedFailureException,
			java.rmi.RemoteException, javax.ejb.EJBException {

		com.ibm.ejs.container.EJSDeployedSupport ivInv = container
				.getEJSDeployedSupport(this);
		Object[] parms = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Four elements in signature order: pid, activityName, propertyName,
				// propertyValue.
				parms = new Object[] { pid, activityName, propertyName,
						propertyValue };
			}

			// Uses 210, the highest value in this class, paired with the postInvoke call in this
			// method's finally block.
			BusinessFlowManagerBean ivObj = (BusinessFlowManagerBean) container
					.preInvoke(this, 210, ivInv, parms);

			// Forwards all four Strings without checking them; null or length problems come back
			// as the exceptions caught below.
			ivObj.setCustomProperty(pid, activityName,
					propertyName, propertyValue);

		} catch (EngineAmbiguousActivityException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (EngineNotAuthorizedException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (EngineParameterNullException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (EngineUnknownActivityException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongKindException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (EngineWrongStateException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (IdWrongFormatException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (IdWrongTypeException ex) {
			// Recorded and rethrown unchanged, like the IdWrongFormatException clause above it.
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (InvalidLengthException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			ivInv.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			ivInv.setUncheckedException(ex);
		} catch (javax.ejb.EJBException ex) {
			ivInv.setUncheckedException(ex);
		} catch (Throwable ex) {
			ivInv.setUncheckedException(ex);
			// Same wrapping as in every other method, so the caller gets a RemoteException whose
			// cause is the original throwable.
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			try {
				// Paired with the 210 passed to preInvoke in this method.
				container.postInvoke(this, 210, ivInv);
			} finally {
				// Inner finally, so ivInv is passed back even if postInvoke throws.
				container.putEJSDeployedSupport(ivInv);
			}
		}
	}
}
