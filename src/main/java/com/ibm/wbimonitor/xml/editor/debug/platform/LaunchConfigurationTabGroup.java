package com.ibm.wbimonitor.xml.editor.debug.platform;

import org.eclipse.debug.ui.AbstractLaunchConfigurationTabGroup;
import org.eclipse.debug.ui.CommonTab;
import org.eclipse.debug.ui.ILaunchConfigurationDialog;
import org.eclipse.debug.ui.ILaunchConfigurationTab;

/**
 * Tab group that collates together all the launch configuration tabs in the plugin
 */
public class LaunchConfigurationTabGroup extends AbstractLaunchConfigurationTabGroup {
    
	public static final String COPYRIGHT="Copyright Example Vendor 2008.";

    public void createTabs(ILaunchConfigurationDialog dialog, String mode) {
        // use specialized tabs
        ILaunchConfigurationTab tab1 = new LaunchConfigurationTab();
        // The custom tab comes first, followed by the standard common tab; the mode argument does
        // not change the set.
        setTabs(new ILaunchConfigurationTab[] { 
            tab1,
            new CommonTab()
        });
    }
}
