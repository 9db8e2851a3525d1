/*
 * Turns a type definition dropped on the map editor into a compound command that adds it as an
 * input or an output, and draws a 2-pixel insertion line while the drop hovers. getCreateCommand
 * picks the side from the host: source and target containers decide directly. The composite, a
 * transform container under it, or a section holding it as first child decide by whether the drop
 * point lies in the widened left or right region, with a DropBODialog as fallback.
 * showLayoutTargetFeedback lazily creates the shared insertionLine, adjustEndPoints positions it
 * using the same regions, and eraseLayoutTargetFeedback removes it.
 */
package com.ibm.wbit.bomap.ui.internal.editpolicies;

import com.ibm.wbit.bo.ui.utils.ResourceUtils;
import com.ibm.wbit.bomap.ui.commands.AddInputBOCommand;
import com.ibm.wbit.bomap.ui.commands.AddOutputBOCommand;
import com.ibm.wbit.bomap.ui.internal.dialogs.DropBODialog;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapCompositeEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapConnectionCompositeEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.MappingBOEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.MappingGhostBOEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.SourceBOContainerEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.TargetBOContainerEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.TransformContainerEditPart;
import com.ibm.wbit.bomap.ui.internal.figures.CompositeFigure;
import com.ibm.wbit.bomap.ui.util.MappingUtils;
import com.ibm.wbit.model.utils.xsd.XSDUtils;
import com.ibm.wbit.ui.ManageProjectDependencyDialog;
import com.ibm.wbit.visual.editor.section.SectionEditPart;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Polyline;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.editpolicies.LayoutEditPolicy;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.graphics.Color;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.xsd.XSDTypeDefinition;

public class BOMapLayoutEditPolicy extends LayoutEditPolicy {
	
	public static final String copyright =
		"Licensed Material - Property of Examplesoft  5724-I66 " +
		"(C) Copyright Examplesoft 2005, 2007 - " +
		"All Rights Reserved. Note to U.S. " +
		"Government Users Restricted Rights - " +
		"Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule " +
		"Contract with Examplesoft.";
	

	/**
	 * This is the edit part the policy is installed on, supplied by the caller. getCreateCommand
	 * dispatches on its type, while the feedback methods use getHost().
	 */
	protected AbstractGraphicalEditPart editPart;
	protected BOMapEditor fEditor;
	
	public class FeedBackPosition {
		public GraphicalEditPart targetEditPart;
		public Rectangle targetArea;
		public boolean drawAbove;
		public boolean drawBelow;		
	}

	
	/**
	 * Drop regions are widened by 10 pixels on each horizontal side and not at all vertically.
	 */
	protected final int  EXPAND_HORIZONTAL= 10;
	protected final int EXPAND_VERTICAL = 0;
	/**
	 * The line is created on first feedback and removed and cleared on erase, so at most one line
	 * sits in the feedback layer.
	 */
	protected Polyline insertionLine;
	
	public BOMapLayoutEditPolicy(AbstractGraphicalEditPart editPart, BOMapEditor editor) {
		this.editPart = editPart;
		this.fEditor = editor;
	}

	/**
	 * Connection composites get ConnectionCompositeDragEditPolicy, and mapping BO parts other than
	 * ghosts get BODragEditPolicy. Any other child gets no child policy.
	 */
	protected EditPolicy createChildEditPolicy(EditPart child) {
		if (child instanceof BOMapConnectionCompositeEditPart)
			return new ConnectionCompositeDragEditPolicy(child, fEditor);
		else if (!(child instanceof MappingGhostBOEditPart) && child instanceof MappingBOEditPart)
			return new BODragEditPolicy(child, fEditor);
		return null;
	}

	public static Color DROP_HIGHLIGHT_COLOR = null;

