/*
 * Base for generated rule classes. It reads a decision-tree Table model and turns it into string
 * arrays of configuration data. readConditionData and readActionData take 1-based indices. They
 * find a ConditionNode by its place in a tree traversal, or an ActionNode by following a path of
 * case-edge indices. Each term or value is encoded either as a plain number or as a template code
 * followed by that template instance's parameter values. The only per-instance state is the lazily
 * built CountVisitor, and every trace record goes through one shared static logger.
 */
package com.ibm.wbiservers.brules.core.codegen.runtime;

import com.ibm.wbit.br.core.model.ActionNode;
import com.ibm.wbit.br.core.model.CaseEdge;
import com.ibm.wbit.br.core.model.ConditionNode;
import com.ibm.wbit.br.core.model.Invoke;
import com.ibm.wbit.br.core.model.ParameterValue;
import com.ibm.wbit.br.core.model.RuleTemplate;
import com.ibm.wbit.br.core.model.Table;
import com.ibm.wbit.br.core.model.TemplateInstanceExpression;
import com.ibm.wbit.br.core.model.TemplateInstanceRule;
import com.ibm.wbit.br.core.model.TreeAction;
import com.ibm.wbit.br.core.model.TreeActionTerm;
import com.ibm.wbit.br.core.model.TreeNode;
import com.ibm.wbit.br.core.model.Variable;
import com.ibm.wbit.br.core.util.CountVisitor;
import com.ibm.wbit.br.core.util.DecisionTreeVisitor;
import com.ibm.wbit.br.core.util.FirstNodeTraversal;
import com.ibm.wbit.br.core.util.LeafNodeTraversal;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.emf.common.util.EList;

public abstract class GeneratedRuleLogic {

	public final static String COPYRIGHT =
		"(C) Copyright Example Vendor 2005, 2006";

	// trace/logging support
	private static final String CLASS_NAME = GeneratedRuleLogic.class.getName();
	@SuppressWarnings("synthetic-access")
	private static Logger logger = Logger.getLogger(CLASS_NAME, null);

	/**
	 * Built once by getCounter and then kept for the life of the instance.
	 */
	private CountVisitor counter;

	// Does nothing by default
	public void setField(String fieldName, DataWrapper wrapper) {
	}

	protected static TreeNode getRootNode(Table table) {
		logger.entering(CLASS_NAME, "getRootNode(Table)");
		logger.exiting(CLASS_NAME, "getRootNode(Table)");
		// Has no null checks, so a missing tree block or root throws NullPointerException. Callers
		// that may meet an empty table test validRootNode first.
		return table.getTreeBlock().getRootNode();
	}

	protected static boolean validRootNode(Table table) {
		logger.entering(CLASS_NAME, "validRootNode(Table)");
		logger.exiting(CLASS_NAME, "validRootNode(Table)");
		// True only when both the tree block and its root node exist.
		return !(table.getTreeBlock() == null
			|| table.getTreeBlock().getRootNode() == null);
	}

	protected CountVisitor getCounter(Table table) {
		logger.entering(CLASS_NAME, "getCounter(Table)");
		// The counter is filled on the first call only, and later calls return it unchanged
		// whatever table they pass. If the first table has no valid root, the cached counter stays
		// empty for good.
		if (counter == null) {
			counter = new CountVisitor();
			if (validRootNode(table))
				getRootNode(table).accept(new FirstNodeTraversal(counter));
		}

		logger.exiting(CLASS_NAME, "getCounter(Table)");
		return counter;
	}

