/*
 * Generates the Java deployment code for a BPEL process resource and records, through Eclipse
 * persistent properties, what belongs to it so the output can be removed later. generateDeployCode
 * drives generation: it builds the abstract base class first, with debugger info and SMAP output,
 * then the process base class. Each class goes into the source folder (package fragment root) that
 * contains the BPEL file. The cleanup methods read the generated paths back from project
 * properties keyed per BPEL resource, under the property names that CodeGeneratorUtils is given,
 * and delete only files tagged as owned by that resource. prepareCleanupDeployCodeDirectories then
 * merges the resource's folders into a project-wide list, which
 * cleanupDeployCodeDirectoriesIfNecessary empties by deleting empty folders upward.
 */
package com.ibm.bpe.generator;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.generator.emitter.AbstractProcessBaseClassEmitter;
import com.ibm.bpe.generator.emitter.AbstractProcessBaseClassGeneratorAdapter;
import com.ibm.bpe.generator.emitter.DefaultGeneratorAdapter;
import com.ibm.bpe.generator.emitter.ProcessBaseClassEmitter;
import com.ibm.bpe.generator.representation.BpelEntitySorter;
import com.ibm.bpe.generator.util.CodeGeneratorUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.wbit.bpel.Process;
import com.ibm.wbit.command.ICommandContext;
import com.ibm.ws.sca.rd.style.util.SCAEnvironment;

import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaCore;

public class BPEGenerator {

    /**
     * Set once when the class loads, from the platform debug option. It is true only when the
     * option is present and equals "true" ignoring case, so a missing option leaves tracing off.
     * It gates every System.out trace line in generateDeployCode.
     */
    private final static boolean _isTracing;
    static {
        boolean isTracing = false;
        String traceStatus = Platform.getDebugOption("com.ibm.bpe.generator/trace/GenerateDeployCodeCommand");  //$NON-NLS-1$
        if (traceStatus != null && traceStatus.equalsIgnoreCase("true")) { //$NON-NLS-1$
            isTracing = true;
        }
        _isTracing = isTracing;
    }

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2003, 2009.\n\n"; //$NON-NLS-1$ 

    // Names of the persistent properties recording the generated artifacts
    public static final String PROP_ABSTRACTBASECLASS = "GeneratedAbstractBaseClass"; //$NON-NLS-1$
    /**
     * Keys under which a BPEL resource's generated class paths are kept as project properties;
     * cleanupGeneratedDeployCode reads them back to find the files to delete. The SMAP entry is an
     * array property, stored as a count plus indexed values.
     */
    public static final String PROP_PROCESSBASECLASS = "GeneratedProcessBaseClass"; //$NON-NLS-1$
    public static final String PROP_SMAPFILES = "GeneratedSMAPFiles"; //$NON-NLS-1$

    /**
     * Per-resource folder names that prepareCleanupDeployCodeDirectories moves into the
     * project-wide PROP_CLEANUPDIRS list. PROP_CLASSPACKAGE is also handed to
     * generateCodeForAdapter for both generated classes.
     */
    public static final String PROP_CLASSPACKAGE = "GeneratedFolderForClasses"; //$NON-NLS-1$
    public static final String PROP_SMAPPACKAGE = "GeneratedFolderForSMAPs"; //$NON-NLS-1$
    /**
     * Stored directly on each generated file, not on the project, and holds the owning BPEL
     * resource's project-relative path; cleanupFileInProject deletes a file only when this
     * matches.
     */
    public static final String PROP_GENRESOWNER = "GeneratedResourceOwner";  //$NON-NLS-1$

    /*--------------------------------------------------------------------------------------*\
     * Persistent properties used to maintain syncroniaziation between the BPEL process and *
     * the generated java source.                                                           *
    \*--------------------------------------------------------------------------------------*/
    // This stores, on the project, the generated code directories that are to be
    // removed once they are empty.
    public static final String PROP_CLEANUPDIRS = "CleanupDirectories"; //$NON-NLS-1$ 
    /**
     * Stored directly on the given resource by setCreatedToBPEL, not through the project-keyed
     * scheme, as an XSD date-time string.
     */
    public static final String PROP_CREATED = "Created";

