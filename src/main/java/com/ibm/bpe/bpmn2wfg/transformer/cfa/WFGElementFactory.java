package com.ibm.bpe.bpmn2wfg.transformer.cfa;

import com.ibm.bpe.bpmn2wfg.provider.IBPMNEdge;
import com.ibm.bpe.bpmn2wfg.provider.IBPMNElement;
import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.End;
import com.ibm.bpe.wfg.model.LeafNode;
import com.ibm.bpe.wfg.model.LogicTypeEnum;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.model.Start;
import com.ibm.bpe.wfg.model.StructuredNode;
import com.ibm.bpe.wfg.model.WFGFactory;

import java.util.Collection;
import java.util.HashMap;

/**
 * 
 * A factory for creating the well-formed flowgraph elements.
 * 
 */
public class WFGElementFactory {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";
	
	/**
	 * Counter used to generate unique node IDs.
	 */
	private int countExtStruc = 0;
	
	/**
	 * The structured node which holds all created nodes produced by this factory.
	 */
	private StructuredNode container;
	
	/**
	 * The map which holds mapping of edges to their source nodes.
	 */
	private HashMap<IBPMNEdge, Node> edgeToSource = new HashMap<IBPMNEdge, Node>();
	
	/**
	 * The map which holds mapping of edges to their target nodes.
	 */
	private HashMap<IBPMNEdge, Node> edgeToTarget = new HashMap<IBPMNEdge, Node>();
	
	/**
	 * The map which holds mapping of BPMN elements to their WFG nodes.
	 */
	private HashMap<IBPMNElement, Node> bpmnElToWFG = new HashMap<IBPMNElement, Node>();
	
	/**
	 * Constructs the factory for creating WFG elements.
	 * 
	 * @param container The structured node which holds all created nodes produced by this factory.
	 */
	WFGElementFactory(final StructuredNode container){
		super();
		this.container = container;
	}
	
	/**
	 * Generates the unique ID for creating new WFG element.
	 * 
	 * @param el The BPMN element from which the ID will be created. 
	 * @return The unique ID.
	 */
	String generateUniqueID(final IBPMNElement el){
		countExtStruc++;
		// For example, an element named "Task" created as the third node gets the ID "Task_3". IDs
		// depend on creation order.
		return el.getName()+"_"+countExtStruc;
	}
	
	/**
	 * Creates an original single-entry-single-exit (SESE) leaf node from the given original BPMN element. 
	 *    
	 * @param el The original BPMN element.
	 * @return The single-entry-single-exit (SESE) leaf node.
	 */
	public LeafNode createSESENode(final IBPMNElement el){
		LeafNode node = generateNode(el, true);
		node.setInLogic(LogicTypeEnum.DEGREE_ONE_LITERAL);
		node.setOutLogic(LogicTypeEnum.DEGREE_ONE_LITERAL);
		return node;
	}
	
	/**
	 * Creates an artificial <code>Start</code> node.
	 * 
	 * @return The artificial <code>Start</code> node. 
	 */
	public LeafNode createSource(){
		Start source = WFGFactory.eINSTANCE.createStart();
		source.setOriginal(false);
		// Every artificial start node shares the fixed ID "start". It is not given a container or
		// registered in the maps.
		source.setId("start");
		return source;
	}
	
	/**
	 * Creates an artificial <code>End</code> node.
	 * 
	 * @return The artificial <code>End</code> node. 
	 */
	public LeafNode createSink(){
		End sink = WFGFactory.eINSTANCE.createEnd();
		sink.setOriginal(false);
		// Like the start node, the end node has the fixed ID "end" and gets no container.
		sink.setId("end");
		return sink;
	}
	
