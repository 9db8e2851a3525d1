// Stand-in for the IDE's business object editor properties (com.ibm.wbit.bo.ui.boeditor.properties): the section that shows the type of an attribute (a schema feature).
package com.ibm.wbit.bo.ui.boeditor.properties;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.xsd.XSDFeature;

import com.ibm.wbit.model.utils.xsd.XSDUtils;
import com.ibm.xtools.common.ui.properties.AbstractPropertySection;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;

public class TypeSection extends AbstractPropertySection {

	private Object model;

	protected Text typeText;

	public void createControls(Composite parent, TabbedPropertySheetPage page) {
		super.createControls(parent, page);
		typeText = new Text(parent, SWT.SINGLE | SWT.READ_ONLY);
	}

	public Object getModel() {
		return model;
	}

	public void setModel(Object model) {
		this.model = model;
	}

	/** The type shown when the model has none. */
	protected String getDefaultTypeName() {
		return ""; //$NON-NLS-1$
	}

	public void refresh() {
		if (typeText == null || typeText.isDisposed())
			return;
		if (model instanceof XSDFeature && ((XSDFeature) model).getType() != null)
			typeText.setText(XSDUtils.getDisplayNameFromXSDType(((XSDFeature) model).getType()));
		else
			typeText.setText(getDefaultTypeName());
	}
}
