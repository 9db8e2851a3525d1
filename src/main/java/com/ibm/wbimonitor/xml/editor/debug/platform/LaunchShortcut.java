package com.ibm.wbimonitor.xml.editor.debug.platform;

import com.ibm.wbimonitor.xml.editor.debug.page.LaunchMonitorModelDebugAction;

import org.eclipse.core.resources.IFile;
import org.eclipse.debug.ui.ILaunchShortcut;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IEditorPart;

/**
 * A simple launch shortcut that starts a monitor model debug
 * session for a selected monitor model (.mm) file.
 */
public class LaunchShortcut implements ILaunchShortcut {

	public static final String COPYRIGHT="Copyright Example Vendor 2008.";

    /**
     * This method takes the selected monitor model file and 
     * invokes the associated debug command - Debug As > Monitor Model Debug command.
     * 
     * @param selection The file selection instance
     * @param mode Execution mode
     * 
     * @see ILaunchShortcut#launch(ISelection, String)
     */
    public void launch(ISelection selection, String mode) {
        // Only structured selections are handled, and only their first element is used.
        if( !selection.isEmpty() && selection instanceof IStructuredSelection ) {
            Object sel = ((IStructuredSelection)selection).getFirstElement();
            // Silently ignores anything that is not an .mm file, matching the extension rule in
            // LaunchConfigurationTab.isMonitorModel.
            if(sel instanceof IFile && "mm".equalsIgnoreCase(((IFile)sel).getFileExtension())) {
            	IFile mmFile = (IFile)sel;
            	LaunchMonitorModelDebugAction launchDebug = 
            		new LaunchMonitorModelDebugAction(mmFile);
            	// The debug session is started by the action rather than through a launch
            	// configuration, so the mode argument is not used.
            	launchDebug.run();
            }
        }
    }

    /**
     * Not implemented
     * 
     * @param editor Not used
     * @param mode Not used
     * 
     * @see ILaunchShortcut#launch(IEditorPart, String)
     */
    public void launch(IEditorPart editor, String mode) { }
}
