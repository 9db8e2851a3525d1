package com.ibm.ws.sca.deploy.container;

import java.net.URL;
import java.net.URLClassLoader;

import org.eclipse.core.resources.IProject;

/**
 * The class loader of a workspace project's classes: its output folders and libraries (and those of
 * the projects it requires), over the deploy plug-in's class loader.
 */
public class ProjectClassLoader extends URLClassLoader {

    private final IProject project;

    /**
     * The project is kept only so getProject can hand it back; the URLs and the parent go to
     * URLClassLoader as given.
     */
    public ProjectClassLoader(IProject project, URL[] urls, ClassLoader parent) {
        super(urls, parent);
        this.project = project;
    }

    public IProject getProject() {
        return project;
    }
}
