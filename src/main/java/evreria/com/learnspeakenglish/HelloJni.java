/*
 * Shows the about screen by setting R.layout.about when the activity is created.
 */
package evreria.com.learnspeakenglish;

import android.app.Activity;
import android.os.Bundle;

/**
 * The about screen.
 */
public class HelloJni extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	}
}
