/*
 * Builds draw2d directed graphs from SCDL layout nodes and connections, and computes the pixel
 * sizes, edge offsets, bounds and locations that layout and movement need. initGraph sizes each
 * node through getNodeSize and adds an edge for every connection into a Part. It links a zero-size
 * root node to any node with no incoming edge or otherwise unreachable, so the layout sees one
 * connected graph. Sizes are measured with the system font and the adapter's icon, so the sizing
 * methods need an SWT display on the current thread. Graph nodes store width and height swapped,
 * and the geometry helpers swap x and y back.
 */
package com.ibm.wbit.wiring.ui.layout;

import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.adapters.ISCDLAdapter;
import com.ibm.wbit.wiring.ui.adapters.ISCDLAdapterAppendix;
import com.ibm.wbit.wiring.ui.ext.model.NodeExtension;
import com.ibm.wbit.wiring.ui.ext.model.UIExtension;
import com.ibm.wbit.wiring.ui.factories.SCDLAdapterFactory;
import com.ibm.wbit.wiring.ui.figures.SCDLNodeFigure;
import com.ibm.wbit.wiring.ui.utils.SCDLComponentFwUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.ReferenceSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.ImageFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.draw2d.graph.DirectedGraph;
import org.eclipse.draw2d.graph.Edge;
import org.eclipse.draw2d.graph.NodeList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Display;

public class SCDLLayoutUtils2 {

	/**
	 * Every element of nodes must be an SCDLLayoutNode and every element of connections an
	 * SCDLLayoutConnection, or a ClassCastException follows; the returned graph's nodes carry
	 * SCDLLayoutNode data except the root, whose data is null.
	 */
	public static DirectedGraph initGraph(SCDLModelManager sm, List nodes, List connections) {
		DirectedGraph graph = new DirectedGraph();
		graph.setDefaultPadding(new Insets(20, 40, 40, 40));
		
		// add default node
		org.eclipse.draw2d.graph.Node defaultNode = new org.eclipse.draw2d.graph.Node(null);
		// A zero-size root with null data; later steps recognise and skip it by its null data,
		// while edges from it pull unlinked nodes into one layout.
		defaultNode.height = 0;
		defaultNode.width = 0;
		defaultNode.setPadding(new Insets(-10, 0, 0, 0));
		graph.nodes.add(defaultNode);
		
		// Maps each model to its graph node so connection ends, which are models, can be resolved
		// to graph nodes.
		Map hashtable = new WeakHashMap(); // model --> org.eclipse.draw2d.graph.Node
		
		// Holds graph nodes that have not yet gained an incoming edge; each edge added below
		// removes its target.
		List isolatedLayoutNodes = new ArrayList();
		
		for (int i = 0; i < nodes.size(); i++) {
			// for each node, get the height and width and set padding accordingly
			SCDLLayoutNode snode = (SCDLLayoutNode) nodes.get(i);
			
			Dimension dim = getNodeSize(sm, snode.getModel());
			// Models that report no size are left out of the graph, and connections touching them
			// are dropped later because their lookup fails.
			if (dim == null) {
				continue;
			}
			
			org.eclipse.draw2d.graph.Node newNode = new org.eclipse.draw2d.graph.Node(snode);
			// Width and height are swapped because DirectedGraphLayout ranks nodes top to bottom;
			// swapping x and y when reading positions back yields a left-to-right diagram.
			newNode.width = dim.height;
			newNode.height = dim.width;
			graph.nodes.add(newNode);
			
			hashtable.put(snode.getModel(), newNode);
			
			isolatedLayoutNodes.add(newNode);
		}
		
		// now create edges. //
		for (int i = 0; i < graph.nodes.size(); i++) {
			
			SCDLLayoutNode node = (SCDLLayoutNode) graph.nodes.getNode(i).data;
			
			// Skips the root node, whose data is null.
			if (node == null || node.getModel() == null) {
				continue;
			}
			
			// get target connections
			if (node.getModel() instanceof Part) {
				// Only Part models collect edges, and only from connections that target them, so
				// each connection is considered once, from its target's side.
				List targetConnections = getTargetConnections(node, connections);
				
				for (int j = 0; j < targetConnections.size(); j++) {
					SCDLLayoutConnection conn = (SCDLLayoutConnection) targetConnections.get(j);
					org.eclipse.draw2d.graph.Node sourceNode = (org.eclipse.draw2d.graph.Node) hashtable.get(conn.getSource());
					org.eclipse.draw2d.graph.Node targetNode = (org.eclipse.draw2d.graph.Node) hashtable.get(conn.getTarget()); // get graph node
					
					// A connection whose source or target is not in the graph, being unknown or
					// unsized, adds no edge.
					if (sourceNode == null || targetNode == null) {
						continue;
					}
					
					// Self-connections add no edge, so a node linked only to itself stays isolated
					// and is hung from the root.
					if (sourceNode.equals(targetNode)) {
						continue;
					}
					
					Edge edge = new Edge(sourceNode, targetNode);
					
					// get source and target padding
					edge.offsetSource = 0;
					edge.offsetTarget = 0;
					
					// Both offsets are measured along the graph width, which is the node's diagram
					// height; see getSourceOffset and getTargetOffset.
					edge.offsetSource = getSourceOffset(sm, sourceNode, conn);
					edge.offsetTarget = getTargetOffset(sm, targetNode, conn);
					
					graph.edges.add(edge);
					
					isolatedLayoutNodes.remove(targetNode);
				}
			}
		}
		
		// now get only the nodes connected to the root
		if (isolatedLayoutNodes.size() == 0) {
			// if there are no isolated nodes, simply use the containers
			graph.nodes.remove(defaultNode);
		} else {
			// Each node with no incoming edge is hung from the root, so the layout ranks it just
			// below the root.
			for (int i = 0; i < isolatedLayoutNodes.size(); i++) {
				// first add all the absolutely isolated layout nodes, then look for "secondary isolated" nodes.
				graph.edges.add(new Edge(defaultNode, (org.eclipse.draw2d.graph.Node)isolatedLayoutNodes.get(i)));
			}

			// A cycle can give every member an incoming edge while none is reachable from the
			// root. For example, with an isolated C beside A→B and B→A, only C is linked above.
			// This loop then links the first unreachable node (A) to the root, which reaches B as
			// well. It recomputes until every node is reachable, and each pass grows the reachable
			// set, so it ends.
			List isolationList = findNodesNotConnected(defaultNode, graph);
			
			while (!isolationList.isEmpty()) {
				graph.edges.add(new Edge(defaultNode, (org.eclipse.draw2d.graph.Node)isolationList.get(0)));
				isolationList = findNodesNotConnected(defaultNode, graph);
			}
		}
		
		isolatedLayoutNodes.clear();
		return graph;
	}

