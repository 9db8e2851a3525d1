/*
 * Builds the JavaActivityEditorContext that the Java snippet editor of a BPEL process works on.
 * createJavaContext gathers the pieces from the other helpers: imports from the process's
 * JavaGlobals extension, a fixed list of code-assist method stubs that varies with the use role,
 * two partner-link role constants, one declared exception, an optional result type, and the
 * variables visible at the edit point. getExpressionReturnType separately picks the Java return
 * type for an expression from the kind of model element that contains it. The only shared state is
 * the static javaGlobalsClass field, which getJavaImports loads on its first call and reuses after
 * that.
 */
package com.ibm.wbit.bpel.extensions.ui.util;

import com.ibm.etools.wsdl.Message;
import com.ibm.etools.wsdl.Part;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.activity.ui.context.Result;
import com.ibm.wbit.activity.ui.context.Variable;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.Expression;
import com.ibm.wbit.bpel.From;
import com.ibm.wbit.bpel.OnAlarm;
import com.ibm.wbit.bpel.Wait;
import com.ibm.wbit.bpel.ui.util.BPELUtil;
import com.ibm.wbit.bpel.ui.util.ModelHelper;
import com.ibm.wbit.bpelpp.Expiration;
import com.ibm.wbit.bpelpp.JavaGlobals;
import com.ibm.wbit.jsnippet.ui.JavaVariable;
import com.ibm.wbit.jsnippet.ui.Method;
import com.ibm.wbit.model.utils.xsd.XSDUtils;
import com.ibm.wbit.wpc.ImportType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Helpers for the Java snippet editor of BPEL processes.
 */
public class JavaCodeGenUtils {
    
	public static final String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved."; //$NON-NLS-1$

    /**
     * Returned by getJavaImports when the process has no JavaGlobals extension or that extension
     * lists no imports; because it holds no elements, one instance can serve all callers.
     */
    public static final String[] EMPTY_STRING_ARRAY = new String[0];

