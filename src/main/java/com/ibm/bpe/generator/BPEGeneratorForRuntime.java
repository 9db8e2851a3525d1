/*
 * Generates, if needed, and then loads the process base object that runs a process template.
 * getProcessBaseForTemplate compares the template's PTID with the value stored under the
 * template's key in the per-application class info properties. If the stored value is missing or
 * different, it loads the deployed application's EAR and finds the BPEL implementation URI of the
 * matching process component. It then reads the BPEL model through a resource set built over
 * workspace directories or the EAR, and generates Java code into the application's dynamic base
 * path. On every call it then loads the generated class child-first from that path and
 * instantiates it.
 */
package com.ibm.bpe.generator;

import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.deployment.BPEGeneratorForDeployment;
import com.ibm.bpe.framework.App2BinariesURLMap;
import com.ibm.bpe.framework.ProcessBase6IF;
import com.ibm.bpe.generator.runtime.RuntimeBPEGenerator;
import com.ibm.bpe.management.application.AppManagementUtils;
import com.ibm.bpe.management.application.DeployedBPCApplication;
import com.ibm.bpe.plugins.BPELInstallContext;
import com.ibm.bpe.plugins.BPELProcessContext;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.util.ExtendedURIConverterImpl;
import com.ibm.bpe.util.FileClassLoader;
import com.ibm.bpe.util.IResourceHelper;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wsspi.runtime.config.ConfigObject;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jst.j2ee.commonarchivecore.internal.EARFile;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.SaveFailureException;

/**
 * Relies on inherited RuntimeBPEGenerator helpers for the dynamic base path, the class info
 * properties, the template key and recording the PTID.
 */
public class BPEGeneratorForRuntime extends RuntimeBPEGenerator {

  public final static String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";

  
  /**
   * Subdirectory of the dynamic base path that receives the extracted EAR when no workspace
   * directories exist; it is deleted after a successful generation.
   */
  private static final String PATH_SUPPORT = ".support";
  
  /**
   * Returns a fresh instance of the template's generated process base class, first regenerating
   * its code when the stored PTID does not match. Failures in loading, generation or class loading
   * surface as RuntimeException with a numbered message and the original cause.
   */
  public static ProcessBase6IF getProcessBaseForTemplate(ProcessTemplateB template) {
    if (TraceLog.isTracing) TraceLog.entry(template);
    
    String path = getDynamicBasePath4App(template.getApplicationName());
    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
        "Using directory '" + path + "' for dynamic code compilation");