	/**
	 * Returns graph nodes that no edge path from root reaches, in graph order; the result is empty
	 * once everything is reachable.
	 */
	protected static List findNodesNotConnected(org.eclipse.draw2d.graph.Node root, DirectedGraph g) {
		List treeContents = new ArrayList();
		getTreeContents(treeContents, root, g);

		List notConnected = new ArrayList();
		
		for (int i = 0; i < g.nodes.size(); i++) {
			org.eclipse.draw2d.graph.Node n = (org.eclipse.draw2d.graph.Node) g.nodes.get(i);
			
			if (!treeContents.contains(n)) {
				notConnected.add(n);
			}
		}
		
		return notConnected;
	}
	
	/**
	 * Depth-first walk that appends stem and all nodes reachable through outgoing edges to
	 * content. The contains check stops repeat visits, so cycles end instead of recursing forever.
	 * Each visit scans every edge and content is a list, so cost grows quadratically with graph
	 * size.
	 */
	protected static void getTreeContents(List content, org.eclipse.draw2d.graph.Node stem, DirectedGraph g) {
		if (content.contains(stem)) {
			return;
		}
		
		content.add(stem);
		for (int i = 0; i < g.edges.size(); i++) {
			Edge e = (Edge) g.edges.get(i);
			
			if (stem.equals(e.source)) {
				getTreeContents(content, e.target, g);
			}
		}
	}
	
	/**
	 * Compares each connection's target with the node's model using equals; a connection with a
	 * null target never matches.
	 */
	protected static List getTargetConnections(SCDLLayoutNode node, List connections) {
		List targetConnections = new ArrayList();
		
		for (int i = 0; i < connections.size(); i++) {
			
			SCDLLayoutConnection conn = (SCDLLayoutConnection ) connections.get(i);
			// get targets
			Part target = conn.getTarget();
			if (target == null) {
				continue;
			}
			
			if (target.equals(node.getModel())) {
				targetConnections.add(conn);
			}
		}
		
		return targetConnections;
	}
	
