// Stand-in for the IDE's Java snippet editor (com.ibm.wbit.jsnippet.ui): what a snippet is written against: its code, imports, variables, constants and callable methods, and the file and object that hold it.
package com.ibm.wbit.jsnippet.ui;

import org.eclipse.core.resources.IFile;

public class JavaContext implements Cloneable {

	protected String code;

	protected String[] imports = new String[0];

	protected JavaVariable[] variables = new JavaVariable[0];

	protected JavaVariable[] constants = new JavaVariable[0];

	protected Method[] codeAssistMethods = new Method[0];

	protected IFile clientFile;

	protected Object clientObject;

	protected String clientUseType;

	/** Where the snippet's code starts in its client file, and its length. */
	protected int offset;

	protected int length;

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String[] getImports() {
		return imports;
	}

	public void setImports(String[] imports) {
		this.imports = imports == null ? new String[0] : imports;
	}

	public JavaVariable[] getVariables() {
		return variables;
	}

	public void setVariables(JavaVariable[] variables) {
		this.variables = variables == null ? new JavaVariable[0] : variables;
	}

	public JavaVariable[] getConstants() {
		return constants;
	}

	public void setConstants(JavaVariable[] constants) {
		this.constants = constants == null ? new JavaVariable[0] : constants;
	}

	public Method[] getCodeAssistMethods() {
		return codeAssistMethods;
	}

	public void setCodeAssistMethods(Method[] methods) {
		this.codeAssistMethods = methods == null ? new Method[0] : methods;
	}

	public IFile getClientFile() {
		return clientFile;
	}

	public void setClientFile(IFile clientFile) {
		this.clientFile = clientFile;
	}

	public Object getClientObject() {
		return clientObject;
	}

	public void setClientObject(Object clientObject) {
		this.clientObject = clientObject;
	}

	/** The feature of the client object that holds the snippet. */
	public String getClientUseType() {
		return clientUseType;
	}

	public void setClientUseType(String clientUseType) {
		this.clientUseType = clientUseType;
	}

	/** A copy of the context (its arrays shared). */
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
