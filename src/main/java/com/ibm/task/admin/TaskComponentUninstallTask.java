/*
 * Uninstalls the human task part of an application: it reads the application's deployment.xml and
 * deployment-bpc.xml, groups the deployed human task components by EJB module, and resolves each
 * module's deployment target contexts. For every target it first runs the manager-version
 * verification rules. Unless a force or drop flag is set, it then stops the task templates and
 * checks that the application can be removed. The pairs of target and stopped template names are
 * kept in one list shared across all modules, so a failure on any later target restarts everything
 * stopped so far before the error is rethrown.
 */
package com.ibm.task.admin;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.management.application.AppManagementUtils;
import com.ibm.bpe.management.application.DeploymentTargetContext;
import com.ibm.bpe.management.application.TargetSupportsDmgrVersionRule;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.plugins.TaskContext;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.models.config.bpcdeployment.BPCDeploymentExtension;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponent;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponentModuleDeployment;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.TaskComponent;
import com.ibm.ws.sm.workspace.RepositoryContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;

public class TaskComponentUninstallTask extends HTMServerTask
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2008.\n\n";

  @Override
  public boolean performTask()
    throws AdminException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    try
    {
      RepositoryContext cellContext = this.scheduler.getCellContext();
      String appName = this.scheduler.getAppName();
      // Only the exact string "true" sets either flag; a missing property or any other value, such
      // as "TRUE" or "yes", leaves it false.
      String dropString = (String)this.scheduler.getProperties().get("BPCDropApplication");
      boolean drop = false;
      if ((dropString != null) && (dropString.equals(Boolean.TRUE.toString())))
        drop = true;
      boolean forceUninstall = false;
      String force = (String)this.scheduler.getProperties().get("forceUninstallBPCApp");
      if ((force != null) && (force.equals(Boolean.TRUE.toString())))
        forceUninstall = true;
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Force uninstall enabled: <" + forceUninstall + ">, drop enabled: <" + drop + ">.");
      }

      // Both deployment documents are loaded from the application's own repository context, which
      // is found by application name under the cell context.
      RepositoryContext context = AppManagementUtils.findAppContextFromConfig(appName, cellContext);
      Resource deploy = AppManagementUtils.loadDeploymentFile("deployment.xml", context);
      Resource bpcDeploy = AppManagementUtils.loadDeploymentFile("deployment-bpc.xml", context);

      // Only the keys are used here: each key is the URI of a module that holds at least one human
      // task component, so modules without task components get no targets and no checks.
      Map moduleToTaskContexts = getModuleToTaskContexts(bpcDeploy);
      Set ejbModuleIDSet = moduleToTaskContexts.keySet();
      // All target contexts are resolved before any template is stopped, so a failure while
      // resolving targets leaves every template running.
      Map moduleToTargetCtx = new HashMap();
      for (Iterator iter = ejbModuleIDSet.iterator(); iter.hasNext(); ) {
        String ejbModuleID = (String)iter.next();
        List targets = getDeploymentTargets(deploy, ejbModuleID);
        List targetContexts = getDeploymentTargetContexts(targets);
        moduleToTargetCtx.put(ejbModuleID, targetContexts);
      }
      // Each entry is an Object[2] of {DeploymentTargetContext, List of stopped template names};
      // it collects entries from every module and serves as the rollback record.
      List stoppedTargets = new ArrayList();
      for (Iterator iter = ejbModuleIDSet.iterator(); iter.hasNext(); ) {
        String ejbModuleID = (String)iter.next();
        List targetContexts = (List)moduleToTargetCtx.get(ejbModuleID);

        // The version rules for all targets of this module are added and run before any stopping,
        // so a target that fails them is never touched.
        for (Iterator iterTarget = targetContexts.iterator(); iterTarget.hasNext(); ) {
          DeploymentTargetContext currentDeploymentTargetContext = (DeploymentTargetContext)iterTarget.next();
          addVerificationRule(new TargetSupportsDmgrVersionRule(currentDeploymentTargetContext));
        }
        runVerificationRules();

        for (Iterator iterTarget = targetContexts.iterator(); iterTarget.hasNext(); ) {
          DeploymentTargetContext currentDeploymentTargetContext = (DeploymentTargetContext)iterTarget.next();

          // With force uninstall or drop enabled, this loop does nothing, and the method reports
          // success once verification passes.
          if ((!forceUninstall) && (!drop))
          {
            // Stop the templates first; if the application turns out not to be removable, restart them.
            List stoppedTaskTemplateNames = stopTaskTemplates(appName, currentDeploymentTargetContext, bpcDeploy);
            try
            {
              // Signals a non-removable application by throwing; a normal return means this target
              // may be uninstalled.
              isTaskApplicationRemovable(appName, currentDeploymentTargetContext);
              // A target is recorded only after its check passes; the catch block restarts the
              // current target's templates separately.
              stoppedTargets.add(new Object[] { currentDeploymentTargetContext, stoppedTaskTemplateNames });
            }
            catch (Throwable exc) {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_EVENT, "Exception occured. Message: " + exc.getMessage());
                TraceLog.trace(TraceLogger.TYPE_EVENT, exc);
                TraceLog.trace(TraceLogger.TYPE_EVENT, "Trying to restart the stopped task templates.");
              }
              // The templates stopped for this target and on earlier targets are restarted.
              startTaskTemplates(appName, currentDeploymentTargetContext, stoppedTaskTemplateNames);
              for (Iterator stoppedIter = stoppedTargets.iterator(); stoppedIter.hasNext(); ) {
                Object[] stopped = (Object[])stoppedIter.next();
                startTaskTemplates(appName, (DeploymentTargetContext)stopped[0], (List)stopped[1]);
              }

              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_EVENT, "Going to rethrow.");
              }
              // The rethrown error reaches the outer handlers, which pass an AdminException
              // through unchanged and wrap anything else.
              throw exc;
            }
          }
        }
      }
      // Success is reported only after every target of every module has passed.
      reportStatus("Configuration.TaskApplicationUninstalled", new String[] { this.scheduler.getAppName() }, true); } catch (AdminException exc) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, "AdminException occured: " + exc.getMessage());
        TraceLog.trace(TraceLogger.TYPE_EVENT, exc);
      }
      throw exc;
    }
    catch (Throwable exc)
    {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, "Throwable occured: " + exc.getMessage());
        TraceLog.trace(TraceLogger.TYPE_EVENT, exc);
      }
      // Any non-admin failure is turned into an admin error that carries the application name and
      // the original message, with the cause attached.
      throwAdminException("Configuration.TaskComponentUninstallError", new String[] { this.scheduler.getAppName(), exc.getMessage() }, exc);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    return true;
  }

  /**
   * Maps each module URI in deployment-bpc.xml to the list of TaskContexts for its human task
   * components; components of other types are skipped.
   */
  private Map getModuleToTaskContexts(Resource deployInput)
    throws Exception
  {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    HashMap map = new HashMap();

    EList list = deployInput.getContents();
    // The deployment-bpc.xml resource is expected to hold a BPCDeploymentExtension as its first
    // root object.
    BPCDeploymentExtension bpcDepl = (BPCDeploymentExtension)list.get(0);

    List scaModules = bpcDepl.getModules();
    for (Iterator iter = scaModules.iterator(); iter.hasNext(); ) {
      SCDLComponentModuleDeployment module = (SCDLComponentModuleDeployment)iter.next();
      String moduleName = module.getUri();
      List components = module.getScdlComponents();
      List taskContexts = new ArrayList();
      for (Iterator component = components.iterator(); component.hasNext(); ) {
        SCDLComponent aComponent = (SCDLComponent)component.next();
        if (aComponent instanceof TaskComponent) {
          TaskContext ctx = getTaskContextForUninstall((TaskComponent)aComponent);
          RepositoryContext rc = this.scheduler.getCellContext();
          // The cell name comes from the scheduler's cell context and is set on every context,
          // because the component itself carries no cell information.
          ctx.setCellName(rc.getName());

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Found deployed human task component: " + aComponent.getName());
            TraceLog.trace(TraceLogger.LEVEL_FINEST, ctx.toString());
          }

          taskContexts.add(ctx);
        }

      }

      // Modules without task components are left out; for example, modules A (two task components)
      // and B (only other components) yield a map with the single key A.
      if (taskContexts.size() > 0) {
        map.put(moduleName, taskContexts);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    return map;
  }

  /**
   * Rebuilds a TaskContext from the stored component: its name, its valid-from time in
   * milliseconds wrapped in a UTCDate, and its namespace parsed as an EMF URI.
   */
  private TaskContext getTaskContextForUninstall(TaskComponent component)
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(component);
    }
    long validFrom = component.getValidFrom();
    URI taskURI = URI.createURI(component.getNamespace());
    TaskContext taskContext = new TaskContext(component.getName(), new UTCDate(validFrom), taskURI, null);

    if (TraceLog.isTracing) {
      TraceLog.exit(taskContext);
    }
    return taskContext;
  }

  /**
   * Uninstall does all its work in performTask, so this configuration step is not supported and
   * throws if it is called.
   */
  @Override
  protected void configureComponents()
    throws AdminException
  {
    throw new UnsupportedOperationException();
  }
}
