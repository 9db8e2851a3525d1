/*
 * Parses an expression string held in an attribute of a model object. parseExpression prepares the
 * shared context for that object and attribute, builds a parser on that context and hands the
 * parser to the subclass's parse method. The returned wrapper reads the parser's expression and
 * problems on demand, so it reflects whatever parse produced.
 */
package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;

import java.util.ArrayList;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public abstract class EObjectParser {
	
	public static final String copyright = "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
		+ "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern();

	protected Context context;

	public Context getContext() {
		return this.context;
	}
	
	/**
	 * Parsed Expression
	 */
	public class ParsedExpression {
		private ExpressionParser parser;
		
		protected ParsedExpression(ExpressionParser parser) {
			this.parser = parser;
		}
		
		public ExpressionParser getParser() {
			return this.parser;
		}
		
		public Expression getExpression() {
			return this.parser.getExpression ();
		}
		
		public ArrayList getProblems() {
			return this.getExpression ().getProblems ();
		}
	}

public ParsedExpression parseExpression(EObject container, EStructuralFeature eattribute, String expressionString) {
		
	if (expressionString == null) {
		// A null string is parsed as an empty one rather than passed on.
		expressionString = new String();
		
	}
	// The context must be prepared before the parser is built with it.
	this.prepareContextFor (this.getContext(), container, eattribute);
	
	ExpressionParser parser = new ExpressionParser(this.getContext());
	ParsedExpression parsedExpression = new ParsedExpression(parser);
		
	this.parse (parser, container, eattribute, expressionString);
		
	return parsedExpression;
}

	protected abstract void parse(ExpressionParser parser,
			EObject container, EStructuralFeature eattribute, String expressionString);

	
	public abstract void prepareContextFor(Context context,
			EObject container, EStructuralFeature eattribute);
	
}
