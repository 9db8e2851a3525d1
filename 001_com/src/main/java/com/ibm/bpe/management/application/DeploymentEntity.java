/*
 * Holds the deployment data for one SCA task or process component: the SCDL component, its URI,
 * the entity context describing its implementation, and that implementation's URI. The constructor
 * rejects a null value for any of the four, and the fields are set only there, so the getters and
 * toString always work with non-null values.
 */
package com.ibm.bpe.management.application;

import com.ibm.bpe.util.TraceLog;
import com.ibm.wsspi.sca.scdl.Component;

/**
 * Instances of this class contain relevant deployment information for a single
 * deployed SCA task or process component
 */
public class DeploymentEntity
{

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007.\n\n";

  private String componentURI;

  /**
   * SCDL component representing the task or process component
   */
  private Component component = null;

  /**
   * Deployment entity such as composition instance representing the details of
   * this deployment (implementation)
   */
  private Object entityContext = null;

  /**
   * URI of this component's entity context
   */
  private String implementationURI;

  /**
   * The arguments are checked in the order component, componentURI, entityContext,
   * implementationURI, and the first null one raises an IllegalArgumentException that names it.
   */
  public DeploymentEntity(Component component, String componentURI, Object entityContext, String implementationURI)
  {

    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { component, entityContext, implementationURI });
    }

    if (component == null)
    {
      throw new IllegalArgumentException("component = null");
    }
    if (componentURI == null)
    {
      throw new IllegalArgumentException("componentURI = null");
    }

    if (entityContext == null)
    {
      throw new IllegalArgumentException("entityContext = null");
    }

    if (implementationURI == null)
    {
      throw new IllegalArgumentException("implementationURI = null");
    }

    this.component = component;
    this.entityContext = entityContext;
    this.implementationURI = implementationURI;
    this.componentURI = componentURI;

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }

  }

  public Component getComponent()
  {
    return component;
  }

  public String getComponentURI()
  {
    return componentURI;
  }

  /**
   * The context is typed as Object, so callers must cast it to the concrete deployment entity they
   * expect.
   */
  public Object getEntityContext()
  {
    return entityContext;
  }

  public String getImplementationURI()
  {
    return implementationURI;
  }

  @Override
  public String toString()
  {
    final String lineSeparator = AppManagementConstants.NL;

    // Starts with Object's class-and-hash text, then adds one line per field, each ending in
    // AppManagementConstants.NL; calling toString on component and entityContext relies on the
    // constructor's null checks.
    StringBuffer buffer = new StringBuffer(super.toString());
    buffer.append(lineSeparator);
    buffer.append("Component      URI: " + this.componentURI).append(lineSeparator);
    buffer.append("Implementation URI: " + this.implementationURI).append(lineSeparator);
    buffer.append("Component         : " + this.component.toString()).append(lineSeparator);
    buffer.append("Implementation    : " + this.entityContext.toString()).append(lineSeparator);
    return buffer.toString();

  }

}
