/*
 * Renders a workflow graph as Graphviz DOT text and prints it to standard output between marker
 * comments. generateOutput resets the buffers and walks the structured nodes recursively. The walk
 * emits nested clusters and leaf nodes and records each leaf in visited. createEdgesString then
 * emits the out-edges of those recorded leaves, so it depends on the walk running first. In
 * containment mode the walk also creates one dummy point node per leaf out-edge in edge2dummy, and
 * dotted edges link nodes and edges to their containers.
 */
package com.ibm.bpe.wfg.soundchecker.util;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.LeafNode;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.model.StructuredNode;
import com.ibm.bpe.wfg.model.WFGraph;
import com.ibm.bpe.wfg.soundchecker.annotation.SoundnessCheckerAnnotator;
import com.ibm.bpe.wfg.soundchecker.annotation.SoundnessCheckerStructuredNodeAnnotation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.core.runtime.IPath;

public class DotFileGenerator {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";
	
	/**
	 * Output buffer, recreated on each generateOutput call.
	 */
	private StringBuffer dotString;
	/**
	 * Leaf nodes in the order the cluster walk met them; this list drives both the edge pass and
	 * the containment lines.
	 */
	private List<Node> visited;
	/**
	 * Maps each leaf out-edge to its dummy point node; filled only in containment mode.
	 */
	private HashMap<Edge, String> edge2dummy;
	/**
	 * Set only for the duration of generateOutputWithContainment.
	 */
	private boolean printContainment = false;
	/**
	 * Dummy node counter; it is never reset, so dummy names stay unique across calls on one
	 * instance.
	 */
	private int cnt = 0;
	
	/**
	 * Uses the graph id as the label and the graph's root structured node as the outermost
	 * cluster.
	 */
	public void generateOutput(WFGraph root, IPath filePath) {
		generateOutput(root.getId(), root.getRoot(), filePath);
	}
	
	public void generateOutputWithContainment(String wfgName, StructuredNode root, IPath filePath) {
		// The flag is cleared afterwards so that later plain calls on this instance skip the
		// containment output.
		printContainment = true;
		generateOutput(wfgName, root, filePath);
		printContainment = false;
	}

	
	public void generateOutput(String wfgName, StructuredNode root, IPath filePath) {
		// Fresh state per call lets one generator be reused. The ordering=out setting below keeps
		// each node's edges in the order they are written.
		dotString = new StringBuffer(1000);
		visited = new ArrayList<Node>();
		edge2dummy = new HashMap<Edge, String>();
		dotString.append("digraph WFG {\n");
		dotString.append("  label=\""+wfgName+"\";\n");
		dotString.append("  fontsize=9;\n");
		dotString.append("  labeljust=l;\n");
		dotString.append("  edge [ordering=out];\n\n");
		createStructuredNodeString(root, "  ");
		dotString.append("\n\n");
		createEdgesString();
		if(printContainment) {
			dotString.append("\n\n");
			// Each visited leaf gets a dotted line to its container's formatted name. When the
			// container is the enclosing structured node, this matches the point node emitted for
			// that cluster.
			for(Node n : visited) {
				dotString.append("  "+getFormatedString(n.toString()) + " -> " + getFormatedString(n.getContainer().toString()));
				dotString.append("[shape=dot, style=dotted, color=blue];\n");
			}
		}
		dotString.append("}\n");

		System.out.println("/* DOT____ */ \n" 
				+ dotString
				+ "\n /*_____DOT*/");

	}
	
	/**
	 * Appends a structured node in the .dot notation to {@link #dotString}.
	 */
	private void createStructuredNodeString(StructuredNode sn, String indent) {
		// The cluster_ prefix makes Graphviz draw the subgraph as a box, named by the node's
		// formatted toString.
		dotString.append(indent + "subgraph cluster_" + getFormatedString(sn.toString()) + " {\n");
		dotString.append(indent + "label=\""+getFormatedString(sn.toString())+"\";\n");
		
		// Show the result of the soundness/termination check at the structured node level
		
		// get the annotation
		SoundnessCheckerStructuredNodeAnnotation sanno =
			SoundnessCheckerAnnotator.getSoundnessCheckerAnnotation(sn);
		
		// add a note node with the result of the check
		if (!sanno.isSound()) {
			dotString.append(indent + " Error_" + getFormatedString(sn.getId()) + " [");
			dotString.append("label=\"");
			for (com.ibm.bpe.wfg.soundchecker.annotation.Error e : sanno.getErrors()) {
				dotString.append("e.getErrorMessage() ___ ");
			}
			dotString.append("\",");
			dotString.append("shape=\"note\"");
			dotString.append("];\n");			
		} else {
			dotString.append(indent + " Sound_" + getFormatedString(sn.getId()) + " [");
			// Sound notes carry no label, so Graphviz shows the node name itself.
			dotString.append("shape=\"note\"");
			dotString.append("];\n");			
		}
		
		// Raw list; each child is cast to Node and handled as a leaf or as a nested structured
		// node.
		List nodes = sn.getNodes();
		
		if(printContainment) {
			// In containment mode the cluster gets a point node under its own name, which is the
			// target of its children's containment lines.
			dotString.append(indent + "  "+ getFormatedString(sn.toString()) +" [");
			dotString.append("label=\"" + getFormatedString(sn.toString()) + "\",");
			dotString.append("shape=\"point\"");
			dotString.append("];\n");
		}
		for (int i = 0; i < nodes.size(); i++) {
			Node n = (Node) nodes.get(i);
			// Leaves are declared inside the current cluster and recorded. Any other child is cast
			// to StructuredNode and recursed into with two more spaces of indent.
			if (n instanceof LeafNode) {
				LeafNode currentNode = ((LeafNode) n);
				dotString.append(indent + "  " + getFormatedString(currentNode) +" [");
				dotString.append("label=\""+getFormatedString(currentNode)+"\",");
				dotString.append("shape=\""+getShape(currentNode)+"\"");
				dotString.append("];\n");
				// create a dummy node in case of printing containment relationship
				if(printContainment) {
					// One dummy per out-edge, named dummy_0, dummy_1 and so on from the shared
					// counter. Declaring it here places it inside the source leaf's cluster.
					for(int j=0; j<n.getOutEdges().size(); j++) {
						Edge e = n.getOutEdges().get(j);
						String dummyNode = "dummy_" + cnt;
						cnt++;
						dotString.append(indent + "  " + dummyNode + " [");
						dotString.append("label=\"\",");
						dotString.append("shape=\"point\"");
						dotString.append("];\n");						
						edge2dummy.put(e, dummyNode);
					}
				}
				// Only leaves are recorded, which lets createEdgesString cast every entry back to
				// LeafNode.
				visited.add(currentNode);
			} else {
				createStructuredNodeString((StructuredNode) n, indent + "  ");
			}
		}
		dotString.append(indent + "}\n");
	}

