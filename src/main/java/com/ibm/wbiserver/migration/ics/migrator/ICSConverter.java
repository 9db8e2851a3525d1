/*
 * Runs the repository migration, which writes its output into a temporary directory tree, and then
 * turns that output into workspace projects. The library directory is copied into the shared
 * library project. Each entry of the modules directory becomes a module project that references
 * the library and has it on its Java classpath. convert installs a logger bound to the caller's
 * monitor and messages, fills the shared Parameters singleton, turns off workspace auto-build
 * while it works and restores it in finally. The fields are set during convert and read by the
 * helpers, so those helpers depend on convert having set them first.
 */
package com.ibm.wbiserver.migration.ics.migrator;

import com.ibm.wbiserver.migration.ics.Parameters;
import com.ibm.wbiserver.migration.ics.ReposMigrator;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.logging.Logger;
import com.ibm.wbiserver.migration.ics.migrator.logging.PluginLogger;
import com.ibm.wbiserver.migration.ics.utils.DirectoryManager;
import com.ibm.wbiserver.migration.ics.utils.FileUtil;
import com.ibm.wbit.migration.ui.converter.Converter;
import com.ibm.wbit.migration.ui.converter.Converter.ConversionException;
import com.ibm.wbit.migration.ui.converter.Converter.ModuleCreation;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;

/**
 * ICSConverter is responsible for running the ReposMigrator and bringing all of the
 * output into the workspace as real projects.  ReposMigrator does the actual work of
 * crunching through the repository and dumping it into a directory structure.
 */
public class ICSConverter implements Converter {
    /**Copyright statement*/
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
    
    /**
     * Set by disableAutoBuild. restoreAutoBuild and createModule both read it, so disableAutoBuild
     * has to run before either of them.
     */
    private IWorkspace workspace = null;
    /**
     * Holds the auto-build setting as it was before convert changed it. It stays null if
     * disableAutoBuild never recorded it, and then restoreAutoBuild leaves the workspace alone.
     */
    private Boolean autoBuild = null;
	/**
	 * Comes from the current convert call. createModule uses it only for module projects that do
	 * not exist yet.
	 */
	private Converter.ModuleCreation moduleCreation = null;
    /**
     * Project named by libraryName. Its disk location receives the library files, and every module
     * gets a project reference and a classpath entry pointing to it.
     */
    private IProject sharedLib = null;
    
    /**
     * Directory where user's templates files are stored
     */
    public static final String PARAM_TEMPLATE_DIR = "PARAM_TEMPLATE_DIR"; //$NON-NLS-1$
    /**
     * If a file cannot be successfully Java Migrated or generated, it is excluded from the file-set solution.
     */
    public static final String PARAM_WARN_ON_JAVA_FAILURE = "PARAM_WARN_ON_JAVA_FAILURE"; //$NON-NLS-1$
    /**
     * Should the conversion stop on a first failure or try and convert as many elements as possible.
     */
    public static final String PARAM_HALT_ON_FIRST_FAILURE = "PARAM_HALT_ON_FIRST_FAILURE"; //$NON-NLS-1$
    /**
     * Specify whether or not the migrator creates Java ordered sequence of events.
     */
    public static final String PARAM_ENABLE_EVENT_SEQUENCING = "PARAM_ENABLE_EVENT_SEQUENCING"; //$NON-NLS-1$
    /**
     * For WHILE DO and DO WHILE operations in ICS mapping and state human workflows, use simulation rather than
     * a java do/while or while loop.
     */
    public static final String PARAM_USE_LOOP_UNRAVELING = "PARAM_USE_LOOP_UNRAVELING"; //$NON-NLS-1$

