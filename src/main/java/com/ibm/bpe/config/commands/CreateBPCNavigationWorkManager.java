/*
 * Creates the Process Choreographer navigation work manager at the command's current scope. The
 * command takes no parameters, so initParameters and validateParameters do nothing.
 * performCommandLogic builds a fixed attribute list and hands it, with a fixed name and JNDI name,
 * to BPCAsyncBeanUtils.createWorkManager, returning that call's result as the command result.
 */
package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.asyncbeans.BPCAsyncBeanUtils;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.Arrays;

import javax.management.AttributeList;

/**
 * This administration command is used to create the navigation work manager of Process Choreographer. 
 *
 */
public class CreateBPCNavigationWorkManager extends AbstractScopedCommand {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Ltd. 2007, 2009.\n\n";
	/*
	 * Constructor taking the command's data object.
	 */
	public CreateBPCNavigationWorkManager(CommandData commandData)
			throws CommandNotFoundException {
		super(commandData);
	}

	/*
	 * Constructor taking the command's metadata.
	 */
	public CreateBPCNavigationWorkManager(CommandMetadata commandMetadata) {
		super(commandMetadata);
	}

	@Override
	protected void initParameters(BPCConfigHelper configHelper, Session session)
			throws InvalidParameterNameException, InvalidParameterException {
		// no parameters: work manager name and jndi name are fixed values
	}

	@Override
	protected Object performCommandLogic(BPCConfigHelper configHelper, Session session) throws Exception {
		
		// These are constants, so every scope gets a work manager with the same name and JNDI
		// name.
		String wManagerName = "BPENavigationWorkManager";
		String wManagerJndiName = "wm/BPENavigationWorkManager";
		
    /*
     * Defines the work manager attributes
     */
    AttributeList wManagerAttributes = new AttributeList();

    ConfigServiceHelper.setAttributeValue(wManagerAttributes, "description",
      "WorkManager for Async Beans in Process Choreographer"); //$NON-NLS-1$

    ConfigServiceHelper.setAttributeValue(wManagerAttributes, "isGrowable", Boolean.TRUE);

    // One value sets both the request queue size and the maximum thread count, so changing it
    // changes both: 12 queued requests and 12 threads.
    Integer sizeAndCapacity = 12;
    ConfigServiceHelper.setAttributeValue(wManagerAttributes, "workReqQSize", sizeAndCapacity);
    ConfigServiceHelper.setAttributeValue(wManagerAttributes, "maxThreads", sizeAndCapacity);
    // The minimum of 5 threads stays below the maximum of 12 set above.
    ConfigServiceHelper.setAttributeValue(wManagerAttributes, "minThreads", 5);
    ConfigServiceHelper.setAttributeValue(wManagerAttributes, "numAlarmThreads", 2);

    // An empty list gives the work manager no service names.
    ConfigServiceHelper.setAttributeValue(wManagerAttributes, "serviceNames", Arrays.asList(new String[0]));
    ConfigServiceHelper.setAttributeValue(wManagerAttributes, "threadPriority", 5);
    // The int literals passed here and above are autoboxed to Integer before being stored in the
    // attribute list.
    ConfigServiceHelper.setAttributeValue(wManagerAttributes, "workReqQFullAction", 1);

    // currentScope comes from AbstractScopedCommand; the object created there is returned
    // unchanged as the command result.
    Object wManager = BPCAsyncBeanUtils.createWorkManager(configHelper, session, currentScope, wManagerName, wManagerJndiName,
      wManagerAttributes);

    return wManager;
	}

	@Override
	protected void validateParameters(BPCConfigHelper configHelper, Session session)
			throws CommandValidationException, BPCConfigException {
		// no parameters: work manager name and jndi name are fixed values
	}
}
