package com.ibm.bpe.generator.emitter;

import com.ibm.bpe.generator.representation.BpelEntitySorter;
import com.ibm.bpe.generator.representation.CaseConditionRepresentation;
import com.ibm.bpe.generator.representation.ConditionRepresentation;
import com.ibm.bpe.generator.representation.ExitConditionRepresentation;
import com.ibm.bpe.generator.representation.ForEachRepresentation;
import com.ibm.bpe.generator.representation.ForRepresentation;
import com.ibm.bpe.generator.representation.JoinConditionRepresentation;
import com.ibm.bpe.generator.representation.RepeatEveryRepresentation;
import com.ibm.bpe.generator.representation.RepeatUntilConditionRepresentation;
import com.ibm.bpe.generator.representation.ScriptActivityRepresentation;
import com.ibm.bpe.generator.representation.TransitionConditionRepresentation;
import com.ibm.bpe.generator.representation.UntilRepresentation;
import com.ibm.bpe.generator.representation.VariableRepresentation;
import com.ibm.bpe.generator.representation.WhileConditionRepresentation;
import com.ibm.bpe.generator.util.CodeGeneratorUtilsLight;
import com.ibm.bpe.generator.util.SnippetAnalyzer;

import java.util.Iterator;
import java.util.List;

public class AbstractProcessBaseClassEmitter extends DeployCodeEmitter
{
  protected static String nl;
  public static synchronized AbstractProcessBaseClassEmitter create(String lineSeparator)
  {
    nl = lineSeparator;
    AbstractProcessBaseClassEmitter result = new AbstractProcessBaseClassEmitter();
    nl = null;
    return result;
  }

  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "package ";
  protected final String TEXT_2 = ";";
  protected final String TEXT_3 = NL + "import ";
  protected final String TEXT_4 = ";";
  protected final String TEXT_5 = NL + "public abstract class ";
  protected final String TEXT_6 = " " + NL + "       extends com.ibm.bpe.framework.ProcessBase6 " + NL + "       implements java.io.Serializable" + NL + "{" + NL + "  final static long serialVersionUID = 1L;" + NL;
  protected final String TEXT_7 = "  ";
  protected final String TEXT_8 = NL + "  /**" + NL + "   * @generated" + NL + "   */";
  protected final String TEXT_9 = NL + "  ";
  protected final String TEXT_10 = " ";
  protected final String TEXT_11 = " implements com.ibm.bpe.framework.JavaSnippetExpression, com.ibm.bpe.framework.SnippetCodeProvider {";
  protected final String TEXT_12 = NL + "    // ";
  protected final String TEXT_13 = " is an empty WSDL message";
  protected final String TEXT_14 = NL + "    ";
  protected final String TEXT_15 = " ";
  protected final String TEXT_16 = "; // R/O access specified in snippet code";
  protected final String TEXT_17 = NL + "    ";
  protected final String TEXT_18 = " ";
  protected final String TEXT_19 = "; // R/W access by default";
  protected final String TEXT_20 = NL + "    ";
  protected final String TEXT_21 = " ";
  protected final String TEXT_22 = "; // tags @bpe.readXXXVariables ignored";
  protected final String TEXT_23 = NL;
  protected final String TEXT_24 = NL + "    public void initializeVariables() throws com.ibm.bpe.api.StandardFaultException {";
  protected final String TEXT_25 = NL + "      ";
  protected final String TEXT_26 = " = (";
  protected final String TEXT_27 = ") initializeSnippetVariableReadOnly(\"";
  protected final String TEXT_28 = "\");";
  protected final String TEXT_29 = NL + "      ";
  protected final String TEXT_30 = " = (";
  protected final String TEXT_31 = ") initializeSnippetVariable(\"";
  protected final String TEXT_32 = "\");";
  protected final String TEXT_33 = "      " + NL + "    }" + NL + "      " + NL + "    public void storeVariables() throws com.ibm.bpe.api.StandardFaultException {";
  protected final String TEXT_34 = NL + "      storeSnippetVariable(\"";
  protected final String TEXT_35 = "\", ";
  protected final String TEXT_36 = ");";
  protected final String TEXT_37 = "      " + NL + "    }";
  protected final String TEXT_38 = NL + "    public abstract void initializeVariables() throws com.ibm.bpe.api.StandardFaultException;" + NL + "    " + NL + "    public abstract void storeVariables() throws com.ibm.bpe.api.StandardFaultException;";
  protected final String TEXT_39 = NL;
  protected final String TEXT_40 = NL + "    public void execute() throws com.ibm.bpe.api.ProcessException {";
  protected final String TEXT_41 = NL;
  protected final String TEXT_42 = NL + "    }" + NL + "" + NL + "    public byte[][] getSnippetCode() {" + NL + "      return getSnippetCodeFromSrcFile(getClass(), \"";
  protected final String TEXT_43 = "\", \"";
  protected final String TEXT_44 = "\");" + NL + "    }" + NL + "  }";
  protected final String TEXT_45 = " ";
  protected final String TEXT_46 = "  ";
  protected final String TEXT_47 = " " + NL + "  /**" + NL + "   * @generated" + NL + "   */";
  protected final String TEXT_48 = NL + "  ";
  protected final String TEXT_49 = " ";
  protected final String TEXT_50 = " implements com.ibm.bpe.framework.ConditionExpression, com.ibm.bpe.framework.SnippetCodeProvider {";
  protected final String TEXT_51 = NL + "    // ";
  protected final String TEXT_52 = " is an empty WSDL message";
  protected final String TEXT_53 = NL + "    ";
  protected final String TEXT_54 = " ";
  protected final String TEXT_55 = "; // R/W access specified in snippet code";
  protected final String TEXT_56 = NL + "    ";
  protected final String TEXT_57 = " ";
  protected final String TEXT_58 = "; // R/O access by default";
  protected final String TEXT_59 = NL + "    ";
  protected final String TEXT_60 = " ";
  protected final String TEXT_61 = "; // tags @bpe.readXXXVariables ignored";
  protected final String TEXT_62 = NL;
  protected final String TEXT_63 = NL + "    public void initializeVariables() throws com.ibm.bpe.api.StandardFaultException {";
  protected final String TEXT_64 = NL + "      ";
  protected final String TEXT_65 = " = (";
  protected final String TEXT_66 = ") initializeSnippetVariable(\"";
  protected final String TEXT_67 = "\");";
  protected final String TEXT_68 = NL + "      ";
  protected final String TEXT_69 = " = (";
  protected final String TEXT_70 = ") initializeSnippetVariableReadOnly(\"";
  protected final String TEXT_71 = "\");";
  protected final String TEXT_72 = "      " + NL + "    }" + NL + "      " + NL + "    public void storeVariables() throws com.ibm.bpe.api.StandardFaultException {";
  protected final String TEXT_73 = NL + "      storeSnippetVariable(\"";
  protected final String TEXT_74 = "\", ";
  protected final String TEXT_75 = ");";
  protected final String TEXT_76 = "      ";
  protected final String TEXT_77 = "      " + NL + "    }";
  protected final String TEXT_78 = NL + "    public abstract void initializeVariables() throws com.ibm.bpe.api.StandardFaultException;" + NL + "    " + NL + "    public abstract void storeVariables() throws com.ibm.bpe.api.StandardFaultException;";
  protected final String TEXT_79 = NL + "    // maybe the condition code contains error? could not detect expression syntax or return statements";
  protected final String TEXT_80 = NL + "    public boolean evaluate() throws com.ibm.bpe.api.ProcessException {";
  protected final String TEXT_81 = NL;
  protected final String TEXT_82 = NL + ";";
  protected final String TEXT_83 = NL;
  protected final String TEXT_84 = NL + "    }" + NL + "    " + NL + "    public byte[][] getSnippetCode() {" + NL + "      return getSnippetCodeFromSrcFile(getClass(), \"";
  protected final String TEXT_85 = "\", \"";
  protected final String TEXT_86 = "\");" + NL + "    }" + NL + "  }";
  protected final String TEXT_87 = NL + "  /**" + NL + "   * @generated" + NL + "   */";
  protected final String TEXT_88 = NL + "  ";
  protected final String TEXT_89 = " ";
  protected final String TEXT_90 = " implements com.ibm.bpe.framework.TimeoutExpression, com.ibm.bpe.framework.SnippetCodeProvider {";
  protected final String TEXT_91 = NL + "    // ";
  protected final String TEXT_92 = " is an empty WSDL message";
  protected final String TEXT_93 = NL + "    ";
  protected final String TEXT_94 = " ";
  protected final String TEXT_95 = "; // R/W access specified in snippet code";
  protected final String TEXT_96 = NL + "    ";
  protected final String TEXT_97 = " ";
  protected final String TEXT_98 = "; // R/O access by default";
  protected final String TEXT_99 = NL + "    ";
  protected final String TEXT_100 = " ";
  protected final String TEXT_101 = "; // tags @bpe.readXXXVariables ignored";
  protected final String TEXT_102 = NL;
  protected final String TEXT_103 = NL + "    public void initializeVariables() throws com.ibm.bpe.api.StandardFaultException {";
  protected final String TEXT_104 = NL + "      ";
  protected final String TEXT_105 = " = (";
  protected final String TEXT_106 = ") initializeSnippetVariable(\"";
  protected final String TEXT_107 = "\");";
  protected final String TEXT_108 = NL + "      ";
  protected final String TEXT_109 = " = (";
  protected final String TEXT_110 = ") initializeSnippetVariableReadOnly(\"";
  protected final String TEXT_111 = "\");";
  protected final String TEXT_112 = "      " + NL + "    }" + NL + "      " + NL + "    public void storeVariables() throws com.ibm.bpe.api.StandardFaultException {";
  protected final String TEXT_113 = NL + "      storeSnippetVariable(\"";
  protected final String TEXT_114 = "\", ";
  protected final String TEXT_115 = ");";
  protected final String TEXT_116 = "      ";
  protected final String TEXT_117 = "      " + NL + "    }";
  protected final String TEXT_118 = NL + "    public abstract void initializeVariables() throws com.ibm.bpe.api.StandardFaultException;" + NL + "    " + NL + "    public abstract void storeVariables() throws com.ibm.bpe.api.StandardFaultException;";
  protected final String TEXT_119 = NL;
  protected final String TEXT_120 = NL + "    // maybe the for timeout expression code contains error? could not detect expression syntax or return statements";
  protected final String TEXT_121 = NL + "    public int evaluate() throws com.ibm.bpe.api.StandardFaultException, com.ibm.bpe.api.RuntimeFaultException {";
  protected final String TEXT_122 = NL;
  protected final String TEXT_123 = NL + ";";
  protected final String TEXT_124 = NL;
  protected final String TEXT_125 = NL + "    }" + NL + "    " + NL + "    public byte[][] getSnippetCode() {" + NL + "      return getSnippetCodeFromSrcFile(getClass(), \"";
  protected final String TEXT_126 = "\", \"";
  protected final String TEXT_127 = "\");" + NL + "    }" + NL + "  }";
  protected final String TEXT_128 = NL + "  /**" + NL + "   * @generated" + NL + "   */";
  protected final String TEXT_129 = NL + "  ";
  protected final String TEXT_130 = " ";
  protected final String TEXT_131 = " implements com.ibm.bpe.framework.UntilExpression, com.ibm.bpe.framework.SnippetCodeProvider {";
  protected final String TEXT_132 = NL + "    // ";
  protected final String TEXT_133 = " is an empty WSDL message";
  protected final String TEXT_134 = NL + "    ";
  protected final String TEXT_135 = " ";
  protected final String TEXT_136 = "; // R/W access specified in snippet code";
  protected final String TEXT_137 = NL + "    ";
  protected final String TEXT_138 = " ";
  protected final String TEXT_139 = "; // R/O access by default";
  protected final String TEXT_140 = NL + "    ";
  protected final String TEXT_141 = " ";
  protected final String TEXT_142 = "; // tags @bpe.readXXXVariables ignored";
  protected final String TEXT_143 = NL;
  protected final String TEXT_144 = NL + "    public void initializeVariables() throws com.ibm.bpe.api.StandardFaultException {";
  protected final String TEXT_145 = NL + "      ";
  protected final String TEXT_146 = " = (";
  protected final String TEXT_147 = ") initializeSnippetVariable(\"";
  protected final String TEXT_148 = "\");";
  protected final String TEXT_149 = NL + "      ";
  protected final String TEXT_150 = " = (";
  protected final String TEXT_151 = ") initializeSnippetVariableReadOnly(\"";
  protected final String TEXT_152 = "\");";
  protected final String TEXT_153 = "      " + NL + "    }" + NL + "      " + NL + "    public void storeVariables() throws com.ibm.bpe.api.StandardFaultException {";
  protected final String TEXT_154 = NL + "      storeSnippetVariable(\"";
  protected final String TEXT_155 = "\", ";
  protected final String TEXT_156 = ");";
  protected final String TEXT_157 = "      ";
  protected final String TEXT_158 = "      " + NL + "    }";
  protected final String TEXT_159 = NL + "    public abstract void initializeVariables() throws com.ibm.bpe.api.StandardFaultException;" + NL + "    " + NL + "    public abstract void storeVariables() throws com.ibm.bpe.api.StandardFaultException;";
  protected final String TEXT_160 = NL;
  protected final String TEXT_161 = NL + "    // maybe the until timeout expression code contains error? could not detect expression syntax or return statements";
  protected final String TEXT_162 = NL + "    public java.util.Calendar evaluate() throws com.ibm.bpe.api.StandardFaultException, com.ibm.bpe.api.RuntimeFaultException {";
  protected final String TEXT_163 = NL;
  protected final String TEXT_164 = NL + ";";
  protected final String TEXT_165 = NL;
  protected final String TEXT_166 = NL + "    }" + NL + "    " + NL + "    public byte[][] getSnippetCode() {" + NL + "      return getSnippetCodeFromSrcFile(getClass(), \"";
  protected final String TEXT_167 = "\", \"";
  protected final String TEXT_168 = "\");" + NL + "    }" + NL + "  }";
  protected final String TEXT_169 = NL + "  /**" + NL + "   * @generated" + NL + "   */";
  protected final String TEXT_170 = NL + "  ";
  protected final String TEXT_171 = " ";
  protected final String TEXT_172 = " implements com.ibm.bpe.framework.RepeatEveryExpression, com.ibm.bpe.framework.SnippetCodeProvider {";
  protected final String TEXT_173 = NL + "    // ";
  protected final String TEXT_174 = " is an empty WSDL message";
  protected final String TEXT_175 = NL + "    ";
  protected final String TEXT_176 = " ";
  protected final String TEXT_177 = "; // R/W access specified in snippet code";
  protected final String TEXT_178 = NL + "    ";
  protected final String TEXT_179 = " ";
  protected final String TEXT_180 = "; // R/O access by default";
  protected final String TEXT_181 = NL + "    ";
  protected final String TEXT_182 = " ";
  protected final String TEXT_183 = "; // tags @bpe.readXXXVariables ignored";
  protected final String TEXT_184 = NL;
  protected final String TEXT_185 = NL + "    public void initializeVariables() throws com.ibm.bpe.api.StandardFaultException {";
  protected final String TEXT_186 = NL + "      ";
  protected final String TEXT_187 = " = (";
  protected final String TEXT_188 = ") initializeSnippetVariable(\"";
  protected final String TEXT_189 = "\");";
  protected final String TEXT_190 = NL + "      ";
  protected final String TEXT_191 = " = (";
  protected final String TEXT_192 = ") initializeSnippetVariableReadOnly(\"";
  protected final String TEXT_193 = "\");";
  protected final String TEXT_194 = "      " + NL + "    }" + NL + "      " + NL + "    public void storeVariables() throws com.ibm.bpe.api.StandardFaultException {";
  protected final String TEXT_195 = NL + "      storeSnippetVariable(\"";
  protected final String TEXT_196 = "\", ";
  protected final String TEXT_197 = ");";
  protected final String TEXT_198 = "      ";
  protected final String TEXT_199 = "      " + NL + "    }";
  protected final String TEXT_200 = NL + "    public abstract void initializeVariables() throws com.ibm.bpe.api.StandardFaultException;" + NL + "    " + NL + "    public abstract void storeVariables() throws com.ibm.bpe.api.StandardFaultException;";
  protected final String TEXT_201 = NL;
  protected final String TEXT_202 = NL + "    // maybe the repeat every expression code contains error? could not detect expression syntax or return statements";
  protected final String TEXT_203 = NL + "    public int evaluate() throws com.ibm.bpe.api.StandardFaultException {";
  protected final String TEXT_204 = NL;
  protected final String TEXT_205 = NL + ";";
  protected final String TEXT_206 = NL;
  protected final String TEXT_207 = NL + "    }" + NL + "    " + NL + "    public byte[][] getSnippetCode() {" + NL + "      return getSnippetCodeFromSrcFile(getClass(), \"";
  protected final String TEXT_208 = "\", \"";
  protected final String TEXT_209 = "\");" + NL + "    }" + NL + "  }";
  protected final String TEXT_210 = NL + "  /**" + NL + "   * @generated" + NL + "   */";
  protected final String TEXT_211 = NL + "  ";
  protected final String TEXT_212 = " ";
  protected final String TEXT_213 = " implements com.ibm.bpe.framework.ForEachExpression, com.ibm.bpe.framework.SnippetCodeProvider {";
  protected final String TEXT_214 = NL + "    // ";
  protected final String TEXT_215 = " is an empty WSDL message";
  protected final String TEXT_216 = NL + "    ";
  protected final String TEXT_217 = " ";
  protected final String TEXT_218 = "; // R/W access specified in snippet code";
  protected final String TEXT_219 = NL + "    ";
  protected final String TEXT_220 = " ";
  protected final String TEXT_221 = "; // R/O access by default";
  protected final String TEXT_222 = NL + "    ";
  protected final String TEXT_223 = " ";
  protected final String TEXT_224 = "; // tags @bpe.readXXXVariables ignored";
  protected final String TEXT_225 = NL;
  protected final String TEXT_226 = NL + "    public void initializeVariables() throws com.ibm.bpe.api.StandardFaultException {";
  protected final String TEXT_227 = NL + "      ";
  protected final String TEXT_228 = " = (";
  protected final String TEXT_229 = ") initializeSnippetVariable(\"";
  protected final String TEXT_230 = "\");";
  protected final String TEXT_231 = NL + "      ";
  protected final String TEXT_232 = " = (";
  protected final String TEXT_233 = ") initializeSnippetVariableReadOnly(\"";
  protected final String TEXT_234 = "\");";
  protected final String TEXT_235 = "      " + NL + "    }" + NL + "      " + NL + "    public void storeVariables() throws com.ibm.bpe.api.StandardFaultException {";
  protected final String TEXT_236 = NL + "      storeSnippetVariable(\"";
  protected final String TEXT_237 = "\", ";
  protected final String TEXT_238 = ");";
  protected final String TEXT_239 = "      ";
  protected final String TEXT_240 = "      " + NL + "    }";
  protected final String TEXT_241 = NL + "    public abstract void initializeVariables() throws com.ibm.bpe.api.StandardFaultException;" + NL + "    " + NL + "    public abstract void storeVariables() throws com.ibm.bpe.api.StandardFaultException;";
  protected final String TEXT_242 = NL;
  protected final String TEXT_243 = NL + "    // maybe the repeat every expression code contains error? could not detect expression syntax or return statements";
  protected final String TEXT_244 = NL + "    public long evaluate() throws com.ibm.bpe.api.StandardFaultException {";
  protected final String TEXT_245 = NL;
  protected final String TEXT_246 = NL + ";";
  protected final String TEXT_247 = NL;
  protected final String TEXT_248 = NL + "    }" + NL + "    " + NL + "    public byte[][] getSnippetCode() {" + NL + "      return getSnippetCodeFromSrcFile(getClass(), \"";
  protected final String TEXT_249 = "\", \"";
  protected final String TEXT_250 = "\");" + NL + "    }" + NL + "  }";
  protected final String TEXT_251 = NL + "  /**" + NL + "   * @generated" + NL + "   */";
  protected final String TEXT_252 = NL + "  ";
  protected final String TEXT_253 = " ";
  protected final String TEXT_254 = " implements com.ibm.bpe.framework.ForEachExpression, com.ibm.bpe.framework.SnippetCodeProvider {";
  protected final String TEXT_255 = NL + "    // ";
  protected final String TEXT_256 = " is an empty WSDL message";
  protected final String TEXT_257 = NL + "    ";
  protected final String TEXT_258 = " ";
  protected final String TEXT_259 = "; // R/W access specified in snippet code";
  protected final String TEXT_260 = NL + "    ";
  protected final String TEXT_261 = " ";
  protected final String TEXT_262 = "; // R/O access by default";
  protected final String TEXT_263 = NL + "    ";
  protected final String TEXT_264 = " ";
  protected final String TEXT_265 = "; // tags @bpe.readXXXVariables ignored";
  protected final String TEXT_266 = NL;
  protected final String TEXT_267 = NL + "    public void initializeVariables() throws com.ibm.bpe.api.StandardFaultException {";
  protected final String TEXT_268 = NL + "      ";
  protected final String TEXT_269 = " = (";
  protected final String TEXT_270 = ") initializeSnippetVariable(\"";
  protected final String TEXT_271 = "\");";
  protected final String TEXT_272 = NL + "      ";
  protected final String TEXT_273 = " = (";
  protected final String TEXT_274 = ") initializeSnippetVariableReadOnly(\"";
  protected final String TEXT_275 = "\");";
  protected final String TEXT_276 = "      " + NL + "    }" + NL + "      " + NL + "    public void storeVariables() throws com.ibm.bpe.api.StandardFaultException {";
  protected final String TEXT_277 = NL + "      storeSnippetVariable(\"";
  protected final String TEXT_278 = "\", ";
  protected final String TEXT_279 = ");";
  protected final String TEXT_280 = "      ";
  protected final String TEXT_281 = "      " + NL + "    }";
  protected final String TEXT_282 = NL + "    public abstract void initializeVariables() throws com.ibm.bpe.api.StandardFaultException;" + NL + "    " + NL + "    public abstract void storeVariables() throws com.ibm.bpe.api.StandardFaultException;";
  protected final String TEXT_283 = NL;
  protected final String TEXT_284 = NL + "    // maybe the repeat every expression code contains error? could not detect expression syntax or return statements";
  protected final String TEXT_285 = NL + "    public long evaluate() throws com.ibm.bpe.api.StandardFaultException {";
  protected final String TEXT_286 = NL;
  protected final String TEXT_287 = NL + ";";
  protected final String TEXT_288 = NL;
  protected final String TEXT_289 = NL + "    }" + NL + "    " + NL + "    public byte[][] getSnippetCode() {" + NL + "      return getSnippetCodeFromSrcFile(getClass(), \"";
  protected final String TEXT_290 = "\", \"";
  protected final String TEXT_291 = "\");" + NL + "    }" + NL + "  }";
  protected final String TEXT_292 = NL + "  /**" + NL + "   * @generated" + NL + "   */";
  protected final String TEXT_293 = NL + "  ";
  protected final String TEXT_294 = " ";
  protected final String TEXT_295 = " implements com.ibm.bpe.framework.ForEachExpression, com.ibm.bpe.framework.SnippetCodeProvider {";
  protected final String TEXT_296 = NL + "    // ";
  protected final String TEXT_297 = " is an empty WSDL message";
  protected final String TEXT_298 = NL + "    ";
  protected final String TEXT_299 = " ";
  protected final String TEXT_300 = "; // R/W access specified in snippet code";
  protected final String TEXT_301 = NL + "    ";
  protected final String TEXT_302 = " ";
  protected final String TEXT_303 = "; // R/O access by default";
  protected final String TEXT_304 = NL + "    ";
  protected final String TEXT_305 = " ";
  protected final String TEXT_306 = "; // tags @bpe.readXXXVariables ignored";
  protected final String TEXT_307 = NL;
  protected final String TEXT_308 = NL + "    public void initializeVariables() throws com.ibm.bpe.api.StandardFaultException {";
  protected final String TEXT_309 = NL + "      ";
  protected final String TEXT_310 = " = (";
  protected final String TEXT_311 = ") initializeSnippetVariable(\"";
  protected final String TEXT_312 = "\");";
  protected final String TEXT_313 = NL + "      ";
  protected final String TEXT_314 = " = (";
  protected final String TEXT_315 = ") initializeSnippetVariableReadOnly(\"";
  protected final String TEXT_316 = "\");";
  protected final String TEXT_317 = "      " + NL + "    }" + NL + "      " + NL + "    public void storeVariables() throws com.ibm.bpe.api.StandardFaultException {";
  protected final String TEXT_318 = NL + "      storeSnippetVariable(\"";
  protected final String TEXT_319 = "\", ";
  protected final String TEXT_320 = ");";
  protected final String TEXT_321 = "      ";
  protected final String TEXT_322 = "      " + NL + "    }";
  protected final String TEXT_323 = NL + "    public abstract void initializeVariables() throws com.ibm.bpe.api.StandardFaultException;" + NL + "    " + NL + "    public abstract void storeVariables() throws com.ibm.bpe.api.StandardFaultException;";
  protected final String TEXT_324 = NL;
  protected final String TEXT_325 = NL + "    // maybe the repeat every expression code contains error? could not detect expression syntax or return statements";
  protected final String TEXT_326 = NL + "    public long evaluate() throws com.ibm.bpe.api.StandardFaultException {";
  protected final String TEXT_327 = NL;
  protected final String TEXT_328 = NL + ";";
  protected final String TEXT_329 = NL;
  protected final String TEXT_330 = NL + "    }" + NL + "    " + NL + "    public byte[][] getSnippetCode() {" + NL + "      return getSnippetCodeFromSrcFile(getClass(), \"";
  protected final String TEXT_331 = "\", \"";
  protected final String TEXT_332 = "\");" + NL + "    }" + NL + "  }";
  protected final String TEXT_333 = NL + NL + NL;
  protected final String TEXT_334 = NL + NL + "// ----------------------------------------------------------------------------" + NL + "// generated debugger info" + NL + "// ----------------------------------------------------------------------------" + NL;
  protected final String TEXT_335 = "  " + NL + "" + NL + "  public static com.ibm.bpe.framework.DebuggerInfo ";
  protected final String TEXT_336 = "(String identifier) {" + NL + "    String innerClassName = null;" + NL + "    String methodName = \"execute\";";
  protected final String TEXT_337 = NL + "    ";
  protected final String TEXT_338 = " (identifier.equals(\"";
  protected final String TEXT_339 = "\")) {" + NL + "      innerClassName = \"";
  protected final String TEXT_340 = "\";";
  protected final String TEXT_341 = "        ";
  protected final String TEXT_342 = NL + "    }";
  protected final String TEXT_343 = NL + "    if (innerClassName!=null) {" + NL + "      Integer lineNumber = ";
  protected final String TEXT_344 = "(innerClassName, methodName);" + NL + "      return new com.ibm.bpe.framework.DebuggerInfo(innerClassName, methodName, lineNumber);" + NL + "    }" + NL + "    return null;" + NL + "  }" + NL;
  protected final String TEXT_345 = "  " + NL + "  public static com.ibm.bpe.framework.DebuggerInfo ";
  protected final String TEXT_346 = "(String srcIdentifier, String dstIdentifier) {" + NL + "    String identifier = srcIdentifier + '_' + dstIdentifier;" + NL + "    String innerClassName = null;" + NL + "    String methodName = \"evaluate\";";
  protected final String TEXT_347 = NL + "    ";
  protected final String TEXT_348 = " (identifier.equals(\"";
  protected final String TEXT_349 = "\")) {" + NL + "      innerClassName = \"";
  protected final String TEXT_350 = "\";";
  protected final String TEXT_351 = NL + "    }";
  protected final String TEXT_352 = NL + "    if (innerClassName!=null) {" + NL + "      Integer lineNumber = ";
  protected final String TEXT_353 = "(innerClassName, methodName);" + NL + "      return new com.ibm.bpe.framework.DebuggerInfo(innerClassName, methodName, lineNumber);" + NL + "    }" + NL + "    return null;" + NL + "  }" + NL + "" + NL + "  public static com.ibm.bpe.framework.DebuggerInfo ";
  protected final String TEXT_354 = "(String identifier) {" + NL + "    String innerClassName = null;" + NL + "    String methodName = \"evaluate\";";
  protected final String TEXT_355 = NL + "    ";
  protected final String TEXT_356 = " (identifier.equals(\"";
  protected final String TEXT_357 = "\")) {" + NL + "      innerClassName = \"";
  protected final String TEXT_358 = "\";";
  protected final String TEXT_359 = NL + "    }";
  protected final String TEXT_360 = NL + "    if (innerClassName!=null) {" + NL + "      Integer lineNumber = ";
  protected final String TEXT_361 = "(innerClassName, methodName);" + NL + "      return new com.ibm.bpe.framework.DebuggerInfo(innerClassName, methodName, lineNumber);" + NL + "    }" + NL + "    return null;" + NL + "  }" + NL + "" + NL + "  public static com.ibm.bpe.framework.DebuggerInfo ";
  protected final String TEXT_362 = "(String sourceIdentifier, String targetIdentifier) {" + NL + "    String identifier = sourceIdentifier + \"_\" + targetIdentifier;" + NL + "    String innerClassName = null;" + NL + "    String methodName = \"evaluate\";";
  protected final String TEXT_363 = NL + "    ";
  protected final String TEXT_364 = " (identifier.equals(\"";
  protected final String TEXT_365 = "\")) {" + NL + "      innerClassName = \"";
  protected final String TEXT_366 = "\";";
  protected final String TEXT_367 = NL + "    }";
  protected final String TEXT_368 = NL + "    if (innerClassName!=null) {" + NL + "      Integer lineNumber = ";
  protected final String TEXT_369 = "(innerClassName, methodName);" + NL + "      return new com.ibm.bpe.framework.DebuggerInfo(innerClassName, methodName, lineNumber);" + NL + "    }" + NL + "    return null;" + NL + "  }" + NL + "" + NL + "  public static com.ibm.bpe.framework.DebuggerInfo ";
  protected final String TEXT_370 = "(String identifier) {" + NL + "    String innerClassName = null;" + NL + "    String methodName = \"evaluate\";";
  protected final String TEXT_371 = NL + "    ";
  protected final String TEXT_372 = " (identifier.equals(\"";
  protected final String TEXT_373 = "\")) {" + NL + "      innerClassName = \"";
  protected final String TEXT_374 = "\";";
  protected final String TEXT_375 = NL + "    }";
  protected final String TEXT_376 = NL + "    if (innerClassName!=null) {" + NL + "      Integer lineNumber = ";
  protected final String TEXT_377 = "(innerClassName, methodName);" + NL + "      return new com.ibm.bpe.framework.DebuggerInfo(innerClassName, methodName, lineNumber);" + NL + "    }" + NL + "    return null;" + NL + "  }" + NL;
  protected final String TEXT_378 = "  " + NL + "  public static com.ibm.bpe.framework.DebuggerInfo ";
  protected final String TEXT_379 = "(String identifier) {" + NL + "    String innerClassName = null;" + NL + "    String methodName = \"evaluate\";";
  protected final String TEXT_380 = NL + "    ";
  protected final String TEXT_381 = " (identifier.equals(\"";
  protected final String TEXT_382 = "\")) {" + NL + "      innerClassName = \"";
  protected final String TEXT_383 = "\";";
  protected final String TEXT_384 = "        ";
  protected final String TEXT_385 = NL + "    }";
  protected final String TEXT_386 = NL + "    if (innerClassName!=null) {" + NL + "      Integer lineNumber = ";
  protected final String TEXT_387 = "(innerClassName, methodName);" + NL + "      return new com.ibm.bpe.framework.DebuggerInfo(innerClassName, methodName, lineNumber);" + NL + "    }" + NL + "    return null;" + NL + "  }" + NL;
  protected final String TEXT_388 = "  " + NL + "  public static com.ibm.bpe.framework.DebuggerInfo ";
  protected final String TEXT_389 = "(String identifier) {" + NL + "    String innerClassName = null;" + NL + "    String methodName = \"evaluate\";";
  protected final String TEXT_390 = NL + "    ";
  protected final String TEXT_391 = " (identifier.equals(\"";
  protected final String TEXT_392 = "\")) {" + NL + "      innerClassName = \"";
  protected final String TEXT_393 = "\";";
  protected final String TEXT_394 = "        ";
  protected final String TEXT_395 = NL + "    }";
  protected final String TEXT_396 = NL + "    if (innerClassName!=null) {" + NL + "      Integer lineNumber = ";
  protected final String TEXT_397 = "(innerClassName, methodName);" + NL + "      return new com.ibm.bpe.framework.DebuggerInfo(innerClassName, methodName, lineNumber);" + NL + "    }" + NL + "    return null;" + NL + "  }" + NL;
  protected final String TEXT_398 = "  " + NL + "  public static com.ibm.bpe.framework.DebuggerInfo ";
  protected final String TEXT_399 = "(String identifier) {" + NL + "    String innerClassName = null;" + NL + "    String methodName = \"evaluate\";";
  protected final String TEXT_400 = NL + "    ";
  protected final String TEXT_401 = " (identifier.equals(\"";
  protected final String TEXT_402 = "\")) {" + NL + "      innerClassName = \"";
  protected final String TEXT_403 = "\";";
  protected final String TEXT_404 = "        ";
  protected final String TEXT_405 = NL + "    }";
  protected final String TEXT_406 = NL + "    if (innerClassName!=null) {" + NL + "      Integer lineNumber = ";
  protected final String TEXT_407 = "(innerClassName, methodName);" + NL + "      return new com.ibm.bpe.framework.DebuggerInfo(innerClassName, methodName, lineNumber);" + NL + "    }" + NL + "    return null;" + NL + "  }" + NL;
  protected final String TEXT_408 = "  " + NL + "  public static com.ibm.bpe.framework.DebuggerInfo ";
  protected final String TEXT_409 = "(String identifier) {" + NL + "    String innerClassName = null;" + NL + "    String methodName = \"evaluate\";";
  protected final String TEXT_410 = NL + "    ";
  protected final String TEXT_411 = " (identifier.equals(\"";
  protected final String TEXT_412 = "\")) {" + NL + "      innerClassName = \"";
  protected final String TEXT_413 = "\";";
  protected final String TEXT_414 = "        ";
  protected final String TEXT_415 = NL + "    }";
  protected final String TEXT_416 = NL + "    if (innerClassName!=null) {" + NL + "      Integer lineNumber = ";
  protected final String TEXT_417 = "(innerClassName, methodName);" + NL + "      return new com.ibm.bpe.framework.DebuggerInfo(innerClassName, methodName, lineNumber);" + NL + "    }" + NL + "    return null;" + NL + "  }" + NL;
  protected final String TEXT_418 = "  " + NL + "  public static com.ibm.bpe.framework.DebuggerInfo ";
  protected final String TEXT_419 = "(String identifier) {" + NL + "    String innerClassName = null;" + NL + "    String methodName = \"evaluate\";";
  protected final String TEXT_420 = NL + "    ";
  protected final String TEXT_421 = " (identifier.equals(\"";
  protected final String TEXT_422 = "\")) {" + NL + "      innerClassName = \"";
  protected final String TEXT_423 = "\";";
  protected final String TEXT_424 = "        ";
  protected final String TEXT_425 = NL + "    }";
  protected final String TEXT_426 = NL + "    if (innerClassName!=null) {" + NL + "      Integer lineNumber = ";
  protected final String TEXT_427 = "(innerClassName, methodName);" + NL + "      return new com.ibm.bpe.framework.DebuggerInfo(innerClassName, methodName, lineNumber);" + NL + "    }" + NL + "    return null;" + NL + "  }" + NL;
  protected final String TEXT_428 = "  " + NL + "  public static com.ibm.bpe.framework.DebuggerInfo ";
  protected final String TEXT_429 = "(String identifier) {" + NL + "    String innerClassName = null;" + NL + "    String methodName = \"evaluate\";";
  protected final String TEXT_430 = NL + "    ";
  protected final String TEXT_431 = " (identifier.equals(\"";
  protected final String TEXT_432 = "\")) {" + NL + "      innerClassName = \"";
  protected final String TEXT_433 = "\";";
  protected final String TEXT_434 = "        ";
  protected final String TEXT_435 = NL + "    }";
  protected final String TEXT_436 = NL + "    if (innerClassName!=null) {" + NL + "      Integer lineNumber = ";
  protected final String TEXT_437 = "(innerClassName, methodName);" + NL + "      return new com.ibm.bpe.framework.DebuggerInfo(innerClassName, methodName, lineNumber);" + NL + "    }" + NL + "    return null;" + NL + "  }" + NL + "  " + NL + "  ";
  protected final String TEXT_438 = " " + NL + "  public static com.ibm.bpe.framework.DebuggerInfo ";
  protected final String TEXT_439 = "(String identifier) {" + NL + "    String innerClassName = null;" + NL + "    String methodName = \"evaluate\";" + NL + "    identifier = identifier + \"_\" + identifier; ";
  protected final String TEXT_440 = NL + "    ";
  protected final String TEXT_441 = " (identifier.equals(\"";
  protected final String TEXT_442 = "\")) {" + NL + "      innerClassName = \"";
  protected final String TEXT_443 = "\";";
  protected final String TEXT_444 = NL + "    }";
  protected final String TEXT_445 = NL + "    if (innerClassName!=null) {" + NL + "      Integer lineNumber = ";
  protected final String TEXT_446 = "(innerClassName, methodName);" + NL + "      return new com.ibm.bpe.framework.DebuggerInfo(innerClassName, methodName, lineNumber);" + NL + "    }" + NL + "    return null;" + NL + "  }" + NL + "  ";
  protected final String TEXT_447 = " " + NL + "  public static com.ibm.bpe.framework.DebuggerInfo ";
  protected final String TEXT_448 = "(String identifier) {" + NL + "    String innerClassName = null;" + NL + "    String methodName = \"evaluate\";" + NL + "    identifier = identifier + \"_\" + identifier; ";
  protected final String TEXT_449 = NL + "    ";
  protected final String TEXT_450 = " (identifier.equals(\"";
  protected final String TEXT_451 = "\")) {" + NL + "      innerClassName = \"";
  protected final String TEXT_452 = "\";";
  protected final String TEXT_453 = NL + "    }";
  protected final String TEXT_454 = NL + "    if (innerClassName!=null) {" + NL + "      Integer lineNumber = ";
  protected final String TEXT_455 = "(innerClassName, methodName);" + NL + "      return new com.ibm.bpe.framework.DebuggerInfo(innerClassName, methodName, lineNumber);" + NL + "    }" + NL + "    return null;" + NL + "  }  " + NL + "  ";
  protected final String TEXT_456 = NL;

  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Widgets Ltd. 2003, 2008.\n\n";

