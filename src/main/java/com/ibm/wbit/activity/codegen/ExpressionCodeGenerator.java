/*
 * Translates one condition-builder expression into Java source by walking its compiled tree
 * recursively. generate parses and validates the text in the snippet's context and appends what
 * code returns. code dispatches on the node kind, and its helpers render field access, assignment
 * and equality according to each node's static Type. Business-object fields go through the
 * DataObject get/set calls: a typed getter, a wrapper cast for nillable primitive fields, or a
 * plain get. Strings and boxed values compare with a null-aware equals, and variables are renamed
 * through the name table.
 */
package com.ibm.wbit.activity.codegen;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.JavaType;
import com.ibm.wbit.br.cb.core.model.PrimitiveType;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.XSDType;
import com.ibm.wbit.br.core.compiler.AssignmentExpression;
import com.ibm.wbit.br.core.compiler.CopyBusinessObjectExpression;
import com.ibm.wbit.br.core.compiler.EmptyExpression;
import com.ibm.wbit.br.core.compiler.Expression;
import com.ibm.wbit.br.core.compiler.ExpressionParser;
import com.ibm.wbit.br.core.compiler.FieldAccessExpression;
import com.ibm.wbit.br.core.compiler.FunctionExpression;
import com.ibm.wbit.br.core.compiler.InfixExpression;
import com.ibm.wbit.br.core.compiler.LiteralExpression;
import com.ibm.wbit.br.core.compiler.MethodInvocation;
import com.ibm.wbit.br.core.compiler.NewBusinessObjectExpression;
import com.ibm.wbit.br.core.compiler.ParenthesizedExpression;
import com.ibm.wbit.br.core.compiler.ReturnExpression;
import com.ibm.wbit.br.core.compiler.SimpleExpression;
import com.ibm.wbit.br.core.compiler.SingleOperandExpression;

/**
 * Generates the Java of one expression of a visual snippet (written in the condition builder's
 * expression language) in the snippet's context: variables (parameters and globals under their
 * code names), fields of business objects read and written through the business object's
 * DataObject accessors (a typed getter for the field's type, getList for a repeating field,
 * getDataObject for a business object; set to write), fields and methods of Java types as in Java,
 * == and != of strings as equality of their values, createBO and copyBO through the business
 * object services.
 */
public class ExpressionCodeGenerator {

	/** The business object factory service, as generated code locates it. */
	static final String BO_FACTORY = "((com.ibm.websphere.bo.BOFactory) com.ibm.websphere.sca.ServiceManager.INSTANCE" //$NON-NLS-1$
			+ ".locateService(\"com/ibm/websphere/bo/BOFactory\"))"; //$NON-NLS-1$

	/** The business object copy service, as generated code locates it. */
	static final String BO_COPY = "((com.ibm.websphere.bo.BOCopy) com.ibm.websphere.sca.ServiceManager.INSTANCE" //$NON-NLS-1$
			+ ".locateService(\"com/ibm/websphere/bo/BOCopy\"))"; //$NON-NLS-1$

	/**
	 * Kept only so getElement can return it.
	 */
	private final com.ibm.wbit.activity.Expression element;

	private final Context context;

	/**
	 * A raw map; variable uses an entry only when its value is a String.
	 */
	private final Map varNameTable;

	private final IFile file;

	private final Set<String> nonNillable = new HashSet<String>();

	/**
	 * @param element the snippet's expression element the code is for
	 * @param context the snippet's context (prepared for the element's composite activity)
	 * @param varNameTable the code names of parameters and globals (name to code name)
	 * @param file the snippet's file
	 */
	public ExpressionCodeGenerator(com.ibm.wbit.activity.Expression element, Context context, Map varNameTable, IFile file) {
		this.element = element;
		this.context = context;
		this.varNameTable = varNameTable;
		this.file = file;
	}

	/** The variables whose simple values are never null (their Java type is the primitive one). */
	public void setNonNillableVariableNames(String[] names) {
		// Each call replaces the previous set, and passing null leaves the set empty.
		nonNillable.clear();
		if (names != null) {
			nonNillable.addAll(Arrays.asList(names));
		}
	}

	public com.ibm.wbit.activity.Expression getElement() {
		return element;
	}

	public IFile getFile() {
		return file;
	}

	/** Appends the Java of the expression's text (nothing for an empty text). */
	public void generate(com.ibm.wbit.br.core.model.Expression expression, StringBuffer out) {
		String text = expression.getValue();
		// Blank or whitespace-only text appends nothing and never reaches the parser.
		if (text == null || text.trim().length() == 0) {
			return;
		}
		// Parsing in the snippet's context gives every node its Type, which infix, fieldRead,
		// assignment and isBoxed rely on.
		Expression parsed = new ExpressionParser(context).parseAndValidate(text);
		out.append(code(parsed));
	}

