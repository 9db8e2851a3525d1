/*
 * Collects layout nodes and connections for one diagram root and turns an automatic layout into a
 * single undoable move command. Callers add nodes and connections first and then call layout(). It
 * builds a draw2d directed graph through SCDLLayoutUtils2.initGraph and runs DirectedGraphLayout
 * on it. It then wraps one MoveNodeCommand per laid-out model in a CompoundCommand. The graph is
 * built with width and height swapped, so swapping x and y again here turns the vertical layout
 * into a left-to-right diagram.
 */
package com.ibm.wbit.wiring.ui.layout;

import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.commands.MoveNodeCommand;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wbit.wiring.ui.preferences.PreferenceConstants;
import com.ibm.wbit.wiring.ui.utils.SCDLUIUtils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.graph.DirectedGraph;
import org.eclipse.draw2d.graph.DirectedGraphLayout;
import org.eclipse.draw2d.graph.Node;
import org.eclipse.draw2d.graph.NodeList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;

public class SCDLLayoutGraph {
	
	/**
	 * Added to the graph's x coordinate, which becomes the diagram y, so every moved node lands 34
	 * pixels below where the layout placed it.
	 */
	protected static final int V_OFFSET = 34;
	
	protected List nodes;
	
	protected List connections;
	
	protected ISCDLRootEditPart root;
	
	public SCDLLayoutGraph(ISCDLRootEditPart root) {
		nodes = new ArrayList();
		connections = new ArrayList();
		
		this.root = root;
	}
	
	public void addNode(SCDLLayoutNode node) {
		nodes.add(node);
	}

	/**
	 * Entries that are not SCDLLayoutNode instances are skipped without error; addConnections does
	 * the same for non-connections.
	 */
	public void addNodes(List nodes) {
		for (int i = 0; i < nodes.size(); i++) {
			if (nodes.get(i) instanceof SCDLLayoutNode)
				addNode((SCDLLayoutNode)nodes.get(i));
		}
	}
	
	public void addConnection(SCDLLayoutConnection conn) {
		connections.add(conn);
	}
	
	public void addConnections(List connections) {
		for (int i = 0; i < connections.size(); i++) {
			if (connections.get(i) instanceof SCDLLayoutConnection ) 
				addConnection((SCDLLayoutConnection) connections.get(i));
		}
	}	
	
	public Command layout() {
		// is animation necessary?
		boolean animation = PreferenceConstants.getPreferenceBooleanValue("com.ibm.wbit.wiring.ui.animation.when.layout");
		SCDLUIUtils.setAnimated(animation);
		
		DirectedGraph graph = SCDLLayoutUtils2.initGraph(root.getSCDLModelManager(), nodes, connections);

		DirectedGraphLayout dgLayout = new DirectedGraphLayout();
		dgLayout.visit(graph);
		
		CompoundCommand moveNodes = new CompoundCommand();
		
		// now move all nodes
		NodeList list = graph.nodes;
		for (int i = 0; i < list.size(); i++) {
			Node node = list.getNode(i);
			SCDLLayoutNode layoutNode = (SCDLLayoutNode) node.data;
			// The zero-size root node added by initGraph carries null data, so this check keeps it
			// out of the command.
			if (layoutNode != null) {
				if (layoutNode.getModel() != null) {
					// Graph y becomes diagram x and graph x becomes diagram y, undoing the
					// width/height swap made when the graph was built.
					Point p = new Point(node.y, (node.x + V_OFFSET));
					moveNodes.add(new MoveNodeCommand(root, (EObject)layoutNode.getModel(), p));
				}
			}
		}
		
		// The command is returned unexecuted, so no node moves until the caller runs it; with no
		// movable nodes it is empty.
		return moveNodes;
	}
	
	protected SCDLModelManager getSCDLModelManager() {
		return root.getSCDLModelManager();
	}
}
