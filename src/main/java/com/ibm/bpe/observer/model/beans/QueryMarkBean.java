package com.ibm.bpe.observer.model.beans;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Identity is the numeric query id alone; display name, timestamp and type do not count toward
 * equality.
 */
public class QueryMarkBean implements QueryConstants, Serializable {

  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2006.\n\n";

  private static final long serialVersionUID = 1L;

  /**
   * Initially set to -1.
   */
  int id = -1;

  /**
   * Initially set to null.
   */
  Timestamp lastUpdate = null;

  /**
   * Initially set to null.
   */
  String displayName = null;
  
  /**
   * Initially set to -1.
   */
  int queryType = -1;

  public QueryMarkBean(int queryId, Timestamp lastUpdate,
      String queryDisplayName) {
    this.id = queryId;
    this.lastUpdate = lastUpdate;
    this.displayName = queryDisplayName;
  }

  public QueryMarkBean() {
  }

  public String toString() {
    String queryTypeName = null;

    // query Type to String
    if( queryType >= 0 && queryType < queryDBTypeName.length ) {
      queryTypeName = queryDBTypeName[queryType];
    } else {
      queryTypeName = Integer.toString( queryType );
    }
    
    // return
    return "id: " + id + ", lastUpdate: " + lastUpdate + ", displayName: "
        + displayName + ", queryType: " + queryTypeName;
  }

  /**
   * @return Returns the queryDisplayName.
   */
  public String getDisplayName() {
    return displayName;
  }

  /**
   * @param queryDisplayName
   *          The queryDisplayName to set.
   */
  public void setDisplayName(String queryDisplayName) {
    this.displayName = queryDisplayName;
  }

  /**
   * @return Returns the queryID.
   */
  public String getName() {
    // The name is the id as text, so an unset bean reports "-1".
    return String.valueOf(id);
  }

  /**
   * @return Returns the lastUpdate.
   */
  public Timestamp getLastUpdate() {
    return lastUpdate;
  }

  /**
   * @param lastUpdate
   *          The lastUpdate to set.
   */
  public void setLastUpdate(Timestamp lastUpdate) {
    this.lastUpdate = lastUpdate;
  }

  /**
   * @return Returns the queryID.
   */
  public int getId() {
    return id;
  }

  /**
   * @param queryID
   *          The queryID to set.
   */
  public void setId(int queryID) {
    this.id = queryID;
  }

  /**
   * @return Returns the queryType.
   */
  public int getQueryType() {
    return queryType;
  }

  /**
   * @param queryType
   *          The queryType to set.
   */
  public void setQueryType(int queryType) {
    this.queryType = queryType;
  }

  /**
   * Two query beans are equal, if their id fields are equal.
   * 
   * @param obj the other query bean
   * @return true if equal, else false.
   */
  public boolean equals(Object obj) {
    // Null and objects of any other type are never equal. hashCode below matches this equality.
    if (!(obj instanceof QueryMarkBean)) {
      return false;
    }
    QueryMarkBean otherBean = (QueryMarkBean)obj;
    return (this.id == otherBean.id);
  }

  public int hashCode() {
    return id;
  }
}
