/*
 * Static helpers over the activity model that collect the data links entering and leaving elements
 * and their terminals, and that turn the children of a CompositeActivity into a TestGraph of
 * VisitableNode objects joined by TestGraphEdge objects. Cycle checks run a depth-first walk whose
 * node statuses (0 unvisited, 1 on the current path, 2 finished) live on the nodes themselves, so
 * each check needs a freshly built graph. A second graph merges elements that share a moniker
 * string so that visitTypeGraphAndPopulateTypes can push known element types along links and
 * register them in a ContextManager. The remaining methods answer ordering questions by comparing
 * positions in the container's executable element list.
 */
package com.ibm.wbit.activity.ui.utils;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.DataLink;
import com.ibm.wbit.activity.Element;
import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.ExecutableElement;
import com.ibm.wbit.activity.ExecutableGroup;
import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.IterationActivity;
import com.ibm.wbit.activity.Parameter;
import com.ibm.wbit.activity.Result;
import com.ibm.wbit.activity.TerminalElement;
import com.ibm.wbit.activity.XSDElementType;
import com.ibm.wbit.activity.ui.editparts.BaseEditPart;
import com.ibm.wbit.activity.ui.links.IVistableNode;
import com.ibm.wbit.activity.ui.links.TestGraph;
import com.ibm.wbit.activity.ui.links.TestGraphEdge;
import com.ibm.wbit.activity.ui.links.VisitableNode;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.core.compiler.ExpressionParser;
import com.ibm.wbit.br.core.compiler.ExpressionVisitor;
import com.ibm.wbit.br.core.compiler.SimpleExpression;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.WeakHashMap;

import org.eclipse.emf.ecore.EObject;

public class LinkUtils {
	
	static final boolean DEBUG = false;
	
	/**
	 * Copies the element's data inputs into a new ArrayList, so callers such as generateTestGraph
	 * can append terminal links to it without altering the model; anything that is not an Element
	 * yields an empty list.
	 */
	public static List getIncomingDataLinks(Object element) {
		List inputs = new ArrayList();
		if (element instanceof Element)
			inputs.addAll(((Element)element).getDataInputs());
		return inputs;
	}	
	
	/**
	 * Returns a new Vector holding only the element's outgoing links whose source and target are
	 * both set; a non-Element gives an empty list, and the caller may append to the result.
	 */
	public static List getOutgoingDataLinks(Object element) {
		List outputs = new Vector();
		Iterator dataOutputs = null;
		
		if (element instanceof Element)
			dataOutputs = ((Element)element).getDataOutputs().iterator();
        
        if (dataOutputs != null) {
			while(dataOutputs.hasNext()) {
				DataLink link = (DataLink)dataOutputs.next();
                if (link != null && link.getSource() != null && link.getTarget() != null) {
                    outputs.add(link);
                }
			}
			return outputs;
		}
	
		return outputs;
	}
	
	/**
	 * Gathers the incoming links of every Parameter of an Activity into one new list; unlike the
	 * outgoing variants, links with a missing end are not filtered out.
	 */
	public static List getIncomingTerminalDataLinks(Object element) {
		List parameters = new Vector();
		Iterator it = null;
		
		if (element instanceof Activity)
			it = ((Activity)element).getParameters().iterator();
		if (it != null) {			
			while(it.hasNext()) {
				Parameter terminal = (Parameter)it.next();
				if (terminal != null)
					parameters.addAll(terminal.getDataInputs());
			}
			return parameters;
		}
		return parameters;
	}
	
