package com.ibm.bpe.deployment.bpmn.transformer.impl;

import com.ibm.bpe.idgenerator.ProcessIDGenerator;
import com.ibm.bpe.pst.model.PSTStructuredNodeAnnotation;
import com.ibm.bpe.pst.model.RegionTypeEnum;
import com.ibm.bpe.spi.BPELTransformerPlugin;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.BPELPlusUtilities;
import com.ibm.bpe.util.BPELUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wfg.bpel.delegate.FlowDelegate;
import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.model.StructuredNode;
import com.ibm.bpe.wfg.model.WFGStructuredNodeAnnotation;
import com.ibm.bpe.wfg.pst.ProcessStructureTree;
import com.ibm.bpe.wfg.pst.ProcessStructureTreeFactory;
import com.ibm.bpe.wfg.util.DotFileGenerator;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Link;
import com.ibm.wbit.bpel.Source;
import com.ibm.wbit.bpel.Sources;
import com.ibm.wbit.bpel.Target;
import com.ibm.wbit.bpel.Targets;
import com.ibm.wbit.bpel.resource.BPELResource;
import com.ibm.bpe.wfg.model.Annotation;
import com.ibm.wbit.bpelpp.BPELPlusFactory;
import com.ibm.wbit.bpelpp.Flow;
import com.ibm.wbit.bpelpp.Id;
import com.ibm.wbit.bpelpp.IorInGateway;
import com.ibm.wbit.bpelpp.LinkType;
import com.ibm.wbit.bpelpp.OriginalActivityID;
import com.ibm.wbit.bpelpp.PartOfRegion;
import com.ibm.wbit.bpelpp.Region;
import com.ibm.wbit.bpelpp.Regions;
import com.ibm.wbit.bpelpp.Type;
import com.ibm.wbit.bpelpp.util.BPELPlusUtil;
import com.ibm.wbit.bpelpp.util.IdHelper;
import com.ibm.wbit.wpc.LinkTypeEnum;
import com.ibm.wbit.wpc.TypeEnum;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.wst.wsdl.ExtensibleElement;

public class BPMNTransformerImpl implements BPELTransformerPlugin {

	public static final String COPYRIGHT = "\n\n Copyright Example Vendor 2008, 2009.\n\n"; //$NON-NLS-1$
	
	/* Miscellaneous */
	private List<String> _linkNamesInUse = null;
	private List<String> _activityNamesInUse = null;
	private Resource _resource = null;
	private ProcessIDGenerator _idGenerator = null;
	private com.ibm.wbit.bpel.Process _process = null;
	private int _numberOfGeneratedIorInGatewayActivities = 0;
	private int _numberOfGeneratedLinks = 0;
	
	/* Delimiters */
	private static final String REGION_ID_DELIMITER = "."; //$NON-NLS-1$
	private static final String GENERATED_IORINGATEWAY_DELIMITER_NAME = "_"; //$NON-NLS-1$
	
	/* WS-BPEL elements and attributes */
	public static final String LINK = "link"; //$NON-NLS-1$
	public static final String EMPTY = "empty"; //$NON-NLS-1$
	public static final String SOURCES = "sources"; //$NON-NLS-1$
	public static final String SOURCE = "source"; //$NON-NLS-1$
	public static final String TARGETS = "targets"; //$NON-NLS-1$
	public static final String TARGET = "target"; //$NON-NLS-1$
	
	/* Other elements and attributes */
	public static final String TYPE = "type"; //$NON-NLS-1$
	public static final String BPC_GENERATED_IORINGATEWAY = "bpcGeneratedIorInGateway"; //$NON-NLS-1$
	public static final String BPC_GENERATED_LINK = "bpcGeneratedLink"; //$NON-NLS-1$
	public static final String ORIGINAL_ACTIVITY_ID = "originalActivityID"; //$NON-NLS-1$
	public static final String ID = "Id"; //$NON-NLS-1$
	
	/**
	 * Returns false without any change if the resource is not a BPELResource. Otherwise it
	 * transforms each generalized flow in place. The flow counter, starting at 1, is used as the
	 * top-level region ID. The name lists loaded here are shared by all flows, so generated names
	 * stay unique across the whole process.
	 */
	public boolean transform(Resource resource, Object idGenerator) {
		boolean result = true;
		
		try {
			if (TraceLog.isTracing) TraceLog.entry(resource);
			
			_resource = resource;
			
			Assert.assertion(idGenerator instanceof ProcessIDGenerator, "idGenerator instanceof ProcessIDGenerator"); //$NON-NLS-1$
			_idGenerator = (ProcessIDGenerator)idGenerator;
			
			if (_resource instanceof BPELResource) {
				
				// The process is assumed to be the first root object in the resource.
				_process = (com.ibm.wbit.bpel.Process)_resource.getContents().get(0);
				
				// step 1: create the list with generalized flows in this process
				List<Flow> gFlows = BPMNTransformerHelper.getAllGFlowsFromProcess(_process);
				
				_linkNamesInUse = BPMNTransformerHelper.getAllLinkNamesFromProcess(_process);
				_activityNamesInUse = BPMNTransformerHelper.getAllActivityNamesFromProcess(_process);
				
				DotFileGenerator dot = null;
				if (TraceLog.isTracing) {
					dot = new DotFileGenerator();
				}
				
				// step 2: traverse the generalized flows and transform them
				int counterGFlow = 0;
				// iterate over all generalized flows and do the preprocessing
				for(Iterator<Flow> gFlowIterator = gFlows.iterator(); gFlowIterator.hasNext();) {
					counterGFlow = counterGFlow + 1;
					
					Flow gFlow = gFlowIterator.next();
					
					if (TraceLog.isTracing) {
						StringBuffer strBuffer = new StringBuffer();
						strBuffer.append("Analyzing the Generalized Flow: "); //$NON-NLS-1$
						strBuffer.append(gFlow.getName());
						TraceLog.trace(TraceLogger.TYPE_DEBUG, strBuffer.toString());
					}
					
					// step 2.1: try to create the WFG
					FlowDelegate flowDelegate = new FlowDelegate(gFlow, true);
					flowDelegate.transform();

					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "WFG: " + dot.generateOutputString(flowDelegate.getWFGraph().getId(), flowDelegate.getWFGraph().getRoot())); //$NON-NLS-1$
					}
					
					// step 2.2: transform the WFG into a PST
					ProcessStructureTree flowPST = ProcessStructureTreeFactory.createProcessStructureTree(flowDelegate.getWFGraph().getRoot(), true, true);
					
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "PST: " + dot.generateOutputString("PST", flowPST.getRoot())); //$NON-NLS-1$ //$NON-NLS-2$
					}
					
					// step 2.3: add a default type to Sources or Targets of activities that lack one
					checkForMissingGateways(gFlow);
					