	/**
	 * Returns where an edge leaves its source, measured along the graph node's width. An expanded
	 * mediation component uses half of width minus 4, rounded up, so width 39 gives 18. An
	 * expanded component or reference set with more than one reference uses the row of the
	 * connection's reference. Anything else falls through to the default at the end.
	 */
	protected static int getSourceOffset(SCDLModelManager sm, org.eclipse.draw2d.graph.Node sourceNode, SCDLLayoutConnection connection) {
		SCDLLayoutNode sourceLayoutNode = (SCDLLayoutNode) sourceNode.data;

		if (sourceLayoutNode.getModel() instanceof Component || 
				sourceLayoutNode.getModel() instanceof ReferenceSet) {
			
			UIExtension ext = sm.getVisualExtension(sourceLayoutNode.getModel());
			// Only an expanded NodeExtension gets the special offsets; a collapsed or missing
			// extension uses the default.
			if ((ext instanceof NodeExtension) && ((NodeExtension)ext).isExpanded()) {
				// if its a component, check if its a purely mediation component
				if (sourceLayoutNode.getModel() instanceof Component) {
					String type = sm.getType((Component) sourceLayoutNode.getModel());
					if (type != null && SCDLComponentFwUtils.HANDLER_MEDIATION.equals(type)) {
						int w = sourceNode.width - 4;
						return (w % 2 != 0) ? (w / 2) + 1 :  w / 2;
					}
				}
				
				ReferenceSet refs = SCDLModelUtils.getReferenceSet(sourceLayoutNode.getModel());
				// A single reference uses the default middle offset.
				if (refs != null && refs.getReferences().size() > 1) {
					// find index of relevant reference and set offset accordingly
					int index = refs.getReferences().indexOf(connection.getReference());
					// The connection's reference must belong to the source's reference set,
					// otherwise layout fails with IllegalArgumentException; index 2 gives 18 + 4 +
					// 36 = 58.
					if (index == -1) 
						throw new IllegalArgumentException();
					
					// 18 (first reference) + (2 padding + 18 height) for each preceding reference
					return 18 + (2 * index) + (18 * index);
				}			
			}
		}
		
		// Default: an odd width rounds up past the middle and an even width sits one pixel before
		// it; width 38 gives 18 and width 39 gives 20.
		return (sourceNode.width % 2 != 0) ? (sourceNode.width / 2) + 1 :  (sourceNode.width / 2) - 1;
	}

	/**
	 * Returns where an edge enters its target along the graph node's width. A mediation component
	 * uses half of width minus 4, rounded up, so width 38 gives 17. Any other target uses half the
	 * width rounded up, so width 38 gives 19. Unlike getSourceOffset, the expanded state is not
	 * checked.
	 */
	protected static int getTargetOffset(SCDLModelManager sm, org.eclipse.draw2d.graph.Node targetNode, SCDLLayoutConnection connection) {
		SCDLLayoutNode targetLayoutNode = (SCDLLayoutNode) targetNode.data;

		// if its a component, check if its a purely mediation component
		if (targetLayoutNode != null && 
				targetLayoutNode.getModel() instanceof Component) {
			
			String type = sm.getType((Component) targetLayoutNode.getModel());
			if (type != null && SCDLComponentFwUtils.HANDLER_MEDIATION.equals(type)) {
				int w = targetNode.width - 4;
				return (w % 2 != 0) ? (w / 2) + 1 :  w / 2;
			}
		}
		
		return (targetNode.width % 2 != 0) ? (targetNode.width / 2) + 1 :  targetNode.width / 2;
	}

	/**
	 * A collapsed node is sized for one reference row, while a missing or non-NodeExtension
	 * extension counts as expanded, so all references are measured; obj must be an EObject.
	 */
	public static Dimension getNodeSize(SCDLModelManager sm, Object obj) {
		UIExtension ext = sm.getVisualExtension(obj);
		if ((ext instanceof NodeExtension) && !((NodeExtension)ext).isExpanded()) {
			return getNodeSize(obj, sm.getType((EObject)obj), false, sm.isDisplayNameShown());
		} else {
			return getNodeSize(obj, sm.getType((EObject)obj), true, sm.isDisplayNameShown());
		}
		
	}
	
	/**
	 * Sizes obj with the reference count chosen by the caller rather than by its expanded state.
	 */
	public static Dimension getNodeSize(SCDLModelManager sm, Object obj, boolean includeAlReferences) {
		return getNodeSize(obj, sm.getType((EObject)obj), includeAlReferences, sm.isDisplayNameShown());
	}
	
