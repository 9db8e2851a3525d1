/*
 * An Eclipse incremental project builder that turns a module project's web service import and
 * export component files into deployment descriptors in two companion projects, named after the
 * module with an "EJB" and a "Web" suffix. The start method finds or creates those projects and
 * picks up a generation adapter cached on the project as a session property. The build method runs
 * each changed import or export file through a model transformer whose handler records its data in
 * that shared adapter. The finish method rebuilds the adapter from every source file when none was
 * cached, drops entries for deleted files, runs WSDL2Java for the files processed in this pass,
 * and writes or deletes descriptors from templates. Between them these methods share the projects,
 * the adapter and two per-pass flags, which finalize resets afterwards.
 */
package com.ibm.ws.sca.deploy.port.webservice;

import com.ibm.etools.environment.common.Status;
import com.ibm.etools.validate.internal.util.TaskListUtility;
import com.ibm.ws.sca.deploy.builder.util.BaseIncrementalProjectBuilder;
import com.ibm.ws.sca.deploy.builder.util.Logger;
import com.ibm.ws.sca.deploy.builder.util.ResourceUtil;
import com.ibm.ws.sca.deploy.codegen.util.XMLGenerator;
import com.ibm.ws.sca.deploy.plugin.DeployPlugin;
import com.ibm.ws.sca.deploy.validation.BaseSCDLValidationBuilder;
import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;
import com.ibm.ws.sca.model.transformer.ModelTransformer;
import com.ibm.ws.sca.model.transformer.impl.ModelTransformerImpl;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.eclipse.core.internal.resources.ResourceException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.resources.IResourceVisitor;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.core.runtime.content.IContentType;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * This builder generates the EJB and Web deployment descriptors for web service imports and exports in one step.
 */
public class WebServiceDeploymentBuilder extends BaseIncrementalProjectBuilder {
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006.";
	public static final String ID = "com.ibm.ws.sca.deploy.WebServiceDeploymentBuilder"; //$NON-NLS-1$
	/**
	 * Session property key under which finish caches the module's generation adapter on the
	 * project, so that start can hand it to the next incremental build and only changed files need
	 * to be transformed again. Eclipse session properties do not survive a workspace restart, so
	 * after a restart finish recreates the adapter from scratch.
	 */
	private static final QualifiedName GEN_ADAPTER_PROPERTY_NAME = new QualifiedName("com.ibm.ws.sca.deploy", "webServiceDeploymentGenAdapter");

	private static final Log log = LogFactory.getLog(WebServiceDeploymentBuilder.class);

	/**
	 * Module-wide model that build fills one component file at a time and that finish reads for
	 * the templates; it stays null until start finds a cached one or finish creates one.
	 */
	private WebServiceModuleGenAdapter genAdapter;
	/**
	 * A null value here or in webProject makes build and finish return at once, so nothing is
	 * generated unless both companion projects exist.
	 */
	private IProject ejbProject;
	private IProject webProject;
	/**
	 * Gates all descriptor generation in finish; it is set when a file is processed in build, when
	 * an adapter for a deleted file is dropped, or when any import or export adapter remains.
	 */
	private boolean generateEjbJar;
	/**
	 * Component files transformed in this pass; only these get WSDL2Java run in finish, and if any
	 * do, a rebuild is triggered.
	 */
	private Set generateCode;

	// deployment artifacts
	private IContentType webServiceImportContentType = Platform.getContentTypeManager().getContentType("com.ibm.ws.sca.deploy.webServiceImport");
	private IContentType webServiceExportContentType;

