// Stand-in for the modelling tools' tabbed properties (com.ibm.xtools.common.ui.properties): creates the widgets of property sections, in the flat form look.
package com.ibm.xtools.common.ui.properties;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

import com.ibm.wbit.visual.utils.flatui.FlatFormLayout;

public class TabbedPropertySheetWidgetFactory extends FormToolkit {

	public TabbedPropertySheetWidgetFactory() {
		// On a thread with no display, where Display.getCurrent() is null, this stub falls back to
		// the default display, whereas the tabbed-properties factory passes getCurrent() on
		// unchanged.
		super(org.eclipse.swt.widgets.Display.getCurrent() != null ? org.eclipse.swt.widgets.Display.getCurrent()
				: org.eclipse.swt.widgets.Display.getDefault());
	}

	/** A composite laid out by a flat form layout. */
	public Composite createFlatFormComposite(Composite parent) {
		Composite composite = createComposite(parent);
		FlatFormLayout layout = new FlatFormLayout();
		layout.marginWidth = 3;
		layout.marginHeight = 3;
		composite.setLayout(layout);
		return composite;
	}

	public org.eclipse.swt.custom.ScrolledComposite createScrolledComposite(Composite parent, int style) {
		org.eclipse.swt.custom.ScrolledComposite scrolled = new org.eclipse.swt.custom.ScrolledComposite(parent, style);
		adapt(scrolled);
		return scrolled;
	}

	public org.eclipse.swt.custom.CTabFolder createTabFolder(Composite parent, int style) {
		org.eclipse.swt.custom.CTabFolder folder = new org.eclipse.swt.custom.CTabFolder(parent, style);
		adapt(folder);
		return folder;
	}

	public org.eclipse.swt.custom.CTabItem createTabItem(org.eclipse.swt.custom.CTabFolder folder, int style) {
		return new org.eclipse.swt.custom.CTabItem(folder, style);
	}

	public CCombo createCCombo(Composite parent, int style) {
		CCombo combo = new CCombo(parent, style | SWT.FLAT);
		adapt(combo);
		return combo;
	}

	public CCombo createCCombo(Composite parent) {
		return createCCombo(parent, SWT.READ_ONLY);
	}

	public CLabel createCLabel(Composite parent, String text) {
		return createCLabel(parent, text, SWT.NONE);
	}

	public CLabel createCLabel(Composite parent, String text, int style) {
		CLabel label = new CLabel(parent, style);
		label.setText(text);
		adapt(label, false, false);
		return label;
	}
}
