/*
 * Loads a BPMN model with EMF, or takes an element already in memory, and exposes its flow content
 * as wrapper objects grouped by kind: events, gateways, activities, edges, subprocesses and
 * processes. On its first call, each category getter walks the root's content, wraps the matching
 * elements, caches the list and registers every wrapper in an id map. The constructor then calls
 * getAllElements, which fills the event, gateway and activity lists before the edges. It then
 * links each edge to its source and target through that map, types it, and attaches default edges
 * and boundary events. Content nested inside subprocesses is left out; getElementsProviderFor
 * builds a separate provider for it.
 */
package com.ibm.bpe.bpmn2wfg.provider.emf;

import com.ibm.bpe.bpmn.bpmn20.Activity;
import com.ibm.bpe.bpmn.bpmn20.BPMNElement;
import com.ibm.bpe.bpmn.bpmn20.BoundaryEvent;
import com.ibm.bpe.bpmn.bpmn20.ExclusiveGateway;
import com.ibm.bpe.bpmn.bpmn20.FlowNode;
import com.ibm.bpe.bpmn.bpmn20.InclusiveGateway;
import com.ibm.bpe.bpmn.bpmn20.SequenceFlow;
import com.ibm.bpe.bpmn.resource.BPMNResourceFactoryImpl;
import com.ibm.bpe.bpmn.resource.BPMNResourceImpl;
import com.ibm.bpe.bpmn2wfg.provider.IBPMNActivity;
import com.ibm.bpe.bpmn2wfg.provider.IBPMNEdge;
import com.ibm.bpe.bpmn2wfg.provider.IBPMNElement;
import com.ibm.bpe.bpmn2wfg.provider.IBPMNElementsProvider;
import com.ibm.bpe.bpmn2wfg.provider.IBPMNEvent;
import com.ibm.bpe.bpmn2wfg.provider.IBPMNGateway;
import com.ibm.bpe.bpmn2wfg.provider.IBPMNNode;
import com.ibm.bpe.bpmn2wfg.provider.IBPMNProcess;
import com.ibm.bpe.bpmn2wfg.provider.IBPMNSubprocess;
import com.ibm.bpe.bpmn2wfg.provider.emf.filter.PredicateCollection;
import com.ibm.bpe.bpmn2wfg.provider.emf.filter.PredicateFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.wst.wsdl.internal.util.WSDLResourceFactoryImpl;
import org.eclipse.xsd.util.XSDResourceFactoryImpl;

public class BPMNEMFElementsProvider implements IBPMNElementsProvider {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n"; //$NON-NLS-1$

    /**
     * EMF resource set used to load the file; it stays null when the provider is built from an
     * in-memory element, so getElementsSource returns null in that case.
     */
    protected ResourceSet resourceSet = null;

    /**
     * Root whose content every getter walks; in the file constructor it is the first object of the
     * loaded resource's content tree.
     */
    private BPMNElement bpmnRoot = null;

    /**
     * Each list field below stays null until its getter first runs, and then keeps that same list.
     * Callers receive the list directly, so changes they make show up in later calls.
     */
    private List<IBPMNEvent> startEvents = null;

    private List<IBPMNEvent> endEvents = null;

    private List<IBPMNEvent> intermediateCatchEvents = null;

    private List<IBPMNEvent> intermediateThrowEvents = null;

    private List<IBPMNEvent> intermediateEvents = null;

    private List<IBPMNEdge> edgeNodes = null;

    private List<IBPMNActivity> taskNodes = null;

    private List<IBPMNGateway> eventGateways = null;

    private List<IBPMNGateway> xorGateways = null;

    private List<IBPMNGateway> andGateways = null;

    private List<IBPMNGateway> iorGateways = null;

    private List<IBPMNGateway> complexGateways = null;

    private List<IBPMNProcess> processes = null;

    private List<IBPMNSubprocess> subprocesses = null;

    private List<IBPMNElement> allElements = null;

    private List<IBPMNEvent> boundaryEvents = null;

    private List<IBPMNNode> sinks = null;

    private List<IBPMNNode> sources = null;