    /**
     * Generates the code for the BPE Process.
     *
     *@param resource The BPEL Resource 
     *@param monitor The monitor for status reporting
     *@param process The process object 
     *@param sorter The sorter to be used to obtain a list of nodes sorted for correct ordering on disk
     */
    public static boolean generateAbstractProcessBaseClass(IResource resource, 
        IProgressMonitor monitor,
        Process process,
        BpelEntitySorter sorter,
        String classSuffix,
        boolean generateDebuggerInfo,
        boolean isGenerateDeployCode)
        throws CoreException {

        // The suffix is appended to the abstract base class name; generateDeployCode passes an
        // empty suffix, so there the name is used exactly as NamingConvention returns it.
        String mainClassName = NamingConvention.getAbstractBaseClassName(process);
        mainClassName = mainClassName + classSuffix;

        String packageName =  NamingConvention.getPackageName(process);
        // The deploy-code flag is passed for both of the adapter's last two boolean parameters.
        AbstractProcessBaseClassGeneratorAdapter adapter= new AbstractProcessBaseClassGeneratorAdapter(packageName,
        	                                                                                           mainClassName,
        	                                                                                           sorter,
                                    (new AbstractProcessBaseClassEmitter()),
                                    generateDebuggerInfo, 
                                    isGenerateDeployCode,
                                    isGenerateDeployCode);

        IProject project = resource.getProject();
        IJavaProject javaProject = JavaCore.create(project);
        
        // Determine the package fragment root that we want:
        IPackageFragmentRoot pkgFrgRoot = null;
        // Every source root whose path is a prefix of the BPEL file's full path matches, and the
        // loop does not break, so when roots nest the last match in array order wins. Example:
        // roots /P and /P/src both match file /P/src/a.bpel, and /P/src is picked only if it comes
        // later in the array.
        IPackageFragmentRoot[] roots = javaProject.getPackageFragmentRoots();
        IPath resourcePath = resource.getFullPath();
        for ( int i = 0; i < roots.length; i++ ) {
            IPath rootPath = roots[i].getPath();
            if (rootPath.isPrefixOf(resourcePath)) {
                pkgFrgRoot = roots[i];
            }
        }
        // check if nothing found
        if (pkgFrgRoot == null) {
            // No source root holds the resource, so nothing is generated and no debugger output is
            // written.
            return false;
        }
        // Writes the class into the chosen root and is given the property names for the package
        // folder and the class, which the cleanup methods later read back. A null result means no
        // unit was produced, and the method returns false before any debugger work.
        ICompilationUnit compilationUnit = CodeGeneratorUtils.generateCodeForAdapter(resource,
                                                                                     PROP_CLASSPACKAGE, 
                                                                                     PROP_ABSTRACTBASECLASS,
                                                                                     adapter,
                                                                                     javaProject, 
                                                                                     pkgFrgRoot,
                                                                                     monitor);
        
        if (compilationUnit == null) {
            return false;
        }
        
        // need to write debugger info and process SMAP
        if (generateDebuggerInfo) {
            // generate getXXXDebuggerInfo method in generated abstract base class
            CodeGeneratorUtils.addDebuggerMethod(compilationUnit, monitor);
            
            // process smap dir
            // Try to use output location from the package fragment root
            IPath	outputPath = pkgFrgRoot.getRawClasspathEntry().getOutputLocation();
            
            // If still no location, try the project output location
            if (outputPath == null) {
            	// Falls back to the project's default output folder when the source entry has no
            	// output location of its own.
            	outputPath = javaProject.getOutputLocation();
            }
            
            // Turns the compilation unit's folder into a package path under the output folder.
            // Example: unit /P/src/com/x/A.java with root /P/src gives /P/src/com/x; dropping the
            // two matching segments leaves com/x; appending to output /P/bin gives /P/bin/com/x;
            // removing the project segment leaves bin/com/x, relative to the project.
            IPath path = compilationUnit.getPath().removeLastSegments(1);
            IPath pkgFrgRootPath = pkgFrgRoot.getPath();
            int matchingSegments = path.matchingFirstSegments(pkgFrgRootPath);
            // A unit created under pkgFrgRoot shares at least the project segment with it; the
            // assertion checks this before the prefix is stripped.
            Assert.assertion(matchingSegments > 0, "PkgFrgRoot and compilation unit with different paths"); //$NON-NLS-1$
            // remove the prefix to get remaining package path
            path = path.removeFirstSegments(matchingSegments);

            path = outputPath.append(path);
            // removeFirstSegments removes the project part of the path
            path = path.removeFirstSegments(1);

            IFolder folder = resource.getProject().getFolder(path);
            ArrayList foldersToCreate = new ArrayList();
            // Walks up from the target folder and collects each missing folder at the front of the
            // list, so parents come before children. It stops at the first existing folder or at
            // the project. Example: if bin exists, bin/com/x yields [bin/com, bin/com/x].
            while(!folder.exists()) {
                foldersToCreate.add(0, folder);
                IContainer parent = folder.getParent();
                // The project cannot be cast to IFolder, so the walk ends here even though the
                // folder just added is missing.
                if (parent instanceof IProject) {
                    break;
                }
                folder = (IFolder) parent;
            }
            if (!foldersToCreate.isEmpty()) {
                // some output folders doesn't exist yet, create them now:
                Iterator folders = foldersToCreate.iterator();
                while (folders.hasNext()) {
                    folder = (IFolder) folders.next();
                    // Folders are created parent first because a folder can only be created once
                    // its parent exists; force and local are both true.
                    folder.create(true, true, monitor);
                }
            }

            String  inputSourceName = resource.getName();
            // Receives the project-relative output folder computed above, which now exists, and
            // the BPEL file's own name.
            CodeGeneratorUtils.processSMAP(compilationUnit,
                                           inputSourceName,
                                           path,
                                           resource,
                                           monitor);
        }
        // Returns true once the unit exists, whether or not debugger output was requested.
        return true;
    }
    
