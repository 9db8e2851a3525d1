// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the object of Expression.
package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.*;

public class ExpressionImpl extends ExecutableElementImpl implements Expression {
	public String getValue() {
		return string("value");
	}

	public void setValue(String value) {
		set("value", value);
	}

	public int getKind() {
		return integer("kind");
	}

	public void setKind(int value) {
		set("kind", Integer.valueOf(value));
	}

	public ElementType getType() {
		return (ElementType) get("type");
	}

	public void setType(ElementType value) {
		set("type", value);
	}

	public LocalVariable getLocalVariable() {
		return (LocalVariable) get("localVariable");
	}

	public void setLocalVariable(LocalVariable value) {
		set("localVariable", value);
	}

	public String getExpressionLanguage() {
		return string("expressionLanguage");
	}

	public void setExpressionLanguage(String value) {
		set("expressionLanguage", value);
	}

	public boolean isAssignable() {
		return bool("assignable");
	}

	public void setAssignable(boolean value) {
		set("assignable", Boolean.valueOf(value));
	}

	public boolean isField() {
		return bool("field");
	}

	public void setField(boolean value) {
		set("field", Boolean.valueOf(value));
	}

	public boolean isInput() {
		return bool("input");
	}

	public void setInput(boolean value) {
		set("input", Boolean.valueOf(value));
	}

	public boolean isVariable() {
		return bool("variable");
	}

	public void setVariable(boolean value) {
		set("variable", Boolean.valueOf(value));
	}
}
