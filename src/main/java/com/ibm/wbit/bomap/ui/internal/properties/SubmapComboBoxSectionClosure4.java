/*
 * When the space key is pressed and a row is selected in the submap section's input table, editing
 * starts in column 1 of the first selected row.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;

final class SubmapComboBoxSectionClosure4 extends KeyAdapter {
        		
final SubmapComboBoxSection section;
	
    SubmapComboBoxSectionClosure4(SubmapComboBoxSection section) {
        super();
    	this.section = section;
    }

    public void keyPressed(KeyEvent event) {
		/* Space */
		if (event.character == 0x20 && section.fInputTable.getSelection().length > 0) {
			section.fInputTableViewer.editElement(section.fInputTable.getSelection()[0].getData(), 1);
		}
	}
}
