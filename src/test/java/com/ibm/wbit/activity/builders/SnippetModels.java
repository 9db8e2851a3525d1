package com.ibm.wbit.activity.builders;

import java.io.File;
import java.io.IOException;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.BranchElement;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ConditionalActivity;
import com.ibm.wbit.activity.CustomActivity;
import com.ibm.wbit.activity.DataLink;
import com.ibm.wbit.activity.Element;
import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.IterationActivity;
import com.ibm.wbit.activity.JavaActivity;
import com.ibm.wbit.activity.JavaElementType;
import com.ibm.wbit.activity.Parameter;
import com.ibm.wbit.activity.Result;
import com.ibm.wbit.activity.ReturnElement;
import com.ibm.wbit.activity.ThrowActivity;
import com.ibm.wbit.activity.WhileActivity;
import com.ibm.wbit.activity.XSDElementType;
import com.ibm.wbit.al.uri.resolver.ALResourceSetImpl;

/**
 * Visual snippets (custom activities) as the editor saves them, one for each kind of element the
 * code generator handles, on the order schema's Customer (examples/activity/Customer.xsd).
 */
public final class SnippetModels {

	/**
	 * Namespace of both the snippets and the Customer type they use.
	 */
	public static final String NS = "http://example.org/orders";

	static final ActivityFactory F = ActivityFactory.eINSTANCE;

	private SnippetModels() {
	}

	/**
	 * A new type object on each call, so no two elements share one.
	 */
	static JavaElementType java(String name) {
		JavaElementType t = F.createJavaElementType();
		t.setName(name);
		return t;
	}

	static XSDElementType customer() {
		XSDElementType t = F.createXSDElementType();
		t.setName("Customer");
		t.setNamespace(NS);
		return t;
	}

	/**
	 * A null result type leaves the activity without a Result, which generates a void method
	 * (classify, growOlder, comeOfAge, refuse).
	 */
	static CustomActivity activity(String name, ElementType result) {
		CustomActivity ca = F.createCustomActivity();
		ca.setName(name);
		ca.setTargetNamespace(NS);
		ca.setCategory("orders");
		if (result != null) {
			Result r = F.createResult();
			r.setType(result);
			ca.setResult(r);
		}
		return ca;
	}

	/**
	 * Parameters are appended in call order, which is the order of the generated method's
	 * parameters, e.g. larger(int a, int b).
	 */
	static Parameter parameter(CustomActivity ca, String name, ElementType type) {
		Parameter p = F.createParameter();
		p.setName(name);
		p.setType(type);
		ca.getParameters().add(p);
		return p;
	}

	/** An expression element of the kind (0 expression, 1 local variable, 2 global variable, 3 field, 4 input). */
	static Expression expression(CompositeActivity in, String value, int kind, ElementType type) {
		Expression e = F.createExpression();
		e.setValue(value);
		e.setKind(kind);
		e.setType(type);
		in.getExecutableElements().add(e);
		return e;
	}

	/** The element that reads an input (a parameter) of the snippet. */
	static Expression input(CompositeActivity in, String name, ElementType type) {
		// Kind 4 together with the input flag marks an element that reads the parameter of that
		// name.
		Expression e = expression(in, name, 4, type);
		e.setInput(true);
		return e;
	}

	static void link(Element source, Element target) {
		DataLink l = F.createDataLink();
		l.setSource(source);
		l.setTarget(target);
	}

	/**
	 * With a null value the return element has no incoming link.
	 */
	static ReturnElement returnOf(CompositeActivity in, Element value) {
		ReturnElement r = F.createReturnElement();
		r.setName("return");
		in.getExecutableElements().add(r);
		if (value != null) {
			link(value, r);
		}
		return r;
	}

	/** discount(customer): customer.age + 1 (an expression reading a business object's field), returned. */
	public static CustomActivity discount() {
		CustomActivity ca = activity("discount", java("int"));
		parameter(ca, "customer", customer());
		// Kind 0 expressions name fields with dots; the generator turns customer.age into
		// customer.getInt("age").
		returnOf(ca, expression(ca, "customer.age + 1", 0, java("int")));
		return ca;
	}

	/** classify(customer): a comment; a branch on customer.age > 65 whose cases set the customer's status. */
	public static CustomActivity classify() {
		CustomActivity ca = activity("classify", null);
		parameter(ca, "customer", customer());
		expression(ca, "\"/**/Customers from 65 are seniors\"", 0, java("java.lang.String"));
		Expression condition = expression(ca, "customer.age > 65", 0, java("boolean"));
		BranchElement branch = F.createBranchElement();
		ca.getExecutableElements().add(branch);
		link(condition, branch);
		ConditionalActivity yes = F.createConditionalActivity();
		ConditionalActivity no = F.createConditionalActivity();
		// The first conditional activity becomes the if case and the second the else case, so this
		// order matters.
		branch.getConditionalActivities().add(yes);
		branch.getConditionalActivities().add(no);
		expression(yes, "customer.status = \"senior\"", 0, java("void"));
		expression(no, "customer.status = \"regular\"", 0, java("void"));
		return ca;
	}

