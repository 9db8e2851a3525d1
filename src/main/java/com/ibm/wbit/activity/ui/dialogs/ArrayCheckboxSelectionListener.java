package com.ibm.wbit.activity.ui.dialogs;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Handle selection events from the 'array' checkbox.
 */
final class ArrayCheckboxSelectionListener extends SelectionAdapter
{
    final TypeDialogWithPrimitiveTypes owner;

    /**
     * The constructor.
     */
    ArrayCheckboxSelectionListener( TypeDialogWithPrimitiveTypes owner )
    {
        super();
        this.owner = owner;
    }

    /**
     * The selection event occured.
     */
    public void widgetSelected(SelectionEvent e)
    {
        // Toggle the state of the 'array' flag.
        owner.isArrayChecked = !owner.isArrayChecked;
    }
}
