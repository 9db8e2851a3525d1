// Stand-in for the application server's business object runtime SPI: com.ibm.ws.bo.spi.BOTypeSPI.
package com.ibm.ws.bo.spi;

import commonj.sdo.Property;
import commonj.sdo.Type;
import javax.xml.namespace.QName;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.sdo.util.SDOUtil;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.ExtendedMetaData;

public interface BOTypeSPI {
	BOTypeSPI INSTANCE = new EMFBOTypeSPI();

	/** The configured business-object mode, "BOLAZY" or "BOEAGER". */
	String getBOMode();

	/** The business-object mode the type was built in. */
	String getBOMode(Type type);

	/** The value of type from converted to type to, through its lexical form. */
	Object convertSimpleTypeValue(Type from, Type to, Object value);

	/** The XML name of the property: its namespace and its element or attribute name. */
	QName getPropertyQName(Property property);

	/** The global (open-content) property of that namespace and name, created on first demand. */
	Property createDemandProperty(String namespace, String name, boolean isElement, boolean isMany, boolean isContainment);

	/** The stand-in over EMF: the mode comes from the system property com.ibm.websphere.bo.mode (default BOEAGER). */
	class EMFBOTypeSPI implements BOTypeSPI {
		public String getBOMode() {
			return System.getProperty("com.ibm.websphere.bo.mode", "BOEAGER");
		}

		/** Every type of this stand-in is built in the configured mode. */
		public String getBOMode(Type type) {
			return getBOMode();
		}

		public Object convertSimpleTypeValue(Type from, Type to, Object value) {
			String literal = value == null || value instanceof String
				? (String) value : EcoreUtil.convertToString((EDataType) ((EType) from).getEClassifier(), value);
			return EcoreUtil.createFromString((EDataType) ((EType) to).getEClassifier(), literal);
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
