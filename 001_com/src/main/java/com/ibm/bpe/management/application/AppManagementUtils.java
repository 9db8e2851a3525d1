package com.ibm.bpe.management.application;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.config.core.NodeMetadata;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.TransactionEnum;
import com.ibm.bpe.util.UnicodeUtilities;
import com.ibm.bpe.util.VersionInfo;
import com.ibm.ejs.models.base.bindings.commonbnd.ResourceRefBinding;
import com.ibm.etools.commonarchive.EARFile;
import com.ibm.etools.commonarchive.EJBJarFile;
import com.ibm.etools.commonarchive.EJBModuleRef;
import com.ibm.etools.commonarchive.impl.CommonarchiveFactoryImpl;
import com.ibm.websphere.management.application.AppManagementBaseFactory;
import com.ibm.websphere.management.application.EarUtils;
import com.ibm.websphere.management.application.EditionHelper;
import com.ibm.websphere.management.application.Scheduler;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.models.config.appdeployment.DeploymentTarget;
import com.ibm.websphere.models.config.appdeployment.ServerTarget;
import com.ibm.websphere.models.config.bpcdeployment.BPCDeploymentExtension;
import com.ibm.websphere.models.config.process.ExecutionState;
import com.ibm.websphere.models.config.process.Server;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.ProcessComponent;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponent;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponentModuleDeployment;
import com.ibm.websphere.models.config.topology.cell.Cell;
import com.ibm.websphere.models.config.topology.cluster.ClusterMember;
import com.ibm.websphere.models.config.webserver.WebServer;
import com.ibm.ws.management.application.AppUtils;
import com.ibm.ws.sm.workspace.RepositoryContext;
import com.ibm.ws.sm.workspace.WorkSpaceException;
import com.ibm.ws.sm.workspace.metadata.RepositoryContextType;
import com.ibm.ws.sm.workspace.metadata.RepositoryMetaDataFactory;
import com.ibm.wsspi.runtime.config.ConfigObject;
import com.ibm.wsspi.runtime.config.ConfigService;
import com.ibm.wsspi.runtime.config.ConfigServiceFactory;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Transaction;
import com.ibm.wsspi.sca.scdl.TransactionAttribute;
import com.ibm.wsspi.sca.scdl.process.ProcessImplementation;
import com.ibm.wsspi.sca.scdl.process.TProcess;
import com.ibm.wsspi.sca.scdl.task.TTask;
import com.ibm.wsspi.sca.scdl.task.TaskImplementation;
import com.ibm.wsspi.sca.scdl.util.SCDLResourceFactoryImpl;
import com.ibm.wsspi.sca.scdl.util.SCDLResourceImpl;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.jar.Attributes;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.xml.type.internal.QName;
import org.eclipse.jst.j2ee.common.ResourceRef;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.ArchiveWrappedException;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.OpenFailureException;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.SaveFailureException;
import org.eclipse.jst.j2ee.commonarchivecore.internal.helpers.ArchiveOptions;
import org.eclipse.jst.j2ee.commonarchivecore.looseconfig.internal.LooseApplication;
import org.eclipse.jst.j2ee.commonarchivecore.looseconfig.internal.LooseArchive;
import org.eclipse.jst.j2ee.commonarchivecore.looseconfig.internal.LooseConfigRegister;
import org.eclipse.jst.j2ee.ejb.EJBJar;
import org.eclipse.jst.j2ee.ejb.Session;

public class AppManagementUtils {

  public final static String COPYRIGHT = "\n\nCopyright Sample Vendor 2007, 2010.\n\n"; //$NON-NLS-1$

  private static ConfigService configService = null;

