package com.ibm.bpe.framework;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.ClientObjectWrapperHelper;
import com.ibm.bpe.api.CreateFailedException;
import com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException;
import com.ibm.bpe.api.EngineCannotCreateWorkItemException;
import com.ibm.bpe.api.EngineCannotInitializeVariableException;
import com.ibm.bpe.api.EngineCannotOpenCompensationSphereException;
import com.ibm.bpe.api.EngineCannotRunSynchronousException;
import com.ibm.bpe.api.EngineCannotUnwrapReplyContextException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException;
import com.ibm.bpe.api.EngineProcessModelDoesNotExistException;
import com.ibm.bpe.api.EngineProcessModelStoppedException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.FaultReplyException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.IdWrongTypeException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.LocalBusinessFlowManagerService;
import com.ibm.bpe.api.MissingPartsException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessInstanceNotUniqueException;
import com.ibm.bpe.api.ProcessResponseWrapper;
import com.ibm.bpe.api.ReplyContextWrapper;
import com.ibm.bpe.api.SendReplyErrorException;
import com.ibm.bpe.api.ServiceNotUniqueException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;

import java.rmi.RemoteException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/*
 * Call methods that forward requests to the business process service,
 * wrapping each call with session setup and rollback handling.
 */
public class BusinessFlowManagerBean implements
    javax.ejb.SessionBean, LocalBusinessFlowManagerService {

	/**
	 * This stays null until the container supplies it. The MustRollbackException paths call
	 * setRollbackOnly on it.
	 */
	private SessionContext mySessionCtx = null;
	/* BPE specifics */
	private EngineContext _context = new EngineContextImpl();
	/* the business process service this bean attaches to */
	BusinessProcessServiceImpl _processService = null;

	/**
	 * Forwards to the service with the template name and input message ID. _processService starts
	 * as null and every business method dereferences it, so it must be assigned before any call.
	 */
	public void callWithReplyContext(java.lang.String processTemplateName,
			java.lang.String inputMessageID,
			ClientObjectWrapper clientObjectWrapper,
			ReplyContextWrapper replyContextWrapper)
			throws CreateFailedException,
			EngineAdministratorCannotBeResolvedException,
			EngineCannotCreateWorkItemException,
			EngineCannotInitializeVariableException,
			EngineCannotOpenCompensationSphereException,
			EngineCannotUnwrapReplyContextException,
			EngineNotAuthorizedException,
			EngineProcessInstanceNameNotUniqueException,
			EngineProcessModelDoesNotExistException,
			EngineProcessModelStoppedException,
			EngineWrongMessageTypeException, FaultReplyException,
			InvalidLengthException, MissingPartsException, ProcessException,
			ProcessInstanceNotUniqueException, SendReplyErrorException,
			ServiceNotUniqueException, UnexpectedFailureException,
			RemoteException, EJBException {

		// Holds the failure for the finally block; it stays null on success.
		Throwable t = null;
		try {
			// The session context is attached first, inside the try block, so a failure here is
			// routed through the same catch clauses and the finally block.
			this.setContext(mySessionCtx);

			ProcessExecutionContext pec = ProcessExecutionContext.newInstance();

			// A fresh ProcessExecutionContext replaces the service context in the shared _context
			// on every call, before the service call sees it.
			this._context.setServiceContext(pec);

			_processService.callWithReplyContext(processTemplateName,
					inputMessageID, ClientObjectWrapperHelper
							.resetApplicationName(clientObjectWrapper),
					replyContextWrapper, this._context);

		} catch (MustRollbackException mre) {
			// MustRollbackException is not rethrown. The transaction is marked rollback-only, its
			// cause goes to the finally block, and the method returns normally to the caller.
			mySessionCtx.setRollbackOnly();
			// If the MustRollbackException carries no cause, t stays null here.
			t = mre.getCause();
		} catch (com.ibm.bpe.api.CreateFailedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotInitializeVariableException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotUnwrapReplyContextException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineProcessModelStoppedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineWrongMessageTypeException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.FaultReplyException e) {
			// FaultReplyException is rethrown without being recorded. t stays null, so
			// enforceRollbackIfError receives null for a fault reply, unlike every other checked
			// failure listed here.
			throw e;
		} catch (com.ibm.bpe.api.InvalidLengthException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.MissingPartsException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.SendReplyErrorException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.ServiceNotUniqueException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.UnexpectedFailureException e) {
			t = e;
			throw e;
		} catch (ProcessException e) {
			t = e;
			throw e;
		} catch (Error e) {
			t = e;
			throw e;
		} finally {
			// Runs on every exit. t is null on success and on a fault reply, holds the cause after
			// a swallowed MustRollbackException, and holds the failure for every other recorded
			// exception.
			enforceRollbackIfError(t);
		}

	}

	/**
	 * Same as the four-argument variant, but it adds timeout and timeoutFcb and drops
	 * inputMessageID. Its throws list has no EngineProcessInstanceNameNotUniqueException, so it
	 * has no clause for one either.
	 */
	public void callWithReplyContext(java.lang.String processTemplateName,
			ClientObjectWrapper clientObjectWrapper,
			ReplyContextWrapper replyContextWrapper, int timeout,
			java.lang.String timeoutFcb) throws CreateFailedException,
			EngineAdministratorCannotBeResolvedException,
			EngineCannotCreateWorkItemException,
			EngineCannotInitializeVariableException,
			EngineCannotOpenCompensationSphereException,
			EngineCannotUnwrapReplyContextException,
			EngineNotAuthorizedException,
			EngineProcessModelDoesNotExistException,
			EngineProcessModelStoppedException,
			EngineWrongMessageTypeException, FaultReplyException,
			InvalidLengthException, MissingPartsException, ProcessException,
			ProcessInstanceNotUniqueException, SendReplyErrorException,
			ServiceNotUniqueException, UnexpectedFailureException,
			RemoteException, EJBException {

		Throwable t = null;
		try {

			this.setContext(mySessionCtx);

			ProcessExecutionContext pec = ProcessExecutionContext.newInstance();

			this._context.setServiceContext(pec);

			_processService.callWithReplyContext(processTemplateName,
					ClientObjectWrapperHelper
							.resetApplicationName(clientObjectWrapper),
					replyContextWrapper, timeout, timeoutFcb, _context);
		} catch (MustRollbackException mre) {
			// Swallowed as in the four-argument variant: rollback-only, cause to finally, normal
			// return.
			mySessionCtx.setRollbackOnly();
			t = mre.getCause();
		} catch (com.ibm.bpe.api.CreateFailedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotInitializeVariableException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotUnwrapReplyContextException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineProcessModelStoppedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineWrongMessageTypeException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.FaultReplyException e) {
			// Fault replies are rethrown with t left null, as in the other variants.
			throw e;
		} catch (com.ibm.bpe.api.InvalidLengthException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.MissingPartsException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.SendReplyErrorException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.ServiceNotUniqueException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.UnexpectedFailureException e) {
			t = e;
			throw e;
		} catch (ProcessException e) {
			t = e;
			throw e;
		} catch (Error e) {
			t = e;
			throw e;
		} finally {
			enforceRollbackIfError(t);
		}
	}

	/**
	 * Combines inputMessageID with timeout and timeoutFcb. Handling matches the other
	 * callWithReplyContext variants.
	 */
	public void callWithReplyContext(java.lang.String processTemplateName,
			java.lang.String inputMessageID,
			ClientObjectWrapper clientObjectWrapper,
			ReplyContextWrapper replyContextWrapper, int timeout,
			java.lang.String timeoutFcb) throws CreateFailedException,
			EngineAdministratorCannotBeResolvedException,
			EngineCannotCreateWorkItemException,
			EngineCannotInitializeVariableException,
			EngineCannotOpenCompensationSphereException,
			EngineCannotUnwrapReplyContextException,
			EngineNotAuthorizedException,
			EngineProcessInstanceNameNotUniqueException,
			EngineProcessModelDoesNotExistException,
			EngineProcessModelStoppedException,
			EngineWrongMessageTypeException, FaultReplyException,
			InvalidLengthException, MissingPartsException, ProcessException,
			ProcessInstanceNotUniqueException, SendReplyErrorException,
			ServiceNotUniqueException, UnexpectedFailureException,
			RemoteException, EJBException {

		Throwable t = null;
		try {
			this.setContext(mySessionCtx);

			ProcessExecutionContext pec = ProcessExecutionContext.newInstance();

			this._context.setServiceContext(pec);

			_processService
					.callWithReplyContext(processTemplateName,
							inputMessageID, ClientObjectWrapperHelper
									.resetApplicationName(clientObjectWrapper),
							replyContextWrapper, timeout, timeoutFcb, _context);
		} catch (MustRollbackException mre) {
			// Swallowed as in the other callWithReplyContext variants: rollback-only, cause to
			// finally, normal return.
			mySessionCtx.setRollbackOnly();
			t = mre.getCause();
		} catch (com.ibm.bpe.api.CreateFailedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotInitializeVariableException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotUnwrapReplyContextException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineProcessModelStoppedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineWrongMessageTypeException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.FaultReplyException e) {
			// Fault replies are rethrown with t left null.
			throw e;
		} catch (com.ibm.bpe.api.InvalidLengthException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.MissingPartsException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.SendReplyErrorException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.ServiceNotUniqueException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.UnexpectedFailureException e) {
			t = e;
			throw e;
		} catch (ProcessException e) {
			t = e;
			throw e;
		} catch (Error e) {
			t = e;
			throw e;
		} finally {
			enforceRollbackIfError(t);
		}
	}

	/**
	 * Addresses the service by namespace, port type and operation name. There is no
	 * MustRollbackException handler, so this method never calls setRollbackOnly itself.
	 */
	public void callServiceWithReplyContext(java.lang.String namespace,
			java.lang.String portTypeName, java.lang.String operationName,
			ClientObjectWrapper inMessage, ReplyContextWrapper replyContext,
			int timeout, java.lang.String timeoutFcb)
			throws CreateFailedException,
			EngineAdministratorCannotBeResolvedException,
			EngineCannotCreateWorkItemException,
			EngineCannotInitializeVariableException,
			EngineCannotOpenCompensationSphereException,
			EngineCannotUnwrapReplyContextException,
			EngineNotAuthorizedException,
			EngineProcessInstanceNameNotUniqueException,
			EngineProcessModelDoesNotExistException,
			EngineProcessModelStoppedException,
			EngineWrongMessageTypeException, FaultReplyException,
			IdWrongFormatException, InvalidLengthException,
			MissingPartsException, ProcessException,
			ProcessInstanceNotUniqueException, SendReplyErrorException,
			ServiceNotUniqueException, UnexpectedFailureException,
			RemoteException, EJBException {

		Throwable t = null;
		try {
			this.setContext(mySessionCtx);
			// Unlike the callWithReplyContext variants, no new ProcessExecutionContext is
			// installed here. _context keeps whatever service context an earlier call on this bean
			// left in it.
			_processService.callServiceWithReplyContext(namespace,
					portTypeName, operationName, ClientObjectWrapperHelper
							.resetApplicationName(inMessage), replyContext,
					timeout, timeoutFcb, _context);
		} catch (com.ibm.bpe.api.CreateFailedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotInitializeVariableException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotUnwrapReplyContextException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineProcessModelStoppedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineWrongMessageTypeException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.FaultReplyException e) {
			// Fault replies are rethrown with t left null.
			throw e;
		} catch (com.ibm.bpe.api.IdWrongFormatException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.InvalidLengthException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.MissingPartsException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.SendReplyErrorException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.ServiceNotUniqueException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.UnexpectedFailureException e) {
			t = e;
			throw e;
		} catch (ProcessException e) {
			t = e;
			throw e;
		} catch (Error e) {
			t = e;
			throw e;
		} finally {
			enforceRollbackIfError(t);
		}
	}

	/**
	 * Identifies the service by VTID and ATID instead of names. Otherwise this matches the
	 * namespace variant, including the missing MustRollbackException handler.
	 */
	public void callServiceWithReplyContext(VTID deploymentBundleId,
			ATID serviceId, java.lang.String operationName,
			ClientObjectWrapper inMessage, ReplyContextWrapper replyContext,
			int timeout, java.lang.String timeoutFcb)
			throws CreateFailedException,
			EngineAdministratorCannotBeResolvedException,
			EngineCannotCreateWorkItemException,
			EngineCannotInitializeVariableException,
			EngineCannotOpenCompensationSphereException,
			EngineCannotUnwrapReplyContextException,
			EngineNotAuthorizedException,
			EngineProcessInstanceNameNotUniqueException,
			EngineProcessModelDoesNotExistException,
			EngineProcessModelStoppedException,
			EngineWrongMessageTypeException, FaultReplyException,
			IdWrongFormatException, InvalidLengthException,
			MissingPartsException, ProcessException,
			ProcessInstanceNotUniqueException, SendReplyErrorException,
			ServiceNotUniqueException, UnexpectedFailureException,
			RemoteException, EJBException {

		Throwable t = null;
		try {
			this.setContext(mySessionCtx);
			// _context is passed with the service context left by an earlier call on this bean, as
			// in the namespace variant.
			_processService.callServiceWithReplyContext(deploymentBundleId,
					serviceId, operationName, ClientObjectWrapperHelper
							.resetApplicationName(inMessage), replyContext,
					timeout, timeoutFcb, _context);
		} catch (com.ibm.bpe.api.CreateFailedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotInitializeVariableException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotUnwrapReplyContextException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineProcessModelStoppedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineWrongMessageTypeException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.FaultReplyException e) {
			// Fault replies are rethrown with t left null.
			throw e;
		} catch (com.ibm.bpe.api.IdWrongFormatException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.InvalidLengthException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.MissingPartsException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.SendReplyErrorException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.ServiceNotUniqueException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.UnexpectedFailureException e) {
			t = e;
			throw e;
		} catch (ProcessException e) {
			t = e;
			throw e;
		} catch (Error e) {
			t = e;
			throw e;
		} finally {
			enforceRollbackIfError(t);
		}
	}

	/**
	 * Returns the service's response directly. There is no new ProcessExecutionContext and no
	 * MustRollbackException handler here.
	 */
	public ProcessResponseWrapper callWithUISettings(
			java.lang.String processTemplateName,
			ClientObjectWrapper inMessage) throws CreateFailedException,
			EngineCannotRunSynchronousException,
			EngineNotAuthorizedException,
			EngineProcessModelDoesNotExistException,
			EngineProcessModelStoppedException, FaultReplyException,
			ProcessException, ServiceNotUniqueException,
			UnexpectedFailureException, RemoteException, EJBException {

		Throwable t = null;
		try {
			this.setContext(mySessionCtx);
			// The return sits inside try, so the finally block still runs on success with t null.
			// _context keeps the service context an earlier call left in it.
			return _processService.callWithUISettings(processTemplateName,
					ClientObjectWrapperHelper.resetApplicationName(inMessage),
					_context);
		} catch (com.ibm.bpe.api.CreateFailedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotRunSynchronousException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineProcessModelStoppedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.FaultReplyException e) {
			// Fault replies are rethrown with t left null.
			throw e;
		} catch (com.ibm.bpe.api.ServiceNotUniqueException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.UnexpectedFailureException e) {
			t = e;
			throw e;
		} catch (ProcessException e) {
			t = e;
			throw e;
		} catch (Error e) {
			t = e;
			throw e;
		} finally {
			enforceRollbackIfError(t);
		}
	}

	/**
	 * The parameter order is inputMessageID before processTemplateName, the reverse of
	 * callWithReplyContext. Both are Strings, so swapped arguments still compile.
	 */
	public ProcessResponseWrapper callWithUISettings(
			java.lang.String inputMessageID,
			java.lang.String processTemplateName,
			ClientObjectWrapper clientObjectWrapper)
			throws CreateFailedException,
			EngineCannotRunSynchronousException,
			EngineNotAuthorizedException,
			EngineProcessModelDoesNotExistException,
			EngineProcessModelStoppedException, FaultReplyException,
			IdWrongFormatException, IdWrongTypeException,
			ObjectDoesNotExistException, ProcessException,
			ServiceNotUniqueException, UnexpectedFailureException,
			RemoteException, EJBException {

		/* we remember an exception occurring in a variable */
		Throwable t = null;
		try {
			this.setContext(mySessionCtx);
			// The return sits inside try, so finally runs on success with t null. No new service
			// context is installed before this call.
			return _processService
					.callWithUISettings(inputMessageID, processTemplateName,
							ClientObjectWrapperHelper
									.resetApplicationName(clientObjectWrapper),
							_context);
		} catch (com.ibm.bpe.api.CreateFailedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotRunSynchronousException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineProcessModelStoppedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.FaultReplyException e) {
			// Fault replies are rethrown with t left null.
			throw e;
		} catch (com.ibm.bpe.api.IdWrongFormatException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.IdWrongTypeException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.ServiceNotUniqueException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.UnexpectedFailureException e) {
			t = e;
			throw e;
		} catch (ProcessException e) {
			t = e;
			throw e;
		} catch (Error e) {
			t = e;
			throw e;
		} finally {
			enforceRollbackIfError(t);
		}
	}

}
