/*
 * Checks how a BPEL process model uses correlation sets and reports each finding through the
 * factory's createProblem, which takes a message key, arguments, a target object, a feature name
 * and an owner name. validateBPEL creates a short-lived instance that holds the factory and a
 * kind. validate follows a chain of delegates chosen by that kind, and for kinds 0, 1 and 2 the
 * chain ends in checkPicksAndReceives followed by checkUsedCorrelationSets. Both checks read
 * collections the factory already holds: all picks and receives, all scopes, the number of process
 * starters, and a map from each used correlation set to its correlations. The package-visible
 * checkPropertyAliases overloads all lead into one private method, which checks each property of a
 * set against the property alias for a given WSDL message.
 */
package com.ibm.bpe.validation;

import com.ibm.bpe.util.BPELUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Correlation;
import com.ibm.wbit.bpel.CorrelationSet;
import com.ibm.wbit.bpel.CorrelationSets;
import com.ibm.wbit.bpel.EventHandler;
import com.ibm.wbit.bpel.Initiate;
import com.ibm.wbit.bpel.OnEvent;
import com.ibm.wbit.bpel.OnMessage;
import com.ibm.wbit.bpel.Pick;
import com.ibm.wbit.bpel.Receive;
import com.ibm.wbit.bpel.Scope;
import com.ibm.wbit.bpel.proxy.PartProxy;
import com.ibm.wbit.bpel.proxy.PropertyProxy;
import com.ibm.wbit.bpel.services.messageproperties.Property;
import com.ibm.wbit.bpel.services.messageproperties.PropertyAlias;
import com.ibm.wbit.bpel.services.messageproperties.Query;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.wsdl.Message;
import javax.wsdl.Part;

import org.eclipse.emf.common.util.EList;
import org.eclipse.wst.wsdl.Definition;
import org.eclipse.wst.wsdl.internal.impl.PartImpl;
import org.eclipse.xsd.XSDSimpleTypeDefinition;

/**
 *
 * Delegate for all validation rules related to correlation sets
 * 
 */
public final class CorrelationSetValidationTask {
  
  public final static String COPYRIGHT = 
    "\n\n(C) Copyright Example Vendor 2004, 2009.\n\n";

  /////////////////////////////////////////////////////////////////////////////////////////////
  // Constructors
  /////////////////////////////////////////////////////////////////////////////////////////////
  
  private CorrelationSetValidationTask(BPELValidationProblemFactory vpFactory, int kind) {
    // Only validateBPEL creates instances, and it uses each one for a single run; validate and the
    // check methods read both fields and never change them.
    _vpFactory = vpFactory;
    _kind = kind;
  }
  
  /////////////////////////////////////////////////////////////////////////////////////////////
  // Methods
  /////////////////////////////////////////////////////////////////////////////////////////////
  
  /**
   * Validate all validation rules related to correlation sets
   */
  public final static void validateBPEL(BPELValidationProblemFactory vpFactory, int kind){
    // The finally block makes the trace exit pair with the entry even when a validation step
    // throws.
    try{
      // kind is boxed only so it can appear in the trace entry.
      if (TraceLog.isTracing) TraceLog.entry(new Integer(kind));
      // start the validation task
      CorrelationSetValidationTask task = new CorrelationSetValidationTask(vpFactory, kind);
      task.validate();
      // done ...
    }
    finally{
      if (TraceLog.isTracing) TraceLog.exit();
    }
  }
  
  /**
   * Runs the validation steps selected by the validation kind.
   */
  private void validate(){
    // Because every delegate chain ends in the same basic methods and the syntactical step is
    // empty, kinds 0, 1 and 2 all run the same two semantic checks. Any other kind value runs no
    // checks and reports nothing.
    if (_kind == 0){
      validateExecutableBPELExtensionsSyntactical();
      validateExecutableBPELExtensionsSemantical();
    }
    else if (_kind == 1){
      validateExecutableBPELExtensionsSemantical();
    }
    else if (_kind == 2){
      validateExecutableBPELPureSyntactical();
      validateExecutableBPELPureSemantical();
    }
  }
  
  /**
   * Delegate for all validation rules ...
   */
  private void validateExecutableBPELExtensionsSyntactical(){
    // Passes through validateExecutableBPELPureSyntactical to validateBPELBasicSyntactical, whose
    // body is empty.
    validateExecutableBPELPureSyntactical();
  }
  
  /**
   * Delegate for all validation rules ...
   */
  private void validateExecutableBPELExtensionsSemantical(){
    // Passes through validateExecutableBPELPureSemantical to validateBPELBasicSemantical. That
    // method runs checkPicksAndReceives first and checkUsedCorrelationSets second.
    validateExecutableBPELPureSemantical();
  }
  
  /**
   * Delegate for all validation rules ...
   */
  private void validateExecutableBPELPureSyntactical(){
    validateBPELBasicSyntactical();
  }

  /**
   * Delegate for all validation rules ...
   */
  private void validateExecutableBPELPureSemantical(){
    validateBPELBasicSemantical();
  }
  
  /**
   * Delegate for basic syntactical validation rules.
   */
  private void validateBPELBasicSyntactical(){
    // no syntactical checks for correlation sets
  }

  /**
   * Delegate for basic semantical validation rules.
   */
  private void validateBPELBasicSemantical(){
    // Check the correlation sets used by the receive and onMessage nodes in the process
    checkPicksAndReceives();
    // Existence of each correlation set defined
    checkUsedCorrelationSets();
  }
  
