/*
 * Reads one business flow manager cleanup job, chosen by display name, and reports its settings
 * together with the templates and states it targets. The main command resolves the scope's single
 * BPCConfigExtension, its BPELFlowManager and that manager's CleanupService. It then finds the
 * named CleanupJob beneath the service and returns a map holding displayName, deleteOlderThan and
 * orderNumber. The job it found is kept in a field, which the two inner step classes read in order
 * to list the job's Template and State children. Each step adds a table of names to the command's
 * result map under its own step name, so the steps depend on performCommandLogic having run first
 * and found a job.
 */
package com.ibm.bpe.config.commands.cleanupservice;

import com.ibm.bpe.config.commands.AbstractBPCCommandStep;
import com.ibm.bpe.config.commands.AbstractScopedTaskCommand;
import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.CleanupJobNotFoundException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.exception.NotBPCEnabledException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandLoadException;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.commandmetadata.TaskCommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.TaskCommandResultImpl;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.HashMap;
import java.util.Map;

import javax.management.AttributeList;
import javax.management.ObjectName;

public class GetBFMCleanupJobCommand extends AbstractScopedTaskCommand {


  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";

  /**
   * Set by initParameters. It is used as the lookup criterion and is also echoed into the result,
   * rather than being read back from the stored job.
   */
  private String _displayName;
  /**
   * Shared state between the command and its non-static inner steps. performCommandLogic assigns
   * it, and until then it is null, so any step running earlier would search from a null parent.
   */
  private ObjectName _cleanupJob;

  public GetBFMCleanupJobCommand(TaskCommandMetadata metadata)
         throws CommandNotFoundException {
    super(metadata);
  }

  public GetBFMCleanupJobCommand(CommandData inCommandData)
         throws CommandNotFoundException,
                CommandLoadException {
    super(inCommandData);
  }

  protected void initParameters(BPCConfigHelper bpcConfig,
                                Session session)
         throws InvalidParameterNameException,
                InvalidParameterException {
    _displayName = (String) this.getParameter("displayName");

  }

  protected Object performCommandLogic(BPCConfigHelper bpcConfig,
                                       Session session)
         throws Exception {

    // Raw map keyed by attribute name. The steps below later cast the command result back to a Map
    // and add their tables to it.
    HashMap result = new HashMap();

    ObjectName[] extensions = BPCConfigServiceUtils.getObjects(
                                        bpcConfig,
                                        session,
                                        "BPCConfigExtension",
                                        currentScope,
                                        true);

    // Zero extensions and several extensions are both treated as a scope that is not set up, and
    // the scope goes into the exception message.
    if(extensions.length != 1) {
      throw new NotBPCEnabledException(new Object[] { currentScope });
    }

    ObjectName[] bpcContainers = BPCConfigServiceUtils.getObjects(
                                        bpcConfig,
                                        session,
                                        "BPELFlowManager",
                                        extensions[0],
                                        true);
    // Wrong counts of flow managers or cleanup services trip assertions rather than raising a
    // dedicated exception.
    Assert.assertion(bpcContainers.length == 1, "not exactly one BPELFlowManager found");

    ObjectName[] cleanupServices = BPCConfigServiceUtils.getObjects(bpcConfig,
                                                                    session,
                                                                    "CleanupService",
                                                                    bpcContainers[0],
                                                                    true);
    Assert.assertion(cleanupServices.length == 1, "not exactly one CleanupService found");

    // Only the displayName attribute is set, so the job search filters on that name alone.
    AttributeList jobAttrs = new AttributeList(2);
    ConfigServiceHelper.setAttributeValue(jobAttrs, "displayName", _displayName);

    // The job is searched beneath the CleanupService node. Assigning the field here is what makes
    // the found job visible to the inner steps.
    _cleanupJob =  BPCConfigServiceUtils.getObject(bpcConfig,
                                                   session,
                                                   "CleanupJob",
                                                   jobAttrs,
                                                   cleanupServices[0],
                                                   true);
    if (_cleanupJob == null) {
      throw new CleanupJobNotFoundException(new Object[] { _displayName, currentScope });
    }

    // The reported name is the input parameter, not a value read from the job.
    result.put( "displayName", _displayName );

    // The cast fixes the expected type: a non-String value ends the command with
    // ClassCastException, while a null attribute is simply stored as null.
    String deleteOlderThan = (String) BPCConfigServiceUtils.getAttribute(bpcConfig,
                                                                         session,
                                                                         _cleanupJob,
                                                                         "deleteOlderThan");
    result.put( "deleteOlderThan", deleteOlderThan );

    // orderNumber must likewise be an Integer or null; any other type fails the cast.
    Integer orderNumber = (Integer) BPCConfigServiceUtils.getAttribute(bpcConfig,
                                                                       session,
                                                                       _cleanupJob,
                                                                       "orderNumber");
    result.put( "orderNumber", orderNumber );

    return result;
  }

