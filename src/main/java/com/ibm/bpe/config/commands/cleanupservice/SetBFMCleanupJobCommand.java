/*
 * Creates or updates a cleanup job, identified by its displayName, under the BPEL flow container
 * at the current scope, and replaces the job's template and state lists. initParameters copies the
 * parameters the caller set into fields. performCommandLogic finds or creates the job and returns
 * its ObjectName. The two inner command steps read that ObjectName back from the task command's
 * result, so they depend on performCommandLogic having produced it. Each step deletes the job's
 * existing children of its kind and then creates one child per row of its own parameters.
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

public class SetBFMCleanupJobCommand extends AbstractScopedTaskCommand {

  public final static String COPYRIGHT =
          "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";

  public SetBFMCleanupJobCommand(TaskCommandMetadata metadata)
  throws CommandNotFoundException
  {
      super(metadata);
  }
  
  public SetBFMCleanupJobCommand(CommandData inCommandData)
  throws CommandNotFoundException, CommandLoadException
  {
      super(inCommandData);
  }


  /**
   * Set only when the caller supplied the matching parameter; otherwise they stay null and the
   * optional ones are skipped when writing.
   */
  String _displayName;
  String _deleteOlderThan;
  Integer _orderNumber;

  protected void initParameters(BPCConfigHelper helper, Session session)
  throws InvalidParameterNameException, InvalidParameterException {
    // Only the parameter names the caller actually set are read, so an omitted parameter is never
    // fetched or cast.
    Collection setParams = listSetParams();
    
    if (setParams.contains("displayName"))
      _displayName = (String) getParameter("displayName");

    if (setParams.contains("deleteOlderThan"))
      _deleteOlderThan = (String) getParameter("deleteOlderThan");

    if (setParams.contains("orderNumber"))
      _orderNumber = (Integer) getParameter("orderNumber");
  }
  
  @Override
  protected void validateParameters(BPCConfigHelper helper, Session session)
  throws CommandValidationException, BPCConfigException {}

  @Override
  protected Object performCommandLogic(BPCConfigHelper helper, Session session) throws Exception {
    
    ObjectName[] extensions = BPCConfigServiceUtils.getObjects(helper, session, "BPCConfigExtension", currentScope, true);
    if (extensions.length != 1)
      throw new NotBPCEnabledException(new Object[]{currentScope});
    
    ObjectName[] bpcContainers = BPCConfigServiceUtils.getObjects(helper, session, "BPELFlowManager", extensions[0], true);
    Assert.assertion(bpcContainers.length == 1, "not exactly one BPELFlowManager found");
    
    ObjectName[] cleanupServices = BPCConfigServiceUtils.getObjects(helper, session, "CleanupService", bpcContainers[0], true);
    Assert.assertion(cleanupServices.length == 1, "not exactly one CleanupService found");
    
    // At first the list holds only displayName, so the lookup below runs with that attribute
    // alone. The same list then gains the optional attributes and is reused for the update or
    // create call. The size is only an initial capacity of the ArrayList-based list.
    AttributeList jobAttrs = new AttributeList(2);
    ConfigServiceHelper.setAttributeValue(jobAttrs, "displayName", _displayName);
    ObjectName cleanupJob = BPCConfigServiceUtils.getObject(helper, session, "CleanupJob", jobAttrs, cleanupServices[0], true);

    // Only supplied values are added; an omitted deleteOlderThan or orderNumber is not sent at
    // all.
    if (this._deleteOlderThan != null) {
      ConfigServiceHelper.setAttributeValue(jobAttrs, "deleteOlderThan", this._deleteOlderThan);
    }
    
    if (this._orderNumber != null) {
      ConfigServiceHelper.setAttributeValue(jobAttrs, "orderNumber", this._orderNumber);
    }

    // For example, if a job named X already exists its attributes are set in place; if not, a new
    // CleanupJob is created with the same attribute list.
    if (cleanupJob != null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Cleanup Job ''{0}'' already exists, updating attributes", new Object[] {_displayName});
      }
      BPCConfigServiceUtils.setAttributes(helper, session, cleanupJob, jobAttrs);
    } else {
      // The new job is added under the service's cleanupJobs attribute.
      cleanupJob = BPCConfigServiceUtils.createConfigObject(helper, session, cleanupServices[0], "cleanupJobs", "CleanupJob", jobAttrs);
    }

    // This ObjectName becomes the task command's result, which both steps cast back and use as the
    // parent for their children.
    return cleanupJob;
  }

  /**
   * Replaces the job's Template children with one per row of the step's templateName parameter.
   */
  public class TemplatesForDeletion extends AbstractBPCCommandStep {

    public TemplatesForDeletion(AbstractTaskCommand taskcmd, CommandData commanddata) throws CommandNotFoundException {
      super(taskcmd, commanddata);
    }
    public TemplatesForDeletion(AbstractTaskCommand taskcmd, CommandMetadata commandmetadata) {
      super(taskcmd, commandmetadata);
    }

    @Override
    protected Object performCommandStepLogic(BPCConfigHelper helper, Session session) throws Exception {
      
      // result of the task command: the cleanup job
      CommandResultImpl result = (CommandResultImpl) taskCmd.getCommandResult();
      // The step requires the task result to be the job's ObjectName as returned by
      // performCommandLogic.
      ObjectName cleanupJob = (ObjectName) result.getResult();
      
      // delete all TemplatesForDeletion from the model
      ObjectName[] templates = BPCConfigServiceUtils.getObjects(helper, session, "Template", cleanupJob, true);
      // Everything is deleted before re-adding, so the job ends with exactly the rows given; zero
      // rows leaves it with no templates.
      for (int i=0; i<templates.length; ++i) {
        BPCConfigServiceUtils.deleteObject(helper, session, templates[i]);
      }

      // add new templates
      int rows = this.getNumberOfRows();
      // For example, three rows create three Template objects, each holding the templateName of
      // its row.
      for (int i=0; i<rows; ++i) {
        
        String name = (String) getParameter("templateName", i);
        
        AttributeList templateAttrs = new AttributeList(3);
        ConfigServiceHelper.setAttributeValue(templateAttrs, "templateName", name);
        
        BPCConfigServiceUtils.createConfigObject(helper, session, cleanupJob, "templatesForDeletion", "Template", templateAttrs);
      }

      return null;
    }
  }

  /**
   * Replaces the job's State children with one per row of the step's stateName parameter.
   */
  public class StatesForDeletion extends AbstractBPCCommandStep {

    public StatesForDeletion(AbstractTaskCommand command1, CommandData commandData) throws CommandNotFoundException {
      super(command1, commandData);
    }
    public StatesForDeletion(AbstractTaskCommand command1, CommandMetadata metadata) {
      super(command1, metadata);
    }

    @Override
    protected Object performCommandStepLogic(BPCConfigHelper helper, Session session) throws Exception {
      
      // result of the task command: the cleanup job
      CommandResultImpl result = (CommandResultImpl) taskCmd.getCommandResult();
      ObjectName cleanupJob = (ObjectName) result.getResult();
      
      // delete all StatesForDeletion from the model
      ObjectName[] templates = BPCConfigServiceUtils.getObjects(helper, session, "State", cleanupJob, true);
      // The array holds State objects despite its name. Deleting all of them first means zero rows
      // leaves the job with no states.
      for (int i=0; i<templates.length; ++i) {
        BPCConfigServiceUtils.deleteObject(helper, session, templates[i]);
      }

      // add new states
      int rows = this.getNumberOfRows();
      // One State object is created under statesForDeletion for each row, carrying that row's
      // stateName.
      for (int i=0; i<rows; ++i) {
        
        String name = (String) getParameter("stateName", i);
        
        AttributeList templateAttrs = new AttributeList(1);
        ConfigServiceHelper.setAttributeValue(templateAttrs, "stateName", name);
        
        BPCConfigServiceUtils.createConfigObject(helper, session, cleanupJob, "statesForDeletion", "State", templateAttrs);
      }

      // The step has no result of its own; the job ObjectName stays the command's result.
      return null;
    }
  }

}
