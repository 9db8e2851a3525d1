package com.ibm.wbit.activity.ui;

import com.ibm.wbit.activity.ui.editparts.ActivityDefinitionEditPart;
import com.ibm.wbit.activity.ui.editparts.BaseEditPart;
import com.ibm.wbit.activity.ui.editparts.ExpressionEditPart;
import com.ibm.wbit.activity.ui.editparts.IterationActivityEditPart;
import com.ibm.wbit.activity.ui.utils.ActivityUIUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.KeyHandler;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;

public class ActivityKeyHandler extends KeyHandler {

	private GraphicalViewer viewer;
	ActivityEditor editor = null;
	/** Weak Reference to the cachedNode. */
	private WeakReference cachedNode;
	/**
	 * Position in the connection list of the cached endpoint. It is changed only by findConnection
	 * and reset to 0 in navigateConnections.
	 */
	int counter;

	public ActivityKeyHandler(ActivityEditor activityDiagramEditor,
			GraphicalViewer viewer) {
		this.viewer = viewer;
		this.editor = activityDiagramEditor;
	}

	/**
	 * @return <code>true</code> if the provided event is acceptable as a
	 *         Connection navigation event.
	 */
	boolean acceptConnection(KeyEvent event) {
		// These characters start connection cycling, with '/' and '?' stepping forward.
		if (event.character == '/' || event.character == '?'
				|| event.character == '\\' || event.character == '\u001C'
				|| event.character == '|')
			return true;
		return false;
	}

	/**
	 * @return <code>true</code> if the provided event is acceptable as a
	 *         navigation event into a container.
	 */
	boolean acceptIntoContainer(KeyEvent event) {
		if ((event.stateMask & SWT.ALT) != 0
				&& event.keyCode == SWT.ARROW_DOWN) {
			return true;
		}
		return false;
	}

	/**
	 * @return <code>true</code> if the given event could be navigation away
	 *         from a {@link org.eclipse.gef.ConnectionEditPart Connection}.
	 */
	boolean acceptLeaveConnection(KeyEvent event) {

		int keyCode = event.keyCode;

		if ((getFocusEditPart() instanceof ConnectionEditPart)
				&& (keyCode == SWT.ARROW_DOWN || keyCode == SWT.ARROW_UP
						|| keyCode == SWT.ARROW_LEFT || keyCode == SWT.ARROW_RIGHT)) {
			return true;
		}

		return false;
	}

	/**
	 * @return <code>true</code> if the given event is navigation away from a
	 *         diagram content edit part.
	 */
	boolean acceptLeaveContents(KeyEvent event) {

		int keyCode = event.keyCode;

		if (getFocusEditPart() == getViewer().getContents()
				&& (keyCode == SWT.ARROW_DOWN || keyCode == SWT.ARROW_UP
						|| keyCode == SWT.ARROW_LEFT || keyCode == SWT.ARROW_RIGHT)) {
			return true;
		}
		return false;
	}

	/**
	 * @return <code>true</code> if the provided event is acceptable as a
	 *         navigation event out of a container.
	 */
	boolean acceptOutOf(KeyEvent event) {
		if ((event.stateMask & SWT.ALT) != 0
				&& event.keyCode == SWT.ARROW_UP) {
			return true;
		}
		return false;
	}

	/**
	 * @return <code>true</code> if the provided event is acceptable as a
	 *         scroll event.
	 */
	boolean acceptScroll(KeyEvent event) {
		// Scrolling requires both Ctrl and Shift held together with an arrow key.
		if ((event.stateMask & SWT.CTRL) != 0
				&& (event.stateMask & SWT.SHIFT) != 0
				&& (event.keyCode == SWT.ARROW_RIGHT
						|| event.keyCode == SWT.ARROW_LEFT
						|| event.keyCode == SWT.ARROW_UP || event.keyCode == SWT.ARROW_DOWN)) {
			return true;
		}
		return false;
	}

