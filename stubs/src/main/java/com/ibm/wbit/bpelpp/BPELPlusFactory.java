// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp): the factory of the extension elements.
package com.ibm.wbit.bpelpp;

/**
 * Every create method in this stub passes its model interface to ModelObject.create, so each
 * element the factory makes comes from that one generic maker.
 */
public class BPELPlusFactory {

	public static final BPELPlusFactory eINSTANCE = new BPELPlusFactory();

	public LinkType createLinkType() {
		return create(LinkType.class);
	}

	public Regions createRegions() {
		return create(Regions.class);
	}

	public PartOfRegion createPartOfRegion() {
		return create(PartOfRegion.class);
	}

	public Region createRegion() {
		return create(Region.class);
	}

	public IorInGateway createIorInGateway() {
		return create(IorInGateway.class);
	}

	public QueryProperties createQueryProperties() {
		return create(QueryProperties.class);
	}

	public QueryProperty createQueryProperty() {
		return create(QueryProperty.class);
	}

	private static <T> T create(Class<T> type) {
		return com.ibm.wbit.model.ModelObject.create(type);
	}

	public JavaScriptActivity createJavaScriptActivity() {
		return create(JavaScriptActivity.class);
	}

	public Task createTask() {
		return create(Task.class);
	}

	public Timeout createTimeout() {
		return create(Timeout.class);
	}

	public CustomProperty createCustomProperty() {
		return create(CustomProperty.class);
	}

	public Any createAny() {
		return create(Any.class);
	}

	public True createTrue() {
		return create(True.class);
	}
}
