/*
 * Turns an event handler's onEvent and onAlarm elements into event handler templates, one per
 * element, each bound to the enclosing scope's STID. Each onEvent gets a service template, an
 * optional task template link, input and helper variables, output-derived variables and variable
 * stack templates. Its activity is then installed at once through the importer, so the
 * implementation ATID exists before correlation templates are built. Each onAlarm gets an alarm
 * template built from for, until or a timeout, plus an optional repeat; its activity mapping
 * object is returned uninstalled. The result combines whatever the nested onEvent installs
 * returned with these alarm mapping objects.
 */
package com.ibm.bpe.deployment.bpel.importer.impl;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.EHAlarmTemplateB;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableStackTemplateB;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.deployment.bpel.importer.Importer;
import com.ibm.bpe.deployment.bpel.importer.util.AffiliationEnum;
import com.ibm.bpe.deployment.bpel.importer.util.MappingObject;
import com.ibm.bpe.generator.NamingConvention;
import com.ibm.bpe.idgenerator.ProcessIDGenerator;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.BPELUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.plugins.TaskContext;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.EventHandler;
import com.ibm.wbit.bpel.Expression;
import com.ibm.wbit.bpel.OnAlarm;
import com.ibm.wbit.bpel.OnEvent;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.Variable;
import com.ibm.wbit.bpelpp.Id;
import com.ibm.wbit.bpelpp.OnMessageParameters;
import com.ibm.wbit.bpelpp.Task;
import com.ibm.wbit.bpelpp.Timeout;
import com.ibm.wbit.wpcr.ExtensibilityVariable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.wsdl.Operation;
import org.eclipse.wst.wsdl.PortType;

/**
 * Event handler mapper, maps on alarm and on event elements to template objects.<br>
 * For each onEvent and onAlarm an event handler template is created, together with the
 * variable stack templates of the visible variables. An onAlarm additionally gets an
 * alarm template; an onEvent gets a service template, its variables and, if present,
 * a task template.
 *   
 */
public class EventHandlerMapper extends AbstractMapperImpl {
   /**
    * The copyright string.
    */
   public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2009.\n\n"; //$NON-NLS-1$

   /**
    * Instantiates a new <code>EventHandlerMapper</code>.
    * 
    * @param tomP the tom
    * @param importerP the importer
    * @param idGeneratorP the id generator
    */
   public EventHandlerMapper(Tom tomP, Importer importerP, ProcessIDGenerator idGeneratorP) {
      super(tomP, importerP, idGeneratorP);
   }

