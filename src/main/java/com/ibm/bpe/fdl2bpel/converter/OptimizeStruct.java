package com.ibm.bpe.fdl2bpel.converter;

import java.util.Iterator;
import java.util.LinkedList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Flattens sequences nested directly in sequences, and flows inside a sequence whose activities
 * form a single unconditional link chain.
 */
public class OptimizeStruct {
	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2009.\n\n";

	static String transform(String xmlIn) {
		Document doc;
		doc = XMLSerializer.parse(xmlIn);
		Element docElem = doc.getDocumentElement();

		OptimizeStruct d = new OptimizeStruct();
		d.visit(docElem);

		return XMLSerializer.serialize(doc);
	}

	void visit(Element parent) {
		Navig p = new Navig(parent);

		// Navig iterates over a snapshot, so the children moved in visitSequence do not disturb
		// this loop.
		for (Element e; null != (e = p.getNextElement());) {
			if ("bpws:sequence".equals(e.getNodeName())) {
				visitSequence(e);
			} else {
				visit(e);
			}
		}
	}

	/**
	 * Optimizes each activity directly contained in a sequence element.
	 */
	void visitSequence(Element seq) {
		Navig p = new Navig(seq);

		// Nodes inserted into seq during this loop are not in p's snapshot. They are handled by
		// the recursive calls that insert them.
		for (Element e; null != (e = p.getNextElement());) {
			optimizeActivityInSequence(p, e);
		}
	}

	/**
	 * Optimize an activity in sequence.
	 * 
	 * A flow or sequence in a sequence is optimized.
	 * The other activities are visited.
	 */
	void optimizeActivityInSequence(Navig p, Element act) {
		String nodeName = act.getNodeName();
		if ("bpws:flow".equals(nodeName)) {
			optimizeFlowInSequence(p, act);
		} else if ("bpws:sequence".equals(nodeName)) {
			optimizeSequenceInSequence(p, act);
		} else {
			visit(act);
		}
	}

	/**
	 * Optimizes a flow block directly in a sequence (i.e. a parent of the flow
	 * is a sequence).
	 * 
	 * If the flow can be removed, it is replaced in the sequence by its
	 * activities in the order of their links, and the sources and targets
	 * of these activities are removed. Otherwise the flow is visited.
	 */
	void optimizeFlowInSequence(Navig p, Element flowIn) {
		FlowInfo flow = flowCanBeRemoved(flowIn);
		if (flow.canBeRemoved) {
			//remove the flow
			p.removeNode(flowIn);

			//add activities in the sequence in the order of the links
			for (int i = 0; i < flow.actInSequence.length; i++) {
				Element a = flow.actInSequence[i];

				// Since a node has only one parent, inserting a moves it out of the flow into the
				// sequence.
				p.insertNode(a);

				Navig p2 = new Navig(a);

				//Cleanup starts
				p2.removeElement("bpws:sources");
				p2.removeElement("bpws:targets");
				//Cleanup ends
				optimizeActivityInSequence(p, a);
			}
		}
		else
		{
			visit(flowIn);
		}
	}

	void optimizeSequenceInSequence(Navig p, Element seq) {
		// All element and comment children of seq move to its place in the parent, keeping their
		// order.
		p.removeNode(seq);

		//Then move the statements
		Navig n = new Navig(seq);
		for (;;) {
			Node stmtToMove = n.getNextNode();
			if (stmtToMove == null)
				break;

			//Perform move
			p.insertNode(stmtToMove);
			if(stmtToMove.getNodeType() == Node.ELEMENT_NODE){
				optimizeActivityInSequence(p,(Element)stmtToMove);
			}
		}
	}
    
	/**
	 * A simple class that represents an activity in a concurrent block.
	 */
	class ActivityInfo {

		ActivityInfo(Element e) {
			element = e;
		}
        
        //activity element corresponding to this ActivityInfo instance
		Element element;
        
        //source link of corresponding activity, null means source does not exist for this activity
		String sourceLink = null;

        //target link of corresponding activity, null means target does not exist for this activity
		String targetLink = null;

        //a flag to indicate if this activity is qualified for optimization:
        //not more than one incoming and one outgoing transition, and
        //the outgoing transition is unconditional (true, otherwise or no condition).
		boolean matchesCriteria;
        
	}

	class FlowInfo {
		/*
		 * Stores an activity with link information.
		 */

		boolean canBeRemoved;

		/**
		 * The activities ordered along the links, starting with the one without target link.
		 */
		Element[] actInSequence;

		LinkedList act = new LinkedList();

