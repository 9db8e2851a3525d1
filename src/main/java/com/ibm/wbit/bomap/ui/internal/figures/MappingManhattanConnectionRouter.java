package com.ibm.wbit.bomap.ui.internal.figures;

import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.editparts.TargetTerminalType;
import com.ibm.wbit.bomap.ui.internal.editparts.MappingSourceAnchor;
import com.ibm.wbit.bomap.ui.internal.editparts.MappingSpecialSourceAnchor;
import com.ibm.wbit.bomap.ui.internal.editparts.TargetTerminalEditPart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.AbstractRouter;
import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Ray;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

/**
 * This class is used to route connections on the bo mapping canvas.
 *
 */
public class MappingManhattanConnectionRouter extends AbstractRouter
{
	private static final String copyright = "Licensed Material - Property of Examplesoft " //$NON-NLS-1$
	  + " 5724-I66 (C) Copyright Examplesoft Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights " + //$NON-NLS-1$
	  "- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp." //$NON-NLS-1$
	  .intern(); 

	private static final int spacing = 10;

	/**
	 * This map contains the row values that are currently used by all
	 * the connections.
	 */
	private Map rowsUsed = new HashMap();

	/**
	 * This map contains the col values that are currently used by all
	 * the connections.
	 */
	private Map colsUsed = new HashMap();

	/**
	 * This map holds the reserved rows and columns of each connection.
	 */
	private Map reservedInfo = new HashMap();

	private static Ray UP = new Ray(0, -1);
	private static Ray DOWN = new Ray(0, 1);
	private static Ray LEFT = new Ray(-1, 0);
	private static Ray RIGHT = new Ray(1, 0);
	
	//-- scaling of the local figure for dynamic sizing
	protected int SCALED = 10;
	protected int OFFSET = 3;

	/**
	 * Constructor for MappingManhattanConnectionRouter.	
	 */
	public MappingManhattanConnectionRouter() 
	{
	}

	/**
	 * @see org.eclipse.draw2d.ConnectionRouter#invalidate(Connection)
	 */
	public void invalidate(Connection connection) 
	{

		removeReservedLines(connection);
		
	}

	/**
	 * getColumnNear
	 * 
	 * @param conn
	 * @param suggested
	 * @param columnA
	 * @param columnB
	 *
	 */
	private int getColumnNear(Connection conn, int suggested, int columnA, int columnB)
	{
		int highCol = Math.min(columnA, columnB);
		int lowCol = Math.max(columnA, columnB);
		// When the suggestion lies outside the two neighbouring columns, the span is mirrored
		// around it; with neighbours 50 and 80 and a suggestion of 40, the span becomes 20 to 50.
		if (highCol > suggested)
		{
			int foo = highCol;
			highCol = suggested - (foo - suggested);
			lowCol = foo;
		}
		if (lowCol < suggested)
		{
			int foo = lowCol;
			lowCol = suggested + (suggested - lowCol);
			highCol = foo;
		}

		int delta = 0;
		int sign = -1;
		// Candidate columns are snapped down to a multiple of the 10-pixel spacing, so two
		// connections that reserve a column are at least one spacing apart.
		suggested -= suggested % spacing;
		// The search runs only while delta stays below the snapped value, so a suggestion of 0 or
		// less falls straight through to the return and reserves nothing.
		while (delta < suggested)
		{
			Integer possibleCol = new Integer(suggested - delta);
			if (colsUsed.containsKey(possibleCol))
			{
				int current = possibleCol.intValue();
				// An occupied column at or outside the span being bridged ends the search by
				// stepping one spacing back inward; that column is returned without being
				// reserved.
				if (current <= highCol)
					return current + spacing;
				if (current >= lowCol)
					return current - spacing;
				sign = (sign < 0) ? 1 : -1;
				// Delta advances only on every second collision, but the candidate is always
				// suggested - delta, so the search moves only leftward; a lower column is tried
				// once every two collisions.
				delta += (sign > 0) ? spacing : 0;
			}
			else
			{
				colsUsed.put(possibleCol, possibleCol);
				reserveColumn(conn, possibleCol);
				return possibleCol.intValue();
			}
		}
		return suggested;
	}

	/**
	 * This method will determine which direction the anchor passed in is facing. 
	 * This would be required to determine on which side of the anchor point 
	 * does the manhattan router attach to the anchor.
	 * @param a
	 * @param b
	 * @return
	 */
	protected Ray getDirection(Rectangle a, Point b)
	{
		int closest = Math.abs(a.x - b.x);
		Ray result = LEFT;
		if (Math.abs(a.right() - b.x) < closest)
		{
			result = RIGHT;
		}
		return result;
	}

