// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.flatui): places each child by its FlatFormData attachments, as SWT's form layout does.
package com.ibm.wbit.visual.utils.flatui;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Layout;

public class FlatFormLayout extends Layout {

	public int marginWidth, marginHeight;

	/**
	 * flushCache is ignored here and in layout: nothing is cached, so each call places every child
	 * again from scratch, whereas SWT's form layout keeps each control's computed size in its
	 * layout data until a flush clears it.
	 */
	protected Point computeSize(Composite composite, int wHint, int hHint, boolean flushCache) {
		Map<Control, Rectangle> bounds = place(composite, wHint == SWT.DEFAULT ? 0 : wHint, hHint == SWT.DEFAULT ? 0 : hHint);
		int width = 0, height = 0;
		for (Map.Entry<Control, Rectangle> e : bounds.entrySet()) {
			Point preferred = preferred(e.getKey());
			width = Math.max(width, e.getValue().x + Math.max(e.getValue().width, preferred.x));
			height = Math.max(height, e.getValue().y + Math.max(e.getValue().height, preferred.y));
		}
		return new Point(wHint != SWT.DEFAULT ? wHint : width + marginWidth, hHint != SWT.DEFAULT ? hHint : height + marginHeight);
	}

	protected void layout(Composite composite, boolean flushCache) {
		Rectangle area = composite.getClientArea();
		for (Map.Entry<Control, Rectangle> e : place(composite, area.width, area.height).entrySet()) {
			Rectangle r = e.getValue();
			e.getKey().setBounds(area.x + r.x, area.y + r.y, Math.max(0, r.width), Math.max(0, r.height));
		}
	}

	private Map<Control, Rectangle> place(Composite composite, int width, int height) {
		Map<Control, Rectangle> bounds = new HashMap<Control, Rectangle>();
		Control[] children = composite.getChildren();
		for (int i = 0; i < children.length; i++) {
			bounds(children[i], width, height, bounds);
		}
		return bounds;
	}

	private Rectangle bounds(Control control, int width, int height, Map<Control, Rectangle> bounds) {
		Rectangle r = bounds.get(control);
		if (r != null) {
			return r;
		}
		r = new Rectangle(marginWidth, marginHeight, 0, 0);
		bounds.put(control, r); // a cycle of attachments sees the control at the margins
		Object data = control.getLayoutData();
		FlatFormData d = data instanceof FlatFormData ? (FlatFormData) data : new FlatFormData();
		Point preferred = preferred(control);
		int[] h = span(d.left, d.right, preferred.x, width, marginWidth, true, height, bounds);
		int[] v = span(d.top, d.bottom, preferred.y, height, marginHeight, false, width, bounds);
		r.x = h[0];
		r.width = h[1];
		r.y = v[0];
		r.height = v[1];
		return r;
	}

	/** The start and length along one axis. */
	private int[] span(FlatFormAttachment start, FlatFormAttachment end, int preferred, int extent, int margin, boolean horizontal,
			int otherExtent, Map<Control, Rectangle> bounds) {
		int w = horizontal ? extent : otherExtent, h = horizontal ? otherExtent : extent;
		if (start != null && end != null) {
			int a = position(start, true, horizontal, extent, margin, w, h, bounds);
			return new int[] { a, position(end, false, horizontal, extent, margin, w, h, bounds) - a };
		}
		if (start != null) {
			return new int[] { position(start, true, horizontal, extent, margin, w, h, bounds), preferred };
		}
		if (end != null) {
			return new int[] { position(end, false, horizontal, extent, margin, w, h, bounds) - preferred, preferred };
		}
		return new int[] { margin, preferred };
	}

	private int position(FlatFormAttachment a, boolean leading, boolean horizontal, int extent, int margin, int width, int height,
			Map<Control, Rectangle> bounds) {
		if (a.control == null) {
			return margin + (extent - 2 * margin) * a.numerator / a.denominator + a.offset;
		}
		Rectangle r = bounds(a.control, width, height, bounds);
		int from = horizontal ? r.x : r.y, size = horizontal ? r.width : r.height;
		int near = horizontal ? SWT.LEFT : SWT.TOP, far = horizontal ? SWT.RIGHT : SWT.BOTTOM;
		int alignment = a.alignment == SWT.DEFAULT ? (leading ? far : near) : a.alignment;
		int edge = alignment == near ? from : alignment == far ? from + size : from + size / 2;
		return edge + a.offset;
	}

	private static Point preferred(Control control) {
		Object data = control.getLayoutData();
		FlatFormData d = data instanceof FlatFormData ? (FlatFormData) data : null;
		return control.computeSize(d != null ? d.width : SWT.DEFAULT, d != null ? d.height : SWT.DEFAULT);
	}
}
