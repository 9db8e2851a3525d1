package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.topology.BPCTopologyUtils;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * This is the implementation for a command, which enables the server services
 * needed by Business Process Choreographer on a server or on all members and
 * the member template of a cluster.
 */
public class EnableServicesForBPCCommand extends AbstractScopedCommand
{

    public final static String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2007, 2012.\n\n";

    /**
     * This is the wsadmin entry point.
     * 
     * @param inCommandData
     */
    public EnableServicesForBPCCommand(CommandData inCommandData) throws CommandNotFoundException
    {
        super(inCommandData);
    }

    /**
     * This is the JMX entry point.
     * 
     * @param metadata
     */
    public EnableServicesForBPCCommand(CommandMetadata metadata)
    {
        super(metadata);
    }

    /**
     * No parameters need to be validated for this command.
     * 
     * @param configHelper
     * @param session
     * @throws CommandValidationException
     * @throws BPCConfigException
     */
    @Override
    protected void validateParameters(BPCConfigHelper configHelper, Session session)
                    throws CommandValidationException, BPCConfigException
    {
    }

    /**
     * This command has no parameters to extract.
     * 
     */
    @Override
    protected void initParameters(BPCConfigHelper configHelper, Session session)
                    throws InvalidParameterNameException, InvalidParameterException
    {
    }

    /**
     * Responsible to do what the command is expected to perform.
     * 
     * @return null
     */
    @Override
    protected Object performCommandLogic(BPCConfigHelper configHelper, Session session)
                    throws Exception
    {

        // For a cluster, every member and the member template are updated, so members added later
        // from the template get the same services.
        if (BPCTopologyUtils.isCluster(configHelper, session, currentScope)) {
            ObjectName[] clusterMembers = BPCTopologyUtils.getClusterMembers(configHelper, session,
                                                                             currentScope, true);
            for (int i = 0; i < clusterMembers.length; i++) {
                enableServicesForServer(configHelper, session, clusterMembers[i]);
            }
            // The template is updated after the existing members.
            ObjectName template = BPCTopologyUtils.getServerTemplateForClusterMember(configHelper, session,
                                                                                     currentScope);
            enableServicesForServer(configHelper, session, template);
        }
        else {
            enableServicesForServer(configHelper, session, currentScope);
        }

        return null;
    }
    
    /**
     * Enables the server services this component needs on one server or template.
     * CompensationService is also given a recovery log directory and a file size of 5.
     */
    private void enableServicesForServer(BPCConfigHelper configHelper, Session session, ObjectName scope) throws BPCConfigException {
    	
    	// enable StartupBeansService
        enableService(configHelper, session, scope, "StartupBeansService", null);
        
        // enable ObjectPoolService
        enableService(configHelper, session, scope, "ObjectPoolService", null);
        
        // enable WorkAreaService
        enableService(configHelper, session, scope, "WorkAreaService", null);
        
        // enable StartupBeansService again
        enableService(configHelper, session, scope, "StartupBeansService", null);
        
        // enable and configure CompensationService
        AttributeList attributes = new AttributeList(3);
        ConfigServiceHelper.setAttributeValue(attributes, "recoveryLogDirectory", "${USER_INSTALL_ROOT}/recoveryLog");
        ConfigServiceHelper.setAttributeValue(attributes, "recoveryLogFileSize", 5);
        enableService(configHelper, session, scope, "CompensationService", attributes);
    }

    /**
     * Enables the first object of the given service type found under the scope, adding enable=true
     * to any supplied attributes. The call fails if no such object exists, because element 0 of an
     * empty array is read.
     */
    private void enableService(BPCConfigHelper configHelper,
    		Session session, ObjectName scope, String serviceName, AttributeList attributes)
    		throws BPCConfigException {
        ObjectName startupBeansService = BPCConfigServiceUtils.getObjects(
        		configHelper, session, serviceName, scope, true)[0];
        // A supplied attribute list gets the enable flag added, so the caller's list is changed.
        AttributeList attrs = (attributes == null) ? new AttributeList(1) : attributes;
        ConfigServiceHelper.setAttributeValue(attrs, "enable", Boolean.TRUE);
        BPCConfigServiceUtils.setAttributes(configHelper, session, startupBeansService, attrs);
    }
}
