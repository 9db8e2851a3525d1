package com.ibm.wbit.activity.ui.utils;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.DataLink;
import com.ibm.wbit.activity.ExceptionHandler;
import com.ibm.wbit.activity.Parameter;
import com.ibm.wbit.activity.Result;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ScalableLayeredPane;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.NodeEditPart;

/**
 * Layout "model" for an Activity tree.  
 * Each tree node represents a model object, its edit part and its subtree structure.
 * <p>
 * After getSubtreePreferredSize is called, every node holds its bounds relative
 * to its parent, laid out in the following manner:
 * <li> Exception handler composites are laid out on the right, from top to bottom
 * <li> All other children are laid out on the left, from top to bottom
 * <p>
 * resolveLocationsToRoot then converts these into bounds relative to the root.
 */
public class LayoutTreeNode {

	ArrayList children = new ArrayList();
	Rectangle relativeBounds = new Rectangle();
	Rectangle relativeToRootBounds = new Rectangle();
	Rectangle subTreeBounds = null;
	EObject model = null;
	GraphicalEditPart part = null;
	boolean moved = false;
	private Map modelToNodes = null;
	private Map editPartRegistry = null;
	boolean isRoot = false;
	LayoutTreeNode parent = null;
	
	private Point sourceAnchorPoint = null;
	private Point targetAnchorPoint = null;

	public void printTree(int depth) {
		if (depth == 0)
			System.out.println("tree");
			
		for (int i=0; i<depth; i++) {
			System.out.print("  ");
		}
		// Prints parent-relative, subtree and root-relative bounds, indented two spaces per depth,
		// for debugging.
		System.out.println(model+" subTreeBounds:"+subTreeBounds+" relBounds:"+relativeBounds+" absBounds:"+relativeToRootBounds);
		for (int i=0; i<children.size(); i++) {
			((LayoutTreeNode)children.get(i)).printTree(depth+1);
		}
	}

	/**
	 * Lists the models in preorder: this node first, then each child subtree.
	 */
	public List getFlattenedList() {
		ArrayList result = new ArrayList();
		result.add(model);
		for (int i=0; i<children.size(); i++) {
			result.addAll(((LayoutTreeNode)children.get(i)).getFlattenedList());
		}
		return result;
	}
	
	public LayoutTreeNode(EObject model, LayoutTreeNode parent, boolean isRoot, Map editPartRegistry, Map modelToNodes) {
		this.model = model;
		this.modelToNodes = modelToNodes;
		this.editPartRegistry = editPartRegistry;
		this.parent = parent;
		if (model != null && editPartRegistry != null)
			this.part = (GraphicalEditPart)editPartRegistry.get(model);
		// Every node registers itself, so modelToNodes must be shared by the whole tree. buildTree
		// relies on it to avoid adding a model twice.
		modelToNodes.put(model, this);
		this.isRoot = isRoot;
	}
	
	public void addChild(LayoutTreeNode child) {
		children.add(child);
		child.parent = this;
	}
	
	public void addChild(LayoutTreeNode child, int index) {
		// Out-of-range indexes are clamped to the front or end rather than throwing an exception.
		if (index < 0)
			children.add(0, child);
		else if (index >= children.size())
			children.add(child);
		else 
			children.add(index, child);
		child.parent = this;
	}
	
