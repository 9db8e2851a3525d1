/*
 * Adds a new reference to the selected component, or to the component that holds the selected
 * reference set, once the user has picked its interface in a dialog. Enablement comes from
 * calculateEnabled, and run checks it again because isEnabled always answers true. run builds one
 * compound command. It holds the add step and, if the user agrees, a step that swaps the new
 * reference's WSDL port type for a Java type.
 */
package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLImageConstants;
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
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Action to add a reference to the selected component or reference set
 * 
 */
public class AddReferenceShortCutAction extends SCDLEditPartAction {
	
	public AddReferenceShortCutAction(IWorkbenchPart part) {
		super(part);
		setId("mp_add_reference"); //$NON-NLS-1$
		setText(Messages.getString("AddReferenceAction.TITLE")); //$NON-NLS-1$
	}

	@Override
	protected boolean calculateEnabled() {
		// Only a single selected component or reference set qualifies, and
		// SCDLConnectionUtils.canAddReference gives the final answer.
		if (getSelectedObjects().size() != 1) return false;
		
		EObject eobject = getSingleSelectedEObject();
		if (!(eobject instanceof Component) && !(eobject instanceof ReferenceSet)) return false;
		
		return SCDLConnectionUtils.canAddReference(eobject);
	}
	
	@Override
	public ImageDescriptor getIcon() {
		return SCDLImageConstants.getImageDescriptor("icon_mini_add_ref", "_16");  //$NON-NLS-1$//$NON-NLS-2$
	}
	
	public ImageDescriptor getDisabledIcon() {	
		return ImageDescriptor.getMissingImageDescriptor();
	}
	
	@Override
    public String getToolTip() {
		return Messages.getString("AddReferenceAction.TITLE");
	}
	
	/**
	 * Always reports enabled, so run must recheck calculateEnabled itself before doing any work.
	 */
	public boolean isEnabled() {
    	return true;
    }
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#run()
	 */
	public void run() {
		if (!calculateEnabled()) return;
		
		EObject eobject = getSingleSelectedEObject();
		// For a reference set inside a component, the reference is added to that component rather
		// than to the set itself.
		Component component = getEnclosingComponent();
		if (component != null) {
			eobject = component;
		}
		ReferenceSet refSet = SCDLModelUtils.getReferenceSet(eobject);
		int refType = SCDLConnectionUtils.getSupportedReferenceType(eobject);
		// A supported reference type of exactly 1 gives -1 for the interface kind, and any other
		// value gives 2. Both values go to the interface selection dialog.
		int intfType = (refType == ((1 << 0))) ? -1 : (1 << 1);
		String type = getSCDLModelManager().getType(component);
		QName qName = new QName(JavaPackage.eINSTANCE.getNsURI(), JavaPackage.eINSTANCE.getJavaImplementation().getName());
		// A component whose type string equals the Java implementation QName also gets -1,
		// overriding the value above.
		if ((type != null) && (type.equals(qName.toString()))) {
			intfType = -1;
		}
		SCDLGraphicalEditor editor = getSCDLGraphicalEditor();
		Reference newRef = SCDLFactory.eINSTANCE.createReference();
		Object intf = SCDLUIUtils.selectInterfaceForReference(getShell(), editor.getDialogFactory(), refType, intfType, newRef, refSet, getSCDLModelManager().getModuleProject());
		// A null result means no interface was chosen, and then no command is built or executed.
		if (intf != null) {
			CompoundCommand command = new CompoundCommand(Messages.getString("AddReferenceCommand.TITLE")); //$NON-NLS-1$
			command.add(new AddReferenceCommand(eobject, newRef));
			
			// Make sure we account for cross project imports/folders
			//
			if (intf instanceof PortType) {
				SCDLUIUtils.handleCrossProjectIssues(((PortType)intf), editor); 
			} else if (intf instanceof IType) {
				SCDLUIUtils.handleCrossProjectIssues(((IType)intf), editor);
			}
			
			// At this point in the editor, we have the full Reference and PortType/JavaType
			// Let's check to see if the PortType can be converted to JavaType
			if (SCDLModelUtils.canSupportReplace(eobject, true)) {
				// The interface is read back from newRef, which the selection dialog was given, so
				// conversion is offered only when that interface is a WSDL port type.
				Object oldIntf = SCDLModelUtils.getReferenceInterface(newRef);
				if (oldIntf instanceof WSDLPortType) {
					// The dialog is tied to three preference keys, so a remembered always or never
					// answer can decide without asking. A true result appends the replace step
					// after the add step so that it acts on the added reference.
					if (SCDLUIUtils.openPreferenceDialog(getShell(),
						Messages.getString("AddReferenceAction.TITLE"),  //$NON-NLS-1$
						Messages.getString("GenerateJavaRefToWSDLRef.CONFIRM_CONVERT_WSDL_REF"), //$NON-NLS-1$
						Messages.getString("GenerateJavaRefToWSDLRef.REMEMBER_MY_DECISION"), //$NON-NLS-1$
						"com.ibm.wbit.wiring.ui.convert.wreference.to.jreference", //$NON-NLS-1$
						"com.ibm.wbit.wiring.ui.convert.wreference.to.jreference.always", //$NON-NLS-1$
						"com.ibm.wbit.wiring.ui.convert.wreference.to.jreference.never")) { //$NON-NLS-1$
						// Replace PortType with JavaType
						command.add(new ReplaceWSDLWithJavaCommand(getRootEditPart(), newRef));
					}
				}
			}
			execute(command);
		}
	}
	
	/**
	 * @return the selected component, or the component containing the selected reference set
	 */
	protected Component getEnclosingComponent() {
		// A reference set is replaced by its container, and anything that is then not a component
		// gives null.
		EObject eobject = getSingleSelectedEObject();
		if (eobject instanceof ReferenceSet) {
			eobject = eobject.eContainer();
		}
		if (eobject instanceof Component) {
			return (Component)eobject;			
		}
		return null;	
	}
}
