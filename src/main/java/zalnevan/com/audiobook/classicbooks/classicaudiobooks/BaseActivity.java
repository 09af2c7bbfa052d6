package zalnevan.com.audiobook.classicbooks.classicaudiobooks;

import android.app.Activity;

/**
 * The base of the classic audiobooks' screens.
 */
public class BaseActivity extends Activity {
}
