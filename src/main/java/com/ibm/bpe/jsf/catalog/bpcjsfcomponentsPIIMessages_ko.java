/*
 * Supplies Korean text for the same fifteen error keys used by the other locale bundles in this
 * package. ResourceBundle.getBundle selects it when the requested locale is ko. Lookups go through
 * ListResourceBundle, which reads getContents when it first builds its map and then answers
 * getString calls from that map. The class holds no state beyond the static table.
 */
package com.ibm.bpe.jsf.catalog;

import java.util.ListResourceBundle;

/**
 * The _ko suffix ties the class to the Korean locale in the bundle lookup chain. A key missing
 * here is resolved from a parent bundle if one is set.
 */
public class bpcjsfcomponentsPIIMessages_ko extends ListResourceBundle {

  /**
   * Placeholders keep their numeric index even where Korean word order moves them. For CWWBU1006E
   * the pattern puts {1} before {0}, so formatting with "abc" and "int" yields 'int' before 'abc'.
   * Callers must therefore pass arguments in the key's fixed order, not in the order they appear
   * in the text.
   */
  private static final Object [][] resources = {

      {"jsf.exception.CircularReferenceInMessage", "CWWBU1013E: \uc21c\ud658 \ucc38\uc870 \ub54c\ubb38\uc5d0 \uba54\uc2dc\uc9c0\ub97c \ub80c\ub354\ub9c1\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. ''{0}''\uc774(\uac00) ''{1}''\uc744(\ub97c) \ucc38\uc870\ud569\ub2c8\ub2e4."}, 
      {"jsf.exception.CommandInstanceNotAvailable", "CWWBU1004E: Faces \uac12 \ud45c\ud604\uc2dd ''{0}''\uc774(\uac00) \uba85\ub839 \ud074\ub798\uc2a4\ub97c \uc0b0\ucd9c\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
      {"jsf.exception.CommandNotAvailable", "CWWBU1003E: ''{0}'' \uba85\ub839 \ud074\ub798\uc2a4\uac00 \uc5c6\uc2b5\ub2c8\ub2e4."},
      {"jsf.exception.ConverterNotAvailable", "CWWBU1005E: ''{1}}'' \ubaa8\ub378 \ud074\ub798\uc2a4\uc5d0 \uc18d\ud558\ub294 ''{0}'' \ud2b9\uc131\uc758 \ubcc0\ud658\uae30\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
      {"jsf.exception.CouldNotInclude", "CWWBU1007E: URL ''{0}'' \ubc0f \ucee8\ud14d\uc2a4\ud2b8 \ub8e8\ud2b8 ''{1}''\uc744(\ub97c) \uac16\ub294 \uc0ac\uc6a9\uc790 \uc815\uc758 JavaServer \ud398\uc774\uc9c0\ub97c \ud3ec\ud568\uc2dc\ud0ac \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
      {"jsf.exception.InvalidInput", "CWWBU1006E: ''{1}'' \uc720\ud615\uc5d0 \ub530\ub77c ''{0}'' \uac12\uc744 \uad6c\ubb38 \ubd84\uc11d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
      {"jsf.exception.InvalidMessage", "CWWBU1017E: \uba54\uc2dc\uc9c0\uac00 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
      {"jsf.exception.InvalidXMLDocument", "CWWBU1016E: XML \uc2a4\ud0a4\ub9c8 \uc2a4\ud399\uc5d0 \ub530\ub974\uba74 XML \ubb38\uc11c\uac00 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc73c\ubbc0\ub85c \uc774 \ubb38\uc11c\ub97c \uad6c\ubb38 \ubd84\uc11d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
      {"jsf.exception.ModelNotAvailable", "CWWBU1001E: \ubaa8\ub378 \uac12 \ud45c\ud604\uc2dd ''{0}''\uc774(\uac00) \ubaa8\ub378\uc744 \uc0b0\ucd9c\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
      {"jsf.exception.ModelNotSpecified", "CWWBU1002E: \ubaa8\ub378\uc744 \uc9c0\uc815\ud558\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."},
      {"jsf.exception.NodesLimitExceeded", "CWWBU1014E: \uba54\uc2dc\uc9c0\uc758 \ub808\ubca8 \uc218\uac00 \ucd5c\ub300 \uc218 ''{0}''\ubcf4\ub2e4 \ud07d\ub2c8\ub2e4."},
      {"jsf.exception.PropertyNotAvailable", "CWWBU1000E: \uc774\ub984\uc774 ''{0}''\uc778 \ud2b9\uc131\uc740 \ubaa8\ub378\uc5d0\uc11c \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
      {"jsf.exception.PropertyNotFound", "CWWBU1011E: \uc774\ub984 ''{0}''\uc778 \uc694\uc18c\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
      {"jsf.exception.PropertyPopulation", "CWWBU1012E: ''{0}'' \ud2b9\uc131\uc758 \uc785\ub825\uc744 \ucc98\ub9ac\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ub300\uc2e0 ''{1}'' \ud2b9\uc131\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624. "},
      {"jsf.exception.QueryNotAvailable", "CWWBU1015E: \uc870\ud68c\uac00 \uc9c0\uc815\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. \uc870\ud68c\ub97c \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624."},
  };

  /**
   * Returns the static table itself. Each row is {String key, String text}, and the order of rows
   * has no effect on lookup.
   */
  public Object[][] getContents() {
    return resources;
  }

}
