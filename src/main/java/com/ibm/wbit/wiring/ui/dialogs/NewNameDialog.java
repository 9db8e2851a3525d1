package com.ibm.wbit.wiring.ui.dialogs;

import com.ibm.wbit.wiring.ui.Messages;

import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

/**
 * Input dialog for a new name, titled from the NewNameDialog.TITLE message and opening with an
 * empty value.
 */
public class NewNameDialog extends InputDialog{

    private static final String copyright = "Licensed Material - Property of Example Vendor " +
      " 5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. " +
      "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
      "restricted by GSA ADP Schedule Contract with Example Vendor.".intern();

    /**
     * Creates the dialog
     * 
     * @param parent the dialog's parent
     * @param message the name of the message/prompt
     * @param validator the dialog's validator
     */
    public NewNameDialog( Shell parent, String message, IInputValidator validator ) {
        // The initial value is the empty string, so the validator decides from the first keystroke
        // whether OK can be pressed.
        super( parent, Messages.getString("NewNameDialog.TITLE"), message, "", validator );
    }
    
    /**
     * Creates the dialog area.
     * 
     * @param parent the dialog's parent
     * 
     * @return the dialog area control
     * 
     * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
     */
    protected Control createDialogArea(Composite parent) {
        Control control = super.createDialogArea( parent );
        
        // Focus goes to the text field so the user can type the name without clicking first.
        getText().setFocus();
        // The dialog font is applied after super creates the area so the prompt and text use it
        // too.
        applyDialogFont(control);
        return control;
    }
    
}
