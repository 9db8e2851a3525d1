// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): its EMF package, built at init (classes, attributes, references).
package com.ibm.wbit.activity.impl;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

import com.ibm.wbit.activity.*;
import com.ibm.wbit.activity.Exception;

public class ActivityPackageImpl extends EPackageImpl implements ActivityPackage {

	private static ActivityPackageImpl instance;

	private final Map<String, EClass> classes = new HashMap<String, EClass>();

	private ActivityPackageImpl() {
		super(eNS_URI, ActivityFactory.eINSTANCE);
	}

	/** The package, created and registered under its namespace on the first call. */
	public static synchronized ActivityPackage init() {
		if (instance == null) {
			instance = new ActivityPackageImpl();
			instance.setName(eNAME);
			instance.setNsPrefix(eNS_PREFIX);
			instance.setNsURI(eNS_URI);
			instance.build();
			// Unlike an EMF-generated package, whose init() first asks the global EPackage
			// registry and freezes the package before returning it, this stub checks only its own
			// static field and registers the package without freezing it.
			Registry.INSTANCE.put(eNS_URI, instance);
		}
		return instance;
	}

	private void build() {
		EcorePackage e = EcorePackage.eINSTANCE;
		EDataType str = e.getEString(), bool = e.getEBoolean(), integer = e.getEInt();
		EClass element = cls(Element.class, true), executable = cls(ExecutableElement.class, true, element);
		EClass activity = cls(Activity.class, true, executable), composite = cls(CompositeActivity.class, false, activity);
		EClass terminal = cls(TerminalElement.class, true, element), elementType = cls(ElementType.class, true);
		EClass dataLink = cls(DataLink.class, false), annotation = cls(Annotation.class, false);
		EClass localVariable = cls(LocalVariable.class, false), expression = cls(Expression.class, false, executable);
		EClass conditional = cls(ConditionalActivity.class, false, composite);
		EClass whileCondition = cls(WhileConditionCompositeActivity.class, false, composite);
		EClass whileBody = cls(WhileBodyCompositeActivity.class, false, composite);
		cls(ExceptionHandler.class, false, composite);
		cls(ReturnElement.class, false, executable);
		cls(Result.class, false, terminal);
		cls(NullElementType.class, false, elementType);
		cls(JavaElementType.class, false, elementType);

		attr(element, "name", str);
		attr(element, "description", str);
		attr(element, "x", integer);
		attr(element, "y", integer);
		ref(element, "annotations", annotation, true, true).setTransient(true);
		EReference outputs = ref(element, "dataOutputs", dataLink, true, true);
		EReference inputs = ref(element, "dataInputs", dataLink, true, false);
		opposites(outputs, ref(dataLink, "source", element, false, false));
		opposites(ref(dataLink, "target", element, false, false), inputs);
		inputs.setTransient(true);

		attr(activity, "category", str);
		ref(activity, "parameters", cls(Parameter.class, false, terminal), true, true);
		ref(activity, "result", get("Result"), false, true);
		ref(activity, "exceptions", cls(Exception.class, false, terminal), true, true);

		ref(composite, "executableElements", executable, true, true);
		ref(composite, "localVariables", localVariable, true, true);
		ref(composite, "executableGroups", cls(ExecutableGroup.class, false), true, true);
		attr(composite, "collapsed", bool);
		ref(get("ExecutableGroup"), "executableElements", executable, true, false);

		EClass iteration = cls(IterationActivity.class, false, composite);
		attr(iteration, "iterationType", str);
		attr(iteration, "iterationVariable", str);
		ref(iteration, "iterationVariableType", elementType, false, true);
		ref(conditional, "condition", expression, false, true);
		attr(cls(CustomActivity.class, false, composite), "targetNamespace", str);
		ref(cls(BranchElement.class, false, executable), "conditionalActivities", conditional, true, true);

		EClass loop = cls(WhileActivity.class, false, activity);
		ref(loop, "condition", whileCondition, false, true);
		ref(loop, "body", whileBody, false, true);
		attr(loop, "collapsed", bool);
		attr(cls(ThrowActivity.class, false, activity), "exceptionType", str);
		EClass library = cls(LibraryActivity.class, false, activity);
		attr(library, "template", str);
		attr(library, "version", str);
		EClass java = cls(JavaActivity.class, false, activity);
		attr(java, "className", str);
		attr(java, "memberName", str);
		attr(java, "constructor", bool);
		attr(java, "field", bool);
		attr(java, "static", bool);
		attr(cls(CustomActivityReference.class, false, activity), "targetNamespace", str);

		attr(expression, "value", str);
		attr(expression, "kind", integer);
		ref(expression, "type", elementType, false, true);
		ref(expression, "localVariable", localVariable, false, false);
		attr(expression, "expressionLanguage", str);
		attr(expression, "assignable", bool);
		attr(expression, "field", bool);
		attr(expression, "input", bool);
		attr(expression, "variable", bool);

		attr(terminal, "displayName", str);
		ref(terminal, "type", elementType, false, true);
		attr(get("Parameter"), "objectType", bool);
		attr(get("Exception"), "collapsed", bool);

		attr(annotation, "message", str);
		attr(annotation, "severity", integer);
		attr(cls(Comment.class, false), "value", str);
		attr(elementType, "name", str);
		EClass xsd = cls(XSDElementType.class, false, elementType);
		attr(xsd, "namespace", str);
		attr(xsd, "list", bool);
		attr(xsd, "nillable", bool);
		attr(cls(WSDLElementType.class, false, elementType), "namespace", str);
		attr(localVariable, "name", str);
		ref(localVariable, "type", elementType, false, true);
	}

