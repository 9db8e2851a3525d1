package com.ibm.bpe.util;

import com.ibm.bpe.api.EngineImplQualTranMustBeGlobalException;
import com.ibm.bpe.api.EngineRefQualDeliverAsyncAtMustBeCommitException;
import com.ibm.ws.ffdc.FFDCFilter;

/**
 * This class decides which transactional support should be used for either
 * activity implementation or invoking the next one.
 */

public class TransactionBehaviorResolver {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2007.\n\n"; //$NON-NLS-1$

  // force private constructor:
  private TransactionBehaviorResolver() {
    super();
  }

  /**
   * The class name.
   */
  private final static String _className = TransactionBehaviorResolver.class
      .getName();

  /**
   * Resolved behavior when no link wire is available.
   */
  public static final int USE_REGULAR_LINK_RESOLVEMENT = 0;

  /*
   * Constants for requested interaction style
   */
  /**
   * Requested interaction style was "sync"
   */
  private static final int INTERACTION_STYLE_SYNC = 2;

  /**
   * Requested interaction style was none or "async"
   */
  private static final int INTERACTION_STYLE_ASYNC = 3;

  /**
   * Decide how the next activity transactional context should interact with the
   * current one. The result is <code>USE_REGULAR_LINK_RESOLVEMENT</code> (0) if
   * no wire is available, 1 if the two transactions should be joined, or 2 if
   * no transactional support is provided for the next activity.
   * 
   * Long-running processes are resolved with the long-running interaction
   * style. Otherwise the behavior is resolved for a global transaction, or for
   * an activity session if the transaction is not global.
   * 
   * @param wireAvailable
   *          link wire available
   * @param suspendTransaction
   *          whether the transaction should be suspended
   * @param suspendActivitySession
   *          whether the activity session should be suspended
   * @param preferredInteractionStyle
   *          PreferredInteractionStyle
   * @param joinTransaction
   *          whether the transaction should be joined
   * @param joinActivitySession
   *          whether the activity session should be joined
   * @param isTwoWay
   *          whether the link is two-way
   * @param isLongRunning
   *          whether the process is long-running
   * @param transaction
   *          the transaction implementation
   * @param deliverAsyncAt
   *          when asynchronous invocations are delivered
   * @return resolved transactional support
   * @throws EngineImplQualTranMustBeGlobalException
   *           if the <code>isLongRunning</code> argument is true and transaction
   *           is not GLOBAL
   * @throws EngineRefQualDeliverAsyncAtMustBeCommitException
   *           if the <code>isLongRunning</code> argument is true and deliverAsyncAt
   *           is not COMMIT
   */
  public static int getTransactionBehavior(boolean wireAvailable,
      Boolean suspendTransaction, Boolean suspendActivitySession,
      PreferredInteractionStyleEnum preferredInteractionStyle,
      Boolean joinTransaction, Boolean joinActivitySession,
      boolean isTwoWay, boolean isLongRunning, TransactionEnum transaction,
      DeliverAsyncAtEnum deliverAsyncAt) throws EngineImplQualTranMustBeGlobalException,
      EngineRefQualDeliverAsyncAtMustBeCommitException {

    if (TraceLog.isTracing) {
      TraceLog.entry("Get TransactionBehavior for:\n wireAvailable: <"
          + wireAvailable + ">\n" + "suspendTransaction: <"
          + suspendTransaction + ">\n" + "suspendActivitySession: <"
          + suspendActivitySession + ">\n" + "preferredInteractionStyle: <"
          + preferredInteractionStyle + ">\n" + "joinTransaction: <"
          + joinTransaction + ">\n" + "joinActivitySession: <"
          + joinActivitySession + ">\n" + "isTwoWay: <" + isTwoWay + ">\n"
          + "isLongRunning: <" + isLongRunning + ">\n" + "transaction: <"
          + transaction + ">\n" + "deliverAsyncAt: <" + deliverAsyncAt + ">\n");
    }

    // Holds 0 when no wire exists, otherwise 1 (join) or 2 (no transactional support); 3 and 4
    // belong to the link lifetime, not here.
    int transactionBehavior;

    // The long-running checks run before any resolution, so an invalid combination throws even
    // when no wire is available.
    if (isLongRunning) {
      // A null transaction passes this check; only an explicit value other than GLOBAL is
      // rejected.
      if (transaction != null && !transaction.equals(TransactionEnum.GLOBAL)) {
        EngineImplQualTranMustBeGlobalException ex = 
          new EngineImplQualTranMustBeGlobalException(null);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_EVENT,
              "Error: Transaction implementation must be GLOBAL for long-running processes. Throwing EngineImplQualTranMustBeGlobalException.");
          TraceLog.trace(TraceLogger.TYPE_EVENT, ex);
        }
        // The exception is recorded through FFDC before it is thrown, so the caller still sees the
        // same exception afterwards.
        FFDCFilter.processException(
            ex,
            _className + ".getTransactionBehavior",
            "160");
        throw ex;

      }

