/*
 * Collects the constants and static helpers that the BPEL validators share, and holds no mutable
 * state of its own. One group decides whether a timeout fault raised by an invoke is caught
 * anywhere above it. A second group checks parameter lists and fromParts/toParts lists against a
 * WSDL message and reports each mismatch through a BPELValidationProblemFactory. The main path is
 * checkParameterList or checkPartsSemantical, then getExpectedParameterMap to build a
 * ParameterMap, then AssignValidationTask for type compatibility, then a report method that picks
 * the message key. Other helpers cover partner link roles, operation identity, namespace prefixes
 * and debug tracing of resource sets.
 */
package com.ibm.bpe.validation;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.BPELUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.Catch;
import com.ibm.wbit.bpel.CatchAll;
import com.ibm.wbit.bpel.CompensationHandler;
import com.ibm.wbit.bpel.FromPart;
import com.ibm.wbit.bpel.FromParts;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.PartnerActivity;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.Scope;
import com.ibm.wbit.bpel.Source;
import com.ibm.wbit.bpel.Sources;
import com.ibm.wbit.bpel.ToPart;
import com.ibm.wbit.bpel.ToParts;
import com.ibm.wbit.bpel.Variable;
import com.ibm.wbit.bpel.impl.FromPartImpl;
import com.ibm.wbit.bpel.impl.ToPartImpl;
import com.ibm.wbit.bpel.proxy.BPELVariableProxy;
import com.ibm.wbit.bpel.proxy.OperationProxy;
import com.ibm.wbit.bpel.proxy.PartnerLinkProxy;
import com.ibm.wbit.bpel.proxy.PartnerLinkTypeProxy;
import com.ibm.wbit.bpel.proxy.RoleProxy;
import com.ibm.wbit.bpel.resource.BPELResource;
import com.ibm.wbit.bpel.resource.BPELResourceImpl;
import com.ibm.wbit.bpel.services.messageproperties.Property;
import com.ibm.wbit.bpel.services.messageproperties.PropertyAlias;
import com.ibm.wbit.bpel.services.partnerlinktype.PartnerLinkType;
import com.ibm.wbit.bpel.services.partnerlinktype.Role;
import com.ibm.wbit.bpel.services.partnerlinktype.RolePortType;
import com.ibm.wbit.bpelpp.FaultSource;
import com.ibm.wbit.bpelpp.Input;
import com.ibm.wbit.bpelpp.Output;
import com.ibm.wbit.bpelpp.Parameter;
import com.ibm.wbit.tel.util.TaskResourceImpl;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.wsdl.Message;
import javax.xml.namespace.QName;

import org.eclipse.core.resources.IResource;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.wst.wsdl.ExtensibilityElement;
import org.eclipse.wst.wsdl.ExtensibleElement;
import org.eclipse.wst.wsdl.Operation;
import org.eclipse.wst.wsdl.Part;
import org.eclipse.wst.wsdl.PortType;
import org.eclipse.wst.wsdl.internal.impl.DefinitionImpl;
import org.eclipse.wst.wsdl.internal.impl.XSDSchemaExtensibilityElementImpl;
import org.eclipse.wst.wsdl.util.WSDLResourceImpl;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDCompositor;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDModelGroup;
import org.eclipse.xsd.XSDNamedComponent;
import org.eclipse.xsd.XSDParticle;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.util.XSDResourceImpl;

/**
 * This is a helper class containing several constants and static methods used in the
 * BPEL validators
 */
public class BPELValidationUtils {

  /**
   * All members are static, so the private constructor keeps the helper from being instantiated.
   */
  private BPELValidationUtils() {
    //empty
  }

  //location and type of BPEL EMF validation marker
  public static final String BPELEMFVALIDATIONMARKER = "com.ibm.bpe.validation.bpelEMFValidationMarker";
  /**
   * This is a separate marker type for XSD-related problems, distinct from the EMF marker type
   * declared just before it.
   */
  public static final String BPELXSDVALIDATIONMARKER = "com.ibm.bpe.validation.bpelXSDValidationMarker";

  //location and type of BPEL EMF object id marker
  public static final String BPELEMFOBJECTIDATTR = "com.ibm.wbit.model.utils.modelMarker.objectId";

  // BPEL2.0 expression and query language
  public static final String EXPRESSION_AND_QUERY_LANGUAGE_XPATH_1_0 = 
    "urn:oasis:names:tc:wsbpel:2.0:sublang:xpath1.0"; 
  
  // BPEL2.0 expression and query language (older version)
  public static final String EXPRESSION_AND_QUERY_LANGUAGE_XPATH_1_0_OLD = 
	  "http://www.w3.org/TR/1999/REC-xpath-19991116"; 	    

  // WebSphere Process Server expression languages
  public static final String EXPRESSION_LANGUAGE_JAVA = 
    "http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/";
  public static final String EXPRESSION_LANGUAGE_BUILTIN = 
    "http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/";


  public static final String ATTRANCHORPOINT = "anchorPoint";
  public static final String ATTRPRIORITY = "priority";
  public static final String EMPTY="";
  
  /**
   * This is the local name of the timeout fault. The three timeout lookups count a catch only when
   * its fault name has this local part together with the WPC_600_NS namespace.
   */
  private static final String TIMEOUT="timeout";
  // Process attributes names and children
  public static final String PROCESS_ABSTRACTPROCESS = "abstractProcess";
  public static final String PROCESS_AUTONOMY = "autonomy";
  public static final String PROCESS_COMPENSATIONSPHERE = "compensationSphere";

  // attribute names of BPEL elements
  public static final String CORRELATIONSET_PROPERTIES =  "properties";
  public static final String QUERYPROPERTY_PROPERTY = "property";
  public static final String PARTNERLINK_PARTNERLINKTYPE = "partnerLinkType";
  public static final String PARTNERLINK_MYROLE = "myRole";
  public static final String PARTNERLINK_PARTNERROLE = "partnerRole";
  public static final String VARIABLE_MESSAGETYPE = "messageType";
  public static final String VARIABLE_TYPE = "type";
  public static final String VARIABLE_ELEMENT = "element";
  public static final String CATCH_FAULTVARIABLE = "faultVariable";
  public static final String CATCH_FAULTMESSAGETYPE = "faultMessageType";
  public static final String CATCH_FAULTTYPE = "faultType";
  public static final String ACTIVITY_PARTNERLINK = "partnerLink";
  public static final String ACTIVITY_PORTTYPE = "portType";
  public static final String ACTIVITY_OPERATION = "operation";
  public static final String ACTIVITY_VARIABLE = "variable";
  public static final String ACTIVITY_INPUTVARIABLE = "inputVariable";
  public static final String ACTIVITY_OUTPUTVARIABLE = "outputVariable";
  public static final String ACTIVITY_FAULTVARIABLE = "faultVariable";
  public static final String ACTIVITY_FROMVARIABLE = "fromVariable";
  public static final String ACTIVITY_TOVARIABLE = "toVariable";
  public static final String ACTIVITY_PART = "part";
  public static final String ACTIVITY_EXPIRATIONTIMEOUT_DURATION = "duration";
  public static final String CORRELATION_SET = "set";
  public static final String CORRELATION_PATTERN = "pattern";
  public static final String ASSIGN_PART = "part";
  public static final String ASSIGN_PROPERTY = "property";
  public static final String ASSIGN_SERVICEREF_REFERENCESCHEME = "service-ref";
  public static final String COMPENSATE_SCOPE = "scope";
  public static final String COMPENSATESCOPE_TARGET = "target";
  public static final String FOREACH_COUNTERNAME = "counterName";
  public static final String REPLY_FAULTNAME = "faultName";
  public static final String THROW_FAULTVARIABLE = "faultVariable";
  public static final String THROW_FAULTNAME = "faultName";
    
  //Names of several BPEL NON EMF attributes, used to locate a problem
  //while parsing a BPEL process
  public static final String ATTRIBUTE_QUERY_LANGUAGE = "queryLanguage" ; 
  public static final String ATTRIBUTE_EXPRESSION_LANGUAGE = "expressionLanguage" ; 
  public static final String ATTRIBUTE_NAME = "name" ;
  
  public static final String SOURCES_AND_TARGETS_TYPE = "type";

  //constants for xsd types
  public static final String XML_SCHEMA_1_0_NAMESPACE = "http://www.w3.org/2001/XMLSchema" ;
  public static final String XML_SCHEMA_ANY_TYPE = "anyType";
  public static final String XML_SCHEMA_ANY_SIMPLE_TYPE = "anySimpleType";


  //constants for invoke parameter mapping direction
  public static final int IN = 0;
  /**
   * These are the direction values for checkParameterList. With IN, the parameter's XSD type must
   * be assignable to the variable. With any other value, including OUT, the variable must be
   * assignable to the parameter type, and the argument order of isAssignable is reversed.
   */
  public static final int OUT = 1;

  //constants for target model type, e.g. fully executeable BPEL files with and without Extensions
  public static final int KIND_EXECUTEABLE_BPEL_EXTENSIONS = 0;
  public static final int KIND_EXECUTEABLE_BPEL_EXTENSIONS_SEMANTICAL_ONLY = 1;
  public static final int KIND_EXECUTEABLE_BPEL_PURE = 2;

  // constants for the validation catalogs used for the error messages,
  // with the BPEL standard terminology or the simplified terminology
  public static final String CATALOG_BPEL_STANDARD_TERMINOLOGY = "com.ibm.bpe.validation.catalog.Messages";
  public static final String CATALOG_BPEL_SIMPLIFIED_TERMINOLOGY = "com.ibm.bpe.validation.catalog.WSTMessages";

  //various BPEL namespaces
  public static final String BPEL_511_NS = "http://schemas.xmlsoap.org/ws/2003/03/business-process/";
  public static final String BPEL_600_NS = "http://schemas.xmlsoap.org/ws/2004/03/business-process/";
  public static final String BPEL_20_NS = "http://docs.oasis-open.org/wsbpel/2.0/process/executable";
  /**
   * This is one of the four namespaces that isBPELNamespace accepts. It is also the namespace a
   * catch's fault name must carry for the timeout lookups to count that catch.
   */
  public static final String WPC_600_NS = "http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/";
  public static final String BO_600_NS = "http://www.ibm.com/xmlns/prod/websphere/wbi/BusinessObject/6.0.0";

  // XPath function names
  public static final String BPEL_XPATH_FUNCTION_GETVARIABLEPROPERTY = "getVariableProperty";
  public static final String BPEL_XPATH_FUNCTION_GETVARIABLEDATA = "getVariableData";
  public static final String BPEL_XPATH_FUNCTION_GETLINKSTATUS = "getLinkStatus";
  public static final String BPEL_XPATH_FUNCTION_DOXSLTRANSFORM = "doXslTransform";
  public static final String EXT_XPATH_FUNCTION_GETCUSTOMPROPERTY = "getCustomProperty";
  public static final String EXT_XPATH_FUNCTION_GETSERVICEREFFORPROCESSTEMPLATE = "getServiceRefForProcessTemplate";
  public static final String BO_XPATH_FUNCTION_CREATE = "create";
  public static final String BO_XPATH_FUNCTION_EQUALS = "equals";

