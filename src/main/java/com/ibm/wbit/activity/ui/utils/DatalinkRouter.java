package com.ibm.wbit.activity.ui.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.draw2d.AbsoluteBendpoint;
import org.eclipse.draw2d.AbstractRouter;
import org.eclipse.draw2d.Bendpoint;
import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.FigureListener;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LayoutManager;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Connection router that gives each connection without a user constraint a default orthogonal
 * path, nudging new segments away from segments already placed and the middle segment past figure
 * obstacles.
 */
public final class DatalinkRouter extends AbstractRouter {

	/**
	 * Absolute start, bend and end points of one connection, kept until route converts them to the
	 * connection's relative coordinates.
	 */
	public class SegmentPath {
		/**
		 * The connection this path belongs to.
		 */
		public Connection data;
		private Point end;
		private PointList bends;
		private Point start;

		public SegmentPath(Connection conn) {
			data = conn;
		}

		/**
		 * Sets the start point of this <code>SegmentPath</code> to the given Point <i>s</i>.
		 * 
		 * @param s
		 *            The start point
		 */
		public void setStartPoint(Point s) {
			start = s;
		}

		/**
		 * Sets the end point of this <code>SegmentPath</code> to the given Point <i>e</i>.
		 * 
		 * @param e
		 *            the end point
		 */
		public void setEndPoint(Point e) {
			end = e;
		}

		/**
		 * Sets the PointList of bend points for this connection.
		 * 
		 * @param pl
		 *            The new PointList
		 */
		public void setBendPoints(PointList pl) {
			bends = pl;
		}

		/**
		 * Returns the PointList of the entire line segment.
		 * 
		 * @return A PointList for the Connection
		 */
		public PointList getPoints() {
			// Start and end must be set before this is called; bends may be null, giving a
			// straight two-point line.
			PointList points = new PointList();
			points.addPoint(start);
			if (bends != null) {
				points.addAll(bends);
			}
			points.addPoint(end);
			return points;
		}
	}

	/**
	 * One straight piece of a default path between two bendpoints, plus the direction it shifts in
	 * when it overlaps something.
	 */
	private class BendpointSegment {
		private AbsoluteBendpoint b1;
		private AbsoluteBendpoint b2;
		/**
		 * Direction codes; the s-curve passes 2 and 3 as literals, so these values must not
		 * change.
		 */
		public static final int moveRight = 0;
		public static final int moveLeft = 1;
		public static final int moveDown = 2;
		public static final int moveUp = 3;
		int moveoffset = 4;
		private int direction;
		public Connection connection;

		public BendpointSegment(AbsoluteBendpoint bb1, AbsoluteBendpoint bb2, int dir,
				Connection conn) {
			b1 = bb1;
			b2 = bb2;
			direction = dir;
			connection = conn;
		}

		/**
		 * Shifts both ends by moveoffset (4) once per call, so a segment overlapping three others
		 * ends up 12 pixels from where it started.
		 */
		public void moveSegment() {
			if (direction == BendpointSegment.moveRight) {
				b1.translate(moveoffset, 0);
				b2.translate(moveoffset, 0);
			} else if (direction == moveLeft) {
				b1.translate(-moveoffset, 0);
				b2.translate(-moveoffset, 0);
			}
			if (direction == moveDown) {
				b1.translate(0, moveoffset);
				b2.translate(0, moveoffset);
			}
			if (direction == moveUp) {
				b1.translate(0, -moveoffset);
				b2.translate(0, -moveoffset);
			}
		}

		/**
		 * Places the segment moveoffset pixels outside the given side of r; for moveDown with
		 * r.bottom at 100 both ends get y 104.
		 */
		public void movePast(Rectangle r) {
			if (direction == moveRight) {
				b1.x = r.getRight().x + moveoffset;
				b2.x = b1.x;
			}
			if (direction == moveLeft) {
				b1.x = r.getLeft().x - moveoffset;
				b2.x = b1.x;
			}
			if (direction == moveDown) {
				b1.y = r.getBottom().y + moveoffset;
				b2.y = b1.y;
			}
			if (direction == moveUp) {
				b1.y = r.getTop().y - moveoffset;
				b2.y = b1.y;
			}
		}

		/**
		 * Bounding box of the segment grown by 1 on each side, so a zero-width vertical line still
		 * has area and can intersect.
		 */
		private Rectangle getRectangle(AbsoluteBendpoint b1, AbsoluteBendpoint b2) {
			Point p1 = new Point();
			Point p2 = new Point();
			p1.x = Math.min(b1.getLocation().x, b2.getLocation().x);
			p1.y = Math.min(b1.getLocation().y, b2.getLocation().y);
			p2.x = Math.max(b1.getLocation().x, b2.getLocation().x);
			p2.y = Math.max(b1.getLocation().y, b2.getLocation().y);
			return new Rectangle(p1, p2).expand(1, 1);
		}

