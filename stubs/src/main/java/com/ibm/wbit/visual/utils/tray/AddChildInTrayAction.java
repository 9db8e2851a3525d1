// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.tray): adds an entry to the selected tray category of a given edit-part class, through the category's creation factory.
package com.ibm.wbit.visual.utils.tray;

import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IWorkbenchPart;

public class AddChildInTrayAction extends SelectionAction {

	private final Class categoryClass;

	public AddChildInTrayAction(IWorkbenchPart part, Class categoryClass, String text, ImageDescriptor image) {
		super(part);
		this.categoryClass = categoryClass;
		setId(calculateId(categoryClass));
		setText(text);
		setImageDescriptor(image);
	}

	/** The action's id for a category class. */
	public static String calculateId(Class categoryClass) {
		return AddChildInTrayAction.class.getName() + "." + categoryClass.getName(); //$NON-NLS-1$
	}

	private Command command() {
		List selection = getSelectedObjects();
		if (selection.size() != 1 || !(selection.get(0) instanceof EditPart)) {
			return null;
		}
		EditPart part = (EditPart) selection.get(0);
		while (part != null && !categoryClass.isInstance(part)) {
			part = part.getParent();
		}
		if (part == null) {
			return null;
		}
		CreateRequest request = new CreateRequest(RequestConstants.REQ_CREATE);
		request.setFactory(((TrayCategoryEditPart) part).getCreationFactory());
		return part.getCommand(request);
	}

	protected boolean calculateEnabled() {
		Command command = command();
		return command != null && command.canExecute();
	}

	public void run() {
		execute(command());
	}
}
