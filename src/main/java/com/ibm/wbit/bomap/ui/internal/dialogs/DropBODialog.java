package com.ibm.wbit.bomap.ui.internal.dialogs;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialog for the case where a BO has been dragged and dropped onto the
 * BOMap diagram.
 * This dialog allows the retrieval of the following information:
 * - Whether the BO is to be added as an input or output to the BOMap
 */
public class DropBODialog extends Dialog implements SelectionListener  {
	private static final String copyright =
		"Licensed Material - Property of ExampleCo " +
		" 5724-I66 (C) Copyright ExampleCo Corporation 2005, 2007 - All Rights Reserved. " +
		"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with ExampleCo Corp.".intern();

	// Controls
	private Button fInputBO;
	private Button fOutputBO;
	
	private String fBONameToAdd;	
	/**
	 * true means the BO is added as an input (source), and false means it is added as an output.
	 * This one flag backs both addAsInput and addAsOutput, so exactly one of them is always true.
	 */
	private boolean fAddAsSource;

	public DropBODialog(Shell shell, String boName) {
		super(shell);
		// name of the BO to be added, shown in the dialog message
		fBONameToAdd = boName;
	}

	/*
	 * @see Dialog#createDialogArea(Composite)
	 */
	protected Control createDialogArea(Composite parent) {
		getShell().setText(BOMapUIPlugin.getResourceString("dropBODialog.title")); //$NON-NLS-1$

		Composite composite = (Composite) super.createDialogArea(parent);

		Composite inner = new Composite(composite, SWT.NONE);

		// Create a grid layout on the parent composite
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		layout.verticalSpacing = 5;
		layout.horizontalSpacing = 0;
		layout.numColumns = 1;
		inner.setLayout(layout);
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		inner.setLayoutData(gridData);

		// Message for label
		Label fNewNodeName = new Label(inner, SWT.NONE);
		
		
		// The BO name is substituted into the localized message for the dialog.
		fNewNodeName.setText(BOMapUIPlugin.getResourceString("dropBODialog.message", fBONameToAdd)); //$NON-NLS-1$
		GridData gridData2 = new GridData(GridData.FILL_HORIZONTAL);
		// A fixed width of 300 dialog units gives the message a stable width, measured in the
		// dialog font.
		gridData2.widthHint = convertHorizontalDLUsToPixels(300);
		fNewNodeName.setLayoutData(gridData2);

		//
		// Radio buttons regarding input / output parameter
		//
		Composite radioButtonsComposite = new Composite(inner, SWT.NONE);
		radioButtonsComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		GridLayout anotherLayout = new GridLayout();
		anotherLayout.marginHeight = 0;
		anotherLayout.marginWidth = 0;
		anotherLayout.verticalSpacing = 0;
		anotherLayout.horizontalSpacing = 0;
		anotherLayout.numColumns = 1;
		radioButtonsComposite.setLayout(anotherLayout);
		
		// Input Parameter
		fInputBO = new Button(radioButtonsComposite, SWT.RADIO);
		fInputBO.setText(BOMapUIPlugin.getResourceString("dropBODialog.inputBO")); //$NON-NLS-1$
		fInputBO.addSelectionListener(this);
		
		// Output Parameter
		fOutputBO = new Button(radioButtonsComposite, SWT.RADIO);
		fOutputBO.setText(BOMapUIPlugin.getResourceString("dropBODialog.outputBO")); //$NON-NLS-1$
		fOutputBO.addSelectionListener(this);
		
		// Input is preselected here, and the flag is set to match it, because setSelection does
		// not fire a selection event.
		initialize();

		// The inner composite is returned rather than the one from super.createDialogArea. The
		// inner one still sits inside that outer composite.
		return inner;
	}
	
	protected void initialize() {
		fInputBO.setSelection(true);
		fAddAsSource = true;
	}
	
	public boolean addAsInput() {
		return fAddAsSource;
	}
	
	public boolean addAsOutput() {
		return !fAddAsSource;
	}


	/* (non-Javadoc)
	 * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
	 */
	public void widgetSelected(SelectionEvent e) {
		// Both radio buttons call this listener. A radio button that is being deselected also
		// fires an event, but it leaves the flag matching the button that was actually selected.
		if (e.widget == fInputBO) {
			fAddAsSource = true;
		} else if (e.widget == fOutputBO) {
			fAddAsSource = false;
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.swt.events.SelectionListener#widgetDefaultSelected(org.eclipse.swt.events.SelectionEvent)
	 */
	public void widgetDefaultSelected(SelectionEvent e) {

	}


}
