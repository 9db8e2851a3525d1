// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): an expression, variable, field or literal node.
package com.ibm.wbit.activity;

public interface Expression extends ExecutableElement {
	String getValue();
	void setValue(String value);
	/** The kind of node (0 expression, 2 literal, 4 comment, ...: see the editor's constants). */
	int getKind();
	void setKind(int value);
	ElementType getType();
	void setType(ElementType value);
	LocalVariable getLocalVariable();
	void setLocalVariable(LocalVariable value);
	String getExpressionLanguage();
	void setExpressionLanguage(String value);
	boolean isAssignable();
	void setAssignable(boolean value);
	boolean isField();
	void setField(boolean value);
	boolean isInput();
	void setInput(boolean value);
	boolean isVariable();
	void setVariable(boolean value);
}
