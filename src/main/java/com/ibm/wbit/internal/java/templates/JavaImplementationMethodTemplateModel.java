package com.ibm.wbit.internal.java.templates;

import com.ibm.wbit.internal.java.util.JavaComponentUtilities;
import com.ibm.wbit.java.operations.JavaImplementationMethodBodyGenerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.jem.java.ArrayType;
import org.eclipse.jem.java.JavaClass;
import org.eclipse.jem.java.JavaHelpers;
import org.eclipse.jem.java.JavaParameter;
import org.eclipse.jem.java.Method;

/**
 * Template view of one Java method: its name, its signature, its parameters, the imports it needs
 * and its generated body.
 */
public class JavaImplementationMethodTemplateModel 
{
  protected Method javaMethod;
  protected List paramModels;
  protected String typeName = null;

  protected JavaImplementationMethodBodyGenerator methodBodyGenerator;
  
  /**
   * Constructs the model for an operation
   * 
   * @param javaMethod the java method for the operation
   * @param methodBodyGenerator the generator of the method body
   */
  public JavaImplementationMethodTemplateModel(Method javaMethod, JavaImplementationMethodBodyGenerator methodBodyGenerator) {
    this.javaMethod = javaMethod;
    this.methodBodyGenerator = methodBodyGenerator;
  }
  
  public String getReturnTypeName() {
    return JavaComponentUtilities.INSTANCE.getReturnTypeSimpleName(this.javaMethod);
	  
  }  
  
  public String getMethodSignatureWithParamNames() {
    // Builds "name(Type1 a, Type2 b)" using simple type names, so the types need matching imports.
    StringBuffer sb  = new StringBuffer(this.getName());
    sb.append('(');
    List params = this.javaMethod.getParameters();
    for(int i=0; i<params.size(); i++ ){
    	JavaParameter param = (JavaParameter)params.get(i);
            
    	if(i>0)
    	{
    	  sb.append(", ");
    	}
    	sb.append(param.getJavaType().getSimpleName());
    	sb.append(' ');
    	sb.append(param.getName());
    }
    sb.append(')');
    return sb.toString();
  }
  
  public String getName() {
    return this.javaMethod.getName();
  }
  
  public String[] getExceptionTypeNames() {
    // The EExceptions are added to a copy, so the method's own list stays as it is.
    List javaExceptions = new ArrayList(javaMethod.getJavaExceptions());
    javaExceptions.addAll(javaMethod.getEExceptions());
	// The exception names come back in the order the lists were combined: Java exceptions, then
	// EExceptions.
	String[] exceptionNames = new String[javaExceptions.size()];
	
	for(int i = 0; i < javaExceptions.size(); i++){
      // Every entry is cast to JavaClass; an entry of another type would throw ClassCastException.
      String aExceptionName = ((JavaClass)javaExceptions.get(i)).getSimpleName();
      exceptionNames[i] = aExceptionName;
	}  
    return exceptionNames;
  }
  
  public boolean hasExceptions() {
    List javaExceptions = new ArrayList(javaMethod.getJavaExceptions());
    // Same merge as getExceptionTypeNames, into a copy of the method's exception list.
    javaExceptions.addAll(javaMethod.getEExceptions());
    if(javaExceptions.isEmpty()) {
      return false;
    } else {
        return true;
     	}
  
  }  

  public String getMethodBody() {  
      return this.methodBodyGenerator.generateMethodBody(this.javaMethod);
  }
  
  public Collection getRequiredImportNames(String pkgName) {
	List imports = new ArrayList();
	
	// Get the return type of the method
	JavaHelpers returnType = javaMethod.getReturnType(); 
	// A void or primitive return type adds nothing; a null type is skipped.
	addImportNameIfNecessary(returnType, imports, pkgName);
		
	// Collect all the parameters
	List parameters = javaMethod.getParameters();
	collectParameterImportNames(parameters, imports, pkgName);
		
	// Add imports for any exceptions thrown by this method to the collection of imports
	this.collectImportNames(imports, pkgName);
	// This list may hold duplicates; the caller's collection decides whether they are merged.
	return imports;
  }
  
  /**
   * Adds the name of the Java class for the java type of each parameter in the list 
   * to the specified list of import names.
   * @param parameters the parameters for which to add import names
   * @param importNames the list of import names to which the names should be added.
   * @param pkgName The name of the package to which this method belongs
   */
  private void collectParameterImportNames(List parameters, List importNames, String pkgName) {
    for (int i=0; i < parameters.size(); i++) {
	  JavaParameter parameter = (JavaParameter)parameters.get(i);
	  JavaHelpers parameterType = parameter.getJavaType();
      addImportNameIfNecessary(parameterType, importNames, pkgName);
    } 
  }
  
  /**
   * Add an import name to the list for the specified Java class if it is not
   * a class in the same package.
   * @param type The Java type for which to find the import name.
   * @param imports The list to which the text for the imports should be added.
   * @param pkgName The name of the package to which this method belongs.
   */
  private void addImportNameIfNecessary(JavaHelpers type, Collection imports, String pkgName) {
    String importName;
    if(type!=null && !type.isPrimitive()) {
      // An array is imported through its component type, and the check recurses for
      // multi-dimensional arrays. Example: Foo[][] imports Foo.
      if(type.isArray()){
        // Add or process class imports for the array component type
        JavaHelpers compType = ((ArrayType)type).getComponentTypeAsHelper();
        addImportNameIfNecessary(compType, imports, pkgName);
      } 
      else {
        importName = type.getQualifiedName();
        // Whether a name needs an import is decided by the utility, which gets the target package
        // for comparison.
        if(JavaComponentUtilities.INSTANCE.needsImport(importName, pkgName))
        {
          imports.add(importName);
        }  
      }
    }
  }
    
