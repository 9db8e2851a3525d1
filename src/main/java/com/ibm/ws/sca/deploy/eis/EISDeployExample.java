/*
 * Drives the deploy builders outside the IDE in a fixed order: start, then build for each module
 * folder, then the printing in main. start must come first because it installs EJBProjectFactory
 * in ResourceUtil, which the builders are handed to make the EJB project. start also turns
 * autobuild off, so creating the module's files triggers no build before the explicit full build.
 * After each build, main lists the problem markers on the module and dumps every file of the
 * <module>EJB project. Any exception ends the run with exit code 1.
 */
package com.ibm.ws.sca.deploy.eis;

import com.ibm.ws.sca.deploy.builder.util.J2EEProjectFactory;
import com.ibm.ws.sca.deploy.builder.util.ResourceUtil;
import com.ibm.ws.sca.deploy.component.j2ee.ComponentJ2EEDeploymentBuilder;
import com.ibm.ws.sca.deploy.plugin.DeployPlugin;
import com.ibm.wbit.launcher.HeadlessPlatform;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceDescription;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.JavaCore;

/**
 * Run of the deploy-code builders: does the IDE's part. It starts the platform headless with
 * the deploy plug-in, hands the builders a J2EE project factory (the IDE's J2EE support makes the
 * module's EJB project, here a Java project &lt;module&gt;EJB with its source in ejbModule), makes a
 * module project of a folder of SCDL files (Java nature, the module's builders in its build spec:
 * the component builder, which writes the EJB descriptors, then the EIS builder, which adds the
 * imports' and exports' resource references and bindings to them), runs a full build and prints
 * the files the builders generated and the problems they marked. Arguments: module folders (a
 * folder's name is its module's).
 */
public class EISDeployExample {

    /** Makes the module's EJB project as the IDE's J2EE support does, here a Java project. */
    public static class EJBProjectFactory implements J2EEProjectFactory {
        public void createEJBDeploymentProject(IProject moduleProject) throws CoreException {
            // The EJB project's name is the module project's name plus "EJB". main finds the
            // project by the same rule, so the two must change together.
            IProject ejbProject = moduleProject.getWorkspace().getRoot().getProject(moduleProject.getName() + "EJB"); //$NON-NLS-1$
            // An existing project is kept as it is, so a second call for the same module leaves
            // its generated files alone.
            if (ejbProject.exists()) {
                return;
            }
            NullProgressMonitor monitor = new NullProgressMonitor();
            IProjectDescription description = moduleProject.getWorkspace().newProjectDescription(ejbProject.getName());
            description.setNatureIds(new String[] {JavaCore.NATURE_ID});
            ejbProject.create(description, monitor);
            ejbProject.open(monitor);
            IFolder source = ejbProject.getFolder("ejbModule"); //$NON-NLS-1$
            // force and local are both true, so the folder is made on disk even when the workspace
            // is out of sync with it.
            source.create(true, true, monitor);
            // Made ahead of time so that files written into ejbModule/META-INF have a folder to go
            // into.
            source.getFolder("META-INF").create(true, true, monitor); //$NON-NLS-1$
            // The raw classpath is just ejbModule as a source folder, with class output in the
            // project's bin folder.
            JavaCore.create(ejbProject).setRawClasspath(new IClasspathEntry[] {JavaCore.newSourceEntry(source.getFullPath())},
                    ejbProject.getFullPath().append("bin"), monitor); //$NON-NLS-1$
        }

        /**
         * Does nothing, so no web project is ever made for a module.
         */
        public void createWebDeploymentProject(IProject moduleProject) {
        }
    }

    /** Starts the platform with the deploy plug-in (once a VM); returns the workspace, autobuild off. */
    public static IWorkspace start() throws Exception {
        // Each start creates a new temporary folder, so every run begins with an empty workspace.
        IWorkspace workspace = HeadlessPlatform.start(Files.createTempDirectory("workspace"), DeployPlugin.ID); //$NON-NLS-1$
        IWorkspaceDescription description = workspace.getDescription();
        // The description is written back only when autobuild was on.
        if (description.isAutoBuilding()) {
            description.setAutoBuilding(false);
            workspace.setDescription(description);
        }
        ResourceUtil.INSTANCE.setJ2EEProjectFactory(new EJBProjectFactory());
        return workspace;
    }

