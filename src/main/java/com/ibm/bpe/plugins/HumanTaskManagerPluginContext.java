/*
 * Gives human-task plugins their caller's identity, groups, admin and monitor flags, persistence
 * handle and transactional context, all read from one engine navigation context held for the
 * object's lifetime. Event-local count and navigation exception are read and written on that same
 * engine object, so values set here are visible to the engine's holder. Methods may be called in
 * any order once the object is constructed.
 */
package com.ibm.bpe.plugins;

import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.framework.TransactionalContext;
import com.ibm.bpe.util.Assert;

// Class representing the context to be passed to HumanTaskManagerPlugin
public class HumanTaskManagerPluginContext 
implements HumanTaskManagerPluginContextIF {

   public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor Ltd 2004, 2012.\n\n";

   /**
    * The only state; assigned once in the constructor and never reassigned, so every accessor
    * reaches the same engine.
    */
   private EngineNavigationContext _engine;
   
   /**
    * @param engine
    */
   public HumanTaskManagerPluginContext(EngineNavigationContext engine) {
     super();
     // Both checks matter because most accessors call getContext() on the engine and use its
     // result directly, without a null check of their own.
     Assert.precondition( engine != null, "engine != null" );
     Assert.precondition( engine.getContext() != null , "engine.getContext() != null");
     _engine = engine;
   }

   /**
    * @see com.ibm.bpe.plugins.HumanTaskManagerPluginContext#getPrincipal()
    */
   public String getPrincipal() {

     // The else branch can only be reached if the constructor's preconditions let a null engine
     // through; it flags the assertion and then returns null.
     if (_engine != null) {
        return _engine.getContext().getPrincipal();
     } else {
        Assert.assertion(false,"invalid branch");
        return null;
     }
   }
   
   /**
    * @see com.ibm.bpe.plugins.HumanTaskManagerPluginContext#getGroupsForPrincipal()
    */
   public String[] getGroupsForPrincipal() {
     
     if (_engine != null) { 
        return _engine.getContext().getGroupsForPrincipal();
     } else {
        Assert.assertion(false,"invalid branch");
        return null;
     }
   }
   
   public Tom getTom() {
     
     if (_engine != null) { 
        return _engine.getTom();
     } else {
        Assert.assertion(false,"invalid branch");
        return null;
     }
   }

   public boolean isSystemAdministrator() {
       if (_engine != null) { 
           return _engine.getContext().isSystemAdministrator();
        } else {
           Assert.assertion(false,"invalid branch");
           return false;
        }
   }
   
   /**
    * Checks the engine with an assertion rather than an if/else, so there is no false fallback
    * value as in isSystemAdministrator.
    */
   public boolean isSystemMonitor() {
       Assert.assertion(_engine != null, "engine != null");
       return _engine.getContext().isSystemMonitor();
   }
   
   public TransactionalContext getTransactionalContext() {
       if (_engine != null) { 
           return _engine.getContext().getTransactionalContext();
        } else {
           Assert.assertion(false,"invalid branch");
           return null;
        }
   }

   /**
    * Zero is returned only on the unreachable null-engine branch.
    */
   public long getEventLocalCount() {
       
       if (_engine != null) {
           return _engine.getEventLocalCount();
       } else {
           Assert.assertion(false,"invalid branch");
           return 0L;
       }
   }

   public void setEventLocalCount(long eventLocalCount) {
       
       if (_engine != null) {
           _engine.setEventLocalCount(eventLocalCount);
       } else {
           Assert.assertion(false,"invalid branch");
       }       
   }

   public  boolean isThreadContextRestored() {
       
       if (_engine != null) {
           return _engine.isThreadContextRestored();
       } else {
           Assert.assertion(false,"invalid branch");
           return false;
       }
   }
  
   public Exception getNavigationException() {
       return _engine.getNavigationException();
   }
   
   public void setNavigationException(Exception _navigationException) {
       if (_engine != null) {
           _engine.setNavigationException(_navigationException);
       } else {
           Assert.assertion(false,"invalid branch");
       }
   }
   
}
