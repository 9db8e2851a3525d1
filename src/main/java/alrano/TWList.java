package alrano;

/**
 * A list of values or business objects as the connectors see it.
 */
public interface TWList {
    /**
     * TWObjectFactory fills lists only through addArrayData.
     */
    int getArraySize();

    Object getArrayData(int index);

    void addArrayData(Object value);
}
