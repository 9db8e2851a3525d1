/*
 * Gathers deployment data for one installed application: the constructor looks for the
 * application's deployment-bpc.xml through the ConfigService and, if the file exists, sorts the
 * scdlComponents under its "modules" element into task and process lists by their type name. The
 * EAR file is opened only when getEARFile is first called, read-only, using the constructor's path
 * or one derived from a config scope. getSCAModuleArchive builds on that cached EAR, and
 * closeEARFile drops both cached references so a later call opens them again. The has*Configured
 * checks only test whether the constructor filled the lists; nothing here reads the file again.
 */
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

public class DeployedBPCApplication
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n";

  private String applicationName = null;

  /**
   * Always the application name plus ".ear", so "Orders" gives "Orders.ear"; it is the config
   * scope key and the default EAR path segment.
   */
  private String applicationEARName = null;

  /**
   * flag that shows if deployment-bpc.xml is present
   */
  private boolean bPCDeploymentFileFound = false;

  /**
   * Set only when getEARFile opens the archive successfully and cleared by closeEARFile; it stays
   * null after a failed open, so the next call tries again.
   */
  private EARFile eARFile;

  /**
   * Null or empty means getEARFile derives the path from the config scope and stores the result
   * here, so a reopen after closeEARFile reuses it.
   */
  private String pathToEARFile;

  /**
   * Derived from the open EAR, so closeEARFile clears it together with eARFile.
   */
  private Archive sCAModuleArchive;

  /**
   * Filled only in the constructor; the getter returns this same list, not a copy, so changes made
   * by callers are visible here.
   */
  private final List<ConfigObject> taskComponents;

  private final List<ConfigObject> processComponents;

  /**
   * Creates the application without an EAR file path; the path is
   * determined when {@link #getEARFile()} is called.
   * 
   * @param applicationName
   */
  public DeployedBPCApplication(String applicationName)
  {
    // A null path leaves getEARFile to derive the EAR location from the config scope.
    this(applicationName, null);
  }

  /**
   * @param applicationName
   * @param pathToEARFile
   *          the EAR file - if the path is <code>null</code>, this information
   *          will be determened and the application has be installed correctly!
   */
  public DeployedBPCApplication(String applicationName, String pathToEARFile)
  {
    this.eARFile = null;
    this.pathToEARFile = null;
    this.sCAModuleArchive = null;
    
    this.taskComponents = new ArrayList<ConfigObject>();
    this.processComponents = new ArrayList<ConfigObject>();
    
    // The name is checked before any config lookup because it forms both the EAR name and the
    // scope key.
    if (applicationName == null)
    {
      throw new IllegalArgumentException("applicationName == null");
    }

    this.pathToEARFile = pathToEARFile;
    this.applicationName = applicationName;

    this.applicationEARName = applicationName + ".ear";

    // Locate the deployment-bpc.xml of the application
    ConfigService configService = (ConfigService) WsServiceRegistry.getRequiredService(this, ConfigService.class);
    ConfigScope scope = configService.createScope(1);
    scope.set(1, this.applicationEARName);

    // The scope root for this EAR is used only to find deployment-bpc.xml on disk before trying to
    // parse it.
    String applicationEARRoot = scope.getAbsolutePath("");
    File deployedDSCDLFile = AppManagementUtils.getBPCDeploymentFile(applicationEARRoot, applicationName);
    
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "Looking for component deployment file: " + deployedDSCDLFile.getAbsolutePath());
    }

    // If the file is missing, no exception occurs: the flag stays false and both lists stay empty.
    if (deployedDSCDLFile.exists())
    {
      this.bPCDeploymentFileFound = true;
      
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINEST,
            "Application has a deployment-bpc.xml - good");
      }
      
      try
      {
        // Need to map to the .xml file
        scope.set(1, this.applicationEARName + "/deployments" + File.separator + this.applicationName);

        List<?> configServiceDocs = configService.getDocumentObjects(scope, "deployment-bpc.xml");
        // Only the first document object is used; an empty result makes get(0) throw, and the
        // catch below turns that into the non-BPC outcome.
        ConfigObject configObject = (ConfigObject) configServiceDocs.get(0);
        ConfigObject scdlModulesObject = configObject.getObject("modules");
        @SuppressWarnings("unchecked")
        List<ConfigObject> scdlNamespaces = scdlModulesObject.getObjectList("scdlComponents");
        // iterate over all scdlComponents (task and process)
        for (ConfigObject component : scdlNamespaces)
        {
          if(TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.LEVEL_FINEST,
                "SCDLComponent: " + component.getString("name", null));
          }
          
          // Components are sorted by their XML type name; any other type is skipped without a
          // trace.
          if ("TaskComponent".equals(component.getTypeName()))
          {
            if(TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.LEVEL_FINEST, "found TaskComponent :-) .. adding");
            }
            this.taskComponents.add(component);
          }
          else if ("ProcessComponent".equals(component.getTypeName()))
          {
            if(TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.LEVEL_FINEST, "found ProcessComponent :-) .. adding");
            }
            this.processComponents.add(component);
          }
        }
      }
      catch (Exception e)
      {
        // ignore: the file could not be loaded, so the application is
        // treated as a non-BPC application
        if(TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Exception occured, which can be ignored: " + e.getMessage());
          TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Warning: Problems occured when trying to load the " +
              "deployment-bpc.xml" +
              " file, considering this application as a NON-BPC application");
        }
        
        // The failure is passed to FFDC along with the service, scope and both names as diagnostic
        // data, and is not rethrown, so construction still succeeds.
        FFDCFilter.processException(e, "com.ibm.bpe.management.application.BPCApplication.<init>", "167",
            DeployedBPCApplication.class,
            new Object[] { 
                configService, 
                scope, 
                this.applicationEARName,
                this.applicationName
            });
        
        // indicate that we could not load the bpc deployment-bpc.xml file
        this.taskComponents.clear();
        // Clearing removes any components added before the failure, so callers never see half-read
        // lists, and the false flag makes the application look as if it had no deployment file.
        this.processComponents.clear();
        this.bPCDeploymentFileFound = false;
      }

      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINEST,
            "#ProcessComponents: '" + this.processComponents.size()
            + "' -- #TaskComponents : '" + this.taskComponents.size() + "'");
      }
    }
  }

  /**
   * @return the application name
   */
  public String getApplicationName()
  {
    if(TraceLog.isTracing)
    {
      TraceLog.entry();
      TraceLog.exit(this.applicationName);
    }
    return this.applicationName;
  }

  /**
   * True only when the deployment file existed and was read without an exception during
   * construction.
   */
  public boolean isBPCDeploymentFileFound()
  {
    if(TraceLog.isTracing)
    {
      TraceLog.entry();
      TraceLog.exit(String.valueOf(this.bPCDeploymentFileFound));
    }
    
    return this.bPCDeploymentFileFound;
  }
  
  /**
   * @return the applications ear file name
   */
  public String getApplicationEARName()
  {
    if(TraceLog.isTracing)
    {
      TraceLog.entry();
      TraceLog.exit(this.applicationEARName);
    }
    return this.applicationEARName;
  }

  public EARFile getEARFile()
  {
    if(TraceLog.isTracing)
    {
      TraceLog.entry();
    }
    
    if (eARFile == null)
    {
      // A null or empty path is resolved from the config scope and kept in the field for later
      // calls.
      if (this.pathToEARFile == null || "".equals(pathToEARFile))
      {
        ConfigService configService = (ConfigService) WsServiceRegistry.getRequiredService(this, ConfigService.class);
        ConfigScope scope = configService.createScope(1);
        scope.set(1, getApplicationEARName());
        this.pathToEARFile = scope.getAbsolutePath(getApplicationEARName());
      }

      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "trying to open earFile for read: " + pathToEARFile);
      }
      
      // Opens the archive read-only and without Java reflection.
      ArchiveOptions options = new ArchiveOptions();
      options.setUseJavaReflection(false);
      options.setIsReadOnly(true);

      EARFile earFile = null;
      try
      {
        // The field is assigned only after a successful open, so a failure leaves it null.
        earFile = CommonarchiveFactoryImpl.getActiveFactory().openEARFile(options, pathToEARFile);
        this.eARFile = earFile;
      }
      catch (OpenFailureException e)
      {
        // The failure is traced and sent to FFDC but not rethrown: this call returns null, and the
        // next call tries to open the file again.
        if(TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "OpenFailureException occured, which can be ignored: " + e.getMessage());
          TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Warning: unable to open the EAR file: " + pathToEARFile);
        }
        
        FFDCFilter.processException(e, "com.ibm.bpe.management.application.BPCApplication.getEARFile", "167",
            DeployedBPCApplication.class,
            new Object[] { 
              pathToEARFile,
              getApplicationEARName(),
              getApplicationName()
            });
      }
    }
    
    if(TraceLog.isTracing)
    {
      TraceLog.exit(this.eARFile);
    }
    return this.eARFile;
  }
  
  /**
   * closes the earfile reference
   * 
   */
  public void closeEARFile()
  {
    if(TraceLog.isTracing)
    {
      TraceLog.entry();
    }
    
    if (this.eARFile != null)
    {
      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Closing " + this.eARFile.getName() + ".");
      }
      
      // The archive is closed before its references are dropped; the SCA module archive is cleared
      // too because it was taken from this EAR.
      this.eARFile.close();
      this.eARFile = null;
      this.sCAModuleArchive = null;
    }
    
    if(TraceLog.isTracing)
    {
      TraceLog.exit();
    }
    
  }

  /**
   * @return <code>true</code> if this application has one or more configured
   *         TaskComponents
   */
  public boolean hasTaskComponentsConfigured()
  {
    if(TraceLog.isTracing)
    {
      TraceLog.entry();
    }
    // Reflects only what the constructor read; an empty list, including after a failed read, gives
    // false.
    boolean ret = !this.getTaskComponents().isEmpty();
    if(TraceLog.isTracing)
    {
      TraceLog.exit(String.valueOf(ret));
    }
    
    return ret;
  }

  /**
   * @return <code>true</code> if this applciation has one or more configured
   *         ProcessComponents
   */
  public boolean hasProcessComponentsConfigured()
  {
    if(TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    boolean ret = !this.getProcessComponents().isEmpty();
    
    if(TraceLog.isTracing)
    {
      TraceLog.exit(String.valueOf(ret));
    }
    
    return ret;
  }

  
  /**
   * @return the SCA Archive
   */
  public Archive getSCAModuleArchive()
  {
    if(TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    // The EAR is opened if needed; if it can't be opened, or getSCAArchive returns null, the
    // result is null and the next call tries again.
    if (sCAModuleArchive == null)
    {
      EARFile eARFile = getEARFile();

      if (eARFile != null)
      {
        sCAModuleArchive = AppManagementUtils.getSCAArchive(eARFile);
      }
    }

    if(TraceLog.isTracing)
    {
      TraceLog.exit(this.sCAModuleArchive);
    }
    
    return this.sCAModuleArchive;
  }

  /**
   * @return a list of ProcessComponents - the element type of the list
   *         is ConfigObject - the ConfigObjects are representing the xml elements in the
   *         deployment-bpc.xml
   */
  public List<ConfigObject> getProcessComponents()
  { 
    if(TraceLog.isTracing)
    {
      TraceLog.entry();
      TraceLog.exit(this.processComponents);
    }

    return this.processComponents;
  }

  /**
   * @return a list of TaskComponents - the element type of the list
   *         is ConfigObject
   */
  public List<ConfigObject> getTaskComponents()
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
      TraceLog.exit(this.taskComponents);
    }

    return this.taskComponents;
  }

}
