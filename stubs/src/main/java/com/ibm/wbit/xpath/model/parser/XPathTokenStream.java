// Stand-in for the IDE's XPath model (com.ibm.wbit.xpath.model.parser): the tokens of an XPath text.
package com.ibm.wbit.xpath.model.parser;

import java.util.ArrayList;
import java.util.List;

public class XPathTokenStream {

	private final List<Token> tokens = new ArrayList<Token>();

	private int next;

	/** @param keepWhitespace unused: blanks between tokens are skipped */
	public XPathTokenStream(String text, boolean keepWhitespace) {
		int i = 0;
		while (i < text.length()) {
			char c = text.charAt(i);
			if (Character.isWhitespace(c)) {
				i++;
			} else if (c == '"' || c == '\'') {
				int end = text.indexOf(c, i + 1);
				end = end < 0 ? text.length() : end + 1;
				tokens.add(new Token(Token.STRING, text.substring(i, end), i));
				i = end;
			} else if (Character.isDigit(c) || c == '.' && i + 1 < text.length() && Character.isDigit(text.charAt(i + 1))) {
				int end = i;
				while (end < text.length() && (Character.isDigit(text.charAt(end)) || text.charAt(end) == '.')) {
					end++;
				}
				tokens.add(new Token(Token.NUMBER, text.substring(i, end), i));
				i = end;
			} else if (Character.isLetter(c) || c == '_' || c == '*') {
				int end = i + 1; // a '*' ends a name; it belongs to one only after a prefix ("ns:*")
				while (end < text.length() && text.charAt(end - 1) != '*' && (Character.isLetterOrDigit(text.charAt(end)) || "_-.:".indexOf(text.charAt(end)) >= 0
						|| text.charAt(end) == '*' && text.charAt(end - 1) == ':')) {
					end++;
				}
				tokens.add(new Token(Token.NAME, text.substring(i, end), i));
				i = end;
			} else {
				int end = i + 1;
				if ((c == '/' || c == '!' || c == '<' || c == '>') && end < text.length() && "/=".indexOf(text.charAt(end)) >= 0) {
					end++;
				}
				tokens.add(new Token(Token.OPERATOR, text.substring(i, end), i));
				i = end;
			}
		}
	}

	public boolean hasNext() {
		return next < tokens.size();
	}

	public Token next() {
		return tokens.get(next++);
	}

	public Token peek() {
		return tokens.get(next);
	}
}