	/**
	 * Collects the outgoing links of an Activity's Result and then of its Exceptions, keeping only
	 * links with both ends set; a non-Activity yields an empty list.
	 */
	public static List getOutgoingTerminalDataLinks(Object element) {
		List outputs = new Vector();
		Iterator it = null;
		Iterator exceptIt = null;
		
		if (element instanceof Activity) {
			Result result = ((Activity)element).getResult();
			if (result != null) {
				Iterator i = result.getDataOutputs().iterator();
				while(i.hasNext()) {
					DataLink link = (DataLink) i.next();
					if (link.getSource() != null && link.getTarget() != null)
						outputs.add(link);
				}
			}
		}
		
		if (element instanceof Activity)
			exceptIt = ((Activity)element).getExceptions().iterator();
		if (exceptIt != null) {
			while (exceptIt.hasNext()) {			
				com.ibm.wbit.activity.Exception exeption = (com.ibm.wbit.activity.Exception)exceptIt.next();
				// A collapsed exception contributes none of its links.
				if (exeption != null && !exeption.isCollapsed()) {
					it = exeption.getDataOutputs().iterator();
					while(it.hasNext()) {
						DataLink link = (DataLink)it.next();
						if (link.getSource() != null && link.getTarget() != null) {
							outputs.add(link);
						}
					}
				}
			}
			
			return outputs;
		}		
		return outputs;
	}
	
	/**
	 * Picks, among all of the element's data outputs, the link whose target element sits earliest
	 * in the container's executable element list; for targets at indices 5, 2 and 7 the link to
	 * index 2 wins. The element's container must be a CompositeActivity and every link must have a
	 * target, or a cast or null error follows; with no links the result is null.
	 */
	public static DataLink findFirstLink(ExecutableElement element) {
		
		List links = element.getAllDataOutputs();
		List compEls = ((CompositeActivity)element.eContainer()).getExecutableElements();
		DataLink earliestLink = null;
		// Starting at the list size means any target found in the list beats the initial value;
		// the strict comparison keeps the first of two links that reach the same element.
		int earliestIndex = compEls.size();
		
		for (int i = 0; i < links.size(); i++) {
			DataLink link = (DataLink)links.get(i);
			// indexOf returns -1 for a target outside this list, and -1 is lower than every real
			// index, so such a link is chosen.
			int targetElementIndex = compEls.indexOf((link.getTarget().getExecutableElement()));
			if (targetElementIndex < earliestIndex) {
				earliestIndex = targetElementIndex;
				earliestLink = link;
			}
		}
		
		return earliestLink;
	}
	
	/**
	 * Returns true only when the outgoing-link graph of old_'s container, plus a proposed edge
	 * from old_ to new_, has no cycle; it returns false when a cycle is found or when old_ does
	 * not sit directly inside a CompositeActivity. A Result end is replaced by its container and a
	 * Parameter end likewise, so the edge joins the owning elements.
	 */
	public static boolean detectImpendingCycle(EObject old_, EObject new_ ) {
		
		TestGraph graph = new TestGraph();
		if (old_ instanceof Result)
			old_ = old_.eContainer();
		if (new_ instanceof Parameter)
			new_ = new_.eContainer();
		
		if (!(old_.eContainer() instanceof CompositeActivity))
			return false;
		
		
		// Terminals are left out of this graph, so only activities and expressions become nodes.
		Map map = generateTestGraph(graph, (CompositeActivity)old_.eContainer(), false, false);
		VisitableNode from = (VisitableNode)map.get(old_);
		if (from != null) {
			VisitableNode to = (VisitableNode)map.get(new_);
			if (to != null) {
				TestGraphEdge edge = new TestGraphEdge(null, from, to);
				graph.edges.add(edge);
				map.put("", edge);
				// The proposed edge is added only when both ends have nodes in this container;
				// otherwise the check runs on the existing links alone.
				LinkUtils.addEdge(from, edge);
			}
		}
		
		// Every node still at status 0 starts its own walk, so disconnected parts are checked too;
		// nodes finished by an earlier walk are skipped.
		Iterator nodes = graph.nodes.iterator();
		while(nodes.hasNext()) {
			Object obj = nodes.next();
			if (obj instanceof VisitableNode) {
				VisitableNode node = (VisitableNode)obj;
				// 0 = not yet visited
				if (node.getVisitedStatus() == 0) {
					if (!node.visit())
						return false;
				}
			}
		}
		
		return true;
		
	}
	
	/**
	 * Takes the model and the viewer's edit part registry from the part and delegates to the
	 * overload below.
	 */
	public static List calculateModelGroups(BaseEditPart part) {
		EObject info = (EObject)part.getModel();
		Map editPartRegistry = part.getViewer().getEditPartRegistry();
		return calculateModelGroups(info, editPartRegistry);
	}
	
