package com.ibm.bpe.jsf.message.sdo;

import com.ibm.bpc.clientcore.MessageWrapper;
import com.ibm.bpe.jsf.BPCJSFComponentTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

/**
 * <p>
 * This class encapsulates a {@link MessageWrapper} object and makes it a Context such that it
 * can be applied/bound to UIXXX components.
 * </p>
 */  

public class PrimitiveDataContext
    extends Context {

  public static final String COPYRIGHT = "\n\n" +
                                                 "(C) Copyright IBM Corporation 2005.\n" +
                                                 "\n";

  
  /**
   * <p>
   * A constructor setting the wrapped node, the read-only flag, as well as the xPath to the 
   * wrapped MessageWrapper instance.
   * </p>
   * @param node the node wrapped by this instance 
   * @param readOnly a flag indicating whether this Context is readOnly or not.
   * @param xPath the XPath leading to this instance starting from the root context.
   */
  public PrimitiveDataContext(TreeNode4PrimitiveType node, boolean readOnly, String xPath) {
    super(node, readOnly, xPath);
  }

  
  /**
   * @see com.ibm.bpe.jsf.message.sdo.Context#getValue()
   */
  public Object getValue()
    throws UnsupportedOperationException {
    TreeNode4PrimitiveType node = (TreeNode4PrimitiveType)(this.node);
    Assert.assertion(node != null, "PrimitiveDataContext (" + this + ") must wrap a TreeNode");
    // The node's value must be a MessageWrapper; any other type fails here with a
    // ClassCastException.
    MessageWrapper wrapper = (MessageWrapper)(node.getValue());
    Object result = wrapper.getMessage(); 
    // The message text is built only while tracing is on, avoiding string work on every read.
    if (BPCJSFComponentTrace.isTracing) BPCJSFComponentTrace.trace( TraceLogger.TYPE_DEBUG, new StringBuffer().append("Returning ").append( result ).toString());
    return result;
  }
  
  /**
   * @see com.ibm.bpe.jsf.message.sdo.Context#setValue(Object)
   */  
  public void setValue(Object value)
    throws UnsupportedOperationException {
    if (BPCJSFComponentTrace.isTracing) BPCJSFComponentTrace.trace( TraceLogger.TYPE_DEBUG, new StringBuffer().append("Setting ").append( value ).toString());
    TreeNode4PrimitiveType node = (TreeNode4PrimitiveType)(this.node);
    Assert.assertion(node != null, "PrimitiveDataContext (" + this + ") must wrap a TreeNode");
    MessageWrapper wrapper = (MessageWrapper)(node.getValue());
    // Writes through the shared wrapper instead of replacing the node's value, so other holders of
    // this wrapper see the new message.
    wrapper.setMessage(value);
  }
  
  /**
   * @see com.ibm.bpe.jsf.message.sdo.Context#getObjectClass()
   */  
  public Class getObjectClass() {
    TreeNode4PrimitiveType node = (TreeNode4PrimitiveType)(this.node);
    Assert.assertion(node != null, "PrimitiveDataContext (" + this + ") must wrap a TreeNode");
    MessageWrapper wrapper = (MessageWrapper)(node.getValue());
    // An absent message yields null rather than a class, so callers must handle a null type; the
    // message is read twice, so a value set in between could change the result.
    return (wrapper.getMessage() != null
              ? wrapper.getMessage().getClass()
              : null);
  }
  
}
