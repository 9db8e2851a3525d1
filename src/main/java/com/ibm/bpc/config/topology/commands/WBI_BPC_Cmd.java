/*
 * Configures Business Process Choreographer for one topology component. Configuration objects are
 * created first: a JDBC provider and data source for the BPC database, and the JMS authentication
 * alias. The component's BPC_bus SIB is then resolved, and its first messaging engine gets its own
 * provider, data source and alias. The returned ObjectNames and alias names are written into one
 * AttributeList, which runs configureBusinessProcessChoreographer. Only after that succeeds, and
 * only when a CEI component is present, does a second command, addBPCStateObserver, run against
 * the same target. configure relies on the inherited topElement and session being set beforehand.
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
import com.ibm.websphere.models.config.rest.service.WBIRestWebModule;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIAuthAlias;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDBProvider;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDataSrc;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIME;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIProperty;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIRestServicesComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyRole;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBI_SIB;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.AttributeList;
import javax.management.ObjectName;

import org.eclipse.emf.common.util.EList;

/**
 * BPC configure and validate method
 */
public class WBI_BPC_Cmd extends AbstractBPCTopologyCommand {

    public static final String COPYRIGHT = "" +
            "\n\n(C) Copyright Acme Ltd 2010, 2012\n\n";

    private static final String SRC_CLASS = WBI_BPC_Cmd.class.getName();
    private static final Logger logger = Logger.getLogger(WBI_BPC_Cmd.SRC_CLASS);



