/*
 * Checks whether a node's BPC configuration is compatible with the deployment manager reached
 * through the given admin client. checkCompatibility first opens a local config service and a
 * proxy to the deployment manager's config service. Then, only if BPC applications are installed
 * locally, it runs four checks in turn: matching BPC product versions, a remotable BPEDB,
 * messaging engines on the BPC bus, and no BPC bus already in the deployment manager's cell. A
 * failed check throws, and the sessions are discarded whether the checks pass or fail.
 */
package com.ibm.bpe.config.checker;

import com.ibm.bpe.config.exception.BPCAlreadyConfiguredException;
import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.BPCNotInstalledException;
import com.ibm.bpe.config.exception.IncompatibleVersionException;
import com.ibm.bpe.config.exception.MultipleBPCBusesFoundException;
import com.ibm.bpe.config.exception.NoBPCBusFoundException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.appmgmt.BPCAppManagementUtils;
import com.ibm.bpe.config.util.commands.BPCCommandUtils;
import com.ibm.bpe.config.util.jms.BPCJMSConfigUtils;
import com.ibm.bpe.config.util.topology.BPCTopologyUtils;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.VersionInfo;
import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandException;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceProxy;
import com.ibm.websphere.management.exception.ConnectorException;
import com.ibm.wsspi.management.tools.NodeSideExtensionChecker;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.ObjectName;
import javax.management.ReflectionException;

/**
 * BPE extension checker - verifies if the BPC component
 * can be added to a WAS Base installation.
 */
public class BPCNodeSideExtensionChecker implements NodeSideExtensionChecker {

	public static final String COPYRIGHT = 
		"\n\n(C) Copyright IBM Corporation 2008, 2010.\n\n";

	/** local configuration service for base managed node */
	private ConfigService localConfigService = null;
	/** remote configuration service for server side */
	private ConfigService remoteConfigService = null;
	/** local session */
	private Session localSession = null;
	/** remote session */
	private Session remoteSession = null;

	/**
	 * The first failing check ends the method. The trace exit is written only when no exception is
	 * thrown.
	 */
	public void checkCompatibility(Properties localNodeMetadataProp,
			Properties dmgrMetadataProp,
			AdminClient acToDmgr) throws Exception {
		

		if( TraceLog.isTracing ) {
			TraceLog.entry(new Object[] {localNodeMetadataProp, dmgrMetadataProp, acToDmgr});
		}

		try
		{
			initialize(acToDmgr);
			if(checkIfBPCislocallyConfigured()) {
				checkVersion(localNodeMetadataProp, dmgrMetadataProp);
				checkForRemotableDB(acToDmgr, localSession, remoteSession );
				checkMEDataStore();
				checkIfBPCisRemotelyConfigured(acToDmgr);
			} else {
				if( TraceLog.isTracing ) {
					TraceLog.trace(TraceLogger.LEVEL_FINEST, "BPC is not installed on server, skipping BPC Extension Checker");
				}
			}
			
			
		} finally {
			// discard the session if it has been created. Otherwise - nothing to be discarded
			if (localSession != null)
			{
				// A session is created only after both services are set in initialize, so a
				// non-null session means its service is there to discard it.
				localConfigService.discard(localSession);
			}
			if (remoteSession != null)
			{
				remoteConfigService.discard(remoteSession);
			}
		}

		if( TraceLog.isTracing ) {
			TraceLog.exit();
		}			
		
	}// end of method

	/**
	 * Must run before any check, because the checks read the sessions and services set here. The
	 * in-process config service is used when one is returned; otherwise a local one is created
	 * with location=local.
	 */
	public void initialize(AdminClient adminClient) throws Exception {
		if( TraceLog.isTracing ) {
			TraceLog.entry(new Object[] {adminClient});
		}		
		// try getting the local config service instance first
		localConfigService = ConfigServiceFactory.getConfigService();
		if(localConfigService == null) { // if could not get a config service instance
			Properties prop = new Properties();
			prop.setProperty("location","local");
			localConfigService = ConfigServiceFactory.createConfigService(true,prop);
		}
		// Now get a config service to the remote machine
		remoteConfigService = new ConfigServiceProxy(adminClient);

		// now create a local and remote session - we will need these sessions to be able to interact
		// will config service
		localSession = new Session();
		remoteSession = new Session();

		
		if( TraceLog.isTracing ) {
			TraceLog.exit();
		}		

	}// end of method

		

