/*
 * Builds a Graphviz DOT description of a workflow graph and prints it to standard output.
 * generateOutput resets all per-call state and writes a header. createStructuredNodeString then
 * recurses through the structured nodes, emitting one cluster per structured node and one node
 * statement per leaf, and records each leaf in visited. createEdgesString runs afterwards and
 * draws edges only from that list, so the node pass must come first. When printContainment is set,
 * each leaf's outgoing edge is routed through a point-shaped dummy node kept in edge2dummy, and
 * dotted blue arrows link nodes and dummies to their containers.
 */
package com.ibm.bpe.wfg.bpmn.transformer.cfa.util;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.LeafNode;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.model.StructuredNode;
import com.ibm.bpe.wfg.model.WFGraph;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.emf.common.util.EList;

public class DotFileGenerator {
	
	/** Copyright */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; 

	 private StringBuffer dotString;
	 /**
	  * Leaf nodes in the order they were emitted; both the edge pass and the containment pass
	  * iterate only over this list.
	  */
	 private List<Node> visited; 
	 /**
	  * Filled in the node pass only when printContainment is set, and read back in the edge pass
	  * to find the dummy that splits each edge.
	  */
	 private HashMap<Edge, String>	edge2dummy;
	 private boolean printContainment = false;
	 /**
	  * Suffix for dummy node names; it is not reset by generateOutput, so names keep increasing
	  * across calls on the same instance.
	  */
	 private int cnt = 0;
	 
	 
	public void generateOutput(WFGraph root, String filePath) {
		generateOutput(root.getId(),root.getRoot(), filePath);
	}
	
	/**
	 * The flag is set only around this one call and turned off again afterwards.
	 */
	public void generateOutputWithContainment(String wfgName,StructuredNode root, String filePath) {
		printContainment = true;
		generateOutput(wfgName,root,filePath);
		printContainment = false;
	}

	public void generateOutput(String wfgName,StructuredNode root, String filePath) {

		 
		 // Fresh buffer, list and map per call, so output and bookkeeping from an earlier graph
		 // never leak into this one.
		 this.dotString 	= new StringBuffer(1000);
		 this.visited 	= new ArrayList<Node>(); 
		 this.edge2dummy = new HashMap<Edge, String>();
		 
		 // Add header
		 dotString.append("digraph WFG {\n");
		 // The graph name goes into the label as-is, without passing through getFormatedString.
		 dotString.append("  label=\""+wfgName+"\";\n");
		 dotString.append("  fontsize=9;\n");
		 dotString.append("  labeljust=l;\n");
		 // ordering=out asks Graphviz to keep each node's out-edges in the order they are written.
		 dotString.append("  edge [ordering=out];\n");
		 dotString.append("\n");
		 
		 // Add nodes
		 createStructuredNodeString(root,"  ");
 
		 // Add edges 
		 dotString.append("\n\n");
		 createEdgesString();

		 
		 if(printContainment)
		 {
			 // Add containment relations
			 dotString.append("\n\n");
			 // Only leaves are in visited, so containment arrows are drawn from leaf nodes to
			 // their containers.
			 for (Node n : visited) {
				dotString.append("  "+getFormatedString(n.toString())+" -> "+getFormatedString(n.getContainer().toString()));
				dotString.append("[shape=dot, style=dotted, color=blue];\n");
			 }
		 }
		 
		 dotString.append("}\n");
		 
		 // Create input stream
		 InputStream is = new ByteArrayInputStream(dotString.toString().getBytes());
		 // The DOT text is written to standard output.
		 System.out.println(dotString);
	 }
	
