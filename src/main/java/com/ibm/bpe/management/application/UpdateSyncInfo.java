package com.ibm.bpe.management.application;

import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;

/**
 * Contains sync information for update.
 */
public class UpdateSyncInfo implements Serializable {
  
  private static final long serialVersionUID = 1L;

  /**
   * Holds the location of the EAR binaries; null until setBinURL is called.
   */
  private String _binariesURL = null;
  
  /**
   * Defaults to a full update unless setIsFullUpdate(false) is called.
   */
  private boolean _isFullUpdate = true;
  
  /**
   * Sets the url.
   * 
   * @param binURL
   */
  public void setBinURL(String binURL) {
    if(TraceLog.isTracing) {
      TraceLog.entry(binURL);
      TraceLog.exit();
    }
    _binariesURL = binURL;
  }
  
  /**
   * Sets fullUpdate to true or false.
   * 
   * @param isFullUpdate
   */
  public void setIsFullUpdate(boolean isFullUpdate) {
    if(TraceLog.isTracing) {
      TraceLog.entry(isFullUpdate);
      TraceLog.exit();
    }
    _isFullUpdate = isFullUpdate;
  }
  
  /**
   * Returns the url.
   * 
   * @return url
   */
  public String getBinURL() {
    if(TraceLog.isTracing){
      TraceLog.exit(_binariesURL);
    }
    return _binariesURL;
  }
  
  /**
   * Returns fullUpdate.
   * 
   * @return fullUpdate<br>
   *         true: full update<br>
   *         false: partial update
   */
  public boolean isFullUpdate() {
    if(TraceLog.isTracing){
      TraceLog.exit(_isFullUpdate);
    }
    return _isFullUpdate;
  }
  
  @Override
  public String toString(){
    // The getters are used rather than the fields, so tracing records their exit values as well.
    StringBuffer sb = new StringBuffer(AppManagementConstants.NL);
    sb.append(super.toString()).append(AppManagementConstants.NL);
    sb.append("  - isFullUpdate: ").append(isFullUpdate()?"true":"false").append(AppManagementConstants.NL);
    sb.append("  - EARFile binaries are at: ").append(getBinURL()).append(AppManagementConstants.NL);
    return sb.toString();
  }
}
