package com.ibm.wbit.comptest.core.server;

import com.ibm.wtp.server.core.model.IModuleObject;
import com.ibm.wtp.server.core.model.IModuleObjectAdapterDelegate;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;

/**
 * Returns the UnmanagedModuleObject for a project tagged with the general module nature.
 */
public class UnmanagedModuleObjectAdapter implements IModuleObjectAdapterDelegate
{
    public static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."
            .intern();

    /**
     * Returns the module object for the given object.  If the object is an Eclipse project
     * that is tagged with the general module nature, an UnmanagedModuleObject for the object 
     * is returned.
     * 
     * @param object
     * @return The UnmanagedModuleObject for the object.  If the object isn't tagged with the
     * general module nature, null is returned.
     */
    public IModuleObject getModuleObject (Object object)
    {
        if(object instanceof IProject)
        {
            IProject project = (IProject) object;
            try
            {
                // Only projects carrying the general module nature are adapted; if the nature
                // cannot be read, for example on a closed project, the project is treated as not
                // matching.
                if(project.hasNature(UnmanagedConstants.module_nature))
                    return new UnmanagedModuleObject(project);
            }
            catch (CoreException e) { /* Ignore */ }
        }
        return null;
    }

}
