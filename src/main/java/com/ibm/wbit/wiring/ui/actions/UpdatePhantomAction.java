/*
 * One class serves two entries: the id it is given picks the title and, in run, whether an Import
 * or a Component is created. run copies the phantom's name and display name onto the new part. It
 * then builds one compound command that deletes the phantom and adds the part at the phantom's
 * extension coordinates, so a single undo reverts both.
 */
package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.scdl.ext.Phantom;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.commands.AddNodeCommand;
import com.ibm.wbit.wiring.ui.commands.DeleteNodeCommand;
import com.ibm.wbit.wiring.ui.ext.model.NodeExtension;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.SCDLFactory;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Replaces the selected phantom (a wire target the module lacks) by a new component
 * ("ghost_to_component") or import ("ghost_to_import") of its name, at its place; the wires that
 * name it then end there.
 */
public class UpdatePhantomAction extends SCDLAbstractAction {

	public static final String TO_COMPONENT = "ghost_to_component", TO_IMPORT = "ghost_to_import"; //$NON-NLS-1$ //$NON-NLS-2$

	public UpdatePhantomAction(IWorkbenchPart part, String id) {
		super(part);
		setId(id);
		// Any id other than TO_IMPORT gets the component title, just as run builds a component for
		// every id except TO_IMPORT.
		setText(Messages.getString(TO_IMPORT.equals(id) ? "UpdatePhantomAction.TITLE_IMPORT" : "UpdatePhantomAction.TITLE_COMPONENT")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	protected boolean calculateEnabled() {
		return getSelectedObjects().size() == 1 && getSingleSelectedEObject() instanceof Phantom;
	}

	public void run() {
		Phantom phantom = (Phantom) getSingleSelectedEObject();
		// The phantom's visual extension is cast to NodeExtension, and its x and y become the new
		// node's position.
		NodeExtension ext = (NodeExtension) getSCDLModelManager().getVisualExtension(phantom);
		Part part = TO_IMPORT.equals(getId()) ? (Part) SCDLFactory.eINSTANCE.createImport() : (Part) SCDLFactory.eINSTANCE.createComponent();
		part.setName(phantom.getName());
		part.setDisplayName(phantom.getDisplayName());
		// A new import gets an empty interface set before it is added.
		if (part instanceof com.ibm.wsspi.sca.scdl.Import)
			((com.ibm.wsspi.sca.scdl.Import) part).setInterfaceSet(SCDLFactory.eINSTANCE.createInterfaceSet());
		CompoundCommand command = new CompoundCommand(getText());
		command.add(new DeleteNodeCommand(getWorkbenchPart(), phantom));
		command.add(new AddNodeCommand(getRootEditPart(), part, new Point(ext.getX(), ext.getY()), false));
		execute(command);
	}
}
