package com.ibm.bpe.processarchive;

import com.ibm.bpe.deployment.BPEGeneratorForDeployment;
import com.ibm.bpe.management.application.AbstractUpdateTask;
import com.ibm.bpe.management.application.AppManagementUtils;
import com.ibm.bpe.management.application.DeploymentEntity;
import com.ibm.bpe.management.application.process.ProcessSCAArchive;
import com.ibm.bpe.plugins.BPELInstallContext;
import com.ibm.bpe.plugins.BPELProcessContext;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.VersionInfo;
import com.ibm.etools.commonarchive.EARFile;
import com.ibm.websphere.management.application.EarUtils;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.models.config.bpcdeployment.BPCDeploymentExtension;
import com.ibm.websphere.models.config.process.ExecutionState;
import com.ibm.websphere.models.config.process.StateManageable;
import com.ibm.websphere.models.config.properties.Property;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.ProcessComponent;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponent;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponentModuleDeployment;
import com.ibm.wsspi.sca.scdl.Component;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.EJBJarFile;

/**
 * Updater task which takes care of the BPC deployment configuration of business
 * process components when bpel or component files of an application are updated,
 * added or deleted.
 */
public class SCDLProcessComponentUpdateTask extends AbstractUpdateTask {

  public static final String COPYRIGHT = "\n\n Copyright Example Software 2007, 2009.\n\n";

  protected static Catalog catalog = null;

