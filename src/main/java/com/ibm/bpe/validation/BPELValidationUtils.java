/*
 * Static helpers for BPEL validation. They read ids and input/output parameter extensions from
 * activities, decide whether an invoke's timeout fault is caught by walking up its containers,
 * check partner-activity parameter lists against the parameters a WSDL message expects, resolve
 * partner link roles, and compare WSDL operations. Parameter checking runs from checkParameterList
 * through getExpectedParameterMap, which builds a name-to-XSD map from a wrapper element's
 * sequence or from message parts. It then checks assignability through AssignValidationTask and
 * reports every finding through a BPELValidationProblemFactory. The class keeps no state, and the
 * trace methods write debug outlines of resource sets only while tracing is on.
 */
package com.ibm.bpe.validation;

import com.ibm.bpe.util.BPELUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.etools.wsdl.ExtensibilityElement;
import com.ibm.etools.wsdl.ExtensibleElement;
import com.ibm.etools.wsdl.Operation;
import com.ibm.etools.wsdl.Part;
import com.ibm.etools.wsdl.PortType;
import com.ibm.etools.wsdl.impl.DefinitionImpl;
import com.ibm.etools.wsdl.impl.XSDSchemaExtensibilityElementImpl;
import com.ibm.etools.wsdl.util.WSDLResourceImpl;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.Catch;
import com.ibm.wbit.bpel.CatchAll;
import com.ibm.wbit.bpel.CompensationHandler;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.PartnerActivity;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.Scope;
import com.ibm.wbit.bpel.proxy.BPELVariableProxy;
import com.ibm.wbit.bpel.proxy.OperationProxy;
import com.ibm.wbit.bpel.proxy.PartnerLinkProxy;
import com.ibm.wbit.bpel.proxy.PartnerLinkTypeProxy;
import com.ibm.wbit.bpel.proxy.RoleProxy;
import com.ibm.wbit.bpel.resource.BPELResourceImpl;
import com.ibm.wbit.bpel.services.messageproperties.Property;
import com.ibm.wbit.bpel.services.messageproperties.PropertyAlias;
import com.ibm.wbit.bpel.services.partnerlinktype.PartnerLinkType;
import com.ibm.wbit.bpel.services.partnerlinktype.Role;
import com.ibm.wbit.bpel.services.partnerlinktype.RolePortType;
import com.ibm.wbit.bpelpp.Input;
import com.ibm.wbit.bpelpp.Output;
import com.ibm.wbit.bpelpp.Parameter;
import com.ibm.wbit.bpelpp.impl.IdImpl;
import com.ibm.wbit.tel.util.TaskResourceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import javax.wsdl.Message;
import javax.xml.namespace.QName;

import org.eclipse.core.resources.IResource;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDCompositor;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDModelGroup;
import org.eclipse.xsd.XSDParticle;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.util.XSDResourceImpl;


public class BPELValidationUtils {

    public static final String              COPYRIGHT                 = "\n\n(C) Copyright Sample Vendor 2004, 2006.\n\n";
    

    public static final String       BPELEMFVALIDATIONMARKER      = "com.ibm.bpe.validation.bpelEMFValidationMarker";

    public static final String       BPELXSDVALIDATIONMARKER      = "com.ibm.bpe.validation.bpelXSDValidationMarker";

    public static final String       BPELEMFOBJECTIDATTR          = "com.ibm.wbit.model.utils.modelMarker.objectId";
    
    public static final String       EXPRESSION_AND_QUERY_LANGUAGE_XPATH_1_0 = "http://www.w3.org/TR/1999/REC-xpath-19991116";
    
    public static final String       EXPRESSION_LANGUAGE_JAVA    = "http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/";
    
    public static final String       EXPRESSION_LANGUAGE_BUILTIN  = "http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/";
    
    public static final String ATTRANCHORPOINT = "anchorPoint";
    
    public static final String ATTRPRIORITY = "priority";
    
    /**
     * EMPTY stands in for null in the methods below, so getId never returns null and activity
     * names put into problem arguments are never null.
     */
    public static final String EMPTY = "";
    
    /**
     * Local part of the timeout fault: a Catch matches only when its fault QName has this local
     * part together with the WPC_600_NS namespace.
     */
    private static final String TIMEOUT = "timeout";
    
    public static final String PROCESS_ABSTRACTPROCESS = "abstractProcess";
    public static final String PROCESS_AUTONOMY = "autonomy";
    public static final String PROCESS_COMPENSATIONSPHERE = "compensationSphere";

    public static final String CORRELATIONSET_PROPERTIES = "properties";
    
    public static final String QUERYPROPERTY_PROPERTY = "property";

    public static final String PARTNERLINK_PARTNERLINKTYPE  = "partnerLinkType";
    public static final String PARTNERLINK_MYROLE   = "myRole";
    public static final String PARTNERLINK_PARTNERROLE  = "partnerRole";

    public static final String VARIABLE_MESSAGETYPE = "messageType";
    public static final String VARIABLE_TYPE        = "type";
    public static final String VARIABLE_ELEMENT     = "element";

    public static final String CATCH_FAULTVARIABLE  = "faultVariable";
    public static final String CATCH_FAULTMESSAGETYPE   = "faultMessageType";
    public static final String CATCH_FAULTTYPE      = "faultType";

    /**
     * ACTIVITY_VARIABLE is passed to createProblem, next to the Parameter, for the
     * variable-related problems in checkParameterList; most other reports pass null in that
     * position.
     */
    public static final String ACTIVITY_PARTNERLINK = "partnerLink";
    public static final String ACTIVITY_PORTTYPE    = "portType";
    public static final String ACTIVITY_OPERATION   = "operation";
    public static final String ACTIVITY_VARIABLE    = "variable";
    public static final String ACTIVITY_INPUTVARIABLE   = "inputVariable";
    public static final String ACTIVITY_OUTPUTVARIABLE  = "outputVariable";
    public static final String ACTIVITY_FAULTVARIABLE   = "faultVariable";
    public static final String ACTIVITY_EXPIRATIONTIMEOUT_DURATION  = "duration";
    
    public static final String CORRELATION_SET      = "set";
    
    public static final String ASSIGN_PART          = "part";
    public static final String ASSIGN_PROPERTY      = "property";
    public static final String ASSIGN_SERVICEREF_REFERENCESCHEME  = "service-ref";
    
    public static final String COMPENSATE_SCOPE     = "scope";
    
    public static final String FOREACH_COUNTERNAME  = "counterName";
    
    public static final String REPLY_FAULTNAME      = "faultName";
    
    public static final String THROW_FAULTVARIABLE  = "faultVariable";
    public static final String THROW_FAULTNAME      = "faultName";
    
    public static final String ATTRIBUTE_QUERY_LANGUAGE         = "queryLanguage";
    public static final String ATTRIBUTE_EXPRESSION_LANGUAGE    = "expressionLanguage";
    public static final String ATTRIBUTE_NAME                   = "name";
    
    public static final String SOURCES_AND_TARGETS_TYPE = "type";
    
    public static final String XML_SCHEMA_1_0_NAMESPACE = "http://www.w3.org/2001/XMLSchema";
    
    public static final String XML_SCHEMA_ANY_TYPE = "anyType";
    
    /**
     * Values for the availability argument of checkParameterList. With IN, the expected message
     * value is checked for assignment into the parameter's variable; with any other value, the
     * variable is checked for assignment into the message value.
     */
    public static final int IN = 0;
    public static final int OUT = 1;
    
    public static final int KIND_EXECUTEABLE_BPEL_EXTENSIONS = 0;
    public static final int KIND_EXECUTEABLE_BPEL_EXTENSIONS_SEMANTICAL_ONLY = 1;
    public static final int KIND_EXECUTEABLE_BPEL_PURE = 2;
  