    /**
     * Maps element id to wrapper and is filled as a side effect of the category getters. It is
     * read when resolving edge ends, boundary attachments and sub-providers, so a lookup made
     * before the matching getter has run returns null. A later put with an id already present
     * replaces the earlier wrapper.
     */
    private HashMap<String, IBPMNElement> elementsById = new HashMap<String, IBPMNElement>();

    public BPMNEMFElementsProvider(String BPMNFile) {

        resourceSet = new ResourceSetImpl();
        Resource.Factory.Registry registry = resourceSet.getResourceFactoryRegistry();
        // Registering factories by extension lets the resource set parse the BPMN file as well as
        // any WSDL or XSD documents it pulls in through imports.
        registry.getExtensionToFactoryMap().put("bpmn", new BPMNResourceFactoryImpl()); //$NON-NLS-1$
        registry.getExtensionToFactoryMap().put("wsdl", new WSDLResourceFactoryImpl()); //$NON-NLS-1$
        registry.getExtensionToFactoryMap().put("xsd", new XSDResourceFactoryImpl()); //$NON-NLS-1$

        URI fileURI = URI.createFileURI(BPMNFile);

        // Passing true makes EMF load the resource now if it is not loaded yet.
        Resource resource = resourceSet.getResource(fileURI, true);

        // Only a BPMN resource yields a root; for any other resource type bpmnRoot keeps its
        // initial null.
        if (resource instanceof BPMNResourceImpl) {
            BPMNResourceImpl impl = (BPMNResourceImpl) resource;
            BPMNResourceImpl.setUseImports(true);

            TreeIterator it = ((BPMNResourceImpl) resource).getAllContents();
            // only the first root element is used
            if (it.hasNext()) {
                bpmnRoot = (BPMNElement) it.next();
            }
        }
        // Runs after the root is set, since linking the edges walks all content below it.
        initializeEdgeObjects();
    }

    /**
     * Builds a provider over the content of an element already in memory, for example one handed
     * over by getElementsProviderFor; no resource set is created.
     */
    public BPMNEMFElementsProvider(BPMNElement process) {
        bpmnRoot = process;
        initializeEdgeObjects();
    };

    /**
     * Relies on getAllElements registering the event, gateway and activity wrappers before the
     * loop starts, so the id lookups made while resolving edge ends and boundary attachments find
     * their targets.
     */
    private void initializeEdgeObjects() {
        // make sure the edges contain references to source, target, edge type and boundary events.
        for (IBPMNElement e : getAllElements()) {

            // The source must be set before getEdgeType runs, because it reads the source, and the
            // type must be set before the DEFAULT check that follows.
            if (e instanceof IBPMNEdge) {
                ((IBPMNEdge) e).setSourceNode(getSourceNode((IBPMNEdge) e));
                ((IBPMNEdge) e).setTargetNode(getTargetNode((IBPMNEdge) e));
                ((BPMNEMFEdge) e).setEdgeType(getEdgeType((IBPMNEdge) e));
                if (((IBPMNEdge) e).getType().equals(IBPMNEdge.EdgeType.DEFAULT)) {
                    attachDefaultEdge((IBPMNEdge) e);
                }
            } else if (e instanceof IBPMNEvent) {
                // Boundary events have no incoming sequence flow to tie them into the graph, so
                // they are linked to the activity they sit on in both directions.
                if (((IBPMNEvent) e).isBoundary()) {
                    attachBoundaryEvent((IBPMNEvent) e);
                }
            }
        }
    }

    /**
     * Looks up the attached activity by id among the registered wrappers and casts it to the EMF
     * activity wrapper. It then records the event on the activity and the activity on the event.
     */
    private void attachBoundaryEvent(IBPMNEvent e) {
        BoundaryEvent bEvent = (BoundaryEvent) e.getOriginalElement();
        BPMNEMFActivity parent = (BPMNEMFActivity) getElementById(bEvent.getAttachedToRef().getId());
        ((BPMNEMFEvent) e).setHoldingActivity(parent);
        parent.addBoundaryEvent(e);

    }

