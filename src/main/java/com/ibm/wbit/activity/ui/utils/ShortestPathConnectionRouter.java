/*
 * Wraps draw2d's shortest path router so that the links are routed around the container's
 * children, and passes each routing call straight to it. LayoutWrapper is meant to be set as the
 * container's layout manager. It lays out through the wrapped layout, then marks each of the
 * container's own links that use this router for routing again, so the paths are computed against
 * the children's new bounds.
 */
package com.ibm.wbit.activity.ui.utils;

import java.util.List;

import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.ConnectionRouter;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LayoutManager;
import org.eclipse.draw2d.geometry.Dimension;

/**
 * Routes the data links of a diagram around the elements of the container (the platform's
 * shortest path router, which cannot be extended); LayoutWrapper has the container's layout
 * re-route the links after each layout of the elements.
 */
public class ShortestPathConnectionRouter implements ConnectionRouter {

	private final org.eclipse.draw2d.ShortestPathConnectionRouter router;

	private final IFigure container;

	public ShortestPathConnectionRouter(IFigure container) {
		this.container = container;
		this.router = new org.eclipse.draw2d.ShortestPathConnectionRouter(container);
		// Keeps a gap of 8 pixels between a routed path and the figures it goes around.
		router.setSpacing(8);
	}

	public IFigure getContainer() {
		return container;
	}

	public Object getConstraint(Connection connection) {
		return router.getConstraint(connection);
	}

	public void setConstraint(Connection connection, Object constraint) {
		router.setConstraint(connection, constraint);
	}

	public void invalidate(Connection connection) {
		router.invalidate(connection);
	}

	public void remove(Connection connection) {
		router.remove(connection);
	}

	public void route(Connection connection) {
		router.route(connection);
	}

	/** A layout that lays out as the wrapped one does, then has the router route its links again. */
	public static class LayoutWrapper implements LayoutManager {

		private final LayoutManager layout;

		private final ShortestPathConnectionRouter router;

		public LayoutWrapper(LayoutManager layout, ShortestPathConnectionRouter router) {
			this.layout = layout;
			this.router = router;
		}

		public LayoutManager getWrappedLayout() {
			return layout;
		}

		public Object getConstraint(IFigure child) {
			return layout == null ? null : layout.getConstraint(child);
		}

		public Dimension getMinimumSize(IFigure container, int wHint, int hHint) {
			// With no wrapped layout, the minimum and preferred sizes are both 0 by 0.
			return layout == null ? new Dimension() : layout.getMinimumSize(container, wHint, hHint);
		}

		public Dimension getPreferredSize(IFigure container, int wHint, int hHint) {
			return layout == null ? new Dimension() : layout.getPreferredSize(container, wHint, hHint);
		}

		public void invalidate() {
			if (layout != null) {
				layout.invalidate();
			}
		}

		public void layout(IFigure container) {
			if (layout != null) {
				layout.layout(container);
			}
			// This runs after the wrapped layout so that routing sees the moved children, and it
			// also runs when no layout is wrapped.
			rerouteConnections(container);
		}

		private void rerouteConnections(IFigure figure) {
			// Only direct children of the laid-out figure are checked, so a link that is not one
			// of its children is not routed again here.
			List<?> children = figure.getChildren();
			for (int i = 0; i < children.size(); i++) {
				IFigure child = (IFigure) children.get(i);
				// The identity check skips links that another router handles.
				if (child instanceof Connection && ((Connection) child).getConnectionRouter() == router) {
					// Invalidating drops the path the router has computed, and revalidating queues
					// the link for layout, which routes it again.
					router.invalidate((Connection) child);
					child.revalidate();
				}
			}
		}

		public void remove(IFigure child) {
			if (layout != null) {
				layout.remove(child);
			}
		}

		public void setConstraint(IFigure child, Object constraint) {
			if (layout != null) {
				layout.setConstraint(child, constraint);
			}
		}
	}
}
