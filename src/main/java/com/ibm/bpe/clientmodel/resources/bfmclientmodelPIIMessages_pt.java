/*
 * Supplies the Portuguese-locale table of client model exception messages to Java's resource
 * bundle lookup. getContents hands ListResourceBundle the static resources array, and the base
 * class builds a key-to-text map from it on the first lookup. Callers then fetch a text by its
 * clientmodel.exception key and fill its numbered placeholders themselves. Each text starts with a
 * message code made of CWWBU, four digits and a W or E severity letter. ResourceBundle.getBundle
 * picks this class for locale pt and also places it as parent of the pt_BR bundle, so keys missing
 * there are looked up here.
 */
package com.ibm.bpe.clientmodel.resources;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class by the base name plus the _pt suffix, so renaming it or moving its
 * package hides these texts from that lookup; it relies on the implicit public no-argument
 * constructor to be created by reflection.
 */
public class bfmclientmodelPIIMessages_pt extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this, not the message users, when the first key is looked up. It then
   * copies the pairs into a map, so row order does not matter for lookup. Each row must hold the
   * key at index 0 and its text at index 1, and a null key or text makes the lookup throw
   * NullPointerException.
   */
  public Object[][] getContents()
  {
    // The same static array comes back on every call without a copy, so all instances share it and
    // any write into it would be seen by each of them.
    return resources; // return my private data
  }

  /**
   * Rows are {key, text} pairs sorted by key. A doubled single quote is the
   * java.text.MessageFormat escape for one literal quote, so formatting CWWBU0330W with the
   * arguments P1 and V2 gives The 'P1' process instance is already based on the 'V2' process
   * template version. Placeholders count from {0}: ActivityForEachInvalidIterations needs three
   * arguments, ProcessTemplateDoesNotExist two, and an argument with no matching placeholder is
   * ignored. Keys must match those used by the calling code and the other locale tables, since
   * lookup is by exact string.
   */
  private static final Object[][] resources = 
    {
        {
            "clientmodel.exception.ActivityDoesNotExist", //$NON-NLS-1$
            "CWWBU0308W: The ''{0}'' activity instance does not exist; it might have been deleted." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ActivityForEachCompletionCondition", //$NON-NLS-1$
            "CWWBU0316E: The ''{0}'' parameter is null, but the For Each activity specifies a completion condition." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ActivityForEachInvalidCounters", //$NON-NLS-1$
            "CWWBU0318E: The value for ''{0}'' is greater than the value for ''{1}''. " //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ActivityForEachInvalidIterations", //$NON-NLS-1$
            "CWWBU0319E: The value of ''{0}'' is greater than the number of iterations that are defined by ''{1}'' and ''{2}''. " //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ActivityForEachNoCompletionCondition", //$NON-NLS-1$
            "CWWBU0317E: The value of the ''{0}'' parameter is ''{1}'', but the For Each activity does not specify a completion condition." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ActivityInvalidAction", //$NON-NLS-1$
            "CWWBU0315E: The action is not allowed for the ''{0}'' activity." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ActivityNoJumpTargets", //$NON-NLS-1$
            "CWWBU0314E: The ''{0}'' activity cannot jump to another activity." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ActivityWrongKind", //$NON-NLS-1$
            "CWWBU0309E: The ''{0}'' kind of the ''{1}'' activity does not allow this action." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ActivityWrongState", //$NON-NLS-1$
            "CWWBU0310E: The ''{0}'' state of the ''{1}'' activity does not allow this action." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ActivityWrongStopReason", //$NON-NLS-1$
            "CWWBU0311E: The ''{0}'' stop reason of the ''{1}'' stopped activity does not allow this action." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ActivityWrongSubState", //$NON-NLS-1$
            "CWWBU0312E: The ''{0}'' substate of the ''{1}'' activity does not allow this action." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.BFMCommand", //$NON-NLS-1$
            "CWWBU0301E: An error was returned when the function ''{0}'' was called." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.BFMQuery", //$NON-NLS-1$
            "CWWBU0302E: An error occurred when the query ''{0}'' was run." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.CorrelationPropertyEmpty", //$NON-NLS-1$
            "CWWBU0325E: The ''{0}'' property does not have a value." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.CorrelationSet", //$NON-NLS-1$
            "CWWBU0327E: Workflow engine reported an error when performing {0} for correlation set {1}." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.CorrelationSetEmpty", //$NON-NLS-1$
            "CWWBU0322E: Correlation set {0} does not contain any properties." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.CorrelationSetValidationErrors", //$NON-NLS-1$
            "CWWBU0326E: Validation errors occurred, the correlation set was not initialized." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.NoMessageTypeName", //$NON-NLS-1$
            "CWWBU0323E: Cannot obtain the message type name for the ''{0}'' activity." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.NoStartActivities", //$NON-NLS-1$
            "CWWBU0303E: The user must be authorized to start a process instance for template ''{0}''." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ProcessDoesNotExist", //$NON-NLS-1$
            "CWWBU0307W: The ''{0}'' process instance does not exist; it might have been deleted." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ProcessInstanceCannotBeMigrated", //$NON-NLS-1$
            "CWWBU0328E: The ''{0}'' process instance cannot be migrated to the currently valid process template version because it already passed critical changes." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ProcessInstanceCannotBeMigratedToTarget", //$NON-NLS-1$
            "CWWBU0331E: The ''{0}'' process instance cannot be migrated to the ''{1}'' process template version because it already passed critical changes." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ProcessInstanceMigrationTarget", //$NON-NLS-1$
            "CWWBU0320W: The ''{0}'' process instance of the ''{1}'' template, which is valid from ''{2}'', is already on the currently valid process template or the currently valid process template has no process instance migration specification for this process template. No migration is possible. " //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ProcessInstanceMigrationTargetCurrent", //$NON-NLS-1$
            "CWWBU0330W: The ''{0}'' process instance is already based on the ''{1}'' process template version." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ProcessState", //$NON-NLS-1$
            "CWWBU0329E: The state of the ''{0}'' process instance does not allow this action." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ProcessTemplateDoesNotExist", //$NON-NLS-1$
            "CWWBU0304E: The process template ''{0}'' with a valid-from date of ''{1}'' could not be found. " //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ProcessWrongKind", //$NON-NLS-1$
            "CWWBU0321E: The action is not available for the ''{0}'' process instance because the instance is not a top-level process." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.ProcessWrongState", //$NON-NLS-1$
            "CWWBU0313E: The ''{0}'' state of the ''{1}'' process instance does not allow this action." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.SVGRepresentationNotAvailable", //$NON-NLS-1$
            "CWWBU0306E: No Scalable Vector Graphics (SVG) representation is available for the process template ''{0}''." //$NON-NLS-1$
        },
        {
            "clientmodel.exception.WrongStateForForceRetry", //$NON-NLS-1$
            "CWWBU0305E: The current state (''{0}'') of the activity does not allow a Restart." //$NON-NLS-1$
        }
    };

}
