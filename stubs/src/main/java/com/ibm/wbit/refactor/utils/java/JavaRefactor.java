// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor.utils.java): the business objects (a business-object factory's create or createByElement) and maps (a map service's transform) a snippet names with literal namespace and name.
package com.ibm.wbit.refactor.utils.java;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTVisitor;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.Expression;
import org.eclipse.jdt.core.dom.MethodInvocation;
import org.eclipse.jdt.core.dom.NullLiteral;
import org.eclipse.jdt.core.dom.StringLiteral;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.jsnippet.ui.ASTHelper;
import com.ibm.wbit.jsnippet.ui.JavaContext;
import com.ibm.wbit.jsnippet.ui.Method;

public class JavaRefactor {

	private static final String SNIPPET = "snippet0"; //$NON-NLS-1$

	public static void visitBOReferences(JavaContext context, String code, ReferenceVisitor visitor) {
		visit(context, code, visitor, new String[] { "create", "createByElement" }); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public static void visitBOMapReferences(JavaContext context, String code, ReferenceVisitor visitor) {
		visit(context, code, visitor, new String[] { "transform" }); //$NON-NLS-1$
	}

	public static QName[] getReferencedBOs(JavaContext context, String code) {
		return collect(context, code, true);
	}

	public static QName[] getReferencedBOMaps(JavaContext context, String code) {
		return collect(context, code, false);
	}

	private static QName[] collect(JavaContext context, String code, boolean bos) {
		final List<QName> names = new ArrayList<QName>();
		ReferenceVisitor collector = new ReferenceVisitor() {
			public boolean visit(String targetNamespace, String name, ReferenceVisitorInfo info) {
				if (name != null) {
					names.add(new QName(targetNamespace, name));
				}
				return true;
			}
		};
		if (bos) {
			visitBOReferences(context, code, collector);
		} else {
			visitBOMapReferences(context, code, collector);
		}
		return names.toArray(new QName[names.size()]);
	}

	private static void visit(JavaContext context, String code, final ReferenceVisitor visitor, final String[] methods) {
		if (code == null) {
			return;
		}
		ASTHelper helper = new ASTHelper(context);
		helper.setUserMethods(new Method[] { new Method(SNIPPET, null, code, "void") }); //$NON-NLS-1$
		final int start = ASTHelper.getMethodBodyBeginning(helper.getCompilationUnitSource(), SNIPPET);
		final CompilationUnit unit = helper.getCompilationUnit();
		unit.accept(new ASTVisitor() {
			private boolean going = true;

			public boolean visit(MethodInvocation node) {
				if (!going || node.arguments().size() < 2) {
					return going;
				}
				for (int i = 0; i < methods.length; i++) {
					if (methods[i].equals(node.getName().getIdentifier())) {
						Expression ns = (Expression) node.arguments().get(0), name = (Expression) node.arguments().get(1);
						if ((ns instanceof StringLiteral || ns instanceof NullLiteral) && name instanceof StringLiteral) {
							going = visitor.visit(ns instanceof StringLiteral ? ((StringLiteral) ns).getLiteralValue() : null,
									((StringLiteral) name).getLiteralValue(), new ReferenceVisitorInfo(unit, node, start));
						}
					}
				}
				return going;
			}
		});
	}
}
