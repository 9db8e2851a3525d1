/*
 * Maps each assignment reason to the integer work item reason code it carries and back.
 * getWorkItemReasonCode reads the code fixed at construction, valueOf(int) resolves a code through
 * an explicit switch, and the two converters apply these mappings to whole collections.
 * convertToReasons returns the codes sorted ascending. convertFromReasons returns a set ordered by
 * enum declaration order and free of duplicates.
 */
package com.ibm.task.core;

import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.util.Arrays;
import java.util.Collection;
import java.util.TreeSet;

/**
 * The assignment reasons for a work item.
 */
public enum EAssignmentReason {

    /**
     * The constants are declared in alphabetical order, not code order, and the codes are not
     * contiguous: 1 to 7, 9, 10, 12 to 15, 101 to 103, 107 and 201 to 220. Because enum comparison
     * follows declaration order, this alphabetical order is the iteration order of the sets built
     * by convertFromReasons.
     */
    ADMINISTRATOR(7),

    APPENDER(15),

    CUSTOMROLE1(201),

    CUSTOMROLE2(202),

    CUSTOMROLE3(203),

    CUSTOMROLE4(204),

    CUSTOMROLE5(205),

    CUSTOMROLE6(206),

    CUSTOMROLE7(207),

    CUSTOMROLE8(208),

    CUSTOMROLE9(209),

    CUSTOMROLE10(210),

    CUSTOMROLE11(211),

    CUSTOMROLE12(212),

    CUSTOMROLE13(213),

    CUSTOMROLE14(214),

    CUSTOMROLE15(215),

    CUSTOMROLE16(216),

    CUSTOMROLE17(217),

    CUSTOMROLE18(218),

    CUSTOMROLE19(219),

    CUSTOMROLE20(220),

    DISTRIBUTOR(13),

    EDITOR(2),

    ESCALATION_RECEIVER(10),

    INHERITANCE_ADMINISTRATOR(107),

    INHERITANCE_EDITOR(102),

    INHERITANCE_POTENTIAL_OWNER(101),

    INHERITANCE_READER(103),

    OPENER(12),

    ORIGINATOR(9),

    OWNER(4),

    POTENTIAL_OWNER(1),

    POTENTIAL_STARTER(5),

    READER(3),

    STARTER(6),

    TRANSFER_INITIATOR(14);

    public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009, 2010.\n\n"; //$NON-NLS-1$

    /**
     * Serial number for serialization.
     */
    private final static long serialVersionUID = 1L;

    /**
     * Get the reason ID.
     * 
     * @return the reason ID
     */
    public int getWorkItemReasonCode() {
        // This is the value convertToReasons collects and the key valueOf(int) switches on, so
        // each constant's code must have a matching case there.
        return _workItemReasonCode;
    }

    /**
     * Get the task assignment reason with the given work item reason code.
     * 
     * @param workItemReasonCode the work item reason code
     * @return the task assignment reason with given work item reason code
     */
    public static EAssignmentReason valueOf(int workItemReasonCode) {

        EAssignmentReason value;

        // A new constant needs a case added here as well as a declaration, or its code falls
        // through to the default branch. For example, 107 resolves to INHERITANCE_ADMINISTRATOR,
        // while 8 or 11 reaches the default.
        switch (workItemReasonCode) {
        case 1:
            value = POTENTIAL_OWNER;
            break;
        case 2:
            value = EDITOR;
            break;
        case 3:
            value = READER;
            break;
        case 4:
            value = OWNER;
            break;
        case 5:
            value = POTENTIAL_STARTER;
            break;
        case 6:
            value = STARTER;
            break;
        case 7:
            value = ADMINISTRATOR;
            break;
        case 9:
            value = ORIGINATOR;
            break;
        case 10:
            value = ESCALATION_RECEIVER;
            break;
        case 12:
            value = OPENER;
            break;
        case 13:
            value = DISTRIBUTOR;
            break;
        case 14:
            value = TRANSFER_INITIATOR;
            break;
        case 15:
            value = APPENDER;
            break;
        case 201:
            value = CUSTOMROLE1;
            break;
        case 202:
            value = CUSTOMROLE2;
            break;
        case 203:
            value = CUSTOMROLE3;
            break;
        case 204:
            value = CUSTOMROLE4;
            break;
        case 205:
            value = CUSTOMROLE5;
            break;
        case 206:
            value = CUSTOMROLE6;
            break;
        case 207:
            value = CUSTOMROLE7;
            break;
        case 208:
            value = CUSTOMROLE8;
            break;
        case 209:
            value = CUSTOMROLE9;
            break;
        case 210:
            value = CUSTOMROLE10;
            break;
        case 211:
            value = CUSTOMROLE11;
            break;
        case 212:
            value = CUSTOMROLE12;
            break;
        case 213:
            value = CUSTOMROLE13;
            break;
        case 214:
            value = CUSTOMROLE14;
            break;
        case 215:
            value = CUSTOMROLE15;
            break;
        case 216:
            value = CUSTOMROLE16;
            break;
        case 217:
            value = CUSTOMROLE17;
            break;
        case 218:
            value = CUSTOMROLE18;
            break;
        case 219:
            value = CUSTOMROLE19;
            break;
        case 220:
            value = CUSTOMROLE20;
            break;
        case 101:
            value = INHERITANCE_POTENTIAL_OWNER;
            break;
        case 102:
            value = INHERITANCE_EDITOR;
            break;
        case 103:
            value = INHERITANCE_READER;
            break;
        case 107:
            value = INHERITANCE_ADMINISTRATOR;
            break;
        // Codes with no matching constant leave value as null and are reported through
        // Assert.assertion, using WorkItem's string form of the code in the message.
        default:
            value = null;
            Assert.assertion(false, "Invalid assignment reason: " + WorkItem.getReasonAsString(workItemReasonCode)); //$NON-NLS-1$
        }

        return value;
    }

