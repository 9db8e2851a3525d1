package com.ibm.ws.sca.deploy.builder.util;

import com.ibm.wsspi.sca.scdl.util.SCDLResourceFactoryImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.resources.IResourceVisitor;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.content.IContentType;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * The base of the deploy plug-in's builders. A build starts (start), builds each source file of the
 * builder's content types (build: all of them on a full build, the added and changed ones and the
 * files that depend on a changed file on an incremental one; remove for a removed one) and finishes
 * (finish). The builder's model files are read into one resource set a build (the SCDL files through
 * the SCDL resource factory); the files a builder generates from a model file (derived) and the
 * files a model file depends on are kept in the Indexer. A clean build deletes the derived files.
 */
public abstract class BaseIncrementalProjectBuilder extends IncrementalProjectBuilder {

    /** The kind of the running build (FULL_BUILD, INCREMENTAL_BUILD, AUTO_BUILD, CLEAN_BUILD). */
    protected int buildKind;

    private final List<IContentType> contentTypes = new ArrayList<IContentType>();

    private final List<IContentType> dependentContentTypes = new ArrayList<IContentType>();

    /**
     * Off by default, so files ResourceUtil reports as invalid are skipped.
     */
    private boolean buildInvalidResources = false;

    private ResourceSet resourceSet;

    private boolean rebuild;

    /** Adds a content type of the files the builder builds (an unknown content type, null, is left out). */
    protected void addContentType(IContentType type) {
        if (type != null) {
            contentTypes.add(type);
        }
    }

    /** Adds a content type of the files the builder's model files depend on. */
    protected void addDependentContentType(IContentType type) {
        if (type != null) {
            dependentContentTypes.add(type);
        }
    }

    /** Whether files with error markers are built too. */
    protected void setBuildInvalidResources(boolean buildInvalidResources) {
        this.buildInvalidResources = buildInvalidResources;
    }

    /** Whether the file is of one of the builder's content types. */
    protected boolean isBuilderContentType(IFile file) throws CoreException {
        return isContentType(file, contentTypes);
    }

    /** Whether the file is of one of the content types the builder's files depend on. */
    protected boolean isDependentContentType(IFile file) throws CoreException {
        return isContentType(file, dependentContentTypes);
    }

    private static boolean isContentType(IFile file, List<IContentType> types) throws CoreException {
        for (IContentType type : types) {
            if (ResourceUtil.INSTANCE.isContentType(file, type)) {
                return true;
            }
        }
        return false;
    }

    /** The project being built. */
    protected IProject getCurrentProject() {
        return getProject();
    }

    /** The delta of the project since its last build; null on a first or full build. */
    public IResourceDelta getCurrentDelta() {
        return getDelta(getProject());
    }

