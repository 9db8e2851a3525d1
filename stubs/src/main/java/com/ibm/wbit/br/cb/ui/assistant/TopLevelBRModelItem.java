// Stand-in for the IDE's condition builder UI (com.ibm.wbit.br.cb.ui.assistant): the entry of a variable (a field of the context) at the top of the assistant's tree; the completion that offers it sets its place in the list and the range its replacement covers.
package com.ibm.wbit.br.cb.ui.assistant;

import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.ui.proposal.ProposalItem;
import com.ibm.wbit.visual.editor.directedit.assistant.AbstractAssistant.Replacement;

public class TopLevelBRModelItem extends BRModelItem {

	private ProposalItem proposalItem;

	public TopLevelBRModelItem(BRModelItem parent, Field field) {
		super(parent, field);
	}

	public ProposalItem getProposalItem() {
		return proposalItem;
	}

	public void setProposalItem(ProposalItem proposalItem) {
		this.proposalItem = proposalItem;
		Replacement replacement = new Replacement(getName());
		if (proposalItem != null) {
			replacement.setReplaceStart(proposalItem.getReplacementStart());
			replacement.setReplaceEnd(proposalItem.getReplacementEnd());
		}
		setReplacement(replacement);
	}
}
