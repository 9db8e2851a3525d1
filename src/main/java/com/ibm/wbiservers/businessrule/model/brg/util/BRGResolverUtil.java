package com.ibm.wbiservers.businessrule.model.brg.util;

import java.util.Collections;
import java.util.Iterator;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

import com.ibm.wbit.model.resolver.Resolver;
import com.ibm.wbiservers.businessrule.model.brg.BusinessRuleGroup;
import com.ibm.wbiservers.businessrule.model.brg.impl.BRGPackageImpl;

/**
 * Resolves a business rule group by its QName among the rule group files (*.brg) of the context's resource set or
 * workspace, and an element of it by its kind (its class) and name ("kind:/name").
 */
public class BRGResolverUtil {

	/** The artifact type of business rule group files. */
	public static final String ALTYPE = "brg"; //$NON-NLS-1$

	/** The resource factory of rule group files: XML resources read with the rule group model's extended metadata. */
	public static final Resource.Factory RESOURCE_FACTORY = new XMLResourceFactoryImpl() {
		public Resource createResource(URI uri) {
			// Runs first so the package is in the package registry when the loader looks up the
			// root element's namespace.
			BRGPackageImpl.init();
			XMLResource result = new XMLResourceImpl(uri);
			// Set for both load and save, so reading and writing use the names and kinds
			// BRGPackageImpl gave the features.
			result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, ExtendedMetaData.INSTANCE);
			result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, ExtendedMetaData.INSTANCE);
			return result;
		}
	};

	static {
		// Registers for the brg extension only when no factory is there yet, so one registered
		// elsewhere is kept.
		if (!Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().containsKey(ALTYPE)) {
			Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put(ALTYPE, RESOURCE_FACTORY);
		}
	}

	private static final Resolver.ReferenceResolver RESOLVER = new Resolver.ReferenceResolver() {
		// Looks through one resource for a group whose name and target namespace equal the QName's
		// parts; null when the resource holds none.
		public Object resolve(Resource resource, String namespaceURI, String localPart) {
			// false leaves proxies unresolved, so the scan stays within this resource.
			for (Iterator i = EcoreUtil.getAllContents(resource, false); i.hasNext();) {
				Object object = i.next();
				// The QName's parts are the receivers of equals, so a group with no name or
				// namespace simply does not match.
				if (object instanceof BusinessRuleGroup && localPart.equals(((BusinessRuleGroup) object).getName())
						&& namespaceURI.equals(((BusinessRuleGroup) object).getTargetNamespace())) {
					return object;
				}
			}
			return null;
		}

		public String getArtifactType() {
			return ALTYPE;
		}
	};

	/** The business rule group of that QName, or null; the context is a resource, an object in one or a workspace resource. */
	public static BusinessRuleGroup getBusinessRuleGroup(Object qname, Object context) {
		return (BusinessRuleGroup) Resolver.getResolver(context).resolve(qname, RESOLVER);
	}

	/**
	 * The element "kind:/name" of the business rule group of that QName: the first of its objects whose class is the kind and whose
	 * name is the name (any of that class for an empty name); null when there is none.
	 */
	public static EObject resolve(Object qname, Object context, String path) {
		BusinessRuleGroup artifact = getBusinessRuleGroup(qname, context);
		// Splits at the first ":/". For example, "Reference:/partner" gives kind Reference and
		// name partner, while "Reference:/" gives the first Reference.
		int idx = path.indexOf(":/"); //$NON-NLS-1$
		if (artifact == null || idx == -1) {
			return null;
		}
		String kind = path.substring(0, idx);
		String name = path.substring(idx + 2);
		// Walks the group itself first, then everything it contains in document order.
		for (Iterator i = EcoreUtil.getAllContents(Collections.singleton(artifact)); i.hasNext();) {
			EObject object = (EObject) i.next();
			EStructuralFeature nameFeature = object.eClass().getEStructuralFeature("name"); //$NON-NLS-1$
			// The kind is the EClass name, such as ReferencePortType. An object whose class has no
			// name feature matches only an empty name.
			if (kind.equals(object.eClass().getName()) && (name.length() == 0 || nameFeature != null && name.equals(object.eGet(nameFeature)))) {
				return object;
			}
		}
		return null;
	}
}
