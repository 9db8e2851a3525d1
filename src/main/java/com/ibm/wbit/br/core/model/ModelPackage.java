/*
 * Names the business-rule model's package and gives access to its classes, the features of those
 * classes, and its factory. The implementation classes set their class from eINSTANCE in their
 * constructors. Some read their features through these accessors, as ActionBlockImpl does with
 * getActionBlock_Action and ExpressionImpl with getExpression_Value. The ModelObjectImpl
 * subclasses look theirs up by name on eClass() instead. ModelFactoryImpl compares a requested
 * class with these accessors' results by identity, so they must return the package's own class
 * objects.
 */
package com.ibm.wbit.br.core.model;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

import com.ibm.wbit.br.core.model.impl.ModelPackageImpl;

/**
 * The package of the business-rule model: its classes and the features the tools name.
 */
public interface ModelPackage extends EPackage {

	/**
	 * The package's name, alongside its namespace URI and prefix below.
	 */
	String eNAME = "model"; //$NON-NLS-1$

	/**
	 * The namespace URI under which ModelFactoryImpl.init looks for a registered factory.
	 */
	String eNS_URI = "http:///com/ibm/wbit/br/core/model.ecore"; //$NON-NLS-1$

	String eNS_PREFIX = "com.ibm.wbit.br.core.model"; //$NON-NLS-1$

	/**
	 * Set once, when the interface is first initialized; every use of ModelPackage.eINSTANCE,
	 * including those in each implementation's constructor, reaches this one package object.
	 */
	ModelPackage eINSTANCE = ModelPackageImpl.init();

	/**
	 * Compared by identity in ModelFactoryImpl.create, which builds an ExpressionImpl for it.
	 */
	EClass getExpression();

	/**
	 * The feature holding an expression's text, read and written by ExpressionImpl.
	 */
	EAttribute getExpression_Value();

	EClass getConditionExpression();

	EClass getBooleanExpression();

	EAttribute getBooleanExpression_ExpString();

	EClass getCondition();

	EReference getCondition_ConditionExpression();

	EClass getLogicalExpression();

	EReference getLogicalExpression_Expressions();

	EClass getActionBlock();

	EReference getActionBlock_Action();

	EClass getEnumItem();
	/**
	 * The ModelObjectImpl subclasses here do not call these feature accessors; they read their
	 * features by name string through eClass().
	 */
	EAttribute getAbstractTemplate_Id();

	EAttribute getAbstractTemplate_Name();

	EReference getAbstractTemplate_Parameter();

	EAttribute getAbstractTemplate_WebPresentation();

	EReference getActionNode_TreeAction();

	EReference getCaseEdge_TreeNode();

	EReference getCaseEdge_ValueDefinitionRef();

	EReference getConditionNode_Edge();

	EReference getConstraint_Expression();

	EAttribute getEnumItem_Value();

	EReference getEnumeration_EnumItem();

	EAttribute getInterface_Operation();

	EAttribute getInterface_Porttype();

	EReference getInvokeInputExpression_Expression();

	EAttribute getInvokeOutputVariable_Variable();

	EReference getInvoke_InputExpression();

	EAttribute getInvoke_Operation();

	EReference getInvoke_OutputVariable();

	EAttribute getInvoke_PartnerLink();

	EAttribute getParameterValue_Name();

	EReference getParameterValue_Value();

	EReference getPartialExpressionTemplate_Expression();

	EReference getPartialExpressionTemplate_Invocation();

	EAttribute getPartialExpression_Value();

	EReference getRuleBlock_Rule();

	EReference getRuleLogic_Interface();

	EReference getRuleLogic_Local();

	EAttribute getRuleLogic_Name();

	EAttribute getRuleLogic_Rulegroup();

	EAttribute getRuleLogic_TargetNamespace();

	EReference getRuleSet_RuleBlock();

	EReference getRuleSet_Template();

	EReference getRuleTemplate_Rule();

	EAttribute getRule_Label();

	EReference getTemplateInstanceExpression_ParameterValue();

	EReference getTemplateInstanceExpression_TemplateRef();

	EReference getTemplateInstanceRule_ParameterValue();

	EReference getTemplateInstanceRule_TemplateRef();

	EReference getTreeActionTerm_TermExpression();

	EReference getTreeActionTerm_ValueTemplate();

	EReference getTreeAction_TermDefinitionRef();

	EReference getTreeAction_ValueExpression();

	EReference getTreeAction_ValueInvocation();

	EAttribute getTreeAction_ValueNotApplicable();

	EReference getTreeBlock_ActionTermDefinition();

	EReference getTreeBlock_ConditionDefinition();

	EReference getTreeBlock_TreeNode();

	EReference getTreeConditionTerm_TermExpression();

	EReference getTreeConditionTerm_TermTemplate();

	EReference getTreeConditionTerm_TermTemplateInstance();

	EReference getTreeConditionTerm_ValueTemplate();

	EReference getTreeConditionValue_ValueExpression();

	EAttribute getTreeCondition_Orientation();

	EReference getTreeCondition_TermDefinition();

	EReference getTreeCondition_ValueDefinition();

	EReference getVariable_Constraint();

	EAttribute getVariable_DataType();

	EAttribute getVariable_VarName();

	ModelFactory getModelFactory();
}
