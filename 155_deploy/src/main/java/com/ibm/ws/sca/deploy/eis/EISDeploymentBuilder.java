/*
 * Generates EJB deployment artifacts for an SCA module project from its EIS, JMS and MQ JMS
 * import/export, component and module files, as an incremental builder. start() finds the
 * companion project whose name is the module name plus "EJB" and reloads the EISDDGenAdapter kept
 * as a project session property. build() handles one resource at a time: it refreshes that file's
 * entries in the adapter's maps by running a model transformer with an EISDeploymentHandler, then
 * generates any Java classes the handler collected. finish() drops the entries of deleted
 * component files, cuts the old generated blocks out of ejb-jar.xml and ibm-ejb-jar-bnd.xmi by
 * string search, and regenerates both files from the adapter through JET templates. When the EJB
 * project does not exist, build() and finish() return without doing anything. Further helpers add
 * or remove connector-module entries, project references and module maps in the project whose name
 * is the module name plus "App".
 */
package com.ibm.ws.sca.deploy.eis;

import com.ibm.ws.sca.common.plugin.CommonPlugin;
import com.ibm.ws.sca.deploy.builder.util.BaseIncrementalProjectBuilder;
import com.ibm.ws.sca.deploy.builder.util.Logger;
import com.ibm.ws.sca.deploy.builder.util.ResourceUtil;
import com.ibm.ws.sca.deploy.codegen.util.CompilationUnitGenerator;
import com.ibm.ws.sca.deploy.codegen.util.XMLGenerator;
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
 * Builder used to generate the EIS deployment descriptor/binding files
 * 
 */
public class EISDeploymentBuilder extends BaseIncrementalProjectBuilder {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$

	/**
	 * Used for first-failure data capture, with probe ids "001" in build() and "002" in
	 * readFile().
	 */
	private static final Log log = LogFactory.getLog(EISDeploymentBuilder.class);

	/**
	 * Builder id, also written as the "owner" attribute of every marker created through
	 * createMarker().
	 */
	public static final String ID = "com.ibm.ws.sca.deploy.EISDeploymentBuilder";
	
	/**
	 * Selectors passed as the type argument to getFile(), isProjectAdded(), deleteContent(),
	 * updateFile() and deleteRarInEarContent() to pick the .project file, META-INF/.modulemaps or
	 * META-INF/application.xml of the application project.
	 */
	public static final int PROJECT_FILE = 0;
	public static final int MODULE_MAP_FILE = 1;
	public static final int APP_DD_FILE = 2;