		public boolean coincident(BendpointSegment seg) {
			return getRectangle(b1, b2).intersects(getRectangle(seg.b1, seg.b2));
		}

		public boolean collides(Rectangle r) {
			return getRectangle(b1, b2).intersects(r);
		}
	}

	/**
	 * A LayoutManager wrapper that notifies a router when children are laid out, constrained or
	 * removed.
	 */
	public static class LayoutWrapper implements LayoutManager {

		private final LayoutManager delegate;
		private final DatalinkRouter router;

		/**
		 * Constructs a LayoutWrapper with the given LayoutManager and router.
		 * 
		 * @param delegate
		 *            a LayoutManager
		 * @param router
		 *            the router to notify
		 */
		public LayoutWrapper(LayoutManager delegate, DatalinkRouter router) {
			this.delegate = delegate;
			this.router = router;
		}

		/**
		 * @see org.eclipse.draw2d.LayoutManager#getConstraint(IFigure)
		 */
		public Object getConstraint(IFigure child) {
			return delegate.getConstraint(child);
		}

		/**
		 * @see org.eclipse.draw2d.LayoutManager#getMinimumSize(IFigure, int, int)
		 */
		public Dimension getMinimumSize(IFigure container, int wHint, int hHint) {
			return delegate.getMinimumSize(container, wHint, hHint);
		}

		/**
		 * @see org.eclipse.draw2d.LayoutManager#getPreferredSize(IFigure, int, int)
		 */
		public Dimension getPreferredSize(IFigure container, int wHint, int hHint) {
			return delegate.getPreferredSize(container, wHint, hHint);
		}

		/**
		 * @see org.eclipse.draw2d.LayoutManager#invalidate()
		 */
		public void invalidate() {
			delegate.invalidate();
		}

		/**
		 * @see org.eclipse.draw2d.LayoutManager#layout(IFigure)
		 */
		public void layout(IFigure container) {
			delegate.layout(container);
			router.processLayout();
		}

		/**
		 * @see org.eclipse.draw2d.LayoutManager#remove(IFigure)
		 */
		public void remove(IFigure child) {
			router.removeChild(child);
			delegate.remove(child);
		}

		/**
		 * @see org.eclipse.draw2d.LayoutManager#setConstraint(IFigure, Object)
		 */
		public void setConstraint(IFigure child, Object constraint) {
			delegate.setConstraint(child, constraint);
			router.addChild(child);
		}

	}

	/**
	 * Map of the bendpoint constraint for each connection.
	 */
	private Map constraintMap = new HashMap();

	/**
	 * Map of connection paths.
	 */
	private Map connectionToPaths;

	private Set staleConnections = new HashSet();
	private List verticalSegments = new ArrayList();
	private List horizontalSegments = new ArrayList();
	/**
	 * Cache of the figures and what their bounds are.
	 */
	private Map figuresToBounds;

	/**
	 * A flag indicating that the router is dirty.
	 */
	private boolean isDirty;

	/**
	 * The container.
	 */
	private IFigure container;

	/**
	 * A connection's revalidate() method in turn calls the router's invalidate() method. This flag
	 * is set to true while the router itself revalidates connections, so that those calls are
	 * ignored.
	 */
	private boolean ignoreInvalidate;

	private List userObstacles;

	/**
	 * The figure listener that listens for figure moves.
	 */
	private FigureListener figureListener = new FigureListener() {
		public void figureMoved(IFigure source) {
			Rectangle newBounds = source.getBounds().getCopy();
			source.translateToAbsolute(newBounds);
			updateObstacle((Rectangle) figuresToBounds.get(source), newBounds);
			figuresToBounds.put(source, newBounds);
			queueRouting();

			isDirty = true;
		}
	};

	/**
	 * Constructor.
	 * 
	 * @param container
	 *            the figure whose children are obstacles
	 */
	public DatalinkRouter(IFigure container) {
		isDirty = false;
		this.container = container;
		userObstacles = new ArrayList();
	}