  /**
   * Method which checks whether a timeout fault handler (for the timeout fault or as CatchAll)
   * applies to the Invoke activity, either defined at the invoke itself or at the enclosing
   * scopes or the process.
   * 
   * @param invoke: The Invoke object.
   * @return true if a timeout fault handler applies to the invoke, otherwise false
   */
  public static boolean hasTimeoutFaultHandler(Invoke invoke) {
    // The result starts false and the checks on the invoke itself may set it. The upward walk
    // through the containers runs only when nothing at the invoke matched.
    boolean result=false;
    
    // The invoke's own fault handler is examined first. A catchAll counts whatever fault occurs.
    // Otherwise a catch counts only when its fault name is exactly timeout in WPC_600_NS, so a
    // catch for a fault named timeout in any other namespace is ignored.
    if (invoke.getFaultHandler() != null) {
      if (invoke.getFaultHandler().getCatchAll() != null ) {
        result=true;
      } else if (invoke.getFaultHandler().getCatch() != null ) {
        EList catches = invoke.getFaultHandler().getCatch();
        
        for (int i = 0; i < catches.size(); i++) {
          // A catch with no fault name, or a name with a null part, is skipped by the null tests
          // rather than causing an exception.
          QName faultName = ((Catch)catches.get(i)).getFaultName();
          // check local name and namespace URI
          if (faultName != null && 
              faultName.getLocalPart() != null &&
              faultName.getNamespaceURI() != null &&
              TIMEOUT.equals(faultName.getLocalPart()) &&
              WPC_600_NS.equals(faultName.getNamespaceURI())) {
            result = true;
            break;
          }
        }
      }
    } else if ( null != invoke.getSources() ) {
      result=hasSourcesTimeoutFaultSource(invoke.getSources());
    }

    //if no fault handler is defined directly at the invoke, traverse 
    //up the model hierarchy until a matching fault handler is found    
    if (result==false) {
      // The walk starts at the invoke's direct container and climbs. For example, take an invoke
      // inside a sequence inside a scope whose handlers contain a catchAll: the sequence is passed
      // through, the scope matches, and the result is true.
      result=hasEObjectTimeoutFaultHandler(invoke.eContainer());
    }    
    
    return result;
  }

  /**
   * This is a recursive upward search from one container. Scopes and the process are inspected. A
   * catch, catchAll or compensation handler jumps past the scope it belongs to. Any other object
   * is passed through to its own container. The search ends true at the first match, and ends
   * false at a process without a match, because the process branch does not recurse.
   */
  private static boolean hasEObjectTimeoutFaultHandler(EObject parent) {
    boolean result=false;
    
    // A scope is checked like the invoke: a catchAll wins, and otherwise a timeout catch is
    // needed. Its fault-link sources are consulted only when it has no fault handlers. The search
    // continues above the scope only when neither matched.
    if ( parent instanceof Scope ) {
        if ( ((Scope)parent).getFaultHandlers() != null ) {
          if (((Scope)parent).getFaultHandlers().getCatchAll() != null ) {
            result=true;
          } else if (((Scope)parent).getFaultHandlers().getCatch() != null ) {
            EList catches = ((Scope)parent).getFaultHandlers().getCatch();
            
            for (int i = 0; i < catches.size(); i++) {
              QName faultName = ((Catch)catches.get(i)).getFaultName();
              // check local name and namespace URI
              if (faultName != null && 
                  faultName.getLocalPart() != null &&
                  faultName.getNamespaceURI() != null &&
                  TIMEOUT.equals(faultName.getLocalPart()) &&
                  WPC_600_NS.equals(faultName.getNamespaceURI())) {
                result = true;
                break;
              }
            }            
          }
        } else if ( null != ((Scope)parent).getSources() ) {
          result=hasSourcesTimeoutFaultSource(((Scope)parent).getSources());
        }
        
        if (result==false) {
          result=hasEObjectTimeoutFaultHandler(parent.eContainer());
        }    
    } else if (parent instanceof com.ibm.wbit.bpel.Process) {
      if ( ((com.ibm.wbit.bpel.Process)parent).getFaultHandlers() != null ) {
        if (((com.ibm.wbit.bpel.Process)parent).getFaultHandlers().getCatchAll() != null ) {
          result=true;
        } else if (((com.ibm.wbit.bpel.Process)parent).getFaultHandlers().getCatch() != null ) {
          EList catches = ((com.ibm.wbit.bpel.Process)parent).getFaultHandlers().getCatch();
          
          for (int i = 0; i < catches.size(); i++) {
            QName faultName = ((Catch)catches.get(i)).getFaultName();
            // check local name and namespace URI
            if (faultName != null && 
                faultName.getLocalPart() != null &&
                faultName.getNamespaceURI() != null &&
                TIMEOUT.equals(faultName.getLocalPart()) &&
                WPC_600_NS.equals(faultName.getNamespaceURI())) {
              result = true;
              break;
            }
          }
        }
      }
        
    } else if (parent instanceof Catch || parent instanceof CatchAll) {
        //a fault inside a catch/catchAll is not handled by the fault handlers
        //of the same scope, so continue above that scope
        if ( parent.eContainer().eContainer() instanceof Scope ) {
          // A catch or catchAll sits inside a fault-handler object owned by the scope. Two
          // eContainer steps reach that scope and a third reaches its parent. This leaves out the
          // scope whose own handler contains the activity.
          result=hasEObjectTimeoutFaultHandler(parent.eContainer().eContainer().eContainer());
        } else {
          // When the fault-handler object is not owned by a scope, for example one on an invoke or
          // on the process, the walk resumes at the handler object. The generic branch then moves
          // it further up.
          result=hasEObjectTimeoutFaultHandler(parent.eContainer());
        }
    } else if (parent instanceof CompensationHandler) {
        //if the invoke is in a compensation handler skip straight to above scope
        if ( parent.eContainer() instanceof Scope ) {
          // A compensation handler belongs directly to its scope. One eContainer step reaches the
          // scope and the recursion starts at the scope's parent, so that scope's own fault
          // handlers are not searched.
          result=hasEObjectTimeoutFaultHandler(parent.eContainer().eContainer());
        } else {
          result=hasEObjectTimeoutFaultHandler(parent.eContainer());
        }
    } else {
        // Any other container is not inspected; the walk simply continues with its parent.
        result=hasEObjectTimeoutFaultHandler(parent.eContainer());
    } 
    return result;
  }


  /**
   * Looks through the source links of an activity or scope for fault sources. A fault source with
   * a catchAll, or with a catch whose fault name is timeout in WPC_600_NS, gives true. Sources
   * that are not fault sources are ignored, and a null or empty Sources gives false.
   */
  private static boolean hasSourcesTimeoutFaultSource(Sources sources) {
    boolean result=false;
    if (null != sources) {
      if ( null != sources.getChildren() && sources.getChildren().size() > 0 ) {
        for (Iterator iterator = sources.getChildren().iterator(); iterator.hasNext();) {
          Source childSource = (Source) iterator.next();

          if ( childSource instanceof FaultSource ) {
            FaultSource childFaultSource = (FaultSource) childSource;
            if (null != childFaultSource.getCatchAll() ) {
              result=true;
              break;
            } else if ( null != childFaultSource.getCatch() ) {
              QName faultName = childFaultSource.getCatch().getFaultName();
              if (faultName != null && 
                      faultName.getLocalPart() != null &&
                      faultName.getNamespaceURI() != null &&
                      TIMEOUT.equals(faultName.getLocalPart()) &&
                      WPC_600_NS.equals(faultName.getNamespaceURI())) {
                  result = true;
                  break;
              }
            }
          }
        }
      }
    }
    return result;
  }


  /**
   * Only workspace files qualify; folders and projects give false. The extension test ignores
   * case, so order.BPEL counts. A file without an extension returns null from getFileExtension and
   * is rejected by the null test.
   */
  public static boolean isBPELResource(IResource resource) {
    if (resource.getType() == IResource.FILE) {
      if (resource.getFileExtension() != null && resource.getFileExtension().equalsIgnoreCase("bpel")) {
        return true;
      }
    }
    return false;
  }


  /**
   * This is the URI version of the same test. The URI must be one that EMF classifies as a file
   * URI, and the extension of its last segment must equal bpel, ignoring case.
   */
  public static boolean isBPELResource(URI resourceURI) {
    if (resourceURI.isFile()) {
      if ((resourceURI.fileExtension() != null) && (resourceURI.fileExtension().equalsIgnoreCase("bpel"))) {
        return true;
      }
    }
    return false;
  }


  /**
   * Return the Out parameter list from an extensible element, or null if it
   * does not have one.
   *
   * @param ee
   *          extensible element from where the out parameter has to be
   *          returned
   *          
   * @return the Out parameter list
   */
  public static Output getOutput(ExtensibleElement ee) {
    // Scans the extensibility elements in list order and returns the first Output found. Any later
    // Output is not seen.
    EList extElements = ee.getEExtensibilityElements();
  
    for (int iIndex = 0; iIndex < extElements.size(); iIndex++) {
  
      if (extElements.get(iIndex) instanceof Output) {
        return (Output) extElements.get(iIndex);
      }
    }
  
    return null;
  }


  /**
   * Return the In parameter list from an extensible element, or
   * null if it does not have one.
   *
   * @param ee
   *          WSDL extensible element from where the in-parameter has to be
   *          returned
   *          
   * @return the In parameter list
   */
  public static Input getInput(ExtensibleElement ee) {
    // This is the same scan as getOutput, but for Input. The first match in list order wins.
    EList extElements = ee.getEExtensibilityElements();
  
    for (int iIndex = 0; iIndex < extElements.size(); iIndex++) {
  
      if (extElements.get(iIndex) instanceof Input) {
        return (Input) extElements.get(iIndex);
      }
    }
  
    return null;
  }


  /**
   * This convenience form treats the operation as not in-only. As a result, a single-part message
   * whose element has a named type is never mapped as one whole-element parameter.
   */
  public static void checkParameterList(EList params,
                                        BPELValidationProblemFactory factory,
                                        Activity parentActivity,
                                        Message message,
                                        int direction)
  {
    checkParameterList(params,
                       factory,
                       parentActivity,
                       message,
                       false,
                       direction);
  }