	/** The Java of a compiled expression. */
	public String code(Expression e) {
		// Absent or empty nodes yield "", so missing operands and arguments simply drop out of the
		// text.
		if (e == null || e instanceof EmptyExpression) {
			return ""; //$NON-NLS-1$
		}
		if (e instanceof ParenthesizedExpression) {
			return '(' + code(((ParenthesizedExpression) e).getInnerExpression()) + ')';
		}
		if (e instanceof AssignmentExpression) {
			return assignment((AssignmentExpression) e);
		}
		if (e instanceof InfixExpression) {
			return infix((InfixExpression) e);
		}
		if (e instanceof SingleOperandExpression) {
			SingleOperandExpression s = (SingleOperandExpression) e;
			// The operator is written directly before its operand with no space, so "!" applied to
			// "done" gives "!done".
			return s.getOperator().getIdentifier() + code(s.getRHS());
		}
		if (e instanceof FieldAccessExpression) {
			return fieldRead((FieldAccessExpression) e);
		}
		if (e instanceof MethodInvocation) {
			MethodInvocation m = (MethodInvocation) e;
			return code(m.getReceiver()) + '.' + m.getMethodName() + '(' + arguments(m.getArguments()) + ')';
		}
		// These two are read as FunctionExpression, so they must be tested before the general
		// function case, which would otherwise print them as a plain call.
		if (e instanceof NewBusinessObjectExpression) {
			// For example, createBO(ns, "Order") becomes BO_FACTORY.create(ns, "Order"), with the
			// arguments translated recursively.
			return BO_FACTORY + ".create(" + arguments(((FunctionExpression) e).getArguments()) + ')'; //$NON-NLS-1$
		}
		if (e instanceof CopyBusinessObjectExpression) {
			return BO_COPY + ".copy(" + arguments(((FunctionExpression) e).getArguments()) + ')'; //$NON-NLS-1$
		}
		if (e instanceof FunctionExpression) {
			FunctionExpression f = (FunctionExpression) e;
			return f.getFunctionName() + '(' + arguments(f.getArguments()) + ')';
		}
		if (e instanceof SimpleExpression) {
			// Variable names go through the name table, so parameters and globals appear under
			// their code names.
			return variable(((SimpleExpression) e).getVariableName());
		}
		if (e instanceof ReturnExpression) {
			// Only the keyword is emitted; no operand follows it.
			return "return"; //$NON-NLS-1$
		}
		if (e instanceof LiteralExpression) {
			return e.getExpressionString().trim();
		}
		// Literals and any unhandled node kind are copied as written, trimmed.
		return e.getExpressionString().trim();
	}

	private String variable(String name) {
		// A null table or a non-String entry leaves the name unchanged. For example, with {"order"
		// → "order_1"}, "order" becomes order_1 and "total" stays total.
		Object codeName = varNameTable == null ? null : varNameTable.get(name);
		return codeName instanceof String ? (String) codeName : name;
	}

	private String arguments(Expression[] args) {
		StringBuffer b = new StringBuffer();
		// Null arguments give "". For example, [a, b] gives "a, b".
		for (int i = 0; args != null && i < args.length; i++) {
			if (i > 0) {
				b.append(", "); //$NON-NLS-1$
			}
			b.append(code(args[i]));
		}
		return b.toString();
	}

	private String infix(InfixExpression e) {
		String op = e.getOperator().getIdentifier();
		String lhs = code(e.getLHS()), rhs = code(e.getRHS());
		// == and != become a value comparison when either side is a String, or when both sides are
		// boxed business-object fields. For example, name == other becomes "(name == null ? other
		// == null : name.equals(other))", and != adds a leading "!".
		if (("==".equals(op) || "!=".equals(op)) && (isString(e.getLHS().getType()) || isString(e.getRHS().getType()) //$NON-NLS-1$ //$NON-NLS-2$
				|| isBoxed(e.getLHS()) && isBoxed(e.getRHS()))) {
			String equal = "(" + lhs + " == null ? " + rhs + " == null : " + lhs + ".equals(" + rhs + "))"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			return "==".equals(op) ? equal : "!" + equal; //$NON-NLS-1$ //$NON-NLS-2$
		}
		// All other operators are printed between their operands with single spaces.
		return lhs + ' ' + op + ' ' + rhs;
	}

	/** Whether the expression's Java is a nillable simple field of a business object, read as its wrapper. */
	private static boolean isBoxed(Expression e) {
		// Only reads of a field of a business object can be boxed; variables and Java fields never
		// are.
		if (!(e instanceof FieldAccessExpression) || !isBusinessObject(((FieldAccessExpression) e).getReceiver().getType())) {
			return false;
		}
		Type type = e.getType();
		// For example, a nillable int field is boxed and read as Integer, while a nillable list,
		// business object or String field is not.
		return type != null && type.isNillable() && !isList(type) && !isBusinessObject(type) && isPrimitive(javaName(type));
	}

	private String assignment(AssignmentExpression e) {
		Expression lhs = e.getLHS();
		String value = code(e.getRHS());
		// Writing a business-object field becomes a set call. For example, order.total = x becomes
		// order.set("total", x); any other target keeps Java assignment.
		if (lhs instanceof FieldAccessExpression && isBusinessObject(((FieldAccessExpression) lhs).getReceiver().getType())) {
			FieldAccessExpression f = (FieldAccessExpression) lhs;
			return code(f.getReceiver()) + ".set(\"" + f.getFieldName() + "\", " + value + ')'; //$NON-NLS-1$ //$NON-NLS-2$
		}
		return code(lhs) + " = " + value; //$NON-NLS-1$
	}

