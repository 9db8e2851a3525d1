/*
 * Indexes human task files with the .tel or .itel extension that sit in module projects.
 * addFileToIndex turns away files from other projects and passes the rest to the inherited
 * indexing. addModelToIndex then gets the loaded model roots and, for each DocumentRoot, records
 * the file type, the target namespace, the task's definition, its import and its interface
 * reference. When no root objects are found, handleNoRootObjects records a definition built from
 * the file path instead. The file being indexed and the writer come from the superclass through
 * getFileToIndex and getIndexWriter.
 */
package com.ibm.wbit.tel.platform.wid.horizontals.indexing;

import com.ibm.wbit.index.exception.IndexException;
import com.ibm.wbit.index.extension.IIndexWriter;
import com.ibm.wbit.index.model.indexers.builtin.AbstractEMFModelIndexer;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.index.util.Properties;
import com.ibm.wbit.index.util.Property;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.project.nature.WBINatureUtils;
import com.ibm.wbit.tel.DocumentRoot;
import com.ibm.wbit.tel.TImport;
import com.ibm.wbit.tel.TInterface;
import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.ui.WBIUIConstants;

import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * An index handler for TEL files.
 */
public class TaskIndexHandler extends AbstractEMFModelIndexer {
	public static final String copyright =
        ("Licensed Material - Property of Example Vendor\n" +
        " 5724-I66\n" + 
        "(C) Copyright Example Vendor 2000, 2007 - All Rights Reserved.\n" +
        "US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by GSA ADP Schedule " +
        "Contract with Example Vendor.").intern();

	/**
	 * File type name under which plain .tel task files are indexed.
	 */
	private static final QName TASK_FILE_TYPE_NAME_QNAME = new QName(
																	"http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/", "HumanTask");

	/**
	 * File type name under which inline .itel task files are indexed.
	 */
	private static final QName INLINE_TASK_FILE_TYPE_NAME_QNAME = new QName(
																	"http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/", "InlineHumanTask");

	public boolean addModelToIndex(EList modelRoots) throws IndexException {

		// Set to true as soon as any DocumentRoot is found; roots of other types are skipped, and
		// the flag becomes the return value.
		boolean isRootObjectNeeded = false;

		for (Iterator iterators = modelRoots.iterator(); iterators.hasNext();) {
			EObject rootObject = (EObject) iterators.next();
			if (rootObject instanceof DocumentRoot) {
				isRootObjectNeeded = true;
				DocumentRoot documentRoot = (DocumentRoot) rootObject;
				TTask task = documentRoot.getTask();

				// For a tel file we add the file type QName in terms of the webservice
				// namespace 
				String fileExtension = getFileToIndex().getFileExtension();
				QName qName = null;
				// The file type depends on the extension: .tel maps to HumanTask and .itel maps to
				// InlineHumanTask.
				if ("tel".equals(fileExtension)) {
					qName = TASK_FILE_TYPE_NAME_QNAME;
				} else if ("itel".equals(fileExtension)) {
					qName = INLINE_TASK_FILE_TYPE_NAME_QNAME;
				}

				getIndexWriter().addFileType(qName);
				String targetNamespaceURI = task.getTargetNamespace();
				// A task with no target namespace is indexed under IIndexSearch.NULL_NAMESPACE.
				// The task QName below makes the same substitution, so for a task named "Approve"
				// the definition becomes (NULL_NAMESPACE, "Approve").
				if (targetNamespaceURI == null) {
					getIndexWriter().setTargetNamespace(IIndexSearch.NULL_NAMESPACE);
				} else {
					getIndexWriter().setTargetNamespace(targetNamespaceURI.toString());
				}

				QName taskQName = new QName(targetNamespaceURI == null
						? IIndexSearch.NULL_NAMESPACE : targetNamespaceURI.toString(), task
						.getName());
				getIndexWriter().addElementDefinition(qName, taskQName);

				TImport taskImport = task.getImport();
				// The import becomes a workspace- or file-relative file reference that keeps both
				// its location and its namespace.
				if (taskImport != null) {
					String location = taskImport.getLocation().toString();
					String namespace = taskImport.getNamespace().toString();
					getIndexWriter().addFileReference(
							"com.ibm.wbit.index.workspaceOrFileRelativeRef", location,
							namespace);
				}
				
				// Tasks are flattenable
				Properties properties = new Properties()
						.addProperty(new Property("com.ibm.wbit.index.flattenable",
								IIndexSearch.FLATTENABLE_TRUE));

				// An interface reference is recorded only when both the interface and its port
				// type name are present. The javax QName is copied into the index QName type, and
				// the reference points from this task's definition to the interface.
				TInterface tInterface = task.getInterface();
				if (tInterface != null) {
					javax.xml.namespace.QName portTypeQName = tInterface.getPortTypeName();
					if (portTypeQName != null) {
					
						QName interfaceQName = new QName(
									    portTypeQName.getNamespaceURI(), 
										portTypeQName.getLocalPart());

					    getIndexWriter().addElementReference(
							    WBIUIConstants.INDEX_QNAME_INTERFACE,
							    interfaceQName, qName, taskQName, properties);						
					}
				}

			}
		}
		return isRootObjectNeeded;
	}

	/**
	 * @see com.ibm.wbit.index.extension.IModelIndexer#isFileTypeSupported(org.eclipse.core.resources.IFile)
	 */
	public boolean isFileTypeSupported(IFile originalFile) {
		String fileExtension = originalFile.getFileExtension();
		return "tel".equals(fileExtension)
									|| "itel".equals(fileExtension);
	}

	/**
	 * @see com.ibm.wbit.index.extension.IModelIndexer#addFileToIndex(org.eclipse.core.resources.IFile ,
	 *      com.ibm.wbit.index.extension.IIndexWriter,
	 *      org.eclipse.emf.ecore.resource.ResourceSet,
	 *      org.eclipse.core.runtime.IProgressMonitor)
	 */
	public boolean addFileToIndex(final IFile file, final IIndexWriter writer,
			final ResourceSet rset, final IProgressMonitor monitor)
			throws IndexException {
		
		// Only files in module projects are indexed
		if (!WBINatureUtils.isWBIModuleProject(file.getProject())) {
			// Files outside module projects are not indexed at all.
			return false;
		} else {
			return super.addFileToIndex(file, writer, rset, monitor);
		}
	}

	/**
	 * If the file is not an inline task, defines the task element from the
	 * file's folder path and name.
	 */
	protected boolean handleNoRootObjects(IndexException e) throws IndexException {
		IFile origFile = getFileToIndex();
		if (origFile != null) {
			String fileExtension = origFile.getFileExtension();
			// Inline .itel files get no fallback definition and are left to the superclass.
			if (!"itel".equals(fileExtension)) {
				QName qName = null;
				QName taskQName = null;
				IPath parentFolderPath = origFile.getFullPath().removeLastSegments(1);
				String name = origFile.getName();
				// Drops the extension and keeps the folder path as the namespace, so
				// /Mod/tasks/Approval.tel gives the QName ("/Mod/tasks", "Approval").
				name = name.substring(0, name.lastIndexOf('.'));

				qName = TASK_FILE_TYPE_NAME_QNAME;
				taskQName = new QName(parentFolderPath.toString(), name); 			
				getIndexWriter().addElementDefinition(qName, taskQName);

				// Returning true reports that the missing root case has been handled with this
				// path-based definition.
				return true;
			}
		}
		return super.handleNoRootObjects(e);
	}



}
