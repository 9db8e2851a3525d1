/*
 * Shows, read-only, the filter condition of an OnEvent chosen in a master part. initialize must
 * supply the managed form before createContents builds the single-column label and text field.
 * selectionChanged then copies the filter of each newly selected OnEvent into that field.
 */
package com.ibm.wbimonitor.xml.editor.debug.page;

import com.ibm.wbimonitor.xml.editor.ui.rcp.MMEEditingDomain;
import com.ibm.wbimonitor.xml.editor.ui.rcp.framework.MultiSectionsDetailsPage;
import com.ibm.wbimonitor.xml.editor.ui.resources.Messages;
import com.ibm.wbimonitor.xml.ice.OnEvent;

import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.IManagedForm;

public class DebugFilterDetailsPage extends MultiSectionsDetailsPage {
    public static final String COPYRIGHT = "(C) Copyright Acme Software 2008."; //$NON-NLS-1$


	// selected filter condition.
	private OnEvent fSelectedOnEvent = null;
	private Text fFilterConditionText = null;

	
	public DebugFilterDetailsPage(MMEEditingDomain editingDomain) {
		super(editingDomain);
		setUpdateOnSameInput( true );
	}

	public void createContents(Composite parent) {
		GridLayout layout = new GridLayout();
		parent.setLayout(layout);
		Composite client = mform.getToolkit().createComposite(parent);
		createClientArea(client);
	}

	public void createClientArea(Composite client) {
		
		// top level container.
		GridLayout glayout = new GridLayout();
		// One column stacks the title label above the filter field.
		glayout.marginHeight = 5;
		glayout.marginWidth = 2;
		glayout.verticalSpacing = 10;
		client.setLayout(glayout);
		
		mform.getToolkit().createLabel(client, Messages.getString("InboundEventFilterSection.title")); //$NON-NLS-1$

		// An OnEvent selected before the widgets exist fills the field at creation; otherwise it
		// starts empty.
		String value = (fSelectedOnEvent != null ? fSelectedOnEvent.getFilter() : ""); //$NON-NLS-1$
		fFilterConditionText = mform.getToolkit().createText(client, 
				value, SWT.MULTI | SWT.READ_ONLY);
		GridData gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gd.heightHint = 70;
		gd.widthHint = 400;
		gd.grabExcessHorizontalSpace = true;
		fFilterConditionText.setLayoutData(gd);
		
	}
		
	private void addListeners() {
		
	}
	
	private void removeListeners() {
	}
	
	
	/**
	 * Must precede createContents, which takes its toolkit from mform.
	 */
	public void initialize(IManagedForm form) {
		mform = form;		
	}

	public void dispose() {
	}

	public void update() {
	}

	@Override
	public void selectionChanged(IFormPart part, ISelection selection) {
		removeListeners();
		
		super.selectionChanged(part, selection);
		// A selection that is empty, not structured, or whose first element is not an OnEvent
		// keeps the previous OnEvent and text.
		if ((!selection.isEmpty()) && (selection instanceof IStructuredSelection)) {
			Object ice = ((IStructuredSelection) selection).getFirstElement();
			if (ice instanceof OnEvent) {
				fSelectedOnEvent = (OnEvent) ice;
				updateFilterConditionText();
			}
		}
		addListeners();
	}	
	
	private void updateFilterConditionText() {
		// Requires createClientArea to have run, since fFilterConditionText is written directly.
		String value = (fSelectedOnEvent != null ? fSelectedOnEvent.getFilter() : ""); //$NON-NLS-1$
		fFilterConditionText.setText(value);
	}


	public Notifier getTarget() {
		return null;
	}



	public void selectGotoObject(EObject result, String attrName) {
		// dummy
	}

	protected void disposeModelAccessor() {
		// dummy
	}

	
	
}
