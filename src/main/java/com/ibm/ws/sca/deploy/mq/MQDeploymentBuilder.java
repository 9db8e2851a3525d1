/*
 * Turns SCA module files that use MQ bindings into EJB artifacts in a companion project named
 * after the module plus "EJB". The base builder calls start, then build once for each changed file
 * of a registered content type, then finish. build refreshes that file's entries in an
 * MQDDGenAdapter, which is cached as a project session property, and generates Java classes.
 * finish prunes entries of deleted files, strips this module's old entries from ejb-jar.xml and
 * ibm-ejb-jar-bnd.xmi, and regenerates both files from the adapter. The genAdapter, ejbProject and
 * buildPrepared fields carry state between these calls. Private helpers add or remove connector
 * module entries in the application project's .project, .modulemaps and application.xml by plain
 * text edits.
 */
package com.ibm.ws.sca.deploy.mq;

import com.ibm.ws.sca.common.plugin.CommonPlugin;
import com.ibm.ws.sca.deploy.builder.util.BaseIncrementalProjectBuilder;
import com.ibm.ws.sca.deploy.builder.util.Logger;
import com.ibm.ws.sca.deploy.builder.util.ResourceUtil;
import com.ibm.ws.sca.deploy.codegen.util.CompilationUnitGenerator;
import com.ibm.ws.sca.deploy.codegen.util.XMLGenerator;
import com.ibm.ws.sca.deploy.mq.MQDDGenAdapter.InboundMDB;
import com.ibm.ws.sca.deploy.mq.MQDDGenAdapter.MQBinding;
import com.ibm.ws.sca.deploy.mq.MQDDGenAdapter.OutboundMDB;
import com.ibm.ws.sca.deploy.mq.MQDDGenAdapter.ResRef;
import com.ibm.ws.sca.deploy.plugin.DeployPlugin;
import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;
import com.ibm.ws.sca.model.transformer.ModelTransformer;
import com.ibm.ws.sca.model.transformer.impl.ModelTransformerImpl;
import com.ibm.ws.sca.resources.util.UTF8String;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceVisitor;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Perform necessary transformations for deployment of Import/Export/Components that make use of WASMQ bindings
 */
public class MQDeploymentBuilder extends BaseIncrementalProjectBuilder {

    public static final String COPYRIGHT="\n"
        + "\nLicensed Materials - Property of Example Vendor"
        + "\n5724-I82 5724-L01 5655-N53 5655-R15            "
        + "\n(C) Copyright Example Vendor 2006 All Rights Reserved."
        + "\nUS Government Users Restricted Rights - Use, duplication or disclosure"
        + "\nrestricted by GSA ADP Schedule Contract with Example Vendor."
        + "\n"
        + "\n";

    /**
     * Key under which the MQDDGenAdapter is kept as a session property of the module project.
     * Because of it, the same adapter and its per-file maps survive after finalize clears the
     * field. finish stores a fresh adapter here when none is found.
     */
    private static final QualifiedName GEN_ADAPTER_PROPERTY_NAME = new QualifiedName("com.ibm.ws.sca.deploy", "MQDDGenAdapter");
    private static final Log log = LogFactory.getLog(MQDeploymentBuilder.class);

    /**
     * Stored as the owner attribute of every marker this builder creates through createMarker.
     */
    public static final String ID = "com.ibm.ws.sca.deploy.MQDeploymentBuilder";

    /**
     * Deployment-descriptor model for the module. It holds InboundMap, OutboundMap, ResRefMap and
     * MQBindingMap, each keyed by component file. It is null when start found no session property;
     * finish then creates one and fills it.
     */
    private MQDDGenAdapter genAdapter;
    /**
     * The "<module>EJB" project. It is null when that project does not exist, which makes build
     * and finish return at once.
     */
    private IProject ejbProject;
    /**
     * Set by finish when the adapter holds any descriptor content, or when entries for deleted
     * files were pruned. Descriptors are generated only when buildPrepared is also true.
     */
    private boolean generateEjbJar;
    /**
     * True once build has updated the adapter for at least one model file in this cycle. finish
     * resets it in its finally block, so descriptors are rewritten only in cycles that actually
     * processed a model.
     */
    private boolean buildPrepared;

    // Constants for file type
    public static final int PROJECT_FILE = 0;
    /**
     * These three codes select which application-project file getFile returns (.project,
     * META-INF/.modulemaps or META-INF/application.xml). They also select which insertion,
     * detection and deletion text the helpers use.
     */
    public static final int MODULE_MAP_FILE = 1;
    public static final int APP_DD_FILE = 2;

    
    /**
    * Create new builder
    */
    public MQDeploymentBuilder() {
        // The MQ import, MQ export, component and module types mark the files handed to build.
        // Java, WSDL and XSD are registered below through addDependentContentType.
        addContentType(Platform.getContentTypeManager().getContentType("com.ibm.ws.sca.deploy.mqImport"));
        addContentType(Platform.getContentTypeManager().getContentType("com.ibm.ws.sca.deploy.mqExport"));
        addContentType(Platform.getContentTypeManager().getContentType("com.ibm.ws.sca.deploy.component"));
        addContentType(Platform.getContentTypeManager().getContentType("com.ibm.ws.sca.deploy.module"));
        addDependentContentType(Platform.getContentTypeManager().getContentType("com.ibm.ws.sca.deploy.java"));
        addDependentContentType(Platform.getContentTypeManager().getContentType("com.ibm.ws.sca.deploy.wsdl"));
        addDependentContentType(Platform.getContentTypeManager().getContentType("com.ibm.ws.sca.deploy.xsd"));
        //build every resource that changes regardless of whether a build has necessarily already occurred.
        setBuildInvalidResources(true);
    }

    /**
     * Start of build.
     * @param progressMonitor The progress monitor being used by this builder
     */
    protected void start(IProgressMonitor progressMonitor) throws CoreException {
        // Asks the J2EE project factory, when one is registered, to create the EJB deployment
        // project. It then looks that project up by the module name plus "EJB"; for a module named
        // Orders that is OrdersEJB. Only after confirming the project exists is the cached adapter
        // fetched and its moduleName set to the current project's name.
        Logger.write("[MQDeploymentBuilder.start() entry]");

        if ( ResourceUtil.INSTANCE.getJ2EEProjectFactory() != null ) {
            Logger.write(new StringBuffer().append("[MQDeploymentBuilder.start()] Creating EJBDeployment project for ").append(getCurrentProject().getName()).toString());
            ResourceUtil.INSTANCE.getJ2EEProjectFactory().createEJBDeploymentProject(getCurrentProject());
        }
        
        // getProject only yields a handle, so existence must be checked below before the project
        // is used.
        ejbProject = ResourcesPlugin.getWorkspace().getRoot().getProject(getCurrentProject().getName()+"EJB");
        
        if (!ejbProject.exists()) {
            ejbProject = null;
            Logger.write(new StringBuffer().append("[MQDeploymentBuilder.start()] ejbProject resource ").append(getCurrentProject().getName()).append("EJB").append(" does not exist").toString());
            Logger.write("[MQDeploymentBuilder.start()] exit");
            return;
        }
        
        // Session properties live only in memory for the running workspace. After a restart this
        // is null, and finish rebuilds the adapter by visiting the whole project.
        genAdapter = (MQDDGenAdapter)getCurrentProject().getSessionProperty(GEN_ADAPTER_PROPERTY_NAME);
        if (genAdapter != null) {
            Logger.write(new StringBuffer().append("[MQDeploymentBuilder.start()] Setting genAdapter.moduleName to").append(getCurrentProject().getName()).toString());
            genAdapter.moduleName = getCurrentProject().getName();
        }
        
        Logger.write("[MQDeploymentBuilder.start()] exit");
    }

