/*
 * Models one response-handler method for an operation on a reference's interface, adding to the
 * base method model the reference, interface and operation plus a name prefix and suffix.
 * JavaImplementationCreationTemplateModel builds these with "on" and "Response" for each reference
 * operation with a non-void return, and the template reads them through the getters.
 */
package com.ibm.wbit.internal.java.templates;

import com.ibm.wbit.internal.java.util.JavaComponentUtilities;
import com.ibm.wbit.java.operations.JavaImplementationMethodBodyGenerator;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import org.eclipse.jem.java.Method;

public class JavaImplementationRefMethodTemplateModel extends JavaImplementationMethodTemplateModel {

  protected String methodPrefix;
  protected String methodSuffix;
  protected Reference reference;
  protected Interface intf;
  protected Operation operation;
  
  public JavaImplementationRefMethodTemplateModel (Operation operation, Method javaMethod, String methodPrefix, String methodSuffix, JavaImplementationMethodBodyGenerator methodBodyGenerator, Reference ref, Interface intf)
  {
    super(javaMethod, methodBodyGenerator);
    this.methodPrefix = methodPrefix;
    this.methodSuffix = methodSuffix;
    this.intf = intf;
    this.reference = ref;
    this.operation = operation;
    
  
  }
  
  
  /**
   * The response name is the prefix, then the Java method name passed through firstAsUppercase,
   * then the suffix, so prefix and suffix set in the constructor shape every generated handler
   * name.
   */
  public String getResponseMethodName() {
	  StringBuffer sb = new StringBuffer(this.methodPrefix);
	    sb.append(JavaComponentUtilities.INSTANCE.firstAsUppercase(javaMethod.getName()));
	    sb.append(this.methodSuffix);
	    return sb.toString();
  }  

  public Interface getIntf() {
    return intf;
  }

  public void setIntf(Interface intf) {
    this.intf = intf;
  }

  public Reference getReference() {
    return reference;
  }

  public void setReference(Reference reference) {
    this.reference = reference;
  }
  
  /**
   * The name depends on the interface kind: a WSDL port type gives its interface type's name, a
   * Java interface gives its interface string, and any other interface falls back to its port's
   * name.
   */
  public String getQualifiedIntfName() {
    String qName = null;      
    if (intf instanceof WSDLPortType) {
      WSDLPortType wsdlIntf = (WSDLPortType)intf;
      qName = wsdlIntf.getInterfaceType().getName();
    } else if(intf instanceof JavaInterface) {
      JavaInterface javaIntf = (JavaInterface)intf;
      qName = javaIntf.getInterface();
    } else {    
      qName = intf.getPort().getName();
    }
    return qName;
  }
  
  /**
   * Checks the interface of the reference
   * 
   * @return boolean <code>true</code> if the interface is a java
   * interface
   */
  public boolean isJavaInterface() {
    return (intf instanceof JavaInterface);
  }

  public String getReferenceName() {
      return this.getReference().getName();
  }


/**
 * Unlike getResponseMethodName, this gives the plain method name without prefix or suffix.
 */
public String getRefMethodName() {
	return this.javaMethod.getName();
}


public Operation getOperation() {
    return operation;
  }
  
  public void setOperation(Operation operation) {
    this.operation = operation;
  }

}
