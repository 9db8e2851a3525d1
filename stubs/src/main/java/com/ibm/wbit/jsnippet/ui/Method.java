// Stand-in for the IDE's Java snippet editor (com.ibm.wbit.jsnippet.ui): a method around a snippet (or one a snippet may call): name, parameters, body, return and exception types.
package com.ibm.wbit.jsnippet.ui;

public class Method {

	private final String name;

	private final JavaVariable[] parameters;

	private final String body;

	private final String returnType;

	private String[] exceptionTypes = new String[0];

	private boolean isStatic;

	public Method(String name, JavaVariable[] parameters, String body, String returnType) {
		this.name = name;
		this.parameters = parameters == null ? new JavaVariable[0] : parameters;
		this.body = body;
		this.returnType = returnType;
	}

	public String getName() {
		return name;
	}

	public JavaVariable[] getParameters() {
		return parameters;
	}

	public String getBody() {
		return body;
	}

	public String getReturnType() {
		return returnType;
	}

	public String[] getExceptionTypes() {
		return exceptionTypes;
	}

	public void setExceptionTypes(String[] exceptionTypes) {
		this.exceptionTypes = exceptionTypes == null ? new String[0] : exceptionTypes;
	}

	public boolean isStatic() {
		return isStatic;
	}

	public void setStatic(boolean isStatic) {
		this.isStatic = isStatic;
	}
}