	/**
	 * Applies the same expanded-state rule as the model-based overload, but measures the figure's
	 * rendered label.
	 */
	public static Dimension getNodeSize(SCDLModelManager sm, SCDLNodeFigure fig) {
		UIExtension ext = sm.getVisualExtension(fig.getModel());
		if ((ext instanceof NodeExtension) && !((NodeExtension)ext).isExpanded()) {
			return getNodeSize(sm, fig, false);
		} else {
			return getNodeSize(sm, fig, true);
		}
	}
	
	// assumes that an SWT display is available
	public static Dimension getNodeSize(Object obj, String intent, boolean includeAllReferences, boolean displayName) {
		// Starts from 100 by 38 and only grows. Width takes the label width when larger, height
		// takes the reference rows when larger, and the display-name height is added on top; for
		// example, three references give 16 + 54 + 8 = 78, replacing 38.
		Dimension dim = getDefaultNodeSize(obj);
		
		ReferenceSet refs = SCDLModelUtils.getReferenceSet(obj);
		SCDLModelUtils.getInterfaceSet(obj);
		
		// Checked after the reference set lookup but before any text is measured; without a
		// display on this thread the method throws instead of measuring.
		if (Display.getCurrent() == null) {
			throw new IllegalArgumentException("Display == null");
		}
		
		int textWidth = getNodeWidth(obj, intent);
		// is this width greater?
		if (textWidth > dim.width) {
			dim.width = textWidth;
		}
		
		if (refs != null && !refs.getReferences().isEmpty()) {
			int refCount;
			// A collapsed node shows one reference row, so it is sized as if it had one.
			if (includeAllReferences) {
				refCount = refs.getReferences().size();
			} else {
				refCount = 1;
			}
			
			int height = getNodeHeight(obj, refCount);
			if (height > dim.height) {
				dim.height = height;
			}
		}
		
		if (displayName) {
			SCDLAdapterFactory factory = SCDLAdapterFactory.getInstance();
			ISCDLAdapter adapter = (ISCDLAdapter) factory.getAdapter(obj, ISCDLAdapter.class);
				
			// An adapter that is not an ISCDLAdapterAppendix contributes an empty name, yet the
			// height of one text line is still added.
			String name = "";
			
			if (adapter instanceof ISCDLAdapterAppendix) {
				name = ((ISCDLAdapterAppendix) adapter).getDisplayName();
			}
			
			dim.height += getTextHeight(name, null);
		}
		
		return dim;
	}
	
	/**
	 * Sizes a node from its figure: the width uses the figure's rendered text bounds in place of
	 * the adapter name measured in the system font.
	 */
	public static Dimension getNodeSize(SCDLModelManager sm, SCDLNodeFigure fig, boolean includeAllReferences) {
		Object obj = fig.getModel();

		Dimension dim = getDefaultNodeSize(obj);
		
		ReferenceSet refs = SCDLModelUtils.getReferenceSet(obj);
		SCDLModelUtils.getInterfaceSet(obj);
		
		if (Display.getCurrent() == null) {
			throw new IllegalArgumentException("Display == null");
		}
		
		int textWidth = getNodeWidth(obj, sm.getType((EObject)obj));
		
		SCDLAdapterFactory factory = SCDLAdapterFactory.getInstance();
		ISCDLAdapter adapter = (ISCDLAdapter) factory.getAdapter(obj, ISCDLAdapter.class);
		
		// Removes the system-font name width that getNodeWidth added and adds the figure's text
		// width instead, while the icon and fixed paddings stay; 129 with a 60-pixel name and a
		// 70-pixel text bound becomes 139.
		textWidth -= FigureUtilities.getTextWidth(adapter.getName(), Display.getCurrent().getSystemFont());
		textWidth += fig.getTextBounds().width;
		
		// is this width greater?
		if (textWidth > dim.width) {
			dim.width = textWidth;
		}
		
		if (refs != null && !refs.getReferences().isEmpty()) {
			int refCount;
			if (includeAllReferences) {
				refCount = refs.getReferences().size();
			} else {
				refCount = 1;
			}
			
			int height = getNodeHeight(obj, refCount);
			if (height > dim.height) {
				dim.height = height;
			}
		}
		
		// Uses the manager's display-name setting rather than a parameter.
		if (sm.isDisplayNameShown()) {
			String name = "";
			
			if (adapter instanceof ISCDLAdapterAppendix) {
				name = ((ISCDLAdapterAppendix) adapter).getDisplayName();
			}
			
			dim.height += getTextHeight(name, null);
		}
		
		return dim;
	}
	
