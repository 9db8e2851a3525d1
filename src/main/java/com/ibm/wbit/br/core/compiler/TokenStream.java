/*
 * Splits a text expression into Token objects on demand by scanning left to right from a shared
 * position index. next delegates to next1, which first drains the nextTokens buffer and otherwise
 * tries a fixed sequence of recognizers on the next non-blank character. Each recognizer either
 * builds a token through createToken, which moves position past it, or returns null. Lexical
 * errors are collected as Problem entries, and addProblem moves position past the reported span so
 * scanning can continue. Passing true to the constructor lexes the whole input up front into the
 * buffer.
 */
package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.model.utils.problems.Problem;

import java.util.ArrayList;
import java.util.NoSuchElementException;

public class TokenStream {

	private static final String copyright = "Licensed Material - Property of Acme " //$NON-NLS-1$
			+ " 5724-I66, 5724-L01 (C) Copyright Acme Corporation " //$NON-NLS-1$
			+ "2005, 2007 - All Rights Reserved. Note to U.S. Government " //$NON-NLS-1$
			+ "Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with Acme Corp.".intern(); //$NON-NLS-1$
	
	String input;
	
	/**
	 * Index of the next unread character; every recognizer reads and advances it, and deleteToken
	 * rewinds it.
	 */
	int position = 0;
	
	/**
	 * Tokens already scanned but not yet handed out, filled by peek or by the eager constructor;
	 * next1 serves these before reading more input.
	 */
	ArrayList nextTokens = new ArrayList();
	
	ArrayList errors = new ArrayList();
	
	/**
	 * Last value returned by next, including a token that was only peeked; null before the first
	 * call and after a scan step that matched nothing.
	 */
	Token previous;
	
	/**
	 * Characters that end a word, number or identifier scan; among whitespace only the plain space
	 * is listed, so a tab does not end a word.
	 */
	private static final String SEPARATORS = " (),.|&+-*/%<>=!':"; //$NON-NLS-1$
	
	/**
	 * Prints each sample input's tokens, scanned lazily, with NULL wherever a scan step yielded no
	 * token.
	 */
	public static void main(String[] args) {
		String[] inputs = {
				"a + emp... c' 'c ' 'c + bcd", //$NON-NLS-1$
				"\"abc\" \" sdf\"  \"bd + ef", //$NON-NLS-1$
				"a = b.c + d<e + d<=e", //$NON-NLS-1$
				"0.23 + 10.412 10 1r4.23 12.1r23", //$NON-NLS-1$
				"customer   age *", //$NON-NLS-1$
				"customer age * 20:foo a:", //$NON-NLS-1$
		};
		for (int index = 0; index < inputs.length; index++) {
			String text = inputs[index];
			TokenStream ts = new TokenStream(text, false);
			System.out.println(">>>> '" + text + "'"); //$NON-NLS-1$ //$NON-NLS-2$
			while (ts.hasNext()) {
				Token token = ts.next();
				if (token != null) {
					System.out.print(token.printString());
				}
				else {
					System.out.print("NULL"); //$NON-NLS-1$
				}
				System.out.print(" - "); //$NON-NLS-1$
			}
			System.out.println(""); //$NON-NLS-1$
		}
	}

	/**
	 * With computeTokens true, all tokens are scanned now and parked in nextTokens, leaving
	 * position at the end; null results are dropped, so errors is complete before any token is
	 * read.
	 */
	public TokenStream(String input, boolean computeTokens) {
		super();
		this.input = input;
		if (computeTokens) {
			ArrayList tokens = new ArrayList();
			while (position < input.length()) {
				Token token = next();
				if (token != null) {
					tokens.add(token);
				}
			}
			nextTokens = tokens;
		}
	}

	public boolean hasNext() {
		return (position < input.length()) || (nextTokens.size() > 0);
	}
	
