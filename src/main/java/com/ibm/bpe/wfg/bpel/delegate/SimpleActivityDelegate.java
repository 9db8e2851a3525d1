package com.ibm.bpe.wfg.bpel.delegate;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.LeafNode;
import com.ibm.bpe.wfg.model.LogicTypeEnum;
import com.ibm.bpe.wfg.model.StructuredNode;
import com.ibm.bpe.wfg.model.WFGFactory;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Source;
import com.ibm.wbit.bpel.Target;
import com.ibm.wbit.bpelpp.FaultSource;

import java.util.Iterator;
import java.util.List;

/**
 * simple activity like invoke, receive, reply, assign
 *
 */
public class SimpleActivityDelegate extends WFGTransformer {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2010.\n\n";

	/** structured node where we insert the new child nodes */
	private StructuredNode root;
	
	protected SimpleActivityDelegate(Activity abstractActivity) {
		super(abstractActivity);
	}

	@Override
	public void transform(Edge inEdge, StructuredNode root) {		
		// The field is set before any branch runs, because every helper method places nodes and
		// looks up edges in this root.
		this.root = root;
	
		//there is no link associated with the activity
		if(ins == null && outs == null) {
			// nene, nese and neme call inEdge.setTarget without a null check. On these paths the
			// activity has no incoming links, so the caller must pass a non-null edge.
			nene(inEdge);
		}
		//there are only incoming links
		//but no outgoing standard or fault links
		// the activity is an end node without standard or fault links
		if(ins != null && outs == null) {
			// ins and outs are checked separately in four if blocks, which together cover every
			// null/non-null combination. Exactly one of these blocks runs for any activity.
			int insize = ins.getChildren().size();
			
			//no edge is passed in and there is exactly one incoming link
			if(inEdge == null && insize == 1) {
				sene();
			}
			else {//the general case
				mene(inEdge);
			}
		}
		// there are only outgoing links 
		// but no incoming standard links
		// the activity is a start node without standard links
		if(ins == null && outs != null) {
			int outsize = outs.getChildren().size();
			if(outsize == 1) {
				// there is exactly one outgoing link
				nese(inEdge);
			}
			else {
				// there is more than 1 outgoing links
				neme(inEdge);
			}
		}
		//there are incoming and outgoing links
		// the activity is an internal node
		if(ins != null && outs != null) {
			int insize = ins.getChildren().size();
			int outsize = outs.getChildren().size();
			
			// there is exactly one incoming link
			// and exactly one outgoing link
			// and no edge is passed in
			if(insize == 1 && outsize == 1 && inEdge == null) {
				sese();
			}
			// there is exactly one incoming link
			// and more than one outgoing link
			// and no edge is passed in
			else if(insize == 1 && outsize > 1 && inEdge == null) {
				seme();
			}
			else if(outsize == 1 && faultOutsSize != 1){
				mese(inEdge);
			}
			else {
				meme();
			}
		}		
	}
	
	/**
	 * transforms start nodes without outgoing standard or fault links
	 * 
	 * @param inEdge
	 */
	private void nene(Edge inEdge) {
		LeafNode node = WFGFactory.eINSTANCE.createActivity();
		node.setId(this.name);
		node.setContainer(root);
		node.setOriginalElement(this.bpelActivity);
		node.setInLogic(LogicTypeEnum.DEGREE_ONE_LITERAL);
		node.setOutLogic(LogicTypeEnum.DEGREE_ONE_LITERAL);
		inEdge.setTarget(node);
		
		// currentLeafNode tells the caller which node the next element attaches to. Every path
		// through transform sets it.
		currentLeafNode = node;
	}
	/**
	 * transforms start nodes without incoming standard links
	 * but with outgoing standard or fault links
	 * 
	 * @param inEdge
	 */
	private void nese(Edge inEdge) {
		LeafNode node = WFGFactory.eINSTANCE.createActivity();
		node.setId(this.name);
		node.setContainer(root);
		node.setOriginalElement(this.bpelActivity);
		node.setInLogic(LogicTypeEnum.DEGREE_ONE_LITERAL);
		// If there are fault links, the out logic is XOR, so the node continues along either its
		// standard link or a fault link. Without fault links the node has exactly one successor.
		if(faultOutsSize > 0) {
			node.setOutLogic(LogicTypeEnum.XOR_LITERAL);
		}
		else {
			node.setOutLogic(LogicTypeEnum.DEGREE_ONE_LITERAL);
		}
		inEdge.setTarget(node);
		
		//map all outgoing edges of the activity to the new node
		setOutEdges(node);
		
		//map all outgoing fault edges of the activity to the new node
		setFaultOutEdges(node);
		
		currentLeafNode = node;
	}	
	/**
	 * transforms start nodes without incoming standard edges
	 * but with at least 2 outgoing standard or fault edges
	 * 
	 * @param inEdge
	 */
	private void neme(Edge inEdge) {
		//there are fault links and the number of standard outgoing edges is > 1
		if(faultOutsSize > 0 && outs.getChildren().size() - faultOutsSize > 1) {
			LeafNode node1 = createActivity4FaultLinks(outs);
			node1.setId(name + "_faultLinkOut");
			node1.setContainer(root);
			node1.setSplitted(true);
			inEdge.setTarget(node1);
			
			//all fault links will be attached to the first node
			setFaultOutEdges(node1);
			
			// node2 receives only the standard out edges, and node1 feeds node2 through the
			// connecting edge. node2 then becomes currentLeafNode, so the rest of the
			// transformation continues from the standard branch.
			LeafNode node2 = createActivityByType(outs, true);
			node2.setId(name);
			node2.setContainer(root);
			node2.setSplitted(true);
			
			Edge betweenNode1AndNode2 = WFGFactory.eINSTANCE.createEdge();
			betweenNode1AndNode2.setSource(node1);
			betweenNode1AndNode2.setTarget(node2);
			betweenNode1AndNode2.setContainer(root);
			
			//the second node will be linked with the remaining edges
			setOutEdges(node2);
			
			currentLeafNode = node2;
		}
		else {
			// With at most one standard outgoing link, or with no fault links, a single node takes
			// both the fault edges and the standard edges.
			LeafNode node1 = createActivityByType(outs, false);
			node1.setId(name);
			node1.setContainer(root);
			inEdge.setTarget(node1);
			
			//map all outgoing fault and normal edges
			setFaultOutEdges(node1);
			setOutEdges(node1);
			
			currentLeafNode = node1;
		}
	}
	/**
	 * transforms end nodes without outgoing links
	 * but with exactly one incoming link
	 */
	private void sene() {
		LeafNode node = WFGFactory.eINSTANCE.createActivity();		
		node.setId(name);
		node.setContainer(root);
		node.setOriginalElement(bpelActivity);
		node.setInLogic(LogicTypeEnum.DEGREE_ONE_LITERAL);
		node.setOutLogic(LogicTypeEnum.DEGREE_ONE_LITERAL);
		
		//map all incoming edges to the new node
		setInEdges(node);
		
		currentLeafNode = node;
	}	
	
