package com.ibm.bpe.engine;

import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.api.ReplyContextWrapper;
import com.ibm.bpe.api.SendReplyErrorException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;

/**
 * Is used to send a reply as a new engine transaction.
 */
public final class ReplyMessage extends EngineMessage {

	public final static String COPYRIGHT
			= "\n\n(C) Copyright IBM Corporation 2001, 2006.\n\n";

	private int _processState;
	private String _processInstanceName;
	private ClientObjectWrapper _result;
	private String _applicationName;
	
	
	/**
	 * The reply context is wrapped straight away. Only the wrapper is used when the reply is sent.
	 */
	public ReplyMessage(int processState,
					String processInstanceName,
					ClientObjectWrapper result,
					String applicationName,
					ReplyContext replyContext,
					Serializable serviceContext)
	{
		// no further message data is needed for a reply
		super(null, null);
		_processState = processState;
		_processInstanceName = processInstanceName;
		_result = result;
		_applicationName = applicationName;
		_replyCtxWrapper = new ReplyContextWrapper(replyContext);
		_serviceContext = serviceContext;
	}
	
	
	/**
	 * Sends the reply for an operation of a process.
	 *
	 * @param neCtx context for this message  
	 */
	protected void execute(EngineNavigationContext neCtx) throws SendReplyErrorException
	{
		// The stored process state, result and reply context are passed unchanged, so the reply is
		// sent in the transaction that runs this message.
		BpelEngineCore.sendReply(_processState,
								 _processInstanceName,
								 _result,
								 _applicationName,
								 _replyCtxWrapper,
								neCtx);
	}
   
    
    ///////////////////////////////////////////////////////////////////////////
    // Implementation members
    // The reply context wrapper is written explicitly during serialization;
    // an old serialized ReplyContext gets converted when read.
    ///////////////////////////////////////////////////////////////////////////
    private ReplyContext _replyContext = null;
    /**
     * Transient, so defaultWriteObject skips it; writeObject and readObject handle it by hand.
     */
    private transient ReplyContextWrapper _replyCtxWrapper;

   
    
    /**
     * The order matters: the default fields must come first, followed by the wrapper, and
     * readObject reads them back in the same order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        
        // emit non-transient variables
        out.defaultWriteObject();
        
        // emit reply context wrapper
        out.writeObject(_replyCtxWrapper);
    }
    
    
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        
        // load non-transient objects
        in.defaultReadObject();
        
        // A stream with a set _replyContext is an older form, which has no wrapper after the
        // default fields, so the wrapper is built from the old context instead.
        if (_replyCtxWrapper == null && _replyContext != null) {
            
            // convert existing one
            _replyCtxWrapper = new ReplyContextWrapper(_replyContext);
            
            // unset _replyContext, it's not needed anymore
            _replyContext = null;
        }
        else {
            
            // read reply context
            try {

                // When the stream ends after the default fields, OptionalDataException is thrown,
                // and the wrapper then stays null.
                _replyCtxWrapper = (ReplyContextWrapper)in.readObject();
            }
            catch (OptionalDataException ode) {
                
                // there was no reply context saved
                _replyCtxWrapper = null;
            }
        }
    }
   
     /**
      * Returns the stored service context and does not use neCtx.
      */
     @Override
     public Serializable getServiceContext(EngineNavigationContext neCtx) {
        return _serviceContext;
    }
	
  
    @SuppressWarnings("unused")
    private static final long serialVersionUID = 1L;

    private Serializable _serviceContext;
   
}
