// Stand-in for the IDE's business object editor properties (com.ibm.wbit.bo.ui.boeditor.properties): the section that shows the name of a schema component.
package com.ibm.wbit.bo.ui.boeditor.properties;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.xsd.XSDNamedComponent;

import com.ibm.xtools.common.ui.properties.AbstractPropertySection;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;

public class NameSection extends AbstractPropertySection {

	private Object model;

	protected Text nameText;

	public void createControls(Composite parent, TabbedPropertySheetPage page) {
		super.createControls(parent, page);
		nameText = new Text(parent, SWT.SINGLE | SWT.READ_ONLY);
	}

	public Object getModel() {
		return model;
	}

	public void setModel(Object model) {
		this.model = model;
	}

	protected String getName() {
		return model instanceof XSDNamedComponent && ((XSDNamedComponent) model).getName() != null ? ((XSDNamedComponent) model).getName() : ""; //$NON-NLS-1$
	}

	public void refresh() {
		if (nameText != null && !nameText.isDisposed())
			nameText.setText(getName());
	}
}
