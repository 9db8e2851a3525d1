// Stand-in for the IDE's Java snippet editor (com.ibm.wbit.jsnippet.ui): the document provider of a snippet editor: a document of its context's code (saved by its client, not here).
package com.ibm.wbit.jsnippet.ui;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.jface.operation.IRunnableContext;
import org.eclipse.ui.texteditor.AbstractDocumentProvider;

public class JavaSnippetDocumentProvider extends AbstractDocumentProvider {

	protected IDocument createDocument(Object element) throws CoreException {
		if (element instanceof JavaContextEditorInput) {
			String code = ((JavaContextEditorInput) element).getContext().getCode();
			return new Document(code == null ? "" : code); //$NON-NLS-1$
		}
		return null;
	}

	protected IAnnotationModel createAnnotationModel(Object element) throws CoreException {
		return null;
	}

	protected void doSaveDocument(IProgressMonitor monitor, Object element, IDocument document, boolean overwrite) throws CoreException {
		if (element instanceof JavaContextEditorInput) {
			((JavaContextEditorInput) element).getContext().setCode(document.get());
		}
	}

	protected IRunnableContext getOperationRunner(IProgressMonitor monitor) {
		return null;
	}
}