  public String generate(Object argument)
  {
  final StringBuffer stringBuffer = new StringBuffer();
  
    AbstractProcessBaseClassGeneratorAdapter adapter = (AbstractProcessBaseClassGeneratorAdapter)argument;
    BpelEntitySorter sorter = (BpelEntitySorter)adapter.getEmitterInput();
    List javaScriptActivityRepresentations = sorter.getScriptActivityRepresentations();
    List javaConditionRepresentations = sorter.getJavaConditionRepresentations();
    List globalImports = sorter.getProcessRepresentation().getGlobalImports();

    List untilRepresentations = sorter.getUntilRepresentations();
    List forRepresentations = sorter.getForRepresentations();
    List repeatEveryRepresentations = sorter.getRepeatEveryRepresentations();
    List forEachRepresentations = sorter.getForEachRepresentations();
    
    stringBuffer.append(TEXT_1);
    stringBuffer.append(adapter.getPackageName());
    stringBuffer.append(TEXT_2);
    {
      Iterator importIterator = globalImports.iterator();
      while (importIterator.hasNext()) {
        stringBuffer.append(TEXT_3);
        stringBuffer.append( (String)importIterator.next() );
        stringBuffer.append(TEXT_4);
      }
    }
    stringBuffer.append(TEXT_5);
    stringBuffer.append(adapter.getClassName());
    stringBuffer.append(TEXT_6);
    stringBuffer.append(TEXT_7);
    {
      Iterator scriptIterator = javaScriptActivityRepresentations.iterator();
      while (scriptIterator.hasNext()) {
        ScriptActivityRepresentation snippet = (ScriptActivityRepresentation)scriptIterator.next();
        stringBuffer.append(TEXT_8);
        stringBuffer.append(TEXT_9);
        stringBuffer.append(adapter.isGenerateDeployCode() ? "class" : "abstract class");
        stringBuffer.append(TEXT_10);
        stringBuffer.append(snippet.getAbstractBaseClassClassName());
        stringBuffer.append(TEXT_11);

      Object scopeOfSnippet = sorter.getScopeRepresentationForScript(snippet);
      List variablesForCurrent = sorter.getVisibleVariableRepresentationsForScope(scopeOfSnippet);

      SnippetAnalyzer.Result analyzerResult = null;
      if(adapter.isAnalyzeSnippet()) {
        analyzerResult = CodeGeneratorUtilsLight.getSnippetVariableAnalysis(
          adapter.getPackageName(), adapter.getClassName(), snippet.getAbstractBaseClassClassName(), 
          snippet.getProcessBaseMethodCode(), "void", variablesForCurrent);
      }

        {
          Iterator variableIterator = variablesForCurrent.iterator();
          while (variableIterator.hasNext()) {
            VariableRepresentation variable = (VariableRepresentation)variableIterator.next();
            String variableType = variable.getSDOType();
            String variableName = variable.getName();
            if (variableType == null) {
              stringBuffer.append(TEXT_12);
              stringBuffer.append(variableName);
              stringBuffer.append(TEXT_13);
              continue;
            }
            if(adapter.isAnalyzeSnippet()) {
              if(! analyzerResult.usedVariables.contains(variableName)) {
                continue; // snippet code does not use this variable: don't generate
              }
              if(analyzerResult.roVariables.contains(variableName)) {
                stringBuffer.append(TEXT_14);
                stringBuffer.append(variableType);
                stringBuffer.append(TEXT_15);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_16);
                continue;
              }
                stringBuffer.append(TEXT_17);
                stringBuffer.append(variableType);
                stringBuffer.append(TEXT_18);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_19);
                continue;
              }
                stringBuffer.append(TEXT_20);
                stringBuffer.append(variableType);
                stringBuffer.append(TEXT_21);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_22);
          }
        }
        stringBuffer.append(TEXT_23);
        if(adapter.isGenerateDeployCode()) {
          stringBuffer.append(TEXT_24);
        {
          Iterator initializeIterator = variablesForCurrent.iterator();
          while (initializeIterator.hasNext()) {
            VariableRepresentation variable = (VariableRepresentation)initializeIterator.next();
            String variableName = variable.getName();
            boolean initializeThisVariable = true;
            if(variable.getSDOType() == null) {
            	initializeThisVariable = false;
            }
            if(adapter.isAnalyzeSnippet()) {
              if(! analyzerResult.usedVariables.contains(variableName)) {
                initializeThisVariable = false; // this variable is not used in snippet => don't touch it
              }
            }
            if(initializeThisVariable) {
              boolean readOnly = false;
              if(adapter.isAnalyzeSnippet()) {
                if(analyzerResult.roVariables.contains(variableName)) {
                  readOnly = true; // read only variable
                }
              }
              if(readOnly) {
                stringBuffer.append(TEXT_25);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_26);
                stringBuffer.append( variable.getSDOType() );
                stringBuffer.append(TEXT_27);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_28);
              } else {
                stringBuffer.append(TEXT_29);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_30);
                stringBuffer.append( variable.getSDOType() );
                stringBuffer.append(TEXT_31);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_32);
              }
            }
          }
        }
          stringBuffer.append(TEXT_33);
        {
          Iterator storeIterator = variablesForCurrent.iterator();
          while (storeIterator.hasNext()) {
            VariableRepresentation variable = (VariableRepresentation)storeIterator.next();
            String variableName = variable.getName();
            boolean storeThisVariable = true;
            if(variable.getSDOType() == null) {
            	storeThisVariable = false;
            }
            if(adapter.isAnalyzeSnippet()) {
              if(! analyzerResult.usedVariables.contains(variableName)
                 || analyzerResult.roVariables.contains(variableName)) {
                storeThisVariable = false; // this variable is not used in snippet or read only => don't touch it
              }
            }
            if(storeThisVariable) {
              stringBuffer.append(TEXT_34);
              stringBuffer.append(variableName);
              stringBuffer.append(TEXT_35);
              stringBuffer.append(variableName);
              stringBuffer.append(TEXT_36);
            }
          }
        }
          stringBuffer.append(TEXT_37);
        } else {
          stringBuffer.append(TEXT_38);
        }
          stringBuffer.append(TEXT_39);
          stringBuffer.append(TEXT_40);
          stringBuffer.append(TEXT_41);
          stringBuffer.append( snippet.getProcessBaseMethodCode() );
          stringBuffer.append(TEXT_42);
          stringBuffer.append(adapter.getClassName());
          stringBuffer.append(TEXT_43);
          stringBuffer.append(snippet.getAbstractBaseClassClassName());
          stringBuffer.append(TEXT_44);
      }
    }
    stringBuffer.append(TEXT_45);
    stringBuffer.append(TEXT_46);
    {
      Iterator conditionIterator = javaConditionRepresentations.iterator();
      while (conditionIterator.hasNext()) {
        ConditionRepresentation condition = (ConditionRepresentation)conditionIterator.next();
        stringBuffer.append(TEXT_47);
        stringBuffer.append(TEXT_48);
        stringBuffer.append(adapter.isGenerateDeployCode() ? "class" : "abstract class");
        stringBuffer.append(TEXT_49);
        stringBuffer.append(condition.getAbstractBaseClassClassName());
        stringBuffer.append(TEXT_50);

      Object scopeOfSnippet = sorter.getScopeRepresentationForScript(condition);
      List variablesForCurrent = sorter.getVisibleVariableRepresentationsForScope(scopeOfSnippet);

      SnippetAnalyzer.Result analyzerResult = null;
      if(adapter.isAnalyzeSnippet()) {
        analyzerResult = CodeGeneratorUtilsLight.getSnippetVariableAnalysis(
          adapter.getPackageName(), adapter.getClassName(), condition.getAbstractBaseClassClassName(), 
          condition.getBaseClassMethodCode(), "boolean", variablesForCurrent);
      }

        {
          Iterator variableIterator = variablesForCurrent.iterator();
          while (variableIterator.hasNext()) {
            VariableRepresentation variable = (VariableRepresentation)variableIterator.next();
            String variableType = variable.getSDOType();
            String variableName = variable.getName();
            if (variableType == null) {
              stringBuffer.append(TEXT_51);
              stringBuffer.append(variableName);
              stringBuffer.append(TEXT_52);
              continue;
            }
            if(adapter.isAnalyzeSnippet()) {
              if(! analyzerResult.usedVariables.contains(variableName)) {
                continue; // snippet code does not use this variable: don't generate
              }
              if(analyzerResult.rwVariables.contains(variableName)) {
                stringBuffer.append(TEXT_53);
                stringBuffer.append(variableType);
                stringBuffer.append(TEXT_54);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_55);
                continue;
              }
                stringBuffer.append(TEXT_56);
                stringBuffer.append(variableType);
                stringBuffer.append(TEXT_57);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_58);
                continue;
              }
                stringBuffer.append(TEXT_59);
                stringBuffer.append(variableType);
                stringBuffer.append(TEXT_60);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_61);
          }
        }
        stringBuffer.append(TEXT_62);
        if(adapter.isGenerateDeployCode()) {
          stringBuffer.append(TEXT_63);
        {
          Iterator initializeIterator = variablesForCurrent.iterator();
          while (initializeIterator.hasNext()) {
            VariableRepresentation variable = (VariableRepresentation)initializeIterator.next();
            String variableName = variable.getName();
            boolean initializeThisVariable = true;
            if(variable.getSDOType() == null) {
            	initializeThisVariable = false;
            }
            if(adapter.isAnalyzeSnippet()) {
              if(! analyzerResult.usedVariables.contains(variableName)) {
                initializeThisVariable = false; // this variable is not used in snippet => don't touch it
              }
            }
            if(initializeThisVariable) {
              boolean readWrite = false;
              if(adapter.isAnalyzeSnippet()) {
                if(analyzerResult.rwVariables.contains(variableName)) {
                  readWrite = true; // read/write variable
                }
              }
              if(readWrite) {
                stringBuffer.append(TEXT_64);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_65);
                stringBuffer.append( variable.getSDOType() );
                stringBuffer.append(TEXT_66);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_67);
              } else {
                stringBuffer.append(TEXT_68);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_69);
                stringBuffer.append( variable.getSDOType() );
                stringBuffer.append(TEXT_70);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_71);
              }
            }
          }
        }
          stringBuffer.append(TEXT_72);
        {
          Iterator storeIterator = variablesForCurrent.iterator();
          while (storeIterator.hasNext()) {
            VariableRepresentation variable = (VariableRepresentation)storeIterator.next();
            String variableName = variable.getName();
            boolean storeThisVariable = false;
            if(adapter.isAnalyzeSnippet()) {
              if(   analyzerResult.usedVariables.contains(variableName)
                 && analyzerResult.rwVariables.contains(variableName)) {
                storeThisVariable = true;
              }
            }
            if(variable.getSDOType() == null) {
            	storeThisVariable = false;
            }
            if(storeThisVariable) {
              stringBuffer.append(TEXT_73);
              stringBuffer.append(variableName);
              stringBuffer.append(TEXT_74);
              stringBuffer.append(variableName);
              stringBuffer.append(TEXT_75);
            }
            stringBuffer.append(TEXT_76);
          }
        }
          stringBuffer.append(TEXT_77);
        } else {
          stringBuffer.append(TEXT_78);
        }

        if(adapter.isAnalyzeSnippet()) {
          if(! analyzerResult.expressionParsed) {
            if(! analyzerResult.returnFound) {
              stringBuffer.append(TEXT_79);
            }
          }
        }
          stringBuffer.append(TEXT_80);
          if(adapter.isAnalyzeSnippet() && analyzerResult.expressionParsed) {
          stringBuffer.append(TEXT_81);
          stringBuffer.append( "return " + condition.getBaseClassMethodCode() );
          stringBuffer.append(TEXT_82);
        } else {
          stringBuffer.append(TEXT_83);
          stringBuffer.append( condition.getBaseClassMethodCode() );
        }
          stringBuffer.append(TEXT_84);
          stringBuffer.append(adapter.getClassName());
          stringBuffer.append(TEXT_85);
          stringBuffer.append(condition.getAbstractBaseClassClassName());
          stringBuffer.append(TEXT_86);
      }
    }
    {
      Iterator forIterator = forRepresentations.iterator();
      while (forIterator.hasNext()) {
        ForRepresentation forRepresentation = (ForRepresentation)forIterator.next();
        stringBuffer.append(TEXT_87);
        stringBuffer.append(TEXT_88);
        stringBuffer.append(adapter.isGenerateDeployCode() ? "class" : "abstract class");
        stringBuffer.append(TEXT_89);
        stringBuffer.append(forRepresentation.getAbstractBaseClassClassName());
        stringBuffer.append(TEXT_90);

      Object scopeOfSnippet = sorter.getScopeRepresentationForScript(forRepresentation);
      List variablesForCurrent = sorter.getVisibleVariableRepresentationsForScope(scopeOfSnippet);

      SnippetAnalyzer.Result analyzerResult = null;
      if(adapter.isAnalyzeSnippet()) {
        analyzerResult = CodeGeneratorUtilsLight.getSnippetVariableAnalysis(
          adapter.getPackageName(), adapter.getClassName(), forRepresentation.getAbstractBaseClassClassName(), 
          forRepresentation.getJavaCode(), "int", variablesForCurrent);
      }

        {
          Iterator variableIterator = variablesForCurrent.iterator();
          while (variableIterator.hasNext()) {
            VariableRepresentation variable = (VariableRepresentation)variableIterator.next();
            String variableType = variable.getSDOType();
            String variableName = variable.getName();
            if (variableType == null) {
              stringBuffer.append(TEXT_91);
              stringBuffer.append(variableName);
              stringBuffer.append(TEXT_92);
              continue;
            }
            if(adapter.isAnalyzeSnippet()) {
              if(! analyzerResult.usedVariables.contains(variableName)) {
                continue; // snippet code does not use this variable: don't generate
              }
              if(analyzerResult.rwVariables.contains(variableName)) {
                stringBuffer.append(TEXT_93);
                stringBuffer.append(variableType);
                stringBuffer.append(TEXT_94);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_95);
                continue;
              }
                stringBuffer.append(TEXT_96);
                stringBuffer.append(variableType);
                stringBuffer.append(TEXT_97);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_98);
                continue;
              }
                stringBuffer.append(TEXT_99);
                stringBuffer.append(variableType);
                stringBuffer.append(TEXT_100);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_101);
          }
        }
        stringBuffer.append(TEXT_102);
        if(adapter.isGenerateDeployCode()) {
          stringBuffer.append(TEXT_103);
        {
          Iterator initializeIterator = variablesForCurrent.iterator();
          while (initializeIterator.hasNext()) {
            VariableRepresentation variable = (VariableRepresentation)initializeIterator.next();
            String variableName = variable.getName();
            boolean initializeThisVariable = true;
            if(variable.getSDOType() == null) {
            	initializeThisVariable = false;
            }
            if(adapter.isAnalyzeSnippet()) {
              if(! analyzerResult.usedVariables.contains(variableName)) {
                initializeThisVariable = false; // this variable is not used in snippet => don't touch it
              }
            }
            if(initializeThisVariable) {
              boolean readWrite = false;
              if(adapter.isAnalyzeSnippet()) {
                if(analyzerResult.rwVariables.contains(variableName)) {
                  readWrite = true; // read/write variable
                }
              }
              if(readWrite) {
                stringBuffer.append(TEXT_104);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_105);
                stringBuffer.append( variable.getSDOType() );
                stringBuffer.append(TEXT_106);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_107);
              } else {
                stringBuffer.append(TEXT_108);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_109);
                stringBuffer.append( variable.getSDOType() );
                stringBuffer.append(TEXT_110);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_111);
              }
            }
          }
        }
          stringBuffer.append(TEXT_112);
        {
          Iterator storeIterator = variablesForCurrent.iterator();
          while (storeIterator.hasNext()) {
            VariableRepresentation variable = (VariableRepresentation)storeIterator.next();
            String variableName = variable.getName();
            boolean storeThisVariable = false;
            if(adapter.isAnalyzeSnippet()) {
              if(   analyzerResult.usedVariables.contains(variableName)
                 && analyzerResult.rwVariables.contains(variableName)) {
                storeThisVariable = true;
              }
            }
            if(variable.getSDOType() == null) {
            	storeThisVariable = false;
            }
            if(storeThisVariable) {
              stringBuffer.append(TEXT_113);
              stringBuffer.append(variableName);
              stringBuffer.append(TEXT_114);
              stringBuffer.append(variableName);
              stringBuffer.append(TEXT_115);
            }
            stringBuffer.append(TEXT_116);
          }
        }
          stringBuffer.append(TEXT_117);
        } else {
          stringBuffer.append(TEXT_118);
        }
          stringBuffer.append(TEXT_119);

        if(adapter.isAnalyzeSnippet()) {
          if(! analyzerResult.expressionParsed) {
            if(! analyzerResult.returnFound) {
              stringBuffer.append(TEXT_120);
            }
          }
        }
          stringBuffer.append(TEXT_121);
          if(adapter.isAnalyzeSnippet() && analyzerResult.expressionParsed) {
          stringBuffer.append(TEXT_122);
          stringBuffer.append( "return " + forRepresentation.getJavaCode() );
          stringBuffer.append(TEXT_123);
        } else {
          stringBuffer.append(TEXT_124);
          stringBuffer.append( forRepresentation.getJavaCode() );
        }
          stringBuffer.append(TEXT_125);
          stringBuffer.append(adapter.getClassName());
          stringBuffer.append(TEXT_126);
          stringBuffer.append(forRepresentation.getAbstractBaseClassClassName());
          stringBuffer.append(TEXT_127);
      }
    }
    {
      Iterator untilIterator = untilRepresentations.iterator();
      while (untilIterator.hasNext()) {
        UntilRepresentation untilRepresentation = (UntilRepresentation)untilIterator.next();
        stringBuffer.append(TEXT_128);
        stringBuffer.append(TEXT_129);
        stringBuffer.append(adapter.isGenerateDeployCode() ? "class" : "abstract class");
        stringBuffer.append(TEXT_130);
        stringBuffer.append(untilRepresentation.getAbstractBaseClassClassName());
        stringBuffer.append(TEXT_131);

      Object scopeOfSnippet = sorter.getScopeRepresentationForScript(untilRepresentation);
      List variablesForCurrent = sorter.getVisibleVariableRepresentationsForScope(scopeOfSnippet);

      SnippetAnalyzer.Result analyzerResult = null;
      if(adapter.isAnalyzeSnippet()) {
        analyzerResult = CodeGeneratorUtilsLight.getSnippetVariableAnalysis(
          adapter.getPackageName(), adapter.getClassName(), untilRepresentation.getAbstractBaseClassClassName(), 
          untilRepresentation.getJavaCode(), "java.util.Calendar", variablesForCurrent);
      }

        {
          Iterator variableIterator = variablesForCurrent.iterator();
          while (variableIterator.hasNext()) {
            VariableRepresentation variable = (VariableRepresentation)variableIterator.next();
            String variableType = variable.getSDOType();
            String variableName = variable.getName();
            if (variableType == null) {
              stringBuffer.append(TEXT_132);
              stringBuffer.append(variableName);
              stringBuffer.append(TEXT_133);
              continue;
            }
            if(adapter.isAnalyzeSnippet()) {
              if(! analyzerResult.usedVariables.contains(variableName)) {
                continue; // snippet code does not use this variable: don't generate
              }
              if(analyzerResult.rwVariables.contains(variableName)) {
                stringBuffer.append(TEXT_134);
                stringBuffer.append(variableType);
                stringBuffer.append(TEXT_135);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_136);
                continue;
              }
                stringBuffer.append(TEXT_137);
                stringBuffer.append(variableType);
                stringBuffer.append(TEXT_138);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_139);
                continue;
              }
                stringBuffer.append(TEXT_140);
                stringBuffer.append(variableType);
                stringBuffer.append(TEXT_141);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_142);
          }
        }
        stringBuffer.append(TEXT_143);
        if(adapter.isGenerateDeployCode()) {
          stringBuffer.append(TEXT_144);
        {
          Iterator initializeIterator = variablesForCurrent.iterator();
          while (initializeIterator.hasNext()) {
            VariableRepresentation variable = (VariableRepresentation)initializeIterator.next();
            String variableName = variable.getName();
            boolean initializeThisVariable = true;
            if(variable.getSDOType() == null) {
            	initializeThisVariable = false;
            }
            if(adapter.isAnalyzeSnippet()) {
              if(! analyzerResult.usedVariables.contains(variableName)) {
                initializeThisVariable = false; // this variable is not used in snippet => don't touch it
              }
            }
            if(initializeThisVariable) {
              boolean readWrite = false;
              if(adapter.isAnalyzeSnippet()) {
                if(analyzerResult.rwVariables.contains(variableName)) {
                  readWrite = true; // read/write variable
                }
              }
              if(readWrite) {
                stringBuffer.append(TEXT_145);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_146);
                stringBuffer.append( variable.getSDOType() );
                stringBuffer.append(TEXT_147);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_148);
              } else {
                stringBuffer.append(TEXT_149);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_150);
                stringBuffer.append( variable.getSDOType() );
                stringBuffer.append(TEXT_151);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_152);
              }
            }
          }
        }
          stringBuffer.append(TEXT_153);
        {
          Iterator storeIterator = variablesForCurrent.iterator();
          while (storeIterator.hasNext()) {
            VariableRepresentation variable = (VariableRepresentation)storeIterator.next();
            String variableName = variable.getName();
            boolean storeThisVariable = false;
            if(adapter.isAnalyzeSnippet()) {
              if(   analyzerResult.usedVariables.contains(variableName)
                 && analyzerResult.rwVariables.contains(variableName)) {
                storeThisVariable = true;
              }
            }
            if(variable.getSDOType() == null) {
            	storeThisVariable = false;
            }
            if(storeThisVariable) {
              stringBuffer.append(TEXT_154);
              stringBuffer.append(variableName);
              stringBuffer.append(TEXT_155);
              stringBuffer.append(variableName);
              stringBuffer.append(TEXT_156);
            }
            stringBuffer.append(TEXT_157);
          }
        }
          stringBuffer.append(TEXT_158);
        } else {
          stringBuffer.append(TEXT_159);
        }
          stringBuffer.append(TEXT_160);

        if(adapter.isAnalyzeSnippet()) {
          if(! analyzerResult.expressionParsed) {
            if(! analyzerResult.returnFound) {
              stringBuffer.append(TEXT_161);
            }
          }
        }
          stringBuffer.append(TEXT_162);
          if(adapter.isAnalyzeSnippet() && analyzerResult.expressionParsed) {
          stringBuffer.append(TEXT_163);
          stringBuffer.append( "return " + untilRepresentation.getJavaCode() );
          stringBuffer.append(TEXT_164);
        } else {
          stringBuffer.append(TEXT_165);
          stringBuffer.append( untilRepresentation.getJavaCode() );
        }
          stringBuffer.append(TEXT_166);
          stringBuffer.append(adapter.getClassName());
          stringBuffer.append(TEXT_167);
          stringBuffer.append(untilRepresentation.getAbstractBaseClassClassName());
          stringBuffer.append(TEXT_168);
      }
    }
    {
      Iterator repeatEveryIterator = repeatEveryRepresentations.iterator();
      while (repeatEveryIterator.hasNext()) {
        RepeatEveryRepresentation repeatEveryRepresentation = (RepeatEveryRepresentation)repeatEveryIterator.next();
        stringBuffer.append(TEXT_169);
        stringBuffer.append(TEXT_170);
        stringBuffer.append(adapter.isGenerateDeployCode() ? "class" : "abstract class");
        stringBuffer.append(TEXT_171);
        stringBuffer.append(repeatEveryRepresentation.getAbstractBaseClassClassName());
        stringBuffer.append(TEXT_172);

      Object scopeOfSnippet = sorter.getScopeRepresentationForScript(repeatEveryRepresentation);
      List variablesForCurrent = sorter.getVisibleVariableRepresentationsForScope(scopeOfSnippet);

      SnippetAnalyzer.Result analyzerResult = null;
      if(adapter.isAnalyzeSnippet()) {
        analyzerResult = CodeGeneratorUtilsLight.getSnippetVariableAnalysis(
          adapter.getPackageName(), adapter.getClassName(), repeatEveryRepresentation.getAbstractBaseClassClassName(), 
          repeatEveryRepresentation.getJavaCode(), "int", variablesForCurrent);
      }

        {
          Iterator variableIterator = variablesForCurrent.iterator();
          while (variableIterator.hasNext()) {
            VariableRepresentation variable = (VariableRepresentation)variableIterator.next();
            String variableType = variable.getSDOType();
            String variableName = variable.getName();
            if (variableType == null) {
              stringBuffer.append(TEXT_173);
              stringBuffer.append(variableName);
              stringBuffer.append(TEXT_174);
              continue;
            }
            if(adapter.isAnalyzeSnippet()) {
              if(! analyzerResult.usedVariables.contains(variableName)) {
                continue; // snippet code does not use this variable: don't generate
              }
              if(analyzerResult.rwVariables.contains(variableName)) {
                stringBuffer.append(TEXT_175);
                stringBuffer.append(variableType);
                stringBuffer.append(TEXT_176);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_177);
                continue;
              }
                stringBuffer.append(TEXT_178);
                stringBuffer.append(variableType);
                stringBuffer.append(TEXT_179);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_180);
                continue;
              }
                stringBuffer.append(TEXT_181);
                stringBuffer.append(variableType);
                stringBuffer.append(TEXT_182);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_183);
          }
        }
        stringBuffer.append(TEXT_184);
        if(adapter.isGenerateDeployCode()) {
          stringBuffer.append(TEXT_185);
        {
          Iterator initializeIterator = variablesForCurrent.iterator();
          while (initializeIterator.hasNext()) {
            VariableRepresentation variable = (VariableRepresentation)initializeIterator.next();
            String variableName = variable.getName();
            boolean initializeThisVariable = true;
            if(variable.getSDOType() == null) {
            	initializeThisVariable = false;
            }
            if(adapter.isAnalyzeSnippet()) {
              if(! analyzerResult.usedVariables.contains(variableName)) {
                initializeThisVariable = false; // this variable is not used in snippet => don't touch it
              }
            }
            if(initializeThisVariable) {
              boolean readWrite = false;
              if(adapter.isAnalyzeSnippet()) {
                if(analyzerResult.rwVariables.contains(variableName)) {
                  readWrite = true; // read/write variable
                }
              }
              if(readWrite) {
                stringBuffer.append(TEXT_186);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_187);
                stringBuffer.append( variable.getSDOType() );
                stringBuffer.append(TEXT_188);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_189);
              } else {
                stringBuffer.append(TEXT_190);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_191);
                stringBuffer.append( variable.getSDOType() );
                stringBuffer.append(TEXT_192);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_193);
              }
            }
          }
        }
          stringBuffer.append(TEXT_194);
        {
          Iterator storeIterator = variablesForCurrent.iterator();
          while (storeIterator.hasNext()) {
            VariableRepresentation variable = (VariableRepresentation)storeIterator.next();
            String variableName = variable.getName();
            boolean storeThisVariable = false;
            if(adapter.isAnalyzeSnippet()) {
              if(   analyzerResult.usedVariables.contains(variableName)
                 && analyzerResult.rwVariables.contains(variableName)) {
                storeThisVariable = true;
              }
            }
            if(variable.getSDOType() == null) {
            	storeThisVariable = false;
            }
            if(storeThisVariable) {
              stringBuffer.append(TEXT_195);
              stringBuffer.append(variableName);
              stringBuffer.append(TEXT_196);
              stringBuffer.append(variableName);
              stringBuffer.append(TEXT_197);
            }
            stringBuffer.append(TEXT_198);
          }
        }
          stringBuffer.append(TEXT_199);
        } else {
          stringBuffer.append(TEXT_200);
        }
          stringBuffer.append(TEXT_201);

        if(adapter.isAnalyzeSnippet()) {
          if(! analyzerResult.expressionParsed) {
            if(! analyzerResult.returnFound) {
              stringBuffer.append(TEXT_202);
            }
          }
        }
          stringBuffer.append(TEXT_203);
          if(adapter.isAnalyzeSnippet() && analyzerResult.expressionParsed) {
          stringBuffer.append(TEXT_204);
          stringBuffer.append( "return " + repeatEveryRepresentation.getJavaCode() );
          stringBuffer.append(TEXT_205);
        } else {
          stringBuffer.append(TEXT_206);
          stringBuffer.append( repeatEveryRepresentation.getJavaCode() );
        }
          stringBuffer.append(TEXT_207);
          stringBuffer.append(adapter.getClassName());
          stringBuffer.append(TEXT_208);
          stringBuffer.append(repeatEveryRepresentation.getAbstractBaseClassClassName());
          stringBuffer.append(TEXT_209);
      }
    }
    {
      Iterator forEachStartIterator = forEachRepresentations.iterator();
      while (forEachStartIterator.hasNext()) {
        ForEachRepresentation forEachRepresentation = (ForEachRepresentation)forEachStartIterator.next();
        if(forEachRepresentation.isStartCounterJava() == false) {
        	continue;
        }
        stringBuffer.append(TEXT_210);
        stringBuffer.append(TEXT_211);
        stringBuffer.append(adapter.isGenerateDeployCode() ? "class" : "abstract class");
        stringBuffer.append(TEXT_212);
        stringBuffer.append(forEachRepresentation.getStartCounterAbstractBaseClassClassName());
        stringBuffer.append(TEXT_213);

      Object scopeOfSnippet = sorter.getScopeRepresentationForScript(forEachRepresentation);
      List variablesForCurrent = sorter.getVisibleVariableRepresentationsForScope(scopeOfSnippet);

      SnippetAnalyzer.Result analyzerResult = null;
      if(adapter.isAnalyzeSnippet()) {
        analyzerResult = CodeGeneratorUtilsLight.getSnippetVariableAnalysis(
          adapter.getPackageName(), adapter.getClassName(), forEachRepresentation.getStartCounterAbstractBaseClassClassName(), 
          forEachRepresentation.getStartCounterJavaCode(), "long", variablesForCurrent);
      }

        {
          Iterator variableIterator = variablesForCurrent.iterator();
          while (variableIterator.hasNext()) {
            VariableRepresentation variable = (VariableRepresentation)variableIterator.next();
            String variableType = variable.getSDOType();
            String variableName = variable.getName();
            if (variableType == null) {
              stringBuffer.append(TEXT_214);
              stringBuffer.append(variableName);
              stringBuffer.append(TEXT_215);
              continue;
            }
            if(adapter.isAnalyzeSnippet()) {
              if(! analyzerResult.usedVariables.contains(variableName)) {
                continue; // snippet code does not use this variable: don't generate
              }
              if(analyzerResult.rwVariables.contains(variableName)) {
                stringBuffer.append(TEXT_216);
                stringBuffer.append(variableType);
                stringBuffer.append(TEXT_217);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_218);
                continue;
              }
                stringBuffer.append(TEXT_219);
                stringBuffer.append(variableType);
                stringBuffer.append(TEXT_220);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_221);
                continue;
              }
                stringBuffer.append(TEXT_222);
                stringBuffer.append(variableType);
                stringBuffer.append(TEXT_223);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_224);
          }
        }
        stringBuffer.append(TEXT_225);
        if(adapter.isGenerateDeployCode()) {
          stringBuffer.append(TEXT_226);
        {
          Iterator initializeIterator = variablesForCurrent.iterator();
          while (initializeIterator.hasNext()) {
            VariableRepresentation variable = (VariableRepresentation)initializeIterator.next();
            String variableName = variable.getName();
            boolean initializeThisVariable = true;
            if(variable.getSDOType() == null) {
            	initializeThisVariable = false;
            }
            if(adapter.isAnalyzeSnippet()) {
              if(! analyzerResult.usedVariables.contains(variableName)) {
                initializeThisVariable = false; // this variable is not used in snippet => don't touch it
              }
            }
            if(initializeThisVariable) {
              boolean readWrite = false;
              if(adapter.isAnalyzeSnippet()) {
                if(analyzerResult.rwVariables.contains(variableName)) {
                  readWrite = true; // read/write variable
                }
              }
              if(readWrite) {
                stringBuffer.append(TEXT_227);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_228);
                stringBuffer.append( variable.getSDOType() );
                stringBuffer.append(TEXT_229);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_230);
              } else {
                stringBuffer.append(TEXT_231);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_232);
                stringBuffer.append( variable.getSDOType() );
                stringBuffer.append(TEXT_233);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_234);
              }
            }
          }
        }
          stringBuffer.append(TEXT_235);
        {
          Iterator storeIterator = variablesForCurrent.iterator();
          while (storeIterator.hasNext()) {
            VariableRepresentation variable = (VariableRepresentation)storeIterator.next();
            String variableName = variable.getName();
            boolean storeThisVariable = false;
            if(adapter.isAnalyzeSnippet()) {
              if(   analyzerResult.usedVariables.contains(variableName)
                 && analyzerResult.rwVariables.contains(variableName)) {
                storeThisVariable = true;
              }
            }
            if(variable.getSDOType() == null) {
            	storeThisVariable = false;
            }
            if(storeThisVariable) {
              stringBuffer.append(TEXT_236);
              stringBuffer.append(variableName);
              stringBuffer.append(TEXT_237);
              stringBuffer.append(variableName);
              stringBuffer.append(TEXT_238);
            }
            stringBuffer.append(TEXT_239);
          }
        }
          stringBuffer.append(TEXT_240);
        } else {
          stringBuffer.append(TEXT_241);
        }
          stringBuffer.append(TEXT_242);

        if(adapter.isAnalyzeSnippet()) {
          if(! analyzerResult.expressionParsed) {
            if(! analyzerResult.returnFound) {
              stringBuffer.append(TEXT_243);
            }
          }
        }
          stringBuffer.append(TEXT_244);
          if(adapter.isAnalyzeSnippet() && analyzerResult.expressionParsed) {
          stringBuffer.append(TEXT_245);
          stringBuffer.append( "return " + forEachRepresentation.getStartCounterJavaCode() );
          stringBuffer.append(TEXT_246);
        } else {
          stringBuffer.append(TEXT_247);
          stringBuffer.append( forEachRepresentation.getStartCounterJavaCode() );
        }
          stringBuffer.append(TEXT_248);
          stringBuffer.append(adapter.getClassName());
          stringBuffer.append(TEXT_249);
          stringBuffer.append(forEachRepresentation.getStartCounterAbstractBaseClassClassName());
          stringBuffer.append(TEXT_250);
      }
    }
    {
      Iterator forEachFinalIterator = forEachRepresentations.iterator();
      while (forEachFinalIterator.hasNext()) {
        ForEachRepresentation forEachRepresentation = (ForEachRepresentation)forEachFinalIterator.next();
        if(forEachRepresentation.isFinalCounterJava() == false) {
        	continue;
        }
        stringBuffer.append(TEXT_251);
        stringBuffer.append(TEXT_252);
        stringBuffer.append(adapter.isGenerateDeployCode() ? "class" : "abstract class");
        stringBuffer.append(TEXT_253);
        stringBuffer.append(forEachRepresentation.getFinalCounterAbstractBaseClassClassName());
        stringBuffer.append(TEXT_254);

      Object scopeOfSnippet = sorter.getScopeRepresentationForScript(forEachRepresentation);
      List variablesForCurrent = sorter.getVisibleVariableRepresentationsForScope(scopeOfSnippet);

      SnippetAnalyzer.Result analyzerResult = null;
      if(adapter.isAnalyzeSnippet()) {
        analyzerResult = CodeGeneratorUtilsLight.getSnippetVariableAnalysis(
          adapter.getPackageName(), adapter.getClassName(), forEachRepresentation.getFinalCounterAbstractBaseClassClassName(), 
          forEachRepresentation.getFinalCounterJavaCode(), "long", variablesForCurrent);
      }

        {
          Iterator variableIterator = variablesForCurrent.iterator();
          while (variableIterator.hasNext()) {
            VariableRepresentation variable = (VariableRepresentation)variableIterator.next();
            String variableType = variable.getSDOType();
            String variableName = variable.getName();
            if (variableType == null) {
              stringBuffer.append(TEXT_255);
              stringBuffer.append(variableName);
              stringBuffer.append(TEXT_256);
              continue;
            }
            if(adapter.isAnalyzeSnippet()) {
              if(! analyzerResult.usedVariables.contains(variableName)) {
                continue; // snippet code does not use this variable: don't generate
              }
              if(analyzerResult.rwVariables.contains(variableName)) {
                stringBuffer.append(TEXT_257);
                stringBuffer.append(variableType);
                stringBuffer.append(TEXT_258);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_259);
                continue;
              }
                stringBuffer.append(TEXT_260);
                stringBuffer.append(variableType);
                stringBuffer.append(TEXT_261);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_262);
                continue;
              }
                stringBuffer.append(TEXT_263);
                stringBuffer.append(variableType);
                stringBuffer.append(TEXT_264);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_265);
          }
        }
        stringBuffer.append(TEXT_266);
        if(adapter.isGenerateDeployCode()) {
          stringBuffer.append(TEXT_267);
        {
          Iterator initializeIterator = variablesForCurrent.iterator();
          while (initializeIterator.hasNext()) {
            VariableRepresentation variable = (VariableRepresentation)initializeIterator.next();
            String variableName = variable.getName();
            boolean initializeThisVariable = true;
            if(variable.getSDOType() == null) {
            	initializeThisVariable = false;
            }
            if(adapter.isAnalyzeSnippet()) {
              if(! analyzerResult.usedVariables.contains(variableName)) {
                initializeThisVariable = false; // this variable is not used in snippet => don't touch it
              }
            }
            if(initializeThisVariable) {
              boolean readWrite = false;
              if(adapter.isAnalyzeSnippet()) {
                if(analyzerResult.rwVariables.contains(variableName)) {
                  readWrite = true; // read/write variable
                }
              }
              if(readWrite) {
                stringBuffer.append(TEXT_268);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_269);
                stringBuffer.append( variable.getSDOType() );
                stringBuffer.append(TEXT_270);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_271);
              } else {
                stringBuffer.append(TEXT_272);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_273);
                stringBuffer.append( variable.getSDOType() );
                stringBuffer.append(TEXT_274);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_275);
              }
            }
          }
        }
          stringBuffer.append(TEXT_276);
        {
          Iterator storeIterator = variablesForCurrent.iterator();
          while (storeIterator.hasNext()) {
            VariableRepresentation variable = (VariableRepresentation)storeIterator.next();
            String variableName = variable.getName();
            boolean storeThisVariable = false;
            if(adapter.isAnalyzeSnippet()) {
              if(   analyzerResult.usedVariables.contains(variableName)
                 && analyzerResult.rwVariables.contains(variableName)) {
                storeThisVariable = true;
              }
            }
            if(variable.getSDOType() == null) {
            	storeThisVariable = false;
            }
            if(storeThisVariable) {
              stringBuffer.append(TEXT_277);
              stringBuffer.append(variableName);
              stringBuffer.append(TEXT_278);
              stringBuffer.append(variableName);
              stringBuffer.append(TEXT_279);
            }
            stringBuffer.append(TEXT_280);
          }
        }
          stringBuffer.append(TEXT_281);
        } else {
          stringBuffer.append(TEXT_282);
        }
          stringBuffer.append(TEXT_283);

        if(adapter.isAnalyzeSnippet()) {
          if(! analyzerResult.expressionParsed) {
            if(! analyzerResult.returnFound) {
              stringBuffer.append(TEXT_284);
            }
          }
        }
          stringBuffer.append(TEXT_285);
          if(adapter.isAnalyzeSnippet() && analyzerResult.expressionParsed) {
          stringBuffer.append(TEXT_286);
          stringBuffer.append( "return " + forEachRepresentation.getFinalCounterJavaCode() );
          stringBuffer.append(TEXT_287);
        } else {
          stringBuffer.append(TEXT_288);
          stringBuffer.append( forEachRepresentation.getFinalCounterJavaCode() );
        }
          stringBuffer.append(TEXT_289);
          stringBuffer.append(adapter.getClassName());
          stringBuffer.append(TEXT_290);
          stringBuffer.append(forEachRepresentation.getFinalCounterAbstractBaseClassClassName());
          stringBuffer.append(TEXT_291);
      }
    }
    {
      Iterator forEachBranchesIterator = forEachRepresentations.iterator();
      while (forEachBranchesIterator.hasNext()) {
        ForEachRepresentation forEachRepresentation = (ForEachRepresentation)forEachBranchesIterator.next();
        if(forEachRepresentation.isBranchesCompletionConditionJava() == false) {
        	continue;
        }
        stringBuffer.append(TEXT_292);
        stringBuffer.append(TEXT_293);
        stringBuffer.append(adapter.isGenerateDeployCode() ? "class" : "abstract class");
        stringBuffer.append(TEXT_294);
        stringBuffer.append(forEachRepresentation.getBranchesCompletionConditionAbstractBaseClassClassName());
        stringBuffer.append(TEXT_295);

      Object scopeOfSnippet = sorter.getScopeRepresentationForScript(forEachRepresentation);
      List variablesForCurrent = sorter.getVisibleVariableRepresentationsForScope(scopeOfSnippet);

      SnippetAnalyzer.Result analyzerResult = null;
      if(adapter.isAnalyzeSnippet()) {
        analyzerResult = CodeGeneratorUtilsLight.getSnippetVariableAnalysis(
          adapter.getPackageName(), adapter.getClassName(), forEachRepresentation.getBranchesCompletionConditionAbstractBaseClassClassName(), 
          forEachRepresentation.getBranchesCompletionConditionJavaCode(), "long", variablesForCurrent);
      }

        {
          Iterator variableIterator = variablesForCurrent.iterator();
          while (variableIterator.hasNext()) {
            VariableRepresentation variable = (VariableRepresentation)variableIterator.next();
            String variableType = variable.getSDOType();
            String variableName = variable.getName();
            if (variableType == null) {
              stringBuffer.append(TEXT_296);
              stringBuffer.append(variableName);
              stringBuffer.append(TEXT_297);
              continue;
            }
            if(adapter.isAnalyzeSnippet()) {
              if(! analyzerResult.usedVariables.contains(variableName)) {
                continue; // snippet code does not use this variable: don't generate
              }
              if(analyzerResult.rwVariables.contains(variableName)) {
                stringBuffer.append(TEXT_298);
                stringBuffer.append(variableType);
                stringBuffer.append(TEXT_299);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_300);
                continue;
              }
                stringBuffer.append(TEXT_301);
                stringBuffer.append(variableType);
                stringBuffer.append(TEXT_302);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_303);
                continue;
              }
                stringBuffer.append(TEXT_304);
                stringBuffer.append(variableType);
                stringBuffer.append(TEXT_305);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_306);
          }
        }
        stringBuffer.append(TEXT_307);
        if(adapter.isGenerateDeployCode()) {
          stringBuffer.append(TEXT_308);
        {
          Iterator initializeIterator = variablesForCurrent.iterator();
          while (initializeIterator.hasNext()) {
            VariableRepresentation variable = (VariableRepresentation)initializeIterator.next();
            String variableName = variable.getName();
            boolean initializeThisVariable = true;
            if(variable.getSDOType() == null) {
            	initializeThisVariable = false;
            }
            if(adapter.isAnalyzeSnippet()) {
              if(! analyzerResult.usedVariables.contains(variableName)) {
                initializeThisVariable = false; // this variable is not used in snippet => don't touch it
              }
            }
            if(initializeThisVariable) {
              boolean readWrite = false;
              if(adapter.isAnalyzeSnippet()) {
                if(analyzerResult.rwVariables.contains(variableName)) {
                  readWrite = true; // read/write variable
                }
              }
              if(readWrite) {
                stringBuffer.append(TEXT_309);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_310);
                stringBuffer.append( variable.getSDOType() );
                stringBuffer.append(TEXT_311);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_312);
              } else {
                stringBuffer.append(TEXT_313);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_314);
                stringBuffer.append( variable.getSDOType() );
                stringBuffer.append(TEXT_315);
                stringBuffer.append(variableName);
                stringBuffer.append(TEXT_316);
              }
            }
          }
        }
          stringBuffer.append(TEXT_317);
        {
          Iterator storeIterator = variablesForCurrent.iterator();
          while (storeIterator.hasNext()) {
            VariableRepresentation variable = (VariableRepresentation)storeIterator.next();
            String variableName = variable.getName();
            boolean storeThisVariable = false;
            if(adapter.isAnalyzeSnippet()) {
              if(   analyzerResult.usedVariables.contains(variableName)
                 && analyzerResult.rwVariables.contains(variableName)) {
                storeThisVariable = true;
              }
            }
            if(variable.getSDOType() == null) {
            	storeThisVariable = false;
            }
            if(storeThisVariable) {
              stringBuffer.append(TEXT_318);
              stringBuffer.append(variableName);
              stringBuffer.append(TEXT_319);
              stringBuffer.append(variableName);
              stringBuffer.append(TEXT_320);
            }
            stringBuffer.append(TEXT_321);
          }
        }
          stringBuffer.append(TEXT_322);
        } else {
          stringBuffer.append(TEXT_323);
        }
          stringBuffer.append(TEXT_324);

        if(adapter.isAnalyzeSnippet()) {
          if(! analyzerResult.expressionParsed) {
            if(! analyzerResult.returnFound) {
              stringBuffer.append(TEXT_325);
            }
          }
        }
          stringBuffer.append(TEXT_326);
          if(adapter.isAnalyzeSnippet() && analyzerResult.expressionParsed) {
          stringBuffer.append(TEXT_327);
          stringBuffer.append( "return " + forEachRepresentation.getBranchesCompletionConditionJavaCode() );
          stringBuffer.append(TEXT_328);
        } else {
          stringBuffer.append(TEXT_329);
          stringBuffer.append( forEachRepresentation.getBranchesCompletionConditionJavaCode() );
        }
          stringBuffer.append(TEXT_330);
          stringBuffer.append(adapter.getClassName());
          stringBuffer.append(TEXT_331);
          stringBuffer.append(forEachRepresentation.getBranchesCompletionConditionAbstractBaseClassClassName());
          stringBuffer.append(TEXT_332);
      }
    }
    stringBuffer.append(TEXT_333);
    
    if(adapter.isGenerateDebuggerInfo()) {
      stringBuffer.append(TEXT_334);
      stringBuffer.append(TEXT_335);
      stringBuffer.append("bpe_getSnippetDebuggerInfo");
      stringBuffer.append(TEXT_336);
    {
      boolean firstIteration = true;
      Iterator scriptDebugIterator = javaScriptActivityRepresentations.iterator();
      while (scriptDebugIterator.hasNext()) {
        ScriptActivityRepresentation snippet = (ScriptActivityRepresentation)scriptDebugIterator.next();
        stringBuffer.append(TEXT_337);
        stringBuffer.append(firstIteration ? "if" : "} else if");
        stringBuffer.append(TEXT_338);
        stringBuffer.append(snippet.getIdentifier());
        stringBuffer.append(TEXT_339);
        stringBuffer.append(snippet.getAbstractBaseClassClassName());
        stringBuffer.append(TEXT_340);
        firstIteration = false;
        stringBuffer.append(TEXT_341);
      }
      if(! firstIteration) { stringBuffer.append(TEXT_342); }
    }
      stringBuffer.append(TEXT_343);
      stringBuffer.append("bpe_getLineDebuggerInfo");
      stringBuffer.append(TEXT_344);
    }
    if(adapter.isGenerateDebuggerInfo()) {
      stringBuffer.append(TEXT_345);
      stringBuffer.append("bpe_getCaseConditionDebuggerInfo");
      stringBuffer.append(TEXT_346);
    {
      boolean firstIteration = true;
      Iterator caseConditionIterator = javaConditionRepresentations.iterator();
      while (caseConditionIterator.hasNext()) {
        ConditionRepresentation condition = (ConditionRepresentation)caseConditionIterator.next();
        if(condition instanceof CaseConditionRepresentation) {
        stringBuffer.append(TEXT_347);
        stringBuffer.append(firstIteration ? "if" : "} else if");
        stringBuffer.append(TEXT_348);
        stringBuffer.append(condition.getIdentifier());
        stringBuffer.append(TEXT_349);
        stringBuffer.append(condition.getAbstractBaseClassClassName());
        stringBuffer.append(TEXT_350);
        firstIteration = false;
        }
      }
      if(! firstIteration) { stringBuffer.append(TEXT_351); }
    }
      stringBuffer.append(TEXT_352);
      stringBuffer.append("bpe_getLineDebuggerInfo");
      stringBuffer.append(TEXT_353);
    }
    if(adapter.isGenerateDebuggerInfo()) {
      stringBuffer.append("bpe_getJoinConditionDebuggerInfo");
      stringBuffer.append(TEXT_354);
    {
      boolean firstIteration = true;
      Iterator joinConditionIterator = javaConditionRepresentations.iterator();
      while (joinConditionIterator.hasNext()) {
        ConditionRepresentation condition = (ConditionRepresentation)joinConditionIterator.next();
        if(condition instanceof JoinConditionRepresentation) {
        stringBuffer.append(TEXT_355);
        stringBuffer.append(firstIteration ? "if" : "} else if");
        stringBuffer.append(TEXT_356);
        stringBuffer.append(condition.getIdentifier());
        stringBuffer.append(TEXT_357);
        stringBuffer.append(condition.getAbstractBaseClassClassName());
        stringBuffer.append(TEXT_358);
        firstIteration = false;
        }
      }
      if(! firstIteration) { stringBuffer.append(TEXT_359); }
    }
      stringBuffer.append(TEXT_360);
      stringBuffer.append("bpe_getLineDebuggerInfo");
      stringBuffer.append(TEXT_361);
    }
    if(adapter.isGenerateDebuggerInfo()) {
      stringBuffer.append("bpe_getTransitionConditionDebuggerInfo");
      stringBuffer.append(TEXT_362);
    {
      boolean firstIteration = true;
      Iterator transitionConditionIterator = javaConditionRepresentations.iterator();
      while (transitionConditionIterator.hasNext()) {
        ConditionRepresentation condition = (ConditionRepresentation)transitionConditionIterator.next();
        if(condition instanceof TransitionConditionRepresentation) {
        stringBuffer.append(TEXT_363);
        stringBuffer.append(firstIteration ? "if" : "} else if");
        stringBuffer.append(TEXT_364);
        stringBuffer.append(condition.getIdentifier());
        stringBuffer.append(TEXT_365);
        stringBuffer.append(condition.getAbstractBaseClassClassName());
        stringBuffer.append(TEXT_366);
        firstIteration = false;
        }
      }
      if(! firstIteration) { stringBuffer.append(TEXT_367); }
    }
      stringBuffer.append(TEXT_368);
      stringBuffer.append("bpe_getLineDebuggerInfo");
      stringBuffer.append(TEXT_369);
    }
    if(adapter.isGenerateDebuggerInfo()) {
      stringBuffer.append("bpe_getWhileConditionDebuggerInfo");
      stringBuffer.append(TEXT_370);
    {
      boolean firstIteration = true;
      Iterator whileConditionIterator = javaConditionRepresentations.iterator();
      while (whileConditionIterator.hasNext()) {
        ConditionRepresentation condition = (ConditionRepresentation)whileConditionIterator.next();
        if(condition instanceof WhileConditionRepresentation) {
        stringBuffer.append(TEXT_371);
        stringBuffer.append(firstIteration ? "if" : "} else if");
        stringBuffer.append(TEXT_372);
        stringBuffer.append(condition.getIdentifier());
        stringBuffer.append(TEXT_373);
        stringBuffer.append(condition.getAbstractBaseClassClassName());
        stringBuffer.append(TEXT_374);
        firstIteration = false;
        }
      }
      if(! firstIteration) { stringBuffer.append(TEXT_375); }
    }
      stringBuffer.append(TEXT_376);
      stringBuffer.append("bpe_getLineDebuggerInfo");
      stringBuffer.append(TEXT_377);
    }
    if(adapter.isGenerateDebuggerInfo()) {
      stringBuffer.append(TEXT_378);
      stringBuffer.append("bpe_getTimeoutExpressionDebuggerInfo");
      stringBuffer.append(TEXT_379);
    {
      boolean firstIteration = true;
      Iterator forDebugIterator = forRepresentations.iterator();
      while (forDebugIterator.hasNext()) {
        ForRepresentation forRepresentation = (ForRepresentation)forDebugIterator.next();
        stringBuffer.append(TEXT_380);
        stringBuffer.append(firstIteration ? "if" : "} else if");
        stringBuffer.append(TEXT_381);
        stringBuffer.append(forRepresentation.getIdentifier());
        stringBuffer.append(TEXT_382);
        stringBuffer.append(forRepresentation.getAbstractBaseClassClassName());
        stringBuffer.append(TEXT_383);
        firstIteration = false;
        stringBuffer.append(TEXT_384);
      }
      if(! firstIteration) { stringBuffer.append(TEXT_385); }
    }
      stringBuffer.append(TEXT_386);
      stringBuffer.append("bpe_getLineDebuggerInfo");
      stringBuffer.append(TEXT_387);
    }
    if(adapter.isGenerateDebuggerInfo()) {
      stringBuffer.append(TEXT_388);
      stringBuffer.append("bpe_getUntilExpressionDebuggerInfo");
      stringBuffer.append(TEXT_389);
    {
      boolean firstIteration = true;
      Iterator untilDebugIterator = untilRepresentations.iterator();
      while (untilDebugIterator.hasNext()) {
        UntilRepresentation untilRepresentation = (UntilRepresentation)untilDebugIterator.next();
        stringBuffer.append(TEXT_390);
        stringBuffer.append(firstIteration ? "if" : "} else if");
        stringBuffer.append(TEXT_391);
        stringBuffer.append(untilRepresentation.getIdentifier());
        stringBuffer.append(TEXT_392);
        stringBuffer.append(untilRepresentation.getAbstractBaseClassClassName());
        stringBuffer.append(TEXT_393);
        firstIteration = false;
        stringBuffer.append(TEXT_394);
      }
      if(! firstIteration) { stringBuffer.append(TEXT_395); }
    }
      stringBuffer.append(TEXT_396);
      stringBuffer.append("bpe_getLineDebuggerInfo");
      stringBuffer.append(TEXT_397);
    }
    if(adapter.isGenerateDebuggerInfo()) {
      stringBuffer.append(TEXT_398);
      stringBuffer.append("bpe_getRepeatEveryExpressionDebuggerInfo");
      stringBuffer.append(TEXT_399);
    {
      boolean firstIteration = true;
      Iterator repeatEveryDebugIterator = repeatEveryRepresentations.iterator();
      while (repeatEveryDebugIterator.hasNext()) {
        RepeatEveryRepresentation repeatEveryRepresentation = (RepeatEveryRepresentation)repeatEveryDebugIterator.next();
        stringBuffer.append(TEXT_400);
        stringBuffer.append(firstIteration ? "if" : "} else if");
        stringBuffer.append(TEXT_401);
        stringBuffer.append(repeatEveryRepresentation.getIdentifier());
        stringBuffer.append(TEXT_402);
        stringBuffer.append(repeatEveryRepresentation.getAbstractBaseClassClassName());
        stringBuffer.append(TEXT_403);
        firstIteration = false;
        stringBuffer.append(TEXT_404);
      }
      if(! firstIteration) { stringBuffer.append(TEXT_405); }
    }
      stringBuffer.append(TEXT_406);
      stringBuffer.append("bpe_getLineDebuggerInfo");
      stringBuffer.append(TEXT_407);
    }
    if(adapter.isGenerateDebuggerInfo()) {
      stringBuffer.append(TEXT_408);
      stringBuffer.append("bpe_getForEachStartCounterExpressionDebuggerInfo");
      stringBuffer.append(TEXT_409);
    {
      boolean firstIteration = true;
      Iterator forEachStartDebugIterator = forEachRepresentations.iterator();
      while (forEachStartDebugIterator.hasNext()) {
        ForEachRepresentation forEachRepresentation = (ForEachRepresentation)forEachStartDebugIterator.next();
        if(forEachRepresentation.isStartCounterJava() == false) {
        	continue;
        }
        stringBuffer.append(TEXT_410);
        stringBuffer.append(firstIteration ? "if" : "} else if");
        stringBuffer.append(TEXT_411);
        stringBuffer.append(forEachRepresentation.getIdentifier());
        stringBuffer.append(TEXT_412);
        stringBuffer.append(forEachRepresentation.getStartCounterAbstractBaseClassClassName());
        stringBuffer.append(TEXT_413);
        firstIteration = false;
        stringBuffer.append(TEXT_414);
      }
      if(! firstIteration) { stringBuffer.append(TEXT_415); }
    }
      stringBuffer.append(TEXT_416);
      stringBuffer.append("bpe_getLineDebuggerInfo");
      stringBuffer.append(TEXT_417);
    }
    if(adapter.isGenerateDebuggerInfo()) {
      stringBuffer.append(TEXT_418);
      stringBuffer.append("bpe_getForEachFinalCounterExpressionDebuggerInfo");
      stringBuffer.append(TEXT_419);
    {
      boolean firstIteration = true;
      Iterator forEachFinalDebugIterator = forEachRepresentations.iterator();
      while (forEachFinalDebugIterator.hasNext()) {
        ForEachRepresentation forEachRepresentation = (ForEachRepresentation)forEachFinalDebugIterator.next();
        if(forEachRepresentation.isFinalCounterJava() == false) {
        	continue;
        }
        stringBuffer.append(TEXT_420);
        stringBuffer.append(firstIteration ? "if" : "} else if");
        stringBuffer.append(TEXT_421);
        stringBuffer.append(forEachRepresentation.getIdentifier());
        stringBuffer.append(TEXT_422);
        stringBuffer.append(forEachRepresentation.getFinalCounterAbstractBaseClassClassName());
        stringBuffer.append(TEXT_423);
        firstIteration = false;
        stringBuffer.append(TEXT_424);
      }
      if(! firstIteration) { stringBuffer.append(TEXT_425); }
    }
      stringBuffer.append(TEXT_426);
      stringBuffer.append("bpe_getLineDebuggerInfo");
      stringBuffer.append(TEXT_427);
    }
    if(adapter.isGenerateDebuggerInfo()) {
      stringBuffer.append(TEXT_428);
      stringBuffer.append("bpe_getForEachBranchesCompletionConditionDebuggerInfo");
      stringBuffer.append(TEXT_429);
    {
      boolean firstIteration = true;
      Iterator forEachBranchesDebugIterator = forEachRepresentations.iterator();
      while (forEachBranchesDebugIterator.hasNext()) {
        ForEachRepresentation forEachRepresentation = (ForEachRepresentation)forEachBranchesDebugIterator.next();
        if(forEachRepresentation.isBranchesCompletionConditionJava() == false) {
        	continue;
        }
        stringBuffer.append(TEXT_430);
        stringBuffer.append(firstIteration ? "if" : "} else if");
        stringBuffer.append(TEXT_431);
        stringBuffer.append(forEachRepresentation.getIdentifier());
        stringBuffer.append(TEXT_432);
        stringBuffer.append(forEachRepresentation.getBranchesCompletionConditionAbstractBaseClassClassName());
        stringBuffer.append(TEXT_433);
        firstIteration = false;
        stringBuffer.append(TEXT_434);
      }
      if(! firstIteration) { stringBuffer.append(TEXT_435); }
    }
      stringBuffer.append(TEXT_436);
      stringBuffer.append("bpe_getLineDebuggerInfo");
      stringBuffer.append(TEXT_437);
    }
    if(adapter.isGenerateDebuggerInfo()) {
      stringBuffer.append(TEXT_438);
      stringBuffer.append("bpe_getRepeatUntilConditionDebuggerInfo");
      stringBuffer.append(TEXT_439);
    {
      boolean firstIteration = true;
      Iterator repeatUntilConditionIterator = javaConditionRepresentations.iterator();
      while (repeatUntilConditionIterator.hasNext()) {
        ConditionRepresentation condition = (ConditionRepresentation)repeatUntilConditionIterator.next();
        if(condition instanceof RepeatUntilConditionRepresentation) {
        stringBuffer.append(TEXT_440);
        stringBuffer.append(firstIteration ? "if" : "} else if");
        stringBuffer.append(TEXT_441);
        stringBuffer.append(condition.getIdentifier());
        stringBuffer.append(TEXT_442);
        stringBuffer.append(condition.getAbstractBaseClassClassName());
        stringBuffer.append(TEXT_443);
        firstIteration = false;
        }
      }
      if(! firstIteration) { stringBuffer.append(TEXT_444); }
    }
      stringBuffer.append(TEXT_445);
      stringBuffer.append("bpe_getLineDebuggerInfo");
      stringBuffer.append(TEXT_446);
    }
    if(adapter.isGenerateDebuggerInfo()) {
      stringBuffer.append(TEXT_447);
      stringBuffer.append("bpe_getExitConditionDebuggerInfo");
      stringBuffer.append(TEXT_448);
    {
      boolean firstIteration = true;
      Iterator exitConditionIterator = javaConditionRepresentations.iterator();
      while (exitConditionIterator.hasNext()) {
        ConditionRepresentation condition = (ConditionRepresentation)exitConditionIterator.next();
        if(condition instanceof ExitConditionRepresentation) {
        stringBuffer.append(TEXT_449);
        stringBuffer.append(firstIteration ? "if" : "} else if");
        stringBuffer.append(TEXT_450);
        stringBuffer.append(condition.getIdentifier());
        stringBuffer.append(TEXT_451);
        stringBuffer.append(condition.getAbstractBaseClassClassName());
        stringBuffer.append(TEXT_452);
        firstIteration = false;
        }
      }
      if(! firstIteration) { stringBuffer.append(TEXT_453); }
    }
      stringBuffer.append(TEXT_454);
      stringBuffer.append("bpe_getLineDebuggerInfo");
      stringBuffer.append(TEXT_455);
    }
      stringBuffer.append(TEXT_456);
    return stringBuffer.toString();
  }
}
