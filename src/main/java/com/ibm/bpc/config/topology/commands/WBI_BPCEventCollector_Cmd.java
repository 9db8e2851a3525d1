/*
 * Installs the BPC event collector application for one topology component. configure resolves the
 * component's role and creates a JDBC provider and a data source from the component's first data
 * source. It then turns that data source and selected component properties into command parameters
 * and runs the installBPCEventCollector admin command. It relies on the inherited topElement,
 * session and helper fields; validate performs no checks.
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
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDBProvider;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDataSrc;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIProperty;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyRole;

import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.AttributeList;
import javax.management.ObjectName;

public class WBI_BPCEventCollector_Cmd extends AbstractBPCTopologyCommand {

	public static final String COPYRIGHT =
		"\n\n(C) Copyright Example Vendor 2010, 2011\n\n"; //$NON-NLS-1$

	private static final String SRC_CLASS = WBI_BPCEventCollector_Cmd.class.getName();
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
		WBIComponent bpcEventCollector = (WBIComponent) topElement;
		// The role is found by the name stored on the component; its deployment target names the
		// start log, and the same role is later handed to setTargetParameters.
		WBITopologyRole role = TopologyUtil.getRoleByName(theTopology, bpcEventCollector.getTopologyRole());
		logConfigStart(logger, bpcEventCollector.getName(), role.getDeploymentTarget().getName());

		//
		// build the datasource parameters for command
		// the first datasource of the component is used
		WBIDataSrc dataSrc = (WBIDataSrc) bpcEventCollector.getDataSrc().get(0);
		// The provider feeds three later steps: creating the JDBC provider, the scope for the new
		// data source and the databaseType parameter.
		WBIDBProvider dbProvider = dataSrc.getProvider();

		//
		// create JDBCProvider
		//
		ObjectName jdbcProvider = createJdbcProvider(dbProvider);

		//
		// create data source
		//
		String scope = dbProvider.getScope();
		// The data source has to be created under the new JDBC provider first, because its JNDI
		// name is then looked up through the session from the returned ObjectName.
		ObjectName ds = createDataSource(dataSrc, jdbcProvider, scope);

		String dsJndiName = TopologyUtil.getDatasourceJndiName(session, ds);

		//
		// schema name and create tables
		//
		String schemaName = dataSrc.getSchemaName();
		// A missing create-tables flag defaults to "false"; otherwise the flag's own string form
		// is passed, so a value of true gives "true".
		String createTable = dataSrc.getCreateTable() == null ? "false" : dataSrc.getCreateTable().toString();
		
		//
		// build the parameters for the BPC Event Collector install command
		//
		AttributeList params = new AttributeList();
		setTargetParameters(role, params);
		// The data source is passed by its JNDI name, not by the ObjectName created above.
		ConfigServiceHelper.setAttributeValue(params, "dataSource", dsJndiName); 	//String
		ConfigServiceHelper.setAttributeValue(params, "databaseType", dbProvider.getDatabaseType());
		ConfigServiceHelper.setAttributeValue(params, "observerSchemaName", schemaName);
		ConfigServiceHelper.setAttributeValue(params, "observerCreateTables", createTable);

        //
        // Get the Application Install Parameter
        //
        for (Iterator i = bpcEventCollector.getProperties().iterator(); i.hasNext();) {
            WBIProperty aProperty = (WBIProperty) i.next();

            // Only these five property names are forwarded, each under the same parameter name;
            // any other component property is ignored, and an absent one is simply not sent.
            if (aProperty.getName().equals("bpcEventTransformerEventCount")) {
                ConfigServiceHelper.setAttributeValue(params, "bpcEventTransformerEventCount", aProperty.getValue());

            } else if (aProperty.getName().equals("bpcEventTransformerMaxWaitTime")) {
                ConfigServiceHelper.setAttributeValue(params, "bpcEventTransformerMaxWaitTime", aProperty.getValue());

            } else if (aProperty.getName().equals("bpcEventTransformerToleranceTime")) {
                ConfigServiceHelper.setAttributeValue(params, "bpcEventTransformerToleranceTime", aProperty.getValue());

            } else if (aProperty.getName().equals("eventGroupProfileJNDIName")) {
                ConfigServiceHelper.setAttributeValue(params, "eventGroupProfileJNDIName", aProperty.getValue());

            } else if (aProperty.getName().equals("eventGroupSuffix")) {
                ConfigServiceHelper.setAttributeValue(params, "eventGroupSuffix", aProperty.getValue());

            }
        }

		//
		// install the event collector application
		//
		try {
			Object info =
				BPCCommandUtils.executeCommand(helper, session, "installBPCEventCollector", null, params);

			// The command's result is only logged at FINE; configure does not inspect it.
			logger.logp(Level.FINE, SRC_CLASS, "configure", "BPCEventCollector Command Result : " + info);

		} catch (BPCConfigException ex) {
			// A failed command is recorded with FFDC and then rethrown as the exception built by
			// logConfigException, so the trace exit below is skipped and true is not returned.
			FFDCFilter.processException(ex, getClass().getName(), "146", this);

			throw logConfigException(logger, bpcEventCollector.getName(), ex);
		}

		//
		// Trace exit
		//
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}

		// True is reached only after the install command finished without a BPCConfigException.
		return true;
	}

	public boolean validate(WBITopology theTopology, TopologyDefinitionMgr theTopMgr) throws WBINDValidateException {

		logger.logp(Level.FINE, SRC_CLASS, "validate", "Validating BPCEventCollector component");

		// No checks are made, so validation always succeeds for this component.
		return true;
	}

}