    /**
     * On success this returns a new empty list, and messages reach the caller through
     * returnMessages. Invalid parameters and every failure during migration are reported as
     * ConversionException.
     */
    public List convert(String reposFile, String libraryName, Properties params, IProgressMonitor monitor,
        List returnMessages, ModuleCreation moduleCreation) throws ConversionException {
    	// Logger.INSTANCE is a static that every other class shares. Replacing it on each call
    	// sends log output and progress to this call's monitor and message list.
    	Logger.INSTANCE = new PluginLogger(monitor, returnMessages);
    	if (Logger.INSTANCE.isLoggable(Level.FINER)) {
    		Logger.INSTANCE.entering(
					ICSConverter.class.getName(), 
    				"convert", //$NON-NLS-1$
    				new Object[] {reposFile,
    							  libraryName,
    							  params,
    							  monitor,
    							  returnMessages,
    							  moduleCreation});
    	}
    	
    	// The validity result is checked only after the input jar, library path and debug flag are
    	// set and logged. As a result, the FINE log also shows the parameters that were rejected.
    	boolean validArgs = Parameters.INSTANCE.loadPluginOptions(params);

    	Parameters.INSTANCE.setInputJar(reposFile);
    	Parameters.INSTANCE.setLibraryPath(libraryName);
    	// This flag later decides whether the temporary migration output is deleted or kept.
    	Parameters.INSTANCE.setDebug(PluginLogger.DEBUG);
    	
    	//  Log the parameter values in use
    	if (Logger.INSTANCE.isLoggable(Level.FINE)) {
    		Logger.INSTANCE.logp(Level.FINE, 
    					ICSConverter.class.getName(), 
    					"convert", //$NON-NLS-1$
    					"Parameters used: {0}", //$NON-NLS-1$
    					Parameters.INSTANCE);
    	}
    	
    	// The throw happens before the try block, so auto-build has not been changed and there is
    	// no temporary output to clean up.
    	if (!validArgs) {
    		throw new ConversionException("Invalid Parameters sent by Migration Wizard");
    	}
    	
        this.moduleCreation = moduleCreation;
        
        ReposMigrator rm = null;
        try {
            // Auto-build is switched off before migrating and creating projects, so the workspace
            // does not rebuild as each project and file arrives. The finally block turns it back
            // on even when migration fails.
            disableAutoBuild();
            rm = new ReposMigrator();
            rm.migrate();

            // Must be set before createModules, because both the library copy and each module's
            // references use this handle.
            sharedLib = workspace.getRoot().getProject(libraryName);
            
            // Bring the output of ReposMigrator into the workspace as projects.
            createModules(rm.getDirMgr());
            
            if (Logger.INSTANCE.isLoggable(Level.INFO)) {
    		    Logger.INSTANCE.logp(Level.INFO, 
                    				ReposMigrator.class.getName(), 
                    				"migrate",  //$NON-NLS-1$
                    				"reposMigrator.complete"); //$NON-NLS-1$
            }
            
            // Reached only when migration and project creation both succeed.
            Logger.INSTANCE.done();
        } catch (MigrationException me) {
		    // A MigrationException is logged with its own message key and parameters, then
		    // wrapped. Every other exception is logged below under a generic key.
		    Logger.INSTANCE.logp(Level.SEVERE, 
		                   			ICSConverter.class.getName(), 
		                   			"convert",  //$NON-NLS-1$
		                   			me.getMessage(), 
		                   			me.getParameters());
            Logger.INSTANCE.logException(me);
            throw new ConversionException(me);
        } catch (Exception e) {
		    Logger.INSTANCE.logp(Level.SEVERE, 
                       				ICSConverter.class.getName(), 
                       				"convert",  //$NON-NLS-1$
                       				"reposMigrator.unexpected_exception", //$NON-NLS-1$
                       				e.getLocalizedMessage());
            Logger.INSTANCE.logException(e);
            throw new ConversionException(e);
        } finally {
            try{
                // A CoreException from restoring auto-build is only logged, so it does not replace
                // an exception already being thrown from the try block.
                restoreAutoBuild();
            } catch (CoreException ce) {
                Logger.INSTANCE.logException(ce);
            }
            
            // The temporary tree is kept in debug mode so it can be inspected. rm is null when
            // disableAutoBuild or the ReposMigrator constructor threw.
            if (!Parameters.INSTANCE.isDebug() && rm != null) {
                try {
                    FileUtil.deleteDirectory(rm.getDirMgr().getTempDirectoryURI());
                } catch (MigrationException e) {
                    // Nothing to do.  Ignore with no logging, because this was not a problem I need to stop the
                    // migration for.
                }
            }
        }
        
    	if (Logger.INSTANCE.isLoggable(Level.FINER)) {
    		Logger.INSTANCE.exiting(
					ICSConverter.class.getName(), 
    				"convert");
    	}
    	
    	// Results are not returned through this list; it is always empty.
    	return new ArrayList();
    }

    private void disableAutoBuild() throws CoreException {
        workspace = ResourcesPlugin.getWorkspace();
        // The current value is recorded before it is overwritten, so restoreAutoBuild can put it
        // back.
        autoBuild = new Boolean(workspace.isAutoBuilding());
        IWorkspaceDescription desc = workspace.getDescription();
        desc.setAutoBuilding(false);
        workspace.setDescription(desc);
    }
    
    private void restoreAutoBuild() throws CoreException {
        if (autoBuild != null) {
            IWorkspaceDescription desc = workspace.getDescription();
            desc.setAutoBuilding(autoBuild.booleanValue());
            workspace.setDescription(desc);
        }
    }
    
