/*
 * Holds the parameters for one process invocation routed through an SCA proxy, with an invocation
 * type code deciding which fields are meaningful. Instances come only from the static create
 * methods, one per type code 1 to 7; each sets the type, template name, valid-from and session
 * bean plus its own subset of fields, leaving the rest null, false or 0. getInternalOperationName
 * maps the current type to the generic operation name used by the SCA proxy, and toString lists
 * every field on its own line.
 */
package com.ibm.bpe.framework.sca;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ReplyContextWrapper;
import com.ibm.bpe.engine.EngineMessage;
import com.ibm.bpe.engine.ProcessEngine;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.TKIID;

import javax.xml.namespace.QName;

public class SCAParameterWrapper
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2010.\n\n";
    /**
     * Set by every create method.
     */
    ProcessSessionBean _sessionBean = null;
    /**
     * Type 0 is held only before setType is called; getInternalOperationName treats it as an
     * illegal path.
     */
    private static final int UNINITIALIZED = 0;
    private int _type = UNINITIALIZED;
    /**
     * Supported invocation types
     */
    public static final int BPC_ON_MESSAGE = 1;
    /**
     * Codes 2, 3 and 4 all map to the same internal operation, so the type code is the only thing
     * telling them apart.
     */
    public static final int BPC_INVOKE = 2;
    public static final int BPC_INVOKE_WITH_REPLY_CONTEXT = 3;
    public static final int BPC_INVOKE_WITH_TKIID = 4;
    public static final int BPC_INVOKE_FOR_MACROFLOW = 5;
    public static final int BPC_INVOKE_FOR_MACROFLOW_WITH_TKIID = 6;
    public static final int BPC_INVOKE_UNDO_ACTION = 7;

    /**
     * possible parameters depending on the invocation type
     */
    private ProcessEngine _engine = null;
    /**
     * Set only for BPC_ON_MESSAGE.
     */
    private EngineMessage _engineMessage = null;
    private String _templateName = null;
    /**
     * Set only for types 3 and 5.
     */
    private String _instanceName = null;
    private String _validFrom = null;
    /**
     * Port type and operation are set for types 2 through 6, but not for on-message or undo-action
     * wrappers.
     */
    private QName _portType = null;
    private String _operation = null;
    /**
     * Reply context, invocation count and request ID are set only for
     * BPC_INVOKE_WITH_REPLY_CONTEXT; elsewhere they stay null, 0 and null.
     */
    private ReplyContextWrapper _replyContext = null;
    private int _invocationCount = 0;
    private String _requestID = null;
    /**
     * Set only for types 4 and 6.
     */
    private TKIID _tkiid;  // OPTIONAL! can be null
    /**
     * Set only for BPC_INVOKE_UNDO_ACTION.
     */
    private ATID _atid;

    /**
     * Set only for types 3 and 5; false for all other types.
     */
    private boolean _suspendImmediately = false;
    
    public int getInvocationCount()
    {
        return _invocationCount;
    }
    
    public void setInvocationCount(int _invocationCount)
    {
        this._invocationCount = _invocationCount;
    }
    
    public ReplyContextWrapper getReplyContext()
    {
        return _replyContext;
    }
    
    public void setReplyContext(ReplyContextWrapper _replyContext)
    {
        this._replyContext = _replyContext;
    }
    
    public String getRequestID()
    {
        return _requestID;
    }
    
    public void setRequestID(String _requestID)
    {
        this._requestID = _requestID;
    }
    
    public String getOperation()
    {
        return _operation;
    }
    
    public void setOperation(String _operation)
    {
        this._operation = _operation;
    }
    
    public QName getPortType()
    {
        return _portType;
    }
    
    public void setPortType(QName _portType)
    {
        this._portType = _portType;
    }

    public boolean getSuspendImmediately()
    {
        return this._suspendImmediately;
    }
    
    public void setSuspendImmediately(boolean _immediately)
    {
        this._suspendImmediately = _immediately;
    }
    
    /**
     * Instances are created through the static create methods
     */
    private SCAParameterWrapper()
    {
    }
    
    // GETTER
    public ProcessSessionBean getSessionBean()
    {
        return this._sessionBean;
    }
    
    public int getType()
    {
        return this._type;
    }
    
    public ProcessEngine getEngine()
    {
        return this._engine;
    }
    
    public String getTemplateName()
    {
        return this._templateName;
    }
    
    public void setTemplateName(String _templateName)
    {
        this._templateName = _templateName;
    }
    
    public String getInstanceName()
    {
        return this._instanceName;
    }
    
    public void setInstanceName(String _instanceName)
    {
        this._instanceName = _instanceName;
    }
    
    public String getValidFrom()
    {
        return this._validFrom;
    }
    
    public void setValidFrom(String _validFrom)
    {
        this._validFrom = _validFrom;
    }
    
    public EngineMessage getEngineMessage()
    {
        return this._engineMessage;
    }
    
    public void setEngine(ProcessEngine _engine)
    {
        this._engine = _engine;
    }
    
    public void setEngineMessage(EngineMessage _engineMessage)
    {
        this._engineMessage = _engineMessage;
    }
    
    public void setSessionBean(ProcessSessionBean _sessionBean)
    {
        this._sessionBean = _sessionBean;
    }
    
    /**
     * Public, so the type can be changed after creation; getInternalOperationName follows whatever
     * type is current.
     */
    public void setType(int _type)
    {
        this._type = _type;
    }
    
    public TKIID getTkiid()
    {
        return _tkiid;
    }
    
    public void setTkiid(TKIID _tkiid)
    {
        this._tkiid = _tkiid;
    }

    public ATID getAtid()
    {
        return _atid;
    }
    
    public void setAtid(ATID _atid)
    {
        this._atid = _atid;
    }

    // EngineMessage constructor Method
    public static SCAParameterWrapper createOnMessageParameterWrapper(
        String templateName,
        String validFrom,
        ProcessEngine engine,
        EngineMessage msg,
        ProcessSessionBean pcBean)
    {
        // The on-message wrapper carries an engine and an engine message but no port type or
        // operation.
        SCAParameterWrapper localVariable = new SCAParameterWrapper();
        localVariable.setType(BPC_ON_MESSAGE);
        localVariable.setTemplateName(templateName);
        localVariable.setValidFrom(validFrom);
        localVariable.setSessionBean(pcBean);
        localVariable.setEngine(engine);
        localVariable.setEngineMessage(msg);
        return localVariable;
    }
    
    // Engine constructor Method
    public static SCAParameterWrapper createBpcInvokeParameterWrapper(
        String templateName,
        String validFrom,
        QName portType,
        String operationname,
        ProcessSessionBean pcBean)
    {
        // Unlike the TKIID variants, this sets no engine, so getEngine returns null.
        SCAParameterWrapper localVariable = new SCAParameterWrapper();
        localVariable.setType(BPC_INVOKE);
        localVariable.setTemplateName(templateName);
        localVariable.setValidFrom(validFrom);
        localVariable.setPortType(portType);
        localVariable.setOperation(operationname);
        localVariable.setSessionBean(pcBean);
        return localVariable;
    }
    
    // ReplyContext constructor Method
    public static SCAParameterWrapper createBpcInvokeWithReplyContextParameterWrapper(
        String templateName,
        String instanceName,
        String validFrom,
        QName portType,
        String operationname,
        ReplyContextWrapper replyContext,
        int invocationCount,
        String requestId,
        boolean suspendImmediately,
        ProcessSessionBean pcBean)
    {
        // Sets the most fields of any type: instance name, suspend flag, reply context, invocation
        // count and request ID on top of the port type and operation.
        SCAParameterWrapper localVariable = new SCAParameterWrapper();
        localVariable.setType(BPC_INVOKE_WITH_REPLY_CONTEXT);
        localVariable.setTemplateName(templateName);
        localVariable.setInstanceName(instanceName);
        localVariable.setSuspendImmediately(suspendImmediately);
        localVariable.setValidFrom(validFrom);
        localVariable.setPortType(portType);
        localVariable.setOperation(operationname);
        localVariable.setReplyContext(replyContext);
        localVariable.setInvocationCount(invocationCount);
        localVariable.setRequestID(requestId);
        localVariable.setSessionBean(pcBean);
        return localVariable;
    }
    
    // TKIID constructor Method
    public static SCAParameterWrapper createBpcInvokeWithTkiidParameterWrapper(
        String templateName,
        String validFrom,
        TKIID tkiid,
        QName portType,
        String operationname,
        ProcessEngine engine,
        ProcessSessionBean pcBean)
    {
        // Sets the same fields as the macroflow-with-TKIID method; only the type code differs,
        // which selects a different internal operation name.
        SCAParameterWrapper localVariable = new SCAParameterWrapper();
        localVariable.setType(BPC_INVOKE_WITH_TKIID);
        localVariable.setTemplateName(templateName);
        localVariable.setValidFrom(validFrom);
        localVariable.setTkiid(tkiid);
        localVariable.setPortType(portType);
        localVariable.setOperation(operationname);
        localVariable.setEngine(engine);
        localVariable.setSessionBean(pcBean);
        return localVariable;
    }
    
    // Engine constructor Macroflow Method
    public static SCAParameterWrapper createBpcInvokeMacroflowParameterWrapper(
        String templateName,
        String instanceName,
        String validFrom,
        QName portType,
        String operationname,
        boolean suspendImmediately,
        ProcessSessionBean pcBean)
    {
        // Same fields as the reply-context variant except reply context, invocation count and
        // request ID, which stay unset.
        SCAParameterWrapper localVariable = new SCAParameterWrapper();
        localVariable.setType(BPC_INVOKE_FOR_MACROFLOW);
        localVariable.setTemplateName(templateName);
        localVariable.setInstanceName(instanceName);
        localVariable.setSuspendImmediately(suspendImmediately);
        localVariable.setValidFrom(validFrom);
        localVariable.setPortType(portType);
        localVariable.setOperation(operationname);
        localVariable.setSessionBean(pcBean);
        return localVariable;
    }
    
    // TKIID constructor Macroflow Method
    public static SCAParameterWrapper createBpcInvokeMacroflowWithTKIIDParameterWrapper(
        String templateName,
        String validFrom,
        TKIID tkiid,
        QName portType,
        String operationname,
        ProcessEngine engine,
        ProcessSessionBean pcBean)
    {
        // For example, a wrapper created here has type 6 and maps to "bpc_invokeForMacroflow".
        SCAParameterWrapper localVariable = new SCAParameterWrapper();
        localVariable.setType(BPC_INVOKE_FOR_MACROFLOW_WITH_TKIID);
        localVariable.setTemplateName(templateName);
        localVariable.setValidFrom(validFrom);
        localVariable.setTkiid(tkiid);
        localVariable.setPortType(portType);
        localVariable.setOperation(operationname);
        localVariable.setEngine(engine);
        localVariable.setSessionBean(pcBean);
        return localVariable;
    }

    // ATID constructor UndoAction Method 
    public static SCAParameterWrapper createBpcInvokeUndoActionParameterWrapper(
    		String templateName,
    		String validFrom,
    		ATID atid,
    		ProcessSessionBean pcBean)
    {
        // Sets only the activity ID beyond the common fields; there is no port type, operation or
        // engine.
        SCAParameterWrapper localVariable = new SCAParameterWrapper();
        localVariable.setType(BPC_INVOKE_UNDO_ACTION);
        localVariable.setTemplateName(templateName);
        localVariable.setValidFrom(validFrom);
        localVariable.setAtid(atid);
        localVariable.setSessionBean(pcBean);
        return localVariable;    	
    }
    
    //hook to map the specific webservice operation name to the
    //general operation name used in the sca proxy.
    public String getInternalOperationName()
    {
        // Stays null unless the type matches a case; the default case, reached for type 0 or any
        // unknown code, reports through Assert with this still null.
        String inOpName = null;
        switch (this.getType())
        {
            // The on-message type maps to its own internal operation name.
            case BPC_ON_MESSAGE:
            	inOpName = "bpc_onMessage";
                break;
            case BPC_INVOKE:
                inOpName = "bpc_invoke";
                break;
            case BPC_INVOKE_WITH_REPLY_CONTEXT:
                inOpName = "bpc_invoke";
                break;
            case BPC_INVOKE_WITH_TKIID:
                inOpName = "bpc_invoke";
                break;
            case BPC_INVOKE_FOR_MACROFLOW:
                inOpName = "bpc_invokeForMacroflow";
                break;
            case BPC_INVOKE_FOR_MACROFLOW_WITH_TKIID:
                inOpName = "bpc_invokeForMacroflow";
                break;
            case BPC_INVOKE_UNDO_ACTION:
                inOpName = "bpc_invokeUndoAction";
                break;
            default:
                Assert.assertion(false, "illegal path !");
                break;
        }
        return inOpName;
    }
    
    public String toString()
    {
        // Null fields are appended as the text "null", so the output has the same layout whatever
        // factory built the instance.
        StringBuffer sb = new StringBuffer();
        sb.append("SCAParameterWrapper: ")
        .append("\n_type            = ").append(_type)
        .append("\n_templateName    = ").append(_templateName)
        .append("\n_validFrom       = ").append(_validFrom)
        .append("\n_instanceName    = ").append(_instanceName)
        .append("\n_suspendImmediately  = ").append(_suspendImmediately)
        .append("\n_engine          = ").append(_engine)
        .append("\n_engineMessage   = ").append(_engineMessage)
        .append("\n_portType        = ").append(_portType)
        .append("\n_operation       = ").append(_operation)
        .append("\n_replyContext    = ").append(_replyContext)
        .append("\n_invocationCount = ").append(_invocationCount)
        .append("\n_requestID       = ").append(_requestID)
        .append("\n_tkiid           = ").append(_tkiid)
        .append("\n_atid            = ").append(_atid);
        return sb.toString();
    }

}
