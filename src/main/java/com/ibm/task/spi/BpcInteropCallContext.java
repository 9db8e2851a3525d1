package com.ibm.task.spi;

import com.ibm.task.core.CallContext;

/**
 * Named properties let a caller pass extra values through the call context without changing
 * CallContext.
 */
public interface BpcInteropCallContext extends CallContext {
   
   /**
    * The two keys below are the property names the context is expected to carry.
    */
   public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008.\n\n";
   
   /**
    * Named property key for the target ATID.
    */
   public final static String BFM_TARGET_ATID = "com.ibm.bpe.engine.TargetAtid";
   
   /**
    * Named property key telling whether the thread context is restored.
    */
    public final static String BFM_IS_THREAD_CONTEXT_RESTORED = "com.ibm.bpe.engine.BpelEngine.isThreadContextRestored";
   
   /**
    * Returns the named property.
    * 
    * @param propertyName identifying the named property 
    * @return object identified by the named property
    */
   public abstract Object getNamedProperty(String propertyName);
}
