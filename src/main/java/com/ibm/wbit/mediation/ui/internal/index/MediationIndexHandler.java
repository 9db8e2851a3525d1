/*
 * Writes index entries for mediation (.ifm) and component files. addFileToIndex drops files
 * outside module projects, and the base indexer then hands the loaded root objects to
 * addModelToIndex, which dispatches on their type. A mediation gets a mediator definition plus
 * references to its interfaces, reference interfaces, business object maps, Java snippet classes
 * and parameter data types. A component whose implementation is a mediation gets a module-relative
 * file reference to its .ifm file. Everything goes through the base class's shared index writer
 * and file to index; a file that loads with no roots still receives a mediator definition built
 * from its path.
 */
package com.ibm.wbit.mediation.ui.internal.index;

import com.ibm.etools.wsdl.Operation;
import com.ibm.etools.wsdl.PortType;
import com.ibm.wbit.component.tracking.ComponentToImplTracker;
import com.ibm.wbit.component.tracking.IComponentToImplTracker;
import com.ibm.wbit.index.exception.IndexException;
import com.ibm.wbit.index.extension.IFileRefHandler;
import com.ibm.wbit.index.extension.IIndexWriter;
import com.ibm.wbit.index.model.indexers.builtin.AbstractEMFModelIndexer;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.mediation.model.BoTransform;
import com.ibm.wbit.mediation.model.DocumentRoot;
import com.ibm.wbit.mediation.model.FromLocation;
import com.ibm.wbit.mediation.model.InterfaceMediation;
import com.ibm.wbit.mediation.model.JavaSnippet;
import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.model.ParameterBinding;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.model.TLocationType;
import com.ibm.wbit.mediation.model.ToLocation;
import com.ibm.wbit.mediation.model.impl.DocumentRootImpl;
import com.ibm.wbit.mediation.ui.utils.WSDLUtils;
import com.ibm.wbit.model.resolver.WSDLResolverUtil;
import com.ibm.wbit.project.nature.WBINatureUtils;
import com.ibm.wbit.sca.scdl.mediation.MediationImplementation;
import com.ibm.wbit.ui.IndexSystemUtils;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wbit.ui.logicalview.model.JavaArtifact;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.wsdl.impl.WSDLPortTypeImpl;

import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

public class MediationIndexHandler extends AbstractEMFModelIndexer implements IFileRefHandler, WBIUIConstants {

    private static final String copyright = "Licensed Material - Property of Example Vendor " //$NON-NLS-1$
            + " " + "5724-I66" //$NON-NLS-1$
            + " " + "(C) Copyright Example Vendor 2005, 2007 - All Rights Reserved." //$NON-NLS-1$
            + " Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
            + "restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

    /**
     * Used to split slash-qualified Java class names, to end the namespace base, and to prefix
     * module-relative .ifm paths.
     */
    private String SLASH = "/"; //$NON-NLS-1$
    
    /**
     * Fallback separator for class names that contain no slash.
     */
    private String DOT = "."; //$NON-NLS-1$
    
