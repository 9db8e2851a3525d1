// Stand-in for the IDE's XPath model (com.ibm.wbit.xpath.model.parser): a token of an XPath text: its type, text and place.
package com.ibm.wbit.xpath.model.parser;

public class Token {

	/** Token types: a quoted string, a number, a name (step), an operator. */
	public static final int STRING = 1, NUMBER = 2, NAME = 5, OPERATOR = 7;

	private final int type;

	private final String identifier;

	private final int startPosition;

	public Token(int type, String identifier, int startPosition) {
		this.type = type;
		this.identifier = identifier;
		this.startPosition = startPosition;
	}

	public int getType() {
		return type;
	}

	public String getIdentifier() {
		return identifier;
	}

	public int getStartPosition() {
		return startPosition;
	}

	public int getEndPosition() {
		return startPosition + identifier.length();
	}

	public String toString() {
		return identifier;
	}
}
