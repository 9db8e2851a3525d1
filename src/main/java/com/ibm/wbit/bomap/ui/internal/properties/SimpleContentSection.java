/*
 * Shows one wrapping label describing a simple-content complex type. setInput replaces the
 * selected edit part's model with that model's XSD type. refresh walks the type's base types up to
 * the first one in the XML Schema namespace, then formats both display names into a localized
 * sentence.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.editparts.ISimpleContentType;
import com.ibm.wbit.model.utils.xsd.XSDUtils;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import org.eclipse.gef.EditPart;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.util.XSDUtil;

public class SimpleContentSection extends AbstractConnectionPropertySection {
	protected Label fText;

	public void enableControls (boolean filter) {}

	public void createControls(Composite parent, TabbedPropertySheetPage tabbedPropertySheetPage) {
		super.createControls(parent, tabbedPropertySheetPage);
		
		TabbedPropertySheetWidgetFactory factory = getWidgetFactory();
		// The label is laid out on a form layout, spanning the full width from 0% to 100% and
		// sitting 6 pixels below the top.
		Composite composite = factory.createFlatFormComposite(parent);
		
		fText = factory.createLabel(composite, "", SWT.WRAP); //$NON-NLS-1$
		FormData labelData = new FormData();
		labelData.left = new FormAttachment(0, 0);
		labelData.right = new FormAttachment(100, 0);
		labelData.top = new FormAttachment(0,6); 
		fText.setLayoutData(labelData);
	}

	public void refresh() {
		// A model that is not a complex type leaves the label showing its previous text.
		if (!(getModel() instanceof XSDComplexTypeDefinition)) {
			return;
		}
		
		XSDComplexTypeDefinition complexType = (XSDComplexTypeDefinition) getModel();
		XSDTypeDefinition primitiveParent = getFirstPrimitiveParent(complexType);
		
		String primType = XSDUtils.getDisplayNameFromXSDType(primitiveParent);
		String derivedType = XSDUtils.getDisplayNameFromXSDType(complexType);
		
		String text = BOMapUIPlugin.getResourceString("propertySection.simpleContent.descr", new Object[]{primType, derivedType}); //$NON-NLS-1$
		
		fText.setText(text);
	}
	
	/**
	 * Recurses up the base-type chain. For example, a type derived from a user type derived from
	 * xsd:string returns xsd:string. If the chain reaches null first, the method returns null.
	 */
	protected XSDTypeDefinition getFirstPrimitiveParent(XSDTypeDefinition type) {
		if(type == null) {
			return null;
		}
		
		if (XSDUtil.isSchemaForSchemaNamespace(type.getTargetNamespace())) {
			return type;
		} 
		else {
			return getFirstPrimitiveParent(type.getBaseType());
		}
	}
	
	public void setInput(IWorkbenchPart arg0, ISelection arg1) {
		super.setInput(arg0, arg1);
		
		// Only the first element of the selection is examined. Models that are not simple content
		// keep whatever model super.setInput set.
		Object inputObject = ((IStructuredSelection) arg1).getFirstElement();
		
		if (inputObject instanceof EditPart) {
			Object model = ((EditPart) inputObject).getModel();
			
			if(model instanceof ISimpleContentType) {
				setModel(((ISimpleContentType) model).getType());
			}
		}
		
	} // end setInput
}
