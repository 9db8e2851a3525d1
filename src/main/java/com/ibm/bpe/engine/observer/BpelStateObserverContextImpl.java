package com.ibm.bpe.engine.observer;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ActivityInstanceRWData;
import com.ibm.bpe.api.ActivityTemplateRWData;
import com.ibm.bpe.api.ApplicationFaultException;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EngineCannotInitializePluginException;
import com.ibm.bpe.api.EngineCreateServiceReferenceException;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.LinkTemplateRWData;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.api.ProcessInstanceRWData;
import com.ibm.bpe.api.ProcessTemplateRWData;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.ScopeInstanceRWData;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.StateObserverEvent;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.VariableInstanceRWData;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityInstanceInternalImpl;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.AuditLog;
import com.ibm.bpe.database.ProcessContext;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UriTemplateB;
import com.ibm.bpe.engine.BpelAssignmentHandler;
import com.ibm.bpe.engine.BpelBoxedPrimitiveMessageHandler;
import com.ibm.bpe.engine.BpelSDOMessageHandler;
import com.ibm.bpe.engine.BpelVariableHandler;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.flavor.SDOService;
import com.ibm.bpe.framework.ProcessExecutionContext;
import com.ibm.bpe.framework.RestoreThreadContextForStateObserverWorkObject;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.plugins.MigrationFrontItem;
import com.ibm.bpe.plugins.StateObserverConsumerContextRestoredIF;
import com.ibm.bpe.plugins.StateObserverContext;
import com.ibm.bpe.plugins.SuppressCBEs;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.XMLUtilities;
import com.ibm.websphere.sca.addressing.EndpointReference;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Carries the data of one state observer event to the consumers. Built by the engine with a
 * navigation context, or through getStaticInstance with only a Tom and a principal. In the second
 * case _engine stays null, and every method that dereferences _engine (getFaultName, the custom
 * activity lookups, getPotentialOwners) depends on that being acceptable for the call.
 */
public class BpelStateObserverContextImpl implements StateObserverContext {
	public static final String COPYRIGHT = "\n\n Copyright Example Vendor 2003, 2010.\n\n";
	/*
	 * Access method for engine to create the BpelStateObserverContext 
	 */
	public BpelStateObserverContextImpl(final EngineNavigationContext engine) {
		_engine = engine;
		_tom = engine.getTom();
		// The principal starts as the caller of the navigation context. setUsername later replaces
		// it with any non-null user name.
		_principal = engine.getContext().getPrincipal();
	}
	
	/**
	 * Leaves _engine null. Event counts then fall back to Tom and the piid, and the fire methods
	 * always take the work object path.
	 */
	private BpelStateObserverContextImpl(Tom tom, String principal) {
		_tom = tom;
		_principal = principal;
	}
	
	/*
	 * Creates a context without an engine navigation context.
	 */
	public static BpelStateObserverContextImpl getStaticInstance(Tom tom, String principal) {
		return new BpelStateObserverContextImpl(tom, principal);
	}
	

	/**
	 * Creates a shallow copy of this context
	 */
	public BpelStateObserverContextImpl copy() {
		// The copy always uses the engine constructor, so a copy of a static instance calls getTom
		// on a null engine. Maps, arrays, lists and the message object are shared with the
		// original, not duplicated.
		final BpelStateObserverContextImpl retObj = new BpelStateObserverContextImpl(this.getEngineNavigationContext());
		// Shared fields are set through their setters where one exists. setMessage also clears the
		// WSDL typed cache of the copy, so the conversion is redone lazily there.
		retObj.setContextIDs(this._ehiid, this._feiid) ;
		retObj.setCorrelationSetDefinition(this._correlationSetProperties) ;
		retObj.setCorrelationSetName(this._correlationSetName) ;
		retObj.setEscalationName(this.getEscalationName());
		retObj.setDescription(this._description) ;
		// getMessage is passed here, so the copy receives the already converted WSDL typed message
		// as its raw message.
		retObj.setMessage(this.getMessage(), this._ctid) ;
		retObj.setNumberOfParallelForEachBranches(this.getNumberOfParallelForEachBranches()) ;
		retObj.setPartnerLinkName(this.getPartnerLinkName()) ;
		retObj.setResolvedUserIds(this.getResolvedUserIds()) ;
		retObj.setSecondUser(this.getSecondUser());
		retObj.setService(this._service) ;
		// Guarded because setUsername with a value also overwrites the principal taken from the
		// engine. Skipping null keeps the engine principal.
		if(this.getUsername() != null ) {
			retObj.setUsername(this.getUsername()) ;
		}
		// Copied as a field on purpose. There is no setter that keeps the value without engine
		// interaction.
		retObj._eventLocalCount = this.getEventLocalCount() ;
		retObj._piid = this._piid ;
		retObj._customPropertyName = this._customPropertyName;
		retObj._customPropertyValue = this._customPropertyValue;
		retObj._actTemplForCustPropEvent = this._actTemplForCustPropEvent;
		retObj._branchBpelId = this._branchBpelId;
		retObj._branchCondition = this._branchCondition;
		retObj._isOtherwiseBranch = this._isOtherwiseBranch;
		retObj.setJumpTargetActivityName(this.getJumpTargetActivityName());
		retObj._isCancel = this._isCancel;
		retObj._stopReason = this._stopReason;
		retObj._binaryCustomPropertyQuery = this._binaryCustomPropertyQuery;
		retObj._binaryCustomPropertyType = this._binaryCustomPropertyType;
		retObj._isCustomPropertyBinary = this._isCustomPropertyBinary;
		retObj._isLinkNavigationForced = this._isLinkNavigationForced;
		retObj._exitConditionType = this._exitConditionType;
		retObj._subState = this._subState;
		retObj._childProcessPIID = this._childProcessPIID;
		retObj._workitemReason = this._workitemReason;
        retObj._epr = this._epr;
		retObj._conditionValue = this._conditionValue;
		retObj._startCounter = this._startCounter;
		retObj._finalCounter = this._finalCounter;
		retObj._maxBranchesCompleted = this._maxBranchesCompleted;
		retObj._migratedFromPTID = this._migratedFromPTID;
		retObj._migratedFromValidFrom = this._migratedFromValidFrom;
		retObj._migratedToPTID = this._migratedToPTID;
		retObj._migratedToValidFrom = this._migratedToValidFrom;
		retObj._migrationFront = this._migrationFront;
		
		return retObj ;
	}
	
	/** Sets the user name; a non-null user name also becomes the principal. */
	public void setUsername(String username) {
		// The assignment to _principal is one way. Setting null afterwards clears the user name
		// but leaves the earlier principal in place.
		this._username = username ;
		if(username != null) {
			this._principal = username ;
		}
	}
	