    /**
     * Invoked for each resource with one of the registered types.
     * @param progressMonitor The progress monitor being used by this builder
     */
    // Note: the resource argument to this method is the file that needs to be built
    protected void build(IResource resource, IResourceDelta resourceDelta, IProgressMonitor progressMonitor) throws CoreException {
        // Each model file is reprocessed from scratch. Its old entries are dropped from every
        // adapter map, the EMF model is loaded through the builder's resource set, and an
        // MQDeploymentHandler walks all model contents to refill the maps and collect class
        // generators. Any failure is logged, recorded as an error marker on the file and rethrown
        // as WrappedException; finish's project walk catches that per file.
        Resource modelResource = null;
        boolean rebuild = false;

        try {
            Logger.write("[MQDeploymentBuilder.build()] entry");
            if (ejbProject == null) {
                Logger.write("[MQDeploymentBuilder.build()] ejb project is null");
                Logger.write("[MQDeplymentBuilder.build()] exit");
                return;
            }

            // 100 ticks in total; up to 70 of them are shared among the generated classes below.
            progressMonitor.beginTask(resource.getFullPath().toString(), 100);
            // The resource set comes from the base builder and is shared by every file built in
            // this cycle.
            ResourceSet resourceSet = getResourceSet();
            IFile modelFile = (IFile) resource;
            Logger.write(new StringBuffer().append("[MQDeploymentBuilder.build()] Processing file:  ").append(modelFile.getFullPath()).toString());

            // Clears this builder's earlier non-validation problem markers on the file, so only
            // problems from this run remain.
            removeAllMarkers(resource, IMarker.PROBLEM);
            URI uri = URI.createPlatformResourceURI(modelFile.getFullPath().toString());
            // Passing true loads the resource if the set does not hold it yet. A load failure
            // throws and ends up in the catch block.
            modelResource = resourceSet.getResource(uri, true);


            // get model to create class
            if (modelResource != null && genAdapter != null  ) {  
                // Snapshot of all MQ bindings, taken before this file's own binding is removed
                // below.
                mqBindingValues = genAdapter.MQBindingMap.values().toArray();
                //remove the mapping information of this resource
                genAdapter.InboundMap.remove(modelFile);
                genAdapter.OutboundMap.remove(modelFile);
                genAdapter.ResRefMap.remove(modelFile);
                // Marks that the adapter was refreshed this cycle, which lets finish write the
                // descriptors.
                buildPrepared = true;
                //remove genAdapter attribute value.
                genAdapter.MQBindingMap.remove(modelFile);
                // When isValidFile rejects the file, its old entries stay removed, so an invalid
                // file contributes nothing to the descriptors.
                if ( ResourceUtil.INSTANCE.isValidFile( modelFile ) ) {
                    MQDeploymentHandler handler = new MQDeploymentHandler();
                    //This genAdapter has to be set first since the MQDeployment handler uses this
                    handler.setGenAdapter(genAdapter);
                    handler.setComponentFile(modelFile); 
                    handler.setBuilder(this);
                    ModelTransformer transformer = new ModelTransformerImpl();
                    Logger.write("[MQDeploymentBuilder.build()] Calling model transformer after initializing the MQDeploymentHandler");
                    // The transformer feeds every object of the model to the handler. The handler
                    // adds entries to genAdapter and may create MQClassGenAdapter instances.
                    transformer.transform(modelResource.getAllContents(), handler);
                    // n is the number of classes to generate. With n = 3, each SubProgressMonitor
                    // below receives 70 / 3 = 23 ticks; integer division leaves 1 of the 70
                    // unused.
                    int n = handler.getClassGenAdapters().size();
                    if (n != 0) {
                        rebuild = true;
                        Iterator i = handler.getClassGenAdapters().iterator();
                        while (i.hasNext()) {
                            MQClassGenAdapter adapter = (MQClassGenAdapter)i.next();
                            CompilationUnitGenerator generator = new CompilationUnitGenerator(adapter.jet);
                            Logger.write(new StringBuffer().append("[MQDeploymentBuilder.build()] generating ").append(adapter.getCompilationUnit().getResource().getFullPath()).toString());
                            generator.generate(adapter.getCompilationUnit(), adapter, new SubProgressMonitor(progressMonitor, 70 / n));
                            // Registers the generated unit with the base builder as derived from
                            // modelFile.
                            addDerived(modelFile, adapter.getCompilationUnit().getResource());
                        }
                    }
                    if(rebuild){
                        // A rebuild is requested only when at least one class was generated.
                        triggerRebuild();
                    }
                } else {
                    Logger.write(new StringBuffer().append("[MQDeploymentBuilder.build()] Nothing to generate as ")
                        .append(modelFile.getFullPath()).append(" is not valid").toString());
                }
            }
            else {
                // The placeholder shows which of the two was null; a present value prints as empty
                // text.
                String modelResourceStr = (modelResource == null) ? "<null>" : "";
                String genAdapterStr = (genAdapter == null) ? "<null>" : "";
                Logger.write(new StringBuffer().append("[MQDeploymentBuilder.build()] Nothing to generate as 'modelResource' ")
                    .append(modelResourceStr).append(" 'mqGenAdpater' ").append(genAdapterStr).toString());
            }
        }
        catch (Exception e) {
            Logger.write("[MQDeploymentBuilder.build()] Exception: ", e);
            logMessage("[MQDeploymentBuilder.build()] Exception: " + e.getLocalizedMessage(), IStatus.ERROR);
            // The key resolves to a localized message that takes the exception text as its
            // argument. createMarker also logs the exception.
            createMarker(resource, "SCDL.MQ.Generation.Exception", new Object[]{e.getLocalizedMessage()}, IMarker.PROBLEM, IMarker.SEVERITY_ERROR, e);
            // "001" labels this failure site in the first-failure data capture; readFile uses
            // "002".
            log.ffdc(e, this.getClass().getName(), "001");
            // WrappedException is EMF's unchecked wrapper, so any exception propagates through the
            // CoreException-only signature.
            throw new WrappedException(e);
        }
        finally{
            Logger.write("[MQDeploymentBuilder.build() exit]");
            // The finally block closes the monitor on success and on failure alike.
            progressMonitor.done();
        }
    }

    /**
     * Filled by build with the bindings that were present before the current file was processed.
     */
    private Object[] mqBindingValues;
	
	/**
	 * Ends the build.
	 * @param progressMonitor The progress monitor being used by this builder and in which internal progress monitors are used
	 */
	protected void cleanup(IProgressMonitor progressMonitor) throws CoreException {
		// The base cleanup runs first, then the adapter's clear. The adapter object itself stays
		// cached in the session property.
		super.cleanup(progressMonitor);
		if (genAdapter != null) {
			genAdapter.clear();
		}
	}

