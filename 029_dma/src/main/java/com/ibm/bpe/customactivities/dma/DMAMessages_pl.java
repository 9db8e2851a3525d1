/*
 * Supplies a fixed table of message texts, written in Polish, for lookup through
 * java.util.ResourceBundle. Each key is DMA followed by five digits. ResourceBundle.getBundle
 * creates this class through its public no-argument constructor when the requested locale's
 * language is Polish. ListResourceBundle then calls getContents to build its key lookup. Each text
 * begins with a CWWBI code whose digits repeat the key's number, and its placeholders {0}, {1} and
 * so on are left for whatever formats the returned pattern. No instance holds its own state; every
 * instance serves the same static array.
 */
package com.ibm.bpe.customactivities.dma;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written. The base class answers
 * getObject, getString and getKeys from the returned pairs. When a key is not found here, it
 * consults the parent bundle that getBundle links in, and it throws MissingResourceException if no
 * bundle in that chain has the key.
 */
public class DMAMessages_pl extends ListResourceBundle
{
  /**
   * Stays public and argument-free because ResourceBundle.getBundle creates bundle classes
   * reflectively through the no-argument constructor. Removing it or narrowing its access leaves
   * the loader unable to create this bundle for Polish locales.
   */
  public DMAMessages_pl() {
  }
  
  /**
   * ListResourceBundle calls this once, on the first lookup, and copies every pair into its own
   * hash map. Later lookups use that map, so changes to the array after that point are not seen by
   * this instance. Returning the shared static array rather than a copy is enough for that
   * one-time read.
   */
  public Object[][] getContents() {
      // The static field is set when the class is initialized, before any instance exists, so it
      // is never null here even though it is declared further down.
      return resources;
  }