  /**
   * Performs no checks. A wrong display name surfaces as CleanupJobNotFoundException during
   * performCommandLogic.
   */
  protected void validateParameters(BPCConfigHelper bpcConfig,
                                    Session session)
         throws CommandValidationException,
                BPCConfigException {


  }

  /**
   * Step that lists the names of the current job's Template children as a one-column table.
   */
  public class TemplatesForDeletion extends AbstractBPCCommandStep {

      public TemplatesForDeletion(AbstractTaskCommand command,
                                  CommandData commandData)
             throws CommandNotFoundException {
        super(command, commandData);
      }

      public TemplatesForDeletion(AbstractTaskCommand command,
                                  CommandMetadata metadata) {
        super(command, metadata);
      }

      protected Object performCommandStepLogic(BPCConfigHelper bpcConfig,
                                               Session session)
                throws Exception {

        // The command result is cast to a Map, which matches the HashMap that performCommandLogic
        // returns. The step adds to that map instead of returning a value of its own.
        TaskCommandResultImpl commandResult = (TaskCommandResultImpl) taskCmd.getCommandResult();
        Map resultMap = (Map) commandResult.getResult();

        // Starts from the outer command's _cleanupJob, so this step needs performCommandLogic to
        // have found a job first.
        ObjectName[] templates = BPCConfigServiceUtils.getObjects(bpcConfig,
                                                                  session,
                                                                  "Template",
                                                                  _cleanupJob,
                                                                  true);
        // One row per template with a single column. For example, two templates named A and B give
        // {{A},{B}}; with no templates the array is empty and is still stored.
        String[][] result = new String[templates.length][1];

        for (int i = 0; i < templates.length; i++) {

           String templateName = (String) BPCConfigServiceUtils.getAttribute(bpcConfig,
                                                                             session,
                                                                             templates[i],
                                                                             "templateName");
           result[i][0] = templateName;
        }

        // The table is keyed by this step's name, next to the job attributes put there by
        // performCommandLogic.
        resultMap.put(getName(), result);

        return null;
      }
  }
  /**
   * Step that lists the stateName of each State child of the current job as a one-column table.
   */
  public class StatesForDeletion extends AbstractBPCCommandStep {

      public StatesForDeletion(AbstractTaskCommand command,
                               CommandData commandData)
             throws CommandNotFoundException {
        super(command, commandData);
      }

      public StatesForDeletion(AbstractTaskCommand command,
                               CommandMetadata metadata) {
        super(command, metadata);
      }

      protected Object performCommandStepLogic(BPCConfigHelper bpcConfig,
                                               Session session)
                throws Exception {

        // Uses the same result map as the main command and the template step.
        TaskCommandResultImpl commandResult = (TaskCommandResultImpl) taskCmd.getCommandResult();
        Map resultMap = (Map) commandResult.getResult();

        // The array is named templates but holds the job's State children, found beneath
        // _cleanupJob.
        ObjectName[] templates = BPCConfigServiceUtils.getObjects(bpcConfig,
                                                                  session,
                                                                  "State",
                                                                  _cleanupJob,
                                                                  true);
        // One row per state with a single column. For example, one state named S gives {{S}}, and
        // no states give an empty array.
        String[][] result = new String[templates.length][1];

        for (int i = 0; i < templates.length; i++) {

           String stateName = (String) BPCConfigServiceUtils.getAttribute(bpcConfig,
                                                                          session,
                                                                          templates[i],
                                                                          "stateName");
           result[i][0] = stateName;
        }

        // Stored under this step's name, so the template and state tables sit side by side in the
        // one result map.
        resultMap.put(getName(), result);

        return null;
      }
  }
}