    /**
     * Stores a default edge on its source node. Only activity and gateway sources keep a
     * default-edge list, so an edge from any other kind of node is not recorded here.
     */
    private void attachDefaultEdge(IBPMNEdge e) {
        IBPMNElement node = e.getSourceNode();
        if (node instanceof IBPMNActivity) {
            ((BPMNEMFActivity) node).addDefaultEdge(e);
        } else if (node instanceof IBPMNGateway) {
            ((BPMNEMFGateway) node).addDefaultEdge(e);
        }
    }

    /**
     * Reads the default sequence flow declared by the source's model element, which only
     * activities, exclusive gateways and inclusive gateways carry, and compares its id with this
     * edge's id. DEFAULT is tested before the condition, so a default flow that also has a
     * condition is still DEFAULT. Example: an exclusive gateway with default flow f2 and outgoing
     * flows f1 (with a condition), f2 and f3 (without one) gives f1 CONDITIONAL, f2 DEFAULT and f3
     * SEQUENCE.
     */
    private IBPMNEdge.EdgeType getEdgeType(IBPMNEdge e) {
        IBPMNElement sourceNode = e.getSourceNode();
        FlowNode origSourceNode = (FlowNode) sourceNode.getOriginalElement();
        String defaultValue = "";
        if (origSourceNode instanceof Activity) {
            if (((Activity) origSourceNode).getDefaultSequenceFlow() != null) {
                defaultValue = ((Activity) origSourceNode).getDefaultSequenceFlow().getId();
            }
        } else if (origSourceNode instanceof ExclusiveGateway) {
            if (((ExclusiveGateway) origSourceNode).getDefaultSequenceFlow() != null) {
                defaultValue = ((ExclusiveGateway) origSourceNode).getDefaultSequenceFlow().getId();
            }
        } else if (origSourceNode instanceof InclusiveGateway) {
            if (((InclusiveGateway) origSourceNode).getDefaultSequenceFlow() != null) {
                defaultValue = ((InclusiveGateway) origSourceNode).getDefaultSequenceFlow().getId();
            }
        }
        if (defaultValue.equals(e.getId()))
            return IBPMNEdge.EdgeType.DEFAULT;

        if (e.hasCondition())
            return IBPMNEdge.EdgeType.CONDITIONAL;
        return IBPMNEdge.EdgeType.SEQUENCE;
    }

    /**
     * Wraps every element the activity predicate accepts in the root's content that is not nested
     * in a subprocess, and registers it by id. The other category getters use the same lazy
     * build-and-cache pattern.
     */
    public List<IBPMNActivity> getActivities() {
        if (taskNodes == null) {
            taskNodes = new ArrayList<IBPMNActivity>();
            Collection<BPMNElement> contents = getAllContent();
            Collection<BPMNElement> activities = PredicateFilter.filter(contents, PredicateCollection.isActivity);
            for (BPMNElement a : activities) {
                IBPMNActivity e = new BPMNEMFActivity(a);
                taskNodes.add(e);
                elementsById.put(e.getId(), e);
            }
        }
        return taskNodes;
    }

    /**
     * Appends only elements not already in dst by equals, so an element reached through two
     * categories keeps the position of the first one.
     */
    private void addElementsToCollection(List<? extends IBPMNElement> src, List<IBPMNElement> dst) {
        for (IBPMNElement node : src) {
            if (!(dst.contains(node))) {
                dst.add(node);
            }
        }
    }

    /**
     * Builds the list in a fixed order: start events, end events, gateways, activities, boundary
     * events, intermediate events, and edges last. getSubProcesses and getProcesses are not called
     * here.
     */
    public List<IBPMNElement> getAllElements() {
        if (allElements == null) {
            allElements = new ArrayList<IBPMNElement>();

            addElementsToCollection(getStartEvents(), allElements);
            addElementsToCollection(getEndEvents(), allElements);
            addElementsToCollection(getGateways(), allElements);
            addElementsToCollection(getActivities(), allElements);
            addElementsToCollection(getBoundaryEvents(), allElements);
            addElementsToCollection(getIntermediateEvents(), allElements);

            addElementsToCollection(getEdges(), allElements);
        }
        return allElements;
    }

