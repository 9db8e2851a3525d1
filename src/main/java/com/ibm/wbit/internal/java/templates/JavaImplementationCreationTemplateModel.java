package com.ibm.wbit.internal.java.templates;

import com.ibm.wbit.internal.java.core.operation.AbstractJETTemplateModel;
import com.ibm.wbit.internal.java.util.JavaComponentUtilities;
import com.ibm.wbit.java.core.util.JEMUtilities;
import com.ibm.wbit.java.operations.JavaImplementationMethodBodyGenerator;
import com.ibm.wbit.sca.model.manager.util.SCAUtility;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;
import com.ibm.wtp.emf.workbench.WorkbenchResourceHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jdt.core.JavaConventions;
import org.eclipse.jem.java.JavaClass;
import org.eclipse.jem.java.Method;

/**
 * This is the model used by the JET template for generating the body of a 
 * Java implementation.
 */
public class JavaImplementationCreationTemplateModel extends AbstractJETTemplateModel {
	
  /**
   * The component is the model's only required input; every other field is derived from it lazily
   * and cached for the life of this model.
   */
  private Component component;
  private JavaClass implClass;
  private JavaImplInterfaceTemplateModel interfaceModel;
  private JavaImplementationMethodBodyGenerator methodBodyGenerator;
  private Collection javaImplRefMethodModels;
  private List allJavaReferences;
  private List allWSDLReferences; 
  private List locateServiceSuffixes;
  
  public JavaImplementationCreationTemplateModel(Component component
                                    , JavaImplementationMethodBodyGenerator methodBodyGenerator) {
    this.component = component;
    this.methodBodyGenerator = methodBodyGenerator;
  }
  
  protected JavaClass getImplClass() {
    if(implClass == null) {
      // Cached after the first non-null lookup; a null result is looked up again on each call.
      implClass = JavaComponentUtilities.INSTANCE.getImplClass(this.component);
    }
    return implClass;
  }  
  
  /*
   * @see com.ibm.wbit.internal.java.core.operation.AbstractJETTemplateModel#getTargetPackageName()
   */
  public String getTargetPackageName() {
    // Null when no implementation class resolves, so callers must accept a null package name.
    String pkgName = null;
    JavaClass implClass = this.getImplClass();
    if(implClass != null)
    {
      pkgName = implClass.getJavaPackage().getName();
    }
    return pkgName;
  }
  
  protected EObject getContextObject() {
    return this.component;
  }
  
  public Object getTemplateInstance() {
    return new JavaImplementationCreationTemplate();
  }
  
  /*
   * @see com.ibm.wbit.internal.java.core.operation.AbstractJETTemplateModel#getTargetSimpleTypeName()
   */
  public String getTargetSimpleTypeName() {
    String simpleName = null;
    JavaClass implClass = this.getImplClass();
    if(implClass != null)
    {
      simpleName = implClass.getSimpleName();
    }
    return simpleName;
  }  
  
  /*
   * Returns the names of the classes that will need to be imported for the Java
   * class.
   * @return the names of the classes that will need to be imported for the Java
   *         class.
   */
  public String[] getImplClassImportNames() {
    // A TreeSet drops duplicate names and keeps them sorted, so each import is emitted once and in
    // a stable order.
    Collection importNames = new TreeSet();
    // First, get all the input and output classes used by the interface.
    this.getInterfaceModel().collectImportNames(this.getTargetPackageName()
                                               , importNames);
    // Get all the input and output classes used by the references.
    this.collectReferenceImportNames(importNames);
    
    // Get all the input/message classes for the javagen response handler methods
    this.collectRespMtdImportNames(importNames);

    // Response-method imports are gathered after the interface and reference imports; this relies
    // on getJavaImplRefMethodModels caching its list, which is built here on first use.
    return (String[])importNames.toArray(new String[importNames.size()]);    
  }
  