	/**
	 * This method determines the Ray at which the link ends.
	 * Connections always end on the left side of the target anchor.
	 * @param: conn
	 * @return: Ray
	 */
	protected Ray getEndDirection(Connection conn)
	{
		return LEFT;
	}

	/**
	 * This method will make sure the passed row does not overlap with the 
	 * bounds.
	 * @param conn
	 * @param suggested
	 * @param bound1
	 * @param bound2
	 * @return
	 */
	protected int getRowNear(Connection conn, int suggested, int bound1, int bound2)
	{
		int halfOfSpacing = 2;
		int high = Math.min(bound1, bound2);
		int low = Math.max(bound1, bound2);
		if (high > suggested)
		{
			int foo = high;
			high = suggested - (foo - suggested);
			low = foo;
		}

		if (low < suggested)
		{
			int foo = low;
			low = suggested + (suggested - low);
			high = foo;
		}

		int delta = 0;
		int sign = -1;
		// Rows are aligned on even values using a 2-pixel step, so a suggestion of 37 is tried as
		// 36.
		if (suggested % halfOfSpacing == 1)
			suggested--;
		while (delta < suggested)
		{
			// Unlike the column search, the sign alternates here, so rows are probed on both sides
			// of the suggestion, moving out by 2 pixels every second collision.
			Integer possibleRow = new Integer(suggested + (sign * delta));
			if (rowsUsed.containsKey(possibleRow))
			{
				int current = possibleRow.intValue();
				if (current <= high)
					return current + halfOfSpacing;
				if (current >= low)
					return current - halfOfSpacing;
				sign = (sign < 0) ? 1 : -1;
				delta += (sign > 0) ? halfOfSpacing : 0;
			}
			else
			{
				rowsUsed.put(possibleRow, possibleRow);
				reserveRow(conn, possibleRow);
				return possibleRow.intValue();
			}
		}
		return suggested;
	}

	/**
	 * This method will determine the Ray from which the link should start.
	 * In this case it will be either the Right or Left side of the anchor depicted by the Terminal 
	 * depending on whether the connecion originates from a BO/Attribute or is a BO Mapping Terminal
	 * @param conn
	 * @return
	 */
	protected Ray getStartDirection(Connection conn)
	{
		if (connectionOriginatesFromTarget(conn))
			return LEFT;
		return RIGHT;
	}

	/**
	 * This position will process all the positions passed.
	 * Please note that here the first value in the list will be always be the x value.
	 * Hence we will initialize the values accordingly.
	 *  
	 * @param startRay
	 * @param endRay
	 * @param arrverticalGroups
	 * @param wantsHorizonal
	 * @param conn
	 */
	protected void processPositions(Ray startRay, Ray endRay, List arrverticalGroups, boolean wantsHorizonal, Connection conn)
	{
		// Rows and columns held from this connection's last route are released first; otherwise
		// every reroute would leak reservations and push other lines away.
		removeReservedLines(conn);
		int[] positions = new int[arrverticalGroups.size() + 2];

		if (wantsHorizonal)
			positions[0] = startRay.x;
		else
			positions[0] = startRay.y;
		
		int i = 0;
		for (i = 0; i < arrverticalGroups.size(); i++)
			positions[i + 1] = ((Integer) arrverticalGroups.get(i)).intValue();

		// Segments alternate between horizontal and vertical, so the orientation of the final
		// position depends on the start orientation and on whether the number of group values is
		// odd.
		if (wantsHorizonal == (arrverticalGroups.size()%2 == 1))
			positions[++i] = endRay.x;
		else
			positions[++i] = endRay.y;

		PointList newPoints = new PointList();
		newPoints.addPoint(new Point(startRay.x, startRay.y));

		for (int ix = 2; ix < positions.length - 1; ix++)
		{
			wantsHorizonal = !wantsHorizonal;
			
			int x = positions[ix - 1];
			int y = positions[ix];

			// The last bend connects to the end point and is never moved, so that the line stays
			// attached to the target anchor.
			boolean stillNotEnd = ((ix != positions.length - 2));
			Point point;
			if (wantsHorizonal)
			{
				if (stillNotEnd)
					y = positions[ix] = getRowNear(conn, y, positions[ix - 2], positions[ix + 2]);
					point = new Point(x, y);
			}
			else
			{
				// A column is reserved only when the ends differ vertically by more than one
				// spacing; nearly level connections keep their suggested column.
				if (stillNotEnd && needsReservedColumn(startRay, endRay)){
					y = positions[ix] = getColumnNear(conn, y, positions[ix - 2], positions[ix + 2]);
					point = new Point(y, x);
				}
				else
					point = new Point(y, x);
			}
			newPoints.addPoint(point);
		}

		newPoints.addPoint(new Point(endRay.x, endRay.y));
		conn.setPoints(newPoints);
	}

