/*
 * Builds a dynamic EMF Order type as an SDO data object and checks the two message-editor trees
 * built from it. MessageNodeUtils builds the newer tree. Its nodes are addressed by identifiers
 * such as P.items and T.items[0], and values set on them are written back into the data object.
 * TreeNodeUtils builds the older tree, whose append, insert and remove commands edit a list
 * property in place. Each test starts from a fresh order because both trees change it.
 */
package com.ibm.bpe.jsf.message.sdo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import commonj.sdo.DataObject;
import java.util.ArrayList;
import java.util.List;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectFactoryImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.Test;

class MessageEditorTreeTest {

	/**
	 * A new package and class on every call, so tests share no metadata: customer is a single
	 * String, quantity a single Integer, items a String list with lower bound 2 and no upper bound
	 * (-1).
	 */
	private static DataObject order() {
		EPackage p = EcoreFactory.eINSTANCE.createEPackage();
		p.setName("orders");
		p.setNsURI("http://test/orders");
		p.setEFactoryInstance(new EDataObjectFactoryImpl());
		EClass order = EcoreFactory.eINSTANCE.createEClass();
		order.setName("Order");
		String[] names = { "customer", "quantity", "items" };
		for (int i = 0; i < names.length; i++) {
			EAttribute a = EcoreFactory.eINSTANCE.createEAttribute();
			a.setName(names[i]);
			a.setEType(i == 1 ? EcorePackage.eINSTANCE.getEIntegerObject() : EcorePackage.eINSTANCE.getEString());
			a.setLowerBound(i == 2 ? 2 : 0);
			a.setUpperBound(i == 2 ? -1 : 1);
			// Non-unique, so the list can hold the equal empty strings that filling up to the
			// lower bound adds, as the ["", ""] check below shows.
			a.setUnique(false);
			order.getEStructuralFeatures().add(a);
		}
		p.getEClassifiers().add(order);
		// With EDataObjectFactoryImpl as the package's factory, EcoreUtil.create returns an object
		// that is also a DataObject, so the cast holds.
		DataObject o = (DataObject) EcoreUtil.create(order);
		o.set("customer", "Ada");
		o.set("quantity", 3);
		return o;
	}

	/** The editor's tree of an order: one property node per field, the required items filled up to their lower bound; values typed into fields land in the data object. */
	@Test
	void dataObjectBecomesEditorTreeAndTakesValues() {
		DataObject o = order();
		MessageItem root = MessageNodeUtils.createMessageItem(o, false, false);
		List<String> labels = new ArrayList<String>();
		for (MessageNode n = root.getFirstChild(); n != null; n = n.getNextSibling())
			labels.add(((MessageProperty) n).getLabel() + "=" + ((MessageProperty) n).getValue());
		// The labels show the values at the moment the tree was built, when items was still empty.
		assertEquals(List.of("customer=Ada", "quantity=3", "items=[]"), labels);

		MessageProperty items = (MessageProperty) MessageNodeUtils.getMessageNode(o, "P.items", false, false);
		MessageNode first = items.getFirstChild();
		// The identifier is zero-based (T.items[0]) while the XPath is one-based (/items[1]); the
		// two siblings are the two entries filled up to the lower bound.
		assertEquals("T.items[0]", first.getIdentifier());
		assertEquals("/items[1]", first.getXPath());
		assertEquals(2, first.getNumberBrotherAndSister());
		assertEquals(List.of("", ""), o.getList("items"));

		// The first argument is the position: 1 writes the second items entry; 0 writes quantity's
		// single value, stored as the Integer 7.
		items.setValue(1, "pen");
		((MessageProperty) MessageNodeUtils.getMessageNode(o, "P.quantity", false, false)).setValue(0, 7);
		assertEquals(List.of("", "pen"), o.getList("items"));
		assertEquals(7, o.get("quantity"));
	}

	/** The older tree's append, insert and remove commands grow and shrink the list at the node's position. */
	@Test
	void treeCommandsEditTheList() {
		DataObject o = order();
		// From [a, b]: append adds an empty entry at the end, insert at T.items[1] puts one before
		// b, and remove at T.items[0] drops a, leaving ["", "b", ""].
		o.getList("items").addAll(List.of("a", "b"));
		TreeNodeUtils.append((PropertyNode) TreeNodeUtils.getTreeNode(o, "P.items", false));
		assertEquals(List.of("a", "b", ""), o.getList("items"));
		TreeNodeUtils.insert((TypeNode) TreeNodeUtils.getTreeNode(o, "T.items[1]", false));
		assertEquals(List.of("a", "", "b", ""), o.getList("items"));
		TreeNodeUtils.remove((TypeNode) TreeNodeUtils.getTreeNode(o, "T.items[0]", false));
		assertEquals(List.of("", "b", ""), o.getList("items"));
		assertTrue(TreeNodeUtils.isSimpleDataNode(TreeNodeUtils.getTreeNode(o, "P.quantity", false)));
	}

	/** A path to a node that does not exist, past the end of a list or through a missing property, finds nothing. */
	@Test
	void pathToAMissingNodeFindsNothing() {
		DataObject o = order();
		// Index 5 is past the end of the two-entry list and address is no property of Order, so
		// each lookup gives null rather than throwing.
		assertNull(TreeNodeUtils.getTreeNode(o, "T.items[5]", false));
		assertNull(TreeNodeUtils.getTreeNode(o, "T.address.street", false));
		assertNull(MessageNodeUtils.getMessageNode(o, "T.items[5]", false, false));
	}

	/** The older tree's property node reached as a sibling tells a list property from a single one. */
	@Test
	void siblingPropertyNodeOfAListIsMany() {
		// The node after quantity is the items property node.
		TreeNode items = TreeNodeUtils.getTreeNode(order(), "P.quantity", false).getNextSibling();
		assertTrue(((PropertyNode) items).isMany());
	}
}
