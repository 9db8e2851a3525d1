package com.ibm.bpe.validation.migration;

import com.ibm.bpe.util.MessageEventType;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.ValidationEntityResolver;
import com.ibm.bpe.util.ValidationErrorHandler;
import com.ibm.wbit.migrationplan.TMigrationPlan;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.xml.sax.SAXParseException;

/**
 * The message container collects all syntactical and semantical validation messages.
 */
public class MessageContainer {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n"; 

	// error handler holding the syntactical errors
	private ValidationErrorHandler _errorHandler = null;

	// the message logger for tracing
	private MessageLogger _messageLogger;
	
	// list where all messages are stored
	private List<ValidationMessage> _messageList;
	
	/**
	 * Running counts per severity. They always change together with _messageList, in createMessage
	 * and clearMessages.
	 */
	private int _infos, _warnings, _errors;
	
	// the migration plan file currently being validated
	private TMigrationPlan _migrationPlan = null;
	
	private String _migrationPlanName = "";
	
	// the source model
	private com.ibm.wbit.bpel.Process _sourceProcess = null;
	private com.ibm.wbit.bpel.Process _targetProcess = null;

	
	/**
	 * Constructor.
	 * 
	 * @param entityResolver entity resolver (not used)
	 * @param errorHandler error handler where syntactical errors are stored
	 */
	public MessageContainer(ValidationEntityResolver entityResolver, ValidationErrorHandler errorHandler) {
		this._errorHandler = errorHandler;
		
		_messageList = new ArrayList<ValidationMessage>();
		_infos=0;
		_warnings=0;
		_errors=0;		
		
		_messageLogger = MessageLogger.newMessageLogger(getClass().getName(), Constants.MESSAGE_FILE_NAME);
	}
	
	/**
	 * Adds a new validation message to the list of messages that will be displayed to the user.
	 * 
	 * @param key The resource string key for the message.
	 * @param param One or multiple parameters for the message.
	 * @param referencedObject The EObject for which the message was created (may be <code>null</code>).
	 * @param attributeName The name of the model attribute for which the message was created (may be <code>null</code>).
	 * @param location The location of the model object that is currently validated (may be <code>null</code>).
	 */
	public void createMessage(final String key, 
							  final Object[] param, 
							  final EObject referencedObject,
							  final String attributeName,
							  final String location) {

		final ValidationMessage message = new ValidationMessage(key, param);
		message.setEObject(referencedObject);
		message.setAttributeName(attributeName);
		message.setLocation(location);
		
		// The kind comes from the message itself, so the counts follow whatever severity the key
		// resolves to. Any kind other than ERROR or WARNING is counted as info.
		if (Constants.ERROR == message.getMessageKind()) {
			_errors++;					
		} else if (Constants.WARNING == message.getMessageKind()) {
			_warnings++;
		} else {
			_infos++;
		}
		
		_messageList.add(message);
	}
	
    /**
     * Returns the list of messages in this container.
     * @return The messages in this container.
     */
    public List<ValidationMessage> getMessageList() {
    	// This returns the live list rather than a copy, so a caller that changes it can leave the
    	// counters out of step.
    	return _messageList;
    }
    
	/**
	 * Logs a validation message.
	 * 
	 * @param messageEventType type
	 * @param messageKey message key
	 * @param messageParameter parameter object array
	 */	
	public void logMessage(final MessageEventType messageEventType, 
			               final String messageKey, 
			               final Object[] messageParameter) {
		_messageLogger.message(messageEventType, messageKey, messageParameter);
	}
	
	/**
	 * Collects all syntactical validation messages from the error handler.
	 */
	protected void collectSyntacticalMessages() {
		if (null != this._errorHandler) 
		{
			// collect fatal errors
			if (_errorHandler.getFatalErrors().length > 0) 
			{
				SAXParseException[] synFatalErrors = _errorHandler.getFatalErrors();
				for (int i = 0; i < synFatalErrors.length; i++) 
				{
					// Line and column are passed as strings so the bundle formatter does not apply
					// number grouping. For example, line 1234 would otherwise show as 1,234.
					createMessage("Validation.MigrationPlanSyntacticalErrorFound", 
							new Object[] { String.valueOf(synFatalErrors[i].getLineNumber()), 
										   String.valueOf(synFatalErrors[i].getColumnNumber()), 
										   replaceBraces(synFatalErrors[i].getLocalizedMessage() ) },
										   null,null,null);
				}
			}
			
			// collect errors
			if (_errorHandler.getErrors().length > 0) 
			{
				SAXParseException[] synErrors = _errorHandler.getErrors();
				for (int i = 0; i < synErrors.length; i++) 
				{
					createMessage("Validation.MigrationPlanSyntacticalErrorFound", new Object[] { String.valueOf(synErrors[i].getLineNumber()), 
											   																  String.valueOf(synErrors[i].getColumnNumber()), 
											   																  replaceBraces(synErrors[i].getLocalizedMessage()) },
											   																  null,null,null);
				}
			}
			
			// collect warnings
			if (_errorHandler.getWarnings().length > 0) 
			{
				SAXParseException[] synWarnings = _errorHandler.getWarnings();
				for (int i = 0; i < synWarnings.length; i++) 
				{
					createMessage("Validation.MigrationPlanSyntacticalWarningFound", new Object[] { String.valueOf(synWarnings[i].getLineNumber()), 
											   																  String.valueOf(synWarnings[i].getColumnNumber()), 
											   																  replaceBraces(synWarnings[i].getLocalizedMessage()) },
											   																  null,null,null);
				}
			}
		}
		
		return;
	}
	
	/**
	 * Replaces curly braces message parameter <code>{</code> and <code>}</code> by simple braces. Curly braces are not allowed by resource bundles.
	 *
	 * @param string string to be checked
	 * 
	 * @return corrected string
	 */
	private static String replaceBraces(String string) {
		// Braces in a parser message would be taken as format placeholders. For example, "expected
		// {x}" becomes "expected (x)".
		StringBuffer sb = new StringBuffer(string);
		for (int i = 0; i < sb.length(); i++) 
		{
			char c = sb.charAt(i);
			switch (c) 
			{
				case '{':
					sb.setCharAt(i, '(');
					break;
				case '}':
					sb.setCharAt(i, ')');
				break;
			}
        }
        return sb.toString();
	}
	
	/**
	 * Resets the list and all three counters, so they start again from zero.
	 */
	public void clearMessages() {
		_messageList.clear();
		_errors=0;
		_warnings=0;
		_infos=0;
	}
	
	public int getErrors() {
		return _errors;
	}

	public int getWarnings() {
		return _warnings;
	}

	public int getInfos() {
		return _infos;
	}

	public com.ibm.wbit.bpel.Process getSourceProcess() {
		return _sourceProcess;
	}

	public void setSourceProcess(com.ibm.wbit.bpel.Process process) {
		this._sourceProcess = process;
	}

	public com.ibm.wbit.bpel.Process getTargetProcess() {
		return _targetProcess;
	}

	public void setTargetProcess(com.ibm.wbit.bpel.Process process) {
		this._targetProcess = process;
	}

}
