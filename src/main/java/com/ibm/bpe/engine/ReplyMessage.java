/*
 * Carries the data for one reply, a process state, instance name, result, application name, reply
 * context and service context, and hands it to BpelEngineCore.sendReply when the engine executes
 * the message. The reply context is kept in a transient wrapper that the custom writeObject and
 * readObject store after the default fields, while readObject also turns an older serialized
 * _replyContext field into a wrapper.
 */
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

/** Engine message that sends a reply. */
public final class ReplyMessage extends EngineMessage 
{
  public static final String COPYRIGHT = 
    "\n\n" +
    "(C) Copyright Sample Vendor 2001, 2006." +
    "\n\n";
  
  /**
   * The reply context is wrapped here once, so every later read of the message works through
   * _replyCtxWrapper.
   */
  public ReplyMessage( int processState,
                       String processInstanceName, 
                       ClientObjectWrapper result, 
                       String applicationName,
                       ReplyContext replyCtx,
                       final Serializable serviceContext)
  {
    super( null, null);

    this._processState = processState;
    this._processInstanceName = processInstanceName;
    this._result = result;
    this._applicationName = applicationName;
    this._replyCtxWrapper = new ReplyContextWrapper(replyCtx);
    this._serviceContext = serviceContext;
  }

  /**
   * Passes only the stored fields plus the given engine; a SendReplyErrorException from sendReply
   * goes to the caller.
   */
  protected void execute(EngineNavigationContext engine) 
    throws SendReplyErrorException 
  {
    BpelEngineCore.sendReply(this._processState, this._processInstanceName, this._result,
                             this._applicationName, this._replyCtxWrapper, engine);
  }
   
  // ------------------------------------------------------------------------
  // java object (de)serialization
  // ------------------------------------------------------------------------
   
  private void writeObject(ObjectOutputStream oos) throws IOException 
  {
    // default serialization
    oos.defaultWriteObject();

    // write the reply context wrapper
    oos.writeObject( this._replyCtxWrapper);
  }

  /**
   * Must read objects in the same order writeObject wrote them: default fields first, then the
   * wrapper.
   */
  private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException 
  {
    // default serialization
    ois.defaultReadObject();

    // Because the wrapper is transient it is always null after defaultReadObject, so this branch
    // is chosen just by whether an old _replyContext was restored.
    if (this._replyCtxWrapper == null && this._replyContext != null) {
    	// handle old message object
    	this._replyCtxWrapper = new ReplyContextWrapper(this._replyContext);
    	// the old reply context will be removed from the message object
    	this._replyContext = null;
    }
    else {
      // If the stream holds no object at this point, OptionalDataException leaves the wrapper null
      // instead of failing the read.
      try {
        this._replyCtxWrapper = (ReplyContextWrapper) ois.readObject();
      } catch (OptionalDataException e) {
    	  this._replyCtxWrapper = null;
      }
    }
  }   

  /**
   * The engine argument is not used; the value given to the constructor is returned.
   */
  @Override
  public Serializable getServiceContext(final EngineNavigationContext engine){
    return this._serviceContext;
  }

  // ------------------------------------------------------------------------
  // data section
  // ------------------------------------------------------------------------
  private int _processState;
  private String _processInstanceName;
  private ClientObjectWrapper _result;
  private String _applicationName;
  // reply context of old serialized message objects, replaced by the wrapper on read
  private ReplyContext _replyContext = null;
  /**
   * Transient, so it is written only by writeObject.
   */
  private transient ReplyContextWrapper _replyCtxWrapper;
  private Serializable _serviceContext;
  private static final long serialVersionUID = 1L;
}
