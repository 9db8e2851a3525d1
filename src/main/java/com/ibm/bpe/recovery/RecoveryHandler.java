/*
 * Keeps, per key of ATID, PIID and optional EHIID and FEIID, a stored rollback state and invoke
 * result so that recovery can decide whether an invoke's rollback has finished. The engine-facing
 * getRollbackStatus polls the state through the local transaction helper, sleeping between tries,
 * and for an entry that is missing or at state 0 writes STATE_INVOKE_ONGOING after registering a
 * ResetStateCompensator on the current compensation scope. The Tom-based overloads read, insert,
 * update and delete entries directly, always locating them through getInvokeResult2B, which also
 * moves an entry from the older InvokeResultB table when the process schema version is below 602.
 * Results are handed to a compensator by registerResult, read back by getResult and deleted by
 * remove or removeInNewTx.
 */
package com.ibm.bpe.recovery;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.compensation.LocalTxHelper;
import com.ibm.bpe.compensation.TxHelperServiceImpl;
import com.ibm.bpe.compensation.TxHelperWork;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.InvokeResult2B;
import com.ibm.bpe.database.InvokeResultB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.CompensationUtilities;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.ws.cscope.CScope;

import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedAction;

import javax.ejb.EJBException;
import javax.naming.NamingException;

/**
 * Recovery helper class that keeps track of the rollback state and the stored results of invokes.
 */
public class RecoveryHandler {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";

	/**
	 * Maximum number of tries to read the state; 0 means try endlessly.
	 * Read once from the environment property "RecoveryHandlerMaxRetryCount".
	 */
  private static Integer _maxTryCount = null;
  /**
   * Time to wait before the next try, in milliseconds; defaults to 30.
   * Read once from the environment property "RecoveryHandlerTimeToSleep".
   */
  private static Integer _timeToSleep = null;

	/**
	 * No state is stored in the database yet.
	 */
	protected static final int STATE_UNKNOWN = -1;
	/**
	 * The global transaction is marked for rollback, so no state was read.
	 */
	protected static final int STATE_NO_TRANSACTION = -2;
	/**
	 * Rollback has finished.
	 */
	public static final int ROLLBACK_COMPLETED = 5;
	/**
	 * Rollback has finished and an invoke result already exists.
	 */
	public static final int ROLLBACK_COMPLETED_INCL_RESULT = 6;
	/**
	 * Rollback is still ongoing.
	 */
	public static final int ROLLBACK_ONGOING = 7;

