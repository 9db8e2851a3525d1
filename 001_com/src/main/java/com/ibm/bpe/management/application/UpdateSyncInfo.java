package com.ibm.bpe.management.application;

import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;

/**
 * Holds the location of the updated application binaries and whether
 * the update is a full or a partial one.
 * 
 */
public class UpdateSyncInfo implements Serializable
{
  /**
   * Fixed so that serialized instances stay compatible while the field set is unchanged.
   */
  private static final long serialVersionUID = 1L;
	
  /**
   * Stays null until setBinURL is called; toString then prints "null" for it.
   */
  private String _binariesURL = null;

  /**
   * A new instance describes a full update until setIsFullUpdate(false) is called.
   */
  private boolean _isFullUpdate = true;
  
	/**
	 * Sets the URL holding the updated application binaries.
	 * @param url, the URL pointing to the updated app binaries.
	 *  
	 */
	public void setBinURL(String url)
	{
		if (TraceLog.isTracing) {
			TraceLog.entry(url);
			TraceLog.exit();
		}
		
		_binariesURL = url;
		
	}

	/**
	 * Sets whether the partial or full update is proposed. 
	 * @param isFullUpdate
	 */
	public void setIsFullUpdate(boolean isFullUpdate)
	{
		if (TraceLog.isTracing) {
			TraceLog.entry(Boolean.valueOf(isFullUpdate));
			TraceLog.exit();
		}

		_isFullUpdate = isFullUpdate;

	}
	/**
	 * Gets the URL holding the updated application binaries.
	 * @return The updated application binaries URL.
	 */
	public String getBinURL()
	{
		if (TraceLog.isTracing) {
			TraceLog.exit(_binariesURL);
		}
		return _binariesURL;
	}

	/**
	 * Gets whether the update was a partial or full update.
	 * @return full update type.
	 */
	public boolean isFullUpdate()
	{
		if (TraceLog.isTracing) {
			TraceLog.exit(Boolean.valueOf(_isFullUpdate));
		}
		return _isFullUpdate;
	}
	
  @Override
  public String toString()
  {
  	StringBuffer buffer = new StringBuffer(AppManagementConstants.NL);
  	
  	buffer.append(super.toString()).append(AppManagementConstants.NL);
  	// Goes through the getters rather than the fields, so printing also produces their trace exit
  	// records when tracing is on.
  	buffer.append("  - isFullUpdate: ").append(this.isFullUpdate() ? "true" : "false").append(AppManagementConstants.NL);
  	buffer.append("  - EARFile binaries are at: ").append(this.getBinURL()).append(AppManagementConstants.NL);
  	
  	return buffer.toString();
  }

}