	ConnectionEditPart findConnection(GraphicalEditPart node,
			ConnectionEditPart currentConnection, boolean incomming) {
		// Outgoing connections come first, then incoming ones, and the counter indexes this
		// combined order. A node with no connections yields null and leaves the counter unchanged.
		List connections = new ArrayList(node.getSourceConnections());
		connections.addAll(node.getTargetConnections());
		if (connections.isEmpty())
			return null;
		// The counter is shared across calls: '/' and '?' step forward, and the other accepted
		// connection characters step back.
		if (incomming)
			counter++;
		else
			counter--;
		while (counter < 0)
			counter += connections.size();
		// Keeps the index within 0..size-1 after each step. With three connections, stepping back
		// from 0 gives -1, which the loop lifts to 2; stepping forward from 2 gives 3, which wraps
		// to 0.
		counter = counter % connections.size();
		return (ConnectionEditPart) connections.get(counter % connections.size());
	}

	/**
	 * Find the "closest" sibling in the given direction. It does not make a
	 * difference whether or not the returned sibling is a parent or a child
	 * relative to the given "exclude" node.
	 */
	GraphicalEditPart findSibling(List list, Point startPoint, int direction,
			EditPart exclude) {
		GraphicalEditPart winner = null;
		int orthDirection, directDirection, rating;
		int bestRating = Integer.MAX_VALUE;

		for (Iterator iter = list.iterator(); iter.hasNext();) {
			GraphicalEditPart item = (GraphicalEditPart) iter.next();
			if (item != exclude && item.isSelectable()) {
				IFigure fig = item.getFigure();
				Point ref = getNavigationPoint(fig);
				fig.translateToAbsolute(ref);
				// Only candidates whose center lies in the requested compass direction from the
				// start point are considered.
				directDirection = startPoint.getPosition(ref);
				if (directDirection != direction)
					continue; /* List item is not in same direction */

				/*
				 * Let's rate how switching directly relates to switching
				 * orthogonally
				 */
				orthDirection = ref.getDistanceOrthogonal(startPoint);
				rating = orthDirection;
				if (rating < bestRating) {
					bestRating = rating;
					winner = item;
				}
			}
		}
		return winner;
	}

	/**
	 * Find and return the point of the figure we should navigate from/to.
	 */
	Point getNavigationPoint(IFigure fig) {
		return fig.getBounds().getCenter();
	}

	/**
	 * Gets the cachedNode.
	 * 
	 * @return Returns a GraphicalEditPart
	 */
	private GraphicalEditPart getCachedNode() {
		// Returns null when no reference is set or when it has been cleared, so callers must
		// handle a missing endpoint.
		if (cachedNode == null) {
			return null;
		}
		if (cachedNode.isEnqueued()) {
			return null;
		} else {
			return (GraphicalEditPart) cachedNode.get();
		}

	}

	/**
	 * The currently focused EditPart is assumed to be a {@link GraphicalEditPart}.
	 * @return The currently focused EditPart.
	 */
	protected GraphicalEditPart getFocusEditPart() {
		return (GraphicalEditPart)getViewer().getFocusEditPart();
	}

	/**
	 * Find out who all are valid siblings when navigating.
	 * 
	 * @return List of valid siblings
	 */
	List getNavigationSiblings() {
		GraphicalEditPart sibling = getFocusEditPart();
		if (getSelectableParent(sibling) != null) {
			return getSiblings(getSelectableParent(sibling), sibling);
		} else {
			// Without a selectable parent the list holds only the focus, which findSibling
			// excludes, so arrow keys fall through to the default handler.
			List siblings = new ArrayList();
			siblings.add(sibling);
			return siblings;
		}
	}

