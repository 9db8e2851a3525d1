/*
 * Checks the form of XPath location expressions during direct editing by compiling them with
 * XPathParser and recording a problem when the result is not one of the accepted expression kinds.
 * Literal expressions are not checked, and full validation runs the same check as local
 * validation.
 */
package com.ibm.wbit.xpath.ui.model;

import com.ibm.wbit.br.core.compiler.EmptyExpression;
import com.ibm.wbit.br.core.compiler.ErrorRecoveryExpression;
import com.ibm.wbit.br.core.compiler.Expression;
import com.ibm.wbit.br.core.compiler.FieldAccessExpression;
import com.ibm.wbit.br.core.compiler.InfixExpression;
import com.ibm.wbit.br.core.compiler.SimpleExpression;
import com.ibm.wbit.model.utils.problems.Problem;
import com.ibm.wbit.visual.editor.directedit.DirectEditValidator;
import com.ibm.wbit.xpath.model.XPathLiteralExpression;
import com.ibm.wbit.xpath.model.XPathLocationExpression;
import com.ibm.wbit.xpath.ui.XPathMessages;

import java.util.ArrayList;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class XPathValidator
		implements DirectEditValidator {

	public static final String copyright =
	     "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.".intern();

	private XPathParser parser;

	public XPathValidator(XPathParser parser) {
		this.parser = parser;
	}

	public void validateLocal(EObject eobj, EStructuralFeature feature) {

		if (eobj instanceof XPathLocationExpression) {

			// parse uses the empty default when the value is null or empty; an EmptyExpression
			// result sets the model value to null, so it counts as empty below.
			Expression compiledEx = parser.parseExpression(eobj, feature, "").getExpression();

			ArrayList problems = new ArrayList();
			compiledEx.getProblems().clear();
			if (compiledEx instanceof EmptyExpression) {
				((XPathLocationExpression) eobj).setValue(null);
			}
			boolean empty = ((XPathLocationExpression) eobj).getValue() == null;
			boolean formValid = compiledEx instanceof FieldAccessExpression || compiledEx instanceof SimpleExpression
					|| compiledEx instanceof ErrorRecoveryExpression || compiledEx instanceof InfixExpression;

			// An empty value, or a field access, simple, infix or error-recovery expression,
			// passes; anything else gets one problem with code 500. The list, which is empty when
			// the expression passes, is handed to updateProblems for this feature.
			if (!(empty || formValid)) {

				Problem problem = new Problem(500, XPathMessages.getInstance().getMessage("XPathValidator.XPathFormProblem"));
				problems.add(problem);

			}

			Problem.updateProblems(eobj, feature, problems);

		} else if (eobj instanceof XPathLiteralExpression) {
			// literal expressions are not validated
		}

	}

	public void validateFull(EObject eobj, EStructuralFeature feature) {
		validateLocal(eobj, feature);
	}

}
