/*
 * When an export is renamed, finds the WSDL port that its web service binding uses and queues a
 * PortRenameChange. That change derives the port name and SOAP address from the export's new name.
 * If the port's WSDL file carries the generated file name for the old export, a rename of that
 * file is queued as well. The lookup goes from SCA part to index search, then to definition,
 * service and port, and any failed or ambiguous step ends the method without changes. initialize
 * must run before createChangesFor because it creates the argument wrapper.
 */
package com.ibm.wbit.ie.refactor.export;

import com.ibm.etools.wsdl.Definition;
import com.ibm.wbit.index.search.ElementDefInfo;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.index.search.IndexSearcher;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.refactor.filelevel.rename.FileRenameChange;
import com.ibm.wbit.refactor.utils.AbstractElementLevelParticipant;
import com.ibm.wbit.refactor.utils.RefactorHelpers;
import com.ibm.wbit.refactor.utils.temporary.ElementRenameArgWrapper;
import com.ibm.wbit.sca.refactor.SCARefactorUtils;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.ExportBinding;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.webservice.WebServiceExportBinding;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.util.List;

import javax.wsdl.Port;
import javax.wsdl.PortType;
import javax.wsdl.Service;
import javax.wsdl.extensions.soap.SOAPBinding;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xml.type.internal.QName;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.ltk.core.refactoring.participants.RefactoringArguments;

public class ExportRenameChangeParticipant extends AbstractElementLevelParticipant {

	public static final String copyright=
    	"Licensed Material - Property of IBM " +
    	" 5724-I66 " +
    	"(C) Copyright IBM Corporation 2007 - All Rights Reserved. " +
    	"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
    	"restricted by GSA ADP Schedule Contract with IBM Corp.".intern();//$NON-NLS-1$
	
	/**
	 * Wrapper over the rename arguments, set in initialize and read for the old and new export
	 * names.
	 */
	ElementRenameArgWrapper args;
	
	@Override
	protected void initialize(RefactoringArguments arguments) {
		super.initialize(arguments);
		
		args = new ElementRenameArgWrapper(this.getChangeArguments());
	}
	
