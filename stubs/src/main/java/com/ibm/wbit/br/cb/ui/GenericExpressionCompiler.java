// Stand-in for the IDE's condition builder UI (com.ibm.wbit.br.cb.ui): the compiler an expression editor uses: a parser of a model object's expression feature and the validator that records the problems of an edited feature (a part hands it out as its DirectEditValidator adapter).
package com.ibm.wbit.br.cb.ui;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

import com.ibm.wbit.br.core.compiler.EObjectParser;
import com.ibm.wbit.br.core.compiler.EObjectParser.ParsedExpression;
import com.ibm.wbit.visual.editor.directedit.DirectEditValidator;

public class GenericExpressionCompiler implements DirectEditValidator {

	private final EObjectParser parser;

	private final DirectEditValidator validator;

	public GenericExpressionCompiler(EObjectParser parser, DirectEditValidator validator) {
		this.parser = parser;
		this.validator = validator;
	}

	public EObjectParser getParser() {
		return parser;
	}

	public DirectEditValidator getValidator() {
		return validator;
	}

	/** Parses the text as the object's feature (in the context the parser prepares for it). */
	public ParsedExpression parse(EObject object, EStructuralFeature feature, String text) {
		return parser.parseExpression(object, feature, text);
	}

	public void validateFull(EObject object, EStructuralFeature feature) {
		validate(object, feature);
	}

	/** Checks the feature alone and records its problems with the object. */
	public void validateLocal(EObject object, EStructuralFeature feature) {
		if (validator != null) {
			validator.validateLocal(object, feature);
		}
	}

	/** Checks the feature and all it affects. */
	public void validate(EObject object, EStructuralFeature feature) {
		if (validator != null) {
			validator.validateFull(object, feature);
		}
	}
}