	/**
	 * Import and export files are the files this builder processes, while WSDL and XSD are
	 * registered as dependent types so that a change to them also starts a build.
	 */
	public WebServiceDeploymentBuilder() {
		addContentType(webServiceImportContentType);
		webServiceExportContentType = Platform.getContentTypeManager().getContentType("com.ibm.ws.sca.deploy.webServiceExport");
		addContentType(webServiceExportContentType);
		// need to trigger on changes in WSDL and XSD in order to call WSDL2Java
		addDependentContentType(Platform.getContentTypeManager().getContentType("com.ibm.ws.sca.deploy.wsdl"));
		addDependentContentType(Platform.getContentTypeManager().getContentType("com.ibm.ws.sca.deploy.xsd"));
		// Files flagged as invalid still reach build, which then clears their old adapters but
		// only transforms valid files.
		setBuildInvalidResources(true);
	}

	@Override
	protected void start(IProgressMonitor progressMonitor) throws CoreException {
		// Without a project factory the companion projects are not created here and must already
		// exist in the workspace.
		if (ResourceUtil.INSTANCE.getJ2EEProjectFactory() != null) {
			ResourceUtil.INSTANCE.getJ2EEProjectFactory().createEJBDeploymentProject(getCurrentProject());
			ResourceUtil.INSTANCE.getJ2EEProjectFactory().createWebDeploymentProject(getCurrentProject());
		}
		// Companion projects follow a naming rule: a module named "Orders" is paired with
		// "OrdersEJB" and "OrdersWeb". The early return leaves the remaining setup undone, but
		// build and finish check ejbProject first.
		ejbProject = ResourcesPlugin.getWorkspace().getRoot().getProject(getCurrentProject().getName() + "EJB"); //$NON-NLS-1$
		if (!ejbProject.exists()) {
			ejbProject = null;
			return;
		}
		webProject = ResourcesPlugin.getWorkspace().getRoot().getProject(getCurrentProject().getName() + "Web"); //$NON-NLS-1$
		if (!webProject.exists()) {
			webProject = null;
			return;
		}

		// Reset for every build pass so that only this pass's changes decide whether descriptors
		// are regenerated and WSDL2Java is run.
		generateEjbJar = false;
		generateCode = new HashSet();
		// An adapter cached by an earlier finish; its module names are set again from the current
		// project name.
		genAdapter = (WebServiceModuleGenAdapter) getCurrentProject().getSessionProperty(GEN_ADAPTER_PROPERTY_NAME);
		if (genAdapter != null) {
			genAdapter.moduleName = getCurrentProject().getName();
			genAdapter.ejbModuleName = genAdapter.moduleName + "EJB";
		}
	}

	/**
	 * Handles one resource. It is cast to IFile before the content type check, so only files may
	 * be passed. When no adapter is cached yet, nothing is recorded; finish will then create the
	 * adapter and call this method again for every source file.
	 */
	protected void build(IResource resource, IResourceDelta resourceDelta, IProgressMonitor progressMonitor) throws CoreException {
		try {
			if (ejbProject == null) {
				return;
			}

			if (webProject == null) {
				return;
			}

			progressMonitor.beginTask(resource.getFullPath().toString(), 100);
			final IFile componentFile = (IFile) resource;
			// WSDL and XSD files that arrive here as dependents end at this return; the finally
			// block still ends the monitor task.
			if (!ResourceUtil.INSTANCE.isContentType(componentFile, webServiceImportContentType) && !ResourceUtil.INSTANCE.isContentType(componentFile, webServiceExportContentType)) {
				return;
			}

			Logger.write("[WebServiceDeploymentBuilder] Processing SCA import/export " + componentFile.getFullPath());

			if (genAdapter != null) {
				generateEjbJar = true;
				// Old entries for this file are dropped first, so a file that has become invalid
				// leaves nothing stale and a valid one holds only what the handler records in this
				// pass.
				genAdapter.importAdapters.remove(componentFile);
				genAdapter.exportAdapters.remove(componentFile);
				// These module-wide collections are cleared on every processed file;
				// exportWebServices is rebuilt from all export adapters in finish.
				genAdapter.exportWebServices.clear();
				genAdapter.allWebJmsQCFs.clear();

				if (ResourceUtil.INSTANCE.isValidFile(componentFile)) {
					ResourceSet resourceSet = getResourceSet();
					URI uri = URI.createPlatformResourceURI(componentFile.getFullPath().toString());
					// The second argument asks the resource set to load the resource if it is not
					// loaded yet.
					Resource componentResource = resourceSet.getResource(uri, true);
					WebServiceDeploymentHandler handler = new WebServiceDeploymentHandler();
					handler.setGenAdapter(genAdapter);
					handler.setComponentFile(componentFile);
					ModelTransformer transformer = new ModelTransformerImpl();
					// The transformer walks the whole content tree of the component resource and
					// passes it to the handler, which has been given the shared adapter and the
					// file.
					transformer.transform(componentResource.getAllContents(), handler);
					// Recorded so that finish runs WSDL2Java for this file and triggers a rebuild.
					generateCode.add(componentFile);
				}
			}
			progressMonitor.worked(100);
		} finally {
			progressMonitor.done();
		}
	}

