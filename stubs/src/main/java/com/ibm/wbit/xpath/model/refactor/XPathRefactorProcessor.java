// Stand-in for the XPath model's refactoring (com.ibm.wbit.xpath.model.refactor): renames the steps of an XPath that name an attribute of a business object, following the steps' schema types from the data the XPath starts at.
package com.ibm.wbit.xpath.model.refactor;

import java.util.LinkedList;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;

import com.ibm.wbit.xpath.model.parser.Token;
import com.ibm.wbit.xpath.model.parser.XPathTokenStream;
import com.ibm.wbit.xpath.model.util.XPathStatusUtil;

public class XPathRefactorProcessor {

	/**
	 * Renames, before the business object changes, each step of the XPath that names its attribute (element or XML
	 * attribute) oldName: a step is taken in the type that the steps before it reach from base (a predicate's path from its
	 * step's type; a path from a variable, "$name", reaches no type); with no base, each step named oldName is taken for
	 * the attribute. The status is OK, with the code XPathRefactorStatus.REFACTORED when a step was renamed, else UNCHANGED.
	 */
	public static XPathRefactorStatus refactorXPathExpressionPreChange(String boNamespace, String boName, String oldNamespace, String oldName,
			String newNamespace, String newName, String expression, XSDComplexTypeDefinition base) {
		if (expression == null)
			return new XPathRefactorStatus(XPathStatusUtil.createOkStatus(""), null); //$NON-NLS-1$
		StringBuffer out = new StringBuffer(expression);
		boolean renamed = false, attribute = false; // attribute: the step follows '@'
		XSDTypeDefinition start = base, type = null; // where a path starts, the type the next step is taken in
		boolean inPath = false, operand = false;
		LinkedList<Object[]> predicates = new LinkedList<Object[]>();
		XPathTokenStream tokens = new XPathTokenStream(expression, false);
		while (tokens.hasNext()) {
			Token token = tokens.next();
			String text = token.getIdentifier();
			Token next = tokens.hasNext() ? tokens.peek() : null;
			boolean joined = next != null && next.getStartPosition() == token.getEndPosition();
			if (token.getType() != Token.NAME && token.getType() != Token.OPERATOR) { // a string or a number
				inPath = false;
				operand = true;
			} else if (text.equals("$")) { //$NON-NLS-1$
				if (joined && next.getType() == Token.NAME)
					tokens.next(); // the variable's name
				type = null;
				inPath = operand = true;
			} else if (text.equals("/") || text.equals("//")) { //$NON-NLS-1$ //$NON-NLS-2$
				type = text.length() == 2 ? null : inPath ? type : start;
				inPath = true;
				operand = false;
			} else if (text.equals("[")) { //$NON-NLS-1$
				predicates.addFirst(new Object[] { start, type, Boolean.valueOf(inPath) });
				start = type;
				inPath = operand = false;
			} else if (text.equals("]") && !predicates.isEmpty()) { //$NON-NLS-1$
				Object[] outer = predicates.removeFirst();
				start = (XSDTypeDefinition) outer[0];
				type = (XSDTypeDefinition) outer[1];
				inPath = ((Boolean) outer[2]).booleanValue();
				operand = true;
			} else if (text.equals("@")) { //$NON-NLS-1$
				attribute = true;
				continue;
			} else if (text.equals(".")) { //$NON-NLS-1$
				boolean parent = joined && next.getIdentifier().equals("."); //$NON-NLS-1$
				if (parent)
					tokens.next();
				type = parent ? null : inPath ? type : start;
				inPath = operand = true;
			} else if (token.getType() == Token.NAME && !(operand && text.equals("*"))) { // a step (any element, "*", reaches no type) //$NON-NLS-1$
				int axis = text.indexOf("::"); //$NON-NLS-1$
				if (axis >= 0)
					attribute = text.substring(0, axis).equals("attribute"); //$NON-NLS-1$
				int local = text.lastIndexOf(':') + 1;
				String name = text.substring(local);
				if (next != null && next.getIdentifier().equals("(") || operand && local == 0 && !attribute && name.matches("and|or|div|mod")) { //$NON-NLS-1$ //$NON-NLS-2$
					inPath = operand = false; // a function or an operator
				} else {
					if (!inPath)
						type = start;
					boolean named = name.equals(oldName) && (base == null || isType(type, boNamespace, boName));
					if (named) {
						int at = token.getStartPosition() + local + out.length() - expression.length();
						out.replace(at, at + name.length(), newName);
					}
					renamed |= named;
					type = !(type instanceof XSDComplexTypeDefinition) ? null
							: attribute ? XPathRefactorUtility.attributeType((XSDComplexTypeDefinition) type, name)
									: XPathRefactorUtility.elementType(((XSDComplexTypeDefinition) type).getContent(), name);
					inPath = operand = true;
				}
			} else {
				inPath = false;
				operand = text.equals(")"); //$NON-NLS-1$
			}
			attribute = false;
		}
		int code = renamed ? XPathRefactorStatus.REFACTORED : XPathRefactorStatus.UNCHANGED;
		return new XPathRefactorStatus(new Status(IStatus.OK, XPathStatusUtil.PLUGIN_ID, code, renamed ? "renamed" : "unchanged", null), out.toString()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static boolean isType(XSDTypeDefinition type, String namespace, String name) {
		return type != null && name.equals(type.getName())
				&& (namespace == null ? "" : namespace).equals(type.getTargetNamespace() == null ? "" : type.getTargetNamespace()); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
