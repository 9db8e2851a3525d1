/*
 * Declares a REST-facing contract in which every operation takes an EngineContext as its last
 * argument and declares throws Exception, so callers must handle any checked failure. Results come
 * back either as a String or as void. Message, output and variable payloads are passed in as raw
 * byte arrays. Two query operations also receive the servlet response directly, and several
 * operations are overloaded to accept an extra identifier or filter.
 */
package com.ibm.bpe.api.rest;

import com.ibm.bpe.api.AuthorizationOptions;
import com.ibm.bpe.api.FilterOptions;
import com.ibm.bpe.api.MetaDataOptions;
import com.ibm.bpe.engine.EngineContext;

import java.util.Locale;

import javax.servlet.http.HttpServletResponse;

/**
 * This interface describes the REST API for the <b>Business Flow Manager (BFM)</b> component.
 */
public interface BFMRest {

	/**
	 * As an interface field this is implicitly public, static and final, so every implementing
	 * class inherits it as a compile-time constant; the leading and trailing line breaks are part
	 * of the string.
	 */
	final static String COPYRIGHT = 
		"\n\n(C) Copyright Sample Vendor 2008, 2009.\n\n";

	/*
	 * Process model and template methods.
	 */

	String getProcessModel(String processModelName, EngineContext ctx) throws Exception;
	
	/**
	 * @return Bpes compatible status xml
	 * @throws Exception
	 */
	public String getProcessStatus(String instanceId, EngineContext ctx) throws Exception;
	
	public String getProcessTemplate(String processTemplateAddr, EngineContext ctx) throws Exception;
	
	public String getStartActivities(String processModelName, EngineContext ctx) throws Exception;
	
	/**
	 * The limit is a boxed Integer, so callers may pass null, and unboxing it without a check
	 * would throw NullPointerException.
	 */
	String queryProcessTemplates(String filter, String orderBy, Integer maxi, Locale locale, EngineContext ctx) throws Exception;
	
	/*
	 * Entity queries.
	 */

	/**
	 * @return Bpes compatible Process Instance xml
	 * @throws Exception
	 */
	
	String queryProcessInstances(String filter, String orderBy, Integer start, Integer maxi, Locale locale, EngineContext ctx) throws Exception;
	
	/**
	 * Like the instance query above, this takes a boxed start offset as well as a limit, and
	 * either may be null.
	 */
	String queryActivityInstances(String filter, String orderBy, Integer start, Integer maxi, Locale locale, EngineContext ctx) throws Exception;
	
	/*
	 * Messaging methods.
	 */
	
	String sendMessage(String callback, String portType, String operationName, byte[] content, EngineContext ctx) throws Exception;

	String call(String processModelName, String operationName, String caller, byte[] content, EngineContext ctx) throws Exception;
	
	String getQueryProperties(String xpath, EngineContext ctx) throws Exception;

	/**
	 * The servlet response is passed in alongside the options objects, so an implementation can
	 * act on it directly as well as returning a String.
	 */
	String queryEntity(String query, String columns, HttpServletResponse resp, FilterOptions opt, AuthorizationOptions aOpt, EngineContext ctx) throws Exception;
	
	/**
	 * Takes exactly the same parameters as queryEntity, so one set of arguments can serve both
	 * calls.
	 */
	String queryEntityCount(String query, String columns, HttpServletResponse resp, FilterOptions opt, AuthorizationOptions aOpt, EngineContext ctx) throws Exception;

	String findQueryTableMetaData(MetaDataOptions opt, String search, String queryTable, EngineContext ctx) throws Exception;
	
	String getQueryTableMetaData(String expr, Locale locale, String order, HttpServletResponse resp, EngineContext ctx) throws Exception;

	/*
	 * Process instance methods.
	 */

	String getProcessInstance(String id, EngineContext ctx) throws Exception;

	String getWaitingActivities(String id, EngineContext ctx) throws Exception;
	
	void delete(String id, EngineContext ctx) throws Exception;

	/*
	 * Activity instance methods.
	 */

	String getActivityInstance(String id, EngineContext ctx) throws Exception;
	
	String getInputMessage(String id, EngineContext ctx) throws Exception;
	
	String createInputMessage(String id, EngineContext ctx) throws Exception;

	String getOutputMessage(String id, EngineContext ctx) throws Exception;

	/**
	 * Returns void, so a failed write can surface only as a thrown exception.
	 */
	void setOutputMessage(String id, byte[] msg, EngineContext ctx) throws Exception;

	String createOutputMessage(String id, EngineContext ctx) throws Exception;
	
	String getFaultMessage(String id, EngineContext ctx) throws Exception;
	
	String createFaultMessage(String id, String faultName, EngineContext ctx) throws Exception;
	
	void setFaultMessage(String id, String faultName, byte[] msg, EngineContext ctx) throws Exception;
	
	void forceRetry(String id, byte[] input, boolean overwrite, EngineContext ctx) throws Exception;

	void forceComplete(String id, byte[] output, String faultName, boolean terminate, EngineContext ctx) throws Exception;

	/**
	 * This overload and the next differ only by the extra failedActivityId string, and cancelSkip
	 * repeats the same pairing.
	 */
	void skip(String id, EngineContext ctx) throws Exception;
	
	void skip(String id, String failedActivityId, EngineContext ctx) throws Exception;

	void cancelSkip(String id, EngineContext ctx) throws Exception;
	
	void cancelSkip(String id, String failedActivityId, EngineContext ctx) throws Exception;
	
	void skipAndJump(String id, String jumpActivityId, EngineContext ctx) throws Exception;

	void completeAndJump(String id, byte[] output, String jumpActivityId, EngineContext ctx) throws Exception;
	
	String completeAndClaimSuccessor(String id, byte[] output, EngineContext ctx) throws Exception;

	/*
	 * Variable methods.
	 */

	void setVariable(String id, String varName, byte[] data, EngineContext ctx) throws Exception;

	String getVariableNames(String id, String scope, EngineContext ctx) throws Exception;

	/**
	 * Same as the previous overload plus a filter string, so callers without a filter can use the
	 * shorter form.
	 */
	String getVariableNames(String id, String scope, String filter, EngineContext ctx) throws Exception;

	String getVariable(String id, String varName, EngineContext ctx) throws Exception;

	/*
	 * Common methods.
	 */

	void forceTerminate(String id, int hresult, EngineContext ctx) throws Exception;

	/**
	 * Style and followOnConn are plain strings, so the type system does not restrict which values
	 * callers may pass.
	 */
	void suspend(String id, String style, String followOnConn, EngineContext ctx) throws Exception;

	void resume(String id, EngineContext ctx) throws Exception;

	/**
	 * Like resume, this returns void, so success is signalled only by returning without an
	 * exception.
	 */
	void restart(String id, EngineContext ctx) throws Exception;
	
}
