package com.ibm.ws.sca.deploy.validation;

import com.ibm.ws.sca.deploy.builder.util.Logger;
import com.ibm.ws.sca.deploy.builder.util.ResourceUtil;
import com.ibm.wsspi.sca.scdl.eis.NProperty;
import com.ibm.wsspi.sca.scdl.eis.ResourceAdapter;
import com.ibm.wsspi.sca.scdl.eisbase.AuthenticationType;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.xml.type.AnyType;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.ITypeHierarchy;
import org.eclipse.jdt.core.JavaModelException;

public abstract class EISBaseTypeValidator extends SCDLTypeValidator {

    public static final String COPYRIGHT = 
        "(C) Copyright Example Corporation 2004, 2006.";
    
    private static final String GET_LITERAL = "get";
    private static final String IS_LITERAL = "is";
    private static final String SET_LITERAL = "set";
    
    private static final String RESOURCE_ADAPTER = "javax.resource.spi.ResourceAdapter";
    private static final String JAVA_LANG = "java.lang.";
    private static final String TYPE_LITERAL = "type";
    
    private static HashMap primitiveTypes = null;

    public EISBaseTypeValidator(IFile modelFile) {
        super(modelFile);
        
        // The map is shared by every instance and filled only once, by the first constructor call;
        // it maps a primitive name to its wrapper class so later checks can treat "int" and
        // "java.lang.Integer" alike.
        if (primitiveTypes == null) {
            primitiveTypes = new HashMap();
            primitiveTypes.put("boolean", "java.lang.Boolean");
            primitiveTypes.put("byte", "java.lang.Byte");
            primitiveTypes.put("char", "java.lang.Character");
            primitiveTypes.put("short", "java.lang.Short");
            primitiveTypes.put("int", "java.lang.Integer");
            primitiveTypes.put("long", "java.lang.Long");
            primitiveTypes.put("float", "java.lang.Float");
            primitiveTypes.put("double", "java.lang.Double");
        }
    }
    
    /**
     * Validate ra type
     * @param resourceAdapter the resource adapter to validate
     * @param diagnostics the diagnostic chain
     * @return <code>true</code> if the resource adapter type is valid
     */
    protected boolean validateResourceAdapter(ResourceAdapter resourceAdapter, DiagnosticChain diagnostics) {

        // validate that the ResourceAdapter type implements the ResourceAdapter interface
        String type = resourceAdapter.getType();

        // A missing or empty type is not an error here; the adapter is accepted without checking
        // its interface or properties.
        if (type != null && !"".equals(type)) {

            IType typeCls = null;
            typeCls = getType(type);
            
            // Failure to find either type, or a model exception, falls through to a second check
            // by walking super type names as written in source.
            boolean ok = doesClassImplementInterface(type, EISBaseTypeValidator.RESOURCE_ADAPTER, resourceAdapter, diagnostics);
            if (!ok) {
                Object[] obj = { type, EISBaseTypeValidator.RESOURCE_ADAPTER };

                diagnostics.add(new SCDLValidationDiagnostic("SCDL.EIS.RA.BadType", obj, 4, resourceAdapter));
                return false;
            }
            
            // validate properties
            NProperty properties = resourceAdapter.getProperties();
            // typeCls may be null when the type cannot be found; validateProperties then reports
            // that it cannot validate and still returns true.
            ok = validateProperties(typeCls, type, properties, diagnostics);

            return ok;
        }

        return true;
    }
    
    /**
     * Gets the type with the given fully qualified name.
     * 
     * @param cls
     *            class name
     * 
     * @return a <code>IType</code> object corresponding to the given
     *         name, or <code>null</code> if it can't be found.
     */
    protected IType getType(String cls) {
        try {
            // Returns null both when the type is absent and when the lookup throws, so callers
            // cannot tell the two apart.
            IType type = this.javaProject.findType(cls);
            return type;
        } catch (JavaModelException e) {
        }
        return null;
    }
    