  /**
   * Variant for a plain activity context with no onMessage and no onEvent. It passes index 0,
   * which is not shown in any message, so findings use the plain "Validation.BPEL2Property..." and
   * "Validation.BPEL2Part..." keys.
   */
  static void checkPropertyAliases(BPELValidationProblemFactory vpFactory, Message aMessage, 
      Correlation correlation, CorrelationSet set, Activity parent) {
    checkPropertyAliases(vpFactory, aMessage, correlation, set, parent, null, null, 0);
  }
  
  /**
   * Variant for an onMessage branch of a pick. A non-null onMsg selects the Pick message keys, and
   * onMsgIndex is printed as the branch number in the message.
   */
  static void checkPropertyAliases(BPELValidationProblemFactory vpFactory, Message aMessage, 
      Correlation correlation, CorrelationSet set, Activity parent, OnMessage onMsg, 
      int onMsgIndex) {
    checkPropertyAliases(vpFactory, aMessage, correlation, set, parent, onMsg, null, onMsgIndex);
  }
  
  /**
   * Variant for an onEvent whose parent is passed as null. That null parent selects the
   * ProcessOnEvent keys, and the process name becomes the owner of each problem.
   */
  static void checkPropertyAliases(BPELValidationProblemFactory vpFactory, Message aMessage, 
      Correlation correlation, CorrelationSet set, OnEvent onEvent, 
      int onEventIndex) {
    checkPropertyAliases(vpFactory, aMessage, correlation, set, null, null, onEvent, onEventIndex);
  }  
  
  /**
   * Variant for an onEvent with an explicit parent. A non-null parent selects the ScopeOnEvent
   * keys with the parent's name as owner; a null parent behaves like the previous variant.
   */
  static void checkPropertyAliases(BPELValidationProblemFactory vpFactory, Message aMessage, 
      Correlation correlation, CorrelationSet set, Activity parent, OnEvent onEvent, 
      int onEventIndex) {
    checkPropertyAliases(vpFactory, aMessage, correlation, set, parent, null, onEvent, onEventIndex);
  }  
  
