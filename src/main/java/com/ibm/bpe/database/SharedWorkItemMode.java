package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;

import java.util.EnumSet;

/****************************************************************************/
/**
 * Those are the different shared work item modes enumerated.
 */
public enum SharedWorkItemMode 
{         
    //
    //                            write   read   write   read
    //                     id     old     old    shared  shared
	//-----------------------------------------------------------------------
    // initial state       0     true    true    false   false
    // migration mode      1     true    true    false   false
    // migrated work       2     true    true    true    false
    //         and
    // old work items
    // wishering mode      3     true   false    true    true
    //
    // only shared work   4      false  false    true    true
    //
    // readOldStyle and readShared always differ
    //

    PreWisheringMode (0, "A", true, true, false, false, "WS_INITIAL_MODE"),

    MigrationMode (1, "B", true, true, false, false, "WS_MIGRATION_MODE"),

    WisheringActiveMode (2, "C", true, true, true, false, "WS_SHARING_ACTIVE_MODE"),

    /**
     * Shares the name "C" with WisheringActiveMode, so the name does not identify a mode uniquely;
     * only the identifier does.
     */
    WisheringEnabledMode (3, "C", true, false, true, true, "WS_SHARING_ENABLED_MODE"),

    WisheringOnlyMode  (4, "D", false, false, true, true, "WS_SHARING_ONLY_MODE");
    
    
    /** Copyright */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";
    
    /** numeric id of this instance */
    private final int _identifier;

    private final boolean _writeOldStyle;

    private final boolean _readOldStyle;

    private final boolean _writeSharedWorkItems;

    private final boolean _readSharedWorkItems;

    private final String _name;

    private final String _displayName;

    private static final long serialVersionUID = 1L;

    
    /** constructor */
    private SharedWorkItemMode(int identifier, 
                               String name,
                               boolean writeOldStyle,
                               boolean readOldStyle,
                               boolean writeShared,
                               boolean readShared,
                               String displayName)
    {        
        this._identifier          = identifier;
        this._name                = name;
        this._writeOldStyle       = writeOldStyle;
        this._readOldStyle        = readOldStyle;
        this._writeSharedWorkItems = writeShared;
        this._readSharedWorkItems = readShared;
        this._displayName         = displayName;
        
        // Every mode must read exactly one kind of work item, either old style or shared, never
        // both and never neither; a new constant that breaks this fails here when the enum class
        // is loaded.
        Assert.postcondition((readOldStyle ^ readShared),
                             "readOldStyle ^ readShared");
    }
    
    
    /** 
     * Returns the mode for the given identifier.
     * @param identifier The identifier of the mode.
     */
    final static SharedWorkItemMode get(int identifier)
    {
        SharedWorkItemMode mode = null;       
        
        // Linear scan over the five constants, compared by identifier rather than ordinal, so the
        // order of the constants may change without breaking lookups.
        for ( SharedWorkItemMode m : EnumSet.allOf( SharedWorkItemMode.class ) )
        {
              if ( m._identifier == identifier )
              {
                  mode = m;
                  
                  break;
              }
        } // for
        
        // An identifier with no matching mode fails this precondition instead of returning null.
        Assert.precondition(mode != null,
                             "mode != null");

        return mode;
    }

    
    /*
     * Property access.
     */
    final int getIdentifier()
    {
        return this._identifier;        
    }
    
    final String getName()
    {
        return this._name;
    }    

    public final String getDisplayName()
    {
        return this._displayName;
    }

        
    public final boolean writeOldStyleWorkItems()
    {
        return this._writeOldStyle;
    }    

    public final boolean readOldStyleWorkItems()
    {
        return this._readOldStyle;
    }

    public final boolean writeSharedWorkItems()
    {
        return this._writeSharedWorkItems;
    }

    public final boolean readSharedWorkItems()
    {
        return this._readSharedWorkItems;
    }
    
  
    @Override
    public String toString()
    {
        // Starts with the enum constant name from super.toString(), followed by the display name
        // and the four read and write flags.
        return (super.toString() + 
                "[ displayName = " + this._displayName +
                ", id = " + this._identifier + 
                ", writeOld = " + this._writeOldStyle +
                ", readOld = " + this._readOldStyle +
                ",  writeShared = " + this._writeSharedWorkItems +
                ", readShared = " + this._readSharedWorkItems +
                "]");
    }
}
