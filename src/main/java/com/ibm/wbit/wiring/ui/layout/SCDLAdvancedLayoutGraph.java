/*
 * Lays out a set of diagram nodes with draw2d's DirectedGraphLayout and places the result next to
 * where a chosen base node already sits, returning one compound command of add and move commands
 * rather than changing the model directly. Graph coordinates are transposed, with graph y used as
 * diagram x and graph x as diagram y, so that the graph's ranks run left to right. Nodes of the
 * diagram that are not part of the layout and lie at or to the right of the base node are shifted
 * by the same amount as the base node, which keeps them from being overlapped.
 */
package com.ibm.wbit.wiring.ui.layout;

import com.ibm.wbit.wiring.ui.commands.AddNodeCommand;
import com.ibm.wbit.wiring.ui.commands.MoveNodeCommand;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wbit.wiring.ui.ext.model.NodeExtension;
import com.ibm.wbit.wiring.ui.preferences.PreferenceConstants;
import com.ibm.wbit.wiring.ui.utils.SCDLUIUtils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.draw2d.graph.DirectedGraph;
import org.eclipse.draw2d.graph.DirectedGraphLayout;
import org.eclipse.draw2d.graph.NodeList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;

public class SCDLAdvancedLayoutGraph extends SCDLLayoutGraph
{
	/**
	 * Layout nodes collected by addOtherNode; not read by the layout code here.
	 */
	protected List others = new ArrayList();
	
    public SCDLAdvancedLayoutGraph(ISCDLRootEditPart root)
    {
    	super(root);
    }
    
    public void addOtherNode(SCDLLayoutNode workNode)
    {
    	others.add(workNode);
    }
    
    /**
     * Entries that are not SCDLLayoutNode instances are skipped.
     */
    public void addOtherNodes(List workNodes)
    {
    	for (int i=0; i<workNodes.size(); i++)
    	{
    		if (workNodes.get(i) instanceof SCDLLayoutNode)
    			addOtherNode((SCDLLayoutNode)workNodes.get(i));
    	}
    }
    
