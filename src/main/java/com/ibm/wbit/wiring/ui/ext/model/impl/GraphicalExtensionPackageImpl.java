/*
 * Builds the Ecore metadata of the visual extension model in code rather than loading it. init
 * creates the single package, names it, adds its classes and attributes through build, and
 * registers it under its namespace URI in the global package registry. The factory handed to the
 * superclass creates the implementation objects. Each of those objects looks up its own EClass
 * here through classOf, which maps an Impl class to the classifier of the matching name. The
 * getters hand out the EClasses, and the attribute getters fetch their attribute by name on each
 * call.
 */
package com.ibm.wbit.wiring.ui.ext.model.impl;

import com.ibm.wbit.wiring.ui.ext.model.ExportExtension;
import com.ibm.wbit.wiring.ui.ext.model.GraphicalExtensionFactory;
import com.ibm.wbit.wiring.ui.ext.model.GraphicalExtensionPackage;
import com.ibm.wbit.wiring.ui.ext.model.ModuleExtension;
import com.ibm.wbit.wiring.ui.ext.model.NodeExtension;
import com.ibm.wbit.wiring.ui.ext.model.UIExtension;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the visual extension model, built and registered on its first use: UIExtension;
 * NodeExtension with x, y, visible, unknown, expanded, type and synchronizeDisplayName;
 * ModuleExtension with showDisplayName; ExportExtension, a node extension with bound.
 */
public class GraphicalExtensionPackageImpl extends EPackageImpl implements GraphicalExtensionPackage {

	/**
	 * The one package, created lazily by init; it is null until the first call.
	 */
	private static GraphicalExtensionPackageImpl instance;

	private EClass uiExtension, nodeExtension, moduleExtension, exportExtension;

	/**
	 * Private, so init is the only way to get a package; the factory is bound to the package here.
	 */
	private GraphicalExtensionPackageImpl() {
		super(eNS_URI, new GraphicalExtensionFactoryImpl());
	}

	/**
	 * Synchronized, so two threads arriving at first use cannot build and register two packages.
	 * Later calls return the same instance without rebuilding it.
	 */
	public static synchronized GraphicalExtensionPackage init() {
		if (instance == null) {
			instance = new GraphicalExtensionPackageImpl();
			instance.setName(eNAME);
			instance.setNsPrefix(eNS_PREFIX);
			instance.setNsURI(eNS_URI);
			// Built before it is registered, so a lookup through the registry finds the
			// classifiers already in place.
			instance.build();
			Registry.INSTANCE.put(eNS_URI, instance);
		}
		return instance;
	}

	private void build() {
		// x and y carry no default literal, so an unset value falls back to the data type's own
		// default, which is 0 for EInt; type falls back to null.
		EDataType bool = EcorePackage.eINSTANCE.getEBoolean(), integer = EcorePackage.eINSTANCE.getEInt();
		uiExtension = eClass(UIExtension.class);
		// Abstract, so the factory never has to create it; the node and module classes both take
		// it as their supertype.
		uiExtension.setAbstract(true);
		nodeExtension = eClass(NodeExtension.class, uiExtension);
		attribute(nodeExtension, "x", integer, null); //$NON-NLS-1$
		attribute(nodeExtension, "y", integer, null); //$NON-NLS-1$
		attribute(nodeExtension, "visible", bool, "false"); //$NON-NLS-1$ //$NON-NLS-2$
		attribute(nodeExtension, "unknown", bool, "false"); //$NON-NLS-1$ //$NON-NLS-2$
		attribute(nodeExtension, "expanded", bool, "true"); //$NON-NLS-1$ //$NON-NLS-2$
		attribute(nodeExtension, "type", EcorePackage.eINSTANCE.getEString(), null); //$NON-NLS-1$
		attribute(nodeExtension, "synchronizeDisplayName", bool, "true"); //$NON-NLS-1$ //$NON-NLS-2$
		moduleExtension = eClass(ModuleExtension.class, uiExtension);
		attribute(moduleExtension, "showDisplayName", bool, "false"); //$NON-NLS-1$ //$NON-NLS-2$
		// An export inherits all seven node attributes and adds bound.
		exportExtension = eClass(ExportExtension.class, nodeExtension);
		attribute(exportExtension, "bound", bool, "false"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Names the class by the interface's simple name, which is the name that both classOf and the
	 * factory's create match against. Supertypes are optional, so uiExtension gets none.
	 */
	private EClass eClass(Class type, EClass... supers) {
		EClass c = ecoreFactory.createEClass();
		c.setName(type.getSimpleName());
		c.setInstanceClass(type);
		for (EClass s : supers) {
			c.getESuperTypes().add(s);
		}
		getEClassifiers().add(c);
		return c;
	}

	/**
	 * Only the name, type and default literal are set; every other EAttribute setting keeps its
	 * EMF default.
	 */
	private void attribute(EClass c, String name, EDataType type, String defaultValue) {
		EAttribute a = ecoreFactory.createEAttribute();
		a.setName(name);
		a.setEType(type);
		a.setDefaultValueLiteral(defaultValue);
		c.getEStructuralFeatures().add(a);
	}

	public EClass getUIExtension() {
		return uiExtension;
	}

	public EClass getNodeExtension() {
		return nodeExtension;
	}

	/**
	 * Looked up by name on each call rather than cached; it gives null if no attribute of that
	 * name was built.
	 */
	public EAttribute getNodeExtension_Expanded() {
		return (EAttribute) nodeExtension.getEStructuralFeature("expanded"); //$NON-NLS-1$
	}

	public EAttribute getNodeExtension_Type() {
		return (EAttribute) nodeExtension.getEStructuralFeature("type"); //$NON-NLS-1$
	}

	public EClass getModuleExtension() {
		return moduleExtension;
	}

	public EClass getExportExtension() {
		return exportExtension;
	}

	public EAttribute getExportExtension_Bound() {
		return (EAttribute) exportExtension.getEStructuralFeature("bound"); //$NON-NLS-1$
	}

	public GraphicalExtensionFactory getGraphicalExtensionFactory() {
		return (GraphicalExtensionFactory) getEFactoryInstance();
	}

	/** The class of the object's implementation (NodeExtensionImpl: NodeExtension). */
	EClass classOf(EObject object) {
		// Example: ExportExtensionImpl loses its last four characters and becomes ExportExtension.
		// The runtime class is used, so the name must end in Impl; a name shorter than four
		// characters makes substring throw, and a name with no matching classifier gives null.
		String name = object.getClass().getSimpleName();
		return (EClass) getEClassifier(name.substring(0, name.length() - "Impl".length())); //$NON-NLS-1$
	}
}