  /**
   * Validates the parameter list of a partner activity against the expected ParameterMap for its
   * message. Names must match parts or sequence elements, and variables must resolve, be element-
   * or type-based and be used once. Types must be assignable in the given direction. Expected
   * entries that no parameter names are reported at the end. parentActivity must be a
   * PartnerActivity, because it is cast to reach the operation.
   */
  public static void checkParameterList(EList params,
                                        BPELValidationProblemFactory factory,
                                        Activity parentActivity,
                                        Message message,
                                        boolean isInOnlyOperation,
                                        int direction)
  {
    // The activity name, or an empty string when the activity is unnamed, is used as the location
    // argument of every problem reported below.
    String aName = (parentActivity.getName() == null ? "" : parentActivity.getName());
    // flaggedVariables holds variables already bound to a parameter. flaggedParams holds the
    // parameter names that matched an expected entry; they are later subtracted from the expected
    // map to find the unmapped entries.
    Set flaggedVariables = new HashSet();
    Set flaggedParams = new HashSet();

    // Check that we're not using the Parameters extensions wrongly.
    ParameterMap originalParamMap = getExpectedParameterMap(message,
                                                            isInOnlyOperation,
                                                            ((PartnerActivity) parentActivity).getOperation() );


    // A null map means getExpectedParameterMap found neither a usable wrapper-style sequence nor a
    // usable parts mapping. Nothing else can be checked, so the method stops after one problem
    // that names the message's local name.
    if (originalParamMap == null) {
      String messageName = "";

      if (message.getQName() != null && message.getQName().getLocalPart() != null) {
        messageName = message.getQName().getLocalPart();
      }

      factory.createProblem("Validation.BPEL2ParamExtCantBeUsed",
                            new Object[] {messageName, aName},
		                    parentActivity,
		                    null, 
		                    aName);
      return;
    }

    boolean isElementParamList = false;
    // Only the first parameter decides the mode. If its name is a key of the element map, the
    // whole list is treated as wrapper-style elements; otherwise it is treated as message parts.
    // For example, with expected elements a and b, a first parameter named a selects element
    // mapping.
    for (int iIndex = 0; iIndex < params.size(); iIndex++) {

      Parameter parameter = (Parameter) params.get(iIndex);
      Object paramType = null;
      if (iIndex == 0) {
        if (originalParamMap.elementMapContainsKey(parameter.getName())) {
          isElementParamList = true;
        }
      }
    }
    
    // The chosen mode is stored in the map before the per-parameter lookups. It is read back when
    // unmapped entries are reported at the end.
    originalParamMap.setElementMapping(isElementParamList);

    //for all parameters
    for (int iIndex = 0; iIndex < params.size(); iIndex++) {

      Parameter parameter = (Parameter) params.get(iIndex);
      Object paramType = null;
      String paramName = "";
      // Positions in problem messages are one-based, so the third parameter reports 3.
      Integer iPos = new Integer(iIndex + 1);
      String paramPos = iPos.toString();

      //Check if parameter is present in mapping to the WSDL operations
      //input/output message
      if (parameter.getName() != null) {
        paramName = parameter.getName();
        paramType = originalParamMap.get(paramName);
        // A named parameter with no expected entry is reported. An unnamed parameter is neither
        // reported nor flagged, and its variable is still checked below.
        if (paramType == null) {
          factory.createProblem("Validation.BPEL2ParamNotMapped",
                                new Object[] {paramName, aName, paramPos},
			                    parameter, 
			                    null,
			                    aName);

        } else {
          // Only matched names are flagged, so a misspelled parameter name never hides the
          // expected entry it fails to cover.
          flaggedParams.add(paramName);
        }
      }

      Variable parameterVar = null;

      parameterVar = parameter.getVariable();

      // A missing variable, or one that is not a BPELVariable, skips all the variable checks
      // below.
      if (parameterVar != null && ((parameterVar instanceof BPELVariable))) {

        BPELVariable paramVar = (BPELVariable) parameterVar;

        // A proxy stands for a variable reference that did not resolve. It is reported as not
        // found, and no type check is attempted.
        if (paramVar instanceof BPELVariableProxy) {

          factory.createProblem("Validation.BPEL2ActivityInOutputElVariableNotFound",
                                new Object[] {paramVar.getName() == null ? "" : paramVar.getName(),
                                              aName,
                                              paramPos},
                                parameter,
                                "variable",
                                aName);

        } else if (paramVar.getMessageType() != null &&
                   paramVar.getXSDElement() == null &&
                   paramVar.getType() == null) {

          // A variable declared only by a WSDL message type cannot be bound to a single parameter,
          // so it is reported instead of being type-checked.
          factory.createProblem("Validation.BPEL2MessageTypedVariableMustNotBeUsed",
                                new Object[] {aName,
                                              paramPos,
                                              paramVar.getName() == null ? "" : paramVar.getName()},
                                parameter,
                                "variable",
                                aName);

        } else {

          // check that a variable is used only once
          if (flaggedVariables.contains(paramVar)) {

            // The set compares the variable objects themselves. If parameters 1 and 2 name the
            // same variable, position 2 is reported. The assignability check still runs for the
            // duplicate.
            factory
                .createProblem("Validation.BPEL2VariableCannotBeUsedMultiple",
                               new Object[] {paramVar.getName() == null ? "" : paramVar.getName(),
                                             aName,
                                             paramPos},
                               parameter,
                               "variable",
                               aName);
          } else {
            flaggedVariables.add(paramVar);
          }

          // standard XSD assignability checks on element or type variables
          if (paramVar.getXSDElement() != null &&
              paramVar.getMessageType() == null &&
              paramVar.getType() == null) {

            // An element declaration with no container is treated as unresolved, and no
            // assignability check is done for it.
            if (paramVar.getXSDElement().getContainer() != null) {

              // For IN, data flows from the parameter into the variable, so the parameter's type
              // is the source argument of isAssignable. The else branch swaps the arguments and
              // uses the matching report method.
              if (direction == IN) {

                if (paramType instanceof XSDTypeDefinition) {

                  // isMappingObjectDefined reports an unresolved parameter type itself and returns
                  // false, which skips the assignability check for that type.
                  if (isMappingObjectDefined((XSDTypeDefinition) paramType,
                                             factory,
                                             aName,
                                             paramPos,
                                             parameter)) {

                    AssignResult ar = AssignValidationTask
                        .isAssignable((XSDTypeDefinition) paramType, paramVar.getXSDElement());

                    reportParamToVarAssignmentErrors(ar, paramVar, factory, parameter, aName, paramPos);
                  }

                } else if (paramType instanceof XSDElementDeclaration) {

                  if (isMappingObjectDefined((XSDElementDeclaration) paramType,
                                             factory,
                                             aName,
                                             paramPos,
                                             parameter)) {

                    AssignResult ar = AssignValidationTask
                        .isAssignable((XSDElementDeclaration) paramType, paramVar.getXSDElement());

                    reportParamToVarAssignmentErrors(ar, paramVar, factory, parameter, aName, paramPos);
                  }

                }
              } else {

                if (paramType instanceof XSDTypeDefinition) {

                  if (isMappingObjectDefined((XSDTypeDefinition) paramType,
                                             factory,
                                             aName,
                                             paramPos,
                                             parameter)) {

                    AssignResult ar = AssignValidationTask
                        .isAssignable(paramVar.getXSDElement(), (XSDTypeDefinition) paramType);

                    reportVarToParamAssignmentErrors(ar, paramVar, factory, parameter, aName, paramPos);

                  }
                } else if (paramType instanceof XSDElementDeclaration) {

                  if (isMappingObjectDefined((XSDElementDeclaration) paramType,
                                             factory,
                                             aName,
                                             paramPos,
                                             parameter)) {

                    AssignResult ar = AssignValidationTask
                        .isAssignable(paramVar.getXSDElement(), (XSDElementDeclaration) paramType);

                    reportVarToParamAssignmentErrors(ar, paramVar, factory, parameter, aName, paramPos);

                  }

                }

              }
            }
          } else if (paramVar.getType() != null &&
                     paramVar.getXSDElement() == null &&
                     paramVar.getMessageType() == null) {

            // This is the same four-way check as above, for a variable declared by an XSD type
            // instead of an element.
            if (paramVar.getType().getContainer() != null) {

              if (direction == IN) {

                if (paramType instanceof XSDTypeDefinition) {

                  if (isMappingObjectDefined((XSDTypeDefinition) paramType,
                                             factory,
                                             aName,
                                             paramPos,
                                             parameter)) {

                    AssignResult ar = AssignValidationTask
                        .isAssignable((XSDTypeDefinition) paramType, paramVar.getType());

                    reportParamToVarAssignmentErrors(ar, paramVar, factory, parameter, aName, paramPos);
                  }

                } else if (paramType instanceof XSDElementDeclaration) {

                  if (isMappingObjectDefined((XSDElementDeclaration) paramType,
                                             factory,
                                             aName,
                                             paramPos,
                                             parameter)) {

                    AssignResult ar = AssignValidationTask
                        .isAssignable((XSDElementDeclaration) paramType, paramVar.getType());

                    reportParamToVarAssignmentErrors(ar, paramVar, factory, parameter, aName, paramPos);
                  }

                }
              } else {

                if (paramType instanceof XSDTypeDefinition) {

                  if (isMappingObjectDefined((XSDTypeDefinition) paramType,
                                             factory,
                                             aName,
                                             paramPos,
                                             parameter)) {

                    AssignResult ar = AssignValidationTask
                        .isAssignable(paramVar.getType(), (XSDTypeDefinition) paramType);

                    reportVarToParamAssignmentErrors(ar, paramVar, factory, parameter, aName, paramPos);
                  }
                } else if (paramType instanceof XSDElementDeclaration) {

                  if (isMappingObjectDefined((XSDElementDeclaration) paramType,
                                             factory,
                                             aName,
                                             paramPos,
                                             parameter)) {

                    AssignResult ar = AssignValidationTask
                        .isAssignable(paramVar.getType(), (XSDElementDeclaration) paramType);

                    reportVarToParamAssignmentErrors(ar, paramVar, factory, parameter, aName, paramPos);
                  }

                }

              }

            }
          }
        }

      }

    }

    // Unmapped expected entries are reported only when at least one parameter exists. An empty
    // list produces no problems at this stage.
    if (params.size() > 0) {

      // getRemainingParameters takes the matched names and gives back the expected entries not
      // among them. For example, with parts in and out where only in matched, out is left and
      // reported as a part not mapped.
      Map remainingParams = originalParamMap.getRemainingParameters(flaggedParams);
      if (!remainingParams.isEmpty()) {
        Iterator keys = remainingParams.keySet().iterator();

        // The message key follows the mode chosen from the first parameter: element names in
        // wrapper style, part names otherwise.
        if (originalParamMap.isElementMapping()) {
          while (keys.hasNext()) {
            String notMappedParam = (String) keys.next();

            factory.createProblem("Validation.BPEL2ElementNotMapped",
                                  new Object[] {notMappedParam, aName},
  			                      parentActivity,
  			                      null,
  			                      aName);

          }
        } else {
          while (keys.hasNext()) {
            String notMappedParam = (String) keys.next();

            factory.createProblem("Validation.BPEL2PartNotMapped",
                                  new Object[] {notMappedParam, aName},
  			                      parentActivity,
  			                      null, 
  			                      aName);

          }
        }
      }
    }

  }


  /**
   * Checks each fromPart or toPart entry for its two required settings, the variable and the part.
   * Each missing setting is reported separately, so one entry can get two problems. On the
   * implementation classes the part counts as set when only the textual part name is present, so
   * an unresolved name passes here. A null list checks nothing.
   */
  public static void checkPartsSyntactical(EList partsList,
                                           String partsNodeName,
                                           BPELValidationProblemFactory factory)
  {
    //for all parts
    for (int iIndex = 0; partsList != null && iIndex < partsList.size(); iIndex++) {
      Variable variable = null;
      Object anyPartObject = null;
      boolean partIsSet=false;
      // An entry that is neither a FromPart nor a ToPart keeps a null variable and an unset part,
      // so it receives both problems.
      EObject eObject = (EObject) partsList.get(iIndex);

      if ( eObject instanceof FromPart ) {
        // A fromPart copies into its toVariable and a toPart reads from its fromVariable, so a
        // different variable slot is checked for each kind.
        variable = ((FromPart)eObject).getToVariable();
        if ( null != ((FromPart)eObject).getPart() || 
            ( ( eObject instanceof FromPartImpl) && (null != ((FromPartImpl)eObject).getPartName()) )
            ) {
          partIsSet=true;
        }

      } else if ( eObject instanceof ToPart ) {
        variable = ((ToPart)eObject).getFromVariable();
        if ( null != ((ToPart)eObject).getPart() || 
            ( ( eObject instanceof ToPartImpl) && (null != ((ToPartImpl)eObject).getPartName()) )
            ) {
          partIsSet=true;
        }
      } 

      if ( null == variable ) {
        // The position is one-based, so the second entry of partsNodeName is reported as 2.
        factory.createProblem("Validation.BPEL2PartVariableNotSet",
                              new Object[] {partsNodeName, Integer.toString(iIndex + 1)},
                              eObject,
                              null,
                              partsNodeName);
      } 

      if (!partIsSet) {
        factory.createProblem("Validation.BPEL2PartPartNotSet",
                              new Object[] {partsNodeName, Integer.toString(iIndex + 1)},
                              eObject,
                              null,
                              partsNodeName);
      }

    }

  }


