package com.ibm.bpe.management.application;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.etools.commonarchive.EARFile;
import com.ibm.etools.commonarchive.impl.CommonarchiveFactoryImpl;
import com.ibm.wsspi.runtime.config.ConfigObject;
import com.ibm.wsspi.runtime.config.ConfigScope;
import com.ibm.wsspi.runtime.config.ConfigService;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.OpenFailureException;
import org.eclipse.jst.j2ee.commonarchivecore.internal.helpers.ArchiveOptions;

/**
 * Represents a business process application in a form easily usable from 
 * the management interface and processor components.<br>
 * Unless otherwise specified no methods on this object are thread-safe!<br>
 * To determine if the application is a Business Process Application and
 * BPE-enabled, the "deployment-bpc.xml" file is checked.<br>
 */
public class DeployedBPCApplication {
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n";

  private String applicationName = null;

  private String applicationEARName = null;

  private boolean bPCDeploymentFileFound = false;

  private EARFile eARFile = null;

  private String pathToEARFile = null;

  private Archive sCAModuleArchive = null;

  private final List<ConfigObject> taskComponents = new ArrayList<ConfigObject>();

  private final List<ConfigObject> processComponents = new ArrayList<ConfigObject>();

  /**
   * Represents a business process application in a form easily usable from 
   * the management interface and processor components.<br>
   * Note: constructing this object does not open the EARFile!
   * @param applicationName the name of the application, must not be "null"
   */
  public DeployedBPCApplication(String applicationName) {
    this(applicationName, null);
  }

  /**
   * Represents a business process application in a form easily usable from 
   * the management interface and processor components.<br>
   * Note: constructing this object does not open the EARFile!
   * @param applicationName the name of the application, must not be "null"
   * @param pathToEARFile the absolute path to the EARFile, might be "null"
   */
  public DeployedBPCApplication(String applicationName, String pathToEARFile) {
    if (applicationName == null) {
      throw new IllegalArgumentException("applicationName == null");
    }
    // The EAR path is only stored here; getEARFile falls back to the configuration repository when
    // it is null or empty.
    this.pathToEARFile = pathToEARFile;
    this.applicationName = applicationName;

    // construct the name of the EAR file from the application name
    applicationEARName = applicationName + ".ear";

    // getRequiredService is used rather than an optional lookup, so this constructor cannot work
    // without a ConfigService.
    ConfigService cs = (ConfigService) WsServiceRegistry.getRequiredService(this, ConfigService.class);

    // PREPARE PATH SETTINGS
    ConfigScope scope = cs.createScope(1);
    // The first scope points at the EAR directory only, so the absolute path below resolves to the
    // application configuration root.
    scope.set(1, applicationEARName);

    // DEPLOYMENT DESCRIPTOR FILE: -> check if BPC

    String absolutePath2AppConfigRoot = scope.getAbsolutePath("");

    // locate the deployment-bpc.xml
    File file = AppManagementUtils.getBPCDeploymentFile(absolutePath2AppConfigRoot, applicationName);

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Looking for component deployment file: " + file.getAbsolutePath());
    }

