/*
 * Sets up the business flow manager at the current scope by reading the command's parameters into
 * instance fields and then running a fixed sequence of other configuration commands with them.
 * initParameters fills the fields, applying defaults for unset optional parameters.
 * validateParameters checks the BPC data source against the current scope. performCommandLogic
 * runs installBFMContainer, createBFMJMSConfiguration, updateBPCDataStore,
 * createBPEWorkAreaPartition, enableServicesForBPC and createBPCScheduler in that order. The
 * fields are shared state, so initParameters must run before the other two methods read them.
 */
package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.commands.BPCCommandUtils;
import com.ibm.bpe.config.util.db.BPCJDBCConfigUtils;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.util.Environment;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.Collection;
import java.util.Map;
import java.util.logging.Level;

import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * Configures business process choreographer.
 * 
 * Calls other business process choreographer configuration commands
 *
 */
public class ConfigureBusinessFlowManagerCommand  extends AbstractScopedCommand 
{
	public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007, 2012.\n\n"; 

	// Input parameters
	private String  _operationMode = null; 
	private String  _adminUsers = null; 
	private String  _adminGroups = null; 
	private String  _monitorUsers = null; 
	private String  _monitorGroups = null; 
	private String  _jmsAPIUser = null; 
	private String  _jmsAPIPassword = null; 
	private String  _adminJobUser = null; 
	private String  _adminJobPassword = null; 
	/**
	 * Stays "default_host" unless the virtualHost parameter is explicitly set, so the container
	 * attribute list never carries a null virtual host by default.
	 */
	private String  _virtualHost = "default_host"; 
	private String  _bfmWSAPIContextRoot = null; 
	private String  _bfmRESTAPIContextRoot = null; 
	private String  _bfmRESTAPIURL = null; 
	private String  _bfmJAXWSAPIContextRoot = null; 
	/**
	 * The three messaging engine location fields are taken together, either all from parameters or
	 * all from the command's own scope.
	 */
	private String  _meNodeName = null; 
	private String  _meServerName = null; 
	private String  _meClusterName = null; 
	private String  _authAliasName = null; 
	private ObjectName  _meDataSource = null; 
	/**
	 * Holds null when meCreateTables was not given, otherwise the normalized string "true" or
	 * "false".
	 */
	private String  _meCreateTables = null; 
	private String  _meDBSchema = null; 
	private String  _meDBAuthAliasName;
	private ObjectName  _bpcDataSource; 
	/**
	 * Null here means "not given"; performCommandLogic then fills it from the data source's
	 * "createTable" property before updating the data store.
	 */
	private String  _bpcCreateTables = null; 
	private String  _bpcDBSchema = null; 
	
