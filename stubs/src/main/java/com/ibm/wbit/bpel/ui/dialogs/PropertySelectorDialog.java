// Stand-in for the process editor's dialogs (com.ibm.wbit.bpel.ui.dialogs): chooses a message property among those of the definitions read beside the variable's process.
package com.ibm.wbit.bpel.ui.dialogs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.services.messageproperties.Property;

public class PropertySelectorDialog extends Dialog {

	private final List properties = new ArrayList();

	private org.eclipse.swt.widgets.List list;

	private Object property;

	public PropertySelectorDialog(Shell shell, BPELVariable variable) {
		super(shell);
		Resource resource = variable.eResource();
		if (resource != null && resource.getResourceSet() != null)
			for (Iterator r = resource.getResourceSet().getResources().iterator(); r.hasNext();)
				for (Iterator i = ((Resource) r.next()).getAllContents(); i.hasNext();) {
					EObject object = (EObject) i.next();
					if (object instanceof Property)
						properties.add(object);
				}
	}

	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);
		list = new org.eclipse.swt.widgets.List(composite, SWT.BORDER | SWT.SINGLE);
		list.setLayoutData(new GridData(GridData.FILL_BOTH));
		for (Iterator i = properties.iterator(); i.hasNext();)
			list.add(String.valueOf(((Property) i.next()).getName()));
		return composite;
	}

	protected void okPressed() {
		property = list.getSelectionIndex() < 0 ? null : properties.get(list.getSelectionIndex());
		super.okPressed();
	}

	/** The property chosen, or null. */
	public Object getProperty() {
		return property;
	}
}