    public boolean configure(WBITopology top, 
                             TopologyDefinitionMgr defMgr) throws WBINDConfigException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { top, defMgr });
        }

        final String SRC_METHOD = "configure";

        // get BPC component and deployment information
        WBIComponent component = (WBIComponent) topElement;
        // compRole's target is used for the start log entry, the main command's target parameters
        // and the state-observer command's target.
        String compRoleName = component.getTopologyRole();
        WBITopologyRole compRole = TopologyUtil.getRoleByName(top, compRoleName);
        logConfigStart(logger, component.getName(), compRole.getDeploymentTarget().getName());

        // get BPC datasource information
        WBIDataSrc dataSrc = (WBIDataSrc) component.getDataSrc().get(0);
        // Only the first data source in the component's list is used; its provider's scope is also
        // the scope for the data source created next.
        WBIDBProvider provider = dataSrc.getProvider();
        String bpcScope = provider.getScope();
        String bpcSchemaName = dataSrc.getSchemaName();
        ObjectName bpcJDBCProvider = createJdbcProvider(provider);

        // The returned ObjectName is passed later as the bpcDataSource parameter, so creation must
        // happen before the parameters are built.
        ObjectName bpcJDBCDataSrc = createDataSource(dataSrc, 
                bpcJDBCProvider, bpcScope);

        // get BPC authentication alias information
        List authAliases = component.getAuthAliases();
        // The first authentication alias is treated as the JMS alias; it is created here and its
        // name is sent as jmsAuthAliasName.
        WBIAuthAlias jmsAuthAlias = (WBIAuthAlias) authAliases.get(0);
        createAuthAlias(jmsAuthAlias);

        // get BPC SIB component and deployment information
        WBI_SIB bpcSIB = TopologyUtil.findSIBComp(component, "BPC_bus");
        // The SIB can have its own role, so the messaging engine's target may differ from the BPC
        // component's target.
        String  bpcSIBRoleName = bpcSIB.getTopologyRole();
        WBITopologyRole bpcSIBRole = TopologyUtil.getRoleByName(top, bpcSIBRoleName);

        // get BPC ME datasource information, only the first ME of the bus is used
        WBIME  bpcME = (WBIME) bpcSIB.getBus().getWbiMEs().get(0);
        // By this point the BPC provider, data source and JMS alias already exist. Throwing here
        // stops before any ME objects are created or any command runs.
        if (bpcME == null) {
            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, "BPC Bus ME configuration not found");
            throw new WBINDConfigException("BPC Bus ME configuration not found"); 
        }
        // The ME data source supplies the createTable flag and the meSchemaName parameter below.
        WBIDataSrc meDataSrc = bpcME.getDataSrc();

        // get BPC ME authentication alias information
        WBIAuthAlias meAuthAlias = createMEAuthAlias(bpcME);

        // The ME gets its own JDBC provider and data source, scoped by the ME provider's scope,
        // separate from the BPC database objects.
        WBIDBProvider meProvider = bpcME.getDataSrc().getProvider();
        String bpcMEScope = meProvider.getScope();
        ObjectName bpcMEJDBCProvider = createJdbcProvider(meProvider);
        ObjectName bpcMEDataSrc = createDataSourceForME(bpcME, bpcMEJDBCProvider, bpcMEScope);

        AttributeList params = new AttributeList();
        //Build command parameters
        setTargetParameters(compRole, params );
        ConfigServiceHelper.setAttributeValue(params, "bpcDataSource", bpcJDBCDataSrc);
        ConfigServiceHelper.setAttributeValue(params, "bpcSchemaName", bpcSchemaName);
        ConfigServiceHelper.setAttributeValue(params, "bpcDatabaseType", provider.getDatabaseType());
        // Tablespaces are always sent as "false"; no property changes this.
        ConfigServiceHelper.setAttributeValue(params, "bpcUseTablespaces", "false");
        // Adds meClusterName, or meNodeName and meServerName, from the SIB role rather than the
        // component role.
        setMETargetParameter(bpcSIBRole, params);
        // A null createTable becomes "false"; otherwise its toString is used, for example
        // Boolean.TRUE gives "true".
        String meCreateTables = (meDataSrc.getCreateTable() == null ? "false" : meDataSrc.getCreateTable().toString());
        ConfigServiceHelper.setAttributeValue(params, "meCreateTables",  meCreateTables);
        ConfigServiceHelper.setAttributeValue(params, "meDataSource", bpcMEDataSrc);
        ConfigServiceHelper.setAttributeValue(params, "meSchemaName", meDataSrc.getSchemaName());
        // When createMEAuthAlias returns null, meDBAuthAliasName is simply omitted from the
        // parameters.
        if (meAuthAlias != null) {
            ConfigServiceHelper.setAttributeValue(params, "meDBAuthAliasName", meAuthAlias.getName());
        }
        ConfigServiceHelper.setAttributeValue(params, "jmsAuthAliasName", jmsAuthAlias.getName());

        // Maps component properties to command parameters. Unlike the explorer command, values are
        // not screened for null or empty. Password-style properties are read through
        // TopologyUtil.getPropertyValue instead of getValue. Any name not listed is ignored.
        Iterator iter = component.getProperties().iterator();
        while (iter.hasNext()) {
            WBIProperty prop = (WBIProperty) iter.next();
            if (prop.getName().equals("bpcCreateTables")) {
                ConfigServiceHelper.setAttributeValue(params, "bpcCreateTables", prop.getValue());
            } else if (prop.getName().equals("adminUsers")) {
                ConfigServiceHelper.setAttributeValue(params, "adminUsers", prop.getValue());
                ConfigServiceHelper.setAttributeValue(params, "businessCategoryAdminUsers", prop.getValue());
                ConfigServiceHelper.setAttributeValue(params, "workBasketAdminUsers", prop.getValue());
            } else if (prop.getName().equals("adminGroups")) {
                ConfigServiceHelper.setAttributeValue(params, "adminGroups", prop.getValue());
                ConfigServiceHelper.setAttributeValue(params, "businessCategoryAdminGroups", prop.getValue());
                ConfigServiceHelper.setAttributeValue(params, "workBasketAdminGroups", prop.getValue());
            } else if (prop.getName().equals("monitorUsers")) {
                ConfigServiceHelper.setAttributeValue(params, "monitorUsers", prop.getValue());
            } else if (prop.getName().equals("monitorGroups")) {
                ConfigServiceHelper.setAttributeValue(params, "monitorGroups", prop.getValue());
            } else if (prop.getName().equals("jmsAPIUser")) {
                ConfigServiceHelper.setAttributeValue(params, "jmsAPIUser", prop.getValue());
            } else if (prop.getName().equals("jmsAPIPassword")) {
                // Password properties are read through TopologyUtil.getPropertyValue, not
                // prop.getValue like the other properties.
                ConfigServiceHelper.setAttributeValue(params, "jmsAPIPassword", TopologyUtil.getPropertyValue(prop));
            } else if (prop.getName().equals("escalationUser")) {
                ConfigServiceHelper.setAttributeValue(params, "escalationUser", prop.getValue());
            } else if (prop.getName().equals("escalationPassword")) {
                ConfigServiceHelper.setAttributeValue(params, "escalationPassword", TopologyUtil.getPropertyValue(prop));
            } else if (prop.getName().equals("mailServer")) {
                ConfigServiceHelper.setAttributeValue(params, "mailServer", prop.getValue());
            } else if (prop.getName().equals("mailSessionUserId")) {
                ConfigServiceHelper.setAttributeValue(params, "mailSessionUserId", prop.getValue());
            } else if (prop.getName().equals("mailSessionPassword")) {
                ConfigServiceHelper.setAttributeValue(params, "mailSessionPassword", TopologyUtil.getPropertyValue(prop));
            } else if (prop.getName().equals("explorerURLPrefix")) {
                ConfigServiceHelper.setAttributeValue(params, "explorerURLPrefix", prop.getValue());
            } else if (prop.getName().equals("cleanupUser")) {
                ConfigServiceHelper.setAttributeValue(params, "adminJobUser", prop.getValue());
            } else if (prop.getName().equals("cleanupPassword")) {
                ConfigServiceHelper.setAttributeValue(params, "adminJobPassword", TopologyUtil.getPropertyValue(prop));
            }
        } //while

        // set REST API URL properties from the REST dependent component
        WBIRestServicesComponent restComp =
                (WBIRestServicesComponent) TopologyUtil.getComponentById(top, "WBI_RESTSERVICES");

        // The REST component is optional; without it, or without a non-empty host name on its
        // first web module, no REST URL parameters are set.
        if (null != restComp) {
            EList webModules = restComp.getWebModules();
            if (webModules!=null && webModules.size()>0) {

                WBIRestWebModule webModule = (WBIRestWebModule) webModules.get(0);
                String hostName = webModule.getHostName();

                if (hostName!=null && !hostName.equalsIgnoreCase("")) {
                    // The port is appended only when it is non-null and non-empty. For example,
                    // port 9443 gives ":9443", while a null or empty port leaves the URL as
                    // transport type plus host name.
                    String port = ((webModule.getPort() != null) && (webModule.getPort().length() > 0)) ? ":" + webModule.getPort() : "";
                    String restUrl = webModule.getTransportType() + webModule.getHostName() + port;
                    ConfigServiceHelper.setAttributeValue(params, "bfmRESTAPIURL", restUrl);
                    // Both REST API parameters receive the same URL.
                    ConfigServiceHelper.setAttributeValue(params, "htmRESTAPIURL", restUrl);
                }
            }
        } 


        // If the main command fails, the exception is reported to FFDCFilter and rethrown through
        // logConfigException, so no state observer is added.
        try {
            BPCCommandUtils.executeCommand(helper, session, "configureBusinessProcessChoreographer", null, params);
        } catch (BPCConfigException e) {
            FFDCFilter.processException(e, this.getClass().getName(), "229", this);
            throw logConfigException(logger, component.getName(), e);

        }

        // if a CEI component exists, enable the CEI state observer for BFM and HTM
        WBIComponent ceiComp = TopologyUtil.getComponentById(top, "WBI_CEI");
        // Only the presence of a CEI component matters; none of its settings are read.
        if (null != ceiComp) {
            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, 
                        "CEI is configured. Enabling the BFM and HTM observers");
            AttributeList stateObserverParams = new AttributeList();
            // A fresh list with the same target parameters makes the observer apply to the same
            // cluster or server as the main configuration.
            setTargetParameters(compRole, stateObserverParams);
            // new Boolean("true") is true, so the observer is enabled for both BFM and HTM.
            ConfigServiceHelper.setAttributeValue(stateObserverParams, "bfm", new Boolean("true"));
            ConfigServiceHelper.setAttributeValue(stateObserverParams, "htm", new Boolean("true"));
            ConfigServiceHelper.setAttributeValue(stateObserverParams, "stateObserver", "CEI");

            try {
                // A failure here is thrown after configureBusinessProcessChoreographer has already
                // run; this method does not undo that configuration.
                BPCCommandUtils.executeCommand(helper, session, "addBPCStateObserver", null, stateObserverParams);
            } catch (BPCConfigException e){
                FFDCFilter.processException(e, this.getClass().getName(), "261", this);
                throw logConfigException(logger, component.getName(), e);
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        // Success is signalled by true; every failure leaves by exception.
        return true;
    }


    /**
     * Logs an empty FINE entry and accepts any topology without checks.
     */
    public boolean validate(WBITopology top, TopologyDefinitionMgr defMgr) throws WBINDValidateException {

        final String SRC_METHOD = "validate";

        logger.logp(Level.FINE,  SRC_CLASS, SRC_METHOD , "");

        return true;
    }   

}
