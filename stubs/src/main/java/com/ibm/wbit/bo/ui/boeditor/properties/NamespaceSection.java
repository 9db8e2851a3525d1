// Stand-in for the IDE's business object editor properties (com.ibm.wbit.bo.ui.boeditor.properties): the section that shows the target namespace of a schema component.
package com.ibm.wbit.bo.ui.boeditor.properties;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.xsd.XSDNamedComponent;

import com.ibm.xtools.common.ui.properties.AbstractPropertySection;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;

public class NamespaceSection extends AbstractPropertySection {

	private Object model;

	protected Text namespaceText;

	public void createControls(Composite parent, TabbedPropertySheetPage page) {
		super.createControls(parent, page);
		namespaceText = new Text(parent, SWT.SINGLE | SWT.READ_ONLY);
	}

	public Object getModel() {
		return model;
	}

	public void setModel(Object model) {
		this.model = model;
	}

	public void refresh() {
		if (namespaceText != null && !namespaceText.isDisposed() && model instanceof XSDNamedComponent) {
			String ns = ((XSDNamedComponent) model).getTargetNamespace();
			namespaceText.setText(ns == null ? "" : ns); //$NON-NLS-1$
		}
	}
}