    public static final String CATALOG_BPEL_STANDARD_TERMINOLOGY    = "com.ibm.bpe.validation.catalog.Messages";
    public static final String CATALOG_BPEL_SIMPLIFIED_TERMINOLOGY  = "com.ibm.bpe.validation.catalog.WSTMessages";

    
    public static final String BPEL_511_NS           = "http://schemas.xmlsoap.org/ws/2003/03/business-process/";
    public static final String BPEL_600_NS           = "http://schemas.xmlsoap.org/ws/2004/03/business-process/";
    /**
     * WPC_600_NS is also the namespace that a catch's fault name must carry to count as a timeout
     * handler.
     */
    public static final String WPC_600_NS           = "http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/";


    
    /**
     * Only static members are used, so the private constructor keeps the class from being
     * instantiated.
     */
    private BPELValidationUtils() {
    }

    /**
     * Returns the id of the first IdImpl among the activity's extensibility elements, converted
     * with toString. A null activity, or one without an IdImpl, yields EMPTY, so callers can
     * concatenate or compare the result without a null check.
     */
    public static final String getId(Activity aActivity) {
        
        String id = null;
        
        if (aActivity != null) {
            for (int i = 0; i < aActivity.getEExtensibilityElements().size(); ++i) {
                Object o = aActivity.getEExtensibilityElements().get(i);
                if (o instanceof IdImpl) {
                    // The break makes only the first IdImpl count; any later id extension is
                    // ignored.
                    id = ((IdImpl) o).getId().toString();
                    break;
                }
            }
            if (id == null) {
                id = EMPTY;
            }
        } else {
            id = EMPTY;
        }
        
        return id;
    }
    
    /**
     * Checks the invoke's own fault handler first: a catchAll counts, as does a catch whose fault
     * QName is {WPC_600_NS}timeout. If neither is found, the search moves on to the invoke's
     * container through hasEObjectTimeoutFaultHandler, so an enclosing scope or the process can
     * supply the handler. Example: an invoke without a fault handler, inside a scope that catches
     * {WPC_600_NS}timeout, returns true. aInvoke must not be null, because its fault handler is
     * read at once.
     */
    public static boolean hasTimeoutFaultHandler(Invoke aInvoke) {
        
        boolean hasTimeoutFaultHandler = false;
        
        
        if (aInvoke.getFaultHandler() != null){
            
            // A catchAll catches every fault, the timeout included, so the catch list is not
            // examined at all.
            if (aInvoke.getFaultHandler().getCatchAll() != null){
                hasTimeoutFaultHandler = true;
                
            } else {
                if (aInvoke.getFaultHandler().getCatch() != null){
                    EList catchList = aInvoke.getFaultHandler().getCatch();
                    
                    for (int i = 0; i < catchList.size(); i++){
                        QName faultName = ((Catch)catchList.get(i)).getFaultName();
                        
                        if (faultName != null && faultName.getLocalPart() != null) {
                        
                            // Both parts of the QName must match; a catch naming timeout without
                            // the WPC namespace, or with another namespace, is not a timeout
                            // handler.
                            if (faultName.getNamespaceURI() !=null) {
                
                                if (TIMEOUT.equals(faultName.getLocalPart())&&
                                    WPC_600_NS.equals(faultName.getNamespaceURI())){
                                
                                    hasTimeoutFaultHandler = true;
                                    break;
                                }
                            }
                        }
            
                    }
                }
            }   
        }
               
        // The climb starts at the container rather than at the invoke, because the invoke's own
        // handler was already examined above.
        if (hasTimeoutFaultHandler == false){
            hasTimeoutFaultHandler = hasEObjectTimeoutFaultHandler(aInvoke.eContainer());
        }
               
        return hasTimeoutFaultHandler;
    }
    
    /**
     * Walks up the containment tree one EObject at a time. A scope or the process is tested with
     * the same rule as the invoke: a catchAll, or a catch of {WPC_600_NS}timeout. A scope that
     * fails the test hands the search to its container, while the process ends it with its own
     * answer. Fault and compensation handlers skip the scope they belong to, and every other
     * element defers to its container.
     */
    private static boolean hasEObjectTimeoutFaultHandler(EObject anActualObject) {
        
        boolean hasTimeoutFaultHandler = false;

        
        
        if (anActualObject instanceof Scope) {
                        
            
            if  (((Scope)anActualObject).getFaultHandlers() != null) {
                
                // For a scope, a catchAll again settles the question without looking at individual
                // catches.
                if (((Scope)anActualObject).getFaultHandlers().getCatchAll() != null){
                    hasTimeoutFaultHandler = true;
                } 
                else if (((Scope)anActualObject).getFaultHandlers().getCatch() != null){
                    EList catchList = ((Scope)anActualObject).getFaultHandlers().getCatch();
                    
                    for (int i = 0; i < catchList.size(); i++){
                        QName faultName = ((Catch)catchList.get(i)).getFaultName();
                        
                        if (faultName != null && faultName.getLocalPart() != null) {
                        
                            if (faultName.getNamespaceURI() !=null) {
                        
                                if (TIMEOUT.equals(faultName.getLocalPart())&&
                                        WPC_600_NS.equals(faultName.getNamespaceURI())){
                                
                                    hasTimeoutFaultHandler = true;
                                    break;
                                }
                            }
                        }
            
                    }
                }
            }
            
            
            // Only the scope branch continues upward; the Process branch below does not recurse,
            // so the process is the top of the search.
            if  (!hasTimeoutFaultHandler){
                hasTimeoutFaultHandler = hasEObjectTimeoutFaultHandler(anActualObject.eContainer());
            }
        }
        
        else if (anActualObject instanceof com.ibm.wbit.bpel.Process) {
            
                       
            // The process's handlers are the last ones tried; when they have neither a catchAll
            // nor a timeout catch, the result is false.
            if (((com.ibm.wbit.bpel.Process)anActualObject).getFaultHandlers() != null) {
                 
                if (((com.ibm.wbit.bpel.Process)anActualObject).getFaultHandlers().getCatchAll() != null){
                    hasTimeoutFaultHandler = true;
                }
                else if (((com.ibm.wbit.bpel.Process)anActualObject).getFaultHandlers().getCatch() != null){
                        
                    EList catchList = ((com.ibm.wbit.bpel.Process)anActualObject).getFaultHandlers().getCatch();
                    
                    for (int i = 0; i < catchList.size(); i++){
                        QName faultName = ((Catch)catchList.get(i)).getFaultName();
                        if (faultName != null && faultName.getLocalPart() !=null ){
                            
                            if (faultName.getNamespaceURI() != null) {
                        
                                if (TIMEOUT.equals(faultName.getLocalPart())&&
                                        WPC_600_NS.equals(faultName.getNamespaceURI())){
                                
                                    hasTimeoutFaultHandler = true;
                                    break;
                                }
                            }
                        }
                
                    }
                }
            }
        }
        
        
        else if ((anActualObject instanceof Catch)||(anActualObject instanceof CatchAll)) {
            
                // A Catch or CatchAll sits in a fault handler whose container owns it. When that
                // owner is a Scope, the search resumes above the scope, so a scope's handlers are
                // not counted for faults raised inside its own handlers. Example: an invoke inside
                // a catch of scope S, where S catches timeout and the process does not; the result
                // is false.
                if (anActualObject.eContainer().eContainer() instanceof Scope) { 
                    hasTimeoutFaultHandler = hasEObjectTimeoutFaultHandler(anActualObject.eContainer().eContainer().eContainer());
                } else {
                    hasTimeoutFaultHandler = hasEObjectTimeoutFaultHandler(anActualObject.eContainer());
                }
        } else if (anActualObject instanceof CompensationHandler) {
            
            // A compensation handler held directly by a Scope skips that scope in the same way;
            // any other compensation handler continues from its container.
            if (anActualObject.eContainer() instanceof Scope) {
                hasTimeoutFaultHandler = hasEObjectTimeoutFaultHandler(anActualObject.eContainer().eContainer());
            } else {
                hasTimeoutFaultHandler = hasEObjectTimeoutFaultHandler(anActualObject.eContainer());
            }
        }
        else {
            // Any other element, such as a sequence or flow holding the invoke, is transparent and
            // passes the question to its container unchanged.
            hasTimeoutFaultHandler = hasEObjectTimeoutFaultHandler(anActualObject.eContainer());
        }
        
        return hasTimeoutFaultHandler;
                
    }
    
