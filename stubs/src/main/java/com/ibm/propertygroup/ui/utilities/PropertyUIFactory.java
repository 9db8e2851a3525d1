// Stand-in for the adapter tools' property groups (com.ibm.propertygroup.ui.utilities): builds the composite of a property group's widgets (a group here has no properties the tools read, so the composite holds none).
package com.ibm.propertygroup.ui.utilities;

import org.eclipse.swt.widgets.Composite;

import com.ibm.propertygroup.api.IPropertyGroup;

public class PropertyUIFactory {

	private static final PropertyUIFactory INSTANCE = new PropertyUIFactory();

	private int style;

	private int modificationType;

	public static PropertyUIFactory instance() {
		return INSTANCE;
	}

	public void setStyle(int style) {
		this.style = style;
	}

	public void setModificationType(int modificationType) {
		this.modificationType = modificationType;
	}

	public PropertyUIComposite generatePropertyUI(Composite parent, IPropertyGroup group) {
		return new PropertyUIComposite(parent);
	}
}
