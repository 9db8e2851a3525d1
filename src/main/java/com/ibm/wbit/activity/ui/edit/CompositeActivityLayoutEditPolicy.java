/*
 * Maps layout requests on a CompositeActivity to model commands, on top of
 * GroupedPartsLayoutEditPolicy. Create and add build an AddCommand positioned at the index of the
 * reference edit part. A move hands host, child and reference part to
 * ChangeMultipleExecutableOrderCommand. Orphaning is delegated to LayoutEditPolicyUtils, while
 * clone, delete-dependant and child-policy requests return null.
 */
package com.ibm.wbit.activity.ui.edit;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.commands.AddCommand;
import com.ibm.wbit.activity.ui.commands.ChangeMultipleExecutableOrderCommand;
import com.ibm.wbit.activity.ui.editparts.ActivityMethodRootEditPart;
import com.ibm.wbit.activity.ui.editparts.LayoutEditPolicyUtils;
import com.ibm.wbit.activity.ui.utils.GroupedPartsLayoutEditPolicy;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gef.requests.CreateRequest;

public class CompositeActivityLayoutEditPolicy extends GroupedPartsLayoutEditPolicy {

    /**
     * Editor used for new children in getCreateCommand; added children use the editor of their own
     * root.
     */
    protected ActivityEditor editor;
    
    /**
     * @param editor
     */
    public CompositeActivityLayoutEditPolicy(ActivityEditor editor) {
        super();
        this.editor = editor;
    }


    protected Command getCloneCommand(ChangeBoundsRequest request) {
        return null;
    }
        
    protected Command createAddCommand(EditPart child, EditPart after) {
        EObject childObj = (EObject)child.getModel();
        // The index is -1 when after is null or is not a child of the host, and it reaches
        // AddCommand unchanged.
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
        // Reordering is left to the command, which receives the edit parts themselves rather than
        // model indices.
        ChangeMultipleExecutableOrderCommand cmd = new ChangeMultipleExecutableOrderCommand(getHost(), child, after);
        return cmd;
    }


    protected Command getCreateCommand(CreateRequest request) {
        EditPart after = getInsertionReference(request);
        int index = getHost().getChildren().indexOf(after);
        EObject newObject = (EObject)request.getNewObject();
        CompositeActivity parent = (CompositeActivity)getHost().getModel();
        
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
        // Unlike the branch and XY policies, orphan requests get a real command here, so children
        // can be dragged out of the composite.
        return LayoutEditPolicyUtils.buildOrphanChildrenCommand(request); 
    }



}