    /**
     * Checks if the class implements the given interface.
     * 
     * @param cls
     *            class name to check
     * 
     * @param intf
     *            interface name
     * @param validationElem
     * 		  element to use validation error message source       
     * @param diagnostics
     *            diagnostic chain to populate with problems found
     * 
     * @return <code>true</code> if the class implements the given interface.
     */
    protected boolean doesClassImplementInterface(String cls, String intf, Object validationElem, DiagnosticChain diagnostics) {
        boolean boolImplementsIntf = false;

        try {
            IType type = this.javaProject.findType(cls);
            IType intfType = this.javaProject.findType(intf);
            // The hierarchy test needs both types resolved in the project; if either is missing,
            // the name-based search below decides.
            if ((type != null) && (intfType != null)) {
                ITypeHierarchy hierarchy = type.newSupertypeHierarchy(null);
                boolImplementsIntf = hierarchy.contains(intfType);
            }
        } catch (JavaModelException e) {
            boolImplementsIntf = false;
        }

        if (boolImplementsIntf)
            return true;

        if (!boolImplementsIntf) {
            try {
                Collection supers = new HashSet();
                collectSuperInterfaces(supers, cls);

                // Source declarations may use a simple name such as "ResourceAdapter" instead of
                // the qualified one, so both forms are matched against the collected names.
                IType intfType = this.javaProject.findType(intf);
                String intfSimpleName = "";
                if (intfType != null)
                    intfSimpleName = intfType.getElementName();

                if (supers.contains(intf))
                    return true;
                if (supers.contains(intfSimpleName))
                    return true;

                return false;
            } catch (JavaModelException e) {
                // A model error during the name walk is treated as a pass, so the interface check
                // reports no problem it could not finish.
                return true;
            }
        }

        return true;
    }
    
    /**
     * Collects all super interfaces of a class into a given collection.
     * 
     * @param collection
     *            where to collect super interfaces
     * @param cls
     *            class to collect
     * @throws JavaModelException
     */
    protected void collectSuperInterfaces(Collection collection, String cls) throws JavaModelException {
        IType type = this.javaProject.findType(cls);

        if (type != null) {
            String superNames[] = type.getSuperInterfaceNames();
            for (int i = 0; i < superNames.length; i++) {
                // The contains check stops repeated visits when several types share an ancestor,
                // and keeps the recursion finite.
                if (!collection.contains(superNames[i])) {
                    collection.add(superNames[i]);
                    collectSuperInterfaces(collection, superNames[i]);
                }
            }

            String superClass = type.getSuperclassName();
            if (superClass != null && !collection.contains(superClass)) {
                collection.add(superClass);
                // Superclasses are followed too, so interfaces declared on any ancestor class are
                // collected.
                collectSuperInterfaces(collection, superClass);
            }
        }
    }
    
    /**
     * Types should be of type ra.Type and properties should be defined for that type
     * @param type - bean service, message or resource adapter type
     * @param typeName - bean service, message or resource adapter type as a string
     * @param properties properties
     * @param diagnostics the diagnostic chain
     * @return <code>true</code> if the bean type is valid
     */
    protected boolean validateProperties(IType type, String typeName, NProperty properties, DiagnosticChain diagnostics) {

        // return true if the properties aren't set 
        // since this is not an error condition
        boolean ret = true;
        if (properties == null) {
            return ret;
        }
        // A type that cannot be resolved only yields a warning-level diagnostic (severity 2) and
        // the properties are accepted.
        if (type == null || "".equals(type)) {
            diagnostics.add(new SCDLValidationDiagnostic("SCDL.EIS.UnableToValidateProps", new Object[] { typeName }, 2, properties));
            return true;
        }
        int size = properties.getAny().size();

        for (int i = 0; i < size; i++) {
            EStructuralFeature feature = properties.getAny().getEStructuralFeature(i);
            String name = feature.getName();

            // Each property value is an AnyType; it either holds the element value
            // directly or carries a type attribute
            AnyType value = (AnyType) properties.getAny().getValue(i);
            // With no attributes the property type is taken from the getter's return type instead
            // of a declared type.
            FeatureMap attributes = value.getAnyAttribute();
            
            if (attributes.isEmpty()) {
                ret &= validateGetSetMethods(type, name, null, value, properties, diagnostics);
                continue;
            }
            // attributes must be EList of Entries that represent attributes of the AnyType
            // name must be "type" and value must represent the primitive type of the property
            Object typeObject = attributes.get(0);
            if (typeObject instanceof FeatureMap.Entry) {
                FeatureMap.Entry entry = attributes.get(0);
                
                if (!TYPE_LITERAL.equals(entry.getEStructuralFeature().getName())) {
                    diagnostics.add(new SCDLValidationDiagnostic("SCDL.EIS.FirstAttrType", new Object[] { name }, 2, properties));
                    continue;
                }
                String className = (String) entry.getValue();
                
                ret &= validateGetSetMethods(type, name, className, value, properties, diagnostics);
                // Declared types that are neither empty, in java.lang, nor primitive are treated
                // as beans whose nested elements are validated recursively.
                if (className != null && !"".equals(className) && !className.startsWith(JAVA_LANG) && (primitiveTypes.get(className) == null)) {
                    IType classType = getType(className);
                    ret &= validateComplexProperties(classType, className, value.getMixed(), properties, diagnostics);
                }
            }
        }

        return ret;
    }
    
