// Stand-in for the BPM runtime's list of business objects (com.lombardisoftware.core).
package com.lombardisoftware.core;

import java.util.ArrayList;
import java.util.List;

public class TWList implements alrano.TWList {
    private final String elementTypeName;
    private final List<Object> items = new ArrayList<Object>();

    public TWList(String elementTypeName) { this.elementTypeName = elementTypeName; }

    public String getElementTypeName() { return elementTypeName; }

    public int getArraySize() { return items.size(); }

    public Object getArrayData(int index) { return items.get(index); }

    public void addArrayData(Object value) { items.add(value); }

    public String toString() { return items.toString(); }
}