	protected Command getCreateCommand(CreateRequest request) {

		Object objectToAdd = request.getNewObject();
		
	    
	    // Only XSD type definitions are handled; any other new object falls through to null, which
	    // refuses the drop.
	    if (objectToAdd instanceof XSDTypeDefinition) {
	    	XSDTypeDefinition boTypeDefn = (XSDTypeDefinition) objectToAdd;
	    	
	    	Point droppedPointOnTarget = request.getLocation();
	    	
	    	CompoundCommand compoundCommand = new CompoundCommand();
	    	
	    	if (editPart instanceof SourceBOContainerEditPart) {
	    		AddInputBOCommand addInputBOCommand = new AddInputBOCommand(fEditor.getMappingRoot(), (XSDTypeDefinition) objectToAdd);
	    		compoundCommand.add(addInputBOCommand);
	    		// manageDependency runs while the command is being built, before it executes, so
	    		// the dependency prompt can appear during the drop itself.
	    		manageDependency(boTypeDefn);
				return compoundCommand; 
			} else if (editPart instanceof TargetBOContainerEditPart) {
				AddOutputBOCommand addOutputBOCommand = new AddOutputBOCommand(fEditor.getMappingRoot(), (XSDTypeDefinition) objectToAdd);
				compoundCommand.add(addOutputBOCommand);
				manageDependency(boTypeDefn);
				return compoundCommand; 
			} else if (editPart instanceof BOMapCompositeEditPart) {
				// A null result means the user cancelled the dialog or chose neither side, so no
				// dependency check is made.
				Command result = handleUnknownDrop((BOMapCompositeEditPart)editPart, droppedPointOnTarget, compoundCommand, boTypeDefn);
				if(result != null) { //meaning some command was created as a result of the above handleUnknownDrop call
					manageDependency(boTypeDefn); //handle any missing project references
				}
				return result;
				
	    	}
	    	else if (editPart instanceof TransformContainerEditPart
	    			&& ((TransformContainerEditPart)editPart).getParent() instanceof BOMapCompositeEditPart) {
	    		// A transform container resolves the drop against its parent composite's left and
	    		// right regions.
	    		TransformContainerEditPart transformContainerEP = (TransformContainerEditPart)editPart;
	    		Command result = handleUnknownDrop((BOMapCompositeEditPart)transformContainerEP.getParent(), droppedPointOnTarget, compoundCommand, boTypeDefn);
	    		if(result != null) { //meaning some command was created as a result of the above handleUnknownDrop call
	    			manageDependency(boTypeDefn); //handle any missing project references
	    		}
	    		return result;
	    	} else if (editPart instanceof SectionEditPart) {
	        	// A section qualifies only when its first child is the composite; otherwise the
	        	// method falls through to null.
	        	if (editPart.getChildren().size() > 0 && editPart.getChildren().get(0) instanceof BOMapCompositeEditPart) {
	        		BOMapCompositeEditPart compEditPart = (BOMapCompositeEditPart) editPart.getChildren().get(0);
					return handleUnknownDrop(compEditPart, droppedPointOnTarget, compoundCommand, boTypeDefn);	        			
	        	}
	        }
	    }
		
		return null;
	}
	
