package com.ibm.wbit.activity.ui.dialogs;

import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

/**
 * A slight twist on the <code>InputDialog</code>.
 */
public class NameDialog extends InputDialog
{
    private static final String copyright =
        ("Licensed Material - Property of Example Corp " + //$NON-NLS-1$
        "<<PART NUMBER - 5724-D15>> " + //$NON-NLS-1$
        "(C) Copyright Example Corp. 2004, 2007 - All Rights Reserved. " + //$NON-NLS-1$
        "US Government Users Restricted Rights - Use, duplication or " +  //$NON-NLS-1$
        "disclosure restricted by GSA ADP Schedule Contract with Example Corp.").intern(); //$NON-NLS-1$

    /**
     * The constructor.
     *
     * @param parent The parent shell.
     * @param dialogTitle The title of the parent dialog.
     * @param dialogMessage A description of the input requested.
     * @param initialValue The initial value to be editied.
     * @param validator An input validator to invoke.
     */
    public NameDialog(Shell parent, String dialogTitle,
                      String dialogMessage, String initialValue,
                      IInputValidator validator )
    {
        super(parent,dialogTitle,dialogMessage,initialValue,validator);
    }

    /**
     * Create a dialog area for this dialog.
     */
    protected Control createDialogArea( Composite parent )
    {
        Control control = super.createDialogArea(parent);
        // Focus goes to the text field so typing can start at once.
        getText().setFocus();
        // The dialog font is applied after the area is built so it reaches all its controls.
        applyDialogFont(control);
        return control;
    }
}
