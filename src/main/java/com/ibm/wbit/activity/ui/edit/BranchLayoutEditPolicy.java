/*
 * Arranges the conditional activities of a BranchElement in flow order and turns create, add and
 * move requests into model commands. Create and add build an AddCommand at the index of the
 * reference edit part among the host's children. A move reorders the branch's
 * conditional-activities list through ReorderPartCommand. Clone, orphan, delete-dependant and
 * child-policy requests return null, and insertion feedback is hidden when the host cannot execute
 * the request.
 */
package com.ibm.wbit.activity.ui.edit;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.BranchElement;
import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.commands.AddCommand;
import com.ibm.wbit.activity.ui.commands.ReorderPartCommand;
import com.ibm.wbit.activity.ui.editparts.ActivityMethodRootEditPart;
import com.ibm.wbit.activity.ui.editparts.BaseEditPart;

import java.util.List;

import org.eclipse.draw2d.LayoutManager;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.FlowLayoutEditPolicy;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gef.requests.CreateRequest;

public class BranchLayoutEditPolicy extends FlowLayoutEditPolicy {

    ActivityEditor editor;
    
    /**
     * @param editor
     * @param container
     */
    public BranchLayoutEditPolicy(ActivityEditor editor, LayoutManager container) {
        super();
        this.editor = editor;
    }


    protected Command getCloneCommand(ChangeBoundsRequest request) {
        return null;
    }
        
    protected Command createAddCommand(EditPart child, EditPart after) {
        EObject childObj = (EObject)child.getModel();
        // indexOf gives -1 when after is null or is not a child of the host; AddCommand receives
        // that value unchanged.
        int index = getHost().getChildren().indexOf(after);
        Activity parent = (Activity)getHost().getModel();
        ActivityEditor editor = ((ActivityMethodRootEditPart)child.getRoot()).getEditor();
        
        AddCommand addCmd = new AddCommand(editor, childObj, parent);
        addCmd.setIndex(index);
        return addCmd;
    }
    

    /**
     * @see org.eclipse.gef.EditPolicy#createChildEditPolicy(org.eclipse.gef.EditPart)
     */
    protected EditPolicy createChildEditPolicy(EditPart child) {
        return null;
    }

    
    protected Command createMoveChildCommand(EditPart child, EditPart after) {
        EObject childObj = (EObject)child.getModel();
        EObject insertAfter = null;
        if( after != null ){
            insertAfter = (EObject)after.getModel();
        }
        EObject parent = (EObject)getHost().getModel();
        
        List list = ((BranchElement)parent).getConditionalActivities();
        
        // Both indices are positions in the model's conditional-activities list, not in the host's
        // edit part children.
        int indexFrom = list.indexOf(childObj);
        int indexTo = list.indexOf(insertAfter);
        
        // A null reference, or one not in the list, moves the child to the end.
        if( indexTo < 0 )
            indexTo = list.size();
        // Moving forward lowers the target by one for the slot the child leaves. Example: in
        // [A,B,C,D], moving A before D gives indexFrom 0 and indexTo 3, lowered to 2, which is D's
        // position once A is out of the list.
        if( indexTo > indexFrom )
            indexTo -=1;
        
        ReorderPartCommand cmd = new ReorderPartCommand(childObj, parent, indexFrom, indexTo);
        return cmd;
    }


    protected Command getCreateCommand(CreateRequest request) {
        EditPart after = getInsertionReference(request);
        int index = getHost().getChildren().indexOf(after);
        EObject newObject = (EObject)request.getNewObject();
        // Unlike createAddCommand, the host model must be a BranchElement here.
        BranchElement parent = (BranchElement)getHost().getModel();
        
        AddCommand addCmd = new AddCommand(editor, newObject, parent);
        addCmd.setIndex(index);
        return addCmd;
    }

    /**
     * @see FlowLayoutEditPolicy#getDeleteDependantCommand(Request)
     */
    protected Command getDeleteDependantCommand(Request request) {
        return null;
    }

    /**
     * @see org.eclipse.gef.editpolicies.FlowLayoutEditPolicy#getOrphanChildrenCommand(org.eclipse.gef.Request)
     */
    protected Command getOrphanChildrenCommand(Request request) {
        return null;
    }

    protected void showLayoutTargetFeedback(Request request){
        // Hides the insertion line when a BaseEditPart host refuses the request, so no drop
        // position is shown that would then be rejected.
        if( getHost() instanceof BaseEditPart){
            if( !((BaseEditPart)getHost()).canExecuteRequest(request))
                return;
        }
        
        super.showLayoutTargetFeedback(request);
    }
    
}