	/** growOlder(customer, years): a loop years times whose body adds a year to the customer's age. */
	public static CustomActivity growOlder() {
		CustomActivity ca = activity("growOlder", null);
		parameter(ca, "customer", customer());
		parameter(ca, "years", java("int"));
		// The input linked to the loop is its count; "i" becomes the for loop's counter.
		Expression years = input(ca, "years", java("int"));
		IterationActivity loop = F.createIterationActivity();
		loop.setIterationVariable("i");
		ca.getExecutableElements().add(loop);
		link(years, loop);
		expression(loop, "customer.age = customer.age + 1", 0, java("void"));
		return ca;
	}

	/** comeOfAge(customer): while the customer's age is below 18 (the condition part's result), a year is added. */
	public static CustomActivity comeOfAge() {
		CustomActivity ca = activity("comeOfAge", null);
		parameter(ca, "customer", customer());
		WhileActivity loop = F.createWhileActivity();
		loop.setName("while");
		ca.getExecutableElements().add(loop);
		// The expression must be linked to the condition part's result; the generated loop breaks
		// when that result is false.
		Expression below = expression(loop.getCondition(), "customer.age < 18", 0, java("boolean"));
		link(below, loop.getCondition().getResult());
		expression(loop.getBody(), "customer.age = customer.age + 1", 0, java("void"));
		return ca;
	}

	/** A Java activity: the method or constructor of the class, on inputs of the types, with a result of the type. */
	static JavaActivity javaActivity(CompositeActivity in, String className, String member, boolean constructor,
			String resultType, String... parameterTypes) {
		JavaActivity j = F.createJavaActivity();
		j.setName(member);
		j.setClassName(className);
		j.setMemberName(member);
		j.setConstructor(constructor);
		// A constructor is not static; every method built here is called statically.
		j.setStatic(!constructor);
		for (int i = 0; i < parameterTypes.length; i++) {
			Parameter p = F.createParameter();
			// Inputs are named arg0, arg1 and so on; callers link to them by index.
			p.setName("arg" + i);
			p.setType(java(parameterTypes[i]));
			j.getParameters().add(p);
		}
		Result r = F.createResult();
		r.setType(java(resultType));
		j.setResult(r);
		in.getExecutableElements().add(j);
		return j;
	}

	/** larger(a, b): the Java method Math.max on its inputs, returned. */
	public static CustomActivity larger() {
		CustomActivity ca = activity("larger", java("int"));
		parameter(ca, "a", java("int"));
		parameter(ca, "b", java("int"));
		Expression a = input(ca, "a", java("int"));
		Expression b = input(ca, "b", java("int"));
		JavaActivity max = javaActivity(ca, "java.lang.Math", "max", false, "int", "int", "int");
		// Cast because getParameters() returns an untyped list.
		link(a, (Element) max.getParameters().get(0));
		link(b, (Element) max.getParameters().get(1));
		returnOf(ca, max.getResult());
		return ca;
	}

	/** refuse(): throws (as it declares) a new IllegalStateException("no discount") (a Java constructor on a string literal). */
	public static CustomActivity refuse() {
		CustomActivity ca = activity("refuse", null);
		// Fully qualified so it is not taken for java.lang.Exception.
		com.ibm.wbit.activity.Exception declared = F.createException();
		declared.setType(java("java.lang.IllegalStateException"));
		ca.getExceptions().add(declared);
		Expression message = expression(ca, "\"no discount\"", 0, java("java.lang.String"));
		JavaActivity create = javaActivity(ca, "java.lang.IllegalStateException", "IllegalStateException", true,
				"java.lang.IllegalStateException", "java.lang.String");
		link(message, (Element) create.getParameters().get(0));
		ThrowActivity t = F.createThrowActivity();
		t.setName("throw");
		t.setExceptionType("java.lang.IllegalStateException");
		// The throw takes its exception through this parameter, which is fed by the constructor's
		// result.
		Parameter p = F.createParameter();
		p.setName("exception");
		p.setType(java("java.lang.IllegalStateException"));
		t.getParameters().add(p);
		ca.getExecutableElements().add(t);
		link(create.getResult(), p);
		return ca;
	}

	/** broken(customer): an expression naming a field the customer lacks. */
	public static CustomActivity broken() {
		CustomActivity ca = activity("broken", java("int"));
		parameter(ca, "customer", customer());
		returnOf(ca, expression(ca, "customer.points + 1", 0, java("int")));
		return ca;
	}

	/** Saves the snippet as the editor does (XMI) to the file. */
	public static void save(EObject activity, File file) throws IOException {
		// Creates orders/ and any missing parent folder before saving.
		file.getParentFile().mkdirs();
		// The resource set creates a resource for the file URI, and saving it writes the activity
		// as XMI.
		Resource resource = new ALResourceSetImpl().createResource(URI.createFileURI(file.getAbsolutePath()));
		resource.getContents().add(activity);
		resource.save(null);
	}

	/** Writes the snippets into the folder's orders/ (the example's). */
	public static void main(String[] args) throws IOException {
		File folder = new File(args[0], "orders");
		save(discount(), new File(folder, "discount.activity"));
		save(classify(), new File(folder, "classify.activity"));
		save(growOlder(), new File(folder, "growOlder.activity"));
		save(comeOfAge(), new File(folder, "comeOfAge.activity"));
		save(larger(), new File(folder, "larger.activity"));
		save(refuse(), new File(folder, "refuse.activity"));
		// broken is written only when a second argument is given, so the default example set
		// validates without errors.
		if (args.length > 1) {
			save(broken(), new File(folder, "broken.activity"));
		}
	}
}
