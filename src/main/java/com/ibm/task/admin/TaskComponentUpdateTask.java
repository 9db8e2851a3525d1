/*
 * Brings the application's deployment-bpc.xml up to date when an application is updated, based on
 * the added, updated and deleted file lists it inherits. Files ending in "tel" or "component" are
 * matched to deployment entities of the task SCA archive. Updated entries are removed and queued
 * as additions, added ones get new TaskComponent entries under their EJB module, and deleted ones
 * are removed by their stored URI properties. Any change sets the force-restart flag, so the
 * application is restarted after the update.
 */
package com.ibm.task.admin;

import com.ibm.bpe.management.application.AbstractUpdateTask;
import com.ibm.bpe.management.application.AppManagementUtils;
import com.ibm.bpe.management.application.DeploymentEntity;
import com.ibm.bpe.management.application.LooseConfigAwareSCAArchive;
import com.ibm.bpe.management.application.task.TaskSCAArchive;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.etools.commonarchive.EARFile;
import com.ibm.task.plugins.TaskContext;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.models.config.bpcdeployment.BPCDeploymentExtension;
import com.ibm.websphere.models.config.process.ExecutionState;
import com.ibm.websphere.models.config.process.StateManageable;
import com.ibm.websphere.models.config.properties.Property;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponent;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponentModuleDeployment;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.TaskComponent;
import com.ibm.wsspi.sca.scdl.Component;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;

