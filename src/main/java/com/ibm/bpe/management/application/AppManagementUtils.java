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
import com.ibm.ejs.models.base.bindings.ejbbnd.EJBJarBinding;
import com.ibm.ejs.models.base.bindings.ejbbnd.EnterpriseBeanBinding;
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
import com.ibm.websphere.models.config.bpelflowmanager.BPELFlowManager;
import com.ibm.websphere.models.config.humantaskmanager.HumanTaskManager;
import com.ibm.websphere.models.config.process.ExecutionState;
import com.ibm.websphere.models.config.process.Server;
import com.ibm.websphere.models.config.process.StateManageable;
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
import com.ibm.wsspi.runtime.config.ConfigScope;
import com.ibm.wsspi.runtime.config.ConfigService;
import com.ibm.wsspi.runtime.config.ConfigServiceFactory;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.ImplementationQualifier;
import com.ibm.wsspi.sca.scdl.Transaction;
import com.ibm.wsspi.sca.scdl.TransactionAttribute;
import com.ibm.wsspi.sca.scdl.bpmn.process.TBPMNDefinition;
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
import org.eclipse.jst.j2ee.application.Application;
import org.eclipse.jst.j2ee.common.ResourceRef;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.ArchiveWrappedException;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.OpenFailureException;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.SaveFailureException;
import org.eclipse.jst.j2ee.commonarchivecore.internal.helpers.ArchiveManifest;
import org.eclipse.jst.j2ee.commonarchivecore.internal.helpers.ArchiveOptions;
import org.eclipse.jst.j2ee.commonarchivecore.looseconfig.internal.LooseApplication;
import org.eclipse.jst.j2ee.commonarchivecore.looseconfig.internal.LooseArchive;
import org.eclipse.jst.j2ee.commonarchivecore.looseconfig.internal.LooseConfigRegister;
import org.eclipse.jst.j2ee.ejb.EJBJar;
import org.eclipse.jst.j2ee.ejb.EnterpriseBean;
import org.eclipse.jst.j2ee.ejb.Session;

/**
 * 
 * Static method collection, which encapsulates Archive handling in WebSphere
 * Process Server.
 * 
 */
public class AppManagementUtils {
    public static final String COPYRIGHT =
            "\n\nCopyright IBM Corporation 2007, 2012.\n\n";

    private static ConfigService configService = null;

