// Stand-in for the process editor's commands (com.ibm.wbit.bpel.ui.commands): sets a model object's expression of a kind.
package com.ibm.wbit.bpel.ui.commands;

import org.eclipse.emf.ecore.EObject;

import com.ibm.wbit.bpel.Expression;
import com.ibm.wbit.bpel.ui.util.ModelHelper;

public class SetExpressionCommand extends SetCommand {

	private final int kind;

	public SetExpressionCommand(EObject target, int kind, int subKind, Expression expression) {
		super(target, expression);
		this.kind = kind;
	}

	public Object get() {
		return ModelHelper.getExpression(target, kind);
	}

	public void set(Object value) {
		target.eSet(target.eClass().getEStructuralFeature(ModelHelper.getExpressionFeature(kind)), value);
	}
}