	/**
	 * Builds a layout tree from the given model object and turns each child of the root into one
	 * group: its flattened element list, sorted by position in the container's executable element
	 * list.
	 */
	public static List calculateModelGroups(EObject information, Map editPartRegistry) {
		List result = new ArrayList();
		Map wm = new WeakHashMap();
		LayoutTreeNode root = new LayoutTreeNode(information, null, true, editPartRegistry, wm);
		root.buildTree();
		
		
		for (int i = 0; i < root.children.size(); i++) {
			List groupedList = ((LayoutTreeNode)root.children.get(i)).getFlattenedList();
			// Collections.sort is stable, so elements the comparator treats as equal, including
			// all whose container is not a CompositeActivity, keep their flattened order.
			Collections.sort(groupedList, new Comparator() {
                public int compare(Object o1, Object o2) {
					if (  ((EObject)o1).eContainer() instanceof CompositeActivity) {
						
						CompositeActivity container = (CompositeActivity)((EObject)o1).eContainer();
						int index1 = container.getExecutableElements().indexOf(o1);
						// Both indices come from o1's container; an o2 outside that list gets -1
						// and sorts before o1.
						int index2 = container.getExecutableElements().indexOf(o2);
						if (index1 < index2)
							return -1;
						if (index1 > index2)
							return 1;
					}
					
					return 0;
				}
			});
			
			result.add(groupedList);
		}
		
		return result;
	}
	
	public static void addEdge(IVistableNode node, TestGraphEdge edge) {
		node.getEdges().add(edge);
	}
	
	/**
	 * Depth-first cycle check. Reaching a node still at status 1 means the walk came back to a
	 * node on its own path: for A to B to A, A and B are set to 1 and B's edge back to A returns
	 * false, which unwinds the whole walk.
	 */
	public static boolean visit(IVistableNode base) {
		// 1 = visit in progress (cycle), 2 = finished
		if (base.getVisitedStatus() == 1) {
			return false;
		} else if (base.getVisitedStatus() == 2) {
            return true;
		}
		base.setVisitedStatus(1);
		
		Iterator edges = base.getEdges().iterator();
		while(edges.hasNext()) {
			TestGraphEdge edge = (TestGraphEdge)edges.next();
			// On failure the nodes on the current path keep status 1, so a second walk over the
			// same graph would report a cycle at once; statuses are never reset here.
			boolean terminate = !visit(edge.target);
			if (terminate)
				return false;
		}
		
		base.setVisitedStatus(2);
		return true;
	}
	
	
	/**
	 * Lists a container's children in a fixed order: the iterator's temporary expression (only for
	 * an IterationActivity that has one), executable elements, parameters, the result if present,
	 * then exceptions.
	 */
	protected static List getModelChildren(CompositeActivity c) {
		List result = new ArrayList();
		if (c instanceof IterationActivity) {
			Expression exp = ContextManager.getTempExpressionForIterator(c);
			if (exp != null)
				result.add(exp);
		}
		result.addAll(c.getExecutableElements());
		result.addAll(c.getParameters());
		if (c.getResult() != null)
			result.add(c.getResult());
		result.addAll(c.getExceptions());
		return result;
	}
	