	protected void finish(final IProgressMonitor progressMonitor) throws CoreException {
		try {

			if (ejbProject == null) {
				return;
			}

			if (webProject == null) {
				return;
			}

			progressMonitor.beginTask(getCurrentProject().getFullPath().toString(), 100);

			Logger.write("[WebServiceDeploymentBuilder] Generating " + getCurrentProject().getFullPath());

			// create new generation adapter so build is not dependent upon saved session information (reliable across restarts)
			if (genAdapter == null) {
				// A fresh adapter is cached before the visit, so every build call made by the
				// visitor sees a non-null adapter and adds its file to generateCode; as a result,
				// WSDL2Java runs for every valid import and export file in this pass.
				genAdapter = new WebServiceModuleGenAdapter();
				genAdapter.moduleName = getCurrentProject().getName();
				genAdapter.moduleDescription = DeployPlugin.getResourceString("module.description");
				genAdapter.ejbModuleName = genAdapter.moduleName + "EJB";
				getCurrentProject().setSessionProperty(GEN_ADAPTER_PROPERTY_NAME, genAdapter);

				// build all source resources to populate genAdapter
				getCurrentProject().accept(new IResourceVisitor() {
					// Each matching source file gets one tick of the parent monitor. An exception
					// is logged and the visit goes on, so one bad file does not stop the others;
					// returning true makes the visit descend into folders.
					public boolean visit(IResource resource) throws CoreException {
						if (ResourceUtil.INSTANCE.isSourceFile(resource)) {
							IFile file = (IFile) resource;
							if (isBuilderContentType(file)) {
								try {
									build(resource, null, new SubProgressMonitor(progressMonitor, 1));
								} catch (Exception ex) {
									Logger.write("Problem building resource " + resource.getFullPath(), ex);
								}
							}
						}
						return true;
					}
				});
			}

			// compute generation instruction based upon component resources
			Iterator importIterator = new ArrayList(genAdapter.importAdapters.values()).iterator();
			while (importIterator.hasNext()) {
				WebServiceModuleGenAdapter.ComponentAdapter componentAdapter = (WebServiceModuleGenAdapter.ComponentAdapter) importIterator.next();
				// An adapter whose file was deleted is dropped and regeneration is forced, so the
				// descriptors lose its entries. For example, deleting the last export still sets
				// generateEjbJar, and the webservices files are then deleted.
				if (!componentAdapter.componentFile.exists()) {
					genAdapter.importAdapters.remove(componentAdapter.componentFile);
					generateEjbJar = true;
				}
			}

			Iterator exportIterator = new ArrayList(genAdapter.exportAdapters.values()).iterator();
			while (exportIterator.hasNext()) {
				WebServiceModuleGenAdapter.ComponentAdapter componentAdapter = (WebServiceModuleGenAdapter.ComponentAdapter) exportIterator.next();
				if (!componentAdapter.componentFile.exists()) {
					genAdapter.exportAdapters.remove(componentAdapter.componentFile);
					generateEjbJar = true;
				}
			}

			// no need to generate EJB jar if there are no imports or exports
			if (!genAdapter.exportAdapters.isEmpty() || !genAdapter.importAdapters.isEmpty()) {
				generateEjbJar = true;
			}

			boolean generateWebServices = false;
			Iterator exportAdapterIterator = genAdapter.exportAdapters.values().iterator();
			while (exportAdapterIterator.hasNext()) {
				// Only exports with a WSDL2Java adapter count toward web service generation and
				// the transport flags; other exports still feed the EJB descriptors.
				WebServiceModuleGenAdapter.ExportAdapter exportAdapter = (WebServiceModuleGenAdapter.ExportAdapter) exportAdapterIterator.next();
				// if WSDL2Java generator adapter
				if (exportAdapter.wsdl2JavaGenAdapter != null) {
					// if there is one export that requires WSDL2Java we will generate webservices.xml
					generateWebServices = true;
					if (exportAdapter.webJmsTransport)
						genAdapter.generateJmsExport = true;
					else
						genAdapter.generateHttpExport = true;
					QName serviceName = exportAdapter.serviceQName;
					// Exports are grouped by service QName: two exports that share one service
					// name end up in the same set under that key.
					Set relatedExports = (Set) genAdapter.exportWebServices.get(serviceName);
					if (relatedExports == null) {
						relatedExports = new HashSet();
						genAdapter.exportWebServices.put(serviceName, relatedExports);
					}
					relatedExports.add(exportAdapter);
				}
			}

			// check if we need a ibm-webservicesclient-ext.xmi and corresponding changes to ibm-webservicesclient-bnd.xmi file
			boolean generateWsClient = false;
			Iterator importAdapterIterator = genAdapter.importAdapters.values().iterator();
			while (importAdapterIterator.hasNext()) {
				WebServiceModuleGenAdapter.ImportAdapter importAdapter = (WebServiceModuleGenAdapter.ImportAdapter) importAdapterIterator.next();

				// Any import with a WSDL2Java adapter makes the client binding and extension files
				// needed. Only the JMS transport is flagged for imports.
				if (importAdapter.wsdl2JavaGenAdapter != null) {
					generateWsClient = true;
					if (importAdapter.webJmsTransport)
						genAdapter.generateJmsImport = true;
				}
			}

			if (generateEjbJar) {
				boolean rebuild = false;
				// use JET templates to generate XML
				List componentAdapters = new ArrayList();
				componentAdapters.addAll(genAdapter.importAdapters.values());
				componentAdapters.addAll(genAdapter.exportAdapters.values());
				// compute total list of complex elements and types across all import/export adapters
				genAdapter.allComplexElements = new HashSet();
				genAdapter.allComplexTypes = new HashSet();
				Iterator adapterIterator = componentAdapters.iterator();
				while (adapterIterator.hasNext()) {
					WebServiceModuleGenAdapter.ComponentAdapter componentAdapter = (WebServiceModuleGenAdapter.ComponentAdapter) adapterIterator.next();
					genAdapter.allComplexElements.addAll(componentAdapter.complexElements);
					genAdapter.allComplexTypes.addAll(componentAdapter.complexTypes);
				}
				Iterator generateIterator = componentAdapters.iterator();
				while (generateIterator.hasNext()) {
					WebServiceModuleGenAdapter.ComponentAdapter componentAdapter = (WebServiceModuleGenAdapter.ComponentAdapter) generateIterator.next();
					// Files not transformed in this pass keep their earlier WSDL2Java output. A
					// processed file sets rebuild even if it has no WSDL2Java adapter.
					if (!generateCode.contains(componentAdapter.componentFile)) {
						continue;
					}
					rebuild = true;
					if (componentAdapter.wsdl2JavaGenAdapter != null) {
						IPath filePath = componentAdapter.componentFile.getFullPath();
						Status status = null;
						Logger.write("[WebServiceDeploymentBuilder] Running WSDL2Java " + filePath);
						try {
							// If generation throws, the exception is logged and status stays null,
							// so no markers are added and the generated files are still tagged
							// below.
							status = componentAdapter.wsdl2JavaGenAdapter.generate();
						} catch (Exception ex) {
							Logger.write("[WebServiceDeploymentBuilder] Problem running WSDL2Java for " + filePath, ex);
						}

						// remove existing errors on the WSDL file for WSDL2Java
						IFile wsdlFile = componentAdapter.wsdl2JavaGenAdapter.getSourceWSDLFile();
						// Earlier markers under this validator id are removed before new ones are
						// added, even when generation failed, so problems from old runs do not
						// pile up.
						TaskListUtility.removeAllTasks(wsdlFile, new String[] { "com.ibm.ws.sca.rapiddeploy.validation.SCDLValidator" });

						if (status != null) {
							// add warnings, info, etc to the log
							int sev = status.getSeverity();
							Logger.write("[WebServiceDeploymentBuilder] Info running WSDL2Java for " + filePath + ": " + status.getMessage());
							// Severities 4 and 8 count as failure: each child status, or the
							// status itself when it has no children, becomes a marker on the WSDL
							// file. The exception thrown afterwards aborts finish before any
							// descriptor is written and before the rebuild is triggered.
							if (sev == 4 || sev == 8) {
								Status[] children = status.getChildren();
								if (children != null && children.length > 0) {
									int len = children.length;
									for (int k = len - 1; k >= 0; k--) {
										createMarker(wsdlFile, children[k]);
										Logger.write("[WebServiceDeploymentBuilder] WSDL2Java error: " + children[k].getMessage());
									}
								} else {
									createMarker(wsdlFile, status);
									Logger.write("[WebServiceDeploymentBuilder] WSDL2Java error: " + status.getMessage());
								}
								CoreException e = new CoreException(new org.eclipse.core.runtime.Status(4, "com.ibm.ws.sca.deploy", 0, status.getMessage(), status.getThrowable()));
								// The failure is recorded with probe id "004" before it is thrown.
								log.ffdc(e, this.getClass().getName(), "004");
								throw e;
							}
						}
						// now tag all the output resources as dependent on the WSDL
						Iterator generatedIterator = componentAdapter.wsdl2JavaGenAdapter.getGeneratedFiles().iterator();
						while (generatedIterator.hasNext()) {
							addDerived(componentAdapter.componentFile, (IResource) generatedIterator.next());
						}
						// tag the source WSDL as a dependency 
						IResource dependency = componentAdapter.wsdl2JavaGenAdapter.getSourceWSDLFile();
						if (dependency != null) {
							addDependent(dependency, componentAdapter.componentFile);
						}
					}
				}

				// EJB project descriptors
				IFile ejbJarFile = ejbProject.getFile(new Path("ejbModule/META-INF/ejb-jar.xml"));
				Object ejbJarJet = new EJBJarWebServiceJET();
				XMLGenerator ejbJarGenerator = new XMLGenerator(ejbJarJet);
				Logger.write("[WebServiceDeploymentBuilder] generating EJB DD " + ejbJarFile.getFullPath());
				ejbJarGenerator.generate(ejbJarFile, genAdapter, new SubProgressMonitor(progressMonitor, 40));
				if (!ejbJarFile.isDerived()) {
					ejbJarFile.setDerived(true);
				}

				IFile ejbJarBndFile = ejbProject.getFile(new Path("ejbModule/META-INF/ibm-ejb-jar-bnd.xmi"));
				Object ejbJarBndJet = new EJBJarBndWebServiceJET();
				XMLGenerator ejbJarBndGenerator = new XMLGenerator(ejbJarBndJet);
				Logger.write("[WebServiceDeploymentBuilder] Generating EJB Bindings " + ejbJarBndFile.getFullPath());
				ejbJarBndGenerator.generate(ejbJarBndFile, genAdapter, new SubProgressMonitor(progressMonitor, 40));
				if (!ejbJarBndFile.isDerived()) {
					ejbJarBndFile.setDerived(true);
				}

				// Reloaded only after both files are written, so the models never see a new
				// ejb-jar with old bindings.
				ResourceUtil.INSTANCE.reloadWTPResource(ejbJarFile);
				ResourceUtil.INSTANCE.reloadWTPResource(ejbJarBndFile);

				// do we have webservices.xml?
				IFile webServicesFile = ejbProject.getFile(new Path("ejbModule/META-INF/webservices.xml"));
				IFile webServicesBndFile = ejbProject.getFile(new Path("ejbModule/META-INF/ibm-webservices-bnd.xmi"));
				IFile webServicesExtFile = ejbProject.getFile(new Path("ejbModule/META-INF/ibm-webservices-ext.xmi"));

				// The three web service files exist only while some export needs WSDL2Java.
				// Otherwise they are deleted, and failures such as a missing file are ignored.
				if (generateWebServices) {
					Object webServicesJet = new WebServicesJET();
					XMLGenerator webServicesGenerator = new XMLGenerator(webServicesJet);
					Logger.write("[WebServiceDeploymentBuilder] generating webservices.xml " + webServicesFile.getFullPath());
					webServicesGenerator.generate(webServicesFile, genAdapter, new SubProgressMonitor(progressMonitor, 40));
					if (!webServicesFile.isDerived()) {
						webServicesFile.setDerived(true);
					}

					Object webServicesBndJet = new WebServicesBndJET();
					XMLGenerator webServicesBndGenerator = new XMLGenerator(webServicesBndJet);
					Logger.write("[WebServiceDeploymentBuilder] generating ibm-webservices-bnd.xmi" + webServicesBndFile.getFullPath());
					webServicesBndGenerator.generate(webServicesBndFile, genAdapter, new SubProgressMonitor(progressMonitor, 40));
					if (!webServicesBndFile.isDerived()) {
						webServicesBndFile.setDerived(true);
					}

					Object webServicesExtJet = new WebServicesExtJET();
					XMLGenerator webServicesExtGenerator = new XMLGenerator(webServicesExtJet);
					Logger.write("[WebServiceDeploymentBuilder] generating ibm-webservices-ext.xmi" + webServicesExtFile.getFullPath());
					webServicesExtGenerator.generate(webServicesExtFile, genAdapter, new SubProgressMonitor(progressMonitor, 40));
					if (!webServicesExtFile.isDerived()) {
						webServicesExtFile.setDerived(true);
					}

					ResourceUtil.INSTANCE.reloadWTPResource(webServicesFile);
					ResourceUtil.INSTANCE.reloadWTPResource(webServicesBndFile);
					ResourceUtil.INSTANCE.reloadWTPResource(webServicesExtFile);
				} else {
					try {
						Logger.write("[WebServiceDeploymentBuilder] deleting webservices.xml " + webServicesFile.getFullPath());
						// The true argument forces deletion even when the workspace is out of sync
						// with the file system.
						webServicesFile.delete(true, new NullProgressMonitor());
					} catch (Exception ex) {
					}
					try {
						Logger.write("[WebServiceDeploymentBuilder] deleting ibm-webservices-bnd.xmi" + webServicesBndFile.getFullPath());
						webServicesBndFile.delete(true, new NullProgressMonitor());
					} catch (Exception ex) {
					}
					try {
						Logger.write("[WebServiceDeploymentBuilder] deleting ibm-webservices-ext.xmi" + webServicesExtFile.getFullPath());
						webServicesExtFile.delete(true, new NullProgressMonitor());
					} catch (Exception ex) {
					}
				}

				// do we have any ibm-webservicesclient-bnd.xmi or ibm-webservicesclient-ext.xmi to generate?
				IFile wsClientBndFile = ejbProject.getFile(new Path("ejbModule/META-INF/ibm-webservicesclient-bnd.xmi"));
				IFile wsClientExtFile = ejbProject.getFile(new Path("ejbModule/META-INF/ibm-webservicesclient-ext.xmi"));

				// The client binding and extension files follow the same rule, based on imports
				// that need WSDL2Java.
				if (generateWsClient) {
					Object wsClientBndJet = new WsClientBndJET();
					XMLGenerator clientBndGenerator = new XMLGenerator(wsClientBndJet);
					Logger.write("[WebServiceDeploymentBuilder] generating ibm-webservicesclient-bnd.xmi" + wsClientBndFile.getFullPath());
					clientBndGenerator.generate(wsClientBndFile, genAdapter, new SubProgressMonitor(progressMonitor, 40));
					if (!wsClientBndFile.isDerived()) {
						wsClientBndFile.setDerived(true);
					}

					Object wsClientExtJet = new WsClientExtJET();
					XMLGenerator clientExtGenerator = new XMLGenerator(wsClientExtJet);
					Logger.write("[WebServiceDeploymentBuilder] generating ibm-webservicesclient-ext.xmi" + wsClientExtFile.getFullPath());
					clientExtGenerator.generate(wsClientExtFile, genAdapter, new SubProgressMonitor(progressMonitor, 40));
					if (!wsClientExtFile.isDerived()) {
						wsClientExtFile.setDerived(true);
					}

					ResourceUtil.INSTANCE.reloadWTPResource(wsClientBndFile);
					ResourceUtil.INSTANCE.reloadWTPResource(wsClientExtFile);
				} else {
					try {
						Logger.write("[WebServiceDeploymentBuilder] deleting ibm-webservicesclient-bnd.xmi " + wsClientBndFile.getFullPath());
						wsClientBndFile.delete(true, new NullProgressMonitor());
					} catch (Exception ex) {
					}
					try {
						Logger.write("[WebServiceDeploymentBuilder] deleting ibm-webservicesclient-ext.xmi" + wsClientExtFile.getFullPath());
						wsClientExtFile.delete(true, new NullProgressMonitor());
					} catch (Exception ex) {
					}
				}

				// Web project descriptor
				IFile webFile = webProject.getFile(new Path("WebContent/WEB-INF/web.xml"));
				Object webJet = new WebJET();
				XMLGenerator webGenerator = new XMLGenerator(webJet);
				Logger.write("[WebServiceDeploymentBuilder] generating web.xml " + webFile.getFullPath());
				webGenerator.generate(webFile, genAdapter, new SubProgressMonitor(progressMonitor, 40));
				if (!webFile.isDerived()) {
					webFile.setDerived(true);
				}
				ResourceUtil.INSTANCE.reloadWTPResource(webFile);

				// do we have web ext?
				if (generateWebServices) {
					IFile webExtFile = webProject.getFile(new Path("WebContent/WEB-INF/ibm-web-ext.xmi"));
					Object webExtJet = new WebExtJET();
					XMLGenerator webExtGenerator = new XMLGenerator(webExtJet);
					Logger.write("[WebServiceDeploymentBuilder] generating ibm-web-ext.xmi" + webExtFile.getFullPath());
					webExtGenerator.generate(webExtFile, genAdapter, new SubProgressMonitor(progressMonitor, 40));
					if (!webExtFile.isDerived()) {
						webExtFile.setDerived(true);
					}
					ResourceUtil.INSTANCE.reloadWTPResource(webExtFile);
				}

				// Set only when some file was transformed in this pass, so a pass that only
				// dropped deleted files does not trigger a rebuild.
				if (rebuild) {
					triggerRebuild();
				}
			}
			progressMonitor.worked(100);
		} finally {
			progressMonitor.done();
		}
	}

