/*
 * Keeps the list of SCA modules deployed on the unmanaged server and stores it in
 * unmanaged-server.xml as an XML memento holding one entry per module with its project name. save
 * writes that file into the given folder and then calls load, which clears the list and rebuilds
 * it from workspace projects that still exist, so a save also drops modules whose projects are
 * gone. The server and the working-copy subclass read and change the same list object returned by
 * getModules.
 */
package com.ibm.wbit.comptest.core.server;

import com.ibm.wbit.comptest.common.utils.Log;
import com.ibm.wbit.comptest.core.CorePlugin;
import com.ibm.wtp.server.core.internal.IMemento;
import com.ibm.wtp.server.core.internal.XMLMemento;
import com.ibm.wtp.server.core.util.ProgressUtil;
import com.ibm.wtp.server.core.util.ServerConfigurationDelegate;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Vector;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Represents the UnmanagedServer's configuration (unmanaged-server.xml).
 */
public class UnmanagedServerConfiguration extends ServerConfigurationDelegate
{
    public static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."
            .intern();
    
    // The list of deployed modules
    private List _modules = new Vector();

    // The UnmanagedServer
    private UnmanagedServer _server = null;
    
    /**
     * Sets the UnmanagedServer.
     * 
     * @param server
     */
    public void setServer(UnmanagedServer server)
    {
        _server = server;
    }

    /**
     * @return The SCA modules deployed to the SCA unmanaged server's configuration.
     */
    public List getModules()
    {
        // Returns the live list, not a copy; the working copy's addModule and removeModule change
        // it in place.
        return _modules;
    }

    /**
     * IServerConfigurationDelegate.
     */
    public void save(IFolder folder, IProgressMonitor monitor)
            throws CoreException
    {
        // Resolves the folder to its file-system location and hands off to the path-based version.
        save(folder.getLocation(), monitor);
    }
    
    /**
     * IServerConfigurationDelegate.
     */
    public void save(IPath path, IProgressMonitor monitor) throws CoreException
    {
        monitor = ProgressUtil.getMonitorFor(monitor);
        monitor.beginTask(CorePlugin.getResource("savetask.label"), 2); //$NON-NLS-1$

        if (!path.toFile().exists())
        {
            // mkdir creates only the last folder; if its parent is missing it fails quietly and
            // the later createNewFile raises an IOException.
            path.toFile().mkdir();
        }
        
        // Create the configuration memento
        monitor.worked(1);
        XMLMemento memento = XMLMemento.createWriteRoot("unmanaged-memento-map");
        memento.putString("name", UnmanagedConstants.config_xml_root);
        
        for (int i = 0; i < _modules.size(); i++) {
            // The cast expects every entry to be an SCAModule, which addModule in the working copy
            // enforces.
            SCAModule module = (SCAModule) _modules.get(i);

            // Write out the project name
            XMLMemento projectMemento = (XMLMemento) memento.createChild("memento-map-entry");
            // Only the project name is stored; load rebuilds each module by looking that name up
            // among the workspace projects.
            projectMemento.putString("project", module.getName());
        }
        monitor.worked(7);

        // Write out the file
        IPath confpath = path.append(UnmanagedConstants.config_file_name);
        File f = new File(confpath.toOSString());
        monitor.worked(2);
        
        try
        {
            if (!f.exists()) f.createNewFile();
            memento.saveToFile(f.getAbsolutePath());
        }
        catch (IOException e)
        {
            // A write failure is reported to the caller; the configuration is not reloaded.
            e.printStackTrace();
            // The IOException's message becomes the status message and the exception itself is
            // kept as its cause.
            throw new CoreException(new Status(IStatus.ERROR, UnmanagedConstants.comptest_core_plugin_id, IStatus.OK, e.getMessage(), e));
        }
        
        // Reload the configuration from the saved file
        load(path, monitor);
        // A cancel seen after the reload returns without the done call below.
        if (monitor.isCanceled()) return;
        
        monitor.done();
    }

    /**
     * IServerConfigurationDelegate.
     */
    public void load(IFolder folder, IProgressMonitor monitor)
            throws CoreException
    {
        load(folder.getLocation(),
                monitor);
    }
    
    /**
     * IServerConfigurationDelegate.
     */
    public void load(IPath path, IProgressMonitor monitor)
            throws CoreException
    {
        try
        {
            monitor = ProgressUtil.getMonitorFor(monitor);
            monitor.beginTask(CorePlugin.getResource("%loadtask.label"), 2); //$NON-NLS-1$
            
            boolean changed = false;
            
            // Clearing first means the list reflects only the file; a failure below leaves it
            // empty or holding only the entries read before the failure.
            _modules.clear();

            IPath confpath = path.append(UnmanagedConstants.config_file_name);
            File f = new File(confpath.toOSString());
            monitor.worked(2);
            
            // A missing file raises a CoreException that the catch below only logs, so callers get
            // an empty list rather than an exception.
            if (f.exists()) {
                // Iterate through the deployment memento
                IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
                XMLMemento configuration = (XMLMemento) XMLMemento.loadMemento((f.getAbsolutePath()));
                IMemento[] children = configuration.getChildren("memento-map-entry");

                for (int i = 0; i < children.length; i++) {
                    SCAModule module = null;
                    // The workspace root returns a project handle even for an unknown name, so
                    // existence is checked next.
                    IProject project = root.getProject(((XMLMemento) children[i]).getString("project"));

                    // For a file naming projects A and B where B has been deleted, only A is added
                    // and changed becomes true.
                    if (project.exists()) {
                        module = new SCAModule(project);
                        _modules.add(module);
                    }
                    else {
                        changed = true;
                    }
                }
                
                monitor.worked(7);

                if (changed) {
                    // One message is logged however many projects were missing.
                    Log.log(20, CorePlugin.getResource("%servercfg.error")); //$NON-NLS-1$
                }
            } 
            else {
                throw new CoreException(new Status(IStatus.ERROR, UnmanagedConstants.comptest_core_plugin_id, IStatus.OK, (CorePlugin.getResource("%cfgfile.notexist.error")), null)); //$NON-NLS-1$
            }

            monitor.worked(1);
            if (monitor.isCanceled()) return;
        }
        catch (Exception ex)
        {
            Log.logException(20, CorePlugin.getResource("%loadcfg.error"), ex); //$NON-NLS-1$
        }
        monitor.done();
    }
}
