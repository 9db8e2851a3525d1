/*
 * Reads an SCA module archive once, at construction, into EMF model objects and answers queries
 * about them. init walks the archive's files and loads each component, import, export and module
 * SCDL file and the sca.module.attributes file through EMF. It files the results in lists and two
 * component maps, then attaches the components, imports and exports to the module object. Only
 * after that does it build the inner ProcessCenterVersionInfo, which needs the module's short name
 * to ask a repository which process app or toolkit snapshot the module belongs to. When the
 * migration properties file exists, V2VMigrationOfflineRepository answers those questions from the
 * enclosing EAR's deployment-bpc.xml instead. The public getters only read the state init leaves
 * behind.
 */
package com.ibm.bpe.management.application;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.spi.ValidationContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpm.repository.common.ContributionInfo;
import com.ibm.bpm.repository.common.ContributionService;
import com.ibm.bpm.repository.common.ProjectService;
import com.ibm.bpm.repository.common.Repository;
import com.ibm.bpm.repository.common.RepositoryException;
import com.ibm.bpm.repository.common.RepositoryLocator;
import com.ibm.bpm.repository.common.VersionContextInfo;
import com.ibm.bpm.repository.common.VersionInfoService;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.models.config.appdeployment.ClusteredTarget;
import com.ibm.websphere.models.config.appdeployment.ServerTarget;
import com.ibm.websphere.models.config.bpcdeployment.BPCDeploymentExtension;
import com.ibm.websphere.models.config.properties.Property;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponent;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponentModuleDeployment;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.ModuleAndLibraryAttributes;
import com.ibm.wsspi.sca.scdl.util.SCDLResourceFactoryImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Container;
import org.eclipse.jst.j2ee.commonarchivecore.internal.File;

/**
 * Wrapper class around an org.eclipse.jst.j2ee.commonarchivecore.internal
 * .Archive representing an SCA module J2EE archive.
 */
