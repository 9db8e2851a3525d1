package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import javax.ejb.EJBException;

public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager {

	/**
	 * Each business method follows one pattern. Borrow an EJSDeployedSupport, let the container
	 * run preInvoke under a fixed method id, call the bean, record any exception on __s, then run
	 * postInvoke and return __s to the container. The id passed to preInvoke and postInvoke must
	 * be the same within a method, and distinct per method (100 here, then 101 to 107). Reordering
	 * or duplicating ids would make the container pair the call with another method's settings.
	 */
	public ProcessInstanceData migrate(java.lang.String arg0, java.lang.String arg1) throws ApplicationNotStartedException, ArchiveUnsupportedOperationException, EngineInvalidMigrationTargetException, EngineProcessCannotBeMigratedException, EngineNotAuthorizedException, EngineProcessModelStoppedException, EngineProcessTemplateDoesNotExistException, EngineProcessWrongBuildVersionException, EngineScopeInitializationFailureException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, EJBException {

		// __s is taken before the try so the finally block can always hand it back through
		// putEJSDeployedSupport. Every path out of the method, including a failing postInvoke,
		// returns it.
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		Object[] __EJBParm = null;
		BusinessFlowManagerBean bean;

		ProcessInstanceData __result = null;
		try {
			// The argument array is built only when the container reports that JACC needs EJB
			// arguments. Otherwise preInvoke receives null, and no array is allocated on each
			// call.
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The array length and slot order must match this method's parameter list: two
				// slots, arg0 then arg1.
				__EJBParm = new Object[2];
				__EJBParm[0] = arg0;
				__EJBParm[1] = arg1;
			}
			// Allow the Container to perform any function it has for preInvoke
			bean = (BusinessFlowManagerBean) container.preInvoke(this, 100, __s, __EJBParm);
			// The bean reference comes from preInvoke, so the call runs only after the container's
			// pre-invocation work has completed without throwing.
			__result = bean.migrate(arg0, arg1);
		} catch (ApplicationNotStartedException e) {
			// Declared application exceptions are recorded with setCheckedException and rethrown
			// unchanged, so the caller sees the exact checked type from the throws clause. The
			// container is told that the failure was a checked one.
			__s.setCheckedException(e);
			throw e;
		} catch (ArchiveUnsupportedOperationException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (EngineInvalidMigrationTargetException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (EngineProcessCannotBeMigratedException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (EngineNotAuthorizedException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (EngineProcessModelStoppedException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (EngineProcessTemplateDoesNotExistException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (EngineProcessWrongBuildVersionException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (EngineScopeInitializationFailureException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (EngineWrongStateException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (IdWrongFormatException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (IdWrongTypeException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (ObjectDoesNotExistException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (UnexpectedFailureException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			__s.setUncheckedException(e);
		} catch (EJBException e) {
			__s.setUncheckedException(e);
		} catch (Throwable e) {
			// Any other throwable, including runtime exceptions and errors from the bean, is
			// recorded as unchecked and reaches the remote caller wrapped in a RemoteException.
			// The original is kept as the cause.
			__s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			// Allow the Container to perform any function it has for postInvoke
			try {
				// postInvoke runs on both normal and exceptional exits, after the exception, if
				// any, has been recorded on __s.
				container.postInvoke(this, 100, __s);
			} finally {
				// The nested finally still returns __s to the container when postInvoke itself
				// throws.
				container.putEJSDeployedSupport(__s);
			}
		}

		// __result stays null unless the bean call completed.
		return (__result);
	}

	/**
	 * Remote entry for callWithUISettings taking a VTID, an ATID and a ClientObjectWrapper; method
	 * id 101.
	 */
	public ProcessResponseWrapper callWithUISettings(com.ibm.bpe.api.VTID arg0, com.ibm.bpe.api.ATID arg1, ClientObjectWrapper arg2) throws ArchiveUnsupportedOperationException, CreateFailedException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, java.rmi.RemoteException, EJBException {

		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		Object[] __EJBParm = null;
		BusinessFlowManagerBean bean;

		ProcessResponseWrapper __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Three slots, in parameter order: arg0, arg1, arg2.
				__EJBParm = new Object[3];
				__EJBParm[0] = arg0;
				__EJBParm[1] = arg1;
				__EJBParm[2] = arg2;
			}
			// Allow the Container to perform any function it has for preInvoke
			bean = (BusinessFlowManagerBean) container.preInvoke(this, 101, __s, __EJBParm);
			__result = bean.callWithUISettings(arg0, arg1, arg2);
		} catch (ArchiveUnsupportedOperationException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (CreateFailedException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (EngineCannotRunSynchronousException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (EngineNotAuthorizedException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (EngineProcessModelDoesNotExistException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (EngineProcessModelStoppedException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (FaultReplyException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (IdWrongFormatException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (ObjectDoesNotExistException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (UnexpectedFailureException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (ProcessException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			__s.setUncheckedException(e);
		} catch (EJBException e) {
			__s.setUncheckedException(e);
		} catch (Throwable e) {
			__s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			// Allow the Container to perform any function it has for postInvoke
			try {
				container.postInvoke(this, 101, __s);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}

		return (__result);
	}

	/**
	 * Remote entry for callWithUISettings taking a String and a ClientObjectWrapper; method id
	 * 102.
	 */
	public ProcessResponseWrapper callWithUISettings(java.lang.String arg0, ClientObjectWrapper arg1) throws ArchiveUnsupportedOperationException, CreateFailedException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, FaultReplyException, ProcessException, ServiceNotUniqueException, UnexpectedFailureException, java.rmi.RemoteException, EJBException {

		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		Object[] __EJBParm = null;
		BusinessFlowManagerBean bean;

		ProcessResponseWrapper __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				__EJBParm = new Object[2];
				__EJBParm[0] = arg0;
				__EJBParm[1] = arg1;
			}
			// Allow the Container to perform any function it has for preInvoke
			bean = (BusinessFlowManagerBean) container.preInvoke(this, 102, __s, __EJBParm);
			__result = bean.callWithUISettings(arg0, arg1);
		} catch (ArchiveUnsupportedOperationException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (CreateFailedException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (EngineCannotRunSynchronousException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (EngineNotAuthorizedException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (EngineProcessModelDoesNotExistException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (EngineProcessModelStoppedException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (FaultReplyException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (ServiceNotUniqueException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (UnexpectedFailureException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (ProcessException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			__s.setUncheckedException(e);
		} catch (EJBException e) {
			__s.setUncheckedException(e);
		} catch (Throwable e) {
			__s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			// Allow the Container to perform any function it has for postInvoke
			try {
				container.postInvoke(this, 102, __s);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}

		return (__result);
	}

	/**
	 * Remote entry for the three-argument String overload of callWithUISettings; method id 103. It
	 * declares the widest set of checked exceptions of the overloads.
	 */
	public ProcessResponseWrapper callWithUISettings(java.lang.String arg0, java.lang.String arg1, ClientObjectWrapper arg2) throws ArchiveUnsupportedOperationException, CreateFailedException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, ProcessException, ServiceNotUniqueException, UnexpectedFailureException, java.rmi.RemoteException, EJBException {

		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		Object[] __EJBParm = null;
		BusinessFlowManagerBean bean;

		ProcessResponseWrapper __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				__EJBParm = new Object[3];
				__EJBParm[0] = arg0;
				__EJBParm[1] = arg1;
				__EJBParm[2] = arg2;
			}
			// Allow the Container to perform any function it has for preInvoke
			bean = (BusinessFlowManagerBean) container.preInvoke(this, 103, __s, __EJBParm);
			__result = bean.callWithUISettings(arg0, arg1, arg2);
		} catch (ArchiveUnsupportedOperationException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (CreateFailedException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (EngineCannotRunSynchronousException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (EngineNotAuthorizedException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (EngineProcessModelDoesNotExistException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (EngineProcessModelStoppedException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (FaultReplyException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (IdWrongFormatException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (IdWrongTypeException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (ObjectDoesNotExistException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (ServiceNotUniqueException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (UnexpectedFailureException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (ProcessException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			__s.setUncheckedException(e);
		} catch (EJBException e) {
			__s.setUncheckedException(e);
		} catch (Throwable e) {
			__s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			// Allow the Container to perform any function it has for postInvoke
			try {
				container.postInvoke(this, 103, __s);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}

		return (__result);
	}

	/**
	 * Remote entry for getProcessTemplate by PTID; method id 104. The String overload uses 105, so
	 * the two overloads are told apart by id, not by name.
	 */
	public ProcessTemplateData getProcessTemplate(com.ibm.bpe.api.PTID arg0) throws EngineNotAuthorizedException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, EJBException {

		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		Object[] __EJBParm = null;
		BusinessFlowManagerBean bean;

		ProcessTemplateData __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				__EJBParm = new Object[1];
				__EJBParm[0] = arg0;
			}
			// Allow the Container to perform any function it has for preInvoke
			bean = (BusinessFlowManagerBean) container.preInvoke(this, 104, __s, __EJBParm);
			__result = bean.getProcessTemplate(arg0);
		} catch (EngineNotAuthorizedException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (IdWrongFormatException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (InvalidLengthException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (ObjectDoesNotExistException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (UnexpectedFailureException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			__s.setUncheckedException(e);
		} catch (EJBException e) {
			__s.setUncheckedException(e);
		} catch (Throwable e) {
			__s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			// Allow the Container to perform any function it has for postInvoke
			try {
				container.postInvoke(this, 104, __s);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}

		return (__result);
	}

	/**
	 * Remote entry for getProcessTemplate by String; method id 105. It declares
	 * EngineParameterNullException, which the PTID overload does not.
	 */
	public ProcessTemplateData getProcessTemplate(java.lang.String arg0) throws EngineNotAuthorizedException, EngineParameterNullException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, EJBException {

		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		Object[] __EJBParm = null;
		BusinessFlowManagerBean bean;

		ProcessTemplateData __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				__EJBParm = new Object[1];
				__EJBParm[0] = arg0;
			}
			// Allow the Container to perform any function it has for preInvoke
			bean = (BusinessFlowManagerBean) container.preInvoke(this, 105, __s, __EJBParm);
			__result = bean.getProcessTemplate(arg0);
		} catch (EngineNotAuthorizedException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (EngineParameterNullException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (IdWrongTypeException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (InvalidLengthException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (ObjectDoesNotExistException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (UnexpectedFailureException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			__s.setUncheckedException(e);
		} catch (EJBException e) {
			__s.setUncheckedException(e);
		} catch (Throwable e) {
			__s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			// Allow the Container to perform any function it has for postInvoke
			try {
				container.postInvoke(this, 105, __s);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}

		return (__result);
	}

	/**
	 * Remote entry for queryProcessTemplates; method id 106. arg2 is a boxed Integer, so null can
	 * be passed through to the bean.
	 */
	public ProcessTemplateData[] queryProcessTemplates(java.lang.String arg0, java.lang.String arg1, java.lang.Integer arg2, java.util.TimeZone arg3) throws IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, java.rmi.RemoteException, EJBException {

		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		Object[] __EJBParm = null;
		BusinessFlowManagerBean bean;

		ProcessTemplateData[] __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Four slots, in parameter order, with the TimeZone last.
				__EJBParm = new Object[4];
				__EJBParm[0] = arg0;
				__EJBParm[1] = arg1;
				__EJBParm[2] = arg2;
				__EJBParm[3] = arg3;
			}
			// Allow the Container to perform any function it has for preInvoke
			bean = (BusinessFlowManagerBean) container.preInvoke(this, 106, __s, __EJBParm);
			// The returned array is passed back as received, with no copy made in this wrapper.
			__result = bean.queryProcessTemplates(arg0, arg1, arg2, arg3);
		} catch (IdWrongFormatException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (InvalidLengthException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (ObjectDoesNotExistException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (QueryCannotJoinException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (QueryInvalidOperandException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (QueryInvalidTimestampException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (QueryUndefinedParameterException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (QueryUnknownColumnException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (QueryUnknownOperatorException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (QueryUnknownTableException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (UnexpectedFailureException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			__s.setUncheckedException(e);
		} catch (EJBException e) {
			__s.setUncheckedException(e);
		} catch (Throwable e) {
			__s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			// Allow the Container to perform any function it has for postInvoke
			try {
				container.postInvoke(this, 106, __s);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}

		return (__result);
	}

	/**
	 * Remote entry for executeWorkList; method id 107.
	 */
	public QueryResultSet executeWorkList(java.lang.String arg0) throws IdWrongFormatException, ObjectDoesNotExistException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, java.rmi.RemoteException, EJBException {

		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		Object[] __EJBParm = null;
		BusinessFlowManagerBean bean;

		QueryResultSet __result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				__EJBParm = new Object[1];
				__EJBParm[0] = arg0;
			}
			// Allow the Container to perform any function it has for preInvoke
			bean = (BusinessFlowManagerBean) container.preInvoke(this, 107, __s, __EJBParm);
			// The QueryResultSet from the bean is returned to the remote caller unchanged.
			__result = bean.executeWorkList(arg0);
		} catch (IdWrongFormatException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (ObjectDoesNotExistException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (QueryInvalidOperandException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (QueryInvalidTimestampException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (QueryUndefinedParameterException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (QueryUnknownColumnException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (QueryUnknownOperatorException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (QueryUnknownTableException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (UnexpectedFailureException e) {
			__s.setCheckedException(e);
			throw e;
		} catch (java.rmi.RemoteException e) {
			__s.setUncheckedException(e);
		} catch (EJBException e) {
			__s.setUncheckedException(e);
		} catch (Throwable e) {
			__s.setUncheckedException(e);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", e);
		} finally {
			// Allow the Container to perform any function it has for postInvoke
			try {
				container.postInvoke(this, 107, __s);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}

		return (__result);
	}

}
