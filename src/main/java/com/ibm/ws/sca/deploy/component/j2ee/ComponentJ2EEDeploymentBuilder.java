/*
 * Generates EJB deployment code and descriptors for SCA component files into a companion project
 * named after the current project plus "EJB". start finds that project and resets the
 * EJBModuleGenAdapter cached in a project session property, build feeds each component file's EMF
 * model through ComponentJ2EEDeploymentHandler and generates one Java file per session bean
 * adapter it yields, and finish prunes adapters of deleted files and writes four descriptor files.
 * The fields ejbProject, genAdapter and generateEjbJar carry state from start through build to
 * finish; finalize clears them while the adapter itself stays cached in the session property.
 */
package com.ibm.ws.sca.deploy.component.j2ee;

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

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceVisitor;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.core.runtime.content.IContentDescription;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.jdt.core.ICompilationUnit;

/**
 * Builder that generates EJB deployment code and descriptors
 * for SCA components.
 */
public class ComponentJ2EEDeploymentBuilder extends BaseIncrementalProjectBuilder {
    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2004, 2006."; //$NON-NLS-1$
    private static final Log log = LogFactory.getLog(ComponentJ2EEDeploymentBuilder.class);

    public static final String ID = "com.ibm.ws.sca.deploy.ComponentJ2EEDeploymentBuilder";
    /**
     * Key of the session property holding the EJBModuleGenAdapter, so the accumulated model
     * outlives one build cycle for as long as the workspace session lasts.
     */
    private static final QualifiedName GEN_ADAPTER_PROPERTY_NAME = new QualifiedName("com.ibm.ws.sca.deploy", "componentJ2EEDeploymentGenAdapter");
    /**
     * Module-wide generation model filled by the handler during build; null until start finds a
     * cached one or finish creates one.
     */
    private EJBModuleGenAdapter genAdapter;
    /**
     * Stays null when the companion project does not exist, which turns both build and finish into
     * no-ops.
     */
    private IProject ejbProject;
    /**
     * Set by every processed component and every pruned adapter; finish writes the descriptors
     * only when it is true or ejb-jar.xml is missing.
     */
    private boolean generateEjbJar;

    /**
     * Default constructor.
     */
    public ComponentJ2EEDeploymentBuilder() {
        super();
        addContentType(Platform.getContentTypeManager().getContentType("com.ibm.ws.sca.deploy.component"));
        addContentType(Platform.getContentTypeManager().getContentType("com.ibm.ws.sca.deploy.export"));
        addContentType(Platform.getContentTypeManager().getContentType("com.ibm.ws.sca.deploy.import"));
        addContentType(Platform.getContentTypeManager().getContentType("com.ibm.ws.sca.deploy.module"));
        // The java, wsdl and xsd types are registered as dependent types, separately from the four
        // types above; they match the kinds of source files recorded through addDependent in
        // build.
        addDependentContentType(Platform.getContentTypeManager().getContentType("com.ibm.ws.sca.deploy.java"));
        addDependentContentType(Platform.getContentTypeManager().getContentType("com.ibm.ws.sca.deploy.wsdl"));
        addDependentContentType(Platform.getContentTypeManager().getContentType("com.ibm.ws.sca.deploy.xsd"));
        // Invalid files are built too, so build still drops a file's old adapters before
        // isValidFile decides whether to transform it.
        setBuildInvalidResources(true);
    }

    protected void start(IProgressMonitor monitor) throws CoreException {
        // The project factory is optional; without it the EJB project must already exist or the
        // whole cycle is skipped.
        if (ResourceUtil.INSTANCE.getJ2EEProjectFactory() != null) {
            ResourceUtil.INSTANCE.getJ2EEProjectFactory().createEJBDeploymentProject(getCurrentProject());
        }
        // The name is derived, not configured: a project "Orders" looks for "OrdersEJB".
        ejbProject = ResourcesPlugin.getWorkspace().getRoot().getProject(getCurrentProject().getName() + "EJB");
        if (!ejbProject.exists()) {
            ejbProject = null;
            return;
        }
        // Cleared here so only changes seen in this cycle force the descriptors to be rewritten.
        generateEjbJar = false;
        // Null on the first cycle of a session; finish then creates the adapter and builds every
        // source file itself.
        genAdapter = (EJBModuleGenAdapter) getCurrentProject().getSessionProperty(GEN_ADAPTER_PROPERTY_NAME);
        if (genAdapter != null) {
            genAdapter.moduleName = getCurrentProject().getName();
            genAdapter.ejbModuleName = genAdapter.moduleName + "EJB";
            // Descriptor text loaded in an earlier cycle is dropped; finish reloads it from disk
            // only when it regenerates.
            genAdapter.existingEJbJarContents = null;
            genAdapter.existingEjbJarBndContents = null;
            Iterator iterator = genAdapter.componentAdapters.values().iterator();
            while (iterator.hasNext()) {
                EJBModuleGenAdapter.ComponentAdapter adapter = (EJBModuleGenAdapter.ComponentAdapter) iterator.next();
                // Components not rebuilt in this cycle keep this flag, so finish copies their
                // existing fragments out of the current descriptors.
                adapter.reuseExistingContents = true;
                adapter.existingEjbJarContents = null;
                adapter.existingEjbJarBndContents = null;
                adapter.existingEjbJarTransactionContents = null;
            }
        }
    }

