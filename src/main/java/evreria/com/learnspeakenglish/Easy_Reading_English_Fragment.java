package evreria.com.learnspeakenglish;

/**
 * The easy readings that MainActivity sends; a tap opens the reading in List_Story.
 */
public class Easy_Reading_English_Fragment extends ListConversation {

	public Easy_Reading_English_Fragment() {
		// Set in the constructor, so ListConversation's onCreate reads these keys.
		id_key = MainActivity.val_mang_id_easy_read;
		title_key = MainActivity.val_mang_title_easy_read;
	}
}