    /**
     * Only resources of type FILE qualify, and the extension is compared ignoring case. Order.bpel
     * and Order.BPEL both return true, while a folder, a file without an extension, or a .wsdl
     * file returns false.
     */
    public static boolean isBPELResource(IResource resource) {
        
        if (resource.getType() == IResource.FILE) {
            if ( (resource.getFileExtension() != null) && (resource.getFileExtension().equalsIgnoreCase("bpel")) ) {
                return true;
            }
        }
        return false;
    }	
    
	
    /**
     * Returns the first Output among the element's extensibility elements, or null when there is
     * none; later Output elements are never looked at.
     */
    public static Output getOutput(ExtensibleElement extEle) {
        
        Output result = null;
                
        EList eList = extEle.getEExtensibilityElements();
        for (int i = 0; i<eList.size(); i++) {
            if (eList.get(i) instanceof Output) {
                result = (Output)eList.get(i);
                break;
            }	
        }
              
        return result;
    }
    
    /**
     * Same scan as getOutput, looking for the first Input; null when the element carries no Input
     * extension.
     */
    public static Input getInput(ExtensibleElement extEle) {
        
        Input result = null;
                
        EList eList = extEle.getEExtensibilityElements();
        for (int i = 0; i<eList.size(); i++) {
            if (eList.get(i) instanceof Input) {
                result = (Input)eList.get(i);
                break;
            }	
        }
              
        return result;
    }	
    
    /**
     * Form for non-fault messages: delegates with faultMsg false, so a fault element with a named
     * type is not treated as a single parameter.
     */
    public static void checkParameterList(EList paramList, 
            BPELValidationProblemFactory vpFactory, 
            Activity activity, 
            Message msgImpl,
            int availability
    ) {
        checkParameterList(
                paramList, 
                vpFactory, 
                activity, 
                msgImpl,
                false,
                availability);
    }
        
    
    