	/** A field read: a business object's through its accessor for the field's type, any other's as a Java field. */
	private String fieldRead(FieldAccessExpression e) {
		String receiver = code(e.getReceiver());
		if (!isBusinessObject(e.getReceiver().getType())) {
			// A receiver that is not a business object keeps Java field syntax.
			return receiver + '.' + e.getFieldName();
		}
		String name = '"' + e.getFieldName() + '"';
		Type type = e.getType();
		// A list is checked before a business object, and both before simple types, so each field
		// gets exactly one accessor.
		if (isList(type)) {
			return receiver + ".getList(" + name + ')'; //$NON-NLS-1$
		}
		if (isBusinessObject(type)) {
			return receiver + ".getDataObject(" + name + ')'; //$NON-NLS-1$
		}
		String java = javaName(type);
		if (java == null) {
			// With no known Java type, the untyped get is used, which returns Object.
			return receiver + ".get(" + name + ')'; //$NON-NLS-1$
		}
		if (isBoxed(e)) {
			// A nillable primitive is cast to its wrapper so null survives. For example, a
			// nillable int qty becomes ((Integer) o.get("qty")) instead of o.getInt("qty").
			return "((" + wrapper(java) + ") " + receiver + ".get(" + name + "))"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}
		String getter = getter(java);
		if (getter != null) {
			// For example, a String field name becomes o.getString("name").
			return receiver + '.' + getter + '(' + name + ')';
		}
		// Types without a typed getter read through get with a cast to the Java type name.
		return "((" + java + ") " + receiver + ".get(" + name + "))"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	private static boolean isBusinessObject(Type type) {
		// A business object is an XSDType whose definition is complex and not anyType.
		if (!(type instanceof XSDType)) {
			return false;
		}
		XSDTypeDefinition definition = ((XSDType) type).getXSDTypeDefinition();
		// When a type has no definition of its own, its direct supertype's definition is used;
		// only one level is tried.
		if (definition == null && type.getSuperType() instanceof XSDType) {
			definition = ((XSDType) type.getSuperType()).getXSDTypeDefinition();
		}
		return definition instanceof XSDComplexTypeDefinition && !"anyType".equals(definition.getName()); //$NON-NLS-1$
	}

	private static boolean isList(Type type) {
		// A list is recognized only as a JavaType named java.util.List.
		return type instanceof JavaType && "java.util.List".equals(type.getName()); //$NON-NLS-1$
	}

	private static boolean isString(Type type) {
		String java = javaName(type);
		// Both the qualified and the simple name count as a String.
		return "java.lang.String".equals(java) || "String".equals(java); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** The Java type name of a type: a schema type's root Java type. */
	static String javaName(Type type) {
		if (type == null) {
			return null;
		}
		// A schema type maps to its root Java type, falling back to the direct supertype's root.
		// Primitive and Java types keep their own name, and anything else gives null.
		if (type instanceof XSDType) {
			Type root = ((XSDType) type).getRootJavaType();
			if (root == null && type.getSuperType() instanceof XSDType) {
				root = ((XSDType) type.getSuperType()).getRootJavaType();
			}
			return root == null ? null : root.getName();
		}
		if (type instanceof PrimitiveType || type instanceof JavaType) {
			return type.getName();
		}
		return null;
	}

	private static boolean isPrimitive(String java) {
		return wrapper(java) != null;
	}

	private static String wrapper(String primitive) {
		// A null result for non-primitive names is what isPrimitive tests.
		String[][] pairs = { { "int", "Integer" }, { "long", "Long" }, { "short", "Short" }, { "byte", "Byte" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
				{ "float", "Float" }, { "double", "Double" }, { "boolean", "Boolean" }, { "char", "Character" } }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
		for (int i = 0; i < pairs.length; i++) {
			if (pairs[i][0].equals(primitive)) {
				return pairs[i][1];
			}
		}
		return null;
	}

	/** The DataObject getter of a Java type (null: the generic get with a cast). */
	private static String getter(String java) {
		// Only exact names match. For example, "java.math.BigDecimal" maps to getBigDecimal, and
		// an unmatched name returns null so the caller casts instead.
		String[][] getters = { { "java.lang.String", "getString" }, { "int", "getInt" }, { "long", "getLong" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				{ "short", "getShort" }, { "byte", "getByte" }, { "float", "getFloat" }, { "double", "getDouble" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
				{ "boolean", "getBoolean" }, { "char", "getChar" }, { "java.math.BigDecimal", "getBigDecimal" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				{ "java.math.BigInteger", "getBigInteger" }, { "java.util.Date", "getDate" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				{ "commonj.sdo.DataObject", "getDataObject" }, { "java.util.List", "getList" } }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		for (int i = 0; i < getters.length; i++) {
			if (getters[i][0].equals(java)) {
				return getters[i][1];
			}
		}
		return null;
	}
}
