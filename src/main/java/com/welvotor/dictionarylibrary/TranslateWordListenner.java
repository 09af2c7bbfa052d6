package com.welvotor.dictionarylibrary;

/**
 * Receives the word that was tapped in a text set up by CustomSpanWordUtils.
 */
public interface TranslateWordListenner {

    /**
     * Called from the span's onClick, once per tap.
     */
    void translateWord(String word);
}
