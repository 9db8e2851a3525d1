/*
 * Handles Enter in a prompt's StyledText: the text goes into the shared one-slot result array,
 * line-break characters are trimmed (both "\r\n" off GTK, only "\n" on GTK), then
 * validateInputIndex decides. A passing value stays in the array and the prompt shell closes,
 * while a failing one leaves the shell open.
 */
package com.ibm.wbit.xpath.ui.builder;

import com.ibm.wbit.xpath.ui.XPathMessages;
import com.ibm.wbit.xpath.ui.utils.XPathAssistantHelper;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.Shell;

final class LocationExpressionEditorAssistantClosure7 extends
		KeyAdapter {
	final LocationExpressionEditorAssistant assistant;
	private final String[] result;
	private final Shell promptShell;

	LocationExpressionEditorAssistantClosure7(LocationExpressionEditorAssistant locationExpressionEditorAssistant,
			String[] ss, Shell s) {
		this.assistant = locationExpressionEditorAssistant;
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
				// Cleared so the caller never reads the rejected text, since the box now shows the
				// error message instead.
				result[0] = null;
			}
		}
	}
}