  /**
   * @param importNames The list of imports names, to which all the necessary
   *                includes classes for the references used by the implementation
   *                will be added.
   */
  private void collectReferenceImportNames(Collection importNames) {
    // First, add the List type if any of the references can have zero to many
    // targets.
    if(this.hasAnyZeroToManyReferences()) {
      // Zero-to-many references are generated as List-typed lookups, so one java.util.List import
      // covers every such reference.
      importNames.add("java.util.List");
    }
        
    // Next, add the Service class if one or more of the WSDL references has only a
    // single target.
    if(this.hasAnyOneToOneReferences(this.getAllWSDLReferences())) {
      // Only WSDL references with a single target need the Service type; Java references import
      // their own interface instead.
      importNames.add("com.ibm.websphere.sca.Service");
    }
    // Add import for any Java interfaces used by references
    List allJavaRefs = this.getAllJavaReferences();
    for(int i=0; i<allJavaRefs.size(); i++) {
      Reference aRef = (Reference)allJavaRefs.get(i);
      // Assume that if a Java reference is defined, it only has one Java
      // interface.
      if(!aRef.getInterfaces().isEmpty()) {
        // Only the first interface is imported, so a Java reference with several interfaces gets
        // no import for the rest.
        JavaInterface aIntf = (JavaInterface)aRef.getInterfaces().get(0);
        importNames.add(aIntf.getInterface());
      }
    }
  }
  
  /**
   * @return true if any of the references can have a 0..M multiplicity.
   */
  private boolean hasAnyZeroToManyReferences() {
    // True as soon as either the Java or the WSDL reference list holds one zero-to-many reference.
    boolean answer = false;
    if(this.hasAnyZeroToManyReferences(this.getAllJavaReferences())
      || this.hasAnyZeroToManyReferences(this.getAllWSDLReferences())) {
      answer = true;
    }
    return answer;
  }
  
  /**
   * A null list counts as having no zero-to-many references.
   */
  private boolean hasAnyZeroToManyReferences(List references) {
    boolean answer = false;
    if(references != null) {
      for(int i=0; i < references.size(); i++) {
        Reference aRef = (Reference)references.get(i);
        if(JavaComponentUtilities.INSTANCE.isZeroToMany(aRef)) {
          answer = true;
          break;
        }
      } 
    }   
    return answer;
  }
  
  /**
   * @return true if any of the references can have a 1..1 multiplicity.
   */
  private boolean hasAnyOneToOneReferences(List references) {
    // Any reference that is not zero-to-many counts as one-to-one; a null or empty list gives
    // false.
    boolean answer = false;
    if(references != null) {      
      for(int i=0; i < references.size(); i++) {
        Reference aRef = (Reference)references.get(i);
        if(!JavaComponentUtilities.INSTANCE.isZeroToMany(aRef)) {
          answer = true;
          break;
        }
      }
    }
    return answer;
  }
  
  protected boolean hasInterfaces() {
    boolean result = false;
    InterfaceSet interfaceSet = this.component.getInterfaceSet();
    // An interface set that exists but is empty counts as having no interfaces.
    if(interfaceSet != null && !interfaceSet.getInterfaces().isEmpty()) {
      result = true;   
    }
    else {
      result = false;
    }
    return result;
  }
  /**
   * Returns true if this class needs to implement a services interface. The
   * interface is taken from the "Interfaces" property.
   * @return true if this class needs to implement a services interface. 
   *         The interface is taken from the "Interfaces" property.
   */
  public boolean hasImplementingInterface() {
    if(this.getInterfaceModel().getImplementingInterfaceNames().length > 0) {
      return true;
    }
    else {
      return false;
    }
  }  
  
  /**
   * The interfaces that this class must implement.
   * @return the interfaces that this class must implement.
   */
  public String[] getImplementsInterfaceNames() {
    return this.getInterfaceModel().getImplementingInterfaceNames();
  }
  
  public List getMethodModels() {
    return this.getInterfaceModel().getMethodModels();
  }

  
  // References  
  /**
   * @return true if there are any references.
   */
  public boolean hasAnyReference() {
    boolean answer = false;
    ReferenceSet references = this.component.getReferenceSet();
    if(references!=null)
    {
      // An empty reference set counts the same as a missing one.
      if(references.getReferences().size() > 0) {
        answer = true;
      }
    }
    return answer;
  }
  
