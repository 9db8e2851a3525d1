package com.ibm.wbimonitor.xml.editor.debug.page;

import com.ibm.wbimonitor.xml.editor.debug.Activator;
import com.ibm.wbimonitor.xml.editor.debug.resources.Messages;
import com.ibm.wbimonitor.xml.editor.debug.util.DebugUtils;
import com.ibm.wbimonitor.xml.editor.debug.util.Logger;
import com.ibm.wbimonitor.xml.editor.debug.util.ServerInfo;

import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationType;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.BaseSelectionListenerAction;
import org.eclipse.ui.part.FileEditorInput;

/**
 * A launcher action class, when the action is run, a debug lanch will be
 * established based on the selection.
 * 
 * If the action is constructed with an IFile object, then no selection is 
 * required
 */
public class LaunchMonitorModelDebugAction extends BaseSelectionListenerAction {
	/**
	 * Copyright String
	 */
	public static final String COPYRIGHT = "Copyright IBM Corporation 2008."; //$NON-NLS-1$
	
	private IFile fMMFile = null;
	/**
	 * Default constructor - will use the workbench selection
	 */
	public LaunchMonitorModelDebugAction() {
		super(Messages.getString("DEBUG_LAUNCH_MENU_TITLE")); //$NON-NLS-1$
	}
	
	/**
	 * Constructor that specifies a file object, this object will
	 * be used in place of the workspace selection.
	 * @param mmFile
	 */
	public LaunchMonitorModelDebugAction(IFile mmFile) {
		this();
		this.fMMFile = mmFile;
	}
	
	/**
	 * Run the action to launch.
	 */
	public void run() {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		IStructuredSelection sel = null;
		
		// If the file was not provided in constructor use workbench
		if(fMMFile == null) {
			sel = getStructuredSelection();
		} else {
			// Construct a selection based on the provided file
			sel = new StructuredSelection(fMMFile);
		}
		//Check the selection has at least one element and it is a IFile instance			
		if(sel != null && !sel.isEmpty() && sel.getFirstElement() instanceof IFile) {
			IFile mmFile = (IFile)sel.getFirstElement();
			
			// Launching is refused while an editor holding unsaved changes to the same file is
			// open, so the debugger never runs on stale contents.
			IEditorPart[] dirtyEditors = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getDirtyEditors();
			if (dirtyEditors != null) {
				for (int i = 0; i < dirtyEditors.length; i++) {
					if (dirtyEditors[i].getEditorInput() instanceof FileEditorInput) {
						FileEditorInput fie = (FileEditorInput) dirtyEditors[i].getEditorInput();
						if (mmFile.equals(fie.getFile())) {
							MessageDialog.openInformation(
								Display.getDefault().getActiveShell(),
								Messages.getString("DEBUG_SAVE_REQUIRED_TITLE"),
								Messages.getString("DEBUG_SAVE_REQUIRED_TEXT"));
							// Only the first matching dirty editor matters; the action returns
							// after the notice.
							return;
						}
					}
				}	
			}
			
			try {
				// Leverage the common launch mechanism
				ILaunchConfiguration monitorLaunchConfig = createMonitorLaunchConfiguration(mmFile);
				
				// Launch the shortcut
				monitorLaunchConfig.launch(ILaunchManager.DEBUG_MODE, null);
			} catch (CoreException e) {
				// Any CoreException from building or launching, including the missing-server one,
				// is logged and shown to the user rather than propagated.
				Logger.log(IStatus.ERROR, e.getLocalizedMessage(), e);
				ErrorDialog.openError(window.getShell(), 
						Messages.getString("ERR_FAIL_LAUNCH_TITLE"),  //$NON-NLS-1$
						Messages.getString("ERR_FAIL_LAUNCH_DEBUGGER",mmFile.getName()),  //$NON-NLS-1$
						e.getStatus());
			}
		} 
	}
	
