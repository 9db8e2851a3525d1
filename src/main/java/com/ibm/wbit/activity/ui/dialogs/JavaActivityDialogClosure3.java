package com.ibm.wbit.activity.ui.dialogs;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Handle selection events from the local activities checkbox.
 */
final class JavaActivityDialogClosure3 extends SelectionAdapter
{
    final JavaActivityDialog owner;

    /**
     * The constructor.
     */
    JavaActivityDialogClosure3( JavaActivityDialog owner )
    {
        super();
        this.owner = owner;
    }

    /**
     * The selection event occured.
     */
    public void widgetSelected(SelectionEvent e)
    {
        // All handling of the local activities checkbox lives in the owning dialog.
        owner.handleLocalActivitiesCBSelected();
    }
}
