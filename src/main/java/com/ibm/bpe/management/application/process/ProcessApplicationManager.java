/*
 * Installs, updates and removes process applications in the process database and maps a template
 * name and validFrom back to the deployed application that holds it. Install extracts the EAR into
 * a temporary directory, switches the ALContextSwitch to it, and builds process contexts through
 * ProcessSCAArchive, which takes each component's validFrom from the deployment configuration. The
 * resulting BPELInstallContext then goes to the admin service. Uninstall and update either drop
 * templates inside a local Tom or delete them through the admin service, and
 * executePendingDBUpdates reconciles configured components with database templates. A static
 * Hashtable from application name to process contexts is written by install, registration and
 * uninstall and read by the resolver lookups, so those lookups only see applications registered in
 * this JVM.
 */
package com.ibm.bpe.management.application.process;

import com.ibm.bpe.admin.AdminService;
import com.ibm.bpe.api.ProcessTemplateNotFoundException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.management.application.ALContextSwitch;
import com.ibm.bpe.management.application.AbstractApplicationManager;
import com.ibm.bpe.management.application.AppManagementUtils;
import com.ibm.bpe.management.application.DeployedBPCApplication;
import com.ibm.bpe.management.application.DeployedBPCApplicationResolver;
import com.ibm.bpe.management.application.UpdateSyncInfo;
import com.ibm.bpe.plugins.BPELInstallContext;
import com.ibm.bpe.plugins.BPELProcessContext;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.etools.commonarchive.EARFile;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.wsspi.runtime.config.ConfigObject;
import com.ibm.wsspi.sca.scdl.Component;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.SaveFailureException;

/**
 * Doubles as the DeployedBPCApplicationResolver: the find methods answer from the shared
 * application table and the deployed configuration.
 */
public class ProcessApplicationManager extends AbstractApplicationManager implements DeployedBPCApplicationResolver {
  public static final String COPYRIGHT = "\n\nCopyright IBM Corporation 2007, 2010.\n\n";

  /**
   * Created on first use by getBFMAdminService; setBFMAdminService can replace it, for example
   * with a different AdminService.
   */
  private AdminService _bfmAdminService = null;

  /**
   * Static, so every instance shares one table keyed by application name; it stays null until
   * getProcessApplications first runs.
   */
  private static Hashtable<String, List<BPELProcessContext>> processApplications = null;

  /**
   * Set only by getInstance; the implicit constructor stays public, but any extra instances still
   * share the static table above.
   */
  private static ProcessApplicationManager instance = null;

  /**
   * The resolver instance the plug-in factory hands out (PluginFactory.newDeployedBPCApplicationResolver).
   */
  synchronized public static ProcessApplicationManager getInstance() {
    // The method is synchronized, so concurrent first calls create a single instance.
    if (instance == null) {
      instance = new ProcessApplicationManager();
    }
    return instance;
  }