	/**
	 * Build the layout tree based on the model object passed 
	 * to the root of the tree during construction.
	 */
	public void buildTree() {
		// Only the root collects the composite's elements. Deeper structure comes from
		// re-parenting nodes along their data links.
		if (model instanceof CompositeActivity && this.isRoot) {
			for (Iterator i=((CompositeActivity)model).getExecutableElements().iterator(); i.hasNext(); ) {
				EObject activity = (EObject)i.next();
				if (modelToNodes.get(activity) == null) {
					addChild(new LayoutTreeNode(activity, this, false, editPartRegistry, modelToNodes));
				}
			}
		}
		
		// move all activities involved in a dataXferLink to the end of their exceptionSource
		for (int i=0; i<children.size(); i++) {
			LayoutTreeNode parentNode = (LayoutTreeNode)children.get(i);
			// check data x-fer links to exceptions
			if (parentNode.model instanceof Activity) {
				Activity parentActivity = (Activity)parentNode.model;
				for (int j=0; j<parentActivity.getExceptions().size(); j++) {
					com.ibm.wbit.activity.Exception exception = (com.ibm.wbit.activity.Exception)parentActivity.getExceptions().get(j);
					if (exception.getDataOutputs().size() > 0) {
						// Only the first data output of an exception decides where its target is
						// placed.
						Activity target = ((Parameter)((DataLink)exception.getDataOutputs().get(0)).getTarget()).getActivity();
						LayoutTreeNode node = (LayoutTreeNode) modelToNodes.get(target);
						// The moved flag makes sure each node is re-parented at most once, so
						// later links cannot pull it again.
						if (node != null && !node.moved) {
							node.moved = true;
							// move node to be the last node under current node
							node.parent.children.remove(node);
							parentNode.addChild(node);
						}
					}
				}
			}
			// The list may have shifted after a removal, so the loop resumes from this node's
			// current position.
			i = children.indexOf(parentNode);
		}
		
		// move all activities involved in a terminal dataXferLink to the end of their sources
		// don't include data links from exception targets to their consumers since the data
		// is actual application data that is useful to the programmer
		LayoutTreeNode parentNode = null;
		int i = 0;
		while (i < children.size()) {
			parentNode = (LayoutTreeNode)children.get(i);
			// The following sibling is remembered before this node may be moved, so the walk can
			// continue from it afterwards.
			LayoutTreeNode prevParentNode= null;
			if (i+1 < children.size())
				prevParentNode = (LayoutTreeNode)children.get(i+1);
			boolean parentIsECHcomposite = ModelHelper.isExceptionHandlerComposite(parentNode.model);
			if (!parentIsECHcomposite) {
				LayoutTreeNode childNode = null;
				List parentTargets = LinkUtils.getOutgoingTerminalDataLinks(parentNode.model);
				// The terminal links come first, so they win when isFirstOutputDataLink is tested
				// in order.
				parentTargets.addAll(LinkUtils.getOutgoingDataLinks(parentNode.model));
				for (int j=0; j<parentTargets.size(); j++) {
					DataLink data = (DataLink)parentTargets.get(j);
					if (LinkUtils.isFirstOutputDataLink(data)) {
						// Links into a Result have no node to attach to, so they are skipped.
						if (data.getTarget() instanceof Result)
							continue;
						childNode = (LayoutTreeNode)modelToNodes.get(data.getTarget().getExecutableElement());
						if (childNode != null && !parentNode.moved && !(childNode.model instanceof ExceptionHandler)) {
							// move parent to be the last node under child node
							parentNode.parent.children.remove(parentNode);
							parentNode.moved = true;
							childNode.addChild(parentNode);
						}
						// Only the first output link is considered, whether or not a move
						// happened.
						break;
					}
				}
				// Recursion lets each node re-parent its own children. The modelToNodes check
				// keeps non-root nodes from re-adding composite elements.
				parentNode.buildTree();
			}
			// continue with the node that followed this one, wherever it is now
			if (prevParentNode != null && children.contains(prevParentNode))
				i = children.indexOf(prevParentNode);
			else if (prevParentNode != null)
				i = children.contains(parentNode) ? children.indexOf(parentNode) + 1 : i;
			else 
				i = children.size();
		}
	}
	
	/**
	 * Get the connection anchor point coordinates for the link passed as a parameter
	 * and store them in sourceAnchorPoint and targetAnchorPoint.
	 * @param dataLink the link for which we're trying to calculate the anchor points
	 * @return true if successful and false if not successful
	 */
	private boolean getAnchorPoints(DataLink dataLink) {
		EObject src = ModelHelper.getVirtualSource(dataLink);
		EObject tgt = ModelHelper.getVirtualTarget(dataLink);

		//Make sure that the figures are validated if they haven't been already
		ConnectionEditPart connEditPart = (ConnectionEditPart)editPartRegistry.get(dataLink);
		NodeEditPart sourceNodeEditPart = (NodeEditPart)editPartRegistry.get(src); 
		NodeEditPart targetNodeEditPart = (NodeEditPart)editPartRegistry.get(tgt);
		if (sourceNodeEditPart != null)
			sourceNodeEditPart.getFigure().validate();
		if (targetNodeEditPart != null)
			targetNodeEditPart.getFigure().validate();
		
		if (sourceNodeEditPart != null && targetNodeEditPart != null && connEditPart != null) {
			ConnectionAnchor sourceAnchor = sourceNodeEditPart.getSourceConnectionAnchor(connEditPart);
			ConnectionAnchor targetAnchor = targetNodeEditPart.getTargetConnectionAnchor(connEditPart);
			if (sourceAnchor != null && targetAnchor != null) {
				// Get the anchor point for the source object
				this.sourceAnchorPoint = sourceAnchor.getLocation(sourceAnchor.getReferencePoint());
				
				// Get the anchor point for the target object
				this.targetAnchorPoint = targetAnchor.getLocation(targetAnchor.getReferencePoint());
				return true;
			}
		}
		return false;
	}
	
	private IFigure getScaleableParentLayer (IFigure figure) {
		IFigure tmpFig = figure.getParent();
		while (tmpFig != null) {
			if (tmpFig instanceof ScalableLayeredPane) {
				return tmpFig;
			} else {
				tmpFig = tmpFig.getParent();
			}
		}
		return null;
	}
	
