package com.ibm.bpe.management.application;

import com.ibm.bpe.util.TraceLog;
import com.ibm.wsspi.sca.scdl.Component;

/**
 * Represents an entity in a deployment with an own import URI.
 */
public class DeploymentEntity {
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2007.\n\n";

  /**
   * Each entity is tagged with one of these types; the constructor also accepts null, so
   * getComponentType may return null.
   */
  public enum ComponentType {
    BPMN, BPEL, TEL
  };

  private String componentURI;

  private String implementationURI;

  private Object entityContext;

  private Component component;

  private ComponentType componentType = null;

  /**
   * Creates an object of this class.
   * 
   * @param component a component of the SCADomain
   * @param componentURI the import URI for the component
   * @param entityContext the object representing the entity
   * @param implementationURI the implementation URI of the entity
   * @param componentType the type of the component
   */
  public DeploymentEntity(Component component, String componentURI, Object entityContext, String implementationURI,
      ComponentType componentType) {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { component, entityContext, implementationURI });
    }
    // All arguments except componentType are required, so toString can dereference component and
    // entityContext without null checks.
    if (component == null) {
      throw new IllegalArgumentException("component = null");
    }
    if (componentURI == null) {
      throw new IllegalArgumentException("componentURI = null");
    }
    if (entityContext == null) {
      throw new IllegalArgumentException("entityContext = null");
    }
    if (implementationURI == null) {
      throw new IllegalArgumentException("implementationURI = null");
    }

    this.component = component;
    this.entityContext = entityContext;
    this.implementationURI = implementationURI;
    this.componentURI = componentURI;
    this.componentType = componentType;

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Returns the component object belonging to the entity.
   * 
   * @return component object
   */
  public Component getComponent() {
    return component;
  }

  /**
   * Returns the import URI of the component.
   * 
   * @return import URI of the component
   */
  public String getComponentURI() {
    return componentURI;
  }

  /**
   * Returns the entity context object.
   * 
   * @return the entity context
   */
  public Object getEntityContext() {
    return entityContext;
  }

  /**
   * Returns the implementation URI of the entity.
   * 
   * @return implementation URI
   */
  public String getImplementationURI() {
    return implementationURI;
  }

  /**
   * Returns the component type of the entity.
   * 
   * @return the componentType.
   */
  public ComponentType getComponentType() {
    return componentType;
  }

  @Override
  public String toString() {
    String NL = AppManagementConstants.NL;
    // The output starts with the default Object identity and then adds one line per field, each
    // ending with the platform line separator.
    StringBuffer sb = new StringBuffer(super.toString());
    sb.append(NL);
    sb.append("Component      URI: " + componentURI).append(NL);
    sb.append("Implementation URI: " + implementationURI).append(NL);
    sb.append("Component         : " + component.toString()).append(NL);
    sb.append("Implementation    : " + entityContext.toString()).append(NL);
    return sb.toString();
  }
}
