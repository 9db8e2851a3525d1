package com.ibm.wbit.bpel.extensions.ui.util;

import com.ibm.wbit.bpel.ui.util.WSDLImportHelper;

import java.util.Hashtable;

import javax.wsdl.Message;

/**
 * Helpers for code generation.
 */
public final class CodeGenUtils {
    private static final String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved."; //$NON-NLS-1$

    /**
     * The two tables are filled in the static block and only read afterwards; each is the inverse
     * of the other for the eight primitive types.
     */
    private static Hashtable _simpleToObjectTypes = new Hashtable();
    private static Hashtable _objectToSimpleTypes = new Hashtable();
    static {
        _simpleToObjectTypes.put("byte", "java.lang.Byte");
        _simpleToObjectTypes.put("short", "java.lang.Short");
        _simpleToObjectTypes.put("int", "java.lang.Integer");
        _simpleToObjectTypes.put("long", "java.lang.Long");
        _simpleToObjectTypes.put("float", "java.lang.Float");
        _simpleToObjectTypes.put("double", "java.lang.Double");
        _simpleToObjectTypes.put("char", "java.lang.Character");
        _simpleToObjectTypes.put("boolean", "java.lang.Boolean");

        _objectToSimpleTypes.put("java.lang.Byte", "byte");
        _objectToSimpleTypes.put("java.lang.Short", "short");
        _objectToSimpleTypes.put("java.lang.Integer", "int");
        _objectToSimpleTypes.put("java.lang.Long", "long");
        _objectToSimpleTypes.put("java.lang.Float", "float");
        _objectToSimpleTypes.put("java.lang.Double", "double");
        _objectToSimpleTypes.put("java.lang.Character", "char");
        _objectToSimpleTypes.put("java.lang.Boolean", "boolean");
    }


    public static String getWrapperPackageName(Message msg) {
        String uri = msg.getQName().getNamespaceURI();
        // The package comes from the message's namespace URI with "_msg" appended.
        return WSDLImportHelper.getPackageNameFromNamespaceURI(uri) + "_msg";
    }

    /**
     * If parameter above is an object type corresponding to a simple
     * type, return the simple type, else, return the object type that was given.
     * @param javaType the Java type name
     * @return the simple type name, or the given type name
     */
    public static String mapToSimpleType(String javaType) {
        // Only the fully qualified wrapper names match; "Integer" without its package is returned
        // as given.
        if (_objectToSimpleTypes.containsKey(javaType)) {
            return (String) _objectToSimpleTypes.get(javaType);
        } else {
            return javaType;
        }
    }

    /**
     * Returns the client use type for the given client ID and role,
     * which is one of:
     * <code><ul>
     * <li>condition</li>
     * <li>joinCondition</li>
     * <li>deadlineCondition</li>
     * <li>durationCondition</li>
     * <li>transitionCondition</li>
     * <li>code</li>
     * <li>unknown</li>
     * </ul></code>
     */
    public static String getClientUseType(String clientID, String role) {
       
        // The role checks come before the clientID checks, so a "while" role with clientID
        // "deadline" still gives "condition".
        if ("while".equals(role) || "case".equals(role)) {
            return "condition";
        } else if ("joinCondition".equals(role)) {
            return "joinCondition";
        } else if ("linkTransition".equals(role)) {
            return "transitionCondition";
        } else if ("deadline".equals(clientID)) {
            return "deadlineCondition";
        } else if ("duration".equals(clientID)) {
            return "durationCondition";
        } else if ("snippet".equals(role)) {
            return "code";
        }
        // This is also returned when both arguments are null, since every comparison is made on
        // the constant.
        return "unknown";
    }

}
