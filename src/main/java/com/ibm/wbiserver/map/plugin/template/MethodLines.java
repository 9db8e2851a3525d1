package com.ibm.wbiserver.map.plugin.template;

/**
 * The lines of one generated transformation method, for the map's debug source map (in no part): the method's id,
 * the line of its call in the execute method, its first and last line and the number of lines it spans; for a
 * custom transformation also the user's code, the inner class and method that run it and the line where that method
 * starts.
 */
public class MethodLines {
	private final int methodId;

	/**
	 * All line numbers stay 0 until a setter fills them in.
	 */
	private int invocation;

	/**
	 * total is stored on its own and is never computed from start and end.
	 */
	private int total;

	private int start;

	private int end;

	private String customCode;

	private String customInnerClass;

	private String customMethod;

	private int customCodeStart;

	public MethodLines(int methodId) {
		this.methodId = methodId;
	}

	public int getMethodId() {
		return methodId;
	}

	public int getInvocation() {
		return invocation;
	}

	public void setInvocation(int line) {
		invocation = line;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int lines) {
		total = lines;
	}

	public int getStart() {
		return start;
	}

	public void setStart(int line) {
		start = line;
	}

	public int getEnd() {
		return end;
	}

	public void setEnd(int line) {
		end = line;
	}

	/** Marks the method as a custom transformation: the user's code and the inner class and method that run it. */
	public void setAsCustom(String code, String innerClass, String method) {
		customCode = code;
		customInnerClass = innerClass;
		customMethod = method;
	}

	/**
	 * A method counts as custom only once setAsCustom has been given non-null code.
	 */
	public boolean isCustomCodeMethod() {
		return customCode != null;
	}

	public String getCustomCode() {
		return customCode;
	}

	public String getCustomInnerClass() {
		return customInnerClass;
	}

	public String getCustomMethod() {
		return customMethod;
	}

	/** The line of the generated Java where the inner class's method with the user's code starts. */
	public int getCustomCodeStart() {
		return customCodeStart;
	}

	/**
	 * This fills the value that getCustomCodeStart returns.
	 */
	public void setCustomInnerClassMethodStart(int line) {
		customCodeStart = line;
	}
}