    // A missing file leaves both component lists empty and the flag false, which callers read as a
    // non-BPC application.
    if (file.exists()) {
      bPCDeploymentFileFound = true;

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Application has a deployment-bpc.xml - good");
      }
      // The flag is set before parsing so that the catch block can reset it; it stays true only
      // when loading fully succeeds.
      try {
        // set domain
        scope.set(1, applicationEARName + "/deployments" + File.separator
            + applicationName);

        // load the object describing the "deployment-bpc.xml"
        List docs = cs.getDocumentObjects(scope, "deployment-bpc.xml");
        // An empty document list throws here and ends up in the catch below, like any other parse
        // failure.
        ConfigObject bpcDeploymentDescriptor = (ConfigObject) docs.get(0);

        ConfigObject modules = bpcDeploymentDescriptor.getObject("modules");

        List scdlComponents = modules.getObjectList("scdlComponents");
        // Components of any other type are skipped; an element that is not a ConfigObject fails
        // the cast and also ends in the catch.
        for (Object element : scdlComponents) {
          ConfigObject component = (ConfigObject) element;
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "SCDLComponent: " + component.getString("name", null));
          }
          if ("TaskComponent".equals(component.getTypeName())) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINEST, "found TaskComponent :-) .. adding");
            }
            taskComponents.add(component);
          }
          else if ("ProcessComponent".equals(component.getTypeName())) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINEST, "found ProcessComponent :-) .. adding");
            }
            processComponents.add(component);
          }
        }
      }
      catch (Exception e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Exception occured, which can be ignored: " + e.getMessage());
          TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
          TraceLog
              .trace(
                  TraceLogger.LEVEL_FINEST,
                  "Warning: Problems occured when trying to load the deployment-bpc.xml file, considering this application as a NON-BPC application");
        }
        // Failures are recorded through FFDC but never rethrown, so construction always succeeds
        // for a non-null name.
        FFDCFilter.processException(e, "com.ibm.bpe.management.application.BPCApplication.<init>", "167",
            DeployedBPCApplication.class, new Object[] { cs, scope, applicationEARName, applicationName });
        // Treat the application as a non-BPC application if we couldn't process the deployment-bpc.xml
        taskComponents.clear();
        // Both lists are emptied so that a partial parse never yields a half-filled component set.
        processComponents.clear();
        bPCDeploymentFileFound = false;
      }
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "#ProcessComponents: '" + processComponents.size() + "' -- #TaskComponents : '" + taskComponents.size()
            + "'");
      }
    }
  }

  /**
   * Return the name of the application associated with the 
   * BPCApplication object.<br>
   * @return the name of the application
   */
  public String getApplicationName() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
      TraceLog.exit(applicationName);
    }
    return applicationName;
  }

  /**
   * Returns true if the "deployment-bpc.xml" file associated with the 
   * DeployedBPCApplication object was found and could be loaded.<br>
   * @return true if the deployment-bpc.xml file was found, false otherwise
   */
  public boolean isBPCDeploymentFileFound() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
      TraceLog.exit(String.valueOf(bPCDeploymentFileFound));
    }
    return bPCDeploymentFileFound;
  }

  /**
   * Returns the name of the EAR file associated with the 
   * BPCApplication object.<br>
   * @return the name of the EAR file
   */
  public String getApplicationEARName() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
      TraceLog.exit(applicationEARName);
    }
    return applicationEARName;
  }

  /**
   * Returns the <code>EARFile</code> object associated with the 
   * BPCApplication object, opened read-only on first use.<br>
   * @return the <code>EARFile</code> object associated with the BPCApplication object,
   * or null if it could not be opened
   */
  public EARFile getEARFile() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // The EAR is opened lazily and then cached; a failed open leaves the field null, so every
    // later call retries the open.
    if (eARFile == null) {
      // An empty string is treated like null, so the path is then taken from the configuration
      // repository.
      if (pathToEARFile == null || "".equals(pathToEARFile)) {
        ConfigService cs = (ConfigService) WsServiceRegistry.getRequiredService(this, ConfigService.class);

        // PREPARE PATH SETTINGS
        ConfigScope scope = cs.createScope(1);
        scope.set(1, getApplicationEARName());
        // Once resolved, the path is stored and reused for any later reopen after closeEARFile.
        pathToEARFile = scope.getAbsolutePath(getApplicationEARName());
      }
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "trying to open earFile for read: " + pathToEARFile);
      }
      // open the EARFile
      ArchiveOptions options = new ArchiveOptions();
      // The archive is only read here, so it is opened read-only and without Java reflection.
      options.setUseJavaReflection(false);
      options.setIsReadOnly(true);
      try {
        eARFile = CommonarchiveFactoryImpl.getActiveFactory().openEARFile(options, pathToEARFile);
      }
      catch (OpenFailureException oFX) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "OpenFailureException occured, which can be ignored: " + oFX.getMessage());
          TraceLog.trace(TraceLogger.LEVEL_FINEST, oFX);
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Warning: unable to open the EAR file: " + pathToEARFile);
        }
        FFDCFilter.processException(oFX, "com.ibm.bpe.management.application.BPCApplication.getEARFile", "167",
            DeployedBPCApplication.class, new Object[] { pathToEARFile, getApplicationEARName(), getApplicationName() });

      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(eARFile);
    }
    return eARFile;
  }

  /**
   * Closes the <code>EARFile</code> object associated with the 
   * BPCApplication object, if it is open.<br>
   */
  public void closeEARFile() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // Nulling the field after close lets the next getEARFile call open the archive again.
    if (eARFile != null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Closing " + eARFile.getName() + ".");
      }
      eARFile.close();
      eARFile = null;
      sCAModuleArchive = null;
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Returns the <code>Archive</code> object representing the SCAModule deployed
   * in the EAR file.<br>
   * @return the <code>Archive</code> representing the SCAModule, or null if the
   * EAR file could not be opened
   */
  public Archive getSCAModuleArchive() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // The module archive is cached until closeEARFile.
    if (sCAModuleArchive == null) {
      EARFile ear = getEARFile();
      if (ear != null) {
        // This stays null if the EAR could not be opened, so the lookup is retried on the next
        // call.
        sCAModuleArchive = AppManagementUtils.getSCAArchive(ear);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(sCAModuleArchive);
    }
    return sCAModuleArchive;
  }

  /**
   * Returns true if TaskComponents are configured else false.<br>
   * @return true/false
   */
  public boolean hasTaskComponentsConfigured() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // Both has-methods reflect only what the constructor parsed; the lists are never refilled
    // afterwards.
    boolean result = (!getTaskComponents().isEmpty());
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(result));
    }
    return result;
  }

  /**
   * Returns true if ProcessComponents are configured else false.<br>
   * @return true/false
   */
  public boolean hasProcessComponentsConfigured() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    boolean result = (!getProcessComponents().isEmpty());
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(result));
    }
    return result;
  }

  /**
   * Returns the process components listed in the "deployment-bpc.xml"
   * of the application associated with the BPCApplication object.<br>
   * @return the list of ProcessComponents as ConfigObject objects 
   * - note that this list may be empty if there are no Process Components found.
   */
  public List<ConfigObject> getProcessComponents() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
      TraceLog.exit(processComponents);
    }
    // The live internal list is returned, so changes made by callers change this object's state.
    return processComponents;
  }

  /**
   * Returns the task components listed in the "deployment-bpc.xml"
   * of the application associated with the BPCApplication object.<br>
   * @return the list of TaskComponents as ConfigObject objects 
   * - note that this list may be empty if there are no Task Components found.
   */
  public List<ConfigObject> getTaskComponents() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
      TraceLog.exit(taskComponents);
    }
    // The live internal list is returned, so changes made by callers change this object's state.
    return taskComponents;
  }

}
