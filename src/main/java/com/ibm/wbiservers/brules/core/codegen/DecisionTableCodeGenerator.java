package com.ibm.wbiservers.brules.core.codegen;

import com.ibm.wbiservers.brules.core.codegen.generated.DecisionTableJETTemplate;
import com.ibm.wbiservers.brules.core.codegen.generated.InitRuleTemplateJETTemplate;
import com.ibm.wbiservers.brules.core.codegen.generated.TreeActionSwitchCaseJETTemplate;
import com.ibm.wbiservers.brules.core.codegen.generated.TreeActionTemplateMethodJETTemplate;
import com.ibm.wbiservers.brules.core.codegen.generated.TreeConditionSwitchCaseJETTemplate;
import com.ibm.wbiservers.brules.core.codegen.generated.TreeConditionTemplateMethodJETTemplate;
import com.ibm.wbiservers.brules.core.codegen.generated.TreeEvaluateConditionJETTemplate;
import com.ibm.wbiservers.brules.core.codegen.generated.TreeInvokeActionJETTemplate;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.core.compiler.Expression;
import com.ibm.wbit.br.core.compiler.FieldAccessExpression;
import com.ibm.wbit.br.core.model.ActionBlock;
import com.ibm.wbit.br.core.model.ActionNode;
import com.ibm.wbit.br.core.model.AssertionRule;
import com.ibm.wbit.br.core.model.CaseEdge;
import com.ibm.wbit.br.core.model.ConditionExpression;
import com.ibm.wbit.br.core.model.ConditionNode;
import com.ibm.wbit.br.core.model.IfThenRule;
import com.ibm.wbit.br.core.model.Invoke;
import com.ibm.wbit.br.core.model.ModelPackage;
import com.ibm.wbit.br.core.model.PartialExpressionTemplate;
import com.ibm.wbit.br.core.model.Rule;
import com.ibm.wbit.br.core.model.RuleTemplate;
import com.ibm.wbit.br.core.model.Table;
import com.ibm.wbit.br.core.model.TemplateInstanceExpression;
import com.ibm.wbit.br.core.model.TemplateInstanceRule;
import com.ibm.wbit.br.core.model.TreeAction;
import com.ibm.wbit.br.core.model.TreeActionTerm;
import com.ibm.wbit.br.core.model.TreeConditionTerm;
import com.ibm.wbit.br.core.model.TreeConditionValue;
import com.ibm.wbit.br.core.model.TreeNode;
import com.ibm.wbit.br.core.util.DecisionTreeVisitor;
import com.ibm.wbit.br.core.util.LeafNodeTraversal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Generates the Java of a decision table (DecisionTableJETTemplate). The decision tree's condition nodes test a
 * condition each (a branch's nodes may test other conditions than another's, and a branch may end before another), and
 * its leaves are action nodes, one action for each action term. The generated execute evaluates the condition node of
 * each depth that the cases above it lead to (evaluateConditionN: the first case whose value the term's value matches,
 * the default after the cases), then takes each action term's action of the leaf the cases lead to (invokeActionN).
 * The values are read from the table at run time (GeneratedRuleLogic): a condition node is numbered by its place in
 * the tree, a case's value among its node's expression values, a leaf's action by the leaf's place among the tree's
 * leaves; a template's instance is numbered 10000 and the template's place among the term's value templates, its
 * parameters following.
 */
public class DecisionTableCodeGenerator extends RuleLogicCodeGenerator {

	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2005, 2006."; //$NON-NLS-1$

	public static final DecisionTableJETTemplate DECISION_TABLE_JET_TEMPLATE = new DecisionTableJETTemplate();

	public static final InitRuleTemplateJETTemplate INIT_RULE_TEMPLATE_JET_TEMPLATE = new InitRuleTemplateJETTemplate();

	public static final TreeEvaluateConditionJETTemplate TREE_EVALUATE_CONDITION_JET_TEMPLATE = new TreeEvaluateConditionJETTemplate();

	public static final TreeConditionSwitchCaseJETTemplate TREE_CONDITION_SWITCH_CASE_JET_TEMPLATE = new TreeConditionSwitchCaseJETTemplate();