	/**
	 * Returns a new Dimension each call, so callers can grow it in place without affecting other
	 * nodes; obj is not consulted.
	 */
	protected static Dimension getDefaultNodeSize(Object obj) {
		return new Dimension(100, 38);
	}
	
	/**
	 * Chooses a width formula by model type: imports, exports and selector components each have
	 * their own, and everything else uses the general one. Each sums the name's width in the
	 * system font, the icon's preferred width, 3, and fixed paddings: 50 here, 49 for imports, 41
	 * for exports and selectors. For example, a 60-pixel name with a 16-pixel icon gives 60 + 16 +
	 * 3 + 50 = 129.
	 */
	protected static int getNodeWidth(Object obj, String intent) {
		// if import
		if (obj instanceof Import) {
			return getImportNodeWidth((Import) obj);
		}
		
		// if export
		if (obj instanceof Export) {
			return getExportNodeWidth((Export) obj);
		}
		
		// if selector
		if (obj instanceof Component &&
				intent != null && SCDLComponentFwUtils.HANDLER_SELECTOR.equals(intent)) {
			return getSelectorNodeWidth((Component) obj);
		}
		
		// if normal component, use these calculations
		SCDLAdapterFactory factory = SCDLAdapterFactory.getInstance();
		ISCDLAdapter adapter = (ISCDLAdapter) factory.getAdapter(obj, ISCDLAdapter.class);

		// Wrapping the image in an ImageFigure yields its preferred size, used as the icon width.
		ImageFigure iconFigure = new ImageFigure(adapter.getImage());
		
		return FigureUtilities.getTextWidth(adapter.getName(), Display.getCurrent().getSystemFont()) // text width 
			+ (iconFigure.getPreferredSize().width) 
			+ 3 
			+ 24 + 9 + 9 + 8;

	}
	
	protected static int getImportNodeWidth(Import obj) {
		SCDLAdapterFactory factory = SCDLAdapterFactory.getInstance();
		ISCDLAdapter adapter = (ISCDLAdapter) factory.getAdapter(obj, ISCDLAdapter.class);

		ImageFigure iconFigure = new ImageFigure(adapter.getImage());
		
		return FigureUtilities.getTextWidth(adapter.getName(), Display.getCurrent().getSystemFont()) // text width 
			+ (iconFigure.getPreferredSize().width) 
			+ 3 
			+ 18 + 9 + 14 + 8;
	}
	
	protected static int getExportNodeWidth(Export obj) {
		SCDLAdapterFactory factory = SCDLAdapterFactory.getInstance();
		ISCDLAdapter adapter = (ISCDLAdapter) factory.getAdapter(obj, ISCDLAdapter.class);
		
		ImageFigure iconFigure = new ImageFigure(adapter.getImage());
		
		return FigureUtilities.getTextWidth(adapter.getName(), Display.getCurrent().getSystemFont()) // text width 
			+ (iconFigure.getPreferredSize().width) 
			+ 3 
			+ 24 + 9 + 8;
	}
	
	protected static int getSelectorNodeWidth(Component compt) {
		SCDLAdapterFactory factory = SCDLAdapterFactory.getInstance();
		ISCDLAdapter adapter = (ISCDLAdapter) factory.getAdapter(compt, ISCDLAdapter.class);
		
		ImageFigure iconFigure = new ImageFigure(adapter.getImage());
		
		return FigureUtilities.getTextWidth(adapter.getName(), Display.getCurrent().getSystemFont()) // text width 
			+ (iconFigure.getPreferredSize().width) 
			+ 3 
			+ 24 + 9 + 8;
	}
	
	/**
	 * Adds 16, 18 per reference row, and 2 of spacing around and between rows. One reference gives
	 * 16 + 18 + 4 = 38, equal to the default height, so a single reference never enlarges a node.
	 * obj is not used.
	 */
	protected static int getNodeHeight(Object obj, int refCount) {
		int height = 16;
		int refHeight = (refCount * 18) + ((refCount + 1) * 2);
		
		height += refHeight; 
		return height;
	}

