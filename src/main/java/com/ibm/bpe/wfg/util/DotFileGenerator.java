/*
 * Turns a tree of structured and leaf nodes into Graphviz DOT text. generateOutputString resets
 * the shared buffer and visited list, writes a graph header, then recurses through the tree,
 * writing one cluster per structured node and one labelled node per leaf while recording each
 * leaf. It then writes the out-edges of the recorded leaves. The generateOutput methods build the
 * same text and write it to a file; since the buffer and list are instance fields reset on each
 * call, concurrent calls on one instance would mix their output.
 */
package com.ibm.bpe.wfg.util;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.LeafNode;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.model.StructuredNode;
import com.ibm.bpe.wfg.model.WFGraph;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

public class DotFileGenerator {
	
	public static final String COPYRIGHT = "\n\n" +
	"(C) Copyright IBM Corporation 2008, 2010.\n"
	+ "\n";
	
	private StringBuffer dotString;

	/**
	 * Leaves in the order they were written; createEdgesString reads only this list, so edges are
	 * written only from leaves found under the root.
	 */
	private List visited;

	public DotFileGenerator() {
	}
	
	public String generateOutputString(String name, StructuredNode root) {
		
		dotString = new StringBuffer(1000);
		visited = new ArrayList();
		
		dotString.append("digraph WFG {\n");
		dotString.append("  label=\"" + name + "\";\n");
		dotString.append("  fontsize=9;\n");
		dotString.append("  labeljust=l;\n");
		dotString.append("  edge [ordering=out];\n\n");
		
		createStructuredNodeString(root, "  ");		
		
		dotString.append("\n\n");
		createEdgesString();
		dotString.append("}\n");
		
		return dotString.toString();

	}

	public void generateOutput(WFGraph wfgToConvert, String outputFile) {
		generateOutput(wfgToConvert.getId(), wfgToConvert.getRoot(), outputFile);
	}
	
	public void generateOutput(String wfgToConvertName, StructuredNode root,
			String outputFile) {
		// Called for its effect of filling dotString, which is what gets written below.
		generateOutputString(wfgToConvertName, root);
		
		PrintWriter writer = null;
		try {
			writer = new PrintWriter(new FileWriter(outputFile));
			writer.println(dotString.toString());
		} catch (Exception e) {
			return;
		} finally {
			if (writer != null) {
				writer.close();
			}
		}

	}

	private void createStructuredNodeString(StructuredNode sn, String indent) {
		dotString.append(indent + "subgraph cluster_"
				+ cleanId(sn.toString()) + " {\n");
		dotString.append(indent + "label=\"" + cleanId(sn.toString()) + "\";\n");

		List nodes = sn.getNodes();
		for (int i = 0; i < nodes.size(); i++) {
			Node n = (Node) nodes.get(i);
			if (n instanceof LeafNode) {
				LeafNode currentNode = (LeafNode) n;
				dotString.append(indent + "  "
						+ cleanId(currentNode.toString()) + " [label=\"");
				dotString
						.append(cleanId(currentNode.toString()) + "\"];\n");
				visited.add(currentNode);
			} else {
				// Any node that is not a leaf is cast to StructuredNode and written as a nested
				// cluster one indent level deeper.
				createStructuredNodeString((StructuredNode) n, indent + "  ");
			}
		}

		dotString.append(indent + "}\n");
	}

	private void createEdgesString() {

		for (int i = 0; i < visited.size(); i++) {
			LeafNode node = (LeafNode) visited.get(i);
			for (int j = 0; j < node.getOutEdges().size(); j++) {
					dotString.append("  " + cleanId(node.toString()) + " -> ");
				
					Edge edge = node.getOutEdges().get(j);
					LeafNode childNode = (LeafNode) edge.getTarget();
					dotString.append(cleanId(childNode.toString()));

					if (edge != null && edge.getId() != null) {
						dotString.append(" [label=\""
								+ cleanId(edge.getId()) + "\"]");
					}
					dotString.append("; \n");
			}

		}

	}

	/**
	 * Cuts the id at the first " (subprocess", then turns hyphens and spaces into underscores,
	 * e.g. "task 1 (subprocess x)" becomes "task_1" and "a-b c" becomes "a_b_c"; null or empty ids
	 * are returned unchanged.
	 */
	private String cleanId( String id ) {
		if (id == null || id.length() == 0) {
			return id;
		}
		int indexSubprocess = id.indexOf( " (subprocess" );
		if (indexSubprocess == -1) {
			return id.replaceAll("[- ]", "_");
		} else {
			return id.substring(0, indexSubprocess).replaceAll("[- ]", "_");
		}
	}
}
