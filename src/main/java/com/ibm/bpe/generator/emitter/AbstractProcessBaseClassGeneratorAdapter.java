/*
 * Extends the default generator input with three flags: generate debugger info, generate deploy
 * code and analyze snippets. All three are set in the constructor and are read-only afterwards.
 * The field initializers, false, false and true, are always overwritten, because the only
 * constructor assigns every flag.
 */
package com.ibm.bpe.generator.emitter;

/**
 * Generic input to a generator with flags for debugger info, deploy code and snippet analysis
 * 
 */
public class AbstractProcessBaseClassGeneratorAdapter extends DefaultGeneratorAdapter {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2003, 2006.\n\n"; //$NON-NLS-1$

    private boolean generateDebuggerInfo = false;
    private boolean generateDeployCode   = false;

    private boolean analyzeSnippet = true;

    public AbstractProcessBaseClassGeneratorAdapter(String packageName,
                                                    String className, 
                                                    Object generatorInput,
                                                    DeployCodeEmitter emitter,
                                                    boolean generateDebuggerInfo,
                                                    boolean generateDeployCode, 
                                                    boolean analyzeSnippet) {
        // The package name, class name, input and emitter are stored by the parent class; only the
        // three flags are kept here.
        super(packageName, className, generatorInput, emitter);
        this.generateDebuggerInfo = generateDebuggerInfo;
        this.generateDeployCode = generateDeployCode;
        this.analyzeSnippet = analyzeSnippet;
    }

    /**
     * No setter exists, so the value stays as passed to the constructor for the life of the
     * object.
     */
    public boolean isGenerateDeployCode() {
        return this.generateDeployCode;
    }

    public boolean isGenerateDebuggerInfo() {
        return this.generateDebuggerInfo;
    }

    public boolean isAnalyzeSnippet() {
        return this.analyzeSnippet;
    }
}
