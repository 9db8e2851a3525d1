// Stand-in for the application server's business object SPI: com.ibm.wsspi.bo.BOXSDHelper.
package com.ibm.wsspi.bo;

import commonj.sdo.Type;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.sdo.EType;

public interface BOXSDHelper {
	BOXSDHelper INSTANCE = new BOXSDHelper() {
		/** The URI of the resource (schema) the type was loaded from, or null. */
		public String getSchemaLocation(Type type) {
			if (!(type instanceof EType))
				return null;
			EClassifier c = ((EType) type).getEClassifier();
			Resource r = c.eResource() != null ? c.eResource() : (c.getEPackage() != null ? c.getEPackage().eResource() : null);
			return r == null || r.getURI() == null ? null : r.getURI().toString();
		}
	};

	String getSchemaLocation(Type type);
}