public class TaskComponentUpdateTask extends AbstractUpdateTask
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007.\n\n";
  /**
   * Shared by all instances and created on first use by getCatalog.
   */
  protected static Catalog catalog;

  /**
   * Builds the task SCA archive only when the EAR has an SCA module archive; otherwise the archive
   * stays null and the additions and updates steps do nothing.
   */
  @Override
  public void computeUpdates()
    throws AdminException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    try {
      EARFile targetArchive = getEARFile();
      Archive aSCAModuleArchive = AppManagementUtils.getSCAArchive(targetArchive);
      TaskSCAArchive taskSCAArchive = null;
      if (aSCAModuleArchive != null) {
        taskSCAArchive = new TaskSCAArchive(targetArchive, getSCAModuleArchive(), getUpdateScheduler().getCellContext().getName(), true, getRelevantChanges(), null, this);
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINEST, taskSCAArchive.toString());
      }
      else if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "SCA module archive is not available (null).");
      }

      // The order matters: update handling removes the old entries and queues the files into the
      // added list, so configureAdditions, which runs next, adds them back with their new content.
      forceRestartOnUpdate(taskSCAArchive);
      configureAdditions(taskSCAArchive);
      // Deletions run even with a null archive; removeTask then falls back to the first module in
      // the extension.
      configureDeletions(taskSCAArchive);
    } catch (Exception exc) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, "Exception occured: " + exc.getMessage());
        TraceLog.trace(TraceLogger.TYPE_EVENT, exc);
      }
      // Every exception, including an AdminException, is rethrown as a task component
      // configuration error that names the application.
      throwAdminException("Configuration.TaskComponentConfigurationError", new String[] { this.scheduler.getAppName() }, exc);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Creates deployment entries for added files; a ".tel" file is matched by implementation URI and
   * a ".component" file by component URI.
   */
  private void configureAdditions(LooseConfigAwareSCAArchive taskSCAArchive)
    throws AdminException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    if (taskSCAArchive == null) {
      if (TraceLog.isTracing) {
        TraceLog.exit("TaskSCAArchive not available (null). Nothing to do.");
      }
      return;
    }
    for (Iterator it = getAddedList().iterator(); it.hasNext(); ) {
      String file = (String)it.next();
      // The suffix check has no leading dot, so any name ending in "tel" is treated as a task
      // template.
      if (file.endsWith("tel")) {
        DeploymentEntity tmpDepl = taskSCAArchive.getDeploymentEntityByImplementationURI(file);
        if (tmpDepl != null) {
          addTask(tmpDepl, taskSCAArchive);
          setForceRestart(true);
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Added task template: '" + file + "' - forcing application restart.");
        }
        else
        {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Ignoring '" + file + "' as it doesn't have a corresponding component file.");
          }

        }

      }
      else if (file.endsWith("component")) {
        // A component file with no matching entity is skipped without a trace message, unlike an
        // unmatched template file.
        DeploymentEntity tmpDepl = taskSCAArchive.getDeploymentEntityByComponentURI(file);
        if (tmpDepl != null) {
          addTask(tmpDepl, taskSCAArchive);
          setForceRestart(true);
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Added task component: '" + file + "' - forcing application restart.");
        }
      }
      else {
        if (!TraceLog.isTracing) continue;
        TraceLog.trace(TraceLogger.LEVEL_FINEST, file + " is no .tel file, or task component --> ignoring.");
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Removes the entries for deleted template and component files; the restart is forced only when
   * removeTask actually removed something.
   */
  private void configureDeletions(TaskSCAArchive taskSCAArchive)
    throws AdminException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    for (Iterator it = getDeletedList().iterator(); it.hasNext(); ) {
      String file = (String)it.next();
      if ((file.endsWith("tel")) || (file.endsWith("component"))) {
        // Without a deployment-bpc.xml on the application there are no task entries to remove, so
        // deleted task files are only traced.
        if (hasAppBPCDeploymentExtension()) {
          boolean forceRestart = removeTask(file, taskSCAArchive);
          if (forceRestart) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINE, "Task Components have been deleted, forcing app restart.");
            }
            setForceRestart(true);
          }
        }
        else if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "No deployment-bpc.xml found, nothing to do.");
        }
      }
      else {
        if (!TraceLog.isTracing) continue;
        TraceLog.trace(TraceLogger.LEVEL_FINEST, file + " is no .tel file, or task component --> ignoring.");
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Turns each updated task file into a removal plus an addition and forces a restart; for
   * example, an updated "Approve.tel" with a matching entity is removed from the extension and
   * queued in the added list.
   */
  private void forceRestartOnUpdate(TaskSCAArchive taskSCAArchive)
    throws AdminException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    if (taskSCAArchive == null) {
      if (TraceLog.isTracing) {
        TraceLog.exit("TaskSCAArchive not available (null). Nothing to do.");
      }
      return;
    }
    // Updated entries are removed here and re-added via the added list.
    for (Iterator it = getUpdatedList().iterator(); it.hasNext(); ) {
      String file = (String)it.next();
      if (file.endsWith("tel")) {
        DeploymentEntity tmpDepl = taskSCAArchive.getDeploymentEntityByImplementationURI(file);
        if (tmpDepl != null) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Human Task Components have been updated, forcing app restart -- trigger: '" + file + "'.");
          }
          removeTask(file, taskSCAArchive);
          if (!getAddedList().contains(file)) {
            // The contains check keeps a file already listed as added from being queued twice.
            getAddedList().add(file);
          }
          setForceRestart(true);
        }
      }
      // A name ending in "tel" cannot also end in "component", so this check reaches only
      // component files, including template files that were not matched above.
      if (!file.endsWith("component")) continue;
      DeploymentEntity tmpDepl = taskSCAArchive.getDeploymentEntityByComponentURI(file);
      if (tmpDepl != null) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Human Task Components have been updated, forcing app restart -- trigger: '" + file + "'.");
        }
        removeTask(file, taskSCAArchive);
        if (!getAddedList().contains(file)) {
          getAddedList().add(file);
        }
        setForceRestart(true);
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Adds a TaskComponent for the entity under the module whose URI equals the context's EJB module
   * name, creating that module entry when none exists; nothing happens if the entity has no
   * TaskContext or no component.
   */
  private void addTask(DeploymentEntity task, LooseConfigAwareSCAArchive taskSCAArchive)
    throws AdminException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(task);
    }
    TaskContext taskCtx = (TaskContext)task.getEntityContext();
    Component component = task.getComponent();

    BPCDeploymentExtension applicationBPCExtension = getOrCreateBPCDeploymentExtension();
    if ((taskCtx != null) && (component != null)) {
      String ejbJarName = taskCtx.getEJBModuleName();

      List scaModuleList = applicationBPCExtension.getModules();

      SCDLComponentModuleDeployment scdlModuleDeploy = null;

      Iterator scaModuleIter = scaModuleList.iterator();
      // Stops at the first module whose URI matches the EJB module name.
      while ((scaModuleIter.hasNext()) && (scdlModuleDeploy == null)) {
        SCDLComponentModuleDeployment scaModule = (SCDLComponentModuleDeployment)scaModuleIter.next();

        if (scaModule.getUri().equals(ejbJarName)) {
          scdlModuleDeploy = scaModule;
        }
      }

      if (scdlModuleDeploy == null)
      {
        scdlModuleDeploy = getScdlmoduleFactory().createSCDLComponentModuleDeployment();
        scdlModuleDeploy.setUri(ejbJarName);
        scaModuleList.add(scdlModuleDeploy);
      }

      TaskComponent addedTaskComponent = getScdlmoduleFactory().createTaskComponent();
      addedTaskComponent.setName(taskCtx.getName());
      // Stores the same valid-from milliseconds, name and namespace that the uninstall task reads
      // back into a TaskContext.
      addedTaskComponent.setValidFrom(taskCtx.getValidFrom().getTime());
      addedTaskComponent.setNamespace(taskCtx.getTargetNamespaceUri().toString());

      // New task components start in the START state.
      StateManageable stateManageable = getProcessFactory().createStateManageable();
      stateManageable.setInitialState(ExecutionState.START_LITERAL);
      addedTaskComponent.setStateManagement(stateManageable);

      // These two properties hold the component and implementation URIs; removeTask later finds
      // the entry by matching either one against a deleted file's URI.
      Property componentURIProperty = getPropertiesFactory().createProperty();
      componentURIProperty.setName("bpc.component.uri");
      componentURIProperty.setValue(task.getComponentURI());
      addedTaskComponent.getProperties().add(componentURIProperty);

      Property implementationURIProperty = getPropertiesFactory().createProperty();
      implementationURIProperty.setName("bpc.implementation.uri");
      implementationURIProperty.setValue(task.getImplementationURI());
      addedTaskComponent.getProperties().add(componentURIProperty);
      addedTaskComponent.getProperties().add(implementationURIProperty);

      // The new component is added only if the module does not already have this entity configured
      // as a TaskComponent, so repeated additions leave one entry.
      if (!isDeploymentEntityConfigured(scdlModuleDeploy, task, TaskComponent.class))
      {
        scdlModuleDeploy.getScdlComponents().add(addedTaskComponent);
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Removes from one module every TaskComponent whose component or implementation URI property
   * equals compURI, and returns true only if at least one was removed.
   */
  private boolean removeTask(String compURI, TaskSCAArchive taskSCAArchive)
    throws AdminException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(compURI);
    }
    boolean forceRestart = false;

    String ejbJarName = null;

    if (taskSCAArchive != null) {
      ejbJarName = taskSCAArchive.getEJBJarFileName();
      // When the archive has no cached EJB jar name, the name is derived by naming convention from
      // the SCA archive jar's name.
      if (ejbJarName == null) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Couldn't find ejb jar name in cache, trying by naming convention.");
        ejbJarName = AppManagementUtils.getSCAEJBArchiveNameByNamingConvention(taskSCAArchive.getScaArchiveJar().getName());
      }
    }
    else
    {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "TaskSCAArchive not available (null).");
      }
    }

    BPCDeploymentExtension applicationBPCExtension = getOrCreateBPCDeploymentExtension();

    List scaModuleList = applicationBPCExtension.getModules();

    // A null module list means there is no extension content, so false is returned without any
    // change.
    if (scaModuleList == null) {
      if (TraceLog.isTracing) {
        TraceLog.exit("BPC deployment extension is empty or not available. Nothing to do. Exit with: " + forceRestart);
      }

      return forceRestart;
    }

    SCDLComponentModuleDeployment scdlModuleFound = null;

    // Without a known EJB jar name the first module is used.
    Iterator scaModuleIter = scaModuleList.iterator();
    while ((scaModuleIter.hasNext()) && (scdlModuleFound == null)) {
      SCDLComponentModuleDeployment scaModule = (SCDLComponentModuleDeployment)scaModuleIter.next();

      String scaUri = scaModule.getUri();
      if (ejbJarName != null) {
        if (scaUri.equals(ejbJarName)) {
          scdlModuleFound = scaModule;
        }
      }
      else {
        scdlModuleFound = scaModule;
      }

    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.LEVEL_FINEST, "Using scdl module: " + scdlModuleFound);
    }

    // Matches are collected first and removed after the scan, because removing from the component
    // list while iterating over it would break the iterator.
    ArrayList deletables = new ArrayList();
    Iterator iter_deletables;
    if (scdlModuleFound != null) {
      List componentList = scdlModuleFound.getScdlComponents();

      Iterator iterator = componentList.iterator();
      while (iterator.hasNext()) {
        SCDLComponent compNextComp = (SCDLComponent)iterator.next();
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Iterating over scdl component: " + compNextComp.getName());
        }

        if ((compNextComp instanceof TaskComponent)) {
          TaskComponent taskCompNextTaskComp = (TaskComponent)compNextComp;
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Checking: " + taskCompNextTaskComp + " name = " + taskCompNextTaskComp.getName());
          }

          for (Iterator iterProps = taskCompNextTaskComp.getProperties().iterator(); iterProps.hasNext(); ) {
            Property taskCompNextProp = (Property)iterProps.next();
            String propertyName = taskCompNextProp.getName();

            // Only the two URI properties written by addTask are compared; all other properties
            // are ignored.
            if ((!"bpc.component.uri".equals(propertyName)) && (!"bpc.implementation.uri".equals(propertyName))) {
              continue;
            }

            String taskCompNextPropValue = taskCompNextProp.getValue();
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINEST, "Iterating over property name <" + propertyName + "> with value <" + taskCompNextPropValue + ">.");
            }

            if ((taskCompNextPropValue == null) || (!taskCompNextPropValue.equals(compURI)))
              continue;
            deletables.add(compNextComp);

            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINEST, "Deleting: " + taskCompNextTaskComp);
            }

          }

        }

      }

      iter_deletables = deletables.iterator();
      while (iter_deletables.hasNext()) {
        // The flag becomes true as soon as there is a component to remove.
        forceRestart = true;
        componentList.remove((SCDLComponent)iter_deletables.next());
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit("Removed a task or task component from bpc deployment extension: " + forceRestart);
    }

    return forceRestart;
  }

  @Override
  protected String getResourceBundleName() {
    return "com.ibm.task.catalog.Messages";
  }

  /**
   * Creates the catalog from the task message bundle on the first call and returns that same
   * instance afterwards.
   */
  @Override
  protected Catalog getCatalog() {
    if (catalog == null) {
      catalog = new Catalog(getResourceBundleName());
    }
    return catalog;
  }
}