	/**
	 * Creates an artificial AND split node from the given BPMN element.
	 * 
	 * @param el The BPMN element (e.g. parallel gateway).
	 * @return The artificial AND split node.
	 */
	public LeafNode createANDSplit(final IBPMNElement el){
		LeafNode node = generateNode(el, false);
		node.setInLogic(LogicTypeEnum.DEGREE_ONE_LITERAL);
		node.setOutLogic(LogicTypeEnum.AND_LITERAL);
		return node;
	}
	
	/**
	 * Creates an artificial AND join node from the given BPMN element.
	 * 
	 * @param el The BPMN element (e.g. parallel gateway).
	 * @return The artificial AND join node.
	 */
	public LeafNode createANDJoin(final IBPMNElement el){
		LeafNode node = generateNode(el, false);
		node.setInLogic(LogicTypeEnum.AND_LITERAL);
		node.setOutLogic(LogicTypeEnum.DEGREE_ONE_LITERAL);
		return node;
	}
	
	/**
	 * Creates an artificial XOR split node from the given BPMN element.
	 * 
	 * @param el The BPMN element (e.g. exclusive gateway).
	 * @return The artificial XOR split node.
	 */
	public LeafNode createXORSplit(final IBPMNElement el){
		LeafNode node = generateNode(el, false);
		node.setInLogic(LogicTypeEnum.DEGREE_ONE_LITERAL);
		node.setOutLogic(LogicTypeEnum.XOR_LITERAL);
		return node;
	}
	
	/**
	 * Creates an artificial XOR join node from the given BPMN element.
	 * 
	 * @param el The BPMN element (e.g. exclusive gateway).
	 * @return The artificial XOR join node.
	 */
	public LeafNode createXORJoin(final IBPMNElement el){
		LeafNode node = generateNode(el, false);
		node.setInLogic(LogicTypeEnum.XOR_LITERAL);
		node.setOutLogic(LogicTypeEnum.DEGREE_ONE_LITERAL);
		
		return node;
	}
	
	/**
	 * Creates an artificial IOR split node from the given BPMN element.
	 * 
	 * @param el The BPMN element (e.g. inclusive gateway).
	 * @return The artificial IOR split node.
	 */
	public LeafNode createIORSplit(final IBPMNElement el){
		LeafNode node = generateNode(el, false);
		node.setInLogic(LogicTypeEnum.DEGREE_ONE_LITERAL);
		node.setOutLogic(LogicTypeEnum.IOR_LITERAL);
		return node;
	}
	
	/**
	 * Creates an artificial IOR join node from the given BPMN element.
	 * 
	 * @param el The BPMN element (e.g. inclusive gateway).
	 * @return The artificial IOR join node.
	 */
	public LeafNode createIORJoin(final IBPMNElement el){
		LeafNode node = generateNode(el, false);
		node.setInLogic(LogicTypeEnum.IOR_LITERAL);
		node.setOutLogic(LogicTypeEnum.DEGREE_ONE_LITERAL);
		return node;
	}

	/**
	 * Generates a leaf node (control node) in the flowgraph which holds a link to its original BPMN element node.
	 * 
	 * @param element The BPMN element from which the WFG node will be generated.
	 * @param original Defines whether the generated WFG node is an <code>Artifical</code> node or an <code>Original</code> node.
	 * @return A WFG node based on the given BPMN element.
	 */
	private LeafNode generateNode(final IBPMNElement element, boolean original){
		
		LeafNode node = WFGFactory.eINSTANCE.createLeafNode();
		node.setOriginal(original);
		node.setId(generateUniqueID(element));
		// The node is added to the factory container, which ProcessTransformer sets to the process
		// root.
		node.setContainer(container);
		// link wfg node to bpmn elements
		node.setOriginalElement(element);
		return node;
	}
	
