// Stand-in for the SCA runtime core: com.ibm.wsspi.sca.headers.HeadersFactory (creates the runtime's header objects).
package com.ibm.wsspi.sca.headers;

public class HeadersFactory {
	public static final HeadersFactory eINSTANCE = new HeadersFactory();

	public AsyncTicket createAsyncTicket() {
		return new AsyncTicket() {
			private String id;
			private String operationName;
			private Long localTime;

			public String getId() {
				return id;
			}

			public void setId(String id) {
				this.id = id;
			}

			public String getOperationName() {
				return operationName;
			}

			public void setOperationName(String operationName) {
				this.operationName = operationName;
			}

			public Long getLocalTime() {
				return localTime;
			}

			public void setLocalTime(Long localTime) {
				this.localTime = localTime;
			}
		};
	}

	public InteractionHeader createInteractionHeader() {
		return new InteractionHeader();
	}

	public AsyncInteractionHeader createAsyncInteractionHeader() {
		return new AsyncInteractionHeader();
	}
}