public class SCAArchive implements AppManagementConstants
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2012.\n\n";

    /** list of scdl com.ibm.wsspi.sca.scdl.Import objects */
    private List<Import> imports = null;

    /** list of scdl com.ibm.wsspi.sca.scdl.Export objects */
    private List<Export> exports = null;

    /** list of scdl com.ibm.wsspi.sca.scdl.Component objects */
    private List<Component> components = null;

    /** scdl com.ibm.wsspi.sca.scdl.Module object */
    private Module module = null;

    /** scdl com.ibm.wsspi.sca.scdl.ModuleAndLibraryAttributes object */
    private ModuleAndLibraryAttributes moduleAttributes = null;

    /** map from scdl component objects to component URI */
    private Map<Component, String> components2URI = null;

    /** map from component names to scdl component object */
    private Map<String, Component> componentsByName = null;

    /** list of com.ibm.bpe.spi.ValidationContext objects */
    protected List<ValidationContext> validationContexts = null;

    /**
     * Starts as the no-argument instance, whose flags are all false and whose strings are all
     * null, so every version getter answers false or null until init replaces it; init replaces it
     * only when a module attributes file was found.
     */
    private ProcessCenterVersionInfo processCenterVersionInfo = new ProcessCenterVersionInfo();
    /**
     * The archive this instance was built from; init reads its file list and resource set, and
     * V2VMigrationOfflineRepository reaches the enclosing EAR through its container.
     */
    private Archive scaArchiveJar = null;

    /**
     * Constructor.
     * 
     * @param scaArchiveJar
     *            the J2EE archive object representing the SCA module.
     * @throws AdminException
     */
    public SCAArchive( Archive scaArchiveJar,
                       AppMgmtNotificationAdapter notificationAdapter,
                       DeploymentTargetContext deploymentTargetContext ) throws AdminException
    {

        // All parsing and any repository lookup happen inside the constructor through init, so a
        // constructed instance is complete, and an AdminException raised by init propagates out of
        // the constructor.
        if (TraceLog.isTracing)
        {
            TraceLog.entry( scaArchiveJar );
        }

        this.scaArchiveJar = scaArchiveJar;
        init( deploymentTargetContext, notificationAdapter );

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    /**
     * get a list of scdl components from the SCA module
     */
    public List<Component> getComponents()
    {

        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit( components );
        }

        // Returns the internal list itself, not a copy, so a caller that changes it changes this
        // archive's view; it holds one entry per loaded component file in archive file order and
        // is empty, never null, because init always creates it.
        return components;
    }

    /**
     * get a scdl component from the SCA module
     */
    public Component getComponent(String componentName) {
    	if(TraceLog.isTracing){
    		TraceLog.entry( componentName );
    	}
    	// Looks the name up in componentsByName, which init filled from each component's
    	// getName(); an unknown name gives null, and when two component files share a name the one
    	// loaded later in the file loop is returned while getComponents still lists both.
    	Component component = componentsByName.get(componentName);
    	if(TraceLog.isTracing){
    		TraceLog.exit( component );
    	}
    	return component;
    }
    
    /**
     * get a list of scdl exports from the SCA module
     */
    public List<Export> getExports()
    {

        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit( exports );
        }
        // Like getComponents, returns the live internal list, here of exports, in archive file
        // order.
        return exports;
    }

    /**
     * get a list of scdl imports from the SCA module
     */
    public List<Import> getImports()
    {

        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit( imports );
        }
        // Live internal list of imports, one per loaded file whose document root holds an import.
        return imports;
    }

    /**
     * get the scdl module from the SCA module
     */
    public Module getModule()
    {

        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit( module );
        }
        // Null when no loaded file had a document root holding a module; if several did, the last
        // one in archive file order is kept.
        return module;
    }

    /**
     * get the module attributes from the SCA module
     */
    public ModuleAndLibraryAttributes getModuleAttributes()
    {

        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }

        // Null when no sca.module.attributes file was loaded; when present and a module was also
        // found, init has set the same object on the module.
        return moduleAttributes;
    }

    /**
     * check if the SCA module belongs to a Process App
     * 
     * @return <code>true</code> if the SCA module belongs to a Process App,
     *         <code>false</code> else
     */
    public boolean belongsToProcessApp()
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        // Delegates to ProcessCenterVersionInfo, which sets this flag only when a snapshot ID was
        // present and the root version context is not a toolkit; the offline root context never
        // reports a toolkit, so during migration the answer is true whenever a snapshot ID exists.
        boolean belongsToPA = processCenterVersionInfo.belongsToProcessApp();
        if (TraceLog.isTracing)
        {
            TraceLog.exit( Boolean.toString( belongsToPA ) );
        }

        return belongsToPA;
    }

    /**
     * @return <code>true</code> if the SCA module contains a process app or
     *         toolkit, <code>false</code> else
     */
    public boolean containsProcessAppOrToolkitData()
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        // True as soon as the module attributes carried a non-empty root container snapshot ID,
        // whether the root turns out to be a process app or a toolkit; false for the default
        // instance kept when no attributes file exists.
        boolean belongsToPAorTK = processCenterVersionInfo.belongsToProcessAppOrToolkit();
        if (TraceLog.isTracing)
        {
            TraceLog.exit( Boolean.toString( belongsToPAorTK ) );
        }

        return belongsToPAorTK;
    }

    /**
     * @return <code>true</code> if the SCA module belongs to a Tip snapshot,
     *         <code>false</code> else
     */
    public boolean isTip()
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        // True only when the module attributes' root container snapshot acronym is exactly "Tip";
        // in that case the root container snapshot name is kept as null.
        boolean isTip = processCenterVersionInfo.isTip();
        if (TraceLog.isTracing)
        {
            TraceLog.exit( Boolean.toString( isTip ) );
        }

        return isTip;
    }

    /**
     * @return the <code>Process App</code> name or <code>null</code>.
     */
    public String getProcessAppName()
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        String processAppName = null;
        // Gated on belongsToProcessApp: for a module whose root is a toolkit the root container
        // name is known, but this returns null and getTopLevelToolkitName returns it instead.
        if (processCenterVersionInfo.belongsToProcessApp())
        {
            processAppName = processCenterVersionInfo.getRootContainerName();
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit( processAppName != null ? processAppName : "<NULL>" );
        }

        return processAppName;
    }

    /**
     * @return the <code>Process App</code> acronym or <code>null</code>.
     */
    public String getProcessAppAcronym()
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        String processAppAcronym = null;
        // Same gating as getProcessAppName, reading the root container acronym.
        if (processCenterVersionInfo.belongsToProcessApp())
        {
            processAppAcronym = processCenterVersionInfo.getRootContainerAcronym();
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit( processAppAcronym != null ? processAppAcronym : "<NULL>" );
        }

        return processAppAcronym;
    }

    /**
     * @return the <code>Process App</code> track name or <code>null</code>.
     */
    public String getProcessAppTrack()
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        String processAppTrack = null;
        // Same gating; during migration the track comes from the offline root context's workspace
        // name, which is the V2V_NA text.
        if (processCenterVersionInfo.belongsToProcessApp())
        {
            processAppTrack = processCenterVersionInfo.getRootContainerTrackName();
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit( processAppTrack != null ? processAppTrack : "<NULL>" );
        }

        return processAppTrack;
    }

    /**
     * @return the <code>Process App Snapshot</code> UUID or <code>null</code>.
     */
    public String getProcessAppSnapshotUUID()
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        String processAppSnapshotUUID = null;
        // Gated on belongsToProcessApp; the value is the same root container snapshot ID that
        // getSnapshotId returns without any gating.
        if (processCenterVersionInfo.belongsToProcessApp())
        {
            processAppSnapshotUUID = processCenterVersionInfo.getRootContainerSnapshotID();
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit( processAppSnapshotUUID != null ? processAppSnapshotUUID : "<NULL>" );
        }

        return processAppSnapshotUUID;
    }

    /**
     * @return the <code>Process App Snapshot</code> name or <code>null</code>.
     */
    public String getProcessAppSnapshotName()
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        String paSnapshotName = null;
        // Gated on belongsToProcessApp, and also null for a Tip snapshot, because the version info
        // clears the snapshot name in that case.
        if (processCenterVersionInfo.belongsToProcessApp())
        {
            paSnapshotName = processCenterVersionInfo.getRootContainerSnapshotName();
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit( paSnapshotName != null ? paSnapshotName : "<NULL>" );
        }

        return paSnapshotName;
    }

    /**
     * @return the <code>Toolkit</code> name or <code>null</code>.
     */
    public String getToolkitName()
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        String toolkitName = null;
        // Falls back to the root container only for a top-level toolkit. Example: a module whose
        // root context is a toolkit and whose contribution has no toolkit context has
        // belongsToProcessAppOrToolkit true, toolkitName null and belongsToProcessApp false, so
        // the root container name is returned. The same gap inside a process app leaves the result
        // null, since there the root container is the process app.
        if (processCenterVersionInfo.belongsToProcessAppOrToolkit())
        {
            toolkitName = processCenterVersionInfo.getToolkitName();
            if (toolkitName == null || "".equals( toolkitName ))
            {
                if (!processCenterVersionInfo.belongsToProcessApp())
                {
                    // Toolkit at the top level
                    toolkitName = processCenterVersionInfo.getRootContainerName();
                }
            }
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit( toolkitName != null ? toolkitName : "<NULL>" );
        }

        return toolkitName;
    }

    /**
     * @return the <code>Toolkit</code> acronym or <code>null</code>.
     */
    public String getToolkitAcronym()
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        String toolkitAcronym = null;
        // Same fallback as getToolkitName: a null or empty toolkit acronym is replaced by the root
        // container acronym only when the root is not a process app.
        if (processCenterVersionInfo.belongsToProcessAppOrToolkit())
        {
            toolkitAcronym = processCenterVersionInfo.getToolkitAcronym();
            if (toolkitAcronym == null || "".equals( toolkitAcronym ))
            {
                if (!processCenterVersionInfo.belongsToProcessApp())
                {
                    // Toolkit at the top level
                    toolkitAcronym = processCenterVersionInfo.getRootContainerAcronym();
                }
            }
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit( toolkitAcronym != null ? toolkitAcronym : "<NULL>" );
        }

        return toolkitAcronym;
    }

    /**
     * @return the <code>Toolkit Snapshot</code> name or <code>null</code>.
     */
    public String getToolkitSnapshotName()
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        String toolkitSnapshotName = null;
        // Same fallback, using the root container snapshot name, which is itself null for a Tip
        // snapshot, so a top-level toolkit on Tip with no toolkit snapshot name yields null.
        if (processCenterVersionInfo.belongsToProcessAppOrToolkit())
        {
            toolkitSnapshotName = processCenterVersionInfo.getToolkitSnapshotName();
            if (toolkitSnapshotName == null || "".equals( toolkitSnapshotName ))
            {
                if (!processCenterVersionInfo.belongsToProcessApp())
                {
                    // Toolkit at the top level
                    toolkitSnapshotName = processCenterVersionInfo.getRootContainerSnapshotName();
                }
            }
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit( toolkitSnapshotName != null ? toolkitSnapshotName : "<NULL>" );
        }

        return toolkitSnapshotName;
    }

    /**
     * @return the <code>Toolkit Snapshot</code> UUID or <code>null</code>.
     */
    public String getToolkitSnapshotUUID()
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        String toolkitSnapshotUUID = null;
        // Same fallback with snapshot IDs; an empty toolkit snapshot ID is treated like a missing
        // one.
        if (processCenterVersionInfo.belongsToProcessAppOrToolkit())
        {
            toolkitSnapshotUUID = processCenterVersionInfo.getToolkitSnapshotID();
            if (toolkitSnapshotUUID == null || "".equals( toolkitSnapshotUUID ))
            {
                if (!processCenterVersionInfo.belongsToProcessApp())
                {
                    // Toolkit at the top level
                    toolkitSnapshotUUID = processCenterVersionInfo.getRootContainerSnapshotID();
                }
            }
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit( toolkitSnapshotUUID != null ? toolkitSnapshotUUID : "<NULL>" );
        }

        return toolkitSnapshotUUID;
    }

    /**
     * @return the <code>Context Root Container Snapshot ID</code>.
     */
    public String getRootContainerSnapshotGUID()
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        // Not gated: returns whatever the module attributes supplied as root container snapshot
        // ID, which is null without an attributes file and can be an empty string when the lookup
        // was skipped, since the version info stores the value before testing it.
        String rootContainerSnapshotGUID = processCenterVersionInfo.getRootContainerSnapshotID();

        if (TraceLog.isTracing)
        {
            TraceLog.exit( rootContainerSnapshotGUID != null ? rootContainerSnapshotGUID : "<NULL>" );
        }

        return rootContainerSnapshotGUID;

    }

    /**
     * @return the <code>Context Root Container Acronym</code>.
     */
    public String getRootContainerNameAcronym()
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        // Not gated; null unless the repository lookup ran, because the acronym is taken from the
        // root version context rather than from the module attributes.
        String rootContainerNameAcronym = processCenterVersionInfo.getRootContainerAcronym();

        if (TraceLog.isTracing)
        {
            TraceLog.exit( rootContainerNameAcronym != null ? rootContainerNameAcronym : "<NULL>" );
        }

        return rootContainerNameAcronym;
    }

    /**
     * @return the <code>Context Root Container Snapshot Name</code>.
     */
    public String getSnapshotName()
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        // Not gated; null when no lookup ran and also for a Tip snapshot.
        String snapshotName = processCenterVersionInfo.getRootContainerSnapshotName();

        if (TraceLog.isTracing)
        {
            TraceLog.exit( snapshotName != null ? snapshotName : "<NULL>" );
        }

        return snapshotName;
    }

    /**
     * @return the <code>Context Root Container Snapshot UUID</code>.
     */
    public String getSnapshotId()
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        // Returns the same field as getRootContainerSnapshotGUID.
        String snapshotId = processCenterVersionInfo.getRootContainerSnapshotID();

        if (TraceLog.isTracing)
        {
            TraceLog.exit( snapshotId != null ? snapshotId : "<NULL>" );
        }

        return snapshotId;
    }

    /**
     * @return the <code>Context Root Container Track Name</code>.
     */
    public String getTrackName()
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        // Not gated; null when no lookup ran, otherwise the root version context's workspace name.
        String trackName = processCenterVersionInfo.getRootContainerTrackName();
        if (TraceLog.isTracing)
        {
            TraceLog.exit( trackName != null ? trackName : "<NULL>" );
        }

        return trackName;
    }

    /**
     * @return the <code>topLevel Toolkit Name</code>.
     */
    public String getTopLevelToolkitName()
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        String topLevelToolkitName = null;
        // Gated the opposite way from the process app getters: whenever the root is not a process
        // app the root container name is returned, which also covers the case with no attributes
        // file or no snapshot ID, where that name is null.
        if (!processCenterVersionInfo.belongsToProcessApp())
        {
            topLevelToolkitName = processCenterVersionInfo.getRootContainerName();
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit( topLevelToolkitName != null ? topLevelToolkitName : "<NULL>" );
        }

        return topLevelToolkitName;
    }

    /**
     * @return the <code>topLevel Toolkit Acronym</code>.
     */
    public String getTopLevelToolkitAcronym()
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        // Same inverse gating as getTopLevelToolkitName, reading the root container acronym.
        String topLevelToolkitAcronym = null;
        if (!processCenterVersionInfo.belongsToProcessApp())
        {
            topLevelToolkitAcronym = processCenterVersionInfo.getRootContainerAcronym();
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit( topLevelToolkitAcronym != null ? topLevelToolkitAcronym : "<NULL>" );
        }

        return topLevelToolkitAcronym;
    }

    public Archive getScaArchiveJar()
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
            TraceLog.exit( scaArchiveJar );
        }
        return scaArchiveJar;
    }

    public String getComponentURI( Component component )
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }
        // Looks the component up in components2URI, which init keyed by the exact Component object
        // loaded from each file, with the URI of that archive file as value; a component not
        // obtained from this archive gives null.
        String componentURI = components2URI.get( component );
        if (TraceLog.isTracing)
        {
            TraceLog.exit( componentURI );
        }
        return componentURI;
    }

    public List<ValidationContext> getValidationContexts()
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
            TraceLog.exit( validationContexts );
        }
        return validationContexts;
    }

    /**
     * initializes this instance from the SCA module archive. This method reads
     * the SCDL files and the module attributes file.
     */
    private void init( DeploymentTargetContext deploymentTargetContext,
                       AppMgmtNotificationAdapter notificationAdapter ) throws AdminException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        // Fresh collections are created here, so the lists and maps are empty rather than null
        // even for an archive without SCDL files.
        imports = new ArrayList<Import>();
        exports = new ArrayList<Export>();
        components = new ArrayList<Component>();
        components2URI = new HashMap<Component, String>();
        componentsByName = new HashMap<String, Component>();

        // getFiles is a raw list whose entries are cast to File below; each resource the loop
        // loads goes into the archive's own resource set and is removed from it again after
        // reading.
        List files = scaArchiveJar.getFiles();
        ResourceSet resourceSet = scaArchiveJar.getResourceSet();

        // Runs before the loop: EMF picks a resource factory by file extension from this global
        // registry, so this gives the component, import, export, module and attributes extensions
        // an SCDL factory before any of these files is loaded.
        initializeEMFExtensionToFactoryMap();

        // Iterate through the files contained in the given SCA module archive.
        // For each SCDL file contained in the archive load the corresponding
        // EMF resource, extract its model object and remove the resource from
        // the resource set again.
        for (int i = 0; i < files.size(); i++)
        {
            File file = (File) files.get( i );
            String fileName = file.getName();

            // Matching is on the plain suffix: "Order.component", "Inbound.export" and
            // "sca.module" qualify, while "x.sca.module.attributes" ends with "attributes" and
            // reaches the else-if branch below instead.
            if (fileName.endsWith( "component" ) 
                || fileName.endsWith( "import" )
                || fileName.endsWith( "export" ) 
                || fileName.endsWith( "module" ))
            {
                Resource scdlResource = null;

                if (".component".equals( fileName ))
                {
                    // a file named just ".component" is not a SCDL file and is skipped
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace( TraceLogger.LEVEL_FINEST, "ignoring non SCDL file " + file.getURI() );
                    }
                }
                else
                {

                    // Process file only if it might be a SCDL file.
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace( TraceLogger.LEVEL_FINEST, "Found SCDL file " + file.getURI() );
                    }

                    // A null resource means the loader produced nothing for this file, and the
                    // file is passed over; otherwise at most one of the four kinds is taken from
                    // its first root object.
                    scdlResource = AppManagementUtils.loadComponentFile( resourceSet, file.getURI() );

                    if (scdlResource != null)
                    {
                        // Only the first content object is examined; a root that is not a
                        // DocumentRoot contributes nothing, but its resource is still removed.
                        Object rootObject = scdlResource.getContents().get( 0 );
                        if (rootObject instanceof DocumentRoot)
                        {
                            // Checked in a fixed order, component, import, export, module, so a
                            // document root carrying more than one kind contributes only the first
                            // one found.
                            if (((DocumentRoot) rootObject).getComponent() != null)
                            {
                                Component scaComppnent = ((DocumentRoot) rootObject).getComponent();
                                components.add( scaComppnent );
                                components2URI.put( scaComppnent, file.getURI() );
                                // The URI map is keyed by object and the name map by name; a later
                                // component with an equal name replaces the earlier name-map
                                // entry, while components and components2URI keep both.
                                componentsByName.put( scaComppnent.getName(), scaComppnent );
                            }
                            else if (((DocumentRoot) rootObject).getImport() != null)
                                imports.add( ((DocumentRoot) rootObject).getImport() );
                            else if (((DocumentRoot) rootObject).getExport() != null)
                                exports.add( ((DocumentRoot) rootObject).getExport() );
                            else if (((DocumentRoot) rootObject).getModule() != null)
                                module = ((DocumentRoot) rootObject).getModule();
                        }
                        // Removing the resource from the resource set does not discard the model
                        // objects already collected above; they stay reachable through the lists
                        // and maps.
                        resourceSet.getResources().remove( scdlResource );
                    }

                }
            }
            else if (fileName.endsWith( "sca.module.attributes" ))
            {
                // only scdl files with name ending with *.component|export|import|*.module
                // are loaded except here for *.module.attributes

                if (TraceLog.isTracing)
                {
                    TraceLog.trace( TraceLogger.LEVEL_FINEST, "Found SCDL file " + file.getURI() );
                }

                // Uses the same loader as the SCDL files; a null result leaves moduleAttributes as
                // it was.
                Resource moduleAttributesResource = AppManagementUtils.loadComponentFile( resourceSet, file.getURI() );

                if (moduleAttributesResource != null)
                {
                    DocumentRoot documentRoot = null;
                    Object rootObject = moduleAttributesResource.getContents().get( 0 );
                    if (rootObject instanceof DocumentRoot)
                    {
                        documentRoot = (DocumentRoot) rootObject;
                        // If the archive holds several attributes files, the last one in file
                        // order wins, and a root without module attributes sets the field back to
                        // null.
                        moduleAttributes = documentRoot.getModuleAndLibraryAttributes();
                    }
                    resourceSet.getResources().remove( moduleAttributesResource );
                }
            }
        }

        // Needs both the module file and the attributes file; if either is missing the module gets
        // no attributes, although getModuleAttributes still returns any attributes that were
        // found.
        if ((module != null) && (moduleAttributes != null))
        {
            module.setModuleAttributes( moduleAttributes );
        }

        Iterator iter;

        // Components, imports and exports are attached to the module only after the file loop,
        // because the module file may come after them in the archive's file order. If the archive
        // has no module file, module is null here and this step is skipped.
        iter = components.iterator();
        while (module != null && iter.hasNext())
        {
            module.getComponents().add( (Component) iter.next() );
        }

        iter = imports.iterator();
        while (module != null && iter.hasNext())
        {
            module.getImports().add( (Import) iter.next() );
        }

        iter = exports.iterator();
        while (module != null && iter.hasNext())
        {
            module.getExports().add( (Export) iter.next() );
        }

        // collect the Process Center version information from the module attributes
        if (moduleAttributes != null)
        {
            // Built only now because ProcessCenterVersionInfo reads getModule().getShortName(),
            // which needs the module found by the loop; without an attributes file the default
            // instance stays and every version getter answers false or null.
            processCenterVersionInfo = new ProcessCenterVersionInfo( moduleAttributes,
                                                                     deploymentTargetContext,
                                                                     notificationAdapter );
        }

        if (TraceLog.isTracing)
        {
            // The exit trace calls belongsToProcessApp and getProcessAppSnapshotUUID, so it
            // reflects the version info just built.
            TraceLog.exit( "SCA Module '" + (module != null? module.getName() : "<NOTFOUND>") +
                "' Number of scdl components: " + components.size() + " Number of imports: " + imports.size()
                + " Number of exports: " + exports.size()
                + (belongsToProcessApp()? " belongs to PA Snapshot ID : '" + getProcessAppSnapshotUUID() + "'" : "") );
        }
    }

    /**
     * Synchronized on this instance only; each registration is made only when the extension has no
     * factory yet, so a factory already registered for any of the five extensions is kept.
     */
    private synchronized void initializeEMFExtensionToFactoryMap()
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        Map extensionToFactoryMap = Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap();

        if (extensionToFactoryMap.get( "import" ) == null)
        {
            extensionToFactoryMap.put( "import",
                                       new SCDLResourceFactoryImpl() );
        }

        if (extensionToFactoryMap.get( "export" ) == null)
        {
            extensionToFactoryMap.put( "export",
                                       new SCDLResourceFactoryImpl() );
        }

        if (extensionToFactoryMap.get( "module" ) == null)
        {
            extensionToFactoryMap.put( "module",
                                       new SCDLResourceFactoryImpl() );
        }

        if (extensionToFactoryMap.get( "component" ) == null)
        {
            extensionToFactoryMap.put( "component",
                                       new SCDLResourceFactoryImpl() );
        }

        // A file named x.sca.module.attributes has the extension attributes, so this entry covers
        // the module attributes files read in init.
        if (extensionToFactoryMap.get( "attributes" ) == null)
        {
            extensionToFactoryMap.put( "attributes",
                                       new SCDLResourceFactoryImpl() );
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit( extensionToFactoryMap.toString() );
        }
    }

    /**
     * Returns a summary of the content (imports, exports, components, etc) of
     * this SCA module object. For developer trace purposes only.
     */
    public String toString()
    {
        // Builds a multi-line trace summary separated by NL; it reads module.getName() without a
        // null test, so it expects init to have found a module file.
        StringBuffer sb = new StringBuffer( NL );
        sb.append( "SCA archive name                : " ).append( scaArchiveJar.getName() ).append( NL );
        sb.append( "SCA archive URI                 : " ).append( scaArchiveJar.getURI() ).append( NL );
        sb.append( "SCA Module name                 : " ).append( module.getName() ).append( NL );
        sb.append( "Number of Imports               : " ).append( imports.size() ).append( NL );
        sb.append( "Number of Exports               : " ).append( exports.size() ).append( NL );
        sb.append( "Number of Components            : " ).append( components.size() ).append( NL );
        // Version details are appended only when the module attributes carried a non-empty
        // snapshot ID.
        if (containsProcessAppOrToolkitData())
        {
            sb.append( processCenterVersionInfo.toString() );
        }
        return sb.toString();
    }

    /**
     * Class collecting Process Center specific data from the SCA Module. In
     * particular all Repository data.
     * 
     */
    private class ProcessCenterVersionInfo
    {
        public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011, 2012.\n\n";
        
        /**
         * belongsToProcessAppOrToolkit is set once the snapshot ID is non-empty, before the
         * contribution lookup; belongsToProcessApp and isTip are set only after the contribution
         * info was read.
         */
        private boolean belongsToProcessAppOrToolkit = false;
        private boolean belongsToProcessApp = false;
        private boolean isTip = false;

        /**
         * Root container values come from the root version context, except the snapshot ID, which
         * comes straight from the module attributes.
         */
        private String rootContainerName = null;
        private String rootContainerAcronym = null;
        private String rootContainerSnapshotID = null;// PC SnapshotUUID
        private String rootContainerSnapshotName = null;
        private String rootContainerTrackName = null;

        /**
         * Toolkit values stay null when the contribution has no toolkit version context.
         */
        private String toolkitName = null;// in case of Process App
        private String toolkitAcronym = null;// in case of Process App
        private String toolkitSnapshotName = null;// in case of Process App
        private String toolkitSnapshotID = null;// PC SnapshotUUID
        

        /**
         * Leaves all flags false and all strings null; SCAArchive keeps this instance until init
         * finds module attributes.
         */
        ProcessCenterVersionInfo()
        {

        }

        ProcessCenterVersionInfo(   ModuleAndLibraryAttributes moduleAttributes,
                                    DeploymentTargetContext deploymentTargetContext,
                                    AppMgmtNotificationAdapter notificationAdapter ) throws AdminException
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry();
            }

            // init calls this constructor only with non-null attributes, but a null argument still
            // yields the same empty state as the no-argument constructor.
            if (moduleAttributes == null)
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, "No module and library attributes available" );
                }
            }
            else
            {
                // Stored before the emptiness test, so a non-null empty ID is kept in the field
                // even though no lookup follows.
                rootContainerSnapshotID = moduleAttributes.getRootContainerSnapshotGUID();
                if (rootContainerSnapshotID != null && !"".equals( rootContainerSnapshotID ))
                {

                    /*
                     * extended version information is available -> try to
                     * extract repository data from the attributes
                     */
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace( TraceLogger.TYPE_DEBUG, "Root container snapshot ID: " + rootContainerSnapshotID );
                    }

                    Repository repository = null;
                    ContributionService contributionService = null;
                    ContributionInfo contributionInfo = null;
                    RepositoryLocator repositoryLocator = null;

                    // The migration check selects the offline locator, which answers every
                    // repository question from the enclosing EAR; otherwise the locator is a
                    // required service from the runtime service registry.
                    if (AppManagementUtils.isWbiMigrationPropertiesFileAvailable())
                    {
                        repositoryLocator = new V2VMigrationOfflineRepository(  rootContainerSnapshotID,
                                                                                getModule().getShortName(),
                                                                                scaArchiveJar);
                    }
                    else
                    {
                        repositoryLocator = (RepositoryLocator) WsServiceRegistry.getRequiredService( RepositoryLocator.class,
                                                                                  RepositoryLocator.class );
                    }

                    // The repository is chosen by deployment target: a server target asks for the
                    // repository on its node and server, a clustered target for the one in its
                    // cluster, and a null or other context for the local repository; with the
                    // offline locator all three return the same object.
                    if (deploymentTargetContext != null && deploymentTargetContext.isServerTarget())
                    {
                        String serverName = ((ServerTarget) (deploymentTargetContext.getDeploymentTarget())).getName();
                        String nodeName = ((ServerTarget) (deploymentTargetContext.getDeploymentTarget())).getNodeName();

                        if (TraceLog.isTracing)
                        {
                            TraceLog.trace( TraceLogger.TYPE_DEBUG, "Access repository on server " + serverName
                                + " on node " + nodeName );
                        }
                        try
                        {
                            repository = repositoryLocator.getRepositoryOnServer( nodeName, serverName );
                        }
                        catch (RepositoryException e)
                        {
                            // A lookup failure is recorded with FFDCFilter and then reported
                            // through the notification adapter with the server and node names as
                            // message inserts.
                            FFDCFilter.processException( e, "com.ibm.bpe.management.application.SCAArchive", "768", e );
                            notificationAdapter.throwAdminException( "Configuration.InaccessibleRepository2", new String[] {serverName, nodeName}, e );
                        }

                    }
                    else if (deploymentTargetContext != null && deploymentTargetContext.isClusteredTarget())
                    {
                        String clusterName = ((ClusteredTarget) (deploymentTargetContext.getDeploymentTarget())).getName();
                        if (TraceLog.isTracing)
                            TraceLog.trace( TraceLogger.TYPE_DEBUG, "Access repository on cluster " + clusterName );

                        try
                        {
                            repository = repositoryLocator.getRepositoryInCluster( clusterName );
                        }
                        catch (RepositoryException e)
                        {
                            // Same handling as for a server target, with the cluster name as the
                            // only insert.
                            FFDCFilter.processException( e, "com.ibm.bpe.management.application.SCAArchive", "781", e );
                            notificationAdapter.throwAdminException( "Configuration.InaccessibleRepository1", new String[] {clusterName}, e );
                        }
                    }
                    else
                    {
                        if (TraceLog.isTracing)
                            TraceLog.trace( TraceLogger.TYPE_DEBUG, "Access local repository" );
                        repository = repositoryLocator.getLocalRepository();
                    }

                    /*
                     * Do not check for 'isProcessCenterRepository'. Set the PA and Toolkit
                     * information, if contributionInfo details are available.
                     */
                    belongsToProcessAppOrToolkit = true;
                    // The module's short name is the contribution name looked up in the snapshot;
                    // the offline contribution service asserts that it matches the name it was
                    // built with.
                    String contributionName = SCAArchive.this.getModule().getShortName();

                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace( TraceLogger.TYPE_DEBUG, "Use Repository to get contribution "
                            + contributionName + " of snapshot " + rootContainerSnapshotID );
                    }

                    contributionService = repository.getContributionService();
                    contributionInfo = null;
                    try
                    {
                        contributionInfo = contributionService.getContributionInfo( rootContainerSnapshotID, contributionName );
                    }
                    catch (RepositoryException e)
                    {
                        // A failure here is recorded with FFDCFilter, traced, and reported with
                        // the contribution name and snapshot ID as message inserts.
                        FFDCFilter.processException(  e,
                                                      "com.ibm.bpe.management.application.ProcessCenterVersionInfo",
                                                      "831",
                                                      e );
                        if (TraceLog.isTracing)
                        {
                            TraceLog.trace( TraceLogger.TYPE_DEBUG, e );
                        }
                        notificationAdapter.throwAdminException( "Configuration.ContributionNotFound", new String[] {contributionName, rootContainerSnapshotID}, e );
                    }

                    // Two version contexts come back: the root one describes the project that owns
                    // the snapshot, and the toolkit one, which may be null, carries the toolkit
                    // values used when the root is a process app.
                    VersionContextInfo rootVersionContextInfo = contributionInfo.getRootVersionContextInfo();
                    VersionContextInfo toolkitVersionContextInfo = contributionInfo.getToolkitVersionContextInfo();

                    // A non-toolkit root marks the module as part of a process app; otherwise
                    // belongsToProcessApp stays false and the SCAArchive toolkit getters fall back
                    // to the root container values.
                    if (!rootVersionContextInfo.isToolkit())
                    {
                        belongsToProcessApp = true;
                    }

                    // take name and acronym from the repository rather than from the module attributes
                    this.rootContainerName = rootVersionContextInfo.getProjectName();
                    this.rootContainerAcronym = rootVersionContextInfo.getProjectAcronym();

                    // The Tip decision reads the module attributes, not the repository, and
                    // compares the acronym exactly, case included.
                    if ("Tip".equals( moduleAttributes.getRootContainerSnapshotAcronym() ))
                    {
                        isTip = true;
                        this.rootContainerSnapshotName = null;
                    }
                    else
                    {
                        isTip = false;
                        this.rootContainerSnapshotName = rootVersionContextInfo.getSnapshotName();
                    }

                    // In the migration case this is the V2V_NA text, since the offline root
                    // context returns that for its workspace name.
                    this.rootContainerTrackName = rootVersionContextInfo.getWorkspaceName();
                    // this.rootContainerSnapshotID is already set
                    // In case of process app, the toolkit may not be available
                    if (toolkitVersionContextInfo != null)
                    {
                        // With the offline repository the toolkit context is never null, so name,
                        // acronym and snapshot name become the V2V_NA text, and the snapshot ID is
                        // the one read from deployment-bpc.xml, possibly null.
                        this.toolkitName = toolkitVersionContextInfo.getProjectName();
                        this.toolkitAcronym = toolkitVersionContextInfo.getProjectAcronym();
                        this.toolkitSnapshotName = toolkitVersionContextInfo.getSnapshotName();
                        this.toolkitSnapshotID = toolkitVersionContextInfo.getSnapshotId();
                    }

                }
            }

            if (TraceLog.isTracing)
            {
                // Traces the full field dump built by toString below.
                TraceLog.exit( toString() );
            }
        }

        /*
         * Check if this SCA Module is part of a Process App or Toolkit.
         */
        boolean belongsToProcessAppOrToolkit()
        {
            return belongsToProcessAppOrToolkit;
        }

        /**
         * Check if this SCA Module is part of a Process App.
         */
        boolean belongsToProcessApp()
        {
            return belongsToProcessApp;
        }

        /**
         * Check if this SCA Module comes from a 'Tip' snapshot.
         */
        boolean isTip()
        {
            return isTip;
        }

        /**
         * @return the context root container project name.
         */
        String getRootContainerName()
        {
            return rootContainerName;
        }

        /**
         * @return the context root container project acronym (PA acronym).
         */
        String getRootContainerAcronym()
        {
            return rootContainerAcronym;
        }

        /**
         * @return the context root container snapshot ID.
         */
        String getRootContainerSnapshotID()
        {
            return rootContainerSnapshotID;
        }

        /**
         * @return the context root container snapshot Name.
         */
        String getRootContainerSnapshotName()
        {
            return rootContainerSnapshotName;
        }

        /**
         * @return the context root container track name.
         */
        String getRootContainerTrackName()
        {
            return rootContainerTrackName;
        }

        /**
         * @return the toolkit name or NULL if the module belongs directly to the PA
         */
        String getToolkitName()
        {
            return toolkitName;
        }

        /**
         * @return the toolkit acronym or NULL if the module belongs directly to the PA
         */
        String getToolkitAcronym()
        {
            return toolkitAcronym;
        }

        /**
         * @return the toolkit snapshot name or NULL if the module belongs directly to the PA
         */
        String getToolkitSnapshotName()
        {
            return toolkitSnapshotName;
        }

        /**
         * @return the toolkit snapshot ID or NULL if the module belongs directly to the PA
         */
        String getToolkitSnapshotID()
        {
            return toolkitSnapshotID;
        }

        /**
         * Return the collected version information as string.
         */
        public String toString()
        {
            // Null fields are printed as the text null, since StringBuffer.append renders a null
            // String that way.
            StringBuffer sb = new StringBuffer();
            sb.append( NL );
            sb.append( "belongs to ProcessApp or Toolkit: " ).append( Boolean.toString( belongsToProcessAppOrToolkit ) ).append( NL );
            sb.append( "belongs to ProcessApp           : " ).append( Boolean.toString( belongsToProcessApp ) ).append( NL );
            sb.append( "is Tip                          : " ).append( Boolean.toString( isTip ) ).append( NL );

            sb.append( "Root Container Name             : " ).append( rootContainerName ).append( NL );
            sb.append( "Root Container Acronym          : " ).append( rootContainerAcronym ).append( NL );
            sb.append( "Root Container Snapshot Name    : " ).append( rootContainerSnapshotName ).append( NL );
            sb.append( "Root Container Snapshot UUID    : " ).append( rootContainerSnapshotID ).append( NL );
            sb.append( "Root Container Track Name       : " ).append( rootContainerTrackName ).append( NL );

            sb.append( "Toolkit Name                    : " ).append( toolkitName ).append( NL );
            sb.append( "Toolkit Acronym                 : " ).append( toolkitAcronym ).append( NL );
            sb.append( "Toolkit Snapshot                : " ).append( toolkitSnapshotName ).append( NL );
            sb.append( "Toolkit Snapshot UUID           : " ).append( toolkitSnapshotID ).append( NL );
            return sb.toString();
        }
    }

    /**
     * Trivial implementation of the Repository interface
     * This is used for aggregating version info obtained from the deployment-bpc.xml
     * of the enclosing EAR. This happens during the V2V migration process.
     */
    private class V2VMigrationOfflineRepository
        implements RepositoryLocator, Repository, ContributionService, ContributionInfo
    {
        public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2012.\n\n";
        
        /**
         * Returned by each offline version-context getter that deployment-bpc.xml cannot supply,
         * and used as the message of the IllegalStateException thrown by the unsupported
         * repository methods.
         */
        private static final String V2V_NA = "Not available during V2V migration";

        /**
         * rootVCI and toolkitVCI are created once at the end of the constructor and handed out
         * unchanged by the ContributionInfo methods.
         */
        private VersionContextInfo rootVCI = null;
        private VersionContextInfo toolkitVCI = null;
        /**
         * The EAR that contains the SCA archive; deployment-bpc.xml is loaded from its resource
         * set.
         */
        private Archive ear = null;

        private String contributionName = null;
        private String rootContainerSnapshotID = null;
        /**
         * Values read from the properties in deployment-bpc.xml; any property that is absent
         * leaves its field null.
         */
        private String rootContainerAcronym = null;
        private String rootContainerSnapshotName = null;
        private String toolkitSnapshotID = null;

        /**
         * Implements locator, repository, contribution service and contribution info at once, so
         * ProcessCenterVersionInfo's chain of lookups ends at this same object.
         */
        public V2VMigrationOfflineRepository(   String rootContainerSnapshotID,
                                                String contributionName,
                                                Archive scaArchive )
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry( new Object[] { rootContainerSnapshotID, contributionName, scaArchive } );
            }

            this.contributionName = contributionName;
            this.rootContainerSnapshotID = rootContainerSnapshotID;

            // extract ear archive from scaArchive
            Container earContainer = scaArchive.getContainer();
            // The SCA archive's container is expected to be the EAR archive; for any other
            // container ear stays null and the assertion below reports it.
            if (earContainer.isArchive())
            {
                ear = (Archive) earContainer;
            }

            // sanity checks
            Assert.assertion( ear != null, "ear != null" );

            // Only an IOException from loading the deployment file is handled here.
            try
            {
                // load deployment-bpc.xml and reverse extrapolate some of the information
                Resource bpcExResource = AppManagementUtils.loadDeploymentFile( "deployment-bpc.xml",
                                                                                ear.getResourceSet() );
                // The first content object of the loaded deployment file is cast to
                // BPCDeploymentExtension.
                BPCDeploymentExtension extension = (BPCDeploymentExtension) bpcExResource.getContents().get( 0 );
                List<?> modules = extension.getModules();
                if (modules != null && !modules.isEmpty())
                {
                    // Only the first module deployment and, below, its first SCDL component are
                    // read; a null or empty module or component list, or a null property list,
                    // leaves every property field null.
                    SCDLComponentModuleDeployment componentModule = (SCDLComponentModuleDeployment) modules.get( 0 );
                    List<?> components = componentModule.getScdlComponents();
                    if (components != null && !components.isEmpty())
                    {
                        SCDLComponent scdlComponent = (SCDLComponent) components.get( 0 );
                        List<?> properties = scdlComponent.getProperties();
                        if (properties != null)
                        {
                            for (Iterator<?> iter = properties.iterator(); iter.hasNext();)
                            {
                                Property property = (Property) iter.next();
                                // The four recognised property names are tested independently on
                                // each property, so a repeated name lets the last value win; other
                                // names are passed over.
                                if ("root.container.acronym".equals( property.getName() ))
                                {
                                    this.rootContainerAcronym = property.getValue();
                                }
                                if ("root.container.snapshot.id".equals( property.getName() ))
                                {
                                    // The snapshot ID property is not stored; it is only checked
                                    // against the ID taken from the module attributes.
                                    Assert.assertion(   rootContainerSnapshotID.equals( property.getValue() ),
                                                        "RootContainerID mismatch" );
                                }
                                if ("root.container.snapshot".equals( property.getName() ))
                                {
                                    this.rootContainerSnapshotName = property.getValue();
                                }
                                if ("toolkit.snapshot.id".equals( property.getName() ))
                                {
                                    this.toolkitSnapshotID = property.getValue();
                                }
                            }
                        }
                    }
                }

            }
            catch (IOException ioEx)
            {
                FFDCFilter.processException(
                                             ioEx,
                                             "com.ibm.bpe.management.application.SCAArchive$V2VMigrationOfflineRepository",
                                             "966",
                                             ioEx );
                // A missing deployment file is recorded with FFDCFilter and then reported as a
                // failed precondition naming the EAR container.
                Assert.precondition( false, "deployment-bpc.xml not found in " + earContainer.getName() );
            }

            // prepare version context info objects
            rootVCI = new VersionContextInfo()
            {
                // The root context reads the outer fields each time it is called, and it reports a
                // non-toolkit, which makes ProcessCenterVersionInfo treat every migrated module
                // with a snapshot ID as part of a process app.
                public boolean isToolkit()
                {
                    return false;
                }

                public String getSnapshotName()
                {
                    return V2VMigrationOfflineRepository.this.rootContainerSnapshotName;
                }

                public String getSnapshotId()
                {
                    return rootContainerSnapshotID;
                }

                public String getSnapshotAcronym()
                {
                    return V2V_NA;
                }

                public String getProjectAcronym()
                {
                    return V2VMigrationOfflineRepository.this.rootContainerAcronym;
                }

                public String getWorkspaceName()
                {
                    return V2V_NA;
                }

                public String getWorkspaceAcronym()
                {
                    return V2V_NA;
                }

                public String getProjectName()
                {
                    // The project name is the contribution name, so during migration the module's
                    // short name becomes the root container name and thus the process app name.
                    return contributionName;
                }
            };

            // The toolkit context supplies only the toolkit snapshot ID and isToolkit true; each
            // other getter returns V2V_NA.
            toolkitVCI = new VersionContextInfo()
            {
                public String getSnapshotId()
                {
                    return V2VMigrationOfflineRepository.this.toolkitSnapshotID;
                }

                public boolean isToolkit()
                {
                    return true;
                }

                public String getWorkspaceName()
                {
                    return V2V_NA;
                }

                public String getWorkspaceAcronym()
                {
                    return V2V_NA;
                }

                public String getSnapshotName()
                {
                    return V2V_NA;
                }

                public String getSnapshotAcronym()
                {
                    return V2V_NA;
                }

                public String getProjectName()
                {
                    return V2V_NA;
                }

                public String getProjectAcronym()
                {
                    return V2V_NA;
                }
            };

            if (TraceLog.isTracing)
            {
                TraceLog.trace( TraceLogger.TYPE_DEBUG,
                                "The following Repository information was extracted from deployment-bpc.xml" );
                TraceLog.trace( TraceLogger.TYPE_DEBUG, "Contribution Name      : " + contributionName );
                TraceLog.trace( TraceLogger.TYPE_DEBUG, "Root Container Acronym : " + rootContainerAcronym );
                TraceLog.trace( TraceLogger.TYPE_DEBUG, "Root Container SN Name : " + rootContainerSnapshotName );
                TraceLog.trace( TraceLogger.TYPE_DEBUG, "Root Container SN ID   : " + rootContainerSnapshotID );
                TraceLog.trace( TraceLogger.TYPE_DEBUG, "Toolkit Snapshot ID    : "
                    + (toolkitSnapshotID == null? "<NULL>" : toolkitSnapshotID) );
                TraceLog.exit();
            }
        }

        // RepositoryLocator methods
        public Repository getLocalRepository()
        {
            // Each locator method returns this object, ignoring the server, node and cluster
            // names.
            return this;
        }

        public Repository getRepositoryInCluster( String arg0 ) throws RepositoryException
        {
            return getLocalRepository();
        }

        public Repository getRepositoryOnServer( String arg0, String arg1 ) throws RepositoryException
        {
            return getLocalRepository();
        }

        // Repository methods

        public ContributionService getContributionService()
        {
            // The repository's contribution service is this object too.
            return this;
        }

        public ProjectService getProjectService()
        {
            // These unsupported methods throw IllegalStateException; ProcessCenterVersionInfo
            // calls none of them, as it uses only the locator methods, getContributionService, the
            // two-argument getContributionInfo and the two version-context getters.
            throw new IllegalStateException( V2V_NA );
        }

        public String getRepositoryId() throws RepositoryException
        {
            throw new IllegalStateException( V2V_NA );
        }

        public VersionInfoService getVersionInfoService()
        {
            throw new IllegalStateException( V2V_NA );
        }

        public boolean isProcessCenterRepository() throws RepositoryException
        {
            throw new IllegalStateException( V2V_NA );
        }

        // ContributionService methods

        public ContributionInfo getContributionInfo( String arg0, String arg1, String arg2, String arg3 )
            throws RepositoryException
        {
            // Only the two-argument form below is supported.
            throw new IllegalStateException( V2V_NA );
        }

        public ContributionInfo getContributionInfo( String rootContainerSnapshotID,
                                                     String contributionName ) throws RepositoryException
        {
            // Both arguments are asserted to equal the values given to the constructor, so this
            // object answers for exactly one snapshot and one contribution.
            Assert.assertion( this.rootContainerSnapshotID.equals( rootContainerSnapshotID ),
                              "rootContainerSnapshotID not matching" );
            Assert.assertion( this.contributionName.equals( contributionName ), "contributionName not matching" );
            return this;
        }

        // ContributionInfo methods

        public String getContributionName()
        {
            return contributionName;
        }

        public VersionContextInfo getRootVersionContextInfo()
        {
            // The contexts prepared by the constructor are returned as they are; the toolkit one
            // is never null here.
            return rootVCI;
        }

        public VersionContextInfo getToolkitVersionContextInfo()
        {
            return toolkitVCI;
        }

    } /* V2VMigrationOfflineRepository */
}