	private void createStructuredNodeString(StructuredNode sn,String indent) {
		 
		
		
			// Graphviz draws a subgraph whose name starts with "cluster" as a boxed group, so each
			// structured node becomes a visible box.
			dotString.append(indent+"subgraph cluster_"+getFormatedString(sn.toString()) +" {\n");
			dotString.append(indent+"label=\""+getFormatedString(sn.toString())+"\";\n");
		 
		 
		 EList nodes = sn.getNodes();
		 
		 // A point node named after the structured node gives container arrows a target inside its
		 // cluster.
		 if(printContainment)
		 {
			 dotString.append(indent+"  "+getFormatedString(sn.toString())+" [");
			 dotString.append("label=\""+getFormatedString(sn.toString())+"\",");
			 dotString.append("shape=\"point\"");
			 dotString.append("];\n");
		 }
		 
		 
		 // Elements are cast to Node; any element that is not a LeafNode is treated as a
		 // StructuredNode and recursed into with two more spaces of indent.
		 for(int i=0;i<nodes.size();i++) 
		 {
			 Node n = (Node)nodes.get(i);
			 if(n instanceof LeafNode)
		 	{
				 LeafNode currentNode = (LeafNode)n;
				 dotString.append(indent+"  "+getFormatedString(currentNode) +" [");
				 dotString.append("label=\""+getFormatedString(currentNode)+"\",");
				 dotString.append("shape=\""+getShape(currentNode)+"\"");
				 dotString.append("];\n");
				 
				 if(printContainment)
				 {
					 
					 // One dummy per outgoing edge. For example, with cnt at 0, a leaf with two
					 // out-edges yields dummy_0 and dummy_1.
					 for(int j=0;j<n.getOutEdges().size();j++) 
					 {	
						 Edge e = n.getOutEdges().get(j);
						 
						 String dummyNode = "dummy_"+cnt ;
						 cnt++;
						 
						 dotString.append(indent+"  "+dummyNode +" [");
						 dotString.append("label=\"\",");
						 dotString.append("shape=\"point\"");
						 dotString.append("];\n");
						 
						 edge2dummy.put(e, dummyNode);
						 
					 }
				 }
				 
				 visited.add(currentNode);
				 
		 	} 
			 else {
				 
				 
				 createStructuredNodeString((StructuredNode)n,indent+"  ");
				 
			 }
		 }
		 
		  
		 
		 dotString.append(indent+"}\n");
	}

	private String getShape(LeafNode currentNode) {
		 
		// RECT 		:: Fork, Join
		// DIAMOND 		:: Decision, Merge
		// MD_DIAMOND 	:: IOR Join, IOR Split
		if(WFGNodeCategorizer.isFork(currentNode) || WFGNodeCategorizer.isJoin(currentNode)) return "rect";
		else if(WFGNodeCategorizer.isDecision(currentNode) || WFGNodeCategorizer.isMerge(currentNode)) return "diamond";
		else if(WFGNodeCategorizer.isIORJoin(currentNode) || WFGNodeCategorizer.isIORSplit(currentNode)) return "Mdiamond";
		else 
			return "ellipse";
	}

	private void createEdgesString() {
		 
		 // Without containment, each edge is written as "  A -> B ;". With containment, it becomes
		 // "  A->dummy_k [arrowhead = none];", then a dotted arrow from dummy_k to the edge's
		 // container, then "  dummy_k -> B ;". The edge target is cast to LeafNode.
		 for(int i=0;i<visited.size();i++) 
		 {
			LeafNode node = (LeafNode)visited.get(i);
			for(int j=0;j<node.getOutEdges().size();j++) 
			{	 
				 dotString.append("  "+getFormatedString(node));
				 
				 Edge e = node.getOutEdges().get(j);
				 
				 LeafNode childNode = (LeafNode) e.getTarget();
				 
				 if(printContainment)
				 {
					 // Dummy edge 
					 String dummnyNode = edge2dummy.get(e);
					 dotString.append("->"+dummnyNode+" [arrowhead = none];\n");
					 
					 // An edge without a container is pointed at a node named NULL.
					 String container = (e.getContainer()!=null) ? e.getContainer().toString() : "NULL";
					 
					 dotString.append(dummnyNode+" -> "+getFormatedString(container));
					 dotString.append("[lhead=cluster_"+getFormatedString(container) +"] ");
					 dotString.append("[shape=dot] [style=dotted, color=blue];\n");
					 
					 dotString.append("  "+dummnyNode);
					 
					 
				}
				 dotString.append(" -> "+getFormatedString(childNode));
				 dotString.append(" ;\n");
				 
			 }
		 }
		
	}

	
	/**
	 * Turns toString text into a DOT identifier. Spaces, brackets, parentheses and '?' are
	 * dropped, and commas become AND. "-->" is replaced before single '-' so that arrows become
	 * six underscores. Colons, dashes and dots become '_'. A leading digit gets a "C" prefix, so
	 * "5-23" becomes "C5_23".
	 */
	private String getFormatedString(String s)
	{
		 s = s.replace(" ", "");
		 s = s.replace("[","");
		 s = s.replace("]","");
		 
		 s = s.replace("(","");
		 s = s.replace(")","");
		 
		 s = s.replace("-->","______");	
		 s = s.replace(",","AND");
		 s = s.replace(':', '_'); // Handeling physical node names
		 s = s.replace("?", "");
		 
		 s = s.replace('-', '_'); // Handeling numbers regions.5-23 
		 s = s.replace('.', '_'); // Handeling numbers regions.5-23
		 if(s.charAt(0)>='0' && s.charAt(0)<='9') s = "C".concat(s); // Handeling numbers regions.5-23
		 
		 
		 return s;
	}
	
	private String getFormatedString(LeafNode currentNode)
	{
		String s = currentNode.toString(); 
		return getFormatedString(s);
		 
	}
	
	
}