	/**
	 * Does nothing until routing has started (connectionToPaths set) and ignores figures already
	 * tracked, so no obstacle or listener is added twice.
	 */
	void addChild(IFigure child) {
		// when a new child is added, then add an obstacle for this router
		if (connectionToPaths == null)
			return;
		if (figuresToBounds.containsKey(child))
			return;

		// Obstacles are kept in absolute coordinates so they compare with anchor locations.
		Rectangle copy = child.getBounds().getCopy();
		child.translateToAbsolute(copy);

		addObstacle(copy);
		// record the figure and its bounds in the cache map
		figuresToBounds.put(child, copy);

		child.addFigureListener(figureListener);
		isDirty = true;
	}

	/**
	 * Gets the constraint for the connection or <tt>null</tt> if no constraint was specified.
	 * 
	 * @param conn
	 *            The connection
	 * @return The bendpoint constraint.
	 */
	public Object getConstraint(Connection conn) {
		return constraintMap.get(conn);
	}

	/**
	 * Hooks the figure listener on all children.
	 */
	private void hookAll() {
		// Rebuilds the bounds cache from scratch; every current child of the container becomes an
		// obstacle.
		figuresToBounds = new HashMap();
		for (int i = 0; i < container.getChildren().size(); i++) {
			addChild((IFigure) container.getChildren().get(i));
		}
	}

	/**
	 * @see org.eclipse.draw2d.ConnectionRouter#invalidate(Connection)
	 */
	public void invalidate(Connection conn) {
		if (ignoreInvalidate)
			return;

		staleConnections.add(conn);
		isDirty = true;
	}

	/**
	 * This method should be called by the associated layout manager after doing it's layout. This
	 * is a hook that allows the router to also do it's layout.
	 */
	private void processLayout() {
		// Revalidating a single stale connection is enough to trigger route, which then processes
		// every stale connection.
		if (staleConnections.isEmpty()) {
			return;
		}
		((Connection) staleConnections.iterator().next()).revalidate();
	}

	/**
	 * Drops all segments owned by the connection from both lists, collecting them first so the
	 * lists are not changed while being iterated.
	 */
	private void removeSegment(Connection conn) {
		Iterator j = verticalSegments.iterator();
		List removed = new ArrayList();
		while (j.hasNext()) {
			BendpointSegment s = (BendpointSegment) j.next();
			if (s.connection == conn) {
				removed.add(s);
			}
		}
		for (int i = 0; i < removed.size(); i++) {
			verticalSegments.remove(removed.get(i));
		}
		removed.clear();

		j = horizontalSegments.iterator();
		while (j.hasNext()) {
			BendpointSegment s = (BendpointSegment) j.next();
			if (s.connection == conn) {
				removed.add(s);
			}
		}
		for (int i = 0; i < removed.size(); i++) {
			horizontalSegments.remove(removed.get(i));
		}
		removed.clear();
	}

