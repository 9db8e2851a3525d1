/*
 * Builds the Ecore package of the business-rule model in code on the first call to init. build
 * makes a few classes by hand and keeps them in fields, then buildRuleLogic adds the Orientation
 * enum and every class listed in RULE_LOGIC. It works in passes: create all classes, then link
 * supertypes and features, then set the XML metadata. A row whose class or feature already exists
 * keeps what is there, so rows for hand-made classes only add what is missing. The getters return
 * hand-made classes from fields and look every feature up by class and feature name on each call.
 */
package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

import com.ibm.wbit.br.core.model.ActionBlock;
import com.ibm.wbit.br.core.model.BooleanExpression;
import com.ibm.wbit.br.core.model.Condition;
import com.ibm.wbit.br.core.model.ConditionExpression;
import com.ibm.wbit.br.core.model.EnumItem;
import com.ibm.wbit.br.core.model.Expression;
import com.ibm.wbit.br.core.model.LogicalExpression;
import com.ibm.wbit.br.core.model.ModelFactory;
import com.ibm.wbit.br.core.model.ModelPackage;
import com.ibm.wbit.br.core.model.Orientation;

/**
 * The package of the business-rule model, built at its first use. A rule file (.ruleset, .dtable) is the XML of its
 * document root: the element ruleSet or decisionTable in the package's namespace, a feature of an object an
 * attribute (values, references) or an element (contained objects, unqualified, with xsi:type where the feature's class is
 * abstract); a reference to a template or to a decision tree's term or value names the target's id.
 */
public class ModelPackageImpl extends EPackageImpl implements ModelPackage {

	/**
	 * The one package, set and built by init under the class lock; null before the first call.
	 */
	private static ModelPackageImpl instance;

	/**
	 * Classes made by hand in build; the table rows of the same names reuse them.
	 */
	private EClass expression, conditionExpression, booleanExpression, condition, logicalExpression, actionBlock, enumItem;

	/**
	 * Private, so only init creates the package; the factory passed here is the one
	 * getModelFactory returns.
	 */
	private ModelPackageImpl() {
		super(eNS_URI, ModelFactory.eINSTANCE);
	}

	/**
	 * Synchronized, so concurrent first calls build a single package. The package goes into the
	 * global registry only after build, so a lookup by namespace finds it complete, and later
	 * calls return the same object.
	 */
	public static synchronized ModelPackage init() {
		if (instance == null) {
			instance = new ModelPackageImpl();
			instance.build();
			Registry.INSTANCE.put(eNS_URI, instance);
		}
		return instance;
	}

	private void build() {
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		EcorePackage ecore = EcorePackage.eINSTANCE;
		// The hand-made classes must exist before buildRuleLogic, because its rows use Expression,
		// ConditionExpression and Condition as types without rows of their own; without them those
		// types would resolve to null.
		expression = eClass(Expression.class, false);
		attribute(expression, "value", ecore.getEString()); //$NON-NLS-1$
		conditionExpression = eClass(ConditionExpression.class, true);
		booleanExpression = eClass(BooleanExpression.class, false);
		// BooleanExpression and LogicalExpression both extend the abstract ConditionExpression,
		// the type that Condition and LogicalExpression hold.
		booleanExpression.getESuperTypes().add(conditionExpression);
		attribute(booleanExpression, "expString", ecore.getEString()); //$NON-NLS-1$
		condition = eClass(Condition.class, false);
		// A single contained ConditionExpression, built inline because many makes only many-valued
		// references.
		EReference ref = ecoreFactory.createEReference();
		ref.setName("conditionExpression"); //$NON-NLS-1$
		ref.setEType(conditionExpression);
		ref.setContainment(true);
		condition.getEStructuralFeatures().add(ref);
		logicalExpression = eClass(LogicalExpression.class, true);
		logicalExpression.getESuperTypes().add(conditionExpression);
		many(logicalExpression, "expressions", conditionExpression); //$NON-NLS-1$
		actionBlock = eClass(ActionBlock.class, false);
		many(actionBlock, "action", expression); //$NON-NLS-1$
		enumItem = eClass(EnumItem.class, false);
		attribute(enumItem, "value", ecore.getEString()); //$NON-NLS-1$
		// displayName exists only here; the EnumItem row lists value alone.
		attribute(enumItem, "displayName", ecore.getEString()); //$NON-NLS-1$
		// Runs last, so its first pass finds these classes by name and does not create them again.
		buildRuleLogic();
	}

