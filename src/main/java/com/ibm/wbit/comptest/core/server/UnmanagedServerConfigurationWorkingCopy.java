/*
 * Editable form of the unmanaged server configuration: addModule and removeModule change the
 * module list inherited from UnmanagedServerConfiguration, and
 * UnmanagedServerWorkingCopy.modifyModules drives them and saves the working copy when something
 * changed. Both methods ignore modules that are not SCAModule instances.
 */
package com.ibm.wbit.comptest.core.server;

import com.ibm.wtp.server.core.IRuntime;
import com.ibm.wtp.server.core.IServerConfigurationWorkingCopy;
import com.ibm.wtp.server.core.model.IModule;
import com.ibm.wtp.server.core.model.IServerConfigurationWorkingCopyDelegate;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Implementation for UnmanagedServerConfigurationWorkingCopy.
 */
public class UnmanagedServerConfigurationWorkingCopy extends UnmanagedServerConfiguration implements IServerConfigurationWorkingCopyDelegate 
{
    public static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."
            .intern();
    
    private IServerConfigurationWorkingCopy _wc = null;

    /**
	 * @see com.ibm.wtp.server.core.model.IServerConfigurationWorkingCopyDelegate#handleSave(byte,
	 *      org.eclipse.core.runtime.IProgressMonitor)
	 */
	public void handleSave(byte kind, IProgressMonitor monitor)
	{
	}

    /**
     * IServerConfigurationWorkingCopyDelegate.
     */
    public void importFromPath(IPath path, IProgressMonitor monitor)
            throws CoreException
    {
    }

    /**
     * IServerConfigurationWorkingCopyDelegate.
     */
    public void importFromRuntime(IRuntime runtime, IProgressMonitor monitor)
            throws CoreException
    {
    }

    /**
     * IServerConfigurationWorkingCopyDelegate.
     */
    public void initialize(IServerConfigurationWorkingCopy workingCopy)
    {
        // Keeps the working copy handle given here; the other lifecycle hooks in this class do
        // nothing.
        _wc = workingCopy;      
    }

    /**
     * IServerConfigurationWorkingCopyDelegate.
     */
    public void setDefaults()
    {
    }

    /**
     * Adds an SCA module to the UnmanagedServerConfiguration.
     * 
     * @param module An SCA module.
     */
    public void addModule (IModule module)
    {
        // Other module types are dropped silently, and nothing here prevents duplicates: adding
        // the same module twice lists it twice and save then writes two entries; modifyModules
        // avoids this by checking contains first.
        if(module instanceof SCAModule) getModules().add(module);
    }

    /**
     * Removes an SCA module from the UnmanagedServerConfiguration.
     * 
     * @param module An SCA module.
     */
    public boolean removeModule (IModule module)
    {
        // The list's remove matches by equals and takes out only the first match, returning
        // whether anything was removed; non-SCA modules always give false.
        if(module instanceof SCAModule) return getModules().remove(module);
        else return false;
    }
 
}
