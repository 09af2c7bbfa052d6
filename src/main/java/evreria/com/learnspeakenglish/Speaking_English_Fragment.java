package evreria.com.learnspeakenglish;

/**
 * The titles of speaking groups 1 to 3, in one list.
 */
public class Speaking_English_Fragment extends Listen_Fragment {

	public Speaking_English_Fragment() {
		// Groups 1, 2 and 3, one after another.
		title_keys = new String[]{MainActivity.speak_val_mang_title_01, MainActivity.speak_val_mang_title_02,
				MainActivity.speak_val_mang_title_03};
	}
}
