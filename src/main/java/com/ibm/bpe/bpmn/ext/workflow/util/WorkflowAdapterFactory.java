package com.ibm.bpe.bpmn.ext.workflow.util;

import com.ibm.bpe.bpmn.bpmn20.BPMNElement;
import com.ibm.bpe.bpmn.bpmn20.BaseElement;
import com.ibm.bpe.bpmn.bpmn20.ElementWithDocumentation;
import com.ibm.bpe.bpmn.bpmn20.ElementWithID;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.bpmn.bpmn20.ExtensibilityAttribute;
import com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement;
import com.ibm.bpe.bpmn.bpmn20.ExtensibleElement;
import com.ibm.bpe.bpmn.bpmn20.Performer;
import com.ibm.bpe.bpmn.bpmn20.ResourceRole;
import com.ibm.bpe.bpmn.bpmn20.RootElement;
import com.ibm.bpe.bpmn.ext.workflow.ApplyTo;
import com.ibm.bpe.bpmn.ext.workflow.AuthorizationInheritance;
import com.ibm.bpe.bpmn.ext.workflow.AutoDelete;
import com.ibm.bpe.bpmn.ext.workflow.BusinessCategory;
import com.ibm.bpe.bpmn.ext.workflow.Calendar;
import com.ibm.bpe.bpmn.ext.workflow.CustomClientSettings;
import com.ibm.bpe.bpmn.ext.workflow.CustomSetting;
import com.ibm.bpe.bpmn.ext.workflow.DefaultBinding;
import com.ibm.bpe.bpmn.ext.workflow.Description;
import com.ibm.bpe.bpmn.ext.workflow.DurationUntilDeletion;
import com.ibm.bpe.bpmn.ext.workflow.DurationUntilDue;
import com.ibm.bpe.bpmn.ext.workflow.ErrorQName;
import com.ibm.bpe.bpmn.ext.workflow.EventHandlerName;
import com.ibm.bpe.bpmn.ext.workflow.ExecutionMode;
import com.ibm.bpe.bpmn.ext.workflow.ExtensionElements;
import com.ibm.bpe.bpmn.ext.workflow.GenericHumanRole;
import com.ibm.bpe.bpmn.ext.workflow.HasNext;
import com.ibm.bpe.bpmn.ext.workflow.HumanPerformer;
import com.ibm.bpe.bpmn.ext.workflow.ImportType;
import com.ibm.bpe.bpmn.ext.workflow.InlinePeopleQuery;
import com.ibm.bpe.bpmn.ext.workflow.InvocationTask;
import com.ibm.bpe.bpmn.ext.workflow.JSP;
import com.ibm.bpe.bpmn.ext.workflow.JavaGlobals;
import com.ibm.bpe.bpmn.ext.workflow.Mapping;
import com.ibm.bpe.bpmn.ext.workflow.Mappings;
import com.ibm.bpe.bpmn.ext.workflow.OperationRef;
import com.ibm.bpe.bpmn.ext.workflow.PeopleResolutionService;
import com.ibm.bpe.bpmn.ext.workflow.PortalClientSettings;
import com.ibm.bpe.bpmn.ext.workflow.Priority;
import com.ibm.bpe.bpmn.ext.workflow.Rendering;
import com.ibm.bpe.bpmn.ext.workflow.StringWrapper;
import com.ibm.bpe.bpmn.ext.workflow.TransactionalBehavior;
import com.ibm.bpe.bpmn.ext.workflow.WebClientSettings;
import com.ibm.bpe.bpmn.ext.workflow.WorkBasket;
import com.ibm.bpe.bpmn.ext.workflow.WorkflowPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model. It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.ibm.bpe.bpmn.ext.workflow.WorkflowPackage
 * @generated
 */
public class WorkflowAdapterFactory extends AdapterFactoryImpl
{

