package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.exception.MultipleBPCApplicationsFoundException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.appmgmt.BPCAppManagementUtils;
import com.ibm.bpe.config.util.commands.BPCCommandUtils;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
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
 * Get the REST API Endpoint for the Business Flow Manager container on the given scope.
 *
 */
public class GetDefaultBFMContainerRESTEndpointCommand extends AbstractScopedCommand
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2011.\n\n";

    /**
     * Constructor
     *
     * @param metadata
     */
    public GetDefaultBFMContainerRESTEndpointCommand(CommandMetadata metadata) {
        super(metadata);
    }

    /**
     * Constructor
     *
     * @param inCommandData
     * @throws CommandNotFoundException
     */
    public GetDefaultBFMContainerRESTEndpointCommand(CommandData inCommandData) throws CommandNotFoundException {
        super(inCommandData);
    }

    /**
     * Initializing command parameters. This Command does not know any parameters, so this is a no-op.
     *
     * @param helper
     *            The command helper
     * @param session
     *            The current session
     * @throws InvalidParameterNameException
     * @throws InvalidParameterException
     */
    protected void initParameters(BPCConfigHelper helper, Session session) throws InvalidParameterNameException, InvalidParameterException {

    }

    /**
     * Determines the REST API endpoint of the Business Flow Manager container installed on the current scope.
     *
     * @param helper
     *            The command helper
     * @param session
     *            The current session
     * @return the REST API endpoint URL, or null if no endpoint URL could be determined
     * @throws MultipleBPCApplicationsFoundException
     *             if more than one Business Flow Manager container is installed on the scope
     */
    protected Object performCommandLogic(BPCConfigHelper helper, Session session) throws Exception {
        if (TraceLog.isTracing)
            TraceLog.entry(new Object[]{helper, session});

        AttributeList params = new AttributeList();
        // Passes ".*" as the operation mode so that containers in every mode are listed, not just
        // one.
        ConfigServiceHelper.setAttributeValue(params, "operationMode", ".*");
        List<String> bfmContainers = (List<String>) BPCCommandUtils.executeCommand(
            helper, session, "listInstalledBFMContainers", currentScope, params);

        // More than one container on the scope is an error rather than a choice, so callers never
        // get an endpoint for an arbitrary one of several installed containers.
        if (bfmContainers.size() > 1)
            throw new MultipleBPCApplicationsFoundException(new Object[] {"BPEContainer.*", currentScope, bfmContainers});

        String bfmVirtualHost = "default_host";
        String restAPIContexRoot = null;
        // With no container installed, the host is still resolved from "default_host" and the
        // default context root is used below, so the command can return a URL even when nothing is
        // deployed.
        if (bfmContainers.size() == 0)
        { //no bfm containers found!
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Business Flow Manager not configured on Deployment Target {0}",
                               new Object[] { currentScope });
        }
        else
        {
            // get the details of the BFM container in order to determine the Virtual Host and the Context Root fo the REST API
            AttributeList showBFMattrs = new AttributeList(1);
            // Exactly one container remains here, so index 0 is the only entry.
            ConfigServiceHelper.setAttributeValue(showBFMattrs, "appName", bfmContainers.get(0));
            Map<String, String> bfmContainerProperties = (Map<String, String>)BPCCommandUtils.executeCommand(helper, session, "showBFMContainer", null, showBFMattrs);
            // If the container shows no virtual host, null is passed on to the endpoint lookup
            // instead of falling back to "default_host".
            bfmVirtualHost = bfmContainerProperties.get("virtualHost");
            restAPIContexRoot = bfmContainerProperties.get("bfmRESTAPIContextRoot");
        }
        // Yields the protocol, host and port part of the URL for the given virtual host and the
        // node, server or cluster of the current scope; a null return makes the whole command
        // return null.
        String restAPIHost = BPCAppManagementUtils.getEndpointURL(helper, session, bfmVirtualHost, nodeName, serverName, clusterName);
        String result = null;
        if ( restAPIHost !=null )
        {
            // by default the REST API shall be exposed at http://host:port/rest/bpm/bfm
            if ( restAPIContexRoot == null )
                restAPIContexRoot = "/rest/bpm/bfm";
            result = restAPIHost + restAPIContexRoot;
        }
        if (TraceLog.isTracing)
            TraceLog.exit(result);

        return result;
    }

    /**
     * Validates the parameters Error handling is done by the command methods addToError.... This is a no op. in this
     * command.
     *
     * @param helper
     *            The command helper
     * @param session
     *            The current session
     * @throws CommandValidationException
     * @throws BPCConfigException
     */
    protected void validateParameters(BPCConfigHelper helper, Session session) throws CommandValidationException, BPCConfigException {
    }
}
