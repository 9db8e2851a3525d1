/*
 * Closes a prompt when Enter is pressed in its StyledText, first storing the typed text in the
 * first slot of the shared result array for the caller.
 */
package com.ibm.wbit.xpath.ui.builder;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.Shell;

final class SchemaViewerAssistantClosure5 extends KeyAdapter {
	final SchemaViewerAssistant assistant;
	private final String[] result;
	private final Shell promptShell;

	SchemaViewerAssistantClosure5(SchemaViewerAssistant schemaViewerAssistant, 
			String[] ss, Shell s) {
		assistant = schemaViewerAssistant;
		result = ss;
		promptShell = s;
	}

	public void keyPressed(KeyEvent e) {
		if (e.character == SWT.CR) {
			// Stored with no trimming or validation.
			result[0] = ((StyledText) e.widget).getText();
			promptShell.close();
			
		}
	}
}
