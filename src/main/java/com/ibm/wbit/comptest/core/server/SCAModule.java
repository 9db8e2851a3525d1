package com.ibm.wbit.comptest.core.server;

import com.ibm.wtp.server.core.model.IModule;
import com.ibm.wtp.server.core.util.ProjectModule;

import java.util.LinkedList;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;

/**
 * An IModule implementation for an SCA module.
 */
public class SCAModule extends ProjectModule
{
    public static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."
            .intern();
    
    protected IProject _project = null;
    
    /**
     * SCA Module constructor.  Treats the given Eclipse project as an SCA module
     * rooted at the project's location.
     * 
     * @param project An Eclipse project.
     */
    public SCAModule (IProject project)
    {
        _project = project;
        // The module root is the project's file-system location, so a project with no location
        // gives a null root.
        root = project.getLocation();
    }

    /**
     * @return The underlying Eclipse project.
     */
    public IProject getProject()
    {
        return _project;
    }
    
    /**
     * IModule.
     */    
    public String getFactoryId()
    {
        return null;
    }

    /**
     * IModule.
     */
    public String getType()
    {
        return UnmanagedConstants.module_moduletype;
    }

    /**
     * IModule.
     */
    public String getVersion()
    {
        return null;
    }
    
    /**
     * IModule.
     */
    public IModule[] getChildModules()
    {
        LinkedList list = new LinkedList();
        // Components are gathered fresh on each call, so the returned array reflects the workspace
        // at call time and is never cached.
        list.addAll(getChildModules(_project));
        
        IModule[] children = new IModule[list.size()];
        list.toArray(children);
        return children;
    }
    
    /**
     * @param container
     * @return Returns a List of all child modules (SCA components) in the given container.
     */
    protected List getChildModules (IContainer container)
    {
        LinkedList list = new LinkedList();
        try
        {
            IResource[] resources = container.members();
            for (int i = 0; i < resources.length; i++)
            {
                // Only files whose extension is exactly the component extension count; a file with
                // no extension gives null, which never matches.
                if ((resources[i] instanceof IFile) && 
                        UnmanagedConstants.component_extension.equals(resources[i].getFileExtension()))
                {
                    list.add(new SCAComponent((IFile)resources[i], this));
                } 
                else if (resources[i] instanceof IContainer)
                {
                    // Folders are searched recursively, so nested components are found at any
                    // depth, depth-first in member order.
                    list.addAll(getChildModules((IContainer)resources[i]));
                }
            }
            
            return list;
        }
        catch (CoreException ce)
        {
            // A container whose members cannot be read contributes whatever was found before the
            // failure; the error is not reported.
            return list;
        }
    }
}