    /**
     * The service is created once and cached in a static field with no synchronization. Two
     * threads that enter together may each build a service, and the last assignment wins.
     */
    public static ConfigService getConfigService() {
        if (configService != null) {
            return configService;
        }

        // The registry lookup comes first. Any failure there is only logged, and the code then
        // falls back to building a service from the repository root.
        try {
            configService =
                    (ConfigService) WsServiceRegistry.getService(AppManagementUtils.class, ConfigService.class);
        } catch (Exception e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }
            FFDCFilter.processException(e, "getConfigService", "149", AppManagementUtils.class);
        }
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "WsServiceRegistry.getService() returned " + configService + ".");
        }
        if (configService != null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST,
                        "Using configuration repository at " + configService.getPath() + ".");
            }
            return configService;
        }


        // Fallback for when the registry has no service. The root comes from the
        // "was.repository.root" system property and may be null.
        String root = System.getProperty("was.repository.root");

        // First, create a primordial object to obtain the cell name
        ConfigService primordialService = ConfigServiceFactory.createConfigService(root, null, null, null);
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST,
                    "Using configuration repository at " + primordialService.getPath() + ".");
        }

        // Scope 0 is listed to find the cells. The service is then rebuilt bound to that cell, so
        // the repository must hold exactly one cell; zero or several cells throw
        // IllegalStateException.
        ConfigScope cells = primordialService.getScope(ConfigScope.CELL);
        String[] cellNames = cells.list(null);
        if (cellNames.length != 1) {
            throw new IllegalStateException("Unique cell in " + primordialService.getPath() + " not found (" + cellNames.length + " cells).");
        }
        // Then create a service object for use with the cell name
        configService = ConfigServiceFactory.createConfigService(root, cellNames[0], null, null);

        return configService;
    }

    public static boolean isRunningOnND() throws Exception {
        ConfigService configService = getConfigService();
        ConfigScope scope = configService.getScope(ConfigScope.CELL);
        // Reads the first object of cell.xml in the top scope. The cell counts as distributed only
        // when cellType is exactly "DISTRIBUTED"; a missing attribute gives false.
        ConfigObject cell = (ConfigObject) configService.getDocumentObjects(scope, "cell.xml").get(0);
        return "DISTRIBUTED".equals(cell.getString("cellType", null));
    }

    /**
     * checks whether BPE is running on this distributed cell
     * 
     * @return true, if running on Network Deployment
     * @throws Exception
     */
    public static boolean isRunningOnND(RepositoryContext cellContext) throws Exception {
        if (TraceLog.isTracing) {
            TraceLog.entry(cellContext);
        }
        // cellContext is used for tracing only. The result comes from the static config service.
        boolean result = isRunningOnND();
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(result));
        }
        return result;
    }

    /**
     * @return cell name of this target env
     * @throws IOException 
     */
    public static String getCellName(RepositoryContext cellContext) throws IOException {
        if (TraceLog.isTracing) {
            TraceLog.entry(cellContext);
        }
        String cellName = getCell(cellContext).getName();
        if (TraceLog.isTracing) {
            TraceLog.exit(cellName);
        }
        return cellName;

    }

    private static Cell getCell(RepositoryContext cellContext) throws IOException {
        if (TraceLog.isTracing) {
            TraceLog.entry(cellContext);
        }
        Cell cell = null;
        // Load cell.xml through the resource set of the repository context
        org.eclipse.emf.common.util.URI cellUri =
                org.eclipse.emf.common.util.URI.createURI("cell.xml");
        Resource cellResource =
                cellContext.getResourceSet().createResource(cellUri);
        // A new resource is created in the context's resource set and loaded on every call. The
        // first content object is taken to be the Cell.
        cellResource.load(new HashMap());
        cell = (Cell) cellResource.getContents().get(0);
        if (TraceLog.isTracing) {
            TraceLog.exit(cell);
        }
        return cell;
    }

    /**
     * Internal method for extracting the passed EARFile into a directory below
     * the given temp directory.
     */
    public static String extractEARFile(String tmpDir, EARFile ear)
            throws SaveFailureException, IOException {
        if (TraceLog.isTracing) {
            TraceLog.entry(tmpDir, ear);
        }
        String earName = ear.getName();
        String workingDir = tmpDir;
        // A null or blank tmpDir falls back to the JVM temp dir.
        if (workingDir == null || workingDir.trim().equals("")) {
            workingDir = System.getProperty("java.io.tmpdir");
        }
        // Dots in the EAR name become underscores, so "My.App.ear" extracts into "My_App_ear".
        String expandedDirectory =
                workingDir + File.separator + earName.replace('.', '_');

        // Create the output directory - it might already exist from a previous
        // invocation
        File dir = new File(expandedDirectory);
        // A folder left from an earlier run is deleted first, so the extract starts from an empty
        // folder and no stale files remain.
        if (dir.exists()) {
            EarUtils.deleteDirTree(dir);
        }
        dir.mkdirs();
        // The extract is given the 0xfe options mask from the archive library.
        ear.extractTo(expandedDirectory, 0xfe);
        if (TraceLog.isTracing) {
            TraceLog.exit(expandedDirectory);
        }
        return expandedDirectory;
    }

    /**
     * 
     * Get an array of directories of the extracted archive (internal).
     * 
     */
    public static String[] getModuleDirectories(String expandedEarDirectory) {
        if (TraceLog.isTracing) {
            TraceLog.entry(expandedEarDirectory);
        }
        File expandedEAR = new File(expandedEarDirectory);

        File[] directoriesAsFiles = expandedEAR.listFiles();

        // Every child entry is returned, files included, each with a trailing separator. A path
        // that is not a readable directory makes listFiles return null.
        String[] directories = new String[directoriesAsFiles.length];
        for (int i = 0; i < directoriesAsFiles.length; i++) {
            directories[i] =
                    directoriesAsFiles[i].getAbsolutePath() + File.separator;
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(directories);
        }
        return directories;
    }

    /**
     * 
     * Get a list of all directories of the extracted archive (internal).
     * 
     * 
     */
    public static Collection<File> getModuleDirectoriesCollection(
            String expandedEarDirectory) {
        if (TraceLog.isTracing) {
            TraceLog.entry(expandedEarDirectory);
        }
        File expandedEAR = new File(expandedEarDirectory);

        File[] directoriesAsFiles = expandedEAR.listFiles();

        List<File> directories = new ArrayList<File>();
        for (int i = 0; i < directoriesAsFiles.length; i++) {
            // Keeps subdirectories, plus files ending in .jar, .zip or .war in any case, because
            // both extracted and packed modules count here.
            if (directoriesAsFiles[i].isDirectory())
                directories.add(directoriesAsFiles[i]);
            else {
                String name = directoriesAsFiles[i].getName().toLowerCase();
                if (name.endsWith(".jar") || name.endsWith(".zip")
                        || name.endsWith(".war"))
                    directories.add(directoriesAsFiles[i]);

            }

        }
        if (TraceLog.isTracing) {
            TraceLog.exit(directories);
        }
        return directories;
    }

    public static List<RepositoryContext> getAllBPCApplicationContexts(
            Scheduler scheduler) throws Exception {
        if (TraceLog.isTracing) {
            TraceLog.entry(scheduler);
        }
        List<RepositoryContext> bpcAppRepositoryContexts =
                new ArrayList<RepositoryContext>();
        // Walks every application context in the cell and keeps only its "deployments" children
        // whose file list has deployment-bpc.xml. A child with a null file list is skipped.
        List<RepositoryContext> appContexts =
                scheduler.getCellContext().getChildren(getContextType("applications"));
        for (RepositoryContext appContext : appContexts) {
            List children = appContext.getChildren();
            for (int i = 0; i < children.size(); i++) {
                RepositoryContext deploymentContext =
                        (RepositoryContext) children.get(i);

                if (deploymentContext.getType().equals(getContextType("deployments"))) {

                    Set fileNames = deploymentContext.getFiles();
                    if (fileNames != null && //make sure files is not null
                            fileNames.contains("deployment-bpc.xml")) {
                        bpcAppRepositoryContexts.add(deploymentContext);
                    }
                }
            }
        }    
        if (TraceLog.isTracing) {
            TraceLog.entry(bpcAppRepositoryContexts);
        }
        return bpcAppRepositoryContexts;
    }

    /**
     * The method returns the corresponding BPC deployment context for the given
     * application name, by looking for it in the configuration
     * 
     * @param appName
     *            id of bpc application
     * @return RepositoryContext handle to the BPC deployment context
     * @throws Exception
     */
    public static RepositoryContext findAppContextFromConfig(String appName,
            RepositoryContext cellContext) throws Exception {
        if (TraceLog.isTracing) {
            TraceLog.entry(appName + " : "
                    + (cellContext != null ? cellContext.getURI() : "no cellContext"));
        }

        // to tolerate XD installer, map back the installed name to the old BPC installer
        // naming convention 
        String[] appNameAndEdition = EditionHelper.getAppAndEdition(appName);
        String mangledAppName = appNameAndEdition[0];

        String binName = mangledAppName + ".ear";

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "BinName (XD toleration) used for lookup: " + binName);
        }

        RepositoryContext binContext =
                cellContext.getChild(getContextType("applications"),
                        binName);


        // Returns null rather than throwing when either the binary or the deployment context is
        // missing.
        if (binContext == null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "No binContext : " + binName);
            }
            return null;
        }

        RepositoryContext appContext =
                binContext.getChild(getContextType("deployments"),
                        appName);

        if (appContext == null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "No appContext : " + appName);
            }
            return null;
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(appContext);
        }
        return appContext;
    }

    /**
     * Method for retrieving the DataSource JNDI Name from the 'internal'
     * BPEContainer
     * 
     * @return String the dataSource JNDI Name
     * @param RepositoryContext
     *            appContext, String containerApp (TaskContainer or
     *            BPEContainer)
     * @throws OpenFailureException
     *             ,ArchiveWrappedException
     */

    public static String getDataSourceJNDIName(
            RepositoryContext appContext,
            String containerApp) throws OpenFailureException,
            ArchiveWrappedException, WorkSpaceException {

        if (TraceLog.isTracing) {
            TraceLog.entry(appContext, containerApp);
        }

        String jarFileName = null;
        String sessionEJBName = null;
        String datasourceJNDIName = null;
        String dataSourceReferenceName = null;

        // The EAR is opened read-only and without reflection, because only descriptors and
        // bindings are read.
        ArchiveOptions options = new ArchiveOptions();
        options.setUseJavaReflection(false);
        options.setIsReadOnly(true);

        EARFile ear = null;

        // Both containers use the same data source reference "jdbc/BPEDB" and differ only in jar
        // and bean name. Any other containerApp value throws IllegalArgumentException before the
        // EAR is opened.
        if ("BPEContainer".equals(containerApp)) {
            jarFileName = "bpecontainer.jar";
            sessionEJBName = "GenericBusinessFlowManagerEJB";
            dataSourceReferenceName = "jdbc/BPEDB";
        } else if ("TaskContainer".equals(containerApp)) {
            jarFileName = "taskejb.jar";
            sessionEJBName = "GenericHumanTaskManagerEJB";
            dataSourceReferenceName = "jdbc/BPEDB";
        } else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_EVENT, "ContainerApp is neither BFM nor HTM container. Throw IllegalArgumentException.");
            }
            throw new java.lang.IllegalArgumentException(containerApp);
        }

        try {
            // The context is extracted to disk first, so that getPath points at files the archive
            // factory can open.
            appContext.extract(false);
            ear = CommonarchiveFactoryImpl.getActiveFactory().openEARFile(options, appContext.getPath());
        } catch (OpenFailureException ofex) {
            FFDCFilter.processException(ofex, "getDataSourceJNDIName()", "404", AppManagementUtils.class, new Object[] { appContext.getName() });
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_EVENT, "OpenFailureException occured: " + ofex.getMessage());
                TraceLog.trace(TraceLogger.TYPE_EVENT, ofex);
                TraceLog.trace(TraceLogger.TYPE_EVENT, "Can't open Application: " + appContext.getName());
                TraceLog.exit();
            }
            throw ofex;
        } catch (WorkSpaceException wex) {
            FFDCFilter.processException(wex, "getDataSourceJNDIName()", "416", AppManagementUtils.class, new Object[] { appContext.getName() });
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_EVENT, "WorkSpaceException occured: " + wex.getMessage());
                TraceLog.trace(TraceLogger.TYPE_EVENT, wex);
                TraceLog.trace(TraceLogger.TYPE_EVENT, "Can't extract context: " + appContext.getName());
                TraceLog.exit();
            }
            throw wex;
        }

        // The finally block closes the EAR on every path, including the early return, so the open
        // archive is released once the name is found.
        try {
            List<?> refs = ear.getEJBModuleRefs();
            for (int i = 0; i < refs.size(); i++) {
                EJBModuleRef ref = (EJBModuleRef) refs.get(i);
                if (jarFileName.equals(ref.getUri())) {
                    EJBJarBinding ejbJarBinding = ref.getEJBJarBinding();
                    EJBJar ejbJar = ref.getEJBJar();
                    EnterpriseBean bean =
                            ejbJar.getEnterpriseBeanNamed(sessionEJBName);
                    EnterpriseBeanBinding ejbBindings =
                            ejbJarBinding.getEJBBinding(bean);
                    List<?> resRefBindings = ejbBindings.getResRefBindings();
                    for (int j = 0; j < resRefBindings.size(); j++) {
                        ResourceRefBinding resourceRefBinding =
                                (ResourceRefBinding) resRefBindings.get(j);
                        ResourceRef resourceRef =
                                resourceRefBinding.getBindingResourceRef();
                        // The reference must have type javax.sql.DataSource and the expected
                        // reference name. The first match wins, and null is returned when nothing
                        // matches.
                        if ("javax.sql.DataSource".equals(resourceRef.getType())) {
                            if (dataSourceReferenceName.equals(resourceRef.getName())) {
                                datasourceJNDIName =
                                        resourceRefBinding.getJndiName();
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.LEVEL_FINE, "DataSource JNDI name: " + datasourceJNDIName);
                                }
                                return datasourceJNDIName;
                            }
                        }

                    }
                }
            }
        } finally {
            if (ear != null) {
                ear.close();
            }
            if (TraceLog.isTracing) {
                TraceLog.exit(datasourceJNDIName);
            }
        }
        return null;
    }

    /**
     * returns RepositoryContextType instance for given URI information.
     * 
     * @param type
     *            name of Repository Context Type
     * @return RepositoryContextType, will return null if not available.
     */
    public static RepositoryContextType getContextType(String type) {
        if (TraceLog.isTracing) {
            TraceLog.entry(type);
        }
        RepositoryContextType repConType =
                RepositoryMetaDataFactory.getRepositoryMetaData().getContextType(type);
        if (TraceLog.isTracing) {
            TraceLog.exit(repConType != null ? repConType.getName() : "<null>");
        }
        return repConType;
    }

    /**
     * find the context matching contextName or contextName and parent in the
     * array
     * 
     * @throws Exception
     * 
     */
    public static RepositoryContext getContextFromArray(
            Object[] contexts,
            String contextName,
            String parent) throws Exception {
        if (TraceLog.isTracing) {
            TraceLog.entry(contextName, parent);
        }

        RepositoryContext ret = null;

        for (int i = 0; i < contexts.length; i++) {
            RepositoryContext rc =
                    (RepositoryContext) contexts[i];

            // When parent is given, the first context whose name and parent name both match is
            // returned at once. Without parent, the first name match in array order is kept and
            // later ones are ignored.
            if (rc.getName().equals(contextName)) {
                if (parent != null) {
                    if (rc.getParent().getName().equals(parent)) {
                        return rc;
                    }
                } else {
                    // must take the first hit of contextName
                    if (ret == null) {
                        ret = rc;
                    }
                }
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(ret);
        }
        return ret;
    }

    /**
     * 
     * Returns an array with context roots given the type of context.
     * 
     * @param type
     * @throws Exception
     */
    public static Object[] getContextArray(
            String type,
            RepositoryContext cellContext)
            throws Exception {

        // Returns the contexts of the given type that findContext yields from the cell context, as
        // a plain array.
        return cellContext.findContext(getContextType(type)).toArray();
    }

    public static boolean isCluster(RepositoryContext rc) {
        if (TraceLog.isTracing) {
            TraceLog.entry(rc);
        }
        boolean result = false;
        // A null context is not a cluster. Otherwise the type name must be exactly "clusters".
        if (rc != null) {
            result =
                    rc.getType().getName().equals("clusters");
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(result));
        }
        return result;
    }

    /**
     * Resolve a relative URI into an absolute URI (latter being relative to the
     * module root)
     * 
     * @param String
     *            relativeURI a relative URI specified in a component
     * @param String
     *            componentURI the URI of the component
     * @return String
     */
    public static String getAbsoluteURI(
            String relativeURI,
            String componentURI) {
        if (TraceLog.isTracing) {
            TraceLog.entry("relative URI: " + relativeURI, "  --  component uri: " + componentURI); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // check if relativeURI is already absolute
        if (relativeURI.startsWith("/")) { //$NON-NLS-1$
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE,
                        "Relative URI is specified absolute, just stripping the leading '/'"); //$NON-NLS-1$
                TraceLog.exit(relativeURI.substring(1));
            }
            return relativeURI.substring(1);
        }


        // A leading slash on the component URI is dropped first, so that the lastIndexOf checks
        // below split folders and do not match the root slash.
        if (componentURI.startsWith("/")) { //$NON-NLS-1$
            componentURI = componentURI.substring(1);
        }
        // Resolves relativeURI against the folder that holds componentURI, working at the module
        // root. For example, relative "../x/p.bpel" with component "a/b/c.component" gives the
        // folder "a/b", then "a", then "a/x/p.bpel". "." tokens are skipped and empty tokens never
        // occur, because StringTokenizer drops them.
        int i = componentURI.lastIndexOf("/"); //$NON-NLS-1$
        if (i > -1) {
            // chop off the file name
            componentURI = componentURI.substring(0, i);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "reference folder to start from: " + componentURI); //$NON-NLS-1$
            }

            // calculate absolute URI:
            StringTokenizer bpelURIToken =
                    new StringTokenizer(relativeURI, "/", false); //$NON-NLS-1$
            while (bpelURIToken.hasMoreTokens()) {
                String token = bpelURIToken.nextToken();
                if (token.equals(".")) { //$NON-NLS-1$
                    continue;
                }
                if (token.equals("..")) { //$NON-NLS-1$
                    i = componentURI.lastIndexOf("/"); //$NON-NLS-1$
                    if (i > -1) {
                        componentURI = componentURI.substring(0, i);
                    } else {
                        // we went up to moduleRoot, just append the next token
                        componentURI = ""; //$NON-NLS-1$
                    }
                } else {
                    // append token
                    if (!"".equals(componentURI)) { //$NON-NLS-1$
                        componentURI = componentURI + "/"; //$NON-NLS-1$
                    }
                    componentURI = componentURI + token;
                }
            }
            if (TraceLog.isTracing) {
                TraceLog.exit(componentURI);
            }
            return componentURI;
        } else {
            // component directly in module root => no resolving of relative
            // path needed
            // to be sure, check if relativeURI tries to get out of module root:
            if (relativeURI.lastIndexOf("..") > -1) { //$NON-NLS-1$
                throw new IllegalArgumentException("relative URI is pointing outside the module."); //$NON-NLS-1$
            }
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "component is in the root directory => relative URI is the same as the absolute URI"); //$NON-NLS-1$
                TraceLog.exit(relativeURI);
            }
            return relativeURI;
        }
    }

    /**
     * method strips hierarchical namespace information from display name
     * printed name in admin console
     * 
     * @param longName
     * @return componentName without any namespace info
     */
    public static String stripNamespaceFromComponentName(String longName) {
        if (TraceLog.isTracing) {
            TraceLog.entry(longName);
        }

        // Keeps the text after the last "/", so "a/b/Comp" gives "Comp". A name with no slash is
        // returned unchanged.
        int index = longName.lastIndexOf("/"); //$NON-NLS-1$
        String name = null;
        if (index > -1) {
            name = longName.substring(index + 1);
        } else {
            name = longName;
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(name);
        }
        return name;
    }

    /**
     * method returns the URI of the BPEL, resolved against the location of
     * the component.
     * 
     * @param component
     * @return String the bpelURI
     */
    public static String getBPELUri(Component component) {
        if (TraceLog.isTracing) {
            TraceLog.entry(component);
        }

        // extract BPEL URI to be executed:
        // if the bpelURI is NOT specified absolute, then take the URI of the
        // component
        // to specify an absolute URI

        if (!(component.getImplementation() instanceof ProcessImplementation)) {
            throw new IllegalArgumentException("'" + component.getName() + "' is not a ProcessComponent");
        }

        ProcessImplementation processImpl =
                (ProcessImplementation) component.getImplementation();
        TProcess process =
                processImpl.getProcess();

        String bpelURI = null;
        // A process implementation with no process element returns null and does not throw.
        if (process != null) {

            // the uri of the bpel is relative to the component
            // therefore we need the uri of the component and
            // the relational information from the bpel url (bpelURI).

            bpelURI = UnicodeUtilities.urlDecode(process.getBpel());

            String componentName =
                    component.getName();

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "component name: " + componentName);
            }

            // The component file is "<name>.component", so its folder gives the base for the
            // relative BPEL path. For example, "a/b/Comp" resolves against folder "a/b".
            String componentURI =
                    componentName.concat(".component");

            bpelURI = getAbsoluteURI(bpelURI, componentURI);

        } else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "process element not found - returning null");
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(bpelURI);
        }
        return bpelURI;
    }

    /**
     * method returns the URI of the BPMN, resolved against the location of
     * the component.
     * 
     * @param component
     * @return String the bpmnURI
     */
    public static String getBPMNUri(Component component) {
        if (TraceLog.isTracing) {
            TraceLog.entry(component);
        }

        // extract BPMN URI to be executed:
        // if the bpmnURI is NOT specified absolute, then take the URI of the
        // component
        // to specify an absolute URI

        if (!(component.getImplementation() instanceof com.ibm.wsspi.sca.scdl.bpmn.process.ProcessImplementation)) {
            throw new IllegalArgumentException("'" + component.getName() + "' is not a ProcessComponent");
        }

        com.ibm.wsspi.sca.scdl.bpmn.process.ProcessImplementation processImpl =
                (com.ibm.wsspi.sca.scdl.bpmn.process.ProcessImplementation) component.getImplementation();
        
        TBPMNDefinition bpmnDefinition = processImpl.getDefinition();

        String bpmnURI = null;
        if (bpmnDefinition != null) {

            // the uri of the bpmn is relative to the component
            // therefore we need the uri of the component and
            // the relational information from the bpmn url (bpmnURI).

            bpmnURI = UnicodeUtilities.urlDecode(bpmnDefinition.getBpmn());

            String componentName =
                    component.getName();

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "component name: " + componentName);
            }

            String componentURI =
                    componentName.concat(".component");

            bpmnURI = getAbsoluteURI(bpmnURI, componentURI);

        } else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "process element not found - returning null");
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(bpmnURI);
        }
        return bpmnURI;
    }

    /**
     * method gets the TEL file of a task component
     * 
     */
    public static String getTELUri(Component component) {
        if (TraceLog.isTracing) {
            TraceLog.entry(component);
        }

        // extract TEL URI:
        // if the TEL URI is NOT specified absolute, then take the URI of the
        // component
        // to specify an absolute URI
        if (!(component.getImplementation() instanceof TaskImplementation)) {
            throw new IllegalArgumentException("'" + component.getName() + "' is not a TaskComponent");
        }
        TaskImplementation taskImpl =
                (TaskImplementation) component.getImplementation();
        TTask task =
                taskImpl.getTask();
        String taskURI = null;
        if (task != null) {
            taskURI = UnicodeUtilities.urlDecode(task.getTel());

            String componentName =
                    component.getName();

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "component name: " + componentName);
            }

            String componentURI =
                    componentName.concat(".component");

            taskURI = getAbsoluteURI(taskURI, componentURI);
        } else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "task element not found - returning null");
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(taskURI);
        }
        return taskURI;
    }

    /**
     * Tries to get the component from the resource.
     * 
     * @param resource the resource to read from
     * @return the component, returns null if resource is no valid component file
     */
    public static Component getComponent(Resource resource) {
        if (TraceLog.isTracing) {
            TraceLog.entry(resource);
        }
        Component result = null;
        if (resource != null) {
            // check if resource is component resource
            java.util.List<?> resourceContents = resource.getContents();
            // The caught exceptions include failures raised while the resource contents are read
            // lazily. They are treated as "not a component", so the method returns null.
            try {
                if ((resourceContents != null) && (!resourceContents.isEmpty())) {
                    Object firstElement = resourceContents.get(0);
                    // Component files may wrap the component in a DocumentRoot. The wrapper is
                    // unwrapped before the type check.
                    if (firstElement instanceof DocumentRoot) {
                        firstElement = ((DocumentRoot) firstElement).getComponent();

                    }
                    if (firstElement instanceof Component) {
                        result = (Component) firstElement;
                    }

                }
            } catch (Exception ex) {
                FFDCFilter.processException(ex, "getComponent()", "711", AppManagementUtils.class);

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Exception occured, which can be ignored: " + ex.getMessage());
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, ex);
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Couldn't read resource, doesn't seem to be a valid component file, ignoring.");
                }

                //ignore exceptions here, as the given resource can be anything
                // so not being able to deserialize it is a valid exception.
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(result);
        }
        return result;
    }

    /**
     * Checks whether the given component is based on a process implementation
     * 
     * @param component
     * @return true if and only if the component is a process component
     */
    public static boolean isProcessComponent(Component component) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        // True for both BPEL and BPMN process implementations.
        boolean isProcessComponent = (isBPELProcessComponent(component) || isBPMNProcessComponent(component));
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(isProcessComponent));
        }
        return isProcessComponent;
    }

    public static boolean isBPELProcessComponent(Component component) {
        if (TraceLog.isTracing) {
            TraceLog.entry(component);
        }
        boolean isBPELProcessComponent = false;
        if (component.getImplementation() instanceof ProcessImplementation) {
            isBPELProcessComponent = true;
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(isBPELProcessComponent));
        }
        return isBPELProcessComponent;
    }

    public static boolean isBPMNProcessComponent(Component component) {
        if (TraceLog.isTracing) {
            TraceLog.entry(component);
        }
        boolean isProcessComponent = false;
        if (component.getImplementation() instanceof com.ibm.wsspi.sca.scdl.bpmn.process.ProcessImplementation) {
            isProcessComponent = true;
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(isProcessComponent));
        }
        return isProcessComponent;
    }

    /**
     * Checks whether the given resource points to a process component
     * 
     * @param resource
     * @return true if and only if the resource describes a process component
     */
    public static boolean isProcessComponent(Resource resource) {
        if (TraceLog.isTracing) {
            TraceLog.entry(resource);
        }
        boolean isProcessComponent = false;
        Component component = getComponent(resource);
        if (component != null) {
            if (isProcessComponent(component)) {
                isProcessComponent = true;
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(isProcessComponent));
        }
        return isProcessComponent;
    }

    /**
     * Checks whether the given resource points to a BPMN process component
     * 
     * @param resource
     * @return true if and only if the resource describes a BPMN process component
     */
    public static boolean isBPMNProcessComponent(Resource resource) {
        if (TraceLog.isTracing) {
            TraceLog.entry(resource);
        }
        boolean isBpmnProcessComponent = false;
        Component component = getComponent(resource);
        if (component != null) {
            if (isBPMNProcessComponent(component)) {
                isBpmnProcessComponent = true;
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(isBpmnProcessComponent));
        }
        return isBpmnProcessComponent;
    }

    /**
     * Checks whether the given component is based on a task implementation
     * 
     * @param component
     * @return true if and only if the component is a task component
     */
    public static boolean isTaskComponent(Component component) {
        if (TraceLog.isTracing) {
            TraceLog.entry(component);
        }
        boolean isTaskComponent = false;
        Implementation impl = component.getImplementation();
        if (impl instanceof TaskImplementation) {
            isTaskComponent = true;
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(isTaskComponent));
        }
        return isTaskComponent;
    }

    /**
     * Checks whether the given resource describes a task component.
     * 
     * @param resource
     * @return true if and only if the resource describes a task component
     */
    public static boolean isTaskComponent(Resource resource) {
        if (TraceLog.isTracing) {
            TraceLog.entry(resource);
        }
        boolean isTaskComponent = false;
        Component component = getComponent(resource);
        if (component != null) {
            if (isTaskComponent(component)) {
                isTaskComponent = true;
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(isTaskComponent));
        }
        return isTaskComponent;
    }

    /**
     * loads a component file from a module. The method encapsulates and handles
     * SCA special dependencies.
     * 
     * @param resourceSet
     * @param fileName
     * @return Resource
     */
    public static Resource loadComponentFile(
            ResourceSet resourceSet,
            String fileName) {

        if (TraceLog.isTracing) {
            TraceLog.entry(resourceSet, fileName);
        }

        Resource resource = null;

        // ignore component files in .settings directories
        if (fileName.startsWith(".settings")) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "ignoring non relevant file: " + fileName);
                TraceLog.exit(resource);
            }
            return resource;
        }

        // have I got a factory for the extension?
        Map extensions =
                Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap();
        if (!extensions.containsKey("component")) //$NON-NLS-1$
        {
            extensions.put("component", new SCDLResourceFactoryImpl()); //$NON-NLS-1$
        }

        URI uri =
                org.eclipse.emf.common.util.URI.createURI(fileName);

        resource = resourceSet.getResource(uri, false);


        // A resource already cached under this URI but of another resource class, for example one
        // loaded before the "component" factory was registered, is unloaded and replaced by a
        // fresh resource. The new resource is then created by the factory registered above.
        if ((resource != null) && (resource.isLoaded()) && (!(resource instanceof SCDLResourceImpl))) {
            resource.unload();
            resource = resourceSet.createResource(uri);
        } else {
            // An SCDL resource that is already loaded is returned as it is, without reloading.
            if ((resource != null) && (resource.isLoaded())) {
                if (TraceLog.isTracing) {
                    TraceLog.exit(resource);
                }
                return resource;
            }
            if (resource == null)
                resource = resourceSet.createResource(uri);
        }

        Map options =
                new java.util.HashMap();
        // A load failure is not passed to the caller. The method returns null, so callers must
        // treat null as "not a component file".
        try {
            resource.load(options);
        } catch (IOException ioException) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Exception occured, which can be ignored: " + ioException.getMessage());
                TraceLog.trace(TraceLogger.LEVEL_FINEST, ioException);
                TraceLog.trace(TraceLogger.TYPE_EVENT, "Warning: Unable to load the component file: '" //$NON-NLS-1$
                        + fileName + "'" + "--> ignoring this resource");
            }
            resource = null;
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(resource);
        }
        return resource;
    }

    /**
     * Internal method to load the deployment file, either deployment.xml or
     * deployment-bpc.xml depending on the passed fileName.
     * 
     * @param fileName
     * @return EObject the loaded deployment resource
     */
    public static Resource loadDeploymentFile(String fileName,
            RepositoryContext context) throws IOException {

        Resource resource = null;

        if (TraceLog.isTracing) {
            TraceLog.entry(fileName, context);
        }
        resource =
                loadDeploymentFile(fileName, context.getResourceSet());
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return resource;
    }

    /**
     * Internal method to load the deployment file, either deployment.xml or
     * deployment-bpc.xml depending on the passed fileName.
     * 
     * @param fileName
     * @return EObject the loaded deployment resource
     */
    public static Resource loadDeploymentFile(String fileName,
            ResourceSet rs) throws IOException {

        if (TraceLog.isTracing) {
            TraceLog.entry(fileName, rs);
        }
        URI uri = URI.createURI(fileName);
        Resource resource = rs.createResource(uri);
        // The resource is created in the set and then loaded. A missing or unreadable file throws
        // IOException to the caller.
        Map options = Collections.EMPTY_MAP;
        resource.load(options);
        // When tracing is on, the loaded resource is serialized again, only to log its content.
        if (TraceLog.isTracing) {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            options = Collections.EMPTY_MAP;
            resource.save(os, options);
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Loaded " + fileName + ":\n" + os.toString());
            TraceLog.exit();
        }
        return resource;
    }

    /**
     * Returns a SCA-reserved ".jar" name for a SCA archive module inside the
     * .ear application, which might be used as default name of the module the
     * deployment descriptor if nothing is specified in the deployment
     * descriptor.
     * 
     * @param String
     * @return String SCA module name
     */
    public static String getSCAArchiveNameByNamingConvention(String displayName) {
        if (TraceLog.isTracing) {
            TraceLog.entry(displayName);
        }

        // SCA archive name is by naming convention: <applicationName>App.jar
        if ((displayName != null) && (displayName.endsWith("App"))) { //$NON-NLS-1$
            String name = displayName.substring(0, displayName.lastIndexOf("App")) + ".jar"; //$NON-NLS-1$
            if (TraceLog.isTracing) {
                TraceLog.exit(name);
            }
            return name;
        }
        // not successfull guessing name.
        if (TraceLog.isTracing) {
            TraceLog.exit("unable to compute module name, returning <null>"); //$NON-NLS-1$
        }
        return null;
    }

    /**
     * Method returns the name of the generated EJB session bean. Servicecomp
     * invocation in component implementation type uses the FQN of the component
     * with replaced '/' with '.'
     * 
     * @param String
     *            componentName
     * @return String generated SessionBean EJB Name
     */
    public static String getGeneratedSessionBeanEJBName(Component component) {
        if (TraceLog.isTracing) {
            TraceLog.entry(component);
        }

        // the generated session bean EJB name is "component." followed by the
        // component name with "/" replaced by "."

        String sessionBeanName = "component." //$NON-NLS-1$
                + component.getName().replace('/', '.');

        if (TraceLog.isTracing) {
            TraceLog.exit(sessionBeanName);
        }
        return sessionBeanName;
    }

    public static String getSCAEJBArchiveNameByNamingConvention(String scaModuleName) {
        if (TraceLog.isTracing) {
            TraceLog.entry(scaModuleName);
        }

        // Only a trailing ".jar" is stripped before "EJB.jar" is added. For example, "Order.jar"
        // gives "OrderEJB.jar", and "Order" gives the same.
        if (scaModuleName.endsWith(".jar")) { //$NON-NLS-1$
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Stripping '.jar' extension"); //$NON-NLS-1$
            }
            scaModuleName = scaModuleName.substring(0, scaModuleName.length() - 4);
        }

        StringBuffer scaEJBModuleName =
                new StringBuffer(scaModuleName);

        // SCA EJB Module Name Naming Convention: <SCA_Module_Name>EJB.jar
        scaEJBModuleName.append("EJB"); //$NON-NLS-1$
        scaEJBModuleName.append(".jar"); //$NON-NLS-1$

        if (TraceLog.isTracing) {
            TraceLog.exit(scaEJBModuleName.toString());
        }
        return scaEJBModuleName.toString();
    }

    /**
     * returns a textual representation of the Version information from the
     * node metadata of the given node.
     * 
     * @param nodeName
     *            name of the node for which the server metadata are to be
     *            queried.
     * 
     * @return textual representation of the node's runtime version
     */
    public static String getNodeRuntimeVersion(String nodeName,
            String configSessionID) throws ProcessException {

        return NodeMetadata.getNodeRuntimeVersion(nodeName, configSessionID, false);

    }

    public static List<String> getNodeNamesInCluster(List<ClusterMember> clusterMembers) {
        if (TraceLog.isTracing) {
            TraceLog.entry(clusterMembers);
        }

        List<String> nodeNamesInCluster = new ArrayList<String>();
        Iterator<ClusterMember> iter = clusterMembers.iterator();
        while (iter.hasNext()) {
            ClusterMember clusterMember = iter.next();
            String nodeName = clusterMember.getNodeName();
            // Keeps the order of first appearance and drops repeated node names.
            if (!nodeNamesInCluster.contains(nodeName)) {
                nodeNamesInCluster.add(nodeName);
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(nodeNamesInCluster);
        }
        return nodeNamesInCluster;
    }

    /**
     * @param nodeName
     *            the node, for which the runtime version shall be checked
     * @param version
     *            VersionInfo representing a given version
     * 
     * @return true, if the given nodeName represents a version equal to version
     */
    public static boolean isTargetNodeOfVersion(String nodeName,
            VersionInfo version, boolean ignoreFixPackLevel,
            String workSpaceID) throws ProcessException {

        if (TraceLog.isTracing) {
            TraceLog.entry(nodeName, version);
        }
        boolean result = false;

        VersionInfo nodeVersion =
                new VersionInfo(getNodeRuntimeVersion(nodeName, workSpaceID), !ignoreFixPackLevel);

        result = nodeVersion.compareTo(version) == 0;

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.toString(result));
        }
        return result;
    }

    public static List getConfiguredStateObserversHTM(DeploymentTargetContext targetContext) throws AdminException {

        if (TraceLog.isTracing) {
            TraceLog.entry(targetContext);
        }
        HumanTaskManager htm = targetContext.getHumanTaskManager();
        List sobs = htm.getStateObserver();
        List replacedSOBs = new ArrayList();
        if (sobs != null) {
            Iterator iter = sobs.iterator();
            while (iter.hasNext()) {
                String sob = (String) iter.next();
                // The name "AuditLog" is replaced by "DatabaseAuditB" and all other names pass
                // through unchanged. A null list gives an empty result.
                if ("AuditLog".equals(sob)) {
                    // AuditLog is mapped to DatabaseAuditB
                    replacedSOBs.add("DatabaseAuditB");
                } else {
                    replacedSOBs.add(sob);
                }
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(replacedSOBs);
        }
        return replacedSOBs;
    }

    public static List getConfiguredStateObserversBFM(DeploymentTargetContext targetContext) throws AdminException {

        if (TraceLog.isTracing) {
            TraceLog.entry(targetContext);
        }
        BPELFlowManager flowManager = targetContext.getBPELFlowManager();
        List sobs = flowManager.getStateObserver();
        List replacedSOBs = new ArrayList();
        if (sobs != null) {
            Iterator iter = sobs.iterator();
            while (iter.hasNext()) {
                String sob = (String) iter.next();
                // The same mapping as for the human task manager observers.
                if ("AuditLog".equals(sob)) {
                    // AuditLog is mapped to DatabaseAuditB
                    replacedSOBs.add("DatabaseAuditB");
                } else {
                    replacedSOBs.add(sob);
                }
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(replacedSOBs);
        }
        return replacedSOBs;
    }

    public static void setProcessTemplateState(String appName, String templateName, UTCDate validFrom, ExecutionState newState, Scheduler scheduler) throws Exception {

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { appName, templateName, validFrom, newState });
        }

        // 1. Find application context from config
        RepositoryContext appContext = AppUtils.findAppContextFromConfig(appName, scheduler.getWorkSpace(), scheduler.getProperties());

        // 2. load deployment descriptor file.
        Set files = appContext.getFiles();
        HashMap opts = new HashMap();

        // Only applications that carry deployment-bpc.xml are searched. The first process
        // component that matches both the template name and validFrom gets the new initial state,
        // and only deployment-bpc.xml is saved.
        if (files.contains("deployment-bpc.xml")) {
            Resource bpcDeploymentResource = loadDeploymentFile("deployment-bpc.xml", appContext);
            BPCDeploymentExtension bpcDeploymentExtension =
                    (BPCDeploymentExtension) bpcDeploymentResource.getContents().get(0);

            List<?> modules = bpcDeploymentExtension.getModules();
            Iterator<?> iter = modules.iterator();
            while (iter.hasNext()) {
                SCDLComponentModuleDeployment componentModule = (SCDLComponentModuleDeployment) iter.next();
                List<?> components = componentModule.getScdlComponents();
                Iterator<?> iterator = components.iterator();
                while (iterator.hasNext()) {
                    SCDLComponent scdlComponent = (SCDLComponent) iterator.next();
                    if (scdlComponent instanceof ProcessComponent) {
                        ProcessComponent processComponent = (ProcessComponent) scdlComponent;
                        if (templateName.equals(processComponent.getName())) {
                            // validFrom is compared as a UTCDate, so the match depends on the
                            // exact stored time value.
                            if (validFrom.equals(new UTCDate(processComponent.getValidFrom()))) {
                                StateManageable state = processComponent.getStateManagement();
                                state.setInitialState(newState);
                                bpcDeploymentResource.save(opts);
                                if (TraceLog.isTracing) {
                                    TraceLog.exit("Successfully set template state in WCCM to: '" + newState);
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
        // When no template matches, the method returns quietly and writes nothing.
        if (TraceLog.isTracing) {
            TraceLog.exit("Template not found.");
        }
    }

    /**
     * @param applicationName
     * @return true, if the given application exists and is not the application,
     *         that this scheduler is controlling
     */
    public static boolean isValidApplication(String applicationName,
            Scheduler scheduler) throws Exception {
        if (TraceLog.isTracing) {
            TraceLog.entry(applicationName);
        }

        boolean appIsValid = false;

        RepositoryContext appContext =
                findAppContextFromConfig(applicationName, scheduler.getCellContext());
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found context " + appContext + "for application " + applicationName);
        }
        // An application is valid when its deployment exists and it is not the scheduler's own
        // application.
        appIsValid = (appContext != null) && !(scheduler.getAppName().equals(applicationName));

        if (TraceLog.isTracing) {
            TraceLog.exit("Application is valid: " + appIsValid);
        }
        return appIsValid;
    }

    /**
     * Retrieves and creates a new temporary component directory in the
     * temp extract dir. The dir is determined through the temp extract dir,
     * a generated id and a constant namespace for component extractions.
     * 
     * @param compPrefix
     * @return the path of the temp dir
     * @throws IOException
     */
    public static String getAndCreateCompTempDir(String compPrefix)
            throws IOException {
        if (TraceLog.isTracing) {
            TraceLog.entry(compPrefix);
        }

        // generate an uniqueID
        String uniqueID =
                Long.toHexString(System.currentTimeMillis());

        // get the temp extract dir
        String tempExtractDir = AppManagementBaseFactory.getTempExtractDir();

        String compTempDir =
                getAndCreateCompTempDir(compPrefix, uniqueID, tempExtractDir);
        if (TraceLog.isTracing) {
            TraceLog.exit(compTempDir);
        }
        return compTempDir;
    }

    /**
     * get and create temporary dir location for WS temp app components
     * 
     * @throws IOException
     */
    public static String getAndCreateAppTempDirInCompTempDir(String earName,
            String compTempDir) throws IOException {
        if (TraceLog.isTracing) {
            TraceLog.entry(earName, compTempDir);
        }

        String appTempDir = compTempDir;
        // This folder is deleted and recreated. Unlike getAndCreateAppTempDir, it adds no counter
        // suffix.
        appTempDir += File.separator + "ext" + File.separator + earName.replace('.', '_'); //$NON-NLS-1$

        // Create the output directory - it might already exist from a previous
        // invocation
        File dir = new File(appTempDir);
        if (dir.exists()) {
            EarUtils.deleteDirTree(dir);
        }
        dir.mkdirs();

        if (TraceLog.isTracing) {
            TraceLog.exit(appTempDir);
        }
        return appTempDir;

    }

    /**
     * get and create temporary dir location for temporary component repackaging
     * 
     * @throws IOException
     */
    public static String getAndCreateRepackageTempDir(String earName,
            String compPrefix, Scheduler scheduler) throws IOException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new String[] { earName, compPrefix });
        }

        String repackageDir =
                getAndCreateAppTempDir(earName, compPrefix + "_repkg", scheduler);

        if (TraceLog.isTracing) {
            TraceLog.exit(repackageDir);
        }
        return repackageDir;

    }

    /**
     * get and create temporary dir location for WS temp app components
     * 
     * @throws IOException
     */
    public static String getAndCreateAppTempDir(String earName,
            String compPrefix, Scheduler scheduler) throws IOException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new String[] { earName, compPrefix });
        }

        // use the scheduler ID as uniqueID
        String uniqueID =
                scheduler.getID();

        // get the temp extract dir
        String tempExtractDir =
                getTempExtractDir(scheduler);

        String appTempDir =
                getAndCreateAppTempDir(earName, compPrefix, uniqueID, tempExtractDir);
        if (TraceLog.isTracing) {
            TraceLog.exit(appTempDir);
        }
        return appTempDir;

    }

    public static String getAndCreateTempEJBDir(String earName,
            String compPrefix, Scheduler scheduler) throws IOException {

        if (TraceLog.isTracing) {
            TraceLog.entry(earName, scheduler);
        }

        String compTempDir =
                getAndCreateCompTempDir(compPrefix);

        String ejbExtTempDir = compTempDir + File.separator + "ejb_ext";

        int counter = 0;
        boolean emptyDirectory = false;

        // Each existing candidate folder is deleted and the counter moves on, so the result is
        // always a freshly created, unused name such as "ejb_ext", "ejb_ext1" and so on. Earlier
        // candidates are removed along the way.
        while (!emptyDirectory) {
            // add the counter if the directory is not empty.
            String tempName =
                    ejbExtTempDir + (counter == 0 ? "" : Integer.toString(counter));

            File dir = new File(tempName);
            if (dir.exists()) {
                EarUtils.deleteDirTree(dir);
                counter = counter + 1;
                continue;
            }
            dir.mkdirs();
            emptyDirectory = true;
            ejbExtTempDir = tempName;
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(ejbExtTempDir);
        }
        return ejbExtTempDir;

    }

    /**
     * Retrieves the temp dir from the scheduler, falling back to the global
     * settings of the app management.
     * 
     * @return the temp dir
     */
    private static String getTempExtractDir(Scheduler scheduler) {
        if (TraceLog.isTracing) {
            TraceLog.entry(scheduler);
        }
        String tempExtractDir =
                scheduler.getTempDir();
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Got the following temp directory from scheduler: "
                    + "<" + tempExtractDir + ">");
        }

        // fall back to the multiserver temp extraction dir
        if (tempExtractDir == null) {
            tempExtractDir =
                    (String) scheduler.getAppManagement().getGlobalSettings().get(
                            "Temp extraction dir for multiserver");
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(tempExtractDir);
        }
        return tempExtractDir;
    }

    private static String getAndCreateCompTempDir(String compPrefix,
            String uniqueID, String tempExtractDir) throws IOException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new String[] { compPrefix, uniqueID, tempExtractDir });
        }

        // replace ' ' and '.' with '_'
        String uniqueIdStr = uniqueID;
        uniqueIdStr = uniqueIdStr.replace(' ', '_');
        uniqueIdStr = uniqueIdStr.replace('.', '_');

        // create the full dir string
        String compTempDir = tempExtractDir;

        // add File separator if necessary
        if (!compTempDir.endsWith(File.separator)) {
            compTempDir += File.separator;
        }

        // if the tempDir already contains the directory wstemp, do not add
        // twice.
        compTempDir =
                removeTailingDuplicateString(compTempDir, "wstemp" + File.separator);

        compTempDir +=
                "app." + compPrefix + uniqueIdStr;

        File dir = new File(compTempDir);
        if (dir.exists()) {
            EarUtils.deleteDirTree(dir);
        }
        dir.mkdirs();

        if (TraceLog.isTracing) {
            TraceLog.exit(compTempDir);
        }
        return compTempDir;
    }

    private static String getAndCreateAppTempDir(String earName,
            String compPrefix,
            String uniqueID,
            String tempExtractDir) throws IOException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new String[] { earName, compPrefix, uniqueID, tempExtractDir });
        }
        String appTempDir =
                getAndCreateCompTempDir(compPrefix, uniqueID, tempExtractDir);

        appTempDir += File.separator + "ext" + File.separator + earName.replace('.', '_'); //$NON-NLS-1$
        int counter = 0;
        boolean emptyDirectory = false;
        // This uses the same delete-and-advance loop as getAndCreateTempEJBDir, appending 1, 2 and
        // so on to the folder name.
        while (!emptyDirectory) {
            // add the counter if the directory is not empty.
            String tempName = appTempDir + (counter == 0 ? "" : Integer.toString(counter)); //$NON-NLS-1$

            File dir = new File(tempName);
            if (dir.exists()) {
                EarUtils.deleteDirTree(dir);
                counter = counter + 1;
                continue;
            }
            dir.mkdirs();
            emptyDirectory = true;
            appTempDir = tempName;

        }

        if (TraceLog.isTracing) {
            TraceLog.exit(appTempDir);
        }
        return appTempDir;

    }

    public static void deleteDirectoryTree(String dirPath) throws IOException {
        if (TraceLog.isTracing) {
            TraceLog.entry(dirPath);
        }
        File dir = new File(dirPath);
        if (dir.exists()) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Directory: " + dirPath + " found. Going to delete it.");
            }
            EarUtils.deleteDirTree(dir);
        } else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Directory: " + dirPath + " not found. Nothing to do.");
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Get the actual profile directory
     * 
     * @return Actual profile directory
     */
    public static String getProfileDir() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        String profileDir =
                System.getProperty("user.install.root");

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Current profile directory is: " + profileDir);
            TraceLog.exit(profileDir);
        }
        return profileDir;

    }

    /**
     * Get a boolean indicating if the WBI Migration Properties exists in the
     * actual profile
     * 
     * @return True if the file exist. False in other case.
     */
    public static boolean isWbiMigrationPropertiesFileAvailable() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        boolean foundWbiMigrationPropertiesFile = false;

        // Get the actual profile directory
        String profileDir = getProfileDir();

        // user.install.root must be set, because a null profile dir fails here.
        if (!profileDir.endsWith(File.separator)) {
            profileDir += File.separator;
        }

        // Check if exist profile temp directory.
        String profileTempDir = profileDir + "temp"; //$NON-NLS-1$
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Check if profile temp directory exists: " + profileTempDir);
        }

        File profileTempDirFile = new File(profileTempDir);
        if (!profileTempDirFile.exists()) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "No profile temp directory, therefore bpm_migration.properties file is not available.");
                TraceLog.exit("bpm_migration.properties available: " + foundWbiMigrationPropertiesFile);
            }
            return foundWbiMigrationPropertiesFile;
        }

        // Check if exist WBI migration properties file
        String wbiMigrationProperties =
                profileTempDir + File.separator + "bpm_migration.properties";
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Trying to load " + wbiMigrationProperties);
        }

        File wbiMigrationPropertiesFile = new File(wbiMigrationProperties);
        if (wbiMigrationPropertiesFile.exists()) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "bpm_migration.properties file is available.");
            }
            foundWbiMigrationPropertiesFile = true;
        }

        if (TraceLog.isTracing) {
            TraceLog.exit("wbi_migration.properties available: " + foundWbiMigrationPropertiesFile);
        }
        return foundWbiMigrationPropertiesFile;

    }

    public static void copyDirectory(File srcDir, File dstDir,
            File exceptionFile) throws IOException {
        File[] members = srcDir.listFiles();
        for (int i = 0; i < members.length; i++) {
            File currentFile = members[i];
            // The excluded file is skipped at every level of the tree. The target folders are
            // created with mkdir, so dstDir itself must already exist.
            if (currentFile.equals(exceptionFile)) {
                continue;
            }

            if (currentFile.isDirectory()) {
                File newSrcDir = currentFile;
                File newDstDir =
                        new File(dstDir, currentFile.getName());
                newDstDir.mkdir();
                copyDirectory(newSrcDir, newDstDir, exceptionFile);
            } else {
                File dstFile = new File(dstDir, currentFile.getName());
                copyFile(currentFile, dstFile);
            }
        }
    }

    private static void copyFile(File srcFile, File dstFile) throws IOException {
        FileChannel sourceChannel = null;
        FileChannel dstChannel = null;
        try {
            sourceChannel = new FileInputStream(srcFile).getChannel();
            dstChannel = new FileOutputStream(dstFile).getChannel();
            // transferTo is called once from position 0. Each stream is closed through its
            // channel, and close failures are only traced.
            sourceChannel.transferTo(0, sourceChannel.size(), dstChannel);
        } finally {
            try {
                if (sourceChannel != null)
                    sourceChannel.close();
                if (dstChannel != null)
                    dstChannel.close();

            } catch (IOException e) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, " exception occured " + e.getMessage(), e);
                }
            }
        }
    }

    public static void compressDirectoryAsZip(File srcDir, File dstFile) throws IOException {
        if (TraceLog.isTracing) {
            TraceLog.entry(srcDir, dstFile);
        }

        // An existing target file is overwritten. Entries are named relative to srcDir with "/"
        // separators, and no entries are written for the folders themselves.
        final FileOutputStream fos =
                new FileOutputStream(dstFile, false);
        final ZipOutputStream zipOut =
                new ZipOutputStream(new BufferedOutputStream(fos));

        try {
            compressDirectoryAsZip_recursive(zipOut, "", srcDir);
        } finally {
            // Closing the stream finishes the zip. A failure there is logged and rethrown.
            try {
                zipOut.close();
            } catch (Exception e) {
                FFDCFilter.processException(e, "compressDirectoryAsZip()", "1562", AppManagementUtils.class, new Object[] { srcDir, dstFile });
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Exception occured. Problems when closing the outputstreams: " + e.getMessage());
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
                }
                throw e;
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    private static void compressDirectoryAsZip_recursive(
            ZipOutputStream zipOut,
            String directoryPrefix,
            File srcDir) throws IOException {

        if (TraceLog.isTracing) {
            TraceLog.entry(directoryPrefix, srcDir);
        }

        byte buffer[] = new byte[1024];
        String files[] = srcDir.list();
        for (int i = 0; i < files.length; i++) {
            File currentFile = new File(srcDir, files[i]);
            if (currentFile.isDirectory()) {
                compressDirectoryAsZip_recursive(zipOut, directoryPrefix
                        + files[i] + '/', currentFile);
            } else {

                final BufferedInputStream src =
                        new BufferedInputStream(new FileInputStream(currentFile));
                try {
                    final ZipEntry entry =
                            new ZipEntry(directoryPrefix + files[i]);
                    zipOut.putNextEntry(entry);
                    // The file is copied in 1024-byte chunks until read returns -1.
                    for (int count; (count = src.read(buffer)) != -1;) {
                        zipOut.write(buffer, 0, count);
                    }
                } finally {
                    try {
                        src.close();
                    } catch (Exception e) {
                        FFDCFilter.processException(e, "compressDirectoryAsZip_recursive()", "1623", AppManagementUtils.class, new Object[] { currentFile });
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Exception occured. Problems when closing the outputstreams: " + e.getMessage());
                            TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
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
     * reads the deployment version from the EAR MANIFEST.MF file in the META-INF 
     * directory. The DeploymentVersion key is supposed to be found in the primary
     * attribute section of the MANIFEST.MF. 
     * By default, the version 6.0.1.0 is return (no deployment information found in the
     * manifest). 
     * 
     * @param ear the EAR, which deployment information might be included in the MANIFEST.MF
     * @return deployment version of the EAR. 
     */
    public static VersionInfo getDeploymentVersionOfEAR(EARFile ear) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        ArchiveManifest manifest = ear.getManifest();
        Attributes mainAttributes = manifest.getMainAttributes();
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "MainAttributes: " + mainAttributes);
            Set<Object> keySet = mainAttributes.keySet();
            Iterator<Object> iter = keySet.iterator();
            while (iter.hasNext()) {
                Object key = iter.next();
                Object value = mainAttributes.get(key);
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "MainAttribute key: <" + key + ">, value: <" + value + ">.");
            }
        }
        String versionString =
                mainAttributes.getValue("DeployVersion");
        VersionInfo version = null;

        if (versionString != null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "DeployVersion found: " + versionString);
            }
            version = new VersionInfo(versionString, false);
        } else {
            version = new VersionInfo("6.0.1.0", false);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "EAR contains no DeployVersion info, assuming 6.0.1.x or earlier");
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(version.toString());
        }
        return version;
    }

    public static boolean isSameQName(QName qname1, QName qname2) {
        if (TraceLog.isTracing) {
            TraceLog.entry(qname1, qname2);
        }
        // Compares namespace and local part only. Both QNames and their namespaces must be
        // non-null.
        boolean result =
                qname1.getNamespaceURI().equals(qname2.getNamespaceURI())
                        && qname1.getLocalPart().equals(qname2.getLocalPart());
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(result));
        }
        return result;
    }

    /**
     * returns the effective value of the transaction qualifier of the
     * implementation of the component
     * 
     * @param component
     *            The component holding the respective impl qual
     */
    public static TransactionEnum getTransactionQualifierValue(
            Component component) {
        if (TraceLog.isTracing) {
            TraceLog.entry(component.getName());
        }
        Implementation impl =
                component.getImplementation();
        List<?> implQualifiers = impl.getImplementationQualifiers();
        TransactionEnum transaction =
                null;
        if ((implQualifiers != null) && (implQualifiers.size() > 0)) {
            Iterator<?> iqIter = implQualifiers.iterator();
            while (iqIter.hasNext()) {
                ImplementationQualifier iq =
                        (ImplementationQualifier) iqIter.next();
                if (iq instanceof Transaction) {
                    TransactionAttribute transactionAttribute =
                            ((Transaction) iq).getValue();
                    // Maps the transaction attribute codes 2, 1 and 0 to ANY, LOCAL and GLOBAL.
                    // Any other code, or no Transaction qualifier, leaves the result null. When
                    // there are several qualifiers, the last Transaction one wins.
                    if (transactionAttribute.getValue() == 2) {
                        transaction =
                                TransactionEnum.ANY;
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.LEVEL_FINEST, "TransactionValue is 'ANY'");
                        }
                    } else {
                        if (transactionAttribute.getValue() == 1) {
                            transaction =
                                    TransactionEnum.LOCAL;
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.LEVEL_FINEST, "TransactionValue is 'LOCAL'");
                            }
                        } else {
                            if (transactionAttribute.getValue() == 0) {
                                transaction =
                                        TransactionEnum.GLOBAL;
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "TransactionValue is 'GLOBAL'");
                                }
                            }
                        }
                    }
                }
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit("Transation mode: " + transaction);
        }
        return transaction;
    }


    public static boolean containsSCADescriptor(Archive archive)
    {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        if (archive != null)
        {
            List<?> files = archive.getFiles();
            Iterator<?> iter = files.iterator();
            while (iter.hasNext())
            {
                org.eclipse.jst.j2ee.commonarchivecore.internal.File element = (org.eclipse.jst.j2ee.commonarchivecore.internal.File) iter.next();
                // Matches only an entry named exactly "sca.module" at the archive root. A null
                // archive gives false.
                if (element.getName().equals("sca.module"))
                {
                    if (TraceLog.isTracing) {
                        TraceLog.exit("true");
                    }
                    return true;
                }
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit("false");
        }
    	return false;
    }

    public static boolean isSCAModule(org.eclipse.jst.j2ee.commonarchivecore.internal.File file)
    {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
    	// Only nested archives that are not Java EE module files are checked for the SCA
    	// descriptor.
    	if (file.isArchive() && !file.isModuleFile())
    	{
    		boolean result = containsSCADescriptor((Archive) file);
    		if (TraceLog.isTracing) {
                TraceLog.exit(String.valueOf(result));
            }
    		return result;
    	}
        if (TraceLog.isTracing) {
            TraceLog.exit("false");
        }
    	return false;
    }
    
    /**
     * Find SCA module archive inside of earfile: first by naming convention,
     * then by scanning all archives of the earfile for an SCA module descriptor.
     * 
     * @param ear
     * @return the SCA module archive, or null if none is found
     */
    public static Archive getSCAArchive(EARFile ear) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        /* look into earfile for correct name of archive - firstly by naming convention */
        Application application = ear.getDeploymentDescriptor();

        String displayName = application.getDisplayName();
        String scaModuleName =
                AppManagementUtils.getSCAArchiveNameByNamingConvention(displayName);

        Archive archive = null;
        if (scaModuleName != null && !scaModuleName.equals("")) //$NON-NLS-1$
        {
            // A failed lookup by name is ignored. archive then stays null, and
            // containsSCADescriptor(null) gives false, so the scan below runs.
            try {
                archive = (Archive)ear.getFile(scaModuleName);
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Spotted archive by naming convention: " + archive.getName());
                }
            } catch (Exception e)
            {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Exception occured, which can be ignored: " + e.getMessage());
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Archive for SCA module " + scaModuleName + " NOT found by naming convention.");
                }
            }
        }
        if (containsSCADescriptor(archive)) {
            if (TraceLog.isTracing) {
                TraceLog.exit(archive.getName());
            }
            return archive;
        }

        //if we could not find the archive by name, search all of them
        List<?> earFiles = ear.getFiles();

        Iterator<?> iter = earFiles.iterator();
        while (iter.hasNext())
        {
            org.eclipse.jst.j2ee.commonarchivecore.internal.File file = (org.eclipse.jst.j2ee.commonarchivecore.internal.File) iter.next();
            if (AppManagementUtils.isSCAModule(file)) {
                Archive arch = (Archive)file;
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "found SCA archive after earfile scan.");
                    TraceLog.exit(arch.getName());
                }
                return arch;
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit("Found no SCA module archive, returning <null>");
        }
        return null;
    }

    /**
     * returns the deployment configuration of the BPC-container code
     * deployed in the given SCA-application...
     * 
     * @return a handle to deployment-bpc.xml
     */
    public static File getBPCDeploymentFile(
            String absolutePath2AppConfigRoot,
            String appName) {
        if (TraceLog.isTracing) {
            TraceLog.entry(absolutePath2AppConfigRoot, appName);
        }

        // Builds "<root>/deployments/<app>/deployment-bpc.xml" without checking that the file
        // exists.
        File file =
                new File(absolutePath2AppConfigRoot + File.separator
                        + "deployments"
                        + File.separator
                        + appName
                        + File.separator
                        + "deployment-bpc.xml");
        if (TraceLog.isTracing) {
            TraceLog.exit(file);
        }
        return file;
    }


    /**
     * Returns the resource directories of the loose archives registered for
     * the given EAR path.
     * 
     * @param earPath
     *            path of the EAR
     * @return the directories, or null if no loose application is registered
     */

    public static File[] getWorkSpaceDirectories(
            String earPath) {
        if (TraceLog.isTracing) {
            TraceLog.entry(earPath);
        }

        File[] directories = null;

        // gather loose config info
        LooseArchive looseArchive =
                LooseConfigRegister.singleton().findLooseApplication(earPath);

        // Returns null, not an empty array, when no loose application is registered for the path.
        if (looseArchive != null) {
            LooseApplication la =
                    looseArchive.getLooseApp();
            List<?> archives = la.getLooseArchives();
            directories =
                    new File[archives.size()];
            for (int i = 0; i < directories.length; i++) {
                LooseArchive archive =
                        (LooseArchive) archives.get(i);
                directories[i] =
                        new File(archive.getResourcesPath());
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(directories);
        }
        return directories;
    }

    /**
     * Removes one copy of a doubled trailing segment. For example, with duplicate "wstemp/", the
     * input "/tmp/wstemp/wstemp/" becomes "/tmp/wstemp/". The input must end with the segment
     * twice in a row; a single trailing copy, or a copy elsewhere in the path, is left as it is. A
     * null input is returned unchanged.
     */
    private static String removeTailingDuplicateString(String input,
            String duplicate) {
        if (TraceLog.isTracing) {
            TraceLog.entry(input, duplicate);
        }
        String result = input;
        if ((input != null) && (input.endsWith(duplicate.concat(duplicate)))) {
            result = input.substring(0, input.lastIndexOf(duplicate));
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(result);
        }
        return result;
    }

    public static boolean isWebServerTarget(Scheduler scheduler, DeploymentTarget deploymentTarget) throws Exception {
        if (TraceLog.isTracing) {
            TraceLog.entry(deploymentTarget.getName());
        }
        boolean isWebServer = false;
        boolean isServerTarget = (deploymentTarget instanceof ServerTarget);
        if (!isServerTarget) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "The deployment target :" + deploymentTarget.getName() + " is no server target.");
                TraceLog.exit(Boolean.toString(false));
            }
            return false;
        }
        ServerTarget serverTarget = (ServerTarget) deploymentTarget;
        RepositoryContext rc = AppUtils.findContext("servers",
                serverTarget.getName(),
                serverTarget.getNodeName(),
                scheduler.getCellContext(),
                scheduler.getWorkSpace(),
                false);

        URI uri =
                org.eclipse.emf.common.util.URI.createURI("server.xml");
        // server.xml is loaded through the server context's resource set with demand-load, and its
        // first object is the Server.
        Resource resource =
                rc.getResourceSet().getResource(uri, true);
        Server server =
                (Server) resource.getContents().get(0);
        List<Object> components = server.getComponents();
        Iterator<Object> iter = components.iterator();
        // Any WebServer component marks the target as a web server. Targets that are not server
        // targets always give false.
        while (iter.hasNext()) {
            Object component = iter.next();
            if (component instanceof WebServer) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "DeploymentTarget is a WebServer");
                }
                isWebServer = true;
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.toString(isWebServer));
        }
        return isWebServer;
    }
    
    public static boolean isNativeApplication(EARFile ear) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        boolean isNativeApp = false;
        
        VersionInfo appDeploymentVersion = getDeploymentVersionOfEAR(ear);
        VersionInfo nativeSupportVersionInfo = new VersionInfo("7.0.0.0");
        if (appDeploymentVersion.compareTo(nativeSupportVersionInfo) >= 0) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "EAR Deploy-Version is 7.0 or newer, check for legacy application packaging");
            }
            isNativeApp = true; // native unless proven legacy...
            /* check for legacy session beans... */
            List<EJBJarFile> files = ear.getEJBJarFiles();
            if (files != null && files.size() > 0)
            {
                for (EJBJarFile ejbJarFile : files)
                {
                    // The outer loop stops once one legacy bean is found, because the inner break
                    // only leaves the session loop.
                    if (!isNativeApp) // a legacy session bean has already been found
                        break;
                    EJBJar ejbJar = ejbJarFile.getDeploymentDescriptor();
                    if (ejbJar != null)
                    {
                        List<Session> sessionBeans = ejbJar.getSessionBeans();
                        for (Session session: sessionBeans)
                        {
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "inspecting SessionBean: " + session.toString());
                            }
                            if (session.getEjbClass() != null)
                            {
                                String ejbClassName = session.getEjbClassName();
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "EjbClassName is: " + ejbClassName);
                                }
                                if (ejbClassName != null && ejbClassName.startsWith("com.ibm.bpe.framework.sca")) // spot bpc
                                {
                                    if (TraceLog.isTracing) {
                                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "spotted a BPC SessionBean entry --> this is a legacy application... ");
                                    }
                                    isNativeApp = false;                            
                                    break; // spot only one bpc bean for legacy
                                }
                                else if (ejbClassName != null && ejbClassName.equals("com.ibm.wsspi.sca.ejb.module.impl.ModuleSessionBean")) // spot sbeans
                                {
                                    if (TraceLog.isTracing) {
                                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "spotted a ModuleSessionBean entry --> this is a legacy application... ");
                                    }
                                    isNativeApp = false;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(Boolean.toString(isNativeApp));
        }
        return isNativeApp;
    }
    
    /**
     * Build a WAS 6.0 (r6) style lookup name for server side session bean
     * lookups.
     * @param moduleName name of SCA module
     * @param componentName fully qualified component name
     * @return the lookup name
     */
    public static String buildNativeSBean60LookupName(String moduleName, String componentName) {
        return "sca-module:" + moduleName
                + "://" + componentName;
    }
    
    /**
     * WAS 6.0 (r6) style of the EJB java naming lookup looks like:
     * sca-module:SCAEJBModule$1://org/pns/BillChecker
     * extract the part after "://"
     */
    public static String getSCAComponentFromNativeSBean60LookupName(String sBean60LookupName)
    {
        int pos = sBean60LookupName.indexOf("://");
        if (pos != -1)
        {
            return sBean60LookupName.substring(pos + "://".length());
        }
        return null;
    }
}