  /**
   * For each property of the set, finds the message's alias for that property and reports the
   * first rule it breaks. The rules are: the alias is missing or unresolved, the alias names no
   * part, the named part is missing, the query language is not XPath 1.0, or, when there is no
   * query, the part's primitive simple type differs from the property's. The key family depends on
   * context: onMsg takes precedence and gives Pick keys, otherwise onEvent gives ProcessOnEvent
   * keys when parent is null and ScopeOnEvent keys when it is not, and with neither the plain keys
   * are used.
   */
  private static void checkPropertyAliases(BPELValidationProblemFactory vpFactory, Message aMessage, 
      Correlation correlation, CorrelationSet set, Activity parent, OnMessage onMsg, 
      OnEvent onEvent, int index) {
    if (TraceLog.isTracing) TraceLog.entry();

    // The map is keyed by "namespace:propertyName". A PropertyAlias value means one alias matched,
    // null means none matched, and any other non-null value is reported below as multiple aliases.
    Map aliases = BPELUtilities.readPropertyAliasesForMessage(vpFactory.getProcess(), aMessage.getQName());
    PropertyAlias pAlias;
    Query query;
    Part part;
    
    EList propertyList = set.getProperties();
    Property property;

    // parentName is "" when there is no parent or the parent has no name. It fills a message
    // argument and is also the owner name passed to createProblem.
    String parentName = "";
    if (parent != null) {
      parentName = (null != parent.getName()) ? parent.getName() : "";
    }
    
    // Each property is checked on its own, so one set can produce several problems, one per
    // property.
    for (int k=0; k < propertyList.size(); k++) {
      property = (Property) propertyList.get(k);
      
      // if the property was defined in a WSDL file
      if (!(property instanceof PropertyProxy)) {
        // Only properties that are not PropertyProxy instances are checked; a proxy property
        // produces no problem. The cast requires the property's container to be a WSDL Definition.
        // For example, namespace "urn:a" and property "orderId" give the key "urn:a:orderId".
        String nsURI = ((Definition) property.eContainer()).getTargetNamespace();

        if (aliases.get(nsURI + ":" + property.getName()) instanceof PropertyAlias) {
          pAlias = (PropertyAlias) aliases.get(nsURI + ":" + property.getName());
          // An alias that is still an EMF proxy did not resolve to a real alias. It is reported
          // with the same NotFound keys used when no alias exists.
          if (pAlias.eIsProxy()) {
      
            // typeName is the local part of the message's QName, or "" when the QName or its local
            // part is null. Every branch below computes it the same way.
            String typeName = "";
            if (aMessage.getQName() != null && aMessage.getQName().getLocalPart() != null) {
              typeName = aMessage.getQName().getLocalPart();
            }
            
            if (onMsg != null) {
              vpFactory.createProblem("Validation.BPEL2PickPropertyAliasNotFound", 
                  new Object[] { (null != property.getName()) ? property.getName() : "", 
                  typeName, parentName, Integer.toString(index), (null != set.getName()) ? set.getName() : "" }, correlation, 
                  "set", parentName);
            }
            else if (onEvent != null) {
              // onEvent's as children of process
              if (parent == null) {
                vpFactory.createProblem("Validation.BPEL2ProcessOnEventPropertyAliasNotFound", 
                    new Object[] { (null != property.getName()) ? property.getName() : "", 
                    typeName, Integer.toString(index), (null != set.getName()) ? set.getName() : "" }, correlation, 
                    "set", vpFactory.getProcessName());
              }
              // onEvent's as children of scopes
              else {
                vpFactory.createProblem("Validation.BPEL2ScopeOnEventPropertyAliasNotFound", 
                    new Object[] { (null != property.getName()) ? property.getName() : "", 
                    typeName, parentName, Integer.toString(index), (null != set.getName()) ? set.getName() : "" }, correlation, 
                    "set", parentName);            
              }
            }
            else {
              vpFactory.createProblem("Validation.BPEL2PropertyAliasNotFound", 
                  new Object[] { (null != property.getName()) ? property.getName() : "", 
                  typeName, parentName, (null != set.getName()) ? set.getName() : "" }, correlation, 
                  "set", parentName);
            }
          }
          else if (pAlias.getPart() == null) {
            
            // The alias resolved but has no part, so there is nothing in the message that the
            // property could be read from.
            String typeName = "";
            if (aMessage.getQName() != null && aMessage.getQName().getLocalPart() != null) {
              typeName = aMessage.getQName().getLocalPart();
            }
            
            if (onMsg != null) {
              vpFactory.createProblem("Validation.BPEL2PickPropertyAliasPartNotSet", 
                  new Object[] { (null != property.getName()) ? property.getName() : "", 
                  typeName, parentName, Integer.toString(index), (null != set.getName()) ? set.getName() : "" }, correlation, 
                  "set", parentName);
            }
            else if (onEvent != null) {
              // onEvent's as children of process
              if (parent == null) {
                vpFactory.createProblem("Validation.BPEL2ProcessOnEventPropertyAliasPartNotSet", 
                    new Object[] { (null != property.getName()) ? property.getName() : "", 
                    typeName, Integer.toString(index), (null != set.getName()) ? set.getName() : "" }, correlation, 
                    "set", vpFactory.getProcessName());
              }
              // onEvent's as children of scopes
              else {
                vpFactory.createProblem("Validation.BPEL2ScopeOnEventPropertyAliasPartNotSet", 
                    new Object[] { (null != property.getName()) ? property.getName() : "", 
                    typeName, parentName, Integer.toString(index), (null != set.getName()) ? set.getName() : "" }, correlation,  
                    "set", parentName);            
              }
            }
            else {
              vpFactory.createProblem("Validation.BPEL2PropertyAliasPartNotSet", 
                  new Object[] { (null != property.getName()) ? property.getName() : "", 
                  typeName, parentName, (null != set.getName()) ? set.getName() : "" }, correlation, 
                  "set", parentName);
            }
          }
          // property aliases defining a part
          else {

            // part of the message named by the property alias
            part = aMessage.getPart(pAlias.getPart());
      
            // A null part means the message has no part with the alias's part name, and a
            // PartProxy means the part reference did not resolve. Both are reported as
            // PartNotFound, and the part name from the alias is the first message argument.
            if (part == null || part instanceof PartProxy) {
              
              String typeName = "";
              if (aMessage.getQName() != null && aMessage.getQName().getLocalPart() != null) {
                typeName = aMessage.getQName().getLocalPart();
              }
              
              if (onMsg != null) {
                vpFactory.createProblem("Validation.BPEL2PickPropertyAliasPartNotFound", 
                    new Object[] { (null != pAlias.getPart()) ? pAlias.getPart() : "", 
                    (null != property.getName()) ? property.getName() : "", typeName, parentName, 
                    Integer.toString(index), (null != set.getName()) ? set.getName() : "" }, correlation, 
                    "set", parentName);
              }
              else if (onEvent != null) {
                // onEvent's as children of process
                if (parent == null) {
                  vpFactory.createProblem("Validation.BPEL2ProcessOnEventPropertyAliasPartNotFound", 
                      new Object[] { (null != pAlias.getPart()) ? pAlias.getPart() : "",
                      (null != property.getName()) ? property.getName() : "", typeName, 
                      Integer.toString(index), (null != set.getName()) ? set.getName() : "" }, correlation, 
                      "set", vpFactory.getProcessName());
                }
                // onEvent's as children of scopes
                else {
                  vpFactory.createProblem("Validation.BPEL2ScopeOnEventPropertyAliasPartNotFound", 
                      new Object[] { (null != pAlias.getPart()) ? pAlias.getPart() : "",
                      (null != property.getName()) ? property.getName() : "", typeName, parentName, 
                      Integer.toString(index), (null != set.getName()) ? set.getName() : "" }, correlation, 
                      "set", parentName);            
                }
              }
              else {
                vpFactory.createProblem("Validation.BPEL2PropertyAliasPartNotFound", 
                    new Object[] { (null != pAlias.getPart()) ? pAlias.getPart() : "", 
                    (null != property.getName()) ? property.getName() : "", typeName, parentName, 
                    (null != set.getName()) ? set.getName() : "" }, correlation, 
                    "set", parentName);
              }
            }
            else {
              // When the alias has a query, only the query is validated. The simple-type
              // comparison further down runs only for aliases without a query.
              if (pAlias.getQuery() != null) {
                query = pAlias.getQuery();
                boolean checkXPath = false;
                // If the query sets its own language, BPELValidationUtils decides whether that
                // language is XPath 1.0. It also receives the factory, parentName and parent.
                if (query.getQueryLanguage() != null) {
                  // is the query language set to "xpath1.0"
                  checkXPath = BPELValidationUtils.checkExpressionAndQueryXPathLanguage(query.getQueryLanguage(), vpFactory , parentName, parent);
                  
                  // query language not set to xpath1.0
                  if(!checkXPath) {
                    // The QLangNA problem lists the language that was found, followed by the XPath
                    // 1.0 language URN as the expected value.
                    String typeName = "";
                    if (aMessage.getQName() != null && aMessage.getQName().getLocalPart() != null) {
                      typeName = aMessage.getQName().getLocalPart();
                    }
                    
                    if (onMsg != null) {
                      vpFactory.createProblem("Validation.BPEL2PickPropertyAliasQLangNA", 
                          new Object[] { query.getQueryLanguage(), "urn:oasis:names:tc:wsbpel:2.0:sublang:xpath1.0", parentName, 
                          Integer.toString(index),
                          ((null != set.getName()) ? set.getName() : ""), 
                          ((null != property.getName()) ? property.getName() : ""), 
                          typeName }, 
                          correlation, "set", parentName);
                    }
                    else if (onEvent != null) {
                      // onEvent's as children of process
                      if (parent == null) {
                        vpFactory.createProblem("Validation.BPEL2ProcessOnEventPropertyAliasQLangNA", 
                            new Object[] { query.getQueryLanguage(), "urn:oasis:names:tc:wsbpel:2.0:sublang:xpath1.0",
                            Integer.toString(index), ((null != set.getName()) ? set.getName() : ""), 
                            ((null != property.getName()) ? property.getName() : ""), 
                            typeName }, 
                            correlation, "set", vpFactory.getProcessName());
                      }
                      // onEvent's as children of scopes
                      else {
                        vpFactory.createProblem("Validation.BPEL2ScopeOnEventPropertyAliasQLangNA", 
                            new Object[] { query.getQueryLanguage(), "urn:oasis:names:tc:wsbpel:2.0:sublang:xpath1.0",
                            parentName, Integer.toString(index), ((null != set.getName()) ? set.getName() : ""), 
                            ((null != property.getName()) ? property.getName() : ""), 
                            typeName }, 
                            correlation, "set", parentName);
                      }
                    }
                    else {
                      vpFactory.createProblem("Validation.BPEL2PropertyAliasQLangNA", 
                          new Object[] { query.getQueryLanguage(), "urn:oasis:names:tc:wsbpel:2.0:sublang:xpath1.0", parentName, 
                          ((null != set.getName()) ? set.getName() : ""), 
                          ((null != property.getName()) ? property.getName() : ""), 
                          typeName }, 
                          correlation, "set", parentName);
                    }
                  }
                }
                else {
                  //  check if process query language is set to xpath1.0 or not
                  if (vpFactory.getIsProcessQueryLanguageXPath_1_0()) {
                    // A query with no language of its own takes the process-wide setting. If that
                    // setting is not XPath 1.0, checkXPath stays false, so the query is neither
                    // checked nor reported here.
                    checkXPath = true;
                  }
                }
                // XPath validation receives the whole context (onMsg, onEvent, parent, index and
                // alias) so that it can build its own problems for the query.
                if (checkXPath) {
                  String typeName = "";
                  if (aMessage.getQName() != null && aMessage.getQName().getLocalPart() != null) {
                    typeName = aMessage.getQName().getLocalPart();
                  }
                  vpFactory.getXPathValidation().checkCSPropertyAliasQuery(query, 
                      ((null != set.getName()) ? set.getName() : ""),
                      ((null != property.getName()) ? property.getName() : ""), 
                      typeName,
                      correlation, onMsg, parentName, parent, index, onEvent, pAlias
                    );
                }
              }
              else if (property.getType() != null && property.getType() instanceof XSDSimpleTypeDefinition) {
                // Both types are reduced to their XML Schema primitive types before they are
                // compared. For example, a property typed xsd:int and a part typed xsd:long both
                // reduce to decimal and pass. If the property type is not simple, or has no
                // primitive type, no type check is made.
                XSDSimpleTypeDefinition xsdStdProperty = ((XSDSimpleTypeDefinition) property.getType()).getPrimitiveTypeDefinition();
                // property typed by a XML schema simple type definition
                if (xsdStdProperty != null) {
                  // xsdStdPart stays null unless the part is a PartImpl. In that case the part's
                  // own type is tried first, then the type of its element declaration, and either
                  // must be a simple type.
                  XSDSimpleTypeDefinition xsdStdPart = null;
                  
                  if (part instanceof PartImpl) {
                    // try to read the type ...
                    if (((PartImpl) part).getTypeDefinition() != null && 
                      ((PartImpl) part).getTypeDefinition() instanceof XSDSimpleTypeDefinition) {
                      // simple type definition
                      xsdStdPart = ((XSDSimpleTypeDefinition) ((PartImpl) part).getTypeDefinition()).getPrimitiveTypeDefinition();
                    }
                    else if (((PartImpl) part).getElementDeclaration() != null && 
                        ((PartImpl) part).getElementDeclaration().getTypeDefinition() instanceof XSDSimpleTypeDefinition) {
                      // try element declaration ...
                      xsdStdPart = ((XSDSimpleTypeDefinition) ((PartImpl) part).getElementDeclaration().getTypeDefinition()).
                        getPrimitiveTypeDefinition();
                    }
                  }
                  // part is not typed by a XML schema simple type
                  if (xsdStdPart == null) {
                    
                    // The part has no simple type that can be resolved, so it cannot be compared
                    // with the simple-typed property.
                    String typeName = "";
                    if (aMessage.getQName() != null && aMessage.getQName().getLocalPart() != null) {
                      typeName = aMessage.getQName().getLocalPart();
                    }
                    
                    if (onMsg != null) {
                      vpFactory.createProblem("Validation.BPEL2PickPartNotXMLSchemaSimpleType", 
                          new Object[] { (null != part.getName()) ? part.getName() : "", 
                          (null != property.getName()) ? property.getName() : "",
                          typeName, parentName, 
                          Integer.toString(index),
                          (null != set.getName()) ? set.getName() : "" }, correlation, 
                          "set", parentName);
                    }
                    else if (onEvent != null) {
                      // onEvent's as children of process
                      if (parent == null) {
                        vpFactory.createProblem("Validation.BPEL2ProcessOnEventPartNotXMLSchemaSimpleType", 
                            new Object[] { (null != part.getName()) ? part.getName() : "", 
                            (null != property.getName()) ? property.getName() : "", 
                            typeName, 
                            Integer.toString(index), ((null != set.getName()) ? set.getName() : "") }, 
                            correlation, 
                            "set", vpFactory.getProcessName());
                      }
                      // onEvent's as children of scopes
                      else {
                        vpFactory.createProblem("Validation.BPEL2ScopeOnEventPartNotXMLSchemaSimpleType", 
                            new Object[] { (null != part.getName()) ? part.getName() : "", 
                            (null != property.getName()) ? property.getName() : "", 
                            typeName, 
                            parentName, 
                            Integer.toString(index), (null != set.getName()) ? set.getName() : "" }, correlation, 
                            "set", parentName);
                      }
                    }
                    else {
                      vpFactory.createProblem("Validation.BPEL2PartNotXMLSchemaSimpleType", 
                          new Object[] { (null != part.getName()) ? part.getName() : "", 
                          (null != property.getName()) ? property.getName() : "", 
                          typeName, parentName, (null != set.getName()) ? set.getName() : "" }, correlation, 
                          "set", parentName);
                    }
                  }
                  // part is of different type than the property ...
                  else if( (!xsdStdProperty.getName().equals(xsdStdPart.getName())) ||
                           (xsdStdProperty.getTargetNamespace() == null && xsdStdPart.getTargetNamespace() != null) ||
                           ((xsdStdProperty.getTargetNamespace() != null) && 
                             (!xsdStdProperty.getTargetNamespace().equals(xsdStdPart.getTargetNamespace())))   
                  ){
                    
                    // The types mismatch when the primitive names differ or when the target
                    // namespaces differ. A namespace that is null on only one side counts as
                    // different: a non-null property namespace against a null part namespace fails
                    // the equals test.
                    String typeName = "";
                    if (aMessage.getQName() != null && aMessage.getQName().getLocalPart() != null) {
                      typeName = aMessage.getQName().getLocalPart();
                    }
                    
                    if (onMsg != null) {
                      vpFactory.createProblem("Validation.BPEL2PickPartTypeMismatch", 
                          new Object[] { (null != part.getName()) ? part.getName() : "", 
                          typeName, 
                          (null != property.getName()) ? property.getName() : "", parentName, 
                          Integer.toString(index), (null != set.getName()) ? set.getName() : "" }, correlation, 
                          "set", parentName);
                    }
                    else if (onEvent != null) {
                      // onEvent's as children of process
                      if (parent == null) {
                        vpFactory.createProblem("Validation.BPEL2ProcessOnEventPartTypeMismatch", 
                            new Object[] { (null != part.getName()) ? part.getName() : "", 
                            typeName, 
                            (null != property.getName()) ? property.getName() : "", 
                            Integer.toString(index), (null != set.getName()) ? set.getName() : "" }, correlation, 
                            "set", vpFactory.getProcessName());
                      }
                      // onEvent's as children of scopes
                      else {
                        vpFactory.createProblem("Validation.BPEL2ScopeOnEventPartTypeMismatch", 
                            new Object[] { (null != part.getName()) ? part.getName() : "", 
                            typeName, 
                            (null != property.getName()) ? property.getName() : "", parentName, 
                            Integer.toString(index), (null != set.getName()) ? set.getName() : "" }, correlation, 
                            "set", parentName);
                      }
                    }
                    else {
                      vpFactory.createProblem("Validation.BPEL2PartTypeMismatch", 
                          new Object[] { (null != part.getName()) ? part.getName() : "", 
                          typeName, 
                          (null != property.getName()) ? property.getName() : "", parentName, (null != set.getName()) ? set.getName() : "" }, correlation, 
                          "set", parentName);
                    }
                  }
                }
              }
            }
          }
        }
        // no property alias found in the set of property aliases of the corresponding WSDL message
        else if (aliases.get(nsURI + ":" + property.getName()) == null) {
          
          // No alias is registered for this property's key. The same NotFound keys are used as for
          // an unresolved alias.
          String typeName = "";
          if (aMessage.getQName() != null && aMessage.getQName().getLocalPart() != null) {
            typeName = aMessage.getQName().getLocalPart();
          }
          
          if (onMsg != null) {
            vpFactory.createProblem("Validation.BPEL2PickPropertyAliasNotFound", 
                new Object[] { (null != property.getName()) ? property.getName() : "", 
                typeName, parentName, Integer.toString(index), (null != set.getName()) ? set.getName() : "" }, correlation, 
                "set", parentName);
          }
          else if (onEvent != null) {
            // onEvent's as children of process
            if (parent == null) {
              vpFactory.createProblem("Validation.BPEL2ProcessOnEventPropertyAliasNotFound", 
                  new Object[] { (null != property.getName()) ? property.getName() : "", 
                  typeName, Integer.toString(index), (null != set.getName()) ? set.getName() : "" }, correlation, 
                  "set", vpFactory.getProcessName());
            }
            // onEvent's as children of scopes
            else {
              vpFactory.createProblem("Validation.BPEL2ScopeOnEventPropertyAliasNotFound", 
                  new Object[] { (null != property.getName()) ? property.getName() : "", 
                  typeName, parentName, Integer.toString(index), (null != set.getName()) ? set.getName() : "" }, correlation, 
                  "set", parentName);            
            }
          }
          else {
            vpFactory.createProblem("Validation.BPEL2PropertyAliasNotFound", 
                new Object[] { (null != property.getName()) ? property.getName() : "", 
                typeName, parentName, (null != set.getName()) ? set.getName() : "" }, correlation, 
                "set", parentName);
          }
        }
        // multiple property aliases found in the set of property aliases of the corresponding WSDL message.
        else {
          
          // A value that is neither null nor a PropertyAlias is treated as several aliases for the
          // same property and message.
          String typeName = "";
          if (aMessage.getQName() != null && aMessage.getQName().getLocalPart() != null) {
            typeName = aMessage.getQName().getLocalPart();
          }
          
          if (onMsg != null) {
            vpFactory.createProblem("Validation.BPEL2PickMultiplePropertyAliasFound", 
                new Object[] { (null != property.getName()) ? property.getName() : "", 
                typeName, parentName, Integer.toString(index), (null != set.getName()) ? set.getName() : "" }, correlation, 
                "set", parentName);
          }
          else if (onEvent != null) {
            // onEvent's as children of process
            if (parent == null) {
              vpFactory.createProblem("Validation.BPEL2ProcessOnEventMultiplePropertyAliasFound", 
                  new Object[] { (null != property.getName()) ? property.getName() : "", 
                  typeName, Integer.toString(index), (null != set.getName()) ? set.getName() : "" }, correlation, 
                  "set", vpFactory.getProcessName());
            }
            // onEvent's as children of scopes
            else {
              vpFactory.createProblem("Validation.BPEL2ScopeOnEventMultiplePropertyAliasFound", 
                  new Object[] { (null != property.getName()) ? property.getName() : "", 
                  typeName, parentName, Integer.toString(index), (null != set.getName()) ? set.getName() : "" }, correlation, 
                  "set", parentName);            
            }
          }
          else {
            vpFactory.createProblem("Validation.BPEL2MultiplePropertyAliasFound", 
                new Object[] { (null != property.getName()) ? property.getName() : "", 
                typeName, parentName, (null != set.getName()) ? set.getName() : "" }, correlation, 
                "set", parentName);
          }
        }
      }
    }
    if (TraceLog.isTracing) TraceLog.exit();
  }
  