	//
	// This method walks the decision tree counting the action nodes
	// that come before the one reached by the given edge indices,
	// and returns that count as the node's index
	//
	protected int getActionNodeIndex(int[] caseEdgeIndices, Table table) {

		logger.entering(CLASS_NAME, "getActionNodeIndex(int[], Table)");

		ActionNode actionNodeToLookFor = getActionNode(caseEdgeIndices, table);

		ActionNodeIndexVisitor visitor =
			new ActionNodeIndexVisitor(actionNodeToLookFor);

		// LeafNodeTraversal hands action nodes to the visitor, which counts those met before the
		// target. If the target is never met, the result is the number of action nodes visited.
		// The tree block is used here without a validRootNode check.
		table.getTreeBlock().getRootNode().accept(new LeafNodeTraversal(visitor));

		logger.exiting(CLASS_NAME, "getActionNodeIndex(int[], Table)");
		return visitor.actionNodeIndex;
	}

	//
	// This method walks the Decision Tree looking for the ActionNode that is
	// specified
	@SuppressWarnings("synthetic-access")
	private ActionNode getActionNode(int[] caseEdgeIndices, Table table) {
		logger.entering(CLASS_NAME, "getActionNode(int[], Table)");

		// With no edge indices there are no conditions to follow, so the root itself must be the
		// action node. A ConditionNode root here throws ClassCastException.
		if (caseEdgeIndices.length == 0) {

			logger.exiting(CLASS_NAME, "getActionNode(int[], Table)");
			return (ActionNode) getRootNode(table);
		}

		TreeNode t = getRootNode(table);
		// A branch that reaches its action before the last condition ends there.
		for (int i = 0; i < caseEdgeIndices.length && t instanceof ConditionNode; i++) {
			ConditionNode conditionNode = (ConditionNode) t;

			int caseEdgeIndex = caseEdgeIndices[i];
			EList conditionNodeEdges = conditionNode.getEdges();
			// An index at or past the explicit edge count selects the default branch. For example,
			// index 3 on a node with edges 0 to 2 goes to getDefault().
			if (caseEdgeIndex < conditionNodeEdges.size()) {
				CaseEdge edge = (CaseEdge) conditionNodeEdges.get(caseEdgeIndex);
				t = edge.getChildNode();
			} else
				t = conditionNode.getDefault();
		}

		logger.exiting(CLASS_NAME, "getActionNode(int[], Table)");
		// If the indices run out while t is still a ConditionNode, this cast throws
		// ClassCastException.
		return (ActionNode) t;
	}

	//
	// This method traverses the collection of edge indices leading to
	// a specific action node and computes the count of the action node found 
	// at the end of those edges.
	private int getActionNodeCount(int[] caseEdgeIndices, ConditionNode node) {
		logger.entering(CLASS_NAME, "getActionNodeCount(int[], ConditionNode)");

		int result = 0;
		int tableIndex = 1;
		// Reads the indices as a mixed-radix number, with the last index least significant. Node
		// must be the condition node of the last index, and each step moves to its parent. Each
		// level's radix is that node's edge count, plus one when it has a default. Example:
		// indices {1, 2}, where node has 3 edges and a default: result is 2 and the radix becomes
		// 4, then the parent level adds 4 × 1, giving 6.
		for (int caseEdgeIndicesIndex =
			caseEdgeIndices.length - 1; caseEdgeIndicesIndex >= 0;
			caseEdgeIndicesIndex--) {
			result += tableIndex * caseEdgeIndices[caseEdgeIndicesIndex];
			int conditionNodeEdgeCount = node.getEdges().size();
			if (node.getDefault() != null)
				conditionNodeEdgeCount++;
			tableIndex *= conditionNodeEdgeCount;
			node = node.getParentNode();
		}

		logger.exiting(CLASS_NAME, "getActionNodeCount(int[], ConditionNode)");
		return result;

	}