  /**
   * The cached model package.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected static WorkflowPackage modelPackage;

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$
  
  /**
   * Creates an instance of the adapter factory.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public WorkflowAdapterFactory()
  {
    if (modelPackage == null)
    {
      modelPackage = WorkflowPackage.eINSTANCE;
    }
  }

  /**
   * Returns whether this factory is applicable for the type of the object.
   * <!-- begin-user-doc -->
   * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
   * <!-- end-user-doc -->
   * @return whether this factory is applicable for the type of the object.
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
      if (((EObject)object).eClass().getEPackage() == modelPackage) {
        return true;
      }
      else {
        return false;
      }
    }
    return false;
  }

  /**
   * The switch that delegates to the <code>createXXX</code> methods.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected WorkflowSwitch modelSwitch =
    new WorkflowSwitch()
    {
      @Override
      public Object caseApplyTo(ApplyTo object)
      {
        return createApplyToAdapter();
      }
      @Override
      public Object caseCustomClientSettings(CustomClientSettings object)
      {
        return createCustomClientSettingsAdapter();
      }
      @Override
      public Object caseCustomSetting(CustomSetting object)
      {
        return createCustomSettingAdapter();
      }
      @Override
      public Object caseDefaultBinding(DefaultBinding object)
      {
        return createDefaultBindingAdapter();
      }
      @Override
      public Object caseDescription(Description object)
      {
        return createDescriptionAdapter();
      }
      @Override
      public Object caseExtensionElements(ExtensionElements object)
      {
        return createExtensionElementsAdapter();
      }
      @Override
      public Object caseHumanPerformer(HumanPerformer object)
      {
        return createHumanPerformerAdapter();
      }
      @Override
      public Object caseImportType(ImportType object)
      {
        return createImportTypeAdapter();
      }
      @Override
      public Object caseInlinePeopleQuery(InlinePeopleQuery object)
      {
        return createInlinePeopleQueryAdapter();
      }
      @Override
      public Object caseInvocationTask(InvocationTask object)
      {
        return createInvocationTaskAdapter();
      }
      @Override
      public Object caseJavaGlobals(JavaGlobals object)
      {
        return createJavaGlobalsAdapter();
      }
      @Override
      public Object caseJSP(JSP object)
      {
        return createJSPAdapter();
      }
      @Override
      public Object caseMapping(Mapping object)
      {
        return createMappingAdapter();
      }
      @Override
      public Object caseMappings(Mappings object)
      {
        return createMappingsAdapter();
      }
      @Override
      public Object casePeopleResolutionService(PeopleResolutionService object)
      {
        return createPeopleResolutionServiceAdapter();
      }
      @Override
      public Object casePortalClientSettings(PortalClientSettings object)
      {
        return createPortalClientSettingsAdapter();
      }
      @Override
      public Object caseRendering(Rendering object)
      {
        return createRenderingAdapter();
      }
      @Override
      public Object caseWebClientSettings(WebClientSettings object)
      {
        return createWebClientSettingsAdapter();
      }
      @Override
      public Object caseWorkBasket(WorkBasket object)
      {
        return createWorkBasketAdapter();
      }
      @Override
      public Object caseBusinessCategory(BusinessCategory object)
      {
        return createBusinessCategoryAdapter();
      }
      @Override
      public Object casePriority(Priority object)
      {
        return createPriorityAdapter();
      }
      @Override
      public Object caseDurationUntilDeletion(DurationUntilDeletion object)
      {
        return createDurationUntilDeletionAdapter();
      }
      @Override
      public Object caseDurationUntilDue(DurationUntilDue object)
      {
        return createDurationUntilDueAdapter();
      }
      @Override
      public Object caseAuthorizationInheritance(AuthorizationInheritance object)
      {
        return createAuthorizationInheritanceAdapter();
      }
      @Override
      public Object caseEventHandlerName(EventHandlerName object)
      {
        return createEventHandlerNameAdapter();
      }
      @Override
      public Object caseStringWrapper(StringWrapper object)
      {
        return createStringWrapperAdapter();
      }
      @Override
      public Object caseGenericHumanRole(GenericHumanRole object)
      {
        return createGenericHumanRoleAdapter();
      }
      @Override
      public Object caseCalendar(Calendar object)
      {
        return createCalendarAdapter();
      }
      @Override
      public Object caseHasNext(HasNext object)
      {
        return createHasNextAdapter();
      }
      @Override
      public Object caseAutoDelete(AutoDelete object)
      {
        return createAutoDeleteAdapter();
      }
      @Override
      public Object caseExecutionMode(ExecutionMode object)
      {
        return createExecutionModeAdapter();
      }
      @Override
      public Object caseTransactionalBehavior(TransactionalBehavior object)
      {
        return createTransactionalBehaviorAdapter();
      }
      @Override
      public Object caseErrorQName(ErrorQName object)
      {
        return createErrorQNameAdapter();
      }
      @Override
      public Object caseOperationRef(OperationRef object)
      {
        return createOperationRefAdapter();
      }
      @Override
      public Object caseExtensibilityElement(ExtensibilityElement object)
      {
        return createExtensibilityElementAdapter();
      }
      @Override
      public Object caseBPMNElement(BPMNElement object)
      {
        return createBPMNElementAdapter();
      }
      @Override
      public Object caseExtensibleElement(ExtensibleElement object)
      {
        return createExtensibleElementAdapter();
      }
      @Override
      public Object caseElementWithID(ElementWithID object)
      {
        return createElementWithIDAdapter();
      }
      @Override
      public Object caseElementWithDocumentation(ElementWithDocumentation object)
      {
        return createElementWithDocumentationAdapter();
      }
      @Override
      public Object caseBaseElement(BaseElement object)
      {
        return createBaseElementAdapter();
      }
      @Override
      public Object caseRootElement(RootElement object)
      {
        return createRootElementAdapter();
      }
      @Override
      public Object caseElementWithName(ElementWithName object)
      {
        return createElementWithNameAdapter();
      }
      @Override
      public Object caseResourceRole(ResourceRole object)
      {
        return createResourceRoleAdapter();
      }
      @Override
      public Object casePerformer(Performer object)
      {
        return createPerformerAdapter();
      }
      @Override
      public Object caseBpmn20_HumanPerformer(com.ibm.bpe.bpmn.bpmn20.HumanPerformer object)
      {
        return createBpmn20_HumanPerformerAdapter();
      }
      @Override
      public Object caseBpmn20_Rendering(com.ibm.bpe.bpmn.bpmn20.Rendering object)
      {
        return createBpmn20_RenderingAdapter();
      }
      @Override
      public Object caseExtensibilityAttribute(ExtensibilityAttribute object)
      {
        return createExtensibilityAttributeAdapter();
      }
      @Override
      public Object defaultCase(EObject object)
      {
        return createEObjectAdapter();
      }
    };

  /**
   * Creates an adapter for the <code>target</code>.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param target the object to adapt.
   * @return the adapter for the <code>target</code>.
   * @generated
   */
  @Override
  public Adapter createAdapter(Notifier target)
  {
    return (Adapter)modelSwitch.doSwitch((EObject)target);
  }


  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.ext.workflow.ApplyTo <em>Apply To</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.ext.workflow.ApplyTo
   * @generated
   */
  public Adapter createApplyToAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.ext.workflow.CustomClientSettings <em>Custom Client Settings</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.ext.workflow.CustomClientSettings
   * @generated
   */
  public Adapter createCustomClientSettingsAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.ext.workflow.CustomSetting <em>Custom Setting</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.ext.workflow.CustomSetting
   * @generated
   */
  public Adapter createCustomSettingAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.ext.workflow.DefaultBinding <em>Default Binding</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.ext.workflow.DefaultBinding
   * @generated
   */
  public Adapter createDefaultBindingAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.ext.workflow.Description <em>Description</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.ext.workflow.Description
   * @generated
   */
  public Adapter createDescriptionAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.ext.workflow.ExtensionElements <em>Extension Elements</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.ext.workflow.ExtensionElements
   * @generated
   */
  public Adapter createExtensionElementsAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.ext.workflow.HumanPerformer <em>Human Performer</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.ext.workflow.HumanPerformer
   * @generated
   */
  public Adapter createHumanPerformerAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.ext.workflow.ImportType <em>Import Type</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.ext.workflow.ImportType
   * @generated
   */
  public Adapter createImportTypeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.ext.workflow.InlinePeopleQuery <em>Inline People Query</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.ext.workflow.InlinePeopleQuery
   * @generated
   */
  public Adapter createInlinePeopleQueryAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.ext.workflow.InvocationTask <em>Invocation Task</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.ext.workflow.InvocationTask
   * @generated
   */
  public Adapter createInvocationTaskAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.ext.workflow.JavaGlobals <em>Java Globals</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.ext.workflow.JavaGlobals
   * @generated
   */
  public Adapter createJavaGlobalsAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.ext.workflow.JSP <em>JSP</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.ext.workflow.JSP
   * @generated
   */
  public Adapter createJSPAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.ext.workflow.Mapping <em>Mapping</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.ext.workflow.Mapping
   * @generated
   */
  public Adapter createMappingAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.ext.workflow.Mappings <em>Mappings</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.ext.workflow.Mappings
   * @generated
   */
  public Adapter createMappingsAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.ext.workflow.PeopleResolutionService <em>People Resolution Service</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.ext.workflow.PeopleResolutionService
   * @generated
   */
  public Adapter createPeopleResolutionServiceAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.ext.workflow.PortalClientSettings <em>Portal Client Settings</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.ext.workflow.PortalClientSettings
   * @generated
   */
  public Adapter createPortalClientSettingsAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.ext.workflow.Rendering <em>Rendering</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.ext.workflow.Rendering
   * @generated
   */
  public Adapter createRenderingAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.ext.workflow.WebClientSettings <em>Web Client Settings</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.ext.workflow.WebClientSettings
   * @generated
   */
  public Adapter createWebClientSettingsAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.ext.workflow.WorkBasket <em>Work Basket</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.ext.workflow.WorkBasket
   * @generated
   */
  public Adapter createWorkBasketAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.ext.workflow.BusinessCategory <em>Business Category</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.ext.workflow.BusinessCategory
   * @generated
   */
  public Adapter createBusinessCategoryAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.ext.workflow.Priority <em>Priority</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.ext.workflow.Priority
   * @generated
   */
  public Adapter createPriorityAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.ext.workflow.DurationUntilDeletion <em>Duration Until Deletion</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.ext.workflow.DurationUntilDeletion
   * @generated
   */
  public Adapter createDurationUntilDeletionAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.ext.workflow.DurationUntilDue <em>Duration Until Due</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.ext.workflow.DurationUntilDue
   * @generated
   */
  public Adapter createDurationUntilDueAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.ext.workflow.AuthorizationInheritance <em>Authorization Inheritance</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.ext.workflow.AuthorizationInheritance
   * @generated
   */
  public Adapter createAuthorizationInheritanceAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.ext.workflow.EventHandlerName <em>Event Handler Name</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.ext.workflow.EventHandlerName
   * @generated
   */
  public Adapter createEventHandlerNameAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.ext.workflow.StringWrapper <em>String Wrapper</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.ext.workflow.StringWrapper
   * @generated
   */
  public Adapter createStringWrapperAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.ext.workflow.GenericHumanRole <em>Generic Human Role</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.ext.workflow.GenericHumanRole
   * @generated
   */
  public Adapter createGenericHumanRoleAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.ext.workflow.Calendar <em>Calendar</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.ext.workflow.Calendar
   * @generated
   */
  public Adapter createCalendarAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.ext.workflow.HasNext <em>Has Next</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.ext.workflow.HasNext
   * @generated
   */
  public Adapter createHasNextAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.ext.workflow.AutoDelete <em>Auto Delete</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.ext.workflow.AutoDelete
   * @generated
   */
  public Adapter createAutoDeleteAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.ext.workflow.ExecutionMode <em>Execution Mode</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.ext.workflow.ExecutionMode
   * @generated
   */
  public Adapter createExecutionModeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.ext.workflow.TransactionalBehavior <em>Transactional Behavior</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.ext.workflow.TransactionalBehavior
   * @generated
   */
  public Adapter createTransactionalBehaviorAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.ext.workflow.ErrorQName <em>Error QName</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.ext.workflow.ErrorQName
   * @generated
   */
  public Adapter createErrorQNameAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.ext.workflow.OperationRef <em>operationRef</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.ext.workflow.OperationRef
   * @generated
   */
  public Adapter createOperationRefAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement <em>Extensibility Element</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement
   * @generated
   */
  public Adapter createExtensibilityElementAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.bpmn20.BPMNElement <em>BPMN Element</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.bpmn20.BPMNElement
   * @generated
   */
  public Adapter createBPMNElementAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.bpmn20.ExtensibleElement <em>Extensible Element</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.bpmn20.ExtensibleElement
   * @generated
   */
  public Adapter createExtensibleElementAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.bpmn20.ElementWithID <em>Element With ID</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.bpmn20.ElementWithID
   * @generated
   */
  public Adapter createElementWithIDAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.bpmn20.ElementWithDocumentation <em>Element With Documentation</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.bpmn20.ElementWithDocumentation
   * @generated
   */
  public Adapter createElementWithDocumentationAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.bpmn20.BaseElement <em>Base Element</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.bpmn20.BaseElement
   * @generated
   */
  public Adapter createBaseElementAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.bpmn20.RootElement <em>Root Element</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.bpmn20.RootElement
   * @generated
   */
  public Adapter createRootElementAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.bpmn20.ElementWithName <em>Element With Name</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.bpmn20.ElementWithName
   * @generated
   */
  public Adapter createElementWithNameAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.bpmn20.ResourceRole <em>Resource Role</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.bpmn20.ResourceRole
   * @generated
   */
  public Adapter createResourceRoleAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.bpmn20.Performer <em>Performer</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.bpmn20.Performer
   * @generated
   */
  public Adapter createPerformerAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.bpmn20.HumanPerformer <em>bpmn20 Human Performer</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.bpmn20.HumanPerformer
   * @generated
   */
  public Adapter createBpmn20_HumanPerformerAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.bpmn20.Rendering <em>bpmn20 Rendering</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.bpmn20.Rendering
   * @generated
   */
  public Adapter createBpmn20_RenderingAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for an object of class '{@link com.ibm.bpe.bpmn.bpmn20.ExtensibilityAttribute <em>Extensibility Attribute</em>}'.
   * <!-- begin-user-doc -->
   * This default implementation returns null so that we can easily ignore cases;
   * it's useful to ignore a case when inheritance will catch all the cases anyway.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.ibm.bpe.bpmn.bpmn20.ExtensibilityAttribute
   * @generated
   */
  public Adapter createExtensibilityAttributeAdapter()
  {
    return null;
  }

  /**
   * Creates a new adapter for the default case.
   * <!-- begin-user-doc -->
   * This default implementation returns null.
   * <!-- end-user-doc -->
   * @return the new adapter.
   * @generated
   */
  public Adapter createEObjectAdapter()
  {
    return null;
  }

} //WorkflowAdapterFactory
