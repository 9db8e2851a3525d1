// Stand-in for the IDE's XML source model: reads a workspace file into a document and writes a document back.
package com.ibm.sse.model;

import java.io.IOException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;

import com.ibm.sse.model.text.IStructuredDocument;

public interface IModelManager {

	IStructuredDocument createStructuredDocumentFor(IFile file) throws IOException, CoreException;

	void saveStructuredDocument(IStructuredDocument document, IFile file) throws IOException, CoreException;
}
