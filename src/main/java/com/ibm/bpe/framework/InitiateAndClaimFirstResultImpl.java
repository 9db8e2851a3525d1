/*
 * Holds the process instance ID, activity instance ID, activity template ID, activity name and
 * input message given to the package-private constructor, and returns each unchanged through a
 * final getter. Nothing is checked, so any of them may be null, and the values are set only in the
 * constructor.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.InitiateAndClaimFirstResult;
import com.ibm.bpe.api.PIID;

/**
 * This class is the implementation of com.ibm.bpe.api.InitiateAndClaimFirstResult.
 * See <code>com.ibm.bpe.api.InitiateAndClaimFirstResult</code> for method description.
 */
class InitiateAndClaimFirstResultImpl implements InitiateAndClaimFirstResult
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2008.\n\n"; 
    
		//non-transient members go to serialized form
		private PIID _piid;
		private AIID _aiid;
		private ATID _atid;
		private String _activityName;
		private ClientObjectWrapper _inputMessage;
		/**
		 * Serialization uses this fixed value, so stored forms stay compatible with this class
		 * only while it is kept at -1.
		 */
		private static final long serialVersionUID = -1;
		
		InitiateAndClaimFirstResultImpl(PIID piid, AIID aiid, ATID atid, String activityName, ClientObjectWrapper inputMessage){
			_piid = piid;
			_aiid = aiid;
			_atid = atid;
			_activityName = activityName;
			_inputMessage = inputMessage;
		}
		
		public final PIID getPIID(){
			return this._piid;
		}

		public final AIID getAIID(){
			return this._aiid;
		}

		public final ATID getATID(){
			return this._atid;
		}

		public final String getActivityName(){
			return this._activityName;
		}

		public final ClientObjectWrapper getInputMessage(){
			return this._inputMessage;
		}
	}
