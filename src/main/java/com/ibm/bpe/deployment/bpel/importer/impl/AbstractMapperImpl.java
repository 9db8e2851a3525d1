/*
 * Provides the shared base for mappers that turn BPEL model elements, EMF objects carrying
 * extensibility elements, into persistent template rows created through tom. Each subclass
 * implements install and calls these helpers after creating its own ActivityTemplateB.
 * handleActivityAttributes fills the generic activity columns, registers link sources and targets
 * with the importer, and finally calls createCorrelationTemplates. The service, URI, fault and
 * derived-variable helpers reuse an existing row wherever they first look one up by key. State
 * shared by all helpers is the tom, importer and idGenerator passed in at construction, plus a
 * lazily built DOM parser used by convertStringToNode.
 */
package com.ibm.bpe.deployment.bpel.importer.impl;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.database.ActivityFaultTemplateB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateAttrB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.CorrelationSetTemplateB;
import com.ibm.bpe.database.CorrelationTemplateB;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.FaultHandlerTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ResetTemplateB;
import com.ibm.bpe.database.ServiceFaultTemplateB;
import com.ibm.bpe.database.ServiceLocationTemplateB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UriTemplateB;
import com.ibm.bpe.database.VariableMappingTemplateB;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.deployment.bpel.importer.Importer;
import com.ibm.bpe.deployment.bpel.importer.Mapper;
import com.ibm.bpe.deployment.bpel.importer.util.AffiliationEnum;
import com.ibm.bpe.deployment.bpel.importer.util.MappingObject;
import com.ibm.bpe.generator.NamingConvention;
import com.ibm.bpe.idgenerator.ProcessIDGenerator;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.plugins.BPELInstallContext;
import com.ibm.bpe.plugins.BPELProcessContext;
import com.ibm.bpe.plugins.LateBindingProperties;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.BPELUtilities;
import com.ibm.bpe.util.JavaUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.XMLUtilities;
import com.ibm.task.plugins.TaskContext;
import com.ibm.task.plugins.TaskDeploymentException;
import com.ibm.task.plugins.TaskInstallContext;
import com.ibm.task.spi.AbstractTaskDeployer;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.Catch;
import com.ibm.wbit.bpel.CatchAll;
import com.ibm.wbit.bpel.CompensationHandler;
import com.ibm.wbit.bpel.Condition;
import com.ibm.wbit.bpel.Correlation;
import com.ibm.wbit.bpel.CorrelationSet;
import com.ibm.wbit.bpel.CorrelationSets;
import com.ibm.wbit.bpel.Correlations;
import com.ibm.wbit.bpel.EventHandler;
import com.ibm.wbit.bpel.FaultHandler;
import com.ibm.wbit.bpel.ForEach;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.Link;
import com.ibm.wbit.bpel.OnAlarm;
import com.ibm.wbit.bpel.OnEvent;
import com.ibm.wbit.bpel.OnMessage;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.Pick;
import com.ibm.wbit.bpel.Receive;
import com.ibm.wbit.bpel.RepeatUntil;
import com.ibm.wbit.bpel.Reply;
import com.ibm.wbit.bpel.Scope;
import com.ibm.wbit.bpel.Source;
import com.ibm.wbit.bpel.Sources;
import com.ibm.wbit.bpel.Target;
import com.ibm.wbit.bpel.Targets;
import com.ibm.wbit.bpel.Variable;
import com.ibm.wbit.bpel.While;
import com.ibm.wbit.bpel.proxy.OperationProxy;
import com.ibm.wbit.bpel.proxy.PartnerLinkProxy;
import com.ibm.wbit.bpel.proxy.PortTypeProxy;
import com.ibm.wbit.bpelpp.All;
import com.ibm.wbit.bpelpp.Any;
import com.ibm.wbit.bpelpp.BusinessRelevant;
import com.ibm.wbit.bpelpp.ContinueOnError;
import com.ibm.wbit.bpelpp.CustomProperty;
import com.ibm.wbit.bpelpp.Description;
import com.ibm.wbit.bpelpp.DisplayName;
import com.ibm.wbit.bpelpp.Documentation;
import com.ibm.wbit.bpelpp.ExitCondition;
import com.ibm.wbit.bpelpp.False;
import com.ibm.wbit.bpelpp.FaultSource;
import com.ibm.wbit.bpelpp.Flow;
import com.ibm.wbit.bpelpp.Id;
import com.ibm.wbit.bpelpp.IorInGateway;
import com.ibm.wbit.bpelpp.LinkType;
import com.ibm.wbit.bpelpp.OnMessageParameter;
import com.ibm.wbit.bpelpp.OnMessageParameters;
import com.ibm.wbit.bpelpp.Parameter;
import com.ibm.wbit.bpelpp.Regions;
import com.ibm.wbit.bpelpp.Task;
import com.ibm.wbit.bpelpp.TransactionalBehavior;
import com.ibm.wbit.bpelpp.True;
import com.ibm.wbit.bpelpp.Type;
import com.ibm.wbit.bpelpp.util.BPELPlusUtil;
import com.ibm.wbit.bpelpp.util.IdHelper;
import com.ibm.wbit.bpelpp.util.TTaskProxy;
import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.TTaskKinds;
import com.ibm.wbit.wpc.ContinueOnErrorEnum;
import com.ibm.wbit.wpc.ExecuteAtEnum;
import com.ibm.wbit.wpc.LinkTypeEnum;
import com.ibm.wbit.wpc.TransactionalBehaviorEnum;
import com.ibm.wbit.wpc.TypeEnum;
import com.ibm.wbit.wpcr.ExtensibilityBeginActivity;
import com.ibm.wbit.wpcr.ExtensibilityEndActivity;
import com.ibm.wbit.wpcr.Generated;
import com.ibm.wbit.wpcr.GeneratedLink;
import com.ibm.wbit.wpcr.GeneratedSplitLink;
import com.ibm.wbit.wpcr.LoopBackLink;
import com.ibm.wbit.wpcr.ScopeEnd;

import java.io.Serializable;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.wsdl.Message;
import javax.wsdl.Part;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.wst.wsdl.ExtensibleElement;
import org.eclipse.wst.wsdl.Fault;
import org.eclipse.wst.wsdl.Input;
import org.eclipse.wst.wsdl.Operation;
import org.eclipse.wst.wsdl.Output;
import org.eclipse.wst.wsdl.PortType;
import org.w3c.dom.Element;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * <p>
 * This is the abstract class for all mapper classes which do the actual mapping from the model
 * 2.0 extensions to the corresponding objects of the BPEJ model.
 * </p>
 */
abstract class AbstractMapperImpl implements Mapper {
  public static final String COPYRIGHT = 
      "\n\n(C) Copyright IBM Corporation 2003, 2010.\n\n";
  
  /** the object to access the persistance layer (the BPEJ package) */
  protected Tom tom;

  /** the Importer context */
  protected Importer importer;

  /** the ID generator */
  protected ProcessIDGenerator idGenerator;

  /**
   * Stays null until the first getDocumentBuilder call on this instance. After that the same
   * parser, with its silent error handler, is reused for every later parse.
   */
  protected DocumentBuilder _documentBuilder;

  protected static final String MY_ROLE = "myRole";
  
  /**
   * Prefix of new derived variables defined by deployment.
   **/
  private static final String DERIVED_VARIABLE_NAME = "wpc:derived";

  /**
   * Initializes the AbstractMapperImpl. In particular it initializes the accordingly used
   * instance of the Tom.
   * 
   * @param pTOM the TOM
   */
  AbstractMapperImpl( Tom pTOM, Importer pImporterContext, ProcessIDGenerator pIDGenerator ) {
    // Shared by all helpers. tom creates and looks up the persistent templates. importer supplies
    // process-wide defaults (continue-on-error, expression language), namespace maps and link
    // bookkeeping. idGenerator supplies display IDs for derived variables.
    tom = pTOM;
    importer = pImporterContext;
    idGenerator = pIDGenerator;
  }

  /**
   * Does the mapping which is done by this Mapper.
   * 
   * @param mappingObject the MappingObject to map
   * 
   * @return Returns the mapped MappingObject objects.
   * 
   * @throws ProcessDeploymentException Thrown if an error occurs.
   */
  public abstract List<MappingObject> install (MappingObject mappingObject) throws ProcessDeploymentException;
    
