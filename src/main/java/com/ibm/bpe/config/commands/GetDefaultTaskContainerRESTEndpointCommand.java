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
 * Get the REST API Endpoint for the BPC Task Container on the given scope.
 *
 */
public class GetDefaultTaskContainerRESTEndpointCommand extends AbstractScopedCommand
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2011.\n\n";

    /**
     * Constructor
     *
     * @param metadata
     */
    public GetDefaultTaskContainerRESTEndpointCommand(CommandMetadata metadata) {
        super(metadata);
    }

    /**
     * Constructor
     *
     * @param inCommandData
     * @throws CommandNotFoundException
     */
    public GetDefaultTaskContainerRESTEndpointCommand(CommandData inCommandData) throws CommandNotFoundException {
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
     * Determines the REST API endpoint of the task container installed on the current scope.
     *
     * @param helper
     *            The command helper
     * @param session
     *            The current session
     * @return the REST API endpoint URL, or null if no endpoint URL could be determined
     * @throws MultipleBPCApplicationsFoundException
     *             if more than one task container is installed on the scope
     */
    protected Object performCommandLogic(BPCConfigHelper helper, Session session) throws Exception {
        if (TraceLog.isTracing)
            TraceLog.entry(new Object[]{helper, session});

        AttributeList params = new AttributeList();
        // Passes ".*" as the operation mode so that containers in every mode are listed.
        ConfigServiceHelper.setAttributeValue(params, "operationMode", ".*");
        List<String> htmContainers = (List<String>) BPCCommandUtils.executeCommand(
            helper, session, "listInstalledTaskContainers", currentScope, params);

        // More than one container on the scope is an error rather than a choice; the message names
        // both the HumanTaskManager and the TaskContainer application patterns because either can
        // match.
        if (htmContainers.size() > 1)
            throw new MultipleBPCApplicationsFoundException(new Object[] {"HumanTaskManager.* or TaskContainer.*", currentScope, htmContainers});

        String htmVirtualHost = "default_host";
        String restAPIContexRoot = null;
        // With no container installed, the host is still resolved from "default_host" and the
        // default context root is used below, so a URL can be returned even when nothing is
        // deployed.
        if (htmContainers.size() == 0)
        { //no task containers found!
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Human Task Manager not configured on Deployment Target {0}",
                               new Object[] { currentScope });
        }
        else
        {
            // get the details of the task container in order to determine the Virtual Host and the Context Root fo the REST API
            AttributeList showHTMattrs = new AttributeList(1);
            // Exactly one container remains here, so index 0 is the only entry.
            ConfigServiceHelper.setAttributeValue(showHTMattrs, "appName", htmContainers.get(0));
            Map<String, String> htmContainerProperties = (Map<String, String>)BPCCommandUtils.executeCommand(helper, session, "showTaskContainer", null, showHTMattrs);
            // If the container shows no virtual host, null is passed on to the endpoint lookup
            // instead of falling back to "default_host".
            htmVirtualHost = htmContainerProperties.get("virtualHost");
            restAPIContexRoot = htmContainerProperties.get("htmRESTAPIContextRoot");
        }
        // Yields the protocol, host and port part of the URL for the virtual host and the node,
        // server or cluster of the current scope; a null return makes the command return null.
        String restAPIHost = BPCAppManagementUtils.getEndpointURL(helper, session, htmVirtualHost, nodeName, serverName, clusterName);
        String result = null;
        if ( restAPIHost !=null )
        {
            // by default the REST API shall be exposed at http://host:port/rest/bpm/htm
            if ( restAPIContexRoot == null )
                restAPIContexRoot = "/rest/bpm/htm";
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