  public static void checkPartsSemantical(EObject partsList,
                                          BPELValidationProblemFactory factory,
                                          Activity parentActivity,
                                          Operation wsdlOperation)
  {
    // This form uses the activity as the problem target, and its name, or an empty string, as the
    // node name.
    checkPartsSemantical(partsList, 
		                 factory, 
		                 parentActivity, 
		                 parentActivity.getName() == null ? "" : parentActivity.getName(), 
		                 wsdlOperation);
  }


  /**
   * Checks fromParts or toParts against the parts of the WSDL message they refer to. Part names
   * must exist in the message. Variables must resolve, must not be message-typed and must be used
   * once. Types must be assignable in the direction of the copy, and message parts that no entry
   * names are reported. Nothing happens when the list or operation is null, or no defined message
   * can be chosen.
   */
  public static void checkPartsSemantical(EObject partsList,
                                          BPELValidationProblemFactory factory,
                                          EObject parentObject,
                                          String parentNodeName,
                                          Operation wsdlOperation)
  {
    
    if ( null != partsList && wsdlOperation != null ) {
      boolean useInputMessage=true;
      Message msg = null;
      EList childrenList = null;


      // get the child part objects
      if (partsList instanceof FromParts) {
        // The direction of the data picks the message. On an invoke, fromParts read the output and
        // toParts fill the input. On other activities it is the reverse: fromParts read the input
        // and toParts fill the output. A list of any other type leaves childrenList null, which
        // ends the check.
        childrenList=((FromParts)partsList).getChildren();
        
        if ( partsList.eContainer() instanceof Invoke ) {
          useInputMessage=false;
        } else {
          useInputMessage=true;
        }
      } else if (partsList instanceof ToParts) {
        childrenList=((ToParts)partsList).getChildren();
        
        if ( partsList.eContainer() instanceof Invoke ) {
          useInputMessage=true;
        } else {
          useInputMessage=false;
        }
      }
      

      // When the input is preferred but is missing or undefined, the output is tried instead. For
      // example, fromParts on a receive whose input message does not resolve are checked against a
      // defined output message. When useInputMessage is false, only the output is tried.
      if ( ( useInputMessage ) && (null != wsdlOperation.getEInput()) && 
           (null != wsdlOperation.getEInput().getMessage()) &&
           (!wsdlOperation.getEInput().getMessage().isUndefined()) ) {
        // take the input message
        msg = wsdlOperation.getEInput().getMessage();
      } else if ( (null != wsdlOperation.getEOutput()) && 
                  (null != wsdlOperation.getEOutput().getMessage()) &&
                  (!wsdlOperation.getEOutput().getMessage().isUndefined()) ) {

        // take the output message
        msg = wsdlOperation.getEOutput().getMessage();

      }
      
      if ( null != msg && null != childrenList)  {
        
        Set flaggedParams = new HashSet();
        Set flaggedVariables = new HashSet();
        
        // Check that we're not using the Parameters extensions wrongly.
        ParameterMap originalParamMap = new ParameterMap();
        // The map here is filled only with part entries, and its element mode is switched off
        // before it is filled.
        originalParamMap.setElementMapping(false);
        
        getExpectedParameterMapFromParts(msg,originalParamMap);
        
        if (originalParamMap == null) {
          String messageName = "";
      
          if (msg.getQName() != null && msg.getQName().getLocalPart() != null) {
            messageName = msg.getQName().getLocalPart();
          }
      
          factory.createProblem("Validation.BPEL2PartsCantBeUsed",
                                new Object[] {messageName, parentNodeName},
        		                parentObject, 
        		                null,
        		                parentNodeName);
        } else {
  
          //for all parameters
          for (int iIndex = 0; iIndex < childrenList.size(); iIndex++) {
            String partName= "";
            XSDNamedComponent paramType=null;
            EObject nonAbstractPart = (EObject)childrenList.get(iIndex);
            Integer iPos = new Integer(iIndex + 1);
            String partPos = iPos.toString();
            BPELVariable variable=null;
            String variableRole=null;
            
            // Each entry yields a part name, the expected XSD component when the part resolved,
            // the variable, and the feature name used to place a variable problem on the right
            // attribute.
            if ( nonAbstractPart instanceof FromPart ) {
              variableRole="toVariable";
              if (null != ((FromPart)nonAbstractPart).getPart() 
                  && null != ((FromPart)nonAbstractPart).getPart().getName() ) {
                //retrieve the type
                paramType = (XSDNamedComponent) originalParamMap.get(((FromPart)nonAbstractPart).getPart().getName());
                partName=((FromPart)nonAbstractPart).getPart().getName();
              } else if (nonAbstractPart instanceof FromPartImpl) {
                //Retrieve the part name from the text representation
                partName=((FromPartImpl) nonAbstractPart).getPartName();
              }

              if ( ((FromPart)nonAbstractPart).getToVariable() instanceof BPELVariable ) {
                variable = (BPELVariable)((FromPart)nonAbstractPart).getToVariable();
              } 

            } else if ( nonAbstractPart instanceof ToPart ) {
              variableRole="fromVariable";
              if (null != ((ToPart)nonAbstractPart).getPart()
                  && null != ((ToPart)nonAbstractPart).getPart().getName() ) {
                //retrieve the type
                paramType = (XSDNamedComponent) originalParamMap.get(((ToPart)nonAbstractPart).getPart().getName());
                partName=((ToPart)nonAbstractPart).getPart().getName();
              
              } else if (nonAbstractPart instanceof ToPartImpl) {
                //Retrieve the part name from the text representation
                partName=((ToPartImpl) nonAbstractPart).getPartName();
              }
              
              if ( ((ToPart)nonAbstractPart).getFromVariable() instanceof BPELVariable ) {
                variable = (BPELVariable)((ToPart)nonAbstractPart).getFromVariable(); 
              }
            }
            
            // A part name with no entry in the message is reported. This covers both a resolved
            // part whose name is absent and a textual name that did not resolve. An entry with no
            // name at all is not reported here, and its empty name is added to the matched set.
            if (paramType == null && !"".equals(partName)) {
              factory.createProblem("Validation.BPEL2PartNotMappedInPart",
                                    new Object[] {partName, parentNodeName, partPos},
                                    nonAbstractPart,
                                    null,
                                    parentNodeName);
              
            } else {
              flaggedParams.add(partName);
            }
            
            // The variable name falls back to an empty string when the variable or its name is
            // missing, so message arguments never carry null.
            String variableName = null != variable ? ( null != variable.getName() ? variable.getName() : "" ) : "";
            // An unresolved variable reference is reported as not found on the variable attribute,
            // and no type check is attempted.
            if (variable instanceof BPELVariableProxy) {
              
              factory.createProblem("Validation.BPEL2ActivityPartVariableNotFound",
                                    new Object[] {variableName, parentNodeName, partPos},
                                    nonAbstractPart,
                                    variableRole,
                                    parentNodeName);
              
            } else if (null != variable && variable.getMessageType() != null &&
                       variable.getXSDElement() == null &&
                       variable.getType() == null) {
              
              factory.createProblem("Validation.BPEL2MessageTypedVariableMustNotBeUsedInPart",
                                    new Object[] {parentNodeName,
                                                  partPos,
                                                  variable.getName() == null ? "" : variable.getName()},
                                    nonAbstractPart,
                                    variableRole,
                                    parentNodeName);
              
            } else {
              
              // check that a variable is used only once
              if (flaggedVariables.contains(variable)) {
                
                // The set holds the variable objects already bound. A later entry that uses the
                // same variable is reported with its own one-based position.
                factory
                    .createProblem("Validation.BPEL2VariableCannotBeUsedMultipleInPart",
                                   new Object[] {variableName, parentNodeName, partPos},
                                   nonAbstractPart,
                                   variableRole,
                                   parentNodeName);
              } else {
                flaggedVariables.add(variable);
              }
              
              // standard XSD assignability checks on element or type variables
              
              AssignResult ar = null;
	        	// Assignability is checked only for a resolved element-based or type-based
	        	// variable. A FromPart copies from the part, so the part's type is the source
	        	// argument; a ToPart copies the variable into the part. A named part type must
	        	// have a container, while an element declaration is used without that test.
	        	if ( null != variable && variable.getXSDElement() != null &&
	        		   variable.getXSDElement().getContainer() != null &&
	        		   variable.getMessageType() == null &&
	        		   variable.getType() == null ) {
	        		if ( paramType instanceof XSDTypeDefinition && (null != paramType.getContainer())  ) {
	        			if (nonAbstractPart instanceof FromPart ) {
	        				ar = AssignValidationTask.isAssignable((XSDTypeDefinition) paramType, variable.getXSDElement());
	        			} else if ( nonAbstractPart instanceof ToPart ) {
	        				ar = AssignValidationTask.isAssignable(variable.getXSDElement(), (XSDTypeDefinition) paramType);
	        			}
	        		} else if ( paramType instanceof XSDElementDeclaration ) {
	    				if (nonAbstractPart instanceof FromPart ) {
		        			ar = AssignValidationTask.isAssignable((XSDElementDeclaration) paramType, variable.getXSDElement() );
		        		} else if ( nonAbstractPart instanceof ToPart ) {	    				
		        			ar = AssignValidationTask.isAssignable(variable.getXSDElement(), (XSDElementDeclaration) paramType);
		        		}
	        		}
        		} else if (null != variable && variable.getType() != null &&
               		variable.getType().getContainer() != null &&
               		variable.getXSDElement() == null &&
               		variable.getMessageType() == null) {	        			
    				if (paramType instanceof XSDTypeDefinition && (null != paramType.getContainer())) {
    					if (nonAbstractPart instanceof FromPart ) {
    						ar = AssignValidationTask.isAssignable((XSDTypeDefinition) paramType, variable.getType());
    					} else if (nonAbstractPart instanceof ToPart ) {
    						ar = AssignValidationTask.isAssignable(variable.getType(), (XSDTypeDefinition) paramType);
    					}
    				} else if (paramType instanceof XSDElementDeclaration )  {	    				
    					if (nonAbstractPart instanceof FromPart ) {
    						ar = AssignValidationTask.isAssignable((XSDElementDeclaration) paramType, variable.getType());
    					} else if (nonAbstractPart instanceof ToPart ) {
    						ar = AssignValidationTask.isAssignable(variable.getType(), (XSDElementDeclaration) paramType);
    					}
    				}
                
              }
              
              // ar stays null when no combination applied, for example a missing variable or an
              // unresolved part, and then nothing is reported.
              if ( null != ar ) {
                reportPartToVarAssignmentErrors(ar, variable, factory, nonAbstractPart, parentNodeName, partPos);
              }
              
            }
            
          }
          
          // Message parts that no entry named are reported against the list itself, on its part
          // feature, and only when the list has at least one entry. For example, a message with
          // parts a and b and a single toPart for a reports b.
          if (childrenList.size() > 0) {
            
            Map remainingParams = originalParamMap.getRemainingParameters(flaggedParams);
            if (!remainingParams.isEmpty()) {
              Iterator keys = remainingParams.keySet().iterator();
              
              while (keys.hasNext()) {
                String notMappedParam = (String) keys.next();
                
                factory.createProblem("Validation.BPEL2MessagePartNotMappedInPart",
                                      new Object[] {notMappedParam, parentNodeName},
        			                  parentObject,
        			                  "part",
        			                  parentNodeName);
                
              }
            }
          }
          
        }
        
      }
      
    }
  }


