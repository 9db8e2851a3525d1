/*
 * Checks an index typed into a prompt's StyledText when Enter is pressed. The text is put in the
 * shared one-slot result array, line-break characters are trimmed ("\r\n" off GTK, only "\n" on
 * GTK), and validateInputIndex decides whether the prompt shell closes.
 */
package com.ibm.wbit.xpath.ui.builder;

import com.ibm.wbit.xpath.ui.XPathMessages;
import com.ibm.wbit.xpath.ui.utils.XPathAssistantHelper;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.Shell;

final class SchemaViewerAssistantClosure7 extends KeyAdapter {
	final SchemaViewerAssistant assistant;
	private final String[] result;
	private final Shell promptShell;

	SchemaViewerAssistantClosure7(SchemaViewerAssistant schemaViewerAssistant,
			String[] ss, Shell s) {
		this.assistant = schemaViewerAssistant;
		this.result = ss;
		this.promptShell = s;
	}

	public void keyPressed(KeyEvent e) {
		if (e.character == SWT.CR) {
			result[0] = ((StyledText) e.widget).getText();
			if (!"gtk".equals(SWT.getPlatform())) {
				result[0] =XPathAssistantHelper.trimSpecialChars(result[0],"\r\n");
			}else{
				result[0] =XPathAssistantHelper.trimSpecialChars(result[0],"\n");
			}
			if (XPathAssistantHelper.validateInputIndex(result[0])){
				promptShell.close();
			}
			else{
				((StyledText) e.widget).setText(XPathMessages.getInstance().getMessage("XPathEditorAssistant.repeatingElementIndexError")); //$NON-NLS-1$
				// On failure the error message replaces the typed text and the slot is reset to
				// null, keeping the shell open for another try.
				result[0] = null;
			}
		}
	}
}
