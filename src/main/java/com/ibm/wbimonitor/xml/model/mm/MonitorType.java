package com.ibm.wbimonitor.xml.model.mm;


/**
 * The monitor model: its monitor details model (the monitoring contexts), KPI model and dimensional model; the time stamp that, with its id, tells its versions apart.
 */
public interface MonitorType extends NamedElementType {
    MonitorDetailsModelType getMonitorDetailsModel();

    void setMonitorDetailsModel(MonitorDetailsModelType value);

    KPIModelType getKpiModel();

    void setKpiModel(KPIModelType value);

    DimensionalModelType getDimensionalModel();

    void setDimensionalModel(DimensionalModelType value);

    /**
     * Held as a string. The target namespace is an attribute of the monitor, not of the model's
     * own namespace.
     */
    String getTargetNamespace();

    void setTargetNamespace(String value);

    /**
     * A plain string; this interface imposes no date format.
     */
    String getTimestamp();

    void setTimestamp(String value);
}
