package alrano;

/**
 * A business object as the connectors see it: named property values. The runtime supplies the
 * implementation; {@link TWObjectFactory} creates them.
 */
public interface TWObject {
    Object getPropertyValue(String name);

    void setPropertyValue(String name, Object value);

    /** Sets the whole value of the object; a map gives one property per entry. */
    void setPropertyValue(Object value);

    /**
     * createPrototype objects are read through this for a type's property names.
     */
    String[] getPropertyNames();
}
