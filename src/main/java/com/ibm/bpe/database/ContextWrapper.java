/*
 * Bundles three objects into one carrier: a context value map, a transfer history and a staff
 * query sharing context. Each is stored by reference as given, not copied, and any of them can be
 * replaced through its setter, so callers must expect null from any getter.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.staff.StaffQuerySharingContext;

import java.util.Map;

/**
 * The ContextWrapper class is implemented for internal use only
 * and the application developer should not invoke this class.
 */
final class ContextWrapper {

  public final static String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2001, 2005.\n\n";

  private TransferHistory transfer = null;
  private Map             context  = null;
  private StaffQuerySharingContext sharingContext = null;

  ContextWrapper(){
    // Starts with all three references null; callers fill them in later through the setters.
    this(null,null,null);
  }

  ContextWrapper(Map contextValues, TransferHistory transferHistory, StaffQuerySharingContext sharingContext){
    context = contextValues;
    transfer= transferHistory;
    this.sharingContext = sharingContext;
  }

  Map getContextValues(){
    return context;
  }

  void setContextValues(Map contextValues){
    context = contextValues;
  }

  TransferHistory getTransferHistory(){
    return transfer;
  }

  void setTransferHistory(TransferHistory transferHistory){
    transfer = transferHistory;
  }
  
  StaffQuerySharingContext getSharingContext() {
      return this.sharingContext;
  }
  
  void setSharingContext(StaffQuerySharingContext sharingContext) {
      this.sharingContext = sharingContext;
  }

  public String toString(){
    // The sharing context is printed only when present, so with it null and no transfer history
    // the output reads ContextWrapper[map={a=1},null], with two entries instead of three.
    if(sharingContext != null)
        return "ContextWrapper[map="+context+","+transfer+","+sharingContext+']';
    else
        return "ContextWrapper[map="+context+","+transfer+']';
  }

}