	/**
	 * Goes through next, so previous changes as if the token were consumed; a null result is
	 * returned but not buffered, and a later next scans on from the moved position.
	 */
	public Token peek() {
		if (nextTokens.size() == 0) {
			Token t = next();
			if (t != null) nextTokens.add(t);
			return t;
		}
		return (Token)nextTokens.get(0);
	}
	
	public int getPosition() {
		return position;
	}
	
	public Token next() {
		previous = next1();
		return previous;
	}
	
	/**
	 * Returns the lowest index at or after position holding any separator, or input.length() when
	 * none is left; for "ab+c" from 0 it gives 2.
	 */
	private int indexOfSeparator() {
		int finalPos = input.length();
		for (int i = 0; i < SEPARATORS.length(); i++) {
			char ch = SEPARATORS.charAt(i);
			int ind = input.indexOf(ch, position);
			if (ind >= 0) {
				finalPos = Math.min(finalPos, ind);
			}
		}
		return finalPos;
	}
	
	/**
	 * Same search from a given start; position is restored so the caller's scan state is
	 * unchanged.
	 */
	private int indexOfSeparator(int position) {
		int tmp = this.position;
		this.position = position;
		int res = indexOfSeparator();
		this.position = tmp;
		return res;
	}
	
	public Problem[] getErrors() {
		Problem[] res = new Problem[errors.size()];
		return (Problem[])errors.toArray(res);
	}
	
	private void addProblem(Problem problem) {
		errors.add(problem);
		position += problem.getLength();
	}
	
	/**
	 * The token spans position up to newPosition, exclusive, and position moves there; a token
	 * that starts on the last character always leaves position at the input end.
	 */
	private Token createToken(int type, int newPosition) {
		Token res = new Token(input, type, position, newPosition - position);
		if (position+1 == input.length()) {
			position = input.length();
		} else {
			position = newPosition;
		}
		return res;
	}
	
	/**
	 * Undoes createToken by moving position back by the token's length; callers rewind in reverse
	 * order of creation.
	 */
	private void deleteToken(Token token) {
		position -= token.getLength();
	}
	
	private Token next1() {
		Token token = null;
		if (!hasNext()) {
			throw new NoSuchElementException();
		}
		if (nextTokens.size() > 0) {
			return (Token)nextTokens.remove(0);
		}
		char firstChar = getNextChar();
		
		// Order matters: operator checks run before the number check so a leading minus can join a
		// number, '<...?' is tried before '<' as an operator, and the return keyword is tried
		// before a general identifier.
		if ((token = getSingleToken(firstChar)) != null) {
			skipWhitespace();
			return token;
		}
		if ((token = getSingleCharOperatorToken(firstChar)) != null) {
			skipWhitespace();
			return token;
		}
		if ((token = getEmptyToken(firstChar)) != null) {
			skipWhitespace();
			return token;
		}
		if ((token = getMultiCharOperatorToken(firstChar)) != null) {
			skipWhitespace();
			return token;
		}
		if ((token = getCharToken(firstChar))!= null) {
			skipWhitespace();
			return token;
		}
		if ((token = getNumberToken(firstChar))!= null) {
			skipWhitespace();
			return token;
		}
		if ((token = getReturnToken(firstChar))!= null) {
			skipWhitespace();
			return token;
		}
		if ((token = getIdentifierToken(firstChar))!= null) {
			skipWhitespace();
			return token;
		}
		if ((token = getStringToken(firstChar))!= null) {
			skipWhitespace();
			return token;
		}
		if ((token = getColonToken(firstChar))!= null) {
			skipWhitespace();
			return token;
		}
		// Only the first unknown text is reported, and its length runs to the input end, which
		// ends the scan; once any problem exists, a failed step just moves one character on.
		if (errors.isEmpty()) {
			int end = indexOfSeparator();
			addProblem(ProblemWrapper.unknownTokenType(position, input.length()-position, new Object[]
			                  {input.substring(position,end)}));
		}
		else {
			position++;
		}
		return null;
	}