   /* (non-Javadoc)
    * @see com.ibm.bpe.deployment.bpel.importer.Mapper#install(com.ibm.bpe.deployment.bpel.importer.util.MappingObject)
    */
   @Override
   public List<MappingObject> install(MappingObject mappingObjectP) throws ProcessDeploymentException {
      try {
         if (TraceLog.isTracing) TraceLog.entry(mappingObjectP);
         Assert.precondition(mappingObjectP.getObject() instanceof EventHandler, "'" + mappingObjectP.getObject() + "' instanceof EventHandler"); //$NON-NLS-1$ //$NON-NLS-2$

         // Collects the mapping objects the caller must still install: results returned by nested
         // onEvent installs, followed by one entry per onAlarm.
         List mappedElements = new ArrayList();

         EventHandler eventHandler = (EventHandler) mappingObjectP.getObject();

         EList elements = eventHandler.getEvents();

         for (int i = 0; i < elements.size(); i++) {

            Task task = null;
            // The cast assumes every entry of getEvents is an OnEvent. The loop index i is passed
            // on to the mapping objects made for this onEvent.
            OnEvent onEvent = (OnEvent) elements.get(i);

            String displayIdExt = null;

            // A separate event handler template is created for each onEvent.
            EventHandlerTemplateB eventHandlerTemplate = this.tom.newEventHandlerTemplateB(mappingObjectP.getProcessTemplate());

            // set to OnEvent
            eventHandlerTemplate.setKind(1);

            eventHandlerTemplate.setSTID(mappingObjectP.getScopeTemplateSTID());

            // A single pass picks out a task and a display id from the extensibility elements. If
            // either appears more than once, the last one wins.
            for (Iterator iter = onEvent.getEExtensibilityElements().iterator(); iter.hasNext();) {
               Object element = iter.next();

               if (element instanceof Task) {
                  task = (Task) element;
               } else if (element instanceof Id) {
                  displayIdExt = ((Id) element).getId();
               }
            }

            // Without an Id element the display id stays unset.
            if (displayIdExt != null) {
               eventHandlerTemplate.setDisplayIdExt(displayIdExt);
            }

            PartnerLink partnerLink = onEvent.getPartnerLink();

            PortType portType = onEvent.getPortType();

            Operation operation = onEvent.getOperation();

            //the port type can be null
            if (portType == null) {
               // When the onEvent names no port type, the myRole port type of its partner link is
               // used to build the service template.
               portType = BPELUtilities.getPortTypeFromPartnerLinkMyRole(partnerLink);
            }
            ServiceTemplateB serviceTemplateB = createServiceTemplate(mappingObjectP.getProcessTemplate(), onEvent, portType, operation);

            if (task != null) {
               // A task is linked by its TKTID only when its task template kind is 103. Any other
               // kind, or a null context or template, fails an assertion that the catch turns into
               // a ProcessDeploymentException.
               TaskContext context = this.deployTask(task, onEvent, mappingObjectP);

               Assert.assertion(context != null, "context != null"); //$NON-NLS-1$

               TaskTemplate taskTemplate = context.getTaskTemplate();

               Assert.assertion(taskTemplate != null, "taskTemplate != null"); //$NON-NLS-1$

               if (taskTemplate.getKind() == 103) {
                  eventHandlerTemplate.setTKTID(context.getTaskTemplate().getTKTID());

               } else {

                  Assert.assertion(false, "Invalid task kind"); //$NON-NLS-1$
               }
            }

            // The handler's VTID comes from the service template, and it is used again for the
            // correlation templates at the end of the loop.
            eventHandlerTemplate.setVTID(serviceTemplateB.getVTID());

            Variable variable = onEvent.getVariable();

            // The extensibility elements are walked a second time to sort out variables and output
            // parameters. ExtensibilityVariable elements go into the first list only when the
            // onEvent names a variable, so the next loop never reads the name of a null variable.
            EList eList = onEvent.getEExtensibilityElements();

            List<BPELVariable> variableExtensibilityElementsWithVariable = new ArrayList<BPELVariable>();
            List<BPELVariable> variableExtensibilityElementsWithoutVariable = new ArrayList<BPELVariable>();
            List<OnMessageParameters> outputParamsExtensibilityElements = new ArrayList<OnMessageParameters>();

            for (int j = 0; j < eList.size(); j++) {
               EObject eobject = (EObject) eList.get(j);

               if (eobject instanceof ExtensibilityVariable) {

                  if (variable != null) {
                     variableExtensibilityElementsWithVariable.add((ExtensibilityVariable) eobject);
                  }
                  else {
                     variableExtensibilityElementsWithoutVariable.add((ExtensibilityVariable) eobject);
                  }
               } else if (eobject instanceof OnMessageParameters) {
                  outputParamsExtensibilityElements.add((OnMessageParameters) eobject);
               }
            }

            // Only an ExtensibilityVariable whose name equals the onEvent variable's name is
            // mapped, and its template's CTID becomes the handler's input CTID. If several match,
            // the last one sets it; if none match, no input CTID is set.
            for (int j = 0; j < variableExtensibilityElementsWithVariable.size(); j++) {               
                 if (variable.getName().equals(variableExtensibilityElementsWithVariable.get(j).getName())) {
                    // for each onEvent (and extensibility element BPELVarible) the variable mapper will be called
                    MappingObject mappingObject = new MappingObject((EObject) variableExtensibilityElementsWithVariable.get(j), mappingObjectP, i);

                    mappingObject.setProcessTemplate(mappingObjectP.getProcessTemplate());
                    mappingObject.setScopeTemplate(mappingObjectP.getScopeTemplate());
                    mappingObject.setEventHandlerTemplate(eventHandlerTemplate);
                    mappingObject.setCompensationHandlerScopeTemplate(mappingObjectP.getCompensationHandlerScopeTemplate());

                    // A new BPELVariableMapper is used for each variable. It stores the created
                    // template in the mapping object, which is read right after by variable name.
                    BPELVariableMapper bpelVariableMapper = new BPELVariableMapper(this.tom, this.importer, this.idGenerator);
                    bpelVariableMapper.install(mappingObject);

                    eventHandlerTemplate.setInputCTID(mappingObject.getVariableTemplate(variable.getName()).getCTID());
                    
                 }
              }
              
            // Keyed by variable template name, this map collects the templates created when the
            // onEvent names no variable. It is passed to each output-parameter call, so that call
            // can find them by name.
            Map blackVariables = new HashMap();
            
            for (int j = 0; j < variableExtensibilityElementsWithoutVariable.size(); j++) {
               MappingObject mappingObjectVariable = new MappingObject((EObject) variableExtensibilityElementsWithoutVariable.get(j), mappingObjectP, i);

               mappingObjectVariable.setProcessTemplate(mappingObjectP.getProcessTemplate());
               mappingObjectVariable.setScopeTemplate(mappingObjectP.getScopeTemplate());
               mappingObjectVariable.setEventHandlerTemplate(eventHandlerTemplate);
               mappingObjectVariable.setCompensationHandlerScopeTemplate(mappingObjectP.getCompensationHandlerScopeTemplate());

               BPELVariableMapper bpelVariableMapper = new BPELVariableMapper(this.tom, this.importer, this.idGenerator);
               bpelVariableMapper.install(mappingObjectVariable);
               // The tom object that BPELVariableMapper put into the mapping object is cast to
               // VariableTemplateB. A later variable with the same name replaces the earlier
               // entry.
               blackVariables.put(((VariableTemplateB) mappingObjectVariable.getTomObject()).getName(), (VariableTemplateB) mappingObjectVariable.getTomObject());
            }

            // One output-derived variable call is made per OnMessageParameters element, after all
            // helper variables exist, so the map above is complete.
            for (int j = 0; j < outputParamsExtensibilityElements.size(); j++) {
               this.createOutputDerivedVariableForOnEvent(mappingObjectP, eventHandlerTemplate, outputParamsExtensibilityElements.get(j), operation, blackVariables);
            }

            // Stack templates for every visible variable are created before the activity is
            // installed.
            this.createVariableStackTemplates(mappingObjectP, eventHandlerTemplate);

            // As with the variable mapping objects, index i is passed along with the parent; the
            // onAlarm activity mapping objects below omit it.
            MappingObject activityMappingObject = new MappingObject(onEvent.getActivity(), mappingObjectP, i);
            activityMappingObject.setProcessTemplate(mappingObjectP.getProcessTemplate());
            activityMappingObject.setScopeTemplate(mappingObjectP.getScopeTemplate());
            activityMappingObject.setEventHandlerTemplate(eventHandlerTemplate);
            activityMappingObject.setCompensationHandlerScopeTemplate(mappingObjectP.getCompensationHandlerScopeTemplate());
            activityMappingObject.setSuppressJoinFailure(mappingObjectP.getSuppressJoinFailure());
            activityMappingObject.setAffiliation(AffiliationEnum.PATH_STANDARD);
            activityMappingObject.setInGFlow(mappingObjectP.isInGFlow());
            activityMappingObject.setResetTemplateList_StandardPath(mappingObjectP.getResetTemplateList_StandardPath());
            activityMappingObject.setResetTemplateList_CompensationPath(mappingObjectP.getResetTemplateList_CompensationPath());
            activityMappingObject.setComplexBeginActivityTemplate(mappingObjectP.getComplexBeginActivityTemplate());
            // Marking the activity as first in the event handler makes its mapper set the
            // handler's ImplATID, which the assertion after the install checks.
            activityMappingObject.setFirstActivityInEventHandler();
            activityMappingObject.setForEachBeginActivityTemplate(mappingObjectP.getForEachBeginActivityTemplate());
            
            // Unlike an onAlarm activity, the onEvent activity is installed here, because the
            // correlation templates below need the activity template it produces.
            List nestedMappedElements = this.importer.install(activityMappingObject);

            // A null or empty result from the nested install adds nothing.
            if (nestedMappedElements != null && nestedMappedElements.size() > 0) {
               mappedElements.addAll(nestedMappedElements);
            }

            Assert.assertion(eventHandlerTemplate.getImplATID() != null, "eventHandlerTemplate.getImplATID() != null"); //$NON-NLS-1$

            // The implementation activity template is loaded by ATID. Together with the handler's
            // VTID, it is used to build correlation templates for this onEvent, with true as the
            // last argument.
            ActivityTemplateB activityTemplate = this.tom.getActivityTemplateB(eventHandlerTemplate.getImplATID());

            this.createCorrelationTemplates(new MappingObject(onEvent, mappingObjectP), activityTemplate, eventHandlerTemplate.getVTID(), true);
         }

         // The same variable is reused for the alarm list, and each entry is cast to OnAlarm.
         elements = eventHandler.getAlarm();

         for (int i = 0; i < elements.size(); i++) {
            OnAlarm onAlarm = (OnAlarm) elements.get(i);

            String displayIdExt = null;
            
            // As with onEvent, the last Id element found sets the display id.
            for (Iterator iter = onAlarm.getEExtensibilityElements().iterator(); iter.hasNext();) {
               
               Object element = iter.next();
               
               if (element instanceof Id) {
                  displayIdExt = ((Id) element).getId();
               }
            }

            // set to Onalarm
            EventHandlerTemplateB eventHandlerTemplate = this.tom.newEventHandlerTemplateB(mappingObjectP.getProcessTemplate());

            if (displayIdExt != null) {
               eventHandlerTemplate.setDisplayIdExt(displayIdExt);
            }

            // A repeating alarm gets handler kind 3, and any other alarm gets kind 2. The handler
            // kind does not depend on whether for, until or a timeout triggers it.
            if (onAlarm.getRepeatEvery() != null) {
               eventHandlerTemplate.setKind(3);
            } else {
               eventHandlerTemplate.setKind(2);
            }

            eventHandlerTemplate.setSTID(mappingObjectP.getScopeTemplateSTID());

            // Each alarm handler gets exactly one alarm template, which holds both its first
            // trigger and its repeat settings.
            EHAlarmTemplateB eventHandlerAlarmTemplate = this.tom.newEHAlarmTemplateB(eventHandlerTemplate);

            // for takes precedence over until, and until over a timeout extension. Each expression
            // uses its own language, or the importer's default when it has none. For example, a
            // for expression without a language, whose default passes
            // isValidExpressionLanguageXPath, gives alarm kind 1 with its body and
            // prefix-to-namespace map.
            if (onAlarm.getFor() != null) {
               Expression expression = onAlarm.getFor();
               String expressionLanguage = null;
               if(expression.getExpressionLanguage() != null){
                  expressionLanguage = expression.getExpressionLanguage();
               }else{
                  expressionLanguage = this.importer.getExpressionLanguage();
               }
               
               
               if (isValidExpressionLanguageXPath(expressionLanguage)) {
                  eventHandlerAlarmTemplate.setKind(1);
                  eventHandlerAlarmTemplate.setExpression((String) expression.getBody());
                  eventHandlerAlarmTemplate.setExpressionMap((Serializable) this.importer.getPrefix2NamespaceMap(expression,
                        (String) expression.getBody()));
               } else if("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/".equals(expressionLanguage)) { //$NON-NLS-1$
                  eventHandlerAlarmTemplate.setKind(4);
                  String idForDuration = NamingConvention.getIdForDuration(expression);
                  eventHandlerAlarmTemplate.setExpressionName(idForDuration);
               }
               
            } else if (onAlarm.getUntil() != null) {
               // until mirrors for, with kind 2 for XPath (body and namespace map) and kind 3 for
               // Java (generated deadline name).
               Expression until = onAlarm.getUntil();
               
               String expressionLanguage = null;
               if(until.getExpressionLanguage() != null){
                  expressionLanguage = until.getExpressionLanguage();
               } else{
                  expressionLanguage = this.importer.getExpressionLanguage();
               }
                              
               if (isValidExpressionLanguageXPath(expressionLanguage)) {
                  eventHandlerAlarmTemplate.setKind(2);
                  eventHandlerAlarmTemplate.setExpression((String) until.getBody());
                  eventHandlerAlarmTemplate.setExpressionMap((Serializable) this.importer.getPrefix2NamespaceMap(until,
                        (String) until.getBody()));
               } else if("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/".equals(expressionLanguage)) { //$NON-NLS-1$
                  eventHandlerAlarmTemplate.setKind(3);
                  String idForDeadline = NamingConvention.getIdForDeadline(until);
                  eventHandlerAlarmTemplate.setExpressionName(idForDeadline);
               }
            } else {
               // With neither for nor until, each Timeout extension sets kind 5 along with its
               // duration and calendar values. With several Timeouts the last one wins; with none,
               // the alarm gets no kind.
               EList eList = onAlarm.getEExtensibilityElements();
               for (int j = 0; j < eList.size(); j++) {
                  if (eList.get(j) instanceof Timeout) {
                     Timeout timeout = (Timeout) eList.get(j);
                     eventHandlerAlarmTemplate.setKind(5);
                     eventHandlerAlarmTemplate.setDuration(timeout.getDuration());
                     eventHandlerAlarmTemplate.setCalendar(timeout.getCalendar());
                     eventHandlerAlarmTemplate.setCalendarJndiName(timeout.getCalendarJNDIName());
                  }
               }
            }

            // The repeat settings are independent of the first trigger. XPath gives repeat kind 1,
            // and Java gives repeat kind 2 with a generated name. The built-in language gives
            // repeat kind 3, but only when the body is a Timeout; any other language sets no
            // repeat kind.
            if (onAlarm.getRepeatEvery() != null) {
               Expression repeatEvery = onAlarm.getRepeatEvery();
               String expressionLanguage = null;
               if(repeatEvery.getExpressionLanguage() != null){
                  expressionLanguage = repeatEvery.getExpressionLanguage();
               }else{
                  expressionLanguage =this.importer.getExpressionLanguage(); 
               }
            
               if(isValidExpressionLanguageXPath(expressionLanguage)){
                  eventHandlerAlarmTemplate.setRepeatKind(1);
                  eventHandlerAlarmTemplate.setRepeatExpression((String)repeatEvery.getBody());
                  eventHandlerAlarmTemplate.setRepeatExpressionMap((Serializable)this.importer.getPrefix2NamespaceMap(repeatEvery, (String)repeatEvery.getBody()));
               }else if("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/".equals(expressionLanguage)){ //$NON-NLS-1$
                  eventHandlerAlarmTemplate.setRepeatKind(2);
                  String idForRepeatEvery = NamingConvention.getIdForRepeatEvery(repeatEvery);
                  eventHandlerAlarmTemplate.setRepeatExpName(idForRepeatEvery);
               }else if("http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/built-in/6.0.0/".equals(expressionLanguage)){ //$NON-NLS-1$
                  Object repeatEvery2 = onAlarm.getRepeatEvery().getBody();
                  if(repeatEvery2 instanceof Timeout){
                     Timeout timeout = (Timeout) repeatEvery2;
                     eventHandlerAlarmTemplate.setRepeatKind(3);
                     eventHandlerAlarmTemplate.setRepeatDuration(timeout.getDuration());
                     eventHandlerAlarmTemplate.setRepeatCalendar(timeout.getCalendar());
                     eventHandlerAlarmTemplate.setRepeatCalendarJndiName(timeout.getCalendarJNDIName());
                  }
               }
            }

            // No index is passed here. Because the activity is only queued, its mapper sets this
            // handler's ImplATID later, and no ImplATID check or correlation templates follow for
            // alarms.
            MappingObject activityMappingObject = new MappingObject(onAlarm.getActivity(), mappingObjectP);
            activityMappingObject.setProcessTemplate(mappingObjectP.getProcessTemplate());
            activityMappingObject.setScopeTemplate(mappingObjectP.getScopeTemplate());
            activityMappingObject.setEventHandlerTemplate(eventHandlerTemplate);
            activityMappingObject.setCompensationHandlerScopeTemplate(mappingObjectP.getCompensationHandlerScopeTemplate());
            activityMappingObject.setSuppressJoinFailure(mappingObjectP.getSuppressJoinFailure());
            activityMappingObject.setAffiliation(AffiliationEnum.PATH_STANDARD);
            activityMappingObject.setInGFlow(mappingObjectP.isInGFlow());
            activityMappingObject.setResetTemplateList_StandardPath(mappingObjectP.getResetTemplateList_StandardPath());
            activityMappingObject.setResetTemplateList_CompensationPath(mappingObjectP.getResetTemplateList_CompensationPath());
            activityMappingObject.setComplexBeginActivityTemplate(mappingObjectP.getComplexBeginActivityTemplate());
            activityMappingObject.setFirstActivityInEventHandler();
            activityMappingObject.setForEachBeginActivityTemplate(mappingObjectP.getForEachBeginActivityTemplate());
            // the activity is not installed here, it is returned to the caller

            mappedElements.add(activityMappingObject);

            // For an alarm, stack templates are created after its mapping object has been queued.
            this.createVariableStackTemplates(mappingObjectP, eventHandlerTemplate);
         }

         // The returned list holds the nested onEvent results first and the alarm mapping objects
         // after them, in element order.
         return mappedElements;
      } catch (Exception exception) {
         // Any exception, including a failed assertion or a failed nested install, is rethrown as
         // a ProcessDeploymentException.
         throw new ProcessDeploymentException(exception);
      } finally {
         if (TraceLog.isTracing) TraceLog.exit();
      }
   }

