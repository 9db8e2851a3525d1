package com.ibm.bpe.fdl2bpel.converter;

import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Cursor over the element and comment children of one parent. The child list is a snapshot, so
 * later DOM changes are not reflected in list or size.
 */
public class Navig {
	Navig() {
		parentElement = null;
		currNodeIndex = -2;
		size = 0;
	}

	/**
	 * Start to traverse the element and comment children of the parent element.
	 */
	Navig(org.w3c.dom.Element parentElemIn) {
		parentElement = parentElemIn;
		currNodeIndex = -2;

		refresh();
	}

	private void refresh() {
		reset();

		if (parentElement == null)
			return;

		// This loop body runs exactly once.
		for (NodeList nodeList = parentElement.getChildNodes();;) {
			list = new ArrayList();

			for (int i = 0, max = nodeList.getLength(); i < max; i++) {
				org.w3c.dom.Node node = nodeList.item(i);
				if (node.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE) {
					list.add(node);
				}

				if (node.getNodeType() == org.w3c.dom.Node.COMMENT_NODE) {
					list.add(node);
				}
			}
			size = list.size();

			return;
		}
	}

	private void reset() {
		currNodeIndex = -1;
	}

	public Element getNextElement(String nodeName) {
		if (parentElement == null)
			return null;

		for (;;) {
			Node node = getNextNode();
			if (node == null)
				return null;

			if (node.getNodeName().equals(nodeName))
				return (Element) node;
		}
	}

	public Element getNextElement() {
		Node n;
		for (;;) {
			n = getNextNode();
			if (n == null)
				return null;
			if (n.getNodeType() == Node.ELEMENT_NODE)
				return (Element) n;
		}
	}

	public Node getNextNode() {
		// The index advances even past the end, so every call after the first null also returns
		// null.
		currNodeIndex++;

		if (currNodeIndex >= size) {
			return null;
		} else {
			Node n = (Node) list.get(currNodeIndex);
			return n;
		}

	}

	public void insertNode(Node stmtToInsert) {
		Node insertPoint;
		// Inserts before the next snapshot node, which places the new node right after the current
		// one; at the end it appends. Repeated inserts keep their order because the anchor node
		// stays the same.
		if ((currNodeIndex + 1) >= size)
			insertPoint = null;
		else
			insertPoint = (Node) list.get(currNodeIndex + 1);

		//A node from a different document can not be inserted here; use importNode first.
		parentElement.insertBefore(stmtToInsert, insertPoint);
	}

	public int size() {
		return size;
	}

	public int countElements(String tagName) {
		int found = 0;

		for (int i = 0; i < list.size(); i++) {
			Node n = (Node) list.get(i);
			if (n.getNodeName().equals(tagName)) {
				found++;
			}
		}
		return found;
	}

	public void removeElement(String tagName) {
		// Rewinds the cursor, so the current position is lost. Only the first matching element is
		// removed.
		reset();

		Element elem = this.getNextElement(tagName);

		if (null != elem)
			parentElement.removeChild(elem);
	}

	public void removeNode(Node node) {
		parentElement.removeChild(node);
	}

	private static final long serialVersionUID = 1L;

	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2006, 2009.\n\n";
	/**
	 * A fixed parent XML element presumed by this instance.
	 */
	private Element parentElement;

	/**
	 * The number of element and comment children in the parent.
	 */
	private int size;

	/**
	 * The index of the current item within the list of children.
	 */
	private int currNodeIndex = -2;

	/**
	 * The list of the element and comment child nodes of the parent.
	 */
	private ArrayList list;
}