	/**
	 * Looks only at the local cell through the local session. When no BPC applications are
	 * installed, checkCompatibility skips all other checks.
	 */
	private boolean checkIfBPCislocallyConfigured() throws BPCConfigException
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry(new Object[] {});
		}
		boolean bpcinstalled = false;
		
		BPCConfigHelper localhelper = BPCConfigHelper.getInstance();
		// check if BPC is installed - if not installed, nothing more to validate
		bpcinstalled = BPCAppManagementUtils.checkIfBPCApplicationsInstalledInCell(localhelper, localSession);

		if (TraceLog.isTracing)
		{
			TraceLog.exit(new Boolean(bpcinstalled));
		}
		
		return bpcinstalled;
	}

	
	/**
	 * Both versions come from the com.ibm.websphere.bpcProductVersion metadata property. A
	 * deployment manager without this property counts as not having BPC installed.
	 */
	private void checkVersion(Properties localNodeMetadataProp,
		Properties dmgrMetadataProp) throws Exception  {

		if (TraceLog.isTracing)
		{
			TraceLog.entry(new Object[] {localNodeMetadataProp, dmgrMetadataProp});
		}

		//	 Collect Properties of the ourselves from the local runtime.
		String  localVersion = localNodeMetadataProp.getProperty("com.ibm.websphere.bpcProductVersion");
		String remoteVersion = dmgrMetadataProp.getProperty("com.ibm.websphere.bpcProductVersion");

		if(remoteVersion == null) {
			throw new BPCNotInstalledException(new Object[]{});
		}
		if (!this.isCompatibleVersion(remoteVersion, localVersion)) {
			throw new IncompatibleVersionException(new Object[]{remoteVersion, localVersion});
		}
	
		if (TraceLog.isTracing)
			TraceLog.exit();
			
	}
	
	/**
	 * Makes two comparisons. Parsed with false as the second VersionInfo argument, the two
	 * versions must be equal. Parsed with true, the deployment manager version must be equal to or
	 * greater than the standalone one; otherwise the result is false.
	 */
	public boolean isCompatibleVersion(String dmgrVersion, String standAloneVersion) {
		if (TraceLog.isTracing)
		{
			TraceLog.entry(new Object[] {dmgrVersion, standAloneVersion });
		}

		boolean result = false;
		VersionInfo dmgr = new VersionInfo(dmgrVersion, false);		
		VersionInfo standalone = new VersionInfo(standAloneVersion, false);
		int compareResult = dmgr.compareTo(standalone);		
		if(compareResult != 0)
			result = false;
		else {
			dmgr = new VersionInfo(dmgrVersion, true);		
			standalone = new VersionInfo(standAloneVersion, true);
			compareResult = dmgr.compareTo(standalone);
			if(compareResult >= 0)
				result = true;
			else
				result = false;
		}				
		
		if (TraceLog.isTracing)
		{
			TraceLog.exit(Boolean.valueOf(result));
		}
		return result;
	}
	
	
	private void checkForRemotableDB(AdminClient adminclient, Session localSession,
			Session remoteSession ) 
			throws BPCConfigException, CommandException {

		if (TraceLog.isTracing)
		{
			TraceLog.entry(new Object[] {adminclient});
		}		
		
		// Delegates to BPCDBChecker, which reads only the local session.
		BPCDBChecker checker = new BPCDBChecker(localSession, remoteSession, adminclient);
		checker.check();
		
		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}
			
	}


	/**
	 * Finds the single BPC bus first. Then, for every application server on every node that is a
	 * member of that bus, it passes each messaging engine belonging to the bus to
	 * validateSIBEngineForND.
	 */
	private void checkMEDataStore() throws BPCConfigException
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry(new Object[]{});
		}
			
		BPCConfigHelper localHelper = BPCConfigHelper.getInstance();
		String busname = getBPCBusName(localHelper, localSession);

		ObjectName[] nodes =
			BPCConfigServiceUtils.getObjects(localHelper, localSession, "Node", null, false);
		for (int i = 0; i < nodes.length; i++)
		{
			String nodeName = BPCTopologyUtils.getNodeName(localHelper, localSession, nodes[i]);
			ObjectName[] servers =
				BPCConfigServiceUtils.getObjects(localHelper, localSession, "Server", nodes[i], false);
			for (int j = 0; j < servers.length; j++)
			{
				ObjectName server = servers[j];
				String serverName = BPCTopologyUtils.getServerName(localHelper, localSession, server);
				// Servers of any other serverType are skipped before the bus membership check.
				if (BPCConfigServiceUtils.getAttribute(localHelper, localSession, server, "serverType").equals("APPLICATION_SERVER")
						&& BPCJMSConfigUtils.checkServerIsMemberOfBus(localHelper, localSession, busname, nodeName, serverName))
				{
					ObjectName[] messagingEngines =
						BPCConfigServiceUtils.getObjects(localHelper, localSession, "SIBMessagingEngine", server, true);
					for (int k = 0; k < messagingEngines.length; k++)
					{
						String meBusName =
							(String) BPCConfigServiceUtils.getAttribute(localHelper, localSession, messagingEngines[k], "busName");
						if (meBusName.equals(busname))
						{
							BPCJMSConfigUtils.validateSIBEngineForND(localHelper, localSession, server, messagingEngines[k]);
						}
					}
				}
			}
		}

		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}			
	}

	/**
	 * The pattern must match the whole name, as String.matches requires. For example,
	 * BPC.cell1.Bus matches but MyBPC.cell1.Bus does not. Exactly one match is required: none
	 * raises NoBPCBusFoundException, and several raise MultipleBPCBusesFoundException with the
	 * list of matches.
	 */
	private String getBPCBusName(BPCConfigHelper helper, Session session) throws BPCConfigException {
		if (TraceLog.isTracing)
		{
			TraceLog.entry(new Object[] {helper, session});
		}
		ObjectName[] buses = BPCConfigServiceUtils.getObjects(helper, localSession, "SIBus", null, false);
		String busPattern = "BPC\\..*\\.Bus";
		List matches = new ArrayList();
        String bpcBusname = null;
        for (int i = 0; i < buses.length; i++)
        {
        	ObjectName bus = buses[i];
        	String name = (String) BPCConfigServiceUtils.getAttribute(helper, session, bus, "name");
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "bus name: {0}", new Object[] { name });
            if (name.matches(busPattern))
            {
                matches.add(name);
            }
         }
        if (matches.size() > 1)
        {
            throw new MultipleBPCBusesFoundException(new Object[]{busPattern, matches});
        }
        else if (matches.size() == 0)
        {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "No BPC Bus found with pattern {0}", new Object[] { busPattern });
            
            throw new NoBPCBusFoundException(new Object[]{busPattern});
        }
        else // Only a single bpc bus - get it
        {
        	bpcBusname = (String)matches.get(0);
            if (TraceLog.isTracing)
                TraceLog.exit(bpcBusname);
        }
        
        return bpcBusname;
	}

		
	/**
	 * Runs the listSIBuses admin command against the deployment manager through a client helper.
	 * Any bus whose canonical object name contains BPC anywhere, not just by the local name
	 * pattern, means BPC is already configured there and raises BPCAlreadyConfiguredException.
	 */
	private void checkIfBPCisRemotelyConfigured(AdminClient adminclient) throws BPCConfigException, CommandException, ConnectorException, AttributeNotFoundException, InstanceNotFoundException, MBeanException, ReflectionException {
		
		if (TraceLog.isTracing)
		{
			TraceLog.entry(new Object[] {adminclient});
		}
		
		BPCConfigHelper remoteHelper = BPCConfigHelper.getClientInstance(adminclient);		
		ObjectName[] buses = (ObjectName[]) BPCCommandUtils.executeCommand(remoteHelper, remoteSession, "listSIBuses", null, null);

		for (int i = 0; i < buses.length; i++)
		{
			ObjectName bus = buses[i];
			if (bus.getCanonicalName().indexOf("BPC") >= 0) {
				throw new BPCAlreadyConfiguredException(new Object[]{});
			}
		}

		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}
		
	}
}
