/*
 * J2SERuntimeInstance runs a test runtime as a separate local Java application launched through
 * the Eclipse debug framework, with the comm channel class as main type and the comm channel port
 * as its only program argument. startRuntime holds a lock shared by all instances. It replaces any
 * launch configuration of the same name and builds a classpath from each test module's project
 * plus several archive lists. It then saves the configuration and launches it in run, debug or
 * profile mode. An integer status moves through the start and stop steps, and every change to a
 * different value is announced to registered state change listeners. handleDebugEvents returns the
 * status to stopped when the launched process terminates.
 */
package com.ibm.wbit.comptest.core.runtime.J2SE;

import com.ibm.wbit.comptest.common.framework.IRuntimeEnvType;
import com.ibm.wbit.comptest.common.framework.IRuntimeInstance;
import com.ibm.wbit.comptest.common.framework.IStateChangeListener;
import com.ibm.wbit.comptest.common.framework.ITestModule;
import com.ibm.wbit.comptest.common.framework.NotificationFramework;
import com.ibm.wbit.comptest.common.utils.Log;
import com.ibm.wbit.comptest.common.utils.TestException;
import com.ibm.wbit.comptest.core.CorePlugin;
import com.ibm.wbit.comptest.core.runtime.TestDeploymentUtils;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.debug.core.DebugEvent;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.IDebugEventSetListener;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationType;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.debug.core.model.RuntimeProcess;
import org.eclipse.debug.ui.DebugUITools;
import org.eclipse.debug.ui.IDebugUIConstants;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.launching.IJavaLaunchConfigurationConstants;
import org.eclipse.jdt.launching.IRuntimeClasspathEntry;
import org.eclipse.jdt.launching.JavaRuntime;

public class J2SERuntimeInstance implements IRuntimeInstance, IDebugEventSetListener {
    private static final String copyright = "Licensed Material - Property of Example Vendor  " //$NON-NLS-1$
        + "5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to " //$NON-NLS-1$
        + "U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
        + "restricted by GSA ADP Schedule Contract with Example Vendor.".intern(); //$NON-NLS-1$

    private String _name;
    private String _description;
    private IRuntimeEnvType _envType;
    private List _testModules;
    private List _runtimeCommChannelArchives;
    private String _runtimeCommChannelClassName;
    private List _testControllerArchives;
    private Hashtable _additionalModuleArchives = new Hashtable();


    /**
     * Status values as the code uses them: 1 is the initial and stopped state and the only one
     * startRuntime proceeds from, 2 is set while starting, 0 once the launch succeeded, and 3
     * while stopping.
     */
    int _status = 1;
    /**
     * Used both as the comm channel port passed to the launched program and as the value of
     * getPort.
     */
    private int _port = 8002;
    private String _launchName;
    private ILaunch _launch;
    private ILaunchConfiguration _configuration;
    /**
     * Static, so starts of every instance in this JVM run one at a time; all of them use the same
     * launch configuration name, which each start deletes and recreates.
     */
    private static Object START_LOCK = new Object();
    /**
     * Selects the launch mode: 0 runs, 1 debugs, and any other value profiles.
     */
    private int _mode = 0;
    private NotificationFramework _notifier = new NotificationFramework();

    public J2SERuntimeInstance() {
		super();
		setName(CorePlugin.getResource("%server.name")); //$NON-NLS-1$
	}

    public String getDescription() {
		return _description;
	}

	public void setDescription(String description) {
		this._description = description;
	}
	
	/**
     * @return Returns the name.
     */
    public String getName() {
        return _name;
    }
    
    /**
     * @param name The name to set.
     */
    public void setName(String name) {
    	this._name = name;
    }
    
	public Hashtable getAdditionalModuleArchives() {
		return _additionalModuleArchives;
	}
	
	public List getRuntimeCommChannelArchives() {
		return _runtimeCommChannelArchives;
	}
	
	public int getStatus() {
		return _status;
	}
	
	public List getTestControllerArchives() {
		return _testControllerArchives;
	}
	
	public List getTestModules() {
		return _testModules;
	}

	public void setAdditionalModuleArchives(Hashtable additionalModuleArchives) {
		this._additionalModuleArchives = additionalModuleArchives;
	}
    
    public void setRuntimeCommChannelArchives(List runtimeCommChannelArchives) {
		this._runtimeCommChannelArchives = runtimeCommChannelArchives;
	}
	
	public void setTestControllerArchives(List testControllerArchives) {
		this._testControllerArchives = testControllerArchives;
	}
	
	public void setTestModules(List testModules) {
		this._testModules = testModules;
	}

	public void predeploy(Object progress) throws Exception { // not used in J2SE
	}

	public void systemDeploy(Object progress) throws Exception { // not used

	}
	
	public void applicationDeploy(Object progress) throws Exception { // not used
	}
	
