// Stand-in for the IDE's common build command framework (com.ibm.wsspi.bpm.cmdfrmwrk.util): builds a diagnostic on a source.
package com.ibm.wsspi.bpm.cmdfrmwrk.util;

import java.util.Locale;

import javax.tools.Diagnostic;

public class DiagnosticBuilder {

	private final Object source;

	private final Diagnostic.Kind kind;

	private final String message;

	public DiagnosticBuilder(Object source, Diagnostic.Kind kind, String message) {
		this.source = source;
		this.kind = kind;
		this.message = message;
	}

	/** A diagnostic of the kind and message on the whole source (no position). */
	public <S> Diagnostic<S> build() {
		@SuppressWarnings("unchecked")
		final S s = (S) source;
		return new Diagnostic<S>() {
			public Kind getKind() { return kind; }
			public S getSource() { return s; }
			public long getPosition() { return NOPOS; }
			public long getStartPosition() { return NOPOS; }
			public long getEndPosition() { return NOPOS; }
			public long getLineNumber() { return NOPOS; }
			public long getColumnNumber() { return NOPOS; }
			public String getCode() { return null; }
			public String getMessage(Locale locale) { return message; }
			public String toString() { return kind + ": " + message; }
		};
	}
}
