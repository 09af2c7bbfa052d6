package evreria.com.learnspeakenglish;

/**
 * The stories that MainActivity sends; a tap opens the story in List_Story.
 */
public class Story_English_Fragment extends ListConversation {

	public Story_English_Fragment() {
		// Set in the constructor, so ListConversation's onCreate reads these keys.
		id_key = MainActivity.val_mang_id_story;
		title_key = MainActivity.val_mang_title_story;
	}
}