    /** The JavaGlobals class, loaded on first use. */
    static Class javaGlobalsClass;

    
    /** Gets an array of the methods to present for code assist in the
     *  Java editor for BPEL.
     *   @return an array of Method instances. Never null. 
     */
    public static Method[] getCodeAssistMethods(String role, com.ibm.wbit.bpel.Process process) {
        // The returned array keeps the order in which the stubs are added to this list.
        List al = new ArrayList();
        // A null parameter array declares a method that takes no arguments.
        al.add(new Method("forceRollback", null, "", "void"));
        
        
        // The third argument is a stub body whose default return ("return null;", "return false;",
        // or empty for void) matches the fourth argument, the return type.
        Method m3 = new Method("getActivityCustomProperty", 
                new JavaVariable[] {
                   new JavaVariable("activityName", "java.lang.String"),
                   new JavaVariable("propertyName", "java.lang.String")
                }, 
                "return null;", "java.lang.String");
        // Declared exception types are given as fully qualified class names.
        m3.setExceptionTypes(new String[] { "com.ibm.bpe.api.StandardFaultException" });
        al.add(m3);
        // getLinkStatus is offered only for the "joinCondition" role. Because the literal is the
        // receiver of equals, a null role skips this stub without failing.
        if ("joinCondition".equals(role)) {
	        Method m4 = new Method("getLinkStatus", 
	                new JavaVariable[] {
	                   new JavaVariable("linkName", "java.lang.String")
	                }, 
	                "return false;", "boolean");
	        m4.setExceptionTypes(new String[] { "com.ibm.bpe.api.StandardFaultException" });
	        al.add(m4);
        }
        Method m5 = new Method("getProcessCustomProperty", 
                new JavaVariable[] {
                   new JavaVariable("propertyName", "java.lang.String")
                }, 
                "return null;", "java.lang.String");
        // Unlike getActivityCustomProperty, this getter declares no exception types.
        al.add(m5);
        Method m6 = new Method("getServiceRefFromPartnerLink", 
                new JavaVariable[] {
                   new JavaVariable("partnerLinkName", "java.lang.String"),
                   new JavaVariable("role", "int")
                }, 
                "return null;", "commonj.sdo.DataObject");
        m6.setExceptionTypes(new String[] { "com.ibm.bpe.api.RuntimeFaultException" });
        al.add(m6);
        Method m7 = new Method("getVariableProperty", 
                new JavaVariable[] {
                   new JavaVariable("variableName", "java.lang.String"),
                   new JavaVariable("propertyName", "javax.xml.namespace.QName")
                }, 
                "return null;", "java.io.Serializable");
        m7.setExceptionTypes(new String[] { "com.ibm.bpe.api.StandardFaultException" });
        al.add(m7);
        Method m8 = new Method("getVariableType", 
                new JavaVariable[] {
                   new JavaVariable("variableName", "java.lang.String")
                }, 
                "return null;", "commonj.sdo.Type");
        m8.setExceptionTypes(new String[] { "com.ibm.bpe.api.RuntimeFaultException" });
        al.add(m8);
        // raiseFault is offered in two overloads: this one takes only the fault QName, and the
        // next one also takes a variable name.
        al.add(new Method("raiseFault", 
                new JavaVariable[] {
                   new JavaVariable("faultQName", "javax.xml.namespace.QName")
                }, 
                "", "void"));
        
        al.add(new Method("raiseFault", 
                new JavaVariable[] {
                   new JavaVariable("faultQName", "javax.xml.namespace.QName"),
                   new JavaVariable("variableName", "java.lang.String")
                   
                }, 
                "", "void"));
        Method m2 = new Method("setActivityCustomProperty", 
                new JavaVariable[] {
                  new JavaVariable("activityName", "java.lang.String"),
                  new JavaVariable("propertyName", "java.lang.String"),
                  new JavaVariable("newValue", "java.lang.String")
                }, 
                "", "void");
        // Both exception types are declared for the activity property setter; the process property
        // setter below declares only the length exception.
        m2.setExceptionTypes(new String[] { "com.ibm.bpe.api.InvalidLengthException",
                "com.ibm.bpe.api.StandardFaultException" });
        al.add(m2);
        Method m1 = new Method("setProcessCustomProperty", 
                new JavaVariable[] {
                  new JavaVariable("propertyName", "java.lang.String"),
                  new JavaVariable("newValue", "java.lang.String")
                }, 
                "", "void");
        m1.setExceptionTypes(new String[] { "com.ibm.bpe.api.InvalidLengthException" });
        al.add(m1);
        Method m = new Method("setServiceRefToPartnerLink", 
                new JavaVariable[] {
                   new JavaVariable("partnerLinkName", "java.lang.String"),
                   new JavaVariable("serviceRef", "commonj.sdo.DataObject")
                }, 
                "", "void");
        m.setExceptionTypes(new String[] { "com.ibm.bpe.api.RuntimeFaultException" });
        al.add(m);

        Method m9 = new Method("setVariableProperty", 
                new JavaVariable[] {
                  new JavaVariable("variableName", "java.lang.String"),
                  new JavaVariable("propertyName", "javax.xml.namespace.QName"),
                  new JavaVariable("newValue", "java.io.Serializable"),
                }, 
                "", "void");
        m9.setExceptionTypes(new String[] { "com.ibm.bpe.api.StandardFaultException" });
        al.add(m9);
        al.add(new Method("activityInstance", 
                null,
                "return null;", "com.ibm.bpe.api.ActivityInstanceData"));
        al.add(new Method("processInstance", 
                null,  
                 "return null;", "com.ibm.bpe.api.ProcessInstanceData"));

        Method m10 = new Method("getCorrelationSetProperty", 
                new JavaVariable[] {
                   new JavaVariable("correlationSetName", "java.lang.String"),
                   new JavaVariable("propertyName", "javax.xml.namespace.QName")
                }, 
                "return null;", "java.io.Serializable");
        m10.setExceptionTypes(new String[] { "com.ibm.bpe.api.StandardFaultException" });
        al.add(m10);
       
        Method m11 = new Method("getServiceRefForProcessTemplate", 
                new JavaVariable[] {
                   new JavaVariable("processTemplateName", "java.lang.String"),
                   new JavaVariable("targetNamespace", "java.lang.String"),
                   new JavaVariable("portType", "java.lang.String")
                }, 
                "return null;", "commonj.sdo.DataObject");
        m11.setExceptionTypes(new String[] { "com.ibm.bpe.api.RuntimeFaultException" });
        al.add(m11);
        al.add(new Method("getCurrentFaultAsException", 
               null,
               "return null;", "com.ibm.bpe.api.BpelException"));
        
        // toArray fills the array presized to the list size: 17 stubs, or 18 when the role is
        // "joinCondition".
        Method[] rc = new Method[al.size()];
        rc = (Method[])al.toArray(rc);
        return rc;
    }

