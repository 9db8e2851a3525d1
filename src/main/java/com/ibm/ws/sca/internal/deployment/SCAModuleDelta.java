package com.ibm.ws.sca.internal.deployment;

import com.ibm.wsspi.sca.scdl.Module;

/**
 * Used to capture a change delta for an SCA module. A delta can either add or delete SCA resource definitions
 * from the SCA resource database.
 */
public class SCAModuleDelta {
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Acme\n5724-I82 5724-L01 5655-N53 5655-R15            \nCopyright Acme Corporation 2004, 2007 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Corp.\n\n";
    
    /** Type of change being reported. */
    public static final int MODULE = 0;
    public static final int FILE = 1;
    
    /** The type of action being taken on the corresponding module. */
    public static final int ADDED = 0;
    public static final int UPDATED = 1;
    public static final int DELETED = 2;
    
    /** The type of change reported in this delta */
    private final int status;

    /** The object type being changed. Tells you how to treat the oldValue and newValue contents. */
    private final int type;
    
    /** The old instance. If this is null and newValue is not null then the status must be ADDED. */
    private final Object oldValue;

    /** The new instance. If this is null and oldValue is not null then the status must be DELETED. */
    private final Object newValue;
    
    
    /**
     * Create a new module delta.
     */
    public SCAModuleDelta(int status, int type, Object oldValue, Object newValue) {
        this.status = status;
        this.type = type;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }
    
    
    /**
     * The newValue for this delta... may be either a new EMF root object (type == FILE) or a new SCA module (type == MODULE).
     * <p> The interpretation of this value depends on the delta status: 
     * <li>ADDED: this is the new EMF root or SCA module.
     * <li>UPDATED: this is the new version of the EMF root or SCA module.
     * <li>DELETED: null (use oldValue)
     */
    public Object getNewValue() {
        return newValue;
    }
    
    /** 
     * The oldValue for this delta... may be either an old EMF root object (type == FILE) or an old SCA module (type == MODULE).
     * <li>ADDED: null (use newValue)
     * <li>UPDATED: this is the old version of the EMF root object or SCA module.
     * <li>DELETED: this is the old EMF root object or SCA Module.
     */
    public Object getOldValue() {
        return oldValue;
    }
    
    /** The type of action operating on the SCA module file */
    public int getStatus() {
        return this.status;
    }
    
    /** The type of object being operated on - either a module or a changed file */
    public int getType() {
        return this.type;
    }

    public String toString() {
        return "SCAModuleDelta " +
            "action=" + actionType(status) + ", " +
            "type=" + unitType(type) + ", " + 
            "old=" + oldValue + ", " + 
            "new=" + newValue;
    }
    
    public static String unitType(int type) {
        // MODULE here is this class's own code 0, which is not SCAModule.MODULE (3).
        switch (type) {
            case MODULE: return "MODULE";
            case FILE:   return "FILE";
            default: return "unknown";
        }
    }
    
    public static String actionType(int type) {
        switch (type) {
            case ADDED:   return "ADDED";
            case UPDATED: return "UPDATED";
            case DELETED: return "DELETED";
            default: return "unknown";
        }
    }
    
    /**
     * An added delta always has a null old value and a deleted one a null new value; no factory is
     * shown that builds an UPDATED delta.
     */
    public static SCAModuleDelta addModule(Module module) {
        return new SCAModuleDelta(ADDED, MODULE, null, module);
    }
    
    /**
     * For FILE deltas the value is kept as Object, so callers must check what kind of root it
     * holds before casting.
     */
    public static SCAModuleDelta addFile(Object object) {
        return new SCAModuleDelta(ADDED, FILE, null, object);
    }
    
    public static SCAModuleDelta deleteModule(Module module) {
        return new SCAModuleDelta(DELETED, MODULE, module, null);
    }
    
    public static SCAModuleDelta deleteFile(Object object) {
        return new SCAModuleDelta(DELETED, FILE, object, null);
    }
}
