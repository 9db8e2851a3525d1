// Stand-in for the monitor model editor's plug-in (com.ibm.wbimonitor.xml.editor): its images by key. The editor's icons are in no part: an image is null, an image descriptor the missing-image one.
package com.ibm.wbimonitor.xml.editor;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

public class EditorPlugin {

	private static final EditorPlugin INSTANCE = new EditorPlugin();

	public static EditorPlugin getDefault() {
		return INSTANCE;
	}

	/** The editor's image of the key (e.g. "monitoring_context"); null here. */
	public Image getImage(String key) {
		return null;
	}

	public ImageDescriptor getImageDescriptor(String key) {
		return ImageDescriptor.getMissingImageDescriptor();
	}

	/** The base image with the overlay at the given quadrant; null here. */
	public Image getOverlayImage(ImageDescriptor base, ImageDescriptor overlay, int quadrant) {
		return null;
	}

	/** The image key of a monitor model object: its class's name without "Type", in lower case (e.g. "monitoringcontext"). */
	public static String getImageKeyForMonitorObject(Object monitorObject) {
		if (monitorObject == null) {
			return null;
		}
		Class<?>[] interfaces = monitorObject.getClass().getInterfaces();
		String name = interfaces.length > 0 ? interfaces[0].getSimpleName() : monitorObject.getClass().getSimpleName();
		return (name.endsWith("Type") ? name.substring(0, name.length() - 4) : name).toLowerCase();
	}
}
