package com.ibm.bpe.compensation;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;

/**
 * An compensation stack element is an element on the compensation stack. On the
 * stack elements of compensation scopes are managed. This means an
 * Cstack element exists for every compensation scope with which processes 
 * were destructively compensated. Moreover when a new process is started
 * then an cstack element exists on the stack.
 * 
 * Not all attributes are set for all types of cstack elements. All cstack
 * elements are managed on a cstack.
 * 
 * Please note that you cannot retrieve cscope-specific information from an
 * element, since it may be managed within several cscopes: For example the
 * information described by the CInstance-Id should be searched on containing
 * cscopes.
 */
public class CompensationStackElement implements Serializable {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2004, 2010.\n\n";

    /** The name of the (active) compensation scope */
    private String _compensationScopeName = null;

    /**
     * The process template identifier; needed for retrieval of compensation
     * specific information, like compensation handler ATID, information about
     * undo activities
     */
    private PTID _ptid = null;

    /** The immediate parent, which is a BPC process instance (PIID); 
     * can be null */
    private PIID _parentPiid = null;

    /** The immediate parent, which is a BPC activity instance (AIID); 
     * can be null */
    private AIID _parentAiid = null;

    /** The immediate parent, which is a BPC activity instance (ATID); 
     * can be null */
    private ATID _parentAtid = null;

    /**
     * The EHIID identifies the compensation handler (and its execution),
     * which imported this compensation scope instance.
     */
    private EHIID _parentEhiid = null;

    /** An ID which identifies the enclosing scope */
    private FEIID _enclosingFeiid = null;

    /** An ID which identifies the compensation scope instance */
    private String _cscopeId = null;

    /**
     * Selects the form of compensation sphere for the scope identified
     * by this element.
     * 
     * Valid values are COMPENSATION_SPHERE_REQUIRED and
     * COMPENSATION_SPHERE_SUPPORTS.
     */
    private int _compensationSphere;

    /**
     * Generated serial version UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Creates an cstack element with relevant data for a compensation scope.
     */
    public CompensationStackElement(String compensationScopeName, PTID ptid,
            int compensationSphere) {
        super();

        // The name is required; toString still guards it against null only for safety of output.
        Assert.precondition(compensationScopeName != null,
            "compensationScopeName != null");
        Assert.precondition(ptid != null,
            "ptid != null");
        // The sphere is checked against the literal values 2 and 4, which the message text equates
        // with ProcessTemplateB.COMPENSATION_SPHERE_REQUIRED and COMPENSATION_SPHERE_SUPPORTS; if
        // those constants change, this check no longer matches them.
        Assert.precondition((compensationSphere == 2) || (compensationSphere == 4),
                "((compensationSphere == ProcessTemplateB.COMPENSATION_SPHERE_REQUIRED) || (compensationSphere == ProcessTemplateB.COMPENSATION_SPHERE_SUPPORTS))");

        _compensationScopeName = compensationScopeName;
        _ptid = ptid;
        _compensationSphere = compensationSphere;
    }


    /**
     * Creates an cstack element with all relevant data of a compensation
     * scope.
     */
    public CompensationStackElement(String compensationScopeName, PTID ptid,
            int compensationSphere, PIID parentPiid, ATID parentAtid,
            AIID parentAiid, EHIID parentEhiid, FEIID enclosingFEIID) {
        // Delegating first means the name, PTID and sphere preconditions are also enforced for the
        // full form.
        this(compensationScopeName, ptid, compensationSphere);

        // The parent PIID, AIID and ATID come as a group: all three set or all three null. Mixed
        // input fails the precondition. The EHIID and enclosing FEIID are not part of this rule
        // and may be null on their own.
        Assert.precondition(((parentPiid != null) && (parentAiid != null) && (parentAtid != null)) || ((parentPiid == null) && (parentAiid == null) && (parentAtid == null)),
                "((parentPiid != null && parentAiid != null && parentAtid != null) || (parentPiid == null && parentAiid == null && parentAtid == null))");

        // The parent ATID is assigned before the AIID here, but the constructor takes them in the
        // order ATID, then AIID; callers must not swap these arguments.
        _parentPiid = parentPiid;
        _parentAtid = parentAtid;
        _parentAiid = parentAiid;
        _parentEhiid = parentEhiid;
        _enclosingFeiid = enclosingFEIID;
    }