	/**
	 * The checks run in order, AND then XOR then IOR, and the first match wins; a node that is
	 * none of these is drawn as an ellipse.
	 */
	private String getShape(LeafNode currentNode) {
		if(WFGNodeCategorizer.isANDSplit(currentNode) ||
			WFGNodeCategorizer.isANDJoin(currentNode)){
			return "rect";
		} 
		else if(WFGNodeCategorizer.isXORSplit(currentNode) ||
				WFGNodeCategorizer.isXORJoin(currentNode)) {
					return "diamond";
		}
		else if(WFGNodeCategorizer.isIORJoin(currentNode) ||
				WFGNodeCategorizer.isIORSplit(currentNode)) {
					return "Mdiamond";
		}		
		return "ellipse";
	}

	/**
	 * Appends all out-edges of the nodes within {@link #visited} in the .dot notation to {@link #dotString}.
	 */
	private void createEdgesString() {
		// Edges are printed grouped by source in visited order, and each source's out-edges keep
		// their list order.
		for (int i = 0; i < visited.size(); i++) {
			LeafNode node = (LeafNode) visited.get(i);
			for (int j = 0; j < node.getOutEdges().size(); j++) {
				dotString.append("  " + getFormatedString(node));
				Edge e = node.getOutEdges().get(j);
				// The cast requires every edge target to be a leaf.
				LeafNode childNode = (LeafNode) e.getTarget();
				// In containment mode an edge a->b in container S becomes a->dummy_3 without an
				// arrowhead, a dotted dummy_3 -> S, then dummy_3 -> b. An edge with no container
				// points at a node named NULL.
				if(printContainment) {
					String dummnyNode = edge2dummy.get(e);
					dotString.append("->" + dummnyNode + " [arrowhead = none];\n");
					String container = null;
					if(e.getContainer() != null) {
						container = e.getContainer().toString();
					} else {
						container = "NULL";
					}
					dotString.append(dummnyNode + " -> " + getFormatedString(container));
					dotString.append("[lhead=cluster_"+ getFormatedString(container)+"] [shape=dot] [style=dotted, color=blue];\n");
					// Starts a new line with the dummy as source, so the shared append below
					// completes dummy -> target.
					dotString.append("  " + dummnyNode);
				}
				dotString.append(" -> " + getFormatedString(childNode));
				dotString.append(" ;\n");
			}
		}

	}

	/**
	 * Turns a name into a DOT identifier without quotes. Spaces, brackets, parentheses and '?' are
	 * removed, '-->' becomes six underscores, commas become AND, and ':', '-' and '.' become
	 * underscores. For example, 'A-->B, C' becomes 'A______BANDC'. '-->' must be replaced before
	 * the single '-', or it would turn into '__>'.
	 */
	private String getFormatedString(String s) {
		s = s.replace(" ", "");
		s = s.replace("[", "");
		s = s.replace("]", "");
		s = s.replace("(", "");
		s = s.replace(")", "");
		s = s.replace("-->", "______");
		s = s.replace(",", "AND");
		s = s.replace(':', '_');
		s = s.replace("?", "");
		s = s.replace('-', '_');
		s = s.replace('.','_');
		// if beginning with a number but there is a following character, a syntax error is thrown
		if(s.charAt(0)>=48 && s.charAt(0)<=57) { 
			// For example, '12_task' becomes 'C12_task'.
			s = "C".concat(s);
		}
		return s;
	}

	private String getFormatedString(LeafNode currentNode) {
		return getFormatedString(currentNode.toString());
	}
	
}