	private EClass cls(Class<?> type, boolean isAbstract, EClass... supers) {
		EClass c = ecoreFactory.createEClass();
		c.setName(type.getSimpleName());
		c.setInstanceClass(type);
		c.setAbstract(isAbstract);
		for (EClass s : supers) {
			c.getESuperTypes().add(s);
		}
		getEClassifiers().add(c);
		classes.put(c.getName(), c);
		return c;
	}

	private EAttribute attr(EClass c, String name, EDataType type) {
		EAttribute a = ecoreFactory.createEAttribute();
		a.setName(name);
		a.setEType(type);
		c.getEStructuralFeatures().add(a);
		return a;
	}

	private EReference ref(EClass c, String name, EClass type, boolean many, boolean containment) {
		EReference r = ecoreFactory.createEReference();
		r.setName(name);
		r.setEType(type);
		r.setUpperBound(many ? -1 : 1);
		r.setContainment(containment);
		r.setResolveProxies(false);
		c.getEStructuralFeatures().add(r);
		return r;
	}

	private static void opposites(EReference a, EReference b) {
		a.setEOpposite(b);
		b.setEOpposite(a);
		if (a.isContainment()) {
			b.setTransient(true);
		}
	}

	/** The class of that name. */
	public EClass get(String name) {
		return classes.get(name);
	}

	private EReference feature(String type, String name) {
		return (EReference) get(type).getEStructuralFeature(name);
	}

	public ActivityFactory getActivityFactory() {
		return (ActivityFactory) getEFactoryInstance();
	}

	public EClass getActivity() { return get("Activity"); }
	public EReference getActivity_Parameters() { return feature("Activity", "parameters"); }
	public EReference getActivity_Result() { return feature("Activity", "result"); }
	public EReference getActivity_Exceptions() { return feature("Activity", "exceptions"); }
	public EClass getBranchElement() { return get("BranchElement"); }
	public EClass getComment() { return get("Comment"); }
	public EClass getCompositeActivity() { return get("CompositeActivity"); }
	public EReference getCompositeActivity_ExecutableElements() { return feature("CompositeActivity", "executableElements"); }
	public EReference getCompositeActivity_LocalVariables() { return feature("CompositeActivity", "localVariables"); }
	public EClass getConditionalActivity() { return get("ConditionalActivity"); }
	public EClass getCustomActivityReference() { return get("CustomActivityReference"); }
	public EClass getDataLink() { return get("DataLink"); }
	public EClass getException() { return get("Exception"); }
	public EClass getExpression() { return get("Expression"); }
	public EReference getExpression_Type() { return feature("Expression", "type"); }
	public EClass getIterationActivity() { return get("IterationActivity"); }
	public EClass getJavaActivity() { return get("JavaActivity"); }
	public EClass getLibraryActivity() { return get("LibraryActivity"); }
	public EClass getParameter() { return get("Parameter"); }
	public EClass getResult() { return get("Result"); }
	public EClass getReturnElement() { return get("ReturnElement"); }
	public EClass getThrowActivity() { return get("ThrowActivity"); }
	public EClass getWhileActivity() { return get("WhileActivity"); }
}