  /**
   * @return true if there are any WSDL interface references or externalizable
   *              service references.
   */
  public boolean hasAnyWSDLReference() {
    boolean answer = false;
    if(this.getAllWSDLReferences().size() > 0) {
      answer = true;
    }
    return answer;
  }
  
  /**
   * @return true if there are any references that define Java interfaces.
   */
  public boolean hasAnyJavaReference() {
    boolean answer = false;
    if(this.getAllJavaReferences().size() > 0) {
      answer = true;
    }
    return answer;
  }
  
  /**
   * @return a List of all the References on the component that define one or
   *         more Java interfaces
   */
  public List getAllJavaReferences() {
    // Cached on first call; a null result from the utility is fetched again next time.
    if(this.allJavaReferences != null) {
      return this.allJavaReferences;
    }
    else {
      this.allJavaReferences = JavaComponentUtilities.INSTANCE.getAllJavaReferences(this.component.getReferenceSet());
      return this.allJavaReferences;
    }
  }
  
  /**
   * @return a List of all the References on the component that define one or
   *         more WSDL interfaces or that are external service references.
   */
  public List getAllWSDLReferences() {
    if(this.allWSDLReferences != null) {
      return this.allWSDLReferences;
    }
    else {
      this.allWSDLReferences = JavaComponentUtilities.INSTANCE.getAllWSDLReferences(this.component.getReferenceSet());
      return this.allWSDLReferences;
    }
  }

  protected List getSCAInterfaces() {
    // Falls back to the shared immutable empty list, so callers must not add to the result.
    List scaInterface = Collections.EMPTY_LIST;
    if(this.component != null) {
      InterfaceSet interfaceSet = this.component.getInterfaceSet();
      if(interfaceSet != null) {

        scaInterface = interfaceSet.getInterfaces();
      }
    }
    return scaInterface;
  }

  public JavaImplInterfaceTemplateModel getInterfaceModel() {
    if(this.interfaceModel == null) {
      // When interfaces exist but the first is neither a Java nor a WSDL interface, the model
      // stays null and this method returns null.
      if(this.hasInterfaces()) {
        // Get the interface type that is defined for the component. Assume that
        // if an interface is defined, only one can be defined.
        Interface componentIntf = (Interface)getSCAInterfaces().get(0);
        // Determine which interface template model to create based on the interface type
        if (componentIntf instanceof JavaInterface)
		{
        	// return interface model for Java interfaces
        	this.interfaceModel = new JavaImplJavaInterfaceTemplateModel(this.component, 
        			this.getProject(), this.getSCAInterfaces(), this.methodBodyGenerator);
		} 
        else if (componentIntf instanceof WSDLPortType) 
		{
			// return interface model for WSDL interfaces
        	this.interfaceModel = new JavaImplWsdlInterfaceTemplateModel(this.component,
        			this.getProject(), this.getSCAInterfaces(), this.methodBodyGenerator);
		}
      }
      else {
        // A component without interfaces still gets a model, so callers can query it without a
        // null check.
        this.interfaceModel = new JavaImplEmptyInterfaceTemplateModel(this.getProject());
      }
    }
    return this.interfaceModel;
  }
  
  /**
   * @return the IProject object representing the project on which this model is based
   */
  protected IProject getProject() {
	  IProject project = null;
	  if(this.component != null)
	  {
		  Resource componentResource = this.component.eResource();
		  if(componentResource != null) {
			  // Null when the component is not yet in a resource; the interface models get that
			  // null project.
			  project = WorkbenchResourceHelper.getProject(componentResource);
		  }
	  }
	  return project;
  }
    
  /**
   * @return true if the implementation's interface model is not a Java type,
   * false otherwise
   */
  public boolean hasWsdlInteractionStyle() {
	  return !this.getInterfaceModel().isJavaType();
  }
  