  /**
   * @return the configService of a running server
   */
  public static ConfigService getConfigService () {
    // The service is cached in a static field, so the first successful lookup is reused for the
    // lifetime of the class. Assignment is not synchronized, so concurrent first callers may each
    // perform the lookup.
    if (configService != null) {
      return configService;
    }

    try {
      // A failed registry lookup is only recorded. configService then stays null and the method
      // falls back to the file-based repository below.
      configService = (ConfigService)WsServiceRegistry.getService(AppManagementUtils.class,
                                                                  ConfigService.class);
    } catch(final Exception e) { 
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
      }
      FFDCFilter.processException(e, "getConfigService", "149", AppManagementUtils.class); //$NON-NLS-1$ //$NON-NLS-2$     
    }

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.LEVEL_FINEST, "WsServiceRegistry.getService() returned " + configService + ".");
    }  
    
    if(configService != null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Using configuration repository at " + configService.getPath() + ".");
      }    
      return configService;
    }

    // This is the fallback for when no running server supplies the service. It reads the
    // repository root from the "was.repository.root" system property.
    final String wasRepositoryRoot = System.getProperty("was.repository.root");
    final ConfigService cs = ConfigServiceFactory.createConfigService(wasRepositoryRoot, null, null, null);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.LEVEL_FINEST, "Using configuration repository at " + cs.getPath() + ".");
    }    
    
    // Navigate to the application servers's cell part of the repository.
    final String[] rc = cs.getScope(0).list(null);
    // Zero cells or more than one cell is treated as an unusable repository, rather than picking
    // one arbitrarily.
    if (rc.length != 1) {
      throw new IllegalStateException("Unique cell in " + cs.getPath() + " not found (" + rc.length + " cells).");
    }

    // The cell-scoped service replaces the unscoped one and is cached, so later calls skip both
    // the registry and the listing.
    configService = ConfigServiceFactory.createConfigService(wasRepositoryRoot, rc[0], null, null);
    return configService;
  }

  /**
   * WCCM repository based isRunningOnND()-method.
   * Checks whether the cell type in cell.xml is DISTRIBUTED.
   *
   *@return true if this is an ND version
   * @throws Exception if an error occurs
   */
  public static boolean isRunningOnND() throws Exception {
    final ConfigService configService = AppManagementUtils.getConfigService();
    // Only the first document object of cell.xml is read. The document is expected to hold exactly
    // one cell. An empty list throws here.
    final ConfigObject r = (ConfigObject) configService.getDocumentObjects(configService.getScope(0), "cell.xml").get(0);
    // The comparison is on the exact string "DISTRIBUTED". A missing attribute yields null and
    // therefore false.
    if ("DISTRIBUTED".equals(r.getString("cellType", null))) {
      return true;
    }
    return false;
  }

  /**
   * REPOSITORY ContextBased isRunningOnND()-method.
   *@return true if this is an ND(distributed) version.
   * @throws Exception if an error occurs
   *
   */
  public static boolean isRunningOnND(RepositoryContext cellContext) throws Exception {
    if (TraceLog.isTracing) {
      TraceLog.entry(cellContext);
    }

    final boolean res = isRunningOnND();

    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(res));
    }
    return res;
  }

  public static String getCellName(RepositoryContext cellContext) throws IOException{
      if (TraceLog.isTracing) {
        TraceLog.entry(cellContext);
      }

      String cn = getCell(cellContext).getName();

      if (TraceLog.isTracing) {
        TraceLog.exit(cn);
      }

      return cn;
    }


    private static Cell getCell( RepositoryContext cellContext) throws IOException {
      if (TraceLog.isTracing) {
        TraceLog.entry(cellContext);
      }

      Cell cell = null;

      // The relative URI "cell.xml" is resolved by the context's resource set. Only the first root
      // object is taken as the Cell.
      final URI uri  = URI.createURI("cell.xml"); 
      final Resource cellResource = cellContext.getResourceSet().createResource(uri);
      cellResource.load(new HashMap());
      final List list = cellResource.getContents();
      cell = (Cell)list.get(0);


      if (TraceLog.isTracing) {
        TraceLog.exit(cell);
      }
      return cell;
    }

    /**
     * Extracts the EAR file into an application directory below the temp directory.
     *
     *@param tempDir base directory where to extract the content to
     *@param earFile the EARFile
     *
     * @return String - the name of the application temp directory
     *
     * @exception	SaveFailureException-  if the save could not be done successfully.
     * @exception	IOException - MofIO errors
     *
     */
    public static String extractEARFile(String tempDir, EARFile earFile)
        throws SaveFailureException, IOException
    {

      if (TraceLog.isTracing) {
        TraceLog.entry(tempDir, earFile);
      }

      String earFileName = earFile.getName();

      String tmp;
      // A null, empty or blank tempDir falls back to the JVM temp directory.
      if (tempDir == null || tempDir.trim().equals("")) {
        tmp = System.getProperty("java.io.tmpdir"); //$NON-NLS-1$
      } else {
        tmp = tempDir;
      }

      // Dots in the EAR name become underscores. For example, "Order.ear" under "/tmp" gives
      // "/tmp/Order_ear".
      String targetPath = tmp + File.separator + earFileName.replace('.', '_');
      File targetDir = new File(targetPath);
      // Any earlier extraction at the same path is removed first, so no stale module files survive
      // into the new extraction.
      if (targetDir.exists()){
        EarUtils.deleteDirTree(targetDir);
      }
      targetDir.mkdirs();
      // 126: save flags selecting the contained modules to extract
      earFile.extractTo(targetPath, 126);

      if (TraceLog.isTracing) {
        TraceLog.exit(targetPath);
      }

      return targetPath;

    }



    /**
     * Get the module directories in an expanded earfile
     *@param dirName the expanded ear file location
     * @return String[] - an array of the module directories
     *
     *
     */
    public static String[] getModuleDirectories(String dirName)
    {
      if (TraceLog.isTracing) {
        TraceLog.entry(dirName);
      }

      File f = new File(dirName);

      // listFiles() returns null when dirName is not an existing directory. The method therefore
      // requires an existing directory. Every entry is returned, whether it is a file or a
      // directory.
      File ff[] = f.listFiles();

      String moduleDirs[] = new String[ff.length];

      for (int i = 0; i < ff.length; i++)
      {
        File dirFile = ff[i];
        // Each returned path ends with a separator so callers can append file names directly.
        String moduleName = dirFile.getAbsolutePath() + File.separator;
        moduleDirs[i] = moduleName;
      }

      if (TraceLog.isTracing) {
        TraceLog.exit(moduleDirs);
      }

      return moduleDirs;
    }
  /**
   * Get the module directories in an expanded earfile
   *@param dirName the expanded ear file location
   * @return Collection - a collection of the module files and directories.
   *
   */
  public static Collection<File>getModuleDirectoriesCollection(String dirName)
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(dirName);
    }

    File f = new File(dirName);

    // Same precondition as above: dirName must be an existing directory, or listFiles() yields
    // null.
    File ff[] = f.listFiles();

    List<File> moduleDirs = new ArrayList<File>();

    for (int i = 0; i < ff.length; i++)
    {

      // Subdirectories are always kept. Plain files are kept only when they are archives.
      if(ff[i].isDirectory()){
          moduleDirs.add(ff[i]);
          continue;
        }

        // check file type in lowercase
        String fileName = ff[i].getName().toLowerCase();
        // The extension check is case-insensitive, because the name was lower-cased. "A.JAR" is
        // kept, while "a.ear" and "a.txt" are dropped.
        if(fileName.endsWith(".jar")
            || fileName.endsWith(".zip")
            || fileName.endsWith(".war"))
        {
          moduleDirs.add(ff[i]);
        }

    }

    if (TraceLog.isTracing) {
      TraceLog.exit(moduleDirs);
    }

    return (Collection<File>)moduleDirs;
  }

    /**
     * Finds all deployment contexts of applications that contain a deployment-bpc.xml,
     * i.e. the contexts of BPC applications.
     *
     *@param   scheduler from which to take the cell context from
     * @return List of the BPC application deployment contexts
     * @throws Exception if an error occurs
     */
    public static List<RepositoryContext> getAllBPCApplicationContexts(Scheduler scheduler) throws Exception {
      if (TraceLog.isTracing) {
        TraceLog.entry(scheduler);
      }

      final List<RepositoryContext> applicationContexts = new ArrayList<RepositoryContext> ();

      // check for each application context,
      // whether is deployment context is existing and
      // whether above that context the process application
      // context is existing (check for deployment-bpc.xml in the deployments context)
      RepositoryContextType applicationContextType = AppManagementUtils.getContextType("applications"); //$NON-NLS-1$
      RepositoryContextType deploymentContextType = AppManagementUtils.getContextType("deployments"); //$NON-NLS-1$

      // Only direct "applications" children of the cell are scanned, and only their direct
      // "deployments" children are checked.
      final List<RepositoryContext> appCtxList = scheduler.getCellContext().getChildren(applicationContextType);
      for (RepositoryContext applicationContext : appCtxList)    {
        List<RepositoryContext> childContexts = applicationContext.getChildren();
        for (int i=0; i < childContexts.size(); i++) {
          RepositoryContext context = childContexts.get(i);
          if (context.getType().equals(deploymentContextType)) {
            Set files = context.getFiles();
            // getFiles() may return null for a context. Such a context is skipped, not treated as
            // an error.
            if (files != null) {
              if (files.contains( "deployment-bpc.xml" )) {
                applicationContexts.add( context );
              }
            }
          }
        }
      }

      if (TraceLog.isTracing) {
        TraceLog.entry(applicationContexts);
      }

      return applicationContexts;
    }

  /**
   * This method returns a instance of RepositoryContext when passed a 
   * application name and the cell context from the repository, or null
   * if the application context cannot be found.
   **/
  public static RepositoryContext findAppContextFromConfig(String appName, RepositoryContext cellContext) throws Exception
  {
     if (TraceLog.isTracing) {
      TraceLog.entry(appName + " : " + ((cellContext != null) ? cellContext.getURI() : "no cellContext"));     
    }

     // Element 0 is the application name with any edition part removed. The ".ear" container is
     // looked up by that name, while the deployment child below uses the full appName.
     String appNameWithoutEdition = EditionHelper.getAppAndEdition(appName)[0];
     // alter the name &append ".ear" for the container context lookup to 
     // tolerate version being part of the appName.
     // necessary for applications deployed on XD
     String binName = appNameWithoutEdition + ".ear";
     if (TraceLog.isTracing) {
       TraceLog.trace(TraceLogger.LEVEL_FINE, "BinName (XD toleration) used for lookup: " + binName);
     }    
     
    // cellContext must not be null here. The trace above tolerates null, but this call does not.
    RepositoryContext binContext = cellContext.getChild(getContextType("applications"), binName);
    if (binContext == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "No binContext : " + binName);
      }    
      return null;
    }

    // The deployment child is looked up by the unmodified appName, including any edition.
    RepositoryContext appContext = binContext.getChild( getContextType("deployments"), appName);
    if (appContext == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "No appContext : " + appName);
      }    
      return null;
    }

    if (TraceLog.isTracing) {
      TraceLog.exit( appContext );
    }
    return appContext;

  }


  /**
   * Extracts the jndi name of the DataSource from the EJB bindings of the container application.
   * 
   * @param appContext of container which information should be extracted
   * @param containerApp type of container (BPEContainer / TaskContainer)
   * 
   * @return jndi name of the data source
   *
   * @throws OpenFailureException if the context cannot be opened
   * @throws ArchiveWrappedException if the EARFile cannot be opened properly
   * @throws WorkSpaceException if the appContext extraction fails
   */
  public static String getDataSourceJNDIName(RepositoryContext appContext, String containerApp)
                                                                                               throws OpenFailureException,
                                                                                               ArchiveWrappedException,
                                                                                               WorkSpaceException {

    if (TraceLog.isTracing) {
      TraceLog.entry(appContext, containerApp);
    }

    EARFile earFile = null;
    List ejbList = null;
    EJBModuleRef ejbModule = null;
    List list = null;
    ResourceRefBinding ref = null;
    String jndiLookup = null;
    ResourceRef rr = null;

    // the jndi lookup key is always the same.
    final String appArchive;
    final String enterpriseBeanName;
    final String refBindingName;

    // Only "BPEContainer" and "TaskContainer" are accepted. Both map to the same resource
    // reference "jdbc/BPEDB" but to a different EJB jar and bean.
    if("BPEContainer".equals(containerApp)) {
      appArchive = "bpecontainer.jar";
      enterpriseBeanName = "GenericBusinessFlowManagerEJB";
      refBindingName = "jdbc/BPEDB";
    }
    else if ("TaskContainer".equals(containerApp)) {
      appArchive = "taskejb.jar";
      enterpriseBeanName = "GenericHumanTaskManagerEJB";
      refBindingName = "jdbc/BPEDB";
    }
    else {
      //Should not happen
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, "ContainerApp is neither BFM nor HTM container. Throw IllegalArgumentException.");
      }
      throw new IllegalArgumentException(containerApp);
    }

    // open the containerApp to access the data via model
    ArchiveOptions archiveOptions = new ArchiveOptions();
    archiveOptions.setUseJavaReflection(false);
    archiveOptions.setIsReadOnly(true);
    try {
      // The context is extracted to disk first, so the EAR can then be opened from
      // appContext.getPath().
      appContext.extract(false);
      earFile = CommonarchiveFactoryImpl.getActiveFactory().openEARFile(archiveOptions, appContext.getPath());
    }
    catch (OpenFailureException e) {
      FFDCFilter.processException(e, "getDataSourceJNDIName()", "404", AppManagementUtils.class, new Object[] { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                              appContext.getName() });

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, "OpenFailureException occured: " + e.getMessage());
        TraceLog.trace(TraceLogger.TYPE_EVENT, e);
        TraceLog.trace(TraceLogger.TYPE_EVENT, "Can't open Application: " + appContext.getName());
        TraceLog.exit();
      }
      // The exception is rethrown after FFDC and trace. The caller sees the original exception.
      throw e;
    }
    catch (WorkSpaceException e) {
      FFDCFilter.processException(e, "getDataSourceJNDIName()", "416", AppManagementUtils.class, new Object[] { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                              appContext.getName() });

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, "WorkSpaceException occured: " + e.getMessage());
        TraceLog.trace(TraceLogger.TYPE_EVENT, e);
        TraceLog.trace(TraceLogger.TYPE_EVENT, "Can't extract context: " + appContext.getName());
        TraceLog.exit();
      }
      throw e;
    }

    try {

      // The search returns the JNDI name of the first resource binding whose reference is a
      // javax.sql.DataSource named refBindingName, within the matching jar.
      ejbList = earFile.getEJBModuleRefs();

      // look in the bundles for the proper ejb and get the jndi lookup name
      for (int i = 0; i < ejbList.size(); i++) {
        ejbModule = (EJBModuleRef)ejbList.get(i);
        // right archive
        if (appArchive.equals(ejbModule.getUri())) {
          // look for binding with jdbc
          list = ejbModule.getEJBJarBinding()
              .getEJBBinding(ejbModule.getEJBJar().getEnterpriseBeanNamed(enterpriseBeanName)).getResRefBindings();

          for (int m = 0; m < list.size(); m++) { // Get the bindings
            ref = (ResourceRefBinding)list.get(m);
            rr = ref.getBindingResourceRef();
            if ("javax.sql.DataSource".equals(rr.getType())
                && refBindingName.equals(rr.getName())) { // Get just the binding for the
              // datasource
              jndiLookup = ref.getJndiName();

              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "DataSource JNDI name: " + jndiLookup);
              }
              // Returning from inside the try still runs the finally block, so the EAR is closed
              // and the exit is traced on both the found and not-found paths.
              return jndiLookup;
            }
          }
        }
      }
    }
    finally {
      if (earFile != null) {
        earFile.close();
      }
      if (TraceLog.isTracing) {
        TraceLog.exit(jndiLookup);
      }

    }
    // Reached only when no matching binding exists. The result is then null.
    return jndiLookup;
  }

  public static RepositoryContextType getContextType(String typeName)
  {
      if (TraceLog.isTracing) {
        TraceLog.entry(typeName);
      }

      // The result is null for an unknown type name. Callers pass it on to getChild/findContext as
      // is.
      RepositoryContextType contextType = RepositoryMetaDataFactory.getRepositoryMetaData().getContextType(typeName);

      if (TraceLog.isTracing) {
        TraceLog.exit((contextType != null) ? contextType.getName() : "<null>");
      }

      return contextType;
  }

    public static RepositoryContext getContextFromArray (Object[] a, String childName, String parentName) throws Exception
    {
        if (TraceLog.isTracing) {
          TraceLog.entry(childName, parentName);
        }

        RepositoryContext result = null;

        // When parentName is given, the first context matching both child and parent name is
        // returned at once. Otherwise the first context matching only the name is kept. With a
        // parent name and no match, the result is null.
        for(int i = 0; i < a.length; i++)
        {
            RepositoryContext context = (RepositoryContext) a[i];
            if(context.getName().equals(childName))
            {
                if(parentName != null)
                {

                    if(context.getParent().getName().equals(parentName))
                    {
                        return context;
                    }
                }
                else
                {
                    if(result == null)
                    {
                        result = context;
                    }
                }
            }
        }
        if (TraceLog.isTracing) {
          TraceLog.exit(result);
        }

        return result;
    }

    public static Object[] getContextArray(String contextTypeName, RepositoryContext currentContext) throws Exception
    {
         return currentContext.findContext(getContextType(contextTypeName)).toArray();
    }

    /**
     * Checks, whether the given context is a cluster context.
     *@param nodeContext to check
     * @return True if the context is of type "clusters"
     *
     *
     */
    public static boolean isCluster(RepositoryContext nodeContext){
        if (TraceLog.isTracing) {
          TraceLog.entry(nodeContext);
        }
        boolean b = false;
        if(nodeContext!= null)
            b = nodeContext.getType().getName().equals("clusters");

        if (TraceLog.isTracing) {
          TraceLog.exit(String.valueOf(b));
        }

        return b;
    }



   /**
    * on Scheduler side, when parsing the component URIs from the SCDL,
    * they are relative to the JAR file.
    * In order to use them as Resource URIs for the deployment descriptors,
    * this relative URI must be converted to an absolute URI.
    * think about the following example:
    * <br>pathToBPEL = "../stuff/bpel.component"<br>
    *<br>... if component is in "xxx/scaEJB/META-INF/", then the absolute path
    * will be "xxx/stuff/bpel.component"<br>
    *<br>so, basically we just need to concatenate "xxx/" to "stuff/bpel.component".</br>
    *
    *@param compURIStr the path to the bpel / tel file within this component (relative path from SCDL file)
    *@param bpelOrTelURIStr the component uri string
    * @return String the absolute URI for the resource to load
    *
    *
    */
    public static String getAbsoluteURI(String compURIStr, String bpelOrTelURIStr){

        if (TraceLog.isTracing) {
          TraceLog.entry("relative URI: " + compURIStr, "  --  component uri: " + bpelOrTelURIStr);        //$NON-NLS-1$
        }

        // A compURIStr starting with "/" is taken as module-rooted. Only the slash is removed, and
        // the component location is ignored. For example, "/a/b.bpel" gives "a/b.bpel".
        if(compURIStr.startsWith("/")){
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINE,"Relative URI is specified absolute, just stripping the leading '/'"); //$NON-NLS-1$
              TraceLog.exit(compURIStr.substring(1));
            }
            return compURIStr.substring(1);
        }

        // remove leading "/" if needed
        if(bpelOrTelURIStr.startsWith("/")){
            bpelOrTelURIStr = bpelOrTelURIStr.substring(1);
        }

        int index;
        // The component's folder is everything before its last "/". For example,
        // "xxx/scaEJB/p.component" gives "xxx/scaEJB".
        if ((index = bpelOrTelURIStr.lastIndexOf("/")) > -1) { //$NON-NLS-1$
            String referenceFolder = bpelOrTelURIStr.substring(0,index);
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINE,"reference folder to start from: " + referenceFolder); //$NON-NLS-1$
            }
            
            // the bpel is 'relative' to the component
            StringTokenizer st = new StringTokenizer(compURIStr, "/", false); //$NON-NLS-1$
            
            String currentURI = referenceFolder;

            while (st.hasMoreTokens()){
                String nextToken = st.nextToken();
                // "." segments leave the current path unchanged. Empty segments from "//" never
                // appear, because StringTokenizer skips them.
                if(nextToken.equals(".")){ //$NON-NLS-1$
                    // skip this
                    continue;
                }
                else if (nextToken.equals("..") ){ //$NON-NLS-1$
                    // need to go up again
                    int i = currentURI.lastIndexOf("/");
                    // If ".." climbs above the top folder, the path becomes "" and later segments
                    // are appended from the module root without a leading "/".
                    if(i > -1){
                        currentURI = currentURI.substring(0,i);
                    }
                    else{
                        // next level has not been found
                        currentURI = "";
                    }
                }
                else{
                    // the token is just a folder name
                    if(!"".equals(currentURI)){
                        currentURI += "/";
                    }
                    currentURI += nextToken;
                }
            }
            if (TraceLog.isTracing) {
              TraceLog.exit(currentURI);
            }
            return currentURI;
        } else {

            // the bpel file is in the root directory --> do sth. only if there
            // is a .. in the relative URI

            if (compURIStr.lastIndexOf("..")>-1){ //$NON-NLS-1$
                throw new IllegalArgumentException("relative URI is pointing outside the module."); //$NON-NLS-1$
            }

            // all other cases can be ignored.
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINE,"component is in the root directory => relative URI is the same as the absolute URI"); //$NON-NLS-1$
              TraceLog.exit(compURIStr);
            }
            // In the root case, "." segments are not removed. The relative URI is returned as
            // given.
            return compURIStr;
        }
    }




    /**
     * Gets the compnent name without namespace.
     *@param componentName The component name
     * @return String  The component name without namespace.
     *
     *
     */
    public static String stripNamespaceFromComponentName(String componentName){
        if (TraceLog.isTracing) {
          TraceLog.entry(componentName);
        }

        // now, we have to get the pure component name (without namespace)
        int lastIndex = componentName.lastIndexOf("/"); //$NON-NLS-1$
        String strippedName = null;
        if(lastIndex > -1){
            strippedName = componentName.substring(lastIndex +1 );
        }else{
            strippedName = componentName;
        }
        if (TraceLog.isTracing) {
          TraceLog.exit(strippedName);
        }

        return strippedName;
    }


    /**
     * This returns the bpel file of the process component as URI resolved against the component file.
     *@param component The component
     * @return String The bpel file URI, or null if there is no process element.
     *
     *
     */
    public static String getBPELUri(Component component){
        if (TraceLog.isTracing) {
          TraceLog.entry(component);
        }

        // Passing a non-process component is a caller error and throws, unlike a missing process
        // element, which yields null.
        if(!(component.getImplementation() instanceof ProcessImplementation)) {
            throw new IllegalArgumentException("'" + component.getName() + "' is not a ProcessComponent");
        }
        // get the process element and extract the bpel file name out of it.
        TProcess process = ((ProcessImplementation)component.getImplementation()).getProcess();
        String bpelUri = null;

        if (process != null) {
            bpelUri = process.getBpel();
            // The bpel attribute is URL-decoded before resolution, so escaped characters such as
            // "%20" take part in path handling as plain characters.
            bpelUri = UnicodeUtilities.urlDecode(bpelUri);
            String compName = component.getName();
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,"component name: "+ compName);
            }
            // resolve relative path here
            bpelUri = getAbsoluteURI(bpelUri, compName.concat(".component"));
        }
        else {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINE,"process element not found - returning null");
            }
        }

        if (TraceLog.isTracing) {
          TraceLog.exit(bpelUri);
        }

        return bpelUri;
    }


    /**
     * This returns the tel file of the task component as URI resolved against the component file.
     *@param component The component
     * @return String The tel file URI, or null if there is no task element.
     *
     *
     */
    public static String getTELUri(Component component){
        if (TraceLog.isTracing) {
          TraceLog.entry(component);
        }

        // Passing a non-task component is a caller error and throws, unlike a missing task
        // element, which yields null.
        if(!(component.getImplementation() instanceof TaskImplementation)) {
            throw new IllegalArgumentException("'" + component.getName() + "' is not a TaskComponent");
        }
        // get the task element and extract the tel file name out of it.
        TTask task = ((TaskImplementation)component.getImplementation()).getTask();
        String telUri = null;

        if (task != null) {
            telUri = task.getTel();
            // The tel attribute is decoded before the relative path is resolved, in the same way
            // as for BPEL files.
            telUri = UnicodeUtilities.urlDecode(telUri);
            String compName = component.getName();
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,"component name: "+ compName);
            }
            // resolve relative path here
            telUri = getAbsoluteURI(telUri, compName.concat(".component"));
        }
        else {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINE,"task element not found - returning null");
            }
        }

        if (TraceLog.isTracing) {
          TraceLog.exit(telUri);
        }

        return telUri;
    }


    public static Component getComponent(Resource r){
        if (TraceLog.isTracing) {
          TraceLog.entry(r);
        }

        Component component = null;
        // A null resource, empty contents, or a first object that is not a component all yield
        // null, not an error.
        if(r != null){
            List contents = r.getContents();
            try{
                if(contents != null && !contents.isEmpty()){
                    Object object = contents.get(0);
                    // SCDL files may hold a DocumentRoot wrapper. The component is taken from it
                    // before the type check.
                    if(object instanceof DocumentRoot){
                        object = ((DocumentRoot) object).getComponent();
                    }

                    if(object instanceof Component){
                        // this is a component file
                        component = (Component)object;
                    }
                }
            }
            catch(Exception e){
                FFDCFilter.processException(e, "getComponent()", "711", AppManagementUtils.class );//$NON-NLS-1$ //$NON-NLS-2$
                if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.LEVEL_FINEST,
                                 "Exception occured, which can be ignored: " + e.getMessage());
                  TraceLog.trace(TraceLogger.LEVEL_FINEST,e);
                  TraceLog.trace(TraceLogger.LEVEL_FINEST,"Couldn't read resource, doesn't seem to be a valid component file, ignoring.");
                }
            }
        }

        if (TraceLog.isTracing) {
          TraceLog.exit(component);
        }

        return component;

    }

    /**
     * Check this component is a process component.
     *@param comp The component
     * @return boolean True if component is a process component
     *
     *
     */
    public static boolean isProcessComponent(Component comp){
        if (TraceLog.isTracing) {
          TraceLog.entry(comp);
        }

        boolean b = false;
        if(comp.getImplementation() instanceof ProcessImplementation){
            b = true;
        }

        if (TraceLog.isTracing) {
          TraceLog.exit(String.valueOf(b));
        }

        return b;
    }


    public static boolean isProcessComponent (Resource r) {
      if (TraceLog.isTracing) {
        TraceLog.entry(r);
      }

      boolean b = false;
      final Component comp = getComponent(r);
      // The null check is needed because getComponent returns null for non-component resources.
      // isProcessComponent(Component) would fail on null.
      if (comp != null && isProcessComponent(comp)) {
        b = true;
      }

      if (TraceLog.isTracing) {
        TraceLog.exit(String.valueOf(b));
      }

      return b;

    }


    /**
     * Check this component is a task component.
     *@param comp The component
     * @return boolean True if component is a task component
     *
     *
     */
    public static boolean isTaskComponent(Component comp){
        if (TraceLog.isTracing) {
          TraceLog.entry(comp);
        }

        boolean b = false;
        if(comp.getImplementation() instanceof TaskImplementation){
            b = true;
        }

        if (TraceLog.isTracing) {
          TraceLog.exit(String.valueOf(b));
        }

        return b;
    }


    public static boolean isTaskComponent(Resource r){
        if (TraceLog.isTracing) {
          TraceLog.entry(r);
        }

        boolean b = false;

        Component component = AppManagementUtils.getComponent(r);
        // As for processes, a null component means "not a task component" instead of an exception.
        if(component != null && AppManagementUtils.isTaskComponent(component)){
            b = true;
        }

        if (TraceLog.isTracing) {
          TraceLog.exit(String.valueOf(b));
        }

        return b;
    }



    /**
     * Helper method to load a component file.
     *@param rs The module's resourceSet
     *@param componentName The componentName
     *@return Resource The component's resource
     *
     *
     */
    public static Resource loadComponentFile(ResourceSet rs,String componentName){
        if (TraceLog.isTracing) {
          TraceLog.entry(rs, componentName);
        }

        // safety check to prevent unnecessary stuff from being read
        if(componentName.startsWith(".settings")){
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINEST,
                                    "ignoring non relevant file: " + componentName);
              TraceLog.exit((Object) null);
            }

            return null;
        }

        // The global EMF extension registry is modified, so every resource set in the JVM resolves
        // ".component" with the SCDL factory once this has run.
        Map exMap = Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap();
        // you should register the custom resource factory...
        if(!exMap.containsKey("component")){
            exMap.put("component", new SCDLResourceFactoryImpl());
        }

        URI uri = URI.createURI(componentName);

        Resource r = rs.getResource(uri, false);

        // A loaded resource of another type was parsed by a different factory. It is unloaded and
        // recreated so the SCDL factory parses it.
        if(r != null && r.isLoaded() && !(r instanceof SCDLResourceImpl)){
            // flush resource to really be able to load it again.
            r.unload();
            r = rs.createResource(uri);
        }else if(r != null && r.isLoaded()){
            // do nothing, resource has already been loaded
            if (TraceLog.isTracing) {
              TraceLog.exit(r);
            }

            return r;
        } else if(r ==  null){
            // current resource is null --> do nothing but create a new resource
            r = rs.createResource(uri);
        }

        Map optionsMap = new HashMap();
        try{
            // A load failure is only traced, and the caller receives null. Missing or unreadable
            // component files are skipped, not reported.
            r.load(optionsMap);
        }
        catch (IOException e){
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINEST,
                                    "Exception occured, which can be ignored: " + e.getMessage());
              TraceLog.trace(TraceLogger.LEVEL_FINEST,e);
              TraceLog.trace(TraceLogger.TYPE_EVENT,
                             "Warning: Unable to load the component file: '"
                                 + componentName + "'"
                                 + "--> ignoring this resource");

            }
            r = null;
        }

        if (TraceLog.isTracing) {
          TraceLog.exit(r);
        }

        return r;
    }


    /**
     * Helper method to load a deployment file. <br>
     *<br>
     * <B> WARNING <B><br>
     * passed in relative URI must be relative to the application's root context
     *
     *@param fileName of the deployment file (relative to app root)
     *@param appContext app context from which to load the file
     *@return Resource the deployment file's resource
     **/
    public static Resource loadDeploymentFile(String fileName, RepositoryContext appContext)
                                                                                       throws IOException {

      if (TraceLog.isTracing) {
        TraceLog.entry(fileName, appContext);
      }

      URI uri = URI.createURI(fileName);
      // A new resource is created on every call, so each call parses the file again.
      Resource configResource = appContext.getResourceSet().createResource(uri);

      configResource.load(Collections.EMPTY_MAP);

      if (TraceLog.isTracing) {
        // Only when tracing is on, the loaded model is serialized again to show its content. This
        // costs a full save to memory per call.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // This is just for tracing purposes.
        configResource.save(out,Collections.EMPTY_MAP);
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Loaded " + fileName + ":\n" + out.toString());
        TraceLog.exit();
      }

      return configResource;

    }


    /**
     * Computes the SCA archive's name by convention: a trailing "App" of the
     * base name is replaced by ".jar".
     *
     * @param baseName - a basename
     *
     * @return the computed name, or null if the base name does not end with "App"
     */
    public static String getSCAArchiveNameByNamingConvention(String baseName) {

      if (TraceLog.isTracing) {
        TraceLog.entry(baseName);
      }

      // A null name, or a name not ending with "App", yields null.
      if (baseName != null && baseName.endsWith("App")) { //$NON-NLS-1$
        // lastIndexOf finds the trailing "App" because endsWith holds. For example, "OrderAppApp"
        // gives "OrderApp.jar", and "OrderApp" gives "Order.jar".
        final String result = baseName.substring(0, baseName.lastIndexOf("App")) + ".jar"; //$NON-NLS-1$ //$NON-NLS-2$
        if (TraceLog.isTracing) {
          TraceLog.exit(result);
        }
        return result;
      }

      if (TraceLog.isTracing) {
        TraceLog.exit("unable to compute module name, returning <null>"); //$NON-NLS-1$
      }
      return null;
    }

    /**
     * Gets the name of the generated EJB session bean of a component.
     *
     * @param comp the component
     *
     * @return name of the generated session bean, e.g. 'component.BPEFlowComposite.Process1'
     */
    public static String getGeneratedSessionBeanEJBName(Component comp){
      if (TraceLog.isTracing) {
        TraceLog.entry(comp);
      }

      // Slashes become dots. For example, "BPEFlowComposite/Process1" gives
      // "component.BPEFlowComposite.Process1".
      String s = "component." + comp.getName().replace('/', '.'); //$NON-NLS-1$

      if (TraceLog.isTracing) {
        TraceLog.exit(s);
      }
      return s;
    }


    /**
     * Computes the SCA EJB archive's name by convention.
     *
     * @param baseName - a basename
     *
     * @return the computed name
     */
    public static String getSCAEJBArchiveNameByNamingConvention(String baseName){

      if (TraceLog.isTracing) {
        TraceLog.entry(baseName);
      }

      // strip off ".jar"
      if (baseName.endsWith(".jar")){ //$NON-NLS-1$
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Stripping '.jar' extension");
        }
        baseName = baseName.substring(0, baseName.length() - 4);
      }

      // For example, "Order.jar" and "Order" both give "OrderEJB.jar".
      StringBuffer buffer = new StringBuffer(baseName);
      buffer.append("EJB"); //$NON-NLS-1$
      buffer.append(".jar"); //$NON-NLS-1$

      if (TraceLog.isTracing) {
        TraceLog.exit(buffer.toString());
      }

      return buffer.toString();

    }

    /**
     * Get the runtime version of a node.
     *@param nodeName The Node
     * @param pathToBPCSubDomain path to the BPC sub domain
     * @return String The runtime version
     * @throws ProcessException if an error occurs
     *
     */
    public static String getNodeRuntimeVersion(String nodeName, String pathToBPCSubDomain)
    throws ProcessException{
        return NodeMetadata.getNodeRuntimeVersion(nodeName, pathToBPCSubDomain, false);
    }

    /**
     * Helper method to get all node names for a list of clusterMembers.
     *@param clusterMembers The cluster members
     * @return List List of node names
     *
     */
    public static List<String> getNodeNamesInCluster(List<ClusterMember> clusterMembers){

      if (TraceLog.isTracing) {
        TraceLog.entry(clusterMembers);
      }

      List<String> nodeList = new ArrayList<String>();
      for(ClusterMember member : clusterMembers){
        String currentNode = member.getNodeName();
        // Duplicate nodes are dropped and first-seen order is kept. Members on the same node
        // therefore contribute one entry.
        if(!nodeList.contains(currentNode)){
          nodeList.add(currentNode);
       }
      }

      if (TraceLog.isTracing) {
        TraceLog.exit(nodeList);
      }

      return nodeList;
    }


    /**
     * Helper method to identify the runtime version of a node.
     *@param nodeName the runtime node name which is relevant
     *@param runtimeVersion the runtime version
     *@param greaterVersion Check for greater version
     * @param pathToBPCSubDomain path to the BPC sub domain
     * @return boolean true if identified version is equal to the parameter one,
     *  otherwise false.
     * @throws ProcessException if an error occurs
     */
    public static boolean isTargetNodeOfVersion(String nodeName,
                                                VersionInfo runtimeVersion,
                                                boolean greaterVersion, String pathToBPCSubDomain) throws ProcessException{

      if (TraceLog.isTracing) {
        TraceLog.entry(nodeName, runtimeVersion);
      }

      boolean result = false;
      // The node version is built with the negated greaterVersion flag and must compare exactly
      // equal. A 0 from compareTo is the only success.
      if(new VersionInfo(getNodeRuntimeVersion(nodeName,pathToBPCSubDomain), !greaterVersion).compareTo(runtimeVersion) == 0){
          result = true;
      }

      if (TraceLog.isTracing) {
        TraceLog.exit(Boolean.toString(result));
      }

      return result;
    }



    /**
     * Method to read the configured state observers of the HTM admin service.
     *@param ctx The deployment targets´AdminContext
     * @return List List of configured observers
     * @throws AdminException if a configuration error occurs
     *
     */
    public static List getConfiguredStateObserversHTM(DeploymentTargetContext ctx) throws AdminException{

      if (TraceLog.isTracing) {
        TraceLog.entry(ctx);
      }

      // A null observer list yields an empty list, never null.
      List observerClasses = ctx.getHumanTaskManager().getStateObserver();

      List observersWithOldClassNames = new ArrayList();

      if (observerClasses != null) {

        for(Object eachObserver : observerClasses){
          String currentObserver = (String)eachObserver;

          // "AuditLog" is reported as "DatabaseAuditB". All other names pass through unchanged and
          // in order.
          if("AuditLog".equals(currentObserver)){ //$NON-NLS-1$
            currentObserver = "DatabaseAuditB";
          }

          observersWithOldClassNames.add(currentObserver);
        }

      }

      if (TraceLog.isTracing) {
        TraceLog.exit(observersWithOldClassNames);
      }

      return observersWithOldClassNames;
    }

 /**
  * Method to read the configured state observers of the BFM admin service.
  *@param ctx The deployment targets´adminContext
  * @return List List of configured observers
  * @throws AdminException if a configuration error occurs
  *
  */
 public static List getConfiguredStateObserversBFM(DeploymentTargetContext ctx) throws AdminException{

   if (TraceLog.isTracing) {
     TraceLog.entry(ctx);
   }

   List observerClasses = ctx.getBPELFlowManager().getStateObserver();

   List observersWithOldClassNames = new ArrayList();

   if (observerClasses != null) {

     for(Object eachObserver : observerClasses){
       String currentObserver = (String)eachObserver;

       // Same mapping as for the HTM observers. Only the source of the list differs.
       if("AuditLog".equals(currentObserver)){ //$NON-NLS-1$
         currentObserver = "DatabaseAuditB";
       }

       observersWithOldClassNames.add(currentObserver);
     }

   }

   if (TraceLog.isTracing) {
     TraceLog.exit(observersWithOldClassNames);
   }

   return observersWithOldClassNames;
 }

    public static void setProcessTemplateState(String appName, String templateName, UTCDate validFrom, ExecutionState state, Scheduler scheduler)  throws Exception {

      if (TraceLog.isTracing) {
        TraceLog.entry(new Object[]{appName, templateName, validFrom, state});
      }

      // appCtx is assumed to exist. An unknown application fails at getFiles().
      RepositoryContext appCtx = AppUtils.findAppContextFromConfig(appName, scheduler.getWorkSpace(), scheduler.getProperties());
      Set appFiles = appCtx.getFiles();

      Resource resource;
      BPCDeploymentExtension bpcDeploy;
      HashMap mapForSave = new HashMap();

      // Without a deployment-bpc.xml the method does nothing and only traces "Template not found".
      if (appFiles.contains("deployment-bpc.xml")) {
        resource = AppManagementUtils.loadDeploymentFile("deployment-bpc.xml", appCtx);
        bpcDeploy = (BPCDeploymentExtension) resource.getContents().get(0);

        Iterator iter = bpcDeploy.getModules().iterator();
        while (iter.hasNext()) {
          List l = ((SCDLComponentModuleDeployment) iter.next()).getScdlComponents();
          Iterator iter2 = l.iterator();
          while (iter2.hasNext()) {
            SCDLComponent scdlComponent = (SCDLComponent) iter2.next();
            if (scdlComponent instanceof  ProcessComponent) {
              ProcessComponent processComponent = (ProcessComponent) scdlComponent;
              if (templateName.equals(processComponent.getName())) {
                // A template matches only when both its name and its validFrom date match, because
                // several versions may share a name.
                if (validFrom.equals(new UTCDate(processComponent.getValidFrom()))) {
                  processComponent.getStateManagement().setInitialState(state);
                  // Only the first match is changed, and the file is saved before returning. If
                  // nothing matches, nothing is saved.
                  resource.save(mapForSave);
                  if (TraceLog.isTracing) {
                    TraceLog.exit("Successfully set template state in WCCM to: '"+state);
                  }
                  return;
                }
              }
            }
          }
        }
      }
      if (TraceLog.isTracing) {
        TraceLog.exit("Template not found.");
      }
    }


    public static boolean isValidApplication(String appName, Scheduler scheduler) throws Exception {

      if (TraceLog.isTracing) {
        TraceLog.entry(appName);
      }
      boolean res = false;

      RepositoryContext ctxt = findAppContextFromConfig( appName, scheduler.getCellContext() );
      if( TraceLog.isTracing ) {
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "Found context " + ctxt + "for application " + appName );
        }

      // The scheduler's own application is never reported as valid, even when its context exists.
      if ( null != ctxt && !(scheduler.getAppName().equals(appName)) ) res = true;

      if (TraceLog.isTracing) {
        TraceLog.exit("Application is valid: " + res);
      }

      return res;

    }
    /**
     * Creates a directory with a timestamp based name
     *     "<temp extract dir>/app." & axosType & timestamp
     * This folder is the basis for several other temp. folder names.
     *
     * @param axosType is prepanded to the directory according to application/module (BFM/HTM/HTMRejectionHandler)
     * @return The absolute name of the directory
     * @throws IOException if the directory cannot be prepared
     **/
    public static String getAndCreateCompTempDir( String axosType ) throws IOException {
      if (TraceLog.isTracing) {
        TraceLog.entry(axosType);
      }
      // The folder suffix is the current time in hex. For example, 1000 ms gives "3e8". Two calls
      // in the same millisecond get the same folder, which the callee deletes and recreates.
      String result = getAndCreateCompTempDir (axosType, Long.toHexString(System.currentTimeMillis()), AppManagementBaseFactory.getTempExtractDir());
      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
      return result;
    }

    /**
     * Prepare the directory for subsequent extractions in a folder that is underneath the component chosen one.
     * This folder can be deleted after a subsequent action
     * @param appNm     is prepended to the directory
     * @param  compTempDir folder to take the sub folder from
     * @return The absolute name of the directory
     **/
    public static String getAndCreateAppTempDirInCompTempDir(String appNm, String compTempDir) throws IOException {
      if (TraceLog.isTracing) {
        TraceLog.entry(appNm, compTempDir);
      }

      // The result is "<compTempDir>/ext/<appNm with dots as underscores>". For example, "a.b"
      // gives ".../ext/a_b".
      String appTempDirName = compTempDir
                            + File.separator + "ext"
                            + File.separator + appNm.replace('.', '_');

      File appTempDir = new File( appTempDirName );
      // always delete the temp dir prior to GENERATION.
      // CAUTION: If several instances share the same machine, threads may think the dir do not exist though it does.
      // Thus used folders must be unique!!
      if (appTempDir.exists()) EarUtils.deleteDirTree(appTempDir);
      appTempDir.mkdirs();

      if (TraceLog.isTracing) {
        TraceLog.exit(appTempDirName);
      }
      return appTempDirName;
    } // - getAndCreateAppTempDirInCompTempDir


    /**
     * Clean up/re-create a folder to be used as extraction dir for repackaging the applications.
     * @param miscName name of the extract directory
     * @param appNm
     * @return AppExtractTempDir
     */
    public static String getAndCreateRepackageTempDir(String miscName, String appNm, Scheduler scheduler ) throws IOException {
      if (TraceLog.isTracing) {
        TraceLog.entry(new String[]{miscName,appNm});
      }
      // "_repkg" is appended so repackaging gets its own folder, apart from the plain extraction
      // folder of the same application.
      String result = getAndCreateAppTempDir(miscName, appNm+"_repkg" , scheduler);
      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
      return result;
    }

    /**
     * Clean up/re-create a folder to be used as extraction dir.
     * @param miscName name of the extract directory
     * @param appNm
     * @return AppExtractTempDir
     */
    public static String getAndCreateAppTempDir(String miscName, String appNm, Scheduler scheduler ) throws IOException {
      if (TraceLog.isTracing) {
        TraceLog.entry(new String[]{miscName,appNm});
      }
      // The scheduler ID is used as the folder part of the component temp directory, so different
      // schedulers get different trees under the same base.
      String result =  getAndCreateAppTempDir(miscName, appNm, scheduler.getID() , getTempExtractDir(scheduler));
      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
      return result;
    }

  /**
   * Creates a temp directory for EJB extraction
   (compTempDir + ejb_ext + optional numeric suffix)
   * @param miscName is only traced
   * @param appName
   * @param scheduler
   * @return String
   * @throws IOException
   */
  public static String getAndCreateTempEJBDir(String miscName, String appName, Scheduler scheduler ) throws IOException {
      if (TraceLog.isTracing) {
        TraceLog.entry(miscName, scheduler);
      }

      // appName is passed as the type argument, so the component temp directory is named "app." +
      // appName + hex timestamp.
      String baseDirName = getAndCreateCompTempDir(appName); // temp dir
      baseDirName += File.separator + "ejb_ext";
      File teDir;
      int   rand =0;   // 0 means no numeric suffix is appended to the ejb temp dir name
      boolean bokFound = false;
      // An existing directory is deleted, and the next suffix is then tried instead of reusing the
      // emptied name. For example, with "ejb_ext" present, it is deleted and "ejb_ext1" is created
      // if absent.
      while ( !bokFound ) {
        String tempDirName = baseDirName + (rand==0 ? "" : Integer.toString(rand));
        teDir = new File( tempDirName );
        if (teDir.exists()) {
           // always delete the temp dir prior to GENERATION.
           // CAUTION: If several instances share the same machine, threads may think the dir do not exist though it does.
           // Thus used folders must be unique
           EarUtils.deleteDirTree (teDir);
           rand++;
        } else {
           teDir.mkdirs();
           bokFound = true;
           baseDirName = tempDirName;
         }
       }
       if (TraceLog.isTracing) {
        TraceLog.exit(baseDirName);
       }
       return baseDirName;
  } // getAndCreateTempEJBDir

  /**
   * @param scheduler the scheduler
   * @return the scheduler's temp directory, or the global temp extraction dir for multiserver
   */
  private static String getTempExtractDir(Scheduler scheduler) {
    if (TraceLog.isTracing) {
      TraceLog.entry(scheduler);
    }

    String result = scheduler.getTempDir();

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.LEVEL_FINE, "Got the following temp directory from scheduler: <" + result + ">");
    }

    // A null scheduler temp directory falls back to the global setting "Temp extraction dir for
    // multiserver", which may itself be null.
    if (result == null) { // fallback on multiserver
      result = (String) scheduler.getAppManagement().getGlobalSettings().get("Temp extraction dir for multiserver");
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }
    return result;
  }

  /**
   * Creates a directory with a generated name
   *     aTempWSURI & "app." & AxosType & aTempWSFolder
   * This folder is the basis for several other temp. folder names.
   *
   * @param AxosType is prepended to the directory according to application/module (BFM/HTM/HTMRejectionHandler)
   * @param aTempWSFolder appended to the directory name, blanks and dots replaced by '_'
   * @param aTempWSURI the base temp directory
   * @return The absolute name of the directory
   * @throws IOException if the directory cannot be prepared
   **/
  private static String getAndCreateCompTempDir( String AxosType, String aTempWSFolder, String aTempWSURI ) throws IOException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new String[]{AxosType, aTempWSFolder, aTempWSURI});
    }

    // replace any illegal chars in the string as it will result in an IOException
    String str = aTempWSFolder.replace( ' ', '_').replace( '.', '_');

    //  beware that the ws extraction folder might have a trailing separator!!
    String tempWSDirName =  aTempWSURI;
    // A trailing separator is added once, so the duplicate check and the concatenation below work
    // on a known form.
    if ( !tempWSDirName.endsWith (File.separator)) tempWSDirName += File.separator;

    // remove another dup "wstemp" at the end
    tempWSDirName = removeTailingDuplicateString(tempWSDirName, "wstemp" + File.separator);
    // There is no separator between AxosType and the folder part. For example, "BFM" and "3e8"
    // give ".../app.BFM3e8".
    tempWSDirName += "app."
                    + AxosType
                    + str;

    File teDir = new File( tempWSDirName );
    // always delete the temp dir prior to GENERATION.
    // CAUTION: If several instances share the same machine, threads may think the dir do not exist though it does.
    // Thus used folders must be unique
    if (teDir.exists()) EarUtils.deleteDirTree (teDir);
    teDir.mkdirs();
    if (TraceLog.isTracing) {
      TraceLog.exit(tempWSDirName);
    }
    return tempWSDirName;

  } // getAndCreateCompTempDir


  /**
   * Clean up/re-create a folder to be used as extraction dir.
   * MUST have unique !
   * <br>
   *     "<tempdir>/ext/" & miscName & optional numeric suffix
   * @param miscName prepended to the extract directory (could be a bpc app-name)
   * @param AxosType dir name is prepended by the Axosapplication type
   * @return AppExtractTempDir
   */
  private static String getAndCreateAppTempDir (String miscName, String AxosType, String compTempDir, String tempWSURI ) throws IOException {

    if (TraceLog.isTracing) {
      TraceLog.entry(new String[]{miscName, AxosType, compTempDir, tempWSURI});
    }

    String baseDirName = getAndCreateCompTempDir(AxosType, compTempDir, tempWSURI);
    // Dots in miscName become underscores, as in the other temp folder names.
    baseDirName += File.separator + "ext" + File.separator + miscName.replace('.', '_');

    File appTempDir;
    int   rand =0;   // 0 means no numeric suffix is appended to the temp dir name
    boolean bokFound = false;
    while ( !bokFound ) {
      // Existing candidates are deleted and skipped. The first name that does not exist is created
      // and returned, for example "x", then "x1", then "x2".
      String appTempDirName = baseDirName + (rand==0 ? "" : Integer.toString(rand));
      appTempDir = new File( appTempDirName );
      if (appTempDir.exists()) {
        // always delete the temp dir prior to GENERATION.
        // CAUTION: If several instances share the same machine, threads may think the dir do not exist though it does.
        // Thus used folders must be unique!!!
        EarUtils.deleteDirTree (appTempDir);
        rand++;
      } else {
        appTempDir.mkdirs();
        bokFound = true;
        baseDirName = appTempDirName;
      }
    }


    if (TraceLog.isTracing) {
      TraceLog.exit(baseDirName);
    }

    return baseDirName;

  } // getAndCreateAppTempDir


    public static void deleteDirectoryTree(String folderName)
    throws IOException
    {

        if(TraceLog.isTracing) {
          TraceLog.entry(folderName);
        }

        File folder = new File( folderName );
        if ( folder.exists() )
        {
            if(TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Directory: "+ folderName +" found. Going to delete it.");
            }
            EarUtils.deleteDirTree(folder);
        } else {
            if(TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Directory: "+ folderName +" not found. Nothing to do.");
            }
        }

        if(TraceLog.isTracing) {
          TraceLog.exit();
        }


    } // deleteDirectoryTree


    public static String getProfileDir()
    {
      if(TraceLog.isTracing)
        TraceLog.entry();

      String profilePath = System.getProperty("user.install.root");
      if(TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Current profile directory is: " + profilePath);
        TraceLog.exit(profilePath);
      }
      return profilePath;
    }


    public static boolean isWbiMigrationPropertiesFileAvailable()
    {
        if (TraceLog.isTracing) {
          TraceLog.entry();
        }

        boolean isAvail = false;
        // check whether a profile is available
        String profileRoot = getProfileDir();
        // user.install.root must be set. A null profile path fails here.
        if (!profileRoot.endsWith(File.separator))
        {
            profileRoot += File.separator;
        }

        String tempFile = profileRoot + "temp"; //$NON-NLS-1$
        if(TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Check if profile temp directory exists: " + tempFile);
        }

        File f = new File(tempFile);

        // A missing temp directory means the migration file cannot exist, so the check stops
        // early.
        if(f.exists() == false) {
            if(TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "No profile temp directory, therefore bpm_migration.properties file is not available.");
                TraceLog.exit("bpm_migration.properties available: " + isAvail);
            }
            // no temp directory, hence the bpm_migration.properties does not exist
            return isAvail;
        }

        String filename = tempFile + File.separator + "bpm_migration.properties"; //$NON-NLS-1$
        if(TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Trying to load " + filename);
        }
        f = new File(filename);
        if (f.exists() ==  true) {
            if(TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "bpm_migration.properties file is available.");
            }
            isAvail = true;
        }

        if(TraceLog.isTracing) {
            TraceLog.exit("wbi_migration.properties available: " + isAvail);
        }
        return isAvail;
    }


  /**
    * Recursively copies the content of a directory, skipping the given file or directory.
    */

    public static void copyDirectory( File srcDir, File dstDir, File skipExtractDir ) throws IOException {


        // srcDir must be an existing directory, or listFiles() returns null. The skip compares
        // File objects, so paths must be given in the same form.
        File[] files = srcDir.listFiles();
        for (int i = 0; i < files.length; i++)
        {
            File file = files[i];

            //Ignore files that we have been told to skip
            if( file.equals( skipExtractDir ) )
                continue;

            if ( file.isDirectory() )
            {
                File srcChildDir = file;
                File dstChildDir = new File( dstDir, file.getName() );
                // The result of mkdir is not checked. If it fails, copying into the child
                // directory fails inside copyFile and the exception is passed on.
                dstChildDir.mkdir();
                copyDirectory( srcChildDir, dstChildDir, skipExtractDir );
            }
            else {
                File srcFile = file;
                File dstFile = new File( dstDir, file.getName() );
                // Copy failures are traced in copyFile and passed on to the caller.
                copyFile( srcFile, dstFile );
            }
        }

    }


      private static void copyFile(File src, File dst) throws IOException
      {
          FileChannel srcCh = null;
          FileChannel dstCh = null;
          try
          {
              srcCh = new FileInputStream(src).getChannel();
                dstCh = new FileOutputStream(dst).getChannel();
            srcCh.transferTo(0, srcCh.size(), dstCh);
          } catch(FileNotFoundException e) {
            // trace and pass on
            if(TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, " exception occured " + e.getMessage(), e);
            throw e;
          } catch (IOException e) {
            // trace and pass on
            if(TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, " exception occured " + e.getMessage() , e);
            throw e;
          } finally {
              try {
                    // If closing srcCh throws, dstCh is not closed in this block.
                    if (srcCh != null) srcCh.close();
                    if (dstCh != null) dstCh.close();
              } catch (IOException e) {
                // silently ignore
                if(TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, " exception occured " + e.getMessage(), e);
              }
          }
      }


    public static void compressDirectoryAsZip( File folderToZip, File zipFile) throws IOException
    {


      if(TraceLog.isTracing) {
        TraceLog.entry(folderToZip, zipFile);
      }

      // An existing zip file is truncated (append is false).
      FileOutputStream fos = new FileOutputStream(zipFile,false);
        ZipOutputStream zos = new ZipOutputStream(new BufferedOutputStream(fos));
        try {
            // process all files in the directory
            compressDirectoryAsZip_recursive(zos,"",folderToZip);

        }
        finally {
            try {
                // Closing zos also finishes the archive and closes fos. Close failures are
                // reported and passed on to the caller.
                zos.close();
            } catch (Exception e) {

              FFDCFilter.processException(e, "compressDirectoryAsZip()", "1562", AppManagementUtils.class, //$NON-NLS-1$ //$NON-NLS-2$
                                          new Object[]{folderToZip, zipFile});
                if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.LEVEL_FINEST,
                                        "Exception occured. Problems when closing the outputstreams: " + e.getMessage());
                  TraceLog.trace(TraceLogger.LEVEL_FINEST,e);
                }
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                throw (IOException) e;
            }
        }

        if (TraceLog.isTracing) {
          TraceLog.exit();
        }

    }


    private static void compressDirectoryAsZip_recursive(ZipOutputStream zos, String entryPath, File dirToZip) throws IOException {
        if (TraceLog.isTracing) {
          TraceLog.entry(entryPath, dirToZip);
        }
        final byte[] buffer = new byte[1024];

        // dirToZip must be a readable directory, or list() returns null.
        final String[] fileList = dirToZip.list();

        for (int i=0; i<fileList.length; i++) {
          final File tmp = new File(dirToZip, fileList[i]);
          if (tmp.isDirectory()) {
              // Entry names always use "/", whatever the platform separator. Directories get no
              // entry of their own, so empty directories are left out.
              compressDirectoryAsZip_recursive(zos, entryPath+fileList[i]+'/', tmp);
          } else {

           final BufferedInputStream bis =
               new BufferedInputStream(new FileInputStream(tmp));
          try {
           // The entry name is the relative path. For example, prefix "META-INF/" and "a.xml" give
           // "META-INF/a.xml".
           final ZipEntry entry = new ZipEntry(entryPath+fileList[i]);
           zos.putNextEntry(entry);
           int count;
           while ((count = bis.read(buffer)) != -1) {
               zos.write(buffer, 0, count);
           }
          } finally {
                     try {
                       bis.close();
                      } catch (Exception e) {

                        FFDCFilter.processException(e, "compressDirectoryAsZip_recursive()", "1623", AppManagementUtils.class, //$NON-NLS-1$ //$NON-NLS-2$
                                                    new Object[]{tmp});
                          if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Exception occured. Problems when closing the outputstreams: "
                                           + e.getMessage());
                            TraceLog.trace(TraceLogger.LEVEL_FINEST,e);
                          }
                        }
              }
           }
          if (TraceLog.isTracing) {
            TraceLog.exit();
          }
        }
    }


  /**
    * Reads the deploy version of an EAR manifest mainAttribute..
    * @param earFile the EAR file
    * @return the deploy version an EAR
    * */
    public static VersionInfo getDeploymentVersionOfEAR(EARFile earFile){

      if (TraceLog.isTracing) {
        TraceLog.entry();
      }

      VersionInfo result = null;
      // The EAR must have a manifest. A null manifest fails here.
      final Attributes mainAtt = earFile.getManifest().getMainAttributes();

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "MainAttributes: " + mainAtt);
        for (final Object key : mainAtt.keySet()) {
          final Object value = mainAtt.get(key);
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "MainAttribute key: <" + key + ">, value: <" + value + ">.");
        }
      }

      String manifestVersion = mainAtt.getValue("DeployVersion"); //$NON-NLS-1$

      if(manifestVersion != null){
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "DeployVersion found: " + manifestVersion);
          }
          // The second argument false is passed to VersionInfo as in the other manifest reads. Its
          // meaning is defined by VersionInfo.
          result = new VersionInfo(manifestVersion, false);
      }else{
          // no deploy version in the MANIFEST: assume version 6.0.1.0
          result = new VersionInfo("6.0.1.0", false);
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "EAR contains no DeployVersion info, assuming 6.0.1.x or earlier");
          }
      }

      if (TraceLog.isTracing) {
        TraceLog.exit(result.toString());
      }

      return result;
    }

  /**
    * Compares if two QNames are the same
    *@param q1    QName 1
    *@param q2 QName 2
    * @return boolean True if the qnames are the same
    */
    public static boolean isSameQName(QName q1, QName q2){

      if (TraceLog.isTracing) {
        TraceLog.entry(q1, q2);
      }

      // Prefixes are ignored, so "a:x" and "b:x" in the same namespace are equal. Null parts
      // throw.
      boolean res = q1.getNamespaceURI().equals(q2.getNamespaceURI())
                    && q1.getLocalPart().equals(q2.getLocalPart());

      if (TraceLog.isTracing) {
        TraceLog.exit(String.valueOf(res));
      }

      return res;

    }

    /**
     * Get the transaction qualifier enum from a component.
     * @param comp the component
     *@return TransactionEnum TransactionEnum of the component
     */
    public static TransactionEnum getTransactionQualifierValue(Component comp){
      if (TraceLog.isTracing) {
        TraceLog.entry(comp.getName());
      }

        TransactionEnum result = null;

        List list = comp.getImplementation().getImplementationQualifiers();


        if(list != null && list.size() > 0){
            Iterator it = list.iterator();
            while(it.hasNext()){
                Object o = it.next();
                // Non-transaction qualifiers are skipped. If several Transaction qualifiers exist,
                // the last one recognized wins.
                if(o instanceof Transaction){
                    Transaction transactionQualifier = (Transaction)o;
                    TransactionAttribute value = ((Transaction)transactionQualifier).getValue();
                    // attribute values: 2 = any, 1 = local, 0 = global
                    if(value.getValue() ==  2){
                        result = TransactionEnum.ANY;

                        if (TraceLog.isTracing) {
                          TraceLog.trace(TraceLogger.LEVEL_FINEST, "TransactionValue is 'ANY'");
                        }
                    } else if(value.getValue() == 1) {
                        result = TransactionEnum.LOCAL;

                        if (TraceLog.isTracing) {
                          TraceLog.trace(TraceLogger.LEVEL_FINEST, "TransactionValue is 'LOCAL'");
                        }
                    } else if(value.getValue() == 0) {
                        result = TransactionEnum.GLOBAL;

                        if (TraceLog.isTracing) {
                          TraceLog.trace(TraceLogger.LEVEL_FINEST, "TransactionValue is 'GLOBAL'");
                        }
                    }
                }
            }
        }

        if (TraceLog.isTracing) {
          TraceLog.exit("Transation mode: " + result);
        }

        return result;
    }

    /**
     * Helper to find out, whether an archive contains the sca descriptor.
     *@param archive The Archive which is checked for sca.module files
     * @return boolean True in case the archive contains a file named sca.module, false otherweise
     *
     *
     */
    public static boolean containsSCADescriptor(Archive archive){
        if (TraceLog.isTracing) {
          TraceLog.entry();
        }
        boolean found = false;

        // A null archive yields false, which getSCAArchive relies on after a failed name guess.
        if(archive != null){
          List files = archive.getFiles();
          Iterator it = files.iterator();
          while(it.hasNext()){
            org.eclipse.jst.j2ee.commonarchivecore.internal.File zipEntry = (org.eclipse.jst.j2ee.commonarchivecore.internal.File)it.next();
            // Only an entry named exactly "sca.module" at the archive root matches. The same name
            // in a subfolder does not count.
            if(zipEntry.getName().equals("sca.module")){
              found = true;
              break;
            }
          }
        }

        if (TraceLog.isTracing) {
          TraceLog.exit(found ? "true" : "false"); //$NON-NLS-1$ //$NON-NLS-2$
        }

        return found;
    }


    /**
     * Helper method to detect SCA modules.
     *@param file An instance of org.eclipse.jst.j2ee.commonarchivecore.internal.File
     * @return TRUE in case the file is a S C A module (aka archive that is no module file and contains an sca.module file)
     *              This method does not format check the data.
     *
     *
     */
    public static boolean isSCAModule(org.eclipse.jst.j2ee.commonarchivecore.internal.File file){
        if (TraceLog.isTracing) {
          TraceLog.entry();
        }

        boolean isValidSCAJar = false;

        // Module files such as EJB or web modules are excluded, even if they contain sca.module.
        if (file.isArchive() && (file.isModuleFile()==false)) {
          Archive zf = ((Archive)file);
          isValidSCAJar = containsSCADescriptor(zf);
        }

        if (TraceLog.isTracing) {
          TraceLog.exit(isValidSCAJar ? "true" : "false");
        }

        return isValidSCAJar;
    }



    /**
     * Get the zip file that contains the SCA module.
     * As a fast approach from the naming convention.
     * If this yields no match, the ear is scanned for zip-file entries to be SCA modules.
     *@param earFile the earfile from which to get the name
     * @return Archive instance of the org.eclipse.jst.j2ee.commonarchivecore.internal.Archive class
     *
     *
     */
    public static Archive getSCAArchive(EARFile earFile){

        if (TraceLog.isTracing) {
          TraceLog.entry();
        }

        Archive result = null;

        /* OPTIMIZATION: Try to get the valid sca module archive by name guess */
        String scaFileName = getSCAArchiveNameByNamingConvention(earFile.getDeploymentDescriptor().getDisplayName());
        if((scaFileName != null) && (!scaFileName.equals(""))){ //$NON-NLS-1$

            try {
              // A missing entry, or one that is not an Archive, throws. The exception is ignored
              // and result stays null.
              result = (Archive) earFile.getFile(scaFileName);
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Spotted archive by naming convention: " + result.getName());
              }
            } catch (Exception e){
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST,
                                      "Exception occured, which can be ignored: " + e.getMessage());
                TraceLog.trace(TraceLogger.LEVEL_FINE,
                                      "Archive for SCA module " + scaFileName + " NOT found by naming convention.");

              }
            }
        }

        // The guessed archive is used only if it really holds sca.module. Otherwise every EAR
        // entry is scanned.
        if (containsSCADescriptor(result)) {

          if (TraceLog.isTracing) {
            TraceLog.exit(result.getName());
          }
          return result;

        }

        /* In case we have found an invalid jar... try it the hard way.*/
        Iterator it = earFile.getFiles().iterator();


        while(it.hasNext()) {

            Object anObject = it.next();
            org.eclipse.jst.j2ee.commonarchivecore.internal.File aFile = ((org.eclipse.jst.j2ee.commonarchivecore.internal.File)anObject);

            // The first SCA module in the EAR's file order is returned. Any further SCA modules
            // are ignored.
            if (AppManagementUtils.isSCAModule(aFile))
            {
                Archive zf = ((Archive)aFile);
                if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.LEVEL_FINE, "found SCA archive after earfile scan.");
                  TraceLog.exit(zf.getName());
                }
                return zf;
            }

        }



        if (TraceLog.isTracing) {
          TraceLog.exit("Found no SCA module archive, returning <null>");
        }

        return null;

    }

    public static File getBPCDeploymentFile(String serverRoot, String appName) {

      if (TraceLog.isTracing) {
        TraceLog.entry(serverRoot, appName);
      }

      // The path is "<serverRoot>/deployments/<appName>/deployment-bpc.xml". The file is not
      // checked for existence.
      File deploymentFile = new File(serverRoot + File.separator + "deployments" //$NON-NLS-1$
                                     + File.separator + appName + File.separator + "deployment-bpc.xml");

      if (TraceLog.isTracing) {
        TraceLog.exit(deploymentFile);
      }

      return deploymentFile;
    }


   /**
    * Returns the resource directories of the loose archives of the given loose application,
    * one dir per application module.
    * @param appName the name of the loose application
    * @return an array, or null if no loose application is registered
    */
   public static File[] getWorkSpaceDirectories(String appName) {

     if (TraceLog.isTracing) {
       TraceLog.entry(appName);
     }

     File[] workSpaces = null;
     LooseApplication looseApp =
       LooseConfigRegister.singleton().findLooseApplication(appName);
     if (looseApp != null) {
       List dirs = looseApp.getLooseArchives();
       // One directory is returned per loose archive, in registration order. An application with
       // no loose archives yields an empty array, not null.
       workSpaces = new File[dirs.size()];
       for (int i = 0; i < workSpaces.length; i++) {
         LooseArchive looseArchive = (LooseArchive) dirs.get(i);
         workSpaces[i] = new File(looseArchive.getResourcesPath());
       }
     }

     if (TraceLog.isTracing) {
       TraceLog.exit(workSpaces);
     }

     return workSpaces;
   }

    /**
     * Removes a duplicate type of "aStrToCheck" from the end of the "aString".
     *@param aString
     *@param aStrToCheck
     * @return String
     */
    private static String removeTailingDuplicateString( String aString, String aStrToCheck) {

      if (TraceLog.isTracing) {
        TraceLog.entry(aString, aStrToCheck);
      }

      String result = aString;

      // Only a doubled ending is trimmed, and only one copy is removed. For example, "a/x/x/" with
      // "x/" gives "a/x/", while "a/x/" is unchanged.
      if ( (aString != null) && aString.endsWith( aStrToCheck.concat( aStrToCheck ) ) )
      {
            result = aString.substring( 0, aString.lastIndexOf( aStrToCheck ) );
      }

      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }

      return result;
    }


    /**
     * Checks whether the deployment target is a server containing a WebServer component.
     *@param target the deployment target
     * @return boolean
     * @throws Exception if an error occurs
     */
    public static boolean isWebServerTarget(Scheduler scheduler, DeploymentTarget target) throws Exception {
      if (TraceLog.isTracing) {
        TraceLog.entry(target.getName());
      }

      boolean webServerTarget = false;
      boolean toReturn = false;

      // Returning immediately when target not a server
      if (!(target instanceof ServerTarget)) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "The deployment target :" + target.getName() + " is no server target.");
          TraceLog.exit(Boolean.toString(toReturn));
        }
        return toReturn;
      }

      ServerTarget serverTarget = (ServerTarget) target;
      RepositoryContext serverContext = AppUtils.findContext("servers", serverTarget
        .getName(), serverTarget.getNodeName(), scheduler.getCellContext(), scheduler.getWorkSpace(), false);

      URI uri = URI.createURI("server.xml"); //$NON-NLS-1$
      Resource resource;

      // getResource with true loads server.xml on demand. The first root object is taken as the
      // Server.
      resource = serverContext.getResourceSet().getResource(uri, true);

      Server server = (Server) (resource.getContents().get(0));

      Iterator moduleIterator = server.getComponents().iterator();

      // The loop visits all components without stopping early. The result is true if any of them
      // is a WebServer.
      while (moduleIterator.hasNext()) {
        if (moduleIterator.next() instanceof WebServer) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "DeploymentTarget is a WebServer");
          }
          webServerTarget = true;
        }
      }
      toReturn = webServerTarget;

      if (TraceLog.isTracing) {
        TraceLog.exit(Boolean.toString(toReturn));
      }
      return toReturn;
    }

  /**
   * Checks, if the provided earfile is a native (non-legacy) application:
   * the deploy version is 7.0 or newer and no EJB jar contains a BPC session bean
   * or a ModuleSessionBean.
   *
   *@param earFile of the application to be checked
   * @return boolean   True if ear file is native (non-legacy), false otherwise
   */
  public static boolean isNativeApplication(EARFile earFile) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    boolean isNative =  false;

    VersionInfo deployVersion = getDeploymentVersionOfEAR(earFile);

    // Compare the earfile's deployment version  with the version 7.0
    VersionInfo deploymentVersion7 = new VersionInfo("7.0.0.0");
    if( deployVersion.compareTo(deploymentVersion7) >= 0 )
    {
      if (TraceLog.isTracing) {
        TraceLog.trace( TraceLogger.LEVEL_FINEST, "EAR Deploy-Version is 7.0 or newer, check for legacy application packaging" );
      }

      isNative = true;
      List ejbJarFileList = earFile.getEJBJarFiles();
      if (ejbJarFileList != null && ejbJarFileList.size() > 0) {
        EJBJarFile ejbJarFile;
        Iterator it = ejbJarFileList.iterator();

        // The scan stops at the first legacy bean found. An EAR without EJB jars at version 7.0 or
        // newer is native.
        while (it.hasNext() && isNative) {
          ejbJarFile = (EJBJarFile) it.next();
          EJBJar ejbJar = ejbJarFile.getDeploymentDescriptor();
          List sessionBeanList = null;
          // EJB jars without a deployment descriptor are skipped and do not make the application
          // legacy.
          if (ejbJar != null) {
            sessionBeanList = ejbJar.getSessionBeans();
            Session sb = null;
            Iterator iter = sessionBeanList.iterator();
            while (iter.hasNext()) {
              sb = (Session) iter.next();
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "inspecting SessionBean: " + sb.toString());
              }
              // Beans with no EJB class are skipped. Only the class name decides legacy status.
              if (sb.getEjbClass() != null) {
                String ejbClassName = sb.getEjbClassName();
                if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "EjbClassName is: " +
                                        ejbClassName);
                }
                // Any class in the "com.ibm.bpe.framework.sca" package or below marks the
                // application as legacy.
                if (ejbClassName != null &&
                    ejbClassName.startsWith("com.ibm.bpe.framework.sca")) {
                  if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                   "spotted a BPC SessionBean entry --> this is a legacy application... ");
                  }
                  isNative = false;
                  break;
                } else if (ejbClassName != null &&
                           ejbClassName.equals(
                               "com.ibm.wsspi.sca.ejb.module.impl.ModuleSessionBean")) {
                  if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                   "spotted a ModuleSessionBean entry --> this is a legacy application... ");
                  }
                  isNative = false;
                  break;
                }
              }
            }
          }
        }
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.toString(isNative));
    }

    return isNative;
  }  // isNativeApplication

  public static String buildNativeSBean60LookupName (String scaModuleName, String scaComponent) {
    return "sca-module:" + scaModuleName + "://" + scaComponent;
  }
  
  public static String getSCAComponentFromNativeSBean60LookupName (String sBeanLookupName) {
    final String PROVIDER_STRING = "://";
    final int pos = sBeanLookupName.indexOf(PROVIDER_STRING);
    if (pos != -1) {
      return sBeanLookupName.substring(pos + PROVIDER_STRING.length());
    }
    return null;
  }
  
}
