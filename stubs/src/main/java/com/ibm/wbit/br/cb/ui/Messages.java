// Stand-in for the IDE's condition builder UI (com.ibm.wbit.br.cb.ui): its message texts (the key itself where it has none).
package com.ibm.wbit.br.cb.ui;

import java.util.HashMap;
import java.util.Map;

public class Messages {

	private static final Map<String, String> TEXTS = new HashMap<String, String>();

	static {
		TEXTS.put("AssistantContentProvider.Replacements", "Replacements"); //$NON-NLS-1$ //$NON-NLS-2$
		TEXTS.put("AssistantItem.selectVariable", "select variable"); //$NON-NLS-1$ //$NON-NLS-2$
		TEXTS.put("AssistantItem.selectMethod", "select method"); //$NON-NLS-1$ //$NON-NLS-2$
		TEXTS.put("AssistantItem.enterNumber", "enter number"); //$NON-NLS-1$ //$NON-NLS-2$
		TEXTS.put("ExpressionEditorAssistant.typeANumber", "Type a number and press Enter:"); //$NON-NLS-1$ //$NON-NLS-2$
		TEXTS.put("ExpressionEditorAssistant.typeAString", "Type a string and press Enter:"); //$NON-NLS-1$ //$NON-NLS-2$
		TEXTS.put("ExpressionEditorAssistant.typeAChar", "Type a character and press Enter:"); //$NON-NLS-1$ //$NON-NLS-2$
		TEXTS.put("XPathLocationExpressionEditPart.commandExpression", "Edit Location"); //$NON-NLS-1$ //$NON-NLS-2$
		TEXTS.put("XPathLiteralExpressionEditPart.commandExpression", "Edit Value"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public static String getString(String key) {
		String text = TEXTS.get(key);
		return text == null ? key : text;
	}
}
