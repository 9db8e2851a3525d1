// Stand-in for the IDE's Java snippet editor (com.ibm.wbit.jsnippet.ui): the filter of the code-assist proposals a snippet editor offers: a proposal is offered when it is valid where it is asked for.
package com.ibm.wbit.jsnippet.ui;

import org.eclipse.jface.text.contentassist.ICompletionProposal;

public abstract class AbstractCompletionProposalFilter {

	/** Whether the proposal may be offered after the text before it (the proposal at the offset). */
	public abstract boolean isValid(ICompletionProposal proposal, String beforeString, int offsetOfProposal);
}