	/**
	 * Builds a graph whose nodes are the container's activities and expressions, plus its
	 * terminals when addExpressions is set, and whose edges follow data links between them. Nodes
	 * are all created in a first pass so that a link can be resolved whatever the order of its
	 * ends. The returned map holds element-to-node entries and also link-to-edge entries, so a
	 * lookup must check which kind it got.
	 */
	public static Map generateTestGraph(TestGraph g, CompositeActivity container, boolean includeIncoming, boolean addExpressions) {
		Map elementToTestNodeMap = new HashMap();
		
		List children = getModelChildren(container);
		
		for (int i = 0; i < children.size(); i++) {
			if (children.get(i) instanceof Activity || 
					children.get(i) instanceof Expression || 
					(addExpressions && children.get(i) instanceof TerminalElement)) {
				EObject s = (EObject)children.get(i);
				VisitableNode node = new VisitableNode(s);
				g.nodes.add(node);
				elementToTestNodeMap.put(s, node);
			}
		}
		
		children = getModelChildren(container);
		
		for (int i = 0; i < children.size(); i++) {
			if (children.get(i) instanceof Activity || 
					children.get(i) instanceof Expression || 
					(addExpressions && children.get(i) instanceof TerminalElement)) {
				List outgoing;
				// With terminals included, a Parameter contributes its outgoing links only in
				// outgoing mode, and other terminals contribute their incoming links only in
				// incoming mode; the other combination adds nothing.
				if (addExpressions && children.get(i) instanceof TerminalElement) {
									
					if (children.get(i) instanceof Parameter) {
						if (includeIncoming) {
							outgoing = new ArrayList();
						} else {
							outgoing = getOutgoingDataLinks(children.get(i));
						}
					} else {
						if (includeIncoming) {
							outgoing = getIncomingDataLinks(children.get(i));
						} else {
							outgoing = new ArrayList();
						}
					}
					
				} else if (includeIncoming) {
					outgoing = getIncomingDataLinks(children.get(i));
					outgoing.addAll(getIncomingTerminalDataLinks(children.get(i)));
				} else {
					outgoing = getOutgoingDataLinks(children.get(i));
					outgoing.addAll(getOutgoingTerminalDataLinks(children.get(i)));
				}
				for (int j = 0; j < outgoing.size(); j++) {
					if (outgoing.get(j) instanceof DataLink) {
						DataLink link = (DataLink)outgoing.get(j);
						VisitableNode fromNode = (VisitableNode)elementToTestNodeMap.get(link.getSource().getExecutableElement());
						// A link whose source or target element has no node in this container is
						// dropped.
						if (fromNode != null) {
							VisitableNode toNode = (VisitableNode)elementToTestNodeMap.get(link.getTarget().getExecutableElement());
							if (toNode != null) {
								TestGraphEdge edge = new TestGraphEdge(container, fromNode, toNode);
								fromNode.addEdge(edge);
								g.edges.add(edge);
								elementToTestNodeMap.put(link, edge);
							}
						}
					}
				}
			}
		}
        
		return elementToTestNodeMap;
	}
	
	/**
	 * Builds the key used to merge nodes in the type dependency graph. Expressions use their
	 * trimmed text, so " x " and "x" share the key "x"; activities, and other elements whose
	 * ModelHelper value is blank, get a string made of "!", the class and the identity hash code,
	 * which keeps each of them apart.
	 */
	public static String getMoniker(Element node) {
		if (node instanceof Expression)
			return ((Expression)node).getValue() == null ? "" : ((Expression)node).getValue().trim();
		if (node instanceof Activity)
			return new StringBuffer("!").append(node.getClass()).append(node.hashCode()).toString();
		String value = ModelHelper.getValue(node);
		if (value == null || value.trim().length() == 0) {
			value = new StringBuffer("!").append(node.getClass()).append(node.hashCode()).toString();
		}
		return value;
	}
	
