// Stand-in for the IDE's event definition editor plug-in (com.ibm.wbimonitor.edt): its registered images.
package com.ibm.wbimonitor.edt;

import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class EDTPlugin extends AbstractUIPlugin {

	private static EDTPlugin plugin;

	public EDTPlugin() {
		plugin = this;
	}

	/** The plug-in, or null while the platform has not started it. */
	public static EDTPlugin getDefault() {
		return plugin;
	}

	public Image getRegisteredImage(String key) {
		return getImageRegistry().get(key);
	}
}
