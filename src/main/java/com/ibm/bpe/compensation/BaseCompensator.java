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
 * This class implements base functionality for the preparation/commit of <i>Compensators</i>,
 * where additionally a possible activity execution order must be preserved.
 * For this purpose it compares the <i>Compensators</i> on the base of the creation time
 * and, if necessary, its UUID.
 *
 * @see Compensator
 * @see OrderedCompensator
 */

public abstract class
BaseCompensator
   implements Compensator, OrderedCompensator
{
   public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2009.\n\n";

   private static final long serialVersionUID = 1;

   /**
    * the UTC time of the compensator creation time
    */
   protected UTCDate       _registerTime = null;

   /**
    * the uuid the compensator
    */
   protected String    _uuid = null;

   /**
    * The name associated with the CompensationSphere scope, i.e. this CScope's name
    */
   protected String _compensationScopeName = null;


   public
   BaseCompensator( String compensationScopeName )
   {
      if (TraceLog.isTracing)
         TraceLog.entry();

      // determine the current UTC time automatically
      // set also the name of the Compensator
      _registerTime = new UTCDate();
      // The UUID is fixed at construction. Together with _registerTime it is the whole ordering
      // key used by compareTo, so neither field should change after construction.
      _uuid = new UUID().toString();
      if (TraceLog.isTracing) {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created Compensator with [registerTime]: " + _registerTime);
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created Compensator with [UUID]: " + _uuid);
      }
      _compensationScopeName = compensationScopeName;

      if (TraceLog.isTracing)
         TraceLog.exit();
   }


   /**
    * This method compares this <i>Compensator</i> to another <i>Compensator</i> to enable ordering of
    * <i>Compensators</i> according to their registration times.
    *
    * @see #_registerTime
    *
    * @param object The <i>Compensators</i> to compare with this <i>Compensator</i>
    *
    * @return -1 if the the specified object must be sorted after this <i>Compensator</i>
    *         0 if the the specified object has the same position as this <i>Compensator</i>
    *         1 if the the specified object has to be sorted in front of this <i>Compensator</i>
    */

   public int compareTo( Object object )
   {
      if (TraceLog.isTracing)
         TraceLog.entry(object);

      // Any object that is not a BaseCompensator compares as -1, so it sorts after this one. The
      // relation is then not symmetric, because the other object decides its own result.
      int result  = -1;       // the default for an not compatible object

      if (object instanceof BaseCompensator)
      {
         BaseCompensator supplied = (BaseCompensator)object;
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "This Compensators values [this], [registerTime], [UUID]: ");
            TraceLog.trace(TraceLogger.TYPE_DEBUG, this.toString());
            TraceLog.trace(TraceLogger.TYPE_DEBUG, _registerTime.toString());
            TraceLog.trace(TraceLogger.TYPE_DEBUG, _uuid);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Given Compensators values [this], [registerTime], [UUID]: ");
            TraceLog.trace(TraceLogger.TYPE_DEBUG, supplied.toString());
            TraceLog.trace(TraceLogger.TYPE_DEBUG, supplied.getRegisterTime().toString());
            TraceLog.trace(TraceLogger.TYPE_DEBUG, supplied.getUuid());
         }

         // The result is inverted against the usual Comparable convention. An older compensator
         // returns 1, so in an ascending sort the newest compensator comes first. For example,
         // with A at 10:00 and B at 10:05, A.compareTo(B) is 1 and B sorts before A.
         if (_registerTime.before(supplied.getRegisterTime()))
         {
            // the supplied UTCDate is later in time (newer)
            // _registerTime has to sorted 'in front' of the supplied one
            if (TraceLog.isTracing)
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "_registerTime less than that of supplied Compensator.");
            result = 1;
         }
         else if (_registerTime.after(supplied.getRegisterTime()))
         {
            // the supplied UTCDate is earlier (older) but not the same
            // _registerTime has to sorted 'in back' of the supplied one
            if (TraceLog.isTracing)
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "_registerTime greater than that of supplied Compensator.");
            result = -1;
         }
         else
         {
            if (TraceLog.isTracing)
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "_registerTime of both Compensators is equal. Compare UUID's.");
            // both date times are the same
            // decide by the UUID
            int uuidCompareResult = _uuid.compareTo(supplied.getUuid());
            if (uuidCompareResult == 0)
            {
               // the elements are equal
               if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "UUID equal to supplied object UUID. Compensators are equal.");
               // A result of 0 comes only from an equal time and an equal UUID string. In practice
               // that means the same compensator, or one holding the same values.
               result = 0;
            }
            else if (uuidCompareResult > 0)
            {
               if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "UUID greater than supplied object UUID.");
               result = -1;
            }
            else
            {
               if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "UUID less than supplied object UUID.");
               result = 1;
            }
         }
      }
      else
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "'BaseCompensator.compareTo' operation applied to unexpected object '"
                        + object.getClass().getName() + "'");

      if (TraceLog.isTracing)
         TraceLog.exit(new Integer(result));
      return result;
   } // compareTo


   /**
    * Notifies a compensation participant of a heuristic end of the
    * rollback that was initiated when we called <code>Compensator.rollback</code>.
    * This method is only called when a previous call to <code>Compensator.rollback</code>
    * returned <code>HeuristicRollbackException.</code> This method is not called if
    * <code>HeuristicCompensationException</code> is thrown.
    *
    * <p><code>BaseCompensator.heuristicEnd</code> implements <code>Compensator.heuristicEnd</code>
    * and currently always returns false indicating that rollback was not duplicated
    * (does nothing, never throws an exception).
    *
    * @param committed If true, then changes were already committed and were not undone. if false, then they were undone
    * @param cscope The CScope that compensation was being performed for when the exception occurred. This may be null.
    *
    * @return Boolean false indicating that return was not duplicated.
    * @throws RetryCompensatorException If a duplicate rollback was performed.
    */

   public boolean heuristicEnd( boolean committed, CScope cscope )
   throws RetryCompensatorException
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry();
         // Entry and exit are traced together because the method has no work between them. The
         // result is always false, and RetryCompensatorException is never thrown here.
         TraceLog.exit(new Boolean(false));
      }

      return false;
   }

   /**
    * Get the name of this compensator. Override to make this info more useful.
    *
    * <p><code>BaseCompensator.getName</code> implements <code>Compensator.getName</code>
    * and returns the string representation of the runtime class of this compensator.
    *
    * @return String The class name of this compensator.
    *
    */

   public String getName()
   {
      if (TraceLog.isTracing)
         TraceLog.entry();

      // Class.toString() yields "class " followed by the fully qualified name, for example "class
      // com.ibm.bpe.compensation.BaseCompensator". It is not the bare class name.
      String name = this.getClass().toString();

      if (TraceLog.isTracing)
         TraceLog.exit(name);

      return name;
   }

   /**
    * @return registerTime
    */
   public UTCDate getRegisterTime()
   {
      return _registerTime;
   }


   /**
    * @return uuid
    */
   public String getUuid()
   {
      return _uuid;
   }
} // BaseCompensator