	/**
	 * Builds a merged graph in g from the container's outgoing graph, with terminals, and returns
	 * the moniker-to-node map. Pass one adds terminals, pass two adds expressions and activities,
	 * pass three copies edges only into nodes whose type must still be inferred, and pass four
	 * links the variables used by complex expressions to those expressions.
	 */
	public static Map generateTypeDependencyGraph(TestGraph g, CompositeActivity container, Context context) {
		TestGraph stage1 = new TestGraph();
		LinkUtils.generateTestGraph(stage1, container, false, true);
		HashMap uniqueElements = new HashMap();
		
		Iterator it = stage1.nodes.iterator();
		while (it.hasNext()) {
			Object obj = it.next();
			if (obj instanceof VisitableNode) {
				VisitableNode vnode = (VisitableNode)obj;
				if (vnode.getPart() instanceof TerminalElement) {
					EObject object = (EObject)vnode.getPart();
					String key = LinkUtils.getMoniker((Element)object);
					VisitableNode xnode = (VisitableNode)uniqueElements.get(key);
					if (xnode == null) {
						VisitableNode node = new VisitableNode(object);
						node.type = ModelHelper.getType(object);
						node.isComplexExpression = false;
						node.isExpressionNode = false;
						node.isTerminal = true;
						// Results and exceptions take their type from what flows into them, so
						// they are marked as type dependent; parameters are not.
						node.isTypeDependent = object instanceof Result || object instanceof com.ibm.wbit.activity.Exception;
						node.value = key;
						node.parent = container;
						g.nodes.add(node);
						uniqueElements.put(node.value, node);
					}
				}
			}
		}
		
		it = stage1.nodes.iterator();
		while (it.hasNext()) {
			Object obj = it.next();
			if (obj instanceof VisitableNode) {
				VisitableNode vnode = (VisitableNode)obj;
				if (vnode.getPart() instanceof Expression) {
					
					EObject object = (EObject)vnode.getPart();
					String key = LinkUtils.getMoniker((Element)object);
					// An expression whose trimmed text is empty gets no node, and any edge
					// touching it is later dropped.
					if (key.length() > 0) {
						VisitableNode xnode = (VisitableNode)uniqueElements.get(key);
						if (xnode == null) {
							// Text that fails to parse gets no node, so pass three drops its edges
							// because the moniker lookup finds nothing.
							com.ibm.wbit.br.core.compiler.Expression expr = new ExpressionParser(context).parseAndValidate(key);
							if (expr != null) {
								VisitableNode node = new VisitableNode(object);
								node.value = key;
								// The literal text null counts as complex, so its type comes from
								// parsing instead of from the model.
								node.isComplexExpression = !(expr instanceof SimpleExpression) || "null".equals(key);
								if (node.isComplexExpression) {
									Type correctedType = ActivityModelUtils.getCorrectedType(expr);
									node.type = correctedType == null ? null : ActivityModelUtils.getElementType(correctedType);
								} else {
									node.type = ModelHelper.getType(object);
									if (ActivityModelUtils.isNullType(node.type))
										node.isTypeDependent = true;
								}
								node.isExpressionNode = true;
								node.parent = container;
								g.nodes.add(node);
								uniqueElements.put(node.value, node);
							}
						} else {
							// For duplicate simple expression text, the first non-null model type
							// seen fills in a merged node that lacks one.
							if (ActivityModelUtils.isNullType(xnode.type) && !xnode.isComplexExpression ) {
								ElementType type = ModelHelper.getType(object);
								if (!ActivityModelUtils.isNullType(type)) {
									xnode.type = type;
								}
							}
						}
					}
				} else if (vnode.getPart() instanceof TerminalElement) {
					// terminals were added in the first pass
				} else {
					EObject object = (EObject)vnode.getPart();
					String key = LinkUtils.getMoniker((Element)object);
					VisitableNode xnode = (VisitableNode)uniqueElements.get(key);
					if (xnode == null) {
						VisitableNode node = new VisitableNode(object);
						node.value = key;
						node.type = ModelHelper.getType(object); 
						node.isComplexExpression = false;
						node.isExpressionNode = false;
						node.isTerminal = false;
						node.isTypeDependent = false;
						node.parent = container;
						g.nodes.add(node);
						uniqueElements.put(node.value, node);
					}
					
					if (object instanceof CompositeActivity) {
						Iterator parameters = ((Activity)object).getParameters().iterator();
						while (parameters.hasNext()) {
							Parameter parameter = (Parameter)parameters.next();
							// the looked-up node is not used further
							VisitableNode pnode = (VisitableNode)uniqueElements.get(getMoniker(parameter));
						}
					}
				}				
			}
        }
        
		// Edges are translated through monikers, so links between distinct elements with the same
		// key fold into edges between the merged nodes.
		it = stage1.nodes.iterator();
		
		while (it.hasNext()) {
			Object obj = it.next();
			if (obj instanceof VisitableNode) {
				VisitableNode node = (VisitableNode)obj;
				
				Iterator edges = node.getEdges().iterator();
				while (edges.hasNext()) {
					TestGraphEdge edge = (TestGraphEdge)edges.next();
					EObject source = (EObject)edge.source.getPart();
					EObject target = (EObject)edge.target.getPart();
					String sourceIdent = LinkUtils.getMoniker((Element)source);
					String targetIdent = LinkUtils.getMoniker((Element)target);
					VisitableNode sourceNode = (VisitableNode)uniqueElements.get(sourceIdent);
					VisitableNode targetNode = (VisitableNode)uniqueElements.get(targetIdent);
					
					if (sourceNode != null && targetNode != null) {
						// An edge is kept only when its target is a simple expression or a
						// type-dependent terminal whose type is still unknown; targets with a
						// known type need nothing pushed to them.
						if ((!targetNode.isComplexExpression && targetNode.isExpressionNode) || targetNode.isTypeDependent) {
							if (ActivityModelUtils.isNullType(targetNode.type)) {
								TestGraphEdge newEdge = new TestGraphEdge(sourceIdent, sourceNode, targetNode);
								sourceNode.addEdge(newEdge);
								g.edges.add(newEdge);
							}
						}						
					}
				}
			}
        }
        
		// Replacing the value of a key that is already in the HashMap is not a structural change,
		// so the visitor's put does not break this iteration over values.
		Iterator i = uniqueElements.values().iterator();
		while (i.hasNext()) {
			VisitableNode visualization = (VisitableNode)i.next();
			if (visualization.isComplexExpression) {
				com.ibm.wbit.br.core.compiler.Expression expr = new ExpressionParser(context).parseAndValidate(visualization.value);
				if (expr != null) {
					expr.accept(new ExpressionVisitor(){
						
						public boolean visit(SimpleExpression expr) {
							if (expr.getVariableName() == null || expr.getVariableName().length() == 0)
								return true;
							// Only a variable name that already has a node is acted on: the entry
							// is replaced by a node for this SimpleExpression, whose type is taken
							// from parsing, and an edge from it to the complex expression is
							// added.
							VisitableNode node = (VisitableNode)uniqueElements.get(expr.getVariableName());
							if (node != null) {
								node = new VisitableNode(expr);
								node.isExpressionNode = true;
								node.isComplexExpression = false;
								node.value = expr.getVariableName();
								Type type = ActivityModelUtils.getCorrectedType(expr);
								node.type = type == null ? null : ActivityModelUtils.getElementType(type);
								uniqueElements.put(node.value, node);
								g.nodes.add(node);
							}
							if (node != null) {
								TestGraphEdge edge = new TestGraphEdge(node.value, node, visualization);
								node.addEdge(edge);
								g.edges.add(edge);
							}
							return true;
						}
					});
				}
			}
		}
		
		return uniqueElements;
	}
	
