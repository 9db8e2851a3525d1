package com.ibm.task.framework;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.engine.BpelVariableHandler;
import com.ibm.bpe.framework.infrastructure.InfrastructureServices;
import com.ibm.bpe.framework.infrastructure.InfrastructureServicesFactory;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Iso8601ToJavaConverter;
import com.ibm.bpe.util.SCADataMapping;
import com.ibm.bpe.util.SCAHelper;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.Escalation;
import com.ibm.task.api.EscalationTemplate;
import com.ibm.task.api.FaultReplyException;
import com.ibm.task.api.HtmConfiguration;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.InvalidParameterException;
import com.ibm.task.api.InvalidStoredQueryParametersException;
import com.ibm.task.api.MethodNotApplicableException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.QueryCannotJoinException;
import com.ibm.task.api.QueryInvalidOperandException;
import com.ibm.task.api.QueryInvalidTimestampException;
import com.ibm.task.api.QueryResultSet;
import com.ibm.task.api.QueryUndefinedParameterException;
import com.ibm.task.api.QueryUnknownColumnException;
import com.ibm.task.api.QueryUnknownOperatorException;
import com.ibm.task.api.QueryUnknownTableException;
import com.ibm.task.api.ReplyHandlerWrapper;
import com.ibm.task.api.StaffResultSet;
import com.ibm.task.api.StoredQuery;
import com.ibm.task.api.StoredQueryProperty;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskTemplate;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.api.sca.HTMIF;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.websphere.sca.ServiceRuntimeException;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * SCA-facing implementation of HTMIF. Every public operation follows the same shape: trace entry,
 * optional prepareContext, one call on _taskService with the shared _context,
 * ensureContainerClassloaderMode(), then mapping of the result. Any exception goes through
 * handleException(), and trace exit runs in finally. New operations should keep this shape so that
 * exceptions are mapped the same way and tracing stays balanced.
 */
public class HTMIFImpl extends HTMIFSyncLazyAware implements HTMIF {
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2006, 2011.\n\n";

	private static final long serialVersionUID = 1L;

	/**
	 * One task service and one call context are built per instance and reused by every operation
	 * on it. _context is fixed when the instance is constructed, so the caller identity and admin
	 * flags are those seen at that moment.
	 */
	TaskManagerServiceImpl _taskService = new TaskManagerServiceImpl();
	CallContext _context = null;

	/*
	 * Constructor for the interface to Human Task Manager service.
	 */
	public HTMIFImpl() {
		// A failure to build the call context is fatal for the instance. It is recorded through
		// FFDC and rethrown unchecked, because a constructor cannot declare the checked
		// UnexpectedFailureException to SCA callers.
		try {
			// create call context for this class.
			_context = createCallContext();
		} catch (UnexpectedFailureException e) {
			FFDCFilter.processException(e, getClass().getName() + "<init>", "89");
			throw new RuntimeException(e);
		}
	}