  /**
   * Checks only the correlation sets declared directly on the process. Each set is reported as not
   * used, or as used but never initiated.
   */
  private void checkUsedCorrelationSets() {
    if (TraceLog.isTracing) TraceLog.entry();
    
    CorrelationSets sets = _vpFactory.getProcess().getCorrelationSets();
    if (sets != null) {
      CorrelationSet set;
      List correlationUsers;
      
      for (int k=0; k < sets.getChildren().size(); k++) {
        set = ((CorrelationSet) sets.getChildren().get(k));
       
        // The factory's map goes from a correlation set to the list of Correlation elements that
        // reference it. A set with no entry has never been referenced.
        correlationUsers = (List) _vpFactory.getUsedCorrelationSets().get(set);
        
        // correlation set not used at all
        if (correlationUsers == null) {
          _vpFactory.createProblem("Validation.BPEL2CorrelationSetNotUsed", 
              new Object[] { (null != set.getName()) ? set.getName() : "" }, set, "properties", _vpFactory.getProcessName());
        }
        // correlation set used but not initiated
        else  {
          // A set that is referenced must have at least one user with initiate "yes" or "join";
          // otherwise it is reported as not initiated.
          if (!hasInitiateUser(correlationUsers)) {
            _vpFactory.createProblem("Validation.BPEL2CorrelationSetNotInitiated", 
                new Object[] { (null != set.getName()) ? set.getName() : "" }, set, "properties", _vpFactory.getProcessName());
          }
        }
      }
    }
    if (TraceLog.isTracing) TraceLog.exit();
  }
  
