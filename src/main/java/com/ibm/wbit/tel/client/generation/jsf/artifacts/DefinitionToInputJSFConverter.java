package com.ibm.wbit.tel.client.generation.jsf.artifacts;

import com.ibm.wbit.tel.client.generation.jsf.util.StyleClassConstants;
import com.ibm.wbit.tel.client.generation.model.MessageDefinition;
import com.ibm.wbit.tel.editor.client.generation.util.DefinitionConverter;

/**
 * Writes the fields of a task message as JSF input fields: for each field a label and an input text
 * bound to the message value setter under the field's path (#{setter['order/amount']}).
 */
public class DefinitionToInputJSFConverter extends DefinitionConverter {

	/**
	 * The platform's line separator, so the generated page uses the local line endings.
	 */
	private static final String NL = System.getProperties().getProperty("line.separator"); //$NON-NLS-1$

	private final String setter;

	/**
	 * @param definition the message
	 * @param setter the name of the managed bean map the values are set in
	 */
	public DefinitionToInputJSFConverter(MessageDefinition definition, String setter) {
		super(definition);
		this.setter = setter;
	}

	/**
	 * Called once per field. For name amount, path order/amount and setter input it writes a label
	 * "amount:" and an input bound to #{input['order/amount']}.
	 */
	protected void convertField(String path, String name, String typeName, boolean many) {
		// The path goes inside single quotes, so it is used as a map key, slashes included.
		append(NL + "\t\t\t<h:outputText styleClass=\"" + StyleClassConstants.VIEW_FIELD_LABEL + "\" value=\"" + name + ":\"/>" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				+ NL + "\t\t\t<h:inputText styleClass=\"" + StyleClassConstants.VIEW_ENTRY_FIELD + "\" value=\"#{" + setter + "['" + path + "']}\"/>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	}
}
