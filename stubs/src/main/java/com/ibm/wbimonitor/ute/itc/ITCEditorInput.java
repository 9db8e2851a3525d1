// Stand-in for the monitor toolkit's integration test client (com.ibm.wbimonitor.ute.itc): the input of its editor, a monitor model file under test with its launch configuration's name.
package com.ibm.wbimonitor.ute.itc;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * Holds a monitor model file, location and launch configuration name; the name serves as the
 * input's name, the location as tooltip.
 */
public class ITCEditorInput implements IEditorInput {

	private final IFile monitorModelFile;

	private final String location;

	private final String launchConfigurationName;

	public ITCEditorInput(IFile monitorModelFile, String location, String launchConfigurationName) {
		this.monitorModelFile = monitorModelFile;
		this.location = location;
		this.launchConfigurationName = launchConfigurationName;
	}

	public IFile getMonitorModelFile() {
		return monitorModelFile;
	}

	public String getLocation() {
		return location;
	}

	public String getLaunchConfigurationName() {
		return launchConfigurationName;
	}

	public boolean exists() {
		return monitorModelFile.exists();
	}

	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	public String getName() {
		return launchConfigurationName;
	}

	public IPersistableElement getPersistable() {
		return null;
	}

	public String getToolTipText() {
		return location;
	}

	public <T> T getAdapter(Class<T> adapter) {
		return null;
	}
}