	/**
	 * Walk the structure of this activity and it's children and compute
	 * the bounds of the children relative to this node.
	 */
	private void calculateChildrenRelativeLocations() {
		// yPosition is the running top of the next left-side child. It can start negative after
		// the data-link alignment below.
		int yPosition = 0;

		// we don't need to calculate if we have no editpart because we don't get bounds
		if (part == null)
			return;

		// if the figure hasn't been added yet, then it doesn't know it's bounds
		if (part.getFigure() == null)
			return;

		Dimension figureSize = part.getFigure().getPreferredSize();
		
		// exception handler composites are placed to the right of the figure, from top to bottom
		Point point = new Point(figureSize.width + 20, 0);
		HashSet processed = new HashSet();
		int exceptionHandlerIndex = 0;
		for (int i=0; i<children.size(); i++) {
			LayoutTreeNode node = (LayoutTreeNode)children.get(i);
			if (node.part != null && ModelHelper.isExceptionHandlerComposite(node.model)) {
				processed.add(node);

				// Get the height for the exception composite
				Dimension subPreferredSize = node.getSubtreePreferredSize();
				List handlerParams = ((Activity)node.model).getParameters();
				Parameter p0 = handlerParams.isEmpty() ? null : (Parameter)handlerParams.get(0);
				if (exceptionHandlerIndex == 0 && !handlerParams.isEmpty() && !p0.getDataInputs().isEmpty()) {
					// Only the first handler is aligned, when it has a parameter with at least
					// one data input.
					DataLink dataLink = (DataLink)p0.getDataInputs().get(0);
					// if there's a data link then we have to do layout further than normal 
					// based on the endpoints for the link
					if (ModelHelper.getVirtualTarget(dataLink) == node.model && getAnchorPoints(dataLink)) {
						Rectangle absThisPartRect = part.getFigure().getBounds().getCopy();
						part.getFigure().translateToAbsolute(absThisPartRect);
						
						Rectangle absNodePartRect = node.part.getFigure().getBounds().getCopy();
						node.part.getFigure().translateToAbsolute(absNodePartRect);
						
						IFigure scaleableParentLayer = getScaleableParentLayer(part.getFigure());
						
						// If we are rendering using a ScalableLayeredPane then we must translate
						// the absolute coordinate data that we just gathered out of the scaled layer.
						if (scaleableParentLayer != null) {
							scaleableParentLayer.translateFromParent (absNodePartRect);
							scaleableParentLayer.translateFromParent (absThisPartRect);
							scaleableParentLayer.translateFromParent (sourceAnchorPoint);
							scaleableParentLayer.translateFromParent (targetAnchorPoint);
						}
						
						// offset by the difference of the anchor positions within each figure
						int placementDistance = sourceAnchorPoint.y - absThisPartRect.getTopLeft().y - (targetAnchorPoint.y - absNodePartRect.getTopLeft().y);
						point.translate(0, placementDistance);
						// We're done calculating this one so let's null these out
						sourceAnchorPoint = null;
						targetAnchorPoint = null;
					}
				}
				node.relativeBounds.setBounds(new Rectangle(point, subPreferredSize));
				// Handlers are stacked with a 12-pixel gap.
				point.translate(0, subPreferredSize.height+12);
				exceptionHandlerIndex++;
			}
		}
		
		// align the children with the first incoming data link
		if (children.size() > 0) {
			List dataLinks = LinkUtils.getIncomingTerminalDataLinks(model);
			dataLinks.addAll(LinkUtils.getIncomingDataLinks(model));
			int dlsize = dataLinks.size(); 
			if (dlsize > 0) {
				for (int j=0; j<dlsize; j++) {
					DataLink dl = (DataLink)dataLinks.get(j);
					if (LinkUtils.isFirstOutputDataLink(dl)) {
						EObject objSourceElement = ModelHelper.getVirtualSource(dl);
						LayoutTreeNode node = (LayoutTreeNode)modelToNodes.get(objSourceElement);
						
						if (node != null) {
							// The source subtree is sized first so its relative bounds exist
							// before alignment.
							node.getSubtreePreferredSize();
							
							if (getAnchorPoints(dl)) {
								
								Rectangle absNodePartRect = node.part.getFigure().getBounds().getCopy();
								node.part.getFigure().translateToAbsolute(absNodePartRect);
								
								Rectangle absThisPartRect = part.getFigure().getBounds().getCopy();
								part.getFigure().translateToAbsolute(absThisPartRect);
								
								IFigure scaleableParentLayer = getScaleableParentLayer(part.getFigure());
								
								// If we are rendering using a ScalableLayeredPane then we must translate
								// the absolute coordinate data that we just gathered out of the scaled layer.
								if (scaleableParentLayer != null) {
									scaleableParentLayer.translateFromParent (absNodePartRect);
									scaleableParentLayer.translateFromParent (absThisPartRect);
									scaleableParentLayer.translateFromParent (sourceAnchorPoint);
									scaleableParentLayer.translateFromParent (targetAnchorPoint);
								}
								
								// offset by the difference of the anchor positions within each figure
								int placementDistance = sourceAnchorPoint.y - absNodePartRect.getTopLeft().y - (targetAnchorPoint.y - absThisPartRect.getTopLeft().y);
								// Subtracting raises the left column so the source anchor lines up
								// with this node's target anchor.
								yPosition -= placementDistance;
								// We're done calculating this one so let's null these out
								sourceAnchorPoint = null;
								targetAnchorPoint = null;
								
							}
							break;
						}		
					}
				}
			}
		}

		
		// layout all remaining children to the left of the figure
		for (int i=0; i<children.size(); i++) {
			LayoutTreeNode node = (LayoutTreeNode)children.get(i);
			if (!processed.contains(node) && node.part != null) {
				// Get the Height for this activity subtree
				Dimension subPreferredSize = node.getSubtreePreferredSize();

				Point currentPoint = new Point(0, yPosition);

				// Place everything to the left of the figure
				// translate so activities start at -.x and move away from figure
				currentPoint.x = -(subPreferredSize.width + 40 + children.size()*12);
				currentPoint.y = yPosition;
				yPosition += subPreferredSize.height + 12;

				node.relativeBounds.setBounds(new Rectangle(currentPoint, subPreferredSize));
			}
		}
	}
	
