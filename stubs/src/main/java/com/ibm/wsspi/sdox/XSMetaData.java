// Stand-in for the application server's SDO XML support: com.ibm.wsspi.sdox.XSMetaData.
package com.ibm.wsspi.sdox;

import com.ibm.xml.xml4j.api.s1.xs.StringList;
import com.ibm.xml.xml4j.api.s1.xs.XSSimpleTypeDefinition;
import com.ibm.xml.xml4j.api.s1.xs.XSTypeDefinition;
import commonj.sdo.Type;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.util.ExtendedMetaData;

public class XSMetaData {

	/** The schema type an SDO type was made from, as EMF's extended metadata of the type records it. */
	public static XSTypeDefinition getXSTypeDefinition(Type type) {
		if (type == null)
			return null;
		EClassifier c = type instanceof EType ? ((EType) type).getEClassifier() : null;
		final String name = c != null ? ExtendedMetaData.INSTANCE.getName(c) : type.getName();
		final String ns = c != null ? ExtendedMetaData.INSTANCE.getNamespace(c.getEPackage()) : type.getURI();
		if (c instanceof EDataType) {
			List<String> facet = ExtendedMetaData.INSTANCE.getEnumerationFacet((EDataType) c);
			final StringList literals = new StringList(facet == null ? Collections.<String>emptyList() : facet);
			return new XSSimpleTypeDefinition() {
				public String getName() { return name; }
				public String getNamespace() { return ns; }
				public StringList getLexicalEnumeration() { return literals; }
			};
		}
		return new XSTypeDefinition() {
			public String getName() { return name; }
			public String getNamespace() { return ns; }
		};
	}
}
