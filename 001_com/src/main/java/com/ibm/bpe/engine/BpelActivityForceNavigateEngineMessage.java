package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.util.Assert;

/**
 * This class stores data in a
 * forceNavigateActivity call from the process language interface.
 */
public class BpelActivityForceNavigateEngineMessage extends BpelEngineMessage {
    
       public static final String COPYRIGHT =
          "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";

        /**
         * Constructor. 
         * 
         * @param piid Process Instance ID
         * @param siid Scope Instance ID
         * @param aiid Activity Instance ID
         * @param position set the position of the branch
         * @param userName is the user name who modified the instance
         */
        public BpelActivityForceNavigateEngineMessage(PIID piid, SIID siid, AIID aiid, int position, String userName)
        {                                  
            super(piid, siid);            
            
            _aiid = aiid;
                        
            // Each constructor sets exactly one kind and only the fields of that kind; execute and
            // toString select fields by this kind.
            _kind = KIND_NAVIGATE_SWITCH;
            
            // Boxed so that a message built by another constructor leaves this field null.
            _positionOfBranch = new Integer(position);            

			_userName = userName;
        }         
        
        /**
         * Constructor. 
         * 
         * @param piid Process Instance ID
         * @param siid Scope Instance ID
         * @param aiid Activity Instance ID
         * @param linkNames array of outgoing link names
         * @param userName is the user name who modified the instance
         */
        public BpelActivityForceNavigateEngineMessage(PIID piid, SIID siid, AIID aiid, String[] linkNames, String userName)
        {                                  
            super(piid, siid);            
            
            _aiid = aiid;
                        
            _kind = KIND_NAVIGATE_OUTGOING_LINKS;
            
            // The array is stored as given, not copied, so later changes by the caller show up in
            // this message.
            _linkNames = linkNames;
            
            _userName = userName;
        }         
        
        /**
         * Constructor. 
         * 
         * @param piid Process Instance ID
         * @param siid Scope Instance ID
         * @param aiid Activity Instance ID
         * @param conditionValue value of the navigation condition
         * @param userName is the user name who modified the instance
         */
        public BpelActivityForceNavigateEngineMessage(PIID piid, SIID siid, AIID aiid, Boolean conditionValue, String userName)
        {                                  
            super(piid, siid);            
            
            _aiid = aiid;
                        
            _kind = KIND_NAVIGATE_CONDITION;
            
            _conditionValue = conditionValue;
            
            _userName = userName;
        } 

        /**
         * Constructor. 
         * 
         * @param piid Process Instance ID
         * @param siid Scope Instance ID
         * @param aiid Activity Instance ID
         * @param startCondValue value of the navigation start
         * @param finalCondValue value of the navigation final
         * @param maxCompletedBranches value of the maxCompletedBranches or null 
         * @param userName is the user name who modified the instance
         */
        public BpelActivityForceNavigateEngineMessage(PIID piid, SIID siid, AIID aiid, Integer startCondValue, Integer finalCondValue, 
        		Integer maxCompletedBranches, String userName)
        {                                  
            super(piid, siid);            
            
            _aiid = aiid;
                        
            _kind = KIND_NAVIGATE_FOREACH;
            
            _startCondValue = startCondValue;
            _finalCondValue = finalCondValue;
            // May be null; execute passes null through and toString prints it as "<null>".
            _maxCompletedBranches = maxCompletedBranches;
            
            _userName = userName;
        } 

    
        /**
         * 
         * @see com.ibm.bpe.engine.EngineMessage#execute(com.ibm.bpe.engine.EngineNavigationContext)
         */
        protected void execute(EngineNavigationContext context) throws ProcessException
        {            
        	
        	// check input parameters
        	Assert.assertion(_aiid != null, "_aiid != null");
        	// Every constructor sets a kind, so KIND_UNDEFINED here means the instance was not
        	// built through one of them.
        	Assert.assertion(_kind != KIND_UNDEFINED, "_kind != KIND_UNDEFINED");
        	
        	// copy retry count to the navigation context
			context.setMessageRetryCount(getRetryCount());
        	  		
            // Only the fields of the chosen kind are set, so each branch reads only its own
            // fields; reading another kind's field would hit null.
            switch (_kind)
            {
            case KIND_NAVIGATE_OUTGOING_LINKS:

        		BpelEngineCore.forceNavigateActivity(_aiid, _linkNames, _userName, context);
    
            	break;
            case KIND_NAVIGATE_SWITCH:
            	
            	// Unboxing is safe here because the switch constructor always sets this field.
            	BpelEngineCore.forceNavigateActivity(_aiid, _positionOfBranch.intValue(), _userName, context);

            	break;
            case KIND_NAVIGATE_CONDITION:    
            	
            	BpelEngineCore.forceNavigateActivity(_aiid, _conditionValue, _userName, context);

            	break;
            case KIND_NAVIGATE_FOREACH:    
            	
            	BpelEngineCore.forceNavigateActivity(_aiid, _startCondValue, _finalCondValue, _maxCompletedBranches, _userName, context);

            	break;
            // KIND_NAVIGATE_TIMEOUT is never set by any constructor, so it also ends here.
            default:
            	Assert.assertion(false, "invalid branch");
            }            
        }

