/*
 * Represents one SCA component file, together with its owning module, as a server-tooling module;
 * SCAModule.getChildModules creates one for each component file it finds. Only exists and getType
 * return real values: exists asks the underlying file, getType returns the component type
 * constant, and the other queries return null or do nothing.
 */
package com.ibm.wbit.comptest.core.server;

import com.ibm.wtp.server.core.model.IModule;
import com.ibm.wtp.server.core.model.IModuleListener;
import com.ibm.wtp.server.core.resources.IModuleResource;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;

/**
 * An IModule implementation for an SCA component.
 */
public class SCAComponent implements IModule
{
    public static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."
            .intern();
    
    protected IModule _module = null;
    protected IFile _file = null;
    
    /**
     * SCA Component constructor.
     * 
     * @param file An SCA component file.
     * @param module The SCA module this component belongs to.
     */
    public SCAComponent (IFile file, IModule module)
    {
        // The file and module are stored as given, with no null check; a null file makes exists
        // throw.
        _file = file;
        _module = module;
    }

    /**
     * IModule.
     */
    public String getId()
    {
        // Returns null, like the name, factory id and version queries here, so callers cannot rely
        // on a component having an id.
        return null;
    }

    /**
     * IModule.
     */
    public IStatus validate()
    {
        return null;
    }

    /**
     * IModule.
     */
    public IStatus canPublish()
    {
        return null;
    }

    /**
     * IModule.
     */
    public IModuleResource[] members() throws CoreException
    {
        return null;
    }

    /**
     * IModule.
     */
    public String getName()
    {
        return null;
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
    public boolean exists()
    {
        // Existence follows the component file in the workspace, so deleting the file makes the
        // component report itself as gone.
        return _file.exists();
    }

    /**
     * IModule.
     */
    public void addModuleListener(IModuleListener listener)
    {
    }

    /**
     * IModule.
     */
    public void removeModuleListener(IModuleListener listener)
    {
    }

    /**
     * IModule.
     */
    public IModule[] getChildModules()
    {
        return null;
    }
    
    /**
     * IModule.
     */    
    public String getType()
    {
        // The component type string keeps components apart from SCAModule instances, which report
        // the module type instead.
        return UnmanagedConstants.component_moduletype;
    }
    
    /**
     * IModule.
     */    
    public String getVersion()
    {
        return null;
    }
}
