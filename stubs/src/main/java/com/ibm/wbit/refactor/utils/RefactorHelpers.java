// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor.utils): helpers of the participants: texts, models of files, visits, name matches, file moves.
package com.ibm.wbit.refactor.utils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.IParticipantContext;

public class RefactorHelpers {

	public static String formatString(String pattern, Object... arguments) {
		return MessageFormat.format(pattern, arguments);
	}

	/** The model's root object, or null for an empty resource. */
	public static Object getResourceContents(Resource resource) {
		return resource == null || resource.getContents().isEmpty() ? null : resource.getContents().get(0);
	}

	/** Visits the resource's objects, each before its contents (left out when the visitor says so). */
	public static void visitResource(Resource resource, EMFVisitor visitor) {
		visit(new ArrayList(resource.getContents()), visitor);
	}

	private static void visit(List objects, EMFVisitor visitor) {
		for (Iterator i = objects.iterator(); i.hasNext();) {
			EObject object = (EObject) i.next();
			if (visitor.visit(object)) {
				visit(new ArrayList(object.eContents()), visitor);
			}
		}
	}

	/** Whether the index name and the model name are the same (namespace and local name). */
	public static boolean matches(QName indexName, javax.xml.namespace.QName name) {
		return indexName != null && name != null && indexName.getLocalName().equals(name.getLocalPart())
				&& namespace(indexName.getNamespace()).equals(namespace(name.getNamespaceURI()));
	}

	private static String namespace(String namespace) {
		return namespace == null ? "" : namespace; //$NON-NLS-1$
	}

	/** The model of the file in the context, or null (with a warning) when it cannot be read. */
	public static Resource loadResource(IParticipantContext context, IFile file, RefactoringStatus status) {
		if (file == null || !file.exists()) {
			return null;
		}
		try {
			return context.loadResourceModel(file);
		} catch (Exception unreadable) {
			status.addWarning(formatString("The file ''{0}'' cannot be read: {1}", file.getFullPath(), unreadable.getMessage())); //$NON-NLS-1$
			return null;
		}
	}

	/** Moves the file to the workspace path; a model loaded from it takes the new URI. */
	public static void moveFile(IParticipantContext context, IFile file, IPath newPath) throws CoreException {
		URI oldURI = URI.createFileURI(file.getLocation().toOSString());
		file.move(newPath, true, null);
		IFile moved = file.getWorkspace().getRoot().getFile(newPath);
		context.updateURI(oldURI, URI.createFileURI(moved.getLocation().toOSString()));
	}
}