	/**
	 * Constructor.
	 */
	public ConfigureBusinessFlowManagerCommand(CommandData inCommandData) throws CommandNotFoundException 
	{
	    // Delegates to the base command, which keeps the command data and metadata the parameter
	    // reads rely on.
	    super(inCommandData);
	}

	
	/**
	 * Constructor.
	 */
	public ConfigureBusinessFlowManagerCommand(CommandMetadata cmdMetadata) 
	{
	    super(cmdMetadata);
	}
		
	
	/**
	 * Initializes the command parameters. 
	 */
	@Override
	protected void initParameters(BPCConfigHelper configHelper, Session session) throws InvalidParameterNameException, InvalidParameterException
	{
		// Names of parameters the caller explicitly set; checking membership separates "not set"
		// from a set value, so the field defaults above survive when a parameter is absent.
		Collection<?> setParams = listSetParams();
		
		if (setParams.contains("operationMode"))
		{
			_operationMode = (String)getParameter("operationMode");
		}
		// by default use the runtime operation mode
		else
		{
			// Without an explicit operationMode the RUNTIME mode's string form is used, so the
			// container is always installed with a mode.
			_operationMode = Environment.OperationMode.RUNTIME.toString();
		}
		
		// optional parameters
		if (setParams.contains("adminUsers"))
		{	_adminUsers = (String)getParameter("adminUsers");
		}
		if (setParams.contains("adminGroups"))
		{	_adminGroups = (String)getParameter("adminGroups");
		}
		if (setParams.contains("monitorUsers"))
		{	_monitorUsers = (String)getParameter("monitorUsers");
		}
		if (setParams.contains("monitorGroups"))
		{	_monitorGroups = (String)getParameter("monitorGroups");
		}
		
		// mandatory parameters
		_jmsAPIUser = (String)getParameter("jmsAPIUser");
		// jmsAPIUser and jmsAPIPassword are read without a setParams check because they are
		// treated as mandatory.
		_jmsAPIPassword = (String)getParameter("jmsAPIPassword");
		
		// optional parameters
		if (setParams.contains("adminJobUser"))
		{	_adminJobUser = (String)getParameter("adminJobUser");
		}
		if (setParams.contains("adminJobPassword"))
		{	_adminJobPassword = (String)getParameter("adminJobPassword");
		}
		// Overrides the "default_host" initial value only when the caller supplied one.
		if (setParams.contains("virtualHost"))
		{	_virtualHost = (String)getParameter("virtualHost");
		}
		
		// optional parameters
		if (setParams.contains("bfmWSAPIContextRoot"))
		{	_bfmWSAPIContextRoot = (String)getParameter("bfmWSAPIContextRoot");
		}
		if (setParams.contains("bfmRESTAPIContextRoot"))
		{	_bfmRESTAPIContextRoot = (String)getParameter("bfmRESTAPIContextRoot");
		}
		if (setParams.contains("bfmRESTAPIURL"))
		{	_bfmRESTAPIURL = (String)getParameter("bfmRESTAPIURL");
		}
		if (setParams.contains("bfmJAXWSAPIContextRoot"))
		{	_bfmJAXWSAPIContextRoot = (String)getParameter("bfmJAXWSAPIContextRoot");
		}
		
		// optional parameters
		// ME server/cluster parameters
		if ( setParams.contains("meServerName") ||
			 setParams.contains("meNodeName") ||
			 setParams.contains("meClusterName")
		   )
		{
			// optional parameters
			_meServerName = (String)getParameter("meServerName");  
			// If any one of the three is set, all three come from parameters, so naming only
			// meClusterName does not mix in the scope's server and node names.
			_meNodeName = (String)getParameter("meNodeName");  
			_meClusterName = (String)getParameter("meClusterName"); 
		}
		else
		{
			// Falls back to the inherited scope fields, placing the messaging engine on the server
			// or cluster being configured.
			_meServerName = serverName;
			_meNodeName = nodeName;
			_meClusterName = clusterName;
		}
		// Read from the jmsAuthAliasName parameter and passed on under that same key to
		// createBFMJMSConfiguration.
		_authAliasName = (String)getParameter("jmsAuthAliasName"); 
		
		// ME datasource parameters
		_meDataSource = (ObjectName) getParameter("meDataSource");
		_meDBSchema = (String)getParameter("meSchemaName");
		
		if (setParams.contains("meCreateTables"))
		{
			// Normalized case-insensitively: "Y", "yes" or "TRUE" become "true", while any other
			// value, such as "no" or "1", becomes "false".
			String createTableValue = (String)getParameter("meCreateTables");
			// set createTableFlag  to Boolean form
			if ("y".equalsIgnoreCase(createTableValue) ||
				"yes".equalsIgnoreCase(createTableValue) ||
				"true".equalsIgnoreCase(createTableValue))
				_meCreateTables = "true";
			else
				_meCreateTables = "false";
		}
		// The messaging engine data source, schema and auth alias are read unconditionally and
		// forwarded as-is to the JMS configuration step.
		_meDBAuthAliasName = (String) getParameter("meDBAuthAliasName");
		
		//BPC datasource
		_bpcDataSource = (ObjectName) getParameter("bpcDataSource");
		_bpcDBSchema = (String) getParameter("bpcSchemaName");

		if (setParams.contains("bpcCreateTables"))
		{	
			// Same normalization as meCreateTables; when the parameter is unset the field stays
			// null and is resolved later from the data source.
			String createTableValue = (String)getParameter("bpcCreateTables");
			// set createTableFlag  to Boolean form
			if ("y".equalsIgnoreCase(createTableValue) ||
				"yes".equalsIgnoreCase(createTableValue) ||
				"true".equalsIgnoreCase(createTableValue))
				_bpcCreateTables = "true";
			else
				_bpcCreateTables = "false";
		}

	}
	

