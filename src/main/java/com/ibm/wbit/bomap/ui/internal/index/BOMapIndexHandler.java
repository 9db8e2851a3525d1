package com.ibm.wbit.bomap.ui.internal.index;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.DocumentRoot;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.activity.ui.index.ActivityIndexHandler;
import com.ibm.wbit.bomap.ui.util.JavaCodeGenUtils;
import com.ibm.wbit.index.exception.IndexException;
import com.ibm.wbit.index.extension.IIndexWriter;
import com.ibm.wbit.index.model.indexers.builtin.AbstractEMFModelIndexer;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.index.util.Properties;
import com.ibm.wbit.index.util.Property;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.project.nature.WBINatureUtils;
import com.ibm.wbit.refactor.utils.java.JavaRefactor;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wbit.visual.utils.Utils;

import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

/**
 *
 * This class extracts indexing information from BO Map files.
 * 
 */
public class BOMapIndexHandler extends AbstractEMFModelIndexer {

  /**
   * Index handler for business object map (.map) files. It records the map definition, its input
   * and output business object references, and the references found in its property maps.
   */
  private static final String copyright = "Licensed Material - Property of IBM  " +  //$NON-NLS-1$
			"5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
			"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$

	/**
	 * Field keys holding only the local part of each input or output business object, so searches
	 * match on the name regardless of namespace.
	 */
	public static final String INPUT_BO_NAME = "INPUT_BO_NAME"; //$NON-NLS-1$
	public static final String OUTPUT_BO_NAME = "OUTPUT_BO_NAME"; //$NON-NLS-1$
	
	private ActivityIndexHandler activityIndexHandler = new ActivityIndexHandler();

