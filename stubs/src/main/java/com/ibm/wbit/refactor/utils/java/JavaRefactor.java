// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor.utils.java): the business objects (a business-object factory's create or createByElement) and maps (a map service's transform) a snippet names with literal namespace and name; whether it names one, and the snippet with those names replaced.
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

	/** Whether the snippet names the business object. */
	public static boolean hasBORef(JavaContext context, QName bo, String code) {
		return !references(context, code, bo, true).isEmpty();
	}

	/** Whether the snippet names the business-object map. */
	public static boolean hasBOMapRef(JavaContext context, QName map, String code) {
		return !references(context, code, map, false).isEmpty();
	}

	/** The snippet with its references to the business object named by the new namespace and name. */
	public static String replaceBORef(JavaContext context, QName oldName, QName newName, String code) {
		return replace(code, references(context, code, oldName, true), oldName, newName);
	}

	/** The snippet with its references to the business-object map named by the new namespace and name. */
	public static String replaceBOMapRef(JavaContext context, QName oldName, QName newName, String code) {
		return replace(code, references(context, code, oldName, false), oldName, newName);
	}

	/**
	 * The places in the code of the references to the name: for each call that names it, the offset
	 * and length of its namespace argument, then of its name argument, in the order found.
	 */
	private static List<int[]> references(JavaContext context, String code, final QName name, boolean bos) {
		final List<int[]> found = new ArrayList<int[]>();
		ReferenceVisitor finder = new ReferenceVisitor() {
			public boolean visit(String targetNamespace, String localName, ReferenceVisitorInfo info) {
				if (name.getLocalName().equals(localName) && namespace(name.getNamespace()).equals(namespace(targetNamespace))) {
					List<?> arguments = ((MethodInvocation) info.getCurrentNode()).arguments();
					// the snippet's body starts after the line break that follows the method's brace
					int body = info.getFakeMethodStartPosition() + 1;
					Expression ns = (Expression) arguments.get(0), local = (Expression) arguments.get(1);
					found.add(new int[] { ns.getStartPosition() - body, ns.getLength(), local.getStartPosition() - body, local.getLength() });
				}
				return true;
			}
		};
		if (bos) {
			visitBOReferences(context, code, finder);
		} else {
			visitBOMapReferences(context, code, finder);
		}
		return found;
	}

	private static String namespace(String namespace) {
		return namespace == null || "[null]".equals(namespace) ? "" : namespace; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * The code with each reference's name argument written as the new name's, and its namespace
	 * argument when the namespace changes (from the last one back).
	 */
	private static String replace(String code, List<int[]> references, QName oldName, QName newName) {
		boolean sameNamespace = namespace(oldName.getNamespace()).equals(namespace(newName.getNamespace()));
		StringBuffer result = new StringBuffer(code);
		String namespace = namespace(newName.getNamespace()).length() == 0 ? "null" : literal(newName.getNamespace()); //$NON-NLS-1$
		for (int i = references.size() - 1; i >= 0; i--) {
			int[] at = references.get(i);
			result.replace(at[2], at[2] + at[3], literal(newName.getLocalName()));
			if (!sameNamespace) {
				result.replace(at[0], at[0] + at[1], namespace);
			}
		}
		return result.toString();
	}

	private static String literal(String value) {
		return '"' + value.replace("\\", "\\\\").replace("\"", "\\\"") + '"'; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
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
