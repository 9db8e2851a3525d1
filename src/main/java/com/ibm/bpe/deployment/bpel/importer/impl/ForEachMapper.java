/*
 * Maps a BPEL forEach onto a begin and an end activity template, plus a forEach template that
 * holds the start counter, final counter and optional completion condition, and returns the nested
 * activities for the caller to map next. install checks the parallel flag to choose the kind codes
 * and to link the parallel end to its begin, collects the forEach's single child together with
 * activities from extensibility elements, and registers links against the begin ATID. Each counter
 * expression is classified as Java or XPath: Java only records a generated method id, while XPath
 * stores the body text and its prefix-to-namespace map. Children inherit the parent mapping
 * context and see this forEach as their enclosing complex and forEach begin; begin/end marker
 * children are folded into the two templates instead of being returned.
 */
package com.ibm.bpe.deployment.bpel.importer.impl;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.FaultHandlerTemplateB;
import com.ibm.bpe.database.ForEachTemplateB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.deployment.bpel.importer.Importer;
import com.ibm.bpe.deployment.bpel.importer.util.AffiliationEnum;
import com.ibm.bpe.deployment.bpel.importer.util.MappingObject;
import com.ibm.bpe.generator.NamingConvention;
import com.ibm.bpe.idgenerator.ProcessIDGenerator;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Branches;
import com.ibm.wbit.bpel.CompletionCondition;
import com.ibm.wbit.bpel.Expression;
import com.ibm.wbit.bpel.ForEach;
import com.ibm.wbit.bpel.Link;
import com.ibm.wbit.bpel.Sequence;
import com.ibm.wbit.bpelpp.Flow;
import com.ibm.wbit.wpcr.ForEachParallelBegin;
import com.ibm.wbit.wpcr.ForEachParallelEnd;
import com.ibm.wbit.wpcr.ForEachSerialBegin;
import com.ibm.wbit.wpcr.ForEachSerialEnd;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.wst.wsdl.ExtensibilityElement;

/**
 * Create the forEach begin and end activities from the bpel dom tree
 * structure
 */
public class ForEachMapper extends AbstractMapperImpl {

  static public final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2007, 2009.";

  public ForEachMapper(Tom aTom, Importer aImporter, ProcessIDGenerator aGenerator) {
    super(aTom, aImporter,aGenerator);
  }

  /**
   * Returns only the children that still need mapping; begin and end marker children are applied
   * to this forEach's templates instead.
   */
  public List<MappingObject> install(MappingObject aMappingObject) throws ProcessDeploymentException {
    List/*<MappingObject>*/ children;
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(aMappingObject);
      }
      
      // A failed precondition is caught below and rethrown as a ProcessDeploymentException.
      Assert.precondition(aMappingObject.getObject() instanceof ForEach, "'" + aMappingObject.getObject() + "' instanceof ForEach");

      children = new ArrayList();

