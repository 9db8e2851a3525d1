/*
 * Turns a BPEL wait into an activity template with an attached alarm template, taking the alarm
 * settings from the for expression, else the until expression, else any Timeout extensibility
 * elements. install first creates the activity template and sets its attributes, then fills the
 * alarm. It then records the activity's ATID in an enclosing fault handler, compensation handler
 * scope or event handler, as the mapping object's affiliation and templates direct. Templates come
 * from the inherited tom field, and the process-level expression language and namespace prefixes
 * come from the inherited importer field.
 */
package com.ibm.bpe.deployment.bpel.importer.impl;

import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.AlarmTemplateB;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.FaultHandlerTemplateB;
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
import com.ibm.wbit.bpel.Expression;
import com.ibm.wbit.bpel.Wait;
import com.ibm.wbit.bpelpp.Timeout;

import java.io.Serializable;
import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * Mapper for wait in BPEL20.
 */
public class WaitMapper extends AbstractMapperImpl {
	
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2001, 2009.\n\n";
	  
	public WaitMapper(Tom tom_p, Importer importer_p, ProcessIDGenerator processIDGenerator_p) {
		super(tom_p, importer_p, processIDGenerator_p);
  }

	/**
	 * Requires a mapping object that wraps a Wait. A wait yields no child mapping objects, so null
	 * is returned instead of a list.
	 */
	@Override
	public List<MappingObject> install(MappingObject abstractMapperObject_p) throws ProcessDeploymentException {
		
		try {
			
			if (TraceLog.isTracing) TraceLog.entry(abstractMapperObject_p);
			
			Assert.precondition(abstractMapperObject_p.getObject() instanceof Wait,
      		"'" + abstractMapperObject_p.getObject() + "' instanceof Wait");
			
			Wait wait = (Wait) abstractMapperObject_p.getObject();
      
      // "wait"
      
	    ActivityTemplateB activityTemplateB = tom.newActivityTemplateB(
	        abstractMapperObject_p.getProcessTemplate());
	    activityTemplateB.setKind(27);
      
      // set some attributes on the activity template
	    handleActivityAttributes(abstractMapperObject_p, activityTemplateB, null);
      
      // The alarm is created for every wait, even when none of the branches below sets its kind.
      AlarmTemplateB alarmTemplateB = tom.newAlarmTemplateB(activityTemplateB);
			
      // for takes precedence over until: when both are set only the for expression is read, and
      // Timeout elements are consulted only when neither is set.
      if (wait.getFor()!=null) {
      	
        Expression expression = wait.getFor();
        
        String expressionLanguage = null;
        if (expression.getExpressionLanguage()!=null) { // expression language defined on activity level
          expressionLanguage = expression.getExpressionLanguage(); // takes priority
        }
        else { // get expression as available at process definition level
          expressionLanguage = importer.getExpressionLanguage();
        }
	    	
        // An XPath expression is stored as its body text plus the prefix-to-namespace map the
        // importer resolves for that body. A language equal to the fixed URI stores only a
        // generated expression name. Any other language leaves the alarm's kind and expression
        // unset.
        if (isValidExpressionLanguageXPath(expressionLanguage)) {
	    		alarmTemplateB.setKind(1);
	    		alarmTemplateB.setExpression((String)expression.getBody());
	    		alarmTemplateB.setExpressionMap((Serializable) importer.getPrefix2NamespaceMap(expression, (String) expression.getBody()));
	    	}
	    	else if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/".equals(expressionLanguage)) {
	    		alarmTemplateB.setKind(4);
	    		// determine expression name
	    		String expressionName = NamingConvention.getIdForDuration(expression);
	    		alarmTemplateB.setExpressionName(expressionName);
	    	}
      }
      else if (wait.getUntil()!=null) {
      	
      	Expression expression = wait.getUntil();
        
        String expressionLanguage = null;
        if (expression.getExpressionLanguage()!=null) { // expression language defined on activity level
          expressionLanguage = expression.getExpressionLanguage(); // takes priority
        }
        else { // get expression as available at process definition level
          expressionLanguage = importer.getExpressionLanguage();
        }
        
        // Same language choice as for the for expression, but the alarm gets the until kinds and a
        // deadline-based name.
        if (isValidExpressionLanguageXPath(expressionLanguage)) {
	    		alarmTemplateB.setKind(2);
	    		alarmTemplateB.setExpression((String)expression.getBody());
	    		alarmTemplateB.setExpressionMap((Serializable) importer.getPrefix2NamespaceMap(expression, (String) expression.getBody()));
	    	}
	    	else if ("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/".equals(expressionLanguage)) {
	    		alarmTemplateB.setKind(3);
	    		// determine expression name
	    		String expressionName = NamingConvention.getIdForDeadline(expression);
	    		alarmTemplateB.setExpressionName(expressionName);
	    	}
      }
      else {
        
        EList extensibilities = wait.getEExtensibilityElements();
        
        int iSize = extensibilities.size();
        // Each Timeout overwrites the alarm, so with several of them the last one's duration and
        // calendar settings remain; other extensibility elements are ignored.
        for (int i=0; i<iSize; i++) {
          
          Object abstractExtensibilityElement = extensibilities.get(i);
          
          if (abstractExtensibilityElement instanceof Timeout) {
          	
            Timeout timeout = (Timeout) abstractExtensibilityElement;
            alarmTemplateB.setKind(5);
            alarmTemplateB.setDuration(timeout.getDuration());
            alarmTemplateB.setCalendar(timeout.getCalendar());
            alarmTemplateB.setCalendarJndiName(timeout.getCalendarJNDIName());
          }
        }
      }
	    
      // special handling in case wait activity is implementation activity of fault handler

      if (abstractMapperObject_p.getAffiliation() == AffiliationEnum.PATH_FAULT) {
        FaultHandlerTemplateB faultHandlerTemplate = abstractMapperObject_p.getFaultHandlerTemplate();
        // The ATID is written only while the handler has none, so the first activity mapped for
        // that fault handler becomes its implementation and later ones leave it unchanged.
        if (faultHandlerTemplate!=null && faultHandlerTemplate.getImplementationATID()==null) {
          faultHandlerTemplate.setImplementationATID(activityTemplateB.getATID());
        }
      }
      
      // special handling in case wait activity is implementation activity of compensation handler

      if (abstractMapperObject_p.getAffiliation() == AffiliationEnum.PATH_COMPENSATION) {
        ScopeTemplateB scopeTemplateB = abstractMapperObject_p.getCompensationHandlerScopeTemplate();
        // Same first-one-wins rule for the compensation handler of the scope.
        if (scopeTemplateB!=null && scopeTemplateB.getCompHandlerATID()==null) {
          scopeTemplateB.setCompHandlerATID(activityTemplateB.getATID());
        }
      }

      // special handling of an event handler
      
      EventHandlerTemplateB eventHandlerTemplate = abstractMapperObject_p.getEventHandlerTemplate();
      // Every wait inside an event handler is marked as implementing it, but only the handler's
      // first activity becomes its implementation and is flagged as its end activity.
      if (eventHandlerTemplate != null) {

        activityTemplateB.setImplementsEHTID(eventHandlerTemplate.getEHTID());

        if (abstractMapperObject_p.isFirstActivityInEventHandler()) {
          activityTemplateB.setIsEventHandlerEndActivity(true);        	  
          eventHandlerTemplate.setImplATID(activityTemplateB.getATID());          
        }
      }
      
      return null;
		}
		catch (Exception exception) {
			// Any exception from the body, such as a ClassCastException from a non-String
			// expression body, reaches callers only as a ProcessDeploymentException.
			throw new ProcessDeploymentException(exception);
		}
		finally {
			// Runs on both return and throw, matching the entry trace at the top.
			if (TraceLog.isTracing)
				TraceLog.exit();
		}
	}
}
