/*
 * Turns a parsed BPEL Process into a new stored process template, then returns mapping objects for
 * the process's partner links and top-level activities so that each can be mapped on its own.
 * install reads settings in two passes over the process's extensibility elements. It checks the
 * name against templates already stored through tom, builds the ProcessTemplateB and its URI
 * templates, and deploys any admin tasks. It then counts instance-creating receives and picks to
 * decide whether the template can initiate or be called. The continue-on-error value travels
 * through the importer: it is stored there in the first pass and read back later.
 */
package com.ibm.bpe.deployment.bpel.importer.impl;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UriTemplateB;
import com.ibm.bpe.deployment.bpel.importer.Importer;
import com.ibm.bpe.deployment.bpel.importer.util.MappingObject;
import com.ibm.bpe.generator.NamingConvention;
import com.ibm.bpe.idgenerator.ProcessIDGenerator;
import com.ibm.bpe.plugins.BPELInstallContext;
import com.ibm.bpe.plugins.BPELProcessContext;
import com.ibm.bpe.plugins.DeploymentDuplicateProcessModelException;
import com.ibm.bpe.plugins.DeploymentDuplicateProcessTargetNamespaceException;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.BPELUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.VersionHelper;
import com.ibm.task.plugins.TaskContext;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.PartnerLinks;
import com.ibm.wbit.bpel.Pick;
import com.ibm.wbit.bpel.Process;
import com.ibm.wbit.bpel.Receive;
import com.ibm.wbit.bpel.Reply;
import com.ibm.wbit.bpel.proxy.PartnerLinkProxy;
import com.ibm.wbit.bpelpp.ActivityAdminTask;
import com.ibm.wbit.bpelpp.AdminTask;
import com.ibm.wbit.bpelpp.AutoDelete;
import com.ibm.wbit.bpelpp.Autonomy;
import com.ibm.wbit.bpelpp.BusinessRelevant;
import com.ibm.wbit.bpelpp.CompensationSphere;
import com.ibm.wbit.bpelpp.ContinueOnError;
import com.ibm.wbit.bpelpp.CustomProperty;
import com.ibm.wbit.bpelpp.DisplayName;
import com.ibm.wbit.bpelpp.ExecutionMode;
import com.ibm.wbit.bpelpp.Id;
import com.ibm.wbit.bpelpp.IgnoreMissingData;
import com.ibm.wbit.bpelpp.Version;
import com.ibm.wbit.bpelpp.util.IdHelper;
import com.ibm.wbit.wpc.AutoDeleteEnum;
import com.ibm.wbit.wpc.AutonomyEnum;
import com.ibm.wbit.wpc.CompensationSphereEnum;
import com.ibm.wbit.wpc.ContinueOnErrorEnum;
import com.ibm.wbit.wpc.Description;
import com.ibm.wbit.wpc.Documentation;
import com.ibm.wbit.wpc.ExecutionModeEnum;
import com.ibm.wbit.wpc.IgnoreMissingDataEnum;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.wsdl.ExtensibilityElement;

public class ProcessMapper extends AbstractMapperImpl {
	
	public static final String COPYRIGHT =
    "\n\n" +
    "(C) Copyright IBM Corporation 2001, 2010.\n\n";

  
	/**
	 * constructor
	 */
  public ProcessMapper(final Tom tom, final Importer importer, final ProcessIDGenerator idgenerator) {
    super(tom, importer, idgenerator);
  }
  