    /**
     * Deletions are left to the base class. finish later prunes adapter entries whose component
     * file no longer exists.
     */
    protected void remove(IResource resource, IResourceDelta resourceDelta, IProgressMonitor progressMonitor) throws CoreException {
        super.remove(resource, resourceDelta, progressMonitor);
    }

    /**
     * Deletes problem markers of the given type, including subtypes, on the resource and all its
     * descendants; depth 2 is IResource.DEPTH_INFINITE. Only markers whose IsValidation attribute
     * is Boolean false are deleted. addTask sets that flag on every marker this builder creates,
     * so markers that carry true or lack the attribute survive. A failing lookup leaves nothing to
     * delete, and a failure on one marker does not stop the loop.
     */
    private void removeAllMarkers(IResource resource, String type) {
        IMarker[] problems = null;
        int depth = 2;
        try {
            problems = resource.findMarkers(type, true, depth);
        } catch (CoreException ce) {
        }
        if (problems == null)
            return;
        for (int i = 0; i < problems.length; i++) {
            Object val;
            try {
                val = problems[i].getAttribute("IsValidation");
                if ((val != null) && (val instanceof Boolean)) {
                    boolean isValidation = ((Boolean) val).booleanValue();
                    if (!isValidation) {
                        // delete this item
                        problems[i].delete();
                    }
                }
            }
            catch (Throwable t) {
            }
            
        }
    }
    
