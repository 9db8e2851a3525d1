// Stand-in for the IDE's XPath model (com.ibm.wbit.xpath.model): its EMF package: the classes extend the business-rule model's expression (its value feature).
package com.ibm.wbit.xpath.model;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.impl.EPackageImpl;

import com.ibm.wbit.br.core.model.ModelPackage;

/**
 * Builds its classes and features by hand when constructed and then registers itself under
 * eNS_URI, while an EMF-generated package also offers a getter for each class and feature, which
 * this stub lacks and replaces with public EClass fields.
 */
public class XPathPackage extends EPackageImpl {

	public static final String eNS_URI = "http:///com/ibm/wbit/xpath/model.ecore"; //$NON-NLS-1$

	public static final XPathPackage eINSTANCE = new XPathPackage();

	public final EClass xpath, xpathExpression, location, literal, full, simple, predicate;

	private XPathPackage() {
		setName("xpath"); //$NON-NLS-1$
		setNsPrefix("xpath"); //$NON-NLS-1$
		setNsURI(eNS_URI);
		xpathExpression = eClass("XPathExpression", XPathExpression.class, ModelPackage.eINSTANCE.getExpression()); //$NON-NLS-1$
		attribute(xpathExpression, "readOnly"); //$NON-NLS-1$
		location = eClass("XPathLocationExpression", XPathLocationExpression.class, xpathExpression); //$NON-NLS-1$
		literal = eClass("XPathLiteralExpression", XPathLiteralExpression.class, xpathExpression); //$NON-NLS-1$
		full = eClass("FullXPathExpression", FullXPathExpression.class, xpathExpression); //$NON-NLS-1$
		predicate = eClass("XPathEqualityPredicateExpression", XPathEqualityPredicateExpression.class, null); //$NON-NLS-1$
		reference(predicate, "location", location); //$NON-NLS-1$
		reference(predicate, "value", literal); //$NON-NLS-1$
		simple = eClass("SimpleXPathExpression", SimpleXPathExpression.class, xpathExpression); //$NON-NLS-1$
		reference(simple, "location", location); //$NON-NLS-1$
		reference(simple, "predicate", predicate); //$NON-NLS-1$
		xpath = eClass("XPath", XPath.class, null); //$NON-NLS-1$
		reference(xpath, "simpleXPath", simple); //$NON-NLS-1$
		reference(xpath, "fullXPath", full); //$NON-NLS-1$
		attribute(xpath, "useSimpleXPath"); //$NON-NLS-1$
		EPackage.Registry.INSTANCE.put(eNS_URI, this);
	}

	private EClass eClass(String name, Class<?> type, EClass superType) {
		EClass c = EcoreFactory.eINSTANCE.createEClass();
		c.setName(name);
		c.setInstanceClass(type);
		if (superType != null) {
			c.getESuperTypes().add(superType);
		}
		getEClassifiers().add(c);
		return c;
	}

	private static void attribute(EClass c, String name) {
		EAttribute a = EcoreFactory.eINSTANCE.createEAttribute();
		a.setName(name);
		a.setEType(EcorePackage.eINSTANCE.getEBoolean());
		c.getEStructuralFeatures().add(a);
	}

	private static void reference(EClass c, String name, EClass type) {
		EReference r = EcoreFactory.eINSTANCE.createEReference();
		r.setName(name);
		r.setEType(type);
		r.setContainment(true);
		c.getEStructuralFeatures().add(r);
	}
}
