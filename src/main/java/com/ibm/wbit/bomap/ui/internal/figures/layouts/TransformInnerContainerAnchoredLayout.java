package com.ibm.wbit.bomap.ui.internal.figures.layouts;

import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.bomap.ui.editparts.ContainerType;
import com.ibm.wbit.bomap.ui.editparts.DataObjectType;
import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.editparts.SourceTerminalType;
import com.ibm.wbit.bomap.ui.editparts.TargetTerminalType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.editparts.BGAttributeEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.TransformContainerEditPart;
import com.ibm.wbit.bomap.ui.internal.figures.BOMapDataObjectContainerFigure;
import com.ibm.wbit.bomap.ui.internal.figures.CompositeFigure;
import com.ibm.wbit.bomap.ui.internal.figures.ConnectionCompositeFigure;
import com.ibm.wbit.bomap.ui.internal.figures.MappingDataObjectFigure;
import com.ibm.wbit.bomap.ui.internal.figures.MappingExpandableBOAttributeFigure;
import com.ibm.wbit.bomap.ui.internal.figures.SourceTerminalFigure;
import com.ibm.wbit.bomap.ui.internal.figures.TargetTerminalFigure;
import com.ibm.wbit.bomap.ui.internal.figures.TransformContainerFigure;
import com.ibm.wbit.bomap.ui.internal.figures.VariableFigure;
import com.ibm.wbit.bomap.ui.util.MappingConnectionUtils;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.AbstractLayout;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

public class TransformInnerContainerAnchoredLayout extends AbstractLayout {
	public static final String copyright = "Licensed Material - Property of Sample Vendor " //$NON-NLS-1$
	 + " 5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. " //$NON-NLS-1$
	 + "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
	 + "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern(); //$NON-NLS-1$

	protected TransformContainerEditPart transformEditPart;
	
	protected int spacing = 0;
	
	protected Rectangle transformSpace;
	
	protected BOMapEditor fEditor = null;

	
	protected TransformContainerFigure parentFigure;

	private static final int POSITION_CENTERED = 0;
	private static final int POSITION_TOP = 1;
	private static final int POSITION_BOTTOM = 2;
	
	
	public TransformInnerContainerAnchoredLayout(BOMapEditor editor) {
		fEditor = editor;
	}
	

	
	public void setSpacing(int s){
		spacing = s;
	}
	
	public int getSpacing(){
		return spacing;
	}
	
	protected Dimension calculatePreferredSize(IFigure container, int wHint, int hHint) {
		return container.getPreferredSize();
	}
	
	
	public void layout(IFigure parent) {
			/**
			 * See if we need to determine the active editor
			 */
			if (fEditor == null){
				fEditor = MappingUtils.getActiveMappingGraphicalEditorPart();
			}
			if (fEditor == null){
				return;
			}
			
			IFigure sourceBOEditPartFigure = null;
			IFigure targetBOEditPartFigure = null;
			
			// The cast assumes this layout is only installed on a TransformContainerFigure.
			parentFigure = (TransformContainerFigure)parent;
			
			// Without a CompositeFigure parent the container is not yet in its final hierarchy, so
			// nothing is laid out.
			if (!(parentFigure.getParent() instanceof CompositeFigure)){
				return;
			}
			
			List children = parentFigure.getChildren();
			if (children.size() <= 0){
				return;
			}
			
			/**
			 * Retrieve the edit part for the source endpoint
			 */
			//The transforms need to be laid out in the correct column based on the
			//order of transformation.  If the transformOrder is equal to ONE, then
			//work with the Source Object.
			List anchorFigForInputTransforms = new ArrayList();
			Object sourceBOContainerPart = null;
			Object targetBOContainerPart = null;
			ContainerType sourceContainerType = null;
			ContainerType targetContainerType = null;
			
			// Transform order 1 anchors transforms to the source object; any other order swaps the
			// roles, so the target object supplies the anchors.
			if (fEditor.getTransformOrder() == 1){
				sourceContainerType = fEditor.getModelManager().getSourceBOWrapperModelObject();
				targetContainerType = fEditor.getModelManager().getTargetBOWrapperModelObject();
			}
			else {
				sourceContainerType = fEditor.getModelManager().getTargetBOWrapperModelObject();
				targetContainerType = fEditor.getModelManager().getSourceBOWrapperModelObject();
			}
			
			sourceBOContainerPart = fEditor.getGraphicalViewer().getEditPartRegistry().get(sourceContainerType);
			
			
			if (sourceBOContainerPart != null && sourceBOContainerPart instanceof AbstractGraphicalEditPart){
				sourceBOEditPartFigure = ((AbstractGraphicalEditPart)sourceBOContainerPart).getFigure();
				if (sourceBOEditPartFigure instanceof BOMapDataObjectContainerFigure){
					anchorFigForInputTransforms = ((BOMapDataObjectContainerFigure)sourceBOEditPartFigure).getAnchorChildren();
				}
			}
			
	
		/**
			 * Retrieve the edit part for the target endpoint
			 */
			targetBOContainerPart = fEditor.getGraphicalViewer().getEditPartRegistry().get(targetContainerType);
			
			if (targetBOContainerPart != null && targetBOContainerPart instanceof AbstractGraphicalEditPart){
				targetBOEditPartFigure = ((AbstractGraphicalEditPart)targetBOContainerPart).getFigure();
			}
			// Both endpoint figures are needed to size the container, so layout stops if either
			// one is missing.
			if (sourceBOEditPartFigure == null || targetBOEditPartFigure == null){
				return;
			}	
			/**
			 * Line up the transforms with their anchors, then place the terminals
			 */
			Object[] parentChildren = getFilteredChildren(MappingUtils.copyList(parentFigure.getChildren()));
			List parentChildrenConnections = (List)parentChildren[0];
			List parentChildrenSourceTerminals = (List)parentChildren[1];
			List parentChildrenTargetTerminals = (List)parentChildren[2];
			
			// Transforms must be placed before the terminals, because terminal positions are read
			// from the final bounds of the mapping figures.
			layoutTransforms(anchorFigForInputTransforms, parentChildrenConnections, fEditor);
			/**
			 * Now Lay out the terminals
			 */
			layOutSourceTerminals(parentChildrenSourceTerminals);
			layOutTargetTerminals(parentChildrenTargetTerminals);
			Dimension existingSize = parent.getSize().getCopy();
			
			// The container is grown to at least the height of the taller endpoint figure but is
			// never shrunk here.
			int maxNumEndPoints = Math.max(sourceBOEditPartFigure.getSize().height, targetBOEditPartFigure.getSize().height);
			if (existingSize.height < maxNumEndPoints){
				existingSize.height = maxNumEndPoints;
			}
			parent.setSize(existingSize);
	}