    /**
     * Validates a partner activity's Parameter list against what its WSDL message expects.
     * getExpectedParameterMap supplies a wrapper flag and a map from expected name to XSD type or
     * element. Each parameter name is looked up and removed from the map, its variable is checked
     * for kind, reuse and assignability, and names still left in the map afterwards are reported
     * as unmapped. activity must be a PartnerActivity, because its operation is read through that
     * cast.
     */
    public static void checkParameterList(EList paramList, 
            BPELValidationProblemFactory vpFactory, 
            Activity activity, 
            Message msg,
            boolean faultMsg,
            int availability
    ) {
        String activityName = (activity.getName() != null) ? activity.getName() : EMPTY;
        // Collects the variables already bound to earlier parameters of this list, so a second
        // parameter using the same variable is reported.
        HashSet haveBeenMappedYet = new HashSet();
   
        // A null result means neither a valid wrapper sequence nor valid parts could be mapped;
        // that case falls to the final else branch and is reported once for the activity.
        ArrayList result
            = getExpectedParameterMap(msg, faultMsg, ((PartnerActivity)activity).getOperation());
        if (result != null) {
            // Element 0 is the wrapper flag and element 1 the map; the flag only chooses the
            // wording of the leftover problems at the end.
            boolean wrapper = (Boolean)result.get(0);
            
            HashMap paramsMap = (HashMap)result.get(1);
            // Positions in problem arguments are i+1, so the first parameter is reported as number
            // 1.
            for (int i=0; i<paramList.size(); ++i) {
                Parameter par = (Parameter)paramList.get(i);
                
                Object valueObject = null;
                // A parameter without a name skips the lookup. valueObject then stays null, so
                // none of the assignability checks below run for it, while its variable is still
                // checked for kind and reuse.
                if (par.getName() != null) {
                    valueObject = paramsMap.get(par.getName());
                    if (valueObject == null) {
                        // The name matches no expected parameter, or it matched an earlier
                        // parameter and was already removed.
                        vpFactory.createProblem(
                                "Validation.BPEL2ParamNotMapped",
                                new Object[] {par.getName(),activityName,Integer.toString(i+1)},
                                par,
                                null,
                                activityName);
                    } else {
                        // Removing the match does two things: what remains in the map at the end
                        // is exactly the expected names no parameter covered, and a repeated name
                        // finds nothing the second time. Example: expected {a, b} and parameters
                        // a, a; the second a is reported as not mapped, and b as an unmapped
                        // element or part.
                        paramsMap.remove(par.getName());
                    }
                }
                
                // Only parameters bound to a BPELVariable are checked further; other variable
                // objects, or none, get no variable checks.
                if (    (par.getVariable() != null)    
                        && (par.getVariable() instanceof BPELVariable)
                ) {
                    BPELVariable variable = (BPELVariable)par.getVariable();
                    
                    // A BPELVariableProxy in place of a real variable is reported with the
                    // not-found key, and no other checks are made for this parameter.
                    if (variable instanceof BPELVariableProxy) {
                        vpFactory.createProblem(
                                "Validation.BPEL2ActivityInOutputElVariableNotFound",
                                new Object[] {
                                    ((variable.getName() != null) ? variable.getName() : EMPTY),
                                    activityName,
                                    Integer.toString(i+1)},
                                par, 
                                ACTIVITY_VARIABLE,
                                activityName);
                        
                    }
                    else if (    (variable.getMessageType() != null)
                            && (variable.getXSDElement() == null)
                            && (variable.getType() == null)
                    ) {
                        vpFactory.createProblem(
                                "Validation.BPEL2MessageTypedVariableMustNotBeUsed",
                                new Object[] {
                                        activityName,
                                        Integer.toString(i+1),
                                        (variable.getName() != null) ? variable.getName() : EMPTY},
                                par,
                                ACTIVITY_VARIABLE,
                                activityName);					
                    }
                    else {
                        
                        
                        // The reuse check runs before the type checks and does not skip them, so a
                        // reused variable is still type-checked for this parameter.
                        if (haveBeenMappedYet.contains(variable)) {
                            vpFactory.createProblem(
                                    "Validation.BPEL2VariableCannotBeUsedMultiple",
                                    new Object[] {
                                            ((variable.getName() != null) ? variable.getName() : EMPTY),
                                            activityName,
                                            Integer.toString(i+1)},
                                    par, 
                                    ACTIVITY_VARIABLE,
                                    activityName);
                        } else {
                            haveBeenMappedYet.add(variable);
                        }
                        
                        // Element-typed variables are type-checked only when the variable's
                        // element declaration has a container; otherwise no assignability problem
                        // is raised here.
                        if (    (variable.getXSDElement() != null)
                                && (variable.getMessageType() == null)
                                && (variable.getType() == null)
                        ) {
                            if  (variable.getXSDElement().getContainer() != null) {
                                                             
                                // The direction decides the argument order for isAssignable. For
                                // IN, the expected message value is the source and the variable
                                // the target, and the problem names the parameter first. For any
                                // other value, the variable is the source.
                                if (availability == IN) {
                                    // valueObject is a type definition for type parts, sequence
                                    // entries with a type and fault elements with a named type. It
                                    // is an element declaration for element parts and referenced
                                    // sequence entries. Anything else, including null, is skipped.
                                    if (valueObject instanceof XSDTypeDefinition) {
                                        // isMappingObjectDefined reports a type or element without
                                        // a container and returns false, so isAssignable is only
                                        // ever given objects that have a container.
                                        boolean typeDefIsOK = isMappingObjectDefined((XSDTypeDefinition)valueObject, vpFactory, activityName, Integer.toString(i+1), par);
                                        if (typeDefIsOK) {
                                            AssignResult ar = AssignValidationTask.isAssignable((XSDTypeDefinition)valueObject, variable.getXSDElement());
                                            reportParamToVarAssignmentErrors(ar, variable, vpFactory, par, activityName, Integer.toString(i+1));
                            
                                        }
                                    } else if (valueObject instanceof XSDElementDeclaration) {
                                        boolean elDeclIsOK = isMappingObjectDefined((XSDElementDeclaration)valueObject, vpFactory, activityName, Integer.toString(i+1), par);
                                        if (elDeclIsOK) {
                                            AssignResult ar = AssignValidationTask.isAssignable((XSDElementDeclaration)valueObject, variable.getXSDElement());
                                            reportParamToVarAssignmentErrors(ar, variable, vpFactory, par, activityName, Integer.toString(i+1));
                                        }  
                                    }
                                } 
                                else {
                                
                                    // Output direction: the variable's element is the source and
                                    // the expected value the target, and failures use the
                                    // variable-first wording.
                                    if (valueObject instanceof XSDTypeDefinition) {
                                        boolean typeDefIsOK = isMappingObjectDefined((XSDTypeDefinition)valueObject, vpFactory, activityName, Integer.toString(i+1), par);
                                        if (typeDefIsOK) {
                                            AssignResult ar = AssignValidationTask.isAssignable(variable.getXSDElement(), (XSDTypeDefinition)valueObject);  
                                            reportVarToParamAssignmentErrors(ar, variable, vpFactory, par, activityName, Integer.toString(i+1));
                                        }
                                    } else if (valueObject instanceof XSDElementDeclaration) {
                                        boolean elDeclIsOK = isMappingObjectDefined((XSDElementDeclaration)valueObject, vpFactory, activityName, Integer.toString(i+1), par);
                                        if (elDeclIsOK) {
                                            AssignResult ar = AssignValidationTask.isAssignable(variable.getXSDElement(), (XSDElementDeclaration)valueObject);
                                            reportVarToParamAssignmentErrors(ar, variable, vpFactory, par, activityName, Integer.toString(i+1));
                                        }
                                    }
                                }
                                    
                            }
                        }
                        
                        else if (    (variable.getType() != null)
                                && (variable.getXSDElement() == null)
                                && (variable.getMessageType() == null)
                        ) {
                            // As with elements, the variable's type must have a container before
                            // any assignability check is made.
                            if (variable.getType().getContainer() != null) {
                                
                                if (availability == IN) {
                                    if (valueObject instanceof XSDTypeDefinition) {
                                        boolean typeDefIsOK = isMappingObjectDefined((XSDTypeDefinition)valueObject, vpFactory, activityName, Integer.toString(i+1), par);
                                        if (typeDefIsOK) {
                                            AssignResult ar = AssignValidationTask.isAssignable((XSDTypeDefinition)valueObject, variable.getType());
                                            reportParamToVarAssignmentErrors(ar, variable, vpFactory, par, activityName, Integer.toString(i+1));
                                        }
                                    } else if (valueObject instanceof XSDElementDeclaration) {
                                        boolean elDeclIsOK = isMappingObjectDefined((XSDElementDeclaration)valueObject, vpFactory, activityName, Integer.toString(i+1), par);
                                        if (elDeclIsOK) {
                                            AssignResult ar = AssignValidationTask.isAssignable((XSDElementDeclaration)valueObject, variable.getType());
                                            reportParamToVarAssignmentErrors(ar, variable, vpFactory, par, activityName, Integer.toString(i+1));
                                        }
                                    }
                                } else {
                                
                                    if (valueObject instanceof XSDTypeDefinition) {
                                        boolean typeDefIsOK = isMappingObjectDefined((XSDTypeDefinition)valueObject, vpFactory, activityName, Integer.toString(i+1), par);
                                        if (typeDefIsOK) {
                                            AssignResult ar = AssignValidationTask.isAssignable(variable.getType(), (XSDTypeDefinition)valueObject);
                                            reportVarToParamAssignmentErrors(ar, variable, vpFactory, par, activityName, Integer.toString(i+1));
                                        }
                                    } else if (valueObject instanceof XSDElementDeclaration) {
                                        boolean elDeclIsOK = isMappingObjectDefined((XSDElementDeclaration)valueObject, vpFactory, activityName, Integer.toString(i+1), par);
                                        if (elDeclIsOK) {
                                            AssignResult ar = AssignValidationTask.isAssignable(variable.getType(), (XSDElementDeclaration)valueObject);
                                            reportVarToParamAssignmentErrors(ar, variable, vpFactory, par, activityName, Integer.toString(i+1));
                                        }
                                    }
                                }

                            }

                        }
                    }
                }
            }

            // Names left in the map were not claimed by any parameter. The wrapper flag chooses
            // whether they are reported as sequence elements or as message parts, and these
            // problems are attached to the activity rather than to a parameter.
            if (!paramsMap.isEmpty()) {
                Iterator it = paramsMap.keySet().iterator();
                if (wrapper) {
                    while (it.hasNext()) {
                        String elName = (String)it.next();
                        vpFactory.createProblem(
                                "Validation.BPEL2ElementNotMapped", 
                                new Object[] {elName, activityName},
                                activity,
                                null,
                                activityName);
                    }
                } else {
                    while (it.hasNext()) {
                        String elName = (String)it.next();
                        vpFactory.createProblem(
                                "Validation.BPEL2PartNotMapped", 
                                new Object[] {elName, activityName},
                                activity,
                                null,
                                activityName);
                    }
                }
            }
        } else {
            // No expected map could be built for this message, so the parameter extension is
            // rejected. The message's local name, or EMPTY when the QName or local part is
            // missing, identifies it in the problem.
            String faultName = EMPTY;
            if (    (msg.getQName() != null) 
                    && (msg.getQName().getLocalPart() != null)
            )
            {
                faultName = msg.getQName().getLocalPart();
            }

            vpFactory.createProblem(
                    "Validation.BPEL2ParamExtCantBeUsed",
                    new Object[]{faultName, activityName},
                    activity,
                    null,
                    activityName);
                
                
        }
        
    }
    
    
    /**
     * Returns true when the type definition has a container. Otherwise it reports the type by name
     * (EMPTY when unnamed), with the activity name, parameter position and parameter name, and
     * returns false so the caller skips the assignability check.
     */
    private static boolean isMappingObjectDefined(XSDTypeDefinition typeDef, 
            BPELValidationProblemFactory vpFactory, 
            String activityName, 
            String numberOfParameter,
            Parameter par) {
        
        boolean result = true;
        if (typeDef.getContainer() == null) {
            result = false;
            String typeDefName = EMPTY;
            if (typeDef.getName() != null) {
                typeDefName = typeDef.getName();
            }
            vpFactory.createProblem(
                    "Validation.BPEL2XSDTypeDefMONotFound",
                    new Object[]{typeDefName, activityName, numberOfParameter, par.getName()},
                    par,
                    null,
                    activityName);
            
        }
        
        return result;
        
        
    }
    