	public void setDescription(String description) {
		this._description = description ;
	}
	
	public void setCorrelationSetDefinition(Map correlationProperties) {
		this._correlationSetProperties = correlationProperties ;
	}
	
	public void setCorrelationSetName(String correlationSet) {
		this._correlationSetName = correlationSet ;
	}
	
	public void setEscalationName(String escalationName) {
		this._escalationName = escalationName;
	}
	
	public void setContextIDs(EHIID ehiid, FEIID feiid) {
		this._ehiid = ehiid ;
		this._feiid = feiid ; 
	}
	
	public String getUsername() {
		return this._username ;
	}

    /**
     * Set the piid, used to determine the current event progress count for the process instance.
     */
    public void setPIID(PIID piid) {
        this._piid = piid ;
    }

    public String getSecondUser() {
        return this._secondUsername ;
    }

    public String getEscalationName() {
        return this._escalationName;
    }
    
    /**
     * For context dependent role assignments: the principal of the current
     * call stack execution.
     */
	public String getPrincipal() {
        return this._principal ;
	}
	
    /**
     * The potential owners of the given activity instance.
     * Returns an empty array if the owners cannot be determined.
     */
	public String[] getPotentialOwners(final AIID aiid) {
        if (TraceLog.isTracing) {
            TraceLog.entry(aiid);
        }
		// Null aiid gives an empty array rather than null, which matches the failure path below.
		if (aiid == null) {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
			return new String[0];
		}
		
       	String[] namesCorrect = new String[0];
		try {
			// The 1 selects the role queried by getPersonsInRole. Any exception, including one
			// caused by a null _engine, is only traced and yields an empty array.
			namesCorrect = BpelAssignmentHandler.getPersonsInRole(aiid, 1, _engine);
		} catch (final Exception ex) {
			if(TraceLog.isTracing) { 
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
            }
		}
		
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
		return namesCorrect;
	}

    public String getResolvedScopeInstanceDescription() {
        return _description;
    }

    public String getResolvedLinkDescription() {
        return _description;
    }

    public String getCorrelationSet() {
        // Rebuilt on each call, with no caching. The result is an empty string when the name or
        // the properties are missing.
        return correlationSetToXML();
    }
    
    /**
     * Optional: Returns the reason of the terminate.
     * @return the reason of the terminate
     */
    public String getStopReason() {
	   return _stopReason;
    }
    
    /**
     * Optional: Sets the reason of the terminate.
     * @param stopReason the reason of the terminate
     */
    public void setStopReason(final String stopReason) {
       _stopReason = stopReason;
    }
    
	/*
	 * For terminate implementation
	 */
	public void setIsCancel(boolean isCancel) {
	   _isCancel = isCancel;
    }
	
	/*
	 * For terminate implementation
	 */
	public boolean isCancel() {
	   return _isCancel;
    }
	
    public String getSubState() {
        return _subState;
    }
    
    public String getChildProcessPIID() {
        return _childProcessPIID;
    }
    
    protected void setChildProcessPIID(final String piid) {
        _childProcessPIID = piid;
    }
    
    protected void setSubState(final String state) {
        _subState = state;
    }

    public boolean getConditionValue() {
        return (this._conditionValue) ;
    }

    protected void setConditionValue(final boolean value) {
        this._conditionValue = value;
    }
    
    public int getStartCounter() {
       
        return _startCounter;
    }
    
    protected void setStartCounter(final int counter) {
      
        this._startCounter = counter;
    }
    
    public int getFinalCounter() {
       
        return _finalCounter;
    }
    
    protected void setFinalCounter(final int counter) {
       
        this._finalCounter = counter;
    }
    
    public Integer getMaxBranchesCompleted() {
       
        return _maxBranchesCompleted;
    }
    
    protected void setMaxBranchesCompleted(final Integer maxBranchesInt) {
        this._maxBranchesCompleted = maxBranchesInt;
    }
    
    public String getMigratedFromPTID() {
      return _migratedFromPTID;
    }
    
    public void setMigratedFromPTID(String ptid) {
      _migratedFromPTID = ptid;
    }

    public String getMigratedFromValidFrom() {
      return _migratedFromValidFrom;
    }
    
    public void setMigratedFromValidFrom(String validFrom) {
      _migratedFromValidFrom = validFrom;
    }

    public String getMigratedToPTID() {
      return _migratedToPTID;
    }
    
    public void setMigratedToPTID(String ptid) {
      _migratedToPTID = ptid;
    }

    public String getMigratedToValidFrom() {
      return _migratedToValidFrom;
    }
    
    public void setMigratedToValidFrom(String validFrom) {
      _migratedToValidFrom = validFrom;
    }
    
    public void setMigrationFront(List<MigrationFrontItem> migrationFront) {
      _migrationFront = migrationFront;
    }
    
    public List<MigrationFrontItem> getMigrationFront() {
      return _migrationFront;
    }
	
	public AuditLog newAuditLog() {
        return _tom.newAuditLog();
    }
	
    public Tom getTom() {
        return _tom ;
    }

    /**
     * Returns the system identifier.
     */
    public String getSystemIdentifier() {
      return _tom.getSystemIdentifier();
    }

    /**
     * Replaces the Tom; a null Tom keeps the current one.
     */
    public void setTom(Tom tom) {
      if (tom != null) {
        _tom = tom;
      }
    }

    /**
     * Returns if the process template is modelled in BPMN (a missing template is not).
     */
    public boolean isBPMNProcess(PTID ptid) {
      ProcessTemplateB procTemp = _tom.getProcessTemplateB(ptid);
      return (procTemp != null) && (procTemp.getLanguageType() == 2);
    }

    /**
     * The operation name of the service, or null if no service is set.
     */
    public String getServiceOperationName() {
        if (_service != null) {
            return _service.getOperationName();
        } 
        return null;
    }
    
    /**
     * The port type name of the service, or null if no service is set.
     */
    public String getServicePortTypeName() {
        if (_service != null) {
            return _service.getPortTypeName();
        } 
        return null;
    }
    