	protected void layOutTargetTerminals(List parentChildrenTargetTerminals) {
		Rectangle theBounds;
		// Counts how many terminals have already been placed against each mapping figure, so that
		// terminals sharing a transform stack instead of overlapping. The count starts at 1.
		Map mapObjectInputIncoming = new HashMap();
		for (int i = 0; i < parentChildrenTargetTerminals.size(); i++) {
			TargetTerminalFigure curTargetTerminalFigure = (TargetTerminalFigure)parentChildrenTargetTerminals.get(i); 			
			theBounds = curTargetTerminalFigure.getBounds().getCopy();
			// Terminals whose mapping has no graphical edit part in the registry keep their
			// current bounds.
			Object ep = ((TargetTerminalType)curTargetTerminalFigure.getOwner().getModel()).getConnectionType().getMappingType();
			Object mepart = fEditor.getGraphicalViewer().getEditPartRegistry().get(ep);
			if (mepart != null && mepart instanceof AbstractGraphicalEditPart){
				IFigure f = ((AbstractGraphicalEditPart)mepart).getFigure();
				//We now have the endpoint visual object.
				Rectangle fn = LayoutUtils.getAnchorFigureBounds(f);
				Object previous = mapObjectInputIncoming.get(f);
				Integer incomingIndex = null;
				if (previous == null){
					incomingIndex = new Integer(1);// This is the first occurence
					
				}									
				else {
					int prev = ((Integer)previous).intValue();
					incomingIndex = new Integer(prev + 1);
				}
				mapObjectInputIncoming.put(f, incomingIndex);
				int occurence = incomingIndex.intValue ();
				Dimension termPrefSize = curTargetTerminalFigure.getPreferredSize();
				theBounds.y = getTerminalYValue(fn, termPrefSize, occurence);
				// Target terminals sit flush against the left edge of the mapping figure, so the
				// terminal's width is taken off.
				theBounds.x = fn.getLeft().x - termPrefSize.width;
				curTargetTerminalFigure.setBounds(theBounds);
			}
		}
		
	}

	protected void layOutSourceTerminals(List parentChildrenSourceTerminals) {
		Rectangle theBounds;
		Map mapObjectOutputIncoming = new HashMap();
		for (int i = 0; i < parentChildrenSourceTerminals.size(); i++) {
			SourceTerminalFigure curSourceTerminalFigure = (SourceTerminalFigure)parentChildrenSourceTerminals.get(i); 			
			theBounds = curSourceTerminalFigure.getBounds().getCopy();
			Object ep = ((SourceTerminalType)curSourceTerminalFigure.getOwner().getModel()).getConnectionType().getMappingType();
			Object mepart = fEditor.getGraphicalViewer().getEditPartRegistry().get(ep);
			if (mepart != null && mepart instanceof AbstractGraphicalEditPart){
				IFigure f = ((AbstractGraphicalEditPart)mepart).getFigure();
				//We now have the endpoint visual object.
				Rectangle fn = LayoutUtils.getAnchorFigureBounds(f);
				Object previous = mapObjectOutputIncoming.get(f);
				Integer incomingIndex = null;
				if (previous == null){
					incomingIndex = new Integer(1);// This is the first occurence
					
				}									
				else {
					int prev = ((Integer)previous).intValue();
					incomingIndex = new Integer(prev + 1);
				}
				mapObjectOutputIncoming.put(f, incomingIndex);
				int occurence = incomingIndex.intValue ();
				theBounds.y = getTerminalYValue(fn, curSourceTerminalFigure.getPreferredSize(), occurence);
				// Source terminals start at the right edge of the mapping figure.
				theBounds.x = fn.getRight().x;
				curSourceTerminalFigure.setBounds(theBounds);
			}
			
		}
		
	}

