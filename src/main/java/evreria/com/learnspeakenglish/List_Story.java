package evreria.com.learnspeakenglish;

import android.os.Bundle;

import evreria.com.param.LessonActivity;
import learnenglish.com.audiobook.englishlisteningmultilevel.com.dictation.Short_Conversation;

/**
 * One conversation, story or easy reading, by the row id sent under ID_ARTICAL_SHORT_CONVERSATION:
 * its title and text, and its audio.
 */
public class List_Story extends LessonActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lesson);
		DatabaseHandler_Short_Conversation_Mahoa db = new DatabaseHandler_Short_Conversation_Mahoa(this);
		db.create_and_open();
		// The row id must exist, or the lookup throws.
		Short_Conversation conversation = db.get_short_conversation(
				getIntent().getStringExtra(Short_Conversation_Fragment_Basic_Tow.ID_ARTICAL_SHORT_CONVERSATION));
		// Closed before showing, since the values are already copied into conversation.
		db.close();
		show_lesson(conversation.getTitle(), conversation.getNoi_dung(), conversation.getLink_audio());
	}
}
