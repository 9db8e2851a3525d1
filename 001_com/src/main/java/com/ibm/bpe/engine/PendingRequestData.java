/*
 * Holds the parameters of a requested activity instance action so they can be serialized and
 * handled later. Each of the three constructors fills a different subset of fields, and any field
 * it does not take keeps its declared default. The fields are never changed after construction,
 * and the protected getters return them unchanged.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.UTID;

import java.io.Serializable;

final class PendingRequestData implements Serializable {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";
	/**
	 * Only the action and user are set, so continueOnError is false, expirationBehavior is 2, and
	 * the fault, target and message fields are null.
	 */
	protected PendingRequestData( int activityInstanceAction,
			String userName )
	{
		_activityInstanceAction = activityInstanceAction;
		_userName = userName;
	}
	protected PendingRequestData( int activityInstanceAction,
								  boolean continueOnError,
								  int expirationBehavior,
								  String userName )
	{
		_activityInstanceAction = activityInstanceAction;
		_continueOnError = continueOnError;
		_expirationBehavior = expirationBehavior;
		_userName = userName;
	}
	/**
	 * This constructor does not take an expiration behavior, so that field keeps its default of 2.
	 */
	protected PendingRequestData( int activityInstanceAction,
								  boolean continueOnError,
								  String faultName,
								  UTID faultNameUTID,
                                  ATID targetATID,
								  String userName, Serializable message )
	{
		_activityInstanceAction = activityInstanceAction;
		_continueOnError = continueOnError;
		_message = message;

		// the fault name is stored as string and as UTID
		_faultName = faultName;
		_faultNameUTID = faultNameUTID;
        _targetATID = targetATID;

		_userName = userName;
	}
	/**
	 * The message is left out of the text, and null fields are printed as "null".
	 */
	@Override
	public String toString() {
		StringBuffer stringBuffer = new StringBuffer();

		stringBuffer.append("activityInstanceAction: " );
		stringBuffer.append( _activityInstanceAction );
		stringBuffer.append( "  " );

		stringBuffer.append( "continueOnError: " );
		stringBuffer.append( _continueOnError );
		stringBuffer.append( "  " );

		stringBuffer.append( "expirationBehavior: " );
		stringBuffer.append( _expirationBehavior );
		stringBuffer.append( "  " );

		stringBuffer.append( "faultName: " );
		stringBuffer.append( _faultName );
		stringBuffer.append( "  " );

		stringBuffer.append( "faultNameUTID: " );
		stringBuffer.append( _faultNameUTID );
		stringBuffer.append( "  " );

		stringBuffer.append( "userName: " );
		stringBuffer.append( _userName );
		stringBuffer.append( "  " );

		stringBuffer.append( "targetATID: " );
		stringBuffer.append( _targetATID );

		return stringBuffer.toString();
	}

	// Getter methods
	protected int getActivityInstanceAction() { return _activityInstanceAction; }
	protected boolean getContinueOnError() { return _continueOnError; }
	protected String getFaultName() { return _faultName; }
	protected UTID getFaultNameUTID() { return _faultNameUTID; }
	protected String getUserName() { return _userName; }
	protected int getExpirationBehavior() { return _expirationBehavior; }
    protected ATID getTargetATID() { return _targetATID; }
    protected Serializable getMessage() { return _message; }

    private int _activityInstanceAction = 0;
	private boolean _continueOnError = false;
	private String _faultName = null;
	private UTID _faultNameUTID = null;
	private String _userName = null;
	/**
	 * This default is what the two constructors without an expirationBehavior parameter leave in
	 * place.
	 */
	private int _expirationBehavior = 2;
	private ATID _targetATID = null;
    /**
     * The message is typed Serializable so the whole object can be serialized along with it.
     */
    private Serializable _message = null;
   
	private static final long serialVersionUID = 1L;
}
