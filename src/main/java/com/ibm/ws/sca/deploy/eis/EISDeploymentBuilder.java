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
import java.util.List;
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
 * The builder class for the deployment builder.
 * 
 * 
 */
public class EISDeploymentBuilder extends BaseIncrementalProjectBuilder {

	public static final String COPYRIGHT = "© Copyright IBM Corporation 2004, 2007.";//$NON-NLS-1$
	
	private static final Log log = LogFactory.getLog(EISDeploymentBuilder.class);
	public static final String ID = "com.ibm.ws.sca.deploy.EISDeploymentBuilder"; //$NON-NLS-1$
	private final String[] indexerFilters = new String[]{"eisImportBinding","eisExportBinding"}; //$NON-NLS-1$ //$NON-NLS-2$

	public static final int PROJECT_FILE = 0;
	public static final int MODULE_MAP_FILE = 1;
	public static final int APP_DD_FILE = 2;
	
	// eisBinding array
	private Object[] eisBindingValues;
	
	// eisGenAdapter for this builder
	private EISDDGenAdapter eisGenAdapter;
	// EJB project corresponds to the current project
	private IProject ejbProject;
	// flag indicating whether ejb deployment descriptor should be generated
	private boolean generateEjbJar;
	
	// flag indicating whether build happened 
	private boolean buildPrepared;

	// session property name
	private static final QualifiedName GEN_ADAPTER_PROPERTY_NAME = new QualifiedName(
			"com.ibm.ws.sca.deploy", "EISDDGenAdapter");
	
	// Extension for export and import files
	private static final String DOTExport=".export";
	private static final String DOTImport=".import";
	
	/**
	 * Builder constructor.
	 */
	public EISDeploymentBuilder() {
		addContentType(Platform.getContentTypeManager().getContentType("com.ibm.ws.sca.deploy.eisImport")); //$NON-NLS-1$
		addContentType(Platform.getContentTypeManager().getContentType("com.ibm.ws.sca.deploy.eisExport")); // $NON-NLS-1$
		addContentType(Platform.getContentTypeManager().getContentType("com.ibm.ws.sca.deploy.component"));
		addContentType(Platform.getContentTypeManager().getContentType("com.ibm.ws.sca.deploy.module")); //$NON-NLS-1$
		
		addDependentContentType(Platform.getContentTypeManager().getContentType("com.ibm.ws.sca.deploy.java")); //$NON-NLS-1$
		addDependentContentType(Platform.getContentTypeManager().getContentType("org.eclipse.wst.wsdl.wsdlsource")); //$NON-NLS-1$
		addDependentContentType(Platform.getContentTypeManager().getContentType("org.eclipse.wst.xsd.core.xsdsource")); //$NON-NLS-1$
		
		setBuildInvalidResources(true);
	}

	/*
	 *  (non-Javadoc)
	 * @see com.ibm.ws.sca.internal.builder.BaseIncrementalProjectBuilder#start(org.eclipse.core.runtime.IProgressMonitor)
	 */
	protected void start(IProgressMonitor progressMonitor) throws CoreException {
		Logger.write("[EISDeploymentBuilder.start() entry]"); //$NON-NLS-1$
		
		// Create the EJB deployment project for the current module project
		if ( ResourceUtil.INSTANCE.getJ2EEProjectFactory() != null ) {
			Logger.write("[EISDeploymentBuilder.start()] Creating EJBDeployment project for " + getCurrentProject().getName()); //$NON-NLS-1$
			ResourceUtil.INSTANCE.getJ2EEProjectFactory().createEJBDeploymentProject(getCurrentProject());
		}
		
		// find the generated EJB module from the module project.
		ejbProject = ResourcesPlugin.getWorkspace().getRoot().getProject(
				getCurrentProject().getName() + "EJB"); //$NON-NLS-1$
		// Without the EJB project nothing can be generated, and build() and finish() both return
		// early while it is null.
		if (!ejbProject.exists()) {
			ejbProject = null;
			Logger.write("[EISDeploymentBuilder.start()]  ejbProject resource " + getCurrentProject().getName() + "EJB does not exist"); //$NON-NLS-1$
			Logger.write("[EISDeploymentBuilder.start()] exit"); //$NON-NLS-1$
			return;
		}

		// fetch the eisGenAdapter for this module and set the moduleName
		eisGenAdapter = (EISDDGenAdapter) getCurrentProject()
				.getSessionProperty(GEN_ADAPTER_PROPERTY_NAME);
		if (eisGenAdapter != null) {
			Logger.write("[EISDeploymentBuilder.start()] Setting eisGenAdapter.moduleName to" + getCurrentProject().getName()); //$NON-NLS-1$
			eisGenAdapter.moduleName = getCurrentProject().getName();
		}
		Logger.write("[EISDeploymentBuilder.start()] exit"); //$NON-NLS-1$
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.ws.sca.internal.builder.BaseIncrementalProjectBuilder#build(org.eclipse.core.resources.IResource,
	 *      org.eclipse.core.resources.IResourceDelta,
	 *      org.eclipse.core.runtime.IProgressMonitor)
	 */
	@Override
	@SuppressWarnings("unchecked")
	protected void build(IResource resource, IResourceDelta resourceDelta,
			IProgressMonitor progressMonitor) throws CoreException {
		try {

			Logger.write("[EISDeploymentBuilder.build()] entry"); //$NON-NLS-1$
			if (ejbProject == null) {
				Logger.write("[EISDeploymentBuilder.build()] ejb project is null"); //$NON-NLS-1$
				Logger.write("[EISDeplymentBuilder.build()] exit"); //$NON-NLS-1$
				return;
			}
			progressMonitor.beginTask(resource.getFullPath().toString(), 100);
			
			ResourceSet resourceSet = getResourceSet();
			IFile modelFile = (IFile) resource;
			Logger.write("[EISDeploymentBuilder.build()] Processing file:  " + modelFile.getFullPath()); //$NON-NLS-1$
			// Only markers whose IsValidation attribute is false are cleared, which leaves markers
			// created by other tools in place.
			removeAllMarkers(resource, IMarker.PROBLEM);
			URI uri = URI.createPlatformResourceURI(modelFile.getFullPath()
					.toString());
			Resource modelResource = resourceSet.getResource(uri, true);
			if ((modelResource == null) || (eisGenAdapter == null)) {
				String modelResourceStr = (modelResource == null) ? "<null>" : ""; //$NON-NLS-1$ //$NON-NLS-2$
				String eisGenAdapterStr = (eisGenAdapter == null) ? "<null>" : ""; //$NON-NLS-1$ //$NON-NLS-2$
				Logger.write("[EISDeploymentBuilder.build()] Nothing to generate as 'modelResource' " +modelResourceStr + " 'eisGenAdpater' " +eisGenAdapterStr); //$NON-NLS-1$ //$NON-NLS-2$
				return;
			}
			
			boolean rebuild = false;
			
			// Takes a copy of the binding values before this file's entry is removed below, so
			// callers can still see the bindings that were there before this build.
			eisBindingValues = eisGenAdapter.EISBindingMap.values().toArray();
			
			// deleting from all maps
			eisGenAdapter.InboundMap.remove(modelFile);
			eisGenAdapter.JMSOutboundMap.remove(modelFile);
			eisGenAdapter.ResRefMap.remove(modelFile);
			
			// set the flag indicating build preparation completed to true
			buildPrepared = true;
			
			eisGenAdapter.EISBindingMap.remove(modelFile);
			
			if (ResourceUtil.INSTANCE.isValidFile(modelFile)) {
				EISDeploymentHandler handler = new EISDeploymentHandler();
				handler.setGenAdapter(eisGenAdapter);
				handler.setComponentFile(modelFile);
				handler.setBuilder(this);
				ModelTransformer transformer = new ModelTransformerImpl();
				Logger.write("[EISDeploymentBuilder.build()] Calling model transformer after initializing the EISDeploymentHandler"); //$NON-NLS-1$
				transformer.transform(modelResource.getAllContents(),handler);
				int adapterCount = handler.getClassGenAdapters().size();
				if (adapterCount != 0) {
					rebuild = true;
					List derivedFiles = new ArrayList();
					Iterator adapterIter = handler.getClassGenAdapters()
							.iterator();
					while (adapterIter.hasNext()) {
						EISClassGenAdapter genAdapter = (EISClassGenAdapter) adapterIter.next();
						CompilationUnitGenerator generator = new CompilationUnitGenerator(
								genAdapter.jet);
						Logger.write("[EISDeploymentBuilder.build()] generating " + genAdapter.getCompilationUnit().getResource().getFullPath()); //$NON-NLS-1$
						generator.generate(genAdapter.getCompilationUnit(),
								genAdapter, new SubProgressMonitor(
										progressMonitor, 70 / adapterCount));
						derivedFiles.add(genAdapter.getCompilationUnit()
								.getResource().getFullPath().toString());
					}
					// Records the generated sources as derived from this model file, so the base
					// builder can tie them to the model file.
					super.addDerived(modelFile, derivedFiles);
				}

			
				if (rebuild) {
					triggerRebuild();
				}
			}
			else{
				Logger.write("[EISDeploymentBuilder.build()] Nothing to generate as " + modelFile.getFullPath() + " is not valid"); //$NON-NLS-1$
			}
		} catch (Exception exn) {
			Logger.write("[EISDeploymentBuilder.build()] Exception: ", exn); //$NON-NLS-1$
			logMessage("[EISDeploymentBuilder.build()] Exception: " + exn.getLocalizedMessage(), Status.ERROR); //$NON-NLS-1$
			createMarker(resource, "SCDL.EIS.Generation.Exception", new Object[] { exn.getLocalizedMessage() }, IMarker.PROBLEM, IMarker.SEVERITY_ERROR, exn); //$NON-NLS-1$
			log.ffdc(exn, getClass().getName(), "001"); //$NON-NLS-1$
			// The exception is wrapped so the caller sees the failure after the marker and logs
			// have been written.
			throw new WrappedException(exn);
		} finally {
			Logger.write("[EISDeploymentBuilder.build() exit]"); //$NON-NLS-1$
			progressMonitor.done();
		}
	}


