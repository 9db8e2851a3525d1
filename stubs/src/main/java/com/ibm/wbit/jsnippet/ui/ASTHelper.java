// Stand-in for the IDE's Java snippet editor (com.ibm.wbit.jsnippet.ui): builds the compilation unit a snippet is checked in (a class with the context's imports, its variables as fields and each method around its snippet) and finds nodes in it.
package com.ibm.wbit.jsnippet.ui;

import java.util.Iterator;

import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ASTParser;
import org.eclipse.jdt.core.dom.ASTVisitor;
import org.eclipse.jdt.core.dom.Block;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.TypeDeclaration;

public class ASTHelper {

	private final JavaContext context;

	private String compilationUnitName = "Snippet"; //$NON-NLS-1$

	private Method[] userMethods = new Method[0];

	private boolean breakLineOnImports = true;

	public ASTHelper(JavaContext context) {
		this.context = context;
	}

	public String getCompilationUnitName() {
		return compilationUnitName;
	}

	public void setCompilationUnitName(String name) {
		this.compilationUnitName = name;
	}

	public void setUserMethods(Method[] methods) {
		this.userMethods = methods == null ? new Method[0] : methods;
	}

	public void setBreakLineOnImports(boolean breakLine) {
		this.breakLineOnImports = breakLine;
	}

	public String getCompilationUnitSource() {
		StringBuffer source = new StringBuffer();
		String[] imports = context.getImports();
		for (int i = 0; i < imports.length; i++) {
			source.append("import ").append(imports[i]).append(';').append(breakLineOnImports ? "\n" : " "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		source.append("public class ").append(compilationUnitName).append(" {\n"); //$NON-NLS-1$ //$NON-NLS-2$
		declare(source, context.getVariables());
		declare(source, context.getConstants());
		for (int i = 0; i < userMethods.length; i++) {
			Method m = userMethods[i];
			source.append(m.isStatic() ? "static " : "").append(m.getReturnType() == null ? "void" : m.getReturnType()).append(' ') //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					.append(m.getName() == null ? "method" + i : m.getName()).append('('); //$NON-NLS-1$
			JavaVariable[] parameters = m.getParameters();
			for (int p = 0; p < parameters.length; p++) {
				source.append(p > 0 ? ", " : "").append(parameters[p].getType()).append(' ').append(parameters[p].getName()); //$NON-NLS-1$ //$NON-NLS-2$
			}
			source.append(')');
			String[] exceptions = m.getExceptionTypes();
			for (int e = 0; e < exceptions.length; e++) {
				source.append(e == 0 ? " throws " : ", ").append(exceptions[e]); //$NON-NLS-1$ //$NON-NLS-2$
			}
			source.append(" {\n").append(m.getBody() == null ? "" : m.getBody()).append("\n}\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return source.append("}\n").toString(); //$NON-NLS-1$
	}

	private static void declare(StringBuffer source, JavaVariable[] variables) {
		for (int i = 0; i < variables.length; i++) {
			if (variables[i].getType() != null && variables[i].getName() != null) {
				source.append(variables[i].isStatic() ? "static " : "").append(variables[i].getType()).append(' ') //$NON-NLS-1$ //$NON-NLS-2$
						.append(variables[i].getName()).append(";\n"); //$NON-NLS-1$
			}
		}
	}

	/** The parsed compilation unit (syntax only: no project, no bindings). */
	public CompilationUnit getCompilationUnit() {
		ASTParser parser = ASTParser.newParser(AST.getJLSLatest());
		parser.setKind(ASTParser.K_COMPILATION_UNIT);
		parser.setCompilerOptions(JavaCore.getOptions());
		parser.setSource(getCompilationUnitSource().toCharArray());
		return (CompilationUnit) parser.createAST(null);
	}

	/** The offset of the first character of the method's body (after its brace). */
	public static int getMethodBodyBeginning(String source, String methodName) {
		int at = source.indexOf(' ' + methodName + '(');
		int brace = at < 0 ? -1 : source.indexOf('{', at);
		return brace < 0 ? -1 : brace + 1;
	}

	public static TypeDeclaration getTypeDeclaration(CompilationUnit unit, String name) {
		for (Iterator i = unit.types().iterator(); i.hasNext();) {
			Object type = i.next();
			if (type instanceof TypeDeclaration && ((TypeDeclaration) type).getName().getIdentifier().equals(name)) {
				return (TypeDeclaration) type;
			}
		}
		return null;
	}

	public static MethodDeclaration getMethodDeclaration(TypeDeclaration type, String name) {
		MethodDeclaration[] methods = type.getMethods();
		for (int i = 0; i < methods.length; i++) {
			if (methods[i].getName().getIdentifier().equals(name)) {
				return methods[i];
			}
		}
		return null;
	}

	/** The innermost node of the block that covers the offset. */
	public static ASTNode findNodeInOffset(Block block, final int offset) {
		final ASTNode[] found = { block };
		block.accept(new ASTVisitor() {
			public void preVisit(ASTNode node) {
				if (node.getStartPosition() <= offset && offset <= node.getStartPosition() + node.getLength()) {
					found[0] = node;
				}
			}
		});
		return found[0];
	}

	public static String removeWhitespaces(String text) {
		return text == null ? null : text.replaceAll("\\s", ""); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