    /**
     * Same rule for element declarations: no container means a problem under the
     * element-declaration key and a false result.
     */
    private static boolean isMappingObjectDefined(XSDElementDeclaration elDecl, 
            BPELValidationProblemFactory vpFactory, 
            String activityName, 
            String numberOfParameter,
            Parameter par) {
        
        boolean result = true;
        if (elDecl.getContainer() == null) {
            result = false;
            String elName = EMPTY;
            if (elDecl.getName() != null) {
                elName = elDecl.getName();
            }
            vpFactory.createProblem(
                    "Validation.BPEL2XSDElDeclMONotFound",
                    new Object[]{elName, activityName, numberOfParameter, par.getName()},
                    par,
                    null,
                    activityName);
            
        }
        
        return result;
        
        
    }
    
    
    
    /**
     * Reports only when the AssignResult says the value is not assignable. The arguments are
     * variable name, parameter name, activity name and position, matching the output direction, in
     * which the variable feeds the message value.
     */
    private static void reportVarToParamAssignmentErrors(AssignResult result, 
            BPELVariable var, 
            BPELValidationProblemFactory vpFactory, 
            Parameter par, 
            String activityName,
            String numberOfParameter
    ) {
        if (!(result.getIsAssignable())) {
            String varName = EMPTY;	
            if (var.getName() != null) {
                varName = var.getName();
            }
            vpFactory.createProblem(
                    "Validation.BPEL2VariableNotAssignable",
                    new Object[]{varName, par.getName(), activityName, numberOfParameter},
                    par,
                    null,
                    activityName);
        }
    }
    
    /**
     * Counterpart used for the IN direction: the parameter name comes first and the variable
     * second, matching a flow from the message value into the variable.
     */
    private static void reportParamToVarAssignmentErrors(AssignResult result, 
            BPELVariable var, 
            BPELValidationProblemFactory vpFactory, 
            Parameter par, 
            String activityName,
            String numberOfParameter
    ) {
        if (!(result.getIsAssignable())) {
            String expectedVarName = EMPTY;	
            if (var.getName() != null) {
                expectedVarName = var.getName();
            }
            vpFactory.createProblem(
                    "Validation.BPEL2ElementNotAssignable",
                    new Object[]{par.getName(), expectedVarName, activityName, numberOfParameter},
                    par,
                    null,
                    activityName);
            
        }
    }
    
    /**
     * Non-fault form: delegates with faultMsg false.
     */
    public static ArrayList getExpectedParameterMap(Message message, Operation operation) {
        return getExpectedParameterMap(message, false, operation);
    }
    
    // Result codes of the helpers below: 0 = invalid, 1 = mapped from the
    // wrapper sequence (or parts), 2 = not wrapper style, fall back to parts.
    public static ArrayList getExpectedParameterMap(
            Message message,
            boolean faultMsg,
            Operation operation
    ) {
        
        // The chosen helper fills hashMap. The returned list is [Boolean wrapper, HashMap of name
        // to XSD type or element], or null when no valid mapping exists.
        HashMap hashMap = new HashMap();
        ArrayList result = null;
        
        // A null message returns null at once, before the operation is examined.
        if (message==null) {
            return result;
        }
        
        // Starting at 2 sends operations that are not wrapper style straight to the parts-based
        // mapping. For wrapper-style checking, the operation object must also be an
        // org.eclipse.wst.wsdl.Operation, because it is cast to that type.
        int res = 2;
        if (com.ibm.bpe.message.DeployedSDOMessageType.isWrapperStyle((org.eclipse.wst.wsdl.Operation) operation)) {
            res = getExpectedParameterMapFromSequence(message, faultMsg, operation, hashMap);
        }
        
        // An invalid wrapper sequence ends the search with null; it does not fall back to the
        // parts.
        if (res == 0) {
            return result;
        }
        if (res == 1) {
            result = new ArrayList();
            // Boolean.TRUE tells checkParameterList to word unmapped leftovers as elements of the
            // wrapper sequence.
            result.add(Boolean.TRUE);
            result.add(hashMap);
        } else {
            // The sequence walk may have put entries into the map before it found a non-element
            // particle and returned 2, so the map is emptied before the parts are read.
            hashMap.clear();
            res = getExpectedParameterMapFromParts(message, hashMap);
            if (res == 0) {
                return result;
            }
            result = new ArrayList();
            // Example: a message with part id of type xsd:string and part order of element
            // tns:Order gives [FALSE, {id -> string type, order -> Order declaration}].
            result.add(Boolean.FALSE);
            result.add(hashMap);
        }
        return result;
    }
    
    
    /**
     * Applies only to a message with exactly one part that refers to an element and not to a type;
     * anything else returns 2 and leads to part mapping. For a fault message, an element with a
     * named type is the single parameter. Otherwise the element's anonymous complex type must have
     * no attributes and a sequence group, and each element particle becomes one entry. Example: a
     * wrapper with sequence a (xsd:string), b (xsd:int) gives {a -> string, b -> int} and 1.
     */
    private static int getExpectedParameterMapFromSequence(
            Message message, 
            boolean faultMsg,
            Operation operation,
            HashMap hashMap
    ) {
        
        int result = 2;
        if (message.getParts().size() == 1) {        
            // With exactly one part, the first value of the parts map is that part.
            Part part = (Part)message.getParts().values().iterator().next();
            if((part != null) && (part.getElementDeclaration() != null) && (part.getTypeDefinition() == null)) {
                XSDElementDeclaration element = part.getElementDeclaration();
                
                // Fault elements with a named, non-anonymous type are taken whole: one entry keyed
                // by the element name, holding its type, with no look inside the type.
                if (
                        faultMsg
                        && (element.getTypeDefinition() != null)
                        && (element.getAnonymousTypeDefinition() == null)
                ) {
                    hashMap.put(element.getName(), element.getTypeDefinition());
                    result = 1;
                } else {
                
                    // Only an anonymous complex type without attribute contents and with
                    // model-group content is unwrapped; a named type, a simple type or a type with
                    // attributes leaves the result at 2.
                    if ((element.getAnonymousTypeDefinition() != null) && (element.getAnonymousTypeDefinition() instanceof XSDComplexTypeDefinition)) {
                        XSDComplexTypeDefinition type = (XSDComplexTypeDefinition)element.getAnonymousTypeDefinition();
                        if ((type.getAttributeContents() == null || type.getAttributeContents().size() == 0) 
                                && type.getComplexType() != null && type.getComplexType().getContent() != null && type.getComplexType().getContent() instanceof XSDModelGroup) {
                            XSDModelGroup sequence = (XSDModelGroup)element.getAnonymousTypeDefinition().getComplexType().getContent();
                        
                            // A choice or all group is not unwrapped either, and also leaves 2.
                            if (XSDCompositor.SEQUENCE_LITERAL.equals(sequence.getCompositor())) {
                                EList elementList = sequence.getContents();
                                boolean containsOnlyElements = true;
                                if (elementList != null) {
                                    for (int i = 0; i < elementList.size(); ++i) {
                                        XSDParticle entry = (XSDParticle)elementList.get(i);
                                        // Each particle must hold an element declaration; the
                                        // checks below decide whether that element can be one
                                        // named parameter.
                                        if (entry.getContent() instanceof XSDElementDeclaration) {
                                            XSDElementDeclaration sequenceElement = (XSDElementDeclaration)entry.getContent();
                                            // An entry with its own anonymous type makes the
                                            // sequence invalid (0). The loop still continues, so
                                            // later entries are put into the map and checked.
                                            if (sequenceElement.getAnonymousTypeDefinition() != null) {
                                                result = 0;
                                            } else if (sequenceElement.getTypeDefinition() == null) {
                                                if (sequenceElement.getResolvedElementDeclaration() != null) {
                                                    XSDElementDeclaration resolvedElement = sequenceElement.getResolvedElementDeclaration();
                                                    if (hashMap.containsKey(resolvedElement.getName())) {
                                                        result = 0;
                                                    } else {
                                                        hashMap.put(resolvedElement.getName(), resolvedElement);
                                                    }
                                                }
                                            } else if (sequenceElement.getName() == null) {
                                                result = 0;
                                            } else if (hashMap.containsKey(sequenceElement.getName())) {
                                                result = 0;
                                            } else {
                                                // For a typed local element, the stored value is the
                                                // element's type definition, not the element, so
                                                // checkParameterList checks assignability against
                                                // the type.
                                                hashMap.put(sequenceElement.getName(), sequenceElement.getTypeDefinition());
                                            }
                                            // Repeating entries (maxOccurs above 1 or unbounded)
                                            // cannot map to a single parameter, so the sequence is
                                            // invalid even if the element was already put into
                                            // the map.
                                            if (entry.getMaxOccurs() > 1 || entry.getMaxOccurs() == XSDParticle.UNBOUNDED) {
                                                result = 0;
                                            }
                                        } else {
                                            containsOnlyElements = false;
                                            break;
                                        }
                                    }
                                }
                                // With only element particles, any 0 stands; otherwise the result
                                // becomes 1. A missing or empty content list therefore gives 1
                                // with an empty map, meaning no parameters are expected.
                                if (containsOnlyElements) {
                                    if (result != 0) {
                                        result = 1;
                                    }
                                } else {
                                    result = 2;
                                }
                            }
                        }
                    }
                }
            }
        }
        return result;
    }
    
    
    /**
     * Maps each part name to its XSD type definition or element declaration. A part with a null or
     * empty name, or with both or neither of type and element, makes the whole message invalid and
     * returns 0, and the caller then returns null. A message with null or no parts returns 1 with
     * an empty map.
     */
    private static int getExpectedParameterMapFromParts(Message message, HashMap hashMap) {
        
        int result = 1;
        
        if ((message.getParts() != null) 
                && (!message.getParts().isEmpty()) 
                && message.getParts().size() > 0) {
            
            Iterator it = message.getParts().values().iterator();
            while (it.hasNext()) {
                Part p = (Part)it.next();
                
                // An unnamed part could not be matched by any parameter name, so it ends the walk
                // with 0.
                if((p.getName() != null) && !"".equals(p.getName())) {
                    
                    // Exactly one of type and element must be set; which one is set decides the
                    // kind of object stored for the name.
                    if ( (p.getTypeDefinition() != null) && (p.getElementDeclaration() == null) ) {
                        hashMap.put(p.getName(), p.getTypeDefinition());
                        
                    } else if ( (p.getTypeDefinition() == null) && (p.getElementDeclaration() != null) ) {
                        hashMap.put(p.getName(), p.getElementDeclaration());
                    } else {
                        result = 0;
                        break;
                    }
                }
                else {
                    result = 0;
                    break;
                }
            }
        }
        return result;
    }
    
    
    /**
     * Returns the partner link's myRole when set. Otherwise it derives the role from the partner
     * role: a partner link type with a single role leaves none for this side and yields null. With
     * more roles, the second role is returned when the partner role is the first, and the first
     * role otherwise. Example: roles [buyer, seller] with partnerRole seller gives buyer. A null
     * link, proxies, or neither role set throw IllegalArgumentException.
     */
    public static Role getMyRole (PartnerLink partnerLink)
    throws IllegalArgumentException {
        if (    (partnerLink == null) 
                || (partnerLink instanceof PartnerLinkProxy)
                || (partnerLink.getPartnerLinkType() == null)
                || (partnerLink.getPartnerLinkType() instanceof PartnerLinkTypeProxy)
            ) {
            throw new IllegalArgumentException();
        }
        // An explicit myRole wins, but a RoleProxy in its place is rejected instead of returned.
        if (partnerLink.getMyRole() != null) {
            if (partnerLink.getMyRole() instanceof RoleProxy) {
                throw new IllegalArgumentException();
            } else {
                return partnerLink.getMyRole();
            }
        }
        // Without myRole, the partner role must be set and not a proxy, since the answer is
        // derived from it.
        Role partnerRole = partnerLink.getPartnerRole();
        if (partnerRole == null || partnerRole instanceof RoleProxy) {
            throw new IllegalArgumentException();
        }
        PartnerLinkType partnerLinkType = partnerLink.getPartnerLinkType();
        EList roles = partnerLinkType.getRole();
        if (roles.size() == 1) {
            return null;
        } else {
            if (partnerRole.equals(roles.get(0))) {
                return (Role)roles.get(1);
            } else {
                return (Role)roles.get(0);
            }
        }
    }
    