   /**
    * All visible variables are added as variable stack templates of the given event handler.
    *
    * @param mappingObjectP the mapping object
    * @param eventHandlerPT the event handler template
    * @throws InvalidLengthException
    */
   private void createVariableStackTemplates(MappingObject mappingObjectP, EventHandlerTemplateB eventHandlerPT) throws InvalidLengthException {
      
      // getAllVisibalVariables maps variable names to VariableTemplateB objects. An empty map
      // creates no stack templates.
      Map variableMap = mappingObjectP.getAllVisibalVariables();
      
      Iterator iteratorVariableMap = ((Set<String>) variableMap.keySet()).iterator();
      
      while(iteratorVariableMap.hasNext()){
         String variableName = (String) iteratorVariableMap.next();
         VariableTemplateB variableTemplate = (VariableTemplateB) variableMap.get(variableName);
         // Each visible variable gets one stack template tied to the process, the mapping object's
         // scope template and this event handler. A null scope template would throw here.
         VariableStackTemplateB variableStack = this.tom.newVariableStackTemplateB(variableTemplate);
         
         variableStack.setPTID(mappingObjectP.getProcessTemplatePTID());
         variableStack.setSTID(mappingObjectP.getScopeTemplate().getSTID());
         variableStack.setName(variableName);
         variableStack.setEHTID(eventHandlerPT.getEHTID());
      }
   }
}
