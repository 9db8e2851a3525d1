/*
 * Renames one WSDL port and rewrites its SOAP address to match a new export name or path. The
 * constructor computes everything up front from the port as it stands: the SOAP address element,
 * the new port QName and the new location. It also registers the port's current name as an element
 * rename to the new QName. perform only applies these values to the in-memory WSDL model and marks
 * its resource modified.
 */
package com.ibm.wbit.ie.refactor.export;

import com.ibm.wbit.ie.IEUtil;
import com.ibm.wbit.ie.refactor.BaseInterfaceElementChange;
import com.ibm.wbit.ie.refactor.Messages;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.elementlevel.Element;
import com.ibm.wbit.refactor.elementlevel.rename.ElementRenameArguments;
import com.ibm.wbit.ui.WBIUIConstants;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.List;

import javax.wsdl.Port;
import javax.wsdl.extensions.soap.SOAPAddress;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ltk.core.refactoring.Change;

public class PortRenameChange extends BaseInterfaceElementChange  {

	public static final String copyright=
    	"Licensed Material - Property of IBM " +
    	" 5724-I66 " +
    	"(C) Copyright IBM Corporation 2007 - All Rights Reserved. " +
    	"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
    	"restricted by GSA ADP Schedule Contract with IBM Corp.".intern();//$NON-NLS-1$
	
	/**
	 * The export name or project-relative path from which the new port name and location are
	 * built; it may contain slashes.
	 */
	private String newName;
	private Port wsdlPort;
	private SOAPAddress address;
	private Resource resource;
	private QName newPortQName;
	private String newSOAPLocation;
	
	public PortRenameChange(
			IFile file, 
			Resource resource, 
			String namespace, 
			Port wsdlPort, 
			String portTypeName, 
			int transport, 
			String newName) {		
		super(file);
		
		this.newName = newName;
		this.resource = resource;
		this.wsdlPort = wsdlPort;
		
		address = getSOAPAddress(wsdlPort);
		// The new port QName must be set before the location is built, because the JMS address
		// reads its local name.
		newPortQName = new QName(namespace, getNewPortName(wsdlPort, portTypeName, transport));
		newSOAPLocation = getNewSOAPLocation(wsdlPort, transport);

		// Identifies the port by its current name in the given namespace, so the rename arguments
		// map that name to the new port QName.
		Element element = new Element (WBIUIConstants.INDEX_QNAME_WEBSERVICE_PORT, new QName(namespace, wsdlPort.getName()), file);
		this.changeArguments = new ElementRenameArguments(element, newPortQName);
	}
	
	// transport 0 is HTTP, anything else is named as JMS
	private String getNewPortName(Port port, String portTypeName, int transport) {
		String protString = (transport == 0 ? "Http" : "Jms");
		String newPortName = IEUtil.sanitizeLocalPart(newName);
		// For example, with port type OrderIF and transport 0 the result is the sanitized new name
		// followed by _OrderIFHttpPort. Transport 1 or -1 gives the JmsPort ending instead.
		return newPortName + "_" + portTypeName + protString + "Port";
	}
	
	/**
	 * Returns the SOAPAddress extensibility element of the port, if the element is not found NULL is returned.
	 * 
	 * @param port
	 * @return SOAPAddress or NULL
	 */
	private SOAPAddress getSOAPAddress(Port port) {
		List extList = port.getExtensibilityElements();
		for (int i = 0; i < extList.size(); i++) {
			if (extList.get(i) instanceof SOAPAddress) {
				return (SOAPAddress)extList.get(i);
			}
			
		}
		return null;
	}
	
	private String getNewSOAPLocation(Port port, int transport) {		
		// encode each segment
		String encoded = "";
		// Each slash-separated segment is URL-encoded separately so the slashes survive. For
		// example, a segment my name becomes my+name, and newdir/OrderExport stays
		// newdir/OrderExport.
		String[] segments = newName.split("/");
		for (int i = 0; i < segments.length; i++) {
			try {
				encoded += (i > 0 ? "/" : "") + URLEncoder.encode(segments[i], "UTF-8");
			} catch (UnsupportedEncodingException e) {}
		}
		
		// For JMS, the destination and connection factory are named after the encoded new name,
		// with a QCF suffix on the factory. The target service is the URL-encoded new port name.
		if (transport == 1) {
			// construct new jms address
			String nameURLEncoded = null;
			try {
				nameURLEncoded = URLEncoder.encode(newPortQName.getLocalName(), "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			return "jms:/queue" + "?destination=jms/" + encoded + "&connectionFactory=jms/" + encoded + "QCF&targetService=" + nameURLEncoded;			
		}
		

		// Any other transport, including -1, gets an HTTP address whose path is the project name
		// with Web appended, then sca, then the encoded name.
		return "http://localhost:9080/" + this.file.getProject().getName() + "Web/sca/" + encoded;
	}
	
	public String getChangeDescription() {
		return MessageFormat.format(Messages.getString("GenericChange"), new String[] {this.wsdlPort.getName(), newPortQName.getLocalName()} ); //$NON-NLS-1$
	}

	public String getChangeDetails() {
		return MessageFormat.format(Messages.getString("GenericChange"), new String[] {this.wsdlPort.getName(), newPortQName.getLocalName()} ); //$NON-NLS-1$
	}

	public Change perform(IProgressMonitor pm) throws CoreException {
		// A port without a SOAP address keeps its location, but its name is still changed.
		if (address != null) {
			address.setLocationURI(newSOAPLocation);
		}
		wsdlPort.setName(newPortQName.getLocalName());
		resource.setModified(true);
		return null;
	}

}