  /**
   * Adds the name of the Java class for the java type of each exception to the
   * specified list of import names.
   * @param importNames the import names to which the exceptions should be added.
   * @param pkgName The name of the package to which this method belongs
   */
  private void collectImportNames(List importNames, String pkgName) {
      
    // Add imports for any exceptions thrown by this method
    List javaHelperExceptions = new ArrayList(this.javaMethod.getJavaExceptions());
    // Adds to a copy of the list the method returns, like getExceptionTypeNames.
    javaHelperExceptions.addAll(javaMethod.getEExceptions());
    for(int i=0; i<javaHelperExceptions.size(); i++) {
      JavaHelpers except = (JavaHelpers)javaHelperExceptions.get(i);
      addImportNameIfNecessary(except, importNames, pkgName);
    }          
  }
  
  // Returns the qualified name of the interface that declares the method.
  public String getInterfaceQualifiedName() {
	  String qualifiedName = null;
	  JavaClass containingClass = javaMethod.getJavaClass();
	  if(containingClass != null) {
		  qualifiedName = containingClass.getQualifiedName();
	  }
	  return qualifiedName;
  }
  
  public boolean hasNoArgs(){
    if(getJavaParameters().isEmpty()){return true;}
    else{return false;}
  }
  
  public boolean hasSingleArg(){
    if(getJavaParameters().size() == 1){return true;}
    else{return false;}
  }
  
  public boolean hasMultipleArgs(){
    if(getJavaParameters().size() > 1){return true;}
    else{return false;}
  }
  /*
   * Unless the method has exactly one parameter, "UnknownType" is returned.
   */
  public String getSingleParamaterSimpleTypeName(){
	   List params = this.javaMethod.getParameters(); 
	   JavaParameter javaParam = null;
	   if(params.size() == 1){
	     javaParam = (JavaParameter)params.get(0);
	   }
       String qName = "UnknownType";
       if (javaParam != null) {
         JavaHelpers paramType = javaParam.getJavaType();        
         if(paramType != null)
         {
           // getName is used here, not the simple name used elsewhere in this class.
           qName = paramType.getName();
         }
       } 
	   return qName;
  }
  
  private List getJavaParameters(){
    return this.javaMethod.getParameters();
  }
  
  /**
   * Gets List of parameters of Parameter objects
   * 
   * @return The returned list will be a list of zero or more Parameter 
   * objects. It will never return a null value.
   */
  public List getParameterModels() {
    if (paramModels == null) {
      if (getJavaParameters().isEmpty()) {
        // A method without parameters shares the immutable empty list, which is never added to.
        paramModels = Collections.EMPTY_LIST;
      } else {
        // The field is assigned before createParameterModels, which adds to it.
        paramModels = new ArrayList(getJavaParameters().size());
        createParameterModels();
      }
    }
    return paramModels;        
  }
  
  /**
   * Creates the list of Parameter models
   */
  private void createParameterModels() {
    List jParams = getJavaParameters();
    for (int i=0; i < jParams.size(); i++) {
      JavaParameter jParam = (JavaParameter)jParams.get(i);
      paramModels.add(new Parameter(jParam));
    }    
  }
  
  /**
   * The public class Parameter represents a wrapper around a @link JavaParameter
   * instance.  This class is used exclusively to provide a model to the JET template
   * code, which is incapable of using the actual JavaParameter instance due to
   * visibility constraints.
   * 
   */  
  public class Parameter {
    private JavaParameter javaParam;
    
    /**
     * Constructs a Parameter model for a JavaParameter
     */
    Parameter(JavaParameter jParam) {
      this.javaParam = jParam;
    }
    
    /**
     * Gets the simple/plain API Type name of the parameter
     */
    public String getSimpleTypeName() {
      return javaParam.getJavaType().getSimpleName();
    }
    
    /**
     * Gets the param name.
     */
    public String getName() {
      return javaParam.getName();
    }
  }
  
    /*
     * Gets name of the Java type (interface name)
     * @return the simple name of the Java type for this class
     * return null if the class doesn't have name
     */
    public String getTypeName() {
      // Lazily resolved from the declaring class unless setTypeName has already set a value, which
      // then takes precedence.
      if(this.typeName==null) {
        JavaClass javaType = this.javaMethod.getJavaClass();
        if (javaType != null) {
          this.typeName = javaType.getSimpleName(); 
        }
      }
      return this.typeName;
    }

    void setTypeName(String typeName) {
      this.typeName = typeName;
    }
        
    public boolean hasDataObjectAsParamOrReturn() {
        List jParams = getJavaParameters();
        for (int i=0; i < jParams.size(); i++) {
          JavaParameter jParam = (JavaParameter)jParams.get(i);
            // Compares fully qualified names, so only commonj.sdo.DataObject itself matches, not
            // subtypes.
            if (jParam.getJavaType().getQualifiedName().equals("commonj.sdo.DataObject"))
                return true;
        }
        
        JavaHelpers returnType = this.javaMethod.getReturnType();
        if (returnType != null) {
            if (returnType.getQualifiedName().equals("commonj.sdo.DataObject"))
                return true;
        }
        return false;
    }  
}