    /**
     * Mirror of getMyRole with the two roles swapped: an explicit, non-proxy partnerRole is
     * returned, and otherwise the role is derived from myRole. A single-role partner link type
     * yields null. Example: roles [buyer, seller] with myRole buyer gives seller. The same null
     * and proxy conditions throw IllegalArgumentException.
     */
    public static Role getPartnerRole (PartnerLink partnerLink)
    throws IllegalArgumentException {
        if (    (partnerLink == null) 
                || (partnerLink instanceof PartnerLinkProxy)
                || (partnerLink.getPartnerLinkType() == null)
                || (partnerLink.getPartnerLinkType() instanceof PartnerLinkTypeProxy)
        ) {
               throw new IllegalArgumentException();
        }

        if (partnerLink.getPartnerRole() != null) {
            if (partnerLink.getPartnerRole() instanceof RoleProxy) {
                throw new IllegalArgumentException();
            } else {
                return partnerLink.getPartnerRole();
            }
        }
        Role myRole = partnerLink.getMyRole();
        if (myRole == null || myRole instanceof RoleProxy) {
            throw new IllegalArgumentException();
        }
        PartnerLinkType partnerLinkType = partnerLink.getPartnerLinkType();
        EList roles = partnerLinkType.getRole();
        if (roles.size() == 1) {
            return null;
        } else {
            if (myRole.equals(roles.get(0))) {
                return (Role)roles.get(1);
            } else {
                return (Role)roles.get(0);
            }
        }
    }

    
    /**
     * Two operations are equal when neither is null or an OperationProxy, their names are equal
     * and not null, and both sit in port types whose QNames are equal and not null. Object
     * identity is not required. Example: two loaded copies of operation place in port type
     * {ns}OrderPT compare equal, while place in another port type does not.
     */
    public static boolean areOperationsEqual(Operation operation1, Operation operation2) {
        
        boolean result = false;
        
        if ( (operation1 != null) 
                && (operation2 != null) 
                && !(operation1 instanceof OperationProxy)
                && !(operation2 instanceof OperationProxy) 
                && operation1.getName() != null 
                && operation1.getName().equals(operation2.getName())
                && operation1.eContainer() != null
                && operation2.eContainer() != null
                && (operation1.eContainer() instanceof PortType)
                && (operation2.eContainer() instanceof PortType)
        ) {
            PortType portType1 = (PortType)operation1.eContainer();
            PortType portType2 = (PortType)operation2.eContainer();
            // Only the first port type's QName is checked for null; equals then returns false for
            // a null second QName.
            if (    portType1.getQName() != null 
                    && portType1.getQName().equals(portType2.getQName())
            ) {
                result = true;
            }
        }
        
        return result;
    }
    
   /**
    * One-way means an input and no output. Null and proxy operations give false, and so does an
    * operation with no input.
    */
   public static boolean isOneWayOperation(Operation operation) {
       boolean result = false;
       if ((operation != null) && (!(operation instanceof OperationProxy)) && (operation.getEInput() != null) && (operation.getEOutput() == null)) {
           result = true;
       }
       return result;
   }

