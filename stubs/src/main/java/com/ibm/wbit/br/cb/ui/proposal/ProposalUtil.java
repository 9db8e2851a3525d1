// Stand-in for the IDE's condition builder UI (com.ibm.wbit.br.cb.ui.proposal): the completions for a parsed expression in its context: the context's variables (its fields) and the literals (a string, a number, true, false), each replacing the whole expression; for a field access or an XPath location, the variables only.
package com.ibm.wbit.br.cb.ui.proposal;

import java.util.ArrayList;
import java.util.Iterator;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.core.compiler.Expression;
import com.ibm.wbit.br.core.compiler.ExpressionParser;

public class ProposalUtil {

	/** The completions of the expression the parser parsed, at the cursor. */
	public static Proposal getProposal(ExpressionParser parser, Context context, int cursor) {
		Expression expression = parser == null ? null : parser.getExpression();
		int start = start(expression), end = end(expression);
		ArrayList completions = variables(context, start, end);
		completions.add(new ProposalItem(ProposalItem.STRING_LITERAL, "string", null, "", start, end)); //$NON-NLS-1$ //$NON-NLS-2$
		completions.add(new ProposalItem(ProposalItem.NUMBER_LITERAL, "number", null, "", start, end)); //$NON-NLS-1$ //$NON-NLS-2$
		completions.add(new ProposalItem(ProposalItem.BOOLEAN_LITERAL, "true", null, "true", start, end)); //$NON-NLS-1$ //$NON-NLS-2$
		completions.add(new ProposalItem(ProposalItem.BOOLEAN_LITERAL, "false", null, "false", start, end)); //$NON-NLS-1$ //$NON-NLS-2$
		Proposal proposal = new Proposal(expression, start, end, completions, new ArrayList());
		proposal.setContext(context);
		return proposal;
	}

	/** The completions of an XPath location: the context's variables. */
	public static Proposal getXPathProposal(ExpressionParser parser, Context context) {
		Expression expression = parser == null ? null : parser.getExpression();
		int start = start(expression), end = end(expression);
		Proposal proposal = new Proposal(expression, start, end, variables(context, start, end), new ArrayList());
		proposal.setContext(context);
		return proposal;
	}

	/** The completions of a field access (a path of fields): the context's variables. */
	public static Proposal getFieldAccessProposal(ExpressionParser parser, Context context, int cursor) {
		return getXPathProposal(parser, context);
	}

	private static int start(Expression expression) {
		return expression == null ? 0 : Math.max(0, expression.getStartPosition());
	}

	private static int end(Expression expression) {
		return expression == null ? 0 : start(expression) + expression.getExpressionString().length();
	}

	private static ArrayList variables(Context context, int start, int end) {
		ArrayList items = new ArrayList();
		if (context == null) {
			return items;
		}
		for (Iterator it = context.getFields().iterator(); it.hasNext();) {
			Object o = it.next();
			if (o instanceof Field) {
				Field field = (Field) o;
				items.add(new ProposalItem(ProposalItem.VARIABLE, field.getName(), field, field.getName(), start, end));
			}
		}
		return items;
	}
}