	/**
	 * Walk the subtree algorithm to set relative bounds along the way.
	 * The relative bounds will be the sub-rectangle of the parent, but ordering
	 * of children within the parent are not optimized except for the presence
	 * of exception handlers.
	 */
	public Dimension getSubtreePreferredSize() {
		// The size is cached after the first computation. Changing children afterwards needs
		// subTreeBounds reset to null.
		if (subTreeBounds != null)
			return subTreeBounds.getSize();
		
		calculateChildrenRelativeLocations();
		
		Rectangle bounds = new Rectangle();
		for (int i=0; i<children.size(); i++) {
			bounds = bounds.getUnion(((LayoutTreeNode)children.get(i)).relativeBounds);
		}
		
		// The root's own figure is left out, so its subtree size covers only its children.
		if (part != null && !isRoot) {
			Dimension partPreferredRect = part.getFigure().getPreferredSize();
			bounds = bounds.getUnion(new Rectangle(0, 0, partPreferredRect.width, partPreferredRect.height));
		}
		subTreeBounds = bounds;

		return subTreeBounds.getSize();
	}
	
	/**
	 * In this method, each node sets the relativeToRootBounds which is
	 * it's location relative to the root, not parent-relative.  The
	 * method is called with the parent-relative location of the child, as
	 * computed by getSubtreePreferredSize.
	 * 
	 */
	public void resolveLocationsToRoot(Point relativeLocationToParent) {
		if (subTreeBounds == null)
			getSubtreePreferredSize();
		
		// position this node in the parent location, regardless of child offsets
		int dx = 0;
		int dy = 0;
		Point parentPoint = subTreeBounds.getTopLeft();
		// Direct children of the root keep only their y offset. Their x becomes the negated
		// subtree left edge, which places the subtree's left edge at x=0 relative to the root.
		if (this.parent != null && this.parent.parent == null) {
			dx = -parentPoint.x;
			dy = relativeLocationToParent.y-parentPoint.y;
		} else {
			dx = relativeLocationToParent.x-parentPoint.x;
			dy = relativeLocationToParent.y-parentPoint.y;
		}
		Point point = new Point(0,0);
		point.translate(dx, dy);
		this.relativeToRootBounds.setLocation(point);
		
		if (part != null && !isRoot) {
			Dimension partPreferredRect = part.getFigure().getPreferredSize();
			this.relativeToRootBounds.setSize(partPreferredRect);
		} else {
			// Nodes without a part, and the root, take up no size of their own.
			this.relativeToRootBounds.setSize(0,0);
		}
		
		// set the positions of all the children in the containment tree by adding
		// the offsets of this node to their relative locations
		for (int i=0; i<children.size(); i++) {
			LayoutTreeNode node = (LayoutTreeNode)children.get(i);
			Point lowCorner = node.relativeBounds.getTopLeft(); 
			// Each child's location is moved by this node's offset, so offsets add up from the
			// root downward.
			lowCorner.translate(dx, dy);
			node.resolveLocationsToRoot(lowCorner);
		}		
	}
}