	/*
	 *  (non-Javadoc)
	 * @see com.ibm.ws.sca.internal.builder.BaseIncrementalProjectBuilder#cleanup(org.eclipse.core.runtime.IProgressMonitor)
	 */
	@Override
	protected void cleanup(IProgressMonitor progressMonitor) throws CoreException {
		// The base cleanup runs first, then the adapter's maps are cleared.
		super.cleanup(progressMonitor);
		if (eisGenAdapter != null) {
			eisGenAdapter.clear();
		}

	}

	/*
	 *  (non-Javadoc)
	 * @see com.ibm.ws.sca.internal.builder.BaseIncrementalProjectBuilder#remove(org.eclipse.core.resources.IResource,
	 *      org.eclipse.core.resources.IResourceDelta,
	 *      org.eclipse.core.runtime.IProgressMonitor)
	 */
	protected void remove(IResource resource, IResourceDelta resourceDelta,
			IProgressMonitor progressMonitor) throws CoreException {
		// With no adapter there is no module name, and the binding-removal helpers need one to
		// build the entry ids.
		if (eisGenAdapter == null)
			return;
		IPath resourcePath = resource.getProjectRelativePath();
		// get the project relative path of the .export or .import file
		String resourceName = resourcePath.toString();
		Logger.write("Resource name in EISDeploymentBuilder.remove is: " + resourceName); //$NON-NLS-1$
		if (resourceName.endsWith(DOTExport)) {
			// The result is not used here; the call only writes log lines. Descriptor entries are
			// removed whether the file was an EIS binding or not.
			findIfEISResource(resource);
			String exportName = resourceName;
			removeMDBEntryForRefactor(exportName);
			removeEJBBindingEntryForRefactor(exportName);
		}
		else if (resourceName.endsWith(DOTImport)) {
			findIfEISResource(resource);
			String importName = resourceName;
			removeResourceRefEntryForRefactor(importName);
			removeResRefBindingEntryForRefactor(importName);
		}
	}
	
	
	/**
	 * Returns if the resource is EIS resource or not. It checks against its
	 * entries in the eisBindingMap, inboundMDBMap and resRefMap maps.
	 * 
	 * @param res
	 *            the resource which is being removed
	 * @return true/false
	 */
	@SuppressWarnings("unchecked")
	private boolean findIfEISResource(IResource res) {
		IFile fileRes = (IFile) res;
		Object temp = eisGenAdapter.EISBindingMap.get(fileRes);
		if (temp != null) {
			Logger.write("Resource: " + res.getName() + "is a EIS binding resource"); //$NON-NLS-1$
			return true;
		}
		temp = eisGenAdapter.InboundMap.get(fileRes);
		if (temp != null) {
			Logger.write("Resource: " + res.getName() + "is a EIS binding resource"); //$NON-NLS-1$
			return true;
		}
		temp = eisGenAdapter.ResRefMap.get(fileRes);
		if (temp != null) {
			Logger.write("Resource: " + res.getName() + "is a EIS binding resource"); //$NON-NLS-1$
			return true;
		}
		Logger.write("Resource: " + res.getName() + "is NOT a EIS binding resource"); //$NON-NLS-1$
		return false;
	}
	
	/**
	 * Removes the markers of the given type that were created by this builder
	 * (those whose "IsValidation" attribute is false) from the specified resource.
	 * 
	 * @param resource
	 *            the resource to have markers removed
	 * @param type
	 *            the type of markers to remove
	 */
	private void removeAllMarkers(IResource resource, String type) {
		IMarker[] problems = null;
		int depth = IResource.DEPTH_INFINITE;
		try {
			problems = resource.findMarkers(type, true, depth);
		} catch (CoreException e) {}
		if (problems == null)
			return;
		for (int i = 0; i < problems.length; i++) {
			try {
				Object val = problems[i].getAttribute("IsValidation");
				if (val != null && val instanceof Boolean) {
					boolean isValidation = ((Boolean) val).booleanValue();
					if (!isValidation)
						problems[i].delete();
				}
			} catch (Throwable e) {
				continue;
			}
		}
	}
		