	/**
	 * transforms internal nodes with exactly one incoming link
	 * and exactly one outgoing link
	 */
	private void sese() {
		LeafNode node = WFGFactory.eINSTANCE.createActivity();
		node.setId(name);
		node.setContainer(root);
		node.setOriginalElement(bpelActivity);
		node.setInLogic(LogicTypeEnum.DEGREE_ONE_LITERAL);
		if(faultOutsSize > 0) {
			node.setOutLogic(LogicTypeEnum.XOR_LITERAL);
		}
		else {
			node.setOutLogic(LogicTypeEnum.DEGREE_ONE_LITERAL);
		}
		
		//connect the node with all existing incoming and outgoing standard edges
		setInEdges(node);
		setOutEdges(node);
		
		//connect the outgoing fault edges
		setFaultOutEdges(node);
		
		currentLeafNode = node;
	}
	
	/**
	 * transforms internal nodes with exactly one incoming link and more than one outgoing link
	 */
	private void seme() {
		//there are fault links and the number of standard outgoing edges is > 1
		if(faultOutsSize > 0 && outs.getChildren().size() - faultOutsSize > 1) {
			LeafNode node1 = createActivity4FaultLinks(outs);
			node1.setId(name + "_faultLinkOut");
			node1.setContainer(root);
			node1.setSplitted(true);
			
			//connect node1 with incoming edges
			setInEdges(node1);
			
			//all fault links will be attached to the first node
			setFaultOutEdges(node1);
			
			LeafNode node2 = createActivityByType(outs, true);
			node2.setId(name);
			node2.setContainer(root);
			node2.setSplitted(true);
			
			Edge betweenNode1AndNode2 = WFGFactory.eINSTANCE.createEdge();
			betweenNode1AndNode2.setSource(node1);
			betweenNode1AndNode2.setTarget(node2);
			betweenNode1AndNode2.setContainer(root);
			
			//the second node will be linked with the remaining edges
			setOutEdges(node2);
			
			currentLeafNode = node2;
		}
		else {
			LeafNode node1 = createActivityByType(outs, false);
			node1.setId(name);
			node1.setContainer(root);
			
			//connect the single node with the incoming edges and the outgoing edges
			setInEdges(node1);
			setFaultOutEdges(node1);
			setOutEdges(node1);
			
			currentLeafNode = node1;
		}
	}
	
	/**
	 * transforms nodes with incoming links but without outgoing links
	 * 
	 * @param inEdge
	 */
	private void mene(Edge inEdge) {
		LeafNode node = createActivityByType(ins, false);
		node.setId(name);
		node.setContainer(root);
		
		//the passed edge, if any, also ends at the new node
		if(inEdge != null) {
			inEdge.setTarget(node);
		}
		
		//all incoming edges are attached to the new node
		setInEdges(node);
		
		currentLeafNode = node;
	}
	