	private void skipWhitespace() {
		if (position >= input.length()) {
			return;
		}
		char ch = input.charAt(position);
		while (Character.isWhitespace(ch)) {
			position++;
			if (position >= input.length()) {
				break;
			}
			else {
				ch = input.charAt(position);
			}
		}
	}
	
	/**
	 * If only whitespace was left, position ends at the input length and the original whitespace
	 * character is returned.
	 */
	private char getNextChar() {
		if (position >= input.length()) {
			return input.charAt(position -1);
		}
		char firstChar = input.charAt(position);
		skipWhitespace();
		if (position < input.length()) {
			firstChar = input.charAt(position);
		}
		return firstChar;
	}

	private Token getSingleToken(char firstChar) {
		int tokenType = -1;
		if (firstChar == '(') {
			tokenType = 2;
		}
		else if (firstChar == ')') {
			tokenType = 3;
		}
		else if (firstChar == ',') {
			tokenType = 4;
		}
		else if (firstChar == '.') {
			tokenType = 9;
		}
		if (tokenType == -1) {
			return null;
		}
		else {
			return createToken(tokenType, position + 1);
		}
	}
	
	private Token getSingleCharOperatorToken(char firstChar) {
		if ("/*+-%".indexOf(firstChar) != -1) { //$NON-NLS-1$
			// a '-' at the start or after an operator may begin a negative number
			boolean followsOperator = true;
			// A minus counts as a sign at the start of input or after a token of type 7 or 11, the
			// types given to operators and to a lone '='.
			if (previous != null) {
				followsOperator = previous.getType() == 7 ||
						                    	   previous.getType() == 11;
			}
			boolean isNegativeNumber = (input.charAt(position) == '-')
					&& followsOperator;
			Token token = createToken(7, position + 1);
			if (!isNegativeNumber) {
				return token;
			}
			// For "x = - 5" with '-' at index 4, pos1 is 5, pos2 is 6 and the number ends at 7;
			// rewinding by 1, 1 and 1 returns position to 4, and one type 1 token covers "- 5".
			int pos1 = position;
			skipWhitespace();
			int pos2 = position;
			// Passing the character at the current position means only a digit there starts the
			// number scan; anything else keeps the plain operator token.
			Token token1 = getNumberToken(pos2 < input.length() ? input.charAt(pos2) : ' ');
			if (token1 == null) {
				return token;
			}
			int newPosition = position;
			deleteToken(token1);
			deleteToken(token);
			position -= pos2 - pos1;
			return createToken(1, newPosition);
		}
		return null;
	}
	
	/**
	 * Matches '<' through the first later '?', unless another '<' comes first; a second '?' right
	 * after joins the token, so "<x??" gives four characters, while the first '<' of "<a<b?" gives
	 * null.
	 */
	private Token getEmptyToken(char firstChar) {
		if (firstChar != '<') {
			return null;
		}
		int questionMark = input.indexOf('?', position);
		if (questionMark == -1) {
			return null;
		}
		if (questionMark < input.length()) {
			int lessThan = input.indexOf('<', position + 1);
			if (lessThan != -1 && lessThan < questionMark) {
				return null;
			}
		}
		if (questionMark + 1 < input.length()
				&& (input.charAt(questionMark + 1) == '?')) {
			questionMark++;
		}
		return createToken(8, questionMark + 1);		
	}
	
