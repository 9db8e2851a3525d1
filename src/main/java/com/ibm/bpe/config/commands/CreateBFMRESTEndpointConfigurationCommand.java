package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.BPCNotConfiguredException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.exception.MultipleBPCApplicationsFoundException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.appmgmt.BPCAppManagementUtils;
import com.ibm.bpe.config.util.commands.BPCCommandUtils;
import com.ibm.bpe.config.util.topology.BPCTopologyUtils;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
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

import java.util.List;
import java.util.Map;

import javax.management.AttributeList;

/**
 * Command to create the configuration for the BFM REST endpoint.
 * This includes the creation of the REST service provider and the
 * REST service for the scope, and the registration of the endpoint
 * in case of a standalone cell.
 */
public class CreateBFMRESTEndpointConfigurationCommand extends
		AbstractScopedCommand {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Ltd. 2008, 2010.\n\n";

  /*
   * BFM webapp war file name
   */
  private static final String BFMRESTAPI_WAR = "bfmrestapi.war";


	/* 
	 * Standard framework constructor 
	 */
	public CreateBFMRESTEndpointConfigurationCommand(CommandMetadata metadata) {
		super(metadata);
	}

	/**
	 * Constructor taking the command's data object.
	 * 
	 * @param data The command's data object.
	 * @throws CommandNotFoundException
	 */
	public CreateBFMRESTEndpointConfigurationCommand(CommandData data) throws CommandNotFoundException {
		super(data);
	}

	/**
	 * The command has no parameters.
	 */
	@Override
	protected void initParameters(BPCConfigHelper configHelper, Session session) throws InvalidParameterNameException, InvalidParameterException {
		// no parameters
	}

	/**
	 * Execute the command logic.
	 * 
	 * the logic is:
	 * 
	 *  - if the REST configuration type is not supported, get out
	 *  - find the single BFM container application of the scope
	 *  - add the REST service provider for the scope
	 *  - add the REST service for the scope
	 *  - if the cell is standalone, register the REST service endpoint
	 */
	@Override 
	protected Object performCommandLogic(BPCConfigHelper configHelper, Session session) throws Exception {
		// if the REST Container is not supported, we do not configure it.
      if(BPCConfigServiceUtils.isConfigObjectTypeSupported(configHelper, session, "WBIRestConfiguration")) {

      // A scope must hold exactly one BFM container. Zero or several of them abort the command
      // before any configuration is written.
      List appList = (List) BPCCommandUtils.executeCommand(configHelper, session, "listInstalledBFMContainers", currentScope, null);

      // find the BPC instance, if any
      if (appList.size() == 0)
        throw new BPCNotConfiguredException(new Object[] {currentScope});
      if (appList.size() > 1)
        throw new MultipleBPCApplicationsFoundException(new Object[] {"BPEContainer.*", currentScope, appList});

      String appName = (String) appList.get(0);

      AttributeList bfmAttrs = new AttributeList(1);
      ConfigServiceHelper.setAttributeValue(bfmAttrs, "appName", appName);

      Map bpcConfig = (Map) BPCCommandUtils.executeCommand(configHelper, session, "showBFMContainer", null, bfmAttrs);

      String bfmAppVirtualHost = (String) bpcConfig.get("virtualHost");
      String bfmRestApiContextRoot = (String) bpcConfig.get("bfmRESTAPIContextRoot");
        
      // Get optional RESTAPIRedirectHost
      String host = BPCAppManagementUtils.getRESTAPIHost(configHelper, session, bfmAppVirtualHost, nodeName, serverName, clusterName);
      if (host == null || host.length() == 0)
      {
        host = "http://localhost:9080";
      }
      String[] redirectHostName = host.split("://|:");

      VersionInfo bfmVersion = BPCTopologyUtils.getRESTEndpointVersion(configHelper, session, currentScope, false);
      
      //
      // Create the BFM REST service provider for this scope.
      //
      AttributeList rspAttrs = new AttributeList();
	    // A cluster scope takes precedence; node and server are only set when no cluster is given.
	    if (clusterName != null)
	    	ConfigServiceHelper.setAttributeValue(rspAttrs, "clusterName", clusterName);
	    else {
		    ConfigServiceHelper.setAttributeValue(rspAttrs, "nodeName", nodeName);
		    ConfigServiceHelper.setAttributeValue(rspAttrs, "serverName", serverName);
	    }
      ConfigServiceHelper.setAttributeValue(rspAttrs, "appName", appName);
      ConfigServiceHelper.setAttributeValue(rspAttrs, "webModuleName", BFMRESTAPI_WAR);
      ConfigServiceHelper.setAttributeValue(rspAttrs, "contextRoot", bfmRestApiContextRoot);
      // The service provider must exist before addRESTService references the same application and
      // web module.
      BPCCommandUtils.executeCommand(configHelper, session, "addRESTServiceProvider", null, rspAttrs);
      
      //
      // Add the REST Service Entry for this scope
      //
      AttributeList addRestAttrs = new AttributeList();
      String scope = null;
      if (clusterName != null) {
        ConfigServiceHelper.setAttributeValue(addRestAttrs, "clusterName", clusterName);
        // This text ends up in typeDisplayName, for example "BFM services - Node: n1 Server: s1".
        scope = "Custer: " + clusterName;
      } else {
        ConfigServiceHelper.setAttributeValue(addRestAttrs, "nodeName", nodeName);
        ConfigServiceHelper.setAttributeValue(addRestAttrs, "serverName", serverName);
        scope = "Node: " + nodeName + " Server: " + serverName;
      }
      ConfigServiceHelper.setAttributeValue(addRestAttrs, "appName", appName);
      ConfigServiceHelper.setAttributeValue(addRestAttrs, "webModuleName", BFMRESTAPI_WAR);
      ConfigServiceHelper.setAttributeValue(addRestAttrs, "type", "{com.ibm.bpm}BFM");
      // A missing endpoint version is passed as an empty string, never as null.
      ConfigServiceHelper.setAttributeValue(addRestAttrs, "version", bfmVersion == null ? "" : bfmVersion.toString());
      ConfigServiceHelper.setAttributeValue(addRestAttrs, "typeDisplayName", "BFM services - " + scope);
      ConfigServiceHelper.setAttributeValue(addRestAttrs, "description",
          "Location of REST services of the Business Flow Manager component of WebSphere Process Server");
      ConfigServiceHelper.setAttributeValue(addRestAttrs, "relativeURL", "");
      BPCCommandUtils.executeCommand(configHelper, session, "addRESTService", null, addRestAttrs);

      //
      // If the cell is standalone
      //
      if (BPCTopologyUtils.isStandalone(configHelper, session, cellScope)) {
        //
        // We register the endpoint defined above
        //
        AttributeList regEtpAttrs = new AttributeList();
        ConfigServiceHelper.setAttributeValue(regEtpAttrs, "nodeName", nodeName);
        ConfigServiceHelper.setAttributeValue(regEtpAttrs, "serverName", serverName);
        ConfigServiceHelper.setAttributeValue(regEtpAttrs, "appName", appName);
        ConfigServiceHelper.setAttributeValue(regEtpAttrs, "webModuleName", BFMRESTAPI_WAR);
        ConfigServiceHelper.setAttributeValue(regEtpAttrs, "type", "{com.ibm.bpm}BFM");
        ConfigServiceHelper.setAttributeValue(regEtpAttrs, "version", bfmVersion == null ? "" : bfmVersion.toString());

        ConfigServiceHelper.setAttributeValue(regEtpAttrs, "businessSpaceNodeName", nodeName);
        ConfigServiceHelper.setAttributeValue(regEtpAttrs, "businessSpaceServerName", serverName);
        BPCCommandUtils.executeCommand(configHelper, session, "registerRESTServiceEndpoint", null, regEtpAttrs);
      }
      return null;
		} else {
  			// When the REST configuration type is unsupported, the command does nothing and
  			// returns null.
  			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST, "REST WCCM extension is not registered");
  			if (TraceLog.isTracing) TraceLog.exit();
  			return(null);
		}
	}

	/**
	 * Validate is a no-op.
	 */
	@Override
	protected void validateParameters(BPCConfigHelper configHelper, Session session) throws CommandValidationException, BPCConfigException {
				// do nothing
	}
}