	/**
	 * Gets the bounds of the graph.
	 */
	public static Rectangle getBounds(DirectedGraph g) {
		// Starts at zero rather than at the first node, so the rectangle always includes the
		// origin. Graph x and width map to top and bottom, and y and height to left and right,
		// undoing the swap made in initGraph. Nodes with null data, such as the root, are ignored.
		Insets margin = new Insets();
		NodeList nodes = g.nodes;
		for (int i = 0; i < nodes.size(); i++) {
			org.eclipse.draw2d.graph.Node n = nodes.getNode(i);
			if (n.data != null) {
			    margin.top = Math.min(margin.top, n.x);
			    margin.left = Math.min(margin.left, n.y);
			    margin.bottom = Math.max(margin.bottom, n.x + n.width);
			    margin.right = Math.max(margin.right, n.y + n.height);
			}
		}
		
		return new Rectangle(new Point(margin.left, margin.top), new Point(margin.right, margin.bottom));
	}

	/** 
	 * Gets the static/isolated room for a node. Used for movement.
	 */
	public static Insets getInsets(DirectedGraph g, org.eclipse.draw2d.graph.Node node) {
		Insets margin = new Insets();
		
		NodeList nodes = g.nodes;
		
		// Top and left start high so the minimum comes from the nodes, while bottom and right
		// start at zero; an empty graph keeps these starting values.
		margin.top = 10000;
		margin.left = 10000;
		
		// The extremes include node itself when its data is non-null, so each returned side is the
		// distance from node to the outermost node on that side: with x spanning 10 to 200 overall
		// and node at x 50 with width 40, top is 40 and bottom 110.
		for (int i = 0; i < nodes.size(); i++) {
			org.eclipse.draw2d.graph.Node n = nodes.getNode(i);
			if (n.data != null) {
			    margin.top = Math.min(margin.top, n.x);
			    margin.left = Math.min(margin.left, n.y);
			    margin.bottom = Math.max(margin.bottom, n.x + n.width);
			    margin.right = Math.max(margin.right, n.y + n.height);
			}
		}
		
		// Calculate the required room to separate the given node from the statically positioned ones, above, below, left, and right
		margin.top = node.x - margin.top;
		margin.left = node.y - margin.left;
		margin.bottom -= (node.x + node.width);
		margin.right -= (node.y + node.height);
		
		return margin;
	}
	
	/**
	 * Returns visible models whose stored location plus computed size intersects bounds; models
	 * with no visual extension are skipped, and each extension is cast to NodeExtension.
	 */
	public static List findObjectsAt(SCDLModelManager sm, Rectangle bounds) {
		List found = new ArrayList();
		
		List contents = sm.getVisibleContents();
		for (int i = 0; i < contents.size(); i++) {
			Object obj = contents.get(i);
			
			NodeExtension ext = (NodeExtension) sm.getVisualExtension(obj);
			if (ext == null) {
				continue;
			}
			
			Point loc = new Point(ext.getX(), ext.getY());
			// The size is recomputed from the model rather than read from a figure.
			Dimension size = getNodeSize(sm, obj);
			
			Rectangle nodeBounds = new Rectangle(loc, size);
			
			if (bounds.intersects(nodeBounds)) {
				found.add(obj);
			}
		}
		return found;
	}
	
	/**
	 * Finds the graph node whose layout node equals node, which compares models, and returns its
	 * position with x and y swapped back to diagram orientation; an unmatched node yields (0,0),
	 * the same as a node placed at the origin.
	 */
	public static Point getLocation(DirectedGraph g, SCDLLayoutNode node) {
		NodeList nodes = g.nodes;
		for (int i = 0; i < nodes.size(); i++) {
			org.eclipse.draw2d.graph.Node layoutNode = nodes.getNode(i);
					
			SCDLLayoutNode other = (SCDLLayoutNode) layoutNode.data;
			
			if (other != null && other.equals(node)) {
				return new Point(layoutNode.y, layoutNode.x);
			}
		}
		
		return new Point(0,0);
	}

	/**
	 * A null font means the default display's system font and null text means the empty string, so
	 * an empty label still reserves one line's height plus 6.
	 */
	public static int getTextHeight(String text, Font font) {
		if (font == null) {
			font = Display.getDefault().getSystemFont();
		}
		
		if (text == null) {
			text = "";
		}
		
		// add in 6 to account for the text offset
		return FigureUtilities.getTextExtents(text, font).height + 6;
	}
}