    /**
     * Finish of build.
     * <p>Perform necessary transformations to ejb-jar and ibm-ejb-jar-bnd deployment descriptors
     * <p>If there are references to resources that we have just built, rebuild those references
     * using this project's builders.
     * @param progressMonitor The progress monitor being used  in which internal progress monitors are used
     */
    protected void finish(IProgressMonitor progressMonitor) throws CoreException {
        // Brings the adapter up to date and, when it describes any content, rewrites both EJB
        // descriptors. With no cached adapter, it first creates one, stores it in the session, and
        // refills it by calling build on every source file of a registered content type. Next it
        // drops map entries whose component file was deleted. It regenerates ejb-jar.xml and
        // ibm-ejb-jar-bnd.xmi only when generateEjbJar and buildPrepared are both true, after
        // stripping the module's old entries from them.
        try {
            Logger.write("[MQDeploymentBuilder.finish()] entry");

            if (ejbProject == null) {
                Logger.write("[MQDeploymentBuilder.finish()] ejbProject is null");
                Logger.write("[MQDeploymentBuilder.finish() exit]");
                return;
            }

            progressMonitor.beginTask(getCurrentProject().getFullPath().toString(), 100);
            Logger.write(new StringBuffer().append("[MQDeploymentBuilder.finish()] Generating ").append(getCurrentProject().getFullPath()).toString());
            // check to see if no genAdapter yet exists
            // if this is the case then we're rebuilding. I.e. we've changed a setting and it has
            // cleared the genAdapter. Since clearing it doesn't clear the list of resources
            // to rebuild we now need to do that. This is fine since the full rebuild
            // should correctly create the list again if we have missed any.
            if(genAdapter == null){
                Logger.write("[MQDeploymentBuilder.finish()] Creating new genAdapter as it is null");
                genAdapter = new MQDDGenAdapter();
                genAdapter.moduleName = getCurrentProject().getName();//set moduleName for genAdapter
                getCurrentProject().setSessionProperty(GEN_ADAPTER_PROPERTY_NAME, genAdapter);
                // The visitor returns true so the walk descends into every folder. A build failure
                // on one file is logged and the walk continues with the next file.
                getCurrentProject().accept(
                    new IResourceVisitor(){
                        public boolean visit(IResource resource) throws CoreException {
                            if(ResourceUtil.INSTANCE.isSourceFile(resource)) {
                                IFile file = (IFile)resource;
                                if(isBuilderContentType(file)) {
                                    try {
                                        Logger.write(new StringBuffer().append("[MQDeploymentBuilder.finish()] Rebuild: Resource ").append(resource.getFullPath()).toString());
                                        // Each file is built with no resource delta and takes one
                                        // tick of the finish monitor.
                                        build(resource, null, new SubProgressMonitor(progressMonitor, 1));
                                        Logger.write(new StringBuffer().append("[MQDeploymentBuilder.finish()] Rebuild: Successfully built resource ").append(resource.getFullPath()).toString());
                                    } catch(Exception e) {
                                        Logger.write(new StringBuffer().append("[MQDeploymentBuilder.finish()] Problem building resource ").append(resource.getFullPath()).toString(), e);
                                    }
                                } 
                            } else { 
                                Logger.write(new StringBuffer().append("[MQDeploymentBuilder.finish()] Rebuild: Ignoring resource ")
                                    .append(resource == null ? "<null>" : resource.getFullPath()+" as it is not source file").toString());
                            }
                            return true;
                        }
                    }
                );
            }
            // Iterating over a copy lets entries be removed from the map inside the loop without
            // disturbing the iterator. Each removal of a deleted file's entry sets generateEjbJar.
            Iterator i = new ArrayList(genAdapter.InboundMap.values()).iterator();
            while (i.hasNext()) {
                InboundMDB eisImport = (InboundMDB)i.next();
                if (eisImport != null && !eisImport.componentFile.exists()) {
                    genAdapter.InboundMap.remove(eisImport.componentFile);
                    generateEjbJar = true;
                    Logger.write("[MQDeploymentBuilder.finish()] Setting generateEjbJar to true as the eisImport is not null and eisImport componentFile does not exist");
                }
            }
            
            i = new ArrayList(genAdapter.OutboundMap.values()).iterator();
            while (i.hasNext()) {
                OutboundMDB eisExport = (OutboundMDB)i.next();
                if (eisExport != null && !eisExport.componentFile.exists()) {
                    genAdapter.OutboundMap.remove(eisExport.componentFile);
                    generateEjbJar = true;
                    Logger.write("[MQDeploymentBuilder.finish()] Setting generateEjbJar to true as the eisExport is not null and eisExport componentFile does not exist");
                }
            }
            
            i = new ArrayList(genAdapter.ResRefMap.values()).iterator();
            while (i.hasNext()) {
                ArrayList resRefList = (ArrayList) i.next();
                // Only the first ResRef of each list is checked; its componentFile decides whether
                // the whole list is removed from the map.
                ResRef resRef = (ResRef)resRefList.get(0);
                if (resRef != null && !resRef.componentFile.exists()) {
                    genAdapter.ResRefMap.remove(resRef.componentFile);
                    generateEjbJar = true;
                    Logger.write(new StringBuffer().append("[MQDeploymentBuilder.finish()] Setting generateEjbJar to true as the component file ")
                        .append(resRef.componentFile.getFullPath()).append(" does not exist").toString());
                }
            }


            // Bindings of deleted files are removed too, but unlike the three maps above, this
            // removal does not set generateEjbJar.
            i = new ArrayList(genAdapter.MQBindingMap.values()).iterator();
            while (i.hasNext()) {
                MQBinding eisBinding = (MQBinding)i.next();
                if (eisBinding != null && !eisBinding.componentFile.exists()) {
                    genAdapter.MQBindingMap.remove(eisBinding.componentFile);
                    Logger.write(new StringBuffer().append("[MQDeploymentBuilder.finish()] Setting generateRarInEar to true as the component file ")
                        .append(eisBinding.componentFile.getFullPath()).append(" does not exist").toString());
                }
            }
            

            // if there is any adapter information content.
            // note that we always set the moduleName on the adapter at the start of the
            // build
            if(!genAdapter.InboundMap.values().isEmpty() 
                || !genAdapter.OutboundMap.values().isEmpty() 
                || !genAdapter.ResRefMap.values().isEmpty()) {
                // Any remaining inbound, outbound or resource-reference entry means the
                // descriptors must be written.
                generateEjbJar = true;
                Logger.write("[MQDeploymentBuilder.finish()] Setting generateEjbJar to true either as one of InboundMap, JMSOutboundMap and ResRefMap is not empty");
            }
            
            if(!genAdapter.getAllMDBs().isEmpty() 
                || !genAdapter.getAllEjbBindings().isEmpty() 
                || !genAdapter.getAllResourceRefs().isEmpty() 
                || !genAdapter.getAllResRefBindings().isEmpty()) {
                // Existing MDBs, EJB bindings, resource references or resource-reference bindings
                // reported by the adapter also require the descriptors to be written.
                generateEjbJar = true;
            }
            
      
            // If no build call in this cycle reached the adapter, buildPrepared is false and the
            // descriptors are left untouched even when generateEjbJar is set.
            if (generateEjbJar && buildPrepared) {
                // Stripping runs before the generators, so this module's previous entries are
                // removed from the current file text first.
                removeExitedJ2eeArtifacts(genAdapter);
                    
                // Fixed location of the EJB deployment descriptor inside the EJB project;
                // removeExistedEjbJarEntries uses the same path.
                IFile ejbJarFile = ejbProject.getFile(new Path("ejbModule/META-INF/ejb-jar.xml"));
                IFile ejbJarBndFile = null;

                try {
                    removeAllMarkers(ejbJarFile, IMarker.PROBLEM);
                    MQDDJET ejbJarJet = new MQDDJET();
                    XMLGenerator ejbJarGenerator = new XMLGenerator(ejbJarJet);
                    Logger.write(new StringBuffer().append("[MQDeploymentBuilder.finish()] generating EJB DD ").append(ejbJarFile.getFullPath()).toString());
                    // Renders the MQDDJET template with the adapter as input into ejb-jar.xml,
                    // using 40 ticks of the monitor.
                    ejbJarGenerator.generate(ejbJarFile, genAdapter, new SubProgressMonitor(progressMonitor, 40));
                    // The derived flag marks the descriptor as build output in the workspace.
                    if (!ejbJarFile.isDerived()) {
                        ejbJarFile.setDerived(true);
                    }
                    Logger.write(new StringBuffer().append("[MQDeploymentBuilder.finish()] Done generating EJB DD ").append(ejbJarFile.getFullPath()).toString());

                }
                catch (Exception e) {
                    logMessage("MQDeploymenbBuilder - Error generating EJB cause: "+e.getLocalizedMessage(), IStatus.ERROR);
                    createMarker(ejbJarFile, "SCA.MQ.EJBBnd.Fail", new Object[]{e.getLocalizedMessage()}, IMarker.PROBLEM, IMarker.SEVERITY_ERROR, e);
                    // The marker goes on ejb-jar.xml itself. Rethrowing skips the bindings file
                    // and the rebuild request, while the finally block still resets buildPrepared.
                    throw new WrappedException(e);
                }

                try {
                    // The bindings file is produced from MQDDBNDJET with the same adapter, only
                    // after ejb-jar.xml was written.
                    ejbJarBndFile = ejbProject.getFile(new Path("ejbModule/META-INF/ibm-ejb-jar-bnd.xmi"));
                    removeAllMarkers(ejbJarBndFile, IMarker.PROBLEM);
                    MQDDBNDJET ejbJarBndJet = new MQDDBNDJET();
                    XMLGenerator ejbJarBndGenerator = new XMLGenerator(ejbJarBndJet);
                    Logger.write(new StringBuffer().append("[MQDeploymentBuilder.finish()] Generating EJB  Bindings ").append(ejbJarBndFile.getFullPath()).toString());
                    ejbJarBndGenerator.generate(ejbJarBndFile, genAdapter, new SubProgressMonitor(progressMonitor,40));
                    if (!ejbJarBndFile.isDerived() ) {
                        ejbJarBndFile.setDerived(true);
                    }
                    Logger.write(new StringBuffer().append("[MQDeploymentBuilder.finish()] Done generating ").append(ejbJarBndFile.getFullPath()).toString());
                }
                catch (Exception e) {
                    logMessage("MQDeploymenbBuilder - Error generating EJB cause: " + e.getLocalizedMessage(), IStatus.ERROR);
                    createMarker(ejbJarBndFile, "SCA.MQ.EJBBnd.Fail", new Object[]{e.getLocalizedMessage()}, IMarker.PROBLEM, IMarker.SEVERITY_ERROR, e);
                    throw new WrappedException(e);
                }
                
                // Once both descriptors are written, a rebuild is requested.
                triggerRebuild();
            }
            
           
            progressMonitor.worked(100);

        }
        finally{
            // the finish method has been called so this is not needed anymore.
            buildPrepared = false;
            Logger.write("[MQDeploymentBuilder.finish() exit]");
            progressMonitor.done();
        }
    }

    /**
     * Strips, by id, every element this module's adapter knows about: first from ejb-jar.xml, then
     * from ibm-ejb-jar-bnd.xmi. Each file is read, edited in memory and written back once.
     */
    private void removeExitedJ2eeArtifacts(MQDDGenAdapter adapter) throws CoreException{
        removeExistedEjbJarEntries(adapter);
        removeExistedBndEntries(adapter);
    }