  @Override
  protected void computeUpdates() throws AdminException {
    if (TraceLog.isTracing)
      TraceLog.entry();

    // Every failure inside this block is reported as one ProcessComponentConfigurationError,
    // including an AdminException already thrown by a step, which gets wrapped again here.
    try {
      // get the process archive ---> needed to gather some information from the cache
      EARFile ear = getEARFile();
      Archive saArchive = AppManagementUtils.getSCAArchive(ear);

      ProcessSCAArchive processArchive = null;
      if (saArchive != null) {
        processArchive = new ProcessSCAArchive(ear, this.getSCAModuleArchive(), this
            .getUpdateScheduler().getCellContext().getName(),
                                               true, // we need all information here (including the deplyoment version)
                                               this.getRelevantChanges(), null, this);
        if (TraceLog.isTracing) // get some trace of the archive ...
          TraceLog.trace(TraceLogger.LEVEL_FINEST, processArchive.toString());
      } else {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "SCA module archive is not available (null).");
      }

      // The order matters. configureUpdates moves changed files into the added list, so it must
      // run before configureAdditions, which then re-adds them. Code generation runs after both,
      // so it sees the final set of process components. Deletions run last, and they are the only
      // step that still runs when processArchive is null.
      configureUpdates(processArchive);
      configureAdditions(processArchive);
      updateGeneratedCode(processArchive);
      configureDeletions(processArchive);

    } catch (Exception e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, "Exception occured: " + e.getMessage());
        TraceLog.trace(TraceLogger.TYPE_EVENT, e);
      }
      throwAdminException("Configuration.ProcessComponentConfigurationError",
                          new String[] { this.scheduler.getAppName() }, e);

    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Updates the state of bpel and component files: <br>
   * Finds changes of bpel or component files and removes / adds the according component files.
   * 
   * @param processArchive archive object of the application
   * @throws AdminException
   */
  private void configureUpdates(ProcessSCAArchive processArchive) throws AdminException {
    if (TraceLog.isTracing)
      TraceLog.entry();

    if (processArchive == null) {
      if (TraceLog.isTracing) {
        TraceLog.exit("ProcessSCAArchive not available (null). Nothing to do.");
      }
      return;
    }

    Collection updatedFiles = this.getUpdatedList();
    String location;
    Iterator iter = updatedFiles.iterator();
    while (iter.hasNext()) {
      location = (String) iter.next();
      // This is a plain suffix test with no dot, so any name ending in "bpel" is treated as a BPEL
      // file.
      if (location.endsWith("bpel")) {
        DeploymentEntity entity = processArchive.getDeploymentEntityByImplementationURI(location);
        if (entity != null) { // Is there a corresponding component file?
          // remove corresponding component file, and add new one, and trigger app restart
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE,
                           "Business Process Components have been updated, forcing app restart -- trigger: '"
                               + location + "'");
          }
          // An update is done as remove-then-add. The old process component is dropped here, and
          // the location is queued in the added list so configureAdditions builds a fresh one from
          // the current archive content.
          removeProcess(location, processArchive); // first remove
          // This keeps the added list free of duplicates, so configureAdditions handles each
          // location only once.
          if (!this.getAddedList().contains(location)) { // second add
            this.getAddedList().add(location); // update added list of AbstractUpdateTask
          }
          setForceRestart(true);
        }
      }
      // A location cannot end in both suffixes, so at most one of the two branches acts on it.
      if (location.endsWith("component")) {
        DeploymentEntity entity = processArchive.getDeploymentEntityByComponentURI(location);
        if (entity != null) { // Is there a corresponding bpel file?
          // remove corresponding process component, and add new one, and trigger app restart
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE,
                           "Business Process Components have been updated, forcing app restart -- trigger: '"
                               + location + "'");
          }
          removeProcess(location, processArchive); // first remove
          if (!this.getAddedList().contains(location)) { // second add
            this.getAddedList().add(location); // update added list of AbstractUpdateTask
          }
          setForceRestart(true);
        }
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Adds a process component to the deployment configuration for each added bpel
   * or component file that has a corresponding deployment entity.
   * 
   * @param processArchive the ProcessArchive corresponding to the application
   * @throws AdminException
   */
  private void configureAdditions(ProcessSCAArchive processArchive) throws AdminException {
    if (TraceLog.isTracing)
      TraceLog.entry();

    if (processArchive == null) {
      if (TraceLog.isTracing) {
        TraceLog.exit("ProcessSCAArchive not available (null). Nothing to do.");
      }
      return;
    }
    boolean mustUpdate;
    String location;
    DeploymentEntity entity;
    Iterator iter = this.getAddedList().iterator();
    while (iter.hasNext()) {
      location = (String) iter.next();
      if (location.endsWith("bpel")) {
        // bpel file added, check if corresponding component already part of the application
        entity = processArchive.getDeploymentEntityByImplementationURI(location);
        if (entity == null) {
          // ignore this, bpel is not referenced by a component
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINE,
                           "Ignoring '" + location + "' as it doesn't have a corresponding component file");
        } else {
          addProcess(entity, processArchive);
          mustUpdate = true;
          setForceRestart(mustUpdate);
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE,
                           "Added business process template: '" + location
                               + "' - forcing application restart");
          }
        }
      } else if (location.endsWith("component")) {
        // component file added, check if it belongs to a business process
        entity = processArchive.getDeploymentEntityByComponentURI(location);
        if (entity != null) {
          addProcess(entity, processArchive);
          mustUpdate = true;
          setForceRestart(mustUpdate);
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE,
                           "Added business process component: '" + location
                               + "' - forcing application restart");
          }
        }
      } else {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINEST,
                         location + " is no .bpel file, or business process component --> ignoring");
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Removes the process components of deleted bpel or component files
   * 
   * @param processArchive the archive of the application
   * @throws AdminException
   */
  private void configureDeletions(ProcessSCAArchive processArchive) throws AdminException {
    if (TraceLog.isTracing)
      TraceLog.entry();

    // analyze deleted files
    boolean mustUpdate = false;
    String deleted;
    Iterator iter = this.getDeletedList().iterator();
    while (iter.hasNext()) {
      deleted = (String) iter.next();
      if (deleted.endsWith("bpel") || deleted.endsWith("component")) {

        // Deletions are only applied when the application already has a BPC deployment extension.
        // Otherwise there is no configuration to remove anything from.
        if (hasAppBPCDeploymentExtension()) {
          // check if handled component or bpel template was existing before
          mustUpdate = removeProcess(deleted, processArchive);
          if (mustUpdate) {
            if (TraceLog.isTracing) {
              TraceLog
                  .trace(TraceLogger.LEVEL_FINE,
                         "Business Process Components have been deleted, forcing app restart");
            }
            setForceRestart(mustUpdate);
          }
        } else {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "No deployment-bpc.xml found. Nothing to do.");
          }
        }

      } else {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINEST,
                         deleted + " is no .bpel file, or business process component --> ignoring");
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Starts the code generator for the business processes of the archive.
   * 
   * @param processArchive
   * @throws AdminException
   */
  private void updateGeneratedCode(ProcessSCAArchive processArchive) throws AdminException {
    if (TraceLog.isTracing)
      TraceLog.entry(processArchive);
    if (processArchive == null) {
      if (TraceLog.isTracing)
        TraceLog.exit("ProcessSCAArchive not available (null). Nothing to do.");
      return;
    }
    
    String tempEARDir = null;
    boolean isUpdateComplete = false;
    String expandedEJBDir = null; // is not always used
    File zippedEJBDir = null; // is not always used

    List bpelContexts = processArchive.getBPELProcessContexts();
    String scaEjbJarArchiveName = processArchive.getEJBJarFileName();
    String appName = processArchive.getScaArchiveJar().getName();

    try {
      // ---------------------------------------------
      // extract server local copy of all files in EAR
      String earFileName = getEARFile().getName();
      tempEARDir = AppManagementUtils.getAndCreateAppTempDir(earFileName, "bfm", this.scheduler);
      getEARFile().extractTo(tempEARDir, 0);

      // collect the top-level files of the extracted ear for the code generation
      Collection earPathOfAllFiles = new ArrayList();
      // Only the top-level entries of the extracted EAR are collected, not a recursive listing.
      // listFiles returns null if the directory does not exist, and the resulting exception is
      // reported through the Throwable handler below.
      File files[] = new File(tempEARDir).listFiles();
      for (int i = 0; i < files.length; i++) {
        earPathOfAllFiles.add(files[i]);
      }
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Extracted ear to " + tempEARDir);

      // ------------------------------
      // extract the ejb jar (if needed)
      EJBJarFile scaModuleEJB = null;
      scaModuleEJB = getEJBJarFileByName(getEARFile(), scaEjbJarArchiveName);
      // A missing SCA module EJB jar is only an error when the archive has process components.
      // Without any, there is nothing to generate and the method returns early.
      if (scaModuleEJB == null) {
        if (processArchive.getProcessComponents().size() > 0) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_EVENT,
                           "Process components are available, although sca module ejb jar is missing. Throwing AdminException.");
          throwAdminException("Configuration.MissingSCAModuleEJBJarError",
                              new String[] { this.scheduler.getAppName() }, null);
        } else {
          if (TraceLog.isTracing)
            TraceLog.exit("Process components not available. Nothing to do.");
          return;
        }
      }

      // find out if it is in a workspace
      boolean wdInitRunningInWidWorkspace = false;
      File scaModuleEJBAsFile = null;
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE,
                       "Find out if running in WID workspace: scaModuleEJB='" + scaModuleEJB + "'");
      try {
        scaModuleEJBAsFile = new File(scaModuleEJB.getAbsolutePath());
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINE,
                         "Find out if running in WID workspace: scaModuleEJB as file='"
                             + scaModuleEJBAsFile + "'");
        // The jar counts as a workspace only if its path resolves to a directory. If a
        // FileNotFoundException occurs, the flag stays false and the server path below is taken.
        wdInitRunningInWidWorkspace = scaModuleEJBAsFile.isDirectory();
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINE,
                         "Find out if running in WID workspace: scaModuleEJB as file is directory="
                             + new Boolean(wdInitRunningInWidWorkspace));
      } catch (FileNotFoundException e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST,
                         "Find out if running in WID workspace: FileNotFoundException occured: "
                             + e.getMessage());
          TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
        }
      }

      // expand the SCA/EJB jar file and update the source content path
      if (wdInitRunningInWidWorkspace) {

        // In the workspace case, code is generated straight into the existing directory. Nothing
        // is extracted, and nothing has to be zipped back.
        expandedEJBDir = scaModuleEJB.getAbsolutePath();

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE,
                         "Find out if running in WID workspace: running in WID with workspace, expandedEJBDir='"
                             + expandedEJBDir + "'");
        }
      } else {
        expandedEJBDir = AppManagementUtils.getAndCreateTempEJBDir(earFileName, "bfm", this.scheduler);
        scaModuleEJB.extractTo(expandedEJBDir, 126);
        // This is the jar's location inside the extracted EAR. After generation, the expanded
        // directory is compressed back into this file.
        zippedEJBDir = new File(tempEARDir + File.separator + scaEjbJarArchiveName);

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE,
                         "Find out if running in WID workspace: running on server, expandedEJBDir='"
                             + expandedEJBDir + "'");
        }
      }

      // ------------------------------------------------------------
      File moduleJar = new File(tempEARDir + File.separator + appName);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Updating module " + appName);

      BPELInstallContext installContext = new BPELInstallContext(moduleJar, scheduler.getAppName(),
                                                                 expandedEJBDir, bpelContexts,
                                                                 earPathOfAllFiles,
                                                                 processArchive
                                                                     .getEARFileVersionInfo());

      // get bfm/UpdateTask context and generate code
      Map processesByContext = processArchive.getProcessesByContext();
      // A null map means there are no processes to generate. Only the EJB directory handling below
      // still runs.
      if (processesByContext != null) {// empty case: no new bpel processes at all ...

        // get deployment version of the ear
        VersionInfo deploymentVersion = AppManagementUtils.getDeploymentVersionOfEAR(getEARFile());
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Going to generate code. Ear version is: " + deploymentVersion);

        BPEGeneratorForDeployment codeGen = new BPEGeneratorForDeployment(deploymentVersion);

        // create all java artefacts from the extracted files
        Iterator iter = processesByContext.entrySet().iterator();
        while (iter.hasNext()) {
          Map.Entry e = (Map.Entry) iter.next();
          BPELProcessContext bpelContext = (BPELProcessContext) e.getKey();
          com.ibm.wbit.bpel.Process bpelProcess = (com.ibm.wbit.bpel.Process) e.getValue();

          codeGen.generateJavaCode(bpelProcess, installContext, bpelContext);
        }

        // Compilation runs once, after the Java code for every process context has been generated.
        codeGen.compile();
      }

      // set the update complete flag in case i did it for real, before the finally block
      if (wdInitRunningInWidWorkspace) {
        // re-set the current content path of the update scheduler
        getUpdateScheduler().setContentPath(getUpdateScheduler().getContentPath());
      } else {
        // copy code back to ear
        scaModuleEJB.close();
        getEARFile().close();

        AppManagementUtils.compressDirectoryAsZip(new File(expandedEJBDir), zippedEJBDir);

        // remove the expanded ejb dir
        EarUtils.deleteDirTree(new File(expandedEJBDir).getParent());
        // re-set the current content path of the update scheduler
        getUpdateScheduler().setContentPath(getUpdateScheduler().getContentPath());
        // Only the server path marks the update as complete. On the workspace path, and after any
        // failure, the finally block deletes the temp tree.
        isUpdateComplete = true;
      }
    } catch (AdminException ae) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, "AdminException occured: " + ae.getMessage());
        TraceLog.trace(TraceLogger.TYPE_EVENT, ae);
      }
      // AdminException is rethrown as is, so its specific message key, for example
      // MissingSCAModuleEJBJarError, is not replaced by the generic one below.
      throw ae;
    } catch (Throwable e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, "Throwable occured: " + e.getMessage());
        TraceLog.trace(TraceLogger.TYPE_EVENT, e);
      }
      throwAdminException("Configuration.ProcessComponentConfigurationError",
                          new String[] { this.scheduler.getAppName() }, e);
    } finally {
      if (tempEARDir != null) {
        // clean up temp EAR dir
        File tempDir = new File(tempEARDir);
        try {
          if (isUpdateComplete == false && tempDir.exists()) {
            // This deletes two levels above the temp EAR directory, which is the whole
            // per-application temp area. If the deletion fails, the failure is only traced, so it
            // never hides the original exception.
            EarUtils.deleteDirTree(tempDir.getParentFile().getParentFile());
          }
        } catch (Throwable e) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST,
                           "Problems during deletion of tempDir. Throwable occured: " + e.getMessage());
            TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
          }
        }
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Adds a process component for the given deployment entity to the SCDL
   * module component deployment configuration.
   * 
   * @param atomEntity
   * @param processArchive the archive of the application
   * @throws AdminException
   */
  private void addProcess(DeploymentEntity atomEntity, ProcessSCAArchive processArchive)
      throws AdminException {
    if (TraceLog.isTracing)
      TraceLog.entry(atomEntity);
    // The entity context is expected to be a BPELProcessContext. Any other type throws a
    // ClassCastException.
    BPELProcessContext bpelProcess = ((BPELProcessContext) atomEntity.getEntityContext());
    Component c = atomEntity.getComponent();

    // The extension is fetched or created even when the checks below fail. In that case nothing is
    // added to it.
    BPCDeploymentExtension bpcExtension = this.getOrCreateBPCDeploymentExtension();
    if (bpelProcess != null && c != null) {
      String ejbJarFileName = processArchive.getEJBJarFileName();
      ProcessComponent comp = this.getScdlmoduleFactory().createProcessComponent();
      comp.setName(bpelProcess.getName());
      // validFrom is stored as milliseconds since the epoch, taken from the context's date.
      comp.setValidFrom(bpelProcess.getValidFrom().getTime());
      // the process component is initially started
      StateManageable stateManageable = this.getProcessFactory().createStateManageable();
      stateManageable.setInitialState(ExecutionState.START_LITERAL);
      comp.setStateManagement(stateManageable);

      Property compURIProperty = this.getPropertiesFactory().createProperty();
      compURIProperty.setName("bpc.component.uri");
      compURIProperty.setValue(atomEntity.getComponentURI());
      comp.getProperties().add(compURIProperty);

      Property implURIProperty = this.getPropertiesFactory().createProperty();
      implURIProperty.setName("bpc.implementation.uri");
      implURIProperty.setValue(atomEntity.getImplementationURI());
      comp.getProperties().add(compURIProperty);
      comp.getProperties().add(implURIProperty);

      List moduleDeployments = bpcExtension.getModules();

      SCDLComponentModuleDeployment module = null;
      // The loop stops at the first module whose URI equals the EJB jar name. If no module
      // matches, a new one with that URI is appended.
      for (Iterator iterator = moduleDeployments.iterator(); iterator.hasNext() && module == null;) {
        SCDLComponentModuleDeployment curModule = (SCDLComponentModuleDeployment) iterator.next();
        if (curModule.getUri().equals(ejbJarFileName)) {
          module = curModule;
        }
      }
      if (module == null) { // create a new one
        module = this.getScdlmoduleFactory().createSCDLComponentModuleDeployment();
        module.setUri(ejbJarFileName);

        moduleDeployments.add(module);
      }

      // insert into the module; do not insert if there is already an entry
      if (!this.isDeploymentEntityConfigured(module, atomEntity, ProcessComponent.class)) {
        module.getScdlComponents().add(comp);
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Removes all process components whose component or implementation URI
   * matches the given URI.
   * 
   * @param uri the URI of the bpel or component file
   * @param processArchive the archive of the application, may be null
   * @return true if a component was removed
   * @throws AdminException
   */
  private boolean removeProcess(String uri, ProcessSCAArchive processArchive) throws AdminException {
    if (TraceLog.isTracing)
      TraceLog.entry(uri);
    boolean modified = false;

    String ejbJarName = null;

    if (processArchive != null) {
      ejbJarName = processArchive.getEJBJarFileName();
      // If the cache has no EJB jar name, the name is derived by naming convention from the SCA
      // archive jar name.
      if (ejbJarName == null) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINEST,
                         "Couldn't find ejb jar name in cache, trying by naming convention ");
        ejbJarName = AppManagementUtils.getSCAEJBArchiveNameByNamingConvention(processArchive
            .getScaArchiveJar().getName());
      }
    } else {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "ProcessSCAArchive not available (null).");
    }

    BPCDeploymentExtension bpcExtension = this.getOrCreateBPCDeploymentExtension();
    List modules = bpcExtension.getModules();
    if (modules == null) {
      if (TraceLog.isTracing) {
        TraceLog.exit("BPC deployment extension is empty or not available. Nothing to do. Exit with: "
            + modified);
      }
      return modified;
    }

    SCDLComponentModuleDeployment module = null;
    // The search stops at the first matching module. Components in any later module with the same
    // URI are not touched.
    for (Iterator iterator = modules.iterator(); iterator.hasNext() && module == null;) {
      SCDLComponentModuleDeployment curModule = (SCDLComponentModuleDeployment) iterator.next();
      String actURI = curModule.getUri();

      // When no jar name could be determined, for example because processArchive is null, the
      // first module in the list is used.
      if (ejbJarName != null) {
        if (actURI.equals(ejbJarName)) {
          module = curModule;
        }
      } else {
        // no archive name could be determined, use the first module
        module = curModule;
      }

    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.LEVEL_FINEST, "Using scdl module: " + module);

    ArrayList comps2remove = new ArrayList();

    if (module != null) {
      List components = module.getScdlComponents();
      SCDLComponent component;
      for (Iterator iterator = components.iterator(); iterator.hasNext();) {
        component = (SCDLComponent) iterator.next();
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINEST,
                         "Iterating over scdl component: " + component.getName());

        if (component instanceof ProcessComponent) {
          ProcessComponent pcomp = (ProcessComponent) component;
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "checking: " + pcomp + " name = " + pcomp.getName());

          for (Iterator iterator2 = pcomp.getProperties().iterator(); iterator2.hasNext();) {
            Property p = (Property) iterator2.next();
            String propName = p.getName();

            // Only the two URI properties are compared. A component is marked for removal if
            // either of them equals the given URI.
            if (!"bpc.component.uri".equals(propName) && !"bpc.implementation.uri".equals(propName)) {
              continue;
            }

            String propValue = p.getValue();
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.LEVEL_FINEST, "Iterating over property name <"
                  + propName + "> with value <" + propValue + ">.");

            if (propValue != null && propValue.equals(uri)) {

              // insert component in temporary removal list. Schedule out of loop.
              comps2remove.add(component);
              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Deleting: " + pcomp);
            }
          }
        }
      }

      // now, remove components which have been marked above;
      for (Iterator iterator = comps2remove.iterator(); iterator.hasNext();) {
        // modified becomes true as soon as anything was marked. The return value of remove is not
        // checked.
        modified = true;
        components.remove(iterator.next());
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit("Removed a process or component from bpc deployment extension: " + modified);
    return modified;
  }

  @Override
  protected Catalog getCatalog() {
    // The catalog is static. It is created on the first call and then shared by all instances.
    if (catalog == null) {
      catalog = new Catalog(getResourceBundleName());
    }
    return catalog;
  }

  @Override
  protected String getResourceBundleName() {
    return "com.ibm.bpe.catalog.Messages";
  }
}