	/**
	 * Runs the sub-commands strictly in sequence at currentScope; an exception from any step
	 * propagates and the later steps are not run.
	 */
	@Override
	protected Object performCommandLogic(BPCConfigHelper configHelper, Session session) throws Exception 
	{
		
		// notify that configuration of the component started
		String componentName = getMessage("configuration.component.WBI_BPC_BFM", null, false);
		// The start notification carries the localized component name and the current scope name
		// as message arguments.
		sendNotification(Level.INFO, "configuration.status.configuringComponent", new Object[] { componentName, currentScopeName });
		
		
		// collect BFM container attributes
		AttributeList bfmContainerAttrList = new AttributeList();
		// Every container field is added, including nulls for unset optional parameters, so
		// installBFMContainer receives the full attribute set.
		ConfigServiceHelper.setAttributeValue(bfmContainerAttrList, "operationMode", _operationMode);
		ConfigServiceHelper.setAttributeValue(bfmContainerAttrList, "adminUsers", _adminUsers);
		ConfigServiceHelper.setAttributeValue(bfmContainerAttrList,"adminGroups", _adminGroups);
		ConfigServiceHelper.setAttributeValue(bfmContainerAttrList,"monitorUsers", _monitorUsers);
		ConfigServiceHelper.setAttributeValue(bfmContainerAttrList,"monitorGroups", _monitorGroups);
		ConfigServiceHelper.setAttributeValue(bfmContainerAttrList, "jmsAPIUser", _jmsAPIUser);
		ConfigServiceHelper.setAttributeValue(bfmContainerAttrList,"jmsAPIPassword", _jmsAPIPassword);
		ConfigServiceHelper.setAttributeValue(bfmContainerAttrList,"adminJobUser", _adminJobUser);
		ConfigServiceHelper.setAttributeValue(bfmContainerAttrList,"adminJobPassword", _adminJobPassword);
		ConfigServiceHelper.setAttributeValue(bfmContainerAttrList,"virtualHost", _virtualHost);
		ConfigServiceHelper.setAttributeValue(bfmContainerAttrList,"bfmWSAPIContextRoot", _bfmWSAPIContextRoot);
		ConfigServiceHelper.setAttributeValue(bfmContainerAttrList,"bfmRESTAPIContextRoot", _bfmRESTAPIContextRoot);
		ConfigServiceHelper.setAttributeValue(bfmContainerAttrList,"bfmRESTAPIURL", _bfmRESTAPIURL);
		ConfigServiceHelper.setAttributeValue(bfmContainerAttrList,"bfmJAXWSAPIContextRoot", _bfmJAXWSAPIContextRoot);
		
		// execute the installBFMContainer command
		BPCCommandUtils.executeCommand(configHelper,session,"installBFMContainer",currentScope, bfmContainerAttrList);
		
		// create Message Engine  attributes
		sendNotification(Level.INFO, "configuration.status.creatingJMSResources", new Object[] {componentName});
		
		// The messaging engine attributes go to createBFMJMSConfiguration after the container is
		// installed.
		AttributeList bfmJMSConfigAttrList = new AttributeList();
		ConfigServiceHelper.setAttributeValue(bfmJMSConfigAttrList, "meNodeName", _meNodeName);
		ConfigServiceHelper.setAttributeValue(bfmJMSConfigAttrList, "meServerName", _meServerName);
		ConfigServiceHelper.setAttributeValue(bfmJMSConfigAttrList, "meClusterName", _meClusterName);
		ConfigServiceHelper.setAttributeValue(bfmJMSConfigAttrList, "jmsAuthAliasName", _authAliasName);
		ConfigServiceHelper.setAttributeValue(bfmJMSConfigAttrList, "meSchemaName", _meDBSchema);
		ConfigServiceHelper.setAttributeValue(bfmJMSConfigAttrList, "meDataSource", _meDataSource);
		ConfigServiceHelper.setAttributeValue(bfmJMSConfigAttrList, "meCreateTables", _meCreateTables);
		ConfigServiceHelper.setAttributeValue(bfmJMSConfigAttrList, "meDBAuthAliasName", _meDBAuthAliasName);
		
		// execute the createBFMJMSConfiguration command
		BPCCommandUtils.executeCommand(configHelper, session, "createBFMJMSConfiguration", currentScope, bfmJMSConfigAttrList);

		
		// get datasource properties
		if (_bpcCreateTables == null)
		{	Map<String,String> bpcDBProperties = BPCJDBCConfigUtils.getWBIDatasourceProperties(configHelper, session, _bpcDataSource, "WBI_BPC");
			// When bpcCreateTables was not given, the "createTable" value from the data source's
			// WBI_BPC properties is used; this overwrites the field, so a later read sees the
			// resolved value.
			_bpcCreateTables = bpcDBProperties.get("createTable");			
		}
	
		// update BPC data store partition
		AttributeList bpcDatastoreProperties = new AttributeList();
		ConfigServiceHelper.setAttributeValue(bpcDatastoreProperties, "bpcCreateTables", _bpcCreateTables);
		ConfigServiceHelper.setAttributeValue(bpcDatastoreProperties, "bpcSchemaName", _bpcDBSchema);
		// The data store update receives the resolved create-tables flag and the BPC schema name.
		BPCCommandUtils.executeCommand(configHelper, session, "updateBPCDataStore", currentScope, bpcDatastoreProperties);

		// create the work area partition
		BPCCommandUtils.executeCommand(configHelper,session,"createBPEWorkAreaPartition",currentScope, null);
		// enable services
		BPCCommandUtils.executeCommand(configHelper,session,"enableServicesForBPC",currentScope, null);
		
		// get datasource JNDI name
		String dsJNDIName = (String)BPCConfigServiceUtils.getAttribute(configHelper, session, _bpcDataSource, "jndiName");
		
		// The capacity of 1 is only an initial size; the list grows to hold both attributes added
		// below.
		AttributeList bpcSchedulerAttrs = new AttributeList(1);
        // The JNDI name is read from the BPC data source's configuration object so the scheduler
        // uses the same database as the data store.
        ConfigServiceHelper.setAttributeValue(bpcSchedulerAttrs, "datasourceJNDIName", dsJNDIName);
        ConfigServiceHelper.setAttributeValue(bpcSchedulerAttrs, "bpcSchemaName", _bpcDBSchema);
		BPCCommandUtils.executeCommand(configHelper,session,"createBPCScheduler",currentScope, bpcSchedulerAttrs);
		
		// Returns null; the command produces no result value beyond its configuration changes.
		return null;
	}	

	/**
	 * Validates parameters 
	 */
	@Override
	protected void validateParameters(BPCConfigHelper configHelper, Session session) throws CommandValidationException, BPCConfigException 
	{
		// Validates given datasource for BPC targeting the current scope.
		BPCJDBCConfigUtils.validateBPCDataSource(configHelper, session, currentScope, _bpcDataSource);
	}
}