	/**
	 * Adds a problem marker under the same validator id that finish removes, so the next WSDL2Java
	 * run clears it. A failure is logged with probe id "008" rather than thrown, so a marker
	 * problem cannot hide the generation error.
	 */
	private void createMarker(IFile wsdlFile, Status status) {
		try {
			BaseSCDLValidationBuilder.addTask("com.ibm.ws.sca.rapiddeploy.validation.SCDLValidator", wsdlFile, "com.ibm.ws.sca.deploy.problemmarker", "", "", status.getMessage(),
					1, ResourceUtil.INSTANCE.getURI(wsdlFile).toString(), "", -1, -1);
		} catch (CoreException e) {
			log.ffdc(e, this.getClass().getName(), "008");
		}
	}

	/**
	 * Clears the static providerCache map of the web services engine class through reflection; any
	 * Throwable, such as the class being absent, is only logged. genAdapter is nulled here but
	 * stays cached in the session property, so start can find it again. webProject and
	 * generateCode are not reset here; start reassigns generateCode and either webProject or
	 * ejbProject.
	 */
	protected void finalize(IProgressMonitor progressMonitor) throws CoreException {
		// clear the static providerCache map of the web services engine Utils class
		try {
			Class clazz = Class.forName("com.ibm.ws.webservices.engine.encoding.custom.Utils");
			Field providerCache = clazz.getDeclaredField("providerCache");
			providerCache.setAccessible(true);
			Map map = (Map) providerCache.get(null);
			map.clear();
		} catch (Throwable ex) {
			Logger.write("Problem cleaning up providerCache in com.ibm.ws.webservices.engine.encoding.custom.Utils class", ex);
		}
		ejbProject = null;
		genAdapter = null;
		generateEjbJar = false;
	}

