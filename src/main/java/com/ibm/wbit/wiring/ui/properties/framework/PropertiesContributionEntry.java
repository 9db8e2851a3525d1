package com.ibm.wbit.wiring.ui.properties.framework;

import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.contributions.IPropertiesContributionEntry;
import com.ibm.wbit.wiring.ui.contributions.ISCAUIContribution;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.Bundle;

/**
 * One properties contribution: the model class it is for (namespace and type name), the
 * contribution class that draws that class's properties, its icon, the order of its features and,
 * for an implementation type, the type whose artifacts are offered when an implementation is
 * picked. Read from a propertiesContribution element of the plug-in's
 * {@value PropertiesContributionRegistry#EXTENSION_POINT} extension point, or registered by code.
 */
public class PropertiesContributionEntry implements IPropertiesContributionEntry {

	protected IConfigurationElement element;

	protected String id;

	protected String namespaceURI;

	protected String typeName;

	protected String pickImplementationNamespaceURI;

	protected String pickImplementationTypeName;

	protected String[] propertyOrdering;

	protected EClass eClass;

	protected Image icon;

	protected ImageDescriptor iconDescriptor;

	/** The contribution registered by code (no element): its class gives each new instance. */
	protected Class contributionClass;

	/** The shared contribution, made at first use. */
	protected ISCAUIContribution contributor;

	/**
	 * The entry of a propertiesContribution element (attributes id, namespace, typeName, class,
	 * icon, propertyOrdering as a comma separated list of feature names, pickImplementationNamespace,
	 * pickImplementationTypeName; featureSpecification children).
	 */
	public PropertiesContributionEntry(IConfigurationElement element) {
		this.element = element;
		this.id = element.getAttribute("id"); //$NON-NLS-1$
		this.namespaceURI = element.getAttribute("namespace"); //$NON-NLS-1$
		this.typeName = element.getAttribute("typeName"); //$NON-NLS-1$
		this.pickImplementationNamespaceURI = element.getAttribute("pickImplementationNamespace"); //$NON-NLS-1$
		this.pickImplementationTypeName = element.getAttribute("pickImplementationTypeName"); //$NON-NLS-1$
		// Null when the attribute is absent, so getPropertyOrdering reports the model's order. An
		// attribute of only separators gives an empty array.
		this.propertyOrdering = split(element.getAttribute("propertyOrdering")); //$NON-NLS-1$
		String iconPath = element.getAttribute("icon"); //$NON-NLS-1$
		// With no icon attribute, iconDescriptor stays null and getIcon returns null. The path is
		// looked up in the contributing plug-in, not in this one.
		if (iconPath != null) {
			iconDescriptor = AbstractUIPlugin.imageDescriptorFromPlugin(element.getContributor().getName(), iconPath);
		}
		// The specifications are handed this entry, so every field must be set before this loop
		// runs.
		IConfigurationElement[] specifications = element.getChildren("featureSpecification"); //$NON-NLS-1$
		for (int i = 0; i < specifications.length; i++) {
			PropertyFeatureSpecification.addSpecification(specifications[i], this);
		}
	}

	/**
	 * An entry registered by code: the contribution class (an {@link ISCAUIContribution} with a
	 * public no-argument constructor; {@link StandardSCAUIContribution} when null) for the model
	 * class of the namespace and name.
	 */
	public PropertiesContributionEntry(String id, String namespaceURI, String typeName, Class contributionClass) {
		// With no element, propertyOrdering, the pick fields and the icon stay null.
		this.id = id;
		this.namespaceURI = namespaceURI;
		this.typeName = typeName;
		this.contributionClass = contributionClass;
	}

	protected static String[] split(String list) {
		if (list == null) {
			return null;
		}
		List names = new ArrayList();
		// Commas and spaces both separate, and a run of them counts as one: "name, type" gives
		// ["name", "type"].
		for (StringTokenizer tokens = new StringTokenizer(list, ", "); tokens.hasMoreTokens();) { //$NON-NLS-1$
			names.add(tokens.nextToken());
		}
		return (String[]) names.toArray(new String[names.size()]);
	}

	/**
	 * The contribution shared by every user of the entry, initialized with it.
	 */
	public synchronized ISCAUIContribution getContributor() {
		// The lock makes concurrent first callers share one instance. A failed creation is not
		// cached, so the next call tries again.
		if (contributor == null) {
			contributor = createContribution();
		}
		return contributor;
	}

	/**
	 * A new instance of the contribution, initialized with this entry; null (logged) when the class
	 * cannot be made.
	 */
	public ISCAUIContribution createContribution() {
		ISCAUIContribution contribution = null;
		try {
			// An element without a class attribute has a null contributionClass, so it falls
			// through to StandardSCAUIContribution.
			if (element != null && element.getAttribute("class") != null) { //$NON-NLS-1$
				// Only the element's own class attribute reaches here, so the cast fails unless
				// that class implements ISCAUIContribution.
				contribution = (ISCAUIContribution) element.createExecutableExtension("class"); //$NON-NLS-1$
			} else if (contributionClass != null) {
				contribution = (ISCAUIContribution) contributionClass.newInstance();
			} else {
				contribution = new StandardSCAUIContribution();
			}
		} catch (Exception e) {
			// Any failure, including a class of the wrong type or one without a usable no-argument
			// constructor, is logged and yields null. initialize is then skipped.
			SCDLLogger.logError(this, "createContribution", "PropertiesContributionError: " //$NON-NLS-1$ //$NON-NLS-2$
					+ "the contribution of " + namespaceURI + ":" + typeName + " cannot be made: " + e); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			return null;
		}
		// Every new instance is initialized, not only the shared one.
		contribution.initialize(this);
		return contribution;
	}

	/** The plug-in that contributes the entry, or this plug-in's for an entry registered by code. */
	public Bundle getBundle() {
		if (element != null) {
			// A code-registered entry reports this plug-in's bundle instead.
			return Platform.getBundle(element.getContributor().getName());
		}
		return Platform.getBundle(com.ibm.wbit.wiring.ui.SCDLUIPlugin.PLUGIN_ID);
	}

	public IConfigurationElement getElement() {
		return element;
	}

	public String getId() {
		return id;
	}

	public String getNamespaceURI() {
		return namespaceURI;
	}

	public String getTypeName() {
		return typeName;
	}

	public String getPickImplementationNamespaceURI() {
		return pickImplementationNamespaceURI;
	}

	public String getPickImplementationTypeName() {
		return pickImplementationTypeName;
	}

	/** The feature names in the order their controls are shown, or null for the model's order. */
	public String[] getPropertyOrdering() {
		return propertyOrdering;
	}

	/** The model class, once a contribution has read it (null before). */
	public EClass getEClass() {
		return eClass;
	}

	public void setEClass(EClass eClass) {
		this.eClass = eClass;
	}

	/** The entry's icon, or null when it names none. */
	public Image getIcon() {
		if (icon == null && iconDescriptor != null) {
			// Made at the first request and kept. With false, a descriptor that cannot load gives
			// null, so the next call tries again.
			icon = iconDescriptor.createImage(false);
		}
		return icon;
	}

	public String toString() {
		return "PropertiesContributionEntry({" + namespaceURI + "}" + typeName + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
