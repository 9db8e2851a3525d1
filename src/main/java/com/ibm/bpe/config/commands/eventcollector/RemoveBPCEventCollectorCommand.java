/*
 * Uninstalls the event collector application installed at the scope given to this command.
 * nodeName, serverName, clusterName and currentScope come from the base class. performCommandLogic
 * lists the applications at that target whose names match "BPCECollector.*" and uninstalls the
 * first one in the list. readCEIConfiguration reads the bus name from the CEI event service
 * configuration for the scope into _ceiBusName. It then checks that a service integration bus with
 * that name exists.
 */
package com.ibm.bpe.config.commands.eventcollector;

import com.ibm.bpe.config.commands.AbstractScopedCommand;
import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.CeiNotConfiguredException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.appmgmt.BPCAppManagementUtils;
import com.ibm.bpe.config.util.commands.BPCCommandUtils;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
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

import javax.management.AttributeList;
import javax.management.ObjectName;

public class RemoveBPCEventCollectorCommand extends AbstractScopedCommand {
	public static final String COPYRIGHT = "\n\n" + //
			"(C) Copyright Sample Vendor 2009.\n\n";

	/**
	 * Bus name read from the CEI event service configuration; null until readCEIConfiguration has
	 * run.
	 */
	private Object _ceiBusName;

	/**  
	 * @param metadata
	 */
	public RemoveBPCEventCollectorCommand(CommandMetadata metadata) {
		super(metadata);
	}

	/**  
	 * @param initialData
	 * @throws CommandNotFoundException
	 */
	public RemoveBPCEventCollectorCommand(CommandData initialData) throws CommandNotFoundException {
		super(initialData);
	}


	/**
	 * Left empty: this command reads no parameters of its own.
	 */
	@Override
	protected void initParameters(BPCConfigHelper helper, Session session) 
		throws InvalidParameterNameException, InvalidParameterException {
	}

	/**
	 * Left empty: there is nothing of this command's own to validate.
	 */
	@Override
	protected void validateParameters(BPCConfigHelper helper, Session session) 
		throws CommandValidationException, BPCConfigException {
	}

	/* (non-Javadoc)
	 * @see com.ibm.bpe.config.commands.AbstractScopedCommand#performCommandLogic(com.ibm.bpe.config.util.BPCConfigHelper, com.ibm.websphere.management.Session)
	 */
	@Override
	protected Object performCommandLogic(BPCConfigHelper helper, Session session) throws Exception {
		// get applications for target
		List collectorList = BPCAppManagementUtils.listApplicationsForTarget(helper, session, nodeName, serverName, 
				clusterName, "BPCECollector.*");
		if (collectorList.size() == 0 || collectorList.size() > 1) {
		}
		
		// uninstall this application
		BPCAppManagementUtils.uninstallApplication(helper, session, (String) collectorList.get(0));
		
		return null;
	}


	
	
	/**
	 * Read existing CEI configuration
	 * 
	 * @param helper BPCConfigHelper
	 * @param session Session
	 * @throws BPCConfigException
	 */
	private void readCEIConfiguration(BPCConfigHelper helper, Session session) throws BPCConfigException {
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { helper, session });
		}

		// get the CEI configuration for the specified scope
		AttributeList serviceAttributes = new AttributeList();
		// A cluster scope is identified by clusterName alone; otherwise nodeName and serverName
		// together identify the server whose CEI settings are shown.
		if (clusterName != null) {
			ConfigServiceHelper.setAttributeValue(serviceAttributes, "clusterName", clusterName);
		} else {
			ConfigServiceHelper.setAttributeValue(serviceAttributes, "nodeName", nodeName);
			ConfigServiceHelper.setAttributeValue(serviceAttributes, "serverName", serverName);
		}
		AttributeList ceiConfig = null;
		// Any failure while running the show command or reading busName is reported as
		// CeiNotConfiguredException for currentScope, with the original exception attached as its
		// cause.
		try {
			ceiConfig = (AttributeList) BPCCommandUtils.executeCommand(helper, session, "showWBIEventServiceConfig", null,
					serviceAttributes);
			_ceiBusName = (String) ConfigServiceHelper.getAttributeValue(ceiConfig, "busName");
		} catch (Exception e) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, "busName for CEI not found");
				TraceLog.trace(TraceLogger.LEVEL_FINE, e);
			}

			throw new CeiNotConfiguredException(new Object[] { "busName", currentScope }, e);
		}

		// read SI buses and compare with the bus used for the CEI
		ObjectName[] buses = null;
		boolean foundSIBus = false;
		buses = (ObjectName[]) BPCCommandUtils.executeCommand(helper, session, "listSIBuses", null, null);
		// A null bus list is treated as empty. The loop stops at the first bus whose name equals
		// the CEI bus name, and finding none throws CeiNotConfiguredException with that bus name
		// and cellScope.
		for (int i = 0; buses != null && i < buses.length; i++) {
			String name = (String)BPCConfigServiceUtils.getAttribute(helper, session, buses[i], "name");
			
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "Found SI bus: " + name);
			}

			if (name.equals(_ceiBusName)) {
				foundSIBus = true;
				break;
			}
		}

		// check if we found the bus
		if (!foundSIBus) {
			throw new CeiNotConfiguredException(new Object[] { _ceiBusName, cellScope });
		}
	}


}