    /**
     * In ejb-jar.xml, message-driven elements are removed when their id matches an existing MDB in
     * the adapter or the mdbName of an inbound or outbound entry. Resource-ref elements are
     * removed when their id matches an existing resource reference or a ResRef's refId.
     * Afterwards, any extension comment pair left with only whitespace between its begin and end
     * markers is deleted.
     */
    private void removeExistedEjbJarEntries(MQDDGenAdapter adapter) throws CoreException {
        IFile ejbJarFile = ejbProject.getFile(new Path("ejbModule/META-INF/ejb-jar.xml"));
        // loadXMLFile supplies the whole file as text; all edits happen in this buffer.
        StringBuffer updatedEjbJarContent = new StringBuffer(ResourceUtil.INSTANCE.loadXMLFile(ejbJarFile));

        Iterator iter = adapter.getAllMDBs().iterator();
        while(iter.hasNext()) {
            MDB mdb = (MDB)iter.next();
            removeMDBEntry(updatedEjbJarContent, mdb.getId());
        }

        iter = adapter.getAllResourceRefs().iterator();
        while(iter.hasNext()) {
            ResourceRef each = (ResourceRef)iter.next();
            removeResourceRefEntry(updatedEjbJarContent, each.getId());
        }

        iter = adapter.InboundMap.values().iterator();
        while(iter.hasNext()) {
            InboundMDB mdb = (InboundMDB)iter.next();
            removeMDBEntry(updatedEjbJarContent, mdb.mdbName);
        }

        iter = adapter.OutboundMap.values().iterator();
        while(iter.hasNext()) {
            OutboundMDB mdb = (OutboundMDB)iter.next();
            removeMDBEntry(updatedEjbJarContent, mdb.mdbName);
        }

        iter = adapter.ResRefMap.values().iterator();
        while(iter.hasNext()) {
            ArrayList resRefList = (ArrayList)iter.next();
            for (int j = 0; j < resRefList.size(); j++) {
                ResRef resRef = (ResRef)resRefList.get(j);
                removeResourceRefEntry(updatedEjbJarContent, resRef.refId);
            }
        }

        // \s* matches any whitespace, including newlines. An emptied begin/end pair therefore
        // collapses to nothing, while a pair that still wraps an element stays.
        String ejbJarResult = Pattern.compile("<!-- begin-extension resource-ref -->\\s*<!-- end-extension -->").matcher(updatedEjbJarContent).replaceAll("");
        ejbJarResult = Pattern.compile("<!-- begin-extension message-driven -->\\s*<!-- end-extension -->").matcher(ejbJarResult).replaceAll("");
        updateFileContent(ejbJarFile, ejbJarResult);
    }

    /**
     * Does for the bindings file what removeExistedEjbJarEntries does for ejb-jar.xml. It removes
     * MessageDrivenBeanBinding ejbBindings elements whose id is an existing binding id or the
     * mdbID of an inbound or outbound entry. It also removes resRefBindings elements whose id is
     * an existing id or a ResRef's bindingId.
     */
    private void removeExistedBndEntries(MQDDGenAdapter adapter) throws CoreException {
        IFile ejbJarBndFile = ejbProject.getFile(new Path("ejbModule/META-INF/ibm-ejb-jar-bnd.xmi"));
        StringBuffer updatedBndContent = new StringBuffer(ResourceUtil.INSTANCE.loadXMLFile(ejbJarBndFile));

        Iterator iter = adapter.getAllEjbBindings().iterator();
        while(iter.hasNext()) {
            EjbBindings each = (EjbBindings)iter.next();
            removeEjbBindingEntry(updatedBndContent, each.getId());
        }

        iter = adapter.getAllResRefBindings().iterator();
        while(iter.hasNext()) {
            ResRefBindings each = (ResRefBindings)iter.next();
            removeResRefBindingEntry(updatedBndContent, each.getId());
        }

        iter = adapter.InboundMap.values().iterator();
        while(iter.hasNext()) {
            InboundMDB mdb = (InboundMDB)iter.next();
            removeEjbBindingEntry(updatedBndContent, mdb.mdbID);
        }

        iter = adapter.OutboundMap.values().iterator();
        while(iter.hasNext()) {
            OutboundMDB mdb = (OutboundMDB)iter.next();
            removeEjbBindingEntry(updatedBndContent, mdb.mdbID);
        }

        iter = adapter.ResRefMap.values().iterator();
        while(iter.hasNext()) {
            ArrayList resRefList = (ArrayList)iter.next();
            for (int j = 0; j < resRefList.size(); j++) {
                ResRef nextResRef = (ResRef)resRefList.get(j);
                removeResRefBindingEntry(updatedBndContent, nextResRef.bindingId);
            }
        }

        String bndResult = Pattern.compile("<!-- begin-extension resource-ref -->\\s*<!-- end-extension -->").matcher(updatedBndContent).replaceAll("");
        bndResult = Pattern.compile("<!-- begin-extension message-driven -->\\s*<!-- end-extension -->").matcher(bndResult).replaceAll("");
        updateFileContent(ejbJarBndFile, bndResult);
    }

    /**
     * Matches only the exact form message-driven id="…" followed directly by the closing bracket.
     * An element written with other attributes or other spacing is not found.
     */
    private boolean removeMDBEntry(StringBuffer content, String id) {
        String startTag = new StringBuffer().append("<message-driven id=\"").append(id).append("\">").toString();
        String endTag = "</message-driven>";

        return removeEntry(content, startTag, endTag);
    }

    private boolean removeResourceRefEntry(StringBuffer content, String id) {
        String startTag = new StringBuffer().append("<resource-ref id=\"").append(id).append("\">").toString();
        String endTag = "</resource-ref>";

        return removeEntry(content, startTag, endTag);
    }

    /**
     * The start tag stops after the id's closing quote, because further attributes follow it in
     * the bindings file.
     */
    private boolean removeEjbBindingEntry(StringBuffer content, String id) {
        String startTag = new StringBuffer().append("<ejbBindings xmi:type=\"ejbbnd:MessageDrivenBeanBinding\" xmi:id=\"").append(id).append("\"").toString();
        String endTag = "</ejbBindings>";
        return removeEntry(content, startTag, endTag);
    }

    private boolean removeResRefBindingEntry(StringBuffer content, String id) {
        String startTag = new StringBuffer().append("<resRefBindings xmi:id=\"").append(id).append("\"").toString();
        String endTag = "</resRefBindings>";

        return removeEntry(content, startTag, endTag);
    }

    /**
     * Deletes the span from an occurrence of startTag through the first endTag after it,
     * inclusive, and searches again from the start of the buffer until no startTag remains. For
     * the buffer A<x id="1">b</x>C, with start tag <x id="1"> and end tag </x>, the result is AC.
     * If a startTag has no later endTag, the loop stops and leaves it in place. Returns whether
     * anything was removed.
     */
    private boolean removeEntry(StringBuffer content, String startTag, String endTag) {
        int start;
        int end;
        boolean removed = false;
        while(true) {
            start = content.indexOf(startTag);
            if (start == -1) {
                break;
            }

            end = content.indexOf(endTag, start);
            if (end == -1) break;

            content.delete(start, end + endTag.length());
            removed = true;
        }

        return removed;
    }

    /**
     * Writes the text through UTF8String, forcing past an out-of-sync state and keeping local
     * history. It then declares the file's charset as UTF-8 to match.
     */
    private void updateFileContent(IFile file, String content) throws CoreException {
        InputStream contentIS = UTF8String.getInputStream(content);
        file.setContents(contentIS, true, true, new NullProgressMonitor());
        file.setCharset("UTF-8", new NullProgressMonitor());
    }

    /**
     * Create a marker on the specified resource.
     * @param resource  The IResource on which to create the marker.
     * @param msgkey  The resource key of the message text for the marker.
     * @param values  The values substituted into the message text.
     * @param type The marker type.
     * @param severity The severity for the marker.
     * @param e The exception that caused the marker, logged if not null.
     */
    private void createMarker(IResource resource, String msgkey, Object[] values, String type, int severity, Exception e ) {
        // The message id is always empty. The text comes from resolving msgkey against the
        // plugin's resources, with values substituted.
        String messageId =  "";
        try {
            String msg =CommonPlugin.getResourceString(msgkey, values);
            if(e != null){
                logMessage(e.getLocalizedMessage(), IStatus.ERROR);
            }
            // With an empty location, no target or group, and -1 for offset and length, addTask
            // writes only its eight basic attributes.
            addTask(ID, resource, type, "", messageId, msg, severity, "","", -1, -1 );
        } catch (CoreException e1) {
            // Failures while marking never replace the original exception, which the callers
            // rethrow.
            e1.printStackTrace();
        } catch (Throwable e1) {
           //Do nothing
        }
    }