	/**
	 * Only the base-node form of layout is supported by this graph.
	 */
	public Command layout()
	{
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Returns null when the graph has no node for baseNode or no other data-bearing node, e.g.
	 * when baseNode is the only node laid out.
	 */
	public Command layout(SCDLLayoutNode baseNode)
	{
        SCDLUIUtils.setAnimated(PreferenceConstants.getPreferenceBooleanValue("com.ibm.wbit.wiring.ui.animation.when.layout")); //$NON-NLS-1$
		
		DirectedGraph graph = SCDLLayoutUtils2.initGraph(getSCDLModelManager(), nodes, connections);
		new DirectedGraphLayout().visit(graph);
		
		// align the new graph at the old graph
		org.eclipse.draw2d.graph.Node otherNode = null;
		org.eclipse.draw2d.graph.Node baseNode2 = null;
		for (int i=0; i<graph.nodes.size(); i++)
		{
			org.eclipse.draw2d.graph.Node n = graph.nodes.getNode(i);
			if (n.data != null && !n.data.equals(baseNode))
				otherNode = n;
			if (n.data != null && n.data.equals(baseNode))
				baseNode2 = n;
		}
		if (baseNode2 != null && otherNode != null)
		{
			NodeExtension visualExt = (NodeExtension) getSCDLModelManager().getVisualExtension(baseNode.getModel());
			Point baseNodeLocation1 = new Point(visualExt.getX(), visualExt.getY());
			
			// Together with the expand below, the offset puts the base node back at its old y
			// while x is set from otherNode's rank; e.g. old base (300, 200), otherNode graph (x
			// 50, y 80), base graph x 10 gives (220, 150) then (220, 190), so the base lands at y
			// 10 + 190 = 200.
			Dimension offset = baseNodeLocation1.getDifference(new Point(otherNode.y, otherNode.x));
			offset.expand(0, otherNode.x - baseNode2.x);
			Rectangle bounds1 = SCDLLayoutUtils2.getBounds(graph);
			Rectangle hypBounds = new Rectangle(bounds1.getLocation().translate(offset), bounds1.getSize());
			// Pushes the offset so the laid-out bounds do not start left of or above the origin; a
			// bounds x of -30 adds 30 to the offset width.
			if (hypBounds.x < 0)
			{
				offset.width -= hypBounds.x;
				hypBounds.x = 0;
			}
			if (hypBounds.y < 0)
			{
				offset.height -= hypBounds.y;
				hypBounds.y = 0;
			}
			Dimension baseOffset = new Dimension(0, 0);
			CompoundCommand cmd = new CompoundCommand();
			NodeList nodeList = graph.nodes;
			for (int i=0; i<nodeList.size(); i++)
			{
				org.eclipse.draw2d.graph.Node n = nodeList.getNode(i);
				SCDLLayoutNode node = (SCDLLayoutNode) n.data;
				if (node != null && node.getModel() != null)
				{
					Point offsetLocation = new Point(n.y, n.x);
					offsetLocation.translate(offset);
					// Models not yet in the diagram are added at the new location; existing ones
					// are moved.
					if (root.getSCDLModelManager().isNew((EObject)node.getModel()))
					{
						AddNodeCommand anc = new AddNodeCommand(root, (EObject)node.getModel(), offsetLocation);
						cmd.add(anc);
					}
					else
					{
						MoveNodeCommand mnc = new MoveNodeCommand(root, (EObject)node.getModel(), offsetLocation);
						cmd.add(mnc);
					}
					// determine baseOffset
					if (node.equals(baseNode))
					{
						// How far the base node moves from its old spot; used below to shift the
						// nodes outside the layout.
						baseOffset = new Dimension(offsetLocation.x - baseNodeLocation1.x, offsetLocation.y - baseNodeLocation1.y);
					}
				}
			}
			// shift nodes outside the layout that lie right of the base node
			List contents = getSCDLModelManager().getContents();
			for (int i=0; i<contents.size(); i++)
			{
				// A fresh wrapper is built around each content object so it can be checked against
				// nodes; objects not found there are treated as outside the layout.
				if (!nodes.contains(new SCDLLayoutNode(contents.get(i))))
				{
					NodeExtension ne = (NodeExtension) getSCDLModelManager().getVisualExtension(contents.get(i));
					Point p = new Point(ne.getX(), ne.getY());
					if (p.x >= baseNodeLocation1.x)
					{
						p.translate(baseOffset);
						MoveNodeCommand mnc = new MoveNodeCommand(root, (EObject)contents.get(i), p);
						cmd.add(mnc);
					}
				}
			}
			return cmd;
		}
		
		return null;
	}
	
	/**
	 * Returns how far the right edges of visible nodes that start left of the node reach past its
	 * x, or 0; e.g. node at x 100 and a node at x 40 with width 80 gives 120 - 100 = 20.
	 */
	protected int findHorizontalOffset(SCDLLayoutNode node)
	{
		NodeExtension extension = (NodeExtension) getSCDLModelManager().getVisualExtension(node.getModel());
		Point location = new Point(extension.getX(), extension.getY());
		
		int leftOverlapX = 0;	
		List allContent = getSCDLModelManager().getVisibleContents();
		for (int i=0; i<allContent.size(); i++)
		{
			Object obj = allContent.get(i);
			
			NodeExtension objExtension = (NodeExtension) root.getSCDLModelManager().getVisualExtension(obj);
			if (objExtension.getX() < location.x)
			{
				int xRight = objExtension.getX() + SCDLLayoutUtils2.getNodeSize(getSCDLModelManager(), obj).width;
				leftOverlapX = Math.max(leftOverlapX, xRight);
			}
		}
		return Math.max(0, leftOverlapX - location.x);
	}
}
