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
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ServiceTemplateB;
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
import com.ibm.bpe.plugins.CustomActivityPlugin;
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
import commonj.sdo.Type;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Context object passed along with state observer events. It gives the
 * observers access to the user ids, the message (variable) and further
 * information belonging to the event.
 */
public class StateObserverContextImpl implements StateObserverContext {
	public static final String COPYRIGHT =
	    "\n\n Copyright IBM Corporation 2003, 2011.\n\n";

	/**
	 * Creates a context without an engine navigation context.
	 * @param tom the Tom object
	 * @param principal the principal
	 */
	private StateObserverContextImpl(Tom tom, String principal) {
		_tom = tom;
		_principal = principal;
	}

	/**
	 * Creates a context for the given engine navigation context.
	 * @param engine
	 */
	public StateObserverContextImpl(EngineNavigationContext engine) {
		_engine = engine;
		_tom = engine.getTom();
		_principal = engine.getContext().getPrincipal();
	}

	/**
	 * Returns a new instance which is not bound to an engine navigation context.
	 */
	public static StateObserverContextImpl getStaticInstance(Tom tom, String principal) {
		return new StateObserverContextImpl(tom, principal);
	}

	/**
	 * Copies the current instance and returns the copy.
	 */
	public StateObserverContextImpl copy() {
		// The copy is built with the same engine context, so it shares that context's event
		// counters. If this instance has no engine, the constructor call on
		// getEngineNavigationContext() receives null and fails at engine.getTom(). The principal
		// is taken from the engine context again and is then overwritten by setUsername only when
		// a username is set. Note that the Tom set via setTom and the principal of a static
		// instance are not copied.
		StateObserverContextImpl copy = new StateObserverContextImpl(this.getEngineNavigationContext());
		copy.setContextIDs(_ehiid, _feiid);
		copy.setCorrelationSetDefinition(_correlationSetProperties);
		copy.setCorrelationSetName(_correlationSetName);
		copy.setEscalationName(this.getEscalationName());
		copy.setDescription(_description);
		// The raw message is not copied. getMessage() returns the already converted WSDL-typed
		// form, and the copy caches that as its own raw message.
		copy.setMessage(this.getMessage(), _ctid);
		copy.setNumberOfParallelForEachBranches(this.getNumberOfParallelForEachBranches());
		copy.setPartnerLinkName(this.getPartnerLinkName());
		copy.setResolvedUserIds(this.getResolvedUserIds());
		copy.setSecondUser(this.getSecondUser());
		copy.setService(_service);
		if (this.getUsername() != null) {
			copy.setUsername(this.getUsername());
		}
		// The field is assigned directly so the copy keeps the counter value without increasing
		// the engine counter.
		copy._eventLocalCount = this.getEventLocalCount();
		copy._piid = this._piid;
		copy._customPropertyName = this._customPropertyName;
		copy._customPropertyValue = this._customPropertyValue;
		copy._actTemplForCustPropEvent = this._actTemplForCustPropEvent;
		copy._branchBpelId = this._branchBpelId;
		copy._branchCondition = this._branchCondition;
		copy._isOtherwiseBranch = this._isOtherwiseBranch;
		copy.setJumpTargetActivityName(this.getJumpTargetActivityName());
		copy._isCancel = this._isCancel;
		copy._stopReason = this._stopReason;
		copy._binaryCustomPropertyQuery = this._binaryCustomPropertyQuery;
		copy._binaryCustomPropertyType = this._binaryCustomPropertyType;
		copy._isCustomPropertyBinary = this._isCustomPropertyBinary;
		copy._isLinkNavigationForced = this._isLinkNavigationForced;
		copy._exitConditionType = this._exitConditionType;
		copy._subState = this._subState;
		copy._childProcessPIID = this._childProcessPIID;
		copy._workitemReason = this._workitemReason;
		copy._epr = this._epr;
		copy._conditionValue = this._conditionValue;
		copy._startCounter = this._startCounter;
		copy._finalCounter = this._finalCounter;
		copy._maxBranchesCompleted = this._maxBranchesCompleted;
		copy._migratedFromPTID = this._migratedFromPTID;
		copy._migratedFromValidFrom = this._migratedFromValidFrom;
		copy._migratedToPTID = this._migratedToPTID;
		copy._migratedToValidFrom = this._migratedToValidFrom;
		copy._migrationFront = this._migrationFront;
		return copy;
	}

	/**
	 * Sets the username of the object owner. A non-null name
	 * also replaces the principal.
	 * @param username the owner, might be null if nobody is assigned.
	 */
	public void setUsername(String username) {
		// A null username leaves the principal unchanged, so the principal of the engine or the
		// static instance stays in effect.
		_username = username;
		if (username != null) {
			_principal = username;
		}
	}

	/**
	 * Sets the description of the state observer event.
	 * @param description the description, might be null.
	 */
	public void setDescription(String description) {
		_description = description;
	}

	/**
	 * Sets the properties of the correlation set.
	 * @param properties the new correlation set definition.
	 */
	public void setCorrelationSetDefinition(Map properties) {
		_correlationSetProperties = properties;
	}

	/**
	 * Set the name of the correlation set.
	 * @param name the new correlation set name.
	 */
	public void setCorrelationSetName(String name) {
		_correlationSetName = name;
	}

	/**
	 * Sets the name of the escalation object.
	 */
	public void setEscalationName(String escalationName) {
		_escalationName = escalationName;
	}

	/**
	 * Sets the event handler and forEach instance IDs used to
	 * look up activity instances.
	 * @param ehiid
	 * @param feiid
	 */
	public void setContextIDs(EHIID ehiid, FEIID feiid) {
		_ehiid = ehiid;
		_feiid = feiid;
	}

	/**
	 * Returns the user name set via setUsername(..).
	 */
	public String getUsername() {
		return _username;
	}

	/**
	 * Sets the piid of the process instance.
	 */
	public void setPIID(PIID piid) {
		_piid = piid;
	}

	/**
	 * Returns the user id of the second user.
	 * @return the second user id, might be null.
	 */
	public String getSecondUser() {
		return _secondUsername;
	}

	/**
	 * Returns the name of the escalation object.
	 */
	public String getEscalationName() {
		return _escalationName;
	}