    /**
     * Called when a build is finished. This allows you to release any objects associated with builds.
     * @param progressMonitor The monitor for this build. Internal progress monitors created by this monitor are used.
     */
    protected void finalize(IProgressMonitor progressMonitor) throws CoreException {
        // Only the fields are cleared; the adapter stays in the project's session property for
        // start to pick up next time.
        Logger.write("[MQDeploymentBuilder.finalize() entry]");
        ejbProject = null;
        genAdapter = null;
        Logger.write("[MQDeploymentBuilder.finalize() exit]");
    }

    /**
     * The severity is passed both as the status severity and as its code. Any failure while
     * logging is swallowed.
     */
    private void logMessage(String message, int status) {
        try {
            ILog deployLog = DeployPlugin.getDefault().getLog();
            String pluginID = "com.ibm.ws.sca.deploy";
            Status simpleStatusObj = new Status(status, pluginID, status, message, null);
            deployLog.log(simpleStatusObj);        
        } catch (Throwable t) {
            //do nothing
        }
    }

    /**
     * Creates a marker of markerType and sets all its attributes in one call. A null message or
     * resource adds nothing.
     */
    private void addTask(String pluginId, IResource resource, String markerType, String location, String messageId, String message, int severity, String targetObjectName, String groupName, int offset, int length) throws CoreException {
        if ((message == null)  ||  (resource == null))
            {
                //   no message or resource, don't add a report
                return;
            }
        
        IMarker item = resource.createMarker(markerType);
        
        // set marker attributes
        boolean offsetSet = (offset != -1) && (length != -1);
        // Offsets are stored only when both are given. Offset 5 and length 3 give 10 attributes,
        // with charStart 5 and charEnd 8; -1 in either gives the 8 basic ones.
        int size = offsetSet ? 10 : 8;
        String[] attribNames = new String[size];
        Object[] attribValues = new Object[size];
        
        // always set these attribs
        attribNames[0] = "owner";
        attribValues[0] = pluginId;
        
        attribNames[1] = "validationSeverity";
        attribValues[1] = new Integer(severity);
        
        attribNames[2] = "targetObject";
        attribValues[2] = (targetObjectName == null) ? "" : targetObjectName;
        
        attribNames[3] = "groupName";
        attribValues[3] = (groupName == null) ? "" : groupName;
        
        attribNames[4] = "message";
        attribValues[4] = message;
        
        attribNames[5] = "messageId";
        attribValues[5] = messageId;
        
        attribNames[6] = "severity";
        attribValues[6] = new Integer(severity);

        // A numeric location becomes the lineNumber attribute. Anything that Integer.valueOf
        // rejects, such as the empty location createMarker passes, is kept as location text.
        try {
            Integer lineNumber = Integer.valueOf(location);
            attribNames[7] = "lineNumber";
            attribValues[7] = lineNumber;
        } catch (NumberFormatException e) {
            // location must be treated as a String
            attribNames[7] = "location";
            attribValues[7] = location;
        }
        
        if (offsetSet)
            {
                attribNames[8] = "charStart";
                attribValues[8] = new Integer(offset);
                attribNames[9] = "charEnd";
                attribValues[9] = new Integer(offset + length);
            }
        
        item.setAttributes(attribNames, attribValues);
        // Marking the marker as non-validation lets removeAllMarkers delete it on the next build.
        item.setAttribute("IsValidation", false);
    }
   
    /**
     * Adds each distinct project referenced by an MQ binding to the "<module>App" application
     * project. Each project becomes a project reference, a mapping in .modulemaps and a connector
     * module in application.xml. Bindings without a project or with an empty project name are
     * skipped. projectNameMap keeps a project shared by several bindings from being processed
     * twice.
     */
    private void addRarInEar(IProgressMonitor progressMonitor) throws CoreException {
        Logger.write("[MQDeploymentBuilder.addRarInEar() entry]");
        
        IProject appProject = ResourcesPlugin.getWorkspace().getRoot().getProject(getCurrentProject().getName() + "App");

        if (appProject == null) {
            Logger.write("[MQDeploymentBuilder.addRarInEar() exit] Application project is null");
            return;
        }

        if (genAdapter == null) {
            Logger.write("[MQDeploymentBuilder.addRarInEar() exit] genAdapter is null");
            return;
        }

        // Copied into a list, so the loop reads a fixed snapshot of the bindings.
        ArrayList eisBindingList = new ArrayList(genAdapter.MQBindingMap.values());
        
        HashMap projectNameMap = new HashMap(eisBindingList.size());
        int size = eisBindingList.size();
        for (int i = 0; i < size; i++) {
            MQBinding binding = (MQBinding)eisBindingList.get(i);
            if (binding == null) {
                continue;
            }
            
            String projectName = "";
            if (binding.project != null) {
                projectName = binding.project.getName();
            } else {
                continue;
            }
            
            if (projectName == null || "".equals(projectName)) {
                Logger.write(new StringBuffer().append("[MQDeploymentBuilder.addRarInEar()] Skipping ")
                    .append(binding.componentFile.getFullPath()).append(" as the project name")
                    .append(" associated with the resource containing connection type is empty").toString());
                continue;
            }

            if (!projectNameMap.containsKey(projectName)) {
                projectNameMap.put(projectName, projectName);
                addProjectReference(progressMonitor, appProject, binding.project);
                updateFile(progressMonitor, appProject, MODULE_MAP_FILE, projectName);
                updateFile(progressMonitor, appProject, APP_DD_FILE, projectName);
            }
        }
        Logger.write("[MQDeploymentBuilder.addRarInEar() exit]");
    }    

    /**
     * Reverses addRarInEar for each given binding's project: it removes the project reference and
     * the .modulemaps and application.xml additions. Null bindings and projects without a usable
     * name are skipped. There is no duplicate check here, but the helpers change nothing once an
     * entry is already gone.
     */
    private void deleteRarInEar(IProgressMonitor progressMonitor, Object[] bindings) throws CoreException {
        
        if (bindings == null) {
            //there is no rar in ear needed.
            return;
        }

        IProject appProject = ResourcesPlugin.getWorkspace().getRoot().getProject(getCurrentProject().getName() + "App");

        if (appProject == null) {
            Logger.write("[MQDeploymentBuilder.deleteRarInEar() exit] Application project is null");
            return;
        }

        if (genAdapter == null) {
            Logger.write("[MQDeploymentBuilder.deleteRarInEar() exit] genAdapter is null");
            return;
        }

        for (int i = 0; i < bindings.length; i++) {
            MQBinding binding = (MQBinding)bindings[i];
            if (binding == null) {
                continue;
            }
            
            String projectName = "";
            if (binding.project != null) {
                projectName = binding.project.getName();
            } else {
                continue;
            }

            if (projectName == null || "".equals(projectName)) {
                continue;
            }

            deleteProjectReference(progressMonitor, appProject, binding.project);
            deleteRarInEarContent(progressMonitor, appProject, MODULE_MAP_FILE, projectName);
            deleteRarInEarContent(progressMonitor, appProject, APP_DD_FILE, projectName);
            
        }
    }

