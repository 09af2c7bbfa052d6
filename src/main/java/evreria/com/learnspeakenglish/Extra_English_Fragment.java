package evreria.com.learnspeakenglish;

/**
 * The titles of speaking groups 4, 5 and 7, in one list.
 */
public class Extra_English_Fragment extends Listen_Fragment {

	public Extra_English_Fragment() {
		// Group 6 belongs to Pronun_English_Fragment.
		title_keys = new String[]{MainActivity.speak_val_mang_title_04, MainActivity.speak_val_mang_title_05,
				MainActivity.speak_val_mang_title_07};
	}
}