    public static boolean generateProcessBaseClass(IResource resource,
                                                      IProgressMonitor monitor,
                                                      Process process,
                                                      BpelEntitySorter sorter)
        throws CoreException {

        // Unlike the abstract base class, this uses the default adapter, with no suffix, no
        // debugger info and no SMAP processing.
        String mainClassName = NamingConvention.getBaseClassName(process);
        String packageName = NamingConvention.getPackageName(process);
        DefaultGeneratorAdapter adapter = new DefaultGeneratorAdapter(packageName, 
                                          mainClassName, 
                                          sorter, 
                                          new ProcessBaseClassEmitter());

        IProject project = resource.getProject();
        IJavaProject javaProject = JavaCore.create(project);
        
        // Determine the package fragement root that we want:
        IPackageFragmentRoot pkgFrgRoot = null;
        IPackageFragmentRoot[] roots = javaProject.getPackageFragmentRoots();
        IPath  resourcePath = resource.getFullPath();
        // Same root search as generateAbstractProcessBaseClass: the last root in array order whose
        // path prefixes the resource path is used.
        for ( int i = 0; i < roots.length; i++ ) {
            IPath rootPath = roots[i].getPath();
            if (rootPath.isPrefixOf(resourcePath))
                pkgFrgRoot = roots[i];
        }
        // check if nothing found
        if (pkgFrgRoot != null) {
            // The returned compilation unit is not checked, so the method reports success whenever
            // a source root was found.
            CodeGeneratorUtils.generateCodeForAdapter(resource,
                                                      PROP_CLASSPACKAGE,
                                                      PROP_PROCESSBASECLASS,
                                                      adapter,
                                                      javaProject,
                                                      pkgFrgRoot,
                                                      monitor );
        }
        else {
            return false;
        }
        return true;
    }

