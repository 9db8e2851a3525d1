/*
 * Builds a flattened description of a WSDL operation: its name, the input parameters, a single
 * return element and the fault elements. The constructor walks the input, output and fault
 * messages, and hands each part's element declaration to three mutually recursive getElements
 * overloads. Those overloads descend through complex types, particles and sequence or choice
 * groups, and collect the leaf elements as inner XSDElement objects. Everything is computed once
 * in the constructor, and the getters return the stored arrays.
 */
package com.ibm.wbit.comptest.core.utils;

import com.ibm.etools.wsdl.Part;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.wsdl.Fault;
import javax.wsdl.Message;
import javax.wsdl.Operation;

import org.eclipse.core.runtime.Assert;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDCompositor;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDModelGroup;
import org.eclipse.xsd.XSDParticle;
import org.eclipse.xsd.XSDTypeDefinition;

public class WSDLOperationInfo 
{
  private final static String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) " +
                                          "Copyright Example Vendor 2005, 2007 - All Rights Reserved. " + 
                                          "Note to U.S. Government Users " + 
                                          "Restricted Rights - Use, duplication or disclosure " +
                                          "restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$
  
  private String      _name;
  private XSDElement  _params[];
  private XSDElement  _returnType;
  private XSDElement  _faults[];
  
  /**
   * Input parts keep their message order, and each part may contribute several parameters once its
   * type is flattened. The output contributes at most one element, and faults contribute all of
   * the elements of each fault's first part.
   */
  public WSDLOperationInfo(Operation operation)
  {
    Assert.isNotNull(operation);
    _name = operation.getName();
    List faults = new ArrayList();
    List parameters = new ArrayList();
    
    if (operation.getInput() != null)
    {
      Iterator parts = operation.getInput().getMessage().getOrderedParts(null).iterator();
      while (parts.hasNext())
      {
        Part part = (Part)parts.next();
        // Input parts with no element declaration, or whose element has no resolved type, are
        // skipped, so an RPC-style part defined by type alone adds no parameter.
        if (part.getElementDeclaration() == null || 
            part.getElementDeclaration().getType() == null)
          continue;
        
        XSDElementDeclaration element = part.getElementDeclaration();
        List partElements = getElements(element);
        for (int count = 0 ; count < partElements.size(); count++)
          parameters.add(partElements.get(count));
      }
    }
    
    _params = new XSDElement[parameters.size()];
    parameters.toArray(_params);
    // The return type stays null when there is no output, when the output message has no parts, or
    // when flattening yields nothing.
    _returnType = null;
    
    if (operation.getOutput() != null)
    {
      Message message = operation.getOutput().getMessage();
      if (message.getOrderedParts(null).size() > 0)
      {
        Part part = (Part)message.getOrderedParts(null).get(0);
        // Unlike the input and fault loops, a missing type is not checked here, so an element with
        // a null type falls into the simple branch of getElements and becomes a return element
        // with a null type.
        if (part.getElementDeclaration() != null)
        {
          XSDElementDeclaration element = part.getElementDeclaration();
          List partElements = getElements(element);
          if (partElements.size() > 0)
          {
            // Only the first flattened element is kept, so for an output whose complex type is a
            // sequence (total, currency) the return type is total.
            _returnType = (XSDElement)partElements.get(0);
          }
        }
      }
    }
    // handle faults
    List faultElements = new ArrayList();
    
    Iterator it = operation.getFaults().values().iterator();
    Fault fault = null;
  	while( it.hasNext() )
  	{
  		fault = (Fault) it.next();
      // only the first part of the fault message is used
      if (fault.getMessage().getOrderedParts(null).isEmpty())
        continue;
      Part part = (Part)fault.getMessage().getOrderedParts(null).iterator().next();

      if (part.getElementDeclaration() == null || 
          part.getElementDeclaration().getType() == null)
      	continue;
 
      XSDElementDeclaration element = part.getElementDeclaration();
      List partElements = getElements(element);
      for (int count = 0 ; count < partElements.size(); count++)
        faultElements.add(partElements.get(count));
        
  	}

    _faults = new XSDElement[faultElements.size()];
    faultElements.toArray(_faults);
  }
  
  public String getName() { return _name; }
  
  public XSDElement[] getParameters() { return _params; }
  
  public XSDElement getReturnType() { return _returnType; }
  
  /**
   * A complex type is replaced by the elements of its content particle, and a complex type with no
   * content particle yields an empty list. Any other type yields one non-list element carrying the
   * declaration's own name.
   */
  protected List getElements(XSDElementDeclaration element)
  {
    List result = new ArrayList();
    
    XSDTypeDefinition type = element.getType();
    if (type instanceof XSDComplexTypeDefinition )
    {
      XSDParticle content = ((XSDComplexTypeDefinition)type).getComplexType();
      if (content != null)
        result.addAll(getElements(content));
    }
    else
    {
      result.add(new XSDElement(element.getName(), 
                              type,
                              element.isNillable(),
                              false));
    }
    
    return result;
  }

  protected List getElements(XSDParticle particle)
  {
    List elements = new ArrayList();
    
    // Content that is neither a model group nor an element declaration, such as a wildcard,
    // contributes nothing.
    if (particle.getContent() instanceof XSDModelGroup)
    {
      XSDModelGroup group = (XSDModelGroup)particle.getContent();
      elements.addAll(getElements(group)); 
      
    }
    else if (particle.getContent() instanceof XSDElementDeclaration)
    {
      // An element found inside a group is not descended into, so a nested complex-typed child
      // stays one entry with its complex type.
      XSDElementDeclaration element = (XSDElementDeclaration)particle.getContent();
      boolean isList = false;
      // The element is marked as a list only when maxOccurs is explicitly set to more than 1 or to
      // unbounded. A particle with the default maxOccurs of 1 stays a single value.
      if (particle.isSetMaxOccurs() && 
          (particle.getMaxOccurs() > 1 || particle.getMaxOccurs() == XSDParticle.UNBOUNDED))
      {
        isList = true;      
      }    
      elements.add(new XSDElement(element.getName(), 
                               element.getType(),
                               element.isNillable(),
                               isList));
    }
    
    return elements;
  }
  
  protected List getElements(XSDModelGroup group)
  {
    List elements = new ArrayList(); 
    
    // Every alternative of a choice is added as if it were a sequence member, and groups with the
    // all compositor contribute nothing.
    if (group.getCompositor().getValue() == XSDCompositor.SEQUENCE ||
        group.getCompositor().getValue() == XSDCompositor.CHOICE)
    {
      Iterator content = group.getParticles().iterator();
  
      while (content.hasNext())
      {
        XSDParticle particle = (XSDParticle)content.next();
        elements.addAll(getElements(particle));
      }
    }
    
    return elements;
  }

  /**
   * Holds one flattened leaf element: its name, XSD type, nillable flag, and whether it repeats.
   */
  public class XSDElement
  {
    private String  _name;
    private XSDTypeDefinition _type;
    private boolean _nillable;
    
    private boolean _isList;
    
    protected XSDElement(String nm, XSDTypeDefinition tp, boolean nillable, boolean isList )
    {
      _name = nm;
      _type = tp;
      _nillable = nillable;
      _isList = isList;
      
      //lowercase the first letter of the element's name
      String str = _name.substring(0, 1);
      // Lowercases the first occurrence of the first character, so OrderId becomes orderId.
      _name = _name.replaceFirst(str, str.toLowerCase());
    }
   
   public String getName() { return _name; }
   
   public XSDTypeDefinition getType() { return _type; }
   public boolean isNillable() { return _nillable; }
   public boolean isList() { return _isList; }
  }
  public XSDElement[] getFaults() {
    return _faults;
  }
  
}