	public static final TreeConditionTemplateMethodJETTemplate TREE_CONDITION_TEMPLATE_METHOD_JET_TEMPLATE = new TreeConditionTemplateMethodJETTemplate();

	public static final TreeInvokeActionJETTemplate TREE_INVOKE_ACTION_JET_TEMPLATE = new TreeInvokeActionJETTemplate();

	public static final TreeActionSwitchCaseJETTemplate TREE_ACTION_SWITCH_CASE_JET_TEMPLATE = new TreeActionSwitchCaseJETTemplate();

	public static final TreeActionTemplateMethodJETTemplate TREE_ACTION_TEMPLATE_METHOD_JET_TEMPLATE = new TreeActionTemplateMethodJETTemplate();

	/** A template's instance is numbered from this (and 1 more for each template before it among the term's). */
	private static final int TEMPLATE_CASE_BASE = 10000;

	/**
	 * Every generated evaluateConditionN and invokeActionN call passes this argument: the rule
	 * logic cast to the table.
	 */
	private static final String TABLE_ARGUMENT = "(com.ibm.wbit.br.core.model.Table) ruleLogic"; //$NON-NLS-1$

	/** The condition whose cases are generated: its number (from 1). */
	private int currentCondition;

	protected Table getTable() {
		return (Table) getRuleLogic();
	}

	public String generateBody() {
		// The list holds the init rule's id as a second entry only when the table has an init
		// rule.
		List args = new ArrayList(2);
		args.add(this);
		if (tableHasInitRule()) {
			args.add(getInitRuleID());
		}
		return DECISION_TABLE_JET_TEMPLATE.generate(args);
	}

	// The init rule

	public boolean tableHasInitRule() {
		return getTable().getInitRule() != null;
	}

	public boolean initRuleIsTemplate() {
		return getTable().getInitRule() instanceof TemplateInstanceRule;
	}

	public String getInitRuleID() {
		return smapGenerator.getID(getTable().getInitRule());
	}

	public RuleTemplate getInitTemplate() {
		return getTable().getInitTemplate();
	}

	/** The statements of the init rule: its actions, run when its condition holds. */
	public String generateInitRuleBody() {
		return generateRuleBody(getTable().getInitRule(), false);
	}

	/** The statements of the init template's rule, in the template's method (whose instance id is ruleInstanceID). */
	public String generateInitRuleBody(boolean insideTemplate) {
		return generateRuleBody(getInitTemplate().getRule(), insideTemplate);
	}

	private String generateRuleBody(Rule rule, boolean insideTemplate) {
		StringBuffer buffer = new StringBuffer(200);
		ActionBlock actions = null;
		if (rule instanceof IfThenRule) {
			ConditionExpression condition = ((IfThenRule) rule).getIf().getConditionExpression();
			// Inside a template the id is prefixed with the instance id (ruleInstanceID + "|" +
			// the condition's id), so each instance traces apart.
			buffer.append("if (trace("); //$NON-NLS-1$
			if (insideTemplate) {
				buffer.append(RuleSetCodeGenerator.RULE_INSTANCE_ID).append(" + \"|"); //$NON-NLS-1$
			} else {
				buffer.append('"');
			}
			buffer.append(smapGenerator.getID(condition)).append("\", "); //$NON-NLS-1$
			expressionGenerator.generate(condition, buffer);
			buffer.append(")) {"); //$NON-NLS-1$
			smapGenerator.addSMAPLine(condition, true);
			actions = ((IfThenRule) rule).getThen();
		} else if (rule instanceof AssertionRule) {
			actions = ((AssertionRule) rule).getAssert();
		}
		if (actions != null) {
			// The invocation's declarations are written before the invocation itself.
			if (actions.getInvocation() != null) {
				buffer.append(generateInvokeDeclarations(actions.getInvocation()));
				generateInvoke(actions.getInvocation(), buffer);
			}
			// One list serves every action: entries 1 and 2 are replaced with each action's code
			// and id before it is generated.
			List args = new ArrayList(4);
			args.add(this);
			args.add(null);
			args.add(null);
			args.add(Boolean.valueOf(insideTemplate));
			for (Iterator i = actions.getAction().iterator(); i.hasNext();) {
				com.ibm.wbit.br.core.model.Expression action = (com.ibm.wbit.br.core.model.Expression) i.next();
				args.set(1, expressionGenerator.generate(action));
				args.set(2, smapGenerator.getID(action));
				buffer.append(RULE_ACTION_JET_TEMPLATE.generate(args));
			}
		}
		// This closes the if opened for an IfThenRule; other rules wrote no if. A rule of neither
		// kind gives an empty body.
		if (rule instanceof IfThenRule) {
			buffer.append(NEW_LINE).append("\t\t}"); //$NON-NLS-1$
		}
		return buffer.toString();
	}