	/*
	 * (non-Javadoc)
	 * @see com.ibm.ws.sca.internal.builder.BaseIncrementalProjectBuilder#finish(org.eclipse.core.runtime.IProgressMonitor)
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected void finish(IProgressMonitor progressMonitor) throws CoreException {
		try {
		boolean generateRarInEar = false;

		Logger.write("[EISDeploymentBuilder.finish()] entry"); //$NON-NLS-1$

		if (ejbProject == null) {
			Logger.write("[EISDeploymentBuilder.finish()] ejbProject is null"); //$NON-NLS-1$
			Logger.write("[EISDeploymentBuilder.finish() exit]"); //$NON-NLS-1$
			return;
		}
		progressMonitor.beginTask(getCurrentProject().getFullPath()
				.toString(), 100);
		Logger.write("[EISDeploymentBuilder.finish()] Generating " + getCurrentProject().getFullPath()); //$NON-NLS-1$

		// If no adapter is stored in the session yet, create one and rebuild
		// all builder files of the project so that its maps get initialized
		if (eisGenAdapter == null) {
			Logger.write("[EISDeploymentBuilder.finish()] Creating new eisGenAdapter as it is null"); //$NON-NLS-1$
			eisGenAdapter = new EISDDGenAdapter();
			eisGenAdapter.moduleName = getCurrentProject().getName();

			// store this in session
			getCurrentProject().setSessionProperty(GEN_ADAPTER_PROPERTY_NAME,
					eisGenAdapter);

			// now rebuild all the files in this project
			getCurrentProject().accept(new IResourceVisitor() {

				public boolean visit(IResource resource) throws CoreException {
					if (ResourceUtil.INSTANCE.isSourceFile(resource)) {
						IFile file = (IFile) resource;
						if (isBuilderContentType(file))
						{
							try {
								Logger.write("[EISDeploymentBuilder.finish()] Rebuild: Resource " //$NON-NLS-1$
										+ resource.getFullPath());
								// Runs build() with the new adapter already set in the field. A
								// failure is only logged, so one bad file does not stop the rest
								// from filling the maps.
								build(resource, null, new SubProgressMonitor(
										progressMonitor, 1));
								Logger.write("[EISDeploymentBuilder.finish()] Rebuild: Successfully built resource " + resource.getFullPath()); //$NON-NLS-1$
							} catch (Exception e) {
								Logger.write("[EISDeploymentBuilder.finish()] Problem building resource " + resource.getFullPath(), e); //$NON-NLS-1$
							}
						}
					} else {
						Logger.write("[EISDeploymentBuilder.finish()] Rebuild: Ignoring resource " //$NON-NLS-1$
								+ (resource == null ? "<null>" : resource //$NON-NLS-1$
										.getFullPath()
										+ " as it is not source file")); //$NON-NLS-1$
					}
					return true;
				}
			});
		}
		// Entries of deleted component files leave the maps only after their old blocks are removed.
		List staleFiles = new ArrayList();
		// Using a temp list to avoid concurrency problem.
		List tempList = new ArrayList( eisGenAdapter.InboundMap.values());
		for (Iterator iter = tempList.iterator(); iter.hasNext();) {
			EISDDGenAdapter.InboundMDB eisImport = (EISDDGenAdapter.InboundMDB)iter.next();
			// check if eisImport references exists or not. incase the eisImport doesnt exist, set the generate flag to true and remove the import reference
			if (eisImport!= null && !eisImport.componentFile.exists()) {
					staleFiles.add(eisImport.componentFile);
					generateEjbJar = true;
					Logger.write("[EISDeploymentBuilder.finish()] Setting generateEjbJar to true as the eisImport is not null and eisImport componentFile does not exist"); //$NON-NLS-1$
			}
		}
		
		// Using a temp list to avoid concurrency problem.
		tempList = new ArrayList( eisGenAdapter.JMSOutboundMap.values());
		for (Iterator iter = tempList.iterator(); iter.hasNext();) {
			EISDDGenAdapter.JMSOutboundMDB export = (EISDDGenAdapter.JMSOutboundMDB)iter.next();
			// check if eisExport references exists or not. incase the eisExport doesnt exist, set the generate flag to true and remove the eisExport reference
			if (export != null && !export.componentFile.exists()) {
				staleFiles.add(export.componentFile);
				generateEjbJar = true;
				Logger.write("[EISDeploymentBuilder.finish()] Setting generateEjbJar to true as the eisExport is not null and eisExport componentFile does not exist"); //$NON-NLS-1$
			}
		}
		
		// Using a temp list to avoid concurrency problem.
		tempList = new ArrayList( eisGenAdapter.ResRefMap.values());
		for (Iterator iter = tempList.iterator(); iter.hasNext();) {
			ArrayList resRefList = (ArrayList)iter.next();
			// if the component file of the first resource ref entry does not exist, set generate flag to true and remove the resRef entry
			EISDDGenAdapter.ResRef resRef = (EISDDGenAdapter.ResRef)resRefList.get(0);
			if (resRef != null && !resRef.componentFile.exists()) {
				staleFiles.add(resRef.componentFile);
				generateEjbJar = true;
				Logger.write("[EISDeploymentBuilder.finish()] Setting generateEjbJar to true as the component file " + resRef.componentFile.getFullPath() + " does not exist"); //$NON-NLS-1$
			}
		}
		
		// Using a temp list to avoid concurrency problem.
		tempList = new ArrayList( eisGenAdapter.EISBindingMap.values());
		for (Iterator iter = tempList.iterator(); iter.hasNext();) {
			EISDDGenAdapter.EISBinding eisBinding = (EISDDGenAdapter.EISBinding)iter.next();
			// remove those component config files which doesnt exist anymore
			if (eisBinding!= null && !eisBinding.componentFile.exists()) {
				eisGenAdapter.EISBindingMap.remove(eisBinding.componentFile);
				// This flag is set but not read later in this method.
				generateRarInEar = true;
				Logger.write("[EISDeploymentBuilder.finish()] Setting generateRarInEar to true as the component file " + eisBinding.componentFile.getFullPath() + " does not exist"); //$NON-NLS-1$
			}
		}
		
		if (!eisGenAdapter.InboundMap.values().isEmpty() || !eisGenAdapter.JMSOutboundMap.values().isEmpty() || !eisGenAdapter.ResRefMap.values().isEmpty()) {
			generateEjbJar = true;
			Logger.write("[EISDeploymentBuilder.finish()] Setting generateEjbJar to true either as one of InboundMap, JMSOutboundMap and ResRefMap is not empty"); //$NON-NLS-1$
		}
		
		// Also regenerates when the adapter still reports MDBs, bindings or references, even if
		// every per-file map is empty.
		if (!eisGenAdapter.getAllMDBs().isEmpty() || !eisGenAdapter.getAllEjbBindings().isEmpty()
			|| !eisGenAdapter.getAllResourceRefs().isEmpty() || !eisGenAdapter.getAllResRefBindings().isEmpty()) {
		    generateEjbJar = true;
	    }
		// generate BND and EJB DD only if build is prepared or a component file was deleted
		if (generateEjbJar && (buildPrepared || !staleFiles.isEmpty())) {
			removeExitedJ2eeArtifacts(eisGenAdapter);
			for (Iterator iter = staleFiles.iterator(); iter.hasNext();) {
				Object staleFile = iter.next();
				eisGenAdapter.InboundMap.remove(staleFile);
				eisGenAdapter.JMSOutboundMap.remove(staleFile);
				eisGenAdapter.ResRefMap.remove(staleFile);
			}
			IFile ejbJarFile = ejbProject.getFile(new Path(
					"ejbModule/META-INF/ejb-jar.xml")); //$NON-NLS-1$
			IFile ejbJarBndFile = null;
			
			try {
				removeAllMarkers(ejbJarFile, IMarker.PROBLEM);
				Object ejbJarJet = new EISDDJET();
				XMLGenerator ejbJarGenerator = new XMLGenerator(ejbJarJet);
				Logger.write("[EISDeploymentBuilder.finish()] generating EJB DD " + ejbJarFile.getFullPath()); //$NON-NLS-1$
				ejbJarGenerator.generate(ejbJarFile, eisGenAdapter,new SubProgressMonitor(progressMonitor, 40));
				if (!ejbJarFile.isDerived()) {
					ejbJarFile.setDerived(true);
				}
				Logger.write("[EISDeploymentBuilder.finish()] Done generating EJB DD "+ ejbJarFile.getFullPath()); //$NON-NLS-1$
			} catch (Exception e) {
				logMessage(
						"EISDeploymenbBuilder - Error generating EJB cause: " + e.getLocalizedMessage(), Status.ERROR); //$NON-NLS-1$
				createMarker(ejbJarFile, "SCA.EIS.EJBBnd.Fail", new Object[] { e.getLocalizedMessage() }, IMarker.PROBLEM, IMarker.SEVERITY_ERROR, e); //$NON-NLS-1$
				throw new WrappedException(e);
			}
			
			try {
				// Create EJB BND file
				ejbJarBndFile = ejbProject.getFile(new Path(
						"ejbModule/META-INF/ibm-ejb-jar-bnd.xmi")); //$NON-NLS-1$
				removeAllMarkers(ejbJarBndFile, IMarker.PROBLEM);
				Object ejbJarBndJet = new EISDDBNDJET();
				XMLGenerator ejbJarBndGenerator = new XMLGenerator(
						ejbJarBndJet);
				Logger.write("[EISDeploymentBuilder.finish()] Generating EJB  Bindings " + ejbJarBndFile.getFullPath()); //$NON-NLS-1$
				ejbJarBndGenerator.generate(ejbJarBndFile, eisGenAdapter,
						new SubProgressMonitor(progressMonitor, 40));
				if (!ejbJarBndFile.isDerived()) {
					ejbJarBndFile.setDerived(true);
				}
				Logger.write("[EISDeploymentBuilder.finish()] Done generating " + ejbJarBndFile.getFullPath());	 //$NON-NLS-1$
			} catch (Exception e) {
				logMessage(
						"EISDeploymenbBuilder - Error generating EJB cause: "
								+ e.getLocalizedMessage(), Status.ERROR);
				createMarker(ejbJarBndFile, "SCA.EIS.EJBBnd.Fail", 
						new Object[] { e.getLocalizedMessage() }, IMarker.PROBLEM,
						IMarker.SEVERITY_ERROR, e);
				throw new WrappedException(e);
			}
			generateEjbJar = false;
			// Now regenerate all other .import and .export files since eisGenAdapter map is changed
			triggerRebuild();
		}

		progressMonitor.worked(100);
		} finally {
			// Reset even when generation throws, so the next cycle must prepare again before
			// descriptors are written.
			buildPrepared = false; //reset this flag after finish())
			Logger.write("[EISDeploymentBuilder.finish() exit]"); //$NON-NLS-1$
			progressMonitor.done();
		}
	}

	private void removeExitedJ2eeArtifacts(EISDDGenAdapter adapter)
			throws CoreException {
		removeExistedEjbJarEntries(adapter);
		removeExistedBndEntries(adapter);
	}

	/**
	 * Removes existing MDB and resource reference entries in ejb-jar.xml for
	 * the inbound and outbound binding model.
	 * 
	 * @param adapter
	 *            generation adapter
	 * @throws CoreException
	 */
	private void removeExistedEjbJarEntries(EISDDGenAdapter adapter)
			throws CoreException {

		IFile ejbJarFile = ejbProject.getFile(new Path(
				"ejbModule/META-INF/ejb-jar.xml")); //$NON-NLS-1$
		// The descriptor is edited as plain text, not parsed as XML, so an entry is matched only
		// when its start tag is written exactly as built in the remove helpers below.
		StringBuffer updatedEjbJarContent = new StringBuffer(ResourceUtil.INSTANCE
				.loadXMLFile(ejbJarFile));
		
		for (Iterator mdbIter = adapter.getAllMDBs().iterator(); mdbIter
				.hasNext();) {
			MDB mdb = (MDB) mdbIter.next();
			removeMDBEntry(updatedEjbJarContent, mdb.getId());
		}
		for (Iterator resourceRefIter = adapter.getAllResourceRefs().iterator(); resourceRefIter
				.hasNext();) {
			ResourceRef each = (ResourceRef) resourceRefIter.next();
			removeResourceRefEntry(updatedEjbJarContent, each.getId());
		}
		
		// remove the mdb entries that are no longer referred
		for (Iterator iter = adapter.InboundMap.values().iterator(); iter
				.hasNext();) {
			EISDDGenAdapter.InboundMDB mdb = (EISDDGenAdapter.InboundMDB) iter.next();
			removeMDBEntry(updatedEjbJarContent, mdb.mdbName);
		}
		for (Iterator iter = adapter.JMSOutboundMap.values().iterator(); iter
				.hasNext();) {
			EISDDGenAdapter.JMSOutboundMDB mdb = (EISDDGenAdapter.JMSOutboundMDB) iter.next();
			removeMDBEntry(updatedEjbJarContent, mdb.mdbName);
		}

		for (Iterator iter = adapter.ResRefMap.values().iterator(); iter.hasNext();) {
			ArrayList resRefList = (java.util.ArrayList)iter.next();
			// remove each resource ref entries that are no longer referred
			for (int j = 0; j < resRefList.size(); j++) {
				EISDDGenAdapter.ResRef resRef = (EISDDGenAdapter.ResRef)resRefList.get(j);
				removeResourceRefEntry(updatedEjbJarContent, resRef.refId);
			}
		}
		
		// Clears extension marker pairs left with only whitespace between them after their entries
		// were removed, so empty sections do not pile up in the regenerated descriptor.
		String ejbJarResult = Pattern.compile(
				"<!-- begin-extension resource-ref -->\\s*<!-- end-extension -->") //$NON-NLS-1$
				.matcher(updatedEjbJarContent).replaceAll(""); //$NON-NLS-1$
		
		ejbJarResult = Pattern.compile(
					"<!-- begin-extension message-driven -->\\s*<!-- end-extension -->") //$NON-NLS-1$
					.matcher(ejbJarResult).
					replaceAll(""); //$NON-NLS-1$
		
		updateFileContent(ejbJarFile, ejbJarResult);
	}

