/*
 * Modal dialog that asks whether a dropped interface should be added as an input or an output,
 * using two radio buttons. setSourceExists has to be called before the dialog area is built, which
 * happens when the dialog opens: when the flag is true, the input button is disabled and output is
 * preselected. Selection events keep fAddAsSource in step with the radios, and addAsInput and
 * addAsOutput read it once the dialog has closed.
 */
package com.ibm.wbit.mediation.ui.wizards;

import com.ibm.wbit.mediation.ui.Messages;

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

public class DropInterfaceDialog extends Dialog implements SelectionListener {
    private static final String copyright = new StringBuffer("Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
            .append("restricted by GSA ADP Schedule Contract with Example Vendor.".intern()).toString();
    private Button fInputInterface;
    private Button fOutputInterface;
    
    /**
     * Inserted as the only argument of the formatted message label.
     */
    private String fInterfaceNameToAdd;
    
    /**
     * True means add as input; addAsOutput returns the negation, so exactly one of the two answers
     * is true.
     */
    private boolean fAddAsSource;
    /**
     * Read only while the dialog area is being built, so changing it afterwards does not touch the
     * existing buttons.
     */
    private boolean sourceExists = false;;
    
    public DropInterfaceDialog(Shell shell, String interfaceNameToAdd) {
        super(shell);
        fInterfaceNameToAdd = interfaceNameToAdd;
    }

     /*
     *  (non-Javadoc)
     * Method declared on Dialog.
     */
    protected Control createDialogArea(Composite parent) {
        
        getShell().setText( Messages.getString("dropInterfaceDialog.title") );
        Composite superComposite = (Composite) super.createDialogArea(parent);
        
        // Inner composite with no margins that fills the width; the label and the button group are
        // stacked in its single column.
        Composite composite = new Composite(superComposite,SWT.NONE);
        GridLayout layout = new GridLayout();
        layout.marginHeight = 0;
        layout.marginWidth = 0;
        layout.verticalSpacing = 5;
        layout.horizontalSpacing = 0;
        layout.numColumns = 1;
        composite.setLayout(layout);
        GridData data = new GridData(GridData.FILL_HORIZONTAL);
        composite.setLayoutData(data);
        
        
        Label label = new Label(composite, SWT.NONE);
        label.setText(Messages.format("dropInterfaceDialog.message", new Object[]{fInterfaceNameToAdd}));
        data = new GridData(GridData.FILL_HORIZONTAL);
        // Sets the label's preferred width to 300 dialog units, converted to pixels for the
        // dialog's font.
        data.widthHint = convertHorizontalDLUsToPixels(300);
        label.setLayoutData(data);
        
        Composite buttonsComposite = new Composite(composite, SWT.NONE);
        buttonsComposite.setLayoutData(new GridData(GridData.FILL_BOTH | GridData.GRAB_VERTICAL));
        layout = new GridLayout();
        layout.marginHeight = 0;
        layout.marginWidth = 0;
        layout.verticalSpacing = 0;
        layout.horizontalSpacing = 0;
        layout.numColumns = 1;
        buttonsComposite.setLayout(layout);
        
        
        // Both radios share one parent, so SWT treats them as one group in which selecting one
        // clears the other.
        fInputInterface = new Button(buttonsComposite, SWT.RADIO);
        fInputInterface.setText(Messages.getString("dropInterfaceDialog.inputInterface"));
        fInputInterface.addSelectionListener(this);
        
        if(sourceExists){
        	fInputInterface.setEnabled(false);
        }
        
        fOutputInterface = new Button(buttonsComposite, SWT.RADIO);
        fOutputInterface.setText(Messages.getString("dropInterfaceDialog.outputInterface"));
        fOutputInterface.addSelectionListener(this);
        
        // The output button is selected here when the input button was just disabled. The caller may
        // change the selection through getFOutputInterface.
        initialize();
        
        return composite;
    }

    /**
     * Keeps the radios and the flag in agreement: with sourceExists true, output is selected and
     * fAddAsSource is false, so addAsOutput returns true.
     */
    protected void initialize() {
        fInputInterface.setSelection(!sourceExists);
        fOutputInterface.setSelection(sourceExists);
        fAddAsSource=!sourceExists;

    }
    
    /**
     * Reflects the last radio selection, or the default selection when the user changed nothing.
     */
    public boolean addAsInput() {
        return fAddAsSource;
    }
    public boolean addAsOutput() {
        return !fAddAsSource;
    }
    
    /**
     * Default selection, such as pressing Enter, changes nothing here.
     */
    public void widgetDefaultSelected(SelectionEvent event) {}
    /**
     * Maps the event's source button to the flag; events from any other widget leave it unchanged.
     */
    public void widgetSelected(SelectionEvent event) {
        if(event.widget == fInputInterface) {
            fAddAsSource=true;
        }
        else if(event.widget == fOutputInterface) {
            fAddAsSource=false;
        }
    }

	/**
	 * @param sourceExists the sourceExists to set
	 */
	public void setSourceExists(boolean sourceExists) {
		this.sourceExists = sourceExists;
	}

	/**
	 * Null until the dialog area has been created.
	 */
	public Button getFOutputInterface() {
		return fOutputInterface;
	}
    
}
