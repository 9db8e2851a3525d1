// Stand-in for the event infrastructure's Common Base Event factory.
package org.eclipse.hyades.logging.events.cbe;

/**
 * Unlike Hyades, where EventFactory is an interface, this is a concrete class whose methods only
 * call constructors.
 */
public class EventFactory {
    public CommonBaseEvent createCommonBaseEvent() { return new CommonBaseEvent(); }
    public Situation createSituation() { return new Situation(); }
    public ComponentIdentification createComponentIdentification() { return new ComponentIdentification(); }
    public ExtendedDataElement createExtendedDataElement() { return new ExtendedDataElement(); }
    public ContextDataElement createContextDataElement() { return new ContextDataElement(); }
    public AssociatedEvent createAssociatedEvent() { return new AssociatedEvent(); }
    public AssociationEngine createAssociationEngine() { return new AssociationEngine(); }
    public AvailableSituation createAvailableSituation() { return new AvailableSituation(); }
    public ConfigureSituation createConfigureSituation() { return new ConfigureSituation(); }
    public CreateSituation createCreateSituation() { return new CreateSituation(); }
    public DependencySituation createDependencySituation() { return new DependencySituation(); }
    public DestroySituation createDestroySituation() { return new DestroySituation(); }
    public FeatureSituation createFeatureSituation() { return new FeatureSituation(); }
    public OtherSituation createOtherSituation() { return new OtherSituation(); }
    public ReportSituation createReportSituation() { return new ReportSituation(); }
    public RequestSituation createRequestSituation() { return new RequestSituation(); }
    public StartSituation createStartSituation() { return new StartSituation(); }
    public StopSituation createStopSituation() { return new StopSituation(); }
}