  private static final Object[][] resources = new Object[][] {

      {"DMA00001", "CWWBI0001E: Napotkano nieznane rozszerzenie klasy {0}: {1}."},
      {"DMA00002", "CWWBI0002E: Nie mo\u017Cna usun\u0105\u0107 cz\u0119\u015Bci INTO instrukcji SELECT INTO/VALUES INTO: {0}."},
      {"DMA00003", "CWWBI0003E: Rzeczywista liczba kolumn ({0}) nie jest zgodna z liczb\u0105 parametr\u00F3w wyj\u015Bciowych ({1}) instrukcji SELECT INTO: {2}."},
      {"DMA00004", "CWWBI0004W: Wynik instrukcji SELECT INTO {0} nie zawiera \u017Cadnych wierszy. Parametry wyj\u015Bciowe nie zostan\u0105 wype\u0142nione."},
      {"DMA00005", "CWWBI0005E: Wynikiem selekcji skalarnej (instrukcji SELECT INTO lub VALUES INTO) jest wi\u0119cej ni\u017C jeden wiersz. Komunikat ten dotyczy instrukcji: {0}."},
      {"DMA00006", "CWWBI0006W: Wyst\u0105pi\u0142 wyj\u0105tek SQLException w czasie dzia\u0142ania instrukcji czyszczenia."},
      {"DMA00007", "CWWBI0007W: Wyst\u0105pi\u0142 wyj\u0105tek SQLException podczas zamykania po\u0142\u0105czenia z baz\u0105 danych."},
      {"DMA00008", "CWWBI0008E: Okre\u015Blono za ma\u0142o odwo\u0142a\u0144 do tabel danych wej\u015Bciowych, liczba nieokre\u015Blonych odwo\u0142a\u0144 wynosi {0}."},
      {"DMA00010", "CWWBI0010E: Nazwa JNDI \u017Ar\u00F3d\u0142a danych odwo\u0142ania do tabeli ({0}) nie jest zgodna z nazw\u0105 JNDI \u017Ar\u00F3d\u0142a danych fragmentu kodu SQL ({1})."},
      {"DMA00011", "CWWBI0011E: Wyst\u0105pi\u0142 wyj\u0105tek podczas przetwarzania dzia\u0142ania. Zostanie zg\u0142oszony b\u0142\u0105d."},
      {"DMA00012", "CWWBI0012E: Zostanie zg\u0142oszony b\u0142\u0105d (nazwa kwalifikowana: {0}, komunikat: {1}, kod b\u0142\u0119du SQL: {2}, stan SQL: {3})."},
      {"DMA00013", "CWWBI0013E: Znaleziono nieznane rozszerzenie w mieszanej tre\u015Bci definicji instrukcji SQL (wpis odwzorowania funkcji: {0}, {1})."},
      {"DMA00014", "CWWBI0014E: Wyst\u0105pi\u0142 b\u0142\u0105d wewn\u0119trzny."},
      {"DMA00016", "CWWBI0016E: Instrukcje SELECT INTO i VALUES INTO ({0}) musz\u0105 mie\u0107 co najmniej jeden parametr wyj\u015Bciowy."},
      {"DMA00019", "CWWBI0019I: Instrukcje czyszczenia dla tabeli {0} nie zosta\u0142y uruchomione."},
      {"DMA00020", "CWWBI0020W: Nie mo\u017Cna znale\u017A\u0107 odwo\u0142ania do tabeli wynikowej dla pozycji {0}. Tabela wynikowa zostanie pomini\u0119ta."},
      {"DMA00021", "CWWBI0021W: Nie mo\u017Cna przekszta\u0142ci\u0107 rozszerzenia modelu o przestrzeni nazw {0} i typie xsi:type {1} w nazw\u0119 klasy Java."},
      {"DMA00025", "CWWBI0025E: Zmienna {0} nie zawiera poprawnego odwo\u0142ania do tabeli."},
      {"DMA00026", "CWWBI0026E: Dzia\u0142anie zarz\u0105dzania danymi nie zostanie przetworzone, poniewa\u017C wyst\u0105pi\u0142 b\u0142\u0105d podczas rozpoczynania procesu.  Komunikat o wyj\u0105tku: {0}."},
      {"DMA00027", "CWWBI0027E: Nie mo\u017Cna ustali\u0107 typu danych zmiennej {0} w zapytaniu {1}."},
      {"DMA00028", "CWWBI0028E: Warto\u015B\u0107 zmiennej {0} w zapytaniu {1} nie jest typu prostego. Bie\u017C\u0105cy typ to: {2}."},
      {"DMA00029", "CWWBI0029E: Wyst\u0105pi\u0142 wyj\u0105tek podczas uruchamiania instancji procesu. Proces biznesowy nie zostanie uruchomiony."},
      {"DMA00030", "CWWBI0030W: Wyst\u0105pi\u0142 wyj\u0105tek po uruchomieniu instrukcji czyszczenia instancji procesu {0}. Wyj\u0105tek zostanie zignorowany."},
      {"DMA00031", "CWWBI0031W: Wyst\u0105pi\u0142 wyj\u0105tek podczas otwierania po\u0142\u0105czenia dla \u017Ar\u00F3d\u0142a danych o nazwie JNDI {0}. Instrukcja czyszczenia instancji procesu {1} zostanie zignorowana. Zostanie przedstawiony zapis \u015Bledzenia stosu."},
      {"DMA00032", "CWWBI0032E: Wyst\u0105pi\u0142 wyj\u0105tek podczas instalowania szablonu procesu."},
      {"DMA00033", "CWWBI0033W: Wyst\u0105pi\u0142 wyj\u0105tek podczas deinstalowania szablonu procesu. Wyj\u0105tek zostanie zignorowany."},
      {"DMA00034", "CWWBI0034E: Parametr SQL {0} w zmiennej {1} ma warto\u015B\u0107 NULL."},
      {"DMA00036", "CWWBI0036E: Odwo\u0142anie do tabeli z ustawieniami czyszczenia o warto\u015Bci Usu\u0144 tabel\u0119 na ko\u0144cu dzia\u0142ania nie zosta\u0142o przygotowane w tym samym dzia\u0142aniu."},
      {"DMA00037", "CWWBI0037E: Wyst\u0105pi\u0142 wyj\u0105tek podczas otwierania pliku EAR."},
      {"DMA00038", "CWWBI0038W: Wyst\u0105pi\u0142 wyj\u0105tek podczas przetwarzania operacji AtomicSQLSnippetSequence. Zostanie wyzwolone wycofanie zmian."},
      {"DMA00039", "CWWBI0039W: Parametr InvokeInformationService {0} ma warto\u015B\u0107 NULL."},
      
      
      {"DMA00100", "CWWBI0100E: Znaleziono nieznany typ tre\u015Bci SQL {0}."},
      {"DMA00101", "CWWBI0101E: Znaleziono nieznane rozszerzenie w mieszanej tre\u015Bci definicji instrukcji SQL (wpis odwzorowania funkcji: {0}, {1})."},
      {"DMA00102", "CWWBI0102E: Okre\u015Blona instrukcja SQL jest pusta."},
      {"DMA00104", "CWWBI0104E: Brak atrybutu position w wielu odwo\u0142aniach do tabel wynikowych."},
      {"DMA00105", "CWWBI0105E: Nie mo\u017Cna okre\u015Bli\u0107 pozycji o warto\u015Bci ujemnej ({0}) w odwo\u0142aniu do tabeli wynikowej."},
      {"DMA00106", "CWWBI0106E: Pozycja {0} odwo\u0142ania do tabeli wynikowej jest wi\u0119ksza ni\u017C liczba rzeczywistych tabel wynikowych minus 1 ({1})."},
      {"DMA00107", "CWWBI0107E: Odwo\u0142anie do tabeli wynikowej zawiera duplikat pozycji ({0})."},
      {"DMA00108", "CWWBI0108E: Brak pozycji {0} w odwo\u0142aniach do tabel wynikowych."},
      {"DMA00110", "CWWBI0110E: Nie okre\u015Blono zmiennej \u017Ar\u00F3d\u0142a danych."},
      {"DMA00111", "CWWBI0111W: Specyfikacja \u017Ar\u00F3d\u0142a danych tej instrukcji zawiera zar\u00F3wno atrybut zmiennej, jak i wstawion\u0105 definicj\u0119 \u017Ar\u00F3d\u0142a danych. Zostanie u\u017Cyta wstawiona definicja."},
      {"DMA00113", "CWWBI0113E: Nazw\u0119 schematu mo\u017Cna poda\u0107 tylko wtedy, gdy atrybut Generate name ma warto\u015B\u0107 no."},
      {"DMA00114", "CWWBI0114E: Nazw\u0119 tabeli mo\u017Cna poda\u0107 tylko wtedy, gdy atrybut Generate name ma warto\u015B\u0107 no."},
      {"DMA00115", "CWWBI0115E: Specyfikacja odwo\u0142ania do tabeli instrukcji nie zawiera atrybutu variable ani wstawionej definicji odwo\u0142ania do tabeli."},
      {"DMA00116", "CWWBI0116W: Specyfikacja odwo\u0142ania do tabeli tej instrukcji zawiera zar\u00F3wno atrybut zmiennej, jak i wstawion\u0105 definicj\u0119 odwo\u0142ania do tabeli. Zostanie u\u017Cyta wstawiona definicja."},
      {"DMA00118", "CWWBI0118E: Element specyfikacji parametru musi zawiera\u0107 atrybut property lub query."},
      {"DMA00119", "CWWBI0119E: Okre\u015Blona zmienna nie istnieje: {0}."},
      
      {"DMA00121", "CWWBI0121I: Podczas sprawdzania poprawno\u015Bci zosta\u0142 utworzony nast\u0119puj\u0105cy komunikat informacyjny: {0}."},
      {"DMA00122", "CWWBI0122W: Wyst\u0105pi\u0142o ostrze\u017Cenie sprawdzania poprawno\u015Bci: {0}."},
      {"DMA00123", "CWWBI0123E: Wyst\u0105pi\u0142 b\u0142\u0105d sprawdzania poprawno\u015Bci: {0}."},
      {"DMA00124", "CWWBI0124E: Zmienna {0} ma niepoprawny typ (bie\u017C\u0105cy typ: '{'{1}'}'{2}, oczekiwany typ: '{'{3}'}'{4})."},
      
      {"DMA00125", "CWWBI0125E: Parametr {0} zapytania dotycz\u0105cego dzia\u0142ania RetrieveSet mo\u017Ce by\u0107 tylko typu IN."},
      {"DMA00126", "CWWBI0126E: Zapytanie dotycz\u0105ce dzia\u0142ania RetrieveSet zawiera inne odwo\u0142ania do tabel ni\u017C to okre\u015Blone w zmiennej {0} zdefiniowanej jako \u017Ar\u00F3d\u0142o."},
      {"DMA00127", "CWWBI0127E: Atrybuty preparation i cleanup odwo\u0142ania do tabeli danych wej\u015Bciowych {0} musz\u0105 by\u0107 ustawione na warto\u015B\u0107 no."},
      
      {"DMA00128", "CWWBI0128E: Atrybut preparation odwo\u0142ania do tabeli wynikowej w pozycji {0} ustawiono na warto\u015B\u0107 no, ale atrybutu cleanup nie ustawiono na t\u0119 warto\u015B\u0107."},
      {"DMA00129", "CWWBI0129E: Instrukcja SQL jest prawdopodobnie instrukcj\u0105 SELECT INTO lub VALUES INTO, ale nie zdefiniowano parametr\u00F3w wyj\u015Bciowych."},
      {"DMA00130", "CWWBI0130E: Dzia\u0142anie SQL ma parametr wyj\u015Bciowy, ale instrukcja nie jest prawdopodobnie instrukcj\u0105 SELECT INTO, VALUES INTO lub CALL."},
      
      {"DMA00131", "CWWBI0131E: Dzia\u0142anie SQL ma zdefiniowane odwo\u0142ania do tabeli wynikowej {0}, ale typ instrukcji prawdopodobnie nie jest \u017Cadnym z nast\u0119puj\u0105cych typ\u00F3w: {1}."},
      {"DMA00132", "CWWBI0132E: Zmienna {0} jest okre\u015Blona w pliku <nazwa_procesu>.ids, ale nie istnieje w procesie."},
      
      {"DMA00133", "CWWBI0133E: Dzia\u0142anie us\u0142ugi informacyjnej nie jest obs\u0142ugiwane."}
      
  };
}