	protected void createChangesFor(IElement changedElement) {
		IFile containingFile = changedElement.getContainingFile();
		Part part = SCARefactorUtils.getPartInFile(this.getParticipantContext(), containingFile);
		
		if (part instanceof Export) {
			Export export = (Export)part;
			ExportBinding binding = export.getBinding();
			if (binding instanceof WebServiceExportBinding) {
				WebServiceExportBinding wsBinding = (WebServiceExportBinding)binding;
				
				Object port = wsBinding.getPort();
				Object wsdlService = wsBinding.getService();
				if (port instanceof org.eclipse.emf.ecore.xml.type.internal.QName && wsdlService instanceof org.eclipse.emf.ecore.xml.type.internal.QName) {
					org.eclipse.emf.ecore.xml.type.internal.QName portQName = (org.eclipse.emf.ecore.xml.type.internal.QName)port;
					org.eclipse.emf.ecore.xml.type.internal.QName wsdlServiceQName = (org.eclipse.emf.ecore.xml.type.internal.QName)wsdlService;
					
					Definition def = null;
					try {
						IndexSearcher search = new IndexSearcher();
						// Searches all indexed files for web service port definitions with the
						// binding's port QName. Only a single match is used, so zero or several
						// matches add nothing.
						ElementDefInfo[] defInfos = search.findElementDefinitions(
								IIndexSearch.ANY_FILE, 
								WBIUIConstants.INDEX_QNAME_WEBSERVICE_PORT, 
								new com.ibm.wbit.index.util.QName(portQName.getNamespaceURI(), portQName.getLocalPart()), 
								null, 
								new NullProgressMonitor());
						if (defInfos.length == 1) {
							IFile file = defInfos[0].getFile();
							
							Resource resource = getResource(file);
							Object resourceContent = RefactorHelpers.getResourceContents(resource);
							if (resourceContent instanceof Definition) {
								def = (Definition) resourceContent;

								javax.xml.namespace.QName name = new javax.xml.namespace.QName(wsdlServiceQName.getNamespaceURI(), wsdlServiceQName.getLocalPart());
								// The service named by the binding and the port inside it must
								// both exist in the definition; if either is missing, the method
								// stops without changes.
								Service service = def.getService(name);
								
								if (null == service) {
									return;
								}
								Port wsdlPort = service.getPort(portQName.getLocalPart());
								if (null == wsdlPort) {
									return;
								}
								// Check the port binding. If its JMS based we need to change the location address
								// as well.
								// -1: no SOAP transport found, 0: HTTP, 1: JMS
								int transport = -1;
								// getting the transport from binding
								List extList = wsdlPort.getBinding().getExtensibilityElements();
								// Each SOAP binding sets transport to 1 for JMS or 0 for HTTP, and
								// the last match wins. With no match it stays -1, which the
								// generated names below treat as JMS.
								for (int i = 0; i < extList.size(); i++) {
									if (extList.get(i) instanceof SOAPBinding) {// dealing with soap binding
										String transportNamespace = ((SOAPBinding)extList.get(i)).getTransportURI();
										
										if (transportNamespace.equals("http://schemas.xmlsoap.org/soap/jms")) {									
											// jms
											transport = 1;
										} else if (transportNamespace.equals("http://schemas.xmlsoap.org/soap/http")){
											// http
											transport = 0;
										}
									}
								}
								
								List interfaces = export.getInterfaceSet().getInterfaces();
								// Only an export with exactly one interface of WSDL port type gets
								// changes. The port type's local part is part of every generated
								// name.
								if (interfaces.size() == 1) {
									Interface if1 = (Interface)interfaces.get(0);
									
									if (if1 instanceof WSDLPortType) {
										String portTypeName = null;
										WSDLPortType type = (WSDLPortType)if1;
										
										Object portType = type.getPortType();
										if (portType instanceof PortType) {
											PortType portType1 = (PortType) portType;
											portTypeName = portType1.getQName().getLocalPart();
										} else {
											portTypeName = XMLTypeUtil.getQNameLocalPart(portType) ;										
										}
										
										// Unlike the move case, the new name here is only the
										// local name of the new export name, so the new port name
										// and address are built from that alone.
										PortRenameChange change = new PortRenameChange(file, resource, def.getTargetNamespace(), wsdlPort, portTypeName, transport, args.getNewName().getLocalName());
										this.addChange(change);										
										
										// Rebuilds the file name generated for the old export: old
										// name, underscore, port type name, Http or Jms, then
										// _Service.wsdl. For example, OrderExport with port type
										// OrderIF over HTTP gives
										// OrderExport_OrderIFHttp_Service.wsdl.
										Path path = new Path(args.getOldName().getLocalName() + 
												"_" + 
												portTypeName + 
												(transport == 0 ? "Http" : "Jms") + 
												"_Service.wsdl");

										// The file is renamed only when its project-relative path
										// equals that bare name. A file with that name inside a
										// folder, or with any other name, keeps its name.
										if (file.getProjectRelativePath().equals(path)) {
											Path newPath = new Path(args.getNewName().getLocalName() + 
													"_" + 
													portTypeName + 
													(transport == 0 ? "Http" : "Jms") + 
													"_Service.wsdl");
											
											// FileRenameChange receives only the last segment,
											// which is the new file name built with the same
											// pattern from the new export name.
											FileRenameChange fileRenameChange = new FileRenameChange(file, newPath.lastSegment(), this.getParticipantContext());
											this.addChange(fileRenameChange);	
										}
										return;
									}
								}							
							}
						}
					} catch (InterruptedException e) {
						// An interrupted search is only printed, and no change is added.
						e.printStackTrace();
					}					
				}
			}			
		}
	}
}
