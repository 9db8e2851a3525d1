package com.ibm.wbit.tel.client.generation.jsf.artifacts;

import com.ibm.wbit.tel.client.generation.jsf.util.StyleClassConstants;
import com.ibm.wbit.tel.client.generation.model.MessageDefinition;
import com.ibm.wbit.tel.editor.client.generation.util.DefinitionConverter;

/**
 * Writes the fields of a task message read-only: for each field a label and an output text of the
 * value the message value getter has under the field's path (#{getter['order/amount']}).
 */
public class DefinitionToOutputJSFConverter extends DefinitionConverter {

	/**
	 * The platform's line separator, so the generated page uses the local line endings.
	 */
	private static final String NL = System.getProperties().getProperty("line.separator"); //$NON-NLS-1$

	private final String getter;

	/**
	 * @param definition the message
	 * @param getter the name of the managed bean map the values are read from
	 */
	public DefinitionToOutputJSFConverter(MessageDefinition definition, String getter) {
		super(definition);
		this.getter = getter;
	}

	/**
	 * Called once per field. For name amount, path order/amount and getter output it writes a
	 * label "amount:" and a read-only text of #{output['order/amount']}.
	 */
	protected void convertField(String path, String name, String typeName, boolean many) {
		// The path goes inside single quotes, so it is used as a map key, slashes included.
		append(NL + "\t\t\t<h:outputText styleClass=\"" + StyleClassConstants.VIEW_FIELD_LABEL + "\" value=\"" + name + ":\"/>" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				+ NL + "\t\t\t<h:outputText styleClass=\"" + StyleClassConstants.VIEW_RO_FIELD + "\" value=\"#{" + getter + "['" + path + "']}\"/>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	}
}