	/**
	 * This method should filter the parent children into connections and terminals
	 * 
	 * Connection Type data will be returned in index [0]
	 * Source Terminal data will be returned in index [1]
	 * Target Terminal data will be returned in index [2]
	 * 
	 * 
	 * @param parentChildren
	 * @return the three filtered lists
	 */
	protected Object[] getFilteredChildren(List parentChildren) {
		Object[] filteredChildren = new Object[3];
		List filteredConnections = new ArrayList();
		List sourceTerminals = new ArrayList();
		List targetTerminals = new ArrayList();
		for (int i = 0; i < parentChildren.size(); i++) {
			Object child = parentChildren.get(i);
			if (child instanceof SourceTerminalFigure){
				sourceTerminals.add(child);
			}
			else if (child instanceof TargetTerminalFigure){
				targetTerminals.add(child);
			}
			else {
				filteredConnections.add(child);
			}
		}
		filteredChildren[0] = filteredConnections;
		filteredChildren[1] = sourceTerminals;
		filteredChildren[2] = targetTerminals;
		
		
		return filteredChildren;
	}

	/**
	 * Computes the Y position of a terminal next to its transform, stacking
	 * repeated terminals of the same transform downwards.
	 * @param containerBounds
	 * @param terminalSize
	 * @param incomingConnections
	 * @return the Y position of the terminal
	 */
	protected int getTerminalYValue(Rectangle containerBounds, Dimension terminalSize, int incomingConnections) {
		int zeroIndex = containerBounds.y;
		// Each further terminal on the same transform moves 11 pixels down. Example: anchor y 100,
		// third terminal 20 high: 100 + 22 + 5 - 10 = 117.
		int newConnectionOffset = 11 * (incomingConnections - 1);
		int termWHMargin = 5;
		int value = 0;
		value += zeroIndex;
		value += newConnectionOffset;
		value += termWHMargin;
		value -= terminalSize.height/2;
		return value;
	}


	/**
	 * 
	 * This is the method that puts all the pieces together in the layout
	 * 
	 * @param anchorChildren
	 * @param parentChildrenConnections
	 * @param editor
	 */
	protected void layoutTransforms(List anchorChildren, List parentChildrenConnections, BOMapEditor editor) {
		int transformOrder = editor.getTransformOrder();
		// Initialize the Transform Space
		Rectangle transformRect = getInitialTransformSpace();					
		MappingFreeSpaceManager transformSpaceMgr = 
				new MappingFreeSpaceManager(transformRect, 17, spacing);
		int nextYLocation = layOutAnchoredConnections(anchorChildren, parentChildrenConnections, editor, transformSpaceMgr);
		nextYLocation = layoutLeftoverAnchoredConnections(parentChildrenConnections, nextYLocation, transformSpaceMgr, editor);
		layoutUnanchoredConnections(parentChildrenConnections, nextYLocation, transformSpaceMgr, editor);
	}


