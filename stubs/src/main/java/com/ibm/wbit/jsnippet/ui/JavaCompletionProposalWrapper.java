// Stand-in for the IDE's Java snippet editor (com.ibm.wbit.jsnippet.ui): a type proposal of code assist shown under its display string, applied in the snippet editor's document.
package com.ibm.wbit.jsnippet.ui;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;

public class JavaCompletionProposalWrapper implements ICompletionProposal {

	private final ICompletionProposal proposal;

	private final String displayString;

	private AbstractJavaSnippetEditor editor;

	public JavaCompletionProposalWrapper(ICompletionProposal proposal, String displayString) {
		this.proposal = proposal;
		this.displayString = displayString;
	}

	public void setEditor(AbstractJavaSnippetEditor editor) {
		this.editor = editor;
	}

	public AbstractJavaSnippetEditor getEditor() {
		return editor;
	}

	public void apply(IDocument document) {
		proposal.apply(document);
	}

	public Point getSelection(IDocument document) {
		return proposal.getSelection(document);
	}

	public String getAdditionalProposalInfo() {
		return proposal.getAdditionalProposalInfo();
	}

	public String getDisplayString() {
		return displayString;
	}

	public Image getImage() {
		return proposal.getImage();
	}

	public IContextInformation getContextInformation() {
		return proposal.getContextInformation();
	}
}
