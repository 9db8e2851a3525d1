package com.ibm.wbit.activity.ui.dialogs;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Handle selection events from the inherited methods checkbox.
 */
final class JavaActivityDialogClosure4 extends SelectionAdapter
{
    final JavaActivityDialog owner;

    /**
     * The constructor.
     */
    JavaActivityDialogClosure4( JavaActivityDialog owner )
    {
        super();
        this.owner = owner;
    }

    /**
     * The selection event occured.
     */
    public void widgetSelected(SelectionEvent e)
    {
        // All handling of the inherited methods checkbox lives in the owning dialog.
        owner.handleInheritedMethodsCBSelected();
    }
}