  /**
   * @see com.ibm.bpe.deployment.bpel.importer.impl.AbstractMapperImpl#install(
   * com.ibm.bpe.deployment.bpel.importer.util.MappingObject)
   */
  @Override
  public List<MappingObject> install(final MappingObject mappingObject) throws ProcessDeploymentException {
    // Everything runs inside one try, so any failure reaches the caller as a
    // ProcessDeploymentException. This includes the duplicate-model and duplicate-namespace
    // exceptions thrown below, which get wrapped in a new ProcessDeploymentException too.
    try {
      if (TraceLog.isTracing) TraceLog.entry(mappingObject);
      
      // Callers must hand in a mapping object that wraps a Process; any other object fails the
      // precondition before any state is touched.
      Assert.precondition(mappingObject.getObject() instanceof Process,
        "\'" + mappingObject.getObject() + "\' instanceof Process");
      
      AdminTask processAdminTask = null;
      ActivityAdminTask activityAdminTask = null;
      String id = null;
      List mappingObjects = new ArrayList();
      Boolean businessRelevance = null;
      ExecutionModeEnum executionMode = null;
      IgnoreMissingData ignoreMissingData = null;
      CompensationSphereEnum compensationSphere = null;
      List customProperties = new ArrayList();
      ContinueOnError continueOnError = null;
      
      final Process process = (Process) mappingObject.getObject();
      
      // create list of activities and add activity of process
      Activity topLevelActivity = process.getActivity();
      // Starts with the process's main activity; activities found among the extensibility elements
      // are appended in the loop below. Each entry later becomes its own mapping object.
      final EList topLevelActivities = new BasicEList();
      topLevelActivities.add(topLevelActivity);
      
      final BPELInstallContext installContext = importer.getBPELInstallContext();
      Assert.assertion(installContext != null, "installContext != null");
      final BPELProcessContext processContext = importer.getCurrentBPELProcessContext();
      Assert.assertion(processContext != null, "processContext != null");
      
      
      final EList extensionList = process.getEExtensibilityElements();
      ExtensibilityElement extensibilityElement = null;
      
      // First pass: collects the settings used later. If an element kind appears more than once,
      // the last one wins, except custom properties, which all accumulate. Continue-on-error is
      // not kept locally but written into the importer.
      for (int i = 0; i < extensionList.size(); i++) {
        extensibilityElement = (ExtensibilityElement) extensionList.get(i);
        
        if (extensibilityElement instanceof ContinueOnError) {
          importer.setContinueOnError(((ContinueOnError) extensibilityElement).getContinueOnError());
        }
        else if (extensibilityElement instanceof ExecutionMode) {
          executionMode = ((ExecutionMode) extensibilityElement).getExecutionMode();
          
        } else if (extensibilityElement instanceof Activity) {
          topLevelActivities.add(extensibilityElement);
          
        } else if (extensibilityElement instanceof BusinessRelevant) {
          businessRelevance = ((BusinessRelevant) extensibilityElement).getBusinessRelevant();          
          
        } else if (extensibilityElement instanceof Id) {
          id = ((Id) extensibilityElement).getId();          

        } else if (extensibilityElement instanceof CompensationSphere) {
          compensationSphere = ((CompensationSphere) extensibilityElement).getCompensationSphere();        
          
        } else if (extensibilityElement instanceof AdminTask) {
          processAdminTask = (AdminTask) extensibilityElement;
          
        } else if (extensibilityElement instanceof ActivityAdminTask) {
          activityAdminTask = (ActivityAdminTask) extensibilityElement;
          
        } else if (extensibilityElement instanceof CustomProperty) {
          customProperties.add((CustomProperty) extensibilityElement);
          
        } else if (extensibilityElement instanceof IgnoreMissingData) {
          ignoreMissingData = (IgnoreMissingData) extensibilityElement;
        }
      }
      
      // get valid from date
      final UTCDate validFrom = processContext.getValidFrom();
      // The valid-from date is required. It is part of the duplicate key checked next and of the
      // generated entity bean and class names.
      Assert.assertion(validFrom != null, "Valid from date for process '" + 
          processContext.getName() + "' is not defined.");
      
      // check whether a ProcessTemplate with the same name and the same valid from 
      // date has already been deployed
      if (tom.getProcessTemplateB(processContext.getName(), validFrom) != null) {
        throw new DeploymentDuplicateProcessModelException(new Object[]{
            processContext.getName(),
            validFrom
        });
      }

      // check whether process name has already been used for other namespace
      // (single quotes are doubled to keep the values inside the SQL literals)
      String where = "PROCESS_TEMPLATE.NAME = \'" + String.valueOf(processContext.getName()).replace("'", "''") + "\' AND " +
        "PROCESS_TEMPLATE.TARGET_NAMESPACE <> \'" + String.valueOf(process.getTargetNamespace()).replace("'", "''") + "\'";
      // Any row returned means this process name is already registered under a different target
      // namespace. A name may only be redeployed within the namespace it first used.
      List processTemplateList = tom.queryProcessTemplate(where, null, null, null);
      if(processTemplateList.size() != 0) {
        throw new DeploymentDuplicateProcessTargetNamespaceException(new Object[]{
            processContext.getName(), // processName
            process.getTargetNamespace() // targetNamespace
        });
      }


      // create new ProcessTemplate
      final ProcessTemplateB processTemplate = tom.newProcessTemplateB(true);
      
      // The template is attached to the incoming mapping object, and the same instance is attached
      // to every child mapping object returned below.
      mappingObject.setProcessTemplate(processTemplate);
      
      processTemplate.setCreated(new UTCDate());
      
      if(importer.getBPELInstallContext().isAdhoc())
        processTemplate.setIsAdHoc(true);
      
      // set display id
      Assert.assertion(id != null, "Display ID not set for process " + process.getName());
      // Only a modeled id that matches the old pattern also fills the short display id, taken from
      // its first column. The full id string always goes to the extended display id. An over-long
      // value there raises InvalidLengthException, which is rethrown as a deployment failure.
      if (IdHelper.isModeledId(id) && IdHelper.PATTERN_OLD.matcher(id).matches()) {
        processTemplate.setDisplayId(IdHelper.getFirstColumn(id));
      }
      try { // ... and finally set the full string
        processTemplate.setDisplayIdExt(id);
       }
      catch(InvalidLengthException e) {
        throw new ProcessDeploymentException(e);
      }
      // Set mapping to temporal display id
      importer.addOID2ID(id, processTemplate.getPTID());
      
      if (businessRelevance != null) {
        processTemplate.setBusinessRelevance(businessRelevance);
      }
      processTemplate.setTargetNamespace(process.getTargetNamespace());
      
      // set bpews uri
      final UriTemplateB bpewsUriTemplate = tom.newUriTemplateB(processTemplate);
      bpewsUriTemplate.setURI("http://schemas.xmlsoap.org/ws/2004/03/business-process/");
      processTemplate.setBpewsUTID(bpewsUriTemplate.getUTID());
      
      // set wpc uri
      final UriTemplateB wpcUriTemplate = tom.newUriTemplateB(processTemplate);
      wpcUriTemplate.setURI("http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/");
      processTemplate.setWpcUTID(wpcUriTemplate.getUTID());
      
      // set name
      processTemplate.setName(processContext.getName()); 
      
      processTemplate.setDefinitionName(process.getName());
      
      // set valid from date
      processTemplate.setValidFrom(validFrom);
      
      // set schema version
      processTemplate.setSchemaVersion(VersionHelper.getProcessTemplateSchemaVersion());
      // The EAR version stored on the template is derived from the version carried by the install
      // context.
      processTemplate.setEarVersion(VersionHelper.getProcessTemplateEarVersion(
          installContext.getVersion()));
      
      // set application name
      processTemplate.setApplicationName(importer.getBPELInstallContext().getApplicationName());
      
      // set default value for ignoreMissingData
      if(ignoreMissingData != null) {
        // Only YES and NO are mapped, to 1 and 0. Any other value, or no IgnoreMissingData element
        // at all, leaves the field as the new template had it.
        if(ignoreMissingData.getIgnoreMissingData() == IgnoreMissingDataEnum.YES_LITERAL)
          processTemplate.setIgnoreMissingData(1);
        else if(ignoreMissingData.getIgnoreMissingData() == IgnoreMissingDataEnum.NO_LITERAL)
          processTemplate.setIgnoreMissingData(0);
      }
      
      // set default value for compensationSphere
      if(executionMode == ExecutionModeEnum.MICROFLOW_LITERAL) {
        processTemplate.setCompensationSphere(4);
      } else if(executionMode == ExecutionModeEnum.LONG_RUNNING_LITERAL) {
        processTemplate.setCompensationSphere(1);  
      }
      
        // set process status
      if(executionMode == ExecutionModeEnum.MICROFLOW_LITERAL) {
        processTemplate.setExecutionMode(1);
        // default autonomy
        processTemplate.setAutonomy(3);
        
        // With SUPPORTS the microflow keeps 4, the same value as the default. REQUIRED changes it
        // to 2. Any other value keeps the default.
        if(compensationSphere != null) {
          if (compensationSphere == CompensationSphereEnum.SUPPORTS_LITERAL) { 
            processTemplate.setCompensationSphere(4);
          } else  if (compensationSphere == CompensationSphereEnum.REQUIRED_LITERAL) {
            processTemplate.setCompensationSphere(2);
          }
        }        
      } else if(executionMode == ExecutionModeEnum.LONG_RUNNING_LITERAL) {
        // The execution mode must be written before the second pass and the activity count. Both
        // read it back through getExecutionMode.
        processTemplate.setExecutionMode(2);
      }
        
      // set continue on error
      final ContinueOnErrorEnum continueOnErrorEnum = importer.getContinueOnError();
      if (continueOnErrorEnum == ContinueOnErrorEnum.YES_LITERAL) {
        processTemplate.setContinueOnError(true);
      } else if (continueOnErrorEnum == ContinueOnErrorEnum.NO_LITERAL) {
        processTemplate.setContinueOnError(false);
      }
               
      // set various lookup names
      if(!importer.getBPELInstallContext().isAdhoc()) {
        // A regular install must supply the 6.0 session bean JNDI name from the process context.
        // An ad hoc install takes it from the context's BFM dynamic install data provider instead.
        Assert.assertion(processContext.getSBeanJNDI() != null, "processContext.getSBeanJNDI() != null");;
        processTemplate.setSBean60LookupName(processContext.getSBeanJNDI());
      }
      else {
    	  //for BFM install  
    	  processTemplate.setSBean60LookupName(processContext.getBFMDynamicInstallDataProvider().getSBean60LookupName());
      }
      
      // The session bean names depend on the process only. The entity bean, abstract base and base
      // class names also take the valid-from date in XSD form, so two versions of one process get
      // different names for these.
      processTemplate.setSBeanLookupName(NamingConvention.getSessionBeanJNDIName(process));
      processTemplate.setEBeanLookupName(NamingConvention.getEntityBeanJNDIName(process, validFrom.toXsdString()));
      
      final String packageName = NamingConvention.getPackageName(process);
      processTemplate.setSBeanHomeName(packageName + "." + 
          NamingConvention.getSessionBeanLocalHomeName(process));
      processTemplate.setEBeanHomeName(packageName + "." + 
          NamingConvention.getEntityBeanLocalHomeName(process, validFrom.toXsdString()));
      processTemplate.setAbstractBaseName(packageName + "." + 
          NamingConvention.getAbstractBaseClassName(process, validFrom.toXsdString()));
      processTemplate.setProcessBaseName(packageName + "." + 
          NamingConvention.getBaseClassName(process, validFrom.toXsdString()));
      
      // Display name and description from the process context take precedence. The second pass
      // only copies the modeled DisplayName and Description when the context has not set a display
      // name.
      if(processContext.isDisplayNameSet()) {
        processTemplate.setDisplayName(processContext.getDisplayName());
        processTemplate.setDescription(processContext.getDescription());
      }

      // get auto delete settings
      final EList processElements = process.getEExtensibilityElements();
      
      for (int i = 0; i < processElements.size(); i++) {
        
        EObject extElement = (EObject) processElements.get(i);
        
        if (extElement instanceof AutoDelete) {
          AutoDeleteEnum autoDelete = ((AutoDelete) extElement).getAutoDelete();
          // Auto delete is switched on for every value except NO. For example,
          // ON_SUCCESSFUL_COMPLETION turns it on and records extended auto delete 2, while YES
          // records 1 and NO records 0.
          processTemplate.setAutoDelete(autoDelete != AutoDeleteEnum.NO_LITERAL);
          
          if(autoDelete ==AutoDeleteEnum.YES_LITERAL){
            processTemplate.setExtendedAutoDelete(1);
          } else if (autoDelete ==AutoDeleteEnum.ON_SUCCESSFUL_COMPLETION_LITERAL) {
            processTemplate.setExtendedAutoDelete(2);
          } else if (autoDelete ==AutoDeleteEnum.NO_LITERAL) {
            processTemplate.setExtendedAutoDelete(0);
          }  
        }
        else if (extElement instanceof DisplayName) {
          if (!processContext.isDisplayNameSet()) {
            processTemplate.setDisplayName(((DisplayName) extElement).getText());
          }
        }
        else if (extElement instanceof Version) {
          processTemplate.setVersion(((Version) extElement).getVersion());
        }
        else if (extElement instanceof Description) {
          if (!processContext.isDisplayNameSet()) {
            processTemplate.setDescription(((Description) extElement).getValue());
          }
        }
        else if (extElement instanceof Documentation) {
          processTemplate.setDocumentation(((Documentation) extElement).getValue());
        }
        else if (extElement instanceof Autonomy) {
          // The Autonomy element only counts for long-running processes, and only PEER (1) or
          // CHILD (2) are accepted. A microflow keeps the autonomy 3 set above.
          if (processTemplate.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_LONG_RUNNING) {
            if (((Autonomy) extElement).getAutonomy() == AutonomyEnum.PEER_LITERAL) {
              processTemplate.setAutonomy(1);
            } else if (((Autonomy) extElement).getAutonomy() == AutonomyEnum.CHILD_LITERAL) {
              processTemplate.setAutonomy(2);
            } else  Assert.assertion(false, "invalid brach");
          }
        }  
      }
      
      // Each admin task is deployed through deployTask, which must return a context whose task
      // template has kind 106. The process admin task's TKTID goes to ATKTID, and the activity
      // admin task's TKTID goes to ATKTIDForActs.
      if (processAdminTask != null || activityAdminTask != null) {
        TaskContext taskContext = null;
        TaskTemplate taskTemplate = null;
        
        if (processAdminTask != null) {
          taskContext = deployTask(processAdminTask, mappingObject);
          Assert.assertion(taskContext != null, "context != null");
          
          // get the task template which has been created together with the
          // task template parts; its kind is written into the process template
          taskTemplate = taskContext.getTaskTemplate();
          Assert.assertion(taskTemplate != null, "taskTemplate != null");
          
          if (taskTemplate.getKind() == 106) {
            processTemplate.setATKTID(taskContext.getTaskTemplate().getTKTID());
          } else {
            Assert.assertion(false, "Invalid task kind");  
          }
        }
        
        if (activityAdminTask != null) {
          taskContext = deployTask(activityAdminTask, mappingObject);
          Assert.assertion(taskContext != null, "context != null");
          
          // get the task template which has been created together with the
          // task template parts
          taskTemplate = taskContext.getTaskTemplate();
          Assert.assertion(taskTemplate != null, "taskTemplate != null");
          
          if (taskTemplate.getKind() == 106) {
            processTemplate.setATKTIDForActs(taskContext.getTaskTemplate().getTKTID());
          } else {
            Assert.assertion(false, "Invalid task kind");  
         }
        }
        
      }
      
      // count instance-creating receives/picks and replies
      int initCount = 0;
      int replyCount = 0;
      // Only activities reachable from the main process activity are scanned; activities added
      // from extensibility elements are not.
      final EList activityList = BPELUtilities.getActivityList(topLevelActivity, true, true);
    // For a long-running process only receives and picks with createInstance explicitly set to
    // true count. In any other mode every receive and pick counts. The scan stops as soon as more
    // than one has been counted. replyCount may then be incomplete, but callability is already
    // false because initCount is not 1.
    search:
      for (int i = 0; i < activityList.size(); i++) {
        if (activityList.get(i) instanceof Receive) {
          if(processTemplate.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_LONG_RUNNING) {
            Receive receive = (Receive)activityList.get(i);
            
            if (receive.isSetCreateInstance() && receive.getCreateInstance()) {
                ++initCount;
            }
          } else {
            ++initCount;
          }
          
          if (initCount > 1) {
            break search;
          }
        }
        else if(activityList.get(i) instanceof Pick) {
          if(processTemplate.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_LONG_RUNNING) {
            Pick pick = (Pick)activityList.get(i);
            
            if (pick.isSetCreateInstance() && pick.getCreateInstance()) {
              ++initCount;
            }
          } else {
            ++initCount;
          }
          
          if (initCount > 1) {
            break search;
          }
        }
        else if(activityList.get(i) instanceof Reply) {
          ++replyCount;
        }
      }
      
      // For example, a microflow with one Receive and one Reply gives initCount 1 and replyCount
      // 1, so the template can be called. Two receives stop the scan with initCount 2, so it can
      // neither be called nor initiate.
      if(processTemplate.getExecutionMode() == ProcessTemplateB.EXECUTION_MODE_MICROFLOW &&
          initCount == 1 && replyCount > 0) {
        processTemplate.setCanCall(true);
      } else {
        processTemplate.setCanCall(false);
      }
      
      // supress join failure or not
      boolean suppressJoinFailure = process.getSuppressJoinFailure();
      if(TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "suppressJoinFailure: " + suppressJoinFailure);
      
      processTemplate.setCanInitiate(initCount == 1);
      
      //create custom properties added by process templates
      for (int i = 0; i < customProperties.size(); i++) {
        final CustomProperty prop = (CustomProperty)customProperties.get(i);
        // Each custom property becomes a process template attribute keyed by the template's PTID.
        // It carries the property's name and value, and its id as the extended display id.
        tom.newProcessTemplateAttributeB(processTemplate.getPTID(), 
          prop.getName(), prop.getValue()).setDisplayIdExt(prop.getId());
      }
      
      PartnerLinks links = process.getPartnerLinks();
      if (links != null) {
        final EList partnerLinks = links.getChildren();
        PartnerLink partnerLink = null;

        for (int i = 0; i < partnerLinks.size(); i++) {
          partnerLink = (PartnerLink) partnerLinks.get(i);
          // Partner links must be resolved objects; a proxy here fails the assertion. Each link
          // becomes a child mapping object bound to the new template.
          Assert.assertion(!(partnerLink instanceof PartnerLinkProxy),
            "!(partnerLink instanceof PartnerLinkProxy)");
          final MappingObject mpartnerL = new MappingObject(partnerLink, mappingObject);
          mpartnerL.setProcessTemplate(processTemplate);
          mappingObjects.add(mpartnerL);
        }
      }
      Activity curActivity = null;
      // Activity mapping objects are added after the partner links, so the returned list holds
      // partner links first and then the top-level activities in collection order.
      for (int i = 0; i < topLevelActivities.size(); i++) {
        curActivity = (Activity) topLevelActivities.get(i);
        
        final MappingObject activitiy = new MappingObject(curActivity, mappingObject);
        activitiy.setProcessTemplate(processTemplate);
        activitiy.setSuppressJoinFailure(suppressJoinFailure);
        mappingObjects.add(activitiy);
      }
      return mappingObjects;

    } catch (Exception e) {
      // Note, this method throws only one type of exception,
      // ProcessDeploymentException.
      throw new ProcessDeploymentException(e);
      
    } finally {
      // Placed in finally so the trace exit is written on both the normal return and the
      // wrapped-exception path.
      if (TraceLog.isTracing) TraceLog.exit();
    }
  
  } // END install
  
} // END