    public List<IBPMNEvent> getBoundaryEvents() {
        if (boundaryEvents == null) {
            boundaryEvents = new ArrayList<IBPMNEvent>();
            Collection<BPMNElement> contents = getAllContent();
            Collection<BPMNElement> be = PredicateFilter.filter(contents, PredicateCollection.isBoundaryEvent);
            updateListEventAndIDMap(boundaryEvents, be);
        }
        return boundaryEvents;
    }

    /**
     * Shared by every event getter: wraps each element as an event and registers it by id. Unlike
     * addElementsToCollection, it does no duplicate check.
     */
    private void updateListEventAndIDMap(List<IBPMNEvent> list, Collection<BPMNElement> events) {
        for (BPMNElement ev : events) {
            IBPMNEvent e = new BPMNEMFEvent(ev);
            list.add(e);
            elementsById.put(e.getId(), e);
        }
    }

    /**
     * Unlike the other getters, this builds a new list on each call, concatenating XOR, AND, IOR,
     * complex and event gateways in that order. The wrappers inside come from the cached lists, so
     * repeated calls hold the same objects.
     */
    public List<IBPMNGateway> getGateways() {
        List<IBPMNGateway> gateways = new ArrayList<IBPMNGateway>();
        gateways.addAll(getXORGateways());
        gateways.addAll(getANDGateways());
        gateways.addAll(getIORGateways());
        gateways.addAll(getComplexGateways());
        gateways.addAll(getEventGateways());
        return gateways;
    }

    public List<IBPMNGateway> getANDGateways() {
        if (andGateways == null) {
            andGateways = new ArrayList<IBPMNGateway>();
            Collection<BPMNElement> contents = getAllContent();
            Collection<BPMNElement> be = PredicateFilter.filter(contents, PredicateCollection.isANDGateway);
            updateListGatewayAndIDMap(andGateways, be);
        }
        return andGateways;
    }

    /**
     * Gateway counterpart of updateListEventAndIDMap: wraps each element and registers it by id.
     */
    private void updateListGatewayAndIDMap(List<IBPMNGateway> list, Collection<BPMNElement> be) {
        for (BPMNElement ev : be) {
            IBPMNGateway g = new BPMNEMFGateway(ev);
            list.add(g);
            elementsById.put(g.getId(), g);
        }
    }

    public List<IBPMNGateway> getIORGateways() {
        if (iorGateways == null) {
            iorGateways = new ArrayList<IBPMNGateway>();
            Collection<BPMNElement> contents = getAllContent();
            Collection<BPMNElement> be = PredicateFilter.filter(contents, PredicateCollection.isIORGateway);
            updateListGatewayAndIDMap(iorGateways, be);
        }
        return iorGateways;
    }

    public List<IBPMNGateway> getXORGateways() {
        if (xorGateways == null) {
            xorGateways = new ArrayList<IBPMNGateway>();
            Collection<BPMNElement> contents = getAllContent();
            Collection<BPMNElement> be = PredicateFilter.filter(contents, PredicateCollection.isXORGateway);
            updateListGatewayAndIDMap(xorGateways, be);
        }
        return xorGateways;
    }

    public List<IBPMNGateway> getComplexGateways() {
        if (complexGateways == null) {
            complexGateways = new ArrayList<IBPMNGateway>();
            Collection<BPMNElement> contents = getAllContent();
            Collection<BPMNElement> be = PredicateFilter.filter(contents, PredicateCollection.isComplexGateway);
            updateListGatewayAndIDMap(complexGateways, be);
        }
        return complexGateways;
    }

    public List<IBPMNGateway> getEventGateways() {
        if (eventGateways == null) {
            eventGateways = new ArrayList<IBPMNGateway>();
            Collection<BPMNElement> contents = getAllContent();
            Collection<BPMNElement> be = PredicateFilter.filter(contents, PredicateCollection.isEventGateway);
            updateListGatewayAndIDMap(eventGateways, be);
        }
        return eventGateways;
    }