	/** The method of the init template (none without one): template(ruleInstanceID, its parameters). */
	public String generateInitTemplate() {
		RuleTemplate template = getInitTemplate();
		if (template == null) {
			return ""; //$NON-NLS-1$
		}
		List args = new ArrayList(3);
		args.add(this);
		args.add(generateVarsFromVariables(template.getParameter(), true, true));
		args.add(generateDataWrappersFromVariables(template.getParameter(), false, false));
		// Template mode is on only while the template's method is generated.
		expressionGenerator.setGeneratingTemplates(true);
		String result = INIT_RULE_TEMPLATE_JET_TEMPLATE.generate(args);
		expressionGenerator.setGeneratingTemplates(false);
		return result;
	}

	// The conditions

	/**
	 * The condition nodes of the tree, in order (a node, its edges' nodes in turn, then its default), as the run time
	 * numbers them: the first path's nodes come first, one for each depth.
	 */
	private List getConditionNodes() {
		final List nodes = new ArrayList();
		// The list is empty without a tree block or root node. Returning true below descends into
		// each subtree, so the root comes first.
		if (getTable().getTreeBlock() != null && getTable().getTreeBlock().getRootNode() != null) {
			getTable().getTreeBlock().getRootNode().accept(new DecisionTreeVisitor() {
				public boolean visit(ConditionNode node) {
					nodes.add(node);
					return true;
				}
			});
		}
		return nodes;
	}

	/** The test that the cases above the node lead to it (condition1 == 0 && ...), empty for the root. */
	private static String getPathTest(TreeNode node) {
		StringBuffer test = new StringBuffer();
		for (; node.getParentNode() != null; node = node.getParentNode()) {
			ConditionNode parent = node.getParentNode();
			// A node contained directly by its parent is the parent's default, numbered after the
			// cases (edges.size()); any other node takes the index of the case edge holding it.
			// E.g. the default of a two-case node under the root's second case gives condition1 ==
			// 1 && condition2 == 2.
			int index = node.eContainer() == parent ? parent.getEdges().size() : parent.getEdges().indexOf(node.eContainer());
			// Terms are inserted at the front, so they read from the root down; the root's term
			// comes first and gets no " && ".
			test.insert(0, (parent.getParentNode() == null ? "" : " && ") + "condition" + getDepth(parent) + " == " + index); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}
		return test.toString();
	}

	/** The depth of the node's condition (from 1). */
	private static int getDepth(TreeNode node) {
		// The root is depth 1.
		return node.getParentNode() == null ? 1 : 1 + getDepth(node.getParentNode());
	}

	/** The number of conditions on the tree's longest path. */
	private int getConditionDepth() {
		// This is 0 for an empty tree, and then no conditionN variables or parameters are
		// generated.
		int depth = 0;
		for (Iterator i = getConditionNodes().iterator(); i.hasNext();) {
			depth = Math.max(depth, getDepth((TreeNode) i.next()));
		}
		return depth;
	}

