/*
 * Turns an integer value stored in a named database table and column into readable text for log
 * messages. The single static method first matches the table name, then the column name, and hands
 * the value to a static string helper on the matching database class. It decodes one column
 * itself, with a local switch. Any pair it does not recognise falls through to the value's plain
 * decimal text, and a null argument yields null. The class holds no state, so calls do not depend
 * on each other.
 */
package com.ibm.bpe.util;

import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.BusinessCategory;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.EscalationTemplate;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.WorkBasket;
import com.ibm.bpe.database.WorkItem;

/**
 * Has only static members, so callers use the method directly and never need an instance.
 */
public class EnumConverter {

    public static final String COPYRIGHT =
        "\n\nCopyright Example Vendor 2010.\n\n";

    /**
     * For the passed table.column and attributeValue, this method returns a
     * descriptive text for the value. This method is meant to be used inside
     * log messages.
     *
     * @param table the DB table name.
     * @param column the DB column name.
     * @param attributeValue the value to be translated.
     * @return a human readable value, the plain number if the value could
     *     not be translated, or null if any argument is null.
     */
    public static String getStringRepresentation(final String table,
                                                 final String column,
                                                 Integer attributeValue) {

        // All three arguments must be non-null to get any text; if any is null the method skips
        // every lookup and returns null, for example ("TASK", null, 3) gives null.
        if (table != null && column != null &&  attributeValue != null) {

            // Unboxed once here, so each helper below receives a primitive int and the Integer is
            // used again only for the numeric fallback.
            final int value = attributeValue.intValue();

            // Table and column names are compared with String.equals, so matching is exact and
            // case-sensitive; ("task", "STATE", 3) matches no branch and returns "3".
            if (table.equals("TASK")) {
                if (column.equals("CTX_AUTHORIZATION")) {
                    return(TaskInstance.getContextAuthorizationAsString(value));
                }
                else if (column.equals("HIERARCHY_POSITION")) {
                    return(TaskInstance.getHierarchyPositionAsString(value));
                }
                else if (column.equals("KIND")) {
                    return(TaskInstance.getKindAsString(value));
                }
                else if (column.equals("STATE")) {
                    return(TaskInstance.getStateAsString(value));
                }
                else if (column.equals("AUTO_DELETE")) {
                    return(TaskInstance.getAutoDeleteModeAsString(value));
                }
                else if (column.equals("SUBSTITUTION_POLICY")) {
                    return(TaskInstance.getSubstitutionPolicyAsString(value));
                }
                else if (column.equals("ASSIGNMENT_TYPE")) {
                    return(TaskInstance.getAssignmentTypeAsString(value));
                }
                else if (column.equals("INHERITED_AUTH")) {
                    return(TaskInstance.getInheritedAuthAsString(value));
                }
            }
            else if (table.equals("PROCESS_INSTANCE")) {
                // Only STATE is decoded for this table; any other column falls out of the branch
                // to the numeric fallback.
                if (column.equals("STATE")) {
                    return(ProcessInstanceB.getStateAsString(value));
                }
            }
            else if (table.equals("PROCESS_TEMPLATE")) {
                if (column.equals("EXECUTION_MODE")) {
                    return(ProcessTemplateB.getExecutionModeAsString(value));
                }
                else if (column.equals("STATE")) {
                    return(ProcessTemplateB.getStateAsString(value));
                }
                else if (column.equals("SCHEMA")) {
                    return(ProcessTemplateB.getSchemaVersionAsString(value));
                }
                else if (column.equals("EXECUTION_MODE")) {
                    return(ProcessTemplateB.getExecutionModeAsString(value));
                }
                else if (column.equals("AUTONOMY")) {
                    return(ProcessTemplateB.getAutonomyAsString(value));
                }
                else if (column.equals("AUTO_DELETE")) {
                    // Decoded here rather than through a helper, and the switch has no default: a
                    // value such as 5 leaves the switch without returning and ends at the
                    // fallback, giving "5".
                    switch (value) {
                    case 0:
                        return "AUTO_DELETE_NO";
                    case 1:
                        return "AUTO_DELETE_YES";
                    case 2:
                        return "AUTO_DELETE_ON_SUCCESSFUL_COMPLETION";
                    }
                }
                else if (column.equals("COMP_SPHERE")) {
                    return(ProcessTemplateB.getCompensationSphereAsString(value));
                }
            }
            else if (table.equals("ACTIVITY")) {
                // KIND is decoded by the template class while STATE, STOP_REASON, SUB_STATE and
                // INVOKED_INST_TYPE use the instance class.
                if (column.equals("KIND")) {
                    return(ActivityTemplateB.getKindAsString(value));
                }
                else if (column.equals("STATE")) {
                    return(ActivityInstanceB.getStateAsString(value));
                }
                else if (column.equals("STOP_REASON")) {
                    return(ActivityInstanceB.getStopReasonAsString(value));
                }
                else if (column.equals("SUB_STATE")) {
                    return(ActivityInstanceB.getSubStateAsString(value));
                }
                else if (column.equals("INVOKED_INST_TYPE")) {
                    return(ActivityInstanceB.getInvokedInstanceTypeAsString(value));
                }
            }
            else if (table.equals("WORK_ITEM")) {
                if (column.equals("KIND")) {
                    return(WorkItem.getKindAsString(value));

                }
                else if (column.equals("OBJECT_TYPE") || column.equals("ASSOC_OBJECT_TYPE")) {
                    return(WorkItem.getObjectTypeAsString(value));

                }
                else if (column.equals("REASON")) {
                    return(WorkItem.getReasonAsString(value));
                }
            }
            else if (table.equals("SHARED_WORK_ITEM")) {
                // Uses the same WorkItem helpers as WORK_ITEM, but only OBJECT_TYPE is matched, so
                // ("SHARED_WORK_ITEM", "ASSOC_OBJECT_TYPE", 2) returns "2".
                if (column.equals("KIND")) {
                    return(WorkItem.getKindAsString(value));
                }
                else if (column.equals("OBJECT_TYPE")) {
                    return(WorkItem.getObjectTypeAsString(value));
                }
                else if (column.equals("REASON")) {
                    return(WorkItem.getReasonAsString(value));
                }
            }
            else if (table.equals("ESCALATION")) {
                // Instance columns use EscalationInstance; STATE is decoded only here, since the
                // ESC_TEMPL branch below has no STATE case and returns the number for it.
                if (column.equals("ACTION")) {
                    return(EscalationInstance.getActionAsString(value));
                }
                else if (column.equals("ACTIVATION_STATE")) {
                    return(EscalationInstance.getActivationStateAsString(value));
                }
                else if (column.equals("AT_LEAST_EXP_STATE")) {
                    return(EscalationInstance.getAtLeastExpectedStateAsString(value));
                }
                else if (column.equals("INCREASE_PRIORITY")) {
                    return(EscalationInstance.getIncreasePriorityAsString(value));
                }
                else if (column.equals("STATE")) {
                    return(EscalationInstance.getStateAsString(value));
                }
            }
            else if (table.equals("ESC_TEMPL")) {
                if (column.equals("ACTION")) {
                    return(EscalationTemplate.getActionAsString(value));
                }
                else if (column.equals("ACTIVATION_STATE")) {
                    return(EscalationTemplate.getActivationStateAsString(value));
                }
                else if (column.equals("AT_LEAST_EXP_STATE")) {
                    return(EscalationTemplate.getAtLeastExpectedStateAsString(value));
                }
                else if (column.equals("INCREASE_PRIORITY")) {
                    return(EscalationTemplate.getIncreasePriorityAsString(value));
                }
            }
            else if (table.equals("TASK_TEMPL")) {
                // Covers the same columns as TASK except HIERARCHY_POSITION and adds AUTONOMY,
                // each decoded by TaskTemplate instead of TaskInstance.
                if (column.equals("AUTONOMY")) {
                    return(TaskTemplate.getAutonomyAsString(value));
                }
                else if (column.equals("CTX_AUTHORIZATION")) {
                    return(TaskTemplate.getContextAuthorizationAsString(value));
                }
                else if (column.equals("KIND")) {
                    return(TaskTemplate.getKindAsString(value));
                }
                else if (column.equals("STATE")) {
                    return(TaskTemplate.getStateAsString(value));
                }
                else if (column.equals("AUTO_DELETE")) {
                    return(TaskTemplate.getAutoDeleteModeAsString(value));
                }
                else if (column.equals("SUBSTITUTION_POLICY")) {
                    return(TaskTemplate.getSubstitutionPolicyAsString(value));
                }
                else if (column.equals("ASSIGNMENT_TYPE")) {
                    return(TaskTemplate.getAssignmentTypeAsString(value));
                }
                else if (column.equals("INHERITED_AUTH")) {
                    return(TaskTemplate.getInheritedAuthAsString(value));
                }
            }
            else if (table.equals("WORK_BASKET")) {
                // TYPE and SUBSTITUTION_POLICY are the only decoded columns for this table.
                if (column.equals("TYPE")) {
                    return(WorkBasket.getTypeAsString(value));
                }
                else if (column.equals("SUBSTITUTION_POLICY")) {
                    return(WorkBasket.getSubstitutionPolicyAsString(value));
                }
            }
            else if (table.equals("BUSINESS_CATEGORY")) {
                // SUBSTITUTION_POLICY is the only decoded column here; every other column gives
                // the number.
                if (column.equals("SUBSTITUTION_POLICY")) {
                    return(BusinessCategory.getSubstitutionPolicyAsString(value));
                }
            }
            else if (table.equals("TASK_AUDIT_LOG")) {
                // This table draws its decoders from three classes: STATE from ActivityInstanceB,
                // KIND from TaskInstance and REASON from WorkItem.
                if (column.equals("STATE")) {
                    return(ActivityInstanceB.getStateAsString(value));
                }
                else if (column.equals("KIND")) {
                    return(TaskInstance.getKindAsString(value));
                }
                else if (column.equals("REASON")) {
                    return(WorkItem.getReasonAsString(value));
                }
            }

            // Unfortunately we couldn't translate the integer attribute value -
            // just return the string version of the integer.
            return(attributeValue.toString());
        }
        else {
            // Reached only when an argument is null, never for an unknown table or column, which
            // get the numeric text instead.
            return(null);
        }
    }
}
