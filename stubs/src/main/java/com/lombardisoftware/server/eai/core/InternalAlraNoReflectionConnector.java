// Stand-in for the BPM runtime's marker of connectors it calls by reflection (com.lombardisoftware.server.eai.core).
package com.lombardisoftware.server.eai.core;

public interface InternalAlraNoReflectionConnector {
}