	protected void manageDependency(XSDTypeDefinition boTypeDefn) {
	
		// If the BO that is being dropped onto the editor comes from a different
		// project then it should be direct dependent of the current mapping project
		// If it is not then we should enable the user to confirm the mapping project
		// to depend on the original BO's project
		
		IProject projectWhereDroppedBOResides = null;
		boolean isProjectDependencyMissing = false;
		
		// A BO with no backing workspace file is skipped. Otherwise the editor input must be an
		// IFileEditorInput for the cast below.
		IFile fileDroppedBO = ResourceUtils.getFile(boTypeDefn.eResource());
		if (fileDroppedBO!= null) {
			projectWhereDroppedBOResides = fileDroppedBO.getProject();
			IFileEditorInput editorInput = (IFileEditorInput) fEditor.getEditorInput();
	    	IProject mappingProject = editorInput.getFile().getProject();
	    	// A prompt is needed only when the BO lives in a different project that the mapping
	    	// project does not already depend on.
	    	if (!projectWhereDroppedBOResides.equals(mappingProject) &&
	    		!ManageProjectDependencyDialog.hasProjectDependency(mappingProject, projectWhereDroppedBOResides)) {
	    		isProjectDependencyMissing = true;
	    	}
	    	
	    	if (isProjectDependencyMissing) {
				// a missing dependent project detected between
				// Mapping Project and BO being dropped. 
				// Confirm from User if the project dependency should be modified
				// to include the BO's project
				ManageProjectDependencyDialog.handleProjectDependency(
						fEditor.getSite().getShell(),
						fEditor.getSite().getPage(),
						mappingProject,
						projectWhereDroppedBOResides);
			}
		}
	}

	
	protected Command handleUnknownDrop(BOMapCompositeEditPart compositeEP, Point droppedPointOnTarget, CompoundCommand compoundCommand, XSDTypeDefinition boTypeDef) {
		// The composite's figure must be a CompositeFigure. Its left side region maps to input
		// commands and its right side region to output commands.
		Rectangle compositeLeftSideFigureBounds = ((CompositeFigure)(compositeEP.getFigure())).getLeftSideBounds();
		Rectangle compositeRightSideFigureBounds = ((CompositeFigure)(compositeEP.getFigure())).getRightSideBounds();
		
		Rectangle expandedLeftSideBounds = getExpandedBounds(compositeLeftSideFigureBounds, EXPAND_HORIZONTAL, EXPAND_VERTICAL);
		Rectangle expandedRightSideBounds = getExpandedBounds(compositeRightSideFigureBounds, EXPAND_HORIZONTAL, EXPAND_VERTICAL);
		
		// The left region is tested first, so a point inside both widened regions becomes an
		// input. For example, left bounds x=0, width=200 widen to x=-10, width=220, so a drop at
		// x=205 still adds an input.
		if (expandedLeftSideBounds != null  && expandedLeftSideBounds.contains(droppedPointOnTarget)) {
			AddInputBOCommand addInputBOCommand = new AddInputBOCommand(fEditor.getMappingRoot(), boTypeDef);
			compoundCommand.add(addInputBOCommand);
			return compoundCommand;
		}
		else if (expandedRightSideBounds != null && expandedRightSideBounds.contains(droppedPointOnTarget)) {
			AddOutputBOCommand outputBOCommand = new AddOutputBOCommand(fEditor.getMappingRoot(), boTypeDef);
			compoundCommand.add(outputBOCommand);
			return compoundCommand;
		}
		else {
			// Prompt user for the data object selected to be added to input or output container
			DropBODialog dialog = new DropBODialog(fEditor.getEditorSite().getShell(), XSDUtils.getDisplayName(boTypeDef));
			dialog.open();
			if(dialog.getReturnCode() != IDialogConstants.OK_ID) {
				return null;
			}
			if (dialog.addAsInput()) {
				AddInputBOCommand addInputBOCommand = new AddInputBOCommand(fEditor.getMappingRoot(), boTypeDef);
				compoundCommand.add(addInputBOCommand);
				return compoundCommand;
			} else if (dialog.addAsOutput()) {
				AddOutputBOCommand addOutputBOCommand = new AddOutputBOCommand(fEditor.getMappingRoot(), boTypeDef);
				compoundCommand.add(addOutputBOCommand);
				return compoundCommand;
			}
		}
		return null;
	}
	
	protected boolean isInRegion(Rectangle rectangle, Point droppedPoint) {
		// Only x is tested, and both edges are excluded. For x=10, width=220, points at 10 or 230
		// are outside, while 11 to 229 are inside.
		if (droppedPoint.x > rectangle.x && droppedPoint.x < (rectangle.x + rectangle.width))
			return true;
		
		return false;
	}
	
	protected Rectangle getExpandedBounds(Rectangle bounds, int expand_horizontal, int expand_vertical) {
		
		// Instead of using the bounds as calculated by the diagramEditPart
		// use the bounds of the viewport and inflate the bounds of the
		// input or output composites so that they meet the edges of the viewport
		
		BOMapEditor mappingEditor =  MappingUtils.getActiveMappingGraphicalEditorPart();
		
		if (mappingEditor == null)
			return null;
		 
		org.eclipse.swt.graphics.Rectangle viewPortBounds = mappingEditor.getGraphicalViewer().getControl().getBounds();
		Rectangle figureBounds  = new Rectangle();
		// The viewer control's SWT bounds are copied field by field into a draw2d Rectangle.
		figureBounds.x = viewPortBounds.x;
		figureBounds.y = viewPortBounds.y;
		figureBounds.width = viewPortBounds.width;
		figureBounds.height = viewPortBounds.height;
		
		
		
		Rectangle expandedBounds = bounds.getCopy();
		// The vertical extent is replaced by the control's, and then expand adds expand_horizontal
		// to each side. For example, bounds (20,40,200,300) with control (0,0,800,600) and expand
		// 10,0 give (10,0,220,600).
		expandedBounds.y = figureBounds.y;
		expandedBounds.height = figureBounds.height;
		expandedBounds.expand(expand_horizontal, expand_vertical);
		return expandedBounds;
	}