  /**
   * A parameter type with no container is treated as not defined in any loaded schema. The problem
   * carries the type name, the activity name, the one-based position and the parameter name.
   * Returning false tells the caller to skip the assignability check.
   */
  private static boolean isMappingObjectDefined(XSDTypeDefinition xsdParameter,
                                                BPELValidationProblemFactory factory,
                                                String aName,
                                                String paramPos,
                                                Parameter nonAbstractParam)
  {

    boolean isDefined = true;

    if (xsdParameter.getContainer() == null) {

      String nameOfParamType = "";
      isDefined = false;

      if (xsdParameter.getName() != null) {
        nameOfParamType = xsdParameter.getName();
      }

      factory.createProblem("Validation.BPEL2XSDTypeDefMONotFound",
                            new Object[] {nameOfParamType, aName, paramPos, nonAbstractParam.getName()},
                            nonAbstractParam,
                            null,
                            aName);

    }

    return isDefined;
  }


  /**
   * This is the element-declaration version of the method above; only the message key differs.
   */
  private static boolean isMappingObjectDefined(XSDElementDeclaration xsdParameter,
                                                BPELValidationProblemFactory factory,
                                                String aName,
                                                String paramPos,
                                                Parameter nonAbstractParam)
  {
    boolean isDefined = true;

    if (xsdParameter.getContainer() == null) {

      String nameOfParamType = "";
      isDefined = false;

      if (xsdParameter.getName() != null) {
        nameOfParamType = xsdParameter.getName();
      }

      factory.createProblem("Validation.BPEL2XSDElDeclMONotFound",
                            new Object[] {nameOfParamType, aName, paramPos, nonAbstractParam.getName()},
                            nonAbstractParam,
                            null,
                            aName);

    }

    return isDefined;
  }


  /**
   * Check whether the given namespace URI is one of the BPEL namespaces.
   * @param namespaceURI
   * @return namespace defines a BPEL namespace. 
   */
  public static boolean isBPELNamespace(String namespaceURI)
  {
  	
    // Compares exactly against four namespaces, so null or any spelling difference, such as a
    // missing trailing slash, gives false. BO_600_NS is not among the four.
    boolean isBPELNamespace = BPEL_511_NS.equals(namespaceURI) || BPEL_600_NS.equals(namespaceURI)
      || BPEL_20_NS.equals(namespaceURI) || WPC_600_NS.equals(namespaceURI);
    
    return isBPELNamespace;
  }
  
  
  /**
   * Resolves the prefix in the factory's resource, which must be a BPELResource because of the
   * cast, starting at element and walking up the containers. The result is true only when the
   * bound URI equals the trimmed expected namespace. A missing resource, prefix or namespace gives
   * false.
   */
  public static boolean isPrefixBoundToNamespace(BPELValidationProblemFactory factory, EObject element,
          String prefix, String namespace)
  {
  	
    boolean isRightNamespace = false;
    if (factory.getResource() != null && prefix != null && namespace != null)
    {
      String namespaceURI = getNamespaceForPrefix((BPELResource) factory.getResource(), element, prefix);
      if (namespaceURI != null && namespaceURI.equals(namespace.trim()))
      {
        isRightNamespace = true;  	  
      }
    }
    
    return isRightNamespace;
  }

  
  /**
   * Looks up the prefix in the map the resource returns for element. If it is absent there, the
   * lookup retries at the container, so a declaration made on the process is found from a deeply
   * nested activity. The search ends with null once it passes the top object, whose container is
   * null. A found value is converted with toString and trimmed.
   */
  public static String getNamespaceForPrefix(BPELResource resource, EObject element, String prefix)
  {
    String namespaceURI = null;
    if (resource != null && element != null)
    {
      Map namespaces = resource.getPrefixToNamespaceMap(element); 
      if (namespaces.containsKey(prefix))
      {
      	namespaceURI = namespaces.get(prefix).toString().trim();
      }
      else
      {
    	namespaceURI = getNamespaceForPrefix(resource, element.eContainer(), prefix);
      }
    }

    return namespaceURI;
  }
 
    
  /**
   * Chooses one message for a failed variable-to-parameter check, and reports nothing when ar says
   * the types are assignable. The flags are tested in a fixed order: anyType to anySimpleType
   * first, then blocked derivation, invalid derivation and mixed derivation chain. A general
   * not-assignable message comes last. The variable name leads the arguments, matching the
   * direction of the copy.
   */
  private static void reportVarToParamAssignmentErrors(AssignResult ar,
                                                       BPELVariable paramVar,
                                                       BPELValidationProblemFactory factory,
                                                       Parameter nonAbstractParam,
			                                           String aName,
			                                           String position)
  {

    if (!ar.getIsAssignable()) {

      String name = paramVar.getName() == null ? "" : paramVar.getName();

      if (ar.getIsFromAnyTypeToAnySimpleType()) {

        factory.createProblem("Validation.BPEL2VariableNotAssignableAnyType",
                              new Object[] {name, nonAbstractParam.getName(), aName, position},
                              nonAbstractParam,
                              null,
                              aName);

      } else if (ar.getFromTypeDerivedBlocked()) {

        factory.createProblem("Validation.BPEL2BlockedDerivedVariableToParam",
                              new Object[] {name, nonAbstractParam.getName(), aName, position},
                              nonAbstractParam,
                              null,
                              aName);

      } else if (ar.getFromTypeDerivedInvalid()) {

        factory.createProblem("Validation.BPEL2DerivedVariableToParamNotAssignable",
                              new Object[] {name, nonAbstractParam.getName(), aName, position},
                              nonAbstractParam,
                              null,
                              aName);

      } else if (ar.getFromTypeDerivedMixed()) {
        factory.createProblem("Validation.BPEL2InvalidMixedDerivedVariableChainToParam",
                              new Object[] {name, nonAbstractParam.getName(), aName, position},
                              nonAbstractParam,
                              null,
                              aName);
      } else {
        factory.createProblem("Validation.BPEL2VariableNotAssignable",
                              new Object[] {name, nonAbstractParam.getName(), aName, position},
                              nonAbstractParam,
                              null,
                              aName);
      }

    }

  }

  /**
   * This mirrors the method above for parameter-to-variable copies. The flag order is the same,
   * but the parameter name leads the arguments and the keys describe data coming from the
   * parameter.
   */
  private static void reportParamToVarAssignmentErrors(AssignResult ar,
                                                       BPELVariable paramVar,
                                                       BPELValidationProblemFactory factory,
                                                       Parameter nonAbstractParam,
                                                       String aName,
                                                       String position)
  {
    if (!ar.getIsAssignable()) {

      String name = paramVar.getName() == null ? "" : paramVar.getName();

      if (ar.getIsFromAnyTypeToAnySimpleType()) {

        factory.createProblem("Validation.BPEL2ElementNotAssignableAnyType",
                              new Object[] {nonAbstractParam.getName(), name, aName, position},
                              nonAbstractParam,
                              null,
                              aName);

      } else if (ar.getFromTypeDerivedBlocked()) {

        factory.createProblem("Validation.BPEL2BlockedDerivedVariableFromParam",
                              new Object[] {nonAbstractParam.getName(), name, aName, position},
                              nonAbstractParam,
                              null,
                              aName);

      } else if (ar.getFromTypeDerivedInvalid()) {

        factory.createProblem("Validation.BPEL2DerivedVariableFromParamNotAssignable",
                              new Object[] {nonAbstractParam.getName(), name, aName, position},
                              nonAbstractParam,
                              null,
                              aName);

      } else if (ar.getFromTypeDerivedMixed()) {
        factory.createProblem("Validation.BPEL2InvalidMixedDerivedVariableChainFromParam",
                              new Object[] {nonAbstractParam.getName(), name, aName, position},
                              nonAbstractParam,
                              null,
                              aName);
      } else {
        factory.createProblem("Validation.BPEL2ElementNotAssignable",
                              new Object[] {nonAbstractParam.getName(), name, aName, position},
                              nonAbstractParam,
                              null,
                              aName);
      }

    }

  }

  
  /**
   * This is the part version of the reports. Here an invalid derivation is tested before a mixed
   * chain, and a blocked derivation after both, so the first flag set in that order selects the
   * key. The part name comes only from a resolved part, so an unresolved part appears as an empty
   * name.
   */
  private static void reportPartToVarAssignmentErrors(AssignResult ar,
                                                      BPELVariable variable,
                                                      BPELValidationProblemFactory factory,
                                                      EObject nonAbstractPart,
                                                      String parentNodeName,
                                                      String position)
  {

    if (!ar.getIsAssignable()) {

      String name = null != variable ? ( null != variable.getName() ? variable.getName() : "" ) : "";
      String partName="";
      if (nonAbstractPart instanceof FromPart ) {
        partName = null == ((FromPart)nonAbstractPart).getPart() ? "" : 
        	null != ((FromPart)nonAbstractPart).getPart().getName() ? ((FromPart)nonAbstractPart).getPart().getName() : "" ;
      } else if ( nonAbstractPart instanceof ToPart ) {
        partName = null == ((ToPart)nonAbstractPart).getPart() ? "" : 
        	null != ((ToPart)nonAbstractPart).getPart().getName() ? ((ToPart)nonAbstractPart).getPart().getName() : "" ;
      }

      if (ar.getIsFromAnyTypeToAnySimpleType()) {
        factory.createProblem("Validation.BPEL2PartNotAssignableAnyType",
                              new Object[] {partName, name, parentNodeName, position},
                              nonAbstractPart,
                              null,                                 
                              parentNodeName);
      } else if (ar.getFromTypeDerivedInvalid()) {
        factory.createProblem("Validation.BPEL2DerivedPartNotAssignable",
                              new Object[] {partName, name, parentNodeName, position},
                              nonAbstractPart,
                              null,
                              parentNodeName);

      } else if (ar.getFromTypeDerivedMixed()) {
        factory.createProblem("Validation.BPEL2IPartInvalidMixedDerivedVariableChain",
                              new Object[] {partName, name, parentNodeName, position},
                              nonAbstractPart,
                              null,
                              parentNodeName);
      } else if (ar.getFromTypeDerivedBlocked()) {
        factory.createProblem("Validation.BPEL2PartBlockedDerivedVariable",
                              new Object[] {partName, name, parentNodeName, position},
                              nonAbstractPart,
                              null,
                              parentNodeName);

      } else {
        factory.createProblem("Validation.BPEL2PartNotAssignable",
                              new Object[] {partName, name, parentNodeName, position},
                              nonAbstractPart,
                              null,
                              parentNodeName);
      }


    }

  }

  /**
   * Returns a map that represents the expected parameters for a given 
   * message and operation, treating the operation as not In-Only.
   * This is a convenience method for the method below.
   *
   * @param inputMsg the specified message
   * @param assocOperation the operation the message belongs to
   * 
   * @return a ParameterMap (unless the WSDL is not correctly structured for this check, then null is returned)
   */
  public static ParameterMap getExpectedParameterMap(Message inputMsg, Operation assocOperation) {
    // Passing false for in-only means the single-element shortcut of the sequence mapping is never
    // taken through this form.
    return getExpectedParameterMap(inputMsg, false, assocOperation);
  }
  
