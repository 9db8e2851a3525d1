package com.ibm.task.core;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.database.TaskInstLDesc;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskMessageInstance;
import com.ibm.bpe.database.TaskTemplLDesc;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.flavor.SDOService;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.ReplyHandlerWrapper;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public class CoreHelper {

    // ///////////////////////////////////////////////
    // Fields
    // ///////////////////////////////////////////////

    private final static String NEWLINE = System.getProperty("line.separator");

    static String RUNTIME_FAULTTYPE_NAME = "FaultMessageType";

    static String RUNTIME_FAULTTYPE_NS = "http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/FaultMessageForRuntimeExceptions";

    static String RUNTIME_FAULTLOCALIZEDMSGTYPE_NAME = "FaultLocalizedMessageType";

    // ///////////////////////////////////////////////
    // Methods
    // ///////////////////////////////////////////////

    /**
     * Compiles the runtime-fault out of the given exception, updates the task message instance as the runtime fault
     * and notifies the reply handler.
     * 
     * @param exception
     *            the exception to compile the fault from
     * @param taskInst
     *            the current task instance
     * @param replyHandler
     *            the current reply handler
     * @param ctx
     *            the current call context of the client
     * @return the runtime fault data object
     */
    static Serializable throwRuntimeFault(TaskException exception, TaskInstance taskInst,
                                          com.ibm.task.api.ReplyHandler replyHandler, CallContext ctx) {

        // Tracing is checked before each trace call so the argument and the fault dump are only
        // built when tracing is on.
        if (TraceLog.isTracing) {
            TraceLog.entry(exception);
        }

        // create fault data
        TKIID taskInstId = taskInst.getTKIID();
        Tom Tom = ctx.getTom();
        DataObject faultDataObj = null;

        SDOService sdoService = FlavorManager.getInstance().getSDOService();
        faultDataObj = sdoService.create(RUNTIME_FAULTTYPE_NS, RUNTIME_FAULTTYPE_NAME);

        // create the stack trace string
        StringBuffer strBuff = new StringBuffer();
        String newline = System.getProperty("line.separator");

        // 1) append all exception messages
        Throwable ex = exception;
        // Walks the whole cause chain so nested messages appear first, one per line, followed by a
        // blank line before the frames. A null message is appended as the text "null".
        while (ex != null) {
            strBuff.append(ex.getMessage());
            strBuff.append(newline);

            ex = ex.getCause();
        }
        strBuff.append(newline);

        // 2) append the exception stack trace
        StackTraceElement[] ste = exception.getStackTrace();
        // Only the frames of the outermost exception are written; frames of the causes are not
        // included.
        for (int i = 0; i < ste.length; i++) {
            strBuff.append(ste[i].toString());
            strBuff.append(newline);
        }

        // set it to the fault data object
        faultDataObj.set("exceptionStackTrace", strBuff.toString());

        // now compile every exception message for each known locale into the
        // data object

        // first of all get access to the containing array for all the exception
        // messages
        List exceptionMsgList = faultDataObj.getList("exceptionMessage");

        List localeDescriptions = null;
        boolean adHoc = taskInst.getIsAdHoc();
        // Ad-hoc tasks carry their own locale descriptions; other tasks take them from their
        // template. The list element type differs accordingly, which is why the cast in the loop
        // below follows the same flag.
        if (adHoc) {
            localeDescriptions = taskInst.getLDescriptions(Tom);
        } else {
            localeDescriptions = taskInst.getTaskTemplate(Tom).getLDescriptions(Tom);
        }

        Locale javaLoc = null;
        String language = null;
        String country = null;
        String variant = null;
        String localeDescription = null;
        String exceptionMsg = null;
        DataObject dObj = null;
        // One localized message entry is added per locale description; an empty list leaves
        // "exceptionMessage" empty while the stack trace is still set.
        for (int i = 0, num = localeDescriptions.size(); i < num; i++) {

            // get locale string
            if (adHoc) {
                localeDescription = ((TaskInstLDesc) localeDescriptions.get(i)).getLocale();
            } else {
                localeDescription = ((TaskTemplLDesc) localeDescriptions.get(i)).getLocale();
            }

            // tokenize locale
            language = null;
            country = null;
            variant = null;
            int pos = 0;
            // The locale string is split on underscores as language_country_variant. For
            // "en_US_POSIX" the first underscore is at 2 and the second at 5, giving "en", "US"
            // and "POSIX"; "de" has no underscore and becomes the language alone.
            pos = localeDescription.indexOf('_');
            if (pos > -1) {
                language = localeDescription.substring(0, pos);

                int pos2 = pos + 1;
                pos = localeDescription.indexOf('_', pos2);
                if (pos > -1) {
                    country = localeDescription.substring(pos2, pos);
                    // Everything after the second underscore becomes the variant, so any further
                    // underscores stay inside the variant text.
                    variant = localeDescription.substring(pos + 1);
                } else {
                    country = localeDescription.substring(pos2);
                }

            } else {
                language = localeDescription;
            }

            // create java Locale
            javaLoc = null;
            if (variant != null) {
                javaLoc = new Locale(language, country, variant);
            } else if (country != null) {
                javaLoc = new Locale(language, country);
            } else {
                javaLoc = new Locale(language);
            }

            // get exception message for locale
            exceptionMsg = exception.getMessage(javaLoc);

            // SDO API: Create fault message data object
            dObj = sdoService.create(RUNTIME_FAULTTYPE_NS, RUNTIME_FAULTLOCALIZEDMSGTYPE_NAME);

            // fill data object with value
            dObj.set("locale", localeDescription);
            dObj.set("message", exceptionMsg);

            // add localized message data object to the exception message list
            exceptionMsgList.add(dObj);

        } // for localeDescriptions

        // The full data object is rendered into a string here, which walks every nested property,
        // so it is done only under tracing.
        if (TraceLog.isTracing) {

            TraceLog.trace(TraceLogger.TYPE_DEBUG, "compiled fault message: " + messageToTraceString(faultDataObj));
        }

        // Update/insert taskMesageInst (kind 3: runtime fault)
        TaskMessageInstance taskMsgInst = null;

        // Kind 3 is the runtime-fault message; if one already exists it is reused and only its
        // data is replaced below, so repeated faults overwrite rather than duplicate the fault
        // record.
        taskMsgInst = Tom.getTaskMessageInstance(taskInstId, 3, true);
        if (taskMsgInst == null) {
            // task message instance not yet created
            taskMsgInst = Tom.newTaskMessageInstance(taskInstId);
            // The containment context, fault name and message type are set only when the record is
            // created; an existing kind-3 record keeps its earlier values.
            taskMsgInst.setContainmentContextID(getContainmentCtxIdForTaskArtifacts(taskInst, ctx));
            try {
                taskMsgInst.setFaultName(exception.getClass().getName());
                taskMsgInst.setMessageTypeNS(RUNTIME_FAULTTYPE_NS);
                taskMsgInst.setMessageTypeName(RUNTIME_FAULTTYPE_NAME);
            } catch (com.ibm.bpe.api.InvalidLengthException invLengthE) {
                FFDCFilter.processException(invLengthE, CoreHelper.class.getName()
                                                        + ".throwRuntimeFault",
                                            "8360", new Object[] {
                                                                  exception,
                                                                  taskInst,
                                                                  ctx });
                Assert.assertion(false, "InvalidLengthException should not occur here, entering constants");
            }
            taskMsgInst.setKind(3);

        }

        // set message data
        taskMsgInst.setData(faultDataObj);

        // delete output message (kind 2)
        Tom.deleteTaskMessageInstance(taskInstId, 2);

        // inform the replyHandler
        if (replyHandler != null) {
            replyHandler.replyException(taskInstId, exception);

        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        // The returned object is the same one stored as the message data.
        return faultDataObj;
    }

    // ///////////////////////////////////////////////
    // SDO Tracing
    // ///////////////////////////////////////////////

    /**
     * Creates a String with traces an SDO data object
     * 
     * @param dataObject
     *            the SDO data object
     * @return the String
     */
    public static String messageToTraceString(DataObject dataObject) {

        StringBuffer strBuff = new StringBuffer();

        strBuff.append(NEWLINE);
        strBuff.append("--------------------------------------------------------------------------------");
        strBuff.append(NEWLINE);

        // Failures while walking the data object are reported but not thrown, so tracing never
        // breaks the caller; the buffer then holds whatever was written before the failure.
        try {
            traceDataObject(dataObject, strBuff, 0);
        } catch (Exception e) {
            FFDCFilter.processException(e, CoreHelper.class.getName() + ".messageToTraceString",
                                        "8892", new Object[] { dataObject });
        }

        return strBuff.toString();
    }

    /**
     * Traces an SDO data object into the given StringBuffer. Note: this is a recursive method.
     * 
     * @param dataObject
     *            the SDO data object
     * @param strBuff
     *            the String buffer to append the trace strings
     * @param level
     *            the current recursion level
     */
    private static void traceDataObject(DataObject dataObject, StringBuffer strBuff, int level) {
        Property prop = null;

        // list of all properties of the data object
        List propList = dataObject.getType().getProperties();

        // now iterate over all properties and trace them
        for (int i = 0, num = propList.size(); i < num; i++) {
            prop = (Property) propList.get(i);

            // check if there is a value for the property
            if (dataObject.isSet(i)) {
                // there is a value, then get it

                if (prop.isMany()) {
                    // the value cardinality is many (un-bounded)
                    List values = dataObject.getList(i);
                    for (int ii = 0, numValues = values.size(); ii < numValues; ii++) {
                        Object value = values.get(ii);
                        traceValue(value, prop, strBuff, level);
                    }

                } else {
                    // there can be a single value
                    Object value = dataObject.get(i);
                    traceValue(value, prop, strBuff, level);

                } // if prop.isMany()

            } else {
                // no value, trace that

                String propName = prop.getName();
                String propType = prop.getType().getName();
                String indentString = "";
                // Each recursion level adds two spaces of indentation.
                for (int x = 0; x < level; x++) {
                    indentString = indentString + "  ";
                }
                // Lines use "\n" rather than the platform line separator used for the header.
                strBuff.append("\n" + indentString + "name  = " + propName);
                strBuff.append("\n" + indentString + "type  = " + propType);
                strBuff.append("\n" + indentString + "value = " + "NOT SET");

            } // if dataObject.isSet

        } // for propList
    }

    /**
     * Traces one property of an SDO data object. Note: this method might recursivly call the traceDataObject-method
     * 
     * @param value
     *            the value of the property
     * @param prop
     *            the SDO property
     * @param strBuff
     *            the String buffer for the appending the trace string
     * @param level
     *            the recursion level
     */
    private static void traceValue(Object value, Property prop, StringBuffer strBuff, int level) {

        String propName = prop.getName();
        String propType = prop.getType().getName();
        String indentString = "";
        for (int x = 0; x < level; x++) {
            indentString = indentString + "  ";
        }

        // Only non-null containment values are descended into; a null containment value or a
        // referenced (non-containment) object is printed with its toString, which also keeps
        // reference cycles from recursing.
        if (value != null && prop.isContainment()) {
            // we have to get into recursion

            strBuff.append("\n" + indentString + "name  = " + propName);
            strBuff.append("\n" + indentString + "type  = " + propType + ":");

            // The value is cast to DataObject, relying on containment properties holding data
            // objects.
            traceDataObject((DataObject) value, strBuff, level + 1);

        } else {
            // just simple value

            strBuff.append("\n" + indentString + "name  = " + propName);
            strBuff.append("\n" + indentString + "type  = " + propType);
            strBuff.append("\n" + indentString + "value = " + value);

        } // if containment
    }

    // ///////////////////////////////////////////////
    // Unpacking
    // ///////////////////////////////////////////////

    /**
     * Unpacks a ClientObjectWrapper
     * 
     * @param clientObjWrapper
     *            the ClientObjectWrapper
     */
    public static Serializable unpackClientObjectWrapper(ClientObjectWrapper clientObjWrapper)  throws UnexpectedFailureException {

        Serializable clientObj = null;
        try {
            // A null wrapper yields null instead of an exception.
            if (clientObjWrapper != null) {
                clientObj = (Serializable) clientObjWrapper.getObject();
            }
        } catch (TaskException invEx) {
            FFDCFilter.processException(invEx, CoreHelper.class.getName() + ".unpackClientObjectWrapper",
                                        "9290",
                                        clientObjWrapper);

            // The wrapper's TaskException is reported and rethrown as an unexpected failure
            // carrying only its root cause.
            throw new UnexpectedFailureException(new Object[0], invEx.getRootCause());
        }
        return clientObj;

    }

    /**
     * Unpacks a ReplyHandlerWrapper
     * 
     * @param replyHanldlerWrapper
     *            the ReplyHandlerWrapper
     */
    public static com.ibm.task.api.ReplyHandler unpackReplyHandlerWrapper(ReplyHandlerWrapper replyHanldlerWrapper)
                                                                                                                    throws UnexpectedFailureException {
        com.ibm.task.api.ReplyHandler replyHandler = null;
        try {
            // A null wrapper yields a null reply handler, which throwRuntimeFault accepts.
            if (replyHanldlerWrapper != null) {
                replyHandler = replyHanldlerWrapper.getObject();
            }
        } catch (TaskException invEx) {
            FFDCFilter.processException(invEx, CoreHelper.class.getName() + ".unpackMessageCOW",
                                        "9522", replyHanldlerWrapper);

            throw new UnexpectedFailureException(new Object[0], invEx.getRootCause());
        }
        return replyHandler;
    }

    // ///////////////////////////////////////////////
    // Nested classes
    // ///////////////////////////////////////////////

    /**
     * Holds a query table id together with an object id and its type
     */
    public static class PCreatorResult {

        private QTID _qtid;

        private OID _objectId;

        private int _objectIdType;

        public PCreatorResult(QTID qtid, OID objectId, int objectIdType) {
            _qtid = qtid;
            _objectId = objectId;
            _objectIdType = objectIdType;
        }

        public QTID getQTId() {
            return _qtid;
        }

        public OID getObjectId() {
            return _objectId;
        }

        public int getObjectIdType() {
            return _objectIdType;
        }

    }

}