    /*-----------------------------------------------------------------------*\
     * The generation operation. The resource is the bpel source file to be  *
     * processed.                                                            *
    \*-----------------------------------------------------------------------*/
    public static boolean generateDeployCode(final IResource resource,
            final IResourceDelta delta,
            final ICommandContext commandContext,
            final BpelEntitySorter nodeSorter,
            final Process process

        )
        throws CoreException {

        if (_isTracing ) {
            System.out.println("Entry -> BPEGenerator.generateDeployCode "); //$NON-NLS-1$
            // Traces which runtime environment SCAEnvironment reports; codes 1 to 3 each print
            // their own mode line, and any other value prints a warning.
            switch (SCAEnvironment.getRuntimeEnvironment()) {
            case 1 :
            	System.out.println("INFO: detected HEADLESS mode for serviceDeploy"); //$NON-NLS-1$
                break;
            case 2:
            	System.out.println("INFO: detected HEADLESS mode for WRD"); //$NON-NLS-1$
                break;
            case 3 :
            	System.out.println("INFO: detected UI mode"); //$NON-NLS-1$
                break;
            default:
            	System.out.println("WARNING: couldn't detect runtime environment mode"); //$NON-NLS-1$
            }
        }

        // AbstractProcessBaseClass code generator
        if (_isTracing) {
            System.out.println("Trying to generate the AbstractBaseClass"); //$NON-NLS-1$
        }
        // Runs before the process base class, with an empty suffix and both debugger info and
        // deployment code enabled. The boolean results of both generators are not checked.
        generateAbstractProcessBaseClass(resource,
                                         commandContext.getProgressMonitor(),
                                         process,
                                         nodeSorter,
                                         "",	//$NON-NLS-1$
                                         true,	//generate debugger info
                                         true);	//generate deployment code
        
        // The actual ProcessFacade class code generator
        if (_isTracing) {
            System.out.println("Trying to generate the ProcessFacade"); //$NON-NLS-1$
        }
        generateProcessBaseClass(resource,
                                 commandContext.getProgressMonitor(),
                                 process,
                                 nodeSorter);

        if (_isTracing ) {
            System.out.println("Exit <- BPEGenerator.generateDeployCode "); //$NON-NLS-1$
        }
        // Returns true whenever no exception escapes, whatever the two generators reported.
        return true;
    }
    