	/**
	 * @return The <code>GraphicalViewer</code> to which this key handler
	 *         pertains.
	 */
	protected GraphicalViewer getViewer() {
		return viewer;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.KeyHandler
	 */
	public boolean keyPressed(KeyEvent event) {

		// Order matters here. Alt+Up and Alt+Down must be tested before the plain arrow checks
		// below, and leaving a connection or the contents must be tested before sibling
		// navigation.
		if (event.character == ' ') {
			processSelect(event);
			return true;
		}
		if (acceptIntoContainer(event)) {
			navigateIntoContainer(event);
			return true;
		}
		if (acceptOutOf(event)) {
			navigateOut(event);
			return true;
		}
		if (acceptConnection(event)) {
			navigateConnections(event);
			return true;
		}
		if (acceptScroll(event)) {
			scrollViewer(event);
			return true;
		}
		if (acceptLeaveConnection(event)) {
			navigateOutOfConnection(event);
			return true;
		}
		if (acceptLeaveContents(event)) {
			navigateIntoContainer(event);
			return true;
		}

		// '[' and ']' walk the depth-first list of selectable parts without wrapping, and nothing
		// happens if the focus is not in the list. These branches do not return, so the event
		// still reaches the default handler.
		if (event.character == '[') {
			int currIndex = -1;
			List types = getDiagramNavigationList();

			for (int i = 0; i < types.size(); i++) {
				if (getFocusEditPart() == types.get(i)) {
					currIndex = i;
					break;
				}
			}
			if (currIndex >= 0) {
				--currIndex;
			}
			if (currIndex >= 0) {
				navigateTo((EditPart) types.get(currIndex), event);
			}
		} 

		else if (event.character == ']') {
			int currIndex = -1;
			List types = getDiagramNavigationList();
			for (int i = 0; i < types.size(); i++) {
				if (getFocusEditPart() == types.get(i)) {
					currIndex = i;
					break;
				}
			}
			if (currIndex >= 0) {
				++currIndex;
			}
			if (currIndex >= 0 && currIndex < types.size())
				navigateTo((EditPart) types.get(currIndex), event);
		}

		else if (event.keyCode == SWT.F2
				&& (getFocusEditPart() instanceof ExpressionEditPart || getFocusEditPart() instanceof IterationActivityEditPart)) {
			ActivityUIUtils.EditInnerExpression(getViewer(),
					(BaseEditPart) getFocusEditPart());
		}

		/*
		 * Not a management key, determine if the Direction key is represented.
		 * If so, handle by that key and consume the event. If not, fall
		 * through to the default handling.
		 */
		switch (event.keyCode) {
		case SWT.ARROW_LEFT:
			if (navigateNextSibling(event, PositionConstants.WEST))
				return true;
			break;
		case SWT.ARROW_RIGHT:
			if (navigateNextSibling(event, PositionConstants.EAST))
				return true;
			break;
		case SWT.ARROW_UP:
			if (navigateNextSibling(event, PositionConstants.NORTH))
				return true;
			break;
		case SWT.ARROW_DOWN:
			if (navigateNextSibling(event, PositionConstants.SOUTH))
				return true;
			break;
		default:
			break;
		}

		// In all other cases, let the KeyHandler process it.
		return super.keyPressed(event);
	}

	/**
	 * Perform a connection navigation based on the incoming and outgoing
	 * connections of the current EditPart.
	 */
	void navigateConnections(KeyEvent event) {
		GraphicalEditPart node = getFocusEditPart();
		ConnectionEditPart currentConnection = null;
		GraphicalEditPart cachedNodeLocal = getCachedNode();

		if (node instanceof ConnectionEditPart) {
			currentConnection = (ConnectionEditPart) node;

			EditPart cachedNodeSource = null;
			EditPart cachedNodeTarget = null;
			if (cachedNodeLocal != null) {
				cachedNodeSource = currentConnection
						.getSource();
				cachedNodeTarget = currentConnection
						.getTarget();
			}
			// A cached endpoint is kept only while it is still an end of the focused connection.
			// Otherwise cycling restarts from the connection's source at index 0.
			if (cachedNodeLocal == null
					|| ((cachedNodeLocal != cachedNodeSource) && (cachedNodeLocal != cachedNodeTarget))) {
				cachedNodeLocal = (GraphicalEditPart) currentConnection.getSource();
				counter = 0;
			}
		} else {
			// Focus on a node makes that node the endpoint whose connections are cycled. The
			// counter is not reset here, so it continues from its previous value.
			cachedNodeLocal = node;
		}

		setCachedNode(cachedNodeLocal);
		navigateTo(findConnection(cachedNodeLocal, currentConnection,
				((event.character == '/') || (event.character == '?'))), event);

	}

	void navigateIntoContainer(KeyEvent event) {
		GraphicalEditPart focusEditPart = getFocusEditPart();
		List siblings = getNextSelectableChildren(focusEditPart);
		Rectangle bounds;
		Point sRef;
		int rating;
		int bestRating = Integer.MAX_VALUE;
		GraphicalEditPart bestSibling = null;

		sRef = focusEditPart.getContentPane().getBounds()
				.getTopLeft();

		for (int i = 0; i < siblings.size(); i++) {
			GraphicalEditPart sibling = (GraphicalEditPart) siblings.get(i);
			if (sibling.isSelectable()) {
				bounds = sibling.getFigure().getBounds();
				// Rates each child by its combined x and y offset from the content pane's
				// top-left, so the child nearest that corner wins. A child at (30,10) with the
				// corner at (20,0) rates 20. Ties keep the earlier child.
				rating = (bounds.x - sRef.x) + (bounds.y - sRef.y);
				if (rating < bestRating) {
					bestRating = rating;
					bestSibling = sibling;
				}
			}
		}
		if (bestSibling != null) {
			navigateTo(bestSibling, event);
		}
	}

	/**
	 * Returns the <em>first</em> level of children of a container edit part which are
	 * selectable.
	 */
	List getNextSelectableChildren(GraphicalEditPart focus) {
		int level = 0;
		int targetLevel = -1;
		List result = new ArrayList();

		List list = new ArrayList();
		List levelList = new ArrayList();

		list.add(focus);
		levelList.add(new Integer(level));
		while (list.size() > 0) {
			GraphicalEditPart object = (GraphicalEditPart) list.remove(0);
			level = ((Integer) levelList.remove(0)).intValue();
			// Level 0 is the focus itself, so the depth of the first selectable descendant in
			// breadth-first order becomes the target. Nodes at that depth seen before it are not
			// collected, and non-selectable ones after it are. With no selectable descendant the
			// result is empty.
			if (targetLevel < 0 && level > 0 && object.isSelectable()) {
				targetLevel = level;
			}
			if (level == targetLevel) {
				result.add(object);
			}
			List children = getChildren(object);
			for (int i = 0; i < children.size(); i++) {
				list.add(children.get(i));
				levelList.add(new Integer(level + 1));
			}
		}
		return result;
	}

	/**
	 * Gets all siblings of a given <em>child</em> within its container edit
	 * parent.
	 */
	List getSiblings(GraphicalEditPart container, GraphicalEditPart child) {
		int level = 0;
		int targetLevel = -1;
		List result = new ArrayList();

		List list = new ArrayList();
		List levelList = new ArrayList();

		// The first pass finds the depth of child below container. The second pass collects every
		// other part at that same depth, including parts under different intermediate parents. If
		// child is not under container, targetLevel stays -1 and the result is empty.
		list.add(container);
		levelList.add(new Integer(level));
		while (list.size() > 0) {
			GraphicalEditPart object = (GraphicalEditPart) list.remove(0);
			level = ((Integer) levelList.remove(0)).intValue();
			if (object == child) {
				targetLevel = level;
				break;
			}
			List children = getChildren(object);
			for (int i = 0; i < children.size(); i++) {
				list.add(children.get(i));
				levelList.add(new Integer(level + 1));
			}
		}
		list.clear();
		levelList.clear();
		list.add(container);
		levelList.add(new Integer(level = 0));
		while (list.size() > 0) {
			GraphicalEditPart object = (GraphicalEditPart) list.remove(0);
			level = ((Integer) levelList.remove(0)).intValue();
			if ((level == targetLevel) && (object != child)) {
				result.add(object);
			}
			List children = getChildren(object);
			for (int i = 0; i < children.size(); i++) {
				list.add(children.get(i));
				levelList.add(new Integer(level + 1));
			}
		}
		return result;
	}

	/**
	 * Returns the first selectable GraphicalEditPart parent of the given edit part.
	 */
	GraphicalEditPart getSelectableParent(GraphicalEditPart childEditPart) {
		GraphicalEditPart currentEditPart = childEditPart;
		// Walks up past non-selectable ancestors and returns null when no ancestor is selectable.
		while (currentEditPart.getParent() != null) {
			if (currentEditPart.getParent().isSelectable()) {
				return (GraphicalEditPart) currentEditPart.getParent();
			}
			currentEditPart = (GraphicalEditPart) currentEditPart.getParent();
		}
		return null;

	}

	boolean navigateJumpSibling(KeyEvent event, int direction) {
		return false;
	}

	/**
	 * Navigate to the sibling, in the direction specified, <code>absolute</code>
	 * offset from the currently selected EditPart. All siblings are checked
	 * and the one whose distance is the least (using this algorithm) is opted.
	 * Non-selectable children are not considered siblings. Also,
	 * the currently selected appears within the currently focused part of
	 * scroll pane and not outside.
	 * 
	 * @param event
	 *            The given key event...initiated this navigation
	 * @param siblingType
	 *            the position direction constant that specifies the where the
	 *            sibling must be present in order to be in consideration.
	 * @return <code>true</code> Code true if a valid sibling is found to which
	 *         navigation may be performed.
	 */
	boolean navigateNextSibling(KeyEvent event, int siblingType) {
		return navigateNextSibling(event, siblingType, getNavigationSiblings());
	}

	/**
	 * Navigate to the next sibling, positioned as the given directionType.
	 * Directionality is guaged starting from the currently focused
	 * GraphicalEditPart to the sibling one. In case no suitable sibling is
	 * found, no navigation happens and the result is false.
	 * 
	 * @param event
	 *            The given KeyEvent
	 * @param directionType
	 *            The type of direction of representation
	 * @param siblings
	 *            The given sibling list from which next siblings may be
	 *            navigated to
	 * @return <code>false</code> if and only if no sibling is found at a given
	 *         position from the current GraphicalEditPart.
	 */
	boolean navigateNextSibling(KeyEvent event, int directionType,
			List siblings) {
		GraphicalEditPart nextSelect = null;

		GraphicalEditPart currentFocus = getFocusEditPart();Point startPoint;
		IFigure fig = currentFocus.getFigure();
		startPoint = getNavigationPoint(fig);
		fig.translateToAbsolute(startPoint);

		nextSelect = findSibling(siblings, startPoint, directionType,
				currentFocus);
		if (nextSelect == null)
			return false;
		else
			navigateTo(nextSelect, event);
		return true;
	}

	/**
	 * Navigates to the selectable parent of the focused edit part, unless
	 * that parent is the diagram contents.
	 */
	void navigateOut(KeyEvent event) {
		// Going out stops at the diagram contents: nothing happens when the focus is the contents
		// or when its nearest selectable parent is.
		if (getFocusEditPart() == null
				|| getFocusEditPart() == getViewer().getContents()
				|| getSelectableParent(getFocusEditPart()) == getViewer()
						.getContents()) {
			return;
		}
		navigateTo(getSelectableParent(getFocusEditPart()), event);
		return;
	}

	/**
	 * Navigate out of the provided connection. An effort is made to navigate to
	 * the endpoint from which the cached EditPart exists, otherwise defaults to
	 * the source.
	 * 
	 * 
	 */
	void navigateOutOfConnection(KeyEvent event) {
		EditPart source = getCachedNode();
		// The cast relies on acceptLeaveConnection having confirmed that the focus is a
		// connection.
		ConnectionEditPart focusConnectionEditPart = (ConnectionEditPart) getFocusEditPart();
		if ((source == null)
				|| ((source != focusConnectionEditPart.getSource()) && (source != focusConnectionEditPart
						.getTarget()))) {
			source = focusConnectionEditPart.getSource();
		}
		navigateTo(source, event);
	}

	/**
	 * Perform a navigation action on the provided EditPart in the context of
	 * the provided key event. Extenders who override this method should take
	 * care to manage selection and focus declarations on the GraphicalViewer as
	 * appropriate.
	 * 
	 * @param part
	 * @param event
	 */
	protected void navigateTo(EditPart part, KeyEvent event) {

		if (part == null) {
			return;
		}
		// Shift adds the part to the selection and focuses it, Ctrl moves only the focus and keeps
		// the selection, and with neither the selection is replaced. The part is revealed in every
		// case.
		if ((event.stateMask & SWT.SHIFT) != 0) {
			getViewer().appendSelection(part);
			getViewer().setFocus(part);
		} else if ((event.stateMask & SWT.CTRL) != 0) {
			getViewer().setFocus(part);
		} else {
			getViewer().select(part);
		}
		getViewer().reveal(part);
	}

	/**
	 * Process a selection (toggle) of the EditPart which is currently focused
	 * in the context of the provided key event.
	 * 
	 */
	protected void processSelect(KeyEvent event) {
		EditPart part = getViewer().getFocusEditPart();
		// Ctrl+Space on a selected part removes it from the selection; otherwise the part is
		// added. Focus stays on the part either way.
		if ((event.stateMask & SWT.CTRL) != 0 && part.getSelected() != EditPart.SELECTED_NONE) {
			getViewer().deselect(part);
		} else {
			getViewer().appendSelection(part);
		}
		getViewer().setFocus(part);
	}

	/**
	 * Perform a scroll on the GraphicalViewer with which this key handler is
	 * associated.
	 * 
	 * @param event
	 */
	void scrollViewer(KeyEvent event) {
		if (!(getViewer().getControl() instanceof FigureCanvas))
			return;

		FigureCanvas fc = (FigureCanvas) getViewer().getControl();
		Point startPoint = fc.getViewport().getViewLocation();
		// The client area is scaled in place to a tenth, so an 800x600 view scrolls by 80 pixels
		// horizontally or 60 pixels vertically per key press.
		Rectangle clientArea = fc.getViewport().getClientArea(
				Rectangle.SINGLETON);

		double factor = 0.1; /* Scroll by a tenth of the visible area */
		clientArea.scale(factor);

		switch (event.keyCode) {
		case SWT.ARROW_RIGHT:
			fc.scrollToX(startPoint.x + clientArea.width);
			break;
		case SWT.ARROW_LEFT:
			fc.scrollToX(startPoint.x - clientArea.width);
			break;
		case SWT.ARROW_UP:
			fc.scrollToY(startPoint.y - clientArea.height);
			break;
		case SWT.ARROW_DOWN:
			fc.scrollToY(startPoint.y + clientArea.height);
			break;
		default:
			break;
		}
	}

	/**
	 * Sets the cached Node
	 * 
	 * @param part
	 *            The cachedNode to set.
	 * 
	 */
	private void setCachedNode(GraphicalEditPart part) {
		if (part == null) {
			cachedNode = null;
		} else {
			cachedNode = new WeakReference(part);
		}
	}
	
	protected List getChildren(EditPart part)
	{
		return part.getChildren();
	}
	
	protected void addChildren(EditPart editPart , List list)
	{
		List editPartChildren = getChildren(editPart);
		// Recurses into every child, selectable or not, so selectable parts nested under
		// non-selectable ones are still listed in pre-order.
		for (int i = 0; i < editPartChildren.size(); i++) {
			if(((GraphicalEditPart)editPartChildren.get(i)).isSelectable())
			{
				list.add(editPartChildren.get(i));
			}
			addChildren((EditPart)editPartChildren.get(i), list);
		}
	}

	protected List getDiagramNavigationList() {
		// Assumes the viewer contents are an ActivityDefinitionEditPart. The list is rebuilt on
		// each call.
		ActivityDefinitionEditPart diagramContentsEditPart = (ActivityDefinitionEditPart) viewer
				.getContents();
		List navigationList = new ArrayList();
		addChildren(diagramContentsEditPart, navigationList);

		return navigationList;
	}
}