	/**
	 *	PHASE 1 
	 *  This method will layout the connections on the left hand side of the container
	 *  using the anchors as an indication of where the transforms should be placed.
	 *	
	 * @param anchorChildren
	 * @param parentChildrenConnections
	 * @param editor
	 * @param transformSpaceMgr
	 * @return the next free Y location
	 */
	protected int layOutAnchoredConnections(List anchorChildren, List parentChildrenConnections, BOMapEditor editor, MappingFreeSpaceManager transformSpaceMgr) {
		int transformOrder = editor.getTransformOrder();
		int nextYLocation = parentFigure.getBounds().y;
		
		// Anchors are walked in the order getAnchorChildren returns them, and nextYLocation only
		// grows, so each group lands below the previous one.
		for (int j = 0; j < anchorChildren.size(); j++) {
			Object curAnchorFigureObject = anchorChildren.get(j);
			List curAnchorMappings = getAnchorFigureTransforms(curAnchorFigureObject, transformOrder);
			Rectangle containerBounds = LayoutUtils.getAnchorFigureBounds(curAnchorFigureObject);
			if (curAnchorMappings == null || curAnchorMappings.size() <= 0){
				continue;
			}
			List anchoredFigures = getTrimmedConnectionFigures(curAnchorMappings, editor, parentChildrenConnections);
			if (anchoredFigures == null || anchoredFigures.size() < 1){
				continue;
			}
			
			//Size the group of anchored connections.
			Dimension compositeFigureSize = LayoutUtils.calculateConnectionFigureDimensions(anchoredFigures, spacing);
			Rectangle placedLocationRect = null;

			// When the group is taller than its anchor, it is aligned to the anchor's bottom if
			// the next anchor also has transforms, which leaves room below it; otherwise it is
			// centred.
			if (containerBounds.height >= compositeFigureSize.height){
				//The anchor is tall enough, so center the transforms on it
				placedLocationRect = positionFigures(anchoredFigures, compositeFigureSize, containerBounds, 
						nextYLocation, POSITION_CENTERED);
			}
			else {
				if (j < (anchorChildren.size() - 1)){
					Object nextObject = anchorChildren.get(j+1);
					List nextContainerAnchorMappings = getAnchorFigureTransforms(nextObject, transformOrder);
					if (nextContainerAnchorMappings != null && nextContainerAnchorMappings.size() >= 1){
						placedLocationRect = positionFigures(anchoredFigures, compositeFigureSize, containerBounds, 
								nextYLocation, POSITION_BOTTOM);
					}
					else {
						placedLocationRect = positionFigures(anchoredFigures, compositeFigureSize, containerBounds, 
								nextYLocation, POSITION_CENTERED);
					}
				}
				else {
					//This is the last anchor. Business Graph attributes are top aligned,
					//everything else is bottom aligned.
					if ((curAnchorFigureObject instanceof MappingExpandableBOAttributeFigure) &&
							((MappingExpandableBOAttributeFigure)curAnchorFigureObject).getOwner() instanceof BGAttributeEditPart){								
						placedLocationRect = positionFigures(anchoredFigures, compositeFigureSize, containerBounds, 
								nextYLocation, POSITION_TOP);
					}
					//This is not a BO that is enabled for Business Graph stuff
					else {
					placedLocationRect = positionFigures(anchoredFigures, compositeFigureSize, containerBounds, 
							nextYLocation, POSITION_BOTTOM);
					}
				}
			}
			transformSpaceMgr.occupySpace(placedLocationRect);
			// The next group may not start above this one's bottom plus the spacing.
			nextYLocation = placedLocationRect.bottom() + spacing;
			occupyTransformSpace(placedLocationRect);
			// These figures are now placed and must not be handled again by the later phases.
			parentChildrenConnections.removeAll(anchoredFigures);
		}
		return nextYLocation;
	}
	
	/**
	 * PHASE 2
	 * 
	 * This method will take all the connection figures that were anchored, but not yet placed
	 * on the transform space, and place them according to best fit on the transform space.
	 * 
	 * @param parentChildrenConnections
	 * @param nextYLocation 
	 * @param transformSpaceMgr
	 * @param editor
	 * @return the next free Y location
	 */
	protected int layoutLeftoverAnchoredConnections(List parentChildrenConnections, int nextYLocation, MappingFreeSpaceManager transformSpaceMgr, BOMapEditor editor) {
		Figure curConnection;
		ConnectionCompositeFigure curConnectionCompositeFigure;
		Rectangle placedLocationRect = null;
		List handledFigures = new ArrayList();
		for (Iterator iter = parentChildrenConnections.iterator(); iter.hasNext();) {
			curConnection = (Figure)iter.next();
			if (curConnection instanceof ConnectionCompositeFigure){
				curConnectionCompositeFigure = (ConnectionCompositeFigure)curConnection;
				Rectangle containerBounds = getSingleConnectionFigureAnchorBounds(curConnectionCompositeFigure, editor);
				// Connections without an anchor in the current order are left for phase 3.
				if (containerBounds == null){
					continue;
				}
				
				List curConnToPlace = new ArrayList(1);
				curConnToPlace.add(curConnection);
				Dimension compositeFigureSize = LayoutUtils.calculateConnectionFigureDimensions(curConnToPlace, spacing);
				// If nothing placed so far reaches down to this anchor, the figure is centred on
				// it directly. Otherwise a free slot left over from phase 1 is looked for.
				if (nextYLocation <= containerBounds.y){
					placedLocationRect = positionFigures(curConnToPlace, compositeFigureSize, containerBounds, 
							nextYLocation, POSITION_CENTERED);
					transformSpaceMgr.occupySpace(placedLocationRect);
					nextYLocation = placedLocationRect.bottom() + spacing;
				}
				else {
					Rectangle freeSpace = transformSpaceMgr.findClosestFreeSpace(containerBounds);
					Rectangle thePlacedRectangle = null;
					if (freeSpace == null){
						//No free space is left, so place it below the transforms laid out so far
						placedLocationRect = positionFigures(curConnToPlace, compositeFigureSize, containerBounds, 
								nextYLocation, POSITION_CENTERED);
						transformSpaceMgr.occupySpace(placedLocationRect);
						nextYLocation = placedLocationRect.bottom() + spacing;
						occupyTransformSpace(placedLocationRect);
					}
					else {
						// Only the free-slot branch uses removeFreeSpace directly and does not
						// move nextYLocation, since the figure fits into a gap above it.
						if (freeSpace.y <= containerBounds.y && freeSpace.bottom() >= containerBounds.bottom()){
							//The free space holds the whole anchor, so place the transform exactly aligned with 
							//its container.
							thePlacedRectangle = positionFigureInFreeSpace((ConnectionCompositeFigure)curConnection, compositeFigureSize, containerBounds, POSITION_CENTERED);
						}
						else if (freeSpace.y < containerBounds.y){
							//The free space starts above the anchor, so use its bottom
							thePlacedRectangle = positionFigureInFreeSpace((ConnectionCompositeFigure)curConnection, compositeFigureSize, freeSpace, POSITION_BOTTOM);
						}
						else {
							//The free space starts below the anchor, so use its top
							thePlacedRectangle = positionFigureInFreeSpace((ConnectionCompositeFigure)curConnection, compositeFigureSize, freeSpace, POSITION_TOP);
						} 
						transformSpaceMgr.removeFreeSpace(freeSpace, thePlacedRectangle);
					}
				}
				handledFigures.add(curConnection);
			}
		}
		
		parentChildrenConnections.removeAll(handledFigures);
		return nextYLocation;
	}


