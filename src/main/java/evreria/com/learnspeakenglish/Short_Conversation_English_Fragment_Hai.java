/*
 * Reuses the parent's pager with four other topics and pages.
 */
package evreria.com.learnspeakenglish;

/**
 * Short conversation groups 05 to 08.
 */
public class Short_Conversation_English_Fragment_Hai extends Short_Conversation_English_Fragment {

	/**
	 * Runs after the parent's field initializers, so these arrays replace the parent's before
	 * onCreate reads them. The first page, Short_Conversation_Fragment_Basic_02, reads the _05
	 * keys.
	 */
	public Short_Conversation_English_Fragment_Hai() {
		titles = new String[]{"Travel", "Jobs", "Food", "Shop"};
		pages = new Class<?>[]{Short_Conversation_Fragment_Basic_02.class, Short_Conversation_Fragment_Basic_Tow_02.class,
				Short_Conversation_Fragment_Basic_Three_02.class, Short_Conversation_Fragment_Basic_For_02.class};
	}
}