  /**
   * Returns a map that represents the expected parameters for a given 
   * message and operation. If the message can neither be mapped in wrapper
   * style (for a wrapper style operation) nor by its parts, the method returns null.
   * 
   * @param inputMsg
   *          the specified message
   * @param isInOnlyOperation
   *          boolean indicating whether this is an In-Only operation
   * @param assocOperation
   *          the operation the message belongs to
   *
   * @return a ParameterMap (unless the WSDL is not correctly structured for this check, then null is returned)
   */
  public static ParameterMap getExpectedParameterMap(Message inputMsg,
                                                     boolean isInOnlyOperation,
                                                     Operation assocOperation) {
    // Without a message there is nothing to map, so null is returned, the same answer as for a
    // message that cannot be mapped.
    if (inputMsg == null) {
      return null;
    }

    ParameterMap paramMap = new ParameterMap();

    // The status codes are 0 for cannot be mapped, 1 for mapped and 2 for undecided. The status
    // starts undecided, so an operation not in wrapper style goes straight to the parts mapping.
    int isWrapperStyleParamList = 2;
    
    // If the operation style is wrapper style, check for element declarations from a
    // sequence in the inputMsg (i.e wrapper style mapping).
    // Otherwise, directly check if the mapping is done from parts.
    if ( DeployedSDOMessageType.isWrapperStyle(assocOperation) ) {
      
      isWrapperStyleParamList = getExpectedParameterMapFromSequence(inputMsg, isInOnlyOperation, assocOperation, paramMap);

    }

    // If it is not wrapper style mapping then we will check for mapping from parts of the message
    if (isWrapperStyleParamList != 0) {
      // Parts are read whenever the sequence pass did not return 0. After a successful wrapper
      // pass, the map therefore holds both element and part entries, and the part status alone
      // decides. For example, a single part pointing to an element with sequence a, b ends with
      // elements a and b plus that part. A 0 from the sequence pass skips this step and yields
      // null.
      isWrapperStyleParamList = getExpectedParameterMapFromParts(inputMsg, paramMap);
    }

    // neither parameter mapping is valid and thus we have a wrong scenario.
    if (isWrapperStyleParamList == 0) {
      paramMap = null;
    }

    return paramMap;
  }


  /**
   * Fills the given map with the expected parameters taken from the sequence
   * of the element declaration of the message's single part (wrapper style).
   *
   * @param inputMsg the specified message
   * @param isInOnlyOperation is input-only operation
   * @param operation is the assocOperation
   * @param paramMap the map to fill
   * 
   * @return a status value:
   *   0 - the element declaration does not allow wrapper style mapping,
   *   1 - the message is mapped in wrapper style,
   *   2 - maybe; gives the ability to check for message mapping by parts 
   */
  private static int getExpectedParameterMapFromSequence(Message inputMsg, boolean isInOnlyOperation, Operation operation, ParameterMap paramMap) {
    // Starts undecided. Every exit that sets no other code leaves 2, so the caller falls back to
    // the parts mapping.
    int                   isWrapperStyleParamList = 2;
    XSDElementDeclaration elementDeclaration = null;
    
    // Wrapper style needs exactly one part that refers to an element and not to a type. Any other
    // message returns 2 and adds nothing to the map.
    if (inputMsg.getParts().size() == 1) {
      Part paramDefinition = ((Part) inputMsg.getParts().values().iterator().next());
      
      if (paramDefinition != null && paramDefinition.getElementDeclaration() != null &&  paramDefinition.getTypeDefinition() == null ) {
        
        elementDeclaration = paramDefinition.getElementDeclaration();
        
        // For an in-only operation whose element has a named type, the whole element becomes one
        // entry keyed by the element name. For example, an element order of type OrderType maps
        // order to OrderType and returns 1.
        if ( (isInOnlyOperation) && (elementDeclaration.getTypeDefinition() != null) && (elementDeclaration.getAnonymousTypeDefinition() == null ) ) {
          
          paramMap.putElement(elementDeclaration.getName(), elementDeclaration
              .getTypeDefinition());
          isWrapperStyleParamList = 1;
          
        } else if (elementDeclaration != null &&
                   elementDeclaration.getAnonymousTypeDefinition() != null &&
                   (elementDeclaration.getAnonymousTypeDefinition() instanceof XSDComplexTypeDefinition)) {
          
          XSDComplexTypeDefinition anonymousType = 
            (XSDComplexTypeDefinition) elementDeclaration.getAnonymousTypeDefinition();
          
          // The anonymous type must be a complex type with no attributes whose content is a model
          // group using the sequence compositor. Any other shape, such as a choice or a type with
          // attributes, leaves the status at 2.
          if ((anonymousType.getAttributeContents() == null || 
              anonymousType.getAttributeContents().size() == 0) &&
              anonymousType.getComplexType() != null &&
              anonymousType.getComplexType().getContent() != null &&
              (anonymousType.getComplexType().getContent() instanceof XSDModelGroup)) {
            
            XSDModelGroup anonymousElement = 
              (XSDModelGroup) elementDeclaration.getAnonymousTypeDefinition()
                  .getComplexType().getContent();
            
            if (XSDCompositor.SEQUENCE_LITERAL
                .equals(anonymousElement.getCompositor())) {
              
             /* 
              * The XSD element references a new XSD definition of type complex.
              * We now go through all the entries in the sequence. For all
              * of them, we check if they are of type element (and not group
              * or sequence).
              * Moreover, we check if the name is not already in the map.
              */
              
              EList childrenOfSequence = anonymousElement.getContents();
              boolean isMappingToDisplay = true;
              
              if (childrenOfSequence != null) {
                // Every particle is visited even after a 0 has been recorded, so the map keeps
                // filling. Only a particle whose content is not an element, such as a wildcard or
                // a nested group, stops the loop.
                for (int k = 0; k < childrenOfSequence.size(); k++) {
                  
                  if (!(((XSDParticle) childrenOfSequence.get(k)).getContent() instanceof XSDElementDeclaration)) {
                    isMappingToDisplay = false;
                    break;
                  }
                  
                  XSDElementDeclaration handy = 
                    (XSDElementDeclaration) (((XSDParticle) childrenOfSequence.get(k))
                        .getContent());
                  
                  // A child with its own anonymous type cannot be a single parameter, so the whole
                  // list becomes unmappable.
                  if (handy.getAnonymousTypeDefinition() != null) {
                    isWrapperStyleParamList = 0;
                  } else if (handy.getTypeDefinition() == null) {

                    //this category of cases is when you have something like 
                    //xsd:element ref="..." within the sequence
                    if (handy.getResolvedElementDeclaration() == null) {
                      // do nothing, this is more likely follow up error
                      // to something that is not resolving
                    } else {
                      // A child without a type is taken as a reference. The resolved global
                      // declaration is stored under its own name, as the declaration itself rather
                      // than its type. An unresolved reference is skipped without changing the
                      // status.
                      XSDElementDeclaration elemFromSequence = handy.getResolvedElementDeclaration();
                      
                      if (paramMap.elementMapContainsKey(elemFromSequence.getName())) {
                        isWrapperStyleParamList = 0;
                      } else {
                        paramMap.putElement(elemFromSequence.getName(), elemFromSequence);
                      }

                    }
                   
                  } else if (handy.getName() == null)  {
                    // A child without a name, or a name already in the map, makes the list
                    // unmappable. For example, two children both named id give 0.
                    isWrapperStyleParamList = 0;
                  } else if (paramMap.elementMapContainsKey(handy.getName())) {
                    isWrapperStyleParamList = 0;
                  } else {
                    // A valid named child is stored with its type definition, so lookups yield an
                    // XSDTypeDefinition for it.
                    paramMap.putElement(handy.getName(), handy.getTypeDefinition());
                  }
                  if (childrenOfSequence.get(k) instanceof XSDParticle) {
                    // maxOccurs above 1, or -1 for unbounded, marks a repeating child that cannot
                    // be a single parameter. The status becomes 0 even though the name was already
                    // accepted into the map.
                    if (((XSDParticle) childrenOfSequence.get(k)).getMaxOccurs() > 1 || ((XSDParticle) childrenOfSequence.get(k)).getMaxOccurs() == -1) {
                      isWrapperStyleParamList = 0;
                    }
                  }
                }
              }
              
              // A non-element particle overrides everything to 2, even an earlier 0, and leaves
              // the decision to the parts mapping. Otherwise a sequence with no 0 recorded gives
              // 1, and that includes an empty sequence.
              if (!isMappingToDisplay) {
                isWrapperStyleParamList = 2;
              } else if (isWrapperStyleParamList != 0) {
                isWrapperStyleParamList = 1;
              }
            }
          }
        }
      }
    }
    return isWrapperStyleParamList;
  }
  
  
  /**
   * Returns a status value that will notify if we have message mapping by parts.
   *
   * @param inputMsg the specified message
   * @param paramMap the parametermap
   * 
   * @return a status value:
   *   0 - Incorrect message mapping; a part has no name or does not define exactly one of type and element
   *   1 - Correct message mapping
   */
  private static int getExpectedParameterMapFromParts(Message inputMsg, ParameterMap paramMap) { 
    // Starts at 1, so a message with no parts counts as correctly mapped and leaves the map empty.
    int isPartMapping = 1;
    
    if (inputMsg.getParts() != null && !inputMsg.getParts().isEmpty() && (inputMsg.getParts().size() > 0) ) {
      
      Iterator iterator = inputMsg.getParts().values().iterator();
      
      while (iterator.hasNext()) {
        Part part = (Part) iterator.next();
    
        // Each part needs a non-empty name and exactly one of type and element. The first part
        // that breaks this stops the loop with 0 and leaves the earlier parts in the map. For
        // example, part a typed xsd:string followed by part b with both a type and an element
        // gives a in the map and status 0.
        if (part.getName() == null || "".equals(part.getName())) {
          isPartMapping = 0;
          break;
        } else if (part.getTypeDefinition() != null && part.getElementDeclaration() == null) {
          paramMap.putPart(part.getName(), part.getTypeDefinition());
        } else if (part.getTypeDefinition() == null && part.getElementDeclaration() != null) {
          paramMap.putPart(part.getName(), part.getElementDeclaration());
        } else {
          isPartMapping = 0;
          break;
        }
      }
    }
      
    return isPartMapping;
  }


  /**
   * <p>
   * If the current role that accesses the supplied partner link, does not
   * have a myRole, null is returned. If the partnerLink is not valid, or
   * partnerLinkType can not be resolved, an illegal argument exception is
   * thrown.
   * </p>
   */
  public static Role getMyRole(PartnerLink partnerLink) throws IllegalArgumentException {
    // A usable link must be a resolved partner link whose partner link type is also resolved.
    // Anything else, including null, throws IllegalArgumentException without a message.
    if (partnerLink != null && !(partnerLink instanceof PartnerLinkProxy) &&
        partnerLink.getPartnerLinkType() != null &&
        !(partnerLink.getPartnerLinkType() instanceof PartnerLinkTypeProxy)) {

      // An explicit myRole is returned as it is, unless it is an unresolved proxy, which throws.
      if (partnerLink.getMyRole() != null) {
        if (partnerLink.getMyRole() instanceof RoleProxy) {
          throw new IllegalArgumentException();
        }
        return partnerLink.getMyRole();
      } else {
        // Without a myRole, the answer is derived from partnerRole, which must then be set and
        // resolved.
        Role partnerRole = partnerLink.getPartnerRole();

        if (partnerRole == null || (partnerRole instanceof RoleProxy)) {
          throw new IllegalArgumentException();
        }

        EList roles = partnerLink.getPartnerLinkType().getRole();

        // A partner link type with one role leaves no second role for this side, so null is
        // returned.
        if (roles.size() == 1) {
          return null;
        }

        // Otherwise the role that is not the partner's is returned, decided by comparing against
        // the type's first role. For example, roles [buyer, seller] with partnerRole seller give
        // buyer, and with partnerRole buyer give seller.
        if (partnerRole.equals(roles.get(0))) {
          return (Role) roles.get(1);
        }

        return (Role) roles.get(0);
      }
    }

    throw new IllegalArgumentException();
  }


