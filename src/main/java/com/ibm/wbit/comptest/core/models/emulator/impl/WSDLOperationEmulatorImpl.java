package com.ibm.wbit.comptest.core.models.emulator.impl;

import com.ibm.wbit.al.uri.resolver.ALResourceSetImpl;
import com.ibm.wbit.comptest.common.models.emulator.InterfaceEmulator;
import com.ibm.wbit.comptest.common.models.emulator.impl.OperationEmulatorImpl;
import com.ibm.wbit.comptest.core.models.emulator.EmulatorPackage;
import com.ibm.wbit.comptest.core.models.emulator.WSDLOperationEmulator;
import com.ibm.wbit.comptest.core.sca.SCAModelManager;
import com.ibm.wbit.comptest.core.utils.CoreScdlUtils;
import com.ibm.wbit.sca.model.manager.SCAEditModel;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.util.Collection;
import java.util.Iterator;

import javax.wsdl.Definition;
import javax.wsdl.Operation;
import javax.wsdl.PortType;
import javax.xml.namespace.QName;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.InternalEList;

/** 
 * The implementation class
 */
public class WSDLOperationEmulatorImpl
  extends OperationEmulatorImpl
  implements WSDLOperationEmulator
{

  public final static String copyright = "Licensed Material - Property of IBM " +//$NON-NLS-1$
  	" 5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
  	"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
  	"restricted by GSA ADP Schedule Contract with IBM Corp.".intern();  //$NON-NLS-1$;

  /**
   * Do not use this directly. Instead use getOperation()
   */
  protected Operation operation = null;
  
  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected WSDLOperationEmulatorImpl() {
    super();
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected EClass eStaticClass() {
    return EmulatorPackage.eINSTANCE.getWSDLOperationEmulator();
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
    if (featureID >= 0) {
      switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
        case EmulatorPackage.WSDL_OPERATION_EMULATOR__PROPERTIES:
          return ((InternalEList)getProperties()).basicRemove(otherEnd, msgs);
        default:
          return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
      }
    }
    return eBasicSetContainer(null, featureID, msgs);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public Object eGet(EStructuralFeature eFeature, boolean resolve) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case EmulatorPackage.WSDL_OPERATION_EMULATOR__NAME:
        return getName();
      case EmulatorPackage.WSDL_OPERATION_EMULATOR__DESCRIPTION:
        return getDescription();
      case EmulatorPackage.WSDL_OPERATION_EMULATOR__ID:
        return getID();
      case EmulatorPackage.WSDL_OPERATION_EMULATOR__PROPERTIES:
        return getProperties();
      case EmulatorPackage.WSDL_OPERATION_EMULATOR__EDITOR:
        return getEditor();
    }
    return eDynamicGet(eFeature, resolve);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void eSet(EStructuralFeature eFeature, Object newValue) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case EmulatorPackage.WSDL_OPERATION_EMULATOR__NAME:
        setName((String)newValue);
        return;
      case EmulatorPackage.WSDL_OPERATION_EMULATOR__DESCRIPTION:
        setDescription((String)newValue);
        return;
      case EmulatorPackage.WSDL_OPERATION_EMULATOR__ID:
        setID((String)newValue);
        return;
      case EmulatorPackage.WSDL_OPERATION_EMULATOR__PROPERTIES:
        getProperties().clear();
        getProperties().addAll((Collection)newValue);
        return;
      case EmulatorPackage.WSDL_OPERATION_EMULATOR__EDITOR:
        setEditor((String)newValue);
        return;
    }
    eDynamicSet(eFeature, newValue);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public void eUnset(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case EmulatorPackage.WSDL_OPERATION_EMULATOR__NAME:
        setName(NAME_EDEFAULT);
        return;
      case EmulatorPackage.WSDL_OPERATION_EMULATOR__DESCRIPTION:
        setDescription(DESCRIPTION_EDEFAULT);
        return;
      case EmulatorPackage.WSDL_OPERATION_EMULATOR__ID:
        setID(ID_EDEFAULT);
        return;
      case EmulatorPackage.WSDL_OPERATION_EMULATOR__PROPERTIES:
        getProperties().clear();
        return;
      case EmulatorPackage.WSDL_OPERATION_EMULATOR__EDITOR:
        setEditor(EDITOR_EDEFAULT);
        return;
    }
    eDynamicUnset(eFeature);
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public boolean eIsSet(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case EmulatorPackage.WSDL_OPERATION_EMULATOR__NAME:
        return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
      case EmulatorPackage.WSDL_OPERATION_EMULATOR__DESCRIPTION:
        return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
      case EmulatorPackage.WSDL_OPERATION_EMULATOR__ID:
        return ID_EDEFAULT == null ? iD != null : !ID_EDEFAULT.equals(iD);
      case EmulatorPackage.WSDL_OPERATION_EMULATOR__PROPERTIES:
        return properties != null && !properties.isEmpty();
      case EmulatorPackage.WSDL_OPERATION_EMULATOR__EDITOR:
        return EDITOR_EDEFAULT == null ? editor != null : !EDITOR_EDEFAULT.equals(editor);
    }
    return eDynamicIsSet(eFeature);
  }

  /* (non-Javadoc)
   * @see com.ibm.wbit.comptest.core.models.emulator.WSDLOperationEmulator#getOperation()
   */
  public Operation getOperation() {
    if (this.operation == null) {
      InterfaceEmulator ie = (InterfaceEmulator) eContainer();

      String wsdlURI = ie.getFile();
      PortType pt = null;

      if (wsdlURI != null && wsdlURI.length() > 0) {
           
        ResourceSet rs = new ALResourceSetImpl();
        Resource res = rs.getResource(URI.createFileURI(wsdlURI), true);
        TreeIterator ti = res.getAllContents();
        if (ti.hasNext()) {
        	Object eo = ti.next();
        	if (eo instanceof Definition) {
        		Definition wsdlDef = (Definition) eo;
        		pt = wsdlDef.getPortType(new QName(ie.getNamespace(), ie.getName()));
        	}
        }
      } else {
        String projectName = ie.getProject();
        IProject proj = ResourcesPlugin.getWorkspace().getRoot().getProject(projectName);
        String partName = ie.getPart();        
        Part part = SCAModelManager.getSCAModel(proj).getPartWithName(partName);
        String interfaceName = ie.getName();
        String referenceName = ie.getReference();
        WSDLPortType wsdlPortType = null;
        
    	if (referenceName == null) {
    		wsdlPortType = (WSDLPortType) CoreScdlUtils.getInterfaceWithName(interfaceName, part);
    	} else {
            Reference ref = CoreScdlUtils.getReferenceWithName(referenceName, (Component) part);
    		wsdlPortType =  (WSDLPortType) CoreScdlUtils.getInterfaceWithName(interfaceName, ref);
    	}
        
      	pt = SCAEditModel.resolvePortTypeFor(wsdlPortType);
      }
      
      for (Iterator i = pt.getOperations().iterator(); i.hasNext();) {
        Operation op = (Operation) i.next();
        if (op.getName() != null && op.getName().equals(name)) {
          this.operation = op;
          return this.operation;
        }
      }
    }
    
    return this.operation;
  }

} //WSDLOperationEmulatorImpl
