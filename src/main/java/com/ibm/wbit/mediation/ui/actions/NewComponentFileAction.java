/*
 * Builds a component model for a mediation implementation file and saves it beside that file, with
 * the extension changed to component. The constructor resolves the implementation path in the
 * workspace and keeps the optional source and target interfaces. run calls createComponentModel,
 * adds the document root reached from the returned component to a new resource, and saves it. The
 * source interface becomes the component's interface set under namespace prefix src, the target
 * interface becomes a single reference under prefix trg, and the implementation records the
 * project-relative path of the implementation file.
 */
package com.ibm.wbit.mediation.ui.actions;

import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.mediation.ui.Messages;
import com.ibm.wbit.mediation.ui.editor.model.MEInterface;
import com.ibm.wbit.sca.scdl.mediation.MediationImplementation;
import com.ibm.wbit.sca.scdl.mediation.MediationPackage;
import com.ibm.wbit.sca.scdl.mediation.util.MediationResourceFactoryImpl;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.SCDLFactory;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLFactory;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.util.Collections;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

/**
 * Creates the component file for a mediation implementation file.
 */
public class NewComponentFileAction {

   private static final String copyright =
   "Licensed Material - Property of Acme  5724-I66 (C) Copyright Acme " +
   "Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users " +
   "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
   "Schedule Contract with Acme Corp.".intern();

  protected SCDLPackage scdlPackage = SCDLPackage.eINSTANCE;
  protected SCDLFactory scdlFactory = scdlPackage.getSCDLFactory();

  protected IFile modelFile;
  private MEInterface sourceInterface;
  private MEInterface targetInterface;

  /**
   * inputFileName is a workspace full path such as /Proj/flows/Med.ifm; either interface may be
   * null, which leaves out the matching part of the component.
   */
  public NewComponentFileAction(String inputFileName,MEInterface sourceInterface, MEInterface targetInterface) {
	//Determine the name of the resource
	modelFile = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(inputFileName));
	this.sourceInterface = sourceInterface;
	this.targetInterface = targetInterface;
  }
  /**
  * Creates and saves the component file.
  */
  public void run()
  {
    try
    {
    	//Retrieve the Full Path of the new file
        IPath fullPath = modelFile.getFullPath();
        StringBuffer fullFileNameBuffer = new StringBuffer(fullPath.toString());
        
        //Determine the component path.
        fullFileNameBuffer.delete(fullFileNameBuffer.lastIndexOf(".")+1,fullFileNameBuffer.length());
        // Everything after the last dot is cut and component is appended, so /Proj/flows/Med.ifm
        // becomes /Proj/flows/Med.component; a path without a dot becomes just component, because
        // lastIndexOf returns -1 and the whole buffer is deleted.
        fullFileNameBuffer.append("component");
        
        URI uri = URI.createPlatformResourceURI(fullFileNameBuffer.toString());
        MediationResourceFactoryImpl resourceFactory = new MediationResourceFactoryImpl();
        Resource resource = resourceFactory.createResource(uri);
       

        //Create the component document root
        DocumentRoot ess = createComponentModel().getDocumentRoot();
        
		if (ess != null) resource.getContents().add(ess);
		// Any failure here or while building the model, including a save error, is caught below
		// and logged instead of being thrown to the caller.
		resource.save(Collections.EMPTY_MAP);
    }
    	//If can't create the component log an error
    catch(Exception ex)
    {
    	MediationUIPlugin.logError(ex,"creating.component");
    }
  }

  /**
  * Builds the component model for the implementation file.
  */
  public Component createComponentModel()
  {
    // The SCDL document root class comes from the extended metadata. Its Component feature is
    // first filled with a generic object, which setComponent later replaces with the populated
    // component.
    EClass entity=ExtendedMetaData.INSTANCE.getDocumentRoot(scdlPackage);
    EStructuralFeature eStructuralFeature = entity.getEStructuralFeature("Component");
    //compent must be a DocumentRoot to be the top level element
    EObject eObject = scdlFactory.create(entity);
    EClass compClass = (EClass)eStructuralFeature.getEType();
    EObject eCompObject = EcoreUtil.create(compClass);
    eObject.eSet(eStructuralFeature, eCompObject);
	
    // Prefixes put in this map become the namespace declarations of the root, matching the src and
    // trg prefixes used in the QNames below.
    Map prefixs = ((DocumentRoot)eObject).getXMLNSPrefixMap();


    
    SCDLFactory fac = SCDLFactory.eINSTANCE;
    
    Component comp = fac.createComponent();
    
	if(sourceInterface!=null){
		//set namespace for the source interface.
		prefixs.put("src",sourceInterface.getTargetNameSpace());
		
		WSDLPortType port = WSDLFactory.eINSTANCE.createWSDLPortType();
		port.setPortType(XMLTypeUtil.createQName(sourceInterface.getTargetNameSpace(),sourceInterface.getPortTypeName(),"src"));
		
		InterfaceSet ifSet = fac.createInterfaceSet();
		ifSet.getInterfaces().add(port);
		// The interface set is attached to the component from the set's side.
		ifSet.setComponent(comp);
	}
	
	if(targetInterface!=null){
		prefixs.put("trg",targetInterface.getTargetNameSpace());
		
		WSDLPortType port = WSDLFactory.eINSTANCE.createWSDLPortType();
		port.setPortType(XMLTypeUtil.createQName(targetInterface.getTargetNameSpace(), targetInterface.getPortTypeName(),"trg"));
		
		Reference ref = fac.createReference();
		ref.getInterfaces().add(port);
		ref.setName(targetInterface.getPortTypeName());
		
		ReferenceSet refSet = fac.createReferenceSet();
		refSet.getReferences().add(ref);
		// add the reference set to the component
		refSet.setComponent(comp);
	}
		
	StringBuffer processName = new StringBuffer(modelFile.getName().toString());
	// name is the file name minus its extension, e.g. Med from Med.ifm; a file name with no dot
	// makes delete throw StringIndexOutOfBoundsException, which run catches and logs.
	String name = processName.delete(processName.lastIndexOf("."),processName.length()).toString();
    IPath ifmPath = modelFile.getFullPath().removeFirstSegments(1);
	MediationImplementation impl = MediationPackage.eINSTANCE.getMediationFactory().createMediationImplementation();
	impl.setDescription(Messages.getString("description.comp"));
	impl.setIfmFile(ifmPath.toString());
	
	comp.setImplementation(impl);
    // removeFirstSegments drops the project, so for /Proj/flows/Med.ifm the ifm path is
    // flows/Med.ifm, the component name is flows/Med and the display name is Med.
    comp.setName(ifmPath.removeLastSegments(1).append(name).toString());
    comp.setDisplayName(name);
    
    ((DocumentRoot)eObject).setComponent(comp);
    
    return comp;
  }
 
}
