package com.ibm.wbit.comptest.core.server;

import com.ibm.wtp.server.core.model.IModule;
import com.ibm.wtp.server.core.model.IModuleObject;

import org.eclipse.core.resources.IProject;

/**
 * Represents an SCA module as a module object.
 */
public class UnmanagedModuleObject implements IModuleObject
{
    public static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."
            .intern();
    
    protected IProject _project;
    
    /**
     * Creates a new module object for the given project.
     * 
     * @param project The Eclipse project used to create the module object.
     */
    public UnmanagedModuleObject (IProject project)
    {
        _project = project;
    }

    /**
     * IModuleObject.
     */
    public String getId()
    {
        // The id is the adapter's id constant, shared by every instance, not anything specific to
        // the project.
        return UnmanagedConstants.module_object_adapter_id;
    }

    /**
     * IModuleObject.
     */
    public IModule getModule()
    {
        // A new SCAModule is built on each call, so callers that compare results by identity get
        // distinct objects.
        return new SCAModule(_project);
    }
}
