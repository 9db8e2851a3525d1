package com.ibm.bpe.database;

import java.io.Serializable;

/**
 * <p>
 * This class implements the functionality of the primary key
 * of the SCHED_TASK class.
 * </p>
 */
class SCHED_TASKPrimKey extends TomObjectPkBase implements Serializable
{
   public final static String COPYRIGHT =
            "\n\n(C) Copyright Acme Software 2001, 2011.\n\n";

   /**
    * Default constructor.
    */
   SCHED_TASKPrimKey()
   {
      super();
   }

   /**
    * Constructor initializing all primary key fields
    *
    * @param TASKID the task ID
    */
   SCHED_TASKPrimKey(
        long TASKID)
   {
      super();
      _lTASKID = TASKID;
   }

   /**
    * Copy constructor.
    *
    * @param o   the input instance, not null!
    */
   SCHED_TASKPrimKey(SCHED_TASKPrimKey o)
   {
      super();
      // Copying the key value by value gives the copy its own key object, which SCHED_TASK's copy
      // constructor relies on.
      copyDataMember(o);
   }

        /**
         * Equal operator for primary. Compares the runtime class type
         * and all members representing the primary key.
         *
         * @param obj the object to compare with this
         * @return <code>true</code> if the objects are equal; otherwise,
         *         <code>false</code>.
         */
        public final boolean equals(Object obj)
        {
           // If the parameter is not of this types runtime class
           // do not use it for comparing
           if (!(obj instanceof SCHED_TASKPrimKey))
           {
              // instanceof also rejects null, so equals(null) returns false.
              return false;
           }
           SCHED_TASKPrimKey pk = (SCHED_TASKPrimKey)obj;

           boolean isEqual = true;
           isEqual = isEqual  &&  (_lTASKID ==
              pk._lTASKID);

           return isEqual;
        }

        /**
         * Hash code implementation of this class
         * which fulfills the hash code contract:
         * if two object are equal their hash codes
         * must equal to. See also the equal
         * implementation where only the PK information is used.
         */
        public final int hashCode()
        {
           // Casting to int keeps only the low 32 bits, so IDs that differ only in their high
           // bits, for example 1 and 4294967297, share a hash code but stay unequal.
           return (int)_lTASKID;
         }

        /**
         * Copy all primary key members from the given object to this object.
         *
         * @param o the object to copy from
         */
        final void copyDataMember(SCHED_TASKPrimKey o)
        {
           this._lTASKID = o._lTASKID;
        }

        /**
         * Contains all primary key column names.
         */
        static final String[] aStrColumnNames = new String[] {
           "TASKID"
        };

        /**
         * Contains all primary key column types in the order of
         * <code>aStrColumnNames</code>.
         */
        final static short[] aColumnTypes = new short[] {
           2048
        };
        /**
         * The key is Serializable so that the SCHED_TASK holding it can be serialized.
         */
        private final static long serialVersionUID = 1L;
        /**
* Attribute _TASKID
*/
long _lTASKID; 

        /**
         * Returns all column names of members of this primary key.
         *
         * @return A reference to the internal column array.
         *         Must not be modified!
         */
        final String[] getColumnNames()
        {
           // The shared static array is returned, so callers must not change it.
           return aStrColumnNames;
        }

        /**
         * Returns all column values of members of this primary key.
         * This implementation is useful for tracing purposes.
         *
         * @return All primary key column values.
         */
        final String[] getColumnValues()
        {
           String[] r = new String[1];
           r[0] = String.valueOf(_lTASKID);
           return r;
        }

        /**
         * Returns all members of the primary key class
         * in object form. Immutable types are returned by corresponding
         * type specific wrapper object.
         *
         * @return all members in array representation in the order
         *         <code>getColumnNames()</code>.
         */
        final Object[] getAllMembers()
        {
           // The long is autoboxed to Long, in the order of aStrColumnNames and aColumnTypes.
           return new Object[] {
                       _lTASKID 
                        };

        }

        /**
         * @return type array in the order
         *         <code>getAllMembers()</code> columns.
         */
        final short[] getAllTypes()
        {
           return aColumnTypes;
        }

}