    // removes the generated deployment code owned by the resource
	public static void cleanupGeneratedDeployCode(final IResource resource,
            final IResourceDelta delta,
            final ICommandContext commandContext
          ) throws CoreException {
	    // Each generated path is read from the project property keyed by this resource and deleted
	    // only if this resource owns the file. The property is cleared whether or not a file was
	    // deleted.
	    final IProject thisProject = resource.getProject();
	    
	    // remove the actual ProcessFacade class and the SMAP files
	    String processBaseClass = getPersistentProjectProperty(resource, PROP_PROCESSBASECLASS);
	    cleanupFileInProject(thisProject, resource, processBaseClass, commandContext);
	    clearPersistentProjectProperty(resource, PROP_PROCESSBASECLASS);

	    // An absent SMAP list reads as an empty array, so the loop then does nothing; otherwise
	    // every recorded entry is tried in turn.
	    String[] javaSmapFiles = getPersistentProjectPropertyArray(resource, PROP_SMAPFILES);
	    for (int i = 0;i < javaSmapFiles.length; i++) {
		    cleanupFileInProject(thisProject, resource, javaSmapFiles[i], commandContext);
	    }
	    clearPersistentProjectPropertyArray(resource, PROP_SMAPFILES);

	    // remove the AbstractBaseClass itself only
	    String abstractBaseClass = getPersistentProjectProperty(resource, PROP_ABSTRACTBASECLASS);
	    // Only the recorded abstract base class file is removed here. The package folders stay
	    // until prepareCleanupDeployCodeDirectories and cleanupDeployCodeDirectoriesIfNecessary
	    // handle them.
	    cleanupFileInProject(thisProject, resource, abstractBaseClass, commandContext);
	    clearPersistentProjectProperty(resource, PROP_ABSTRACTBASECLASS);
	    
	}
    // record the generated code directories of the resource for a later cleanup
	public static void prepareCleanupDeployCodeDirectories(IResource resource) throws CoreException {
		// Builds the merged folder list in memory, starting from the project-wide list. That list
		// is keyed on the project itself, so every BPEL resource in the project shares it.
		ArrayList dirs = new ArrayList();
		String [] currentDirArray = getPersistentProjectPropertyArray(resource.getProject(), PROP_CLEANUPDIRS);
		for (int i = 0; i < currentDirArray.length; i++) {
			dirs.add(currentDirArray[i]);
		}
		// A missing folder property reads as null and is added as a null entry if the list has
		// none yet; cleanupDirectoryInProject later skips null names.
		String classPackageName = getPersistentProjectProperty(resource, PROP_CLASSPACKAGE);	
		if (!dirs.contains(classPackageName)) {
			dirs.add(classPackageName);
		}
		// The per-resource entry is cleared once its value is in the list, so the resource no
		// longer records the folder itself.
		clearPersistentProjectProperty(resource, PROP_CLASSPACKAGE);
		String smapPackageName = getPersistentProjectProperty(resource, PROP_SMAPPACKAGE);	
		if (!dirs.contains(smapPackageName)) { 
		     dirs.add(smapPackageName);
		}
		clearPersistentProjectProperty(resource, PROP_SMAPPACKAGE);
		// Writes the merged list back as a count plus indexed entries; this method only adds
		// entries and never removes them.
		String [] dirArray = (String [])dirs.toArray(new String[dirs.size()]);
		setPersistentProjectPropertyArray(resource.getProject(), PROP_CLEANUPDIRS, dirArray);
	}

    public static void cleanupDeployCodeDirectoriesIfNecessary(IResource resource,
            ICommandContext commandContext) throws CoreException  {
    	// Reads the project-wide folder list built by prepareCleanupDeployCodeDirectories.
    	String [] dirArray = getPersistentProjectPropertyArray(resource.getProject(), PROP_CLEANUPDIRS);

        if (dirArray.length == 0) {
        	// nothing to cleanup
        	return;
        }
     	// The list is cleared before any folder is deleted, so a folder left in place because it
     	// still has content is not kept for a later pass.
     	clearPersistentProjectPropertyArray(resource.getProject(), PROP_CLEANUPDIRS);
     	for (int i = 0; i < dirArray.length; i++) {
     		// Each recorded folder and its empty parents are handled separately; a failure for one
     		// is printed and does not stop the others.
     		cleanupDirectoryInProject(resource.getProject(), dirArray[i], commandContext);
     	}
    }
	
	private static void cleanupFileInProject(IProject prj, IResource owner, String name, ICommandContext commandContext) {
        // A missing recorded path means nothing was recorded for that property, so there is
        // nothing to delete.
        if (name == null) return;
        // The name is resolved relative to the project, matching the project-relative paths kept
        // in the properties.
        IFile file = prj.getFile(name);
        if (file.exists()) {
            try {
                // A file with no owner tag, or tagged with another BPEL resource, is left in
                // place, so one process's cleanup cannot delete another's output.
                if (!isGeneratedResourceOwner(file, owner)) {
                    // do not delete the files we not own!
                    return;
                }
                file.delete(true, commandContext.getProgressMonitor());
            } catch (CoreException ce) {
            	// Failures are printed and swallowed, so cleanup carries on with the next file.
            	ce.printStackTrace();
            }
        }

	}

