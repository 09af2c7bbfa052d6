package evreria.com.learnspeakenglish;

/**
 * Short conversation groups 09 to 12. MainActivity sends group 09 under the 05 keys, so its page
 * is the one that reads them.
 */
public class Short_Conversation_English_Fragment_Ba extends Short_Conversation_English_Fragment {

	public Short_Conversation_English_Fragment_Ba() {
		titles = new String[]{"Housing", "Election", "Health", "Entertainment"};
		// pages[i] is shown under titles[i].
		pages = new Class<?>[]{Short_Conversation_Fragment_Basic_02.class, Short_Conversation_Fragment_Basic_Tow_03.class,
				Short_Conversation_Fragment_Basic_Three_03.class, Short_Conversation_Fragment_Basic_For_03.class};
	}
}
