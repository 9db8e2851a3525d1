package alrano;

import java.util.List;

import com.lombardisoftware.core.VersioningContext;

/**
 * Creates the runtime's business objects and lists for the connectors, in the current thread's
 * versioning context.
 */
public class TWObjectFactory {
    /** The type of the row objects the SQL results carry: positional data plus the keyed map. */
    public static final String INDEXED_MAP_TYPE = "IndexedMap";

    /**
     * Read on every create call, so objects take the context of the thread that creates them.
     */
    public static VersioningContext getThreadVersioningContext() {
        return VersioningContext.getThreadContext();
    }

    public static TWObject createObject() {
        // An untyped record, used for results such as the database type.
        return com.lombardisoftware.core.TWObject.newRecord(getThreadVersioningContext());
    }

    public static TWObject createObject(String typeName) {
        return com.lombardisoftware.core.TWObject.newObject(typeName, getThreadVersioningContext());
    }

    /** An empty object of the type, used to read the type's property names. */
    public static TWObject createPrototype(String typeName) {
        // Each call creates a new object; nothing is cached.
        return createObject(typeName);
    }

    public static TWObject createIndexedMapObject() {
        return createObject(INDEXED_MAP_TYPE);
    }

    public static TWList createList() {
        // A null element type gives an untyped list.
        return new com.lombardisoftware.core.TWList(null);
    }

    public static TWList createList(String elementTypeName) {
        return new com.lombardisoftware.core.TWList(elementTypeName);
    }

    /** A list holding the given values in order; null gives an empty list. */
    public static TWList createList(List<?> values) {
        // Null values give an empty list, never null.
        TWList list = createList();
        if (values != null) {
            for (Object value : values) {
                list.addArrayData(value);
            }
        }
        return list;
    }
}