	/**
	 * transforms nodes with exactly one outgoing standard or fault edge 
	 * 
	 * @param inEdge
	 */
	private void mese(Edge inEdge) {
		LeafNode node = createActivityByType(ins, false);
		node.setId(name);
		node.setContainer(root);
		
		//the passed edge, if any, also ends at the new node
		if(inEdge != null) {
			inEdge.setTarget(node);
		}
		
		//map all incoming edges on the new node
		setInEdges(node);
		
		//map all outgoing standard and fault links on the new node
		setOutEdges(node);
		setFaultOutEdges(node);
		
		currentLeafNode = node;
	}
	
	/**
	 * transforms nodes with more than one outgoing standard or fault edge and 
	 * with at least one standard incoming edge
	 */
	private void meme() {
		// The incoming side is one node whose in logic comes from ins. The outgoing side is either
		// a separate fault node followed by a standard node, or a single node3. All of these are
		// marked as split parts of the same activity, and they are chained by new edges in root.
		LeafNode node1 = createActivityByType(ins, true);
		node1.setId(name);
		node1.setContainer(root);
		node1.setSplitted(true);
		
		LeafNode node3 = null;
		//there are fault outgoing edges and standard outgoing edges are >1 
		if(faultOutsSize > 0 && outs.getChildren().size() - faultOutsSize > 1) {
			LeafNode node2 = createActivity4FaultLinks(outs);
			node2.setId(name + "_faultLinkOut");
			node2.setContainer(root);
			node2.setSplitted(true);
			
			Edge betweenNode1AndNode2 = WFGFactory.eINSTANCE.createEdge();
			betweenNode1AndNode2.setSource(node1);
			betweenNode1AndNode2.setTarget(node2);
			betweenNode1AndNode2.setContainer(root);
			
			//all fault links will be attached to the second node
			setFaultOutEdges(node2);
			
			// node3 reuses the activity name as its id, while the fault node gets the
			// "_faultLinkOut" suffix. Ids therefore stay unique only if that suffix never matches
			// another activity's name.
			node3 = createActivityByType(outs, true);
			node3.setId(name);
			node3.setContainer(root);
			node3.setSplitted(true);
			
			Edge betweenNode2AndNode3 = WFGFactory.eINSTANCE.createEdge();
			betweenNode2AndNode3.setSource(node2);
			betweenNode2AndNode3.setTarget(node3);
			betweenNode2AndNode3.setContainer(root);
		}
		else {
			// On this path there is at most one standard outgoing link, or there are no fault
			// links, so node3 carries the fault edges directly.
			node3 = createActivityByType(outs, false);
			node3.setId(name);
			node3.setContainer(root);
			node3.setSplitted(true);
			
			Edge between = WFGFactory.eINSTANCE.createEdge();
			between.setSource(node1);
			between.setTarget(node3);
			between.setContainer(root);
			
			//now set all outgoing fault links to the node3 as the last node
			setFaultOutEdges(node3);
		}
		// node1 inherits all incoming edges
		setInEdges(node1);
		
		//the last node (node3) will become the new current node
		//and it will inherit all outgoing standard edges
		setOutEdges(node3);
		
		currentLeafNode = node3;
	}
	
	/**
	 * set all incoming standard edges to the given node
	 * 
	 * @param node
	 */
	private void setInEdges(LeafNode node) {
		// Each Target is looked up in root by its link name. The edge for every link must already
		// exist in root before the activity is transformed, or the call to edgeIn.setTarget fails
		// on a missing edge.
		List targets = ins.getChildren();		
		Iterator targetsIterator = targets.iterator();
		
		while(targetsIterator.hasNext()) {
			Target target = (Target) targetsIterator.next();						
			Edge edgeIn = root.getEdge(target.getLink().getName());					
			edgeIn.setTarget(node);
		}
	}
	
	/**
	 * set all outgoing standard edges to the given node
	 * 
	 * @param node
	 */
	private void setOutEdges(LeafNode node) {
		// This method is called even when there are no outgoing links, so the null check on outs
		// is needed. FaultSource entries are skipped here because setFaultOutEdges rewires them.
		if(outs != null) {
			List sources = outs.getChildren();
			Iterator sourcesIterator = sources.iterator();
			while(sourcesIterator.hasNext()) {
			    Object source = sourcesIterator.next();
			    if(!(source instanceof FaultSource)) {
				    Edge edgeOut = root.getEdge(((Source)source).getLink().getName());						                    
				    edgeOut.setSource(node);			    	
			    }
			}
		}
	}
	
	/**
	 * set all outgoing fault edges to the given node
	 * 
	 * @param node
	 */
	private void setFaultOutEdges(LeafNode node) {
		// A zero faultOutsSize skips the scan over outs entirely. This also covers the case where
		// outs is null, as long as faultOutsSize is 0 whenever outs is null.
		if(faultOutsSize != 0) {
			for (int i = 0; i < outs.getChildren().size(); i++) {
				if(outs.getChildren().get(i) instanceof FaultSource) {
					FaultSource faultSource = (FaultSource) outs.getChildren().get(i);
					Edge edgeOut = root.getEdge(faultSource.getLink().getName());	
					edgeOut.setSource(node);
				}
			}
		}
	}
}
