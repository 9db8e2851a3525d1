/*
 * Lays out an Activity's children at free x/y positions and turns create, add, move and resize
 * requests into model commands. Creating or adding a child builds an AddCommand against the host's
 * Activity. When the child is an Element, it chains a SetConstraintCommand that stores the child's
 * rectangle. Moving or resizing builds only the SetConstraintCommand, with the rectangle from
 * getConstraintFor, which clamps resizes to the child's minimum size. Clone, orphan,
 * delete-dependant and child-policy requests all return null, and drop feedback is drawn on the
 * scaled feedback layer.
 */
package com.ibm.wbit.activity.ui.edit;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.Element;
import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.commands.AddCommand;
import com.ibm.wbit.activity.ui.commands.SetConstraintCommand;
import com.ibm.wbit.activity.ui.editparts.ActivityMethodRootEditPart;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.PrecisionRectangle;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.XYLayoutEditPolicy;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gef.requests.CreateRequest;

public class ActivityXYLayoutEditPolicy extends XYLayoutEditPolicy {
    
    /**
     * Editor given to each AddCommand from getCreateCommand; createAddCommand looks up its own
     * editor from the child's root instead.
     */
    ActivityEditor editor;
    
    /**
     * @param container
     * @param editor
     */
    public ActivityXYLayoutEditPolicy(ActivityEditor editor,XYLayout container) {
        super();
        this.setXyLayout(container);
        this.editor = editor;
    }
        
    protected Command createAddCommand(EditPart child, Object constraint) {
        EObject childObj = (EObject)child.getModel();
        Rectangle rect = (Rectangle)constraint;
        Activity parent = (Activity)getHost().getModel();
        // Reached when a part is dragged in from another container. The child's root must be an
        // ActivityMethodRootEditPart, and this local editor shadows the field.
        ActivityEditor editor = ((ActivityMethodRootEditPart)child.getRoot()).getEditor();
        
        AddCommand addCmd = new AddCommand(editor, childObj, parent);
        
        if( childObj instanceof Element ){
            SetConstraintCommand cmd = new SetConstraintCommand();
            cmd.setLocation(rect);
            cmd.setPart((Element)childObj);
            cmd.setLabel(Messages.getString("ActivityXYLayoutEditPolicy.constraintLabel")); //$NON-NLS-1$
            cmd.setDebugLabel("set xyConstraint"); //$NON-NLS-1$
            // chain yields one command that runs the add first and then the constraint, so the
            // element is in the parent before its location is set.
            return addCmd.chain(cmd);
        }
        return addCmd;
    }

    /**
     * @see org.eclipse.gef.editpolicies.SelectionHandlesEditPolicy#createChangeConstraintCommand(org.eclipse.gef.EditPart, java.lang.Object)
     */
    protected Command createChangeConstraintCommand(EditPart child, Object constraint) {
        // Returns null; the ChangeBoundsRequest overload below is the one that builds move and
        // resize commands.
        return null;
    }
    
    /**
     * @see XYLayoutEditPolicy#createChangeConstraintCommand(ChangeBoundsRequest, EditPart, Object)
     */
    protected Command createChangeConstraintCommand(ChangeBoundsRequest request, EditPart child,
            Object constraint){
        SetConstraintCommand cmd = new SetConstraintCommand();
        // The child's model must be an Element or this cast fails.
        cmd.setPart((Element)child.getModel());
        cmd.setLocation((Rectangle)constraint);
        return cmd;
    }
        
    /**
     * @see org.eclipse.gef.EditPolicy#createChildEditPolicy(org.eclipse.gef.EditPart)
     */
    protected EditPolicy createChildEditPolicy(EditPart child) {
        return null;
    }

    /**
     * @see org.eclipse.gef.editpolicies.XYLayoutEditPolicy#createSizeOnDropFeedback(CreateRequest)
     */
    protected IFigure createSizeOnDropFeedback(CreateRequest request) {
        Object constraint = null;
        
        // XOR fill inverts what lies beneath the rectangle, so the drop outline stays visible over
        // any background.
        IFigure figure = new RectangleFigure();
        ((RectangleFigure)figure).setXOR(true);
        ((RectangleFigure)figure).setFill(true);
        figure.setBackgroundColor(ColorConstants.buttonLightest);
        figure.setForegroundColor(ColorConstants.white);
        
        addFeedback(figure);
        return figure;
    }

