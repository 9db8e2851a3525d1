package com.ibm.bpe.validation.migration.resources;

import java.util.ListResourceBundle;

public class workflowvalidationmigPIIMessages_en extends ListResourceBundle {

   /**
    * Key and pattern pairs. ListResourceBundle throws a NullPointerException when it loads a null
    * key or value, so every entry needs both. Order in the array does not affect lookup. Inside a
    * pattern, '' prints a single quote; a lone ' would start a quoted section and stop {n} from
    * being replaced. Placeholder numbers refer to argument positions, not to their order in the
    * text. For example, PickOnMessageOperationMustNotChanged puts {1} before {0}, so callers still
    * pass the pick activity first. Several patterns leave out {0}, so the caller must pass an
    * unused first argument.
    */
   static private final Object resources[][] = {
      
   ////////////////////////////////////////////////
   //// General Migration Plan Validation Messages
   
   // error message when the migration plan file cannot be read
   {"Validation.MigrationPlanErrorReadingFile", "CWWBX0007E: The file could not be read. Detail message: ''{0}''."},

   // error message when migration plan file is not valid
   {"Validation.MigrationPlanInvalid", "CWWBX0006E: The migration plan resource cannot be loaded."},
   
   // error message when a syntactical error was found in the migration plan file
   {"Validation.MigrationPlanSyntacticalErrorFound", "CWWBX0004E: A syntactical error was found (row: {0}, column: {1}): {2}"},
   
   // error message when a syntactical warning was found in the migration plan file
   {"Validation.MigrationPlanSyntacticalWarningFound", "CWWBX0005W: A syntactical warning was found (row: {0}, column: {1}): {2}"},
   
   // info for migration plan validation error        
   {"Validation.MigrationGenericValidationError", "CWWBX0050E: Migration plan validation error: {0}."},
    
   // info for migration plan validation information        
   {"Validation.MigrationGenericValidationInfo", "CWWBX0052I: Migration plan validation information: {0}."},
       
   // info for migration plan validation warning
   {"Validation.MigrationGenericValidationWarning", "CWWBX0051W: Migration plan validation warning: {0}."},
   
   // info message when migration plan is valid        
   {"Validation.MigrationSummaryIsValid", "CWWBX0001I: Validated migration plan ''{0}'' successfully: {1} warnings, {2} information."},
    
   // info message when migration plan is not valid        
   {"Validation.MigrationSummaryIsNotValid", "CWWBX0002E: Validated migration plan ''{0}'' with findings: {1} errors, {2} warnings, {3} information."},    
   
   // info message when migration plan is not valid        
   {"Validation.MigrationExceptionIsNotValid", "CWWBX0003E: Validated migration plan ''{0}'' with findings: {1} errors, {2} warnings, {3} information: {4}"},        

   ////////////////////////////////////////////////
   //// General Source and Target Process Messages

   // error message when the source BPEL module is not set
   {"Validation.MigrationSourceVersionNotValid", "CWWBX0100E: The source BPEL module is not set."},
   
    // error message when the component name is not set in the source version
   {"Validation.MigrationSourceComponentNameNotSet", "CWWBX0101E: The component name of the source BPEL module is not set."},
   
    // error message when the module name is not set in the source version
   {"Validation.MigrationSourceModuleNameNotSet", "CWWBX0102E: The module name of the source BPEL module is not set."},
   
    // error message when the module version validFrom is not set in source version
   {"Validation.MigrationSourceValidFromNotSet", "CWWBX0103E: The valid from of the source BPEL module is not set."},
   
    // error message when both the valid from and the process application ID/toolkit ID are set in the source version
   {"Validation.MigrationSourceContainsValidFromAndSnapshotId", "CWWBX0114E: The valid from and the ID of the process application or the ID of the toolkit on the source BPEL module is set"},
    
    // error message when the target BPEL module is not set
   {"Validation.MigrationTargetVersionNotValid", "CWWBX0104E: The target BPEL module is not set."},    
   
    // error message when the component name is not set in the target version
   {"Validation.MigrationTargetComponentNameNotSet", "CWWBX0105E: The component name of the target BPEL module is not set."},
   
    // error message when the module name is not set in the target version
   {"Validation.MigrationTargetModuleNameNotSet", "CWWBX0106E: The module name of the target module is not set."},
   
    // error message when the module version validFrom is not set
   {"Validation.MigrationTargetValidFromNotSet", "CWWBX0107E: The validFrom value for the target BPEL module is not set."},
    
    // error message when the target BPEL resource is not valid
   {"Validation.TargetBpelInvalid", "CWWBX0109E: The target BPEL resource cannot be loaded."},
   
    // error message when the source BPEL resource is not valid
   {"Validation.SourceBpelInvalid", "CWWBX0108E: The source BPEL resource cannot be loaded."},
   
    // error message when component names not match in the source and target module
   {"Validation.SourceAndTargetComponentNameNotMatch", "CWWBX0110E: The component name of source and target module is not identical."},

    // error message when the source module version is newer then the target module version
   {"Validation.ValidFromFromSourceIsNewer", "CWWBX0111E: The validFrom value for the source module not older than the validFrom from the target module."},
   
   // error message when the schemaLocation attribute is not set
   {"Validation.SchemaLocationNotSet", "CWWBX0112E: The schemaLocation attribute is not set."},
   
   // error message when the value of the schemaLocation attribute is incorrect
   {"Validation.SchemaLocationIsIncorrect", "CWWBX0113E: The value of the schemaLocation attribute is incorrect."},

    // error message when target version has the valid from and also the process application ID/toolkitID value set
   {"Validation.MigrationTargetContainsValidFromAndSnapshotId", "CWWBX0115E: The valid from and the ID of the process application or the ID of the toolkit on the target BPEL module is set"},

   /////////////////////////////////////////////////
   // General Validation Messages

    // message when bpel version validation for source or target failed
   {"Validation.BPELArtefactVersionIsInvalid", "CWWBX0209E: The ''{2}'' BPEL artefact version of the ''{1}'' {0} BPEL process is older than 7.0.0 , invalid or empty."},   
   
    // message when bpel version validation for the target failed
   {"Validation.BPELArtefactVersionTargetOlderThenSource","CWWBX0368E: The ''{0}'' BPEL artefact version of the target process is older than the version ''{1}'' in the source process."},
   
    // error message if the migration plan contains a validFrom value that does not match the value in the bpel file
   {"Validation.ValidFromDoesNotMatch", "CWWBX0207E: The {0} validFrom in migration plan does not match the validFrom in the ''{1}'' {0} BPEL process."},
   
    // error message when processId validation failed
   {"Validation.ProcessIdDeltaMustEqual", "CWWBX0203E: The source and target BPEL process ''{0}'' have different IDs."},

   // error message when validFrom doesn't exist
   {"Validation.ValidFromDoesNotExist", "CWWBX0200E: The validFrom is not set in the ''{1}'' {0} BPEL process."},

   //  error message if an undo action exists
   {"Validation.UndoMustNotExist", "CWWBX0201E: The ''{1}'' {0} BPEL process contains an undo action in the ''{2}'' invoke activity."},

    // error message if a compensation handler exist
   {"Validation.CompensationHandlerMustNotExist", "CWWBX0202E: The ''{1}'' {0} BPEL process contains a compensation handler in the ''{2}'' invoke or scope activity."},

    // error message if exist business process = MicroFlow
   {"Validation.BusinessProcessTypeMustLongRunning", "CWWBX0204E: The ''{1}'' {0} BPEL process contains the execution mode MicroFlow."},

    // error message if the attribute abstractProcess exists
   {"Validation.AbstractProcessMustNotExist", "CWWBX0206E: The ''{1}'' {0} BPEL process contains the attribute abstractProcess."},

    // error message if the attribute compensationSphere exists
   {"Validation.CompensationSphereMustNotExist", "CWWBX0205E: The ''{1}'' {0} BPEL process contains the attribute CompensationSphere."},

    // error message of the compensate activity is existing
   {"Validation.CompensateMustNotExist", "CWWBX0208E: The ''{1}'' {0} BPEL process contains the ''{2}'' compensate activity."},
 
   /////////////////////////////////////////////////
   // Specific Validation Messages TYPE Process Patterns
   /////////////////////////////////////////////////

   // Type Process Compatibility

    // error message when add objects are found
   {"Validation.AddDeltaMustNotExist", "CWWBX0301E: In the target process the {0}  ''{1}'' itself or an attribute inside the {0} was added. Added Object ''{2}''"},
   
    // error message when delete objects are found
   {"Validation.DeleteDeltaMustNotExist", "CWWBX0302E: In the target process the {0}  ''{1}'' itself or an attribute inside the {0} was deleted. Deleted Object ''{2}''"},

    // error message when changed objects are found
   {"Validation.ChangeDeltaMustNotExist", "CWWBX0303E: In the source process the {0}  ''{1}'' itself or an attribute inside the {0} is different in the target process.  source value:''{2}''; target value ''{3}''."},

    // error message when a {0} moved from one place to a different one
   {"Validation.MoveDeltaMustNotExist", "CWWBX0300E: In the target process the {0}  ''{1}''  itself or an attribute inside the {0} was moved. Moved Object ''{2}''"},
   
    // error message autonomy changed
   {"Validation.AutonomyMustNotChanged", "CWWBX0304E: The autonomy attribute is different in the source and the target process."},
   
    // error message custom property changed
   {"Validation.CustomPropertyMustNotChangedOnProcess", "CWWBX0313E: The ''{0}'' custom property at the process level is different in the source and the target process."},
      
    // error message catch or catchAll was deleted 
   {"Validation.CatchMustNotDeleted", "CWWBX0322E: A catch or a catchAll was deleted in the target process."},
   
    // error message catch or catchAll was added
   {"Validation.CatchMustNotAdded", "CWWBX0323E: A catch or a catchAll was added on the target process."},

    // error message myRole name changed
   {"Validation.MyRoleNameMustNotChanged", "CWWBX0324E: The ''{0}'' MyRole name  was changed in the target process (partner link name: ''{1}'')."},
   
    // error message partner role name changed
   {"Validation.PartnerRoleNameMustNotChanged", "CWWBX0325E: The ''{0}'' partner role name  was changed in the target process (partner link name: ''{1}'')."},
   
    // error message partnerLinkType changed
   {"Validation.PartnerLinkTypeMustNotChanged", "CWWBX0326E: A partner link type is different in the source and the target process (partner link name: ''{0}'')."},
   
    // error message partnerlink name changed
   {"Validation.PartnerLinkNameMustNotChanged", "CWWBX0327E: The ''{0}'' partner link name  was changed to ''{1}'' in the target process."},
   
    // error message process template name added or deleted
   {"Validation.ProcessTemplateNameMustNotAddedDeleted", "CWWBX0329E: The process template name was added or deleted in the target process (partner link name: ''{0}'')."},
   
    // error message process template name changed
   {"Validation.ProcessTemplateNameMustNotChanged", "CWWBX0328E: The ''{0}'' process template name was changed to ''{1}'' in the target process (partner link name: ''{2}'')."},
   
    // error message custom property name changed
   {"Validation.CustomPropertyNameMustNotChangedOnActivity", "CWWBX0330E: The ''{0}'' custom property name on the ''{1}'' activity was changed in the target process."},
      
    // error message custom property value changed
   {"Validation.CustomPropertyValueMustNotChangedOnActivity", "CWWBX0331E: The value of the ''{0}'' custom property on the ''{1}'' activity was changed in the target process."},
      
    // error message onEvent event handler was modified
   {"Validation.OnEventMustNotModify", "CWWBX0333E: The onEvent event handler is different in the source and the target process (onEvent display name: ''{0}'')."},
      
    // error message onAlarm event handler was modified
   {"Validation.OnAlarmMustNotModify", "CWWBX0332E: The onAlarm event handler is different in the source and the target process (onAlarm display name: ''{0}''."},
      
    // error message onAlarm event handler until was modified
   {"Validation.OnAlarmUntilMustNotModify", "CWWBX0335E: The onAlarm event handler until-expression is different in the source and the target process (onAlarm display name: ''{0}'')."},
      
    // error message onAlarm event handler for was modified
   {"Validation.OnAlarmForMustNotModify", "CWWBX0336E: The onAlarm event handler for-expression is different in the source and the target process (onAlarm display name: ''{0}'')."},
      
    // error message onAlarm event handler duration was modified
   {"Validation.OnAlarmDurationMustNotModify", "CWWBX0334E: The duration of an onAlarm event handler is different in the source and the target process (onAlarm display name: ''{0}'')."},
   
    // error message when the same ID is used for different objects in the source and target
   {"Validation.WpcIdDeltaMustNotBeReused", "CWWBX0341E: The same ID was used for different objects in the source and target process."},
   
    // error message query properties added or deleted for a variable  
   {"Validation.QueryPropertiesMustNotAddedDeleted", "CWWBX0343E: The query properties of the ''{0}'' variable were deleted or added in the target process."},
   
    // error message query properties changed for a variable  
   {"Validation.QueryPropertiesMustNotChanged", "CWWBX0342E: The query properties of the ''{0}'' variable are different in the source and target process"},

    // error message variable from a event handler changed
   {"Validation.EHVariableMustNotChanged", "CWWBX0344E: The ''{0}'' event handler variable was changed in the target process ( onEvent display name: ''{1}'')."},
   
    // error message correlation initiate attribute of event handler was modified
   {"Validation.EventHandlerCorrelationInitiateMustNotModify", "CWWBX0377E: The correlation initiate attribute of the ''{0}'' onEvent event handler was changed in the target process (correlation name : ''{1}'')."},

    // error message event handler correlation was modified
   {"Validation.EventHandlerCorrelationMustNotModify", "CWWBX0359E: The correlation of an onEvent event handler was changed in the target process (onEvent display name: ''{0}'', correlation name: ''{1}'')."},
   
    // error message inline task of event handler was modified
   {"Validation.EventHandlerItelMustNotModify", "CWWBX0353E: The human task human referenced for the ''{0}'' onEvent activity was changed in the target process."},
   
    // error message operation of event handler was modified
   {"Validation.EventHandlerOperationMustNotModify", "CWWBX0354E: The operation of the ''{0}'' onEvent event handler was changed in the target process."},
   
    // error message message type of event handler was modified
   {"Validation.EventHandlerMessageTypeMustNotModify", "CWWBX0358E: The messageType of a onEvent event handler was changed in the target process (onEvent display name: ''{0}''). "},
  
    // error message variables of event handler were modified
   {"Validation.EventHandlerOnMessageParameterMustNotModify", "CWWBX0357E: The output parameters of an onEvent event handler were changed in the target process (onEvent display name: ''{0}''). "},
   
    // error message partner link of event handler was modified
   {"Validation.EventHandlerPartnerLinkMustNotModify", "CWWBX0362E: The partnerlink ''{0}'' of an event handler is different in the source and the target process (onEvent display name: ''{1}'')."},
 
    // error message event handler was added or deleted
   {"Validation.EventHandlerMustAddMoveDelete", "CWWBX0365E: An event handler was added or deleted in the target process."},
 
    // error message for duration expression was modified
   {"Validation.OnAlarmExpressionMustNotModify","CWWBX0360E: The expression of the ''{0}'' onAlarm event handler was changed in the target process."},
  
    // error message for repeat expression of time triggered event handler was modified
   {"Validation.OnAlarmRepeatMustNotModify","CWWBX0361E: The repeat expression of ''{0}'' onAlarm event handler was changed in the target process."},
 
    // error message for time trigger expression language of event handler was modified
   {"Validation.OnAlarmExpressionLanguageMustNotModify","CWWBX0379E: The timeout expression language of the ''{0}'' onAlarm event handler was changed in the target process."},
 
    // error message for time trigger event handler moved
   {"Validation.OnAlarmMustNotMoved","CWWBX0380E: The ''{0}'' onAlarm event handler was moved."},
 
    // error message administrative task on activity was added or deleted
   {"Validation.AdminTaskOnActivityMustNotChanged", "CWWBX0352E: The administrative human task on ''{0}'' activity was added or deleted in the target process."},
   
    // error message administrative task of activity was changed
   {"Validation.AdminTaskITELOnActivityMustNotChanged", "CWWBX0351E: The administrative human task from the ''{0}'' activity was changed in the target process."},
   
    //  error message  default ActivityHuman Task on process level was added or deleted
   {"Validation.ActivityAdminTaskOnProcessMustNotChanged", "CWWBX0350E: The default activity administrative human task  on the process level was added or deleted in the target process."},
      
    // error message  administrative human task on the process level was added or deleted
   {"Validation.AdminTaskMustOnProcessNotChanged", "CWWBX0349E: The administrative human task on the process level was added or deleted in the target process."},
    
    // error message  administrative human task on the process level was modified
   {"Validation.AdminTaskItelOnProcessMustNotChanged", "CWWBX0348E: The administrative human task or the default activity administrative human task on the process level was changed in the target process."},
      
    // error message variable initialization was modified
   {"Validation.VariableInitializationMustNotChanged", "CWWBX0346E: The initialization of the ''{0}'' variable was modified in the target process."},
    
    // error message task on activity was deleted or added
   {"Validation.TaskOnActivityMustNotAddedDeleted", "CWWBX0347E: The ''{0}'' task on the ''{1}'' activity was deleted or added in the target process."},
      
    // error message task on process event handler was added
   {"Validation.HumanTaskOnProcessEHMustNotAdded", "CWWBX0398E: The human task on the ''{0}'' process onEvent event handler was added in the target process."},
   
    // error message task on process event handler was deleted
   {"Validation.HumanTaskOnProcessEHMustNotDeleted", "CWWBX0399E: The human task on the ''{0}'' process onEvent event handler was deleted in the target process."},
 
    // error message pick or receive activity was deleted
   {"Validation.ReceivePickMustNotDeleted", "CWWBX0345E: The ''{0}'' receive or pick activity was deleted in the target process."},
 
    // error message pick or receive activity was added 
   {"Validation.ReceivePickMustNotAdded", "CWWBX0397E: The ''{0}'' receive or pick activity was added in the target process."},
    
    // error message message type changed on a variable
   {"Validation.VariableMessageTypeMustNotChanged", "CWWBX0305E: The messagetype of the ''{0}'' variable is different in the source and the target process."},
   
    // error message type changed on a variable
   {"Validation.VariableTypeMustNotChanged", "CWWBX0306E: The type of the ''{0}'' variable is different in the source and the target process."},

   // error message element changed on a variable
   {"Validation.VariableElementMustNotChanged", "CWWBX0307E: The element of the ''{0}'' variable is different in the source and the target process."},

    // error message variable was deleted
   {"Validation.VariableMustNotRemoved", "CWWBX0308E: The ''{0}'' variable was deleted in the target process."},

    //  error message variable was moved from one place to a different one
   {"Validation.VariableMustNotMoved", "CWWBX0310E: The ''{0}'' variable was moved in the target process."},
   
    // error message variable name was adjusted or changed
   {"Validation.VariableNameMustNotChanged", "CWWBX0309E: The ''{0}'' variable name was changed to ''{1}'' in the target process."},
   
    // error message activity name was adjusted or changed
   {"Validation.ActivityNameMustNotChanged", "CWWBX0311E: The ''{0}'' activity name was changed to ''{1}'' in the target process."},

    // error message activity was moved from one place to a different one
   {"Validation.ActivityMustNotMove", "CWWBX0340E: The ''{0}'' activity was moved in the target process."},

    // error message createInstances changed
   {"Validation.ActivityCreateInstanceMustNotChanged", "CWWBX0312E: The createInstance attribute of the ''{0}'' activity is different in the source and the target process."},
 
    // error message process name changed
   {"Validation.ProcessNameMustNotChanged", "CWWBX0318E: The ''{0}'' process name was changed to ''{1}'' in the target process."},
 
    // error message custom property name of process changed
   {"Validation.CustomPropertyNameMustNotChangedOnProcess", "CWWBX0366E: The ''{0}'' custom property name at the process level was changed in the target process."},
      
    // error message custom property value of process changed
   {"Validation.CustomPropertyValueMustNotChangedOnProcess", "CWWBX0367E: The value of the ''{0}'' custom property at the process level was changed in the target process."},

    //  error message link name was changed on a link
   {"Validation.LinkNameMustNotChanged","CWWBX0339E: The ''{0}'' link name was changed to ''{1}'' in the target process."},
   
    // error message customer property of activity changed
   {"Validation.CustomPropertyMustNotChangedOnActivity", "CWWBX0321E: The ''{0}'' custom property on activity ''{1}'' is different in the target and the source process."},
      
    // error message fault name changed
   {"Validation.FaultNameMustNotChanged", "CWWBX0320E: The ''{0}'' fault name was changed to ''{1}'' in the target process."},
 
    // error message the namespace changed for a process
   {"Validation.TargetNameSpaceMustNotChanged", "CWWBX0319E: The ''{0}'' target namespace was changed to ''{1}'' in the target process."},
   
    // error message correlation set was added
   {"Validation.CorrelationSetMustNotAdded", "CWWBX0315E: The ''{0}'' correlation set was added in the target process. "},
   
    // error message correlation set was deleted
   {"Validation.CorrelationSetMustNotDeleted", "CWWBX0316E: The ''{0}'' correlation set was deleted in the target process. "},
   
    // error message correlation set name was changed
   {"Validation.CorrelationSetNameMustNotChanged", "CWWBX0314E: The correlation set name ''{0}'' was changed to ''{1}'' in the target process. "},
    
    // error message correlation set properties were changed
   {"Validation.CorrelationSetPropertiesMustNotChanged", "CWWBX0317E: Properties of the ''{0}'' correlation set were changed in the target process. "},
    
    // error message onMessage correlation was modified
   {"Validation.OnMessageCorrelationMustNotChanged", "CWWBX0371E: The ''{0}'' correlation of the ''{1}'' onMessage pick activity was changed in the target process."},
   
    // error message wsdl was modified for correlation
   {"Validation.CorrelationWsdlMustNotChanged", "CWWBX0372E: A WSDL reference from the ''{0}'' correlation set was changed. "},
  
    // error message xsd was modified for correlation
   {"Validation.CorrelationXsdMustNotChanged", "CWWBX0373E: An XSD reference from the ''{0}'' correlation set was changed. "},
   
    // error message an inline task is changed in the ITEL
   {"Validation.ITELChangeDeltaMustNotExist", "CWWBX0363E: An inline human task referenced from the target process the {0}  ''{1}'' was changed."},
 
    // error message wsdl referenced from a partner link was modified
   {"Validation.PartnerLinkWsdlMustNotChanged", "CWWBX0369E: A WSDL referenced from the ''{0}'' partner link was changed. "},
   
    // error message wsdl was modified for event handler
   {"Validation.EventHandlerWsdlMustNotChanged", "CWWBX0374E: A WSDL reference from the ''{0}'' onEvent event handler set was changed. "},
  
    // error message xsd was modified for event handler
   {"Validation.EventHandlerXsdMustNotChanged", "CWWBX0375E: An XSD reference from the ''{0}'' onEvent event handler set was changed. "},
   
    // error message port type was modified for event handler
   {"Validation.EventHandlerPortTypeMustNotModify", "CWWBX0376E: The port type of the ''{0}'' onEvent event handler was changed in the target process."},
   
    // error message variable was modified for event handler
   {"Validation.EventHandlerVariableNameMustNotChanged", "CWWBX0378E: The ''{0}'' variable on the ''{1}'' onEvent event handler was changed without changing the variable ID."},
 
    // error message wsdl was modified for receive activity
   {"Validation.ReceiveWsdlMustNotChanged", "CWWBX0383E: A WSDL reference from the ''{0}'' receive activity was changed. "},
  
    // error message portType was modified for receive activity
   {"Validation.ReceivePortTypeMustNotModify", "CWWBX0384E: The port type of the ''{0}'' receive activity was changed in the target process."},
   
    // error message operation of receive activity was modified
   {"Validation.ReceiveOperationMustNotModify", "CWWBX0385E: The operation of the ''{0}'' receive activity was changed in the target process."},
   
    // error message partnerLink of receive activity was modified
   {"Validation.ReceivePartnerLinkMustNotModify", "CWWBX0386E: The ''{0}'' partner link of the ''{1}'' receive activity was changed in the target process."},
   
    // error message countername variable of forEach activity was modified
   {"Validation.CounterNameMustNotChanged", "CWWBX0387E: The ''{0}'' countername variable on the ''{1}'' forEach activity was changed without changing the variable ID."},
 
    // error message xsd was modified for variable
   {"Validation.VariableXsdMustNotChanged", "CWWBX0388E: An XSD reference from the ''{0}'' variable was changed. "},
  
    // error message wsdl was modified for variable
   {"Validation.VariableWsdlMustNotChanged", "CWWBX0389E: A WSDL reference from the ''{0}'' variable was changed. "},
 
    // error message wsdl reference was modified in the target process
   {"Validation.WSDLChangeDeltaMustNotExist", "CWWBX0391E: A WSDL reference from the target process in the {0}  ''{1}'' was changed."},
   
    // error message xsd reference was modified in the target process
   {"Validation.XSDChangeDeltaMustNotExist", "CWWBX0390E: An XSD reference from the target process in the {0}  ''{1}'' was changed."},
   
    // error message wsdl was modified for onMessage activity
   {"Validation.OnMessageWsdlMustNotChanged", "CWWBX0381E: A WSDL reference from the ''{0}'' onMessage of the  ''{1}''  pick activity was changed. "},
   
    // error message portType was modified for onMessage activity
   {"Validation.OnMessagePortTypeMustNotModify", "CWWBX0382E: The port type of the ''{0}'' onMessage of the ''{1}'' pick activity was changed in the target process."},
   
    // error message correlation was modified for onMessagew
   {"Validation.OnMessageCorrelationMustNotModify", "CWWBX0393E: The correlation of the ''{0}'' onMessage in the ''{1}'' pick activity was changed in the target process (correlation name: ''{2}'')."},
   
    // error message correlation initiate attribute was modified within onMessage element 
   {"Validation.OnMessageCorrelationInitiateMustNotModify", "CWWBX0392E: The correlation initiate attribute of the ''{0}'' onMessage in the ''{1}'' pick activity was changed in the target process (correlation name: ''{2}'')."},

    // error message partnerLink  was modified for onMessage element 
   {"Validation.OnMessagePartnerLinkMustNotModify", "CWWBX0394E: The ''{0}'' partner link of the ''{1}'' onMessage in the ''{2}'' pick activity was changed in the target process."},
   
    // error message variable name was modified for onMessage element 
   {"Validation.OnMessageVariableForMustNotModify", "CWWBX0337E: The onMessage variable is different in the source and the target process (onEvent display name: ''{0}'')."},
   
    // error message fault variable name of a catch activity
   {"Validation.FaultVariableNameMustNotChanged", "CWWBX0395E: The ''{0}'' fault variable was changed without changing the variable ID (catch display name: ''{1}'')."},
 
    // error message operation of a pick onMessage was modified
   {"Validation.PickOnMessageOperationMustNotChanged", "CWWBX0355E: The operation of the ''{1}'' onMessage on the ''{0}'' pick activity was changed in the target process."},
   
    // error message onMessage element of a pick activity was deleted or added
   {"Validation.PickOnMessageMustNotAddDelete", "CWWBX0356E: The ''{1}'' onMessage of the ''{0}'' pick activity was deleted or added in the target process."},
   
    // error message receive activity correlation was modified
   {"Validation.ReceiveCorrelationMustNotModify", "CWWBX0396E: The correlation of the ''{0}'' receive activity was changed in the target process."}

  };
   
   /**
    * ListResourceBundle calls this once and copies the pairs into its own lookup table. The array
    * is returned as is, so a caller that changes it after the bundle is loaded does not change the
    * messages that lookups return.
    */
   public Object[][] getContents() {
     return resources;
   }
}
