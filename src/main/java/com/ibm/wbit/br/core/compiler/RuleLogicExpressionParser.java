package com.ibm.wbit.br.core.compiler;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.core.model.AbstractTemplate;
import com.ibm.wbit.br.core.model.BooleanExpression;
import com.ibm.wbit.br.core.model.Constraint;
import com.ibm.wbit.br.core.model.Expression;
import com.ibm.wbit.br.core.model.InvokeInputExpression;
import com.ibm.wbit.br.core.model.PartialExpression;
import com.ibm.wbit.br.core.model.PartialExpressionTemplate;
import com.ibm.wbit.br.core.model.TreeAction;
import com.ibm.wbit.br.core.model.TreeActionTerm;
import com.ibm.wbit.br.core.model.TreeCondition;
import com.ibm.wbit.br.core.model.TreeConditionTerm;
import com.ibm.wbit.br.core.model.TreeConditionValue;
import com.ibm.wbit.br.core.model.Variable;
import com.ibm.wbit.br.core.util.RuleSetContext;

/**
 * Parses the expressions of rule logic in its context (RuleSetContext), the text given or else the object's feature's
 * (an expression's or partial expression's value, an invocation input's expression): a decision table's condition term as a condition attribute, a
 * condition value against its term (compact syntax, e.g. "> 100"), an action term as an assignable attribute, an
 * action value as the value assigned to its term; a value template of a term as one of its values; a parameter's
 * constraint against the parameter; anything else as the generic parser does. Inside a template the context also
 * holds the template's parameters.
 */
public class RuleLogicExpressionParser extends GenericExpressionParser {

	public RuleLogicExpressionParser(RuleSetContext context) {
		super(context);
	}

	public void prepareContextFor(Context context, EObject container, EStructuralFeature feature) {
		EObject at = container;
		// Walks up to the nearest containing template. With none, null is set, which clears a
		// template left by an earlier parse.
		while (at != null && !(at instanceof AbstractTemplate)) {
			at = at.eContainer();
		}
		((RuleSetContext) context).setTemplate((AbstractTemplate) at);
	}

	protected void parse(ExpressionParser parser, EObject container, EStructuralFeature feature, String expressionString) {
		EObject owner = container;
		// A partial expression is dispatched by the term, value or template that holds it.
		if (container instanceof PartialExpression) {
			owner = container.eContainer();
		}
		String text = expressionString;
		if (text == null || text.length() == 0) {
			// The text is read from the object given, not from its owner, so the feature applies
			// to that object.
			text = textOf(container, feature);
		}
		// If the template's holder is neither kind of term, owner has already moved to that holder
		// and the checks below apply to it.
		if (owner instanceof PartialExpressionTemplate && owner.eContainer() != null) {
			// a value template of a term stands for one of the term's values
			owner = owner.eContainer();
			// A condition term outside a TreeCondition falls through, and the text is then parsed
			// as a condition attribute below.
			if (owner instanceof TreeConditionTerm && owner.eContainer() instanceof TreeCondition) {
				parser.parseConditionStatement(termOf(((TreeConditionTerm) owner).getTermExpression()), text);
				return;
			}
			if (owner instanceof TreeActionTerm) {
				parser.parseActionStatement(termOf(((TreeActionTerm) owner).getTermExpression()), text);
				return;
			}
		}
		if (owner instanceof TreeConditionValue && owner.eContainer() instanceof TreeCondition) {
			TreeConditionTerm term = ((TreeCondition) owner.eContainer()).getTermDefinition();
			// With no term definition, the value is parsed against an empty term.
			parser.parseConditionStatement(term == null ? "" : termOf(term.getTermExpression()), text); //$NON-NLS-1$
		} else if (owner instanceof TreeConditionTerm) {
			parser.parseConditionAttribute(text);
		} else if (owner instanceof TreeActionTerm) {
			parser.parseActionAttribute(text);
		} else if (owner instanceof TreeAction) {
			TreeActionTerm term = ((TreeAction) owner).getTermDefinitionRef();
			parser.parseActionStatement(term == null ? "" : termOf(term.getTermExpression()), text); //$NON-NLS-1$
		} else if (owner instanceof Variable && feature != null && owner.eGet(feature) instanceof Constraint) {
			parser.parseConstraint(((Variable) owner).getVarName(), text);
		} else {
			super.parse(parser, container, feature, text);
		}
	}

	private static String termOf(PartialExpression term) {
		// Never null: a missing term or a missing value gives an empty string.
		return term == null || term.getValue() == null ? "" : term.getValue(); //$NON-NLS-1$
	}

	/** The text of the object's feature: a string, or the value of the expression it holds. */
	private static String textOf(EObject container, EStructuralFeature feature) {
		Object value = container;
		// A feature the object's class lacks is skipped, and the object itself is read, because
		// eGet would reject that feature.
		if (feature != null && container.eClass().getEAllStructuralFeatures().contains(feature)) {
			value = container.eGet(feature);
		}
		if (value instanceof Constraint) {
			value = ((Constraint) value).getExpression();
		} else if (value instanceof InvokeInputExpression) {
			value = ((InvokeInputExpression) value).getExpression();
		}
		String text = value instanceof String ? (String) value
				: value instanceof PartialExpression ? ((PartialExpression) value).getValue()
				: value instanceof BooleanExpression ? ((BooleanExpression) value).getExpString()
				: value instanceof Expression ? ((Expression) value).getValue() : null;
		return text == null ? "" : text; //$NON-NLS-1$
	}
}
