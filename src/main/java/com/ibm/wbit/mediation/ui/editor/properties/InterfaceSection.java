/*
 * Shows the name and namespace of an interface (MEPortType) in the properties view. setInput takes
 * the first selected element and resolves a port type in one of two ways: from an interface edit
 * part's model, or, for a label in the operation mapping table, by matching the label text against
 * the active editor's source and then target interface names. It stores the result with setModel.
 * refresh then copies the model's name and namespace into the name and nameSpace fields inherited
 * from ArtifactSection.
 */
package com.ibm.wbit.mediation.ui.editor.properties;

import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.editparts.InterfaceEditPart;
import com.ibm.wbit.mediation.ui.editor.model.MEPortType;
import com.ibm.wbit.mediation.ui.editor.table.editparts.OperationMappingEditPart;
import com.ibm.wbit.mediation.ui.utils.MediationUtils;
import com.ibm.wbit.model.utils.NamespaceUtils;
import com.ibm.wbit.visual.editor.table.TableLabel;
import com.ibm.wbit.visual.editor.table.TableLabelEditPart;

import org.eclipse.gef.EditPart;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Section showing the name and namespace of an interface
 *
 */
public class InterfaceSection extends ArtifactSection {
	public static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corp 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
	"restricted by GSA ADP Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$  	

	public void refresh() {
		MEPortType model = (MEPortType)getModel();
		
		if (model == null){
			return;
		}
		
		// A null name leaves whatever text the name field already held.
		String newName = model.getName();
		if (newName != null){
			this.name.setText(newName);
		}
		
		String newNamespace = null;
		
		if (model.getQName() != null) {
			newNamespace = model.getQName().getNamespaceURI();
		} 
		
		// The interface's own QName namespace wins; the port's QName namespace is only a fallback
		// when the first is missing.
		if (newNamespace==null && model.getPort()!=null) {
			newNamespace = model.getPort().getQName().getNamespaceURI();
		}

		// A missing or empty namespace clears the field, so a previous interface's namespace is
		// not left showing.
		if (newNamespace != null && newNamespace.length() > 0) {
			nameSpace.setText(NamespaceUtils.convertUriToNamespace(newNamespace));
		} else {
			nameSpace.setText("");			 //$NON-NLS-1$
		}
	}
	
	public void setInput(IWorkbenchPart part, ISelection selection) {
		super.setInput(part,selection);
		MEPortType portType = null;
		
		// The cast assumes a structured selection; only its first element is considered.
		Object input =  ((IStructuredSelection)selection).getFirstElement();

		if (input instanceof InterfaceEditPart) {
			inputEP = (EditPart)input;
			Object object = inputEP.getModel();
			if (object instanceof MEPortType) {
				portType = (MEPortType)object;
			}
		} else if (input instanceof TableLabelEditPart && ((TableLabelEditPart)input).getParent() instanceof OperationMappingEditPart){
			
			// the selection is a label in the operation map table editor, find the interface it names
			MediationEditor mediationEditor = MediationUtils.getActiveMediationGraphicalEditorPart();		
			if (mediationEditor != null){
				String opName = ((TableLabel)((TableLabelEditPart)input).getModel()).getText();

				MEPortType seInterface = mediationEditor.getMediationContainer().getSourceInterface();
				// The source interface is checked first, so if both interfaces share the label's
				// name the source wins; no match leaves portType null.
				if (seInterface.getName().equals(opName)){
					portType = seInterface;
				}
				else {
					MEPortType teInterface = mediationEditor.getMediationContainer().getTargetInterface();
					if (teInterface.getName().equals(opName)){
						portType = teInterface;
					}
				}
			}
		}
		// Compared by identity, so reselecting the same port type, or two selections that both
		// resolve to null, skips setModel.
		if (getModel() == portType) {
			return;
		}
			
		setModel(portType);
	}
}