	/**
	 * PHASE 3
	 * 
	 * This method will layout all the remaining Connection Figures that were neither anchored, nor were put
	 * into open slots on the transform space.
	 * 
	 * @param parentChildrenConnections
	 * @param nextYLocation 
	 * @param transformSpaceMgr
	 * @param editor
	 */
	protected void layoutUnanchoredConnections(List parentChildrenConnections, 
			int nextYLocation, MappingFreeSpaceManager transformSpaceMgr, BOMapEditor editor) {

		Figure curConnection;
		ConnectionCompositeFigure curConnectionCompositeFigure;
		Rectangle placedLocationRect = null;
		for (Iterator iter = parentChildrenConnections.iterator(); iter.hasNext();) {
			curConnection = (Figure)iter.next();
			if (curConnection instanceof ConnectionCompositeFigure){
				curConnectionCompositeFigure = (ConnectionCompositeFigure)curConnection;
				List curConnToPlace = new ArrayList(1);
				curConnToPlace.add(curConnectionCompositeFigure);
				Dimension compositeFigureSize = LayoutUtils.calculateConnectionFigureDimensions(curConnToPlace, spacing);
				Rectangle containerBounds = new Rectangle();
				// Unanchored connections get a zero-height anchor at nextYLocation, so centring
				// yields nextYLocation itself and they stack down the column.
				containerBounds.setLocation(getTransformXPosition(), nextYLocation);
				placedLocationRect = positionFigures(curConnToPlace, compositeFigureSize, containerBounds, 
						nextYLocation, POSITION_CENTERED);
				transformSpaceMgr.occupySpace(placedLocationRect);
				nextYLocation = placedLocationRect.bottom() + spacing;
				occupyTransformSpace(placedLocationRect);
			}
		}
	}


	/**
	 * This method returns the initial transform space based on the location of the
	 * container that it is running inside of
	 * 
	 * @return the initial transform space
	 */
	private Rectangle getInitialTransformSpace() {
		// The transform column is 110 pixels wide and as tall as the container, starting 5 pixels
		// inside its left edge.
		return new Rectangle(getTransformXPosition(),
				parentFigure.getBounds().y, 110, parentFigure.getBounds().height);
	}
	
	private Rectangle getInitialVariableSpace(boolean forInputs) {
		return new Rectangle(getVariableXPosition(forInputs),
				parentFigure.getBounds().y, VariableFigure.DEFAULT_VARIABLE_WIDTH, parentFigure.getBounds().height);
	}

	/**
	 * This method returns the X position of the transform space based on the location of the
	 * container that it is running inside of
	 * 
	 * @return the X position of the transform space
	 */
	private int getTransformXPosition() {
		int xPosition = parentFigure.getBounds().x + 5;
		return xPosition;
	}
	
	/**
	 * This method returns the X position of the variable space based on the location of the
	 * container that it is running inside of
	 * 
	 * @param forInputs false if this is for the right hand side
	 */
	private int getVariableXPosition(boolean forInputs) {
		int transformXPos = getTransformXPosition();
		int varXPos = 0;
		if (forInputs){
			varXPos = transformXPos - VariableFigure.INPUT_VARIABLE_OFFSET;
		}
		else {
			// Output variables sit to the right of the 110-pixel transform column plus their
			// offset.
			varXPos = transformXPos + (110 + VariableFigure.OUTPUT_VARIABLE_OFFSET);
		}
	    return varXPos;
	}
	