	/**
	 * The same as the previous
	 *  
	 * @see removeExistedEjbJarEntries
	 * 
	 * @param adapter
	 * @throws CoreException
	 */
	private void removeExistedBndEntries(EISDDGenAdapter adapter)
			throws CoreException {
		IFile ejbJarBndFile = ejbProject.getFile(new Path(
				"ejbModule/META-INF/ibm-ejb-jar-bnd.xmi")); //$NON-NLS-1$
		StringBuffer updatedBndContent = new StringBuffer(ResourceUtil.INSTANCE
				.loadXMLFile(ejbJarBndFile));
		
		for (Iterator ejbBindingIter = adapter.getAllEjbBindings().iterator(); ejbBindingIter
				.hasNext();) {
			EjbBindings each = (EjbBindings) ejbBindingIter.next();
			removeEjbBindingEntry(updatedBndContent, each.getId());
		}
		for (Iterator resRefBindingIter = adapter.getAllResRefBindings().iterator(); resRefBindingIter
				.hasNext();) {
			ResRefBindings each = (ResRefBindings) resRefBindingIter.next();
			removeResRefBindingEntry(updatedBndContent, each.getId());
		}
		
		// remove binding entries that are no lonager referred
		for (Iterator iter = adapter.InboundMap.values().iterator(); iter
				.hasNext();) {
			EISDDGenAdapter.InboundMDB mdb = (EISDDGenAdapter.InboundMDB) iter.next();
			removeEjbBindingEntry(updatedBndContent, mdb.mdbID);
		}
		for (Iterator iter = adapter.JMSOutboundMap.values().iterator(); iter
				.hasNext();) {
			EISDDGenAdapter.JMSOutboundMDB mdb = (EISDDGenAdapter.JMSOutboundMDB) iter.next();
			removeEjbBindingEntry(updatedBndContent, mdb.mdbID);
		}
		for (Iterator iter = adapter.ResRefMap.values().iterator(); iter.hasNext();) {
			ArrayList resRefList = (java.util.ArrayList)iter.next();
			// remove bindings for each resource ref entry
			for (int j = 0; j < resRefList.size(); j++) {
				EISDDGenAdapter.ResRef nextResRef = (EISDDGenAdapter.ResRef)resRefList.get(j);
				removeResRefBindingEntry(updatedBndContent, nextResRef.bindingId);
			}
		}

		String bndResult = Pattern.compile(
				"<!-- begin-extension resource-ref -->\\s*<!-- end-extension -->") //$NON-NLS-1$
				.matcher(updatedBndContent).replaceAll(""); //$NON-NLS-1$
		
		bndResult = Pattern.compile(
				"<!-- begin-extension message-driven -->\\s*<!-- end-extension -->") //$NON-NLS-1$
				.matcher(bndResult).replaceAll(""); //$NON-NLS-1$
		
		updateFileContent(ejbJarBndFile, bndResult);
	}