    /**
     * @see LayoutEditPolicy#getCloneCommand(ChangeBoundsRequest)
     */
    protected Command getCloneCommand(ChangeBoundsRequest request) {
        return null;
    }

    protected Command getCreateCommand(CreateRequest request) {
        EObject newObject = (EObject)request.getNewObject();
        Activity parent = (Activity)getHost().getModel();
        
        AddCommand addCmd = new AddCommand(editor, newObject, parent);
        if( newObject instanceof Element ){
            // The rectangle comes from the create request's location and size; objects that are
            // not Elements get the bare AddCommand.
            Rectangle rect = (Rectangle)getConstraintFor(request);
            SetConstraintCommand cmd = new SetConstraintCommand();
            cmd.setLocation(rect);
            cmd.setPart((Element)newObject);
            cmd.setLabel(Messages.getString("ActivityXYLayoutEditPolicy.constraintLabel")); //$NON-NLS-1$
            cmd.setDebugLabel("set xyConstraint"); //$NON-NLS-1$
            return addCmd.chain(cmd);
        }
        return addCmd;
    }

    /**
     * @see LayoutEditPolicy#getDeleteDependantCommand(Request)
     */
    protected Command getDeleteDependantCommand(Request request) {
        return null;
    }

    /**
     * Returns the scaled feedback layer.
     * @see org.eclipse.gef.editpolicies.LayoutEditPolicy#getFeedbackLayer()
     */
    protected IFigure getFeedbackLayer() {
        // Uses the scaled layer instead of the default feedback layer, so feedback is zoomed
        // together with the diagram figures.
        return getLayer("Scaled Feedback Layer"); //$NON-NLS-1$
    }

    /**
     * @see org.eclipse.gef.editpolicies.LayoutEditPolicy#getOrphanChildrenCommand(org.eclipse.gef.Request)
     */
    protected Command getOrphanChildrenCommand(Request request) {
        return null;
    }
    
    
    protected Object getConstraintFor(ChangeBoundsRequest request,
            GraphicalEditPart child) { 
        // Starts from the child figure's current bounds in absolute coordinates and keeps a copy,
        // so resize clamping can refer to the original edges.
        Rectangle rect = new PrecisionRectangle(child.getFigure().getBounds()); 
        child.getFigure().translateToAbsolute(rect);
        
         
        Rectangle original = rect.getCopy(); 
        // Applies the drag's move and resize deltas, then converts back to coordinates relative to
        // the layout origin.
        rect = request.getTransformedRectangle(rect); 
        child.getFigure().translateToRelative(rect); 
        rect.translate(getLayoutOrigin().getNegated()); 
        // On a pure move, keeps the size already stored in the child's constraint instead of the
        // figure's measured size, so moving never changes size.
        if (request.getSizeDelta().width == 0 && request.getSizeDelta().height == 0) { 
            Rectangle r = getCurrentConstraintFor(child); 
            if (r != null) rect.setSize(r.width, r.height); 
        } 
        else { 
            // On a resize, enforces the minimum size and pins the opposite edge. Example: original
            // x 100 and width 80 give right 180, with minimum width 50. Dragging the left edge to
            // x 170 gives width 10, which becomes 50. Since 170 > 180 - 50 = 130, x becomes 130
            // and the right edge stays at 180.
            Dimension minimumSize = getMinimumSizeFor(child); 
            if (rect.width < minimumSize.width) { 
                rect.width = minimumSize.width; 
                if (rect.x > (original.right() - minimumSize.width)) 
                    rect.x = original.right() - minimumSize.width; 
            } 
            if (rect.height < minimumSize.height) { 
                rect.height = minimumSize.height; 
                if (rect.y > (original.bottom() - minimumSize.height)) 
                    rect.y = original.bottom() - minimumSize.height; 
            } 
        } 
        return getConstraintFor(rect); 
    } 

}
