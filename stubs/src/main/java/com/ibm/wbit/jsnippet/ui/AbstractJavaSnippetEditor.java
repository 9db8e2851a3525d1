// Stand-in for the IDE's Java snippet editor (com.ibm.wbit.jsnippet.ui): a text editor of a snippet's code, on a document of its context's code.
package com.ibm.wbit.jsnippet.ui;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.editors.text.TextEditor;

public abstract class AbstractJavaSnippetEditor extends TextEditor {

	private boolean dirty;

	protected void initializeEditor() {
		super.initializeEditor();
		setDocumentProvider(createDocumentProvider());
	}

	/** The provider of the snippet's document. */
	protected JavaSnippetDocumentProvider createDocumentProvider() {
		return new JavaSnippetDocumentProvider();
	}

	/** The filter of the code-assist proposals (none: all are shown). */
	public AbstractCompletionProposalFilter getCompletionProposalFilter() {
		return null;
	}

	/** The code shown. */
	public String getContents() {
		IDocument document = getDocumentProvider() == null ? null : getDocumentProvider().getDocument(getEditorInput());
		return document != null ? document.get() : getContext() != null ? getContext().getCode() : null;
	}

	public JavaContext getContext() {
		IEditorInput input = getEditorInput();
		return input instanceof JavaContextEditorInput ? ((JavaContextEditorInput) input).getContext() : null;
	}

	public void setInput(JavaContextEditorInput input) {
		try {
			doSetInput(input);
		} catch (CoreException e) {
			throw new IllegalStateException(e);
		}
	}

	public boolean isDirty() {
		return dirty || super.isDirty();
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
		firePropertyChange(PROP_DIRTY);
	}

	private final java.util.Map<String, Object> properties = new java.util.HashMap<String, Object>();

	/** A setting of the editor (e.g. that it keeps the types fully qualified). */
	public void setProperty(String key, Object value) {
		properties.put(key, value);
	}
}