  /**
   * <p>
   * If the current role that accesses the supplied partner link, does not
   * have a partnerRole, null is returned. If the partnerLink is not valid, or
   * partnerLinkType can not be resolved, an illegal argument exception is
   * thrown.
   * </p>
   */
  public static Role getPartnerRole(PartnerLink partnerLink) throws IllegalArgumentException {
    // This mirrors getMyRole with the roles swapped. An explicit, resolved partnerRole is
    // returned. Otherwise the other role of the type is derived from myRole, giving null for a
    // one-role type. An invalid link, or an unset or unresolved myRole, throws.
    if (partnerLink != null && !(partnerLink instanceof PartnerLinkProxy) &&
        partnerLink.getPartnerLinkType() != null &&
        !(partnerLink.getPartnerLinkType() instanceof PartnerLinkTypeProxy)) {
      if (partnerLink.getPartnerRole() != null) {
        if (partnerLink.getPartnerRole() instanceof RoleProxy) {
          throw new IllegalArgumentException();
        }
        return partnerLink.getPartnerRole();
      } else {
        Role myRole = partnerLink.getMyRole();
        if (myRole == null || (myRole instanceof RoleProxy)) {
          throw new IllegalArgumentException();
        } else {
          EList roles = partnerLink.getPartnerLinkType().getRole();

          if (roles.size() == 1) {
            return null;
          }

          // For example, roles [buyer, seller] with myRole buyer give seller, and with myRole
          // seller give buyer.
          if (myRole.equals(roles.get(0))) {
            return (Role) roles.get(1);
          }

          return (Role) roles.get(0);
        }
      }
    } else {
      throw new IllegalArgumentException();
    }
  }
  
  /**
   * Two operations match when neither is an unresolved proxy, their names are equal and not null,
   * and both sit in port types with equal, non-null QNames. Null arguments, differing names, or
   * containers that are not port types give false.
   */
  public static boolean areOperationsEqual(Operation operationOne, Operation operationTwo) {
    boolean sameOperations = false;
    
    if (operationOne != null && operationTwo != null) {
      if (operationOne instanceof OperationProxy || operationTwo instanceof OperationProxy) {
        return sameOperations;
      } else {
        if (operationOne.getName() != null && operationOne.getName().equals(operationTwo.getName())) {
          if (operationOne.eContainer() != null && operationTwo.eContainer() != null) {         
            if (operationOne.eContainer() instanceof PortType && operationTwo.eContainer() instanceof PortType) {
              PortType portTypeOne = (PortType) operationOne.eContainer();
              PortType portTypeTwo = (PortType) operationTwo.eContainer();
              if (portTypeOne.getQName() != null) {                            
                if (portTypeOne.getQName().equals(portTypeTwo.getQName())) {
                  sameOperations = true;
                }                              
              }
            }
          }
        }
      }
    }
    
    return sameOperations;
  }
  
  
  /**
   * One-way means an input but no output. A null or proxy operation, a request-response operation
   * and an output-only operation all give false.
   */
  public static boolean isOneWayOperation(Operation operation) {
    boolean isOneWayOperation = false;
    
    if (operation != null) {
      if (!(operation instanceof OperationProxy)) {
        if (operation.getEInput() != null && operation.getEOutput() == null) {
          isOneWayOperation = true;
        }
      }
    }
    
    return isOneWayOperation;
  } 
  
  
  /**
   * The decision is made by feature name, not by class, so any activity model that offers a
   * feature called activity or activities counts as structured.
   */
  public static boolean isStructuredActivity(Activity activity) {
    // structured activities contain an "activity" or "activities" feature
    return (BPELUtilities.getFeature(activity,"activity") != null ||
            BPELUtilities.getFeature(activity,"activities") != null);
  }
  
  
  /**
   * Method to retrieve the BPEL process model from a given resource.
   * 
   * @param r: The Resource object which should contain a BPEL process model.
   * @return the Process object or null if the resource does not contain a Process
   */
  public static com.ibm.wbit.bpel.Process retrieveProcess(Resource r) {
    // Returns the first Process among the top-level contents and ignores any later ones. A
    // resource whose contents are null, or hold no Process, gives null.
    com.ibm.wbit.bpel.Process theProcess = null;
    
    EList content = r.getContents();
    if (content != null) {
      for (int i = 0; i < content.size(); i++) {
        EObject next = (EObject) content.get(i);
        if (next instanceof com.ibm.wbit.bpel.Process) {
          theProcess = (com.ibm.wbit.bpel.Process) next;
          break;
        }
      }
    }
    
    return theProcess;
  }
  
  /**
   * This method prints the given resource-set for debug purposes,
   * it lists all resources including the content.
   * 
   * @param rSet ResourceSet to be printed.
   */
  public static void traceResourceSet(ResourceSet rSet) {
    // Does nothing unless tracing is on and the set is not null. Each resource is passed to
    // traceResource with its zero-based index. Any exception while tracing is caught, written to
    // the trace and passed to FFDCFilter, so a failure in debug output does not reach the caller,
    // and the exit record is still written.
    int i = 0;
    
    if ((TraceLog.isTracing) && (rSet != null)) {
      TraceLog.entry();
      
      try {
        
        if (rSet.getResources() != null) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Number of resources  : " + Integer.toString(rSet.getResources().size()));
      
          for (i = 0; i < rSet.getResources().size(); i++) {
            traceResource((Resource) rSet.getResources().get(i), i);
          }
        }
        
      } catch (Exception e) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Error while tracing resource set. Catched exception is:");
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        FFDCFilter.processException(e, "com.ibm.bpe.validation.BPELValidationUtils.traceResourceSet", "1", new Object[] {e, rSet});
      }
      