	private boolean removeMDBEntry(StringBuffer content, String id) {
		// The id is placed inside the quoted attribute exactly as given. The element must have no
		// other attributes before the closing bracket, or the entry will not be found.
		return removeEntry(content, "<message-driven id=\""+id+"\">", "</message-driven>");
	}

	private boolean removeResourceRefEntry(StringBuffer content, String id) {
		return removeEntry(content, "<resource-ref id=\""+id+"\">", "</resource-ref>");
	}

	private boolean removeEjbBindingEntry(StringBuffer content, String id) {
		// The match ends at the closing quote of xmi:id, not at the bracket, so binding elements
		// may carry more attributes after the id.
		return removeEntry(content, "<ejbBindings xmi:type=\"ejbbnd:MessageDrivenBeanBinding\" xmi:id=\""+id+"\"", "</ejbBindings>");
	}

	private boolean removeResRefBindingEntry(StringBuffer content, String id) {
		return removeEntry(content, "<resRefBindings xmi:id=\""+id+"\"", "</resRefBindings>");
	}

	/**
	 * Remove MDB entry with corresponding ID from EJB Deployment descriptor
	 * @param exportName
	 * @throws CoreException 
	 */
	private void removeMDBEntryForRefactor(String exportName) throws CoreException {
		IFile ejbJarFile = getEJBJarFile();
		// The method returns early only when the file does not exist. When it does exist, the
		// content is loaded and rewritten after the entry is removed.
		if (ejbJarFile != null && !ejbJarFile.exists()) return;
		StringBuffer ejbJarFileContent = null;
		ejbJarFileContent = loadEJBJarFile(ejbJarFile);
		// getting the export MDB name from export Name
		int exportLength = exportName.indexOf(DOTExport);
		exportName = exportName.substring(0,exportLength);
		String mdbClass = "export."+exportName.replace('/', '.')+"EIS";
		// Remove the MDB entry
		removeMDBEntry(ejbJarFileContent, mdbClass);
		// Now remove the extension sections that became empty
		String ejbJarResult = doPatternCompile(ejbJarFileContent);
		updateFileContent(ejbJarFile, ejbJarResult);
	}
	
	/**
	 * Remove the EJB Binding entry with the specified ID from EJB Binding file
	 * @param exportName
	 * @throws CoreException
	 */
	private void removeEJBBindingEntryForRefactor(String exportName) throws CoreException {
		IFile ejbJarBndFile = getEJBJarBndFile();
		if (ejbJarBndFile != null && !ejbJarBndFile.exists()) return; 
		StringBuffer ejbBndContent = null;
		ejbBndContent = loadEJBJarFile(ejbJarBndFile);
		// loadEJBJarFile returns null for a missing file. The existence check above already covers
		// that case, so this check is a second guard.
		if ( ejbBndContent == null) return;
		// getting the export MDB name from export Name
		int exportLength = exportName.indexOf(DOTExport);
		exportName = exportName.substring(0,exportLength);
		String mdbClass = "export."+exportName.replace('/', '.')+"EIS";
		// The binding id is the module name, dots in place of slashes, then a dot, then the MDB
		// class. Example: module "M" and export "a/b.export" give "M.export.a.bEIS".
		String ejbBndEntry = eisGenAdapter.moduleName.replace('/','.')
    		+ '.' + mdbClass;
		removeEjbBindingEntry(ejbBndContent, ejbBndEntry);
		// Now remove the extension sections that became empty
		String bndResult = doPatternCompile(ejbBndContent);
		updateFileContent(ejbJarBndFile, bndResult);
	}
	
	/**
	 * Remove Resource-ref Entry
	 * @param importName
	 * @throws CoreException 
	 */
	private void removeResourceRefEntryForRefactor(String importName) throws CoreException {
		IFile ejbJarFile = getEJBJarFile();
		if (ejbJarFile != null && !ejbJarFile.exists()) return;
		StringBuffer ejbJarFileContent = null;
		ejbJarFileContent = loadEJBJarFile(ejbJarFile);
		// getting the import CF name from import Name
		int importLength = importName.indexOf(DOTImport);
		importName = importName.substring(0,importLength);
		// Example: "x/y.import" becomes the resource-ref id "sca.resource.import.x.y_CF".
		String cfClass = "sca.resource.import."+importName.replace('/', '.')+"_CF";
		// Remove the RR entry
		removeResourceRefEntry(ejbJarFileContent, cfClass);
		// Now remove the extension sections that became empty
		String ejbJarResult = doPatternCompile(ejbJarFileContent);
		updateFileContent(ejbJarFile, ejbJarResult);
	}
	
	/**
	 * Remove Resource-ref Bind entry 
	 * @param importName
	 * @throws CoreException 
	 */
	private void removeResRefBindingEntryForRefactor(String importName) throws CoreException{
		IFile ejbJarBndFile = getEJBJarBndFile();
		if (ejbJarBndFile != null && !ejbJarBndFile.exists()) return;
		StringBuffer ejbBndContent = null;
		ejbBndContent = loadEJBJarFile(ejbJarBndFile);
		// getting the import CF name from import Name
		int importLength = importName.indexOf(DOTImport);
		importName = importName.substring(0,importLength);
		String cfClass = "sca.resource.import."+importName.replace('/', '.')+"_CF";
		String ejbBndEntry = eisGenAdapter.moduleName.replace('/','.')
    		+ '.' + cfClass;
		removeResRefBindingEntry(ejbBndContent, ejbBndEntry);
		// Now remove the extension sections that became empty
		String bndResult = doPatternCompile(ejbBndContent);
		updateFileContent(ejbJarBndFile, bndResult);
	}
	
	/**
	 * Load the contents of the file corresponding to the specified IFile type object
	 * @param File object to read from
	 * @return
	 * @throws CoreException
	 */
	private StringBuffer loadEJBJarFile(IFile ejbJarFile) throws CoreException {
		StringBuffer ejbJarFileContent = null;
		if (ejbJarFile.exists()) {
			ejbJarFileContent = new StringBuffer(ResourceUtil.INSTANCE.loadXMLFile(ejbJarFile));
		}
		return ejbJarFileContent;
	}
	
	private IFile getEJBJarFile() {
		IFile ejbJarFile = ejbProject.getFile(new Path(
		"ejbModule/META-INF/ejb-jar.xml"));
		return ejbJarFile;
	}
	private IFile getEJBJarBndFile() {
		IFile ejbJarBndFile = ejbProject.getFile(new Path(
		"ejbModule/META-INF/ibm-ejb-jar-bnd.xmi"));
		return ejbJarBndFile;
	}
	
	private String doPatternCompile(StringBuffer fileContent) {
		String result = Pattern.compile(
		"<!-- begin-extension resource-ref -->\\s*<!-- end-extension -->")
		.matcher(fileContent).replaceAll(""); //$NON-NLS-1$
		
		result = Pattern.compile(
			"<!-- begin-extension message-driven -->\\s*<!-- end-extension -->") //$NON-NLS-1$
			.matcher(result).replaceAll(""); //$NON-NLS-1$
		
		return result;
	}
	/**
	 * Remove the repeated information that exists between the startTag and the
	 * endTag. For Each instance of start tag till end tag remove it in content.
	 * 
	 * @param content
	 *            the string buffer from which the entries must be removed
	 * @param startTag
	 *            the string marking the starting of the entry to be replaced
	 * @param endTag
	 *            the string marking the ending of the entry to be replaced
	 * @return
	 */
	private boolean removeEntry(StringBuffer content, String startTag,
			String endTag) {
		boolean removed = false;
		int start = 0;
		while (true) {
			// Every pass searches from the start of the buffer, because each deletion shifts later
			// offsets; the loop ends when no start tag is left. Example: two matching entries take
			// two passes and return true.
			start = content.indexOf(startTag);
			if (start == -1) {
				return removed;
			}
			// The end tag is searched from the start tag onward, so one removal covers exactly one
			// element, the start tag through the first end tag after it.
			int end = content.indexOf(endTag, start);
			// A start tag with no matching end tag stops the loop and leaves that text in place.
			// The method still returns whether an earlier pass deleted anything.
			if (end == -1) {
					break;
			}
			content.delete(start, end+endTag.length());
			removed = true;
		}
		return removed;
	}

