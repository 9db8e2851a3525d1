/*
 * Replaces a component of the default handler type, one without an implementation, with an import
 * that has the same name, display name and interfaces and sits at the component's position. Wires
 * that targeted the component are added again so that callers stay connected. Deletion, creation
 * and rewiring go into one compound command that is executed together.
 */
package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.commands.AddNodeCommand;
import com.ibm.wbit.wiring.ui.commands.AddWireObjectCommand;
import com.ibm.wbit.wiring.ui.commands.DeleteNodeCommand;
import com.ibm.wbit.wiring.ui.ext.model.NodeExtension;
import com.ibm.wbit.wiring.ui.utils.SCDLComponentFwUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.SCDLFactory;
import com.ibm.wsspi.sca.scdl.Wire;

import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Action to convert a component without implementation to an import
 *
 */
public class ConvertComponentToImportAction extends SCDLAbstractAction {
	
	public ConvertComponentToImportAction(IWorkbenchPart part) {
		super(part);
		setId("convert_component_to_import"); //$NON-NLS-1$
		setText(Messages.getString("ConvertComponentToImportAction.TITLE")); //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.wiring.ui.actions.SCDLAbstractAction#calculateEnabled()
	 */
	@Override
	protected boolean calculateEnabled() {
		if (getSelectedObjects().size() != 1) return false;
		if (!(getSingleSelectedEObject() instanceof Component)) return false;
		
		Component component = (Component)getSingleSelectedEObject();
		String type = getSCDLModelManager().getType(component);

		return SCDLComponentFwUtils.DEFAULT_HANDLER_COMPONENT.equals(type);		
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#run()
	 */
	public void run() {
		Component component = (Component)getSingleSelectedEObject();
		// The import carries no references, so a component with references needs the user's
		// confirmation, and declining leaves the model unchanged.
		if (component.getReferences().size() > 0) {
			if (!getMessageUtility().openConfirm(Messages.getString("ConvertComponentToImportAction.TITLE"), Messages.getString("ConvertComponentToImportAction.WARNING_REFERENCES_WILL_BE_REMOVED"))) { //$NON-NLS-1$ //$NON-NLS-2$
				return;
			}
		}
		// Position and incoming wires are read here, while the component is still in the model,
		// before the delete step that heads the command runs.
		NodeExtension ext = (NodeExtension)getSCDLModelManager().getVisualExtension(component);
		int x = ext.getX();
		int y = ext.getY();
		
		List wires = getSCDLModelManager().getHelper().getTargetWires(component);
		
		CompoundCommand command = new CompoundCommand(Messages.getString("ConvertComponentToImportAction.TITLE")); //$NON-NLS-1$
		command.add(new DeleteNodeCommand(getWorkbenchPart(), component));
		Import imp = createImport(component.getName(), component.getDisplayName(), component.getInterfaceSet());
		command.add(new AddNodeCommand(getRootEditPart(), imp, new Point(x, y), false));
		
		for (int i = 0; i < wires.size(); i++) {
			Wire wire = (Wire)wires.get(i);
			// A wire's source is its reference when the helper finds one, otherwise the helper's
			// source object, and that object becomes the source when the wire is added again.
			Object source = getSCDLModelManager().getHelper().getReference(wire);
			if (source == null) {
				source = getSCDLModelManager().getHelper().getSource(wire);
			}
			command.add(new AddWireObjectCommand(getRootEditPart(), source, wire));
		}
		execute(command);
	}
	
	/**
	 * @param name
	 * @param displayName
	 * @param intfSet
	 * @return an import with the passed in name, display name and interface set
	 */
	@SuppressWarnings("unchecked")
	protected Import createImport(String name, String displayName, InterfaceSet intfSet) {
		Import imp = SCDLFactory.eINSTANCE.createImport();				
		imp.setName(name);
		imp.setDisplayName(displayName);
		
		// A component without an interface set yields an import without one.
		if (intfSet != null) {
			imp.setInterfaceSet(SCDLFactory.eINSTANCE.createInterfaceSet());
			List interfaces = SCDLModelUtils.createCopies(intfSet.getInterfaces());
			imp.getInterfaceSet().getInterfaces().addAll(interfaces);
		}
		return imp;
	}

}
