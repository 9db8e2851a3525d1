// Stand-in for the process editor's dialogs (com.ibm.wbit.bpel.ui.dialogs): chooses one of the partner links seen at an object (of each scope that holds it and of its process).
package com.ibm.wbit.bpel.ui.dialogs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.PartnerLinks;

public class PartnerLinkSelectorDialog extends Dialog {

	private final List partnerLinks = new ArrayList();

	private org.eclipse.swt.widgets.List list;

	private PartnerLink partnerLink;

	public PartnerLinkSelectorDialog(Shell shell, EObject scope) {
		super(shell);
		for (EObject at = scope; at != null; at = at.eContainer()) {
			EStructuralFeature feature = at.eClass().getEStructuralFeature("partnerLinks"); //$NON-NLS-1$
			Object links = feature == null ? null : at.eGet(feature);
			if (links instanceof PartnerLinks)
				partnerLinks.addAll(((PartnerLinks) links).getChildren());
		}
	}

	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);
		list = new org.eclipse.swt.widgets.List(composite, SWT.BORDER | SWT.SINGLE);
		list.setLayoutData(new GridData(GridData.FILL_BOTH));
		for (Iterator i = partnerLinks.iterator(); i.hasNext();)
			list.add(String.valueOf(((PartnerLink) i.next()).getName()));
		return composite;
	}

	protected void okPressed() {
		partnerLink = list.getSelectionIndex() < 0 ? null : (PartnerLink) partnerLinks.get(list.getSelectionIndex());
		super.okPressed();
	}

	/** The partner link chosen, or null. */
	public PartnerLink getPartnerLink() {
		return partnerLink;
	}
}
