/*
 * Creates or updates one cleanup job under the single cleanup service of the human task manager at
 * the current scope, and offers two steps that replace that job's templates and states for
 * deletion. initParameters copies the explicitly set parameters into fields, and
 * performCommandLogic uses them to walk from the scope's BPCConfigExtension to its
 * HumanTaskManager and then to its CleanupService. It then finds the job by display name, updates
 * it or creates it, and returns the job's ObjectName as the command result. Both steps read that
 * result through taskCmd, so they need the main logic to have run first; each step then deletes
 * every existing child object and creates one per row.
 */
package com.ibm.bpe.config.commands.cleanupservice;

import com.ibm.bpe.config.commands.AbstractBPCCommandStep;
import com.ibm.bpe.config.commands.AbstractScopedTaskCommand;
import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.exception.NotBPCEnabledException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandLoadException;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.commandmetadata.TaskCommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.CommandResultImpl;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.Collection;

import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * SetHTMCleanupJobCommand performs the configuration
 * for the Human Task Manager Cleanup Job.
 * 
 * Two additional command steps are provided: those that
 * configure the templates or states that will be
 * deleted by the job.
 */
public class SetHTMCleanupJobCommand extends AbstractScopedTaskCommand {

    public static final String COPYRIGHT =
        "\n" + "\n" + "(C) Copyright IBM Corporation 2008, 2009." + "\n" + "\n";
    
    /**
     * These stay null when a parameter was not given, and performCommandLogic treats null
     * deleteOlderThan and orderNumber as "leave unchanged".
     */
    String _displayName;
    String _deleteOlderThan;
    Integer _orderNumber;
    
    public SetHTMCleanupJobCommand(TaskCommandMetadata metaData) throws CommandNotFoundException
    {
    	super(metaData);
    }
    
    public SetHTMCleanupJobCommand(CommandData inCommandData) throws CommandNotFoundException, CommandLoadException
    {
       super(inCommandData);
    }

    @Override
	protected void initParameters(BPCConfigHelper helper, Session session) throws InvalidParameterNameException, InvalidParameterException {
		// Initialize cleanup job parameters...
		Collection setParams = listSetParams();
		// Each field is assigned only when its parameter was explicitly set, and the casts assume
		// the framework delivers String and Integer values.
		if ( setParams.contains("displayName") )
			_displayName = (String) getParameter("displayName");			
		if ( setParams.contains("deleteOlderThan") )
			_deleteOlderThan = (String) getParameter("deleteOlderThan");
		if ( setParams.contains("orderNumber") )
			_orderNumber = (Integer) getParameter("orderNumber");
	}

	@Override
	protected Object performCommandLogic(BPCConfigHelper helper, Session session) throws Exception { 
		// check to see if the currentscope is really bpc-enabled, and if not throw an exception..
		ObjectName bpcConfigObjects[] = BPCConfigServiceUtils.getObjects(helper, session, "BPCConfigExtension", currentScope, true);
		// No extension object and more than one extension object both count as not enabled for the
		// scope.
		if ( bpcConfigObjects.length != 1 )
			throw new NotBPCEnabledException(new Object[]{currentScope});
		
		// The search is rooted at the single extension found above, so the manager and then the
		// cleanup service must each be unique beneath their parent.
		ObjectName[] htmObjects = BPCConfigServiceUtils.getObjects(helper, session, "HumanTaskManager", bpcConfigObjects[0], true);
        Assert.assertion(htmObjects.length == 1, "not exactly one HumanTaskManager found"); 
        
		ObjectName[] cleanupServiceObjects = BPCConfigServiceUtils.getObjects(helper, session, "CleanupService", htmObjects[0], true);
        Assert.assertion(cleanupServiceObjects.length == 1, "not exactly one CleanupService found");

        // build the attribute list
        AttributeList jobAttrs = new AttributeList(2);
        // At this point the list holds only displayName, so the lookup below matches jobs on their
        // display name alone.
        ConfigServiceHelper.setAttributeValue(jobAttrs, "displayName", _displayName);
        ObjectName cleanupJob = BPCConfigServiceUtils.getObject(helper, session, "CleanupJob", jobAttrs, cleanupServiceObjects[0], true);
        
        // The optional attributes are added only after the lookup, so an existing job with a
        // different deleteOlderThan or orderNumber is still found and updated rather than
        // duplicated.
        if ( _deleteOlderThan != null )
        	ConfigServiceHelper.setAttributeValue(jobAttrs, "deleteOlderThan", _deleteOlderThan);
        if ( _orderNumber != null )
        	ConfigServiceHelper.setAttributeValue(jobAttrs, "orderNumber", _orderNumber);
        
        // For an existing job the same list is written back, displayName included, which rewrites
        // the name with the value it already has.
        if (cleanupJob!=null) {
            if (TraceLog.isTracing)
            	TraceLog.trace(TraceLogger.LEVEL_FINEST, "Cleanup Job ''{0}'' already exists, updating attributes", new Object[]{_displayName});
        	BPCConfigServiceUtils.setAttributes(helper, session, cleanupJob, jobAttrs);
        } else {
        	// A new job is added to the service's cleanupJobs attribute, carrying whichever of the
        	// three attributes are set.
        	cleanupJob = BPCConfigServiceUtils.createConfigObject(helper, session, cleanupServiceObjects[0], "cleanupJobs", "CleanupJob", jobAttrs);
        }
        
		// The steps below read this ObjectName back from the command result to find the job they
		// modify.
		return cleanupJob;
	}

