/*
 * Registers the task REST API of the single human task container installed at the command's server
 * or cluster scope, as a REST service provider and as a REST service. initParameters stores the
 * operation mode and the optional REST API URL string; validateParameters parses that string into
 * _restAPIURL; performCommandLogic reads both. performCommandLogic chains admin commands:
 * listInstalledTaskContainers finds the container application, showTaskContainer supplies its REST
 * context root, then addRESTServiceProvider and addRESTService record the endpoint. It returns
 * null on every path and registers nothing when the WBIRestConfiguration type is unsupported.
 */
package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.BPCNotConfiguredException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.exception.MultipleBPCApplicationsFoundException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.commands.BPCCommandUtils;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.VersionInfo;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.management.AttributeList;

/**
 * This WCCM command does the following tasks for BPC:
 * <p>
 * <ol>
 * <li>Obtain the context root of the taskrestapi.war from the properties of
 * the installed task container</li>
 * <li>Create a REST service provider by passing the context root of HTM
 * taskrestapi.war</li>
 * <li>Register the HTM REST service</li>
 * </ol>
 */
public class CreateHTMRESTEndpointConfigurationCommand extends
		AbstractScopedCommand {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008, 2012.\n\n";
	
	/**
	 * Passed as webModuleName to both the provider registration and the service registration.
	 */
	private static final String TASKRESTAPI_WAR = "taskrestapi.war";
	
	/**
	 * initParameters fills _operationMode and _restAPIHost. Only validateParameters sets
	 * _restAPIURL, which stays null when no URL was given.
	 */
	private String _operationMode;
    private String _restAPIHost;
    private URL _restAPIURL;

	/**
	 * Constructor for JMX Entry Point
	 * 
	 * @param metadata
	 */
	public CreateHTMRESTEndpointConfigurationCommand(
			CommandMetadata metadata) {
		super(metadata);
	}

	/**
	 * Constructor for wsadmin Entry Point
	 * 
	 * @param inCommandData
	 */
	public CreateHTMRESTEndpointConfigurationCommand(
			CommandData inCommandData) throws CommandNotFoundException {
		super(inCommandData);

	}

	@Override
	@SuppressWarnings("deprecation")
	protected void initParameters(BPCConfigHelper configHelper,
			Session session) throws InvalidParameterNameException,
			InvalidParameterException {

		Collection<?> setParams = listSetParams();
		
        // Without an operationMode parameter, the mode is the string form of the RUNTIME constant,
        // and that value is handed to listInstalledTaskContainers.
        if (setParams.contains("operationMode")) {
			_operationMode = (String) getParameter("operationMode");
		} else {
			// default is runtime
			_operationMode = Environment.OperationMode.RUNTIME.toString();
		}

		if (setParams.contains("htmRESTAPIURL")) {
			_restAPIHost = (String) getParameter("htmRESTAPIURL");
		}
	}

	@Override
	protected Object performCommandLogic(BPCConfigHelper configHelper,
			Session session) throws Exception {

		// Returns null without registering anything when the config service does not recognise the
		// WBIRestConfiguration object type.
		if (!BPCConfigServiceUtils.isConfigObjectTypeSupported(configHelper, session,
			"WBIRestConfiguration")) {
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST,
				"REST WCCM extension is not registered");
			if (TraceLog.isTracing) TraceLog.exit();
			return null;
		}

		/*
		 * create AttributeList for listInstalledTaskContainers Command
		 */
		AttributeList listHTMAttrs = new AttributeList(1);
		ConfigServiceHelper.setAttributeValue(listHTMAttrs,
			"operationMode",
			_operationMode);

		/*
		 * invoke listInstalledTaskContainers Command
		 */
		List<?> htmContainers = (List<?>) BPCCommandUtils
            .executeCommand(configHelper, session,
                "listInstalledTaskContainers", currentScope,
                listHTMAttrs);

		// Exactly one container is required. None raises BPCNotConfiguredException with the scope;
		// more than one raises MultipleBPCApplicationsFoundException listing them all. So get(0)
		// below reads the only entry.
		if (htmContainers.size() == 0) {
			throw new BPCNotConfiguredException(
				new Object[] { this.currentScope });
		}

		if (htmContainers.size() > 1) {
			throw new MultipleBPCApplicationsFoundException(new Object[] {
				"HumanTaskManager.* or TaskContainer.*",
				this.currentScope, htmContainers });
		}

		Object htmAppName = htmContainers.get(0);

		/*
		 * create AttributeList for showTaskContainer Command
		 */
		AttributeList showHTMattrs = new AttributeList(1);
		ConfigServiceHelper.setAttributeValue(showHTMattrs,
			"appName", htmAppName);
		
		Map<?, ?> htmContainerProperties = (Map<?, ?>) BPCCommandUtils.executeCommand(
				configHelper, session, "showTaskContainer", null,
				showHTMattrs);

		// The context root is taken from the container properties without a check; a missing key
		// yields null, which is passed on as is.
		String restAPIContexRoot = (String) htmContainerProperties
				.get("htmRESTAPIContextRoot");

		VersionInfo endpointVersion = new VersionInfo("8.0.0.0");
		
		AttributeList providerParams = new AttributeList();
			
            // Scope is given either by the cluster name alone or by the node and server names,
            // never both.
            if (clusterName != null) {
				ConfigServiceHelper.setAttributeValue(providerParams,
					"clusterName", clusterName);
            } else {
				ConfigServiceHelper.setAttributeValue(providerParams,
					"nodeName", nodeName);
				ConfigServiceHelper.setAttributeValue(providerParams,
					"serverName", serverName);
            }
			ConfigServiceHelper.setAttributeValue(providerParams,
				"appName", htmAppName);
			ConfigServiceHelper.setAttributeValue(providerParams,
				"webModuleName",
				TASKRESTAPI_WAR);
			ConfigServiceHelper.setAttributeValue(providerParams,
				"contextRoot", restAPIContexRoot);	

			if (_restAPIURL != null) {
				ConfigServiceHelper.setAttributeValue(providerParams,
					"hostName", _restAPIURL
						.getHost());
				ConfigServiceHelper.setAttributeValue(providerParams,
	                "port", String
	                    .valueOf(_restAPIURL.getPort()));
				ConfigServiceHelper.setAttributeValue(providerParams,
					"transportType",
					_restAPIURL.getProtocol() + "://");
			}

			// The provider is added before the service; both use the same appName and
			// webModuleName. The results of neither command are checked.
			BPCCommandUtils.executeCommand(configHelper, session,
				"addRESTServiceProvider", null, providerParams);

			String location = null;

			AttributeList restServiceParams = new AttributeList();

			// location only feeds the human-readable description text of the service.
			if (clusterName != null) {
				ConfigServiceHelper.setAttributeValue(restServiceParams,
					"clusterName", clusterName);
				location =  "Custer: " + clusterName;
			} else {
				ConfigServiceHelper.setAttributeValue(restServiceParams,
					"nodeName", nodeName);
				ConfigServiceHelper.setAttributeValue(restServiceParams,
					"serverName", serverName);
				location = "Node: " + nodeName + " Server: " + serverName;
			}
			ConfigServiceHelper.setAttributeValue(restServiceParams,
				"appName", htmAppName);
			ConfigServiceHelper.setAttributeValue(restServiceParams,
				"webModuleName", TASKRESTAPI_WAR);
			ConfigServiceHelper.setAttributeValue(restServiceParams,
				"type", "{com.ibm.bpm}HTM");
			ConfigServiceHelper.setAttributeValue(restServiceParams,
				"version",
                    endpointVersion == null ? "" : endpointVersion.toString());
			ConfigServiceHelper.setAttributeValue(restServiceParams,
				"typeDisplayName", "Task services");
			ConfigServiceHelper.setAttributeValue(restServiceParams,
				"name",
				"Business Process Choreographer REST services");
			ConfigServiceHelper.setAttributeValue(restServiceParams,
				"description", "Business Process Choreographer REST services for Tasks - " + location);
			ConfigServiceHelper.setAttributeValue(restServiceParams,
				"relativeURL",
                    "");

			BPCCommandUtils.executeCommand(configHelper, session,
				"addRESTService", null, restServiceParams);

		
		return null;
	}

	/**
	 * Validates the command parameters and combinations of them.
	 * 
	 * @param configHelper
	 * @param session
	 * @throws CommandValidationException
	 * @throws BPCConfigException
	 */
	@Override
	protected void validateParameters(BPCConfigHelper configHelper,
			Session session) throws CommandValidationException,
			BPCConfigException {

		// Only a non-empty URL string is parsed. A malformed one is traced, reported to FFDC and
		// rethrown as InvalidParameterException naming htmRESTAPIURL.
		if (_restAPIHost != null && _restAPIHost.length() > 0) {
            try {
                _restAPIURL = new URL(_restAPIHost);
            } catch (MalformedURLException e) {
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINE, "Invalid URL");
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                FFDCFilter.processException(e, "CreateHTMRESTEndpointConfigurationCommand.validateParameters", "225", this, new Object[]{_restAPIHost});
                throw new InvalidParameterException(new Object[]{"htmRESTAPIURL"}, e);
            }
        }
    }
}