	/**
	 * Begins a one-unit task and completes it at once so the monitor still shows the label; a null
	 * monitor is ignored.
	 */
	private void progressBarHack(Object progress, String label) {
		if(progress == null) {
			return;
		}
		// Hack to update progress bar for tasks that execute quickly
		((IProgressMonitor) progress).beginTask(label, 1);
		((IProgressMonitor) progress).worked(1);
		((IProgressMonitor) progress).done();
	}

	/** Start the runtime and the communication channel.
	 *@throws Exception if an error occurs.
	 *@see #stopRuntime
	 */
	public void startRuntime(Object progress) throws Exception {
	    Log.log(5, "J2SE Runtime Starting...");
		synchronized(START_LOCK) {
		    // Unlike progressBarHack, this method needs a non-null IProgressMonitor, because it is
		    // cast and queried without a null check.
		    IProgressMonitor monitor = (IProgressMonitor) progress;
		    if(monitor.isCanceled()) {
		    	return;
		    }
			// Calls made while already starting, started or stopping return silently without an
			// error.
			if (_status != 1) {
				return;
			}
			try {
				// Setting 2 first matters because stopRuntime acts only from status 0 or 2, so the
				// cancel and failure paths below can clean up.
				setStatus(2);

				ILaunchManager launchManager = DebugPlugin.getDefault()
						.getLaunchManager();
				ILaunchConfigurationType launchConfigurationType = launchManager
						.getLaunchConfigurationType(IJavaLaunchConfigurationConstants.ID_JAVA_APPLICATION);
				ILaunchConfiguration[] launchConfigurations = launchManager
						.getLaunchConfigurations(launchConfigurationType);
				// Registered before the launch so the terminate event of the new process is seen;
				// it is removed again only in handleDebugEvents.
				DebugPlugin.getDefault().addDebugEventListener(this);

				_launchName = CorePlugin.getResource(
						"%launch.name"); //$NON-NLS-1$

				// Every saved Java application configuration carrying the launch name is deleted,
				// so the new one does not clash with one left by an earlier run.
				for (int i = 0; i < launchConfigurations.length; i++) {
					if (launchConfigurations[i].getName().equals(
							_launchName)) {
						launchConfigurations[i].delete();
					}
				}
				
				// A cancel here stops the runtime and returns, so none of the remaining steps
				// run after the stop.
				if (monitor.isCanceled()) {
	                stopRuntime(progress);
	                return;
	            }
				
				// A null container makes the Eclipse launch framework store the configuration
				// locally in workspace metadata rather than in a project file.
				ILaunchConfigurationWorkingCopy launchConfigurationWorkingCopy = launchConfigurationType.newInstance(null, _launchName);			

				
				launchConfigurationWorkingCopy.setAttribute(IJavaLaunchConfigurationConstants.ATTR_MAIN_TYPE_NAME, getRuntimeCommChannelClassName());
				// The project attribute comes from the first test module only, so the test module
				// list must be non-empty and its containers must be IProject instances.
				launchConfigurationWorkingCopy.setAttribute(IJavaLaunchConfigurationConstants.ATTR_PROJECT_NAME, ((IProject) ((ITestModule)getTestModules().get(0)).getContainer()).getName());
				// The port is passed as text, e.g. the default 8002 becomes the argument "8002".
				launchConfigurationWorkingCopy.setAttribute(IJavaLaunchConfigurationConstants.ATTR_PROGRAM_ARGUMENTS, ""+getRuntimeCommChannelPort());

				

				IRuntimeClasspathEntry[] cpEntries = null;
				// Entries are added in this order: each module's project classpath, then
				// additional module archives, comm channel archives, test controller archives and
				// component runtime archives; a later duplicate is dropped, so the first
				// occurrence keeps its position.
				LinkedList classpathList = new LinkedList();
				

				List testModules = getTestModules();
				
				// Always add application classpath entries
				{
					for (int i = 0; i < testModules.size(); i++) {					
						cpEntries = (IRuntimeClasspathEntry[]) null;
						IJavaProject javaProject = JavaCore.create((IProject)((ITestModule)testModules.get(i)).getContainer());
						
						if (javaProject != null) {
							
							try {
								// Unresolved entries are kept so the launch resolves them later; a
								// project whose classpath cannot be computed is skipped after
								// printing the stack trace, and the start goes on.
								cpEntries = JavaRuntime.computeUnresolvedRuntimeClasspath(javaProject);
							} catch (Exception e1) {
								e1.printStackTrace();
								continue;
							}
															
							if (cpEntries != null) {
								for (int j = 0; j < cpEntries.length; j++) {
									addClasspathEntryToList(cpEntries[j], classpathList);
								}
							}
						}
					}
				}
				
				if (monitor.isCanceled()) {
	                stopRuntime(progress);
	                return;
	            }

				// Add additional module archive entries
				if (getAdditionalModuleArchives() != null) 
					for (Iterator i = getAdditionalModuleArchives().keySet().iterator(); i.hasNext();)
						addArchivesToList((List)getAdditionalModuleArchives().get(i.next()), classpathList);
				
				// Add comm channel archive entries
				if (getRuntimeCommChannelArchives() != null)
					addArchivesToList(getRuntimeCommChannelArchives(), classpathList);
				
				// Add test controller archive entries
				if (getTestControllerArchives() != null)
					addArchivesToList(getTestControllerArchives(), classpathList);
				
                // Add component runtime archive entries
				List jvmRuntimeArchives = TestDeploymentUtils.getComponentRuntimeArchives(J2SERuntimeEnvType.runtimeEnvTypeID);
                // The component runtime archive list is used without a null check, so
                // TestDeploymentUtils must return a list, possibly empty.
                if (!jvmRuntimeArchives.isEmpty())
                {
                    addArchivesToList(jvmRuntimeArchives, classpathList);
                }

				// The list holds memento strings, and turning off the default classpath makes the
				// launch use only this list instead of the project's own classpath.
				launchConfigurationWorkingCopy.setAttribute(IJavaLaunchConfigurationConstants.ATTR_CLASSPATH, classpathList);
				launchConfigurationWorkingCopy.setAttribute(IJavaLaunchConfigurationConstants.ATTR_DEFAULT_CLASSPATH, false);
				launchConfigurationWorkingCopy.setAttribute(IDebugUIConstants.ATTR_LAUNCH_IN_BACKGROUND, false);


				// The saved configuration is kept so stopRuntime can delete it afterwards.
				_configuration = launchConfigurationWorkingCopy.doSave();

				if (monitor.isCanceled()) {
	                stopRuntime(progress);
	                return;
	            }
				
				if( getMode() == 0 ){
					_launch = DebugUITools.buildAndLaunch(_configuration, ILaunchManager.RUN_MODE, (IProgressMonitor) progress);
				} else if (getMode() == 1) {
					_launch = DebugUITools.buildAndLaunch(_configuration, ILaunchManager.DEBUG_MODE, (IProgressMonitor) progress);
				} else {
					_launch = DebugUITools.buildAndLaunch(_configuration, ILaunchManager.PROFILE_MODE, (IProgressMonitor) progress);
				}
				if (monitor.isCanceled()) {
	                stopRuntime(progress);
	                return;
	            }
				// The started state is reached only after the launch returned and no cancel was
				// seen.
				setStatus(0);
			} catch (Exception e) {
				// Any failure first stops and cleans up; a cancelled monitor is then reported as
				// InterruptedException, and other errors become a TestException carrying the
				// original message.
				stopRuntime(progress);
				if(((IProgressMonitor) progress).isCanceled()) {
					throw new InterruptedException();
				}
				throw new TestException(CorePlugin.getResource(
						"%startjvm.error") + " = " + e.getMessage()); //$NON-NLS-1$
				
			}
		}
	}

