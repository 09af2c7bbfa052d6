package learnenglish.com.audiobook.englishlisteningmultilevel.com.param;

/**
 * The dictation part's remote parameters; MainActivity3 holds one, and nothing reads a member of
 * it yet.
 */
public class Param_App {
}
