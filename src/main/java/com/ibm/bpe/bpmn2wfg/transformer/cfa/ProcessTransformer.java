package com.ibm.bpe.bpmn2wfg.transformer.cfa;

import com.ibm.bpe.bpmn2wfg.provider.IBPMNActivity;
import com.ibm.bpe.bpmn2wfg.provider.IBPMNEdge;
import com.ibm.bpe.bpmn2wfg.provider.IBPMNElement;
import com.ibm.bpe.bpmn2wfg.provider.IBPMNElementsProvider;
import com.ibm.bpe.bpmn2wfg.provider.IBPMNEvent;
import com.ibm.bpe.bpmn2wfg.provider.IBPMNGateway;
import com.ibm.bpe.bpmn2wfg.provider.IBPMNProcess;
import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.model.StructuredNode;
import com.ibm.bpe.wfg.model.WFGFactory;
import com.ibm.bpe.wfg.model.WFGraph;

import java.util.ArrayList;
import java.util.List;

public class ProcessTransformer {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";
	
	/**
	 * The factory that creates WFG nodes. 
	 */
	WFGElementFactory factory;

	/**
	 * Transforms the given collection of BPMN elements to a well-formed flowgraph.
	 * 
	 * @param elProvider the collection of BPMN elements.
	 * @return the well-formed flowgraph.
	 */
	public WFGraph transform(final IBPMNElementsProvider elProvider){
		StructuredNode root = WFGFactory.eINSTANCE.createStructuredNode();
		root.setId(getProcess(elProvider).getName() + "_root");
		// Construct factory here
		factory = new WFGElementFactory(root);
     
		// Edges and boundary events are skipped here, and so is the process itself, so every node
		// exists before any edge is transformed. Edges look up their endpoints through the factory
		// maps, which only the node transformers fill.
		for(IBPMNElement el: elProvider.getAllElements())
			if(!(el instanceof IBPMNEdge) && !isBoundaryEvent(el) && !(el instanceof IBPMNProcess)){
				Transformer t = WFGTransformerFactory.createTransformer(el);
				t.tranform(factory);
			}
		 
		// This must run after the node loop, because each edge needs the nodes registered for its
		// source and target.
		for(IBPMNEdge edge: elProvider.getEdges() ){
			Transformer t = WFGTransformerFactory.createTransformer(edge);
			t.tranform(factory);
		}
		
		// The start and end structures call getWFGfromBPMNEl on sources and sinks, so they need
		// all nodes to be mapped already.
		createStartStructure(elProvider, root);
		createEndStructure(elProvider, root);
		
		//Construct the whole workflow graph
		WFGraph wfg = WFGFactory.eINSTANCE.createWFGraph();
		wfg.setId(getProcess(elProvider).getId());
		wfg.setRoot(root);
		
		return wfg;
	}
	
	/**
	 * Checks whether or not the given BPMN element is a boundary event.
	 * 
	 * @param el The BPMN element to check.
	 * @return <code>true</code> if the given BPMN element is a boundary event, <code>false</code> if the BPMN element is not a boundary event.
	 */
	private boolean isBoundaryEvent(final IBPMNElement el){
		
		if(el instanceof IBPMNEvent && ((IBPMNEvent)el).isBoundary())
			return true;
		
		return false;
	
	}
	
