// Stand-in for the adapter tools' property groups (com.ibm.propertygroup.ui.utilities): the composite of a group's property widgets, which tells its listeners of their changes.
package com.ibm.propertygroup.ui.utilities;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

import com.ibm.propertygroup.ui.listener.IPropertyUIChangeListener;
import com.ibm.propertygroup.ui.listener.PropertyUIChangeEvent;

public class PropertyUIComposite extends Composite {

	private final List widgets = new ArrayList();

	private final List<IPropertyUIChangeListener> listeners = new ArrayList<IPropertyUIChangeListener>();

	public PropertyUIComposite(Composite parent) {
		super(parent, SWT.NONE);
	}

	/** The property widgets ({@link PropertyUIWidget}). */
	public List getUIWidgets() {
		return widgets;
	}

	public void addPropertyUIChangeListener(IPropertyUIChangeListener listener) {
		listeners.add(listener);
	}

	/** Tells the listeners that the widget changed. */
	public void fireChange(PropertyUIWidget widget) {
		for (IPropertyUIChangeListener l : listeners) {
			l.propertyUIChange(new PropertyUIChangeEvent(widget));
		}
	}
}
