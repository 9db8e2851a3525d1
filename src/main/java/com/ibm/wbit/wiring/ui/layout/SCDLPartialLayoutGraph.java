/*
 * Builds a draw2d directed-graph layout for a set of diagram nodes and turns the result into a
 * compound command that adds or moves each node. The public layout(SCDLLayoutNode) first widens
 * the node set through wires with getAllNodes, gathers their wires with getAllConnections, and
 * runs DirectedGraphLayout. It then picks an offset, either by pinning the given node to its
 * current spot or by placing the whole group below the other content via createNewPosition. Nodes
 * and connections inherited from the base class are the starting input, and the no-argument
 * layout() is refused.
 */
package com.ibm.wbit.wiring.ui.layout;

import com.ibm.wbit.wiring.ui.commands.AddNodeCommand;
import com.ibm.wbit.wiring.ui.commands.MoveNodeCommand;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wbit.wiring.ui.ext.model.NodeExtension;
import com.ibm.wbit.wiring.ui.preferences.PreferenceConstants;
import com.ibm.wbit.wiring.ui.utils.SCDLUIUtils;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.Wire;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.draw2d.graph.DirectedGraph;
import org.eclipse.draw2d.graph.DirectedGraphLayout;
import org.eclipse.draw2d.graph.Node;
import org.eclipse.draw2d.graph.NodeList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;

/**
 * Used to perform a partial layout on an SCDL Diagram.
 *
 */
public class SCDLPartialLayoutGraph extends SCDLLayoutGraph {

	/**
	 * @param root
	 */
	public SCDLPartialLayoutGraph(ISCDLRootEditPart root) {
		super(root);
	}

	/**
	 * Not supported; use {@link #layout(SCDLLayoutNode)}.
	 */
	public Command layout() {
		// Callers must use layout(SCDLLayoutNode); the inherited entry point always throws.
		throw new UnsupportedOperationException();
	}

	/**
	 * Lays out the given node together with all nodes connected to it.
	 */
	public Command layout(SCDLLayoutNode node) {

		// Enable or disable animation according to the preference.
		SCDLUIUtils.setAnimated(PreferenceConstants.getPreferenceBooleanValue("com.ibm.wbit.wiring.ui.animation.when.layout"));

		// The selected nodes are widened to every existing node reachable through wires, so
		// connected neighbours are laid out with them.
		List nodes = getAllNodes(this.nodes);
		List connections = getAllConnections(nodes);

		DirectedGraph graph_ = SCDLLayoutUtils2.initGraph(getSCDLModelManager(), nodes, connections);
		DirectedGraphLayout layout = new DirectedGraphLayout();
		// visit assigns x and y to every node in graph_ in place; list and bounds below read those
		// results.
		layout.visit(graph_);

		NodeList list = graph_.nodes;
		Rectangle bounds = SCDLLayoutUtils2.getBounds(graph_);

		// move single node into place if offset by the node being modified in the layout.
		Dimension offset = new Dimension(0, 0);

		if (node != null) {
			for (int i = 0; i < list.size(); i++) {
				Node currentNode = list.getNode(i);
				SCDLLayoutNode userData = (SCDLLayoutNode) currentNode.data;
				if (userData != null && node.getModel().equals(userData.getModel())) {
					NodeExtension extension = (NodeExtension) getSCDLModelManager().getVisualExtension(node.getModel());
					Point diagramPoint = new Point(extension.getX(), extension.getY());
					// x and y are swapped when read back, so the graph's ranks run across the
					// diagram rather than down it.
					Point layoutPoint = new Point(currentNode.y, currentNode.x);
					// Example: the diagram position is (100,50) and the layout node has x=20,
					// y=40, giving layoutPoint (40,20) and offset (60,30); every node then shifts
					// by (60,30), and the given node lands back at (100,50).
					offset = diagramPoint.getDifference(layoutPoint);

					// shift the bounds by the offset
					bounds = new Rectangle(bounds.getLocation().translate(offset), bounds.getSize());
				}
			}
		}

		// If the shifted area lies at non-negative coordinates but overlaps any element outside
		// the laid-out set, the chosen offset is dropped and the group moves below the other
		// content.
		if (bounds.x >= 0 && bounds.y >= 0) {
			List objList = SCDLLayoutUtils2.findObjectsAt(getSCDLModelManager(), bounds);
			if (!objList.isEmpty()) {
				for (int i = 0; i < objList.size(); i++) {
					Object element = objList.get(i);

					if (!nodes.contains(new SCDLLayoutNode(element))) {
						offset = createNewPosition(nodes);
						break;
					}
				}
			}

		} else {
			// create new location
			offset = createNewPosition(nodes);
		}

		CompoundCommand cc = new CompoundCommand();
		for (int i = 0; i < list.size(); i++) {
			Node currentNode = list.getNode(i);
			if (currentNode.data != null) {
				SCDLLayoutNode userData = (SCDLLayoutNode) currentNode.data;
				// The same axis swap as above applies, plus the chosen offset.
				Point location = new Point(currentNode.y, currentNode.x).translate(offset);
				// Nodes not yet in the model get an add command at the location, and existing ones
				// get a move command.
				if (getSCDLModelManager().isNew((EObject) userData.getModel()))
					cc.add(new AddNodeCommand(root, (EObject) userData.getModel(), location));
				else
					cc.add(new MoveNodeCommand(root, (EObject) userData.getModel(), location));
			}
		}
		return cc;
	}