	/**
	 * Maps each template parameter position i to the position j of the rule parameter with the
	 * same name. For example, template (a, b) with rule values (b, a) gives {1, 0}.
	 */
	protected int[] getParameterOrdering(TemplateInstanceRule corerule) {
		List ruleParameters = corerule.getParameterValue();
		int[] parameterOrdering = new int[ruleParameters.size()];

		// get the template
		RuleTemplate template = corerule.getTemplateRef();
		List templateParameters = template.getParameter();
		String[] ruleParmNames = new String[ruleParameters.size()];

		// Runs over the rule's parameter count, so the template must declare at least that many
		// parameters or get throws.
		for (int i = 0; i < ruleParmNames.length; i++) {
			ruleParmNames[i] = ((Variable) templateParameters.get(i)).getVarName();
			// Each slot ends up holding the rule parameter's own name, which the matching loop
			// below compares against.
			ruleParmNames[i] = ((ParameterValue) ruleParameters.get(i)).getName();
		}

		// now match up template parameters with rule parameter names
		for (int i = 0; i < parameterOrdering.length; i++) {
			Variable templateParm = (Variable) templateParameters.get(i);
			String templateParmName = templateParm.getVarName();
			for (int j = 0; j < ruleParmNames.length; j++) {
				// Scans every rule name without breaking, so with duplicate names the last match
				// wins. A template name with no match leaves its slot at 0.
				if (templateParmName.equals(ruleParmNames[j]))
					parameterOrdering[i] = j;
			}
		}

		return parameterOrdering;
	}

	@SuppressWarnings("synthetic-access")
	private static class ActionNodeIndexVisitor extends DecisionTreeVisitor {
		/**
		 * Shadows the outer CLASS_NAME so trace records from this visitor carry the nested class
		 * name.
		 */
		private final String CLASS_NAME = ActionNodeIndexVisitor.class.getName();

		private boolean actionNodeFound = false;
		private int actionNodeIndex = 0;
		private ActionNode actionNodeToLookFor = null;

		public ActionNodeIndexVisitor(ActionNode actionNodeToLookFor) {
			logger.entering(CLASS_NAME, "ActionNodeIndexVisitor(ActionNode)");
			this.actionNodeToLookFor = actionNodeToLookFor;
			logger.exiting(CLASS_NAME, "ActionNodeIndexVisitor(ActionNode)");
		}

		public boolean visit(ActionNode actionNode) {
			logger.entering(CLASS_NAME, "visit(ActionNode)");
			if (!actionNodeFound) {
				// Compared by identity, since the target is the very node object found by
				// getActionNode.
				if (actionNodeToLookFor == actionNode)
					actionNodeFound = true;
				else
					actionNodeIndex++;
			}

			logger.exiting(CLASS_NAME, "visit(ActionNode)");
			return true;
		}

		public boolean visit(CaseEdge edge) {
			// The traced name is built from the edge's toString on every call, whether or not
			// tracing is enabled.
			String methodName = "visit(" + edge + ")";
			logger.entering(CLASS_NAME, methodName);

			logger.exiting(CLASS_NAME, methodName);
			return true;
		}

		public boolean visit(ConditionNode node) {
			String methodName = "visit(" + node + ")";
			logger.entering(CLASS_NAME, methodName);

			logger.exiting(CLASS_NAME, methodName);
			return true;
		}

		public int getActionNodeIndex() {
			logger.entering(CLASS_NAME, "getActionNodeIndex()");

			logger.exiting(CLASS_NAME, "getActionNodeIndex()");
			return actionNodeIndex;
		}
	}

