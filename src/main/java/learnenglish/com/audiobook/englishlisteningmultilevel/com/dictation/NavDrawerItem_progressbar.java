/*
 * Holds what one row of the progress drawer list shows: a title, an icon resource id, a counter
 * text and three visibility flags, all fixed by the constructor. Only the header flag can change
 * later, through setHeader, and nothing here reads it back.
 */
package learnenglish.com.audiobook.englishlisteningmultilevel.com.dictation;

/**
 * A row of NavDrawerListAdapter_progress: an icon, a title, a counter and a progress bar, each
 * shown or hidden.
 */
public class NavDrawerItem_progressbar {

    private String title;
    private int icon;
    /**
     * Kept as text and shown as given, so it need not be numeric.
     */
    private String count;
    private boolean isCounterVisible;
    private boolean isProgressVisible;
    private boolean isIconVisible;
    /**
     * Stays false unless setHeader is called, because the constructor does not take it.
     */
    private boolean isHeader;

    public NavDrawerItem_progressbar(String title, int icon, String count, boolean isCounterVisible,
                                     boolean isProgressVisible, boolean isIconVisible) {
        this.title = title;
        this.icon = icon;
        this.count = count;
        this.isCounterVisible = isCounterVisible;
        this.isProgressVisible = isProgressVisible;
        this.isIconVisible = isIconVisible;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public String getCount() {
        return count;
    }

    public boolean getCounterVisibility() {
        return isCounterVisible;
    }

    public boolean getProgressVisibility() {
        return isProgressVisible;
    }

    public boolean getIconVisibility() {
        return isIconVisible;
    }

    public void setHeader(boolean isHeader) {
        this.isHeader = isHeader;
    }
}
