/*
 * Offers to switch the selected component to one other component type, taken from the descriptor
 * given at construction, so there is one action instance per target type. It is enabled only for a
 * component whose current type is known, differs from the target and is reported compatible.
 * Running it always changes the type. When the target is the Java handler, it may also offer to
 * replace WSDL references with Java interfaces, all within one compound command.
 */
package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.component.ITypeDescriptor;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLImageConstants;
import com.ibm.wbit.wiring.ui.commands.ChangeComponentTypeCommand;
import com.ibm.wbit.wiring.ui.commands.ReplaceWSDLWithJavaCommand;
import com.ibm.wbit.wiring.ui.utils.SCDLComponentFwUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLConnectionUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLUIUtils;
import com.ibm.wsspi.sca.scdl.Component;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Action to change the component type of a component to another, compatible, component type
 *
 */
public class ChangeComponentTypeAction extends SCDLAbstractAction {
	
	/**
	 * Target type, which supplies the id suffix, the label, the icon and the descriptor handed to
	 * the change command.
	 */
	protected ITypeDescriptor desc;
	
	public ChangeComponentTypeAction(IWorkbenchPart part, ITypeDescriptor desc) {
		super(part);
		this.desc = desc;
		// Appending the type after '#' keeps ids distinct across the actions built for different
		// target types.
		setId("change_component_type"+"#"+desc.getType()); //$NON-NLS-1$
		if (SCDLComponentFwUtils.DEFAULT_HANDLER_COMPONENT.equals(desc.getType())) {
			setText(Messages.getString("ChangeComponentTypeAction.COMPONENT_WITH_NO_IMPL")); //$NON-NLS-1$
		} else {
		  setText(desc.getName());
		}
		setImageDescriptor(desc);
	}
	
	protected boolean calculateEnabled() {
		EObject eobject = getSingleSelectedEObject();
		if (!(eobject instanceof Component)) return false;
			
		Component component = (Component)eobject;
		String type = getSCDLModelManager().getType(component);
		// A component whose type cannot be determined, or that already has the target type, is
		// excluded.
		if (type == null || type.equals(desc.getType())) return false;
		
		// Bit 1 of the compatibility result marks a compatible component type
		if ((SCDLConnectionUtils.isComponentCompatible(component, desc) & 1) == 0) return false;		
		
		return true;
	}
	
	public void run() {
		CompoundCommand command = new CompoundCommand(Messages.getString("ChangeComponentTypeCommand.TITLE")); //$NON-NLS-1$
		Component component = (Component)getSingleSelectedEObject();
		command.add(new ChangeComponentTypeCommand(getRootEditPart(), component, desc));
		
		// The conversion prompt appears only when switching to the Java handler and the
		// component's references support replacement.
		if (SCDLComponentFwUtils.HANDLER_JAVA.equals(desc.getType()) &&
				SCDLModelUtils.canSupportReplace(component.getReferences())) {
			if (SCDLUIUtils.openPreferenceDialog(getShell(),
					Messages.getString("ChangeComponentTypeAction.TITLE"),  //$NON-NLS-1$
					Messages.getString("GenerateJavaRefToWSDLRef.CONFIRM_CONVERT_ALL_WSDL_REF"), //$NON-NLS-1$
					Messages.getString("GenerateJavaRefToWSDLRef.REMEMBER_MY_DECISION"), //$NON-NLS-1$
					"com.ibm.wbit.wiring.ui.convert.wreference.to.jreference", //$NON-NLS-1$
					"com.ibm.wbit.wiring.ui.convert.wreference.to.jreference.always", //$NON-NLS-1$
					"com.ibm.wbit.wiring.ui.convert.wreference.to.jreference.never")) { //$NON-NLS-1$
				// Replace all WSDL PortTypes with Java Interfaces when applicable
				command.add(new ReplaceWSDLWithJavaCommand(getRootEditPart(), component.getReferences()));
			}
		}
		
		execute(command);		
	}
	
	protected void setImageDescriptor(ITypeDescriptor descriptor) {
		ImageDescriptor imageDesc = SCDLImageConstants.getImageDescriptor(descriptor.getType(), "_16"); //$NON-NLS-1$
		// Types without their own 16-pixel icon fall back to the unknown component icon.
		if (imageDesc == null) {
			imageDesc = SCDLImageConstants.getImageDescriptor("icon_unknown_component", "_16"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		setImageDescriptor(imageDesc);
	}
}
