// Stand-in for the IDE's business object editor plug-in (com.ibm.wbit.bo.ui): its images (none ship here: a missing image descriptor).
package com.ibm.wbit.bo.ui;

import org.eclipse.jface.resource.ImageDescriptor;

public class BOUIPlugin {

	/** The image of the path under the plug-in's icons; none ship, so the missing-image descriptor. */
	public static ImageDescriptor getImageDescriptor(String path, boolean shared) {
		return ImageDescriptor.getMissingImageDescriptor();
	}
}