    protected void build(IResource resource, IResourceDelta delta, IProgressMonitor monitor) throws CoreException {
        try {
            if (ejbProject == null) {
                return;
            }
            // The task name is the resource path, for example "/Orders/src/a.component".
            monitor.beginTask(resource.getFullPath().toString(), 100);

            // Only files are expected here; any other resource would fail this cast.
            IFile componentFile = (IFile) resource;
            Logger.write("[ComponentJ2EEDeploymentBuilder] Processing SCA component " + componentFile.getFullPath()); //$NON-NLS-1$

            // With no adapter the file is skipped; on the first cycle finish calls build again for
            // every file once the adapter exists.
            if (genAdapter == null) {
                monitor.worked(100);
                return;
            }
            generateEjbJar = true;
            // Old entries are keyed by the file and removed first, so a file that lost its
            // component or became invalid drops out; the transform below can put a fresh entry
            // back, which is read right after it.
            genAdapter.componentAdapters.remove(componentFile);
            genAdapter.importAdapters.remove(componentFile);
            genAdapter.exportAdapters.remove(componentFile);

            if (ResourceUtil.INSTANCE.isValidFile(componentFile)) {
                ResourceSet resourceSet = getResourceSet();
                // Loaded through the builder's resource set by its workspace path, with demand
                // loading on.
                URI componentURI = URI.createPlatformResourceURI(componentFile.getFullPath().toString());
                Resource componentResource = resourceSet.getResource(componentURI, true);
                ComponentJ2EEDeploymentHandler handler = new ComponentJ2EEDeploymentHandler();
                handler.setGenAdapter(genAdapter);
                handler.setComponentFile(componentFile);
                InputStream inputStream = componentFile.getContents();
                try {
                    // The content type is detected from both the bytes and the file name; the
                    // finally block closes the stream even if detection throws.
                    IContentDescription description = Platform.getContentTypeManager().getDescriptionFor(inputStream, componentFile.getName(), IContentDescription.ALL);
                    handler.setContentDescription(description);
                } finally {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                }
                ModelTransformer modelTransformer = new ModelTransformerImpl();
                // Walks every object of the model; the handler records adapters into genAdapter
                // and collects session bean adapters for the loop below.
                modelTransformer.transform(componentResource.getAllContents(), handler);
                EJBModuleGenAdapter.ComponentAdapter adapter = (EJBModuleGenAdapter.ComponentAdapter) genAdapter.componentAdapters.get(componentFile);
                // finish passes a null delta during its first full visit, so those components keep
                // their existing descriptor fragments.
                if (adapter != null && delta == null) {
                    adapter.reuseExistingContents = true;
                }

                // Checked before dividing: with 3 adapters each sub-monitor gets 70 / 3 = 23 units
                // by integer division.
                int size = handler.getSessionBeanGenAdapters().size();
                if (size != 0) {
                    Logger.write("[ComponentJ2EEDeploymentBuilder] Processing SCA component " + componentFile.getFullPath()); //$NON-NLS-1$
                    Iterator iterator = handler.getSessionBeanGenAdapters().iterator();
                    while (iterator.hasNext()) {
                        EJBSessionBeanGenAdapter sessionBeanGenAdapter = (EJBSessionBeanGenAdapter) iterator.next();
                        // Each session bean adapter supplies its own template object in its jet
                        // field.
                        CompilationUnitGenerator generator = new CompilationUnitGenerator(sessionBeanGenAdapter.jet);
                        Logger.write("[ComponentJ2EEDeploymentBuilder] generating " + sessionBeanGenAdapter.getCompilationUnit().getResource().getFullPath()); //$NON-NLS-1$
                        generator.generate(sessionBeanGenAdapter.getCompilationUnit(), sessionBeanGenAdapter, new SubProgressMonitor(monitor, 70
                                / size));
                        // The generated Java file and every deploy code pattern are recorded as
                        // derived from this component file.
                        addDerived(componentFile, sessionBeanGenAdapter.getCompilationUnit().getResource());
                        Iterator patternIterator = sessionBeanGenAdapter.getDeployCodePatterns().iterator();
                        while (patternIterator.hasNext()) {
                            addDerived(componentFile, (String) patternIterator.next());
                        }
                        IResource sourceResource = null;
                        // The dependency source is the Java implementation when there is one,
                        // otherwise the WSDL file; with neither, no dependency is recorded.
                        ICompilationUnit sourceCompilationUnit = sessionBeanGenAdapter.getSourceCompilationUnit();
                        if (sourceCompilationUnit != null) {
                            sourceResource = sourceCompilationUnit.getResource();
                        } else {
                            sourceResource = sessionBeanGenAdapter.getSourceWSDLFile();
                        }
                        if (sourceResource != null) {
                            addDependent(sourceResource, componentFile);
                        }
                    }
                    // Reached only when at least one session bean was generated.
                    triggerRebuild();
                }
            }

            monitor.worked(100);
        } catch (IOException e) {
            log.ffdc(e, getClass().getName(), "001");
            throw new WrappedException(e);
        } finally {
            // Runs on every path, including the early returns above.
            monitor.done();
        }
    }