	/**
	 * Returning null offers no delete or move commands through this policy.
	 */
	protected Command getDeleteDependantCommand(Request request) {
		return null;
	}

	protected Command getMoveChildrenCommand(Request request) {
		return null;
	}

	protected void eraseLayoutTargetFeedback(Request request) {
		super.eraseLayoutTargetFeedback(request);
		// Nulling the field makes the next showLayoutTargetFeedback create and add a fresh line.
		if (insertionLine != null) {
			removeFeedback(insertionLine);
			insertionLine = null;
		} 
		
    }
	
	protected void adjustEndPoints(Polyline insertionLine, Request request) {
		if (insertionLine == null)
			return;
		
		// The line is hidden for anything other than a create request carrying an object, and for
		// hosts outside the four listed types.
		if (!(request instanceof CreateRequest)) {
			insertionLine.setVisible(false);
			return;
		}
		
		CreateRequest createRequest = (CreateRequest)request;
		
		Object objectToAdd = createRequest.getNewObject();
		
		if (objectToAdd  == null) {
			insertionLine.setVisible(false);
			return;
		}

		// For a Composite 	
		if (getHost() instanceof BOMapCompositeEditPart || getHost() instanceof SourceBOContainerEditPart 
				|| getHost() instanceof TargetBOContainerEditPart || getHost() instanceof SectionEditPart) {
		
			// The line is made visible before dispatching; the composite helper hides it again
			// when the point lies in neither region.
			insertionLine.setVisible(true);
			
			EditPart targetEP = getHost();
			IFigure targetEPFig  = getHostFigure();
			
			if (targetEP instanceof SourceBOContainerEditPart)
				createSourceDropLine(createRequest, (Figure)targetEPFig, insertionLine);
			else if (targetEP instanceof TargetBOContainerEditPart)
				createTargetDropLine(createRequest, (Figure)targetEPFig, insertionLine);
			else if (targetEP instanceof BOMapCompositeEditPart)
				createUnknownDropLine((BOMapCompositeEditPart)targetEP, createRequest, insertionLine);
			else if (targetEP instanceof SectionEditPart) {
	        	// A section gets a line only when its first child is the composite.
	        	if (targetEP.getChildren().size() > 0 && targetEP.getChildren().get(0) instanceof BOMapCompositeEditPart) {
					createUnknownDropLine((BOMapCompositeEditPart)targetEP.getChildren().get(0), createRequest, insertionLine);
	        	}

	        }	        	
		}
		else {
			insertionLine.setVisible(false);
			return;
		}
	}

	
	protected void createTargetDropLine(CreateRequest request, Figure targetEPFig, Polyline insertionLine) {
		Point droppedPoint = request.getLocation();
		Point first = new Point();
		Point second = new Point();
		int offset= 5;
		
		// The line runs 5 pixels below the figure's bottom, across the widened width. For example,
		// figure (20,40,200,300) widens to x=10, width=220, which gives a line from (10,345) to
		// (229,345).
		Rectangle figureRect = targetEPFig.getBounds();
		
		Rectangle rect = new Rectangle(figureRect.x,figureRect.y ,figureRect.width,figureRect.height);
		Rectangle rectExpandedInput = getExpandedBounds(rect, EXPAND_HORIZONTAL, EXPAND_VERTICAL);
		if (rectExpandedInput != null) {
			boolean inTargetRegion = isInRegion(rectExpandedInput, droppedPoint);

			if (inTargetRegion) {
				first.x = rectExpandedInput.x ;
				first.y = rect.y + rect.height + offset; 
				second.x = rectExpandedInput.x + rectExpandedInput.width -1;
				second.y = first.y;
				
				insertionLine.setStart(first);
				insertionLine.setEnd(second);
				
				insertionLine.setVisible(true);	
			}
		}
	}
	
	
	
	
	
