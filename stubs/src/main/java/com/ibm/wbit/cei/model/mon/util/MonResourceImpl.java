// Stand-in for the IDE's event model (com.ibm.wbit.cei.model.mon.util): the XML resource of a monitor file (*.mon), which keeps the line each object was read at.
package com.ibm.wbit.cei.model.mon.util;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xmi.XMLLoad;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.SAXWrapper;
import org.eclipse.emf.ecore.xmi.impl.SAXXMLHandler;
import org.eclipse.emf.ecore.xmi.impl.XMLLoadImpl;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;
import org.xml.sax.helpers.DefaultHandler;

import com.ibm.wbit.cei.model.mon.MonPackage;

public class MonResourceImpl extends XMLResourceImpl {
	private final Map lineNumbers = new HashMap();

	public MonResourceImpl(URI uri) {
		super(uri);
		MonPackage.eINSTANCE.getName();
		getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, ExtendedMetaData.INSTANCE);
		getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, ExtendedMetaData.INSTANCE);
	}

	protected XMLLoad createXMLLoad() {
		return new XMLLoadImpl(createXMLHelper()) {
			protected DefaultHandler makeDefaultHandler() {
				return new SAXWrapper(new SAXXMLHandler(resource, helper, options) {
					protected void processObject(EObject object) {
						super.processObject(object);
						lineNumbers.put(object, Integer.valueOf(getLineNumber()));
					}
				});
			}
		};
	}

	/** The line the object was read at, or -1. */
	public int getLineNumber(EObject object) {
		Integer line = (Integer) lineNumbers.get(object);
		return line == null ? -1 : line.intValue();
	}
}