    /**
     * Recursive counterpart of validateProperties for nested bean values; entries that are not
     * AnyType, such as text, are ignored.
     */
    protected boolean validateComplexProperties(IType type, String typeName, FeatureMap properties, NProperty origPropsElem, DiagnosticChain diagnostics) {

        boolean ret = true;
        if (type == null) {
            diagnostics.add(new SCDLValidationDiagnostic("SCDL.EIS.UnableToValidateProps", new Object[] { typeName }, 2, origPropsElem));
            // An unresolved nested type is reported as a warning and accepted, which also ends the
            // recursion for that branch.
            return true;
        }
        
        Iterator iterator = properties.iterator(); 

        // The loop validates that inner complex property is defined by a get/set methods pair
        while (iterator.hasNext()) {
            FeatureMap.Entry entry = (FeatureMap.Entry) iterator.next();
            String name = entry.getEStructuralFeature().getName();
            Object value = entry.getValue();
            
            // must be AnyType
            if (value instanceof AnyType) {
                AnyType atValue = (AnyType) value;
                if (atValue.getAnyAttribute().size() > 0) {
                    FeatureMap.Entry attribute = atValue.getAnyAttribute().get(0);
                    if (attribute.getEStructuralFeature().getName().equals(TYPE_LITERAL)) {
                        String className = (String) attribute.getValue();
                        ret &= validateGetSetMethods(type, name, className, atValue, origPropsElem, diagnostics);

                        if (className != null && !"".equals(className) && !className.startsWith(JAVA_LANG) && (primitiveTypes.get(className) == null)) {
                            IType typeClass = getType(className);
                            ret &= validateComplexProperties(typeClass, className, atValue.getMixed(), origPropsElem, diagnostics);
                        }
                    } else {
                        diagnostics.add(new SCDLValidationDiagnostic("SCDL.EIS.FirstAttrType", new Object[] { name }, 2, origPropsElem));
                        continue;
                    }
                } else {
                    ret &= validateGetSetMethods(type, name, null, (AnyType) value, origPropsElem, diagnostics);
                }
            }
        }
        return ret;
    }