	/**
	 * The evaluation of each depth's condition on the branch taken, its case's index kept in conditionN: the condition
	 * node the cases above lead to (0 where the branch has ended).
	 */
	public String generateEvaluateConditionCalls(int indentDepth) {
		StringBuffer result = new StringBuffer();
		List nodes = getConditionNodes();
		// Each depth becomes one int conditionN. Depth 1 is the root's call alone; deeper ones are
		// a chain of tests, e.g. int condition2 = condition1 == 0 ? evaluateCondition2(table) :
		// condition1 == 1 ? evaluateCondition5(table) : 0; the final 0 covers a branch that ended
		// above this depth.
		for (int depth = 1; depth <= getConditionDepth(); depth++) {
			if (depth > 1) {
				result.append(NEW_LINE);
				indent(result, indentDepth);
			}
			result.append("int condition").append(depth).append(" = "); //$NON-NLS-1$ //$NON-NLS-2$
			// k is the node's place in getConditionNodes, the same numbering that
			// generateEvaluateConditionMethods gives the methods, so the names match.
			for (int k = 1; k <= nodes.size(); k++) {
				if (getDepth((TreeNode) nodes.get(k - 1)) == depth) {
					String test = getPathTest((TreeNode) nodes.get(k - 1));
					result.append(test).append(test.length() > 0 ? " ? " : "").append("evaluateCondition").append(k).append('(') //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
							.append(TABLE_ARGUMENT).append(')').append(test.length() > 0 ? " : " : ""); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
			result.append(depth > 1 ? "0;" : ";"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return result.toString();
	}

	/** The method of each condition: evaluateConditionN(table), the index of the case its term's value takes. */
	public String generateEvaluateConditionMethods() {
		StringBuffer result = new StringBuffer();
		List nodes = getConditionNodes();
		for (int k = 1; k <= nodes.size(); k++) {
			ConditionNode node = (ConditionNode) nodes.get(k - 1);
			TreeConditionTerm term = node.getTermDefinitionRef();
			StringBuffer termValue = new StringBuffer();
			// The term is generated first because the expression type and parsed expression read
			// below are the generator's state after this call.
			expressionGenerator.generate(term, ModelPackage.eINSTANCE.getTreeConditionTerm_TermExpression(), termValue);
			StringBuffer ruleIds = new StringBuffer("new String[] {"); //$NON-NLS-1$
			for (Iterator i = node.getEdges().iterator(); i.hasNext();) {
				ruleIds.append('"').append(smapGenerator.getID(((CaseEdge) i.next()).getValueDefinitionRef())).append('"');
				if (i.hasNext()) {
					ruleIds.append(", "); //$NON-NLS-1$
				}
			}
			ruleIds.append('}');
			// This is set before the template runs, because the switch cases generated for this
			// node name their template methods with it.
			currentCondition = k;
			List args = new ArrayList(9);
			args.add(this);
			args.add(String.valueOf(k));
			args.add(ExpressionGenerator.ABSTRACT_DATA_WRAPPER_CLASS_NAME);
			args.add(expressionGenerator.getExpressionType());
			args.add(termValue.toString());
			args.add(node);
			args.add(ruleIds.toString());
			args.add(expressionGenerator.getParsedExpression());
			args.add(term.getTermExpression() == null ? null : term.getTermExpression().getValue());
			result.append(TREE_EVALUATE_CONDITION_JET_TEMPLATE.generate(args)).append(NEW_LINE);
		}
		return result.toString();
	}

	/**
	 * The cases of a condition's switch over its values: a value's test of the term's value, which returns the
	 * case's index; a template's, its method's.
	 */
	public String generateEvaluateConditionSwitchCases(ConditionNode node, String termValueName, String valueParamsName, Type termType,
			Expression termExpression) {
		StringBuffer result = new StringBuffer();
		List templates = node.getTermDefinitionRef().getValueTemplates();
		List templateCases = new ArrayList();
		// Only edges with a value expression take an index, so a case's index counts the
		// expression values before it and skips template edges.
		int values = 0;
		for (Iterator i = node.getEdges().iterator(); i.hasNext();) {
			TreeConditionValue value = ((CaseEdge) i.next()).getValueDefinitionRef();
			List args = new ArrayList(4);
			args.add(this);
			if (value.getValueExpression() != null) {
				args.add(String.valueOf(values++));
				args.add(generateWithRoot(value, ModelPackage.eINSTANCE.getTreeConditionValue_ValueExpression(), termValueName, termType,
						termExpression));
			} else if (value.getValueTemplateInstance() != null) {
				PartialExpressionTemplate template = value.getValueTemplateInstance().getTemplateRef();
				// A template case is labelled 10000 plus the template's place (from 1) among the
				// term's value templates, e.g. 10002 for the second.
				int number = 1 + templates.indexOf(template);
				// Edges that share a template get one case, as a switch cannot repeat a label.
				if (templateCases.contains(template)) {
					continue;
				}
				templateCases.add(template);
				// E.g. runValueTemplate2OfCondition3(ruleID, the parameters, the term's value);
				// the comma is written only when parameters precede the term's value.
				StringBuffer call = new StringBuffer("runValueTemplate").append(number).append("OfCondition").append(currentCondition) //$NON-NLS-1$ //$NON-NLS-2$
						.append("(ruleID, "); //$NON-NLS-1$
				generateTemplateMethodCallParameters(call, template, valueParamsName, 1);
				if (!template.getParameter().isEmpty()) {
					call.append(", "); //$NON-NLS-1$
				}
				call.append(termValueName).append(')');
				args.add(String.valueOf(TEMPLATE_CASE_BASE + number));
				args.add(call.toString());
			} else {
				// An edge with neither a value nor a template gets no case.
				continue;
			}
			args.add(smapGenerator.getID(value));
			result.append(TREE_CONDITION_SWITCH_CASE_JET_TEMPLATE.generate(args));
		}
		return result.toString();
	}

	/** The code of the object's expression feature where the term (root) of its compact syntax is the named wrapper. */
	private String generateWithRoot(org.eclipse.emf.ecore.EObject object, org.eclipse.emf.ecore.EStructuralFeature feature, String rootName,
			Type rootType, Expression root) {
		expressionGenerator.setRootExpressionString(rootName);
		expressionGenerator.setRootExpressionType(rootType);
		expressionGenerator.setRootExpression(root);
		StringBuffer code = new StringBuffer();
		expressionGenerator.generate(object, feature, code);
		// The root is cleared afterwards so later generation does not resolve against this term.
		expressionGenerator.setRootExpressionString(null);
		expressionGenerator.setRootExpressionType(null);
		expressionGenerator.setRootExpression(null);
		return code.toString();
	}

	public boolean containsDefaultCondition(ConditionNode node) {
		return node.getDefault() != null;
	}

	/** The method of each value template of each condition's term: runValueTemplateTOfConditionN. */
	public String generateRunTemplateMethods() {
		StringBuffer result = new StringBuffer();
		List nodes = getConditionNodes();
		for (int k = 1; k <= nodes.size(); k++) {
			TreeConditionTerm term = ((ConditionNode) nodes.get(k - 1)).getTermDefinitionRef();
			List templates = term.getValueTemplates();
			for (int t = 0; t < templates.size(); t++) {
				PartialExpressionTemplate template = (PartialExpressionTemplate) templates.get(t);
				// The term is generated into a throwaway buffer only for its type and parsed
				// expression.
				expressionGenerator.generate(term, ModelPackage.eINSTANCE.getTreeConditionTerm_TermExpression(), new StringBuffer());
				Type termType = expressionGenerator.getExpressionType();
				Expression termExpression = expressionGenerator.getParsedExpression();
				expressionGenerator.setGeneratingRunTemplateMethods(true);
				List args = new ArrayList(7);
				args.add(this);
				// t + 1 and k match the names the switch cases call:
				// runValueTemplate(t+1)OfCondition(k).
				args.add(String.valueOf(t + 1));
				args.add(String.valueOf(k));
				args.add(generateVarsFromVariables(template.getParameter(), true, true));
				args.add(generateWithRoot(template, ModelPackage.eINSTANCE.getPartialExpressionTemplate_Expression(), "termValueWrapper", //$NON-NLS-1$
						termType, termExpression));
				args.add(generateDataWrappersFromVariables(template.getParameter(), false, false));
				args.add(smapGenerator.getID(template));
				result.append(TREE_CONDITION_TEMPLATE_METHOD_JET_TEMPLATE.generate(args)).append(NEW_LINE);
				expressionGenerator.setGeneratingRunTemplateMethods(false);
			}
		}
		return result.toString();
	}

	// The actions

	/** The leaves of the tree, in order: a condition node's cases in turn, then its default. */
	private List getActionNodes() {
		final List leaves = new ArrayList();
		if (getTable().getTreeBlock() != null && getTable().getTreeBlock().getRootNode() != null) {
			getTable().getTreeBlock().getRootNode().accept(new LeafNodeTraversal(new DecisionTreeVisitor() {
				public boolean visit(ActionNode node) {
					leaves.add(node);
					return true;
				}
			}));
		}
		return leaves;
	}

	/** The leaf's action for the action term, or null. */
	private static TreeAction getTreeAction(ActionNode leaf, TreeActionTerm term) {
		for (Iterator i = leaf.getTreeActions().iterator(); i.hasNext();) {
			TreeAction action = (TreeAction) i.next();
			if (action.getTermDefinitionRef() == term) {
				return action;
			}
		}
		return null;
	}

	/**
	 * The number of a leaf's action as the run time reads it: the leaf's place among the tree's leaves, so that each
	 * leaf has its own number whatever the depth of its path.
	 */
	private int getActionNodeCount(ActionNode leaf) {
		// The count starts at 0 and each call walks the whole tree again. A node not among the
		// leaves gives -1.
		return getActionNodes().indexOf(leaf);
	}

	/** The call of each action term's method with the conditions' cases. */
	public String generateInvokeActionCalls(int indentDepth) {
		StringBuffer result = new StringBuffer();
		List terms = getTable().getTreeBlock() == null ? new ArrayList() : getTable().getTreeBlock().getActionTermDefinitions();
		for (int j = 1; j <= terms.size(); j++) {
			if (j > 1) {
				result.append(NEW_LINE);
				indent(result, indentDepth);
			}
			// E.g. with depth 2: invokeAction1(condition1, condition2, table); an empty tree gives
			// invokeAction1(table).
			result.append("invokeAction").append(j).append('('); //$NON-NLS-1$
			for (int k = 1; k <= getConditionDepth(); k++) {
				result.append("condition").append(k).append(", "); //$NON-NLS-1$ //$NON-NLS-2$
			}
			result.append(TABLE_ARGUMENT).append(");"); //$NON-NLS-1$
		}
		return result.toString();
	}

	/** The method of each action term: invokeActionN(the cases, table), which takes the action of the leaf they lead to. */
	public String generateInvokeActionMethods() {
		StringBuffer result = new StringBuffer();
		List terms = getTable().getTreeBlock() == null ? new ArrayList() : getTable().getTreeBlock().getActionTermDefinitions();
		List leaves = getActionNodes();
		StringBuffer parameters = new StringBuffer();
		StringBuffer indices = new StringBuffer();
		// Built once, e.g. "int condition1, int condition2" and "condition1, condition2" for depth
		// 2.
		for (int k = 1; k <= getConditionDepth(); k++) {
			parameters.append(k > 1 ? ", " : "").append("int condition").append(k); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			indices.append(k > 1 ? ", " : "").append("condition").append(k); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		for (int j = 1; j <= terms.size(); j++) {
			TreeActionTerm term = (TreeActionTerm) terms.get(j - 1);
			TreeAction representative = null;
			StringBuffer ruleIds = new StringBuffer("new String[] {"); //$NON-NLS-1$
			// One id per leaf, in leaf order, with "" where the leaf has no action for this term,
			// so a leaf's number indexes its id.
			for (Iterator i = leaves.iterator(); i.hasNext();) {
				TreeAction action = getTreeAction((ActionNode) i.next(), term);
				// The first existing leaf action represents the term; a term that no leaf has an
				// action for gets no method.
				if (representative == null) {
					representative = action;
				}
				ruleIds.append('"').append(action == null ? "" : smapGenerator.getID(action)).append('"'); //$NON-NLS-1$
				if (i.hasNext()) {
					ruleIds.append(", "); //$NON-NLS-1$
				}
			}
			ruleIds.append('}');
			if (representative == null) {
				continue;
			}
			List args = new ArrayList(6);
			args.add(this);
			args.add(String.valueOf(j));
			args.add(parameters.toString());
			args.add(indices.toString());
			args.add(representative);
			args.add(ruleIds.toString());
			result.append(TREE_INVOKE_ACTION_JET_TEMPLATE.generate(args));
		}
		return result.toString();
	}

	/** The declarations the invocations of the action's term need (when one of its actions is an invocation). */
	public String generateInvokeDeclarations(TreeAction treeAction) {
		// The first leaf whose action for the term is an invocation decides the declarations.
		for (Iterator i = getActionNodes().iterator(); i.hasNext();) {
			TreeAction action = getTreeAction((ActionNode) i.next(), treeAction.getTermDefinitionRef());
			if (action != null && action.getValueInvocation() != null) {
				return generateInvokeDeclarations(action.getValueInvocation());
			}
		}
		return ""; //$NON-NLS-1$
	}

	/**
	 * The cases of the switch over the actions of the action's term: each leaf's action (its value assigned to the
	 * term, or its invocation), numbered as the run time reads it; a template's, its method's result assigned.
	 */
	public String generateInvokeActionSwitchCases(TreeAction treeAction, String valueParamsName) {
		TreeActionTerm term = treeAction.getTermDefinitionRef();
		int termNumber = 1 + getTable().getTreeBlock().getActionTermDefinitions().indexOf(term);
		Expression termExpression = null;
		Type termType = null;
		StringBuffer result = new StringBuffer();
		List templateCases = new ArrayList();
		for (Iterator i = getActionNodes().iterator(); i.hasNext();) {
			ActionNode leaf = (ActionNode) i.next();
			TreeAction action = getTreeAction(leaf, term);
			if (action == null) {
				continue;
			}
			// The term is parsed once, on the first leaf with an action for it; leaves without one
			// get no case.
			if (termExpression == null) {
				expressionGenerator.generate(term, ModelPackage.eINSTANCE.getTreeActionTerm_TermExpression(), new StringBuffer());
				termExpression = expressionGenerator.getParsedExpression();
				termType = expressionGenerator.getExpressionType();
			}
			List args = new ArrayList(3);
			args.add(this);
			if (action.getValueExpression() != null) {
				// The label is the leaf's place among all the tree's leaves, e.g. 2 for the third,
				// whatever depth the leaf sits at.
				args.add(String.valueOf(getActionNodeCount(leaf)));
				args.add(generateWithRoot(action, ModelPackage.eINSTANCE.getTreeAction_ValueExpression(), null, termType, termExpression)
						+ ';');
			} else if (action.getValueInvocation() != null) {
				StringBuffer invocation = new StringBuffer();
				generateInvoke(action.getValueInvocation(), invocation);
				args.add(String.valueOf(getActionNodeCount(leaf)));
				args.add(invocation.toString());
			} else if (action.getValueTemplateInstance() != null) {
				TemplateInstanceExpression instance = action.getValueTemplateInstance();
				PartialExpressionTemplate template = instance.getTemplateRef();
				// As with conditions, one case per template, labelled 10000 plus its place among
				// the term's value templates.
				if (templateCases.contains(template)) {
					continue;
				}
				templateCases.add(template);
				int number = 1 + term.getValueTemplates().indexOf(template);
				// E.g. runActionValueTemplate1OfAction2(ruleID, the parameters). Here the
				// parameters follow ruleID, with the comma only when there are any.
				StringBuffer call = new StringBuffer("runActionValueTemplate").append(number).append("OfAction").append(termNumber) //$NON-NLS-1$ //$NON-NLS-2$
						.append("(ruleID"); //$NON-NLS-1$
				if (!template.getParameter().isEmpty()) {
					call.append(", "); //$NON-NLS-1$
				}
				generateTemplateMethodCallParameters(call, template, valueParamsName, 1);
				call.append(')');
				args.add(String.valueOf(TEMPLATE_CASE_BASE + number));
				args.add(generateAssignment(termExpression, termType, call.toString()) + ';');
				// Template cases pass the template's id as a fourth entry; the other cases pass
				// three.
				args.add(smapGenerator.getID(template));
			} else {
				continue;
			}
			result.append(TREE_ACTION_SWITCH_CASE_JET_TEMPLATE.generate(args));
		}
		return result.toString();
	}

	/** The assignment of the value's code to the term (its setter, as the term's compact assignment is generated). */
	private String generateAssignment(Expression term, Type termType, String value) {
		ExpressionGenerator.ExpressionCodeGenVisitor visitor = expressionGenerator.createVisitor();
		// The visitor resolves the term to its setter call, left open, and the value is appended
		// as its argument.
		visitor.needSetMethod = true;
		visitor.dataTypeNeeded = 2;
		term.accept(visitor);
		StringBuffer assignment = new StringBuffer(visitor.getResolvedExpression()).append(value);
		if (term instanceof FieldAccessExpression) {
			// A field access takes the type object as a further argument, e.g. setter(value,
			// type).
			assignment.append(", ").append(TypeUtil.getTypeObjectName(getContext(), termType)); //$NON-NLS-1$
		}
		return assignment.append(')').toString();
	}

	/**
	 * The method of each value template of each action term: runActionValueTemplateTOfActionN(ruleInstanceID, the
	 * template's parameters), the value the template's expression gives.
	 */
	public String generateRunActionTemplateMethods() {
		StringBuffer result = new StringBuffer();
		List terms = getTable().getTreeBlock() == null ? new ArrayList() : getTable().getTreeBlock().getActionTermDefinitions();
		for (int j = 1; j <= terms.size(); j++) {
			TreeActionTerm term = (TreeActionTerm) terms.get(j - 1);
			List templates = term.getValueTemplates();
			for (int t = 0; t < templates.size(); t++) {
				PartialExpressionTemplate template = (PartialExpressionTemplate) templates.get(t);
				expressionGenerator.generate(term, ModelPackage.eINSTANCE.getTreeActionTerm_TermExpression(), new StringBuffer());
				Type termType = expressionGenerator.getExpressionType();
				Expression termExpression = expressionGenerator.getParsedExpression();
				String valueType = TypeUtil.getJavaTypeName(getContext(), termType);
				String wrapperType = TypeUtil.getDataWrapperTypeName(getContext(), valueType);
				expressionGenerator.setInActionTemplate(true);
				List args = new ArrayList(13);
				args.add(this);
				args.add(String.valueOf(t + 1));
				args.add(String.valueOf(j));
				args.add(generateVarsFromVariables(template.getParameter(), true, true));
				args.add(generateWithRoot(template, ModelPackage.eINSTANCE.getPartialExpressionTemplate_Expression(), "resultWrapper", termType, //$NON-NLS-1$
						termExpression));
				args.add(valueType);
				args.add(smapGenerator.getID(template));
				args.add(generateDataWrappersFromVariables(template.getParameter(), false, false));
				args.add(wrapperType);
				args.add("resultWrapper"); //$NON-NLS-1$
				args.add(generateDataWrapperInitialization(wrapperType, "resultWrapper", "result")); //$NON-NLS-1$ //$NON-NLS-2$
				args.add("result = resultWrapper." + TypeUtil.getDataWrapperGetMethod(getContext(), valueType) + "();"); //$NON-NLS-1$ //$NON-NLS-2$
				// Primitive results start at their type's initial value, all others at null.
				String initial = TypeUtil.isJavaPrimitiveType(valueType) ? TypeUtil.getInitialValueForPrimitiveType(valueType) : null;
				args.add(initial == null ? "null" : initial); //$NON-NLS-1$
				result.append(TREE_ACTION_TEMPLATE_METHOD_JET_TEMPLATE.generate(args)).append(NEW_LINE);
				expressionGenerator.setInActionTemplate(false);
			}
		}
		return result.toString();
	}
}