    /**
     * Reports one unit of progress for the library copy plus two units per module entry. For
     * example, three module entries give 1 + 3 × 2 = 7 calls to worked.
     */
    private void createModules(DirectoryManager dirMgr) throws MigrationException, ConversionException, CoreException {
        // Each entry's file name is used as a project name, and the entry's contents are copied
        // into that project.
        File[] moduleDirs = new File(dirMgr.getModulesDirURI().toFileString()).listFiles();
        int length = moduleDirs.length;
        URI targetURI = null;
	    if (Logger.INSTANCE.isLoggable(Level.INFO)) {
		    Logger.INSTANCE.logp(Level.INFO, 
		                   			ReposMigrator.class.getName(), 
		                   			"migrate",  //$NON-NLS-1$
		                   			"plugin.migration.lib_copy"); //$NON-NLS-1$
		}

        // The library files are copied onto the library project's folder on disk. This happens
        // before any module is created.
        targetURI = URI.createFileURI(sharedLib.getLocation().toFile().getAbsolutePath());
        FileUtil.copyDirectory(dirMgr.getLibraryDirURI(), targetURI);

    	Logger.INSTANCE.worked(1);
        
        String moduleName = null;
        for (int i = 0; i < length; i++) {
            moduleName = moduleDirs[i].getName();
		    if (Logger.INSTANCE.isLoggable(Level.INFO)) {
			    Logger.INSTANCE.logp(Level.INFO, 
			                   			ReposMigrator.class.getName(), 
			                   			"migrate",  //$NON-NLS-1$
			                   			"plugin.migration.module_create", //$NON-NLS-1$
			                   			moduleName);
			}

            // Returns the module project's disk location, which becomes the target of the copy
            // below.
            targetURI = createModule(moduleName);

        	Logger.INSTANCE.worked(1);
        	
		    if (Logger.INSTANCE.isLoggable(Level.INFO)) {
			    Logger.INSTANCE.logp(Level.INFO, 
			                   			ReposMigrator.class.getName(), 
			                   			"migrate",  //$NON-NLS-1$
			                   			"plugin.migration.module_copy",
			                   			moduleName);
			}

            FileUtil.copyDirectory(dirMgr.getModulesDirURI().appendSegment(moduleName), targetURI);
        	Logger.INSTANCE.worked(1);
        }
    }
    
    /**
     * Uses the existing project or creates one, then adds the library to its referenced projects
     * and to its raw classpath. Each addition is made only when it is absent, so running again on
     * the same workspace adds no duplicates. Returns the project's location as a file URI.
     */
    private URI createModule(String moduleName) throws ConversionException, CoreException {
        IProject module = workspace.getRoot().getProject(moduleName);
        
        if (!module.exists()) {
			module = moduleCreation.createModule(1, moduleName);
        }
        IProjectDescription desc = module.getDescription();
        IProject[] projects = desc.getReferencedProjects();
        ArrayList projectList = new ArrayList(Arrays.asList(projects));
        // The library is added only when an existing module does not already reference it.
        if (!projectList.contains(sharedLib)) {
            projectList.add(sharedLib);
        }
        // Collection.toArray reuses the passed array when the list still fits, and allocates a
        // larger one when the library was added.
        projects = (IProject[])projectList.toArray(projects);
        desc.setReferencedProjects(projects);
        module.setDescription(desc, new NullProgressMonitor());

        // The false argument means the library entry is not exported to projects that depend on
        // this module.
        IClasspathEntry libraryEntry = JavaCore.newProjectEntry(sharedLib.getFullPath(), false);
        IJavaProject javaProject = JavaCore.create(module);
        IClasspathEntry[] cps = javaProject.getRawClasspath();
        ArrayList cpList = new ArrayList(Arrays.asList(cps));
        boolean hasLibrary = false;
        // An entry counts as the library only if it is a project entry whose path equals the
        // library's full path. Library entries of any other kind do not match.
        for (int j = 0; j < cps.length; j++) {
            if (cps[j].getEntryKind() == IClasspathEntry.CPE_PROJECT
                    && cps[j].getPath().equals(sharedLib.getFullPath())) {
                hasLibrary = true;
            }
        }
        if (!hasLibrary) {
            cpList.add(libraryEntry);
        }
        cps = (IClasspathEntry[])cpList.toArray(cps);
        javaProject.setRawClasspath(cps, new NullProgressMonitor());

        // This is the folder that createModules copies the module's migrated files into.
        return URI.createFileURI(module.getLocation().toFile().getAbsolutePath());
    }
}
