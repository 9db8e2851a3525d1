// Stand-in for the IDE base's XML catalog helper com.ibm.wbit.model.utils.XMLCatalogUtil.
package com.ibm.wbit.model.utils;

import javax.xml.namespace.QName;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Outside the IDE there is no XML catalog of system schemas: nothing is found there.
 */
public class XMLCatalogUtil {

	public static EObject resolveFromSystemSchema(QName qName, String typeName, Resource resource) {
		return null;
	}
}