	/**
	 * This method will retrieve the bounds of the first anchor that a connection composite figure needs
	 * to be anchored to. 
	 * 
	 * @param ccf
	 * @param editor
	 * @return the anchor bounds, or null if there is no anchor
	 */
	private Rectangle getSingleConnectionFigureAnchorBounds(ConnectionCompositeFigure ccf, BOMapEditor editor) {
		MappingType mt = (MappingType)ccf.getOwner().getModel();
		List anchorList = null;
		// Orders other than 0 and 1 give no anchor, so the figure falls through to phase 3.
		if (editor.getTransformOrder() == 1){
			anchorList = MappingConnectionUtils.getPropertyMapModelObjectOutputs(mt.getPropertyMap());
		}
		else if (editor.getTransformOrder() == 0){
			anchorList = MappingConnectionUtils.getPropertyMapModelObjectInputs(mt.getPropertyMap());
		}
		if (anchorList == null || anchorList.size() <= 0){
			return null;
		}
		Object firstAnchor = anchorList.get(0);
		Object mepart = editor.getGraphicalViewer().getEditPartRegistry().get(firstAnchor);
		if (mepart != null && mepart instanceof AbstractGraphicalEditPart){
			IFigure f = ((AbstractGraphicalEditPart)mepart).getFigure();
			return LayoutUtils.getAnchorFigureBounds(f);
		}
		
		return null;
	}

	/**
	 * This method will take an anchor figure and a transform direction and return a list of 
	 * the Mapping Model Objects that it needs to be connected to
	 * @param anchorFigure
	 * @param transOrder
	 * @return the mappings of the anchor
	 */
	private List getAnchorFigureTransforms(Object anchorFigure, int transOrder) {
		List retval = new ArrayList();
		if (anchorFigure instanceof MappingDataObjectFigure){
			DataObjectType aet = (DataObjectType)((MappingDataObjectFigure)anchorFigure).getOwner().getModel();
			if (transOrder == 0){
				retval = getFilteredTransformsList(aet, aet.getTargetConnections(), transOrder);
			}
			else if (transOrder == 1){
				retval = getFilteredTransformsList(aet, aet.getSourceConnections(), transOrder);
			}
		}
		else if (anchorFigure instanceof MappingExpandableBOAttributeFigure){
			AttributeType aet = (AttributeType)((MappingExpandableBOAttributeFigure)anchorFigure).getOwner().getModel();
			if (transOrder == 0){
				retval = getFilteredTransformsList(aet, aet.getTargetConnections(), transOrder);
			}
			else if (transOrder == 1){
				retval = getFilteredTransformsList(aet, aet.getSourceConnections(), transOrder);
			}
		}
		return retval;
	}


	/**
	 * Keeps only the connections whose first input (transform order 1) or first output
	 * (any other order) is the given mapping model object.
	 *
	 * Also, if the Transform is a Business Graph, then the Connection should be returned
	 * 
	 * @param mme
	 * @param sourceConnections
	 * @param xformOrder
	 * @return the filtered mappings
	 */
	protected List getFilteredTransformsList(Object mme, List sourceConnections,
			int xformOrder) {

		List retVal = new ArrayList();	
		for (int i = 0; i < sourceConnections.size(); i++) {
			MappingType mappingTypeObject = (MappingType)sourceConnections.get(i);
			
			List mappingModelObjectList = null;
			if (xformOrder == 1){
				mappingModelObjectList = MappingConnectionUtils.getPropertyMapModelObjectInputs(mappingTypeObject.getPropertyMap());
			}
			else {
				mappingModelObjectList = MappingConnectionUtils.getPropertyMapModelObjectOutputs(mappingTypeObject.getPropertyMap());
			}
			// Mappings with no inputs or outputs on the relevant side are skipped; Business Graph
			// mappings are kept even when their first element is another object.
			if (mappingModelObjectList.size() <= 0){
				continue;
			}
			//If it is a BG type, then add it no matter what
			if (MappingConnectionUtils.isBGMapping((PropertyMapImpl)mappingTypeObject.getPropertyMap())){
				retVal.add(mappingTypeObject);
			}
			else {
				// Only the first input or output decides which anchor a transform belongs to, so a
				// mapping with several inputs is placed once.
				if (mappingModelObjectList.get(0).equals(mme)){
					retVal.add(mappingTypeObject);
				}
			}
		}
		return retVal;
	}

	/**
	 * Collects the connection figures whose model is one of the given mappings.
	 * 
	 * @param mappings
	 * @param editor
	 * @param parentChildrenConnections
	 * @return the matching connection figures
	 */
	private List getTrimmedConnectionFigures(List mappings, BOMapEditor editor, List parentChildrenConnections) {
		List trimmedFigures = new ArrayList();
		if (mappings == null || mappings.size() == 0){
			return trimmedFigures;
		}
		for (int i = 0; i < mappings.size(); i++) {
			Object curMapping = mappings.get(i);
			for (int j = 0; j < parentChildrenConnections.size(); j++) {
				Figure curConnection = (Figure)parentChildrenConnections.get(j);
				if (curConnection instanceof ConnectionCompositeFigure){
					ConnectionCompositeFigure curConnectionCompositeFigure = (ConnectionCompositeFigure)curConnection;
					// Matches by identity of the model object, not by equals.
					if (curConnectionCompositeFigure.getOwner().getModel() == curMapping){
						trimmedFigures.add(curConnectionCompositeFigure);
					}
				}
			}
		}
		return trimmedFigures;
	}

