/*
 * Wraps an SWT image that has already been made as an image descriptor, so code that takes
 * descriptors can use it. Its image data, equality and hash code all come from the wrapped image.
 */
package com.ibm.wbit.wiring.ui.images;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;

/**
 * The descriptor of an image that exists already.
 */
public class ImageImageDescriptor extends ImageDescriptor {

	protected Image image;

	public ImageImageDescriptor(Image image) {
		this.image = image;
	}

	public ImageData getImageData() {
		return image.getImageData();
	}

	public boolean equals(Object o) {
		return o instanceof ImageImageDescriptor && ((ImageImageDescriptor) o).image.equals(image);
	}

	public int hashCode() {
		return image.hashCode();
	}
}
