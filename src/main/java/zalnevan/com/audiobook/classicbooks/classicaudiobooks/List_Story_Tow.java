package zalnevan.com.audiobook.classicbooks.classicaudiobooks;

import android.os.Bundle;


import evreria.com.param.LessonActivity;
import zalnevan.com.audiobook.classicbooks.Model.Books;
import zalnevan.com.audiobook.classicbooks.Model.DatabaseHandler_Mix;
import zalnevan.com.audiobook.classicbooks.R;

/**
 * One chapter of a book, by its row id under "row_id_chapter": its title and text, and its audio.
 */
public class List_Story_Tow extends LessonActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lesson);
        DatabaseHandler_Mix db = new DatabaseHandler_Mix(this);
        db.create_and_open();
        // The "row_id_chapter" extra must name an existing chapter, or get_chapter throws.
        Books chapter = db.get_chapter(getIntent().getStringExtra("row_id_chapter"));
        // Closing here is fine because the chapter is already held as plain strings.
        db.close();
        show_lesson(chapter.getChapter_title(), chapter.getChapter_text(), chapter.getChapter_link_audio());
    }
}