	/**
	 * Walks from root and assigns types. A complex expression reparses its text for its own type,
	 * an expression node prefers the type of a context field of the same name over the type passed
	 * in, and a known type is registered as a local field in the manager. Each edge then passes
	 * this node's type to its target, returning false if a cycle is met.
	 */
	public static boolean visitTypeGraphAndPopulateTypes(VisitableNode root, ElementType type, ContextManager manager) {
		Context context = manager.getContext();
		// 1 = visit in progress (cycle), 2 = finished
		if (root.getVisitedStatus() == 1) {
			return false;
		} else if (root.getVisitedStatus() == 2) {
			return true;
		}
		
		
		if (root.isComplexExpression) {
			com.ibm.wbit.br.core.compiler.Expression expr = new ExpressionParser(context).parseAndValidate(root.value);
			Type cType = ActivityModelUtils.getCorrectedType(expr);
			// The chained assignment sets both the node's stored type and the type handed on to
			// its edges.
			type = root.type = cType == null ? null : ActivityModelUtils.getElementType(cType);
		} else if (root.isExpressionNode) {
			if (context.getField(root.value) != null)
				type = ActivityModelUtils.getElementType(context.getField(root.value).getType());
			root.type = type;
			if (context != null && !ActivityModelUtils.isNullType(type))
				manager.addLocalField(root.value, type, root.parent, root.isExpressionNode);
		}
		
		//stop processing if the type is not known 
		if (ActivityModelUtils.isNullType(type))
			return true;
		
		root.setVisitedStatus(1);
		
		Iterator edges = root.getEdges().iterator();
		while(edges.hasNext()) {
			TestGraphEdge edge = (TestGraphEdge)edges.next();
			
			// Nillable numeric and boolean XSD types are handed on as their non-nillable form.
			if (!LinkUtils.visitTypeGraphAndPopulateTypes(edge.target, getCorrectElementTypeForGraphEdge(type), manager))
				return false;
		}
		
		root.setVisitedStatus(2);
		return true;
	}
	
