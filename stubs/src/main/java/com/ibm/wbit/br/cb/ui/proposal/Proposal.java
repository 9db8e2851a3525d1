// Stand-in for the IDE's condition builder UI (com.ibm.wbit.br.cb.ui.proposal): what the assistant offers for an edited expression: the parsed expression and its range in the text, the context it was made in, the completions and the replacements.
package com.ibm.wbit.br.cb.ui.proposal;

import java.util.ArrayList;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.core.compiler.Expression;

public class Proposal {

	private final Expression expression;

	private final int expressionStart, expressionEnd;

	private final ArrayList completions;

	private final ArrayList replacements;

	private Context context;

	public Proposal(Expression expression, int expressionStart, int expressionEnd, ArrayList completions,
			ArrayList replacements) {
		this.expression = expression;
		this.expressionStart = expressionStart;
		this.expressionEnd = expressionEnd;
		this.completions = completions == null ? new ArrayList() : completions;
		this.replacements = replacements == null ? new ArrayList() : replacements;
	}

	/** The context whose variables the completions are (null: not known). */
	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public Expression getExpression() {
		return expression;
	}

	public int getExpressionStart() {
		return expressionStart;
	}

	public int getExpressionEnd() {
		return expressionEnd;
	}

	/** The ProposalItems that complete the expression. */
	public ArrayList getCompletions() {
		return completions;
	}

	/** The ProposalItems that replace the whole expression. */
	public ArrayList getReplacements() {
		return replacements;
	}
}