	private static void cleanupDirectoryInProject(IProject prj, String name, ICommandContext commandContext) {
        // Null entries can arrive from prepareCleanupDeployCodeDirectories and are ignored.
        if (name == null) return;
        // walk up from the directory, deleting each empty folder until a non-empty one is found
        IPath path = new Path(name);
        // Works from the deepest segment upward. Example: bin/com/x tries bin/com/x, then bin/com,
        // then bin, and can delete bin itself if it becomes empty. A folder that does not exist is
        // skipped, and the walk moves on to its parent.
        while (path.segmentCount() > 0) { 
	        try {
	        	IFolder folder = prj.getFolder(path);
	        	// first check if there are any more files in the directory
	            if (folder.exists()) {
	            	// A folder with any member, file or folder, ends the whole walk, since none of
	            	// its parents can be empty either.
	            	if (folder.members().length == 0) {
	            		// no more content
	            		folder.delete(true, commandContext.getProgressMonitor());
	            	} else {
	            		// this directory cant be deleted as there are still reachable files in it
	            		return;
	            	}
	            }
	        } catch (CoreException ce) {
	          	// An exception from members() or delete() is printed, and the walk still moves on
	          	// to the parent.
	          	ce.printStackTrace();
	        }
	        path = path.removeLastSegments(1); 
        }
	}

    public static void clearPersistentProjectPropertyArray(
        final IResource res, final String key)
        throws CoreException {

        // The element count is kept under key + "[]". When that property is missing or not a
        // number, parsing throws, the exception is ignored and the count stays 0, so only the
        // count property is removed.
        int count = 0;
        try {
            count = Integer.parseInt(BPEGenerator.getPersistentProjectProperty(
                res, key + "[]")); //$NON-NLS-1$
        } catch (Exception e) {
        }

        // Removes key[0] through key[count-1]; setting a persistent property to null removes it.
        for (int i = 0; i < count; i++) {
            BPEGenerator.setPersistentProjectProperty(res,
                key + '[' + i + ']', null);
        }

        BPEGenerator.setPersistentProjectProperty(res, key + "[]", null); //$NON-NLS-1$

    }

    public static void setPersistentProjectPropertyArray(
        final IResource res, final String key, final String[] vals)
        throws CoreException {

        // Stores the count first and then each value. Example: {"a","b"} under X gives X[]="2",
        // X[0]="a" and X[1]="b".
        BPEGenerator.setPersistentProjectProperty(res, key + "[]", //$NON-NLS-1$
            Integer.toString(vals.length));

        for (int i = 0; i < vals.length; i++) {
            BPEGenerator.setPersistentProjectProperty(res,
                key + '[' + i + ']', vals[i]);
        }

    }

    public static String[] getPersistentProjectPropertyArray(
            final IResource res, final String key) throws CoreException {

        // Reads the count from key + "[]" and then each indexed value. A missing or invalid count
        // gives an empty array, and a missing element comes back as null in its slot.
        ArrayList resultArray = new ArrayList();

        int count = 0;
        try {
            count = Integer.parseInt(BPEGenerator.getPersistentProjectProperty(
                    res, key + "[]")); //$NON-NLS-1$
        } catch (Exception e) {
        }

        for (int i = 0; i < count; i++) {
            String val = BPEGenerator.getPersistentProjectProperty(res,
                    key + '[' + i + ']');
            resultArray.add(val);
        }

        return (String[])resultArray.toArray(
            new String[resultArray.size()]);

    }
    
    public static void clearPersistentProjectProperty(
            final IResource res, final String key)
            throws CoreException {

            // Setting null removes the property, so clearing is simply a set with no value.
            BPEGenerator.setPersistentProjectProperty(res, key, null);
	}	
    