    /**
     * Validates that there are get/set methods to support a given property.
     * 
     * @param type
     *            bean type conatining the methods
     * @param propertyName
     *            expected property name
     * @param properties -
     *            Properties element on the bean.
     *
     * @return <code>true</code> if there are exactly one of each get, set methods
     *          for a property of the correct type.
     */
    protected boolean validateGetSetMethods(IType type, String propertyName, String propertyType, AnyType value, Object properties, DiagnosticChain diagnostics) {
        // first, check for presence of the "get" method
        String propMethodName = capitalizeFirstCharacter(propertyName);
        String getterName = new StringBuffer(GET_LITERAL).append(propMethodName).append("()").toString();

        // check if the property name is lowercase.
        IMethod getterMethod = findMethodInHierarchy(type, getterName);
        // First tries "getFoo()", then the name as written, "getfoo()", so lowercase accessors are
        // also found.
        if (getterMethod == null) {
            propMethodName = propertyName;
            getterName = new StringBuffer(GET_LITERAL).append(propMethodName).append("()").toString();
            getterMethod = findMethodInHierarchy(type, getterName);
        }

        // if property is boolean, check the is method
        if (getterMethod == null && (propertyType == null || propertyType.equals("java.lang.Boolean") || propertyType.equals("boolean"))) {

            // Check is
            propMethodName = capitalizeFirstCharacter(propertyName);
            getterName = new StringBuffer(IS_LITERAL).append(propMethodName).append("()").toString();
            getterMethod = findMethodInHierarchy(type, getterName);
            if (getterMethod == null) {
                propMethodName = propertyName;
                getterName = new StringBuffer(IS_LITERAL).append(propMethodName).append("()").toString();
                getterMethod = findMethodInHierarchy(type, getterName);
            }
        }

        // the getter method is required
        if (getterMethod == null) {
            Object[] obj = { type.getFullyQualifiedName(), propertyName };
            diagnostics.add(new SCDLValidationDiagnostic("SCDL.EIS.Property.GetNotExists", obj, 4,
                            properties));
            return false;
        }

        String returnType = "";
        try {
            // if property type is defined use it for validation
            if (propertyType == null || "".equals(propertyType)) {

                // otherwise try to get return type from the getter
                returnType = getterMethod.getReturnType();
                // Overrides the raw signature from the line above with the type name produced by
                // ResourceUtil.
                returnType = ResourceUtil.INSTANCE.getReturnType(getterMethod);
            } else {
                returnType = propertyType;
            }
        } catch (JavaModelException e) {
        	Logger.write("[SCDLEISTypeValidator] Unable to validate setter on property "+propertyName+"due to following error "+e.getMessage());
            return false;
        }

        // validate setter method for a given property name with the type
        String setterName = new StringBuffer(SET_LITERAL).append(propMethodName).append("(").append(
                returnType).append(")").toString();

        IMethod setterMethod = findMethodInHierarchy(type, setterName);

        // the setter method is required
        if (setterMethod == null) {
            Object[] obj = { type.getFullyQualifiedName(), propertyName };
            diagnostics.add(new SCDLValidationDiagnostic("SCDL.EIS.Property.SetNotExists", obj, 4,
                            properties));
            return false;
        }

        return validatePropertyValue(propertyName, value, returnType, properties, diagnostics);
    }
    
    /**
     * Validate if property value is correct. Only wrapper classes and String types are
     * validated
     * @param name - property name
     * @param value - property value
     * @param parameterTypeName - property type that defines the corresponding get/set methods 
     * @param diagnostics
     * @return true if property value is correct
     */
    protected boolean validatePropertyValue(String name, AnyType value, String parameterTypeName, Object property, DiagnosticChain diagnostics) {
        
        String argument = "";
        
        // Primitive names are mapped to wrappers so "int" is checked as "java.lang.Integer".
        if (parameterTypeName != null && primitiveTypes.get(parameterTypeName) != null) {
            parameterTypeName = (String) primitiveTypes.get(parameterTypeName);
        }

        // Only java.lang types are checked; bean and other types are always accepted here.
        if (parameterTypeName == null || "".equals(parameterTypeName) || !parameterTypeName.startsWith(JAVA_LANG)) {
            return true;
        }
        
        try {

            // Check if the argument (property value) and its parameter type match.
            argument = value.getMixed().isEmpty() ? "" : (String) value.getMixed().getValue(0);
            if (parameterTypeName.equals("java.lang.String")) {
                
                // no exception has been thrown - it's ok
            } else if (parameterTypeName.equals("java.lang.Integer")) {
                Integer integer = new Integer(argument);
            } else if (parameterTypeName.equals("java.lang.Boolean")) {
                // Boolean parsing never throws, so any text passes as a boolean.
                Boolean bool = new Boolean(argument);
            } else if (parameterTypeName.equals("java.lang.Byte")) {
                Byte b = new Byte(argument);
            } else if (parameterTypeName.equals("java.lang.Long")) {
                Long l = new Long(argument);
            } else if (parameterTypeName.equals("java.lang.Float")) {
                Float f = new Float(argument);
            } else if (parameterTypeName.equals("java.lang.Double")) {
                Double d = new Double(argument);
            } else if (parameterTypeName.equals("java.lang.Short")) {
                Short s = new Short(argument);
            } else if (parameterTypeName.equals("java.lang.Character")) {
                // An empty value is no character and is reported like any other invalid value.
                if (argument.length() == 0)
                    throw new IllegalArgumentException(argument);
                Character c = new Character(argument.charAt(0));
            }
            return true;
        } catch (IllegalArgumentException e) {
            Object[] obj = { name, parameterTypeName, argument };
            diagnostics.add(new SCDLValidationDiagnostic("SCDL.EIS.Property.InvalidValue", obj, 4, property));
        }
        return false;
    }
    