	/* (non-Javadoc)
	 * @see com.ibm.wbit.index.model.indexers.builtin.AbstractEMFModelIndexer#addFileToIndex(org.eclipse.core.resources.IFile, com.ibm.wbit.index.extension.IIndexWriter, org.eclipse.emf.ecore.resource.ResourceSet, org.eclipse.core.runtime.IProgressMonitor)
	 */
	public boolean addFileToIndex(IFile file, IIndexWriter indexWriter, ResourceSet resourceSet,
			IProgressMonitor progressMonitor) throws IndexException {
		
		// If the project of the file we're indexing isn't a WBI module project don't bother indexing
		if (!WBINatureUtils.isWBIModuleProject(file.getProject())){
			return false;
		}
		
		return super.addFileToIndex(file, indexWriter, resourceSet, progressMonitor);
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.index.model.indexers.builtin.AbstractEMFModelIndexer#addModelToIndex(org.eclipse.emf.common.util.EList)
	 */
	public boolean addModelToIndex(EList eModelObjectList) throws IndexException {
		// This becomes true once any DocumentRoot has been indexed. Lists with no DocumentRoot
		// return false.
		boolean didIndex = false;
		
		for (int i = 0; i < eModelObjectList.size(); i++) {
			Object eObject = eModelObjectList.get(i);

			if (eObject instanceof DocumentRoot){
				DocumentRoot bomDocRoot = (DocumentRoot) eObject;
				BusinessObjectMap bom = bomDocRoot.getBusinessObjectMap();
				
				IIndexWriter indexWriter = getIndexWriter();
				
				// First, set-up the namespace information
				String namespace = bom.getTargetNamespace();
					// A map without a target namespace is indexed under the index's null-namespace
					// constant rather than null.
					if (namespace == null)
						namespace = IIndexSearch.NULL_NAMESPACE;
				indexWriter.setTargetNamespace(namespace);
				// Now add an entry that describes the BOM itself.
				QName bomQName = new QName(namespace, bom.getName());
				indexWriter.addElementDefinition(WBIUIConstants.INDEX_QNAME_BUSINESS_OBJECT_MAPS,
						bomQName);
				
				// add references to the input BusinessObjectVariables
				List inputVars = bom.getInputBusinessObjectVariable();
				QName dtQName = null;
				// One properties object is shared by every input and output data type reference,
				// marking each of them as a deep reference.
				Properties dtProps = new Properties();
				// mark the data type references as deep references
				dtProps.addProperty(new Property("com.ibm.wbit.index.usage","com.ibm.wbit.index.deepRef"));
				for (int j=0; j < inputVars.size(); j++) {
					Object refdBO = ((ExternalBusinessObjectReference)inputVars.get(j)).getBusinessObjectRef();
					dtQName = new QName(XMLTypeUtil.getQNameNamespaceURI(refdBO),
										XMLTypeUtil.getQNameLocalPart(refdBO));
					indexWriter.addElementReference(WBIUIConstants.INDEX_QNAME_DATA_TYPE,
							dtQName, 
							WBIUIConstants.INDEX_QNAME_BUSINESS_OBJECT_MAPS,
							bomQName,
							dtProps);
					indexWriter.addField(INPUT_BO_NAME,
										 XMLTypeUtil.getQNameLocalPart(refdBO), // just compare on the bo name.
										 true);									
				}
				
				// add references to the output BusinessObjectVariables
				List outputVars = bom.getOutputBusinessObjectVariable();
				for (int j=0; j < outputVars.size(); j++) {
					Object refdBO = ((ExternalBusinessObjectReference)outputVars.get(j)).getBusinessObjectRef();
					dtQName = new QName(XMLTypeUtil.getQNameNamespaceURI(refdBO),
										XMLTypeUtil.getQNameLocalPart(refdBO));
					indexWriter.addElementReference(WBIUIConstants.INDEX_QNAME_DATA_TYPE,
							dtQName, 
							WBIUIConstants.INDEX_QNAME_BUSINESS_OBJECT_MAPS,
							bomQName,
							dtProps);					
					indexWriter.addField(OUTPUT_BO_NAME,
							XMLTypeUtil.getQNameLocalPart(refdBO), // just compare on the bo name.
							true);									
				}
				
				// Get the collection of property maps, 
				// and search for 
				// - Submap refs
				// - Relationship refs 
				// - Custom script/java refs
				//    - BOM refs
				//    - Data type refs
				List propertyMaps = bom.getPropertyMap();
				for (int j=0; j < propertyMaps.size(); j++) {
					PropertyMapImpl thisPropertyMap = (PropertyMapImpl)propertyMaps.get(j);
					// The map type is compared against raw codes. 6 is read as a submap, 7 as a
					// relationship, and 5, 12 and 13 as custom Java bodies. Any other type adds no
					// references.
					if (thisPropertyMap.getMapType() == 6) {
						// submap
						if (thisPropertyMap.getSubmap().getSubmapName() != null) {
							Object refdBO = thisPropertyMap.getSubmap().getSubmapName();
							indexWriter.addElementReference(WBIUIConstants.INDEX_QNAME_BUSINESS_OBJECT_MAPS,
									new QName(XMLTypeUtil.getQNameNamespaceURI(refdBO),
											  XMLTypeUtil.getQNameLocalPart(refdBO)), 
									WBIUIConstants.INDEX_QNAME_BUSINESS_OBJECT_MAPS,
									bomQName);
						}
					} else if (thisPropertyMap.getMapType() == 7) {
						// relationship
						if (thisPropertyMap.getRelationship().getRelationshipDef() != null) {
							// add a reference to the relationship def
							Object refdBO = thisPropertyMap.getRelationship().getRelationshipDef();
							indexWriter.addElementReference(WBIUIConstants.INDEX_QNAME_RELATIONSHIPS,
									new QName(XMLTypeUtil.getQNameNamespaceURI(refdBO),
											  XMLTypeUtil.getQNameLocalPart(refdBO)), 
									WBIUIConstants.INDEX_QNAME_BUSINESS_OBJECT_MAPS,
									bomQName);
							// add a reference to the relationship role, if any
							Object refdRole = thisPropertyMap.getRelationship().getRoleName();
							// The role reference is optional, but it is only looked at when a
							// relationship definition is present.
							if (refdRole != null) {
								indexWriter.addElementReference(WBIUIConstants.INDEX_QNAME_ROLES,
										new QName(XMLTypeUtil.getQNameNamespaceURI(refdRole),
												  XMLTypeUtil.getQNameLocalPart(refdRole)), 
										WBIUIConstants.INDEX_QNAME_BUSINESS_OBJECT_MAPS,
										bomQName);								
							}
						}
					} else if (thisPropertyMap.getMapType() == 5) {
						// Get the java code string and try to resolve to any data type or BOM refs
						String javaSnippet = thisPropertyMap.getCustom().getJavaCode();
						
						// Empty or null snippets are skipped, so no Java context is built for
						// them.
						if (javaSnippet != null && javaSnippet.length() > 0) {
							indexJavaScriptActivity(javaSnippet, bom, bomQName);
							
						} // if (javaSnippet != null && javaSnippet.length() > 0)
						
					} else if (thisPropertyMap.getMapType() == 12) {
						// Get the java code string and try to resolve to any data type or BOM refs
						String javaSnippet = thisPropertyMap.getCustomAssignment().getJavaCode();
						
						if (javaSnippet != null && javaSnippet.length() > 0) {
							indexJavaScriptActivity(javaSnippet, bom, bomQName);
							
						} // if (javaSnippet != null && javaSnippet.length() > 0)
						
					}else if (thisPropertyMap.getMapType() == 13) {
						// Get the java code string and try to resolve to any data type or BOM refs
						String javaSnippet = thisPropertyMap.getCustomCallOut().getJavaCode();
						
						if (javaSnippet != null && javaSnippet.length() > 0) {
							indexJavaScriptActivity(javaSnippet, bom, bomQName);
							
						} // if (javaSnippet != null && javaSnippet.length() > 0)
						
					}
				} // for (int j=0; j < propertyMaps.size(); j++) 
				
				// The file still counts as indexed even if it had no inputs, outputs or property
				// maps, because the map definition was already added.
				didIndex = true;
				
			} // if (eObject instanceof DocumentRoot)
			
		} // for (int i = 0; i < eModelObjectList.size(); i++)
		
		return didIndex;
	}
	
	/*
	 * Indexes a java code snippet of the map by creating a java
	 * activity editor context and parsing the snippet.
	 */
	protected void indexJavaScriptActivity(final String javaCode, BusinessObjectMap bom, QName bomQName) {
		final ResourceSet rs = bom.eResource().getResourceSet();
		
		// Create a java activity editor context for this activity
		JavaActivityEditorContext context = 
			JavaCodeGenUtils.createJavaContext(getFileToIndex(), bom, javaCode);
		
		// Snippets generated by the activity editor are indexed inline by the activity index handler
		if ("com.ibm.wbit.activity.ui".equals(Utils.getGeneratorId(javaCode))){ //$NON-NLS-1$
			// The result is cleared before the context is passed to the activity index handler.
			context.setResult(null);
			activityIndexHandler.addJavaSnippetToIndex(context, javaCode, rs, getIndexWriter(), 
					WBIUIConstants.INDEX_QNAME_BUSINESS_OBJECT_MAPS, bomQName);
		}else {
			// The same loop variable is used for both passes. Referenced business objects are
			// recorded as data type references, and referenced maps as map references.
			QName[] refdBO = JavaRefactor.getReferencedBOs(context,javaCode) ;
			for (int n=0; n < refdBO.length; n++) {
				QName qname = refdBO[n];
				getIndexWriter().addElementReference(WBIUIConstants.INDEX_QNAME_DATA_TYPE,
						qname, 
						WBIUIConstants.INDEX_QNAME_BUSINESS_OBJECT_MAPS,
						bomQName);
			}
			
			refdBO = JavaRefactor.getReferencedBOMaps(context,javaCode) ;
			for (int n=0; n < refdBO.length; n++) {
				QName qname = refdBO[n];
				getIndexWriter().addElementReference(WBIUIConstants.INDEX_QNAME_BUSINESS_OBJECT_MAPS,
						qname, 
						WBIUIConstants.INDEX_QNAME_BUSINESS_OBJECT_MAPS,
						bomQName);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.wbit.index.model.indexers.builtin.AbstractEMFModelIndexer#handleNoRootObjects(com.ibm.wbit.index.exception.IndexException)
	 */
	protected boolean handleNoRootObjects(IndexException noRootObjectException)throws IndexException {
		// Called when the file yields no root objects. The map is still defined in the index, so
		// references to it can resolve.
		IFile file = getFileToIndex();
		if (file == null) {
			return super.handleNoRootObjects(noRootObjectException);
		}
		// The QName is built from the file path, not the model. The namespace is the parent folder
		// path and the name is the file name without its last extension. For example, /P/a/x.map
		// gives namespace "/P/a" and name "x". A file name with no dot would make substring throw.
		QName bomQName = new QName(file.getFullPath().removeLastSegments(1).toString(),
				file.getName().substring(0,file.getName().lastIndexOf('.')));

		getIndexWriter().addElementDefinition(WBIUIConstants.INDEX_QNAME_BUSINESS_OBJECT_MAPS, bomQName);
		return true;			
	}

	// Files are not resolved; always returns null
	public IFile resolve(IFile file, String arg1, String arg2,
			IProgressMonitor monitor) throws IndexException {
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.index.model.indexers.builtin.AbstractEMFModelIndexer#isFileTypeSupported(org.eclipse.core.resources.IFile)
	 */
	public boolean isFileTypeSupported(IFile file) {
		// The extension check ignores case, so "MAP" and "Map" are accepted. A null file or a file
		// with no extension is rejected.
		if (file != null && "map".equalsIgnoreCase(file.getFileExtension())){ //$NON-NLS-1$
			return true;
		}
		return false;
	}
}
