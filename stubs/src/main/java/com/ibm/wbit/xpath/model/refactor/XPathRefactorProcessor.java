// Stand-in for the XPath model's refactoring (com.ibm.wbit.xpath.model.refactor): renames the steps of an XPath that name an attribute of a business object, following the steps' schema types from the data the XPath starts at.
package com.ibm.wbit.xpath.model.refactor;

import java.util.LinkedList;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;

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
		StringBuffer out = new StringBuffer();
		boolean renamed = false;
		XSDTypeDefinition start = base, type = null; // where a path starts, the type the next step is taken in
		boolean inPath = false, operand = false;
		LinkedList<Object[]> predicates = new LinkedList<Object[]>();
		int n = expression.length();
		for (int i = 0; i < n;) {
			char c = expression.charAt(i);
			if (c == '\'' || c == '"') {
				int end = expression.indexOf(c, i + 1);
				end = end < 0 ? n : end + 1;
				out.append(expression, i, end);
				i = end;
				inPath = false;
				operand = true;
			} else if (c == '$') {
				int end = nameEnd(expression, i + 1);
				out.append(expression, i, end);
				i = end;
				type = null;
				inPath = operand = true;
			} else if (c == '/') {
				if (!inPath)
					type = start;
				boolean descendants = i + 1 < n && expression.charAt(i + 1) == '/';
				if (descendants)
					type = null;
				out.append(expression, i, i += descendants ? 2 : 1);
				inPath = true;
				operand = false;
			} else if (c == '[') {
				predicates.addFirst(new Object[] { start, type, Boolean.valueOf(inPath) });
				start = type;
				inPath = operand = false;
				out.append(c);
				i++;
			} else if (c == ']' && !predicates.isEmpty()) {
				Object[] outer = predicates.removeFirst();
				start = (XSDTypeDefinition) outer[0];
				type = (XSDTypeDefinition) outer[1];
				inPath = ((Boolean) outer[2]).booleanValue();
				operand = true;
				out.append(c);
				i++;
			} else if (c == '@' || Character.isLetter(c) || c == '_') {
				boolean attribute = c == '@';
				int local = attribute ? i + 1 : i;
				int end = nameEnd(expression, local);
				if (end + 1 < n && expression.charAt(end) == ':' && expression.charAt(end + 1) == ':') { // an axis
					attribute = expression.substring(local, end).equals("attribute"); //$NON-NLS-1$
					local = end + 2;
					end = nameEnd(expression, local);
				}
				if (end + 1 < n && expression.charAt(end) == ':' && Character.isLetter(expression.charAt(end + 1))) { // a prefix
					local = end + 1;
					end = nameEnd(expression, local);
				}
				String name = expression.substring(local, end);
				int next = end;
				while (next < n && Character.isWhitespace(expression.charAt(next)))
					next++;
				if (next < n && expression.charAt(next) == '(' || operand && local == i && name.matches("and|or|div|mod")) { //$NON-NLS-1$
					out.append(expression, i, end); // a function or an operator
					inPath = operand = false;
				} else {
					if (!inPath)
						type = start;
					boolean named = name.equals(oldName) && (base == null || isType(type, boNamespace, boName));
					out.append(expression, i, local).append(named ? newName : name);
					renamed |= named;
					type = !(type instanceof XSDComplexTypeDefinition) ? null
							: attribute ? XPathRefactorUtility.attributeType((XSDComplexTypeDefinition) type, name)
									: XPathRefactorUtility.elementType(((XSDComplexTypeDefinition) type).getContent(), name);
					inPath = operand = true;
				}
				i = end;
			} else if (c == '.' && (i + 1 >= n || !Character.isDigit(expression.charAt(i + 1)))) {
				boolean parent = i + 1 < n && expression.charAt(i + 1) == '.';
				if (!inPath)
					type = start;
				if (parent)
					type = null;
				out.append(expression, i, i += parent ? 2 : 1);
				inPath = operand = true;
			} else if (c == '*' && !operand) { // any element
				type = null;
				out.append(c);
				i++;
				inPath = operand = true;
			} else if (Character.isDigit(c) || c == '.') {
				int end = i;
				while (end < n && (Character.isDigit(expression.charAt(end)) || expression.charAt(end) == '.'))
					end++;
				out.append(expression, i, end);
				i = end;
				inPath = false;
				operand = true;
			} else {
				out.append(c);
				i++;
				if (!Character.isWhitespace(c)) {
					inPath = false;
					operand = c == ')';
				}
			}
		}
		int code = renamed ? XPathRefactorStatus.REFACTORED : XPathRefactorStatus.UNCHANGED;
		return new XPathRefactorStatus(new Status(IStatus.OK, XPathStatusUtil.PLUGIN_ID, code, renamed ? "renamed" : "unchanged", null), out.toString()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static int nameEnd(String text, int from) {
		int end = from;
		while (end < text.length() && (Character.isLetterOrDigit(text.charAt(end)) || "_.-".indexOf(text.charAt(end)) >= 0)) //$NON-NLS-1$
			end++;
		return end;
	}

	private static boolean isType(XSDTypeDefinition type, String namespace, String name) {
		return type != null && name.equals(type.getName())
				&& (namespace == null ? "" : namespace).equals(type.getTargetNamespace() == null ? "" : type.getTargetNamespace()); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
