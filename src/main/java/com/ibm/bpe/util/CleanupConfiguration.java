package com.ibm.bpe.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the data of a cleanup configuration for commands. 
 */
public class CleanupConfiguration
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008.\n\n";
    
    /**
     * Jobs are kept sorted by order number, and each carries this configuration's slice.
     */
    private boolean _isEnabled;
    private String _frequency;
    private int _maxDuration;
    private List _cleanupJobs = new ArrayList();
    private int _slice;
    
    public CleanupConfiguration()
    {
        
    }
    
    /**
     *  Arg : isEnabled set to true if this cleanup configuration and all its services
     *  are supposed to be run/scheduled.
     */
    public void setIsEnabled(boolean isEnabled)
    {
      if (TraceLog.isTracing) TraceLog.entry("Set cleanup service enabled: " + isEnabled);
        // Tracing calls are guarded by isTracing so messages are built only when tracing is on.
        this._isEnabled = isEnabled; 
      if (TraceLog.isTracing) TraceLog.exit ( "Cleanup service enabled set to: " + _isEnabled );
    }   
    
    /**
     *  returns True if this cleanup configuration is enabled on this server.
     */
    public boolean isEnabled()
    {
      if (TraceLog.isTracing) TraceLog.exit ( "Cleanup service enabled set to: " + this._isEnabled );
        return this._isEnabled;
    }
    
    /**
     *  Arg : frequency set to the frequency of this cleanup configuration.
     */
    public void setFrequency(String frequency)
    {
      if (TraceLog.isTracing) TraceLog.entry("Set cleanup service frequency: " + frequency);
        this._frequency = frequency; 
      if (TraceLog.isTracing) TraceLog.exit ( "Cleanup service frequency set to: " + _frequency );
    }   
    
    /**
     *  returns The frequency of this cleanup configuration
     */
    public String getFrequency()
    {
      if (TraceLog.isTracing) TraceLog.exit ( "Cleanup service frequency set to: " + this._frequency );
        return this._frequency;
    }
    
    /**
     *  Arg : maxDuration set to the maximum run duration in minutes.
     */
    public void setMaxDuration(int maxDuration)
    {
      if (TraceLog.isTracing) TraceLog.entry("Set cleanup service maximum duration: " + maxDuration);
        this._maxDuration = maxDuration; 
    }   
    
    /**
     *  returns The maximum run duration of this cleanup configuration
     */
    public int getMaxDuration()
    {
      if (TraceLog.isTracing) TraceLog.exit ( "Cleanup service maximum duration in minutes: " + this._maxDuration);
        return this._maxDuration;
    }
    
    /**
     *  Arg : slice set to the number of iterations (slice size) per transaction.
     *  The slice is passed on to all cleanup jobs.
     */
    public void setSlice(int slice)
    {
      if (TraceLog.isTracing) TraceLog.entry("Set cleanup service slice: " + slice);
        this._slice = slice;
        // Changing the slice pushes the new value to every job already added.
        for (int i=0; i < _cleanupJobs.size(); i++)
        {
            ((CleanupJob)_cleanupJobs.get(i)).setSlice(this._slice);    
        }       
    }   
    
    /**
     *  Returns The slice of this cleanup configuration. This is the 
     * number of iterations (slice size) per transaction.
     */
    public int getSlice()
    {
      if (TraceLog.isTracing) TraceLog.exit ( "Cleanup service slice: " + this._slice);
        return this._slice;
    }
    
    /**
     *  Arg : cleanupJob is a <code>CleanupJob</code> object to add to this 
     * <code>CleanupConfiguration</code>
     */
    public void addCleanupJob(CleanupJob cleanupJob)
    {
      if (TraceLog.isTracing) {
        TraceLog.entry("Cleanup service add cleanup job: ");
        cleanupJob.traceJobDetails();
      }
      // Remove cleanup job if available already
    CleanupJob availableJob = getCleanupJob(cleanupJob.getDisplayName());
      if (availableJob != null)
      {
          removeCleanupJob(cleanupJob.getDisplayName());
      }   
      // add the job
      cleanupJob.setSlice(this._slice);
      this._cleanupJobs.add(cleanupJob);
      // The list is rebuilt on every add, so getCleanupJobs returns a new List instance
      // afterwards.
      sortCleanupJobs();
    }
    
    /**
     * Returns List
     *      The cleanup jobs of this cleanup configuration.
     */
    public List getCleanupJobs()
    {
        // Sorting is already done when a cleanup job is added in the configuration
        return this._cleanupJobs;
    }
    
    /**
     * Arg
     *  : displayName displayName of the cleanup job to search.
     * Returns the cleanup job with the given display name, or null if there is none.
     */
    public CleanupJob getCleanupJob(String displayName )
    {
      CleanupJob result = null;
      for (int i=0; i < _cleanupJobs.size(); i++)
        {
            String currentDisplayName = ((CleanupJob)_cleanupJobs.get(i)).getDisplayName();
            // Only the stored name is trimmed, so the search name must already be trimmed to
            // match.
            if (currentDisplayName.trim().equals(displayName))
            {
                result = (CleanupJob)_cleanupJobs.get(i);
                break;
            }
        }   
      
      if (TraceLog.isTracing) TraceLog.exit ( "Cleanup job found: " + (result != null) );
        return result;      
    }
    
    /**
     * Arg
     *  : displayName displayName of the cleanup job to search.
     * Returns true if a cleanup job of the given name was found and deleted
     */
    public boolean removeCleanupJob(String displayName )
    {
      boolean removed = false;
      for (int i=0; i < _cleanupJobs.size(); i++)
        {
            String currentDisplayName = ((CleanupJob)_cleanupJobs.get(i)).getDisplayName();
            if (currentDisplayName.trim().equals(displayName))
            {
                // Removes only the first match and stops, as names are kept unique by
                // addCleanupJob.
                _cleanupJobs.remove(i);
                removed = true;
                break;
            }
        }   
      
      if (TraceLog.isTracing) TraceLog.exit ( "Cleanup job removed: " + removed );
        return removed;     
    }
    
    /**
     * Sort the cleanup jobs by their order number while adding them in the configuration.
     */
    private void sortCleanupJobs()
    {
      List sortedJobList = new ArrayList ( this._cleanupJobs.size() );
      for ( int i=0; i < this._cleanupJobs.size(); i++ )
      {
        int currentCleanupJobOrderNumber = ((CleanupJob)this._cleanupJobs.get(i)).getOrderNumber();
        boolean added = false;
        // Find in the sorted list the matching entry to add
        for ( int j=0; j < sortedJobList.size(); j++ )
        {
          if ( sortedJobList.get(j) != null )
          {
          int currentSortedCleanupJobOrderNumber = ((CleanupJob)this._cleanupJobs.get(j)).getOrderNumber();
            // Using "<=" puts a job before others with an equal order number.
            if ( currentCleanupJobOrderNumber <= currentSortedCleanupJobOrderNumber )
            {
              sortedJobList.add(j, this._cleanupJobs.get(i));  
              added = true;
              break;
            }
          }
        }
        if ( !added )
        {
          sortedJobList.add(i, this._cleanupJobs.get(i));   
        }
      }
      this._cleanupJobs = sortedJobList;
    }
    
    public void traceConfigurationDetails()
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"Frequency: " + this.getFrequency());
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"Max Duration: " + this.getMaxDuration());
        TraceLog.trace(TraceLogger.TYPE_DEBUG,"Enabled: " + this.isEnabled());
        List cleanupJobs = this.getCleanupJobs();
        for(int i=0; i < cleanupJobs.size(); i++)
        {
          ((CleanupJob)cleanupJobs.get(i)).traceJobDetails();
        }
      }
    }
}