	private String[] generateActionConfigData(int[] caseEdgeIndices,
			int actionIndex, Table table) {
		Object[] parms = { caseEdgeIndices, new Integer(actionIndex), table };
		logger.entering(CLASS_NAME, "generateActionConfigData(int[], int, Table)",
				parms);

		ActionNode actionNode = getActionNode(caseEdgeIndices, table);

		// actionIndex is 0-based here and picks the action term definition column from the tree
		// block.
		TreeActionTerm actionTerm = (TreeActionTerm) table.getTreeBlock()
				.getActionTermDefinitions().get(
					actionIndex);

		// Find the TreeAction that references the correct TreeActionTerm...
		TreeAction action = null;
		// Stops at the first tree action of this node whose term definition is that column's term.
		for (Iterator iter = actionNode.getTreeActions().iterator(); iter
				.hasNext();) {
			action = (TreeAction) iter.next();
			if (action.getTermDefinitionRef() == actionTerm)
				break;
		}

		// Expression and invocation values both encode as the action node's position among the
		// leaves, e.g. {"2"} for the third action node visited. Template values encode as a
		// template code plus parameter values.
		if (action.getValueExpression() != null) {
			int count = getActionNodeIndex(caseEdgeIndices, table);

			logger.exiting(CLASS_NAME,
					"generateActionConfigData(int[], int, Table)");
			return new String[] { Integer.toString(count) };
		} else if (action.getValueTemplateInstance() != null) {
			// Template codes are numbered against the term definition's own list of value
			// templates.
			List countedTemplates = action.getTermDefinitionRef()
					.getValueTemplates();
			logger.exiting(CLASS_NAME,
					"generateActionConfigData(int[], int, Table)");
			return generateTemplateInstanceConfigData(action
					.getValueTemplateInstance(), countedTemplates);
		} else if (action.getValueInvocation() != null) {
			Invoke invocation = action.getValueInvocation();
			String message = "Tree action value invocation: " + invocation;
			logger.info(message);

			int count = getActionNodeIndex(caseEdgeIndices, table);

			logger.exiting(CLASS_NAME,
					"generateActionConfigData(int[], int, Table)");
			return new String[] { Integer.toString(count) };
		} else {
			// Invalid state
			IllegalArgumentException except = new IllegalArgumentException();
			logger.throwing(CLASS_NAME,
					"generateActionConfigData(int[], int, Table)", except);
			throw except;
		}
	}

	protected String[] readActionData(int actionIndex, int[] caseEdgeIndices,
			Table table) {
		logger.entering(CLASS_NAME, "readActionData(int, int[], Table)");
		logger.exiting(CLASS_NAME, "readActionData(int, int[], Table)");
		// Callers pass a 1-based action index; the generator works 0-based.
		return generateActionConfigData(caseEdgeIndices, actionIndex - 1, table);
	}

	protected String[][] readConditionData(int conditionIndex, Table table) {
		logger.entering(CLASS_NAME, "readConditionData(int, Table)");
		// The 1-based condition index becomes the 0-based count used by getConditionNode.
		String[][] conditionData = generateConditionConfigData(
				conditionIndex - 1,
				table);
		logger.exiting(CLASS_NAME, "readConditionData(int, Table)");
		return conditionData;
	}

	private String[][] generateConditionConfigData(int conditionIndex,
			Table table) {
		logger.entering(CLASS_NAME, "generateConditionConfigData(int, Table)");
		ConditionNode conditionNode = getConditionNode(conditionIndex, table);
		List edges = conditionNode.getEdges();
		int edgeCount = edges.size();
		// Row 0 holds the condition term's data and row i+1 holds edge i's data; the default
		// branch gets no row. The one-element counter is shared across edges. Example: edges
		// [expression, template, expression] give {"0"}, the template data, then {"1"}.
		String[][] configData = new String[edgeCount + 1][];
		configData[0] = generateConditionTermConfigData(conditionNode);
		int[] valuesCounter = new int[1];
		valuesCounter[0] = 0;
		for (int i = 0; i < edgeCount; i++) {
			CaseEdge edge = (CaseEdge) edges.get(i);
			configData[i + 1] = generateConditionValueConfigData(
					edge,
					valuesCounter);
		}
		logger.exiting(CLASS_NAME, "generateConditionConfigData(int, Table)");
		return configData;
	}

