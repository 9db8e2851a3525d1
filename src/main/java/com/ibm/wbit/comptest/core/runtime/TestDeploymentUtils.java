package com.ibm.wbit.comptest.core.runtime;

import com.ibm.wbit.comptest.common.framework.ITestModule;
import com.ibm.wbit.comptest.common.models.emulator.RuntimeEmulator;
import com.ibm.wbit.comptest.common.utils.EmulatorUtils;
import com.ibm.wbit.comptest.common.utils.Log;
import com.ibm.wbit.comptest.core.CorePlugin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;

/**
 * Utility class to manage auto-populating of the project with test components that won't be deployed.
 *
 */
public class TestDeploymentUtils {

    private static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor " + //$NON-NLS-1$
    "Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users " + //$NON-NLS-1$
    "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " + //$NON-NLS-1$
    "Schedule Contract with Example Vendor Corp."; //$NON-NLS-1$

	public static final String TESTCONTROLLER_COMPONENT = "TestControllerJService.component";
	public static final String TESTCONTROLLER_JSERVICE_BUNDLE = "com.ibm.wbit.comptest.controller.jservice";
	public static final String TESTGEN_FOLDER = "testGen";

	/**
	 * Returns the file locations of the generic test-controller components.
	 * 
	 * @return A list holding the location of the test controller component file; empty if it
	 * could not be resolved.
	 */
	public static List getAllTestComponentLocations()
	{
		List ret = new ArrayList();
		try {
			// The bundle's root entry is turned into a local file URL, so that the component file
			// can be read directly with java.io. If the bundle is missing, a NullPointerException
			// is thrown here and is not caught.
			URL url = Platform.resolve(Platform.getBundle("com.ibm.wbit.comptest.controller.jservice").getEntry("/"));
			url = new URL(url, "TestControllerJService.component");
			ret.add(url.getFile());	
			return ret;						
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * Called before each run of test modules.  Note that the parameter to this method should not be treated as a list
	 * of projects, but rather a list of <code>ITestModule</code> objects.  Each test module is used to identify which
	 * project can be found in the workspace.  With that project we can then do things like create/reset the components
	 * in the testGen directory.
	 */
	static public void genericPredeployToTestModules(List testModules, IProgressMonitor monitor) throws Exception
	{	
		/*
		 * Pull out the component file names that we want to install on the
		 * server.
		 */
		List compLocation = getAllTestComponentLocations();		
		Iterator iter = compLocation.iterator();

			/*
			 * Is there already a folder defined for this guy?  If not, then
			 * let's make one.
			 */
			for (int i=0; i<testModules.size();i++) {
				IFolder folder = createTestFolderForModule((IProject)((ITestModule)testModules.get(i)).getContainer(), monitor);
				IPath base = folder.getLocation();
				boolean updated = false;

				/*
				 * Now that we have the folder location, let's manipulate the contents.
				 * We'll cycle through the list of components and test to see if each
				 * exists or not.  If not, then we'll have to copy them in.
				 */
				iter = compLocation.iterator();
				// Cancellation is checked once per component file, and it aborts every remaining
				// module.
				while(iter.hasNext()) {
					if (monitor.isCanceled()) {
						throw new InterruptedException(CorePlugin.getResource("%usercancel.exception"));
					}
					String locn = (String)iter.next();
					File   file = new File(locn);
					File   check = base.append(file.getName()).toFile();
					// Files that already exist are never overwritten, so an outdated copy in
					// testGen stays in place until cleanTestComponents deletes it.
					if (!check.exists()) {
						updated = true;
						FileInputStream  in  = null;
						FileOutputStream out = null;
						try {
							in  = new FileInputStream(file);
							out = new FileOutputStream(check);
							// The buffer is sized from available(). On a local file stream that
							// size is normally the whole file. A copy error removes the partial
							// file and is passed on to the caller.
							byte buf[] = new byte[in.available()];
							while(in.available() > 0) {
								int len = in.read(buf);
								out.write(buf, 0, len);
							}
							in.close();
							out.close();
						} catch (Exception e) {
							if (in != null) {
								try { in.close(); } catch (IOException e2) { }
							}
							if (out != null) {
								try { out.close(); } catch (IOException e2) { }
							}
							check.delete();
							throw e;
						}					
					}
					
				}
				
				// The workspace is refreshed only when a file was actually copied. This makes
				// Eclipse pick up files written outside its resource API.
				if (updated) {
					folder.refreshLocal(IResource.DEPTH_ONE, monitor);
				}
			}
	}
	static public void cleanTestComponents(List testModules, IProgressMonitor monitor) throws Exception
	{	
			/*
			 * Is there already a folder defined for this guy?  If not, then
			 * let's make one.
			 */
			for (int i=0; i<testModules.size();i++) {
				// Calling this can create the testGen folder and its classpath entry even while
				// cleaning up.
				IFolder folder = createTestFolderForModule((IProject)((ITestModule)testModules.get(i)).getContainer(), monitor);
				folder.getLocation();
				IResource res = folder.findMember(TESTCONTROLLER_COMPONENT);
				if ((res != null) && (res.exists())) {
					
					res.delete(true, monitor);

					folder.refreshLocal(IResource.DEPTH_ONE, monitor);
				}
			}
	}
	
	static public IFolder createTestFolderForModule(IProject project, IProgressMonitor monitor) throws CoreException {
		
		IFolder folder = project.getFolder(TESTGEN_FOLDER);
		// An existing folder is returned at once. The classpath is changed only by the call that
		// creates the folder.
		if (folder.exists())
			return folder;
		else {
		    folder.create(true, true, monitor);			
		}
		
		/*
		 * Now that the folder exists, add a source classpath entry for it.
		 */
		IJavaProject proj = JavaCore.create(project);
		IClasspathEntry [] entries = proj.getRawClasspath();
		
		/*
		 * If a source entry already points at the test folder, we're done.  If a source
		 * entry covers the project root, clone it with the test folder added to its
		 * exclusion patterns.  Then add a new source entry for the test folder.
		 */
		IClasspathEntry entry2 = null;
		for (int i=0; i<entries.length; i++) {
			if  (IClasspathEntry.CPE_SOURCE == entries[i].getEntryKind()) {
						
				if (entries[i].getPath().equals(folder.getFullPath()))
					return folder;
				// A source entry rooted at the project would also cover testGen. The folder is
				// added to that entry's exclusions so its sources are not claimed by two entries.
				// For example, exclusions [a/] become [a/, testGen/].
				if (entries[i].getPath().equals(project.getFullPath())) {
					
					int newsize = entries[i].getExclusionPatterns().length+1;
					IPath [] exclude = new IPath[newsize];
					System.arraycopy(entries[i].getExclusionPatterns(), 0, exclude, 0, newsize-1);
					exclude[newsize-1] = folder.getProjectRelativePath().addTrailingSeparator();
					entry2 = JavaCore.newSourceEntry(entries[i].getPath(),
							entries[i].getInclusionPatterns(),
							exclude,
							entries[i].getOutputLocation());
					entries[i] = entry2;
				}
			}
		}
		
		// The new entry uses the same output location as the project-root entry when there is one.
		// Otherwise the output location is null, which means the project default.
		IClasspathEntry eval = JavaCore.newSourceEntry(folder.getFullPath(), 
				new IPath[0], 
				new IPath[0], 
				(entry2 == null) ? null : entry2.getOutputLocation());
		
		IClasspathEntry[] entries2 = new IClasspathEntry[entries.length+1];

		System.arraycopy(entries, 0, entries2, 0, entries.length);
		entries2[entries.length] = eval;
		
		proj.setRawClasspath(entries2, monitor);
		
		return folder;
	}	

	/**
	 * Returns a list of <tt>RuntimeEmulator</tt> objects that link to
	 * all the component emulators found for the given runtime environment type.
	 * 
	 * @param envType The runtime env type to build for.
	 * 
	 * @return A non-null list of <tt>RuntimeEmulator</tt> objects.
	 */
	static public List getRuntimeEmulators(String envType) {
		
		List list = new ArrayList();
		
		Iterator iter = RuntimeLocator.getComponentRuntimes().iterator();
		while(iter.hasNext()) {
			ComponentRuntimeDescription crt = (ComponentRuntimeDescription)iter.next();
			Iterator iter2 = crt.getRuntimes().iterator();
			while(iter2.hasNext()) {
				ComponentRuntimeDescription.Runtime runtime = 
					(ComponentRuntimeDescription.Runtime)iter2.next();
				
				// Only runtimes for the requested env type are kept. Entries without a component
				// type or without an emulator class are skipped, because an emulator needs both.
				if (!envType.equals(runtime.getEnvType()))
					continue;
				
				if ((crt.getType() == null) || (crt.getType().equals("")))
					continue;
				if ((runtime.getRtclass() == null) || (runtime.getRtclass().equals("")))
					continue;
				
				RuntimeEmulator emulator = EmulatorUtils.createRuntimeEmulator();
				emulator.setComponentType(crt.getType());
				emulator.setEmulatorClassName(runtime.getRtclass());
				
				list.add(emulator);
			}
		}
		
		return list;
	}

	static public List getComponentRuntimeArchives(String envType) {
		
		List list = new LinkedList();
		
		Iterator iter = RuntimeLocator.getComponentRuntimes().iterator();
		while(iter.hasNext()) {
			ComponentRuntimeDescription crt = (ComponentRuntimeDescription)iter.next();
			Iterator iter2 = crt.getRuntimes().iterator();
			while(iter2.hasNext()) {
				ComponentRuntimeDescription.Runtime runtime = 
					(ComponentRuntimeDescription.Runtime)iter2.next();
				
				// A runtime with no envType attribute throws NullPointerException here.
				if (!runtime.getEnvType().equals(envType))
					continue;
				
				Iterator iter3 = runtime.getRuntimeArchives().iterator();
				while(iter3.hasNext()) {
					try {
						String location = (String)iter3.next();
						
						/*
						 * The location is the bundle name followed by the path inside the bundle.
						 */
						int pos = location.indexOf("/");
						String alias = location.substring(0, pos);
						
						URL url = Platform.resolve(Platform.getBundle(alias).getEntry("/"));
						URL withComponent = new URL(url, location.substring(pos+1));
						Path path = new Path(withComponent.getFile());
						list.add(path);
						
					} catch (MalformedURLException e) {
						Log.logException(e);
					} catch (IOException e) {
						Log.logException(e);
					}
				}
			}
		}
		
		return list;		
		
	}
}
