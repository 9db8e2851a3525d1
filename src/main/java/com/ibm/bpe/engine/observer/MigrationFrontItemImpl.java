package com.ibm.bpe.engine.observer;

import com.ibm.bpe.plugins.MigrationFrontItem;

/**
 * Class which represents a MF item
 *
 */
public class MigrationFrontItemImpl implements MigrationFrontItem {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n"; 
    
    /**
     * Unique ID of activity instance
     */
    protected String _activityInstanceID = null;
    
    /**
     * State constant according to MF definition
     */
    protected int _activityState = 0;

    /**
     * SubState constant according to MF definition
     */
    protected int _activitySubState = 0;
    
    /**
     * StopReason constant according to MF definition
     */
    protected int _activityStopReason = 0;
  	
    /**
     * The Bpel ID of a activity
     */
    protected String _bpelID = null;

    /**
     * The activity name of a activity
     */
    protected String _activityTemplateName = null;

    /**
     * The activity source template id of a nested activity.
     */
    protected String _activitySourceTemplateID = null;
    
    /**
     * The activity target template id of a nested activity.
     */
    protected String _activityTargetTemplateID = null;

      
    /**
     * set ID of activity
     */
    public void setActivityInstanceID( String activityInstanceID ) {

        _activityInstanceID = activityInstanceID;
    }
    
    /**
     * get ID of activity
     */
    public String getActivityInstanceID() {

        return( _activityInstanceID ); 
    }
    
    /**
     * set State of activity
     */
    public void setActivityState( int activityState ) {

        _activityState = activityState;
        
    }
    
    /**
     * get State of activity
     */
    public int getActivityState() {
        
        return( _activityState ); 
        
    }
    
    /**
     * set SubState of activity
     */
    public void setActivitySubState( int activitySubState ) {

        _activitySubState = activitySubState;
    }
    
    /**
     * get SubState of activity
     */
    public int getActivitySubState() {
        
        return( _activitySubState ); 
    }

    /**
     * set StopReason of activity
     */
    public void setActivityStopReason( int activityStopReason ) {
        
        _activityStopReason = activityStopReason;
    }
    
    /**
     * get StopReason of activity
     */
    public int getActivityStopReason() {
        
        return( _activityStopReason ); 
    }

    public void setBpelID( String bpelID ) {
        _bpelID = bpelID;
    }

    public String getBpelID() {
        return _bpelID;
    }
    
    public void setActivityTemplateName( String activityTemplateName ) {
        
        _activityTemplateName = activityTemplateName;        
    }
    
    public String getActivityTemplateName() {
        
        return( _activityTemplateName );
    }

    public void setActivitySourceTemplateID( String activitySourceTemplateID ) {
        
        _activitySourceTemplateID = activitySourceTemplateID;        
    }
    
    public String getActivitySourceTemplateID() {
        
        return( _activitySourceTemplateID );
    }

    public void setActivityTargetTemplateID( String activityTargetTemplateID ) {
        
        _activityTargetTemplateID = activityTargetTemplateID;        
    }
    
    public String getActivityTargetTemplateID() {
        
        return( _activityTargetTemplateID );
    }
}