    /**
     * Makes the module project of the folder's files (Java nature, the component and EIS builders)
     * and runs a full build; returns the module project.
     */
    public static IProject build(IWorkspace workspace, File moduleFolder) throws Exception {
        NullProgressMonitor monitor = new NullProgressMonitor();
        IProject project = workspace.getRoot().getProject(moduleFolder.getName());
        IProjectDescription description = workspace.newProjectDescription(project.getName());
        description.setNatureIds(new String[] {JavaCore.NATURE_ID});
        ICommand component = description.newCommand();
        component.setBuilderName(ComponentJ2EEDeploymentBuilder.ID);
        ICommand eis = description.newCommand();
        eis.setBuilderName(EISDeploymentBuilder.ID);
        // Builders run in build spec order: the component builder first, then the EIS builder,
        // which adds its references and bindings to what the first one wrote.
        description.setBuildSpec(new ICommand[] {component, eis});
        project.create(description, monitor);
        project.open(monitor);
        // If the path is not a readable folder, listFiles gives null and the loop throws; main
        // reports this and exits with code 1.
        File[] files = moduleFolder.listFiles();
        for (int i = 0; i < files.length; i++) {
            try (InputStream in = new FileInputStream(files[i])) {
                // Only plain files directly in the folder are copied. A subfolder makes
                // FileInputStream throw and ends the run.
                project.getFile(files[i].getName()).create(in, true, monitor);
            }
        }
        try {
            // A full build runs every builder in the spec regardless of what changed.
            project.build(IncrementalProjectBuilder.FULL_BUILD, monitor);
        } catch (CoreException e) {
            // the builders' failures, which they have marked on the module's files too
            System.out.println("build failed: " + e.getStatus().getMessage()); //$NON-NLS-1$
        }
        return project;
    }

    /** The files of the container and its folders (workspace paths), settings files left out. */
    public static List<IFile> files(IContainer container) throws CoreException {
        List<IFile> files = new ArrayList<IFile>();
        IResource[] members = container.members();
        for (int i = 0; i < members.length; i++) {
            // Skips every name starting with "." at any depth, such as .project and .classpath,
            // and also a folder like .settings together with all it holds.
            if (members[i].getName().startsWith(".")) { //$NON-NLS-1$
                continue;
            }
            if (members[i] instanceof IContainer) {
                files.addAll(files((IContainer) members[i]));
            } else {
                // A member of a container that is not itself a container is a file, so this cast
                // holds.
                files.add((IFile) members[i]);
            }
        }
        return files;
    }

    public static String contents(IFile file) throws Exception {
        // true reads the file even when the workspace is out of sync with it. The bytes are always
        // decoded as UTF-8, whatever the file's charset.
        try (InputStream in = file.getContents(true)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public static void main(String[] args) throws Exception {
        int exit = 0;
        try {
            IWorkspace workspace = start();
            for (int a = 0; a < args.length; a++) {
                IProject module = build(workspace, new File(args[a]));
                // true takes in subtypes of the problem marker, and DEPTH_INFINITE collects
                // markers from every file of the module. Markers on the EJB project are not
                // listed.
                IMarker[] markers = module.findMarkers(IMarker.PROBLEM, true, IResource.DEPTH_INFINITE);
                for (int i = 0; i < markers.length; i++) {
                    System.out.println("problem: " + markers[i].getResource().getFullPath() + ": " //$NON-NLS-1$ //$NON-NLS-2$
                            + markers[i].getAttribute(IMarker.MESSAGE, "")); //$NON-NLS-1$
                }
                // Uses the same name rule as EJBProjectFactory. If no EJB project was made, files
                // fails on the missing project and the run ends with exit code 1.
                IProject ejbProject = workspace.getRoot().getProject(module.getName() + "EJB"); //$NON-NLS-1$
                for (IFile file : files(ejbProject)) {
                    System.out.println("=== " + file.getFullPath()); //$NON-NLS-1$
                    System.out.println(contents(file));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            exit = 1;
        }
        // The exit code is 0 only when every module built and printed with no exception.
        System.exit(exit);
    }
}