	/**
	 * Update the file.
	 * 
	 * @param file the file
	 * @throws CoreException
	 */
	private void updateFileContent(IFile file, String content) throws CoreException {
		InputStream contentIS = UTF8String.getInputStream(content);
		// The content is written as UTF-8 bytes, and the charset is set to match, so a later read
		// decodes it correctly.
		file.setContents(contentIS, true, true, new NullProgressMonitor());
		file.setCharset("UTF-8", new NullProgressMonitor());
	}

	/**
	 * Create a marker for the resource.
	 * 
	 * @param resource the resource
	 * @param msgkey the message key
	 * @param values the replacement values
	 * @param type the marker type
	 * @param severity the severity
	 * @param e the optional exception
	 */
	private void createMarker(IResource resource, String msgkey, Object[] values, String type, int severity, Exception e) {
		try {
			String msg = CommonPlugin.getResourceString(msgkey, values);
			if (e != null) logMessage(e.getLocalizedMessage(), Status.ERROR);
			// An empty location is not numeric, so addTask stores it as a location text rather
			// than a line number.
			addTask(ID, resource, type, "", "", msg, severity, "", "", -1, -1);
		} catch (CoreException e1) {
			e1.printStackTrace();
		} catch (Throwable e1)
		{
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.ws.sca.internal.builder.BaseIncrementalProjectBuilder#finalize(org.eclipse.core.runtime.IProgressMonitor)
	 */
	@Override
	protected void finalize(IProgressMonitor progressMonitor)
			throws CoreException {
		Logger.write("[EISDeploymentBuilder.finalize() entry]"); //$NON-NLS-1$
		ejbProject = null;
		eisGenAdapter = null;
		Logger.write("[EISDeploymentBuilder.finalize() exit]"); //$NON-NLS-1$
	}

	private void logMessage(String message, int status) {
		// If not running in Eclipse, return
		try {
			ILog deployLog =  DeployPlugin.getDefault().getLog();
			String pluginID = ("com.ibm.ws.sca.deploy");
			// Create a status entry for the plugin log
			org.eclipse.core.runtime.Status simpleStatusObj = new Status(status, pluginID,
					status, message, null);
			deployLog.log(simpleStatusObj);
		} catch (Throwable e) { }
	}
	
	/**
	 * Create a task marker.
	 *    
	 * @param pluginId Specify the source owner for this item
	 * @param resource the resource 
	 * @param markerType the marker type
	 * @param location the location
	 * @param messageId the Message or Bundle Catalog identifier
	 * @param message the Message or translated message
	 * @param severity the severity - SEVERITY_ERROR
	 * @param targetObjectName the targeted object name, in case there are multiple projects, folders or packages in the resource project
	 * @param groupName the task group name used by RunTaskAction to identify a set of related task instance
	 * @param offset the starting location of the problem
	 * @param length the length of the problem marker
	 * @throws CoreException
	 */
	private void addTask(String pluginId, IResource resource, String markerType, String location, String messageId, String message, int severity, String targetObjectName, String groupName, int offset, int length) throws CoreException
	{
		if    (message == null  || resource == null) return ;
		
		IMarker item = resource.createMarker(markerType);
		
		// Offset and length of -1 mean no highlight range, so 8 attributes are stored instead of
		// 10.
		boolean offsetSet = offset != -1 && length != -1;
		int size = offsetSet ? 10 : 8;
		String[] attribNames = new String[size];
		Object[] attribValues = new Object[size];		
		attribNames[0] = "owner";
		attribValues[0] = pluginId;
		attribNames[1] = "validationSeverity";
		attribValues[1] = new Integer(severity);
		attribNames[2] = "targetObject";
		attribValues[2] = targetObjectName == null ? "" : targetObjectName;
		attribNames[3] = "groupName";
		attribValues[3] = groupName == null ? "" : groupName;		
		attribNames[4] = IMarker.MESSAGE;
		attribValues[4] = message;
		attribNames[5] = "messageId";
		attribValues[5] = messageId;
		attribNames[6] = "severity"; // message severity
		attribValues[6] = new Integer(severity);

		try
		{
			// A numeric location becomes a line number; any other text, the empty string included,
			// is stored as a location string.
			Integer lineNumber = Integer.valueOf(location);
			attribNames[7] = IMarker.LINE_NUMBER;
			attribValues[7] = lineNumber;			
		}
		catch (NumberFormatException exc)
		{
			attribNames[7] = IMarker.LOCATION; // marker location with re/non-readable text
			attribValues[7] = location;			
		}
		if (offsetSet)
		{		
			attribNames[8] = IMarker.CHAR_START; // marker highlight starting location
			attribValues[8] = new Integer(offset);			
			attribNames[9] = IMarker.CHAR_END; // marker highlight end location
			attribValues[9] = new Integer(offset+length);
		}
		item.setAttributes(attribNames, attribValues);
		// Marks the marker as created by this builder, so removeAllMarkers clears it on the next build
		item.setAttribute("IsValidation", false);
	}
	
	// Add reference to connector project in the application project
	private void addRarInEar(IProgressMonitor progressMonitor) throws CoreException {
		Logger.write("[EISDeploymentBuilder.addRarInEar() entry]"); //$NON-NLS-1$
		IProject appProject = ResourcesPlugin.getWorkspace().getRoot().getProject(getCurrentProject().getName() + "App");
		// getProject always returns a handle, even for a project that does not exist, so this
		// check never returns early.
		if (appProject == null) {
			Logger.write("[EISDeploymentBuilder.addRarInEar() exit] Application project is null"); //$NON-NLS-1$
			return;
		}
		if (eisGenAdapter == null) {
			Logger.write("[EISDeploymentBuilder.addRarInEar() exit] eisGenAdapter is null"); //$NON-NLS-1$
			return;
		}
		java.util.List bindingValues = new ArrayList(eisGenAdapter.EISBindingMap.values());
		HashMap projectNameMap = new HashMap(bindingValues.size());
		
		for (int i = 0, size = bindingValues.size(); i<size; i++) {
			EISDDGenAdapter.EISBinding binding = (EISDDGenAdapter.EISBinding) bindingValues.get(i);
			if (binding != null) {
				String projectName = "";
				if (binding.project != null) {
					projectName = binding.project.getName();
					if (projectName == null || "".equals(projectName)) {
						Logger.write("[EISDeploymentBuilder.addRarInEar()] Skipping "+
								binding.componentFile.getFullPath()+" as the project name" +
								" associated with the resource containing connection type is empty");
						continue;
					}
					// Each connector project is added only once, even when several bindings point
					// to it.
					if (projectNameMap.containsKey(projectName)) 
						continue;
					projectNameMap.put(projectName, projectName);

					//add project dependency in the workspace
					addProjectReference(progressMonitor, appProject, binding.project);
					
					//add entry to the module map file
					updateFile(progressMonitor, appProject, MODULE_MAP_FILE, projectName);
					
					//add a connector module in application.xml
					updateFile(progressMonitor, appProject, APP_DD_FILE, projectName);
				}
			}
		}
		Logger.write("[EISDeploymentBuilder.addRarInEar() exit]"); //$NON-NLS-1$
	}
	
	/**
	 * Delete the connector project reference from the application project
	 */
	private void deleteRarInEar(IProgressMonitor progressMonitor, Object[] bindings) throws CoreException {
		if (bindings == null) return;
		IProject appProject = ResourcesPlugin.getWorkspace().getRoot().getProject(getCurrentProject().getName() + "App");
		if (appProject == null) {
			Logger.write("[EISDeploymentBuilder.deleteRarInEar() exit] Application project is null"); //$NON-NLS-1$
			return;
		}
		if (eisGenAdapter == null) {
			Logger.write("[EISDeploymentBuilder.deleteRarInEar() exit] eisGenAdapter is null"); //$NON-NLS-1$
			return;
		}
	
		for (int i=0; i<bindings.length; i++) {
			EISDDGenAdapter.EISBinding binding = (EISDDGenAdapter.EISBinding) bindings[i];
			if (binding != null) {
				String projectName = "";
				if (binding.project != null) {
					projectName = binding.project.getName();
					if (projectName == null || "".equals(projectName)) {
						continue;
					}
				}
				else
					continue;

				// Delete the reference to the connector project in the application project
				deleteProjectReference(progressMonitor, appProject, binding.project);

				// delete the connector entry from .modulemaps
				deleteRarInEarContent(progressMonitor, appProject, MODULE_MAP_FILE, projectName);

				// delete the connection module from application.xml
				deleteRarInEarContent(progressMonitor, appProject, APP_DD_FILE, projectName);
			}
		}
	}
	
	/**
	 * Updates file of <code>type</code> with <code>projectName</code>
	 * 
	 * @param progressMonitor
	 * @param appProject
	 * @param type file type
	 * @param projectName
	 * @throws CoreException 
	 */
	private void updateFile(IProgressMonitor progressMonitor, IProject appProject, int type, String projectName) throws CoreException {
		Logger.write("[EISDeploymentBuilder.updateFile() entry]"); //$NON-NLS-1$
		
		IFile file = getFile(appProject, type);
		
		// don't do anything if the file does not exist
		if (file.exists()) {
			// content of the file as String
			String contents = readFile(file);
			
			// Do nothing if the content is already added
			boolean added = isProjectAdded(contents, projectName, type);
			if (!added) {
				String updatedContents = "";
				
				switch (type) {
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
				// write the updated content to the file
				writeFile(file, updatedContents, progressMonitor);
			}
			else {
				Logger.write("[EISDeployment.updateFile()] Skipping updating " + file.getFullPath() +" as the content for "+ projectName + " is already added");
			}
		}
		else {
			Logger.write("[EISDeploymentBuilder.updateFile()] Skipping updating " + file.getFullPath()+ " as the file does not exist.");
		}
		Logger.write("[EISDeploymentBuilder.updateFile() exit]"); //$NON-NLS-1$
	}
	
	/**
	 * Deletes the entry from the file with <code>projectName</code> content.
	 * 
	 * @param progressMonitor
	 * @param appProject
	 * @param type
	 * @param projectName
	 * @throws CoreException
	 */
	private void deleteRarInEarContent(IProgressMonitor progressMonitor, IProject appProject, int type, String projectName) throws CoreException {
		Logger.write("[EISDeploymentBuilder.deleteRarInEarContent() entry]"); //$NON-NLS-1$
		
		IFile file = getFile(appProject, type);
		
		// don't do anything if the file does not exist
		if (file.exists()) {
			// content of the file as String
			String content = readFile(file);

			// delete only if the content of the file is not null
			boolean added = isProjectAdded(content, projectName, type);
			String updatedContent = "";
			if (added) {
				// When the project is found, the content cannot be empty, because isProjectAdded
				// treats empty content as already added and returns true before this point.
				if (content != null && !"".equals(content)) {
					// delete the content for this file type
					updatedContent = deleteContent(content, projectName, type);
				}
			}
			else {
				// Nothing is written when the project entry is absent, so the file stays as it is.
				return;
			}
			
			// write the file with the updated content
			writeFile(file, updatedContent, progressMonitor);
		}
		Logger.write("[EISDeploymentBuilder.deleteRarInEarContent() exit]"); //$NON-NLS-1$
	}

	/**
	 * Returns the file object based on the file type.
	 * 
	 * @param appProject the application project
	 * @param type file type
	 * @return file object
	 */
	private IFile getFile(IProject appProject, int type) {
		IFile file = null;
		
		switch (type) {
		case PROJECT_FILE:
			file = appProject.getFile(new Path(".project"));
			break;
		case MODULE_MAP_FILE:
			file = appProject.getFile(new Path("META-INF/.modulemaps"));
			break;
		case APP_DD_FILE:
			file = appProject.getFile(new Path("META-INF/application.xml"));
			break;
		}
		return file;
	}
	
	/**
	 * Reads the content of the <code>file</code> as String.
	 * 
	 * @param file
	 * @return content as String
	 * @throws CoreException
	 */
	private String readFile(IFile file) throws CoreException {
		String contents = "";
	    
		try
	    {

	      ByteArrayOutputStream bos = new ByteArrayOutputStream();

	      InputStream inputStream = file.getContents(true);
	      byte[]      buffer = new byte[2048];
	      for ( int n; (n = inputStream.read(buffer))!= -1;)
	          bos.write(buffer, 0, n);
	      contents = UTF8String.toString(bos);

	    }
	    catch (IOException e)
	    {
	      Logger.write("[EISDeploymentBuilder.readFile()] Returning as there is error on reading " + file.getFullPath(), e); //$NON-NLS-1$
	      log.ffdc(e, getClass().getName(), "002"); //$NON-NLS-1$
	      throw new WrappedException(e);
	    }
	    
	    return contents;

	}

	/**
	 * Writes the <code>contents</code> to the file.
	 * 
	 * @param file
	 * @param contents
	 * @param progressMonitor
	 * @throws CoreException 
	 */
	private void writeFile(IFile file, String contents, IProgressMonitor progressMonitor) throws CoreException{
		InputStream inpStream = UTF8String.getInputStream(contents);

		// The flat 70 plus the 30 on the write adds up to the 100-unit share each call uses.
		progressMonitor.worked(70);
		
		// If it does not exists, create the file
		if (!file.exists()) {
			IPath path = file.getProjectRelativePath();
			IProject project = file.getProject();
			
			// Starts at segment 1 so that only the parent folders are created, never the file's
			// own last segment, and each folder is made in order from the top down.
			for (int i=1, n = path.segmentCount(); i<n; i++) {
				IFolder folder = project.getFolder(path.uptoSegment(i));
				if (!folder.exists()) {
					folder.create(true, true, new SubProgressMonitor(progressMonitor, 1));
				}
			}
			file.create(inpStream, true, new SubProgressMonitor(progressMonitor, 30));
			return;
		}
		
		file.setContents(inpStream, true, true, new SubProgressMonitor(progressMonitor, 30));
		
	}

	/**
	 * Deletes <code>projectName</code> content from <code>content</code>.
	 * type is used to decide the projectName content.
	 * 
	 * @param content
	 * @param projectName
	 * @param type
	 * @return updated content W/O <code>projectName</code>
	 */
	private String deleteContent(String content, String projectName, int type) {
		String updatedContent = content;
		String addition = "";

		switch (type) {
		case PROJECT_FILE:
			addition = getProjectAddition(projectName);
			break;
		case MODULE_MAP_FILE:	
			addition = getModuleMapAddition(projectName);
			break;
		case APP_DD_FILE:
			addition = getAppDDAddition(projectName);
			break;
		}
		
		// Only the first occurrence is removed. It must match the addition text exactly, line
		// separator included, so an entry written on another platform may not be found.
		int index = content.indexOf(addition);
		if (index == -1) return updatedContent;
		int length = addition.length();
		String pre = content.substring(0, index);
		String post = content.substring(index+length);
		updatedContent = pre+ post;
		return updatedContent;
	}
	
	/**
	 * Updates <code>contents</code> with <code>projectName</code> by adding
	 * projectName element under &lt;projects&gt;
	 * 
	 * @param contents
	 * @param projectName
	 * @return updated content under
	 */
	private String updateProjectContents(String contents, String projectName) {
		String updatedContents = contents;
		
		// insert after the last </project> element
		String s = "</project>";
		// Inserting after the last end tag puts the new element after the existing ones. If no end
		// tag is found, the content is returned unchanged.
		int index = contents.lastIndexOf(s);
		if (index != -1) {
			int size = s.length();
			String pre = contents.substring(0, index+size);
			String post = contents.substring(index+size);
			String addition = getProjectAddition(projectName);
			updatedContents = pre + addition + post;
		}
		else { // if the earlier condition fails, skip the update.
			Logger.write("[EISDeploymentBuilder.updateProjectContents()] Skipping updating .project file as <projects> element is not found.");
		}
		return updatedContents;
	}
	
	/**
	 * Returns projectName element to be added to the .project file.
	 * 
	 * @param projectName
	 * @return addition element
	 */
	private String getProjectAddition(String projectName) {
		// The platform line separator is part of the addition, so deleteContent can match it only
		// on the same platform.
		String NL = System.getProperties().getProperty("line.separator");
		String addition = NL + "\t\t" + "<project>" + projectName + "</project>";
		return addition;
	}

	/**
	 * Updates <code>contents</code> with <code>projectName</code> by adding
	 * <mappings> element.
	 * 
	 * @param contents
	 * @param projectName
	 * @return updated content with <mappings>
	 */
	private String updateModuleMapContents(String contents, String projectName) {
		String updatedContents = contents;
		
		// insert after the last </mappings> element
		String s = "</mappings>";
		int index = contents.lastIndexOf(s);
		if (index != -1) {
			int size = s.length();
			String pre = contents.substring(0, index+size);
			String post = contents.substring(index+size);
			String addition = getModuleMapAddition(projectName);
			updatedContents = pre + addition + post;
		}
		else { // if the earlier condition fails, skip the update.
			Logger.write("[EISDeploymentBuilder.updateModuleMapContents()] Skipping updating .modulemaps file as the </mappings> element is not found.");
		}
		return updatedContents;

	}
	
	/**
	 * Returns mappings element to be added to the .modulemaps file.
	 * 
	 * @param projectName
	 * @return addition string
	 */
	private String getModuleMapAddition(String projectName) {

		String NL = System.getProperties().getProperty("line.separator");
		String addition = NL +
    		"  <mappings xmi:id=\"ModuleMapping_" +projectName+"\" projectName=\"" +projectName+"\">" + NL + 
    		"    <module xmi:type=\"application:ConnectorModule\" href=\"META-INF/application.xml#ConnectorModule_" +projectName+"\"/>" + NL + 
    		"  </mappings>";
		return addition;
		
	}

	/**
	 * Adds project reference to the Application project if the reference does not exists.
	 * 
	 * @param progressMonitor
	 * @param project
	 * @param projectToAdd
	 * @throws CoreException
	 */
	private void addProjectReference(IProgressMonitor progressMonitor, IProject project, IProject projectToAdd) throws CoreException {
		IProjectDescription projDesc = project.getDescription();
		IProject[] refProjects = projDesc.getReferencedProjects();
		String projectName = projectToAdd.getName();
		for (int i=0; i<refProjects.length; i++) {
			IProject proj = refProjects[i];
			if (projectName.equals(proj.getName())) {
				return;
			}
		}
		// The existing references are kept in order, and the new one is appended at the end.
		IProject[] updatedRefProjects = new IProject[refProjects.length+1];
		for (int i=0; i<refProjects.length; i++) {
			updatedRefProjects[i] = refProjects[i];
		}
		updatedRefProjects[refProjects.length] = projectToAdd;
		projDesc.setReferencedProjects(updatedRefProjects);
		project.setDescription(projDesc, progressMonitor);
	}

	/**
	 * Deletes the project reference from the application project.
	 * 
	 * @param progressMonitor
	 * @param project
	 * @param projectToDelete
	 * @throws CoreException
	 */
	private void deleteProjectReference(IProgressMonitor progressMonitor, IProject project, IProject projectToDelete) throws CoreException {
		IProjectDescription projDesc = project.getDescription();
		IProject[] refProjects = projDesc.getReferencedProjects();
		String projectName = projectToDelete.getName();
		int indexToDelete = -1;
		for (int i=0; i<refProjects.length; i++) {
			IProject proj = refProjects[i];
			if (projectName.equals(proj.getName())) {
				indexToDelete = i;
				break;
			}
		}
		int indexToAdd = 0;
		// The method returns without changing the description when the project is not referenced.
		if (indexToDelete == -1) return;
		IProject[] updatedRefProjects = new IProject[refProjects.length-1];
		for (int i=0; i<refProjects.length; i++) {
			if (indexToDelete != i) {
				updatedRefProjects[indexToAdd] = refProjects[i];
				indexToAdd++;
			}
		}
		projDesc.setReferencedProjects(updatedRefProjects);
		project.setDescription(projDesc, progressMonitor);
	}
	
	/**
	 * Updates <code>contents</code> with <code>projectName</code> by adding
	 * <module> element inside applicatoin.xml
	 * 
	 * @param contents
	 * @param projectName
	 * @return updated content under
	 */
	private String updateAppDDContents(String contents, String projectName) {
		String updatedContents = contents;
		
		// insert after the last </module> element
		String s = "</module>";
		int index = contents.lastIndexOf(s);
		if (index != -1) {
			int size = s.length();
			String pre = contents.substring(0, index+size);
			String post = contents.substring(index+size);
			String addition = getAppDDAddition(projectName);
			updatedContents = pre + addition + post;
		}
		else { // if the earlier condition fails, skip the update.
			Logger.write("[EISDeploymentBuilder.updateAppDDContents()] Skipping updating applicaiton.xml file as the </module> element is not found");
		}
		return updatedContents;
	}
	
	/**
	 * Returns module element to be added in application.xml.
	 * 
	 * @param projectName
	 * @return addition element
	 */
	private String getAppDDAddition(String projectName) {
		String NL = System.getProperties().getProperty("line.separator");
		String addition = NL + "\t<module id=\"ConnectorModule_"+projectName+"\">"+ NL +
		  "\t\t "+ "<connector>"+ projectName+".rar</connector>" + NL + "\t</module>";
		return addition;
	}
	
	/**
	 * Checks <code>projectName</code> content is added to file based on <code>type</code>.
	 * 
	 * @param contents
	 * @param projectName
	 * @param type
	 * @return boolean
	 */
	private boolean isProjectAdded(String contents, String projectName, int type) {
		// Empty content counts as already added, so nothing is inserted into a blank file.
		if (contents == null || "".equals(contents)) {
			Logger.write("[EISDeploymentBuilder.isProjectAdded()] Returning as though project " + projectName + " is already added as the content is empty");
			return true;
		}
		String map = "";
		switch (type) {
		case PROJECT_FILE:
			map = "<project>" + projectName + "</project>";
			break;			
		case MODULE_MAP_FILE:
			// Matches on the projectName attribute only, so any mapping for that project counts as
			// present.
			map = "projectName=\"" +	 projectName+"\"";
			break;
		case APP_DD_FILE:
			map = "<connector>"+ projectName+".rar</connector>";
			break;
		}

		int index = contents.indexOf(map);
		if (index != -1) return true;
		return false;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.ws.sca.internal.builder.BaseIncrementalProjectBuilder#getTypesForBuilder()
	 */
	protected String[] getTypesForBuilder() {
		return indexerFilters;
	}
}