	/**
	 * A repeated value is ignored, so listeners hear only real changes, receiving the new status
	 * first and the old one second.
	 */
	private void setStatus(final int newStatus) {
		if (newStatus == _status) {
			return;
		}
		final int oldStatus = _status;
		_status = newStatus;
		_notifier.notify(IStateChangeListener.class,
				new NotificationFramework.NotifyAction() {
					public void doAction(Object listener) {
						((IStateChangeListener) listener).stateChanged(_status, oldStatus);
					}
				});
	}

    /**
     * Each element must be an IPath; it is turned into an archive entry whose memento is added
     * unless already present.
     */
    private void addArchivesToList(List archives, List classpathList) throws Exception 
    {
        // Add archive entries
        {
            List obList = archives;
            for (Iterator iter = obList.iterator(); iter.hasNext();)
            {
                IPath path = (IPath)iter.next();
                IRuntimeClasspathEntry newArchiveRcpe = JavaRuntime.newArchiveRuntimeClasspathEntry(path);
                addClasspathEntryToList(newArchiveRcpe, classpathList);
            }
        }
        
    }
    
	/**
	 * Writes into the current table keyed by module, so a second call for the same module replaces
	 * its earlier list.
	 */
	public void setAdditionalModuleArchives(ITestModule module, List archiveList)
	{
		_additionalModuleArchives.put(module, archiveList);
	}

