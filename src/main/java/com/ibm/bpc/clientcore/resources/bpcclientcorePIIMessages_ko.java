/*
 * Supplies the Korean-locale texts for client core exception and warning messages as a fixed table
 * of key and pattern pairs, inherited lookup being handled by ListResourceBundle.
 * ResourceBundle.getBundle picks this class when the requested locale is Korean and the base name
 * matches, because of the "_ko" suffix convention. The inherited machinery calls getContents,
 * builds its lookup from the pairs, and then answers getString and getObject for these keys. A key
 * that is not in this table is looked up in the parent bundle of the locale chain instead. Each
 * value starts with a message ID and carries numbered placeholders in java.text.MessageFormat
 * syntax.
 */
package com.ibm.bpc.clientcore.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by building its name from the base name plus the
 * locale suffix, so the exact class name, including its lowercase start and the "_ko" ending, is
 * what makes it reachable; renaming or moving it out of this package silently sends Korean lookups
 * to the fallback bundle. The class must stay public with a public no-argument constructor, here
 * the implicit one, because the bundle is instantiated reflectively.
 */
public class bpcclientcorePIIMessages_ko extends ListResourceBundle {
  
  /**
   * Returns the shared static table rather than building a new one, and ListResourceBundle reads
   * it when it loads its lookup rather than on every getString call. Each row has to be a
   * two-element array with a String key first and a non-null value second; a null key or value
   * makes loading the bundle fail with an exception instead of skipping the row.
   */
  public Object[][] getContents() {
    return resources;
  }
  
