package com.ibm.bpe.jsf.catalog;

import java.util.ListResourceBundle;

/**
 * Polish bundle, chosen by the "_pl" suffix. Its keys must match the base bundle's keys for
 * lookups to find these strings rather than fall back.
 */
public class BpcjsfcomponentsPIINonMessages_pl extends ListResourceBundle {

  /**
   * Returns the shared static array as is. ListResourceBundle copies the pairs into its own lookup
   * when the bundle loads.
   */
  public Object[][] getContents() {
    return resources;
  }


  /**
   * Unlike the other locales, these patterns use {0} with no surrounding quotes, so the column or
   * section name prints without apostrophes. Any apostrophe added here has to be doubled, or
   * MessageFormat treats it as a quote and leaves {0} unfilled.
   */
  private static final Object[][] resources = {
     // The message parameter {0} is a column header, for instance "Priority".
      {"COLUMNHEADER.COLUMN.ASCSORTED","Kolumna {0} jest posortowana w porz\u0105dku rosn\u0105cym."},
      // The message parameter {0} is a column header, for instance "Priority".
      {"COLUMNHEADER.COLUMN.DESCSORTED","Kolumna {0} jest posortowana w porz\u0105dku malej\u0105cym."},
      /* The message parameter {0} is a column header, for instance "Priority". */
      {"COLUMNHEADER.COLUMN.NOTSORTED","Kolumna {0} nie jest posortowana."},
      {"COLUMNHEADER.SELECT.ALL","Wybierz wszystkie pozycje na li\u015bcie."},
      {"EMPTY_LIST","Nie znaleziono \u017cadnych element\u00f3w"},
      {"FOOTER.ALL","Wszystkie"},
      // The message parameter {0} is the current page, {1} is the page count, eg "page 1 of 4"
      {"FOOTER.CURRENT_PAGE","Strona {0} z {1}"},
      {"FOOTER.GOTO","Id\u017a do strony"},
      {"FOOTER.GOTO.NEXT", "Id\u017a do nast\u0119pnej strony"},
      {"FOOTER.GOTO.PREVIOUS","Id\u017a do poprzedniej strony"},
      // The message parameter {0} is the amount of items found by search.
      {"FOOTER.ITEMS_FOUND","Znalezione elementy: {0}"},
      {"FOOTER.ITEMS_PER_PAGE", "Liczba element\u00f3w na stron\u0119:"},
      {"FOOTER.ITEMS_SELECTED","Wybrane elementy: "},
      // The message parameter {0} is the amount of messages found by search.
      {"LISTCOMPONENT.ERROR.MESSAGE","Liczba komunikat\u00f3w: {0}"},
      {"MESSAGE_COMPONENT.ADD","Dodaj"},
      {"MESSAGE_COMPONENT.CANCEL","Anuluj"},
      {"MESSAGE_COMPONENT.CONFIRM","Potwierd\u017a"},
      {"MESSAGE_COMPONENT.EDIT_SOURCE","Edytuj \u017ar\u00f3d\u0142o"},
      {"MESSAGE_COMPONENT.ELEMENT_SET","Element zosta\u0142 ustawiony"},
      {"MESSAGE_COMPONENT.ELEMENT_UNSET","Element nie zosta\u0142 ustawiony"},
      {"MESSAGE_COMPONENT.INSERT","Wstaw"},
      {"MESSAGE_COMPONENT.REMOVE", "Usu\u0144"},
      {"MESSAGE_COMPONENT.RENDERING.ACTIONS","Akcje:"},
      {"MESSAGE_COMPONENT.RENDERING.NO_DATA","Brak dost\u0119pnych danych"},
      {"MESSAGE_COMPONENT.RESET","Resetuj"},
      {"MESSAGE_COMPONENT.SDO_VIEW","Widok formularza"},
      {"MESSAGE_COMPONENT.SET","Ustaw"},
      {"MESSAGE_COMPONENT.SOURCE_VIEW","Widok \u017ar\u00f3d\u0142a"},
      {"MESSAGE_COMPONENT.SOURCE_VIEW_RECOMMENDATION","U\u017cyj widoku \u017ar\u00f3d\u0142a dla tej w\u0142a\u015bciwo\u015bci"},
      {"MESSAGE_COMPONENT.TYPE_HINT","Typ: {0}"},
      {"MESSAGE_COMPONENT.UNSET","Anuluj ustawienie"},
      {"MESSAGE_COMPONENT.VALIDATE", "Sprawd\u017a poprawno\u015b\u0107"},
      {"MESSAGE_COMPONENT.VIEW_SDO","Wstecz"},
      {"MESSAGE_COMPONENT.VIEW_SOURCE","Wy\u015bwietl \u017ar\u00f3d\u0142o"},
      // The message parameter {0} is the section title, for instance "General".
      {"SECTION.TITLE.COLLAPSE","Kliknij lub naci\u015bnij klawisz Enter, aby zwin\u0105\u0107 sekcj\u0119 {0}"},
      // The message parameter {0} is the section title, for instance "General".
      {"SECTION.TITLE.EXPAND","Kliknij lub naci\u015bnij klawisz Enter, aby rozwin\u0105\u0107 sekcj\u0119 {0}"},
    };
}