  /**
   * Gets the type of Java service:
   * 1) the Java interface type for Java implementation on Java interface
   * 2) Object for Java implementation on WSDL interface
   * 
   * @return the Java interface type for Java implementation on Java interface
   */
  public String getMyServiceSimpleTypeName() {
    // "Object" is the fallback for WSDL interfaces and for a Java interface model that implements
    // zero or several interfaces.
    String qName = "Object";
    JavaImplInterfaceTemplateModel intfModel = this.getInterfaceModel();
    if(intfModel.isJavaType()) {
        String intfNames[] = intfModel.getImplementingInterfaceNames();
        if(intfNames.length == 1)
        {
          qName = intfNames[0];
        }     
    }
    return qName;  
  }
  
  /**
   * Gets the list of Java implementation reference method models
   * 
   * @return the list of Java impl ref method models
   */
  public Collection getJavaImplRefMethodModels() {
    // If the list has already been initialized, then return the list
    if (javaImplRefMethodModels != null) {
      // Once built, the same list is returned, so calling again adds no duplicates.
      return javaImplRefMethodModels;
    }
    
    // Get Reference Set
    ReferenceSet refSet = null;
    if (component != null) {
      refSet = component.getReferenceSet();
    }
    if (refSet == null) {
      // Not cached, so the lookup is repeated while the component has no reference set.
      return Collections.EMPTY_LIST;
    }
    
    // Go through the references
    Reference ref = null;
    Interface intf = null;
    for (Iterator refIt = refSet.getReferences().iterator(); refIt.hasNext();) {
      ref = (Reference)refIt.next();
            
      // Go through the Reference's interfaces
      for (Iterator intfIt = ref.getInterfaces().iterator(); intfIt.hasNext();) {
        intf = (Interface)intfIt.next();
        
        // Add the Reference method model to the list
        this.addIntfJavaImplRefMethodModel(ref, intf);
      }
    }
    
    // Return result
    if (javaImplRefMethodModels == null) {
      // Null here means no operation produced a model; an empty immutable list is returned and
      // nothing is cached, so the next call scans again.
      return Collections.EMPTY_LIST;
    }
    return javaImplRefMethodModels;
  }
  
  /**
   * Adds the Java impl ref method models for the (Java) reference, and the 
   * particular interface.
   * 
   * @param ref the reference for which to add a Java impl ref method model
   * @param intf the interface for which to add a Java impl ref method model
   */
  private void addIntfJavaImplRefMethodModel(Reference ref, Interface intf) {
    List ops = SCAUtility.getOperationsFor(intf, null);
    for(int i=0; i<ops.size(); i++) {
      Operation operation = (Operation)ops.get(i);
      Method javaMethod = JavaComponentUtilities.INSTANCE.createJavaMethod(intf, operation, this.component);
  
      // Evaluate the Java response return type
      String returnTypeName = JavaComponentUtilities.INSTANCE.getReturnTypeSimpleName(javaMethod);
      // Operations with no return value or an unknown return type get no response handler.
      if (returnTypeName == null || returnTypeName.equals("void")) { 
        continue;
      }
      if (javaImplRefMethodModels == null) {
        // Created before the duplicate check, which reads this list and would fail on null.
        javaImplRefMethodModels = new ArrayList();
      }
      // Check if a Method with same name and return type already added 
      if (checkIfJavaImplementationMethodTemplateModelAlreadyAdded(javaMethod, returnTypeName)){
        // Handlers are keyed on name and return type, so the same operation reached through
        // several references or interfaces yields only one handler.
        continue;
      }
      JavaImplementationMethodTemplateModel javaImplRefMethodModel = this.createJavaImplRefResponseMethodModel(operation, javaMethod, ref, intf);
      if (javaImplRefMethodModel != null) {
        javaImplRefMethodModels.add(javaImplRefMethodModel);      
      }
    }
  }
  