	private void many(EClass c, String name, EClass type) {
		EReference ref = ecoreFactory.createEReference();
		ref.setName(name);
		ref.setEType(type);
		ref.setContainment(true);
		// An upper bound of -1 is Ecore's unbounded, so the reference holds a list of contained
		// objects.
		ref.setUpperBound(-1);
		c.getEStructuralFeatures().add(ref);
	}

	/**
	 * The classes of rule logic: name, "abstract" or "", supertypes, then each feature as name:kind:type (kinds: a
	 * attribute, id its id, u an attribute that may be unset, c a contained object, c* contained objects, r a
	 * reference).
	 */
	private static final String[][] RULE_LOGIC = {
		{ "DocumentRoot", "", "", "ruleSet:c:RuleSet", "decisionTable:c:Table" },
		{ "RuleLogic", "abstract", "", "name:a:String", "targetNamespace:a:String", "interface:c:Interface", "rulegroup:a:QName", "local:c*:Variable" },
		{ "RuleSet", "", "RuleLogic", "ruleBlock:c*:RuleBlock", "template:c*:RuleTemplate" },
		{ "Table", "", "RuleLogic", "initRule:c:Rule", "initTemplate:c:RuleTemplate", "treeBlock:c:TreeBlock" },
		{ "Interface", "", "", "porttype:a:QName", "operation:a:String" },
		{ "Variable", "", "", "varName:a:String", "dataType:a:QName", "constraint:c:Constraint" },
		{ "Constraint", "", "", "expression:c:Expression", "enumeration:c:Enumeration" },
		{ "Enumeration", "", "", "enumItem:c*:EnumItem" },
		{ "EnumItem", "", "", "value:a:String" },
		{ "RuleBlock", "", "", "rule:c*:Rule" },
		{ "Rule", "abstract", "", "label:a:String" },
		{ "IfThenRule", "", "Rule", "if:c:Condition", "then:c:ActionBlock" },
		{ "AssertionRule", "", "Rule", "assert:c:ActionBlock" },
		{ "TemplateInstanceRule", "", "Rule", "templateRef:r:RuleTemplate", "parameterValue:c*:ParameterValue" },
		{ "AbstractTemplate", "abstract", "", "id:id:String", "name:a:String", "webPresentation:a:String", "parameter:c*:Variable" },
		{ "RuleTemplate", "", "AbstractTemplate", "rule:c:Rule" },
		{ "PartialExpressionTemplate", "", "AbstractTemplate", "expression:c:PartialExpression", "invocation:c:Invoke" },
		{ "PartialExpression", "", "", "value:a:String" },
		{ "TemplateInstanceExpression", "", "", "templateRef:r:PartialExpressionTemplate", "parameterValue:c*:ParameterValue" },
		{ "ParameterValue", "", "", "name:a:String", "value:c:Expression" },
		{ "ActionBlock", "", "", "action:c*:Expression", "invocation:c:Invoke" },
		{ "Invoke", "", "", "partnerLink:a:String", "operation:a:String", "inputExpression:c*:InvokeInputExpression", "outputVariable:c*:InvokeOutputVariable" },
		{ "InvokeInputExpression", "", "", "name:a:String", "expression:c:Expression" },
		{ "InvokeOutputVariable", "", "", "name:a:String", "variable:a:String" },
		{ "LogicalExpression", "abstract", "ConditionExpression", "expressions:c*:ConditionExpression" },
		{ "LogicalAndExpression", "", "LogicalExpression" },
		{ "LogicalOrExpression", "", "LogicalExpression" },
		{ "LogicalNotExpression", "", "LogicalExpression" },
		{ "TreeBlock", "", "", "conditionDefinition:c*:TreeCondition", "actionTermDefinition:c*:TreeActionTerm", "treeNode:c:TreeNode" },
		{ "TreeCondition", "", "", "termDefinition:c:TreeConditionTerm", "valueDefinition:c*:TreeConditionValue", "orientation:u:Orientation", "defaultCaseRequired:u:boolean" },
		{ "TreeConditionTerm", "", "", "id:id:String", "termExpression:c:PartialExpression", "termTemplate:c:PartialExpressionTemplate", "termTemplateInstance:c:TemplateInstanceExpression", "valueTemplate:c*:PartialExpressionTemplate" },
		{ "TreeConditionValue", "", "", "id:id:String", "valueExpression:c:PartialExpression", "valueTemplateInstance:c:TemplateInstanceExpression" },
		{ "TreeActionTerm", "", "", "id:id:String", "termExpression:c:PartialExpression", "valueTemplate:c*:PartialExpressionTemplate", "termNotApplicable:a:boolean" },
		{ "TreeNode", "abstract", "" },
		{ "ConditionNode", "", "TreeNode", "termDefinitionRef:r:TreeConditionTerm", "edge:c*:CaseEdge", "default:c:TreeNode" },
		{ "ActionNode", "", "TreeNode", "treeAction:c*:TreeAction" },
		{ "CaseEdge", "", "", "valueDefinitionRef:r:TreeConditionValue", "treeNode:c:TreeNode" },
		{ "TreeAction", "", "", "termDefinitionRef:r:TreeActionTerm", "valueExpression:c:PartialExpression", "valueTemplateInstance:c:TemplateInstanceExpression", "valueInvocation:c:Invoke", "valueNotApplicable:u:boolean" },
	};

