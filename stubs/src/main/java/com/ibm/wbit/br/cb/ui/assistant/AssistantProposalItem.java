// Stand-in for the IDE's condition builder UI (com.ibm.wbit.br.cb.ui.assistant): the assistant's entry of a completion (a literal, an operator): its text shown and the replacement it puts in.
package com.ibm.wbit.br.cb.ui.assistant;

import org.eclipse.swt.graphics.Image;

import com.ibm.wbit.br.cb.ui.GraphicsProvider;
import com.ibm.wbit.br.cb.ui.proposal.ProposalItem;
import com.ibm.wbit.visual.editor.directedit.assistant.AbstractAssistant.Replacement;
import com.ibm.wbit.visual.editor.directedit.assistant.AssistantItem;

public class AssistantProposalItem extends AssistantItem {

	private final ProposalItem proposalItem;

	public AssistantProposalItem(ProposalItem proposalItem) {
		super(null, proposalItem.getDisplayString(), null, replacementOf(proposalItem));
		this.proposalItem = proposalItem;
		setModelObject(proposalItem.getObject());
	}

	private static Replacement replacementOf(ProposalItem item) {
		String text = item.getReplacementText() == null ? item.getDisplayString() : item.getReplacementText();
		if (item.getPrecedeBySpace()) {
			text = " " + text; //$NON-NLS-1$
		}
		Replacement replacement = new Replacement(text);
		replacement.setReplaceStart(item.getReplacementStart());
		replacement.setReplaceEnd(item.getReplacementEnd());
		return replacement;
	}

	public ProposalItem getProposalItem() {
		return proposalItem;
	}

	/** The image of the group of replacements (none without the icon). */
	public static Image getReplacementsItemImage() {
		return GraphicsProvider.getInstance().getImage("icons/replacements.gif"); //$NON-NLS-1$
	}
}
