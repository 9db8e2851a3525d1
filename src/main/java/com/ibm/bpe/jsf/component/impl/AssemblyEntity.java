package com.ibm.bpe.jsf.component.impl;

import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.convert.Converter;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;

/**
 * With this interface the values of an assembly entity may be determined.<br>
 * Usually, you create an implementation of this interface in which you build a
 * tree with UIComponent objects. Some of these UIComponent objects are 
 * registered with unique IDs. One of them is designated as the root of the tree.<br>
 * The actual configuration is not performed in the implemented class but
 * later when the implementation is embedded in a "delegating component". An
 * example implementation is {@link com.ibm.bpe.jsf.component.impl.DetailsList}.<br>
 * 
 * <br><br><b>Usage scenario:</b><br>
 * <ul>
 * <li> Create an implementation of this interface, in which you 
 * <ul>
 * <li>create your web component tree (usually you extend the class
 * BasicAssemblyEntity and build the tree in createComponentTree())</li>
 * <li>register some UIComponents with IDs</li>
 * <li>mark one component as root</li>
 * <li>use the class AssemblyUtils which provides methods for creating the UIComponent
 * objects for the web component</li>
 * </ul>
 * </li>
 * <li> For a generic way of creating UIComponents please have a look at the 
 * class {@link AssemblyHelper} in this package</li>
 * </ul>
 */
public interface AssemblyEntity 
{
  /**
   * Informational constant; no method in this interface uses it.
   */
  public static final String COPYRIGHT =
	  "\n\n(C) Copyright Example Corporation 2005.\n\n";

  /** 
   * This method is called by the delegating component when it gets the value of
   * an attribute.
   * <br><br>
   * @param attributeName the name of the attribute
   * @param attributeValue the value of the attribute
   */
  void addAttribute( String attributeName, Object attributeValue );
  
  /** 
   * This method is called by the delegating component when it gets the valueBinding for
   * an attribute.
   * <br><br>
   * @param attributeName the name of the attribute
   * @param binding the Binding that references the value.
   */
  void addValueBinding( String attributeName, ValueBinding binding );
  
  /** 
   * This method is called by the delegating component when it gets the MethodBinding for
   * an attribute.
   * <br><br>
   * @param attributeName the name of the attribute
   * @param methodBinding the MethodBinding that references the value.
   */
  void addMethodBinding( String attributeName, MethodBinding methodBinding );
  
  /** 
   * This method is called by the delegating component when it gets the Converter for a valueBinding 
   * <br><br>
   * @param attributeName the name of the attribute
   * @param converter the Converter that converts the request value.
   */
  void addConverter( String attributeName, Converter converter );
  
  /**
   * Registers the object passed in the component tree of this object with
   * the id passed. This id may be used later to access the object.
   * <br><br>
   * @param id the id with which to register the component.
   * @param component the component to register.
   * 
   * @see #getCurrentRegisteredComponent(java.lang.String)
   */
  void register( String id, Object component);

  /**
   * Returns the component that is registered with the given id.
   * <br><br>
   * @param id the id for which to get the component.
   * @return the registered component
   * 
   * @see #register(java.lang.String, java.lang.Object)
   */
  Object getCurrentRegisteredComponent(String id);
  
  /**
   * Returns all components that are registered with the given id.
   * <br><br>
   * @param id the id for which to get the components.
   * @return a List of the registered components
   * 
   * @see #register(java.lang.String, java.lang.Object)
   */
  List getAllRegisteredComponents(String id);
  
  /** 
   * Returns the registered object with a given ID.<br>
   * <br><br>
   * @param id the ID with which the object was registered
   * @return the registered object
   * @see #register(java.lang.String, java.lang.Object)
   */
  Object getRegisteredObject (String id);
  
  /**
   * Inform the AssemblyEntity that the definition of the component tree
   * is now finished.
   */
  void finishComponentTree();
  
  /**
   * Returns the root of the component tree built according to the delegating
   * component.
   * <br><br>
   * @return the root UIComponent of the tree.
   */
  UIComponent getRoot();
}
