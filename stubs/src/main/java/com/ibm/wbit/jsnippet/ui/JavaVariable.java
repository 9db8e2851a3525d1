// Stand-in for the IDE's Java snippet editor (com.ibm.wbit.jsnippet.ui): a variable a snippet can use: its name and Java type.
package com.ibm.wbit.jsnippet.ui;

public class JavaVariable {

	protected String name;

	protected String type;

	protected boolean isStatic;

	public JavaVariable(String name, String type) {
		this.name = name;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public boolean isStatic() {
		return isStatic;
	}

	public void setStatic(boolean isStatic) {
		this.isStatic = isStatic;
	}
}