  /**
   * Checks the List of JavaImplementationMethodTemplateModel to see if another
   * Method with the same name and return type is already there
   * 
   * @param javaMethod Method to check for
   * @param returnTypeName Return type name
   * @return whether a Method already added
   */
  private boolean checkIfJavaImplementationMethodTemplateModelAlreadyAdded(Method javaMethod, String returnTypeName){
    if (javaImplRefMethodModels.isEmpty()){
      return false;
    }
    Iterator it = javaImplRefMethodModels.iterator();
    JavaImplementationMethodTemplateModel aImplMethodModel = null;
    while (it.hasNext()) {
      aImplMethodModel = (JavaImplementationMethodTemplateModel)it.next();
      if (aImplMethodModel.getName().equals(javaMethod.getName())
        &&aImplMethodModel.getReturnTypeName().equals(returnTypeName)){
        return true;
      }
    }
    return false;
  }
  
  /**
   * Create the method model for a Java Implementation Reference Response
   * 
   * @param operation the operation of the method
   * @param javaMethod the java method to convert
   * @param ref the reference with interface
   * @param intf the Reference's Interface 
   * @return JavaImplementationMethodTemplateModel the Java Implementation Reference 
   *         Response method model
   */
  private JavaImplementationMethodTemplateModel createJavaImplRefResponseMethodModel(Operation operation, Method javaMethod, Reference ref, Interface intf) {
    // Create the Java Implementation Reference response method model
    JavaImplementationMethodTemplateModel templateModel = null;
    if (javaMethod != null) {
      // With prefix "on" and suffix "Response", an operation named getQuote gives the handler name
      // onGetQuoteResponse.
      templateModel = new JavaImplementationRefMethodTemplateModel(operation, javaMethod, "on", "Response", this.methodBodyGenerator, ref, intf);
      String qName = intf.getInterfaceType().getName();
      // The interface type name replaces the default simple class name taken from the Java method.
      templateModel.setTypeName(qName);
    }
    return templateModel;
  }

  
  public void collectRespMtdImportNames( Collection importNames) {
    // Get all the java implementation ref method models
    Collection javaRefIntfMethods = getJavaImplRefMethodModels();
    Iterator it = javaRefIntfMethods.iterator();
    if (javaRefIntfMethods.size() > 0){
      // Add import for Ticket
      importNames.add("com.ibm.websphere.sca.Ticket");
      
      while (it.hasNext()) {
        // Every model in this collection is made by createJavaImplRefResponseMethodModel, so the
        // cast always holds.
        JavaImplementationRefMethodTemplateModel aRefMdl = (JavaImplementationRefMethodTemplateModel)it.next();
        
        Collection reqImportNames = aRefMdl.getRequiredImportNames(getTargetPackageName());
        importNames.addAll(reqImportNames);
      }
    } 
  }
  
  /**
   * This method generates method names, which are used as suffixes for a locateService... method.
   * @param suffix the proposed suffix
   * @return a valid and unique suffix
   */
  String getLocateServiceMethodSuffix(String suffix) {
    if(JavaConventions.validateMethodName(suffix).isOK())
    {
      // The result of the validation is not used.
    }
    // Convert the suffix into a valid method name. 
    suffix = JEMUtilities.INSTANCE.convertInvalidJavaCharacters(suffix, '_');
    // Ensure that the method is unique. 
    return this.ensureUniqueLocateServiceMethodSuffix(suffix);
  }
  
  /**
   * @param suffix the proposed suffix
   * @return the suffix, with a number appended if it was already used
   */
  private String ensureUniqueLocateServiceMethodSuffix(String suffix) {
    // Suffixes are remembered for the life of this model, so uniqueness covers every suffix asked
    // for so far.
    if(this.locateServiceSuffixes == null) {
      this.locateServiceSuffixes = new ArrayList();
      this.locateServiceSuffixes.add(suffix);
      return suffix;
    }
    else {
      String uniqueSuffix = suffix;
      // Append an incrementing number on the end of the proposed suffix until one is 
      // found that is unique. 
      int count = 1;
      while(this.locateServiceSuffixes.contains(uniqueSuffix)) {
        // Numbers are always appended to the original suffix. Example: "Foo" taken gives "Foo1",
        // then "Foo2" if that is also taken.
        uniqueSuffix = new StringBuffer(String.valueOf(suffix)).append(count).toString();
        count++;
      }
      this.locateServiceSuffixes.add(uniqueSuffix);
      return uniqueSuffix;
    }
  }
}
