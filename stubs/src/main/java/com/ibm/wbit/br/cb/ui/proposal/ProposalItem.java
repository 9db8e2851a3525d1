// Stand-in for the IDE's condition builder UI (com.ibm.wbit.br.cb.ui.proposal): one completion the assistant offers: its kind, the text shown, the model object it stands for (a field), the text it puts in and the range of the edited text it replaces.
package com.ibm.wbit.br.cb.ui.proposal;

public class ProposalItem {

	/** A variable of the context (a field of the context type). */
	public static final int VARIABLE = 5;

	public static final int METHOD = 6;

	public static final int OPERATOR = 7;

	/** A field of the type before the caret. */
	public static final int FIELD = 8;

	/** A string the user types (prompted for). */
	public static final int STRING_LITERAL = 9;

	/** A number the user types (prompted for). */
	public static final int NUMBER_LITERAL = 10;

	public static final int BOOLEAN_LITERAL = 11;

	public static final int NULL_LITERAL = 12;

	/** A new business object of a type the user chooses (prompted for). */
	public static final int NEW_BUSINESS_OBJECT = 13;

	private final int type;

	private final String displayString;

	private final Object object;

	private final String replacementText;

	private final int replacementStart, replacementEnd;

	private boolean precedeBySpace;

	public ProposalItem(int type, String displayString, Object object, String replacementText, int replacementStart,
			int replacementEnd) {
		this.type = type;
		this.displayString = displayString;
		this.object = object;
		this.replacementText = replacementText;
		this.replacementStart = replacementStart;
		this.replacementEnd = replacementEnd;
	}

	public int getType() {
		return type;
	}

	public String getDisplayString() {
		return displayString;
	}

	public Object getObject() {
		return object;
	}

	public String getReplacementText() {
		return replacementText;
	}

	public int getReplacementStart() {
		return replacementStart;
	}

	public int getReplacementEnd() {
		return replacementEnd;
	}

	/** Whether the text put in starts with a space (after an operator). */
	public boolean getPrecedeBySpace() {
		return precedeBySpace;
	}

	public void setPrecedeBySpace(boolean precedeBySpace) {
		this.precedeBySpace = precedeBySpace;
	}

	public String toString() {
		return displayString;
	}
}