	public static void setPersistentProjectProperty(
                                                     final IResource res,
                                                     final String key,
                                                     final String value)
            throws CoreException {

            // Project properties are stored on the project under a key prefixed by the resource's
            // project-relative path and a colon, so each BPEL file in a project gets its own slot.
            // Example: resource bpel/Order.bpel with key GeneratedProcessBaseClass gives
            // bpel/Order.bpel:GeneratedProcessBaseClass on the project.
            String newKey = res.getProjectRelativePath().toString() + ":" + key; //$NON-NLS-1$

            BPEGenerator.setPersistentResourceProperty(res.getProject(),
                                                       newKey,
                                                       value);

	}

    public static String getPersistentProjectProperty(	
                                                      final IResource res,
                                                      final String key) throws CoreException {

            // Builds the same prefixed key as setPersistentProjectProperty, so a read must pass
            // the same resource that the write used.
            String newKey = res.getProjectRelativePath().toString() + ":" + key; //$NON-NLS-1$

            return BPEGenerator.getPersistentResourceProperty(res.getProject(),
                                                              newKey);

    }

    /**
     * @param genRes the resource that is the generated artifact 
     * @param ownerRes the resource which created it 
     */
    public static void setGeneratedResourceOwner(IResource genRes, IResource ownerRes) throws CoreException {
        // The owner tag lives on the generated file itself, under the plugin's qualifier. It holds
        // the owner's project-relative path, not its full path.
        QualifiedName qn = new QualifiedName(BPEGeneratorPlugin.PLUGIN_ID, BPEGenerator.PROP_GENRESOWNER);
        String resOwnerPath = ownerRes.getProjectRelativePath().toString();
        try {
        	// Any Throwable from the write is printed to standard output and swallowed, so the
        	// caller is not told when the tag was not set.
        	genRes.setPersistentProperty(qn, resOwnerPath);
        } catch (Throwable t) {
        	System.out.println("Exception occured! Ignoring as this is an Eclipse Bug:");
        	System.out.println("------------------------------------------------------");
			t.printStackTrace(System.out);
        	System.out.println("------------------------------------------------------");
        }
    }
    
    /**
     * @param genRes the resource that is the generated artifact 
     * @param ownerRes the resource which claims to have created it 
     * @return true if genRes has ownerRes as its registered owner
     */
    public static boolean isGeneratedResourceOwner(final IResource genRes, final IResource ownerRes) throws CoreException {
        QualifiedName qn = new QualifiedName(BPEGeneratorPlugin.PLUGIN_ID, BPEGenerator.PROP_GENRESOWNER);
        String resOwnerPath = null;
        try {
            // A failed read is printed and treated like an absent tag, which leaves resOwnerPath
            // null.
            resOwnerPath = genRes.getPersistentProperty(qn);
        } catch (Throwable t) {
        	System.out.println("Exception occured! Ignoring as this is an Eclipse Bug:");
        	System.out.println("------------------------------------------------------");
			t.printStackTrace(System.out);
        	System.out.println("------------------------------------------------------");
        }
        // Untagged files are never reported as owned.
        if (resOwnerPath == null) {
            return false;
        }
        // Ownership is an exact string match on project-relative paths, so a BPEL file renamed or
        // moved after generation no longer owns its earlier output.
        String calcResOwnerPath = ownerRes.getProjectRelativePath().toString();
        return resOwnerPath.equals(calcResOwnerPath);
    }
    
    /**
     * Clear an array property of the resource. Because the property is an array, we create further, with square brackes.
     * The first one has the number of sub properties with square bracket. Please view the method implementation
     * for further details
     * 
     * @param res The resource in question
     * @param key The array property name
     * @throws CoreException
     */
    public static void clearPersistentResourcePropertyArray(final IResource res, final String key) throws CoreException {

        // Uses the same count-then-elements scheme as clearPersistentProjectPropertyArray, but the
        // keys are used as given on the resource itself, with no path prefix.
        int count = 0;
        try {
            count = Integer.parseInt(BPEGenerator.getPersistentResourceProperty(res, key + "[]"));      //$NON-NLS-1$
        } catch (Exception e) {
        }

        for (int i = 0; i < count; i++) {
            BPEGenerator.setPersistentResourceProperty(res, key + '[' + i + ']', null);
        }

        BPEGenerator.setPersistentResourceProperty(res, key + "[]", null);	 //$NON-NLS-1$

    }

