package com.ibm.bpe.fdl2bpel.converter;

import com.ibm.wbit.migration.ui.converter.Converter;

import java.util.List;
import java.util.Properties;

import org.eclipse.core.runtime.IProgressMonitor;

/// Converter implementation for converting FDL to BPEL.
///
public class FDL2BPELCore implements Converter {
	
	/// Constructor.
	///
	public FDL2BPELCore() {
		impl = new FDL2BPELImpl();
	}

/**
* Migrate the resources identified by the specified file name.
* When an error occurred and a module has been created, all modules
* are deleted again.
*
* @param fileName
*			The name of the file to be converted.
* @param outputPathName
*			The output path name passed on to the conversion.
* @param options
*			The options specified for the migration.
* @param monitor
*			The progress monitor that is provided by the framework.
* @param existingMigrationMessages
*			The list of migration messages passed on to the conversion.
* @param mac
*			The module creation callback used to create and delete modules.
* @return
*			The list returned by the conversion.
*/
public List convert(
			String fileName,
			String outputPathName,
			java.util.Properties options,
			IProgressMonitor monitor,
			List existingMigrationMessages,
			ModuleCreation mac
			)
			throws ConversionException {
		// Stored before the conversion because createModule is called back through this object
		// during impl.convert.
		this.mac = mac;
		java.util.List mm = impl.convert(
			fileName,
			outputPathName,
			options,
			monitor,
			existingMigrationMessages,
			this);
		// Modules are rolled back only when an error was recorded and at least one module was
		// actually created during this run.
		if (CEnv.errorOccurred()
				&& moduleCreated) {
			mac.deleteAllModules();
			CEnv.write(3,
				"noProjectBecauseOfErrors"
			);
			}
		return mm;
		}

///
/// Creates a module with the given name and returns its location.
///
public String createModule(String projectName) throws ConversionException {
		// Set before the call, so a later error triggers deleteAllModules even if creation itself
		// fails.
		moduleCreated = true;
		return mac.createModule(1, projectName).getLocation().toString();
		}

	private FDL2BPELImpl impl = null;
	private ModuleCreation mac = null;
	private boolean moduleCreated = false;

	public static final String COPYRIGHT =
			"\n\n(C) Copyright Example Vendor 2004, 2008.\n\n";
	}
