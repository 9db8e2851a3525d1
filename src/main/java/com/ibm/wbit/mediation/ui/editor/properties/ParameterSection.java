/*
 * Shows the type and namespace of a parameter selected in the mediation editor's diagram, outline
 * or parameter mapping table. setInput turns the selected edit part's model into an MEParameter,
 * building a new one when that model is an outline parameter or a table label. It stores the
 * result with setModel only when it differs by identity from the current model. refresh then reads
 * that model, taking the name from the METype's type string or the parameter's string type, and
 * the namespace from the METype's QName.
 */
package com.ibm.wbit.mediation.ui.editor.properties;

import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.model.ParameterBinding;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.ui.Messages;
import com.ibm.wbit.mediation.ui.editor.editparts.ParameterEditPart;
import com.ibm.wbit.mediation.ui.editor.model.MEParameter;
import com.ibm.wbit.mediation.ui.editor.model.METype;
import com.ibm.wbit.mediation.ui.editor.outline.OutlineOperationParameterUtilCallback;
import com.ibm.wbit.mediation.ui.editor.outline.ParameterOutlineEditPart;
import com.ibm.wbit.mediation.ui.editor.table.editparts.ParameterMappingEditPart;
import com.ibm.wbit.mediation.ui.editor.table.model.ParameterMediationWrapper;
import com.ibm.wbit.mediation.ui.utils.MediationUtils;
import com.ibm.wbit.model.utils.NamespaceUtils;
import com.ibm.wbit.visual.editor.table.TableLabel;
import com.ibm.wbit.visual.editor.table.TableLabelEditPart;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.gef.EditPart;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbenchPart;

public class ParameterSection extends ArtifactSection {
	
	public static final String copyright = 
	"Licensed Material - Property of Acme Co  5724-I66 (C) Copyright Acme Co 2005, 2007 - All Rights Reserved. " +
	"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
	"restricted by GSA ADP Schedule Contract with Acme Co.".intern();
	
	/**
	 * Replaces the inherited name label's text with the type label, so the name field shows the
	 * parameter's type.
	 */
	public void createControls(Composite parent, TabbedPropertySheetPage aTabbedPropertySheetPage) {
		super.createControls(parent, aTabbedPropertySheetPage);
		nameLabel.setText(Messages.getString("mediationSection.label.type")); //$NON-NLS-1$
	}
	
	public void refresh() {
		// The namespace is cleared first, so a type with no QName or with an empty namespace URI
		// leaves the field blank instead of showing the previous selection's value.
		nameSpace.setText(""); //$NON-NLS-1$
		MEParameter p = (MEParameter)getModel();
		if (p == null) return;
		// The METype's type string is used when an METype exists; getSType is read only when the
		// parameter has no METype.
		METype t = p.getType();
		if (t != null) {
			String type = t.getType();
			if (type != null) {
				name.setText(type);
			}
		} else {
			if (p.getSType() != null)
				name.setText(p.getSType());
		}
		if (t != null) {
			String namespace = null;
			Object qname = t.getQname();

			if (qname != null) 
				namespace = XMLTypeUtil.getQNameNamespaceURI(qname);
			if (namespace != null && namespace.length() > 0)
				nameSpace.setText(NamespaceUtils.convertUriToNamespace(namespace));
		}
	}
	
	public void setInput(IWorkbenchPart part, ISelection aSelection) {
		super.setInput(part, aSelection);
		Object element = ((IStructuredSelection) aSelection).getFirstElement();
		MEParameter candidate = null;

		// Any other selection leaves candidate null, so the model becomes null and refresh returns
		// early.
		if (element instanceof ParameterEditPart || element instanceof ParameterOutlineEditPart || element instanceof TableLabelEditPart) {
			inputEP = (EditPart) element;
			Object model = inputEP.getModel();
			if (model instanceof MEParameter) {
				candidate = (MEParameter) model;		
			} else
			if (model instanceof OutlineOperationParameterUtilCallback.Parameter) {
				// An outline parameter has no MEParameter, so one is built from its name and type,
				// with an METype carrying the QName so that refresh can show the namespace.
				candidate = new MEParameter(true, ((OutlineOperationParameterUtilCallback.Parameter)model).getName(), ((OutlineOperationParameterUtilCallback.Parameter)model).getType());
				candidate.setType(
						new METype(((OutlineOperationParameterUtilCallback.Parameter)model).getType(),
                           ((OutlineOperationParameterUtilCallback.Parameter)model).getQName()));
			} else 
			if (model instanceof TableLabel){
				if (model instanceof TableLabel) {
					String param = ((TableLabel) model).getText();
					String operation = null;
					boolean isFromRequest = true;
					// For a table label, the label text is the parameter name, and the operation
					// comes from the mediation behind the parent mapping edit part.
					EditPart pm = ((TableLabelEditPart) element).getParent();
					if (pm instanceof ParameterMappingEditPart) {
						model = ((ParameterMappingEditPart) pm).getModel();
						if (model instanceof ParameterMediationWrapper) {
							model = ((ParameterMediationWrapper) model).getModelObject();
							int fromLocation = -1;
							if (model instanceof ParameterMediation) {
								List parameterBindings = ((ParameterMediation) model).getParameterBinding();
								if (parameterBindings.size() > 0) {
									// Only the first binding's from location is read. With no
									// bindings it stays -1, no operation is chosen, and no
									// candidate is built.
									fromLocation = ((ParameterBinding) parameterBindings.get(0)).getFrom().getLocation().getValue();
								}
								EObject binding = ((ParameterMediation) model).eContainer();
								if (binding instanceof OperationBinding) {
									// location 0 takes the source operation, location 2 the target operation
									if (fromLocation == 0)
										operation = ((OperationBinding) binding).getSource();
									else
									if (fromLocation == 2) {
										operation = ((OperationBinding) binding).getTarget();
										// A target-side parameter is looked up with isFromRequest
										// false.
										isFromRequest = false;
									}
								}
							}
						}
					}
					// If the name, the operation or the looked-up QName is null, candidate stays
					// null.
					if (param != null && operation != null) {
						Object qname = MediationUtils.getActiveMediationGraphicalEditorPart().
								getMediationContainer().getParameterQName(param, operation, isFromRequest);
						if (qname != null) {
							// The QName's local part becomes the displayed type string, and the
							// full QName is kept so the namespace can be derived.
							METype t = new METype(XMLTypeUtil.getQNameLocalPart(qname), qname);
							candidate = new MEParameter(param, operation);
							candidate.setType(t);
						}
					}
				}
			}
		}

		// The comparison is by identity. Outline and table selections always build new objects, so
		// for them the model is replaced on every setInput.
		if (getModel() != candidate)
			setModel(candidate);		
	}

}
