/*
 * Parses XPath location and literal expressions for direct editing and picks which context they
 * are resolved against. Besides the master context, it keeps one XPathContext for locations inside
 * an equality predicate and one for literals. prepareContextFor prepares the fitting one from the
 * master's reference type and records the choice in contextFlag, which getContext then follows.
 * Problems found while parsing are cleared rather than kept.
 */
package com.ibm.wbit.xpath.ui.model;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.core.compiler.EObjectParser;
import com.ibm.wbit.br.core.compiler.ExpressionParser;
import com.ibm.wbit.xpath.model.XPathEqualityPredicateExpression;
import com.ibm.wbit.xpath.model.XPathLiteralExpression;
import com.ibm.wbit.xpath.model.XPathLocationExpression;
import com.ibm.wbit.xpath.ui.model.ext.XPathLiteralExpressionEditImpl;
import com.ibm.wbit.xpath.ui.model.ext.XPathLocationExpressionEditImpl;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class XPathParser
		extends EObjectParser {

	public static final String copyright =
	     "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.".intern();

	/*
	 * The context specific to the location editor
	 */
	protected XPathContext locationContext;
	/*
	 * The context specific to the predicate editor
	 */
	protected XPathContext literalContext;

	/**
	 * A value of -1 means nothing has been prepared yet, so getContext falls back to the master. 0
	 * means the master was prepared for a location outside a predicate, 1 means the location
	 * context and 2 means the literal context.
	 */
	int contextFlag = -1;

	/*
	 * Constructor for a parser given its master context
	 */
	public XPathParser(Context context) {
		this.context = context;
		contextFlag = -1;
		// Both contexts start with no reference object, so they have no fields until
		// prepareContextFor copies in the master's reference type.
		locationContext = new XPathContext(null, null);
		literalContext = new XPathContext(null, null);

	}

	public Context getContext() {
		if (contextFlag == 1)
			return locationContext;
		if (contextFlag == 2)
			return literalContext;
		return context;
	}

	public Context getMasterContext() {
		return context;
	}

	/**
	 * Parses the value of a location or literal expression, falling back to
	 * the given default value when it is empty.
	 */
	protected void parse(ExpressionParser parser, EObject eobj, EStructuralFeature feature, String defvalue) {

		if (eobj instanceof XPathLocationExpression) {
			XPathLocationExpression lce = (XPathLocationExpression) eobj;

			String value = lce.getValue();
			if (value == null || value.length() == 0) {
				value = defvalue;
			}

			// Problems from parsing are cleared right away, so this step never leaves any behind.
			parser.parseAndValidate(value).getProblems().clear();

		} else if (eobj instanceof XPathLiteralExpression) {

			XPathLiteralExpression lce = (XPathLiteralExpression) eobj;

			String value = lce.getValue();
			if (value == null || value.length() == 0) {
				value = defvalue;
			}

			parser.parseAndValidate(value).getProblems().clear();

		} else {
			throw new IllegalArgumentException("Could not parse type " + eobj.getClass().getName());
		}

	}

	/**
	 * Uses the edited object to selectively set the XPath context.
	 */
	public void prepareContextFor(Context context, EObject eobj, EStructuralFeature contextfeature) {
		if (eobj instanceof XPathLocationExpressionEditImpl) {
			XPathLocationExpressionEditImpl lcee = (XPathLocationExpressionEditImpl) eobj;

			if (eobj.eContainer() instanceof XPathEqualityPredicateExpression) {
				// A context is rebuilt only when the kind of expression changes; a second call for
				// the same kind, even with another object, keeps the earlier preparation. The
				// context argument must be an XPathContext because of the casts.
				if (contextFlag != 1) {
					locationContext = prepareContextForLocationExpr(eobj, (XPathContext) context);
					contextFlag = 1;
				}
			} else {
				if (contextFlag != 0) {
					((XPathContext) context).prepareFor(lcee);
					contextFlag = 0;
				}
			}

		} else if (eobj instanceof XPathLiteralExpression) {
			if (contextFlag != 2) {
				literalContext = prepareContextForLiteralExpr(eobj, (XPathContext) context);
				contextFlag = 2;
			}
		}

	}

	public XPathContext prepareContextForLocationExpr(EObject eobj, Context context) {
		XPathLocationExpressionEditImpl lcee = (XPathLocationExpressionEditImpl) eobj;

		// Copies the master's reference type so that the location context resolves against the
		// same schema type.
		locationContext.setReferenceObject(context.getReferenceObject());
		locationContext.prepareFor(lcee);
		return locationContext;
	}

	public XPathContext prepareContextForLiteralExpr(EObject eobj, Context context) {
		XPathLiteralExpressionEditImpl lcee = (XPathLiteralExpressionEditImpl) eobj;

		literalContext.setReferenceObject(context.getReferenceObject());
		literalContext.prepareFor(lcee);
		return literalContext;
	}

}