        /**
         * Creates a text representation of the engine message.
         * 
         * @return string containing process instance id and activity instance id.
         * @see com.ibm.bpe.engine.EngineMessage#toString()
         */
        public String toString()
        {
            StringBuffer buffer = new StringBuffer();
         	buffer.append(super.toString());
         	buffer.append(" AIID: ");
         	buffer.append(_aiid);
         	buffer.append(" kind ");
         	buffer.append(getKindAsString());
         	
         	
        	switch (_kind)
            {
            case KIND_NAVIGATE_OUTGOING_LINKS:
            	// Only the label is printed, not the link names themselves.
            	buffer.append(" _linkNames ");
            	
            	break;
            case KIND_NAVIGATE_SWITCH:
            	buffer.append(" _positionOfBranch ");
            	buffer.append(_positionOfBranch.intValue());
            	
            	break;
            case KIND_NAVIGATE_CONDITION:    
            	buffer.append(" _conditionValue ");
            	// The condition constructor accepts a Boolean, so a null value would throw here
            	// when the message is printed.
            	buffer.append(_conditionValue.booleanValue());
            	
            	break;
            case KIND_NAVIGATE_FOREACH:    
            	buffer.append(" _startCondValue ");
            	buffer.append(_startCondValue.intValue());
            	buffer.append(" _finalCondValue ");
            	buffer.append(_finalCondValue.intValue());
            	buffer.append(" _maxCompletedBranches ");
            	// Only this foreach value may be null; start and final values are unboxed directly
            	// and must be set.
            	if ( _maxCompletedBranches == null )
            		buffer.append( "<null>" ); else
            		buffer.append(_maxCompletedBranches.intValue());
            	
            	break;
        	// An undefined kind adds no kind-specific data.
        	default:
            }
        	
         	buffer.append(" user name ");
         	buffer.append(_userName);
         	
         	return buffer.toString();  
        }
        
        /**
         * 
         * @return <code>String</code> a human readable text for the kind
         */
        private String getKindAsString()
        {
            // Returned for any kind without a case, such as KIND_UNDEFINED.
            String result = "KIND_UNDEFINED";

            switch (_kind)
            {                      
	            case KIND_NAVIGATE_OUTGOING_LINKS:
	                result = "KIND_NAVIGATE_OUTGOING_LINKS";
	                break;
	                
	            case KIND_NAVIGATE_SWITCH:
	                result = "KIND_NAVIGATE_SWITCH";
	                break;
	                
	            case KIND_NAVIGATE_CONDITION:
	                result = "KIND_NAVIGATE_CONDITION";
	                break;
	                
	            case KIND_NAVIGATE_TIMEOUT:
	                result = "KIND_NAVIGATE_TIMEOUT";
	                break;    

	            case KIND_NAVIGATE_FOREACH:
	            	result = "KIND_NAVIGATE_FOREACH";
	                break;    

	            default:                
            }

            return result;
        }
        
        //
        // object variables
        //

        // constructor data 
        protected AIID _aiid = null;
        
        // constructor data  
        private int _kind = KIND_UNDEFINED;
        
        // one of the following attributes is set from the kind 
    	// constructor data             
        protected Integer _positionOfBranch = null;
        
    	// constructor data
        protected String[] _linkNames = null;
        
    	// constructor data
        protected Boolean _conditionValue = null;   
        
    	// constructor data
        protected Integer _startCondValue = null;   
        protected Integer _finalCondValue = null;   
        protected Integer _maxCompletedBranches = null;   
        
        // constructor data
        protected transient String _userName;
        
        //
        // class variables
        //    
        
        private static final int KIND_UNDEFINED = 0;
        
        private static final int KIND_NAVIGATE_OUTGOING_LINKS = 1;
         
        private static final int KIND_NAVIGATE_SWITCH = 2;
        
        private static final int KIND_NAVIGATE_CONDITION = 3;
        
        /**
         * Named by getKindAsString, but no constructor sets this kind.
         */
        private static final int KIND_NAVIGATE_TIMEOUT = 4;
        
        private static final int KIND_NAVIGATE_FOREACH = 5;
        
        
        private static final long serialVersionUID = 1L;
    }
