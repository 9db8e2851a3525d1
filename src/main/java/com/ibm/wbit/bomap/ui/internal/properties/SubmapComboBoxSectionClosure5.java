/*
 * When the space key is pressed and a row is selected in the submap section's output table,
 * editing starts in column 1 of the first selected row.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;

final class SubmapComboBoxSectionClosure5 extends KeyAdapter {
        		
final SubmapComboBoxSection section;
	
    SubmapComboBoxSectionClosure5(SubmapComboBoxSection section) {
        super();
    	this.section = section;
    }
    
    public void keyPressed(KeyEvent event) {
		/* Space */
		if (event.character == 0x20 && section.fOutputTable.getSelection().length > 0) {
			section.fOutputTableViewer.editElement(section.fOutputTable.getSelection()[0].getData(), 1);
		}
	}
}
