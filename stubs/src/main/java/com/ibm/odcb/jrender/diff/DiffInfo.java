// Stand-in for the server's widget runtime (data-object diffing): one changed client object, its original, its parent and the change (C, U, D).
package com.ibm.odcb.jrender.diff;

import commonj.sdo.DataObject;

public class DiffInfo {
    private final DataObject current, original;
    private final DiffInfo parent;
    private final String eClassName, propertyName;
    private final char crud;

    public DiffInfo(DataObject current, DataObject original, DiffInfo parent, String eClassName, String propertyName, char crud) {
        this.current = current;
        this.original = original;
        this.parent = parent;
        this.eClassName = eClassName;
        this.propertyName = propertyName;
        this.crud = crud;
    }

    public DataObject getCurrent() { return current; }
    public DataObject getOriginal() { return original; }
    public DiffInfo getParent() { return parent; }
    public String getEClassName() { return eClassName; }
    public String getPropertyName() { return propertyName; }
    public char getCrud() { return crud; }
}
