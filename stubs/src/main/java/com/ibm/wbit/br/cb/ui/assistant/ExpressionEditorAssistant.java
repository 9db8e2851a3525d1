// Stand-in for the IDE's condition builder UI (com.ibm.wbit.br.cb.ui.assistant): the expression editor's assistant: a tree of the text's completions (the context's variables with their fields below, the literals, the text's templates); an entry taken puts its text (a field as its path from the variable, joined by dots) in place of the part of the text it replaces.
package com.ibm.wbit.br.cb.ui.assistant;

import org.eclipse.jface.util.IOpenEventListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.ui.editor.ExpressionRootEditPart;
import com.ibm.wbit.br.cb.ui.proposal.Proposal;
import com.ibm.wbit.visual.editor.directedit.DirectEditPart;
import com.ibm.wbit.visual.editor.directedit.assistant.Assistant;
import com.ibm.wbit.visual.editor.directedit.assistant.AssistantItem;
import com.ibm.wbit.visual.editor.directedit.assistant.OpenStrategy;

public class ExpressionEditorAssistant extends Assistant {

	private TreeViewer viewer;

	private boolean showJavaFields = true;

	public void showJavaFields(boolean show) {
		showJavaFields = show;
	}

	protected void createControl(Composite parent) {
		Tree tree = new Tree(parent, SWT.SINGLE | SWT.V_SCROLL | SWT.H_SCROLL);
		viewer = new TreeViewer(tree);
		viewer.setLabelProvider(new AssistantLabelProvider());
		Context context = editPart != null && editPart.getRoot() instanceof ExpressionRootEditPart
				? ((ExpressionRootEditPart) editPart.getRoot()).getContext() : null;
		AssistantContentProvider provider = new AssistantContentProvider(viewer, context,
				editPart == null ? null : editPart.getDirectEditText().getTemplateItems());
		provider.showJavaFields(showJavaFields);
		viewer.setContentProvider(provider);
		viewer.setInput(provider.getInput());
		new OpenStrategy(tree).addOpenListener(new IOpenEventListener() {
			public void handleOpen(SelectionEvent e) {
				selectProposal();
			}
		});
		tree.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				handleKeyDown(e);
			}
		});
	}

	protected boolean createdControl() {
		return viewer != null && !viewer.getTree().isDisposed();
	}

	public Control getVisibleControl() {
		return viewer == null ? null : viewer.getTree();
	}

	public TreeViewer getTreeViewer() {
		return viewer;
	}

	protected boolean hasSelection() {
		return viewer != null && !viewer.getSelection().isEmpty();
	}

	public void showProposal(Object proposal, DirectEditPart part) {
		super.showProposal(proposal, part);
		if (!(proposal instanceof Proposal) || viewer == null) {
			return;
		}
		Proposal p = (Proposal) proposal;
		AssistantContentProvider provider = (AssistantContentProvider) viewer.getContentProvider();
		provider.updateProposalItems(p.getCompletions(), p);
		provider.updateProposalReplacements(p.getReplacements(), p);
		TreeItem[] items = viewer.getTree().getItems();
		if (items.length > 0) {
			viewer.getTree().setSelection(new TreeItem[] { items[0] });
		}
	}

	public void selectProposal() {
		AssistantItem item = (AssistantItem) ((IStructuredSelection) viewer.getSelection()).getFirstElement();
		if (item == null) {
			return;
		}
		replacement = replacementFor(item);
		if (replacement != null) {
			fireSelectProposalToEditor();
		}
	}

	/** A field below a variable: its path from the variable; any other entry: its own replacement. */
	private Replacement replacementFor(AssistantItem item) {
		if (!(item instanceof BRModelItem) || item instanceof TopLevelBRModelItem) {
			return item.getReplacement();
		}
		StringBuffer path = new StringBuffer(item.getName());
		AssistantItem top = item;
		while (top.getParent() instanceof BRModelItem && !(top instanceof TopLevelBRModelItem)) {
			top = top.getParent();
			if (top.getParent() != null) {
				path.insert(0, '.').insert(0, top.getName());
			}
		}
		Replacement r = new Replacement(path.toString());
		if (top.getReplacement() != null) {
			r.setReplaceStart(top.getReplacement().getReplaceStart());
			r.setReplaceEnd(top.getReplacement().getReplaceEnd());
		}
		return r;
	}
}
