/*
 * Server delegate for the unmanaged SCA server: it keeps the server state given to initialize and
 * reaches the module list through that state's configuration delegate, which getConfiguration
 * fetches once and caches. canModifyModules admits only SCAModule instances, and
 * UnmanagedServerWorkingCopy.modifyModules runs it before touching the configuration. Publishing
 * does no work: the start and stop hooks return OK statuses with localized messages, while several
 * other queries return null.
 */
package com.ibm.wbit.comptest.core.server;

import com.ibm.wbit.comptest.core.CorePlugin;
import com.ibm.wtp.server.core.IServerConfiguration;
import com.ibm.wtp.server.core.IServerState;
import com.ibm.wtp.server.core.ITask;
import com.ibm.wtp.server.core.model.IModule;
import com.ibm.wtp.server.core.model.IModuleEvent;
import com.ibm.wtp.server.core.model.IModuleFactoryEvent;
import com.ibm.wtp.server.core.model.IPublisher;
import com.ibm.wtp.server.core.model.IServerDelegate;
import com.ibm.wtp.server.core.resources.IModuleResourceDelta;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;

/**
 * Implementation for UnmanagedServers.
 */
public class UnmanagedServer implements IServerDelegate, UnmanagedConstants
{
    public static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."
            .intern();
   
    /**
     * Set by initialize; getConfiguration dereferences it, so initialize must run before any
     * module query.
     */
    protected IServerState _serverstate;
    /**
     * Filled on the first getConfiguration call that finds a configuration, and never refreshed
     * afterwards.
     */
    protected UnmanagedServerConfiguration _serverConfig = null;
    
    /**
     * IServerDelegate.
     */
    public void initialize(IServerState state)
    {
        _serverstate = state;
    }

    /**
     * IServerDelegate.
     */
    public void dispose()
    {
    }

    /**
     * @see com.ibm.wtp.server.core.model.IServerDelegate#getPublisher(java.util.List, com.ibm.wtp.server.core.model.IModule)
     */
    public IPublisher getPublisher(List publishers, IModule module)
    {
        return null;
    }

    /**
     * IServerDelegate.
     */
    public void updateConfiguration()
    {
    }
    
    /**
     * @return The UnmanagedServerConfiguration for the UnmanagedServer.
     */
    public UnmanagedServerConfiguration getConfiguration()
    {
        if (_serverConfig == null) {
            IServerConfiguration config = _serverstate.getServerConfiguration();
            
            // When the state has no configuration the cache stays null and the lookup is retried
            // on the next call; the cast expects the delegate to be an
            // UnmanagedServerConfiguration.
            if (config != null)
                _serverConfig = (UnmanagedServerConfiguration)config.getDelegate();
        }
        
        return _serverConfig;
    }

    /**
     * @see com.ibm.wtp.server.core.model.IServerDelegate#updateModule(com.ibm.wtp.server.core.model.IModule, com.ibm.wtp.server.core.resources.IModuleResourceDelta)
     */
    public void updateModule(IModule module, IModuleResourceDelta delta)
    {
    }

    /**
     * IServerDelegate.
     */
    public IStatus publishStart(IProgressMonitor monitor)
    {
        return new Status(IStatus.OK, UnmanagedConstants.comptest_core_plugin_id, IStatus.OK, CorePlugin.getResource("%startserver.success"), null); //$NON-NLS-1$
    }

    /**
     * IServerDelegate.
     */
    public IStatus publishConfiguration(IProgressMonitor monitor)
    {
        // Returns null instead of a status, so callers must handle a null result.
        return null;
    }

    /**
     * IServerDelegate.
     */
    public IStatus publishStop(IProgressMonitor monitor)
    {
        return new Status(IStatus.OK, UnmanagedConstants.comptest_core_plugin_id, IStatus.OK, CorePlugin.getResource("%stopserver.success"), null); //$NON-NLS-1$
    }
    
    /**
     * @see com.ibm.wtp.server.core.model.IServerDelegate#canModifyModules(IModule[], IModule[])
     */
    public IStatus canModifyModules(IModule[] add, IModule[] remove)
    {
        // check that all modules being added are SCA modules
        if (add != null)
        {
            for (int i = 0; i < add.length; i++)
            {
                // The first module that is not an SCAModule ends the check; for add = [SCAModule,
                // SCAComponent] the error is returned at index 1 and the remove array is never
                // looked at.
                if (!(add[i] instanceof SCAModule)) {
                    return new Status(IStatus.ERROR, UnmanagedConstants.comptest_core_plugin_id, IStatus.OK, CorePlugin.getResource("%addmodule.error"), null); //$NON-NLS-1$
                }
            }
        }
        
        // check that all modules being removed are SCA modules
        if (remove != null)
        {
            for (int i = 0; i < remove.length; i++)
            {
                // Removals fail with the same message key as additions.
                if (!(remove[i] instanceof SCAModule))
                    return new Status(IStatus.ERROR, UnmanagedConstants.comptest_core_plugin_id, IStatus.OK, CorePlugin.getResource("%addmodule.error"), null); //$NON-NLS-1$
            }
        }
        
        // Null add and remove arrays both skip their loops, so a call with nothing to change still
        // gets an OK status.
        return new Status(IStatus.OK, UnmanagedConstants.comptest_core_plugin_id, IStatus.OK, CorePlugin.getResource("%modifymodule.label"), null); //$NON-NLS-1$
    }
    
    /**
     * IServerDelegate.
     */    
    public IModule[] getModules()
    {
        // Needs a configuration on the server state; without one getConfiguration returns null and
        // this line throws a NullPointerException.
        List modules = getConfiguration().getModules();
        IModule[] moduleArray = new IModule[modules.size()];
        // The modules go into a new array, so changing the array cannot change the configuration's
        // list, though the module objects themselves are shared.
        modules.toArray(moduleArray);
        return moduleArray;
    }

    /**
     * IServerDelegate.
     */    
    public byte getModuleState(IModule module)
    {
        // Every module gets the same state value, whatever module is passed.
        return 2;
    }

    /**
     * @see com.ibm.wtp.server.core.model.IServerDelegate#getRepairCommands(com.ibm.wtp.server.core.model.IModuleFactoryEvent[], com.ibm.wtp.server.core.model.IModuleEvent[])
     */
    public ITask[] getRepairCommands(IModuleFactoryEvent[] factoryEvent, IModuleEvent[] moduleEvent)
    {
        return null;
    }
    
    /**
     * IServerDelegate.
     */
    public List getChildModules(IModule module)
    {
        return null;
    }

    /**
     * @see com.ibm.wtp.server.core.model.IServerDelegate#getParentModules(com.ibm.wtp.server.core.model.IModule)
     */
    public List getParentModules(IModule module) throws CoreException
    {
        List parents = new ArrayList();

        // Only an SCAModule is listed as its own parent; any other module, such as an
        // SCAComponent, yields an empty list rather than null.
        if (module instanceof SCAModule)
            parents.add(module);

        return parents;
    }

    /**
     * IServerDelegate.
     */
    public void setLaunchDefaults(ILaunchConfigurationWorkingCopy wc)
    {
    }

    
}