      // As with the transaction check, a null deliverAsyncAt is accepted here; only an explicit
      // CALL or other non-COMMIT value fails.
      if (deliverAsyncAt != null
          && !deliverAsyncAt.equals(DeliverAsyncAtEnum.COMMIT)) {
        EngineRefQualDeliverAsyncAtMustBeCommitException ex =
          new EngineRefQualDeliverAsyncAtMustBeCommitException(null);
        if (TraceLog.isTracing) {
        TraceLog.trace(
            TraceLogger.TYPE_EVENT,
            "Error: DeliverAsyncAt must be COMMIT for long-running processes. Throwing EngineRefQualDeliverAsyncAtMustBeCommitException.");
        TraceLog.trace(TraceLogger.TYPE_EVENT, ex);
        }
        FFDCFilter.processException(ex, _className
             + ".getTransactionBehavior",
             "176");
        throw ex;
      }
      // Long-running resolution ignores isTwoWay, deliverAsyncAt and the activity session flags
      // entirely.
      transactionBehavior = getTransactionBehaviorForLongRunning(
          wireAvailable, suspendTransaction, preferredInteractionStyle,
          joinTransaction);

    } else if (transaction != null
        && transaction.equals(TransactionEnum.GLOBAL)) {
      transactionBehavior = getTransactionBehaviorForMicroflow(wireAvailable,
          suspendTransaction, preferredInteractionStyle, joinTransaction,
          isTwoWay, deliverAsyncAt);
    } else {
      // activity session
      transactionBehavior = getActivitySessionBehaviorForMicroflow(
          wireAvailable, suspendActivitySession, preferredInteractionStyle,
          joinActivitySession, isTwoWay, deliverAsyncAt);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit("Result: <" + transactionBehavior + ">");
    }

    return transactionBehavior;

  }

  /**
   * Decide how the next activity transactional context should interact with the
   * current one, without a deliverAsyncAt setting and without checking the
   * long-running restrictions.
   * 
   * @param wireAvailable
   *          link wire available
   * @param suspendTransaction
   *          whether the transaction should be suspended
   * @param suspendActivitySession
   *          whether the activity session should be suspended
   * @param preferredInteractionStyle
   *          PreferredInteractionStyle
   * @param joinTransaction
   *          whether the transaction should be joined
   * @param joinActivitySession
   *          whether the activity session should be joined
   * @param isTwoWay
   *          whether the link is two-way
   * @param isLongRunning
   *          whether the process is long-running
   * @param transaction
   *          the transaction implementation
   * @return resolved transactional support
   */
  public static int getTransactionBehavior(
      boolean wireAvailable, Boolean suspendTransaction,
      Boolean suspendActivitySession,
      PreferredInteractionStyleEnum preferredInteractionStyle,
      Boolean joinTransaction, Boolean joinActivitySession,
      boolean isTwoWay, boolean isLongRunning, TransactionEnum transaction) {
    
    if (TraceLog.isTracing) {
      TraceLog.entry("Get TransactionBehavior for:\n wireAvailable: <"
          + wireAvailable + ">\n" + "suspendTransaction: <"
          + suspendTransaction + ">\n" + "suspendActivitySession: <"
          + suspendActivitySession + ">\n" + "preferredInteractionStyle: <"
          + preferredInteractionStyle + ">\n" + "joinTransaction: <"
          + joinTransaction + ">\n" + "joinActivitySession: <"
          + joinActivitySession + ">\n" + "isTwoWay: <" + isTwoWay + ">\n"
          + "isLongRunning: <" + isLongRunning + ">\n" + "transaction: <"
          + transaction + ">\n");
    }

    // This overload skips both long-running checks, so a LOCAL transaction or a CALL delivery
    // cannot throw here.
    int transactionBehavior;

    if (isLongRunning) {
      transactionBehavior = getTransactionBehaviorForLongRunning(
          wireAvailable, suspendTransaction, preferredInteractionStyle,
          joinTransaction);

    } else if (transaction != null
        && transaction.equals(TransactionEnum.GLOBAL)) {
      // Passing null for deliverAsyncAt makes the async branch of the microflow resolvers always
      // return 1 (join).
      transactionBehavior = getTransactionBehaviorForMicroflow(wireAvailable,
          suspendTransaction, preferredInteractionStyle, joinTransaction,
          isTwoWay, null);
    } else {
      // activity session
      transactionBehavior = getActivitySessionBehaviorForMicroflow(
          wireAvailable, suspendActivitySession, preferredInteractionStyle,
          joinActivitySession, isTwoWay, null);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit("Result: <" + transactionBehavior + ">");
    }

    return transactionBehavior;

  }

  /**
   * This method returns the status of the context preservation for long
   * running processes.
   * 
   * @param wireAvailable
   *          Indicates if a link wire is available
   * @param suspendTransaction
   *          Indicates if the transactional context should be suspended
   * @param preferredInteractionStyle
   *          Inicates if it should execute synchronous or asynchronous
   * @param joinTransaction
   *          Indicates if the context should be joined
   * @return An integer meaning how the transactional context will happen
   */
  private static int getTransactionBehaviorForLongRunning(boolean wireAvailable,
      Boolean suspendTransaction, PreferredInteractionStyleEnum preferredInteractionStyle,
      Boolean joinTransaction) {

    if (!wireAvailable) {
      return USE_REGULAR_LINK_RESOLVEMENT;
    }

    // For long-running processes only an explicit SYNC counts as sync; null or any other style
    // resolves to async.
    if (getResolvedInteractionStyleForLongRunning(preferredInteractionStyle) == INTERACTION_STYLE_SYNC) {
      // Suspend wins over join: when both flags are true the result is 2, not 1.
      if (suspendTransaction != null && suspendTransaction) {
        return 2; // no transactional support
      } else if (joinTransaction != null && joinTransaction) {
        return 1; // join the transaction
      } else {
        return 2; // that's the default
      }
    } else {
      // Async long-running invocations always join, with no deliverAsyncAt distinction.
      return 1;
    }

  }

  /**
   * This method returns the status of the context preservation for microflows.
   * 
   * @param wireAvailable
   *          Indicates if a link wire is available
   * @param suspendTransaction
   *          Indicates if the transactional context should be suspended
   * @param preferredInteractionStyle
   *          Inicates if it should execute synchronous or asynchronous
   * @param joinTransaction
   *          Indicates if the context should be joined
   * @param isTwoWay
   *          Inicates whether a two-way link was established
   * @param deliverAsyncAt
   *          Indicates if the invocation is Asynchronous at the invoking moment
   *          (call) or not (commit)
   * @return An integer meaning how the transactional context will happen
   */
  private static int getTransactionBehaviorForMicroflow(boolean wireAvailable,
      Boolean suspendTransaction, PreferredInteractionStyleEnum preferredInteractionStyle,
      Boolean joinTransaction, boolean isTwoWay, DeliverAsyncAtEnum deliverAsyncAt) {

    if (!wireAvailable) {
      return USE_REGULAR_LINK_RESOLVEMENT;
    }

    // For microflows the default is sync: only an explicit ASYNC on a one-way link resolves to
    // async.
    if (getResolvedInteractionStyleForMicroflow(preferredInteractionStyle,
        isTwoWay) == INTERACTION_STYLE_SYNC) {
      // Suspend takes precedence over join; a null flag counts as false.
      if (suspendTransaction != null && suspendTransaction) {
        return 2; // no transactional support
      } else if (joinTransaction != null && joinTransaction) {
        return 1; // join the transaction
      } else {
        return 2; // that's the default
      }

    } else {
      // Async delivery at CALL gives 2; COMMIT or null gives 1.
      if ((deliverAsyncAt != null)
          && (deliverAsyncAt.equals(DeliverAsyncAtEnum.CALL))) {
        return 2;
      } else {
        return 1;
      }
    }

  }

  /**
   * This method returns the status of the context preservation for microflows.
   * 
   * @param wireAvailable
   *          Indicates if a link wire is available
   * @param suspendActivitySession
   *          Indicates if the micro transaction context should be suspended
   * @param preferredInteractionStyle
   *          Inicates if it should execute synchronous or asynchronous
   * @param joinActivitySession
   *          Indicates if the micro context should be joined
   * @param isTwoWay
   *          Inicates whether a two-way link was established
   * @param deliverAsyncAt
   *          Indicates if the invocation is Asynchronous at the invoking moment
   *          (call) or not (commit)
   * @return An integer meaning how the transactional context will happen
   */
  private static int getActivitySessionBehaviorForMicroflow(
      boolean wireAvailable, Boolean suspendActivitySession,
      PreferredInteractionStyleEnum preferredInteractionStyle,
      Boolean joinActivitySession, boolean isTwoWay, DeliverAsyncAtEnum deliverAsyncAt) {

    if (!wireAvailable) {
      return USE_REGULAR_LINK_RESOLVEMENT;
    }

    if (getResolvedInteractionStyleForMicroflow(preferredInteractionStyle,
        isTwoWay) == INTERACTION_STYLE_SYNC) {
      // Same precedence as the transaction case, applied to the activity session flags instead.
      if (suspendActivitySession != null && suspendActivitySession) {
        return 2; // no transactional support
      } else if (joinActivitySession != null && joinActivitySession) {
        return 1; // join the activity session
      } else {
        return 2; // that's the default
      }
    } else {
      if ((deliverAsyncAt != null)
          && (deliverAsyncAt.equals(DeliverAsyncAtEnum.CALL))) {
        return 2;
      } else {
        return 1;
      }
    }

  }

  /**
   * Decide the link behavior lifetime.
   * 
   * The result is 4 if no wire is available. For a sync interaction style it
   * is 0 if the transaction is joined and not suspended, otherwise 3. For any
   * other interaction style it is 0.
   * 
   * @param wireAvailable
   *          link wire available
   * @param suspendTransaction
   *          whether the transaction should be suspended
   * @param preferredInteractionStyle
   *          PreferredInteractionStyle
   * @param joinTransaction
   *          whether the transaction should be joined
   * @return linkLifetime resolved link lifetime
   */
  public static int getLinkLifetime(boolean wireAvailable,
      Boolean suspendTransaction, PreferredInteractionStyleEnum preferredInteractionStyle,
      Boolean joinTransaction)

  {
    
    if (TraceLog.isTracing) {
      TraceLog.entry("Get Link lifetime for:\n wireAvailable: <"
          + wireAvailable + ">\n" + "suspendTransaction: <"
          + suspendTransaction + ">\n" + "preferredInteractionStyle: <"
          + preferredInteractionStyle + ">\n" + "joinTransaction: <"
          + joinTransaction + ">\n");
    }

    // Stays 0 for every non-sync interaction style because the async branch leaves it unchanged.
    int linkLifetime = 0;

    if (!wireAvailable) {
      linkLifetime = 4;
    } else if (getResolvedInteractionStyleForLongRunning(preferredInteractionStyle) == 
        INTERACTION_STYLE_SYNC) {
      // Suspend wins over join; for example suspend=true and join=true yields 3.
      if (suspendTransaction != null && suspendTransaction) {
        linkLifetime = 3;
      } else if (joinTransaction != null && joinTransaction) {
        linkLifetime = 0;
      } else {
        linkLifetime = 3;
      }
    } else {
     /*
      * do not set the linkLifetime.
      */
    }
  
    
    if (TraceLog.isTracing) {
      TraceLog.exit("Result: <" + linkLifetime + ">");
    }

    return linkLifetime;
  }

  /**
   * This method returns the resolved style of interaction.
   * 
   * @param preferredInteractionStyle
   *          The preferred interaction style of the process
   * 
   * @return An integer meaning the resolved interaction style of the process.
   */
  private static int getResolvedInteractionStyleForLongRunning(
      PreferredInteractionStyleEnum preferredInteractionStyle) {

    if (preferredInteractionStyle != null
        && preferredInteractionStyle
            .equals(PreferredInteractionStyleEnum.SYNC)) {
      return INTERACTION_STYLE_SYNC;
    } else {
      return INTERACTION_STYLE_ASYNC;
    }

  }

  /**
   * This method returns the resolved style of interaction.
   * 
   * @param preferredInteractionStyle
   *          The preferred interaction style of the process
   * @param isTwoWay
   *          Inicates whether a two-way link was established
   * 
   * @return An integer meaning the resolved interaction style of the process.
   */
  private static int getResolvedInteractionStyleForMicroflow(
      PreferredInteractionStyleEnum preferredInteractionStyle, boolean isTwoWay) {

    // A two-way link forces sync even when ASYNC is preferred, since the caller waits for the
    // reply.
    if ((preferredInteractionStyle != null)
        && (preferredInteractionStyle.equals(PreferredInteractionStyleEnum.ASYNC))
        && !isTwoWay) {
      return INTERACTION_STYLE_ASYNC;
    } else {
      return INTERACTION_STYLE_SYNC;
    }

  }

}