	/**
	 * On the last character, '=' gives type 11, '<' or '>' type 7 and '!' nothing. Elsewhere, any
	 * of <>=! followed by '=' gives a two-character type 7 token, a lone '=' type 11, and the
	 * others type 7.
	 */
	private Token getMultiCharOperatorToken(char firstChar) {
		Token token = null;
		int tokenType = 7;
		if (position + 1 >= input.length()) {
			if ("<>=!".indexOf(firstChar) == -1) { //$NON-NLS-1$
				return null;
			}
			if (firstChar == '=') {
				token = createToken(11, position + 1);
			}
			else if (firstChar == "<>=!".charAt(3)) { //$NON-NLS-1$
				token = null;
			} else if ("<>=!".indexOf(firstChar) != -1) { //$NON-NLS-1$
				token = createToken(tokenType, position + 1);
			}
		}
		else {
			char secondChar = input.charAt(position + 1);
			if ("<>=!".indexOf(firstChar) != -1) { //$NON-NLS-1$
				if ("=".indexOf(secondChar) != -1) { //$NON-NLS-1$
					token = createToken(tokenType, position + 2);
				}
				else {
					if (firstChar == '=') {
						tokenType = 11;
					}
					token = createToken(tokenType, position + 1);
				}
			}
			else if ("&|".indexOf(firstChar) != -1) { //$NON-NLS-1$
				// Compares the second character with the first, so only a doubled '&' or '|'
				// matches; a lone one logs a one-character problem and is skipped.
				if ("&|".charAt("&|".indexOf(firstChar)) == secondChar) { //$NON-NLS-1$ //$NON-NLS-2$
					token = createToken(tokenType, position + 2);
				}
				else {
					addProblem(ProblemWrapper.unexpectedChar(position, 1, new Object[]{new Character(firstChar)}));
				}
			}
		}
		return token;
	}
		
	/**
	 * Runs from this quote to the next one, with no check on what lies between; without a closing
	 * quote, the problem spans to the input end.
	 */
	private Token getCharToken(char firstChar) {
		Token token = null;
		if (firstChar == '\'') {
			indexOfSeparator();
			int ind = input.indexOf('\'', position + 1);
			if (ind == -1) {
				int end = indexOfSeparator(position + 1);
				addProblem(ProblemWrapper.unclosedCharacterLiteral(position, input.length()-position, new Object[]
				                   {input.substring(position, end)}));
				return null;
			}
			token = createToken(12, ind + 1);
		}
		return token;
	}
	
	private boolean checkNumberFormat(int pos1, int pos2, boolean hasFClause) {
		String number = input.substring(pos1, pos2);
		if (hasFClause && number.length() > 1 && number.charAt(number.length()-1) == 'f') {
			number = number.substring(0, number.length()-1);
		}
		try {
			new Integer(number); // just try to convert it
			return true;
		} catch (NumberFormatException nfe) {
			Object[] args = new Object[3];
			args[0] = number;
			// The loop keeps the last non-digit found, so "1r4x" names 'x'; with no non-digit
			// present, the failure is reported as a range problem carrying the int limits.
			for (int i = 0; i < number.length(); i++) {
				if (!Character.isDigit(number.charAt(i))) {
					args[1] = new Character(number.charAt(i));
				}
			}
			if (args[1] != null) {
				// The length is measured from position, so for a fractional part it also covers
				// the '.' before it.
				addProblem(ProblemWrapper.invalidCharInNumber(position, pos2-position, args));
			} else {
				args[1] = new Integer (Integer.MIN_VALUE);
				args[2] = new Integer (Integer.MAX_VALUE);
				addProblem(ProblemWrapper.valueNotInRange(pos1, pos2, args));
			}
			
			return false;
		}
	}
	
	private Token getNumberToken(char firstChar) {
		Token token = null;
		if (Character.isDigit(firstChar)) {
			int endOfIndentifier = indexOfSeparator();
			if (!checkNumberFormat(position, endOfIndentifier, false)) {
				return null;
			}
			token = createToken(1, endOfIndentifier);
			if (endOfIndentifier < input.length()) {
				char currentChar = input.charAt(endOfIndentifier);
				if (currentChar == '.') {
					int end = indexOfSeparator(endOfIndentifier+1);
					// For "12.1r23" the token "12" is kept, while the problem for "1r23" spans
					// from the '.' to the end, so position skips that text.
					if (!checkNumberFormat(endOfIndentifier+1, end, true)) {
						return token;
					}
					else {
						// For "10.412", the "10" token is undone and one token covers indices 0 to
						// 6.
						deleteToken(token);
						token = createToken(1, end);
					}
				}
			}
		}
		return token;
	}