	/**
	 * Calls an existing task synchronously.
	 * 
	 * @param tkiid
	 *            The TKIID of the task to be called.
	 * @param input
	 *            The input message of the task.
	 * @return The output (response) message as a ClientObjectWrapper.
	 * @throws ServiceBusinessException
	 *             If a task exception occurs, it is mapped to a DataObject and
	 *             wrapped in this exception.
	 * @throws ServiceRuntimeException
	 *             This exception will be thrown if the framework encounters a
	 *             problem that with the current interaction with the
	 *             application can not be recovered, i.e. in this case the
	 *             exception has to be processed on the client of the
	 *             application.
	 */
	@Override
	public ClientObjectWrapper callTask(String tkiid, Object input) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("tkiid: " + tkiid);
		}

		try {
			// sign-on to context
			_taskService.prepareContext(tkiid, 3029, _context);

			ClientObjectWrapper cow = _taskService.callTask(tkiid, new ClientObjectWrapper(input), _context);

			ensureContainerClassloaderMode();

			return cow;
		} catch (Exception xcpt) {
			handleException(xcpt);
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Cancels the claim on the specified task.
	 * 
	 * @param tkiid
	 *            The TKIID of the task whose claim is cancelled.
	 * @param keepTaskData
	 *            Set to true if caller wants to keep the task data.
	 * @throws ServiceBusinessException
	 *             If a task exception occurs, it is mapped to a DataObject and
	 *             wrapped in this exception.
	 * @throws ServiceRuntimeException
	 *             This exception will be thrown if the framework encounters a
	 *             problem that with the current interaction with the
	 *             application can not be recovered, i.e. in this case the
	 *             exception has to be processed on the client of the
	 *             application.
	 */
	public void cancelClaim(String tkiid, boolean keepTaskData) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("tkiid: " + tkiid);
		}

		try {
			_taskService.cancelClaim(tkiid, keepTaskData, _context);
			ensureContainerClassloaderMode();
		} catch (Exception xcpt) {
			handleException(xcpt);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Claims a specified task.
	 * 
	 * @param tkiid
	 *            The TKIID of the task to be claimed.
	 * @return The input message as a ClientObjectWrapper.
	 * @throws ServiceBusinessException
	 *             If a task exception occurs, it is mapped to a DataObject and
	 *             wrapped in this exception.
	 * @throws ServiceRuntimeException
	 *             This exception will be thrown if the framework encounters a
	 *             problem that with the current interaction with the
	 *             application can not be recovered, i.e. in this case the
	 *             exception has to be processed on the client of the
	 *             application.
	 */
	public ClientObjectWrapper claim(String tkiid) throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("tkiid: " + tkiid);
		}

		try {
			_taskService.prepareContext(tkiid, 3000, _context);

			ClientObjectWrapper cow = _taskService.claim(tkiid, _context);

			ensureContainerClassloaderMode();

			return cow;
		} catch (Exception xcpt) {
			handleException(xcpt);
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Claims a task from the list of tasks that are claimable by the caller,
	 * where the criteria for accepting a task are provided as a query string.
	 * 
	 * @param whereClause
	 *            SQL-like representation of the query's filter (expression).
	 * @param orderByClause
	 *            Optional list of columns taken from the query table that have
	 *            to be used for ordering the result of the query. This parameter
	 *            must be provided in the form of an SQL 'ordering specification',
	 *            i.e., a list of comma separated column names with optional asc
	 *            or desc ordering indicators.
	 * @param timeZone
	 *            Timezone the query uses if no timestamps are specified in the
	 *            where clause. Defaults to GMT if null.
	 * @return The claimed task as a DataObject.
	 * @throws ServiceBusinessException
	 *             If a task exception occurs, it is mapped to a DataObject and
	 *             wrapped in this exception.
	 * @throws ServiceRuntimeException
	 *             This exception will be thrown if the framework encounters a
	 *             problem that with the current interaction with the
	 *             application can not be recovered, i.e. in this case the
	 *             exception has to be processed on the client of the
	 *             application.
	 */
	public DataObject claimByQuery(String whereClause, String orderByClause, String timeZone) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("whereClause: " + whereClause + ", orderByClause: " + orderByClause + ", timeZone: " + timeZone);
		}

		try {
			// A null time zone defaults to GMT. TimeZone.getTimeZone also maps an unknown ID to
			// GMT, so an invalid zone does not raise an error.
			if (null == timeZone) {
				timeZone = "GMT";
			}

			Task result = _taskService.claim(whereClause, orderByClause, TimeZone.getTimeZone(timeZone), _context);

			ensureContainerClassloaderMode();

			DataObject dataObject = SCADataMapping.copyToDataObject(result);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "claim = " + BpelVariableHandler.messageToTraceString(dataObject));
			}
			return dataObject;
		} catch (Exception xcpt) {
			handleException(xcpt);
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Completes this task.
	 * 
	 * @param tkiid
	 *            The TKIID of the task to be completed.
	 * @throws com.ibm.websphere.sca.ServiceBusinessException
	 *             If a task exception occurs, it is mapped to a DataObject and
	 *             wrapped in this exception.
	 * @throws com.ibm.websphere.sca.ServiceRuntimeException
	 *             This exception will be thrown if the framework encounters a
	 *             problem that with the current interaction with the
	 *             application can not be recovered, i.e. in this case the
	 *             exception has to be processed on the client of the
	 *             application.
	 */
	public void complete(String tkiid) throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("tkiid: " + tkiid);
		}

		try {
			_taskService.prepareContext(tkiid, 3001, _context);

			_taskService.complete(tkiid, _context);

			ensureContainerClassloaderMode();
		} catch (Exception xcpt) {
			handleException(xcpt);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Completes this task with the given output message.
	 * 
	 * @param tkiid
	 *            The TKIID of the task to be completed.
	 * @param output
	 *            The output message of the task.
	 */
	@Override
	public void completeWithOutput(String tkiid, Object output) throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("tkiid: " + tkiid);
		}

		try {
			_taskService.prepareContext(tkiid, 3001, _context);

			_taskService.complete(tkiid, new ClientObjectWrapper(output), _context);

			ensureContainerClassloaderMode();
		} catch (Exception xcpt) {
			handleException(xcpt);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Completes this task with a fault.
	 * 
	 * @param tkiid
	 *            The TKIID of the task to be completed.
	 * @param faultName
	 *            The name of the fault.
	 * @param faultMessage
	 *            The fault message.
	 */
	@Override
	public void completeWithFault(String tkiid, String faultName, Object faultMessage) throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("tkiid: " + tkiid);
		}

		try {
			_taskService.prepareContext(tkiid, 3001, _context);

			_taskService.complete(tkiid, faultName, new ClientObjectWrapper(faultMessage), _context);

			ensureContainerClassloaderMode();
		} catch (Exception xcpt) {
			handleException(xcpt);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	@Override
	public void completeWithFollowOnTask(String tkiid, String followOnID, Object input)
			throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("tkiid: " + tkiid + ", followOnID: " + followOnID);
		}

		try {
			// prepare the context with the operation number of the follow-on completion
			_taskService.prepareContext(tkiid, 3055, _context);

			_taskService.completeWithFollowOnTask(tkiid, followOnID, new ClientObjectWrapper(input), _context);

			ensureContainerClassloaderMode();
		} catch (Exception xcpt) {
			handleException(xcpt);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	@Override
	public void completeWithNewFollowOnTask(String tkiid, String name, String namespace, Object input)
			throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("tkiid: " + tkiid);
		}

		try {
			// prepare the context with the operation number of the follow-on completion
			_taskService.prepareContext(tkiid, 3055, _context);

			_taskService.completeWithNewFollowOnTask(tkiid, name, namespace, new ClientObjectWrapper(input), _context);

			ensureContainerClassloaderMode();
		} catch (Exception xcpt) {
			handleException(xcpt);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Creates a new task from the given task template and calls it
	 * synchronously.
	 * 
	 * @param taskTemplateName
	 *            The name of the TaskTemplate.
	 * @param taskTemplateNamespace
	 *            The namespace of the TaskTemplate.
	 * @param input
	 *            The input message of the task.
	 * @return The output (response) message as a ClientObjectWrapper.
	 * @throws ServiceBusinessException
	 *             If a task exception occurs, it is mapped to a DataObject and
	 *             wrapped in this exception.
	 * @throws ServiceRuntimeException
	 *             This exception will be thrown if the framework encounters a
	 *             problem that with the current interaction with the
	 *             application can not be recovered, i.e. in this case the
	 *             exception has to be processed on the client of the
	 *             application.
	 */
	@Override
	public ClientObjectWrapper createAndCallTask(String taskTemplateName, String taskTemplateNamespace, Object input)
			throws com.ibm.websphere.sca.ServiceBusinessException {

		if (TraceLog.isTracing) {
			TraceLog.entry("taskTemplate= {" + taskTemplateNamespace + "}" + taskTemplateName);
		}

		try {
			// The inner try turns only FaultReplyException (a task that replied with a fault) into
			// a typed business fault. Every other exception falls through to the outer catch.
			try {
				// sign-on to context
				_taskService.prepareContext(taskTemplateName, taskTemplateNamespace, _context);

				ClientObjectWrapper cow = _taskService.createAndCallTask(taskTemplateName, taskTemplateNamespace, new ClientObjectWrapper(
						input), _context);

				ensureContainerClassloaderMode();

				return cow;
			} catch (FaultReplyException xcpt) {
				// The class loader mode is restored here as well, because the fault path skips the
				// call after createAndCallTask.
				ensureContainerClassloaderMode();

				// A generic BusinessFaultType holder is created. Its "name" carries the fault
				// name. The fault message is attached only when a deployed message type exists for
				// that name.
				DataObject fault = _boFactory.create("http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", "BusinessFaultType");

				fault.setString("name", xcpt.getFaultName());

				/*
				 * Convert the fault message to XML, i.e. DataObject: If there is a
				 * deployed SDO message type for the fault name, then copy the fault
				 * message in our generic fault message holder element:
				 */
				DeployedSDOMessageType dSDOmt = _taskService.getFaultMessageDefinition(taskTemplateName, taskTemplateNamespace, xcpt
						.getFaultName(), _context);

				// Without a deployed SDO type for the fault, the holder carries just the name and
				// no message body.
				if (null != dSDOmt) {
					String faultElementNamespace = dSDOmt.getXSDElementNamespace();
					// The property for the any-sequence is looked up from the fault element's
					// namespace, so the message is added under its own element rather than as an
					// untyped value.
					Property outputProperty = SCAHelper.searchProperty(faultElementNamespace, xcpt.getFaultMessage());
					Sequence anySeq = fault.getSequence();
					anySeq.add(outputProperty, xcpt.getFaultMessage());
				} // end if: a deployed SDO message type definition exists, i.e. the fault is
				// of a certain type.

				ServiceBusinessException xcptSBE = new ServiceBusinessException(fault);

				// The business exception is logged and traced before it is thrown, so the fault is
				// recorded even if the caller swallows it.
				SCADataMapping.writeLogAndTraceEntry(xcptSBE);

				throw xcptSBE;
			}
		} catch (ServiceBusinessException xcpt) {
			throw xcpt;
		} catch (Exception xcpt) {
			handleException(xcpt);
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	@Override
	public String createAndStartTask(String name, String namespace, Object input) throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("name: {" + namespace + "}" + name);
		}

		try {
			// sign-on to context
			_taskService.prepareContext(name, namespace, _context);

			// A null input stays null and is not wrapped, so the task is created without an input
			// message.
			ClientObjectWrapper cowIn = null;
			if (null != input) {
				cowIn = new ClientObjectWrapper(input);
			}

			// The null argument means no reply handler, so nothing is sent back when the task
			// finishes.
			TKIID result = _taskService.createAndStartTask(name, namespace, cowIn, null, _context);
			ensureContainerClassloaderMode();
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "createAndStartTask = " + result);
			}
			// A null TKIID is passed through as null, not as the string "null".
			if (null == result) {
				return null;
			} else {
				return result.toString();
			}
		} catch (Exception xcpt) {
			handleException(xcpt);
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	@Override
	public String createAndStartTaskAsSubTask(String name, String namespace, String parentTaskID, Object input)
			throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("name: " + name);
		}

		try {
			_taskService.prepareContext(name, namespace, _context);

			// As in createAndStartTask, a null input is passed on unwrapped.
			ClientObjectWrapper cowIn = null;
			if (null != input) {
				cowIn = new ClientObjectWrapper(input);
			}

			TKIID result = _taskService.createAndStartTaskAsSubTask(name, namespace, parentTaskID, cowIn, _context);

			ensureContainerClassloaderMode();

			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "createAndStartTaskAsSubTask = " + result);
			}
			if (null == result) {
				return null;
			} else {
				return result.toString();
			}
		} catch (Exception xcpt) {
			handleException(xcpt);
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Creates a new task from the given task template.
	 * 
	 * @param name
	 *            The name of the task template.
	 * @param namespace
	 *            The namespace of the task template.
	 * @param input
	 *            The input message of the task.
	 * @return The TKIID of the created task as a string.
	 * @throws com.ibm.websphere.sca.ServiceBusinessException
	 *             If a task exception occurs, it is mapped to a DataObject and
	 *             wrapped in this exception.
	 * @throws com.ibm.websphere.sca.ServiceRuntimeException
	 *             This exception will be thrown if the framework encounters a
	 *             problem that with the current interaction with the
	 *             application can not be recovered, i.e. in this case the
	 *             exception has to be processed on the client of the
	 *             application.
	 */
	@Override
	public String createTask(String name, String namespace, Object input) throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("name: " + name + ", namespace: " + namespace);
		}

		try {
			_taskService.prepareContext(name, namespace, _context);

			// As in createAndStartTask, a null input is passed on unwrapped.
			ClientObjectWrapper cowIn = null;
			if (null != input) {
				cowIn = new ClientObjectWrapper(input);
			}

			TKIID result = _taskService.createTask(name, namespace, cowIn, _context);
			ensureContainerClassloaderMode();
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "createTask = " + result);
			}
			if (null == result) {
				return null;
			} else {
				return result.toString();
			}
		} catch (Exception xcpt) {
			handleException(xcpt);
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Creates a new stored query with implicit or explicit userID.
	 * 
	 * @param storedQuery
	 *            A storedQuery DataObject.
	 * @throws ServiceBusinessException
	 *             If a task exception occurs, it is mapped to a DataObject and
	 *             wrapped in this exception.
	 */
	public void createStoredQuery(DataObject storedQuery) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		try {
			/*
			 * None of these is currently passed as a parameter:
			 */
			String timeZone = "GMT";
			String clientType = null;

			/*
			 * Need to convert list of storedQueryProperty DataObjects to a list
			 * of StoredQueryProperty API objects:
			 */
			List queryProperties = new ArrayList();

			// Each storedQueryProperty element becomes a name/value API object, in list order. A
			// missing list means there are no properties.
			List storedQueryProperties = storedQuery.getList("storedQueryProperty");
			if (null != storedQueryProperties) {
				Iterator iter = storedQueryProperties.iterator();
				while (iter.hasNext()) {
					DataObject element = (DataObject) iter.next();
					StoredQueryProperty storedQueryProperty = new StoredQueryProperty(element.getString("name"), element
							.getString("value"));
					queryProperties.add(storedQueryProperty);
				}
				// end while
			} // end if: stored query has properties

			/*
			 * Next, determine whether it is meant to be a private or a public query ...
			 */
			String kind = storedQuery.getString("kind");

			/*
			 * ... and determine the userID (either what the user has specified
			 * or the authenticated user):
			 */
			String userID = null;
			// Rules for the owner: a private query without a userID belongs to the caller; a
			// private query with a userID belongs to that user; a public query has no owner
			// (null). A missing or unknown kind is rejected as InvalidParameterException.
			if ((null != kind) && kind.equals("KIND_PRIVATE") && (storedQuery.getString("userID") == null)) {
				userID = _context.getPrincipal();
			} else if ((null != kind) && kind.equals("KIND_PRIVATE")) {
				userID = storedQuery.getString("userID");
			} else if ((null != kind) && kind.equals("KIND_PUBLIC")) {
				userID = null;
			} else {
				throw new InvalidParameterException(new Object[] { "kind: " + kind });
			}

			// Only a system administrator may create a private query owned by someone other than
			// the caller.
			if (!_context.isSystemAdministrator() && (null != kind) && (null != userID) && kind.equals("KIND_PRIVATE")
					&& !userID.equals(_context.getPrincipal())) {
				throw new MethodNotApplicableException(new Object[] { "createStoredQuery", "private, on behalf of others" });
			}

			// An unset threshold is read by getInt as 0 and is passed boxed.
			_taskService.createStoredQuery(userID, storedQuery.getString("name"), storedQuery.getString("selectClause"), storedQuery
					.getString("whereClause"), storedQuery.getString("orderByClause"), new Integer(storedQuery.getInt("threshold")),
					TimeZone.getTimeZone(timeZone), queryProperties, clientType, _context);

			ensureContainerClassloaderMode();
		} catch (Exception xcpt) {
			handleException(xcpt);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Checks if an assignment reason has been provided and creates the work
	 * item for the user id.
	 * 
	 * @param identifier
	 *            The identifier of the object the work item is created for.
	 * @param assignmentReason
	 *            Assignment reason.
	 * @param userID
	 *            user id of the work item owner.
	 */
	public void createWorkItem(String identifier, Integer assignmentReason, String userID)
			throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("identifier: " + identifier);
		}

		try {
			// A null assignment reason is rejected before unboxing would throw
			// NullPointerException, so it maps to a business fault.
			if (null == assignmentReason) {
				throw new ParameterNullException(new Object[] { "assignmentReason", "createWorkItem" });
			}
			_taskService.createWorkItem(identifier, assignmentReason.intValue(), userID, _context);
			ensureContainerClassloaderMode();
		} catch (Exception xcpt) {
			handleException(xcpt);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Delete the specified task.
	 * 
	 * @param tkiid
	 *            The TKIID of the task to be deleted.
	 * @throws com.ibm.websphere.sca.ServiceBusinessException
	 *             If a task exception occurs, it is mapped to a DataObject and
	 *             wrapped in this exception.
	 * @throws com.ibm.websphere.sca.ServiceRuntimeException
	 *             This exception will be thrown if the framework encounters a
	 *             problem that with the current interaction with the
	 *             application can not be recovered, i.e. in this case the
	 *             exception has to be processed on the client of the
	 *             application.
	 */
	public void deleteTask(String tkiid) throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("TKIID: " + tkiid);
		}

		try {
			_taskService.delete(tkiid, _context);
			ensureContainerClassloaderMode();
		} catch (Exception xcpt) {
			handleException(xcpt);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	public void deleteStoredQuery(String storedQueryName) throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("storedQueryName: " + storedQueryName);
		}

		try {
			// An administrator first deletes the named query on behalf of its owner, whoever that
			// is. If no such query exists, the caller's own query of that name is still deleted
			// below. For non-administrators, only their own query is affected.
			boolean deletedForOwner = false;
			if (_context.isSystemAdministrator()) {
				StoredQuery storedQuery = null;

				try {
					storedQuery = _taskService.getStoredQuery(storedQueryName, _context);

					// delete the stored query on behalf of its owner:
					_taskService.deleteStoredQuery(storedQuery.getOwner(), storedQueryName, _context);
					deletedForOwner = true;
				} catch (ObjectDoesNotExistException xcpt) {
					// no such stored query for its owner; continue with the caller's own query
				}
			} // end if;

			// Runs for non-administrators, and for administrators when no query was found for an
			// owner above.
			if (!deletedForOwner) {
				_taskService.deleteStoredQuery(storedQueryName, _context);
			}

			ensureContainerClassloaderMode();
		} catch (Exception xcpt) {
			handleException(xcpt);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Delete a work item.
	 * 
	 * @param identifier
	 *            The identifier of the object the work item belongs to.
	 * @param assignmentReason
	 *            Assignment reason.
	 * @param userID
	 *            user id of the work item owner.
	 */

	public void deleteWorkItem(String identifier, Integer assignmentReason, String userID)
			throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("identifier: " + identifier);
		}

		try {
			// A null assignment reason is rejected before unboxing, so it maps to a business
			// fault.
			if (null == assignmentReason) {
				throw new ParameterNullException(new Object[] { "assignmentReason", "deleteWorkItem" });
			}
			_taskService.deleteWorkItem(identifier, assignmentReason.intValue(), userID, _context);
			ensureContainerClassloaderMode();
		} catch (Exception xcpt) {
			handleException(xcpt);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Returns the current absence for a given user id.
	 * 
	 * @param userID
	 *            The userID to get the absence property for.
	 * @return true, if the user is marked as absent; false, if not.
	 * @throws ServiceBusinessException
	 *             If a task exception occurs, it is mapped to a DataObject and
	 *             wrapped in this exception.
	 */
	public Boolean getAbsence(String userID) throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("userID: " + userID);
		}

		try {
			boolean isAbsent = _taskService.getAbsence(userID, _context);
			ensureContainerClassloaderMode();
			return new Boolean(isAbsent);
		} catch (Exception xcpt) {
			handleException(xcpt);
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Sets the absence for a given userID.
	 * 
	 * @param userID
	 *            The userID to set the absence property for.
	 * @param absence
	 *            New absence flag: true, if the user should be marked as
	 *            absent; false, if not.
	 * @throws ServiceBusinessException
	 *             If a task exception occurs, it is mapped to a DataObject and
	 *             wrapped in this exception.
	 */
	public void setAbsence(String userID, boolean absence) throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("userID: " + userID + ", absence: " + absence);
		}

		try {
			_taskService.setAbsence(userID, absence, _context);
			ensureContainerClassloaderMode();
		} catch (Exception xcpt) {
			handleException(xcpt);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Returns the substitutes for the given userID.
	 * 
	 * @param userID
	 *            The userID to return the substitutes for.
	 * @return A DataObject holding the list of substitute user ids, or null if
	 *         the response object could not be created.
	 * @throws ServiceBusinessException
	 *             If a task exception occurs, it is mapped to a DataObject and
	 *             wrapped in this exception.
	 */
	public DataObject getSubstitutes(String userID) throws com.ibm.websphere.sca.ServiceBusinessException {
		DataObject handle = null;
		if (TraceLog.isTracing) {
			TraceLog.entry("userID: " + userID);
		}

		try {
			List names = _taskService.getSubstitutes(userID, _context);

			ensureContainerClassloaderMode();

			handle = _boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/human-task/services/6.0",
					"getSubstitutesResponse");
			// If the response object cannot be created, null is returned instead of a fault, and
			// the caller has to handle that.
			if (handle == null) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: getSubstitutesResponse");
				}
				return handle;
			} // an error occured ...
			// An empty or null substitute list leaves the response with an empty list rather than
			// null.
			if ((null != names) && (names.size() != 0)) {
				/*
				 * Copy the result into the stringParameterList:
				 */
				handle.getList(0).addAll(names);
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "getSubstitutes = " + BpelVariableHandler.messageToTraceString(handle));
				}
			} // end if: at least one substitute found
		} catch (Exception xcpt) {
			handleException(xcpt);
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
		return handle;
	}

	/**
	 * Sets a list of userIDs as substitutes. If the userID is null, the
	 * substitutes are set without an explicit user ID.
	 * 
	 * @param userID
	 *            The userID to modify the substitutes list for.
	 * @param substitutes
	 *            A list of user IDs to store for the userID.
	 * @throws ServiceBusinessException
	 *             If a task exception occurs, it is mapped to a DataObject and
	 *             wrapped in this exception.
	 */
	public void setSubstitutes(String userID, String[] substitutes) throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("userID: " + userID);
		}

		try {
			// Null is rejected. An empty array is passed on as an empty list.
			if (null == substitutes) {
				throw new ParameterNullException(new Object[] { "substitutes", "setSubstitutes" });
			}

			List substitutesList = new ArrayList();
			for (int indx = 0; indx < substitutes.length; indx++) {
				substitutesList.add(substitutes[indx]);
			}

			// A null userID selects the overload without a user, so the substitutes apply to the
			// caller.
			if (null == userID) {
				_taskService.setSubstitutes(substitutesList, _context);
			} else {
				_taskService.setSubstitutes(userID, substitutesList, _context);
			}
			ensureContainerClassloaderMode();
		} catch (Exception xcpt) {
			handleException(xcpt);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Returns the custom properties for a specified TaskTemplate
	 * 
	 * @param tktid
	 *            The id of the TaskTemplate.
	 * @throws com.ibm.websphere.sca.ServiceBusinessException
	 *             If a task exception occurs, it is mapped to a DataObject and
	 *             wrapped in this exception.
	 * @throws com.ibm.websphere.sca.ServiceRuntimeException
	 *             This exception will be thrown if the framework encounters a
	 *             problem that with the current interaction with the
	 *             application can not be recovered, i.e. in this case the
	 *             exception has to be processed on the client of the
	 *             application.
	 */
	public DataObject getCustomPropertiesForTaskTemplate(String tktid)
			throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("tktid: " + tktid);
		}

		try {
			List customProperties = _taskService.getCustomProperties(tktid, _context);
			ensureContainerClassloaderMode();
			// The second argument chooses the mapping shape. 10 is used here for templates and 11
			// for instances below.
			DataObject dataObject = SCADataMapping.copyToDataObject(customProperties, 10);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "getCustomProperties = " + BpelVariableHandler.messageToTraceString(dataObject));
			}
			return dataObject;
		} catch (Exception xcpt) {
			handleException(xcpt);
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Returns the custom properties for a specified TaskInstance
	 * 
	 * @param tkiid
	 *            The id of the Task.
	 * @throws com.ibm.websphere.sca.ServiceBusinessException
	 *             If a task exception occurs, it is mapped to a DataObject and
	 *             wrapped in this exception.
	 * @throws com.ibm.websphere.sca.ServiceRuntimeException
	 *             This exception will be thrown if the framework encounters a
	 *             problem that with the current interaction with the
	 *             application can not be recovered, i.e. in this case the
	 *             exception has to be processed on the client of the
	 *             application.
	 */
	public DataObject getCustomPropertiesForTaskInstance(String tkiid)
			throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("tkiid: " + tkiid);
		}

		try {
			List customProperties = _taskService.getCustomProperties(tkiid, _context);

			ensureContainerClassloaderMode();

			DataObject dataObject = SCADataMapping.copyToDataObject(customProperties, 11);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "getCustomProperties = " + BpelVariableHandler.messageToTraceString(dataObject));
			}
			return dataObject;
		} catch (Exception xcpt) {
			handleException(xcpt);
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Returns the Escalation for a given Escalation ID.
	 * 
	 * @param esiid
	 *            The Escalation ID of the Escalation to be returned.
	 * @return The Escalation as a DataObject.
	 * @throws com.ibm.websphere.sca.ServiceBusinessException
	 *             If a task exception occurs, it is mapped to a DataObject and
	 *             wrapped in this exception.
	 * @throws com.ibm.websphere.sca.ServiceRuntimeException
	 *             This exception will be thrown if the framework encounters a
	 *             problem that with the current interaction with the
	 *             application can not be recovered, i.e. in this case the
	 *             exception has to be processed on the client of the
	 *             application.
	 */
	public DataObject getEscalation(String esiid) throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("esiid: " + esiid);
		}

		try {
			Escalation result = _taskService.getEscalation(esiid, _context);

			ensureContainerClassloaderMode();

			DataObject dataObject = SCADataMapping.copyToDataObject(result);

			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "getEscalation = " + BpelVariableHandler.messageToTraceString(dataObject));
			}
			return dataObject;
		} catch (Exception xcpt) {
			handleException(xcpt);
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Returns the EscalationTemplate for a given Escalation template ID.
	 * 
	 * @param estid
	 *            ID of the EscalationTemplate to be returned.
	 * @return The EscalationTemplate as a DataObject.
	 * @throws ServiceBusinessException
	 *             If a task exception occurs, it is mapped to a DataObject and
	 *             wrapped in this exception.
	 */
	public DataObject getEscalationTemplate(String estid) throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("estid: " + estid);
		}

		try {
			EscalationTemplate result = _taskService.getEscalationTemplate(estid, _context);
			ensureContainerClassloaderMode();

			DataObject dataObject = SCADataMapping.copyToDataObject(result);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "getEscalationTemplate = " + BpelVariableHandler.messageToTraceString(dataObject));
			}
			return dataObject;
		} catch (Exception xcpt) {
			handleException(xcpt);
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	public ClientObjectWrapper getFaultMessage(String tkiid) throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("tkiid: " + tkiid);
		}

		try {
			_taskService.prepareContext(tkiid, 3010, _context);

			ClientObjectWrapper cow = _taskService.getFaultMessage(tkiid, _context);

			ensureContainerClassloaderMode();

			return cow;
		} catch (Exception xcpt) {
			handleException(xcpt);
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Returns the HTM configuration for the HTMInterface.
	 * 
	 * @return The HTM configuration as a DataObject.
	 * @throws com.ibm.websphere.sca.ServiceBusinessException
	 *             If a task exception occurs, it is mapped to a DataObject and
	 *             wrapped in this exception.
	 * @throws com.ibm.websphere.sca.ServiceRuntimeException
	 *             This exception will be thrown if the framework encounters a
	 *             problem that with the current interaction with the
	 *             application can not be recovered, i.e. in this case the
	 *             exception has to be processed on the client of the
	 *             application.
	 */
	public DataObject getHtmConfiguration() throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		try {
			HtmConfiguration result = _taskService.getHtmConfiguration(_context);

			ensureContainerClassloaderMode();

			DataObject dataObject = SCADataMapping.copyToDataObject(result);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "getHtmConfiguration = " + BpelVariableHandler.messageToTraceString(dataObject));
			}
			return dataObject;
		} catch (Exception xcpt) {
			handleException(xcpt);
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	public ClientObjectWrapper getInputMessage(String tkiid) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("tkiid: " + tkiid);
		}

		try {
			_taskService.prepareContext(tkiid, 3009, _context);

			ClientObjectWrapper cow = _taskService.getInputMessage(tkiid, _context);

			ensureContainerClassloaderMode();

			return cow;
		} catch (Exception xcpt) {
			handleException(xcpt);
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	public String getMessageTextOfException(String locale, String messageKey, Object[] variableValues)
			throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("locale: " + locale);
		}

		try {
			// The locale string is taken as a language code. A null locale makes the Locale
			// constructor throw, which maps to ServiceRuntimeException.
			String result = _taskService.getMessageTextOfException(new Locale(locale), messageKey, variableValues, _context);
			ensureContainerClassloaderMode();

			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "getMessageTextOfException = " + result);
			}
			return result;
		} catch (Exception xcpt) {
			handleException(xcpt);
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	public ClientObjectWrapper getOutputMessage(String tkiid) throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("tkiid: " + tkiid);
		}

		try {
			_taskService.prepareContext(tkiid, 3008, _context);

			ClientObjectWrapper cow = _taskService.getOutputMessage(tkiid, _context);

			ensureContainerClassloaderMode();

			return cow;
		} catch (Exception xcpt) {
			handleException(xcpt);
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Returns the StoredQuery for a given existing StoredQuery name.
	 * 
	 * @param storedQueryName
	 *            The stored query to be returned.
	 * @return The stored query as a DataObject.
	 * @throws ServiceBusinessException
	 *             If a task exception occurs, it is mapped to a DataObject and
	 *             wrapped in this exception.
	 */
	public DataObject getStoredQuery(String storedQueryName) throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("storedQueryName: " + storedQueryName);
		}

		try {
			StoredQuery result = _taskService.getStoredQuery(storedQueryName, _context);
			ensureContainerClassloaderMode();

			DataObject dataObject = SCADataMapping.copyToDataObject(result);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "getStoredQuery = " + BpelVariableHandler.messageToTraceString(dataObject));
			}
			return dataObject;
		} catch (Exception xcpt) {
			handleException(xcpt);
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Returns a list of all stored query names as strings.
	 * 
	 * @return The list of stored query names as strings.
	 * @throws ServiceBusinessException
	 *             If a task exception occurs, it is mapped to a DataObject and
	 *             wrapped in this exception.
	 * @throws ServiceRuntimeException
	 *             This exception will be thrown if the framework encounters a
	 *             problem that with the current interaction with the
	 *             application can not be recovered, i.e. in this case the
	 *             exception has to be processed on the client of the
	 *             application.
	 */
	public DataObject getStoredQueryNames() throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		DataObject queryNames = null;

		try {
			String[] names = _taskService.getStoredQueryNames(_context);

			ensureContainerClassloaderMode();

			queryNames = _boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/human-task/services/6.0",
					"getStoredQueryNamesResponse");
			// If the response or an element cannot be created, the method returns what it has so
			// far, possibly a partial list, and raises no fault.
			if (queryNames == null) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: getStoredQueryNamesResponse");
				}
				return queryNames;
			} // an error occured ...
			if ((null != names) && (names.length != 0)) {
				for (int i = 0; i < names.length; i++) {
					DataObject queryName = _boFactory.createByElement(
							"http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", "StringParameter");
					if (queryName == null) {
						if (TraceLog.isTracing) {
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: StringParameter");
						}
						return queryNames;
					} // an error occured ...
					queryName.setString("parameter", names[i]);
					queryNames.getList(0).add(queryName);
				}
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "getStoredQueryNames = " + BpelVariableHandler.messageToTraceString(queryNames));
				}
			}
		} catch (com.ibm.task.api.UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		} catch (Exception xcpt) {
			handleException(xcpt);
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
		return queryNames;
	}

	/**
	 * Return the subTaskIDs for the given parent task.
	 * 
	 * @param tkiid
	 *            The tkiid of the parent task.
	 * @return The sub task ids as a DataObject.
	 * @throws ServiceBusinessException
	 *             If a task exception occurs, it is mapped to a DataObject and
	 *             wrapped in this exception.
	 * @throws ServiceRuntimeException
	 *             This exception will be thrown if the framework encounters a
	 *             problem that with the current interaction with the
	 *             application can not be recovered, i.e. in this case the
	 *             exception has to be processed on the client of the
	 *             application.
	 */
	public DataObject getSubTaskIDs(String tkiid) throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("tkiid: " + tkiid);
		}

		try {
			List taskList = _taskService.getSubTaskIDs(tkiid, _context);

			ensureContainerClassloaderMode();

			DataObject dataObject = _boFactory
					.createByElement("http://www.ibm.com/xmlns/prod/websphere/human-task/services/6.0", "getSubTaskIDsResponse");

			// A null list from the service throws here. An empty list gives an empty response.
			// Each TKIID goes into the first property of a StringParameter.
			for (Iterator iter = taskList.iterator(); iter.hasNext();) {
				TKIID element = (TKIID) iter.next();

				DataObject entry = _boFactory.createByElement(
						"http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0", "StringParameter");

				entry.set(0, element.toString());

				dataObject.getList(0).add(entry);
			}

			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "getSubTaskIDs = " + BpelVariableHandler.messageToTraceString(dataObject));
			}
			return dataObject;
		} catch (Exception xcpt) {
			handleException(xcpt);
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Returns the Task for a given Task ID.
	 * 
	 * @param tkiid
	 *            The Task ID of the Task to be returned.
	 * @return The Task as a DataObject.
	 * @throws com.ibm.websphere.sca.ServiceBusinessException
	 *             If a task exception occurs, it is mapped to a DataObject and
	 *             wrapped in this exception.
	 * @throws com.ibm.websphere.sca.ServiceRuntimeException
	 *             This exception will be thrown if the framework encounters a
	 *             problem that with the current interaction with the
	 *             application can not be recovered, i.e. in this case the
	 *             exception has to be processed on the client of the
	 *             application.
	 */
	public DataObject getTask(String tkiid) throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("tkiid: " + tkiid);
		}

		try {
			Task result = _taskService.getTask(tkiid, _context);

			ensureContainerClassloaderMode();

			DataObject dataObject = SCADataMapping.copyToDataObject(result);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "getTask = " + BpelVariableHandler.messageToTraceString(dataObject));
			}
			return dataObject;
		} catch (Exception xcpt) {
			handleException(xcpt);
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Returns the TaskTemplate for a given Tasktemplate ID.
	 * 
	 * @param tktid
	 *            ID of the Tasktemplate to be returned.
	 * @return The Task template as a DataObject.
	 * @throws ServiceBusinessException
	 *             If a task exception occurs, it is mapped to a DataObject and
	 *             wrapped in this exception.
	 * @throws ServiceRuntimeException
	 *             This exception will be thrown if the framework encounters a
	 *             problem that with the current interaction with the
	 *             application can not be recovered, i.e. in this case the
	 *             exception has to be processed on the client of the
	 *             application.
	 */
	public DataObject getTaskTemplate(String tktid) throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("tktid: " + tktid);
		}

		try {
			TaskTemplate result = _taskService.getTaskTemplate(tktid, _context);

			ensureContainerClassloaderMode();

			DataObject dataObject = SCADataMapping.copyToDataObject(result);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "getTaskTemplate = " + BpelVariableHandler.messageToTraceString(dataObject));
			}
			return dataObject;
		} catch (Exception xcpt) {
			handleException(xcpt);
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Returns the activity ID for the task instance.
	 * 
	 * @return The activity ID for the task instance as a string (if the task is
	 *         associated with one). Null if the task is not associated with an
	 *         activity.
	 * @throws com.ibm.websphere.sca.ServiceBusinessException
	 *             If a task exception occurs, it is mapped to a DataObject and
	 *             wrapped in this exception.
	 */
	public String getActivityID(String tkiid) throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("tkiid: " + tkiid);
		}

		try {
			AIID aiid = _taskService.getActivityID(tkiid, _context);

			ensureContainerClassloaderMode();

			if (aiid == null) {
				return null;
			} else {
				return aiid.toString();
			}
		} catch (Exception xcpt) {
			handleException(xcpt);
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Returns the process ID for the task instance.
	 * 
	 * @return The process ID for the task instance as a string (if the task is
	 *         associated with one). Null if the task is not associated with a
	 *         process.
	 * @throws com.ibm.websphere.sca.ServiceBusinessException
	 *             If a task exception occurs, it is mapped to a DataObject and
	 *             wrapped in this exception.
	 * @throws com.ibm.websphere.sca.ServiceRuntimeException
	 *             This exception will be thrown if the framework encounters a
	 *             problem that with the current interaction with the
	 *             application can not be recovered, i.e. in this case the
	 *             exception has to be processed on the client of the
	 *             application.
	 */
	public String getProcessID(String tkiid) throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("tkiid: " + tkiid);
		}

		try {
			PIID piid = _taskService.getProcessID(tkiid, _context);

			ensureContainerClassloaderMode();

			if (piid == null) {
				return null;
			} else {
				return piid.toString();
			}
		} catch (Exception xcpt) {
			handleException(xcpt);
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Returns all users of a specified task role.
	 * 
	 * @param tkiid
	 *            The tkiid of the task instance to get the users for.
	 * @param role
	 *            The role of the users to get as a String.
	 * @return The user IDs of users in the given role as a StaffResultSet
	 *         DataObject.
	 * @throws ServiceBusinessException
	 *             If a task exception occurs, it is mapped to a DataObject and
	 *             wrapped in this exception.
	 * @throws ServiceRuntimeException
	 *             This exception will be thrown if the framework encounters a
	 *             problem that with the current interaction with the
	 *             application can not be recovered, i.e. in this case the
	 *             exception has to be processed on the client of the
	 *             application.
	 */
	public DataObject getUsersInRole(String tkiid, String role) throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("tkiid: " + tkiid + ", role: " + role);
		}

		try {
			// Null is rejected before the string is translated to the numeric role.
			if (null == role) {
				throw new ParameterNullException(new Object[] { "role", "getUsersInRole" });
			}

			// translate string into userRole:
			int roleAsInt = SCADataMapping.getUserRoleForTaskAsInt(role);

			StaffResultSet result = _taskService.getUsersInRole(tkiid, roleAsInt, _context);

			ensureContainerClassloaderMode();

			DataObject dataObject = SCADataMapping.copyToDataObject(result);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "StaffResultSet = " + BpelVariableHandler.messageToTraceString(dataObject));
			}
			return dataObject;
		} catch (Exception xcpt) {
			handleException(xcpt);
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	public DataObject query(String selectClause, String whereClause, String orderByClause,
			java.lang.Integer skipTuples, Integer threshold, String timeZone) throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("selectClause: " + selectClause);
		}

		try {
			// Null time zone means GMT. An unknown zone ID also ends up as GMT.
			if (null == timeZone) {
				timeZone = "GMT";
			}

			QueryResultSet result = _taskService.query(selectClause, whereClause, orderByClause, skipTuples, threshold, TimeZone
					.getTimeZone(timeZone), _context);

			ensureContainerClassloaderMode();

			DataObject dataObject = SCADataMapping.copyToDataObject(selectClause, result);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "query = " + BpelVariableHandler.messageToTraceString(dataObject));
			}
			return dataObject;
		} catch (Exception xcpt) {
			handleException(xcpt);
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Executes the query for a given name of an existing stored query.
	 * 
	 * @param storedQueryName
	 *            Name of the query to execute.
	 * @param skipTuples
	 *            The number of tuples to skip.
	 * @param threshold
	 *            The maximal number of tuples returned for a query.
	 * @param parameters
	 *            The parameters to be dynamically inserted into the query, as a
	 *            list of DataObjects with a "parameter" string.
	 * @return The result of the query as a QueryResultSet DataObject.
	 * @throws ServiceBusinessException
	 *             If a task exception occurs, it is mapped to a DataObject and
	 *             wrapped in this exception.
	 */
	public DataObject executeStoredQuery(String storedQueryName, java.lang.Integer skipTuples, Integer threshold,
			List parameters) throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("storedQueryName: " + storedQueryName);
		}

		try {
			/*
			 * Convert the list of parameter data objects to a list of string
			 * parameters:
			 */
			java.util.List queryParameters = new java.util.ArrayList();

			// A null parameter list would throw here. The dispatcher always passes at least an
			// empty list.
			for (Iterator iter = parameters.iterator(); iter.hasNext();) {
				DataObject element = (DataObject) iter.next();
				// Each DataObject contributes its "parameter" string, in order. This keeps the
				// positional parameter order of the stored query.
				queryParameters.add(element.getString("parameter"));
			}

			QueryResultSet result = _taskService.query(storedQueryName, skipTuples, threshold, queryParameters, _context);

			// The stored query is read a second time only to get its select clause, which
			// copyToDataObject needs to shape the result columns.
			StoredQuery storedQueryData = _taskService.getStoredQuery(storedQueryName, _context);
			String selectClause = storedQueryData.getSelectClause();

			ensureContainerClassloaderMode();

			DataObject dataObject = SCADataMapping.copyToDataObject(selectClause, result);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "query = " + BpelVariableHandler.messageToTraceString(dataObject));
			}
			return dataObject;
		} catch (Exception xcpt) {
			handleException(xcpt);
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Generic query method to determine all information known by the HT
	 * container.
	 * 
	 * @param selectClause
	 *            SQL-like text string describing a projection of query table
	 *            columns.
	 * @param whereClause
	 *            SQL-like text string describing a search restriction on query
	 *            table columns.
	 * @param orderByClause
	 *            Optional list of columns taken from the query table that have
	 *            to be used for ordering the result of the query. This parameter
	 *            must be provided in the form of an SQL 'ordering specification',
	 *            i.e., a list of comma separated column names with optional asc
	 *            or desc ordering indicators.
	 * @param timeZone
	 *            Timezone the query uses if no timestamps are specified in the
	 *            where clause. Defaults to GMT if null.
	 * @return The result of the query as a QueryResultSet DataObject.
	 * @throws ServiceBusinessException
	 *             If a task exception occurs, it is mapped to a DataObject and
	 *             wrapped in this exception.
	 * @throws ServiceRuntimeException
	 *             This exception will be thrown if the framework encounters a
	 *             problem that with the current interaction with the
	 *             application can not be recovered, i.e. in this case the
	 *             exception has to be processed on the client of the
	 *             application.
	 */
	public DataObject queryAll(String selectClause, String whereClause, String orderByClause,
			Integer skipTuples, Integer threshold, String timeZone) throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("selectClause: " + selectClause);
		}

		try {
			// Null time zone means GMT. An unknown zone ID also ends up as GMT.
			if (null == timeZone) {
				timeZone = "GMT";
			}

			QueryResultSet result = _taskService.queryAll(selectClause, whereClause, orderByClause, skipTuples, threshold, TimeZone
					.getTimeZone(timeZone), _context);

			ensureContainerClassloaderMode();

			DataObject dataObject = SCADataMapping.copyToDataObject(selectClause, result);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "queryAll = " + BpelVariableHandler.messageToTraceString(dataObject));
			}
			return dataObject;
		} catch (Exception xcpt) {
			handleException(xcpt);
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Returns the task templates matching the criteria specified by
	 * whereClause, orderByClause, and threshold.
	 * 
	 * @param whereClause
	 *            SQL-like representation of the query's filter (expression).
	 * @param orderByClause
	 *            Optional list of columns taken from the query table that have
	 *            to be used for ordering the result of the query. This parameter
	 *            must be provided in the form of an SQL 'ordering specification',
	 *            i.e., a list of comma separated column names with optional asc
	 *            or desc ordering indicators.
	 * @param threshold
	 *            The maximal number of tuples returned for a query.
	 * @param timeZone
	 *            Timezone the query uses if no timestamps are specified in the
	 *            where clause. Defaults to GMT if null.
	 * @return A DataObject holding the matching task templates.
	 * @throws ServiceBusinessException
	 *             If a task exception occurs, it is mapped to a DataObject and
	 *             wrapped in this exception.
	 */
	public DataObject queryTaskTemplates(String whereClause, String orderByClause, Integer threshold,
			String timeZone) throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("whereClause: " + whereClause);
		}

		try {
			// Null time zone means GMT. An unknown zone ID also ends up as GMT.
			if (null == timeZone) {
				timeZone = "GMT";
			}

			TaskTemplate[] result = _taskService.queryTaskTemplates(whereClause, orderByClause, threshold, TimeZone.getTimeZone(timeZone),
					_context);

			ensureContainerClassloaderMode();

			DataObject queryTaskTemplatesResponse = _boFactory
					.createByElement("http://www.ibm.com/xmlns/prod/websphere/human-task/services/6.0", "queryTaskTemplatesResponse");
			// A null response object stops the method with an assertion before the loop.
			Assert.assertion(queryTaskTemplatesResponse != null, "queryTaskTemplatesResponse!=null");
			// Templates are copied in the order the service returns them.
			for (int i = 0; i < result.length; i++) {
				DataObject taskTemplate = SCADataMapping.copyToDataObject(result[i]);
				queryTaskTemplatesResponse.getList("TaskTemplate").add(taskTemplate);
			}
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "queryTaskTemplates = "
						+ BpelVariableHandler.messageToTraceString(queryTaskTemplatesResponse));
			}
			return queryTaskTemplatesResponse;
		} catch (Exception xcpt) {
			handleException(xcpt);
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * @param parameterizedPeopleAssignmentCriteria
	 *            Criteria for querying the staff plug-in provider.
	 * @param jndiNameOfStaffPluginProvider
	 *            Name of the staff plug-in provider to be queried.
	 * @param substitutionPolicy
	 *            The substitution policy to apply to the resolved users.
	 * @param contextVariables
	 *            Context variable names and values for dynamic resolution of
	 *            the staff plug-in provider query.
	 * @return The result set as a StaffResultSet DataObject.
	 * @throws ServiceBusinessException
	 *             If a task exception occurs, it is mapped to a DataObject and
	 *             wrapped in this exception.
	 */
	public DataObject resolveStaffQuery(String parameterizedPeopleAssignmentCriteria,
			String jndiNameOfStaffPluginProvider, String substitutionPolicy, DataObject contextVariables)
			throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("parameterizedPeopleAssignmentCriteria: " + parameterizedPeopleAssignmentCriteria
					+ ", jndiNameOfStaffPluginProvider: " + jndiNameOfStaffPluginProvider + ", substitutionPolicy: " + substitutionPolicy);
			TraceLog.trace(TraceLogger.TYPE_DEBUG, ", contextVariables: " + BpelVariableHandler.messageToTraceString(contextVariables));
		}

		try {
			/*
			 * Convert string substitution policy to a number:
			 */
			if (substitutionPolicy == null) {
				throw new ParameterNullException(new Object[] { "substitutionPolicy", "resolveStaffQuery" });
			}
			int substitutionPolicyAsInt = SCADataMapping.getSubstitutionPolicyAsInt(substitutionPolicy);

			/*
			 * Retrieve the context variables for the query as a map of
			 * variable names to arrays of string values:
			 */
			HashMap contextVariablesAsMap = new HashMap();
			DataObject element = null;
			String name = null;
			List values = null;
			// Context variables become a map from name to String[]. Entries with a null or empty
			// value list are dropped. A repeated name keeps the last entry, because HashMap.put
			// overwrites earlier ones.
			if (contextVariables != null) {
				List contextVariableList = contextVariables.getList("ContextVariable");
				if (null != contextVariableList) {
					for (Iterator iter = contextVariableList.iterator(); iter.hasNext();) {
						element = (DataObject) iter.next();
						name = element.getString("name");
						values = element.getList("value");
						if ((null != values) && (values.size() > 0)) {
							String[] valueList = new String[values.size()];
							values.toArray(valueList);
							contextVariablesAsMap.put(name, valueList);
						}
					}
				} // there exist at least one context variable list.
			} // end if: context variables were specified.
			if (TraceLog.isTracing) {
				TraceLog.entry("contextVariablesAsMap: = " + contextVariablesAsMap);
			}

			StaffResultSet result = _taskService.resolveStaffQuery(parameterizedPeopleAssignmentCriteria, jndiNameOfStaffPluginProvider,
					substitutionPolicyAsInt, contextVariablesAsMap, _context);

			ensureContainerClassloaderMode();

			DataObject staffResultSet = SCADataMapping.copyToDataObject(result);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "resolveStaffQuery = " + BpelVariableHandler.messageToTraceString(staffResultSet));
			}

			return staffResultSet;
		} catch (Exception xcpt) {
			handleException(xcpt);
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Resume the specified task.
	 * 
	 * @param tkiid
	 *            The TKIID of the task to be resumed.
	 * @throws com.ibm.websphere.sca.ServiceBusinessException
	 *             If a task exception occurs, it is mapped to a DataObject and
	 *             wrapped in this exception.
	 * @throws com.ibm.websphere.sca.ServiceRuntimeException
	 *             This exception will be thrown if the framework encounters a
	 *             problem that with the current interaction with the
	 *             application can not be recovered, i.e. in this case the
	 *             exception has to be processed on the client of the
	 *             application.
	 */
	public void resume(String tkiid) throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("tkiid: " + tkiid);
		}

		try {
			_taskService.resume(tkiid, _context);
			ensureContainerClassloaderMode();
		} catch (Exception xcpt) {
			handleException(xcpt);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Sets a custom property for a specified TaskInstance.
	 * 
	 * @param tkiid
	 *            The tkiid of the task instance.
	 * @param propertyName
	 *            The property name to store the property value.
	 * @param propertyValue
	 *            The property value to be stored.
	 */
	public void setCustomPropertiesForTaskInstance(String tkiid, String propertyName, String propertyValue)
			throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("tkiid: " + tkiid);
		}

		try {
			_taskService.setCustomProperty(tkiid, propertyName, propertyValue, _context);
			ensureContainerClassloaderMode();
		} catch (Exception xcpt) {
			handleException(xcpt);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	@Override
	public void setFaultMessage(String tkiid, String faultName, Object faultMessage) throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("tkiid: " + tkiid);
		}

		try {
			_taskService.prepareContext(tkiid, 3015, _context);

			_taskService.setFaultMessage(tkiid, faultName, new ClientObjectWrapper(faultMessage), _context);

			ensureContainerClassloaderMode();
		} catch (Exception xcpt) {
			handleException(xcpt);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	@Override
	public void setOutputMessage(String tkiid, Object outputMessage) throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("tkiid: " + tkiid);
		}

		try {
			_taskService.prepareContext(tkiid, 3003, _context);

			_taskService.setOutputMessage(tkiid, new ClientObjectWrapper(outputMessage), _context);

			ensureContainerClassloaderMode();
		} catch (Exception xcpt) {
			handleException(xcpt);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	@Override
	public void startTaskAsSubTask(String tkiid, String parentTaskID, Object input) throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("tkiid: " + tkiid + ", parentTaskID: " + parentTaskID);
		}

		try {
			_taskService.prepareContext(tkiid, 3056, _context);

			_taskService.startTaskAsSubTask(tkiid, parentTaskID, new ClientObjectWrapper(input), _context);

			ensureContainerClassloaderMode();
		} catch (Exception xcpt) {
			handleException(xcpt);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Transition the specified task into state 'suspended'.
	 * 
	 * @param tkiid
	 *            The TKIID of the task to be suspended.
	 * @throws com.ibm.websphere.sca.ServiceBusinessException
	 *             If a task exception occurs, it is mapped to a DataObject and
	 *             wrapped in this exception.
	 * @throws com.ibm.websphere.sca.ServiceRuntimeException
	 *             This exception will be thrown if the framework encounters a
	 *             problem that with the current interaction with the
	 *             application can not be recovered, i.e. in this case the
	 *             exception has to be processed on the client of the
	 *             application.
	 */
	public void suspend(String tkiid) throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("tkiid: " + tkiid);
		}

		try {
			_taskService.suspend(tkiid, _context);
			ensureContainerClassloaderMode();
		} catch (Exception xcpt) {
			handleException(xcpt);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Suspend task until specified date.
	 * 
	 * @param tkiid
	 *            The TKIID of the task to be suspended.
	 * @param deadline
	 *            The date and time until the task is suspended.
	 * @throws com.ibm.websphere.sca.ServiceBusinessException
	 *             If a task exception occurs, it is mapped to a DataObject and
	 *             wrapped in this exception.
	 * @throws com.ibm.websphere.sca.ServiceRuntimeException
	 *             This exception will be thrown if the framework encounters a
	 *             problem that with the current interaction with the
	 *             application can not be recovered, i.e. in this case the
	 *             exception has to be processed on the client of the
	 *             application.
	 */
	public void suspendUntil(String tkiid, Calendar deadline) throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("tkiid: " + tkiid + ", deadline: " + deadline);
		}

		try {
			_taskService.suspend(tkiid, deadline, _context);
			ensureContainerClassloaderMode();
		} catch (Exception xcpt) {
			handleException(xcpt);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	public void suspendUntilAndCancelClaim(String tkiid, Calendar deadline, boolean keepTaskData)
			throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("tkiid: " + tkiid + ", deadline: " + deadline + ", keepTaskData: " + keepTaskData);
		}

		try {
			_taskService.suspendAndCancelClaim(tkiid, deadline, keepTaskData, _context);
			ensureContainerClassloaderMode();
		} catch (Exception xcpt) {
			handleException(xcpt);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Suspend task for specified time duration.
	 * 
	 * @param tkiid
	 *            The TKIID of the task to be suspended.
	 * @param duration
	 *            The duration until the task gets resumed, as an ISO 8601
	 *            duration string like "P6Y11M20DT33H9M44S".
	 * @throws com.ibm.websphere.sca.ServiceBusinessException
	 *             If a task exception occurs, it is mapped to a DataObject and
	 *             wrapped in this exception.
	 * @throws com.ibm.websphere.sca.ServiceRuntimeException
	 *             This exception will be thrown if the framework encounters a
	 *             problem that with the current interaction with the
	 *             application can not be recovered, i.e. in this case the
	 *             exception has to be processed on the client of the
	 *             application.
	 */
	public void suspendFor(String tkiid, String duration) throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("tkiid: " + tkiid + ", duration: " + duration);
		}

		try {
			// Null is rejected as ParameterNullException, so it maps to a business fault. A
			// malformed string throws IllegalArgumentException, which is not a TaskException and
			// therefore maps to ServiceRuntimeException.
			if (duration == null) {
				throw new ParameterNullException(new Object[] { "duration", "suspendFor" });
			}
			if (!Iso8601ToJavaConverter.isDuration(duration)) {
				throw new IllegalArgumentException(duration);
			}
			// The ISO 8601 duration is converted to whole seconds, and fractional seconds are
			// truncated. Example: "PT1H30M" is 5400000 ms, which gives 5400 s. The int cast limits
			// the range to about 68 years (2147483647 s). Longer durations overflow to wrong
			// values.
			int durationAsInt = (int) (Iso8601ToJavaConverter.duration2Millis(duration) / 1000);
			_taskService.suspend(tkiid, durationAsInt, _context);
			ensureContainerClassloaderMode();
		} catch (Exception xcpt) {
			handleException(xcpt);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	public void suspendForAndCancelClaim(String tkiid, String duration, boolean keepTaskData)
			throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("tkiid: " + tkiid + ", duration: " + duration + ", keepTaskData: " + keepTaskData);
		}

		try {
			// Same validation and seconds conversion as in suspendFor. The ParameterNullException
			// here also names "suspendFor" as the method.
			if (duration == null) {
				throw new ParameterNullException(new Object[] { "duration", "suspendFor" });
			}
			if (!Iso8601ToJavaConverter.isDuration(duration)) {
				throw new IllegalArgumentException(duration);
			}
			// Whole seconds, truncated. "PT90S" gives 90, and "PT0.5S" gives 0.
			int durationAsInt = (int) (Iso8601ToJavaConverter.duration2Millis(duration) / 1000);
			_taskService.suspendAndCancelClaim(tkiid, durationAsInt, keepTaskData, _context);
			ensureContainerClassloaderMode();
		} catch (Exception xcpt) {
			handleException(xcpt);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Transition the specified task into state 'terminate'.
	 * 
	 * @param tkiid
	 *            The TKIID of the task to be terminated.
	 * @throws com.ibm.websphere.sca.ServiceBusinessException
	 *             If a task exception occurs, it is mapped to a DataObject and
	 *             wrapped in this exception.
	 * @throws com.ibm.websphere.sca.ServiceRuntimeException
	 *             This exception will be thrown if the framework encounters a
	 *             problem that with the current interaction with the
	 *             application can not be recovered, i.e. in this case the
	 *             exception has to be processed on the client of the
	 *             application.
	 */
	public void terminate(String tkiid) throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("tkiid: " + tkiid);
		}

		try {
			_taskService.terminate(tkiid, _context);
			ensureContainerClassloaderMode();
		} catch (Exception xcpt) {
			handleException(xcpt);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * A work item is transfered from one user ID to another.
	 * 
	 * @param identifier
	 *            The identifier of the object the work item belongs to.
	 * @param assignmentReason
	 *            Assignment reason.
	 * @param fromOwner
	 *            The previous owner of the work item.
	 * @param toOwner
	 *            The new owner of the work item.
	 */
	public void transferWorkItem(String identifier, Integer assignmentReason, String fromOwner, String toOwner)
			throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("identifier: " + identifier);
		}

		try {
			// A null assignment reason is rejected before unboxing, so it maps to a business
			// fault.
			if (null == assignmentReason) {
				throw new ParameterNullException(new Object[] { "assignmentReason", "transferWorkItem" });
			}
			_taskService.transferWorkItem(identifier, assignmentReason.intValue(), fromOwner, toOwner, _context);
			ensureContainerClassloaderMode();
		} catch (Exception xcpt) {
			handleException(xcpt);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Compares the values of the stored task with the values of the given
	 * task. Attributes that differ are set on the stored task, which is then
	 * updated.
	 * 
	 * @param task
	 *            The task object with all of the new values.
	 * @throws com.ibm.websphere.sca.ServiceBusinessException
	 *             If a task exception occurs, it is mapped to a DataObject and
	 *             wrapped in this exception.
	 * @throws com.ibm.websphere.sca.ServiceRuntimeException
	 *             This exception will be thrown if the framework encounters a
	 *             problem that with the current interaction with the
	 *             application can not be recovered, i.e. in this case the
	 *             exception has to be processed on the client of the
	 *             application.
	 */
	public void update(DataObject task) throws ServiceBusinessException {
		// The entry trace is guarded by task != null so that tracing a null task does not throw
		// before the null check below.
		if (TraceLog.isTracing && task != null) {
			TraceLog.entry("identifier: " + task.getString("tkiid"));
		}

		try {
			// A null task is reported as ParameterNullException, so it maps to a business fault
			// rather than a runtime failure.
			if (null == task) {
				throw new ParameterNullException(new Object[] { "task", "update" });
			}
			String tkiid = task.getString("tkiid");
			// The stored task is read fresh. Only fields whose incoming value differs are set on
			// it, and then the whole object is written back once through _taskService.update().
			Task newTask = _taskService.getTask(tkiid, _context);

			ensureContainerClassloaderMode();

			// A missing task is reported with the tkiid the caller supplied.
			if (null == newTask) {
				throw new ObjectDoesNotExistException(new Object[] { task.getString("tkiid") });
			}

			DataObject localizedTexts = null;
			List localizedTextList = null;
			DataObject localizedText = null;
			Locale locale = null;
			String newDisplayName = null;
			String displayName = null;
			// Display names are compared per locale. A locale missing from the incoming list keeps
			// its stored text. Null entries in the list are skipped.
			localizedTexts = task.getDataObject("displayName");
			if (null != localizedTexts) {
				localizedTextList = localizedTexts.getList("LocalizedText");
				for (int indx = 0; indx < localizedTextList.size(); indx++) {
					localizedText = (DataObject) localizedTextList.get(indx);
					if (null != localizedText) {
						// The locale string is passed to new Locale() unchanged, so "en_US" is
						// treated as a language code, not as language plus country.
						locale = new Locale(localizedText.getString("locale"));
						displayName = localizedText.getString("text");
						newDisplayName = newTask.getDisplayName(locale);
						// A null incoming text replaces a stored text. When both are null, nothing
						// is set.
						if (((null != newDisplayName) && !newDisplayName.equals(displayName))
								|| ((null == newDisplayName) && (null != displayName))) {
							newTask.setDisplayName(displayName, locale);
						}
					}
				} // end for: all names
			}

			// Descriptions follow the same per-locale rule as display names.
			localizedTexts = task.getDataObject("description");
			if (null != localizedTexts) {
				localizedTextList = localizedTexts.getList("LocalizedText");
				String newDescription = null;
				String description = null;
				for (int indx = 0; indx < localizedTextList.size(); indx++) {
					localizedText = (DataObject) localizedTextList.get(indx);
					if (null != localizedText) {
						locale = new Locale(localizedText.getString("locale"));
						description = localizedText.getString("text");
						newDescription = newTask.getDescription(locale);
						if (((null != newDescription) && !newDescription.equals(description))
								|| ((null == newDescription) && (null != description))) {
							newTask.setDescription(description, locale);
						}
					}
				} // end for: all descriptions
			}

			/*
			 * contextAuthorizationOfOwner is given as "AUTH_NONE" or
			 * "AUTH_READER":
			 */
			if (!newTask.supportsClaimIfSuspended() == task.getBoolean("supportsClaimIfSuspended")) {
				newTask.setSupportsClaimIfSuspended(task.getBoolean("supportsClaimIfSuspended"));
			}
			// Only "AUTH_NONE" (0) and "AUTH_READER" (3) are recognised. Any other string leaves
			// the stored value untouched. A missing value makes equals() throw
			// NullPointerException, which handleException maps to ServiceRuntimeException.
			int newContextAuthorizationOfOwner = newTask.getContextAuthorizationOfOwner();
			String contextAuthorization = task.getString("contextAuthorizationOfOwner");
			if (contextAuthorization.equals("AUTH_NONE") && (newContextAuthorizationOfOwner != 0)) {
				newTask.setContextAuthorizationOfOwner(0);
			} else if (contextAuthorization.equals("AUTH_READER")
					&& (newContextAuthorizationOfOwner != 3)) {
				newTask.setContextAuthorizationOfOwner(3);
			}

			String newName = newTask.getName();
			String name = task.getString("name");
			// A blank or null incoming name is applied only when a stored name exists. When the
			// stored name is null, a whitespace-only name is ignored.
			if (((null != newName) && !newName.equals(name)) || ((null == newName) && (null != name) && (name.trim().length() > 0))) {
				newTask.setName(name);
			}

			String newNamespace = newTask.getNamespace();
			String namespace = task.getString("namespaceName");
			// Namespace uses the same rule as name. It is read from the "namespaceName" property.
			if (((null != newNamespace) && !newNamespace.equals(namespace)) || ((null == newNamespace) && (null != namespace) && (namespace.trim().length() > 0))) {
				newTask.setNamespace(namespace);
			}

			String newDurationUntilDue = newTask.getDurationUntilDue();
			String durationUntilDue = task.getString("durationUntilDue");
			// Duration strings are compared as text and are not normalised. For example, "PT60M"
			// differs from "PT1H" and is written.
			if (((null != newDurationUntilDue) && !newDurationUntilDue.equals(durationUntilDue))
					|| ((null == newDurationUntilDue) && (null != durationUntilDue))) {
				newTask.setDurationUntilDue(durationUntilDue);
			}

			String newDurationUntilDeleted = newTask.getDurationUntilDeleted();
			String durationUntilDeleted = task.getString("durationUntilDeleted");
			if (((null != newDurationUntilDeleted) && !newDurationUntilDeleted.equals(durationUntilDeleted))
					|| ((null == newDurationUntilDeleted) && (null != durationUntilDeleted))) {
				newTask.setDurationUntilDeleted(durationUntilDeleted);
			}

			Integer newPriority = newTask.getPriority();
			// getInt yields 0 for an unset priority, so an absent priority resets the stored
			// priority to 0. getPriority() must be non-null for the equals call.
			Integer priority = new Integer(task.getInt("priority"));
			if (!newPriority.equals(priority)) {
				newTask.setPriority(priority);
			}

			String newType = newTask.getType();
			String type = task.getString("type");
			if (((null != newType) && !newType.equals(type)) || ((null == newType) && (null != type))) {
				newTask.setType(task.getString("type"));
			}

			if (!newTask.supportsDelegation() == task.getBoolean("supportsDelegation")) {
				newTask.setSupportsDelegation(task.getBoolean("supportsDelegation"));
			}

			if (!newTask.supportsSubTasks() == task.getBoolean("supportsSubTasks")) {
				newTask.setSupportsSubTasks(task.getBoolean("supportsSubTasks"));
			}

			if (!newTask.isBusinessRelevant() == task.getBoolean("isBusinessRelevant")) {
				newTask.setBusinessRelevance(task.getBoolean("isBusinessRelevant"));
			}

			String newEventHandlerName = newTask.getEventHandlerName();
			String eventHandlerName = task.getString("eventHandlerName");
			if (((null != newEventHandlerName) && !newEventHandlerName.equals(eventHandlerName))
					|| ((null == newEventHandlerName) && (null != eventHandlerName))) {
				newTask.setEventHandlerName(task.getString("eventHandlerName"));
			}

			OID newParentContextID = newTask.getParentContextID();
			// An empty or missing parentContextID may turn into a null OID. Null on either side
			// counts as a difference, so this can clear the stored parent.
			OID parentContextID = IdHelper.newOID(task.getString("parentContextID"));
			// OIDs are compared by their string form, not by object identity.
			if (((null != newParentContextID) && (null != parentContextID) && !newParentContextID.toString().equals(
					parentContextID.toString())) || ((null == newParentContextID) && (null != parentContextID))
					|| ((null != newParentContextID) && (null == parentContextID))) {
				newTask.setParentContextID(parentContextID);
			}

			// One update call persists all changed fields together. When nothing differed, the
			// unchanged task is still written.
			_taskService.update(newTask, _context);

			ensureContainerClassloaderMode();
		} catch (Exception xcpt) {
			handleException(xcpt);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Calls a task asynchronously. The call is technically realized by
	 * creating and starting a task with a reply handler.
	 * 
	 * @param taskTemplateName
	 *            The name of the TaskTemplate of the task to be called.
	 * @param taskTemplateNamespace
	 *            The namespace of the TaskTemplate of the task to be called.
	 * @param input
	 *            The input message of the task.
	 * @param replyTo
	 *            The information about the endpoint the reply is sent to.
	 * @throws com.ibm.websphere.sca.ServiceBusinessException
	 *             If a task exception occurs, it is mapped to a DataObject and
	 *             wrapped in this exception.
	 * @throws com.ibm.websphere.sca.ServiceRuntimeException
	 *             This exception will be thrown if the framework encounters a
	 *             problem that with the current interaction with the
	 *             application can not be recovered, i.e. in this case the
	 *             exception has to be processed on the client of the
	 *             application.
	 */
	@Override
	public void callAsync(String taskTemplateName, String taskTemplateNamespace, Object input, DataObject replyTo)
			throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("name: " + taskTemplateName + ", namespace: " + taskTemplateNamespace);
		}

		try {
			_taskService.prepareContext(taskTemplateName, taskTemplateNamespace, _context);

			// The asynchronous call is a create-and-start with a reply handler built from
			// _replyContext. The replyTo argument is not read here.
			TKIID tkiid = _taskService.createAndStartTask(taskTemplateName, taskTemplateNamespace, new ClientObjectWrapper(input),
					new ReplyHandlerWrapper(_replyContext), _context);
			ensureContainerClassloaderMode();
			// A created task must have an ID. A null ID fails the assertion and maps to a runtime
			// failure.
			Assert.assertion(tkiid != null, "tkiid != null");
		} catch (Exception xcpt) {
			handleException(xcpt);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	} // end method callAsync(..)

	/**
	 * Reset the context and switch the class loader back to the original one.
	 */
	@Override
	protected void resetContext() {
		// The service context is cleared first. The thread's context class loader saved by
		// setContextTKIID or setContextTaskTemplateName is then put back.
		_taskService.resetContext();
		// switch back to the stored context class loader
		AccessController.doPrivileged(new PrivilegedAction<Object>() {
			public Object run() {
				// If no loader was saved, the current context class loader is left as it is.
				if (null != _classLoader) {
					Thread.currentThread().setContextClassLoader(_classLoader);
				}
				return null; // nothing to return
			}
		});
	}

	/**
	 * This method sets the context variables for operations that work on
	 * existing task instances.
	 */
	@Override
	protected void setContextTKIID(String strTKIID, int actions) throws Exception {
		try {
			// store the original class loader in member variable:
			_classLoader = AccessController.doPrivileged(new PrivilegedAction<ClassLoader>() {
				public ClassLoader run() {
					return Thread.currentThread().getContextClassLoader();
				}
			});
			_taskService.prepareContext(strTKIID, actions, _context);
		} catch (Exception xcpt) {
			handleException(xcpt);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	} // end method setContextTKIID(..)

	/**
	 * This method sets the context variables for operations that are invoked on
	 * task templates.
	 */
	@Override
	protected void setContextTaskTemplateName(String taskTemplateName, String taskTemplateNamespace) throws Exception {
		try {
			// store the original class loader in member variable:
			_classLoader = AccessController.doPrivileged(new PrivilegedAction<ClassLoader>() {
				public ClassLoader run() {
					return Thread.currentThread().getContextClassLoader();
				}
			});
			_taskService.prepareContext(taskTemplateName, taskTemplateNamespace, _context);
		} catch (Exception xcpt) {
			handleException(xcpt);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	} // end method setContextTaskTemplateName(..)

	/**
	 * Creates a call context which holds details about the calling principal
	 * and its administrative roles.
	 * 
	 * @return A representation of the call context.
	 * @throws UnexpectedFailureException
	 *             Internal error, in this case check trace to find root-cause.
	 */
	protected final static CallContext createCallContext() throws UnexpectedFailureException {
		CallContextImpl callContext;
		InfrastructureServices ifSvc;

		// The context is created without the extra lookups its factory name refers to. Identity
		// and the four admin/monitor flags are then copied once from the infrastructure service.
		callContext = (CallContextImpl) CallContextFactory.getInstance().createCallContextWithoutTomAndWIM();

		/*
		 * Retrieve the calling principal, i.e. the user ID of the invoking user:
		 */
		ifSvc = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);
		callContext.setUserInformation(ifSvc.getCallerPrincipal());
		callContext.setSystemAdministrator(ifSvc.isSystemAdministrator());
		callContext.setSystemMonitor(ifSvc.isSystemMonitor());
		callContext.setBusinessCategorySystemAdministrator(ifSvc.isBusinessCategorySystemAdministrator());
		callContext.setWorkBasketSystemAdministrator(ifSvc.isWorkBasketSystemAdministrator());

		return callContext;
	} // end method createCallContext(..)

	/**
	 * Map the exception to ServiceBusinessException or ServiceRuntimeException
	 * and throw it.
	 * 
	 * @param xcpt
	 *            Exception to be mapped and thrown.
	 * @throws ServiceBusinessException
	 *             For the listed task exceptions.
	 */
	private void handleException(Exception xcpt) throws com.ibm.websphere.sca.ServiceBusinessException {
		// handleException() always throws, on every path below. Callers rely on this. Their
		// "return null" after the Assert only satisfies the compiler and is never reached.
		Assert.assertion(xcpt != null, "xcpt is null");
		// The class loader mode is restored before mapping. A catch block that jumps here directly
		// from the service call has skipped the ensureContainerClassloaderMode() call in the try
		// block.
		ensureContainerClassloaderMode();

		// Only the TaskException subclasses listed below become ServiceBusinessException, which is
		// a business fault the client can handle. Any other TaskException, and any non-task
		// exception, becomes ServiceRuntimeException. An exception type added to the service later
		// will surface as a runtime failure unless it is added to this list.
		if (xcpt instanceof TaskException) {
			// These TaskExceptions are mapped to ServiceBusinessException
			if (xcpt instanceof ApplicationVetoException || xcpt instanceof IdWrongFormatException
					|| xcpt instanceof IdWrongTypeException
					|| xcpt instanceof InvalidAssignmentReasonException
					|| xcpt instanceof InvalidStoredQueryParametersException
					|| xcpt instanceof MethodNotApplicableException
					|| xcpt instanceof NotAuthorizedException
					|| xcpt instanceof ObjectDoesNotExistException
					|| xcpt instanceof ParameterNullException || xcpt instanceof QueryCannotJoinException
					|| xcpt instanceof QueryInvalidOperandException
					|| xcpt instanceof QueryInvalidTimestampException
					|| xcpt instanceof QueryUndefinedParameterException
					|| xcpt instanceof QueryUnknownColumnException
					|| xcpt instanceof QueryUnknownOperatorException
					|| xcpt instanceof QueryUnknownTableException || xcpt instanceof WrongKindException
					|| xcpt instanceof WrongStateException) {
				// The fault DataObject is built without the stack trace, so server-internal frames
				// are not sent inside the SCA business fault.
				boolean withoutStacktrace = true; // make sure stack trace is not inserted in the SCADO
				DataObject xcptObj = SCADataMapping.copyToDataObject(xcpt, withoutStacktrace);
				ServiceBusinessException xcptSBE = new ServiceBusinessException(xcptObj);
				throw xcptSBE;
			}
			// The UnexpectedFailureException is a subclass of TaskException but
			// is mapped to a ServiceRuntimeException instead:
			else if (xcpt instanceof com.ibm.task.api.UnexpectedFailureException) {
				throw new ServiceRuntimeException(xcpt);
			}
			// all other TaskExceptions
			else {
				throw new ServiceRuntimeException(xcpt);
			}
		} else {
			// non-TaskExceptions should be mapped to ServiceRuntime exceptions
			throw new ServiceRuntimeException(xcpt);
		}
	} // end method handleException(..)

	/**
	 * Returns the input message definition of the specified task template. This
	 * message definition can be used by callers to determine the proper data
	 * structure of the input data object.
	 * 
	 * @param identifier
	 *            The unique id of an existing task template.
	 * @return The input message definition as a DeployedSDOMessageType object.
	 * @throws Exception
	 *             All kinds of exceptions might be thrown back.
	 */
	@Override
	protected DeployedSDOMessageType getInputMessageDefinition(String identifier) throws Exception {
		if (TraceLog.isTracing) {
			TraceLog.entry("identifier: " + identifier);
		}
		DeployedSDOMessageType dSDOmt = null;

		try {
			dSDOmt = _taskService.getInputMessageDefinition(identifier, _context);
			ensureContainerClassloaderMode();
			return dSDOmt;
		} catch (Exception xcpt) {
			handleException(xcpt);
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit(dSDOmt);
			}
		}
	} // end method getInputMessageDefinition(..)

	/**
	 * Returns the output message definition of the specified task template. This
	 * message definition can be used by callers to determine the proper data
	 * structure of the output data object.
	 * 
	 * @param identifier
	 *            The unique id of an existing task template.
	 * @return The output message definition as a DeployedSDOMessageType object.
	 * @throws Exception
	 *             All kinds of exceptions might be thrown back.
	 */
	@Override
	protected DeployedSDOMessageType getOutputMessageDefinition(String identifier) throws Exception {
		if (TraceLog.isTracing) {
			TraceLog.entry("identifier: " + identifier);
		}
		DeployedSDOMessageType dSDOmt = null;

		try {
			dSDOmt = _taskService.getOutputMessageDefinition(identifier, _context);
			ensureContainerClassloaderMode();
			return dSDOmt;
		} catch (Exception xcpt) {
			handleException(xcpt);
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit(dSDOmt);
			}
		}
	} // end method getOutputMessageDefinition(..)

	/**
	 * Returns the output message definition of the specified task template. This
	 * message definition can be used by callers to determine the proper data
	 * structure of the output data object.
	 * 
	 * @param taskTemplateName
	 *            The name of the task template.
	 * @param taskTemplateNamespace
	 *            The namespace of the task template.
	 * @return The output message definition as a DeployedSDOMessageType object.
	 * @throws Exception
	 *             All kinds of exceptions might be thrown back.
	 */
	@Override
	protected DeployedSDOMessageType getOutputMessageDefinition(String taskTemplateName, String taskTemplateNamespace)
			throws Exception {
		if (TraceLog.isTracing) {
			TraceLog.entry(taskTemplateName + ";" + taskTemplateNamespace);
		}
		DeployedSDOMessageType dSDOmt = null;

		try {
			dSDOmt = _taskService.getOutputMessageDefinition(taskTemplateName, taskTemplateNamespace, _context);
			ensureContainerClassloaderMode();
			return dSDOmt;
		} catch (Exception xcpt) {
			handleException(xcpt);
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit(dSDOmt);
			}
		}
	} // end method getOutputMessageDefinition(..)

	/**
	 * Returns the fault message definition of the specified task template. This
	 * message definition might be used by callers to determine the proper data
	 * structure of the fault data object.
	 * 
	 * @param identifier
	 *            The unique id of an existing task template.
	 * @return The fault message definition as a DeployedSDOMessageType object.
	 */
	@Override
	protected DeployedSDOMessageType getFaultMessageDefinition(String identifier)
			throws com.ibm.websphere.sca.ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("identifier: " + identifier);
		}
		DeployedSDOMessageType dSDOmt = null;

		try {
			dSDOmt = _taskService.getFaultMessageDefinition(identifier, _context);
			ensureContainerClassloaderMode();
			return dSDOmt;
		} catch (Exception xcpt) {
			handleException(xcpt);
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit(dSDOmt);
			}
		}
	} // end method getFaultMessageDefinition(..)

	/**
	 * Uses the given operation name in order to directly dispatch to the right
	 * target method.
	 * 
	 * @param operationName
	 *            The name of the operation.
	 * @param args
	 *            The arguments of the operation.
	 * @return The return value of the target method, or null.
	 * @throws Exception
	 *             On input errors. All kinds of exceptions might be thrown
	 *             back, typically as ServiceBusiness resp. ServiceRuntime
	 *             exceptions.
	 */
	@Override
	protected Object dispatchToTargetMethod(String operationName, Object[] args) throws Exception {
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "dispatching to method: " + operationName + "(...)");
		}
		Object retVal = null;

		// Dispatch goes by exact, case-sensitive operation name. Each args entry is cast to the
		// parameter type, so a wrong type or a short array throws ClassCastException or
		// ArrayIndexOutOfBoundsException here, outside handleException.
		if ("cancelClaim".equals(operationName)) {
			// A null Boolean fails on unboxing.
			this.cancelClaim((String) args[0] /* tkiid */, (Boolean) args[1] /* keepTaskData */);
		} else if ("claim".equals(operationName)) {
			retVal = this.claim((String) args[0] /* tkiid */);
		} else if ("claimByQuery".equals(operationName)) {
			retVal = this.claimByQuery((String) args[0] /* whereClause */, (String) args[1] /* orderByClause */,
					(String) args[2] /* timeZone */);
		} else if ("complete".equals(operationName)) {
			this.complete((String) args[0] /* tkiid */);
		} else if ("createStoredQuery".equals(operationName)) {
			this.createStoredQuery((DataObject) args[0] /* storedQuery */);
		} else if ("createWorkItem".equals(operationName)) {
			this.createWorkItem((String) args[0] /* identifier */, (Integer) args[1] /* assignmentReason */,
					(String) args[2] /* userID */);
		} else if ("deleteTask".equals(operationName)) {
			this.deleteTask((String) args[0] /* tkiid */);
		} else if ("deleteStoredQuery".equals(operationName)) {
			this.deleteStoredQuery((String) args[0] /* storedQueryName */);
		} else if ("deleteWorkItem".equals(operationName)) {
			this.deleteWorkItem((String) args[0] /* identifier */, (Integer) args[1] /* assignmentReason */,
					(String) args[2] /* userID */);
		} else if ("getAbsence".equals(operationName)) {
			retVal = this.getAbsence((String) args[0] /* userID */);
		} else if ("getCustomPropertiesForTaskInstance".equals(operationName)) {
			retVal = this.getCustomPropertiesForTaskInstance((String) args[0] /* tkiid */);
		} else if ("getCustomPropertiesForTaskTemplate".equals(operationName)) {
			retVal = this.getCustomPropertiesForTaskTemplate((String) args[0] /* tktid */);
		} else if ("getEscalation".equals(operationName)) {
			retVal = this.getEscalation((String) args[0] /* esiid */);
		} else if ("getEscalationTemplate".equals(operationName)) {
			retVal = this.getEscalationTemplate((String) args[0] /* estid */);
		} else if ("getFaultMessage".equals(operationName)) {
			retVal = this.getFaultMessage((String) args[0] /* tkiid */);
		} else if ("getHtmConfiguration".equals(operationName)) {
			retVal = this.getHtmConfiguration();
		} else if ("getInputMessage".equals(operationName)) {
			retVal = this.getInputMessage((String) args[0] /* tkiid */);
		} else if ("getMessageTextOfException".equals(operationName)) {
			retVal = this.getMessageTextOfException((String) args[0] /* locale */, (String) args[1] /* messageKey */,
					(Object[]) args[2] /* variableValues */);
		} else if ("getOutputMessage".equals(operationName)) {
			retVal = this.getOutputMessage((String) args[0] /* tkiid */);
		} else if ("getStoredQuery".equals(operationName)) {
			retVal = this.getStoredQuery((String) args[0] /* storedQueryName */);
		} else if ("getStoredQueryNames".equals(operationName)) {
			retVal = this.getStoredQueryNames();
		} else if ("getSubstitutes".equals(operationName)) {
			retVal = this.getSubstitutes((String) args[0] /* userID */);
		} else if ("getSubTaskIDs".equals(operationName)) {
			retVal = this.getSubTaskIDs((String) args[0] /* tkiid */);
		} else if ("getTask".equals(operationName)) {
			retVal = this.getTask((String) args[0] /* tkiid */);
		} else if ("getTaskTemplate".equals(operationName)) {
			retVal = this.getTaskTemplate((String) args[0] /* tktid */);
		} else if ("getActivityID".equals(operationName)) {
			retVal = this.getActivityID((String) args[0] /* tkiid */);
		} else if ("getProcessID".equals(operationName)) {
			retVal = this.getProcessID((String) args[0] /* tkiid */);
		} else if ("getUsersInRole".equals(operationName)) {
			retVal = this.getUsersInRole((String) args[0] /* tkiid */, (String) args[1] /* role */);
		} else if ("query".equals(operationName)) {
			retVal = this.query((String) args[0] /* selectClause */, (String) args[1] /* whereClause */,
					(String) args[2] /* orderByClause */, (Integer) args[3] /* skipTuples */,
					(Integer) args[4] /* threshold */, (String) args[5] /* timeZone */);
		} else if ("executeStoredQuery".equals(operationName)) {
			// A missing parameter array becomes an empty list, because executeStoredQuery iterates
			// the list without a null check.
			retVal = this.executeStoredQuery((String) args[0] /* storedQueryName */,
					(Integer) args[1] /* skipTuples */, (Integer) args[2] /* threshold */,
					args[3] != null ? Arrays.asList((Object[]) args[3]) : new ArrayList() /* parameters */);
		} else if ("queryAll".equals(operationName)) {
			retVal = this.queryAll((String) args[0] /* selectClause */, (String) args[1] /* whereClause */,
					(String) args[2] /* orderByClause */, (Integer) args[3] /* skipTuples */,
					(Integer) args[4] /* threshold */, (String) args[5] /* timeZone */);
		} else if ("queryTaskTemplates".equals(operationName)) {
			retVal = this.queryTaskTemplates((String) args[0] /* whereClause */, (String) args[1] /* orderByClause */,
					(Integer) args[2] /* threshold */, (String) args[3] /* timeZone */);
		} else if ("resolveStaffQuery".equals(operationName)) {
			retVal = this.resolveStaffQuery((String) args[0] /* parameterizedPeopleAssignmentCriteria */,
					(String) args[1] /* jndiNameOfStaffPluginProvider */, (String) args[2] /* substitutionPolicy */,
					(DataObject) args[3] /* contextVariables */);
		} else if ("resume".equals(operationName)) {
			this.resume((String) args[0] /* tkiid */);
		} else if ("setAbsence".equals(operationName)) {
			this.setAbsence((String) args[0] /* userID */, (Boolean) args[1] /* absence */);
		} else if ("setCustomPropertiesForTaskInstance".equals(operationName)) {
			this.setCustomPropertiesForTaskInstance((String) args[0] /* tkiid */, (String) args[1] /* propertyName */,
					(String) args[2] /* propertyValue */);
		} else if ("setSubstitutes".equals(operationName)) {
			this.setSubstitutes((String) args[0] /* userID */, (String[]) args[1] /* substitutes */);
		} else if ("suspend".equals(operationName)) {
			this.suspend((String) args[0] /* tkiid */);
		} else if ("suspendUntil".equals(operationName)) {
			this.suspendUntil((String) args[0] /* tkiid */, (Calendar) args[1] /* deadline */);
		} else if ("suspendUntilAndCancelClaim".equals(operationName)) {
			this.suspendUntilAndCancelClaim((String) args[0] /* tkiid */, (Calendar) args[1] /* deadline */,
					(Boolean) args[2] /* keepTaskData */);
		} else if ("suspendFor".equals(operationName)) {
			this.suspendFor((String) args[0] /* tkiid */, (String) args[1] /* duration */);
		} else if ("suspendForAndCancelClaim".equals(operationName)) {
			this.suspendForAndCancelClaim((String) args[0] /* tkiid */, (String) args[1] /* duration */,
					(Boolean) args[2] /* keepTaskData */);
		} else if ("terminate".equals(operationName)) {
			this.terminate((String) args[0] /* tkiid */);
		} else if ("transferWorkItem".equals(operationName)) {
			this.transferWorkItem((String) args[0] /* identifier */, (Integer) args[1] /* assignmentReason */,
					(String) args[2] /* fromOwner */, (String) args[3] /* toOwner */);
		} else if ("update".equals(operationName)) {
			this.update((DataObject) args[0] /* task */);
		} else if ("callAsync".equals(operationName)) {
			this.callAsync((String) args[0] /* taskTemplateName */, (String) args[1] /* taskTemplateNamespace */,
					args[2] /* input */, (DataObject) args[3] /* replyTo */);
		} else if ("callTask".equals(operationName)) {
			retVal = this.callTask((String) args[0] /* tkiid */, args[1] /* input */);
		} else if ("completeWithOutput".equals(operationName)) {
			this.completeWithOutput((String) args[0] /* tkiid */, args[1] /* output */);
		} else if ("completeWithFault".equals(operationName)) {
			this
					.completeWithFault((String) args[0] /* tkiid */, (String) args[1] /* faultName */,
							args[2] /* faultMessage */);
		} else if ("completeWithFollowOnTask".equals(operationName)) {
			this.completeWithFollowOnTask((String) args[0] /* tkiid */, (String) args[1] /* followOnID */,
					args[2] /* input */);
		} else if ("completeWithNewFollowOnTask".equals(operationName)) {
			this.completeWithNewFollowOnTask((String) args[0] /* tkiid */, (String) args[1] /* name */,
					(String) args[2] /* namespace */, args[3] /* input */);
		} else if ("createAndCallTask".equals(operationName)) {
			retVal = this.createAndCallTask((String) args[0] /* taskTemplateName */,
					(String) args[1] /* taskTemplateNamespace */, args[2] /* input */);
		} else if ("createAndStartTask".equals(operationName)) {
			retVal = this.createAndStartTask((String) args[0] /* taskTemplateName */,
					(String) args[1] /* taskTemplateNamespace */, args[2] /* input */);
		} else if ("createAndStartTaskAsSubTask".equals(operationName)) {
			retVal = this.createAndStartTaskAsSubTask((String) args[0] /* taskTemplateName */,
					(String) args[1] /* taskTemplateNamespace */, (String) args[2] /* parentTKIID */,
					args[3] /* input */);
		} else if ("startTaskAsSubTask".equals(operationName)) {
			this.startTaskAsSubTask((String) args[0] /* tkiid */, (String) args[1] /* parentTKIID */,
					args[2] /* input */);
		} else if ("createTask".equals(operationName)) {
			retVal = this.createTask((String) args[0] /* taskTemplateName */,
					(String) args[1] /* taskTemplateNamespace */, args[2] /* input */);
		} else if ("setFaultMessage".equals(operationName)) {
			this.setFaultMessage((String) args[0] /* tkiid */, (String) args[1] /* faultName */,
					args[2] /* faultMessage */);
		} else if ("setOutputMessage".equals(operationName)) {
			this.setOutputMessage((String) args[0] /* tkiid */, args[1] /* outputMessage */);
		} else {
			// Unknown method call, should only be reached by an assertion failure:
			Assert.assertion(false, "unknown operation: " + operationName);
		}

		// Null is returned for void operations and for operations whose result is not assigned.
		return retVal;
	} // end method dispatchToTargetMethod(..)
} // end HTMIFImpl
