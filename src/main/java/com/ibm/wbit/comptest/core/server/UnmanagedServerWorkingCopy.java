package com.ibm.wbit.comptest.core.server;

import com.ibm.wtp.server.core.IServerConfigurationWorkingCopy;
import com.ibm.wtp.server.core.IServerWorkingCopy;
import com.ibm.wtp.server.core.model.IModule;
import com.ibm.wtp.server.core.model.IServerWorkingCopyDelegate;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * Implementation for UnmanagedServerWorkingCopy.
 */
public class UnmanagedServerWorkingCopy extends UnmanagedServer implements IServerWorkingCopyDelegate
{
	public static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."
			.intern();

	private IServerWorkingCopy _workingcopy;

	/**
	 * @see com.ibm.wtp.server.core.model.IServerWorkingCopyDelegate#handleSave(byte,
	 *     org.eclipse.core.runtime.IProgressMonitor)
	 */
	public void handleSave(byte kind, IProgressMonitor monitor) { }

	/**
	 * @see com.ibm.wtp.server.core.model.IServerWorkingCopyDelegate#initialize(com.ibm.wtp.server.core.IServerWorkingCopy)
	 */
	public void initialize(IServerWorkingCopy workingCopy)
	{
		_workingcopy = workingCopy;
	}

	/**
	 * Modifies the modules of the UnmanagedServer.
	 *
	 * @param add An array of SCA modules to add to the UnmanagedServer's server configuration.
	 * @param remove An array of SCA modules to remove from the UnmanagedServer's
	 *     server configuration.
	 *
	 * @throws CoreException If one of the modules is not supported as an Unmanaged module.
	 */
	public void modifyModules(IModule[] add, IModule[] remove, IProgressMonitor monitor)
			throws CoreException
	{
		IStatus status = canModifyModules(add, remove);
		
        // A null status is turned into a CoreException carrying that null status.
        if (status == null || !status.isOK())
            throw new CoreException(status);

		// Changes go to a fresh working copy of the server configuration, not to the cached
		// delegate, and reach disk only through save below.
		IServerConfigurationWorkingCopy config = getConfiguration()
				.getServerConfiguration().getWorkingCopy();
		UnmanagedServerConfigurationWorkingCopy wcd = (UnmanagedServerConfigurationWorkingCopy) config
				.getWorkingCopyDelegate();

		boolean changed = false;

        /** Add listed modules to configuration */
        if (add != null) 
        {
	        for (int i = 0; i < add.length; i++) 
	        {
	        	if (add[i] instanceof SCAModule)
	        	{
	        		SCAModule module = (SCAModule) add[i];
	        		
		            // The contains check keeps the module list free of duplicates when the same
		            // module is added twice.
		            if (!wcd.getModules().contains(module)) 
		            {
		            	wcd.addModule(module);
		                changed = true;
		            }
	        	}
	        }
        }
        
        /** Remove listed modules from configuration */
        if (remove != null) 
        {
	        for (int i = 0; i < remove.length; i++) 
	        {
	        	if (remove[i] instanceof SCAModule)
	        	{
	        		SCAModule module = (SCAModule) remove[i];
		            if (wcd.getModules().contains(module)) 
		            {
		            	wcd.removeModule(module);
		                changed = true;
		            }
	        	}
	        }
        }
        
        // An unchanged working copy is released rather than saved, so no-op requests leave the
        // configuration file untouched.
        if (!changed)
        {
            config.release();
        } 
        else 
        {   
            config.save(new NullProgressMonitor());
        }
	}

	/**
	 * IServerWorkingCopy.
	 */
	public void setDefaults()
	{
	}
}
