// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity.util): finds a custom activity's definition by its name through the workspace index.
package com.ibm.wbit.activity.util;

import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

import com.ibm.wbit.activity.CustomActivity;
import com.ibm.wbit.al.uri.resolver.ALResourceSetImpl;
import com.ibm.wbit.index.search.ElementDefInfo;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.index.search.IndexSearcher;
import com.ibm.wbit.index.search.filter.ISearchFilter;

public class ActivityResolverUtil {

	/** The custom activity of that name (a QName) in the workspace, or null. */
	public static CustomActivity getActivity(Object name) {
		return getActivity(name, null);
	}

	/** The custom activity of that name (a QName) among the files the filter lets through, or null. */
	public static CustomActivity getActivity(Object name, ISearchFilter filter) {
		if (!(name instanceof QName)) {
			return null;
		}
		QName qname = (QName) name;
		try {
			ElementDefInfo[] definitions = new IndexSearcher().findElementDefinitions(IIndexSearch.ANY_FILE,
					IActivityModelConstants.INDEX_QNAME_ACTIVITY,
					new com.ibm.wbit.index.util.QName(qname.getNamespaceURI(), qname.getLocalPart()), filter,
					new NullProgressMonitor());
			ResourceSet resourceSet = new ALResourceSetImpl();
			for (int i = 0; i < definitions.length; i++) {
				IFile file = definitions[i].getFile();
				Resource resource = resourceSet.getResource(URI.createPlatformResourceURI(file.getFullPath().toString(), true), true);
				if (!resource.getContents().isEmpty() && resource.getContents().get(0) instanceof CustomActivity) {
					return (CustomActivity) resource.getContents().get(0);
				}
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return null;
	}
}
