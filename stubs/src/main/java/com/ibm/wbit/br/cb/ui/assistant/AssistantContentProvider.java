// Stand-in for the IDE's condition builder UI (com.ibm.wbit.br.cb.ui.assistant): the assistant's tree for an edited expression: templates first, then the variables, then the proposal's other completions in its order, its replacements last.
package com.ibm.wbit.br.cb.ui.assistant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.ui.Messages;
import com.ibm.wbit.br.cb.ui.proposal.Proposal;
import com.ibm.wbit.br.cb.ui.proposal.ProposalItem;
import com.ibm.wbit.visual.editor.directedit.assistant.AssistantItem;

public class AssistantContentProvider extends BRModelContentProvider {

	/** The order key of templates; a completion's is its place in the proposal plus OTHER_TYPES_OFFSET. */
	public static final int TEMPLATE_TYPE = 1;

	public static final int OTHER_TYPES_OFFSET = TEMPLATE_TYPE + 1;

	private static final AssistantItem[] NONE = new AssistantItem[0];

	protected final TreeViewer treeViewer;

	private final AssistantItem[] initialTemplateItems;

	private AssistantItem[] visibleTemplateItems = NONE;

	private AssistantItem[] visibleExtraItems = NONE;

	private AssistantItem[] currentProposalItems = NONE;

	private AssistantItem replacementItem;

	private boolean includeTemplates = true, includeExtraItems = true, includeVariables = true;

	private List<Object> variables = new ArrayList<Object>();

	public AssistantContentProvider(TreeViewer treeViewer, Context context, AssistantItem[] templateItems) {
		super(context);
		this.treeViewer = treeViewer;
		this.initialTemplateItems = templateItems == null ? NONE : templateItems;
		treeViewer.setSorter(createSorter());
	}

	private ViewerSorter createSorter() {
		return new ViewerSorter() {
			public int category(Object element) {
				return element instanceof AssistantItem ? ((AssistantItem) element).getType() : 0;
			}

			public int compare(Viewer viewer, Object e1, Object e2) {
				return Integer.compare(category(e1), category(e2));
			}

			// Unlike the default JFace ViewerSorter, which breaks ties between equal categories by
			// label, this sorts by type alone, and since Arrays.sort on objects is stable, items
			// of one type keep the order they were given in.
			public void sort(Viewer viewer, Object[] elements) {
				Arrays.sort(elements, new Comparator<Object>() {
					public int compare(Object a, Object b) {
						return Integer.compare(category(a), category(b));
					}
				});
			}
		};
	}

	public Object getParent(Object element) {
		if (element instanceof BRModelItem) {
			return ((BRModelItem) element).getParent();
		}
		return getInput();
	}

	public Object[] getElements(Object inputElement) {
		Object[] variableItems = new Object[0];
		if (includeVariables) {
			variableItems = super.getElements(inputElement);
		}
		variables = new ArrayList<Object>(Arrays.asList(variableItems));
		visibleTemplateItems = includeTemplates ? initialTemplateItems : NONE;
		Object[] result = new Object[visibleTemplateItems.length + variableItems.length];
		System.arraycopy(visibleTemplateItems, 0, result, 0, visibleTemplateItems.length);
		System.arraycopy(variableItems, 0, result, visibleTemplateItems.length, variableItems.length);
		return result;
	}

	/**
	 * Shows the proposal's completions: a variable's entry is the variable's (the tree shows the
	 * variables of the context the proposal was made in); the others are added.
	 */
	public void updateProposalItems(ArrayList proposalItems, Proposal proposal) {
		if (proposal != null && proposal.getContext() != null && proposal.getContext() != getInput().getModelObject()) {
			getInput().setModelObject(proposal.getContext());
			treeViewer.refresh();
		}
		treeViewer.remove(currentProposalItems);
		currentProposalItems = toItems(proposalItems);
		treeViewer.setSorter(createSorter());
		treeViewer.add(getInput(), currentProposalItems);
	}

	private AssistantItem[] toItems(ArrayList proposalItems) {
		List<AssistantItem> items = new ArrayList<AssistantItem>();
		for (int i = 0; i < proposalItems.size(); i++) {
			ProposalItem proposalItem = (ProposalItem) proposalItems.get(i);
			if (proposalItem.getType() == ProposalItem.VARIABLE || proposalItem.getType() == ProposalItem.FIELD) {
				TopLevelBRModelItem variable = findVariableItem(proposalItem);
				if (variable != null) {
					variable.setType(i + OTHER_TYPES_OFFSET);
					variable.setProposalItem(proposalItem);
				}
				continue;
			}
			AssistantItem item = new AssistantProposalItem(proposalItem);
			item.setType(i + OTHER_TYPES_OFFSET);
			items.add(item);
		}
		return items.toArray(new AssistantItem[items.size()]);
	}

	private TopLevelBRModelItem findVariableItem(ProposalItem proposalItem) {
		for (Object o : variables) {
			if (o instanceof TopLevelBRModelItem && ((TopLevelBRModelItem) o).getModelObject() == proposalItem.getObject()) {
				return (TopLevelBRModelItem) o;
			}
		}
		return null;
	}

	/** Shows the proposal's replacements in a group after all else. */
	public void updateProposalReplacements(ArrayList proposalItems, Proposal proposal) {
		if (replacementItem != null) {
			treeViewer.remove(replacementItem);
			replacementItem = null;
		}
		if (!proposalItems.isEmpty()) {
			String label = Messages.getString("AssistantContentProvider.Replacements"); //$NON-NLS-1$
			replacementItem = new AssistantItem(null, toItems(proposalItems), null, label, label,
					AssistantProposalItem.getReplacementsItemImage(), null);
			replacementItem.setType(Integer.MAX_VALUE);
			treeViewer.add(getInput(), replacementItem);
		}
	}

	public void showTemplates(boolean include, AssistantItem[] items) {
		if (includeTemplates == include && visibleTemplateItems == items) {
			return;
		}
		includeTemplates = include;
		treeViewer.remove(visibleTemplateItems);
		visibleTemplateItems = NONE;
		if (include) {
			visibleTemplateItems = items;
			treeViewer.add(getInput(), visibleTemplateItems);
		}
	}

	public void showExtraItems(boolean include, AssistantItem[] items) {
		if (includeExtraItems == include && visibleExtraItems == items) {
			return;
		}
		includeExtraItems = include;
		treeViewer.remove(visibleExtraItems);
		visibleExtraItems = NONE;
		if (include) {
			visibleExtraItems = items;
			treeViewer.add(getInput(), visibleExtraItems);
		}
	}

	/** Takes the variables out of the tree (and keeps them out). */
	public void removeVariables() {
		includeVariables = false;
		treeViewer.remove(variables.toArray());
	}
}