	/*
	 * Return a list of all nodes that will need to be layed out (selected nodes and any existing nodes connected to the selected nodes).
	 */
	protected List getAllNodes(List nodes) {
		List referencedNodes = new ArrayList();
		for (int i = 0; i < nodes.size(); i++) {
			EObject selectedObject = (EObject) ((SCDLLayoutNode) nodes.get(i)).getModel();
			// New nodes have no wires yet, so only their own entry is kept and no neighbours are
			// searched.
			if (getSCDLModelManager().isNew(selectedObject)) {
				continue;
			}

			// Collect all targets.
			List wires = getSCDLModelManager().getHelper().getSourceWires(selectedObject);
			for (int j = 0; j < wires.size(); j++) {
				Wire wire = (Wire) wires.get(j);
				Object target = getSCDLModelManager().getHelper().getTarget(wire);
				if (target != null) {
					SCDLLayoutNode checkNode = new SCDLLayoutNode(target);
					if (!nodes.contains(checkNode) && !referencedNodes.contains(checkNode)) {
						referencedNodes.add(checkNode);
					}
				}
			}

			// Collect all sources.
			if (selectedObject instanceof Part) {
				// Incoming wires are read only for Part objects; other kinds contribute only their
				// outgoing targets.
				wires = getSCDLModelManager().getHelper().getTargetWires((Part) selectedObject);
			for (int j = 0; j < wires.size(); j++) {
				Wire wire = (Wire) wires.get(j);
				Object source = getSCDLModelManager().getHelper().getSource(wire);
				if (source != null) {
					SCDLLayoutNode checkNode = new SCDLLayoutNode(source);
					if (!nodes.contains(checkNode) && !referencedNodes.contains(checkNode)) {
						referencedNodes.add(checkNode);
					}
				}
			}
			}
		}

		// The method recurses on the enlarged list until a pass finds no new neighbour, which
		// yields the closure of nodes connected by wires. Duplicates are kept out by the contains
		// checks.
		if (referencedNodes.size() > 0) {
			referencedNodes.addAll(nodes);
			return getAllNodes(referencedNodes);
		} else {
			return nodes;
		}
	}

	/**
	 * Return the list of all connections for ALL nodes
	 * 
	 * @return list.
	 */
	protected List getAllConnections(List nodes) {
		List connections = new ArrayList();
		for (int i = 0; i < nodes.size(); i++) {
			EObject selectedObject = (EObject) ((SCDLLayoutNode) nodes.get(i)).getModel();

			// Skipping new objects leaves only the connections supplied to the graph, appended
			// below.
			if (getSCDLModelManager().isNew(selectedObject))
				continue;

			List wires = getSCDLModelManager().getHelper().getSourceWires(selectedObject);

			for (int j = 0; j < wires.size(); j++) {
				Wire wire = (Wire) wires.get(j);
				Reference ref = getSCDLModelManager().getHelper().getReference(wire);
				Part target = getSCDLModelManager().getHelper().getTarget(wire);
				if (target != null) {
					connections.add(new SCDLLayoutConnection(selectedObject, target, ref));
				}
			}
		}
		connections.addAll(this.connections);
		return connections;
	}

	/*
	 * Get the first available position (y offset) where none of the nodes in the list reside.
	 */
	protected Dimension createNewPosition(List nodeList) {
		List contents = getSCDLModelManager().getVisibleContents();
		int y = 0;
		for (int i = 0; i < contents.size(); i++) {
			Object model = contents.get(i);
			// Only content outside the laid-out set counts, so nodes being moved never push the
			// group further down.
			if (!nodeList.contains(new SCDLLayoutNode(model))) {
				NodeExtension extension = (NodeExtension) getSCDLModelManager().getVisualExtension(model);
				if (extension != null)
					y = Math.max(y, extension.getY());
			}
		}

		// Example: the largest other y is 200 and display names are shown, giving (0, 303), or (0,
		// 283) without names. With no content below y 1 the offset stays (0, 0).
		if (y > 0) {
			if (getSCDLModelManager().isDisplayNameShown())
			return new Dimension(0, y + 38 + 65);
			else
				return new Dimension(0, y + 38
						+ 45);
		} else {
			return new Dimension(0, 0);
		}
	}
}
