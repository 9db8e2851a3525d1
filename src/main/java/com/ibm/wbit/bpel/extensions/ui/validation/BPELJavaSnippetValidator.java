/*
 * Checks Java snippets in BPEL processes by adding, to the problems the inherited validator finds,
 * one problem for each unqualified this in the snippet body that does not name a process variable.
 * The shared helper compiles the snippet as a method of a generated type. A DOM visitor walks that
 * method's body, and each problem's position is passed to fixOffset with the offset where the
 * method body begins.
 */
package com.ibm.wbit.bpel.extensions.ui.validation;

import com.ibm.wbit.activity.codegen.Problem;
import com.ibm.wbit.activity.codegen.ReferenceValidator;
import com.ibm.wbit.bpel.ui.Messages;
import com.ibm.wbit.jsnippet.ui.ASTHelper;
import com.ibm.wbit.jsnippet.ui.JavaContext;
import com.ibm.wbit.jsnippet.ui.JavaVariable;
import com.ibm.wbit.jsnippet.ui.Method;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jdt.core.compiler.IProblem;
import org.eclipse.jdt.core.dom.ASTVisitor;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.ThisExpression;
import org.eclipse.jdt.core.dom.TypeDeclaration;

public class BPELJavaSnippetValidator extends ReferenceValidator {

	public static final String copyright =
	    "Licensed Material - Property of Example Corp " + //$NON-NLS-1$
	    " 5724-I66 (C) Copyright Example Corp 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
	    "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
	    "restricted by GSA ADP Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$
	
	public BPELJavaSnippetValidator(JavaContext context, String baseName) {
		super(context, baseName);
	}

	public IProblem[] getCompilationProblems(Method method) {
		List problemsList = new ArrayList();
		problemsList.addAll(Arrays.asList(super.getCompilationProblems(method)));
		// Derived client files skip the this check and report only the inherited problems.
		if (!context.getClientFile().isDerived())
			problemsList.addAll(Arrays.asList(getThisReferenceProblems(method)));
		return (IProblem[]) problemsList.toArray(new IProblem[problemsList.size()]);
	}

	protected IProblem[] getThisReferenceProblems(Method method) {
		final List problems = new ArrayList();
		String name = helper.getCompilationUnitName();
		// The helper is set to hold just this one method, with imports kept on one line, before
		// the source and compilation unit are read, so the text scanned below comes from the same
		// helper state as the parsed unit.
		helper.setUserMethods(new Method[] { method });
		helper.setBreakLineOnImports(false);
		final String compilationUnitSource = helper.getCompilationUnitSource();
		final CompilationUnit compilationUnit = helper.getCompilationUnit();
		final int methodOffset = ASTHelper.getMethodBodyBeginning(compilationUnitSource, method.getName());
		final TypeDeclaration typeDeclaration = ASTHelper.getTypeDeclaration(compilationUnit, name);
		ASTHelper.getMethodDeclaration(typeDeclaration, method.getName()).getBody().accept(new ASTVisitor() {
			// Reports unqualified uses of "this" that do not refer to a process variable
			public boolean visit(ThisExpression node) {
				// A this whose type is not the generated type, such as one inside an anonymous
				// class, is not reported.
				if (typeDeclaration.resolveBinding() != node.resolveTypeBinding()) {
					return true;
				}
				if (isReferencingProcessVariable(node, compilationUnitSource)) {
					return true;
				}
				String warningMessage = Messages.getString("BPELJavaSnippetValidator.cannotUseThis");
				Problem problem = new Problem(warningMessage, true);
				// The start is moved one past the node's start, the end is that start plus the
				// node's length, and the line number is taken from the moved start.
				int start = node.getStartPosition() + 1;
				int stop =  node.getLength();		
				problem.setSourceStart(start);
				problem.setSourceEnd(start+stop);
				problem.setSourceLineNumber(compilationUnit.lineNumber(start));
				fixOffset(problem, methodOffset);
				problems.add(problem);
				return true;
			}
		});
		return (IProblem[]) problems.toArray(new IProblem[problems.size()]);

	}
	protected boolean isReferencingProcessVariable(ThisExpression node, String source) {
		StringBuffer buffer = new StringBuffer();
		// Scanning begins one character past the end of this, which skips the dot; for this.order
		// = x with this at offset 10, it starts at 15, gathers order and stops at the space.
		for (int i = node.getStartPosition()+node.getLength()+1; i < source.length(); i++) {
			char c =  source.charAt(i);
			if(Character.isJavaIdentifierPart(c)) {
				buffer.append(c);
			} else break;
		}
		// A bare this has nothing after it to gather, so it names no variable; otherwise the
		// gathered name must equal a context variable's name exactly.
		if (buffer.length() == 0) return false;
		String name = buffer.toString();
		JavaVariable[] vars =  context.getVariables();
		for (int i = 0; i < vars.length; i++) {
			if (name.equals(vars[i].getName())) return true;
		}
		return false;
	
	}
}
