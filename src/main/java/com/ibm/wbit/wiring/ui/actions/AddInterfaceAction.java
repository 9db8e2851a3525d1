/*
 * Adds an interface to the Part that encloses the single selected object. calculateEnabled
 * requires exactly one selected object and a Part from getEnclosingPart that accepts a new
 * interface. run repeats that check and then lets the user pick a WSDL port type or a Java type in
 * a dialog. The pick is wrapped in the matching SCDL interface and added through an
 * AddInterfaceCommand inside a CompoundCommand.
 */
package com.ibm.wbit.wiring.ui.actions;

import com.ibm.etools.wsdl.PortType;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.sca.model.manager.SCAEditModel;
import com.ibm.wbit.wiring.ui.Messages;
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
import org.eclipse.ui.IWorkbenchPart;

public class AddInterfaceAction extends SCDLAbstractAction {
	public AddInterfaceAction(IWorkbenchPart workbenchPart) {
		super(workbenchPart);

		setId("add_interface"); //$NON-NLS-1$
		setText(Messages.getString("AddInterfaceAction.TITLE")); //$NON-NLS-1$
	}

	protected boolean calculateEnabled() {
		if (getSelectedObjects().size() != 1) {
			return false;
		}
		// This test comes after the size test because getEnclosingPart reads the single selected
		// object; a selected interface set passes only when its container is a Part.
		if (!(getEnclosingPart() instanceof Part)) {
			return false;
		}
		return SCDLConnectionUtils.canAddInterface(getSingleSelectedEObject());	
	}

	public void run() {
		// Enablement is checked again, so a run on a selection that no longer qualifies returns
		// before any dialog opens.
		if (!calculateEnabled()) {
			return;
		}
		Part part = getEnclosingPart();
		// The dialog filter starts from the Part's supported interface type: a type of 1 gives
		// kind -1, any other type gives 2, and the Java implementation test below can force -1.
		int interfaceType = SCDLConnectionUtils.getSupportedInterfaceType(part);
		int interfaceKind = (interfaceType == 1) ? -1
				: 2;
		if (part instanceof Component) {
			Component component = (Component) part;
			String implType = getSCDLModelManager().getType(component);
			// The component's implementation type string is compared with a QName built from the
			// Java package namespace URI and the JavaImplementation class name.
			QName qname = new QName(JavaPackage.eINSTANCE.getNsURI(), JavaPackage.eINSTANCE.getJavaImplementation()
					.getName());
			if (implType != null && implType.equals(qname.toString())) {
				// Java implementations are restricted to the same kind as Java interface types
				interfaceKind = -1;
			}
		}
		SCDLGraphicalEditor editor = getSCDLGraphicalEditor();
		// Only a PortType or IType result leads to a command; any other result, including null,
		// leaves the model unchanged.
		Object javaType = SCDLUIUtils.selectInterface(getShell(), editor.getDialogFactory(), interfaceType, interfaceKind, part, null, getSCDLModelManager().getModuleProject()); 
		if (javaType instanceof PortType) {
			WSDLPortType type = WSDLFactory.eINSTANCE.createWSDLPortType();
			// The new SCDL WSDL interface is linked to the chosen port type before the command
			// adds it to the part.
			SCAEditModel.setPortTypeFor(type, ((PortType) javaType));
			CompoundCommand command = new CompoundCommand(Messages.getString("AddInterfaceAction.TITLE")); //$NON-NLS-1$
			command.add(new AddInterfaceCommand(part, type));
			SCDLUIUtils.handleCrossProjectIssues((PortType) javaType, editor);
			execute(command);
		} else if (javaType instanceof IType) {	
			JavaInterface type = JavaFactory.eINSTANCE.createJavaInterface();
			// The Java interface records only the fully qualified name of the chosen type.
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
			// A selected interface set is resolved to its container, so selecting the set or the
			// part itself yields the same Part; anything else yields null.
			eObject = eObject.eContainer();
		}
		if (eObject instanceof Part) {
			return (Part) eObject;
		}
		return null;
	}	
}