  /**
   * Stops at the first Correlation whose initiate value is YES or JOIN. A null or empty list gives
   * false, and every element must be a Correlation or the cast fails.
   */
  private boolean hasInitiateUser(List correlationUsers) {
    boolean exists = false;
    
    if (correlationUsers != null) {
      for (int k=0; k < correlationUsers.size(); k++) {
        if (Initiate.YES_LITERAL.equals((((Correlation) correlationUsers.get(k)).getInitiate())) ||
            Initiate.JOIN_LITERAL.equals((((Correlation) correlationUsers.get(k)).getInitiate()))) {
          exists = true;
          break;
        }
      }
    }
    return exists;
  }
  
  /**
   * Checks the correlations on every receive and every pick onMessage branch. When there is more
   * than one process starter, the first instance-creating activity whose first correlation names a
   * set becomes the reference, and every later instance-creating activity must use the same sets.
   * initiateActivities holds that reference activity at index 0 followed by its non-null sets.
   * setsUsed joins the set names with "', '": sets A and B give "A', 'B".
   */
  private void checkPicksAndReceives() {
    if (TraceLog.isTracing) TraceLog.entry();
    
    // stores the first initiating activity at index 0, followed by the correlation sets it uses
    List initiateActivities = new ArrayList();
    // used to store the set names for error message
    StringBuffer setsUsed = new StringBuffer();
    // boolean to indicate if onEvent's exist
    boolean eventsExist = false;
        
    Receive receive;
    Pick pick;
    
    // existsOnEvent is consulted once, before the loop, and its result decides the warnings issued
    // for starters that have no correlations.
    int k;
    
    // ask helper function if onEvent children exist
    eventsExist = existsOnEvent();
    
    // Every element that is not a Receive is cast to Pick.
    for (k=0; k < _vpFactory.getAllPicksAndReceives().size(); k++) {
      
      // evaluate receive activities
      if (_vpFactory.getAllPicksAndReceives().get(k) instanceof Receive) {
        receive = ((Receive) _vpFactory.getAllPicksAndReceives().get(k));
        String receiveName = (null != receive.getName()) ? receive.getName() : ""; 
        
        // no correlation set is used and the receive is not the only process starter
        if (receive.getCorrelations() == null && (_vpFactory.getNumberOfProcessStarters() != 1 || !receive.getCreateInstance())) {
          // A receive without correlations is an error unless it creates the instance and is the
          // only process starter.
          _vpFactory.createProblem("Validation.BPEL2ReceiveCorrelationSetNotSet", 
              new Object[] { receiveName }, receive, null, receiveName);
        }
        // check correlation sets if more than one process starter exists
        else if (receive.getCreateInstance() && _vpFactory.getNumberOfProcessStarters() != 1) {
          // Correlations cannot be null here, because a null value with a starter count other than
          // 1 was already caught by the first branch.
          EList children =  receive.getCorrelations().getChildren();
          
          if (children.size() > 0) {
            
            // The first starter becomes the reference only if its first correlation names a set.
            // Otherwise nothing is recorded, and the next starter may become the reference
            // instead.
            if (initiateActivities.size() == 0) {
              if (((Correlation) children.get(0)).getSet() != null) {
                initiateActivities.add(receive);
                initiateActivities.add(((Correlation) children.get(0)).getSet());                
                setsUsed.append(((Correlation) children.get(0)).getSet().getName());
                
                for (int m=1; m < children.size(); m++) {
                  if (((Correlation) children.get(m)).getSet() != null) {
                    initiateActivities.add(((Correlation) children.get(m)).getSet());
                    setsUsed.append("', '");
                    setsUsed.append(((Correlation) children.get(m)).getSet().getName());
                  }
                }
                continue;
              }
            }
            else {
              // check correlation set
              boolean correct = true;
              String initiateActivityName;
              
              // is there a sign that something went wrong
              if (initiateActivities.size()-1 != children.size()) {
                correct = false;
              }
              
              if (correct) {
                // Every non-null set must appear among the reference's sets, in any order.
                // Correlations with a null set are ignored by this test.
                for (int m=0; m < children.size(); m++) {
                  // check set ....
                  if (((Correlation) children.get(m)).getSet() != null && 
                      !initiateActivities.contains(((Correlation) children.get(m)).getSet())) {
                    correct = false;
                    break;
                  }
                }
              }
              
              if (!correct) {
                initiateActivityName = (null != ((Activity) initiateActivities.get(0)).getName()) ? 
                    ((Activity) initiateActivities.get(0)).getName() : "";
                
                // The problem names the activity that differs, the reference activity and the
                // reference's set list.
                _vpFactory.createProblem("Validation.BPEL2ReceiveWrongCorrelationSet", 
                    new Object[] { receiveName, // used activity, which neads to be modified by the user
                      initiateActivityName, // activity with correct correlation set
                      setsUsed.toString() 
                    }, receive, null, receiveName);
                continue;
              }
            }
          }
        }
        // no correlation set is used and there are more than one process starter or there exist onEvent's
        else if (receive.getCorrelations() == null && receive.getCreateInstance() && 
            (_vpFactory.getAllPicksAndReceives().size() > 1 || eventsExist)) {
          // This branch is reached only when a receive without correlations creates the instance
          // and is the only process starter. It warns if there are other picks or receives, or any
          // onEvent handlers.
          _vpFactory.createProblem("Validation.BPEL2ReceiveCorrelationSetNotSetWarning",  
              new Object[] {  receiveName }, 
              receive, null, receiveName);
        }
      }
      // evaluate pick children
      else  {
        // Each onMessage branch of a pick goes through the same three cases as a receive, using
        // the pick's createInstance flag. All branches share the single reference held in
        // initiateActivities.
        pick = ((Pick) _vpFactory.getAllPicksAndReceives().get(k));
        String pickName = (null != pick.getName()) ? pick.getName() : "";
                
        if (pick.getMessages() != null) {
          for (int m=0; m < pick.getMessages().size(); m++) {
            
            // Entries of getMessages that are not OnMessage are skipped.
            if (pick.getMessages().get(m) instanceof OnMessage) {
              OnMessage onMessage = (OnMessage) pick.getMessages().get(m);
              
              // no correlation set is used and the pick is not the only process starter
              if (onMessage.getCorrelations() == null && (_vpFactory.getNumberOfProcessStarters() != 1 || !pick.getCreateInstance())) {
                // m+1 reports the branch position counted from one, so the first onMessage is
                // branch "1".
                _vpFactory.createProblem("Validation.BPEL2PickCorrelationSetNotSet", 
                    new Object[] { Integer.toString(m+1), pickName }, pick, null, pickName);
              }
              // check correlation sets if more than one process starter exists
              else if (pick.getCreateInstance() && _vpFactory.getNumberOfProcessStarters() != 1) {
                // As with a receive, correlations are non-null here. The branch either becomes the
                // reference, with the pick as the reference activity, or is compared against the
                // existing reference.
                EList children =  ((OnMessage) pick.getMessages().get(m)).getCorrelations().getChildren();
                
                if (children.size() > 0) {
                  
                  if (initiateActivities.size() == 0) {
                    if (((Correlation) children.get(0)).getSet() != null) {
                      // The pick itself, not the onMessage, is stored at index 0. Its name is what
                      // later problems report as the activity with the correct set.
                      initiateActivities.add(pick);                      
                      initiateActivities.add(((Correlation) children.get(0)).getSet());
                      setsUsed.append(((Correlation) children.get(0)).getSet().getName());
                                            
                      for (int p=1; p < children.size(); p++) {
                        if (((Correlation) children.get(p)).getSet() != null) {
                          initiateActivities.add(((Correlation) children.get(p)).getSet());
                          setsUsed.append("', '");
                          setsUsed.append(((Correlation) children.get(p)).getSet().getName());
                        }
                      }
                      // This continue moves on to the pick's next onMessage branch, not to the
                      // next pick or receive.
                      continue;
                    }
                  }
                  else {
                    // check correlation set
                    boolean correct = true;
                    String initiateActivityName;                    
                    
                    // is there a sign that something went wrong
                    if (initiateActivities.size()-1 != children.size()) {
                      correct = false;
                    }
                    
                    if (correct) {
                      for (int p=0; p < children.size(); p++) {
                        // check set ....
                        if (((Correlation) children.get(p)).getSet() != null && 
                            !initiateActivities.contains(((Correlation) children.get(p)).getSet())) {
                          correct = false;
                          break;
                        }
                      }
                    }
                    
                    if (!correct) {
                      initiateActivityName = (null != ((Activity) initiateActivities.get(0)).getName()) ? 
                          ((Activity) initiateActivities.get(0)).getName() : "";
                      
                      // Arguments are the branch number, the pick name, the reference activity's
                      // name and the reference's set list.
                      _vpFactory.createProblem("Validation.BPEL2PickWrongCorrelationSet", 
                          new Object[] { Integer.toString(m+1), // onMessage branch in pick activity
                            pickName, // pick activity
                            initiateActivityName, // activity with correct correlation set
                            setsUsed.toString() 
                          }, pick, null, pickName);
                      continue;
                    }
                  }
                }
              }
              // no correlation set is used, there are more than one process starter or there exists onEvent's 
              else if (onMessage.getCorrelations() == null && pick.getCreateInstance() && 
                  (_vpFactory.getAllPicksAndReceives().size() > 1 || eventsExist)) {
                // This is reached only when the branch has no correlations, the pick creates the
                // instance and it is the only process starter. It warns when other picks or
                // receives, or onEvent handlers, exist.
                _vpFactory.createProblem("Validation.BPEL2PickCorrelationSetNotSetWarning", 
                    new Object[] { Integer.toString(m+1), pickName }, pick, null, pickName);
              } 
            }
          }
        }
      }
    }
    if (TraceLog.isTracing) TraceLog.exit();
  }
  
