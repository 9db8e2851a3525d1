// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor.utils.java): where a reference found in a snippet stands: the compilation unit, the node, the offset of the snippet in it.
package com.ibm.wbit.refactor.utils.java;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.CompilationUnit;

public class ReferenceVisitorInfo {

	private final CompilationUnit compilationUnit;

	private final ASTNode currentNode;

	private final int fakeMethodStartPosition;

	public ReferenceVisitorInfo(CompilationUnit compilationUnit, ASTNode currentNode, int fakeMethodStartPosition) {
		this.compilationUnit = compilationUnit;
		this.currentNode = currentNode;
		this.fakeMethodStartPosition = fakeMethodStartPosition;
	}

	public CompilationUnit getCompilationUnit() {
		return compilationUnit;
	}

	public ASTNode getCurrentNode() {
		return currentNode;
	}

	/** The offset in the compilation unit where the snippet's method begins. */
	public int getFakeMethodStartPosition() {
		return fakeMethodStartPosition;
	}
}
