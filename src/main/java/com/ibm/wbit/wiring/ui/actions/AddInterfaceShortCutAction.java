/*
 * Offers the add-interface flow of AddInterfaceAction as an edit-part shortcut, with its own id, a
 * small icon and a tooltip. isEnabled always answers true, so run alone applies the
 * calculateEnabled test: exactly one selected object whose enclosing Part accepts an interface.
 * The user then picks a WSDL port type or a Java type in a dialog. The pick is wrapped in the
 * matching SCDL interface and added to the Part by an AddInterfaceCommand.
 */
package com.ibm.wbit.wiring.ui.actions;

import com.ibm.etools.wsdl.PortType;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.sca.model.manager.SCAEditModel;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLImageConstants;
import com.ibm.wbit.wiring.ui.commands.AddInterfaceCommand;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.utils.SCDLConnectionUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLUIUtils;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.java.JavaFactory;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;
import com.ibm.wsspi.sca.scdl.java.JavaPackage;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLFactory;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jdt.core.IType;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Shortcut variant of AddInterfaceAction.
 */
public class AddInterfaceShortCutAction extends SCDLEditPartAction {
    
	public AddInterfaceShortCutAction(IWorkbenchPart workbenchPart) {
		super(workbenchPart);

		setId("mp_add_interface"); //$NON-NLS-1$
		setText(Messages.getString("AddInterfaceAction.TITLE")); //$NON-NLS-1$
	}

	protected boolean calculateEnabled() {
		if (getSelectedObjects().size() != 1) {
			return false;
		}
		if (!(getEnclosingPart() instanceof Part)) {
			return false;
		}
		return SCDLConnectionUtils.canAddInterface(getSingleSelectedEObject());	
	}

	public void run() {
		// isEnabled never consults calculateEnabled, so this is the only guard; a click on an
		// unsuitable selection returns without any effect.
		if (!calculateEnabled()) {
			return;
		}
		Part part = getEnclosingPart();
		int interfaceType = SCDLConnectionUtils.getSupportedInterfaceType(part);
		// The kind is -1 when the supported interface type is 1 and 2 otherwise; a component with
		// a Java implementation is narrowed to -1 below.
		int interfaceKind = (interfaceType == 1) ? -1
				: 2;
		if (part instanceof Component) {
			Component component = (Component) part;
			String implType = getSCDLModelManager().getType(component);
			QName qname = new QName(JavaPackage.eINSTANCE.getNsURI(), JavaPackage.eINSTANCE.getJavaImplementation()
					.getName());
			// The implementation type must equal the string form of the Java implementation QName;
			// a null type keeps the kind chosen above.
			if (implType != null && implType.equals(qname.toString())) {
				// Java implementations are restricted to the same kind as Java interface types
				interfaceKind = -1;
			}
		}
		SCDLGraphicalEditor editor = getSCDLGraphicalEditor();
		// The chosen object decides the branch below: a PortType becomes a WSDL interface, an
		// IType becomes a Java interface, and any other result, including null, adds nothing.
		Object javaType = SCDLUIUtils.selectInterface(getShell(), editor.getDialogFactory(), interfaceType, interfaceKind, part, null, getSCDLModelManager().getModuleProject()); 
		if (javaType instanceof PortType) {
			WSDLPortType type = WSDLFactory.eINSTANCE.createWSDLPortType();
			// The port type is attached to the new WSDL interface before the command is built, so
			// the command adds a complete interface.
			SCAEditModel.setPortTypeFor(type, ((PortType) javaType));
			CompoundCommand command = new CompoundCommand(Messages.getString("AddInterfaceAction.TITLE")); //$NON-NLS-1$
			command.add(new AddInterfaceCommand(part, type));
			SCDLUIUtils.handleCrossProjectIssues((PortType) javaType, editor);
			execute(command);
		} else if (javaType instanceof IType) {	
			JavaInterface type = JavaFactory.eINSTANCE.createJavaInterface();
			// Only the fully qualified name of the chosen Java type is stored on the interface.
			type.setInterface(((IType) javaType).getFullyQualifiedName());
			CompoundCommand command = new CompoundCommand(Messages.getString("AddInterfaceAction.TITLE")); //$NON-NLS-1$
			command.add(new AddInterfaceCommand(part, type));
			SCDLUIUtils.handleCrossProjectIssues((IType) javaType, editor);
			execute(command);
		}
	}

	/**
	 * Returns the enclosing Part for the selected object (could be interface set)
	 * 
	 * @return Part null if no Part exists
	 * 
	 */
	protected Part getEnclosingPart() {
		EObject eObject = getSingleSelectedEObject();
		if (eObject instanceof InterfaceSet) {
			// Selecting an interface set resolves to the Part that contains it, so the shortcut
			// works on either the set or the Part itself.
			eObject = eObject.eContainer();
		}
		if (eObject instanceof Part) {
			return (Part) eObject;
		}
		return null;
	}
   
    public ImageDescriptor getIcon() {
        // The icon is looked up from a base name plus a size suffix.
        return SCDLImageConstants.getImageDescriptor("icon_mini_add_interface", "_16"); //$NON-NLS-1$ //$NON-NLS-2$
    }
    public ImageDescriptor getDisabledIcon() {
        // The disabled state has no image of its own and uses the JFace placeholder for a missing
        // image.
        return ImageDescriptor.getMissingImageDescriptor();
    }
    public String getToolTip() {
        return Messages.getString("AddInterfaceAction.TITLE"); //$NON-NLS-1$
    }
    
    public boolean isEnabled() {
        // Enablement is reported as always true, and the real test happens in run.
        return true;
    }
}