  private static final Object[][] resources = {
  
      
      //********************************************************************************************************
      //                                  Constants and exception messages
      //********************************************************************************************************
  
       {"clientcore.exception.Communication","CWWBU0001E: ''{0}'' \uD568\uC218\uB97C \uD638\uCD9C\uD588\uC744 \uB54C \uD1B5\uC2E0 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."},
      {"clientcore.exception.ConnectionNotSet","CWWBU0009E: ''{0}'' \uD074\uB798\uC2A4\uC5D0\uC11C API \uC5F0\uACB0\uC774 \uC124\uC815\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4."},
      {"clientcore.exception.ContextNotSet","CWWBU0004E: ''{0}'' \uD074\uB798\uC2A4\uC5D0 \uCEE8\uD14D\uC2A4\uD2B8\uAC00 \uC5C6\uC2B5\uB2C8\uB2E4."},
      {"clientcore.exception.DataObjectCreationFailure","CWWBU0022E: ''{0}'' URI \uBC0F ''{1}'' \uC720\uD615\uC5D0 \uB300\uD55C \uB370\uC774\uD130 \uC624\uBE0C\uC81D\uD2B8 \uC791\uC131\uC5D0 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."},
      {"clientcore.exception.EditQueryTableAttributeMissing","CWWBU0101W: {1} \uC870\uD68C \uD14C\uC774\uBE14\uC758 {0} \uC18D\uC131\uC744 \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uBCF4\uAE30 \uC815\uC758\uC5D0\uC11C \uC18D\uC131\uC774 \uC81C\uAC70\uB418\uC5C8\uC2B5\uB2C8\uB2E4."},
      {"clientcore.exception.EditQueryTableAttributesMissing","CWWBU0102W: {1} \uC870\uD68C \uD14C\uC774\uBE14\uC758 {0} \uC18D\uC131\uC740 \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uBCF4\uAE30 \uC815\uC758\uC5D0\uC11C \uC18D\uC131\uC774 \uC81C\uAC70\uB418\uC5C8\uC2B5\uB2C8\uB2E4."},
      {"clientcore.exception.EditQueryTableMissing","CWWBU0100E: {0} \uC870\uD68C \uD14C\uC774\uBE14\uC744 \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. "},
      {"clientcore.exception.ElementCreationFailure","CWWBU0023E: ''{0}'' \uC694\uC18C\uB97C \uC791\uC131\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
      {"clientcore.exception.GenericCommandBarMessage","CWWBU0013E: {0}"},
      {"clientcore.exception.GenericException", "CWWBU0014E: {0}"},
      {"clientcore.exception.InvalidAttributeForQuery","CWWBU0020W: ''{0}'' \uC18D\uC131 \uC774\uB984\uC774 ''{1}''\uC5D0 \uB300\uD574 \uC720\uD6A8\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. \uC720\uD6A8\uD55C \uC774\uB984\uC740 ''{2}''\uC785\uB2C8\uB2E4."},
      {"clientcore.exception.InvalidAttributeTypeForQuery","CWWBU0021W: ''{0}'' \uC720\uD615\uC774 ''{2}''\uC758 ''{1}'' \uC18D\uC131\uC5D0 \uB300\uD574 \uC720\uD6A8\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. \uC608\uC0C1 \uC720\uD615\uC740 ''{3}''\uC785\uB2C8\uB2E4."},
      {"clientcore.exception.InvalidContext","CWWBU0008E: ''{0}'' \uD074\uB798\uC2A4\uC758 \uCEE8\uD14D\uC2A4\uD2B8\uAC00 ''{2}'' \uD074\uB798\uC2A4\uC5D0\uC11C \uC608\uC0C1\uD558\uB294 ''{1}'' \uC720\uD615\uACFC \uC77C\uCE58\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
      {"clientcore.exception.InvalidDateInput","CWWBU0025E: ''{0}'' \uAC12\uC744 \uB0A0\uC9DC\uB85C \uAD6C\uBB38 \uBD84\uC11D\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uB2E4\uC74C \uD615\uC2DD\uC744 \uC0AC\uC6A9\uD558\uC2ED\uC2DC\uC624. ''{1}''"},
      {"clientcore.exception.InvalidDateTimeInput","CWWBU0026E: ''{0}'' \uAC12\uC744 \uB0A0\uC9DC \uBC0F \uC2DC\uAC04\uC73C\uB85C \uAD6C\uBB38 \uBD84\uC11D\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uB2E4\uC74C \uD615\uC2DD\uC744 \uC0AC\uC6A9\uD558\uC2ED\uC2DC\uC624. ''{1}''"},
      {"clientcore.exception.InvalidExpression","CWWBU0029E: {0} \uAC12\uC774 {2} \uC720\uD615\uC758 {1} \uC77C\uBC18 \uD45C\uD604\uC2DD\uC744 \uC900\uC218\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
      {"clientcore.exception.InvalidNumberInput","CWWBU0019E: ''{0}'' \uAC12\uC744 \uC22B\uC790\uB85C \uAD6C\uBB38 \uBD84\uC11D\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uB2E4\uC74C \uD615\uC2DD\uC744 \uC0AC\uC6A9\uD558\uC2ED\uC2DC\uC624. ''{1}''"},
      {"clientcore.exception.InvalidNumberOfObjectsSelected","CWWBU0007E: \uBA85\uB839 \uAD6C\uD604\uC774 \uCD5C\uB300 ''{0}''\uAC1C\uC758 \uD56D\uBAA9\uC744 \uC608\uC0C1\uD588\uC73C\uB098 \uC2E4\uC81C ''{1}''\uAC1C\uC785\uB2C8\uB2E4."},
      {"clientcore.exception.InvalidQName","CWWBU0028E: ''{0}'' \uAC12\uC744 QName\uC73C\uB85C \uAD6C\uBB38 \uBD84\uC11D\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uB2E4\uC74C \uD615\uC2DD\uC744 \uC0AC\uC6A9\uD558\uC2ED\uC2DC\uC624. ''<namespace>#<localpart>'' "},
      {"clientcore.exception.InvalidTimeInput","CWWBU0027E: ''{0}'' \uAC12\uC744 \uC2DC\uAC04\uC73C\uB85C \uAD6C\uBB38 \uBD84\uC11D\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uB2E4\uC74C \uD615\uC2DD\uC744 \uC0AC\uC6A9\uD558\uC2ED\uC2DC\uC624. ''{1}'' "},
      {"clientcore.exception.InvalidTypeForQuery","CWWBU0006E: \uC870\uD68C \uD074\uB798\uC2A4 ''{1}''\uC5D0\uC11C\uB294 ''{0}'' \uC720\uD615\uC744 \uC9C0\uC6D0\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
      {"clientcore.exception.LockConflictDuringTerminate", "CWWBU0018E: \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uC561\uC138\uC2A4 \uCDA9\uB3CC\uC774 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. \uB2E4\uC2DC \uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},
      {"clientcore.exception.MissingParameter","CWWBU0035E: \uB9E4\uAC1C\uBCC0\uC218 ''{0}''\uC774(\uAC00) \uD544\uC694\uD569\uB2C8\uB2E4."},
      {"clientcore.exception.MissingParameters","CWWBU0036E: \uB9E4\uAC1C\uBCC0\uC218 ''{0}''\uC774(\uAC00) \uD544\uC694\uD569\uB2C8\uB2E4."},
      {"clientcore.exception.NoFaultsExist", "CWWBU0015E: \uACB0\uD568 \uD15C\uD50C\uB9AC\uD2B8\uAC00 \uC5C6\uC2B5\uB2C8\uB2E4. "},
      {"clientcore.exception.NoObjectsSelected", "CWWBU0005E: \uC624\uBE0C\uC81D\uD2B8\uB97C \uC120\uD0DD\uD558\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4."},
      {"clientcore.exception.NoSVGData", "CWWBU0017E: \uBE44\uC988\uB2C8\uC2A4 \uD50C\uB85C\uC6B0 \uAD00\uB9AC\uC790 API\uC5D0\uC11C SVG(Scalable Vector Graphics) \uB370\uC774\uD130\uB97C \uB9AC\uD134\uD558\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4."},
      {"clientcore.exception.NotAuthorized","CWWBU0011E: \uC694\uCCAD\uB41C \uC870\uCE58\uC5D0 \uB300\uD55C \uAD8C\uD55C\uC774 \uD544\uC694\uD569\uB2C8\uB2E4."},
      {"clientcore.exception.NumberOutOfBounds","CWWBU0033W: ''{0}'' \uAC12\uC744 {1} \uC720\uD615\uC758 \uAC12\uC73C\uB85C \uD45C\uC2DC\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uAC12\uC744 ''{2}''(\uC73C)\uB85C \uBC18\uC62C\uB9BC\uD574\uC57C \uD569\uB2C8\uB2E4."},
      {"clientcore.exception.NumberOverflow","CWWBU0034E: ''{0}'' - ''{1}'' \uC0AC\uC774\uC758 \uC815\uC218 \uAC12\uB9CC \uC0AC\uC6A9\uD560 \uC218 \uC788\uC2B5\uB2C8\uB2E4."},
      {"clientcore.exception.PredefinedQueryTableMissing","CWWBU0120W: \uC0AC\uC804 \uC815\uC758\uB41C \uBCF4\uAE30 {1}\uC5D0 \uB300\uD574 {0} \uC870\uD68C \uD14C\uC774\uBE14\uC744 \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uD45C\uC900 EJB \uC870\uD68C API\uAC00 \uB300\uC2E0 \uC0AC\uC6A9\uB429\uB2C8\uB2E4."},
      {"clientcore.exception.PropertyNotFoundInContext", "CWWBU0002E: ''{1}'' \uBA85\uB839\uC73C\uB85C \uC804\uB2EC\uB41C ''{0}'' \uD074\uB798\uC2A4\uC758 \uCEE8\uD14D\uC2A4\uD2B8 \uC624\uBE0C\uC81D\uD2B8\uC5D0 ''{2}'' \uD2B9\uC131\uC774 \uC5C6\uC2B5\uB2C8\uB2E4."},
      {"clientcore.exception.PropertyNotSet", "CWWBU0010E: ''{1}'' \uD074\uB798\uC2A4\uC758 \uC624\uBE0C\uC81D\uD2B8\uC5D0\uC11C ''{0}'' \uD2B9\uC131\uC774 \uC124\uC815\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4."},
      {"clientcore.exception.Query","CWWBU0000E: \uC870\uD68C \uC870\uC791 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. \uC774\uC720: ''{0}''"},
      {"clientcore.exception.QueryPropertiesNotUnique","CWWBU0031W: {0} \uC870\uD68C \uD2B9\uC131 \uC774\uB984\uC740 \uD504\uB85C\uC138\uC2A4 \uC778\uC2A4\uD134\uC2A4\uC5D0\uC11C \uACE0\uC720\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. "},
      {"clientcore.exception.QueryTableAttributeMissing","CWWBU0106E: {1} \uC870\uD68C \uD14C\uC774\uBE14\uC758 {0} \uC18D\uC131\uC744 \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
      {"clientcore.exception.QueryTableAttributesMissing","CWWBU0107E: {1} \uC870\uD68C \uD14C\uC774\uBE14\uC758 {0} \uC18D\uC131\uC744 \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
      {"clientcore.exception.QueryTableMissing","CWWBU0105E: {0} \uC870\uD68C \uD14C\uC774\uBE14\uC744 \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. "},
      {"clientcore.exception.QueryTableParameterMissing","CWWBU0108E: \uBCF4\uAE30 \uC815\uC758\uC5D0\uC11C {0} \uC870\uD68C \uD14C\uC774\uBE14\uC758 \uD544\uC218 \uB9E4\uAC1C\uBCC0\uC218\uAC00 \uB204\uB77D\uB418\uC5C8\uC2B5\uB2C8\uB2E4."},
      {"clientcore.exception.QueryTableParameterValueInvalid","CWWBU0140E: {0} \uC870\uD68C \uD14C\uC774\uBE14\uC758 \uB9E4\uAC1C\uBCC0\uC218 \uAC12 \uD615\uC2DD\uC774 \uC62C\uBC14\uB974\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
      {"clientcore.exception.Service", "CWWBU0032E: \uC11C\uBE44\uC2A4 \uC694\uCCAD\uC5D0\uC11C \uB2E4\uC74C \uC624\uB958\uB97C \uBCF4\uACE0\uD569\uB2C8\uB2E4: {0}"},
      {"clientcore.exception.TooManyCustomPropertiesInQuery","CWWBU0016E: \uC870\uD68C\uD560 \uB300\uC0C1\uC73C\uB85C 10\uAC1C \uC774\uC0C1\uC758 \uC0AC\uC6A9\uC790 \uC815\uC758 \uD2B9\uC131\uC744 \uC120\uD0DD\uD588\uC2B5\uB2C8\uB2E4."},
      {"clientcore.exception.TooManyQueryPropertiesInQuery","CWWBU0024E: \uC870\uD68C\uD560 \uB300\uC0C1\uC73C\uB85C 11\uAC1C \uC774\uC0C1\uC758 \uC870\uD68C \uD2B9\uC131\uC744 \uC120\uD0DD\uD588\uC2B5\uB2C8\uB2E4."},
      {"clientcore.exception.WrongObjectKind", "CWWBU0030E: \uC774 \uC870\uCE58\uC5D0\uC11C\uB294 ''{0}'' \uC885\uB958\uAC00 \uD5C8\uC6A9\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. \uB2E4\uC74C \uC885\uB958\uC5D0 \uB300\uD574\uC11C\uB9CC \uC870\uCE58\uB97C \uC0AC\uC6A9\uD560 \uC218 \uC788\uC2B5\uB2C8\uB2E4. ({1})."},
      {"clientcore.exception.WrongTypeForCommand","CWWBU0003E: ''{0}'' \uBA85\uB839\uC744 \uC2E4\uD589\uD560 \uC624\uBE0C\uC81D\uD2B8\uC758 \uC720\uD615\uC73C\uB85C ''{2}''\uC744(\uB97C) \uC608\uC0C1\uD588\uC9C0\uB9CC ''{1}'' \uC720\uD615\uC785\uB2C8\uB2E4."},
      
  };
}