    protected void finish(IProgressMonitor monitor) throws CoreException {
        try {
            // Same guard as in build: without the EJB project nothing is written.
            if (ejbProject == null) {
                return;
            }
            monitor.beginTask(getCurrentProject().getFullPath().toString(), 100);
            Logger.write("[ComponentJ2EEDeploymentBuilder] Generating " + getCurrentProject().getFullPath()); //$NON-NLS-1$

            if (genAdapter == null) {
                // First cycle of this session: the new adapter is stored as a session property so
                // the next start finds and reuses it.
                genAdapter = new EJBModuleGenAdapter();
                genAdapter.moduleName = getCurrentProject().getName();
                genAdapter.moduleDescription = DeployPlugin.getResourceString("module.description"); //$NON-NLS-1$
                genAdapter.ejbModuleName = genAdapter.moduleName + "EJB"; //$NON-NLS-1$
                getCurrentProject().setSessionProperty(GEN_ADAPTER_PROPERTY_NAME, genAdapter);

                // No cached state yet: build every matching source file of the project
                getCurrentProject().accept(new IResourceVisitor() {
                    // Returning true descends into every folder; a failure on one file is logged
                    // and the visit goes on with the rest.
                    public boolean visit(IResource resource) throws CoreException {
                        if (ResourceUtil.INSTANCE.isSourceFile(resource)) {
                            IFile file = (IFile) resource;
                            if (isBuilderContentType(file)) {
                                try {
                                    // The null delta marks these components to reuse their
                                    // existing fragments; each file advances the monitor by one
                                    // unit.
                                    build(resource, null, new SubProgressMonitor(monitor, 1));
                                } catch (Exception e) {
                                    Logger.write("Problem building resource " + resource.getFullPath(), e);
                                }
                            }
                        }
                        return true;
                    }
                });
            }

            // A copy is iterated so the loop can remove entries from the map itself.
            Iterator iterator = new ArrayList(genAdapter.componentAdapters.values()).iterator();
            while (iterator.hasNext()) {
                EJBModuleGenAdapter.ComponentAdapter adapter = (EJBModuleGenAdapter.ComponentAdapter) iterator.next();
                // An adapter whose component file has been deleted is pruned, and the descriptors
                // must be rewritten without it.
                if (!adapter.componentFile.exists()) {
                    genAdapter.componentAdapters.remove(adapter.componentFile);
                    generateEjbJar = true;
                }
            }
            iterator = new ArrayList(genAdapter.importAdapters.values()).iterator();
            while (iterator.hasNext()) {
                EJBModuleGenAdapter.ComponentAdapter adapter = (EJBModuleGenAdapter.ComponentAdapter) iterator.next();
                if (!adapter.componentFile.exists()) {
                    genAdapter.importAdapters.remove(adapter.componentFile);
                    generateEjbJar = true;
                }
            }
            iterator = new ArrayList(genAdapter.exportAdapters.values()).iterator();
            while (iterator.hasNext()) {
                EJBModuleGenAdapter.ComponentAdapter adapter = (EJBModuleGenAdapter.ComponentAdapter) iterator.next();
                if (!adapter.componentFile.exists()) {
                    genAdapter.exportAdapters.remove(adapter.componentFile);
                    generateEjbJar = true;
                }
            }

            IFile ejbFile = ejbProject.getFile(new Path("ejbModule/ejbs/DefaultSessionBean.java")); //$NON-NLS-1$
            if (ejbFile.exists()) {
                genAdapter.defaultEJBName = "DefaultSession"; //$NON-NLS-1$
            } else {
                ejbFile = ejbProject.getFile(new Path("ejbModule/ejbs/WRDStubBean.java")); //$NON-NLS-1$
                if (ejbFile.exists()) {
                    genAdapter.defaultEJBName = "WRDStub"; //$NON-NLS-1$
                } else {
                    genAdapter.defaultEJBName = null;
                }
            }
            // The default EJB name is always cleared
            genAdapter.defaultEJBName = null;

            // All four descriptors sit under ejbModule/META-INF of the EJB project.
            IFile ejbJarFile = ejbProject.getFile(new Path("ejbModule/META-INF/ejb-jar.xml")); //$NON-NLS-1$
            IFile ejbJarBndFile = ejbProject.getFile(new Path("ejbModule/META-INF/ibm-ejb-jar-bnd.xmi")); //$NON-NLS-1$
            IFile ejbJarExtFile = ejbProject.getFile(new Path("ejbModule/META-INF/ibm-ejb-jar-ext.xmi")); //$NON-NLS-1$
            IFile ejbJarExtPmeFile = ejbProject.getFile(new Path("ejbModule/META-INF/ibm-ejb-jar-ext-pme.xmi")); //$NON-NLS-1$

            // A missing ejb-jar.xml forces generation even when no component changed.
            if (!generateEjbJar && !ejbJarFile.exists()) {
                generateEjbJar = true;
            }

            if (generateEjbJar) {
                // The current text is loaded so reusing components can keep their own fragments of
                // it.
                if (ejbJarFile.exists()) {
                    genAdapter.existingEJbJarContents = ResourceUtil.INSTANCE.loadXMLFile(ejbJarFile);
                } else {
                    genAdapter.existingEJbJarContents = null;
                }
                if (ejbJarBndFile.exists()) {
                    genAdapter.existingEjbJarBndContents = ResourceUtil.INSTANCE.loadXMLFile(ejbJarBndFile);
                } else {
                    genAdapter.existingEjbJarBndContents = null;
                }
                iterator = genAdapter.componentAdapters.values().iterator();
                while (iterator.hasNext()) {
                    EJBModuleGenAdapter.ComponentAdapter adapter = (EJBModuleGenAdapter.ComponentAdapter) iterator.next();
                    if (adapter.reuseExistingContents) {
                        int start;
                        int end;
                        if (genAdapter.existingEJbJarContents != null) {
                            // Plain text search, not XML parsing: for ejbName "Pay" it looks for
                            // exactly "<session id=\"Pay\">" and cuts through the first
                            // "</session>" after it, adding its 10 characters so the closing tag
                            // is kept.
                            start = genAdapter.existingEJbJarContents.indexOf("<session id=\"" + adapter.ejbName + "\">");
                            if (start != -1) {
                                end = genAdapter.existingEJbJarContents.indexOf("</session>", start);
                                if (end != -1) {
                                    adapter.existingEjbJarContents = genAdapter.existingEJbJarContents.substring(start, end + "</session>".length());
                                }
                            }
                        }
                        if (genAdapter.existingEjbJarBndContents != null) {
                            // The opening tag is matched without its closing bracket, so further
                            // attributes may follow the id; the 14 characters of "</ejbBindings>"
                            // are kept.
                            start = genAdapter.existingEjbJarBndContents.indexOf("<ejbBindings xmi:id=\"" + adapter.ejbName + "\"");
                            if (start != -1) {
                                end = genAdapter.existingEjbJarBndContents.indexOf("</ejbBindings>", start);
                                if (end != -1) {
                                    adapter.existingEjbJarBndContents = genAdapter.existingEjbJarBndContents.substring(start, end
                                            + "</ejbBindings>".length());
                                }
                            }
                        }
                        if (genAdapter.existingEJbJarContents != null) {
                            start = 0;
                            // Scans container-transaction blocks in order and keeps the first
                            // whose text names this bean; scanning stops at a block with no
                            // closing tag.
                            while ((start = genAdapter.existingEJbJarContents.indexOf("<container-transaction>", start)) != -1) {
                                end = genAdapter.existingEJbJarContents.indexOf("</container-transaction>", start);
                                if (end != -1) {
                                    String transaction = genAdapter.existingEJbJarContents.substring(start, end + "</container-transaction>".length());
                                    if (transaction.indexOf("<ejb-name>" + adapter.ejbName + "</ejb-name>") != -1) {
                                        adapter.existingEjbJarTransactionContents = transaction;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                                // Searching again from this block's closing tag moves past the
                                // block just checked.
                                start = end;
                            }
                        }
                    }
                }

                EJBJarJET jet = new EJBJarJET();
                XMLGenerator generator = new XMLGenerator(jet);
                // Only the ejb-jar and bindings generators are told whether the inherited
                // buildKind is incremental or automatic.
                generator.setIncrementalBuild(buildKind == INCREMENTAL_BUILD || buildKind == AUTO_BUILD);
                Logger.write("[ComponentJ2EEDeploymentBuilder] generating EJB DD " + ejbJarFile.getFullPath()); //$NON-NLS-1$
                generator.generate(ejbJarFile, genAdapter, new SubProgressMonitor(monitor, 40));
                // Generated descriptors are marked derived, so the workspace treats them as build
                // output.
                if (!ejbJarFile.isDerived()) {
                    ejbJarFile.setDerived(true);
                }

                EJBJarBndJET ejbJarBndJet = new EJBJarBndJET();
                XMLGenerator ejbJarBndGenerator = new XMLGenerator(ejbJarBndJet);
                ejbJarBndGenerator.setIncrementalBuild(buildKind == INCREMENTAL_BUILD || buildKind == AUTO_BUILD);
                Logger.write("[ComponentJ2EEDeploymentBuilder] generating EJB Bindings " + ejbJarBndFile.getFullPath()); //$NON-NLS-1$
                ejbJarBndGenerator.generate(ejbJarBndFile, genAdapter, new SubProgressMonitor(monitor, 40));
                if (!ejbJarBndFile.isDerived()) {
                    ejbJarBndFile.setDerived(true);
                }

                EJBJarExtJET ejbJarExtJet = new EJBJarExtJET();
                XMLGenerator ejbJarExtGenerator = new XMLGenerator(ejbJarExtJet);
                Logger.write("[ComponentJ2EEDeploymentBuilder] generating EJB Extensions" + ejbJarExtFile.getFullPath()); //$NON-NLS-1$
                ejbJarExtGenerator.generate(ejbJarExtFile, genAdapter, new SubProgressMonitor(monitor, 40));
                if (!ejbJarExtFile.isDerived()) {
                    ejbJarExtFile.setDerived(true);
                }

                EJBJarExtPmeJET ejbJarExtPmeJet = new EJBJarExtPmeJET();
                XMLGenerator ejbJarExtPmeGenerator = new XMLGenerator(ejbJarExtPmeJet);
                Logger.write("[ComponentJ2EEDeploymentBuilder] generating EJB PME Extensions" + ejbJarExtPmeFile.getFullPath()); //$NON-NLS-1$
                ejbJarExtPmeGenerator.generate(ejbJarExtPmeFile, genAdapter, new SubProgressMonitor(monitor, 40));
                if (!ejbJarExtPmeFile.isDerived()) {
                    ejbJarExtPmeFile.setDerived(true);
                }

                ResourceUtil.INSTANCE.reloadWTPResource(ejbJarFile);
                ResourceUtil.INSTANCE.reloadWTPResource(ejbJarBndFile);

                // Reached only when the descriptors were regenerated in this cycle.
                triggerRebuild();
            }
            monitor.worked(100);
        } finally {
            monitor.done();
        }
    }

    /**
     * An overload taking a monitor, not Object.finalize; it clears per-cycle state, while the
     * adapter stays in the session property for the next start.
     */
    protected void finalize(IProgressMonitor monitor) throws CoreException {
        ejbProject = null;
        genAdapter = null;
        generateEjbJar = false;
    }
}