    /**
     * Edge wrappers are created here without source, target or type; initializeEdgeObjects fills
     * those in once the nodes are registered.
     */
    public List<IBPMNEdge> getEdges() {
        if (edgeNodes == null) {
            edgeNodes = new ArrayList<IBPMNEdge>();

            Collection<BPMNElement> contents = getAllContent();
            Collection<BPMNElement> edges = PredicateFilter.filter(contents, PredicateCollection.isEdge);
            for (BPMNElement ed : edges) {
                BPMNEMFEdge e = new BPMNEMFEdge(ed);
                edgeNodes.add(e);
                elementsById.put(e.getId(), e);
            }
        }
        return edgeNodes;
    }

    /**
     * Returns null for an unknown id or for an element whose category getter has not run yet.
     */
    public IBPMNElement getElementById(String id) {
        return elementsById.get(id);
    }

    public List<IBPMNEvent> getStartEvents() {
        if (startEvents == null) {
            // initialise all containers
            startEvents = new ArrayList<IBPMNEvent>();

            Collection<BPMNElement> contents = getAllContent();

            Collection<BPMNElement> be = PredicateFilter.filter(contents, PredicateCollection.isStartEvent);
            updateListEventAndIDMap(startEvents, be);
        }
        return startEvents;
    }

    /**
     * Collects every BPMN element below the root in tree order, without the root itself, because
     * eAllContents starts at the children. The walk is repeated on each call, which is why the
     * category getters cache their results.
     */
    private Collection<BPMNElement> getAllContent() {
        Collection<BPMNElement> processContent = new ArrayList<BPMNElement>();
        TreeIterator contents = bpmnRoot.eAllContents();
        while (contents.hasNext()) {
            Object el = contents.next();
            if (el instanceof BPMNElement) {
                processContent.add((BPMNElement) el);
                // do not descend into subprocesses
                if (PredicateCollection.isSubprocess.evaluate((BPMNElement) el)) {
                    contents.prune();
                }
            }
        }
        return processContent;
    }

    public List<IBPMNEvent> getEndEvents() {
        if (endEvents == null) {
            // initialise all containers
            endEvents = new ArrayList<IBPMNEvent>();
            Collection<BPMNElement> contents = getAllContent();
            Collection<BPMNElement> be = PredicateFilter.filter(contents, PredicateCollection.isEndEvent);
            updateListEventAndIDMap(endEvents, be);
        }
        return endEvents;
    }

    /**
     * Catch events come first, then throw events. Both lists are cached separately, so this list
     * holds the same wrappers as they do.
     */
    public List<IBPMNEvent> getIntermediateEvents() {
        if (intermediateEvents == null) {
            intermediateEvents = new ArrayList<IBPMNEvent>();
            intermediateEvents.addAll(getIntermediateCatchEvents());
            intermediateEvents.addAll(getIntermediateThrowEvents());
        }
        return intermediateEvents;
    }

    public List<IBPMNEvent> getIntermediateCatchEvents() {
        if (intermediateCatchEvents == null) {
            // initialise all containers
            intermediateCatchEvents = new ArrayList<IBPMNEvent>();

            Collection<BPMNElement> contents = getAllContent();
            Collection<BPMNElement> be = PredicateFilter.filter(contents, PredicateCollection.isIntermediateCatchEvent);
            updateListEventAndIDMap(intermediateCatchEvents, be);
        }
        return intermediateCatchEvents;
    }

    public List<IBPMNEvent> getIntermediateThrowEvents() {
        if (intermediateThrowEvents == null) {
            // initialise all containers
            intermediateThrowEvents = new ArrayList<IBPMNEvent>();

            Collection<BPMNElement> contents = getAllContent();
            Collection<BPMNElement> be = PredicateFilter.filter(contents, PredicateCollection.isIntermediateThrowEvent);
            updateListEventAndIDMap(intermediateThrowEvents, be);
        }
        return intermediateThrowEvents;
    }

    /**
     * Counts the edge lists that getTargetNode and getSourceNode fill during construction; for
     * example, a gateway joining two flows into one has in-degree 2 and out-degree 1.
     */
    public int getInDegree(IBPMNElement target) {
        return target.getIncomingEdges().size();
    }

    public int getOutDegree(IBPMNElement target) {
        return target.getOutgoingEdges().size();
    }

