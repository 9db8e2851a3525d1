// Stands in for the IDE migration wizard's converter interface (com.ibm.wbit.migration.ui), which hosts the FDL converter.
package com.ibm.wbit.migration.ui.converter;

import java.util.List;
import java.util.Properties;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;

public interface Converter {

	/** Converts the file into the output directory or a module created through mac; returns the written files. */
	List convert(String fileName, String outputPathName, Properties options, IProgressMonitor monitor,
			List existingMigrationMessages, ModuleCreation mac) throws ConversionException;

	/** Creates the projects (modules) the converted artifacts go into. */
	interface ModuleCreation {
		IProject createModule(int kind, String name) throws ConversionException;

		void deleteAllModules();
	}

	class ConversionException extends Exception {
		private static final long serialVersionUID = 1L;

		public ConversionException(String message) {
			super(message);
		}

		public ConversionException(Throwable cause) {
			super(cause);
		}
	}

	/** A message shown in the migration wizard's result list. */
	class MigrationMessage {
		private final int type;
		private final String shortDescription;
		private String longDescription;

		public MigrationMessage(int type, String shortDescription, String longDescription) {
			this.type = type;
			this.shortDescription = shortDescription;
			this.longDescription = longDescription;
		}

		public int getType() {
			return type;
		}

		public String getShortDescription() {
			return shortDescription;
		}

		public String getLongDescription() {
			return longDescription;
		}

		public void setLongDescription(String longDescription) {
			this.longDescription = longDescription;
		}
	}
}