	/**
	 * Uses the same geometry as createTargetDropLine, applied to the source container's figure.
	 */
	protected void createSourceDropLine(CreateRequest request, Figure sourceEPFig, Polyline insertionLine) {
		Point droppedPoint = request.getLocation();
		Point first = new Point();
		Point second = new Point();
		int offset=5;
		
		Rectangle figureRect = sourceEPFig.getBounds();
		Rectangle rect = new Rectangle(figureRect.x,figureRect.y ,figureRect.width,figureRect.height);
		Rectangle rectExpandedInput = getExpandedBounds(rect, EXPAND_HORIZONTAL, EXPAND_VERTICAL);
		if (rectExpandedInput != null) {
			boolean inTargetRegion = isInRegion(rectExpandedInput, droppedPoint);

			if (inTargetRegion) {
				first.x = rectExpandedInput.x ;
				first.y = rect.y + rect.height + offset; 
				second.x = rectExpandedInput.x + rectExpandedInput.width -1;
				second.y = first.y;
				
				insertionLine.setStart(first);
				insertionLine.setEnd(second);
				
				insertionLine.setVisible(true);	
			}
		}
	}
	
	protected void createUnknownDropLine(BOMapCompositeEditPart compositeEditPart, CreateRequest request, Polyline insertionLine) {
		Point droppedPoint = request.getLocation();
		Point first = new Point();
		Point second = new Point();
		int offset=5;
		
		Rectangle sourceFigure = ((CompositeFigure)compositeEditPart.getFigure()).getLeftSideBounds();
		Rectangle targetFigure = ((CompositeFigure)compositeEditPart.getFigure()).getRightSideBounds();
		Rectangle rectExpandedInput = getExpandedBounds(sourceFigure, EXPAND_HORIZONTAL, EXPAND_VERTICAL);
		Rectangle rectExpandedOutput = getExpandedBounds(targetFigure, EXPAND_HORIZONTAL, EXPAND_VERTICAL);
		// The left side wins when both widened regions contain the x coordinate, and the line sits
		// 5 pixels below the chosen side's bounds.
		if (rectExpandedInput != null && 
				isInRegion(rectExpandedInput, droppedPoint)) {
				first.x = rectExpandedInput.x ;
				first.y = sourceFigure.y + sourceFigure.height + offset; 
				second.x = rectExpandedInput.x + rectExpandedInput.width -1;
				second.y = first.y;
				
				insertionLine.setStart(first);
				insertionLine.setEnd(second);
				
				insertionLine.setVisible(true);	}
		else if (rectExpandedOutput != null && 
				isInRegion(rectExpandedOutput, droppedPoint)) {
				first.x = rectExpandedOutput.x ;
				first.y = targetFigure.y + targetFigure.height + offset; 
				second.x = rectExpandedOutput.x + rectExpandedOutput.width -1;
				second.y = first.y;
	
				insertionLine.setStart(first);
				insertionLine.setEnd(second);
	
				insertionLine.setVisible(true);	
		}
		else {
			// Outside both sides the line is hidden, so no insertion point is suggested.
			insertionLine.setVisible(false);
			return;
		}
		
	}
	
	protected Polyline getLineFeedback() {
		if (insertionLine == null) {
			// Created lazily as a 2-pixel line and added to the policy's feedback layer.
			insertionLine = new Polyline();
			insertionLine.setLineWidth(2);
			addFeedback(insertionLine);
		}
		return insertionLine;
	}
	
	protected void showLayoutTargetFeedback(Request request) {
		super.showLayoutTargetFeedback(request);
		Polyline insertionLine = getLineFeedback();
        adjustEndPoints(insertionLine, request);
		// performUpdate repaints at once, so the repositioned line shows during the drag.
		insertionLine.getUpdateManager().performUpdate();
	}
}