    /**
     * Inserts the project's addition only when the chosen file exists and isProjectAdded finds no
     * existing entry, so repeated calls leave a single copy. For empty content, isProjectAdded
     * reports true, so updateFile leaves an empty file alone.
     */
    private void updateFile(IProgressMonitor progressMonitor, IProject appProject, int type, String projectName) throws CoreException {
        Logger.write("[MQDeploymentBuilder.updateFile() entry]");
        IFile file = getFile(appProject, type);

        if (file.exists()) {
            String contents = readFile(file);
            
            boolean added = isProjectAdded(contents, projectName, type);
            
            if (!added) {
                String updatedContents = "";
                switch(type) {
                case PROJECT_FILE:
                    updatedContents = updateProjectContents(contents, projectName);
                    break;
                case MODULE_MAP_FILE:
                    updatedContents = updateModuleMapContents(contents, projectName);
                    break;
                case APP_DD_FILE:
                    updatedContents = updateAppDDContents(contents, projectName);
                    break;
                }
                writeFile(file, updatedContents, progressMonitor);
            } else {
                Logger.write(new StringBuffer().append("[MQDeployment.updateFile()] Skipping updating ")
                    .append(file.getFullPath()).append(" as the content for ").append(projectName)
                    .append(" is already added").toString());
            }
        } else {
            Logger.write(new StringBuffer().append("[MQDeploymentBuilder.updateFile()] Skipping updating ")
                .append(file.getFullPath()).append(" as the file does not exist.").toString());
        }
        Logger.write("[MQDeploymentBuilder.updateFile() exit]");
    }
    
    /**
     * Removes the project's addition when the file exists and isProjectAdded finds its entry;
     * otherwise it returns without writing. deleteContent locates the text and needs an exact
     * match.
     */
    private void deleteRarInEarContent(IProgressMonitor progressMonitor, IProject appProject, int type, String projectName) throws CoreException {
        Logger.write("[MQDeploymentBuilder.deleteRarInEarContent() entry]");
        IFile file = getFile(appProject, type);

        if (file.exists()) {
            String content = readFile(file);
            
            boolean added = isProjectAdded(content, projectName, type);

            String updatedContent = "";
            if (added
                && content != null
                && !"".equals(content)) {
                updatedContent = deleteContent(content, projectName, type);
            }
            if (!added) {
                return;
            }
            writeFile(file, updatedContent, progressMonitor);
        }
        Logger.write("[MQDeploymentBuilder.deleteRarInEarContent() exit]");
    }
    
    /**
     * Maps a file-type code to its path in the application project; any other code yields null.
     */
    private IFile getFile(IProject appProject, int type) {
        IFile file = null;
        switch(type) {
            case PROJECT_FILE:
                file = appProject.getFile(new Path(".project"));
                break;
            case MODULE_MAP_FILE:
                file = appProject.getFile(new Path("META-INF/.modulemaps"));
                break;
            case APP_DD_FILE:
                file = appProject.getFile(new Path("META-INF/application.xml"));
                break;
            default:
                break;
        }
        return file;
    }
    