	/**
	 * whether we need to create a reserved column or not
	 * @param startRay
	 * @param endRay
	 * @return
	 */
	private boolean needsReservedColumn(Ray startRay, Ray endRay) {
		// With a 10-pixel spacing, ends 10 pixels apart need no reserved column, while ends 11
		// pixels apart do.
		if (Math.abs(startRay.y - endRay.y) > spacing)
			return true; 
		return false;
	}

	public void remove(Connection connection) {
		removeReservedLines(connection);
	}

	/**
	 * removeReservedLines
	 * 
	 * @param conn
	 *
	 */
	protected void removeReservedLines(Connection conn)
	{
		ReservedInfo info = (ReservedInfo) reservedInfo.get(conn);
		if (info == null)
			return;

		for (int i = 0; i < info.reservedRows.size(); i++)
			rowsUsed.remove(info.reservedRows.get(i));

		for (int i = 0; i < info.reservedCols.size(); i++)
			colsUsed.remove(info.reservedCols.get(i));

		reservedInfo.remove(conn);
	}

	/**
	 * reserveColumn
	 * @param conn
	 * @param col
	 */
	protected void reserveColumn(Connection conn, Integer col)
	{
		ReservedInfo info = (ReservedInfo) reservedInfo.get(conn);
		if (info == null)
		{
			info = new ReservedInfo();
			reservedInfo.put(conn, info);
		}
		info.reservedCols.add(col);
	}


	/**
	 * reserveRow
	 * @param conn
	 * @param row
	 *
	 */
	protected void reserveRow(Connection conn, Integer row)
	{
		ReservedInfo info = (ReservedInfo) reservedInfo.get(conn);
		if (info == null)
		{
			info = new ReservedInfo();
			reservedInfo.put(conn, info);
		}
		info.reservedRows.add(row);
	}