		void getCorrectOrder() {
			actInSequence = new Element[act.size()];

			// Starts with linkName null to pick the activity without a target, then follows each
			// source link until an activity has no source. Example: A(source l1), B(target l1,
			// source l2), C(target l2) gives A, B, C.
			int actInSequenceIndex = -1;
			do {
				actInSequence[++actInSequenceIndex] = getActByLinkTarget();
			} while (linkName != null);
		}

		/**
		 * Removes and returns the activity whose target link is linkName
		 * (no target link if linkName is null) and moves linkName on to
		 * its source link.
		 * 
		 * @return the activity, or null if none is found
		 */
		Element getActByLinkTarget() {
			Iterator j = act.iterator();
			while (j.hasNext()) {
				ActivityInfo ai = (ActivityInfo) j.next();
				if ((linkName == null && ai.targetLink == null)
					|| (linkName != null && linkName.equals(ai.targetLink))) {

					j.remove();
					linkName = ai.sourceLink;
					return ai.element;
				}
			}
			return null;
		}
		String linkName = null;
	}

	/**
	 * Checks if a flow block can be removed by this transformation.
	 * 
	 * @param flowIn
	 * @return
	 */
	FlowInfo flowCanBeRemoved(Element flowIn) {
		FlowInfo flow = new FlowInfo();

		int linkCount = 0;
		int nonLinkActivityCount = 0;
		boolean allElemMatchSimpleTransitionCriteria = true; //AND of elements

		//for all elements in the block
		
		Navig p = new Navig(flowIn);

		for (Element e; null != (e = p.getNextElement());) {
			String nodeName = e.getNodeName();
			if ("bpws:links".equals(nodeName)) {
				int linkElems =
					new Navig(e).countElements("bpws:link");
				linkCount = linkElems;
			} else {
				nonLinkActivityCount++;
				ActivityInfo ai = checkAct(e);
				flow.act.add(ai);
				allElemMatchSimpleTransitionCriteria &= ai.matchesCriteria;
			}
		}
		//the flow can be removed if and only if
		//all elements match the criteria
		//AND total link count = total activity count - 1 within the block.
		flow.canBeRemoved =
			(linkCount == nonLinkActivityCount - 1)
				&& allElemMatchSimpleTransitionCriteria;
		if (flow.canBeRemoved)
			flow.getCorrectOrder();
		return flow;
	}

	/**
	 * Checks an activity in a flow.
	 * 
	 * The activity does not match the criteria if it has more than one source
	 * or more than one target, or if the transition condition of its first
	 * source contains neither wpc:true nor wpc:otherwise.
	 * 
	 * @param act
	 * @return
	 */
	ActivityInfo checkAct(Element act) {
		ActivityInfo ai = new ActivityInfo(act);
		int nroOfSources = 0;
		int nroOfTargets = 0;
		boolean sourceConditionMatches = true;

		//for all elements in the activity
		Navig p = new Navig(act);

		for (Element e; null != (e = p.getNextElement());) {
			//sources or targets
			String nodeName = e.getNodeName();
			//
			//Check the sources and the conditions.
			if ("bpws:sources".equals(nodeName)) {

				Navig p3 = new Navig(e);
				//Check for the number of the source
				nroOfSources = p3.countElements("bpws:source");

				//Check the condition of the first source
				Element source = p3.getNextElement("bpws:source");
				
				// Only the first source's link is recorded; an activity with more than one source
				// fails the criteria anyway.
				if (source != null) {
					ai.sourceLink = source.getAttribute("linkName");

					Element condition =
						new Navig(source).getNextElement(
							"bpws:transitionCondition");
					
					if (condition != null) {
						boolean trueFound;
						// Counts only the direct element children of the condition.
						trueFound = (0 < new Navig(condition).countElements("wpc:true"));
						boolean otherwiseFound;
						otherwiseFound = (0 < new Navig(condition).countElements("wpc:otherwise"));
						
						//wpc:true or wpc:otherwise is accepted as unconditional.
						sourceConditionMatches = (trueFound || otherwiseFound);
					}
				}
			} else {
				//Check for the number of the target
				if ("bpws:targets".equals(nodeName)) {

					Navig p3 = new Navig(e);
					nroOfTargets = p3.countElements("bpws:target");

					//Remember the link name of the first target
					Element target = p3.getNextElement("bpws:target");

					if (target != null) {
						ai.targetLink = target.getAttribute("linkName");
					}
				}
			}
		}
		
		// An activity without sources, or with a source but no condition, keeps
		// sourceConditionMatches true.
		ai.matchesCriteria =
			(nroOfSources <= 1)
				&& (nroOfTargets <= 1)
				&& sourceConditionMatches;

		return ai;
	}
}