    /**
     * Convert the given assignment reasons to a list of ints.
     * 
     * @param assignmentReasons the assignment reasons to convert
     * @return an array of assignment reason ids for the input enum value collection
     */
    public static int[] convertToReasons(Collection<EAssignmentReason> assignmentReasons) {

        // A null argument is reported as a precondition failure. Callers are expected to pass an
        // empty collection, which produces an empty array.
        if (assignmentReasons == null) {
            Assert.precondition(false, "assignmentReasons is null => use empty instead"); //$NON-NLS-1$
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(assignmentReasons);
        }

        // The array has one slot per element of the collection, so a collection holding the same
        // constant twice yields its code twice.
        int[] assignmentReasonIds = new int[assignmentReasons.size()];

        int index = 0;
        for (EAssignmentReason assignmentReason : assignmentReasons) {
            assignmentReasonIds[index++] = assignmentReason.getWorkItemReasonCode();
        }
        // Sorting puts the codes into ascending numeric order regardless of the collection's
        // iteration order. For example, {OWNER, EDITOR, APPENDER} gives 4, 2, 15, which sorts to
        // [2, 4, 15].
        Arrays.sort(assignmentReasonIds);

        if (TraceLog.isTracing) {
            TraceLog.exit(Arrays.toString(assignmentReasonIds));
        }

        return assignmentReasonIds;
    }
    
    /**
     * Convert the given assignment reason ids to assignment reasons.
     * 
     * @param reasons the assignment reason ids to convert
     * @return a collection of assignment reasons for the int array of assignment reason ids
     */
    public static Collection<EAssignmentReason> convertFromReasons(int[] reasons) {

        if (reasons == null) {
            Assert.precondition(false, "reasons is null => use empty instead"); //$NON-NLS-1$
        }

        if (TraceLog.isTracing) {
            TraceLog.entry(Arrays.toString(reasons));
        }

        // The TreeSet orders enum values by declaration order and drops duplicates. For example,
        // the input [15, 4, 4] yields {APPENDER, OWNER}: three inputs collapse to two entries, and
        // APPENDER comes first because it is declared earlier.
        Collection<EAssignmentReason> assignmentReasons = new TreeSet<EAssignmentReason>();
        // Each code is resolved through valueOf(int), so an unknown code takes that method's
        // default branch.
        for (int assignmentReason : reasons) {
            assignmentReasons.add(valueOf(assignmentReason));
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(assignmentReasons);
        }

        return assignmentReasons;
    }
    
    /**
     * Constructor
     * 
     * @param workItemReasonCode
     */
    private EAssignmentReason(int workItemReasonCode) {
        
        // The code is assigned once per constant when the enum is initialized and is only read
        // afterwards.
        _workItemReasonCode = workItemReasonCode;
    }

    /**
     * Field containing id for given reason
     */
    private int _workItemReasonCode;
}
