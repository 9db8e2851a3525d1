/*
 * Exposes the business process engine as an SCA service: each public operation builds an
 * EngineContext for the caller, forwards the request to a BusinessProcessServiceImpl and turns the
 * engine's Java results into SDO DataObjects or ClientObjectWrapper values. Every operation keeps
 * the same order: create the context, call the engine, call ensureContainerClassloaderMode, map
 * the result, and send any exception through handleException. handleException splits engine
 * exceptions into ServiceBusinessException or ServiceRuntimeException. dispatchToTargetMethod maps
 * an operation name and an argument array onto these methods. The setContext hooks record the
 * thread's context class loader and hand identifier context to the shared engine service, and
 * resetContext clears both again.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.ActivityInstanceData;
import com.ibm.bpe.api.ActivityNameNotUniqueException;
import com.ibm.bpe.api.ActivityServiceTemplateData;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.CompleteAndClaimSuccessorResult;
import com.ibm.bpe.api.CreateFailedException;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException;
import com.ibm.bpe.api.EngineAmbiguousActivityException;
import com.ibm.bpe.api.EngineCannotCreateWorkItemException;
import com.ibm.bpe.api.EngineCannotInitializeVariableException;
import com.ibm.bpe.api.EngineCannotOpenCompensationSphereException;
import com.ibm.bpe.api.EngineCannotRunSynchronousException;
import com.ibm.bpe.api.EngineEverybodyWorkItemException;
import com.ibm.bpe.api.EngineLastAdminWorkItemException;
import com.ibm.bpe.api.EngineMissingReplyException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException;
import com.ibm.bpe.api.EngineProcessModelDoesNotExistException;
import com.ibm.bpe.api.EngineProcessModelStoppedException;
import com.ibm.bpe.api.EngineProcessReaderWorkItemException;
import com.ibm.bpe.api.EngineUnknownActivityException;
import com.ibm.bpe.api.EngineVariableDoesNotExistException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.EventHandlerTemplateData;
import com.ibm.bpe.api.FaultReplyException;
import com.ibm.bpe.api.FaultReplyException2;
import com.ibm.bpe.api.HumanTaskManagerException;
import com.ibm.bpe.api.IdAndCorrelationSetMismatchException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.IdWrongTypeException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.InvalidObjectNameException;
import com.ibm.bpe.api.InvalidParameterException;
import com.ibm.bpe.api.InvalidParameterValueException;
import com.ibm.bpe.api.InvalidStoredQueryParametersException;
import com.ibm.bpe.api.MethodNotApplicableException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessInstanceData;
import com.ibm.bpe.api.ProcessInstanceNotUniqueException;
import com.ibm.bpe.api.ProcessTemplateData;
import com.ibm.bpe.api.QueryCannotJoinException;
import com.ibm.bpe.api.QueryInvalidOperandException;
import com.ibm.bpe.api.QueryInvalidTimestampException;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.QueryUndefinedParameterException;
import com.ibm.bpe.api.QueryUnknownColumnException;
import com.ibm.bpe.api.QueryUnknownOperatorException;
import com.ibm.bpe.api.QueryUnknownTableException;
import com.ibm.bpe.api.ReplyContextWrapper;
import com.ibm.bpe.api.ServiceNotUniqueException;
import com.ibm.bpe.api.StoredQueryData;
import com.ibm.bpe.api.StoredQueryNameNotUniqueException;
import com.ibm.bpe.api.StoredQueryProperty;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.UserRegistryException;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.api.sca.BFMIF;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.engine.BpelVariableHandler;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;
import com.ibm.bpe.engine.ProcessEngine;
import com.ibm.bpe.framework.infrastructure.InfrastructureServices;
import com.ibm.bpe.framework.infrastructure.InfrastructureServicesFactory;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Iso8601ToJavaConverter;
import com.ibm.bpe.util.SCADataMapping;
import com.ibm.bpe.util.SCAHelper;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;
import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.websphere.sca.ServiceRuntimeException;

import commonj.sdo.DataObject;
import commonj.sdo.Sequence;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.xml.namespace.QName;

/**
 * The fields _boFactory, _classLoader and _replyContext and the helpers
 * ensureContainerClassloaderMode and splitAndValidatePortType are not declared in this class and
 * come from the superclass side. Each public operation is self-contained: it creates its own
 * EngineContext, so no per-call state is kept in fields, except for the class loader and the
 * engine-side context set through the protected setContext hooks.
 */
public class BFMIFImpl extends BFMIFLazyAware implements BFMIF {

	public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2006, 2011.\n\n"; 

	private static final long serialVersionUID = 1L;
    /**
     * One engine-facing service serves every operation of this instance. setContextAIID,
     * setContextPIID, setContextPTName and resetContext all act on this same object, so context
     * set by one hook stays visible to later calls until resetContext clears it. Operations reach
     * it through getBusinessProcessService rather than the field, so a subclass that overrides the
     * getter changes the target of every call.
     */
    private BusinessProcessServiceImpl _processService = new BusinessProcessServiceImpl();
    