    /**
     * @param text
     *            string to convert
     * @return string starting with capital character
     */
    protected String capitalizeFirstCharacter(String text) {
        // Null and empty input are returned unchanged; "port" becomes "Port".
        if (text == null || "".equals(text)) {
            return text;
        }
        String first = text.substring(0, 1);
        String upper = first.toUpperCase();
        return new StringBuffer(upper).append(text.substring(1)).toString();
    }
    
    /**
     * Searches for methods in the hierarchical interface of this interface
     * Each interface will be searched until this one was found or the whole tree was examined
     * 
     * @param type -
     *            type containing methods
     * @param methodSignature -
     *            method signature to match
     * @return method that matches the given signature or <code>null</code>
     */
    protected IMethod findMethodInHierarchy(IType type, String methodSignature) {

        IMethod method = null;

        IType curType = type;
        // Walks up the superclass chain only; methods declared on interfaces are not searched.
        do { // search through entire hierarchy
            method = ResourceUtil.INSTANCE.findMethod(curType, methodSignature);
            if (method != null)
                return method;

            // get the super class of the current type
            try {
                String superClassName = curType.getSuperclassName();

                if (superClassName == null) {
                    // hierarchy complete
                    return method;
                }
                
                // resolve the superclass name in the context of the interface or class we're checking
                // NOTE: Interfaces do not have superclassnames!
                if (superClassName != null) {
                    // Binary types hold qualified superclass names already; source types need
                    // resolving against the current type's imports.
                    if (curType.isBinary()) {
                        curType = getType(superClassName);
                    } else {
                        String[][] resolvedNames = curType.resolveType(superClassName);
                        if (resolvedNames != null && resolvedNames.length > 0) {
                            // resolveType returns package and simple name pairs; the first match
                            // is joined, for example "a.b" and "C" give "a.b.C".
                            String resolvedName = concatenate(resolvedNames[0][0], resolvedNames[0][1], ".");
                            curType = getType(resolvedName);
                        } else {
                            // superclass can't be resolved, stop searching
                            curType = null;
                        }
                    }
                }
            } catch (JavaModelException e) {
                return null;
            }
        } while (curType != null);

        return method;
    }
    
    /**
     * Takes two string given as parameters and concatenates them with the
     * delimiter in between them. This method assumes that first string is a
     * package name and no leading and trailing delimiters are needed for
     * concatenated string. It also handles null strings.
     * 
     * @param s1
     *            first string
     * @param s2
     *            second string
     * @param delim
     *            delimiter to put in between
     * @return concatenated string
     */
    protected static String concatenate(String s1, String s2, String delim) {

        StringBuffer buf = new StringBuffer();
        if (s1 != null && s1.length() > 0) {
            buf.append(s1);
        }
        if (s2 != null && s2.length() > 0) {

            if (buf.length() > 0) {
                buf.append(delim);
            }
            buf.append(s2);
        }
        return buf.toString();
    }
    
    /**
     * Validates an authentication type.
     * 
     * @param authType
     *            authentication type value to validate
     * 
     * @return <code>true</code> if authentication type is valid
     */
    public boolean validateAuthenticationType(AuthenticationType authType) {
        return true;
    }
    
    /**
     * Maps a simple or signature-style type name to its java.lang name.
     */
    private String getJavaLangType(String type) {
        if (type == null || "".equals(type)) {
            return "";
        }

        // Unwraps signature forms such as "Ljava.lang.String;" or "QString;" to the name inside
        // before mapping.
        if ((type.startsWith("L") || type.startsWith("Q")) && type.endsWith(";")) {
            type = type.substring(1, type.length() - 1);
        }

        if (type.startsWith(JAVA_LANG)) {
            return type;
        } else if ("String".equals(type)) {
            return "java.lang.String";
        } else if ("Integer".equals(type)) {
            return "java.lang.Integer";
        } else if ("Byte".equals(type)) {
            return "java.lang.Byte";
        } else if ("Boolean".equals(type)) {
            return "java.lang.Boolean";
        } else if ("Long".equals(type)) {
            return "java.lang.Long";
        } else if ("Float".equals(type)) {
            return "java.lang.Float";
        } else if ("Double".equals(type)) {
            return "java.lang.Double";
        } else if ("Short".equals(type)) {
            return "java.lang.Short";
        } else if ("Character".equals(type)) {
            return "java.lang.Character";
        }

        return type;
    }
}
