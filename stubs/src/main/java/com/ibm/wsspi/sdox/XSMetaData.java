// Stand-in for the application server's SDO XML support: com.ibm.wsspi.sdox.XSMetaData.
package com.ibm.wsspi.sdox;

import com.ibm.xml.xml4j.api.s1.xs.StringList;
import com.ibm.xml.xml4j.api.s1.xs.XSAttributeDeclaration;
import com.ibm.xml.xml4j.api.s1.xs.XSElementDeclaration;
import com.ibm.xml.xml4j.api.s1.xs.XSParticle;
import com.ibm.xml.xml4j.api.s1.xs.XSSimpleTypeDefinition;
import com.ibm.xml.xml4j.api.s1.xs.XSTypeDefinition;
import commonj.sdo.Property;
import commonj.sdo.Type;
import java.util.Collections;
import java.util.List;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.util.ExtendedMetaData;

public class XSMetaData {

	/** The schema type an SDO type was made from, as EMF's extended metadata of the type records it. */
	public static XSTypeDefinition getXSTypeDefinition(Type type) {
		if (type == null)
			return null;
		EClassifier c = type instanceof EType ? ((EType) type).getEClassifier() : null;
		if (c != null)
			return definition(c);
		final String name = type.getName();
		final String ns = type.getURI();
		return new XSTypeDefinition() {
			public String getName() { return name; }
			public String getNamespace() { return ns; }
			public XSTypeDefinition getBaseType() { return null; }
		};
	}

	private static XSTypeDefinition definition(final EClassifier c) {
		final String name = ExtendedMetaData.INSTANCE.getName(c);
		final String ns = ExtendedMetaData.INSTANCE.getNamespace(c.getEPackage());
		if (c instanceof EDataType) {
			List<String> facet = ExtendedMetaData.INSTANCE.getEnumerationFacet((EDataType) c);
			final StringList literals = new StringList(facet == null ? Collections.<String>emptyList() : facet);
			return new XSSimpleTypeDefinition() {
				public String getName() { return name; }
				public String getNamespace() { return ns; }
				public StringList getLexicalEnumeration() { return literals; }
				public XSTypeDefinition getBaseType() {
					EDataType base = ExtendedMetaData.INSTANCE.getBaseType((EDataType) c);
					if (base == null)
						base = ExtendedMetaData.INSTANCE.getItemType((EDataType) c);
					return base == null ? null : definition(base);
				}
			};
		}
		return new XSTypeDefinition() {
			public String getName() { return name; }
			public String getNamespace() { return ns; }
			public XSTypeDefinition getBaseType() {
				List<EClass> supers = ((EClass) c).getESuperTypes();
				return supers.isEmpty() ? null : definition(supers.get(0));
			}
		};
	}

	/** The element declaration of an element property; IllegalArgumentException for a property without metadata. */
	public static XSElementDeclaration getXSElementDeclaration(Property property) {
		final EStructuralFeature f = feature(property);
		return new XSElementDeclaration() {
			public String getName() { return ExtendedMetaData.INSTANCE.getName(f); }
		};
	}

	/** The attribute declaration of an attribute property; IllegalArgumentException for a property without metadata. */
	public static XSAttributeDeclaration getXSAttributeDeclaration(Property property) {
		final EStructuralFeature f = feature(property);
		return new XSAttributeDeclaration() {
			public String getName() { return ExtendedMetaData.INSTANCE.getName(f); }
		};
	}

	/** The particle of an element property: its occurrence bounds. */
	public static XSParticle getXSParticle(Property property) {
		final EStructuralFeature f = feature(property);
		return new XSParticle() {
			public int getMinOccurs() { return f.getLowerBound(); }
			public int getMaxOccurs() { return f.getUpperBound(); }
		};
	}

	private static EStructuralFeature feature(Property property) {
		if (!(property instanceof EProperty))
			throw new IllegalArgumentException("No schema metadata for property " + (property == null ? null : property.getName()));
		return ((EProperty) property).getEStructuralFeature();
	}
}
