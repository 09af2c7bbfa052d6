package evreria.com.learnspeakenglish;

import android.content.Context;

/**
 * The listening lessons, built from assets/listen_english.sql: table lesson as in the speaking
 * database, in groups 1 to 3.
 */
public class DatabaseHandler_Listen_English_Mahoa extends DatabaseHandler_Speaking_Basic_MaHoa {

	public DatabaseHandler_Listen_English_Mahoa(Context context) {
		// Shares the speaking handler's lesson queries; only the file names differ.
		super(context, "listen_english.db", "listen_english.sql");
	}
}
