/*
 * Builds a URL class loader over a workspace Java project's compiled classes and libraries by
 * walking its resolved classpath depth-first. The walk also descends into each required project,
 * and a shared visited list stops cycles. The URLs keep the order in which they are first met: the
 * project's default output folder, then its classpath entries in order, with a required project's
 * URLs inserted where its entry appears. Duplicate URLs are dropped. The resulting loader's parent
 * is the class loader that loaded this factory.
 */
package com.ibm.ws.sca.deploy.container;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;

/**
 * Makes the class loader of a workspace Java project: the project's output folders (the default and
 * those of its source folders), its libraries, and the same of the projects it requires.
 */
public class ProjectClassLoaderFactory {

    /**
     * Shared instance; the private constructor leaves this as the only one.
     */
    public static final ProjectClassLoaderFactory INSTANCE = new ProjectClassLoaderFactory();

    private ProjectClassLoaderFactory() {
    }

    public ProjectClassLoader createProjectClassLoader(IProject project) {
        List urls = new ArrayList();
        try {
            // JavaCore.create only wraps the project, so a project that is not a Java project or
            // does not exist is caught by the exists() check and gives an empty URL list.
            addClasspath(JavaCore.create(project), urls, new ArrayList());
        } catch (JavaModelException e) {
            throw new WrappedException(e);
        }
        return new ProjectClassLoader(project, (URL[]) urls.toArray(new URL[urls.size()]), ProjectClassLoaderFactory.class.getClassLoader());
    }

    /**
     * Accumulates into urls and visited, which are shared across the whole recursion. For example,
     * if A requires B and B requires A, the walk is A, then B, then back to A, and the visited
     * check stops there.
     */
    private static void addClasspath(IJavaProject javaProject, List urls, List visited) throws JavaModelException {
        if (!javaProject.exists() || visited.contains(javaProject)) {
            return;
        }
        visited.add(javaProject);
        IWorkspaceRoot root = javaProject.getProject().getWorkspace().getRoot();
        addLocation(root, javaProject.getOutputLocation(), urls);
        // Passing true skips classpath entries that cannot be resolved instead of throwing.
        IClasspathEntry[] entries = javaProject.getResolvedClasspath(true);
        for (int i = 0; i < entries.length; i++) {
            IClasspathEntry entry = entries[i];
            switch (entry.getEntryKind()) {
                case IClasspathEntry.CPE_SOURCE:
                    // A source folder without its own output location compiles into the default
                    // output folder, which is already added at the start.
                    if (entry.getOutputLocation() != null) {
                        addLocation(root, entry.getOutputLocation(), urls);
                    }
                    break;
                case IClasspathEntry.CPE_LIBRARY:
                    addLocation(root, entry.getPath(), urls);
                    break;
                case IClasspathEntry.CPE_PROJECT:
                    // A project entry's path is the project's workspace path, so its last segment
                    // is the project name.
                    addClasspath(JavaCore.create(root.getProject(entry.getPath().lastSegment())), urls, visited);
                    break;
                default:
                    break;
            }
        }
    }

    // A workspace path (of a folder or a library in the workspace) or a file system path.
    private static void addLocation(IWorkspaceRoot root, IPath path, List urls) {
        IResource resource = root.findMember(path);
        // Members outside the workspace, and members without a file-system location, fall back to
        // treating the path itself as a file-system path, as for external jars.
        File file = resource != null && resource.getLocation() != null ? resource.getLocation().toFile() : path.toFile();
        try {
            URL url = file.toURI().toURL();
            // The first occurrence wins, so the search order set by the walk is kept.
            if (!urls.contains(url)) {
                urls.add(url);
            }
        } catch (MalformedURLException e) {
            throw new WrappedException(e);
        }
    }
}