    /**
     * Creates the context for editing user code in the Java editor.
     * @param process The (bpel fw) <code>Process</code>
     * @param code The code to display in the Java code editor
     * @param clientObject The client object, if available
     * @param sResultType The result type, if any
     * @param useRole The client use type
     */
    public static JavaActivityEditorContext createJavaContext(com.ibm.wbit.bpel.Process process,
                                                              String code, EObject clientObject, 
                                                              String sResultType, String useRole) {
        // This call also triggers the lazy load of javaGlobalsClass; it returns EMPTY_STRING_ARRAY
        // when the process declares no imports.
        String[] imports  = getJavaImports(process);
        JavaActivityEditorContext cxt = new JavaActivityEditorContext();
        cxt.setCode(code);
        cxt.setClientFile(BPELUtil.getBPELFile(process));
        cxt.setImports(imports);
        // useRole serves both as the code-assist role and as the client use type below, so a role
        // of "joinCondition" adds getLinkStatus here.
        cxt.setCodeAssistMethods(getCodeAssistMethods(useRole, process));
        cxt.setClientObject(clientObject);
        cxt.setClientUseType(useRole);
        // Every context built here declares the same single exception type, whatever the role.
        cxt.setExceptions(new com.ibm.wbit.activity.ui.context.Exception[] {
          new com.ibm.wbit.activity.ui.context.Exception("com.ibm.bpe.api.ProcessException")
        });
        // With a null result type no Result is set. Otherwise the Result carries only the type and
        // a null name.
        if (sResultType != null) {
            Result r = new Result(null, sResultType);
            cxt.setResult(r);
        }
        cxt.setConstants(getConstants());
        // The client object is the edit point for variable visibility. Without one, the process
        // itself is used, so the variables are those visible at process level.
        if (clientObject != null) {
            // Has the specific client object...
            cxt.setVariables(getVariables(clientObject));
        } else {
            // Get all variables...
            cxt.setVariables(getVariables(process));
        }
        return cxt;
    }

    /**
     * This is used to calculate the partner link roles ("constants")
     * of the current context
     */
    public static Variable[] getConstants() {
        // A new array is built on each call, holding two int constants for the my-role and
        // partner-role sides of a partner link.
        return new Variable[] {
             new Variable("PARTNER_LINK_MY_ROLE", "int"),
             new Variable("PARTNER_LINK_PARTNER_ROLE", "int")
        };
    }
    