	/*
	 * Create the launch configuration for this monitor model use the debugger launch  
	 * type.
	 * 
	 * The launch config is named after the monitor model file and >> always << 
	 * updated with the latest preference values for server, host, port, context.
	 */
	private ILaunchConfiguration createMonitorLaunchConfiguration(IFile mmFile) throws CoreException {
		// Get the config type
		ILaunchConfigurationType monitorLaunchConfigType = DebugPlugin.getDefault().getLaunchManager().getLaunchConfigurationType("com.ibm.wbimonitor.xml.editor.debug.launchconfigurationtype"); //$NON-NLS-1$
		
		// Build the working copy to set the atttrs
		ILaunchConfigurationWorkingCopy monitorLaunchConfigWorking = monitorLaunchConfigType.newInstance(null, getName(mmFile));
		// Set the attributes
		monitorLaunchConfigWorking.setAttribute("LAUNCH_CONFIG_MM_NAME", mmFile.getName()); //$NON-NLS-1$
		monitorLaunchConfigWorking.setAttribute("LAUNCH_CONFIG_MM_FILE_NAME",mmFile.getFullPath().toString()); //$NON-NLS-1$
		
		// An empty server id preference falls back to the first known server in getServerInfo.
		ServerInfo theServer = this.getServerInfo(this.getPreferenceValue("P_KEY_MONITOR_SERVER_ID","")); //$NON-NLS-1$ //$NON-NLS-2$
		
		// When the override option is on, host and port come from debug options and the preference
		// server is ignored, even if it is missing.
		boolean isDirectLaunchServerOverride = Activator.getDefault().isDebugOptionEnabled(Activator.DebugOptions.DIRECT_LAUNCH_SERVER_OVERRIDE);
		// If override is specified let it clobber the options in the preferences
		if(isDirectLaunchServerOverride) {
			String host = Activator.getDefault().getDebugOptionValue(Activator.DebugOptions.SERVER_OVERRIDE_HOST);
			String port = Activator.getDefault().getDebugOptionValue(Activator.DebugOptions.SERVER_OVERRIDE_PORT);
			
			Logger.log(IStatus.INFO,"DEBUG MODE: Overriding the server values during direct launch to use-> "+host+":"+port); //$NON-NLS-1$ //$NON-NLS-2$
			
			monitorLaunchConfigWorking.setAttribute("LAUNCH_CONFIG_SERVER_ADDR", host); //$NON-NLS-1$
			monitorLaunchConfigWorking.setAttribute("LAUNCH_CONFIG_SERVER_PORT", port); //$NON-NLS-1$
			// Done setting host and port
		} else {
			// Without an override, a launch needs some configured server; otherwise it fails with
			// a status of code 99.
			if(theServer == null) {
				// Throw a CoreException with a missing server message
				IStatus error = new Status(IStatus.ERROR, 
						"com.ibm.wbimonitor.xml.editor.debug", //$NON-NLS-1$
						99,			
						Messages.getString("DEBUG_MISSING_SERVER",Messages.getString("DEBUG_LAUNCH_MONITOR_MODEL")), //$NON-NLS-1$ //$NON-NLS-2$
						null);
				throw new CoreException(error);
			}
			// Got a server, use it
			monitorLaunchConfigWorking.setAttribute("LAUNCH_CONFIG_SERVER_ADDR", theServer.getHostName()); //$NON-NLS-1$
			monitorLaunchConfigWorking.setAttribute("LAUNCH_CONFIG_SERVER_PORT", theServer.getPort()); //$NON-NLS-1$
			
		}
			
		// Finish building the config and save
		monitorLaunchConfigWorking.setAttribute("LAUNCH_CONFIG_SERVER_CONTEXT_PATH", //$NON-NLS-1$
				this.getPreferenceValue("P_KEY_MONITOR_SERVER_CONTEXT", "monitor/debug-server")); //$NON-NLS-1$ //$NON-NLS-2$
		// The stored flag is the inverse of the preference: system-based time off means
		// event-based time on.
		monitorLaunchConfigWorking.setAttribute("LAUNCH_CONFIG_USE_EVENT_BASED_TIME", //$NON-NLS-1$
				!Activator.getDefault().getPreferenceStore().getBoolean("P_KEY_USE_SYSTEM_BASED_TIME")); //$NON-NLS-1$
		// Save the config
		monitorLaunchConfigWorking.doSave();
		return monitorLaunchConfigWorking;
	}
	
	/*
	 * Get the name by appending to the model file
	 * 
	 */
	private String getName(IFile mmFile) {
		// For /proj/models/Shop.mm the name is "Shop (" + the DEBUG_LAUNCH_AUTO_CONFIG text + ")".
		String name = mmFile.getFullPath().removeFileExtension().lastSegment();
		name = name +" ("+Messages.getString("DEBUG_LAUNCH_AUTO_CONFIG")+")";
		return name; 
	}
	
	/*
	 * Helper method to to get a preference value or default if the
	 * value does not exist.  Use the default plugin store.
	 */
	private String getPreferenceValue(String key, String defaultValue) {
		String prefVal = Activator.getDefault().getPreferenceStore().getString(key);
		// An empty string counts as unset, so an empty value can never be stored as a real
		// preference.
		if("".equals(prefVal)) //$NON-NLS-1$
			// Use the default
			prefVal = defaultValue;
		
		return prefVal;
	}
	
	/*
	 * Get the proper values from preferences
	 */
	private ServerInfo getServerInfo(String serverId) {
		// Load all of the server infos
		Map<String,ServerInfo> serverInfoMap = DebugUtils.loadAllWBIMonitorServers();
		// Look up the server 
		if(serverId != null && serverId.length() > 0) {
			// A given but unknown id returns null rather than falling back to the first server.
			return serverInfoMap.get(serverId);
		}
		
		// No server id given, so use the first server in the map
		if(serverInfoMap.size() > 0){
			// Which server counts as first depends on the map's iteration order.
			return serverInfoMap.values().iterator().next();
		}
		// Failed, returning null, which is okay
		return null;
	}
}
