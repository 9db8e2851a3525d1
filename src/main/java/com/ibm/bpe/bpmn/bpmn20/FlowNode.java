/*
 * Model contract for a flow node, adding to FlowElement the lists of incoming and outgoing
 * connections that link nodes into a graph.
 */
package com.ibm.bpe.bpmn.bpmn20;

import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.FlowNode;
import com.ibm.bpe.bpmn.bpmn20.Monitoring;
import com.ibm.bpe.bpmn.bpmn20.SequenceFlow;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.w3c.dom.Element;

/**
 * The model interface of the BPMN 2.0 class FlowNode.
 */
public interface FlowNode extends FlowElement {

	/**
	 * Both lists are raw ELists with no setters. Entries are read as Object and must be cast, and
	 * edits go through the returned lists.
	 */
	EList getIncoming();
	EList getOutgoing();
} // FlowNode