	/**
	 * Processes all the stale connections.
	 */
	private void processStaleConnections() {
		Iterator j = staleConnections.iterator();
		// Routing state is created lazily on the first stale connection, and obstacles are hooked
		// at that time.
		if (j.hasNext() && connectionToPaths == null) {
			// construct the map of paths
			connectionToPaths = new HashMap();
			hookAll();
		}
		while (j.hasNext()) {
			Connection c = (Connection) j.next();
			removeSegment(c);
		}

		for (Iterator iter = staleConnections.iterator(); iter.hasNext();) {
			Connection conn = (Connection) iter.next();

			SegmentPath path = (SegmentPath) connectionToPaths.get(conn);
			if (path == null) {
				path = new SegmentPath(conn);
				connectionToPaths.put(conn, path);
			}

			List bendpoints = (List) getConstraint(conn);

			ConnectionAnchor src = conn.getSourceAnchor();
			ConnectionAnchor tgt = conn.getTargetAnchor();

			// maybe a connection was made source only
			if (tgt == null || src == null) {
				connectionToPaths.remove(conn);
				continue;
			}
			// Connections with a user constraint keep their bendpoints; only unconstrained ones
			// get a generated path.
			if (bendpoints == null) {
				// if no bendpoints exist, then do some default behavior
				removeSegment(conn);
				bendpoints = new ArrayList();

				Point ref1 = src.getLocation(src.getReferencePoint()).getCopy();
				Point ref2 = tgt.getLocation(tgt.getReferencePoint()).getCopy();

				// Target left of source: leave 10 to the right, cross at mid height, enter 10 left
				// of target. Source (100,20), target (40,80) gives (110,20), (110,50), (30,50),
				// (30,80).
				if (ref1.x > ref2.x) {
					// make an s curve
					int offset = 10;
					AbsoluteBendpoint b1 = new AbsoluteBendpoint(ref1.x + offset, ref1.y);
					AbsoluteBendpoint b2 = new AbsoluteBendpoint(ref1.x + offset, (ref1.y + ref2.y)
							/ 2);
					AbsoluteBendpoint b3 = new AbsoluteBendpoint(ref2.x - offset, (ref1.y + ref2.y)
							/ 2);
					AbsoluteBendpoint b4 = new AbsoluteBendpoint(ref2.x - offset, ref2.y);

					BendpointSegment s1 = new BendpointSegment(b1, b2, BendpointSegment.moveRight,
							conn);
					// Middle segment moves down when the target is lower (2) and up otherwise (3).
					BendpointSegment s2 = new BendpointSegment(b2, b3, ref1.y < ref2.y ? 2 : 3,
							conn);
					BendpointSegment s3 = new BendpointSegment(b3, b4, BendpointSegment.moveLeft,
							conn);

					// Only the middle segment is pushed past obstacles; the vertical legs stay
					// next to their anchors.
					for (int i = 0; i < userObstacles.size(); i++) {
						Obstacle o = (Obstacle) userObstacles.get(i);
						if (s2.collides(o)) {
							s2.movePast(o);
						}
					}
					// Each overlap with an earlier segment shifts the new one by one more step, so
					// the result depends on list order.
					for (int i = 0; i < verticalSegments.size(); i++) {
						BendpointSegment s = (BendpointSegment) verticalSegments.get(i);
						if (s.coincident(s1)) {
							s1.moveSegment();
						}
						if (s.coincident(s3)) {
							s3.moveSegment();
						}
					}
					for (int i = 0; i < horizontalSegments.size(); i++) {
						BendpointSegment s = (BendpointSegment) horizontalSegments.get(i);
						if (s.coincident(s2)) {
							s2.moveSegment();
						}
					}
					verticalSegments.add(s1);
					verticalSegments.add(s3);
					horizontalSegments.add(s2);

					bendpoints.add(b1);
					bendpoints.add(b2);
					bendpoints.add(b3);
					bendpoints.add(b4);
				} else {
					// make a simple step
					int offset = 10;
					// Target to the right: a single vertical leg 10 pixels right of the source.
					AbsoluteBendpoint b1 = new AbsoluteBendpoint(ref1.x + offset, ref1.y);
					AbsoluteBendpoint b2 = new AbsoluteBendpoint(ref1.x + offset, ref2.y);

					BendpointSegment s1 = new BendpointSegment(b1, b2, BendpointSegment.moveRight,
							conn);
					for (int i = 0; i < verticalSegments.size(); i++) {
						BendpointSegment s = (BendpointSegment) verticalSegments.get(i);
						if (s.coincident(s1))
							s1.moveSegment();
					}
					verticalSegments.add(s1);

					bendpoints.add(b1);
					bendpoints.add(b2);

				}
			}

			// Start and end are reread from the anchors even for constrained connections.
			Point ref1 = src.getLocation(src.getReferencePoint()).getCopy();
			Point ref2 = tgt.getLocation(tgt.getReferencePoint()).getCopy();
			path.setStartPoint(ref1);
			path.setEndPoint(ref2);

			// need to store bendpoints as absolute for later...
			if (!bendpoints.isEmpty()) {
				PointList pl = new PointList(bendpoints.size());
				for (int i = 0; i < bendpoints.size(); i++) {
					Bendpoint b = (Bendpoint) bendpoints.get(i);
					pl.addPoint(b.getLocation());
				}
				path.setBendPoints(pl);
			} else {
				path.setBendPoints(null);
			}
			isDirty = true;
		}
		staleConnections.clear();
	}

	void queueRouting() {
		if (connectionToPaths == null || connectionToPaths.isEmpty())
			return;

		// The flag stops invalidate calls caused by this revalidate from marking connections
		// stale; finally resets it even if revalidate throws.
		try {
			ignoreInvalidate = true;
			((Connection) connectionToPaths.keySet().iterator().next()).revalidate();
		} finally {
			ignoreInvalidate = false;
		}
	}

	/**
	 * @see org.eclipse.draw2d.ConnectionRouter#remove(Connection)
	 */
	public void remove(Connection conn) {
		if (connectionToPaths == null) {
			return;
		}
		// remove path
		Object obj = connectionToPaths.remove(conn);
		removeSegment(conn);

		staleConnections.remove(conn);
		constraintMap.remove(conn);

		isDirty = true;
		// When the last connection goes, all listeners are removed and the router returns to its
		// not-yet-started state.
		if (connectionToPaths.isEmpty()) {
			unhookAll();
			connectionToPaths = null;
		} else {
			queueRouting();
		}

	}