    /**
     * Set an array property of a resource to an string array. Remark: The sizeof(vals)
     * is persisted in the property key[], the values in key[0] ...
     * 
     * @param res The resource
     * @param key The array property name
     * @param vals The values to be persisted
     * @throws CoreException
     */
    public static void setPersistentResourcePropertyArray(final IResource res,
                                                          final String key,
                                                          final String[] vals) throws CoreException {

        // Stores the array directly on res: the length under key + "[]" and the values under
        // key[0] onward.
        BPEGenerator.setPersistentResourceProperty(res, key + "[]", //$NON-NLS-1$
                                                   Integer.toString(vals.length));

        for (int i = 0; i < vals.length; i++) {
            BPEGenerator.setPersistentResourceProperty(res, key + '[' + i + ']', vals[i]);
        }

    }

    public static String[] getPersistentResourcePropertyArray(final IResource res, 
                                                               final String key) throws CoreException {

        ArrayList resultArray = new ArrayList();

        int count = 0;
        try {
            // A missing or unparsable count is swallowed and leaves count at 0, which gives an
            // empty array.
            count = Integer.parseInt(BPEGenerator.getPersistentResourceProperty(res,
                                                                           key + "[]"));  //$NON-NLS-1$
        } catch (Exception e) {
        }

        for (int i = 0; i < count; i++) {
            String val = BPEGenerator.getPersistentResourceProperty(res, key + '[' + i + ']');
            resultArray.add(val);
        }

        return (String[])resultArray.toArray(new String[resultArray.size()]);

    }

    public static void clearPersistentResourceProperty(final IResource res, final String key) throws CoreException {
        BPEGenerator.setPersistentResourceProperty(res, key, null);
    }

    public static void setPersistentResourceProperty(final IResource res, final String key, final String value)
        throws CoreException {

    	// Every property this class reads or writes uses the plugin ID as qualifier and key as the
    	// local name.
    	QualifiedName qn = new QualifiedName(BPEGeneratorPlugin.PLUGIN_ID, key);
        try {
        	// A null value removes the property. Any Throwable is printed to standard output and
        	// swallowed, so the caller is not told when the write fails.
        	res.setPersistentProperty(qn, value);
        } catch (Throwable t) {
        	System.out.println("Exception occured! Ignoring as this is an Eclipse Bug:");
        	System.out.println("------------------------------------------------------");
			t.printStackTrace(System.out);
        	System.out.println("------------------------------------------------------");
        }
    }

    public static String getPersistentResourceProperty(final IResource res, final String key) throws CoreException {
        QualifiedName qn = new QualifiedName(BPEGeneratorPlugin.PLUGIN_ID, key);
        String returnValue = null;
        try {
            // On any Throwable the trace is printed and null is returned, which callers cannot
            // tell apart from an unset property.
            returnValue = res.getPersistentProperty(qn);
        } catch (Throwable t) {
        	System.out.println("Exception occured! Ignoring as this is an Eclipse Bug:");
        	System.out.println("------------------------------------------------------");
			t.printStackTrace(System.out);
        	System.out.println("------------------------------------------------------");
        }
        return returnValue;
    }

    public static void setCreatedToBPEL(final IResource res) throws CoreException {
        // Records the current time on res itself, in UTC, as an XSD date-time string produced by
        // UTCDate.
        BPEGenerator.setPersistentResourceProperty(res,
                                                   PROP_CREATED,
                                                   new UTCDate(System.currentTimeMillis()).toXsdString());
    }

    /**
     * Reads back the string written by setCreatedToBPEL, or null if it was never set.
     */
    public static String getCreatedFromBPEL(final IResource res) throws CoreException {
        return BPEGenerator.getPersistentResourceProperty(res, PROP_CREATED);
    }

}
