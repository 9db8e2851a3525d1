package com.ibm.wbit.activity.ui.commands;

import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.editparts.BaseEditPart;
import com.ibm.wbit.activity.ui.utils.ActivityUIUtils;
import com.ibm.wbit.activity.ui.utils.LinkUtils;

import java.util.List;

import org.eclipse.gef.EditPart;

/**
 * This command is only used to move multiple selections atomically to a new location
 * Single selection move will not use this command but ChangeExecutableOrderCommand
 * 
 * The multiple drag model is based on predecessor
 */
public class ChangeMultipleExecutableOrderCommand extends ChangeExecutableOrderCommand {

    private EditPart beforeEditpart;

    private EditPart hostEditpart;

    private EditPart childEditpart;

    /**
     * Dragging multiple elements from hostEditPart's children to within the boundary 
     * of the hostEditPart, they are all dropping before the sibling beforeEditPart
     * 
     * @param hostEditPart
     * @param childEditpart
     * @param beforeEditPart
     */
    public ChangeMultipleExecutableOrderCommand(EditPart hostEditPart, EditPart childEditpart, EditPart beforeEditPart) {
        this.beforeEditpart = beforeEditPart;
        this.hostEditpart = hostEditPart;
        this.childEditpart = childEditpart;
        initializeIndex();
        setLabel(Messages.getString("SetConstraintCommand.moveLabel"));
    }
    
    protected void preExecute() {
        // do a calculate of model groups
        List listOfGroups = LinkUtils.calculateModelGroups((BaseEditPart)hostEditpart);
        ActivityUIUtils.updateModelGroups((CompositeActivity)hostEditpart.getModel(), listOfGroups);

        // initialize with the new calculated group info
        initializeIndex();
    }
    
    private void initializeIndex() {
        List executableGroups = ((CompositeActivity)hostEditpart.getModel()).getExecutableGroups();
        int whatIndex = ActivityUIUtils.getGroupIndex((CompositeActivity)hostEditpart.getModel(), childEditpart);
        int newIndex;
        
        // in case the new one is the last one beyond the size() should be size()
        newIndex = ActivityUIUtils.getGroupIndex((CompositeActivity)hostEditpart.getModel(), beforeEditpart);
        // A missing "before" part means the drop is at the end, so the index is the group count.
        newIndex = (newIndex < 0) ? executableGroups.size() : newIndex;
        
        // just call parent's calculateIndex
        calculateIndex(childEditpart, whatIndex, newIndex);
    }
}