	/**
	 * Places the figures in the transform column next to the container bounds
	 * and returns the rectangle they occupy.
	 * 
	 * @param figures
	 * @param compositeFigureSize
	 * @param containerBounds
	 * @param nextYLocation the lowest Y position allowed
	 * @param position POSITION_CENTERED, POSITION_TOP or POSITION_BOTTOM
	 * @return the occupied rectangle
	 */
	private Rectangle positionFigures(List figures, Dimension compositeFigureSize, Rectangle containerBounds, int nextYLocation, int position) {
		Rectangle placedRect = new Rectangle();
		placedRect.setSize(compositeFigureSize);
		placedRect.x = getTransformXPosition();
		if (position == POSITION_TOP){
			// Top alignment never goes above nextYLocation: the figure starts at the anchor's top
			// or at nextYLocation, whichever is lower.
			if (nextYLocation < containerBounds.y){
				placedRect.y = containerBounds.y;
			}
			else {
				placedRect.y = nextYLocation;
			}
		}
		else {
			placedRect.y = getYPosition(containerBounds, compositeFigureSize, nextYLocation, position);
		}
		setFigureBounds(figures, placedRect);
		return placedRect;
	}

	/**
	 * Places a single connection figure inside a free space of the transform column.
	 * 
	 * @param figure
	 * @param compositeFigureSize
	 * @param freeSpace
	 * @param position POSITION_CENTERED, POSITION_TOP or POSITION_BOTTOM
	 * @return the occupied rectangle
	 */
	private Rectangle positionFigureInFreeSpace(ConnectionCompositeFigure figure, Dimension compositeFigureSize, Rectangle freeSpace, int position) {
		Rectangle placedRect = new Rectangle();
		placedRect.setSize(compositeFigureSize);
		placedRect.x = getTransformXPosition();
		if (position == POSITION_TOP){
			// Keeps one spacing gap below the figure above the free slot.
			placedRect.y = freeSpace.y + spacing;
		}
		else if (position == POSITION_BOTTOM){
			Rectangle spaceCopy = freeSpace.getCopy();
			// Moving the slot up by the spacing leaves a gap above whatever follows the slot.
			spaceCopy.y -= spacing;
			// Passing 0 as the lower limit lets the figure sit anywhere inside the free slot.
			placedRect.y = getYPosition(spaceCopy, compositeFigureSize, 0, position);
		}
		else {
			placedRect.y = getYPosition(freeSpace, compositeFigureSize, 0, position);
		}
		figure.setBounds(placedRect);
		if (figure.getLayoutManager() != null){
			figure.getLayoutManager().layout(figure);
		}
		return placedRect;
	}

	/**
	 * Stacks the connection figures downwards starting at the top of the placed rectangle.
	 * 
	 * @param figures
	 * @param placedRect
	 */
	private void setFigureBounds(List figures, Rectangle placedRect) {
		int curY = placedRect.y;
		for (Iterator iter = figures.iterator(); iter.hasNext();) {
			ConnectionCompositeFigure curFigure = (ConnectionCompositeFigure)iter.next();
			Dimension prefSize = curFigure.getPreferredSize();
			Point location = new Point(placedRect.x, curY);
			// Figures are stacked at their preferred heights with spacing between them, matching
			// the size computed for the group.
			curY += prefSize.height + spacing;
			curFigure.setBounds(new Rectangle(location, prefSize));
			// The figure's children are laid out at once so that its contents follow the new
			// bounds.
			if (curFigure.getLayoutManager() != null){
				curFigure.getLayoutManager().layout(curFigure);
			}
		}
	}

	/**
	 * Computes the Y position of a figure aligned with the container bounds,
	 * but never above nextYLocation.
	 * 
	 * @param containerBounds
	 * @param compositeFigureSize
	 * @param nextYLocation
	 * @param position POSITION_CENTERED, POSITION_TOP or POSITION_BOTTOM
	 * @return the Y position
	 */
	private int getYPosition(Rectangle containerBounds, Dimension compositeFigureSize, int nextYLocation, int position) {
		int offset = 0;
		if (position == POSITION_CENTERED){
			// Example: anchor 40 high, figure 20 high: offset 20 - 10 = 10. When the figure is
			// taller the offset goes negative, and nextYLocation still acts as the lower limit.
			offset = containerBounds.height / 2 - compositeFigureSize.height / 2;
		}
		else if (position == POSITION_BOTTOM){
			offset = containerBounds.height - compositeFigureSize.height;
		}
		int yPosition = containerBounds.y + offset;
		// The figure is never placed above nextYLocation, so it cannot overlap anything already
		// placed.
		if (nextYLocation < yPosition){
			return yPosition;
		}
		return nextYLocation;
	}


	/**
	 * Keeps the free vertical slots of the transform column as rectangles sorted from top to
	 * bottom. It starts as one slot covering the whole column and is split as figures are placed.
	 */
	protected class MappingFreeSpaceManager {
		