	private void buildRuleLogic() {
		// The enum is added before any feature is made, so a row typed Orientation resolves to it
		// by name. Each literal copies name, literal, value and instance from Orientation.VALUES,
		// in order.
		EEnum orientation = ecoreFactory.createEEnum();
		orientation.setName("Orientation"); //$NON-NLS-1$
		orientation.setInstanceClass(Orientation.class);
		for (int i = 0; i < Orientation.VALUES.size(); i++) {
			Orientation value = (Orientation) Orientation.VALUES.get(i);
			EEnumLiteral literal = ecoreFactory.createEEnumLiteral();
			literal.setName(value.getName());
			literal.setLiteral(value.getLiteral());
			literal.setValue(value.getValue());
			literal.setInstance(value);
			orientation.getELiterals().add(literal);
		}
		getEClassifiers().add(orientation);
		// First pass, one class per row, so that rows may name classes declared further down, as
		// RuleLogic names Interface and DocumentRoot names Table.
		for (int i = 0; i < RULE_LOGIC.length; i++) {
			// The rows for hand-made classes (LogicalExpression, ActionBlock, EnumItem) keep the
			// existing class.
			if (getEClassifier(RULE_LOGIC[i][0]) != null) {
				continue;
			}
			try {
				// The Java interface is found by the row's name in ModelPackage's Java package, so
				// RuleSet becomes com.ibm.wbit.br.core.model.RuleSet. A missing interface aborts
				// the build with IllegalStateException.
				eClass(Class.forName(ModelPackage.class.getPackage().getName() + '.' + RULE_LOGIC[i][0]), "abstract".equals(RULE_LOGIC[i][1])); //$NON-NLS-1$
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
		for (int i = 0; i < RULE_LOGIC.length; i++) {
			EClass c = (EClass) getEClassifier(RULE_LOGIC[i][0]);
			// Supertypes are separated by spaces; an empty entry splits to one empty string, which
			// the length test skips.
			String[] supers = RULE_LOGIC[i][2].split(" "); //$NON-NLS-1$
			for (int j = 0; j < supers.length; j++) {
				// The contains check keeps a supertype set by hand, such as LogicalExpression's
				// ConditionExpression, from being added twice.
				if (supers[j].length() > 0 && !c.getESuperTypes().contains(getEClassifier(supers[j]))) {
					c.getESuperTypes().add((EClass) getEClassifier(supers[j]));
				}
			}
			// Features start at index 3, after the name, the abstract flag and the supertypes.
			for (int j = 3; j < RULE_LOGIC[i].length; j++) {
				String[] f = RULE_LOGIC[i][j].split(":"); //$NON-NLS-1$
				// A feature that already exists, made by hand, is kept as it is: ActionBlock keeps
				// its action and gains only invocation.
				if (c.getEStructuralFeature(f[0]) != null) {
					continue;
				}
				// String, boolean and QName map to the Ecore and XML types; any other name is a
				// classifier of this package, either a class or the Orientation enum.
				EClassifier type = "String".equals(f[2]) ? EcorePackage.eINSTANCE.getEString() //$NON-NLS-1$
						: "boolean".equals(f[2]) ? EcorePackage.eINSTANCE.getEBoolean() //$NON-NLS-1$
						: "QName".equals(f[2]) ? XMLTypePackage.eINSTANCE.getQName() : getEClassifier(f[2]); //$NON-NLS-1$
				EStructuralFeature feature;
				// A class type makes a reference and anything else an attribute, so
				// orientation:u:Orientation becomes an unsettable attribute because an enum is not
				// a class.
				if (type instanceof EClass) {
					EReference r = ecoreFactory.createEReference();
					// c and c* contain the target, while r refers to it without containing it;
					// proxy resolution is off for every reference from the table.
					r.setContainment(f[1].startsWith("c")); //$NON-NLS-1$
					r.setResolveProxies(false);
					feature = r;
				} else {
					EAttribute a = ecoreFactory.createEAttribute();
					// id marks the ID attribute and u an attribute that may be unset; a sets
					// neither.
					a.setID("id".equals(f[1])); //$NON-NLS-1$
					a.setUnsettable("u".equals(f[1])); //$NON-NLS-1$
					feature = a;
				}
				feature.setName(f[0]);
				feature.setEType(type);
				// Only c* is many-valued: local:c*:Variable holds a list, while
				// templateRef:r:RuleTemplate holds a single reference.
				feature.setUpperBound("c*".equals(f[1]) ? -1 : 1); //$NON-NLS-1$
				c.getEStructuralFeatures().add(feature);
			}
		}
		// Third pass, over every class including the hand-made ones. Each feature keeps its own
		// name in XML and is written as an element when it is a containment reference, otherwise
		// as an XML attribute, so r references and all attributes become XML attributes.
		for (int i = 0; i < getEClassifiers().size(); i++) {
			if (getEClassifiers().get(i) instanceof EClass) {
				EClass c = (EClass) getEClassifiers().get(i);
				for (int j = 0; j < c.getEStructuralFeatures().size(); j++) {
					EStructuralFeature f = c.getEStructuralFeatures().get(j);
					ExtendedMetaData.INSTANCE.setName(f, f.getName());
					ExtendedMetaData.INSTANCE.setFeatureKind(f, f instanceof EReference && ((EReference) f).isContainment()
							? ExtendedMetaData.ELEMENT_FEATURE : ExtendedMetaData.ATTRIBUTE_FEATURE);
				}
			}
		}
		EClass documentRoot = (EClass) getEClassifier("DocumentRoot"); //$NON-NLS-1$
		// An empty extended name marks the class as the document root in EMF's extended metadata;
		// its features ruleSet and decisionTable alone get the package's namespace.
		ExtendedMetaData.INSTANCE.setName(documentRoot, ""); //$NON-NLS-1$
		for (int j = 0; j < documentRoot.getEStructuralFeatures().size(); j++) {
			ExtendedMetaData.INSTANCE.setNamespace(documentRoot.getEStructuralFeatures().get(j), eNS_URI);
		}
	}

	/** The feature of the named class. */
	private EStructuralFeature feature(String className, String name) {
		// getEClassifier gives null for an unknown class, so the call then throws
		// NullPointerException; an unknown feature name returns null. The lookup runs on every
		// call, against the package that init built.
		return ((EClass) getEClassifier(className)).getEStructuralFeature(name);
	}

	private EClass eClass(Class<?> type, boolean isAbstract) {
		EClass c = ecoreFactory.createEClass();
		// The Ecore name is the interface's simple name, which is what getEClassifier and the
		// table rows look up.
		c.setName(type.getSimpleName());
		c.setInstanceClass(type);
		c.setAbstract(isAbstract);
		// The class is added at once, so later lookups by name find it.
		getEClassifiers().add(c);
		return c;
	}

	private void attribute(EClass c, String name, org.eclipse.emf.ecore.EDataType type) {
		EAttribute a = ecoreFactory.createEAttribute();
		a.setName(name);
		a.setEType(type);
		c.getEStructuralFeatures().add(a);
	}

	/**
	 * Hand-made classes are returned from fields; classes from the table have no class getter
	 * here.
	 */
	public EClass getExpression() {
		return expression;
	}

	/**
	 * Features of hand-made classes are also looked up by name on each call.
	 */
	public EAttribute getExpression_Value() {
		return (EAttribute) expression.getEStructuralFeature("value"); //$NON-NLS-1$
	}

	public EClass getConditionExpression() {
		return conditionExpression;
	}

	public EClass getBooleanExpression() {
		return booleanExpression;
	}

	public EAttribute getBooleanExpression_ExpString() {
		return (EAttribute) booleanExpression.getEStructuralFeature("expString"); //$NON-NLS-1$
	}

	public EClass getCondition() {
		return condition;
	}

	public EReference getCondition_ConditionExpression() {
		return (EReference) condition.getEStructuralFeature("conditionExpression"); //$NON-NLS-1$
	}

	public EClass getLogicalExpression() {
		return logicalExpression;
	}

	public EReference getLogicalExpression_Expressions() {
		return (EReference) logicalExpression.getEStructuralFeature("expressions"); //$NON-NLS-1$
	}

	public EClass getActionBlock() {
		return actionBlock;
	}

	public EReference getActionBlock_Action() {
		return (EReference) actionBlock.getEStructuralFeature("action"); //$NON-NLS-1$
	}

	public EClass getEnumItem() {
		return enumItem;
	}

	/**
	 * The ID attribute of AbstractTemplate, inherited by RuleTemplate and
	 * PartialExpressionTemplate.
	 */
	public EAttribute getAbstractTemplate_Id() {
		return (EAttribute) feature("AbstractTemplate", "id"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getAbstractTemplate_Name() {
		return (EAttribute) feature("AbstractTemplate", "name"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getAbstractTemplate_Parameter() {
		return (EReference) feature("AbstractTemplate", "parameter"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getAbstractTemplate_WebPresentation() {
		return (EAttribute) feature("AbstractTemplate", "webPresentation"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getActionNode_TreeAction() {
		return (EReference) feature("ActionNode", "treeAction"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * The single contained TreeNode under an edge; TreeNode is abstract, so it holds a
	 * ConditionNode or an ActionNode.
	 */
	public EReference getCaseEdge_TreeNode() {
		return (EReference) feature("CaseEdge", "treeNode"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Not a containment: the edge points at a TreeConditionValue contained in a TreeCondition's
	 * valueDefinition list.
	 */
	public EReference getCaseEdge_ValueDefinitionRef() {
		return (EReference) feature("CaseEdge", "valueDefinitionRef"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getConditionNode_Edge() {
		return (EReference) feature("ConditionNode", "edge"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getConstraint_Expression() {
		return (EReference) feature("Constraint", "expression"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Returns the hand-made value attribute, because the table's duplicate was skipped.
	 */
	public EAttribute getEnumItem_Value() {
		return (EAttribute) feature("EnumItem", "value"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getEnumeration_EnumItem() {
		return (EReference) feature("Enumeration", "enumItem"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getInterface_Operation() {
		return (EAttribute) feature("Interface", "operation"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getInterface_Porttype() {
		return (EAttribute) feature("Interface", "porttype"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getInvokeInputExpression_Expression() {
		return (EReference) feature("InvokeInputExpression", "expression"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getInvokeOutputVariable_Variable() {
		return (EAttribute) feature("InvokeOutputVariable", "variable"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getInvoke_InputExpression() {
		return (EReference) feature("Invoke", "inputExpression"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getInvoke_Operation() {
		return (EAttribute) feature("Invoke", "operation"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getInvoke_OutputVariable() {
		return (EReference) feature("Invoke", "outputVariable"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getInvoke_PartnerLink() {
		return (EAttribute) feature("Invoke", "partnerLink"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getParameterValue_Name() {
		return (EAttribute) feature("ParameterValue", "name"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getParameterValue_Value() {
		return (EReference) feature("ParameterValue", "value"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getPartialExpressionTemplate_Expression() {
		return (EReference) feature("PartialExpressionTemplate", "expression"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getPartialExpressionTemplate_Invocation() {
		return (EReference) feature("PartialExpressionTemplate", "invocation"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getPartialExpression_Value() {
		return (EAttribute) feature("PartialExpression", "value"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getRuleBlock_Rule() {
		return (EReference) feature("RuleBlock", "rule"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getRuleLogic_Interface() {
		return (EReference) feature("RuleLogic", "interface"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * A many-valued containment of Variable.
	 */
	public EReference getRuleLogic_Local() {
		return (EReference) feature("RuleLogic", "local"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getRuleLogic_Name() {
		return (EAttribute) feature("RuleLogic", "name"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * A single-valued QName attribute typed from XMLTypePackage.
	 */
	public EAttribute getRuleLogic_Rulegroup() {
		return (EAttribute) feature("RuleLogic", "rulegroup"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getRuleLogic_TargetNamespace() {
		return (EAttribute) feature("RuleLogic", "targetNamespace"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getRuleSet_RuleBlock() {
		return (EReference) feature("RuleSet", "ruleBlock"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getRuleSet_Template() {
		return (EReference) feature("RuleSet", "template"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getRuleTemplate_Rule() {
		return (EReference) feature("RuleTemplate", "rule"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getRule_Label() {
		return (EAttribute) feature("Rule", "label"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getTemplateInstanceExpression_ParameterValue() {
		return (EReference) feature("TemplateInstanceExpression", "parameterValue"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getTemplateInstanceExpression_TemplateRef() {
		return (EReference) feature("TemplateInstanceExpression", "templateRef"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getTemplateInstanceRule_ParameterValue() {
		return (EReference) feature("TemplateInstanceRule", "parameterValue"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * A single non-containment reference to a RuleTemplate.
	 */
	public EReference getTemplateInstanceRule_TemplateRef() {
		return (EReference) feature("TemplateInstanceRule", "templateRef"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getTreeActionTerm_TermExpression() {
		return (EReference) feature("TreeActionTerm", "termExpression"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getTreeActionTerm_ValueTemplate() {
		return (EReference) feature("TreeActionTerm", "valueTemplate"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Non-containment: the action names a TreeActionTerm contained in a TreeBlock's
	 * actionTermDefinition list.
	 */
	public EReference getTreeAction_TermDefinitionRef() {
		return (EReference) feature("TreeAction", "termDefinitionRef"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getTreeAction_ValueExpression() {
		return (EReference) feature("TreeAction", "valueExpression"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getTreeAction_ValueInvocation() {
		return (EReference) feature("TreeAction", "valueInvocation"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * An unsettable boolean, so an unset value is told apart from false.
	 */
	public EAttribute getTreeAction_ValueNotApplicable() {
		return (EAttribute) feature("TreeAction", "valueNotApplicable"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getTreeBlock_ActionTermDefinition() {
		return (EReference) feature("TreeBlock", "actionTermDefinition"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getTreeBlock_ConditionDefinition() {
		return (EReference) feature("TreeBlock", "conditionDefinition"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * The root of the decision tree, a single contained TreeNode.
	 */
	public EReference getTreeBlock_TreeNode() {
		return (EReference) feature("TreeBlock", "treeNode"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getTreeConditionTerm_TermExpression() {
		return (EReference) feature("TreeConditionTerm", "termExpression"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getTreeConditionTerm_TermTemplate() {
		return (EReference) feature("TreeConditionTerm", "termTemplate"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getTreeConditionTerm_TermTemplateInstance() {
		return (EReference) feature("TreeConditionTerm", "termTemplateInstance"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getTreeConditionTerm_ValueTemplate() {
		return (EReference) feature("TreeConditionTerm", "valueTemplate"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getTreeConditionValue_ValueExpression() {
		return (EReference) feature("TreeConditionValue", "valueExpression"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * An unsettable attribute typed by the Orientation enum.
	 */
	public EAttribute getTreeCondition_Orientation() {
		return (EAttribute) feature("TreeCondition", "orientation"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getTreeCondition_TermDefinition() {
		return (EReference) feature("TreeCondition", "termDefinition"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getTreeCondition_ValueDefinition() {
		return (EReference) feature("TreeCondition", "valueDefinition"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EReference getVariable_Constraint() {
		return (EReference) feature("Variable", "constraint"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getVariable_DataType() {
		return (EAttribute) feature("Variable", "dataType"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public EAttribute getVariable_VarName() {
		return (EAttribute) feature("Variable", "varName"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * The factory handed to the constructor, cast back to ModelFactory.
	 */
	public ModelFactory getModelFactory() {
		return (ModelFactory) getEFactoryInstance();
	}
}
