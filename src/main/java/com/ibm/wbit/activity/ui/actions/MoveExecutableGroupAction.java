/*
 * Moves the group holding the selected executable element one step up or down within its parent
 * composite activity. The parent edit part supplies group indexes through IHasGroupedElements, and
 * run passes the current and target index to ChangeExecutableOrderCommand.
 */
package com.ibm.wbit.activity.ui.actions;

import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.commands.ChangeExecutableOrderCommand;
import com.ibm.wbit.activity.ui.editparts.ExecutableElementEditPart;
import com.ibm.wbit.activity.ui.utils.IHasGroupedElements;

import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Action to move an executable element group up or down one position.
 */
public class MoveExecutableGroupAction extends SelectionAction {

	public final static int UP = 0;
	public final static int DOWN = 1;	
	
	//type of move
	private int type;
	
	public MoveExecutableGroupAction(IWorkbenchPart part, int type) {
		super(part);
		this.type = type;
		// Any type other than UP is labelled as a move down.
		String label = type == UP ? Messages.getString("MoveExecutableGroupAction.moveUp") : Messages.getString("MoveExecutableGroupAction.moveDown"); //$NON-NLS-1$ //$NON-NLS-2$
		setText(label); 
	}

	public String getId(){
		return getId(type);
	}
	
	public static String getId(int type){
		return "com.ibm.wbit.activity.ui.MoveExecutableGroupAction."+type; //NLS ok //$NON-NLS-1$
	}
	
	protected boolean calculateEnabled() {
		List selection = getSelectedObjects();
		if (selection.isEmpty())
			return false;
		if (selection.size() > 1)
			return false;		
		if (!(selection.get(0) instanceof EditPart))
			return false;
	
		EditPart ep = (EditPart) selection.get(0);
		if(ep instanceof ExecutableElementEditPart){
			EditPart parentEP = ep.getParent();
			if(parentEP.getModel() instanceof CompositeActivity){
				// The parent is cast to IHasGroupedElements whenever its model is a
				// CompositeActivity; -1 means the element belongs to no group.
				int index = ((IHasGroupedElements)parentEP).getGroupIndex(ep);
				if(index==-1)return false;
				if((index==0)&&(type==UP))return false;		
				// Moving down needs a group two places further on; for group 3 that is group 5,
				// the same target index run passes to the command.
				if((((IHasGroupedElements)parentEP).getElementRangeForGroup(index+2)==null)&&type==DOWN)return false;
				return true;
			}
		}
		return false;
	}

	public void run() {
		EditPart ep = (EditPart)getSelectedObjects().get(0);
		if(ep instanceof ExecutableElementEditPart){
			EditPart parentEP = ep.getParent();
			if(parentEP.getModel() instanceof CompositeActivity){
				int givenIndex = ((IHasGroupedElements)parentEP).getGroupIndex(ep);
				// Up targets the previous index and down targets index plus two; for group 3 that
				// gives 2 or 5.
				int newIndex = type == UP ? givenIndex - 1:givenIndex + 2;
				execute(new ChangeExecutableOrderCommand(ep, givenIndex, newIndex));
			}
		}
	}
}