      ForEach forEachActivity = (ForEach)aMappingObject.getObject();
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "forEachActivity = '" + forEachActivity + "'");
      }

      EventHandlerTemplateB ehTemplate = aMappingObject.getEventHandlerTemplate();
      // Both templates are created before any link is registered, because link registration needs
      // the begin ATID.
      ActivityTemplateB atFlowBegin = tom.newActivityTemplateB(aMappingObject.getProcessTemplate());
      ActivityTemplateB atFlowEnd = tom.newActivityTemplateB(aMappingObject.getProcessTemplate());
      
      // parallel end always needs the begin
      if (forEachActivity.getParallel().equals(Boolean.TRUE)) {
        atFlowEnd.setComplexBeginATID(atFlowBegin.getATID());
      }


      // get the child activity of forEach and the activities among its extensibility elements
      EList<Activity> activities = new BasicEList();
      // The forEach's own child comes first in the list, followed by any activities found among
      // the extensibility elements.
      activities.add(forEachActivity.getActivity());

      EList eeList = forEachActivity.getEExtensibilityElements();
      for (int i = 0; i < eeList.size(); i++) {
        ExtensibilityElement ee = (ExtensibilityElement) eeList.get(i);
        if (ee instanceof Activity) {
          activities.add((Activity) ee);
        } else if (ee instanceof Link) {
          // Links from extensibility elements are registered with no flow begin and with this
          // forEach's begin ATID, the argument through which FlowMapper passes the enclosing
          // forEach begin.
          importer.addLink((Link)ee, null, atFlowBegin.getATID());
        }
      }

      // set the kinds of begin and end
      if (forEachActivity.getParallel().equals(Boolean.TRUE)) {
        // Parallel and serial forEach use different kind codes for begin and end; the codes are
        // set once the parallel flag has been read a second time.
        atFlowBegin.setKind(49);
        atFlowEnd.setKind(50);
      } else {
        atFlowBegin.setKind(47);
        atFlowEnd.setKind(48);
      }

      // The forEach template is keyed by the begin ATID, so the counters and condition belong to
      // the begin activity.
      ForEachTemplateB forEachTemplate = tom.newForEachTemplateB(atFlowBegin.getATID());
      forEachTemplate.setPTID(aMappingObject.getProcessTemplatePTID());
      Expression startCounterExpression = forEachActivity.getStartCounterValue();
      // an expression without a language of its own is in the process's, as the validator takes it
      String startLanguage = startCounterExpression.getExpressionLanguage() != null ? startCounterExpression.getExpressionLanguage() : importer.getExpressionLanguage();
      
      // The Java expression language does not store the expression text; it records a method id
      // generated from the forEach, and a length failure is wrapped here and wrapped again by the
      // outer catch.
      if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/".equals(startLanguage))
      {
        forEachTemplate.setStartCounterLanguage(1);
        try {
          forEachTemplate.setForEachMethod(NamingConvention.getIdForForEach(forEachActivity));
        } catch(InvalidLengthException e) {
          throw new ProcessDeploymentException(e);
        }
      }
      else if (isValidExpressionLanguageXPath(startLanguage))
      {
        forEachTemplate.setStartCounterLanguage(2);
        if (forEachActivity.getStartCounterValue().getBody() != null)
        {
          Assert.assertion(startCounterExpression.getBody() instanceof Serializable, "startCounterExpression.getBody() instanceof Serializable");
          forEachTemplate.setStartCounterExpression((String)startCounterExpression.getBody());
          forEachTemplate.setStartCounterExpressionMap((Serializable)importer.getPrefix2NamespaceMap(startCounterExpression, (String)startCounterExpression.getBody()));
        }
      }
      else
      {
        // Any language other than Java or XPath fails the assertion and aborts the install.
        Assert.assertion(false, "invalid expressionlanguage " + startCounterExpression.getExpressionLanguage() + " for startCounter");        
      }
      
      Expression finalCounterExpression = forEachActivity.getFinalCounterValue();
      // The final counter follows the same rules as the start counter; when both are Java the same
      // method id is set twice.
      String finalLanguage = finalCounterExpression.getExpressionLanguage() != null ? finalCounterExpression.getExpressionLanguage() : importer.getExpressionLanguage();
      
      if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/".equals(finalLanguage))
      {
        forEachTemplate.setFinalCounterLanguage(1);
        try {
          forEachTemplate.setForEachMethod(NamingConvention.getIdForForEach(forEachActivity));
        } catch(InvalidLengthException e) {
          throw new ProcessDeploymentException(e);
        }
      }
      else if (isValidExpressionLanguageXPath(finalLanguage))
      {
        forEachTemplate.setFinalCounterLanguage(2);
        if (finalCounterExpression.getBody() != null)
        {
          Assert.assertion(finalCounterExpression.getBody() instanceof Serializable, "finalCounterExpression.getBody()instanceof Serializable");
          forEachTemplate.setFinalCounterExpression((String)finalCounterExpression.getBody());
          forEachTemplate.setFinalCounterExpressionMap((Serializable)importer.getPrefix2NamespaceMap(finalCounterExpression, (String)finalCounterExpression.getBody()));
        }
      }
      else
      {
        Assert.assertion(false, "invalid expressionlanguage " + finalCounterExpression.getExpressionLanguage() + " for finalCounter"); 
      }

      CompletionCondition completionConditionExpression = forEachActivity.getCompletionCondition();

      // the completion condition is optional in forEach
      if (completionConditionExpression != null && completionConditionExpression.getBranches() != null)
      {
        Branches branchesExpression = completionConditionExpression.getBranches();
        String branchesLanguage = branchesExpression.getExpressionLanguage() != null ? branchesExpression.getExpressionLanguage() : importer.getExpressionLanguage();
    	 
        // Records whether only successfully completed branches count toward the branches
        // condition.
        forEachTemplate.setSuccessfulBranchesOnly(branchesExpression.getSuccessfulBranchesOnly().equals(Boolean.TRUE));
        
        if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/".equals(branchesLanguage))
        {
          // A Java branches condition reuses the same generated method id as the counters.
          forEachTemplate.setCompletionConditionLanguage(1);
          try {
            forEachTemplate.setForEachMethod(NamingConvention.getIdForForEach(forEachActivity));
          } catch(InvalidLengthException e) {
            throw new ProcessDeploymentException(e);
          }
        }
        else if (isValidExpressionLanguageXPath(branchesLanguage))
        {
          forEachTemplate.setCompletionConditionLanguage(2);
          if (branchesExpression.getBody() != null)
          {
            Assert.assertion(branchesExpression.getBody() instanceof Serializable, "branches.getBody() instanceof Serializable");
            forEachTemplate.setCompletionCondExpression((String)branchesExpression.getBody());
            forEachTemplate.setCompletionCondExpressionMap((Serializable) importer.getPrefix2NamespaceMap(branchesExpression, (String) branchesExpression.getBody()));
          }
        }
        else
        {
          Assert.assertion(false, "invalid expressionlanguage " + branchesExpression.getExpressionLanguage() + " for completionCondition");
        }
      }

      // Both templates are published on the mapping object before the children are created, so
      // their mapping can attach edges to them.
      aMappingObject.setKindEndActivityTemplate(atFlowEnd);

      // forward the begin activity template to the children
      aMappingObject.setKindBeginActivityTemplate(atFlowBegin);

      // A join-failure setting on the forEach itself overrides the inherited one for all its
      // children.
      boolean mySuppressJF = aMappingObject.getSuppressJoinFailure();
      // check for local value here, too
      if(forEachActivity.isSetSuppressJoinFailure()) {
    	  mySuppressJF = forEachActivity.getSuppressJoinFailure();
      }

      
      for (int index = 0; index < activities.size(); index++) {
        List  /*<ActivityTemplateB>*/ resetTemplateList1;

    	  Activity childActivity = activities.get(index);

        // Each child gets its own copy of the parent's reset list, so additions here do not reach
        // the parent or other children.
        resetTemplateList1 = (ArrayList) (((ArrayList) aMappingObject.getResetTemplateList_StandardPath())).clone();
        
        // the flow begin must be included in reset for all activities embedded in the flow
        if ((!(childActivity instanceof ForEachSerialBegin) && !(childActivity instanceof ForEachSerialEnd)) ||
              (aMappingObject.isInGFlow() && resetTemplateList1.isEmpty()) ||
              (aMappingObject.isInGFlow() && aMappingObject.getParent()
            .getObject() instanceof Flow)) {
          resetTemplateList1.add(atFlowBegin);
         
        } else if (aMappingObject.getParent().getObject() instanceof Sequence) {
           resetTemplateList1.add(atFlowBegin);
       
        } else if (aMappingObject.getParent().getObject() instanceof Flow || aMappingObject.getParent().getObject() instanceof com.ibm.wbit.bpel.Flow) {
          resetTemplateList1.add(atFlowBegin);
        }        

        MappingObject moChild = new MappingObject(childActivity, aMappingObject);
        moChild.setProcessTemplate(aMappingObject.getProcessTemplate());
        moChild.setScopeTemplate(aMappingObject.getScopeTemplate());
        moChild.setEventHandlerTemplate(ehTemplate);
        moChild.setFaultHandlerTemplate(aMappingObject.getFaultHandlerTemplate());
        moChild.setCompensationHandlerScopeTemplate(aMappingObject.getCompensationHandlerScopeTemplate());
        moChild.setSuppressJoinFailure(mySuppressJF);
        moChild.setAffiliation(aMappingObject.getAffiliation());
        // Unlike a bpelpp flow, a forEach never starts a GFlow context; each child inherits the
        // parent's flag as is.
        moChild.setInGFlow(aMappingObject.isInGFlow());
        moChild.setResetTemplateList_StandardPath(resetTemplateList1);
        moChild.setResetTemplateList_CompensationPath(aMappingObject.getResetTemplateList_CompensationPath());
        // Begin markers keep the enclosing complex and forEach begins, since they stand for this
        // forEach's own start; every other child sees this forEach's begin as both.
        moChild.setComplexBeginActivityTemplate((childActivity instanceof ForEachParallelBegin || childActivity instanceof ForEachSerialBegin) ? aMappingObject.getComplexBeginActivityTemplate() : atFlowBegin);
        moChild.setForEachBeginActivityTemplate((childActivity instanceof ForEachParallelBegin || childActivity instanceof ForEachSerialBegin) ? aMappingObject.getForEachBeginActivityTemplate() : atFlowBegin);

        // Begin and end markers carry attributes for this forEach's own templates; they are
        // applied there and not returned.
        if ((childActivity instanceof ForEachParallelBegin || childActivity instanceof ForEachSerialBegin)) {
            handleActivityAttributes(moChild, atFlowBegin, null);
            
            if (ehTemplate != null) {
                atFlowBegin.setImplementsEHTID(ehTemplate.getEHTID());
            }            
        }
        else if ((childActivity instanceof ForEachParallelEnd || childActivity instanceof ForEachSerialEnd)) {
            handleActivityAttributes(moChild, atFlowEnd, null);
            
            if (ehTemplate != null) {
                atFlowEnd.setImplementsEHTID(ehTemplate.getEHTID());
            }            
        }
        else
            // none of the children of BPEL forEach are begin/end, so they define regular activities (no matter if they are modeled or not)                
            children.add(moChild);
      }

      // Pairs the begin with its end so the two templates can be matched once stored.
      atFlowBegin.setCorrespondingEndATID(atFlowEnd.getATID());

      // On a fault-handler path the forEach becomes the handler's implementation only if none is
      // recorded yet.
      if (aMappingObject.getAffiliation() == AffiliationEnum.PATH_FAULT) {
        FaultHandlerTemplateB fhTemplate = aMappingObject.getFaultHandlerTemplate();
        if (fhTemplate != null)
        {
          if (fhTemplate.getImplementationATID() == null) {
            fhTemplate.setImplementationATID(atFlowBegin.getATID());
          }
        }
      }

      // The same first-one-wins rule applies to the compensation handler of the enclosing scope.
      if (aMappingObject.getAffiliation() == AffiliationEnum.PATH_COMPENSATION) {
        ScopeTemplateB stTemplate = aMappingObject.getCompensationHandlerScopeTemplate();
        if (stTemplate != null)
        {
          if (stTemplate.getCompHandlerATID() == null) {
            stTemplate.setCompHandlerATID(atFlowBegin.getATID());
          }
        }
      }

      // As the first activity of an event handler, the forEach end marks where the handler
      // finishes and its begin becomes the handler's implementation.
      if (ehTemplate != null && aMappingObject.isFirstActivityInEventHandler()) {
        atFlowEnd.setIsEventHandlerEndActivity(true);
        ehTemplate.setImplATID(atFlowBegin.getATID());
      }

      return children;
    } catch (Exception ex) {
      // Every exception, including assertion failures and ProcessDeploymentException itself, is
      // wrapped in a new ProcessDeploymentException.
      throw new ProcessDeploymentException(ex);
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

}