					// step 2.4: transform the PST and add the extensibility elements for the region support
					StructuredNode sn = flowPST.getRoot();
					transform(sn,Integer.toString(counterGFlow), gFlow, null);
				}
				
				if (TraceLog.isTracing) {
					try {				
						byte[] r = null;
						ByteArrayOutputStream outStream = new ByteArrayOutputStream();			
						_resource.save(outStream, null);
						outStream.flush();
						r = outStream.toByteArray();			
						TraceLog.trace(TraceLogger.TYPE_DEBUG,new String(r, "UTF-8")); //$NON-NLS-1$	
					} catch (Exception e) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "The following exception occured while tracing the transformed process:"); //$NON-NLS-1$
						TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
					}
				}
				
			} else {
				result = false;
			}
		} finally {
			if (TraceLog.isTracing) TraceLog.exit(new Boolean(result));					
		}
		
    	return result;
	}
	
	/**
	 * Recursively maps one PST structured node onto a region, builds and attaches region data for
	 * it, and returns the chosen type. The root and a wrapper holding only generated start/end
	 * nodes map to null and produce no region of their own. Child region IDs are the parent ID
	 * plus a dot and a 1-based counter, e.g. "2" gives "2.1", "2.2".
	 */
	private TfmRegionTypeEnum transform(StructuredNode structuredNode, String regionID, Flow gFlow, TfmRegionTypeEnum parentRegionType) {
		TfmRegionTypeEnum regionType = null;
		
		try {
			if (TraceLog.isTracing) TraceLog.entry(new Object [] {structuredNode, regionID, gFlow, parentRegionType});

			// step 1: get the region type of the given structured node
			RegionTypeEnum regionTypeStructuredNode = getRegionType(structuredNode);
			
			Node startNode = structuredNode.getEntryNode();
			Node endNode = structuredNode.getExitNode();
			
			if (TraceLog.isTracing) {
				StringBuffer strBuffer = new StringBuffer();
				strBuffer.append("Region type of the given structured node: "); //$NON-NLS-1$
				strBuffer.append(regionTypeStructuredNode);
				TraceLog.trace(TraceLogger.TYPE_DEBUG, strBuffer.toString());
			}
			
			List<Node> children = structuredNode.getNodes();
			
			// step 2: interpret and map the region type
			// - the region type SEQUENTIAL is mapped to CYCLIC, which represents a loop
			// - the region type CONCURRENT is mapped to PARALLEL, which represents a parallel split-join
			// - the region type SEQUENTIAL_OR_CONCURRENT is mapped to SINGLE_THREADED, or to INCLUDE_IN_PARENT
			//   if it contains a single node and has a parent region
			if (regionTypeStructuredNode == RegionTypeEnum.SEQUENTIAL_OR_CONCURRENT_LITERAL) {
				
				// A single-child SEQUENTIAL_OR_CONCURRENT node under an existing region is folded
				// into the parent region. A single child with no parent region, or more than one
				// child, still gets a SINGLE_THREADED region.
				if ((children.size() == 1) && (parentRegionType != null) ) {
					Node childNode = children.get(0);
					Assert.assertion(!(childNode instanceof StructuredNode), "!(childNode instanceof StructuredNode)"); //$NON-NLS-1$
					regionType = TfmRegionTypeEnum.INCLUDE_IN_PARENT;
				} else {				
					regionType = TfmRegionTypeEnum.SINGLE_THREADED;  
				}
								
			} else if (regionTypeStructuredNode == RegionTypeEnum.SEQUENTIAL_LITERAL) {
				
				regionType = TfmRegionTypeEnum.CYCLIC;
				
			} else if (regionTypeStructuredNode == RegionTypeEnum.CONCURRENT_LITERAL) {
				
				regionType = TfmRegionTypeEnum.PARALLEL;
				
			} else if (regionTypeStructuredNode == RegionTypeEnum.NOT_MAPPABLE_LITERAL) {
				
				// a region that is not mappable cannot be transformed
				Assert.assertion(false, "The region was not mappable!"); //$NON-NLS-1$
				
			}
			
			if (TraceLog.isTracing) {
				StringBuffer strBuffer = new StringBuffer();
				strBuffer.append("Region type of the structured node after it has been evaluated for the transformation: "); //$NON-NLS-1$
				strBuffer.append(regionType);
				TraceLog.trace(TraceLogger.TYPE_DEBUG, strBuffer.toString());
			}
			
			List<Node> childrenToInclude = new ArrayList<Node>();
			
			// iterate over all child nodes and transform all child structured nodes
			if (regionType == null) {
				
				// this is the root structured node and it does not represent a normal region
				// the real entry structured node for the PST is the first child which is a structured node
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "This is the root structured node. It does not represent a normal region."); //$NON-NLS-1$
				boolean structuredNodeFound = false;
				for (Node childNode : children) {
					if (childNode instanceof StructuredNode) {
						transform((StructuredNode)childNode, regionID, gFlow, regionType);
						structuredNodeFound = true;
						break;
					}
				}
				Assert.assertion(structuredNodeFound, "structuredNodeFound"); //$NON-NLS-1$
				
			} else if ( (children.size() == 3) && (isGeneratedStartNode(startNode)) && (isGeneratedEndNode(endNode)) ) {
				
				// this is the top structured node and it does not represent a normal region since it contains only the generated start and end node and exactly one child node
				// the real entry structured node for the PST is the single node that is a structured node
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "This structured node contains only the generated start and end nodes and one child. It does not represent a normal region."); //$NON-NLS-1$
				boolean structuredNodeFound = false;
				StructuredNode startStructuredNode = startNode.getContainer();
				StructuredNode endStructuredNode = endNode.getContainer();

				for (Node childNode : children) {
					if ( (childNode.equals(startStructuredNode)) || (childNode.equals(endStructuredNode)) ) {
						//ignore the start and end structured nodes
						continue; 						
					} else {
						// the single child should be a structured node, since there is only one node as activity left
						Assert.assertion(childNode instanceof StructuredNode, "childNode instanceof StructuredNode"); //$NON-NLS-1$
						// Resetting to null keeps this wrapper out of the region transforms below,
						// and makes the child see no parent region. A single-node child therefore
						// becomes SINGLE_THREADED instead of INCLUDE_IN_PARENT.
						regionType = null; // reset region type
						transform((StructuredNode)childNode, regionID, gFlow, regionType);
						structuredNodeFound = true;
						break;
					}
				}
				Assert.assertion(structuredNodeFound, "structuredNodeFound"); //$NON-NLS-1$
				
			} else {
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Iterating over all child nodes and transforming all child structured nodes."); //$NON-NLS-1$
				int counterChildRegions = 1;
				Node childNode = null;
				String newRegionID = regionID;
				for (Iterator<Node> iter = children.iterator(); iter.hasNext();) {
					childNode = iter.next();
					// Generated start and end nodes are wrapped in single-node structured nodes
					// and are skipped, so they never take a region ID or consume a counter value.
					if ((childNode instanceof StructuredNode) && !isGeneratedStartOrEndNode((StructuredNode)childNode)) {
						newRegionID = regionID + REGION_ID_DELIMITER + Integer.toString(counterChildRegions);
						TfmRegionTypeEnum childRegionType = transform((StructuredNode)childNode, newRegionID, gFlow, regionType);
						// An included child gives its single plain node to this region, and the
						// counter is not advanced. With children A (included), B and C, B gets
						// ".1" and C gets ".2".
						if (childRegionType == TfmRegionTypeEnum.INCLUDE_IN_PARENT) {
							// incrementing of the region ID counter is skipped because the current region will not be used
							childrenToInclude.add(((StructuredNode)childNode).getNodes().get(0));
						} else {
							counterChildRegions = counterChildRegions + 1;
						}
					}
				}
				
				if (TraceLog.isTracing) {
					StringBuffer strBuffer = new StringBuffer();
					strBuffer.append("Child structured nodes that have to be included in the region of this structured node: "); //$NON-NLS-1$
					strBuffer.append(childrenToInclude);
					TraceLog.trace(TraceLogger.TYPE_DEBUG, strBuffer.toString());
				}
			}
			
			// Children are transformed before this region. The end-activity lookup can replace PST
			// node original elements with generated gateways, and a parent region must see the
			// replacements its children made.
			if (regionType == TfmRegionTypeEnum.CYCLIC) {
				transformToCyclicRegion(structuredNode, regionID, childrenToInclude, parentRegionType, gFlow);
			} else if (regionType == TfmRegionTypeEnum.PARALLEL) {
				transformToParallelRegion(structuredNode, regionID, childrenToInclude, parentRegionType, gFlow);
			} else if (regionType == TfmRegionTypeEnum.SINGLE_THREADED) {
				transformToSingleThreadedRegion(structuredNode, regionID, childrenToInclude, parentRegionType, gFlow);
			}
		
		} finally {
			if (TraceLog.isTracing) TraceLog.exit(regionType);
		}
		
		return regionType;
	}
	
	/**
	 * Writes the region onto the gFlow, tags every plain child activity with the region ID, and
	 * types the links of the region's edges. The start and end activities must be resolved first,
	 * because resolving the end may create an IorInGateway and rewire links.
	 */
	private void transformRegion(
			TfmRegionTypeEnum regionType,
			StructuredNode structuredNode, 
			String regionID, 
			List<Node> childNodesToAdd,
			TfmRegionTypeEnum parentRegionType,
			Flow gFlow) {
		
		try {
			if (TraceLog.isTracing) TraceLog.entry(new Object[] {regionType, structuredNode, regionID, childNodesToAdd, parentRegionType, gFlow});
			
			// step 1: get the start and end activity of the region denoted by the given structured node
			List<Activity> startActivities = getStartActivities(structuredNode);
			// This may add an IorInGateway and generated links to gFlow, and it repoints PST nodes
			// and edges at them. It must therefore run before the child activities and edge links
			// are read below.
			List<Activity> endActivities = getEndActivities(structuredNode, gFlow);
			
			// 1.: set the Regions as the extensibility element on the embedding generalized flow
			setRegionInformationOnGFlow(gFlow, regionID, regionType, startActivities, endActivities);
			
			// step 2: collect the contained nodes that are not structured nodes
			Activity activity = null;
			List<Node> childNodes = new ArrayList<Node>();
			Node childNode = null;
			for (Iterator<Node> iter = structuredNode.getNodes().iterator(); iter.hasNext();) {
				childNode = iter.next();
				if (!(childNode instanceof StructuredNode)) {
					childNodes.add(childNode);
				}		
			}
			// Nodes folded in from INCLUDE_IN_PARENT children are tagged with this region's ID
			// instead of an ID of their own.
			childNodes.addAll(childNodesToAdd);
			
			// 2.: set the region ID on all contained activities of the given structured node
			setRegionInformationOnActivities(regionID, childNodes);
			
			// step 3: set the link type on the contained edges
			Link link = null;
			List<Edge> edges = structuredNode.getEdges();
			
			// 3.: set the link type for the embedding links of the given structured node
			// for parallel regions, the default link type is FLOW_LINK_LITERAL
			if (regionType == TfmRegionTypeEnum.PARALLEL) {
				setTypeInformationOnLinks(edges, LinkTypeEnum.FLOW_LINK_LITERAL);
			
			// for cyclic regions, the default link type is SPLIT_LINK_LITERAL
			} else if (regionType == TfmRegionTypeEnum.CYCLIC) {
				setTypeInformationOnLinks(edges, LinkTypeEnum.SPLIT_LINK_LITERAL);
				
			// for single threaded regions, the default link type is SPLIT_LINK_LITERAL
			} else {
				setTypeInformationOnLinks(edges, LinkTypeEnum.SPLIT_LINK_LITERAL);
			}
	
			if (TraceLog.isTracing) {
				StringBuffer strBuffer = new StringBuffer();
				strBuffer.append("\n"); //$NON-NLS-1$
				strBuffer.append("Transformed region with ID: "); //$NON-NLS-1$
				strBuffer.append(regionID);
				strBuffer.append("\n"); //$NON-NLS-1$
				strBuffer.append("- Region type: "); //$NON-NLS-1$
				strBuffer.append(regionType);
				strBuffer.append("\n"); //$NON-NLS-1$
				strBuffer.append("- Start activities: "); //$NON-NLS-1$
				for (Activity activity1 : startActivities) {
					strBuffer.append(activity1.getName());
					strBuffer.append(" ("); //$NON-NLS-1$
					strBuffer.append(getIdString(activity1));
					strBuffer.append(")");					 //$NON-NLS-1$
					strBuffer.append(" | "); //$NON-NLS-1$
				}
				strBuffer.append("\n"); //$NON-NLS-1$
				strBuffer.append("- End activities: "); //$NON-NLS-1$
				for (Activity activity1 : endActivities) {
					strBuffer.append(activity1.getName());
					strBuffer.append(" ("); //$NON-NLS-1$
					strBuffer.append(getIdString(activity1));
					strBuffer.append(")");					 //$NON-NLS-1$
					strBuffer.append(" | "); //$NON-NLS-1$
				}
				strBuffer.append("\n"); //$NON-NLS-1$
				strBuffer.append("- Contained activities: "); //$NON-NLS-1$
				for (Node node : childNodes) {
					activity = (Activity)node.getOriginalElement();
					if (activity != null) {
						strBuffer.append(activity.getName());
						strBuffer.append(" ("); //$NON-NLS-1$
						strBuffer.append(getIdString(activity));
						strBuffer.append(")");					 //$NON-NLS-1$
						strBuffer.append(" | "); //$NON-NLS-1$
					}
				}
				strBuffer.append("\n"); //$NON-NLS-1$
				strBuffer.append("- Contained links: "); //$NON-NLS-1$
				for (Edge edge : edges) {
					link = (Link)edge.getOriginalElement();
					if (link != null) {
						strBuffer.append(link.getName());
						strBuffer.append(" ("); //$NON-NLS-1$
						strBuffer.append(getIdString(link));
						strBuffer.append(")");					 //$NON-NLS-1$
						strBuffer.append(" | "); //$NON-NLS-1$
					}
				}
				TraceLog.trace(TraceLogger.TYPE_DEBUG, strBuffer.toString());
			}
			
		} finally {
			if (TraceLog.isTracing) TraceLog.exit();
		}
	}
	
	private void transformToSingleThreadedRegion(StructuredNode structuredNode, String regionID, List<Node> childNodesToAdd, TfmRegionTypeEnum parentRegionType, Flow gFlow) {
		transformRegion(TfmRegionTypeEnum.SINGLE_THREADED, structuredNode, regionID, childNodesToAdd, parentRegionType, gFlow);
	}
	
	private void transformToCyclicRegion(StructuredNode structuredNode, String regionID, List<Node> childNodesToAdd, TfmRegionTypeEnum parentRegionType, Flow gFlow) {
		transformRegion(TfmRegionTypeEnum.CYCLIC, structuredNode, regionID, childNodesToAdd, parentRegionType, gFlow);
	}
	
	private void transformToParallelRegion(StructuredNode structuredNode, String regionID, List<Node> childNodesToAdd, TfmRegionTypeEnum parentRegionType, Flow gFlow) {
		transformRegion(TfmRegionTypeEnum.PARALLEL, structuredNode, regionID, childNodesToAdd, parentRegionType, gFlow);
	}
	
	/**
	 * Returns exactly one activity. If the entry is a generated start node, its single successor
	 * is used. Otherwise the entry's original element is used, which may be null.
	 */
	private List<Activity> getStartActivities(StructuredNode structuredNode) {
		List<Activity> result = new ArrayList<Activity>();
	
		try {
			if (TraceLog.isTracing) TraceLog.entry(new Object [] {structuredNode});
			
			Node startNode = structuredNode.getEntryNode();
			if (isGeneratedStartNode(startNode)) {
				// the start node is a generated start node of a structured node
				// get the target node of the single outgoing edge of the start node
				List<Edge> outEdges = startNode.getOutEdges();
				// A generated start node must have exactly one outgoing edge, leading to a real
				// activity.
				Assert.assertion(outEdges.size() == 1, "outEdges.size() == 1"); //$NON-NLS-1$
				Edge outEdge = outEdges.get(0);
				Node targetNode = outEdge.getTarget();
				Object originalElement = targetNode.getOriginalElement();
				Assert.assertion(originalElement != null && originalElement instanceof Activity, "originalElement != null && originalElement instanceof Activity"); //$NON-NLS-1$
				result.add((Activity)originalElement);
			} else {
				Activity startActivity = (Activity)startNode.getOriginalElement();
				result.add(startActivity);
			}
			
		} finally {
			if (TraceLog.isTracing) TraceLog.exit(result);
		}
		
		return result;
	}
	
	/**
	 * Returns exactly one end activity. A generated end node is replaced by its single
	 * predecessor. An IOR join is replaced by a new IorInGateway in front of it. A sink with no
	 * activity is replaced by a new IorInGateway that collects its incoming edges.
	 */
	private List<Activity> getEndActivities(StructuredNode structuredNode, Flow gFlow) {
		List<Activity> result = new ArrayList<Activity>();
		
		try {
			if (TraceLog.isTracing) TraceLog.entry(new Object [] {structuredNode});
			
			Node endNode = structuredNode.getExitNode();
			if (isGeneratedEndNode(endNode)) {
				
				if (TraceLog.isTracing) {
					StringBuffer strBuffer = new StringBuffer();
					strBuffer.append("The end node '"); //$NON-NLS-1$
					strBuffer.append(endNode);
					strBuffer.append("' is a generated end node."); //$NON-NLS-1$
					TraceLog.trace(TraceLogger.TYPE_DEBUG, strBuffer.toString());
				}
				
				// the end node is a generated end node of a structured node
				// get the source node of the single incoming edge of the end node
				List<Edge> inEdges = endNode.getInEdges();
				Assert.assertion(inEdges.size() == 1, "inEdges.size() == 1"); //$NON-NLS-1$
				Edge inEdge = inEdges.get(0);
				// From here on, endNode refers to the real last node, not the generated one.
				endNode = inEdge.getSource();
				
				if (TraceLog.isTracing) {
					StringBuffer strBuffer = new StringBuffer();
					strBuffer.append("The new end node that is connected to the generated end node is '"); //$NON-NLS-1$
					strBuffer.append(endNode);
					strBuffer.append("'."); //$NON-NLS-1$
					TraceLog.trace(TraceLogger.TYPE_DEBUG, strBuffer.toString());
				}
			}
			
			Activity endActivity = null;
			
			// manage IOR gateways in case that new gateways need to be generated
			boolean isGeneratedIorEndNode = isGeneratedIorEndNode(endNode);
			if (isGeneratedIorEndNode) {
				endActivity = createIorInGatewayForGeneratedIorEndNode(endNode, gFlow);
			} else {
				endActivity = (Activity)endNode.getOriginalElement();
			}
			
			// A null original element is treated as a sink node added during graph construction.
			// It must merge at least two incoming edges, and a new gateway takes its place.
			if (endActivity == null) {
				
				// the end node is a created unique sink
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "The end activity is null, which is the case if the end node is a created unique sink. Create a new IorInGateway for the unique sink."); //$NON-NLS-1$ 
				
				List<Edge> inEdges = endNode.getInEdges();
				Assert.assertion( (inEdges != null) && (inEdges.size() >= 2), "(inEdges != null && inEdges.size() >= 2)"); //$NON-NLS-1$
				// create a new IorInGateway as the unique sink for the region
				// note: the IorInGateway replaces the unique sink node
				endActivity = createIorInGatewayForUniqueSinkEndNode(endNode, gFlow);
				
				result.add(endActivity);
				
			} else {
				
				if (TraceLog.isTracing) {
					StringBuffer strBuffer = new StringBuffer();
					strBuffer.append("The end activity is '"); //$NON-NLS-1$
					strBuffer.append(endActivity);
					strBuffer.append("'."); //$NON-NLS-1$
					TraceLog.trace(TraceLogger.TYPE_DEBUG, strBuffer.toString());
				}
				
				result.add(endActivity);
			}
			
		} finally {
			if (TraceLog.isTracing) TraceLog.exit(result);
		}
		
		return result;
	}
	
	/**
	 * Adds a LinkType extension to the link behind each edge. Edges without an original link are
	 * skipped. If a link's Id is not a modeled Id, the type becomes its generated variant: SPLIT
	 * maps to GENERATED_SPLIT and FLOW maps to GENERATED_FLOW. No check is made for a LinkType
	 * already present on the link.
	 */
	private void setTypeInformationOnLinks(List<Edge> edges, LinkTypeEnum type) {
		Link link = null;
		LinkType linkType = null;
		LinkTypeEnum newType = null;
		
		try {
			if (TraceLog.isTracing) TraceLog.entry(new Object [] {edges, type});
			
			BPELPlusFactory factory = BPELPlusFactory.eINSTANCE;
			for (Edge edge : edges) {
				newType = type;
				link = (Link)edge.getOriginalElement();
				
				if (link != null) {
					
					String id = getIdString(link);
					
					if (!IdHelper.isModeledId(id)) {
						if (LinkTypeEnum.SPLIT_LINK_LITERAL == type) {
							newType = LinkTypeEnum.GENERATED_SPLIT_LINK_LITERAL;
						} else if (LinkTypeEnum.FLOW_LINK_LITERAL == type) {
							newType = LinkTypeEnum.GENERATED_FLOW_LINK_LITERAL;
						}
					}
					
					linkType = factory.createLinkType();
					linkType.setLinkType(newType);
					link.addExtensibilityElement(linkType);
				}
			}
		
		} finally {
			if (TraceLog.isTracing) TraceLog.exit();
		}
	}
	
	/**
	 * Appends a PartOfRegion entry with this region ID to each activity. Nested regions run first,
	 * so an activity can collect several entries, inner region first. A duplicate node in the list
	 * is tagged only once per call.
	 */
	private void setRegionInformationOnActivities(String regionID, List<Node> nodes) {
		try {
			if (TraceLog.isTracing) TraceLog.entry(new Object [] {regionID, nodes});
			
			Node node = null;
			Activity activity = null;
			Regions regions = null;
			PartOfRegion partOfRegion = null;
			List<Activity> alreadyProcessed = new ArrayList<Activity>();
			
			BPELPlusFactory factory = BPELPlusFactory.eINSTANCE;
			for (Iterator<Node> iter = nodes.iterator(); iter.hasNext();) {
				node = iter.next();
				
				// Every node passed in must be a plain node with an activity behind it. Sinks with
				// no activity must already have been replaced by a gateway.
				Assert.assertion(!(node instanceof StructuredNode) && (node.getOriginalElement() != null), "( !(node instanceof StructuredNode) && node.getOriginalElement() != null )"); //$NON-NLS-1$
				activity = (Activity)node.getOriginalElement();
				
				if (!alreadyProcessed.contains(activity)) {
					alreadyProcessed.add(activity);
					
					regions = getRegions(activity);
					// add the ext. element on the activity only if it is 
					// necessary, i.e., when the activity is not assigned to 
					// a region yet
					if (regions == null) {
						regions = factory.createRegions();
						activity.addExtensibilityElement(regions);
					}
					
					partOfRegion = factory.createPartOfRegion();
					partOfRegion.setRegionID(regionID);
					regions.getPartOfRegion().add(partOfRegion);
				}
			}
			
		} finally {
			if (TraceLog.isTracing) TraceLog.exit();
		}
	}	
	
	/**
	 * Adds one Region entry to the single Regions element on the gFlow, creating that element on
	 * first use. Both lists must hold exactly one activity. Any type other than PARALLEL or CYCLIC
	 * is written as SINGLE_THREADED.
	 */
	private void setRegionInformationOnGFlow(Flow gFlow, String regionID, TfmRegionTypeEnum regionType, List<Activity> startActivities, List<Activity> endActivities) {
		try {
			if (TraceLog.isTracing) TraceLog.entry(new Object [] {gFlow, regionID, regionType, startActivities, endActivities});
			
			Assert.assertion(startActivities.size() == 1, "startActivities.size() == 1"); //$NON-NLS-1$
			Assert.assertion(endActivities.size() == 1, "endActivities.size() == 1"); //$NON-NLS-1$
			
			Activity startActivity = startActivities.get(0);
			Activity endActivity = endActivities.get(0);
			
			BPELPlusFactory factory = BPELPlusFactory.eINSTANCE;
			
			Regions regions = getRegions(gFlow);
			if (regions == null) {
				regions = factory.createRegions();
				gFlow.addExtensibilityElement(regions);
			}
			
			Region region = factory.createRegion();
			region.setRegionID(regionID);
			if (regionType == TfmRegionTypeEnum.PARALLEL) {
				region.setRegionType(com.ibm.wbit.wpc.RegionTypeEnum.PARALLEL_LITERAL);
			} else if (regionType == TfmRegionTypeEnum.CYCLIC) {
				region.setRegionType(com.ibm.wbit.wpc.RegionTypeEnum.CYCLIC_LITERAL);
			} else {
				region.setRegionType(com.ibm.wbit.wpc.RegionTypeEnum.SINGLE_THREADED_LITERAL);
			}
			region.setRegionStartActivityID(startActivity);
			region.setRegionEndActivityID(endActivity);
			regions.getRegion().add(region);

		} finally {
			if (TraceLog.isTracing) TraceLog.exit();
		}
	}
	
	/**
	 * True for an activity with at least two incoming edges and one outgoing edge whose target is
	 * the same activity, where that target also has at least two incoming edges and the activity's
	 * Targets type is IOR. This describes an IOR join that needs a separate gateway to act as the
	 * region end.
	 */
	private boolean isGeneratedIorEndNode(Node node) {
		boolean result = false;
		
		try {
			if (TraceLog.isTracing) TraceLog.entry(node);
			
			if (node != null) {
				Activity activity = (Activity)node.getOriginalElement();
				
				if (activity != null) {
					StructuredNode container = node.getContainer();
					Assert.assertion(container != null, "container != null"); //$NON-NLS-1$
					
					List<Edge> incomingEdges = node.getInEdges();
					List<Edge> outgoingEdges = node.getOutEdges();
					
					if ( (incomingEdges.size() >= 2) && (outgoingEdges.size() == 1) ) {
						
						// there should be only one outgoing edge
						Edge outgoingEdge = outgoingEdges.get(0);
						Node outgoingTargetNode = outgoingEdge.getTarget();
						Object outgoingTargetObject = outgoingTargetNode.getOriginalElement();
						
						if ( activity.equals(outgoingTargetObject) && (outgoingTargetNode.getInEdges().size() >= 2) ) {
							
							// check if the targets type of the activity is IOR
							Targets targets = activity.getTargets();
							Type targetType = BPELPlusUtil.getTargetType(targets);
							// getTargetType is dereferenced without a null check.
							// checkForMissingGateways, which runs earlier, gives every existing
							// Targets element a type.
							if (targetType.getType() == TypeEnum.IOR_LITERAL) {
								result = true;
							}
						}
					}
				}
			}
			
		} finally {
			if (TraceLog.isTracing) TraceLog.exit(Boolean.valueOf(result));
		}
		
		return result;
	}
	
	/**
	 * Builds a detached IorInGateway named and identified after the given activity. Its Targets
	 * are typed IOR and its Sources are typed SPLIT. The caller must add it to the flow and
	 * connect its links.
	 */
	private IorInGateway createIorInGateway(Activity activity) {
		IorInGateway genIorInGateway = null;
		
		try {
			if (TraceLog.isTracing) TraceLog.entry(activity);
			
			BPELPlusFactory factory = BPELPlusFactory.eINSTANCE;
			genIorInGateway = factory.createIorInGateway();
			// The counter is raised before the name is built, so the first gateway is numbered 1,
			// not 0.
			_numberOfGeneratedIorInGatewayActivities = _numberOfGeneratedIorInGatewayActivities + 1;
			genIorInGateway.setName(createIorInGatewayName(activity));
			
			// 1. set a generated extensibility Id on the IorInGateway
			Id genId = getGeneratedId(activity);
			genIorInGateway.addExtensibilityElement(genId);
			
			// 2. set an extensibility OriginalActivityID on the IorInGateway
			OriginalActivityID originalActivityID = (OriginalActivityID)BPELUtilities.createObject("http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/", ORIGINAL_ACTIVITY_ID); //$NON-NLS-1$
			originalActivityID.setOriginalActivityID(activity);
			genIorInGateway.addExtensibilityElement(originalActivityID);
			
			// 3. add generated targets to the generated IorInGateway activity
			Targets genTargets = (Targets)BPELUtilities.createObject("http://schemas.xmlsoap.org/ws/2004/03/business-process/", TARGETS); //$NON-NLS-1$
			genIorInGateway.setTargets(genTargets);
			Type targetsType = (Type)BPELUtilities.createObject("http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/", TYPE); //$NON-NLS-1$
			targetsType.setType(TypeEnum.IOR_LITERAL);
			genTargets.addExtensibilityElement(targetsType);
			
			// 4. add generated sources to the generated IorInGateway activity
			Sources genSources = (Sources)BPELUtilities.createObject("http://schemas.xmlsoap.org/ws/2004/03/business-process/", SOURCES); //$NON-NLS-1$
			genIorInGateway.setSources(genSources);
			Type sourcesType = (Type)BPELUtilities.createObject("http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/", TYPE); //$NON-NLS-1$
			sourcesType.setType(TypeEnum.SPLIT_LITERAL);
			genSources.addExtensibilityElement(sourcesType);					
			
		} finally {
			if (TraceLog.isTracing) TraceLog.exit(genIorInGateway);
		}
		
		return genIorInGateway;
	}
	
	private String createIorInGatewayName(Activity activity) {
		String name = null;
		
		try {
			if (TraceLog.isTracing) TraceLog.entry();
			
			StringBuffer strBuffer = null;
			// make sure that the name of the generated IorInGateway activity is not in use
			// if the name is in use, then increase the counter of generated IorInGateway activities
			boolean isExistingName = true;
			// The counter is shared across the whole run and only grows. For activity "A" with
			// "bpcGeneratedIorInGateway1_A" already taken, the result is "...2_A". The chosen name
			// is recorded so later names do not collide with it.
			while (isExistingName) {
				strBuffer = new StringBuffer();
				strBuffer.append(BPC_GENERATED_IORINGATEWAY);
				strBuffer.append(_numberOfGeneratedIorInGatewayActivities);
				strBuffer.append(GENERATED_IORINGATEWAY_DELIMITER_NAME);
				strBuffer.append(activity.getName());
				name = strBuffer.toString();
				
				if (_activityNamesInUse.contains(name)) {
					_numberOfGeneratedIorInGatewayActivities = _numberOfGeneratedIorInGatewayActivities + 1;
				} else {
					isExistingName = false;
				}
			}
			_activityNamesInUse.add(name);
		
		} finally {
			if (TraceLog.isTracing) TraceLog.exit(name);
		}
		
		return name;
	}
	
	private Link createIorInGatewayLink(Activity activity) {
		Link genLink = null;
		
		try {
			if (TraceLog.isTracing) TraceLog.entry(activity);
			
			genLink = (Link)BPELUtilities.createObject("http://schemas.xmlsoap.org/ws/2004/03/business-process/", LINK); //$NON-NLS-1$
			// The counter is raised before naming, so the first generated link is
			// "bpcGeneratedLink1" unless that name is already taken.
			_numberOfGeneratedLinks = _numberOfGeneratedLinks + 1;
			genLink.setName(createLinkName());
			
			// set a generated extensibility Id on the generated link
			Id genId = getGeneratedId(activity);
			genLink.addExtensibilityElement(genId);
		
		} finally {
			if (TraceLog.isTracing) TraceLog.exit(genLink);
		}
		
		return genLink;
	}
	
	private String createLinkName() {
		String name = null;
		
		try {
			if (TraceLog.isTracing) TraceLog.entry();
			
			StringBuffer strBuffer = null;
			// make sure that the name of the generated name is not in use
			// if the name is in use, then increase the counter of generated links
			boolean isExistingName = true;
			while (isExistingName) {
				strBuffer = new StringBuffer();
				strBuffer.append(BPC_GENERATED_LINK);
				strBuffer.append(_numberOfGeneratedLinks);
				name = strBuffer.toString();
				
				// The chosen name is added to the in-use list so later generated links skip it.
				if (_linkNamesInUse.contains(name)) {
					_numberOfGeneratedLinks = _numberOfGeneratedLinks + 1;
				} else {
					isExistingName = false;
				}
			}
			_linkNamesInUse.add(name);
		
		} finally {
			if (TraceLog.isTracing) TraceLog.exit(name);
		}
		
		return name;
	}
	
	/**
	 * Places a new IorInGateway in front of an IOR join activity. All incoming link targets move
	 * to the gateway, and one new link connects the gateway to the original activity. The PST end
	 * node and its single outgoing edge are then repointed to the gateway and the new link, so the
	 * region ends at the gateway.
	 */
	private Activity createIorInGatewayForGeneratedIorEndNode(Node endNode, Flow gFlow) {
		Activity result = null;
		
		try {
			if (TraceLog.isTracing) TraceLog.entry(new Object [] {endNode, gFlow});
			
			Activity originalActivity = (Activity)endNode.getOriginalElement();
			Targets originalTargets = originalActivity.getTargets();
			
			IorInGateway genIorInGateway = createIorInGateway(originalActivity);
			Targets genTargets = genIorInGateway.getTargets();
			Sources genSources = genIorInGateway.getSources();
			
			gFlow.getActivities().add(genIorInGateway);
			
			if (TraceLog.isTracing) {
				StringBuffer strBuffer = new StringBuffer();
				strBuffer.append("The IorInGateway activity '"); //$NON-NLS-1$
				strBuffer.append(genIorInGateway);
				strBuffer.append("' has been created for the node '"); //$NON-NLS-1$
				strBuffer.append(endNode);
				strBuffer.append("'."); //$NON-NLS-1$
				TraceLog.trace(TraceLogger.TYPE_DEBUG, strBuffer.toString());
			}
			
			// 1. move the targets of the incoming links from the IOR end activity to the IorInGateway
			List<Edge> inEdges = endNode.getInEdges();
			for (Edge inEdge : inEdges) {
				Object originalElement = inEdge.getOriginalElement();
				Assert.assertion(originalElement != null, "originalElement != null"); //$NON-NLS-1$
				Link originalLink = (Link)originalElement;
				// Each incoming link is assumed to have exactly one target, and that target
				// belongs to this activity.
				Target target = (Target)originalLink.getTargets().get(0);
				originalTargets.getChildren().remove(target);
				genTargets.getChildren().add(target);
			}
			
			// 2. create a generated link that connects the IorInGateway and the IOR end activity
			Link genLink = createIorInGatewayLink(originalActivity);
			gFlow.getLinks().getChildren().add(genLink);
			
			Source genSource = (Source)BPELUtilities.createObject("http://schemas.xmlsoap.org/ws/2004/03/business-process/", SOURCE); //$NON-NLS-1$
			genSources.getChildren().add(genSource);
			genSource.setLink(genLink);
			
			Target genTarget = (Target)BPELUtilities.createObject("http://schemas.xmlsoap.org/ws/2004/03/business-process/", TARGET); //$NON-NLS-1$
			originalTargets.getChildren().add(genTarget);
			genTarget.setLink(genLink);
			
			if (TraceLog.isTracing) {
				StringBuffer strBuffer = new StringBuffer();
				strBuffer.append("The link '"); //$NON-NLS-1$
				strBuffer.append(genLink);
				strBuffer.append("' has been created as outgoing link of the IorInGateway activity."); //$NON-NLS-1$
				TraceLog.trace(TraceLogger.TYPE_DEBUG, strBuffer.toString());
			}
			
			// update the generated link between the IorInGateway and the IOR end activity in the PST
			endNode.getOutEdges().get(0).setOriginalElement(genLink);
			endNode.setOriginalElement(genIorInGateway);
			
			result = genIorInGateway;
		
		} finally {
			if (TraceLog.isTracing) TraceLog.exit(result);
		}

		return result;
	}
	
	/**
	 * Replaces a sink that has no activity with a new IorInGateway. Each incoming edge's source
	 * gets a new link to the gateway, and each edge is repointed to its new link. The gateway's
	 * name and Id are derived from the gFlow, since the sink has no activity.
	 */
	private Activity createIorInGatewayForUniqueSinkEndNode(Node endNode, Flow gFlow) {
		Activity result = null;
		
		try {
			if (TraceLog.isTracing) TraceLog.entry(new Object [] {endNode, gFlow});
			
			IorInGateway genIorInGateway = createIorInGateway(gFlow);
			Targets genTargets = genIorInGateway.getTargets();
			
			gFlow.getActivities().add(genIorInGateway);
			
			if (TraceLog.isTracing) {
				StringBuffer strBuffer = new StringBuffer();
				strBuffer.append("The IorInGateway activity '"); //$NON-NLS-1$
				strBuffer.append(genIorInGateway);
				strBuffer.append("' has been created for the unique sink '"); //$NON-NLS-1$
				strBuffer.append(endNode);
				strBuffer.append("'."); //$NON-NLS-1$
				TraceLog.trace(TraceLogger.TYPE_DEBUG, strBuffer.toString());
			}
			
			List<Edge> incomingEdges = endNode.getInEdges();
			for (Edge inEdge : incomingEdges) {
				
				Node sourceNode = inEdge.getSource();

				Object originalElement = sourceNode.getOriginalElement();
				Assert.assertion(originalElement != null, "originalElement != null"); //$NON-NLS-1$
				Activity sourceActivity = (Activity)originalElement;
				
				// create a new sources element if it does not exist yet
				Sources sourceSources = sourceActivity.getSources();
				
				Link genLink = createIorInGatewayLink(gFlow);
				gFlow.getLinks().getChildren().add(genLink);
				
				// A source activity with no outgoing links yet gets a Sources element. This new
				// element has no Type, because checkForMissingGateways has already run for this
				// flow.
				if (sourceSources == null) {
					sourceSources = (Sources)BPELUtilities.createObject("http://schemas.xmlsoap.org/ws/2004/03/business-process/", SOURCES); //$NON-NLS-1$
					sourceActivity.setSources(sourceSources);
				}
				
				// add the generated link as outgoing link of the source node
				Source genSource = (Source)BPELUtilities.createObject("http://schemas.xmlsoap.org/ws/2004/03/business-process/", SOURCE); //$NON-NLS-1$
				sourceSources.getChildren().add(genSource);
				genSource.setLink(genLink);
				
				// add the generated link as incoming link of the genIorInGateway
				Target genTarget = (Target)BPELUtilities.createObject("http://schemas.xmlsoap.org/ws/2004/03/business-process/", TARGET); //$NON-NLS-1$
				genTargets.getChildren().add(genTarget);
				genTarget.setLink(genLink);
				
				// update the generated link between the IorInGateway and the unique sink activity in the PST
				inEdge.setOriginalElement(genLink);
				
				if (TraceLog.isTracing) {
					StringBuffer strBuffer = new StringBuffer();
					strBuffer.append("The link '"); //$NON-NLS-1$
					strBuffer.append(genLink);
					strBuffer.append("' has been created as new original link for the incoming edge '"); //$NON-NLS-1$
					strBuffer.append(inEdge);
					strBuffer.append("'."); //$NON-NLS-1$
					TraceLog.trace(TraceLogger.TYPE_DEBUG, strBuffer.toString());
				}
			}
			endNode.setOriginalElement(genIorInGateway);
			
			result = genIorInGateway;
		
		} finally {
			if (TraceLog.isTracing) TraceLog.exit(result);
		}
		
		return result;
	}
	
	private Id getId(Activity activity) {
		Id result = null;
		
		try {
			if (TraceLog.isTracing) TraceLog.entry(new Object [] {activity});
			
			Object object = null;
			for (Iterator iterator = activity.getExtensibilityElements().iterator(); iterator.hasNext();) {
				object = iterator.next();
				if (object instanceof Id) {
					result = (Id)object;
					break;
				}
			}
			
		} finally {
			if (TraceLog.isTracing) TraceLog.exit(result);		
		}
		
		return result;
	}
	
	private String getIdString(Activity activity) {
		String result = null;
		
		try {
			if (TraceLog.isTracing) TraceLog.entry(new Object [] {activity});
			
			Id id = getId(activity);
			if (id != null) {
				result = id.getId();
			}
			
		} finally {
			if (TraceLog.isTracing) TraceLog.exit(result);		
		}
		
		return result;
	}
	
	private String getIdString(Link link) {
		String result = null;
		
		try {
			if (TraceLog.isTracing) TraceLog.entry(new Object [] {link});
			
			Object object = null;
			for (Iterator iterator = link.getExtensibilityElements().iterator(); iterator.hasNext();) {
				object = iterator.next();
				if (object instanceof Id) {
					Id id = (Id)object;
					result = id.getId();
					break;
				}
			}
			
		} finally {
			if (TraceLog.isTracing) TraceLog.exit(result);		
		}
		
		return result;
	}
	
	private Regions getRegions(Activity activity) {
		Regions result = null;
		
		try {
			if (TraceLog.isTracing) TraceLog.entry(new Object [] {activity});
			
			Object object = null;
			for(Iterator iterator = activity.getExtensibilityElements().iterator(); iterator.hasNext();) {
				object = iterator.next();
				if (object instanceof Regions) {
					result = (Regions)object;
					break;
				}
			}
			
		} finally {
			if (TraceLog.isTracing) TraceLog.exit(result);		
		}
		
		return result;
	}
	
	/**
	 * Gives every Sources element without a type the type SPLIT, and every Targets element without
	 * a type the type MERGE. Later code reads these types without null checks, for example in
	 * isGeneratedIorEndNode.
	 */
	private void checkForMissingGateways(Flow gFlow) {
		try {
			if (TraceLog.isTracing) TraceLog.entry(new Object[] {gFlow});
			
			List<Activity> activities = gFlow.getActivities();
			
			Sources sources = null;
			Targets targets = null;
			Type sourcesType = null;
			Type targetsType = null;
			
			for (Activity activity : activities) {
			
				sources = activity.getSources();
				targets = activity.getTargets();
				
				if (sources != null) {
					sourcesType = BPELPlusUtil.getSourceType(sources);
					if (sourcesType == null) {
						if (TraceLog.isTracing) {
							StringBuffer strBuffer = new StringBuffer();
							strBuffer.append("The activity '"); //$NON-NLS-1$
							strBuffer.append(activity);
							strBuffer.append("' is missing a Sources Type. Setting it to Split."); //$NON-NLS-1$
							TraceLog.trace(TraceLogger.TYPE_DEBUG, strBuffer.toString());
						}
						
						sourcesType = (Type)BPELUtilities.createObject("http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/", TYPE); //$NON-NLS-1$
						sourcesType.setType(TypeEnum.SPLIT_LITERAL);
						sources.addExtensibilityElement(sourcesType);
					}
				}
				if (targets != null) {
					targetsType = BPELPlusUtil.getTargetType(targets);
					if (targetsType == null) {
						if (TraceLog.isTracing) {
							StringBuffer strBuffer = new StringBuffer();
							strBuffer.append("The activity '"); //$NON-NLS-1$
							strBuffer.append(activity);
							strBuffer.append("' is missing a Targets Type. Setting it to Merge."); //$NON-NLS-1$
							TraceLog.trace(TraceLogger.TYPE_DEBUG, strBuffer.toString());
						}
						
						targetsType = (Type)BPELUtilities.createObject("http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/", TYPE); //$NON-NLS-1$
						targetsType.setType(TypeEnum.MERGE_LITERAL);
						targets.addExtensibilityElement(targetsType);
					}
				}

			}
			
		} finally {
			if (TraceLog.isTracing) TraceLog.exit();
		}
	}
	
	/**
	 * Returns the region type from the first PST annotation, or null if there is none. transform
	 * treats null as the PST root. An annotated node whose type is null or NOT_MAPPABLE, or a
	 * CONCURRENT node marked cyclic, fails an assertion.
	 */
	private RegionTypeEnum getRegionType(StructuredNode structuredNode) {
		RegionTypeEnum regionType = null;
		
		try {
			if (TraceLog.isTracing) TraceLog.entry(structuredNode);
			
			List<Annotation> annotations = structuredNode.getAnnotation();
			PSTStructuredNodeAnnotation annotation = null;
			Object obj = null;
			for (Iterator<Annotation> annotationsIterator = annotations.iterator(); annotationsIterator.hasNext();) {
				obj = annotationsIterator.next();
				if (obj instanceof PSTStructuredNodeAnnotation) {
					annotation = (PSTStructuredNodeAnnotation)obj;
					regionType = annotation.getRegionType();
					break;
				}
			}
			
			// a structured node without a PST annotation has no region type
			if (annotation == null) {
				return regionType;
			}
			
			if (TraceLog.isTracing) {
				StringBuffer strBuffer = new StringBuffer();
				strBuffer.append("Region type found for the given structured node: "); //$NON-NLS-1$
				strBuffer.append(regionType);
				TraceLog.trace(TraceLogger.TYPE_DEBUG, strBuffer.toString());
			}
			
			if (regionType == null) {
				Assert.assertion(false, "Region type is null. SN Name = '" + structuredNode.getId() + "'."); //$NON-NLS-1$ //$NON-NLS-2$
			} else if (regionType == RegionTypeEnum.NOT_MAPPABLE_LITERAL) {
				Assert.assertion(false, "Not mappable region found. RegionType = '" + regionType + "', SN Name = '" + structuredNode.getId() + "'."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			} else if (regionType == RegionTypeEnum.CONCURRENT_LITERAL) {
				if (annotation.isCyclic() == true) {
					Assert.assertion(false, "Concurrent cyclic region found. RegionType = '" + regionType + "', SN Name = '" + structuredNode.getId() + "'."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
			}
			
			if (TraceLog.isTracing) {
				StringBuffer strBuffer = new StringBuffer();
				strBuffer.append("Region type after validity checks: "); //$NON-NLS-1$
				strBuffer.append(regionType);
				TraceLog.trace(TraceLogger.TYPE_DEBUG, strBuffer.toString());
			}
			
		} finally {
			if (TraceLog.isTracing) TraceLog.exit(regionType);
		}
		
		return regionType;
	}
	
	private boolean isGeneratedStartNode(Node node) {
		return isGeneratedStartOrEndNode(node, true, false);
	}
	
	private boolean isGeneratedEndNode(Node node) {
		return isGeneratedStartOrEndNode(node, false, true);
	}
	
	private boolean isGeneratedStartOrEndNode(Node node) {
		return isGeneratedStartOrEndNode(node, true, true);
	}
	
	/**
	 * A structured node counts only if it wraps exactly one node, and that inner node is then
	 * checked. A plain node is checked directly. The result is true if any WFG annotation marks
	 * the node as a start node (when start is requested) or an end node (when end is requested).
	 */
	private boolean isGeneratedStartOrEndNode(Node node, boolean checkForStartNode, boolean checkForEndNode) {
		boolean result = false;
		
		try {
			if (TraceLog.isTracing) TraceLog.entry(new Object[] {node, Boolean.valueOf(checkForStartNode), Boolean.valueOf(checkForEndNode)});
			
			if (checkForStartNode || checkForEndNode) {
				Node checkNode = node;
				
				if (checkNode instanceof StructuredNode) {
					StructuredNode structuredNode = (StructuredNode)checkNode;
					if (structuredNode.getNodes().size() == 1) {
						checkNode = structuredNode.getNodes().get(0);
					} else {
						checkNode = null;
					}
				}
				
				if (checkNode != null) {
					
					List annotations = checkNode.getAnnotation();
					Object object = null;
					WFGStructuredNodeAnnotation annotation = null;
					for (Iterator annotationsIterator = annotations.iterator(); annotationsIterator.hasNext();) {
						object = annotationsIterator.next(); 
						if (object instanceof WFGStructuredNodeAnnotation) {
							annotation = (WFGStructuredNodeAnnotation)object;
							if ((checkForStartNode && annotation.isStartNode()) || (checkForEndNode && annotation.isEndNode())) {
								result = true;
								break;
							}
						}
					}
				}
			}
			
		} finally {
			if (TraceLog.isTracing) TraceLog.exit(Boolean.valueOf(result));
		}
		
		return result;
	}
	
	/**
	 * The Id value comes from the process ID generator for the given element. A new Id element is
	 * returned each time, and the caller attaches it.
	 */
	public Id getGeneratedId(ExtensibleElement referencedObject) {
		String generatedID = null;
		
		generatedID = _idGenerator.getGeneratedId(referencedObject);
		
		Id id = (Id)BPELPlusUtilities.createObject("http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/", BPMNTransformerImpl.ID); //$NON-NLS-1$
		id.setId(generatedID);
		
		return id;
	}
	
	/** 
	 * Class representing values for different region types that 
	 * are mapped in the transformation from regions of the process 
	 * structure tree to regions in the generated BPEL process
	 */
	private enum TfmRegionTypeEnum {
		
		/** 
		 * parallel region
		 */
		PARALLEL,
		
		/** 
		 * cyclic region
		 */
		CYCLIC, 
		
		/** 
		 * single threaded, sequential region
		 */
		SINGLE_THREADED,
		
		/** 
		 * the region consists of a single node that is included in the region of the parent
		 */
		INCLUDE_IN_PARENT;
		
		/** 
		 * serialization id  
		 */
		private static final long serialVersionUID = 1L;
	}
}