	/**
	 * Creates the start structure for a given well-formed flowgraph.
	 * 
	 * Activities without incoming edges are started through an AND split, other start events and
	 * gateways without incoming edges through an XOR split, and message start events through an IOR split.
	 * If there is exactly one source, it is connected directly to the start node.
	 * 
	 * @param elProvider	the collection of BPMN elements.
	 * @param root	The root element of the given flowgraph.
	 */
	private void createStartStructure(final IBPMNElementsProvider elProvider, final StructuredNode root){
	
		IBPMNElement process = getProcess(elProvider);
		// record the edge leaving the start node in order to attach the edge to the root
		Edge lastEdge = null;
		// message start events
		List<IBPMNElement> waitingItems = new ArrayList<IBPMNElement>();
		// activities without incoming edges
		List<IBPMNElement> nonInstantiatingItems = new ArrayList<IBPMNElement>();
		// other start events and gateways without incoming edges
		List<IBPMNElement> instantiatingItems = new ArrayList<IBPMNElement>();
		// Start event
		assert elProvider.getSources().size()>0;
		
		for(IBPMNElement el: elProvider.getSources()){
			if(el instanceof IBPMNEvent){
				if(((IBPMNEvent)el).getType() == IBPMNEvent.EventType.MESSAGE){
					waitingItems.add(el);
				} else{
					instantiatingItems.add(el);
				}
			}
			// An activity is not instantiating
			if(el instanceof IBPMNActivity){
				nonInstantiatingItems.add(el);
			}
			// e.g. if a (parallel) gateway without any incoming edges 
			if(el instanceof IBPMNGateway){
				instantiatingItems.add(el);
			}
		}
		
		Node source = factory.createSource();
		Node andSplit = source;
		// An AND split is needed when there are two or more activities, or one activity beside
		// other sources. For example, one activity plus one start event gives AND(activity, XOR or
		// start event).
		if(nonInstantiatingItems.size()> 1 || (!nonInstantiatingItems.isEmpty() && instantiatingItems.size() + waitingItems.size() > 0)){
			andSplit = factory.createANDSplit(process);
			lastEdge = factory.createArtificialEdge(source, andSplit, process);		
		} 
			
		Node xorSplit = andSplit;
		// An XOR split is nested under the AND split, or hangs directly off the start node when no
		// AND split was created.
		if(instantiatingItems.size()>1 || (!instantiatingItems.isEmpty() && !waitingItems.isEmpty())){
			xorSplit = factory.createXORSplit(process);
			Edge tmp = factory.createArtificialEdge(andSplit, xorSplit, process);
			// lastEdge keeps only the first edge leaving the start node, because that is the one
			// registered as the root entry.
			if(lastEdge == null)
				lastEdge = tmp;
		}
		
		Node iorSplit = xorSplit;
		// A single message event needs no IOR split. It attaches to the XOR split, or to whichever
		// node sits above it.
		if(waitingItems.size()>1){
			iorSplit = factory.createIORSplit(process);
			Edge tmp = factory.createArtificialEdge(xorSplit, iorSplit, process);
			if(lastEdge == null)
				lastEdge = tmp;
		}
		
		// if there is only one start event
		if(elProvider.getSources().size()==1 )
			lastEdge = factory.createArtificialEdge(source, factory.getWFGfromBPMNEl(elProvider.getSources().get(0)), process);
		// otherwise connect each source to the split node of its kind
		else {
			for(IBPMNElement el: nonInstantiatingItems)
				factory.createArtificialEdge(andSplit, factory.getWFGfromBPMNEl(el), process);
			for(IBPMNElement el: instantiatingItems)
				factory.createArtificialEdge(xorSplit, factory.getWFGfromBPMNEl(el), process);
			for(IBPMNElement el: waitingItems)
				factory.createArtificialEdge(iorSplit, factory.getWFGfromBPMNEl(el), process);
		}
		
		// The entry edge is taken out of the factory container before it is listed as an entry of
		// the root.
		lastEdge.setContainer(null);
		root.getEntries().add(lastEdge);
	}
	
	/**
	 * Selects a BPMN process element from the given list of BPMN process elements.
	 * Note that only the first process element of the list will be selected, the process elements after the first one will be ignored.
	 * 
	 * @param elProvider	the collection of BPMN elements
	 * @return the BPMN process element.
	 */
	private IBPMNElement getProcess(final IBPMNElementsProvider elProvider){
		// Throws IndexOutOfBoundsException when the provider has no process.
		return elProvider.getProcesses().get(0);
	}
	
	/**
	 * Creates the end structure for a given well-formed flowgraph.
	 * 
	 * @param elProvider	the collection of BPMN elements
	 * @param root	The root element of the given flowgraph.
	 */
	private void createEndStructure(final IBPMNElementsProvider elProvider, final StructuredNode root){
		
		IBPMNElement process = getProcess(elProvider);
		// attach all sinks to the join node
		Node join = null;
		// Two or more sinks are merged by an IOR join, so every end path reaches the single
		// artificial end node.
		if(elProvider.getSinks().size()>1){
			join = factory.createIORJoin(process);
			for(IBPMNElement sink: elProvider.getSinks())
				factory.createArtificialEdge(factory.getWFGfromBPMNEl(sink), join, process);
		} else if(elProvider.getSinks().size()==1)
			join = factory.getWFGfromBPMNEl(elProvider.getSinks().get(0));
		else
			System.err.println("no sink in the process");
				
		Node sink = factory.createSink();
		Edge lastEdge = factory.createArtificialEdge(join, sink, process);
		// The exit edge is taken out of the container before it is added to the root exits, in the
		// same way as the entry edge.
		lastEdge.setContainer(null);
		root.getExits().add(lastEdge);
			
	}
	
}