	/**
	 * Returns the principal. If setUsername() was called with a non-null
	 * name, this name is returned.
	 */
	public String getPrincipal() {
		return _principal;
	}

	/**
	 * Returns the potential owners of the given activity instance.
	 * @return the user ids, an empty array if they cannot be determined.
	 */
	public String[] getPotentialOwners(AIID aiid) {
		if (TraceLog.isTracing) {
			TraceLog.entry(aiid);
		}

		// A null aiid returns an empty array without querying; it is never null.
		if (aiid == null) {
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}

			return new String[] {
			};
		}

		String[] potOwner = new String[] {
		};

		try {
			// The 1 passed here selects the role whose persons are requested. Any failure,
			// including one caused by a missing engine context, is traced only, and the result is
			// then an empty array.
			potOwner = BpelAssignmentHandler.getPersonsInRole(aiid, 1, _engine);
		} catch (Exception e) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}

		return potOwner;
	}

	/**
	 * Returns the description of the scope instance.
	 */
	public String getResolvedScopeInstanceDescription() {
		return _description;
	}

	/**
	 * Returns the description of the link.
	 */
	public String getResolvedLinkDescription() {
		return _description;
	}

	/**
	 * Returns the correlation set as XML.
	 */
	public String getCorrelationSet() {
		return correlationSetToXML();
	}

	/**
	 * Returns true if the event was caused by a cancel.
	 */
	public boolean isCancel() {
		return _isCancel;
	}

	public void setIsCancel(boolean isCancel) {
		_isCancel = isCancel;
	}

	/**
	 * Returns the reason for a stop, could be null.
	 */
	public String getStopReason() {
		return _stopReason;
	}

	public void setStopReason(String stopReason) {
		_stopReason = stopReason;
	}

	/**
	 * Returns the substate of the activity instance.
	 */
	public String getSubState() {
		return _subState;
	}

	protected void setSubState(String subState) {
		_subState = subState;
	}

	/** 
	 * Returns the child process PIID string of the activity instance.
	 */
	public String getChildProcessPIID() {
		return _childProcessPIID;
	}

	/** 
	 * Sets the child process PIID string of the activity instance.
	 */
	protected void setChildProcessPIID(String childProcessPIID) {
		_childProcessPIID = childProcessPIID;
	}

	/**
	 * Returns the condition value of the forEach activity instance.
	 */
	public boolean getConditionValue() {
		return _conditionValue;
	}

	protected void setConditionValue(boolean conditionValue) {
		_conditionValue = conditionValue;
	}

	/**
	 * Returns the start counter value of the forEach activity instance.
	 */
	public int getStartCounter() {
		return _startCounter;
	}

	protected void setStartCounter(int count) {
		_startCounter = count;
	}

	/**
	 * Returns the final counter value of the forEach activity instance.
	 */
	public int getFinalCounter() {
		return _finalCounter;
	}

	protected void setFinalCounter(int count) {
		_finalCounter = count;
	}

	/**
	 * Returns the maximum number of completed branches for the forEach
	 * activity instance.
	 */
	public Integer getMaxBranchesCompleted() {
		return _maxBranchesCompleted;
	}

	protected void setMaxBranchesCompleted(Integer maxBranchesCompleted) {
		_maxBranchesCompleted = maxBranchesCompleted;
	}

	/**
	 * Gets the ptid of the previous version of the process instance.
	 */
	public String getMigratedFromPTID() {
		return _migratedFromPTID;
	}

	public void setMigratedFromPTID(String value) {
		_migratedFromPTID = value;
	}

	/**
	 * Gets the validFrom timestamp of the previous version of the process instance.
	 */
	public String getMigratedFromValidFrom() {
		return _migratedFromValidFrom;
	}

	public void setMigratedFromValidFrom(String value) {
		_migratedFromValidFrom = value;
	}

	/**
	 * Gets the ptid of the next version of the process instance.
	 */
	public String getMigratedToPTID() {
		return _migratedToPTID;
	}

	public void setMigratedToPTID(String value) {
		_migratedToPTID = value;
	}

	/**
	 * Gets the validFrom timestamp of the next version of the process instance.
	 */
	public String getMigratedToValidFrom() {
		return _migratedToValidFrom;
	}

	public void setMigratedToValidFrom(String value) {
		_migratedToValidFrom = value;
	}

	public void setMigrationFront(List<MigrationFrontItem> migrationFront) {
		_migrationFront = migrationFront;
	}

	public List<MigrationFrontItem> getMigrationFront() {
		return _migrationFront;
	}

	/**
	 * Returns a new audit log entry.
	 */
	public AuditLog newAuditLog() {
		return _tom.newAuditLog();
	}

	/**
	 * Replaces the Tom object; a null value is ignored.
	 * @param tom could be null.
	 */
	public void setTom(Tom tom) {
		if (tom != null) {
			_tom = tom;
		}
	}

	/**
	 * Returns the Tom object.
	 */
	public Tom getTom() {
		return _tom;
	}

	/**
	 * Returns the operation of a service invocation.
	 * @return the operation name or null if no service is set.
	 */
	public String getServiceOperationName() {
		if (_service != null) {
			return _service.getOperationName();
		}

		return null;
	}

	/**
	 * Returns the port type name without namespace.
	 * @return the port type name or null if no service is set.
	 */
	public String getServicePortTypeName() {
		if (_service != null) {
			return _service.getPortTypeName();
		}

		return null;
	}

	/**
	 * Returns the port type namespace.
	 * @return the port type namespace or null if no service is set.
	 */
	public String getServicePortTypeNamespace() {
		if (_service != null) {
			// The port type UTID is assumed to resolve. A missing URI template causes a
			// NullPointerException here.
			UriTemplateB uri =
			    _tom.getUriTemplateB(_service
			        .getPortTypeUTID());

			return uri.getURI();
		}

		return null;
	}

	/**
	 * Returns the message of the current state observer context.
	 * SCA typed data objects are converted to WSDL typed ones.
	 * @return the message, might be null.
	 */
	public Serializable getMessage() {

		// The converted message is cached in _WSDLTypedMessage so the SCA conversion runs at most
		// once per message. setMessage clears the cache. If conversion fails, the raw message is
		// cached instead, so later calls return it without retrying.
		if (_WSDLTypedMessage == null && _message != null) {
			// no need to convert (again) for every getMessage call
			if (_message instanceof DataObject) {
				try {
					SDOService sdoSvc =
					    FlavorManager.getInstance().getSDOService();

					if (sdoSvc.isSCAType(((DataObject) _message).getType())) {
						if (TraceLog.isTracing) {
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "convert special SCA wrapper to containment wrapper");
						}

						// The boolean argument is passed through to convertToWSDLType as is; its
						// meaning is defined by SDOService.
						_WSDLTypedMessage = sdoSvc.convertToWSDLType((DataObject) _message, true);
					} else { // if not a wrapper initialize it as the message object itself.
						_WSDLTypedMessage = _message;
					}

				} catch (Exception exception) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
					}

					_WSDLTypedMessage = _message;
				}
			} else {
				_WSDLTypedMessage = _message;
			}
		}

		return _WSDLTypedMessage;
	}

	/**
	 * Sets the new message of the state observer event.
	 * @param message the message as a serializable class.
	 * @param ctid the variable template, might be null.
	 * @see #getApplicationData()
	 */
	public void setMessage(Serializable message, CTID ctid) {
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Setting message in SOP context to: \n" +
				BpelVariableHandler.messageToTraceString(message) + "\n" +
				"CTID is: " + ctid);
		}

		// The cache must be reset together with _message. Otherwise getMessage would go on
		// returning the converted form of the previous message.
		_message = message;
		_WSDLTypedMessage = null;
		_ctid = ctid;
	}

	/**
	 * Returns the contents of the message as a map of names to values.
	 * @see #setMessage(Serializable, CTID)
	 */
	public Map getApplicationData() {
		if (TraceLog.isTracing) {
			TraceLog.entry(_ctid);
		}

		HashMap applicationData = new HashMap(10);
		Serializable message = getMessage();

		// add the values of the variable
		if (_ctid != null) {
			DeployedSDOMessageType messageType =
			    (DeployedSDOMessageType) _tom.getVariableTemplateB(_ctid).getMessageTemplate();

			switch (messageType.getPartType()) {
				// For a typed part there is one entry, keyed by the part name, or by the XSD type
				// local name when the part has no name. The value may be null.
				case 1: // typed part

					String partName = messageType.getPartName();

					if (partName != null) {
						applicationData.put(partName, message);
					} else {
						applicationData.put(messageType.getXSDTypeLocalName(), message);
					}

					break;

				// Part types 2 and 5 are handled the same way. A DataObject gives one entry per
				// property of its type, and an unset property is stored with a null value. Any
				// other message, including null, is stored under the XSD element local name.
				case 2: // element parts

				case 5:

					if (message instanceof DataObject) {

						List prop = ((DataObject) message).getType().getProperties();

						for (int i = 0; i < prop.size(); i++) {
							String name = ((Property)prop.get(i)).getName();

							Object value = null;

							if (((DataObject) message).isSet(name)) // avoid NPE
								{
								value = ((DataObject) message).get(name);
							}

							if (TraceLog.isTracing) {
								TraceLog.trace(TraceLogger.TYPE_DEBUG, "adding: " + name + ":" + value);
							}
							applicationData.put(name, value);
						}
					} else {
						applicationData.put(messageType.getXSDElementLocalName(), message);
					}

					break;

				// Part type 3 requires a DataObject, which the assertion checks. Each property
				// becomes an entry holding the property value. A null message gives an empty map.
				case 3: // each property of the data object becomes an entry

					if (message != null) {

						Assert.assertion(message instanceof DataObject, "message instanceof DataObject");

						DataObject dataObject = (DataObject) message;

						Type type = dataObject.getType();
						List properties = type.getProperties();
						Iterator propertyIterator = properties.iterator();

						while (propertyIterator.hasNext()) {
							Property prop = (Property) propertyIterator.next();
							applicationData.put(prop.getName(), dataObject.get(prop));
						}
					} else {
						if (TraceLog.isTracing) {
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "Message is null.");
						}
					}

					break;

				case 4: // no part

					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "Message is empty.");
					}

					break;

				// Unknown part types leave the map empty.
				default:
			}
		} else {
			// if no CTID is specified then we distinguish between SDO data object types to determine the application data

			// SCA type
			if (message instanceof DataObject) {
				applicationData.put(((DataObject) message).getType().getName(), message);
			}
			// simple type
			else if (message != null) {
				applicationData.put(message.getClass().getName(), message);
			}
		}

		if (TraceLog.isTracing) {
			StringBuffer sb = new StringBuffer(300);
			Iterator i = applicationData.keySet().iterator();

			while (i.hasNext()) {
				Object key = i.next();
				sb.append("  ");
				sb.append(key);
				sb.append(": ");
				sb.append(applicationData.get(key));
				sb.append(";");
			}
			TraceLog.exit("ApplicationData is: " + sb.toString());

		}

		return applicationData;
	}

	/**
	 * Returns similar information as getApplicationData() for a specific variable.
	 * The keys are the variable name, or the variable name followed by "."
	 * and the property name.
	 * @param variable the variable, must not be null.
	 */
	public Map getApplicationDataForVariable(VariableInstanceRWData variable) {
		Assert.precondition(variable != null, "variable != null");

		String variableName = variable.getVariableTemplate().getName();

		if (TraceLog.isTracing) {
			TraceLog.entry("Getting application data for: " + variableName);
		}

		HashMap applicationData = new HashMap(10);
		Object message = variable.getData();

		// add the values of the variable
		if (message instanceof DataObject) {
			DataObject dataObject = (DataObject) message;
			applicationData.put(variableName, dataObject);
		} else if (message != null) {
			DeployedSDOMessageType messageType =
			    (
			        DeployedSDOMessageType) _tom
			        .getVariableTemplateB(variable.getVariableTemplate().getID())
			        .getMessageTemplate();

			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, messageType.toString());
			}

			switch (messageType.getPartType()) {
				case 1: // typed part

					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "adding: " + variableName + ":" + message);
					}

					applicationData.put(variableName, message);

					break;

				case 2: // element parts

				case 5:

					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "adding: " + variableName + ":" + message);
					}

					applicationData.put(variableName, message);

					break;

				// The data here is never a DataObject, so this assertion fails whenever part type
				// 3 is reached.
				case 3: // each property of the data object becomes an entry

					Assert.assertion(message instanceof DataObject, "message instanceof DataObject");

					DataObject dataObject = (DataObject) message;

					if (dataObject != null) {

						Type type = dataObject.getType();
						List properties = type.getProperties();
						Iterator propertyIterator = properties.iterator();

						while (propertyIterator.hasNext()) {
							Property prop = (Property) propertyIterator.next();
							// The key is the variable name, a dot, and the property name. For
							// example, variable "order" with property "id" gives the key
							// "order.id".
							String wbiname = variableName + "." + prop.getName();

							if (TraceLog.isTracing) {
								TraceLog.trace(TraceLogger.TYPE_DEBUG, "adding: " + wbiname + ":" + dataObject.get(prop));
							}

							applicationData.put(wbiname, dataObject.get(prop));
						}
					} else if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "Message is null!");
					}

					break;

				case 4: // no part

					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "Message is empty.");
					}

					break;

				default:
			}

		} else {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Data of variable are empty.");
			}
		}

		if (TraceLog.isTracing) {
			StringBuffer sb = new StringBuffer(300);
			Iterator i = applicationData.keySet().iterator();

			while (i.hasNext()) {
				Object key = i.next();
				sb.append("  ");
				sb.append(key);
				sb.append(": ");
				sb.append(applicationData.get(key));
				sb.append(";");
			}
			TraceLog.exit("ApplicationData is: " + sb.toString());
		}

		return applicationData;
	}

	/**
	 * Sets the service template which is involved in the event.
	 */
	public void setService(ServiceTemplateB service) {
		_service = service;
	}

	/**
	 * Returns the user ids as a string, separated by ";".
	 */
	public String getResolvedUserAsList() {
		// Returns null when no ids are set. An empty array gives an empty string, and ["a","b"]
		// gives "a;b", with no trailing separator.
		if (_resolvedUserIds == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < _resolvedUserIds.length; i++) {
			sb.append(_resolvedUserIds[i]);
			if (i < _resolvedUserIds.length - 1) {
				sb.append(";");
			}
		}
		return sb.toString();
	}

	/**
	 * Sets the resolved user ids.
	 * @param userids the user ids, might be null.
	 */
	public void setResolvedUserIds(String[] userids) {
		_resolvedUserIds = userids;
	}

	/**
	 * Returns the resolved user ids as string array.
	 */
	public String[] getResolvedUserIds() {
		return _resolvedUserIds;
	}

	/**
	 * Sets the second user.
	 * @param secondUser the user id, might be null.
	 */
	public void setSecondUser(String secondUser) {
		_secondUsername = secondUser;
	}

	/**
	 * Returns the event progress count. It is taken from the engine context
	 * if available, otherwise it is increased via Tom for the set piid.
	 * @return the event progress count, 0 if it cannot be determined.
	 */
	public long getEventProgressCount() {
		// With an engine context the count comes from the engine for _piid. Without one, every
		// call increases the stored count via Tom, so two calls return two different values.
		// Without an engine and without a piid the result is always 0.
		if (_engine != null) {
			return _engine.getEventProgressCount(_piid);
		} else if (_piid != null) {
			Assert.assertion(_tom != null, "_tom != null");
			long progressCount = _tom.increaseEventProgressCount(_piid);
			return progressCount;
		} else {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot determine eventProgressCount because piid is not set.");
			}

			return 0;
		}
	}

	/**
	 * Returns the local event counter.
	 */
	public long getEventLocalCount() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(new Long(_eventLocalCount));
		}

		return _eventLocalCount;
	}

	/**
	 * Returns the correlation set name and its properties as XML,
	 * or an empty string if name or properties are not set.
	 */
	private String correlationSetToXML() {
		StringBuffer sb = new StringBuffer();

		// Both the name and the properties must be set; otherwise the result is an empty string.
		// The result has the form <correlationSet name="n"><property name="k"
		// value="v"/>...</correlationSet>. Names and values are passed through toWellFormedData,
		// and the properties appear in the map's iteration order.
		if ((_correlationSetName != null) && (_correlationSetProperties != null)) {

			sb.append("<?xml version=\"1.0\"?>");
			sb.append("<");
			sb.append("correlationSet");
			sb.append(" ");
			sb.append("name");
			sb.append("=\"");
			sb.append(XMLUtilities.toWellFormedData(_correlationSetName));
			sb.append("\">");

			Iterator i = _correlationSetProperties.keySet().iterator();

			while (i.hasNext()) {
				Object key = i.next();
				sb.append("<");
				sb.append("property");
				sb.append(" ");
				sb.append("name");
				sb.append("=\"");
				sb.append(XMLUtilities.toWellFormedData(key.toString()));
				sb.append("\"");
				sb.append(" ");
				sb.append("value");
				sb.append("=\"");
				// A null property value is appended as the text "null", because
				// StringBuffer.append(String) writes null that way.
				sb.append((_correlationSetProperties.get(key) != null) ?
				        XMLUtilities.toWellFormedData(_correlationSetProperties.get(key).toString()) : null);
				sb.append("\"/>");
			}

			sb.append("</");
			sb.append("correlationSet");
			sb.append(">");
		}

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "correlation set as XML: " + sb.toString());
		}

		return sb.toString();
	}

	/**
	 * Returns a string representation of the message.
	 */
	public String variableToString(Serializable message) {
		String result = null;

		if (message == null) {
			return null;
		}

		if (message instanceof DataObject) {
			result = BpelSDOMessageHandler.messageToLogString(message);
		} else if (BpelBoxedPrimitiveMessageHandler.isBoxedPrimitiveType(message)) {
			result = message.toString();
		} else {
			result = "unsupported message type";
		}

		return result;
	}

	/**
	 * Returns a string representation of the message for the audit log.
	 */
	public String variableToStringForAuditLog(Serializable message) {
		String result = null;

		if (message instanceof DataObject) {
			result = BpelSDOMessageHandler.messageToLogString(message);
		} else if (message == null) {
			return null;
		} else if (BpelBoxedPrimitiveMessageHandler.isBoxedPrimitiveType(message)) {
			result = message.toString();
		} else {
			return "unsupported message type : " + message;
		}

		return result;
	}

	/**
	 * Converts a message part into a string.
	 * If the value is a List, its elements are concatenated
	 * recursively into one string.
	 * @param part the value
	 * @param depth the nesting depth.
	 */
	private String part2String(Object part, int depth) {
		if (TraceLog.isTracing) {
			TraceLog.entry(part);
		}

		String partAsString = null;

		// Lists are rendered recursively in braces, for example [a, [b, c]] becomes "{a, {b, c}}".
		// A null element becomes "null". The depth argument is only incremented and is not
		// otherwise used.
		if (part instanceof List) {
			List i_part = (List) part;
			StringBuffer sb = new StringBuffer();

			sb.append("{");

			Iterator i = i_part.iterator();

			if (i.hasNext()) {
				sb.append(part2String(i.next(), depth + 1));
			}

			while (i.hasNext()) {
				sb.append(", ");
				sb.append(part2String(i.next(), depth + 1));
			}

			sb.append("}");

			partAsString = sb.toString();
		} else if (part != null) {
			partAsString = part.toString();
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(partAsString);
		}

		return partAsString;
	}

	/**
	 * Returns a string of the given number of blanks.
	 * @param number
	 */
	private String getBlanks(int number) {
		// A negative number gives an empty string only if the capacity number + 1 is not negative;
		// -1 gives capacity 0, while smaller values make the StringBuffer constructor throw.
		StringBuffer sb = new StringBuffer(number + 1);

		for (int i = 0; i < number; i++) {
			sb.append(" ");
		}

		return sb.toString();
	}

	/**
	 * Returns the activity instance for the given process instance and
	 * activity template, or null if it does not exist.
	 */
	public ActivityInstanceRWData getActivityInstance(PIID piid, ATID atid) {
		if (TraceLog.isTracing) {
			TraceLog.entry(piid + ", " + atid);
		}

		Assert.assertion(_tom != null, "_tom != null");
		Assert.assertion(piid != null, "piid != null");
		Assert.assertion(atid != null, "atid != null");

		ActivityInstanceRWData apiAct = null;

		ActivityInstanceB activity =
		    _tom.getActivityInstanceB(piid, atid, _ehiid, _feiid, false);

		if (activity != null) {
			apiAct = new ActivityInstanceInternalImpl(activity, false);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(apiAct);
		}

		return apiAct;
	}

	/**
	 * Sets the number of parallel branches of a forEach scope instance.
	 */
	public void setNumberOfParallelForEachBranches(long count) {
		_numberOfParallelForEachBranches = count;
	}

	/**
	 * Returns the number of parallel branches of a forEach scope instance.
	 */
	public long getNumberOfParallelForEachBranches() {
		return _numberOfParallelForEachBranches;
	}

	/**
	 * Returns the kind of the custom activity as a string.
	 * @param atid the atid of the custom activity.
	 * @return the kind name, null if the activity is not a custom activity.
	 */
	public String getKindNameForCustomActivity(ATID atid)
	    throws EngineCannotInitializePluginException {
		if (TraceLog.isTracing) {
			TraceLog.entry(atid);
		}

		String kindName = null;

		if (atid != null) {
			ActivityTemplateB actTempl = _tom.getActivityTemplateB(atid);

			// 45 is the kind of a custom activity
			if (actTempl.getKind() == 45) {
				String pluginClassName = actTempl.getScriptName();
				Assert.assertion(pluginClassName != null, "pluginClassName != null");

				CustomActivityPlugin customActivityPlugin =
				    _engine.getCustomActivityPlugin(pluginClassName);
				kindName =
				    customActivityPlugin.getActivityKindName(actTempl.getCustomImplementation());
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(kindName);
		}

		return kindName;
	}

	/**
	 * Returns the kind of the custom activity as an int.
	 * @param atid the atid of the custom activity.
	 * @return the activity kind, 0 if the activity is not a custom activity.
	 */
	public int getCustomActivityKind(ATID atid) throws EngineCannotInitializePluginException {
		if (TraceLog.isTracing) {
			TraceLog.entry(atid);
		}

		int result = 0;

		if (atid != null) {
			ActivityTemplateB actTempl = _tom.getActivityTemplateB(atid);

			// 45 is the kind of a custom activity
			if (actTempl.getKind() == 45) {
				String pluginClassName = actTempl.getScriptName();
				Assert.assertion(pluginClassName != null, "pluginClassName != null");

				CustomActivityPlugin customActivityPlugin =
				    _engine.getCustomActivityPlugin(pluginClassName);
				result =
				    customActivityPlugin.getActivityKind(actTempl.getCustomImplementation());
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(new Integer(result));
		}

		return result;
	}

	/**
	 * Tries to obtain a CustomActivityPlugin from the activity template and
	 * checks whether the plugin implements the SuppressCBEs interface.
	 * @param atid the activity template ID
	 * @return true if the plugin implements SuppressCBEs
	 * @throws EngineCannotInitializePluginException
	 */
	public boolean isSuppressCBEForCustomActivity(ATID atid)
	    throws EngineCannotInitializePluginException {
		if (TraceLog.isTracing) {
			TraceLog.entry(atid);
		}

		boolean result = false;

		if (atid != null) {
			ActivityTemplateB actTempl = _tom.getActivityTemplateB(atid);

			// 45 is the kind of a custom activity
			if (actTempl.getKind() == 45) {
				String pluginClassName = actTempl.getScriptName();
				Assert.assertion(pluginClassName != null, "pluginClassName != null");

				CustomActivityPlugin customActivityPlugin =
				    _engine.getCustomActivityPlugin(pluginClassName);

				// Only whether the plugin implements SuppressCBEs is checked; no method of the
				// plugin is called.
				if (customActivityPlugin instanceof SuppressCBEs) {
					result = true; //flag if customActPlugin implements the SuppressCBEs interface
				}
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(new Boolean(result));
		}

		return result;
	}

	/**
	 * Returns the partner link name, might be null.
	 */
	public String getPartnerLinkName() {
		return _partnerLinkName;
	}

	public void setPartnerLinkName(String partnerLinkName) {
		_partnerLinkName = partnerLinkName;
	}

	/**
	 * Returns the engine navigation context or null if there is none.
	 */
	EngineNavigationContext getEngineNavigationContext() {
		return _engine;
	}

	/**
	 * Increases the local event counter. Without an engine context
	 * the counter is only set to 1 if it was 0.
	 */
	public void increaseEventLocalCount() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// Without an engine the counter is never increased past 1. A value set earlier through
		// setEventLocalCount or copy() is kept as it is.
		if (_engine != null) {
			_eventLocalCount = _engine.increaseEventLocalCount();
		} else {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "No engine object in current sop context object.");
			}

			if (_eventLocalCount == 0) {
				_eventLocalCount = 1;
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(new Long(_eventLocalCount));
		}
	}

	/**
	 * Sets the current event local count.
	 */
	public void setEventLocalCount(long count) {
		if (TraceLog.isTracing) {
			TraceLog.entry("count is " + count + " engine is hopefully null: " + _engine);
		}

		_eventLocalCount = count;

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Returns the name of the custom property.
	 */
	public String getCustomPropertyName() {
		return _customPropertyName;
	}

	/**
	 * Returns the value of the custom property.
	 */
	public String getCustomPropertyValue() {
		return _customPropertyValue;
	}

	/**
	 * Returns true if the custom property is a binary object.
	 */
	public boolean getIsCustomPropertyBinary() {
		return _isCustomPropertyBinary;
	}

	/**
	 * Returns the binary custom property type.
	 */
	public String getBinaryCustomPropertyType() {
		return _binaryCustomPropertyType;
	}

	/**
	 * Returns the binary custom property query string.
	 */
	public String getBinaryCustomPropertyQueryString() {
		return _binaryCustomPropertyQuery;
	}

	/**
	 * Returns the exit condition kind.
	 */
	public String getExitConditionKind() {
		return _exitConditionType;
	}

	/**
	 * Returns true if setIsLinkEvaluationForced(true) had been called before.
	 */
	public boolean getIsLinkEvaluationForced() {
		return _isLinkNavigationForced;
	}

	/**
	 * Returns the activity template (or null) of the activity which is
	 * associated with the custom property event.
	 */
	public ActivityTemplateRWData getActivityTemplateAssociatedWithCSSetEvent() {
		return _actTemplForCustPropEvent;
	}

	/**
	 * Sets the custom property for a custom property event.
	 * @param name the name of the custom property
	 * @param value the value of the property, might be null
	 * if undefined.
	 */
	public void setCustomProperty(String name, String value) {
		_customPropertyName = name;
		_customPropertyValue = value;
	}

	/**
	 * Sets the activity template for which a custom property event
	 * will be fired.
	 * @param actTempl the activity template.
	 */
	public void setActivityTemplateForCustPropSetEvent(ActivityTemplateRWData actTempl) {
		_actTemplForCustPropEvent = actTempl;
	}

	/**
	 * Sets the branch information.
	 * @param branchBpelId the display id of the branch.
	 * @param isOtherwise if otherwise branch.
	 * @param branchCondition the branch condition, might be null.
	 */
	public void setBranchInformation(String branchBpelId, boolean isOtherwise,
	    String branchCondition) {
		if (TraceLog.isTracing) {
			TraceLog.entry("branchBpelId: " + branchBpelId +
			    ", isOtherwise: " + isOtherwise +
			    ", branchCondition: " + branchCondition + ".");
		}

		_branchBpelId = branchBpelId;
		_branchCondition = branchCondition;
		_isOtherwiseBranch = isOtherwise;
	}

	/**
	 * Returns the branch condition, might be null.
	 */
	public String getBranchCondition() {
		return _branchCondition;
	}

	/**
	 * Returns the display ID of the branch, might be null.
	 */
	public String getBranchConditionDisplayId() {
		return _branchBpelId;
	}

	/**
	 * Returns true if the branch is the otherwise branch.
	 */
	public boolean isOtherwiseBranch() {
		return _isOtherwiseBranch;
	}

	/**
	 * Returns name of the jump target activity.
	 * May be null if not initialized.
	 */
	public String getJumpTargetActivityName() {
		return _jumpTargetActivityName;
	}

	public void setJumpTargetActivityName(String targetActivityName) {
		_jumpTargetActivityName = targetActivityName;
	}

	/**
	 * Fires a process template event; there is no thread context to restore.
	 * @param sopRestored the consumer
	 * @param process the process
	 * @param event the process event
	 */
	public void restoreContextAndFireProcessTemplateEvent(StateObserverConsumerContextRestoredIF sopRestored,
	    ProcessTemplateRWData process, StateObserverEvent event) {
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Nothing to restore for process template events.");
		}

		sopRestored.processTemplateEvent(process, event, this);
	}

	/**
	 * Fires an activity instance event. If the thread context is not
	 * restored, the event is fired within the process execution context.
	 * @param sopRestored the consumer
	 * @param activity the activity which caused the event
	 * @param event the activity event
	 */
	public void restoreContextAndFireActivityInstanceEvent(StateObserverConsumerContextRestoredIF sopRestored,
	    ActivityInstanceRWData activity, StateObserverEvent event, BpelException exception) {
		// When an engine context exists and has already restored the thread context, the consumer
		// is called directly on this thread. Otherwise, including every instance built by
		// getStaticInstance, the call is wrapped in a work object and run through the process
		// execution context of the activity's process instance.
		boolean isThreadContextRestored = (_engine != null) && _engine.isThreadContextRestored();

		if (isThreadContextRestored) { // we can call sync
			sopRestored.activityInstanceEvent(activity, event, exception, this);
		} else {
			// The read with UR comes first, and the plain read is the fallback only when it
			// returns null. If both return null, the getServiceContext call below fails with a
			// NullPointerException.
			ProcessContext processContext =
			    _tom.getProcessContextWithUR(activity.getProcessInstanceID());

			if (processContext == null) {
				processContext =
				    _tom.getProcessContext(activity.getProcessInstanceID(), false);
			}

			ProcessExecutionContext execCtx =
			    (ProcessExecutionContext) processContext.getServiceContext();
			RestoreThreadContextForStateObserverWorkObject work =
			    new RestoreThreadContextForStateObserverWorkObject(sopRestored, activity, event, exception, this);

			// A RuntimeException from the work is passed on unchanged. Any other Throwable,
			// checked exceptions and errors included, is wrapped in ProcessError, so the method
			// still needs no throws clause.
			try {
				execCtx.go(work);
			} catch (RuntimeException e) {
				throw e;
			} catch (Throwable e) {
				throw new ProcessError(e);
			}
		}
	}

	/**
	 * Fires a process instance event. If the thread context is not
	 * restored, the event is fired within the process execution context.
	 */
	public void restoreContextAndFireProcessInstanceEvent(
	    StateObserverConsumerContextRestoredIF sopRestored,
	    ProcessInstanceRWData process, StateObserverEvent event, BpelException exception) {
		boolean isThreadContextRestored = (_engine != null) && _engine.isThreadContextRestored();

		if (isThreadContextRestored) {
			sopRestored.processInstanceEvent(process, event, exception, this);
		} else {
			ProcessContext processContext = null;
			// for event 21020 a missing process context is only reported, not thrown
			if (21020 == event.getObserverEvent()) {
				try {
					processContext = _tom.getProcessContextWithUR(process.getID());
				} catch (Exception e) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
					}

					FFDCFilter
					    .processException(
					        e,
					        "com.ibm.bpe.engine.observer.StateObserverContextImpl.restoreContextAndFireProcessInstanceEvent",
					        "1217",
					        process);

					// Returning here is needed because processContext is still null at this point.
					return; // prevent NPE below !
				}

				if (processContext == null) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "returning because processContext is null");
					}

					// No exception is thrown here. It is created only so that FFDC receives a
					// record of the missing process context.
					Exception e = new UnexpectedFailureException(new Object[] {
					}, null);
					FFDCFilter
					    .processException(
					        e,
					        "com.ibm.bpe.engine.observer.StateObserverContextImpl.restoreContextAndFireProcessInstanceEvent",
					        "1223",
					        process);

					return; // prevent NPE below !
				}
			} else {

				// For this event the fallback lookup without UR is also tried before the context
				// is dereferenced.
				processContext = _tom.getProcessContextWithUR(process.getID());

				if (processContext == null) {
					processContext = _tom.getProcessContext(process.getID(), false);
				}

			}

			ProcessExecutionContext execCtx =
			    (ProcessExecutionContext) processContext.getServiceContext();
			RestoreThreadContextForStateObserverWorkObject work =
			    new RestoreThreadContextForStateObserverWorkObject(sopRestored, process, event, exception, this);

			try {
				execCtx.go(work);
			} catch (RuntimeException e) {
				throw e;
			} catch (Throwable e) {
				throw new ProcessError(e);
			}
		}
	}

	/** 
	 * Fires a scope instance event. If the thread context is not
	 * restored, the event is fired within the process execution context.
	 * @param sopRestored the consumer
	 */
	public void restoreContextAndFireScopeInstanceEvent(StateObserverConsumerContextRestoredIF sopRestored,
	    ScopeInstanceRWData scope, StateObserverEvent event, BpelException exception) {

		boolean isThreadContextRestored = (_engine != null) && _engine.isThreadContextRestored();

		if (isThreadContextRestored) {
			sopRestored.scopeInstanceEvent(scope, event, exception, this);
		} else {
			ProcessContext processContext =
			    _tom.getProcessContextWithUR(scope.getProcessInstance().getID());

			if (processContext == null) {
				processContext =
				    _tom.getProcessContext(scope.getProcessInstance().getID(), false);
			}

			ProcessExecutionContext execCtx =
			    (ProcessExecutionContext) processContext.getServiceContext();
			RestoreThreadContextForStateObserverWorkObject work =
			    new RestoreThreadContextForStateObserverWorkObject(sopRestored, scope, event, exception, this);

			try {
				execCtx.go(work);
			} catch (RuntimeException e) {
				throw e;
			} catch (Throwable e) {
				throw new ProcessError(e);
			}
		}
	}

	/** 
	 * Fires a variable event. If the thread context is not
	 * restored, the event is fired within the process execution context.
	 * @param sopRestored the consumer
	 */
	public void restoreContextAndFireVariableEvent(StateObserverConsumerContextRestoredIF sopRestored,
	    VariableInstanceRWData variable, StateObserverEvent event) {
		boolean isThreadContextRestored = (_engine != null) && _engine.isThreadContextRestored();

		if (isThreadContextRestored) {
			sopRestored.variableEvent(variable, event, this);
		} else {
			ProcessContext processContext =
			    _tom.getProcessContextWithUR(variable.getProcessInstanceID());

			if (processContext == null) {
				processContext =
				    _tom.getProcessContext(variable.getProcessInstanceID(), false);
			}

			ProcessExecutionContext execCtx =
			    (ProcessExecutionContext) processContext.getServiceContext();
			RestoreThreadContextForStateObserverWorkObject work =
			    new RestoreThreadContextForStateObserverWorkObject(sopRestored, variable, event, this);

			try {
				execCtx.go(work);
			} catch (RuntimeException e) {
				throw e;
			} catch (Throwable e) {
				throw new ProcessError(e);
			}
		}
	}

	/**
	 * Fires a link event for the process instance. If the thread context is not
	 * restored, the event is fired within the process execution context.
	 * @param sopRestored the consumer
	 */
	public void restoreContextAndFireLinkEvent(StateObserverConsumerContextRestoredIF sopRestored,
	    LinkTemplateRWData link, ProcessInstanceRWData process, StateObserverEvent event) {
		boolean isThreadContextRestored = (_engine != null) && _engine.isThreadContextRestored();

		if (isThreadContextRestored) {
			sopRestored.linkEvent(link, process, event, this);
		} else {
			ProcessContext processContext = _tom.getProcessContextWithUR(process.getID());

			if (processContext == null) {
				processContext = _tom.getProcessContext(process.getID(), false);
			}

			ProcessExecutionContext execCtx =
			    (ProcessExecutionContext) processContext.getServiceContext();
			RestoreThreadContextForStateObserverWorkObject work =
			    new RestoreThreadContextForStateObserverWorkObject(sopRestored, link, process, event, this);

			try {
				execCtx.go(work);
			} catch (RuntimeException e) {
				throw e;
			} catch (Throwable e) {
				throw new ProcessError(e);
			}
		}
	}

	/**
	 * Marks the custom property as binary and sets its query and type.
	 */
	public void setBinaryCustomPropertyInfo(String query, String type) {
		_isCustomPropertyBinary = true;
		_binaryCustomPropertyQuery = query;
		_binaryCustomPropertyType = type;
	}

	/**
	 * Resets the binary custom property info.
	 */
	public void resetBinaryCustomProperty() {
		_isCustomPropertyBinary = false;
		_binaryCustomPropertyQuery = null;
		_binaryCustomPropertyType = null;
	}

	/**
	 * Sets the exit condition type, "AUTOSKIP_TRUE" or "EXIT_FALSE".
	 */
	public void setExitConditionType(String type) {
		// Any other value, including null, fails the precondition; a null value fails with a
		// NullPointerException before the check itself runs.
		Assert.precondition(type.equals("AUTOSKIP_TRUE") || type.equals("EXIT_FALSE"),
		    "type.equals(EXIT_CONDITION_AUTO_SKIP) || type.equals(EXIT_CONDITION_EXIT_FALSE), but " + type);

		_exitConditionType = type;
	}

	/**
	 * Resets the exit condition information. 
	 */
	public void resetExitConditionType() {
		_exitConditionType = null;
	}

	/**
	 * Sets whether the link evaluation is forced.
	 */
	public void setIsLinkEvaluationForced(boolean _isNavigationForced) {
		_isLinkNavigationForced = _isNavigationForced;
	}
	
	/**
	 * Returns the work item assignment reason.
	 */
	public int getWIAssignmentReason(){
		return _workitemReason;
	}

	/**
	 * Sets the work item assignment reason.
	 */
	public void setWIAssignmentReason(int reason){
		_workitemReason = reason;
	}
	
	
	/**
	 * Returns the fault name together with its namespace as a QName.
	 * @param bpelException the fault
	 * @param ptid the process template
	 */
	public QName getFaultName(BpelException bpelException, PTID ptid) {

		String name = bpelException.getFaultName();
		String ns = null;

		// namespace type 1 is the WPC namespace, 0 the BPEL namespace
		if (bpelException instanceof StandardFaultException) {
			int ns_type = ((StandardFaultException)bpelException).getNamespace();

			if (ns_type == 1) {
				ns = _engine.getWPCNamespace(ptid);
			} else if (ns_type == 0) {

				ns = _engine.getBpelNamespace(ptid);
			}

		} else if (bpelException instanceof RuntimeFaultException) {
			int ns_type = ((RuntimeFaultException)bpelException).getNamespace();

			if (ns_type == 1) {
				ns = _engine.getWPCNamespace(ptid);
			} else if (ns_type == 0) {

				ns = _engine.getBpelNamespace(ptid);
			}

		} else if (bpelException instanceof ApplicationFaultException) {
			UTID utid = ((ApplicationFaultException)bpelException).getFaultUTID();
			UriTemplateB uri = _tom.getUriTemplateB(utid);

			if (uri != null) {
				ns = uri.getURI();
			}

		}

		QName faultName = new QName(ns, name);
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Resolved fault name of " + bpelException + " to " + faultName);
		}

		return faultName;
	}

	/**
	 * Returns a DataObject wrapping the endpoint reference from the partner assignment.
	 */
	public DataObject getServiceRefFromPartnerAssignment() throws EngineCreateServiceReferenceException {
		DataObject serviceRef = null;

		try {
			// On a DataHandlingException the failure is reported to FFDC and null is returned
			// instead of throwing.
			serviceRef = BpelSDOMessageHandler.wrapEndpointReference(_epr);

			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, BpelSDOMessageHandler.messageToLogString(serviceRef));
			}
		} catch (DataHandlingException e) {
			FFDCFilter
			    .processException(
			        e,
			        "com.ibm.bpe.engine.observer.StateObserverContextImpl.getServiceRefFromPartnerAssignment",
			        "1742",
			        _epr);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}
			// serviceRef will be null in that case.
		}

		return serviceRef;
	}
	
	/**
	 * Sets the endpoint reference resolved from the partner assignment.
	 */
	public void setEndpointReference(EndpointReference epr) {
		this._epr = epr;
	}

    /**
     * Returns true if the process template exists and has language type 2 (BPMN).
     */
    public boolean isBPMNProcess(PTID ptid) {
        
        ProcessTemplateB procTemp = _tom.getProcessTemplateB(ptid);
        // A missing template yields false rather than an error.
        boolean isBPMN = ((procTemp != null)
                           &&  (procTemp.getLanguageType() ==  2));
        if(TraceLog.isTracing){
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Process template "+ ptid +" is bpmn process " +isBPMN);
        }        
        return isBPMN;
    }
    /**
     * Returns the system identifier.
     */
    public String getSystemIdentifier() {
      return _tom.getSystemIdentifier();
    }

	private Tom _tom;

	private String _principal = null;

	private String _username = null;

	private String _secondUsername = null;

	private String _escalationName = null;
	private String _description = null;

	private Map _correlationSetProperties = null;

	// the _correlationSetProperties belong to this correlation set name
	private String _correlationSetName = null;

	// the service which is involved in the current event, or null if not known
	protected ServiceTemplateB _service = null;

	private String[] _resolvedUserIds = null;

	private Serializable _message = null;
	private Serializable _WSDLTypedMessage = null;
	private CTID _ctid = null;
	private EHIID _ehiid = null;
	private FEIID _feiid = null;

	private long _numberOfParallelForEachBranches = 0;

	private String _partnerLinkName = null;

	// null if created via getStaticInstance(..)
	private EngineNavigationContext _engine = null;

	protected long _eventLocalCount = 0;

	protected PIID _piid = null;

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

	protected int _workitemReason = 0;
	
	protected EndpointReference _epr = null;
	

	private static final String CS_ID = "correlationSet";
	private static final String NAME_ID = "name";
	private static final String VALUE_ID = "value";
	private static final String PROPERTY_ID = "property";
	private static final String BLANK = " ";
	private static final String XML_HEADER = "<?xml version=\"1.0\"?>";

	private static final String NEW_LINE_SEP = System.getProperty("line.separator");
}