	void removeChild(IFigure child) {
		// remove obstacle from this router
		if (connectionToPaths == null)
			return;

		Rectangle copy = child.getBounds().getCopy();
		child.translateToAbsolute(copy);

		removeObstacle(copy);

		// remove the entry from the cache map
		figuresToBounds.remove(child);

		child.removeFigureListener(figureListener);

		isDirty = true;

		queueRouting();
	}

	/**
	 * @see org.eclipse.draw2d.ConnectionRouter#route(Connection)
	 */
	public void route(Connection conn) {
		// Skips work unless something changed; the first call after any change routes all
		// connections, not just conn.
		if (!isDirty)
			return;

		// don't respond to queue routing when routing is being performed
		ignoreInvalidate = true;

		processStaleConnections();

		isDirty = false; // clean again

		Object objs[] = connectionToPaths.values().toArray();
		for (int i = 0; i < objs.length; i++) {
			SegmentPath path = (SegmentPath) objs[i];
			Connection connection = path.data;
			connection.revalidate(); // needed to set the bounds of the
			// connection

			PointList newPoints = path.getPoints().getCopy();

			// need an absolute location here to set as a reference
			ConnectionAnchor anchor = connection.getSourceAnchor();
			if (anchor != null) {
				Point loc = anchor.getLocation(anchor.getReferencePoint()).getCopy();
				connection.setLocation(loc);
			}

			// Stored points are absolute; each is converted to the connection's own coordinates
			// before being set.
			for (int j = 0; j < newPoints.size(); j++) {
				Point ploc = new Point(newPoints.getPoint(j));
				connection.translateToRelative(ploc);
				newPoints.setPoint(ploc, j);
			}
			connection.setPoints(newPoints);
		}
		ignoreInvalidate = false;
	}

	public void setConstraint(Connection connection, Object constraint) {
		staleConnections.add(connection);
		constraintMap.put(connection, constraint);
		isDirty = true;
	}

	/**
	 * Unhooks all children figures from this router.
	 */
	private void unhookAll() {
		if (figuresToBounds == null)
			return;

		// Entry is removed from the map before removeChild so its own removal finds nothing left
		// to change during iteration.
		for (Iterator iter = figuresToBounds.keySet().iterator(); iter.hasNext();) {
			IFigure child = (IFigure) iter.next();
			iter.remove();
			removeChild(child);
		}
		figuresToBounds = null;
	}

	/**
	 * This router must have an obstacle with the old rectangle bounds removed, and a new one with
	 * the new bounds added, thereby updating the obstacle itself.
	 * 
	 * @param oldBounds
	 *            the previous bounds of the obstacle
	 * @param newBounds
	 *            the new bounds of the obstacle
	 * @return true if this router was able to update the obstacle, false otherwise.
	 */
	public boolean updateObstacle(Rectangle oldBounds, Rectangle newBounds) {
		// Non-short-circuit OR so the add runs even when the remove reports failure.
		return removeObstacle(oldBounds) | addObstacle(newBounds);
	}

	/**
	 * Remove the given rectangle from the list of obstacles maintained by this router.
	 * 
	 * @param obstacle
	 *            the bounds of the obstacle to remove
	 * @return always true.
	 */
	public boolean removeObstacle(Rectangle obstacle) {
		return internalRemoveObstacle(obstacle);
	}

	private boolean internalAddObstacle(Obstacle obstacle) {
		userObstacles.add(obstacle);
		return true;
	}

	private boolean internalRemoveObstacle(Rectangle obstacle) {
		Obstacle o = null;
		int index = -1;
		for (int i = 0; i < userObstacles.size(); i++) {
			// Matches by rectangle equality, so only the first obstacle with identical bounds is
			// removed.
			if (((Obstacle) userObstacles.get(i)).equals(obstacle)) {
				index = i;
				break;
			}
		}
		if (index >= 0) {
			userObstacles.remove(index);
		}
		return true;
	}

	/**
	 * Adds the given rectangle to the list of obstacles maintained by this router.
	 * 
	 * @param obstacle
	 *            the bounds of the obstacle to add
	 * @return always true.
	 */
	public boolean addObstacle(Rectangle obstacle) {
		return internalAddObstacle(new Obstacle(this, obstacle));
	}

	/**
	 * A simple rectangle used to identify a figure as an obstacle blocking a Datalink connection.
	 * This maintains a reference to the router that made it.
	 */
	public static class Obstacle extends Rectangle {
		final DatalinkRouter router;

		public Obstacle(DatalinkRouter associatedRouter, Rectangle r) {
			super(r);
			router = associatedRouter;
		}
	}

}