      TraceLog.exit();
    }
  }
  
  /**
   * This method prints the given resource for debug purposes,
   * it lists the resource content.
   * 
   * @param r Resource to be printed.
   * @param resourceNumber the number of the resource in the resource set
   */
  public static void traceResource(Resource r, int resourceNumber) {
    // A five-space indent marks resource-level lines, and inner lines add more spaces. Details are
    // written only for WSDL and XSD resources. BPEL and task resources get only the per-content
    // header lines, and any other resource type gets an unknown-resource line.
    String marking = "     ";
    
    if ((TraceLog.isTracing) && (r != null)) {
      // The zero-based index from traceResourceSet is printed one-based.
      TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "ENTRY Resource: " + Integer.toString(resourceNumber + 1));
      TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "Resource URI       : " + r.getURI());

      if (r.getContents() != null) {
        Object current = null;
        TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "Number of contents : " + Integer.toString(r.getContents().size()));
        
        for (int k = 0; k < r.getContents().size(); k++) {
          
          current = r.getContents().get(k);
          TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "  Content Number   : " + Integer.toString(k + 1));
          TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "  Content          : " + current.toString());
          
          if (r instanceof BPELResourceImpl) {
            // BPEL resources are not traced in detail
          } else if (r instanceof WSDLResourceImpl) {
            
            // A WSDL definition is traced in four sections, in this order: schemas in its types
            // element, messages, port types with their operations, and top-level extensibility
            // elements.
            if (current instanceof DefinitionImpl) {
              DefinitionImpl wsdlDefinition = (DefinitionImpl) current;
              
              TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "  TargetNamespace  : " + wsdlDefinition.getTargetNamespace());
              TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "  Location         : " + wsdlDefinition.getLocation());
              
              if (wsdlDefinition.getQName() != null) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "  QName            : " + wsdlDefinition.getQName().toString());
              }
              
              // get the optional <types> element
              if (wsdlDefinition.getTypes() != null && wsdlDefinition.getTypes().getExtensibilityElements() != null) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "  Number of types  : " +
                    Integer.toString(wsdlDefinition.getTypes().getExtensibilityElements().size()));
            
                for (int i = 0; i < wsdlDefinition.getTypes().getExtensibilityElements().size(); i++) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "    Type Number    : " + Integer.toString(i + 1));
                  
                  Object currentExtElement = (Object) wsdlDefinition.getTypes().getExtensibilityElements().get(i);
                
                  // Only inline schemas are expanded. Each global element declaration is printed
                  // and passed to traceElement at depth 0; any other types entry is printed by
                  // toString.
                  if (currentExtElement instanceof XSDSchemaExtensibilityElementImpl) {
                    XSDSchema currentSchema = ((XSDSchemaExtensibilityElementImpl) currentExtElement).getSchema();
                    
                    if (currentSchema != null) {
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "    Schema TargetNamespace: " + currentSchema.getTargetNamespace());
                  
                      if (currentSchema.getElementDeclarations() != null) {
                        XSDElementDeclaration currentElement = null;
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "    Number of Element Declarations: " + Integer.toString(currentSchema.getElementDeclarations().size()));
                        
                        for (int j = 0; j < currentSchema.getElementDeclarations().size(); j++) {
                          TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "      Element Declaration Number: " + Integer.toString(j + 1));
                          currentElement = (XSDElementDeclaration) currentSchema.getElementDeclarations().get(j);
                              
                          TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "      Element Declaration Name: " + currentElement.getName());
                          traceElement(currentElement, 0);
                        }
                      }
                    }
                  } else {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "    Unknown Type   : " + currentExtElement.toString());
                  }
                }
              }
              
              // j numbers the entries of the map-valued sections one-based and is reset before
              // each section.
              int j = 0;
              
              if (wsdlDefinition.getMessages() != null && wsdlDefinition.getMessages().size() > 0) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "  Number of Messages: " + Integer.toString(wsdlDefinition.getMessages().size()));
                Iterator pit = wsdlDefinition.getMessages().values().iterator();
                org.eclipse.wst.wsdl.Message currentMessage = null;
                
                while (pit.hasNext()) {
                  j++;
                  
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "    Message Number: " + Integer.toString(j));
                  currentMessage = (org.eclipse.wst.wsdl.Message) pit.next();
                  
                  if (currentMessage != null && currentMessage.getQName() != null) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "    Message QName: " + currentMessage.getQName());
                  } else {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "    Message is null or has no QName");
                  }
                }
              }
              
              j = 0;
              
              PortType currentPortType = null;
              Operation currentOperation = null;
              
              // A port type without a QName is reported as such, and its operations are not
              // listed.
              if (wsdlDefinition.getPortTypes() != null && wsdlDefinition.getPortTypes().size() > 0) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "  Number of PortTypes: " + Integer.toString(wsdlDefinition.getPortTypes().size()));
                Iterator pit = wsdlDefinition.getPortTypes().values().iterator();
                
                while (pit.hasNext()) {
                  j++;
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "    PortType Number: " + Integer.toString(j));
                  currentPortType = (PortType) pit.next();
                  
                  if (currentPortType != null && currentPortType.getQName() != null) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "    PortType QName: " + currentPortType.getQName());
                    
                    if (currentPortType.getOperations() != null && currentPortType.getOperations().size() > 0) {
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "    Number of Operations: " + currentPortType.getOperations().size());
                      
                      for (int i = 0; i < currentPortType.getOperations().size(); i++) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "      Operation Number: " + Integer.toString(i + 1));
                      
                        currentOperation = (Operation) currentPortType.getOperations().get(i);
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "      Operation Name: " + currentOperation.getName());
                      }
                    } else {
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "    PortType does not define any Operations.");
                    }
                  } else {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "    PortType is null or has no QName");
                  }
                }
              }
              
              j = 0;
              ExtensibilityElement currentExtElement = null;
              
              // Extensibility elements are classified as partner link type, property or property
              // alias. Any other non-null element is printed by toString.
              if (wsdlDefinition.getExtensibilityElements() != null && wsdlDefinition.getExtensibilityElements().size() > 0) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "  Number of ExtElements: " + Integer.toString(wsdlDefinition.getExtensibilityElements().size()));
            
                for (int i = 0; i < wsdlDefinition.getExtensibilityElements().size(); i++) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "    ExtElement Number: " + Integer.toString(i + 1));
                  
                  currentExtElement = (ExtensibilityElement) wsdlDefinition.getExtensibilityElements().get(i);
                
                  if (currentExtElement instanceof PartnerLinkType) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "    ExtElement Type: PartnerLinkType");
                    
                    PartnerLinkType currentPLT = (PartnerLinkType) currentExtElement;
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "    PartnerLinkType Name: " + currentPLT.getName());
                
                    if (currentPLT.getRole() != null) {
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "    Number of Roles: " + currentPLT.getRole().size());
                      
                      for (int roleIndex = 0; roleIndex < currentPLT.getRole().size(); roleIndex++) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "      Role Number: " + Integer.toString(roleIndex + 1));
                      
                        Role currentRole = (Role) currentPLT.getRole().get(roleIndex);
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "      Role Name: " + currentRole.getName());
                        
                        if (currentRole.getPortType() != null) {
                          // the part RolePortType is only valid for an old schema
                          TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "      Role PortType is set. (old schema)");
                          
                          RolePortType currentPT = currentRole.getPortType();
                          
                          // An unresolved old-style port type is printed using the name attribute
                          // of its element with the prefix removed. For example, tns:OrderPT
                          // prints OrderPT.
                          if (currentPT.getName() != null) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "      Role PortType: " + currentPT.getName().toString());
                          } else {
                            String portTypeAttr = "";
                            
                            if ((currentPT.getElement() != null) && (currentPT.getElement().getAttribute("name") != null)) {
                              portTypeAttr = currentPT.getElement().getAttribute("name");
                              
                              int colon = portTypeAttr.indexOf(':');
                              
                              if (colon != -1) {
                                portTypeAttr = portTypeAttr.substring(colon + 1);
                              }
                            }
                            
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "      Role PortType not found: " + portTypeAttr);
                          }
                        } else if (currentRole.getElement() != null && (currentRole.getElement().hasAttribute("portType"))) {
                          TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "      Role PortType is set.");
                          
                          // the port type attribute may also hold a proxy object;
                          // no type cast is needed because we are only printing the contents
                          Object portTypeAttribute = currentRole.getPortTypeAttr();
                          
                          if (portTypeAttribute != null) {
                            // the port type was resolved
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "      Role PortType: " + portTypeAttribute.toString());
                          } else {
                            // the port type does not exist
                            String portTypeAttr = "";
                            
                            if ((currentRole.getElement() != null) && (currentRole.getElement().getAttribute("portType") != null)) {
                              portTypeAttr = currentRole.getElement().getAttribute("portType");
                              
                              // This is the same prefix stripping as above, applied to the role's
                              // portType attribute: only the text after the first colon is kept.
                              int colon = portTypeAttr.indexOf(':');
                              
                              if (colon != -1) {
                                portTypeAttr = portTypeAttr.substring(colon + 1);
                              }
                            }
                            
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "      Role PortType not found: " + portTypeAttr);
                          }
                        } else {
                          TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "      Role PortType not set.");
                        }
                      }
                    }
                  } else if (currentExtElement instanceof Property) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "    ExtElement Type: Property");
                  
                    Property currentProp = (Property) currentExtElement;
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "      Property Name: " + currentProp.getName());
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "      Property Type: " + currentProp.getType());
                  } else if (currentExtElement instanceof PropertyAlias) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "    ExtElement Type: PropertyAlias");
                  
                    PropertyAlias currentPropAlias = (PropertyAlias) currentExtElement;
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "      PropertyAlias Property: " + currentPropAlias.getPropertyName());
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "      PropertyAlias Message: " + currentPropAlias.getMessageType());
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "      PropertyAlias Part: " + currentPropAlias.getPart());
                  
                    // The query of an alias is optional, so the language and value lines appear
                    // only when a query is set.
                    if (currentPropAlias.getQuery() != null) {
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "      PropertyAlias QueryLanguage: " + currentPropAlias.getQuery().getQueryLanguage());
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "      PropertyAlias Query Value: " + currentPropAlias.getQuery().getValue());
                    }
                  } else if (currentExtElement != null) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "    Unknown ExtElement: " + currentExtElement.toString());
                  }
                }
              }
            } else {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "  Unknown Content: " + current.toString());
            }
            
          } else if (r instanceof XSDResourceImpl) {
            
            // A schema resource is printed with its namespace and location, and each global
            // element declaration is passed to traceElement at depth 0.
            if (current instanceof XSDSchema) {
              XSDElementDeclaration currentElement = null;
              XSDSchema currentSchema = (XSDSchema) current;
              
              if (currentSchema != null) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "  TargetNamespace  : " + currentSchema.getTargetNamespace());
                TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "  Schema Location  : " + currentSchema.getSchemaLocation());
                
                if (currentSchema.getElementDeclarations() != null) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "    Number of Element Declarations: " + Integer.toString(currentSchema.getElementDeclarations().size()));
                  
                  for (int j = 0; j < currentSchema.getElementDeclarations().size(); j++) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "      Element Declaration Number: " + Integer.toString(j + 1));
                    currentElement = (XSDElementDeclaration) currentSchema.getElementDeclarations().get(j);
                        
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "      Element Declaration Name: " + currentElement.getName());
                    traceElement(currentElement, 0);
                  }
                }
              }
            } else {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "  Schema: " + current.toString());
            }
            
          } else if (r instanceof TaskResourceImpl) {
            // ignore these cases in trace method
          } else {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "  Unknown Resource.");
          }
        }
      } else {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "No contents found.");
      }
      
      TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "RETURN");
    }
  }
  
  
  /**
   * Prints the type of one element declaration, indenting two spaces per depth level; for example,
   * depth 2 adds four spaces. Only anonymous complex types with a sequence are expanded, and each
   * element child recurses at depth + 1. A named type is printed by toString without descending
   * into it, and a non-element particle gets a placeholder line.
   */
  public static void traceElement(XSDElementDeclaration currentElement, int depth) {
    StringBuffer marking = new StringBuffer("");
    
    for (int i = 0; i < depth; i++) {
      marking.append("  ");
    }
    
    if (currentElement.getAnonymousTypeDefinition() != null) {
      
      if (currentElement.getAnonymousTypeDefinition() instanceof XSDComplexTypeDefinition) {
        
        XSDComplexTypeDefinition currentAnonymousType = 
          (XSDComplexTypeDefinition) currentElement.getAnonymousTypeDefinition();
        
        TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "            Element Declaration Type: anonymous complex type");
        
        if (currentAnonymousType.getComplexType() != null &&
             currentAnonymousType.getComplexType().getContent() != null &&
             (currentAnonymousType.getComplexType().getContent() instanceof XSDModelGroup)) {
          
          XSDModelGroup currentModelGroup = 
            (XSDModelGroup) currentElement.getAnonymousTypeDefinition().getComplexType().getContent();
          
          if (XSDCompositor.SEQUENCE_LITERAL.equals(currentModelGroup.getCompositor())) {
            
            EList childrenOfSequence = currentModelGroup.getContents();
            
            if (childrenOfSequence != null) {
              XSDElementDeclaration currentSequenceElem = null;
              
              TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "            Sequence Size: " + Integer.toString(childrenOfSequence.size()));
              
              for (int i = 0; i < childrenOfSequence.size(); i++) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "              Sequence Element Number: " + Integer.toString(i + 1));
                
                if (!(((XSDParticle) childrenOfSequence.get(i)).getContent() instanceof XSDElementDeclaration)) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "            Anonymous Element Declaration Type contains something else than an element in the sequence");
                } else {
                  currentSequenceElem = (XSDElementDeclaration) (((XSDParticle) childrenOfSequence.get(i)).getContent());
                  
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "              Sequence Element Name: " + currentSequenceElem.getName());
                  traceElement(currentSequenceElem, depth + 1);
                }
              }
            } else {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "            Anonymous Element Declaration Type contains no elements in the sequence");
            }
          } else {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "            Anonymous Element Declaration Type contains no sequence");
          }
        } else {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "            Unknown Anonymous Element Declaration Type: " + currentAnonymousType.toString());
        }
      } else if (currentElement.getAnonymousTypeDefinition() instanceof XSDSimpleTypeDefinition) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "            Element Declaration Type: anonymous simple type: " + ((XSDSimpleTypeDefinition) currentElement.getAnonymousTypeDefinition()).getName());
      }
    } else if (currentElement.getType() != null) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "            Element Declaration Type: " + currentElement.getType().toString());
    } else {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + "            Unknown Element Type: " + currentElement.toString());
    }
  }
  
  
  /**
   * This method prints the EObject for debug purposes,
   * it lists the structural features of the object.
   * 
   * @param r EObject to be printed.
   */
  public static void traceEObject(EObject r) {
    // Lists the structural features of the object's class, inherited ones included. Each feature
    // definition is printed rather than the object's values, and nothing is written while tracing
    // is off.
    String marking = "TEST TEST TEST -"; // marking for debugging, e.g "    "
    
    if ((TraceLog.isTracing) && (r != null)) {
      
      EList features = r.eClass().getEAllStructuralFeatures();
      
      if (features != null) {
        for (int i = 0; i < features.size(); i++) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + " structuralFeatureNumber: " + Integer.toString(i + 1));
          TraceLog.trace(TraceLogger.TYPE_DEBUG, marking + " structuralFeature: " + features.get(i).toString());
        }
      }
    }
  }
  
  /**
   * Accepts both XPath 1.0 URIs and returns false for anything else, including null, without
   * reporting a problem. The older URI also raises a deprecation problem on the expressionLanguage
   * feature of element, which names the current URI as its replacement.
   */
  public static boolean checkExpressionAndQueryXPathLanguage(String queryLanguage, 
                                                             BPELValidationProblemFactory factory, 
                                                             String aName,
                                                             EObject element) 
  {
	String queryLanguagePre = "";
	if (EXPRESSION_AND_QUERY_LANGUAGE_XPATH_1_0_OLD.equals(queryLanguage)) {
	  queryLanguagePre =  EXPRESSION_AND_QUERY_LANGUAGE_XPATH_1_0;
		
	  factory.createProblemDeprecated("Validation.BPEL2DeprecatedExprOrQueryLang",
                                      new Object[] {queryLanguage, queryLanguagePre, aName},
                                      element,
                                      "expressionLanguage",
                                      aName);
	}
	
	return 
	  (EXPRESSION_AND_QUERY_LANGUAGE_XPATH_1_0.equals(queryLanguage)) ||
	  (EXPRESSION_AND_QUERY_LANGUAGE_XPATH_1_0_OLD.equals(queryLanguage)) ;
  
  }
  
  /**
   * Returns the port type which a specified role applies to.
   * 
   * @param role The role from which the port type should be retrieved.
   * @return The referenced PortType or null, if the role or the referenced portType are
   * null or not resolved, or the role is a proxy.
   */
  public static PortType getPortTypeOnRole(Role role) {
    // An old-style role keeps its port type inside a RolePortType child whose name holds the
    // resolved object. A new-style role keeps it in the portType attribute. In either case only an
    // actual PortType is returned, so an unresolved value gives null. The old-style child is used
    // whenever it resolves.
    PortType pt = null;
    
    if ((role != null) && (!(role instanceof RoleProxy))) {
      
      if ((role.getPortType() != null) && (role.getPortType().getName() != null)
          && (role.getPortType().getName() instanceof PortType)) {
        // old schema
        pt = (PortType) role.getPortType().getName();
      } else if ((role.getPortTypeAttr() != null) && (role.getPortTypeAttr() instanceof PortType)) {
        // new schema
        pt = (PortType) role.getPortTypeAttr();
      }
    }
    
    return pt;
  }
}
