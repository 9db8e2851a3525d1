// Stand-in for the SCA runtime core: com.ibm.wsspi.sca.sdo.XMLFileService (writes and reads SDO data objects as XML documents).
package com.ibm.wsspi.sca.sdo;

import commonj.sdo.DataObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class XMLFileService {
	public static final XMLFileService INSTANCE = new XMLFileService();

	/** The data object (a copy of it, so it stays where it is) as a UTF-8 XML document. */
	public byte[] save(DataObject dataObject) throws IOException {
		XMLResource resource = new XMLResourceImpl(URI.createURI("sdo.xml"));
		resource.setEncoding("UTF-8");
		resource.getContents().add(EcoreUtil.copy((EObject) dataObject));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		resource.save(out, null);
		return out.toByteArray();
	}

	/** The root data object of an XML document written by save; its package must be registered. */
	public DataObject load(byte[] xml) throws IOException {
		XMLResource resource = new XMLResourceImpl(URI.createURI("sdo.xml"));
		new ResourceSetImpl().getResources().add(resource);
		resource.load(new ByteArrayInputStream(xml), null);
		return (DataObject) resource.getContents().get(0);
	}
}