  public void installApplication(String binURL) throws AdminException {
    if (TraceLog.isTracing) {
      TraceLog.entry(binURL);
    }

    // Resolves the deployed application from its binary URL, then delegates to the protected
    // overload that does the work.
    DeployedBPCApplication deployedBPCApp = new DeployedBPCApplication(binURL);
    installApplication(deployedBPCApp);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Install the DeployedBPCApplication.
   * @param application the DeployedBPCApplication
   * @throws AdminException
   */
  protected void installApplication(DeployedBPCApplication application) throws AdminException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // The cell name is passed into ProcessSCAArchive so each built process context carries it.
    String cellName = AdminServiceFactory.getAdminService().getCellName();
    String applicationName = application.getApplicationName();

    // Applications with no BPC deployment file or no configured process components fall through
    // untouched: nothing is extracted, installed or cached, and no exit trace is written.
    if (application.isBPCDeploymentFileFound() && application.hasProcessComponentsConfigured()) {
      EARFile earFile = application.getEARFile();
      String earName = earFile.getName();

      String appTempDir = null, compTempDir = null;
      Archive scaArchive = null;
      // Created before both try blocks so the finally block can always reset it.
      ALContextSwitch alcs = new ALContextSwitch();
      try {
        // The component temp directory is named after the application plus ".bfm", for example
        // "OrderApp.bfm". The EAR directory is created inside it, so deleting compTempDir later
        // removes both.
        compTempDir = AppManagementUtils.getAndCreateCompTempDir(applicationName + "." + "bfm");
        appTempDir = AppManagementUtils.getAndCreateAppTempDirInCompTempDir(earName, compTempDir);
      } catch (IOException e1) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_EVENT, "IOException occured: " + e1.getMessage());
          TraceLog.trace(TraceLogger.TYPE_EVENT, e1);
        }
        FFDCFilter.processException(e1, "com.ibm.bpe.management.application.process.ProcessApplicationManager.installApplication", "122", ProcessApplicationManager.class, new Object[] { earName, earFile, application });
        // The message key carries the EAR name; the IOException is passed as the cause.
        throwAdminException("Configuration.UnableToAccessTempFolder", new String[] { earName }, e1);
      }

      try {
        // The whole EAR is expanded into appTempDir; a SaveFailureException here is reported below
        // as an extract failure.
        earFile.extractTo(appTempDir,0);

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Registering " + appTempDir + " with AL.");
        }
        // Points AL at the extracted tree before the SCA archive and process model are read, so
        // resources resolve against the extracted files.
        alcs.switchTo(appTempDir);

        // Module directories under the extracted application are handed to the install context
        // unchanged.
        Collection moduleDirectories = AppManagementUtils.getModuleDirectoriesCollection(appTempDir);

        scaArchive = application.getSCAModuleArchive();

        // The strategy gives each process component the validFrom recorded in the deployment
        // configuration, matched by component and implementation URI, instead of a newly derived
        // date.
        ProcessSCAArchive archive = new ProcessSCAArchive(earFile, scaArchive, cellName, false, new DeploymentExtensionValidFromCreationStrategy(application.getProcessComponents()), this);

        List<BPELProcessContext> uniqueBSContexts = archive.getBPELProcessContexts();

        // Caching happens before the database install. If the install fails afterwards, the new
        // contexts stay in the table.
        Hashtable<String, List<BPELProcessContext>> appTable = getProcessApplications();

        // put replaces any earlier entry for this name, so a reinstall overwrites stale contexts;
        // the old value only triggers a debug trace.
        if (appTable.put(applicationName, uniqueBSContexts) != null && TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                  "A process application with the same name is still in the cache, invalidate cache entry and reregister the new application");
        }

        // The SCA module jar is expected directly under appTempDir under the archive jar's own
        // name.
        String scaJarFileName = archive.getScaArchiveJar().getName();
        File zipAsJar = new File(appTempDir + File.separator + scaJarFileName);

        // Migration plans are validated before their contexts are collected into the install
        // context below.
        archive.validateMigrationPlans(this);

        BPELInstallContext bfmiContext = new BPELInstallContext(zipAsJar, applicationName, appTempDir, uniqueBSContexts, archive
                .getMigrationPlanContexts(this), moduleDirectories, archive.getEARFileVersionInfo());

        // The group work item setting is copied from the human task environment at install time.
        boolean enableGroupWorkItems = CommonHTMEnvironment.isGroupWorkItemsEnabled();
        bfmiContext.setGroupWorkItemEnabled(enableGroupWorkItems);

        bfmiContext.setStateObservers(Environment.getBFMStateObservers());
        // Starts with an empty staff JNDI context list.
        bfmiContext.setStaffJndiContext(new ArrayList());
        // Shares the archive's resource set so the admin service works on the already loaded
        // models.
        bfmiContext.setResourceSet(archive.getResourceSet());

        // Without the schema the install stops with UnableToAccessDBTables, which has no message
        // arguments and no cause.
        if (getBFMAdminService().isSchemaAvailable()==false)
          throwAdminException("Configuration.UnableToAccessDBTables", new String[] { }, null);
        getBFMAdminService().installProcessComponent(bfmiContext);
        // Resetting right after a successful install restores the previous context; the finally
        // block resets again on every path.
        alcs.reset();

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "installProcessComponent successful");
        }

      } catch (SaveFailureException e1) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_EVENT, "SaveFailureException occured: " + e1.getMessage());
          TraceLog.trace(TraceLogger.TYPE_EVENT, e1);
        }
        FFDCFilter.processException(e1, "com.ibm.bpe.management.application.process.ProcessApplicationManager.installApplication", "169", ProcessApplicationManager.class,
                new Object[] { earName, earFile, application, appTempDir });
        throwAdminException("Configuration.UnableToExtractEAR", new String[] { earName, appTempDir }, e1);
      } catch (ParseException e1) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_EVENT, "ParseException occured: " + e1.getMessage());
          TraceLog.trace(TraceLogger.TYPE_EVENT, e1);
        }
        FFDCFilter.processException(e1, "com.ibm.bpe.management.application.process.ProcessApplicationManager.installApplication", "177", ProcessApplicationManager.class, new Object[] {
            earName, earFile, application, appTempDir, cellName, scaArchive });
        throwAdminException("Configuration.UnableToExtractEAR", new String[] { earName, appTempDir }, e1);
      } catch (AdminException e1) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_EVENT, "AdminException occured: " + e1.getMessage());
          TraceLog.trace(TraceLogger.TYPE_EVENT, "Rethrowing.");
          TraceLog.trace(TraceLogger.TYPE_EVENT, e1);
        }
        throw e1;
      } catch (Throwable e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_EVENT, "Throwable occured: " + e.getMessage());
          TraceLog.trace(TraceLogger.TYPE_EVENT, e);
        }
        throw new AdminException(e);
      } finally {
        // Cleanup runs only if the temp directory was created. When temp directory creation
        // failed, there is nothing to reset or delete.
        if (appTempDir != null) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Deregistering " + appTempDir + " from AL.");
          }
          alcs.reset();
          // The EAR file is closed before its extracted copy is deleted.
          application.closeEARFile();

          /*
           * Cleanup the temporary extract directory.
           */
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Cleanup the temporary extract directory.");
          }
          try {
            // Removes the whole component temp tree, including the nested EAR directory.
            AppManagementUtils.deleteDirectoryTree(compTempDir);
          } catch (IOException e) {
            // Don't throw an exception just report
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINEST, "Cleanup the temporary extract directory failed with IOException: " + e.getMessage());
              TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
              TraceLog.trace(TraceLogger.LEVEL_FINEST, "Write FFDC and ignore.");
            }
            // A cleanup failure is recorded through FFDC and swallowed, so it never replaces the
            // install result or exception.
            FFDCFilter.processException(e, "com.ibm.bpe.management.application.process.ProcessApplicationManager.installApplication", "212", ProcessApplicationManager.class,
                    new Object[] { earName, earFile, application, appTempDir });
          }
        }
      }

      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * Templates are read from the database. With drop=false, templates still referenced by activity
   * instances are skipped and set to state 3, and the rest are deleted through the admin service.
   * With drop=true, all templates go to dropApplication.
   */
  public void uninstallApplication(String applicationName, boolean drop) throws AdminException {
    if (TraceLog.isTracing) {
      TraceLog.entry(applicationName, String.valueOf(drop));
    }

    List<BPELProcessContext> bsContexts = getProcessContextsForUninstall(applicationName, drop);

    // The list is empty when the application has no templates or all of them were filtered out.
    // Then only the template cache is flushed, using the contexts cached under this name, and the
    // table entry is removed.
    if (bsContexts.isEmpty()) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "The application '" + applicationName
                + "' doesn't seem to have process templates associated. Flushing template cache.");
      }
      getBFMAdminService().flushProcessTemplateCache(getProcessApplications().get(applicationName));
      getProcessApplications().remove(applicationName);
    } else {
      // The table entry is removed only after the database step returns; if that step throws, the
      // entry stays.
      if (drop) {
        dropApplication(applicationName, bsContexts);
        getProcessApplications().remove(applicationName);
      } else {
        removeApplicationFromDatabase(applicationName, bsContexts);
        getProcessApplications().remove(applicationName);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * @see com.ibm.bpe.management.application.AbstractApplicationManager#updateApplication(String, List, boolean)
   */
  public void updateApplication(String applicationName, List<?> updatedFiles, boolean force) throws AdminException {

    if (TraceLog.isTracing) {
      TraceLog.entry(applicationName, updatedFiles);
    }

    // extractUpdateSyncInfo, inherited from the base class, returns null when the update needs no
    // synchronisation.
    UpdateSyncInfo syncInfo = extractUpdateSyncInfo(updatedFiles);
    if (syncInfo == null) {
      // no need to sync application
      return;
    }
    // One changed file leads to work only on a full update. With two or more files, processing
    // continues even without a full update.
    if (updatedFiles.size() == 1 && syncInfo.isFullUpdate() == false) {
      // single updated file without full update - nothing to do
      return;
    }

    // Collects the process contexts whose templates get flushed and then removed or dropped below.
    ArrayList<BPELProcessContext> bpcContextsList = new ArrayList<BPELProcessContext>();

    // Loads the application as currently deployed, by name only.
    DeployedBPCApplication deployedBPCApp = new DeployedBPCApplication(applicationName);

    if (deployedBPCApp.isBPCDeploymentFileFound() && deployedBPCApp.hasProcessComponentsConfigured()) {

      Iterator iter = deployedBPCApp.getProcessComponents().iterator();
      while (iter.hasNext()) {
        ConfigObject co = (ConfigObject) iter.next();

        // A full update selects every configured process component. Otherwise a component is
        // selected only when its bpc.component.uri or bpc.implementation.uri value appears in
        // updatedFiles.
        if (syncInfo.isFullUpdate() == true) {
          BPELProcessContext bpcContext = getProcessContextForUninstall(co, applicationName);
          bpcContextsList.add(bpcContext);

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Refreshing updated business process component: " + bpcContext);
          }
        } else {
          List propsList = co.getObjectList("properties");
          Iterator propsIter = propsList.iterator();
          while (propsIter.hasNext()) {
            ConfigObject property = (ConfigObject) propsIter.next();
            String propertyName = property.getString("name", null);
            if (("bpc.component.uri".equals(propertyName)) || ("bpc.implementation.uri".equals(propertyName))) {
              if (updatedFiles.contains(property.getString("value", null))) {

                BPELProcessContext bpcContext = getProcessContextForUninstall(co, applicationName);
                bpcContextsList.add(bpcContext);

                if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.LEVEL_FINEST, "Refreshing updated business process component: " + bpcContext);
                }
              }
            }
          }
        }
      }
    }

    try {
      // using direct cache forced refresh methods to make sure cached PTs do get
      // refreshed in case of an UPDATE of a process application
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "forcing refresh of template version cache on update");
      }
      // The selected templates are flushed first. Every non ad-hoc template the database still
      // lists for the application is then re-added, so the cache matches the database before
      // anything is removed.
      getBFMAdminService().flushProcessTemplateCache(bpcContextsList);

      List<ProcessTemplateB> bsList = getBFMAdminService().getProcessTemplatesForApplication(applicationName, getCellName(), null);
      for (ProcessTemplateB bs : bsList) {
        if (bs.getIsAdHoc() == false) {
          getBFMAdminService().addProcessTemplateToCache(bs.getName(), bs.getValidFrom(), bs.getPTID(), applicationName);
        }
      }

      // force drops the selected templates with no checks. Otherwise
      // checkIfProcessTemplatesRemovable throws if a selected name has process instances, and
      // nothing is removed.
      if (force) {
        dropApplication(applicationName, bpcContextsList);
      } else {
        checkIfProcessTemplatesRemovable(applicationName, bpcContextsList);
        removeApplicationFromDatabase(applicationName, bpcContextsList);
      }

      // Only an update that carries a binary URL goes on to reconcile and install pending
      // templates through executePendingDBUpdates.
      if (syncInfo.getBinURL() != null) {
        executePendingDBUpdates(applicationName, syncInfo.getBinURL());
      }

    } catch (AdminException e1) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, "AdminException occured: " + e1.getMessage());
        TraceLog.trace(TraceLogger.TYPE_EVENT, e1);
      }
      throw e1;
    } catch (Exception e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, "Exception occured: " + e.getMessage());
        TraceLog.trace(TraceLogger.TYPE_EVENT, e);
      }
      throw new AdminException(e);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * @see com.ibm.bpe.management.application.AbstractApplicationManager#executePendingDBUpdates(String, String)
   */
  public void executePendingDBUpdates(String applicationName, String binURL) throws AdminException {

    if (TraceLog.isTracing) {
      TraceLog.entry(applicationName, binURL);
    }

    // Unlike the name-only lookup in updateApplication, this also passes the binary URL of the new
    // deployment.
    DeployedBPCApplication application = new DeployedBPCApplication(applicationName, binURL);

    // Applications without a BPC deployment file return before the table or database is touched.
    if (!application.isBPCDeploymentFileFound()) {

      if (TraceLog.isTracing) {
        TraceLog.exit("This is not a BPC application. Nothing to do.");
      }

      return;
    }

    // re-register the process contexts of the application
    registerProcessApplication(application);

    // Both maps use the key name + "#" + validFrom as an XSD string, so a component and a template
    // match only when both name and validFrom agree. For example, template "Order" with validFrom
    // rendered as T gives the key "Order#T".
    Map<String, ConfigObject> deployedPCsInWCCM = new HashMap<String, ConfigObject>();
    Map<String, ProcessTemplateB> ptsInBPEDB = new HashMap<String, ProcessTemplateB>();
    // Configured components that have no matching database template; a non-empty list triggers an
    // install further down.
    List<ConfigObject> ptsCopied = new ArrayList<ConfigObject>();

    try {

      // get all ProcessComponents from deployment configuration
      Iterator iter = application.getProcessComponents().iterator();
      while (iter.hasNext()) {
        ConfigObject co = (ConfigObject) iter.next();
        String bpelName = co.getString("name", null);
        // A component without a validFrom value defaults to 0, which is the epoch as a UTCDate.
        UTCDate validFrom = new UTCDate(co.getLong("validFrom", 0));

        deployedPCsInWCCM.put(bpelName + "#" + validFrom.toXsdString(), co);
      }

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Deployed ProcessComponents in WCCM: " + deployedPCsInWCCM);
      }

      // now get all process templates from BPEDB
      List<ProcessTemplateB> pts = getBFMAdminService().getProcessTemplatesForApplication(applicationName, getCellName(),
              new AdminService.ProcessTemplateFilter() {

                // Ad-hoc templates and templates in state 3 are left out, so they count neither as
                // installed nor as unconfigured.
                public boolean isFilteredOut(ProcessTemplateB processTemplate) {
                  if (TraceLog.isTracing) {
                    TraceLog.entry(processTemplate);
                  }

                  // state 3: marked for deletion
                  boolean isFilteredOut = processTemplate.getIsAdHoc() || processTemplate.getState() == 3;
                  if (TraceLog.isTracing) {
                    TraceLog.exit(Boolean.valueOf(isFilteredOut));
                  }
                  return isFilteredOut;
                }

              });

      Iterator ptIter = pts.iterator();
      while (ptIter.hasNext()) {
        ProcessTemplateB pt = (ProcessTemplateB) ptIter.next();
        String bpelName = pt.getName();
        UTCDate validFrom = pt.getValidFrom();

        ptsInBPEDB.put(bpelName + "#" + validFrom.toXsdString(), pt);
      }

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Process templates in database (without ad-hoc tempaltes and MARKED_FOR_DELETION): " + ptsInBPEDB);
      }

      // now process list differences
      Iterator<String> deployedPCsIter = deployedPCsInWCCM.keySet().iterator();
      while (deployedPCsIter.hasNext()) {
        String pcKey = deployedPCsIter.next();

        // A configured component missing from the database is only recorded here; the install
        // itself runs once after the cleanup loop.
        if (ptsInBPEDB.containsKey(pcKey) == false) {
          ConfigObject co = deployedPCsInWCCM.get(pcKey);
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "The following process template is not yet installed in the BPEDB: "
                    + co.getString("name", null) + " validFrom: " + new UTCDate(co.getLong("validFrom", 0)).toXsdString());
          }
          ptsCopied.add(deployedPCsInWCCM.get(pcKey));

          // not yet existing in DB, so it gets installed below
        }
      }

      // now find non-existing PTs in WCCM and remove them from BPEDB
      Iterator<String> templateIter = ptsInBPEDB.keySet().iterator();

      // Fetched once before the loop, so templates dropped in the loop do not change this list.
      List<ProcessTemplateB> ptsWithInstances = getBFMAdminService().getTemplatesWithProcessInstancesB(applicationName, getCellName());

      while (templateIter.hasNext()) {
        String key = templateIter.next();

        // A database template with no configured component is dropped only when it is absent from
        // the list of templates with process instances. Otherwise only a warning is logged and it
        // stays.
        if (deployedPCsInWCCM.containsKey(key) == false) {
          // not found a corresponding configuration data in WCCM for
          // this template - we clean this up (as long the template has no
          // process instances
          ProcessTemplateB pt = ptsInBPEDB.get(key);
          String bpelName = pt.getName();
          UTCDate validFrom = pt.getValidFrom();

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "The process template : " + bpelName + " valid from: " + validFrom.toXsdString()
                    + " seems to be invalid, as it is not configured in WCCM");
          }

          // contains compares entries by ProcessTemplateB's own equality against the list read
          // above.
          if (ptsWithInstances.contains(pt) == false) {

            // we only clean up in case of 0 instances
            getMessageLogger().message(MessageLogger.LEVEL_WARNING, "Configuration.ZombieAutoDelete",
                    new Object[] { bpelName, validFrom.toXsdString() });

            getBFMAdminService().dropProcessTemplate(bpelName, validFrom, getCellName());
          } else {
            getMessageLogger().message(MessageLogger.LEVEL_WARNING, "Configuration.ZombieWithInstances",
                    new Object[] { bpelName, validFrom.toXsdString() });
          }
        }
      }

      // install the pending PTs
      if (ptsCopied.isEmpty() == false) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Detected pending template install for: " + ptsCopied);
        }
        installApplication(application);
      }

      // now, let's re-add all pts to cache
      pts = getBFMAdminService().getProcessTemplatesForApplication(applicationName, getCellName(), null);
      ptIter = pts.iterator();
      while (ptIter.hasNext()) {
        ProcessTemplateB pt = (ProcessTemplateB) ptIter.next();

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "adding template to cache: " + Arrays.toString(new String[] { applicationName, pt.getName(), pt.getValidFrom().toXsdString(),
                  pt.getPTID().toString() }));
        }

        getBFMAdminService().addProcessTemplateToCache(pt.getName(), pt.getValidFrom(), pt.getPTID(), applicationName);
      }

    } catch (Throwable e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, "Throwable occured: " + e.getMessage());
        TraceLog.trace(TraceLogger.TYPE_EVENT, e);
      }
      throw new AdminException(e);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Builds the contexts from the deployment configuration rather than the database and replaces
   * the table entry for the application. The resolver lookups can then find its templates before
   * any database change happens.
   */
  private void registerProcessApplication(DeployedBPCApplication application) {
    if (TraceLog.isTracing) {
      TraceLog.entry(application);
    }

    String applicationName = application.getApplicationName();

    ArrayList<BPELProcessContext> ctxList = new ArrayList<BPELProcessContext>();
    Iterator iter = application.getProcessComponents().iterator();
    while (iter.hasNext()) {
      ConfigObject co = (ConfigObject) iter.next();

      BPELProcessContext ctx = getProcessContextForUninstall(co, applicationName);
      ctxList.add(ctx);
    }
    getProcessApplications().put(applicationName, ctxList);

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Templates that are not stopped only produce warnings. Then three checks run in order:
   * templates with process instances, templates with inline task instances, and templates of
   * migrated instances awaiting invocations. Each check reports every hit and throws for the last
   * one, so a failing check stops the later ones.
   */
  public void checkIfApplicationRemovable(String applicationName) throws AdminException {
    if (TraceLog.isTracing) {
      TraceLog.entry(applicationName);
    }
    try {

      List<ProcessTemplateB> pts = getBFMAdminService().getNotStoppedTemplateNamesB(applicationName, getCellName());
      Iterator notStoppedIter = pts.iterator();
      while (notStoppedIter.hasNext()) {
        ProcessTemplateB template = (ProcessTemplateB) notStoppedIter.next();

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_EVENT, "WARNING: Process template not stopped: <" + template.getName() + ">, <" + template.getValidFrom().toXsdString()
                  + ">. This should not occur! Ignoring anyway.");
        }
        getMessageLogger().message(MessageLogger.LEVEL_WARNING, "Configuration.NotStoppedTemplateFound",
                new Object[] { template.getName(), template.getValidFrom().toXsdString() });
      }

      // process instances
      pts = getBFMAdminService().getTemplatesWithProcessInstancesB(applicationName, getCellName());
      notStoppedIter = pts.iterator();
      while (notStoppedIter.hasNext()) {
        ProcessTemplateB template = (ProcessTemplateB) notStoppedIter.next();
        reportStatus("Configuration.TemplateWithInstancesError", new String[] { template.getName(), applicationName }, false);
      }

      // With hits A and B, both are reported through reportStatus, and the exception names B.
      if (pts.size() > 0) {
        ProcessTemplateB template = pts.get(pts.size() - 1);
        throwAdminException("Configuration.TemplateWithInstancesError", new String[] { template.getName(), applicationName }, null);
      }

      // inlined tasks
      List<ProcessTemplateB> tns = getBFMAdminService().getProcessTemplatesWithInlineOTaskInstances(applicationName, getCellName());
      notStoppedIter = tns.iterator();
      while (notStoppedIter.hasNext()) {
        ProcessTemplateB template = (ProcessTemplateB) notStoppedIter.next();
        reportStatus("Configuration.TemplateWithInstancesError", new String[] { template.getName(), applicationName }, false);
      }

      if (tns.size() > 0) {
        ProcessTemplateB template = tns.get(tns.size() - 1);
        throwAdminException("Configuration.TemplateWithInstancesError", new String[] { template.getName(), applicationName }, null);
      }

      List<ProcessTemplateB> migrTNs = getBFMAdminService().getTemplatesForMigratedInstancesWithAwaitedInvocations(applicationName, getCellName());
      Iterator<ProcessTemplateB> migrTNsIter = migrTNs.iterator();
      while (migrTNsIter.hasNext()) {
        ProcessTemplateB t = migrTNsIter.next();
        reportStatus("Configuration.TemplateWithInstancesError", new String[] { t.getName(), applicationName }, false);
      }
      if (migrTNs.size() > 0) {
        ProcessTemplateB t = migrTNs.get(migrTNs.size() - 1);
        throwAdminException("Configuration.TemplateWithInstancesError", new String[] { t.getName(), applicationName }, null);
      }

    } catch (AdminException e1) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, "AdminException occured: " + e1.getMessage());
        TraceLog.trace(TraceLogger.TYPE_EVENT, e1);
      }
      throw e1;
    } catch (Exception e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, "Exception occured: " + e.getMessage());
        TraceLog.trace(TraceLogger.TYPE_EVENT, e);
      }
      throw new AdminException(e);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Like checkIfApplicationRemovable, but it only considers templates whose name equals a
   * context's name, so any validFrom version with that name counts. It checks process instances
   * only and throws at the first match.
   */
  private void checkIfProcessTemplatesRemovable(String applicationName, ArrayList<BPELProcessContext> contexts) throws AdminException {
    if (TraceLog.isTracing) {
      TraceLog.entry(contexts);
    }
    try {

      List<ProcessTemplateB> pts = getBFMAdminService().getNotStoppedTemplateNamesB(applicationName, getCellName());
      Iterator<ProcessTemplateB> notStoppedIter = pts.iterator();
      while (notStoppedIter.hasNext()) {
        ProcessTemplateB template = notStoppedIter.next();
        String templateName = template.getName();
        Iterator<BPELProcessContext> ctxIter = contexts.iterator();
        while (ctxIter.hasNext()) {
          BPELProcessContext ctx = ctxIter.next();
          // Not-stopped templates only produce a warning here and do not block removal.
          if (templateName.equals(ctx.getName())) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_EVENT, "WARNING: Process template not stopped: <" + template.getName() + ">, <" + template.getValidFrom().toXsdString()
                      + ">. This should not occur! Ignoring anyway.");
            }
            getMessageLogger().message(MessageLogger.LEVEL_WARNING, "Configuration.NotStoppedTemplateFound",
                    new Object[] { template.getName(), template.getValidFrom().toXsdString() });
          }
        }
      }
      // process instances
      List<ProcessTemplateB> tns = getBFMAdminService().getTemplatesWithProcessInstancesB(applicationName, getCellName());
      Iterator<ProcessTemplateB> tnsIter = tns.iterator();
      while (tnsIter.hasNext()) {
        ProcessTemplateB template = tnsIter.next();
        String templateName = template.getName();
        Iterator<BPELProcessContext> ctxIter = contexts.iterator();
        while (ctxIter.hasNext()) {
          BPELProcessContext ctx = ctxIter.next();
          if (templateName.equals(ctx.getName())) {
            reportStatus("Configuration.TemplateWithInstancesError", new String[] { templateName, applicationName }, false);

            // After reporting the status, the first matching template stops the check with
            // TemplateWithInstancesError; later templates are not examined.
            throwAdminException("Configuration.TemplateWithInstancesError", new String[] { templateName, applicationName }, null);
          }
        }
      }

    } catch (AdminException e1) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, "AdminException occured: " + e1.getMessage());
        TraceLog.trace(TraceLogger.TYPE_EVENT, e1);
      }
      throw e1;
    } catch (Exception e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, "Exception occured: " + e.getMessage());
        TraceLog.trace(TraceLogger.TYPE_EVENT, e);
      }
      throw new AdminException(e);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Deletes the listed templates through the admin service with the registered state observers
   * attached. Any exception becomes ProcessApplicationRemovalError, carrying the application name
   * and the cause's message.
   */
  private void removeApplicationFromDatabase(String application, List<BPELProcessContext> uniqueBSContexts) throws AdminException {
    if (TraceLog.isTracing) {
      TraceLog.entry(uniqueBSContexts);
    }

    BPELInstallContext bfmiContext = new BPELInstallContext(uniqueBSContexts, application);
    bfmiContext.setStateObservers(Environment.getBFMStateObservers());

    try {
      getBFMAdminService().deleteEnterpriseApplication(bfmiContext);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Successfully deleted: " + application);
      }
    } catch (Exception e1) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, "Exception occured: " + e1.getMessage());
        TraceLog.trace(TraceLogger.TYPE_EVENT, e1);
      }
      throwAdminException("Configuration.ProcessApplicationRemovalError", new String[] { application, e1.getMessage() }, e1);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Drops the listed templates inside a newly created local Tom, which is always completed in the
   * finally block.
   */
  private void dropApplication(String application, List<BPELProcessContext> uniqueBSContexts) throws AdminException {
    if (TraceLog.isTracing) {
      TraceLog.entry(uniqueBSContexts);
    }

    BPELInstallContext bfmiContext = new BPELInstallContext(uniqueBSContexts, application);

    bfmiContext.setStateObservers(Environment.getBFMStateObservers());
    boolean successful = false;
    Tom tom = null;

    try {
      tom = TomFactory.getInstance().createLocalTom();
      getBFMAdminService().dropEnterpriseApplication(bfmiContext, tom);
      // Set only after the drop returns, so completeLocalTom gets false when the drop or Tom
      // creation threw.
      successful = true;
    } catch (Exception e1) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, "Exception occured: " + e1.getMessage());
        TraceLog.trace(TraceLogger.TYPE_EVENT, e1);
      }
      // The message arguments include the Tom's string form, which reads "null" if Tom creation
      // failed.
      throwAdminException("Configuration.ProcessApplicationRemovalError", new String[] { application, String.valueOf(tom), e1.getMessage() }, e1);
    } finally {
      TomFactory.getInstance().completeLocalTom(successful);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Gets all unique processes bsContexts from database for given application if processes were not already removed ...
   * 
   * @param applicationName
   *          the application name
   * @param force
   *          if false, templates still referenced by activity instances are filtered out and marked for deletion
   * @return the List with BPELProcessContext objects
   */
  private List<BPELProcessContext> getProcessContextsForUninstall(String applicationName, final boolean force) throws AdminException {
    // The filter runs during the template query and changes state as it goes. With force=false, it
    // asks the current Tom whether any activity instance refers to each template; such templates
    // are left out and set to state 3. With force=true, nothing is filtered. The remaining
    // templates become contexts carrying the display name and description, with the third
    // constructor argument set to null.
    if (TraceLog.isTracing) {
      TraceLog.entry(applicationName);
    }
    List<ProcessTemplateB> templates = null;
    try {
      templates = getBFMAdminService().getProcessTemplatesForApplication(applicationName, getCellName(), new AdminService.ProcessTemplateFilter() {

        public boolean isFilteredOut(ProcessTemplateB processTemplate) {
          if (TraceLog.isTracing) {
            TraceLog.entry(processTemplate);
          }
          boolean isFilteredOut = false;
          if (!force) {
            Tom tom = TomFactory.getInstance().getTom();
            isFilteredOut = tom.existsActivityInstanceB(processTemplate.getPTID());
            if (isFilteredOut) {
              try {
                // state 3: marked for deletion
                tom.setProcessTemplateBState(processTemplate.getName(), processTemplate.getValidFrom(), 3);
              } catch (ProcessTemplateNotFoundException e) {
                FFDCFilter.processException(e, "com.ibm.bpe.management.application.process.ProcessApplicationManager.getProcessContextsForUninstall", "659",
                        ProcessApplicationManager.class,
                        new Object[] { processTemplate.getName(), processTemplate.getValidFrom(), processTemplate.getPTID() });
              }
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, processTemplate.getPTID()
                        + "got filtered out as there are still ActivityInstances referring to it - changed state to 'MARKED_FOR_DELETION'");
              }
            }
          }
          if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.valueOf(isFilteredOut));
          }
          return isFilteredOut;
        }
      });
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Process templates scheduled for uninstall: " + templates);
      }

    } catch (Exception e1) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, "Exception occured: " + e1.getMessage());
        TraceLog.trace(TraceLogger.TYPE_EVENT, e1);
      }
      // The message carries the application name and the cause's message.
      throwAdminException("Configuration.ProcessComponentUninstallError", new String[] { applicationName, e1.getMessage() }, e1);
    }

    List<BPELProcessContext> bsContexts = new ArrayList<BPELProcessContext>();
    Iterator<ProcessTemplateB> templatesIter = templates.iterator();
    while (templatesIter.hasNext()) {
      ProcessTemplateB template = templatesIter.next();

      BPELProcessContext context = new BPELProcessContext(template.getName(), template.getValidFrom(), null, template.getDisplayName(), template.getDescription());
      context.setCellName(getCellName());
      context.setApplicationName(applicationName);
      bsContexts.add(context);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(bsContexts);
    }
    return bsContexts;
  }

  /**
   * Builds an uninstall context from the configuration object alone. validFrom defaults to 0 and
   * the display name is null, so it matches templates by name and configured validFrom.
   */
  private BPELProcessContext getProcessContextForUninstall(ConfigObject co, String applicationName) {

    if (TraceLog.isTracing) {
      TraceLog.entry(co);
    }

    BPELProcessContext ctx = new BPELProcessContext(co.getString("name", null), new UTCDate(co.getLong("validFrom", 0)), null, null, co.getString("description",
            null));
    ctx.setCellName(getCellName());
    ctx.setApplicationName(applicationName);

    if (TraceLog.isTracing) {
      TraceLog.exit(ctx);
    }
    return ctx;
  }

  /**
   * Synchronized so concurrent first callers share one lazily created AdminService.
   */
  protected synchronized AdminService getBFMAdminService() {
    if (_bfmAdminService == null) {
      setBFMAdminService(new AdminService());
    }
    return _bfmAdminService;
  }

  protected void setBFMAdminService(AdminService adminService) {
    _bfmAdminService = adminService;
  }

  /**
   * Base name of the message catalog used for this manager's message keys.
   */
  protected String getCatalogName() {
    return "com.ibm.bpe.catalog.Messages";
  }

  /**
   * Creates a new processApplications Hashtable or returns the current one...
   * 
   * @return the processApplications Hashtable
   */
  synchronized public Hashtable<String, List<BPELProcessContext>> getProcessApplications() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    if (processApplications == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Creating new processApplications Map.");
      }
      processApplications = new Hashtable<String, List<BPELProcessContext>>();
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    return processApplications;
  }

  /**
   * @see com.ibm.bpe.management.application.DeployedBPCApplicationResolver#findBinaryEARFile(java.lang.String, com.ibm.bpe.api.UTCDate)
   */
  synchronized public EARFile findBinaryEARFile(String bsName, UTCDate validFrom) throws AdminException {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // Only applications registered in the table can be found; the application is then reloaded
    // from its deployment by name.
    String applicationName = findApplicationName(bsName, validFrom);

    EARFile earFile = new DeployedBPCApplication(applicationName).getEARFile();

    if (TraceLog.isTracing) {
      TraceLog.exit(earFile);
    }
    return earFile;
  }

  /**
   * @see com.ibm.bpe.management.application.DeployedBPCApplicationResolver#findComponentImplementationURI(java.lang.String,
   *      com.ibm.bpe.api.UTCDate, java.lang.String)
   */
  synchronized public String findComponentImplementationURI(String bpcName, UTCDate validFrom, String objCategory) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }


    // Categories other than "bpel" return null straight away, without an exit trace.
    if (!"bpel".equals(objCategory)) {
      return null;
    }

    String compImplURI = null;

    String applicationName = findApplicationName(bpcName, validFrom);

    Iterator iter = new DeployedBPCApplication(applicationName).getProcessComponents().iterator();

    while (iter.hasNext()) {
      ConfigObject co = (ConfigObject) iter.next();
      // A component matches when its name equals bpcName and its stored validFrom millis equal
      // validFrom.getTime(); the first bpc.implementation.uri property of the first match is
      // returned.
      if (co.getString("name", null).equals(bpcName) && co.getLong("validFrom", 0) == validFrom.getTime()) {
        Iterator propsIter = co.getObjectList("properties").iterator();

        while (propsIter.hasNext()) {
          ConfigObject property = (ConfigObject) propsIter.next();
          if ("bpc.implementation.uri".equals(property.getString("name", null))) {
            if (TraceLog.isTracing) {
              TraceLog.exit(property.getString("value", null));
            }
            return property.getString("value", null);
          }
        }
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit("<null>");
    }

    return compImplURI;
  }

  /**
   * Applications installed through this manager carry no snapshot IDs, so no component matches
   * a snapshot ID: returns null.
   */
  public EARFile findBinaryEARFile(String bsName, String snapshotID) throws AdminException {
    return null;
  }

  /**
   * Applications installed through this manager carry no snapshot IDs, so no component matches
   * a snapshot ID: returns null.
   */
  public String findComponentImplementationURI(String bpcName, String snapshotID, String objCategory) throws AdminException {
    return null;
  }

  /**
   * Applications installed through this manager carry no toolkit acronyms or snapshot IDs, so
   * no component matches: returns an empty list.
   */
  public List<EARFile> findBinaryEARFiles(String bsName, String rootContainerAcronym, String toolkitSnapshotID) throws AdminException {
    return new ArrayList<EARFile>();
  }

  /**
   * Scans every cached application and returns the first one holding a context with this name and
   * an equal validFrom (compareTo is 0), or null. Hashtable iteration order is unspecified, so if
   * two applications hold the same pair, either may be returned.
   */
  private String findApplicationName(String bsName, UTCDate validFrom) {
    Set<Map.Entry<String, List<BPELProcessContext>>> entries = getProcessApplications().entrySet();
    String appName = null;

    Iterator<Map.Entry<String, List<BPELProcessContext>>> iter = entries.iterator();
    while (iter.hasNext()) {
      Map.Entry<String, List<BPELProcessContext>> app = iter.next();

      Iterator<BPELProcessContext> contextsIter = app.getValue().iterator();
      while (contextsIter.hasNext()) {
        BPELProcessContext processContext = contextsIter.next();

        if (bsName.equals(processContext.getName()) && validFrom.compareTo(processContext.getValidFrom()) == 0) {
          appName = app.getKey();
          break;
        }
      }
      if (appName != null) {
        break;
      }
    }
    return appName;
  }

  /**
   * Supplies ProcessSCAArchive with validFrom dates from the deployment configuration by matching
   * the SCA component's URIs against the configured components' properties.
   */
  private class DeploymentExtensionValidFromCreationStrategy implements ProcessSCAArchive.ValidFromCreationStrategy {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

    /**
     * The configured process components of the application being installed, as returned by
     * getProcessComponents.
     */
    private List<ConfigObject> configuredProcessComponents = null;

    private DeploymentExtensionValidFromCreationStrategy(List<ConfigObject> configuredProcessComponents) {
      if (TraceLog.isTracing) {
        TraceLog.entry();
      }
      this.configuredProcessComponents = configuredProcessComponents;
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }

    /**
     * @see com.ibm.bpe.management.application.process.ProcessSCAArchive.ValidFromCreationStrategy#getValidFrom(com.ibm.wsspi.sca.scdl.Component,
     *      java.lang.String, java.lang.String, com.ibm.wbit.bpel.Process)
     */
    public UTCDate getValidFrom(Component scaComp, String componentURI, String implURI, com.ibm.wbit.bpel.Process bpelProcess) {
      if (TraceLog.isTracing) {
        TraceLog.entry(new Object[] { scaComp, componentURI, implURI, bpelProcess });
      }

      UTCDate patchedValidFrom = null;

      Iterator<ConfigObject> iter = configuredProcessComponents.iterator();
      // The loop ends at the first configured component that matches, since patchedValidFrom is
      // then non-null.
      while ((iter.hasNext()) && (patchedValidFrom == null)) {
        ConfigObject co = iter.next();

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Checking: " + co + " name = " + co.getString("name", null));
        }
        // Both flags are reset for each component, so the two matches must come from the same
        // component's properties.
        boolean matchedImpl = false;
        boolean matchedComp = false;

        Iterator propsIter = co.getObjectList("properties").iterator();
        while (propsIter.hasNext()) {
          ConfigObject property = (ConfigObject) propsIter.next();
          String propertyName = property.getString("name", null);

          if ("bpc.component.uri".equals(propertyName)) {
            String propValue = property.getString("value", null);
            if (propValue != null && propValue.equals(componentURI)) {
              matchedComp = true;
            }
          }
          if ("bpc.implementation.uri".equals(propertyName)) {
            String propValue = property.getString("value", null);
            if (propValue != null && propValue.equals(implURI)) {
              matchedImpl = true;
            }
          }
        }

        // Both URIs must match. For example, a component whose component URI matches but whose
        // implementation URI differs is skipped, and null is returned if no component matches
        // both.
        if (matchedImpl && matchedComp) {
          // A matched component without a validFrom value yields the epoch date.
          patchedValidFrom = new UTCDate(co.getLong("validFrom", 0));

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Found matching configured task component" + " - corresponding validFrom: "
                    + patchedValidFrom.toXsdString());
          }
        }
      }

      if (TraceLog.isTracing) {
        TraceLog.exit(patchedValidFrom);
      }
      return patchedValidFrom;
    }
  }
}
