// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.graphics): an image of a plug-in, by its path in the plug-in (or on the class path when the plug-in has no bundle); none when the file is missing.
package com.ibm.wbit.visual.editor.graphics;

import java.net.URL;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

public class ImageDescriptorHolder {

	private final Plugin plugin;

	private final String path;

	private Image image;

	private boolean missing;

	public ImageDescriptorHolder(Plugin plugin, String path) {
		this.plugin = plugin;
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	public ImageDescriptor getImageDescriptor() {
		URL url = null;
		if (plugin != null && plugin.getBundle() != null) {
			url = FileLocator.find(plugin.getBundle(), new Path(path), null);
		}
		if (url == null) {
			ClassLoader loader = plugin != null ? plugin.getClass().getClassLoader() : getClass().getClassLoader();
			url = loader.getResource(path);
		}
		return url == null ? null : ImageDescriptor.createFromURL(url);
	}

	/** The image (null when the file is missing). */
	public Image getImage() {
		if (image == null && !missing) {
			ImageDescriptor descriptor = getImageDescriptor();
			image = descriptor == null ? null : descriptor.createImage(false);
			missing = image == null;
		}
		return image;
	}

	public void dispose() {
		if (image != null && !image.isDisposed()) {
			image.dispose();
		}
		image = null;
	}
}
