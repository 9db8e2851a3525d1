/*
 * Runtime instance that keeps only in-memory state: a name, a test module list, its environment
 * type, a mode and a status flag that startRuntime and stopRuntime toggle. Archive, deploy,
 * module, comm channel, scope id and listener calls do nothing. Queries return fixed answers:
 * applications and the comm channel always count as started, security and login expiry are off,
 * the port is 2809, the admin port is -1, and host, description, server type and connection type
 * are null. SimRuntimeEnvType.createRuntimeInstance builds it and sets the environment type
 * back-reference.
 */
package com.ibm.wbit.comptest.core.runtime.sim;

import com.ibm.wbit.comptest.common.framework.IRuntimeEnvType;
import com.ibm.wbit.comptest.common.framework.IRuntimeInstance;
import com.ibm.wbit.comptest.common.framework.IStateChangeListener;
import com.ibm.wbit.comptest.common.framework.ITestModule;

import java.util.List;

/**
 * This class is solely used to simulate a runtime instance without connecting
 * to a real runtime instance or provisioning a new instance.
 *
 */
public class SimRuntimeInstance implements IRuntimeInstance
{

    private static final String copyright = 
        "Licensed Material - Property of Acme  5724-I66 "+ //$NON-NLS-1$
        "(C) Copyright Acme Ltd 2005, 2007 - All Rights Reserved. "+ //$NON-NLS-1$
            "Note to U.S. Government Users Restricted Rights - "+ //$NON-NLS-1$
            "Use, duplication or disclosure "+ //$NON-NLS-1$
            "restricted by GSA ADP Schedule "+ //$NON-NLS-1$
            "Contract with Acme Ltd.".intern(); //$NON-NLS-1$
    
    /**
     * Null until setTestModules is called; the getter hands back the same list object that was
     * passed in.
     */
    private List _testModules;
    private String _name;
    // 1 = stopped, 0 = started
    private int _status = 1;
    private IRuntimeEnvType _envType;
    /**
     * Starts at 0 and changes only through setMode; nothing else in this class reads it.
     */
    private int _mode = 0;
    
    public SimRuntimeInstance()
    {
        
    }

    public String getName() 
    {
        return _name;
    }

    public void setName(String name) 
    {
        _name = name;
    }

    public String getDescription() 
    {
        return null;
    }

    public void setTestModules(List testModules) 
    {
        _testModules = testModules;
    }
    
    public List getTestModules()
    {
        return _testModules;
    }

    public void setRuntimeCommChannelArchives(List archives) 
    {
    
    }

    public void setTestControllerArchives(List archives) 
    {

    }

    public void setAdditionalModuleArchives(ITestModule module, List archives) 
    {

    }

    /**
     * Flips the status to started without contacting any server; the context is ignored and no
     * exception is raised.
     */
    public void startRuntime(Object context) 
        throws Exception
    {
        _status = 0;
        
    }

    public void stopRuntime(Object context) 
        throws Exception
    {
        _status = 1;
        
    }

    /**
     * Like the other deploy and module steps, this does nothing, so a full launch sequence
     * completes at once.
     */
    public void  predeploy(Object context) 
        throws Exception
    {

    }

    public void systemDeploy(Object context) 
        throws Exception
    {

    }

    public void applicationDeploy(Object context) 
        throws Exception
    {

    }

    public void startModules(Object context) 
        throws Exception
    {

    }

    public void stopModules(Object context) 
        throws Exception
    {

    }

    public void setRuntimeCommChannelClassName(String className) 
    {

    }

    public void setRuntimeCommChannelPort(int port) 
    {

    }

    public int getStatus() 
    {
        return _status;
    }

    public String getHostName() 
    {
        return null;
    }

    public int getPort() 
    {
        return 2809;
    }

    public IRuntimeEnvType getEnvType() 
    {
        return _envType;
    }

    public void setEnvType(IRuntimeEnvType envType) 
    {
        _envType = envType;
    }

    /**
     * True for every name, null included, so any wait for an application to start ends
     * immediately.
     */
    public boolean isAppStarted(String appName) 
    {
        return true;
    }

    public boolean isCommChannelStarted() 
    {
        return true;
    }

    public int getMode() 
    {
        return _mode;
    }

    public void setMode(int mode) 
    {
        _mode = mode;
    }

    public String getServerType() 
    { 
        return null;
    } 

    /**
     * Listeners are not kept, so nobody is told when startRuntime or stopRuntime changes the
     * status.
     */
    public void addStateChangeListener(IStateChangeListener listener) 
    {

    }

    public void removeStateChangeListener(IStateChangeListener listener) 
    {

    }

    public boolean isSecurityEnabled() 
    {
        return false;
    }

    public int getServerAdminPortNum()
    {
        return -1;
    }

    public void deregisterTestScopeId(String serverName, String scopeId)
    {
        
    }

    public String getServerConnectionType()
    {
        return null;
    } 

    public boolean isLoginExpired(String userid, String zSecureFileName)
    {
        return false;
    }

    public void registerTestScopeId(String value, String scopeId)
    {
        
    }

}
