package evreria.com.learnspeakenglish;

/**
 * The titles of the pronunciation lessons (speaking group 6).
 */
public class Pronun_English_Fragment extends Listen_Fragment {

	public Pronun_English_Fragment() {
		// Only this one key, so the list holds just these titles.
		title_keys = new String[]{MainActivity.val_mang_title_pro_03};
	}
}