    /**
     * Reads the whole file into memory in 2048-byte chunks, then converts the bytes through
     * UTF8String. An I/O failure is traced with probe "002" and rethrown unchecked.
     */
    private String readFile(IFile file) throws CoreException {
        String contents = "";
        
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            InputStream inputStream = file.getContents(true);  // read even if out of sync with the file system
            byte[] buffer = new byte[2048];
            int n;
            while(true){
                n = inputStream.read(buffer);
                if(n == -1){
                    // EOF marker reached.
                    break;
                }
                bos.write(buffer,0,n);   
            }
            contents = UTF8String.toString(bos);
        } catch (IOException e) {
            Logger.write(new StringBuffer().append("[MQDeploymentBuilder.readFile()] Returning as there is error on reading ")
                .append(file.getFullPath()).toString(), e);
            log.ffdc(e, this.getClass().getName(), "002");
            throw new WrappedException(e);
        }
        return contents;
    }
    
    /**
     * Reports 70 ticks up front, then updates an existing file or creates a new one. Before
     * creating, it creates each missing parent folder. For META-INF/application.xml the path has 2
     * segments, so only uptoSegment(1), META-INF, is checked.
     */
    private void writeFile(IFile file, String contents, IProgressMonitor progressMonitor) throws CoreException {
        InputStream inpStream = UTF8String.getInputStream(contents);
        progressMonitor.worked(70);
        
        if (!file.exists()) {
            IPath path = file.getProjectRelativePath();
            IProject project = file.getProject();
            for (int i = 1, n = path.segmentCount(); i < n; i++) {
                IFolder folder = project.getFolder(path.uptoSegment(i));
                if (!folder.exists()) {
                    folder.create(true, true, new SubProgressMonitor(progressMonitor, 1));
                }                    
            }
            
            file.create(inpStream, true, new SubProgressMonitor(progressMonitor, 30));
        } else {
            file.setContents(inpStream, true, true, new SubProgressMonitor(progressMonitor, 30));
        }
    }
    
    /**
     * Removes the first exact occurrence of the text that getProjectAddition, getModuleMapAddition
     * or getAppDDAddition would insert, including its leading line separator. Text edited by hand,
     * or written with another line separator, does not match, and the content is returned
     * unchanged.
     */
    private String deleteContent(String content, String projectName, int type) {
        String updatedContent = content;
        String pre = null;
        String post = null;
        String addition = "";
        
        switch(type) {
            case PROJECT_FILE:
                addition = getProjectAddition(projectName);
                break;
            case MODULE_MAP_FILE:
                addition = getModuleMapAddition(projectName);
                break;
            case APP_DD_FILE:
                addition = getAppDDAddition(projectName);
                break;
            default:
                break;
        }
        
        int index = content.indexOf(addition);

        if (index == -1) {
            return updatedContent;
        } else {
            int length = addition.length();
            pre = content.substring(0, index);
            post = content.substring(index + length);
            updatedContent = new StringBuffer().append(pre).append(post).toString();
        }
        
        return updatedContent;
    }
    
    /**
     * Inserts the reference after the last closing project tag in the file. For project Foo, the
     * addition is a line separator, two tabs and <project>Foo</project>. Without any such tag, the
     * contents come back unchanged.
     */
    private String updateProjectContents(String contents, String projectName) {
        String updatedContents = contents;
        
        int index = contents.lastIndexOf("</project>");
        if (index != -1) {
            String pre = null;
            String post = null;
            String addition = null;
            
            int size = "</project>".length();
            pre = contents.substring(0, index + size);
            post = contents.substring(index + size);
            addition = getProjectAddition(projectName);
            updatedContents = new StringBuffer().append(pre).append(addition).append(post).toString();
        } else {
            Logger.write("[MQDeploymentBuilder.updateProjectContents()] Skipping updating .project file as <projects> element is not found.");
        }
        return updatedContents;
    }
    
    /**
     * Uses the JVM's line.separator, so the inserted text matches what deleteContent later
     * searches for on the same platform.
     */
    private String getProjectAddition(String projectName) {
        String NL = System.getProperties().getProperty("line.separator");
        String addition = new StringBuffer().append(NL).append("\t\t").append("<project>").append(projectName).append("</project>").toString();
        return addition;
    }
    
    /**
     * Appends the mapping right after the last closing mappings tag, so it becomes the file's
     * final mapping. Without such a tag, nothing changes.
     */
    private String updateModuleMapContents(String contents, String projectName) {
        String updatedContents = contents;

        int index = contents.lastIndexOf("</mappings>");
        if (index != -1) {
            String pre = null;
            String post = null;
            String addition = null;
            
            int size = "</mappings>".length();
            pre = contents.substring(0, index + size);
            post = contents.substring(index + size);
            addition = getModuleMapAddition(projectName);
            updatedContents = new StringBuffer().append(pre).append(addition).append(post).toString();
        } else {
            Logger.write("[MQDeploymentBuilder.updateModuleMapContents()] Skipping updating .modulemaps file as the </mappings> element is not found.");
        }
        return updatedContents;
    }
    
    /**
     * For project Foo, the mapping has xmi:id ModuleMapping_Foo and projectName="Foo", the
     * attribute isProjectAdded looks for. It points at ConnectorModule_Foo, the id that
     * getAppDDAddition gives the matching module in application.xml.
     */
    private String getModuleMapAddition(String projectName) {
        String NL = System.getProperties().getProperty("line.separator");
        String addition = new StringBuffer().append(NL).append("  <mappings xmi:id=\"ModuleMapping_").append(projectName).append("\" projectName=\"").append(projectName).append("\">").append(NL)
            .append("    <module xmi:type=\"application:ConnectorModule\" href=\"META-INF/application.xml#ConnectorModule_")
            .append(projectName).append("\"/>").append(NL)
            .append("  </mappings>").toString();
        return addition;
    }
    
    /**
     * Appends projectToAdd to the project's referenced projects unless one with the same name is
     * already there, then saves the description. Example: references [A, B] plus C give [A, B, C];
     * adding B again returns without saving.
     */
    private void addProjectReference(IProgressMonitor progressMonitor, IProject project,  IProject projectToAdd) throws CoreException {
        IProjectDescription projDesc = project.getDescription();
        
        IProject[] refProjects = projDesc.getReferencedProjects();
        String projectName = projectToAdd.getName();
        IProject proj;
        
        for (int i = 0; i < refProjects.length; i++) {
            proj = refProjects[i];
            if (projectName.equals(proj.getName())) {
                return;
            }
        }
        
        IProject[] updatedRefProjects = new IProject[refProjects.length + 1];
        for (int i = 0; i < refProjects.length; i++) {
            updatedRefProjects[i] = refProjects[i];
        }
        updatedRefProjects[refProjects.length] = projectToAdd;
        projDesc.setReferencedProjects(updatedRefProjects);
        
        project.setDescription(projDesc, progressMonitor);
    }    

    /**
     * Removes the first referenced project whose name matches, then saves the description; with no
     * match, nothing is saved. Example: removing B from [A, B, C] copies A and C into a
     * two-element array, giving [A, C].
     */
    private void deleteProjectReference(IProgressMonitor progressMonitor, IProject project,  IProject projectToDelete) throws CoreException {
        IProjectDescription projDesc = project.getDescription();
        
        IProject[] refProjects = projDesc.getReferencedProjects();
        String projectName = projectToDelete.getName();
        IProject proj;
        
        int i = 0;
        int indexToDelete = -1;
        
        for (i = 0; i < refProjects.length; i++) {
            proj = refProjects[i];
            if (projectName.equals(proj.getName())) {
                indexToDelete = i;
                break;
            }            
        }
        
        int indexToAdd = 0;
        if (indexToDelete != -1) {
            IProject[] updatedRefProjects = new IProject[refProjects.length - 1];
            for (i = 0; i < refProjects.length; i++) {
                if (indexToDelete == i) {
                    continue;
                }
                updatedRefProjects[indexToAdd] = refProjects[i];
                indexToAdd++;
            }
            projDesc.setReferencedProjects(updatedRefProjects);            
        } else {
            return;
        }
        
        project.setDescription(projDesc, progressMonitor);
    }    
    
    /**
     * Inserts the connector module after the last closing module tag, so it follows all existing
     * modules. Without such a tag, the contents are unchanged.
     */
    private String updateAppDDContents(String contents, String projectName) {
        String updatedContents = contents;
        
        int index = contents.lastIndexOf("</module>");
        if (index != -1) {
            String pre = null;
            String post = null;
            String addition = null;
            
            int size = "</module>".length();
            pre = contents.substring(0, index + size);
            post = contents.substring(index + size);
            addition = getAppDDAddition(projectName);
            updatedContents = new StringBuffer().append(pre).append(addition).append(post).toString();
        } else {
            Logger.write("[MQDeploymentBuilder.updateAppDDContents()] Skipping updating applicaiton.xml file as the </module> element is not found");
        }
        return updatedContents;
    }
    
    /**
     * For project Foo, this yields a module with id ConnectorModule_Foo wrapping
     * <connector>Foo.rar</connector>. That contains the exact text isProjectAdded searches for, so
     * a second updateFile call finds it and skips.
     */
    private String getAppDDAddition(String projectName) {
        String NL = System.getProperties().getProperty("line.separator");
        String addition = new StringBuffer().append(NL).append("\t<module id=\"ConnectorModule_").append(projectName).append("\">").append(NL)
            .append("\t\t <connector>").append(projectName).append(".rar</connector>").append(NL)
            .append("\t</module>").toString();
        return addition;
    }

    /**
     * Tests for a type-specific marker string. For project Foo, that is <project>Foo</project> in
     * .project, projectName="Foo" in .modulemaps and <connector>Foo.rar</connector> in
     * application.xml. The closing quote in the .modulemaps form keeps FooBar from matching Foo.
     * Null or empty content counts as already added.
     */
    private boolean isProjectAdded(String contents, String projectName, int type) {
        String map = "";
        
        if (contents == null || "".equals(contents)) {
            Logger.write(new StringBuffer().append("[MQDeploymentBuilder.isProjectAdded()] Returning as though project ")
                .append(projectName).append(" is already added as the content is empty").toString());
            return true;
        }

        switch(type) {
            case PROJECT_FILE:
                map = new StringBuffer().append("<project>").append(projectName).append("</project>").toString();
                break;
            case MODULE_MAP_FILE:
                map = new StringBuffer().append("projectName=\"").append(projectName).append("\"").toString();
                break;
            case APP_DD_FILE:
                map = new StringBuffer().append("<connector>").append(projectName).append(".rar</connector>").toString();
                break;
        }

        int index = contents.indexOf(map);
        if (index != -1) {
            return true;
        } 
        return false;
    }
    

    
}