    /**
     * Returns the Java return type of an expression, based on the
     * element that contains it.
     */
    public static String getExpressionReturnType(Expression expression) {
        
        String returnType;
        // The choice depends only on the container, so the expression must be non-null. A detached
        // expression with no container falls through to "boolean".
        EObject container = expression.eContainer();
        // The test is whether the Expiration has any for-expression, not whether this expression
        // is it. When one exists, the result is "int" (for example, a duration); otherwise it is
        // "java.util.Calendar".
        if (container instanceof Expiration) {
            if (((Expiration)container).getForExpression() != null) {
                returnType = "int";
            } else {
                returnType = "java.util.Calendar";
            }
        } else if (container instanceof Wait) {
            if (((Wait)container).getFor() != null) {
                returnType = "int";
            } else {
                returnType = "java.util.Calendar";
            }
        } else if (container instanceof OnAlarm) {
            // The identity check on repeatEvery comes first, so a repeat expression is "int" even
            // when the alarm has no for. Otherwise, a set for gives "int" and anything else gives
            // "java.util.Calendar".
            if (((OnAlarm)container).getRepeatEvery() == expression) {
                returnType = "int";
            } else if (((OnAlarm)container).getFor() != null) {
                returnType = "int";
            } else {
                returnType = "java.util.Calendar";
            }
        } else if (container instanceof From) {
            // Expressions inside From get the unqualified type "Object".
            returnType = "Object";
        } else {
            // Any other container, such as a condition, yields "boolean".
            returnType = "boolean";
        }
        
        return returnType;
    }
    /**
     * This is used to calculate the variables of the current context.
     * The edit point EObject is used to get the current Context within which
     * we calculate the variables.
     */
    public static Variable[] getVariables(EObject editPoint) {

        // Variables by name; the first visible variable of a name wins
        Map variableMap = new HashMap();
        // Add the variables
        BPELVariable[] bpelVars = BPELUtil.getVisibleVariables(editPoint);
        // Visible variables are walked in array order; the map check below keeps only the first
        // variable of each name and skips variables with a null name.
        for (int x = 0; x < bpelVars.length; x++) {
            BPELVariable bpelVar = bpelVars[x];
            String bpelVarName = bpelVars[x].getName();
            // Reset for each variable, so an anonymous-type name from an earlier variable never
            // carries over.
            String globalReferenceName = null;
            if (bpelVarName != null && variableMap.get(bpelVarName) == null) {
                Variable regularVariable = null;
                XSDTypeDefinition xsdType = null;
                // The typing sources are tried in order: XSD type, then message type, then XSD
                // element. A variable with none of these is left out of the result.
                if (bpelVar.getType() != null) {
                    xsdType = bpelVar.getType();
                    regularVariable = new Variable(bpelVarName, xsdType, true, false);
                    variableMap.put(bpelVarName, regularVariable);
                } else if (bpelVar.getMessageType() != null) {
                    Message msg = bpelVar.getMessageType();
                    // Only single-part messages are resolved to an XSD type. Messages with zero or
                    // several parts keep xsdType null and end as a message-based Variable.
                    if (msg.getEParts().size() == 1) {
                        Part part = (Part)msg.getEParts().get(0);
                        xsdType = part.getTypeDefinition();
                        // It would appear that all parts of BPEL messages are either types or elements...
                        if (xsdType == null) {
                            // A part with no type definition is typed through its element: the
                            // element is resolved and its type definition is used.
                            XSDElementDeclaration xsdElt = part.getElementDeclaration();
                            if (xsdElt != null) {
                                xsdType = ((XSDElementDeclaration)(XSDUtils.resolveXSDObject(xsdElt))).getTypeDefinition();
                                // A resolved type whose name is null or empty is anonymous, so the
                                // element's name is kept as the name to refer to it by.
                                if (xsdType != null && ((xsdType.getName() == null || "".equals(xsdType.getName())))) {
                                    globalReferenceName = xsdElt.getName();
                                }
                            }
                        }
                    }
                    if (xsdType != null) {
                        if (globalReferenceName != null) {
                            // For anonymous types the element name is passed as the extra name
                            // argument.
                            regularVariable = new Variable(bpelVarName, xsdType, globalReferenceName, true, false);
                            variableMap.put(bpelVarName, regularVariable);
                        } else {
                            regularVariable = new Variable(bpelVarName, xsdType, true, false);
                            variableMap.put(bpelVarName, regularVariable);
                        }
                    } else {
                        // Fallback for messages whose type could not be resolved: the Variable
                        // wraps the message itself.
                        variableMap.put(bpelVarName, new Variable(bpelVarName, msg));
                    }
                } else if (bpelVar.getXSDElement() != null) {
                    // Element-typed variables are resolved the same way. If the resolved element
                    // has no type definition, the variable is left out.
                    XSDElementDeclaration xsdElt = 
                        (XSDElementDeclaration)(XSDUtils.resolveXSDObject(bpelVar.getXSDElement()));
                    xsdType = xsdElt.getTypeDefinition();
                    if (xsdType != null) {
                        String typeName = xsdType.getName();
                        // A null type name falls back to the name of the element as referenced by
                        // the variable, not the resolved one.
                        if (typeName == null) {
                            typeName = bpelVar.getXSDElement().getName();
                        }
                        regularVariable = new Variable(bpelVarName, xsdType, typeName, true, false);
                        variableMap.put(bpelVarName, regularVariable);
                    }
                }
            }
        }
        // HashMap iteration order is unspecified, so the result does not follow the visibility
        // order of the loop above.
        return (Variable[])variableMap.values().toArray(new Variable[variableMap.values().size()]);
    }
    
    
    /**
      * Provides an array of imports used in the java editor.
      * @return An array of String of the imported packages of the process.
      * If there are no imports, it returns a zero-length array.
     */
    public static String[] getJavaImports(com.ibm.wbit.bpel.Process process) {
 
        
        // The class is loaded on the first call and cached in the static field for later calls.
        if (javaGlobalsClass == null) {
        	try {
            	javaGlobalsClass = Class.forName("com.ibm.wbit.bpelpp.JavaGlobals");
            	
        	}
        	catch(ClassNotFoundException e) {
        		// The checked ClassNotFoundException is rethrown as an Error, so callers need not
        		// handle it.
        		throw new NoClassDefFoundError(e.getMessage());
        	}
        }
		// The JavaGlobals extension is looked up on the process by its class.
		JavaGlobals javaGlobals = (JavaGlobals)ModelHelper.getExtensibilityElement(process, javaGlobalsClass);
		
		if (javaGlobals != null) {
		    // Each ImportType contributes its getPackages string, so the array has one entry per
		    // import, in list order.
		    List imports = javaGlobals.getImport();
			if (!imports.isEmpty()) {
				String[] importArray = new String[imports.size()];
				int j = 0;
                Iterator itr = imports.iterator();
                while (itr.hasNext()) {
                    ImportType impType = (ImportType)itr.next();
                    importArray[j++] = impType.getPackages();
                }
				return importArray;
			}
		}

		
		// Reached when there is no extension or its import list is empty.
		return EMPTY_STRING_ARRAY;
	}   
}