	private Token getIdentifierToken(char firstChar) {
		Token token = null;
		if (Character.isJavaIdentifierStart(firstChar)) {
			int end = indexOfSeparator();
			String current = input.substring(position, end);
			for (int index = 1; index < current.length(); index++) {
				// Any later character that is not a Java identifier part, such as '?', fails the
				// whole word with one problem.
				if (!Character.isJavaIdentifierPart(current.charAt(index))) {
					addProblem(ProblemWrapper.invalidCharInIndentifier(position, end-position, new Object[] 
					              {current, new Character(current.charAt(index))}));
					return null;
				}
			}
			int tokenType = 0;
			if (current.equals("true") || current.equals("false")) { //$NON-NLS-1$ //$NON-NLS-2$
				tokenType = 6;
			} else if (current.equals("and")) { //$NON-NLS-1$
				tokenType = 13;
			} else if (end+3 <= input.length() && input.substring(end, end+3).equals("...")) { //$NON-NLS-1$
				tokenType = 8;
				end = end+3;
			}
			else {
				tokenType = 5;
			}
			token = createToken(tokenType, end);
		}
		return token;
	}	
	
	private Token getStringToken(char firstChar) {
		Token token = null;
		if (firstChar == '"') {	
			int end = -1;
			int current = position;
			// Takes the first later double quote that is not escaped; if none exists, or the
			// opening quote is the last character, end stays -1.
			while (current + 1 < input.length()) {
				current = input.indexOf('"', current + 1);
				if (current == -1) {
					end = -1;
					break;
				}
				if (!isCharEscaped(input, current)) {
					end = current;
					break;
				}
			}
			
			if (end < 0) {
				int endOfIdentifier = indexOfSeparator(position + 1);
				addProblem(ProblemWrapper.unclosedStringLiteral(position, input.length()-position, new Object[]
              	              {input.substring(position,endOfIdentifier)}));
				return null;
			}
			addEscapeCharProblems(input.substring(position, end + 1));
			token = createToken(0, end + 1);
		}
		return token;
	}

	/**
	 * Only \' and \" and paired backslashes are accepted; each other escape adds a problem, without
	 * moving position.
	 */
	private void addEscapeCharProblems(String string) {
		int index = 0;
		boolean escapedChar = false;
		while (index < string.length()) {
			char ch = string.charAt(index++);
			if (ch == '\\') {
				escapedChar = !escapedChar;
			}
			else {
				if (escapedChar && ch != '\'' && ch != '"') {
					// The problem is placed at the string's opening quote, since no token has been
					// created yet, and it runs to the input end.
					errors.add(ProblemWrapper.invalidEscapeSequence(position, input.length()-position, 
							new Object[]{"" + Character.toString('\\') + Character.toString(ch)})); //$NON-NLS-1$
					escapedChar = false;
				}
				else {
					escapedChar = false;
				}
			}
		}
	}

	/**
	 * Counts the unbroken run of backslashes just before charPosition: one backslash escapes a
	 * quote, but two leave it closing the string.
	 */
	private boolean isCharEscaped(String testString, int charPosition) {
		int escapeCounter = 0;
		while (charPosition > 0) {
			charPosition--;
			if (testString.charAt(charPosition) != '\\') {
				break;
			}
			escapeCounter++;
		}
		return (escapeCounter % 2) ==1;
	}

	private Token getColonToken(char firstChar) {
		Token token = null;
		if (firstChar == ':') {
			token = createToken(13, getPosition() + 1);
		}
		return token;
	}
	
	/**
	 * Ignores firstChar and matches only when the text from position to the next separator is
	 * exactly "return", so "return(" matches while "returned" falls through to the identifier
	 * check.
	 */
	private Token getReturnToken(char firstChar) {
		final String returnString = "return";
		int wordlength = returnString.length();
		Token token = null;
		if (returnString.equals(
				input.substring(position, indexOfSeparator()))) {
			token = createToken(14, getPosition() + wordlength);
		}		 
		return token;
	}

}