	@Override
	protected void validateParameters(BPCConfigHelper helper, Session session) throws CommandValidationException, BPCConfigException {
	}
	
	
	/**
	 * First removes all existing templates for deletion and creates new ones based on the set of new data.
	 */
	public class TemplatesForDeletion extends AbstractBPCCommandStep {
		
		public TemplatesForDeletion(AbstractTaskCommand taskCmd, CommandData inCommandData) throws CommandNotFoundException{
			super(taskCmd, inCommandData);
		}

		public TemplatesForDeletion(AbstractTaskCommand taskCmd, CommandMetadata inCommandData) {
			super(taskCmd, inCommandData);
		}
		
		@Override
		protected Object performCommandStepLogic(BPCConfigHelper helper, Session session) throws Exception {
			// The command result must already hold the job ObjectName from performCommandLogic, so
			// this step only works after the main logic has run.
			CommandResultImpl result = (CommandResultImpl)taskCmd.getCommandResult();
			ObjectName job = (ObjectName) result.getResult();
			
			// Removing every existing template first makes the rows replace the list rather than
			// merge into it, and a step with zero rows leaves the job with no templates.
			ObjectName existingTemplates[] = BPCConfigServiceUtils.getObjects(helper, session, "Template", job, true);
			for ( int i = 0; i < existingTemplates.length; i++ )				
				BPCConfigServiceUtils.deleteObject(helper, session, existingTemplates[i]);
			
	        int rows = getNumberOfRows();
	        for (int i = 0; i < rows; i++) {
		        // Each row supplies one templateName and an optional tns, and when tns is null it
		        // is left out of the new object.
		        String name = (String) getParameter( "templateName" , i);
		        String tns = (String) getParameter( "tns" , i);

		        AttributeList templateAttrs = new AttributeList(3);
		        ConfigServiceHelper.setAttributeValue(templateAttrs, "templateName", name);
		        if ( tns != null )
		        	ConfigServiceHelper.setAttributeValue(templateAttrs, "tns", tns);
		        
			    BPCConfigServiceUtils.createConfigObject(helper, session, job, "templatesForDeletion", "Template", templateAttrs);
	        }			
			return null;	
		}
	}
		
	
	/**
	 * First removes all existing states for deletion and creates new ones based on the set of new data.
	 */
	public class StatesForDeletion extends AbstractBPCCommandStep {
		
		public StatesForDeletion(AbstractTaskCommand taskCmd, CommandData inCommandData) throws CommandNotFoundException{
			super(taskCmd, inCommandData);
		}

		public StatesForDeletion(AbstractTaskCommand taskCmd, CommandMetadata inCommandData) {
			super(taskCmd, inCommandData);
		}
		
		@Override
		protected Object performCommandStepLogic(BPCConfigHelper helper, Session session) throws Exception {
			CommandResultImpl result = (CommandResultImpl)taskCmd.getCommandResult();
			ObjectName job = (ObjectName) result.getResult();
			
			// As with templates, existing states are all deleted first, so the given rows become
			// the complete set; for example, two rows leave exactly two State objects.
			ObjectName existingStates[] = BPCConfigServiceUtils.getObjects(helper, session, "State", job, true);
			for ( int i = 0; i < existingStates.length; i++ )				
				BPCConfigServiceUtils.deleteObject(helper, session, existingStates[i]);
			
	        int rows = getNumberOfRows();
	        for (int i = 0; i < rows; i++) {
		        String name = (String) getParameter( "stateName" , i);

		        AttributeList templateAttrs = new AttributeList(1);
		        ConfigServiceHelper.setAttributeValue(templateAttrs, "stateName", name);		        
		        
			    BPCConfigServiceUtils.createConfigObject(helper, session, job, "statesForDeletion", "State", templateAttrs);
	        }			
			return null;	
		}
	}	
}
