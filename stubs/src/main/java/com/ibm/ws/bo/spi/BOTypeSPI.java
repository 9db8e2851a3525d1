// Stand-in for the application server's business object runtime SPI: com.ibm.ws.bo.spi.BOTypeSPI.
package com.ibm.ws.bo.spi;

import commonj.sdo.Property;
import javax.xml.namespace.QName;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.sdo.util.SDOUtil;
import org.eclipse.emf.ecore.util.ExtendedMetaData;

public interface BOTypeSPI {
	BOTypeSPI INSTANCE = new EMFBOTypeSPI();

	/** The configured business-object mode, "BOLAZY" or "BOEAGER". */
	String getBOMode();

	/** The XML name of the property: its namespace and its element or attribute name. */
	QName getPropertyQName(Property property);

	/** The global (open-content) property of that namespace and name, created on first demand. */
	Property createDemandProperty(String namespace, String name, boolean isElement, boolean isMany, boolean isContainment);

	/** The stand-in over EMF: the mode comes from the system property com.ibm.websphere.bo.mode (default BOEAGER). */
	class EMFBOTypeSPI implements BOTypeSPI {
		public String getBOMode() {
			return System.getProperty("com.ibm.websphere.bo.mode", "BOEAGER");
		}

		public QName getPropertyQName(Property property) {
			if (property instanceof EProperty) {
				EStructuralFeature f = ((EProperty) property).getEStructuralFeature();
				String ns = ExtendedMetaData.INSTANCE.getNamespace(f);
				return new QName(ns == null ? "" : ns, ExtendedMetaData.INSTANCE.getName(f));
			}
			return new QName("", property.getName());
		}

		public Property createDemandProperty(String namespace, String name, boolean isElement, boolean isMany, boolean isContainment) {
			EStructuralFeature f = ExtendedMetaData.INSTANCE.demandFeature(namespace, name, isElement, isContainment);
			f.setUpperBound(isMany ? EStructuralFeature.UNBOUNDED_MULTIPLICITY : 1);
			return SDOUtil.adaptProperty(f);
		}
	}
}
