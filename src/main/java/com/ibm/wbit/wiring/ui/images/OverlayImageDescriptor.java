package com.ibm.wbit.wiring.ui.images;

import org.eclipse.jface.resource.CompositeImageDescriptor;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;

/**
 * An image with overlays at its corners: top left, top right, bottom left, bottom right (by their
 * index; a null overlay is left out).
 */
public class OverlayImageDescriptor extends CompositeImageDescriptor {

	protected ImageDescriptor base;

	protected ImageDescriptor[] overlays;

	public OverlayImageDescriptor(ImageDescriptor base, ImageDescriptor[] overlays) {
		this.base = base;
		this.overlays = overlays;
	}

	protected void drawCompositeImage(int width, int height) {
		drawImage(base.getImageData(), 0, 0);
		// Only the first four overlays are drawn; any beyond that are ignored.
		for (int i = 0; i < overlays.length && i < 4; i++) {
			if (overlays[i] == null)
				continue;
			ImageData data = overlays[i].getImageData();
			// Even indices go to the left and odd ones to the right; indices 0 and 1 go at the
			// top, 2 and 3 at the bottom. For example, a 6-wide overlay at index 1 on a 16-wide
			// base starts at x 10.
			int x = i % 2 == 0 ? 0 : width - data.width;
			int y = i < 2 ? 0 : height - data.height;
			drawImage(data, x, y);
		}
	}

	/**
	 * The size is always the base image's, so overlays never enlarge it.
	 */
	protected Point getSize() {
		ImageData data = base.getImageData();
		return new Point(data.width, data.height);
	}
}
