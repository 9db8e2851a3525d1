// Stand-in for the process editor's plug-in (com.ibm.wbit.bpel.ui): its images, by path under its icons folder.
package com.ibm.wbit.bpel.ui;

import org.eclipse.jface.resource.ImageDescriptor;

public class BPELUIPlugin {

	private static final BPELUIPlugin plugin = new BPELUIPlugin();

	public static BPELUIPlugin getPlugin() {
		return plugin;
	}

	/** The image at the path under the plug-in's icons (the missing image where it ships none). */
	public ImageDescriptor getImageDescriptor(String path) {
		return ImageDescriptor.createFromFile(BPELUIPlugin.class, "icons/" + path); //$NON-NLS-1$
	}
}