	/**
	 * Returns a queryProcessTemplatesResponse whose ProcessTemplate list holds one entry per
	 * template that the engine returns. Each entry carries the template's input message type. A
	 * query that matches nothing yields an empty response object, not null. The threshold is
	 * passed to the engine unchanged, null included.
	 */
	public DataObject queryProcessTemplates(String whereClause, String orderByClause,
			Integer threshold, String timeZone) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("whereClause: " + whereClause);
		}
		String method = "queryProcessTemplates";
		EngineContext ctx = null;

		try {
			// The context is created outside the main try block because handleException asserts a
			// non-null context. A failure here is therefore logged and raised directly as
			// ServiceRuntimeException, and it never reaches handleException.
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}

		// Access the JI
		BusinessProcessServiceImpl businessProcess = getBusinessProcessService();

		try {
			// A missing zone defaults to GMT. TimeZone.getTimeZone also falls back to GMT for an
			// ID it does not recognise. For example, "Europe/Berlin" selects that zone, while a
			// misspelt "Europe/Berln" quietly runs the query in GMT without any error.
			if (timeZone == null)
				timeZone = "GMT";

			ProcessTemplateData[] r = businessProcess.queryProcessTemplates(whereClause, orderByClause,
					threshold, TimeZone.getTimeZone(timeZone), ctx);

			// ensureContainerClassloaderMode is called after each call into the engine service and
			// before SDO objects are built or read. Every operation in this class keeps that
			// order, including inside loops that call the engine again per element.
			ensureContainerClassloaderMode();

			// Convert result to BO
			DataObject queryProcessTemplatesResponse = _boFactory.createByElement(
												"http://www.ibm.com/xmlns/prod/websphere/business-process/services/6.0", 
												"queryProcessTemplatesResponse");
			// The response is only usable if the factory found the element in the given namespace.
			// The assertion reports a missing definition before getList is called on it.
			Assert.assertion(queryProcessTemplatesResponse != null, 
								"queryProcessTemplatesResponse!=null");
			
			// The entries follow the engine's order. For example, three templates give three
			// ProcessTemplate entries. For each one the template is copied first, then its input
			// QName is fetched from the engine with the same context, and addInputType's return
			// value replaces templateData before it is appended.
			for (int i = 0; i < r.length; i++) {
				DataObject templateData = SCADataMapping.copyToDataObject(r[i]);
				QName inputQName = businessProcess.getInputQName(r[i], ctx);
				ensureContainerClassloaderMode();
				
				// Add input type info for template
				templateData = SCADataMapping.addInputType(templateData, inputQName);
				queryProcessTemplatesResponse.getList("ProcessTemplate").add(templateData);
			}
			
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, 
						"queryProcessTemplates = " + BpelVariableHandler.messageToTraceString(queryProcessTemplatesResponse));
			}
			
			return queryProcessTemplatesResponse;

		} catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
			// if handleException() throws a BusinessException then this line will not
			// be executed
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}

	}

	/**
	 * Runs a free query with the given select, where and order-by clauses. skipTuples and
	 * threshold go to the engine unchanged, null included. The select clause is passed a second
	 * time to copyToDataObject together with the result set, so the same clause drives both the
	 * engine query and the mapping of its rows.
	 */
	public DataObject query(String selectClause, String whereClause, String orderByClause,
			Integer skipTuples, Integer threshold, String timeZone) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("selectClause: " + selectClause);
			TraceLog.entry("whereClause: " + whereClause);
			TraceLog.entry("orderByClause: " + orderByClause);
			TraceLog.entry("skipTuples: " + (skipTuples == null ? "<null>" : skipTuples.toString()));
			TraceLog.entry("threshold: " + (threshold == null ? "<null>" : threshold.toString()));
			TraceLog.entry("String: " + timeZone);
		}
		String method = "query";
		EngineContext ctx = null;

		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}

		// Access the JI
		try {
			// The time zone handling matches queryProcessTemplates: null becomes "GMT", and an
			// unknown ID also ends up as GMT through TimeZone.getTimeZone.
			if (timeZone == null)
				timeZone = "GMT";

			final QueryResultSet r = getBusinessProcessService().query(selectClause, whereClause, orderByClause,
					skipTuples, threshold, TimeZone.getTimeZone(timeZone), ctx);
			ensureContainerClassloaderMode();

			DataObject dataObject = SCADataMapping.copyToDataObject(selectClause, r);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "query = " + BpelVariableHandler.messageToTraceString(dataObject));
			}
			return dataObject;

		} catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
			// if handleException() throws a BusinessException then this line will not
			// be executed
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}

	}

	/**
	 * Same flow as query, but it forwards to the engine's queryAll. Defaulting the time zone,
	 * mapping the result set through the select clause and handling exceptions are identical; the
	 * two differ only in the engine method called and the trace label.
	 */
	public DataObject queryAll(String selectClause, String whereClause, String orderByClause,
			Integer skipTuples, Integer threshold, String timeZone) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("selectClause: " + selectClause);
			TraceLog.entry("whereClause: " + whereClause);
			TraceLog.entry("orderByClause: " + orderByClause);
			TraceLog.entry("skipTuples: " + (skipTuples == null ? "<null>" : skipTuples.toString()));
			TraceLog.entry("threshold: " + (threshold == null ? "<null>" : threshold.toString()));
			TraceLog.entry("String: " + timeZone);
		}
		String method = "queryAll";
		EngineContext ctx = null;

		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}

		// Access the JI
		try {
			if (timeZone == null)
				timeZone = "GMT";
			final QueryResultSet r = 
				getBusinessProcessService().queryAll(selectClause, whereClause, orderByClause,
					skipTuples, threshold, TimeZone.getTimeZone(timeZone), ctx);
			ensureContainerClassloaderMode();

			DataObject dataObject = SCADataMapping.copyToDataObject(selectClause, r);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, 
								"queryAll = " + BpelVariableHandler.messageToTraceString(dataObject));
			}
			return dataObject;

		} catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
			// if handleException() throws a BusinessException then this line will not
			// be executed
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}

	}

	/**
	 * Builds the activity's DataObject and extends it in three steps, each looked up from the
	 * engine with the ActivityInstanceData. Each step's SCADataMapping helper returns an object
	 * that replaces the previous one: the input type, a second addInputType call with the output
	 * QName, and the fault table.
	 */
	public DataObject getActivityInstance(String aiid) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("aiid: " + aiid);
		}
		String method = "getActivityInstance";
		EngineContext ctx = null;

		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}

		// Access the JI
		BusinessProcessServiceImpl businessProcess = getBusinessProcessService();

		try {
			ActivityInstanceData r = businessProcess.getActivityInstance(aiid, ctx);
			ensureContainerClassloaderMode();

			DataObject dataObject = SCADataMapping.copyToDataObject(r);
			
			// These three lookups each pass a newly created context instead of ctx. An
			// UnexpectedFailureException from creating one of them is caught by the clause below
			// and goes through handleException with the original ctx.
			QName qName = businessProcess.getInputQName(r, createAndSetContext());
			ensureContainerClassloaderMode();
			
			// Add input type element for activity
			dataObject = SCADataMapping.addInputType(dataObject, qName);
			
			// add output type element for activity
			qName = businessProcess.getOutputQName(r, createAndSetContext());
			ensureContainerClassloaderMode();
			dataObject = SCADataMapping.addInputType(dataObject, qName);
			
			// Add faults to object
			QName[][] faults = businessProcess.getFaults(r, createAndSetContext());
			ensureContainerClassloaderMode();
			dataObject = SCADataMapping.addFaultsToActivity(dataObject, faults);
			
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, 
								"getActivityInstance = " + BpelVariableHandler.messageToTraceString(dataObject));
			}
			return dataObject;

		} catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
			// if handleException() throws a BusinessException then this line will not
			// be executed
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}

	}

	/**
	 * Returns the participating task's ID in its string form, or null when the engine returns no
	 * TKIID for the activity. Unlike the message getters, the aiid is not parsed with isAIID
	 * first; it is passed to the engine as given.
	 */
	public String getParticipatingTaskID(String aiid) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("aiid: " + aiid);
		}
		String method = "getParticipatingTaskID";
		EngineContext ctx = null;

		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}

		// Access the JI
		try {
			TKIID tkiid = getBusinessProcessService().getParticipatingTaskID(aiid, ctx);
			ensureContainerClassloaderMode();

			// A null result is returned as a null string rather than an error, so callers must
			// treat null as no participating task.
			if (tkiid == null) return null;
			else return tkiid.toString();

		} catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
			// if handleException() throws a BusinessException then this line will not
			// be executed
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}

	}

	/**
	 * The identifier goes to the engine without an ID kind check, so the accepted forms are
	 * whatever the engine's getProcessTemplate accepts. The response is built like a
	 * queryProcessTemplates entry: a copied template plus its input message type.
	 */
	public DataObject getProcessTemplate(String identifier) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("identifier: " + identifier);
		}
		String method = "getProcessTemplate";
		EngineContext ctx = null;

		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}

		// Access the JI
		BusinessProcessServiceImpl businessProcess = getBusinessProcessService();

		try {
			ProcessTemplateData r = businessProcess.getProcessTemplate(identifier, ctx);
			ensureContainerClassloaderMode();

			DataObject dataObject = SCADataMapping.copyToDataObject(r);
			
			// Add input type element for process template
			QName qName = businessProcess.getInputQName(r, ctx);
			ensureContainerClassloaderMode();
			dataObject = SCADataMapping.addInputType(dataObject, qName);
			
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, 
								"getProcessTemplate = " + BpelVariableHandler.messageToTraceString(dataObject));
			}
			return dataObject;

		} catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
			// if handleException() throws a BusinessException then this line will not
			// be executed
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}

	}

	/**
	 * Returns the engine's query property list for the template, mapped to a DataObject by
	 * copyToDataObject. ptid is not checked with isPTID here.
	 */
	public DataObject getQueryProperties(String ptid) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("ptid: " + ptid);
		}
		String method = "getQueryProperties";
		EngineContext ctx = null;

		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}

		// Access the JI
		try {
			final List r = getBusinessProcessService().getQueryProperties(ptid, ctx);
			ensureContainerClassloaderMode();

			DataObject dataObject = SCADataMapping.copyToDataObject(r);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "getQueryProperties = " + BpelVariableHandler.messageToTraceString(dataObject));
			}
			return dataObject;

		} catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
			// if handleException() throws a BusinessException then this line will not
			// be executed
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}

	}

	/**
	 * Returns the process instance as a DataObject with its fault QName added through
	 * addFaultName. The identifier is passed through as given. sendMessage and callAsync call the
	 * same engine getProcessInstance with a process instance name, so the engine accepts both
	 * forms.
	 */
	public DataObject getProcessInstance(String piid) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("piid: " + piid);
		}
		String method = "getProcessInstance";
		EngineContext ctx = null;

		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}

		// Access the JI
		BusinessProcessServiceImpl businessProcess = getBusinessProcessService();

		try {
			ProcessInstanceData r = businessProcess.getProcessInstance(piid, ctx);
			ensureContainerClassloaderMode();

			DataObject dataObject = SCADataMapping.copyToDataObject(r);
			
			QName qName = businessProcess.getFaultQName(r, ctx);
			ensureContainerClassloaderMode();
			dataObject = SCADataMapping.addFaultName(dataObject, qName);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "getProcessInstance = " + BpelVariableHandler.messageToTraceString(dataObject));
			}
			return dataObject;

		} catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
			// if handleException() throws a BusinessException then this line will not
			// be executed
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}

	}

	/**
	 * Returns the input message of a process instance in the engine's ClientObjectWrapper form,
	 * without converting it to a DataObject.
	 */
	public ClientObjectWrapper getInputMessageForProcessInstance(String piid) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("piid: " + piid);
		}
		String method = "getInputMessageForProcessInstance";
		EngineContext ctx = null;

		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}

		// Access the JI
		try {
            // isPIID parses the ID first. A well-formed ID of another kind, such as an activity
            // ID, fails with IdWrongTypeException and becomes a ServiceBusinessException before
            // the engine is called.
            isPIID(piid);
            ClientObjectWrapper cow = getBusinessProcessService().getInputMessage(piid, ctx);
            ensureContainerClassloaderMode();

        	return cow;

		} catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
			// if handleException() throws a BusinessException then this line will not
			// be executed
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}

	}

	/**
	 * Returns the input message of an activity instance as a ClientObjectWrapper, unconverted.
	 */
	public ClientObjectWrapper getInputMessageForActivityInstance(String aiid) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("aiid: " + aiid);
		}
		String method = "getInputMessageForActivityInstance";
		EngineContext ctx = null;

		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}

		// Access the JI
		try {
            isAIID(aiid);
            // The engine's getInputMessage takes both process and activity IDs as strings. Only
            // the isAIID check above ties this operation to activity instances.
            ClientObjectWrapper cow = getBusinessProcessService().getInputMessage(aiid, ctx);
            ensureContainerClassloaderMode();

			return cow;

		} catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
			// if handleException() throws a BusinessException then this line will not
			// be executed
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}

	}

	/**
	 * Returns the names of the activity's input variables as a getInputVariableNamesResponse
	 * holding one StringParameter per name. The response may be null or only partly filled when
	 * the business object factory cannot create an object, as traced below.
	 */
	public DataObject getInputVariableNames(String aiid) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("aiid: " + aiid);
		}
		String method = "getInputVariableNames";
		EngineContext ctx = null;

		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}

		// Access the JI
		try {
			List names = getBusinessProcessService().getInputVariableNames(aiid, ctx);
			ensureContainerClassloaderMode();

			final String UT_NS = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0";
			DataObject variableNames = _boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/services/6.0", 
					"getInputVariableNamesResponse");
			// If the factory cannot create the response element, the method returns null instead
			// of throwing. Only a trace entry records the reason, so callers must handle a null
			// result.
			if (variableNames == null) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, 
										"create BO failed, type: getInputVariableNamesResponse");
				}
				return variableNames;
			}
			// A null or empty name list yields the empty response object.
			if (names == null || names.size() == 0) {
				return variableNames;
			}
			// Each name is wrapped in its own StringParameter, with the name in the property
			// "parameter", and appended to the response's first list property. For example, the
			// names ["in1", "in2"] give two StringParameter entries in that order.
			for (int i = 0; i < names.size(); i++) {
				DataObject variableName = _boFactory.createByElement(UT_NS, "StringParameter");
				// A failed StringParameter creation stops the loop. The response is then returned
				// holding only the names added so far.
				if (variableName == null) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, 
										"create BO failed, type: StringParameter");
					}
					return variableNames;
				}
				variableName.setString("parameter", (String) names.get(i));
				variableNames.getList(0).add(variableName);
			}
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, 
								"getInputVariableNames = " + BpelVariableHandler.messageToTraceString(variableNames));
			}
			return variableNames;

		} catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
			// if handleException() throws a BusinessException then this line will not
			// be executed
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}

	}

	/**
	 * Returns the output message of a process instance as the engine's ClientObjectWrapper. isPIID
	 * rejects an ID of another kind with a business exception before the engine is called.
	 */
	public ClientObjectWrapper getOutputMessageForProcessInstance(String piid) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("piid: " + piid);
		}
		String method = "getOutputMessageForProcessInstance";
		EngineContext ctx = null;

		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}

		// Access the JI
		try {
            isPIID(piid);
            ClientObjectWrapper cow = getBusinessProcessService().getOutputMessage(piid, ctx);
            ensureContainerClassloaderMode();

        	return cow;

		} catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
			// if handleException() throws a BusinessException then this line will not
			// be executed
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}

	}

	/**
	 * Returns the output message of an activity instance. The engine's getOutputMessage is the
	 * same call as for process instances, and isAIID is what restricts the ID to activities.
	 */
	public ClientObjectWrapper getOutputMessageForActivityInstance(String aiid) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("aiid: " + aiid);
		}
		String method = "getOutputMessageForActivityInstance";
		EngineContext ctx = null;

		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}

		// Access the JI
		try {
            isAIID(aiid);
            ClientObjectWrapper cow = getBusinessProcessService().getOutputMessage(aiid, ctx);
            ensureContainerClassloaderMode();

        	return cow;

		} catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
			// if handleException() throws a BusinessException then this line will not
			// be executed
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}

	}

	/**
	 * Mirrors getInputVariableNames for output variables. The getOutputVariableNamesResponse is
	 * built the same way: null when the response cannot be created, empty for no names, and
	 * truncated at the first StringParameter that cannot be created.
	 */
	public DataObject getOutputVariableNames(String aiid) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("aiid: " + aiid);
		}
		String method = "getOutputVariableNames";
		EngineContext ctx = null;

		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}

		// Access the JI
		try {
			List names = getBusinessProcessService().getOutputVariableNames(aiid, ctx);
			ensureContainerClassloaderMode();

			final String UT_NS = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0";
			DataObject variableNames = _boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/services/6.0", 
					"getOutputVariableNamesResponse");
			if (variableNames == null) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, 
										"create BO failed, type: getOutputVariableNamesResponse");
				}
				return variableNames;
			}
			if (names == null || names.size() == 0) {
				return variableNames;
			}
			for (int i = 0; i < names.size(); i++) {
				DataObject variableName = _boFactory.createByElement(UT_NS, "StringParameter");
				if (variableName == null) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, 
										"create BO failed, type: StringParameter");
					}
					return variableNames;
				}
				variableName.setString("parameter", (String) names.get(i));
				variableNames.getList(0).add(variableName);
			}
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "getOutputVariableNames = " + BpelVariableHandler.messageToTraceString(variableNames));
			}
			return variableNames;

		} catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
			// if handleException() throws a BusinessException then this line will not
			// be executed
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}

	}

	/**
	 * Stores the output message of an activity. The aiid is not parsed with isAIID, so its kind is
	 * left to the engine.
	 */
	public void setOutputMessage(String aiid, Sequence outputMessage) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("aiid: " + aiid);
		}
		String method = "setOutputMessage";
		EngineContext ctx = null;

		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}

        // Access the JI
        try {
            // A null Sequence is reported as EngineParameterNullException. That type is in
            // handleException's first list, so the caller receives a ServiceBusinessException
            // naming the parameter and operation.
            if (outputMessage == null) {
                throw new EngineParameterNullException(new Object[] { "outputMessage", "setOutputMessage" });
            }
            // The SCA Sequence carries the message as its first value. Only getValue(0) is wrapped
            // and stored, so any further values in the sequence are not passed on.
            getBusinessProcessService().setOutputMessage(aiid, new ClientObjectWrapper(outputMessage.getValue(0)), ctx);

        } catch (Exception xcpt) {
            handleException(xcpt, method, ctx);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }

    }

	/**
	 * Returns only the fault QName table of an activity, mapped by copyToDataObject.
	 * getActivityInstance attaches the same table to a full activity object.
	 */
	public DataObject getFaults(String aiid) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("aiid: " + aiid);
		}
		String method = "getFaults";
		EngineContext ctx = null;

		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}

		// Access the JI
		try {
			final QName[][] r = getBusinessProcessService().getFaults(aiid, ctx);
			ensureContainerClassloaderMode();

			DataObject dataObject = SCADataMapping.copyToDataObject(r);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "getFaultNames = " + BpelVariableHandler.messageToTraceString(dataObject));
			}
			return dataObject;

		} catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
			// if handleException() throws a BusinessException then this line will not
			// be executed
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}

	}

	/**
	 * Returns the fault message of a process instance as a ClientObjectWrapper. isPIID must accept
	 * the ID before the engine is asked.
	 */
	public ClientObjectWrapper getFaultMessageForProcessInstance(String piid) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("piid: " + piid);
		}
		String method = "getFaultMessageForProcessInstance";
		EngineContext ctx = null;

		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}

		// Access the JI
		try {
            isPIID(piid);
            ClientObjectWrapper cow = getBusinessProcessService().getFaultMessage(piid, ctx);
            ensureContainerClassloaderMode();

        	return cow;

		} catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
			// if handleException() throws a BusinessException then this line will not
			// be executed
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}

	}

	/**
	 * Returns the fault message of an activity instance. It uses the same engine getFaultMessage
	 * call as the process variant, and isAIID decides which kind of ID is accepted.
	 */
	public ClientObjectWrapper getFaultMessageForActivityInstance(String aiid) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("aiid: " + aiid);
		}
		String method = "getFaultMessageForActivityInstance";
		EngineContext ctx = null;

		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}

		// Access the JI
		try {
            isAIID(aiid);
            ClientObjectWrapper cow = getBusinessProcessService().getFaultMessage(aiid, ctx);
            ensureContainerClassloaderMode();

        	return cow;

		} catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
			// if handleException() throws a BusinessException then this line will not
			// be executed
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}

	}

	/**
	 * Sets the fault message of an activity. faultName is passed to the engine as given, while
	 * forceCompleteWithFault first splits and rewrites its fault name into the "{namespace}name"
	 * form.
	 */
	public void setFaultMessage(String aiid, String faultName, Sequence faultMessage) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("aiid: " + aiid);
		}
		String method = "setFaultMessage";
		EngineContext ctx = null;

		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}

		// Access the JI
		try {
            // As in setOutputMessage, a null Sequence becomes a business exception. Otherwise only
            // the first value of the sequence is wrapped and stored.
            if (faultMessage == null) {
                throw new EngineParameterNullException(new Object[] { "faultMessage", "setFaultMessage" });
            }
            getBusinessProcessService().setFaultMessage(aiid, faultName, new ClientObjectWrapper(faultMessage.getValue(0)), ctx);
            ensureContainerClassloaderMode();

		} catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}

	}

	/**
	 * Reads a named variable of a process instance. The variable name goes to the engine
	 * unchecked, and a missing variable is reported by the engine's own exception through
	 * handleException.
	 */
	public ClientObjectWrapper getVariableOfProcessInstance(String piid, String variableName) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("piid: " + piid);
		}
		String method = "getVariableOfProcessInstance";
		EngineContext ctx = null;

		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}

		// Access the JI
		try {
            // The ID kind is checked before the engine call, so passing an activity ID here fails
            // with IdWrongTypeException even if that activity has a variable of the given name.
            isPIID(piid);
            ClientObjectWrapper cow = getBusinessProcessService().getVariable(piid, variableName, ctx);
            ensureContainerClassloaderMode();

        	return cow;

		} catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
			// if handleException() throws a BusinessException then this line will not
			// be executed
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}

	}

	/**
	 * Activity counterpart of getVariableOfProcessInstance. It uses the same engine getVariable
	 * call, restricted to activity IDs by isAIID.
	 */
	public ClientObjectWrapper getVariableOfActivityInstance(String aiid, String variableName) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("aiid: " + aiid);
		}
		String method = "getVariableOfActivityInstance";
		EngineContext ctx = null;

		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}

		// Access the JI
		try {
            isAIID(aiid);
            ClientObjectWrapper cow = getBusinessProcessService().getVariable(aiid, variableName, ctx);
            ensureContainerClassloaderMode();

        	return cow;

		} catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
			// if handleException() throws a BusinessException then this line will not
			// be executed
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}

	}

	/**
	 * Writes a variable of a process instance from a DataObject that carries the value either in
	 * its "value" property or as open content.
	 */
	public void setVariableForProcessInstance(String piid, String variableName, DataObject variableData) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("piid: " + piid);
		}
		String method = "setVariableForProcessInstance";
		EngineContext ctx = null;

		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}

		// Access the JI
		try {
            // The ID is checked before variableData, so a request with both a bad ID and null data
            // reports the ID problem.
            isPIID(piid);
            
			Object variableValue = null;
			if (variableData == null) {
				throw new EngineParameterNullException(new Object[] { "variableData", "setVariableForProcessInstance" });
			}
			// The payload is taken from the "value" property when that property is set. Otherwise
			// the first entry of the object's open content is used. Callers may therefore send the
			// data either wrapped in "value" or as open content.
			if (variableData.isSet("value")) {
				variableValue = variableData.getDataObject("value");
			} else {
				variableValue = SCAHelper.getFirstValueOfOpenContent(variableData);
			}
            getBusinessProcessService().setVariable(piid, variableName, new ClientObjectWrapper(variableValue), ctx);
            ensureContainerClassloaderMode();

		} catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}

	}

	/**
	 * Activity counterpart of setVariableForProcessInstance, with the same "value" or open-content
	 * extraction and the ID kind checked by isAIID.
	 */
	public void setVariableForActivityInstance(String aiid, String variableName, DataObject variableData) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("aiid: " + aiid);
		}
		String method = "setVariableForActivityInstance";
		EngineContext ctx = null;

		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}

		// Access the JI
		try {
            isAIID(aiid);
            
			Object variableValue = null;
			if (variableData == null) {
				throw new EngineParameterNullException(new Object[] { "variableData", "setVariableForActivityInstance" });
			}
			if (variableData.isSet("value")) {
				variableValue = variableData.getDataObject("value");
			} else {
				variableValue = SCAHelper.getFirstValueOfOpenContent(variableData);
			}
			getBusinessProcessService().setVariable(aiid, variableName, new ClientObjectWrapper(variableValue), ctx);
            ensureContainerClassloaderMode();

		} catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}

	}

	/**
	 * Returns the localised text for an engine message key with its insert values, resolved by the
	 * engine service.
	 */
	public String getMessageTextOfException(String locale, String messageKey, Object[] variableValues) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("locale: " + locale);
		}
		String method = "getMessageTextOfException";
		EngineContext ctx = null;

		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}

		// Access the JI
		try {
			// The whole locale string becomes the language of a Locale and is not split at
			// underscores. A null locale makes the Locale constructor throw NullPointerException,
			// which is not a ProcessException and therefore surfaces as ServiceRuntimeException.
			final String r = getBusinessProcessService().getMessageTextOfException(new Locale(locale), messageKey, variableValues, ctx);
			ensureContainerClassloaderMode();

			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "getMessageTextOfException = " + r);
			}
			return r;

		} catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
			// if handleException() throws a BusinessException then this line will not
			// be executed
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}

	}

	/**
	 * Returns the custom properties of a process template. isPTID rejects any other kind of ID
	 * first.
	 */
	public DataObject getCustomPropertiesOfProcessTemplate(String ptid) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("ptid: " + ptid);
		}
		String method = "getCustomPropertiesOfProcessTemplate";
		EngineContext ctx = null;
		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}
		// Access the JI
		try {
            isPTID(ptid);
            List r = getBusinessProcessService().getCustomProperties(ptid, ctx);
            ensureContainerClassloaderMode();
            // The result list is mapped by copyToDataObject with 21 here, 22 for process instances
            // and 23 for activity instances. That number is the only difference between the three
            // mapping calls.
            DataObject dataObject = SCADataMapping.copyToDataObject(r, 21);
            if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "getCustomProperties = " + BpelVariableHandler.messageToTraceString(dataObject));
			}
            return dataObject;
		} catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
			// if handleException() throws a BusinessException then this line will not
			// be executed
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Returns the custom properties of a process instance. It uses the same engine
	 * getCustomProperties call as the template and activity variants, with the ID kind checked by
	 * isPIID.
	 */
	public DataObject getCustomPropertiesOfProcessInstance(String piid) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("piid: " + piid);
		}
		String method = "getCustomPropertiesOfProcessInstance";
		EngineContext ctx = null;
		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}
		// Access the JI
		try {
            isPIID(piid);
            List r = getBusinessProcessService().getCustomProperties(piid, ctx);
            ensureContainerClassloaderMode();
            DataObject dataObject = SCADataMapping.copyToDataObject(r, 22);
            if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "getCustomProperties = " + BpelVariableHandler.messageToTraceString(dataObject));
			}
            return dataObject;
		} catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
			// if handleException() throws a BusinessException then this line will not
			// be executed
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Returns the custom properties of an activity instance. The ID must parse as an AIID before
	 * the engine is called.
	 */
	public DataObject getCustomPropertiesOfActivityInstance(String aiid) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("aiid: " + aiid);
		}
		String method = "getCustomPropertiesOfActivityInstance";
		EngineContext ctx = null;
		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}
		// Access the JI
		try {
            isAIID(aiid);
            List r = getBusinessProcessService().getCustomProperties(aiid, ctx);
            ensureContainerClassloaderMode();
            DataObject dataObject = SCADataMapping.copyToDataObject(r, 23);
            if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "getCustomProperties = " + BpelVariableHandler.messageToTraceString(dataObject));
			}
            return dataObject;
		} catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
			// if handleException() throws a BusinessException then this line will not
			// be executed
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Sets one custom property on a process instance. The engine's setCustomProperty takes a
	 * string ID for both process and activity instances, and isPIID is what limits this operation
	 * to process instances.
	 */
	public void setCustomPropertyForProcessInstance(String piid, String propertyName, String propertyValue) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("piid: " + piid);
		}
		String method = "setCustomPropertyForProcessInstance";
		EngineContext ctx = null;
		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}
		try {
            isPIID(piid);
            getBusinessProcessService().setCustomProperty(piid, propertyName, propertyValue, ctx);
            ensureContainerClassloaderMode();
		} catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Sets one custom property on an activity instance. It uses the same engine call as the
	 * process variant, with the ID kind checked by isAIID.
	 */
	public void setCustomPropertyForActivityInstance(String aiid, String propertyName, String propertyValue) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("aiid: " + aiid);
		}
		String method = "setCustomPropertyForActivityInstance";
		EngineContext ctx = null;
		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}
		try {
            isAIID(aiid);
            getBusinessProcessService().setCustomProperty(aiid, propertyName, propertyValue, ctx);
            ensureContainerClassloaderMode();
        } catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Addresses the activity by its name within a process instance instead of by AIID, through the
	 * engine's four-string overload of setCustomProperty. piid is not parsed with isPIID here.
	 */
	public void setCustomPropertyUsingActivityName(String piid, String activityName, String propertyName, String propertyValue) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("piid: " + piid + ", activityName: " + activityName + ", propertyName: " + propertyName + ", propertyValue: " + propertyValue);
		}
		String method = "setCustomPropertyUsingActivityName";
		EngineContext ctx = null;
		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}
		try {
            getBusinessProcessService().setCustomProperty(piid, activityName, propertyName, propertyValue, ctx);
            ensureContainerClassloaderMode();
          } catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Completes the activity with the given output and returns a DataObject. That object combines
	 * the engine's CompleteAndClaimSuccessorResult with the input message definition of the
	 * activity whose AIID the result names.
	 */
	public Object completeAndClaimSuccessor(String aiid, Object outputMessage) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("aiid: " + aiid);

		}

		EngineContext ctx = null;
		String method = "completeAndClaimSuccessor";

		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}

		// Access the JI
		try {
			CompleteAndClaimSuccessorResult r = getBusinessProcessService().completeAndClaimSuccessor(aiid, new ClientObjectWrapper(outputMessage),
                    ctx);

			DeployedSDOMessageType dSDOmt = null;
            // When the engine returns no result, the definition lookup is skipped and
            // copyToDataObject receives null for both arguments. Otherwise the successor's AIID is
            // turned into a string to look up its input message definition.
            if (r != null) {
                dSDOmt = 
                    getBusinessProcessService().getInputMessageDefinition(String.valueOf(r.getAIID()), ctx);
            }
            ensureContainerClassloaderMode();
            return SCADataMapping.copyToDataObject(r, dSDOmt);
        } catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
			// if handleException() throws a BusinessException then this line will not
			// be executed
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}

	}

	
	/**
	 * Starts a process synchronously and returns the reply message as the engine's
	 * ClientObjectWrapper.
	 */
	public ClientObjectWrapper call(String processTemplateName, String portType, String operation, Object inputMessage, String processInstanceName) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("processTemplateName: " + processTemplateName + ", portType : " + portType + ", operation: " + operation + ", processInstanceName: " + processInstanceName);
		}
		String method = "call";
		EngineContext ctx = null;
		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}
		BusinessProcessServiceImpl businessProcess = getBusinessProcessService();
		try {
			ClientObjectWrapper cow = null;
			// Only when both portType and operation are given is the port type split into
			// namespace and local name, used as pt[0] and pt[1], and the operation named
			// explicitly. If either one is null, the engine call names the template alone.
			if (portType != null && operation != null) {
                String[] pt = splitAndValidatePortType(portType);
                cow = businessProcess.call(processTemplateName, pt[0], pt[1], operation, 
                		new ClientObjectWrapper(inputMessage), ctx);
            } else {
                cow = businessProcess.call(processTemplateName, new ClientObjectWrapper(inputMessage), ctx);
            }
            ensureContainerClassloaderMode();

            return cow;
          } catch (FaultReplyException xcpt) {
		    ensureContainerClassloaderMode();
		    SCADataMapping.writeLogAndTraceEntry(xcpt);
		    DataObject fault = null;
		    try {
		        fault = SCADataMapping.copyToDataObject(businessProcess, ctx, processTemplateName, xcpt);
		    } catch (UnexpectedFailureException unexpected) {
		        // If building the fault object fails, handleException raises the mapped exception
		        // for that failure, so the ServiceBusinessException below is never created.
		        handleException(unexpected, method, ctx);
		    }
            ServiceBusinessException xcptSBE = new ServiceBusinessException(fault);
		    SCADataMapping.writeLogAndTraceEntry(xcptSBE);
		    throw xcptSBE;
		} catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
			// if handleException() throws a BusinessException then this line will not
			// be executed
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}

	}

	/**
	 * Terminates a process instance. invokeCompensation is an Integer from SCA and is passed to
	 * the engine as an int.
	 */
	public void forceTerminate(String piid, Integer invokeCompensation) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("piid: " + piid);
		}
		String method = "forceTerminate";
		EngineContext ctx = null;
		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}
		try {
            // The null check runs before intValue. Unboxing null would throw NullPointerException,
            // which would surface as ServiceRuntimeException instead of the business exception
            // raised here.
            if (invokeCompensation == null) {
                throw new EngineParameterNullException(new Object[] { "invokeCompensation", "forceTerminate" });
            }
            getBusinessProcessService().forceTerminate(piid, invokeCompensation.intValue(), ctx);
            ensureContainerClassloaderMode();
         } catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Deletes the process instance. piid is passed to the engine as given, and a wrong or unknown
	 * ID is reported through the engine's exception and handleException.
	 */
	public void delete(String piid) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("piid: " + piid);
		}
		String method = "delete";
		EngineContext ctx = null;
		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}
		try {
            getBusinessProcessService().delete(piid, ctx);
            ensureContainerClassloaderMode();
        } catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Restarts the process instance through the engine, with no ID kind check of its own.
	 */
	public void restart(String piid) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("piid: " + piid);
		}
		String method = "restart";
		EngineContext ctx = null;
		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}
		try {
            getBusinessProcessService().restart(piid, ctx);
            ensureContainerClassloaderMode();
        } catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Resumes a suspended process instance. The engine decides whether the instance's state allows
	 * it, and a state error such as EngineWrongStateException maps to a business exception.
	 */
	public void resume(String piid) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("piid: " + piid);
		}
		String method = "resume";
		EngineContext ctx = null;
		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}
		try {
            getBusinessProcessService().resume(piid, ctx);
            ensureContainerClassloaderMode();
        } catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Suspends the process instance with no time limit, using the engine's two-argument suspend.
	 */
	public void suspend(String piid) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("piid: " + piid);
		}
		String method = "suspend";
		EngineContext ctx = null;
		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}
		try {
            getBusinessProcessService().suspend(piid, ctx);
            ensureContainerClassloaderMode();
        } catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Suspends the instance for an ISO 8601 duration, which is converted into whole seconds for
	 * the engine.
	 */
	public void suspendFor(String piid, String duration) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("piid: " + piid + ", duration: " + duration);
		}
		String method = "suspendFor";
		EngineContext ctx = null;
		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}
		try {
            // A null duration and a string that is not an ISO 8601 duration are rejected with
            // different exceptions. Both are in handleException's first list and reach the caller
            // as ServiceBusinessException.
            if (duration == null) {
                throw new EngineParameterNullException(new Object[] { "duration", "suspendFor" });
            }
            if (!Iso8601ToJavaConverter.isDuration(duration)) {
                throw new InvalidParameterValueException(new Object[] { "duration" });
            }

            // The millisecond count is divided by 1000 with integer division, so sub-second parts
            // are dropped. For example, "PT1H" gives 3600000 ms, which becomes 3600, while
            // "PT1.5S" gives 1500 ms, which becomes 1.
            final int durationAsInt = (int) (Iso8601ToJavaConverter.duration2Millis(duration)/1000);

            getBusinessProcessService().suspend(piid, durationAsInt, ctx);
            ensureContainerClassloaderMode();
		} catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Suspends the instance until the given point in time. The Calendar goes to the engine as is,
	 * so its own time zone applies.
	 */
	public void suspendUntil(String piid, Calendar calendar) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("piid: " + piid + ", deadline: " + calendar);
		}
		String method = "suspendUntil";
		EngineContext ctx = null;
		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}
		try {
            if (calendar == null) {
                throw new EngineParameterNullException(new Object[] { "deadline", "suspendUntil" });
            }
            getBusinessProcessService().suspend(piid, calendar, ctx);
            ensureContainerClassloaderMode();
        } catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Creates a stored query from a DataObject that carries name, kind, userID, clauses, threshold
	 * and a list of storedQueryProperty entries.
	 */
	public void createStoredQuery(DataObject storedQuery) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		String method = "createStoredQuery";
		EngineContext ctx = null;
		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}
		try {
            if (storedQuery == null) {
                throw new EngineParameterNullException(new Object[] { "storedQuery", "createStoredQuery" });
            }
            // These values are the same for every stored query created here: GMT as the zone and a
            // null client type.
            String timeZone = "GMT";
            String clientType = null;
            List queryProperties = new ArrayList();
            // Each storedQueryProperty entry becomes one StoredQueryProperty built from its "name"
            // and "value" strings, kept in list order.
            List storedQueryProperties = storedQuery.getList("storedQueryProperty");
            Iterator iter = storedQueryProperties.iterator();
            while (iter.hasNext()) {
            	DataObject element = (DataObject) iter.next();
            	StoredQueryProperty storedQueryProperty = 
            			new StoredQueryProperty(element.getString("name"), element.getString("value"));
            	queryProperties.add(storedQueryProperty);
            }
            // The owner follows from the kind. For KIND_PRIVATE without a userID, the owner is the
            // caller's principal; with a userID, it is that user. KIND_PUBLIC gives a null owner.
            // Any other kind, null included, fails with InvalidParameterException.
            final String kind = storedQuery.getString("kind");
            String userID = null;
            if (kind != null && kind.equals("KIND_PRIVATE")) {
                if (storedQuery.getString("userID") == null) {
                    userID = ctx.getPrincipal();
                } else {
                    userID = storedQuery.getString("userID");
                }
            } else if (kind != null && kind.equals("KIND_PUBLIC")) {
            	userID = null;
            } else {
                throw new InvalidParameterException(new Object[] { "kind: " + kind });
            }
            // Check if user is allowed to use this user id 
            // (or if he is allowed to create a public stored query)
            if (!ctx.isSystemAdministrator()) {
            	if (kind != null && userID != null && kind.equals("KIND_PRIVATE") && !userID.equals(ctx.getPrincipal())) {
            		throw new MethodNotApplicableException(new Object[] { "createStoredQuery" });
            	}
            }
            // The threshold is read with getInt and boxed into a new Integer, so a value is always
            // passed, never null.
            getBusinessProcessService().createStoredQuery(
            		userID, storedQuery.getString("name"), 
            		storedQuery.getString("selectClause"), 
            		storedQuery.getString("whereClause"), 
            		storedQuery.getString("orderByClause"), 
            		new Integer(storedQuery.getInt("threshold")), 
            		TimeZone.getTimeZone(timeZone), 
            		queryProperties, clientType, ctx);
            ensureContainerClassloaderMode();
        } catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Deletes a stored query by name. For a system administrator, the query is first looked up and
	 * deleted under its recorded owner, which also reaches queries owned by other users.
	 * If that succeeds, the plain delete is skipped; otherwise the plain delete runs as usual.
	 */
	public void deleteStoredQuery(String storedQueryName) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("storedQueryName: " + storedQueryName);
		}
		String method = "deleteStoredQuery";
		EngineContext ctx = null;
		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}
		BusinessProcessServiceImpl businessProcess = getBusinessProcessService();
		try {
            // For an administrator, getStoredQuery resolves the query by name and its recorded
            // owner is passed to the three-argument delete. Only ObjectDoesNotExistException, from
            // either the lookup or that delete, falls through to the plain delete. Any other
            // exception leaves through the outer catch.
            if (ctx.isSystemAdministrator()) {
                // stored query could be public -> try to delete it first
                // if successful -> done
                // if not -> try to get stored query data of current user
                // and delete stored query method
                StoredQueryData storedQuery = null;
                try {
                    storedQuery = businessProcess.getStoredQuery(storedQueryName, ctx);
                    businessProcess.deleteStoredQuery(storedQuery.getOwner(), storedQueryName, ctx);
                    ensureContainerClassloaderMode();
                    return;
                } catch (ObjectDoesNotExistException xcpt) {
                    // ignore exception and try to delete stored query as usual
                }
            }
            businessProcess.deleteStoredQuery(storedQueryName, ctx);
            ensureContainerClassloaderMode();
        } catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Returns the stored query's definition as a DataObject. Which queries the name resolves to
	 * for this caller is decided by the engine.
	 */
	public DataObject getStoredQuery(String storedQueryName) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("storedQueryName: " + storedQueryName);
		}
		String method = "getStoredQuery";
		EngineContext ctx = null;
		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}
		try {
            final StoredQueryData r = getBusinessProcessService().getStoredQuery(storedQueryName, ctx);
            ensureContainerClassloaderMode();
            DataObject dataObject = SCADataMapping.copyToDataObject(r);
            if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "getStoredQuery = " + BpelVariableHandler.messageToTraceString(dataObject));
			}
            return dataObject;
		} catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
			// if handleException() throws a BusinessException then this line will not
			// be executed
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Returns the names of the stored queries visible to the caller as a
	 * getStoredQueryNamesResponse. It is built the same way as the variable name responses: null
	 * if the response cannot be created, and empty for a null or empty array.
	 */
	public DataObject getStoredQueryNames() throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		String method = "getStoredQueryNames";
		EngineContext ctx = null;
		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}
		try {
            String[] names = getBusinessProcessService().getStoredQueryNames(ctx);
            ensureContainerClassloaderMode();
            final String UT_NS = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0";
            DataObject queryNames = _boFactory.createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/services/6.0", "getStoredQueryNamesResponse");
            if (queryNames == null) {
                if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: getStoredQueryNamesResponse");
				}
                return queryNames;
            }
            if (names == null || names.length == 0) {
                return queryNames;
            }
            // Each name becomes one StringParameter appended to the first list property. If one
            // creation fails, the response is returned with only the names added so far.
            for (int i = 0; i < names.length; i++) {
                DataObject queryName = _boFactory.createByElement(UT_NS, "StringParameter");
                if (queryName == null) {
                    if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "create BO failed, type: StringParameter");
					}
                    return queryNames;
                }
                queryName.setString("parameter", names[i]);
                queryNames.getList(0).add(queryName);
            }
            if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "getStoredQueryNames = " + BpelVariableHandler.messageToTraceString(queryNames));
			}
            return queryNames;
        } catch (Exception xcpt) {
            handleException(xcpt, method, ctx);
			// if handleException() throws a BusinessException then this line will not
			// be executed
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
        } finally {
            if (TraceLog.isTracing) {
				TraceLog.exit();
			}
        }
	}

	/**
	 * Runs a stored query with positional parameters and maps the result set as query does. The
	 * select clause for the mapping is read from the stored definition.
	 */
	public DataObject executeStoredQuery(String storedQueryName, Integer skipTuples, Integer threshold, List parameters) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("storedQueryName: " + storedQueryName);
		}
		String method = "executeStoredQuery";
		EngineContext ctx = null;
		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}
		// Each list element must be a DataObject whose "parameter" string is taken in order. This
		// conversion runs before the try block, so an exception here, such as from a null list,
		// reaches the caller unchanged rather than through handleException.
		List queryParameters = new ArrayList();
		Iterator iter = parameters.iterator();
		while (iter.hasNext()) {
			DataObject element = (DataObject) iter.next();
			queryParameters.add(element.getString("parameter"));
		}
		try {
            final QueryResultSet r = 
            	getBusinessProcessService().query(storedQueryName, skipTuples, threshold, queryParameters, ctx);
            // The stored query is read a second time after it has run, so that its select clause
            // can drive copyToDataObject just as the explicit clause does in query.
            final StoredQueryData storedQueryData = getBusinessProcessService().getStoredQuery(storedQueryName, ctx);
            final String selectClause = storedQueryData.getSelectClause();
            ensureContainerClassloaderMode();
            DataObject dataObject = SCADataMapping.copyToDataObject(selectClause, r);
            if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "query = " + BpelVariableHandler.messageToTraceString(dataObject));
			}
            return dataObject;
		} catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
			// if handleException() throws a BusinessException then this line will not
			// be executed
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Retries a failed activity with its existing input. continueOnError goes to the engine
	 * unchanged.
	 */
	public void forceRetry(String aiid, boolean continueOnError) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("aiid: " + aiid);
		}
		String method = "forceRetry";
		EngineContext ctx = null;
		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}
		try {
            getBusinessProcessService().forceRetry(aiid, continueOnError, ctx);
            ensureContainerClassloaderMode();
          } catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Retries the activity with a new input message, which is wrapped in a ClientObjectWrapper
	 * without a type check here.
	 */
	public void forceRetryWithInput(String aiid, Object inputMessage, boolean continueOnError)
								throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("aiid: " + aiid);
		}
		String method = "forceRetryWithInput";
		EngineContext ctx = null;
		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}
		try {
            getBusinessProcessService().forceRetry(aiid,
                    new ClientObjectWrapper(inputMessage), continueOnError, ctx);
            ensureContainerClassloaderMode();
        } catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Completes a stopped activity with no output, using the engine's three-argument
	 * forceComplete.
	 */
	public void forceComplete(String aiid, boolean continueOnError) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("aiid: " + aiid);
		}
		String method = "forceComplete";
		EngineContext ctx = null;
		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}
		try {
            getBusinessProcessService().forceComplete(aiid, continueOnError, ctx);
            ensureContainerClassloaderMode();
		} catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Completes the activity with the given output message. The engine overload chosen here takes
	 * the wrapped message and no fault name.
	 */
	public void forceCompleteWithOutput(String aiid,
						Object output, boolean continueOnError) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("aiid: " + aiid);
		}
		String method = "forceCompleteWithOutput";
		EngineContext ctx = null;
		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}
		try {
            getBusinessProcessService().forceComplete(aiid,
                    new ClientObjectWrapper(output), continueOnError, ctx);
            ensureContainerClassloaderMode();
        } catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Completes the activity with a fault. The fault name is split like a port type and rebuilt as
	 * "{namespace}name" for the engine.
	 */
	public void forceCompleteWithFault(String aiid, Object faultMessage,
							String faultName, boolean continueOnError) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("aiid: " + aiid + " fault name: " + faultName);
		}
		String method = "forceCompleteWithFault";
		EngineContext ctx = null;
		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}
		try {

		    // For example, if the split yields "urn:x" and "MyFault", then fn is "{urn:x}MyFault".
		    // A name that splitAndValidatePortType rejects stops the method before the engine is
		    // called.
		    final String[] faultNameSplitted = splitAndValidatePortType(faultName);
		    final String fn = "{" + faultNameSplitted[0] + "}" + faultNameSplitted[1];

		    getBusinessProcessService().forceComplete(aiid,
		            new ClientObjectWrapper(faultMessage), fn,
		            continueOnError, ctx);
		    ensureContainerClassloaderMode();
		} catch (Exception xcpt) {
		    handleException(xcpt, method, ctx);
		} finally {
		    if (TraceLog.isTracing) {
		        TraceLog.exit();
		    }
		}
	}

	/**
	 * Returns the activities that can start an instance of the template, as
	 * inboundOperationTemplate entries, each carrying its input message type.
	 */
	public DataObject getStartActivities(String ptid) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("ptid: " + ptid);
		}
		String method = "getStartActivities";
		EngineContext ctx = null;
		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}
		// Access the JI
		BusinessProcessServiceImpl businessProcess = getBusinessProcessService();
		try {
            ActivityServiceTemplateData[] r = businessProcess.getStartActivities(ptid, ctx);
            ensureContainerClassloaderMode();
            DataObject getStartActivitiesResponse = _boFactory
                    .createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/services/6.0",
                            "getStartActivitiesResponse");
            Assert.assertion(getStartActivitiesResponse != null,
                    "getStartActivitiesResponse != null");
            // The entries follow the engine's order. For each template, the input QName is fetched
            // from the engine and added through addInputType before the entry is appended.
            for (int i = 0; i < r.length; i++) {
                DataObject templateData = SCADataMapping.copyToDataObject(r[i]);
                QName inputQName = businessProcess.getInputQName(r[i], ctx);
                ensureContainerClassloaderMode();
                templateData = SCADataMapping.addInputType(templateData, inputQName);
                getStartActivitiesResponse.getList("inboundOperationTemplate")
                        .add(templateData);
            }
            if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "getStartActivities = " + BpelVariableHandler.messageToTraceString(getStartActivitiesResponse));
			}
            return getStartActivitiesResponse;
        } catch (Exception xcpt) {
            handleException(xcpt, method, ctx);
			// if handleException() throws a BusinessException then this line will not
			// be executed
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
        } finally {
            if (TraceLog.isTracing) {
				TraceLog.exit();
			}
        }
	}

	/**
	 * Returns the activities of a running instance that are waiting for a message, in the same
	 * inboundOperationTemplate form as getStartActivities.
	 */
	public DataObject getWaitingActivities(String piid) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("piid: " + piid);
		}
		String method = "getWaitingActivities";
		EngineContext ctx = null;
		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}
		// Access the JI
		BusinessProcessServiceImpl businessProcess = getBusinessProcessService();
		try {
            ActivityServiceTemplateData[] r = businessProcess.getWaitingActivities(piid, ctx);
            ensureContainerClassloaderMode();
            DataObject getWaitingActivitiesResponse = _boFactory
                    .createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/services/6.0",
                            "getWaitingActivitiesResponse");
            Assert.assertion(getWaitingActivitiesResponse != null,
                    "getWaitingActivitiesResponse != null");
            // The local name processTemplate holds an activity template here. Each entry gets its
            // input type exactly as in getStartActivities.
            for (int i = 0; i < r.length; i++) {
                DataObject processTemplate = SCADataMapping.copyToDataObject(r[i]);
                QName inputQName = businessProcess.getInputQName(r[i], ctx);
    			ensureContainerClassloaderMode();
                processTemplate = SCADataMapping.addInputType(processTemplate, inputQName);
                getWaitingActivitiesResponse.getList("inboundOperationTemplate")
                    .add(processTemplate);
            }
            if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, 
						"getWaitingActivities = " + BpelVariableHandler.messageToTraceString(getWaitingActivitiesResponse));
			}
            return getWaitingActivitiesResponse;
        } catch (Exception xcpt) {
            handleException(xcpt, method, ctx);
			// if handleException() throws a BusinessException then this line will not
			// be executed
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
        } finally {
            if (TraceLog.isTracing) {
				TraceLog.exit();
			}
        }
	}

	/**
	 * Returns the instance's active event handlers as inboundOperationTemplate entries. Unlike the
	 * start and waiting lists, no input type is added to these entries.
	 */
	public DataObject getActiveEventHandlers(String piid) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("piid: " + piid);
		}
		String method = "getActiveEventHandlers";
		EngineContext ctx = null;
		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}
		// Access the JI
		try {
			EventHandlerTemplateData[] r = 
				getBusinessProcessService().getActiveEventHandlers(piid, ctx);
			ensureContainerClassloaderMode();
            DataObject getActiveEventHandlersResponse = _boFactory
                    .createByElement("http://www.ibm.com/xmlns/prod/websphere/business-process/services/6.0",
                            "getActiveEventHandlersResponse");
            Assert.assertion(getActiveEventHandlersResponse != null,
                    "getActiveEventHandlersResponse != null");
            for (int i = 0; i < r.length; i++) {
                DataObject templateData = SCADataMapping.copyToDataObject(r[i]);
                getActiveEventHandlersResponse.getList("inboundOperationTemplate")
                        .add(templateData);
            }
            if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG,
									"getActiveEventHandlers = " + 
									BpelVariableHandler.messageToTraceString(getActiveEventHandlersResponse));
			}
            return getActiveEventHandlersResponse;
        } catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
			// if handleException() throws a BusinessException then this line will not
			// be executed
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
        } finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Sends a message to a process and returns the ID of the target instance as a string, or null
	 * when no instance ID is known. When a process instance name is given, it selects an existing
	 * instance or names a new one.
	 */
	public String sendMessage(String processTemplateName, String portType, String operationName,
										Object inputMessage, String processInstanceName)
									throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry(
							"processTemplateName: " + processTemplateName + ", " + 
							"portType: " + portType + ", " +
							"operation: " + operationName + ", " +
							"processInstanceName: " + processInstanceName);
		}
		String resultPIID = null;
		String method = "sendMessage";
		EngineContext ctx = null;
		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}
		boolean usePIID = true;
		boolean mustSetInstanceName = false;
		// Check if processInstanceName is specified and active process instance
		// with this name exists:
		ProcessInstanceData processInstance = null;
		PIID piid = null;
		BusinessProcessServiceImpl businessProcess = getBusinessProcessService();
		// There are three cases. With no name, a message goes to the template and may create an
		// instance. With a name that matches an instance, the message goes to that instance. With
		// a name that matches none, the message goes to the template and the name is then saved
		// for the new instance.
		if (processInstanceName != null && processInstanceName.length() > 0) {
            try {
                processInstance = businessProcess.getProcessInstance(processInstanceName, ctx);
            }
			// no such process instance exists -> make name persistent after create process instance
            catch (ObjectDoesNotExistException xcpt) {
				usePIID = false;
    			mustSetInstanceName = true;
            }
            catch (ProcessException xcpt) {
                ensureContainerClassloaderMode();
                DataObject xcptObj = SCADataMapping.copyToDataObject(xcpt);
                ServiceBusinessException xcptSBE = new ServiceBusinessException(xcptObj);
                SCADataMapping.writeLogAndTraceEntry(xcptSBE);
                throw xcptSBE;
            }
        }
		else {
			usePIID = false;
			mustSetInstanceName = false;
        }
        try {
            // The syntax check runs only for a name that will be stored. A name that matches an
            // existing instance is used for lookup only and is not checked.
            if (mustSetInstanceName) {
                boolean check = businessProcess.processInstanceNameSyntaxCheck(processInstanceName);
                if (check == false) {
                    throw new InvalidParameterException(
                            new Object[] { "processInstanceName: " + processInstanceName });
                }
            }
            String[] pt = splitAndValidatePortType(portType);
            if (!usePIID) {
                piid = businessProcess.sendMessage(processTemplateName, pt[0], pt[1], 
                		operationName, new ClientObjectWrapper(inputMessage), ctx);
                if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "sendMessage = " + piid);
				}
            } else {
                // If the lookup returned null without throwing, nothing is sent, piid stays null
                // and the method returns null.
                if (null != processInstance) {
                    piid = processInstance.getID();
                    // Sending to an existing instance addresses it by its PIID and template ID,
                    // with the port type as a QName built from the split parts.
                    businessProcess.sendMessage(piid, processInstance.getProcessTemplateID(), 
                    		new QName(pt[0], pt[1]), operationName, 
                    		new ClientObjectWrapper(inputMessage), ctx);
                }
            }
            // The name is saved only after the engine has returned an instance ID. A null piid
            // leaves the new instance unnamed.
            if (mustSetInstanceName) {
                if (piid != null) {
                    businessProcess.makeProcessInstanceNamePersistent(piid, processInstanceName, ctx);
                }
            }
            if (piid != null) {
				resultPIID = piid.toString();
			}
			ensureContainerClassloaderMode();
            
          } catch (FaultReplyException xcpt) {
            ensureContainerClassloaderMode();
            DataObject xcptObj = SCADataMapping.copyToDataObject(xcpt);
            ServiceBusinessException xcptSBE = new ServiceBusinessException(xcptObj);
            SCADataMapping.writeLogAndTraceEntry(xcptSBE);
            throw xcptSBE;
        } catch (EngineMissingReplyException xcpt) {
            SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		} catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
			// if handleException() throws a BusinessException then this line will not
			// be executed
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return resultPIID;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit(resultPIID);
			}
		}
		return resultPIID;
	}

	/**
	 * Starts a process asynchronously; the reply goes to the reply context held in _replyContext,
	 * not to the caller. The replyTo argument is not read by this method.
	 */
	public void callAsync(String processTemplateName, String portType, String operation,
								Object inputMessage, DataObject replyTo, String processInstanceName)
				throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("processTemplateName: " + processTemplateName + ", portType: " + portType +
                            ", operation: " + operation + ", processInstanceName: " + processInstanceName);
		}
		String method = "callAsync";
		EngineContext ctx = null;
		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}
        PIID piid = null;
        boolean mustSetInstanceName = false;
        BusinessProcessServiceImpl businessProcess = getBusinessProcessService();
        // A given name must be new. An existing instance with that name is rejected, and only a
        // lookup failing with ObjectDoesNotExistException lets the method go on and store the name
        // later.
        if (processInstanceName != null && processInstanceName.length() > 0) {
            try {
                ProcessInstanceData processInstance = businessProcess
                        .getProcessInstance(processInstanceName, ctx);
                if (processInstance != null) {
                    throw new EngineProcessInstanceNameNotUniqueException(
                            new String[] { processInstanceName });
                }
            } catch (ObjectDoesNotExistException xcpt) {
                mustSetInstanceName = true;
            } catch (ProcessException xcpt) {
                ensureContainerClassloaderMode();
                DataObject xcptObj = SCADataMapping.copyToDataObject(xcpt);
                ServiceBusinessException xcptSBE = new ServiceBusinessException(xcptObj);
                SCADataMapping.writeLogAndTraceEntry(xcptSBE);
                throw xcptSBE;
            }
        }
		try {
			String[] pt = splitAndValidatePortType(portType);
            // With a new name, callWithReplyContext returns the instance ID so that the name can
            // be stored. Without a name, sendMessage with the same reply context is used, and its
            // result is not kept.
            if (mustSetInstanceName) {
                piid = businessProcess.callWithReplyContext(processTemplateName,
                        pt[0], pt[1], operation, new ClientObjectWrapper(inputMessage),
                        new ReplyContextWrapper(_replyContext), ctx);
                if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "sendMessage = " + piid);
				}
                if (piid != null) {
                    businessProcess.makeProcessInstanceNamePersistent(piid,
                            processInstanceName, ctx);
                }
            } else {
                businessProcess.sendMessage(processTemplateName, pt[0], pt[1], operation,
                        new ClientObjectWrapper(inputMessage), 
                        new ReplyContextWrapper(_replyContext), 0, null, ctx);
            }
			ensureContainerClassloaderMode();
          } catch (FaultReplyException xcpt) {
			ensureContainerClassloaderMode();
			DataObject xcptObj = SCADataMapping.copyToDataObject(xcpt);
			ServiceBusinessException xcptSBE = new ServiceBusinessException(xcptObj);
			SCADataMapping.writeLogAndTraceEntry(xcptSBE);
			throw xcptSBE;
		} catch (EngineMissingReplyException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		} catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}

	/**
	 * Clears the context held by the engine service, then restores the class loader captured by
	 * the last setContext hook as the thread's context class loader. If none was captured, the
	 * thread's loader is left as it is.
	 */
	@Override
	protected void resetContext() {
		getBusinessProcessService().resetContext();
		// Setting the context class loader is done inside doPrivileged, so under a security
		// manager it runs with this code's own permissions rather than those of its callers.
		AccessController.doPrivileged(new PrivilegedAction<Object>() {
			public Object run() {
				if (_classLoader != null) {
					Thread.currentThread().setContextClassLoader(_classLoader);
				}
				return null;
			}
		});
	}

	/**
	 * Records the caller thread's context class loader before passing the activity context to the
	 * engine service. The loader is therefore kept even when the engine call below throws, and
	 * resetContext can restore it later.
	 */
	@Override
	protected void setContextAIID(String strAIID, int activityInstanceAction) throws Exception {
		// determine class loader for invoking target methods
		_classLoader = AccessController.doPrivileged(new PrivilegedAction<ClassLoader>() {
			public ClassLoader run() {
				return Thread.currentThread().getContextClassLoader();
			}
		});
		
		// propagate AIID context
		getBusinessProcessService().setContextAIID(strAIID, activityInstanceAction);
	}

	/**
	 * Same capture of the context class loader as setContextAIID, followed by passing the process
	 * instance context to the engine service.
	 */
	@Override
	protected void setContextPIID(String strPIID, int processInstanceAction) throws Exception {
		// determine class loader for invoking target methods
		_classLoader = AccessController.doPrivileged(new PrivilegedAction<ClassLoader>() {
			public ClassLoader run() {
				return Thread.currentThread().getContextClassLoader();
			}
		});

		// propagate PIID context
		getBusinessProcessService().setContextPIID(strPIID, processInstanceAction);
	}
	
	/**
	 * Captures the context class loader and passes a template name as context. Exceptions other
	 * than ProcessException propagate to the caller of this hook unchanged.
	 */
	@Override
	protected void setContextPTName(String processTemplateName) throws Exception {
		// determine class loader for invoking target methods
		_classLoader = AccessController.doPrivileged(new PrivilegedAction<ClassLoader>() {
			public ClassLoader run() {
				return Thread.currentThread().getContextClassLoader();
			}
		});

		// propagate PTName context; a template that does not exist is refused as the operations refuse it
		try {
			// A ProcessException goes through handleException with a newly built context, so it
			// reaches the caller as ServiceBusinessException or ServiceRuntimeException according
			// to handleException's lists.
			getBusinessProcessService().setContextPTName(processTemplateName);
		} catch (ProcessException xcpt) {
			handleException(xcpt, "setContextPTName", createAndSetContext());
		}
	}

	/**
	 * Override of the protected hook that returns the deployed input message type for an ID.
	 * Failures are mapped through handleException like those of the public operations.
	 */
	@Override
	protected DeployedSDOMessageType getInputMessageDefinition(String identifier) throws Exception {
		if (TraceLog.isTracing) {
			TraceLog.entry("identifier: " + identifier);
		}
		String method = "DeployedSDOMessageType";
		DeployedSDOMessageType dSDOmt = null;
		EngineContext ctx = null;

		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}

		try {
            dSDOmt = getBusinessProcessService().getInputMessageDefinition(identifier, ctx);
			ensureContainerClassloaderMode();
			return dSDOmt;

		} catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
			// if handleException() throws a BusinessException then this line will not
			// be executed
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit(dSDOmt);
			}
		}
	}
	
	/**
	 * Returns the deployed output message type for an ID, with the same context, class loader and
	 * exception handling as getInputMessageDefinition.
	 */
	@Override
	protected DeployedSDOMessageType getOutputMessageDefinition(String identifier) throws Exception {
		if (TraceLog.isTracing) {
			TraceLog.entry("identifier: " + identifier);
		}
		String method = "DeployedSDOMessageType";
		DeployedSDOMessageType dSDOmt = null;
		EngineContext ctx = null;

		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}

		try {
            dSDOmt = getBusinessProcessService().getOutputMessageDefinition(identifier, ctx);
			ensureContainerClassloaderMode();
			return dSDOmt;

		} catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
			// if handleException() throws a BusinessException then this line will not
			// be executed
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit(dSDOmt);
			}
		}
	}
	
	/**
	 * Returns the output message type of an operation, identified by template name, port type
	 * namespace, port type name and operation name rather than by an instance ID.
	 */
	@Override
	protected DeployedSDOMessageType getOutputMessageDefinition(String processTemplateName, String ptNamespace, 
										String ptName, String operationName) throws Exception {
		if (TraceLog.isTracing) {
			TraceLog.entry(processTemplateName+"; "+ptNamespace+"; "+ptName+"; "+operationName);
		}
		String method = "DeployedSDOMessageType";
		DeployedSDOMessageType dSDOmt = null;
		EngineContext context = null;

		try {
			context = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}

		try {
            dSDOmt = getBusinessProcessService().getOutputMessageDefinition(
			            processTemplateName, ptNamespace, ptName, operationName, context);
			ensureContainerClassloaderMode();
			return dSDOmt;

		} catch (Exception xcpt) {
			handleException(xcpt, method, context);
			// if handleException() throws a BusinessException then this line will not
			// be executed
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit(dSDOmt);
			}
		}
	}
	
	/**
	 * Returns the deployed type of a named variable. Unlike the other definition getters, the
	 * engine call receives no context, so the context built here is used only by handleException.
	 */
	@Override
	protected DeployedSDOMessageType getVariableDefinition(String identifier, String variableName) throws Exception {
		if (TraceLog.isTracing) {
			TraceLog.entry("identifier: " + identifier);
		}
		String method = "DeployedSDOMessageType";
		DeployedSDOMessageType dSDOmt = null;
		EngineContext context = null;

		try {
			context = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}

		try {
            dSDOmt = getBusinessProcessService().getVariableDefinition(identifier, variableName);
			ensureContainerClassloaderMode();
			return dSDOmt;

		} catch (Exception xcpt) {
			handleException(xcpt, method, context);
			// if handleException() throws a BusinessException then this line will not
			// be executed
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit(dSDOmt);
			}
		}
	}
	
	/**
	 * Declares only ServiceBusinessException. That is enough because handleException throws either
	 * that exception or the unchecked ServiceRuntimeException.
	 */
	@Override
	protected DeployedSDOMessageType getFaultMessageDefinition(String identifier) throws ServiceBusinessException {
		if (TraceLog.isTracing) {
			TraceLog.entry("identifier: " + identifier);
		}
		String method = "DeployedSDOMessageType";
		DeployedSDOMessageType dSDOmt = null;
		EngineContext ctx = null;

		try {
			ctx = createAndSetContext();
		} catch (UnexpectedFailureException xcpt) {
			SCADataMapping.writeLogAndTraceEntry(xcpt);
			throw new ServiceRuntimeException(xcpt);
		}

		try {
            dSDOmt = getBusinessProcessService().getFaultMessageDefinition(identifier, ctx);
			ensureContainerClassloaderMode();
			return dSDOmt;

		} catch (Exception xcpt) {
			handleException(xcpt, method, ctx);
			// if handleException() throws a BusinessException then this line will not
			// be executed
			Assert.assertion(false, "Error: handleException() must throw an exception!!!");
			return null;
		} finally {
			if (TraceLog.isTracing) {
				TraceLog.exit(dSDOmt);
			}
		}
	}
	
    /**
     * Builds a new EngineContext for the current caller on every call. The principal and the
     * system administrator and system monitor flags come from the infrastructure service, and the
     * principal's groups come from the human task manager plug-in. The context is returned and not
     * stored, so each operation works with its own copy.
     */
    public static EngineContext createAndSetContext() throws UnexpectedFailureException {
        if (TraceLog.isTracing) {
			TraceLog.entry();
		}
        EngineContext context = new EngineContextImpl();
        InfrastructureServices ifSvc = 
            InfrastructureServicesFactory.getInstance().getInfrastructureService(1);

        context.setPrincipal(ifSvc.getCallerPrincipal());
        context.setSystemAdministrator(ifSvc.isSystemAdministrator());
        context.setSystemMonitor(ifSvc.isSystemMonitor());
        context.setGroupsForPrincipal(ProcessEngine.getHumanTaskManagerPluginForAPI().getGroupsForCurrentUser());
        
        if (TraceLog.isTracing) {
			TraceLog.exit(context);
		}
        return context;
    }

	/**
	 * Maps any failure to one of the two SCA exception kinds and never returns normally, because
	 * every branch ends in a throw. This is why the callers' statements after the call are never
	 * reached.
	 */
	private void handleException(Exception xcpt, String method, EngineContext ctx) throws ServiceBusinessException {

		Assert.assertion(xcpt != null, "xcpt is null");
		Assert.assertion(ctx != null, "missing context");
    	if (TraceLog.isTracing) {
			TraceLog.entry(xcpt.getMessage());
		}
		
		ensureContainerClassloaderMode();
        
        if (xcpt instanceof ProcessException)
        {
            // Types in this list are failures the caller can act on, such as wrong IDs, missing
            // objects or bad query syntax. They become a ServiceBusinessException whose DataObject
            // is copied without a stack trace. This list is tested first, so
            // WorkItemManagerException, which also appears in the second list, always takes this
            // path.
            if ((xcpt instanceof ActivityNameNotUniqueException) ||
                    (xcpt instanceof EngineAmbiguousActivityException) ||
                    (xcpt instanceof EngineCannotRunSynchronousException) ||
                    (xcpt instanceof EngineEverybodyWorkItemException) ||
                    (xcpt instanceof EngineLastAdminWorkItemException) ||
                    (xcpt instanceof EngineNotAuthorizedException) ||
                    (xcpt instanceof EngineParameterNullException) ||
                    (xcpt instanceof EngineProcessModelDoesNotExistException) ||
                    (xcpt instanceof EngineProcessModelStoppedException) ||
                    (xcpt instanceof EngineProcessReaderWorkItemException) ||
                    (xcpt instanceof EngineUnknownActivityException) ||
                    (xcpt instanceof EngineVariableDoesNotExistException) ||
                    (xcpt instanceof EngineWrongKindException) ||
                    (xcpt instanceof EngineWrongMessageTypeException) ||
                    (xcpt instanceof EngineWrongStateException) ||
                    (xcpt instanceof FaultReplyException) ||
                    (xcpt instanceof FaultReplyException2) ||
                    (xcpt instanceof IdAndCorrelationSetMismatchException) ||
                    (xcpt instanceof IdWrongFormatException) ||
                    (xcpt instanceof InvalidObjectNameException) ||
			       	(xcpt instanceof InvalidParameterValueException) ||
                    (xcpt instanceof InvalidStoredQueryParametersException) ||
                    (xcpt instanceof MethodNotApplicableException) ||
				    (xcpt instanceof ObjectDoesNotExistException) ||
                    (xcpt instanceof ProcessInstanceNotUniqueException) ||
                    (xcpt instanceof QueryCannotJoinException) ||
                    (xcpt instanceof QueryInvalidOperandException) ||
                    (xcpt instanceof QueryInvalidTimestampException) ||
                    (xcpt instanceof QueryUndefinedParameterException) ||
                    (xcpt instanceof QueryUnknownColumnException) ||
                    (xcpt instanceof QueryUnknownOperatorException) ||
                    (xcpt instanceof QueryUnknownTableException) ||
                    (xcpt instanceof ServiceNotUniqueException) ||
                    (xcpt instanceof StoredQueryNameNotUniqueException) ||
                    (xcpt instanceof WorkItemManagerException) ||
				       	(xcpt instanceof IdWrongTypeException)) {
                                boolean withoutStacktrace = true;
                                DataObject xcptObj = SCADataMapping.copyToDataObject(xcpt, withoutStacktrace);
                                ServiceBusinessException xcptSBE = new ServiceBusinessException(xcptObj);
				throw xcptSBE;
            }
            else if ((xcpt instanceof CreateFailedException) ||
					(xcpt instanceof DataHandlingException) ||
                    (xcpt instanceof EngineAdministratorCannotBeResolvedException) ||
                    (xcpt instanceof EngineCannotCreateWorkItemException) ||
                         	(xcpt instanceof EngineCannotInitializeVariableException) ||
	       				(xcpt instanceof EngineCannotOpenCompensationSphereException) ||
	         				(xcpt instanceof EngineMissingReplyException) ||
	         				(xcpt instanceof InvalidLengthException) ||
	         				(xcpt instanceof UnexpectedFailureException) ||
	         				(xcpt instanceof UserRegistryException) ||
	         				(xcpt instanceof WorkItemManagerException)||
                     		(xcpt instanceof HumanTaskManagerException))
            {
                throw new ServiceRuntimeException(xcpt);
            } else {

                throw new ServiceRuntimeException(xcpt);

            }
        } else {
            throw new ServiceRuntimeException(xcpt);
        }
    }

	/**
	 * IdHelper.newOID parses the string into an ID object whose class tells its kind. An
	 * unparsable string surfaces as IdWrongFormatException, and a parsed ID of another kind, such
	 * as a PIID where a PTID is needed, as IdWrongTypeException. Both are in handleException's
	 * first list, so callers see a ServiceBusinessException.
	 */
	protected void isPTID(String input) throws IdWrongFormatException, IdWrongTypeException {
    	if (IdHelper.newOID(input) instanceof com.ibm.bpe.api.PTID == false ) {
    		if (TraceLog.isTracing) {
				TraceLog.trace(
							TraceLogger.TYPE_DEBUG, 
							"className: " + IdHelper.newOID(input).getClass().getName() + 
							", expected: PTID");
			}
            throw new IdWrongTypeException(new Object[] { input });
    	}
    }

    /**
     * Same check as isPTID, requiring the parsed ID to be a PIID.
     */
    protected void isPIID(String input) throws IdWrongFormatException, IdWrongTypeException {
    	if (IdHelper.newOID(input) instanceof com.ibm.bpe.api.PIID == false ) {
    		if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "className: " + IdHelper.newOID(input).getClass().getName() +
                    ", expected: PIID");
			}
            throw new IdWrongTypeException(new Object[] { input });
    	}
    }
	
    /**
     * Same check as isPTID, requiring the parsed ID to be an AIID. The string is parsed a second
     * time only when tracing is on, to log the class name that was found.
     */
    protected void isAIID(String input) throws IdWrongFormatException, IdWrongTypeException {
    	if (IdHelper.newOID(input) instanceof com.ibm.bpe.api.AIID == false ) {
    		if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "className: " + 
                        IdHelper.newOID(input).getClass().getName() + ", expected: AIID");
			}
            throw new IdWrongTypeException(new Object[] { input });
    	}
    }

	@Override
	protected Object dispatchToTargetMethod(String operationName, Object[] args) throws Exception {
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "dispatching to method: " + operationName + "(...)");
		}
		Object retVal = null;
		
	if ("createStoredQuery".equals(operationName)) {
		createStoredQuery((DataObject) args[0]);
	}
	else
	if ("delete".equals(operationName)) {
		delete((String) args[0]);
	}
	else
	if ("deleteStoredQuery".equals(operationName)) {
		deleteStoredQuery((String) args[0]);
	}
	else
	if ("executeStoredQuery".equals(operationName)) {
		// args[3] arrives as an array. Arrays.asList wraps it as a list view, and null becomes an
		// empty ArrayList, so executeStoredQuery then has no parameters to convert.
		retVal = executeStoredQuery((String) args[0], (Integer) args[1], (Integer) args[2], ((args[3] != null) ? Arrays.asList((Object[]) args[3]) : new ArrayList() ));
	}
	else
	if ("forceComplete".equals(operationName)) {
		// args[1] must be a non-null Boolean. Unboxing null throws NullPointerException here,
		// before forceComplete is entered, so that error does not pass through handleException.
		forceComplete((String) args[0], ((Boolean) args[1]).booleanValue());
	}
	else
	if ("forceRetry".equals(operationName)) {
		forceRetry((String) args[0], ((Boolean) args[1]).booleanValue());
	}
	else
	if ("forceTerminate".equals(operationName)) {
		// The Integer is passed boxed, so a null value reaches forceTerminate's own null check and
		// becomes a business exception.
		forceTerminate((String) args[0], (Integer) args[1]);
	}
	else
	if ("getActiveEventHandlers".equals(operationName)) {
		retVal = getActiveEventHandlers((String) args[0]);
	}
	else
	if ("getActivityInstance".equals(operationName)) {
		retVal = getActivityInstance((String) args[0]);
	}
	else
	if ("getParticipatingTaskID".equals(operationName)) {
		retVal = getParticipatingTaskID((String) args[0]);
	}
	else
	if ("getCustomPropertiesOfActivityInstance".equals(operationName)) {
		retVal = getCustomPropertiesOfActivityInstance((String) args[0]);
	}
	else
	if ("getCustomPropertiesOfProcessInstance".equals(operationName)) {
		retVal = getCustomPropertiesOfProcessInstance((String) args[0]);
	}
	else
	if ("getCustomPropertiesOfProcessTemplate".equals(operationName)) {
		retVal = getCustomPropertiesOfProcessTemplate((String) args[0]);
	}
	else
	if ("getFaultMessageForActivityInstance".equals(operationName)) {
		retVal = getFaultMessageForActivityInstance((String) args[0]);
	}
	else
	if ("getFaultMessageForProcessInstance".equals(operationName)) {
		retVal = getFaultMessageForProcessInstance((String) args[0]);
	}
	else
	if ("getFaults".equals(operationName)) {
		retVal = getFaults((String) args[0]);
	}
	else
	if ("getInputVariableNames".equals(operationName)) {
		retVal = getInputVariableNames((String) args[0]);
	}
	else
	if ("getMessageTextOfException".equals(operationName)) {
		retVal = getMessageTextOfException((String) args[0], (String) args[1], (Object[]) args[2]);
	}
	else
	if ("getOutputVariableNames".equals(operationName)) {
		retVal = getOutputVariableNames((String) args[0]);
	}
	else
	if ("getProcessInstance".equals(operationName)) {
		retVal = getProcessInstance((String) args[0]);
	}
	else
	if ("getProcessTemplate".equals(operationName)) {
		retVal = getProcessTemplate((String) args[0]);
	}
	else
	if ("getQueryProperties".equals(operationName)) {
		retVal = getQueryProperties((String) args[0]);
	}
	else
	if ("getStartActivities".equals(operationName)) {
		retVal = getStartActivities((String) args[0]);
	}
	else
	if ("getStoredQuery".equals(operationName)) {
		retVal = getStoredQuery((String) args[0]);
	}
	else
	if ("getStoredQueryNames".equals(operationName)) {
		// getStoredQueryNames takes no arguments, so args is not read for this operation.
		retVal = getStoredQueryNames();
	}
	else
	if ("getWaitingActivities".equals(operationName)) {
		retVal = getWaitingActivities((String) args[0]);
	}
	else
	if ("query".equals(operationName)) {
		retVal = query((String) args[0], (String) args[1], (String) args[2], (Integer) args[3], (Integer) args[4], (String) args[5]);
	}
	else
	if ("queryAll".equals(operationName)) {
		retVal = queryAll((String) args[0], (String) args[1], (String) args[2], (Integer) args[3], (Integer) args[4], (String) args[5]);
	}
	else
	if ("queryProcessTemplates".equals(operationName)) {
		retVal = queryProcessTemplates((String) args[0], (String) args[1], (Integer) args[2], (String) args[3]);
	}
	else
	if ("restart".equals(operationName)) {
		restart((String) args[0]);
	}
	else
	if ("resume".equals(operationName)) {
		resume((String) args[0]);
	}
	else
	if ("setCustomPropertyForActivityInstance".equals(operationName)) {
		setCustomPropertyForActivityInstance((String) args[0], (String) args[1], (String) args[2]);
	}
	else
	if ("setCustomPropertyForProcessInstance".equals(operationName)) {
		setCustomPropertyForProcessInstance((String) args[0], (String) args[1], (String) args[2]);
	}
	else
	if ("setCustomPropertyUsingActivityName".equals(operationName)) {
		setCustomPropertyUsingActivityName((String) args[0], (String) args[1], (String) args[2], (String) args[3]);
	}
	else
	if ("suspend".equals(operationName)) {
		suspend((String) args[0]);
	}
	else
	if ("suspendFor".equals(operationName)) {
		suspendFor((String) args[0], (String) args[1]);
	}
	else
	if ("suspendUntil".equals(operationName)) {
		suspendUntil((String) args[0], (Calendar) args[1]);
	}
	else
    {
		// Only the names tested above are dispatched. Other operations of this class, such as
		// call, sendMessage or callAsync, and unknown names reach this assertion, and retVal stays
		// null.
		Assert.assertion(false, "unknown operation: " + operationName);
	}
		
		return retVal;
	}

	/**
	 * This gets the BusinessProcessService (JI) implementation (the class that implements
	 * the non-SCA functions).
	 */
	protected BusinessProcessServiceImpl getBusinessProcessService() {
		// Every operation gets the engine service through this method, so the instance returned
		// here receives all engine calls and all context set by the hooks.
		return _processService;
	}
}
