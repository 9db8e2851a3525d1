/*
 * Holds the English exception message patterns of the client model as a
 * java.util.ListResourceBundle, which ResourceBundle.getBundle chooses for an English locale. Its
 * keys and message identifiers line up with the Czech and German bundles. A caller that looks up a
 * key and formats the result with its arguments therefore gets the matching message in whichever
 * of these languages is selected. The class keeps only the static array, and retrieval and
 * fallback come from the ResourceBundle base classes.
 */
package com.ibm.bpe.clientmodel.resources;

import java.util.ListResourceBundle;

/**
 * This class contains the NLS messages for the BFM ClientModel component.
 */
public class bfmclientmodelPIIMessages_en extends ListResourceBundle {

  /**
   * Implements the only abstract method of ListResourceBundle, and only the superclass calls it.
   * The superclass builds its map from these pairs. Through that map, getKeys and keySet report
   * these keys together with any keys from a parent bundle, and a parent bundle's value for a key
   * is used only when this array lacks that key.
   */
  public Object[][] getContents() {
    return resources;
  }

  private static final Object[][] resources =
      {
          { "clientmodel.exception.ActivityDoesNotExist",
              "CWWBU0308W: The ''{0}'' activity instance does not exist; it might have been deleted." },
          { "clientmodel.exception.ActivityForEachCompletionCondition",
              "CWWBU0316E: The ''{0}'' parameter is null, but the For Each activity specifies a completion condition." },
          { "clientmodel.exception.ActivityForEachInvalidCounters",
              "CWWBU0318E: The value for ''{0}'' is greater than the value for ''{1}''. " },
          { "clientmodel.exception.ActivityForEachInvalidIterations",
              "CWWBU0319E: The value of ''{0}'' is greater than the number of iterations that are defined by ''{1}'' and ''{2}''. " },
          { "clientmodel.exception.ActivityForEachNoCompletionCondition",
              "CWWBU0317E: The value of the ''{0}'' parameter is ''{1}'', but the For Each activity does not specify a completion condition." },
          { "clientmodel.exception.ActivityInvalidAction",
              "CWWBU0315E: The action is not allowed for the ''{0}'' activity." },
          { "clientmodel.exception.ActivityNoJumpTargets",
              "CWWBU0314E: The ''{0}'' activity cannot jump to another activity." },
          { "clientmodel.exception.ActivityWrongKind",
              "CWWBU0309E: The ''{0}'' kind of the ''{1}'' activity does not allow this action." },
          { "clientmodel.exception.ActivityWrongState",
              "CWWBU0310E: The ''{0}'' state of the ''{1}'' activity does not allow this action." },
          { "clientmodel.exception.ActivityWrongStopReason",
              "CWWBU0311E: The ''{0}'' stop reason of the ''{1}'' stopped activity does not allow this action." },
          { "clientmodel.exception.ActivityWrongSubState",
              "CWWBU0312E: The ''{0}'' substate of the ''{1}'' activity does not allow this action." },
          { "clientmodel.exception.BFMCommand",
              "CWWBU0301E: An error was returned when the function ''{0}'' was called." },
          { "clientmodel.exception.BFMQuery",
              "CWWBU0302E: An error occurred when the query ''{0}'' was run." },
          { "clientmodel.exception.CorrelationPropertyEmpty",
              "CWWBU0325E: The ''{0}'' property does not have a value." },
          { "clientmodel.exception.CorrelationSet",
              "CWWBU0327E: Workflow engine reported an error when performing {0} for correlation set {1}." },
          { "clientmodel.exception.CorrelationSetEmpty",
              "CWWBU0322E: Correlation set {0} does not contain any properties." },
          { "clientmodel.exception.CorrelationSetValidationErrors",
              "CWWBU0326E: Validation errors occurred, the correlation set was not initialized." },
          { "clientmodel.exception.NoMessageTypeName",
              "CWWBU0323E: Cannot obtain the message type name for the ''{0}'' activity." },
          { "clientmodel.exception.NoStartActivities",
              "CWWBU0303E: The user must be authorized to start a process instance for template ''{0}''." },
          { "clientmodel.exception.ProcessDoesNotExist",
              "CWWBU0307W: The ''{0}'' process instance does not exist; it might have been deleted." },
          { "clientmodel.exception.ProcessInstanceCannotBeMigrated",
              "CWWBU0328E: The ''{0}'' process instance cannot be migrated to the currently valid process template version because it already passed critical changes." },
          { "clientmodel.exception.ProcessInstanceCannotBeMigratedToTarget",
              "CWWBU0331E: The ''{0}'' process instance cannot be migrated to the ''{1}'' process template version because it already passed critical changes." },
          { "clientmodel.exception.ProcessInstanceMigrationTarget",
              "CWWBU0320W: The ''{0}'' process instance of the ''{1}'' template, which is valid from ''{2}'', is already on the currently valid process template or the currently valid process template has no process instance migration specification for this process template. No migration is possible. " },
          { "clientmodel.exception.ProcessInstanceMigrationTargetCurrent",
              "CWWBU0330W: The ''{0}'' process instance is already based on the ''{1}'' process template version." },
          { "clientmodel.exception.ProcessState",
              "CWWBU0329E: The state of the ''{0}'' process instance does not allow this action." },
          { "clientmodel.exception.ProcessTemplateDoesNotExist",
              "CWWBU0304E: The process template ''{0}'' with a valid-from date of ''{1}'' could not be found. " },
          { "clientmodel.exception.ProcessWrongKind",
              "CWWBU0321E: The action is not available for the ''{0}'' process instance because the instance is not a top-level process." },
          { "clientmodel.exception.ProcessWrongState",
              "CWWBU0313E: The ''{0}'' state of the ''{1}'' process instance does not allow this action." },
          { "clientmodel.exception.SVGRepresentationNotAvailable",
              "CWWBU0306E: No Scalable Vector Graphics (SVG) representation is available for the process template ''{0}''." },
          { "clientmodel.exception.WrongStateForForceRetry",
              "CWWBU0305E: The current state (''{0}'') of the activity does not allow a Restart." } };

}
