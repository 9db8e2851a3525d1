// Stand-in for the IDE's XPath model (com.ibm.wbit.xpath.model.parser): reads an XPath text into the model: a text of the simple form location[location=literal] fills the simple form, any other text the full XPath alone.
package com.ibm.wbit.xpath.model.parser;

import com.ibm.wbit.xpath.model.FullXPathExpression;
import com.ibm.wbit.xpath.model.SimpleXPathExpression;
import com.ibm.wbit.xpath.model.XPath;
import com.ibm.wbit.xpath.model.XPathEqualityPredicateExpression;
import com.ibm.wbit.xpath.model.XPathFactory;
import com.ibm.wbit.xpath.model.XPathLiteralExpression;
import com.ibm.wbit.xpath.model.XPathLocationExpression;

public class XPathModelParser {

	public XPath parse(XPathFactory factory, String text) {
		String t = text == null ? "" : text.trim(); //$NON-NLS-1$
		XPath xpath = factory.createXPath();
		SimpleXPathExpression simple = factory.createSimpleXPathExpression();
		XPathLocationExpression location = factory.createXPathLocationExpression();
		XPathEqualityPredicateExpression predicate = factory.createXPathEqualityPredicateExpression();
		XPathLocationExpression predicateLocation = factory.createXPathLocationExpression();
		XPathLiteralExpression value = factory.createXPathLiteralExpression();
		predicate.setLocation(predicateLocation);
		predicate.setValue(value);
		simple.setLocation(location);
		simple.setPredicate(predicate);
		FullXPathExpression full = factory.createFullXPathExpression();
		full.setValue(t);
		xpath.setSimpleXPath(simple);
		xpath.setFullXPath(full);
		String[] parts = simpleParts(t);
		if (parts != null) {
			location.setValue(parts[0]);
			predicateLocation.setValue(parts[1]);
			value.setValue(parts[2]);
			xpath.setUseSimpleXPath(true);
		} else {
			location.setValue(""); //$NON-NLS-1$
			predicateLocation.setValue(""); //$NON-NLS-1$
			value.setValue(""); //$NON-NLS-1$
			xpath.setUseSimpleXPath(false);
		}
		return xpath;
	}

	/** location, predicate location and literal of a text of the simple form, or null. */
	private static String[] simpleParts(String t) {
		XPathTokenStream tokens = new XPathTokenStream(t, false);
		StringBuffer location = new StringBuffer();
		while (tokens.hasNext() && !"[".equals(tokens.peek().getIdentifier())) { //$NON-NLS-1$
			Token token = tokens.next();
			if (!isStep(token)) {
				return null;
			}
			location.append(token.getIdentifier());
		}
		if (!tokens.hasNext()) {
			return new String[] { location.toString(), "", "" }; //$NON-NLS-1$ //$NON-NLS-2$
		}
		tokens.next();
		StringBuffer where = new StringBuffer();
		while (tokens.hasNext() && !"=".equals(tokens.peek().getIdentifier())) { //$NON-NLS-1$
			Token token = tokens.next();
			if (!isStep(token)) {
				return null;
			}
			where.append(token.getIdentifier());
		}
		if (!tokens.hasNext() || where.length() == 0) {
			return null;
		}
		tokens.next();
		if (!tokens.hasNext()) {
			return null;
		}
		Token literal = tokens.next();
		if (literal.getType() != Token.STRING && literal.getType() != Token.NUMBER || !tokens.hasNext()
				|| !"]".equals(tokens.next().getIdentifier()) || tokens.hasNext()) { //$NON-NLS-1$
			return null;
		}
		return new String[] { location.toString(), where.toString(), literal.getIdentifier() };
	}

	private static boolean isStep(Token token) {
		return token.getType() == Token.NAME || "/".equals(token.getIdentifier()) || "//".equals(token.getIdentifier()) //$NON-NLS-1$ //$NON-NLS-2$
				|| "@".equals(token.getIdentifier()) || ".".equals(token.getIdentifier()); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
