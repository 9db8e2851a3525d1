/*
 * Toggles whether the model manager shows display names, then makes every node figure in the
 * viewer lay itself out again. Undo flips the flag back, which works because toggling twice
 * restores the old value.
 */
package com.ibm.wbit.wiring.ui.commands;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wbit.wiring.ui.editparts.SCDLNodeEditPart;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;

public class ShowDisplayNameCommand extends Command 
{
	protected ISCDLRootEditPart root;
	
	public ShowDisplayNameCommand(ISCDLRootEditPart root)
	{
		super(Messages.getString("ShowDisplayName.TITLE"));
		this.root = root;
	}
	
	public void execute() {
		SCDLModelManager manager = root.getSCDLModelManager();
		if (manager == null) 
			return;
		
		manager.setDisplayNameShown(!manager.isDisplayNameShown());
		refreshEditor();
	}
	
	public void undo() {
		SCDLModelManager manager = root.getSCDLModelManager();
		manager.setDisplayNameShown(!manager.isDisplayNameShown());
		refreshEditor();
	}
	
	protected void refreshEditor() {
		// The viewer's edit part registry holds the viewer's edit parts. Only SCDLNodeEditPart
		// figures are invalidated and then validated, so their layout is recomputed at once.
		Collection titlebarParts = root.getViewer().getEditPartRegistry().values();
		for (Iterator iterator = titlebarParts.iterator(); iterator.hasNext();) {
			EditPart part = (EditPart) iterator.next();
			if (part instanceof SCDLNodeEditPart) {
				((SCDLNodeEditPart)part).getFigure().invalidate();
				((SCDLNodeEditPart)part).getFigure().validate();
			}
		}
	}

	/**
	 * Invalidates a figure and each of its descendants depth-first; a null figure ends the call.
	 */
	protected void invalidate(IFigure figure) {
		if (figure == null) {
			return;
		}
		
		figure.invalidate();
		
		for (int i=0; i<figure.getChildren().size(); i++) {
			invalidate((IFigure)figure.getChildren().get(i));
		}
	}	
}
