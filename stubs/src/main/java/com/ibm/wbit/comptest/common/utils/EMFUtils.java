// Stand-in for the IDE's component test library (com.ibm.wbit.comptest.common.utils): copies and text forms of model objects (XMI for commands and events, plain XML on extended metadata for descriptors).
package com.ibm.wbit.comptest.common.utils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class EMFUtils {
	private static final String ENCODING = "UTF-8";

	public static EObject copy(EObject object) {
		return EcoreUtil.copy(object);
	}

	/** The object as XMI text; the object stays where it is (a copy is written). */
	public static String serializeModelToString(EObject object) {
		return save(new XMIResourceImpl(URI.createURI("model.xmi")), object);
	}

	/** The object read from XMI text, or null when the text holds none. */
	public static EObject deserializeModelFromString(String text) {
		return load(new XMIResourceImpl(URI.createURI("model.xmi")), text);
	}

	/** The object as XML on the extended metadata of its package. */
	public static String serializeModelToXMLString(EObject object) {
		return save(xmlResource(), object);
	}

	public static EObject deserializeXMLModelFromString(String text) {
		return load(xmlResource(), text);
	}

	public static EObject deserializeXMLModelFromStream(InputStream in) {
		return load(xmlResource(), in);
	}

	private static XMLResource xmlResource() {
		XMLResource resource = new XMLResourceImpl(URI.createURI("model.xml"));
		resource.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		resource.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		return resource;
	}

	private static String save(Resource resource, EObject object) {
		resource.getContents().add(copy(object));
		StringWriter out = new StringWriter();
		Map options = new HashMap();
		options.put(XMLResource.OPTION_ENCODING, ENCODING);
		try {
			((XMLResource) resource).save(out, options);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return out.toString();
	}

	private static EObject load(Resource resource, String text) {
		try {
			return load(resource, new ByteArrayInputStream(text.getBytes(ENCODING)));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private static EObject load(Resource resource, InputStream in) {
		try {
			resource.load(in, Collections.EMPTY_MAP);
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
		if (resource.getContents().isEmpty())
			return null;
		EObject object = resource.getContents().get(0);
		resource.getContents().remove(object);
		return object;
	}
}