    /**
     * Indicates whether a compensation scope has been activated from within
     * a long-running process.
     * 
     * @return True if the cscope was started from within an long-running
     *         process, false otherwise.
     */
    public boolean wasInvokedFromLongRunningProcess() {
        // Only the PIID and AIID are checked. The constructor's all-or-none rule means a set
        // parent ATID comes with them, so this is true exactly for elements built with parents.
        boolean result = ((_parentAiid != null) && (_parentPiid != null));

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "was invoked from long-running process: " + result);
        }

        return result;
    }


    /**
     * Returns the compensation sphere descriptor associated with the compensation
     * scope instance identified by this compensation stack element.
     * 
     * @return Compensation sphere descriptor, either 
     * {@link ProcessTemplateB#COMPENSATION_SPHERE_REQUIRED} or 
     * {@link ProcessTemplateB#COMPENSATION_SPHERE_SUPPORTS}
     */
    public int getCompensationSphereDescriptor() {
        return _compensationSphere;
    }


    /**
     * Returns the immediate parent process inside the same compensation scope.
     * 
     * @return The immediate parent process inside the same compensation scope.
     */
    public PIID getParentPiid() {
        return _parentPiid;
    }


    /**
     * Returns the immediate parent activity inside the same compensation scope.
     * 
     * @return The immediate parent activity inside the same compensation scope.
     */
    public ATID getParentAtid() {
        return _parentAtid;
    }


    /**
     * Returns the parent activity instance, which is the activity (and its
     * activity process) with the compensation handler
     * which has started the compensation scope. This information may be
     * required if you want to detect how your compensation scope instances were
     * rooted.
     * 
     * <pre>
     * We assume the following process model:
     *           <br>
     *              o process A
     *              |
     *         o => activity A1 with compensation handler CH-1
     *         |    |
     *         |    +-&gt; activity A2
     *         |
     *         s => activity A3: WHILE LOOP
     *              |
     *         o => activity A4 with compensation handler CH-2
     *              |
     *              +-&gt; activity A5
     * </pre>
     * 
     * After navigation the process looks like the process below.
     * <p/>
     * <pre>
     * Information at compensation stack
     * [P1,null]]
     * [P1,A1] =&gt;parent AIID of cscope CS-1: AIID of activity instance A1 and
     * PIID and PTID of p1, &quot;Your finished&quot; =&gt; PIID p1, AIID A3, PTID p1
     * [P2,A1] =&gt;parent AIID of cscope CS-2: AIID of activity instance A4 and
     * PIID and PTID of p2. &quot;Your finished&quot; =&gt; PIID p2, AIID A5, PTID p2.
     *  
     * </pre>
     * 
     * P1:
     * 
     * <pre>
     *       [process start]
     *            |
     *       o => activity instance A1  -----
     *            |                         \
     *            |                          > CH-1
     *            +-&gt; activity instance A3 |
     *            |                          /
     *       s => activity instance A3  _--
     *                     NULL CS-2
     * </pre>
     * 
     * P2:
     * 
     * <pre>
     *        o => activity instance A4   ----
     *             |                         \
     *             +-&gt; activity instance A5 > CH-2
     *             |                         /
     *        s => activity instance A5 _---
     *                     NULL CS-2
     * </pre>
     * 
     * "Your finished" -&gt; process P2.
     * 
     * @return The parent activity instance, which is the activity (and its
     *         activity process) with the compensation handler which has started
     *         the compensation scope.
     */
    public AIID getParentAiid() {
        return _parentAiid;
    }


    /**
     * Returns the parent's compensation handler instance id.
     * 
     * @return  The parent's compensation handler instance id.
     */
    public EHIID getParentEhiid() {
        return _parentEhiid;
    }


    /**
     * Returns the FEIID which identifies the enclosing (compensation)
     * scope within which this compensation stack element is created and
     * managed.
     * 
     * @return  The FEIID which identifies the enclosing (compensation)
     * scope.  
     */
    public FEIID getEnclosingFeiid() {
        return _enclosingFeiid;
    }


    /**
     * Sets the scope id of the managed compensation scope instance.
     * 
     * @param   id
     *          Any string which identifies a compensation scope instance.
     */
    public void setCScopeId(String id) {
        // The scope id is not set by either constructor; it stays null until this is called, and
        // toString prints "null" for it meanwhile.
        _cscopeId = id;
    }


    /**
     * Returns the scope id of the managed compensation scope instance.
     * 
     * @return The scope id of the managed compensation scope instance.
     */
    public String getCScopeId() {
        return (_cscopeId);
    }


    /**
     * Multi-line dump for tracing: one "label = value" line per field, with labels padded to a
     * common width and null fields printed as the text "null".
     */
    public String toString() {
        // The platform line separator is used so the dump reads correctly in the local trace
        // files.
        String NL = Environment.getProperty("line.separator");
        StringBuffer buffer = new StringBuffer();
        buffer.append("CompensationStackElement:");
        buffer.append(NL).append(addBlanksToLength20("CompScopeName")).append(" = ").append(
            ((_compensationScopeName != null) ? _compensationScopeName
                                              : "null"));

        buffer.append(NL).append(addBlanksToLength20("PTID")).append(" = ").append(((_ptid != null) ? _ptid.toString() : "null"));
        // Prints both the raw sphere number and its name, for example "4 (...)" for the supports
        // case.
        buffer.append(NL).append(addBlanksToLength20("CompSphere")).append(" = ").append(_compensationSphere).append(" (").append(ProcessTemplateB.getCompensationSphereAsString(_compensationSphere)).append(')');

        buffer.append(NL).append(addBlanksToLength20("CScope")).append(" = ").append(((_cscopeId != null) ? _cscopeId : "null"));
        buffer.append(NL).append(addBlanksToLength20("enclosingFEIID")).append(" = ").append(((_enclosingFeiid != null) ? _enclosingFeiid.toString()
                                                                                                                      : "null"));
        buffer.append(NL).append(addBlanksToLength20("Parent PIID")).append(" = ").append(((_parentPiid != null) ? _parentPiid.toString() : "null"));
        buffer.append(NL).append(addBlanksToLength20("Parent AIID")).append(" = ").append(((_parentAiid != null) ? _parentAiid.toString() : "null"));
        buffer.append(NL).append(addBlanksToLength20("Parent ATID")).append(" = ").append(((_parentAtid != null) ? _parentAtid.toString() : "null"));
        buffer.append(NL).append(addBlanksToLength20("Parent EHIID")).append(" = ").append(((_parentEhiid != null) ? _parentEhiid.toString() : "null"));
        buffer.append(NL);
        return buffer.toString();
    }


    /**
     * Pads the label with spaces up to 20 characters so the values line up, for example "PTID"
     * gets 16 spaces. Longer labels are returned unchanged and never cut.
     */
    private StringBuffer addBlanksToLength20(String string) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(string);

        while (buffer.length() < 20) {
            buffer.append(' ');
        }

        return buffer;
    }
}