    /**
     * Parameter types in this namespace are dropped by getParameterQName, so XML Schema built-ins
     * are never indexed as data types.
     */
    private String XMLSchemaNS = "http://www.w3.org/2001/XMLSchema"; //$NON-NLS-1$
    
    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.wbit.index.extension.IFileIndexer#addFileToIndex(org.eclipse.core.resources.IFile,
     *      com.ibm.wbit.index.extension.IIndexWriter,
     *      org.eclipse.emf.ecore.resource.ResourceSet,
     *      org.eclipse.core.runtime.IProgressMonitor)
     */
    public boolean addFileToIndex(IFile file, IIndexWriter writer, ResourceSet rs, IProgressMonitor monitor)
            throws IndexException {

        // Only index files from WBI module projects.
        if(!WBINatureUtils.isWBIModuleProject(file.getProject())){
            // Returning false before the model is loaded tells the caller that nothing was indexed
            // for this file.
            return false;
        }
        return super.addFileToIndex(file, writer, rs, monitor);
    }

    public boolean addModelToIndex(EList rootObjects) throws IndexException {
        // Each matching root overwrites this flag, so the result is that of the last matched root;
        // roots of any other type leave it unchanged.
        boolean filedAtLeastOneObject = false;

        for (int i = 0; i < rootObjects.size(); i++) {
            Object rootObject = rootObjects.get(i);
            if (rootObject instanceof InterfaceMediation) {               
                filedAtLeastOneObject = addModelToIndex((InterfaceMediation)rootObject);
            } else if (rootObject instanceof DocumentRoot) {                
                // A mediation document root is indexed only when the object it contains is an
                // InterfaceMediation.
                Object model = ((DocumentRootImpl) rootObject).getInterfaceMediation();
                if(model instanceof InterfaceMediation){
                    filedAtLeastOneObject = addModelToIndex((InterfaceMediation) model);
                }
            } else if (rootObject instanceof com.ibm.wsspi.sca.scdl.DocumentRoot) {
            	// A component document root is indexed through its component, which may be null.
            	filedAtLeastOneObject = addModelToIndex(((com.ibm.wsspi.sca.scdl.DocumentRoot) rootObject).getComponent());
            }
        }
        return filedAtLeastOneObject;
    }
    
    private boolean addModelToIndex(InterfaceMediation model){
        if(model != null){
            String mName = model.getName();
           
            // The mediator is defined under the QName made of its target namespace and name;
            // addElementReferences uses the same pair as the referrer for every reference.
            getIndexWriter().addElementDefinition(INDEX_QNAME_MEDIATORS, new QName(model.getTargetNamespace(), mName));
            // Sets the writer's target namespace to the mediation's own before its references are
            // written.
            getIndexWriter().setTargetNamespace(model.getTargetNamespace());
            addElementReferences(model);
            return true;
        }
        return false; 
    }
    
    private boolean addModelToIndex(Component component){
    	
    	if(component != null){
    		Implementation impl = component.getImplementation();
    		if(impl instanceof MediationImplementation){
    			// the implementation refers to an .ifm file
    			String ifmRef = ((MediationImplementation)impl).getIfmFile();
    			if(ifmRef != null){
    				// The path is the .ifm value with a slash prepended, e.g. folder/M.ifm becomes
    				// /folder/M.ifm. The same type and path are passed to a new tracker, which
    				// records the link in this writer.
    				getIndexWriter().addFileReference("com.ibm.wbit.index.moduleRelativeRef", //$NON-NLS-1$
    						SLASH + ifmRef, null);
    				((IComponentToImplTracker)new ComponentToImplTracker()).associate
    				("com.ibm.wbit.index.moduleRelativeRef", SLASH + ifmRef, null, getIndexWriter()); //$NON-NLS-1$
    				return true;
    			}
    		}	
    	}
    	// A null component, a non-mediation implementation and a missing .ifm path all return
    	// false.
    	return false; 
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.wbit.index.model.indexers.builtin.AbstractModelIndexer#handleNoRootObjects(com.ibm.wbit.index.exception.IndexException)
     */
    protected boolean handleNoRootObjects(IndexException e) throws IndexException {
        // Without a file the base class decides; otherwise a mediator definition is still written,
        // so the file stays in the index.
        IFile file = getFileToIndex();
        if (file == null) {
            return super.handleNoRootObjects(e);
        } else {
            // Build the name from the folder path and the file name without extension
            QName qname = new QName(new StringBuffer("http:/").append(file.getFullPath().removeLastSegments(1).toString()).toString(), file.getName().substring(0, file.getName().lastIndexOf('.')));//$NON-NLS-1$
            // For file /Mod/folder/A.ifm the namespace is "http:/" followed by "/Mod/folder" and
            // the local name is A.
            getIndexWriter().addElementDefinition(INDEX_QNAME_MEDIATORS, qname);
            return true;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.wbit.index.model.indexers.builtin.AbstractModelIndexer#isFileTypeSupported(org.eclipse.core.resources.IFile)
     */
    public boolean isFileTypeSupported(IFile file) {
        // Both extensions are compared ignoring case; a null file, or one without an extension,
        // falls through to false.
        if ((file != null) && "ifm".equalsIgnoreCase(file.getFileExtension())) { //$NON-NLS-1$
            return true;
        }
        if ((file != null) && "component".equalsIgnoreCase(file.getFileExtension())) { //$NON-NLS-1$
        	return true; 
        }
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.wbit.index.extension.IFileRefHandler#resolve(org.eclipse.core.resources.IFile,
     *      java.lang.String, java.lang.String,
     *      org.eclipse.core.runtime.IProgressMonitor)
     */
    public IFile resolve(IFile file, String type, String ref, IProgressMonitor monitor) throws IndexException {
        // No references are resolved here; every call returns null.
        return null;
    }
    
    private void addElementReferences(InterfaceMediation model) {
    	
    	String namespace = model.getTargetNamespace(); 
    	String name = model.getName();
    	// Every reference written below names this QName as the referring mediator.
    	QName mediationQName = new QName(namespace, name);
    	
    	// Each variable keeps the last WSDL port type met in its loop, and the pair is later
    	// passed to addBOReference; interfaces of other types are skipped.
    	WSDLPortTypeImpl inPortType = null, outPortType = null;
    	
    	if(model.getInterfaces() != null && model.getInterfaces().getInterfaces() != null) {
    		Iterator iter = model.getInterfaces().getInterfaces().iterator();
    	    while(iter.hasNext()) {
    		Object interfaces = iter.next();
    		if(interfaces instanceof WSDLPortTypeImpl) {
    			inPortType = (WSDLPortTypeImpl)interfaces;
    			Object in = ((WSDLPortTypeImpl)interfaces).getPortType();
    			QName iFaceName = new QName(XMLTypeUtil.getQNameNamespaceURI(in), XMLTypeUtil.getQNameLocalPart(in));
    			// Records that the mediator uses this interface, whose QName is split out of the
    			// stored port type value.
    			getIndexWriter().addElementReference(INDEX_QNAME_INTERFACE, iFaceName, INDEX_QNAME_MEDIATORS, mediationQName, null);
    		}
    	    }
    	}
    	
    	if(model.getReferences() != null && model.getReferences().getReferences() != null) {
    		Iterator refIter = model.getReferences().getReferences().iterator();
    		while(refIter.hasNext()){
    		
    		// Every element of the references list is cast to Reference, and each of its WSDL
    		// interfaces is indexed like an inbound one.
    		Reference ref = (Reference)refIter.next();
    		Iterator oFaceIter = ref.getInterfaces().iterator();
    		while(oFaceIter.hasNext()){
    			Object outInterfaces = oFaceIter.next();
    	    	if(outInterfaces instanceof WSDLPortTypeImpl) {
    	    		outPortType =  (WSDLPortTypeImpl)outInterfaces;
    	    		Object out = ((WSDLPortTypeImpl)outInterfaces).getPortType(); 
    	    		QName iFaceName = new QName(XMLTypeUtil.getQNameNamespaceURI(out), XMLTypeUtil.getQNameLocalPart(out));
    	    		getIndexWriter().addElementReference(INDEX_QNAME_INTERFACE, iFaceName, INDEX_QNAME_MEDIATORS, mediationQName, null);
    	    	}
    	    	}
    		}
    	}
    	// Bindings are walked only after both port type loops, so addBOReference sees the final
    	// port type chosen by each loop.
    	if( model.getOperationBinding() != null ){
    		Iterator oBindIter = model.getOperationBinding().iterator();
    		while(oBindIter.hasNext()) {
    			OperationBinding oBind = (OperationBinding)oBindIter.next();
    	
    			Iterator pMediationIter = oBind.getParameterMediation().iterator();
    			while(pMediationIter.hasNext()) {
    				ParameterMediation pMedition = (ParameterMediation)pMediationIter.next(); 
        				if (pMedition instanceof BoTransform) {
        					Object boTransform = ((BoTransform)pMedition).getMapname(); 
        					// A BoTransform without a map name adds nothing.
        					if(boTransform != null){
        						
        						QName bomap = new QName(XMLTypeUtil.getQNameNamespaceURI(((BoTransform)pMedition).getMapname()), 
        	    						XMLTypeUtil.getQNameLocalPart(((BoTransform)pMedition).getMapname())); 
        					// Records the business object map used by this transform.
        					getIndexWriter().addElementReference(INDEX_QNAME_BUSINESS_OBJECT_MAPS, bomap, 
        							INDEX_QNAME_MEDIATORS, mediationQName, null); 
    	                }
        				} else if( pMedition instanceof JavaSnippet && ((JavaSnippet)pMedition).getJavaclass() != null){	
        				
        					String serviceClassName = ((JavaSnippet)pMedition).getJavaclass();
        					
        					String sep = "";
        					// Any slash makes slash the separator, otherwise a dot is used:
        					// com/x/Foo gives package com/x and class Foo, and com.x.Foo gives
        					// com.x and Foo.
        					if(serviceClassName.indexOf(SLASH) > -1){
        						sep = SLASH;
        					}else{
        						sep = DOT;
        					}
        					String pkgName = "";
        					String javaClass = "";
        					// Only a separator after index 0 splits the name; a name with none, or
        					// one that starts with the separator, becomes the class with an empty
        					// package.
        					if(serviceClassName.indexOf(sep) > 0){ 
        						pkgName = serviceClassName.substring(0, serviceClassName.lastIndexOf(sep));
        						javaClass = serviceClassName.substring(serviceClassName.lastIndexOf(sep) + 1); 
        					}else{
        						javaClass = serviceClassName;
        					}
        					String base = "";
        					if(model.getTargetNamespace().indexOf(SLASH,8) > -1){
        						 base = namespace.substring( 
        								0, namespace.indexOf(SLASH, 8) + 1); 
        					} else {
        						base = namespace+SLASH;
        					}
        					QName javaRef = new QName(base + pkgName, javaClass);
        					
        					// Does the reference already exist?
        		    		JavaArtifact[] javaUsages = IndexSystemUtils.getJavaUsages(getFileToIndex().getProject(), true);
        					QName key = null;
        					int i = 0;
							// Linear search; i stops at the first usage with an equal QName, or
							// equals the array length when none matches.
							while(i < javaUsages.length){
        						key = javaUsages[i].getIndexQName(); 
        						if(key.equals(javaRef)){
        							break;
        						}
        						i++;
        					}
        					// The Java class is defined only when no existing Java usage in the
        					// project has the same QName.
        					if(javaUsages.length == 0 || (i == javaUsages.length)){
        					// 	add definition 
        					getIndexWriter().addElementDefinition(INDEX_QNAME_JAVA, 
        							new QName(base +pkgName, javaClass)); 
        					getIndexWriter().setTargetNamespace(base + pkgName);
        					}
        					// The reference from the mediator is written whether or not the
        					// definition was added.
        					getIndexWriter().addElementReference(INDEX_QNAME_JAVA, javaRef, INDEX_QNAME_MEDIATORS, mediationQName, null);
	
        					// Data-type references come only from Java snippet bindings: the from
        					// location and each to location go through addBOReference.
        					Iterator pBindingIter  = pMedition.getParameterBinding().iterator(); 
        					while (pBindingIter.hasNext()){
        						ParameterBinding currentPBinding = (ParameterBinding)pBindingIter.next(); 
        						
        						FromLocation current = currentPBinding.getFrom() ;
        							// Uses the from location's parameter name, type value and
        							// location, with the binding's operations.
        							addBOReference(current.getParam(), current.getParamType().getValue(), current.getLocation(), inPortType, outPortType, oBind, mediationQName);
        						
        						Iterator toLoc = currentPBinding.getTo().iterator(); 
        						while (toLoc.hasNext()){
        							
        							ToLocation currentTo = (ToLocation)toLoc.next(); 
        							// Each to location is handled exactly like the from location.
        							addBOReference(currentTo.getParam(), currentTo.getParamType().getValue(), currentTo.getLocation(), inPortType, outPortType, oBind, mediationQName);
                					
        						}
        						
                            }
            			} 
        			
    			}
    			
    		}
    	}
    	return; 
    }
    
    private void addBOReference(String params, int paramType, TLocationType paramLoc, WSDLPortTypeImpl inPortType, WSDLPortTypeImpl outPortType, OperationBinding oBind, QName mediationQName) {
					
		Object param = null;
		
		// Location value 0 resolves against the source operation on the interface port type, and
		// value 2 against the target operation on the reference port type. Any other value, or a
		// missing port type, adds nothing.
		if (inPortType != null && paramLoc.getValue() == 0) {
			 param = getParameterQName(params,paramType, inPortType, oBind.getSource());
		} else if (outPortType != null && paramLoc.getValue() == 2) {
			 param = getParameterQName(params,paramType, outPortType, oBind.getTarget());	
		}
		
		if(param != null) {
			QName paramQName = new QName(XMLTypeUtil.getQNameNamespaceURI(param), 
					XMLTypeUtil.getQNameLocalPart(param));
			// Records the data type of the parameter as used by the mediator.
			getIndexWriter().addElementReference(INDEX_QNAME_DATA_TYPE, paramQName, INDEX_QNAME_MEDIATORS, mediationQName, null);
    	     	}
    }
     
    /*
     * Returns the QName of the data type of the given parameter of the named operation,
     * or null if none is found or it is an XML Schema type.
     */
    private Object getParameterQName(String param, int paramType, WSDLPortTypeImpl port, String operationName) {
		// Resolves the stored port type value into a WSDL PortType through the resolver.
		PortType portType = WSDLResolverUtil.getPortType(port.getPortType(), port);
		   	
    	// The instanceof test also screens out a null result.
    	if (portType instanceof PortType){
    		List operations = portType.getOperations(); 
    		for (Iterator iter = operations.iterator(); iter.hasNext();) {
    			Operation element = (Operation) iter.next();
    			String oName = element.getName(); 
    			// When several operations share the name, the first whose leaf type is outside XML
    			// Schema is returned.
    			if( oName.equals(operationName)) {
    				// Looks up the type QName of the named parameter of the given kind within the
    				// operation.
    				Object qParamName = WSDLUtils.getLeafQName(element, param, paramType); 
    				// Filter out XML Schema primitives
    				if(qParamName != null && !XMLTypeUtil.getQNameNamespaceURI(qParamName).equals(XMLSchemaNS)) {
    					return qParamName; 
    				}
    			}	
    		}			
    	}
    	// No matching operation, no leaf type and an XML Schema type all end here.
    	return null;
    }

}