	/** Stop the runtime and the communication channel.
	 *@throws Exception if an error occurs.
	 *@see #startRuntime
	 */
	public void stopRuntime(Object progress) throws Exception {
	    Log.log(5, "J2SE Runtime Stopping...");
		// Only a started or starting instance is stopped; status 3 is announced during the stop
		// and 1 at the end.
		if (_status != 0
				&& _status != 2) {
			return;
		}
		setStatus(3);
		if (_launch != null) {
			// Errors from terminate and delete are swallowed, so the status still ends at 1 even
			// when cleanup fails.
			try {
				_launch.terminate();
			} catch (Throwable t) { // Don't throw any exceptions on stop
			}
		}
		if (_configuration != null) {
			try {
				_configuration.delete();
			} catch (Throwable t) { // Don't throw any exceptions on stop
			}
		}
		setStatus(1);
	}

	/** Start the application modules.
	 * @throws Exception if an error occurs.
	 * @see #stopModules
	 */
	public void startModules(Object progress) throws Exception {
		progressBarHack(progress, CorePlugin
				.getResource("%startmodule.label")); //$NON-NLS-1$
	}

	/** Stop the application modules.
	 * @throws Exception if an error occurs.
	 * @see #startModules
	 */
	public void stopModules(Object progress) throws Exception {
		progressBarHack(progress, CorePlugin
				.getResource("%stopmodule.label")); //$NON-NLS-1$
	}

	public void setRuntimeCommChannelClassName(String runtimeCommChannelClassName) {
		this._runtimeCommChannelClassName = runtimeCommChannelClassName;
	}
	

	public String getRuntimeCommChannelClassName() {
		return _runtimeCommChannelClassName;
	}


	public int getRuntimeCommChannelPort() {
		return _port;
	}
	
	
	public void setRuntimeCommChannelPort(int port) {
		this._port = port;
	}


	/**
	 * The launched process always runs on the local machine, so callers connect to localhost on
	 * getPort.
	 */
	public String getHostName() {
		return "localhost"; //$NON-NLS-1$
	}

	public int getPort() {
		return _port;
	}

	public IRuntimeEnvType getEnvType() {
		return _envType;
	}

	public void setEnvType(IRuntimeEnvType envType) {
		this._envType = envType;
	}
	
	/**
	 * Duplicates are found by comparing memento strings one by one. For example, adding the same
	 * archive path twice leaves a single memento in the list. A null entry or list is ignored, and
	 * a memento that cannot be produced is logged and the entry skipped.
	 */
	public void addClasspathEntryToList(IRuntimeClasspathEntry newRcpe, List cpList) {
		if (newRcpe == null || cpList == null) {
			return ;
		}
		try {
			String memento = newRcpe.getMemento();
			for (int i = 0; i < cpList.size(); i++) {
				String cpStr = (String) cpList.get(i);
				if (cpStr != null && cpStr.equals(memento)) {
					return;
				}
			}
			cpList.add(memento);
		} catch (CoreException ce) {
			Log.logException(CorePlugin.getResource(
					"%addclasspathentry.error") //$NON-NLS-1$
					, ce);
		}
		return;
	}

	/**
	 * The composition argument is not consulted; the answer depends only on whether the status is
	 * 0.
	 */
	public boolean isAppStarted(String composition) {
	    if (getStatus() == 0) {
	        return true;
	    }
	    return false;
	} 

	public boolean isCommChannelStarted() {
        if (getStatus() == 0) {
            return true;
        }
        return false;
	}
	
     public int getMode()
     {
         return _mode;
     }
     
     public void setMode( int mode )
     {
         _mode = mode;
     }
     
     public String getServerType() 
     {
         return null;
     }

     public void addStateChangeListener(IStateChangeListener stateChangeListener)
     {
         _notifier.addListener
         (
             IStateChangeListener.class,
             stateChangeListener
         );
     }
     
     public void removeStateChangeListener(IStateChangeListener stateChangeListener)
     {
         _notifier.removeListener
         (
             IStateChangeListener.class,
             stateChangeListener
         );
     }

	/**
	 * Only a TERMINATE event from a RuntimeProcess belonging to this instance's launch matters. It
	 * resets the status to stopped and unregisters the listener, so events from other launches are
	 * ignored.
	 */
	public void handleDebugEvents(DebugEvent[] events) {
		for (int i=0; i<events.length; i++) {
			Object source = events[i].getSource();
			if (source instanceof RuntimeProcess) {
				if (((RuntimeProcess) source).getLaunch()==_launch) {
					if (events[i].getKind()==DebugEvent.TERMINATE) {
						setStatus(1);
						DebugPlugin.getDefault().removeDebugEventListener(this);
					}
				}
			}
		}	
	}

    public String getServerConnectionType()
    {
        return null;
    }

    public boolean isLoginExpired(String user, String pwd)
    {
        return false;
    }

    public boolean isSecurityEnabled()
    {
        return false;
    }

    public void deregisterTestScopeId(String testScopeId, String appName)
    {
        
    }

    public void registerTestScopeId(String testScopeId, String appName)
    {
        
    }

    public int getServerAdminPortNum()
    {
        return -1;
    }

 
}