	/**
	 * @see org.eclipse.draw2d.ConnectionRouter#route(Connection)
	 */
	public void route(Connection conn) 
	{
		// Connections with a missing anchor are left unrouted, and none of their reservations are
		// touched.
		if (conn.getSourceAnchor() == null || conn.getTargetAnchor() == null)
			return;

		Point startPoint = getStartPoint(conn);
		conn.translateToRelative(startPoint);
		
		Point endPoint = getEndPoint(conn);
		conn.translateToRelative(endPoint);

		
		Ray startRay = new Ray(startPoint);
		Ray endRay = new Ray(endPoint);
		Ray direct = new Ray(startRay, endRay);
		
		Ray startDir = getStartDirection(conn);
		Ray endDir = getEndDirection(conn);

		// We need to determine if we need to introduce a WayPoint in the connection.  This is required to be able to properly 
		// show the connections in full.  This is needed depending on the staringt point, ending point, and starting and ending ray (clockwise or counter clock-wise?)
		List vgs = new ArrayList(5);
		
		// Pplace the first point.  The 1st routing point is the y index of the given anchor.
		boolean wantsHorizonal = startDir.isHorizontal();
		if (wantsHorizonal)
			vgs.add(new Integer(startRay.y));
		else
			vgs.add(new Integer(startRay.x));
		
		// place the 2nd point
		wantsHorizonal = !wantsHorizonal;
		
		// Level ends get only the start and end coordinates, which gives a straight segment.
		if (startRay.y != endRay.y){
			// place the 3rd point
			
			// Determine for starting anchor
			if (startRay.x > endRay.x ){
				// For a backward connection, the line first turns down at one spacing behind its
				// start.
				int p = (startRay.x - spacing);
				vgs.add(new Integer(p));
				wantsHorizonal = !wantsHorizonal;
				
				// Now we have to see if we have to do a 4 and 5 points
				// if we have a target terminal then we use the terminals parents position to do
				// this vs the connection target end point
				if (conn.getTargetAnchor().getOwner() != null &&
						conn.getTargetAnchor().getOwner() instanceof TargetTerminalFigure){
					
					int p2 = 0;
					TargetTerminalFigure tf = (TargetTerminalFigure)conn.getTargetAnchor().getOwner();
					Rectangle t = null;
					
					// Get the transform figure 
					ConnectionCompositeFigure tcc = getTransformFigure(tf);
					if (tcc != null)
						t = tcc.getBounds().getCopy();
					else
						t = conn.getTargetAnchor().getOwner().getBounds().getCopy();
					
					// Do this
					if (startRay.y <  endRay.y)
						p2 = t.getTop().y - OFFSET;
					else if (startRay.y >  endRay.y)
						p2 = t.bottom() + OFFSET;
					vgs.add(new Integer(p2));
					wantsHorizonal = !wantsHorizonal;

					// Now place point 6 which is the x position + the size of the transform prop figure
					int p3 = tf.getBounds().x - tf.getBounds().width;
					vgs.add(new Integer(p3));
					wantsHorizonal = !wantsHorizonal;
				}
			}
			else if (startDir.dotProduct(endDir) > 0) {
				// Determine the ray in between the 2 points where we need to middle point
				int distance = Math.abs(startPoint.y - endPoint.y - spacing) % 79;
				int p = 0;
				if (startDir.dotProduct(direct) >= 0)
					p = startDir.similarity(startRay.getAdded(startDir
							.getScaled(distance)));
				else
					p = endDir.similarity(endRay.getAdded(endDir
							.getScaled(distance)));
				
				vgs.add(new Integer(p));
				wantsHorizonal = !wantsHorizonal;
			}
			else {

				// place the 4th point based on the relation between the anchors
				// determine dot product and scale 
				if (startDir.dotProduct(direct) < 0){
					int p = startDir.similarity(startRay.getAdded(startDir.getScaled(SCALED)));
					vgs.add(new Integer(p));
					wantsHorizonal = !wantsHorizonal;
				}
				
				// place point 5 - use the x position of the 2nd point or if using targets terminal the 
				// position - 1/2 the target terminal offset.
				int p2 = 0;
				// The fifth coordinate depends on the current orientation: either the end row, or
				// one spacing before the end column.
				if (wantsHorizonal)
					p2 = endRay.y;
				else
					p2 = (endRay.x - spacing);
				
				vgs.add(new Integer(p2));
				wantsHorizonal = !wantsHorizonal;

				// determine dot product and scale 
				if (startDir.dotProduct(direct) < 0){
					int p3 = endDir.similarity(endRay.getAdded(endDir.getScaled(SCALED)));
					vgs.add(new Integer(p3));
					wantsHorizonal = !wantsHorizonal;
				}
			}
		}
		
		// Place the final point
		if (wantsHorizonal)
			vgs.add(new Integer(endRay.y));
		else
			vgs.add(new Integer(endRay.x));

		// The start orientation, not the flipped flag, is passed, since processPositions redoes
		// the alternation itself.
		processPositions(startRay, endRay, vgs, startDir.isHorizontal(), conn);
	}

	/**
	 * This method will determine whether the connection originates from the target because the 
	 * source anchor will be a mapping target terminal in that case
	 * @param conn
	 * @return boolean
	 */
	private boolean connectionOriginatesFromTarget(Connection conn)
	{
		ConnectionAnchor anchor = conn.getSourceAnchor();
		if (anchor instanceof MappingSpecialSourceAnchor){
			return true;
		}
		else if (anchor instanceof MappingSourceAnchor){
			return false;
		}
		// Any anchor type other than the special source anchor counts as starting from the source
		// side, so it leaves to the right.
		return false;
	}

	private class ReservedInfo
	{
		public List reservedRows = new ArrayList(2);
		public List reservedCols = new ArrayList(2);
	}
	
	/**
	 * Get the tranforms figure associated with this target prop
	 * @param terminalFig
	 * @return
	 */
	private ConnectionCompositeFigure getTransformFigure(TargetTerminalFigure terminalFig) {
		// Get the editpart
		TargetTerminalEditPart tpart = terminalFig.getOwner();
		// The edit part registry is keyed by the mapping model object, so that object is looked up
		// to find the transform's figure.
		MappingType mt = ((TargetTerminalType)tpart.getModel()).getConnectionType().getMappingType();
		
		// Get the edit part and figure
		Object o = tpart.getEditor().getGraphicalViewer().getEditPartRegistry().get(mt);
		if (o != null && o instanceof AbstractGraphicalEditPart) {
			IFigure f = ((AbstractGraphicalEditPart)o).getFigure();
			if (f instanceof ConnectionCompositeFigure)
				return (ConnectionCompositeFigure)f;
		}
		
		// Callers fall back to the terminal's own bounds when no composite figure is found.
		return null;
	}
}
