/*
 * Supplies the English message texts for client-model exceptions as a Java ListResourceBundle,
 * keyed by strings such as clientmodel.exception.BFMQuery. ResourceBundle lookup finds this class
 * by its name and calls getContents to build its key-to-text table, after which callers get a text
 * with getString. Each text begins with its message id and an E or W suffix, followed by
 * placeholders {0} to {2} for the values it needs. If the text is formatted with
 * java.text.MessageFormat, each doubled single quote becomes one literal quote around the inserted
 * value, for example ''{0}'' with the argument X gives 'X'. The entries are not in id order:
 * CWWBU0330W follows CWWBU0320W. This does not matter because lookup goes by key, not by position.
 */
package com.ibm.bpe.clientmodel.resources;

import java.util.ListResourceBundle;

//This class contains resource strings for the runtime .
public class bfmclientmodelPIIMessages extends ListResourceBundle {  

  /**
   * ListResourceBundle reads this array when it builds its lookup table, so each row must hold
   * exactly a key and its text. A null key or a null value makes that loading fail with a
   * NullPointerException.
   */
  public Object[][] getContents() {  
    // Every call returns the same static array rather than building a new one.
    return resources;  
  }
  /**
   * Each row pairs a key with its text. A key that appears twice would leave only one of its texts
   * reachable, since the lookup table holds one value per key. The comma after the last row is
   * legal in a Java array initializer, so a new row can be added at the end without touching the
   * existing rows. The block comments above some rows repeat the message text.
   */
  static private final Object[][] resources = {  
    { "clientmodel.exception.BFMCommand" ,"CWWBU0301E: An error was returned when the function ''{0}'' was called."},  	

    { "clientmodel.exception.BFMQuery" ,"CWWBU0302E: An error occurred when the query ''{0}'' was run."}, 	
	
    { "clientmodel.exception.NoStartActivities" ,"CWWBU0303E: The user must be authorized to start a process instance for template ''{0}''."}, 	

    { "clientmodel.exception.ProcessTemplateDoesNotExist" ,"CWWBU0304E: The process template ''{0}'' with a valid-from date of ''{1}'' could not be found. "}, 	

/* CWWBU0305E The current state (''{0}'') of the activity does not allow a Restart.*/
    { "clientmodel.exception.WrongStateForForceRetry" ,"CWWBU0305E: The current state (''{0}'') of the activity does not allow a Restart."}, 	

    { "clientmodel.exception.SVGRepresentationNotAvailable","CWWBU0306E: No Scalable Vector Graphics (SVG) representation is available for the process template ''{0}''."},  	

    { "clientmodel.exception.ProcessDoesNotExist" ,"CWWBU0307W: The ''{0}'' process instance does not exist; it might have been deleted."},
    
    { "clientmodel.exception.ActivityDoesNotExist" ,"CWWBU0308W: The ''{0}'' activity instance does not exist; it might have been deleted."},
    
    { "clientmodel.exception.ActivityWrongKind" ,"CWWBU0309E: The ''{0}'' kind of the ''{1}'' activity does not allow this action."},

    { "clientmodel.exception.ActivityWrongState" ,"CWWBU0310E: The ''{0}'' state of the ''{1}'' activity does not allow this action."},

    { "clientmodel.exception.ActivityWrongStopReason" ,"CWWBU0311E: The ''{0}'' stop reason of the ''{1}'' stopped activity does not allow this action."},

    { "clientmodel.exception.ActivityWrongSubState" ,"CWWBU0312E: The ''{0}'' substate of the ''{1}'' activity does not allow this action."},

    { "clientmodel.exception.ProcessWrongState" ,"CWWBU0313E: The ''{0}'' state of the ''{1}'' process instance does not allow this action."},
    
    { "clientmodel.exception.ActivityNoJumpTargets" ,"CWWBU0314E: The ''{0}'' activity cannot jump to another activity."},    

    { "clientmodel.exception.ActivityInvalidAction" ,"CWWBU0315E: The action is not allowed for the ''{0}'' activity."},
    
    { "clientmodel.exception.ActivityForEachCompletionCondition" ,"CWWBU0316E: The ''{0}'' parameter is null, but the For Each activity specifies a completion condition."},    

    { "clientmodel.exception.ActivityForEachNoCompletionCondition" ,"CWWBU0317E: The value of the ''{0}'' parameter is ''{1}'', but the For Each activity does not specify a completion condition."},

    { "clientmodel.exception.ActivityForEachInvalidCounters" ,"CWWBU0318E: The value for ''{0}'' is greater than the value for ''{1}''. "},

    { "clientmodel.exception.ActivityForEachInvalidIterations" ,"CWWBU0319E: The value of ''{0}'' is greater than the number of iterations that are defined by ''{1}'' and ''{2}''. "},    

{ "clientmodel.exception.ProcessInstanceMigrationTarget" ,"CWWBU0320W: The ''{0}'' process instance of the ''{1}'' template, which is valid from ''{2}'', is already on the currently valid process template or the currently valid process template has no process instance migration specification for this process template. No migration is possible. "},

  { "clientmodel.exception.ProcessInstanceMigrationTargetCurrent" ,"CWWBU0330W: The ''{0}'' process instance is already based on the ''{1}'' process template version."},


    { "clientmodel.exception.ProcessWrongKind" ,"CWWBU0321E: The action is not available for the ''{0}'' process instance because the instance is not a top-level process."},    

    { "clientmodel.exception.CorrelationSetEmpty" ,"CWWBU0322E: Correlation set {0} does not contain any properties."},     

    { "clientmodel.exception.NoMessageTypeName"  ,"CWWBU0323E: Cannot obtain the message type name for the ''{0}'' activity."},
   
    { "clientmodel.exception.CorrelationPropertyEmpty"  ,"CWWBU0325E: The ''{0}'' property does not have a value."},
    
    /* CWWBU0326E Validation errors occurred, the correlation set was not initialized.*/
    { "clientmodel.exception.CorrelationSetValidationErrors" ,"CWWBU0326E: Validation errors occurred, the correlation set was not initialized."},    
 
    /* CWWBU0327E Workflow engine reported an error when performing {0} for correlation set {1}.*/
    { "clientmodel.exception.CorrelationSet","CWWBU0327E: Workflow engine reported an error when performing {0} for correlation set {1}."},

    { "clientmodel.exception.ProcessInstanceCannotBeMigrated" ,"CWWBU0328E: The ''{0}'' process instance cannot be migrated to the currently valid process template version because it already passed critical changes."},

    { "clientmodel.exception.ProcessInstanceCannotBeMigratedToTarget" ,"CWWBU0331E: The ''{0}'' process instance cannot be migrated to the ''{1}'' process template version because it already passed critical changes."},

    { "clientmodel.exception.ProcessState" ,"CWWBU0329E: The state of the ''{0}'' process instance does not allow this action."},
    

};  
}
