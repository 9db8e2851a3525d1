/*
 * Resolves QName references to BPMN model objects in one of two ways: through an external Resolver
 * using the default BPMN reference resolver, or by loading an imported BPMN file into the
 * importer's resource set and searching its Definitions by target namespace and id.
 */
package com.ibm.bpe.bpmn.extensions;

import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.Import;
import com.ibm.bpe.bpmn.resource.BPMNResource;
import com.ibm.bpe.bpmn.resource.BPMNResourceImpl;
import com.ibm.wbit.model.resolver.Resolver;

import java.util.List;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

/**
 * Resolves references (QNames) to a BPMN resource
 */
public class BPMNResolver implements BPMNExtensionResolver,ImportResolver {

	public static final String COPYRIGHT = "\n\n Copyright Example Vendor 2010.\n\n";

	public EObject resolve(BPMNResource referencingResource, String artifactType,
			QName qName, Object object) {
		EObject result = null;
		// Only the "bpmn" artifact type is handled and any other type returns null; the QName is
		// rebuilt in EMF form before the lookup.
		if (ALTYPE.equals(artifactType)) {
			Object emfQName = XMLTypeUtil.createQName(qName.getNamespaceURI(), qName.getLocalPart(), "");
			
			Resolver resolver = Resolver.getResolver(object);
			result = (EObject) resolver.resolve(emfQName, BPMNResolverUtil.DEFAULT_RESOLVER);
		}
		
		return result;
	}
	
	/**
	 * Artifact type handled by this resolver.
	 */
	public static final String ALTYPE = "bpmn";  
	public static final String IMPORT_TYPE = "http://www.omg.org/spec/BPMN/20100524/MODEL";	

	public String getArtifactType() {		
		return ALTYPE;
	}


	public EObject resolve(BPMNResource referencingResource,
				Import sourceImport, QName qName, String uri,
				String anArtifactType) {
			EObject result = null;
			if (IMPORT_TYPE.equals(sourceImport.getImportType())) {
				Resource baseResource = sourceImport.eResource(); 
				String location = sourceImport.getLocation();
				// A relative import location is resolved against the importing resource's URI only
				// when that URI is absolute. For example, base platform:/resource/p/a.bpmn and
				// location b.bpmn give platform:/resource/p/b.bpmn.
				if (!baseResource.getURI().isRelative()) {
					location = URI.createURI(location).resolve(baseResource.getURI()).toString();
				}
				URI locationURI = URI.createURI(location);
				try {
					ResourceSet resourceSet = baseResource.getResourceSet();
					// Loads the resource on demand into the shared resource set; a resource of
					// another implementation class ends the lookup with a ClassCastException,
					// which the catch below absorbs.
					BPMNResourceImpl resource = (BPMNResourceImpl) resourceSet.getResource(locationURI, true);
					List objects = resource.getContents();
					for (int i = 0; i < objects.size(); i++) {
						EObject object = (EObject) objects.get(i);
						if (object instanceof Definitions) {
							Definitions definitions = (Definitions) object;
							String namespace = definitions.getTargetNamespace().toString();
							String id = definitions.getId();
							// A QName equal to the target namespace plus the Definitions id
							// selects the Definitions itself; otherwise its contents are searched.
							// With several Definitions roots, the result from the last one is
							// returned, even when it is null.
							if (qName.equals(new QName(namespace, id))){
								result = definitions;
							}
							else {
								result = BPMNResolverUtil.resolveBPMNDefault(definitions, qName);
							}							
						}
					}
				} catch (Exception e) {

				}
			}			
			return result;
	}
}
