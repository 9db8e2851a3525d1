package com.ibm.bpe.customactivities.dma;

import java.io.InputStream;
import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;

/**
 * The EMF functions the data-management activity uses, behind a facade so that its code does not depend on one EMF
 * version: XML documents of a model namespace, mixed content, and the XML names of model objects.
 */
public interface EMFFacade {
	public static final String COPYRIGHT =
		"\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

	/**
	 * @return the XML document (UTF-8) whose root element is the global element of the namespace that holds the
	 *         object's type (or the document of a document root); the object itself stays where it is
	 */
	byte[] serializeEMFObject(String namespace, EObject object);

	/**
	 * @return the document root of the XML document read with the model of the namespace
	 * @throws ValidationException if the document cannot be read as such
	 */
	Object deserializeEMFObject(String namespace, byte[] document) throws ValidationException;

	/** See {@link #deserializeEMFObject(String, byte[])}. */
	Object deserializeEMFObject(String namespace, InputStream document) throws ValidationException;

	/** @return the entries of a mixed-content feature map, in document order */
	Iterator getMixedContent(Object featureMap);

	/**
	 * The feature of the entry. Comparing it with getXMLTextFeature or getXMLCDataFeature tells
	 * text and CDATA apart from other content.
	 */
	Object getFeatureMapEntryEStructuralFeature(Object featureMapEntry);

	/**
	 * The value held by the entry, for example the text of a text entry.
	 */
	Object getFeatureMapEntryValue(Object featureMapEntry);

	/** @return the feature under which mixed content holds text */
	Object getXMLTextFeature();

	/** @return the feature under which mixed content holds CDATA sections */
	Object getXMLCDataFeature();

	/** @return the XML namespace of the object's type */
	String getXMLNamespace(EObject object);

	/** @return the XML name of the object's type (its xsi:type) */
	String getXSIType(EObject object);
}
