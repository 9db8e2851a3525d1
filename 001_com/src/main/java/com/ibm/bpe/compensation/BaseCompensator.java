/*
 * Base for compensators whose relative order comes from the time and identity of their creation.
 * The constructor stamps each instance with a UTCDate and a UUID string and keeps the compensation
 * scope name. compareTo uses the date first and the UUID string only on ties. The comparison is
 * reversed, so in ascending order a later-registered compensator sorts before an earlier one.
 * heuristicEnd always answers false, and getName reports the runtime class.
 */
package com.ibm.bpe.compensation;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.ws.cscope.CScope;
import com.ibm.ws.cscope.Compensator;
import com.ibm.ws.cscope.OrderedCompensator;
import com.ibm.ws.cscope.RetryCompensatorException;
import com.ibm.ws.util.UUID;

/**
 * Abstract base class for BPE compensators, ordered by registration time and UUID. It is supposed to be sub classed.
 */
public abstract class BaseCompensator implements Compensator, OrderedCompensator {

  // Constants

  /**
   * The product copyright statement.
   */
  public final static String COPYRIGHT = "\n\n" + //$NON-NLS-1$
      "(C) Copyright IBM Corporation 2004, 2009.\n\n"; //$NON-NLS-1$

  /** Unique class identifier */
  private static final long serialVersionUID = 1L;

  // Variables

  /**
   * The compensator class instances registration time.
   */
  protected UTCDate _registerTime = null;

  /**
   * The compensator class instances unique identifier.
   */
  protected String _uuid = null;

  /**
   * The compensation scope name.
   */
  protected String _compensationScopeName = null;

  /** Simple constructor. */
  public BaseCompensator(String compensationScopeName) {
    super();

    // Entry point
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // Both order keys are set here and never reassigned within this class, so a compensator's
    // position stays the same after creation.
    _registerTime = new UTCDate();
    // The UUID string breaks ties between compensators whose UTCDate values are equal.
    _uuid = new UUID().toString();

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created Compensator with [registerTime]: " + _registerTime); //$NON-NLS-1$
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created Compensator with [UUID]: " + _uuid); //$NON-NLS-1$
    }
    _compensationScopeName = compensationScopeName;

    // Exit point
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /*
   * (non-Javadoc)
   * @see java.lang.Comparable#compareTo(java.lang.Object)
   */
  public int compareTo(Object compensator) {
    // Entry point
    if (TraceLog.isTracing) {
      TraceLog.entry(compensator);
    }

    // Variables
    int result = -1;

    // Any object that is not a BaseCompensator leaves result at -1, so this compensator compares
    // as if it came first.
    if (compensator instanceof BaseCompensator) {
      BaseCompensator compensator2 = (BaseCompensator) compensator;

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "This Compensators values [this], [registerTime], [UUID]: "); //$NON-NLS-1$
        TraceLog.trace(TraceLogger.TYPE_DEBUG, this.toString());
        TraceLog.trace(TraceLogger.TYPE_DEBUG, this._registerTime.toString());
        TraceLog.trace(TraceLogger.TYPE_DEBUG, this._uuid);
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Given Compensators values [this], [registerTime], [UUID]: "); //$NON-NLS-1$
        TraceLog.trace(TraceLogger.TYPE_DEBUG, compensator2.toString());
        TraceLog.trace(TraceLogger.TYPE_DEBUG, compensator2.getRegisterTime().toString());
        TraceLog.trace(TraceLogger.TYPE_DEBUG, compensator2.getUuid());
      }

      // This is the reverse of natural order: when this compensator was registered earlier, the
      // result is 1, so ascending sorting puts the newest first. For example, this at 10:00 and
      // the other at 10:05 give 1.
      if (this._registerTime.before(compensator2.getRegisterTime())) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "_registerTime less than that of supplied Compensator."); //$NON-NLS-1$
        }
        result = 1;
      }
      else if (this._registerTime.after(compensator2.getRegisterTime())) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "_registerTime greater than that of supplied Compensator."); //$NON-NLS-1$
        }
        result = -1;
      }
      else {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "_registerTime of both Compensators is equal. Compare UUID's."); //$NON-NLS-1$
        }

        // Equal times fall back to String.compareTo of the UUIDs, again reversed: a lexically
        // greater UUID here gives -1, and a smaller one gives 1.
        int uuidResult = this._uuid.compareTo(compensator2.getUuid());

        if (uuidResult == 0) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "UUID equal to supplied object UUID. Compensators are equal."); //$NON-NLS-1$
          }
          // The result is 0 only when both the time and the UUID match, as when an instance is
          // compared with itself.
          result = 0;
        }
        else if (uuidResult > 0) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "UUID greater than supplied object UUID."); //$NON-NLS-1$
          }
          result = -1;
        }
        else {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "UUID less than supplied object UUID."); //$NON-NLS-1$
          }
          result = 1;
        }
      }
    }
    else {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "'BaseCompensator.compareTo' operation applied to unexpected object '" + compensator.getClass().getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$
      }
    }
    // Exit point
    if (TraceLog.isTracing) {
      TraceLog.exit(new Integer(result));
    }
    return result;
  }

  /*
   * (non-Javadoc)
   * @see com.ibm.ws.cscope.Compensator#heuristicEnd(boolean, com.ibm.ws.cscope.CScope)
   */
  public boolean heuristicEnd(boolean commit, CScope cScope) throws RetryCompensatorException {
    // Entry point
    if (TraceLog.isTracing) {
      TraceLog.entry();
      // The exit is traced before the value is set; the result here is always false.
      TraceLog.exit(new Boolean(false));
    }

    // Return the default.
    boolean value = false;

    // Return
    return value;
  }

  /*
   * (non-Javadoc)
   * @see com.ibm.ws.cscope.Compensator#getName()
   */
  public String getName() {
    // Entry point
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // Variables
    String value = this.getClass().toString();

    // Exit point
    if (TraceLog.isTracing) {
      TraceLog.exit(value);
    }

    // Return
    return value;
  }

  /*
   * (non-Javadoc)
   * @see com.ibm.ws.cscope.OrderedCompensator#getRegisterTime()
   */
  public UTCDate getRegisterTime() {
    return this._registerTime;
  }

  /*
   * (non-Javadoc)
   * @see com.ibm.ws.cscope.OrderedCompensator#getUuid()
   */
  public String getUuid() {
    return this._uuid;
  }
}