	private String[] generateConditionTermConfigData(ConditionNode conditionNode) {
		logger.entering(
				CLASS_NAME,
				"generateConditionTermConfigData(ConditionNode)");
		// An expression term always encodes as {"0"}. A template term passes no counted list, so
		// its code is 10000.
		if (conditionNode.getTermDefinitionRef().getTermExpression() != null) {
			logger.exiting(
					CLASS_NAME,
					"generateConditionTermConfigData(ConditionNode)");
			return new String[] { "0" };
		} else if (conditionNode.getTermDefinitionRef()
				.getTermTemplateInstance() != null) {
			logger.exiting(
					CLASS_NAME,
					"generateConditionTermConfigData(ConditionNode)");
			return generateTemplateInstanceConfigData(conditionNode
					.getTermDefinitionRef().getTermTemplateInstance(), null);
		} else {
			// Invalid state
			throw new IllegalArgumentException();
		}
	}

	private String[] generateConditionValueConfigData(CaseEdge edge,
			int[] counter) {
		logger.entering(
				CLASS_NAME,
				"generateConditionValueConfigData(CaseEdge, int[])");
		// Only expression values take a number from the shared counter and advance it.
		if (edge.getValueDefinitionRef().getValueExpression() != null) {
			String[] data = { Integer.toString(counter[0]) };
			counter[0]++;
			logger.exiting(
					CLASS_NAME,
					"generateConditionValueConfigData(CaseEdge, int[])");
			return data;
		} else if (edge.getValueDefinitionRef().getValueTemplateInstance() != null) {
			// Template codes are numbered against the value templates of the condition's term
			// definition.
			List countedTemplates = edge.getConditionDefinition()
					.getTermDefinition().getValueTemplates();
			logger.exiting(
					CLASS_NAME,
					"generateConditionValueConfigData(CaseEdge, int[])");
			return generateTemplateInstanceConfigData(edge.getValueDefinitionRef()
					.getValueTemplateInstance(), countedTemplates);
		} else {
			// Invalid state
			throw new IllegalArgumentException();
		}
	}

	private String[] generateTemplateInstanceConfigData(TemplateInstanceExpression tie,
			List countedTemplates) {
		logger.entering(
				CLASS_NAME,
				"generateTemplateInstanceConfigData(TemplateInstanceExpression, List)");
		// The code is 10000 plus the template's 1-based position in countedTemplates, e.g. 10003
		// for the template at index 2. With no list, or a template not in it (indexOf gives -1),
		// the code stays 10000.
		int index = 10000;
		if (countedTemplates != null) {
			index += (1 + countedTemplates.indexOf(tie.getTemplateRef()));
		}
		List pListValue = tie.getParameterValue();
		// Slot 0 holds the code, followed by each parameter's value string in parameter order.
		String[] configData = new String[1 + pListValue.size()];
		configData[0] = Integer.toString(index);
		int i = 1;
		for (Iterator iter = pListValue.iterator(); iter.hasNext(); i++) {
			ParameterValue param = (ParameterValue) iter.next();
			configData[i] = param.getValue().getValue();
		}
		logger.exiting(
				CLASS_NAME,
				"generateTemplateInstanceConfigData(TemplateInstanceExpression, List)");
		return configData;
	}

	private ConditionNode getConditionNode(int conditionIndex,
			Table table) {

		logger.entering(CLASS_NAME, "getConditionNode(int, Table)");

		//  This method walks the tree (a node, its edges' nodes in turn, then its default)
		//  to reach the ConditionNode numbered conditionIndex: the first path's nodes are
		//  numbered by their depth, a branch's own condition nodes after them
		//
		final ConditionNode[] t = new ConditionNode[1];
		final int[] before = { conditionIndex };
		getRootNode(table).accept(new DecisionTreeVisitor() {
			public boolean visit(ConditionNode node) {
				// Counts down on each visited ConditionNode and keeps the one reached when the
				// count is zero, so index 0 selects the first node visited.
				if (before[0]-- == 0)
					t[0] = node;
				return t[0] == null;
			}
		});

		logger.exiting(CLASS_NAME, "getConditionNode(int, Table)");
		// Null when fewer than conditionIndex + 1 condition nodes were visited.
		return t[0];
	}
}
