/*
 * Two-part key of task id and cell string that identifies a TaskCellMap row and serves as its
 * cache key. Equality and hashing cover both parts. Column names, type codes and getAllMembers
 * list the parts in the same order.
 */
package com.ibm.bpe.database;

import com.ibm.task.api.TKTID;

import java.io.Serializable;

class TaskCellMapPrimKey
    extends TomObjectPkBase
    implements Serializable
{
  public final static String COPYRIGHT="\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";


  /* Constructor */
  TaskCellMapPrimKey()
  {
  }

  TaskCellMapPrimKey(TKTID _idTKTID, String _strCell)
  {
    this._idTKTID = _idTKTID;
    this._strCell = _strCell;
  }

  TaskCellMapPrimKey(TaskCellMapPrimKey o)
  {
    copyDataMember(o);
  }

  /**
   * Keys are equal only when both the id and the cell match. hashCode XORs the two hashes, which
   * stays consistent with this.
   */
  public final boolean equals(Object obj)
  {
    if (!(obj instanceof TaskCellMapPrimKey))
    {
      return false;
    }

    TaskCellMapPrimKey pk = (TaskCellMapPrimKey)obj;

    return (_idTKTID.equals(pk._idTKTID)) &&
           (_strCell.equals(pk._strCell));
  }

  public final int hashCode()
  {
    return   _idTKTID.hashCode() ^
             _strCell.hashCode();
  }


  final void copyDataMember(TaskCellMapPrimKey o) {
    this._idTKTID = o._idTKTID;
    this._strCell = o._strCell;
  }


  final static String[] aStrColumnNames =
  {
    "TKTID"
    ,"cell"
  };

  /**
   * Type codes pair positionally with aStrColumnNames and getAllMembers.
   */
  final static short[] aColumnTypes =
    {
      2
      ,1
    };


  final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  /**
   * String.valueOf renders a null part as the text "null" instead of throwing.
   */
  final String[] getColumnValues()
  {
    String[] r = new String[2];

    r[0] = String.valueOf(_idTKTID);
    r[1] = String.valueOf(_strCell);
    return r;
  }



  final Object[] getAllMembers()
  {
      return new Object[] {
_idTKTID
, _strCell
      };
  }

  final short[] getAllTypes()
  {
    return aColumnTypes;
  }


  private static final long serialVersionUID = 1L;

    TKTID _idTKTID;
    String _strCell;

  public static final int STRCELL_LENGTH = 220;

}