    // the class info file and the support directory are shared, so one generation runs at a time
    synchronized (BPEGeneratorForRuntime.class) {
    // Stays true unless a stored value exists and equals the PTID, so the first call for a key
    // (null stored value) always generates.
    boolean regenerate = true;
    
    // try to load info about java class names from previous regeneration
    final Properties processClassInfo =
        createOrLoadProcessClassInfo(template);
    
    final String key = buildTemplateKey(template);
    String ptidInPropertiesFile =
        processClassInfo.getProperty(key);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "Key '" + key + "' has the value '" +
          ptidInPropertiesFile + "'");
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "The key from the template is '" +
          template.getPTID().toString() + "'");
    }
    // Example: stored value "A" with template PTID "A" skips generation, while stored "A" with
    // PTID "B" regenerates and overwrites the stored value with "B".
    if ((ptidInPropertiesFile != null) &&
        ptidInPropertiesFile.equals( template.getPTID().toString() )) {
      regenerate = false;
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "PTIDs are the same, no regeneration");
    } else {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
      "PTIDs are not the same, (re)generation");
    }    
    
    // Generate java code for the new process version
    if (regenerate) {
      // do not allow multi generation of same template
      synchronized ( template ) {
        final ProcessTemplateB tpl = template;
        // Runs the EAR reading, file extraction and code generation inside doPrivileged, so they
        // are checked against this class's protection domain and not its callers'.
        AccessController.doPrivileged(new PrivilegedAction() {

          public Object run() {
            // Temporary extraction directory, used only when the EAR is not backed by workspace
            // directories.
            String additionalJarFilesDir = path + '/' + PATH_SUPPORT;
            
            // The binaries URL registered for the application is passed along so the deployed
            // application can locate its EAR.
            String bindingsURL = App2BinariesURLMap.getInstance().get( tpl.getApplicationName() );
            
            DeployedBPCApplication deployedBpcApp =
              new DeployedBPCApplication( tpl.getApplicationName(), bindingsURL);

            EARFile ear = deployedBpcApp.getEARFile();
            
            // determine additional jar files in application
            ArrayList<File> additionalJarFiles =
                getAdditionalJarFiles(ear, additionalJarFilesDir);
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                  "Additional JAR files: " + additionalJarFiles.size());
              for (int i=0; i<additionalJarFiles.size(); i++) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                    "  - " + additionalJarFiles.get(i));
              }
            }

            URI uri = null;
            List<ConfigObject> comps = deployedBpcApp.getProcessComponents();

            Iterator<ConfigObject> iter = comps.iterator();
            ConfigObject processComponent = null;

            // Stops at the first component that matches and carries the implementation URI
            // property; if none does, uri stays null.
            while (iter.hasNext() && uri == null) {
              processComponent = iter.next();
              // A component matches on both name and validFrom milliseconds. A component without
              // validFrom reads as 0 and matches only a template valid from time 0.
              if (processComponent.getString("name", "").equals(tpl.getName()) &&
                  processComponent.getLong("validFrom", 0) == tpl.getValidFrom().getTime()
              ) {
                Iterator<?> propIter = processComponent.getObjectList("properties").iterator();
                while (propIter.hasNext() && uri == null){
                  ConfigObject property = (ConfigObject) propIter.next();
                  if ("bpc.implementation.uri".equals( property.getString("name", null) )){
                    uri = URI.createFileURI( property.getString("value", null) );
                  }
                }
              }
            }

            // The resource set must exist before the BPEL resource is requested, because its URI
            // converter decides whether the URI resolves against workspace folders or the EAR.
            ResourceSet resSet = createResourceSet( ear );
            Resource bpelResource = null;

            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                  "Definition name: '" + tpl.getDefinitionName() + "'" +
                  " -> URI: '" + uri + "'");
            }

            bpelResource =
                IResourceHelper.newInstance("bpel").getResource(resSet, uri);

            // load BPEL model
            com.ibm.wbit.bpel.Process process = null;
            try {
              // load BPEL model
              process = (com.ibm.wbit.bpel.Process) bpelResource
                  .getContents().get(0);
            } catch (Exception e) {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "Unexpected exception occured!");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
              }
              throw new RuntimeException(
                  "(1) Could not load BPEL model!", e);
            }

            BPELProcessContext processContext =
              new BPELProcessContext(tpl.getName(), tpl.getValidFrom(), uri, 
                  tpl.getDisplayName(), tpl.getDescription());
            
            ArrayList<BPELProcessContext> processContexts =
                new ArrayList<BPELProcessContext>(1);
            processContexts.add( processContext );
            // The install context names the dynamic base path as the output location and carries
            // exactly one process context plus the extra JAR files found above.
            BPELInstallContext installContext =
              new BPELInstallContext(
                  null,
                  tpl.getApplicationName(),
                  path,
                  processContexts,
                  additionalJarFiles,
                  null );
                
            try {
                // generate java code
                BPEGeneratorForDeployment.generateJavaCodeForProcess(process,
                    installContext, processContext);
            } catch (IOException ioe) {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "Unexpected exception occured!");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ioe);
              }
              throw new RuntimeException(
                  "(2) Error generating Java Code!", ioe);
            } catch (ProcessDeploymentException de) {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "Unexpected exception occured!");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, de);
              }
              throw new RuntimeException(
                  "(3) Error generating Java Code!", de);
            }

            // store current PTID
            setCurrentPTIDtoInfo(processClassInfo, tpl);

            // The PTID is stored only after generation succeeds, so an exception leaves the old
            // value and the next call tries again. The temporary directory is also removed only on
            // that success path.
            storeProcessClassInfo(processClassInfo, tpl);
            
            // cleanup temp files
            cleanupAdditionalJarFiles( additionalJarFilesDir );
            
            return null;
          }   
        });
      }
    }
    }
    
    // get process base class from class loader  
    final String classLoaderBase = path;
    // Class loading runs on every call, outside the synchronized block, whether or not code was
    // just generated.
    final String generatedClassName = template.getProcessBaseName();
    ProcessBase6IF instance = null;
    try {
      instance = (ProcessBase6IF)
          AccessController.doPrivileged(new PrivilegedExceptionAction() {
        public Object run() throws ClassNotFoundException, IllegalAccessException, InstantiationException {
          // load the generated class from the dynamic base path, child first
          ClassLoader currentCl = Thread.currentThread().getContextClassLoader();
          FileClassLoader fileClassLoader =
              new FileClassLoader(currentCl, classLoaderBase);
          // Child-first loading makes a class freshly generated under the base path win over any
          // copy visible to the thread's context class loader.
          fileClassLoader.setParentFirst( false );
          Class cl = fileClassLoader.loadClass( generatedClassName );
          // newInstance needs an accessible no-argument constructor. Its checked exceptions reach
          // the caller wrapped in PrivilegedActionException, and the cause is rethrown as error
          // (4).
          return cl.newInstance();
        }
      });
    } catch (PrivilegedActionException pve) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Error loading process base class!");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, pve.getCause());
      }
      throw new RuntimeException(
          "(4) Could not load generated process base class!", pve.getCause());
    }
    
    if (TraceLog.isTracing) TraceLog.exit(instance);
    return instance;
  }
  
  
  /**
   * Removes the extraction directory if it exists; an absent directory, as in the workspace case,
   * is left alone.
   */
  private static void cleanupAdditionalJarFiles(String tempPath) {
    File tempPathFile = new File(tempPath);
    if (tempPathFile.exists()) {
      deleteDirectoryRecursive(tempPathFile);
    }    
  }

  private static void deleteDirectoryRecursive(File dir) {
    File[] members = dir.listFiles();
    // Children are deleted before their parent because File.delete removes a directory only when
    // it is empty. The boolean results are not checked.
    for (int i=0; i<members.length; i++) {
      if (members[i].isDirectory()) {
        deleteDirectoryRecursive(members[i]);
      }else {
        members[i].delete();
      }
    }
    dir.delete();        
  }
  
  /**
   * Collects the classpath entries the generator needs besides the process itself: the workspace
   * directories when the EAR has them, otherwise the top-level archives and folders of the EAR
   * extracted into tempPath.
   */
  private static ArrayList<File> getAdditionalJarFiles(EARFile ear, String tempPath) {
    ArrayList<File> result = new ArrayList<File>();
    
    // check if ear file comes from workspace or server
    // the workspace has precedence to the server
    
    String earFilePath = "";
    try {
      earFilePath = ear.getAbsolutePath();
    } catch (FileNotFoundException e1) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT,
            "FileNotFoundException occured: " + e1.getMessage());
        TraceLog.trace(TraceLogger.TYPE_EVENT, e1);              
      }
      throw new RuntimeException(
          "(5) EAR file access failed!", e1);
    }
    
    // A null result means the EAR is not backed by workspace directories. In that case the EAR on
    // the server is used, as the comment above gives the workspace precedence.
    File[] workspaceDirectories = AppManagementUtils.getWorkSpaceDirectories(earFilePath);
    if (workspaceDirectories != null) {
      // ear comes from workspace -> use resources in ws
      for (int i=0; i<workspaceDirectories.length; i++) {
        File file = workspaceDirectories[i];
        result.add(file);
      }
    } else {
      // ear comes from server -> extract ear to temp path
      
      // prepare temp dir
      File tempPathFile = new File( tempPath );
      // mkdirs also creates the dynamic base path itself if it does not exist yet.
      if (!tempPathFile.exists()) {
        tempPathFile.mkdirs();
      }
      
      // extract ear from server into tempPath
      try {
        ear.extractTo(tempPath, 32);
      } catch (SaveFailureException sfe) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_EVENT,
              "FileNotFoundException occured: " + sfe.getMessage());
          TraceLog.trace(TraceLogger.TYPE_EVENT, sfe);           
        }
        throw new RuntimeException(
            "(6) EAR file access failed!", sfe);
      }

      // build list to additional jar files with all the jar files in temp path
      FileFilter filter = new FileFilter() {
        public boolean accept(File pathname) {
          return pathname.getName().endsWith(".jar") ||
              pathname.getName().endsWith(".zip") ||              
              pathname.isDirectory();
        }
        
      };
      
      // Only the direct children of tempPath are listed, so archives nested deeper are not added
      // on their own.
      File[] files = new File( tempPath).listFiles( filter );
      for (int i=0; i<files.length; i++) {
        result.add( files[i] );
      }
    }
    
    return result;
  }
  
  /**
   * Builds an EMF resource set whose URI converter resolves against the same source that
   * getAdditionalJarFiles picks, the workspace directories if present, else the EAR file.
   */
  private static ResourceSet createResourceSet(EARFile ear) {
    if (TraceLog.isTracing) TraceLog.entry();

    URIConverter uriConverter = null;
    
    String earFilePath = "";
    
    // Unlike getAdditionalJarFiles, any exception from the path lookup is caught here and rethrown
    // as error (7).
    try {
      earFilePath = ear.getAbsolutePath();
    } catch (Exception e1) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT,
            "FileNotFoundException occured: " + e1.getMessage());
        TraceLog.trace(TraceLogger.TYPE_EVENT, e1);              
      }
      throw new RuntimeException(
          "(7) Create ResourceSet failed!", e1);
    }
    
    File[] workspaceDirectories = AppManagementUtils.getWorkSpaceDirectories( earFilePath );
    
    if (workspaceDirectories != null) {
      // run with resources from workspace
      uriConverter = new ExtendedURIConverterImpl( workspaceDirectories );
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Running with resources in workspace");
    } else {
      // run with ear from server
      uriConverter = new ExtendedURIConverterImpl(
          new File( earFilePath ));
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "Running with resources on server");
    }

    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
        "URIConverter: " +
        uriConverter);

    ResourceSet resourceSet = new ResourceSetImpl();
    // Installing the converter is what makes the relative BPEL file URI resolvable; a plain
    // ResourceSetImpl would use its default converter.
    resourceSet.setURIConverter( uriConverter );

    if (TraceLog.isTracing) TraceLog.exit(resourceSet);
    return resourceSet;
  }
  
}
