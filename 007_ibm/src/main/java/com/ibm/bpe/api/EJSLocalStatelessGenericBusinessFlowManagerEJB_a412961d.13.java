package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Generated local stateless wrapper for the business flow manager.
 * It forwards calls for migrating processes, starting UI-driven calls, reading process templates,
 * and running queries to the bean, and it handles the checked and unchecked exceptions of each call.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends
		EJSLocalWrapper implements LocalBusinessFlowManager {

	/**
	 * Forwards the migration of one process instance to the target template through the container
	 * under method id 100. Checked failures are recorded on the support object and rethrown
	 * unchanged. Unchecked ones are handed to the support object and not rethrown here.
	 */
	public com.ibm.bpe.api.ProcessInstanceData migrate(
			String pi, String targetPTID)
			throws com.ibm.bpe.api.ApplicationNotStartedException,
			com.ibm.bpe.api.ArchiveUnsupportedOperationException,
			com.ibm.bpe.api.EngineInvalidMigrationTargetException,
			com.ibm.bpe.api.EngineProcessCannotBeMigratedException,
			com.ibm.bpe.api.EngineNotAuthorizedException,
			com.ibm.bpe.api.EngineProcessModelStoppedException,
			com.ibm.bpe.api.EngineProcessTemplateDoesNotExistException,
			com.ibm.bpe.api.EngineProcessWrongBuildVersionException,
			com.ibm.bpe.api.EngineScopeInitializationFailureException,
			com.ibm.bpe.api.EngineWrongStateException,
			com.ibm.bpe.api.IdWrongFormatException,
			com.ibm.bpe.api.IdWrongTypeException,
			com.ibm.bpe.api.ObjectDoesNotExistException,
			com.ibm.bpe.api.UnexpectedFailureException,
			javax.ejb.EJBException {
		BusinessFlowManagerBean beanRef;
		// The support object is taken before the try so that the finally block can always give it
		// back. Every call obtains exactly one and returns it exactly once.
		EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);

		Object[] _EJS_a = null;
		ProcessInstanceData _EJS_result = null;
		try {
			// Arguments are copied only when the container reports that authorization needs them;
			// otherwise preInvoke receives null. Entry order follows parameter order: pi at 0,
			// targetPTID at 1.
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_a = new Object[2];
				_EJS_a[0] = pi;
				_EJS_a[1] = targetPTID;
			}
			// The id 100 must match the one passed to postInvoke below. Each method in this class
			// has its own id, from 100 to 107.
			beanRef = (BusinessFlowManagerBean) container.preInvoke(this,
					100, _EJS_s, _EJS_a);
			_EJS_result = beanRef.migrate(pi, targetPTID);
		} catch (com.ibm.bpe.api.ApplicationNotStartedException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineInvalidMigrationTargetException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineProcessCannotBeMigratedException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineProcessTemplateDoesNotExistException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineProcessWrongBuildVersionException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineScopeInitializationFailureException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineWrongStateException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongTypeException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (javax.ejb.EJBException ex) {
			_EJS_s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {
			_EJS_s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			_EJS_s.setUncheckedLocalException(ex);
		} finally {
			// postInvoke runs on every path, including after a checked exception has been
			// rethrown, and uses the same id as preInvoke.
			try {
				container.postInvoke(this, 100, _EJS_s);
			} catch (java.rmi.RemoteException ex) {
				_EJS_s.setUncheckedLocalException(ex);
			} finally {
				// The support object goes back even when postInvoke fails.
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
		return _EJS_result;
	}

	/**
	 * Overload keyed by a VTID and an ATID, under id 101. The three arguments go into the
	 * authorization array as vtid, atid, input at indices 0 to 2.
	 */
	public com.ibm.bpe.api.ProcessResponseWrapper callWithUISettings(
			com.ibm.bpe.api.VTID vtid, com.ibm.bpe.api.ATID atid,
			com.ibm.bpe.api.ClientObjectWrapper input)
			throws com.ibm.bpe.api.ArchiveUnsupportedOperationException,
			com.ibm.bpe.api.CreateFailedException,
			com.ibm.bpe.api.EngineCannotRunSynchronousException,
			com.ibm.bpe.api.EngineNotAuthorizedException,
			com.ibm.bpe.api.EngineProcessModelDoesNotExistException,
			com.ibm.bpe.api.EngineProcessModelStoppedException,
			com.ibm.bpe.api.FaultReplyException,
			com.ibm.bpe.api.IdWrongFormatException,
			com.ibm.bpe.api.ObjectDoesNotExistException,
			com.ibm.bpe.api.ProcessException,
			com.ibm.bpe.api.UnexpectedFailureException,
			javax.ejb.EJBException {
		BusinessFlowManagerBean beanRef;
		EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);

		Object[] _EJS_a = null;
		ProcessResponseWrapper _EJS_result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_a = new Object[3];
				_EJS_a[0] = vtid;
				_EJS_a[1] = atid;
				_EJS_a[2] = input;
			}
			beanRef = (BusinessFlowManagerBean) container.preInvoke(this,
					101, _EJS_s, _EJS_a);
			_EJS_result = beanRef.callWithUISettings(vtid, atid, input);
		} catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.CreateFailedException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineCannotRunSynchronousException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.FaultReplyException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ProcessException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (javax.ejb.EJBException ex) {
			// Unchecked failures are not rethrown here; on a normal return from this call the
			// method yields null.
			_EJS_s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {
			_EJS_s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			_EJS_s.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 101, _EJS_s);
			} catch (java.rmi.RemoteException ex) {
				_EJS_s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
		return _EJS_result;
	}

	/**
	 * Overload keyed by a single VTID string, under id 102. Unlike the VTID/ATID form, it declares
	 * ServiceNotUniqueException and not IdWrongFormatException or ObjectDoesNotExistException.
	 */
	public com.ibm.bpe.api.ProcessResponseWrapper callWithUISettings(
			String processVTID, com.ibm.bpe.api.ClientObjectWrapper input)
			throws com.ibm.bpe.api.ArchiveUnsupportedOperationException,
			com.ibm.bpe.api.CreateFailedException,
			com.ibm.bpe.api.EngineCannotRunSynchronousException,
			com.ibm.bpe.api.EngineNotAuthorizedException,
			com.ibm.bpe.api.EngineProcessModelDoesNotExistException,
			com.ibm.bpe.api.EngineProcessModelStoppedException,
			com.ibm.bpe.api.FaultReplyException,
			com.ibm.bpe.api.ProcessException,
			com.ibm.bpe.api.ServiceNotUniqueException,
			com.ibm.bpe.api.UnexpectedFailureException,
			javax.ejb.EJBException {
		BusinessFlowManagerBean beanRef;
		EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);

		Object[] _EJS_a = null;
		ProcessResponseWrapper _EJS_result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_a = new Object[2];
				_EJS_a[0] = processVTID;
				_EJS_a[1] = input;
			}
			beanRef = (BusinessFlowManagerBean) container.preInvoke(this,
					102, _EJS_s, _EJS_a);
			_EJS_result = beanRef.callWithUISettings(processVTID, input);
		} catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.CreateFailedException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineCannotRunSynchronousException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.FaultReplyException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ServiceNotUniqueException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ProcessException ex) {
			// Kept after the more specific checked types for the same reason as in the VTID/ATID
			// overload.
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (javax.ejb.EJBException ex) {
			_EJS_s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {
			_EJS_s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			_EJS_s.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 102, _EJS_s);
			} catch (java.rmi.RemoteException ex) {
				_EJS_s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
		return _EJS_result;
	}

	/**
	 * Overload keyed by namespace and process name, under id 103. It declares the widest set of
	 * exceptions of the three callWithUISettings forms.
	 */
	public com.ibm.bpe.api.ProcessResponseWrapper callWithUISettings(
			String appNamespace, String processName,
			com.ibm.bpe.api.ClientObjectWrapper input)
			throws com.ibm.bpe.api.ArchiveUnsupportedOperationException,
			com.ibm.bpe.api.CreateFailedException,
			com.ibm.bpe.api.EngineCannotRunSynchronousException,
			com.ibm.bpe.api.EngineNotAuthorizedException,
			com.ibm.bpe.api.EngineProcessModelDoesNotExistException,
			com.ibm.bpe.api.EngineProcessModelStoppedException,
			com.ibm.bpe.api.FaultReplyException,
			com.ibm.bpe.api.IdWrongFormatException,
			com.ibm.bpe.api.IdWrongTypeException,
			com.ibm.bpe.api.ObjectDoesNotExistException,
			com.ibm.bpe.api.ProcessException,
			com.ibm.bpe.api.ServiceNotUniqueException,
			com.ibm.bpe.api.UnexpectedFailureException,
			javax.ejb.EJBException {
		BusinessFlowManagerBean beanRef;
		EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);

		Object[] _EJS_a = null;
		ProcessResponseWrapper _EJS_result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_a = new Object[3];
				_EJS_a[0] = appNamespace;
				_EJS_a[1] = processName;
				_EJS_a[2] = input;
			}
			beanRef = (BusinessFlowManagerBean) container.preInvoke(this,
					103, _EJS_s, _EJS_a);
			// Both name parts and the input are passed in the same order in which they are stored
			// in the authorization array.
			_EJS_result = beanRef.callWithUISettings(appNamespace, processName,
					input);
		} catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.CreateFailedException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineCannotRunSynchronousException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.FaultReplyException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongTypeException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ServiceNotUniqueException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ProcessException ex) {
			// As in the other overloads, ProcessException comes after the specific checked types.
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (javax.ejb.EJBException ex) {
			_EJS_s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {
			_EJS_s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			_EJS_s.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 103, _EJS_s);
			} catch (java.rmi.RemoteException ex) {
				_EJS_s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
		return _EJS_result;
	}

	/**
	 * Reads one template by its typed id, under id 104. The wrapper does no checks of its own;
	 * format and length errors come from the bean.
	 */
	public com.ibm.bpe.api.ProcessTemplateData getProcessTemplate(
			com.ibm.bpe.api.PTID ptid)
			throws com.ibm.bpe.api.EngineNotAuthorizedException,
			com.ibm.bpe.api.IdWrongFormatException,
			com.ibm.bpe.api.InvalidLengthException,
			com.ibm.bpe.api.ObjectDoesNotExistException,
			com.ibm.bpe.api.UnexpectedFailureException,
			javax.ejb.EJBException {
		BusinessFlowManagerBean beanRef;
		EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);

		Object[] _EJS_a = null;
		ProcessTemplateData _EJS_result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_a = new Object[1];
				_EJS_a[0] = ptid;
			}
			beanRef = (BusinessFlowManagerBean) container.preInvoke(this,
					104, _EJS_s, _EJS_a);
			_EJS_result = beanRef.getProcessTemplate(ptid);
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.InvalidLengthException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (javax.ejb.EJBException ex) {
			_EJS_s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {
			_EJS_s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			_EJS_s.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 104, _EJS_s);
			} catch (java.rmi.RemoteException ex) {
				_EJS_s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
		return _EJS_result;
	}

	/**
	 * Reads one template by a string key, under id 105. A null key is passed to the bean as is,
	 * because the wrapper performs no null check; EngineParameterNullException is simply relayed.
	 */
	public com.ibm.bpe.api.ProcessTemplateData getProcessTemplate(
			String ptKey)
			throws com.ibm.bpe.api.EngineNotAuthorizedException,
			com.ibm.bpe.api.EngineParameterNullException,
			com.ibm.bpe.api.IdWrongTypeException,
			com.ibm.bpe.api.InvalidLengthException,
			com.ibm.bpe.api.ObjectDoesNotExistException,
			com.ibm.bpe.api.UnexpectedFailureException,
			javax.ejb.EJBException {
		BusinessFlowManagerBean beanRef;
		EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);

		Object[] _EJS_a = null;
		ProcessTemplateData _EJS_result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_EJS_a = new Object[1];
				// The key is the only argument, so the authorization array has length 1.
				_EJS_a[0] = ptKey;
			}
			beanRef = (BusinessFlowManagerBean) container.preInvoke(this,
					105, _EJS_s, _EJS_a);
			_EJS_result = beanRef.getProcessTemplate(ptKey);
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.EngineParameterNullException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.IdWrongTypeException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.InvalidLengthException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (javax.ejb.EJBException ex) {
			_EJS_s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {
			_EJS_s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			_EJS_s.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 105, _EJS_s);
			} catch (java.rmi.RemoteException ex) {
				_EJS_s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
		return _EJS_result;
	}

	/**
	 * Runs a template query under id 106. All four arguments reach the bean unchanged. maxResults
	 * is an Integer, so null is passed through as null, not as zero.
	 */
	public com.ibm.bpe.api.ProcessTemplateData[] queryProcessTemplates(
			String whereClause,
			String orderBy,
			Integer maxResults, java.util.TimeZone timeZone)
			throws com.ibm.bpe.api.IdWrongFormatException,
			com.ibm.bpe.api.InvalidLengthException,
			com.ibm.bpe.api.ObjectDoesNotExistException,
			com.ibm.bpe.api.QueryCannotJoinException,
			com.ibm.bpe.api.QueryInvalidOperandException,
			com.ibm.bpe.api.QueryInvalidTimestampException,
			com.ibm.bpe.api.QueryUndefinedParameterException,
			com.ibm.bpe.api.QueryUnknownColumnException,
			com.ibm.bpe.api.QueryUnknownOperatorException,
			com.ibm.bpe.api.QueryUnknownTableException,
			com.ibm.bpe.api.UnexpectedFailureException,
			javax.ejb.EJBException {
		BusinessFlowManagerBean beanRef;
		EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);

		Object[] _EJS_a = null;
		// Stays null if the bean throws and the failure is not rethrown, so callers cannot tell
		// that case apart from a null result by the return value alone.
		ProcessTemplateData[] _EJS_result = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Index order matches the parameter list: whereClause, orderBy, maxResults,
				// timeZone.
				_EJS_a = new Object[4];
				_EJS_a[0] = whereClause;
				_EJS_a[1] = orderBy;
				_EJS_a[2] = maxResults;
				_EJS_a[3] = timeZone;
			}
			beanRef = (BusinessFlowManagerBean) container.preInvoke(this,
					106, _EJS_s, _EJS_a);
			_EJS_result = beanRef.queryProcessTemplates(whereClause, orderBy,
					maxResults, timeZone);
		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.InvalidLengthException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.QueryCannotJoinException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.QueryInvalidOperandException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.QueryInvalidTimestampException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.QueryUndefinedParameterException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.QueryUnknownColumnException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.QueryUnknownOperatorException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.QueryUnknownTableException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
			_EJS_s.setCheckedException(ex);
			throw ex;
		} catch (javax.ejb.EJBException ex) {
			_EJS_s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {
			_EJS_s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			_EJS_s.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 106, _EJS_s);
			} catch (java.rmi.RemoteException ex) {
				_EJS_s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
		return _EJS_result;
	}

    /**
     * Runs the stored work list named by worklistVTID under id 107. It follows the same preInvoke,
     * invoke, postInvoke and return-support sequence as the other methods.
     */
    public com.ibm.bpe.api.QueryResultSet executeWorkList(String worklistVTID)
			throws com.ibm.bpe.api.IdWrongFormatException,
			com.ibm.bpe.api.ObjectDoesNotExistException,
			com.ibm.bpe.api.QueryInvalidOperandException,
			com.ibm.bpe.api.QueryInvalidTimestampException,
			com.ibm.bpe.api.QueryUndefinedParameterException,
			com.ibm.bpe.api.QueryUnknownColumnException,
			com.ibm.bpe.api.QueryUnknownOperatorException,
			com.ibm.bpe.api.QueryUnknownTableException,
			com.ibm.bpe.api.UnexpectedFailureException,
			javax.ejb.EJBException
    {
	            	BusinessFlowManagerBean beanRef;
            		// As elsewhere, the support object is fetched outside the try so the finally
            		// block can always return it.
            		EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);

            		Object[] _EJS_a = null;
            		QueryResultSet _EJS_result = null;
            		try {
            			if (container.doesJaccNeedsEJBArguments(this)) {
            				_EJS_a = new Object[1];
            				_EJS_a[0] = worklistVTID;
            			}
            			// The id 107 must match the one used in postInvoke below.
            			beanRef = (BusinessFlowManagerBean) container.preInvoke(this,
            					107, _EJS_s, _EJS_a);
            			_EJS_result = beanRef.executeWorkList(worklistVTID);
            		} catch (com.ibm.bpe.api.IdWrongFormatException ex) {
            			_EJS_s.setCheckedException(ex);
            			throw ex;
            		} catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
            			_EJS_s.setCheckedException(ex);
            			throw ex;
            		} catch (com.ibm.bpe.api.QueryInvalidOperandException ex) {
            			_EJS_s.setCheckedException(ex);
            			throw ex;
            		} catch (com.ibm.bpe.api.QueryInvalidTimestampException ex) {
            			_EJS_s.setCheckedException(ex);
            			throw ex;
            		} catch (com.ibm.bpe.api.QueryUndefinedParameterException ex) {
            			_EJS_s.setCheckedException(ex);
            			throw ex;
            		} catch (com.ibm.bpe.api.QueryUnknownColumnException ex) {
            			_EJS_s.setCheckedException(ex);
            			throw ex;
            		} catch (com.ibm.bpe.api.QueryUnknownOperatorException ex) {
            			_EJS_s.setCheckedException(ex);
            			throw ex;
            		} catch (com.ibm.bpe.api.QueryUnknownTableException ex) {
            			_EJS_s.setCheckedException(ex);
            			throw ex;
            		} catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
            			_EJS_s.setCheckedException(ex);
            			throw ex;
            		} catch (javax.ejb.EJBException ex) {
            			_EJS_s.setUncheckedLocalException(ex);
            		} catch (java.rmi.RemoteException ex) {
            			_EJS_s.setUncheckedLocalException(ex);
            		} catch (Throwable ex) {
            			_EJS_s.setUncheckedLocalException(ex);
            		} finally {
            			try {
            				// This runs on every exit path, including after a rethrown checked
            				// exception.
            				container.postInvoke(this, 107, _EJS_s);
            			} catch (java.rmi.RemoteException ex) {
            				_EJS_s.setUncheckedLocalException(ex);
            			} finally {
            				// The support object is returned even when postInvoke itself fails.
            				container.putEJSDeployedSupport(_EJS_s);
            			}
            		}
            		return _EJS_result;
    }

}
