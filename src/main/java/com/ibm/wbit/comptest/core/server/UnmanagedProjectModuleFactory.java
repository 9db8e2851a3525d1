package com.ibm.wbit.comptest.core.server;

import com.ibm.wtp.server.core.model.IProjectModule;
import com.ibm.wtp.server.core.util.ProjectModuleFactoryDelegate;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;

/**
 * Creates SCA modules for projects tagged with the general module nature.
 */
public class UnmanagedProjectModuleFactory extends ProjectModuleFactoryDelegate
{
    public static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."
            .intern();
    
    /**
     * If the given project is tagged with the general module nature,
     * returns true.  Otherwise, returns false.
     * 
     * @param project
     * @return boolean
     */
    protected boolean isValidModule(IProject project)
    {
        try
        {
            // A failure to read the nature, such as on a closed or missing project, counts as not
            // a module rather than propagating.
            if (project.hasNature(UnmanagedConstants.module_nature)) 
                return true;
        }
        catch (CoreException ce)
        {
            /** Ignore, returns false */
        }
        return false;
    }

    /**
     * @see com.ibm.wtp.server.core.util.ProjectModuleFactoryDelegate#createModule(org.eclipse.core.resources.IProject)
     */
    protected IProjectModule createModule(IProject project)
    {
        // The nature check is repeated here, so a project that fails it yields null even when the
        // framework calls this method directly.
        if (isValidModule(project)) 
            return new SCAModule(project);
            
        return null;
    }

    /**
     * IModuleFactory.
     */
    public String getFactoryId()
    {
        return UnmanagedConstants.project_module_factory_id;
    }
}
