package learnenglish.com.audiobook.englishlisteningmultilevel.com.dictation;

import android.app.Activity;

/**
 * The base of the dictation part's list screens.
 */
public class BaseActivity extends Activity {
}