    /**
     * The port type namespace of the service, or null if no service is set.
     */
    public String getServicePortTypeNamespace() {
        if (_service != null) {
            return _tom.getUriTemplateB(_service.getPortTypeUTID()).getURI();
        }
        return null;
    }
    
	
	/**
	 * Get the message data that will be processed.
	 * @return the message; SCA wrapper data objects are converted to the WSDL type,
	 *         all other messages are returned as they are.
	 */
	public Serializable getMessage() {
	    // Null means "not converted yet". If _message is null, the cache stays null and each call
	    // repeats this check cheaply.
	    if (_WSDLTypedMessage == null){ // first call
	        if (_message != null) {
        	    // Only SDO data objects of SCA wrapper types are converted. Everything else is
        	    // returned unchanged and cached as it is.
        	    if (_message instanceof DataObject) {
        	        // Convert Message to type that is defined in WSDL
                    try {
                        SDOService sdoService = FlavorManager.getInstance().getSDOService();
                        if (sdoService.isSCAType( ((DataObject)_message).getType())) {
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "convert special SCA wrapper to containment wrapper");
                            }
                            // Take the standard wrapper type, where all elements have containment.
                            _WSDLTypedMessage = sdoService.convertToWSDLType((DataObject) _message, true);
                        } else {
                            _WSDLTypedMessage = _message; // is already the WSDL type
                        }
                    } catch (Exception ex) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
                        }
                        _WSDLTypedMessage = _message; // use it without conversion
                    }
        	        
        	    } else {
        	        _WSDLTypedMessage = _message; // is already the WSDL type
        	    }
	        }
	    }
	    return _WSDLTypedMessage;
	}
	
	/**
     * Set the message in the process context.
     * @param newMessage the message data
     * @param ctid the template ID of the message
	 */
	public void setMessage(final Serializable newMessage, final CTID ctid) {
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Setting message in SOP context to: \n" +
                                                    BpelVariableHandler.messageToTraceString(newMessage) + "\n" + 
                                                    "CTID is: " + ctid);
        }
		_message = newMessage;
        // Must be reset together with _message. Otherwise getMessage would keep returning the
        // converted form of the previous message.
        _WSDLTypedMessage = null; // lazy initialization
		_ctid = ctid;
	}
    
    /**
     * Get the message data that will be processed as SDO values.
     */
    public Map getApplicationData() {
        if (TraceLog.isTracing)
            TraceLog.entry(_ctid);
        
        // Always returns a fresh, mutable map. It is empty when nothing applies, never null.
        final Map defaultReturn = new HashMap(10);
        // Goes through getMessage, so SCA wrappers are already in WSDL form before the properties
        // are read.
        final Serializable message = this.getMessage();
        
        // With a CTID the map layout follows the part type of the message template. Without one,
        // the message is keyed by its type or class name.
        if (_ctid != null) {
            final DeployedSDOMessageType msgType = (DeployedSDOMessageType) _tom.getVariableTemplateB(_ctid).getMessageTemplate();
            // Part types 1 to 5 are handled. Any other value falls through the switch and leaves
            // the map empty.
            switch (msgType.getPartType()) {
                case 1 : // simple type
                {
                    final String partName = msgType.getPartName();
                    // The key falls back to the XSD type local name when the part has no name.
                    // Example: an unnamed part of XSD type "string" gives the key "string".
                    if (partName != null) {
                        defaultReturn.put(partName, message);
                    } else {
                        defaultReturn.put(msgType.getXSDTypeLocalName(), message);
                    }
                    break;
                }
                case 2:
                case 5: // complex with more than one element or with attributes, or unsupported

                    // A data object is flattened to one entry per property, keyed by the property
                    // name. Any other object is stored whole under the element local name.
                    if ( message instanceof DataObject) {
                        final List props = ((DataObject) message).getType().getProperties();
                        for (int i = 0; i < props.size(); i++) {
                            final String name = ((Property) props.get(i)).getName();
                            final Object value = ((DataObject) message).get(name);
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG,"adding: " + name + ":" + value);
                            }
                            defaultReturn.put(name, value);
                        }
                    } else {
                        defaultReturn.put(msgType.getXSDElementLocalName(), message);
                    }
                    break;
                case 4 : // empty
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Message is empty.");
                    break;
                case 3 : // complex with exactly one element and no attributes
                    // A null message leaves the map empty. A non-null one must be a DataObject, or
                    // the assertion fires.
                    if (message != null) {
                        Assert.assertion(message instanceof DataObject, "message instanceof DataObject");
                        final DataObject dataObj = (DataObject)message;
                        final Iterator iter = dataObj.getType().getProperties().iterator();
                        while (iter.hasNext()) {
                            final Property prop = (Property) iter.next();
                            defaultReturn.put(prop.getName(), dataObj.get(prop));
                        }
                    } else {
                        if (TraceLog.isTracing)
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Message is null.");
                    }
                    break;
            }
        } else {
            // Example: a DataObject of type "OrderMsg" is stored under "OrderMsg". A boxed Integer
            // is stored under "java.lang.Integer".
            if ( message instanceof DataObject) {
                final String name = ((DataObject)message).getType().getName();
                defaultReturn.put(name, message);
            } else if (message != null) {
                defaultReturn.put(message.getClass().getName(), message);
            }
        }
        
        if (TraceLog.isTracing) {
            final StringBuffer buffer = new StringBuffer(300);
            for (final Iterator iter = defaultReturn.keySet().iterator(); iter.hasNext();) {
                final Object key = iter.next();
                buffer.append("  ").append(key).append(": ").append(defaultReturn.get(key)).append(";");
            }
            TraceLog.exit(
                "ApplicationData is: " + buffer.toString());
        }
        return defaultReturn;
    }
    
    /**
     * Get the data of the given variable as SDO values.
     */
    public Map getApplicationDataForVariable(final VariableInstanceRWData variable) {
        // Unlike getApplicationData, keys here are the variable name, or "variable.property" for
        // part type 3.
        Assert.precondition(variable != null, "variable != null");
        
        final String variableName = variable.getVariableTemplate().getName();
        if (TraceLog.isTracing)
            TraceLog.entry("Getting application data for: " + variableName);
        
        final Map defaultReturn = new HashMap(10);
        final Serializable message = variable.getData();
        
        // Data objects are always stored whole under the variable name, before the part type is
        // looked at. Because of this, the case 3 branch below sees only non-DataObject values.
        if (message instanceof DataObject) {
            defaultReturn.put(variableName, (DataObject) message);
        } else if (message != null) {
            final DeployedSDOMessageType msgType = (DeployedSDOMessageType) (_tom.getVariableTemplateB(variable.getVariableTemplate().getID()).getMessageTemplate());
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, msgType.toString());
            switch (msgType.getPartType()) {
                case 1 : // simple type
                {
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,"adding: " + variableName + ":" + message);
                    defaultReturn.put(variableName, message);
                    break;
                }
                case 2:
                case 5: // complex with more than one element or with attributes, or unsupported
                    {
                        if (TraceLog.isTracing)
                            TraceLog.trace(TraceLogger.TYPE_DEBUG,"adding: " + variableName + ":" + message);
                        defaultReturn.put(variableName, message);
                    }
                    break;
                case 3 : // complex with exactly one element and no attributes
                    // This assertion is reached only by non-DataObject values, because data
                    // objects were handled above. The null check below cannot be true, since
                    // message was already checked for null.
                    Assert.assertion(message instanceof DataObject, "message instanceof DataObject");
                    final DataObject dataObj = (DataObject)message;
                    if (dataObj != null) {
                        final Iterator iter = dataObj.getType().getProperties().iterator();
                        while (iter.hasNext()) {
                            final Property prop = (Property) iter.next();
                            // Example: for variable "order" with property "id", the key is
                            // "order.id".
                            final String propName = variableName + "." + prop.getName();
                            if (TraceLog.isTracing)
                                TraceLog.trace(TraceLogger.TYPE_DEBUG,"adding: " + propName + ":" + dataObj.get(prop));
                            defaultReturn.put(propName, dataObj.get(prop));
                        }
                    } else {
                        if (TraceLog.isTracing)
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Message is null!");
                    }
                    break;
                case 4 : // empty
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Message is empty.");
                    break;
                default:
                    break;
            }
        } else {
            if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Data of variable are empty.");
        }
        
        if (TraceLog.isTracing) {
            final StringBuffer buffer = new StringBuffer(300);
            for (final Iterator iter = defaultReturn.keySet().iterator(); iter.hasNext();) {
                final Object key = iter.next();
                buffer.append("  ").append(key).append(": ").append(defaultReturn.get(key)).append(";");
            }
            TraceLog.exit(
                "ApplicationData is: " + buffer.toString());
        }
        return defaultReturn;
    }

	
	/**
	 * Sets the runtime information for the used operation.
	 */
	public void setService(final ServiceTemplateB serviceTemplate) {
		this._service = serviceTemplate;
	}
	
	
	/**
	 * The resolved user ids as d1;d2;.... The return value may be null.
	 */
	public String getResolvedUserAsList() {
		// Null stays null, but an empty array gives "". Example: {"a","b","c"} gives "a;b;c", with
		// no trailing separator.
		if (_resolvedUserIds == null) return null ;
		final StringBuffer ret = new StringBuffer() ; 
		for(int i = 0; i< this._resolvedUserIds.length; i++) {
			ret.append(this._resolvedUserIds[i]) ;
			if(i<this._resolvedUserIds.length-1) ret.append(";") ;
		}
		return ret.toString() ;
	}
	
	/**
	 * The resolved user ids. The return value may be null.
	 */
	public String[] getResolvedUserIds() {
		return _resolvedUserIds;
	}

	public void setResolvedUserIds(String[] resolvedUserIds) {
		_resolvedUserIds = resolvedUserIds;
	}

	public void setSecondUser(String secondUser) {
		_secondUsername = secondUser;
	}

	
	/**
	 * @return The process event progress count for this process instance, taken from the
	 * engine if available, otherwise increased via Tom for the known piid.
     * Returns 0 (zero) if neither an engine nor a piid is available.
	 */
	public long getEventProgressCount() {
		// The engine count has priority. Without an engine, each call with a piid increases the
		// stored count through Tom, so repeated calls return different values.
		if(_engine != null) {
			return _engine.getEventProgressCount(_piid) ;
		} else if(_piid != null ){
			// Static instances always have a Tom from the factory. Here it is only checked.
			Assert.assertion(_tom != null, "_tom != null");
			return _tom.increaseEventProgressCount(_piid);
		} else {
		    if (TraceLog.isTracing) {
		        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot determine eventProgressCount because piid is not set.");
		    }
			return 0 ;
		}
	}
	
    /**
     * @return The process event local count for this process instance when the state change happens.
     */
	public long getEventLocalCount() {
		if (TraceLog.isTracing) {
            TraceLog.entry();
        }
		if (TraceLog.isTracing) {
            TraceLog.exit(new Long(_eventLocalCount));
        }
		return this._eventLocalCount ;
	}
	
    /**
     * Returns the correlation set as XML document, or an empty string if no correlation set is set.
     */
    private String correlationSetToXML() {
        final StringBuffer corrSetAsBuffer = new StringBuffer();
        // Both the name and the properties are needed. Missing either one yields "" instead of a
        // partial document.
        if (_correlationSetName != null && _correlationSetProperties != null) {
            corrSetAsBuffer.append(XML_HEADER);
            corrSetAsBuffer.append("<").append(CS_ID).append(BLANK)
                    .append(NAME_ID).append("=\"").append(XMLUtilities.toWellFormedData(_correlationSetName))
                    .append("\">");
            
            // Property order follows the map's iteration order.
            for (final Iterator iter = _correlationSetProperties.keySet().iterator(); iter.hasNext();) {
                final Object key = iter.next();
      
                //<property name="name" value="value"/> 
                corrSetAsBuffer.append("<").append(PROPERTY_ID).append(BLANK).append(NAME_ID).append("=\"")
                    .append(XMLUtilities.toWellFormedData(key.toString())).append("\"").append(BLANK).append(VALUE_ID)
                    .append("=\"")
                    .append((_correlationSetProperties.get(key) != null) ? XMLUtilities.toWellFormedData(_correlationSetProperties.get(key).toString()) : null)
                    .append("\"/>");
            } //for
    
            corrSetAsBuffer.append("</").append(CS_ID).append(">");
        } //if
        
		if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "correlation set as XML: " + corrSetAsBuffer.toString());
        }
        
        return corrSetAsBuffer.toString();
    }
    
    /**
     * Get a machine-readable SDO message as string.
     * @return e.g. the string representation of the SDO message.
     */
    public String variableToString(final Serializable var) {
        // Unlike variableToStringForAuditLog, unsupported types do not include the value in the
        // result.
        if (var == null) {
            return null;
        } else if (var instanceof DataObject) {
            return BpelSDOMessageHandler.messageToLogString(var);
        } else if (BpelBoxedPrimitiveMessageHandler.isBoxedPrimitiveType(var)) {
            return var.toString();
        }
        return "unsupported message type";
    }
    
    /**
     * Get a human-readable message as string, which is used for the audit log records.
     * @param var of an SDO type or a boxed primitive
     * @return e.g. the string representation of the SDO message.
     */
    public String variableToStringForAuditLog(Serializable var) {
        String ret = null;
        if (var instanceof DataObject) {
            return BpelSDOMessageHandler.messageToLogString(var);
        }
        if (var != null && BpelBoxedPrimitiveMessageHandler.isBoxedPrimitiveType(var)) {
            return var.toString();	
        } else if (var == null) {
            ret = null;
        } else {
            ret = "unsupported message type : " + var;
        }
        return ret;
    }

    
    /**
     * Return the part as string; lists are rendered as {a, b, ...}.
     * @param part the part to render.
     * @param size the nesting depth, passed on to nested parts but otherwise unused.
     * @return the string representation.
     */
    private String part2String(final Object part, final int size) {
        if (TraceLog.isTracing) {
            TraceLog.entry(part);
        }
        String ret = null;
        
        // Lists are rendered recursively. Example: [a, [b, c]] gives "{a, {b, c}}", and an empty
        // list gives "{}".
        if (part instanceof List) {
            final List simpleMessages = (List) part;
           
            final StringBuffer buffer = new StringBuffer();
            buffer.append("{"); // for types consisting
            // of more than one part
            final Iterator parts = simpleMessages.iterator();
            if (parts.hasNext()) {
                buffer.append(part2String(parts.next(), size+1));
            }
            while (parts.hasNext()) {
                buffer.append(", ");
                buffer.append(part2String(parts.next(), size+1));
            }
            buffer.append("}");
            ret = buffer.toString();
        } else if (part != null) {
            // Non-list null parts give null. Inside a list, that null is appended as the text
            // "null".
            ret= part.toString();
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(ret);
        }
        return ret;
    }

    
    private String getBlanks(final int number) {
        final StringBuffer buffer = new StringBuffer(number+1);
        for (int i = 0; i < number; i++) {
            buffer.append(" ");
        }
        return buffer.toString();
    }
    
	 /**
	  * Returns the activity instance for the given process instance and activity template
	  * in the current context, or null if it does not exist.
	  */
	public ActivityInstanceRWData getActivityInstance(final PIID piid, final ATID atid) {
        if (TraceLog.isTracing) {
            TraceLog.entry(piid + ", " + atid);
        }
        // The lookup is scoped by the event and the forEach instance IDs set through
        // setContextIDs. The false argument is passed on to Tom unchanged.
        Assert.assertion(_tom != null, "_tom != null");
        Assert.assertion(piid != null, "piid != null");
        Assert.assertion(atid != null, "atid != null");
        ActivityInstanceInternalImpl actInstImpl = null;
        final ActivityInstanceB realInstance = _tom.getActivityInstanceB(piid, atid, _ehiid, _feiid, false);
        
        if (realInstance != null) {
            actInstImpl = new ActivityInstanceInternalImpl(realInstance, false);
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(actInstImpl);
        }
        
        return actInstImpl;
        
    }

    public void setNumberOfParallelForEachBranches(long parallBranches) {
        _numberOfParallelForEachBranches = parallBranches ;
    }

    public long getNumberOfParallelForEachBranches() {
        return this._numberOfParallelForEachBranches ;
    }

    /**
     * get the kind name for custom activities,
     * null if other activity kind
     * An EngineCannotInitializePluginException is thrown if the class for this custom activity is not installed.
     */
    public String getKindNameForCustomActivity(ATID atid) throws EngineCannotInitializePluginException {
        if (TraceLog.isTracing) {
            TraceLog.entry(atid);
        }
        String ret = null;
        if (atid != null) {
            final ActivityTemplateB actTempB = _tom.getActivityTemplateB(atid);
            // Only kind 45 (custom activity) asks the plugin. Every other kind returns null here,
            // 0 in getCustomActivityKind and false in isSuppressCBEForCustomActivity. A missing
            // template for a non-null atid would fail on getKind.
            if (actTempB.getKind() == 45) { // custom activity
                final String pluginClassName = actTempB.getScriptName(); // the script name is the plugin class name
                Assert.assertion(pluginClassName != null, "pluginClassName != null");
                // Needs a non-null _engine. Static instances can only reach this for non-custom
                // kinds.
                ret = _engine.getCustomActivityPlugin(pluginClassName).getActivityKindName(actTempB.getCustomImplementation());
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(ret);
        }
        return ret;        
    }
    
    /**
     * Get the custom activity kind, 0 if unknown or if other activity kind.
     */
    public int getCustomActivityKind(ATID atid) throws EngineCannotInitializePluginException {
        if (TraceLog.isTracing) {
            TraceLog.entry(atid);
        }
        int ret = 0; // unknown activity kind
        if (atid != null) {
            final ActivityTemplateB actTempB = _tom.getActivityTemplateB(atid);
            if (actTempB.getKind() == 45) { // custom activity
                final String pluginClassName = actTempB.getScriptName(); // the script name is the plugin class name
                Assert.assertion(pluginClassName != null, "pluginClassName != null");
                ret = _engine.getCustomActivityPlugin(pluginClassName).getActivityKind(actTempB.getCustomImplementation());
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(new Integer(ret));
        }
        return ret;        
    }
    
    /**
     * get whether the event must be suppressed for custom activities,
     * false if other activity kind
     * An EngineCannotInitializePluginException is thrown if the class for this custom activity is not installed.
     */
    public boolean isSuppressCBEForCustomActivity(ATID atid) throws EngineCannotInitializePluginException {
        if (TraceLog.isTracing) {
            TraceLog.entry(atid);
        }
        boolean ret = false;
        if (atid != null) {
            final ActivityTemplateB actTempB = _tom.getActivityTemplateB(atid);
            if (actTempB.getKind() == 45) { // custom activity
                final String pluginClassName = actTempB.getScriptName(); // the script name is the plugin class name
                Assert.assertion(pluginClassName != null, "pluginClassName != null");
                // Suppression depends only on whether the plugin implements the SuppressCBEs
                // marker interface, not on any value it returns.
                ret = (_engine.getCustomActivityPlugin(pluginClassName) instanceof SuppressCBEs);
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(new Boolean(ret));
        }
        return ret;        
    }

	public String getPartnerLinkName() {
		return _partnerLinkName;
	}
	
	public void setPartnerLinkName(String partnerName) {
		_partnerLinkName = partnerName;
		
	}

	EngineNavigationContext getEngineNavigationContext() {
		return _engine;
	}

    /**
     * Increases the event local count. With an engine the count is taken from the engine,
     * otherwise it is only made sure that the count is at least 1.
     */
	public void increaseEventLocalCount() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        if (_engine != null) {
            // sync local count with engine count
            _eventLocalCount = _engine.increaseEventLocalCount();
            
        } else {
    		if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "No engine object in current sop context object.");
            }
            // Without an engine the count never goes past 1. It only ensures that a value of 0 is
            // not reported.
            if (_eventLocalCount == 0) {
                _eventLocalCount = 1;
            }    
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(new Long(_eventLocalCount));
        }
	}
    
    public void setEventLocalCount(long count) {
        if (TraceLog.isTracing) {
            TraceLog.entry("count is " + count + " engine is hopefully null: " + _engine);
        }
        _eventLocalCount = count;
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }
    
    public String getCustomPropertyName() {
        return _customPropertyName;
    }
    
    public String getCustomPropertyValue() {
        return _customPropertyValue;
    }
    
    /**
     * @return true, if a binary custom property object is associated with this sop context
     */
    public boolean getIsCustomPropertyBinary() {
        return _isCustomPropertyBinary;
    }
    
    /**
     * If a binary custom property object is associated with this sop context, it returns
     * the type of the object.
     */
    public String getBinaryCustomPropertyType() {
        return _binaryCustomPropertyType;
    }
    
    public String getBinaryCustomPropertyQueryString() {
        return _binaryCustomPropertyQuery;
    }
   
    public String getExitConditionKind() {
        return _exitConditionType;
    }
    
    /**
     * @return true if an activity or if condition is forced to true or false.
     */
    public boolean getIsLinkEvaluationForced() {
        return _isLinkNavigationForced; 
    }
    
    public ActivityTemplateRWData getActivityTemplateAssociatedWithCSSetEvent() {
        return _actTemplForCustPropEvent;
    }
	/**
	 * Sets the custom property name and value. 
	 * The value parameter contains a String representation of the value, if available. 
	 */
	public void setCustomProperty(String propertyName, String propertyValue) {
		_customPropertyName = propertyName;
		_customPropertyValue = propertyValue;
		
	}
	
	public void setActivityTemplateForCustPropSetEvent(ActivityTemplateRWData atempl) {
		_actTemplForCustPropEvent = atempl;
	}
	
	public void setBranchInformation(String branchBpelId, boolean isOtherwise, String branchCondition) {
        if(TraceLog.isTracing) {
            TraceLog.entry("branchBpelId: " + branchBpelId + 
                                                ", isOtherwise: " + isOtherwise + 
                                                ", branchCondition: " + branchCondition + ".");
        }
		_branchBpelId = branchBpelId;
		_branchCondition = branchCondition;
		_isOtherwiseBranch = isOtherwise;
		
	}
	
    public String getBranchCondition() {
		return _branchCondition;
	}
	
    public String getBranchConditionDisplayId() {
		return _branchBpelId;
	}

	public boolean isOtherwiseBranch() {
		return _isOtherwiseBranch;
	}

	/**
	 * Optional: Returns the name of the jump target activity.
	 * 
	 * @return the name of the jump target activity
	 */
	public String getJumpTargetActivityName() {
		return _jumpTargetActivityName;
	}
	
	/**
	 * Optional: Sets the name of the jump target activity.
	 * 
	 * @param jumpTarget the name of the jump target activity
	 */
	public void setJumpTargetActivityName(String jumpTarget) {
		String jumpTargetActivityName = jumpTarget;
		_jumpTargetActivityName = jumpTargetActivityName;
	}
	
    /**
     * Fires the process template event.
     * @param consumer Consumer that wants to see the event.
     * @param processTemplateEvent ProcessTemplateRWData
     * @param state_observer_event StateObserverEvent
     */
    public void restoreContextAndFireProcessTemplateEvent(final StateObserverConsumerContextRestoredIF consumer, 
                                                          final ProcessTemplateRWData processTemplateEvent, 
                                                          final StateObserverEvent state_observer_event) {
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                           "Nothing to restore for process template events.");
        }
        //Just delegate to invoke consumer method directly, no work object is used.
        consumer.processTemplateEvent(processTemplateEvent, state_observer_event, this);
    }
  
    /**
     * Sets the audit log context for activityInstanceEvent and fires the event.
     * @param consumer Consumer that wants to see the event.
     * @param activityInstanceEvent ActivityInstanceRWData
     * @param state_observer_event StateObserverEvent
     */
    public void restoreContextAndFireActivityInstanceEvent(final StateObserverConsumerContextRestoredIF consumer, 
                                                           final ActivityInstanceRWData activityInstanceEvent, 
                                                           final StateObserverEvent state_observer_event,
                                                           final BpelException exception) {
        // Consumers are called directly only when the engine says the thread context is already
        // restored. Otherwise the call runs inside a work object under the process execution
        // context.
        if (_engine != null && _engine.isThreadContextRestored()) {
            consumer.activityInstanceEvent(activityInstanceEvent, state_observer_event, exception, this);
        } else {
            //Fire audit log event from work object with correctly restored context
            ProcessContext pc = _tom.getProcessContextWithUR(activityInstanceEvent.getProcessInstanceID());
            //Fall back to the regular process context lookup
            if (pc == null) {
                pc = _tom.getProcessContext(activityInstanceEvent.getProcessInstanceID(), false);
            }
            final ProcessExecutionContext processExecutionContext = (ProcessExecutionContext)pc.getServiceContext();
            final RestoreThreadContextForStateObserverWorkObject workObject = new RestoreThreadContextForStateObserverWorkObject(consumer,
                                                                                                                                  activityInstanceEvent, 
                                                                                                                                  state_observer_event, 
                                                                                                                                  exception,
                                                                                                                                  this);
            // Runtime exceptions are rethrown unchanged. Checked throwables from go are wrapped in
            // ProcessError, so none leaves this method as a checked exception.
            try {
                processExecutionContext.go(workObject);
            } catch (final RuntimeException rfe) {
                throw rfe;
            } catch (final Throwable th) {
                throw new ProcessError(th);
            }
        }
    }
    
    /**
     * Sets the audit log context for processInstanceEvent and fires the event.
     * @param consumer Consumer that wants to see the event.
     * @param processInstanceEvent ProcessInstanceRWData
     * @param state_observer_event StateObserverEvent
     */
    public void restoreContextAndFireProcessInstanceEvent(final StateObserverConsumerContextRestoredIF consumer, 
                                                          final ProcessInstanceRWData processInstanceEvent, 
                                                          final StateObserverEvent state_observer_event,
                                                          final BpelException exception) {
        if (_engine != null && _engine.isThreadContextRestored()) {
            consumer.processInstanceEvent(processInstanceEvent, state_observer_event, exception, this);
        } else {
            //Fire audit log event from work object with correctly restored context
            ProcessContext pc = null;
            // Event 21020 is handled differently. It uses only the UR lookup, and it drops the
            // event (with an FFDC record) instead of throwing when the lookup fails or finds
            // nothing.
            if (21020 == state_observer_event.getObserverEvent()) {
                try {
                    pc = _tom.getProcessContextWithUR(processInstanceEvent.getID());
                } catch (final Exception ex) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
                    }
                    FFDCFilter.processException(ex, 
                        "com.ibm.bpe.engine.observer.BpelStateObserverContextImpl.restoreContextAndFireProcessInstanceEvent", 
                        "1217", 
                        processInstanceEvent);
                    // on exception it is best to quit
                    return;
                }
                if (pc == null) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "returning because processContext is null");
                    }
                    FFDCFilter.processException(new UnexpectedFailureException(new Object[] {}, null), 
                        "com.ibm.bpe.engine.observer.BpelStateObserverContextImpl.restoreContextAndFireProcessInstanceEvent", 
                        "1223", 
                        processInstanceEvent);
                    return;
                }
            } else {
                pc = _tom.getProcessContextWithUR(processInstanceEvent.getID());
                //Fall back to the regular process context lookup
                if (pc == null) {
                    pc = _tom.getProcessContext(processInstanceEvent.getID(), false);
                }
            }
            final ProcessExecutionContext processExecutionContext = (ProcessExecutionContext)pc.getServiceContext();
            final RestoreThreadContextForStateObserverWorkObject workObject = new RestoreThreadContextForStateObserverWorkObject(consumer,
                                                                                                                                  processInstanceEvent, 
                                                                                                                                  state_observer_event,
                                                                                                                                  exception,
                                                                                                                                  this);
            try {
                processExecutionContext.go(workObject);
            } catch (final RuntimeException rfe) {
                throw rfe;
            } catch (final Throwable th) {
                throw new ProcessError(th);
            }
        }
    }
    
    /**
     * Sets the audit log context for scopeInstanceEvent and fires the event.
     * @param consumer Consumer that wants to see the event.
     * @param scopeInstanceEvent ScopeInstanceRWData
     * @param state_observer_event StateObserverEvent
     */
    public void restoreContextAndFireScopeInstanceEvent(final StateObserverConsumerContextRestoredIF consumer, 
                                                        final ScopeInstanceRWData scopeInstanceEvent, 
                                                        final StateObserverEvent state_observer_event,
                                                        final BpelException be) {
        if (_engine != null && _engine.isThreadContextRestored()) {
            consumer.scopeInstanceEvent(scopeInstanceEvent, state_observer_event, be, this);
        } else {
            ProcessContext pc = _tom.getProcessContextWithUR(scopeInstanceEvent.getProcessInstance().getID());
            //Fall back to the regular process context lookup
            if (pc == null) {
                pc = _tom.getProcessContext(scopeInstanceEvent.getProcessInstance().getID(), false);
            }
            final ProcessExecutionContext processExecutionContext = (ProcessExecutionContext)pc.getServiceContext();
            final RestoreThreadContextForStateObserverWorkObject workObject 
                = new RestoreThreadContextForStateObserverWorkObject(consumer, scopeInstanceEvent, state_observer_event, be, this);
            try {
                processExecutionContext.go(workObject);
            } catch (final RuntimeException rfe) {
                throw rfe;
            } catch (final Throwable th) {
                throw new ProcessError(th);
            }
        }
    }

    /**
     * Sets the audit log context for variableEvent and fires the event.
     * @param consumer Consumer that wants to see the event.
     * @param variableEvent VariableInstanceRWData
     * @param state_observer_event StateObserverEvent
     */
    public void restoreContextAndFireVariableEvent(final StateObserverConsumerContextRestoredIF consumer, 
                                                   final VariableInstanceRWData variableEvent, 
                                                   final StateObserverEvent state_observer_event) {
        if (_engine != null && _engine.isThreadContextRestored()) {
            consumer.variableEvent(variableEvent, state_observer_event, this);
        } else {
            //Fire audit log event from work object with correctly restored context
            ProcessContext pc = _tom.getProcessContextWithUR(variableEvent.getProcessInstanceID());
            //Fall back to the regular process context lookup
            if (pc == null) {
                pc = _tom.getProcessContext(variableEvent.getProcessInstanceID(), false);
            }
            final ProcessExecutionContext processExecutionContext = (ProcessExecutionContext)pc.getServiceContext();
            final RestoreThreadContextForStateObserverWorkObject workObject = new RestoreThreadContextForStateObserverWorkObject(consumer,
                                                                                                                                  variableEvent, 
                                                                                                                                  state_observer_event, 
                                                                                                                                  this);
            try {
                processExecutionContext.go(workObject);
            } catch (final RuntimeException rfe) {
                throw rfe;
            } catch (final Throwable th) {
                throw new ProcessError(th);
            }
        }
    }

    /**
     * Sets the audit log context for linkEvent and fires the event.
     * @param consumer Consumer that wants to see the event.
     * @param linkTemplateEvent LinkTemplateRWData
     * @param processInstanceEvent ProcessInstanceRWData
     * @param state_observer_event StateObserverEvent
     */
    public void restoreContextAndFireLinkEvent(final StateObserverConsumerContextRestoredIF consumer, 
                                               final LinkTemplateRWData linkTemplateEvent, 
                                               final ProcessInstanceRWData processInstanceEvent, 
                                               final StateObserverEvent state_observer_event) {
        if (_engine != null && _engine.isThreadContextRestored()) {
            consumer.linkEvent(linkTemplateEvent, processInstanceEvent, state_observer_event, this);
        } else {
            ProcessContext pc;
            pc = _tom.getProcessContextWithUR(processInstanceEvent.getID());
            //Fall back to the regular process context lookup
            if (pc == null) {
                pc = _tom.getProcessContext(processInstanceEvent.getID(), false);
            }
            final ProcessExecutionContext processExecutionContext = (ProcessExecutionContext)pc.getServiceContext();
            final RestoreThreadContextForStateObserverWorkObject workObject = new RestoreThreadContextForStateObserverWorkObject(consumer,
                                                                                                                                  linkTemplateEvent, 
                                                                                                                                  processInstanceEvent, 
                                                                                                                                  state_observer_event,
                                                                                                                                  this);
            try {
                processExecutionContext.go(workObject);
            } catch (final RuntimeException rfe) {
                throw rfe;
            } catch (final Throwable th) {
                throw new ProcessError(th);
            }
        }
    }
    
    /**
     * Setting the info always marks the property as binary. resetBinaryCustomProperty clears the
     * flag and both strings together.
     */
    public void setBinaryCustomPropertyInfo(String binaryCustomPropertyQueryString, String binaryCustomPropertyType) {
        _isCustomPropertyBinary = true;
        _binaryCustomPropertyQuery = binaryCustomPropertyQueryString;
        _binaryCustomPropertyType = binaryCustomPropertyType;
    }
    
    public void resetBinaryCustomProperty() {
        _isCustomPropertyBinary = false;
        _binaryCustomPropertyQuery = null;
        _binaryCustomPropertyType = null;
    }
    
    public void setExitConditionType(String exitConditionType) {
        // Only "AUTOSKIP_TRUE" and "EXIT_FALSE" are accepted. A null argument throws a
        // NullPointerException before the precondition message is built.
        Assert.precondition(
                exitConditionType.equals("AUTOSKIP_TRUE") || 
                exitConditionType.equals("EXIT_FALSE"), 
                "type.equals(EXIT_CONDITION_AUTO_SKIP) || type.equals(EXIT_CONDITION_EXIT_FALSE), but " + exitConditionType);
        _exitConditionType = exitConditionType;
    }
    
    public void resetExitConditionType() {
        _exitConditionType = null;
    }
    
    public void setIsLinkEvaluationForced(boolean isForced) {
        _isLinkNavigationForced = isForced;
    }
    
   public int getWIAssignmentReason() {
        
        return _workitemReason ;
    }
    
    public void setWIAssignmentReason(int reason) {
        
        this._workitemReason = reason ;
    }
    
    /**
     * Determines the namespace for the fault of the given exception and
     * returns the qualified fault name.
     */
    public QName getFaultName(BpelException be, PTID ptid) {
        String faultName = be.getFaultName();
        String faultNS = null;
        // Namespace code 1 selects the WPC namespace and 0 selects the BPEL namespace. Any other
        // code leaves the namespace null.
        if (be instanceof StandardFaultException) {
            int namespace = ((StandardFaultException)be).getNamespace();
            if (namespace == 1) {
                faultNS = _engine.getWPCNamespace(ptid);
            } else if (namespace == 0) {
                faultNS = _engine.getBpelNamespace(ptid);
            }
        } else if (be instanceof RuntimeFaultException) {
            int namespace = ((RuntimeFaultException)be).getNamespace();
            if (namespace == 1) {
                faultNS = _engine.getWPCNamespace(ptid);
            } else if (namespace == 0) {
                faultNS = _engine.getBpelNamespace(ptid);
            }            
        } else if (be instanceof ApplicationFaultException) {
            // An application fault takes its namespace from the URI template of its fault UTID. A
            // missing template leaves the namespace null.
            UTID utid = ((ApplicationFaultException)be).getFaultUTID();
            UriTemplateB uri = _tom.getUriTemplateB(utid);
            if (uri != null) {
                faultNS = uri.getURI();
            }
        }
        // A null namespace is passed straight to the QName constructor.
        QName qname = new QName(faultNS, faultName);
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Resolved fault name of " + be + " to " + qname);
        }
        return qname;
    }
    
    /**
     * Returns a data object wrapping the endpoint reference that was
     * stored previously in this state observer context, or null if wrapping fails.
     */
    public DataObject getServiceRefFromPartnerAssignment() throws EngineCreateServiceReferenceException {
        DataObject obj = null;
        try {
            // A DataHandlingException is recorded and traced, and the method then returns null.
            // EngineCreateServiceReferenceException can only come from the wrapper itself.
            obj = BpelSDOMessageHandler.wrapEndpointReference(_epr);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, BpelSDOMessageHandler.messageToLogString(obj));
            }
        } catch (DataHandlingException e) {
            FFDCFilter.processException(e,
                              "com.ibm.bpe.engine.observer.BpelStateObserverContextImpl.getServiceRefFromPartnerAssignment",
                              "1742",
                              _epr);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
        }
        return obj;
    }
    
    public void setEndpointReference(EndpointReference epr) {
    	_epr = epr;
    }
    
    private String _username = null ;
    private String _secondUsername = null ;
    private String _escalationName = null ;    
    // Principal to be used if available.
    private String _principal = null;
    private String _description= null;
	private Map _correlationSetProperties = null;
	private String _correlationSetName = null;
    protected ServiceTemplateB _service = null;
	private String[] _resolvedUserIds = null ;
    // message handler cache
    private Serializable _message = null ; // latest message that was assigned
    /**
     * Derived from _message. Only getMessage fills it, and only setMessage clears it.
     */
    private Serializable _WSDLTypedMessage = null ; // cache of message that was retrieved
    private CTID _ctid = null;
	private EHIID _ehiid = null;
	private FEIID _feiid = null;
	private long _numberOfParallelForEachBranches = 0 ;
	private String _partnerLinkName = null;
	
	private Tom _tom; 
    
    private EngineNavigationContext _engine = null;
    
    /**
     * Protected fields are copied directly in copy(). Any new field must be added there, or copies
     * will lose it.
     */
    protected long _eventLocalCount = 0;
    
    protected PIID _piid = null; // set if only piid is known
    
    protected String _customPropertyName = null;
    protected String _customPropertyValue = null;
    
    protected ActivityTemplateRWData _actTemplForCustPropEvent = null;
    
    protected String _branchCondition = null;
    protected String _branchBpelId = null;
    protected boolean _isOtherwiseBranch = false;
    
    protected String _jumpTargetActivityName = null;
	
	protected boolean _isCancel = false;
	
	protected String _stopReason = null;
    
    protected boolean _isCustomPropertyBinary = false;
    protected boolean _isLinkNavigationForced = false;
    protected String _binaryCustomPropertyType = null;
    protected String _binaryCustomPropertyQuery = null;
    
    protected String _exitConditionType = null;
    
    protected String _subState = null;
    
    protected String _childProcessPIID = null;

    protected boolean _conditionValue = false;
    
    protected int _startCounter = 0;
    protected int _finalCounter = 0;
    protected Integer _maxBranchesCompleted = null;
    
    protected String _migratedFromPTID = null;
    protected String _migratedFromValidFrom = null;
    protected String _migratedToPTID = null;
    protected String _migratedToValidFrom = null;
    protected List<MigrationFrontItem> _migrationFront = null;
    
    protected int _workitemReason = 0 ;
    
    protected EndpointReference _epr = null;
    
    /**
     * Names used for the XML form of the correlation set.
     */
    private static final String CS_ID = "correlationSet";
    private static final String NAME_ID = "name";

    private static final String VALUE_ID = "value";

    private static final String PROPERTY_ID = "property";

    private static final String BLANK = " ";

    private static final String XML_HEADER = "<?xml version=\"1.0\"?>";

    //Make linebreak system dependent.
	private final static String NEW_LINE_SEP = System.getProperty("line.separator");
}
