/*
 * Rewrites the Swing tree built for each diagram of a scenario so that loop-back edges become loop
 * steps. translate first builds and stores a tree for every diagram with TreeFactory and pushes it
 * on a stack. It then pops each diagram once per name and passes it to handleLoops. handleLoops
 * copies the tree through handleNode and getSubTree into a new root, then prunes the recorded loop
 * start nodes with removeStartNode. The fields currDiagram, startLoopNodes and grandChildren carry
 * state between these calls, so one instance handles one diagram at a time.
 */
package com.ibm.wbiserver.migration.ics.cwt;

import com.ibm.wbiserver.migration.ics.Parameters;
import com.ibm.wbiserver.migration.ics.cwt.models.Diagram;
import com.ibm.wbiserver.migration.ics.cwt.models.Link;
import com.ibm.wbiserver.migration.ics.cwt.models.LoopEnd;
import com.ibm.wbiserver.migration.ics.cwt.models.Scenario;
import com.ibm.wbiserver.migration.ics.cwt.models.Step;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Stack;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class TreeTranslator {
    
    /**
     * Copyright notice.
     */
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
    
	//The scenario model
	private Scenario scenario = null;

	//The stack of diagrams (LIFO)
	private Stack diagramsToProcess = new Stack();

	//The set of diagrams already processed
	private HashSet diagramsProcessed = new HashSet();

	//The current diagram being processed
	private Diagram currDiagram = null;

	/**
	 * Loop start nodes recorded by handleNode while a diagram is copied; handleLoops removes
	 * entries until the list is empty.
	 */
	private ArrayList startLoopNodes = new ArrayList();
	/**
	 * getSubTree appends each stop node's parent and former children here; nothing in this class
	 * clears it, so it grows across diagrams.
	 */
	ArrayList grandChildren = new ArrayList();
/**
 * TreeTranslator constructor comment.
 */
public TreeTranslator() {
	super();
	this.scenario = null;
	this.diagramsToProcess = new Stack();
	this.diagramsProcessed = new HashSet();
}
	/**
	 * Builds the tree of each diagram in the scenario and unravels its loops
	 */
	public void translate(Scenario scenario) {

		this.scenario = scenario;

		//Create trees for each of the diagrams
		Iterator diags = scenario.getDiagrams().values().iterator();

		DefaultMutableTreeNode root = null;

		TreeFactory f = new TreeFactory();
		Step s = null;
		ArrayList vars = new ArrayList();

		//Create paths in the scenario
		while (diags.hasNext()) {
			Diagram d = (Diagram) diags.next();
			root = f.createTree(d);
			d.setRoot(root);
			// Because every tree is pushed before any is processed, diagrams are handled in the
			// reverse of the map's iteration order.
			this.diagramsToProcess.push(d);
		}

		//Now process all of the diagrams
		String name = null;

		diags = null;
		root = null;
		while (!diagramsToProcess.isEmpty()) {
			Diagram diagram = (Diagram) diagramsToProcess.pop();
			name = diagram.getName();

			// HashSet.add returns false for a name already seen, so only the first diagram popped
			// with a given name is processed.
			if (this.diagramsProcessed.add(name)) {
				// This must be set before handleLoops, because handleNode uses it to name each
				// loop step's diagram ref and to register the step.
				currDiagram = diagram;

				handleLoops(diagram);
			}
		}

	}
	/**
	 * Opens a window showing the tree fully expanded; during the depth-first walk it prints the
	 * parent and child count of every exception link node.
	 */
	public static void displayPathTree(DefaultMutableTreeNode root, String title) {
		JFrame fr = new JFrame(title);
		fr.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		JTree treeModel = new JTree(root);
		JScrollPane treeView = new JScrollPane(treeModel);
		fr.getContentPane().add(treeView);
		Enumeration e = root.depthFirstEnumeration();
		DefaultMutableTreeNode node = null;
		Object obj = null;

		while (e.hasMoreElements()) {
			node = (DefaultMutableTreeNode) e.nextElement();
			treeModel.expandPath(new TreePath(node.getPath()));
			obj = node.getUserObject();
			if ((obj instanceof Link)
				&& (Link.EXCEPTION == ((Link) obj).getType())) {
				System.out.println(node.getParent());
				System.out.println(node.getChildCount());
			}
		}

		fr.setSize(400, 300);
		fr.setVisible(true);
	}

	/*
	 * Rebuilds the diagram's tree, turning loops into loop steps
	 */
	private void handleLoops(Diagram diagram) {
		// This is a placeholder parent whose first child becomes the new root; a null diagram root
		// adds nothing, so getFirstChild would throw NoSuchElementException.
		DefaultMutableTreeNode dbpRoot = new DefaultMutableTreeNode();
		handleNode(dbpRoot, diagram.getRoot());
		DefaultMutableTreeNode tempRoot =
			(DefaultMutableTreeNode) dbpRoot.getFirstChild();

		diagram.setRoot(tempRoot);
		while (!startLoopNodes.isEmpty()) {
			// Matching is by user-object identity, so nodes in the new tree that share a start
			// node's object are pruned, and each entry is consumed in insertion order.
			removeStartNode(tempRoot, (DefaultMutableTreeNode) startLoopNodes.get(0));
			startLoopNodes.remove(0);
		}
	}

	/**
	 * Copies one source node under dbp: a Step recurses over its remaining children, a Link
	 * follows only its first child, and any other user object, such as an unhandled LoopEnd, is
	 * dropped.
	 */
	private void handleNode(
		DefaultMutableTreeNode dbp,
		DefaultMutableTreeNode icsTree) {
		if (icsTree == null)
			return;

		Object obj = icsTree.getUserObject();
		DefaultMutableTreeNode newNode = null;

		if (obj instanceof Step) {
			Step step = (Step) obj;
			Step messageProcess = null;
			ArrayList children = this.getNodeChildren(icsTree);
			// getMessageNode also removes the message link from children, so neither that link nor
			// its target step's subtree is copied below.
			DefaultMutableTreeNode messageNode = getMessageNode(children);

			if (messageNode != null) {
				// A message link node must have a first child holding a Step, otherwise
				// getFirstChild or the cast throws.
				DefaultMutableTreeNode msgNode =
					(DefaultMutableTreeNode) messageNode.getFirstChild();
				Step s1 = (Step) msgNode.getUserObject();
				messageProcess = new Step();
				// The combined step of type 13 holds the current step first and the message target
				// second.
				messageProcess.setType(13);

				messageProcess.addStep(step);
				messageProcess.addStep(s1);
				newNode = new DefaultMutableTreeNode(messageProcess);
			}

			if (newNode == null) {
				newNode = new DefaultMutableTreeNode(step);
			}

			DefaultMutableTreeNode catchAllNode = null;
			DefaultMutableTreeNode tmpNode = null;
			DefaultMutableTreeNode endNode = null;

			ArrayList exceptions = getExceptionLinks(children);
			String exceptionName = null;
			// Exception links stay in children and are copied by the recursion; here each one also
			// adds its exception name as a catch flow on the node's step, which is the combined
			// step when one was built.
			for (int i = 0; i < exceptions.size(); i++) {
				tmpNode = (DefaultMutableTreeNode) exceptions.get(i);
				Link ex = (Link) tmpNode.getUserObject();
				exceptionName = ex.getException();
				((Step) newNode.getUserObject()).addCatchFlow(exceptionName);
			}

			// When loop unravelling is off, LoopEnd children stay in the list and handleNode drops
			// them during recursion.
			if (Parameters.INSTANCE.isUnravelLoops()) {

				Step dol = null;
				ArrayList startNodes = new ArrayList();

				DefaultMutableTreeNode tmpStartNode = null;

				Link endLink = null;
				LoopEnd le = null;
				// Matching loop end nodes are moved out of children, so the recursion below never
				// visits them.
				ArrayList endNodes = getLoopEndNodes(children);

				String endName = null;
				String endId = null;

				String condition = null;

				ArrayList starts = null;

				for (int k = 0; k < endNodes.size(); k++) {
					tmpNode = (DefaultMutableTreeNode) endNodes.get(k);
					le = (LoopEnd) tmpNode.getUserObject();

					try {
						// Removing the loop end from the source tree keeps bodies copied later by
						// getSubTree from including it.
						icsTree.remove(tmpNode);
					} catch (Exception ex) {
						// remove throws if the node is no longer a child of the tree
					}
					endLink = le.getLink();
					endId = endLink.getId();
					condition = endLink.getCondition();
					starts = le.getStart();
                    
					// Each start node gets its own loop step with the loop end link's id and is
					// recorded for pruning in handleLoops.
					for (int n = 0; n < starts.size(); n++) {
					    tmpStartNode =
							(DefaultMutableTreeNode) starts.get(n);
						startLoopNodes.add(tmpStartNode);
						dol = new Step();
						dol.setType(6);
						dol.setIteratorType("Loop");
						dol.setDiagramRef(currDiagram.getName());
						dol.setName("loop");
						dol.setId(endId);

						// An exception loop link sets an exception and no condition; a null or
						// blank condition becomes "true", so "  " trims to length 0 and yields
						// "true".
						if (Link.EXCEPTION == endLink.getType()) {
							dol.setException(endLink.getException());
						} else if (
							condition == null
								|| condition != null
									&& condition.trim().length() < 1) {
							condition = "true";
							dol.setCondition(condition);
						} else {
							dol.setCondition(condition);
						}

						// The loop body is copied from the start node down to the loop end's
						// parent.
						dol.addSubTree(
							getSubTree(tmpStartNode, le.getEndParent()));
						this.currDiagram.addStep(dol);
						// After this reassignment, the add and the child recursion that follow use
						// the most recent loop step node, not the step node built above.
						newNode = new DefaultMutableTreeNode(dol);
						dbp.add(newNode);
					}
				}

			}
			// DefaultMutableTreeNode.add detaches a node from its old parent first, so re-adding a
			// node that is already a child moves it to the last position.
			dbp.add(newNode);

			ArrayList components = null;
			components = children;
			DefaultMutableTreeNode child = null;
			for (int i = 0; i < components.size(); i++) {
				child = (DefaultMutableTreeNode) components.get(i);
				handleNode(newNode, child);
			}
		} else if (obj instanceof Link) {
			DefaultMutableTreeNode tmp = new DefaultMutableTreeNode(obj);
			dbp.add(tmp);
			// Only the first child of a link, its target, is followed.
			if (!icsTree.isLeaf()) {
				handleNode(tmp, (DefaultMutableTreeNode) icsTree.getFirstChild());
			}
		}
	}
	/**
	 * Returns a snapshot list so that callers can remove entries without changing the tree.
	 */
	private ArrayList getNodeChildren(DefaultMutableTreeNode node) {
		ArrayList nodes = new ArrayList();
		int size = node.getChildCount();
		DefaultMutableTreeNode candidate = null;
		for (int i = 0; i < size; i++) {
			candidate = (DefaultMutableTreeNode) node.getChildAt(i);
			nodes.add(candidate);
		}
		return nodes;
	}
	/**
	 * Removes every node holding the removal's user object; when its parent
	 * is a link, the loop body is attached to that link instead.
	 */
	private void removeStartNode(
		DefaultMutableTreeNode tempRoot,
		DefaultMutableTreeNode removal) {
		// A snapshot of all descendants is taken, so detaching nodes inside the loop does not
		// disturb the iteration.
		ArrayList children = getChildren(tempRoot);
		DefaultMutableTreeNode node = null;
		DefaultMutableTreeNode parent = null;
		Object obj = null;
		Link lnk = null;
		for (int i = 0; i < children.size(); i++) {
			node = (DefaultMutableTreeNode) children.get(i);
			if (node.getUserObject() == removal.getUserObject()) {
				parent = (DefaultMutableTreeNode) node.getParent();
				obj = parent.getUserObject();
				// Under a link parent, the first child of the node's first child is moved to the
				// link, and the link is retargeted to that step's id; the matched node needs two
				// levels of children.
				if (obj instanceof Link) {
					lnk = (Link) obj;
					DefaultMutableTreeNode subProcessNode =
						(DefaultMutableTreeNode) node.getFirstChild();
					DefaultMutableTreeNode loopBodyNode =
						(DefaultMutableTreeNode) subProcessNode.getFirstChild();
					obj = loopBodyNode.getUserObject();
					parent.add(loopBodyNode);
					if (obj instanceof Step) {
						Step step = (Step) obj;
						lnk.setTo(step.getId());
					}

				}
				// Every match is removed, whatever type its parent holds.
				parent.remove(node);
			}

		}
	}
	/**
	 * Collects all descendants of the node, depth first.
	 */
	private static ArrayList getChildren(DefaultMutableTreeNode tempRoot) {
		// Each node is listed before its own descendants, and the starting node itself is
		// excluded.
		ArrayList leaves = new ArrayList();
		Enumeration children = tempRoot.children();
		DefaultMutableTreeNode node = null;
		while (children.hasMoreElements()) {
			node = (DefaultMutableTreeNode) children.nextElement();
			leaves.add(node);
			leaves.addAll(getChildren(node));
		}

		return leaves;
	}

	private ArrayList getLoopEndNodes(ArrayList nodes) {
		ArrayList results = new ArrayList();

		Iterator itor = nodes.iterator();

		DefaultMutableTreeNode node = null;
		Object obj = null;

		while (itor.hasNext()) {
			node = (DefaultMutableTreeNode) itor.next();
			obj = node.getUserObject();
			if (obj instanceof LoopEnd) {
				results.add(node);
				// Removing through the iterator moves matches out of the caller's list and into
				// the results.
				itor.remove();
			}
		}
		return results;
	}

	private ArrayList getExceptionLinks(ArrayList nodes) {
		ArrayList results = new ArrayList();

		DefaultMutableTreeNode node = null;
		Object obj = null;
		Link link = null;

		for (int i = 0; i < nodes.size(); i++) {
			node = (DefaultMutableTreeNode) nodes.get(i);
			obj = node.getUserObject();
			if (obj instanceof Link) {
				link = (Link) obj;
				if (Link.EXCEPTION == link.getType()) {
					results.add(node);
				}
			}
		}

		return results;
	}

	/**
	 * Only the first message link is removed from the list and returned; any later ones stay, and
	 * null means no message link was found.
	 */
	private DefaultMutableTreeNode getMessageNode(ArrayList nodes) {
		DefaultMutableTreeNode message = null;

		Iterator itor = nodes.iterator();

		DefaultMutableTreeNode node = null;
		Object obj = null;

		while (itor.hasNext()) {
			node = (DefaultMutableTreeNode) itor.next();
			obj = node.getUserObject();
			if (obj instanceof Link) {
				Link link = (Link) obj;
				if (Link.MESSAGE == link.getType()) {
					itor.remove();
					return node;
				}
			}
		}

		return message;
	}
	/**
	 * Copies the loop body from the start node down to the stop node.
	 */
	private DefaultMutableTreeNode getSubTree(
		DefaultMutableTreeNode startLoopNode,
		DefaultMutableTreeNode stopNode) {

		Enumeration children = null;
		DefaultMutableTreeNode child = null;

		DefaultMutableTreeNode copy = null;

		Object obj = startLoopNode.getUserObject();
		Step clone = null;

		if (obj instanceof Step) {
			// The start step is cloned, but the message target step s1 below is used as is.
			clone = (Step) ((Step) obj).clone();
			obj = clone;

			Step messageProcess = null;
			ArrayList children2 = this.getNodeChildren(startLoopNode);
			DefaultMutableTreeNode messageNode = getMessageNode(children2);

			if (messageNode != null) {
				DefaultMutableTreeNode msgNode =
					(DefaultMutableTreeNode) messageNode.getFirstChild();
				Step s1 = (Step) msgNode.getUserObject();
				messageProcess = new Step();
				messageProcess.setType(13);
				messageProcess.addStep(clone);
				messageProcess.addStep(s1);
				copy = new DefaultMutableTreeNode(messageProcess);
				// Unlike handleNode, this removes the message link from the source start node
				// itself, so later copies of that node lack it.
				startLoopNode.remove(messageNode);

			}

			if (copy == null) {
				copy = new DefaultMutableTreeNode(obj);

			}

			DefaultMutableTreeNode catchAllNode = null;
			DefaultMutableTreeNode tmpNode = null;
			DefaultMutableTreeNode endNode = null;

			ArrayList exceptions = getExceptionLinks(children2);
			String exceptionName = null;
			for (int i = 0; i < exceptions.size(); i++) {
				tmpNode = (DefaultMutableTreeNode) exceptions.get(i);
				Link ex = (Link) tmpNode.getUserObject();
				exceptionName = ex.getException();
				((Step) copy.getUserObject()).addCatchFlow(exceptionName);
			}
		}
		// Non-Step user objects such as links are reused directly in a new node.
		if (copy == null) {
			copy = new DefaultMutableTreeNode(obj);
		}

		// Children are read after the message link was removed, so it is not copied, while
		// exception links are.
		children = Collections.enumeration(getNodeChildren(startLoopNode));

		while (children.hasMoreElements()) {
			child = (DefaultMutableTreeNode) children.nextElement();
			// Copying stops at the child whose user object is the stop node's; that node is not
			// copied but moved.
			if (child.getUserObject() != stopNode.getUserObject()) {

				copy.add(getSubTree(child, stopNode));

			} else {
				
				Enumeration children2 = child.children();
            
				DefaultMutableTreeNode index = null;
				grandChildren.add(child.getParent());
				
				while (children2.hasMoreElements()) {
                
					index = (DefaultMutableTreeNode) children2.nextElement();
					grandChildren.add(index);
                
				}
			   // This clears the source stop node's children, and add then detaches the node from
			   // the source tree and attaches it to the copy.
			   child.removeAllChildren();
			   copy.add(child);
		
			}
		}

		return copy;
	}
}
