package com.ibm.bpe.bpmn.ext.workflow;

import com.ibm.bpe.bpmn.ext.workflow.impl.WorkflowFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * A representation of the model factory.
 */
public interface WorkflowFactory
    extends EFactory
{
  // --- Model metadata ------------------------------------------------------

  /**
   * The copyright statement.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

  // --- Fields --------------------------------------------------------------

  /**
   * The singleton instance of the factory.
   */
  public static final WorkflowFactory eINSTANCE = new WorkflowFactoryImpl ();

  // --- Methods -------------------------------------------------------------

  /**
   * Returns a new object of class ' <em>Apply To</em>'.
   * 
   * @return a new object of class ' <em>Apply To</em>'.
   */
  ApplyTo createApplyTo ();

  /**
   * Returns a new object of class ' <em>Custom Client Settings</em>'.
   * 
   * @return a new object of class ' <em>Custom Client Settings</em>'.
   */
  CustomClientSettings createCustomClientSettings ();

  /**
   * Returns a new object of class ' <em>Custom Setting</em>'.
   * 
   * @return a new object of class ' <em>Custom Setting</em>'.
   */
  CustomSetting createCustomSetting ();

  /**
   * Returns a new object of class ' <em>Default Binding</em>'.
   * 
   * @return a new object of class ' <em>Default Binding</em>'.
   */
  DefaultBinding createDefaultBinding ();

  /**
   * Returns a new object of class ' <em>Description</em>'.
   * 
   * @return a new object of class ' <em>Description</em>'.
   */
  Description createDescription ();

  /**
   * Returns a new object of class ' <em>Extension Elements</em>'.
   * 
   * @return a new object of class ' <em>Extension Elements</em>'.
   */
  ExtensionElements createExtensionElements ();

  /**
   * Returns a new object of class ' <em>Human Performer</em>'.
   * 
   * @return a new object of class ' <em>Human Performer</em>'.
   */
  HumanPerformer createHumanPerformer ();

  /**
   * Returns a new object of class ' <em>Import Type</em>'.
   * 
   * @return a new object of class ' <em>Import Type</em>'.
   */
  ImportType createImportType ();

  /**
   * Returns a new object of class ' <em>Inline People Query</em>'.
   * 
   * @return a new object of class ' <em>Inline People Query</em>'.
   */
  InlinePeopleQuery createInlinePeopleQuery ();

  /**
   * Returns a new object of class ' <em>Invocation Task</em>'.
   * 
   * @return a new object of class ' <em>Invocation Task</em>'.
   */
  InvocationTask createInvocationTask ();

  /**
   * Returns a new object of class ' <em>Java Globals</em>'.
   * 
   * @return a new object of class ' <em>Java Globals</em>'.
   */
  JavaGlobals createJavaGlobals ();

  /**
   * Returns a new object of class ' <em>JSP</em>'.
   * 
   * @return a new object of class ' <em>JSP</em>'.
   */
  JSP createJSP ();

  /**
   * Returns a new object of class ' <em>Mapping</em>'.
   * 
   * @return a new object of class ' <em>Mapping</em>'.
   */
  Mapping createMapping ();

  /**
   * Returns a new object of class ' <em>Mappings</em>'.
   * 
   * @return a new object of class ' <em>Mappings</em>'.
   */
  Mappings createMappings ();

  /**
   * Returns a new object of class ' <em>People Resolution Service</em>'.
   * 
   * @return a new object of class ' <em>People Resolution Service</em>'.
   */
  PeopleResolutionService createPeopleResolutionService ();

  /**
   * Returns a new object of class ' <em>Portal Client Settings</em>'.
   * 
   * @return a new object of class ' <em>Portal Client Settings</em>'.
   */
  PortalClientSettings createPortalClientSettings ();

  /**
   * Returns a new object of class ' <em>Rendering</em>'.
   * 
   * @return a new object of class ' <em>Rendering</em>'.
   */
  Rendering createRendering ();

  /**
   * Returns a new object of class ' <em>Web Client Settings</em>'.
   * 
   * @return a new object of class ' <em>Web Client Settings</em>'.
   */
  WebClientSettings createWebClientSettings ();

  /**
   * Returns a new object of class ' <em>Work Basket</em>'.
   * 
   * @return a new object of class ' <em>Work Basket</em>'.
   */
  WorkBasket createWorkBasket ();

  /**
   * Returns a new object of class ' <em>Business Category</em>'.
   * 
   * @return a new object of class ' <em>Business Category</em>'.
   */
  BusinessCategory createBusinessCategory ();

  /**
   * Returns a new object of class ' <em>Priority</em>'.
   * 
   * @return a new object of class ' <em>Priority</em>'.
   */
  Priority createPriority ();

  /**
   * Returns a new object of class ' <em>Duration Until Deletion</em>'.
   * 
   * @return a new object of class ' <em>Duration Until Deletion</em>'.
   */
  DurationUntilDeletion createDurationUntilDeletion ();

  /**
   * Returns a new object of class ' <em>Duration Until Due</em>'.
   * 
   * @return a new object of class ' <em>Duration Until Due</em>'.
   */
  DurationUntilDue createDurationUntilDue ();

  /**
   * Returns a new object of class ' <em>Authorization Inheritance</em>'.
   * 
   * @return a new object of class ' <em>Authorization Inheritance</em>'.
   */
  AuthorizationInheritance createAuthorizationInheritance ();

  /**
   * Returns a new object of class ' <em>Event Handler Name</em>'.
   * 
   * @return a new object of class ' <em>Event Handler Name</em>'.
   */
  EventHandlerName createEventHandlerName ();

  /**
   * Returns a new object of class ' <em>String Wrapper</em>'.
   * 
   * @return a new object of class ' <em>String Wrapper</em>'.
   */
  StringWrapper createStringWrapper ();

  /**
   * Returns a new object of class ' <em>Generic Human Role</em>'.
   * 
   * @return a new object of class ' <em>Generic Human Role</em>'.
   */
  GenericHumanRole createGenericHumanRole ();

  /**
   * Returns a new object of class ' <em>Calendar</em>'.
   * 
   * @return a new object of class ' <em>Calendar</em>'.
   */
  Calendar createCalendar ();

  /**
   * Returns a new object of class ' <em>Has Next</em>'.
   * 
   * @return a new object of class ' <em>Has Next</em>'.
   */
  HasNext createHasNext ();

  /**
   * Returns a new object of class ' <em>Auto Delete</em>'.
   * 
   * @return a new object of class ' <em>Auto Delete</em>'.
   */
  AutoDelete createAutoDelete ();

  /**
   * Returns a new object of class ' <em>Execution Mode</em>'.
   * 
   * @return a new object of class ' <em>Execution Mode</em>'.
   */
  ExecutionMode createExecutionMode ();

  /**
   * Returns a new object of class ' <em>Transactional Behavior</em>'.
   * 
   * @return a new object of class ' <em>Transactional Behavior</em>'.
   */
  TransactionalBehavior createTransactionalBehavior ();

  /**
   * Returns a new object of class ' <em>Error QName</em>'.
   * 
   * @return a new object of class ' <em>Error QName</em>'.
   */
  ErrorQName createErrorQName ();

  /**
   * Returns a new object of class ' <em>Operation Ref</em>'.
   * 
   * @return a new object of class ' <em>Operation Ref</em>'.
   */
  OperationRef createOperationRef ();

  /**
   * Returns the package supported by this factory.
   * 
   * @return the package supported by this factory.
   */
  WorkflowPackage getWorkflowPackage ();
}