	/**
	 * Returns ROLLBACK_COMPLETED when this call wrote the ongoing state,
	 * ROLLBACK_COMPLETED_INCL_RESULT when the stored state is STATE_INVOKE_TO_SKIP, and
	 * ROLLBACK_ONGOING in every other case, including when the retries run out or the global
	 * transaction is marked for rollback.
	 */
	static public int getRollbackStatus(final ATID atid, final PIID piid, final EHIID ehiid,
      final FEIID feiid, EngineNavigationContext engineNavigationContext) throws EngineRecoveryFailedException {
		Assert.precondition(atid != null, "atid != null");
		Assert.precondition(piid != null, "piid != null");
		Assert.precondition(engineNavigationContext != null, "engineNavigationContext != null");
		
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { atid, piid, ehiid, feiid });
		}
    
        CScope currentCScope = null;
		// This default is what the caller gets for any state the switch below does not handle,
		// such as STATE_NO_TRANSACTION.
		int result = ROLLBACK_ONGOING;
		int state = STATE_UNKNOWN;
		// Retry configuration
		int maxTryCount = getMaxTryCount();
		// Both retry settings are cached in static fields after the first call, so a changed
		// environment value takes effect only after the class is reloaded.
		int timeToSleep = getTimeToSleep();
		int tryCount = 0;
		// The loop repeats only while the stored state is STATE_INVOKE_ONGOING; with maxTryCount 3
		// and timeToSleep 30 it reads at most three times and sleeps after each ongoing read,
		// about 90 ms in total, while maxTryCount 0 keeps reading until the state changes.
		do {
			tryCount++;
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, tryCount
						+ ". try to get the current state from database.");
			}
      
      // Checked on every try, so a transaction that is marked for rollback while this thread waits
      // ends the loop at the next try.
      boolean isGTRolledBack = engineNavigationContext.getTransactionalContext().isRollbackRequired();
      if(!isGTRolledBack){  // read the state only while the global transaction is still alive
        try {
          final LocalTxHelper txhelper = TxHelperServiceImpl.getInstance();
          // The stored state, or STATE_UNKNOWN when there is no entry, is what decides both the
          // retry loop and the write in the switch below.
          state = txhelper.getRollbackStatus(atid, piid, ehiid, feiid);
        }
        // If exception occurs, do unhandled exception RecoveryFailed.
        catch (UnexpectedFailureException e) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_EVENT, e);
          }
          FFDCFilter.processException(e, "com.ibm.bpe.recovery.RecoveryHandler.getRollbackStatus", "220");
          // Both failure kinds become EngineRecoveryFailedException with the original as cause, so
          // callers handle a single recovery error type.
          throw new EngineRecoveryFailedException(null, e);
        }
        catch (EJBException e) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_EVENT, e);
          }
          FFDCFilter.processException(e, "com.ibm.bpe.recovery.RecoveryHandler.getRollbackStatus", "181");
          throw new EngineRecoveryFailedException(null, e);
        }
        // Do sleep
        if (state == InvokeResult2B.STATE_INVOKE_ONGOING) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "State is STATE_INVOKE_ONGOING, so sleep for milliseconds: " + timeToSleep);
          }
          try {
            // The sleep also runs after the last allowed try, just before the loop condition ends
            // the loop.
            Thread.sleep(timeToSleep);
          }
          catch (InterruptedException ie) {
            // An interrupted sleep is only traced; the loop goes on to the next try as if the full
            // time had passed.
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: Cannot interrupt processing for " + timeToSleep
                  + ". [InterruptedException]");
              TraceLog.trace(TraceLogger.TYPE_EVENT, ie);
            }
          }
        }
      } else{
        /*
         *  The global transaction is marked for rollback, so the state is not read.
         */
        state = STATE_NO_TRANSACTION;
      }
      
		} while (state == InvokeResult2B.STATE_INVOKE_ONGOING && (maxTryCount == 0 || tryCount < maxTryCount));
		// Global transaction may have timed out.
		if (state == InvokeResult2B.STATE_INVOKE_ONGOING) {
			if (TraceLog.isTracing) {
				TraceLog
						.trace(
								TraceLogger.TYPE_DEBUG,
								"State is STATE_INVOKE_ONGOING: means global transaction may timed out; return that state.");
			}
			result = ROLLBACK_ONGOING;
		}


    // The state is written below; register a compensator that undoes the change on rollback.
    if(state == STATE_UNKNOWN || state == 0){
      // The condition matches exactly the two switch cases that write the state, so a compensator
      // is registered only when a write follows.
      currentCScope = CompensationUtilities.getCScope();
      // Register compensator to reset the state back to the old one.
      final ResetStateCompensator resetStateCompensator = new ResetStateCompensator(atid, piid, ehiid, feiid);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "Register compensator to undo state change in case of transaction rollback. [ATID] [PIID] [EHIID] [FEIID] [Compensator] ",
          new Object[] { atid, piid, ehiid, feiid, resetStateCompensator.toString() });
      }
      currentCScope.addCompensator(resetStateCompensator, false);
    }

		// Write other State to Database depending on current state
		switch (state) {
		// No entry exists for this key yet, so a new one is inserted with STATE_INVOKE_ONGOING
		// instead of updated.
		case STATE_UNKNOWN:
			// Insert new State
			try {
				final LocalTxHelper txhelper = TxHelperServiceImpl.getInstance();
				txhelper.newRollbackStatus(atid, piid, ehiid, feiid, InvokeResult2B.STATE_INVOKE_ONGOING);
				result = ROLLBACK_COMPLETED;
			}
			// If exception occurs, do unhandled exception RecoveryFailed.
			catch (UnexpectedFailureException e) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_EVENT, e);
				}
				FFDCFilter.processException(e, "com.ibm.bpe.recovery.RecoveryHandler.newRollbackStatus", "290");
				throw new EngineRecoveryFailedException(null, e);
			}
			catch (EJBException e) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_EVENT, e);
				}
				FFDCFilter.processException(e, "com.ibm.bpe.recovery.RecoveryHandler.newRollbackStatus", "258");

				throw new EngineRecoveryFailedException(null, e);
			}
			break;
		// An entry exists with state 0, so it is updated in place rather than a second entry being
		// inserted for the same key.
		case 0:
			// Update State
			try {
				final LocalTxHelper txhelper = TxHelperServiceImpl.getInstance();
				txhelper.updateRollbackStatus(atid, piid, ehiid, feiid, InvokeResult2B.STATE_INVOKE_ONGOING);
				result = ROLLBACK_COMPLETED;
			}
			// If exception occurs, do unhandled exception RecoveryFailed.
			catch (UnexpectedFailureException e) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_EVENT, e);
				}
				FFDCFilter.processException(e, "com.ibm.bpe.recovery.RecoveryHandler.updateRollbackStatus", "329");
				throw new EngineRecoveryFailedException(null, e);
			}
			catch (EJBException e) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_EVENT, e);
				}
				FFDCFilter.processException(e, "com.ibm.bpe.recovery.RecoveryHandler.updateRollbackStatus", "290");
				throw new EngineRecoveryFailedException(null, e);
			}
			break;
		// No state is written and no compensator was registered here; the caller goes on with the
		// stored invoke result.
		case InvokeResult2B.STATE_INVOKE_TO_SKIP:
			// Leave status unchanged and return ROLLBACK_COMPLETED_INCL_RESULT.
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG,
						"State is STATE_INVOKE_TO_SKIP, engine can go on with stored result.");
			}
			result = ROLLBACK_COMPLETED_INCL_RESULT;
			break;
      
		// Covers STATE_NO_TRANSACTION and any other stored state; nothing is written and the
		// result stays ROLLBACK_ONGOING.
		default:
			break;
		}
    
		if (TraceLog.isTracing) {
			TraceLog.exit(Integer.toString(result));
		}
		return result;
	}

	/**
	 * Reads without the update access mode and maps a missing entry to STATE_UNKNOWN, so callers
	 * can tell "never stored" apart from any stored state.
	 */
	static public int getRollbackStatus(final ATID atid, final PIID piid, final EHIID ehiid,
			final FEIID feiid, Tom tom) {
		Assert.precondition(atid != null, "atid != null");
		Assert.precondition(piid != null, "piid != null");
		Assert.precondition(tom != null, "tom != null");

		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { piid, atid, ehiid, feiid });
		}

		int state;
		InvokeResult2B invokeResult2B = getInvokeResult2B(atid, piid, ehiid, feiid, tom, false);

		if (invokeResult2B == null) {
			// No state, so it is the first time --> STATE_UNKNOWN
			state = STATE_UNKNOWN;
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Got no state from database, set State to STATE_UNKNOWN.");
			}
		}
		else {
			state = invokeResult2B.getSTATE();
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Got state <" + state + "> from database.");
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
		return state;
	}

	/**
	 * Always creates a fresh entry and does not check for an existing one, so it belongs only to
	 * the case where no state has been read for the key.
	 */
	static public void newRollbackStatus(final ATID atid, final PIID piid, final EHIID ehiid,
			final FEIID feiid, final int state, Tom tom) {
		Assert.precondition(atid != null, "atid != null");
		Assert.precondition(piid != null, "piid != null");
		Assert.precondition(tom != null, "tom != null");


		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { atid, piid, ehiid, feiid, new Integer(state), tom });
		}

		final InvokeResult2B invokeResult2B = tom.newInvokeResult2B(piid);
		invokeResult2B.setATID(atid);

		// A null EHIID or FEIID is left unset on the entry instead of being written.
		if (ehiid != null) {
			invokeResult2B.setEHIID(ehiid);
		}
		if (feiid != null) {
			invokeResult2B.setFEIID(feiid);
		}
		invokeResult2B.setSTATE(state);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Looks the entry up with the update access mode and changes only its state, so the key must
	 * already have an entry.
	 */
	static public void updateRollbackStatus(final ATID atid, final PIID piid, final EHIID ehiid,
			final FEIID feiid, final  int state, Tom tom) {
		Assert.precondition(atid != null, "atid != null");
		Assert.precondition(piid != null, "piid != null");
		Assert.precondition(tom != null, "tom != null");

		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { atid, piid, ehiid, feiid, new Integer(state), tom });
		}

		final InvokeResult2B invokeResult2B = getInvokeResult2B(atid,piid,ehiid,feiid,tom,true);
		invokeResult2B.setSTATE(state);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Shorthand for entries without event handler or for-each scope: passes null for both EHIID
	 * and FEIID.
	 */
	static public void registerResult(final ATID atid, final PIID piid, Serializable result, EngineNavigationContext engineNavigationContext)
			throws EngineRecoveryFailedException {
		if (TraceLog.isTracing) {
			Object[] trEntry = { atid, piid, result };
			TraceLog.entry(trEntry);
		}

		registerResult(atid,piid,null,null, result, engineNavigationContext);
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	static public void registerResult(final ATID atid, final PIID piid, final EHIID ehiid,
			final FEIID feiid, Serializable result, EngineNavigationContext engineNavigationContext) throws EngineRecoveryFailedException {
		Assert.precondition(atid != null, "atid != null");
		Assert.precondition(piid != null, "piid != null");
		Assert.precondition(engineNavigationContext != null, "engineNavigationContext != null");

		if (TraceLog.isTracing) {
			Object[] trEntry = { atid, piid, result };
			TraceLog.entry(trEntry);
		}

    try {
      // The returned context is not used; the call fails fast with EngineRecoveryFailedException
      // when no naming context can be obtained, before any compensator is registered.
      engineNavigationContext.getInitialContext();
    }
    catch (NamingException e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT,
            "Error: Could not obtain InitialContext from EngineNavigationContext. [NamingException]");
        TraceLog.trace(TraceLogger.TYPE_EVENT, e);
      }
      FFDCFilter.processException(e, "com.ibm.bpe.recovery.RecoveryHandler.registerResult", "565");
      throw new EngineRecoveryFailedException(null, e);
    }

    // Register compensator to save the result, if necessary
    final SaveInvokeResultCompensator saveResultCompensator = new SaveInvokeResultCompensator(atid, piid, ehiid, feiid, result);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "Register compensator to save result, if necessary. [ATID] [PIID] [Compensator] ", new Object[] {
              atid, piid, ehiid, feiid, saveResultCompensator.toString() });
    }
    // The result is not written here; it is held by the compensator that is added to the current
    // compensation scope.
    CompensationUtilities.getCScope().addCompensator(saveResultCompensator, false);
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

  static public Serializable getResult(final ATID atid, final PIID piid, final EHIID ehiid,
      final FEIID feiid, EngineNavigationContext engineNavigationContext) throws EngineRecoveryFailedException {
    Assert.precondition(atid != null, "atid != null");
    Assert.precondition(piid != null, "piid != null");
    Assert.precondition(engineNavigationContext != null, "engineNavigationContext != null");

    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] { atid, piid, ehiid, feiid });
    }
    
    Tom tom = null;
    tom = engineNavigationContext.getTom();
    Assert.assertion(tom != null, "tom != null");
    
    Serializable invokeResult = null;

      // Read with the non-update access mode; getInvokeResult2B can still write when it moves an
      // old InvokeResultB entry.
      final InvokeResult2B invokeResult2B = getInvokeResult2B(atid, piid, ehiid, feiid, tom, false);
      // Reading the result runs in a privileged block, so it uses the permissions of this code's
      // protection domain rather than those of the calling code.
      invokeResult = (Serializable) AccessController.doPrivileged(new PrivilegedAction() {
        public Object run() {
          Serializable invokeResult = invokeResult2B.getInvokeResult();
          return invokeResult;
        }
      });      
    
    if (TraceLog.isTracing) {
      TraceLog.exit(invokeResult);
    }
    return invokeResult;
  }
  
	/**
	 * Deletes the entry within the current transaction, using the Tom held by the navigation
	 * context.
	 */
	static public void remove(final ATID atid, final PIID piid, final EHIID ehiid, final FEIID feiid, EngineNavigationContext engineNavigationContext) {
	  Assert.precondition(atid != null, "atid != null");
	  Assert.precondition(piid != null, "piid != null");
	  Assert.precondition(engineNavigationContext != null, "engineNavigationContext != null");

	  Tom tom = engineNavigationContext.getTom();
    Assert.precondition(tom != null, "tom != null");
	  
    remove(atid, piid, ehiid, feiid, tom);
	}

	/**
	 * Removes the invoke result in a new transaction and afterwards in the current one.
	 */
	static public void removeInNewTx(final ATID atid, final PIID piid, final EHIID ehiid, final FEIID feiid,
      EngineNavigationContext engineNavigationContext) throws UnexpectedFailureException {
		Assert.precondition(atid != null, "atid != null");
		Assert.precondition(piid != null, "piid != null");
    Assert.precondition(engineNavigationContext != null, "engineNavigationContext != null");
    
    // Fetched before the new-transaction work so the second delete below has its Tom ready.
    Tom tom = engineNavigationContext.getTom();
    Assert.precondition(tom != null, "tom != null");

		try {

			try {
				// Removes are performed in new tx: so if the current tx rolls back, they are not undone
        final LocalTxHelper bean = TxHelperServiceImpl.getInstance();
        
        // Carries the key into the helper's work unit; the helper passes its own Tom to execute,
        // so the delete uses that Tom and not the caller's.
        class InvokeResultRemover implements TxHelperWork{
          
          private ATID atid;
          private PIID piid;
          private EHIID ehiid;
          private FEIID feiid;
          
          public InvokeResultRemover(final ATID atid, final PIID piid, final EHIID ehiid, final FEIID feiid){
            this.atid = atid;
            this.piid = piid;
            this.ehiid = ehiid;
            this.feiid = feiid;
          }
          
          public void execute(Tom tom) throws UnexpectedFailureException {
             RecoveryHandler.remove(this.atid, this.piid, this.ehiid, this.feiid, tom);
          }
          
          public ATID getATID(){
            return this.atid;
          }
          
        };
  
        // The delete runs as a unit of work of the local transaction helper; its failures reach
        // the catch blocks below.
        bean.execute(new InvokeResultRemover(atid, piid, ehiid, feiid));
        
			}
			// If exception occurs, do unhandled exception RecoveryFailed.
			catch( UnexpectedFailureException xcp )
        {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_EVENT, xcp);
          }
          FFDCFilter.processException(xcp, "com.ibm.bpe.recovery.RecoveryHandler.removeInNewTx", "722", new Object[] {
              atid, piid, ehiid, feiid });
          // An UnexpectedFailureException is logged to FFDC and rethrown unchanged, whereas any
          // other Throwable is wrapped into one below.
          throw xcp;
        }
			catch (Throwable th) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_EVENT, th);
				}
				FFDCFilter.processException(th, "com.ibm.bpe.recovery.RecoveryHandler.removeInNewTx", "730", new Object[] {
						atid, piid, ehiid, feiid });

				throw new UnexpectedFailureException(null, th);
			}
		}
		catch (Throwable e) {
			throw e;
		}

		// Repeats the delete on the caller's Tom; the private remove does nothing when no entry is
		// found, so a missing entry here causes no error.
		RecoveryHandler.remove(atid, piid, ehiid, feiid, tom);
		
	}

	/**
	 * Locks the entry with the update access mode and deletes it by its IRID; with no entry for
	 * the key it returns without doing anything.
	 */
	static private void remove(final ATID atid, final PIID piid, final EHIID ehiid, final FEIID feiid,
	    Tom tom) {
	  Assert.precondition(atid != null, "atid != null");
    Assert.precondition(piid != null, "piid != null");
    Assert.precondition(tom != null, "tom != null");
    
		if (TraceLog.isTracing) {
			TraceLog.entry(atid, piid);
		}

		final InvokeResult2B invokeResult2B = getInvokeResult2B(atid,piid,ehiid,feiid,tom,true);
		if (invokeResult2B != null) {
			tom.deleteInvokeResult2B(invokeResult2B.getIRID());
		}
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}

	}
    
	/**
	 * Reads the configured maximum try count once and caches it.
	 * 
	 * @return the maximum try count, 0 for no limit
	 */
	synchronized static private int getMaxTryCount() {
		// Synchronized, so the environment is read only once even when several threads enter at
		// the same time; a missing property gives 0, meaning no retry limit.
		if (_maxTryCount == null) {
			_maxTryCount = Environment.getInteger("RecoveryHandlerMaxRetryCount");
			if (_maxTryCount == null) {
				_maxTryCount = new Integer(0);
			}
		}
		return _maxTryCount.intValue();
	}

	/**
	 * Reads the configured time to sleep once and caches it.
	 * 
	 * @return the time to sleep in milliseconds
	 */
	synchronized static private int getTimeToSleep() {
		// A missing property falls back to 30 ms, which is cached like a configured value.
		if (_timeToSleep == null) {
			_timeToSleep = Environment.getInteger("RecoveryHandlerTimeToSleep");
			if (_timeToSleep == null) {
				_timeToSleep = new Integer(30); // wait for 30 milliseconds
			}
		}
		return _timeToSleep.intValue();
	}
    
	/**
	 * Follows the activity template to its process template and returns that template's schema
	 * version; getInvokeResult2B uses it to decide whether old entries may exist.
	 */
	static public int getSchemaVersion(ATID atid, Tom tom) {
		Assert.precondition(atid != null, "atid != null");
		Assert.precondition(tom != null, "tom != null");

		if (TraceLog.isTracing) {
			TraceLog.entry(atid);
		}

		int schemaVersion = 0;
		ActivityTemplateB at = tom.getActivityTemplateB(atid);
		ProcessTemplateB pt = at.getProcessTemplateB(tom);
		schemaVersion = pt.getSchemaVersion();

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
		return schemaVersion;
	}

	/**
	 * accessMode is passed through to Tom for both InvokeResult2B lookups; the fallback runs only
	 * when the first lookup finds nothing, so the schema version is not read for keys that already
	 * have an entry.
	 */
	static public InvokeResult2B getInvokeResult2B(ATID atid, PIID piid, EHIID ehiid, FEIID feiid, Tom tom, boolean accessMode) {
	  Assert.precondition(atid != null, "atid != null");
    Assert.precondition(piid != null, "piid != null");
    Assert.precondition(tom != null, "tom != null");
	  
	  
	  if (TraceLog.isTracing) {
	    TraceLog.entry(new Object[]{atid, piid, ehiid, feiid, Boolean.valueOf(accessMode)});
	  }
	  
    InvokeResultB invokeResultB = null;
	  InvokeResult2B invokeResult2B = null;	  
	  
	  invokeResult2B = tom.getInvokeResult2B(piid, atid, ehiid, feiid, accessMode);

	  // For older schema versions, migrate an existing InvokeResultB entry to InvokeResult2B
	  if (invokeResult2B==null && getSchemaVersion(atid, tom) < 602) {
      // The old table is looked up by PIID and ATID only; the copied entry takes the EHIID and
      // FEIID passed to this method.
      invokeResultB = tom.getInvokeResultB(piid, atid, true);
      if(invokeResultB!=null) {
        invokeResult2B = tom.newInvokeResult2B(piid);
        invokeResult2B.setATID(atid);
        if (ehiid != null) {
          invokeResult2B.setEHIID(ehiid);
        }
        if (feiid != null) {
          invokeResult2B.setFEIID(feiid);
        }

        invokeResult2B.setSTATE(invokeResultB.getSTATE());
        invokeResult2B.setInvokeResult(invokeResultB.getInvokeResult());

        tom.deleteInvokeResultB(invokeResultB);
      }
      else {
        // With no old entry to move, the same lookup as above is repeated, and its result,
        // possibly null, is returned.
        invokeResult2B = tom.getInvokeResult2B(piid, atid, ehiid, feiid, accessMode);
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    
	  return invokeResult2B;
	}
}