	/**
	 * True when this link's target comes no later than the target of every other output of the
	 * same source, by position in the target's container; with outputs to indices 3 and 1, the
	 * link to 3 gives false and the link to 1 gives true. A single output is first at once, and a
	 * target without a container gives false.
	 */
	public static boolean isFirstOutputDataLink(DataLink dataLink) {
		List outputsFromSource = dataLink.getSource().getDataOutputs();
		if (outputsFromSource.size() == 1) {
			return true;
		}
		
		Element target = dataLink.getTarget().getExecutableElement();
		if (target.eContainer() == null) {
			return false;
		}
		
		List elements = ((CompositeActivity)target.eContainer()).getExecutableElements();
		int targetIndex = elements.indexOf(target);
		for (int index = 0; index < outputsFromSource.size(); index++) {
			DataLink possibleFirstLink = (DataLink)outputsFromSource.get(index);
			if (possibleFirstLink.getTarget() != null) {
				int currentTargetIndex = elements.indexOf(possibleFirstLink.getTarget().getExecutableElement());
				// A target that is not in this list has index -1, which is lower than any real
				// index, so its presence makes the result false.
				if (currentTargetIndex < targetIndex) {
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * Returns the first group of the target's container that lists the target, or null; the
	 * container must be a CompositeActivity.
	 */
	public static final ExecutableGroup getGroupContaining(ExecutableElement target) {
		
		List groups = ((CompositeActivity)target.eContainer()).getExecutableGroups();
		for (int i = 0; i < groups.size(); i++) {
			ExecutableGroup group = (ExecutableGroup)groups.get(i);
			if (group.getExecutableElements().contains(target))
				return group;
		}
		
		return null;
	}
	
	/**
	 * Uses the group's first listed element, not the lowest index among its elements, and returns
	 * -1 for a null or empty group or an element without a container.
	 */
	public static final int getIndexOfFirstElement(ExecutableGroup group) {
		if (group == null || group.getExecutableElements() == null || group.getExecutableElements().size() == 0)
			return -1;
		
		ExecutableElement element = (ExecutableElement)group.getExecutableElements().get(0);
		CompositeActivity comp = (CompositeActivity)(element.eContainer());
		if (comp == null || comp.getExecutableElements() == null)
			return -1;
		
		return comp.getExecutableElements().indexOf(element);
	}
	
	/**
	 * Same as getIndexOfFirstElement but for the group's last listed element.
	 */
	public static final int getIndexOfLastElement(ExecutableGroup group) {
		if (group == null || group.getExecutableElements() == null || group.getExecutableElements().size() == 0)
			return -1;
		
		ExecutableElement element = (ExecutableElement)group.getExecutableElements().get(group.getExecutableElements().size() - 1);
		CompositeActivity comp = (CompositeActivity)(element.eContainer());
		if (comp == null || comp.getExecutableElements() == null)
			return -1;
		
		return comp.getExecutableElements().indexOf(element);
	}
	
	/*
     * Returns the non-nillable version of the ElementType
     * when it is a nillable byte, short, int, long, float, double, boolean, unsignedInt, unsignedShort,
     * or unsignedByte XSDElementType; otherwise returns the type unchanged.
	 */
	private static ElementType getCorrectElementTypeForGraphEdge(ElementType originalType) {
		if (!(originalType instanceof XSDElementType))
			return originalType;
		XSDElementType xsdElementType = (XSDElementType) originalType;
		if (!xsdElementType.isNillable()) {
			return xsdElementType;
        }
        // Names are matched exactly, so types such as integer or decimal keep their nillable form.
        String name = originalType.getName();
        if (!name.equals("byte") && !name.equals("short") && !name.equals("int") && !name.equals("long") &&
            !name.equals("float") && !name.equals("double") && !name.equals("boolean") && !name.equals("unsignedInt") &&
            !name.equals("unsignedShort") && !name.equals("unsignedByte")) {
            return xsdElementType;
        }
		return ActivityModelUtils.createXSDElementType(xsdElementType.getName(), xsdElementType.getNamespace(), false, false);
	}
}