	/**
	 * Generation data shared by build() and finish(); the same object is stored as a project
	 * session property, so it outlives this builder instance until finalize() drops the reference.
	 */
	private EISDDGenAdapter eisGenAdapter=null;
	/**
	 * Null when the companion EJB project is missing; build() and finish() check this first and
	 * return at once.
	 */
	private IProject ejbProject=null;
	/**
	 * Kept across builds: if finish() sets it but does not regenerate (no build since the last
	 * finish and no stale files), it stays true for the next finish().
	 */
	private boolean generateEjbJar=false;
	/**
	 * Set by build() once it has refreshed a file's entries, and reset in finish()'s finally
	 * block, so regeneration happens at most once per round of builds.
	 */
	private boolean buildPrepared=false;

	
	// Session property key under which the generation data is kept on the
	// project between builds.
	private static final QualifiedName GEN_ADAPTER_PROPERTY_NAME = new QualifiedName(
			"com.ibm.ws.sca.deploy", "EISDDGenAdapter"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Registers the content types this builder processes directly and, as dependent types, Java,
	 * WSDL and XSD, whose changes the base class can use to rebuild the processed files.
	 */
	public EISDeploymentBuilder() {
		
		addContentType(Platform.getContentTypeManager().getContentType("com.ibm.ws.sca.deploy.eisImport")); //$NON-NLS-1$
		addContentType(Platform.getContentTypeManager().getContentType("com.ibm.ws.sca.deploy.eisExport")); //$NON-NLS-1$		
		addContentType(Platform.getContentTypeManager().getContentType("com.ibm.ws.sca.deploy.jmsImport")); //$NON-NLS-1$		
		addContentType(Platform.getContentTypeManager().getContentType("com.ibm.ws.sca.deploy.jmsExport")); //$NON-NLS-1$
		addContentType(Platform.getContentTypeManager().getContentType("com.ibm.ws.sca.deploy.mqjmsImport")); //$NON-NLS-1$
		addContentType(Platform.getContentTypeManager().getContentType("com.ibm.ws.sca.deploy.mqjmsExport")); //$NON-NLS-1$
		addContentType(Platform.getContentTypeManager().getContentType("com.ibm.ws.sca.deploy.component")); //$NON-NLS-1$
		addContentType(Platform.getContentTypeManager().getContentType("com.ibm.ws.sca.deploy.module")); //$NON-NLS-1$
		
		addDependentContentType(Platform.getContentTypeManager().getContentType("com.ibm.ws.sca.deploy.java")); //$NON-NLS-1$
		addDependentContentType(Platform.getContentTypeManager().getContentType("com.ibm.ws.sca.deploy.wsdl")); //$NON-NLS-1$
		addDependentContentType(Platform.getContentTypeManager().getContentType("com.ibm.ws.sca.deploy.xsd")); //$NON-NLS-1$
		// Asks the base class to pass files that fail validation to build() as well; build() still
		// removes their stale entries from the adapter before skipping generation.
		setBuildInvalidResources(true);
	}


	/**
	 * Runs before the per-file builds. The EJB project is looked up by name after the factory
	 * (when present) has had a chance to create it, so it can exist by the time of the check.
	 */
	protected void start(IProgressMonitor monitor) throws CoreException {
		Logger.write("[EISDeploymentBuilder.start() entry]");
		if (ResourceUtil.INSTANCE.getJ2EEProjectFactory() != null) {
			Logger.write("[EISDeploymentBuilder.start()] Creating EJBDeployment project for "+getCurrentProject().getName());
			ResourceUtil.INSTANCE.getJ2EEProjectFactory()
					.createEJBDeploymentProject(getCurrentProject());
		}
		
		// The lookup yields a handle that may not exist, so exists() decides; for a module named
		// "Orders" the project looked up is "OrdersEJB".
		ejbProject=ResourcesPlugin.getWorkspace().getRoot().getProject(getCurrentProject().getName()+"EJB");
		if(!ejbProject.exists()){
			ejbProject=null;
			Logger.write("[EISDeploymentBuilder.start()]  ejbProject resource "+getCurrentProject().getName()+"EJB"+" does not exist");
			Logger.write("[EISDeploymentBuilder.start()] exit");
			return;
		}
		
		// May be null on the first build of a session; finish() then creates and stores a new
		// adapter.
		EISDDGenAdapter genAdapter = (EISDDGenAdapter) getCurrentProject()
		.getSessionProperty(GEN_ADAPTER_PROPERTY_NAME);
		eisGenAdapter = genAdapter;
		
		if(genAdapter!=null){
			// The module name is refreshed on every start, so the generated descriptors use the
			// current project name.
			Logger.write("[EISDeploymentBuilder.start()] Setting eisGenAdapter.moduleName to"+ getCurrentProject().getName());
			genAdapter.moduleName=getCurrentProject().getName();
		}

		Logger.write("[EISDeploymentBuilder.start()] exit");
	}
	
	/**
	 * Snapshot of all EIS binding values taken in build() just before the current file's binding
	 * is removed from EISBindingMap.
	 */
	private Object[]eisBindingValues;
	/**
	 * Refreshes one component file's contribution to the shared adapter. The file's old entries
	 * are removed from all four maps before the transformer runs, so a file that is no longer
	 * valid (or no longer yields entries) leaves nothing behind. The EISDeploymentHandler fills
	 * the maps back in while it walks every EMF object of the loaded resource. Any exception is
	 * logged, turned into an error marker on the resource, sent to FFDC and rethrown wrapped in a
	 * WrappedException.
	 */
	protected void build(IResource resource, 
			             IResourceDelta delta,
			             IProgressMonitor monitor) throws CoreException {
		try {
			Logger.write("[EISDeploymentBuilder.build()] entry");
			if(ejbProject==null){
				Logger.write("[EISDeploymentBuilder.build()] ejb project is null");
				Logger.write("[EISDeplymentBuilder.build()] exit");
				return;			
			}
			// Progress is split as 100 units for this file, of which class generation shares 70.
			monitor.beginTask(resource.getFullPath().toString(),100);
			
			ResourceSet resourceSet = getResourceSet();
			IFile file = (IFile) resource;
			Logger.write("[EISDeploymentBuilder.build()] Processing file:  " + file.getFullPath());
			
            // Only markers flagged IsValidation=false are removed, which includes the markers this
            // builder put there on an earlier failure; validation markers stay.
            removeAllMarkers(resource,IMarker.PROBLEM);
			
			URI uri = URI.createPlatformResourceURI(file.getFullPath().toString());
			// Loads the resource on demand through the shared resource set; an unloadable file
			// makes EMF throw, which the catch block below reports.
			Resource rsc = resourceSet.getResource(uri, true);
            
			if (rsc != null && eisGenAdapter != null){
				boolean doGenerate=false;
				// Taken before the removal below, so the snapshot still contains this file's
				// previous binding.
				eisBindingValues=eisGenAdapter.EISBindingMap.values().toArray();
				eisGenAdapter.InboundMap.remove(file);
				eisGenAdapter.JMSOutboundMap.remove(file);
				eisGenAdapter.ResRefMap.remove(file);
				// Tells finish() that at least one file was processed since the last regeneration.
				buildPrepared=true;
				
				
				//clear out the binding
				eisGenAdapter.EISBindingMap.remove(file);
				//check that the file is valid 
				if ( ResourceUtil.INSTANCE.isValidFile(file) ) {
					// The handler gets the adapter, the component file and this builder, so it can
					// record new entries under this file as their key.
					EISDeploymentHandler handler = new EISDeploymentHandler();
					
					handler.setGenAdapter(eisGenAdapter);
					handler.setComponentFile(file);
					handler.setBuilder(this);
					//EISDeployment model transformer
					ModelTransformer merge = new ModelTransformerImpl();
					Logger.write("[EISDeploymentBuilder.build()] Calling model transformer after initializing the EISDeploymentHandler");
					merge.transform(rsc.getAllContents(), handler);
					
					// Each class generator gets 70/sz progress units by integer division: sz=3
					// gives 23 each, and sz above 70 gives 0.
					int sz = handler.getClassGenAdapters().size();
					if(sz!=0){
						doGenerate=true;
						for (Iterator iter = handler.getClassGenAdapters().iterator(); iter.hasNext();) {
							EISClassGenAdapter adapter = (EISClassGenAdapter) iter.next();
							CompilationUnitGenerator gen = new CompilationUnitGenerator(adapter.jet);
							Logger.write("[EISDeploymentBuilder.build()] generating "+adapter.getCompilationUnit().getResource().getFullPath());
							//generate the classes
							gen.generate(adapter.getCompilationUnit(), adapter, new SubProgressMonitor(monitor,70/sz));
							// Marks the generated compilation unit as derived from the component
							// file, linking it to this file for the base builder.
							addDerived(file, adapter.getCompilationUnit().getResource());
						}
					}
					if(doGenerate){
						// A rebuild is requested only when at least one class was generated, so
						// the new Java sources are compiled.
						triggerRebuild();
					}
				}else {
					Logger.write("[EISDeploymentBuilder.build()] Nothing to generate as "+file.getFullPath()+" is not valid");

				}
			}else{
				// Only for the log line: each part shows "<null>" when that value is null and
				// stays empty otherwise.
				String modResKey = "";
				String genAdapterKey = "";

				if(rsc==null) modResKey="<null>"; //$NON-NLS-1$
				if(eisGenAdapter==null) genAdapterKey="<null>"; //$NON-NLS-1$

				Logger.write("[EISDeploymentBuilder.build()] Nothing to generate as 'modelResource' " 
						+ modResKey + " 'eisGenAdpater' " + genAdapterKey);
			}

		}//try
		catch (Exception e) {
			// The error is logged here and again inside createMarker(), because an exception is
			// passed to it.
			Logger.write("[EISDeploymentBuilder.build()] Exception: ",e);
			logMessage( 
					"[EISDeploymentBuilder.build()] Exception: " + e.getLocalizedMessage(),
					IStatus.ERROR);

			createMarker(resource,
					"SCDL.EIS.Generation.Exception", //$NON-NLS-1$
					new Object[] { e.getLocalizedMessage() },
					IMarker.PROBLEM,
					IMarker.SEVERITY_ERROR,
					e);
			log.ffdc(e, getClass().getName(), "001"); //$NON-NLS-1$
			throw new WrappedException(e);
		}
        finally {
            Logger.write("[EISDeploymentBuilder.build() exit]");
            // Runs on both normal return and exception, closing the progress task begun above; on
            // the early return for a missing EJB project no task was begun.
            monitor.done();
        }
	}
	
	/**
	 * After the base cleanup, empties the shared adapter's data in place; the object itself stays
	 * stored as the session property.
	 */
	protected void cleanup(IProgressMonitor monitor) throws CoreException {
		super.cleanup(monitor);	
		if(eisGenAdapter!=null){
			eisGenAdapter.clear();
		}
	}
	
	/**
	 * Delegates to the base class. Entries of deleted component files are not dropped here;
	 * finish() finds them because their componentFile no longer exists.
	 */
	protected void remove(IResource resourceDelta,
            IResourceDelta delta,
            IProgressMonitor monitor){
	super.remove(resourceDelta,delta, monitor);

}
    
	/**
	 * Remove all markers on a resource that are not validation based.
	 */
	private void removeAllMarkers(IResource res, String type)
	{
		// Markers of the given type and its subtypes are searched on the resource and all its
		// descendants.
		IMarker[] markers = null;
		int depth = IResource.DEPTH_INFINITE;

		try {
			markers = res.findMarkers(type, true, depth);
		} catch(CoreException e) {
			// A failed search is treated like no markers at all.
			markers = null;
		}

		if (markers == null) return;

		for(int i=0; i<markers.length; i++) {
			try {
				// Only markers whose IsValidation attribute is a Boolean false are deleted;
				// markers without that attribute, or with true, are kept. addTask() sets it to
				// false on this builder's own markers.
				Object val = markers[i].getAttribute("IsValidation");
				if (val != null && val instanceof Boolean) {
					boolean isValidation = ((Boolean)val).booleanValue();
					if (!isValidation) markers[i].delete();
				}
			} catch(Throwable e) {
			}
		}
		return;
	}
	
	
	
	
	
	
	/**
	 * Drops generation data of deleted component files and regenerates the
	 * EJB deployment descriptor and bindings from the generation adapter.
	 */

	protected void finish(final IProgressMonitor monitor) throws CoreException {
		// The monitor's 100 units are shared by the per-file rebuilds (1 each), the ejb-jar.xml
		// and bindings generation (40 each) and a final worked(100).
		try{
			Logger.write("[EISDeploymentBuilder.finish()] entry");
			if(ejbProject==null){
				Logger.write("[EISDeploymentBuilder.finish()] ejbProject is null");
				Logger.write("[EISDeploymentBuilder.finish() exit]");
				return;
			}
			monitor.beginTask(getCurrentProject().getFullPath().toString(),100);
			Logger.write("[EISDeploymentBuilder.finish()] Generating " + getCurrentProject().getFullPath());
	
			// Populate eisGenAdapter by building every source file when it is missing.
			if (eisGenAdapter == null) {
				// The new adapter is stored as a session property before the visit, so a later
				// start() in this session finds it again.
				Logger.write("[EISDeploymentBuilder.finish()] Creating new eisGenAdapter as it is null");
				eisGenAdapter = new EISDDGenAdapter();
				eisGenAdapter.moduleName = getCurrentProject().getName();
				getCurrentProject().setSessionProperty(GEN_ADAPTER_PROPERTY_NAME, eisGenAdapter);
				// Visits every resource of the project, returning true so the walk descends into
				// all folders; each matching source file goes through build() with a null delta.
				getCurrentProject().accept(new IResourceVisitor() {
					public boolean visit(IResource res) throws CoreException {
						if (ResourceUtil.INSTANCE.isSourceFile(res)) {
							IFile rebuildFile = (IFile) res;
							if (isBuilderContentType(rebuildFile)) {
								try {
									Logger.write("[EISDeploymentBuilder.finish()] Rebuild: Resource "
											+ res.getFullPath());
									// build() fills the new adapter and sets buildPrepared, which
									// later allows regeneration in this same finish().
									build(res, null, new SubProgressMonitor(monitor, 1));
									Logger.write("[EISDeploymentBuilder.finish()] Rebuild: Successfully built resource "
											+ res.getFullPath());
								} catch (Exception e) {
									// A file that fails to build is logged and the walk carries on
									// with the other files.
									Logger.write(
											"[EISDeploymentBuilder.finish()] Problem building resource "
													+ res.getFullPath(), e);
								}
							}
						} else {
							Logger.write("[EISDeploymentBuilder.finish()] Rebuild: Ignoring resource "
									+ (res == null
											? "<null>"
											: res.getFullPath() + " as it is not source file"));
						}
						return true;
					}
				});
			}

			// Each loop walks a copy of the values. Component files that were deleted are
			// collected here, which forces the EJB artifacts to be regenerated; their entries are
			// dropped from the maps once their old blocks are removed from the EJB files.
			ArrayList staleFiles = new ArrayList();
			// Iterating a copy means removing map entries inside a loop cannot disturb the
			// iteration.
			Iterator inboundIter = new ArrayList(eisGenAdapter.InboundMap.values()).iterator();
			while(inboundIter.hasNext()){
				EISDDGenAdapter.InboundMDB eisImport_ = (EISDDGenAdapter.InboundMDB)inboundIter.next();
				if(eisImport_!=null && !eisImport_.componentFile.exists()){
					staleFiles.add(eisImport_.componentFile);
					generateEjbJar=true;
					Logger.write("[EISDeploymentBuilder.finish()] Setting generateEjbJar to true as the eisImport is not null and eisImport componentFile does not exist");
				}
			}

			Iterator jmsIter = new ArrayList(eisGenAdapter.JMSOutboundMap.values()).iterator();
			while(jmsIter.hasNext()){
				EISDDGenAdapter.JMSOutboundMDB eisExport_ = (EISDDGenAdapter.JMSOutboundMDB)jmsIter.next();
				if(eisExport_!=null && !eisExport_.componentFile.exists()){
					staleFiles.add(eisExport_.componentFile);
					generateEjbJar=true;
					Logger.write("[EISDeploymentBuilder.finish()] Setting generateEjbJar to true as the eisExport is not null and eisExport componentFile does not exist");
				}
			}

			Iterator resRefIter = new ArrayList(eisGenAdapter.ResRefMap.values()).iterator();
			while(resRefIter.hasNext()){
				ArrayList resRefList = (ArrayList)resRefIter.next();
				// Only the first ResRef of each list is checked for an existing component file.
				EISDDGenAdapter.ResRef resRef_ = (EISDDGenAdapter.ResRef)resRefList.get(0);
				if(resRef_!=null && !resRef_.componentFile.exists()){
					staleFiles.add(resRef_.componentFile);
					generateEjbJar=true;
					Logger.write("[EISDeploymentBuilder.finish()] Setting generateEjbJar to true as the component file "+resRef_.componentFile.getFullPath()+" does not exist");
				}
			}

			Iterator bindingIter = new ArrayList(eisGenAdapter.EISBindingMap.values()).iterator();
			while(bindingIter.hasNext()){
				EISDDGenAdapter.EISBinding eisBinding_ = (EISDDGenAdapter.EISBinding)bindingIter.next();
				if(eisBinding_!=null && !eisBinding_.componentFile.exists()){
					// EIS bindings of deleted files are dropped at once and do not add to
					// staleFiles, so they do not by themselves cause regeneration.
					eisGenAdapter.EISBindingMap.remove(eisBinding_.componentFile); 
					Logger.write("[EISDeploymentBuilder.finish()] Setting generateRarInEar to true as the component file "+eisBinding_.componentFile.getFullPath()+" does not exist");
				}
			}

			// Any remaining inbound, JMS outbound or resource-ref entry means there is content to
			// generate.
			if(!eisGenAdapter.InboundMap.values().isEmpty() || !eisGenAdapter.JMSOutboundMap.values().isEmpty()|| !eisGenAdapter.ResRefMap.values().isEmpty() ){
				generateEjbJar=true;
				Logger.write("[EISDeploymentBuilder.finish()] Setting generateEjbJar to true either as one of InboundMap, JMSOutboundMap and ResRefMap is not empty");
			}

			// Check if we have resRefs, resRefBindings, MDBs, or ejb bindings (stored in the genAdapter)
			if (!eisGenAdapter.getAllMDBs().isEmpty() || !eisGenAdapter.getAllEjbBindings().isEmpty() || !eisGenAdapter.getAllResourceRefs().isEmpty() || !eisGenAdapter.getAllResRefBindings().isEmpty()) {
				generateEjbJar=true;
			}

			// The EJB artifacts are regenerated only when build() ran on at least one file since
			// the last finish(), or when a component file with entries was deleted. When the
			// adapter is created in finish(), the rebuild visitor sets buildPrepared through build().
			if(generateEjbJar && (buildPrepared || !staleFiles.isEmpty())){
				// Runs while stale entries are still in the maps, so the old blocks of deleted
				// files are cut from both XML files as well; only then are those entries dropped,
				// and they are left out of the regenerated content.
				removeExitedJ2eeArtifacts(eisGenAdapter);
				for (int i = 0; i < staleFiles.size(); i++) {
					Object staleFile = staleFiles.get(i);
					eisGenAdapter.InboundMap.remove(staleFile);
					eisGenAdapter.JMSOutboundMap.remove(staleFile);
					eisGenAdapter.ResRefMap.remove(staleFile);
				}
				// The two files are generated in this order, each with its own JET template and 40
				// progress units; a failure in the first rethrows, so the bindings file is then
				// not generated.
				IFile ejbJarFile = ejbProject.getFile(new Path("ejbModule/META-INF/ejb-jar.xml"));
				IFile ejbbndFile=null;
				try {
					// Remove any non-validation markers from the file
					removeAllMarkers(ejbJarFile, IMarker.PROBLEM);

					Object eisdeploymentjet = new EISDDJET();
					XMLGenerator gen = new XMLGenerator(eisdeploymentjet);
					Logger.write("[EISDeploymentBuilder.finish()] generating EJB DD "+(ejbJarFile.getFullPath()));
					gen.generate(ejbJarFile, (Object)eisGenAdapter, new SubProgressMonitor(monitor, 40));
					if (!ejbJarFile.isDerived()) {
						// Marked derived so the workspace treats the descriptor as generated
						// output.
						ejbJarFile.setDerived(true);
					}
					Logger.write("[EISDeploymentBuilder.finish()] Done generating EJB DD "+(ejbJarFile.getFullPath()));
				} catch (Exception e) {
					logMessage("EISDeploymenbBuilder - Error generating EJB cause: " +e.getLocalizedMessage(),IStatus.ERROR);

					// The marker goes on the file that failed to generate, and the exception is
					// rethrown, wrapped, to stop this finish().
					createMarker(
							ejbJarFile, "SCA.EIS.EJBBnd.Fail", new Object[] { e.getLocalizedMessage() }, IMarker.PROBLEM, IMarker.SEVERITY_ERROR, e);

					throw new WrappedException(e);

				}

				try {
					ejbbndFile = ejbProject.getFile(new Path("ejbModule/META-INF/ibm-ejb-jar-bnd.xmi"));
					// Remove any non-validation markers from the file
					removeAllMarkers(ejbbndFile, IMarker.PROBLEM);
					Object ejbbndjet = new EISDDBNDJET();
					XMLGenerator gen = new XMLGenerator(ejbbndjet);
					Logger.write("[EISDeploymentBuilder.finish()] Generating EJB  Bindings "+(ejbbndFile.getFullPath()));
					gen.generate(ejbbndFile, (Object)eisGenAdapter, new SubProgressMonitor(monitor, 40));
					if (!ejbbndFile.isDerived()) {
						ejbbndFile.setDerived(true);
					}
					Logger.write("[EISDeploymentBuilder.finish()] Done generating "+(ejbbndFile.getFullPath()));

				} catch (Exception e) {
					logMessage("EISDeploymenbBuilder - Error generating EJB cause: " +e.getLocalizedMessage(),IStatus.ERROR);

					createMarker(
							ejbbndFile, "SCA.EIS.EJBBnd.Fail", new Object[] { e.getLocalizedMessage() }, IMarker.PROBLEM, IMarker.SEVERITY_ERROR, e);

					throw new WrappedException(e);

				}
				// Cleared only after both files were generated; a failure above leaves it true so
				// a later finish() tries again.
				generateEjbJar=false;
				// Requests another build pass after the regenerated files have been written.
				triggerRebuild();
			}

			monitor.worked(100);
		}
		finally{
			// Reset even when generation throws, so a new round of build() calls is needed before
			// the next regeneration.
			buildPrepared=false;
			Logger.write("[EISDeploymentBuilder.finish() exit]");
			monitor.done();
		}
	}

    /* ---------------------------------------------------------------
     * Called before the EJB artifacts are regenerated: removes the
     * entries that are about to be regenerated from ejb-jar.xml and
     * ibm-ejb-jar-bnd.xmi.
     * ---------------------------------------------------------------
     */

	
	private void removeExitedJ2eeArtifacts(EISDDGenAdapter eisGenAdapter) throws CoreException{
		//remove existed entries from ejb-jar.xml file
		removeExistedEjbJarEntries(eisGenAdapter);
		//remove existed entries from ibm-ejb-jar-bnd.xmi file
		removeExistedBndEntries(eisGenAdapter);
	}

	/**
	 * Edits the current ejb-jar.xml text in memory: MDBs and resource refs listed by the adapter
	 * are removed by id, map MDBs by mdbName, and map resource refs by refId. The result is
	 * written back once.
	 */
	private void removeExistedEjbJarEntries(EISDDGenAdapter eisGenAdapter) throws CoreException{
		IFile ejbJarFile = ejbProject.getFile(new Path("ejbModule/META-INF/ejb-jar.xml"));
		StringBuffer sb = new StringBuffer(ResourceUtil.INSTANCE.loadXMLFile(ejbJarFile));
		Iterator mdbIter = eisGenAdapter.getAllMDBs().iterator();
		while(mdbIter.hasNext()){
			MDB mdb = (MDB)mdbIter.next();			
			removeMDBEntry(sb, mdb.getId());
		}
		Iterator refIter = eisGenAdapter.getAllResourceRefs().iterator();
		while(refIter.hasNext()){
			ResourceRef refs = (ResourceRef)refIter.next();
			removeResourceRefEntry(sb,refs.getId());
		}
		Iterator inboundIter = eisGenAdapter.InboundMap.values().iterator();
		while(inboundIter.hasNext()){
			EISDDGenAdapter.InboundMDB mdb = (EISDDGenAdapter.InboundMDB)inboundIter.next();
			removeMDBEntry(sb,mdb.mdbName);
		}
		Iterator jmsIter = eisGenAdapter.JMSOutboundMap.values().iterator();
		while(jmsIter.hasNext()){
			EISDDGenAdapter.JMSOutboundMDB mdb = 
				(EISDDGenAdapter.JMSOutboundMDB)jmsIter.next();
			removeMDBEntry(sb,mdb.mdbName);
		}
		
		Iterator resRefMapIter = eisGenAdapter.ResRefMap.values().iterator();
		while (resRefMapIter.hasNext()) {
			ArrayList resRefList = (ArrayList)resRefMapIter.next();
			for (int j = 0; j < resRefList.size(); j++) {
				EISDDGenAdapter.ResRef resRef = (EISDDGenAdapter.ResRef)resRefList.get(j);
				removeResourceRefEntry(sb, resRef.refId);
			}
		}

		// Remove "begin-extension" tags that are immediately followed by "end-extension" tags, left behind once the entries above are removed.
		//
		// resource-ref blocks.
		String regex = "<!-- begin-extension resource-ref -->\\s*<!-- end-extension -->";
		// After the removals, extension markers can enclose only whitespace; each such begin/end
		// pair is deleted so empty markers do not pile up across regenerations. Pairs that still
		// wrap content are kept.
		String str = Pattern.compile(regex).matcher(sb).replaceAll("");
		// message-driven blocks.
		regex = "<!-- begin-extension message-driven -->\\s*<!-- end-extension -->";
		str = Pattern.compile(regex).matcher(str).replaceAll("");

		updateFileContent(ejbJarFile, str);
	}

	/**
	 * Same procedure as for ejb-jar.xml, applied to ibm-ejb-jar-bnd.xmi: EJB bindings are matched
	 * by id or mdbID and resource-ref bindings by id or bindingId.
	 */
	private void removeExistedBndEntries(EISDDGenAdapter eisGenAdapter) throws CoreException{
		IFile ibmejb = ejbProject.getFile(new Path("ejbModule/META-INF/ibm-ejb-jar-bnd.xmi"));		
		StringBuffer sb = new StringBuffer(ResourceUtil.INSTANCE.loadXMLFile(ibmejb));
		Iterator ejbBindingIter = eisGenAdapter.getAllEjbBindings().iterator();
		while(ejbBindingIter.hasNext()){
			EjbBindings bnd = (EjbBindings)ejbBindingIter.next();
			removeEjbBindingEntry(sb, bnd.getId());
		}

		Iterator resRefBindingIter = eisGenAdapter.getAllResRefBindings().iterator();
		while (resRefBindingIter.hasNext()) {
			ResRefBindings resRefBinding = (ResRefBindings) resRefBindingIter.next();
			removeResRefBindingEntry(sb, resRefBinding.getId());
		}
		
		Iterator inboundIter = eisGenAdapter.InboundMap.values().iterator();
		while(inboundIter.hasNext()){
			EISDDGenAdapter.InboundMDB mdb = (EISDDGenAdapter.InboundMDB)inboundIter.next();
			removeEjbBindingEntry(sb,mdb.mdbID);
		}
		Iterator jmsIter = eisGenAdapter.JMSOutboundMap.values().iterator();
		while(jmsIter.hasNext()){
			EISDDGenAdapter.JMSOutboundMDB mdb = 
				(EISDDGenAdapter.JMSOutboundMDB)jmsIter.next();
			removeEjbBindingEntry(sb,mdb.mdbID);
		}

		Iterator resRefMapIter = eisGenAdapter.ResRefMap.values().iterator();
		while (resRefMapIter.hasNext()) {
			ArrayList resRefList = (ArrayList)resRefMapIter.next();
			for (int j = 0; j < resRefList.size(); j++) {
				EISDDGenAdapter.ResRef resRef = (EISDDGenAdapter.ResRef)resRefList.get(j);
				removeResRefBindingEntry(sb, resRef.bindingId);
			}
		}

		// Remove "begin-extension" tags that are immediately followed by "end-extension" tags, left behind once the entries above are removed.
		//
		// resource-ref blocks.
		String regex = "<!-- begin-extension resource-ref -->\\s*<!-- end-extension -->";
		String str = Pattern.compile(regex).matcher(sb).replaceAll("");
		// message-driven blocks.
		regex = "<!-- begin-extension message-driven -->\\s*<!-- end-extension -->";
		str = Pattern.compile(regex).matcher(str).replaceAll("");

		updateFileContent(ibmejb, str);
	}

	/**
	 * The start tag must match exactly, including the closing ">": for id "MDB_1" the search text
	 * is <message-driven id="MDB_1">, so an element with more attributes after id is not matched.
	 */
	private boolean removeMDBEntry(StringBuffer sb, String id){
		StringBuffer mdbStartTag = new StringBuffer();
		mdbStartTag.append("<message-driven id=\"");
		mdbStartTag.append(id);
		mdbStartTag.append("\">");
		return removeEntry(sb,mdbStartTag.toString(),"</message-driven>");
	}
	private boolean removeResourceRefEntry(StringBuffer sb, String id){
		StringBuffer refStartTag = new StringBuffer();
		refStartTag.append("<resource-ref id=\"");
		refStartTag.append(id);
		refStartTag.append("\">");
		return removeEntry(sb,refStartTag.toString(),"</resource-ref>");
	}
	/**
	 * The search text stops after the id's closing quote, so further attributes may follow; only
	 * bindings of type ejbbnd:MessageDrivenBeanBinding are matched.
	 */
	private boolean removeEjbBindingEntry(StringBuffer sb, String id){
		StringBuffer sb1 = new StringBuffer();
		sb1.append("<ejbBindings xmi:type=\"ejbbnd:MessageDrivenBeanBinding\" xmi:id=\"");
		sb1.append(id);
		sb1.append("\"");
		return removeEntry(sb,sb1.toString(),"</ejbBindings>");
	}

	/**
	 * The search text also stops after the id's closing quote, so any attributes may follow the
	 * xmi:id.
	 */
	private boolean removeResRefBindingEntry(StringBuffer sb, String id){
		StringBuffer resRefBndStartTag = new StringBuffer();
		resRefBndStartTag.append("<resRefBindings xmi:id=\"");
		resRefBndStartTag.append(id);
		resRefBndStartTag.append("\"");
		return removeEntry(sb,resRefBndStartTag.toString(),"</resRefBindings>");
	}
	
		
	/**
	 * Deletes every occurrence, from the start tag through the first end tag after it, inclusive.
	 * For "a<r id="1">x</r>b<r id="1">y</r>c" the result is "abc". Each pass removes at least the
	 * end tag, so the buffer shrinks and the loop ends. It returns whether anything was removed; a
	 * start tag with no end tag after it stops all further removal.
	 */
	private boolean removeEntry(StringBuffer sb, String startTag, String endTag){
		boolean removed=false;
		while(true){
			int eisStart=sb.indexOf(startTag);
			if(eisStart==-1){
				return removed;
			}
			int eisEnd=sb.indexOf(endTag,eisStart);
			if(eisEnd==-1){
				// End-tag not found, so do not modify the content further.
				break;
			}
			sb.delete(eisStart,eisEnd+endTag.length());
			removed=true;
		}
		return removed;
	}


	
	/**
	 * Replaces the file's contents (force, keeping local history) and then records its charset as
	 * UTF-8 to match the bytes written.
	 */
	private void updateFileContent(IFile file, String contents) throws CoreException {
		InputStream input = UTF8String.getInputStream(contents);
		/* Write the new contents out as UTF-8 */
		file.setContents(input, true, true, new NullProgressMonitor());
		file.setCharset("UTF-8", new NullProgressMonitor());
	}
	

	
	/**
	 * Resolves the message key with its arguments through CommonPlugin's resource strings and
	 * attaches the result as a marker, logging the exception's message first when one is given.
	 * Failures while creating the marker are printed or dropped, so reporting an error never
	 * throws.
	 */
	private void createMarker(IResource res,
            String msgkey , 
            Object[] values,
            String type,
            int severity,
            Exception e) {
        
		try {
			String msg = CommonPlugin.getResourceString(msgkey, values);
			if(e != null){
				logMessage(e.getLocalizedMessage(),IStatus.ERROR);
			}
			// Location and message id are empty and the character range is -1/-1, so addTask()
			// stores an 8-attribute marker with a location attribute rather than a line number.
			addTask(ID,
					res, 
					type, 
					""//$NON-NLS-1$
					, "" //$NON-NLS-1$
					, msg 
					, severity
					, ""//$NON-NLS-1$
					, "" //$NON-NLS-1$
					, -1 // charStart;
					, -1 // charEnd
					);
			} catch (CoreException coreException) {
				coreException.printStackTrace();
		} catch (Throwable t) {
    }
}
	/**
	 * Takes a monitor, so it is not Object.finalize(). Clearing both references makes the next
	 * start() look up the EJB project and reload the adapter from the session property.
	 */
	protected void finalize(IProgressMonitor monitor) throws CoreException {
		Logger.write("[EISDeploymentBuilder.finalize() entry]");
		ejbProject=null;
		eisGenAdapter=null;
		Logger.write("[EISDeploymentBuilder.finalize() exit]");
	}
	
	
	private void logMessage(String message, int severity){
		try {
		ILog log = DeployPlugin.getDefault().getLog();
		String PLUGIN_ID = "com.ibm.ws.sca.deploy"; //$NON-NLS-1$
		// The severity also serves as the status code; any failure while logging is dropped.
		IStatus simpleStatusObj = new Status(severity, PLUGIN_ID, severity, message,null);

		log.log(simpleStatusObj);
		} catch (Throwable e){
						
		} 
	}

	
	/**
	 * A convenience method for adding markers.
	 */
	private void addTask(String pluginId,
			final IResource resource,
			String markerType,
			String location, 
			String messageId,
			String message, 
			int severity, 
			String targetObjectName, 
			String groupName,
			int charStart,
			int charEnd ) throws CoreException {
		// Nothing is created for a null message or resource.
		if (message == null) {
			return;
		}
		if (resource == null) {
			return;
		}
		final IMarker item = resource.createMarker(markerType);
		// 10 attributes when both character bounds are given, otherwise 8.
		final int n = (charStart != -1 && charEnd != -1) ? 10 : 8;
		String[] attrNames = new String[n];
		Object[] attrValues = new Object[n];
		// Make sure owner is set so we can distinguish competing tasks from
		// other ones.
		attrNames[0] = "owner"; //$NON-NLS-1$
		attrValues[0] = pluginId;
		attrNames[1] = "validationSeverity"; //$NON-NLS-1$
		attrValues[1] = new Integer(severity);
		attrNames[2] = "targetObject"; //$NON-NLS-1$
		attrValues[2] = targetObjectName != null ? targetObjectName : ""; //$NON-NLS-1$
		attrNames[3] = "groupName"; //$NON-NLS-1$
		attrValues[3] = groupName != null ? groupName : ""; //$NON-NLS-1$
		attrNames[4] = IMarker.MESSAGE; //"message"; //$NON-NLS-1$
		attrValues[4] = message;
		attrNames[5] = "messageId"; //$NON-NLS-1$
		attrValues[5] = messageId;
		attrNames[6] = IMarker.SEVERITY; //"severity"; //$NON-NLS-1$
		attrValues[6] = new Integer(severity);
		try {
			// A numeric location becomes a line number; anything else, including the empty string
			// from createMarker(), throws NumberFormatException and is stored as a plain location.
			final Integer lineNumber = Integer.valueOf(location);
			attrNames[7] = IMarker.LINE_NUMBER;
			attrValues[7] = lineNumber;
		} catch (final NumberFormatException e) {
			attrNames[7] = IMarker.LOCATION; //"location"; //$NON-NLS-1$
			attrValues[7] = location/* Optional */;
		}
		if (n == 10) {
			attrNames[8] = IMarker.CHAR_START;
			attrValues[8] = new Integer(charStart);
			attrNames[9] = IMarker.CHAR_END;
			// The end offset is charStart plus charEnd, so charEnd acts as a length: charStart 5
			// and charEnd 3 give an end of 8.
			attrValues[9] = new Integer(charStart + charEnd);
		}
		item.setAttributes(attrNames, attrValues);
		// Flags the marker as non-validation, so removeAllMarkers() deletes it on the next build
		// of the resource.
		item.setAttribute("IsValidation", false);
	}
	
	
	/**
	 * For each EIS binding with a non-empty project name, adds that project as a reference of the
	 * application project and adds matching entries to .modulemaps and application.xml.
	 * projectNameMap keeps a project that appears in several bindings from being processed twice.
	 */
	private void addRarInEar(IProgressMonitor monitor) throws CoreException {
		Logger.write("[EISDeploymentBuilder.addRarInEar() entry]");
		
		IProject appProject = ResourcesPlugin.getWorkspace().getRoot().getProject(getCurrentProject().getName()+"App");
		
		if(appProject==null){
			Logger.write("[EISDeploymentBuilder.addRarInEar() exit] Application project is null");
			return;
		}
		if(eisGenAdapter==null){
			Logger.write("[EISDeploymentBuilder.addRarInEar() exit] eisGenAdapter is null");
			return;
		}
		
		// Copied to a list so the bindings can be indexed while the map stays untouched.
		ArrayList eisBindingList=new ArrayList(eisGenAdapter.EISBindingMap.values());
		HashMap projectNameMap = new HashMap(eisBindingList.size());
		int eisBindingArraySize = eisBindingList.size();
		for(int i=0;i<eisBindingArraySize;i++){
			EISDDGenAdapter.EISBinding binding = (EISDDGenAdapter.EISBinding)eisBindingList.get(i);
			
			if(binding!=null){
				String projectName=""; //$NON-NLS-1$
				//add the existence of other project
				if(binding.project!=null){
					projectName = binding.project.getName();
					if(projectName==null || "".equals(projectName)){ //$NON-NLS-1$
						Logger.write("[EISDeploymentBuilder.addRarInEar()] Skipping "+ binding.componentFile.getFullPath() + " as the project name"+
								" associated with the resource containing connection type is empty");
						continue;
					}
					if(projectNameMap.containsKey(projectName)){
						continue;
					}
					projectNameMap.put(projectName, projectName);
					//add projects reference
					addProjectReference(monitor, appProject, binding.project);
					updateFile(monitor, appProject,MODULE_MAP_FILE,projectName);
					updateFile(monitor, appProject,APP_DD_FILE,projectName);
				}
			}
		}
		Logger.write("[EISDeploymentBuilder.addRarInEar() exit]");
	}
	/**
	 * Delete the rar content of the given bindings from the application project
	 * @param monitor
	 * @param bindings
	 * @throws CoreException
	 */
	private void deleteRarInEar(IProgressMonitor monitor, Object[] bindings) throws CoreException {

		if(bindings==null)
			return;
		IProject appProject = ResourcesPlugin.getWorkspace().getRoot().getProject(getCurrentProject().getName()+"App");
		if(appProject==null){
			Logger.write("[EISDeploymentBuilder.deleteRarInEar() exit] Application project is null");
			return;
		}
		if(eisGenAdapter==null){
			Logger.write("[EISDeploymentBuilder.deleteRarInEar() exit] eisGenAdapter is null");
			return;
		}

		for(int i=0;i<bindings.length;i++){
			EISDDGenAdapter.EISBinding binding = (EISDDGenAdapter.EISBinding)bindings[i];
			
			if(binding!=null){
				String projectName=""; //$NON-NLS-1$
				if(binding.project!=null){
					projectName = binding.project.getName();
					if(projectName==null || "".equals(projectName)){ //$NON-NLS-1$
						continue;
					}
					deleteProjectReference(monitor, appProject, binding.project);
					deleteRarInEarContent(monitor, appProject,MODULE_MAP_FILE,projectName);
					deleteRarInEarContent(monitor, appProject,APP_DD_FILE,projectName);
				}
			}
		}
	}
	
	/**
	 * Appends the connector entry for projectName to the selected file only when the file exists
	 * and does not already contain it, which makes repeated calls idempotent. Empty content counts
	 * as already added, so an empty file is never written.
	 */
	private void updateFile(IProgressMonitor monitor,IProject appProject,int type, String projectName) throws CoreException {
		Logger.write("[EISDeploymentBuilder.updateFile() entry]");

		IFile file = getFile(appProject, type);
			
		if(file.exists()){
			String contents = readFile(file);
			boolean added = isProjectAdded(contents, projectName, type);
		
			if(!added){
				String updatedContents = "";
				switch(type){
					case PROJECT_FILE : updatedContents=updateProjectContents(contents,projectName);
												break;
					case MODULE_MAP_FILE: updatedContents = updateModuleMapContents(contents,projectName);
												break;
					case APP_DD_FILE : updatedContents = updateAppDDContents(contents,projectName);
												break;
					default:break;
				}
				writeFile(file, updatedContents, monitor);
			}
			else{
				Logger.write("[EISDeployment.updateFile()] Skipping updating "+file.getFullPath()+" as the content for "+projectName+" is already added");
			}
		}
		else{
			Logger.write("[EISDeploymentBuilder.updateFile()] Skipping updating "+file.getFullPath()+" as the file does not exist.");
		}
		Logger.write("[EISDeploymentBuilder.updateFile() exit]");
		
	}
	/**
	 * Delete the rar content of the given project from the given file of the application project
	 * @param monitor
	 * @param appProject
	 * @param type
	 * @param projectName
	 * @throws CoreException
	 */
	private void deleteRarInEarContent(IProgressMonitor monitor,IProject appProject,int type, String projectName) throws CoreException {
		Logger.write("[EISDeploymentBuilder.deleteRarInEarContent() entry]");

		IFile file = getFile(appProject, type);
			
		if(file.exists()){
			String contents = readFile(file);
			boolean added = isProjectAdded(contents, projectName, type);
			String updatedContents = "";
			if(added) {
				// For empty content, isProjectAdded() returns true, and the empty string is
				// written back unchanged.
				if(contents!=null && !"".equals(contents)) { //$NON-NLS-1$
					updatedContents = deleteContent(contents,projectName,type);

				}
			}
			else
				return;
			writeFile(file, updatedContents, monitor);
		}
		Logger.write("[EISDeploymentBuilder.deleteRarInEarContent() exit]");
		
	}
	
	/**
	 * Paths are relative to the application project; any other type returns null.
	 */
	private IFile getFile(IProject appProject, int type) {
		IFile file=null;
		switch(type){
				
				case PROJECT_FILE : file= appProject.getFile(new Path(".project"));
											break;
				case MODULE_MAP_FILE:  file=appProject.getFile(new Path("META-INF/.modulemaps"));
											break;
				case APP_DD_FILE : file=appProject.getFile(new Path("META-INF/application.xml"));
											break;
				default: break;
		}
		return file;
	}

	/**
	 * Reads the whole file in 2048-byte chunks and decodes it through UTF8String; an IOException
	 * is sent to FFDC and rethrown wrapped.
	 */
	private String readFile(IFile file) throws CoreException {
		String contents="";
		   try{
		    	ByteArrayOutputStream bos = new ByteArrayOutputStream();
		    	InputStream inputStream=file.getContents(true);
		    	byte[] buffer = new byte[2048];
		    	int read = -1;
		    	while( (read = inputStream.read(buffer)) != -1){
		    		bos.write(buffer, 0, read);
		    	}
		    	contents=UTF8String.toString(bos);
		    }
		    catch(IOException e){
		    	Logger.write("[EISDeploymentBuilder.readFile()] Returning as there is error on reading "+file.getFullPath(),e);
				log.ffdc(e, getClass().getName(), "002"); //$NON-NLS-1$
		    	throw new WrappedException(e);
		    }
		    return contents;
	}
	
	/**
	 * A missing file gets its parent folders created one level at a time: for
	 * META-INF/application.xml there are 2 segments, so only META-INF is created, followed by the
	 * file. An existing file is overwritten with force and local history.
	 */
	private void writeFile(IFile file, String generatedContent, IProgressMonitor monitor) throws CoreException {
		
		InputStream inputStream = UTF8String.getInputStream(generatedContent);
		monitor.worked(70);
		 
		if(!file.exists()){
		    // create the directory structure
			IPath path = file.getProjectRelativePath();
			IProject project = file.getProject();
			int segments = path.segmentCount();
			for (int i = 1; i < segments; i++) {
				IFolder folder = project.getFolder(path.uptoSegment(i));
				if (!folder.exists())
					folder.create(true, true, new SubProgressMonitor(monitor, 1));
			}
			file.create(inputStream, true, new SubProgressMonitor(monitor, 30));
		}
		else{
			file.setContents(inputStream,true, true, new SubProgressMonitor(monitor, 30));
		}
	}
	
	
	/**
	 * Removes the first exact occurrence of the text the matching get...Addition() method builds,
	 * including its leading line separator. Text added under a different line separator is not
	 * found, and the contents are returned unchanged.
	 */
	private String deleteContent(String contents,String projectName,int type) {
		String updatedContents = contents;
		String addition = "";
		
		switch(type){
			case PROJECT_FILE: addition=getProjectAddition(projectName);
										break;
			case MODULE_MAP_FILE: addition=getModuleMapAddition(projectName);
										break;
			case APP_DD_FILE : addition = getAppDDAddition(projectName);
										break;
			default: break;
		}
		int index = contents.indexOf(addition);
		// nothing to delete, so just return the contents as is
		if(index == -1)
			return updatedContents;
		int length = addition.length();
		String pre = contents.substring(0,index);
		String post = contents.substring(index+length);
		updatedContents=pre+post;

		return updatedContents;
	}

	/**
	 * This method updates the contents of the .project file of the 
	 * application project
	 * @param contents
	 * @param projectName
	 * @return
	 */
	private String updateProjectContents(String contents,String projectName){
		String updatedContents = contents;
		// In a .project file, "</project>" ends each referenced-project entry, so the new entry
		// goes right after the last one; when no project is referenced yet, nothing is added.
		int index = contents.lastIndexOf("</project>");
		if(index != -1) {
			int size = "</project>".length();
			String pre = contents.substring(0,index+size);
			String post = contents.substring(index+size);
			String addition = getProjectAddition(projectName);
			updatedContents = pre+addition+post;
		}else{
			Logger.write("[EISDeploymentBuilder.updateProjectContents()] Skipping updating .project file as <projects> element is not found.");
		}
		return updatedContents;
	}
	
	private String getProjectAddition(String projectName) {
		// Every addition starts with the platform line separator, so deleteContent() can find it
		// again only when the separator is the same as when the text was added.
		String NL = (String)System.getProperties().getProperty("line.separator");
		String addition = NL+"\t\t"+"<project>"+projectName+"</project>";
		
		return addition;
	}
	
	/**
	 * This method updates the contents of the .modulemaps file of the 
	 * application project
	 * @param contents
	 * @param projectName
	 * @return
	 */
	private String updateModuleMapContents(String contents,String projectName) {
		String updatedContents = contents;
		int index = contents.lastIndexOf("</mappings>");
		if(index != -1) {
			int size = "</mappings>".length();
			String pre = contents.substring(0,index+size);
			String post = contents.substring(index+size);
			String addition = getModuleMapAddition(projectName);
			updatedContents = pre+addition+post;
		}else{
			Logger.write("[EISDeploymentBuilder.updateModuleMapContents()] Skipping updating .modulemaps file as the </mappings> element is not found.");
		}
		return updatedContents;
	}
	
	private String getModuleMapAddition(String projectName) {
		String NL = (String)System.getProperties().getProperty("line.separator");
		// For project "Foo" this adds a mapping with id ModuleMapping_Foo whose module points to
		// application.xml#ConnectorModule_Foo, the id that getAppDDAddition() gives the connector
		// module.
		String addition = NL+"  <mappings xmi:id=\"ModuleMapping_"+projectName+"\" projectName=\""+projectName+"\">"+
									NL+"    <module xmi:type=\"application:ConnectorModule\" href=\"META-INF/application.xml#ConnectorModule_"+projectName+"\"/>"+
									NL+"  </mappings>";
		return addition;
	}
	
	
	/**
	 * Leaves the description untouched when a project with the same name is already referenced;
	 * otherwise it appends the project at the end and saves the description.
	 */
	private void addProjectReference(IProgressMonitor monitor,IProject project,IProject projectToAdd) throws CoreException{
		IProjectDescription projDesc = project.getDescription();
		IProject[] refProjects = projDesc.getReferencedProjects();
	
		String projectName = projectToAdd.getName();
			
		for(int i=0;i< refProjects.length;i++){
			IProject proj = refProjects[i];
			if(projectName.equals(proj.getName())){//project already exists
				return;
			}
		}
		IProject[] updatedRefProjects = new IProject[refProjects.length+1];
		for(int i=0;i<refProjects.length;i++){
			updatedRefProjects[i]=refProjects[i];
		}
		updatedRefProjects[refProjects.length]=projectToAdd;
		
		
		projDesc.setReferencedProjects(updatedRefProjects);
		project.setDescription(projDesc, monitor);	
	}
	
	/**
	 * Removes only the first reference with a matching name: [A, B, C] with B removed gives [A,
	 * C]. When there is no match, the description is not saved.
	 */
	private void deleteProjectReference(IProgressMonitor monitor,IProject project,IProject projectToDelete) throws CoreException{
	
	IProjectDescription projDesc = project.getDescription();
	IProject[] refProjects = projDesc.getReferencedProjects();
	
	String projectName = projectToDelete.getName();
	int indexToDelete = -1;
	for(int i=0;i< refProjects.length;i++){
		IProject proj = refProjects[i];
		if(projectName.equals(proj.getName())){//pick only matched project
			indexToDelete = i;
			break;
		}
	}
	int indexToAdd = 0;
	if (indexToDelete != -1)
	{
		IProject[] updatedRefProjects = new IProject[refProjects.length-1];
		for(int i=0;i<refProjects.length;i++){
			if(indexToDelete == i){
				//leave this out from the updated list of project references
			}
			else{
				updatedRefProjects[indexToAdd] = refProjects[i];
				indexToAdd++;
		         }
		}
		
		projDesc.setReferencedProjects(updatedRefProjects);
		project.setDescription(projDesc, monitor);
	}
}

	
	/**
	 * Inserts the connector module after the last "</module>"; an application.xml without any
	 * module element is left unchanged.
	 */
	private String updateAppDDContents(String contents,String projectName) {
		String updatedContents = contents;
		int index = contents.lastIndexOf("</module>");
		if(index != -1) {
			int size = "</module>".length();
			String pre = contents.substring(0,index+size);
			String post = contents.substring(index+size);
			String addition = getAppDDAddition(projectName);
			updatedContents = pre+addition+post;
		}else{
			Logger.write("[EISDeploymentBuilder.updateAppDDContents()] Skipping updating applicaiton.xml file as the </module> element is not found");
		}
			
		return updatedContents;
	}
	
	private String getAppDDAddition(String projectName) {
		String NL = (String)System.getProperties().getProperty("line.separator");
		// For project "Foo" this produces a module with id ConnectorModule_Foo holding
		// <connector>Foo.rar</connector>.
		String addition = NL+"\t<module id=\"ConnectorModule_"+projectName+"\">"+
									NL+"\t\t <connector>"+projectName+".rar</connector>"+
									NL+"\t</module>";
		return addition;
	}
	
	/**
	 * Looks for a type-specific marker text: <project>name</project>, projectName="name" or
	 * <connector>name.rar</connector>. Null or empty contents count as added, and an unknown type
	 * searches for "", which indexOf finds at 0, so it also returns true.
	 */
	private boolean isProjectAdded(String contents,String projectName, int type) {

		if(contents==null || "".equals(contents)){ //$NON-NLS-1$
			Logger.write("[EISDeploymentBuilder.isProjectAdded()] Returning as though project "+projectName+" is already added as the content is empty");
			return true;
		}
		
		String map = "";
		
		switch(type) {
			case PROJECT_FILE: map = "<project>"+projectName+"</project>";
									 break;
						   
			case MODULE_MAP_FILE:  map = "projectName=\""+projectName+"\"";
									 break;
						   
			case APP_DD_FILE : map = "<connector>"+projectName+".rar</connector>";
										break;
			default: break;
		}

		int index = contents.indexOf(map);
		if(index!=-1)
			return true;
		else 
			return false;
		
	}
	
}
