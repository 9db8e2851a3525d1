package com.ibm.wbit.xpath.ui.utils;

import com.ibm.wbit.xpath.model.parser.Token;
import com.ibm.wbit.xpath.model.parser.XPathTokenStream;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class to parse the XPATH expression into a list of TOKENS.
 */
public class XPathExpressionTokenizer {
	
	/**
	 * Turns a location string into its step names, dropping the display markers that fields carry
	 * (brackets, "1..n", "@").
	 */
	private static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " 
		+ "restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * This method will parse the string XPATH expression into
	 * a list of token.
	 *
	 */
	public static List parse(String expressionText) {
		
		// Returns null, not an empty list, when nothing is left after filtering. Callers must
		// handle null.
		List tokens = null;
		String filteredExpressionText = XPathExpressionTokenizer.filterSymbol(expressionText);
		// An empty string after filtering is never passed to the token stream.
		if (null != filteredExpressionText && filteredExpressionText.length() > 0) {
			XPathTokenStream stream = new XPathTokenStream(filteredExpressionText,false);
			tokens = buildTokens(filteredExpressionText,stream);
		}

		return tokens;
		
	}

	/**
	 * Array markers are removed before the attribute sign.
	 */
	public static String filterSymbol(String text) {
		
		String filterText = XPathExpressionTokenizer.filterArraySymbol(
			text);
		filterText = XPathExpressionTokenizer.filterAttributeSymbol(
			filterText);
		
		return filterText;
	}

	/**
	 * Remove instances like [] and 1..n from the text.
	 */
	public static String filterArraySymbol(String text) {
		
		// Traverse through the string until no 1..n and no bracket pair is left.
		StringBuffer buffer = new StringBuffer(text);
		// The loop repeats until no "1..n" is left and the last pass removed no bracket pair. Each
		// pass removes at most one bracket pair.
		int start = 0;
		while (start != -1) {
			
			int openIndex = XPathExpressionTokenizer.locateSymbol(buffer, 
				"[");
			
			int closeIndex = XPathExpressionTokenizer.locateSymbol(buffer, 
				"]");
			
			// The pair is made of the first "[" and the first "]". If "]" comes before "[",
			// nothing is deleted on that pass.
			if (openIndex != -1 && openIndex < closeIndex) {
				buffer.delete(openIndex, closeIndex+1);
			}
		
			start = buffer.indexOf("1..n");
			if (start != -1) {
				buffer.delete(start, start + "1..n".length());
			} else if (openIndex != -1 && openIndex < closeIndex) {
				start = 0;
			}
		}
		
		return buffer.toString();
		
	}

	/**
	 * Remove the attribute symbol @ if exist.
	 */
	public static String filterAttributeSymbol(String text) {
		
		// Only the first @ sign is removed.
		StringBuffer buffer = new StringBuffer(text);
		
		int index = XPathExpressionTokenizer.locateSymbol(buffer, 
			"@");
		// Only the first "@" is removed. For example, "a/@b/@c" becomes "a/b/@c".
		if (index >= 0) {
			buffer.deleteCharAt(index);
		}
		
		return buffer.toString();
	}

	/**
	 * Returns the index of the first occurrence of the symbol, or -1.
	 */
	public static int locateSymbol(StringBuffer buffer, String locate) {
		
		return buffer.indexOf(locate);
		
	}

	/**
	 * For each token.
	 */
	public static List buildTokens(String xpath, XPathTokenStream stream) {
		
		// Reads name/name/... and stops at the first token that is neither a value nor a following
		// slash. For "/a/b[x]", this yields [a, b] once the filters have run.
		List resultList = new ArrayList();
		
		// Token type 7 is the slash operator.
		if (isNextToken(stream, 7, "/")) {
			// A leading slash is consumed and not recorded.
			stream.next().getIdentifier();
		}
		
		// Token type 5 is a value.
		while (isNextToken(stream, 5, null)) {

			resultList.add(stream.next().getIdentifier());
			
			// Check next if slash
			if (isNextToken(stream, 7, "/")) {
				stream.next().getIdentifier();
			} else {
				// Stops at the first value that is not followed by a slash. The last value is
				// still added before stopping.
				break;
			}
		}
		
		return resultList;
	}
	
	/**
	 * Checks whether the next token has the given type and,
	 * if tokenValue is not null, the given identifier.
	 */
	private static boolean isNextToken(XPathTokenStream stream, int tokenType,
		String tokenValue) {
		
		// An exhausted stream is never peeked.
		if (!stream.hasNext()) {
			return false;
		}

		Token token = stream.peek();
		if (token.getType() == tokenType) {
			
			if (null == tokenValue) {
				return true;
			}
			
			if (token.getIdentifier().equals(tokenValue)) {
				return true;
			}
		}
		
		return false;
	}
}
