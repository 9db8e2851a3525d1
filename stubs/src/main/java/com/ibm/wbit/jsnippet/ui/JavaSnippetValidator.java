// Stand-in for the IDE's Java snippet editor (com.ibm.wbit.jsnippet.ui): checks a snippet's Java: the method around it is compiled (parsed) in the context's class; the problems are given at their place in the snippet.
package com.ibm.wbit.jsnippet.ui;

import org.eclipse.jdt.core.compiler.IProblem;
import org.eclipse.jdt.core.dom.CompilationUnit;

public class JavaSnippetValidator {

	protected final JavaContext context;

	protected final String key;

	protected final ASTHelper helper;

	public JavaSnippetValidator(JavaContext context, String key) {
		this.context = context;
		this.key = key;
		this.helper = new ASTHelper(context);
	}

	public IProblem[] getCompilationProblems(Method method) {
		helper.setUserMethods(new Method[] { method });
		String source = helper.getCompilationUnitSource();
		CompilationUnit unit = helper.getCompilationUnit();
		IProblem[] problems = unit.getProblems();
		int start = ASTHelper.getMethodBodyBeginning(source, method.getName() == null ? "method0" : method.getName()); //$NON-NLS-1$
		for (int i = 0; i < problems.length; i++) {
			fixOffset(problems[i], start);
		}
		return problems;
	}

	/** The problems of the context's imports, the methods compiled with them. */
	public IProblem[] getImportsProblems(Method[] methods) {
		helper.setUserMethods(methods);
		CompilationUnit unit = helper.getCompilationUnit();
		IProblem[] problems = unit.getProblems();
		java.util.List<IProblem> result = new java.util.ArrayList<IProblem>();
		for (int i = 0; i < problems.length; i++) {
			for (Object o : unit.imports()) {
				org.eclipse.jdt.core.dom.ImportDeclaration d = (org.eclipse.jdt.core.dom.ImportDeclaration) o;
				if (problems[i].getSourceStart() >= d.getStartPosition() && problems[i].getSourceStart() < d.getStartPosition() + d.getLength()) {
					result.add(problems[i]);
					break;
				}
			}
		}
		return result.toArray(new IProblem[result.size()]);
	}

	/** Makes the problem's place relative to the snippet, which begins at the offset of the compiled source. */
	protected void fixOffset(IProblem problem, int offset) {
		problem.setSourceStart(problem.getSourceStart() - offset);
		problem.setSourceEnd(problem.getSourceEnd() - offset);
	}
}
