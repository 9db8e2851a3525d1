/*
 * Creates and saves a new interface mediation file and adds it to the index. Callers build the
 * action with the file path and, optionally, the source and target port type QNames. They then use
 * the setters for the name, namespace and reference name before calling run. run builds a document
 * root holding one interface mediation, saves it as UTF-8 and then indexes the saved file. Values
 * that were never set stay null and are passed to the model as null, and any failure is logged
 * instead of thrown.
 */
package com.ibm.wbit.mediation.ui.actions;

import com.ibm.wbit.index.IIndexManager;
import com.ibm.wbit.mediation.model.DocumentRoot;
import com.ibm.wbit.mediation.model.InterfaceMediation;
import com.ibm.wbit.mediation.model.InterfaceMediationFactory;
import com.ibm.wbit.mediation.model.InterfaceMediationPackage;
import com.ibm.wbit.mediation.model.util.InterfaceMediationResourceImpl;
import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.SCDLFactory;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLFactory;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

/**
 * Creates a new interface mediation implementation file.
 */
public class NewImplementationFileAction {

   private static final String copyright =
   "Licensed Material - Property of Acme  5724-I66 (C) Copyright Acme " +
   "Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users " +
   "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
   "Schedule Contract with Acme Corp.".intern();

  protected InterfaceMediationPackage ifmPackage = InterfaceMediationPackage.eINSTANCE;
  protected InterfaceMediationFactory ifmFactory = ifmPackage.getInterfaceMediationFactory();
  
  protected SCDLPackage scdlPackage = SCDLPackage.eINSTANCE;
  protected SCDLFactory scdlFactory = scdlPackage.getSCDLFactory();

  protected IFile modelFile;
  protected Object sourceQName;
  protected Object targetQName; 
  protected String mediationName;
  protected String targetNameSpace;
  /**
   * Prefix that setTargetNameSpace adds to any namespace that does not already start with it.
   */
  protected String tnsStart = "http:/";
  /**
   * While this is null, the reference name is derived from the target QName.
   */
  protected String refName = null;

  public NewImplementationFileAction(String inputFileName,Object sourceQName, Object targetQName) {
		//Determine the name of the resource
		modelFile = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(inputFileName));
		this.sourceQName = sourceQName;
		this.targetQName = targetQName;
  }

  /**
   * Leaves both QNames null; set them with the setters if the file should declare an interface or
   * a reference.
   */
  public NewImplementationFileAction(String inputFileName) {
		//Determine the name of the resource
		modelFile = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(inputFileName));
  }

  /**
  * Creates, saves and indexes the implementation file.
  */
  public void run()
  {
    // The resource type comes from the factory registered for the file's extension; if that is not
    // an InterfaceMediationResourceImpl, the cast fails and the error is logged below.
    try
    {
        //create the resource
    	InterfaceMediationResourceImpl resource = (InterfaceMediationResourceImpl) ((ResourceSet) new ResourceSetImpl()).
	        createResource(URI.createPlatformResourceURI(modelFile.getFullPath().toString()));
        
        //Create the mediation within the ifm	
        EObject ifm = createDocumentRoot();
		if (ifm != null) resource.getContents().add(ifm);

		Map options = new HashMap();
		options.put("ENCODING","UTF-8");
		resource.save(options);
		IIndexManager indexManager = IIndexManager.INSTANCE;
		// The file is added to the index only after a successful save, since a failed save jumps
		// straight to the catch.
		indexManager.addFileToIndex(modelFile,null);
    }
    	//If can't create the implementation log an error
    catch(Exception ex)
    {
    	MediationUIPlugin.logError(ex,"creating.implemenation");
    }
  }

  /**
  * Builds the interface mediation model under a new document root.
  */
  private EObject createDocumentRoot()
  {
    	//the DocumentRoot is the top level element
	DocumentRoot doc = ifmFactory.createDocumentRoot();
	
	InterfaceMediation ifm = ifmFactory.createInterfaceMediation();
	
	doc.setInterfaceMediation(ifm);
	
	// The source QName becomes the only port type in the mediation's interface set.
	if(sourceQName!=null){
		WSDLPortType port = WSDLFactory.eINSTANCE.createWSDLPortType();
		port.setPortType(sourceQName);
		
		InterfaceSet ifSet = scdlFactory.createInterfaceSet();
		ifSet.getInterfaces().add(port);
		ifm.setInterfaces(ifSet);
	}
	if(targetQName!=null){
		WSDLPortType port = WSDLFactory.eINSTANCE.createWSDLPortType();
		port.setPortType(targetQName);
			
			Reference ref = scdlFactory.createReference();
			ref.getInterfaces().add(port);

			if (refName != null) {
				ref.setName(refName);
			} else {
				// Without a set refName, the reference is named with the target's local part plus
				// Partner, so local part Orders gives OrdersPartner.
				ref.setName(XMLTypeUtil.getQNameLocalPart(targetQName) + "Partner");
			}
			ReferenceSet refSet = scdlFactory.createReferenceSet();
			refSet.getReferences().add(ref);
			ifm.setReferences(refSet);
	}
	//Set the mediation name
	ifm.setName(mediationName);
	//Set the target Namespace
	ifm.setTargetNamespace(targetNameSpace);

	return doc;
  }

  /**
   * @param sourceQName The sourceQName to set.
   */
  public void setSourceQName(Object sourceQName) {
	this.sourceQName = sourceQName;
  }

  /**
   * @param targetQName The targetQName to set.
   */
  public void setTargetQName(Object targetQName) {
	this.targetQName = targetQName;
  }

  /**
   * @param name The name to set.
   */
  public void setMediationName(String name) {
	this.mediationName = name;
  }
  /**
   * @param targetNameSpace The targetNameSpace to set.
   */
  public void setTargetNameSpace(String targetNameSpace) {
	// A namespace not starting with http:/ gets that prefix prepended, so Med becomes http:/Med,
	// while a value already beginning with http:/ is kept unchanged; a null argument throws
	// NullPointerException.
	if(!targetNameSpace.startsWith(tnsStart)){
		StringBuffer fixedNameSpace = new StringBuffer(tnsStart);
		fixedNameSpace.append(targetNameSpace);
		this.targetNameSpace = fixedNameSpace.toString();
	}else{
		this.targetNameSpace = targetNameSpace;
	}
  }

  /**
   * @param refName The refName to set.
   */
  public void setRefName(String refName) {
	this.refName = refName;
  }
}
