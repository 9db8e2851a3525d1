// Stand-in for the IDE's business rule editors (com.ibm.wbit.br.ui.editpolicy): the find/replace role of a part: finds a text in what the part shows and replaces it.
package com.ibm.wbit.br.ui.editpolicy;

import org.eclipse.gef.editpolicies.AbstractEditPolicy;

public abstract class AbstractFindEditPolicy extends AbstractEditPolicy {

	public static final String FIND_REPLACE_ROLE = "FindReplaceRole"; //$NON-NLS-1$

	/** Selects the next occurrence of the text from the offset; its offset, or -1. */
	public abstract int find(String text, int fromOffset, boolean caseSensitive);

	/** Replaces the selected occurrence by the replacement; whether it did. */
	public abstract boolean replace(String replacement);
}
