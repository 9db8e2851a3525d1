/*
 * Installs the BPC observer application for one topology component without creating a JDBC
 * provider or data source of its own. configure resolves the component's role and locates the
 * event collector component it depends on. It reuses that component's first data source for the
 * dataSource, schema and create-tables parameters, adds selected component properties, and runs
 * installBPCObserver. That data source is the one the event collector factory's init adds to its
 * component, so the observer relies on that component being in the same topology. validate
 * performs no checks.
 */
package com.ibm.bpc.config.topology.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.util.commands.BPCCommandUtils;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbiserver.nd.topology.TopologyDefinitionMgr;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDConfigException;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDValidateException;
import com.ibm.wbiserver.nd.topology.utils.TopologyUtil;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDataSrc;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIProperty;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyRole;

import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.AttributeList;

public class WBI_BPCObserver_Cmd extends AbstractBPCTopologyCommand {

	public static final String COPYRIGHT =
		"\n\n(C) Copyright Example Vendor 2010\n\n";

	private static final String SRC_CLASS = WBI_BPCObserver_Cmd.class.getName();
	private static final Logger logger = Logger.getLogger(SRC_CLASS);

	public boolean configure(WBITopology theTopology, TopologyDefinitionMgr theTopMgr) throws WBINDConfigException {

		//
		// Trace entry
		//
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] {theTopology, theTopMgr});
		}

		//
		// Variables
		//
		WBIComponent component = (WBIComponent) topElement;
		// The role lookup and start log match the event collector command: the component's stored
		// role name gives the role, and its deployment target names the log entry.
		WBITopologyRole role = TopologyUtil.getRoleByName(theTopology, component.getTopologyRole());

		logConfigStart(logger, component.getName(), role.getDeploymentTarget().getName());

		//
		// build the parameters for the BPC observer install command
		//
		AttributeList params = new AttributeList();
		setTargetParameters(role, params);

        //
        // search BPCEventCollector component in topology
        //
        WBIComponent depComp = TopologyUtil.getComponentByName(theTopology,
                TopologyUtil.getDependCompName(component, "WBI_BPCEventCollector"));

        //
        // set datasource name
        //
        WBIDataSrc theDataSrc = (WBIDataSrc) depComp.getDataSrc().get(0);
        // Unlike the event collector command, the JNDI name is taken from the model's data source
        // object rather than from a data source object created in the session.
        String dbName = TopologyUtil.getDatasourceJndiName(theDataSrc);
        ConfigServiceHelper.setAttributeValue(params, "dataSource", dbName);

        //
        // set the schema name and create table of this observer, taken from the Event Collector's data source
        //
        String schemaName = theDataSrc.getSchemaName();
        // A null create-tables flag becomes "false", as in the event collector command, so both
        // installs get the same schema name and create-tables value from one data source.
        String createTable = theDataSrc.getCreateTable() == null ? "false" : theDataSrc.getCreateTable().toString();

        ConfigServiceHelper.setAttributeValue(params, "observerSchemaName", schemaName); //$NON-NLS-1$
        ConfigServiceHelper.setAttributeValue(params, "observerCreateTables", createTable); //$NON-NLS-1$

		//
		// Get the Application Install Parameter
		//
		for (Iterator i = component.getProperties().iterator(); i.hasNext();) {
			WBIProperty aProperty = (WBIProperty) i.next();

			// Four property names are forwarded under the same parameter names; any other
			// component property is ignored, and the event collector's transformer and event group
			// properties are not read here.
			if (aProperty.getName().equals("contextRoot")) {
				ConfigServiceHelper.setAttributeValue(params, "contextRoot", aProperty.getValue());

			} else if (aProperty.getName().equals("precompileJSPs")) {
				ConfigServiceHelper.setAttributeValue(params, "precompileJSPs", aProperty.getValue());

			} else if (aProperty.getName().equals("reportAtSnapshotRange")) {
				ConfigServiceHelper.setAttributeValue(params, "reportAtSnapshotRange", aProperty.getValue());

			} else if (aProperty.getName().equals("virtualHost")) {
				ConfigServiceHelper.setAttributeValue(params, "virtualHost", aProperty.getValue());
			}
		}

		//
		// install the observer application
		//
		try {
			// The command's return value is discarded, whereas the event collector command logs
			// it.
			BPCCommandUtils.executeCommand(helper, session, "installBPCObserver", null, params);

		} catch (BPCConfigException ex) {
			// On failure FFDC records the exception, and the exception from logConfigException is
			// thrown, skipping the trace exit and the true result.
			FFDCFilter.processException(ex, getClass().getName(), "117", this);

			throw logConfigException(logger, component.getName(), ex);
		}

		//
		// Trace exit
		//
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}

		return true;
	}

	public boolean validate(WBITopology theTopology, TopologyDefinitionMgr theTopMgr) throws WBINDValidateException {

		logger.logp(Level.FINE, SRC_CLASS, "validate", "Validating BPCObserver component");

		// Validation always succeeds; the method only writes a FINE log entry.
		return true;
	}

}
