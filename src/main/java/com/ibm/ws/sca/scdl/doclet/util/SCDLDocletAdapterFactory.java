package com.ibm.ws.sca.scdl.doclet.util;

import com.ibm.ws.sca.scdl.doclet.EClassTags;
import com.ibm.ws.sca.scdl.doclet.EOperationTags;
import com.ibm.ws.sca.scdl.doclet.Export;
import com.ibm.ws.sca.scdl.doclet.Reference;
import com.ibm.ws.sca.scdl.doclet.SCDLDocletPackage;
import com.ibm.ws.sca.scdl.doclet.Wire;
import com.ibm.wsspi.sca.scdl.Describable;
import com.ibm.wsspi.sca.scdl.Port;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class SCDLDocletAdapterFactory extends AdapterFactoryImpl
{


    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006.";

  /**
   * The cached model package
   * <!-- begin-user-doc -->.
   * <!-- end-user-doc -->
   * @generated
   */
  protected static SCDLDocletPackage modelPackage;

  /**
   * Creates an instance of the adapter factory
   * <!-- begin-user-doc -->.
   * <!-- end-user-doc -->
   * @generated
   */
  public SCDLDocletAdapterFactory()
  {
    if (modelPackage == null)
    {
      modelPackage = SCDLDocletPackage.eINSTANCE;
    }
  }

  /**
   * Returns whether this factory is applicable for the type of the object
   * <!-- begin-user-doc -->.
   * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model
   * <!-- end-user-doc -->
   * @return whether this factory is applicable for the type of the object
   * @generated
   */
  public boolean isFactoryForType(Object object)
  {
    if (object == modelPackage)
    {
      return true;
    }
    if (object instanceof EObject)
    {
      return ((EObject)object).eClass().getEPackage() == modelPackage;
    }
    return false;
  }

  /**
   * The switch the delegates to the <code>createXXX</code> methods
   * <!-- begin-user-doc -->.
   * <!-- end-user-doc -->
   * @generated
   */
  protected SCDLDocletSwitch modelSwitch =
    new SCDLDocletSwitch()
    {
      public Object caseEClassTags(EClassTags object)
      {
        return createEClassTagsAdapter();
      }
      public Object caseEOperationTags(EOperationTags object)
      {
        return createEOperationTagsAdapter();
      }
      public Object caseExport(Export object)
      {
        return createExportAdapter();
      }
      public Object caseReference(Reference object)
      {
        return createReferenceAdapter();
      }
      public Object caseWire(Wire object)
      {
        return createWireAdapter();
      }
      public Object casePort(Port object)
      {
        return createPortAdapter();
      }
      public Object caseDescribable(Describable object)
      {
        return createDescribableAdapter();
      }
      public Object caseIReference(com.ibm.websphere.sca.scdl.Reference object)
      {
        return createIReferenceAdapter();
      }
      public Object caseSCDL_Reference(com.ibm.wsspi.sca.scdl.Reference object)
      {
        return createSCDL_ReferenceAdapter();
      }
      public Object caseSCDL_Wire(com.ibm.wsspi.sca.scdl.Wire object)
      {
        return createSCDL_WireAdapter();
      }
      public Object defaultCase(EObject object)
      {
        return createEObjectAdapter();
      }
    };

  /**
   * Creates an adapter for the <code>target</code>
   * <!-- begin-user-doc -->.
   * <!-- end-user-doc -->
   * @param target the object to adapt
   * @return the adapter for the <code>target</code>
   * @generated
   */
  public Adapter createAdapter(Notifier target)
  {
    return (Adapter)modelSwitch.doSwitch((EObject)target);
  }


  /**
   * Creates a new adapter for an object of class '{@link com.ibm.ws.sca.scdl.doclet.EClassTags <em>EClass Tags</em>}'.
   * <!-- begin-user-doc -->.
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.ws.sca.scdl.doclet.EClassTags
   * @generated
   */
  public Adapter createEClassTagsAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.ws.sca.scdl.doclet.EOperationTags <em>EOperation Tags</em>}'.
   * <!-- begin-user-doc -->.
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.ws.sca.scdl.doclet.EOperationTags
   * @generated
   */
  public Adapter createEOperationTagsAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.ws.sca.scdl.doclet.Export <em>Export</em>}'.
   * <!-- begin-user-doc -->.
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.ws.sca.scdl.doclet.Export
   * @generated
   */
  public Adapter createExportAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.ws.sca.scdl.doclet.Reference <em>Reference</em>}'.
   * <!-- begin-user-doc -->.
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.ws.sca.scdl.doclet.Reference
   * @generated
   */
  public Adapter createReferenceAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.ws.sca.scdl.doclet.Wire <em>Wire</em>}'.
   * <!-- begin-user-doc -->.
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.ws.sca.scdl.doclet.Wire
   * @generated
   */
  public Adapter createWireAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.wsspi.sca.scdl.Port <em>Port</em>}'.
   * <!-- begin-user-doc -->.
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.wsspi.sca.scdl.Port
   * @generated
   */
  public Adapter createPortAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.wsspi.sca.scdl.Describable <em>Describable</em>}'.
   * <!-- begin-user-doc -->.
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.wsspi.sca.scdl.Describable
   * @generated
   */
  public Adapter createDescribableAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.websphere.sca.scdl.Reference <em>IReference</em>}'.
   * <!-- begin-user-doc -->.
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.websphere.sca.scdl.Reference
   * @generated
   */
  public Adapter createIReferenceAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.wsspi.sca.scdl.Reference <em>SCDL Reference</em>}'.
   * <!-- begin-user-doc -->.
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.wsspi.sca.scdl.Reference
   * @generated
   */
  public Adapter createSCDL_ReferenceAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.wsspi.sca.scdl.Wire <em>SCDL Wire</em>}'.
   * <!-- begin-user-doc -->.
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.wsspi.sca.scdl.Wire
   * @generated
   */
  public Adapter createSCDL_WireAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for the default case.
   * <!-- begin-user-doc -->.
   * This default implementation returns null.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @generated
   */
  public Adapter createEObjectAdapter()
  {
    return null;
  }

} //SCDLDocletAdapterFactory