		private List orderedFreeSpace = new ArrayList();
		private int defaultObjectHeight;
		private int defaultObjectPadding;
		

		public MappingFreeSpaceManager(Rectangle transformSpace, int defHeight, int defPadding){
			addFreeSpace(0, transformSpace);
			defaultObjectHeight = defHeight;
			defaultObjectPadding = defPadding;
		}
		

		protected void addFreeSpace(int index, Rectangle freeSpaceRect){
			orderedFreeSpace.add(index, freeSpaceRect);
		}
		
		protected int occupySpace(Rectangle occupiedRect) {
			Rectangle curFreeSpace;
			for (int i = 0; i < orderedFreeSpace.size(); i++) {
				curFreeSpace = (Rectangle)orderedFreeSpace.get(i);
				// A slot is taken only when it starts at or above the rectangle and reaches the
				// rectangle's bottom plus the padding; the first such slot in top-to-bottom order
				// wins. Returns its former index, or -1 when none fits, and then nothing is
				// removed.
				if (curFreeSpace.y <= occupiedRect.y && curFreeSpace.bottom() >= occupiedRect.bottom() + defaultObjectPadding){
					removeFreeSpace(curFreeSpace, occupiedRect);
					return i;
				}
			}
			return -1;
		}
		
		
		protected void removeFreeSpace(Rectangle freeRect, Rectangle occupiedRect) {
			
			// Splits the free slot only when, after taking out the placed height, more than one
			// default object (height plus padding) would still fit; otherwise the whole slot is
			// dropped. Example: height 17, padding 4 makes the threshold 21, so a 60-high slot
			// holding a 30-high figure leaves 30 and is split.
			if (freeRect.height - occupiedRect.height > (defaultObjectHeight + defaultObjectPadding)){
				int index = orderedFreeSpace.indexOf(freeRect);
				if (index < 0){
					return;
				}
				// The part above the placed rectangle is inserted at the old slot's index and the
				// part below at index + 1, so the list keeps its top-to-bottom order once the old
				// slot is removed.
				int topHeight = occupiedRect.y - freeRect.y;
				if (topHeight > (defaultObjectHeight + defaultObjectPadding)){
					Rectangle topRect = new Rectangle(freeRect.x, freeRect.y, freeRect.width, topHeight);
					addFreeSpace(index, topRect);
				}
				
				int bottomHeight = (freeRect.bottom() - (occupiedRect.bottom()));
				if (bottomHeight > (defaultObjectHeight + defaultObjectPadding)){
					Rectangle bottomRect = new Rectangle(freeRect.x, occupiedRect.bottom(), freeRect.width, bottomHeight);
					addFreeSpace(index + 1, bottomRect);
				}
			}


			
			// Always runs, so a slot that was too small to split is removed whole; when the slot
			// is not in the list this does nothing.
			orderedFreeSpace.remove(freeRect);
		}

		/**
		 * Adds the gap between nextYLocation and the top of the container bounds
		 * to the list if it is tall enough to hold an object.
		 * @param freeSpaceRct
		 */
		private void trackFreeVerticalSpace(List freeSpaceRct, int nextYLocation, Rectangle containerBounds) {
			int curHeight = containerBounds.y - nextYLocation;
			if (curHeight >= (defaultObjectHeight + defaultObjectPadding)){
				freeSpaceRct.add(new Rectangle(containerBounds.x, nextYLocation, containerBounds.width, curHeight));
			}
		}

		/**
		 * Returns at once a slot that fully covers the anchor. Otherwise it walks the slots in
		 * order while the distance between tops keeps shrinking, and stops at the first slot that
		 * is no closer, because the ordered list makes later slots only farther away. Returns null
		 * only when the list is empty.
		 */
		protected Rectangle findClosestFreeSpace(Rectangle containerBounds) {
			Rectangle bestMatch = null;
			// Sentinel larger than any expected distance between tops, so the first slot always
			// becomes the best match.
			int distance = 999999;
			
			for (int j = 0; j < orderedFreeSpace.size(); j++) {
				Rectangle curFreeSpace = (Rectangle)orderedFreeSpace.get(j);
				//If we have a free space that is just the right size for the container then grab it and return it.
				if (curFreeSpace.y <= containerBounds.y && curFreeSpace.bottom() >= containerBounds.bottom()){
					return curFreeSpace;
				}
				
				int curDistance = Math.abs (containerBounds.y - curFreeSpace.y );
				if (curDistance < distance){
					distance = curDistance;
					bestMatch = curFreeSpace;
				}
				else {
					if (bestMatch != null){
						return bestMatch;
					}
				}
			}
			return bestMatch;
		}
		
	}

	
	protected void occupyTransformSpace(Rectangle placedRectangle) {
		Rectangle rectCopy = placedRectangle.getCopy();
		// Tracks the union of all placed rectangles, starting from the full column the first time
		// it is used.
		if (transformSpace == null){
			transformSpace = getInitialTransformSpace();
		}
		transformSpace.union(rectCopy);
	}
}
