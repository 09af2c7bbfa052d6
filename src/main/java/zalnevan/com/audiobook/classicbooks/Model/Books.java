/*
 * One row type serves both book rows and chapter rows. DatabaseHandler_Mix fills only the field
 * group of the table it read, and the other group stays null. row_id is a book id or a chapter id
 * depending on the row. get_book_list_id returns a mixed list, the book first and its chapters
 * after, so callers tell the two kinds apart by position.
 */
package zalnevan.com.audiobook.classicbooks.Model;

/**
 * A row of the classic books database: a book (its book_ fields) or one of its chapters (its
 * chapter_ fields).
 */
public class Books {

    String row_id;
    String book_name, book_author, book_year_publish, book_language, book_genre;
    /**
     * book_thich is filled from the table's thich column, not a column of the same name.
     */
    String book_text_hint_book, book_link_image, book_thich;
    /**
     * chapter_link_audio comes from the link_audio column.
     */
    String chapter_title, chapter_text_hint, chapter_text, chapter_link_audio;

    public String getRow_id() {
        return row_id;
    }

    public String getBook_name() {
        return book_name;
    }

    public String getBook_author() {
        return book_author;
    }

    public String getBook_year_publish() {
        return book_year_publish;
    }

    public String getBook_language() {
        return book_language;
    }

    public String getBook_genre() {
        return book_genre;
    }

    public String getBook_text_hint_book() {
        return book_text_hint_book;
    }

    public String getBook_link_image() {
        return book_link_image;
    }

    public String getBook_thich() {
        return book_thich;
    }

    public String getChapter_title() {
        return chapter_title;
    }

    public String getChapter_text_hint() {
        return chapter_text_hint;
    }

    public String getChapter_text() {
        return chapter_text;
    }

    public String getChapter_link_audio() {
        return chapter_link_audio;
    }
}
