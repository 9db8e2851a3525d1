/*
 * Adds a reference to a component, selected either directly or through its reference set.
 * calculateEnabled admits only a single selected Component or ReferenceSet that can take a
 * reference. run creates an empty Reference and passes it, with the target reference set, to a
 * dialog where the user chooses its interface. When a type comes back, an AddReferenceCommand is
 * executed. A WSDL reference on a part that supports replacement may also, after a confirmation
 * dialog, be converted by a ReplaceWSDLWithJavaCommand in the same compound command.
 */
package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.commands.AddReferenceCommand;
import com.ibm.wbit.wiring.ui.commands.ReplaceWSDLWithJavaCommand;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.utils.SCDLConnectionUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLUIUtils;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.SCDLFactory;
import com.ibm.wsspi.sca.scdl.java.JavaPackage;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import javax.wsdl.PortType;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jdt.core.IType;
import org.eclipse.ui.IWorkbenchPart;

public class AddReferenceAction extends SCDLAbstractAction {
	public AddReferenceAction(IWorkbenchPart workbenchPart) {
		super(workbenchPart);

		setId("add_reference"); //$NON-NLS-1$
		setText(Messages.getString("AddReferenceAction.TITLE")); //$NON-NLS-1$
	}

	protected boolean calculateEnabled() {
		if (getSelectedObjects().size() != 1) {
			return false;
		}
		EObject eObject = getSingleSelectedEObject();
		// Any other selection type is rejected before canAddReference is consulted.
		if (!(eObject instanceof Component) && !(eObject instanceof ReferenceSet)) {
			return false;
		} 
		return SCDLConnectionUtils.canAddReference(eObject);
	}

	public void run() {
		if (!calculateEnabled()) {
			return;
		}
		EObject part = getSingleSelectedEObject();
		// A selected reference set is replaced by its enclosing component; when the set's
		// container is not a Component, part stays the set itself.
		Component component = getEnclosingComponent();
		if (component != null) {
			part = component;
		}
		ReferenceSet referenceSet = SCDLModelUtils.getReferenceSet(part);
		int interfaceType = SCDLConnectionUtils.getSupportedReferenceType(part);
		// The kind is -1 when the supported reference type is 1 and 2 otherwise, and the Java
		// implementation test below can force -1.
		int interfaceKind = (interfaceType == 1) ? -1
				: 2;
		String implType = getSCDLModelManager().getType(component);
		QName qname = new QName(JavaPackage.eINSTANCE.getNsURI(), JavaPackage.eINSTANCE.getJavaImplementation()
				.getName());
		if (implType != null && implType.equals(qname.toString())) {
			// Java implementations are restricted to the same kind as Java reference types
			interfaceKind = -1;
		}
		// The reference exists before the dialog so the dialog can fill it in; it enters the model
		// only through AddReferenceCommand.
		Reference reference = SCDLFactory.eINSTANCE.createReference();
		SCDLGraphicalEditor editor = getSCDLGraphicalEditor();
		Object javaType = SCDLUIUtils.selectInterfaceForReference(getShell(), editor.getDialogFactory(), interfaceType, interfaceKind,
				reference, referenceSet, getSCDLModelManager().getModuleProject());
		// A null result means nothing was chosen, and the unused reference is dropped without
		// changing the model.
		if (javaType != null) {
			CompoundCommand command = new CompoundCommand(Messages.getString("AddReferenceCommand.TITLE")); //$NON-NLS-1$
			command.add(new AddReferenceCommand(part, reference));
			if (javaType instanceof PortType) {
				SCDLUIUtils.handleCrossProjectIssues((PortType) javaType, editor);
			} else if (javaType instanceof IType) {	
				SCDLUIUtils.handleCrossProjectIssues((IType) javaType, editor);
			}
			// Conversion is offered only when the part supports replacement and the chosen
			// interface ended up as a WSDL port type on the new reference.
			if (SCDLModelUtils.canSupportReplace(part, true) 
					&& (SCDLModelUtils.getReferenceInterface(reference) instanceof WSDLPortType)) {
				// The last three arguments are preference keys for a remembered decision; a true
				// result adds the conversion step.
				if (SCDLUIUtils.openPreferenceDialog(this.getShell(), Messages.getString("AddReferenceAction.TITLE"), //$NON-NLS-1$
						Messages.getString("GenerateJavaRefToWSDLRef.CONFIRM_CONVERT_WSDL_REF"), //$NON-NLS-1$
						Messages.getString("GenerateJavaRefToWSDLRef.REMEMBER_MY_DECISION"), //$NON-NLS-1$
						"com.ibm.wbit.wiring.ui.convert.wreference.to.jreference", //$NON-NLS-1$
						"com.ibm.wbit.wiring.ui.convert.wreference.to.jreference.always", //$NON-NLS-1$
						"com.ibm.wbit.wiring.ui.convert.wreference.to.jreference.never")) { //$NON-NLS-1$
					// The conversion goes into the same compound command, so adding and converting
					// the reference run as one command.
					command.add(new ReplaceWSDLWithJavaCommand(this.getRootEditPart(),reference));
				}
			}
			execute(command);
		} 
	}	

	protected Component getEnclosingComponent() {
		EObject object = getSingleSelectedEObject();
		// A reference set is resolved to its container, and only a Component container is
		// returned.
		if (object instanceof ReferenceSet) {
			object = object.eContainer();
		} 
		if (object instanceof Component) {
			return (Component) object;
		}
		return null;
	}
}