    /**
     * Returns the first Process among the resource's top-level contents. Null comes back when
     * there is none or when the contents list is null; later Process objects are ignored.
     */
    public static com.ibm.wbit.bpel.Process retrieveProcess(Resource resource) {
        
        com.ibm.wbit.bpel.Process process = null;        
        EList objects = resource.getContents();
        if (objects != null) {
            for (int i = 0; i < objects.size(); ++i) {
                EObject eo = (EObject)objects.get(i);
                if (eo instanceof com.ibm.wbit.bpel.Process) {
                    process = (com.ibm.wbit.bpel.Process)eo;
                    break;
                }
            }
        }
        return process;
    }
    
    /**
     * Does nothing unless tracing is on and the set is not null. It traces the resource count and
     * hands each resource to traceResource with a 0-based index, which traceResource prints
     * 1-based. An exception while walking is traced and swallowed, and TraceLog.exit still runs
     * because the catch does not rethrow.
     */
    public static void traceResourceSet(ResourceSet resourceSet) {
        if (TraceLog.isTracing && (resourceSet != null)) { 
        
           TraceLog.entry();
           
           try {
                               
               if (resourceSet.getResources() != null) {               
                   
                   TraceLog.trace(TraceLogger.TYPE_DEBUG, "Number of resources  : " + Integer.toString(resourceSet.getResources().size()));
                    
                   for (int resourceNumber=0; resourceNumber < resourceSet.getResources().size(); ++resourceNumber) {
            
                       Resource resource = resourceSet.getResources().get(resourceNumber);
                       traceResource(resource, resourceNumber);
                    
                   }
               }
           }
           
           catch (Exception e) {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "Error while tracing resource set. Catched exception is:");
               TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
           }
           
           TraceLog.exit();
        }
        
    }

    /**
     * Writes a debug outline of one resource: its URI and each content object, then details by
     * resource kind. WSDL definitions show namespace, location, QName, inline schemas with their
     * element declarations, port types with operations, and partner link types, properties and
     * property aliases. XSD resources show element declarations. BPEL and task resources get no
     * further detail, and other kinds are called unknown. Nothing is written when tracing is off.
     */
    public static void traceResource(Resource resource, int resourceNumber) {

        if (TraceLog.isTracing && (resource != null)) { 

            TraceLog.trace(TraceLogger.TYPE_DEBUG, "     ENTRY Resource: " + Integer.toString(resourceNumber+1) );
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "     Resource URI       : " + resource.getURI());             
            
            // A null contents list is traced as no contents instead of being walked.
            if (resource.getContents() != null) {
                
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "     Number of contents : " + Integer.toString(resource.getContents().size()));               
             
                for (int contentNumber=0; contentNumber < resource.getContents().size(); ++contentNumber) {
                    
                    Object content = resource.getContents().get(contentNumber);
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "       Content Number   : " + Integer.toString(contentNumber+1));
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "       Content          : " + content.toString());  
                    
                    if (resource instanceof BPELResourceImpl) {
                        // BPEL resources get no further details
                    } else if (resource instanceof WSDLResourceImpl) {
                        if (content instanceof DefinitionImpl) {
                        
                            DefinitionImpl def = (DefinitionImpl)content;
                        
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "       TargetNamespace  : " + def.getTargetNamespace());
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "       Location         : " + def.getLocation());
                                                      
                            if (def.getQName() != null) {
                                
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "       QName            : " + def.getQName().toString());                        
                            }

                            // Each extensibility element of the types section is expected to be an
                            // inline schema; other kinds are only named through toString.
                            if ((def.getTypes() != null) && (def.getTypes().getExtensibilityElements() != null)) {
                                                            
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "       Number of types  : " + Integer.toString(def.getTypes().getExtensibilityElements().size()));     
                                                            
                                for (int typeNumber=0; typeNumber < def.getTypes().getExtensibilityElements().size(); ++typeNumber) {
                                                            
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "         Type Number    : " + Integer.toString(typeNumber+1));
                                    Object type = def.getTypes().getExtensibilityElements().get(typeNumber);
                                                            
                                    if (type instanceof XSDSchemaExtensibilityElementImpl) {
                                                            
                                        XSDSchemaExtensibilityElementImpl schemaExtEl = (XSDSchemaExtensibilityElementImpl)type;
                                        XSDSchema schema = schemaExtEl.getSchema();
                                                            
                                        if (schema != null) {
                                                            
                                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "         Schema TargetNamespace: "+schema.getTargetNamespace());
                                            
                                            if (schema.getElementDeclarations() != null) {
                                                            
                                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "         Number of Element Declarations: " + Integer.toString(schema.getElementDeclarations().size()));
                                                            
                                                for (int elementDeclarationNumber=0; elementDeclarationNumber < schema.getElementDeclarations().size(); ++elementDeclarationNumber) {
                                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "           Element Declaration Number: " + Integer.toString(elementDeclarationNumber+1));
                                                    XSDElementDeclaration element = schema.getElementDeclarations().get(elementDeclarationNumber);
                                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "           Element Declaration Name: " + element.getName());
                                                    // Element declarations start at recursion depth 0,
                                                    // so their nested sequence elements are indented by
                                                    // traceElement from there.
                                                    traceElement(element, 0);
                                                }
                                                            
                                            }
                                                            
                                        }
                                                            
                                    }
                                    else {
                                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "         Unknown Type   : " + type.toString());
                                    } 
                                                            
                                }
                            }
                                                            
                            if ((def.getPortTypes() != null) && (def.getPortTypes().size() > 0) ) {
                                                            
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "       Number of PortTypes: " + Integer.toString(def.getPortTypes().size()));
                                                                         
                                // Port types come from a map, so they are numbered by hand in the
                                // map's iteration order.
                                int portTypeNumber = 0;
                                Iterator it = def.getPortTypes().values().iterator();                                                              
                                                            
                                while (it.hasNext()) {
                                                                
                                    ++portTypeNumber;
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "         PortType Number: " + Integer.toString(portTypeNumber));
                                    PortType portType = (PortType)it.next();
                                    if ((portType != null) && (portType.getQName() != null)) {
                                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "         PortType QName: " + portType.getQName());
                                        if ((portType.getOperations() != null) && (portType.getOperations().size() > 0)) {
                                           TraceLog.trace(TraceLogger.TYPE_DEBUG, "         Number of Operations: " + portType.getOperations().size()); 
                                           for (int operationNumber=0; operationNumber < portType.getOperations().size(); ++operationNumber) {
                                               TraceLog.trace(TraceLogger.TYPE_DEBUG, "           Operation Number: " + Integer.toString(operationNumber+1)); 
                                               Operation operation = (Operation)portType.getOperations().get(operationNumber);
                                               TraceLog.trace(TraceLogger.TYPE_DEBUG, "           Operation Name: " + operation.getName()); 
                                           }
                                        }
                                        else {
                                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "         PortType does not define any Operations."); 
                                        }
                                    }
                                    else {
                                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "         PortType is null or has no QName"); 
                                    }
                                }
                            }

                            if ((def.getExtensibilityElements() != null) && (def.getExtensibilityElements().size() > 0) ) {

                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "       Number of ExtElements: " + Integer.toString(def.getExtensibilityElements().size()));
                                                        
                                                     
                                for (int extElementNumber=0; extElementNumber < def.getExtensibilityElements().size(); ++extElementNumber) {
                                                            
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "         ExtElement Number: " + Integer.toString(extElementNumber+1));
                                    ExtensibilityElement element = (ExtensibilityElement)def.getExtensibilityElements().get(extElementNumber);
                                    
                                    // Partner link types, properties and property aliases each get
                                    // their own fields; any other non-null extensibility element
                                    // is printed through toString.
                                    if (element instanceof PartnerLinkType) {
                                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "         ExtElement Type: PartnerLinkType");
                                        PartnerLinkType partnerLinkType = (PartnerLinkType)element;
                                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "         PartnerLinkType Name: " + partnerLinkType.getName());
                                        
                                        if (partnerLinkType.getRole() != null)  {
                                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "         Number of Roles: " + partnerLinkType.getRole().size());

                                            for (int roleNumber=0; roleNumber < partnerLinkType.getRole().size(); ++roleNumber) {
                                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "           Role Number: " + Integer.toString(roleNumber+1));
                                                Role role = (Role)partnerLinkType.getRole().get(roleNumber);
                                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "           Role Name: " + role.getName());

                                                if (role.getPortType() != null) {
                                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "           Role PortType is set.");
                                                    RolePortType portType = role.getPortType();

                                                    if (portType.getName() != null) {
                                                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "           Role PortType: " + portType.getName().toString());
                                                    } else {
                                                        // When the role's port type has no name, the raw
                                                        // name attribute of its DOM element is shown with
                                                        // any prefix removed, so a value tns:OrderPT is
                                                        // traced as OrderPT. Without that attribute, an
                                                        // empty name is shown.
                                                        String portTypeName = "";
                                                        if ((portType.getElement() != null) && (portType.getElement().getAttribute("name") != null)) {

                                                            portTypeName = portType.getElement().getAttribute("name");
                                                            int colon = portTypeName.indexOf(':');
                                                            if (colon != -1) {
                                                                portTypeName = portTypeName.substring(colon + 1);
                                                            }
                                                        }
                                                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "           Role PortType not found: " + portTypeName);
                                                    }
                                                }
                                                else {
                                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "           Role PortType not set.");
                                                }

                                            }
                                        }
                                    }
                                    else if (element instanceof Property) {
                                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "         ExtElement Type: Property");
                                        Property property = (Property)element;
                                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "           Property Name: " + property.getName());
                                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "           Property Type: " + property.getType());
                                    }
                                    else if (element instanceof PropertyAlias) {
                                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "         ExtElement Type: PropertyAlias");
                                        PropertyAlias propertyAlias = (PropertyAlias)element;
                                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "           PropertyAlias Property: " + propertyAlias.getPropertyName());
                                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "           PropertyAlias Message: " + propertyAlias.getMessageType());  
                                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "           PropertyAlias Part: " + propertyAlias.getPart());
                                        // The query is optional on a property alias, so its
                                        // language and value are printed only when a query is
                                        // present.
                                        if (propertyAlias.getQuery() != null) {
                                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "           PropertyAlias QueryLanguage: " + propertyAlias.getQuery().getQueryLanguage());
                                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "           PropertyAlias Query Value: " + propertyAlias.getQuery().getValue());
                                        }
                                    }
                                    else if (element != null) {
                                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "         Unknown ExtElement: " + element.toString());
                                    }
                                }
                            }
                        }
                        else {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "       Unknown Content: " + content.toString());  
                        }
                        
                    } else if (resource instanceof XSDResourceImpl) {
                        if (content instanceof XSDSchema) {
                            XSDSchema schema = (XSDSchema)content;
                            if (schema != null) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "       TargetNamespace  : " + schema.getTargetNamespace());
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "       Schema Location  : " + schema.getSchemaLocation());

                                if (schema.getElementDeclarations() != null) {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "         Number of Element Declarations: " + Integer.toString(schema.getElementDeclarations().size()));
                                    for (int elementDeclarationNumber=0; elementDeclarationNumber < schema.getElementDeclarations().size(); ++elementDeclarationNumber) {
                                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "           Element Declaration Number: " + Integer.toString(elementDeclarationNumber+1));
                                        XSDElementDeclaration element = schema.getElementDeclarations().get(elementDeclarationNumber);    
                                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "           Element Declaration Name: " + element.getName());
                                        traceElement(element, 0);
                                    }
                                }
                                
                            }
                        } else {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "       Schema: " + content.toString());
                        }
                    } else if (!(resource instanceof TaskResourceImpl)) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "       Unknown Resource.");
                    }
                    
                    
                    
                }
            }
            else {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "     No contents found."); 
            }
            
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "     RETURN");
        }
    }
    
    /**
     * Traces the type of an element declaration and recurses into the element particles of an
     * anonymous sequence. Each level adds two spaces of indent, so depth 2 puts four spaces before
     * the fixed prefix. It has no tracing check of its own; within this class it is called only
     * from traceResource, which checks the flag.
     */
    public static void traceElement(XSDElementDeclaration element, int numberOfRecursiveCall) {
        
        StringBuffer sb = new StringBuffer();
        for (int i=0; i < numberOfRecursiveCall; ++i) {
            sb.append("  ");
        }
        
        // An anonymous type is read as a complex type. Content that is not a model group, or a
        // group that is not a sequence, is reported instead of being walked.
        if (element.getAnonymousTypeDefinition() != null) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sb + "            Element Declaration Type: anonymous type");
            XSDComplexTypeDefinition type = (XSDComplexTypeDefinition)element.getAnonymousTypeDefinition();
            if (type.getComplexType() != null && type.getComplexType().getContent() != null && type.getComplexType().getContent() instanceof XSDModelGroup) {
                
                XSDModelGroup sequence = (XSDModelGroup)element.getAnonymousTypeDefinition().getComplexType().getContent();
                
                if (XSDCompositor.SEQUENCE_LITERAL.equals(sequence.getCompositor())) {
                    EList elementList = sequence.getContents();
                    if (elementList != null) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, sb + "            Sequence Size: " + Integer.toString(elementList.size()));
                        for (int elementNumber = 0; elementNumber < elementList.size(); ++elementNumber) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, sb + "              Sequence Element Number: " + Integer.toString(elementNumber+1));
                            XSDParticle entry = (XSDParticle)elementList.get(elementNumber);

                            // Only element particles are followed recursively; wildcards and
                            // nested groups get a single line.
                            if (entry.getContent() instanceof XSDElementDeclaration) {
                                XSDElementDeclaration sequenceElement = (XSDElementDeclaration)entry.getContent();
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, sb + "              Sequence Element Name: " + sequenceElement.getName());
                                traceElement(sequenceElement, numberOfRecursiveCall + 1);
                                
                            }
                            else {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, sb + "            Anonymous Element Declaration Type contains something else than an element in the sequence");
                            }
                        }
                    } else {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, sb + "            Anonymous Element Declaration Type contains no elements in the sequence");
                    }    
                }
                else {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, sb + "            Anonymous Element Declaration Type contains no sequence");
                }
            }
            else {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, sb + "            Unknown Anonymous Element Declaration Type: " + type.toString());
            }
        }
        else if (element.getType() != null) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sb + "            Element Declaration Type: " + element.getType().toString());
        }
        else {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sb + "            Unknown Element Type: " + element.toString());
        }
    }
    
    /**
     * Lists every structural feature of the object's EClass, inherited ones included, numbered
     * from 1. The feature definitions are printed, not the object's values for them. Nothing is
     * written when tracing is off or the object is null.
     */
    public static void traceEObject(EObject eObject) {
        if (TraceLog.isTracing && (eObject != null)) {
            EList eAllStructuralFeatures = eObject.eClass().getEAllStructuralFeatures();
            
            if (eAllStructuralFeatures != null) {
                for (int structuralFeatureNumber=0; structuralFeatureNumber < eAllStructuralFeatures.size(); ++structuralFeatureNumber) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "TEST TEST TEST - structuralFeatureNumber: " + Integer.toString(structuralFeatureNumber+1));
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "TEST TEST TEST - structuralFeature: " + eAllStructuralFeatures.get(structuralFeatureNumber).toString());
                }
            }

        }
    }
    
}