  /**
   * Return true if there are existing onEvents within the process. 
   * 
   * @return boolean true if there are onEvent's, false otherwise
   */
  private boolean existsOnEvent() {
    // Looks at the process's own event handler first, then each scope's handler in turn. It stops
    // at the first handler with at least one event, and only a non-empty event list counts.
    boolean eventsExists = false;
    
    // do we have any onEvent's ....
    EventHandler handler;
      
    handler = _vpFactory.getProcess().getEventHandlers();
    if (handler != null && handler.getEvents() != null && handler.getEvents().size() > 0) {
      eventsExists = true;
    }
    
    if (!eventsExists) {
      for (int k=0; k < _vpFactory.getAllScopeActivities().size(); k++) {
        handler = ((Scope) _vpFactory.getAllScopeActivities().get(k)).getEventHandlers();
        if (handler != null && handler.getEvents() != null && handler.getEvents().size() > 0) {
          eventsExists = true;
          break;
        }
      }
    }
    return eventsExists;
  }
  
  /////////////////////////////////////////////////////////////////////////////////////////////
  // Member variables
  /////////////////////////////////////////////////////////////////////////////////////////////
  
  private BPELValidationProblemFactory _vpFactory;  
  /**
   * Chooses which delegate chain validate runs; only 0, 1 and 2 lead to any checks.
   */
  private int _kind;  
}