	/**
	 * Creates an <code>Original</code> edge in the flowgraph.
	 * 
	 * @param originalEdge The original BPMN edge.
	 * @param source The source node of the original BPMN edge. 
	 * @param target The target node of the original BPMN edge.
	 * @param el The original BPMN edge element.
	 * @return The original WFG edge.
	 */
	public Edge createEdge(final Object originalEdge, final Node source, final Node target, final IBPMNElement el){
		
		// A null endpoint is only reported. The edge is still created with the null endpoint.
		if(source == null || target == null)
			System.err.println("connecting to null");
		// The artificial edge is built first and then marked as original, so both kinds share the
		// same container and endpoint setup.
		Edge newEdge = createArtificialEdge(source, target, el);
		newEdge.setOriginal(true);
		newEdge.setOriginalElement(el);
		newEdge.setContainer(container);
		return newEdge;
	}	
	
	/**
	 * Creates an <code>Artificial</code> edge in the flowgraph.
	 * 
	 * @param source The source node of the artificial edge. 
	 * @param target The target node of the artificial edge.
	 * @param el The original BPMN element.
	 * @return The artificial edge.
	 */
	public Edge createArtificialEdge(final Node source, final Node target, final IBPMNElement el){
		
		if(source == null || target == null)
			System.err.println("connecting to null");
		Edge newEdge = WFGFactory.eINSTANCE.createEdge();
		newEdge.setContainer(container);
		newEdge.setSource(source);
		newEdge.setTarget(target);
		newEdge.setOriginal(false);
		newEdge.setOriginalElement(el);	
		return newEdge;
	}
	
	/**
	 * Creates an edge in the flowgraph.
	 * 
	 * @param edge The original BPMN edge to create.
	 * @return The corresponding WFG edge.
	 */
	public Edge createEdge(final IBPMNEdge edge){
		// Both endpoints must already be registered through addEdgeToSource and addEdgeToTarget.
		// Otherwise a null endpoint is passed on.
		return createEdge(edge, edgeToSource.get(edge), edgeToTarget.get(edge), edge);
	}
	
	/**
	 * Adds the given edge to the given target node into the edge-to-target map.
	 * 
	 * @param e The edge to add.
	 * @param target The target node of the edge.
	 */
	public void addEdgeToTarget(final IBPMNEdge e, final Node target){
		// A later put for the same edge replaces the earlier target.
		edgeToTarget.put(e,  target);
	}
	
	/**
	 * Adds the given edge to the given source node into the edge-to-source map.
	 * 
	 * @param e The edge to add.
	 * @param source The source node of the edge.
	 */
	public void addEdgeToSource(final IBPMNEdge e, final Node source){
		edgeToSource.put(e, source);
	}
	
	/**
	 * Adds the given BMPN element to the given WFG node into the BPMN element to WFG map.
	 * 
	 * @param el The BPMN element to add.
	 * @param node The WFG node to add.
	 */
	public void addBPMNElToWFG(final IBPMNElement el, final Node node){
		// Registering the same element again replaces its earlier node. Later edges and start or
		// end wiring see only the last one.
		bpmnElToWFG.put(el, node);
	}
	
	/**
	 * Selects the WFG node from the given BPMN element.
	 * 
	 * @param el Select the WFG node of this BFMN element.
	 * @return The selected WFG node.
	 */
	public Node getWFGfromBPMNEl(final IBPMNElement el){
		return bpmnElToWFG.get(el);
	}
	
	/**
	 * Adds the given list of edges to the given target node into the edge-to-target map.
	 * 
	 * @param edges The list of edge to add.
	 * @param target The target node to add.
	 */
	public void addEdgesToTarget(final Collection<IBPMNEdge> edges, final Node target){
		for(IBPMNEdge e: edges)
			this.addEdgeToTarget(e, target);
	}
	
	/**
	 * Adds the given list of edges to the given source node into the edge-to-source map.
	 * 
	 * @param edges The list of edges to add.
	 * @param source The source node to add.
	 */
	public void addEdgesToSource(final Collection<IBPMNEdge> edges, final Node source){
		for(IBPMNEdge e: edges)
			this.addEdgeToSource(e, source);
	}
	
}
