// Stand-in for the IDE's condition builder UI (com.ibm.wbit.br.cb.ui.editor): the styles of an expression's text from its compiled expression: string, number and boolean literals, place holders (<...>), and the parts its problems are at.
package com.ibm.wbit.br.cb.ui.editor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.ibm.wbit.br.core.compiler.BooleanLiteralExpression;
import com.ibm.wbit.br.core.compiler.CharacterLiteralExpression;
import com.ibm.wbit.br.core.compiler.Expression;
import com.ibm.wbit.br.core.compiler.ExpressionVisitor;
import com.ibm.wbit.br.core.compiler.NumberLiteralExpression;
import com.ibm.wbit.br.core.compiler.StringLiteralExpression;
import com.ibm.wbit.model.utils.problems.Problem;
import com.ibm.wbit.visual.editor.directedit.StyleManager;
import com.ibm.wbit.visual.editor.directedit.TextRange;

public class ExpressionStyleManager extends StyleManager {

	private int[] styles = new int[0];

	/** Styles the text from the expression compiled from it (null: plain). */
	public void setExpression(Expression expression, String text) {
		styles = new int[text == null ? 0 : text.length()];
		if (text == null || expression == null) {
			return;
		}
		final int root = expression.getStartPosition();
		expression.accept(new ExpressionVisitor() {
			public boolean visit(StringLiteralExpression node) {
				mark(node, root, STYLE_STRING);
				return true;
			}

			public boolean visit(CharacterLiteralExpression node) {
				mark(node, root, STYLE_STRING);
				return true;
			}

			public boolean visit(NumberLiteralExpression node) {
				mark(node, root, STYLE_NUMBER);
				return true;
			}

			public boolean visit(BooleanLiteralExpression node) {
				mark(node, root, STYLE_KEYWORD);
				return true;
			}
		});
		for (int open = text.indexOf('<'); open >= 0; open = text.indexOf('<', open + 1)) {
			int close = text.indexOf('>', open);
			if (close > open) {
				for (int i = open; i <= close; i++) {
					styles[i] |= STYLE_VARIABLE_PLACEHOLDER;
				}
			}
		}
		for (Iterator<?> it = expression.getProblems().iterator(); it.hasNext();) {
			Object o = it.next();
			if (o instanceof Problem && ((Problem) o).getStartPosition() >= 0) {
				Problem p = (Problem) o;
				for (int i = p.getStartPosition(); i < p.getStartPosition() + Math.max(1, p.getLength()) && i < styles.length; i++) {
					styles[i] |= STYLE_ERROR;
				}
			}
		}
	}

	private void mark(Expression node, int root, int style) {
		int start = Math.max(0, node.getStartPosition() - root);
		int end = Math.min(styles.length, start + node.getExpressionString().length());
		for (int i = start; i < end; i++) {
			styles[i] |= style;
		}
	}

	public TextRange[] getRanges(String text) {
		if (text == null || styles.length != text.length()) {
			return super.getRanges(text);
		}
		List<TextRange> ranges = new ArrayList<TextRange>();
		int start = 0;
		for (int i = 1; i <= styles.length; i++) {
			if (i == styles.length || styles[i] != styles[start]) {
				ranges.add(new TextRange(start, i - start, styles[start]));
				start = i;
			}
		}
		if (ranges.isEmpty()) {
			ranges.add(new TextRange(0, 0, STYLE_PLAIN));
		}
		return ranges.toArray(new TextRange[ranges.size()]);
	}
}
