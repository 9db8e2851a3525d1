package com.ibm.bpe.bpmn.resource;

import java.util.ArrayList;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A list of DOM nodes that the reader collects (the BPMN child elements of an element), usable both
 * as a java.util.List and as a DOM NodeList.
 */
public class BPMNNodeList extends ArrayList<Node> implements NodeList {

	private static final long serialVersionUID = 1L;

	public Node item(int index) {
		// An index out of range gives null, as NodeList.item requires, rather than the exception
		// get would throw.
		return index >= 0 && index < size() ? get(index) : null;
	}

	public int getLength() {
		return size();
	}
}
