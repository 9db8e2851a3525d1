package com.ibm.wbit.wiring.ui.dialogs;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialogWithToggle;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * A message dialog with a toggle whose Help button shows the given help topic instead of closing
 * the dialog; the other buttons answer and close as in the toggle dialog.
 */
public class MessageDialogWithToggleAndHelp extends MessageDialogWithToggle {

    private final String helpURL;

    public MessageDialogWithToggleAndHelp(Shell parentShell, String dialogTitle, Image dialogTitleImage,
            String dialogMessage, int dialogImageType, String[] dialogButtonLabels, int defaultIndex,
            String toggleMessage, boolean toggleState, String helpURL) {
        super(parentShell, dialogTitle, dialogTitleImage, dialogMessage, dialogImageType, dialogButtonLabels,
                defaultIndex, toggleMessage, toggleState);
        this.helpURL = helpURL;
    }

    protected void buttonPressed(int buttonId) {
        // Help shows the topic and returns without closing, so no answer or toggle state is
        // recorded.
        if (buttonId == IDialogConstants.HELP_ID) {
            PlatformUI.getWorkbench().getHelpSystem().displayHelpResource(helpURL);
            return;
        }
        // Every other button answers and closes as in the base dialog.
        super.buttonPressed(buttonId);
    }
}