    /** The resource set the build reads its models into. */
    protected ResourceSet getResourceSet() {
        // Created lazily and dropped at the start of every build, so each build rereads its
        // models. Only these five extensions go through the SCDL factory.
        if (resourceSet == null) {
            resourceSet = new ResourceSetImpl();
            Resource.Factory scdl = new SCDLResourceFactoryImpl();
            Map<String, Object> factories = resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap();
            String[] extensions = {"module", "import", "export", "component", "scaj2ee"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
            for (int i = 0; i < extensions.length; i++) {
                factories.put(extensions[i], scdl);
            }
        }
        return resourceSet;
    }

    /** Asks the workspace to build once more (the builder changed files a build reads). */
    protected void triggerRebuild() {
        // Takes effect only during build: the flag is reset at its start and read at its end.
        rebuild = true;
    }

    /** Records the generated files (workspace paths) as derived from the model file. */
    protected void addDerived(IFile modelFile, List derivedFiles) {
        for (Iterator it = derivedFiles.iterator(); it.hasNext();) {
            addDerived(modelFile, (String) it.next());
        }
    }

    /** Records a generated file (its workspace path) as derived from the model file. */
    protected void addDerived(IFile modelFile, String derivedFile) {
        // A workspace path such as "/Project/gen/Order.java", not one relative to the project.
        Indexer.INSTANCE.addDerived(modelFile.getFullPath(), new Path(derivedFile));
    }

    /** Records a generated resource as derived from the model file. */
    protected void addDerived(IFile modelFile, IResource derived) {
        if (derived != null) {
            Indexer.INSTANCE.addDerived(modelFile.getFullPath(), derived.getFullPath());
        }
    }

    /** Records that the dependent model file is rebuilt when the dependency changes. */
    public void addDependent(IResource dependency, IResource dependent) {
        // After this, a delta touching dependency rebuilds dependent in the next incremental
        // build, even when dependent itself is unchanged.
        Indexer.INSTANCE.addDependent(dependency.getFullPath(), dependent.getFullPath());
    }

    /** The content types of the models the builder indexes; null for none. */
    protected String[] getTypesForBuilder() {
        return null;
    }

    protected IProject[] build(int kind, Map args, IProgressMonitor monitor) throws CoreException {
        // A null monitor is replaced, so the hooks never get null.
        final IProgressMonitor progress = monitor == null ? new NullProgressMonitor() : monitor;
        // The per-build state is reset before start, so start already sees a fresh resource set
        // and no rebuild request.
        buildKind = kind;
        resourceSet = null;
        rebuild = false;
        start(progress);
        // A full build ignores the delta. A null delta, as on a first build, also leads to
        // visiting every resource.
        IResourceDelta delta = kind == FULL_BUILD ? null : getCurrentDelta();
        if (delta == null) {
            // Every resource is visited; isBuildable picks out the files.
            getProject().accept(new IResourceVisitor() {
                public boolean visit(IResource resource) throws CoreException {
                    if (isBuildable(resource)) {
                        build(resource, null, progress);
                    }
                    return true;
                }
            });
        } else {
            // Dependents are gathered during the walk and built after it: each once, however many
            // of its dependencies changed, and after the changed files themselves.
            final List<IResource> dependents = new ArrayList<IResource>();
            delta.accept(new IResourceDeltaVisitor() {
                public boolean visit(IResourceDelta d) throws CoreException {
                    IResource resource = d.getResource();
                    // A removed file is still looked up for dependents below, so files that used
                    // it are rebuilt.
                    if (d.getKind() == IResourceDelta.REMOVED) {
                        if (resource instanceof IFile && isBuilderContentTypeByName((IFile) resource)) {
                            remove(resource, d, progress);
                        }
                    } else if (isBuildable(resource)) {
                        build(resource, d, progress);
                    }
                    // Checked for every node of the delta, folders and removed files included. A
                    // dependent no longer in the workspace gives null and is skipped.
                    for (IPath path : Indexer.INSTANCE.getDependents(resource.getFullPath())) {
                        IResource dependent = getProject().getWorkspace().getRoot().findMember(path);
                        if (dependent != null && !dependents.contains(dependent)) {
                            dependents.add(dependent);
                        }
                    }
                    return true;
                }
            });
            for (IResource dependent : dependents) {
                if (isBuildable(dependent)) {
                    build(dependent, null, progress);
                }
            }
        }
        finish(progress);
        // This is the one-argument hook declared below, not Object.finalize().
        finalize(progress);
        // Requested after finish and finalize, so the workspace runs another build once this one
        // ends.
        if (rebuild) {
            needRebuild();
        }
        // No other project's delta is requested for the next build.
        return null;
    }

    private boolean isBuildable(IResource resource) throws CoreException {
        // && evaluates left to right, so the IFile cast runs only for a resource isSourceFile
        // accepts.
        return ResourceUtil.INSTANCE.isSourceFile(resource) && isBuilderContentType((IFile) resource)
                && (buildInvalidResources || ResourceUtil.INSTANCE.isValidFile(resource));
    }

    // A removed file has no content left to describe: its content type is the one of its name.
    private boolean isBuilderContentTypeByName(IFile file) {
        for (IContentType type : contentTypes) {
            if (type.isAssociatedWith(file.getName())) {
                return true;
            }
        }
        return false;
    }

    protected void clean(IProgressMonitor monitor) throws CoreException {
        // A null monitor is replaced here, as in build.
        cleanup(monitor == null ? new NullProgressMonitor() : monitor);
    }

    /** Called before the files of a build are built. */
    protected void start(IProgressMonitor progressMonitor) throws CoreException {
    }

    /** Builds a file of the builder's content types; the delta is null on a full build. */
    protected abstract void build(IResource resource, IResourceDelta resourceDelta, IProgressMonitor progressMonitor) throws CoreException;

    /** Called for a removed file of the builder's content types: deletes the files derived from it. */
    protected void remove(IResource resource, IResourceDelta resourceDelta, IProgressMonitor progressMonitor) throws CoreException {
        // An override that does not call this leaves the derived files and their index entries in
        // place.
        deleteDerived(resource.getFullPath(), progressMonitor);
    }

    /** Called after the files of a build are built. */
    protected void finish(IProgressMonitor progressMonitor) throws CoreException {
    }

    /** Called at the end of a build, after finish: lets go of what the build held. */
    protected void finalize(IProgressMonitor progressMonitor) throws CoreException {
    }

    /** Called on a clean build: deletes the files derived from the project's files. */
    protected void cleanup(IProgressMonitor progressMonitor) throws CoreException {
        final IProgressMonitor progress = progressMonitor;
        getProject().accept(new IResourceVisitor() {
            public boolean visit(IResource resource) throws CoreException {
                // Every file is visited, not only the builder's content types, since the index is
                // keyed by path alone.
                if (resource instanceof IFile) {
                    deleteDerived(resource.getFullPath(), progress);
                }
                return true;
            }
        });
    }

    private void deleteDerived(IPath modelFile, IProgressMonitor progressMonitor) throws CoreException {
        for (IPath path : Indexer.INSTANCE.getDerived(modelFile)) {
            IResource derived = getProject().getWorkspace().getRoot().findMember(path);
            // Files already gone are skipped. Passing true as force deletes even a file that is
            // out of sync with the file system.
            if (derived != null && derived.exists()) {
                derived.delete(true, progressMonitor);
            }
        }
        // The entries are dropped even for files that were missing, so the index does not keep
        // them.
        Indexer.INSTANCE.removeDerived(modelFile);
    }
}
