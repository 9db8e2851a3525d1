package com.ibm.wbit.wiring.ui.layout;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Animates a layout of the diagram: the bounds of the nodes before and after it are recorded,
 * then each step places them part of the way from the first to the second.
 */
public class GraphAnimation {

	protected static final int STEPS = 8;

	/**
	 * All state is static, so only one animation can run at a time.
	 */
	protected static Map initial;

	protected static Map last;

	protected static boolean recording;

	protected static boolean playback;

	protected static int step;

	protected static IFigure root;

	/**
	 * Records the current bounds of the figure's children and lays it out to learn their new ones;
	 * false when nothing moves (no animation).
	 */
	public static boolean captureLayout(IFigure figure) {
		root = figure;
		initial = new HashMap();
		last = new HashMap();
		recording = true;
		// The first validate settles any pending layout. Invalidating the tree and validating
		// again then reruns the layout, which records each child's bounds before moving it.
		figure.validate();
		figure.invalidateTree();
		figure.revalidate();
		figure.validate();
		recording = false;
		boolean moved = false;
		for (Iterator it = initial.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			IFigure child = (IFigure) e.getKey();
			last.put(child, child.getBounds().getCopy());
			// A single child whose bounds changed is enough to start an animation.
			moved |= !child.getBounds().equals(e.getValue());
		}
		if (!moved) {
			end();
			return false;
		}
		// Step 0 shows the initial bounds.
		step = 0;
		playback = true;
		return true;
	}

	/**
	 * Called by the layout: while recording, keeps the children's bounds before it runs.
	 */
	public static void recordInitialState(IFigure container) {
		if (!recording)
			return;
		List children = container.getChildren();
		for (int i = 0; i < children.size(); i++) {
			IFigure child = (IFigure) children.get(i);
			// Only the first bounds seen are kept, which are the ones from before the layout moved
			// the child.
			if (!initial.containsKey(child))
				initial.put(child, child.getBounds().getCopy());
		}
	}

	/**
	 * Called by the layout: during playback places the children at the current step and returns
	 * true (the layout itself is skipped).
	 */
	public static boolean playbackState(IFigure container) {
		if (!playback)
			return false;
		List children = container.getChildren();
		for (int i = 0; i < children.size(); i++) {
			IFigure child = (IFigure) children.get(i);
			Rectangle from = (Rectangle) initial.get(child), to = (Rectangle) last.get(child);
			// Children missing from either map are left where they are.
			if (from != null && to != null) {
				// Positions use integer steps: moving from x 0 to 80, step 3 of 8 gives 30, and
				// step 8 gives exactly the final bounds.
				child.setBounds(new Rectangle(from.x + (to.x - from.x) * step / STEPS, from.y + (to.y - from.y) * step / STEPS,
						from.width + (to.width - from.width) * step / STEPS, from.height + (to.height - from.height) * step / STEPS));
			}
		}
		return true;
	}

	/**
	 * Shows the next step; false once the last one is shown.
	 */
	public static boolean step() {
		if (!playback || step >= STEPS)
			return false;
		step++;
		root.revalidate();
		root.getUpdateManager().performUpdate();
		// Returns false after the eighth step, once the final bounds are shown.
		return step < STEPS;
	}

	/**
	 * Ends the animation; the layout places the children again.
	 */
	public static void end() {
		playback = false;
		initial = null;
		last = null;
		// With playback off, revalidating lets the layout place the children itself again.
		if (root != null)
			root.revalidate();
		root = null;
	}
}
