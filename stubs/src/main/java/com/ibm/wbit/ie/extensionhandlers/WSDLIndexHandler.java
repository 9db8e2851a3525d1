// Stand-in for the interface editor's WSDL index handler (com.ibm.wbit.ie.extensionhandlers): indexes a WSDL file with what the WSDL file split looks up in the index: its target namespace, the business objects of its inline schemas (data types with their kind, that they stand in a WSDL file and whether an operation wraps them), its bindings, its services and their ports (as an export's refactoring looks its port up).
package com.ibm.wbit.ie.extensionhandlers;

import java.io.IOException;
import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDNamedComponent;
import org.eclipse.xsd.XSDSchema;

import com.ibm.etools.wsdl.Binding;
import com.ibm.etools.wsdl.Definition;
import com.ibm.etools.wsdl.Service;
import com.ibm.etools.wsdl.impl.DefinitionImpl;
import com.ibm.etools.wsdl.util.WSDLResourceImpl;
import com.ibm.wbit.index.exception.IndexException;
import com.ibm.wbit.index.extension.IIndexHandler;
import com.ibm.wbit.index.extension.IIndexWriter;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.index.util.Properties;
import com.ibm.wbit.index.util.Property;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.model.utils.wsdl.WSDLUtils;
import com.ibm.wbit.model.utils.xsd.XSDUtils;
import com.ibm.wbit.refactor.wsdl.util.RefactoringConstants;
import com.ibm.wbit.ui.WBIUIConstants;

public class WSDLIndexHandler implements IIndexHandler {

	public boolean isFileTypeSupported(IFile file) {
		return "wsdl".equals(file.getFileExtension()); //$NON-NLS-1$
	}

	public boolean addFileToIndex(IFile file, IIndexWriter writer, ResourceSet resourceSet, IProgressMonitor monitor) throws IndexException {
		WSDLResourceImpl resource = new WSDLResourceImpl(URI.createFileURI(file.getLocation().toOSString()));
		try {
			resource.load(null);
		} catch (IOException unreadable) {
			throw new IndexException(unreadable.getMessage(), unreadable);
		}
		Definition definition = resource.getDefinition();
		writer.setTargetNamespace(definition.getTargetNamespace() == null ? IIndexSearch.NULL_NAMESPACE : definition.getTargetNamespace());
		for (Iterator schemas = WSDLUtils.getInlinedSchemas((DefinitionImpl) definition, null).iterator(); schemas.hasNext();) {
			for (Iterator types = XSDUtils.getAllBOs((XSDSchema) schemas.next()).iterator(); types.hasNext();) {
				XSDComplexTypeDefinition type = (XSDComplexTypeDefinition) types.next();
				XSDNamedComponent named = type.getName() != null ? type : (XSDNamedComponent) type.getContainer();
				boolean wrapper = named instanceof XSDElementDeclaration && WSDLUtils.isWrapperElement((XSDElementDeclaration) named);
				writer.addElementDefinition(WBIUIConstants.INDEX_QNAME_DATA_TYPE, new QName(named.getTargetNamespace(), named.getName()),
						new Properties().addProperty(new Property("typeKind", "complex")).addProperty(new Property("isWSDL", "true")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
								.addProperty(new Property("isWrapper", String.valueOf(wrapper)))); //$NON-NLS-1$
			}
		}
		for (Iterator i = definition.getEBindings().iterator(); i.hasNext();) {
			javax.xml.namespace.QName name = ((Binding) i.next()).getQName();
			writer.addElementDefinition(RefactoringConstants.INDEX_QNAME_WSDL_BINDINGS, new QName(name.getNamespaceURI(), name.getLocalPart()));
		}
		for (Iterator i = definition.getEServices().iterator(); i.hasNext();) {
			Service service = (Service) i.next();
			javax.xml.namespace.QName name = service.getQName();
			writer.addElementDefinition(RefactoringConstants.INDEX_QNAME_WSDL_SERVICES, new QName(name.getNamespaceURI(), name.getLocalPart()));
			for (Iterator ports = service.getPorts().values().iterator(); ports.hasNext();) {
				writer.addElementDefinition(WBIUIConstants.INDEX_QNAME_WEBSERVICE_PORT, new QName(name.getNamespaceURI(), ((javax.wsdl.Port) ports.next()).getName()));
			}
		}
		return true;
	}
}