    /**
     * Cached on first call from the edge lists built in the constructor. Any node with no outgoing
     * edge counts, for example an end event.
     */
    public List<IBPMNNode> getSinks() {
        if (sinks == null) {
            sinks = new ArrayList<IBPMNNode>();
            for (IBPMNElement e : getAllElements()) {
                if (e instanceof IBPMNNode) {
                    if (e.getOutgoingEdges().size() == 0) {
                        sinks.add((IBPMNNode) e);
                    }
                }
            }
        }
        return sinks;
    }

    public List<IBPMNNode> getSources() {
        if (sources == null) {
            sources = new ArrayList<IBPMNNode>();
            for (IBPMNElement e : getAllElements()) {
                if (e instanceof IBPMNNode) {
                    if (e.getIncomingEdges().size() == 0) {
                        // Boundary events have no incoming sequence flow and are reached only
                        // through their holding activity, so they are not counted as sources.
                        if (!(e instanceof IBPMNEvent) || !((IBPMNEvent) e).isBoundary()) {
                            sources.add((IBPMNNode) e);
                        }
                    }
                }
            }
        }
        return sources;
    }

    /**
     * Returns the subprocesses at the root's top level and registers each by id, replacing any
     * wrapper already registered under the same id.
     */
    public List<IBPMNSubprocess> getSubProcesses() {
        if (subprocesses == null) {

            subprocesses = new ArrayList<IBPMNSubprocess>();

            Collection<BPMNElement> contents = getAllContent();
            Collection<BPMNElement> be = PredicateFilter.filter(contents, PredicateCollection.isSubprocess);
            for (BPMNElement ed : be) {
                IBPMNSubprocess e = new BPMNEMFSubprocess(ed);
                subprocesses.add(e);
                elementsById.put(e.getId(), e);
            }
        }
        return subprocesses;
    }

    /**
     * Resolves the flow's target id to its registered wrapper and records the edge as one of that
     * node's incoming edges. initializeEdgeObjects calls it once per edge.
     */
    private IBPMNElement getTargetNode(IBPMNEdge e) {
        IBPMNElement node = getElementById(((SequenceFlow) e.getOriginalElement()).getTargetRef().getId());
        ((BPMNEMFNode) node).addIncomingEdge(e);
        return node;
    }

    /**
     * Mirror of getTargetNode for the source end, recording the edge as one of the node's outgoing
     * edges.
     */
    private IBPMNElement getSourceNode(IBPMNEdge e) {
        IBPMNElement node = getElementById(((SequenceFlow) e.getOriginalElement()).getSourceRef().getId());
        ((BPMNEMFNode) node).addOutgoingEdge(e);
        return node;
    }

    /**
     * Returns the EMF resource set loaded by the file constructor, or null for a provider built
     * from an element.
     */
    public Object getElementsSource() {
        return resourceSet;
    }

    /**
     * Collects the top-level process elements, plus the root itself when the root is a subprocess,
     * because getAllContent never returns the root.
     */
    public List<IBPMNProcess> getProcesses() {
        if (processes == null) {

            processes = new ArrayList<IBPMNProcess>();

            Collection<BPMNElement> contents = getAllContent();
            Collection<BPMNElement> be = PredicateFilter.filter(contents, PredicateCollection.isProcess);
            for (BPMNElement ed : be) {
                BPMNEMFProcess e = new BPMNEMFProcess(ed);
                processes.add(e);
                elementsById.put(e.getId(), e);
            }

            if (PredicateCollection.isSubprocess.evaluate(bpmnRoot)) {
                BPMNEMFProcess e = new BPMNEMFProcess(bpmnRoot);
                processes.add(e);
                elementsById.put(e.getId(), e);
            }
        }
        return processes;
    }

    public List<IBPMNElement> getAllElementsRecursive() {
        return null;
    }

    /**
     * Looks up the registered wrapper for id and opens a new provider over its model element,
     * whose own walk then covers the content this provider pruned. The id must belong to an
     * element already registered here.
     */
    public IBPMNElementsProvider getElementsProviderFor(String id) {
        return new BPMNEMFElementsProvider((BPMNElement) elementsById.get(id).getOriginalElement());
    }
}
