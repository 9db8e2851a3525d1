/*
 * Places diagram nodes flagged unknown, whether visible or not, into free space and makes them
 * visible. execute wraps each unknown model in a layout node and runs a directed graph layout to
 * get relative x offsets. It orders the nodes through the sorter, with this class as helper, then
 * fills rows left to right. Each node is kept clear of the box around the known visible nodes and
 * wraps at the view's right edge.
 */
package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.editparts.SCDLRootEditPart;
import com.ibm.wbit.wiring.ui.ext.model.NodeExtension;
import com.ibm.wbit.wiring.ui.layout.SCDLLayoutNode;
import com.ibm.wbit.wiring.ui.layout.SCDLLayoutUtils2;
import com.ibm.wbit.wiring.ui.sorter.ISCDLSorterHelper;
import com.ibm.wbit.wiring.ui.sorter.SCDLSorter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.Viewport;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.draw2d.graph.DirectedGraph;
import org.eclipse.draw2d.graph.DirectedGraphLayout;
import org.eclipse.draw2d.graph.Node;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editparts.ZoomManager;

public class LayoutUnknownNodesCommand extends Command implements
		ISCDLSorterHelper {

	protected GraphicalViewer viewer;

	protected SCDLModelManager manager;

	public LayoutUnknownNodesCommand(GraphicalViewer viewer,
			SCDLModelManager manager) {
		this.viewer = viewer;
		this.manager = manager;
	}

	/**
	 * Not undoable, because execute keeps no earlier positions or visibility.
	 */
	public boolean canUndo() {
		return false;
	}

	public void execute() {
		// Nothing is done when no content is invisible, even if visible unknown nodes exist.
		if (manager.getInvisibleContents().isEmpty())
			return;
		List unknown = new ArrayList();
		unknown.addAll(manager.getUnknownInvisibleContents());
		unknown.addAll(manager.getUnknownVisibleContents());
		FigureCanvas canvas = (FigureCanvas) viewer.getControl();
		Viewport viewport = canvas.getViewport();
		ZoomManager zm = ((SCDLRootEditPart) viewer.getRootEditPart()).getZoomManager();
		Dimension size = viewport.getSize().getCopy();
		// Converts the viewport size to diagram units; a zoom below 1 is clamped, so only zooming
		// in shrinks it, e.g. 800x600 at zoom 2 becomes 400x300.
		size.scale(1.0 / Math.max(1, zm.getZoom()));
		Rectangle view = new Rectangle(new Point(0, 0), size);
		Rectangle occupiedArea = getBounds(manager);
		Point insets = new Point(20, 20);
		List nodes = new ArrayList();
		for (int i = 0; i < unknown.size(); i++) {
			Object model = unknown.get(i);
			SCDLLayoutNode node = new SCDLLayoutNode(model);
			nodes.add(node);
		}
		DirectedGraph graph = SCDLLayoutUtils2.initGraph(manager, nodes,
				Collections.EMPTY_LIST);
		// Each graph node's width and height are swapped before layout, and the swapped sizes are
		// the ones used for the rectangles placed below.
		for (int i = 0; i < graph.nodes.size(); i++) {
			Node node = graph.nodes.getNode(i);
			int tmp = node.height;
			node.height = node.width;
			node.width = tmp;
		}
		(new DirectedGraphLayout()).visit(graph);
		Object[] nodes2 = graph.nodes.toArray();
		// Through category and getName, the sorter is given each node's layout x.
		nodes2 = SCDLSorter.getInstance().sort(nodes2, this);
		int initX = 20;
		int currX = initX;
		int currY = 34;
		int maxHeight = 0;
		for (int i = 0; i < nodes2.length; i++) {
			Node node = (Node) nodes2[i];
			SCDLLayoutNode snode = (SCDLLayoutNode) node.data;
			if (snode == null)
				continue;
			Object model = snode.getModel();
			if (model != null) {
				Rectangle current = new Rectangle(node.x + currX, currY,
						node.width, node.height);
				// Repeats until the node neither overlaps the occupied box nor passes the view's
				// right edge; an overlap is handled first by jumping 5 past the box's right side.
				while (current.intersects(occupiedArea)
						|| ((current.x + current.width) > (view.x + view.width))) {
					if (current.intersects(occupiedArea)) {
						currX = occupiedArea.x + occupiedArea.width + 5;
						current = new Rectangle(node.x + currX, currY,
								node.width, node.height);
						if (true)
							continue;
					}
					// An overflow starts a new row: this node's x is subtracted from it and from
					// every later node, so it lands at initX. E.g. node.x 300, width 100, view
					// width 350: 320+100 exceeds 350, so the node moves to x 20 on a row
					// maxHeight+10 lower.
					int min_x = node.x;
					for (int j = i; j < nodes2.length; j++) {
						((Node) nodes2[j]).x = ((Node) nodes2[j]).x - min_x;
					}
					currX = initX;
					currY = currY + maxHeight + 10;
					maxHeight = 0;
					current = new Rectangle(node.x + currX, currY,
							node.width, node.height);
					// a node wider than the view is placed anyway on its own row
					if (!current.intersects(occupiedArea)
							&& ((current.x + current.width) > (view.x + view.width))) {
						break;
					}
				}
				NodeExtension ext = (NodeExtension) manager.getVisualExtension(model);
				ext.setX(current.x);
				ext.setY(current.y);
				// Tracks the tallest node in the current row, which sets the next row's offset.
				maxHeight = Math.max(maxHeight, current.height);
				manager.makeVisible((EObject)model);
			}
		}
	}

	/**
	 * Returns the union of position plus node size over visible models whose extension is not
	 * unknown; with none, it returns a zero-size rectangle at the origin.
	 */
	public static Rectangle getBounds(SCDLModelManager manager) {
		Insets bounds = new Insets();
		boolean set = false;
		List visibleModels = manager.getVisibleContents();
		for (int i = 0; i < visibleModels.size(); i++) {
			NodeExtension ext = (NodeExtension) manager
					.getVisualExtension(visibleModels.get(i));
			if (ext.isUnknown())
				continue;
			Dimension d = SCDLLayoutUtils2.getNodeSize(manager, visibleModels
					.get(i));
			if (!set) {
				bounds.top = ext.getY();
				bounds.left = ext.getX();
				bounds.bottom = ext.getY() + d.height;
				bounds.right = ext.getX() + d.width;
				set = true;
			} else {
				bounds.top = Math.min(bounds.top, ext.getY());
				bounds.left = Math.min(bounds.left, ext.getX());
				bounds.bottom = Math.max(bounds.bottom, ext.getY()
						+ d.height);
				bounds.right = Math.max(bounds.right, ext.getX()
						+ d.width);
			}
		}
		return new Rectangle(new Point(bounds.left, bounds.top), new Point(
				bounds.right, bounds.bottom));
	}

	public int category(Object node) {
		return ((Node) node).x;
	}

	public String getName(Object node) {
		return Integer.toString(((Node) node).x);
	}
}