  /**
   * This method handles all general activity attributes that are in the 2.0 model.
   * 
   * @param mappingObject            the information about the object to install
   * @param activityTemplate         the template to manipulate
   * @param activityServiceTemplate  the service template
   * 
   * @throws ProcessDeploymentException 
   */
  protected void handleActivityAttributes (final MappingObject mappingObject, 
                                           final ActivityTemplateB activityTemplate, 
                                           final ActivityServiceTemplateB activityServiceTemplate) 
    throws ProcessDeploymentException {
    
    // The try/finally pairs the trace entry with an exit. The exit is written even when a
    // ProcessDeploymentException or an assertion failure leaves the method early.
    try {        
      if (TraceLog.isTracing) {
        TraceLog.entry(new Object[] {
          mappingObject,
          activityTemplate,
          activityServiceTemplate});
      }

      // Precondition: the mapping object must wrap an Activity. Callers pass an activityTemplate
      // they have already created, and a service template only for activities that talk to a
      // partner; otherwise they pass null.
      Assert.assertion(mappingObject.getObject() instanceof Activity, 
          "'" + mappingObject.getObject() + "' instanceof Activity");
      
      final Activity currentActivity = (Activity) mappingObject.getObject();
      
      AffiliationEnum affiliation = mappingObject.getAffiliation();
      
      // Records which path the activity lies on. The standard path gets 1, the fault path gets 2
      // plus the FTID of the enclosing fault handler, and the compensation path gets 3. Any other
      // affiliation value leaves the template's affiliation untouched.
      if (affiliation == AffiliationEnum.PATH_STANDARD) {
        activityTemplate.setAffiliation(1);
      }
      else if (affiliation == AffiliationEnum.PATH_FAULT) {
        activityTemplate.setAffiliation(2);
        activityTemplate.setEnclosedFTID(mappingObject.getFaultHandlerTemplateFTID());
      }
      else if (affiliation == AffiliationEnum.PATH_COMPENSATION) {
        activityTemplate.setAffiliation(3);
      }                    

      // Invoke activities are skipped here, so an invoke only gets a value if it carries its own
      // ContinueOnError element. For all other kinds the process default is applied first. A
      // process default that is neither YES nor NO sets nothing. The extension loop further down
      // can overwrite this value, so the order of the two steps matters.
      if (!(currentActivity instanceof Invoke)) {
        final ContinueOnErrorEnum defaultContinueOnError = importer.getContinueOnError();
  
        // CONTINUE_ON_ERROR: Initialize with the process level default value;
        // invoke activities keep no default here
        if (defaultContinueOnError == ContinueOnErrorEnum.YES_LITERAL) {
          activityTemplate.setContinueOnError(true);
        }
        else if (defaultContinueOnError == ContinueOnErrorEnum.NO_LITERAL) {
          activityTemplate.setContinueOnError(false);
        }
      }
      
      // Copies the ATID of the enclosing forEach begin template exactly as the mapping object
      // tracks it. No lookup or check is done here.
      activityTemplate.setEnclosingForEachATID(mappingObject.getForEachBeginActivityTemplateATID());
      
      // Finds the construct that really owns the activity. Extensibility begin and end activities
      // sit inside an extension wrapper, so they first step one level further up. Handler wrappers
      // (onEvent, onAlarm, catch, catchAll) are then skipped one after another. Example: an
      // activity whose container is a Catch inside a FaultHandler resolves to the FaultHandler,
      // and so is treated as a handler body below.
      EObject containerActivity = currentActivity.eContainer();

      if (currentActivity instanceof ExtensibilityBeginActivity || 
          currentActivity instanceof ExtensibilityEndActivity) {
        containerActivity = containerActivity.eContainer();
      }
      while (containerActivity instanceof OnEvent || 
             containerActivity instanceof OnAlarm || 
             containerActivity instanceof Catch || 
             containerActivity instanceof CatchAll) {
        containerActivity = containerActivity.eContainer();
      }
      // Only the bpelpp Flow type counts here, and it is checked after the wrappers are skipped. A
      // plain container of another type leaves the flag at its template default.
      if (containerActivity instanceof Flow) {
        activityTemplate.setIsInGFlow(true);
      }
      
      // A parent ATID is set only when a complex begin template is known and the resolved
      // container is not a fault, compensation or event handler. Handler bodies therefore keep no
      // parent here. An end activity takes the complex begin ATID of the parent mapping object,
      // one nesting level further out, instead of its own.
      if (mappingObject.getComplexBeginActivityTemplateATID() != null && 
          !(containerActivity instanceof FaultHandler) && 
          !(containerActivity instanceof CompensationHandler) && 
          !(containerActivity instanceof EventHandler)) {

        if (currentActivity instanceof ExtensibilityEndActivity) {
          activityTemplate.setParentATID(
              (mappingObject.getParent()).getComplexBeginActivityTemplateATID());            
        }
        else {
          activityTemplate.setParentATID(mappingObject.getComplexBeginActivityTemplateATID());            
        }
      }

      // A begin activity starts with no crossing link recorded. The value is set explicitly, not
      // left to the template default.
      if (mappingObject.getObject() instanceof ExtensibilityBeginActivity) {
        activityTemplate.setHasCrossingLink(Boolean.FALSE);
      }        
      
      // semantic of "Business Relevance":
      // the following activity kinds are business relevant by default
      switch (activityTemplate.getKind()) {
      // Sets the default business relevance from the template kind. The listed kinds, including
      // the literal kind 37, default to true and every other kind to false. A BusinessRelevant
      // extensibility element handled later in the loop replaces this default.
      case ActivityTemplateB.KIND_INVOKE:
      case ActivityTemplateB.KIND_RECEIVE:
      case ActivityTemplateB.KIND_REPLY:
      case ActivityTemplateB.KIND_PICK:
      case 37:
      case ActivityTemplateB.KIND_SCOPE:
      case ActivityTemplateB.KIND_SCOPE_END:
      case ActivityTemplateB.KIND_STAFF:
        activityTemplate.setBusinessRelevance(true);
        break;
        // all others are assign BR=false
      default:
        activityTemplate.setBusinessRelevance(false);
      }

      // Read once and reused for link counting, join-condition handling, the targets type and
      // target registration. A null value means the activity has no incoming links at all.
      final Targets targets = currentActivity.getTargets();
      
      // The parent scope comes from the mapping object, not from walking the model, so the caller
      // must have set the scope STID before this call.
      activityTemplate.setParentSTID(mappingObject.getScopeTemplateSTID());
      
      // Setters that check length throw InvalidLengthException. Every such call in this class
      // wraps it in ProcessDeploymentException, so callers only need to handle the deployment
      // exception.
      try {
        activityTemplate.setName(currentActivity.getName());
      }
      catch (InvalidLengthException ex) {
        throw new ProcessDeploymentException(ex);
      } 
 
      // Default transaction behavior
      activityTemplate.setTransactionBehavior(5);
      
      // number of links
      boolean continueWithNumberOfLinks = false;
      // Counts incoming links, after the transaction behaviour default 5 is set just above; a
      // TransactionalBehavior element can replace that default later. A GeneratedLink adds one. A
      // split or loop-back link adds nothing. A plain link adds one per flow-link or
      // generated-flow-link LinkType, or one if it has no LinkType at all. The flag turns true as
      // soon as any target link is not a GeneratedLink. Example: targets {GeneratedLink, link with
      // a FLOW_LINK LinkType, link without LinkType} give 3, with the flag true.
      int numberOfLinks = 0;
      
      if (targets != null) {
        for (int i = 0; i < targets.getChildren().size(); i++) {
          Link link = ((Target) targets.getChildren().get(i)).getLink();
          
          if (!(link instanceof GeneratedLink)) {
            continueWithNumberOfLinks = true;
          }
          
          if (link instanceof GeneratedLink) {
            numberOfLinks++;
          }
          else if (link instanceof GeneratedSplitLink || link instanceof LoopBackLink) {
            // generated split links and loop back links are not counted
          }
          else if (link instanceof Link) {
            // A plain link whose LinkType entries all carry other values adds zero. A link with
            // two flow-link LinkType entries would add two, because every matching entry is
            // counted.
            List extensibilityElements = link.getEExtensibilityElements();
            boolean hasLinkType = false;
            
            // iterate all LinkType children
            for (int j = 0; j < extensibilityElements.size(); j++) {
              EObject o = (EObject) extensibilityElements.get(j);
                
              if (o instanceof LinkType) {
                LinkType linkType = (LinkType) o;
                LinkTypeEnum linkTypeEnum = linkType.getLinkType();

                hasLinkType = true;
                
                if (LinkTypeEnum.FLOW_LINK_LITERAL.equals(linkTypeEnum) ||
                    LinkTypeEnum.GENERATED_FLOW_LINK_LITERAL.equals(linkTypeEnum)) {
                  numberOfLinks++;
                }
              } 
            }
  
            if (!hasLinkType) {
              numberOfLinks++;
            }
          }
        }
      }
      
      // Stored even when targets is null, in which case the count is 0.
      activityTemplate.setNumberOfLinks(numberOfLinks);
      
      // Join-condition codes. If no incoming link is user defined, the code is 5. Otherwise an
      // explicit condition is mapped by language: XPath gives 7, the Java snippet language gives
      // 6, and the built-in language gives All 2, Any 1, False 4 or True 3. Without an explicit
      // condition the code is 1. Any other language fails the assertion.
      if (continueWithNumberOfLinks) {
        // Join Condition
        if (currentActivity.getTargets()                           != null &&
            currentActivity.getTargets().getJoinCondition()        != null) {
          Condition current2_0Condition = null;
          
          current2_0Condition = currentActivity.getTargets().getJoinCondition();
          
          String conditionLanguage = null;
          
          // The condition's own expressionLanguage attribute wins. Only when it is absent is the
          // process-level default taken from the importer.
          if (current2_0Condition.getExpressionLanguage() != null) 
              conditionLanguage = current2_0Condition.getExpressionLanguage();              
          else
              conditionLanguage = importer.getExpressionLanguage();              
          
          /*
           * implement join condition
           */
          if (isValidExpressionLanguageXPath( conditionLanguage ))
          {
              // For XPath the body is stored as a string. The importer also builds a
              // prefix-to-namespace map from the condition element and that body, so the prefixes
              // used in the expression keep their bindings. The map is cast to Serializable, so
              // the importer must return a serializable map.
              activityTemplate.setJoinCondition(7);
                
              try {
                (activityTemplate).setExpression(
                    (String) current2_0Condition.getBody());
              }
              catch (InvalidLengthException ex) {
                throw new ProcessDeploymentException(ex);
              } 
              
              (activityTemplate).setExpressionMap( (Serializable) importer.getPrefix2NamespaceMap( current2_0Condition,(String) current2_0Condition.getBody()) );  
          }
          else if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/".equals(conditionLanguage)) {
            
            // For a Java join condition only a generated name is stored, never the code itself. If
            // the activity carries a wpcr Generated element, the activity it points to provides
            // the name. With several such elements the last one wins, because the loop does not
            // break.
            activityTemplate.setJoinCondition(6);
            
            Activity generatedSnippetActivity = null;
            
            // determine generated snippet activity
            final List extensibilityElements = currentActivity.getEExtensibilityElements();
            for (int j=0; j<extensibilityElements.size(); j++) {
              final Object tmpExtensibilityElement = extensibilityElements.get(j);
              if (tmpExtensibilityElement instanceof Generated) {
                generatedSnippetActivity = ((Generated)tmpExtensibilityElement).getActivity();
              }
            }
            
            // Traces whichever activity actually provides the join-condition name, the generated
            // snippet or the activity itself.
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "using activity '" + 
                  (generatedSnippetActivity != null ? generatedSnippetActivity : currentActivity) +
                  "' for join condition.");
            }
              
              try {
            
                if (generatedSnippetActivity == null) {
                  // in case of a Java snippet set the join condition name
                  (activityTemplate).setJoinConditionName(
                      NamingConvention.getIdForJoinCondition(currentActivity));
                  } 
                  else {
                  // a generated snippet activity is used as join condition implementation
                  (activityTemplate).setJoinConditionName(
                      NamingConvention.getIdForJoinCondition(generatedSnippetActivity));
                  }
              }
              catch (InvalidLengthException ex) {
                throw new ProcessDeploymentException(ex);
              } 
                            
          }
          else if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/".equals(conditionLanguage)) { 

            // The built-in language uses marker objects as the condition body. A body of any other
            // type matches no branch and leaves the join condition unset.
            Object conditionBody = current2_0Condition.getBody();
                
            if (conditionBody instanceof All) {
              activityTemplate.setJoinCondition(2);
            }
            else if (conditionBody instanceof Any) {
              activityTemplate.setJoinCondition(1);
            }
            else if (conditionBody instanceof False) {
              activityTemplate.setJoinCondition(4);
            }
            else if (conditionBody instanceof True) {
              activityTemplate.setJoinCondition(3);
            }
                 
          }
          else Assert.assertion(false, "invalid expression language");
        }
        else {
          // no explicit join condition
          activityTemplate.setJoinCondition(1);
        }
      }
      else {
        // no user defined incoming links
        activityTemplate.setJoinCondition(5);
      }
      
      
      // if suppressJoinFailure attribute is set on activity level use its value, 
      // otherwise use scope level value
      activityTemplate.setSuppressJoinFailure(
          currentActivity.isSetSuppressJoinFailure() ? 
            currentActivity.getSuppressJoinFailure().booleanValue() : 
              mappingObject.getSuppressJoinFailure());
        
      
      // A second pass over the extensibility elements. It runs after the defaults above, so
      // per-activity settings replace them: continue-on-error, transaction behaviour and business
      // relevance. Element types that match no branch are ignored.
      final List extensibilityElements = currentActivity.getEExtensibilityElements();
      for (int i = 0; i < extensibilityElements.size(); i++) {
        EObject ext = (EObject) extensibilityElements.get(i);

        // The raw ID is stored on the mapping object, where check4UnprocessedIorInGateway reads it
        // at the end of this method. It is also kept whole as the extended display ID and
        // registered with the importer against this template's ATID. Only a modeled ID matching
        // the old pattern also sets the short display ID, taken from its first column.
        if (ext instanceof Id) {
          final String wpcID = ((Id) ext).getId(); 
          mappingObject.setWpcID(wpcID);
          if (IdHelper.isModeledId(wpcID) && IdHelper.PATTERN_OLD.matcher(wpcID).matches()) {
            activityTemplate.setDisplayId(IdHelper.getFirstColumn(wpcID));
          }
          try {
            activityTemplate.setDisplayIdExt(wpcID);
          }
          catch (InvalidLengthException ex) {
            throw new ProcessDeploymentException(ex);
          } 
          importer.addOID2ID(wpcID, activityTemplate.getATID());
        }
        else if (ext instanceof DisplayName) {
          try {
            (activityTemplate).setDisplayName(((DisplayName) ext).getText());
          }
          catch (InvalidLengthException ex) {
            throw new ProcessDeploymentException(ex);
          } 
        }
        else if (ext instanceof Description) {
          try {
            (activityTemplate).setDescription(((Description) ext).getValue());
          }
          catch (InvalidLengthException ex) {
            throw new ProcessDeploymentException(ex);
          } 
        }
        else if (ext instanceof Documentation) {
          try {
            (activityTemplate).setDocumentation(((Documentation) ext).getValue());
          }
          catch (InvalidLengthException ex) {
            throw new ProcessDeploymentException(ex);
          } 
        }        
        else if (ext instanceof TransactionalBehavior) {
          // Maps the transactional behaviour: REQUIRES_OWN gives 2, PARTICIPATES 1, COMMIT_BEFORE
          // 3 and COMMIT_AFTER 4. Any other enum value keeps the default 5 set before the loop.
          TransactionalBehavior trB = (TransactionalBehavior) ext;
        
          if (trB.getTransactionalBehavior() == TransactionalBehaviorEnum.REQUIRES_OWN_LITERAL)
            activityTemplate.setTransactionBehavior(2);
          else if (trB.getTransactionalBehavior() == TransactionalBehaviorEnum.PARTICIPATES_LITERAL)
            activityTemplate.setTransactionBehavior(1);
          else if (trB.getTransactionalBehavior() == TransactionalBehaviorEnum.COMMIT_BEFORE_LITERAL)
            activityTemplate.setTransactionBehavior(3);
          else if (trB.getTransactionalBehavior() == TransactionalBehaviorEnum.COMMIT_AFTER_LITERAL)
            activityTemplate.setTransactionBehavior(4);
        }
        else if (ext instanceof ContinueOnError) {
          // Activity scope has precedence over process scope
          ContinueOnErrorEnum continueOnError = ((ContinueOnError) ext).getContinueOnError();
          // The activity setting has precedence over the process setting. INHERIT applies the
          // process default again. This matters for invoke activities, which got no default before
          // the loop, so for them INHERIT is the only way to pick up the process value.
          if (continueOnError == ContinueOnErrorEnum.YES_LITERAL) {
            activityTemplate.setContinueOnError(true);
          }
          else if (continueOnError == ContinueOnErrorEnum.NO_LITERAL) {
            activityTemplate.setContinueOnError(false);
          }
          else if (continueOnError == ContinueOnErrorEnum.INHERIT_LITERAL) {
            final ContinueOnErrorEnum defaultContCOErr = importer.getContinueOnError();

            // CONTINUE_ON_ERROR
            if (defaultContCOErr == ContinueOnErrorEnum.YES_LITERAL) {
              activityTemplate.setContinueOnError(true);
            }
            else if (defaultContCOErr == ContinueOnErrorEnum.NO_LITERAL) {
              activityTemplate.setContinueOnError(false);
            }
          }
        } // ContinueOnError
        else if (ext instanceof BusinessRelevant) {
          // An explicit element replaces the default that the switch above derived from the
          // template kind.
          activityTemplate.setBusinessRelevance(((BusinessRelevant) ext).getBusinessRelevant());
        }
        else if (ext instanceof CustomProperty) {
          // Each custom property becomes its own attribute row, keyed by process PTID, activity
          // ATID and property name. The row keeps the value and the property's extended ID. Names
          // are passed to tom exactly as they appear.
          CustomProperty customProperty = (CustomProperty) ext;
          
          try {
            ActivityTemplateAttrB activityAttribute =
              tom.newActivityTemplateAttrB(
                  mappingObject.getProcessTemplatePTID(),
                  activityTemplate.getATID(),
                  customProperty.getName());
            activityAttribute.setAttrValue(customProperty.getValue());
            activityAttribute.setDisplayIdExt(customProperty.getId());            
          }
          catch (InvalidLengthException ex) {
            throw new ProcessDeploymentException(ex);
          } 
        }
        else if (ext instanceof com.ibm.wbit.bpelpp.Generated) {
          // This is the bpelpp Generated element, a different type from the wpcr Generated element
          // that the join-condition code searches for. Its value is stored as the template's
          // generatedBy text.
          try {
            activityTemplate.setGeneratedBy(((com.ibm.wbit.bpelpp.Generated) ext).getGenerated());
          }
          catch (InvalidLengthException ex) {
            throw new ProcessDeploymentException(ex);
          } 
       }
        else if (ext instanceof ExitCondition) {
          // Exit-condition codes: XPath gives 5 plus the expression and its namespace map, the
          // Java snippet language gives 4 plus a generated name, and the built-in language gives
          // True 3 or False 2. Any other built-in body leaves the code unset. The execute-at
          // setting below is applied whatever the language: entry 1, exit 2, both 3.
          ExitCondition current2_0ExitCondition = (ExitCondition) ext;

          String conditionLanguage = null;

          conditionLanguage =
            current2_0ExitCondition.getExpressionLanguage() != null
              ? current2_0ExitCondition.getExpressionLanguage()
              : importer.getExpressionLanguage();

          if (isValidExpressionLanguageXPath( conditionLanguage ))
          {          
                activityTemplate.setExitCondition(5);
  
                try {
                  (activityTemplate).setExitExpression((String) current2_0ExitCondition.getBody());
                }
                catch (InvalidLengthException ex) {
                  throw new ProcessDeploymentException(ex);
                } 

                (activityTemplate).setExitExpressionMap((Serializable) importer.getPrefix2NamespaceMap( current2_0ExitCondition, (String) current2_0ExitCondition.getBody()));
          }
          else if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/".equals(conditionLanguage)) {
              activityTemplate.setExitCondition(4);

              try {
                (activityTemplate).setExitConditionName(
                    NamingConvention.getIdForExitCondition(currentActivity));
              }
              catch (InvalidLengthException ex) {
                throw new ProcessDeploymentException(ex);
              } 
          }
          else if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/".equals(conditionLanguage)) { 
              Object conditionBody = current2_0ExitCondition.getBody();

              if (conditionBody instanceof True)
                  activityTemplate.setExitCondition(3);
              else if (conditionBody instanceof False)
                  activityTemplate.setExitCondition(2);
          }
          else Assert.assertion(false, "invalid expression language");

          // EXECUTE_AT          
          ExecuteAtEnum executeAt = current2_0ExitCondition.getExecuteAt();
          if (executeAt == ExecuteAtEnum.ENTRY_LITERAL) {
            activityTemplate.setExitConditionExecuteAt(1);
          }
          else if (executeAt == ExecuteAtEnum.EXIT_LITERAL) {
            activityTemplate.setExitConditionExecuteAt(2);
          }
          else if (executeAt == ExecuteAtEnum.BOTH_LITERAL) {
            activityTemplate.setExitConditionExecuteAt(3);
          }
        } // ExitCondition
        else if (ext instanceof Regions) {
          /*
           * handling of region attributes      	
           */
          Regions regions = (Regions)ext;

          // Region attributes are left entirely to the importer, which receives the template, the
          // element and the activity.
          importer.handleRegionAttributes(activityTemplate, regions, currentActivity);
        }
      } // END: for

      // SOURCES_TYPE
      final Sources wpcSources = currentActivity.getSources();
      // The sources type is set only when the direct container, not the one resolved above, is a
      // bpelpp Flow and a type element exists: IOR 1, FORK 2, SPLIT 3. Outgoing links are
      // registered in either case.
      if (wpcSources != null) {
        if (currentActivity.getContainer() instanceof Flow) { 
          Type type = BPELPlusUtil.getSourceType(wpcSources);
          if (type != null) {
            if (type.getType() == TypeEnum.IOR_LITERAL) 
              activityTemplate.setSourcesType(1);
            else if (type.getType() == TypeEnum.FORK_LITERAL) 
              activityTemplate.setSourcesType(2);
            else if (type.getType() == TypeEnum.SPLIT_LITERAL) 
              activityTemplate.setSourcesType(3);
          }
        }
        
        // Every source is registered with the importer. A fault source first gets its own new
        // fault handler template, which is passed along so the link is tied to that handler. Other
        // sources pass null.
        for (int i = 0; i < wpcSources.getChildren().size(); i++) {
          Source source = (Source) wpcSources.getChildren().get(i);
          
          if (source instanceof FaultSource) {
            FaultHandlerTemplateB faultHandlerTemplate = createFaultHandlerTemplate4FaultLink(
                (FaultSource) source, mappingObject, activityTemplate, wpcSources);
            importer.addLinkSource(
                source.getLink(), 
                mappingObject.getProcessTemplate(), 
                activityTemplate,
                faultHandlerTemplate); 
          }
          else {
            Link link = source.getLink();
            
            importer.addLinkSource(
                link,
                mappingObject.getProcessTemplate(),
                activityTemplate,
                null);
          }
        }
      }
      
      // The targets type follows the same rule as the sources type: IOR 1, JOIN 2, MERGE 3. It is
      // set only when the direct container is a Flow.
      if (targets != null) {
        if (currentActivity.getContainer() instanceof Flow) { 
          Type type  = BPELPlusUtil.getTargetType(targets);
          if (type != null) {
            if (type.getType() == TypeEnum.IOR_LITERAL) 
              activityTemplate.setTargetsType(1);
            else if (type.getType() == TypeEnum.JOIN_LITERAL) 
              activityTemplate.setTargetsType(2);
            else if (type.getType() == TypeEnum.MERGE_LITERAL) 
              activityTemplate.setTargetsType(3);
          }
        }
        
        // COMPLEX_BEGIN_ACTIVITY_TEMPLATE_ATID
        int loopBackCounter = targets.getChildren().size();
        
        // Sets the complex begin ATID only when the mapping object has a complex begin template.
        // The counter starts at the number of targets and drops by one per loop-back link. More
        // than one remaining link sets the ATID. Exactly one sets it only when the first source of
        // the link on the last target in the list is an IorInGateway. Example: three targets, one
        // of them loop-back, leave 2, so the ATID is set.
        if (loopBackCounter > 0) {
          if (targets.getChildren().size() > 0) {
            if (mappingObject.getComplexBeginActivityTemplate() != null) {
              Target target = null;
              
              for (int i = 0; i < targets.getChildren().size(); i++) {
                target = (Target) targets.getChildren().get(i);
                
                if (target.getLink() instanceof LoopBackLink) {
                  loopBackCounter--;
                }
              }
              
              if (loopBackCounter > 1) {
                activityTemplate.setComplexBeginATID(
                    mappingObject.getComplexBeginActivityTemplateATID());
              }
              else if (loopBackCounter == 1) {
                Source source = (Source)target.getLink().getSources().get(0);
                if ( source.getActivity() instanceof IorInGateway 
                ) {
                 activityTemplate.setComplexBeginATID(
                      mappingObject.getComplexBeginActivityTemplateATID());
                }
              }
            }
          }              
          
          // Every target link is registered, loop-back links included, after the join and target
          // data on the template are complete.
          for (int i = 0; i < targets.getChildren().size(); i++) {
            Link link = ((Target) targets.getChildren().get(i)).getLink();
            importer.addLinkTarget(
                link, 
                mappingObject.getProcessTemplate(), 
                activityTemplate);
          }
        }
      }
      
      // ok, now, we have the complete wpc target information within the
      // activityTemplate
      if (mappingObject.isResetActivity()) {
        // For a reset activity, one reset row is created per listed template: kind 1 for the
        // standard path, kind 2 for the compensation path. Entries whose ATID is the same object
        // as this template's ATID are skipped. Each row carries the process PTID.
        List resetTemplates = mappingObject.getResetTemplateList_StandardPath();
        ActivityTemplateB actTemplBTarget = null;
        for (int i = 0; i < resetTemplates.size(); i++) {
          actTemplBTarget = (ActivityTemplateB) resetTemplates.get(i);
          if (actTemplBTarget.getATID() != activityTemplate.getATID()) {
            ResetTemplateB newResetTempl = tom.newResetTemplateB(actTemplBTarget, activityTemplate);
            newResetTempl.setPTID(mappingObject.getProcessTemplatePTID());
            newResetTempl.setKind(1);
          }
        }

        
        resetTemplates = mappingObject.getResetTemplateList_CompensationPath();
        for (int i = 0; i < resetTemplates.size(); i++) {
          actTemplBTarget = (ActivityTemplateB) resetTemplates.get(i);
          if (actTemplBTarget.getATID() != activityTemplate.getATID()) {
            ResetTemplateB newResetTempl = tom.newResetTemplateB(actTemplBTarget, activityTemplate);
            newResetTempl.setPTID(mappingObject.getProcessTemplatePTID());
            newResetTempl.setKind(2);
          }
        }        
      }
      
      // Must run after the extension loop, because it reads the ID stored on the mapping object
      // there. The correlation step then receives the service template's VTID, or null when there
      // is no service template. Activities that declare correlations therefore need a service
      // template.
      importer.check4UnprocessedIorInGateway(mappingObject.getWpcID(), activityTemplate, currentActivity);
      
      // create the correlation
      createCorrelationTemplates(mappingObject, activityTemplate, 
          activityServiceTemplate != null ? activityServiceTemplate.getVTID() : null, false);
    }
    finally {
      // Closes the trace entry written at the start of the method.
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }
  
  /**
   * Creates the correlation templates.
   * 
   * @param mappingObject
   * @param activityTemplate
   * @param vtid
   * @param trueForInvokeInitiate
   */
  protected void createCorrelationTemplates(
                                            final MappingObject mappingObject, 
                                            final ActivityTemplateB activityTemplate, 
                                            final VTID vtid,
                                            final boolean trueForInvokeInitiate) {
    // Unlike most helpers this method has no try/finally, so the exit trace at its end is written
    // only on a normal return.
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {
        mappingObject,
        activityTemplate,
        vtid,
        Boolean.valueOf(trueForInvokeInitiate)
      });
    }
    
    // Create a correlation template for each correlation.
    final EObject activity = mappingObject.getObject();
    // The correlations are found through the EMF feature named "correlations". One method can thus
    // serve any activity type that has such a feature. Types without it, or with no value set,
    // produce no templates.
    final EStructuralFeature correlationsFeature = 
        BPELUtilities.getFeature(activity, "correlations");
    
    if (null != correlationsFeature) {
      final Correlations correlations = 
          (Correlations)(activity.eGet(correlationsFeature));
      if (null != correlations) {
        // Once correlations exist, both the activity template and a VTID are required, because
        // every correlation template refers to both.
        Assert.assertion(activityTemplate != null && vtid != null,
            "activityTemplate != null && vtid != null");
        
        for (Iterator it = correlations.getChildren().iterator(); it.hasNext(); ) {
          final Correlation correlation = (Correlation)(it.next());
          // Resolves the correlation set by walking up the parent mapping objects, starting above
          // the activity's own. Only Scope objects are examined, and the walk stops at the first
          // match. Sets are compared with equals on the model object; the template is then fetched
          // by set name from that ancestor. Example: a set declared in scope B, with the activity
          // inside scope A inside B: A is checked first without a match, then B matches.
          CorrelationSetTemplateB corrSetTemplB = null;
          
          // Resolve the correlation set in the enclosing scopes, starting with
          // the parent mapping object.
          for (MappingObject mappingObj = mappingObject.getParent(); 
               null != mappingObj && null == corrSetTemplB; 
               mappingObj = mappingObj.getParent()) {
            final Object processOrScope = mappingObj.getObject();
            if (processOrScope instanceof Scope) {
              final CorrelationSets corrSets = ((Scope)processOrScope).getCorrelationSets();
              if (null != corrSets) {
                for (Iterator itSet = corrSets.getChildren().iterator(); itSet.hasNext() && 
                     null == corrSetTemplB; ) {
                  final CorrelationSet corrSet = (CorrelationSet)(itSet.next());
                  if (corrSet.equals(correlation.getSet())) {
                    corrSetTemplB = mappingObj.getCorrelationSetTemplate(corrSet.getName());
                  }
                }
              }
            }
          }
          
          // A correlation whose set is found on no enclosing scope mapping object fails here
          // rather than producing a template without a set.
          Assert.assertion(null != corrSetTemplB, "null != corrSetTemplB");
          
          // Create the template.
          final CorrelationTemplateB corrTempl = 
              tom.newCorrelationTemplateB(corrSetTemplB, activityTemplate, vtid, trueForInvokeInitiate);
          
          // Determine the pattern.
          int pattern = 0;
          
          // Pattern mapping: model values 0 and 3 give 1, 1 and 4 give 2, 2 and 5 give 3. An unset
          // pattern becomes -1 and falls to the default branch. There the activity type decides:
          // onMessage, onEvent and receive give 1, invoke and reply give 2. Any other type leaves
          // 0 and fails the assertion below.
          final int bpelPattern = correlation.isSetPattern() ? correlation.getPattern().getValue() : -1;
          switch (bpelPattern) {
            case 0:
            case 3:
              pattern = 1;
              break;
            case 1:
            case 4:
              pattern = 2;
              break;
            case 2:
            case 5:
              pattern = 3;
              break;
            default:
              // no pattern given: derive it from the activity type
              if (activity instanceof OnMessage ||
                  activity instanceof OnEvent ||
                  activity instanceof Receive) {
                pattern = 1;
              }
              else if (activity instanceof Invoke || activity instanceof Reply) {
                pattern = 2;
              }
              break;
          }
          Assert.assertion(pattern != 0,
              "No correlation pattern for element " + activity);
          corrTempl.setPattern(pattern);
          
          // Determine the initiation settings.
          if (correlation.isSetInitiate()) {
            switch (correlation.getInitiate().getValue()) {
              case 0:
                corrTempl.setInitiate(1);
                break;
              case 1:
                corrTempl.setInitiate(2);
                break;
              case 2:
                corrTempl.setInitiate(3);
                break;
            }
          }
        }
      }
    }
    
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Deploys a Task.
   */
  protected TaskContext deployTask(Task task, MappingObject pMappingObject) throws ProcessDeploymentException
  {
      // Deploys without a separate task extension element, so no display-name override is applied
      // beyond what the activity itself carries.
      return deployTask(task, null, pMappingObject);
  }
  
  /**
   * deployTask
   * 
   * @param task the Task to deploy
   * 
   * @return TaskContext
   * @throws ProcessDeploymentException
   */
  protected TaskContext deployTask(Task task, ExtensibleElement pTaskExtElement, MappingObject pMappingObject) throws ProcessDeploymentException
  {
    // Stays null if the trace entry or an early step throws. The built context is returned once
    // the install has finished.
    TaskContext tCtx = null;
    
    try
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(new Object[] {
                task,
                pMappingObject});
        }

        TTask ttask = null;
        BPELInstallContext bpelInstCtx = importer.getBPELInstallContext();
      
        // The task is inlined
        EObject obj = task.getName();
        // The task must be inlined as a resolved TTask. A missing name object or an unresolved
        // proxy fails the assertion before any cast.
        Assert.assertion(obj != null && !(obj instanceof TTaskProxy), "obj != null && !(obj instanceof TTaskProxy)");

        ttask = (TTask)obj;
      
        // Create TaskContext
        String contextName = importer.getComponentName() + "$" + ttask.getName();
        // The context name is the component name, "$" and the task name; for example component C
        // and task T give "C$T". The component URI is the target namespace followed by the process
        // name, with exactly one slash between them: namespace "ns" and "ns/" both give "ns/P" for
        // process P.
        UTCDate date = pMappingObject.getProcessTemplate().getValidFrom();
        // Namespace of the process: target namespace plus process name
        URI componentURI = URI.createURI(importer.getTargetNamespace() + (importer.getTargetNamespace().endsWith("/") ? "" : "/") + importer.getProcessName());
        // The module URI comes from the EMF resource that holds the task, so the task must be
        // attached to a resource.
        URI moduleURI = ttask.eResource().getURI();
        tCtx = new TaskContext( contextName, date, componentURI, moduleURI);
        tCtx.setPTID(pMappingObject.getProcessTemplatePTID());
        tCtx.setCellName(importer.getCurrentBPELProcessContext().getCellName());
        
        // Get all relevant extension elements
        String displayName = null;
        String description = null;
        String documentation = null;
        Map customProperties = new HashMap();
        // For every task kind except ATASK, the activity's extensions supply the display name,
        // description, documentation and custom properties. If the activity carries an
        // ExtensibilityBeginActivity, that element's extensions are read instead, the last one
        // found winning. Repeated elements overwrite earlier ones; custom properties are keyed by
        // name, so the last value for a name is kept.
        if (ttask.getKind() != TTaskKinds.ATASK_LITERAL)
        {
            ExtensibleElement wpcActivity = (ExtensibleElement) pMappingObject.getObject();
            List extensibilityElements = wpcActivity.getEExtensibilityElements();
            
            // Check for ExtensibilityBeginActivity
            for (int i = 0; i < extensibilityElements.size(); i++)
            {
                Object extensibilityElement = extensibilityElements.get(i);
                if (extensibilityElement instanceof ExtensibilityBeginActivity)
                {
                    wpcActivity = (ExtensibilityBeginActivity)extensibilityElement;
                }
            }
            extensibilityElements = wpcActivity.getEExtensibilityElements();
            
            for (int i = 0; i < extensibilityElements.size(); i++) {
                Object extensibilityElement = extensibilityElements.get(i);
                
                if (extensibilityElement instanceof DisplayName) {
                    displayName = ((DisplayName) extensibilityElement).getText();
                }
                else if (extensibilityElement instanceof Description) {
                    description = ((Description) extensibilityElement).getValue();
                }
                else if (extensibilityElement instanceof Documentation) {
                    documentation = ((Documentation) extensibilityElement).getValue();
                }
                else if (extensibilityElement instanceof CustomProperty) {
                    CustomProperty customProperty = (CustomProperty) extensibilityElement;
                    customProperties.put(customProperty.getName(), customProperty.getValue());
                }
            }
        }
      
        // A DisplayName on the separate task element replaces any display name found on the
        // activity.
        if ( pTaskExtElement != null )
        {
            List extensibilityElements = pTaskExtElement.getEExtensibilityElements();
            for (int i = 0; i < extensibilityElements.size(); i++) {
                Object extensibilityElement = extensibilityElements.get(i);
                
                if (extensibilityElement instanceof DisplayName) {
                    displayName = ((DisplayName) extensibilityElement).getText();
                }
            }
        }
        tCtx.setDescription(description);
        tCtx.setDocumentation(documentation);
        tCtx.setCustomProperties(customProperties);
        // Without any display name, the name is derived by getActivityName from the activity name
        // or its ID.
        tCtx.setDisplayName(displayName != null ? displayName : getActivityName(pMappingObject.getObject()));
        
        // Create TaskInstallContext
        final Collection contexts = new ArrayList();
        contexts.add(tCtx);
        
        // The task install context reuses the jar file, application name and version of the
        // process install context, and holds only this one task context.
        final TaskInstallContext installContext = new TaskInstallContext(
                bpelInstCtx.getJarFile(),
                bpelInstCtx.getApplicationName(), 
                contexts, bpelInstCtx.getVersion());
        
        // Take over the staff settings of the process install context
        BPELInstallContext bpelContext = importer.getBPELInstallContext();
        // Staff settings are copied from the process install context, so the task is installed
        // with the same staff JNDI context and group work item setting.
        installContext.setStaffJndiContext(bpelContext.getStaffJndiContext());
        installContext.setGroupWorkItemEnabled(bpelContext.isGroupWorkItemEnabled());
        
        // Install the task.
        AbstractTaskDeployer taskDeployer = 
            AbstractTaskDeployer.newTaskDeployer( 
                    tom
                    );
        // A TaskDeploymentException from the install is wrapped in ProcessDeploymentException by
        // the catch below.
        taskDeployer.installInlineTask(ttask, installContext);
    }
    catch (TaskDeploymentException tde)
    {
        throw new ProcessDeploymentException(tde);
    }
    finally
    {
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }
  
    return tCtx;
  } 
  
  /**
   * Creates an UriTemplateB object.
   * 
   * @param processTemplate the corresponding ProcessTemplate
   * @param uri the target namespace (or whatever) to be added into the Uri
   * 
   * @return the created UriTemplateB object
   * @throws ProcessDeploymentException if something's going wrong
   */
  protected UriTemplateB createURITemplate(ProcessTemplateB processTemplate,
      String uri) throws ProcessDeploymentException {

    UriTemplateB result = null;
    
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(new Object[] {
            processTemplate,
            uri});
      }
      
      // Get-or-create: at most one URI template per pair of process PTID and URI is created
      // through this method. An existing row is returned unchanged, so repeated namespaces share
      // one UTID.
      result = tom.getUriTemplateB(processTemplate.getPTID(), uri);

      if (result == null) {
        result = tom.newUriTemplateB(processTemplate);
        result.setURI(uri);
      }
    } 
    catch (InvalidLengthException ex) {
      throw new ProcessDeploymentException(ex);
    } 
    finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
    }

    return result;
  }
  
  /**
   * Determines the appropriate ServiceTemplateB.
   * 
   * @param processTemplate the corresponding ProcessTemplate
   * @param locatableObject the wpc object providing location information (e.g. Invoke)
   * @param wsdlPortType the WSDLPortTypeElement object
   * @param wsdlOperation the WSDLOperationElement object
   * @return the determined ServiceTemplateB object
   * @throws ProcessDeploymentException if something's going wrong
   */
  protected ServiceTemplateB createServiceTemplate (ProcessTemplateB processTemplate,
      EObject locatableObject, PortType wsdlPortType,
      Operation wsdlOperation) throws ProcessDeploymentException {
    
    ServiceTemplateB result = null;
    
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(new Object[] {
            processTemplate,
            locatableObject,
            wsdlPortType,
            wsdlOperation});
      }
      
      // Makes sure a URI template exists for the port type's namespace, with the same
      // get-or-create step as createURITemplate done inline. Its UTID is part of the service
      // template key.
      QName portTypeQName = wsdlPortType.getQName();
      UriTemplateB portTypeUriTemplate = tom.getUriTemplateB(
          processTemplate.getPTID(),
          portTypeQName.getNamespaceURI());

      if (portTypeUriTemplate == null) {
        portTypeUriTemplate = tom.newUriTemplateB(processTemplate);
        portTypeUriTemplate.setURI(portTypeQName.getNamespaceURI());        
      }
                    
      // Service templates are keyed by PTID, port type UTID, port type local name and operation
      // name. Only a newly created template gets faults, a name and a location. A template found
      // by the lookup is reused as it is.
      result = tom.getServiceTemplateB(processTemplate.getPTID(),
          portTypeUriTemplate.getUTID(), portTypeQName.getLocalPart(),
          wsdlOperation.getName());
      
      if (result == null) {
        result = tom.newServiceTemplateB(processTemplate);
        // The name joins QName.toString with the operation name. For example a namespace N, port
        // type PT and operation op give "{N}PT&op".
        result.setName(portTypeQName.toString() + '&' + wsdlOperation.getName());
        result.setPortTypeName(portTypeQName.getLocalPart());
        result.setPortTypeUTID(portTypeUriTemplate.getUTID());
        result.setOperationName(wsdlOperation.getName());
        
        Input operationInput = wsdlOperation.getEInput();
        Output operationOutput = wsdlOperation.getEOutput();
        
        // Two-way only when the operation has both an input and an output. An operation with just
        // an input is stored as one-way.
        result.setIsTwoWay(operationInput != null && operationOutput != null);
       
        // Check, if the WSDLOperationElement has faults
        if (wsdlOperation.getEFaults() != null && wsdlOperation.getEFaults().size() > 0) {
          
          // One service fault template is created per WSDL fault, keyed by the service VTID and
          // the fault name, with the fault message stored as metadata. Faults are added only while
          // the service template is new.
          VTID serviceTemplateVTID = result.getVTID();
          PTID processTemplatePTID = processTemplate.getPTID();
          
          for (int i = 0; i < wsdlOperation.getEFaults().size(); i++) {
            Fault fault = (Fault) wsdlOperation.getEFaults().get(i);
            Assert.assertion(fault != null, "fault != null");
            
            ServiceFaultTemplateB serviceFaultTemplate = tom.newServiceFaultTemplateB(
              serviceTemplateVTID, fault.getName());
            serviceFaultTemplate.setPTID(processTemplatePTID); 
            // meta data (in form of a DeployedSDOMessageType)
            serviceFaultTemplate.setMessageDefinition(DeployedSDOMessageType
                .createFromMessage(fault.getEMessage()));
          }
        }
        
        BPELInstallContext installContext = importer.getBPELInstallContext();
        BPELProcessContext processContext = installContext.getCurrentBPELProcessContext();
        
        // Normal deployment looks up late-binding properties by the port type QName. Only when
        // some are found is a location template created, with component and module names and an
        // export name if one is present. Ad hoc deployment instead hands template creation to the
        // process context's dynamic install data provider.
        if (!installContext.isAdhoc()) {
          // Is this an invoke for a late bound target ?        
          LateBindingProperties lateBindingProperties = processContext
              .getLateBinding(wsdlPortType.getQName());

          if (lateBindingProperties != null) {                 
            // Add binding location otherwise use the static binding infos
            ServiceLocationTemplateB serviceLocationTemplate = tom
                .newServiceLocationTemplateB(processTemplate.getPTID(),
                result.getVTID());
            serviceLocationTemplate.setComponentName(lateBindingProperties
                .getComponentName());
            serviceLocationTemplate.setModuleName(lateBindingProperties.getModuleName());
            if (lateBindingProperties.getExportName() != null) {
              serviceLocationTemplate.setExportName(lateBindingProperties.getExportName());
            }              
          }
        } else
        // Adhoc Deployment
        {
          processContext.getBFMDynamicInstallDataProvider().createServiceLocationTemplate(
              processTemplate, result, portTypeQName, wsdlOperation);
        }
      }
      
      // Runs on every call, also for reused templates, so each receive or pick adds to the count
      // on its shared service template. A value of -1 is never changed. Any enclosing While,
      // RepeatUntil or ForEach sets -1, as does any onEvent. Example: a count of 1, then a receive
      // inside a While gives -1, and later receives outside loops leave it at -1.
      if (locatableObject instanceof Receive || locatableObject instanceof Pick) {
        int receiveActivities = result.getNumberOfReceiveActs();
      
        if (receiveActivities != -1) {
          EObject loopContainer = locatableObject.eContainer();
          
          boolean isInLoop = false;
          int activitiesCounter = receiveActivities + 1;
          
          while (loopContainer != null) {
            if (loopContainer instanceof While ||
                loopContainer instanceof RepeatUntil ||
                loopContainer instanceof ForEach) {
              isInLoop = true;
              break;
            }
            
            loopContainer = loopContainer.eContainer();
          }
          
          result.setNumberOfReceiveActs(
              isInLoop ? -1 : activitiesCounter);
        }        
      } else if (locatableObject instanceof OnEvent) {
        result.setNumberOfReceiveActs( -1 );
      }
    } catch (InvalidLengthException ex) {
      throw new ProcessDeploymentException(ex);
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
    }

    return result;
  }

  /**
   * Creates the appropriate corresponding ActivityServiceTemplateB object for
   * the given ActivityTemplateB.
   * 
   * @param activityTemplate
   *          the ActivityTemplateB
   * @param serviceTemplate
   *          the ServiceTemplateB
   * @param partnerLink
   *          the partnerLink
   * @param wsdlPortType
   *          the WsdlPortTypeElement
   * @param wsdlOperation
   *          the WSDLOperationElement
   * @param activityInputOutputIndicator
   *          the activity input/output indicator
   * @return the created ActivityServiceTemplateB object
   * @throws ProcessDeploymentException
   *           if something's going wrong
   */
  protected ActivityServiceTemplateB createActivityServiceTemplate(
      ActivityTemplateB activityTemplate, ServiceTemplateB serviceTemplate,
      PartnerLink partnerLink, PortType wsdlPortType,
      Operation wsdlOperation, int activityInputOutputIndicator)
      throws ProcessDeploymentException {

    ActivityServiceTemplateB result = null;

    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(new Object[] {
          activityTemplate,
          serviceTemplate,
          partnerLink,
          wsdlPortType,
          wsdlOperation,
          new Integer(activityInputOutputIndicator)});
      }

      // Port type and operation must be resolved model objects, not proxies. These checks run
      // before the row is looked up, even though the lookup itself uses neither object.
      Assert.assertion(wsdlPortType != null && !(wsdlPortType instanceof PortTypeProxy), 
          "portType != null && !(portType instanceof PortTypeProxy)");
      Assert.assertion(wsdlOperation != null && !(wsdlOperation instanceof OperationProxy), 
          "operation != null && !(operation instanceof OperationProxy)");
      
      // Get-or-create keyed by ATID, service VTID and the input/output indicator. The partner link
      // name is set only on a newly created row, so a reused row keeps its existing name.
      result = tom.getActivityServiceTemplateB(activityTemplate.getATID(),
          serviceTemplate.getVTID(), activityInputOutputIndicator);

      if (result == null) {
        result = tom.newActivityServiceTemplateB(activityTemplate,
            serviceTemplate, activityInputOutputIndicator);

        /*
         * handle partnerlinks
         */
        if (partnerLink != null) {
          
          // A partner link that is passed in must be resolved. A null partner link simply leaves
          // the name unset.
          Assert.assertion(!(partnerLink instanceof PartnerLinkProxy), 
              "!(partnerLink instanceof PartnerLinkProxy)");
          
          result.setPartnerLinkName(partnerLink.getName());
        }
      }
    } 
    catch (InvalidLengthException ex) {
      throw new ProcessDeploymentException(ex);
    } 
    finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
    }

    return result;
  }

  /**
   * Creates the appropriate corresponding ActivityFaultTemplateB object for the
   * given ActivityServiceTemplateB.
   * 
   * @param processTemplate
   *          the ProcessTemplateB
   * @param activityTemplate
   *          the ActivityTemplateB
   * @param wsdlPortType
   *          the WSDLPortTypeElement
   * @param wsdlOperation
   *          the WSDLOperationElement
   * @param wsdlFault
   *          the WSDLFaultElement
   * @return the created ActivityFaultTemplateB object
   * @throws ProcessDeploymentException
   *           if something's going wrong
   */
  protected ActivityFaultTemplateB createActivityFaultTemplate(
      ProcessTemplateB processTemplate, ActivityTemplateB activityTemplate,
      PortType wsdlPortType, Operation wsdlOperation,
      Fault wsdlFault) throws ProcessDeploymentException {

    ActivityFaultTemplateB result = null;

    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(new Object[] {
          processTemplate,
          activityTemplate,
          wsdlPortType,
          wsdlOperation,
          wsdlFault});
      }

      // A new fault template is created on every call, with no lookup. The fault's namespace row
      // comes from the port type's namespace, not from the fault message.
      QName portTypeQName = wsdlPortType.getQName();
      DeployedSDOMessageType messageType = DeployedSDOMessageType
          .createFromMessage(wsdlFault.getEMessage());

      result = tom.newActivityFaultTemplateB(activityTemplate);

      // Goes through createURITemplate, so repeated calls for the same namespace share one UTID.
      UriTemplateB uriTemplateB = createURITemplate(processTemplate, portTypeQName.getNamespaceURI());

      result.setFaultName(wsdlFault.getName());
      result.setFaultUTID(uriTemplateB.getUTID());
      result.setMessage(messageType);
    } 
    catch (InvalidLengthException ex) {
      throw new ProcessDeploymentException(ex);
    } 
    finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
    }

    return result;
  }

  /**
   * Creates derived variable from BPEL input.
   * 
   * @param mappingObject
   * @param activityTemplate
   * @param wpcInput
   * @param activityServiceTemplate
   * @param wsdlOperation
   * @throws ProcessDeploymentException
   */
  protected void createInputDerivedVariable(MappingObject mappingObject,
      ActivityTemplateB activityTemplate, com.ibm.wbit.bpelpp.Input wpcInput,
      ActivityServiceTemplateB activityServiceTemplate, Operation wsdlOperation)
      throws ProcessDeploymentException {

    VariableTemplateB derivedVariableTemplate = null;

    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(new Object[] {
          mappingObject,
          activityTemplate,
          wpcInput,
          activityServiceTemplate,
          wsdlOperation});
      }

      DeployedSDOMessageType messageType = null;

      // Every derived variable is set up the same way: not business relevant, no event handler or
      // fault handler, bound to the process scope STID and marked derived. Its extended display ID
      // comes from idGenerator for the mapping object's element.
      derivedVariableTemplate = tom.newVariableTemplateB(mappingObject.getProcessTemplate());
      derivedVariableTemplate.setBusinessRelevance(false);
      derivedVariableTemplate.setEHTID(null);
      derivedVariableTemplate.setFTID(null);
      derivedVariableTemplate.setSTID(mappingObject.getProcessSTID());
      derivedVariableTemplate.setDerived(true);
      
      String displayId = idGenerator.getGeneratedId((ExtensibleElement) mappingObject.getObject());
      
      try {
        derivedVariableTemplate.setDisplayIdExt(displayId);
      } catch (InvalidLengthException ex) {
        throw new ProcessDeploymentException(ex);
      } 
      
      // The direction depends on the kind. For invoke and staff the derived variable holds the
      // operation's input message and becomes the service template's input container. For reply it
      // holds the output message and becomes the output container. Any other kind fails the
      // assertion.
      if (activityTemplate.getKind() == ActivityTemplateB.KIND_INVOKE || 
          activityTemplate.getKind() == ActivityTemplateB.KIND_STAFF) {
        Input operationInput = wsdlOperation.getEInput();
        Assert.assertion(operationInput != null, "eInput != null");
        
        activityServiceTemplate.setInputCTID(derivedVariableTemplate.getCTID());
                
        // Parameter names are collected in model order and passed along. The message metadata is
        // then built for just those parameters of the WSDL message.
        List parameterList = new ArrayList(); 
        
        EList wpcParameterList = wpcInput.getParameter();
        for (int i = 0; i < wpcParameterList.size(); i++) {
          parameterList.add(((Parameter)wpcParameterList.get(i)).getName());
        }
        
        // meta data (in form of a DeployedSDOMessageType)
        messageType = DeployedSDOMessageType.createFromMessageForDerivedVariables(
            operationInput.getEMessage(), 
            wsdlOperation,
            parameterList);
      }
      else if (activityTemplate.getKind() == ActivityTemplateB.KIND_REPLY) {
        Output operationOutput = wsdlOperation.getEOutput();
        Assert.assertion(operationOutput != null, "eOutput != null");
        
        activityServiceTemplate.setOutputCTID(derivedVariableTemplate.getCTID());
        
        List parameterList = new ArrayList(); 
        
        EList wpcParameterList = wpcInput.getParameter();
        for (int i = 0; i < wpcParameterList.size(); i++) {
          parameterList.add(((Parameter)wpcParameterList.get(i)).getName());
        }
        
        // meta data (in form of a DeployedSDOMessageType)
        messageType = DeployedSDOMessageType.createFromMessageForDerivedVariables(
            operationOutput.getEMessage(), 
            wsdlOperation,
            parameterList);
      }
      else {
        Assert.assertion(false, " unsupported activityTemplate.getKind");
      }
      
      try {
        // The name is the derived-variable prefix followed by the CTID's text, so the CTID must
        // already exist once tom has created the template.
        derivedVariableTemplate.setName(DERIVED_VARIABLE_NAME + derivedVariableTemplate.getCTID().toString());
      }
      catch (InvalidLengthException ex) {
        throw new ProcessDeploymentException(ex);
      } 

      Assert.assertion(messageType != null, " messageType != null ");
      derivedVariableTemplate.setMessageTemplate(messageType);
    	
      // Creates one mapping row per parameter. The source is the process variable's CTID and the
      // target is the derived CTID, the opposite order to the output helpers. The variable
      // template is fetched by name from the mapping object and must be registered there. A
      // variable used for two parameters fails the assertion.
      List handledVariables = new ArrayList();
      EList wpcParameterList = wpcInput.getParameter();
      
      for (int i = 0; i < wpcParameterList.size(); i++)
      {
        final Object wpcVariable
          = ((Parameter) wpcParameterList.get( i )).getVariable();
        Assert.assertion( wpcVariable instanceof BPELVariable, "variableObject instanceof BPELVariable" );
    	  
        if ( !handledVariables.contains( wpcVariable ) ) {    	  
          handledVariables.add( (BPELVariable)wpcVariable );
    		  
          final VariableTemplateB variableTemplateB
            = mappingObject.getVariableTemplate(
                ((BPELVariable) wpcVariable).getName());
          Assert.assertion( null != variableTemplateB, "variableTemplate != null" );
          final VariableMappingTemplateB variableMappingTemplateB
            = tom.newVariableMappingTemplateB(
                mappingObject.getProcessTemplatePTID(),
                activityTemplate.getATID(),
                activityServiceTemplate.getVTID(),
                variableTemplateB.getCTID(),	
                derivedVariableTemplate.getCTID() );

          try {
            variableMappingTemplateB.setParameter(((Parameter) wpcParameterList.get( i )).getName());
          }
          catch (InvalidLengthException ex) {
            throw new ProcessDeploymentException(ex);
          } 
        }
        else { Assert.assertion( false, "Variable '" + ((BPELVariable) wpcVariable).getName() + 
                                 "' used in more than one parameter!" ); }
      }

    } 
    finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * Creates derived variable for a fault.
   *
   * @param mappingObject
   * @param activityTemplate
   * @param wpcInput
   * @param activityServiceTemplate
   * @param wsdlOperation
   * @param faultname
   * @throws ProcessDeploymentException
   */
  protected void createFaultDerivedVariable(MappingObject mappingObject,
      ActivityTemplateB activityTemplate, com.ibm.wbit.bpelpp.Input wpcInput,
      ActivityServiceTemplateB activityServiceTemplate,
      Operation wsdlOperation, QName faultname) throws ProcessDeploymentException {

    VariableTemplateB derivedVariableTemplate = null;

    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(new Object[] {
          mappingObject,
          activityTemplate,
          wpcInput,
          activityServiceTemplate,
          wsdlOperation,
          faultname});
      }

      DeployedSDOMessageType messageType = null;

      // Same base setup as the input helper, except that no extended display ID is set on this
      // derived variable.
      derivedVariableTemplate = tom.newVariableTemplateB(mappingObject.getProcessTemplate());
      derivedVariableTemplate.setBusinessRelevance(false);
      derivedVariableTemplate.setEHTID(null);
      derivedVariableTemplate.setFTID(null);
      derivedVariableTemplate.setSTID(mappingObject.getProcessSTID());
      derivedVariableTemplate.setDerived(true);
      
      // The fault is found through the javax.wsdl view by the local part of the fault name. Its
      // message must have exactly one part with an element declaration. The part name and element
      // local name are used further down when naming the mapping parameter.
      javax.wsdl.Fault faultElement = wsdlOperation.getFault(faultname.getLocalPart());
      
      Assert.assertion(faultElement != null, "eFault != null");
      Message message = faultElement.getMessage();
      Assert.assertion(message != null, "message != null");
      Map partMap = message.getParts();
      Assert.assertion(partMap.size() == 1, "parts.size() == 1");
      Part part = (Part)partMap.values().iterator().next();
      Assert.assertion(part != null, "part != null");
      String partName = part.getName();
      Assert.assertion(partName != null, "partName != null");
      QName element = part.getElementName();
      String elementName = element.getLocalPart();
      Assert.assertion(elementName != null, "elementName != null");
         
      // Only a reply registers the derived variable as the service template's output container.
      // For other kinds the variable and its mappings are created without that link.
      if (activityTemplate.getKind() == ActivityTemplateB.KIND_REPLY) {
        activityServiceTemplate.setOutputCTID(derivedVariableTemplate.getCTID());
      }
      
      try {
        derivedVariableTemplate.setName(DERIVED_VARIABLE_NAME + derivedVariableTemplate.getCTID().toString());
      }
      catch (InvalidLengthException ex) {
        throw new ProcessDeploymentException(ex);
      } 

      List parameterList = new ArrayList(); 
      EList wpcParameterList = wpcInput.getParameter();
      
      for (int i = 0; i < wpcParameterList.size(); i++)
      {
        parameterList.add(((Parameter)wpcParameterList.get(i)).getName());
      }
      
      messageType = DeployedSDOMessageType.createFromMessageForDerivedVariables(
              faultElement.getMessage(), 
              wsdlOperation,
              parameterList);

      Assert.assertion(messageType != null, " messageType != null ");
      derivedVariableTemplate.setMessageTemplate(messageType);
    	
      // Set the associations between the variables of the current scope
      // and the derived variable
      List handledVariables = new ArrayList();
      wpcParameterList = wpcInput.getParameter();
      // A fault input must have exactly one parameter. The loop below therefore creates at most
      // one mapping row.
      Assert.assertion(wpcParameterList.size() == 1, "parameterList.size() == 1");

      for (int i = 0; i < wpcParameterList.size(); i++)
      {
        final Object wpcVariable
          = ((Parameter) wpcParameterList.get( i )).getVariable();
        Assert.assertion( wpcVariable instanceof BPELVariable, "variableObject instanceof BPELVariable" );
    	  
        if ( !handledVariables.contains( wpcVariable ) ) {    	  
          handledVariables.add( (BPELVariable)wpcVariable );
    		  
          final VariableTemplateB variableTemplateB
            = mappingObject.getVariableTemplate(
                ((BPELVariable) wpcVariable).getName());
          Assert.assertion( null != variableTemplateB, "variableTemplate != null" );
          final VariableMappingTemplateB variableMappingTemplateB
            = tom.newVariableMappingTemplateB(
                mappingObject.getProcessTemplatePTID(),
                activityTemplate.getATID(),
                activityServiceTemplate.getVTID(),
                variableTemplateB.getCTID(),	
                derivedVariableTemplate.getCTID() );

          try {
            // If the parameter is named after the part's element, the mapping uses the part name
            // instead. Example: part "body" with element "Err" and a parameter named "Err" stores
            // "body"; a parameter named "x" stays "x".
            if (elementName.equals(((Parameter) wpcParameterList.get( i )).getName())) {
              variableMappingTemplateB.setParameter(partName);
            }
            else {
              variableMappingTemplateB.setParameter(((Parameter) wpcParameterList.get( i )).getName());
            }
          }
          catch (InvalidLengthException ex) {
            throw new ProcessDeploymentException(ex);
          } 
        }
        else { Assert.assertion( false, "Variable '" + ((BPELVariable) wpcVariable).getName() + 
                                 "' used in more than one parameter!" ); }
      }
    } 
    finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  } 

  /**
   * Creates derived variable from BPEL output.
   * 
   * @param mappingObject
   * @param activityTemplate
   * @param wpcOutput
   * @param activityServiceTemplate
   * @param wsdlOperation
   * @throws ProcessDeploymentException
   */
  protected void createOutputDerivedVariable(MappingObject mappingObject,
      ActivityTemplateB activityTemplate, com.ibm.wbit.bpelpp.Output wpcOutput, 
      ActivityServiceTemplateB activityServiceTemplate, Operation wsdlOperation)
      throws ProcessDeploymentException {

    VariableTemplateB derivedVariableTemplate = null;

    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(new Object[] {
          mappingObject,
          activityTemplate,
          wpcOutput,
          activityServiceTemplate,
          wsdlOperation});
      }

      DeployedSDOMessageType messageType = null;

      // For receive and pick the derived variable holds the operation's input message and becomes
      // the input container. For invoke and staff it holds the output message and becomes the
      // output container. Unlike the input helper, the template is created inside each branch.
      if (activityTemplate.getKind() == ActivityTemplateB.KIND_PICK || 
          activityTemplate.getKind() == ActivityTemplateB.KIND_RECEIVE) {
        Input operationInput = wsdlOperation.getEInput();
        Assert.assertion(operationInput != null, "eInput != null");
       
        derivedVariableTemplate = tom.newVariableTemplateB(mappingObject.getProcessTemplate());        
        
        activityServiceTemplate.setInputCTID(derivedVariableTemplate.getCTID());
        
        List parameterList = new ArrayList(); 
        
        EList wpcParameterList = wpcOutput.getParameter();
        for (int i = 0; i < wpcParameterList.size(); i++) {
          parameterList.add(((Parameter)wpcParameterList.get(i)).getName());
        }
        
        // meta data (in form of a DeployedSDOMessageType)
        messageType = DeployedSDOMessageType.createFromMessageForDerivedVariables(
            operationInput.getEMessage(), 
            wsdlOperation,
            parameterList);
      } 
      else if (activityTemplate.getKind() == ActivityTemplateB.KIND_INVOKE || 
               activityTemplate.getKind() == ActivityTemplateB.KIND_STAFF) {
        Output operationOutput = wsdlOperation.getEOutput();
       
        // A one-way operation has no output, so the method returns before creating any template or
        // mapping.
        if (operationOutput == null) {
          // one way operation
          // do nothing here
          return;
        }
        
        derivedVariableTemplate = tom.newVariableTemplateB(mappingObject.getProcessTemplate());        
        
        activityServiceTemplate.setOutputCTID(derivedVariableTemplate.getCTID());
        
        List parameterList = new ArrayList(); 
        
        EList wpcParameterList = wpcOutput.getParameter();
        for (int i = 0; i < wpcParameterList.size(); i++) {
          parameterList.add(((Parameter)wpcParameterList.get(i)).getName());
        }
        
        // meta data (in form of a DeployedSDOMessageType)
        messageType = DeployedSDOMessageType.createFromMessageForDerivedVariables(
            operationOutput.getEMessage(), 
            wsdlOperation,
            parameterList);
      } 
      else {
        Assert.assertion(false, " unsupported activityTemplate.getKind");
      }

      try {
        derivedVariableTemplate.setName(DERIVED_VARIABLE_NAME + derivedVariableTemplate.getCTID().toString());
      }
      catch (InvalidLengthException ex) {
        throw new ProcessDeploymentException(ex);
      } 
      // The derived-variable attributes are set after the name here. The resulting rows match
      // those of the input helper.
      derivedVariableTemplate.setBusinessRelevance(false);
      derivedVariableTemplate.setEHTID(null);
      derivedVariableTemplate.setFTID(null);
      derivedVariableTemplate.setSTID(mappingObject.getProcessSTID());
      derivedVariableTemplate.setDerived(true);
      
      String displayId = idGenerator.getGeneratedId((ExtensibleElement) mappingObject.getObject());
      try {
        derivedVariableTemplate.setDisplayIdExt(displayId);
      } catch (InvalidLengthException ex) {
        throw new ProcessDeploymentException(ex);
      } 
      Assert.assertion(messageType != null, " messageType != null ");
      derivedVariableTemplate.setMessageTemplate(messageType);
    	
      List handledVariables = new ArrayList();
      EList wpcParameterList = wpcOutput.getParameter();
      
      for (int i = 0; i < wpcParameterList.size(); i++)
      {
        final Object wpcVariable
          = ((Parameter) wpcParameterList.get( i )).getVariable();
        Assert.assertion( wpcVariable instanceof BPELVariable, "variableObject instanceof BPELVariable" );
    	  
        if ( !handledVariables.contains( wpcVariable ) ) {    	  
          handledVariables.add( (BPELVariable)wpcVariable );
    		  
          final VariableTemplateB variableTemplateB
            = mappingObject.getVariableTemplate(
                ((BPELVariable) wpcVariable).getName());
          Assert.assertion( null != variableTemplateB, "variableTemplate != null" );
          // The mapping runs from the derived CTID to the process variable CTID. The derived
          // variable receives the message and its parts are copied out to the named variables.
          final VariableMappingTemplateB variableMappingTemplateB
            = tom.newVariableMappingTemplateB(
                mappingObject.getProcessTemplatePTID(),
                activityTemplate.getATID(),
                activityServiceTemplate.getVTID(),
                derivedVariableTemplate.getCTID(), 
                variableTemplateB.getCTID() );

          try {
            variableMappingTemplateB.setParameter(((Parameter) wpcParameterList.get( i )).getName());
          }
          catch (InvalidLengthException ex) {
            throw new ProcessDeploymentException(ex);
          } 
        }
        else { Assert.assertion( false, "Variable '" + ((BPELVariable) wpcVariable).getName() + 
                                 "' used in more than one parameter!" ); }
      }

    } 
    finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * Creates derived variable from BPEL OnMessage input meaning OnEvent output.
   * 
   * @param mappingObject
   * @param eventHandlerTemplate
   * @param wpcOnMessageParameters
   * @param inputOperation
   * @param processVariableName2VariableTemplateMap
   * @throws ProcessDeploymentException
   */
  protected void createOutputDerivedVariableForOnEvent(MappingObject mappingObject,
      EventHandlerTemplateB eventHandlerTemplate, OnMessageParameters wpcOnMessageParameters, 
      Operation inputOperation, Map<String, VariableTemplateB> 
      processVariableName2VariableTemplateMap)
      throws ProcessDeploymentException {
    
    VariableTemplateB derivedVariableTemplate = null;
    DeployedSDOMessageType messageType = null;
    
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(new Object[] {
            mappingObject,
            eventHandlerTemplate,
            wpcOnMessageParameters, 
            inputOperation, 
            processVariableName2VariableTemplateMap
            }
        );
      }

      // Without an input message there is nothing to map, and the method returns before creating
      // any template.
      Input operationInput = inputOperation.getEInput();
       
      if (operationInput == null) {
        // no input message: nothing to map
        return;
      }
        
      derivedVariableTemplate = tom.newVariableTemplateB(mappingObject.getProcessTemplate());        
        
      // The derived variable becomes the event handler's input container rather than an activity
      // service template's.
      eventHandlerTemplate.setInputCTID(derivedVariableTemplate.getCTID());
        
      List parameterList = new ArrayList(); 
        
      EList wpcOnMessageParameterList = wpcOnMessageParameters.getParameter();
      for (int i = 0; i < wpcOnMessageParameterList.size(); i++) {
        parameterList.add(((OnMessageParameter)wpcOnMessageParameterList.get(i)).getName());
      }
        
      // meta data (in form of a DeployedSDOMessageType)
      messageType = DeployedSDOMessageType.createFromMessageForDerivedVariables(
          operationInput.getEMessage(), 
          inputOperation,
          parameterList);
      
      try {
        derivedVariableTemplate.setName(DERIVED_VARIABLE_NAME + derivedVariableTemplate.getCTID().toString());
      }
      catch (InvalidLengthException ex) {
        throw new ProcessDeploymentException(ex);
      } 
      
      derivedVariableTemplate.setBusinessRelevance(false);
      derivedVariableTemplate.setEHTID(null);
      derivedVariableTemplate.setFTID(null);
      derivedVariableTemplate.setSTID(mappingObject.getProcessSTID());
      derivedVariableTemplate.setDerived(true);
      
      Assert.assertion(messageType != null, " messageType != null ");
      derivedVariableTemplate.setMessageTemplate(messageType);
    	
      List handledVariables = new ArrayList();
      wpcOnMessageParameterList = wpcOnMessageParameters.getParameter();
      
      for (int i = 0; i < wpcOnMessageParameterList.size(); i++)
      {
        final Variable wpcVariable
          = ((OnMessageParameter) wpcOnMessageParameterList.get( i )).getVariable();
        Assert.assertion( wpcVariable instanceof BPELVariable, "variableObject instanceof BPELVariable" );
    	  
        if ( !handledVariables.contains( wpcVariable ) ) {    	  
          handledVariables.add( (BPELVariable)wpcVariable );
    		  
          // Variables are resolved through the map passed by the caller, not through the mapping
          // object, so the map must contain every variable named by a parameter.
          final VariableTemplateB variableTemplateB
            = processVariableName2VariableTemplateMap.get(
                ((BPELVariable) wpcVariable).getName());
          Assert.assertion( null != variableTemplateB, "variableTemplate != null" );
          // The event handler's EHTID and VTID take the places that the activity helpers fill with
          // ATID and service VTID. Data flows from the derived variable into the process variable.
          final VariableMappingTemplateB variableMappingTemplateB
            = tom.newVariableMappingTemplateB(
                mappingObject.getProcessTemplatePTID(),
                eventHandlerTemplate.getEHTID(),
                eventHandlerTemplate.getVTID(),
                derivedVariableTemplate.getCTID(), 
                variableTemplateB.getCTID() );

          try {
            variableMappingTemplateB.setParameter(((OnMessageParameter) wpcOnMessageParameterList.get( i )).getName());
          }
          catch (InvalidLengthException ex) {
            throw new ProcessDeploymentException(ex);
          } 
        }
        else { Assert.assertion( false, "Variable '" + ((BPELVariable) wpcVariable).getName() + 
                                "' used in more than one parameter!" ); }
      }
    } 
    finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }
  
  
  /**
   * Creates the fault handler template for a fault link source.
   * 
   *  @param pFaultSource
   *  @param pMappingObject
   *  @param pActivityTemplate
   *  @param pSources
   * 
   * @throws ProcessDeploymentException 
   */
  private FaultHandlerTemplateB createFaultHandlerTemplate4FaultLink(
      FaultSource pFaultSource, final MappingObject pMappingObject, final ActivityTemplateB pActivityTemplate,
      Sources pSources) throws ProcessDeploymentException {    
    
    // A new fault handler template is created for each fault source. There is no lookup, so each
    // fault link gets its own handler.
    final FaultHandlerTemplateB fHandlerTemplB =
        tom.newFaultHandlerTemplateB(pMappingObject.getProcessTemplate());

    // The order number is the source's 0-based position among all sources of the activity.
    // Example: the third source gets 2.
    fHandlerTemplB.setOrderNumber(pSources.getChildren().indexOf(pFaultSource));
    
    // A source on a ScopeEnd binds the handler to the scope that the activity template implements.
    // Any other source binds it to the activity's parent scope.
    if (pFaultSource.getActivity() instanceof ScopeEnd) {
      fHandlerTemplB.setSTID(pActivityTemplate.getImplementsSTID());
    }
    else {
      fHandlerTemplB.setSTID(pActivityTemplate.getParentSTID());
    }
    
    final com.ibm.wbit.bpelpp.Catch c = pFaultSource.getCatch();

    // A catch without a fault name sets neither the fault name nor a fault variable. Without any
    // catch, only the order and scope are set.
    if (c != null) { 
      final QName faultName = (QName) c.getFaultName();

      if (faultName != null) {
        final UriTemplateB uriTemplateB =
            tom.getUriTemplateB(pMappingObject.getProcessTemplatePTID(), faultName
                .getNamespaceURI());

        try
        {
          // The same get-or-create step for the fault's namespace as in createURITemplate, done
          // inline. Both branches store the local part of the fault name and the UTID.
          if (uriTemplateB == null) {
              final UriTemplateB uTemplB = tom.newUriTemplateB(pMappingObject.getProcessTemplate());

              uTemplB.setURI(faultName.getNamespaceURI());

              fHandlerTemplB.setFaultName(faultName.getLocalPart());
              fHandlerTemplB.setFaultNameUTID(uTemplB.getUTID());
          } 
          else {
              fHandlerTemplB.setFaultName(faultName.getLocalPart());
              fHandlerTemplB.setFaultNameUTID(uriTemplateB.getUTID());
          }          
        }
        catch (InvalidLengthException ex) {
          throw new ProcessDeploymentException(ex);
        }
              
        // A fault variable stores its template's CTID on the handler. The template is found by
        // name through the mapping object.
        final BPELVariable faultVari = (BPELVariable) c.getFaultVariable();

        if (faultVari != null) {
          final VariableTemplateB variableTemplB =
              pMappingObject.getVariableTemplate(faultVari.getName());

          fHandlerTemplB.setCTID(variableTemplB.getCTID());
        }
      }
    }
    
    return fHandlerTemplB;
  }

  
  /*
   * Determine DisplayId from list of extensibility elements.
   */
  protected static Id getDisplayId(ExtensibleElement wpcActivity) {
    // Returns the first Id element. A null element, or one without an Id, gives null.
    if (wpcActivity != null) {
            List extensibilityElements = wpcActivity.getEExtensibilityElements();
            for (int j=0; j<extensibilityElements.size(); j++) {
                if (extensibilityElements.get(j) instanceof Id) {
                    return (Id) extensibilityElements.get(j);
                }
            }
    }
        
    return null;
  }
  
  /*
   * Returns the name for the given activity object. The name
   * is either linked to the translated display id or to the
   * name of an activity, process or enclosing scope. 
   */
  private static String getActivityName(EObject activity) {
	  // Check for an activity's name attribute.
	  ExtensibleElement wpcActivity=null;
	  // An activity or process name is used when present. For an event handler the name of its
	  // container is used, with that container cast to Scope. Otherwise the result is the class
	  // name, from the first interface of the runtime class run through
	  // JavaUtilities.getClassName, then "_" and the Id's value. Example: a class name X and ID A1
	  // give "X_A1".
	  if (activity instanceof Activity) {
	      wpcActivity = (Activity)activity;
	      if (((Activity)wpcActivity).getName()!=null) {
	          return ((Activity)wpcActivity).getName();
	      }
	  }
	  else if (activity instanceof com.ibm.wbit.bpel.Process) {
	      wpcActivity = (com.ibm.wbit.bpel.Process)activity;
	      if (((com.ibm.wbit.bpel.Process)wpcActivity).getName()!=null) {
	          return ((com.ibm.wbit.bpel.Process)wpcActivity).getName();
	      }
	  } 
	  else if (activity instanceof EventHandler) {
	      wpcActivity = (Scope)activity.eContainer();
	      if (((Scope)wpcActivity).getName()!=null) {
	          return ((Scope)wpcActivity).getName();
	      }
	  }
	  // Otherwise, use the translated DisplayID.
	  final Id wpcOid = getDisplayId(wpcActivity);
	  String name = activity.getClass().getInterfaces()[0].getName();
	  name = JavaUtilities.getClassName(name);
	  name = name + "_" + wpcOid.getId().toString();
	      
	  return name;
  }

  /**
   * Checks if the assigned expression language is XPath; both XPath 1.0
   * namespace names are accepted.
   * 
   * @param expressionLanguage
   * @return boolean
   */
  static boolean isValidExpressionLanguageXPath(final String expressionLanguage) {
    // Exact, case-sensitive match against the two accepted XPath language URIs. Null or any other
    // string gives false, which sends the callers on to the Java and built-in checks.
    return ("http://www.w3.org/TR/1999/REC-xpath-19991116".equals(expressionLanguage))||
           ("urn:oasis:names:tc:wsbpel:2.0:sublang:xpath1.0".equals(expressionLanguage));
  }


  /**
   * Get the complex begin BPEL activity.
   * 
   * @param activity the 2.0 activity
   * @return the corresponding ExtensibilityBeginActivity
   */
  public ExtensibilityBeginActivity getComplexBeginActivity (Activity activity) {
    // Returns the first ExtensibilityBeginActivity among the activity's extensibility elements, or
    // null if there is none.
    List list = activity.getExtensibilityElements();

    ExtensibilityBeginActivity result = null;

    for (int i = 0; i < list.size(); i++) {
      if (list.get(i) instanceof ExtensibilityBeginActivity) {
        result = (ExtensibilityBeginActivity) list.get(i);
        break;
      }
    }

    return result;
  }
  
  
  /**
   * convertStringToNode
   * (converts the given String into a DOM node - w3c API)
   */
  protected Element convertStringToNode(final String xmlString) {
    // A null string returns null at once. The finally block still writes the trace exit.
    Element result = null;
    
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(xmlString);
      }

      if (xmlString == null) {
        return result;
      }

      try {
        final java.io.Reader in = new StringReader(xmlString);
        final InputSource xmlSource = new InputSource(in);
        // The encoding is only a hint on the InputSource. Because a character Reader is supplied,
        // SAX reads those characters directly and no byte decoding takes place.
        xmlSource.setEncoding("UTF8");

        // Returns the document's root element. Any exception, including a ProcessException from
        // getDocumentBuilder, ends in the catch below and leaves the result null.
        final org.w3c.dom.Document xml = getDocumentBuilder().parse(xmlSource);
        result = xml.getDocumentElement();
      } catch (Exception ex) {
        // unparsable input yields null
      }
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
    }

    return result;
  }
  
  /**
   * Creates a DocumentBuilder object.
   * 
   * @return DocumentBuilder
   * @throws ProcessException 
   */
  protected synchronized DocumentBuilder getDocumentBuilder () 
    throws ProcessException {
    
    // Synchronized, so the lazy creation happens at most once per instance even if several threads
    // call it. Later calls return the same parser.
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry();
      }

      if (_documentBuilder == null) {   
        _documentBuilder = XMLUtilities.newDOMParser(false, true);

        // All three callbacks return without throwing. Warnings and recoverable errors therefore
        // do not stop parsing, and the handler itself reports nothing.
        ErrorHandler errorHandler = new ErrorHandler() {

          public void warning(SAXParseException exception) throws SAXException {
            // do nothing
          }

          public void fatalError(SAXParseException exception) throws SAXException {
            // do nothing
          }

          public void error(SAXParseException exception) throws SAXException {
            // do nothing
          }
        };
        
        _documentBuilder.setErrorHandler(errorHandler);
      }

      // The postcondition checks that the parser factory returned a parser before it is handed out
      // and cached.
      Assert.postcondition(_documentBuilder != null, "No Document Builder created.");
    }
    finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(_documentBuilder);
      }
    }
    
    return _documentBuilder;
  }
}
