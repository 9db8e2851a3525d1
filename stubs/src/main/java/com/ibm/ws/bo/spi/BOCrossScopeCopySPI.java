// Stand-in for the application server's business object runtime SPI: com.ibm.ws.bo.spi.BOCrossScopeCopySPI.
package com.ibm.ws.bo.spi;

import commonj.sdo.DataObject;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public interface BOCrossScopeCopySPI {
	BOCrossScopeCopySPI INSTANCE = new BOCrossScopeCopySPI() {
		/** In this VM all scopes share the EMF types, so a deep copy is the copy for the target scope. */
		public DataObject copy(DataObject dataObject, ClassLoader source, ClassLoader target) throws java.io.IOException {
			return dataObject == null ? null : (DataObject) EcoreUtil.copy((EObject) dataObject);
		}
	};

	/** A copy of the data object usable in the target class loader's scope. */
	DataObject copy(DataObject dataObject, ClassLoader source, ClassLoader target) throws java.io.IOException;

	/** A copy for the target scope, named by two qualifiers of the scopes (one kind of scope in this VM: as copy). */
	default DataObject copy(DataObject dataObject, ClassLoader source, ClassLoader target, String sourceQualifier, String targetQualifier) throws java.io.IOException {
		return copy(dataObject, source, target);
	}

	/** A copy for the target scope in the given mode (one mode in this VM: as copy). */
	default DataObject copyToMode(DataObject dataObject, ClassLoader source, ClassLoader target, String sourceQualifier, String targetQualifier) throws java.io.IOException {
		return copy(dataObject, source, target);
	}
}
