/*
 * Converts model objects to and from UTF-8 XML bytes through EMF XML resources that use extended
 * metadata, and hands feature map entries and the XML text and CDATA features to callers as plain
 * Objects. Serializing wraps a copy of the object in the document root of its namespace's package,
 * unless it is a root already, then saves. Deserializing loads and returns the first root object.
 * Both use the options built by options().
 */
package com.ibm.bpe.customactivities.dma.contextimpl;

import com.ibm.bpe.customactivities.dma.EMFFacade;
import com.ibm.bpe.customactivities.dma.ValidationException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * The EMF facade over EMF 2: XML resources with the models' extended metadata.
 */
public class EMF2FacadeImpl implements EMFFacade {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n";

	/**
	 * A fresh map per call, so no caller shares or alters another's options.
	 */
	private static Map options() {
		Map options = new HashMap();
		options.put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		options.put(XMLResource.OPTION_ENCODING, "UTF-8"); //$NON-NLS-1$
		return options;
	}

	public byte[] serializeEMFObject(String namespace, EObject object) {
		EClass documentRoot = ExtendedMetaData.INSTANCE.getDocumentRoot(EPackage.Registry.INSTANCE.getEPackage(namespace));
		if (object.eClass() == documentRoot) {
			// Copied because adding an object to a resource's contents takes it out of its current
			// container.
			return save(EcoreUtil.copy(object));
		}
		EObject root = EcoreUtil.create(documentRoot);
		// the global element of the object's own type, else of one of its supertypes
		EStructuralFeature element = null;
		// Keeps the first element feature typed with the object's class or a supertype of it,
		// replaced later only by an exact match; with elements base of type TBase and derived of
		// type TDerived, a TDerived object goes under derived.
		for (Iterator it = documentRoot.getEStructuralFeatures().iterator(); it.hasNext();) {
			EStructuralFeature f = (EStructuralFeature) it.next();
			if (ExtendedMetaData.INSTANCE.getFeatureKind(f) == ExtendedMetaData.ELEMENT_FEATURE
					&& f.getEType() instanceof EClass && ((EClass) f.getEType()).isSuperTypeOf(object.eClass())
					&& (element == null || f.getEType() == object.eClass())) {
				element = f;
			}
		}
		root.eSet(element, EcoreUtil.copy(object));
		return save(root);
	}

	private static byte[] save(EObject root) {
		// The URI only names the resource; the bytes go to the stream.
		XMLResource resource = new XMLResourceImpl(URI.createURI("dma.xml")); //$NON-NLS-1$
		resource.getContents().add(root);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			resource.save(out, options());
		} catch (IOException e) {
			// The stream is in memory; any IOException is rethrown unchecked.
			throw new IllegalStateException(e);
		}
		return out.toByteArray();
	}

	public Object deserializeEMFObject(String namespace, byte[] document) throws ValidationException {
		return deserializeEMFObject(namespace, new ByteArrayInputStream(document));
	}

	public Object deserializeEMFObject(String namespace, InputStream document) throws ValidationException {
		XMLResource resource = new XMLResourceImpl(URI.createURI("dma.xml")); //$NON-NLS-1$
		try {
			resource.load(document, options());
		} catch (IOException e) {
			// Only the message of the IOException is kept.
			throw new ValidationException(e.getMessage());
		}
		// A load that yields no root object is reported like a parse failure.
		if (resource.getContents().isEmpty()) {
			throw new ValidationException("no document root in namespace " + namespace); //$NON-NLS-1$
		}
		return resource.getContents().get(0);
	}

	public Iterator getMixedContent(Object featureMap) {
		return ((FeatureMap) featureMap).iterator();
	}

	public Object getFeatureMapEntryEStructuralFeature(Object featureMapEntry) {
		return ((FeatureMap.Entry) featureMapEntry).getEStructuralFeature();
	}

	public Object getFeatureMapEntryValue(Object featureMapEntry) {
		return ((FeatureMap.Entry) featureMapEntry).getValue();
	}

	public Object getXMLTextFeature() {
		return XMLTypePackage.eINSTANCE.getXMLTypeDocumentRoot_Text();
	}

	public Object getXMLCDataFeature() {
		return XMLTypePackage.eINSTANCE.getXMLTypeDocumentRoot_CDATA();
	}

	public String getXMLNamespace(EObject object) {
		return ExtendedMetaData.INSTANCE.getNamespace(object.eClass());
	}

	public String getXSIType(EObject object) {
		return ExtendedMetaData.INSTANCE.getName(object.eClass());
	}
}