	/**
	 * Deletes the wsdl folders of the companion projects if they exist. A null project is skipped,
	 * and only ResourceException is caught and logged, so other CoreExceptions propagate.
	 */
	protected void cleanupWSDLs(IProgressMonitor progressMonitor) throws CoreException {
		IFolder folder = null;
		// clean up wsdl directory from deploy folder
		if (ejbProject != null) {
			try {
				folder = ejbProject.getFolder("ejbModule/META-INF/wsdl");
				if (folder.exists())
					folder.delete(true, progressMonitor);
			} catch (ResourceException ex) {
				Logger.write("Clean up ejbModule/META-INF/wsdl", ex);
			}
		}
		if (webProject != null) {
			try {
				folder = webProject.getFolder("WebContent/META-INF/wsdl");
				if (folder.exists())
					folder.delete(true, progressMonitor);
			} catch (ResourceException ex) {
				Logger.write("Clean up WebContent/META-INF/wsdl", ex);
			}
		}
	}

	/**
	 * Cleaning removes only the copied WSDL folders and leaves the generated descriptors in place.
	 */
	protected void cleanup(IProgressMonitor progressMonitor) throws CoreException {
		cleanupWSDLs(progressMonitor);
	}

	/**
	 * Returns null when the delta contains a source file of a builder or dependent content type, otherwise the delta itself.
	 */
	public IResourceDelta getCurrentDelta() {
		// A delta that touches any import, export, WSDL or XSD source yields null. The visitor
		// visits every resource in the delta. Exceptions from the visit
		// are ignored, which leaves the delta returned as it is.
		IResourceDelta delta = super.getCurrentDelta();
		final List resources = new ArrayList();
		try {
			delta.accept(new IResourceDeltaVisitor() {
				public boolean visit(IResourceDelta delta) throws CoreException {
					IResource resource = delta.getResource();
					if (ResourceUtil.INSTANCE.isSourceFile(resource) && (isBuilderContentType((IFile) resource) || isDependentContentType((IFile) resource))) {
						resources.add(resource);
					}
					return true;
				}
			});
		} catch (CoreException ex) {
		}
		if (!resources.isEmpty()) {
			return null;
		} else {
			return delta;
		}
	}

}
